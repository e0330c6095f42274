/*
 * Forwards analytics events to Firebase Analytics: each call builds a one-entry Bundle keyed by
 * the event's enum name and logs it under one fixed event name.
 */
package app.notify;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.service.AnalyticsSink;

public final class AnalyticsLogger implements AnalyticsSink {
    public final FirebaseAnalytics analytics;

    public AnalyticsLogger(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logEvent(Event key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key.name(), value);
        analytics.logEvent("21.0", bundle);
    }
}
