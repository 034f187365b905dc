/*
 * Holds the fixed, ordered list of supported UI languages and a table that pairs app-usage
 * category names with translation keys. LanguageLookup.findLanguageIndex turns the language stored
 * in PreferenceStore into a position in that list, and that position is only meaningful while the
 * list order stays the same.
 */
package app.util;

import com.telvetor.nebula.model.LanguageData;
import com.telvetor.nebula.model.appUsageTranslationData;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class LanguageRegistry {
	public static final LanguageLookup lookup = new LanguageLookup(null);

	/**
	 * Order matters: findLanguageIndex returns positions in this list, and English at position 0
	 * is the value it falls back to, so inserting or reordering entries changes the index callers
	 * get for a stored language.
	 */
	public static final List<LanguageData> languages = CollectionsKt.listOf(new LanguageData[] {
			new LanguageData("English", "en", null, 4, null),
			new LanguageData("繁體中文", "zh", "TW"),
			new LanguageData("日本語", "ja", null, 4, null),
			new LanguageData("한국어" , "ko", "KR"),
			new LanguageData("Deutsch" , "de", null, 4, null),
			new LanguageData("Русский", "ru", null, 4, null),
			new LanguageData("Português" , "pt", "BR"),
			new LanguageData("Français" , "fr", null, 4, null),
	});

	/**
	 * Each key ends in the entry's own position, from categoryId0 at index 0 to categoryId43 at
	 * index 43. Names that look alike, such as Web Services and Web services, are separate entries
	 * with separate keys.
	 */
	public static final List<appUsageTranslationData> appUsageCategories = CollectionsKt.listOf(new appUsageTranslationData[] {
			new appUsageTranslationData("Others", "categoryId0"),
			new appUsageTranslationData("Adult Content", "categoryId1"),
			new appUsageTranslationData("Antivirus", "categoryId2"),
			new appUsageTranslationData("Application Service & Store", "categoryId3"),
			new appUsageTranslationData("Database Tools", "categoryId4"),
			new appUsageTranslationData("Files Sharing", "categoryId5"),
			new appUsageTranslationData("Game", "categoryId6"),
			new appUsageTranslationData("Instant Messaging", "categoryId7"),
			new appUsageTranslationData("Mail", "categoryId8"),
			new appUsageTranslationData("Media Streaming", "categoryId9"),
			new appUsageTranslationData("Tunneling", "categoryId10"),
			new appUsageTranslationData("Routing", "categoryId11"),
			new appUsageTranslationData("Middleware", "categoryId12"),
			new appUsageTranslationData("Network Management", "categoryId13"),
			new appUsageTranslationData("Network Protocols & Services", "categoryId14"),
			new appUsageTranslationData("Peer to Peer", "categoryId15"),
			new appUsageTranslationData("Enterprise Resource Planning (ERP)", "categoryId16"),
			new appUsageTranslationData("Microsoft Office", "categoryId17"),
			new appUsageTranslationData("Printer", "categoryId18"),
			new appUsageTranslationData("Remote Access Terminals", "categoryId19"),
			new appUsageTranslationData("Security Protocols And Services", "categoryId20"),
			new appUsageTranslationData("Social Network", "categoryId21"),
			new appUsageTranslationData("Telephony (VoIP)", "categoryId22"),
			new appUsageTranslationData("Advertising", "categoryId23"),
			new appUsageTranslationData("News", "categoryId24"),
			new appUsageTranslationData("Web Services", "categoryId25"),
			new appUsageTranslationData("Media streaming services", "categoryId26"),
			new appUsageTranslationData("Web services", "categoryId27"),
			new appUsageTranslationData("Network protocols", "categoryId28"),
			new appUsageTranslationData("Management tools and protocols", "categoryId29"),
			new appUsageTranslationData("VoIP services", "categoryId30"),
			new appUsageTranslationData("File sharing services and tools", "categoryId31"),
			new appUsageTranslationData("Business tools", "categoryId32"),
			new appUsageTranslationData("Email messaging services", "categoryId33"),
			new appUsageTranslationData("Instant messengers", "categoryId34"),
			new appUsageTranslationData("Security update tools", "categoryId35"),
			new appUsageTranslationData("Social networks", "categoryId36"),
			new appUsageTranslationData("Tunneling and proxy services", "categoryId37"),
			new appUsageTranslationData("Peer-to-peer networks", "categoryId38"),
			new appUsageTranslationData("Database tools", "categoryId39"),
			new appUsageTranslationData("Online games", "categoryId40"),
			new appUsageTranslationData("Remote access terminals", "categoryId41"),
			new appUsageTranslationData("Web instant messengers", "categoryId42"),
			new appUsageTranslationData("Private protocols", "categoryId43")
	});

	public static final class LanguageLookup {
		private LanguageLookup() {}

		/**
		 * Delegates to the private constructor; the static lookup field is created through this
		 * overload with a null marker.
		 */
		public LanguageLookup(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Scans the languages in order and returns the index of the first entry whose locale id
		 * equals the stored language exactly. An empty stored value or a value with no match both
		 * give 0. For example, a stored value equal to the Japanese entry's locale id gives 2.
		 */
		public static int findLanguageIndex() {

			// getLanguage is used without a null check, so a null value here would throw at the
			// length call below.
			String localId = PreferenceStore.INSTANCE.getLanguage();

			int index = 0;

			// Get language code index
			if (localId.length() > 0) {
				for (int i = 0; i < LanguageRegistry.languages.size(); i++) {
					if (Intrinsics.areEqual(LanguageRegistry.languages.get(i).getLocaleId(), localId)) {
						index = i;
						break;
					}
				}
			}
			return index;
		}
	}
}
