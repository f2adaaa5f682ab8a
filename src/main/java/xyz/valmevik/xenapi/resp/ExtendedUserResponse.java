/*
 * Adds no fields, so it deserializes exactly as UserResponse does.
 */
package xyz.valmevik.xenapi.resp;

public class ExtendedUserResponse extends UserResponse {
}
