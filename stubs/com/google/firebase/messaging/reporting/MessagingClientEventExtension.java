// Stand-in for FCM's MessagingClientEventExtension; FCM is not served here.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
}
