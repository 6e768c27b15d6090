/*
 * Typed views of activity_web_main (WebMainActivity) and its inflate/bind factories.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvavo.chronometer.R;

/**
 * Abstract base for activity_web_main exposing a ProgressBar, a WebView and titleMain, a nested
 * TitleLayoutBinding; the concrete subclass wires the nested binding into its own rebind and
 * lifecycle, and the statics inflate or bind.
 */
public abstract class ActivityWebMainBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * A binding rather than a view: the title layout has its own binding object, which the concrete
   * subclass creates from slot 1 and registers as a contained binding.
   */
  @NonNull
  public final TitleLayoutBinding titleMain;

  /**
   * Filled from slot 3, the view with id webView.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameter order is progressBar, titleMain, webView, while the subclass takes them from slots
   * 2, 1 and 3; the casts must keep that pairing.
   */
  public ActivityWebMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TitleLayoutBinding titleMain, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleMain = titleMain;
    this.webView = webView;
  }

  /**
   * Defaults the component and inflates without a parent.
   */
  @NonNull
  public static ActivityWebMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through with the default component.
   */
  @NonNull
  public static ActivityWebMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_web_main, including the title layout, and returns
    // the typed binding.
    return ViewDataBinding.<ActivityWebMainBinding>inflateInternal(inflater, R.layout.activity_web_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree for the caller to attach.
    return ViewDataBinding.<ActivityWebMainBinding>inflateInternal(inflater, R.layout.activity_web_main, null, false, component);
  }

  /**
   * Attaches to an existing tree with the default component.
   */
  public static ActivityWebMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_web_main, because the lookup is keyed
    // by that layout id.
    return (ActivityWebMainBinding)bind(component, view, R.layout.activity_web_main);
  }
}
