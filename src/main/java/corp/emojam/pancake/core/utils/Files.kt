/*
 * Builds the app's media file paths under the cache and external media directories, creating
 * folders and empty files on demand so that each returned File already exists. Public getters pick
 * a base directory and subfolder through the private helpers, then name the file from the emojam
 * id, a timestamp or the track URL's extension. The object also copies files and turns a File into
 * a Uri that can be shared.
 */
package corp.emojam.pancake.core.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.annotation.IntDef
import androidx.core.content.FileProvider
import corp.emojam.pancake.domain.models.EmojamDomainModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object Files {

    private const val AUDIOS = "audios"
    private const val IMAGES = "images"
    private const val VIDEOS = "videos"
    /**
     * This subfolder sits under the first external media directory, as AUDIOS can; VIDEOS and
     * IMAGES sit under cache directories.
     */
    private const val EXTERNAL_EMOJAMS_VIDEOS = "emojams"

    /**
     * SOURCE retention makes the IntDef a lint-only check, so any int compiles;
     * getInternalAudioFile treats every value other than M4A as ORIGINAL.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(AudioExt.ORIGINAL, AudioExt.M4A)
    annotation class AudioExt {
        companion object {
            const val ORIGINAL = 0
            const val M4A = 1
        }
    }

    enum class FileExt {
        MP4,
        MOV
    }

    /**
     * The timestamp keeps files from separate calls apart, e.g. id 42 with timestamp 1000 gives
     * 42_1000.mp4 in the emojams media folder.
     */
    fun getExternalVideoFile(context: Context, emojam: EmojamDomainModel, timestamp: Long = System.currentTimeMillis(), extension: FileExt = FileExt.MP4): File {
        val videoFolder = getExternalMediaVideoFolder(context)
        val ext = when (extension) {
            FileExt.MP4 -> "mp4"
            FileExt.MOV -> "mov"
        }
        return getFile(videoFolder, "${emojam.id}_$timestamp.$ext")
    }
    /**
     * The name depends only on the id and the URL, so repeated calls return the same, already
     * existing file.
     */
    fun getExternalAudioFile(context: Context, emojam: EmojamDomainModel): File {
        val audioFolder = getExternalMediaAudioFolder(context)
        // The extension is the text after the URL's last dot, e.g. ".../a.mp3" gives mp3. With no
        // dot, the whole URL is used.
        val originalExt = emojam.track.get().url
        val ext = emojam.track.get().url
            .substring(originalExt.lastIndexOf(".") + 1)
        return getFile(audioFolder, "${emojam.id}.$ext")
    }
    /**
     * Two calls within the same millisecond get the same file.
     */
    fun getInternalVideoFile(context: Context, extension: FileExt = FileExt.MP4): File {
        val videoFolder = getInternalVideoFolder(context)
        val ext = when (extension) {
            FileExt.MP4 -> "mp4"
            FileExt.MOV -> "mov"
        }
        return getFile(videoFolder, "video_${System.currentTimeMillis()}.$ext")
    }

    /**
     * The file is named only by id and extension, e.g. 42.mov, under externalCacheDir/videos.
     */
    fun getExternalFile(context: Context, emojam: EmojamDomainModel, extension: FileExt): File {
        val videosFolder = getExternalVideoFolder(context)
        val extString = when (extension) {
            FileExt.MP4 -> "mp4"
            FileExt.MOV -> "mov"
        }
        return getFile(videosFolder, "${emojam.id}.$extString")
    }

    fun getInternalAudioFile(context: Context, emojam: EmojamDomainModel, @AudioExt ext: Int = AudioExt.ORIGINAL): File {
        val audioFolder = getInternalAudioFolder(context)
        val extension = when (ext) {
            AudioExt.M4A -> "m4a"
            else -> {
                val originalExt = emojam.track.get().url
                emojam.track.get().url
                    .substring(originalExt.lastIndexOf(".") + 1)
            }
        }
        return getFile(audioFolder, "${emojam.id}.$extension")
    }

    private fun getExternalVideoFolder(context: Context): File {
        return getExternalFolder(context, VIDEOS)
    }

    private fun getInternalVideoFolder(context: Context): File {
        return getInternalFolder(context, VIDEOS)
    }

    private fun getExternalImageFolder(context: Context): File {
        return getExternalFolder(context, IMAGES)
    }

    private fun getExternalMediaAudioFolder(context: Context): File {
        return getExternalMediaFolder(context, AUDIOS)
    }

    private fun getExternalMediaVideoFolder(context: Context): File {
        return getExternalMediaFolder(context, EXTERNAL_EMOJAMS_VIDEOS)
    }

    private fun getInternalAudioFolder(context: Context): File {
        return getInternalFolder(context, AUDIOS)
    }

    private fun getExternalFolder(context: Context, dir: String): File {
        return getFolder(File(context.externalCacheDir, dir))
    }

    private fun getExternalMediaFolder(context: Context, dir: String): File {
        // first() throws NoSuchElementException if externalMediaDirs is empty.
        return getFolder(File(context.externalMediaDirs.first(), dir))
    }

    private fun getInternalFolder(context: Context, dir: String): File {
        return getFolder(File(context.cacheDir, dir))
    }

    /**
     * An existing file is returned as it is, not truncated. createNewFile throws IOException if
     * the parent folder is missing.
     */
    private fun getFile(parent: File, child: String): File {
        val file = File(parent, child)
        if (!file.exists()) file.createNewFile()
        return file
    }

    /**
     * mkdirs also creates missing parent folders, and its result is ignored.
     */
    private fun getFolder(folder: File) = folder.apply {
        if (!exists()) mkdirs()
    }

    /**
     * Streams src into dst in 1 KB chunks, creating or overwriting dst. Each stream closes in its
     * own finally, so the input is closed even when opening the output fails.
     */
    @Throws(IOException::class)
    fun copy(src: File, dst: File) {
        val inputStream = FileInputStream(src)
        try {
            val outputStream = FileOutputStream(dst)
            try {
                // Transfer bytes from in to out
                val buf = ByteArray(1024)
                var len: Int
                // read returns -1 at the end of the stream, which ends the loop.
                while (inputStream.read(buf).also { len = it } > 0) {
                    outputStream.write(buf, 0, len)
                }
            } finally {
                outputStream.close()
            }
        } finally {
            inputStream.close()
        }
    }

    /**
     * From API 23 (M) the file is exposed through the FileProvider authority, and below that a
     * plain file Uri is returned. FileProvider throws IllegalArgumentException for a file outside
     * its configured paths.
     */
    fun getContentUri(context: Context, file: File): Uri {
        return if (Compatibility.isCompatible(Build.VERSION_CODES.M))
            FileProvider.getUriForFile(
                context.applicationContext,
                "corp.emojam.pancake.core.provider",
                file
            ) else Uri.fromFile(file)
    }
}
