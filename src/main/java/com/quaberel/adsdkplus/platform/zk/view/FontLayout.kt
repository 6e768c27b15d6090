/*
 * Container of the ad layouts' clickable area; the ad code only sets click and touch listeners on it.
 */
package com.quaberel.adsdkplus.platform.zk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class FontLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
