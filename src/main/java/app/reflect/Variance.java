/*
 * Three variance kinds: invariant, in and out.
 */
package app.reflect;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Variance {

    INVARIANT,
    IN,
    OUT;

    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());
}
