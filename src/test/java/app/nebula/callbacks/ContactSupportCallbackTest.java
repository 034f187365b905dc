/*
 * Feeds JSON answers to ContactSupportCallback and checks the fragment it updates. When
 * support_info is present, it is parsed into mspInfo; otherwise the old object is kept. Either way
 * accessState, used as a count of outstanding requests, drops by one.
 */
package app.nebula.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.telvetor.nebula.ContactSupportFrag;
import com.telvetor.nebula.model.MSPCustomizedInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactSupportCallbackTest {

    @Test
    public void supportInfoFromTheAnswerIsKeptAndTheRequestCounted() {
        ContactSupportFrag frag = new ContactSupportFrag();
        // Starting at 2 shows that one answer takes away exactly one, not that it resets the
        // count.
        frag.accessState = 2;
        new ContactSupportCallback(frag).onSuccess(
                "{\"body\":{\"support_info\":{\"message\":\"Call your partner\",\"eits\":true,\"invite\":false}}}");
        assertEquals("Call your partner", frag.mspInfo.getMessage());
        assertEquals(Boolean.TRUE, frag.mspInfo.getEits());
        assertEquals(1, frag.accessState);
    }

    @Test
    public void answerWithoutSupportInfoKeepsTheOldInfoButStillCounts() {
        ContactSupportFrag frag = new ContactSupportFrag();
        MSPCustomizedInfo before = frag.mspInfo;
        frag.accessState = 1;
        // A body without support_info must leave the very same mspInfo instance in place, not a
        // new empty one.
        new ContactSupportCallback(frag).onSuccess("{\"body\":{}}");
        assertSame(before, frag.mspInfo);
        assertEquals(0, frag.accessState);
    }
}
