package xyz.valmevik.xenapi.model;

/**
 * The forum's node types, used to filter GetNodesRequest
 */
public enum NodeType {
    CATEGORY,
    FORUM,
    LINK_FORUM,
    PAGE
}
