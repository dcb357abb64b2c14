package com.zendelia.funlife.utils

import android.media.MediaScannerConnection
import android.os.Environment
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Puts downloaded pictures into the phone's gallery.
 */
object ImgDownloadUtils {

    /**
     * Copies the file at srcPath into the shared Pictures folder as fileName, asks the media scanner to
     * list it in the gallery and returns the new file's path. Runs on a worker thread; a failed copy
     * throws.
     */
    @JvmStatic
    fun save(srcPath: String, fileName: String): String {
        @Suppress("DEPRECATION")
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!dir.exists() && !dir.mkdirs()) {
            throw IllegalStateException("cannot create ${dir.absolutePath}")
        }
        val dest = File(dir, fileName)
        File(srcPath).copyTo(dest, overwrite = true)
        MediaScannerConnection.scanFile(Utils.getApp(), arrayOf(dest.absolutePath), null, null)
        return dest.absolutePath
    }
}
