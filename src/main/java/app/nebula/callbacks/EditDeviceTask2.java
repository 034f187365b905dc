/*
 * Runnable that performs one of four UI actions on an EditDeviceFrag, picked by the action code
 * given at construction. The fragment holds all the state it uses: the ethWanObj JSON, wanConfig,
 * the loginPending flag and the text views. Action 1 maps the Ethernet WAN JSON onto a fresh WAN
 * configuration and shows the config dialog, or, while a login is pending, saves or reports no
 * internet depending on the link status. The JSONException it can throw is rethrown unchecked by
 * run, because Runnable.run declares no checked exceptions.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.EditDeviceFrag;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.Pppoe;
import com.telvetor.nebula.model.SCRL2Conf;
import com.telvetor.nebula.model.SCRL3Conf;
import com.telvetor.nebula.model.SCRWanPort;
import com.telvetor.nebula.model.StaticIp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EditDeviceTask2 implements Runnable {
    /**
     * 0 restores band flex, 1 applies Ethernet WAN info, 2 refreshes device info, and every other
     * value selects the first WAN port.
     */
    public final int action;
    public final EditDeviceFrag frag;

    public EditDeviceTask2(EditDeviceFrag editDeviceFrag, int i) {
        this.action = i;
        this.frag = editDeviceFrag;
    }

    @Override
    public final void run() {
        int i = this.action;
        try {
            // The i != 2 test comes before the final else, so any code other than 0, 1 and 2 (for
            // example 3 or -1) selects the first WAN port, and only 2 reaches refreshDeviceName.
            if (i == 0) {
                restoreBandFlex(this.frag);
            } else if (i == 1) {
                applyEthWanInfo(this.frag);
            } else if (i != 2) {
                selectFirstWanPort(this.frag);
            } else {
                refreshDeviceName(this.frag);
            }
        } catch (JSONException e) {
            // passed on unchecked, Runnable.run cannot declare it
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to the type parameter T lets the checked exception leave run without wrapping. The
     * RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * If the fragment has any original WAN ports, the first one becomes the current WAN config.
     * The WAN type display is refreshed in both cases, so with no ports the existing config is
     * shown.
     */
    private static final void selectFirstWanPort(EditDeviceFrag editDeviceFrag) {
        Intrinsics.checkNotNullParameter(editDeviceFrag, "this$0");
        if (!editDeviceFrag.getOriginalWanPorts().isEmpty()) {
            editDeviceFrag.setWanConfig(editDeviceFrag.getOriginalWanPorts().get(0));
        }
        editDeviceFrag.showWanType();
    }

    /**
     * Only redisplays device info from the fragment's current state.
     */
    private static final void refreshDeviceName(EditDeviceFrag editDeviceFrag) {
        Intrinsics.checkNotNullParameter(editDeviceFrag, "this$0");
        editDeviceFrag.showDeviceInfo();
    }

    /**
     * Two paths, chosen by loginPending. When no login is pending, it rebuilds wanConfig from
     * ethWanObj, sets the WAN type label, opens the WAN config dialog and posts a completion
     * event. When a login is pending, it clears the flag and either saves the changes, if the
     * Status is Up, or posts the no-internet message.
     */
    private static final void applyEthWanInfo(EditDeviceFrag editDeviceFrag) throws JSONException {
        Intrinsics.checkNotNullParameter(editDeviceFrag, "this$0");
        if (!editDeviceFrag.getLoginPending()) {
            try {
                // Starts from a new SCRWanPort built through its Kotlin default constructor. Mask
                // 127 sets bits 0 to 6, so defaults replace all seven leading arguments passed
                // here.
                editDeviceFrag.setWanConfig(new SCRWanPort(false, false, (SCRL2Conf) null, (SCRL3Conf) null, (String) null, false, (String) null, 127, (DefaultConstructorMarker) null));
                SCRWanPort wanConfig = editDeviceFrag.getWanConfig();
                JSONObject nameSrc = editDeviceFrag.getEthWanObj();
                String name;
                // org.json getString throws on a missing key rather than returning null, so name
                // is null only when ethWanObj is null, and it then becomes an empty string.
                if (nameSrc != null) {
                    name = nameSrc.getString("Name");
                } else {
                    name = null;
                }
                if (name == null) {
                    name = "";
                }
                wanConfig.setName(name);
                SCRL2Conf l2Conf = editDeviceFrag.getWanConfig().getL2Conf();
                JSONObject vlanEnableSrc = editDeviceFrag.getEthWanObj();
                boolean vlanEnabled;
                // Without ethWanObj, VLAN is turned off and the VLAN id below is left null.
                if (vlanEnableSrc != null) {
                    vlanEnabled = vlanEnableSrc.getBoolean("VLANEnable");
                } else {
                    vlanEnabled = false;
                }
                l2Conf.setVlanEnabled(vlanEnabled);
                SCRL2Conf l2Conf2 = editDeviceFrag.getWanConfig().getL2Conf();
                JSONObject vlanIdSrc = editDeviceFrag.getEthWanObj();
                Integer vlanId;
                if (vlanIdSrc != null) {
                    vlanId = vlanIdSrc.getInt("VLANID");
                } else {
                    vlanId = null;
                }
                l2Conf2.setVlanId(vlanId);
                // Both ipStatic and dnsStatic must be true for the static variants below; if
                // either is false, the dynamic type is used.
                boolean dnsStatic = false;
                JSONObject ipStaticSrc = editDeviceFrag.getEthWanObj();
                boolean ipStatic;
                if (ipStaticSrc != null) {
                    ipStatic = ipStaticSrc.getBoolean("ipStatic");
                } else {
                    ipStatic = false;
                }
                JSONObject dnsStaticSrc = editDeviceFrag.getEthWanObj();
                if (dnsStaticSrc != null) {
                    dnsStatic = dnsStaticSrc.getBoolean("ipDnsStatic");
                }
                JSONObject encapSrc = editDeviceFrag.getEthWanObj();
                String encapsulation;
                if (encapSrc != null) {
                    encapsulation = encapSrc.getString("Encapsulation");
                } else {
                    encapsulation = null;
                }
                // Encapsulation chooses the family. PPPoE gives PPPOE_IP or PPPOE, and IPoE gives
                // STATIC_IP or DHCP. Any other value, or none, keeps the WAN type of the fresh
                // config. For example, PPPoE with ipStatic true and ipDnsStatic false gives plain
                // PPPOE.
                if (Intrinsics.areEqual(encapsulation, "PPPoE")) {
                    if (ipStatic && dnsStatic) {
                        editDeviceFrag.getWanConfig().getL3Conf().setWanType(SCRL3Conf.WANType.PPPOE_IP);
                        Pppoe pppoe = editDeviceFrag.getWanConfig().getL3Conf().getPppoe();
                        if (pppoe != null) {
                            JSONObject ipSrc = editDeviceFrag.getEthWanObj();
                            String ipAddress;
                            // The assignment inside the condition runs only when ipSrc exists; a
                            // null source falls back to an empty address.
                            if (ipSrc == null || (ipAddress = ipSrc.getString("IPAddress")) == null) {
                                ipAddress = "";
                            }
                            pppoe.setIpv4Address(ipAddress);
                        }
                        JSONObject dnsSrc = editDeviceFrag.getEthWanObj();
                        String dnsServers;
                        if (dnsSrc != null) {
                            dnsServers = dnsSrc.getString("DNSServer");
                        } else {
                            dnsServers = null;
                        }
                        if (dnsServers == null) {
                            dnsServers = "";
                        }
                        // Splits on commas without trimming, so "a, b" yields "a" and " b", and an
                        // empty string yields one empty entry.
                        List<String> dnsList = StringsKt.split(dnsServers, new String[]{","}, false, 0);
                        // Each Pppoe lookup is fetched again and null-checked; if the L3 config
                        // has no Pppoe object, that field is skipped.
                        Pppoe pppoeDns = editDeviceFrag.getWanConfig().getL3Conf().getPppoe();
                        if (pppoeDns != null) {
                            pppoeDns.setDnsServers(dnsList);
                        }
                    } else {
                        editDeviceFrag.getWanConfig().getL3Conf().setWanType(SCRL3Conf.WANType.PPPOE);
                    }
                    // Username and password are copied for both PPPoE variants, after the IP and
                    // DNS step.
                    Pppoe pppoeUser = editDeviceFrag.getWanConfig().getL3Conf().getPppoe();
                    if (pppoeUser != null) {
                        JSONObject userSrc = editDeviceFrag.getEthWanObj();
                        String username;
                        if (userSrc != null) {
                            username = userSrc.getString("pppUsername");
                        } else {
                            username = null;
                        }
                        if (username == null) {
                            username = "";
                        }
                        pppoeUser.setUsername(username);
                    }
                    Pppoe pppoePassword = editDeviceFrag.getWanConfig().getL3Conf().getPppoe();
                    if (pppoePassword != null) {
                        JSONObject passwordSrc = editDeviceFrag.getEthWanObj();
                        String password = null;
                        if (passwordSrc != null) {
                            password = passwordSrc.getString("pppPassword");
                        }
                        if (password == null) {
                            password = "";
                        }
                        pppoePassword.setPassword(password);
                    }
                } else if (Intrinsics.areEqual(encapsulation, "IPoE")) {
                    // Same pattern as PPPoE; only the static variant also sets the gateway and
                    // subnet mask.
                    if (ipStatic && dnsStatic) {
                        editDeviceFrag.getWanConfig().getL3Conf().setWanType(SCRL3Conf.WANType.STATIC_IP);
                        StaticIp staticIp = editDeviceFrag.getWanConfig().getL3Conf().getStaticIp();
                        if (staticIp != null) {
                            JSONObject ipSrc = editDeviceFrag.getEthWanObj();
                            String ipAddress;
                            if (ipSrc != null) {
                                ipAddress = ipSrc.getString("IPAddress");
                            } else {
                                ipAddress = null;
                            }
                            if (ipAddress == null) {
                                ipAddress = "";
                            }
                            staticIp.setIpv4Address(ipAddress);
                        }
                        JSONObject dnsSrc = editDeviceFrag.getEthWanObj();
                        String dnsServers;
                        if (dnsSrc != null) {
                            dnsServers = dnsSrc.getString("DNSServer");
                        } else {
                            dnsServers = null;
                        }
                        if (dnsServers == null) {
                            dnsServers = "";
                        }
                        List<String> dnsList = StringsKt.split(dnsServers, new String[]{","}, false, 0);
                        StaticIp staticIpDns = editDeviceFrag.getWanConfig().getL3Conf().getStaticIp();
                        if (staticIpDns != null) {
                            staticIpDns.setDnsServers(dnsList);
                        }
                        // Gateway and subnet mask are read only when both static flags are true;
                        // the DHCP path leaves them at their defaults.
                        StaticIp staticIpGateway = editDeviceFrag.getWanConfig().getL3Conf().getStaticIp();
                        if (staticIpGateway != null) {
                            JSONObject gatewaySrc = editDeviceFrag.getEthWanObj();
                            String gateway;
                            if (gatewaySrc != null) {
                                gateway = gatewaySrc.getString("GatewayIPAddress");
                            } else {
                                gateway = null;
                            }
                            if (gateway == null) {
                                gateway = "";
                            }
                            staticIpGateway.setGateway(gateway);
                        }
                        StaticIp staticIpMask = editDeviceFrag.getWanConfig().getL3Conf().getStaticIp();
                        if (staticIpMask != null) {
                            JSONObject maskSrc = editDeviceFrag.getEthWanObj();
                            String subnetMask = null;
                            if (maskSrc != null) {
                                subnetMask = maskSrc.getString("SubnetMask");
                            }
                            if (subnetMask == null) {
                                subnetMask = "";
                            }
                            staticIpMask.setIpv4SubnetMask(subnetMask);
                        }
                    } else {
                        editDeviceFrag.getWanConfig().getL3Conf().setWanType(SCRL3Conf.WANType.DHCP);
                    }
                }
                // Sets the label from whatever WAN type ended up in the config, including when the
                // encapsulation matched neither family.
                editDeviceFrag.getWanTypeText().setText(editDeviceFrag.wanTypeToString(editDeviceFrag.getWanConfig().getL3Conf().getWanType()));
            } catch (Exception e) {
                // Any exception, such as a missing key, stops the mapping partway, and fields
                // already set stay in wanConfig.
                e.printStackTrace();
            }
            // Placed after the catch, so the dialog opens and the completion event is posted even
            // if the mapping failed.
            editDeviceFrag.showWanConfigDlg();
            StringUtils.postCompleted(EventBusHolder.bus);
            return;
        }
        // Clears loginPending and zeroes slotLimit before checking the link, so the next call of
        // this action takes the mapping branch unless the flag is set again.
        editDeviceFrag.setLoginPending(false);
        editDeviceFrag.slotLimit = 0;
        JSONObject statusSrc = editDeviceFrag.getEthWanObj();
        String status = null;
        if (statusSrc != null) {
            // This read is outside any try, so a missing Status key throws a JSONException, which
            // run rethrows unchecked.
            status = statusSrc.getString("Status");
        }
        // Only the exact string Up counts as connected; a null object or any other status leads to
        // the no-internet message.
        if (Intrinsics.areEqual(status, "Up")) {
            editDeviceFrag.saveChanges();
            return;
        }
        // LedStatusReadyEvent is posted first, then a RequestMessage that carries the no-internet
        // text and the fragment's tag.
        EventBusHolder.bus.post(new LedStatusReadyEvent());
        String string = editDeviceFrag.getString(R.string.noInternetMsg);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.noInternetMsg)");
        String tag = editDeviceFrag.tag;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        EventBusHolder.bus.post(new RequestMessage(string, tag));
    }

    /**
     * If the band-flex dialog is flagged to show, opens it and clears the flag so it appears only
     * once; otherwise restores the band-flex text to the original band text.
     */
    private static final void restoreBandFlex(EditDeviceFrag editDeviceFrag) {
        Intrinsics.checkNotNullParameter(editDeviceFrag, "this$0");
        if (editDeviceFrag.isShowBandFlexDlg()) {
            editDeviceFrag.showBandFlexDlg(new ShowBandFlexDlgEvent());
            editDeviceFrag.setShowBandFlexDlg(false);
            return;
        }
        editDeviceFrag.getBandFlexText().setText(editDeviceFrag.getOriginalBandText());
    }
}
