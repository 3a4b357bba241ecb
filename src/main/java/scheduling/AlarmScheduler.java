/*
 * Each work spec is tied to an integer system id stored in the work database, and that id is used
 * as the PendingIntent request code. scheduleAlarm reuses a stored id when one exists. Otherwise
 * it takes the next id from a counter preference and records the new pairing. setExactAlarm then
 * registers the alarm. cancelAlarm builds the same service intent with the same id, so it finds
 * the pending intent that setExactAlarm created for that spec.
 */
package scheduling;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import work.Logger;

import workimpl.ScoringAspectDialog;

import workmodel.Preference;
import workmodel.PreferenceDao;
import workmodel.PreferenceSource;
import workmodel.SystemIdInfo;
import workmodel.SystemIdInfoDao;

import workutils.AlarmIdLock;

/**
 * Schedules and cancels exact alarms for work specs through {@link android.app.AlarmManager}.
 */
public final class AlarmScheduler {

  /**
   * Log tag for the messages this class writes.
   */
  public static final String TAG = Logger.tagWithPrefix("Alarms");

  public static void cancelAlarm(Context context, int id, String workSpecId) {
    AlarmManager alarmManager =
        (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    int flags;
    // FLAG_NO_CREATE makes getService return null instead of creating a pending intent, so a spec
    // with no alarm registered leads to no cancel call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      flags = PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE;
    } else {
      flags = PendingIntent.FLAG_NO_CREATE;
    }
    PendingIntent pendingIntent =
        PendingIntent.getService(
            context, id, androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId), flags);
    if (pendingIntent != null && alarmManager != null) {
      Logger.get().a(TAG, String.format(
              "Cancelling existing alarm with (workSpecId, systemId) " + "(%s, %s)", workSpecId, id));
      alarmManager.cancel(pendingIntent);
    }
  }

  public static void scheduleAlarm(Context context,
      ScoringAspectDialog workManager, String workSpecId, long triggerAtMillis) {
    WorkDatabase workDatabase = workManager.workDatabase;
    SystemIdInfoDao systemIdInfoDao = (SystemIdInfoDao) workDatabase.k();
    SystemIdInfo idInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
    // Keeping the stored id means the new alarm uses the same request code as the old one, so the
    // cancel just before it targets the right pending intent.
    if (idInfo != null) {
      // There already exists an alarm with the workSpecId and an id.
      // So cancel that alarm first.
      cancelAlarm(context, idInfo.systemId, workSpecId);

      // Reschedule the existing alarm.
      setExactAlarm(context, workSpecId, idInfo.systemId, triggerAtMillis);
    }
    else {
      // Create a new alarm and insert a row into the database.
      int nextId;
      // Holding this class lock makes two threads in this process that allocate at once read and
      // store the counter one after the other, so they get different ids.
      synchronized (AlarmIdLock.class) {
        // Take the stored id and store its successor, wrapping to 0 after Integer.MAX_VALUE.
        workDatabase.c();
        try {
          Long value = ((PreferenceDao) workDatabase.j()).getLongValue("next_alarm_manager_id");
          // A missing preference gives id 0 and stores 1; a stored 41 gives id 41 and stores 42.
          nextId = (value != null) ? value.intValue() : 0;
          PreferenceSource preferenceSource = workDatabase.j();
          ((PreferenceDao) preferenceSource).insertPreference(
              new Preference("next_alarm_manager_id", nextId == Integer.MAX_VALUE ? 0 : nextId + 1));
          workDatabase.h();
        } finally {
          // Placed in finally, so this call runs even when the read or the insert throws.
          workDatabase.f();
        }
      }

      // Once this pairing is recorded, the next scheduleAlarm for the same spec takes the reuse
      // branch instead of drawing a new id.
      systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, nextId));
      setExactAlarm(context, workSpecId, nextId, triggerAtMillis);
    }
  }

  public static void setExactAlarm(Context context, String workSpecId, int id,
      long triggerAtMillis) {

    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    int flags;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // FLAG_UPDATE_CURRENT reuses a matching pending intent and replaces its extras, so a spec
      // never ends up with two alarms under one id.
      flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    } else {
      flags = PendingIntent.FLAG_UPDATE_CURRENT;
    }
    PendingIntent pendingIntent =
        PendingIntent.getService(
            context, id, androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId), flags);
    if (alarmManager != null) {
      // RTC_WAKEUP takes triggerAtMillis as wall-clock milliseconds since the epoch and wakes the
      // device when it fires; with no AlarmManager, nothing is scheduled.
      alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
    }
  }
}
