package com.brivoro.android.reader;

import static org.junit.Assert.fail;

import android.content.Context;

import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.util.MiscUtils;
import com.brivoro.android.reader.util.SessionPrefs;
import com.brivoro.standin.ApiStandIn;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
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
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        // Screens a former test left open drop off the app's bus.
        Field handlers = Bus.class.getDeclaredField("handlersByType");
        handlers.setAccessible(true);
        ((Map<?, ?>) handlers.get(ClientHolder.getClient())).clear();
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
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                "http://localhost:" + PORT + "/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"request\":{\"appKey\":\"k\",\"identity\":\"reader@example.com\","
                + "\"credential\":\"password1\"}}").getBytes("UTF-8"));
        String text = new String(c.getInputStream().readAllBytes(), "UTF-8");
        String key = com.google.gson.JsonParser.parseString(text).getAsJsonObject()
                .getAsJsonObject("body").get("apiKey").getAsString();
        SessionPrefs.setApiKey(context(), key);
        return key;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in time");
    }
}
