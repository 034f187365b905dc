/*
 * Asks the user to confirm a permission change and, when confirmed, opens an AccessPermissionDlg
 * carrying the selected and original permissions. show turns the shared layout into a text-only
 * dialog by hiding the image, binds the views and registers on the bus, and dismiss undoes both;
 * since the dialog is not cancelable, its buttons are the only path to dismiss.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.AdminsAddFrag;
import com.telvetor.nebula.R;

import app.nebula.callbacks.EventBusHolder;

/**
 * A custom {@link Dialog} asking the user to confirm a permission change before the
 * {@link AccessPermissionDlg} is shown.
 */
public final class ChangePermissionConfirmDlg extends Dialog {
    public final Context context;
    /**
     * Passed on unchanged to AccessPermissionDlg; this class never reassigns it.
     */
    public AdminsAddFrag.PermissionChange selectedPermission;
    public final String originalPermission;
    public Unbinder unbinder;

    @BindView(R.id.titleText)
    public TextView titleText;
    @BindView(R.id.content)
    public TextView contentText;
    @BindView(R.id.disableBtn)
    public TextView disableBtn;
    @BindView(R.id.skipBtn)
    public TextView skipBtn;
    @BindView(R.id.image)
    public ImageView image;

    /**
     * Constructor for {@link ChangePermissionConfirmDlg}.
     *
     * @param mCtx The context for displaying the dialog.
     * @param selectedPermission The permission user selected.
     * @param originalPermission The original permission.
     */
    public ChangePermissionConfirmDlg(final Context mCtx,
                                      final AdminsAddFrag.PermissionChange selectedPermission,
                                      final String originalPermission) {
        super(mCtx, R.style.loadingStyle);
        this.context = mCtx;
        this.selectedPermission = selectedPermission;
        this.originalPermission = originalPermission;
    }

    @Override
    public void dismiss() {
        super.dismiss();

        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick({R.id.disableBtn, R.id.skipBtn})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.disableBtn:
                // The permission dialog is opened first and this one is then closed by the
                // fall-through into the skipBtn case; skipBtn alone just closes it.
                new AccessPermissionDlg(context, selectedPermission, originalPermission).show();
                // The break is intentionally omitted.
            case R.id.skipBtn:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        setCancelable(false);
    }

    @Override
    public void show() {
        // Binding waits for super.show(), which runs onCreate and sets the layout on the first
        // show.
        super.show();

        unbinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);

        titleText.setText(R.string.changePermissionTitle);
        // GONE rather than INVISIBLE removes the image from the layout, so only the title, text
        // and buttons take space.
        image.setVisibility(View.GONE);
        contentText.setText(R.string.changePermissionContent);
        disableBtn.setText(R.string.continueStr);
        disableBtn.setTextColor(getContext().getColor(R.color.colorBb2700));
        skipBtn.setText(R.string.cancel);
    }
}
