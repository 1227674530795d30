// Stand-in for the MagicIndicator library: a rounded line under the selected tab that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Each onDraw blends the current and next title's centre, width and colour by positionOffset and
 * paints one rounded bar flush with the view's bottom edge.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line is as wide as the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is lineWidth wide. */
    public static final int MODE_EXACTLY = 2;

    /**
     * Starts in wrap-content mode, unlike MagicIndicator, whose default is match-edge (0), a mode
     * this stub does not define.
     */
    private int mode = MODE_WRAP_CONTENT;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private int[] colors = {0xFF000000};
    private List<View> titleViews = new ArrayList<>();
    private int position;
    private float positionOffset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private final RectF line = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public int getMode() {
        return mode;
    }

    /**
     * Stores any int, whereas MagicIndicator's setMode throws IllegalArgumentException for a mode
     * it does not support.
     */
    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /** One colour per tab, repeating; a single colour for all. */
    public void setColors(int... colors) {
        if (colors.length > 0) this.colors = colors;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        this.titleViews = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = titleViews.size();
        if (count == 0 || position >= count) return;
        int next = Math.min(position + 1, count - 1);
        float center = center(position) + (center(next) - center(position)) * positionOffset;
        float width = width(position) + (width(next) - width(position)) * positionOffset;
        line.set(center - width / 2, getHeight() - lineHeight, center + width / 2, getHeight());
        paint.setColor((Integer) evaluator.evaluate(positionOffset,
                colors[position % colors.length], colors[next % colors.length]));
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    private float center(int index) {
        View title = titleViews.get(index);
        return (title.getLeft() + title.getRight()) / 2f;
    }

    private float width(int index) {
        if (mode == MODE_EXACTLY) return lineWidth;
        View title = titleViews.get(index);
        if (title instanceof TextView) {
            TextView text = (TextView) title;
            return Math.min(text.getPaint().measureText(text.getText().toString()), title.getWidth());
        }
        return title.getWidth();
    }
}
