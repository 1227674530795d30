/*
 * Ties the message screen layout to typed fields. inflate builds R.layout.fragment_message and
 * hands its root to bind. bind finds recyclerView, refreshLayout, the title bar, and three
 * TextViews labelled audit, company and warning, and stores them with the LinearLayout root. The
 * title bar's root is wrapped in a LayoutTitleBarLeftBinding, so titleBar exposes a binding rather
 * than a view. Lookups stop at the first missing id, which the thrown exception names.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding built from the title bar's root view in bind.
   */
  @NonNull
  public final LayoutTitleBarLeftBinding titleBar;

  @NonNull
  public final TextView tvMsgAudit;

  @NonNull
  public final TextView tvMsgCompany;

  @NonNull
  public final TextView tvMsgWarning;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutTitleBarLeftBinding titleBar, @NonNull TextView tvMsgAudit,
      @NonNull TextView tvMsgCompany, @NonNull TextView tvMsgWarning) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvMsgAudit = tvMsgAudit;
    this.tvMsgCompany = tvMsgCompany;
    this.tvMsgWarning = tvMsgWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the screen root itself, so bind searches and casts
    // that view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar's root is checked only for presence here; its own children are resolved by
      // LayoutTitleBarLeftBinding.bind on the next step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarLeftBinding binding_titleBar = LayoutTitleBarLeftBinding.bind(titleBar);

      // The three TextViews follow the title bar in the lookup order, so a missing title bar is
      // reported before any of them.
      id = R.id.tv_msg_audit;
      TextView tvMsgAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgAudit == null) {
        break missingId;
      }

      id = R.id.tv_msg_company;
      TextView tvMsgCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCompany == null) {
        break missingId;
      }

      id = R.id.tv_msg_warning;
      TextView tvMsgWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgWarning == null) {
        break missingId;
      }

      // This line runs only after all six lookups and the nested bind succeeded; rootView must be
      // a LinearLayout for the cast.
      return new FragmentMessageBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          binding_titleBar, tvMsgAudit, tvMsgCompany, tvMsgWarning);
    }
    // For example, if every view through tv_msg_company is found but tv_msg_warning is not, id is
    // R.id.tv_msg_warning, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
