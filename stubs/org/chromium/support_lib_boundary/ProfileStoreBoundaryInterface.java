package org.chromium.support_lib_boundary;

/** Stand-in (androidx.webkit boundary, newer than webkit 1.4.0): the WebView's profile store. */
public interface ProfileStoreBoundaryInterface {}
