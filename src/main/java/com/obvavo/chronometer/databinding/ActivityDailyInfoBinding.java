/*
 * Gives typed access to the twelve id-carrying views of the activity_daily_info layout, plus
 * static entry points that either inflate that layout or wrap a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_daily_info. When the caller gives no binding component, DataBindingUtil's
 * default component is filled in. The view fields are final and set once by the subclass
 * constructor, so a binding refers to the same views for its whole life.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.R;

public abstract class ActivityDailyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView tvSecond;

  /**
   * Typed as a LinearLayout despite its tv prefix; treat it as a container, not as text.
   */
  @NonNull
  public final LinearLayout tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  public ActivityDailyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTime, ImageView ivBack, TextView tvActionName, TextView tvDay,
      TextView tvEdit, TextView tvHour, TextView tvMinutes, TextView tvOverTime,
      TextView tvRealTime, TextView tvSecond, LinearLayout tvTime, TextView tvTimeTitle) {
    // _localFieldCount tells ViewDataBinding how many observable slots to track;
    // ActivityDailyInfoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTime = clTime;
    this.ivBack = ivBack;
    this.tvActionName = tvActionName;
    this.tvDay = tvDay;
    this.tvEdit = tvEdit;
    this.tvHour = tvHour;
    this.tvMinutes = tvMinutes;
    this.tvOverTime = tvOverTime;
    this.tvRealTime = tvRealTime;
    this.tvSecond = tvSecond;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @NonNull
  public static ActivityDailyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDailyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; the default component is
    // supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the result is cast to this type, so the layout id must
    // stay activity_daily_info.
    return ViewDataBinding.<ActivityDailyInfoBinding>inflateInternal(inflater, R.layout.activity_daily_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDailyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityDailyInfoBinding>inflateInternal(inflater, R.layout.activity_daily_info, null, false, component);
  }

  public static ActivityDailyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_daily_info inflation; otherwise the returned
    // binding is a different type and the cast fails.
    return (ActivityDailyInfoBinding)bind(component, view, R.layout.activity_daily_info);
  }
}
