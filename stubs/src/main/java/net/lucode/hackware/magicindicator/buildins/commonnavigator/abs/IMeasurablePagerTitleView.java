/* Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by the registry:
 * a title that tells where its content (text) lies inside it, for indicators that wrap the content. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentRight();
}
