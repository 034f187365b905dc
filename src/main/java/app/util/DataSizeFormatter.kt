/*
 * Formats and parses strings for sizes, rates, MAC addresses and a checksummed Base64 QR payload.
 * Every function stands alone and shares no state. The decimal formatters force '.' as the
 * separator, while formatTwoDecimals follows the default locale.
 */
package app.util

import android.util.Base64
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.CRC32
import kotlin.math.log10
import kotlin.math.pow

object DataSizeFormatter {
    @JvmStatic fun formatBitrate(bitrate: Double): String {
        var formattedStr = "0 bps"
        // Values whose integer part is 0, such as 0.5, give "0 bps".
        if(bitrate.toInt()!=0) {
            val defaultBitrate = "bps"
            val units = arrayOf(defaultBitrate, "Kbps", "Mbps", "Gbps", "Tbps", "Pbps")
            var digitGroups = 0
            for (i in units.indices) {
                // The lookup always matches "bps" at index 0, so digitGroups stays 0 and the scale
                // is taken from the log base 1000 below.
                if (defaultBitrate == units[i]) {
                    digitGroups = i
                }
            }
            if (digitGroups == 0)
                // Example: 2,500,000 gives log10 6.40 / 3 = 2.13, truncated to 2, so the result is
                // "2.5 Mbps". 500 gives 0 and stays "500 bps".
                digitGroups = (Math.log10(bitrate) / Math.log10(1000.0)).toInt()
            // Rates of 1000 Pbps and above stay in Pbps.
            if(digitGroups >= units.size )
                digitGroups = units.size-1
            // The loop builds the pattern "###.##", which allows at most two decimals.
            var positiveCharacters = "###."
            for (i in 0..1) {
                positiveCharacters += "#"
            }
            val df = DecimalFormat(positiveCharacters)
            val dfs = DecimalFormatSymbols()
            dfs.decimalSeparator = '.'
            df.decimalFormatSymbols = dfs
            formattedStr =  df.format(bitrate / 1000.0.pow(digitGroups)) + " " + units[digitGroups]
        }
        return formattedStr
    }

    @JvmStatic fun bitrateToBps(bitrate: Double, unit : String): Double {
        val defaultBitrate = "bps"
        val units = arrayOf(defaultBitrate, "Kbps", "Mbps", "Gbps", "Tbps", "Pbps")
        var digitGroups = -1
        for (i in units.indices) {
            if (unit == units[i]) {
                digitGroups = i
            }
        }
        // Matching is exact and case-sensitive, and an unknown unit falls back to index 1, which
        // is Kbps.
        if (digitGroups == -1)
            digitGroups = 1
        // Example: 2.5 with "Mbps" gives 2.5 × 1000² = 2,500,000.
        return  bitrate * 1000.0.pow(digitGroups)

    }

    @JvmStatic fun formatBytes(bytes: Long):String {
        if (bytes <= 0) return "0 Bytes"
        val units = arrayOf("Bytes", "KB", "MB", "GB", "TB", "PB")
        // Uses powers of 1024: 1536 gives log10 3.19 / 3.01 = 1.06, truncated to 1, so the result
        // is "1.5 KB". Anything past PB stays in PB.
        val digitGroups = (log10(bytes.toDouble()) / log10(1024.0)).toInt().let {if(it >= units.size) units.size-1 else it}
        val df = DecimalFormat("####.##")
        val dfs = DecimalFormatSymbols()
        dfs.decimalSeparator  = '.';
        df.decimalFormatSymbols = dfs
        return (df.format(bytes / 1024.0.pow(digitGroups))
                + " " + units[digitGroups])
    }

    @JvmStatic fun formatMegabits(bits: Long):String {
        // Zero gives an empty string, while negative values are still formatted.
        if (bits == 0L) return ""
        val df = DecimalFormat("###.#")
        val dfs = DecimalFormatSymbols()
        dfs.decimalSeparator  = '.';
        df.decimalFormatSymbols = dfs
        // Divides by 1000 only, so 1500 becomes "1.5 Mb/s".
        return (df.format(bits.toFloat() / 1000)
                + " Mb/s")
    }

    @JvmStatic fun convertMToG(size: String):String{
        var string = size
        try {
            // The last character is the unit and the rest must parse as a float. An empty or
            // non-numeric string throws, and the catch returns the input unchanged.
            val unit = size.substring(size.length - 1)
            val number = size.substring(0, size.length - 1).toFloat()
            DebugLog.debug("convertMToGString","unit= $unit")
            DebugLog.debug("convertMToGString","number= $number")
            // Example: "1500M" passes both checks and becomes "1.5G", while "999M" and "2000G"
            // come back as given.
            if(number < 1000) return string
            if(unit.uppercase(Locale.getDefault()) == "G") return string
             val df = DecimalFormat("###.#")
            val dfs = DecimalFormatSymbols()
            dfs.decimalSeparator  = '.';
            df.decimalFormatSymbols = dfs
            // Any unit other than G, in either case, is replaced by G here.
            return df.format(number/1000) + "G"
        } catch (e: Exception) {
            e.printStackTrace()
            return string
        }
    }

    @JvmStatic fun normalizeMacAddress(mac: String): String {
         val pattern = Pattern.compile("[^A-Fa-f0-9]")
        // Keeps only hex digits, with their case unchanged: "aa:BB-cc" becomes "aaBBcc".
        return  pattern.matcher(mac).replaceAll("")
    }

    @JvmStatic fun formatMacWithColons(str: String): String {
        var res = ""
        var count = 0
        // Appends a colon after every second character.
        for (index in str.indices) {
            res += str[index]
            count ++
            if(count==2) {
                res += ":"
                count = 0
            }
        }
        // Only a 12-character input loses its trailing colon. "AABBCCDDEEFF" becomes
        // "AA:BB:CC:DD:EE:FF", while "AABB" stays "AA:BB:".
        if(str.length==12) res = res.substring(0,res.length-1)
        return res
    }

    @JvmStatic fun countColons(str: String): Int {
        val pattern = Pattern.compile("[^:]")
        // Removing every non-colon character leaves only the colons, so the length is the colon
        // count.
        val normalizedMacAddress = pattern.matcher(str).replaceAll("")

        return normalizedMacAddress.length
    }


    @JvmStatic fun parseDecodedQrCode(result: String): Array<String>? {
        var checksum = false
        // The first 8 characters carry the CRC32 of the Base64 payload as hex
        if (result.length > 8) {
            val checksum2 = result.substring(0, 8)
            val payload = result.substring(8)
            val crc = CRC32()
            val bytes = payload.toByteArray(Charsets.UTF_8)
            crc.update(bytes, 0, bytes.size)
            // The prefix must equal the CRC written as eight zero-padded hex digits, compared
            // ignoring case.
            checksum = checksum2.equals(String.format("%08X", crc.value), ignoreCase = true)
        }
        if (checksum) {
            val base64Encoded = result.substring(8)
            val base64Decoded = String(Base64.decode(base64Encoded, Base64.DEFAULT), Charsets.UTF_8)
            DebugLog.info("StringUtil","parseDecodedQRCode string base64Decoded $base64Decoded")
            DebugLog.info("StringUtil","parseDecodedQRCode charAt 3 ${base64Decoded[3]}")
            // Only decoded text whose third character is '1' is parsed. Its first five characters
            // are dropped, and the rest is split on 'M' with trailing empty parts removed.
            if(base64Decoded[2]=='1') {
                val base64Decoded = base64Decoded.substring(5)
                val split = Regex("M").split(base64Decoded)
                val trimmedSplit =
                    split.dropLastWhile { it.isEmpty() }
                return trimmedSplit.toTypedArray()
                    .apply {
                        // Element 1 is read as a MAC of at least ten characters and rewritten with
                        // colons, for example "AABBCCDDEEFF" becomes "AA:BB:CC:DD:EE:FF".
                        val mac = get(1)
                        set(1, "${mac.substring(0, 2)}:${mac.substring(2, 4)}:${mac.substring(4, 6)}:${mac.substring(6, 8)}:${mac.substring(8, 10)}:${mac.substring(10, mac.length)}")
                    }

            }
        }
            // An input of eight characters or fewer, a checksum mismatch or any other third
            // character gives null.
            return null
    }

    @JvmStatic fun formatTwoDecimals(number: Double): String {
        // Uses the default locale, so the separator may be a comma.
        return String.format("%.2f", number)
    }

}
