package xyz.valmevik.xenapi;

import xyz.valmevik.xenapi.ex.XenAPIException;

/**
 * Receives the outcome of one request: either a typed response or an exception.
 */
public interface XenCallback<T> {

    /**
     * Called when the response is completed successfully
     * @param response Response of the request
     */
    void callback(T response);

    /**
     * Called when an error occurs
     * @param exception Exception cause
     */
    void error(XenAPIException exception);

}
