/*
 * Stores and reloads JSON text as named files in a JsonCache folder under the app's external files
 * storage. Both public entry points first resolve the storage root through getPathFileDir and give
 * up quietly when it comes back empty.
 */
package com.valnoto.libcheckupdateapp.utils

import android.content.Context
import androidx.core.content.ContextCompat
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

object FileUtils {
    /**
     * Returns null when the file is missing or reading throws IOException. Every line gets a
     * trailing newline, so a file holding "a" with no final newline comes back as "a\n", and an
     * empty file comes back as an empty string.
     */
    private fun readFile(path: String): String? {
        val file = File(path)
        var result: String? = null
        if (file.exists()) {
            try {
                val fileReader = FileReader(file)
                val bufferedReader = BufferedReader(fileReader)
                val stringBuilder = StringBuilder()
                var line: String? = bufferedReader.readLine()
                while (line != null) {
                    stringBuilder.append(line).append("\n")
                    line = bufferedReader.readLine()
                }
                bufferedReader.close()
                result = stringBuilder.toString()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Replaces any existing file of that name. The JsonCache folder is not created here, so
     * callers must make it first; otherwise the writer's IOException is caught and printed and
     * nothing is stored.
     */
    fun cacheJsonToFile(context: Context, json: String?, fileName: String) {
        val pathDir = getPathFileDir(context)
        if (pathDir.isEmpty()) return else {
            val file = File("$pathDir/JsonCache/", fileName)

            if (file.exists()) {
                file.delete()
            }
            try {
                val fileWriter = FileWriter(file)
                val bufferedWriter = BufferedWriter(fileWriter)
                bufferedWriter.write(json)
                bufferedWriter.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Prefers the first entry of getExternalFilesDirs and falls back to the second when the first
     * is null or has an empty path. It returns an empty string when neither qualifies, which
     * callers treat as no storage.
     */
    fun getPathFileDir(context: Context): String {
        val cacheDirs = ContextCompat.getExternalFilesDirs(context, null)
        var rootPath = ""

        if (cacheDirs.isNotEmpty()) {
            if ((cacheDirs[0] != null) && (cacheDirs[0]?.absolutePath?.length!! > 0)) {
                rootPath = cacheDirs[0]?.absolutePath.toString()
            } else {
                if ((cacheDirs.size > 1) && (cacheDirs[1] != null) && (cacheDirs[1]?.absolutePath?.length!! > 0)) {
                    rootPath = cacheDirs[1]?.absolutePath.toString()
                }
            }
        }
        return rootPath
    }

    fun readCacheFromFile(context: Context, fileName: String): String? {
        val pathDir = getPathFileDir(context)
        return if (pathDir.isEmpty()) null else {
            val path = File("$pathDir/JsonCache/", fileName)
            readFile(path.path)
        }
    }
}
