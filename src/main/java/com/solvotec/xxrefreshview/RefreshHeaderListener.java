/*
 * Callbacks a refresh header receives for scroll position, pull distance and refresh state.
 */
package com.solvotec.xxrefreshview;

public interface  RefreshHeaderListener {

    void onScrollChanged(int l, int t);

    void onPullOffset(int offset);

    void onStateChanged(int state);
}
