/*
 * Renders one list row per switch port setting for choosing ports, showing a port title, PoE
 * schedule text and a selected or unselected look. getView reuses recycled rows through a
 * ViewHolder kept in the row's tag, then rewrites every field from portList[i] so nothing carries
 * over from an earlier row. Schedule text is set in two passes: first from the port's own PoE
 * settings, then, for a port whose profile id matches an entry in portProfileInfo, from that
 * profile, with the row dimmed. ViewHolder_ViewBinding fills and later clears the holder's four
 * views.
 */
package com.telvetor.nebula.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.telvetor.nebula.R
import com.telvetor.nebula.model.SWPortProfile
import com.telvetor.nebula.model.SWPortSetting
import java.util.Locale
import butterknife.internal.Utils

class PoeSelectPortAdapter(
    private val mCtx: Context, var portList: List<SWPortSetting>, private val portProfileInfo: List<SWPortProfile>
) : BaseAdapter() {
    override fun getCount(): Int {
        return portList.size
    }

    override fun getItem(i: Int): Any {
        return portList[i]
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    /**
     * Inflates only when no recycled view is passed; otherwise the holder in the view's tag is
     * reused, which is why each block below sets its views in both branches.
     */
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View? {
        var view = view
        val viewHolder: ViewHolder
        if (view == null) {
            view = LayoutInflater.from(viewGroup?.context).inflate(R.layout.license_select_list_item, viewGroup, false)
            viewHolder = ViewHolder(view!!)
            view.tag = viewHolder
        } else {
            viewHolder = view.tag as ViewHolder
        }

        val setting = portList[i]
        val portTitle = StringBuilder("Port ")

        portTitle.append(setting.getPortNum())
        // Show the port name only when it differs from the default "portN" / "portS/N" names
        if (setting.getPortName()
                ?.lowercase(Locale.ROOT) != "port" + setting.getPortNum() && setting.getPortName()
                ?.lowercase(Locale.ROOT) != "port" + setting.getSlotNum() + "/" + setting.getPortNum()
        ) {
            // Example: port 5 in slot 1 named "PORT5" or "port1/5" skips this and shows "Port 5";
            // named "Uplink" it shows "Port 5 / Uplink".
            portTitle.append(" / ").append(setting.getPortName())
        }
        viewHolder.portTitle!!.text = portTitle.toString()

        // An empty schedule name shows the unscheduled string; a port without PoE settings gets
        // empty text, which also clears text left by a recycled row.
        if (setting.getPowerOnEthernet() != null) {
            val poeBean = setting.getPowerOnEthernet()!!
            if (poeBean.getScheduleName().isEmpty()) {
                viewHolder.scheduleName!!.setText(R.string.unscheduled)
            } else {
                viewHolder.scheduleName!!.text = poeBean.getScheduleName()
            }
        } else {
            viewHolder.scheduleName!!.text = ""
        }

        // Row background, check box background and tick icon switch together so a recycled row
        // never mixes selected and unselected looks.
        if (setting.isSelected()) {
            view!!.background = mCtx.getDrawable(R.drawable.selected_list_item_bg)
            viewHolder.checkBoxText!!.background = mCtx.getDrawable(R.drawable.check_box_selected)
            viewHolder.checkBoxIcon!!.visibility = View.VISIBLE
        } else {
            view!!.background = mCtx.getDrawable(R.drawable.home_block_bg)
            viewHolder.checkBoxText!!.background = mCtx.getDrawable(R.drawable.check_box_default)
            viewHolder.checkBoxIcon!!.visibility = View.GONE
        }

        // Runs after the PoE block, so a matching profile with PoE settings replaces the port's
        // own schedule text; if no profile matches or it lacks PoE settings, the port's text stays
        // while the row is still dimmed to 0.3 alpha.
        if (setting.getPortProfileId() != null) {
            view!!.alpha = 0.3f
            val exitPortProfile = portProfileInfo.firstOrNull { it.getPortProfileId() == setting.getPortProfileId() }
            val poeBean = exitPortProfile?.getPowerOnEthernet()
            if (exitPortProfile != null && poeBean != null) {
                if (poeBean.getScheduleName().isEmpty()) {
                    viewHolder.scheduleName!!.text = mCtx.getString(R.string.profileUnscheduled, exitPortProfile.getName())
                } else {
                    viewHolder.scheduleName!!.text = mCtx.getString(R.string.profileScheduledName, poeBean.getScheduleName(), exitPortProfile.getName())
                }
            }
        } else {
            // Restores full opacity, since a recycled row may have been dimmed.
            view!!.alpha = 1f
        }

        return view
    }

    /**
     * Holds the row's views, bound from the inflated row in init; they are null until then.
     */
    inner class ViewHolder(view: View) {
        @BindView(R.id.licenseName)
        var portTitle: TextView? = null

        @BindView(R.id.licenseKey)
        var scheduleName: TextView? = null

        @BindView(R.id.checkBoxText)
        var checkBoxText: TextView? = null

        @BindView(R.id.checkBoxIcon)
        var checkBoxIcon: ImageView? = null

        init {
            ButterKnife.bind(this, view)
        }
    }

    /**
     * Looks up each required view by id in source, casts it to the field's type and stores it on
     * target; unbind() drops these references.
     */
    class ViewHolder_ViewBinding(target: ViewHolder, source: View) : Unbinder {
        private var target: ViewHolder? = target

        init {
            target.portTitle = Utils.castView(Utils.findRequiredView(source, R.id.licenseName, "field 'portTitle'"), R.id.licenseName, "field 'portTitle'", TextView::class.java)
            target.scheduleName = Utils.castView(Utils.findRequiredView(source, R.id.licenseKey, "field 'scheduleName'"), R.id.licenseKey, "field 'scheduleName'", TextView::class.java)
            target.checkBoxText = Utils.castView(Utils.findRequiredView(source, R.id.checkBoxText, "field 'checkBoxText'"), R.id.checkBoxText, "field 'checkBoxText'", TextView::class.java)
            target.checkBoxIcon = Utils.castView(Utils.findRequiredView(source, R.id.checkBoxIcon, "field 'checkBoxIcon'"), R.id.checkBoxIcon, "field 'checkBoxIcon'", ImageView::class.java)
        }

        override fun unbind() {
            // A second unbind() throws because target is already null.
            val viewHolder = target ?: throw IllegalStateException("Bindings already cleared.")
            target = null

            viewHolder.portTitle = null
            viewHolder.scheduleName = null
            viewHolder.checkBoxText = null
            viewHolder.checkBoxIcon = null
        }
    }
}
