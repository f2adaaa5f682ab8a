/*
 * Mixin for the "limit" field.
 */
package xyz.valmevik.xenapi.req;

public interface LimitableRequest extends BaseRequest {

    default int limit() {
        Integer limit = castGet("limit", Integer.class);
        // An unset or non-Integer value reads as 0.
        return limit == null ? 0 : limit;
    }

    default void limit(int limit) {
        set("limit", limit);
    }

}
