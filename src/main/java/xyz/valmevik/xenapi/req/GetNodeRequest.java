/*
 * Builds a "getNode" request that sends the given id under "value"; the reply decodes as
 * NodeResponse.
 */
package xyz.valmevik.xenapi.req;

import xyz.valmevik.xenapi.resp.BaseResponse;
import xyz.valmevik.xenapi.resp.NodeResponse;

public class GetNodeRequest extends BaseRequestImpl {

    public GetNodeRequest(String id) {
        super("getNode");
        set("value", id);
    }

    @Override
    public Class<? extends BaseResponse> responseClass() {
        return NodeResponse.class;
    }

}
