/*
 * Maps the device's default time zone to one value string from a fixed table of named zones,
 * falling back to the GMT-0BST default when nothing matches. Each call parses the table from an
 * embedded JSON literal, converts the array with Gson into a list of items exposing getName and
 * getApiValue, and scans every entry. An entry is chosen when its name contains the zone's short
 * display name and also contains, ignoring case, one part of the zone id. The scan never stops
 * early, so the last entry passing both tests wins. Any exception during parsing or scanning is
 * printed, and the value reached so far is returned. The class also holds a read-only map from
 * model names to drawable resource ids.
 */
package app.util;

import com.google.gson.Gson;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.TimeZoneForTelvetor;

import kotlin.collections.MapsKt;
import com.google.gson.reflect.TypeToken;
import kotlin.text.StringsKt;
import text.StringUtils;
import kotlin.Pair;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TimeZoneHelper
{
    /**
     * The private constructor and static members mean this instance carries no state.
     */
    public static final TimeZoneHelper                          INSTANCE          = new TimeZoneHelper();
    /**
     * Declared after INSTANCE so the instance already exists when this initializer runs; swapping
     * the two lines would make getClass() run on null during class initialization and fail.
     */
    public static final String                                  TAG               = INSTANCE.getClass().getSimpleName();
    /**
     * A read-only Kotlin map from device model names to drawable resource ids; looking up any
     * other name returns null.
     */
    public static final Map<String, Integer>                    deviceImages      = MapsKt.mapOf(new Pair("SCR 50AXE", R.drawable.img_scr50axe_device), new Pair("USG LITE 60AX", R.drawable.img_scr60ax_device));

    private TimeZoneHelper(){}


    public static String getCurrentTimeZoneValue()
    {
        // Returned unchanged when no entry matches or the table cannot be read.
        String currentTimeZoneValue="GMT-0BST";
        // Passing false asks for the standard-time name, so the result does not shift with
        // daylight saving; the short form depends on zone and locale and may be an offset such as
        // GMT+08:00 or an abbreviation.
        String currentTimeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        String currentTimeZoneId = TimeZone.getDefault().getID();
        // Both inputs are logged so a failed match can be traced against the table.
        DebugLog.debug(TAG, "currentTimeZone = "+currentTimeZone);
        DebugLog.debug(TAG, "currentTimeZoneId = "+currentTimeZoneId);
        try
        {
            // The table is rebuilt from this literal on every call; each entry pairs a display
            // name, which the matching below reads, with a value string that becomes the result.
            JSONObject jsonRootObject = new JSONObject("{\n   \"time_zone_list_telvetor\":[\n      {\n         \"name\":\"(GMT-12:00) International Date Line West\",\n         \"value\":\"IDLW+12\"\n      },\n      {\n         \"name\":\"(GMT-11:00) Midway Island, Samoa\",\n         \"value\":\"SST+11\"\n      },\n      {\n         \"name\":\"(GMT-10:00) Hawaii\",\n         \"value\":\"HST+10\"\n      },\n      {\n         \"name\":\"(GMT-09:00) Alaska\",\n         \"value\":\"AKST+9AKDT\"\n      },\n      {\n         \"name\":\"(GMT-08:00) Pacific Time, Tijuana\",\n         \"value\":\"PST+8PDT\"\n      },\n      {\n         \"name\":\"(GMT-07:00) Arizona, Mazatlan\",\n         \"value\":\"MST+7\"\n      },\n      {\n         \"name\":\"(GMT-07:00) Chihuahua\",\n         \"value\":\"MST+7MDT\"\n      },\n      {\n         \"name\":\"(GMT-07:00) Mountain Time\",\n         \"value\":\"MST+7MDT2\"\n      },\n      {\n         \"name\":\"(GMT-06:00) Central America\",\n         \"value\":\"CST+6CDT\"\n      },\n      {\n         \"name\":\"(GMT-06:00) Central Time\",\n         \"value\":\"CST+6CDT2\"\n      },\n      {\n         \"name\":\"(GMT-06:00) Guadalajara, Mexico City, Monterrey\",\n         \"value\":\"CST+6CDT3\"\n      },\n      {\n         \"name\":\"(GMT-06:00) Saskatchewan\",\n         \"value\":\"CST+6\"\n      },\n      {\n         \"name\":\"(GMT-05:00) Bogota, Lima, Quito\",\n         \"value\":\"COT+5\"\n      },\n      {\n         \"name\":\"(GMT-05:00) Eastern Time\",\n         \"value\":\"EST+5EDT\"\n      },\n      {\n         \"name\":\"(GMT-05:00) Indiana\",\n         \"value\":\"EST+5EDT2\"\n      },\n      {\n         \"name\":\"(GMT-04:00) Atlantic Time\",\n         \"value\":\"AST+4ADT\"\n      },\n      {\n         \"name\":\"(GMT-04:00) Caracas, La Paz\",\n         \"value\":\"BOT+4\"\n      },\n      {\n         \"name\":\"(GMT-04:00) Santiago\",\n         \"value\":\"CLT+4CLST\"\n      },\n      {\n         \"name\":\"(GMT-04:00) Georgetown\",\n         \"value\":\"ART+4\"\n      },\n      {\n         \"name\":\"(GMT-03:30) Newfoundland\",\n         \"value\":\"NST+3:30NDT\"\n      },\n      {\n         \"name\":\"(GMT-03:00) Brasilia\",\n         \"value\":\"BRT+3BRST\"\n      },\n      {\n         \"name\":\"(GMT-03:00) Buenos Aires\",\n         \"value\":\"ART+3\"\n      },\n      {\n         \"name\":\"(GMT-03:00) Greenland\",\n         \"value\":\"CGT+3\"\n      },\n      {\n         \"name\":\"(GMT-02:00) Mid-Atlantic\",\n         \"value\":\"MAT+2\"\n      },\n      {\n         \"name\":\"(GMT-01:00) Azores\",\n         \"value\":\"AZOT+1AZOST\"\n      },\n      {\n         \"name\":\"(GMT-01:00) Cape Verde Is.\",\n         \"value\":\"CVT+1\"\n      },\n      {\n         \"name\":\"(GMT-00:00) Casablanca\",\n         \"value\":\"WET-0WEST\"\n      },\n      {\n         \"name\":\"(GMT-00:00) Monrovia\",\n         \"value\":\"WET-0\"\n      },\n      {\n         \"name\":\"(GMT-00:00) Greenwich Mean Time: Edinburgh, London\",\n         \"value\":\"GMT-0BST\"\n      },\n      {\n         \"name\":\"(GMT-00:00) Greenwich Mean Time: Dublin\",\n         \"value\":\"GMT-0IST\"\n      },\n      {\n         \"name\":\"(GMT-00:00) Lisbon\",\n         \"value\":\"WET-0WEST2\"\n      },\n      {\n         \"name\":\"(GMT+01:00) Amsterdam, Berlin, Bern, Rome, Stockholm, Vienna\",\n         \"value\":\"CET-1CEST\"\n      },\n      {\n         \"name\":\"(GMT+01:00) Belgrade, Bratislava, Budapest, Ljubljana, Prague\",\n         \"value\":\"CET-1CEST2\"\n      },\n      {\n         \"name\":\"(GMT+01:00) Brussels, Copenhagen, Madrid, Paris\",\n         \"value\":\"CET-1CEST3\"\n      },\n      {\n         \"name\":\"(GMT+01:00) Sarajevo, Skopje, Warsaw, Zagreb\",\n         \"value\":\"CET-1CEST4\"\n      },\n      {\n         \"name\":\"(GMT+01:00) West Central Africa\",\n         \"value\":\"WAT-1\"\n      },\n      {\n         \"name\":\"(GMT+02:00) Athens, Istanbul, Minsk\",\n         \"value\":\"EET-2EEST\"\n      },\n      {\n         \"name\":\"(GMT+02:00) Bucharest\",\n         \"value\":\"EET-2EEST2\"\n      },\n      {\n         \"name\":\"(GMT+02:00) Cairo\",\n         \"value\":\"EET-2EEST3\"\n      },\n      {\n         \"name\":\"(GMT+02:00) Harare, Pretoria\",\n         \"value\":\"CAT-2\"\n      },\n      {\n         \"name\":\"(GMT+02:00) Pretoria\",\n         \"value\":\"SAST-2\"\n      },\n      {\n         \"name\":\"(GMT+02:00) Helsinki, Kyiv, Riga, Sofia, Tallinn, Vilnius\",\n         \"value\":\"EET-2EEST4\"\n      },\n      {\n         \"name\":\"(GMT+02:00) Jerusalem\",\n         \"value\":\"IST-2IDT\"\n      },\n      {\n         \"name\":\"(GMT+03:00) Baghdad\",\n         \"value\":\"AST-3\"\n      },\n      {\n         \"name\":\"(GMT+03:00) Kuwait, Riyadh\",\n         \"value\":\"AST-3-2\"\n      },\n      {\n         \"name\":\"(GMT+03:00) Moscow, St. Petersburg, Volgograd\",\n         \"value\":\"MSK-3MSD\"\n      },\n      {\n         \"name\":\"(GMT+03:00) Nairobi\",\n         \"value\":\"EAT-3\"\n      },\n      {\n         \"name\":\"(GMT+03:00) Istanbul\",\n         \"value\":\"TRT-3\"\n      },\n      {\n         \"name\":\"(GMT+03:30) Tehran\",\n         \"value\":\"IRST-3:30IRDT\"\n      },\n      {\n         \"name\":\"(GMT+04:00) Abu Dhabi, Muscat\",\n         \"value\":\"GST-4\"\n      },\n      {\n         \"name\":\"(GMT+04:00) Baku\",\n         \"value\":\"AZT-4AZST\"\n      },\n      {\n         \"name\":\"(GMT+04:00) Yerevan\",\n         \"value\":\"AMT-4AMST\"\n      },\n      {\n         \"name\":\"(GMT+04:00) Tbilisi\",\n         \"value\":\"GET-4\"\n      },\n      {\n         \"name\":\"(GMT+04:30) Kabul\",\n         \"value\":\"AFT-4:30\"\n      },\n      {\n         \"name\":\"(GMT+05:00) Yekaterinburg\",\n         \"value\":\"YEKT-5YEKST\"\n      },\n      {\n         \"name\":\"(GMT+05:00) Islamabad, Karachi\",\n         \"value\":\"PKT-5\"\n      },\n      {\n         \"name\":\"(GMT+05:00) Tashkent\",\n         \"value\":\"UZT-5\"\n      },\n      {\n         \"name\":\"(GMT+05:30) Chennai, Kolkata, Mumbai, New Delhi\",\n         \"value\":\"IST-5:30\"\n      },\n      {\n         \"name\":\"(GMT+05:45) Kathmandu\",\n         \"value\":\"NPT-5:45\"\n      },\n      {\n         \"name\":\"(GMT+06:00) Almaty, Astana\",\n         \"value\":\"ALMT-6\"\n      },\n      {\n         \"name\":\"(GMT+06:00) Novosibirsk\",\n         \"value\":\"NOVT-6NOVST\"\n      },\n      {\n         \"name\":\"(GMT+06:00) Dhaka\",\n         \"value\":\"BST-6\"\n      },\n      {\n         \"name\":\"(GMT+06:00) Sri Jayawardenapura\",\n         \"value\":\"LKT-6\"\n      },\n      {\n         \"name\":\"(GMT+06:30) Yangoon\",\n         \"value\":\"MMT-6:30\"\n      },\n      {\n         \"name\":\"(GMT+07:00) Bangkok, Hanoi\",\n         \"value\":\"ICT-7\"\n      },\n      {\n         \"name\":\"(GMT+07:00) Jakarta\",\n         \"value\":\"WIB-7\"\n      },\n      {\n         \"name\":\"(GMT+07:00) Krasnoyarsk\",\n         \"value\":\"KRAT-7KRAST\"\n      },\n      {\n         \"name\":\"(GMT+08:00) Hong Kong\",\n         \"value\":\"HKT-8\"\n      },\n      {\n         \"name\":\"(GMT+08:00) Beijing, Chongquing, Urumqi\",\n         \"value\":\"CST-8\"\n      },\n      {\n         \"name\":\"(GMT+08:00) Irkutsk\",\n         \"value\":\"IRKT-8IRST\"\n      },\n      {\n         \"name\":\"(GMT+08:00) Ulaan Bataar\",\n         \"value\":\"LUAT-8\"\n      },\n      {\n         \"name\":\"(GMT+08:00) Kuala Lumpur\",\n         \"value\":\"MYT-8\"\n      },\n      {\n         \"name\":\"(GMT+08:00) Singapore\",\n         \"value\":\"SGT-8\"\n      },\n      {\n         \"name\":\"(GMT+08:00) Perth\",\n         \"value\":\"WST-8\"\n      },\n      {\n         \"name\":\"(GMT+08:00) Taipei\",\n         \"value\":\"CST-8-2\"\n      },\n      {\n         \"name\":\"(GMT+09:00) Osaka, Sapporo, Tokyo\",\n         \"value\":\"JST-9\"\n      },\n      {\n         \"name\":\"(GMT+09:00) Seoul\",\n         \"value\":\"KST-9\"\n      },\n      {\n         \"name\":\"(GMT+09:00) Yakutsk\",\n         \"value\":\"YAKT-9YAKST\"\n      },\n      {\n         \"name\":\"(GMT+09:30) Adelaide\",\n         \"value\":\"CST-9:30CDT\"\n      },\n      {\n         \"name\":\"(GMT+09:30) Darwin\",\n         \"value\":\"CST-9:30\"\n      },\n      {\n         \"name\":\"(GMT+10:00) Brisbane\",\n         \"value\":\"EST-10\"\n      },\n      {\n         \"name\":\"(GMT+10:00) Canberra, Melbourne, Sydney\",\n         \"value\":\"EST-10EDT\"\n      },\n      {\n         \"name\":\"(GMT+10:00) Guam\",\n         \"value\":\"ChST-10\"\n      },\n      {\n         \"name\":\"(GMT+10:00) Port Moresby\",\n         \"value\":\"PGT-10\"\n      },\n      {\n         \"name\":\"(GMT+10:00) Hobart\",\n         \"value\":\"EST-10EDT2\"\n      },\n      {\n         \"name\":\"(GMT+10:00) Vladivostok\",\n         \"value\":\"VLAT-10VLAST\"\n      },\n      {\n         \"name\":\"(GMT+11:00) Magadan\",\n         \"value\":\"MAGT-11MAGST-11\"\n      },\n      {\n         \"name\":\"(GMT+11:00) Solomon Is.\",\n         \"value\":\"SBT-11\"\n      },\n      {\n         \"name\":\"(GMT+11:00) New Caledonia\",\n         \"value\":\"NCT-11\"\n      },\n      {\n         \"name\":\"(GMT+12:00) Auckland, Wellington\",\n         \"value\":\"NZST-12NZDT\"\n      },\n      {\n         \"name\":\"(GMT+12:00) Kamchatka\",\n         \"value\":\"PETT-12PETST\"\n      },\n      {\n         \"name\":\"(GMT+12:00) Marshall Is.\",\n         \"value\":\"MHT-12\"\n      },\n      {\n         \"name\":\"(GMT+12:00) Fiji\",\n         \"value\":\"FJT-12FJST\"\n      }\n   ]\n}");
            // Throws a JSONException if the key is missing, which the catch below turns into the
            // default result.
            JSONArray jsonArray = jsonRootObject.getJSONArray("time_zone_list_telvetor");
            // The array is serialised back to text only so Gson can read it into typed items.
            String jsonText = jsonArray.toString();

            // The anonymous subclass captures the generic list type so Gson builds
            // TimeZoneForTelvetor items rather than raw maps.
            List<TimeZoneForTelvetor> timezoneList = (List<TimeZoneForTelvetor>) new Gson().fromJson(jsonText, new TypeToken<List<TimeZoneForTelvetor>>(){}.getType());
            // The flags are reset per entry, so only an entry matching both tests updates the result
            boolean matchName = false;
            boolean matchId = false;
            int i = 0;
            // The size is read once, which is sound because the list is never changed inside the
            // loop.
            for(int l = timezoneList.size(); i < l; i++)
            {
                matchName = false;
                matchId = false;
                // This test compares the raw entry name with the short display name and keeps
                // case. Example: a short name of GMT+08:00 passes every (GMT+08:00) entry; a short
                // name of just GMT passes every entry, since each name begins with (GMT, so the id
                // test alone decides.
                if(StringUtils.contains(timezoneList.get(i).getName(), currentTimeZone))
                {
                    matchName = true;
                    DebugLog.debug(TAG, "timezoneList["+i+"].name1 = "+timezoneList.get(i).getName());


                }
                // Zone id parts, e.g. "Asia/Taipei" -> ["Asia", "Taipei"]
                List splitIdList = StringUtils.split(StringsKt.replace(currentTimeZoneId, "_" , " ", false), new String[]{"/"});
                // Underscores were turned into spaces before the split, so Asia/Kuala_Lumpur
                // yields the part Kuala Lumpur, written the way table names are. The parts depend
                // only on the device zone id, so every pass over the table gets the same list.
                int splitId_k = 0;

                for(int splitId_l = splitIdList.size(); splitId_k < splitId_l; splitId_k++)
                {
                    String part = (String) splitIdList.get(splitId_k);
                    String currentId = part.toUpperCase(Locale.ROOT);
                    // Parts containing GMT in any case, such as GMT+8 in Etc/GMT+8, are skipped;
                    // upper-casing first means gmt or Gmt is caught as well.
                    if(!StringUtils.contains(currentId, "GMT"))
                    {
                        String name = timezoneList.get(i).getName();
                        String timezone = name.toLowerCase(Locale.ROOT);
                        String key = (String)splitIdList.get(splitId_k);

                        String idperbase = key.toLowerCase(Locale.ROOT);
                        // Both sides are lower-cased, so this test ignores case. Example: kuala
                        // lumpur is found in (GMT+08:00) Kuala Lumpur. A broad part can also hit
                        // unrelated names, as america does in Central America, so only together
                        // with the name test does it pick an entry.
                        if(StringUtils.contains(timezone, idperbase))
                        {
                            matchId = true;
                            DebugLog.debug(TAG, "timezoneList["+i+"].name2 = "+timezoneList.get(i).getName());

                        }
                    }
                }
                // Both flags must be set by this same entry; they are cleared at the start of
                // each pass.
                if(matchName && matchId)
                {
                    // Example: if the short name is GMT+08:00 and the id is Asia/Kuala_Lumpur,
                    // only the Kuala Lumpur entry passes both tests, so its value MYT-8 becomes
                    // the result.
                    currentTimeZoneValue = timezoneList.get(i).getApiValue();
                }

            }
        }
        catch (Exception e)
        {
            // Catches any exception from parsing, conversion or the scan, so this method never
            // throws one. A failure partway through the scan keeps whatever value was assigned
            // before it.
            e.printStackTrace();
        }

        // Either the last matched entry's value or the default.
        return currentTimeZoneValue;
    }



}
