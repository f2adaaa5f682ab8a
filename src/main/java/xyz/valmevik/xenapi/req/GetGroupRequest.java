/*
 * Builds a "getGroup" request keyed by group title or numeric id, and decodes the reply as
 * GetGroupResponse.
 */
package xyz.valmevik.xenapi.req;

import xyz.valmevik.xenapi.resp.BaseResponse;
import xyz.valmevik.xenapi.resp.GetGroupResponse;

public class GetGroupRequest extends BaseRequestImpl {

    public GetGroupRequest(String groupTitle) {
        super("getGroup");
        set("value", groupTitle);
    }

    /**
     * The id is stored in "value" as a string, e.g. 5 becomes "5".
     */
    public GetGroupRequest(int groupId) {
        super("getGroup");
        set("value", String.valueOf(groupId));
    }

    @Override
    public Class<? extends BaseResponse> responseClass() {
        return GetGroupResponse.class;
    }
}
