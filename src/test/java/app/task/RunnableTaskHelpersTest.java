package app.task;

import static org.junit.Assert.assertSame;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.core.content.res.ResourcesCompat;

/**
 * RunnableTask's font-callback kind.
 */
@RunWith(RobolectricTestRunner.class)
public class RunnableTaskHelpersTest {

    @Test
    public void fontCallbackKindDeliversTheFont() {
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
        new RunnableTask(1, callback, Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, delivered[0]);
    }
}
