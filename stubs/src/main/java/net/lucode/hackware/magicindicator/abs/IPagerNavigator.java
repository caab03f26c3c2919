/* Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by the registry: what a
 * MagicIndicator hosts; it receives the ViewPager's page events. */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    /** Called when the navigator is set on a MagicIndicator: builds its views. */
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
