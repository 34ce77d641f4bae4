/*
 * Collects EventRecords stamped with System.currentTimeMillis at record time and converts them to
 * Bundles in the order they were recorded.
 */
package splitinstall2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventRecorder {

    private final List events;

    /**
     * Builds fresh Bundles with the keys event_type and event_timestamp on every call; the
     * recorded list is kept, not cleared.
     */
    public final List toBundles() {
        ArrayList bundles = new ArrayList();
        for (Iterator iterator = events.iterator(); iterator.hasNext();) {
            EventRecord recentEvent = (EventRecord) iterator.next();
            Bundle eventBundle = new Bundle();

            eventBundle.putInt("event_type", recentEvent.getEventType());

            eventBundle.putLong("event_timestamp", recentEvent.getEventTimestamp());

            bundles.add(eventBundle);
        }

        return bundles;
    }

    public final void record(int eventType) {
        events.add(EventRecord.create(eventType, System.currentTimeMillis()));
    }

    public EventRecorder() {
        events = new ArrayList();
    }
}
