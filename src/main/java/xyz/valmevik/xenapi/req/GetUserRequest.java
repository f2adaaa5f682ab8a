/*
 * Builds a "getUser" request that sends the given name under "value"; the reply decodes as
 * GetUserResponse.
 */
package xyz.valmevik.xenapi.req;

import xyz.valmevik.xenapi.resp.BaseResponse;
import xyz.valmevik.xenapi.resp.GetUserResponse;

public class GetUserRequest extends BaseRequestImpl {

    public GetUserRequest(String name) {
        super("getUser");
        set("value", name);
    }

    @Override
    public Class<? extends BaseResponse> responseClass() {
        return GetUserResponse.class;
    }
}
