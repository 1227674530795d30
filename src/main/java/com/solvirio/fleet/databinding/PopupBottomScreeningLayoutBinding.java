/*
 * Gives typed, direct access to every view a bottom popup layout needs: two containers, a radio
 * group with two buttons, two lists, a close area and five shape text views. The inflate overloads
 * build the view tree from the layout resource and pass its root to bind. bind looks up each
 * required child by id in a fixed order and only then calls the private constructor. Binding is
 * all-or-nothing: the first missing child aborts it with an exception naming that id, and after
 * success every field holds a found view and never changes.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.solvirio.fleet.R;

/**
 *  订单筛选 PopupBottomScreeningLayoutBinding
 */
public final class PopupBottomScreeningLayoutBinding implements ViewBinding {
    /**
     * Kept as the concrete shape layout type so getRoot can return it without a cast; bind casts
     * whatever root it gets to this type, so a layout whose root is another class fails there with
     * ClassCastException.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final LinearLayout llDateRange;

    @NonNull
    public final LinearLayout llOrderFilter;

    @NonNull
    public final RadioButton rbCustomTime;

    @NonNull
    public final RadioButton rbSelectMonth;

    /**
     * Neither list gets an adapter or layout manager from this class; the caller must set both
     * before either list shows items.
     */
    @NonNull
    public final RecyclerView rcvOrderState;

    @NonNull
    public final RecyclerView rcvOrderType;

    @NonNull
    public final RadioGroup rgDateFilter;

    @NonNull
    public final RelativeLayout rlClosePop;

    @NonNull
    public final ShapeTextView tvEndTime;

    @NonNull
    public final ShapeTextView tvFilterConfirm;

    @NonNull
    public final ShapeTextView tvFilterReset;

    @NonNull
    public final ShapeTextView tvSelectDate;

    @NonNull
    public final ShapeTextView tvStartTime;

    /**
     * Private so that instances come only from bind after every lookup succeeded. Several
     * parameters share a type, so a change to the order here must be matched in the call at the
     * end of bind, or views would be swapped without a compile error.
     */
    private PopupBottomScreeningLayoutBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull LinearLayout llDateRange, @NonNull LinearLayout llOrderFilter,
            @NonNull RadioButton rbCustomTime, @NonNull RadioButton rbSelectMonth,
            @NonNull RecyclerView rcvOrderState, @NonNull RecyclerView rcvOrderType,
            @NonNull RadioGroup rgDateFilter, @NonNull RelativeLayout rlClosePop,
            @NonNull ShapeTextView tvEndTime, @NonNull ShapeTextView tvFilterConfirm,
            @NonNull ShapeTextView tvFilterReset, @NonNull ShapeTextView tvSelectDate,
            @NonNull ShapeTextView tvStartTime) {
        this.rootView = rootView;
        this.llDateRange = llDateRange;
        this.llOrderFilter = llOrderFilter;
        this.rbCustomTime = rbCustomTime;
        this.rbSelectMonth = rbSelectMonth;
        this.rcvOrderState = rcvOrderState;
        this.rcvOrderType = rcvOrderType;
        this.rgDateFilter = rgDateFilter;
        this.rlClosePop = rlClosePop;
        this.tvEndTime = tvEndTime;
        this.tvFilterConfirm = tvFilterConfirm;
        this.tvFilterReset = tvFilterReset;
        this.tvSelectDate = tvSelectDate;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBottomScreeningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBottomScreeningLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching: the parent only supplies layout params for
        // the root, and attaching here would make inflate return the parent rather than the layout
        // root that bind needs.
        View root = inflater.inflate(R.layout.popup_bottom_screening_layout, parent, false);
        // Attaching needs a non-null parent; passing true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBottomScreeningLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        // For example, if tv_filter_confirm is absent, the nine lookups before it succeed and id
        // becomes R.id.tv_filter_confirm. The break then skips the remaining lookups and the
        // return, and the exception below names that id.
        missingId: {
            id = R.id.ll_date_range;
            // Yields null when no descendant of the root has the id; a view of another class under
            // the right id is not detected here and fails with ClassCastException on this
            // assignment.
            LinearLayout llDateRange = ViewBindings.findChildViewById(rootView, id);
            if (llDateRange == null) {
                break missingId;
            }

            id = R.id.ll_order_filter;
            LinearLayout llOrderFilter = ViewBindings.findChildViewById(rootView, id);
            if (llOrderFilter == null) {
                break missingId;
            }

            id = R.id.rb_custom_time;
            RadioButton rbCustomTime = ViewBindings.findChildViewById(rootView, id);
            if (rbCustomTime == null) {
                break missingId;
            }

            id = R.id.rb_select_month;
            RadioButton rbSelectMonth = ViewBindings.findChildViewById(rootView, id);
            if (rbSelectMonth == null) {
                break missingId;
            }

            id = R.id.rcv_order_state;
            RecyclerView rcvOrderState = ViewBindings.findChildViewById(rootView, id);
            if (rcvOrderState == null) {
                break missingId;
            }

            id = R.id.rcv_order_type;
            RecyclerView rcvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (rcvOrderType == null) {
                break missingId;
            }

            id = R.id.rg_date_filter;
            RadioGroup rgDateFilter = ViewBindings.findChildViewById(rootView, id);
            if (rgDateFilter == null) {
                break missingId;
            }

            id = R.id.rl_close_pop;
            RelativeLayout rlClosePop = ViewBindings.findChildViewById(rootView, id);
            if (rlClosePop == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            ShapeTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_filter_confirm;
            ShapeTextView tvFilterConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterConfirm == null) {
                break missingId;
            }

            id = R.id.tv_filter_reset;
            ShapeTextView tvFilterReset = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterReset == null) {
                break missingId;
            }

            id = R.id.tv_select_date;
            ShapeTextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectDate == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            ShapeTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            // Reached only when all thirteen children were found.
            return new PopupBottomScreeningLayoutBinding((ShapeLinearLayout) rootView, llDateRange,
                    llOrderFilter, rbCustomTime, rbSelectMonth, rcvOrderState, rcvOrderType,
                    rgDateFilter, rlClosePop, tvEndTime, tvFilterConfirm, tvFilterReset,
                    tvSelectDate, tvStartTime);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
