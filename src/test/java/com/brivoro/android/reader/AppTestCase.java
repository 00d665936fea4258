package com.brivoro.android.reader;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;

import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.util.MiscUtils;
import com.brivoro.android.reader.util.SessionPrefs;
import com.brivoro.standin.ApiStandIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Runs each test against a fresh API stand-in on this machine, with the app's caches, its bus
 * and Picasso's singleton cleared, logged out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** The port the stand-in serves on, which the app's base URL names. */
    protected static final int PORT = Integer.getInteger("standin.port", ApiStandIn.DEFAULT_PORT);

    protected ApiStandIn standIn;

    @Before
    public void startStandIn() throws Exception {
        standIn = ApiStandIn.start(PORT);
        MiscUtils.clearCaches();
        // Reflection on a private static field: getDeclaredField throws NoSuchFieldException if
        // Picasso has no field by this name, and every test then fails in setup.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        // Screens a former test left open drop off the app's bus.
        Field handlers = Bus.class.getDeclaredField("handlersByType");
        // Another private field reached by reflection; the map is cleared in place on the bus that
        // ClientHolder returns, not replaced.
        handlers.setAccessible(true);
        ((Map<?, ?>) handlers.get(ClientHolder.getBus())).clear();
    }

    @After
    public void stopStandIn() {
        standIn.stop();
    }

    /** Starts the stand-in again, its state read afresh, after a test stopped it. */
    protected void restartStandIn() throws Exception {
        standIn = ApiStandIn.start(PORT);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in as the stand-in's account, as the login screen would store it. */
    protected static String logIn() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + PORT + "/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"request\":{\"appKey\":\"k\",\"identity\":\"reader@example.com\","
                + "\"credential\":\"password1\"}}").getBytes("UTF-8"));
        // getInputStream throws an IOException for an error status, so a refused login makes logIn
        // throw rather than return a key.
        String text = new String(c.getInputStream().readAllBytes(), "UTF-8");
        String key = JsonParser.parseString(text).getAsJsonObject()
                .getAsJsonObject("body").get("apiKey").getAsString();
        // Stored so that app code reading SessionPrefs finds a session, while the returned key is
        // for requests the test sends itself.
        SessionPrefs.setApiKey(context(), key);
        return key;
    }

    /** The body of the stand-in's answer to a GET, sent with the key unless it is null. */
    protected static JsonObject answer(String path, String key) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + PORT + path).openConnection();
        // With a null key no header is set at all, which is how a test asks as a logged-out
        // client.
        if (key != null) {
            c.setRequestProperty("X-Brivoro-Api-Key", key);
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("body");
    }

    /**
     * Drags the screen down past the refresh distance and lets go, as a finger would. The widget then
     * calls its refresh listener when its spinner's animation ends, which needs frames Robolectric
     * does not draw: the listener is called here.
     */
    protected static void pull(SwipeRefreshLayout layout) throws Exception {
        long start = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_UP};
        float[] ys = {10, 60, 400, 400};
        for (int i = 0; i < actions.length; i++) {
            // All four events share one down time and are 20 ms apart at x 100: down at y 10,
            // moves to 60 and then 400, up at 400, a drag of 390 pixels.
            MotionEvent event = MotionEvent.obtain(start, start + i * 20, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        // Fails here if the drag did not put the widget into its refreshing state, before the
        // listener is called by hand.
        assertTrue(layout.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (System.nanoTime() < end) {
            // Each round lets the main looper run 50 ms of its time before the check, so even a
            // condition that is already true costs one round; callers use await(() -> true) for
            // exactly that round.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            // The real sleep gives other threads time to progress between rounds.
            Thread.sleep(10);
        }
        fail("condition not met in time");
    }
}
