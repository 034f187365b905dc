/*
 * Runs TaskRunnable with an AdminsAddFrag and a fetched list of administrators, and records which
 * administrators it posts as AdminUpdateEvent on the shared event bus. The post helper registers a
 * listener, runs the task and unregisters, so each test sees only its own events. The tests show
 * that the task posts the first fetched entry whose e-mail matches the screen's admin, and nothing
 * when none matches.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.telvetor.nebula.AdminsAddFrag;
import com.telvetor.nebula.model.Administrator;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.nebula.callbacks.AdminUpdateEvent;
import app.nebula.callbacks.EventBusHolder;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    /** Stands for AdminsDetailFrag.UpdateAdminInfo, the subscriber that takes the saved admin. */
    public static class AdminListener {
        final List<Administrator> admins = new ArrayList<>();

        @Subscribe
        public void UpdateAdminInfo(AdminUpdateEvent event) {
            admins.add(event.admin);
        }
    }

    private static Administrator admin(String email) {
        return new Gson().fromJson("{\"admin_email\":\"" + email + "\"}", Administrator.class);
    }

    private static List<Administrator> post(AdminsAddFrag frag, List<Administrator> fetched) {
        // The fetched list is handed over in a Kotlin Ref.ObjectRef, the holder type the
        // TaskRunnable constructor takes.
        Ref.ObjectRef<List<Administrator>> box = new Ref.ObjectRef<>();
        box.element = fetched;
        AdminListener listener = new AdminListener();
        EventBusHolder.bus.register(listener);
        try {
            new TaskRunnable(26, frag, box).run();
        } finally {
            EventBusHolder.bus.unregister(listener);
        }
        // The list is read as soon as run returns, so the assertions rely on the events being
        // delivered during run itself.
        return listener.admins;
    }

    @Test
    public void fetchedAdminsPostOnlyTheFirstOneWithTheScreensEmail() {
        AdminsAddFrag frag = new AdminsAddFrag();
        frag.setAdmin(admin("b@example.com"));
        Administrator first = admin("b@example.com");
        List<Administrator> fetched = new ArrayList<>();
        fetched.add(admin("a@example.com"));
        fetched.add(first);
        fetched.add(admin("b@example.com"));

        List<Administrator> posted = post(frag, fetched);

        assertEquals(1, posted.size());
        // assertSame shows that the match is by e-mail, not identity, and that it stops at the
        // first hit. The screen's admin is a separate object, and the later duplicate is not
        // posted.
        assertSame(first, posted.get(0));
    }

    @Test
    public void noAdminWithTheScreensEmailPostsNothing() {
        AdminsAddFrag frag = new AdminsAddFrag();
        frag.setAdmin(admin("c@example.com"));
        List<Administrator> fetched = new ArrayList<>();
        fetched.add(admin("a@example.com"));

        assertTrue(post(frag, fetched).isEmpty());
    }
}
