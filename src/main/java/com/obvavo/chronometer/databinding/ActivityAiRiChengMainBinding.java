/*
 * Typed views of activity_ai_ri_cheng_main (AiRiChengMainActivity) and its inflate/bind factories.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obvavo.chronometer.R;

/**
 * Abstract binding for activity_ai_ri_cheng_main that exposes its views as public final fields and
 * offers static inflate and bind factories; ActivityAiRiChengMainBindingImpl fills the fields by
 * casting the views it finds under the root.
 */
public abstract class ActivityAiRiChengMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds the binding of the included emotion bar, not a view; the Impl constructor passes null
   * here when no view with include_emotion_view was found.
   */
  @NonNull
  public final IncludeEmotionBarBinding includeEmotionView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final ImageView ivRicheng;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTishi;

  @NonNull
  public final LinearLayout llEmotionLayout;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned once, from the subclass constructor; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve, and the Impl passes 0.
   */
  public ActivityAiRiChengMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, DrawerLayout drawerLayout,
      IncludeEmotionBarBinding includeEmotionView, ImageView ivBack, ImageView ivPersonal,
      ImageView ivRicheng, ImageView ivRight, ImageView ivTishi, LinearLayout llEmotionLayout,
      RelativeLayout rlMain, EpoxyRecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.drawerLayout = drawerLayout;
    this.includeEmotionView = includeEmotionView;
    this.ivBack = ivBack;
    this.ivPersonal = ivPersonal;
    this.ivRicheng = ivRicheng;
    this.ivRight = ivRight;
    this.ivTishi = ivTishi;
    this.llEmotionLayout = llEmotionLayout;
    this.rlMain = rlMain;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAiRiChengMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent, and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiRiChengMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; root only supplies layout
    // params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiRiChengMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ai_ri_cheng_main and returns the binding created
    // for that layout, typed as this class.
    return ViewDataBinding.<ActivityAiRiChengMainBinding>inflateInternal(inflater, R.layout.activity_ai_ri_cheng_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiRiChengMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root stays detached until the
    // caller adds it to a view hierarchy, for example with setContentView.
    return ViewDataBinding.<ActivityAiRiChengMainBinding>inflateInternal(inflater, R.layout.activity_ai_ri_cheng_main, null, false, component);
  }

  public static ActivityAiRiChengMainBinding bind(@NonNull View view) {
    // Serves a view that was already inflated from this layout, giving a binding over it without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiRiChengMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind picks the binding by layout id, so the view is expected to
    // be the root of an activity_ai_ri_cheng_main layout; the cast narrows the general result.
    return (ActivityAiRiChengMainBinding)bind(component, view, R.layout.activity_ai_ri_cheng_main);
  }
}
