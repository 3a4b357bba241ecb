package app.base2;

import com.google.gson.Gson;

import app.beams.ResponsePushNotification;
import id.co.welretec.core.PusherPublicConnectorWorker;

import logging.LogHelper;

import subscription.d;
import subscription.f_2;

import notification.NotificationHelper;

public final class PusherEventHandler implements f_2 {
    public final PusherPublicConnectorWorker getter;

    public PusherEventHandler(PusherPublicConnectorWorker pusherPublicConnectorWorker) {
        this.getter = pusherPublicConnectorWorker;
    }

    @Override
    public final void a(d pusherEvent) {
        PusherPublicConnectorWorker pusherPublicConnectorWorker = this.getter;
        LogHelper.log("handlePusherEvent -> ", (String) pusherEvent.a.get("data"), "PusherPublic");
        // If the "data" entry is not a String, the cast throws ClassCastException. That exception
        // is swallowed, so no notification is shown.
        try {
            // The event's "data" entry holds the push notification as JSON
            ResponsePushNotification response = (ResponsePushNotification) new Gson().fromJson((String) pusherEvent.a.get("data"), ResponsePushNotification.class);
            ResponsePushNotification.Data data;
            ResponsePushNotification.Data.Original original;
            ResponsePushNotification.Data.Original.DataNotification dataNotification;
            // A null anywhere in response, data or original leaves dataNotification null. The
            // notification is still shown, with null source type, message, detail and channel id.
            if (response != null && (data = response.data) != null && (original = data.original) != null) {
                dataNotification = original.dataNotification;
            } else {
                dataNotification = null;
            }
            // The context comes from the worker. The parsed notification is passed whole,
            // alongside the fields taken from it.
            NotificationHelper.showNotification(NotificationHelper.resolveType(dataNotification != null ? dataNotification.contentSource : null),
                    dataNotification != null ? dataNotification.contentMessage : null,
                    dataNotification != null ? dataNotification.typeDetail : null,
                    dataNotification != null ? dataNotification.notificationChanelId : null,
                    pusherPublicConnectorWorker.context, dataNotification);
        } catch (ClassCastException unused) {
        }
    }
}
