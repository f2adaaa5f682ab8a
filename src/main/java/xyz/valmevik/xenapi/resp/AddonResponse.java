/*
 * One add-on entry inside GetAddonsResponse; these fields have no @SerializedName, so each is read
 * from the JSON key of the same name.
 */
package xyz.valmevik.xenapi.resp;

public class AddonResponse extends BaseResponse {

    private String id;
    private String title;
    private String version;
    private boolean enabled;
    private String url;

    public String id() {
        return id;
    }

    public String title() {
        return title;
    }

    public String version() {
        return version;
    }

    public boolean isenabled() {
        return enabled;
    }

    public String url() {
        return url;
    }

}
