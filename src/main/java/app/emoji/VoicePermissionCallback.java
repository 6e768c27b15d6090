/*
 * Reacts to the RECORD_AUDIO request result. If granted, it switches the input row into voice
 * mode: the icon gets tag "1", the keyboard and emoji panel are closed, the record button appears,
 * the typed text is saved and the field is cleared, and the speech SDK is set up. If the
 * permission is denied, a toast asks the user to allow it in settings.
 */
package app.emoji;

import android.Manifest;
import android.view.View;
import android.widget.Toast;

import com.obvavo.chronometer.R;
import com.obvavo.chronometer.view.emj.EmotionKeyboard;
import com.obvavo.chronometer.voicetotext.VoiceToTxtSDK;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class VoicePermissionCallback implements RequestCallback {
    public final PermissionRequestCallback owner;

    public VoicePermissionCallback(PermissionRequestCallback permissionRequestVoiceService){
        this.owner = permissionRequestVoiceService;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        PermissionRequestCallback owner = this.owner;
        // Only the grant list is checked, not allGranted, so voice mode starts whenever
        // RECORD_AUDIO itself was granted.
        if (grantedList.contains(Manifest.permission.RECORD_AUDIO)) {

            owner.icon.setImageResource(R.mipmap.emj_jianp);
            owner.icon.setTag("1");
            owner.keyboard.closeAndEmj();
            owner.keyboard.voiceRecordButton.setVisibility(View.VISIBLE);


            EmotionKeyboard keyboard = owner.keyboard;
            // The typed text goes into draftText before the field is cleared, so the draft is
            // kept.
            keyboard.draftText = keyboard.editText.getText().toString();

            owner.keyboard.editText.setText("");

            // isInit guards init, so repeated grants set up the shared SDK instance only once.
            if (!VoiceToTxtSDK.Companion.getInstance().isInit()) {
                VoiceToTxtSDK.Companion.getInstance().init(owner.keyboard.activity);
                }

            }
        // A null or empty denied list shows no toast. Because only one permission is requested, a
        // grant and a denial do not occur together.
        if (deniedList != null) {
            if (deniedList.size() != 0){
            Toast.makeText(owner.keyboard.activity, "请打开设置页面并允许语音权限~", Toast.LENGTH_SHORT).show();
        }}
    }
}
