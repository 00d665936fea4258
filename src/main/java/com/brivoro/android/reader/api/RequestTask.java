/*
 * Runs one ApiEndpoint call off the main thread. doInBackground builds the URL and headers from
 * the endpoint and the execute arguments, reads the reply, and turns it into either a parsed
 * object or a Failure. onPostExecute then routes that result to the ResponseCallback on the main
 * thread. A failure is returned as a value rather than thrown, so both outcomes cross the thread
 * boundary as the one result Object.
 */
package com.brivoro.android.reader.api;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Web APIを呼び出すタスク
 * The execute arguments fill the endpoint's path in turn, then give the JSON body where the
 * endpoint takes one; a last argument left over is the API key. Success code S000000 reaches
 * onSuccess, any other code or an I/O error reaches onFailure; a cancelled task calls nothing.
 * The arguments are Strings; they are typed Object because callers with a raw callback pass
 * them in an Object array.
 */
public class RequestTask<T> extends AsyncTask<Object, Void, Object> {

    /**
     * Only this envelope code counts as success; any other code, or a missing one, fails.
     */
    static final String SUCCESS = "S000000";

    private final ApiEndpoint mEndpoint;

    private final ResponseCallback<T> mCallback;

    public RequestTask(ApiEndpoint endpoint, ResponseCallback<T> callback) {
        mEndpoint = endpoint;
        mCallback = callback;
    }

    @Override
    protected Object doInBackground(Object... args) {
        try {
            // next counts the arguments used so far, so path parts, body and key are taken in that
            // order. Too few arguments throw ArrayIndexOutOfBoundsException, which is caught below
            // as a Failure.
            int next = 0;
            String url;
            if (mEndpoint.path == null) {
                url = (String) args[next++];
            } else {
                StringBuilder path = new StringBuilder(ApiEndpoint.BASE_URL);
                // The -1 limit keeps trailing empty parts, so "/comics/{}" splits into "/comics/"
                // and "" and still yields one argument slot.
                String[] parts = mEndpoint.path.split("\\{\\}", -1);
                path.append(parts[0]);
                for (int i = 1; i < parts.length; i++) {
                    // URLEncoder writes a space as "+", which is form encoding; replacing it gives
                    // %20 for a path. A literal "+" has already become %2B, so the replace leaves
                    // it alone.
                    path.append(URLEncoder.encode((String) args[next++], "UTF-8").replace("+", "%20")).append(parts[i]);
                }
                // page is read from the shared constant when this runs, not when the task was
                // created.
                if (mEndpoint.isPaged()) {
                    path.append("?page=").append(mEndpoint.page);
                }
                url = path.toString();
            }
            String body = mEndpoint.hasBody() ? (String) args[next++] : null;
            // Any argument left after the path and body is the key; a null or empty key sends no
            // key header.
            String apiKey = next < args.length ? (String) args[next] : null;

            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(mEndpoint.method);
            // Ten seconds to connect and twenty to read; a timeout surfaces as an IOException and
            // becomes a Failure.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("X-Brivoro-App-Key", "YOUR_APP_KEY");
            connection.setRequestProperty("X-Brivoro-Locale", Locale.getDefault().toString());
            if (apiKey != null && !apiKey.isEmpty()) {
                connection.setRequestProperty("X-Brivoro-Api-Key", apiKey);
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // Statuses of 400 and up are read through getErrorStream, which can be null; read
            // turns null into "".
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = read(in);
            connection.disconnect();

            // A null-path call has no envelope: the HTTP status alone decides success, and the
            // whole text is read as responseClass.
            if (mEndpoint.path == null) {
                if (status >= 400) {
                    return new Failure("HTTP " + status);
                }
                return new Gson().fromJson(text, mEndpoint.responseClass);
            }
            // An empty reply, or one that is not a JSON object, fails with the status, e.g. "HTTP
            // 500".
            JsonElement json = text.isEmpty() ? null : JsonParser.parseString(text);
            if (json == null || !json.isJsonObject()) {
                return new Failure("HTTP " + status);
            }
            JsonObject envelope = json.getAsJsonObject();
            String code = envelope.has("code") ? envelope.get("code").getAsString() : "";
            if (!SUCCESS.equals(code)) {
                // The server's message is used when present; otherwise the code itself becomes the
                // message, or "" when the code is missing too.
                return new Failure(envelope.has("message") ? envelope.get("message").getAsString() : code);
            }
            // The whole envelope is given to Gson, so the response class reads its fields from the
            // top-level object.
            return mEndpoint.responseClass == Void.class ? null : new Gson().fromJson(envelope, mEndpoint.responseClass);
        } catch (IOException | RuntimeException e) {
            return new Failure(e.toString());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPostExecute(Object result) {
        // A null callback makes the call fire-and-forget, and a cancelled task reports nothing.
        if (mCallback == null || isCancelled()) {
            return;
        }
        if (result instanceof Failure) {
            mCallback.onFailure(((Failure) result).message);
        } else {
            // The cast is unchecked: T must match the endpoint's responseClass, and Void endpoints
            // deliver null.
            mCallback.onSuccess((T) result);
        }
    }

    /**
     * Reads the whole stream as UTF-8 and closes it; a null stream gives "".
     */
    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }

    /** An answer that goes to onFailure. */
    private static final class Failure {
        final String message;

        Failure(String message) {
            this.message = message;
        }
    }
}
