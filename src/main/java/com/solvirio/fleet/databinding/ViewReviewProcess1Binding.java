/*
 * Holds direct references to the children of the view_review_process1 layout: a LinearLayout root
 * holding eight numbered steps, each with a name TextView, a time TextView and a dot view. Callers
 * get an instance from either inflate overload, which builds the tree and delegates to bind, or by
 * calling bind on a tree they already have. bind resolves all twenty-four ids in a fixed order. It
 * either returns a fully populated holder or throws naming the first id that had no view, so no
 * partly filled instance is ever returned.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.solvirio.fleet.R;

public final class ViewReviewProcess1Binding implements ViewBinding {
  /**
   * The LinearLayout that bind was given. getRoot returns this exact instance, so a caller adding
   * it to a container adds the whole step list.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Name and time fields come in pairs indexed 1 to 8, with the same index as the matching viewDot
   * field further down.
   */
  @NonNull
  public final TextView tvProcess1Name;

  @NonNull
  public final TextView tvProcess1Time;

  @NonNull
  public final TextView tvProcess2Name;

  @NonNull
  public final TextView tvProcess2Time;

  @NonNull
  public final TextView tvProcess3Name;

  @NonNull
  public final TextView tvProcess3Time;

  @NonNull
  public final TextView tvProcess4Name;

  @NonNull
  public final TextView tvProcess4Time;

  @NonNull
  public final TextView tvProcess5Name;

  @NonNull
  public final TextView tvProcess5Time;

  @NonNull
  public final TextView tvProcess6Name;

  @NonNull
  public final TextView tvProcess6Time;

  @NonNull
  public final TextView tvProcess7Name;

  @NonNull
  public final TextView tvProcess7Time;

  @NonNull
  public final TextView tvProcess8Name;

  @NonNull
  public final TextView tvProcess8Time;

  /**
   * Unlike viewDot2 to viewDot8, this field is typed as plain View, so only View methods are
   * reachable through it without a cast.
   */
  @NonNull
  public final View viewDot1;

  /**
   * The remaining seven dots are held as ShapeView from com.hjq.shape and are found by the same id
   * lookup as every other field.
   */
  @NonNull
  public final ShapeView viewDot2;

  @NonNull
  public final ShapeView viewDot3;

  @NonNull
  public final ShapeView viewDot4;

  @NonNull
  public final ShapeView viewDot5;

  @NonNull
  public final ShapeView viewDot6;

  @NonNull
  public final ShapeView viewDot7;

  @NonNull
  public final ShapeView viewDot8;

  /**
   * All twenty-four child arguments are positional and most share a type, so the order here must
   * match the call in bind. A swapped pair of TextViews compiles and quietly cross-wires the
   * fields.
   */
  private ViewReviewProcess1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProcess1Name, @NonNull TextView tvProcess1Time,
      @NonNull TextView tvProcess2Name, @NonNull TextView tvProcess2Time,
      @NonNull TextView tvProcess3Name, @NonNull TextView tvProcess3Time,
      @NonNull TextView tvProcess4Name, @NonNull TextView tvProcess4Time,
      @NonNull TextView tvProcess5Name, @NonNull TextView tvProcess5Time,
      @NonNull TextView tvProcess6Name, @NonNull TextView tvProcess6Time,
      @NonNull TextView tvProcess7Name, @NonNull TextView tvProcess7Time,
      @NonNull TextView tvProcess8Name, @NonNull TextView tvProcess8Time, @NonNull View viewDot1,
      @NonNull ShapeView viewDot2, @NonNull ShapeView viewDot3, @NonNull ShapeView viewDot4,
      @NonNull ShapeView viewDot5, @NonNull ShapeView viewDot6, @NonNull ShapeView viewDot7,
      @NonNull ShapeView viewDot8) {
    this.rootView = rootView;
    this.tvProcess1Name = tvProcess1Name;
    this.tvProcess1Time = tvProcess1Time;
    this.tvProcess2Name = tvProcess2Name;
    this.tvProcess2Time = tvProcess2Time;
    this.tvProcess3Name = tvProcess3Name;
    this.tvProcess3Time = tvProcess3Time;
    this.tvProcess4Name = tvProcess4Name;
    this.tvProcess4Time = tvProcess4Time;
    this.tvProcess5Name = tvProcess5Name;
    this.tvProcess5Time = tvProcess5Time;
    this.tvProcess6Name = tvProcess6Name;
    this.tvProcess6Time = tvProcess6Time;
    this.tvProcess7Name = tvProcess7Name;
    this.tvProcess7Time = tvProcess7Time;
    this.tvProcess8Name = tvProcess8Name;
    this.tvProcess8Time = tvProcess8Time;
    this.viewDot1 = viewDot1;
    this.viewDot2 = viewDot2;
    this.viewDot3 = viewDot3;
    this.viewDot4 = viewDot4;
    this.viewDot5 = viewDot5;
    this.viewDot6 = viewDot6;
    this.viewDot7 = viewDot7;
    this.viewDot8 = viewDot8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewProcess1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment, so the returned root is not in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewProcess1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout's own LinearLayout, which bind then
    // casts; with true it would return the parent instead. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.view_review_process1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewProcess1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The sixteen text views are checked first, pair by pair, then the eight dots. If
    // tv_process3_time and view_dot2 are both absent, the break fires at tv_process3_time and the
    // dots are never searched.
    missingId: {
      id = R.id.tv_process1_name;
      TextView tvProcess1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess1Name == null) {
        break missingId;
      }

      id = R.id.tv_process1_time;
      TextView tvProcess1Time = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess1Time == null) {
        break missingId;
      }

      id = R.id.tv_process2_name;
      TextView tvProcess2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess2Name == null) {
        break missingId;
      }

      id = R.id.tv_process2_time;
      TextView tvProcess2Time = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess2Time == null) {
        break missingId;
      }

      id = R.id.tv_process3_name;
      TextView tvProcess3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess3Name == null) {
        break missingId;
      }

      id = R.id.tv_process3_time;
      TextView tvProcess3Time = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess3Time == null) {
        break missingId;
      }

      id = R.id.tv_process4_name;
      TextView tvProcess4Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess4Name == null) {
        break missingId;
      }

      id = R.id.tv_process4_time;
      TextView tvProcess4Time = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess4Time == null) {
        break missingId;
      }

      id = R.id.tv_process5_name;
      TextView tvProcess5Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess5Name == null) {
        break missingId;
      }

      id = R.id.tv_process5_time;
      TextView tvProcess5Time = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess5Time == null) {
        break missingId;
      }

      id = R.id.tv_process6_name;
      TextView tvProcess6Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess6Name == null) {
        break missingId;
      }

      id = R.id.tv_process6_time;
      TextView tvProcess6Time = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess6Time == null) {
        break missingId;
      }

      id = R.id.tv_process7_name;
      TextView tvProcess7Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess7Name == null) {
        break missingId;
      }

      id = R.id.tv_process7_time;
      TextView tvProcess7Time = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess7Time == null) {
        break missingId;
      }

      id = R.id.tv_process8_name;
      TextView tvProcess8Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess8Name == null) {
        break missingId;
      }

      id = R.id.tv_process8_time;
      TextView tvProcess8Time = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess8Time == null) {
        break missingId;
      }

      id = R.id.view_dot1;
      // Requested as View, so any view type with this id satisfies the lookup. From view_dot2 on,
      // a view of another type would make the assignment to ShapeView fail with
      // ClassCastException.
      View viewDot1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot1 == null) {
        break missingId;
      }

      id = R.id.view_dot2;
      ShapeView viewDot2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot2 == null) {
        break missingId;
      }

      id = R.id.view_dot3;
      ShapeView viewDot3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot3 == null) {
        break missingId;
      }

      id = R.id.view_dot4;
      ShapeView viewDot4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot4 == null) {
        break missingId;
      }

      id = R.id.view_dot5;
      ShapeView viewDot5 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot5 == null) {
        break missingId;
      }

      id = R.id.view_dot6;
      ShapeView viewDot6 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot6 == null) {
        break missingId;
      }

      id = R.id.view_dot7;
      ShapeView viewDot7 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot7 == null) {
        break missingId;
      }

      id = R.id.view_dot8;
      ShapeView viewDot8 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot8 == null) {
        break missingId;
      }

      // Every one of the twenty-four lookups returned a view. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ViewReviewProcess1Binding((LinearLayout) rootView, tvProcess1Name, tvProcess1Time,
          tvProcess2Name, tvProcess2Time, tvProcess3Name, tvProcess3Time, tvProcess4Name,
          tvProcess4Time, tvProcess5Name, tvProcess5Time, tvProcess6Name, tvProcess6Time,
          tvProcess7Name, tvProcess7Time, tvProcess8Name, tvProcess8Time, viewDot1, viewDot2,
          viewDot3, viewDot4, viewDot5, viewDot6, viewDot7, viewDot8);
    }
    // id was last set by the failing lookup, so the message carries that view's package:id/name
    // form, for example one ending in id/view_dot5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
