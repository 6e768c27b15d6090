/*
 * Turns a view into a bitmap, and saves a view as an image in the system gallery (MediaStore).
 * A view that has not been laid out yet is measured at the screen width first.
 */
package com.quaberel.base.util

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View

/**
 * The instance method measures an unlaid view against the activity's screen width, while the
 * static save measures it against the width of the view's own resources.
 */
class ImageSaver(private val activity: Activity) {

    /**
     * 将View绘制为Bitmap，View没有尺寸时返回null
     */
    fun saveBitmap(view: View): Bitmap? = drawView(view, activity.resources.displayMetrics.widthPixels)

    interface OnSaveResultListener {
        fun onSaveFailed()
        fun onSaveSuccess()
    }

    companion object {
        /**
         * 将View保存到相册，ext为扩展名（如".png"）
         */
        @JvmStatic
        fun saveToGalleryFromView(view: View, ext: String, listener: OnSaveResultListener) {
            // If the view cannot be drawn, failure is reported and no gallery row is created.
            val bitmap = drawView(view, view.resources.displayMetrics.widthPixels)
            if (bitmap == null) {
                listener.onSaveFailed()
                return
            }
            // PNG is chosen only when ext ends with "png" in any case; every other extension is
            // encoded as JPEG and labelled image/jpeg.
            val png = ext.endsWith("png", ignoreCase = true)
            val values = ContentValues().apply {
                // The display name is "IMG_", then the current milliseconds, then ext as given.
                put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ext)
                put(MediaStore.Images.Media.MIME_TYPE, if (png) "image/png" else "image/jpeg")
                // RELATIVE_PATH exists only from Android Q, so on older versions the image lands
                // wherever MediaStore places it by default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
            }
            val resolver = view.context.contentResolver
            val saved = try {
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // Success needs three things: a row was inserted, a stream opened, and compress
                // returned true. A null stream makes the comparison false, and any exception makes
                // the result false.
                uri != null && resolver.openOutputStream(uri)?.use {
                    bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 100, it)
                } == true
            } catch (e: Exception) {
                false
            }
            if (saved) listener.onSaveSuccess() else listener.onSaveFailed()
        }

        private fun drawView(view: View, screenWidth: Int): Bitmap? {
            // Only a view with no size yet is measured: its width is exactly the given width, and
            // its height is unconstrained so the content decides.
            if (view.width == 0 || view.height == 0) {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }
            // A view that still has no area after measuring, for example an empty one, yields null
            // instead of a zero-sized bitmap.
            if (view.width <= 0 || view.height <= 0) return null
            // ARGB_8888 uses 4 bytes per pixel, so a 1080 × 2000 view takes about 8.6 MB.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap
        }
    }
}
