package app.events;

/**
 * One event handed to an EventListener; declares no members.
 */
public interface EventData {
}
