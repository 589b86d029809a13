/*
 * Shows a one-column list of website entries read from the "tool" array of a JSON asset and
 * returns the tapped entry's link to the caller as an activity result. onCreate fills the shared
 * items list first, then builds a promotional view and hands it to the inner adapter through
 * headerView and headerPosition. When those are set, the adapter shows that view as an extra row
 * at position 3. The adapter's binding and the click handler both turn adapter positions back into
 * list indices by skipping that row. Up navigation pops the fragment back stack before falling
 * back to the default behaviour.
 */
package com.fennomex.meta.good.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcatalog.AppListLoader
import app.binding.RecyclerBaseBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.fennomex.meta.R
import com.fennomex.meta.settings.activity.ThemedSettingsActivity
import listener.AdClickListener
import model.AdItem
import model.WebsiteItem
import navigation.FragmentCallbacks
import org.json.JSONObject

class GoodActivity : ThemedSettingsActivity() {
    private lateinit var iBinding: RecyclerBaseBinding
    /**
     * The adapter and the click handler both read this list; it stays empty until onCreate
     * replaces it.
     */
    private var items: List<WebsiteItem> = ArrayList<WebsiteItem>()
    /**
     * Created on first access; as an inner class the adapter reads the activity's items directly.
     */
    private val adapterLazy = lazy { WebsiteAdapter() }
    private val adapter get() = adapterLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_good)

        iBinding = DataBindingUtil.setContentView(this, R.layout.activity_good)

        supportFragmentManager.addOnBackStackChangedListener(FragmentCallbacks(this))

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // With a span count of 1 the grid acts as a vertical list; it must be set before the
        // adapter so onAttachedToRecyclerView finds a GridLayoutManager to give the span lookup
        // to.
        iBinding.recyclerView.layoutManager = GridLayoutManager(this, 1).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        iBinding.recyclerView.adapter = adapter

        // Any failure while reading or parsing leaves an empty list, so no rows and no ad row
        // appear; every parsed entry is tagged type 1 and language "en".
        this.items = try {
            val list = ArrayList<WebsiteItem>()
            val json = AppListLoader.instance.readAsset(this, "en")
            val jsonArray = JSONObject(json).getJSONArray("tool")
            for (i in 0 until jsonArray.length()) {
                val jsonItem = jsonArray.getJSONObject(i)
                val item = AppListLoader.instance.parseApp(jsonItem)
                item.type = 1
                item.language = "en"
                list.add(item)
            }
            list
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList<WebsiteItem>()
        }
        // Redraws the list now that items has been replaced.
        adapter.notifyDataSetChanged()

        val adItem = AdItem(
            "com.fennomex.applock",
            R.drawable.ad_applock,
            getString(R.string.ad_applock),
            getString(R.string.ad_applock_desc),
            getString(R.string.install)
        )
        View.inflate(this, R.layout.view_brand_ad_freeapps, null).apply {
            val icon = findViewById<ImageView>(R.id.native_ad_icon)
            val title = findViewById<TextView>(R.id.native_ad_title)
            val body = findViewById<TextView>(R.id.native_ad_body)
            val btn = findViewById<ImageView>(R.id.native_ad_call_to_action)

            // Sets the contents of the ad asset views.
            icon.setImageResource(adItem.iconRes)
            title.setText(adItem.title)
            body.setText(adItem.body)
            setOnClickListener(AdClickListener(this@GoodActivity, adItem))
        }.let { adView ->
            adapter.apply {
                // The ad row is only added when more than three entries exist, so it always sits
                // between entries; with 10 entries itemCount becomes 11 and the ad takes position
                // 3.
                if (items.size > 3) {
                    headerView = adView
                    headerPosition = 3
                    notifyItemRangeInserted(headerPosition, 1)
                    // Rows from the ad onward have moved down by one, so they are rebound.
                    notifyItemRangeChanged(headerPosition, itemCount, null)
                }
            }
        }

        // Logs a "load_ad" event with an empty parameter bundle.
        FirebaseAnalytics.getInstance(this).apply {
            Bundle().also {
                logEvent("load_ad", it)
            }
        }
    }

    inner class WebsiteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * headerPosition -1 means there is no ad row; otherwise headerView is shown at that
         * adapter position.
         */
        var headerView: View? = null
        var headerPosition = -1


        /**
         * The ad row adds one to the entry count.
         */
        override fun getItemCount(): Int {
            return when (headerPosition) {
                -1 -> items.size
                else -> items.size + 1
            }
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            recyclerView.layoutManager?.also { layoutManager ->
                if (layoutManager is GridLayoutManager) {
                    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Makes the ad row span the full width; with the single span used here
                            // every row fills the width anyway.
                            if (position == headerPosition) return layoutManager.spanCount
                            return 1
                        }
                    }
                }
            }
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            // The ad row has nothing to bind; its view was filled in onCreate.
            if (viewHolder.itemViewType == 101) {
                return
            }
            if (viewHolder is WebsiteViewHolder) {
                // Skips the ad slot, e.g. with the ad at 3, position 5 maps to items[4] and
                // position 2 to items[2].
                val index = if (headerPosition == -1 || position < headerPosition) position else position - 1
                var item: WebsiteItem = items[index]

                viewHolder.nameView.text = item.name
                viewHolder.letterView.text = item.letter
                // Used when item.icon names no drawable in this package.
                var resId = R.mipmap.ic_launcher
                viewHolder.icon.setImageResource(
                    try {
                        // getIdentifier returns 0 rather than throwing for an unknown name, so 0
                        // falls back to the launcher icon as an exception does.
                        viewHolder.itemView.context.resources.getIdentifier(
                            item.icon,
                            "drawable",
                            viewHolder.itemView.context.packageName
                        ).takeIf { it != 0 } ?: resId
                    } catch (e: Exception) {
                        resId
                    }
                )
            }
        }

        // 101 is the view type of the ad row
        override fun getItemViewType(position: Int): Int =
            if (position == headerPosition) 101 else 0


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                101 -> {
                    // View type 101 only occurs when headerPosition is set, which happens only
                    // after headerView is assigned, so the same view is reused each time.
                    AdViewHolder(headerView!!)
                }
                else -> {
                    WebsiteViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_website_list,
                            parent,
                            false
                        )
                    )
                }

            }
        }
    }

    inner class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        init {
            // Gives the ad view full width and content height inside the list.
            view.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
    }

    inner class WebsiteViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        val icon: ImageView = itemView.findViewById(R.id.imvIcon)
        val nameView: TextView = itemView.findViewById(R.id.txvName)
        val letterView: TextView = itemView.findViewById(R.id.txvLetter)

        init {
            view.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            // A tap on the row goes through onClick to itemClickOnPosition.
            view.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (view == itemView) {
                // The adapter position still counts the ad row; itemClickOnPosition removes it.
                itemClickOnPosition(adapterPosition)
            }
        }

    }

    /**
     * Returns true if a fragment was popped; otherwise defers to the default up handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        return when {
            supportFragmentManager.popBackStackImmediate() -> true
            else -> super.onSupportNavigateUp()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button acts like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Turns an adapter position into an entry index, then returns that entry's link under
     * "EXTRA_URL" with RESULT_OK and closes.
     */
    private fun itemClickOnPosition(position: Int) {
        var index = DEFAULT_INDEX

        adapter.apply {
            index = if (headerPosition == -1 || position < headerPosition) {
                position
            } else {
                position - 1
            }
        }

        // Rejects out-of-range indices, such as -1 when the row no longer has a position.
        if (index >= 0 && index <= items.size - 1) {
            var item = items[index]
            Intent().let {
                it.putExtra("EXTRA_URL", item.link)
                setResult(Activity.RESULT_OK, it)
                finish()
            }
        }
    }

    companion object {
        /**
         * Starting value of the index, always overwritten before use.
         */
        const val DEFAULT_INDEX = 0
    }


}
