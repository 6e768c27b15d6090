/*
 * Exposes typed handles for the activity_daily_action layout and the static inflate and bind
 * factories that produce them. The factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_daily_action. They use DataBindingUtil's default
 * component unless one is passed in. The concrete subclass finds the views and passes them through
 * the constructor, which keeps them in final fields.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvavo.chronometer.R;

public abstract class ActivityDailyActionBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are passed in alphabetical order of field name (floatBtn, ivBack, refresh, and so on),
   * not in layout order. A subclass must follow this signature.
   */
  public ActivityDailyActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatBtn, ImageView ivBack, SwipeRefreshLayout refresh,
      EpoxyRecyclerView rv, ConstraintLayout titleLayout, TextView tvConfirm, TextView tvDelete,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatBtn = floatBtn;
    this.ivBack = ivBack;
    this.refresh = refresh;
    this.rv = rv;
    this.titleLayout = titleLayout;
    this.tvConfirm = tvConfirm;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDailyActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDailyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyActionBinding>inflateInternal(inflater, R.layout.activity_daily_action, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDailyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves the same as the four-argument overload called with root null and attachToRoot false.
    return ViewDataBinding.<ActivityDailyActionBinding>inflateInternal(inflater, R.layout.activity_daily_action, null, false, component);
  }

  public static ActivityDailyActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_daily_action.
    return (ActivityDailyActionBinding)bind(component, view, R.layout.activity_daily_action);
  }
}
