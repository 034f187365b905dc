/*
 * Holds the shared implementations behind the many forwarding names: hashStep for data-class hash
 * codes, appendAndClose and newStringBuilder for toString text, and logChecked and logWithPrefix
 * for debug lines. It also has hideLoading for the bus signal, plus thin wrappers over Kotlin's
 * string functions, PathHelper and RequestHelper. Nearly every other method here and in the other
 * helper classes ends in one of these, so changing a core method changes every alias at once.
 * Nothing is stored; all state lives in the builders, buses and loggers passed in.
 */
package text;

import android.content.Context;
import android.view.ViewGroup;
import app.api.BaseRequest;
import app.nebula.callbacks.DismissLoadingEvent;
import app.util.DebugLog;
import com.squareup.otto.Bus;
import http.RequestHelper;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Request;
import okhttp3.RequestBody;
import paths.PathHelper;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every StringUtils spelling).
 */
public class StringUtils {
    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int accumulateHash(Object field, int acc, int multiplier) {
        // Every Object overload here reaches hashStep, which calls field.hashCode(), so a null
        // field throws NullPointerException.
        return hashStep(field, acc, multiplier);
    }

    /**
     * A primitive int argument picks this overload, so no boxing or hashCode call happens.
     */
    public static int accumulateHash(int field, int acc, int multiplier) {
        return hashStep(field, acc, multiplier);
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int addHash(Object field, int acc, int multiplier) {
        // e.g. field "a" (hashCode 97), acc 0, multiplier 31 gives 3007.
        return hashStep(field, acc, multiplier);
    }

    /**
     * Same int arithmetic; e.g. field -1, acc 1, multiplier 31 gives 0.
     */
    public static int addHash(int field, int acc, int multiplier) {
        return hashStep(field, acc, multiplier);
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int addStringHash(Object field, int acc, int multiplier) {
        // Despite the name, any Object's hashCode is used, not only a String's.
        return hashStep(field, acc, multiplier);
    }

    public static int addStringHash(int field, int acc, int multiplier) {
        return hashStep(field, acc, multiplier);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        // append(Object) writes "null" for a null value, so a null last field still yields text.
        sb.append(value);
        // The close char is appended last, so the returned text ends with it; sb keeps it too, and
        // any later append would follow it.
        sb.append(close);
        // e.g. sb "Point(x=1, y=", value 2, close ')' returns "Point(x=1, y=2)".
        return sb.toString();
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendBooleanAndClose(StringBuilder sb, Object value, char close) {
        // A boolean argument is boxed and appended as "true" or "false".
        return appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendClosing(StringBuilder sb, Object value, char close) {
        // Any char can close; e.g. sb "{a=", value 1, close '}' returns "{a=1}".
        return appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendEnd(StringBuilder sb, Object value, char close) {
        return appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendInt(StringBuilder sb, Object value, char close) {
        // An int argument is boxed to Integer and appended as its decimal text, e.g. 42 as "42".
        return appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendIntAndClose(StringBuilder sb, Object value, char close) {
        return appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendIntegerAndClose(StringBuilder sb, Object value, char close) {
        return appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendList(StringBuilder sb, Object value, char close) {
        // A List value is appended through its own toString.
        return appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendListAndClose(StringBuilder sb, Object value, char close) {
        return appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendObjectAndClose(StringBuilder sb, Object value, char close) {
        // A null value writes "null" before the close char, e.g. "A(x=null)".
        return appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendValue(StringBuilder sb, Object value, char close) {
        return appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendValueAndClose(StringBuilder sb, Object value, char close) {
        return appendAndClose(sb, value, close);
    }

    /** Starts a builder with the given head text. */
    public static StringBuilder builder(String head) {
        // A null head appends the text "null", as in newStringBuilder.
        return newStringBuilder(head);
    }

    /** Starts a builder with the given head text. */
    public static StringBuilder builderOf(String head) {
        // Each call returns a new builder, so two calls never share text.
        return newStringBuilder(head);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String closeWithBoolean(StringBuilder sb, Object value, char close) {
        return appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String closeWithInt(StringBuilder sb, Object value, char close) {
        return appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String closeWithObject(StringBuilder sb, Object value, char close) {
        // Every close alias in this class runs the same appendAndClose, so output differs only by
        // the arguments given.
        return appendAndClose(sb, value, close);
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int combineHash(Object field, int acc, int multiplier) {
        // e.g. Boolean.TRUE has hashCode 1231, so acc 0 and multiplier 1 give 1231.
        return hashStep(field, acc, multiplier);
    }

    public static int combineHash(int field, int acc, int multiplier) {
        return hashStep(field, acc, multiplier);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String finishBoolean(StringBuilder sb, Object value, char close) {
        return appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String finishInteger(StringBuilder sb, Object value, char close) {
        return appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String finishList(StringBuilder sb, Object value, char close) {
        return appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String finishWithInt(StringBuilder sb, Object value, char close) {
        return appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String finishWithInteger(StringBuilder sb, Object value, char close) {
        return appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String finishWithObject(StringBuilder sb, Object value, char close) {
        return appendAndClose(sb, value, close);
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int hashCombine(Object field, int acc, int multiplier) {
        // An int argument picks the overload below; an Integer argument picks this Object overload
        // and uses Integer.hashCode, which equals the value.
        return hashStep(field, acc, multiplier);
    }

    public static int hashCombine(int field, int acc, int multiplier) {
        return hashStep(field, acc, multiplier);
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int hashInt(Object field, int acc, int multiplier) {
        return hashStep(field, acc, multiplier);
    }

    public static int hashInt(int field, int acc, int multiplier) {
        return hashStep(field, acc, multiplier);
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int hashStep(Object field, int acc, int multiplier) {
        // int arithmetic wraps on overflow instead of failing; e.g. acc Integer.MAX_VALUE plus
        // hash 1 becomes Integer.MIN_VALUE before the multiply.
        return (acc + field.hashCode()) * multiplier;
    }

    public static int hashStep(int field, int acc, int multiplier) {
        // e.g. field 7, acc 10, multiplier 31 gives (10+7)*31 = 527.
        return (acc + field) * multiplier;
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int hashString(Object field, int acc, int multiplier) {
        return hashStep(field, acc, multiplier);
    }

    public static int hashString(int field, int acc, int multiplier) {
        return hashStep(field, acc, multiplier);
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int mixHash(Object field, int acc, int multiplier) {
        return hashStep(field, acc, multiplier);
    }

    public static int mixHash(int field, int acc, int multiplier) {
        return hashStep(field, acc, multiplier);
    }

    /** Starts a builder with the given head text. */
    public static StringBuilder newBuilder(String head) {
        return newStringBuilder(head);
    }

    /** Starts a builder with the given head text. */
    public static StringBuilder newStringBuilder(String head) {
        // A fresh builder per call, owned by the caller, so fields can be appended to it before a
        // close helper returns the text.
        StringBuilder sb = new StringBuilder();
        sb.append(head);
        return sb;
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int stringHashCombine(Object field, int acc, int multiplier) {
        return hashStep(field, acc, multiplier);
    }

    public static int stringHashCombine(int field, int acc, int multiplier) {
        return hashStep(field, acc, multiplier);
    }

    /**
     * Appends apiUrl and path to sb.
     */
    public static StringBuilder appendPath(StringBuilder sb, String path) {
        // BaseRequest.getApiUrl() is called every time, so the url goes in as returned at that
        // moment, after whatever sb already held.
        sb.append(BaseRequest.getApiUrl());
        sb.append(path);
        // Returns the same builder rather than a String, so more pieces can follow.
        return sb;
    }

    /**
     * Null-checks tag (named name) and starts a builder with prefix.
     */
    public static StringBuilder buildLogPrefix(String tag, String name, String prefix) {
        // Same as checkedBuilder, including its null check.
        return checkedBuilder(tag, name, prefix);
    }

    /**
     * sb + str + str2.
     */
    public static String buildPath(StringBuilder sb, String str, String str2) {
        // e.g. sb "x/", str "a", str2 "b" returns "x/ab", and sb keeps that text too.
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * API url: sb + apiUrl + path + org id + path2 + site id + path3.
     */
    public static String buildSiteUrl(StringBuilder sb, String path, String path2, String path3) {
        // Same PathHelper call as PathStrings.appendSegments and UrlHelper.joinPath.
        return PathHelper.buildSitePath(sb, path, path2, path3);
    }

    /**
     * API url: sb + apiUrl + path.
     */
    public static String buildUrl(StringBuilder sb, String path) {
        // Same PathHelper call as withApiUrl, PathStrings.appendSegment and UrlHelper.apiPath.
        return PathHelper.buildPath(sb, path);
    }

    /**
     * Null-checks tag (named name) and starts a builder with prefix.
     */
    public static StringBuilder checkedBuilder(String tag, String name, String prefix) {
        // Throws NullPointerException naming name when tag is null; tag is checked but never
        // appended.
        Intrinsics.checkNotNullExpressionValue(tag, name);
        // e.g. prefix "id=" gives a builder holding "id=".
        return new StringBuilder().append(prefix);
    }

    /**
     * Null-checks tag (named name) and starts a builder with prefix.
     */
    public static StringBuilder checkedBuilderOf(String tag, String name, String prefix) {
        return checkedBuilder(tag, name, prefix);
    }

    /**
     * a + b.
     */
    public static String concat(Object a, Object b) {
        // String.valueOf keeps a null a from throwing, and concatenation prints a null b as
        // "null"; e.g. (null, 1) gives "null1".
        return String.valueOf(a) + b;
    }

    /**
     * a + b + c.
     */
    public static String concat(Object a, Object b, Object c) {
        // e.g. ("a", 1, 'b') gives "a1b".
        return String.valueOf(a) + b + c;
    }

    /**
     * Whether str contains other.
     */
    public static boolean contains(CharSequence str, CharSequence other) {
        // ignoreCase is false, so the match is case-sensitive: "Abc" does not contain "a".
        return StringsKt.contains(str, other, false);
    }

    /**
     * The container's context; the container must not be null.
     */
    public static Context contextOf(ViewGroup container, String name) {
        // Fails at once on a null container, before getContext() is called.
        Intrinsics.checkNotNull(container);
        Context context = container.getContext();
        // name only labels the exception if getContext() returned null.
        Intrinsics.checkNotNullExpressionValue(context, name);
        return context;
    }

    /**
     * Debug log line, after a null check of tag.
     */
    public static void debugResponse(String tag, String name, DebugLog log, String tag2, String msg) {
        // Passes all five arguments unchanged to logChecked.
        logChecked(tag, name, log, tag2, msg);
    }

    /**
     * Debug log line of prefix and msg.
     */
    public static void debugWithPrefix(String prefix, String msg, DebugLog log, String tag) {
        // Passes all four arguments unchanged to logWithPrefix.
        logWithPrefix(prefix, msg, log, tag);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void dismissLoading(Bus bus) {
        // Like every bus method in this class, it posts and returns; the bus's registrations are
        // not changed.
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void finishRefresh(Bus bus) {
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void flushEvents(Bus bus) {
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event (a page finished loading).
     */
    public static void notifyFinished(Bus bus) {
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void hideLoading(Bus bus) {
        // A new DismissLoadingEvent per call; all the bus aliases here end in this post, so
        // subscribers cannot tell them apart.
        bus.post(new DismissLoadingEvent());
    }

    /**
     * First index of other in str.
     */
    public static int indexOf(CharSequence str, String other, int mask) {
        // Searches from index 0, case-sensitive, and returns -1 when other is absent; e.g.
        // "abcabc" and "c" gives 2.
        return StringsKt.indexOf(str, other, 0, false);
    }

    /**
     * Index of other in str from start.
     */
    public static int indexOf(CharSequence str, String other, int start, boolean ignoreCase, int mask) {
        // start and ignoreCase are passed through; e.g. "abcabc", "c", start 3 gives 5.
        return StringsKt.indexOf(str, other, start, ignoreCase);
    }

    /**
     * a + b + c.
     */
    public static String join(Object a, Object b, Object c) {
        // Same result as the three-argument concat.
        return concat(a, b, c);
    }

    /**
     * Last index of other in str.
     */
    public static int lastIndexOf(CharSequence str, String other, int mask) {
        // Searches backwards from the last index, length - 1, case-sensitive; e.g. "abcabc" and
        // "bc" gives 4.
        return StringsKt.lastIndexOf(str, other, StringsKt.getLastIndex(str), false);
    }

    /**
     * Debug log line of prefix and msg.
     */
    public static void log(String prefix, String msg, DebugLog log, String tag) {
        // Overloaded by arity: four arguments go to logWithPrefix, five to logChecked.
        logWithPrefix(prefix, msg, log, tag);
    }

    /**
     * Debug log line, after a null check of tag.
     */
    public static void log(String tag, String name, DebugLog log, String tag2, String msg) {
        logChecked(tag, name, log, tag2, msg);
    }

    /**
     * Debug log line, after a null check of tag.
     */
    public static void logChecked(String tag, String name, DebugLog log, String tag2, String msg) {
        // A null tag throws before anything is logged; only tag2 and msg reach the log line.
        Intrinsics.checkNotNullExpressionValue(tag, name);
        // Throws NullPointerException for a null log even though DebugLog.debug is static and does
        // not use the instance.
        log.getClass();
        DebugLog.debug(tag2, msg);
    }

    /**
     * Debug log line of prefix and msg.
     */
    public static void logDebug(String prefix, String msg, DebugLog log, String tag) {
        // Four-argument form; the five-argument logDebug goes through logChecked instead.
        logWithPrefix(prefix, msg, log, tag);
    }

    /**
     * Debug log line, after a null check of tag.
     */
    public static void logDebug(String tag, String name, DebugLog log, String tag2, String msg) {
        logChecked(tag, name, log, tag2, msg);
    }

    /**
     * Debug log line, after a null check of tag.
     */
    public static void logInfo(String tag, String name, DebugLog log, String tag2, String msg) {
        // Despite the name, logs through DebugLog.debug like every other log alias.
        logChecked(tag, name, log, tag2, msg);
    }

    /**
     * Debug log line of prefix and msg.
     */
    public static void logJoined(String prefix, String msg, DebugLog log, String tag) {
        logWithPrefix(prefix, msg, log, tag);
    }

    /**
     * Debug log line of prefix and msg.
     */
    public static void logMessage(String prefix, String msg, DebugLog log, String tag) {
        logWithPrefix(prefix, msg, log, tag);
    }

    /**
     * Debug log line of prefix and msg.
     */
    public static void logPrefixed(String prefix, String msg, DebugLog log, String tag) {
        logWithPrefix(prefix, msg, log, tag);
    }

    /**
     * Debug log line of prefix and msg.
     */
    public static void logResponse(String prefix, String msg, DebugLog log, String tag) {
        // As with log and logDebug, the four-argument form joins prefix and msg, and the
        // five-argument form checks tag.
        logWithPrefix(prefix, msg, log, tag);
    }

    /**
     * Debug log line, after a null check of tag.
     */
    public static void logResponse(String tag, String name, DebugLog log, String tag2, String msg) {
        logChecked(tag, name, log, tag2, msg);
    }

    /**
     * Debug log line, after a null check of tag.
     */
    public static void logResult(String tag, String name, DebugLog log, String tag2, String msg) {
        logChecked(tag, name, log, tag2, msg);
    }

    /**
     * Debug log line, after a null check of tag.
     */
    public static void logTagged(String tag, String name, DebugLog log, String tag2, String msg) {
        logChecked(tag, name, log, tag2, msg);
    }

    /**
     * Debug log line, after a null check of tag.
     */
    public static void logTaggedMessage(String tag, String name, DebugLog log, String tag2, String msg) {
        logChecked(tag, name, log, tag2, msg);
    }

    /**
     * Debug log line, after a null check of tag.
     */
    public static void logVerbose(String tag, String name, DebugLog log, String tag2, String msg) {
        logChecked(tag, name, log, tag2, msg);
    }

    /**
     * Debug log line of prefix and msg.
     */
    public static void logWithPrefix(String prefix, String msg, DebugLog log, String tag) {
        // A null log throws here, so nothing is logged.
        log.getClass();
        // prefix and msg are joined with no separator; e.g. "status: " and "ok" logs "status: ok"
        // under tag.
        DebugLog.debug(tag, prefix + msg);
    }

    /**
     * Debug log line of prefix and msg.
     */
    public static void logWithTag(String prefix, String msg, DebugLog log, String tag) {
        // Four-argument form; unlike the five-argument logWithTag, no tag is null-checked.
        logWithPrefix(prefix, msg, log, tag);
    }

    /**
     * Debug log line, after a null check of tag.
     */
    public static void logWithTag(String tag, String name, DebugLog log, String tag2, String msg) {
        logChecked(tag, name, log, tag2, msg);
    }

    /**
     * A one-entry map.
     */
    public static <K, V> Map<K, V> mapOf(K key, V value) {
        // The map holds one entry, allows a null key or value, and throws
        // UnsupportedOperationException on put or remove.
        return Collections.singletonMap(key, value);
    }

    /**
     * Starts a builder with str then str2.
     */
    public static StringBuilder newBuilder(String str, String str2) {
        // e.g. "a" and "b" give a builder holding "ab"; a null part appends "null".
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * Starts a builder with c.
     */
    public static StringBuilder newBuilderWith(char c) {
        // append(char) adds the character, not its numeric code; e.g. '[' gives "[".
        return new StringBuilder().append(c);
    }

    /**
     * Null-checks tag (named name) and starts a builder with prefix.
     */
    public static StringBuilder newLogBuilder(String tag, String name, String prefix) {
        // Another name for checkedBuilder; the returned builder holds only prefix.
        return checkedBuilder(tag, name, prefix);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void notifyBus(Bus bus) {
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void notifyDone(Bus bus) {
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void notifyLoadFinished(Bus bus) {
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void onRequestError(Bus bus) {
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void postCompleted(Bus bus) {
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void postDone(Bus bus) {
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void postEmptyEvent(Bus bus) {
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void postEvent(Bus bus) {
        // Always a DismissLoadingEvent, whatever the caller passes.
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void postListReady(Bus bus) {
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void postLoadingDone(Bus bus) {
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void postLoadingFinished(Bus bus) {
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void postRequestFinished(Bus bus) {
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void popToRoot(Bus bus) {
        // Only posts the event; nothing else is changed here.
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void postToBus(Bus bus) {
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void register(Bus bus) {
        // Posts only; the bus's registrations are not touched despite the name.
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void releaseBus(Bus bus) {
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void safeUnregister(Bus bus) {
        // Same post as register; no unregister call is made on the bus.
        hideLoading(bus);
    }

    /**
     * str split at the delimiters.
     */
    public static List<String> split(CharSequence str, String[] delimiters) {
        // Limit 0 keeps every piece, including empty ones: "a,,b" split at "," gives a, an empty
        // string and b; matching is case-sensitive.
        return StringsKt.split(str, delimiters, false, 0);
    }

    /**
     * Null-checks tag (named name) and starts a builder with prefix.
     */
    public static StringBuilder startMessage(String tag, String name, String prefix) {
        return checkedBuilder(tag, name, prefix);
    }

    /**
     * Whether str starts with prefix.
     */
    public static boolean startsWith(String str, String prefix) {
        // Case-sensitive; an empty prefix always matches.
        return StringsKt.startsWith(str, prefix, false);
    }

    /**
     * Null-checks tag (named name) and starts a builder with prefix.
     */
    public static StringBuilder tagBuilder(String tag, String name, String prefix) {
        // Same as checkedBuilder: tag is checked for null, and only prefix is appended.
        return checkedBuilder(tag, name, prefix);
    }

    /**
     * str without surrounding whitespace.
     */
    public static CharSequence trim(String str) {
        // Removes chars that Kotlin's isWhitespace accepts from both ends and returns a
        // CharSequence, so a String needs toString().
        return StringsKt.trim((CharSequence) str);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void unregister(Bus bus) {
        // Posts only; the bus's registrations are not touched.
        hideLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void unregisterBus(Bus bus) {
        hideLoading(bus);
    }

    /**
     * API url: sb + apiUrl + path.
     */
    public static String withApiUrl(StringBuilder sb, String path) {
        // Same PathHelper call as buildUrl.
        return PathHelper.buildPath(sb, path);
    }

    /**
     * Sets url and method on builder and builds the request.
     */
    public static Request withMethod(Request.Builder builder, String url, String method, RequestBody body) {
        // url, method and body go to RequestHelper unchanged; buildRequest below is the same call
        // under another name.
        return RequestHelper.buildRequest(builder, url, method, body);
    }

    /**
     * Sets url and method on builder and builds the request.
     */
    public static Request buildRequest(Request.Builder builder, String url, String method, RequestBody body) {
        // Same RequestHelper call as withMethod.
        return RequestHelper.buildRequest(builder, url, method, body);
    }
}
