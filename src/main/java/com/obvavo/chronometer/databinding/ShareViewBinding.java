/*
 * Typed views of share_view, the share card included by activity_share, activity_chat_info_item and
 * fragment_duihua, and its inflate/bind factories.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.R;

/**
 * Abstract holder of the share card's eleven views, each final and assigned exactly once in the
 * constructor. A subclass implements the rebind methods that ViewDataBinding declares abstract.
 * The statics resolve R.layout.share_view through the library and return the binding typed as this
 * class.
 */
public abstract class ShareViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Typed LinearLayout even though its cl prefix matches the two ConstraintLayout fields. Casts
   * and layout params applied to it must use LinearLayout types.
   */
  @NonNull
  public final LinearLayout clMain;

  /**
   * Typed ConstraintLayout, like clBottom, which makes these two fields swappable without a
   * compile error.
   */
  @NonNull
  public final ConstraintLayout clShare;

  /**
   * ivIcon and ivQrCode are both ImageViews, so mixing them up in the constructor call would still
   * compile.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * ScrollView accepts only one direct child, so any views added at runtime belong inside that
   * child, not in the ScrollView itself.
   */
  @NonNull
  public final ScrollView scrollview;

  /**
   * Named after its raw view id, like the fields around it.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvContentLeft;

  @NonNull
  public final TextView tvContentRight;

  @NonNull
  public final TextView tvTips;

  /**
   * The argument order must match the subclass's super call. Two ConstraintLayouts, two ImageViews
   * and five TextViews share types, so a wrong order among them compiles and silently binds the
   * wrong view.
   */
  public ShareViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, LinearLayout clMain, ConstraintLayout clShare, ImageView ivIcon,
      ImageView ivQrCode, ScrollView scrollview, TextView textView2, TextView tvAppName,
      TextView tvContentLeft, TextView tvContentRight, TextView tvTips) {
    // _localFieldCount tells the base how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clMain = clMain;
    this.clShare = clShare;
    this.ivIcon = ivIcon;
    this.ivQrCode = ivQrCode;
    this.scrollview = scrollview;
    this.textView2 = textView2;
    this.tvAppName = tvAppName;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params for share_view's root, and attachToRoot true also
    // adds the inflated view to root.
    return ViewDataBinding.<ShareViewBinding>inflateInternal(inflater, R.layout.share_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout_* attributes are not turned into layout params.
    return ViewDataBinding.<ShareViewBinding>inflateInternal(inflater, R.layout.share_view, null, false, component);
  }

  public static ShareViewBinding bind(@NonNull View view) {
    // view must be the root of an inflated share_view. Where share_view comes through an include,
    // that is the included layout's root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the binding class from R.layout.share_view.
    return (ShareViewBinding)bind(component, view, R.layout.share_view);
  }
}
