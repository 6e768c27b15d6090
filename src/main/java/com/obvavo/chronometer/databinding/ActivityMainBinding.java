/*
 * Typed views of activity_main (MainActivity) and its inflate/bind factories.
 */
package com.obvavo.chronometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obvavo.chronometer.R;

/**
 * Abstract binding for activity_main whose root DrawerLayout, a ConstraintLayout and the nested
 * binding of the included main layout are public final fields, plus static inflate and bind
 * factories for R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A binding, not a view; the Impl registers it with setContainedBinding and passes calls on to
   * it.
   */
  @NonNull
  public final IncludeMainLayoutBinding mainLayout;

  /**
   * ActivityMainBindingImpl passes 1 as _localFieldCount, one slot for mainLayout.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, DrawerLayout drawerLayout, IncludeMainLayoutBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.drawerLayout = drawerLayout;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the rest.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns its binding typed as this class.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the root detached, since there is no parent and attachToRoot is false.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind picks the binding class from the layout id; the cast narrows the result.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
