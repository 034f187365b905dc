/*
 * Backs an expandable list of AddDeviceInfo rows grouped into inner lists, with each group header
 * naming the first row's device type and the group size. Each child row shows the serial number,
 * model name, a type-specific offline icon, and a name that falls back to the MAC address. Its
 * more icon gets a DeviceActionClickListener that posts the row's group and child positions when
 * clicked. Those posted indices are positions in the groups list held here, which is kept by
 * reference rather than copied.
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
import com.telvetor.nebula.model.AddDeviceInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

/**
 ** 装置列表所有群組
 */
public final class DeviceExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * The outer list holds one entry per group and each inner list one entry per child. Every
     * position-based lookup below indexes straight into it.
     */
    public final List<List<AddDeviceInfo>> groups;
    public final Context context;

    /**
     * Both arguments are rejected with an exception when null.
     */
    public DeviceExpandableAdapter(Context mCtx, List<List<AddDeviceInfo>> deviceList) {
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
        // For example, group 1 and child 7 give 100*1+7 = 107.
        return 100*groupPosition+childPosition;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Context parentContext;
        LayoutInflater inflater;
        View inflate;
        inflate = convertView;
        // A fresh row is inflated only when no recycled view is offered. Otherwise every field
        // below is overwritten on the reused view.
        if (convertView == null) {
            if(parent != null) {
                parentContext = parent.getContext();
            } else {
                parentContext = null;
            }

            inflater = LayoutInflater.from(parentContext);
            inflate = inflater.inflate(R.layout.expandable_wizard_child_item, parent, false);
        }

        View deviceIconView = inflate.findViewById(R.id.deviceIcon);
        TextView deviceNameText = inflate.findViewById(R.id.deviceNameText);
        TextView serialNumText = inflate.findViewById(R.id.serialNumText);
        TextView modelNameText = inflate.findViewById(R.id.modelNameText);
        ImageView moreIcon = inflate.findViewById(R.id.moreIcon);

        AddDeviceInfo info;
        ImageView iconView;
        CharSequence name;
        String serialNumber;
        int useMac = 0;

        info = this.groups.get(groupPosition).get(childPosition);
        serialNumber = info.getSerialNumber();
        serialNumText.setText(serialNumber);
        modelNameText.setText(info.getModelName());
        iconView = (ImageView)deviceIconView;

        // Any type other than the four listed gets the gateway icon. The type must be non-null,
        // since a switch on a null enum throws.
        switch (info.getDeviceType()) {
            case ROUTER:
                iconView.setImageResource(R.drawable.device_mobile_router_icon_offline);
                break;
            case SWITCH:
                iconView.setImageResource(R.drawable.device_switch_icon_offline);
                break;
            case AP:
                iconView.setImageResource(R.drawable.device_ap_icon_offline);
                break;
            case ACCS:
                iconView.setImageResource(R.drawable.ic_accessory_offline);
                break;
            default:
                iconView.setImageResource(R.drawable.device_gateway_icon_offline);
                break;
        }

        TextView nameView = (TextView)deviceNameText;
        name = (CharSequence)info.getDeviceName();
        // Only an empty name falls back to the MAC address. The name must be non-null because
        // length() is called on it.
        if (name.length() == 0) {
            useMac = 1;
        }

        if (useMac != 0) {
            name = (CharSequence)info.getMacAddress();
        }

        nameView.setText(name);
        //装置动作
        moreIcon.setOnClickListener((View.OnClickListener)(new DeviceActionClickListener(groupPosition, childPosition)));
        return inflate;
    }

    public int getChildrenCount(int groupPosition) {
        return this.groups.get(groupPosition).size();
    }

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
        // The first row's type is compared in turn. A null type matches none of the comparisons
        // and falls through to the gateway label.
        if (groups.get(groupPosition).get(0).getDeviceType() == AddDeviceInfo.DeviceType.ROUTER) {
            resContext = context;
            resId = R.string.router;
        }
        else if (groups.get(groupPosition).get(0).getDeviceType() == AddDeviceInfo.DeviceType.AP) {
            resContext = context;
            resId = R.string.ap;
        }
        else if (groups.get(groupPosition).get(0).getDeviceType() == AddDeviceInfo.DeviceType.SWITCH) {
            resContext = context;
            resId = R.string.sw;
        }
        else if (groups.get(groupPosition).get(0).getDeviceType() == AddDeviceInfo.DeviceType.ACCS) {
            resContext = context;
            resId = R.string.accessory;
        }
        else {
            resContext = context;
            resId = R.string.gw;
        }

        String device = resContext.getString(resId);

        // For example, a group of two access points gives the AP label followed by " (2)".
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
