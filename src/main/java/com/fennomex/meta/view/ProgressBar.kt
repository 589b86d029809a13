package com.fennomex.meta.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The page load progress line under the tab bar. */
class ProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs)
