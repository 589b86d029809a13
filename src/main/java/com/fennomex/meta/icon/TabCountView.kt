package com.fennomex.meta.icon

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The toolbar's tab count. */
class TabCountView(context: Context, attrs: AttributeSet?) : View(context, attrs)
