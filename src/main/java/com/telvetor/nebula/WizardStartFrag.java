/*
 * Shows the opening screen of the wizard. onCreateView inflates the layout, binds its views, fills
 * in the user name and email from PreferenceStore, and attaches the shared EventBusHolder.bus
 * through BusHelper. Tapping start does not replace the screen directly; it posts a FragmentEvent
 * carrying a new WizardCreateOrgSiteFrag to whichever subscriber handles that event. refreshData
 * posts two events on the same bus. onDestroyView releases the bindings that onCreateView created,
 * so the two must run in that order.
 */
package com.telvetor.nebula;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvetor.nebula.model.OneSiteInfo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.util.PreferenceStore;
import app.util.TextUtil;

import com.squareup.otto.Bus;

import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.StepRefreshEvent;

import kotlin.jvm.internal.Intrinsics;
import helpers.BusHelper;
public final class WizardStartFrag extends BaseEventFragment {
    @BindView(R.id.emailText)
    public TextView emailTextView;

    /**
     * Set in onCreateView and used in onDestroyView. If onDestroyView runs while this is still
     * null, it throws.
     */
    public Unbinder unbinder;

    @BindView(R.id.userNameText)
    public TextView userNameTextView;

    @OnClick
    public final void onClickStart(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The next page starts in CREATE_FIRST_ORG_SITE mode with an empty OneSiteInfo and null
        // for the three trailing arguments.
        WizardCreateOrgSiteFrag frag = WizardCreateOrgSiteFrag.Companion.newInstance(
                WizardCreateOrgSiteFrag.PageStatus.CREATE_FIRST_ORG_SITE, new OneSiteInfo(), null, null, null);
        Bus eventBus = EventBusHolder.bus;
        eventBus.post(new FragmentEvent(frag, true));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_wizard_start, container, false);
        Unbinder boundUnbinder = ButterKnife.bind(this, view);
        Intrinsics.checkNotNullExpressionValue(boundUnbinder, "bind(this, view)");
        this.unbinder = boundUnbinder;
        // Throws if container is null. This check sits outside the try below, so a null container
        // makes onCreateView fail instead of returning a view.
        Intrinsics.checkNotNull(container);
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "container!!.context");
        // Any exception while filling the two text views is printed and swallowed, including the
        // one raised for a null view field. The view is still returned and keeps whatever text was
        // set before the failure.
        try {
            // An empty stored name is shown as an empty string. Otherwise the name is passed
            // through TextUtil.encrypt with false. For example, an empty name gives the
            // R.string.logged text formatted with "".
            boolean isEmpty = PreferenceStore.getUserName().length() == 0;
            String userName;
            String userEmail = "";
            if (!isEmpty) {
                userName = TextUtil.encrypt(PreferenceStore.getUserName(), false);
                Intrinsics.checkNotNullExpressionValue(userName, "encrypt(false, SharedPre\u2026til.getCurrentUserName())");
            } else {
                userName = "";
            }
            // The email follows the same rule as the name, but its default of "" is set up front.
            if (!(PreferenceStore.getUserEmail().length() == 0)) {
                userEmail = TextUtil.encrypt(PreferenceStore.getUserEmail(), false);
                Intrinsics.checkNotNullExpressionValue(userEmail, "encrypt(false, SharedPre\u2026il.getCurrentUserEmail())");
            }
            TextView userNameView = this.userNameTextView;
            if (userNameView != null) {
                // The name goes through the R.string.logged format, while the email is set as-is.
                userNameView.setText(getString(R.string.logged, userName));
                TextView emailView = this.emailTextView;
                if (emailView != null) {
                    emailView.setText(userEmail);
                } else {
                    // Reached only when emailTextView is null. The exception is caught by the
                    // catch below, so the method carries on instead of ending here.
                    Intrinsics.throwUninitializedPropertyAccessException("emailTextView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userNameTextView");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on every view creation, after the text fill, whether or not that fill succeeded.
        BusHelper.attach(EventBusHolder.bus);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Unbinder currentUnbinder = this.unbinder;
        if (currentUnbinder != null) {
            // Releases the bound views and the start-button listener. A second unbind on the same
            // Unbinder throws.
            currentUnbinder.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
    }

    @Override
    public final void refreshData() {
        // Posts StepRefreshEvent first and LedStatusReadyEvent second on the shared bus.
        Bus eventBus = EventBusHolder.bus;
        eventBus.post(new StepRefreshEvent());
        eventBus.post(new LedStatusReadyEvent());
    }
}
