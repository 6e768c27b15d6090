/*
 * Handles the user's dislike choice on a feed ad. It clears the ad container and tells the
 * holder's BaseAdController that the ad closed; cancel and show do nothing.
 */
package ads.csj

import app.adloader.BaseAdController
import com.bytedance.sdk.openadsdk.TTAdDislike

internal class CsjDislikeListener(
    val holder: TemplateFeedAd
) : TTAdDislike.DislikeInteractionCallback {

    //用户选择不喜欢原因后，移除广告展示
    override fun onSelected(pos: Int, value: String, enforce: Boolean) {
        // 移除viewGroup
        holder.config?.also{
            it.viewGroup?.removeAllViews()
        }
        //通知上游广告关闭了
        holder.apply {
            // No close notice is sent when config is null, even though the container may already
            // be empty.
            config?.also { config ->
                requestResult?.also {
                    (it as BaseAdController).notifyAdClose(config)
                }
            }
        }
    }

    override fun onCancel() {}

    override fun onShow() {}
}
