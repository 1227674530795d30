/*
 * Ties the workbench item layout to typed fields. inflate builds R.layout.adapter_workbench_layout
 * and passes its root to bind, which looks up iv_workbench, tv_work_content and tv_work_title. It
 * keeps them with the LinearLayout root returned by getRoot. If any lookup comes back null, bind
 * throws instead of returning a partly filled binding.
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

import com.solvirio.fleet.R;

public final class AdapterWorkbenchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWorkbench;

  @NonNull
  public final TextView tvWorkContent;

  @NonNull
  public final TextView tvWorkTitle;

  private AdapterWorkbenchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWorkbench, @NonNull TextView tvWorkContent,
      @NonNull TextView tvWorkTitle) {
    this.rootView = rootView;
    this.ivWorkbench = ivWorkbench;
    this.tvWorkContent = tvWorkContent;
    this.tvWorkTitle = tvWorkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkbenchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkbenchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row itself, so the later addView and bind both act
    // on the row and not on the parent.
    View root = inflater.inflate(R.layout.adapter_workbench_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkbenchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this block with id left at the missing view's id, which the
    // code after the block turns into a readable name.
    missingId: {
      id = R.id.iv_workbench;
      ImageView ivWorkbench = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkbench == null) {
        break missingId;
      }

      id = R.id.tv_work_content;
      TextView tvWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkContent == null) {
        break missingId;
      }

      id = R.id.tv_work_title;
      TextView tvWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's LinearLayout root.
      return new AdapterWorkbenchLayoutBinding((LinearLayout) rootView, ivWorkbench,
          tvWorkContent, tvWorkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
