package com.fennomex.meta.settings.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fennomex.meta.R

/** Base of the settings-style screens: applies the app's theme before the activity is created. */
open class ThemedSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate, which may inflate views.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}
