/*
 * Gives typed access to the activity_car_map layout: a TextureMapView, a ShapeLinearLayout, an
 * ImageView, two TextViews and the title bar, under a LinearLayout root. bind checks the ids in a
 * fixed order and wraps the title bar as soon as it is found, before the two text views are
 * checked. It then passes all six to the private constructor.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.solvirio.fleet.R;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;

public final class ActivityCarMapBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView ivCarImg;

    public final ShapeLinearLayout llCarInfo;

    /**
     * Only held here; this class makes no lifecycle calls on the map view.
     */
    public final TextureMapView mapview;

    public final LayoutTitleBarBinding titleBar;

    public final TextView tvDriverNamePhone;

    public final TextView tvPlateNumber;

    private ActivityCarMapBinding(LinearLayout rootView, ImageView ivCarImg,
            ShapeLinearLayout llCarInfo, TextureMapView mapview, LayoutTitleBarBinding titleBar,
            TextView tvDriverNamePhone, TextView tvPlateNumber) {
        this.rootView = rootView;
        this.ivCarImg = ivCarImg;
        this.llCarInfo = llCarInfo;
        this.mapview = mapview;
        this.titleBar = titleBar;
        this.tvDriverNamePhone = tvDriverNamePhone;
        this.tvPlateNumber = tvPlateNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCarMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCarMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets false, so the parent only contributes layout params; attaching, when
        // asked for, is the explicit addView below.
        View root = inflater.inflate(R.layout.activity_car_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCarMapBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // If tv_driver_name_phone is missing, LayoutTitleBarBinding.bind has already run on the
        // title bar view, yet the method still ends in the error path for
        // R.id.tv_driver_name_phone.
        missingId: {
            id = R.id.iv_car_img;
            ImageView ivCarImg = ViewBindings.findChildViewById(rootView, id);
            if (ivCarImg == null) {
                break missingId;
            }

            id = R.id.ll_car_info;
            ShapeLinearLayout llCarInfo = ViewBindings.findChildViewById(rootView, id);
            if (llCarInfo == null) {
                break missingId;
            }

            id = R.id.mapview;
            TextureMapView mapview = ViewBindings.findChildViewById(rootView, id);
            if (mapview == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Because the title bar is bound between lookups, an exception from
            // LayoutTitleBarBinding.bind propagates before the two text views are ever checked.
            LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

            id = R.id.tv_driver_name_phone;
            TextView tvDriverNamePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverNamePhone == null) {
                break missingId;
            }

            id = R.id.tv_plate_number;
            TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPlateNumber == null) {
                break missingId;
            }

            return new ActivityCarMapBinding((LinearLayout) rootView, ivCarImg, llCarInfo, mapview,
                    binding_titleBar, tvDriverNamePhone, tvPlateNumber);
        }
        // Only reached through a break, with id naming the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
