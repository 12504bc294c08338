// Replacement for AndroidX ResourcesCompat's font callback.
package fonts;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import app.task.RunnableTask;

/**
 * Font loading callbacks.
 */
public class FontResources {
    /**
     * Told when a font has loaded.
     */
    public abstract static class FontCallback {
        public abstract void onFontLoaded(Typeface typeface);

        /**
         * Delivers the font on the handler's thread, or on the main thread when handler is null.
         */
        public final void callbackSuccessAsync(Typeface typeface, Handler handler) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(new RunnableTask(1, this, typeface));
        }
    }
}
