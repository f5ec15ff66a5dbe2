/*
 * Stsublist under another name, with the same tiles, thumbs and listeners.
 */
package com.PeldaTro.Birds.photoeditor;

import android.content.Context;

import java.util.List;

public class Stsublisttwo extends Stsublist {
    public Stsublisttwo(Context context, List<Object> items) {
        super(context, items);
    }
}
