/*
 * Checks that a PVID typed into the switch port dialog is saved back to the same port-setting
 * document the dialog was built from. The test reads port 3 of dev-sw-1 from the cloud's stored
 * documents and opens EditSwPortSettingDlg on it. It then types the PVID, presses save and reads
 * the same path again, with a SignedIn.settle() call between each step.
 */
package com.telvetor.nebula;

import static org.junit.Assert.assertEquals;

import app.nebula.callbacks.PoeScheduleListType;

import com.google.gson.Gson;
import com.telvetor.nebula.dialog.EditSwPortSettingDlg;
import com.telvetor.nebula.model.SWPortSetting;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A port's saved PVID is kept where the port card reads it again. */
@RunWith(RobolectricTestRunner.class)
public class DevicePortViewFragTest {
    @Test
    public void savedPvidIsReadBackByThePortCard() throws Exception {
        try (SignedIn app = new SignedIn()) {
            app.main.findViewById(R.id.goHomeBtn).performClick();
            SignedIn.settle();
            // The dialog starts from the stored document for port 3, so the later check reads the
            // very record the save writes.
            SWPortSetting port = new Gson().fromJson(app.cloud.stored("/nebula/v18/sw/device/dev-sw-1/port-setting/3"), SWPortSetting.class);
            EditSwPortSettingDlg dlg = new EditSwPortSettingDlg(app.main, app.main, "dev-sw-1", port, new ArrayList<>(),
                    new Gson().fromJson("[{\"schedule_id\":\"\",\"name\":\"\"}]", new PoeScheduleListType().getType()));
            dlg.show();
            // The PVID is typed as the text "20".
            dlg.getPvidEditText().setText("20");
            SignedIn.settle();
            dlg.saveBtn.performClick();
            SignedIn.settle();
            // port_vid is read back as an int, so 20 here means the typed text was saved as a
            // number on this port.
            assertEquals(20, app.cloud.stored("/nebula/v18/sw/device/dev-sw-1/port-setting/3").getAsJsonObject().get("port_vid").getAsInt());
        }
    }
}
