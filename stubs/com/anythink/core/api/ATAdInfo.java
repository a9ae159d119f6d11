/*
 * Carries only the unit id, which toString puts into its text.
 */
package com.anythink.core.api;

/** Stand-in for the ad SDK, which is not to be had here: the ad that a callback reports. */
public class ATAdInfo {
    private final String unitId;

    public ATAdInfo(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{unitId=" + unitId + "}";
    }
}
