/*
 * Routes the IME search action from a text field to one of five screens, chosen by mode. Mode 0 is
 * client search, 1 is device search, 2 is map location change, 3 is the support device list
 * dialog, and any other value is the port selection dialog. The listener is cast to the screen
 * type for its mode, so a mismatched mode and listener would throw a ClassCastException. Every
 * branch returns false for actions other than search.
 */
package app.nebula.callbacks

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.telvetor.nebula.ClientSearchFrag
import com.telvetor.nebula.DeviceSearchFrag
import com.telvetor.nebula.MapChangeLocationFrag
import com.telvetor.nebula.dialog.ContactSupportDeviceListDlg
import com.telvetor.nebula.dialog.SelectPortsDlg

class SearchEditorActionListener(val listener:View.OnCreateContextMenuListener, val mode:Int):TextView.OnEditorActionListener
{
  override fun onEditorAction( textView:TextView, actionId:Int, event:KeyEvent? ):Boolean
  {
    when( mode )
    {
      0 ->
      {
        val frag = listener as ClientSearchFrag
        when (actionId) {
          EditorInfo.IME_ACTION_SEARCH -> {
            val imm = textView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden only when the input method is active, using the field's
            // window token, and this happens before filtering runs.
            if (imm.isActive) {
              imm.hideSoftInputFromWindow(textView.applicationWindowToken, 0)
            }
            frag.filterClients()
            return true
          }
          else -> return  false
        }
      }
      1 ->
      {
        val frag = listener as DeviceSearchFrag
        when (actionId) {
          EditorInfo.IME_ACTION_SEARCH -> {
            val imm2 = textView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm2.isActive) {
              imm2.hideSoftInputFromWindow(textView.applicationWindowToken, 0)
            }
            frag.filterDevices()
            return true
          }
          else -> return  false
        }
      }
      2 ->
      {
        val fragment = listener as MapChangeLocationFrag
        // This branch returns false even after handling the search, so the action is not reported
        // to the TextView as consumed.
        return when (actionId) {
          EditorInfo.IME_ACTION_SEARCH -> {
            // The query is read before the recent list is hidden and the adapter leaves recent
            // mode, so the rows shown are LocationFilter's results.
            val searchStr = fragment.searchEditText.text.toString()
            // Hiding the recent header, the divider lines and the current location row leaves only
            // the filtered results visible.
            fragment.recentText.visibility = View.GONE
            fragment.bottomLine.visibility = View.GONE
            fragment.topLine.visibility = View.GONE
            fragment.currentLocationText.visibility = View.GONE
            fragment.adapter?.apply { showRecent = false }
            fragment.hideKeyboard()
            fragment.LocationFilter().filter(searchStr)
            false
          }
          else -> false
        }
      }
      3 ->
      {
        val frag = listener as ContactSupportDeviceListDlg
        when (actionId) {
          EditorInfo.IME_ACTION_SEARCH -> {
            val imm = textView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
              imm.hideSoftInputFromWindow(textView.applicationWindowToken, 0)
            }
            frag.filterDevices()
            return true
          }
          else -> return  false
        }
      }
      else ->
      {
        // Any mode above 3, or any negative mode, falls through to the port selection dialog.
        val frag = listener as SelectPortsDlg
        when (actionId) {
          EditorInfo.IME_ACTION_SEARCH -> {
            val imm = textView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
              imm.hideSoftInputFromWindow(textView.applicationWindowToken, 0)
            }
            frag.filterPorts(true)
            return true
          }
          else -> return  false
        }
      }
    }
  }
}
