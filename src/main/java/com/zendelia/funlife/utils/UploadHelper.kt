/*
 * Lets a screen pick images, and optionally videos, from the gallery through a media selector
 * library once media read permission is held, then turns the picks into file paths.
 * chooseImageFromAlbum checks the permission or requests it, then openImgSelector opens the
 * gallery. The gallery uses a Glide image engine, a sandbox folder under the app's external files
 * and a Luban compressor, and starts for a result with a fixed request code. The host must route
 * its activity result to onActivityResult, which prefers compressed paths, turns content URIs into
 * files and passes the list to action.
 */
package com.zendelia.funlife.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.zendelia.funlife.utils.ext.showToast
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

object UploadHelper {
    // 从相册导入图片
    private const val REQUEST_CODE_FROM_ALBUM = 1000

    /**
     * 从相册导入图片,imageCount 图片最大数量
     */
    fun chooseImageFromAlbum(activity: Context, imageCount: Int = 1, needVideo: Boolean = true, failed: () -> Unit = {}) {
        // When the permission is already held, the selector opens at once with no dialog.
        if (XXPermissions.isGranted(activity, Permission.READ_MEDIA_IMAGES)) {
            openImgSelector(PictureSelector.create(activity), imageCount, needVideo)
        } else {
            XXPermissions.with(activity)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // The selector opens only when every requested permission is granted; a
                        // partial grant does nothing.
                        if (all) {
                            openImgSelector(PictureSelector.create(activity), imageCount, needVideo)
                        }
                    }

                    // Any denial shows a toast and then runs the caller's failed callback, whether
                    // or not it was denied for good.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        "\u7f3a\u5c11\u76f8\u5173\u6743\u9650\uff0c\u4e0d\u80fd\u6dfb\u52a0\u56fe\u7247".showToast()
                        failed()
                    }
                })
        }
    }

    /**
     * Call this from the host's activity result. Request codes other than REQUEST_CODE_FROM_ALBUM
     * are ignored, and action is not invoked for them.
     */
    fun onActivityResult(requestCode: Int, data: Intent?, action: (List<String>) -> Unit) {
        when (requestCode) {
            REQUEST_CODE_FROM_ALBUM -> {
                val urlList = mutableListOf<String>()
                val selectList = PictureSelector.obtainSelectorList(data)
                // An empty selection still invokes action with an empty list.
                if (selectList.isEmpty()) {
                    action.invoke(urlList)
                    return
                }
                for (media: LocalMedia in selectList) {
                    // The compressed output is preferred: an image that imgCompress handled yields
                    // its compressPath, and any other item yields its original path.
                    var url = if (media.isCompressed()) {
                        media.compressPath
                    } else {
                        media.path
                    }
                    try {
                        // A content: URI is converted to a file path. If that throws, the trace is
                        // printed and the URI string is kept as it is.
                        if (url.startsWith("content:")) {
                            (Uri.parse(url)).let { uri ->
                                url = UriUtils.uri2File(uri).path
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Each selected item adds exactly one entry, in selection order.
                    urlList.add(url)
                }
                action.invoke(urlList)
            }
            else -> {
            }
        }
    }

    fun previewImage(context: Activity, currPos: Int, imageList: List<String>) {
        val selectList = arrayListOf<LocalMedia>()
        for (url in imageList) {
            val media = LocalMedia()
            // Only the path is set, since the preview loads each item from its path.
            media.path = url
            selectList += media
        }

        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(currPos, false, selectList)
    }

    /**
     * 选择图片
     * needVideo true-同时选择图片和视频，false-只选择图片
     */
    private fun openImgSelector(selector: PictureSelector, imageCount: Int, needVideo: Boolean = false) {
        // 进入相册
        val types = if (needVideo) {
            // ofAll lets videos be picked as well; ofImage limits the gallery to images.
            SelectMimeType.ofAll()
        } else {
            SelectMimeType.ofImage()
        }

        // The same sandbox path serves as the camera output directory and the directory queried
        // for sandbox files. imageCount caps how many items can be selected.
        selector.openGallery(types)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setOutputCameraDir(getSandboxCameraOutputPath())// 设置拍照目录
            .setQuerySandboxDir(getSandboxCameraOutputPath())// 使用沙盒文件时需要
            .setMaxSelectNum(imageCount)// 最大图片选择数量
            .setCompressEngine(CompressFileEngine { context, source, call ->
                imgCompress(context, source, call)
            })
            .forResult(REQUEST_CODE_FROM_ALBUM)
    }

    private fun getSandboxCameraOutputPath(): String {
        // If this returns null, File(null, "Sandbox") falls back to a relative "Sandbox" path.
        val externalFilesDir = Utils.getApp().getExternalFilesDir("")
        val customFile = File(externalFilesDir?.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        // The trailing separator is added, for example ".../files/Sandbox/".
        return customFile.absolutePath + File.separator
    }

    private fun imgCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        // Luban compresses every source URI, and each result is reported back to the selector
        // keyed by its source.
        Luban.with(context).load(source)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}
                // On failure, null is reported as that source's compressed path.
                override fun onError(source: String?, e: Throwable?) {
                    call?.onCallback(source, null)
                }
                override fun onSuccess(source: String?, compressFile: File?) {
                    // On success, the absolute path of the compressed file is reported.
                    call?.onCallback(source, compressFile?.absolutePath)
                }
            }).launch()
    }


}
