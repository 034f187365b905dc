/*
 * A collapsed bottom sheet offering four license actions, whose buttons are shown or hidden
 * according to the map passed in. show() binds the views, registers on the shared event bus and
 * sets every label. Then, for each map key, it shows the matching button or hides it together with
 * its divider line. A click posts the matching event on the bus and closes the sheet. dismiss()
 * unbinds and unregisters, so a show must come before any dismiss.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.LicensesFrag;
import com.telvetor.nebula.R;

import java.util.Map;
import java.util.Set;

import app.nebula.callbacks.CheckDeviceEvent;
import app.nebula.callbacks.DowngradeBaseEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.UpgradePlusEvent;
import app.nebula.callbacks.UpgradeProEvent;

import kotlin.jvm.internal.Intrinsics;
public final class LicenseActionsMenuDlg extends BottomSheetDialog {

    /**
     * The layout ids don't match these roles: criTextView is check devices, highTextView is
     * downgrade to Base, mediumTextView is upgrade to Plus and lowTextView is upgrade to Pro.
     */
    @BindView(R.id.criTextView)
    public TextView checkDevices;
    @BindView(R.id.highTextView)
    public TextView downgradeBase;
    /**
     * line1, line2 and line3 are hidden together with the Pro, Plus and Base buttons respectively;
     * check devices has no line of its own.
     */
    @BindView(R.id.line1)
    public TextView line1;
    @BindView(R.id.line2)
    public TextView line2;
    @BindView(R.id.line3)
    public TextView line3;
    /**
     * Only Boolean.TRUE shows an action's button, while FALSE or a null value hides it. An action
     * missing from the map leaves its views as the layout set them.
     */
    public final Map<LicensesFrag.UpgradeAction, Boolean> actionMenus;
    public Unbinder unbinder;
    @BindView(R.id.mediumTextView)
    public TextView upgradePlus;
    @BindView(R.id.lowTextView)
    public TextView upgradePro;
    @BindView(R.id.title)
    public TextView title;

    /**
     * The map is required, and a null map fails the Kotlin parameter check under the name
     * actionMenuList.
     */
    public LicenseActionsMenuDlg(Context context, Map<LicensesFrag.UpgradeAction, Boolean> map) {
        super(context, R.style.AppBottomSheetDialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(map, "actionMenuList");
        this.actionMenus = map;
    }

    @OnClick
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The posted event depends only on the clicked view's id, with one event per button id.
        switch (view.getId()) {
            case R.id.criTextView:
                EventBusHolder.bus.post(new CheckDeviceEvent());
                break;
            case R.id.highTextView:
                EventBusHolder.bus.post(new DowngradeBaseEvent());
                break;
            case R.id.lowTextView:
                EventBusHolder.bus.post(new UpgradeProEvent());
                break;
            case R.id.mediumTextView:
                EventBusHolder.bus.post(new UpgradePlusEvent());
                break;
        }
        // Every click dismisses, including one from an id not matched above, which posts nothing.
        dismiss();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        Unbinder currentUnbinder = this.unbinder;
        if (currentUnbinder != null) {
            currentUnbinder.unbind();
            EventBusHolder.bus.unregister(this);
        } else {
            // Reached when dismiss() runs before any show() has created the Unbinder.
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_eits_priority);
        // State 4 is BottomSheetBehavior's collapsed state, so the sheet opens at its peek height
        // rather than fully expanded.
        getBehavior().setState(4);
        // Cancelling by back press or an outside touch also ends in dismiss(), so the binding and
        // bus registration are released on that path too.
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the window takes the full screen width and height.
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void show() {
        super.show();
        // Binding comes after super.show() because showing creates the dialog and inflates
        // dialog_eits_priority; before that, the required lookups would throw.
        Unbinder newUnbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(newUnbinder, "bind(this)");
        this.unbinder = newUnbinder;
        // Undone by the unregister in dismiss(), so each show is paired with exactly one teardown.
        EventBusHolder.bus.register(this);
        TextView titleView = this.title;
        if (titleView != null) {
            // The labels are set in code, so the layout's own texts are replaced each time the
            // sheet is shown.
            titleView.setText(R.string.actionBtnTitle);
            TextView upgradeProView = this.upgradePro;
            if (upgradeProView != null) {
                upgradeProView.setText(R.string.upgradePro);
                TextView upgradePlusView = this.upgradePlus;
                if (upgradePlusView != null) {
                    upgradePlusView.setText(R.string.upgradePlus);
                    TextView downgradeBaseView = this.downgradeBase;
                    if (downgradeBaseView != null) {
                        downgradeBaseView.setText(R.string.downgradeBase);
                        TextView checkDevicesView = this.checkDevices;
                        if (checkDevicesView != null) {
                            checkDevicesView.setText(R.string.checkDevices);
                            // The result doesn't depend on the map's iteration order, since each
                            // key touches only its own button and line. Example:
                            // {UPGRADE_PRO=true, DOWNGRADE_BASE=false} shows upgradePro and hides
                            // downgradeBase and line3, leaving upgradePlus, line2 and checkDevices
                            // as laid out.
                            Set<LicensesFrag.UpgradeAction> keySet = this.actionMenus.keySet();
                            for (LicensesFrag.UpgradeAction action : keySet) {
                                switch (action) {
                                    case UPGRADE_PRO:
                                        Boolean proShown = this.actionMenus.get(action);
                                        // areEqual accepts a null value, so a key mapped to null
                                        // takes the hiding branch.
                                        if (Intrinsics.areEqual(proShown, Boolean.TRUE)) {
                                            TextView button = this.upgradePro;
                                            if (button != null) {
                                                button.setVisibility(0);
                                                // This break leaves the switch, not the for loop, so
                                                // the next key is still processed. Every branch ends
                                                // in break or throw, so no case falls into the next.
                                                break;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("upgradePro");
                                                throw null;
                                            }
                                        } else {
                                            TextView line = this.line1;
                                            if (line != null) {
                                                // 8 is View.GONE, so the hidden line and button take
                                                // no space in the sheet.
                                                line.setVisibility(8);
                                                TextView button = this.upgradePro;
                                                if (button != null) {
                                                    button.setVisibility(8);
                                                    break;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("upgradePro");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("line1");
                                                throw null;
                                            }
                                        }
                                    case UPGRADE_PLUS:
                                        Boolean plusShown = this.actionMenus.get(action);
                                        if (Intrinsics.areEqual(plusShown, Boolean.TRUE)) {
                                            TextView button = this.upgradePlus;
                                            if (button != null) {
                                                button.setVisibility(0);
                                                break;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("upgradePlus");
                                                throw null;
                                            }
                                        } else {
                                            // Same pattern as Pro, with line2 paired to the Plus
                                            // button.
                                            TextView line = this.line2;
                                            if (line != null) {
                                                line.setVisibility(8);
                                                TextView button = this.upgradePlus;
                                                if (button != null) {
                                                    button.setVisibility(8);
                                                    break;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("upgradePlus");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("line2");
                                                throw null;
                                            }
                                        }
                                    case DOWNGRADE_BASE:
                                        Boolean baseShown = this.actionMenus.get(action);
                                        if (Intrinsics.areEqual(baseShown, Boolean.TRUE)) {
                                            TextView button = this.downgradeBase;
                                            if (button != null) {
                                                button.setVisibility(0);
                                                break;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("downgradeBase");
                                                throw null;
                                            }
                                        } else {
                                            // line3 is paired with the Base button.
                                            TextView line = this.line3;
                                            if (line != null) {
                                                line.setVisibility(8);
                                                TextView button = this.downgradeBase;
                                                if (button != null) {
                                                    button.setVisibility(8);
                                                    break;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("downgradeBase");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("line3");
                                                throw null;
                                            }
                                        }
                                    case CHECK_DEVICE:
                                        Boolean checkShown = this.actionMenus.get(action);
                                        if (Intrinsics.areEqual(checkShown, Boolean.TRUE)) {
                                            TextView button = this.checkDevices;
                                            if (button != null) {
                                                button.setVisibility(0);
                                                break;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("checkDevices");
                                                throw null;
                                            }
                                        } else {
                                            // Hiding check devices leaves every divider line as it
                                            // was.
                                            TextView button = this.checkDevices;
                                            if (button != null) {
                                                button.setVisibility(8);
                                                break;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("checkDevices");
                                                throw null;
                                            }
                                        }
                                }
                            }
                            // Normal exit once all keys are handled. The throws below run only
                            // when a label view is unbound, naming the first null in the order
                            // title, upgradePro, upgradePlus, downgradeBase, checkDevices.
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("checkDevices");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("downgradeBase");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("upgradePlus");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("upgradePro");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        throw null;
    }
}
