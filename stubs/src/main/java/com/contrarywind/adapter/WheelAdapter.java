/* Stand-in for Android-PickerView's wheel view 4.x (com.contrarywind), not served by the registry: the items a
 * WheelView shows. */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
