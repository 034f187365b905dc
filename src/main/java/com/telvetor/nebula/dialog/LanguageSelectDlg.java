/*
 * Bottom sheet listing LanguageRegistry.languages with the current language preselected. Tapping a
 * row records its index and opens a WarningDlg. The choice is applied only when a ConfirmEvent
 * reaches confirm(), which receives it because show() registered the sheet on the bus. confirm()
 * saves the chosen locale id in PreferenceStore, posts ConstantsHolder and dismisses, which
 * unbinds the views and unregisters from the bus.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;
import com.telvetor.nebula.adapter.LanguageAdapter;

import app.util.DebugLog;
import app.util.LanguageRegistry;
import app.util.PreferenceStore;

import com.squareup.otto.Subscribe;

import app.nebula.callbacks.ConfirmEvent;
import app.nebula.callbacks.ConstantsHolder;
import app.nebula.callbacks.EventBusHolder;

public final
class LanguageSelectDlg extends BottomSheetDialog {
    public final String TAG = LanguageSelectDlg.class.getSimpleName();

    public LanguageAdapter adapter;

    /**
     * Index into LanguageRegistry.languages. show() sets it to the current language and each row
     * tap replaces it, so a confirm with no tap saves the current language again.
     */
    public int selectedIndex;

    @BindView(R.id.titleName)
    public TextView titleNameText;

    @BindView(R.id.orgListView)
    public ListView listView;

    public Unbinder unBinder;


    public LanguageSelectDlg(Context context) {
        super(context, R.style.AppBottomSheetDialogTheme);
    }

    /**
     * Runs for any ConfirmEvent posted while this sheet is registered, between show() and
     * dismiss().
     */
    @Subscribe
    public final void confirm(ConfirmEvent event) {
        DebugLog.debug(TAG,"localeId = "+LanguageRegistry.languages.get(selectedIndex).getLocaleId());

        PreferenceStore.setLanguage(LanguageRegistry.languages.get(selectedIndex).getLocaleId());
        DebugLog.debug(TAG,"SharedPreferencesUtil = "+ PreferenceStore.getLanguage());

        // Posted after the preference write, so subscribers that read PreferenceStore see the new
        // language.
        EventBusHolder.bus.post(new ConstantsHolder());

        dismiss();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        unBinder.unbind();
        EventBusHolder.bus.unregister(this);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_org_list);
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the sheet window fills both the width and the height of the
            // screen.
            window.setLayout(-1, -1);
        }
    }

    @OnItemClick(R.id.orgListView)
    public final void onItem(int position) {
        DebugLog.debug(TAG,"click = "+ position);

        // Empty title, and the buttons are given as the OK and Cancel string resource ids.
        WarningDlg dlg = new WarningDlg(getContext(), "", getContext().getString(R.string.selectLanguageWarning),
                new Integer[]{R.string.ok, R.string.cancel});
        dlg.show();

        // Only records the tap; nothing is saved until confirm() runs.
        selectedIndex = position;
        DebugLog.debug(TAG,"onItem localeId = "+LanguageRegistry.languages.get(selectedIndex).getLocaleId());
    }

    @Override
    public final void show() {
        super.show();

        unBinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);

        titleNameText.setText(R.string.selectLanguage);

        Context context = getContext();
        adapter = new LanguageAdapter(context, LanguageRegistry.languages);
        // findLanguageIndex is called twice, once for the adapter highlight and once for
        // selectedIndex, so both start on the same row while it returns the same value.
        adapter.setSelectedPosition(LanguageRegistry.LanguageLookup.findLanguageIndex());

        selectedIndex = LanguageRegistry.LanguageLookup.findLanguageIndex();
        listView.setAdapter(adapter);
    }
}
