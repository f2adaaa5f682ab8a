package xyz.valmevik.xenapi.model;

/**
 * Enum to declare the authentication required for
 * a certain request
 */
public enum AuthType {
    /**
     * Constant names appear verbatim in InvalidAuthenticationException messages, so renaming one
     * changes them.
     */
    PUBLIC, // All types of access
    AUTHENTICATED, // Users only
    ADMINISTRATOR, // Administrator only
    API_KEY, // Must have the administrator API key
    PRIVATE // existence denied
}
