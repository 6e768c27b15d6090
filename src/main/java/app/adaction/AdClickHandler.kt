/*
 * Turns an ad click into an action. handleClick sends the ad's trackers of given types, then
 * launches a deeplink in an installed app or, by interaction_type, opens a WebView page, an
 * ACTION_VIEW link, an APK download or a background ClickUrlRequester. Downloads run
 * startDownload, downloadOrInstall, downloadApk and FileDownloader with an ApkDownloadCallback,
 * and an APK already on disk is installed instead. Every outgoing URL first goes through
 * AdUrlMacros.fillMacros.
 */
package app.adaction

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.widget.Toast
import androidx.core.content.FileProvider
import com.quaberel.adsdkplus.activity.WebViewActivity
import com.quaberel.adsdkplus.dto.adr.ADInfo
import com.quaberel.adsdkplus.platform.zk.utils.SendTrackCallback
import http.HttpClient
import app.log.Logger
import java.io.File

class AdClickHandler {
    /**
     * Tracker type 2 fires on every click. With a deeplink, type 8 follows, then 9 if app_bundle
     * is installed or 10 if not. An installed app always ends the method, whether or not it was
     * launched. Only a missing or null app_bundle falls through to the interaction_type dispatch.
     * Values outside 1 to 4 do nothing more, and activity is never read.
     */
    fun handleClick(activity: Activity?, context: Context, ad: ADInfo) {

        sendTrackers(ad, 2)
        if (!TextUtils.isEmpty(ad.deeplink_url)) {
            // deeplink 处理
            sendTrackers(ad, 8)
            try {
                // Blocks the calling thread for 350 ms (50 × 7) before the package lookup.
                Thread.sleep(50 * 7.toLong())
            } catch (ignored: java.lang.Exception) {
            }
            val pkg = ad.app_bundle
            //如果应用已经安装，直接启动该应用
            var info: PackageInfo? = null
            try {
                // A missing package throws NameNotFoundException, which leaves info null, so the
                // click takes the not-installed path.
                if (pkg != null) info = context.packageManager.getPackageInfo(pkg, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            if (info != null) { // 已安装此应用，通过deeplink打开
                sendTrackers(ad, 9)
                // A deeplink beginning with "http" is not launched; that prefix also covers
                // "https".
                if (ad.deeplink_url!!.startsWith("http") || ad.deeplink_url!!
                        .startsWith("https")
                ) { // http(s) 形式的 deeplink 不做处理
                    return
                }
                try {
                    // Clearing component and selector and adding CATEGORY_BROWSABLE leave
                    // resolution to the URI's scheme and data. Assigning flags drops any flags
                    // parsed from the URI. Parse or launch failures are printed, and the method
                    // returns with no fallback.
                    val intent = Intent.parseUri(
                        ad.deeplink_url,
                        Intent.URI_INTENT_SCHEME
                    )
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            sendTrackers(ad, 10)
            if (ad.interaction_type == 1) {
                if (!TextUtils.isEmpty(ad.target_url)) {
                    // Type 1 passes the macro-filled target_url to WebViewActivity under the extra
                    // "target_url"; an empty target_url does nothing.
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra(
                        "target_url",
                        AdUrlMacros.fillMacros(ad.target_url!!, ad))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            } else if (ad.interaction_type == 2) {
                startDownload(context, ad)
            } else if (ad.interaction_type == 3) {
                if (!TextUtils.isEmpty(ad.target_url)) {
                    // Type 3 lets whichever app handles ACTION_VIEW for the filled URL open it;
                    // nothing here catches a missing handler.
                    val intent =
                        Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse(
                            AdUrlMacros.fillMacros(ad.target_url!!, ad))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            } else if (ad.interaction_type == 4) {
                // Type 4 fetches the click URL on a new thread, and ClickUrlRequester later posts
                // startDownload back to the main looper.
                val clickUrlRequester =
                    ClickUrlRequester(ad, this@AdClickHandler, context)
                Thread(clickUrlRequester).start()
            }
        } else { // 没有 deeplink 时按交互类型处理
            if (ad.interaction_type == 1) {
                if (!TextUtils.isEmpty(ad.target_url)) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra(
                        "target_url",
                        AdUrlMacros.fillMacros(ad.target_url!!, ad))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            } else if (ad.interaction_type == 2) {
                startDownload(context, ad)
            } else if (ad.interaction_type == 3) {
                if (!TextUtils.isEmpty(ad.target_url)) {
                    val intent =
                        Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse(
                            AdUrlMacros.fillMacros(ad.target_url!!, ad))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            } else if (ad.interaction_type == 4) {
                val clickUrlRequester =
                    ClickUrlRequester(ad, this@AdClickHandler, context)
                Thread(clickUrlRequester).start()
            }
        }
    }

    fun startDownload(context: Context, info: ADInfo?) {
        // Uses epoch millis as the name, e.g. 1234567890123.apk, so each click normally gets a new
        // file and downloadOrInstall downloads rather than installs.
        val apkName = System.currentTimeMillis().toString() + ".apk"
        downloadOrInstall(context, info, apkName)
    }

    fun downloadOrInstall(context: Context, info: ADInfo?, name: String) {
        val destFileDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val file = File("$destFileDir" + "/" + name)
        // Tracker type 3 fires only when a download starts. The same directory string goes to the
        // downloader, so the finished APK lands at the path checked here.
        if (!file.exists()) { // 不存在就下载
            sendTrackers(info, 3)
            downloadApk(context, info, "$destFileDir", name)
        } else { // 存在就安装
            installApk(context, file)
        }
    }

    fun downloadApk(
        context: Context,
        info: ADInfo?,
        filePath: String,
        apkName: String
    ) {
        // Toast needs a Looper thread, which is why ClickUrlRequester posts to the main thread
        // first. info must be non-null here, and a null or empty download_url makes FileDownloader
        // return after the toast.
        Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show()
        val downloader = FileDownloader()
        downloader.setCallback(ApkDownloadCallback(info, this, context))
        downloader.download(info!!.download_url, filePath, apkName)
        Logger.logDebug("下载地址：" + info.download_url)
    }

    companion object {
        /**
         * Sends each URL of each tracker whose type equals trackerType as its own GET after
         * filling macros; several trackers may share a type. Null info or an empty tracker list
         * sends nothing, while null urls in a matching tracker throw NullPointerException.
         */
        fun sendTrackers(info: ADInfo?, trackerType: Int) {
            if (info == null) {
                return
            }
            val trackers = info.trackers
            if (trackers == null || trackers.isEmpty()) {
                return
            }
            for (tracker in trackers) {
                if (tracker.type == trackerType) {
                    for (trackerUrl in tracker.urls!!) {
                        val url: String = AdUrlMacros.fillMacros(trackerUrl!!, info)
                        val getRequest = HttpClient.get(url)
                        getRequest.perform(SendTrackCallback())
                    }
                }
            }
        }

        /**
         * Opens the system installer through a content URI from the provider
         * "<packageName>.fileProvider". getUriForFile throws outside the try if no such provider
         * serves the file. The read grant lets the installer open the URI, and start failures are
         * printed.
         */
        fun installApk(context: Context, file: File?) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val data: Uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileProvider",
                file!!
            )
            intent.setDataAndType(data, "application/vnd.android.package-archive")
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
