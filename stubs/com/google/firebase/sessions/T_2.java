package com.google.firebase.sessions;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in (Firebase sessions, an internal class under its shipped name): the JSON encoder (b) of session events. */
public final class T_2 {
    public static final T_2 b = new T_2();

    public String s(S_2 event) {
        try {
            return new JSONObject().put("event_type", event.eventType.name()).put("session_id", event.sessionId).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
