package androidx.activity;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.obbelor.automaticclicker.autotap.technologies.service.AccessibilityAutoClickService;

/** The screens' view lookup and the check that this app's accessibility service is on. */
public final class b0_2 {

    /** The view with this id among the root's children, or null. */
    public static View l(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** True when this app's accessibility service is among the enabled ones. */
    public static boolean g(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        ComponentName own = new ComponentName(context, AccessibilityAutoClickService.class);
        if (enabled != null) {
            for (String service : enabled.split(":")) {
                if (own.equals(ComponentName.unflattenFromString(service))) {
                    return true;
                }
            }
        }
        return false;
    }
}
