/*
 * Bridges the helper dialog to the real permission request. onSuccess asks PermissionX for
 * RECORD_AUDIO and hands the result to VoicePermissionCallback. onFailed does nothing, so no
 * request is made.
 */
package app.emoji;

import android.Manifest;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.obvavo.chronometer.dialog.PermissionHelperDialogWithJava;
import com.obvavo.chronometer.view.emj.EmotionKeyboard;
import com.permissionx.guolindev.PermissionX;

public final class PermissionRequestCallback implements PermissionHelperDialogWithJava.ResultCallBack {

    public final EmotionKeyboard keyboard;
    public final ImageView icon;

    public PermissionRequestCallback(EmotionKeyboard keyboard, ImageView icon){
        this.keyboard = keyboard;
        this.icon = icon;
    }

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onSuccess() {
        // keyboard.activity must be a FragmentActivity, or the cast throws ClassCastException.
        PermissionX.init((FragmentActivity) keyboard.activity)
                .permissions(Manifest.permission.RECORD_AUDIO)
                .request(new VoicePermissionCallback(this));
    }
}
