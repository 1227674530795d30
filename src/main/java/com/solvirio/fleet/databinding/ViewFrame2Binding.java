/*
 * Binds the view_frame2 layout, a ConstraintLayout with ivCarFrame and the text views tv_wheel_a1
 * to tv_wheel_a8, to typed public fields. inflate builds the tree, attaches it to a parent only
 * when asked, and passes the root to bind. bind runs nine id lookups in sequence, and the first
 * one that returns null leaves the labeled block and throws. A successful call yields a holder
 * whose fields are all non-null and final, with nothing else shared between calls.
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

public final class ViewFrame2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this one is final and verified by bind, so it is never null once
   * a holder exists.
   */
  @NonNull
  public final ImageView ivCarFrame;

  @NonNull
  public final TextView tvWheelA1;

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

  /**
   * All wheel arguments are TextViews passed by position, so the argument order must stay aligned
   * with the call in bind; a swapped pair would compile but bind the wrong views.
   */
  private ViewFrame2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCarFrame,
      @NonNull TextView tvWheelA1, @NonNull TextView tvWheelA2, @NonNull TextView tvWheelA3,
      @NonNull TextView tvWheelA4, @NonNull TextView tvWheelA5, @NonNull TextView tvWheelA6,
      @NonNull TextView tvWheelA7, @NonNull TextView tvWheelA8) {
    this.rootView = rootView;
    this.ivCarFrame = ivCarFrame;
    this.tvWheelA1 = tvWheelA1;
    this.tvWheelA2 = tvWheelA2;
    this.tvWheelA3 = tvWheelA3;
    this.tvWheelA4 = tvWheelA4;
    this.tvWheelA5 = tvWheelA5;
    this.tvWheelA6 = tvWheelA6;
    this.tvWheelA7 = tvWheelA7;
    this.tvWheelA8 = tvWheelA8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFrame2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_* attributes on the layout's root are not turned into layout
    // params until the view is added to a container elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFrame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the parent, if any, only shapes the layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.view_frame2, parent, false);
    // Requesting an attach with a null parent fails at addView, so callers must pass both values
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFrame2Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // These lookups run in a fixed order, and each assigns id first so that the catch-all code
      // after the block knows which one failed.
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

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after all nine views were found.
      return new ViewFrame2Binding((ConstraintLayout) rootView, ivCarFrame, tvWheelA1, tvWheelA2,
          tvWheelA3, tvWheelA4, tvWheelA5, tvWheelA6, tvWheelA7, tvWheelA8);
    }
    // For example, if tv_wheel_a7 is missing, seven lookups succeed first, then the exception
    // names tv_wheel_a7, and tv_wheel_a8 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
