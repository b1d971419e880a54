// Stand-in for the colour picker library: a small working colour wheel.
package render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws a wheel of colour cells in rings around a white centre: the hue follows the angle and the saturation the
 * distance from the centre; ring r of density rings holds 6r cells.
 */
public class WheelRenderer {
    private final boolean round;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelRenderer(boolean round) {
        this.round = round;
    }

    /** The colour of the cell nearest to (dx, dy) from the centre of a wheel of this radius. */
    public int colorAt(float dx, float dy, float radius, int density) {
        int ring = Math.min(density, Math.round((float) Math.hypot(dx, dy) / radius * density));
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
        return color(ring, (int) Math.round(angle / 360 * cells(ring)) % cells(ring), density);
    }

    /** Draws the wheel, ringing the cell of the selected colour. */
    public void draw(Canvas canvas, float cx, float cy, float radius, int density, int selected) {
        float step = radius / density;
        float size = step * 0.45f;
        for (int ring = 0; ring <= density; ring++) {
            for (int cell = 0; cell < cells(ring); cell++) {
                double angle = Math.toRadians(360.0 * cell / cells(ring));
                float x = cx + (float) (Math.cos(angle) * ring * step);
                float y = cy + (float) (Math.sin(angle) * ring * step);
                int color = color(ring, cell, density);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                drawCell(canvas, x, y, size);
                if (color == selected) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(size / 3);
                    paint.setColor(Color.BLACK);
                    drawCell(canvas, x, y, size);
                }
            }
        }
    }

    private void drawCell(Canvas canvas, float x, float y, float size) {
        if (round) {
            canvas.drawCircle(x, y, size, paint);
        } else {
            canvas.drawRect(x - size, y - size, x + size, y + size, paint);
        }
    }

    private static int cells(int ring) {
        return Math.max(1, ring * 6);
    }

    private static int color(int ring, int cell, int density) {
        return Color.HSVToColor(new float[]{360f * cell / cells(ring), (float) ring / density, 1f});
    }
}
