/*
 * Exposes a start value and an end value, both as long.
 */
package app.events;

public interface Clock {

    long getStart();

    long getEnd();
}
