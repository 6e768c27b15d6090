/*
 * Robolectric tests of the settings sub-pages. The privacy rows open WebMainActivity with a fixed
 * URL and title, About shows the app name and version, each help tab lists its questions, and the
 * feedback-type screen marks the chosen type. Each screen started by another is built from the
 * intent the shadow application recorded, so that intent's extras reach it.
 */
package com.obvavo.chronometer.settings

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvavo.chronometer.R
import com.obvavo.chronometer.activity.AboutUsActivity
import com.obvavo.chronometer.activity.FeedBackActivity
import com.obvavo.chronometer.activity.HelpAndReportActivity
import com.obvavo.chronometer.activity.PrivacyAgreementActivity
import com.obvavo.chronometer.activity.WebMainActivity
import com.obvavo.chronometer.fragment.QuestionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagesTest {
    /**
     * Read through a getter on each use because Robolectric makes a new application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun thePrivacyPagesLoadTheirAddresses() {
        val privacy = Robolectric.buildActivity(PrivacyAgreementActivity::class.java).setup().get()
        for ((row, url, title) in listOf(
            Triple(privacy.mDataBinding.clPrivacyAgreement, "https://h5.example/html/privacy-policy.html", "隐私政策"),
            Triple(privacy.mDataBinding.clUserAgreement, "https://h5.example/html/app-useragreement.html", "用户服务协议"),
        )) {
            row.performClick()
            val web = Robolectric.buildActivity(WebMainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // The shadow WebView records the URL handed to loadUrl, so nothing is fetched from the
            // network.
            assertEquals(url, shadowOf(web.mDataBinding.webView).lastLoadedUrl)
            assertEquals(title, web.mDataBinding.titleMain.tvTitle.text.toString())
        }
    }

    @Test
    fun aboutShowsTheAppNameAndVersion() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals("AI日程", about.mDataBinding.tvAppName.text.toString())
        assertEquals("版本 1.0.0", about.mDataBinding.tvVersion.text.toString())
    }

    private fun questions(rv: RecyclerView): List<String> {
        // A RecyclerView creates no rows until it is measured and laid out. The 1080×2000 box
        // gives room for the three rows checked below, and only rows that fit are counted as
        // children.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 2000)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    @Test
    fun bothHelpTabsShowTheQuestionsAndFeedbackOffersTheTypes() {
        val help = Robolectric.buildActivity(HelpAndReportActivity::class.java).setup().get()
        val binding = help.mDataBinding
        // Tab titles are read in order, so the order is checked too.
        assertEquals(listOf("功能使用", "账号问题"), (0 until binding.tablayout.tabCount).map { binding.tablayout.getTabAt(it)!!.text })
        for (tab in 0..1) {
            binding.tablayout.getTabAt(tab)!!.select()
            // Idling the main looper lets the tab's fragment change commit and the new page
            // resume.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // Only the resumed QuestionFragment belongs to the selected tab; the other tab's page
            // may still be attached.
            val page = help.supportFragmentManager.fragments.first { it is QuestionFragment && it.isResumed }
            // Both tabs are expected to show the same three questions.
            assertEquals(List(3) { "如何用AI添加日程？" }, questions(page.requireView().findViewById(R.id.rv)))
        }
        binding.llFeedback.performClick()
        val types = Robolectric.buildActivity(FeedBackActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        types.mDataBinding.apply {
            tvStyleJianyi.performClick()
            assertEquals(
                listOf(R.drawable.feedback_style_bg, R.drawable.feedback_style_bg, R.drawable.feedback_style_select_bg, R.drawable.feedback_style_bg),
                listOf(tvStyleBug, tvStyleZixun, tvStyleJianyi, tvStyleTucao).map { shadowOf(it.background).createdFromResId }
            )
        }
    }
}
