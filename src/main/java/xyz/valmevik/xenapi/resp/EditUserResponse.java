/*
 * User reply that adds trophy points, read from JSON trophy_points, to UserResponse.
 */
package xyz.valmevik.xenapi.resp;

import com.google.gson.annotations.SerializedName;

public class EditUserResponse extends UserResponse {

    @SerializedName("trophy_points")
    private int trophyPoints;

    public int trophyPoints() {
        return trophyPoints;
    }

}
