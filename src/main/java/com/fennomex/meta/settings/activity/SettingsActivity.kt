/*
 * Shows the apps settings fragment in the content area, on top of the theme set up by
 * ThemedSettingsActivity.
 */
package com.fennomex.meta.settings.activity

import android.os.Bundle
import com.fennomex.meta.settings.fragment.AppsSettingsFragment

/** Hosts the apps settings. */
class SettingsActivity : ThemedSettingsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and adding it again would make a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, AppsSettingsFragment()).commit()
        }
    }
}
