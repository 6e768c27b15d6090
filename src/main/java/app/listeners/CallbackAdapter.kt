/*
 * Adapts one object to many library callback interfaces and forwards each callback to target, cast
 * to the type that callback needs. kind matters only in methods that serve several target types,
 * and the other methods ignore it. The caller must pair each target with the interface it
 * registers the adapter under, or the cast throws ClassCastException when the callback fires.
 */
package app.listeners

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adaction.FileDownloader
import com.airbnb.lottie.L
import com.airbnb.lottie.network.LottieNetworkCacheProvider
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.obvavo.chronometer.activity.AddDailyActionActivity
import com.obvavo.chronometer.activity.AiRiChengActivity
import com.obvavo.chronometer.activity.AiRiChengMainActivity
import com.obvavo.chronometer.activity.DailyActionActivity
import com.obvavo.chronometer.activity.LoginActivity
import com.obvavo.chronometer.activity.PreFeedbackActivity
import com.obvavo.chronometer.databinding.ActivityChatInfoItemBinding
import com.obvavo.chronometer.dialog.PermissionTipsDialog
import com.obvavo.chronometer.fragment.DuihuaFragment
import com.obvavo.chronometer.utils.TimeDifferenceCalculator
import com.obvavo.chronometer.view.emj.ResultCallBack
import com.quaberel.base.ext.toast
import com.permissionx.guolindev.callback.RequestCallback
import kotlinx.coroutines.CompletableDeferred
import app.progress.ProgressListener
import okhttp3.Call
import okhttp3.EventListener
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Shared callback; [kind] selects which behaviour applies to [target].
 */
class CallbackAdapter(
    val target: Any,
    val kind: Int
) : EventListener.Factory,
    Interpolator,
    InputConnectionCompat.OnCommitContentListener,
    ProgressListener,
    LottieNetworkCacheProvider,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    OnTimeSelectListener,
    ResultCallBack,
    SwipeRefreshLayout.OnRefreshListener,
    RequestCallback,
    OnCompleteListener<Any?> {
    /**
     * Passes the three progress values through unchanged to FileDownloader's static handler, with
     * the target as receiver.
     */
    override fun onProgress(p0: Int, p1: Long, p2: Long) {
        FileDownloader.onDownloadProgress(
            target as FileDownloader,
            p0,
            p1,
            p2
        )
    }

    override fun create(p0: Call): EventListener {
        // Every call receives the same listener instance.
        return target as EventListener
    }

    override fun getCacheDir(): File {
        L.DBG
        // Points Lottie's network cache at a fixed subdirectory of the context's cache directory.
        return File(
            (target as Context).cacheDir,
            "lottie_network_cache"
        )
    }

    override fun getInterpolation(p0: Float): Float {
        // The easing curve named by the target string, evaluated at p0.
        return Easing.getInterpolator(target as String).get(p0.toDouble()).toFloat()
    }

    override fun isNotLogin() {
        when (kind) {
            // Kinds 9 and 10 start login from an activity; any other kind expects a DuihuaFragment
            // and uses its host activity, and requireActivity throws if the fragment is detached.
            9 -> {
                LoginActivity.start(target as AiRiChengActivity)
                return
            }

            10 -> {
                LoginActivity.start(target as AiRiChengMainActivity)
                return
            }

            else -> {
                LoginActivity.start((target as DuihuaFragment).requireActivity())
                return
            }
        }
    }

    override fun onCommitContent(p0: InputContentInfoCompat, p1: Int, p2: Bundle?): Boolean {
        return ViewCompat.performReceiveContent(target as View, ContentInfoCompat.Builder(ClipData(p0.description,
            ClipData.Item(p0.contentUri)), ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(p0.linkUri).setExtras(p2).build()) == null
    }

    override fun onComplete(p0: Task<Any?>) {
        val exception: Exception? = p0.exception
        val completableDeferred: CompletableDeferred<Any?> = target as CompletableDeferred<Any?>
        // The exception is checked first, so a failed task completes the deferred exceptionally
        // even if it also reports cancellation; a cancelled task cancels the deferred, and
        // otherwise the task result completes it.
        if (exception == null) {
            if (p0.isCanceled == true) {
                completableDeferred.cancel()
                return
            }
            completableDeferred.complete(p0.result)
            return
        }
        completableDeferred.completeExceptionally(exception)
    }

    override fun onRefresh() {
        when (kind) {
            // Kind 11 stops the spinner of the chat item binding's layout, and any other kind
            // stops DailyActionActivity's; both then show a toast saying the refresh finished.
            11 -> {
                (target as ActivityChatInfoItemBinding).smartRefreshLayout.isRefreshing = false
                toast("刷新完成").show()
                return
            }

            else -> {
                (target as DailyActionActivity).mDataBinding.refresh.isRefreshing = false
                toast("刷新完成").show()
                return
            }
        }
    }

    override fun onResult(p0: Boolean, p1: List<String>, p2: List<String>) {
        when (kind) {
            13 -> {
                val readPhoneState = "android.permission.READ_PHONE_STATE"
                // Device login starts only when READ_PHONE_STATE is in the first list, and the
                // dialog shows when the second list is non-empty; both can happen in one call.
                val contains = p1.contains(readPhoneState)
                val loginActivity = target as LoginActivity
                if (contains) {
                    loginActivity.initDeviceLogin()
                }
                if (p2.isNotEmpty()) {
                    PermissionTipsDialog.show(loginActivity, "")
                }
                return
            }

            else -> {
                // Any other kind opens the system image picker, and the chosen image returns to
                // PreFeedbackActivity's onActivityResult under its imageRequestCode.
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                );
                (target as PreFeedbackActivity).startActivityForResult(
                    intent,
                    (target as PreFeedbackActivity)
                        .imageRequestCode
                )
                return
            }
        }
    }

    override fun onTimeSelect(date: Date?, v: View?) {
        // Only a time after now is accepted; an earlier one leaves timeStamp and the label
        // unchanged and shows a toast instead.
        if (TimeDifferenceCalculator.isSelectedTimeAfterCurrentTime(date)) {
            val timeMillis = date!!.time
            val addActivity =
                target as AddDailyActionActivity
            // timeStamp keeps full epoch milliseconds, while the label shows only the
            // year-month-day part.
            addActivity.timeStamp = timeMillis
            addActivity.mDataBinding.tvSetTime.text = SimpleDateFormat("yyyy-MM-dd").format(date)
        } else {
            toast("提醒时间不能早于当前时间").show()
        }
    }

    override fun perform(p0: View, p1: AccessibilityViewCommand.CommandArguments?): Boolean {
        // Forwards the accessibility action to the drag handle as a click and returns its
        // result.
        return (target as BottomSheetDragHandleView).performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null)
    }

    override fun run(canvas: Canvas) {
        when (kind) {
            // Kind 6 draws the target as a MaskableFrameLayout and any other kind as a
            // NavigationView.
            6 -> {
                (target as MaskableFrameLayout).draw(canvas)
                return
            }

            else -> {
                (target as NavigationView).draw(canvas)
                return
            }
        }
    }
}
