/*
 * Binds the account screen's views from a root view into an AccountFrag and routes their clicks
 * back to it, then undoes that in unbind. The constructor looks up each view by id, stores it on
 * the fragment where the fragment has a field for it, and attaches a debouncing click listener
 * that forwards to the fragment's single onClick. The binding keeps its own reference to every
 * clickable view so unbind can later detach those listeners. The constructor must run once before
 * unbind, and unbind may run only once; a second call throws.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class AccountFrag_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until unbind; unbind uses null here as its marker that the
     * bindings are already cleared.
     */
    public AccountFrag target;

    /**
     * These View fields exist only so unbind can reach each clickable view again and remove its
     * listener.
     */
    public View languageLayoutView;

    public View contactSupportView;

    public View rateAppLayoutView;

    public View aboutLayoutView;

    public View pushNotificationLayoutView;

    public View signOutLayoutView;

    public View organizationLayoutView;

    public View siteLayoutView;

    public View licenseLayoutView;

    public View adminLayoutView;

    public AccountFrag_ViewBinding(AccountFrag target, View source)
    {    this.target = target;

        // Reused for each clickable view in turn, so its listener and stored field are always set
        // before it is reassigned.
        View view;
        // Utils.findRequiredView throws if the id is missing under source, and Utils.castView
        // throws if the view is not a TextView; the quoted description goes into that error
        // message.
        target.userNameText = Utils.castView(Utils.findRequiredView(source, R.id.userNameText, "field 'userNameText'"), R.id.userNameText, "field 'userNameText'", TextView.class);
        target.userEmailText = Utils.castView(Utils.findRequiredView(source, R.id.userEmailText, "field 'userEmailText'"), R.id.userEmailText, "field 'userEmailText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.contactSupportLayout, "field 'contactSupportLayout' and method 'onClick'");
        // Only type-checks the view; the fragment keeps no field for it.
        Utils.castView(view, R.id.contactSupportLayout, "field 'contactSupportLayout'", LinearLayout.class);
        this.contactSupportView = view;
        // Every clickable view here forwards to the same target.onClick, so the fragment must tell
        // them apart by the clicked view, typically by its id; the debouncing base class drops
        // repeat clicks that arrive too close together.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {    target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.adminLayout, "field 'adminLayout' and method 'onClick'");
        target.adminLayout = Utils.castView(view, R.id.adminLayout, "field 'adminLayout'", LinearLayout.class);
        this.adminLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {    target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.siteLayout, "field 'siteLayout' and method 'onClick'");
        target.siteLayout = Utils.castView(view, R.id.siteLayout, "field 'siteLayout'", LinearLayout.class);
        this.siteLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {    target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.organizationLayout, "field 'organizationLayout' and method 'onClick'");
        target.organizationLayout = Utils.castView(view, R.id.organizationLayout, "field 'organizationLayout'", LinearLayout.class);
        this.organizationLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {    target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.licenseLayout, "field 'licenseLayout' and method 'onClick'");
        target.licenseLayout = Utils.castView(view, R.id.licenseLayout, "field 'licenseLayout'", LinearLayout.class);
        this.licenseLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {    target.onClick(clicked);
            }
        });
        // Stored on the fragment with no listener attached, so unbind only has to clear the field.
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // Here and for the following views only a click handler is bound; the fragment gets no
        // field, so unbind detaches the listener and clears only this binding's reference.
        view = Utils.findRequiredView(source, R.id.pushNotificationLayout, "method 'onClick'");
        this.pushNotificationLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {    target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rateAppLayout, "method 'onClick'");
        this.rateAppLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {    target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.aboutLayout, "method 'onClick'");
        this.aboutLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {    target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.signOutLayout, "method 'onClick'");
        this.signOutLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {    target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.languageLayout, "method 'onClick'");
        this.languageLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {    target.onClick(clicked);
            }
        });
    }

    @Override
    public final void unbind()
    {    AccountFrag accountfrag = target;
        // A second unbind, or one after a failed clear, reaches this branch and throws instead of
        // running the clearing twice.
        if(accountfrag == null)
            throw new IllegalStateException("Bindings already cleared.");
        else
        {
            // Cleared before anything else so that a repeated call hits the null check above.
            target = null;
            // Nulling the fragment's view fields stops it from holding views after the view
            // hierarchy has been released.
            accountfrag.userNameText = null;
            accountfrag.userEmailText = null;
            accountfrag.adminLayout = null;
            accountfrag.siteLayout = null;
            accountfrag.organizationLayout = null;
            accountfrag.licenseLayout = null;
            accountfrag.swipeRefreshLayout = null;
            // Each anonymous listener captures target, so removing it from its view drops that
            // reference; the view field is then nulled so this binding stops holding the view.
            this.contactSupportView.setOnClickListener(null);
            this.contactSupportView = null;
            this.adminLayoutView.setOnClickListener(null);
            this.adminLayoutView = null;
            this.siteLayoutView.setOnClickListener(null);
            this.siteLayoutView = null;
            this.organizationLayoutView.setOnClickListener(null);
            this.organizationLayoutView = null;
            this.licenseLayoutView.setOnClickListener(null);
            this.licenseLayoutView = null;
            this.pushNotificationLayoutView.setOnClickListener(null);
            this.pushNotificationLayoutView = null;
            this.rateAppLayoutView.setOnClickListener(null);
            this.rateAppLayoutView = null;
            this.aboutLayoutView.setOnClickListener(null);
            this.aboutLayoutView = null;
            this.signOutLayoutView.setOnClickListener(null);
            this.signOutLayoutView = null;
            this.languageLayoutView.setOnClickListener(null);
            this.languageLayoutView = null;
            return;
        }
    }
}
