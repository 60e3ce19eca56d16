/*
 * Reads the first line from a URL held in a string resource, logs it, then stores a UTC date four
 * hours ahead under the next-poll-date key.
 */
package Logics;

import android.content.Context;

import com.velsafen.wadaspeakup.R;

import java.net.URL;
import java.util.Date;
import java.util.Scanner;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class CorrespondenceStatusLogic {
    public static void pullCorrespondenceStatus(Context context) throws Exception {
        try (Scanner in = new Scanner(new URL(context.getString(R.string.CORRESPONDENCE_STATUS_URL)).openStream())) {
            LOG.logSimple("Correspondence status is [" + in.nextLine() + "]");
        }
        // Reached only when the fetch and read succeed.
        new DataStore<Date>(context).setObject(context.getString(R.string.DATASTORE_NEXT_POLL_DATE), new DateTime(DateTimeZone.UTC).plusHours(4).toDate());
    }
}
