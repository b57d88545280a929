/*
 * Error for a request to show an ad whose placement was not loaded, reported under the GMA domain.
 */
package com.unity3d.scar.adapter.common;

import admeta.AdLoadRequest;

import format.KeyFormatter;

public final class AdNotLoadedError extends AdapterError {
    public AdNotLoadedError(Enum errorType, String reason, Object[] detail) {
        super(errorType, reason, detail);
    }

    /**
     * Builds the message from the placement and carries the placement, the ad unit and the message
     * as detail values, in that order.
     */
    public static AdNotLoadedError forPlacement(AdLoadRequest adRequest) {
        String reason = KeyFormatter.format("Cannot show ad that is not loaded for placement ", adRequest.placement);
        return new AdNotLoadedError(ErrorCode.AD_NOT_LOADED_ERROR, reason, new Object[]{adRequest.placement, adRequest.adUnit, reason});
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }
}
