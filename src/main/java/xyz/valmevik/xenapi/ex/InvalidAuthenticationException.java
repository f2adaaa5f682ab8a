/*
 * Unchecked exception whose message names both the auth level a request requires and the level
 * currently held; a null argument throws NullPointerException.
 */
package xyz.valmevik.xenapi.ex;

import xyz.valmevik.xenapi.model.AuthType;

public class InvalidAuthenticationException extends RuntimeException {

    public InvalidAuthenticationException(AuthType required, AuthType current) {
        super("Invalid authentication! " + required.name() + " is required! " +
                "Current auth is " + current.name());
    }
}
