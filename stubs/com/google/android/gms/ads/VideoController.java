// Stand-in for Google Mobile Ads, which no registry here serves: called members only.
package com.google.android.gms.ads;

/** The placeholder ads have no video, so no callback is ever made. */
public class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    /**
     * Fixed false in this stub; real ads report their video.
     */
    public boolean hasVideoContent() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
