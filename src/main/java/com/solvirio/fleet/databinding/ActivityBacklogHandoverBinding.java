/*
 * Gives typed access to the views of the backlog handover layout. Callers either inflate the
 * layout, which then calls bind, or pass an already inflated root to bind. bind resolves each
 * required child once, wraps the title bar view in its own binding and hands everything to the
 * private constructor, so an instance exists only when all five views were found.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.solvirio.fleet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBacklogHandoverBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the given root to LinearLayout, so a root of
     * another type fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final ShapeEditText etHandoverContent;

    public final ShapeEditText etSearchKey;

    public final RecyclerView recycler;

    public final SmartRefreshLayout refreshLayout;

    public final LayoutTitleBarBinding titleBar;

    private ActivityBacklogHandoverBinding(LinearLayout rootView, ShapeEditText etHandoverContent,
            ShapeEditText etSearchKey, RecyclerView recycler, SmartRefreshLayout refreshLayout,
            LayoutTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.etHandoverContent = etHandoverContent;
        this.etSearchKey = etSearchKey;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBacklogHandoverBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityBacklogHandoverBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here, and attaching is done by hand below;
        // attachToParent true with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.activity_backlog_handover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBacklogHandoverBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // A failed lookup breaks out with id still set to the id just tried; for example, a layout
        // lacking recycler leaves id equal to R.id.recycler, and the message names that resource.
        missingId: {
            id = R.id.et_handover_content;
            ShapeEditText etHandoverContent = ViewBindings.findChildViewById(rootView, id);
            if (etHandoverContent == null) {
                break missingId;
            }

            id = R.id.et_search_key;
            ShapeEditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
            if (etSearchKey == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

            return new ActivityBacklogHandoverBinding((LinearLayout) rootView, etHandoverContent,
                    etSearchKey, recycler, refreshLayout, binding_titleBar);
        }
        // Reached only through a break; getResourceName turns the int id into its
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
