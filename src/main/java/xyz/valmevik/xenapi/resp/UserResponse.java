/*
 * Gson fills userId from user_id and username by its own name; the accessors only read them.
 */
package xyz.valmevik.xenapi.resp;

import com.google.gson.annotations.SerializedName;

public class UserResponse extends BaseResponse {

    @SerializedName("user_id")
    private int userId;

    private String username;

    public int userId() {
        return userId;
    }

    public String username() {
        return username;
    }
}
