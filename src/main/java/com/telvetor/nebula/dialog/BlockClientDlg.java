package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import java.util.Objects;

import com.squareup.otto.Subscribe;

import app.nebula.callbacks.BooleanFlagHolder;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.StringValueHolder;

/**
 * A custom {@link Dialog} designed to be shown on the screen just before user is about to block a
 * client or application.
 */
public final class  BlockClientDlg extends Dialog {

    /**
     * Used for the title and content strings, the drawable and the text color in show().
     */
    public final Context context;
    public final String clientName;

    // Whether an application rather than a client is blocked.
    public final boolean isApplication;

    // Selects the blockApplication texts over the blockApplicationScr texts.
    public final boolean isFullBlock;

    // Fragment name delivered through getNowName.
    public String sourceName;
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

    /** A client, as ClientDetailFrag and ClientListFrag open it (isFullBlock is unused then). */
    public BlockClientDlg(final Context mCtx, final String clientName) {
        this(mCtx, clientName, false, false);
    }

    /**
     * Constructor for {@link BlockClientDlg}.
     *
     * @param mCtx The context for displaying the dialog.
     * @param clientName The name of the client to block.
     * @param isApplication Whether an application rather than a client is blocked.
     * @param isFullBlock Whether the blockApplication texts are used instead of the
     *                    blockApplicationScr ones.
     */
    public BlockClientDlg(final Context mCtx, final String clientName,
                          final boolean isApplication, final boolean isFullBlock) {
        super(mCtx, R.style.loadingStyle);
        this.context = mCtx;
        this.clientName = clientName;
        this.isApplication = isApplication;
        this.isFullBlock = isFullBlock;

        // Starts empty so that a block confirmed before any name event arrives posts a false flag.
        this.sourceName = "";
    }

    /**
     * Bindings and the bus registration exist only after show(), so dismissing a dialog that was
     * never shown would hit a null unbinder.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        // unbind() throws if called twice, so this dialog must be dismissed at most once per
        // show().
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    /**
     * Receives the fragment name from the event bus while the dialog is registered, between show()
     * and dismiss().
     */
    @Subscribe
    public void getNowName(final StringValueHolder event) {
        this.sourceName = event.value;
    }

    /**
     * Both buttons close the dialog; only the block button posts a flag first.
     */
    @OnClick({R.id.disableBtn, R.id.skipBtn})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.disableBtn:
                if (TextUtils.isEmpty(sourceName)) {
                    // The flag is true only when the source name is exactly "ClientsFrag"; an
                    // empty, null or other name gives false.
                    EventBusHolder.bus.post(new BooleanFlagHolder(false));
                } else {
                    if (Objects.equals(sourceName, "ClientsFrag")) {
                        EventBusHolder.bus.post(new BooleanFlagHolder(true));
                    } else {
                        EventBusHolder.bus.post(new BooleanFlagHolder(false));
                    }
                }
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
        // The dialog closes only through its two buttons, so every close runs dismiss() and its
        // cleanup.
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();

        // Views are bound after super.show(), once the content view is inflated; the texts below
        // need these bindings.
        unbinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);

        // An application gets one of two text pairs chosen by isFullBlock; a client always gets
        // the blockTitle texts and isFullBlock is ignored.
        if (isApplication) {
            if (isFullBlock) {
                titleText.setText(context.getString(R.string.blockApplicationTitle, clientName));
                contentText.setText(R.string.blockApplicationContent);
            } else {
                titleText.setText(context.getString(R.string.blockApplicationScrTitle, clientName));
                contentText.setText(R.string.blockApplicationScrContent);
            }
        } else {
            titleText.setText(context.getString(R.string.blockTitle, clientName));
            contentText.setText(R.string.blockContent);
        }

        image.setImageDrawable(context.getDrawable(R.drawable.block_client_img));
        disableBtn.setText(R.string.block);
        disableBtn.setTextColor(context.getColor(R.color.colorBb2700));
        skipBtn.setText(R.string.cancel);
    }
}
