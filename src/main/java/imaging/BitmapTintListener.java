package imaging;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;

/**
 * Tints the image view with the vibrant (else the dominant) colour of the bitmap's palette.
 */
public class BitmapTintListener implements Palette.PaletteAsyncListener {
    private final Bitmap bitmap;
    private final ImageView imageView;

    public BitmapTintListener(Bitmap bitmap, ImageView imageView) {
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    @Override
    public void onGenerated(Palette palette) {
        // The palette is made in the background; a view that shows another bitmap by now keeps
        // its look.
        Drawable drawable = imageView.getDrawable();
        if (palette == null || !(drawable instanceof BitmapDrawable)
                || ((BitmapDrawable) drawable).getBitmap() != bitmap) {
            return;
        }
        // The vibrant swatch can be absent for dull images, hence the dominant fallback.
        Palette.Swatch swatch = palette.getVibrantSwatch();
        if (swatch == null) {
            swatch = palette.getDominantSwatch();
        }
        // Both swatches can be null; the view is then left untinted.
        if (swatch != null) {
            // Alpha 0x80 is 128 of 255, a half-transparent tint; SRC_ATOP paints only over the
            // image's own pixels.
            imageView.setColorFilter(ColorUtils.setAlphaComponent(swatch.getRgb(), 0x80), PorterDuff.Mode.SRC_ATOP);
        }
    }
}
