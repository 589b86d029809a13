/*
 * Walks the free apps screen the way a user would. The good button on the main toolbar starts it
 * for a result, and the list shows apps with an ad placed among them. Tapping the ad opens a store
 * page, while tapping an app finishes the screen with that app's link, which then lands in the
 * main search field. A second test checks the title and the home button against the fragment back
 * stack.
 */
package com.fennomex.meta.good.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BrowserToolbarBaseBinding;
import app.binding.MainActivityBinding;

import com.fennomex.meta.MainActivity;
import com.fennomex.meta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The free apps screen, opened from the main toolbar's good button as a user would. */
@RunWith(RobolectricTestRunner.class)
public class GoodActivityTest {

    @Test
    public void pickingAnAppPutsItsLinkIntoTheSearchField() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // The include field is typed as the base binding, which already exposes the good button
        // and the search include.
        BrowserToolbarBaseBinding toolbar = ((MainActivityBinding) DataBindingUtil.getBinding(content)).navigationInclude;
        ShadowActivity shadowMain = shadowOf(main);
        toolbar.goodButton.performClick();
        // The click must start the screen for a result, not with a plain start.
        ShadowActivity.IntentForResult request = shadowMain.getNextStartedActivityForResult();
        assertEquals(GoodActivity.class.getName(), request.intent.getComponent().getClassName());

        // The screen is built from the intent the main activity sent, so any extras in it reach
        // GoodActivity.
        GoodActivity good = Robolectric.buildActivity(GoodActivity.class, request.intent).setup().get();
        RecyclerView list = good.findViewById(R.id.rlvWebsiteList);
        // Seven rows in total, and the row at position 3 has view type 101, which is the ad row.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(101, list.getAdapter().getItemViewType(3));
        TextView firstName = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txvName);
        TextView firstLetter = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txvLetter);
        assertEquals("Notes", firstName.getText().toString());
        assertEquals("N", firstLetter.getText().toString());
        ImageView firstIcon = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imvIcon);
        // The drawable must come from the resource named by the app's icon field.
        assertEquals(R.drawable.ic_notes, shadowOf(firstIcon.getDrawable()).getCreatedFromResId());
        TextView adTitle = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.native_ad_title);
        assertEquals("App Lock", adTitle.getText().toString());

        // The ad opens its app's store page.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The ad click starts a view intent with the market URI for its app, rather than returning
        // a result.
        Intent store = shadowOf(good).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.fennomex.applock", store.getDataString());

        // Position 5 sits after the ad, so it is the fifth item.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(5);
        // Because of the ad at position 3, adapter position 5 is the fifth app item.
        assertEquals("QR Scanner", ((TextView) row.itemView.findViewById(R.id.txvName)).getText().toString());
        row.itemView.performClick();
        // Picking an app finishes the screen with RESULT_OK and the app's link in the EXTRA_URL
        // extra.
        assertTrue(good.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(good).getResultCode());
        Intent result = shadowOf(good).getResultIntent();
        assertEquals("https://example.com/apps/scanner", result.getStringExtra("EXTRA_URL"));

        // The result is passed back to the main activity by hand, the way the system would deliver
        // it, so the main screen's result handling is what fills the search field.
        shadowMain.receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("https://example.com/apps/scanner", toolbar.searchInclude.search.getText().toString());
    }

    @Test
    public void homePopsTheBackStackWithTheTitleThenGoesBack() {
        GoodActivity good = Robolectric.buildActivity(GoodActivity.class).setup().get();
        CharSequence title = good.getSupportActionBar().getTitle();
        // The back stack entry's name is used as the action bar title while that entry is on top.
        good.getSupportFragmentManager().beginTransaction().add(new Fragment(), null).addToBackStack("Details").commit();
        good.getSupportFragmentManager().executePendingTransactions();
        assertEquals("Details", good.getSupportActionBar().getTitle());

        // The first home click pops the entry and restores the title the screen started with,
        // without finishing the screen.
        shadowOf(good).clickMenuItem(android.R.id.home);
        assertEquals(title, good.getSupportActionBar().getTitle());
        assertFalse(good.isFinishing());
        // With the back stack now empty, home finishes the activity.
        shadowOf(good).clickMenuItem(android.R.id.home);
        assertTrue(good.isFinishing());
    }
}
