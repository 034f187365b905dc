/*
 * Warns that an organization is blocked, revealing one or both reason lines depending on the
 * BlockStatus given to the constructor. The layout is set in onCreate. show() first lets
 * super.show() build it, then binds views through ButterKnife, registers on the shared event bus
 * and makes the matching views visible. The one button dismisses. dismiss() unbinds and
 * unregisters, so show() must run before dismiss(), and dismiss() only once per show.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;
public final class OrgBlockedWarningDlg extends Dialog {
    
    @BindView(R.id.description2)
    public TextView description2;
    @BindView(R.id.description1)
    public TextView description1;
    @BindView(R.id.icon2)
    public TextView icon2;
    @BindView(R.id.icon1)
    public TextView icon1;
    public final BlockStatus blockStatus;
    public Unbinder unbinder;
    
    public OrgBlockedWarningDlg(Context mCtx, BlockStatus blockStatus) {
        super(mCtx, R.style.loadingStyle);
        Intrinsics.checkNotNullParameter(mCtx, "mCtx");
        Intrinsics.checkNotNullParameter(blockStatus, "blockStatus");
        this.blockStatus = blockStatus;
    }
    
    
    /**
     * Throws UninitializedPropertyAccessException before show() binds the views or after dismiss()
     * unbinds them.
     */
    public final TextView getDescription2() {
        TextView description2 = this.description2;
        if (description2 != null) {
            return description2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("description2");
            throw null;
        }
    }
    
    
    @Override
    public final void dismiss() {
        super.dismiss();
        
        // Null means show() never ran, and the intrinsic throws. A second dismiss reaches unbind()
        // again, which throws IllegalStateException.
        Unbinder unbinder = this.unbinder;
        if (unbinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        } else {
            unbinder.unbind();
            EventBusHolder.bus.unregister(this);
        }
    }
    
    @OnClick
    public final void onClickBtn(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        dismiss();
    }
    
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_org_block_warning);
        this.setCancelable(false);
    }
    
    @Override
    public final void show() {
        super.show();
        // Binding after super.show() is needed because show runs onCreate, which sets the layout
        // being searched.
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        this.unbinder = unbinder;
        
        EventBusHolder.bus.register(this);
        
        // The switch only sets views visible and never hides them. IP_BLOCK shows description1,
        // TW0_FA_BLOCK shows description2, and ALL shows both icons and both descriptions. With no
        // default branch, a constant missing here would leave the layout as it is.
        switch (blockStatus) {
            
            case IP_BLOCK:
                TextView description1 = this.description1;
                if (description1 != null) {
                    description1.setVisibility(View.VISIBLE);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("description1");
                    throw null;
                }
            
            case TW0_FA_BLOCK:
                TextView description2 = this.getDescription2();
                description2.setVisibility(View.VISIBLE);
                break;
            
            case ALL:
                TextView icon1 = this.icon1;
                if (icon1 != null) {
                    icon1.setVisibility(View.VISIBLE);
                    TextView icon2 = this.icon2;
                    if (icon2 != null) {
                        icon2.setVisibility(View.VISIBLE);
                        TextView description11 = this.description1;
                        if (description11 != null) {
                            description11.setVisibility(View.VISIBLE);
                            TextView description21 = this.getDescription2();
                            description21.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("description1");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("icon2");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("icon1");
                    throw null;
                }
        }
        
    }
    
    /**
     * Fixed for the dialog's life by the constructor; ALL makes show() reveal the views for both
     * reasons together.
     */
    public enum BlockStatus {
        IP_BLOCK,
        TW0_FA_BLOCK,
        ALL;
    }
    
}
