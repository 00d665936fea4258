package com.brivoro.android.reader.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivoro.android.reader.AppTestCase;
import com.brivoro.android.reader.entity.BrivoroRequest;
import com.brivoro.android.reader.entity.ContentsResponse;
import com.brivoro.android.reader.entity.LoginRequestBody;
import com.brivoro.android.reader.entity.LoginResponse;
import com.google.gson.Gson;

import org.junit.Test;

public class RequestTaskTest extends AppTestCase {

    /** What a callback was given, and how often it was called. */
    static final class Result<T> implements ResponseCallback<T> {
        T response;
        String failure;
        /**
         * Counts both callbacks, so a wait can end on either and a test can check that one task
         * gave one answer.
         */
        int calls;

        @Override
        public void onSuccess(T response) {
            this.response = response;
            calls++;
        }

        @Override
        public void onFailure(String message) {
            failure = message;
            calls++;
        }
    }

    private static <T> Result<T> call(ApiEndpoint endpoint, String... args) throws Exception {
        Result<T> result = new Result<>();
        new RequestTask<>(endpoint, result).execute(args);
        // Ends at the first callback, or fails the test after ten seconds.
        await(() -> result.calls > 0);
        return result;
    }

    @Test
    public void loginHandsOutAKeyThatOpensTheShelfUntilLogout() throws Exception {
        String json = new Gson().toJson(new BrivoroRequest(
                new LoginRequestBody("YOUR_CLIENT_ID", "reader@example.com", "password1")));
        Result<LoginResponse> login = call(ApiEndpoint.LOGIN, json);
        assertNull(login.failure);
        String key = login.response.getBody().getApiKey();
        assertFalse(key.isEmpty());

        Result<ContentsResponse> favorites = call(ApiEndpoint.FAVORITES, key);
        assertNotNull(favorites.response);
        assertFalse(favorites.response.getBody().getContents().isEmpty());

        Result<Void> logout = call(ApiEndpoint.LOGOUT, key);
        assertNull(logout.failure);
        // The key from the same login is refused once logged out.
        assertNotNull(call(ApiEndpoint.FAVORITES, key).failure);
    }

    @Test
    public void refusedCodesAndUnreachableServerReachOnFailure() throws Exception {
        String json = new Gson().toJson(new BrivoroRequest(
                new LoginRequestBody("YOUR_CLIENT_ID", "reader@example.com", "wrong")));
        assertNotNull(call(ApiEndpoint.LOGIN, json).failure);
        // A call that needs a login fails without a key.
        Result<Void> favorite = call(ApiEndpoint.FAVORITES_ADD, "c1", null);
        assertNotNull(favorite.failure);
        assertEquals(1, favorite.calls);

        standIn.stop();
        // The cast passes a one-element array holding null; a bare null would be taken as the
        // whole varargs array.
        Result<ContentsResponse> list = call(ApiEndpoint.COMICS_NEWEST, (String) null);
        assertNotNull(list.failure);
        // Gives stopStandIn a running instance to stop.
        restartStandIn();
    }

    @Test
    public void cancelledTaskCallsNothing() throws Exception {
        Result<ContentsResponse> result = new Result<>();
        RequestTask<ContentsResponse> task = new RequestTask<>(ApiEndpoint.COMICS_NEWEST, result);
        task.execute((String) null);
        // Cancelled right after execute, before the looper has run; the 300 ms sleep gives any
        // worker thread time to finish and the idle runs whatever it posted, so zero calls shows
        // nothing was delivered.
        task.cancel(true);
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(0, result.calls);
        assertTrue(task.isCancelled());
    }
}
