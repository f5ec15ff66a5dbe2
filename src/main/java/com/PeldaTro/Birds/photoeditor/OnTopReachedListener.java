/*
 * Callback that Stsublist calls each time it binds position 0.
 */
package com.PeldaTro.Birds.photoeditor;

public interface OnTopReachedListener {
    void onTopReached(int position);
}
