package app.reflect;

import app.enums.EntryList;
import app.enums.EntryLists;

public enum Variance {

    INVARIANT,
    IN,
    OUT;

    /**
     * Built once from values(), so entries follow declaration order: INVARIANT, IN, OUT.
     */
    private static final EntryList lookup = EntryLists.of(values());
}
