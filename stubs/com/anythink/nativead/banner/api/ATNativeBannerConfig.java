/*
 * Holds only a banner size, which the view here ignores.
 */
package com.anythink.nativead.banner.api;

/** Stand-in for the ad SDK, which is not to be had here. */
public class ATNativeBannerConfig {
    public ATNativeBannerSize bannerSize;
}
