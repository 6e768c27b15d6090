/*
 * Dialog button handler that sends the user to the app store for the given channel, whichever
 * button was pressed.
 */
package update

import android.app.Activity
import android.content.DialogInterface
import com.quaberel.base.util.jumpToAppStore

class UpdateClickListener(private val activity: Activity,private val channelName:String) :DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
         jumpToAppStore(activity,channelName)
    }
}
