// Stand-in for MagicIndicator (ViewPager tab indicator library): where one tab and its content sit inside the tab strip.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** The tab bounds are given twice (mLeft.. and left..) because callers read either set. */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    /** Sets the tab bounds in both forms. */
    public void setBounds(int l, int t, int r, int b) {
        mLeft = left = l;
        mTop = top = t;
        mRight = right = r;
        mBottom = bottom = b;
    }

    public int width() {
        return mRight - mLeft;
    }

    public int height() {
        return mBottom - mTop;
    }

    public int contentWidth() {
        return mContentRight - mContentLeft;
    }

    public int contentHeight() {
        return mContentBottom - mContentTop;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }

    public int verticalCenter() {
        return mTop + height() / 2;
    }
}
