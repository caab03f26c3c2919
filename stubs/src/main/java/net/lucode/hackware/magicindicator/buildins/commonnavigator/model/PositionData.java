/* Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by the registry:
 * where one title lies: its own bounds and its content's bounds. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mRight;
    public int mContentLeft;
    public int mContentRight;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
