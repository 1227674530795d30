/*
 * Binds the view_review_process3 layout to typed fields, either by inflating it or by taking a
 * root that is already inflated. Both inflate overloads lead to bind. bind finds ten name/time
 * TextView pairs and ten dot views, 30 children in all, and only then calls the private
 * constructor. The members follow the index-10 names sort order, so entries for index 10 come
 * before index 1 among the TextViews and between dots 1 and 2. Callers then read the final fields
 * directly instead of searching the tree.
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

/**
 * Holds direct references to the children of one inflated view_review_process3 root; it never
 * rebinds or updates them.
 */
public final class ViewReviewProcess3Binding implements ViewBinding {
  /**
   * Set from the view given to bind, which casts it to LinearLayout. A root of any other class
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared before tvProcess1Name because the names are ordered as text, where "10" sorts before
   * "1N". The same ordering holds in the constructor parameters and in bind's lookups.
   */
  @NonNull
  public final TextView tvProcess10Name;

  @NonNull
  public final TextView tvProcess10Time;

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

  @NonNull
  public final TextView tvProcess9Name;

  @NonNull
  public final TextView tvProcess9Time;

  /**
   * Typed as plain View, while viewDot10 and viewDot2 to viewDot9 are ShapeView. bind does not
   * require this view to be a ShapeView.
   */
  @NonNull
  public final View viewDot1;

  @NonNull
  public final ShapeView viewDot10;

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

  @NonNull
  public final ShapeView viewDot9;

  /**
   * Private, so the only way to get an instance is through bind, after all 30 lookups have come
   * back non-null. Parameters follow the field order, so a new index must be inserted at the
   * matching place in the fields, this list, the assignments and bind's call. Otherwise two views
   * of the same type could be swapped without any compile error.
   */
  private ViewReviewProcess3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProcess10Name, @NonNull TextView tvProcess10Time,
      @NonNull TextView tvProcess1Name, @NonNull TextView tvProcess1Time,
      @NonNull TextView tvProcess2Name, @NonNull TextView tvProcess2Time,
      @NonNull TextView tvProcess3Name, @NonNull TextView tvProcess3Time,
      @NonNull TextView tvProcess4Name, @NonNull TextView tvProcess4Time,
      @NonNull TextView tvProcess5Name, @NonNull TextView tvProcess5Time,
      @NonNull TextView tvProcess6Name, @NonNull TextView tvProcess6Time,
      @NonNull TextView tvProcess7Name, @NonNull TextView tvProcess7Time,
      @NonNull TextView tvProcess8Name, @NonNull TextView tvProcess8Time,
      @NonNull TextView tvProcess9Name, @NonNull TextView tvProcess9Time, @NonNull View viewDot1,
      @NonNull ShapeView viewDot10, @NonNull ShapeView viewDot2, @NonNull ShapeView viewDot3,
      @NonNull ShapeView viewDot4, @NonNull ShapeView viewDot5, @NonNull ShapeView viewDot6,
      @NonNull ShapeView viewDot7, @NonNull ShapeView viewDot8, @NonNull ShapeView viewDot9) {
    this.rootView = rootView;
    this.tvProcess10Name = tvProcess10Name;
    this.tvProcess10Time = tvProcess10Time;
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
    this.tvProcess9Name = tvProcess9Name;
    this.tvProcess9Time = tvProcess9Time;
    this.viewDot1 = viewDot1;
    this.viewDot10 = viewDot10;
    this.viewDot2 = viewDot2;
    this.viewDot3 = viewDot3;
    this.viewDot4 = viewDot4;
    this.viewDot5 = viewDot5;
    this.viewDot6 = viewDot6;
    this.viewDot7 = viewDot7;
    this.viewDot8 = viewDot8;
    this.viewDot9 = viewDot9;
  }

  /**
   * Returns the root that bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static ViewReviewProcess3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate and adds the root afterwards if asked. If
   * attachToParent were passed through, inflate would return the parent, and bind would then
   * search from the parent rather than the layout root. The parent is still passed so that layout
   * params are built from it.
   */
  @NonNull
  public static ViewReviewProcess3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_review_process3, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in declaration order and stops at the first one it cannot find. Because index
   * 10 comes first, a layout missing both tv_process10_name and tv_process2_name reports
   * tv_process10_name. Only one missing id is ever reported per call.
   */
  @NonNull
  public static ViewReviewProcess3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the exception code below the block, with id holding
    // the lookup that failed. Reaching the end of the block means all 30 views exist.
    missingId: {
      id = R.id.tv_process10_name;
      TextView tvProcess10Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess10Name == null) {
        break missingId;
      }

      id = R.id.tv_process10_time;
      TextView tvProcess10Time = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess10Time == null) {
        break missingId;
      }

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

      id = R.id.tv_process9_name;
      TextView tvProcess9Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess9Name == null) {
        break missingId;
      }

      id = R.id.tv_process9_time;
      TextView tvProcess9Time = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess9Time == null) {
        break missingId;
      }

      // Read as View. The remaining dots, viewDot10 and 2 to 9, are assigned to ShapeView, so a
      // view of another class under those ids throws ClassCastException instead of going through
      // the missing-view path.
      id = R.id.view_dot1;
      View viewDot1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot1 == null) {
        break missingId;
      }

      id = R.id.view_dot10;
      ShapeView viewDot10 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot10 == null) {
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

      id = R.id.view_dot9;
      ShapeView viewDot9 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot9 == null) {
        break missingId;
      }

      // The arguments are positional and follow the constructor's order, with index 10 placed
      // before 1 for the TextViews and between dots 1 and 2.
      return new ViewReviewProcess3Binding((LinearLayout) rootView, tvProcess10Name,
          tvProcess10Time, tvProcess1Name, tvProcess1Time, tvProcess2Name, tvProcess2Time,
          tvProcess3Name, tvProcess3Time, tvProcess4Name, tvProcess4Time, tvProcess5Name,
          tvProcess5Time, tvProcess6Name, tvProcess6Time, tvProcess7Name, tvProcess7Time,
          tvProcess8Name, tvProcess8Time, tvProcess9Name, tvProcess9Time, viewDot1, viewDot10,
          viewDot2, viewDot3, viewDot4, viewDot5, viewDot6, viewDot7, viewDot8, viewDot9);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
