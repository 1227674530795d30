/*
 * Gives typed access to a feedback record row under a ShapeLinearLayout root: issue content,
 * status, time and type. bind resolves the four views in that order. It either returns a holder
 * with all fields set or throws a NullPointerException naming the first missing id. Both inflate
 * overloads end in bind.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.solvirio.fleet.R;

public final class AdapterFeedbackRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvIssueContent;

  /**
   * The status is a ShapeTextView, so its layout view must be that class or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvIssueStatus;

  @NonNull
  public final TextView tvIssueTime;

  @NonNull
  public final TextView tvIssueType;

  private AdapterFeedbackRecordLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvIssueContent, @NonNull ShapeTextView tvIssueStatus,
      @NonNull TextView tvIssueTime, @NonNull TextView tvIssueType) {
    this.rootView = rootView;
    this.tvIssueContent = tvIssueContent;
    this.tvIssueStatus = tvIssueStatus;
    this.tvIssueTime = tvIssueTime;
    this.tvIssueType = tvIssueType;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedbackRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedbackRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. attachToParent true adds the view in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_feedback_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedbackRecordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check breaks to the error step with id naming the view not found, and the
    // constructor is never called.
    missingId: {
      id = R.id.tv_issue_content;
      TextView tvIssueContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueContent == null) {
        break missingId;
      }

      id = R.id.tv_issue_status;
      ShapeTextView tvIssueStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueStatus == null) {
        break missingId;
      }

      id = R.id.tv_issue_time;
      TextView tvIssueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTime == null) {
        break missingId;
      }

      id = R.id.tv_issue_type;
      TextView tvIssueType = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueType == null) {
        break missingId;
      }

      return new AdapterFeedbackRecordLayoutBinding((ShapeLinearLayout) rootView, tvIssueContent,
          tvIssueStatus, tvIssueTime, tvIssueType);
    }
    // A row layout with no tv_issue_time stops at the third lookup, and the exception names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
