package app.enums

/** An enum class's constants as a read-only list, in declaration order. */
interface EntryList<E : Enum<E>> : List<E>

object EntryLists {
    /** Copies [entries], so later writes to the array don't show in the list. */
    @JvmStatic
    fun <E : Enum<E>> of(entries: Array<E>): EntryList<E> = object : EntryList<E>, List<E> by entries.toList() {}
}
