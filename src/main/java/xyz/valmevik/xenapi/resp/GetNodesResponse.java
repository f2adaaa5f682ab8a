/*
 * getNodes reply holding a count and the list of NodeResponse entries.
 */
package xyz.valmevik.xenapi.resp;

import java.util.List;

public class GetNodesResponse extends BaseResponse {

    private int count;
    /**
     * Stays null if the JSON has no "nodes" key.
     */
    private List<NodeResponse> nodes;

    public int count() {
        return count;
    }

    public List<NodeResponse> nodes() {
        return nodes;
    }

}
