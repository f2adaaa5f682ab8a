package xyz.valmevik.xenapi.req;

import xyz.valmevik.xenapi.resp.BaseResponse;

/**
 * Base class representing all types of
 * XenForo API requests
 */
public interface BaseRequest {

    /**
     * Sets the value of the specified name
     * @param name Name to associate the value with
     * @param value Value to associate
     */
    void set(String name, Object value);

    /**
     * Gets the a value associated with the given
     * name
     * @param name Name of the field
     * @return value associated with given field name
     */
    Object get(String name);

    /**
     * Returns null both when the name is unset and when the stored value has another type, e.g. an
     * Integer read as a String.
     */
    default <T> T castGet(String name, Class<T> clazz) {
        Object value = get(name);

        if (value == null || !clazz.isInstance(value)) {
            return null;
        }

        return clazz.cast(value);
    }

    default boolean performance() {
        return Boolean.TRUE.equals(castGet("performance", Boolean.class));
    }

    /**
     * If performance data in the request should be requested
     * by the request
     * @param performance If debug performance data should be requested
     */
    default void setPerformance(boolean performance) {
        set("performance", performance);
    }

    /**
     * The response type this request's reply maps to; each request pairs with one.
     */
    Class<? extends BaseResponse> responseClass();

}
