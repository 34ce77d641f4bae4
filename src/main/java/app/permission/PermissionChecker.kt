package app.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Runtime permission checks; true only when every permission asked about is granted.
 */
object PermissionChecker {
    fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun hasAllPermissions(context: Context, permission: String): Boolean =
        hasAllPermissions(context, arrayOf(permission))

    fun hasRecordAudioPermission(context: Context): Boolean =
        hasAllPermissions(context, Manifest.permission.RECORD_AUDIO)

    /** The permission that reads audio files: READ_MEDIA_AUDIO from Android 13, READ_EXTERNAL_STORAGE before it. */
    val readAudioPermission: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO
        else Manifest.permission.READ_EXTERNAL_STORAGE
}
