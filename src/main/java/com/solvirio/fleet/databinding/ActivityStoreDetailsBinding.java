/*
 * Binds the activity_store_details layout, whose root is a FrameLayout, to a ShapeButton, two
 * RecyclerViews and two nested bindings. The nested bindings are LayoutStoreDetailsTopBinding for
 * lay_store_details and LayoutTitleBarBinding for title_bar. bind resolves each id in turn, wraps
 * each included view as soon as it is found, and calls the private constructor only once all five
 * are present. Both inflate overloads are thin wrappers that end in bind.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.solvirio.fleet.R;

public final class ActivityStoreDetailsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeButton btnActionSubmit;

    /**
     * A nested binding for the lay_store_details view; the children of that view are reached
     * through this object, not through fields of this class.
     */
    @NonNull
    public final LayoutStoreDetailsTopBinding layStoreDetails;

    @NonNull
    public final RecyclerView recyclerStation;

    /**
     * recyclerStation and recyclerTime are distinct RecyclerView instances, found under the ids
     * recycler_station and recycler_time.
     */
    @NonNull
    public final RecyclerView recyclerTime;

    @NonNull
    public final LayoutTitleBarBinding titleBar;

    private ActivityStoreDetailsBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeButton btnActionSubmit,
            @NonNull LayoutStoreDetailsTopBinding layStoreDetails,
            @NonNull RecyclerView recyclerStation, @NonNull RecyclerView recyclerTime,
            @NonNull LayoutTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.btnActionSubmit = btnActionSubmit;
        this.layStoreDetails = layStoreDetails;
        this.recyclerStation = recyclerStation;
        this.recyclerTime = recyclerTime;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it
     * after inflating.
     */
    @NonNull
    public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_store_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoreDetailsBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error below.
        int id;
        missingId: {
            id = R.id.btn_action_submit;
            ShapeButton btnActionSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnActionSubmit == null) {
                break missingId;
            }

            id = R.id.lay_store_details;
            View layStoreDetails = ViewBindings.findChildViewById(rootView, id);
            if (layStoreDetails == null) {
                break missingId;
            }
            // This nested bind runs right after lay_store_details passes its null check, so
            // recycler_station and recycler_time are looked up only once it has returned.
            LayoutStoreDetailsTopBinding binding_layStoreDetails = LayoutStoreDetailsTopBinding
                    .bind(layStoreDetails);

            id = R.id.recycler_station;
            RecyclerView recyclerStation = ViewBindings.findChildViewById(rootView, id);
            if (recyclerStation == null) {
                break missingId;
            }

            id = R.id.recycler_time;
            RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTime == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

            // Reached only when all five lookups found a view; the FrameLayout cast is the only
            // check on the root's own type.
            return new ActivityStoreDetailsBinding((FrameLayout) rootView, btnActionSubmit,
                    binding_layStoreDetails, recyclerStation, recyclerTime, binding_titleBar);
        }
        // The failing id becomes a package:id/entry resource name, for example one ending in
        // id/recycler_time, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
