/*
 * getAddons reply: a count and the list of AddonResponse entries.
 */
package xyz.valmevik.xenapi.resp;

import java.util.List;

public class GetAddonsResponse extends BaseResponse {

    private int count;
    /**
     * Stays null if the JSON has no "addons" key.
     */
    private List<AddonResponse> addons;

    public int count() {
        return count;
    }

    public List<AddonResponse> addons() {
        return addons;
    }

}
