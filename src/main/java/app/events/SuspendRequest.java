package app.events;

/**
 * The request that a SuspendHandler handles; declares no members.
 */
public interface SuspendRequest {
}
