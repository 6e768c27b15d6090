/*
 * Forwards a long press to the view item's optional listener together with the stored ChatInfoDto,
 * and always reports the event as consumed.
 */
package chat.listeners

import android.view.View
import com.obvavo.chronometer.dto.ChatInfoDto
import com.obvavo.chronometer.viewitem.ChatInfoLeftViewItem

class ChatInfoLeftLongClickListener(
    val viewItem: ChatInfoLeftViewItem,
    val info: ChatInfoDto
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        viewItem.onItemLongClickListener?.invoke(view!!, info)
        return true
    }
}
