// Stand-in for the Facebook SDK's app-event collection: holds no events.
package events;

import com.facebook.appevents.a_2;
import com.facebook.appevents.r_2;

/** App-event collection that holds no events. */
public class EventCollection {
    public r_2 getEvents(a_2 key) {
        return null;
    }

    public int getEventCount() {
        return 0;
    }
}
