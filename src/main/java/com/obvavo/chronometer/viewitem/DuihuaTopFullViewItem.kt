/*
 * Epoxy row model that inflates the viewitem_duihua_top_full layout and sets nothing in bind, so
 * only the layout's static content shows.
 */
package com.obvavo.chronometer.viewitem

import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ViewitemDuihuaTopFullBinding
import com.quaberel.base.epoxy.ViewBindingKotlinModel

class DuihuaTopFullViewItem :
    ViewBindingKotlinModel<ViewitemDuihuaTopFullBinding>(R.layout.viewitem_duihua_top_full) {
    override fun ViewitemDuihuaTopFullBinding.bind() {

    }
}
