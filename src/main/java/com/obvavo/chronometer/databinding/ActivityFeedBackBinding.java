/*
 * Gives typed access to the views of the activity_feed_back layout, plus static factories that
 * inflate that layout or wrap an already inflated root. The included title section is exposed as a
 * nested TitleLayoutBinding. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_feed_back, passing
 * DataBindingUtil's default component when none is given. Fields are final and assigned once by
 * the subclass constructor. titleLayout is a binding object rather than a view, so the title's
 * views are reached through its own fields.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.R;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInput;

  /**
   * editMain is the only EditText among these fields, so it is the one that accepts typed input.
   */
  @NonNull
  public final EditText editMain;

  @NonNull
  public final LinearLayout llContactInput;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvImgInput;

  @NonNull
  public final TextView tvMyFeedback;

  @NonNull
  public final TextView tvQuestionDesc;

  @NonNull
  public final TextView tvQuestionImg;

  @NonNull
  public final TextView tvStyleBug;

  @NonNull
  public final TextView tvStyleJianyi;

  @NonNull
  public final TextView tvStyleTucao;

  @NonNull
  public final TextView tvStyleZixun;

  @NonNull
  public final TextView tvSubmit;

  public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInput, EditText editMain, LinearLayout llContactInput,
      TitleLayoutBinding titleLayout, TextView tvContact, TextView tvFeedbackTitle,
      TextView tvImgInput, TextView tvMyFeedback, TextView tvQuestionDesc, TextView tvQuestionImg,
      TextView tvStyleBug, TextView tvStyleJianyi, TextView tvStyleTucao, TextView tvStyleZixun,
      TextView tvSubmit) {
    // ActivityFeedBackBindingImpl passes 1 here, counting titleLayout as its one observed slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInput = clInput;
    this.editMain = editMain;
    this.llContactInput = llContactInput;
    this.titleLayout = titleLayout;
    this.tvContact = tvContact;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvImgInput = tvImgInput;
    this.tvMyFeedback = tvMyFeedback;
    this.tvQuestionDesc = tvQuestionDesc;
    this.tvQuestionImg = tvQuestionImg;
    this.tvStyleBug = tvStyleBug;
    this.tvStyleJianyi = tvStyleJianyi;
    this.tvStyleTucao = tvStyleTucao;
    this.tvStyleZixun = tvStyleZixun;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach, so parent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with R.layout.activity_feed_back, and the result is cast to this
    // binding type.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_feed_back; another layout yields a different
    // binding type and the cast fails.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
