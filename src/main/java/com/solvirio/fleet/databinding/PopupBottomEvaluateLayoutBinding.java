/*
 * Holds typed references to the views of the popup_bottom_evaluate_layout layout: an edit text, a
 * LinearLayout, a RatingBar from the common library, and a ShapeTextView. inflate builds the
 * layout and passes its root to bind. bind looks up all four by id in order and fails on the first
 * one that is absent. The root must be a ShapeLinearLayout, and it is exposed only through
 * getRoot.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.solvirio.fleet.R;
import com.solvirio.lib_common.widget.ratingbar.RatingBar;

public final class PopupBottomEvaluateLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatEditText etInputContent;

  @NonNull
  public final LinearLayout llClosePop;

  /**
   * RatingBar here is the class from com.solvirio.lib_common.widget.ratingbar, not
   * android.widget.RatingBar.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ShapeTextView tvSubmitEvaluate;

  private PopupBottomEvaluateLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatEditText etInputContent, @NonNull LinearLayout llClosePop,
      @NonNull RatingBar ratingBar, @NonNull ShapeTextView tvSubmitEvaluate) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.llClosePop = llClosePop;
    this.ratingBar = ratingBar;
    this.tvSubmitEvaluate = tvSubmitEvaluate;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams, and the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. attachToRoot is false, so the layout root comes
    // back for bind, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.popup_bottom_evaluate_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomEvaluateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run et_input_content, ll_close_pop, ratingBar, tv_submit_evaluate. Each sets id
      // first, so if ratingBar is absent the error names ratingBar, and tv_submit_evaluate is
      // never searched.
      id = R.id.et_input_content;
      AppCompatEditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.ll_close_pop;
      LinearLayout llClosePop = ViewBindings.findChildViewById(rootView, id);
      if (llClosePop == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_submit_evaluate;
      ShapeTextView tvSubmitEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitEvaluate == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed. A root that is not a
      // ShapeLinearLayout then throws ClassCastException.
      return new PopupBottomEvaluateLayoutBinding((ShapeLinearLayout) rootView, etInputContent,
          llClosePop, ratingBar, tvSubmitEvaluate);
    }
    // Reached only through a break. The exception message carries the missing id's
    // package:id/entry name, so the layout and the id can be matched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
