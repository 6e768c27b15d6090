/*
 * Follows the download of a ZK download ad's app: logs the progress and says when it is done.
 */
package app.adaction

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.log.Logger
import com.quaberel.adsdkplus.dto.adr.ADInfo

class ApkDownloadCallback(
    private val info: ADInfo?,
    private val handler: AdClickHandler,
    private val context: Context
) : DownloadProgressCallback {
    override fun reportProgress(progress: Int) {
        Logger.logDebug("下载进度：${info?.app_name} $progress%")
        if (progress >= 100) {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, "下载完成", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
