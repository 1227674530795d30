/*
 * Holds typed, final references to the views of the activity_rescue_tyre_fill layout, so callers
 * reach them without doing their own id lookups. Both inflate overloads end in bind, and bind can
 * also be called on a view inflated elsewhere. It looks up fifteen ids in a fixed order and calls
 * the private constructor only after all of them are found. The title_bar child is wrapped in a
 * LayoutTitleBarBinding instead of being kept as a plain view. A tree that lacks any of these ids
 * fails inside bind with a NullPointerException naming the first missing id, not later when the
 * view is first used.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.solvirio.fleet.R;

public final class ActivityRescueTyreFillBinding implements ViewBinding {
    /**
     * The layout's top view, private and handed out by getRoot. Its FrameLayout type matches the
     * cast that bind applies to the view it receives.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeButton btnActionHelp;

    @NonNull
    public final AppCompatEditText etCurrentPosition;

    @NonNull
    public final ShapeEditText etIssueDesc;

    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final ShapeLinearLayout llDriverInfo;

    @NonNull
    public final LinearLayout llIssueDesc;

    /**
     * The field type is RelativeLayout, so the element carrying ll_select_car must be a
     * RelativeLayout or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout llSelectCar;

    @NonNull
    public final LinearLayout llUploadImg;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding rather than a view: the title_bar include's own children are reached
     * through it, and it is bound once during bind.
     */
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    @NonNull
    public final TextView tvCurrentPosition;

    @NonNull
    public final TextView tvPlateNum;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null; the constructor only stores references.
     */
    private ActivityRescueTyreFillBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeButton btnActionHelp, @NonNull AppCompatEditText etCurrentPosition,
            @NonNull ShapeEditText etIssueDesc, @NonNull AppCompatEditText etName,
            @NonNull AppCompatEditText etPhone, @NonNull ShapeLinearLayout llDriverInfo,
            @NonNull LinearLayout llIssueDesc, @NonNull RelativeLayout llSelectCar,
            @NonNull LinearLayout llUploadImg, @NonNull RecyclerView recyclerView,
            @NonNull LayoutTitleBarBinding titleBar, @NonNull TextView tvCurrentPosition,
            @NonNull TextView tvPlateNum, @NonNull View viewLine1, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.btnActionHelp = btnActionHelp;
        this.etCurrentPosition = etCurrentPosition;
        this.etIssueDesc = etIssueDesc;
        this.etName = etName;
        this.etPhone = etPhone;
        this.llDriverInfo = llDriverInfo;
        this.llIssueDesc = llIssueDesc;
        this.llSelectCar = llSelectCar;
        this.llUploadImg = llUploadImg;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvCurrentPosition = tvCurrentPosition;
        this.tvPlateNum = tvPlateNum;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the XML root get no parameters from a
     * container until the caller adds the root somewhere.
     */
    @NonNull
    public static ActivityRescueTyreFillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching is wanted, then adds the root itself,
     * so bind always gets the layout's own root rather than parent. A non-null parent still
     * supplies the root's layout parameters.
     */
    @NonNull
    public static ActivityRescueTyreFillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_rescue_tyre_fill, parent, false);
        // parent must not be null when attachToParent is true, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated view whose tree holds all fifteen ids. The root must also be a
     * FrameLayout, or the cast at the end throws ClassCastException after every lookup has passed.
     */
    @NonNull
    public static ActivityRescueTyreFillBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error below.
        int id;
        // The step order decides which id is reported when several are missing: if both et_name
        // and et_phone are absent, the break at et_name comes first and only et_name is named.
        missingId: {
            id = R.id.btn_action_help;
            ShapeButton btnActionHelp = ViewBindings.findChildViewById(rootView, id);
            if (btnActionHelp == null) {
                break missingId;
            }

            id = R.id.et_current_position;
            AppCompatEditText etCurrentPosition = ViewBindings.findChildViewById(rootView, id);
            if (etCurrentPosition == null) {
                break missingId;
            }

            id = R.id.et_issue_desc;
            ShapeEditText etIssueDesc = ViewBindings.findChildViewById(rootView, id);
            if (etIssueDesc == null) {
                break missingId;
            }

            id = R.id.et_name;
            AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.ll_driver_info;
            ShapeLinearLayout llDriverInfo = ViewBindings.findChildViewById(rootView, id);
            if (llDriverInfo == null) {
                break missingId;
            }

            id = R.id.ll_issue_desc;
            LinearLayout llIssueDesc = ViewBindings.findChildViewById(rootView, id);
            if (llIssueDesc == null) {
                break missingId;
            }

            id = R.id.ll_select_car;
            RelativeLayout llSelectCar = ViewBindings.findChildViewById(rootView, id);
            if (llSelectCar == null) {
                break missingId;
            }

            id = R.id.ll_upload_img;
            LinearLayout llUploadImg = ViewBindings.findChildViewById(rootView, id);
            if (llUploadImg == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // title_bar is looked up as a plain View and passed to LayoutTitleBarBinding.bind only
            // after its null check, so that call never receives null.
            LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

            id = R.id.tv_current_position;
            TextView tvCurrentPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPosition == null) {
                break missingId;
            }

            id = R.id.tv_plate_num;
            TextView tvPlateNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPlateNum == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned a view, so every constructor argument
            // is non-null as its annotations require.
            return new ActivityRescueTyreFillBinding((FrameLayout) rootView, btnActionHelp,
                    etCurrentPosition, etIssueDesc, etName, etPhone, llDriverInfo, llIssueDesc,
                    llSelectCar, llUploadImg, recyclerView, binding_titleBar, tvCurrentPosition,
                    tvPlateNum, viewLine1, viewLine2);
        }
        // getResourceName turns the integer id into a name of the form package:id/entry, for
        // example one ending in id/et_phone when that lookup failed, so the message points at the
        // XML element instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
