/*
 * Typed views of activity_help_and_report (HelpAndReportActivity) and its inflate/bind factories.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvavo.chronometer.R;

/**
 * Abstract binding for activity_help_and_report: the feedback row, tab layout, view pager and the
 * nested binding of the included title layout are public final fields, and static factories either
 * inflate the layout or bind an existing root.
 */
public abstract class ActivityHelpAndReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final TabLayout tablayout;

  /**
   * A binding object, not a view; its own views are reached through it, and the Impl registers it
   * with setContainedBinding.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final ViewPager vp;

  /**
   * Each field is assigned once from ActivityHelpAndReportBindingImpl, which passes 1 as
   * _localFieldCount for the nested title binding.
   */
  public ActivityHelpAndReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFeedback, TabLayout tablayout, TitleLayoutBinding titleLayout, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFeedback = llFeedback;
    this.tablayout = tablayout;
    this.titleLayout = titleLayout;
    this.vp = vp;
  }

  @NonNull
  public static ActivityHelpAndReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpAndReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root supplies layout params and is the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpAndReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_help_and_report and returns the matching binding
    // typed as this class.
    return ViewDataBinding.<ActivityHelpAndReportBinding>inflateInternal(inflater, R.layout.activity_help_and_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHelpAndReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityHelpAndReportBinding>inflateInternal(inflater, R.layout.activity_help_and_report, null, false, component);
  }

  public static ActivityHelpAndReportBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpAndReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind builds; the result is narrowed by
    // the cast.
    return (ActivityHelpAndReportBinding)bind(component, view, R.layout.activity_help_and_report);
  }
}
