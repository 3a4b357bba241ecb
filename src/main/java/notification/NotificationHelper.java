/*
 * Turns a push source key into a display title and posts the notification on a channel created on
 * the fly. resolveType supplies the title for known sources. showNotification creates the channel,
 * builds the notification and, when the app has a launch intent and the push carries data,
 * attaches a tap that reopens the app with the source and its numeric id as extras.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.beams.ResponsePushNotification;

/**
 * Shows a notification the backend pushes: titled by its source as the inbox titles it; a tap opens the
 * app's start with the source and its id, which the splash hands on to the home screen.
 */
public final class NotificationHelper {
    /**
     * Unknown sources and null both fall back to "Message".
     */
    public static String resolveType(String source) {
        if (source == null) return "Message";
        switch (source) {
            case "ng_publication_department": return "Info dan Pengumuman Unit";
            case "ng_publication": return "Info dan Pengumuman";
            case "ng_course_task": return "Jadwal Kelas";
            case "absence_student_out": return "Absensi Siswa (Pulang)";
            case "ng_employee_absence": return "Absensi";
            case "ng_publication_counseling": return "Info dan Pengumuman Kelas";
            case "ng_course_agenda": return "Agenda / Jurnal Kelas";
            case "generate_va": return "Generate Virtual Account";
            case "success_payment": return "Pembayaran Berhasil";
            case "absence_student_in": return "Absensi Siswa (Datang)";
            default: return "Message";
        }
    }

    public static void showNotification(String title, String message, String typeDetail, String channelId, Context context,
                                        ResponsePushNotification.Data.Original.DataNotification data) {
        String channel = channelId != null ? channelId : "default";
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating a channel with an id that already exists does not duplicate it, so this runs
        // safely on every notification. The channel is named after typeDetail when given,
        // otherwise after the title.
        manager.createNotificationChannel(new NotificationChannel(channel, typeDetail != null ? typeDetail : title, NotificationManager.IMPORTANCE_DEFAULT));
        // The push id serves as both the notification id and the PendingIntent request code, so a
        // repeated id replaces the earlier notification. Without an id, the current time cast to
        // int gives a fresh value.
        int id = data != null && data.getId() != null ? data.getId() : (int) System.currentTimeMillis();
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true);
        if (open != null && data != null) {
            open.putExtra("notification_key_source", data.getContentSource());
            // A missing source id is sent as 0. A non-numeric one makes parseInt throw
            // NumberFormatException.
            open.putExtra("notification_key_id", Integer.parseInt(data.getContentSourceId() != null ? data.getContentSourceId() : "0"));
            // FLAG_UPDATE_CURRENT replaces the extras of a pending intent already held under the
            // same request code.
            builder.setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        manager.notify(id, builder.build());
    }
}
