/*
 * Events an indicator receives: page scroll, scroll state, selection, data changes, and attach or
 * detach.
 */
package unnamed;

public interface IndicatorCallbacks {

    void onPageScrolled(int index, float fraction, int w);

    void onPageScrollStateChanged(int state);

    void onPageSelected(int index);

    void notifyDataSetChanged();

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

}
