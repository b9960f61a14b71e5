// Stand-in for MagicIndicator (ViewPager tab indicator library): tab positions, extended past the ends of the list.
package net.lucode.hackware.magicindicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public final class FragmentContainerHelper {
    private FragmentContainerHelper() {
    }

    /** The tab at index; outside the list, the nearest end tab shifted by whole tab widths. */
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (index >= 0 && index < positionDataList.size()) return positionDataList.get(index);
        PositionData ref = index < 0 ? positionDataList.get(0) : positionDataList.get(positionDataList.size() - 1);
        int shift = (index < 0 ? index : index - positionDataList.size() + 1) * ref.width();
        PositionData result = new PositionData();
        result.setBounds(ref.mLeft + shift, ref.mTop, ref.mRight + shift, ref.mBottom);
        result.mContentLeft = ref.mContentLeft + shift;
        result.mContentRight = ref.mContentRight + shift;
        result.mContentTop = ref.mContentTop;
        result.mContentBottom = ref.mContentBottom;
        return result;
    }
}
