/*
 * Holds typed references to the views of the left_menu_item layout: the RelativeLayout root, a
 * label, a ShapeTextView, and a View. inflate builds the layout and passes its root to bind. bind
 * checks for the three children in a fixed order and throws a NullPointerException naming the
 * first absent id. Otherwise it returns a binding whose leftMenuItem field is the root itself.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.solvirio.fleet.R;

public final class LeftMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout leftMenuItem;

  @NonNull
  public final TextView tvLeftMenu;

  /**
   * A ShapeTextView, not a plain TextView, so a child with this id of another view type fails when
   * its type is checked.
   */
  @NonNull
  public final ShapeTextView tvLeftMenuCount;

  @NonNull
  public final View vLeftMenuItemLine;

  private LeftMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout leftMenuItem, @NonNull TextView tvLeftMenu,
      @NonNull ShapeTextView tvLeftMenuCount, @NonNull View vLeftMenuItemLine) {
    this.rootView = rootView;
    this.leftMenuItem = leftMenuItem;
    this.tvLeftMenu = tvLeftMenu;
    this.tvLeftMenuCount = tvLeftMenuCount;
    this.vLeftMenuItemLine = vLeftMenuItemLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root rather than the parent, and
    // bind can treat it as the RelativeLayout root.
    View root = inflater.inflate(R.layout.left_menu_item, parent, false);
    // attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftMenuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout always throws
      // ClassCastException here.
      RelativeLayout leftMenuItem = (RelativeLayout) rootView;

      // The order is tv_left_menu, tv_left_menu_count, v_left_menu_item_line. id is set before
      // each check, so a break reports the first missing view.
      id = R.id.tv_left_menu;
      TextView tvLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMenu == null) {
        break missingId;
      }

      id = R.id.tv_left_menu_count;
      ShapeTextView tvLeftMenuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMenuCount == null) {
        break missingId;
      }

      id = R.id.v_left_menu_item_line;
      View vLeftMenuItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftMenuItemLine == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as leftMenuItem.
      return new LeftMenuItemBinding((RelativeLayout) rootView, leftMenuItem, tvLeftMenu,
          tvLeftMenuCount, vLeftMenuItemLine);
    }
    // Converts the missing id into its package:id/entry name, for example one ending in
    // ":id/v_left_menu_item_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
