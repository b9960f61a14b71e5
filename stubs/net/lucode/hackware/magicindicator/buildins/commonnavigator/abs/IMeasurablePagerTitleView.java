// Stand-in for MagicIndicator (ViewPager tab indicator library): a tab title that reports where its content (e.g. the text) sits, relative to the tab strip.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    @Override
    int getContentLeft();

    @Override
    int getContentTop();

    @Override
    int getContentRight();

    @Override
    int getContentBottom();
}
