package callbacks

/** A screen whose list is loaded again once a file it shows has changed outside it. */
interface ReloadCallback {
    fun reloadData()
}
