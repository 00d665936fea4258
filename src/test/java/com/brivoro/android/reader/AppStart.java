/*
 * A Robolectric test that drives the app's start as a user would see it. start starts an
 * ApiStandIn server on its default port, and launch resolves and resumes the launcher activity,
 * then pumps the main looper until a list fills. screenshot draws the decor view to a PNG, and
 * describe walks the view tree for the printed report. The server is stopped in finally only when
 * this test started it, so one already running is left alone. GraphicsMode NATIVE makes the
 * drawing produce real pixels.
 */
package com.brivoro.android.reader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brivoro.android.reader.ui.view.FooterTabView;
import com.brivoro.standin.ApiStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.BindException;
import java.util.concurrent.TimeUnit;

/**
 * The start: serves the API stand-in (unless one already runs), launches the manifest's
 * MAIN/LAUNCHER activity through its life cycle as Android would, writes a PNG of the first
 * screen to target/start-screen.png and prints what the screen shows. Run it with
 * {@code mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiStandIn standIn = null;
        try {
            // A BindException means the port is taken, which is treated as a server already
            // answering; standIn stays null, so finally does not stop it.
            standIn = ApiStandIn.start(ApiStandIn.DEFAULT_PORT);
        } catch (BindException alreadyServing) {
            System.out.println("Using the API stand-in already serving on port " + ApiStandIn.DEFAULT_PORT);
        }
        try {
            Activity activity = launch();
            File png = new File("target/start-screen.png");
            screenshot(activity, png);
            System.out.println("Screen written to " + png.getAbsolutePath());
            System.out.print(describe(activity));
        } finally {
            if (standIn != null) {
                standIn.stop();
            }
        }
    }

    /** Resolves the launcher activity from the manifest and takes it to the resumed state. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // get(0) takes the first matching activity; with none, it throws IndexOutOfBoundsException
        // and the test fails.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(context, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // setup takes the activity through create, start, post-create, resume and visible, as a
        // real launch would.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets the portal's requests come back and its images load, for at most ten seconds.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        // RequestTask works on a background thread, so this loop waits in real time with sleep and
        // idles the looper so onPostExecute can run; it stops early once filled is true.
        while (System.nanoTime() < end && !filled(activity.getWindow().getDecorView())) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Twenty more rounds of idling let images and later layout passes settle; they run even
        // when the ten seconds ran out.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return activity;
    }

    /** A visible pager or list holds items. */
    static boolean filled(View view) {
        // Only a visible view counts, and a pager or list ends the search with its own count even
        // if its children hold another list.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            return ((ViewPager) view).getAdapter().getCount() > 0;
        }
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            return ((AdapterView<?>) view).getAdapter().getCount() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (filled(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since a zero width or height makes createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs creates target when it is missing; its result is not checked, because the stream
        // below fails if the folder does not exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The footer's tab, the toolbar's title, and each visible list with its first title. */
    public static String describe(Activity activity) {
        StringBuilder text = new StringBuilder();
        text.append("Activity: ").append(activity.getClass().getSimpleName()).append('\n');
        describe(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void describe(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The footer is reported as one line with its selected position and its labels, and its
        // children are not searched further.
        if (view instanceof FooterTabView) {
            text.append("Footer tab selected: ").append(((FooterTabView) view).getPosition())
                    .append(" of ").append(texts((ViewGroup) view)).append('\n');
            return;
        }
        if (view instanceof Toolbar && ((Toolbar) view).getTitle() != null) {
            text.append("Toolbar: ").append(((Toolbar) view).getTitle()).append('\n');
        }
        // count stays -1 for views that are not a pager or list with an adapter, which sends them
        // on to the child search.
        int count = -1;
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            count = ((ViewPager) view).getAdapter().getCount();
        } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            count = ((AdapterView<?>) view).getAdapter().getCount();
        }
        if (count >= 0) {
            // A view without an id is named by its class, e.g. "ListView".
            String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                    : view.getResources().getResourceEntryName(view.getId());
            // Only pages or rows created so far are children, so the first title can be null while
            // the count is above zero.
            text.append("List ").append(name).append(": ").append(count).append(" items, first: ")
                    .append(firstTitle(view)).append('\n');
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static String firstTitle(View view) {
        // Depth-first in child order, the first TextView with non-empty text wins, which need not
        // be the topmost one on screen.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String title = firstTitle(((ViewGroup) view).getChildAt(i));
                if (title != null) {
                    return title;
                }
            }
        }
        return null;
    }

    /**
     * Joins labels with ", " in child order and flattens nested groups; for example, tabs labelled
     * "Home" and "Search" give "Home, Search".
     */
    private static String texts(ViewGroup group) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                // A TextView's text is added even when empty, which leaves an empty entry between
                // separators.
                names.append(names.length() > 0 ? ", " : "").append(((TextView) child).getText());
            } else if (child instanceof ViewGroup) {
                String inner = texts((ViewGroup) child);
                if (!inner.isEmpty()) {
                    names.append(names.length() > 0 ? ", " : "").append(inner);
                }
            }
        }
        return names.toString();
    }
}
