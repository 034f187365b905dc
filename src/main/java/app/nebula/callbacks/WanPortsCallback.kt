/*
 * Fills home.wanPorts with the name of each entry in body.wan_ports, then calls loadGwThroughput
 * with the key. On error it passes an empty list, so throughput still loads either way.
 */
package app.nebula.callbacks

import app.api.BaseRequest
import com.telvetor.nebula.HomeFrag
import org.json.JSONObject

class WanPortsCallback(val home: HomeFrag, val key: String) : BaseRequest.ErrorListener() {
    override fun onSuccess(response: String?) {
        if (home.wanPorts == null) {
            home.wanPorts = ArrayList()
        } else {
            home.wanPorts!!.clear()
        }
        try {
            // A missing wan_ports array gives null, so the length call throws and the list stays
            // empty.
            val portsArray = JSONObject(response).getJSONObject("body").optJSONArray("wan_ports")
            for (i in 0 until portsArray.length()) {
                val port = portsArray.get(i) as JSONObject
                home.wanPorts?.add(port.getString("name"))
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        home.loadGwThroughput(key, home.wanPorts ?: ArrayList())
    }

    override fun onError(msg: String, ctxName: String, errorBody: String?) {
        home.loadGwThroughput(key, ArrayList())
    }
}
