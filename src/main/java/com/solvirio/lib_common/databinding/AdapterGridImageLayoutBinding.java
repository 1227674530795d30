/*
 * Binds the two image views of the grid image item layout, ivPicAdd and ivPicDel, to fields of a
 * binding whose root must be a RelativeLayout. The inflate overloads inflate
 * R.layout.adapter_grid_image_layout and hand the root to bind. bind returns an instance only when
 * both ids are found and otherwise throws, naming the missing one.
 */
package com.solvirio.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.lib_common.R;

public final class AdapterGridImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivPicAdd;

  @NonNull
  public final AppCompatImageView ivPicDel;

  private AdapterGridImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivPicAdd, @NonNull AppCompatImageView ivPicDel) {
    this.rootView = rootView;
    this.ivPicAdd = ivPicAdd;
    this.ivPicDel = ivPicDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGridImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGridImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the layout params fit it. Attachment happens below, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.adapter_grid_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGridImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pic_add;
      AppCompatImageView ivPicAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPicAdd == null) {
        break missingId;
      }

      id = R.id.iv_pic_del;
      AppCompatImageView ivPicDel = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a RelativeLayout,
      // since only the child lookups are checked.
      return new AdapterGridImageLayoutBinding((RelativeLayout) rootView, ivPicAdd, ivPicDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
