/*
 * Shows the average gateway WAN download and upload rate, computed in onCreateView from the
 * samples passed under the data argument. A click posts DeviceTypeConfig for GATEWAY. The bound
 * views are released in onDestroyView.
 */
package com.telvetor.nebula

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import app.nebula.callbacks.DeviceTypeConfig
import app.nebula.callbacks.EventBusHolder
import com.telvetor.nebula.model.DeviceCommonInfo
import com.telvetor.nebula.model.WAN
import app.util.DataSizeFormatter

class GwThroughputFrag : Fragment() {
    @BindView(R.id.downText)
    lateinit var downText: TextView

    @BindView(R.id.downUnitText)
    lateinit var downUnitText: TextView

    @BindView(R.id.upText)
    lateinit var upText: TextView

    @BindView(R.id.upUnitText)
    lateinit var upUnitText: TextView

    private lateinit var unBinder: Unbinder
    private var wanList: List<WAN> = emptyList()
    // End kotlin property fields

    @OnClick
    fun goToDevice() {
        EventBusHolder.bus.post(DeviceTypeConfig(DeviceCommonInfo.DeviceType.GATEWAY, false))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.gw_throughput_item, container, false)
        unBinder = ButterKnife.bind(this, v)

        val bundle = this.arguments
        if (bundle != null) {
            if (bundle.getSerializable("data") != null) wanList = bundle.getSerializable("data") as List<WAN>
        }

        // Fewer than two samples give no interval, so both rates show as 0 bps.
        if (wanList.size < 2) {
            downText.text = "0"
            upText.text = "0"
            downUnitText.text = "bps"
            upUnitText.text = "bps"
        } else {
            // Only the first and last samples are used, so samples in between don't change the
            // result. For example, epochs 0 and 10000 ms with download bytes 0 and 1250000 give 10
            // s and 8 × 1250000 / 10 = 1000000 bps.
            val fMin: WAN = wanList[0]
            val fMax: WAN = wanList[wanList.size.minus(1)]
            // seconds between the first and last sample; byte deltas become bits per second
            val timeSpan: Double = (fMax.epoch - fMin.epoch).toDouble() / 1000.0
            var download = 0.0
            var upload = 0.0
            // A zero or negative span leaves both rates at 0 instead of dividing by it.
            if (timeSpan > 0) {
                download = (8 * (fMax.downloadBytes - fMin.downloadBytes)) / timeSpan
                upload = (8 * (fMax.uploadBytes - fMin.uploadBytes)) / timeSpan
            }
            // The formatted text is read as a number and a unit separated by a space, and the two
            // parts go into separate views.
            val downSpeed = DataSizeFormatter.formatBitrate(download).split(" ")
            val upSpeed = DataSizeFormatter.formatBitrate(upload).split(" ")
            downText.text = downSpeed[0]
            upText.text = upSpeed[0]
            downUnitText.text = downSpeed[1]
            upUnitText.text = upSpeed[1]
        }
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder.unbind()
    }

    companion object
}
