/*
 * Gives typed access to the views of the activity_web layout. Both inflate methods end in bind,
 * which finds each required child by id, wraps the title bar in its own binding and builds a
 * holder whose public fields are set once. If any required view is missing, bind throws a
 * NullPointerException naming the first missing id, so no half-filled holder is ever returned.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;
import com.solvirio.lib_common.widget.webview.SnailBar;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView black;

  @NonNull
  public final ImageView browse;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final SnailBar progressBar;

  @NonNull
  public final ImageView refresh;

  /**
   * A nested binding built from the view under R.id.title_bar, not the raw view itself.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final FrameLayout webContainer;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView black,
      @NonNull ImageView browse, @NonNull ImageView forward, @NonNull SnailBar progressBar,
      @NonNull ImageView refresh, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.black = black;
    this.browse = browse;
    this.forward = forward;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent lets the root take layout params from
    // parent. It is attached only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id before the null check, so after a break id names the view that
    // was not found. Only the first missing view, in the order below, is reported.
    missingId: {
      id = R.id.black;
      ImageView black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.browse;
      ImageView browse = ViewBindings.findChildViewById(rootView, id);
      if (browse == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SnailBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so a missing title bar fails through the same
      // exception path as the other views.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityWebBinding((ConstraintLayout) rootView, black, browse, forward,
          progressBar, refresh, binding_titleBar, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
