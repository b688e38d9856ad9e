/*
 * Robolectric tests check that a PushProvider takes its name, Firebase settings and sender id from
 * its getters, and accepts only messages from that sender.
 */
package com.ralterel.sdk;

import static org.junit.Assert.*;

import android.content.Context;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushProviderTest {
    /**
     * Only the application id varies, so each test sets the expected sender id through it.
     */
    static PushProvider provider(String applicationId) {
        return new PushProvider(RuntimeEnvironment.getApplication()) {
            public String getProviderScope() {return "scope";}
            public void onNewToken(Context context, String token) {}
            public void onNewMessage(Context context, PushMessage message) {}
            public String getFirebaseApplicationId() {return applicationId;}
            public String getFirebaseApiKey() {return "key";}
            public String getFirebaseProjectId() {return "project";}
        };
    }

    @Test
    public void setUpReadsGettersAndSenderId() {
        PushProvider p = provider("1:42:android:x");
        // The sender id is expected to be the second colon-separated part, so 1:42:android:x gives
        // 42.
        assertEquals("scope|1:42:android:x|key|project|42", String.join("|", p.name,
                p.firebaseApplicationId, p.firebaseApiKey, p.firebaseProjectId, p.firebaseSenderId));
        assertTrue(p.shouldInit);
        assertFalse(p.isDefaultScope());
        // An id with no colon has no second part, so construction is expected to throw.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> provider("nocolon"));
    }

    @Test
    public void messageMatchesOnlyOwnSender() {
        PushProvider p = provider("1:42:android:x");
        assertTrue(p.isProviderMessage(new PushMessage("42")));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PushProvider");
        assertEquals("checking if message belongs to provider", logs.get(0).msg);
        // The second log line pairs the two sender ids being compared.
        assertEquals("42 - 42", logs.get(1).msg);
        assertFalse(p.isProviderMessage(new PushMessage("7")));
        // A null sender id is expected to be rejected rather than throw.
        assertFalse(p.isProviderMessage(new PushMessage(null)));
    }
}
