/*
 * Builds a "getNodes" request with an optional node type under "node_type" and a limit from
 * LimitableRequest; the reply decodes as GetNodesResponse.
 */
package xyz.valmevik.xenapi.req;

import xyz.valmevik.xenapi.model.NodeType;
import xyz.valmevik.xenapi.resp.BaseResponse;
import xyz.valmevik.xenapi.resp.GetNodesResponse;

public class GetNodesRequest extends BaseRequestImpl implements LimitableRequest {

    public GetNodesRequest() {
        super("getNodes");
    }

    public NodeType type() {
        return castGet("node_type", NodeType.class);
    }

    /**
     * Returns this for chaining; a null type throws NullPointerException in the backing map.
     */
    public GetNodesRequest type(NodeType type) {
        set("node_type", type);
        return this;
    }

    @Override
    public Class<? extends BaseResponse> responseClass() {
        return GetNodesResponse.class;
    }

}
