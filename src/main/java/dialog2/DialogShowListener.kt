/*
 * Switches the shown dialog's window to immersive full screen, hiding both the status bar and the
 * navigation bar.
 */
package dialog2

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.WindowManager

class DialogShowListener(private val dialog: Dialog) :DialogInterface.OnShowListener{
    override fun onShow(d: DialogInterface?) {
        dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // SYSTEM_UI_FLAG_IMMERSIVE keeps the bars hidden until the user swipes from a screen edge;
        // after that these flags are cleared and the bars stay visible.
        dialog.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

}
