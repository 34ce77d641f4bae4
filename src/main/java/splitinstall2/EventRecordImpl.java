/*
 * Immutable EventRecord whose equality, hash and text form all use both the type and the
 * timestamp.
 */
package splitinstall2;

final class EventRecordImpl extends EventRecord {
    private final int eventType;

    private final long eventTimestamp;

    @Override
    public final int getEventType() {
        return eventType;
    }

    @Override
    public final long getEventTimestamp() {
        return eventTimestamp;
    }

    /**
     * Equal to any EventRecord, of whatever class, that reports the same type and timestamp.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof EventRecord))
            return false;
        EventRecord event2 = (EventRecord) obj;
        if (eventType != event2.getEventType())
            return false;
        if (eventTimestamp != event2.getEventTimestamp())
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (eventType ^ 1000003);
        // Folds the long into an int by XORing its high and low halves: 2^32 + 3 gives 1 ^ 3 = 2.
        int timestampHash = (int) (eventTimestamp ^ (eventTimestamp >>> 32));
        return ((hash * 1000003) ^ timestampHash);
    }

    @Override
    public final String toString() {
        // Produces text such as EventRecord{eventType=1, eventTimestamp=5}.
        StringBuilder builder = new StringBuilder();

        builder.append("EventRecord{eventType=");
        builder.append(eventType);

        builder.append(", eventTimestamp=");
        builder.append(eventTimestamp);

        builder.append("}");
        return builder.toString();
    }

    EventRecordImpl(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }
}
