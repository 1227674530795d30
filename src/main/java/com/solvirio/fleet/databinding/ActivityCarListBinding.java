/*
 * Gives typed access to the activity_car_list layout: a search field and a TextInputLayout, a
 * radio group and two radio buttons, a RecyclerView, a SmartRefreshLayout and the title bar, under
 * a RelativeLayout root. inflate hands the inflated root to bind, which looks up all eight ids in
 * a fixed order and only then builds the instance, so the first absent id aborts before any
 * binding object is created.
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
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeRadioButton;
import com.solvirio.fleet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCarListBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so bind's cast fails with ClassCastException if the layout's root
     * element is of another type.
     */
    private final RelativeLayout rootView;

    public final ShapeEditText etSearchKey;

    public final ShapeRadioButton rbCarBody;

    public final ShapeRadioButton rbCarHead;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final ShapeRadioGroup rgCarType;

    public final TextInputLayout tilSearchKey;

    /**
     * Nested binding rather than a View; the title bar's own views are reached through it.
     */
    public final LayoutTitleBarBinding titleBar;

    private ActivityCarListBinding(RelativeLayout rootView, ShapeEditText etSearchKey,
            ShapeRadioButton rbCarBody, ShapeRadioButton rbCarHead, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, ShapeRadioGroup rgCarType,
            TextInputLayout tilSearchKey, LayoutTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.etSearchKey = etSearchKey;
        this.rbCarBody = rbCarBody;
        this.rbCarHead = rbCarHead;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rgCarType = rgCarType;
        this.tilSearchKey = tilSearchKey;
        this.titleBar = titleBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityCarListBinding inflate(LayoutInflater inflater) {
        // Convenience form that inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static ActivityCarListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_car_list, parent, false);
        // addView runs only after inflation succeeded; a null parent here fails with
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCarListBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // id is reassigned before each lookup so that, after any break, it names the view that was
        // not found; with rb_car_head missing, rb_car_body has been found but is discarded, and
        // the error names rb_car_head.
        missingId: {
            id = R.id.et_search_key;
            ShapeEditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
            if (etSearchKey == null) {
                break missingId;
            }

            id = R.id.rb_car_body;
            ShapeRadioButton rbCarBody = ViewBindings.findChildViewById(rootView, id);
            if (rbCarBody == null) {
                break missingId;
            }

            id = R.id.rb_car_head;
            ShapeRadioButton rbCarHead = ViewBindings.findChildViewById(rootView, id);
            if (rbCarHead == null) {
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

            id = R.id.rg_car_type;
            ShapeRadioGroup rgCarType = ViewBindings.findChildViewById(rootView, id);
            if (rgCarType == null) {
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
            // Whatever LayoutTitleBarBinding.bind throws propagates unchanged, outside this
            // block's missing-view error path.
            LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

            return new ActivityCarListBinding((RelativeLayout) rootView, etSearchKey, rbCarBody,
                    rbCarHead, recyclerView, refreshLayout, rgCarType, tilSearchKey,
                    binding_titleBar);
        }
        // getResourceName gives the full package:id/name, which makes the failing id readable in a
        // stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
