/*
 * Handles the keyboard's search action on a text field. It hides the soft keyboard if the input
 * method is active, then calls filterCountries on the given CountryListDlg.
 */
package app.callback

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.telvetor.nebula.dialog.CountryListDlg

class CountryListEditorListener(val dialog: CountryListDlg) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //hide the soft keyboard
            val inputManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputManager.isActive) {
                inputManager.hideSoftInputFromWindow(v.applicationWindowToken, 0)
            }
            dialog.filterCountries()
            handled = true
        }
        // Any other action returns false and stays unconsumed, so only the search action is taken
        // over.
        return handled
    }
}
