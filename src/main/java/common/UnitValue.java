package common;

import kotlin.Unit;

/**
 * Holds Kotlin's Unit, the result of a call that returns nothing.
 */
public final class UnitValue {
    /**
     * The same object as Unit.INSTANCE, so identity checks against either one match.
     */
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
