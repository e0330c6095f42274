// Stand-in for FCM's GmsRpc; FCM is not served here.
package com.google.firebase.messaging;

public final class GmsRpc {
}
