package callbacks

/** A screen whose list MainActivity reloads once the user allows a MediaStore delete. */
interface ReloadCallback {
    fun reloadData()
}
