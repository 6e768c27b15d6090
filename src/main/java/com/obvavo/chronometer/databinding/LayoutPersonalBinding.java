/*
 * Typed view handles of R.layout.layout_personal, the personal drawer (MenuRightFragment), with
 * the inflate/bind statics.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Each view handle is final and set once by the constructor; LayoutPersonalBindingImpl resolves
 * the nine views and passes them up.
 */
@SuppressWarnings("unchecked")
public abstract class LayoutPersonalBinding extends ViewDataBinding {
  /**
   * From bindings[9], the slot R.id.cl_about_us gets, though it is the first constructor argument.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAboutUs;
  /**
   * From bindings[5] (R.id.cl_account_manager).
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAccountManager;
  /**
   * From bindings[7] (R.id.cl_font_size).
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFontSize;
  /**
   * From bindings[6] (R.id.cl_help).
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHelp;
  /**
   * From bindings[8] (R.id.cl_privacy).
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPrivacy;
  /**
   * From bindings[2] (R.id.cl_user_icon).
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUserIcon;
  /**
   * From bindings[1], the first mapped id (R.id.iv_back).
   */
  @NonNull
  public final android.widget.ImageView ivBack;
  /**
   * From bindings[3] (R.id.iv_icon).
   */
  @NonNull
  public final android.widget.ImageView ivIcon;
  /**
   * From bindings[4] (R.id.tv_user_nickname).
   */
  @NonNull
  public final android.widget.TextView tvUserNickname;

  /**
   * Arguments follow field-name order; six of them share the ConstraintLayout type, so a misplaced
   * slot still compiles and binds the wrong view.
   */
  public LayoutPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clAboutUs,
      androidx.constraintlayout.widget.ConstraintLayout clAccountManager,
      androidx.constraintlayout.widget.ConstraintLayout clFontSize,
      androidx.constraintlayout.widget.ConstraintLayout clHelp,
      androidx.constraintlayout.widget.ConstraintLayout clPrivacy,
      androidx.constraintlayout.widget.ConstraintLayout clUserIcon,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvUserNickname) {
      super(_bindingComponent, _root, _localFieldCount);
    this.clAboutUs = clAboutUs;
    this.clAccountManager = clAccountManager;
    this.clFontSize = clFontSize;
    this.clHelp = clHelp;
    this.clPrivacy = clPrivacy;
    this.clUserIcon = clUserIcon;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.tvUserNickname = tvUserNickname;
  }

  /**
   * Inflates layout_personal through inflateInternal; a non-null parent gives the root its layout
   * params, and attachToParent decides whether the root is added to it.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static LayoutPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutPersonalBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.layout_personal, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument inflate, with DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false attach, so the returned root is not in any view tree yet.
   */
  @NonNull
  public static LayoutPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static LayoutPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPersonalBinding>inflateInternal(inflater, com.obvavo.chronometer.R.layout.layout_personal, null, false, component);
  }

  /**
   * Wraps an existing layout_personal view using the default component.
   */
  public static LayoutPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static LayoutPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so view must have been inflated from
    // layout_personal.
    return (LayoutPersonalBinding)bind(component, view, com.obvavo.chronometer.R.layout.layout_personal);
  }
}
