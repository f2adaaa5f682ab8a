/*
 * Reply to AuthenticateRequest, carrying the returned hash string.
 */
package xyz.valmevik.xenapi.resp;

public class AuthenticateResponse extends BaseResponse {

    private String hash;

    public String hash() {
        return hash;
    }

}
