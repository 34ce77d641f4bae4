/*
 * Event type and timestamp value; create builds it as an EventRecordImpl.
 */
package splitinstall2;

public abstract class EventRecord {
    public static EventRecord create(int eventType, long eventTimestamp) {
        return new EventRecordImpl(eventType, eventTimestamp);
    }

    public abstract int getEventType();

    public abstract long getEventTimestamp();
}
