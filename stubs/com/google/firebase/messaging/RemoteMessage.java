package com.google.firebase.messaging;

import android.net.Uri;
import java.util.Map;

/** Stand-in (Firebase Cloud Messaging): a message with the data and notification it was built with. */
public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    /**
     * getData() may give null here; the SDK always returns a map.
     */
    public Map<String, String> getData() { return data; }

    public Notification getNotification() { return notification; }

    public static final class Notification {
        private final String title, body;
        private final Uri imageUrl;

        public Notification(String title, String body, Uri imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() { return title; }

        public String getBody() { return body; }

        public Uri getImageUrl() { return imageUrl; }
    }
}
