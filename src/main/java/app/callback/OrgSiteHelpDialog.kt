/*
 * Shows the org site help layout as a bottom sheet that opens at full display height and can be
 * cancelled. The dialog registers itself on the shared event bus after super.show() and
 * unregisters after super.dismiss(), so it is subscribed only between those two calls.
 */
package app.callback

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import app.nebula.callbacks.EventBusHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvetor.nebula.R

class OrgSiteHelpDialog(context: Context) : BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme) {

    override fun show() {
        super.show()
        EventBusHolder.bus.register(this)
    }

    override fun dismiss() {
        super.dismiss()
        EventBusHolder.bus.unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_org_site_help)
        val displayMetrics = DisplayMetrics()
        val windowManager = getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The peek height equals the whole display height in pixels, so the collapsed state set
        // next already shows the entire sheet.
        behavior.setPeekHeight(displayMetrics.heightPixels)
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        this.setCancelable(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    }
}
