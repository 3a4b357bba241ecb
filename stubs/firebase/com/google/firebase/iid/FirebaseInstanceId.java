/*
 * Stand-in for Firebase's FirebaseInstanceId (firebase-iid), which Pusher Beams asks for the device's FCM token:
 * Google Play services and Firebase's servers hand that token out, and this host has neither. As firebase-iid
 * answers on a device without Play services, getInstanceId() fails with MISSING_INSTANCEID_SERVICE; Beams then
 * keeps the device's interests on the device.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
