package xyz.valmevik.xenapi.req;

public interface LimitableRequest extends BaseRequest {

    default int limit() {
        return castGet("limit", Integer.class);
    }

    /**
     * Stored boxed as an Integer, which is the type limit() reads back.
     */
    default void limit(int limit) {
        set("limit", limit);
    }

}
