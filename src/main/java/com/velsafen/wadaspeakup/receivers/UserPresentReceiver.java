/*
 * On each broadcast, when notifications are enabled, reads the stored next poll date and pulls
 * correspondence status if no date is stored or it has already passed in UTC. Any exception from
 * the read or the pull is caught and stored as a new next poll date instead of being rethrown.
 */
package com.velsafen.wadaspeakup.receivers;

import Logics.CorrespondenceStatusLogic;
import Logics.DataStore;
import Logics.LOG;
import Logics.PreferenceFactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velsafen.wadaspeakup.R;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class UserPresentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        DataStore<Date> dataStore = new DataStore<Date>(context);
        // With notifications off it returns before reading or polling.
        if (!PreferenceFactory.getBooleanPreference(R.string.SHARED_PREF_GET_NOTIFICATIONS, context))
            return;

        try {
            Date nextPollDate = dataStore.getObject(context.getString(R.string.DATASTORE_NEXT_POLL_DATE));
            if (nextPollDate == null)
                LOG.logSimple("UserPresentReceiver invoked - NextPollDate is not set, so Polling should happen now.");
            else
                LOG.logSimple("UserPresentReceiver invoked - NextPollDate is [" + new DateTime(nextPollDate).toString() + "]");

            // The null check comes first so a DateTime is never built from null; e.g. stored 09:00
            // UTC, now 09:05 UTC, isBefore is true, so it polls.
            if (nextPollDate == null || new DateTime(nextPollDate).isBefore(DateTime.now(DateTimeZone.UTC))) {
                CorrespondenceStatusLogic.pullCorrespondenceStatus(context);
            }
        } catch (Exception err) {
            // On failure, push the next poll date 30 minutes ahead
            dataStore.setObject(context.getString(R.string.DATASTORE_NEXT_POLL_DATE), new DateTime(DateTimeZone.UTC).plusMinutes(30).toDate());
        }
    }
}
