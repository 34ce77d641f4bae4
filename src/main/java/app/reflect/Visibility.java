/*
 * Four visibility levels: public, protected, internal and private.
 */
package app.reflect;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Visibility {

    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());

}
