package xyz.valmevik.xenapi.req;

/**
 * toString() gives the text stored under order, which SortableRequest reads back.
 */
public enum SortDirection {
    ASCENDING("asc"),
    DESCENDING("desc");

    private final String value;

    SortDirection(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
