/*
 * Checks the push service by reading what it writes to the log under the SERVICE tag through
 * Robolectric's ShadowLog. It also measures the two custom square views and checks that their
 * measured height follows their width.
 */
package com.brirotix.id.photomaker.visa.passportphoto;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;

/** Push messages and the square views. */
@RunWith(RobolectricTestRunner.class)
public class PassportPhotoTest {

    @Test
    public void pushMessagesAndTokensAreOnlyLogged() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage("sender", Collections.singletonMap("k", "v"), new RemoteMessage.Notification("hello")));
        service.onMessageReceived(new RemoteMessage("data-only", Collections.emptyMap(), null));
        service.onNewToken("secret-token");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SERVICE");
        assertEquals("From: sender", logs.get(0).msg);
        assertEquals("Message data payload: {k=v}", logs.get(1).msg);
        assertEquals("Message Notification Body: hello", logs.get(2).msg);
        assertEquals("From: data-only", logs.get(3).msg);
        assertEquals("Refreshed token received", logs.get(4).msg);
        // The exact count shows that nothing else was logged, including the token value.
        assertEquals(5, logs.size());
    }

    @Test
    public void squareViewsTakeTheirWidthAsHeight() {
        int width = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY);
        View frame = new CustomSquareFrameLayout(RuntimeEnvironment.getApplication(), null);
        View image = new CustomSquareImageView(RuntimeEnvironment.getApplication(), null);
        for (View view : new View[]{frame, image}) {
            view.measure(width, height);
            assertEquals(200, view.getMeasuredWidth());
            assertEquals(200, view.getMeasuredHeight());
        }
    }
}
