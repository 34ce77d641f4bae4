/*
 * Runs a callback once on the calling thread's Looper, either at once or after a delay, by sending
 * an empty message with what 0 to a new Handler whose Handler.Callback invokes it. Each post gets
 * its own Handler and returns it, so calling removeMessages(0) on that Handler drops a post that
 * has not run yet.
 */
package app.device;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public class CallbackScheduler {
    private static CallbackScheduler instance;
    private List pending;

    private CallbackScheduler() {
        pending = new ArrayList();
    }

    public static CallbackScheduler getInstance() {
        if (instance == null) {
            instance = new CallbackScheduler();
        }
        return instance;
    }

    /**
     * The message carries nothing and is ignored; returning true tells the Handler the message was
     * handled.
     */
    private static boolean invokeCallback(Callback callback, Message message) {
        if (callback != null) {
            callback.run();
        }
        return true;
    }

    private static boolean invokeDelayedCallback(Callback callback, Message message) {
        if (callback != null) {
            callback.run();
        }
        return true;
    }

    public Handler postCallback(Callback callback) {
        // The Handler(Callback) constructor binds to the current thread's Looper, so this must be
        // called on a thread that has one, such as the main thread.
        Handler handler = new Handler(message -> invokeCallback(callback, message));
        handler.sendEmptyMessage(0);
        return handler;
    }

    public Handler postDelayedCallback(Callback callback, long delayMs) {
        Handler handler = new Handler(message -> invokeDelayedCallback(callback, message));
        handler.sendEmptyMessageDelayed(0, delayMs);
        return handler;
    }

    public interface Callback {
        void run();
    }
}
