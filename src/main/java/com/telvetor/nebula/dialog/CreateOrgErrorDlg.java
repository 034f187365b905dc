/*
 * A non-cancelable error dialog on the shared common layout, reporting that an organization could
 * not be created. secondError chooses which of two messages it shows. show binds the views,
 * registers on the event bus and fills in the title, message, image and an OK button, while hiding
 * the skip button and divider. The OK button dismisses the dialog, which unbinds the views and
 * unregisters from the bus. The skip button is still wired to onClickBtn, but it is hidden and
 * ignored there.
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

import com.telvetor.nebula.R;

import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;
public final class CreateOrgErrorDlg extends Dialog {

    /**
     * unboundView. <br/>
     */
    public Unbinder unbinder;

    /**
     * titleText. <br/>
     */
    @BindView(R.id.titleText)
    public TextView titleText;
    /**
     * contentText. <br/>
     */
    @BindView(R.id.content)
    public TextView contentText;
    /**
     * image. <br/>
     */
    @BindView(R.id.image)
    public ImageView image;
    /**
     * disableBtn. <br/>
     */
    @BindView(R.id.disableBtn)
    public TextView disableBtn;
    /**
     * skipBtn. <br/>
     */
    @BindView(R.id.skipBtn)
    public TextView skipBtn;
    /**
     * divider. <br/>
     */
    @BindView(R.id.divider)
    public TextView divider;
    /**
     * context. <br/>
     */
    public final Context context;

    /**
     * When true the content shows unableCreateOrgError2, otherwise unableCreateOrgError1.
     */
    public final boolean secondError;

    public CreateOrgErrorDlg(Context mCtx, boolean secondError) {
        super(mCtx, R.style.loadingStyle);
        Intrinsics.checkNotNullParameter(mCtx, "mCtx");
        this.context = mCtx;
        this.secondError = secondError;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
         //unbind.
        Unbinder unBinder = this.unbinder;
        // Dismiss before show fails here with an exception naming unBinder, and the throw after it
        // is never reached. unbinder is not cleared after unbinding, so a second dismiss reaches
        // unbind again and the binding throws.
        if(unBinder == null){
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
        unBinder.unbind();
        EventBusHolder.bus.unregister(this);

    }

    @OnClick({R.id.disableBtn, R.id.skipBtn})
    public final void onClickBtn(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the disable button acts; a skip tap does nothing.
        if(view.getId() == R.id.disableBtn){
            dismiss();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the common dialog layout; show supplies all the text and the image.
        setContentView(R.layout.dialog_common);
        // Back presses and outside taps cannot close it; only the OK button does.
        setCancelable(false);
    }

    @Override
    public final void show() {
        super.show();
        //bind dialog view
        Unbinder bind = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(this)");
        this.unbinder = bind;
        EventBusHolder.bus.register(this);

        // Runs after binding, which is why the view fields are already non-null here.
        titleText.setText(this.context.getString(R.string.unableCreateOrg));
        // Example: secondError true shows unableCreateOrgError2 under the unableCreateOrg title.
        if (this.secondError) {
            contentText.setText(R.string.unableCreateOrgError2);
        } else {
            contentText.setText(R.string.unableCreateOrgError1);
        }
        image.setImageDrawable(context.getDrawable(R.drawable.img_unable_to_create_org));
        disableBtn.setText(R.string.ok);
        skipBtn.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);

    }
}
