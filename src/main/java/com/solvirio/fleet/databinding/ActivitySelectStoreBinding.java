/*
 * Binds the activity_select_store layout to five typed fields, one of them a LayoutTitleBarBinding
 * for the nested title bar. The inflate overloads only inflate and, if asked, attach, then pass
 * the root to bind. bind is the single place where ids are resolved and checked. If any of the
 * five ids is absent, bind throws a NullPointerException naming it, so a returned instance always
 * has every field set.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvirio.fleet.R;

public final class ActivitySelectStoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llEstimatedTime;

    /**
     * Uses the id recyclerView, an id name also used in another layout. The lookup searches only
     * under this root, so the shared name does not clash.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlStoreList;

    @NonNull
    public final LayoutTitleBarBinding titleBar;

    @NonNull
    public final TextView tvEstimatedTime;

    private ActivitySelectStoreBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llEstimatedTime, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlStoreList, @NonNull LayoutTitleBarBinding titleBar,
            @NonNull TextView tvEstimatedTime) {
        this.rootView = rootView;
        this.llEstimatedTime = llEstimatedTime;
        this.recyclerView = recyclerView;
        this.rlStoreList = rlStoreList;
        this.titleBar = titleBar;
        this.tvEstimatedTime = tvEstimatedTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given but attachToParent is false, parent only shapes the root's layout
     * parameters, and the caller must add the root itself.
     */
    @NonNull
    public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectStoreBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error below.
        int id;
        // Lookups run in the order ll_estimated_time, recyclerView, rl_store_list, title_bar,
        // tv_estimated_time; the first absent one is the one reported.
        missingId: {
            id = R.id.ll_estimated_time;
            LinearLayout llEstimatedTime = ViewBindings.findChildViewById(rootView, id);
            if (llEstimatedTime == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_store_list;
            RelativeLayout rlStoreList = ViewBindings.findChildViewById(rootView, id);
            if (rlStoreList == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

            id = R.id.tv_estimated_time;
            TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedTime == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all five lookups succeed, so a root of
            // another type fails here with ClassCastException.
            return new ActivitySelectStoreBinding((RelativeLayout) rootView, llEstimatedTime,
                    recyclerView, rlStoreList, binding_titleBar, tvEstimatedTime);
        }
        // Converts the failing id into its package:id/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
