/*
 * Binds the view_frame3 layout, a ConstraintLayout with ivCarFrame and ten text views, tv_wheel_a1
 * to tv_wheel_a10, to typed public fields. inflate creates the tree, adds it to a parent only on
 * request, and delegates to bind. bind checks eleven ids one after another and returns a fully
 * populated holder, or throws at the first id it cannot find. Fields, constructor parameters and
 * lookups all share one ordering in which a10 follows a1, not a9.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;

public final class ViewFrame3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarFrame;

  /**
   * Each public field is final and is checked non-null by bind before the holder is built.
   */
  @NonNull
  public final TextView tvWheelA1;

  /**
   * tvWheelA10 sits between tvWheelA1 and tvWheelA2, and the constructor and bind use the same A1,
   * A10, A2 … A9 order rather than numeric order.
   */
  @NonNull
  public final TextView tvWheelA10;

  @NonNull
  public final TextView tvWheelA2;

  @NonNull
  public final TextView tvWheelA3;

  @NonNull
  public final TextView tvWheelA4;

  @NonNull
  public final TextView tvWheelA5;

  @NonNull
  public final TextView tvWheelA6;

  @NonNull
  public final TextView tvWheelA7;

  @NonNull
  public final TextView tvWheelA8;

  @NonNull
  public final TextView tvWheelA9;

  /**
   * The parameters are positional and all wheel views are TextViews, so the third argument is
   * tvWheelA10, not tvWheelA2; a mismatch would compile and silently bind the wrong view.
   */
  private ViewFrame3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCarFrame,
      @NonNull TextView tvWheelA1, @NonNull TextView tvWheelA10, @NonNull TextView tvWheelA2,
      @NonNull TextView tvWheelA3, @NonNull TextView tvWheelA4, @NonNull TextView tvWheelA5,
      @NonNull TextView tvWheelA6, @NonNull TextView tvWheelA7, @NonNull TextView tvWheelA8,
      @NonNull TextView tvWheelA9) {
    this.rootView = rootView;
    this.ivCarFrame = ivCarFrame;
    this.tvWheelA1 = tvWheelA1;
    this.tvWheelA10 = tvWheelA10;
    this.tvWheelA2 = tvWheelA2;
    this.tvWheelA3 = tvWheelA3;
    this.tvWheelA4 = tvWheelA4;
    this.tvWheelA5 = tvWheelA5;
    this.tvWheelA6 = tvWheelA6;
    this.tvWheelA7 = tvWheelA7;
    this.tvWheelA8 = tvWheelA8;
    this.tvWheelA9 = tvWheelA9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFrame3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params until the
    // view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFrame3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; a non-null parent only provides layout
    // params here.
    View root = inflater.inflate(R.layout.view_frame3, parent, false);
    if (attachToParent) {
      // addView is called directly on parent, so an attach request needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFrame3Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so when one returns null, the code after the
      // labeled block can name exactly that id.
      id = R.id.iv_car_frame;
      ImageView ivCarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivCarFrame == null) {
        break missingId;
      }

      id = R.id.tv_wheel_a1;
      TextView tvWheelA1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA1 == null) {
        break missingId;
      }

      // tv_wheel_a10 is searched third; for example, if both tv_wheel_a10 and tv_wheel_a2 are
      // missing, only tv_wheel_a10 is reported, because the block is left at the first null.
      id = R.id.tv_wheel_a10;
      TextView tvWheelA10 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA10 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_a2;
      TextView tvWheelA2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA2 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_a3;
      TextView tvWheelA3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA3 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_a4;
      TextView tvWheelA4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA4 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_a5;
      TextView tvWheelA5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA5 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_a6;
      TextView tvWheelA6 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA6 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_a7;
      TextView tvWheelA7 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA7 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_a8;
      TextView tvWheelA8 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA8 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_a9;
      TextView tvWheelA9 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelA9 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and this cast throws ClassCastException otherwise,
      // though only after all eleven lookups succeeded.
      return new ViewFrame3Binding((ConstraintLayout) rootView, ivCarFrame, tvWheelA1, tvWheelA10,
          tvWheelA2, tvWheelA3, tvWheelA4, tvWheelA5, tvWheelA6, tvWheelA7, tvWheelA8, tvWheelA9);
    }
    // getResourceName converts the failing id into its resource name, so the message identifies
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
