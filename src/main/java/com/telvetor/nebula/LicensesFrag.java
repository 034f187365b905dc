/*
 * Shows an organization's license state: the NCC plan label and status, device counts by license
 * health, the actions offered for the plan, and a row for each other license with a light.
 * refreshData resets the action flags and sends five requests whose callbacks receive this
 * fragment. The static updateLicenseUi reads the fields licenseStatus, licenseCatalogs, devices,
 * statusSummary, hasPrivilege and purchaseEnabled, then fills the views, sets actionMap flags and
 * rebuilds statusList. Click handlers and Otto event subscriptions read that state to open device
 * lists, the inventory, purchase screens or the action menu. Upgrade and downgrade calls post a
 * request, and the upgrade path reloads everything afterwards.
 */
package com.telvetor.nebula;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.AccountRequests;
import app.api.BaseRequest;
import app.api.NebulaRequests;
import app.api.OrganizationApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.nebula.callbacks.AdminsCallback;
import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.BooleanStateEvent;
import app.nebula.callbacks.CheckDeviceEvent;
import app.nebula.callbacks.DismissLoadingEvent;
import app.nebula.callbacks.DowngradeBaseEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.LicensesResponseCallback2;
import app.nebula.callbacks.LicenseItemClickListener;
import app.nebula.callbacks.LicenseInfoCallback2;
import app.nebula.callbacks.LicensesRecommendResponseHandler;
import app.nebula.callbacks.LicensesRefreshEvent;
import app.nebula.callbacks.LicensesResponseCallback;
import app.nebula.callbacks.LicensesResponseHandler;
import app.nebula.callbacks.OrganizationGroup;
import app.nebula.callbacks.PrivilegesEvent;
import app.nebula.callbacks.PurchaseEnabledEvent;
import app.nebula.callbacks.ShowLoadingEvent;
import app.nebula.callbacks.UpgradePlusEvent;
import app.nebula.callbacks.UpgradeProEvent;
import app.nebula.callbacks.UpgradeRequiredEvent;

import com.telvetor.nebula.dialog.LicenseActionsMenuDlg;
import com.telvetor.nebula.dialog.WarningDlg;
import com.telvetor.nebula.model.DeviceLicenseStatusSummary;
import com.telvetor.nebula.model.LicenseCatalog;
import com.telvetor.nebula.model.LicenseLight;
import com.telvetor.nebula.model.LicenseOverview;
import com.telvetor.nebula.model.LicenseStatus;
import com.telvetor.nebula.model.LicenseStatusListViewData;
import com.telvetor.nebula.model.LicensesInfo;
import com.telvetor.nebula.model.Organization;
import com.telvetor.nebula.obdenia.PurchaseStartFrag;

import com.squareup.otto.Subscribe;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.DebugLog;
import app.util.DeviceTypes;
import app.util.PreferenceStore;
import app.util.PrivilegeUtils;

import app.portmap.view.LicenseRowView;

public final class LicensesFrag extends BaseEventFragment {

   public static final Companion companion = new Companion();

   /**
    * Comes from the "isFromNotiLog" argument in onCreateView. It picks the back-navigation target
    * and is passed on to the inventory page.
    */
   public boolean fromNotiLog;
   /**
    * refreshData sets it to zero and then adds one before each request it sends, so it ends at
    * five.
    */
   public int requestCount;
   /**
    * Created by ButterKnife.bind in onCreateView and released in onDestroyView after the super
    * call.
    */
   public Unbinder unBinder;
   @BindView(R.id.actionBtn)
   public Button actionBtn;
   @BindView(R.id.licenseActionLayout)
   public LinearLayout licenseActionLayout;
   @BindView(R.id.licenseStatusMsg)
   public TextView licenseStatusMsg;
   @BindView(R.id.nccOverViewText)
   public TextView nccOverViewText;
   @BindView(R.id.nccStatus)
   public TextView nccStatus;
   @BindView(R.id.orgName)
   public TextView orgName;
   @BindView(R.id.orgTypeText)
   public TextView orgTypeText;
   @BindView(R.id.otherLabel)
   public TextView otherLabel;
   @BindView(R.id.otherLicenseLayout)
   public LinearLayout otherLicenseLayout;
   @BindView(R.id.obdeNiaBtn)
   public ImageView obdeNiaBtn;
   @BindView(R.id.deviceCount)
   public TextView deviceCount;
   @BindView(R.id.validDeviceText)
   public TextView validDeviceText;
   @BindView(R.id.expiredDeviceText)
   public TextView expiredDeviceText;
   @BindView(R.id.expiringDeviceText)
   public TextView expiringDeviceText;
   @BindView(R.id.trialOrgDescription)
   public TextView trialOrgDescription;
   /**
    * Holds one entry, x-refer-page, built from the current org id in onCreateView. Every request
    * gets it as a header, and getPrivileges uses its value as the page key.
    */
   public LinkedHashMap header;
   public Context mCtx;
   /**
    * The click handlers goToInventoryPage, openDeviceList and checkDevices call requireNonNull on
    * parts of it. They throw if they run before a status has been loaded.
    */
   public LicenseStatus licenseStatus;
   /**
    * Stays false until a PrivilegesEvent arrives with a non-empty map. While false,
    * updateLicenseUi hides the action button.
    */
   public boolean hasPrivilege;
   /**
    * updateLicenseUi only ever clears this flag, for HAAS or POSTPAID plans and for empty NCC
    * light levels. It then uses the flag to dim or enable obdeNiaBtn and posts it to the bus.
    */
   public boolean purchaseEnabled;
   public List<LicenseCatalog> licenseCatalogs;
   public boolean needsUpgrade;
   /**
    * Each element is a JSON object of integer counts, keyed by the names listed in statusSummary.
    */
   public JSONArray devices;
   /**
    * Lists the keys in each device object that count as good, expiring soon or expired.
    */
   public DeviceLicenseStatusSummary statusSummary;

   /**
    * A true value means the action is offered. Keys keep UpgradeAction order because refreshData
    * first inserts them in values() order, and a LinkedHashMap keeps the first insertion position.
    */
   public final LinkedHashMap<UpgradeAction, Boolean> actionMap = new LinkedHashMap<>();
   /**
    * Starts true and is replaced by each BooleanStateEvent. obdeNia checks it only when
    * needsUpgrade is false.
    */
   public boolean canPurchase = true;
   /**
    * Raw list of LicenseLight built and sorted by updateLicenseUi. buildStatusList reads it, so it
    * is empty until the first UI update.
    */
   public final ArrayList statusList = new ArrayList<>();

   public static final class Companion {
      private Companion() {
      }
   }

   public LicensesFrag() {
      licenseCatalogs = new ArrayList<>();
   }

   public enum UpgradeAction {
      UPGRADE_PRO,
      UPGRADE_PLUS,
      DOWNGRADE_BASE,
      CHECK_DEVICE
   }

   /**
    * Hides the LED status, announces the refresh, and sends requests for the overview, catalog,
    * administrators, member check and recommended licenses. Each request has its own callback
    * bound to this fragment.
    */
   @Override
   public void refreshData() {
      EventBusHolder.bus.post(new HideLedStatusEvent());
      EventBusHolder.bus.post(new LicensesRefreshEvent());
      requestCount = 0;

      // Every action is reset to false, because updateLicenseUi only ever sets flags to true.
      // Without this reset, actions from an earlier load would stay offered.
      for (UpgradeAction action : UpgradeAction.values()) {
         actionMap.put(action, false);
      }

      requestCount++;
      JSONObject dataobj = new JSONObject();
      // The body asks for four display sections. If building it throws, the exception is only
      // printed and the request goes out with whatever fields were added.
      try {
         JSONArray jsonArray = new JSONArray();
         jsonArray.put("overview");
         jsonArray.put("device_summary");
         jsonArray.put("organization_status_mobile_app");
         jsonArray.put("available_ncc_subtypes");
         dataobj.put("display_fields", jsonArray);

      } catch (Exception e) {
         e.printStackTrace();
      }

      BaseRequest jsonObject = new OrganizationApi.GetLicenseOverview(mCtx);
      jsonObject.addHeaders(header);
      jsonObject.jsonBody = dataobj;
      jsonObject.pageName = TAG;
      jsonObject.listener = new LicenseInfoCallback2(LicensesFrag.this);
      jsonObject.execute();

      requestCount++;
      BaseRequest request = new OrganizationApi.GetLicenseCatalog(mCtx);
      request.addHeaders(header);
      request.pageName = TAG;
      request.listener = new LicensesResponseCallback2(LicensesFrag.this);
      request.execute();

      requestCount++;
      BaseRequest zsRequest = new OrganizationApi.GetAdministrators(mCtx);
      zsRequest.addHeaders(header);
      zsRequest.pageName = TAG;
      zsRequest.listener = new AdminsCallback(LicensesFrag.this);
      zsRequest.execute();

      requestCount++;
      AccountRequests.CircleMemberVerifyRequest memberverifyRequest = new AccountRequests.CircleMemberVerifyRequest(mCtx);
      memberverifyRequest.addHeaders(header);
      memberverifyRequest.pageName = TAG;
      memberverifyRequest.listener = new LicensesResponseHandler(LicensesFrag.this);
      memberverifyRequest.execute();

      requestCount++;
      // The recommend request is sent with an empty list.
      BaseRequest request4 = new OrganizationApi.GetRecommendLicenses(mCtx, new ArrayList<>());
      request4.addHeaders(header);
      request4.pageName = TAG;
      request4.listener = new LicensesRecommendResponseHandler(LicensesFrag.this);
      request4.execute();
   }

   /**
    * Runs from a DowngradeBaseEvent or directly from onClickBtn. It sends ncc_subtype EMPTY, which
    * updateLicenseUi later shows as the BASE label, and posts a loading event first.
    */
   @Subscribe
   public void downgradeBase(DowngradeBaseEvent downgradeBaseEvent) {
      DebugLog.debug(TAG, "downgradeBase");
      EventBusHolder.bus.post(new ShowLoadingEvent());
      JSONObject dataobj = new JSONObject();
      try {
         dataobj.put("ncc_subtype", "EMPTY");
      } catch (Exception e) {
         e.printStackTrace();
      }

      BaseRequest jsonObject = new OrganizationApi.UpdateLicenseOverview(mCtx);
      jsonObject.addHeaders(header);
      jsonObject.jsonBody = dataobj;
      jsonObject.listener = new LicensesResponseCallback(LicensesFrag.this);
      jsonObject.execute();
   }

   /**
    * Two sub types are derived from the NCC overview. licenseSubType falls back to NONE and
    * becomes EMPTY when the status is EMPTY, while orgType keeps the raw sub type or NONE. For
    * example, sub type PRO with status EMPTY passes orgType PRO and licenseSubType EMPTY.
    */
   @OnClick
   public void goToInventoryPage() {
      LicenseOverview nccOverview = Objects.requireNonNull(licenseStatus.getOverview()).get("NCC");
      LicensesInfo.LicenseSubType licenseSubType = nccOverview != null ? nccOverview.getSubType() : null;
      if (licenseSubType == null) {
         licenseSubType = LicensesInfo.LicenseSubType.NONE;
      }
      if ((nccOverview != null ? nccOverview.getStatus() : null) == LicensesInfo.LicenseStatus.EMPTY) {
         licenseSubType = LicensesInfo.LicenseSubType.EMPTY;
      }
      LicensesInfo.LicenseSubType orgType = nccOverview != null && nccOverview.getSubType() != null
              ? nccOverview.getSubType() : LicensesInfo.LicenseSubType.NONE;

      LicenseInventoryFrag fragment =
              LicenseInventoryFrag.newInstance(orgType, licenseSubType, licenseCatalogs, fromNotiLog);
      // The label currently shown in orgTypeText, such as "PRO" or "BASE", is passed as the
      // purchase source.
      fragment.purchaseSource = orgTypeText.getText().toString();
      fragment.licenseStatusList = buildStatusList();
      EventBusHolder.bus.post(new FragmentEvent(fragment, false));
   }

   /**
    * Maps a light color to a list filter: RED to EXPIRED, ORANGE to EXPIRING_SOON and GREEN to
    * GOOD. A null color or any other color shows all devices.
    */
   public void openDeviceList(String licenseType, LicenseLight.LightColor status) {
      DeviceTypes.ListFilter filter;
      if (status == null) {
         filter = DeviceTypes.ListFilter.ALL;
      } else {
         filter = switch (status) {
            case RED -> DeviceTypes.ListFilter.EXPIRED;
            case ORANGE -> DeviceTypes.ListFilter.EXPIRING_SOON;
            case GREEN -> DeviceTypes.ListFilter.GOOD;
            default -> DeviceTypes.ListFilter.ALL;
         };
      }
      // The sub type always comes from the NCC overview, whatever license type is opened
      LicenseOverview nccOverview = Objects.requireNonNull(licenseStatus.getOverview()).get("NCC");
      // The same NONE and EMPTY fallback as goToInventoryPage is applied, so both screens get a
      // matching sub type.
      LicensesInfo.LicenseSubType subType = nccOverview != null ? nccOverview.getSubType() : null;
      if (subType == null) {
         subType = LicensesInfo.LicenseSubType.NONE;
      }
      if ((nccOverview != null ? nccOverview.getStatus() : null) == LicensesInfo.LicenseStatus.EMPTY) {
         subType = LicensesInfo.LicenseSubType.EMPTY;
      }
      EventBusHolder.bus.post(new FragmentEvent(LicenseDeviceListFrag.newInstance(licenseCatalogs, licenseType, subType, filter), true));
   }

   /**
    * Counts the actions flagged true. With more than one, the menu dialog gets the whole map. With
    * exactly one, the handler is called directly without going through the bus. With none, nothing
    * happens. For example, CHECK_DEVICE plus UPGRADE_PRO opens the dialog.
    */
   @OnClick
   public void onClickBtn(View view) {
      int count = 0;
      UpgradeAction key = null;

      for (UpgradeAction action : actionMap.keySet()) {
         if (Objects.equals(actionMap.get(action), Boolean.TRUE)) {
            count++;
            key = action;
         }
      }

      if (count > 1) {
         new LicenseActionsMenuDlg(mCtx, actionMap).show();
      } else if (key != null) {
         switch (key) {
            case UPGRADE_PLUS -> upgradePlus(new UpgradePlusEvent());
            case UPGRADE_PRO -> upgradePro(new UpgradeProEvent());
            case DOWNGRADE_BASE -> downgradeBase(new DowngradeBaseEvent());
            case CHECK_DEVICE -> checkDevices(new CheckDeviceEvent());
            default -> {
            }
         }
      }
   }

   /**
    * The color is left null for the three empty light levels, so openDeviceList then shows all
    * devices. A missing light map or missing NCC entry also gives all devices.
    */
   @OnClick
   public void onClickNcc() {
      LicenseLight.LightColor color = null;
      if (licenseStatus != null && licenseStatus.getLicensesLight() != null && licenseStatus.getLicensesLight().containsKey("NCC")) {
         LicenseLight.Level level = Objects.requireNonNull(licenseStatus.getLicensesLight().get("NCC")).getLevel();
         if (level != LicenseLight.Level.DEVICE_LICENSE_EMPTY
                 && level != LicenseLight.Level.DEVICE_LICENSE_EMPTY_WITH_HAAS_ORG
                 && level != LicenseLight.Level.DEVICE_LICENSE_EMPTY_WITH_POSTPAID_ORG) {
            color = Objects.requireNonNull(licenseStatus.getLicensesLight().get("NCC")).getColor();
         }
      }
      openDeviceList("NCC", color);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The layout must be inflated and bound before mCtx and header are set, because later
      // handlers use all three.
      View view = inflater.inflate(R.layout.fragment_license, container, false);
      unBinder = ButterKnife.bind(this, view);
      // The context comes from the parent container, so this needs a non-null container.
      this.mCtx = container.getContext();
      // The org id is read once here, so the referrer header and the privilege key both reflect
      // the org at view creation.
      header = MapsKt.linkedMapOf(new Pair<>("x-refer-page", "/mobile-app/" + PreferenceStore.getOrgId() + "/licenses-and-inventory"));
      Bundle bundle = getArguments();
      if (bundle != null) {
         this.fromNotiLog = bundle.getBoolean("isFromNotiLog");
      }
      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      unBinder.unbind();
   }

   /**
    * needsUpgrade comes first, then canPurchase; otherwise a warning dialog explains that purchase
    * is not available.
    */
   @OnClick
   public void obdeNia() {
      if (needsUpgrade) {
         EventBusHolder.bus.post(new UpgradeRequiredEvent());
      } else if (canPurchase) {
         String purchaseSource = orgTypeText.getText().toString();
         PurchaseStartFrag fragment = new PurchaseStartFrag(purchaseSource, buildStatusList());
         EventBusHolder.bus.post(new FragmentEvent(fragment, true));
      } else {
          WarningDlg warningDlg = new WarningDlg(mCtx,
                  mCtx.getString(R.string.purchaseNotAvailable), mCtx.getString(R.string.purchaseNotAvailableContent), new Integer[]{R.string.gotIt});
          warningDlg.show();
      }
   }

   /**
    * Throws if the light map or its NCC entry is missing. Unlike onClickNcc, it passes the NCC
    * color even for empty levels.
    */
   @Subscribe
   public void checkDevices(CheckDeviceEvent checkDeviceEvent) {
      LicenseLight.LightColor nccStatus = Objects.requireNonNull(Objects.requireNonNull(licenseStatus.getLicensesLight()).get("NCC")).getColor();
      DebugLog.debug(TAG, "checkDevices status = " + nccStatus);
      openDeviceList("NCC", nccStatus);
   }

   /**
    * Only the first organization whose id matches the stored org id sets the name. With no match
    * or a null list, the name is left as it was.
    */
   @Subscribe
   public void getOrgList(OrganizationGroup organizationGroup) {
      List<Organization> orgList = organizationGroup.organizations;
      if (orgList != null) {
         for (int i  = 0; i < orgList.size(); i++) {
            if (Objects.equals(orgList.get(i).getOrganizationId(), PreferenceStore.getOrgId())) {
                orgName.setText(orgList.get(i).getOrgName());
                break;
            }
         }
      }
   }

   /**
    * A null or empty map leaves hasPrivilege unchanged. The CONFIG privilege is checked against
    * the x-refer-page path, so header must already be set by onCreateView.
    */
   @Subscribe
   public void getPrivileges(PrivilegesEvent privilegesEvent) {
      Map<String, Long> privileges = privilegesEvent.privileges;
      if (privileges != null && !privileges.isEmpty()) {
         hasPrivilege = PrivilegeUtils.hasPrivilege(privilegesEvent.privileges,
                 (String) Objects.requireNonNull(header.get("x-refer-page")), PrivilegeUtils.PrivilegeType.CONFIG);
      }
   }

   @Subscribe
   public void isCanPurchase(BooleanStateEvent booleanStateEvent) {
      canPurchase = booleanStateEvent.value;
   }

   /**
    * Sends UPGRADE_PLUS as the ncc_upgrade value through upgradeOrg.
    */
   @Subscribe
   public void upgradePlus(UpgradePlusEvent upgradePlusEvent) {
      DebugLog.debug(TAG, "upgradePlus");
      upgradeOrg("UPGRADE_PLUS");
   }

   /**
    * Sends UPGRADE_PRO as the ncc_upgrade value through upgradeOrg.
    */
   @Subscribe
   public void upgradePro(UpgradeProEvent upgradeProEvent) {
      DebugLog.debug(TAG, "upgradePro");
      upgradeOrg("UPGRADE_PRO");
   }

   /**
    * Acts only when paused is false, and goes back to the notification log or the account page
    * depending on fromNotiLog.
    */
   @Subscribe
   public void onClickBack(BackPressEvent clickBackEvent) {
      if (!paused) {
         if (fromNotiLog) {
            EventBusHolder.bus.post(new FragmentEvent(new PushNotificationLogFrag(), false));
         } else {
            EventBusHolder.bus.post(new FragmentEvent(new AccountFrag(), false));
         }
      }
   }

   /**
    * Adds the given days to the current time and formats that date in UTC with a "(UTC +0)"
    * suffix. Zero or negative days give today's UTC date, and 3 gives the date 259,200,000 ms
    * ahead.
    */
   public static String formatExpiryDate(int days) {
      Calendar calendar = Calendar.getInstance();
      long expiryLong = calendar.getTimeInMillis();
      if (days > 0) {
         // The cast to long comes before multiplying. In int, 25 days would be 2,160,000,000 ms,
         // which overflows the maximum of 2,147,483,647.
         expiryLong += (long) days *24*60*60*1000;
      }
      SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
      format.setTimeZone(TimeZone.getTimeZone("UTC"));

      return format.format(expiryLong) + "(UTC +0)";
   }

   /**
    * Posts the requested NCC upgrade with empty device and license arrays and dryrun false.
    * Success and error both log the message and call refreshData, so the screen reloads either
    * way. A JSON failure is printed and no request is sent.
    */
   public void upgradeOrg(String ncc) {
      EventBusHolder.bus.post(new ShowLoadingEvent());

      try {
         JSONObject jsonbody = new JSONObject();
         JSONArray deviceArray = new JSONArray();
         JSONArray licenseArray = new JSONArray();


         jsonbody.put("devices", deviceArray);
         jsonbody.put("licenses", licenseArray);
         jsonbody.put("ncc_upgrade", ncc);
         jsonbody.put("dryrun", false);

         DebugLog.debug(TAG, "upgradeOrg = " + jsonbody);
         NebulaRequests.AddDevicesRequest request = new NebulaRequests.AddDevicesRequest(mCtx);
         request.addHeaders(header);
         request.jsonBody = jsonbody;
         request.pageName = TAG;
         request.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onSuccess(String msg) {
               DebugLog.debug(TAG, msg);
               EventBusHolder.bus.post(new ShowLoadingEvent());
               refreshData();
            }

            @Override
            public void onError(String msg, String ctxName, String category) {
               DebugLog.debug(TAG, msg);
               EventBusHolder.bus.post(new ShowLoadingEvent());
               refreshData();
            }
         };
         request.execute();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Static and given the fragment, it reads only fields already filled by the request callbacks.
    * It must run while the views are bound, because it writes to them and to mCtx.
    */
   public static void updateLicenseUi(LicensesFrag frag) {
      int devicesCount = 0;
      int expiringDevicesCount = 0;
      int goodLicenseCount = 0;
      int expiredDeviceCount = 0;
      // The NCC title is set only if the catalog contains an NCC entry.
      for (int i = 0; i < frag.licenseCatalogs.size(); i++) {
         if (Objects.equals(frag.licenseCatalogs.get(i).getLicenseType(), "NCC")) {
            frag.nccOverViewText.setText(frag.getString(R.string.nccFullLicenseName));
            break;
         }
      }

      // Each status lists the device type keys to sum over every entry of the device summary
      try {
         // For each status key and each device object, the integer under that key is added. For
         // example, good ["ap","sw"] over [{ap:2,sw:1},{ap:3,sw:0}] gives 6. If getInt throws on a
         // missing key, the catch keeps the partial counts but devicesCount stays 0.
         if (frag.devices != null && frag.statusSummary != null) {
            if (frag.statusSummary.getGood() != null) {
               for (int i = 0; i < frag.statusSummary.getGood().size(); i++) {
                  for (int j = 0; j < frag.devices.length(); j++) {
                     goodLicenseCount += new JSONObject(frag.devices.get(j).toString()).getInt(frag.statusSummary.getGood().get(i));
                  }
               }
            }
            if (frag.statusSummary.getExpiringSoon() != null) {
               for (int i = 0; i < frag.statusSummary.getExpiringSoon().size(); i++) {
                  for (int j = 0; j < frag.devices.length(); j++) {
                     expiringDevicesCount += new JSONObject(frag.devices.get(j).toString()).getInt(frag.statusSummary.getExpiringSoon().get(i));
                  }
               }
            }
            if (frag.statusSummary.getExpired() != null) {
               for (int i = 0; i < frag.statusSummary.getExpired().size(); i++) {
                  for (int j = 0; j < frag.devices.length(); j++) {
                     expiredDeviceCount += new JSONObject(frag.devices.get(j).toString()).getInt(frag.statusSummary.getExpired().get(i));
                  }
               }
            }
            // The total is the sum of the three status counts. It is used below by the EXPIRED and
            // NEAR_EXPIRED branches.
            devicesCount = goodLicenseCount + expiredDeviceCount + expiringDevicesCount;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Everything up to the purchase check is skipped when no overview has loaded, leaving the
      // label and action flags untouched.
      if (frag.licenseStatus != null && frag.licenseStatus.getOverview() != null) {
         LicenseOverview nccOverview = frag.licenseStatus.getOverview().get("NCC");
         LicensesInfo.LicenseSubType licenseSubType = nccOverview != null ? nccOverview.getSubType() : null;
         // An EMPTY status is shown as the EMPTY sub type unless the plan is HAAS, which keeps its
         // own label.
         if ((nccOverview != null ? nccOverview.getStatus() : null) == LicensesInfo.LicenseStatus.EMPTY
                 && licenseSubType != LicensesInfo.LicenseSubType.HAAS) {
            licenseSubType = LicensesInfo.LicenseSubType.EMPTY;
         }

         if (licenseSubType == LicensesInfo.LicenseSubType.TRIAL) {
             frag.trialOrgDescription.setVisibility(View.VISIBLE);
         } else {
            frag.trialOrgDescription.setVisibility(View.GONE);
         }

         // orgType stays null when there is no NCC overview. PRO and POSTPAID both show "PRO", and
         // NONE or any unlisted type shows an empty label.
         String orgType = null;
         if (nccOverview != null) {
            if (licenseSubType == null) {
               orgType = "";
            } else {
               orgType = switch (licenseSubType) {
                  case EMPTY -> "BASE";
                  case PRO, POSTPAID -> "PRO";
                  case TRIAL -> "TRIAL";
                  case PLUS -> "PLUS";
                  case HAAS -> "HAAS";
                  case LLL -> "LLL";
                  default -> "";
               };
            }
         }

         frag.orgTypeText.setText(orgType);
         // PRO and PLUS get the red background during the grace period or activation window, and
         // the plain one otherwise. POSTPAID and HAAS are blue and EMPTY is free. A null or other
         // sub type gets the plain one.
         int drawableId;
         if (licenseSubType == null) {
            drawableId = R.drawable.org_type_bg;
         } else {
           drawableId =  switch (licenseSubType) {
              case PRO  -> {
                 if ((nccOverview != null ? nccOverview.getStatus() : null) == LicensesInfo.LicenseStatus.GRACE_PERIOD)
                    yield  R.drawable.org_type_red_bg ;
                 else yield (nccOverview != null ? nccOverview.getStatus() : null) == LicensesInfo.LicenseStatus.ACTIVATION_WINDOW ? R.drawable.org_type_red_bg : R.drawable.org_type_bg;
              }
              case PLUS -> {
                 if ((nccOverview != null ? nccOverview.getStatus() : null) == LicensesInfo.LicenseStatus.GRACE_PERIOD)
                     yield R.drawable.org_type_red_bg ;
                 else   yield (nccOverview != null ? nccOverview.getStatus() : null) == LicensesInfo.LicenseStatus.ACTIVATION_WINDOW ? R.drawable.org_type_red_bg : R.drawable.org_type_bg;
              }
              case POSTPAID -> R.drawable.org_type_blue_bg;
              case HAAS -> R.drawable.org_type_blue_bg;
              case EMPTY -> R.drawable.org_type_free_bg;
              default -> R.drawable.org_type_bg;
           };
         }
         frag.orgTypeText.setBackground(frag.mCtx.getDrawable(drawableId));

         // A missing NCC overview or status is treated as EMPTY for the switch below.
         LicensesInfo.LicenseStatus status = nccOverview != null ? nccOverview.getStatus() : null;
         if (status == null) {
            status = LicensesInfo.LicenseStatus.EMPTY;
         }

         // Unlike licenseSubType, this keeps the raw sub type with NONE as the fallback, so an
         // EMPTY status does not turn it into EMPTY.
         LicensesInfo.LicenseSubType subType = nccOverview != null ? nccOverview.getSubType() : null;
         if (subType == null) {
            subType = LicensesInfo.LicenseSubType.NONE;
         }
         // The button is made visible first, and the EMPTY branch and the privilege check may hide
         // it again.
         frag.actionBtn.setVisibility(View.VISIBLE);
         switch (status) {
            // Activation window and grace period always offer CHECK_DEVICE and DOWNGRADE_BASE,
            // plus any upgrades listed, so onClickBtn always opens the menu. The date shown is the
            // window's or grace period's day count ahead, or today if the count is missing.
            case ACTIVATION_WINDOW:
            case GRACE_PERIOD:
               frag.actionBtn.setText(R.string.actions);
               frag.actionBtn.setBackground(frag.mCtx.getDrawable(R.drawable.button_corner_bg_red));
               frag.actionBtn.setTextColor(frag.mCtx.getColor(R.color.colorBb2700));
               frag.actionMap.put(UpgradeAction.CHECK_DEVICE, true);
               frag.actionMap.put(UpgradeAction.DOWNGRADE_BASE, true);
               if (frag.licenseStatus != null && frag.licenseStatus.getNccAvailableUpgrade() != null && frag.licenseStatus.getNccAvailableUpgrade().contains("PRO")) {
                  frag.actionMap.put(UpgradeAction.UPGRADE_PRO, true);
               }
               if (frag.licenseStatus != null && frag.licenseStatus.getNccAvailableUpgrade() != null && frag.licenseStatus.getNccAvailableUpgrade().contains("PLUS")) {
                  frag.actionMap.put(UpgradeAction.UPGRADE_PLUS, true);
               }
               if (status == LicensesInfo.LicenseStatus.ACTIVATION_WINDOW)
                 frag.licenseStatusMsg.setText(frag.getString(R.string.licenseActivationMsg,
                         formatExpiryDate(nccOverview != null && nccOverview.getActivationWindow() != null ? nccOverview.getActivationWindow() : 0)));
               else
                 frag.licenseStatusMsg.setText(frag.getString(R.string.licenseGracePeriodMsg,
                         formatExpiryDate(nccOverview != null && nccOverview.getGracePeriod() != null ? nccOverview.getGracePeriod() : 0)));
               break;
            // Without a PLUS or PRO upgrade, the button stays hidden and no action is flagged.
            // With either one, it reads "Upgrade now".
            case EMPTY:
               frag.licenseStatusMsg.setText(R.string.upgradeOrgMsg);
               frag.actionBtn.setVisibility(View.GONE);
               if(frag.licenseStatus != null && frag.licenseStatus.getNccAvailableUpgrade() != null && frag.licenseStatus.getNccAvailableUpgrade().contains("PLUS")
                       || frag.licenseStatus != null && frag.licenseStatus.getNccAvailableUpgrade() != null && frag.licenseStatus.getNccAvailableUpgrade().contains("PRO")){
                   frag.actionBtn.setText(R.string.upgradeNow);
                   frag.actionBtn.setVisibility(View.VISIBLE);
                  if (frag.licenseStatus != null && frag.licenseStatus.getNccAvailableUpgrade() != null && frag.licenseStatus.getNccAvailableUpgrade().contains("PRO")) {
                  frag.actionMap.put(UpgradeAction.UPGRADE_PRO, true);}
                  if (frag.licenseStatus != null && frag.licenseStatus.getNccAvailableUpgrade() != null && frag.licenseStatus.getNccAvailableUpgrade().contains("PLUS")){
                  frag.actionMap.put(UpgradeAction.UPGRADE_PLUS, true);}
               }
               break;
            // The message and flags are set only when some devices were counted. "Check devices"
            // becomes "Upgrade now" when PLUS or PRO is available, while CHECK_DEVICE stays
            // flagged.
            case EXPIRED:
               if (devicesCount > 0) {
                  frag.licenseStatusMsg.setText(R.string.licenseExpiredMsg);
                  frag.actionBtn.setText(R.string.checkDevices);
                  frag.actionMap.put(UpgradeAction.CHECK_DEVICE, true);

                  if ((frag.licenseStatus != null && frag.licenseStatus.getNccAvailableUpgrade() != null && frag.licenseStatus.getNccAvailableUpgrade().contains("PLUS"))
                          || (frag.licenseStatus != null && frag.licenseStatus.getNccAvailableUpgrade() != null && frag.licenseStatus.getNccAvailableUpgrade().contains("PRO"))) {
                      if (frag.licenseStatus != null && frag.licenseStatus.getNccAvailableUpgrade() != null && frag.licenseStatus.getNccAvailableUpgrade().contains("PRO")){
                      frag.actionMap.put(UpgradeAction.UPGRADE_PRO, true);}
                      if (frag.licenseStatus != null && frag.licenseStatus.getNccAvailableUpgrade() != null && frag.licenseStatus.getNccAvailableUpgrade().contains("PLUS")){
                      frag.actionMap.put(UpgradeAction.UPGRADE_PLUS, true);}
                    frag.actionBtn.setText(R.string.upgradeNow);
                  }
               }
               break;
            // CHECK_DEVICE is offered unless this is a trial with zero counted devices. Trials
            // count days to the trial end, and PRO or PLUS to the expiry. Both values are treated
            // as epoch milliseconds, and a missing value gives 0 days.
            case NEAR_EXPIRED:
               if ((devicesCount != 0 || subType != LicensesInfo.LicenseSubType.TRIAL)) {
                  frag.actionMap.put(UpgradeAction.CHECK_DEVICE, true);
                  frag.actionBtn.setText(R.string.checkDevices);
               }

               if (subType == LicensesInfo.LicenseSubType.TRIAL) {
                 frag.licenseStatusMsg.setText(frag.getString(R.string.licenseExpiringMsg1, daysUntil(nccOverview != null &&
                   nccOverview.getTrialEndedAt() != null ? nccOverview.getTrialEndedAt() : 0)));
               } else if (subType == LicensesInfo.LicenseSubType.PRO || subType == LicensesInfo.LicenseSubType.PLUS) {
                 frag.licenseStatusMsg.setText(frag.getString(R.string.licenseExpiringMsg2, daysUntil(nccOverview != null &&
                   nccOverview.getExpiredAt() != null ? nccOverview.getExpiredAt() : 0)));
               }
               break;
            default:
               break;
         }

         // Hiding the button does not clear the flags, so licenseActionLayout below can still be
         // shown.
         if (!frag.hasPrivilege) {
             frag.actionBtn.setVisibility(View.GONE);
         }

         // The action layout is shown when at least one flag is true.
         boolean hasAction = false;
         for (UpgradeAction key : frag.actionMap.keySet()) {
            if (Objects.equals(frag.actionMap.get(key), Boolean.TRUE)) {
                hasAction = true;
             }
         }
          frag.licenseActionLayout.setVisibility(hasAction ? View.VISIBLE : View.GONE);

         // HAAS and POSTPAID plans disable purchasing. The raw sub type is checked after the EMPTY
         // adjustment, which never replaces HAAS.
         if (licenseSubType == LicensesInfo.LicenseSubType.HAAS || licenseSubType == LicensesInfo.LicenseSubType.POSTPAID) {
             frag.purchaseEnabled = false;
         }
      }
      // The counts are written even when the overview block was skipped, so they show zeros, or
      // partial sums if a lookup failed.
      frag.deviceCount.setText(frag.getString(R.string.totalDevices, devicesCount));
      frag.validDeviceText.setText(frag.getString(R.string.goodCount, goodLicenseCount));
      frag.expiredDeviceText.setText(frag.getString(R.string.expiredCount, expiredDeviceCount));
      frag.expiringDeviceText.setText(frag.getString(R.string.expiringCount, expiringDevicesCount));

      // An empty NCC level, including the HAAS and postpaid variants, hides the NCC status text
      // and disables purchase. The color is still applied below.
      if (frag.licenseStatus != null && frag.licenseStatus.getLicensesLight() != null && frag.licenseStatus.getLicensesLight().containsKey("NCC")) {
         if (Objects.requireNonNull(frag.licenseStatus.getLicensesLight().get("NCC")).getLevel() == LicenseLight.Level.DEVICE_LICENSE_EMPTY
                 || Objects.requireNonNull(frag.licenseStatus.getLicensesLight().get("NCC")).getLevel() == LicenseLight.Level.DEVICE_LICENSE_EMPTY_WITH_HAAS_ORG) {
             frag.getNccStatus().setVisibility(View.GONE);
            frag.purchaseEnabled = false;
         } else if (Objects.requireNonNull(frag.licenseStatus.getLicensesLight().get("NCC")).getLevel() == LicenseLight.Level.DEVICE_LICENSE_EMPTY_WITH_POSTPAID_ORG) {
            frag.getNccStatus().setVisibility(View.GONE);
            frag.purchaseEnabled = false;
         } else {
             frag.getNccStatus().setVisibility(View.VISIBLE);
         }

         // GREEN shows good, ORANGE shows expiring and RED shows upgrade now. A null color leaves
         // the text as it was.
         LicenseLight.LightColor level = Objects.requireNonNull(frag.licenseStatus.getLicensesLight().get("NCC")).getColor();
         if (level != null) {
            switch (level) {
               case GREEN:
                  frag.getNccStatus().setText(R.string.good);
                  frag.getNccStatus().setTextColor(frag.mCtx.getColor(R.color.color3c9f00));
                  break;
               case ORANGE:
                  frag.getNccStatus().setText(R.string.expiring);
                  frag.getNccStatus().setTextColor(frag.mCtx.getColor(R.color.colorFF6800));
                  break;
               case RED:
                  frag.getNccStatus().setText(R.string.licenseUpgradeNow);
                  frag.getNccStatus().setTextColor(frag.mCtx.getColor(R.color.color93));
                  break;
            }
         }
      }

      // The rows and statusList are rebuilt from scratch. Every light entry is kept, and a null
      // entry is replaced by a blank LicenseLight tagged with its type.
      frag.otherLicenseLayout.removeAllViews();
      frag.statusList.clear();
      Map<String, LicenseLight> newMap = frag.licenseStatus != null ? frag.licenseStatus.getLicensesLight() : null;
      if (newMap != null) {
         Set<String> keys = newMap.keySet();
         for (String licenseType : keys) {
            LicenseLight licenseLight = newMap.get(licenseType);
            if (licenseLight == null) {
               licenseLight = new LicenseLight();
            }
            licenseLight.setLicenseType(licenseType);
            frag.statusList.add(licenseLight);
         }
      }

      // Rows follow the comparator's order. For each non-NCC light, the first catalog entry with
      // the same type is used, and only if its level is not DEVICE_LICENSE_EMPTY.
      Collections.sort(frag.statusList, new PrivilegeUtils.LicenseLightComparator());
      for (int i = 0; i < frag.statusList.size(); i++) {
         if (!Objects.equals(((LicenseLight)frag.statusList.get(i)).getLicenseType(), "NCC")) {
            for (int j = 0; j < frag.licenseCatalogs.size(); j++) {
               if (Objects.equals(frag.licenseCatalogs.get(j).getLicenseType(), ((LicenseLight)frag.statusList.get(i)).getLicenseType())
                       && ((LicenseLight) frag.statusList.get(i)).getLevel() != LicenseLight.Level.DEVICE_LICENSE_EMPTY) {
                  String license = frag.licenseCatalogs.get(j).getAppLicenseName();
                  // An empty or null app license name skips the row. The break still ends the
                  // search at that first matching catalog entry.
                  boolean shouldAddIcon = license == null || license.length() == 0;
                  if (!shouldAddIcon) {
                     LicenseRowView licenseItemView = new LicenseRowView(frag.mCtx, null, frag.getLicenseDisplayName(frag.licenseCatalogs.get(j)), ((LicenseLight)frag.statusList.get(i)).getColor());
                     // The listener gets the catalog index j and the light color for the clicked
                     // row.
                     licenseItemView.setOnClickListener(new LicenseItemClickListener(frag, j, ((LicenseLight)frag.statusList.get(i)).getColor()));
                      frag.otherLicenseLayout.addView(licenseItemView);
                  }
                  break;
               }
            }
         }
      }

      // The "other" label is shown only if at least one row was added.
      frag.otherLabel.setVisibility(frag.otherLicenseLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
      // When purchase is disabled, the button is dimmed to 30% opacity and not clickable.
      if (frag.purchaseEnabled) {
          frag.obdeNiaBtn.setAlpha(1.0f);
          frag.obdeNiaBtn.setClickable(true);
      } else {
          frag.obdeNiaBtn.setAlpha(0.3f);
          frag.obdeNiaBtn.setClickable(false);
      }
      // Purchase state is posted to the bus for other listeners, and then the loading indicator is
      // dismissed.
      EventBusHolder.bus.post(new PurchaseEnabledEvent(frag.purchaseEnabled));
      EventBusHolder.bus.post(new DismissLoadingEvent());
   }

   /**
    * Matches the lower-cased license type. Most known types return a localized full name plus the
    * original type in parentheses, for example "GSP" gives the GSP name followed by " (GSP)".
    * scr_pack and rap return the name alone. A null or unknown type falls back to the catalog's
    * full name and app name.
    */
   public String getLicenseDisplayName(LicenseCatalog licenseCatalogItem) {
      String nameKey;
      String licenseType = licenseCatalogItem.getLicenseType();
      if (licenseType != null) {
         nameKey = licenseType.toLowerCase(Locale.ROOT);

      } else {
         nameKey = null;
      }
      if (nameKey != null) {
         switch (nameKey) {
            case "cnpp" -> {
               String string = getString(R.string.cnpFullLicenseName);
               return string + " (" + licenseCatalogItem.getLicenseType() + ")";
            }
            case "nbdd" -> {
               String string = getString(R.string.nbddFullLicenseName);
               return string + " (" + licenseCatalogItem.getLicenseType() + ")";
            }
            case "gsp" -> {
               String string = getString(R.string.gspFullLicenseName);
               return string + " (" + licenseCatalogItem.getLicenseType() + ")";
            }
            case "nss" -> {
               String string = getString(R.string.nssFullLicenseName);
               return string + " (" + licenseCatalogItem.getLicenseType() + ")";
            }
            case "cnp" -> {
               return getString(R.string.cnpFullLicenseName) + " (" + licenseCatalogItem.getLicenseType() + ")";
            }
            case "scr_pack" -> {
               return getString(R.string.scrFullLicenseName);
            }
            case "rap" -> {
               return getString(R.string.rapFullLicenseName);
            }
            case "utm" -> {
               String string2 = getString(R.string.utmFullLicenseName);
               return string2 + " (" + licenseCatalogItem.getLicenseType() + ")";
            }
         }
      }
      return licenseCatalogItem.getAppLicenseFullName() + " (" + licenseCatalogItem.getAppLicenseName() + ")";
   }

   /**
    * Uses the same type and level matching as the license rows, but also includes NCC under its
    * own name. The result is used by the inventory and purchase screens. It throws if a matched
    * light has a null color.
    */
   public ArrayList buildStatusList() {
      ArrayList result = new ArrayList<LicenseStatusListViewData>();
      for (int i = 0; i < statusList.size(); i++) {
         for (int j = 0; j < licenseCatalogs.size(); j++) {
            if (Objects.equals(((LicenseCatalog)licenseCatalogs.get(j)).getLicenseType(), ((LicenseLight)statusList.get(i)).getLicenseType())
                    && ((LicenseLight) statusList.get(i)).getLevel() != LicenseLight.Level.DEVICE_LICENSE_EMPTY) {
               String license = licenseCatalogs.get(j).getAppLicenseName();
               boolean shouldAddStatus = license == null || license.length() == 0;
               if (!shouldAddStatus) {
                   String licenseName;
                  if (Objects.equals(((LicenseLight)statusList.get(i)).getLicenseType(), "NCC")) {
                      licenseName = getString(R.string.nccLicense);
                  } else {
                      licenseName = getLicenseDisplayName(licenseCatalogs.get(j));
                  }

                  LicenseLight.LightColor status = Objects.requireNonNull(((LicenseLight)statusList.get(i)).getColor());

                  result.add(new LicenseStatusListViewData(licenseName, status));
               }
               break;
            }
         }
      }
      return result;
   }

   /**
    * Rounds the remaining time up to whole days, so 36 hours ahead gives 2. A time now or in the
    * past gives 0, and the divisor of 86,400,000 fits in an int.
    */
   public static int daysUntil(long expiry) {
      Date now = Calendar.getInstance().getTime();
      long diffMill = expiry - now.getTime();
      int result = 0;
      if (diffMill > 0) {
         result = (int) Math.ceil((double)diffMill/(1000*60*60*24));
      }
      return result;
   }

   public Button getActionBtn() {
      return this.actionBtn;
   }

   public TextView getLicenseStatusMsg() {
      return this.licenseStatusMsg;
   }

   /**
    * updateLicenseUi reads the NCC status view through this getter.
    */
   public TextView getNccStatus() {
      return this.nccStatus;
   }
}
