/*
 * Lays out child views left to right as a flow of positioned boxes, either on one row or wrapped
 * onto new rows. onMeasure computes one Position per child into positionList, and onLayout then
 * places each child at the Position with the same index, so layout relies on measure having run
 * for the current children. In SHRINK mode children keep running past the width and isMultiLine
 * records whether they overflowed; in EXPENDED mode a child that would pass the width starts a new
 * row. setCurrMode and toggleMode switch modes and trigger a fresh measure.
 */
package com.elvovel.app.florida.modules.bigSearch.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.elvovel.app.florida.commonlib.ability.Logger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 自动换行的线性布局
 */
public class AutoNextLineLinearLayout extends LinearLayout {
    public static final String TAG = "AutoNextLineLinearLayout";
    /**
     * Per-child boxes, cleared and rebuilt on every measure and indexed in child order.
     */
    List<Position> positionList = new ArrayList<>();

    Map<View, Position> map = new Hashtable<>();

    /** 当前模式, SHRINK 模式下不换行, EXPENDED 模式下超出宽度时换行 */
    public static enum ExpendModel {
        SHRINK, EXPENDED
    }

    private ExpendModel currMode = ExpendModel.SHRINK;

    /**
     * Scratch coordinates of the child being placed during onMeasure; the mBottom left over from
     * the last child becomes the measured height.
     */
    int mLeft, mTop, mRight, mBottom;

    public ExpendModel getCurrMode() {
        return currMode;
    }

    private int marginHorizontal = 0;
    private int marginVertical = 0;
    private boolean isMultiLine = false;

    public boolean isMultiLine() {
        return isMultiLine;
    }

    private static class Position {
        int left, top, right, bottom;
    }

    public AutoNextLineLinearLayout(Context context, int defStyleAttr, int defStyleRes) {
        super(context);
    }

    public AutoNextLineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoNextLineLinearLayout(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0);
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!positionList.isEmpty()) {
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = getChildAt(i);
                Position position = positionList.get(i);
                if(position != null) {
                    childAt.layout(position.left, position.top, position.right, position.bottom);
                } else {
                    Logger.INSTANCE.logD(TAG, "error");
                }
            }
        }
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        positionList.clear();
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();
        mLeft = 0;
        mRight = 0;
        mTop = 5;
        mBottom = 0;
        int lineWidth = 0; //当前行合法宽度都之和
        int lineHeight = 0;

        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // The cast needs children carrying LinearLayout margin params, which
            // generateDefaultLayoutParams supplies for views added without params.
            LayoutParams childAtLayoutParams = (LayoutParams) childAt.getLayoutParams();
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            int w = childAt.getMeasuredWidth() + childAtLayoutParams.leftMargin + childAtLayoutParams.rightMargin;
            int h = childAt.getMeasuredHeight();
            // The running row width adds marginHorizontal after every child. For example, with
            // width 300, gap 10 and three 100-wide children, the totals are 110, 220 and 330. The
            // third exceeds 300, so EXPENDED moves it to a new row at its left margin, while
            // SHRINK places it from 220 to 320 and sets isMultiLine.
            lineWidth += (w + marginHorizontal);

            if(currMode == ExpendModel.EXPENDED) {
                if(lineWidth > widthSize) { // 1. 换行
                    // The new row's vertical offset grows by the height of the child that starts
                    // it plus marginVertical; the restarted row width leaves out the gap.
                    lineHeight += (h + marginVertical);
                    mLeft = childAtLayoutParams.leftMargin;
                    lineWidth = w;
                } else {
                    mLeft = getLastEndPosition(i-1) + (positionList.isEmpty() ? 0 : marginHorizontal);
                }
            } else {
                // 不换行，只记录是否超出一行
                isMultiLine = lineWidth > widthSize;
                mLeft = getLastEndPosition(i-1) + (positionList.isEmpty() ? 0 : marginHorizontal);
            }

            mRight = mLeft + childAt.getMeasuredWidth() + childAtLayoutParams.rightMargin;
            mTop = lineHeight + childAtLayoutParams.topMargin;
            mBottom = mTop + childAt.getMeasuredHeight() + childAtLayoutParams.bottomMargin;

            Position position = new Position();
            position.left = mLeft;
            position.top = mTop;
            position.right = mRight;
            position.bottom = mBottom;

            positionList.add(position);
        }

        // Height is the bottom of the last child placed, so an empty layout measures zero high.
        setMeasuredDimension(widthSize, mBottom);
    }

    /**
     * Returns the right edge of the previous box, which includes its right margin, or the left
     * padding when there is no previous box.
     */
    private int getLastEndPosition(int i) {
        if(i < 0 || i >= positionList.size()) {
            return getPaddingLeft(); // 默认情况下，如果i < 0，则从父类的第一个位置开始
        }
        return positionList.get(i).right;
    }

    public void reset() {
        removeAllViews();
        currMode = ExpendModel.SHRINK;
    }

    public void setCurrMode(ExpendModel currMode) {
        if (this.currMode == currMode) {
            return;
        }
        this.currMode = currMode;
        requestLayout();
        invalidate();
    }

    /**
     * Takes effect on the next measure; no relayout is requested here.
     */
    public void setMarginHorizontal(int marginHorizontal) {
        this.marginHorizontal = marginHorizontal;
    }

    public void setMarginVertical(int marginVertical) {
        this.marginVertical = marginVertical;
    }

    public void toggleMode() {
        if(currMode == ExpendModel.EXPENDED) {
            setCurrMode(ExpendModel.SHRINK);
        } else {
            setCurrMode(ExpendModel.EXPENDED);
        }
    }
}
