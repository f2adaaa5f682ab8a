/*
 * getUser reply that extends ExtendedUserResponse with a mood id and friend counts, each mapped
 * from a snake_case JSON key by @SerializedName.
 */
package xyz.valmevik.xenapi.resp;

import com.google.gson.annotations.SerializedName;

public class GetUserResponse extends ExtendedUserResponse {

    @SerializedName("mood_id")
    private int moodId;

    @SerializedName("friend_count")
    private int friendCount;

    /**
     * Kept separate from friendCount; the two values come from different keys.
     */
    @SerializedName("personal_friend_count")
    private int personalFriendCount;

    public int moodId() {
        return moodId;
    }

    public int friendCount() {
        return friendCount;
    }

    public int personalFriendCount() {
        return personalFriendCount;
    }

}
