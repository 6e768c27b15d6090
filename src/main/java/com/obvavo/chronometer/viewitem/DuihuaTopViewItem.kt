/*
 * Epoxy row model for the viewitem_duihua_top layout; its bind body is empty, so the row shows
 * static layout content only.
 */
package com.obvavo.chronometer.viewitem

import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ViewitemDuihuaTopBinding
import com.quaberel.base.epoxy.ViewBindingKotlinModel

class DuihuaTopViewItem :
    ViewBindingKotlinModel<ViewitemDuihuaTopBinding>(R.layout.viewitem_duihua_top) {
    override fun ViewitemDuihuaTopBinding.bind() {

    }
}
