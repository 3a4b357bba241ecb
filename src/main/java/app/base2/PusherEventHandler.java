/*
 * Handles events from a Pusher channel subscription. It logs the raw payload, parses it with Gson
 * into a push-notification object, and passes the nested notification fields to NotificationHelper
 * along with the worker's context. The worker given at construction supplies only that context,
 * and no state is kept between events.
 */
package app.base2;

import com.google.gson.Gson;

import app.beams.ResponsePushNotification;
import id.co.welretec.core.PusherPublicConnectorWorker;

import logging.LogHelper;

import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;

import notification.NotificationHelper;

public final class PusherEventHandler implements SubscriptionEventListener {
    public final PusherPublicConnectorWorker getter;

    public PusherEventHandler(PusherPublicConnectorWorker pusherPublicConnectorWorker) {
        this.getter = pusherPublicConnectorWorker;
    }

    @Override
    public final void onEvent(PusherEvent pusherEvent) {
        PusherPublicConnectorWorker pusherPublicConnectorWorker = this.getter;
        // The payload is logged before parsing, so even events that later fail to parse still
        // reach the log.
        LogHelper.log("handlePusherEvent -> ", pusherEvent.getData(), "PusherPublic");
        try {
            // The event's "data" entry holds the push notification as JSON
            ResponsePushNotification response = (ResponsePushNotification) new Gson().fromJson(pusherEvent.getData(), ResponsePushNotification.class);
            ResponsePushNotification.Data data;
            ResponsePushNotification.Data.Original original;
            ResponsePushNotification.Data.Original.DataNotification dataNotification;
            // If any level (response, data or original) is missing, dataNotification is left null.
            // Every field passed below then becomes null instead of throwing.
            if (response != null && (data = response.getData()) != null && (original = data.getOriginal()) != null) {
                dataNotification = original.getDataNotification();
            } else {
                dataNotification = null;
            }
            // The content source is first mapped through resolveType, and the result is passed as
            // the notification kind. The message, type detail and channel id follow, and the whole
            // dataNotification object goes last.
            NotificationHelper.showNotification(NotificationHelper.resolveType(dataNotification != null ? dataNotification.getContentSource() : null),
                    dataNotification != null ? dataNotification.getContentMessage() : null,
                    dataNotification != null ? dataNotification.getTypeDetail() : null,
                    dataNotification != null ? dataNotification.getNotificationChanelId() : null,
                    pusherPublicConnectorWorker.getContext(), dataNotification);
        } catch (ClassCastException unused) {
        }
    }
}
