/*
 * View binding for the plain include_emotion_bar layout (input bar under the chats); bound
 * from the root of the including layout's include_emotion_view.
 */
package com.obvavo.chronometer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavo.chronometer.R;
import com.obvavo.chronometer.view.audiorecord.AudioRecorderButton;

/**
 * Wraps four views of an existing root. There is no inflate method here, so callers pass a view
 * already in the hierarchy to bind, and the private constructor makes bind the only way to get an
 * instance.
 */
public final class IncludeEmotionBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AudioRecorderButton audioRecordButton;

  @NonNull
  public final EditText barEditText;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final TextView textSend;

  private IncludeEmotionBarBinding(@NonNull View rootView,
      @NonNull AudioRecorderButton audioRecordButton, @NonNull EditText barEditText,
      @NonNull ImageView imgVoice, @NonNull TextView textSend) {
    this.rootView = rootView;
    this.audioRecordButton = audioRecordButton;
    this.barEditText = barEditText;
    this.imgVoice = imgVoice;
    this.textSend = textSend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmotionBarBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported in the exception.
    int id;
    // Lookups run in the order bar_edit_text, img_voice, audioRecordButton, text_send, and the
    // first null result exits the block with id set to that view's id.
    missingId: {
      id = R.id.bar_edit_text;
      EditText barEditText = ViewBindings.findChildViewById(rootView, id);
      if (barEditText == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.audioRecordButton;
      // findChildViewById is generic, so the assignment casts the found view to
      // AudioRecorderButton; a view with this id of another class would throw ClassCastException
      // here.
      AudioRecorderButton audioRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordButton == null) {
        break missingId;
      }

      id = R.id.text_send;
      TextView textSend = ViewBindings.findChildViewById(rootView, id);
      if (textSend == null) {
        break missingId;
      }

      // Parameters are passed in the constructor's order, with the recorder button first, which
      // differs from the lookup order above.
      return new IncludeEmotionBarBinding(rootView, audioRecordButton, barEditText, imgVoice, textSend);
    }
    // The failing id is turned into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
