/*
 * Sets up the main screen through data binding and wires two toolbar buttons. The good button
 * starts GoodActivity for a result, and onActivityResult puts the returned URL into the search
 * field. The more button starts the settings screen without expecting a result.
 */
package com.fennomex.meta

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.MainActivityBinding
import com.fennomex.meta.good.activity.GoodActivity
import com.fennomex.meta.settings.activity.SettingsActivity

/**
 * The main screen: the toolbar's good button picks a free app's link into the search field, the
 * more button opens the settings.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Set in onCreate; the result callback reads it, which relies on onCreate having run first.
     */
    private lateinit var binding: MainActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The toolbar lives in an included layout, so its views are reached through
        // navigationInclude.
        binding.navigationInclude.goodButton.setOnClickListener {
            startActivityForResult(Intent(this, GoodActivity::class.java), REQUEST_GOOD)
        }
        binding.navigationInclude.moreButton.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other requests, or a canceled result, leave the field unchanged.
        if (requestCode == REQUEST_GOOD && resultCode == Activity.RESULT_OK) {
            // A null intent gives null through the safe call rather than a crash.
            binding.navigationInclude.searchInclude.search.setText(data?.getStringExtra("EXTRA_URL"))
        }
    }

    companion object {
        /**
         * Matches the code passed to startActivityForResult above.
         */
        private const val REQUEST_GOOD = 1
    }
}
