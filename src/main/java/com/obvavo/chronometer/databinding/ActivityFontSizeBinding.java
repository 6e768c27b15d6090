/*
 * Gives typed access to the views of the activity_font_size layout, plus static factories that
 * inflate the layout or wrap an existing root. The included title section is exposed through
 * titleLayout as a nested binding. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_font_size. DataBindingUtil's
 * default component is used when the caller gives none. Fields are final and set once by the
 * subclass constructor.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.R;

public abstract class ActivityFontSizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTvSizeContent;

  @NonNull
  public final LinearLayout llTvSizeTitle;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvLarge;

  @NonNull
  public final TextView tvMost;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSmall;

  public ActivityFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTvSizeContent, LinearLayout llTvSizeTitle, TitleLayoutBinding titleLayout,
      TextView tvContent, TextView tvContent1, TextView tvLarge, TextView tvMost, TextView tvNormal,
      TextView tvSmall) {
    // ActivityFontSizeBindingImpl passes 1 here; its only observed slot is titleLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTvSizeContent = llTvSizeContent;
    this.llTvSizeTitle = llTvSizeTitle;
    this.titleLayout = titleLayout;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvLarge = tvLarge;
    this.tvMost = tvMost;
    this.tvNormal = tvNormal;
    this.tvSmall = tvSmall;
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the binding is cast to this type for
    // R.layout.activity_font_size.
    return ViewDataBinding.<ActivityFontSizeBinding>inflateInternal(inflater, R.layout.activity_font_size, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityFontSizeBinding>inflateInternal(inflater, R.layout.activity_font_size, null, false, component);
  }

  public static ActivityFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an activity_font_size root; otherwise the returned binding is another type
    // and the cast fails.
    return (ActivityFontSizeBinding)bind(component, view, R.layout.activity_font_size);
  }
}
