/*
 * Builds the apps settings screen from preference_apps, then adds one switch for each stored
 * preference whose key starts with the app prefix string. Each switch is titled with the key minus
 * that prefix and checked according to the stored value.
 */
package com.fennomex.meta.settings.fragment

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.SwitchPreferenceCompat
import com.fennomex.meta.R
import com.google.android.material.internal.appComponent
import javax.inject.Inject
import presenter.AppsSettingsPresenter

class AppsSettingsFragment : AbstractSettingsFragment() {
    @Inject
    internal lateinit var preferences: SharedPreferences

    override fun providePreferencesXmlResource(): Int = R.xml.preference_apps
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        // preferences must be filled here, before it is read below.
        AppsSettingsFragment_MembersInjector.injectPreferences(
            this,
            appComponent().sharedPreferences()
        )
        AppsSettingsPresenter(activity as AppCompatActivity)
        val map = preferences.all
        for (entry in map.entries) {
            val key = entry.key
            // Only keys carrying the app prefix become switches; the switch keeps the full key so
            // toggling writes back to the same entry.
            if (key.startsWith(getString(R.string.settings_app_prefix))) {
                val item =
                    SwitchPreferenceCompat(context, null)
                item.title = key.substring(getString(R.string.settings_app_prefix).length)
                item.key = key
                // The stored values under this prefix must be Booleans; any other type makes this
                // cast throw.
                val enable = entry.value as Boolean
                item.isChecked = enable
                this.preferenceScreen.addPreference(item)
            }
        }
    }
}
