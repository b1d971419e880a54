/*
 * Holds one script row's views as final fields, so the row is searched once and then read
 * directly; the constructor stores each argument unchecked.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of item_script, one row of the script list. */
public final class ItemScriptBinding {
    public final ConstraintLayout root;
    public final ImageView ivActive;
    public final ImageView ivDelete;
    public final ImageView ivDuplicate;
    public final ImageView ivRename;
    public final ImageView ivVector;
    public final TextView tvMode;
    public final TextView tvName;

    /**
     * Takes the views in field order. tvMode and tvName are the only text views and all five icons
     * are ImageViews, so a swap among arguments of the same type still compiles.
     */
    public ItemScriptBinding(ConstraintLayout root, ImageView ivActive, ImageView ivDelete, ImageView ivDuplicate, ImageView ivRename, ImageView ivVector, TextView tvMode, TextView tvName) {
        this.root = root;
        this.ivActive = ivActive;
        this.ivDelete = ivDelete;
        this.ivDuplicate = ivDuplicate;
        this.ivRename = ivRename;
        this.ivVector = ivVector;
        this.tvMode = tvMode;
        this.tvName = tvName;
    }
}
