package app.reflect;

import app.enums.EntryList;
import app.enums.EntryLists;

public enum Visibility {

    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    /**
     * Built once from values(), so entries follow declaration order, from PUBLIC to PRIVATE.
     */
    private static final EntryList lookup = EntryLists.of(values());

}
