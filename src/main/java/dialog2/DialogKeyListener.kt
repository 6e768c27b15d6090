/*
 * Intercepts the back key for an AbstractFragmentDialog and runs its pre-dismiss hook when the
 * dialog allows back-press dismissal.
 */
package dialog2

import android.content.DialogInterface
import android.view.KeyEvent
import com.quaberel.base.dialog.AbstractFragmentDialog

class DialogKeyListener(private val dialog:AbstractFragmentDialog<*>):DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        var consumed = false
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(this.dialog.dismissOnBackPressed && event?.action == KeyEvent.ACTION_UP){
                this.dialog.onBackPressDismissBefore()
            }
            // Returning true swallows the back key so the dialog stays open, and returning false
            // lets the default dismissal go ahead.
            consumed = !this.dialog.dismissOnBackPressed
        }
        return consumed
    }
}
