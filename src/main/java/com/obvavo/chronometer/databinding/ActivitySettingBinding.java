/*
 * Typed views of activity_setting (SettingActivity) and its inflate/bind factories.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.R;

/**
 * Holds typed references to the rows, switch, texts and containers of activity_setting, and
 * supplies factories that inflate the layout or bind to a tree that is already inflated. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_setting, and
 * each bind overload ends in ViewDataBinding.bind with the same id. The library builds the
 * subclass instance and fills these thirteen final fields through the constructor.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clAccountManager;

  @NonNull
  public final ConstraintLayout clFontSize;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clUserIcon;

  @NonNull
  public final ConstraintLayout clUserNickname;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * An appcompat SwitchCompat rather than the framework Switch, so toggling code should use that
   * class's API.
   */
  @NonNull
  public final SwitchCompat switchMain;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * The parameters come in field-name order, not layout order; ActivitySettingBindingImpl fills
   * them from slot numbers, for example clAboutUs from bindings[10] and flAd from bindings[13]. A
   * swapped argument of the same type, such as two ConstraintLayouts, would compile but point a
   * field at the wrong view.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAboutUs, ConstraintLayout clAccountManager, ConstraintLayout clFontSize,
      ConstraintLayout clHelp, ConstraintLayout clPrivacy, ConstraintLayout clUserIcon,
      ConstraintLayout clUserNickname, FrameLayout flAd, ImageView ivBack, ImageView ivIcon,
      SwitchCompat switchMain, TextView tvSignOut, TextView tvUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAboutUs = clAboutUs;
    this.clAccountManager = clAccountManager;
    this.clFontSize = clFontSize;
    this.clHelp = clHelp;
    this.clPrivacy = clPrivacy;
    this.clUserIcon = clUserIcon;
    this.clUserNickname = clUserNickname;
    this.flAd = flAd;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.switchMain = switchMain;
    this.tvSignOut = tvSignOut;
    this.tvUserNickname = tvUserNickname;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates with no parent and attachToRoot false, using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the parent used for layout params; attachToRoot true also adds the
    // inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from activity_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding found for R.layout.activity_setting to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
