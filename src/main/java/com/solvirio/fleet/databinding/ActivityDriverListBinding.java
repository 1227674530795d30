/*
 * Gives typed access to the activity_driver_list layout's search field, TextInputLayout,
 * RecyclerView, SmartRefreshLayout and title bar, under a RelativeLayout root. bind walks the five
 * ids in order and builds the instance only when all are present. inflate is a thin wrapper that
 * inflates the layout and then calls bind.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.hjq.shape.view.ShapeEditText;
import com.solvirio.fleet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDriverListBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it with its concrete RelativeLayout type, so callers need no
     * cast.
     */
    private final RelativeLayout rootView;

    public final ShapeEditText etSearchKey;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Required alongside etSearchKey; a layout missing either one fails bind.
     */
    public final TextInputLayout tilSearchKey;

    public final LayoutTitleBarBinding titleBar;

    private ActivityDriverListBinding(RelativeLayout rootView, ShapeEditText etSearchKey,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            TextInputLayout tilSearchKey, LayoutTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.etSearchKey = etSearchKey;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tilSearchKey = tilSearchKey;
        this.titleBar = titleBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityDriverListBinding inflate(LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static ActivityDriverListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false in this call; the explicit addView below does the attaching and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_driver_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDriverListBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // Each lookup overwrites id first, so breaking out leaves it on the view not found; for
        // example, with refreshLayout absent, etSearchKey and recyclerView are found and then
        // dropped, and the message names R.id.refreshLayout.
        missingId: {
            id = R.id.et_search_key;
            ShapeEditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
            if (etSearchKey == null) {
                break missingId;
            }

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

            id = R.id.til_search_key;
            TextInputLayout tilSearchKey = ViewBindings.findChildViewById(rootView, id);
            if (tilSearchKey == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

            // Reached only after all five lookups succeeded, so no field of the returned binding
            // is null.
            return new ActivityDriverListBinding((RelativeLayout) rootView, etSearchKey,
                    recyclerView, refreshLayout, tilSearchKey, binding_titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
