/*
 * Calls SelectLicenseFrag.rebuildLicenseList for the given fragment; both id branches do the same,
 * so the id does not change behavior. The catalog handler posts it with id 0 and the recommend
 * handler with id 1, both through runOnUiThread.
 */
package app.obdenia;

import com.telvetor.nebula.obdenia.SelectLicenseFrag;

public final class SelectLicenseRefreshRunnable implements Runnable {
    public final int id;
    public final SelectLicenseFrag frag;

    public SelectLicenseRefreshRunnable(SelectLicenseFrag selectLicenseFrag, int id) {
        this.id = id;
        this.frag = selectLicenseFrag;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                SelectLicenseFrag selectLicenseFrag = this.frag;
                // Throws at once if built with a null fragment.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectLicenseFrag, "this$0");
                SelectLicenseFrag.rebuildLicenseList(selectLicenseFrag);
                return;
            default:
                SelectLicenseFrag selectLicenseFrag2 = this.frag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectLicenseFrag2, "this$0");
                SelectLicenseFrag.rebuildLicenseList(selectLicenseFrag2);
                return;
        }
    }
}
