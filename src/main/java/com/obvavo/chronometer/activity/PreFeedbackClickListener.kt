/*
 * Handles clicks on the feedback screen: mode 0 closes the activity, and any other mode starts
 * picking an image to attach, with at most six uploads. The system gallery opens when the storage
 * and media permissions are already granted, and PermissionHelperDialog is shown otherwise.
 */
package com.obvavo.chronometer.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.view.View
import com.obvavo.chronometer.R
import com.obvavo.chronometer.dialog.PermissionHelperDialog
import com.quaberel.base.ext.loge
import com.quaberel.base.ext.toast
import com.permissionx.guolindev.PermissionX

class PreFeedbackClickListener(
    private val activity: PreFeedbackActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> activity.finish()
            else -> {
                // A null uploadedUrls counts as zero, so the picker still opens; with six or more
                // entries only a toast is shown.
                if ((activity.uploadedUrls?.size ?: 0) >= 6) {
                    toast("提交已达到上限").show()
                    return
                }

                try {
                    // The permissions that apply to this Android version must all be granted; if
                    // any one is missing, the helper dialog is shown instead.
                    if (
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            PermissionX.isGranted(activity, Manifest.permission.READ_MEDIA_IMAGES)
                        else
                            PermissionX.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            &&
                            PermissionX.isGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    ) {
                        // The picked image comes back to the activity's onActivityResult, tagged
                        // with imageRequestCode.
                        activity.startActivityForResult(
                            Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            ),
                            activity.imageRequestCode
                        )
                    } else {
                        PermissionHelperDialog.show(
                            activity,
                            activity.getString(R.string.photo_helper),
                            {
                                PermissionX.init(activity).permissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_MEDIA_IMAGES
                                ).request { _, _, _ ->
                                    activity.startActivityForResult(
                                        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                                        activity.imageRequestCode
                                    )
                                }
                            },
                            {}
                        )
                    }
                } catch (e: Exception) {
                    // Any exception here is only logged, and the click then does nothing else.
                    loge("inputStream=${e.message}")
                }
            }


        }


    }


}
