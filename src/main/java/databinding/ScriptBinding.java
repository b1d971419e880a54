/*
 * Holds the script list screen's views as final fields, set once and unchecked by the constructor.
 * The header arrives already bound as a HeaderBinding, and rvScripts is the RecyclerView of script
 * rows.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of activity_script that ScriptActivity and its handlers use. */
public final class ScriptBinding {
    public final ConstraintLayout root;
    public final HeaderBinding header;
    public final ImageView ivNoScript;
    public final FrameLayout nativeSmallFramelay;
    public final LinearLayout nativeSmallLinlay;
    public final RecyclerView rvScripts;

    /**
     * Each argument maps to the field of the same name, and a null is stored as it is.
     */
    public ScriptBinding(ConstraintLayout root, HeaderBinding header, ImageView ivNoScript, FrameLayout nativeSmallFramelay, LinearLayout nativeSmallLinlay, RecyclerView rvScripts) {
        this.root = root;
        this.header = header;
        this.ivNoScript = ivNoScript;
        this.nativeSmallFramelay = nativeSmallFramelay;
        this.nativeSmallLinlay = nativeSmallLinlay;
        this.rvScripts = rvScripts;
    }
}
