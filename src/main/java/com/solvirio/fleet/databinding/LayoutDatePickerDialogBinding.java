/*
 * Holds typed references to the views of layout_date_picker_dialog, whose root is a LinearLayout:
 * a CustomDatePicker, two AppCompatEditText fields, two plain View references and a TextView. An
 * instance comes either from inflate, which builds the view tree and passes its root to bind, or
 * from bind on a tree that was inflated elsewhere. bind looks up every child once, and it either
 * returns a binding with all six children set or throws.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;
import com.solvirio.lib_common.widget.CustomDatePicker;

public final class LayoutDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomDatePicker datePicker;

  @NonNull
  public final AppCompatEditText etEndTime;

  @NonNull
  public final AppCompatEditText etStartTime;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvPickerTip;

  /**
   * The constructor is private, so only bind creates instances, and it does so only after every
   * lookup has returned a non-null view.
   */
  private LayoutDatePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CustomDatePicker datePicker, @NonNull AppCompatEditText etEndTime,
      @NonNull AppCompatEditText etStartTime, @NonNull View line1, @NonNull View line2,
      @NonNull TextView tvPickerTip) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.line1 = line1;
    this.line2 = line2;
    this.tvPickerTip = tvPickerTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout
    // parameters, and attaching is done separately below. If attachToParent is true and the parent
    // is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatePickerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.date_picker;
      // findChildViewById searches the root's descendants, and its result type is taken from the
      // variable. A view that has this id but a different class therefore fails with a
      // ClassCastException instead of returning null.
      CustomDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      AppCompatEditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      AppCompatEditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_picker_tip;
      TextView tvPickerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerTip == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The cast throws a
      // ClassCastException if the view passed to bind is not a LinearLayout.
      return new LayoutDatePickerDialogBinding((LinearLayout) rootView, datePicker, etEndTime,
          etStartTime, line1, line2, tvPickerTip);
    }
    // The numeric id of the failed lookup is turned into its resource name, in the form
    // <package>:id/et_end_time, so the message names the missing view. If both et_end_time and
    // line2 are absent, only et_end_time is reported, because the lookups stop at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
