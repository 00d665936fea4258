/*
 * Covers logging in and out through LoginActivity and the Other menu of MainActivity, and checks
 * the outcome on the server itself. status() sends a request with a given API key and returns the
 * HTTP code, so a test can tell whether the server still honours a key: 200 while valid, 401 after
 * logout. type() fills both fields and taps the button, and the refusal cases run in the order a
 * user meets them, from empty fields to a wrong password. The Other-menu steps reuse
 * OtherMenusTest's helpers, which open the tab and find items by label.
 */
package com.brivoro.android.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Browser;
import android.widget.EditText;

import com.brivoro.android.reader.AppTestCase;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.model.OtherMenus;
import com.brivoro.android.reader.model.Portal;
import com.brivoro.android.reader.model.PortalManager;
import com.brivoro.android.reader.ui.activity.LoginActivity;
import com.brivoro.android.reader.ui.activity.MainActivity;
import com.brivoro.android.reader.util.SessionPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

public class LoginTest extends AppTestCase {

    /** The HTTP status the stand-in answers a logged-in request with this key. */
    static int status(String key) throws Exception {
        // Opens a connection to the favorites path on localhost at PORT with the key in the API
        // key header; getResponseCode sends the request and blocks until the status arrives.
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + PORT + "/favorites").openConnection();
        c.setRequestProperty("X-Brivoro-Api-Key", key);
        return c.getResponseCode();
    }

    static void type(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.editTextEmail)).setText(email);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText(password);
        login.findViewById(R.id.buttonLogin).performClick();
    }

    @Test
    public void loginFromTheMenusStoresTheKeyClearsCachesAndCloses() throws Exception {
        ActivityController<MainActivity> main = OtherMenusTest.openOtherMenus();
        await(() -> "Log in".equals(OtherMenusTest.firstLabel(main.get())));
        // tap returns the intent the Log in item started; main is paused and stopped before
        // LoginActivity runs, as if it had gone to the background.
        Intent intent = OtherMenusTest.tap(main.get(), "Log in");
        main.pause().stop();

        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(login, "reader@example.com", "password1");
        // LoginActivity finishes itself on success, so waiting for isFinishing waits out the whole
        // login request.
        await(login::isFinishing);
        String key = SessionPrefs.getApiKey(context());
        // The stored key is accepted by the server, and the cached menu items are emptied so they
        // are fetched again.
        assertEquals(200, status(key));
        assertTrue(OtherMenus.getInstance().getItems().isEmpty());

        // Restarting and resuming main reloads its menu, which now begins with Log out.
        main.restart().resume();
        await(() -> "Log out".equals(OtherMenusTest.firstLabel(main.get())));
    }

    @Test
    public void emptyMalformedAndWrongLoginsAreRefusedWithAToast() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(context(), LoginActivity.class)).setup().get();
        // Empty and malformed input is refused without a request, so those toasts can be read at
        // once; only the wrong password needs await.
        type(login, "", "");
        assertEquals("Please enter your e-mail address and password.", ShadowToast.getTextOfLatestToast());
        type(login, "reader@example", "password1");
        assertEquals("The e-mail address is not valid.", ShadowToast.getTextOfLatestToast());

        type(login, "reader@example.com", "password2");
        await(() -> "The e-mail address or the password is wrong.".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves the screen open and stores nothing.
        assertFalse(login.isFinishing());
        assertFalse(SessionPrefs.isLoggedIn(context()));
    }

    @Test
    public void forgotPasswordAndSignUpOpenTheBrowser() {
        Activity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(context(), LoginActivity.class)).setup().get();
        login.findViewById(R.id.textViewForgotPassword).performClick();
        Intent forgot = shadowOf(login).getNextStartedActivity();
        assertEquals("https://site.example/web/forget_password?from=app", forgot.getDataString());
        // The browser intent carries an app key header in its extra headers bundle; only its
        // presence is checked.
        assertNotNull(forgot.getBundleExtra(Browser.EXTRA_HEADERS).getString("X-Brivoro-App-Key"));
        login.findViewById(R.id.textViewSignUp).performClick();
        assertEquals("https://site.example/web/signup", shadowOf(login).getNextStartedActivity().getDataString());
    }

    @Test
    public void logoutAfterConfirmingClearsKeyAndCachesAndOffersLoginAgain() throws Exception {
        String key = logIn();
        Activity main = OtherMenusTest.openOtherMenus().get();
        await(() -> "Log out".equals(OtherMenusTest.firstLabel(main)));
        // Kept so the test can see after logout that a new portal is built rather than the same
        // object reused.
        Portal cached = PortalManager.getInstance().getPortal(ApiEndpoint.COMICS_TOP);

        OtherMenusTest.tap(main, "Log out");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Log out now?", shadowOf(dialog).getMessage().toString());
        // Only the positive button of the confirmation logs out.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "Log in".equals(OtherMenusTest.firstLabel(main)));
        assertFalse(SessionPrefs.isLoggedIn(context()));
        assertNotSame(cached, PortalManager.getInstance().getPortal(ApiEndpoint.COMICS_TOP));
        // The old key is now refused with 401, so the logout reached the server and was not only
        // local.
        assertEquals(401, status(key));
    }

    @Test
    public void logoutDeclinedOrFailedKeepsTheKey() throws Exception {
        String key = logIn();
        Activity main = OtherMenusTest.openOtherMenus().get();
        await(() -> "Log out".equals(OtherMenusTest.firstLabel(main)));

        OtherMenusTest.tap(main, "Log out");
        // Declining the dialog sends nothing, so the key still answers 200.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(200, status(key));
        // With the server stopped, a confirmed logout fails: some toast appears, and both the
        // stored key and the Log out item stay.
        standIn.stop();
        OtherMenusTest.tap(main, "Log out");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(key, SessionPrefs.getApiKey(context()));
        assertEquals("Log out", OtherMenusTest.firstLabel(main));
    }
}
