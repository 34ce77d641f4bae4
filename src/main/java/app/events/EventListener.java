/*
 * Single-method callback that receives each EventData through onEvent.
 */
package app.events;

public interface EventListener {

    void onEvent(EventData event);

}
