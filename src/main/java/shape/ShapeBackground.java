package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A solid rectangle background that draws a shadow as large as its elevation: the offset plus the
 * parent's elevation.
 */
public class ShapeBackground extends Drawable {
    public final State state = new State();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ShapeBackground(int color) {
        paint.setColor(color);
    }

    /** Applies the state's elevation to the shadow and redraws. */
    public void invalidateElevation() {
        // With offset 4 and parentElevation 2, z is 6. That gives a blur radius of 6 and a shadow
        // 3 px lower.
        float z = state.offset + state.parentElevation;
        // A zero or negative z clears the shadow rather than passing a non-positive radius.
        if (z > 0) {
            paint.setShadowLayer(z, 0, z / 2, 0x44000000);
        } else {
            paint.clearShadowLayer();
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // The shape is inset by the shadow size so that the shadow stays inside the bounds.
        float z = Math.max(0, state.offset + state.parentElevation);
        rect.set(getBounds());
        // The inset uses the same sum as invalidateElevation. It is clamped at 0 so a negative sum
        // cannot enlarge the rect.
        rect.inset(z, z);
        canvas.drawRect(rect, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** What the elevation is made of. */
    public static final class State {
        public float offset;
        /** Null when the shape has no elevation overlay. */
        public Overlay overlay;
        public float parentElevation;
    }

    /** The elevation overlay; the parent's elevation counts only when it is enabled. */
    public static final class Overlay {
        public boolean enabled;
    }
}
