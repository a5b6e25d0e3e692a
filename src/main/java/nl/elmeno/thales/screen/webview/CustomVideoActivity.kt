/*
 * Plays a web page (video or otherwise) in an in-app WebView with JavaScript enabled, held in
 * landscape while the screen is visible. Callers build the launch intent with createIntent, and
 * onCreate reads that same extra back to load the page.
 */
package nl.elmeno.thales.screen.webview

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import nl.elmeno.thales.R
import nl.elmeno.thales.common.activity.AbstractActivity
import nl.elmeno.thales.databinding.ActivityWebviewBinding

class CustomVideoActivity : AbstractActivity<ActivityWebviewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val myWebView = dataBind.webview
        myWebView.webViewClient = MyWebViewClient()
        val webSettings = myWebView.settings
        webSettings.javaScriptEnabled = true


        // Loads only when the WebView shows no page yet.
        if (TextUtils.isEmpty(myWebView.url))
            dataBind.webview.loadUrl(intent.getStringExtra(KEY_URL))


    }

    /**
     * Back always closes the screen instead of stepping back through WebView history.
     */
    override fun onBackPressed() {
        finish()
    }

    override val layoutId: Int get() {
        return R.layout.activity_webview
    }

    override fun onStart() {
        super.onStart()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    override fun onStop() {
        super.onStop()
        // Lets the sensor rotate to any orientation again once the screen is no longer visible.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    private class MyWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Loading the URL here and returning true keeps every followed link inside this
            // WebView.
            view.loadUrl(url)
            return true
        }
    }

    companion object {
        const val KEY_URL = "KeyForUrl"

        /**
         * The URL is stored under KEY_URL, the key onCreate reads.
         */
        fun createIntent(context: Context, url: String): Intent {
            val intent = Intent(context, CustomVideoActivity::class.java)
            intent.putExtra(KEY_URL, url)
            return intent
        }
    }
}
