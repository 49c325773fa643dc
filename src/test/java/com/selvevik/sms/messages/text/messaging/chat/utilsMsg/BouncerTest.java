/*
 * Checks the Bouncer singleton's per-key throttle: a key proceeds, is then refused until its
 * interval has passed since the last accepted call, and clearing a key forgets it. The singleton
 * outlives each test, so clear wipes every key after each one to keep the tests independent.
 */
package com.selvevik.sms.messages.text.messaging.chat.utilsMsg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class BouncerTest {

    @After
    public void clear() {
        Bouncer.INSTANCE.clearAllBounce();
    }

    @Test
    public void aKeyProceedsOnceAnIntervalAndClearingLetsItProceedAgain() {
        assertTrue(Bouncer.INSTANCE.shouldProceed("home_click", 60_000L));
        assertFalse(Bouncer.INSTANCE.shouldProceed("home_click", 60_000L));
        // Other keys are bounced on their own.
        assertTrue(Bouncer.INSTANCE.shouldProceed("drawer_click", 60_000L));
        // A zero interval always proceeds.
        assertTrue(Bouncer.INSTANCE.shouldProceed("home_click", 0L));

        // clearBounce returns the time recorded for the key, positive here, and null for a key
        // never seen; once cleared, the key proceeds again as if new.
        Long recorded = Bouncer.INSTANCE.clearBounce("home_click");
        assertTrue(recorded != null && recorded > 0);
        assertTrue(Bouncer.INSTANCE.shouldProceed("home_click", 60_000L));
        assertNull(Bouncer.INSTANCE.clearBounce("never_called"));
    }

    @Test
    public void aRejectedCallDoesNotExtendTheWait() throws InterruptedException {
        // Timeline: accepted at 0 ms, refused at about 120 ms, accepted at about 240 ms, which is
        // past the 200 ms interval counted from the accepted call.
        assertTrue(Bouncer.INSTANCE.shouldProceed("k", 200L));
        Thread.sleep(120L);
        assertFalse(Bouncer.INSTANCE.shouldProceed("k", 200L));
        Thread.sleep(120L);
        // 240 ms after the first call: the rejected call at 120 ms did not restart the interval.
        assertTrue(Bouncer.INSTANCE.shouldProceed("k", 200L));
    }
}
