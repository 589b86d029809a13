/*
 * Runs the Android-facing helpers of Extensions under Robolectric: colour and geometry maths,
 * SharedPreferences-backed property delegates, view, clipboard and dialog helpers, and shape
 * elevation propagation. A final test covers small value, text, path and component helpers. Every
 * test uses the application wrapped in the app theme, and the activity-based checks rely on
 * BrowserApp's application component. Background work is forced inline and the main looper is
 * idled so asynchronous results land before the asserts.
 */
package com.google.android.material.internal;

import static org.junit.Assert.*;

import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.*;
import com.fennomex.meta.*;
import entries.Entry;
import java.io.*;
import java.util.*;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.properties.ReadWriteProperty;
import model.Maybe;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import profile.Profile;
import shape.*;
import snapshot.EntrySnapshot;

@RunWith(RobolectricTestRunner.class)
public class ExtensionsViewsTest {
    /**
     * Views and dialogs are built on the application context wrapped in the app theme, so theme
     * attributes resolve when they inflate.
     */
    private final Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void coloursAndGeometry() {
        // Alpha is dropped: 0xFF112233 becomes "#112233".
        assertEquals("#112233", Extensions.colorToHex(0xFF112233));
        assertEquals(Color.WHITE, Extensions.contrastingTextColor(Color.RED));
        assertEquals(Color.WHITE, Extensions.contrastingTextColor(0xFF008CFF));
        // The switch from white to black text lies between the greys 0x8B8B8B and 0x8D8D8D.
        assertEquals(Color.WHITE, Extensions.contrastingTextColor(0xFF8B8B8B));
        assertEquals(Color.BLACK, Extensions.contrastingTextColor(0xFF8D8D8D));
        Drawable d = new ColorDrawable();
        Extensions.setSrcInColorFilter(d, Color.RED);
        assertEquals(new BlendModeColorFilter(Color.RED, BlendMode.SRC_IN), d.getColorFilter());
        // The third argument is not clamped to 0..1: 2 + (10 - 2) * 2 = 18.
        assertEquals(18f, Extensions.lerp(2, 10, 2), 0);
        assertEquals(5f, Extensions.distance(1, 1, 4, 5), 0);
        // From a point near any corner of the 10 by 10 box, the opposite corner is hypot(9, 9)
        // away, so all four cases give the same answer.
        for (float[] s : new float[][] {{9, 9}, {1, 9}, {1, 1}, {9, 1}}) {
            assertEquals(Math.hypot(9, 9), Extensions.distanceToFurthestCorner(s[0], s[1], 0, 0, 10, 10), 1e-4);
        }
    }

    @Test
    public void preferenceDelegatesReadBackWhatIsWritten() {
        SharedPreferences p = Extensions.appComponent(ctx).sharedPreferences();
        // The property reference only fills the delegate signature; the key comes from the string
        // resource, as the shared key of d and e shows.
        PropertyReference0Impl k = new PropertyReference0Impl(Object.class, "k", "k", 0);
        ReadWriteProperty<Object, Boolean> d = Extensions.booleanPreference(p, R.string.settings_apps, R.bool.abc_config_actionMenuItemAllCaps);
        ReadWriteProperty<Object, Boolean> e = Extensions.booleanPreference(p, R.string.settings_apps, false);
        ReadWriteProperty<Object, String> s = Extensions.stringPreference(p, R.string.home, "none");
        // Nothing is stored yet, so each delegate returns its default: the bool resource resolves
        // to true, e's default is false, and the string delegate returns "none".
        assertTrue(d.getValue(this, k));
        assertFalse(e.getValue(this, k));
        assertEquals("none", s.getValue(this, k));
        d.setValue(this, k, false);
        assertFalse(d.getValue(this, k));
        // e and d use the same resource key, so the value written through e is the one d reads.
        e.setValue(this, k, true);
        assertTrue(d.getValue(this, k));
        s.setValue(this, k, "x");
        // The string delegate stores under the resolved key text, so a plain getString sees it.
        assertEquals("x", p.getString(ctx.getString(R.string.home), null));
    }

    @Test
    public void viewsAndDialogs() {
        FrameLayout parent = new FrameLayout(ctx);
        View v = new View(ctx);
        parent.addView(v);
        // The helper returns the former parent, and null once the view is already detached.
        assertSame(parent, Extensions.removeFromParent(v));
        assertNull(Extensions.removeFromParent(v));
        Extensions.setTooltip(v, "Tip");
        assertEquals("Tip", v.getTooltipText());
        assertFalse(Extensions.isScrollable(v));
        ScrollView sv = new ScrollView(ctx);
        View tall = new View(ctx);
        tall.setMinimumHeight(500);
        sv.addView(tall);
        // A 100 by 100 viewport around a 500-high child leaves 400 pixels of scroll range.
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        sv.measure(spec, spec);
        sv.layout(0, 0, 100, 100);
        assertTrue(Extensions.isScrollable(sv));
        // At the bottom (400 = 500 - 100) the view can still scroll up, so it still counts as
        // scrollable.
        sv.scrollTo(0, 400);
        assertTrue(Extensions.isScrollable(sv));
        ClipboardManager cm = ctx.getSystemService(ClipboardManager.class);
        Extensions.copyUrl(cm, "http://a");
        assertEquals("http://a", cm.getPrimaryClip().getItemAt(0).getText());

        assertTrue(Extensions.createStyledDialog(new AlertDialog.Builder(ctx)).getWindow().getDecorView().getBackground() instanceof InsetDrawable);
        List<Pair<String, String>> items = Arrays.asList(new Pair<>("a", "A"), new Pair<>("b", "B"), new Pair<>("c", "C"));
        String[] got = {null};
        AlertDialog.Builder b = new AlertDialog.Builder(ctx);
        // Labels are the second value of each pair, and the item whose first value equals "b"
        // starts checked. A click reports the first value of the pair clicked.
        Extensions.withSingleChoiceItems(b, items, "b", key -> { got[0] = key; return Unit.INSTANCE; });
        ListView list = b.show().getListView();
        assertEquals(1, list.getCheckedItemPosition());
        assertEquals("C", list.getAdapter().getItem(2));
        list.performItemClick(null, 2, 2);
        assertEquals("c", got[0]);

        ImageView iv = new ImageView(ctx);
        Bitmap bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xFFF80000);
        // Background tasks now run on the calling thread, and idling the main looper delivers
        // whatever they post, so the filter is set before the assert.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Extensions.setImageBitmapWithPalette(iv, bmp, true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // A solid 0xF80000 bitmap yields the same RGB at alpha 0x80 as an SRC_ATOP filter; passing
        // false clears the filter again.
        assertEquals(new PorterDuffColorFilter(0x80F80000, PorterDuff.Mode.SRC_ATOP), iv.getColorFilter());
        Extensions.setImageBitmapWithPalette(iv, bmp, false);
        assertNull(iv.getColorFilter());

        int[] redraws = {0};
        // Counts invalidateElevation calls, so the test can see which elevation updates redraw the
        // background.
        ShapeBackground bg = new ShapeBackground(0) { public void invalidateElevation() { redraws[0]++; } };
        parent.setElevation(3);
        parent.addView(v);
        v.setBackground(bg);
        // setShapeElevation sets the view's ShapeBackground offset to 4. It is repeated with the
        // same value and also applied to an ImageView whose background is not a ShapeBackground.
        Extensions.setShapeElevation(v, 4);
        Extensions.setShapeElevation(v, 4);
        Extensions.setShapeElevation(iv, 4);
        Extensions.setParentElevation(v, bg);
        // With an overlay present but disabled, the parent elevation stays 0. Only once the
        // overlay is enabled is the parent's 3 copied.
        bg.state.overlay = new ShapeBackground.Overlay();
        Extensions.setParentElevation(v, bg);
        assertEquals(0, bg.state.parentElevation, 0);
        bg.state.overlay.enabled = true;
        Extensions.setParentElevation(v, bg);
        Extensions.setParentElevation(v, bg);
        assertEquals(3, bg.state.parentElevation, 0);
        assertEquals(4, bg.state.offset, 0);
        // Across the three setShapeElevation and four setParentElevation calls, exactly two
        // redraws occur.
        assertEquals(2, redraws[0]);

        StateListDrawable sl = new StateListDrawable();
        sl.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(1));
        // SDK 35 has no getStateDrawableIndex: the lookup falls back to the drawable itself.
        assertSame(sl, Extensions.getStateDrawable(sl, android.R.attr.state_pressed));
    }

    @Test
    public void theRest() {
        assertEquals("x", Extensions.valueOrNull(new Maybe.Some<>("x")));
        assertNull(Extensions.valueOrNull(Maybe.None.INSTANCE));
        assertEquals(new EntrySnapshot(7, "T", "u", null, 2), Extensions.snapshot(new Entry(7, "T", "u", null, 2)));
        // Only style 1 gives AlternateCorner; 0 and 2 both give DefaultCorner.
        assertTrue(Extensions.createCornerStyle(0) instanceof DefaultCorner && Extensions.createCornerStyle(1) instanceof AlternateCorner && Extensions.createCornerStyle(2) instanceof DefaultCorner);
        assertEquals(0, Extensions.createEdgeStyle().type);
        // Pairs of input and expected output: case swapping covers Greek alpha as well as ASCII
        // letters, and a digit passes through unchanged.
        int[] swaps = {'a', 'A', 'A', 'a', '1', '1', 0x3b1, 0x391, 0x391, 0x3b1};
        for (int i = 0; i < swaps.length; i += 2) {
            assertEquals(swaps[i + 1], Extensions.swapCase(swaps[i]));
        }
        File dir = new File("d");
        Profile pr = new Profile(3);
        assertEquals("[d/b_3, d/e_3, d/me_3, d/m_3, d/w_3, d/wp_3]",
                Arrays.asList(Extensions.n(dir, pr), Extensions.o(dir, pr), Extensions.p(dir, pr), Extensions.q(dir, pr), Extensions.r(dir, pr), Extensions.s(dir, pr)).toString());
        Document doc = Jsoup.parse("<p>x</p>");
        // The block runs on the given document itself, so the returned HTML, including the
        // appended element, equals that document's own outerHtml.
        String html = Extensions.buildHtml(doc, d -> { d.body().appendElement("i"); return Unit.INSTANCE; });
        assertTrue(html.contains("<i></i>"));
        assertEquals(doc.outerHtml(), html);

        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment f = new Fragment();
        // A fragment not yet added has no host, so the lookup throws. Once added, it resolves to
        // the same application component as its activity.
        assertThrows(NullPointerException.class, () -> Extensions.appComponent(f));
        act.getSupportFragmentManager().beginTransaction().add(f, "f").commitNow();
        assertSame(BrowserApp.instance.applicationComponent, Extensions.appComponent(f));
        assertSame(BrowserApp.instance.applicationComponent, Extensions.appComponent(act));

        boolean[] closed = {false};
        Extensions.closeQuietly(() -> closed[0] = true);
        // closeQuietly calls close and swallows the IOException, so this call must not throw.
        Extensions.closeQuietly(() -> { throw new IOException("quiet"); });
        assertTrue(closed[0]);
    }
}
