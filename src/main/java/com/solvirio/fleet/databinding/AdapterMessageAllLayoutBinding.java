/*
 * Gives a message row's code typed references to the child views of one inflated row layout, so
 * callers read fields instead of calling findViewById. Both inflate overloads build the tree from
 * adapter_message_all_layout and pass it to bind. bind resolves all five children before the
 * private constructor runs, and a row inflated elsewhere can go straight to bind.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.solvirio.fleet.R;

public final class AdapterMessageAllLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivMsgImg;

  @NonNull
  public final ShapeImageView ivUnreadMsg;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  private AdapterMessageAllLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivMsgImg, @NonNull ShapeImageView ivUnreadMsg,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.ivMsgImg = ivMsgImg;
    this.ivUnreadMsg = ivUnreadMsg;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until something else adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching LayoutParams are built for the root. Attaching stays
    // false here and happens separately, so the returned view is the row root rather than the
    // parent.
    View root = inflater.inflate(R.layout.adapter_message_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageAllLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_msg_img;
      ImageView ivMsgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgImg == null) {
        break missingId;
      }

      id = R.id.iv_unread_msg;
      ShapeImageView ivUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ShapeLinearLayout; any other root type
      // raises ClassCastException.
      return new AdapterMessageAllLayoutBinding((ShapeLinearLayout) rootView, ivMsgImg,
          ivUnreadMsg, tvMsgContent, tvMsgTime, tvMsgTitle);
    }
    // Reached only by a break, with id holding the first lookup that returned null, so later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
