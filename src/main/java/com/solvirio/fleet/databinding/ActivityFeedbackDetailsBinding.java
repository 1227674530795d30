/*
 * Holds typed references to the views of the feedback details layout, so callers can reach them
 * without their own findViewById calls. A binding is made in one of two ways: inflate creates the
 * view tree from R.layout.activity_feedback_details, or bind is called on a tree that already
 * exists. Both ways end in bind, which looks up each required child and builds the object only if
 * every lookup succeeds. Every reference is final, so a binding stays tied to the one tree it was
 * built from.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.solvirio.fleet.R;

public final class ActivityFeedbackDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDealWithBtn;

  @NonNull
  public final LinearLayout llSolveBtn;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This is not a raw view. bind wraps the title_bar view in its own LayoutTitleBarBinding, and
   * that binding is what is stored here.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final ShapeTextView tvCloseBtn;

  @NonNull
  public final TextView tvDealWithBtn;

  @NonNull
  public final ShapeTextView tvEvaluateBtn;

  @NonNull
  public final ShapeTextView tvEvaluatedBtn;

  @NonNull
  public final TextView tvHandoverBtn;

  @NonNull
  public final TextView tvSolvedBtn;

  @NonNull
  public final TextView tvUnsolvedBtn;

  private ActivityFeedbackDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDealWithBtn, @NonNull LinearLayout llSolveBtn,
      @NonNull RecyclerView recycler, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull ShapeTextView tvCloseBtn, @NonNull TextView tvDealWithBtn,
      @NonNull ShapeTextView tvEvaluateBtn, @NonNull ShapeTextView tvEvaluatedBtn,
      @NonNull TextView tvHandoverBtn, @NonNull TextView tvSolvedBtn,
      @NonNull TextView tvUnsolvedBtn) {
    this.rootView = rootView;
    this.llDealWithBtn = llDealWithBtn;
    this.llSolveBtn = llSolveBtn;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvCloseBtn = tvCloseBtn;
    this.tvDealWithBtn = tvDealWithBtn;
    this.tvEvaluateBtn = tvEvaluateBtn;
    this.tvEvaluatedBtn = tvEvaluatedBtn;
    this.tvHandoverBtn = tvHandoverBtn;
    this.tvSolvedBtn = tvSolvedBtn;
    this.tvUnsolvedBtn = tvUnsolvedBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root has no parent to build layout params from, so the
    // layout_ attributes on the root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because with true the inflater would return
    // the parent instead of the new root, and bind needs the root. The parent is passed only so
    // its layout params are created, and attaching is done by hand below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_feedback_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still holds the
    // ID of the first view that was not found.
    int id;
    missingId: {
      id = R.id.ll_dealWith_btn;
      LinearLayout llDealWithBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDealWithBtn == null) {
        break missingId;
      }

      id = R.id.ll_solve_btn;
      LinearLayout llSolveBtn = ViewBindings.findChildViewById(rootView, id);
      if (llSolveBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This runs only after the title bar view was found. The wrapped binding, not the view, is
      // what the constructor receives.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.tv_close_btn;
      ShapeTextView tvCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBtn == null) {
        break missingId;
      }

      id = R.id.tv_dealWith_btn;
      TextView tvDealWithBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDealWithBtn == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_btn;
      ShapeTextView tvEvaluateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateBtn == null) {
        break missingId;
      }

      id = R.id.tv_evaluated_btn;
      ShapeTextView tvEvaluatedBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluatedBtn == null) {
        break missingId;
      }

      id = R.id.tv_handover_btn;
      TextView tvHandoverBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvHandoverBtn == null) {
        break missingId;
      }

      id = R.id.tv_solved_btn;
      TextView tvSolvedBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSolvedBtn == null) {
        break missingId;
      }

      id = R.id.tv_unsolved_btn;
      TextView tvUnsolvedBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsolvedBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every @NonNull field gets a
      // real view.
      return new ActivityFeedbackDetailsBinding((LinearLayout) rootView, llDealWithBtn, llSolveBtn,
          recycler, binding_titleBar, tvCloseBtn, tvDealWithBtn, tvEvaluateBtn, tvEvaluatedBtn,
          tvHandoverBtn, tvSolvedBtn, tvUnsolvedBtn);
    }
    // Example: if ll_solve_btn is absent, the break happens with id set to R.id.ll_solve_btn and
    // the later views are never searched. The message then carries that resource's full name, one
    // ending in id/ll_solve_btn. The exception is raised here instead of letting a null field
    // surface later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
