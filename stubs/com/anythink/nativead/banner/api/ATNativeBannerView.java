/*
 * Placeholder banner view that never reaches the network. Its setters store the unit id and
 * listener. loadAd synchronously reports either an error, or a load and a show, then a click when
 * the view is tapped.
 */
package com.anythink.nativead.banner.api;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

/**
 * Stand-in for the ad SDK, which is not to be had here. loadAd reaches no network: with a unit id
 * it shows a plain placeholder and reports it loaded and shown, without one it reports an error.
 */
public class ATNativeBannerView extends FrameLayout {
    private String unitId;
    private ATNativeBannerListener listener;

    public ATNativeBannerView(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Empty body: the config, and with it the banner size, is ignored in this stub.
     */
    public void setBannerConfig(ATNativeBannerConfig config) {
    }

    public void setAdListener(ATNativeBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(Map<String, Object> extra) {
        if (unitId == null || unitId.isEmpty()) {
            // The listener must be set before loadAd, or this throws a NullPointerException; a
            // null or empty id reports an error at once, with no view added.
            listener.onAdError("no unit id");
            return;
        }
        ATAdInfo info = new ATAdInfo(unitId);
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        addView(placeholder);
        // Clicks anywhere on the view report the same ad info.
        setOnClickListener(v -> listener.onAdClick(info));
        listener.onAdLoaded();
        // Both callbacks run inside loadAd before it returns, so the caller's handlers run during
        // the load call itself.
        listener.onAdShow(info);
    }
}
