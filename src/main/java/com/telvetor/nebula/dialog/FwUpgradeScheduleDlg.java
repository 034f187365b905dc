/*
 * Builds a 24-hour wheel, tracks the chosen hour index and a three-part date, and enables Save
 * only when both are present. The constructor sets the layout and wires listeners at once, so its
 * views are ready before show. selectedTimeIndex and selectedDate are never written inside this
 * class, so whatever writes them must then call refreshDate and refreshState to update the date
 * text and Save.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.DeviceCommonInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.ScheduleChange;
import app.task.DialogCallback;

/**
 * Picks the hour of a device type's next firmware upgrade. FwUpgradeNowFrag opens it with the current
 * schedule; DialogCallback listens to its time wheel and fills the date; Save posts ScheduleChange, which
 * the screen applies (SwitchRunnable case 4).
 */
public final class FwUpgradeScheduleDlg extends Dialog {
    public static final int DEFAULT_CODE = 0;
    /**
     * -1 means no hour is chosen, and any other value is an index into timeItem from 0 to 23.
     */
    public int selectedTimeIndex = -1;
    public final ArrayList<String> timeItem = new ArrayList<>();
    /**
     * Holds year, month and day in the order refreshDate formats them, and any size other than 3
     * counts as no date.
     */
    public final List<Integer> selectedDate = new ArrayList<>();
    private final JSONObject schedule;
    private final DeviceCommonInfo.DeviceType deviceType;
    private final TextView timeView;
    private final TextView dateView;
    private final Button saveBtn;

    public FwUpgradeScheduleDlg(Context context, JSONObject scheduleParams, DeviceCommonInfo.DeviceType type) {
        super(context);
        // A null schedule becomes an empty object, so save can always add its keys.
        this.schedule = scheduleParams != null ? scheduleParams : new JSONObject();
        this.deviceType = type;
        setContentView(R.layout.dialog_fw_upgrade_schedule);
        timeView = findViewById(R.id.timeText);
        dateView = findViewById(R.id.dateText);
        saveBtn = findViewById(R.id.saveBtn);
        for (int hour = 0; hour < 24; hour++) {
            // An entry reads '09 : 00' for hour 9, and save strips the spaces.
            timeItem.add(String.format(Locale.US, "%02d : 00", hour));
        }
        WheelView wheel = findViewById(R.id.timeWheel);
        wheel.setCyclic(false);
        wheel.setAdapter(new ArrayWheelAdapter<>(timeItem));
        wheel.setOnItemSelectedListener(new DialogCallback(0, this, Calendar.getInstance()));
        findViewById(R.id.cancelBtn).setOnClickListener(v -> dismiss());
        saveBtn.setOnClickListener(v -> save());
        // Runs once at build time, and with no hour and an empty date it leaves the date text
        // untouched and Save disabled.
        refreshDate();
        refreshState();
    }

    public TextView getTimeView() {
        return timeView;
    }

    public void refreshDate() {
        if (selectedDate.size() == 3) {
            dateView.setText(String.format(Locale.US, "%04d-%02d-%02d", selectedDate.get(0), selectedDate.get(1), selectedDate.get(2)));
        }
    }

    public void refreshState() {
        saveBtn.setEnabled(selectedTimeIndex >= 0 && selectedDate.size() == 3);
    }

    private void save() {
        // Example: index 9 gives '09 : 00', stored as '09:00'. The date is read back from
        // dateView, so refreshDate must have run with the latest date.
        String time = timeItem.get(selectedTimeIndex).replace(" ", "");
        String date = dateView.getText().toString();
        try {
            // The keys go into the object passed to the constructor, so the caller's JSONObject
            // changes too. A JSONException is only printed, and the event is still posted.
            schedule.put("device_type", deviceType.name());
            schedule.put("date", date);
            schedule.put("time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventBusHolder.bus.post(new ScheduleChange(date + " " + time, schedule));
    }
}
