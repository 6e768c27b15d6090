/*
 * Draws a laid-out view (ShareViewActivity's share card) into a bitmap of the view's size.
 */
package com.obvavo.chronometer.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ShareHelper {
    fun getViewBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
