/*
 * Shows the privacy policy from AdHelper.privacyPolicyUrl in a WebView. onCreate binds the layout
 * and fails with the missing view's resource name. It loads the page only when AdHelper reports a
 * network connection; otherwise it shows a toast and leaves the WebView empty. refreshWebView
 * loads the stored url and needs both binding and url to be set by onCreate first.
 */
package com.obbelor.automaticclicker.autotap.technologies;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.b0_2;
import app.clicker.util.AdHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import databinding.PolicyBinding;

import androidx.appcompat.app.AppCompatActivity;

public class PolicyActivity extends AppCompatActivity {
    /**
     * Null until onCreate builds it; refreshWebView dereferences it.
     */
    public PolicyBinding binding= null;
    public String url;
    public final AdHelper helper=new AdHelper();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_policy, null, false);

        // Bind the layout's views; the first one that is missing is reported by its resource name
        int id = R.id.main;
        RelativeLayout main = (RelativeLayout) b0_2.l(root, id);
        if (main != null) {
            id = R.id.webView;
            WebView webView = (WebView) b0_2.l(root, id);
            if (webView != null) {
                binding = new PolicyBinding((RelativeLayout) root, main, webView);
                setContentView((RelativeLayout) binding.root);

                // Obtain the FirebaseAnalytics instance.
                FirebaseAnalytics.getInstance(this);
                // Copied before refreshWebView runs, because that method reads this field and not
                // the helper.
                url=helper.privacyPolicyUrl;

                // The WebView settings are applied only on the connected path, before the first
                // load: a wide viewport with overview mode fits the page to the screen width, and
                // zoom is enabled with built-in controls.
                if (helper.isNetworkConnected(this)) {
                    ((WebView) binding.webView).setWebViewClient(new WebViewClient());
                    ((WebView) binding.webView).getSettings().setUseWideViewPort(true);
                    ((WebView) binding.webView).getSettings().setLoadWithOverviewMode(true);
                    ((WebView) binding.webView).getSettings().setSupportZoom(true);
                    ((WebView) binding.webView).getSettings().setBuiltInZoomControls(true);
                    // The view argument is ignored; the binding's WebView is what gets loaded.
                    refreshWebView((WebView) binding.webView);
                    Toast.makeText(getApplicationContext(), "Please wait policy will be load", Toast.LENGTH_SHORT).show();
                } else {

                    Toast.makeText(getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                // Returning here skips the throw below, which is reached only when main or webView
                // was not found.
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void refreshWebView(View v) {

        ((WebView) binding.webView).loadUrl(url);


    }
}
