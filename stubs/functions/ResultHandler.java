// Stand-in for the Facebook SDK's activity-result function.
package functions;

import androidx.activity.result.ActivityResult;

/** Receives an activity result. */
public interface ResultHandler {
    void invoke(ActivityResult result);
}
