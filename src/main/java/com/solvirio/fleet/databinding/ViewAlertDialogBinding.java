/*
 * Gives typed access to the views of an alert layout: two text views, two shape buttons, an
 * ImageView and the background layout. bind finds five children by id, reuses the root as the
 * background, then builds the binding. A missing child ends binding with an exception naming its
 * id.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.solvirio.fleet.R;

/**
 *  提示弹窗  ViewAlertDialogBinding
 */
public final class ViewAlertDialogBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView imgLine;

    /**
     * Refers to the same object as rootView, so changing its background or shape also changes the
     * root that getRoot returns.
     */
    @NonNull
    public final ShapeLinearLayout lLayoutBg;

    /**
     * Both buttons share the ShapeButton type, so swapping their order in the constructor or in
     * bind would compile and bind each to the other's view.
     */
    @NonNull
    public final ShapeButton tvCancel;

    @NonNull
    public final ShapeButton tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private ViewAlertDialogBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView imgLine,
            @NonNull ShapeLinearLayout lLayoutBg, @NonNull ShapeButton tvCancel,
            @NonNull ShapeButton tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgLine = imgLine;
        this.lLayoutBg = lLayoutBg;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root; the parent, when given, only
        // supplies layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.view_alert_dialog, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAlertDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        // The background is not looked up by id because findChildViewById searches only below the
        // root, so the root's own id would never be matched.
        missingId: {
            id = R.id.img_line;
            ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
            if (imgLine == null) {
                break missingId;
            }

            // The background layout is the root view itself.
            ShapeLinearLayout lLayoutBg = (ShapeLinearLayout) rootView;

            id = R.id.tv_cancel;
            ShapeButton tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            ShapeButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root was already cast for lLayoutBg, so this cast cannot fail here; both fields
            // end up holding the same view.
            return new ViewAlertDialogBinding((ShapeLinearLayout) rootView, imgLine, lLayoutBg,
                    tvCancel, tvConfirm, tvContent, tvTitle);
        }
        // id never holds the background's id, since the root needs no lookup; the message always
        // names one of the five looked-up children.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
