/*
 * Gives typed access to the eleven child views of a bottom popup layout whose root is a
 * ShapeConstraintLayout: a close area, nine text views and one plain view. The inflate overloads
 * create the tree from the layout resource and pass its root to bind. bind finds the children by
 * id in a fixed order and builds the binding only when all exist. Otherwise the first missing id
 * is named in the exception; after construction the fields stay fixed.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.solvirio.fleet.R;

public final class PopupBottomWheelInfoLayoutBinding implements ViewBinding {
    /**
     * bind casts its argument to ShapeConstraintLayout, so the view must be this layout's root or
     * a ClassCastException follows.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final RelativeLayout rlClosePop;

    @NonNull
    public final TextView tvTyreBrand;

    @NonNull
    public final TextView tvTyreBrandLabel;

    @NonNull
    public final TextView tvTyreCodeLabel;

    @NonNull
    public final TextView tvTyreMileage;

    @NonNull
    public final TextView tvTyreMileageLabel;

    @NonNull
    public final TextView tvTyreName;

    @NonNull
    public final TextView tvTyreNum;

    @NonNull
    public final TextView tvTyreSpec;

    @NonNull
    public final TextView tvTyreSpecLabel;

    /**
     * Plain View type: bind requests it without a narrower class, so only base View methods are
     * available through this field.
     */
    @NonNull
    public final View viewLine;

    /**
     * Nine parameters are TextView, so the order must match the call at the end of bind, or views
     * are assigned to the wrong fields without any compile error.
     */
    private PopupBottomWheelInfoLayoutBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull RelativeLayout rlClosePop, @NonNull TextView tvTyreBrand,
            @NonNull TextView tvTyreBrandLabel, @NonNull TextView tvTyreCodeLabel,
            @NonNull TextView tvTyreMileage, @NonNull TextView tvTyreMileageLabel,
            @NonNull TextView tvTyreName, @NonNull TextView tvTyreNum,
            @NonNull TextView tvTyreSpec, @NonNull TextView tvTyreSpecLabel,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.rlClosePop = rlClosePop;
        this.tvTyreBrand = tvTyreBrand;
        this.tvTyreBrandLabel = tvTyreBrandLabel;
        this.tvTyreCodeLabel = tvTyreCodeLabel;
        this.tvTyreMileage = tvTyreMileage;
        this.tvTyreMileageLabel = tvTyreMileageLabel;
        this.tvTyreName = tvTyreName;
        this.tvTyreNum = tvTyreNum;
        this.tvTyreSpec = tvTyreSpec;
        this.tvTyreSpecLabel = tvTyreSpecLabel;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBottomWheelInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBottomWheelInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root for bind; the parent, if any,
        // only supplies the root's layout params.
        View root = inflater.inflate(R.layout.popup_bottom_wheel_info_layout, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBottomWheelInfoLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        // For example, with tv_tyre_mileage missing, the four lookups before it succeed and id
        // becomes R.id.tv_tyre_mileage. The break then skips the six lookups after it and the
        // return, and the exception names tv_tyre_mileage.
        missingId: {
            id = R.id.rl_close_pop;
            // Only descendants of the root are searched; a view of another class under this id
            // throws ClassCastException on assignment.
            RelativeLayout rlClosePop = ViewBindings.findChildViewById(rootView, id);
            if (rlClosePop == null) {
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

            id = R.id.tv_tyre_mileage;
            TextView tvTyreMileage = ViewBindings.findChildViewById(rootView, id);
            if (tvTyreMileage == null) {
                break missingId;
            }

            id = R.id.tv_tyre_mileage_label;
            TextView tvTyreMileageLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTyreMileageLabel == null) {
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

            // All eleven lookups succeeded when this line runs.
            return new PopupBottomWheelInfoLayoutBinding((ShapeConstraintLayout) rootView,
                    rlClosePop, tvTyreBrand, tvTyreBrandLabel, tvTyreCodeLabel, tvTyreMileage,
                    tvTyreMileageLabel, tvTyreName, tvTyreNum, tvTyreSpec, tvTyreSpecLabel,
                    viewLine);
        }
        // getResourceName gives the id's package:type/entry name so the message can be read
        // without looking up the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
