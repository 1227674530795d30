/*
 * Abstract data-binding class for the include_right_item_title layout, exposing its LinearLayout
 * item and a TextView. Each inflate overload inflates that layout through
 * ViewDataBinding.inflateInternal, and each bind overload wraps an existing view. The overloads
 * without a component argument supply DataBindingUtil's default component. The object returned is
 * a concrete subclass chosen by the data binding library.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvirio.fleet.R;

public abstract class IncludeRightItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rightMenuItem;

  @NonNull
  public final TextView rightMenuTv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is handed to
   * ViewDataBinding together with the bound views.
   */
  protected IncludeRightItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rightMenuItem, TextView rightMenuTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightMenuItem = rightMenuItem;
    this.rightMenuTv = rightMenuTv;
  }

  @NonNull
  public static IncludeRightItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component, the one set through
    // DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRightItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRightItemTitleBinding>inflateInternal(inflater, R.layout.include_right_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRightItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRightItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<IncludeRightItemTitleBinding>inflateInternal(inflater, R.layout.include_right_item_title, null, false, component);
  }

  public static IncludeRightItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRightItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID passed in; ViewDataBinding.bind returns the binding built
    // for that layout.
    return (IncludeRightItemTitleBinding)bind(component, view, R.layout.include_right_item_title);
  }
}
