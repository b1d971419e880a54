/*
 * Builds a point's marker window in code: a TextView with an oval background holds the label. The
 * view is sized square from the stored point size, so the oval is a circle.
 */
package views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.clicker.util.UnitConverter;
import com.obbelor.automaticclicker.autotap.technologies.R;

import prefs.ConfigDefaults;

/** A point's window: a round marker of the set point size with its label ("1", "S1", "E1") in txtPoint. */
public final class PointOverlayView extends FrameLayout {
    public final TextView txtPoint;

    public PointOverlayView(Context context, String label) {
        super(context);
        // The size is read from preferences each time a marker is built, so markers made after the
        // setting changes use the new size while existing ones keep theirs.
        int size = (int) UnitConverter.dpToPx(ConfigDefaults.getPointSize(), context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xCC1565C0);
        // Stroke width is given in pixels, not dp, so the white ring has the same pixel width on
        // every screen density.
        circle.setStroke(3, Color.WHITE);
        txtPoint = new TextView(context);
        // Giving the label the txtPoint id lets code that holds only the window find it with
        // findViewById.
        txtPoint.setId(R.id.txtPoint);
        txtPoint.setGravity(Gravity.CENTER);
        txtPoint.setTextColor(Color.WHITE);
        txtPoint.setBackground(circle);
        txtPoint.setText(label);
        addView(txtPoint, new LayoutParams(size, size));
    }
}
