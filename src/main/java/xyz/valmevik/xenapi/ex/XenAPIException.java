package xyz.valmevik.xenapi.ex;

/**
 * What a caller receives when a request fails: the server's error reply, or no reply at all.
 */
public class XenAPIException extends Exception {

    public XenAPIException(String message) {
        super(message);
    }

    public XenAPIException(String message, Throwable cause) {
        super(message, cause);
    }
}
