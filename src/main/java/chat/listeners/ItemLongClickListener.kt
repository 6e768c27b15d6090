/*
 * Forwards a long press on an Epoxy model's view to a listener held by that model, with type
 * choosing which model class to cast to and which listener to call.
 */
package chat.listeners

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.obvavo.chronometer.viewitem.ChatHistoryViewItem
import com.obvavo.chronometer.viewitem.ChatInfoRightViewItem
import com.obvavo.chronometer.viewitem.HistoryViewItem

class ItemLongClickListener(
        val model: EpoxyModel<*>,
        val type : Int) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {

        when (type) {
            0 -> {
                (model as ChatHistoryViewItem).onItemLongClickListener?.invoke(view!!)
            }
            // For type 1 the model's item click listener is called, not a long-click listener.
            1 -> {
                (model as ChatInfoRightViewItem).onItemClickListener?.invoke(view!!)
            }
            else -> {
                (model as HistoryViewItem).onItemLongClickListener?.invoke(view!!)
            }
        }

        // Returning true consumes the long press even when the model has no listener set.
        return true
    }
}
