/*
 * Binds a layout whose root is a RelativeLayout with one ShapeTextView child, using the shared
 * inflate-then-bind pattern. With a single lookup, bind either returns a complete instance or
 * throws naming that one id.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.solvirio.fleet.R;

/**
 * The smallest binding shown: one root and one child, both fixed once bind succeeds.
 */
public final class AdapterOrderTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvOrderType;

  private AdapterOrderTypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvOrderType) {
    this.rootView = rootView;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it
   * directly.
   */
  @NonNull
  public static AdapterOrderTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_order_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When tv_order_type is absent, id still holds R.id.tv_order_type at the break, so the message
   * always names that id.
   */
  @NonNull
  public static AdapterOrderTypeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.tv_order_type;
      ShapeTextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // The child must be a ShapeTextView and the root a RelativeLayout. A mismatch throws
      // ClassCastException here or at the lookup's assignment.
      return new AdapterOrderTypeLayoutBinding((RelativeLayout) rootView, tvOrderType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
