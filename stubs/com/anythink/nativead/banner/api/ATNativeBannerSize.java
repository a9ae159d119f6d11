/*
 * A single auto size value, which the view here never reads.
 */
package com.anythink.nativead.banner.api;

/** Stand-in for the ad SDK, which is not to be had here. */
public enum ATNativeBannerSize {
    BANNER_SIZE_AUTO
}
