// Stand-in for com.hjq.bar.TitleBar (TitleBar library): a bar with a left text/icon area, a centred title,
// a right text/icon area and an optional bottom line. The left icon (e.g. a back arrow) comes from the
// layout's app:leftIcon; everything else is set from code.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solvirio.fleet.R;

public class TitleBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    private OnTitleBarListener mListener;
    private Drawable mRightIcon;
    private int mRightIconGravity = Gravity.END;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, 15, 0xFF333333);
        mTitleView = addText(Gravity.CENTER, 18, 0xFF222222);
        mRightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, 15, 0xFF666666);
        mLineView = new View(context);
        mLineView.setBackgroundColor(0xFFECECEC);
        mLineView.setVisibility(GONE);
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        // Only app:leftIcon is read from the layout in this stub, whereas the TitleBar library
        // also takes the title, the side texts, the right icon and the line from XML attributes.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(array.getDrawable(R.styleable.TitleBar_leftIcon), null, null, null);
        array.recycle();

        mLeftView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLeftClick(this);
            }
        });
        mRightView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRightClick(this);
            }
        });
    }

    private TextView addText(int gravity, float sizeSp, int color) {
        TextView view = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablePadding(padding / 3);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setSingleLine();
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setLeftTitle(CharSequence title) {
        mLeftView.setText(title);
    }

    public CharSequence getRightTitle() {
        return mRightView.getText();
    }

    public void setRightTitle(CharSequence title) {
        mRightView.setText(title);
    }

    public void setRightTitleColor(int color) {
        mRightView.setTextColor(color);
    }

    public void setRightTitleSize(float sizeSp) {
        mRightView.setTextSize(sizeSp);
    }

    public void setRightIcon(Drawable drawable) {
        mRightIcon = drawable;
        showRightIcon();
    }

    public void setRightIconGravity(int gravity) {
        mRightIconGravity = gravity;
        showRightIcon();
    }

    private void showRightIcon() {
        // Only START or LEFT put the icon before the text here, and any other gravity, TOP and
        // BOTTOM included, puts it after; the TitleBar library also draws it above or below the
        // text.
        boolean before = mRightIconGravity == Gravity.START || mRightIconGravity == Gravity.LEFT;
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(before ? mRightIcon : null, null, before ? null : mRightIcon, null);
    }

    public void setLineVisible(boolean visible) {
        mLineView.setVisibility(visible ? VISIBLE : GONE);
    }

    public OnTitleBarListener getOnTitleBarListener() {
        return mListener;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }
}
