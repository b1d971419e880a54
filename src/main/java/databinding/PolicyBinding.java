/*
 * Holds the policy screen's two layouts and its WebView as final fields, stored by the constructor
 * without checks.
 */
package databinding;

import android.webkit.WebView;
import android.widget.RelativeLayout;

/** The views of activity_policy that PolicyActivity uses. */
public final class PolicyBinding {
    public final RelativeLayout root;
    public final RelativeLayout main;
    public final WebView webView;

    public PolicyBinding(RelativeLayout root, RelativeLayout main, WebView webView) {
        this.root = root;
        this.main = main;
        this.webView = webView;
    }
}
