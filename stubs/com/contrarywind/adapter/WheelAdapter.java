// Stand-in for the WheelView library (com.contrarywind), which no registry here serves: only the members the app calls.
package com.contrarywind.adapter;

/**
 * The library's WheelAdapter also declares indexOf, which this one lacks.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
