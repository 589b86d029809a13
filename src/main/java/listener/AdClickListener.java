/*
 * On a click, starts a view intent for the store page of the ad item's package, using the activity
 * held since construction.
 */
package listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import model.AdItem;

/**
 * Opens the advertised app's page in the store.
 */
public final class AdClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AdItem adItem;

    public AdClickListener(Activity activity, AdItem adItem) {
        this.activity = activity;
        this.adItem = adItem;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + adItem.packageName)));
    }
}
