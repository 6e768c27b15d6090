/*
 * Typed views of activity_pre_feedback (PreFeedbackActivity) and its inflate/bind factories.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.R;

/**
 * Holds typed references to the views of the activity_pre_feedback layout and supplies factories
 * that either inflate that layout or attach to a tree that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_pre_feedback, and both
 * bind overloads end in ViewDataBinding.bind with the same id. The instance that comes back is
 * therefore built by the data binding library, not by calling this constructor directly. All
 * fields are final and set once in the constructor, so callers read them only after a factory
 * returns.
 */
public abstract class ActivityPreFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final EditText editMain;

  @NonNull
  public final EditText etEmai;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final LinearLayout llImgList;

  @NonNull
  public final TextView outputInfo;

  /**
   * A nested binding for the included title layout rather than a View, so the views inside that
   * include are reached through this object.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvImgInput;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount sizes the base class's table of observed slots;
   * ActivityPreFeedbackBindingImpl passes 1, the single slot it uses to watch titleLayout.
   */
  public ActivityPreFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bar, EditText editMain, EditText etEmai, EditText etPhone, ImageView ivMain,
      LinearLayout llImgList, TextView outputInfo, TitleLayoutBinding titleLayout,
      TextView tvImgInput, TextView tvSize, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.editMain = editMain;
    this.etEmai = etEmai;
    this.etPhone = etPhone;
    this.ivMain = ivMain;
    this.llImgList = llImgList;
    this.outputInfo = outputInfo;
    this.titleLayout = titleLayout;
    this.tvImgInput = tvImgInput;
    this.tvSize = tvSize;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityPreFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and attachToRoot false,
    // using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the layout params of the inflated root resolve against that parent, and
    // attachToRoot true also adds the new tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreFeedbackBinding>inflateInternal(inflater, R.layout.activity_pre_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPreFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreFeedbackBinding>inflateInternal(inflater, R.layout.activity_pre_feedback, null, false, component);
  }

  public static ActivityPreFeedbackBinding bind(@NonNull View view) {
    // The view is expected to be the root that was inflated from activity_pre_feedback; the
    // default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding returned for R.layout.activity_pre_feedback to this type.
    return (ActivityPreFeedbackBinding)bind(component, view, R.layout.activity_pre_feedback);
  }
}
