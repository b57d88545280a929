package com.unity3d.scar.adapter.common;

/** The SCAR adapter's error types. */
public enum ErrorCode {
    /**
     * The only constant; a switch over ErrorCode has just this case.
     */
    AD_NOT_LOADED_ERROR
}
