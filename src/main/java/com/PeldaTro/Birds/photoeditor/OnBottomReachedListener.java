/*
 * Callback that Stsublist calls each time it binds its last position.
 */
package com.PeldaTro.Birds.photoeditor;

public interface OnBottomReachedListener {
    void onBottomReached(int position);
}
