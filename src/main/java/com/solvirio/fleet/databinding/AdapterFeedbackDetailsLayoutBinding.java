/*
 * Gives typed access to a feedback details item under a LinearLayout root: a rating bar, a nested
 * RecyclerView, a ShapeTextView dot and several text views. The layout can be inflated here, or an
 * existing tree can be passed in. Either way, bind looks up all nine children in a fixed order and
 * builds the holder only when every one is present. The first missing child stops the lookups and
 * is the one named by the thrown NullPointerException.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.solvirio.fleet.R;

public final class AdapterFeedbackDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingStar;

  /**
   * The list nested inside this item. This holder only references it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAcceptTime;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvDispose;

  /**
   * A ShapeTextView, so the view under R.id.tv_dot must be that class for the assignment in bind
   * to pass its cast.
   */
  @NonNull
  public final ShapeTextView tvDot;

  @NonNull
  public final TextView tvIssueContent;

  @NonNull
  public final TextView tvOperateCode;

  @NonNull
  public final TextView tvTopLine;

  /**
   * Private, so holders come only from bind, which has already checked each argument for null.
   */
  private AdapterFeedbackDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar ratingStar, @NonNull RecyclerView recycler,
      @NonNull TextView tvAcceptTime, @NonNull TextView tvBottomLine,
      @NonNull TextView tvDispose, @NonNull ShapeTextView tvDot,
      @NonNull TextView tvIssueContent, @NonNull TextView tvOperateCode,
      @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.ratingStar = ratingStar;
    this.recycler = recycler;
    this.tvAcceptTime = tvAcceptTime;
    this.tvBottomLine = tvBottomLine;
    this.tvDispose = tvDispose;
    this.tvDot = tvDot;
    this.tvIssueContent = tvIssueContent;
    this.tvOperateCode = tvOperateCode;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedbackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedbackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and attachToParent decides whether it is added.
    // parent may be null when not attaching.
    View root = inflater.inflate(R.layout.adapter_feedback_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedbackDetailsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups follow. Each one sets id before testing, so a break leaves id at the first view
    // not found under rootView.
    missingId: {
      id = R.id.rating_star;
      RatingBar ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_accept_time;
      TextView tvAcceptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTime == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_dispose;
      TextView tvDispose = ViewBindings.findChildViewById(rootView, id);
      if (tvDispose == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      ShapeTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_issue_content;
      TextView tvIssueContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueContent == null) {
        break missingId;
      }

      id = R.id.tv_operateCode;
      TextView tvOperateCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateCode == null) {
        break missingId;
      }

      id = R.id.tv_top_line;
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      // Reached only when all nine views were found. A root other than LinearLayout throws
      // ClassCastException at the cast.
      return new AdapterFeedbackDetailsLayoutBinding((LinearLayout) rootView, ratingStar, recycler,
          tvAcceptTime, tvBottomLine, tvDispose, tvDot, tvIssueContent, tvOperateCode, tvTopLine);
    }
    // If rating_star and recycler exist but tv_accept_time does not, the message names
    // tv_accept_time and the six later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
