/*
 * Maps lowercase, underscore-joined names to drawable resource ids and turns free-form display
 * names into one of those ids. A static map is built once when the class initializes, and the
 * nested Lookup's static getIconResId only reads it. Each lookup first normalizes the input, then
 * tries the whole normalized key, then each underscore-separated word from left to right, and
 * finally the "app_others" entry. Every path, including empty input and a caught exception,
 * returns an int id. That fallback works only while "app_others" stays a key.
 */
package app.util;

import com.telvetor.nebula.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import text.StringUtils;

/**
 * Holds no instance state; all data lives in the static map, and the resolution logic lives in the
 * nested Lookup.
 */
public final class BrandIcons {
    /**
     * Keys must be lowercase and free of spaces, '/', '.', '-', '(' and ')', because getIconResId
     * rewrites or removes those characters before looking up a key; a key with any of them could
     * never be matched. Characters such as '#' and '+' are left alone by normalization, so keys
     * like "c#" and "c++" match input typed that way. Several keys are aliases that point at the
     * same drawable, for example a name spelled both with and without an underscore. The entries
     * built with new Pair and those built with TuplesKt.to produce the same kind of pair; the
     * second form boxes the int automatically. If a key ever appeared twice, mapOf would keep the
     * value from the later pair.
     */
    public static final Map<String, Integer> iconsByName = MapsKt.mapOf(
        new Pair<>("adobe", Integer.valueOf(R.drawable.icon_adobe)),
        new Pair<>("adobe_xd", Integer.valueOf(R.drawable.icon_adobe_xd)),
        new Pair<>("after_effects", Integer.valueOf(R.drawable.icon_adobe_after_effects)),
        new Pair<>("airbnb", Integer.valueOf(R.drawable.icon_airbnb)),
        new Pair<>("alfa_bank", Integer.valueOf(R.drawable.icon_alfa_bank)),
        new Pair<>("amazon", Integer.valueOf(R.drawable.icon_amazon)),
        new Pair<>("amd", Integer.valueOf(R.drawable.icon_amd)),
        new Pair<>("american_express", Integer.valueOf(R.drawable.icon_american_express)),
        new Pair<>("angel_list", Integer.valueOf(R.drawable.icon_angel_list)),
        new Pair<>("angular", Integer.valueOf(R.drawable.icon_angular)),
        new Pair<>("app_others", Integer.valueOf(R.drawable.icon_applications_others)),
        new Pair<>("appstore", Integer.valueOf(R.drawable.icon_app_store)),
        new Pair<>("app_store", Integer.valueOf(R.drawable.icon_app_store)),
        new Pair<>("appcode", Integer.valueOf(R.drawable.icon_jb_appcode)),
        new Pair<>("appearin", Integer.valueOf(R.drawable.icon_appearin)),
        new Pair<>("apple_music", Integer.valueOf(R.drawable.icon_apple_music)),
        new Pair<>("asana", Integer.valueOf(R.drawable.icon_asana)),
        new Pair<>("askfm", Integer.valueOf(R.drawable.icon_askfm)),
        new Pair<>("atlassian", Integer.valueOf(R.drawable.icon_atlassian)),
        new Pair<>("atom", Integer.valueOf(R.drawable.icon_atom)),
        new Pair<>("autodesk", Integer.valueOf(R.drawable.icon_autodesk)),
        new Pair<>("badoo", Integer.valueOf(R.drawable.icon_badoo)),
        new Pair<>("bamboo", Integer.valueOf(R.drawable.icon_bamboo)),
        new Pair<>("basecamp", Integer.valueOf(R.drawable.icon_basecamp)),
        new Pair<>("behance", Integer.valueOf(R.drawable.icon_behance)),
        new Pair<>("bitbucket", Integer.valueOf(R.drawable.icon_bitbucket)),
        new Pair<>("bluetooth", Integer.valueOf(R.drawable.icon_bluetooth)),
        new Pair<>("c#", Integer.valueOf(R.drawable.icon_c_hashtag)),
        new Pair<>("c++", Integer.valueOf(R.drawable.icon_c_plus)),
        new Pair<>("chrome", Integer.valueOf(R.drawable.icon_chrome)),
        new Pair<>("clion", Integer.valueOf(R.drawable.icon_jb_clion)),
        new Pair<>("codepen", Integer.valueOf(R.drawable.icon_codepen)),
        new Pair<>("confluence", Integer.valueOf(R.drawable.icon_confluence)),
        new Pair<>("coub", Integer.valueOf(R.drawable.icon_coub)),
        new Pair<>("css_3", Integer.valueOf(R.drawable.icon_css_3)),
        new Pair<>("datagrip", Integer.valueOf(R.drawable.icon_jb_datagrip)),
        new Pair<>("dell", Integer.valueOf(R.drawable.icon_dell)),
        new Pair<>("direct_debit", Integer.valueOf(R.drawable.icon_direct_debit)),
        new Pair<>("discord", Integer.valueOf(R.drawable.icon_discord)),
        new Pair<>("docker", Integer.valueOf(R.drawable.icon_docker)),
        new Pair<>("dotcover", Integer.valueOf(R.drawable.icon_jb_dotcover)),
        new Pair<>("dotmemory", Integer.valueOf(R.drawable.icon_jb_dotmemory)),
        new Pair<>("dotpeek", Integer.valueOf(R.drawable.icon_jb_dotpeek)),
        new Pair<>("dottrace", Integer.valueOf(R.drawable.icon_jb_dottrace)),
        new Pair<>("dreamweaver", Integer.valueOf(R.drawable.icon_adobe_dreamweaver)),
        new Pair<>("dribbble", Integer.valueOf(R.drawable.icon_dribbble)),
        new Pair<>("dropbox", Integer.valueOf(R.drawable.icon_dropbox)),
        new Pair<>("drupal", Integer.valueOf(R.drawable.icon_drupal)),
        new Pair<>("edge", Integer.valueOf(R.drawable.icon_edge)),
        new Pair<>("envato", Integer.valueOf(R.drawable.icon_envato)),
        new Pair<>("evernote", Integer.valueOf(R.drawable.icon_evernote)),
        new Pair<>("excel", Integer.valueOf(R.drawable.icon_ms_excel)),
        new Pair<>("facebook", Integer.valueOf(R.drawable.icon_facebook)),
        new Pair<>("facetime", Integer.valueOf(R.drawable.icon_facetime)),
        new Pair<>("figma", Integer.valueOf(R.drawable.icon_figma)),
        new Pair<>("finder", Integer.valueOf(R.drawable.icon_finder)),
        new Pair<>("firefox", Integer.valueOf(R.drawable.icon_firefox)),
        new Pair<>("flickr", Integer.valueOf(R.drawable.icon_flickr)),
        new Pair<>("flowmapp", Integer.valueOf(R.drawable.icon_flowmapp)),
        new Pair<>("foursquare", Integer.valueOf(R.drawable.icon_foursquare)),
        new Pair<>("framer", Integer.valueOf(R.drawable.icon_framer)),
        new Pair<>("general_electric", Integer.valueOf(R.drawable.icon_general_electric)),
        new Pair<>("git", Integer.valueOf(R.drawable.icon_git)),
        new Pair<>("github", Integer.valueOf(R.drawable.icon_github)),
        new Pair<>("gitlab", Integer.valueOf(R.drawable.icon_gitlab)),
        new Pair<>("go", Integer.valueOf(R.drawable.icon_go)),
        new Pair<>("goland", Integer.valueOf(R.drawable.icon_jb_goland)),
        new Pair<>("google", Integer.valueOf(R.drawable.icon_google)),
        new Pair<>("google_ads", Integer.valueOf(R.drawable.icon_google_ads)),
        new Pair<>("google_calendar", Integer.valueOf(R.drawable.icon_g_calendar)),
        new Pair<>("google_docs", Integer.valueOf(R.drawable.icon_google_docs)),
        new Pair<>("google_drive", Integer.valueOf(R.drawable.icon_google_drive)),
        new Pair<>("google_hangouts", Integer.valueOf(R.drawable.icon_google_hangouts)),
        new Pair<>("google_maps", Integer.valueOf(R.drawable.icon_google_maps)),
        new Pair<>("google_meet", Integer.valueOf(R.drawable.icon_google_meet)),
        new Pair<>("google_play", Integer.valueOf(R.drawable.icon_google_play)),
        new Pair<>("google_play_store", Integer.valueOf(R.drawable.icon_google_play)),
        new Pair<>("google_play_music", Integer.valueOf(R.drawable.icon_google_play_music)),
        new Pair<>("google_mail", Integer.valueOf(R.drawable.icon_gmail)),
        new Pair<>("gmail", Integer.valueOf(R.drawable.icon_gmail)),
        new Pair<>("grooveshark", Integer.valueOf(R.drawable.icon_grooveshark)),
        new Pair<>("html_5", Integer.valueOf(R.drawable.icon_html_5)),
        new Pair<>("ibm", Integer.valueOf(R.drawable.icon_ibm)),
        new Pair<>("igtv", Integer.valueOf(R.drawable.icon_igtv)),
        new Pair<>("illustrator", Integer.valueOf(R.drawable.icon_adobe_illustrator)),
        new Pair<>("indesign", Integer.valueOf(R.drawable.icon_adobe_indesign)),
        new Pair<>("instagram", Integer.valueOf(R.drawable.icon_instagram)),
        new Pair<>("intel", Integer.valueOf(R.drawable.icon_intel)),
        new Pair<>("intellij_idea", Integer.valueOf(R.drawable.icon_jb_intellij_idea)),
        new Pair<>("intercom", Integer.valueOf(R.drawable.icon_intercom)),
        new Pair<>("internet_explorer", Integer.valueOf(R.drawable.icon_ie)),
        new Pair<>("invision", Integer.valueOf(R.drawable.icon_invision)),
        new Pair<>("java", Integer.valueOf(R.drawable.icon_java)),
        new Pair<>("jcb", Integer.valueOf(R.drawable.icon_jcb)),
        new Pair<>("jetbrain_hub", Integer.valueOf(R.drawable.icon_jb_hub)),
        new Pair<>("jetbrain_rider", Integer.valueOf(R.drawable.icon_jb_rider)),
        new Pair<>("jetbrain_toolbox_app", Integer.valueOf(R.drawable.icon_jb_toolbox_app)),
        new Pair<>("jira", Integer.valueOf(R.drawable.icon_jira)),
        new Pair<>("jira_core", Integer.valueOf(R.drawable.icon_jira_core)),
        new Pair<>("jira_ops", Integer.valueOf(R.drawable.icon_jira_ops)),
        new Pair<>("jira_service_management", Integer.valueOf(R.drawable.icon_jira_service_desk)),
        new Pair<>("joomla", Integer.valueOf(R.drawable.icon_joomla)),
        new Pair<>("jquery", Integer.valueOf(R.drawable.icon_jquery)),
        new Pair<>("js", Integer.valueOf(R.drawable.icon_js)),
        new Pair<>("kakao_talk", Integer.valueOf(R.drawable.icon_kakao_talk)),
        new Pair<>("kayako", Integer.valueOf(R.drawable.icon_kayako)),
        new Pair<>("kickstarter", Integer.valueOf(R.drawable.icon_kickstarter)),
        new Pair<>("kotlin", Integer.valueOf(R.drawable.icon_jb_kotlin)),
        new Pair<>("lightroom", Integer.valueOf(R.drawable.icon_adobe_lightroom)),
        new Pair<>("line", Integer.valueOf(R.drawable.icon_line)),
        new Pair<>("linear", Integer.valueOf(R.drawable.icon_linear)),
        new Pair<>("linkedin", Integer.valueOf(R.drawable.icon_linkedin)),
        new Pair<>("loom", Integer.valueOf(R.drawable.icon_loom)),
        new Pair<>("mailchimp", Integer.valueOf(R.drawable.icon_mailchimp)),
        new Pair<>("marvel", Integer.valueOf(R.drawable.icon_marvel)),
        new Pair<>("mastercard", Integer.valueOf(R.drawable.icon_mastercard)),
        new Pair<>("medium", Integer.valueOf(R.drawable.icon_medium)),
        new Pair<>("messages", Integer.valueOf(R.drawable.icon_messages)),
        new Pair<>("messenger", Integer.valueOf(R.drawable.icon_fb_messenger)),
        new Pair<>("netflix", Integer.valueOf(R.drawable.icon_netflix)),
        new Pair<>("notion", Integer.valueOf(R.drawable.icon_notion)),
        new Pair<>("office", Integer.valueOf(R.drawable.icon_ms_office)),
        new Pair<>("ok", Integer.valueOf(R.drawable.icon_ok)),
        new Pair<>("onedrive", Integer.valueOf(R.drawable.icon_ms_onedrive)),
        new Pair<>("onenote", Integer.valueOf(R.drawable.icon_ms_onenote)),
        TuplesKt.to("opera", R.drawable.icon_opera),
        TuplesKt.to("opsgenie", R.drawable.icon_opsgenie),
        TuplesKt.to("outlook", R.drawable.icon_ms_outlook),
        TuplesKt.to("patreon", R.drawable.icon_patreon),
        TuplesKt.to("paypal", R.drawable.icon_paypal),
        TuplesKt.to("photoshop", R.drawable.icon_adobe_photoshop),
        TuplesKt.to("phpstorm", R.drawable.icon_jb_phpstorm),
        TuplesKt.to("pinterest", R.drawable.icon_pinterest),
        TuplesKt.to("playstation", R.drawable.icon_playstation),
        TuplesKt.to("powerpoint", R.drawable.icon_ms_powerpoint),
        TuplesKt.to("procreate", R.drawable.icon_procreate),
        TuplesKt.to("product_hunt", R.drawable.icon_product_hunt),
        TuplesKt.to("pycharm", R.drawable.icon_jb_pycharm),
        TuplesKt.to("pycharm_edu", R.drawable.icon_jb_pycharm_edu),
        TuplesKt.to("qiwi", R.drawable.icon_qiwi),
        TuplesKt.to("quora", R.drawable.icon_quora),
        TuplesKt.to("qzone", R.drawable.icon_qzone),
        TuplesKt.to("reddit", R.drawable.icon_reddit),
        TuplesKt.to("resharper", R.drawable.icon_jb_resharper),
        TuplesKt.to("resharper_c++", R.drawable.icon_jb_resharper_c_plus),
        TuplesKt.to("rubymine", R.drawable.icon_jb_rubymine),
        TuplesKt.to("safari", R.drawable.icon_safari),
        TuplesKt.to("sberbank", R.drawable.icon_sberbank),
        TuplesKt.to("sharepoint", R.drawable.icon_ms_sharepoint),
        TuplesKt.to("shazam", R.drawable.icon_shazam),
        TuplesKt.to("shopify", R.drawable.icon_shopify),
        TuplesKt.to("sketch", R.drawable.icon_sketch),
        TuplesKt.to("skype", R.drawable.icon_ms_skype),
        TuplesKt.to("slack", R.drawable.icon_slack),
        TuplesKt.to("snapchat", R.drawable.icon_snapchat),
        TuplesKt.to("sound_cloud", R.drawable.icon_sound_cloud),
        TuplesKt.to("sourcetree", R.drawable.icon_sourcetree),
        TuplesKt.to("spectrum", R.drawable.icon_spectrum),
        TuplesKt.to("spotify", R.drawable.icon_spotify),
        TuplesKt.to("stack_overflow", R.drawable.icon_stack_overflow),
        TuplesKt.to("statuspage", R.drawable.icon_statuspage),
        TuplesKt.to("steam", R.drawable.icon_steam),
        TuplesKt.to("stripe", R.drawable.icon_stripe),
        TuplesKt.to("stumble_upon", R.drawable.icon_stumble_upon),
        TuplesKt.to("swift", R.drawable.icon_swift),
        TuplesKt.to("teamcity", R.drawable.icon_jb_teamcity),
        TuplesKt.to("teams", R.drawable.icon_teams),
        TuplesKt.to("tech_crunch", R.drawable.icon_tech_crunch),
        TuplesKt.to("telegram", R.drawable.icon_telegram),
        TuplesKt.to("things", R.drawable.icon_things),
        TuplesKt.to("tiktok", R.drawable.icon_tiktok),
        TuplesKt.to("tinder", R.drawable.icon_tinder),
        TuplesKt.to("tinkoff", R.drawable.icon_tinkoff),
        TuplesKt.to("tor", R.drawable.icon_tor),
        TuplesKt.to("treehouse", R.drawable.icon_treehouse),
        TuplesKt.to("trello", R.drawable.icon_trello),
        TuplesKt.to("tripadvisor", R.drawable.icon_tripadvisor),
        TuplesKt.to("tumbler", R.drawable.icon_tumbler),
        TuplesKt.to("twitch", R.drawable.icon_twitch),
        TuplesKt.to("twitter", R.drawable.icon_twitter),
        TuplesKt.to("uc", R.drawable.icon_uc),
        TuplesKt.to("upsource", R.drawable.icon_jb_upsource),
        TuplesKt.to("viber", R.drawable.icon_viber),
        TuplesKt.to("vimeo", R.drawable.icon_vimeo),
        TuplesKt.to("visa", R.drawable.icon_visa),
        TuplesKt.to("vk", R.drawable.icon_vk),
        TuplesKt.to("webmoney", R.drawable.icon_webmoney),
        TuplesKt.to("webstorm", R.drawable.icon_jb_webstorm),
        TuplesKt.to("wechat", R.drawable.icon_wechat),
        TuplesKt.to("weibo", R.drawable.icon_weibo),
        TuplesKt.to("western_union", R.drawable.icon_western_union),
        TuplesKt.to("whatsapp", R.drawable.icon_whatsapp),
        TuplesKt.to("word", R.drawable.icon_ms_word),
        TuplesKt.to("workflowy", R.drawable.icon_workflowy),
        TuplesKt.to("world_pay", R.drawable.icon_world_pay),
        TuplesKt.to("xbox", R.drawable.icon_ms_xbox),
        TuplesKt.to("yammer", R.drawable.icon_ms_yammer),
        TuplesKt.to("yandex", R.drawable.icon_yandex),
        TuplesKt.to("yandex_kassa", R.drawable.icon_yandex_kassa),
        TuplesKt.to("yandex_music", R.drawable.icon_yandex_music),
        TuplesKt.to("youtrack", R.drawable.icon_jb_youtrack),
        TuplesKt.to("youtube", R.drawable.icon_youtube),
        TuplesKt.to("youtube_music", R.drawable.icon_youtube_music),
        TuplesKt.to("zapier", R.drawable.icon_zapier),
        TuplesKt.to("zeplin", R.drawable.icon_zeplin),
        TuplesKt.to("zoom", R.drawable.icon_zoom),
        TuplesKt.to("telvetor", R.drawable.icon_telvetor));

    /**
     * Single shared instance created through the marker constructor; getIconResId is static, so
     * calls do not need this reference.
     */
    public static final Lookup lookup = new Lookup(null);

    /**
     * Plays the role of a companion holder for the lookup logic, reading BrandIcons.iconsByName
     * directly.
     */
    public static final class Lookup {
        /**
         * Private so that outside code can only reach an instance through the marker constructor
         * below.
         */
        private Lookup() {
        }

        /**
         * The marker argument is ignored and may be null, as it is at the single construction site
         * above; it only gives this constructor a public signature distinct from the private one.
         */
        public Lookup(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Normalizes the name to a map key, then tries its single words, else falls back to the generic icon.
        public static int getIconResId(String name) {
            // The whole body sits in a try block so that any exception from normalizing or
            // splitting still yields an icon id instead of failing the caller.
            try {
                // Null and "" both short-circuit to the generic icon before any string work, so
                // later steps can assume a non-empty string.
                if (name == null || name.length() == 0) {
                    Object defaultIcon = BrandIcons.iconsByName.get("app_others");
                    // Throws if "app_others" has been removed from the map; the map value is a
                    // boxed Integer, so it is read through Number.intValue().
                    Intrinsics.checkNotNull(defaultIcon);
                    return ((Number) defaultIcon).intValue();
                }
                // Locale.ROOT keeps lowercasing independent of the device language; under some
                // locales an uppercase 'I' lowercases to a dotless letter that would miss every
                // key.
                String lowerCase = name.toLowerCase(Locale.ROOT);
                // Kotlin null-check on the lowercased result; the message string only appears if
                // that check ever fails.
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                // Turns spaces, slashes, dots and hyphens into underscores, case-sensitively, so
                // separators in display names line up with the map's underscore-joined keys. For
                // example, "Text Messages" becomes "text_messages".
                String replace = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(lowerCase, " ", "_", false), "/", "_", false), ".", "_", false), "-", "_", false);
                // An opening parenthesis becomes a separator, so "x (y)" becomes "x_(y)" after the
                // step above and then "x__y)" here.
                if (StringsKt.indexOf(replace, "(", 0, false) >= 0) {
                    replace = StringsKt.replace(replace, "(", "_", false);
                }
                // Closing parentheses are dropped rather than turned into separators, so "x__y)"
                // becomes "x__y"; such a doubled underscore never equals a key, so the word loop
                // below handles it.
                if (StringsKt.indexOf(replace, ")", 0, false) >= 0) {
                    replace = StringsKt.replace(replace, ")", "", false);
                }
                // Exact match on the fully normalized string; this is the only way to reach a key
                // that itself contains an underscore, since the word loop works on pieces split at
                // underscores.
                if (BrandIcons.iconsByName.get(replace) != null) {
                    // The map is read a second time for the value; checkNotNull cannot fail here
                    // because the line above already saw a non-null entry.
                    Object exactIcon = BrandIcons.iconsByName.get(replace);
                    Intrinsics.checkNotNull(exactIcon);
                    return ((Number) exactIcon).intValue();
                }
                // Splits the normalized string at every underscore, so "bluetooth_messages" yields
                // "bluetooth" and "messages".
                List parts = StringUtils.split(replace, new String[]{"_"});
                // Size is read once; parts is not modified inside the loop.
                int size = parts.size();
                // Words are tried from left to right and the first one that is a key wins. Tracing
                // "Bluetooth Messages": it normalizes to "bluetooth_messages", which is not a key,
                // so the loop tries "bluetooth" first and returns that icon even though "messages"
                // is also a key.
                for (int i = 0; i < size; i++) {
                    // Short keys can match any word of a longer name: "Let's Go" normalizes to
                    // "let's_go", has no exact match, and resolves through the word "go".
                    if (BrandIcons.iconsByName.get(parts.get(i)) != null) {
                        Object partIcon = BrandIcons.iconsByName.get(parts.get(i));
                        Intrinsics.checkNotNull(partIcon);
                        return ((Number) partIcon).intValue();
                    }
                }
                // Reached when neither the whole string nor any single word is a key, for example
                // "text_messages__old" where the words "text" and "old" are not keys. Note that
                // "messages" in that example would match first.
                Object otherIcon = BrandIcons.iconsByName.get("app_others");
                Intrinsics.checkNotNull(otherIcon);
                return ((Number) otherIcon).intValue();
            } catch (Exception e) {
                // The exception is printed to standard error and not rethrown, so callers cannot
                // tell an error apart from an unknown name.
                e.printStackTrace();
                // Same generic icon as the other fallbacks. This checkNotNull runs outside the try
                // block, so a missing "app_others" key would throw from this method.
                Object errorIcon = BrandIcons.iconsByName.get("app_others");
                Intrinsics.checkNotNull(errorIcon);
                return ((Number) errorIcon).intValue();
            }
        }
    }
}
