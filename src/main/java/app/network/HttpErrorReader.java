/*
 * Wraps an HttpURLConnection to turn a failed response into readable text. getErrorMessage returns
 * null for any 2xx status. Otherwise it builds a message from the URL, the status code and the
 * error-stream body, which readErrorStream collects line by line. close disconnects the held
 * connection, so the wrapper can be used in try-with-resources after the response is inspected.
 */
package app.network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.Logger;

public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    /**
     * Each line gets a trailing newline, so a body of lines "a" and "b" yields "a\nb\n". Close
     * failures in the finally block are swallowed, so they never replace the returned text or an
     * earlier read exception.
     */
    public static String readErrorStream(HttpURLConnection httpURLConnection) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()));
        try {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    stringBuilder.append(readLine);
                    stringBuilder.append('\n');
                } else {
                    return stringBuilder.toString();
                }
            }
        } finally {
            try {
                bufferedReader.close();
            } catch (Exception unused) {
            }
        }
    }

    @Override // java.io.Closeable
    public final void close() {
        this.connection.disconnect();
    }

    public final String getErrorMessage() {
        HttpURLConnection httpURLConnection = this.connection;
        // z stays false when getResponseCode throws IOException, so that case falls through to
        // building a message. Only a 2xx status yields null, e.g. 204 / 100 == 2.
        boolean z = false;
        try {
            if (httpURLConnection.getResponseCode() / 100 == 2) {
                z = true;
            }
        } catch (IOException unused) {
        } catch (NullPointerException e) {
            Logger.warning("get error failed ", e);
            return e.getMessage();
        }
        if (z) {
            return null;
        }
        try {
            // getResponseCode is called again here. Any IOException or NullPointerException while
            // building the text is logged, and its message is returned instead.
            return "Unable to fetch " + httpURLConnection.getURL() + ". Failed with " + httpURLConnection.getResponseCode() + "\n" + readErrorStream(httpURLConnection);
        } catch (IOException | NullPointerException e2) {
            Logger.warning("get error failed ", e2);
            return e2.getMessage();
        }
    }
}
