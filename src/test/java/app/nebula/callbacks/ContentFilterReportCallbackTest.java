/*
 * Checks ContentFilterReportCallback against the fragment's pendingRequests counter. A success
 * parses body.results.cf_report into reportInfo; an answer without it leaves reportInfo null.
 * Successes and errors alike decrement the counter once, so the fragment can tell when all of its
 * requests have answered.
 */
package app.nebula.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.telvetor.nebula.ContentFilterReportFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentFilterReportCallbackTest {

    @Test
    public void reportAnswerIsStoredAndThePendingRequestCounted() {
        ContentFilterReportFrag frag = new ContentFilterReportFrag();
        frag.pendingRequests = 2;
        // An empty categories array still yields a report, just with zero categories.
        new ContentFilterReportCallback(frag).onSuccess(
                "{\"body\":{\"results\":{\"cf_report\":{\"categories\":[],\"clients\":[]}}}}");
        assertNotNull(frag.reportInfo);
        assertEquals(0, frag.reportInfo.getCategories().size());
        assertEquals(1, frag.pendingRequests);
    }

    @Test
    public void unreadableAnswerKeepsTheReportButStillCountsTheRequest() {
        ContentFilterReportFrag frag = new ContentFilterReportFrag();
        frag.pendingRequests = 1;
        // Without results.cf_report, nothing is stored, but the request still counts as answered.
        new ContentFilterReportCallback(frag).onSuccess("{\"body\":{}}");
        assertNull(frag.reportInfo);
        assertEquals(0, frag.pendingRequests);
    }

    @Test
    public void errorAnswerCountsTheRequest() {
        ContentFilterReportFrag frag = new ContentFilterReportFrag();
        frag.pendingRequests = 1;
        // The ctxName and message arguments do not change the count; any error takes one off.
        new ContentFilterReportCallback(frag).onError("timeout", "ContentFilterReportFrag", "");
        assertEquals(0, frag.pendingRequests);
    }
}
