/*
 * Event kinds, each with a fixed number exposed through NumberedEnum's getNumber; unknown is 0 and
 * session start is 1.
 */
package app.events;

import com.google.firebase.encoders.json.NumberedEnum;

public enum EventType implements NumberedEnum {

    EVENT_TYPE_UNKNOWN(0),

    SESSION_START(1);

    private final int number;

    EventType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

}
