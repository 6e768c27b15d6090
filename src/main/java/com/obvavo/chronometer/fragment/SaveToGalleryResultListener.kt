/*
 * Shows a toast telling the user whether saving a chat bubble image to the gallery failed or
 * succeeded.
 */
package com.obvavo.chronometer.fragment

import com.quaberel.base.ext.toast
import com.quaberel.base.util.ImageSaver

class SaveToGalleryResultListener : ImageSaver.OnSaveResultListener {
    override fun onSaveFailed() {
        toast("图片保存失败").show()
    }

    override fun onSaveSuccess() {
        toast("图片已保存到相册").show()
    }
}
