/*
 * Callbacks of the banner view here; loadAd invokes only onAdLoaded, onAdShow, onAdClick and
 * onAdError, never the close or refresh ones.
 */
package com.anythink.nativead.banner.api;

import com.anythink.core.api.ATAdInfo;

/** Stand-in for the ad SDK, which is not to be had here. */
public interface ATNativeBannerListener {
    void onAdLoaded();

    void onAdError(String message);

    void onAdShow(ATAdInfo info);

    void onAdClick(ATAdInfo info);

    void onAdClose();

    void onAutoRefresh(ATAdInfo info);

    void onAutoRefreshFail(String message);
}
