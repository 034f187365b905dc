/*
 * Static forwarders in three groups, each ending in one call: eleven names reach
 * StringUtils.appendAndClose, seven page-path names reach paths.PathHelper, and the bus names post
 * loading events. showLoading is the only method with its own body; thirteen other bus names call
 * it, and notifyBus alone posts hide-loading through StringUtils. Since each alias ends in the
 * shared call, changing that call changes every name at once.
 */
package bus;

import app.nebula.callbacks.ShowLoadingEvent;
import app.util.PreferenceStore;
import com.squareup.otto.Bus;
import text.StringUtils;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every BusRegistrar spelling).
 */
public class BusRegistrar {
    /** Appends the last value and the closing char, and returns the text. */
    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        // The ten methods below pass the same arguments to the same call, so any of them can stand
        // in for another.
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendAndFinish(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendClosing(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendEnd(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendString(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendStringAndClose(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendValue(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String closeWithString(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String finish(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String finishString(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String finishWithString(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /**
     * Page path: sb + org id + suffix.
     */
    public static String appendPath(PreferenceStore store, StringBuilder sb, String suffix) {
        // The three path methods without a separator, appendPath, buildOrgPath and buildPath, all
        // go to PathHelper.appendPath.
        return paths.PathHelper.appendPath(store, sb, suffix);
    }

    /**
     * Page path: sb + org id + sep + site id + suffix.
     */
    public static String appendSitePath(PreferenceStore store, StringBuilder sb, char sep, String suffix) {
        // The four path methods with a char separator, appendSitePath, buildPath, buildReferPath
        // and buildSitePath, all go to PathHelper.buildPath.
        return paths.PathHelper.buildPath(store, sb, sep, suffix);
    }

    /**
     * Page path: sb + org id + suffix.
     */
    public static String buildOrgPath(PreferenceStore store, StringBuilder sb, String suffix) {
        return paths.PathHelper.appendPath(store, sb, suffix);
    }

    /**
     * Page path: sb + org id + suffix.
     */
    public static String buildPath(PreferenceStore store, StringBuilder sb, String suffix) {
        return paths.PathHelper.appendPath(store, sb, suffix);
    }

    /**
     * Page path: sb + org id + sep + site id + suffix.
     */
    public static String buildPath(PreferenceStore store, StringBuilder sb, char sep, String suffix) {
        // Overloaded with the three-argument buildPath above; passing a char picks this version,
        // and so PathHelper.buildPath instead of appendPath.
        return paths.PathHelper.buildPath(store, sb, sep, suffix);
    }

    /**
     * Page path: sb + org id + sep + site id + suffix.
     */
    public static String buildReferPath(PreferenceStore store, StringBuilder sb, char sep, String suffix) {
        return paths.PathHelper.buildPath(store, sb, sep, suffix);
    }

    /**
     * Page path: sb + org id + sep + site id + suffix.
     */
    public static String buildSitePath(PreferenceStore store, StringBuilder sb, char sep, String suffix) {
        return paths.PathHelper.buildPath(store, sb, sep, suffix);
    }

    /**
     * Posts the show-loading event (a detail page is about to open and load).
     */
    public static void checkBus(Bus bus) {
        // Checks nothing; the call is the same as showLoading's.
        showLoading(bus);
    }

    /**
     * Posts the show-loading event.
     */
    public static void dispatch(Bus bus) {
        // Posts only ShowLoadingEvent; dispatch takes no event argument, so it cannot send any
        // other.
        showLoading(bus);
    }

    /**
     * Posts the show-loading event.
     */
    public static void ensureRegistered(Bus bus) {
        // Registers nothing on the bus; only the show-loading event is posted.
        showLoading(bus);
    }

    /**
     * Posts the show-loading event (a page started loading).
     */
    public static void notifyStarted(Bus bus) {
        showLoading(bus);
    }

    /**
     * Posts the hide-loading event.
     */
    public static void notifyBus(Bus bus) {
        // The one bus method here that posts hide-loading, through StringUtils.hideLoading, rather
        // than calling showLoading.
        StringUtils.hideLoading(bus);
    }

    /**
     * Posts the show-loading event.
     */
    public static void notifySaving(Bus bus) {
        // Posts the same event as a page-load start, so subscribers cannot tell a save from a load
        // by the event alone.
        showLoading(bus);
    }

    /**
     * Posts the show-loading event.
     */
    public static void onRequestStart(Bus bus) {
        showLoading(bus);
    }

    /**
     * Posts the show-loading event.
     */
    public static void postPending(Bus bus) {
        showLoading(bus);
    }

    /**
     * Posts the show-loading event.
     */
    public static void postRequestStarted(Bus bus) {
        showLoading(bus);
    }

    /**
     * Posts the show-loading event.
     */
    public static void postToBus(Bus bus) {
        // Posts the same ShowLoadingEvent as every other show-loading alias.
        showLoading(bus);
    }

    /**
     * Posts the show-loading event.
     */
    public static void prepareReload(Bus bus) {
        // Triggers no reload; it only posts show-loading.
        showLoading(bus);
    }

    /**
     * Posts the show-loading event.
     */
    public static void refreshBus(Bus bus) {
        // Refreshes nothing on the bus; it posts show-loading.
        showLoading(bus);
    }

    /**
     * Posts the show-loading event.
     */
    public static void register(Bus bus) {
        // Never calls bus.register, so no subscriber is added; the only effect is a
        // ShowLoadingEvent post.
        showLoading(bus);
    }

    /**
     * Posts the show-loading event.
     */
    public static void showLoading(Bus bus) {
        // A new ShowLoadingEvent per call. Otto delivers it on the posting thread to each
        // subscriber registered for that type, and wraps it in a DeadEvent when there is none.
        bus.post(new ShowLoadingEvent());
    }

    /**
     * Posts the show-loading event.
     */
    public static void unregisterSubscriber(Bus bus) {
        // Leaves every subscriber registered and posts show-loading like the rest.
        showLoading(bus);
    }
}
