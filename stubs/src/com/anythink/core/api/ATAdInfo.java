// Stand-in for the TopOn (AnyThink) ad SDK class com.anythink.core.api.ATAdInfo: facts about the ad
// that was shown. Only the members the app's callers read are here.
package com.anythink.core.api;

public class ATAdInfo {
    private final String networkPlacementId;
    private final int networkFirmId;
    private final double ecpm;

    public ATAdInfo(String networkPlacementId, int networkFirmId, double ecpm) {
        this.networkPlacementId = networkPlacementId;
        this.networkFirmId = networkFirmId;
        this.ecpm = ecpm;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public double getEcpm() {
        return ecpm;
    }

    @Override
    public String toString() {
        return "ATAdInfo{networkPlacementId=" + networkPlacementId + ", networkFirmId=" + networkFirmId
                + ", ecpm=" + ecpm + "}";
    }
}
