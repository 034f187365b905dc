/*
 * Builds client rows from JSON: one client blocked by its AP policy and one with a normal policy.
 * It checks the button text on each row. A test subscriber on the shared Otto bus then collects
 * the events the two button taps post. The subscriber is removed in finally, so it never stays on
 * the static bus into later tests.
 */
package com.telvetor.nebula.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.ClientsData;
import com.telvetor.nebula.model.DeviceCommonInfo.DeviceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.PolicyClickEvent;

/** ClientListFrag's rows: a client blocked by its AP policy offers Unblock, and a tap reports the block state. */
@RunWith(RobolectricTestRunner.class)
public class ClientListAdapterTest {
    /**
     * The Robolectric application context inflates the rows and resolves the strings.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static ClientsData client(String json) {
        ClientsData client = new Gson().fromJson(json, ClientsData.class);
        // The JSON carries no connected device type, so AP is set here. That makes policy_ap the
        // policy the row reads.
        client.setConnectToDeviceType(DeviceType.AP);
        return client;
    }

    @Test
    public void blockedClientOffersUnblockAndATapReportsItBlocked() {
        List<ClientsData> clients = Arrays.asList(
                client("{\"connection_type\":\"WIRELESS\",\"status\":\"ONLINE\",\"policy_ap\":{\"action\":\"BLOCKED\"}}"),
                client("{\"connection_type\":\"WIRELESS\",\"status\":\"ONLINE\",\"policy_ap\":{\"action\":\"NORMAL\"}}"));
        // Rows are created with a null convertView, so each call inflates a new view. The
        // FrameLayout only serves as the parent for layout params.
        ClientListAdapter adapter = new ClientListAdapter(context, clients, false);

        View blocked = adapter.getView(0, null, new FrameLayout(context));
        View normal = adapter.getView(1, null, new FrameLayout(context));
        assertEquals(context.getString(R.string.unBlock), ((TextView) blocked.findViewById(R.id.btn)).getText().toString());
        assertEquals(context.getString(R.string.block), ((TextView) normal.findViewById(R.id.btn)).getText().toString());

        final List<PolicyClickEvent> posted = new ArrayList<>();
        // Otto finds the @Subscribe method by its annotation and parameter type, so this anonymous
        // object receives each PolicyClickEvent.
        Object subscriber = new Object() {
            @Subscribe
            public void onAction(PolicyClickEvent event) {
                posted.add(event);
            }
        };
        EventBusHolder.bus.register(subscriber);
        try {
            blocked.findViewById(R.id.btn).performClick();
            normal.findViewById(R.id.btn).performClick();
        } finally {
            EventBusHolder.bus.unregister(subscriber);
        }
        // Events arrive in click order. Each carries the row position and whether that client was
        // blocked when tapped.
        assertEquals(2, posted.size());
        assertTrue(posted.get(0).blocked);
        assertEquals(0, posted.get(0).position);
        assertFalse(posted.get(1).blocked);
        assertEquals(1, posted.get(1).position);
    }
}
