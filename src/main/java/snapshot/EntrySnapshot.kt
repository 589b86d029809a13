package snapshot

import android.graphics.Bitmap

/**
 * A copy of an entry's id, title, address, icon and state.
 */
data class EntrySnapshot(
    val id: Int,
    val title: String,
    val url: String,
    val icon: Bitmap?,
    val state: Int
)
