/*
 * Starts MainActivity the way the manifest does, then checks that the application and the data
 * binding are in place on the content view. It prints an indented tree of the window's views, with
 * ids, tooltips and text, and saves a picture of the window to a PNG file. Native graphics mode is
 * used so that drawing to a bitmap produces real pixels.
 */
package com.fennomex.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.binding.BrowserToolbarBinding;
import app.binding.MainActivityBinding;
import app.binding.MainTabBarBinding;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, and the README's start command: launches MainActivity through the manifest,
 * prints what the main screen shows and saves it as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenStartTest {

    @Test
    public void appStartsOnTheBoundMainScreen() throws Exception {
        // setup() runs the activity through create, start and resume, so layout and bindings are
        // done before anything is read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof BrowserApp);
        assertSame(activity.getApplication(), BrowserApp.instance);

        // The first child of the content frame is the layout's root, and that is where the binding
        // is attached.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        MainActivityBinding binding = DataBindingUtil.getBinding(content);
        assertTrue(binding.progressInclude instanceof MainTabBarBinding);
        BrowserToolbarBinding toolbar = (BrowserToolbarBinding) binding.navigationInclude;
        assertSame(toolbar.searchInclude.search, toolbar.searchInclude.getRoot());

        View screen = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("Main screen:\n");
        describe(screen, 1, out);
        System.out.print(out);
        // The "Free apps" tooltip only appears once the toolbar bindings have run, so finding it
        // in the printed tree shows they ran.
        assertTrue(out.toString().contains("tooltip \"Free apps\""));

        // The bitmap is the size of the whole decor view, so the picture includes everything the
        // window draws.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory. The target folder must already exist, or
        // opening the stream throws.
        File png = new File("target/main-screen.png");
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
        assertEquals(screen.getWidth(), bitmap.getWidth());
    }

    /**
     * Writes one line per view, indented by two spaces per level, and then recurses into the
     * children one level deeper. A line might read "ImageButton #button_more" followed by its
     * tooltip.
     */
    private static void describe(View view, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        // Views with no id get no name, which also avoids looking up a resource that does not
        // exist.
        if (view.getId() != View.NO_ID) {
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view.getTooltipText() != null) {
            out.append(" tooltip \"").append(view.getTooltipText()).append('"');
        }
        // Empty text is left out, so only text views that show something add a text part.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" text \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), depth + 1, out);
            }
        }
    }
}
