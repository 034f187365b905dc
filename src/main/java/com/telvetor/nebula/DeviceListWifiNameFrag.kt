/*
 * Fragment with only a factory: newInstance packs the Wi-Fi name, header map, page name and extra
 * into an arguments Bundle, under keys equal to the parameter names.
 */
package com.telvetor.nebula

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.LinkedHashMap

/**
 * Wi-Fi name page the add-device wizards open after the firewall setup step. Only its entry point
 * (newInstance, called by DeviceFirewallSetupFrag) is in the tree; its view is not.
 */
class DeviceListWifiNameFrag : Fragment() {
    companion object {
        fun newInstance(
            wifiName: String, header: LinkedHashMap<String, String>,
            pageName: String, extra: String,
        ): DeviceListWifiNameFrag {
            val fragment = DeviceListWifiNameFrag()
            val args = Bundle()
            args.putString("wifiName", wifiName)
            args.putSerializable("header", header)
            args.putString("pageName", pageName)
            args.putString("extra", extra)
            // Values kept in arguments survive when the system recreates the fragment, unlike
            // constructor parameters.
            fragment.arguments = args
            return fragment
        }
    }
}
