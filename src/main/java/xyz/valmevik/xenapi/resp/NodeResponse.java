/*
 * Gson fills these three fields from a node's JSON reply, mapping node_id and node_type_id onto
 * the camel-case fields; the accessors only read them.
 */
package xyz.valmevik.xenapi.resp;

import com.google.gson.annotations.SerializedName;

public class NodeResponse extends BaseResponse {

    @SerializedName("node_id")
    private int nodeId;

    private String title;

    @SerializedName("node_type_id")
    private String nodeTypeId;

    public int nodeId() {
        return nodeId;
    }

    public String title() {
        return title;
    }

    public String nodeTypeId() {
        return nodeTypeId;
    }
}
