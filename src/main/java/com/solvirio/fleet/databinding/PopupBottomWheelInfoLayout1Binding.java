/*
 * Gives typed access to the thirteen child views of a bottom popup layout under a
 * ShapeLinearLayout root: two row containers, a close area, nine text views and one plain view.
 * Either inflate overload creates the tree from the layout resource and passes the root to bind.
 * bind finds each child by id in a fixed order and calls the private constructor only when every
 * one exists. The first missing child ends binding with an exception naming its id, and the fields
 * never change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.solvirio.fleet.R;

public final class PopupBottomWheelInfoLayout1Binding implements ViewBinding {
    /**
     * Cast from the view passed to bind; a root of another class makes bind throw
     * ClassCastException.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * Public final fields are assigned once in the constructor and are never null after a
     * successful bind, since bind checks each lookup before constructing.
     */
    @NonNull
    public final LinearLayout llLastCarNumber;

    @NonNull
    public final LinearLayout llLastTyreName;

    @NonNull
    public final RelativeLayout rlClosePop;

    @NonNull
    public final TextView tvLastCarNumber;

    @NonNull
    public final TextView tvLastTyreName;

    @NonNull
    public final TextView tvTyreBrand;

    @NonNull
    public final TextView tvTyreBrandLabel;

    @NonNull
    public final TextView tvTyreCodeLabel;

    @NonNull
    public final TextView tvTyreName;

    @NonNull
    public final TextView tvTyreNum;

    @NonNull
    public final TextView tvTyreSpec;

    @NonNull
    public final TextView tvTyreSpecLabel;

    /**
     * Typed only as View because bind looks it up without a narrower type, so callers get just the
     * base View methods such as visibility.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private so the only way to get an instance is bind. Many parameters are TextView, so the
     * order here and in the call at the end of bind must match, or fields silently receive the
     * wrong views.
     */
    private PopupBottomWheelInfoLayout1Binding(@NonNull ShapeLinearLayout rootView,
            @NonNull LinearLayout llLastCarNumber, @NonNull LinearLayout llLastTyreName,
            @NonNull RelativeLayout rlClosePop, @NonNull TextView tvLastCarNumber,
            @NonNull TextView tvLastTyreName, @NonNull TextView tvTyreBrand,
            @NonNull TextView tvTyreBrandLabel, @NonNull TextView tvTyreCodeLabel,
            @NonNull TextView tvTyreName, @NonNull TextView tvTyreNum,
            @NonNull TextView tvTyreSpec, @NonNull TextView tvTyreSpecLabel,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.llLastCarNumber = llLastCarNumber;
        this.llLastTyreName = llLastTyreName;
        this.rlClosePop = rlClosePop;
        this.tvLastCarNumber = tvLastCarNumber;
        this.tvLastTyreName = tvLastTyreName;
        this.tvTyreBrand = tvTyreBrand;
        this.tvTyreBrandLabel = tvTyreBrandLabel;
        this.tvTyreCodeLabel = tvTyreCodeLabel;
        this.tvTyreName = tvTyreName;
        this.tvTyreNum = tvTyreNum;
        this.tvTyreSpec = tvTyreSpec;
        this.tvTyreSpecLabel = tvTyreSpecLabel;
        this.viewLine = viewLine;
    }

    /**
     * Returns the exact view given to bind, so adding it to a parent shows all bound children with
     * it.
     */
    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBottomWheelInfoLayout1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are not turned into layout params;
        // the caller supplies them when it adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBottomWheelInfoLayout1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed to the inflater even when attaching, so inflate returns the layout root
        // rather than the parent; the parent still provides layout params.
        View root = inflater.inflate(R.layout.popup_bottom_wheel_info_layout1, parent, false);
        // Requires a non-null parent when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBottomWheelInfoLayout1Binding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        // For example, if tv_tyre_brand is absent, the five lookups before it succeed and id is
        // set to R.id.tv_tyre_brand. The break then skips the other seven lookups and the return,
        // and the exception below names tv_tyre_brand.
        missingId: {
            id = R.id.ll_last_car_number;
            LinearLayout llLastCarNumber = ViewBindings.findChildViewById(rootView, id);
            if (llLastCarNumber == null) {
                break missingId;
            }

            id = R.id.ll_last_tyre_name;
            LinearLayout llLastTyreName = ViewBindings.findChildViewById(rootView, id);
            if (llLastTyreName == null) {
                break missingId;
            }

            id = R.id.rl_close_pop;
            RelativeLayout rlClosePop = ViewBindings.findChildViewById(rootView, id);
            if (rlClosePop == null) {
                break missingId;
            }

            id = R.id.tv_last_car_number;
            TextView tvLastCarNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvLastCarNumber == null) {
                break missingId;
            }

            id = R.id.tv_last_tyre_name;
            TextView tvLastTyreName = ViewBindings.findChildViewById(rootView, id);
            if (tvLastTyreName == null) {
                break missingId;
            }

            id = R.id.tv_tyre_brand;
            TextView tvTyreBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvTyreBrand == null) {
                break missingId;
            }

            id = R.id.tv_tyre_brand_label;
            TextView tvTyreBrandLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTyreBrandLabel == null) {
                break missingId;
            }

            id = R.id.tv_tyre_code_label;
            TextView tvTyreCodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTyreCodeLabel == null) {
                break missingId;
            }

            id = R.id.tv_tyre_name;
            TextView tvTyreName = ViewBindings.findChildViewById(rootView, id);
            if (tvTyreName == null) {
                break missingId;
            }

            id = R.id.tv_tyre_num;
            TextView tvTyreNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTyreNum == null) {
                break missingId;
            }

            id = R.id.tv_tyre_spec;
            TextView tvTyreSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvTyreSpec == null) {
                break missingId;
            }

            id = R.id.tv_tyre_spec_label;
            TextView tvTyreSpecLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTyreSpecLabel == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only after all thirteen children were found.
            return new PopupBottomWheelInfoLayout1Binding((ShapeLinearLayout) rootView,
                    llLastCarNumber, llLastTyreName, rlClosePop, tvLastCarNumber, tvLastTyreName,
                    tvTyreBrand, tvTyreBrandLabel, tvTyreCodeLabel, tvTyreName, tvTyreNum,
                    tvTyreSpec, tvTyreSpecLabel, viewLine);
        }
        // getResourceName yields the package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
