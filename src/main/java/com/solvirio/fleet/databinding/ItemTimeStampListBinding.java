/*
 * Binds item_time_stamp_list, a LinearLayout row with a date text, a weekday text and a selection
 * line view. bind reuses the root as llDateAll, then looks the other three views up by ID. It
 * throws a NullPointerException naming the first one that is absent. The inflate overloads create
 * the row and pass it to bind.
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

import com.solvirio.fleet.R;

public final class ItemTimeStampListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDateAll;

  @NonNull
  public final TextView tvItemDateDate;

  @NonNull
  public final TextView tvItemDateWeek;

  /**
   * Typed as plain View, so any widget class under view_line_select is accepted.
   */
  @NonNull
  public final View viewLineSelect;

  private ItemTimeStampListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDateAll, @NonNull TextView tvItemDateDate,
      @NonNull TextView tvItemDateWeek, @NonNull View viewLineSelect) {
    this.rootView = rootView;
    this.llDateAll = llDateAll;
    this.tvItemDateDate = tvItemDateDate;
    this.tvItemDateWeek = tvItemDateWeek;
    this.viewLineSelect = viewLineSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeStampListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeStampListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_stamp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeStampListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as llDateAll, so id is first set at the next lookup. For a root that is
      // not a LinearLayout, the cast throws ClassCastException before any lookup runs.
      LinearLayout llDateAll = (LinearLayout) rootView;

      id = R.id.tv_item_date_date;
      TextView tvItemDateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDateDate == null) {
        break missingId;
      }

      id = R.id.tv_item_date_week;
      TextView tvItemDateWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDateWeek == null) {
        break missingId;
      }

      id = R.id.view_line_select;
      View viewLineSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSelect == null) {
        break missingId;
      }

      // rootView and llDateAll reach the constructor as the same object.
      return new ItemTimeStampListBinding((LinearLayout) rootView, llDateAll, tvItemDateDate,
          tvItemDateWeek, viewLineSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
