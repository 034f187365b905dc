/*
 * Shows a non-cancelable confirmation dialog for one admin described by a JSON object. It displays
 * the admin's name and email, an activated or deactivated profile icon, and an org access label.
 * Views are bound by ButterKnife inside show(), after super.show() has built the content view in
 * onCreate, and the same show() registers the dialog on the shared event bus. The single button
 * posts a ToggleHolder event and dismisses. dismiss() both unbinds the views and unregisters from
 * the bus, so show() must run before dismiss(), and dismiss() must run only once per show.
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

import org.json.JSONObject;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.ToggleHolder;

import kotlin.jvm.internal.Intrinsics;
public final class NewAddAdminDlg extends Dialog {
    
    @BindView(R.id.orgAccessText)
    public TextView orgAccessText;
    @BindView(R.id.adminsIcon)
    public ImageView adminsIcon;
    @BindView(R.id.emailText)
    public TextView emailText;
    @BindView(R.id.userNameText)
    public TextView userNameText;
    /**
     * Read only in show(), which expects the keys admin_name, admin_email, activated and
     * org_priv.access.
     */
    public final JSONObject adminInfo;
    /**
     * Null until the first show() assigns it; dismiss() relies on it being set.
     */
    public Unbinder unbinder;
    
    public NewAddAdminDlg(Context mCtx, JSONObject adminInfo) {
        super(mCtx, R.style.loadingStyle);
        Intrinsics.checkNotNullParameter(mCtx, "mCtx");
        Intrinsics.checkNotNullParameter(adminInfo, "adminInfo");
        this.adminInfo = adminInfo;
    }
    
    @Override
    public final void dismiss() {
        super.dismiss();
        
        // Null means show() never ran, and the Kotlin intrinsic then throws
        // UninitializedPropertyAccessException, so the throw null below is never reached. A second
        // dismiss after one show finds the unbinder still set and calls unbind() again, which
        // throws IllegalStateException from the binding class.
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
        // The event is posted before dismiss() unregisters this dialog and clears its views.
        EventBusHolder.bus.post(new ToggleHolder());
        this.dismiss();
    }
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_add_admin_finish);
        this.setCancelable(false);
    }
    
    @Override
    public final void show() {
        super.show();
        // Binding has to come after super.show(), because show runs onCreate and its
        // setContentView; binding earlier would not find the required views.
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        this.unbinder = unbinder;
        
        EventBusHolder.bus.register(this);
        
        // Any JSONException from a missing or mistyped key is caught below and only printed,
        // leaving earlier views filled and later ones at their layout defaults. For example, with
        // admin_name and admin_email present but activated missing, the name and email appear
        // while the icon and access label stay unchanged.
        try {
            TextView userNameText = this.userNameText;
            if (userNameText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userNameText");
                throw null;
            }
            userNameText.setText(adminInfo.getString("admin_name"));
            TextView emailText = this.emailText;
            if (emailText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emailText");
                throw null;
            }
            emailText.setText(adminInfo.getString("admin_email"));
            
            if (adminInfo.getBoolean("activated")) {
                ImageView adminsIcon = this.adminsIcon;
                if (adminsIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adminsIcon");
                    throw null;
                }
                adminsIcon.setImageResource(R.drawable.admin_profile_icon_activated);
                
            } else {
                ImageView adminsIcon = this.adminsIcon;
                if (adminsIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adminsIcon");
                    throw null;
                }
                adminsIcon.setImageResource(R.drawable.admin_profile_icon_deactivated);
            }
            
            
            // Only the exact string FULL selects the full label; any other value, including
            // lowercase full, falls to the read label. Both branches build the R.string.org text,
            // a space, then the access text in parentheses.
            String access = adminInfo.getJSONObject("org_priv").getString("access");
            if (Intrinsics.areEqual(access, "FULL")) {
                TextView orgAccessText = this.orgAccessText;
                if (orgAccessText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orgAccessText");
                    throw null;
                }
                StringBuilder sb = new StringBuilder();
                Context context = getContext();
                String string2 = context.getString(R.string.org);
                sb.append(string2);
                sb.append(" (");
                context = getContext();
                String string3 = context.getString(R.string.full);
                sb.append(string3);
                sb.append(')');
                orgAccessText.setText(sb.toString());
            } else {
                TextView orgAccessText = this.orgAccessText;
                if (orgAccessText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orgAccessText");
                    throw null;
                }
                StringBuilder sb = new StringBuilder();
                Context context = getContext();
                String string2 = context.getString(R.string.org);
                sb.append(string2);
                sb.append(" (");
                context = getContext();
                String string3 = context.getString(R.string.read);
                sb.append(string3);
                sb.append(')');
                orgAccessText.setText(sb.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
