package com.unity3d.scar.adapter.common;

/** An error of the SCAR adapter: its type, reason and details; the domain says which side failed. */
public abstract class AdapterError {
    public final Enum errorType;
    public final String reason;
    /**
     * Stored as the caller's array, not a copy, so later changes to it show here.
     */
    public final Object[] detail;

    public AdapterError(Enum errorType, String reason, Object[] detail) {
        this.errorType = errorType;
        this.reason = reason;
        this.detail = detail;
    }

    public abstract String getDomain();
}
