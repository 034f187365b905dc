/*
 * Fills in LicenseConfirmFrag's license views when run, or reports the assignment outcome. When
 * isSuccess is true, it shows the device's current license in the original status view, then the
 * assigned license with its projected expiry in the new status view, and sets the arrow and
 * dimming from which of the two views end up visible. The original block leaves its expiry in
 * expiry_dt, and the new block adds the service period to that value, so the two blocks must run
 * in this order. When isSuccess is false, it shows a success dialog if the error list is empty,
 * and otherwise posts a message built from the first error.
 */
package app.nebula.callbacks;

import android.view.View;

import text.StringUtils;
import com.telvetor.nebula.LicenseConfirmFrag;
import com.telvetor.nebula.dialog.LicenseSuccessfullyDlg;
import com.telvetor.nebula.model.LicenseGroupsBean;
import com.telvetor.nebula.model.LicensesDetail;
import com.telvetor.nebula.model.LicensesInfo;

import java.util.Date;
import java.util.List;

/**
 * LicenseConfirmRunnable
 *
 * Purpose:
 *  Updates LicenseConfirmFrag with license results.
 *
 * Core Logic:
 *  - If isSuccess:
 *      - Update the device's current license status view (name, expiry date, status).
 *      - Update the new license status view (name, expiry extended by the service period).
 *      - Dim the current status and show the arrow when both statuses are visible.
 *
 *  - Otherwise:
 *      - Without errors: post DefaultFlag and show LicenseSuccessfullyDlg.
 *      - With errors: post a RequestMessage with the localized error or the raw error code.
 */
public final class LicenseConfirmRunnable implements Runnable {

    /**
     * Picks the branch in run(): true updates the status views, false handles the assignment
     * result.
     */
    public final boolean isSuccess;
    /**
     * Only its first element is read, and only when isSuccess is true.
     */
    public final List<LicensesDetail> detailList;
    /**
     * Null and empty are treated alike and mean the assignment produced no errors.
     */
    public final List<LicensesDetail> errorList;
    public final LicenseConfirmFrag frag;

    /**
     * Constructor
     *
     * @param isSuccess     Whether the license status views are to be updated.
     * @param detailList    List of license detail objects (for success case).
     * @param frag          Reference to the host fragment.
     * @param errorList     List of error detail objects (for failure case).
     */
    public LicenseConfirmRunnable(boolean isSuccess,
                                  List<LicensesDetail> detailList,
                                  LicenseConfirmFrag frag,
                                  List<LicensesDetail> errorList) {
        this.isSuccess = isSuccess;
        this.detailList = detailList;
        this.frag = frag;
        this.errorList = errorList;
    }

    @Override
    public final void run() {
        if (isSuccess) {
            // An empty detail list falls back to the license already held by the fragment.
            LicensesDetail assignLicense = (detailList.size() > 0)
                    ? detailList.get(0)
                    : frag.assignLicense;

            // --- ORIGINAL STATUS BLOCK ---
            long expiry_dt = new Date().getTime();
            // Stays 0 unless the new license is neither LLL nor ACSL3, so those two types get a
            // zero expiry time.
            long new_expiry_dt = 0L;
            boolean has_expiry;

            // The original view is shown only when the stored license has an expiry later than the
            // current time, so a license with no expiry or an expired one hides it.
            if (frag.deviceLicenseInfo.getLicenseInfo() != null &&
                    frag.deviceLicenseInfo.getLicenseInfo().getExpiredAt() != null) {

                if (frag.deviceLicenseInfo.getLicenseInfo().getExpiredAt() > expiry_dt) {

                    frag.getOriginalStatusLayout().setVisibility(View.VISIBLE);

                    String status_str = frag.findLicenseStatus(
                            ((frag.deviceLicenseInfo.getLicenseInfo() != null) ? frag.deviceLicenseInfo.getLicenseInfo().getLicenseType() : null),
                            ((frag.deviceLicenseInfo.getLicenseInfo() != null) ? frag.deviceLicenseInfo.getLicenseInfo().getLicenseSubType() : null));

                    // An empty status name falls back to the license description, or to "" when
                    // there is none.
                    if (status_str.length() == 0) {
                        status_str = (frag.deviceLicenseInfo.getLicenseInfo() != null &&
                                frag.deviceLicenseInfo.getLicenseInfo().getDescription() != null)
                                ? frag.deviceLicenseInfo.getLicenseInfo().getDescription() : "";
                    }

                    frag.licenseNameText.setText(status_str);

                    has_expiry = (frag.deviceLicenseInfo.getLicenseInfo() != null &&
                            frag.deviceLicenseInfo.getLicenseInfo().getExpiredAt() != null);

                    // From here on expiry_dt holds the stored expiry, which the new license block
                    // builds on.
                    expiry_dt = (frag.deviceLicenseInfo.getLicenseInfo() != null &&
                            frag.deviceLicenseInfo.getLicenseInfo().getExpiredAt() != null)
                            ? frag.deviceLicenseInfo.getLicenseInfo().getExpiredAt()
                            : new Date().getTime();

                    // Writes the ACSL3 subtype back onto the fragment's stored license info, so
                    // later subtype checks see ACSL3.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(frag.deviceLicenseInfo.getLicenseInfo() != null
                            ? frag.deviceLicenseInfo.getLicenseInfo().getLicenseType() : null, "ACSL3")) {
                        if (frag.deviceLicenseInfo.getLicenseInfo() != null) {
                            frag.deviceLicenseInfo.getLicenseInfo().setLicenseSubType(LicensesInfo.LicenseSubType.ACSL3);
                        }
                    }
                    // LLL and ACSL3 licenses are passed with a zero expiry time
                    if ((frag.deviceLicenseInfo.getLicenseInfo() != null
                            ? frag.deviceLicenseInfo.getLicenseInfo().getLicenseSubType() : null) == LicensesInfo.LicenseSubType.LLL ||
                            kotlin.jvm.internal.Intrinsics.areEqual(frag.deviceLicenseInfo.getLicenseInfo() != null
                                    ? frag.deviceLicenseInfo.getLicenseInfo().getLicenseType() : null, "ACSL3")) {
                        // has_expiry is forced to true even though the expiry time becomes 0.
                        has_expiry = true;
                        expiry_dt = 0L;
                    }

                    LicensesInfo.LicenseSubType type = (frag.deviceLicenseInfo.getLicenseInfo() != null)
                            ? frag.deviceLicenseInfo.getLicenseInfo().getLicenseSubType() : null;

                    LicensesInfo.LicenseStatus license_status = (frag.deviceLicenseInfo.getLicenseInfo() != null &&
                            frag.deviceLicenseInfo.getLicenseInfo().getStatus() != null)
                            ? frag.deviceLicenseInfo.getLicenseInfo().getStatus()
                            : LicensesInfo.LicenseStatus.EMPTY;

                    // Passes the original expiry text view, so this call updates the current
                    // license row.
                    frag.updateStatusView(type, license_status,
                            frag.expiredDateText, expiry_dt, has_expiry);

                } else {
                    // Reached when the stored expiry is not later than the current time.
                    frag.getOriginalStatusLayout().setVisibility(View.GONE);
                }
            } else {
                // Reached when there is no license info or it has no expiry.
                frag.getOriginalStatusLayout().setVisibility(View.GONE);
            }

            // --- NEW LICENSE BLOCK ---
            if (assignLicense.getLicenseGroups() != null && !assignLicense.getLicenseGroups().isEmpty()) {

                // Every value in the new block comes from the first license group only.
                has_expiry = (((LicenseGroupsBean) CallbackHelper.getLicenseGroup(assignLicense, 0)).getExpiredAt() != null);

                String status_str = frag.findLicenseStatus(
                        ((LicenseGroupsBean) CallbackHelper.getLicenseGroup(assignLicense, 0)).getLicenseType(),
                        ((LicenseGroupsBean) CallbackHelper.getLicenseGroup(assignLicense, 0)).getLicenseSubtype());

                if (status_str.length() == 0) {
                    status_str = ((LicenseGroupsBean) CallbackHelper.getLicenseGroup(assignLicense, 0)).getDescription();
                    if (status_str == null) {
                        status_str = "";
                    }
                }

                // Uses the same fallback as the original block: status name, then description,
                // then "".
                frag.newLicenseNameText.setText(status_str);

                // Expired licenses are extended from the current time
                if ((frag.deviceLicenseInfo.getLicenseInfo() != null
                        ? frag.deviceLicenseInfo.getLicenseInfo().getStatus() : null) == LicensesInfo.LicenseStatus.EXPIRED ||
                        (frag.deviceLicenseInfo.getLicenseInfo() != null
                                ? frag.deviceLicenseInfo.getLicenseInfo().getStatus() : null) == LicensesInfo.LicenseStatus.GRACE_PERIOD) {

                    // For expired or grace-period licenses the extension starts now. Otherwise
                    // expiry_dt keeps what the original block left: the stored expiry, 0 for LLL
                    // or ACSL3, or the time taken at the start when the block was hidden.
                    expiry_dt = new Date().getTime();
                }

                if (((LicenseGroupsBean) CallbackHelper.getLicenseGroup(assignLicense, 0)).getExpiredAt() != null &&
                        ((LicenseGroupsBean) CallbackHelper.getLicenseGroup(assignLicense, 0)).getServicePeriod() != null) {

                    // Converts days to milliseconds. The 24L makes the product a long, so 30 days
                    // gives 2,592,000,000 ms, which is above the int maximum of 2,147,483,647.
                    expiry_dt += ((LicenseGroupsBean) CallbackHelper.getLicenseGroup(assignLicense, 0)).getServicePeriod().intValue() *
                            24L * 60 * 60 * 1000;
                }

                // Writes the ACSL3 subtype onto the group, so the subtype check below and
                // updateStatusView both see ACSL3.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((LicenseGroupsBean) CallbackHelper.getLicenseGroup(assignLicense, 0)).getLicenseType(), "ACSL3")) {
                    ((LicenseGroupsBean) CallbackHelper.getLicenseGroup(assignLicense, 0)).setLicenseSubtype(LicensesInfo.LicenseSubType.ACSL3);
                    has_expiry = true;
                }
                if (((LicenseGroupsBean) CallbackHelper.getLicenseGroup(assignLicense, 0)).getLicenseSubtype() != LicensesInfo.LicenseSubType.LLL &&
                        !kotlin.jvm.internal.Intrinsics.areEqual(((LicenseGroupsBean) CallbackHelper.getLicenseGroup(assignLicense, 0)).getLicenseType(), "ACSL3")) {
                    // Only these types show the extended expiry; the others keep new_expiry_dt at
                    // 0.
                    new_expiry_dt = expiry_dt;
                }

                // The new license row always shows a VALID status.
                LicensesInfo.LicenseStatus license_status = LicensesInfo.LicenseStatus.VALID;

                frag.updateStatusView(((LicenseGroupsBean) CallbackHelper.getLicenseGroup(assignLicense, 0)).getLicenseSubtype(),
                        license_status, frag.newExpiredDateText, new_expiry_dt, has_expiry);

            } else {
                // Hidden when the assigned license has no groups.
                frag.newStatusLayout.setVisibility(View.GONE);
            }

            // --- ARROW VISIBILITY ---
            if (frag.getOriginalStatusLayout().getVisibility() == View.VISIBLE &&
                    frag.newStatusLayout.getVisibility() == View.VISIBLE) {

                // Both rows are visible, so the current license is dimmed and the arrow shows the
                // change to the new one.
                frag.getOriginalStatusLayout().setAlpha(0.3f);
                frag.arrowIcon.setVisibility(View.VISIBLE);
            } else {
                if (frag.getOriginalStatusLayout().getVisibility() == View.VISIBLE) {
                    // Restores full opacity, since an earlier run may have left the row dimmed.
                    frag.getOriginalStatusLayout().setAlpha(1f);
                }
                frag.arrowIcon.setVisibility(View.GONE);
            }

            StringUtils.notifyBus(EventBusHolder.bus);

        } else {
            // Error handling
            if (errorList == null || errorList.isEmpty()) {
                // No errors, so the assignment counts as successful.
                EventBusHolder.bus.post(new DefaultFlag(true));
                new LicenseSuccessfullyDlg(frag.mCtx, "Assign").show();
            } else {
                LicensesDetail licensesDetail = errorList.get(0);

                // Used as the lookup key when the first error is null or has no message.
                String error_msg = "Error";
                if (licensesDetail != null && licensesDetail.getErrMsg() != null
                        && !licensesDetail.getErrMsg().isEmpty()) {
                    error_msg = licensesDetail.getErrMsg();
                }

                try {
                    // Reflection treats the message as the name of a static field in StringIds and
                    // reads that field's int as a string resource id. If the field is missing, the
                    // catch posts the raw message instead, or "" when it is null.
                    EventBusHolder.bus.post(new RequestMessage(
                            frag.getString(StringIds.class.getField(error_msg).getInt(null)),
                            frag.tag));
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBusHolder.bus.post(new RequestMessage(
                            (licensesDetail != null && licensesDetail.getErrMsg() != null)
                                    ? licensesDetail.getErrMsg() : "",
                            frag.tag));
                }
                // Runs after the error message is posted, whichever message was used.
                StringUtils.notifyBus(EventBusHolder.bus);
            }
        }
    }
}
