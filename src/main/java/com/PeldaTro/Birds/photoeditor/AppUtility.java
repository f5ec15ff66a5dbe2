/*
 * Holds no state: its constructor takes a Context and keeps nothing.
 */
package com.PeldaTro.Birds.photoeditor;

import android.content.Context;

public class AppUtility {
    public AppUtility(Context context) {
    }
}
