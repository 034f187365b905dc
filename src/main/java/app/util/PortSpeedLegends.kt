/*
 * Maps a port's reported speed and media type to a drawable selector for drawing that port. A
 * speed string such as "x_10G" is parsed into gigabits and binned into a PortSpeedColor band. Each
 * band then picks an RJ45, top-SFP or bottom-SFP variant. Speeds that cannot be parsed fall back
 * to gray, apart from the blocked states. The same object also holds a fixed, ordered table of
 * legend labels and images.
 */
package app.util

import com.telvetor.nebula.R
import com.telvetor.nebula.model.PortLegend

object PortSpeedLegends {
    enum class PortSpeedColor {
        BLUE, PURPLE, LIGHT_BLUE, GREEN, ORGANGE, GRAY, DARKER_GREEN, YELLOW
    }

    enum class PortPosition {
        TOP, Bottom
    }

    /**
     * linkedMapOf keeps insertion order, so the entries iterate in ascending key order. Keys 10
     * and 100 share the "10/100Mbps" legend. Keys from 900000 upward label states such as PoE,
     * Uplink and Disconnected rather than speeds.
     */
    val legendsByPortSpeed = linkedMapOf(
        Pair(10, PortLegend("10/100Mbps", R.drawable.port_img_orange)),
        Pair(100, PortLegend("10/100Mbps", R.drawable.port_img_orange)),
        Pair(1000,  PortLegend("1Gbps", R.drawable.port_img_green)),
        Pair(2500,  PortLegend("2.5Gbps", R.drawable.port_img_lighter_blue)),
        Pair(5000,  PortLegend("5Gbps", R.drawable.port_img_purple)),
        Pair(10000,  PortLegend("10Gbps", R.drawable.port_img_darker_blue)),
        Pair(25000,  PortLegend("25Gbps", R.drawable.port_img_yellow)),
        Pair(100000,  PortLegend("100Gbps", R.drawable.port_img_darker_green)),
        Pair(900000,  PortLegend("PoE", R.drawable.legend_poe)),
        Pair(900001,  PortLegend("Uplink", R.drawable.legend_uplink)),
        Pair(900002,  PortLegend("Blocking", R.drawable.legend_block)),
        Pair(900003,  PortLegend("Disconnected", R.drawable.port_img_gray)),
        Pair(900004,  PortLegend("Disabled", R.drawable.port_img_disabled))
    )

    /**
     * Because `position` has a default but the later `isPoE` has none, a caller that omits
     * `position` must pass `isPoE` by name.
     */
    fun getPortDrawable(speed: String?, mediaType: String?, position: PortPosition = PortPosition.TOP,  isPoE: Boolean): Int {

        // Both checks are case-sensitive substring tests, and a null mediaType counts as neither
        // RJ45 nor QSFP.
        val isRJ45 = mediaType?.run {
            contains("eth")
        } ?: false

        val isQSFP = mediaType?.run {
            contains("qsfp")
        } ?: false

        // A PoE port always takes the top variant, even when the caller asks for the bottom
        // position.
        val isTop = (position == PortPosition.TOP) || isPoE

        // Gray stays the result when speed is null, has no "_", or fails to parse.
        var color: PortSpeedColor = PortSpeedColor.GRAY

        try {
            // A null speed throws here, and the catch below leaves the color gray.
            if(speed!!.contains("_")) {
                // the part after "_" is a number with a one-letter unit; M/m values are converted to G
                val items = speed.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                // Only the second "_"-separated piece is read, so "a_b_10G" yields "b", which
                // fails to parse and leaves gray.
                var speedStr = items[1]
                // The last character is always removed as the unit, so "x_100" parses as 10 and
                // "x_10G" as 10.
                speedStr=speedStr.substring(0, speedStr.length-1)
                val speed0 = speedStr.toDouble()
                var speed = speed0

                // For example, "speed_2500M" gives 2500, which is divided by 1000 to 2.5 and so
                // becomes LIGHT_BLUE.
                if(items[1].contains("M") || items[1].contains("m")) {
                    speed /= 1000
                }

                // The bands are half-open in gigabits: below 1 is orange, [1,2.5) green, [2.5,5)
                // light blue, [5,10) purple, [10,25) blue, [25,100) yellow, and 100 or more darker
                // green.
                if(speed < 1) {
                    color = PortSpeedColor.ORGANGE
                }
                else if(speed>=1 && speed<2.5) {
                    color = PortSpeedColor.GREEN
                }
                else if(speed>=2.5 && speed<5) {
                    color = PortSpeedColor.LIGHT_BLUE
                }
                else if(speed>=5 && speed<10) {
                    color = PortSpeedColor.PURPLE
                }
                else if(speed>=10 && speed<25) {
                    color = PortSpeedColor.BLUE
                }
                else if(speed>=25 && speed<100) {
                    color = PortSpeedColor.YELLOW
                }
                else if(speed>=100) {
                    color = PortSpeedColor.DARKER_GREEN
                }
            }
        }catch(ex: Exception) {
            ex.printStackTrace()
        }

        // In each color branch RJ45 is tested first, so an "eth" port with PoE still gets the RJ45
        // selector.
        return when(color) {
                PortSpeedColor.BLUE -> {
                    when {
                        isRJ45 -> {
                            R.drawable.port_img_darker_blue_selector
                        }
                        isTop -> {
                            R.drawable.port_img_sfp_darker_blue_selector
                        }
                        else -> {
                            R.drawable.port_img_sfp_darker_blue_bottom_selector
                        }
                    }
                }

                PortSpeedColor.PURPLE -> {
                    when {
                        isRJ45 -> {
                            R.drawable.port_img_purple_selector
                        }
                        isTop -> {
                            R.drawable.port_img_sfp_purple_selector
                        }
                        else -> {
                            R.drawable.port_img_sfp_purple_bottom_selector
                        }
                    }
                }

                PortSpeedColor.LIGHT_BLUE -> {
                    when {
                        isRJ45 -> {
                            R.drawable.port_img_lighter_blue_selector
                        }
                        isTop -> {
                            R.drawable.port_img_sfp_lighter_blue_selector
                        }
                        else -> {
                            R.drawable.port_img_sfp_lighter_blue_bottom_selector
                        }
                    }
                }

                PortSpeedColor.GREEN -> {
                    when {
                        isRJ45 -> {
                            R.drawable.port_img_green_selector
                        }
                        isTop -> {
                            R.drawable.port_img_sfp_green_selector
                        }
                        else -> {
                            R.drawable.port_img_sfp_green_bottom_selector
                        }
                    }
                }

                PortSpeedColor.ORGANGE -> {
                    when {
                        isRJ45 -> {
                            R.drawable.port_img_orange_selector
                        }
                        isTop -> {
                            R.drawable.port_img_sfp_orange_selector
                        }
                        else -> {
                            R.drawable.port_img_sfp_orange_bottom_selector
                        }
                    }
                }

                PortSpeedColor.YELLOW -> {
                    when {
                        isRJ45 -> {
                            R.drawable.port_img_yellow_selector
                        }
                        isTop -> {
                            R.drawable.port_img_sfp_yellow_selector
                        }
                        else -> {
                            R.drawable.port_img_sfp_yellow_bottom_selector
                        }
                    }
                }

                // Darker green has no RJ45 variant, so isRJ45 is ignored and only top versus
                // bottom matters.
                PortSpeedColor.DARKER_GREEN -> {
                    when {
                        !isTop -> {
                            R.drawable.port_img_sfp_darker_green_bottom_selector
                        }
                        else -> {
                            R.drawable.port_img_sfp_darker_green_selector
                        }
                    }
                }

                else -> {
                    // Here `speed` is the String parameter again, because the Double `speed`
                    // exists only inside the try block. "BLOCKED" and "BLOCKING" contain no "_",
                    // so they arrive here as gray and are drawn with the light-blue selectors also
                    // used for 2.5G.
                    if (speed == "BLOCKED" || speed == "BLOCKING") {
                        if(isRJ45) {
                            R.drawable.port_img_lighter_blue_selector
                        }
                        else if(isTop) {
                            R.drawable.port_img_sfp_lighter_blue_selector
                        }
                        else {
                            R.drawable.port_img_sfp_lighter_blue_bottom_selector
                        }
                    }
                    else {
                        when {
                            isRJ45 -> {
                                R.drawable.port_img_gray_selector
                            }
                            isTop -> {
                                // The QSFP check is made only for gray ports, and RJ45 still takes
                                // precedence over it.
                                if(isQSFP) {
                                    R.drawable.port_img_qsfp_gray_selector
                                } else {
                                    R.drawable.port_img_sfp_gray_selector
                                }

                            }
                            else -> {
                                if(isQSFP) {
                                    R.drawable.port_img_qsfp_gray_bottom_selector
                                } else {
                                    R.drawable.port_img_sfp_gray_bottom_selector
                                }
                            }
                        }
                    }

                }
            }
    }
}
