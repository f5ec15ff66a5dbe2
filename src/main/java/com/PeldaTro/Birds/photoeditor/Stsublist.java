/*
 * Feeds one RecyclerView from a list that mixes Movie entries and native ads. It hands view types,
 * holder creation and ad binding to the static helpers in Sticker_ofline, so the online lists and
 * the sticker grid share the same tile layouts and type numbers. Image tiles fetch their thumb
 * through a Volley queue that the adapter owns. Binding the first or last position also calls the
 * top or bottom listener, if one is set.
 */
package com.PeldaTro.Birds.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.PeldaTro.Birds.photoeditor.adapter.Sticker_ofline;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

/** An online list: one tile per Movie showing its thumb, and an ad tile per native ad. */
public class Stsublist extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller, not copied, so changes the caller makes show up here. Any entry that
     * is not a NativeAd is cast to Movie when bound.
     */
    private final List<Object> items;
    private final RequestQueue requestQueue;
    private OnBottomReachedListener onBottomReachedListener;
    private OnTopReachedListener onTopReachedListener;

    public Stsublist(Context context, List<Object> items) {
        this.items = items;
        // One queue per adapter, and every thumb request of this list goes through it.
        requestQueue = Volley.newRequestQueue(context);
    }

    public void setOnBottomReachedListener(OnBottomReachedListener onBottomReachedListener) {
        this.onBottomReachedListener = onBottomReachedListener;
    }

    public void setOnTopReachedListener(OnTopReachedListener onTopReachedListener) {
        this.onTopReachedListener = onTopReachedListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return Sticker_ofline.adType(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return Sticker_ofline.holder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fires on every bind of the last position, so scrolling back down calls it again. A
        // one-item list fires both listeners on the same bind.
        if (position == items.size() - 1 && onBottomReachedListener != null) {
            onBottomReachedListener.onBottomReached(position);
        }
        if (position == 0 && onTopReachedListener != null) {
            onTopReachedListener.onTopReached(position);
        }
        Object item = items.get(position);
        if (item instanceof NativeAd) {
            Sticker_ofline.bindAd(holder, (NativeAd) item);
            return;
        }
        final ImageView image = (ImageView) holder.itemView;
        // Clears the recycled tile first; otherwise it would show the previous item's thumb until
        // the new request answers.
        image.setImageDrawable(null);
        // Max sizes of 0, 0 make Volley decode the image at full size. No error listener is
        // passed, so a failed request leaves the tile blank.
        requestQueue.add(new ImageRequest(((Movie) item).getThumb(), new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                image.setImageBitmap(bitmap);
            }
        }, 0, 0, ImageView.ScaleType.FIT_CENTER, Bitmap.Config.ARGB_8888, null));
    }
}
