/*
 * Epoxy row model for the viewitem_feedback_feature layout with an empty bind, so the row shows
 * its static layout content unchanged.
 */
package com.obvavo.chronometer.viewitem

import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ViewitemFeedbackFeatureBinding
import com.quaberel.base.epoxy.ViewBindingKotlinModel

class FeedBackFeatureViewItem :
    ViewBindingKotlinModel<ViewitemFeedbackFeatureBinding>(R.layout.viewitem_feedback_feature) {
    override fun ViewitemFeedbackFeatureBinding.bind() {

    }
}
