/* Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by the registry:
 * one title of a CommonNavigator. The navigator calls onSelected/onDeselected when a page is selected, and
 * onLeave/onEnter while the pager is dragged between two pages (percent 0..1 of the way to the next page). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
