/*
 * Builds an "authenticate" action request that carries the given username and password, and whose
 * reply decodes as AuthenticateResponse.
 */
package xyz.valmevik.xenapi.req;

import xyz.valmevik.xenapi.resp.AuthenticateResponse;
import xyz.valmevik.xenapi.resp.BaseResponse;

public class AuthenticateRequest extends BaseRequestImpl {

    public AuthenticateRequest(String username, String password) {
        super("authenticate");
        set("username", username);
        set("password", password);
    }

    @Override
    public Class<? extends BaseResponse> responseClass() {
        return AuthenticateResponse.class;
    }

}
