/*
 * Mixin for the "grab_as" field; the getter yields null unless a String is stored.
 */
package xyz.valmevik.xenapi.req;

public interface GrabableRequest extends BaseRequest{

    default String grabUser() {
        return castGet("grab_as", String.class);
    }

    default void grabUser(String grabUser) {
        set("grab_as", grabUser);
    }

}
