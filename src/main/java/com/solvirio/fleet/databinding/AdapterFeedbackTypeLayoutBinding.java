/*
 * Gives typed access to a feedback type row: one ShapeTextView inside a RelativeLayout root.
 * Inflating and binding both end in bind. bind returns a holder only if tv_feedback_type_name is
 * found under the root; otherwise it throws a NullPointerException naming that id.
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

public final class AdapterFeedbackTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvFeedbackTypeName;

  private AdapterFeedbackTypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvFeedbackTypeName) {
    this.rootView = rootView;
    this.tvFeedbackTypeName = tvFeedbackTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedbackTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedbackTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the root's layout params. Attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_feedback_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedbackTypeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view, a break here always means tv_feedback_type_name was not found.
    missingId: {
      id = R.id.tv_feedback_type_name;
      ShapeTextView tvFeedbackTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTypeName == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException at this cast.
      return new AdapterFeedbackTypeLayoutBinding((RelativeLayout) rootView, tvFeedbackTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
