/*
 * Gives a dialog window a rounded background in the theme's colour, inset from the screen edges.
 * The colour, corner radius and inset are worked out here and set on the window as one
 * InsetDrawable.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;

/**
 * The app's look for dialogs.
 */
public final class DialogStyler {
    private DialogStyler() {
    }

    /**
     * Gives the dialog's window a rounded background in the theme's background colour, inset
     * from the screen edges.
     */
    public static void style(Context context, Dialog dialog) {
        TypedValue value = new TypedValue();
        int color = Color.WHITE;
        // The theme value is used only if it resolves to a colour literal. A missing attribute, or
        // one that resolves to some other kind of value, keeps the white fallback.
        if (context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            color = value.data;
        }
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        // Sizes are in dp scaled by density: at density 2 the radius is 16 px and the inset is 32
        // px on each side.
        background.setCornerRadius(8 * density);
        int inset = Math.round(16 * density);
        dialog.getWindow().setBackgroundDrawable(new InsetDrawable(background, inset));
    }
}
