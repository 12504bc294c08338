/*
 * Checks two kinds of RunnableTask by building each directly and calling run() on the test thread.
 * Kind 1 hands a typeface to a font callback, and kind 16 runs an upload through a report sender
 * and must count down its latch even when that upload fails.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.core.content.res.ResourcesCompat;

import java.util.concurrent.CountDownLatch;

import reporting.ReportSender;
import runtime.TransportImpl;

/**
 * RunnableTask's font-callback and forced-send kinds.
 */
@RunWith(RobolectricTestRunner.class)
public class RunnableTaskHelpersTest {

    @Test
    public void fontCallbackKindDeliversTheFont() {
        // A one-slot array lets the anonymous callback record what it received, since a local
        // variable it captures must stay effectively final.
        Typeface[] delivered = new Typeface[1];
        ResourcesCompat.FontCallback callback = new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
                delivered[0] = typeface;
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
            }
        };
        // Kind 1 with a callback and MONOSPACE must call onFontRetrieved with that same instance,
        // which assertSame checks by identity.
        new RunnableTask(1, callback, Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, delivered[0]);
    }

    @Test
    public void forcedSendReleasesItsWaiterWhenTheUploadThrows() {
        ReportSender sender = new ReportSender();
        // A transport with no context makes the upload throw.
        sender.transport = new TransportImpl();
        CountDownLatch latch = new CountDownLatch(1);
        try {
            // The exception is caught so that the test goes on to check the latch, which must
            // still be released after the upload fails.
            new RunnableTask(16, sender, latch).run();
        } catch (NullPointerException expected) {
        }
        // A count of zero means the task counted the latch down on its failing path, so a thread
        // waiting on it would not hang.
        assertEquals(0, latch.getCount());
    }
}
