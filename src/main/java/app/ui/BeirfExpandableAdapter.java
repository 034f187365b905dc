/*
 * Backs an expandable list in which each outer list is one group and each inner list holds
 * DeviceBeirfData rows. Group headers show a label for the first row's device type plus the group
 * size. Child rows show the serial number, model name, a type-specific offline icon, and a name
 * that falls back to the MAC address. A row's selected flag sets its background, checkbox
 * background and check icon, so a change to that flag shows only when the list rebinds the row.
 * The caller's list is kept by reference, so edits to it appear after notifyDataSetChanged.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.DeviceBeirfData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

/**
 ** 所有群組
 */
public final class BeirfExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * The outer index is the group position and the inner index is the child position. getChild,
     * getChildrenCount and both view builders index straight into it, so positions out of range
     * throw.
     */
    public final List<List<DeviceBeirfData>> groups;
    /**
     * Used to load drawables and label strings, while inflation uses the parent's context instead.
     */
    public final Context context;

    /**
     * Both arguments are rejected with an exception when null, before any field is set.
     */
    public BeirfExpandableAdapter(Context mCtx, List<List<DeviceBeirfData>> deviceList) {
        super();
        Intrinsics.checkNotNullParameter(mCtx, "mCtx");
        Intrinsics.checkNotNullParameter(deviceList, "deviceList");
        this.context = mCtx;
        this.groups = deviceList;
    }

    public Object getChild(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        // Packs both positions into one id; for example, group 2 and child 5 give 2*100+5 = 205.
        return groupPosition * 100 + childPosition;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        Context parentContext;
        LayoutInflater inflater;
        View inflate;
        inflate = convertView;
        // A fresh row is inflated only when no recycled view is offered. A recycled row still
        // shows its old data until the setters below overwrite each field.
        if (convertView == null) {
            if(parent != null){
                parentContext = parent.getContext();
            } else {
                parentContext = null;
            }
            inflater = LayoutInflater.from(parentContext);

            // Passing false keeps the row detached here, because the list attaches the returned
            // view itself.
            inflate = inflater.inflate(R.layout.expandable_wizard_unused_child_item, parent, false);
        }

        View deviceIconView = inflate.findViewById(R.id.deviceIcon);
        TextView deviceNameText = (TextView)inflate.findViewById(R.id.deviceNameText);
        TextView serialNumText = inflate.findViewById(R.id.serialNumText);
        TextView modelNameText = inflate.findViewById(R.id.modelNameText);
        TextView checkBoxText = inflate.findViewById(R.id.checkBoxText);
        ImageView checkBoxIcon = inflate.findViewById(R.id.checkBoxIcon);

        DeviceBeirfData data;
        ImageView iconView;
        CharSequence name;
        String serialNumber;
        int useMac = 0;

        data = this.groups.get(groupPosition).get(childPosition);
        serialNumber = data.getSerialNumber();
        serialNumText.setText(serialNumber);
        modelNameText.setText(data.getModelName());
        iconView = (ImageView)deviceIconView;
        int img;
        // Checked before the switch because switching on a null enum throws a
        // NullPointerException. A null type gets the gateway icon, the same as any type not
        // listed.
        if (data.getDeviceType() == null) {
            img = R.drawable.device_gateway_icon_offline;
        } else {
            switch (data.getDeviceType()) {
                case ROUTER:
                    img = R.drawable.device_mobile_router_icon_offline;
                    break;
                case AP:
                    img = R.drawable.device_ap_icon_offline;
                    break;
                case SWITCH:
                    img = R.drawable.device_switch_icon_offline;
                    break;
                case ACCS:
                    img = R.drawable.ic_accessory_offline;
                    break;
                default:
                    img = R.drawable.device_gateway_icon_offline;
                    break;
            }
        }
        iconView.setImageResource(img);

        TextView nameView = (TextView)deviceNameText;
        name = (CharSequence)data.getDeviceName();
        // A null or empty device name falls back to the MAC address; for example, a name of ""
        // shows the MAC instead.
        if (name == null || name.length() == 0) {
            useMac = 1;
        }

        if (useMac != 0) {
            name = (CharSequence)data.getMacAddress();
        }

        nameView.setText(name);

        // Both branches set all three views, because a recycled row may still show the other
        // state.
        if(data.isSelected()){
            inflate.setBackground(context.getDrawable(R.drawable.selected_list_item_bg));
            checkBoxText.setBackground(context.getDrawable(R.drawable.check_box_selected));
            checkBoxIcon.setVisibility(View.VISIBLE);
        } else {
            inflate.setBackground(context.getDrawable(R.drawable.home_block_bg));
            checkBoxText.setBackground(context.getDrawable(R.drawable.check_box_default));
            checkBoxIcon.setVisibility(View.GONE);
        }

        return inflate;
    }

    public int getChildrenCount(int groupPosition) {
        return this.groups.get(groupPosition).size();
    }

    /**
     * Returns the boxed position itself, not the inner list.
     */
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    public int getGroupCount() {
        return this.groups.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        View inflate = convertView;
        if (convertView == null) {
            Context parentContext;
            if(parent != null) {
                parentContext = parent.getContext();
            } else {
                parentContext = null;
            }

            LayoutInflater inflater = LayoutInflater.from(parentContext);
            inflate = inflater.inflate(R.layout.expandable_wizard_main_item, parent, false);
        }


        TextView groupTitle = inflate.findViewById(R.id.groupTitle);

        StringBuilder builder = StringUtils.newBuilder("");
        Context resContext;
        int resId;
        // The label is taken from the first row only, so a group must hold at least one item. A
        // group with mixed types is labelled by its first row.
        if (groups.get(groupPosition).get(0).getDeviceType() == null) {
            resContext = context;
            resId = R.string.gw;
        } else {
            switch (groups.get(groupPosition).get(0).getDeviceType()) {
                case ROUTER:
                    resContext = context;
                    resId = R.string.router;
                    break;
                case SWITCH:
                    resContext = context;
                    resId = R.string.sw;
                    break;
                case AP:
                    resContext = context;
                    resId = R.string.ap;
                    break;
                case ACCS:
                    resContext = context;
                    resId = R.string.accessory;
                    break;
                default:
                    resContext = context;
                    resId = R.string.gw;
                    break;
            }
        }

        String device = resContext.getString(resId);

        // For example, a group of three routers gives the router label followed by " (3)".
        String title = builder.append(device).append(" (")
                .append(this.groups.get(groupPosition).size()).append(')').toString();

        groupTitle.setText(title);

        return inflate;
    }

    public boolean hasStableIds() {
        return true;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
