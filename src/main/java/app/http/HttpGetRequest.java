/*
 * Builds a GET URL from a base URL and a parameter map, sends it over HttpsURLConnection with the
 * entries of the headers map, and reads the whole response body as UTF-8 text. execute first calls
 * the static appendQuery to form the final URL. It then logs the URL at verbose level, connects
 * with 10-second timeouts, and wraps the status code and body in a HttpResponse. The stream and
 * connection are closed on the success path and in the catch path, where the caught throwable is
 * rethrown.
 */
package app.http;

import text.StringUtils;
import android.util.Log;

import com.google.firebase.crashlytics.internal.network.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
    public final String url;
    /**
     * Starts empty in the constructor, and callers fill it before execute copies each entry into a
     * request property; keys and values must be Strings because both are cast.
     */
    public final HashMap headers;
    public final Map<String, String> params;

    public HttpGetRequest(String url, HashMap params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    /**
     * Joins the entries as key=value pairs separated by '&', writing a null value as empty, e.g.
     * {a=1, b=null} gives a=1&b=. The map must hold at least one entry, since the first one is
     * taken before any hasNext check.
     */
    public static String appendQuery(String url, Map params) {
        StringBuilder query = new StringBuilder();
        Iterator iterator = params.entrySet().iterator();
        Map.Entry entry = (Map.Entry) iterator.next();
        StringBuilder pair = new StringBuilder();
        pair.append((String) entry.getKey());
        pair.append("=");
        String value;
        if (entry.getValue() == null) {
            value = "";
        } else {
            value = (String) entry.getValue();
        }
        query.append(pair.append(value).toString());

        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            pair = StringUtils.newBuilder("&");
            pair.append((String) entry.getKey());
            pair.append("=");
            if (entry.getValue() == null) {
                value = "";
            } else {
                value = (String) entry.getValue();
            }

            query.append(pair.append(value).toString());
        }

        String queryString = query.toString();
        if (queryString.isEmpty()) {
            return url;
        }
        // When the URL already has a query, the pairs are joined with '&' unless it already ends
        // with one, e.g. p?x=1 with a=1 gives p?x=1&a=1, and p?x=1& also gives p?x=1&a=1;
        // otherwise '?' starts the query.
        if (url.contains("?")) {
            String suffix;
            if (!url.endsWith("&")) {
                suffix = text.StringUtils.concat("&", queryString);
            } else {
                suffix = queryString;
            }

            return text.StringUtils.concat(url, suffix);
        }
        return StringUtils.concat(url, "?", queryString);
    }

    public final HttpResponse execute() throws IOException {
        HttpsURLConnection connection = null;
        InputStream stream = null;
        int responseCode = 0;
        String body = null;

        try {
            String requestUrl = appendQuery(this.url, this.params);
            String message = "GET Request URL: " + requestUrl;
            // Level 2 is Log.VERBOSE, so the full URL, query included, is logged only when that
            // tag is enabled for verbose output.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, (Throwable) null);
            }

            // The cast requires an https URL, because openConnection returns an HttpsURLConnection
            // only for that scheme.
            connection = (HttpsURLConnection) (new URL(requestUrl)).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            Iterator headerIterator = this.headers.entrySet().iterator();

            while (headerIterator.hasNext()) {
                Map.Entry header = (Map.Entry) headerIterator.next();
                connection.addRequestProperty((String) header.getKey(), (String) header.getValue());
            }

            connection.connect();
            // For an error status, getInputStream throws and control goes to the catch block, so
            // such a status reaches the caller as an exception and not as a HttpResponse.
            responseCode = connection.getResponseCode();
            stream = connection.getInputStream();
            if (stream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                // The loop reads 8192-char chunks until read returns -1, so body stays null only
                // when the stream is null.
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();

                while (true) {
                    int read = reader.read(buffer);
                    if (read == -1) {
                        body = builder.toString();
                        break;
                    }

                    builder.append(buffer, 0, read);
                }
            }
        } catch (Throwable e) {
            // This closes whatever was opened before the failure and then rethrows the same
            // throwable, which Java's precise rethrow allows under the IOException clause.
            if (stream != null) {
                stream.close();
            }

            if (connection != null) {
                connection.disconnect();
            }

            throw e;
        }

        if (stream != null) {
            stream.close();
        }

        // connection is non-null here, since openConnection either returned a connection or threw
        // into the catch block.
        connection.disconnect();

        return new HttpResponse(responseCode, body);
    }
}
