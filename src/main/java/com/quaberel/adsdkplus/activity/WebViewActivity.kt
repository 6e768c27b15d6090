/*
 * Shows a full-screen in-app browser for the URL passed in the "target_url" extra. onCreate sets
 * up two clients. The WebViewClient keeps http and https links inside the WebView and hands every
 * other scheme to the system as an ACTION_VIEW intent. The WebChromeClient feeds load progress
 * into the progress bar. The back key and the back icon both walk the page history first, and
 * close the activity only when no history is left.
 */
package com.quaberel.adsdkplus.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

import com.jm.adsdk.R

class WebViewActivity : AppCompatActivity() {

    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    private var targetUrl: String? = null

    /**
     * Steps back through the page history before leaving, so the system back key and the back icon
     * behave the same.
     */
    override fun onBackPressed() {
        if (webView?.canGoBack()!!) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title and fullscreen flags are set before setContentView, because
        // requestWindowFeature must be called before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_web_view)
        if (intent != null) {
            targetUrl = intent.getStringExtra("target_url")
        }
        webView = findViewById(R.id.webView)
        progressBar = findViewById(R.id.progressBar)

        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener { onBackPressed() }

        val settings = webView?.settings!!
        settings.javaScriptEnabled = true

        // 设置 WebView 缩放页面以适配控件大小
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true

        webView?.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The bar is shown when each page starts and hidden when it finishes.
                // onProgressChanged sets its level in between.
                progressBar?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar?.visibility = View.GONE
            }

            // This overload takes a WebResourceRequest and is called only on API 24 and above.
            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url.toString()
                // 判断是否为目标网址，如果是则直接在WebView中打开
                return if (url.startsWith("http://") || url.startsWith("https://")) {
                    false
                } else {
                    // Any other scheme is offered to another app. If no app handles it, the
                    // exception is only printed, and true is still returned so the WebView never
                    // tries to load the URL itself.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    true
                }
            }
        }
        webView?.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(
                view: WebView?,
                newProgress: Int
            ) {
                super.onProgressChanged(view, newProgress)
                progressBar?.progress = newProgress
            }
        }

        // Loading starts only after both clients are set, so the first page already uses them.
        // With no target_url, nothing is loaded.
        targetUrl?.let { webView?.loadUrl(it) }
    }

    companion object {
        const val DEFAULT_FLAG = 0

    }
}
