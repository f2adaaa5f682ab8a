/*
 * Two access levels: open to everyone, or to members only.
 */
package xyz.valmevik.xenapi.model;

public enum UserAccessible {
    EVERYONE,
    MEMBERS
}
