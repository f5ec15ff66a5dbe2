package com.PeldaTro.Birds.photoeditor;

import android.graphics.Bitmap;

/** Values that the screens share. */
public class Const {
    public static int onlineimg;
    // Divisors of the online lists' lengths: each list keeps the first length / imgcount entries.
    // They must not be zero.
    public static int imgcount = 1, imgcount1 = 1, imgcount2 = 1;
    /**
     * webcount is the first online list's length with ads: 3 images plus 3 ads give 6.
     */
    public static int webcount, webcount1;
    public static int nav, bglock, stickval, sti;
    public static Bitmap stickerbmp;
}
