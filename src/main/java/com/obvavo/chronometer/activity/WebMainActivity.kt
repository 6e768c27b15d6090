/*
 * Opens a URL in a WebView beneath a title bar, with both values taken from intent extras that
 * start sets. initView reads the extras, wires the back arrow, and enables JavaScript and
 * wide-viewport layout. It attaches a WebViewClient that shows the progress bar when a page starts
 * and hides it when the page finishes, and a WebChromeClient that writes the load percentage into
 * the same bar. Finally it loads the URL. The hardware Back key steps through the WebView history
 * before closing the activity.
 */
package com.obvavo.chronometer.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ActivityWebMainBinding
import com.quaberel.base.BaseActivity
import com.quaberel.base.model.BaseModel
import com.quaberel.base.viewmodel.BaseViewModel

class WebMainActivity : BaseActivity<ActivityWebMainBinding, BaseViewModel<BaseModel>>() {



    /**
     * Stays null when the extra is missing, and in that case nothing is loaded.
     */
    private var url: String? = null
    private var title: String? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_web_main
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // Any exception during setup is caught and ignored, so the activity stays open with
        // whatever was configured before the failure.
        try {
            if (intent != null) {
                url = intent.getStringExtra(EXTRA_URL)
                title = intent.getStringExtra(EXTRA_TITLE)
            }
            mDataBinding.titleMain.ivBack.setOnClickListener {
                finish()
            }
            // 1. Setup Title
            mDataBinding.titleMain.tvTitle.text = title

            // 2. Setup WebView Settings
            val webSettings = mDataBinding.webView.settings
            webSettings.javaScriptEnabled = true
            // With useWideViewPort, a page's viewport meta width is honoured. loadWithOverviewMode
            // then zooms the page out to fit the screen width when it loads.
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true

            // 3. Setup WebViewClient (Handling Page Lifecycle)
            mDataBinding.webView.webViewClient = object : WebViewClient() {
                // This runs for each new page loaded in the view, so the bar reappears on every
                // navigation and not only on the first load.
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    mDataBinding.progressBar.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Page loaded, hide the progress bar
                    mDataBinding.progressBar.visibility = View.GONE
                }
            }

            // 4. Setup WebChromeClient (Handling Progress)
            mDataBinding.webView.webChromeClient = object : WebChromeClient() {
                // The 0–100 value is written directly into the bar, so the bar fills while
                // onPageFinished has not yet hidden it.
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)

                    // Update the native ProgressBar
                    mDataBinding.progressBar.progress = newProgress

                }
            }
            // 5. Load URL
            url?.let { mDataBinding.webView.loadUrl(it) }

        } catch (e: Exception) {
        }
    }

    // Handle Back Button for WebView History
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first walks the pages visited inside the WebView, and only closes the activity when
        // there is no history left.
        if (mDataBinding.webView.canGoBack()) {
            mDataBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val EXTRA_URL = "target_url"
        const val EXTRA_TITLE = "target_title"

        /**
         * Both extras are always written here, so opening the activity through start gives
         * initView a non-null url and title.
         */
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, WebMainActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }
}
