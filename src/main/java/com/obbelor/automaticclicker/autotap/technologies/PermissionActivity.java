/*
 * Consent screen: the user must tick the terms checkbox before the allow button opens the system
 * accessibility settings, aimed at this app's AccessibilityAutoClickService. onCreate inflates the
 * layout, checks every required view, stores the binding in the public field and then wires the
 * listeners that read it. The deny button sends the task back and ends the process. Each onResume
 * asks b0_2.g about this activity and, when it returns true, opens MainActivity and closes this
 * screen; that includes the return from the settings screen started here.
 */
package com.obbelor.automaticclicker.autotap.technologies;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.b0_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.obbelor.automaticclicker.autotap.technologies.service.AccessibilityAutoClickService;

import databinding.PermissionBinding;

import androidx.appcompat.app.AppCompatActivity;

public class PermissionActivity extends AppCompatActivity {
    /**
     * Set once in onCreate before any listener is attached; the click listeners read the checkbox
     * state through it.
     */
    public PermissionBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_permission, null, false);

        // Bind the layout's views; the first one that is missing is reported by its resource name
        PermissionBinding inflated = null;
        // Declared outside the labelled block so that, after an early break, it still holds the
        // resource id of the lookup that failed.
        int id;
        bind:
        {
            id = R.id.cardView;
            // Views that are only checked and never kept still abort binding when they are absent.
            if ((CardView) b0_2.l(root, id) == null) break bind;
            id = R.id.cardView1;
            if ((CardView) b0_2.l(root, id) == null) break bind;
            id = R.id.check_terms_condition;
            CheckBox checkTermsCondition = (CheckBox) b0_2.l(root, id);
            if (checkTermsCondition == null) break bind;
            id = R.id.guideline;
            if ((Guideline) b0_2.l(root, id) == null) break bind;
            id = R.id.imageView2;
            if ((ImageView) b0_2.l(root, id) == null) break bind;
            id = R.id.ivAllow;
            ImageView ivAllow = (ImageView) b0_2.l(root, id);
            if (ivAllow == null) break bind;
            id = R.id.ivDeny;
            ImageView ivDeny = (ImageView) b0_2.l(root, id);
            if (ivDeny == null) break bind;
            id = R.id.textView2;
            if ((TextView) b0_2.l(root, id) == null) break bind;
            id = R.id.textView3;
            if ((TextView) b0_2.l(root, id) == null) break bind;
            id = R.id.textView4;
            if ((TextView) b0_2.l(root, id) == null) break bind;
            id = R.id.tvObserve;
            TextView tvObserve = (TextView) b0_2.l(root, id);
            if (tvObserve == null) break bind;
            id = R.id.tvPerform;
            TextView tvPerform = (TextView) b0_2.l(root, id);
            if (tvPerform == null) break bind;
            // Only the checkbox, the two buttons and the two text views are kept; reaching here
            // means every lookup above was non-null.
            inflated = new PermissionBinding((ConstraintLayout) root, checkTermsCondition, ivAllow, ivDeny, tvObserve, tvPerform);
        }
        // inflated stays null only when a break left the block. For example, a missing ivAllow
        // leaves id at R.id.ivAllow, and that resource name goes into the message.
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        binding = inflated;
        // The same root that was bound becomes the content, so the bound views are the ones on
        // screen.
        setContentView(root);

        binding.checkTermsCondition.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                binding.checkTermsCondition.setChecked(b);
            }
        });

        binding.ivAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Without the ticked checkbox the click only shows a toast and launches nothing.
                if (binding.checkTermsCondition.isChecked()) {
                    // A vendor-specific action is tried first. If no activity resolves it, the
                    // standard accessibility settings action is used, and if that also fails to
                    // resolve, the click does nothing.
                    Intent intent = new Intent("com.samsung.accessibility.installed_service");
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                        if (intent.resolveActivity(getPackageManager()) == null) {
                            return;
                        }
                    }
                    // Component string in package/class form: the package name, a slash, then the
                    // service's fully qualified class name. It is sent both as a direct extra and
                    // inside a bundle, under the settings fragment-args keys.
                    String service = getPackageName() + "/" + AccessibilityAutoClickService.class.getName();
                    Bundle bundle = new Bundle();
                    bundle.putString(":settings:fragment_args_key", service);
                    intent.putExtra(":settings:fragment_args_key", service);
                    intent.putExtra(":settings:show_fragment_args", bundle);
                    // The return from settings lands in onResume, which re-runs the b0_2.g check.
                    startActivityForResult(intent,101);
                } else {
                    Toast.makeText(getApplicationContext(), "Please Check Terms & Condition To Use App", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.ivDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Sends the task to the background and then kills this process, so the app exits
                // instead of only closing this screen.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                finish();
            }
        });
        // Html.fromHtml renders the font tag, so only the label prefix is blue; SPANNABLE keeps
        // those spans on the text.
        binding.tvObserve.setText(Html.fromHtml("<font color='blue'>Accessibility Permission : </font>This app use the Accessibility Service API for core functionality such as simulating taps and swipes on the screen."),
                TextView.BufferType.SPANNABLE);
        binding.tvPerform.setText(Html.fromHtml("<font color='blue'>Foreground Services : </font>Use foreground services to do functions such as automatic clicking for single and multiple point over the phone screen."),
                TextView.BufferType.SPANNABLE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on the first show as well as on every return, so if b0_2.g is already true at
        // launch the screen passes straight to MainActivity.
        if (b0_2.g(this)) {
            // SINGLE_TOP reuses a MainActivity already on top of the task instead of stacking a
            // new one; finish then removes this screen from the back stack.
            startActivity(new Intent(this, MainActivity.class).
                    setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        }
    }



}
