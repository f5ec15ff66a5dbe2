// Stand-in for Google Mobile Ads, which no registry here serves: called members only.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

/** A placeholder ad: a headline, a body, a call to action and one solid-colour image. */
public abstract class NativeAd {
    private final String headline;
    private final List<Image> images;

    NativeAd(String headline, final int color) {
        this.headline = headline;
        images = Collections.<Image>singletonList(new Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(color);
            }
        });
    }

    public CharSequence getHeadline() {
        return headline;
    }

    /**
     * Fixed text here; a real ad returns its own.
     */
    public CharSequence getBody() {
        return "A placeholder ad from the stand-in";
    }

    public CharSequence getCallToAction() {
        return "Open";
    }

    public List<Image> getImages() {
        return images;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
