package app.events;

/**
 * The application's settings that ContextConfig carries; declares no members.
 */
public interface AppConfig {
}
