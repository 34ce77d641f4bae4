/*
 * Logging environments numbered through NumberedEnum's getNumber: unknown 0, autopush 1, staging 2
 * and production 3. The constructor fixes each number, so it does not follow declaration order.
 */
package app.events;

import com.google.firebase.encoders.json.NumberedEnum;

public enum LogEnvironment implements NumberedEnum {

    LOG_ENVIRONMENT_UNKNOWN(0),

    LOG_ENVIRONMENT_AUTOPUSH(1),

    LOG_ENVIRONMENT_STAGING(2),

    LOG_ENVIRONMENT_PROD(3);

    private final int number;

    LogEnvironment(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

}
