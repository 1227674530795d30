/*
 * Binds the activity_submit_order_success layout, a LinearLayout root, to one ShapeButton and a
 * nested title bar binding. Both inflate overloads end in bind, which checks btn_action_ok and
 * then title_bar and throws a NullPointerException naming whichever is missing first.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.solvirio.fleet.R;

public final class ActivitySubmitOrderSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeButton btnActionOk;

    @NonNull
    public final LayoutTitleBarBinding titleBar;

    /**
     * Private, so instances come only from bind, after both references have been checked against
     * null.
     */
    private ActivitySubmitOrderSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeButton btnActionOk, @NonNull LayoutTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.btnActionOk = btnActionOk;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubmitOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the inflated root to parent only when attachToParent is true, so parent must then be
     * non-null.
     */
    @NonNull
    public static ActivitySubmitOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_submit_order_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubmitOrderSuccessBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error below.
        int id;
        missingId: {
            id = R.id.btn_action_ok;
            ShapeButton btnActionOk = ViewBindings.findChildViewById(rootView, id);
            if (btnActionOk == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

            // Casts the root to LinearLayout after both lookups pass; a root of another type
            // throws ClassCastException.
            return new ActivitySubmitOrderSuccessBinding((LinearLayout) rootView, btnActionOk,
                    binding_titleBar);
        }
        // The resource name, such as one ending in id/btn_action_ok, replaces the integer id in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
