/*
 * Backs the RecyclerView of saved scripts. Each row shows a script's label and mode and wires four
 * icons to listeners for service toggle, rename, duplicate and delete. onCreateViewHolder inflates
 * the row layout and checks its required views into an ItemScriptBinding, and onBindViewHolder
 * fills in the text and attaches fresh listeners. Those listeners hold the adapter and the holder,
 * and they reach the ScriptActivity through the listener field, which the constructor restricts to
 * ScriptCallbacks.
 */
package scripts.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.b0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obbelor.automaticclicker.autotap.technologies.R;
import com.obbelor.automaticclicker.autotap.technologies.ScriptActivity.ScriptCallbacks;

import java.util.ArrayList;
import java.util.List;

import model.config.AutoClickerConfig;

import databinding.ItemScriptBinding;

public final class ScriptAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The field is declared as the interface but only ever set from a ScriptCallbacks argument,
     * which is why the row listeners can cast it back.
     */
    public final ScriptActionListener listener;
    /**
     * The constructor replaces this empty list with the caller's list itself, not a copy. Items
     * the caller adds therefore show up once the adapter is notified.
     */
    public List<AutoClickerConfig> scripts = new ArrayList();

    /**
     * Two callbacks, each given a row's adapter position.
     */
    public interface ScriptActionListener {
        void onScriptEditClick(int position);

        void onScriptDeleteClick(int position);
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach its views without looking them up
     * again.
     */
    public static final class ScriptViewHolder extends RecyclerView.ViewHolder {
        public final ItemScriptBinding binding;

        public ScriptViewHolder(ItemScriptBinding binding) {
            // The binding's root is the item layout's top ConstraintLayout, and it becomes the
            // holder's itemView.
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    public ScriptAdapter(Context context, List scripts, ScriptCallbacks listener) {
        this.context = context;
        this.scripts = scripts;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The row count follows the list's size directly. It stays correct only if every change to
        // the list is followed by a notify call.
        return this.scripts.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ScriptViewHolder holder = (ScriptViewHolder) viewHolder;
        // Four new listeners are created on every bind, and each stores the holder rather than a
        // position. They read the position when clicked, so a recycled or moved row acts on its
        // current item. The mode line shows "Single-Point Mode" when the script's selected flag is
        // true and "Multi-Point Mode" otherwise.
        ItemScriptBinding itemScriptBinding = holder.binding;
        ((TextView) itemScriptBinding.tvName).setText(this.scripts.get(position).label);
        ((TextView) itemScriptBinding.tvMode).setText(this.scripts.get(position).selected ? "Single-Point Mode" : "Multi-Point Mode");
        ((ImageView) itemScriptBinding.ivActive).setOnClickListener(new ServiceToggleListener(this, holder));
        ((ImageView) itemScriptBinding.ivRename).setOnClickListener(new RenameScriptListener(this, holder));
        ((ImageView) itemScriptBinding.ivDuplicate).setOnClickListener(new DuplicateScriptListener(this, holder));
        ((ImageView) itemScriptBinding.ivDelete).setOnClickListener(new DeleteScriptListener(this, holder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. The parent
        // is still passed so the row's layout params are resolved against it.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_script, parent, false);
        // Each of the seven views is checked in turn, with missingId updated first, so a failure
        // names the first absent ID.
        int missingId = R.id.ivActive;
        ImageView imageView = (ImageView) b0_2.l(inflate, R.id.ivActive);
        if (imageView != null) {
            missingId = R.id.ivDelete;
            ImageView imageView2 = (ImageView) b0_2.l(inflate, R.id.ivDelete);
            if (imageView2 != null) {
                missingId = R.id.ivDuplicate;
                ImageView imageView3 = (ImageView) b0_2.l(inflate, R.id.ivDuplicate);
                if (imageView3 != null) {
                    missingId = R.id.ivRename;
                    ImageView imageView4 = (ImageView) b0_2.l(inflate, R.id.ivRename);
                    if (imageView4 != null) {
                        missingId = R.id.ivVector;
                        ImageView imageView5 = (ImageView) b0_2.l(inflate, R.id.ivVector);
                        if (imageView5 != null) {
                            missingId = R.id.tvMode;
                            TextView textView = (TextView) b0_2.l(inflate, R.id.tvMode);
                            if (textView != null) {
                                missingId = R.id.tvName;
                                TextView textView2 = (TextView) b0_2.l(inflate, R.id.tvName);
                                if (textView2 != null) {
                                    // This line is reached only when all seven views are non-null.
                                    return new ScriptViewHolder(new ItemScriptBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, imageView5, textView, textView2));
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached when any check fails, and the message names the failed ID's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
