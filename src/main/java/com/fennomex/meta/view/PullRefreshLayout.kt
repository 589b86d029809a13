package com.fennomex.meta.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The content frame of the main screen. */
class PullRefreshLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
