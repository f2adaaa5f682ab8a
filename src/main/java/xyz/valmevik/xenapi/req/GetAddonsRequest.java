/*
 * Builds a "getAddons" request with an optional filter stored under "type"; the reply decodes as
 * GetAddonsResponse.
 */
package xyz.valmevik.xenapi.req;

import xyz.valmevik.xenapi.resp.BaseResponse;
import xyz.valmevik.xenapi.resp.GetAddonsResponse;

public class GetAddonsRequest extends BaseRequestImpl {

    public GetAddonsRequest() {
        super("getAddons");
    }

    public RequestType type() {
        // Yields null when no type was set, since castGet returns null for a missing value.
        return castGet("type", RequestType.class);
    }

    /**
     * Returns this so calls can chain.
     */
    public GetAddonsRequest type(RequestType type) {
        set("type", type);
        return this;
    }

    @Override
    public Class<? extends BaseResponse> responseClass() {
        return GetAddonsResponse.class;
    }

    public enum RequestType {
        ENABLED,
        DISABLED,
        ALL
    }
}
