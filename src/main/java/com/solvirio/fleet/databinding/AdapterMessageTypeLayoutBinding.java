/*
 * Binds one message-type row, whose root is a ShapeRelativeLayout, to seven typed child
 * references. Either inflate overload inflates adapter_message_type_layout and forwards the root
 * to bind. bind looks the children up one at a time and builds the object only when every lookup
 * succeeds. Otherwise it throws, naming the first missing id. The fields are final, so a binding
 * stays tied to the one tree it was built from.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.solvirio.fleet.R;

public final class AdapterMessageTypeLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ShapeRelativeLayout so callers can use the shape layout
   * without casting.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivMsgImg;

  @NonNull
  public final ShapeImageView ivUnreadMsg;

  @NonNull
  public final LinearLayout llMsgTop;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final View viewLine;

  private AdapterMessageTypeLayoutBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivMsgImg, @NonNull ShapeImageView ivUnreadMsg,
      @NonNull LinearLayout llMsgTop, @NonNull TextView tvMsgContent, @NonNull TextView tvMsgTime,
      @NonNull TextView tvMsgTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivMsgImg = ivMsgImg;
    this.ivUnreadMsg = ivUnreadMsg;
    this.llMsgTop = llMsgTop;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach, so the root is inflated without a container's
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false in the inflater call so the returned view is the row root. The
    // parent still supplies LayoutParams, and attaching is done by the explicit addView only when
    // asked.
    View root = inflater.inflate(R.layout.adapter_message_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageTypeLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.ll_msg_top;
      LinearLayout llMsgTop = ViewBindings.findChildViewById(rootView, id);
      if (llMsgTop == null) {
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

      // Looked up as a plain View, so whatever widget class carries view_line satisfies this
      // check.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every reference passed here has been checked non-null above. The root cast assumes a
      // ShapeRelativeLayout root and otherwise raises ClassCastException.
      return new AdapterMessageTypeLayoutBinding((ShapeRelativeLayout) rootView, ivMsgImg,
          ivUnreadMsg, llMsgTop, tvMsgContent, tvMsgTime, tvMsgTitle, viewLine);
    }
    // For example, if ll_msg_top is absent, the first two lookups succeed, the third breaks out,
    // and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
