package webbridge;

import androidx.webkit.WebViewCompat;

/** Receives messages that a page posts to a named JavaScript object. */
public interface MessageListener extends WebViewCompat.WebMessageListener {}
