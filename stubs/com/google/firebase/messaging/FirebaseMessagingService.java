// Stand-in for Firebase Cloud Messaging's service base class (com.google.firebase:firebase-messaging's
// FirebaseMessagingService): the manifest's push service extends it; with no FCM server here no message or
// new token is ever delivered, so only what the subclass does itself (its onCreate) runs.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}
}
