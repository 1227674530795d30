/*
 * Binds the activity_select_project layout, whose root is a RelativeLayout, to nine typed fields:
 * an ImageView, two RecyclerViews, two RelativeLayouts, two ShapeTextViews, a TextView and a
 * nested title bar binding. Callers inflate through either inflate overload or wrap an existing
 * tree with bind, and both routes end in the same bind call. bind checks each id in turn before
 * building the instance, so a returned binding has every field set. A missing id stops bind with a
 * NullPointerException that carries that id's resource name.
 */
package com.solvirio.fleet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.solvirio.fleet.R;

public final class ActivitySelectProjectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivShoppingCartImg;

    /**
     * leftMenu and rightMenu are separate RecyclerView instances. Neither gets an adapter or
     * layout manager here, and a RecyclerView shows no items until it has both.
     */
    @NonNull
    public final RecyclerView leftMenu;

    @NonNull
    public final RecyclerView rightMenu;

    @NonNull
    public final RelativeLayout rlBottomShoppingCart;

    @NonNull
    public final RelativeLayout rlRightMenu;

    @NonNull
    public final LayoutTitleBarBinding titleBar;

    /**
     * tvActionFill and tvShoppingCartCount are ShapeTextView while tvShoppingCartNum is a plain
     * TextView. Each layout element must match its field type, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ShapeTextView tvActionFill;

    @NonNull
    public final ShapeTextView tvShoppingCartCount;

    @NonNull
    public final TextView tvShoppingCartNum;

    private ActivitySelectProjectBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivShoppingCartImg, @NonNull RecyclerView leftMenu,
            @NonNull RecyclerView rightMenu, @NonNull RelativeLayout rlBottomShoppingCart,
            @NonNull RelativeLayout rlRightMenu, @NonNull LayoutTitleBarBinding titleBar,
            @NonNull ShapeTextView tvActionFill, @NonNull ShapeTextView tvShoppingCartCount,
            @NonNull TextView tvShoppingCartNum) {
        this.rootView = rootView;
        this.ivShoppingCartImg = ivShoppingCartImg;
        this.leftMenu = leftMenu;
        this.rightMenu = rightMenu;
        this.rlBottomShoppingCart = rlBottomShoppingCart;
        this.rlRightMenu = rlRightMenu;
        this.titleBar = titleBar;
        this.tvActionFill = tvActionFill;
        this.tvShoppingCartCount = tvShoppingCartCount;
        this.tvShoppingCartNum = tvShoppingCartNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, adds the root to parent by hand only when asked, then binds the
     * inflated root. parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout holding all nine ids below it. The ids are checked in the
     * order written, so iv_shopping_cart_img is reported first when several are missing.
     */
    @NonNull
    public static ActivitySelectProjectBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error below.
        int id;
        missingId: {
            id = R.id.iv_shopping_cart_img;
            ImageView ivShoppingCartImg = ViewBindings.findChildViewById(rootView, id);
            if (ivShoppingCartImg == null) {
                break missingId;
            }

            id = R.id.left_menu;
            RecyclerView leftMenu = ViewBindings.findChildViewById(rootView, id);
            if (leftMenu == null) {
                break missingId;
            }

            id = R.id.right_menu;
            RecyclerView rightMenu = ViewBindings.findChildViewById(rootView, id);
            if (rightMenu == null) {
                break missingId;
            }

            id = R.id.rl_bottom_shopping_cart;
            RelativeLayout rlBottomShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomShoppingCart == null) {
                break missingId;
            }

            id = R.id.rl_right_menu;
            RelativeLayout rlRightMenu = ViewBindings.findChildViewById(rootView, id);
            if (rlRightMenu == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The title bar view is wrapped in its own binding right after its null check and
            // before the three text views are looked up.
            LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

            id = R.id.tv_action_fill;
            ShapeTextView tvActionFill = ViewBindings.findChildViewById(rootView, id);
            if (tvActionFill == null) {
                break missingId;
            }

            id = R.id.tv_shopping_cart_count;
            ShapeTextView tvShoppingCartCount = ViewBindings.findChildViewById(rootView, id);
            if (tvShoppingCartCount == null) {
                break missingId;
            }

            id = R.id.tv_shopping_cart_num;
            TextView tvShoppingCartNum = ViewBindings.findChildViewById(rootView, id);
            if (tvShoppingCartNum == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only here, after every id was found, so a wrongly typed
            // root shows up as ClassCastException and not as a missing-id error.
            return new ActivitySelectProjectBinding((RelativeLayout) rootView, ivShoppingCartImg,
                    leftMenu, rightMenu, rlBottomShoppingCart, rlRightMenu, binding_titleBar,
                    tvActionFill, tvShoppingCartCount, tvShoppingCartNum);
        }
        // The resource name, such as one ending in id/left_menu, replaces the bare integer in the
        // message. A missing view always ends bind with this exception and never with a null
        // return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
