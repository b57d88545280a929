package org.chromium.support_lib_boundary;

import java.util.List;

/** Stand-in (androidx.webkit boundary, newer than webkit 1.4.0): the result of the WebView's start-up. */
public interface WebViewStartUpResultBoundaryInterface {
    Long getTotalTimeInUiThreadMillis();

    List<Throwable> getBlockingStartUpLocations();
}
