/*
 * getGroup reply; @SerializedName maps snake_case JSON keys such as user_group_id onto camelCase
 * fields, while title keeps its own name.
 */
package xyz.valmevik.xenapi.resp;

import com.google.gson.annotations.SerializedName;

public class GetGroupResponse extends BaseResponse {

    private String title;

    /**
     * A missing numeric key leaves the int at 0.
     */
    @SerializedName("user_group_id")
    private int groupId;

    @SerializedName("display_style_priority")
    private int displayStylePriority;

    @SerializedName("username_css")
    private String usernameCss;

    @SerializedName("user_title")
    private String userTitle;

    public String title() {
        return title;
    }

    public int groupId() {
        return groupId;
    }

    public int displayStylePriority() {
        return displayStylePriority;
    }

    public String usernameCss() {
        return usernameCss;
    }

    public String userTitle() {
        return userTitle;
    }
}
