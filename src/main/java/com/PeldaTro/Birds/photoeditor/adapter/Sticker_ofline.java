/*
 * Feeds the offline sticker grid from a list that mixes newMovie entries and native ads. A sticker
 * tile shows the entry's drawable resource, and a tap reports that resource id to the click
 * listener. Its static adType, holder and bindAd map each item to a type number, then to a layout,
 * then to filled-in views. Stsublist uses the same statics, so the numbers 0, 1 and 2 mean the
 * same in both adapters.
 */
package com.PeldaTro.Birds.photoeditor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.PeldaTro.Birds.photoeditor.R;
import com.PeldaTro.Birds.photoeditor.newMovie;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.List;

/** The sticker grid: one tile per newMovie showing its drawable, and an ad tile per native ad. */
public class Sticker_ofline extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the tapped view, the sticker's drawable resource id and the tile's adapter position
     * at the moment of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int resId, int position);
    }

    /**
     * The caller's list itself, not a copy. It holds only newMovie or NativeAd entries.
     */
    private final List<Object> items;
    private OnItemClickListener onItemClickListener;

    /**
     * The context is accepted but not kept.
     */
    public Sticker_ofline(Context context, List<Object> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return adType(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof NativeAd) {
            bindAd(holder, (NativeAd) item);
            return;
        }
        // Any entry that is not a NativeAd is cast to newMovie, which throws ClassCastException
        // for any other object.
        final int resId = ((newMovie) item).getImage();
        ImageView image = (ImageView) holder.itemView;
        image.setImageResource(resId);
        // Each bind installs a new listener that replaces the one from the tile's previous item,
        // so a recycled tile always reports its current sticker.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Uses getAdapterPosition instead of the bound position, since entries may
                    // have moved after binding. It gives RecyclerView.NO_POSITION (-1) once the
                    // tile is no longer in the adapter.
                    onItemClickListener.onItemClick(view, resId, holder.getAdapterPosition());
                }
            }
        });
    }

    // The tiles below serve the online lists too.

    /** 0 for an image tile, 1 for an app-install ad, 2 for a content ad. */
    public static int adType(Object item) {
        // NativeAppInstallAd is checked before NativeContentAd. Any other object maps to 0, the
        // image tile, and that includes a NativeAd of neither kind.
        return item instanceof NativeAppInstallAd ? 1 : item instanceof NativeContentAd ? 2 : 0;
    }

    public static RecyclerView.ViewHolder holder(ViewGroup parent, int viewType) {
        // Type 1 gives small_app_install, 2 gives smal_content, and anything else gives
        // sticker_item. These must match adType and the view classes the binders cast to:
        // ImageView for 0 and NativeAdView for the ads.
        int layout = viewType == 1 ? R.layout.small_app_install
                : viewType == 2 ? R.layout.smal_content : R.layout.sticker_item;
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. Inflating with
        // attachToRoot false leaves adding the view to the RecyclerView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false)) {
        };
    }

    public static void bindAd(RecyclerView.ViewHolder holder, NativeAd ad) {
        NativeAdView adView = (NativeAdView) holder.itemView;
        // Any ad that is not app-install is bound with the content-ad view ids.
        boolean install = ad instanceof NativeAppInstallAd;
        ((TextView) adView.findViewById(install ? R.id.appinstall_headline : R.id.contentad_headline))
                .setText(ad.getHeadline());
        ((TextView) adView.findViewById(install ? R.id.appinstall_body : R.id.contentad_body))
                .setText(ad.getBody());
        ((TextView) adView.findViewById(install ? R.id.appinstall_call_to_action : R.id.contentad_call_to_action))
                .setText(ad.getCallToAction());
        ((ImageView) adView.findViewById(install ? R.id.appinstall_image : R.id.contentad_image))
                .setImageDrawable(ad.getImages().get(0).getDrawable());
        // Hands the ad to its view once the asset views are filled in, so the ads SDK can tie
        // clicks and impressions to it.
        adView.setNativeAd(ad);
    }
}
