/*
 * Backs an expandable list in which each group is a titled set of devices and each child row shows
 * one device. title and deviceList are parallel lists: the group count comes from title, while
 * child lookups index deviceList. Both view methods return an empty View when a position falls
 * outside the lists they check. A group header shows its name with an online/total count. A child
 * row shows the status light, an optional Stacking or Monitor only tag, a ZTP label, a firmware or
 * upgrading label, and a background that rounds the bottom of the group's last row.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.ConnectionInfo;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceDetailInfo;
import com.telvetor.nebula.model.Firmware;
import com.telvetor.nebula.model.SwStackStatus;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.List;

public final class DeviceListAdapter extends BaseExpandableListAdapter {


	public final List<String> title;

	public final List<List<DeviceDetailInfo>> deviceList;

	public final String deployMethod;

	public DeviceListAdapter(List<String> title, List<List<DeviceDetailInfo>> deviceList, String deployMethod) {
		super();
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(deviceList, "deviceList");
		Intrinsics.checkNotNullParameter(deployMethod, "deployMethod");
		this.title = title;
		this.deviceList = deviceList;
		this.deployMethod = deployMethod;
	}

	/**
	 * Throws IndexOutOfBoundsException for positions outside deviceList, unlike the view methods,
	 * which return a placeholder.
	 */
	public final Object getChild(int groupPosition, int childPosition) {
		return (DeviceDetailInfo)this.deviceList.get(groupPosition).get(childPosition);
	}

	/**
	 * Packs both positions into one id; for example, group 2 child 5 gives 205. Ids stay distinct
	 * only while every group holds fewer than 100 children, since group 0 child 105 also gives
	 * 105, and hasStableIds reports these ids as stable.
	 */
	public final long getChildId(int groupPosition, int childPosition) {
		return (long)(groupPosition * 100 + childPosition);
	}

	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if(groupPosition < this.deviceList.size() && childPosition < this.deviceList.get(groupPosition).size()) {
			View view;
			if(convertView == null) {
				view = LayoutInflater.from(parent != null ? parent.getContext() : null).inflate(R.layout.expandable_device_list_child_item, parent, false);
			} else {
				view = convertView;
			}

			TextView deviceIcon = (TextView)view.findViewById(R.id.deviceIcon);
			TextView deviceNameText = (TextView)view.findViewById(R.id.deviceNameText);
			TextView modelNameText = (TextView)view.findViewById(R.id.modelNameText);
			TextView deviceStatusText = (TextView)view.findViewById(R.id.deviceStatusText);
			TextView ztpText = (TextView)view.findViewById(R.id.ztpText);
			ImageView offlineWarnIcon = (ImageView)view.findViewById(R.id.offlineWarnIcon);
			TextView tagText = (TextView)view.findViewById(R.id.tagText);
			ImageView enterIcon = (ImageView)view.findViewById(R.id.enterIcon);
			DeviceDetailInfo info = this.deviceList.get(groupPosition).get(childPosition);
			// A recycled view may still carry another row's state, so each visibility is reset
			// before this device is applied: the icon and enter arrow are shown (0 is VISIBLE),
			// and the warning and tag are hidden (8 is GONE).
			deviceIcon.setVisibility(0);
			offlineWarnIcon.setVisibility(8);
			tagText.setVisibility(8);
			enterIcon.setVisibility(0);
			ConnectionInfo connection = info.getConnection();
			ConnectionInfo.LightColor lightColor;
			if(connection != null) {
				lightColor = connection.getLightColor();
			} else {
				lightColor = null;
			}

			DeviceCommonInfo commonInfo = info.getCommonInfo();
			String modelName = commonInfo != null ? commonInfo.getModelName() : null;

			// A stack status overrides the connection light with the device's status colour and
			// replaces the model name with the stack model plus " Series"; for example, model "X"
			// becomes "X Series".
			if(info.getSwStackStatus() != null) {
				lightColor = info.getStatusColor();
				SwStackStatus stackStatus = info.getSwStackStatus();
				Intrinsics.checkNotNull(stackStatus);
				modelName = stackStatus.getModel() + " Series";
				tagText.setVisibility(0);
				tagText.setText((CharSequence)"Stacking");
				Context context;
				int tagColor;
				// Without a parent context the colour falls back to 0, which is fully transparent.
				if(parent != null && (context = parent.getContext()) != null) {
					tagColor = context.getColor(R.color.color3c9f00);
				} else {
					tagColor = 0;
				}
				tagText.setTextColor(tagColor);
				tagText.setBackgroundResource(R.drawable.device_tag_bg_green);

			} else if(info.isMonitorMode()) {
				tagText.setVisibility(0);
				tagText.setText((CharSequence)"Monitor only");
				Context context;
				int tagColor;
				if(parent != null && (context = parent.getContext()) != null) {
					tagColor = context.getColor(R.color.color57);
				} else {
					tagColor = 0;
				}
				tagText.setTextColor(tagColor);
				tagText.setBackgroundResource(R.drawable.device_tag_bg_gray);
				enterIcon.setVisibility(8);
			}

			// Gray also shows the offline warning. A null light or any other colour leaves the
			// icon without a status drawable.
			deviceIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
			if(lightColor != null) {
				switch(lightColor) {
					case GREEN:
						deviceIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_64be00, 0, 0, 0);
						break;
					case ORANGE:
						deviceIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_ff6800, 0, 0, 0);
						break;
					case GRAY:
						deviceIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_939393, 0, 0, 0);
						offlineWarnIcon.setVisibility(0);
						break;
					default:
						break;
				}
			}

			deviceNameText.setText((CharSequence)info.getDisplayName());
			modelNameText.setText((CharSequence)modelName);
			ConnectionInfo connectionForDetails = info.getConnection();
			Collection statusDetails;
			if(connectionForDetails != null) {
				statusDetails = connectionForDetails.getStatusDetails();
			} else {
				statusDetails = null;
			}

			// the device is upgrading when any of its status details says so
			boolean upgrading = false;
			// An empty or missing detail list leaves upgrading false; otherwise the loop stops at
			// the first UPGRADING entry.
			if(statusDetails != null && !statusDetails.isEmpty()) {
				ConnectionInfo detailsConnection = info.getConnection();
				List<ConnectionInfo.StatusDetail> details;
				if(detailsConnection != null) {
					details = detailsConnection.getStatusDetails();
				} else {
					details = null;
				}

				Intrinsics.checkNotNull(details);
				int size = details.size();

				for(int index = 0; index < size; ++index) {
					ConnectionInfo currentConnection = info.getConnection();
					List currentDetails;
					if(currentConnection != null) {
						currentDetails = currentConnection.getStatusDetails();
					} else {
						currentDetails = null;
					}

					Intrinsics.checkNotNull(currentDetails);
					if(currentDetails.get(index) == ConnectionInfo.StatusDetail.UPGRADING) {
						upgrading = true;
						break;
					}
				}
			}

			DeviceCommonInfo typeInfo = info.getCommonInfo();
			DeviceCommonInfo.DeviceType deviceType;
			if(typeInfo != null) {
				deviceType = typeInfo.getDeviceType();
			} else {
				deviceType = null;
			}

			if(deviceType == DeviceCommonInfo.DeviceType.GW_FLX) {
				DeviceCommonInfo ztpInfo = info.getCommonInfo();
				DeviceCommonInfo.ZTPStatus ztpStatus;
				if(ztpInfo != null) {
					ztpStatus = ztpInfo.getZtpStatus();
				} else {
					ztpStatus = null;
				}

				// The ZTP label appears only for GW_FLX devices whose ZTP status is WAITFORZTP
				// while deployMethod is exactly "ZTP_MODE"; every other case hides it.
				if(ztpStatus == DeviceCommonInfo.ZTPStatus.WAITFORZTP && Intrinsics.areEqual(this.deployMethod, "ZTP_MODE")) {
					ztpText.setVisibility(0);
				} else {
					ztpText.setVisibility(8);
				}
			} else {
				ztpText.setVisibility(8);
			}

			// The status label has three outcomes. An upgrade in progress always wins. Otherwise
			// the new-firmware text shows when the firmware status is known and is neither LATEST
			// nor DEDICATED. In every other case the label is hidden.
			if(!upgrading) {
				Firmware firmware = info.getFirmware();
				if((firmware != null ? firmware.getStatus() : null) != null) {
					Firmware latestCheck = info.getFirmware();
					if((latestCheck != null ? latestCheck.getStatus() : null) != Firmware.FirmwareStatus.LATEST) {
						Firmware dedicatedCheck = info.getFirmware();
						if((dedicatedCheck != null ? dedicatedCheck.getStatus() : null) != Firmware.FirmwareStatus.DEDICATED) {
							int statusColor = 0;
							deviceStatusText.setVisibility(0);
							Context context;
							String statusLabel;
							if(parent != null && (context = parent.getContext()) != null) {
								statusLabel = context.getString(R.string.newFirm);
							} else {
								statusLabel = null;
							}
							deviceStatusText.setText((CharSequence)statusLabel);
							if(parent != null) {
								Context colorContext = parent.getContext();
								if(colorContext != null) {
									statusColor = colorContext.getColor(R.color.color288719);
								}
							}
							deviceStatusText.setTextColor(statusColor);
						} else {
							deviceStatusText.setVisibility(8);
						}
					} else {
						deviceStatusText.setVisibility(8);
					}
				} else {
					deviceStatusText.setVisibility(8);
				}
			} else {
				deviceStatusText.setVisibility(0);
				Context context;
				String statusLabel;
				if(parent != null && (context = parent.getContext()) != null) {
					statusLabel = context.getString(R.string.upgrading);
				} else {
					statusLabel = null;
				}

				deviceStatusText.setText((CharSequence)statusLabel);
				Context colorContext;
				if(parent != null && (colorContext = parent.getContext()) != null) {
					deviceStatusText.setTextColor(colorContext.getColor(R.color.color288719));
				} else {
					deviceStatusText.setTextColor(0);
				}
			}

			// Only the last child of a group gets rounded bottom corners, which pair with the
			// top-corners background of an expanded header. Other rows get plain white, and
			// checkNotNull throws for those rows when parent is null.
			if(childPosition == this.deviceList.get(groupPosition).size() - 1) {
				view.setBackgroundResource(R.drawable.bottom_corners_white_bg);
			} else {
				Context context;
				if(parent != null) {
					context = parent.getContext();
				} else {
					context = null;
				}
				Intrinsics.checkNotNull(context);
				view.setBackgroundColor(context.getColor(R.color.colorWhite));
			}

			return view;
		} else {
			// Positions outside deviceList get an empty placeholder View rather than an exception.
			return new View(parent != null ? parent.getContext() : null);
		}
	}

	/**
	 * Out-of-range positions, negatives included, give 0 children instead of throwing.
	 */
	public final int getChildrenCount(int groupPosition) {
		List groups = this.deviceList;
		Intrinsics.checkNotNullParameter(groups, "<this>");
		List children = (List)(groupPosition >= 0 && groupPosition <= groups.size() - 1 ? groups.get(groupPosition) : null);
		return children != null ? children.size() : 0;
	}

	public final Object getGroup(int groupPosition) {
		return this.title.get(groupPosition);
	}

	public final int getGroupCount() {
		// The group count comes from title, so deviceList needs at least as many entries for every
		// header to be drawn.
		return this.title.size();
	}

	public final long getGroupId(int groupPosition) {
		return (long)groupPosition;
	}

	public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		Context context = null;
		if(convertView == null) {
			convertView = LayoutInflater.from(parent != null ? parent.getContext() : null).inflate(R.layout.expandable_device_list_main_item, parent, false);
		}

		TextView groupTitle = (TextView)convertView.findViewById(R.id.groupTitle);
		ImageView expandIcon = (ImageView)convertView.findViewById(R.id.expandIcon);
		LinearLayout titleLayout = (LinearLayout)convertView.findViewById(R.id.titleLayout);
		// Both lists are checked because the title comes from title and the count comes from
		// deviceList.
		if(groupPosition < this.deviceList.size() && groupPosition < this.title.size()) {
			int size = this.deviceList.get(groupPosition).size();
			// devices whose light is not gray count as online
			int onlineCount = 0;

			// Only devices with a connection are considered, so a device without one is never
			// counted online. A connection whose light colour is null still counts as online.
			for(int index = 0; index < size; ++index) {
				if(this.deviceList.get(groupPosition).get(index).getConnection() != null) {
					ConnectionInfo connection = this.deviceList.get(groupPosition).get(index).getConnection();
					ConnectionInfo.LightColor lightColor;
					if(connection != null) {
						lightColor = connection.getLightColor();
					} else {
						lightColor = null;
					}

					if(lightColor != ConnectionInfo.LightColor.GRAY) {
						++onlineCount;
					}
				}
			}

			int background;
			// Expanded headers drop their bottom padding and round only the top corners; collapsed
			// headers are fully rounded and keep 20 pixels of bottom padding.
			if(isExpanded) {
				expandIcon.setImageResource(R.drawable.close_drawer_icon);
				convertView.setPadding(0, 0, 0, 0);
				background = R.drawable.top_corners_white_bg;
			} else {
				expandIcon.setImageResource(R.drawable.open_drawer_icon);
				convertView.setPadding(0, 0, 0, 20);
				background = R.drawable.white_corners_bg;
			}

			titleLayout.setBackgroundResource(background);
			String groupName = (String)this.title.get(groupPosition);
			// For example, group "Office" with 3 online devices out of 5 shows "Office (3/5)"; the
			// total comes from getChildrenCount.
			StringBuilder label = (new StringBuilder()).append(groupName).append(" (").append(onlineCount).append('/');
			int childrenCount = this.getChildrenCount(groupPosition);
			groupTitle.setText((CharSequence)label.append(childrenCount).append(')').toString());
			return convertView;
		} else {
			return new View(parent != null ? parent.getContext() : context);
		}
	}

	public final boolean hasStableIds() {
		return true;
	}

	/**
	 * Every row can be selected, so the list's child-click callbacks fire for each device.
	 */
	public final boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
