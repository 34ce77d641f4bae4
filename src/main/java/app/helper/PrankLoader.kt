/*
 * Builds lists of PrankModel entries from images bundled in the app's assets and copies bundled
 * sound assets into app-private storage. loadPranks reads data/home/back and pairs each image, in
 * numeric file-name order, with a name from a string array and a fixed type. loadPranksForPack
 * does the same for one pack folder and also derives each item's sound path. copySoundEnvironments
 * creates the SoundEnvironments folder, then copies the music assets into it through
 * copyAssetDirectory and copyAssetFile. Both copy methods resolve destinations against
 * getFilesDirPath and are synchronized on this object, so concurrent copies run one after another.
 */
package app.helper

import android.content.Context
import android.util.Log

import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.models.PrankModel
import com.melbeto.voiceeffect.voicechanger.models.TypeAll

import app.device.IoUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

object PrankLoader {
    /**
     * Locks this object; the nested call to copyAssetFile takes the same monitor again, which JVM
     * monitors allow.
     */
    @Synchronized
    private fun copyAssetDirectory(context: Context, assetDir: String, target: String) {
        try {
            val list = context.assets.list(assetDir)
            // Only the direct entries of assetDir are visited; there is no recursion into
            // subfolders.
            if (list!!.isNotEmpty()) {
                for (file in list) {
                    // Files already present in the target are skipped, so calling this again
                    // copies only the missing ones. An existing file is never overwritten, even if
                    // it differs from the asset.
                    if (!File(getFilesDirPath(context) + File.separator + target + File.separator + file).exists()) {
                        copyAssetFile(context, assetDir + File.separator + file, target + File.separator + file)
                    }
                }
            }
        } catch (e: IOException) {
            // An IOException on one file ends the loop, so later files in the list are not copied
            // on this call.
            e.printStackTrace()
        }
    }

    private fun listAssets(context: Context, assetPath: String): Array<String>? {
        return context.assets.list(assetPath)
    }

    @Synchronized
    fun copyAssetFile(context: Context, fileAssetPath: String, fileName: String): Boolean {
        // fileName may contain a subfolder (for example "SoundEnvironments/rain.mp3"). That folder
        // must already exist, because FileOutputStream does not create parent directories.
        val PATH: String = getFilesDirPath(context)  + File.separator + fileName
        Log.e("devtag", "PATH: $PATH")
        var isCopied = false
        try {
            val pathInputStream = context.assets.open(fileAssetPath)
            val pathOut = FileOutputStream(PATH)
            // The result is whatever IoUtils.copyAll reports; it stays false if opening either
            // stream throws.
            isCopied = IoUtils.copyAll(pathInputStream, pathOut)
        } catch (e: IOException) {
            Log.e("devtag", "error: $e")
            e.printStackTrace()
        }
        return isCopied
    }

    fun copySoundEnvironments(context: Context) {
        // Path of the app's private files directory, used only to skip the copy when it is empty.
        val filesPath = context.filesDir.toString()

        if (filesPath.isEmpty()) {
            return
        }

        val dir = File(filesPath, "SoundEnvironments")
        // The folder is created before any copy, because copyAssetFile writes into it and cannot
        // create it itself.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        copyAssetDirectory(context, "music", "SoundEnvironments")
    }

    /**
     * Returns the text after the last dot: "12.webp" gives "webp". A name with no dot is returned
     * whole, for example "abc" gives "abc".
     */
    fun getFileExtension(fileName: String): String {
        return fileName.substringAfterLast(".")
    }

    fun loadPranks(context: Context): MutableList<PrankModel> {
        val listPrank: MutableList<PrankModel> = ArrayList()
        val BACK = "data/home/" + "back/"
        // Position i in this array is the type given to the i-th sorted image, so the order must
        // match the image numbering.
        val typeList = arrayOf(
            TypeAll.CAR,
            TypeAll.HAIR_CLIPPER,
            TypeAll.HAIR_DRYER,
            TypeAll.ANIMALS,
            TypeAll.FART_SOUND,
            TypeAll.LAUGH,
            TypeAll.ELECTRIC_GUN,
            TypeAll.SNORE,
            TypeAll.MEME,
            TypeAll.AIR_HORN,
            TypeAll.BREAKING
        )
        val listType = listOf(*typeList)


        // Sorting is numeric on the prefix, so "2.webp" comes before "10.webp", whereas a plain
        // string sort would put "10" first. Every file name must start with an integer before its
        // first dot.
        val listImages = listAssets(context, BACK)?.sortedWith(PrankFolderComparator())

        if (listImages != null) {
            // The image count must not exceed the eleven types or the entries of
            // R.array.name_prank, since both are indexed by i.
            for (i in listImages.indices) {
                listPrank.add(
                    PrankModel(
                        context.resources.getStringArray(R.array.name_prank)[i],
                        typePrank = listType[i],
                        path_Asset = "file:///android_asset/$BACK${listImages[i]}",
                        isAsset = context.resources.getStringArray(R.array.item_small).contains(getFileExtension(listImages[i]))
                    )
                )
            }
        }
        // An asset folder that lists as null gives an empty list.
        return listPrank
    }

    fun loadPranksForPack(context: Context, namePack: String): MutableList<PrankModel> {
        val listPrank: MutableList<PrankModel> = ArrayList()
        // namePack is used as a folder name under data/ and must be the lowercase form of one of
        // the type names below.
        val HOME = "data/$namePack/"
        val BACK = HOME + "back/"
        val SOUND = HOME + "sound/"

        // Same numeric ordering rule as loadPranks; each name's prefix must parse as an integer.
        val listImages = listAssets(context, BACK)?.sortedWith(PrankPackComparator())

        if (listImages != null) {
            for (i in listImages.indices) {
                // A namePack matching none of the branches adds nothing, so the result is empty.
                // The i-th sorted image takes the i-th entry of that pack's name array, which must
                // be at least as long.
                when (namePack) {
                    "CAR".lowercase(Locale.ROOT) -> {
                        listPrank.add(
                            PrankModel(
                                context.resources.getStringArray(R.array.name_prank_car)[i],
                                typePrank = TypeAll.CAR,
                                path_Asset = "file:///android_asset/$BACK${listImages[i]}",
                                pathSound = SOUND + listImages[i].replace(".webp", ".mp3")
                            )
                        )
                    }

                    "HAIR_CLIPPER".lowercase(Locale.ROOT) -> {
                        listPrank.add(
                            PrankModel(
                                context.resources.getStringArray(R.array.name_prank_hair_clipper)[i],
                                typePrank = TypeAll.HAIR_CLIPPER,
                                path_Asset = "file:///android_asset/$BACK${listImages[i]}",
                                pathSound = SOUND + listImages[i].replace(".webp", ".mp3")
                            )
                        )
                    }

                    "HAIR_DRYER".lowercase(Locale.ROOT) -> {
                        listPrank.add(
                            PrankModel(
                                context.resources.getStringArray(R.array.name_prank_hair_dryer)[i],
                                typePrank = TypeAll.HAIR_DRYER,
                                path_Asset = "file:///android_asset/$BACK${listImages[i]}",
                                pathSound = SOUND + listImages[i].replace(".webp", ".mp3")
                            )
                        )
                    }

                    "ANIMALS".lowercase(Locale.ROOT) -> {
                        listPrank.add(
                            PrankModel(
                                context.resources.getStringArray(R.array.name_prank_animals)[i],
                                typePrank = TypeAll.ANIMALS,
                                path_Asset = "file:///android_asset/$BACK${listImages[i]}",
                                pathSound = SOUND + listImages[i].replace(".webp", ".mp3")
                            )
                        )
                    }

                    "FART_SOUND".lowercase(Locale.ROOT) -> {
                        listPrank.add(
                            PrankModel(
                                context.resources.getStringArray(R.array.name_prank_fart_sound)[i],
                                typePrank = TypeAll.FART_SOUND,
                                path_Asset = "file:///android_asset/$BACK${listImages[i]}",
                                pathSound = SOUND + listImages[i].replace(".webp", ".mp3")
                            )
                        )
                    }

                    "LAUGH".lowercase(Locale.ROOT) -> {
                        listPrank.add(
                            PrankModel(
                                context.resources.getStringArray(R.array.name_prank_laugh)[i],
                                typePrank = TypeAll.LAUGH,
                                path_Asset = "file:///android_asset/$BACK${listImages[i]}",
                                pathSound = SOUND + listImages[i].replace(".webp", ".mp3")
                            )
                        )
                    }

                    "ELECTRIC_GUN".lowercase(Locale.ROOT) -> {
                        listPrank.add(
                            PrankModel(
                                context.resources.getStringArray(R.array.name_prank_electric_gun)[i],
                                typePrank = TypeAll.ELECTRIC_GUN,
                                path_Asset = "file:///android_asset/$BACK${listImages[i]}",
                                pathSound = SOUND + listImages[i].replace(".webp", ".mp3")
                            )
                        )
                    }

                    "SNORE".lowercase(Locale.ROOT) -> {
                        listPrank.add(
                            PrankModel(
                                context.resources.getStringArray(R.array.name_prank_snore)[i],
                                typePrank = TypeAll.SNORE,
                                path_Asset = "file:///android_asset/$BACK${listImages[i]}",
                                pathSound = SOUND + listImages[i].replace(".webp", ".mp3")
                            )
                        )
                    }

                    "MEME".lowercase(Locale.ROOT) -> {
                        listPrank.add(
                            PrankModel(
                                context.resources.getStringArray(R.array.name_prank_meme)[i],
                                typePrank = TypeAll.MEME,
                                path_Asset = "file:///android_asset/$BACK${listImages[i]}",
                                pathSound = SOUND + listImages[i].replace(".webp", ".mp3")
                            )
                        )
                    }

                    "AIR_HORN".lowercase(Locale.ROOT) -> {
                        listPrank.add(
                            PrankModel(
                                context.resources.getStringArray(R.array.name_prank_air_horn)[i],
                                typePrank = TypeAll.AIR_HORN,
                                path_Asset = "file:///android_asset/$BACK${listImages[i]}",
                                pathSound = SOUND + listImages[i].replace(".webp", ".mp3")
                            )
                        )
                    }

                    "BREAKING".lowercase(Locale.ROOT) -> {
                        listPrank.add(
                            PrankModel(
                                context.resources.getStringArray(R.array.name_prank_breaking)[i],
                                typePrank = TypeAll.BREAKING,
                                path_Asset = "file:///android_asset/$BACK${listImages[i]}",
                                pathSound = SOUND + listImages[i].replace(".webp", ".mp3")
                            )
                        )
                    }

                }
            }
        }
        return listPrank
    }

    // Orders asset file names by their numeric prefix before the first '.'
    class PrankFolderComparator : Comparator<String> {
        override fun compare(lhs: String?, rhs: String?): Int {
            // A null argument fails on !!, and a prefix that is not an integer throws
            // NumberFormatException. "1.a.webp" sorts by 1.
            return lhs!!.substringBefore('.').toInt().compareTo(rhs!!.substringBefore('.').toInt())
        }
    }

    // Orders asset file names by their numeric prefix before the first '.'
    class PrankPackComparator : Comparator<String> {
        override fun compare(lhs: String?, rhs: String?): Int {
            // Same ordering as PrankFolderComparator, used for pack folders.
            return lhs!!.substringBefore('.').toInt().compareTo(rhs!!.substringBefore('.').toInt())
        }
    }


    /**
     * Both copy methods build their paths from this, so the existence check and the write target
     * refer to the same file.
     */
    fun getFilesDirPath(context: Context): String {
        return context.filesDir.absolutePath
    }
}
