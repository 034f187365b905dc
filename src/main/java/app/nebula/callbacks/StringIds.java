/*
 * Defines 1831 int constants, one per name, whose values rise by exactly one in declaration order,
 * from 2131755008 for ACTION_COMPLETE to 2131756838 for telvetorSupportAccessNote, so no two
 * fields share a value. Other code reads a name from here to get its number; the class keeps no
 * state, has no methods and cannot be instantiated. Every field is a compile-time constant, so
 * Java copies the number into each class that reads it, and a changed value only reaches a reader
 * after that reader is recompiled. Declaration order alone fixes each value, because every field
 * carries its own literal.
 */
package app.nebula.callbacks;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated, and every member is read statically as StringIds.NAME. Because each field is a
 * constant variable, reading one does not trigger initialization of this class. Because all values
 * are distinct compile-time constants, any set of these names can serve together as case labels in
 * one switch without a duplicate-label compile error.
 */
public final class StringIds {
  /**
   * The smallest value in the class and the base of the run: the field k positions after this one
   * holds 2131755008 + k. For example, BASE comes one position later and holds 2131755009, and
   * error comes 992 positions later and holds 2131756000.
   */
  public static final int ACTION_COMPLETE = 2131755008;

  /**
   * BASE and Base differ only in letter case. Java identifiers are case-sensitive, so they are two
   * separate fields with values 2131755009 and 2131755012. A name typed with the wrong case
   * silently selects the other number instead of failing to compile.
   */
  public static final int BASE = 2131755009;

  public static final int BLACK_LIST_AND_WHITE_LIST_OVERLAPPING = 2131755010;

  /**
   * BLACK_LIST_DUPLICATE_FILE_PATTERN (2131755011) and WHITE_LIST_DUPLICATE_FILE_PATTERN
   * (2131755553) share a suffix but sit 542 apart. A field's value depends only on where its whole
   * name falls in the declaration order, not on the words it shares with other names.
   */
  public static final int BLACK_LIST_DUPLICATE_FILE_PATTERN = 2131755011;

  /**
   * Base follows the BLACK_LIST_ fields because most of the class is laid out in character-code
   * order. Lowercase 'a' (97) comes after uppercase 'L' (76), so "Base" follows
   * "BLACK_LIST_DUPLICATE_FILE_PATTERN" and gets the next free value, 2131755012.
   */
  public static final int Base = 2131755012;

  /**
   * CHANGES_SAVED (2131755013) and SUCCESS_SAVED (2131755545) are separate fields 532 apart. An
   * int compared against one of them never equals the other.
   */
  public static final int CHANGES_SAVED = 2131755013;

  public static final int DEVICE_ADDED = 2131755014;

  /**
   * Starts the 71 contiguous EMPTY_ fields, which run from EMPTY_ACCOUNT_ID at 2131755015 to
   * EMPTY_WAN_CONNECTIVITY_CHECK_ENABLED at 2131755085. Because the run has no gaps, a value v
   * carries an EMPTY_ name exactly when 2131755015 <= v <= 2131755085. For example, 2131755050 is
   * EMPTY_FLOOR_ID.
   */
  public static final int EMPTY_ACCOUNT_ID = 2131755015;

  public static final int EMPTY_ADMIN_EMAIL = 2131755016;

  public static final int EMPTY_ADMIN_USER_ID = 2131755017;

  public static final int EMPTY_APP_PATROL_DESCRIPTION = 2131755018;

  public static final int EMPTY_APP_PATROL_PROFILE_NAME = 2131755019;

  public static final int EMPTY_AP_LAN_ALLOWED_VLAN = 2131755020;

  public static final int EMPTY_AP_LAN_PVID = 2131755021;

  public static final int EMPTY_AVAILABILITY = 2131755022;

  public static final int EMPTY_BANDWIDTH_LIMIT_PORTS = 2131755023;

  public static final int EMPTY_BANDWIDTH_LIMIT_PRIORITY = 2131755024;

  public static final int EMPTY_BANDWIDTH_LIMIT_PROTOCOL = 2131755025;

  /**
   * The seven EMPTY_CAPTIVE_PORTAL_ fields (2131755026 to 2131755032) list the same suffixes in
   * the same order as the last seven INVALID_CAPTIVE_PORTAL_ fields (2131755315 to 2131755321). So
   * within these runs each INVALID_ twin lies exactly 289 above its EMPTY_ twin: MODE goes from
   * 2131755028 to 2131755317. INVALID_CAPTIVE_PORTAL_APPID (2131755314) has no EMPTY_ twin, so the
   * 289 offset does not extend to it.
   */
  public static final int EMPTY_CAPTIVE_PORTAL_CLOUD_DISCONNECT_BEHAVIOR = 2131755026;

  public static final int EMPTY_CAPTIVE_PORTAL_HTTPS_RESTRICT = 2131755027;

  public static final int EMPTY_CAPTIVE_PORTAL_MODE = 2131755028;

  public static final int EMPTY_CAPTIVE_PORTAL_SELFREG = 2131755029;

  public static final int EMPTY_CAPTIVE_PORTAL_SIMULTANEOUS_LOGIN = 2131755030;

  public static final int EMPTY_CAPTIVE_PORTAL_WALLED = 2131755031;

  public static final int EMPTY_CAPTIVE_PORTAL_WALLED_WHITELIST = 2131755032;

  public static final int EMPTY_CLOUD_AUTH_ID = 2131755033;

  /**
   * The EMPTY_CONTENT_FILTER_ and INVALID_CONTENT_FILTER_ runs show that offsets between paired
   * names shift when one side has extra names. BLACK_LIST goes from 2131755034 to 2131755327, an
   * offset of 293. The INVALID_ side then inserts BLACK_LIST_MAX and BLACK_LIST_MIN, so
   * CONTENT_TYPES goes from 2131755035 to 2131755330, an offset of 295, and that offset holds
   * through WHITE_LIST at 2131755041 and 2131755336.
   */
  public static final int EMPTY_CONTENT_FILTER_BLACK_LIST = 2131755034;

  public static final int EMPTY_CONTENT_FILTER_CONTENT_TYPES = 2131755035;

  public static final int EMPTY_CONTENT_FILTER_DENIED_ACCESS_MSG = 2131755036;

  public static final int EMPTY_CONTENT_FILTER_ENABLED = 2131755037;

  public static final int EMPTY_CONTENT_FILTER_PROFILE_ACTION = 2131755038;

  public static final int EMPTY_CONTENT_FILTER_PROFILE_TEMPLATE = 2131755039;

  public static final int EMPTY_CONTENT_FILTER_REDIRECT_URL = 2131755040;

  public static final int EMPTY_CONTENT_FILTER_WHITE_LIST = 2131755041;

  public static final int EMPTY_DCS_TIME_INTERVAL = 2131755042;

  /**
   * Several destination-IP names hold unrelated values: EMPTY_DESTINATION_IP 2131755043,
   * ERR_DESTINATION_IP_REQUIRED 2131755132, INVALID_DESTINATION_IP 2131755343, INVALID_DST_IP
   * 2131755358 and INVALID_POLICY_ROUTE_DESTINATION_IP 2131755430. A check written against one of
   * them does not match any of the others.
   */
  public static final int EMPTY_DESTINATION_IP = 2131755043;

  public static final int EMPTY_DETAIL_DAY = 2131755044;

  public static final int EMPTY_DEVICE_ID = 2131755045;

  public static final int EMPTY_DEVICE_TYPE = 2131755046;

  /**
   * Port names come in both short and long spellings with distinct values. EMPTY_DST_PORT is
   * 2131755047, INVALID_DESTINATION_PORT is 2131755344 and INVALID_DST_PORT is 2131755359. On the
   * source side, EMPTY_SRC_PORT is 2131755072, INVALID_SOURCE_PORT is 2131755482 and
   * INVALID_SRC_PORT is 2131755485.
   */
  public static final int EMPTY_DST_PORT = 2131755047;

  public static final int EMPTY_END_TIME = 2131755048;

  public static final int EMPTY_EXTENDED_OPTION_NAME = 2131755049;

  public static final int EMPTY_FLOOR_ID = 2131755050;

  public static final int EMPTY_GATEWAY = 2131755051;

  public static final int EMPTY_GW_LAN_IDX = 2131755052;

  public static final int EMPTY_IP_ADDRESS = 2131755053;

  public static final int EMPTY_MAC_ADDRESS = 2131755054;

  public static final int EMPTY_MOUNTING_PHOTO = 2131755055;

  public static final int EMPTY_ORG_ID = 2131755056;

  /**
   * The seven EMPTY_POLICY_ROUTE_ fields (2131755057 to 2131755063) and the seven
   * INVALID_POLICY_ROUTE_ fields (2131755430 to 2131755436) share suffixes in the same order. So
   * each INVALID_ twin sits exactly 373 higher: DESTINATION_IP goes from 2131755057 to 2131755430
   * and TYPE from 2131755063 to 2131755436.
   */
  public static final int EMPTY_POLICY_ROUTE_DESTINATION_IP = 2131755057;

  public static final int EMPTY_POLICY_ROUTE_DESTINATION_PORT = 2131755058;

  public static final int EMPTY_POLICY_ROUTE_NEXT_HOP = 2131755059;

  public static final int EMPTY_POLICY_ROUTE_PROTOCOL = 2131755060;

  public static final int EMPTY_POLICY_ROUTE_SOURCE_IP = 2131755061;

  public static final int EMPTY_POLICY_ROUTE_SOURCE_PORT = 2131755062;

  public static final int EMPTY_POLICY_ROUTE_TYPE = 2131755063;

  public static final int EMPTY_PORT_RADIUS_SERVER = 2131755064;

  public static final int EMPTY_PRIMARY_ADDRESS = 2131755065;

  public static final int EMPTY_RADIUS_SERVERS = 2131755066;

  public static final int EMPTY_RADIUS_SERVER_TYPE = 2131755067;

  public static final int EMPTY_REPORT_TYPE = 2131755068;

  public static final int EMPTY_SCHEDULE_ID = 2131755069;

  public static final int EMPTY_SERIAL_NUMBER = 2131755070;

  public static final int EMPTY_SITE_ID = 2131755071;

  public static final int EMPTY_SRC_PORT = 2131755072;

  public static final int EMPTY_SSID_CONFIG = 2131755073;

  /**
   * No single offset links an EMPTY_ name to its INVALID_ namesake across the class, because the
   * names between them differ for each pair. EMPTY_SSID_IDX (2131755074) to INVALID_SSID_IDX
   * (2131755493) is 419. EMPTY_ACCOUNT_ID (2131755015) to INVALID_ACCOUNT_ID (2131755290) is 275.
   */
  public static final int EMPTY_SSID_IDX = 2131755074;

  public static final int EMPTY_START_TIME = 2131755075;

  public static final int EMPTY_SUBNET_MASK = 2131755076;

  public static final int EMPTY_TEMPLATE = 2131755077;

  public static final int EMPTY_TIME_FROM = 2131755078;

  public static final int EMPTY_TIME_TO = 2131755079;

  /**
   * The EMPTY_VIRTUAL_SERVER_ offsets to their INVALID_ twins grow as extra INVALID_ names appear
   * between the twins. PRIVATE_IPV4 and PRIVATE_PORT are 435 apart (2131755080 to 2131755515).
   * PUBLIC_PORT is 437 apart (2131755082 to 2131755519). WAN_IFACE is 439 apart (2131755083 to
   * 2131755522).
   */
  public static final int EMPTY_VIRTUAL_SERVER_PRIVATE_IPV4 = 2131755080;

  public static final int EMPTY_VIRTUAL_SERVER_PRIVATE_PORT = 2131755081;

  public static final int EMPTY_VIRTUAL_SERVER_PUBLIC_PORT = 2131755082;

  public static final int EMPTY_VIRTUAL_SERVER_WAN_IFACE = 2131755083;

  /**
   * EMPTY_WAN_CONNECTIVITY_CHECK_ADDRESS and ..._ENABLED end the EMPTY_ run at 2131755084 and
   * 2131755085. Their INVALID_ twins are 441 higher, at 2131755525 and 2131755526.
   * ERR_WAN_CONNECTIVITY_CHECK_ADDRESS_PING_FAILED is a third, unrelated value, 2131755262.
   */
  public static final int EMPTY_WAN_CONNECTIVITY_CHECK_ADDRESS = 2131755084;

  public static final int EMPTY_WAN_CONNECTIVITY_CHECK_ENABLED = 2131755085;

  /**
   * The ten ERROR_ fields (2131755086 to 2131755095) come before the ERR_ run because, after the
   * shared "ERR", the 'O' of "ERROR_" (79) sorts below '_' (95). The two prefixes are not
   * interchangeable: ERROR_REMOVE_SITE_WITH_DEVICES is 2131755095, while the first ERR_ field,
   * ERR_ACCOUNT_LICENSE_KEY, is 2131755096.
   */
  public static final int ERROR_EXTENDED_OPTION_NUMBER = 2131755086;

  public static final int ERROR_EXTENDED_OPTION_TYPE = 2131755087;

  public static final int ERROR_EXTENDED_OPTION_USER_DEFINE_CODE = 2131755088;

  public static final int ERROR_EXTENDED_OPTION_VALUE = 2131755089;

  public static final int ERROR_EXTENDED_OPTION_VALUE_LIST = 2131755090;

  public static final int ERROR_EXTENDED_OPTION_VALUE_LIST_OVERLIMIT = 2131755091;

  public static final int ERROR_EXTENDED_OPTION_VALUE_PAIR = 2131755092;

  public static final int ERROR_FIXED_COUNTRY = 2131755093;

  public static final int ERROR_OVERLAP_IP = 2131755094;

  public static final int ERROR_REMOVE_SITE_WITH_DEVICES = 2131755095;

  /**
   * Begins the 168 contiguous ERR_ fields, which end with ERR_WIFI_SECURITY at 2131755263. A value
   * v carries an ERR_ name exactly when 2131755096 <= v <= 2131755263. For example, 2131755141 is
   * ERR_DEVICE_NOT_FOUND.
   */
  public static final int ERR_ACCOUNT_LICENSE_KEY = 2131755096;

  public static final int ERR_ADDRESS = 2131755097;

  /**
   * The six ERR_ADMIN_ fields hold 2131755098 to 2131755103. The related EMPTY_ADMIN_EMAIL
   * (2131755016), EMPTY_ADMIN_USER_ID (2131755017) and the nine INVALID_ADMIN_ fields (2131755292
   * to 2131755300) lie in other runs, so a range test on one admin group does not catch the
   * others.
   */
  public static final int ERR_ADMIN_BLOCKED_EMAIL = 2131755098;

  public static final int ERR_ADMIN_EMAIL_DUPLICATED = 2131755099;

  public static final int ERR_ADMIN_MODIFY_OWNER = 2131755100;

  public static final int ERR_ADMIN_MODIFY_SELF = 2131755101;

  public static final int ERR_ADMIN_NOT_FOUND = 2131755102;

  public static final int ERR_ADMIN_OVER_ACTIVE_LIMITATION = 2131755103;

  /**
   * ERR_AD_SERVER_NAME_DUPLICATED (2131755104) and ..._WITH_RADIUS (2131755105) mirror
   * ERR_RADIUS_SERVER_NAME_DUPLICATED (2131755230) and ..._WITH_AD (2131755231). Each name in
   * these two pairs has its own value, and the pairs are 126 apart.
   */
  public static final int ERR_AD_SERVER_NAME_DUPLICATED = 2131755104;

  public static final int ERR_AD_SERVER_NAME_DUPLICATED_WITH_RADIUS = 2131755105;

  public static final int ERR_ALREADY_IN_ORG = 2131755106;

  public static final int ERR_ANOTHER_TRANSACTION_IN_PROGRESS = 2131755107;

  public static final int ERR_APPLICATION_PROFILE_USED = 2131755108;

  public static final int ERR_APP_NOT_SUPPORT_GROUPING = 2131755109;

  public static final int ERR_AP_LAN_PVID_VLAN_DISTINCT = 2131755110;

  public static final int ERR_AP_LED_LABEL = 2131755111;

  public static final int ERR_ARP_STATUS_NOT_FOUND = 2131755112;

  public static final int ERR_ASSOCIATE_NCC_LICENSE_IN_POSTPAID_ORG = 2131755113;

  public static final int ERR_ASSOCIATE_NCC_LICENSE_TO_HAAS_DEVICE = 2131755114;

  public static final int ERR_CANNOT_AGGREGATE_MIRRORING_PORT = 2131755115;

  public static final int ERR_CANNOT_AGGREGATE_PORT = 2131755116;

  public static final int ERR_CANNOT_DENY_BROADCAST_IP = 2131755117;

  public static final int ERR_CAPTIVE_PORTAL_MODE = 2131755118;

  public static final int ERR_CAPTIVE_THEME_IS_USED = 2131755119;

  public static final int ERR_CAPTIVE_THEME_NOT_FOUND = 2131755120;

  public static final int ERR_CLIENT_NOT_FOUND = 2131755121;

  public static final int ERR_CLONE_ORGANIZATION_NOT_EXIST = 2131755122;

  public static final int ERR_CLOUD_AUTH_EMAIL_NOT_FOUND = 2131755123;

  public static final int ERR_CLOUD_AUTH_RECORD = 2131755124;

  public static final int ERR_CLOUD_AUTH_RECORD_TITLE = 2131755125;

  public static final int ERR_CLOUD_AUTH_RECORD_UPDATE = 2131755126;

  public static final int ERR_CLOUD_AUTH_UNAUTHORIZED = 2131755127;

  public static final int ERR_CLOUD_AUTH_UNVERIFIED = 2131755128;

  public static final int ERR_CONFIRM_PW_MISMATCH = 2131755129;

  public static final int ERR_CONTENT_FILER_BLACK_WHITE_LIST_CANNOT_INTERSECTION = 2131755130;

  public static final int ERR_CURRENT_PASSWORD_INCORRECT = 2131755131;

  public static final int ERR_DESTINATION_IP_REQUIRED = 2131755132;

  /**
   * The fifteen ERR_DEVICE_ fields run contiguously from ERR_DEVICE_ALREADY_IDLE at 2131755133 to
   * ERR_DEVICE_UNREACHABLE at 2131755147. Any future insertion into this stretch still needs its
   * own unused literal, because no field's value is computed from its neighbours.
   */
  public static final int ERR_DEVICE_ALREADY_IDLE = 2131755133;

  public static final int ERR_DEVICE_ALREADY_IN_SITE = 2131755134;

  public static final int ERR_DEVICE_ALREADY_REGISTERED = 2131755135;

  public static final int ERR_DEVICE_CANNOT_REGISTERED_BY_COUNTRY = 2131755136;

  public static final int ERR_DEVICE_ID_DEVICE_TYPE_UNMATCHED = 2131755137;

  public static final int ERR_DEVICE_IN_SITE = 2131755138;

  public static final int ERR_DEVICE_MODEL_NOT_SUPPORT = 2131755139;

  public static final int ERR_DEVICE_NEED_FIRMWARE_UPGRADE = 2131755140;

  public static final int ERR_DEVICE_NOT_FOUND = 2131755141;

  public static final int ERR_DEVICE_NOT_IN_ORG = 2131755142;

  public static final int ERR_DEVICE_NOT_IN_SITE = 2131755143;

  public static final int ERR_DEVICE_REGISTERED_IN_CURRENT_ORG = 2131755144;

  public static final int ERR_DEVICE_REGISTERED_IN_OTHER_ORG = 2131755145;

  /**
   * The suffix ByQR is mixed case and must be typed exactly so. The field holds 2131755146, one
   * above ERR_DEVICE_REGISTERED_IN_OTHER_ORG (2131755145), because a longer name that shares the
   * whole shorter name as a prefix comes right after it.
   */
  public static final int ERR_DEVICE_REGISTERED_IN_OTHER_ORG_ByQR = 2131755146;

  public static final int ERR_DEVICE_UNREACHABLE = 2131755147;

  public static final int ERR_DNS_SAME = 2131755148;

  public static final int ERR_DONT_OWN_DEVICE = 2131755149;

  public static final int ERR_DUPLICATED_SUBNET = 2131755150;

  public static final int ERR_DUPLICATED_VLAN = 2131755151;

  public static final int ERR_DUPLICATE_ORGANIZATION_NAME = 2131755152;

  public static final int ERR_DUPLICATE_SITE_NAME = 2131755153;

  public static final int ERR_EDIT_DEST_MIRRORING_PORT = 2131755154;

  /**
   * The three ERR_EMAIL_ fields (2131755155 to 2131755157) and the three ERR_USERNAME_ fields with
   * matching suffixes (2131755255 to 2131755257) are exactly 100 apart. That holds only for these
   * three pairs, because 97 other names happen to fall between the two runs.
   */
  public static final int ERR_EMAIL_EXISTED_IN_GUEST_AND_USER_SAME_TIME = 2131755155;

  public static final int ERR_EMAIL_IN_GUEST_AND_USER = 2131755156;

  public static final int ERR_EMAIL_IN_USED = 2131755157;

  public static final int ERR_FIRST_IP_LARGER_THAN_LAST = 2131755158;

  /**
   * The five ERR_FLOOR_ names include near-twins with distinct values: ERR_FLOOR_IMAGE_SIZE is
   * 2131755159 and ERR_FLOOR_IMG_SIZE is 2131755160. Likewise ERR_FLOOR_MOVE is 2131755161 and
   * ERR_FLOOR_PLAN_MOVE is 2131755163.
   */
  public static final int ERR_FLOOR_IMAGE_SIZE = 2131755159;

  public static final int ERR_FLOOR_IMG_SIZE = 2131755160;

  public static final int ERR_FLOOR_MOVE = 2131755161;

  public static final int ERR_FLOOR_NOT_EXIST = 2131755162;

  public static final int ERR_FLOOR_PLAN_MOVE = 2131755163;

  public static final int ERR_GUEST_SUBNET_IN_VPN = 2131755164;

  public static final int ERR_GW_IP_SECURITY_APPLIANCE_WEB_NUMBER = 2131755165;

  public static final int ERR_GW_IP_SECURITY_ICMP_PING_NUMBER = 2131755166;

  public static final int ERR_HUB_SITE_VPN_NOT_EMPTY = 2131755167;

  public static final int ERR_IS_UPLINK_PORT = 2131755168;

  public static final int ERR_LACK_DESCRIPTION = 2131755169;

  public static final int ERR_LACK_EMAIL = 2131755170;

  public static final int ERR_LACK_PASSWORD = 2131755171;

  public static final int ERR_LACK_USERNAME = 2131755172;

  public static final int ERR_LARGE_LOGO = 2131755173;

  /**
   * The eight ERR_LICENSE_ fields span 2131755174 to 2131755181. ERR_LICENSE_KEY_NOT_FOUND
   * (2131755178) differs from ERR_ACCOUNT_LICENSE_KEY (2131755096) and from INVALID_LICENSE_KEY
   * (2131755403).
   */
  public static final int ERR_LICENSE_ALREADY_ACTIVATED = 2131755174;

  public static final int ERR_LICENSE_ALREADY_ASSOCIATED = 2131755175;

  public static final int ERR_LICENSE_ALREADY_REGISTERED = 2131755176;

  public static final int ERR_LICENSE_CANNOT_REGISTERED_BY_COUNTRY = 2131755177;

  public static final int ERR_LICENSE_KEY_NOT_FOUND = 2131755178;

  public static final int ERR_LICENSE_NOT_FOUND = 2131755179;

  public static final int ERR_LICENSE_NOT_SUPPORTED = 2131755180;

  public static final int ERR_LICENSE_REGISTERED_IN_CURRENT_ORG = 2131755181;

  public static final int ERR_LIVE_TOOL_SERVER_ERROR = 2131755182;

  public static final int ERR_LLL_LIC_NOT_ENOUGH = 2131755183;

  public static final int ERR_LOGIN_IP_RANGES = 2131755184;

  public static final int ERR_LOGIN_IP_RANGES_BELONG = 2131755185;

  public static final int ERR_LOGO_ACTION = 2131755186;

  public static final int ERR_MAC_ADDRESS_IS_DUPLICATED = 2131755187;

  public static final int ERR_MAXIMUM_DEVICE_SUPPORTED_SSIDS = 2131755188;

  public static final int ERR_MAX_NUMBER_ALLOWED_VLAN = 2131755189;

  public static final int ERR_MAX_SCHEDULE_NUMBER = 2131755190;

  public static final int ERR_MESH_SITE_IN_NEXT_HOP = 2131755191;

  public static final int ERR_MESH_VPN_NOT_EMPTY = 2131755192;

  public static final int ERR_MODEL_NOT_FOUND = 2131755193;

  public static final int ERR_MODEL_NOT_SUPPORTED = 2131755194;

  public static final int ERR_MULTI_DHCP_CLIENT = 2131755195;

  public static final int ERR_MZC_BUSY = 2131755196;

  public static final int ERR_NAME_TOO_LONG = 2131755197;

  public static final int ERR_NON_NEB_IN_ALL_SITE_NEXT_HOP = 2131755198;

  public static final int ERR_NON_NEB_IN_THIS_SITE_NEXT_HOP = 2131755199;

  public static final int ERR_NOT_ALLOW_CLONE_ORGANIZATION = 2131755200;

  public static final int ERR_NOT_ALLOW_KICK_USER_OUT = 2131755201;

  public static final int ERR_NOT_ENOUGH_VPN_TUNNELS = 2131755202;

  public static final int ERR_NOT_NSG300_MODEL = 2131755203;

  public static final int ERR_OFFICIAL_THEME_CHANGE = 2131755204;

  public static final int ERR_ORG_NOT_FOUND = 2131755205;

  public static final int ERR_OTHER_USER = 2131755206;

  public static final int ERR_OVER_NUM_PORT = 2131755207;

  public static final int ERR_PASSWORD_INCORRECT = 2131755208;

  public static final int ERR_PASSWORD_SAME_USERNAME = 2131755209;

  public static final int ERR_POE_MODEL_NOT_SUPPORTED = 2131755210;

  public static final int ERR_POE_NOT_SUPPORTED = 2131755211;

  public static final int ERR_POLICY_REQUIRED = 2131755212;

  /**
   * The six ERR_POLICY_ROUTE_ fields hold 2131755213 to 2131755218. They are separate from both
   * the EMPTY_POLICY_ROUTE_ run (2131755057 to 2131755063) and the INVALID_POLICY_ROUTE_ run
   * (2131755430 to 2131755436), so the policy-route names occupy three separate stretches of
   * values.
   */
  public static final int ERR_POLICY_ROUTE_MAX = 2131755213;

  public static final int ERR_POLICY_ROUTE_NEXT_HOP_HUB_SITE_ONLY = 2131755214;

  public static final int ERR_POLICY_ROUTE_NEXT_HOP_NON_NEBULA_GATEWAY_NOT_FOUND = 2131755215;

  public static final int ERR_POLICY_ROUTE_NEXT_HOP_VPN_SITE_NOT_FOUND = 2131755216;

  public static final int ERR_POLICY_ROUTE_NEXT_HOP_VPN_SITE_YOURSELF = 2131755217;

  public static final int ERR_POLICY_ROUTE_SOURCE_DESTINATION_IP_SAME = 2131755218;

  public static final int ERR_PORTSETING_SUPPORT_MODEL = 2131755219;

  /**
   * ERR_PORT_AGGREGATION_ has four fields, 2131755220 to 2131755223.
   * INVALID_PORT_AGGREGATION_DYNAMIC (2131755438) and INVALID_PORT_AGGREGATION_PORTS (2131755439)
   * are 218 and 216 above their closest ERR_ counterparts, ERR_PORT_AGGREGATION_DYNAMIC_REQUIRED
   * and ERR_PORT_AGGREGATION_PORTS_REQUIRED.
   */
  public static final int ERR_PORT_AGGREGATION_DYNAMIC_REQUIRED = 2131755220;

  public static final int ERR_PORT_AGGREGATION_GROUP_SIZE = 2131755221;

  public static final int ERR_PORT_AGGREGATION_NOT_FOUND = 2131755222;

  public static final int ERR_PORT_AGGREGATION_PORTS_REQUIRED = 2131755223;

  public static final int ERR_PORT_NUM_REQUIRED = 2131755224;

  public static final int ERR_PVID_NOT_IN_ALLOWED_VLAN = 2131755225;

  public static final int ERR_PVID_NOT_IN_RANGE = 2131755226;

  public static final int ERR_QUANTITY_LICENSE_DUPLICATE_ASSOCIATED = 2131755227;

  public static final int ERR_RADIO_SETTING_NOT_FOUND = 2131755228;

  public static final int ERR_RADIUS_POLICY_IN_USED = 2131755229;

  public static final int ERR_RADIUS_SERVER_NAME_DUPLICATED = 2131755230;

  public static final int ERR_RADIUS_SERVER_NAME_DUPLICATED_WITH_AD = 2131755231;

  public static final int ERR_RECORD_DIDNT_EXIST = 2131755232;

  public static final int ERR_REGISTER_HAAS_DEVICE_INTO_REGULAR_ORG = 2131755233;

  public static final int ERR_REGISTER_REGULAR_DEVICE_INTO_HAAS_ORG = 2131755234;

  public static final int ERR_REPORT_IMAGE_TYPE = 2131755235;

  public static final int ERR_RESET_UPLINK_PORT = 2131755236;

  public static final int ERR_SCHEDULE_NAME_DUPLICATE = 2131755237;

  public static final int ERR_SCHEDULE_REMOVE = 2131755238;

  public static final int ERR_SELFREG_REJECT = 2131755239;

  public static final int ERR_SITE_NOT_FOUND = 2131755240;

  public static final int ERR_SITE_NOT_IN_ORG = 2131755241;

  public static final int ERR_SOURCE_IP_REQUIRED = 2131755242;

  public static final int ERR_SPOKE_SITE_IN_NEXT_HOP = 2131755243;

  public static final int ERR_SPOKE_SITE_VPN_NOT_EMPTY = 2131755244;

  public static final int ERR_SUBNET_OVERLAP = 2131755245;

  /**
   * The five ERR_SUMMARY_EMAIL_ fields occupy 2131755246 to 2131755250. They are distinct from
   * SUCCESS_SUMMARY_EMAIL_SAVE_COMPLETE (2131755546) and SUCCESS_SUMMARY_EMAIL_SEND_COMPLETE
   * (2131755547).
   */
  public static final int ERR_SUMMARY_EMAIL_LENGTH = 2131755246;

  public static final int ERR_SUMMARY_EMAIL_LIST_MAX = 2131755247;

  public static final int ERR_SUMMARY_EMAIL_LOGO_INVALID_FORMAT = 2131755248;

  public static final int ERR_SUMMARY_EMAIL_LOGO_MAX_SIZE = 2131755249;

  public static final int ERR_SUMMARY_EMAIL_UNAUTHORIZE = 2131755250;

  public static final int ERR_THEME_FILE_EMPTY = 2131755251;

  public static final int ERR_THEME_FILE_NAME = 2131755252;

  public static final int ERR_THEME_ID = 2131755253;

  /**
   * ERR_UNKNOWN is 2131755254, the 159th of the 168 ERR_ fields. Like every field here it is only
   * a number; this class holds no lookup that turns an unrecognised value into it.
   */
  public static final int ERR_UNKNOWN = 2131755254;

  public static final int ERR_USERNAME_EXISTED_IN_GUEST_AND_USER_SAME_TIME = 2131755255;

  public static final int ERR_USERNAME_IN_GUEST_AND_USER = 2131755256;

  public static final int ERR_USERNAME_IN_USED = 2131755257;

  public static final int ERR_VPN_CONTAINS_GUEST_SUBNET = 2131755258;

  /**
   * Walled-whitelist names spread over three runs: EMPTY_CAPTIVE_PORTAL_WALLED_WHITELIST at
   * 2131755032, INVALID_CAPTIVE_PORTAL_WALLED_WHITELIST at 2131755321, and the three
   * ERR_WALLED_WHITELIST_ fields at 2131755259 to 2131755261.
   */
  public static final int ERR_WALLED_WHITELIST_DOMAIN = 2131755259;

  public static final int ERR_WALLED_WHITELIST_DUPLICATE = 2131755260;

  public static final int ERR_WALLED_WHITELIST_LENGTH = 2131755261;

  public static final int ERR_WAN_CONNECTIVITY_CHECK_ADDRESS_PING_FAILED = 2131755262;

  public static final int ERR_WIFI_SECURITY = 2131755263;

  /**
   * Starts the 22 contiguous GW_CONFIG_DDNS_ fields, which end with
   * GW_CONFIG_DDNS_USERNAME_TOO_LONG at 2131755285. A range test 2131755264 <= v <= 2131755285
   * selects exactly these.
   */
  public static final int GW_CONFIG_DDNS_ADDITIONAL_DDNS_OPTIONS_INVALID_FORMAT = 2131755264;

  public static final int GW_CONFIG_DDNS_BACKUP_IP_INVALID_FORMAT = 2131755265;

  public static final int GW_CONFIG_DDNS_BACKUP_IP_REQUIRED = 2131755266;

  public static final int GW_CONFIG_DDNS_CONFIRM_PASSWORD_REQUIRED = 2131755267;

  public static final int GW_CONFIG_DDNS_DOMAIN_REQUIRED = 2131755268;

  public static final int GW_CONFIG_DDNS_DYNDNS_SERVER_INVALID_FORMAT = 2131755269;

  public static final int GW_CONFIG_DDNS_DYNDNS_SERVER_REQUIRED = 2131755270;

  public static final int GW_CONFIG_DDNS_DYNDNS_TOO_LONG = 2131755271;

  public static final int GW_CONFIG_DDNS_INVALID_CONFIRM_PASSWORD = 2131755272;

  public static final int GW_CONFIG_DDNS_INVALID_FORMAT = 2131755273;

  public static final int GW_CONFIG_DDNS_MAIL_INVALID_FORMAT = 2131755274;

  public static final int GW_CONFIG_DDNS_MAIL_TOO_LONG = 2131755275;

  public static final int GW_CONFIG_DDNS_PASSWORD_REQUIRED = 2131755276;

  public static final int GW_CONFIG_DDNS_PASSWORD_TOO_LONG = 2131755277;

  public static final int GW_CONFIG_DDNS_PRIMARY_IP_INVALID_FORMAT = 2131755278;

  public static final int GW_CONFIG_DDNS_PRIMARY_IP_REQUIRED = 2131755279;

  public static final int GW_CONFIG_DDNS_TOO_LONG = 2131755280;

  public static final int GW_CONFIG_DDNS_URL_INVALID_FORMAT = 2131755281;

  public static final int GW_CONFIG_DDNS_URL_REQUIRED = 2131755282;

  public static final int GW_CONFIG_DDNS_USERNAME_INVALID_FORMAT = 2131755283;

  public static final int GW_CONFIG_DDNS_USERNAME_REQUIRED = 2131755284;

  public static final int GW_CONFIG_DDNS_USERNAME_TOO_LONG = 2131755285;

  /**
   * HAAS (2131755286) and HaaS (2131755287) differ only in case. They are also distinct from
   * haasBlockDeviceError, haasCannotAddLicense and haasConfirmMsg (2131756095 to 2131756097), and
   * from cantAddDeviceToHaasOrg (2131755715).
   */
  public static final int HAAS = 2131755286;

  public static final int HaaS = 2131755287;

  /**
   * INVALIDE_WIFI_MAC_AUTH sits just before the INVALID_ run, at 2131755288, because after the
   * shared "INVALID" its 'E' (69) sorts below '_' (95). A range test built on the INVALID_ run
   * therefore leaves it out.
   */
  public static final int INVALIDE_WIFI_MAC_AUTH = 2131755288;

  /**
   * Begins the 242 contiguous INVALID_ fields, which end with INVALID_WPA3_PSK at 2131755530. For
   * example, 2131755400 is INVALID_LICENSE_FOR_HAAS_ORG.
   */
  public static final int INVALID_ACCESS_POLICY_ID = 2131755289;

  public static final int INVALID_ACCOUNT_ID = 2131755290;

  public static final int INVALID_ACCOUNT_TYPE = 2131755291;

  /**
   * The nine INVALID_ADMIN_ fields occupy 2131755292 to 2131755300 with no other names between
   * them. Any new INVALID_ADMIN_ field still needs its own literal, because no field here is
   * computed from another.
   */
  public static final int INVALID_ADMIN_ACTIVATED = 2131755292;

  public static final int INVALID_ADMIN_ADD_TIME = 2131755293;

  public static final int INVALID_ADMIN_NAME = 2131755294;

  public static final int INVALID_ADMIN_NAME_LENGTH = 2131755295;

  public static final int INVALID_ADMIN_ORG_PRIVILEGE = 2131755296;

  public static final int INVALID_ADMIN_PRIVILEGE_GRANTED_TIME = 2131755297;

  public static final int INVALID_ADMIN_SITETAG_PRIVILEGE = 2131755298;

  public static final int INVALID_ADMIN_SITE_PRIVILEGE = 2131755299;

  public static final int INVALID_ADMIN_VERIFIED = 2131755300;

  public static final int INVALID_ANTIVIRUS = 2131755301;

  public static final int INVALID_APP_PATROL_DESCRIPTION = 2131755302;

  public static final int INVALID_APP_PATROL_PROFILE_IN_USE = 2131755303;

  public static final int INVALID_APP_PATROL_PROFILE_NAME = 2131755304;

  public static final int INVALID_APP_PATROL_PROFILE_NAME_DUPLICATE = 2131755305;

  public static final int INVALID_AP_LAN_ALLOWED_VLAN = 2131755306;

  public static final int INVALID_AP_STATION_RANGE = 2131755307;

  public static final int INVALID_AVAILABILITY = 2131755308;

  public static final int INVALID_BANDWIDTH_LIMIT_PORTS = 2131755309;

  public static final int INVALID_BANDWIDTH_LIMIT_PRIORITY = 2131755310;

  public static final int INVALID_BANDWIDTH_LIMIT_PROTOCOL = 2131755311;

  public static final int INVALID_BLACK_LIST = 2131755312;

  public static final int INVALID_BROADCAST = 2131755313;

  public static final int INVALID_CAPTIVE_PORTAL_APPID = 2131755314;

  public static final int INVALID_CAPTIVE_PORTAL_CLOUD_DISCONNECT_BEHAVIOR = 2131755315;

  public static final int INVALID_CAPTIVE_PORTAL_HTTPS_RESTRICT = 2131755316;

  public static final int INVALID_CAPTIVE_PORTAL_MODE = 2131755317;

  public static final int INVALID_CAPTIVE_PORTAL_SELFREG = 2131755318;

  public static final int INVALID_CAPTIVE_PORTAL_SIMULTANEOUS_LOGIN = 2131755319;

  public static final int INVALID_CAPTIVE_PORTAL_WALLED = 2131755320;

  public static final int INVALID_CAPTIVE_PORTAL_WALLED_WHITELIST = 2131755321;

  public static final int INVALID_CLIENT_DEVICE_NUMBER = 2131755322;

  public static final int INVALID_CLIENT_MAC_LIST = 2131755323;

  public static final int INVALID_CLONE_ORGANIZATION_MODE = 2131755324;

  public static final int INVALID_CLOUD_AUTH_ACCOUNT_TYPE = 2131755325;

  public static final int INVALID_CLOUD_AUTH_AUTHORIZED = 2131755326;

  public static final int INVALID_CONTENT_FILTER_BLACK_LIST = 2131755327;

  public static final int INVALID_CONTENT_FILTER_BLACK_LIST_MAX = 2131755328;

  public static final int INVALID_CONTENT_FILTER_BLACK_LIST_MIN = 2131755329;

  public static final int INVALID_CONTENT_FILTER_CONTENT_TYPES = 2131755330;

  public static final int INVALID_CONTENT_FILTER_DENIED_ACCESS_MSG = 2131755331;

  public static final int INVALID_CONTENT_FILTER_ENABLED = 2131755332;

  public static final int INVALID_CONTENT_FILTER_PROFILE_ACTION = 2131755333;

  public static final int INVALID_CONTENT_FILTER_PROFILE_TEMPLATE = 2131755334;

  public static final int INVALID_CONTENT_FILTER_REDIRECT_URL = 2131755335;

  public static final int INVALID_CONTENT_FILTER_WHITE_LIST = 2131755336;

  public static final int INVALID_CONTENT_FILTER_WHITE_LIST_MAX = 2131755337;

  public static final int INVALID_CONTENT_FILTER_WHITE_LIST_MIN = 2131755338;

  public static final int INVALID_CONTENT_TYPE = 2131755339;

  public static final int INVALID_DCS_ENABLED_SCHEDULE = 2131755340;

  public static final int INVALID_DCS_TIME_INTERVAL = 2131755341;

  public static final int INVALID_DESCRIPTION = 2131755342;

  public static final int INVALID_DESTINATION_IP = 2131755343;

  public static final int INVALID_DESTINATION_PORT = 2131755344;

  public static final int INVALID_DETAIL_DAY = 2131755345;

  public static final int INVALID_DETECTION = 2131755346;

  public static final int INVALID_DEVICE_ADDRESS = 2131755347;

  public static final int INVALID_DEVICE_DESCRIPTION = 2131755348;

  public static final int INVALID_DEVICE_ID = 2131755349;

  public static final int INVALID_DEVICE_LIST = 2131755350;

  public static final int INVALID_DEVICE_MAC_SN = 2131755351;

  public static final int INVALID_DEVICE_NAME = 2131755352;

  public static final int INVALID_DEVICE_SITE_ORG_ID = 2131755353;

  public static final int INVALID_DEVICE_SITE_ORG_ID_MULTI_MODE = 2131755354;

  public static final int INVALID_DEVICE_TYPE = 2131755355;

  public static final int INVALID_DNS = 2131755356;

  public static final int INVALID_DNS_SERVER = 2131755357;

  public static final int INVALID_DST_IP = 2131755358;

  public static final int INVALID_DST_PORT = 2131755359;

  public static final int INVALID_DUPLOCATED_IPV4_DHCP_OPTION_CODE = 2131755360;

  public static final int INVALID_EMAIL = 2131755361;

  /**
   * INVALID_ENABLE (2131755362) and INVALID_ENABLED (2131755363) are adjacent but distinct. A test
   * for one never matches the other.
   */
  public static final int INVALID_ENABLE = 2131755362;

  public static final int INVALID_ENABLED = 2131755363;

  public static final int INVALID_END_TIME = 2131755364;

  public static final int INVALID_EXPIRED_TIME = 2131755365;

  public static final int INVALID_FEATURE = 2131755366;

  public static final int INVALID_FIRMWARE_SCHEDULE_DATE = 2131755367;

  public static final int INVALID_FLOOR_ADDRESS = 2131755368;

  public static final int INVALID_FLOOR_GEO_LOCATION = 2131755369;

  public static final int INVALID_FLOOR_IMG_TYPE = 2131755370;

  public static final int INVALID_FLOOR_NAME = 2131755371;

  public static final int INVALID_FLOOR_PLAN = 2131755372;

  public static final int INVALID_FLOOR_PLAN_TYPE = 2131755373;

  public static final int INVALID_FROM_TEMPLATE = 2131755374;

  public static final int INVALID_GATEWAY = 2131755375;

  public static final int INVALID_GEO_LOCATION = 2131755376;

  public static final int INVALID_GROUP_INDEX = 2131755377;

  public static final int INVALID_IMAGE_FORMAT = 2131755378;

  public static final int INVALID_IMAGE_SIZE = 2131755379;

  public static final int INVALID_INTERVAL = 2131755380;

  /**
   * IP-address names hold separate values: INVALID_IP is 2131755381, INVALID_IP_ADDRESS is
   * 2131755385, EMPTY_IP_ADDRESS is 2131755053 and ERR_ADDRESS is 2131755097.
   */
  public static final int INVALID_IP = 2131755381;

  /**
   * The three INVALID_IPV4_DHCP_OPTION_ fields hold 2131755382 to 2131755384. Other DHCP-option
   * names sit elsewhere: INVALID_DUPLOCATED_IPV4_DHCP_OPTION_CODE at 2131755360, and the two
   * INVLAID_ fields after the INVALID_ run.
   */
  public static final int INVALID_IPV4_DHCP_OPTION_CODE = 2131755382;

  public static final int INVALID_IPV4_DHCP_OPTION_NAME = 2131755383;

  public static final int INVALID_IPV4_DHCP_OPTION_VALUES = 2131755384;

  public static final int INVALID_IP_ADDRESS = 2131755385;

  public static final int INVALID_IP_FILERING_DESCRIPTION_LENGTH = 2131755386;

  public static final int INVALID_IP_FILERING_POLICY = 2131755387;

  public static final int INVALID_IP_FILTERING_PROTOCOL = 2131755388;

  public static final int INVALID_IP_TYPE = 2131755389;

  public static final int INVALID_KEY = 2131755390;

  public static final int INVALID_L2_ISOLATE_DESC = 2131755391;

  public static final int INVALID_L2_ISOLATE_WHITELIST = 2131755392;

  public static final int INVALID_LABEL_LENGTH = 2131755393;

  public static final int INVALID_LABEL_SET_NUMBER = 2131755394;

  public static final int INVALID_LABEL_TYPE = 2131755395;

  public static final int INVALID_LAN_INDEX = 2131755396;

  /**
   * The three INVALID_LENGTH_ fields (2131755397 to 2131755399) are distinct from
   * INVALID_BLACK_LIST (2131755312) and INVALID_WHITE_LIST (2131755527).
   */
  public static final int INVALID_LENGTH_BLACK_LIST = 2131755397;

  public static final int INVALID_LENGTH_LIST = 2131755398;

  public static final int INVALID_LENGTH_WHITE_LIST = 2131755399;

  /**
   * The three INVALID_LICENSE_FOR_ fields hold 2131755400 to 2131755402, and INVALID_LICENSE_KEY
   * directly follows them at 2131755403.
   */
  public static final int INVALID_LICENSE_FOR_HAAS_ORG = 2131755400;

  public static final int INVALID_LICENSE_FOR_POSTPAID_ORG = 2131755401;

  public static final int INVALID_LICENSE_FOR_PRO_ORG = 2131755402;

  public static final int INVALID_LICENSE_KEY = 2131755403;

  public static final int INVALID_LINK_SPEED = 2131755404;

  public static final int INVALID_LOAD_BALANCE_MODE = 2131755405;

  public static final int INVALID_LOGIN_METHOD = 2131755406;

  public static final int INVALID_LOGO_IMAGE = 2131755407;

  public static final int INVALID_LOGO_TYPE = 2131755408;

  public static final int INVALID_LOG_LEVEL = 2131755409;

  public static final int INVALID_LOOKUP_FAIL = 2131755410;

  public static final int INVALID_LOOP_GUARD = 2131755411;

  public static final int INVALID_MAC_ADDRESS = 2131755412;

  public static final int INVALID_MESH_TO_HUB_AND_SPOKE = 2131755413;

  public static final int INVALID_MOUNTING_PHOTO_TYPE = 2131755414;

  public static final int INVALID_MULTICAST = 2131755415;

  public static final int INVALID_ORGANIZATION_CERTIFICATE_PASSWORD_NOT_MATCH = 2131755416;

  public static final int INVALID_ORGANIZATION_CLONE_ID = 2131755417;

  public static final int INVALID_ORGANIZATION_MODE = 2131755418;

  public static final int INVALID_ORG_ID = 2131755419;

  public static final int INVALID_ORG_NAME_LENGTH = 2131755420;

  public static final int INVALID_PASSWORD = 2131755421;

  public static final int INVALID_PATTERN_FILE_IN_BLACK_LIST = 2131755422;

  public static final int INVALID_PATTERN_FILE_IN_WHITE_LIST = 2131755423;

  public static final int INVALID_PING_DEVICE = 2131755424;

  public static final int INVALID_PING_TARGET = 2131755425;

  public static final int INVALID_POE_ENABLED = 2131755426;

  public static final int INVALID_POE_MODE = 2131755427;

  public static final int INVALID_POE_PRIORITY = 2131755428;

  public static final int INVALID_POE_SETUP_LIST = 2131755429;

  public static final int INVALID_POLICY_ROUTE_DESTINATION_IP = 2131755430;

  public static final int INVALID_POLICY_ROUTE_DESTINATION_PORT = 2131755431;

  public static final int INVALID_POLICY_ROUTE_NEXT_HOP = 2131755432;

  public static final int INVALID_POLICY_ROUTE_PROTOCOL = 2131755433;

  public static final int INVALID_POLICY_ROUTE_SOURCE_IP = 2131755434;

  public static final int INVALID_POLICY_ROUTE_SOURCE_PORT = 2131755435;

  public static final int INVALID_POLICY_ROUTE_TYPE = 2131755436;

  public static final int INVALID_PORTAL_URL = 2131755437;

  public static final int INVALID_PORT_AGGREGATION_DYNAMIC = 2131755438;

  public static final int INVALID_PORT_AGGREGATION_PORTS = 2131755439;

  public static final int INVALID_PORT_LABELS = 2131755440;

  public static final int INVALID_PORT_NAME = 2131755441;

  public static final int INVALID_PORT_NUM = 2131755442;

  public static final int INVALID_PORT_RADIUS_SERVER = 2131755443;

  public static final int INVALID_PORT_VID = 2131755444;

  public static final int INVALID_POWER_CYCLE_PORT = 2131755445;

  public static final int INVALID_POWER_UP_MODE = 2131755446;

  public static final int INVALID_PREVENTION = 2131755447;

  public static final int INVALID_PRE_SHARED_KEY = 2131755448;

  public static final int INVALID_PRIMARY_ADDRESS = 2131755449;

  public static final int INVALID_PUBLIC_AND_PRIVATE_DUPLICATE = 2131755450;

  public static final int INVALID_PUBLIC_IPV4_GATEWAY_IP = 2131755451;

  /**
   * The eight INVALID_RADIO_ fields hold 2131755452 to 2131755459. ERR_RADIO_SETTING_NOT_FOUND
   * (2131755228) and RADIO_SETTING_ANTENNA_PATTERN_BAND_CONFLICT (2131755539) are separate values
   * in other runs.
   */
  public static final int INVALID_RADIO_CHANNEL = 2131755452;

  public static final int INVALID_RADIO_CHANNEL_BANDWIDTH = 2131755453;

  public static final int INVALID_RADIO_COUNTRY = 2131755454;

  public static final int INVALID_RADIO_DEPLOYMENT_METHOD = 2131755455;

  public static final int INVALID_RADIO_MAX_POWER = 2131755456;

  public static final int INVALID_RADIO_RSSI_SETTING = 2131755457;

  public static final int INVALID_RADIO_SETTING = 2131755458;

  public static final int INVALID_RADIO_SETTING_ANTENNA_PATTERN = 2131755459;

  public static final int INVALID_RADIUS_POLICY_TYPE = 2131755460;

  public static final int INVALID_RADIUS_SECRET = 2131755461;

  public static final int INVALID_RADIUS_SERVERS_LEN = 2131755462;

  public static final int INVALID_RADIUS_SERVER_ID = 2131755463;

  public static final int INVALID_RADIUS_SERVER_TYPE = 2131755464;

  public static final int INVALID_REMOTE_IPV4_LIST = 2131755465;

  public static final int INVALID_REPEAT = 2131755466;

  public static final int INVALID_REPORT_FORMAT = 2131755467;

  public static final int INVALID_REPORT_FREQUENCY = 2131755468;

  public static final int INVALID_REPORT_TYPE = 2131755469;

  public static final int INVALID_SAME_AS_CURRENT_VALUE = 2131755470;

  public static final int INVALID_SCHEDULE_DAY = 2131755471;

  public static final int INVALID_SCHEDULE_ID = 2131755472;

  public static final int INVALID_SCHEDULE_NAME = 2131755473;

  public static final int INVALID_SERIAL_NUMBER = 2131755474;

  public static final int INVALID_SESSION = 2131755475;

  public static final int INVALID_SHOW_CLIENT_DETAIL = 2131755476;

  public static final int INVALID_SITE_GW_OVER_LIMIT = 2131755477;

  public static final int INVALID_SITE_ID = 2131755478;

  public static final int INVALID_SITE_LABEL = 2131755479;

  public static final int INVALID_SITE_MGW_OVER_LIMIT = 2131755480;

  public static final int INVALID_SITE_NAME_LENGTH = 2131755481;

  public static final int INVALID_SOURCE_PORT = 2131755482;

  public static final int INVALID_SPANNING_TREE_GUARD = 2131755483;

  public static final int INVALID_SRC_IP = 2131755484;

  public static final int INVALID_SRC_PORT = 2131755485;

  /**
   * The fifteen INVALID_SSID_ fields run from 2131755486 to 2131755500. The only EMPTY_SSID_
   * fields, EMPTY_SSID_CONFIG and EMPTY_SSID_IDX, are 2131755073 and 2131755074.
   */
  public static final int INVALID_SSID_BAND = 2131755486;

  public static final int INVALID_SSID_BANDWIDTH_LIMIT = 2131755487;

  public static final int INVALID_SSID_BAND_STEERING = 2131755488;

  public static final int INVALID_SSID_CONFIG = 2131755489;

  public static final int INVALID_SSID_DUPLICATED_IDX = 2131755490;

  public static final int INVALID_SSID_DUPLICATED_NAME = 2131755491;

  public static final int INVALID_SSID_ENABLED = 2131755492;

  public static final int INVALID_SSID_IDX = 2131755493;

  public static final int INVALID_SSID_INTRA_BSS_TRAFFIC = 2131755494;

  public static final int INVALID_SSID_LABELS = 2131755495;

  public static final int INVALID_SSID_NAME = 2131755496;

  public static final int INVALID_SSID_NAME_LENGTH = 2131755497;

  public static final int INVALID_SSID_NUM = 2131755498;

  public static final int INVALID_SSID_VISIBILITY = 2131755499;

  public static final int INVALID_SSID_VLAN = 2131755500;

  public static final int INVALID_START_TIME = 2131755501;

  public static final int INVALID_SUBNET_MASK = 2131755502;

  public static final int INVALID_THEME_COLOR = 2131755503;

  public static final int INVALID_THEME_NAME = 2131755504;

  public static final int INVALID_THEME_NAME_LENGTH = 2131755505;

  public static final int INVALID_TIMEZONE = 2131755506;

  public static final int INVALID_TIME_FROM = 2131755507;

  public static final int INVALID_TIME_RANGE = 2131755508;

  public static final int INVALID_TIME_TO = 2131755509;

  public static final int INVALID_TRUNK_PORT = 2131755510;

  public static final int INVALID_USER_DESCRIPTION = 2131755511;

  public static final int INVALID_USER_INFO_TOKEN = 2131755512;

  public static final int INVALID_USER_INPUT = 2131755513;

  /**
   * The INVALID_VIRTUAL_SERVER_ run has nine fields, 2131755514 to 2131755522. Only four of them
   * (PRIVATE_IPV4, PRIVATE_PORT, PUBLIC_PORT and WAN_IFACE) have an EMPTY_ namesake; DESCRIPTION,
   * PUBLIC_AND_PRIVATE_DUPLICATE, PUBLIC_IPV4, PUBLIC_PORT_RESERVED and REMOTE_IPV4_LIST do not.
   * INVALID_PUBLIC_AND_PRIVATE_DUPLICATE (2131755450) and
   * INVALID_VIRTUAL_SERVER_PUBLIC_AND_PRIVATE_DUPLICATE (2131755517) are different values.
   */
  public static final int INVALID_VIRTUAL_SERVER_DESCRIPTION = 2131755514;

  public static final int INVALID_VIRTUAL_SERVER_PRIVATE_IPV4 = 2131755515;

  public static final int INVALID_VIRTUAL_SERVER_PRIVATE_PORT = 2131755516;

  public static final int INVALID_VIRTUAL_SERVER_PUBLIC_AND_PRIVATE_DUPLICATE = 2131755517;

  public static final int INVALID_VIRTUAL_SERVER_PUBLIC_IPV4 = 2131755518;

  public static final int INVALID_VIRTUAL_SERVER_PUBLIC_PORT = 2131755519;

  public static final int INVALID_VIRTUAL_SERVER_PUBLIC_PORT_RESERVED = 2131755520;

  public static final int INVALID_VIRTUAL_SERVER_REMOTE_IPV4_LIST = 2131755521;

  public static final int INVALID_VIRTUAL_SERVER_WAN_IFACE = 2131755522;

  public static final int INVALID_VLAN = 2131755523;

  public static final int INVALID_VOICE_VLAN_OUI_ADDRESS = 2131755524;

  public static final int INVALID_WAN_CONNECTIVITY_CHECK_ADDRESS = 2131755525;

  public static final int INVALID_WAN_CONNECTIVITY_CHECK_ENABLED = 2131755526;

  public static final int INVALID_WHITE_LIST = 2131755527;

  /**
   * Wi-Fi security names hold four values: INVALID_WIFI_SECURITY 2131755528, ERR_WIFI_SECURITY
   * 2131755263, INVALIDE_WIFI_MAC_AUTH 2131755288 and the lowercase wifiSecurity 2131756791.
   */
  public static final int INVALID_WIFI_SECURITY = 2131755528;

  public static final int INVALID_WPA2_PSK = 2131755529;

  public static final int INVALID_WPA3_PSK = 2131755530;

  /**
   * INVLAID_IPV4_DHCP_OPTIONS (2131755531) and INVLAID_IPV4_DHCP_OPTION_DATATYPE (2131755532)
   * follow the INVALID_ run, because 'L' sorts after 'A' in the second position of the prefix.
   * Code reaching them has to use the prefix exactly as declared.
   */
  public static final int INVLAID_IPV4_DHCP_OPTIONS = 2131755531;

  public static final int INVLAID_IPV4_DHCP_OPTION_DATATYPE = 2131755532;

  /**
   * LLL (2131755533), ERR_LLL_LIC_NOT_ENOUGH (2131755183) and lllErrorMsg (2131756193) are three
   * unrelated values.
   */
  public static final int LLL = 2131755533;

  public static final int MSG_ADMIN_DELETE_ALL_PRIVILEGE = 2131755534;

  /**
   * Three case spellings exist for two words, each with its own value. PLUS, Plus and plus are
   * 2131755535, 2131755537 and 2131756413. PRO, Pro and pro are 2131755536, 2131755538 and
   * 2131756443. PLUS and PRO are adjacent because uppercase names sort before mixed-case ones.
   */
  public static final int PLUS = 2131755535;

  public static final int PRO = 2131755536;

  public static final int Plus = 2131755537;

  public static final int Pro = 2131755538;

  public static final int RADIO_SETTING_ANTENNA_PATTERN_BAND_CONFLICT = 2131755539;

  public static final int SELFREG_INVALID_KEY = 2131755540;

  /**
   * The ten SUCCESS_ fields span 2131755541 to 2131755550. Singular and plural names differ by
   * one: SUCCESS_AP_MOVE and SUCCESS_AP_MOVES are 2131755541 and 2131755542, and SUCCESS_SW_MOVE
   * and SUCCESS_SW_MOVES are 2131755548 and 2131755549.
   */
  public static final int SUCCESS_AP_MOVE = 2131755541;

  public static final int SUCCESS_AP_MOVES = 2131755542;

  public static final int SUCCESS_FLOOR_UPDATE = 2131755543;

  public static final int SUCCESS_REMOVE = 2131755544;

  public static final int SUCCESS_SAVED = 2131755545;

  public static final int SUCCESS_SUMMARY_EMAIL_SAVE_COMPLETE = 2131755546;

  public static final int SUCCESS_SUMMARY_EMAIL_SEND_COMPLETE = 2131755547;

  public static final int SUCCESS_SW_MOVE = 2131755548;

  public static final int SUCCESS_SW_MOVES = 2131755549;

  public static final int SUCCESS_TAG_UPDATE = 2131755550;

  /**
   * TRIAL (2131755551) and Trial (2131755552) differ only in case. The lowercase trial-prefixed
   * fields, such as trialContent (2131756703) and trialTitle (2131756709), are separate values.
   */
  public static final int TRIAL = 2131755551;

  public static final int Trial = 2131755552;

  public static final int WHITE_LIST_DUPLICATE_FILE_PATTERN = 2131755553;

  /**
   * WifiPwdMaxError (2131755554) and WifiPwdMinError (2131755555) are the last names with an
   * uppercase first letter. Every later name starts lowercase, so every field valued 2131755556 or
   * higher has a lowercase initial.
   */
  public static final int WifiPwdMaxError = 2131755554;

  public static final int WifiPwdMinError = 2131755555;

  /**
   * Starts the 27 contiguous abc_ fields, which end with abc_toolbar_collapse_description at
   * 2131755582. The test 2131755556 <= v <= 2131755582 selects exactly these.
   */
  public static final int abc_action_bar_home_description = 2131755556;

  public static final int abc_action_bar_up_description = 2131755557;

  public static final int abc_action_menu_overflow_description = 2131755558;

  public static final int abc_action_mode_done = 2131755559;

  public static final int abc_activity_chooser_view_see_all = 2131755560;

  public static final int abc_activitychooserview_choose_application = 2131755561;

  public static final int abc_capital_off = 2131755562;

  public static final int abc_capital_on = 2131755563;

  public static final int abc_menu_alt_shortcut_label = 2131755564;

  public static final int abc_menu_ctrl_shortcut_label = 2131755565;

  public static final int abc_menu_delete_shortcut_label = 2131755566;

  public static final int abc_menu_enter_shortcut_label = 2131755567;

  public static final int abc_menu_function_shortcut_label = 2131755568;

  public static final int abc_menu_meta_shortcut_label = 2131755569;

  public static final int abc_menu_shift_shortcut_label = 2131755570;

  public static final int abc_menu_space_shortcut_label = 2131755571;

  public static final int abc_menu_sym_shortcut_label = 2131755572;

  public static final int abc_prepend_shortcut_label = 2131755573;

  public static final int abc_search_hint = 2131755574;

  public static final int abc_searchview_description_clear = 2131755575;

  public static final int abc_searchview_description_query = 2131755576;

  public static final int abc_searchview_description_search = 2131755577;

  public static final int abc_searchview_description_submit = 2131755578;

  public static final int abc_searchview_description_voice = 2131755579;

  public static final int abc_shareactionprovider_share_with = 2131755580;

  public static final int abc_shareactionprovider_share_with_application = 2131755581;

  public static final int abc_toolbar_collapse_description = 2131755582;

  /**
   * about (2131755583) follows the abc_ run because "abc" sorts before "abo". The lowercase names
   * continue from here to the end of the class.
   */
  public static final int about = 2131755583;

  public static final int acceptPolicy = 2131755584;

  public static final int access = 2131755585;

  public static final int accessPermission = 2131755586;

  public static final int accessTechnology = 2131755587;

  public static final int accessory = 2131755588;

  public static final int account = 2131755589;

  public static final int accountNote = 2131755590;

  public static final int actionBtnTitle = 2131755591;

  public static final int actions = 2131755592;

  public static final int activate = 2131755593;

  public static final int activateLimitMsg = 2131755594;

  public static final int activated = 2131755595;

  public static final int activity = 2131755596;

  public static final int add = 2131755597;

  public static final int addAdmin = 2131755598;

  public static final int addDevice = 2131755599;

  public static final int addDeviceBtnText = 2131755600;

  public static final int addDeviceManuallyMsg = 2131755601;

  public static final int addDeviceManuallyTitle = 2131755602;

  public static final int addDeviceQRCodeMsg = 2131755603;

  public static final int addDeviceQRCodeTitle = 2131755604;

  public static final int addDeviceTwoGw = 2131755605;

  public static final int addDeviceTwoRouter = 2131755606;

  public static final int addDevices = 2131755607;

  public static final int addLicense = 2131755608;

  public static final int addLicensesMsg = 2131755609;

  public static final int addNewLicense = 2131755610;

  public static final int addNewSchedule = 2131755611;

  public static final int addPhoto = 2131755612;

  public static final int addPoeSchedule = 2131755613;

  public static final int addSchedule = 2131755614;

  /**
   * added (2131755615) comes after addSchedule (2131755614) because uppercase 'S' (83) sorts below
   * lowercase 'e' (101). Case therefore affects placement inside the lowercase part as well.
   */
  public static final int added = 2131755615;

  public static final int adminDetail = 2131755616;

  public static final int adminEmail = 2131755617;

  public static final int adminName = 2131755618;

  public static final int adminSettingMsg = 2131755619;

  public static final int admins = 2131755620;

  public static final int advancedSetting = 2131755621;

  public static final int alert = 2131755622;

  public static final int alerts = 2131755623;

  public static final int all = 2131755624;

  public static final int allCount = 2131755625;

  public static final int allowVlan = 2131755626;

  public static final int allowedVlanWarn = 2131755627;

  public static final int alwaysOff = 2131755628;

  public static final int alwaysOn = 2131755629;

  public static final int ambassador = 2131755630;

  public static final int andOther = 2131755631;

  public static final int androidx_startup = 2131755632;

  public static final int any = 2131755633;

  public static final int ap = 2131755634;

  public static final int ap6eBandFlexMsg = 2131755635;

  public static final int apBrief = 2131755636;

  public static final int apDevice = 2131755637;

  public static final int apDeviceOnOff = 2131755638;

  public static final int apSmartMesh = 2131755639;

  public static final int appCantAddDevice = 2131755640;

  public static final int appUsage = 2131755641;

  public static final int app_name = 2131755642;

  public static final int appbar_scrolling_view_behavior = 2131755643;

  public static final int application = 2131755644;

  public static final int assign = 2131755645;

  public static final int assignLicenseTitle = 2131755646;

  public static final int assignedLicenses = 2131755647;

  public static final int atRisk = 2131755648;

  public static final int atRiskMsg = 2131755649;

  public static final int authType = 2131755650;

  public static final int averageLatency = 2131755651;

  public static final int bad = 2131755652;

  public static final int bandFlex5 = 2131755653;

  public static final int bandFlex6 = 2131755654;

  public static final int bandFlexSetting = 2131755655;

  public static final int bandFlexSettingContent = 2131755656;

  public static final int bandFlexSettingContent1 = 2131755657;

  public static final int bandMode = 2131755658;

  public static final int beforeZTP = 2131755659;

  /**
   * Starts the 26 contiguous blinking fields, which end with blinkingYellowForCloud at 2131755685.
   * The related fastBlink, slowBlinking and steady names lie in other stretches.
   */
  public static final int blinkingAmber = 2131755660;

  public static final int blinkingAmberForMgmt = 2131755661;

  public static final int blinkingAmberGreen = 2131755662;

  public static final int blinkingAmberGreenForPwr = 2131755663;

  public static final int blinkingFast = 2131755664;

  public static final int blinkingFastForPwr = 2131755665;

  public static final int blinkingFastForSys = 2131755666;

  public static final int blinkingGreen = 2131755667;

  public static final int blinkingGreenBlue = 2131755668;

  public static final int blinkingGreenForAll = 2131755669;

  public static final int blinkingGreenForCloud = 2131755670;

  public static final int blinkingGreenForIntPwr = 2131755671;

  public static final int blinkingGreenForMgmt = 2131755672;

  public static final int blinkingGreenForPwr = 2131755673;

  public static final int blinkingGreenForStatus = 2131755674;

  public static final int blinkingGreenForSys = 2131755675;

  public static final int blinkingGreenRed = 2131755676;

  public static final int blinkingGreenRedForSysAlam = 2131755677;

  public static final int blinkingRed = 2131755678;

  public static final int blinkingRedForStatus = 2131755679;

  public static final int blinkingRedForSys = 2131755680;

  public static final int blinkingWhiteForInternet = 2131755681;

  public static final int blinkingWhiteForPWR = 2131755682;

  public static final int blinkingYellow = 2131755683;

  public static final int blinkingYellow50 = 2131755684;

  public static final int blinkingYellowForCloud = 2131755685;

  public static final int block = 2131755686;

  public static final int blockAds = 2131755687;

  public static final int blockApplicationContent = 2131755688;

  public static final int blockApplicationScrContent = 2131755689;

  public static final int blockApplicationScrTitle = 2131755690;

  public static final int blockApplicationTitle = 2131755691;

  public static final int blockClientError = 2131755692;

  public static final int blockContent = 2131755693;

  public static final int blockTitle = 2131755694;

  public static final int blockVPN = 2131755695;

  public static final int blocked = 2131755696;

  public static final int blockedClient = 2131755697;

  public static final int blockedClientMsg = 2131755698;

  public static final int bootingUp = 2131755699;

  public static final int bottom_sheet_behavior = 2131755700;

  public static final int bottomsheet_action_expand_halfway = 2131755701;

  public static final int buyLicenseMsg1 = 2131755702;

  public static final int buyLicenseMsg2 = 2131755703;

  public static final int buyLicenseTitle = 2131755704;

  public static final int byGroup = 2131755705;

  public static final int byMSP = 2131755706;

  public static final int cableDiaContent = 2131755707;

  public static final int cableDiaFailContent = 2131755708;

  public static final int cableDiaResultTitle = 2131755709;

  public static final int cableDiaSuccessContent = 2131755710;

  public static final int cableDiaTitle = 2131755711;

  public static final int cableDiagnostic = 2131755712;

  public static final int cancel = 2131755713;

  public static final int cantAddDeviceError = 2131755714;

  public static final int cantAddDeviceToHaasOrg = 2131755715;

  /**
   * The 44 categoryId fields (2131755716 to 2131755759) follow string order, not numeric order.
   * categoryId10 through categoryId19 come right after categoryId0 and categoryId1. Adding n to
   * categoryId0 therefore gives the suffix n only for n = 0 and 1: categoryId0 + 2 equals
   * categoryId10 (2131755718), not categoryId2.
   */
  public static final int categoryId0 = 2131755716;

  public static final int categoryId1 = 2131755717;

  public static final int categoryId10 = 2131755718;

  public static final int categoryId11 = 2131755719;

  public static final int categoryId12 = 2131755720;

  public static final int categoryId13 = 2131755721;

  public static final int categoryId14 = 2131755722;

  public static final int categoryId15 = 2131755723;

  public static final int categoryId16 = 2131755724;

  public static final int categoryId17 = 2131755725;

  public static final int categoryId18 = 2131755726;

  public static final int categoryId19 = 2131755727;

  /**
   * categoryId2 holds 2131755728, twelve above categoryId0, because the ten fields categoryId10 to
   * categoryId19 come between categoryId1 and it.
   */
  public static final int categoryId2 = 2131755728;

  public static final int categoryId20 = 2131755729;

  public static final int categoryId21 = 2131755730;

  public static final int categoryId22 = 2131755731;

  public static final int categoryId23 = 2131755732;

  public static final int categoryId24 = 2131755733;

  public static final int categoryId25 = 2131755734;

  public static final int categoryId26 = 2131755735;

  public static final int categoryId27 = 2131755736;

  public static final int categoryId28 = 2131755737;

  public static final int categoryId29 = 2131755738;

  public static final int categoryId3 = 2131755739;

  public static final int categoryId30 = 2131755740;

  public static final int categoryId31 = 2131755741;

  public static final int categoryId32 = 2131755742;

  public static final int categoryId33 = 2131755743;

  public static final int categoryId34 = 2131755744;

  public static final int categoryId35 = 2131755745;

  public static final int categoryId36 = 2131755746;

  public static final int categoryId37 = 2131755747;

  public static final int categoryId38 = 2131755748;

  public static final int categoryId39 = 2131755749;

  /**
   * categoryId4 is 2131755750 and categoryId40 to categoryId43 follow it at 2131755751 to
   * 2131755754. categoryId5 is therefore 2131755755, five above categoryId4.
   */
  public static final int categoryId4 = 2131755750;

  public static final int categoryId40 = 2131755751;

  public static final int categoryId41 = 2131755752;

  public static final int categoryId42 = 2131755753;

  public static final int categoryId43 = 2131755754;

  public static final int categoryId5 = 2131755755;

  public static final int categoryId6 = 2131755756;

  public static final int categoryId7 = 2131755757;

  public static final int categoryId8 = 2131755758;

  public static final int categoryId9 = 2131755759;

  public static final int cellularSignal = 2131755760;

  public static final int change = 2131755761;

  public static final int changeAccess = 2131755762;

  public static final int changeFlexConfirm = 2131755763;

  public static final int changeGW = 2131755764;

  public static final int changeIpError = 2131755765;

  public static final int changeLocation = 2131755766;

  public static final int changeLocationMsg = 2131755767;

  public static final int changePermissionContent = 2131755768;

  public static final int changePermissionTitle = 2131755769;

  public static final int changePrivilegeMsg = 2131755770;

  public static final int changeSchedule = 2131755771;

  public static final int changeScheduleContent = 2131755772;

  public static final int changeScheduleTitle = 2131755773;

  public static final int chap = 2131755774;

  public static final int chapPap = 2131755775;

  /**
   * The three character_counter_ fields hold 2131755776 to 2131755778. They sit just before check
   * (2131755779) because '_' sorts below the lowercase 'k' of "check".
   */
  public static final int character_counter_content_description = 2131755776;

  public static final int character_counter_overflowed_content_description = 2131755777;

  public static final int character_counter_pattern = 2131755778;

  public static final int check = 2131755779;

  public static final int checkCC = 2131755780;

  public static final int checkDevices = 2131755781;

  public static final int checkingScheduleFw = 2131755782;

  public static final int checkout = 2131755783;

  public static final int chip_text = 2131755784;

  public static final int chooseAlbum = 2131755785;

  public static final int chooseOrg = 2131755786;

  public static final int chooseSite = 2131755787;

  public static final int circleDlgContent = 2131755788;

  public static final int circleDlgSubTitle = 2131755789;

  public static final int circleDlgTitle = 2131755790;

  public static final int clear_text_end_icon_content_description = 2131755791;

  /**
   * clientByNum (2131755792) and clientsByNum (2131755800) differ by one letter and lie 8 apart,
   * because the other client fields fall between them.
   */
  public static final int clientByNum = 2131755792;

  public static final int clientCount = 2131755793;

  public static final int clientDetail = 2131755794;

  public static final int clientList = 2131755795;

  public static final int clientName = 2131755796;

  public static final int clientNameErrorMsg = 2131755797;

  public static final int clientStatus = 2131755798;

  public static final int clients = 2131755799;

  public static final int clientsByNum = 2131755800;

  public static final int clientsFailedToConnect = 2131755801;

  public static final int close = 2131755802;

  public static final int cloudIp = 2131755803;

  public static final int cloudSaving = 2131755804;

  public static final int cloudSavingHomeMsg = 2131755805;

  public static final int cloudSavingHomeMsgDisable = 2131755806;

  public static final int cloudSavingMsg = 2131755807;

  public static final int cnpFullLicenseName = 2131755808;

  public static final int cnpTrialDescription = 2131755809;

  public static final int cnpTrialTitle = 2131755810;

  public static final int cnppFullLicenseName = 2131755811;

  /**
   * Like every field in the class, this is just an int in the consecutive run (2131755812).
   * Nothing more than that number is stored here.
   */
  public static final int com_crashlytics_android_build_id = 2131755812;

  /**
   * The fifteen common_google_play_services_ fields span 2131755813 to 2131755827.
   * common_open_on_phone and the two common_signin_ fields continue the run to 2131755830.
   */
  public static final int common_google_play_services_enable_button = 2131755813;

  public static final int common_google_play_services_enable_text = 2131755814;

  public static final int common_google_play_services_enable_title = 2131755815;

  public static final int common_google_play_services_install_button = 2131755816;

  public static final int common_google_play_services_install_text = 2131755817;

  public static final int common_google_play_services_install_title = 2131755818;

  public static final int common_google_play_services_notification_channel_name = 2131755819;

  public static final int common_google_play_services_notification_ticker = 2131755820;

  public static final int common_google_play_services_unknown_issue = 2131755821;

  public static final int common_google_play_services_unsupported_text = 2131755822;

  public static final int common_google_play_services_update_button = 2131755823;

  public static final int common_google_play_services_update_text = 2131755824;

  public static final int common_google_play_services_update_title = 2131755825;

  public static final int common_google_play_services_updating_text = 2131755826;

  public static final int common_google_play_services_wear_update_text = 2131755827;

  public static final int common_open_on_phone = 2131755828;

  public static final int common_signin_button_text = 2131755829;

  public static final int common_signin_button_text_long = 2131755830;

  public static final int config = 2131755831;

  public static final int configWan = 2131755832;

  public static final int configWanDescription1 = 2131755833;

  public static final int configWanDescription2 = 2131755834;

  public static final int confirmLicenseMsg = 2131755835;

  public static final int confirmLicenseStatus = 2131755836;

  public static final int confirmRenew = 2131755837;

  public static final int conflictContent = 2131755838;

  public static final int conflictLabel = 2131755839;

  public static final int conflictWarning = 2131755840;

  public static final int connectFail = 2131755841;

  public static final int connectManually = 2131755842;

  public static final int connectQrCode = 2131755843;

  public static final int connectResult = 2131755844;

  public static final int connectSCRWifiMsg = 2131755845;

  public static final int connectSuccess = 2131755846;

  public static final int connectTest = 2131755847;

  public static final int connectTestMsg = 2131755848;

  public static final int connectTestMsg1 = 2131755849;

  public static final int connectTestTitle = 2131755850;

  public static final int connectTextHint = 2131755851;

  public static final int connectToDeviceWifi = 2131755852;

  public static final int connectToPower = 2131755853;

  public static final int connected = 2131755854;

  public static final int connectedDevice = 2131755855;

  public static final int connectedDeviceInterface = 2131755856;

  public static final int connectedDevicePort = 2131755857;

  public static final int connectedWifi = 2131755858;

  public static final int connectingSCR = 2131755859;

  public static final int connectionTesting = 2131755860;

  public static final int connectivity = 2131755861;

  public static final int consumed = 2131755862;

  public static final int contactSupport = 2131755863;

  public static final int contentFilterLabel = 2131755864;

  public static final int contentFilterPieTitle = 2131755865;

  public static final int contentFilterReport = 2131755866;

  public static final int continueStr = 2131755867;

  public static final int copy_toast_msg = 2131755868;

  public static final int country = 2131755869;

  public static final int countryTimezone = 2131755870;

  public static final int cpuUsage = 2131755871;

  public static final int create = 2131755872;

  public static final int createFirstSite = 2131755873;

  public static final int createOrg = 2131755874;

  public static final int createOrgSiteMsg = 2131755875;

  public static final int createSite = 2131755876;

  public static final int createSiteNameHint = 2131755877;

  public static final int createWifi = 2131755878;

  public static final int critical = 2131755879;

  /**
   * The eight crop_image_ fields occupy 2131755880 to 2131755887. Within them, the four
   * crop_image_menu_flip names come before the two rotate names because "f" sorts before "r".
   */
  public static final int crop_image_activity_no_permissions = 2131755880;

  public static final int crop_image_activity_title = 2131755881;

  public static final int crop_image_menu_crop = 2131755882;

  public static final int crop_image_menu_flip = 2131755883;

  public static final int crop_image_menu_flip_horizontally = 2131755884;

  public static final int crop_image_menu_flip_vertically = 2131755885;

  public static final int crop_image_menu_rotate_left = 2131755886;

  public static final int crop_image_menu_rotate_right = 2131755887;

  public static final int currentLocation = 2131755888;

  public static final int customSchedule = 2131755889;

  public static final int darkWebBlocker = 2131755890;

  public static final int dashboard = 2131755891;

  public static final int dataPolicy = 2131755892;

  public static final int deactivated = 2131755893;

  public static final int defaultGW = 2131755894;

  public static final int default_web_client_id = 2131755895;

  public static final int delAccount = 2131755896;

  public static final int delAccountMsg = 2131755897;

  public static final int delAccountTitle = 2131755898;

  public static final int delLastLicenseTitle = 2131755899;

  public static final int delLicenseTitle = 2131755900;

  public static final int delMsg = 2131755901;

  public static final int delegated = 2131755902;

  public static final int delete = 2131755903;

  public static final int deletePhoto = 2131755904;

  public static final int deletePhotoContent = 2131755905;

  public static final int deletePhotoTitle = 2131755906;

  public static final int deleteWifi = 2131755907;

  public static final int deleteWifiMsg = 2131755908;

  public static final int deleteWifiTitle = 2131755909;

  public static final int denyForceRegistering = 2131755910;

  public static final int description = 2131755911;

  public static final int descriptionHint = 2131755912;

  public static final int devDetailFwMsg = 2131755913;

  public static final int devDetailLicenseMsg = 2131755914;

  public static final int devDetailZTPMsg = 2131755915;

  public static final int device = 2131755916;

  public static final int deviceBoot = 2131755917;

  public static final int deviceBoot5 = 2131755918;

  public static final int deviceDetailLedMsgAccs = 2131755919;

  public static final int deviceDetailLedMsgAp = 2131755920;

  public static final int deviceDetailLedMsgGw = 2131755921;

  public static final int deviceDetailLedMsgRouter = 2131755922;

  public static final int deviceDetailLedMsgSCR = 2131755923;

  public static final int deviceDetailLedMsgSw = 2131755924;

  public static final int deviceDetailLedTitle = 2131755925;

  public static final int deviceList = 2131755926;

  public static final int deviceLocation = 2131755927;

  public static final int deviceLocationNotFound = 2131755928;

  public static final int deviceName = 2131755929;

  public static final int deviceNameErrorMsg = 2131755930;

  /**
   * The singular and plural pairs are adjacent: deviceOfflineEvent and deviceOfflineEvents are
   * 2131755931 and 2131755932, and deviceOnlineEvent and deviceOnlineEvents are 2131755934 and
   * 2131755935. deviceOnline (2131755933) sits between the two pairs.
   */
  public static final int deviceOfflineEvent = 2131755931;

  public static final int deviceOfflineEvents = 2131755932;

  public static final int deviceOnline = 2131755933;

  public static final int deviceOnlineEvent = 2131755934;

  public static final int deviceOnlineEvents = 2131755935;

  public static final int devicePhoto = 2131755936;

  public static final int deviceReady = 2131755937;

  public static final int deviceReadyLimited = 2131755938;

  public static final int deviceReadyNoClient = 2131755939;

  public static final int deviceScanned = 2131755940;

  public static final int deviceStatus = 2131755941;

  public static final int deviceStatusAlertMsg = 2131755942;

  public static final int devices = 2131755943;

  public static final int devicesWithLicense = 2131755944;

  public static final int dhcp = 2131755945;

  public static final int diagnose = 2131755946;

  public static final int diagnoseAgain = 2131755947;

  public static final int disable = 2131755948;

  public static final int disableLicenseTitle = 2131755949;

  public static final int disabled = 2131755950;

  public static final int disabledLicenseContent = 2131755951;

  public static final int disabledLicenseNote1 = 2131755952;

  public static final int disabledLicenseNote2 = 2131755953;

  public static final int disabledLicenseSubContent = 2131755954;

  public static final int discard = 2131755955;

  public static final int discardChange = 2131755956;

  public static final int discardMsg = 2131755957;

  public static final int disconnected = 2131755958;

  public static final int dns = 2131755959;

  public static final int dnsNum = 2131755960;

  public static final int dnsServer = 2131755961;

  public static final int done = 2131755962;

  public static final int downUpLimit = 2131755963;

  public static final int downgradeBase = 2131755964;

  public static final int download = 2131755965;

  public static final int downloadLimit = 2131755966;

  public static final int duplicateLicense = 2131755967;

  public static final int eITDescriptionError = 2131755968;

  public static final int eITSDefaultDevName = 2131755969;

  public static final int eITSubjectError = 2131755970;

  public static final int edit = 2131755971;

  public static final int editAccs = 2131755972;

  public static final int editAdmin = 2131755973;

  public static final int editAp = 2131755974;

  public static final int editClientName = 2131755975;

  public static final int editDeviceLocation = 2131755976;

  public static final int editDeviceLocationHit = 2131755977;

  public static final int editDeviceName = 2131755978;

  public static final int editGw = 2131755979;

  public static final int editOrg = 2131755980;

  public static final int editPhoto = 2131755981;

  public static final int editPoeSchedule = 2131755982;

  public static final int editRouter = 2131755983;

  public static final int editSite = 2131755984;

  public static final int editSiteMesh = 2131755985;

  public static final int editSw = 2131755986;

  public static final int editVlan = 2131755987;

  public static final int editWan = 2131755988;

  public static final int editWifi = 2131755989;

  public static final int email = 2131755990;

  public static final int emailRecipient = 2131755991;

  public static final int enabled = 2131755992;

  public static final int enter = 2131755993;

  public static final int enterDashboard = 2131755994;

  public static final int enterPwd = 2131755995;

  public static final int enterPwdContent = 2131755996;

  public static final int enterPwdContentInWizard = 2131755997;

  public static final int enterPwdNote = 2131755998;

  public static final int enterPwdNoteInWizard = 2131755999;

  /**
   * error holds 2131756000, the 993rd value. It is distinct from every ERR_ and ERROR_ field,
   * including ERR_UNKNOWN (2131755254).
   */
  public static final int error = 2131756000;

  public static final int errorSslMsg = 2131756001;

  public static final int error_icon_content_description = 2131756002;

  public static final int ethernetCable = 2131756003;

  public static final int ethernetWan = 2131756004;

  public static final int event = 2131756005;

  public static final int events = 2131756006;

  public static final int expirationDate = 2131756007;

  public static final int expired = 2131756008;

  public static final int expiredCount = 2131756009;

  public static final int expiredDate = 2131756010;

  public static final int expiredOn = 2131756011;

  public static final int expiring = 2131756012;

  public static final int expiringCount = 2131756013;

  public static final int expiringSoonOn = 2131756014;

  public static final int exposed_dropdown_menu_content_description = 2131756015;

  public static final int fab_transformation_scrim_behavior = 2131756016;

  public static final int fab_transformation_sheet_behavior = 2131756017;

  public static final int failToInternet = 2131756018;

  public static final int failToInternetMsg = 2131756019;

  public static final int failZTP = 2131756020;

  public static final int fallback_menu_item_copy_link = 2131756021;

  public static final int fallback_menu_item_open_in_browser = 2131756022;

  public static final int fallback_menu_item_share_link = 2131756023;

  /**
   * The four fastBlink-prefixed fields hold 2131756024 to 2131756027. The four slowBlinking fields
   * hold 2131756609 to 2131756612.
   */
  public static final int fastBlinkAmber = 2131756024;

  public static final int fastBlinkRed = 2131756025;

  public static final int fastBlinkingAmberGreen = 2131756026;

  public static final int fastBlinkingYellowGreen = 2131756027;

  /**
   * fcm_2_args, fcm_fallback_notification_channel_label and fcm_no_args hold 2131756028 to
   * 2131756030. "fcm_2" sorts before "fcm_f" because digits come before letters.
   */
  public static final int fcm_2_args = 2131756028;

  public static final int fcm_fallback_notification_channel_label = 2131756029;

  public static final int fcm_no_args = 2131756030;

  public static final int filterBy = 2131756031;

  public static final int firebase_database_url = 2131756032;

  public static final int firewall = 2131756033;

  public static final int firewallDescription = 2131756034;

  public static final int firewallSendMsg = 2131756035;

  public static final int firewallSendTitle = 2131756036;

  public static final int firewallSetupMsg = 2131756037;

  public static final int firewallSetupTitle = 2131756038;

  public static final int firmware = 2131756039;

  public static final int firmwareProgress = 2131756040;

  public static final int firstWizardTitle = 2131756041;

  public static final int flexHLicense = 2131756042;

  public static final int flexHOfflineDlgMsg = 2131756043;

  public static final int flexHOfflineDlgTitle = 2131756044;

  public static final int flowControl = 2131756045;

  public static final int followNCC = 2131756046;

  public static final int forPro = 2131756047;

  public static final int forum = 2131756048;

  public static final int forumContent = 2131756049;

  public static final int full = 2131756050;

  public static final int fwUpFailMsg = 2131756051;

  public static final int fwUpToDate = 2131756052;

  public static final int fwUpgrade = 2131756053;

  public static final int fwUpgradeMsg = 2131756054;

  public static final int fwUpgradeNoDeviceNote = 2131756055;

  public static final int fwUpgradeNoSchedule = 2131756056;

  public static final int fwUpgradeNowMsg = 2131756057;

  public static final int fwUpgradeNowTitle = 2131756058;

  public static final int fwUpgrading = 2131756059;

  public static final int fwWiardDescriptionNote = 2131756060;

  /**
   * fwWizardDescriptionMsg1 to Msg5 hold 2131756061 to 2131756065, and Title1 to Title3 follow at
   * 2131756066 to 2131756068. So MsgN and TitleN are five apart, not paired by adjacency.
   */
  public static final int fwWizardDescriptionMsg1 = 2131756061;

  public static final int fwWizardDescriptionMsg2 = 2131756062;

  public static final int fwWizardDescriptionMsg3 = 2131756063;

  public static final int fwWizardDescriptionMsg4 = 2131756064;

  public static final int fwWizardDescriptionMsg5 = 2131756065;

  public static final int fwWizardDescriptionTitle1 = 2131756066;

  public static final int fwWizardDescriptionTitle2 = 2131756067;

  public static final int fwWizardDescriptionTitle3 = 2131756068;

  public static final int fwWizardSteps = 2131756069;

  public static final int gateway = 2131756070;

  public static final int gatewayNoNum = 2131756071;

  public static final int gatewayNum = 2131756072;

  public static final int gcm_defaultSenderId = 2131756073;

  public static final int general = 2131756074;

  /**
   * ghz24, ghz5 and ghz6 hold 2131756075, 2131756076 and 2131756077. "24" sorts before "5" because
   * only the first digit is compared.
   */
  public static final int ghz24 = 2131756075;

  public static final int ghz5 = 2131756076;

  public static final int ghz6 = 2131756077;

  public static final int goToLicense = 2131756078;

  public static final int goToSetting = 2131756079;

  public static final int good = 2131756080;

  public static final int goodCount = 2131756081;

  /**
   * google_api_key through google_storage_bucket hold 2131756082 to 2131756086. Despite their
   * names, these fields are plain ints in the consecutive run and contain no key, id or address
   * text.
   */
  public static final int google_api_key = 2131756082;

  public static final int google_app_id = 2131756083;

  public static final int google_crash_reporting_api_key = 2131756084;

  public static final int google_maps_api_key = 2131756085;

  public static final int google_storage_bucket = 2131756086;

  public static final int gotIt = 2131756087;

  public static final int gspFullLicenseName = 2131756088;

  public static final int gspTrialDescription = 2131756089;

  public static final int gspTrialTitle = 2131756090;

  public static final int gw = 2131756091;

  public static final int gwAppDisableText = 2131756092;

  public static final int gwDevice = 2131756093;

  public static final int gwDeviceOnOff = 2131756094;

  public static final int haasBlockDeviceError = 2131756095;

  public static final int haasCannotAddLicense = 2131756096;

  public static final int haasConfirmMsg = 2131756097;

  public static final int hardwareDlgAccsTitle = 2131756098;

  public static final int hardwareDlgApTitle = 2131756099;

  public static final int hardwareDlgGwTitle = 2131756100;

  public static final int hardwareDlgRouterTitle = 2131756101;

  public static final int hardwareDlgScrTitle = 2131756102;

  public static final int hardwareDlgSwTitle = 2131756103;

  public static final int hardwareInstall = 2131756104;

  public static final int hardwareStepMsg = 2131756105;

  public static final int hardwareStepMsg1 = 2131756106;

  public static final int hasGwMsg = 2131756107;

  public static final int hasRouterMsg = 2131756108;

  public static final int help = 2131756109;

  public static final int here = 2131756110;

  public static final int hide_bottom_view_on_scroll_behavior = 2131756111;

  public static final int high = 2131756112;

  public static final int hit = 2131756113;

  public static final int howConfigWan = 2131756114;

  public static final int howConfigWanMsg = 2131756115;

  public static final int howConfigWanTitle = 2131756116;

  public static final int icon_content_description = 2131756117;

  public static final int imSure = 2131756118;

  public static final int inactive = 2131756119;

  public static final int incorrectPwd = 2131756120;

  public static final int installScr = 2131756121;

  public static final int installedLocation = 2131756122;

  public static final int installer = 2131756123;

  public static final int insufficientLicenseContent = 2131756124;

  public static final int insufficientLicenseTitle = 2131756125;

  public static final int interfaceText = 2131756126;

  public static final int internetConnecting = 2131756127;

  public static final int intrusionBlocker = 2131756128;

  public static final int invalid = 2131756129;

  public static final int inventory = 2131756130;

  public static final int ipAddress = 2131756131;

  public static final int ipBlockDescription = 2131756132;

  public static final int ipSubnet = 2131756133;

  public static final int ipv4Address = 2131756134;

  public static final int ipv6Address = 2131756135;

  public static final int issueDescription = 2131756136;

  public static final int issueFound = 2131756137;

  public static final int item_view_role_description = 2131756138;

  public static final int itsGreen = 2131756139;

  public static final int lanIp = 2131756140;

  public static final int language = 2131756141;

  public static final int lastConnectedDevice = 2131756142;

  public static final int lastConnectedDeviceInterface = 2131756143;

  public static final int lastConnectedWifi = 2131756144;

  public static final int lastSeen = 2131756145;

  public static final int lastWifiSignal = 2131756146;

  public static final int led = 2131756147;

  /**
   * The ledMsgContent and ledMsgTitle fields hold 2131756148 to 2131756159. The six ledMsgContent
   * fields come before the six ledMsgTitle fields, so a content name and the title name that
   * shares its suffix are not adjacent.
   */
  public static final int ledMsgContent = 2131756148;

  public static final int ledMsgContentFor3301 = 2131756149;

  public static final int ledMsgContentFor5101 = 2131756150;

  public static final int ledMsgContentForMultiAp = 2131756151;

  public static final int ledMsgContentForSingleAp = 2131756152;

  public static final int ledMsgContentForSingleOldAp = 2131756153;

  public static final int ledMsgTitleAccs = 2131756154;

  public static final int ledMsgTitleAp = 2131756155;

  public static final int ledMsgTitleGw = 2131756156;

  public static final int ledMsgTitleRouter = 2131756157;

  public static final int ledMsgTitleSCR = 2131756158;

  public static final int ledMsgTitleSw = 2131756159;

  public static final int ledStatusMsg = 2131756160;

  public static final int ledTable = 2131756161;

  public static final int leftDays = 2131756162;

  public static final int letStart = 2131756163;

  public static final int licenseActivationMsg = 2131756164;

  public static final int licenseAddedSuccessMsg = 2131756165;

  public static final int licenseAddedSuccessTitle = 2131756166;

  public static final int licenseAlreadyRegistered = 2131756167;

  public static final int licenseAssignedSuccessMsg = 2131756168;

  public static final int licenseAssignedSuccessTitle = 2131756169;

  public static final int licenseDeferredMsg = 2131756170;

  public static final int licenseExpiredMsg = 2131756171;

  /**
   * licenseExpiringMsg1 and licenseExpiringMsg2 hold 2131756172 and 2131756173. licenseExpiredMsg
   * (2131756171) comes right before them because "Expire" + 'd' sorts before "Expire" + 'i'.
   */
  public static final int licenseExpiringMsg1 = 2131756172;

  public static final int licenseExpiringMsg2 = 2131756173;

  public static final int licenseGracePeriodMsg = 2131756174;

  public static final int licenseInfo = 2131756175;

  public static final int licenseKey = 2131756176;

  public static final int licenseManuallyMsg = 2131756177;

  public static final int licenseNotSupport = 2131756178;

  public static final int licenseNotification = 2131756179;

  public static final int licenseNotificationOnOff = 2131756180;

  public static final int licenseNumberFull = 2131756181;

  public static final int licenseNumberFullContent = 2131756182;

  public static final int licenseOverview = 2131756183;

  public static final int licensePlan = 2131756184;

  public static final int licenseQRCodeMsg = 2131756185;

  public static final int licenseStatusRedDes = 2131756186;

  public static final int licenseUnlicensed = 2131756187;

  public static final int licenseUpgradeNow = 2131756188;

  public static final int licenseUsed = 2131756189;

  public static final int licenses = 2131756190;

  public static final int liveTool = 2131756191;

  public static final int lldp = 2131756192;

  public static final int lllErrorMsg = 2131756193;

  public static final int locationMap = 2131756194;

  public static final int logged = 2131756195;

  public static final int login = 2131756196;

  public static final int lostRate = 2131756197;

  public static final int low = 2131756198;

  public static final int mac = 2131756199;

  public static final int macAddress = 2131756200;

  public static final int manually = 2131756201;

  public static final int manuallyDes = 2131756202;

  public static final int manuallyDes1 = 2131756203;

  public static final int manuallyDes2 = 2131756204;

  public static final int manuallyDes3 = 2131756205;

  public static final int manufacturer = 2131756206;

  /**
   * The fifteen material_ fields hold 2131756207 to 2131756221. They are separate from the mtrl_
   * run, which starts at 2131756238.
   */
  public static final int material_clock_display_divider = 2131756207;

  public static final int material_clock_toggle_content_description = 2131756208;

  public static final int material_hour_selection = 2131756209;

  public static final int material_hour_suffix = 2131756210;

  public static final int material_minute_selection = 2131756211;

  public static final int material_minute_suffix = 2131756212;

  public static final int material_slider_range_end = 2131756213;

  public static final int material_slider_range_start = 2131756214;

  public static final int material_timepicker_am = 2131756215;

  public static final int material_timepicker_clock_mode_description = 2131756216;

  public static final int material_timepicker_hour = 2131756217;

  public static final int material_timepicker_minute = 2131756218;

  public static final int material_timepicker_pm = 2131756219;

  public static final int material_timepicker_select_time = 2131756220;

  public static final int material_timepicker_text_input_mode_description = 2131756221;

  public static final int maximunNumberAlertMsgForSCR = 2131756222;

  public static final int maximunNumberNoteForSCR = 2131756223;

  public static final int medium = 2131756224;

  public static final int memoryUsage = 2131756225;

  public static final int mode = 2131756226;

  public static final int modelName = 2131756227;

  public static final int monitor = 2131756228;

  public static final int monthly = 2131756229;

  public static final int move = 2131756230;

  public static final int moveSiteMsg = 2131756231;

  public static final int moveSiteTitle = 2131756232;

  public static final int moveSiteToastMsg = 2131756233;

  public static final int moveToSite = 2131756234;

  public static final int mschap = 2131756235;

  public static final int mschap2 = 2131756236;

  public static final int mspTitle = 2131756237;

  /**
   * The 35 mtrl_ fields hold 2131756238 to 2131756272. The last 31 of them, from
   * mtrl_picker_a11y_next_month at 2131756242, are mtrl_picker_ names.
   */
  public static final int mtrl_badge_numberless_content_description = 2131756238;

  public static final int mtrl_chip_close_icon_content_description = 2131756239;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131756240;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131756241;

  public static final int mtrl_picker_a11y_next_month = 2131756242;

  public static final int mtrl_picker_a11y_prev_month = 2131756243;

  public static final int mtrl_picker_announce_current_selection = 2131756244;

  public static final int mtrl_picker_cancel = 2131756245;

  public static final int mtrl_picker_confirm = 2131756246;

  public static final int mtrl_picker_date_header_selected = 2131756247;

  public static final int mtrl_picker_date_header_title = 2131756248;

  public static final int mtrl_picker_date_header_unselected = 2131756249;

  public static final int mtrl_picker_day_of_week_column_header = 2131756250;

  public static final int mtrl_picker_invalid_format = 2131756251;

  public static final int mtrl_picker_invalid_format_example = 2131756252;

  public static final int mtrl_picker_invalid_format_use = 2131756253;

  public static final int mtrl_picker_invalid_range = 2131756254;

  public static final int mtrl_picker_navigate_to_year_description = 2131756255;

  public static final int mtrl_picker_out_of_range = 2131756256;

  public static final int mtrl_picker_range_header_only_end_selected = 2131756257;

  public static final int mtrl_picker_range_header_only_start_selected = 2131756258;

  public static final int mtrl_picker_range_header_selected = 2131756259;

  public static final int mtrl_picker_range_header_title = 2131756260;

  public static final int mtrl_picker_range_header_unselected = 2131756261;

  public static final int mtrl_picker_save = 2131756262;

  public static final int mtrl_picker_text_input_date_hint = 2131756263;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131756264;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131756265;

  public static final int mtrl_picker_text_input_day_abbr = 2131756266;

  public static final int mtrl_picker_text_input_month_abbr = 2131756267;

  public static final int mtrl_picker_text_input_year_abbr = 2131756268;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131756269;

  public static final int mtrl_picker_toggle_to_day_selection = 2131756270;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131756271;

  public static final int mtrl_picker_toggle_to_year_selection = 2131756272;

  public static final int mtu = 2131756273;

  public static final int multiLed = 2131756274;

  public static final int name = 2131756275;

  public static final int nbddFullLicenseName = 2131756276;

  public static final int nccFullLicenseName = 2131756277;

  public static final int nccHint = 2131756278;

  public static final int nccLicense = 2131756279;

  public static final int nccLicenses = 2131756280;

  public static final int nccTrialDescription = 2131756281;

  public static final int nccTrialTitle = 2131756282;

  public static final int nebula = 2131756283;

  public static final int nebulaForum = 2131756284;

  public static final int nebulaSupportRequest = 2131756285;

  public static final int nebulaVpn = 2131756286;

  public static final int needAHand = 2131756287;

  public static final int neighbor = 2131756288;

  public static final int neighbors = 2131756289;

  public static final int networkAdded = 2131756290;

  public static final int neverExpire = 2131756291;

  public static final int newAddAdmin = 2131756292;

  public static final int newAddAdminMsg = 2131756293;

  public static final int newCase = 2131756294;

  public static final int newFirm = 2131756295;

  public static final int next = 2131756296;

  /**
   * no is 2131756297 and yes is 2131756830. Neither is 0 or 1, so these values carry no boolean
   * meaning.
   */
  public static final int no = 2131756297;

  public static final int noAppMsg1 = 2131756298;

  public static final int noAppMsg2 = 2131756299;

  public static final int noAvailableLicenses = 2131756300;

  public static final int noBlockedClient = 2131756301;

  public static final int noCheckMsg = 2131756302;

  public static final int noCheckWarning = 2131756303;

  public static final int noClientMsg1 = 2131756304;

  public static final int noClientMsg2 = 2131756305;

  public static final int noConnectNcc = 2131756306;

  public static final int noConnectNcc5 = 2131756307;

  public static final int noData = 2131756308;

  public static final int noDeviceMsg1 = 2131756309;

  public static final int noDeviceMsg2 = 2131756310;

  public static final int noEvent = 2131756311;

  public static final int noInternetMsg = 2131756312;

  public static final int noLicense = 2131756313;

  public static final int noMatch = 2131756314;

  public static final int noMatchAddress = 2131756315;

  public static final int noMatchString = 2131756316;

  public static final int noNotiLog = 2131756317;

  public static final int noPoeScheduleMsg1 = 2131756318;

  public static final int noPoeScheduleMsg2 = 2131756319;

  public static final int noPwd = 2131756320;

  public static final int noRegConnectedNcc = 2131756321;

  public static final int noRegisterNcc = 2131756322;

  public static final int noSecurityDesInDashboard = 2131756323;

  public static final int noSimCard = 2131756324;

  public static final int noUnassignedLicense = 2131756325;

  public static final int noUpToDate = 2131756326;

  public static final int noWifiMsg1 = 2131756327;

  public static final int noWifiMsg2 = 2131756328;

  public static final int none = 2131756329;

  public static final int normal = 2131756330;

  public static final int notAllowedIpContent = 2131756331;

  public static final int notAllowedIpTitle = 2131756332;

  public static final int notDhcpApContext = 2131756333;

  public static final int notDhcpGwContext = 2131756334;

  public static final int notDhcpSwContext = 2131756335;

  public static final int notDhcpTitle = 2131756336;

  public static final int note = 2131756337;

  public static final int notificationSetting = 2131756338;

  public static final int notifications = 2131756339;

  public static final int nssFullLicenseName = 2131756340;

  public static final int nswSeries = 2131756341;

  public static final int offForInternet = 2131756342;

  public static final int offline = 2131756343;

  public static final int offlineMsg1 = 2131756344;

  public static final int offlineMsg2 = 2131756345;

  public static final int offlineStatus = 2131756346;

  public static final int ok = 2131756347;

  /**
   * onBoardingContent1 to 3 hold 2131756348 to 2131756350, and onBoardingTitle1 to 3 hold
   * 2131756351 to 2131756353. Each TitleN is three above ContentN.
   */
  public static final int onBoardingContent1 = 2131756348;

  public static final int onBoardingContent2 = 2131756349;

  public static final int onBoardingContent3 = 2131756350;

  public static final int onBoardingTitle1 = 2131756351;

  public static final int onBoardingTitle2 = 2131756352;

  public static final int onBoardingTitle3 = 2131756353;

  public static final int online = 2131756354;

  public static final int onlineStatus = 2131756355;

  public static final int open = 2131756356;

  public static final int optional = 2131756357;

  public static final int or = 2131756358;

  public static final int orCapital = 2131756359;

  public static final int orderItemContent = 2131756360;

  public static final int orderItems = 2131756361;

  public static final int orderLists = 2131756362;

  public static final int org = 2131756363;

  public static final int orgAccessDenied = 2131756364;

  public static final int orgManage = 2131756365;

  public static final int orgName = 2131756366;

  public static final int orgNameLimitLength = 2131756367;

  public static final int orgSetting = 2131756368;

  public static final int orgSite = 2131756369;

  public static final int orgSiteHelp = 2131756370;

  public static final int orgSiteHelpContent = 2131756371;

  public static final int orgSiteHelpContent1 = 2131756372;

  public static final int orgSiteHelpContent2 = 2131756373;

  public static final int orgSiteHelpTitle = 2131756374;

  public static final int orgSiteName = 2131756375;

  public static final int orgStatus = 2131756376;

  public static final int orgType = 2131756377;

  public static final int orgTypeLabel = 2131756378;

  public static final int organization = 2131756379;

  public static final int os = 2131756380;

  public static final int other = 2131756381;

  public static final int otherLicenses = 2131756382;

  public static final int owner = 2131756383;

  public static final int pap = 2131756384;

  public static final int partialConfigApplied = 2131756385;

  public static final int password_toggle_content_description = 2131756386;

  /**
   * past24 (2131756387), past24Hours (2131756388) and past2Hours (2131756389) follow string order:
   * "past24" is a prefix of "past24Hours", and '4' sorts before 'H'.
   */
  public static final int past24 = 2131756387;

  public static final int past24Hours = 2131756388;

  public static final int past2Hours = 2131756389;

  public static final int path_password_eye = 2131756390;

  public static final int path_password_eye_mask_strike_through = 2131756391;

  public static final int path_password_eye_mask_visible = 2131756392;

  public static final int path_password_strike_through = 2131756393;

  public static final int photoLimitContent = 2131756394;

  public static final int photoLimitTitle = 2131756395;

  public static final int pick_image_intent_chooser_title = 2131756396;

  /**
   * The eight pickerview_ fields hold 2131756397 to 2131756404. The eight places_ fields continue
   * directly at 2131756405 to 2131756412.
   */
  public static final int pickerview_cancel = 2131756397;

  public static final int pickerview_day = 2131756398;

  public static final int pickerview_hours = 2131756399;

  public static final int pickerview_minutes = 2131756400;

  public static final int pickerview_month = 2131756401;

  public static final int pickerview_seconds = 2131756402;

  public static final int pickerview_submit = 2131756403;

  public static final int pickerview_year = 2131756404;

  public static final int places_autocomplete_clear_button = 2131756405;

  public static final int places_autocomplete_label = 2131756406;

  public static final int places_autocomplete_no_results_for_query = 2131756407;

  public static final int places_autocomplete_search_hint = 2131756408;

  public static final int places_cancel = 2131756409;

  public static final int places_powered_by_google = 2131756410;

  public static final int places_search_error = 2131756411;

  public static final int places_try_again = 2131756412;

  public static final int plus = 2131756413;

  public static final int plusDeviceAddProOrg = 2131756414;

  public static final int poePower = 2131756415;

  public static final int poeSchedule = 2131756416;

  public static final int poeScheduleDetail = 2131756417;

  public static final int poeScheduleLimitContent = 2131756418;

  public static final int poeScheduleLimitTitle = 2131756419;

  public static final int poeStatus = 2131756420;

  public static final int policyAgreement = 2131756421;

  public static final int port = 2131756422;

  public static final int portList = 2131756423;

  public static final int portName = 2131756424;

  public static final int portNameInvalid = 2131756425;

  public static final int portSelection = 2131756426;

  public static final int portStatus = 2131756427;

  public static final int ports = 2131756428;

  public static final int powerAdapter = 2131756429;

  public static final int powerCycle = 2131756430;

  public static final int powerCycleContent = 2131756431;

  public static final int powerCycleTitle = 2131756432;

  public static final int pppoe = 2131756433;

  public static final int pppoeName = 2131756434;

  public static final int pppoePwd = 2131756435;

  public static final int pppoeWithIp = 2131756436;

  public static final int preDeviceTypeCount = 2131756437;

  public static final int primaryDns = 2131756438;

  public static final int primaryDnsv6 = 2131756439;

  public static final int priority = 2131756440;

  public static final int privacyPolicy = 2131756441;

  public static final int privateWifi = 2131756442;

  public static final int pro = 2131756443;

  public static final int proPack = 2131756444;

  public static final int processZTP = 2131756445;

  public static final int processedTraffic = 2131756446;

  public static final int profileScheduledName = 2131756447;

  public static final int profileUnscheduled = 2131756448;

  public static final int profileWarning = 2131756449;

  public static final int project_id = 2131756450;

  public static final int protectedMsg = 2131756451;

  public static final int protectedS = 2131756452;

  public static final int publicIp = 2131756453;

  public static final int obdeNia = 2131756454;

  public static final int purchaseNotAvailable = 2131756455;

  public static final int purchaseNotAvailableContent = 2131756456;

  public static final int purchasePolicyMsg = 2131756457;

  public static final int purchaseResultFailMsg = 2131756458;

  public static final int purchaseResultFailTitle = 2131756459;

  public static final int purchaseResultProcessingMsg = 2131756460;

  public static final int purchaseResultProcessingTitle = 2131756461;

  public static final int purchaseResultSuccessMsg = 2131756462;

  public static final int purchaseResultSuccessTitle = 2131756463;

  public static final int pushNotification = 2131756464;

  public static final int pushNotificationAlertMsg = 2131756465;

  public static final int pushNotificationDes1 = 2131756466;

  public static final int pushNotificationDeviceTitle = 2131756467;

  public static final int pvid = 2131756468;

  public static final int pwd = 2131756469;

  public static final int pwdCopied = 2131756470;

  public static final int pwdErrorMsg = 2131756471;

  public static final int qrCodeError = 2131756472;

  public static final int quickLink = 2131756473;

  public static final int ransomware = 2131756474;

  public static final int ransomwareMalware = 2131756475;

  public static final int ransomwareMsg = 2131756476;

  public static final int rapFullLicenseName = 2131756477;

  public static final int rapTrialDescription = 2131756478;

  public static final int rapTrialTitle = 2131756479;

  public static final int rateLimiting = 2131756480;

  public static final int rateUs = 2131756481;

  public static final int read = 2131756482;

  public static final int readOnly = 2131756483;

  public static final int reboot = 2131756484;

  public static final int rebootContent = 2131756485;

  public static final int rebootTitle = 2131756486;

  public static final int recent = 2131756487;

  public static final int reconfigureWan = 2131756488;

  public static final int redGreenAmber = 2131756489;

  public static final int redGreenAmberForStatus = 2131756490;

  public static final int regConnectedNcc = 2131756491;

  public static final int registerDevice = 2131756492;

  public static final int registerDeviceMsg = 2131756493;

  public static final int registerDeviceTitle = 2131756494;

  public static final int registerDevices = 2131756495;

  public static final int remove = 2131756496;

  public static final int removeAdmin = 2131756497;

  public static final int removeAdminContent = 2131756498;

  public static final int removeAdminTitle = 2131756499;

  public static final int removeDevice = 2131756500;

  public static final int removeFromSite = 2131756501;

  public static final int removeSchedule = 2131756502;

  public static final int removeScheduleContent = 2131756503;

  public static final int removeScheduleTitle = 2131756504;

  public static final int removeSiteMsg = 2131756505;

  public static final int removeSiteTitle = 2131756506;

  public static final int removed = 2131756507;

  public static final int renew = 2131756508;

  public static final int renewLicense = 2131756509;

  public static final int reschedule = 2131756510;

  public static final int retry = 2131756511;

  public static final int router = 2131756512;

  public static final int routerDeviceOnOff = 2131756513;

  public static final int sameLimit = 2131756514;

  public static final int save = 2131756515;

  public static final int scanQRCode = 2131756516;

  public static final int scanQRCodeDes = 2131756517;

  public static final int scanQRCodeDescription = 2131756518;

  public static final int scanWifiCodeMsg = 2131756519;

  public static final int scannedLicense = 2131756520;

  public static final int scannedSession = 2131756521;

  public static final int schedule = 2131756522;

  public static final int scheduleCreated = 2131756523;

  public static final int scheduleOn = 2131756524;

  public static final int scheduleRemoved = 2131756525;

  /**
   * scheduleTemplate1 to 3 hold 2131756526 to 2131756528. scheduleTemplateFull and
   * scheduleTemplateFullMsg follow at 2131756529 and 2131756530, because digits sort before
   * uppercase letters.
   */
  public static final int scheduleTemplate1 = 2131756526;

  public static final int scheduleTemplate2 = 2131756527;

  public static final int scheduleTemplate3 = 2131756528;

  public static final int scheduleTemplateFull = 2131756529;

  public static final int scheduleTemplateFullMsg = 2131756530;

  public static final int scr60OfflineMsg = 2131756531;

  public static final int scrClientLabel = 2131756532;

  public static final int scrDevice = 2131756533;

  public static final int scrFullLicenseName = 2131756534;

  public static final int scrPackDescription = 2131756535;

  public static final int scrPackTrialTitle = 2131756536;

  public static final int searchClientHint = 2131756537;

  public static final int searchCountryHint = 2131756538;

  public static final int searchDeviceHint = 2131756539;

  public static final int searchHint = 2131756540;

  public static final int searchLocation = 2131756541;

  public static final int searchPortHint = 2131756542;

  public static final int searchResult = 2131756543;

  public static final int search_menu_title = 2131756544;

  public static final int secToGo = 2131756545;

  public static final int securityAlert = 2131756546;

  public static final int securityAlerts = 2131756547;

  public static final int securityAlertsIn7days = 2131756548;

  public static final int securityAlertsList = 2131756549;

  public static final int securityBundleDescription = 2131756550;

  public static final int securityBundleTitle = 2131756551;

  public static final int securityBundleTrialTitle = 2131756552;

  public static final int securityDesInDashboard = 2131756553;

  public static final int securityNotification = 2131756554;

  public static final int securityRouter = 2131756555;

  public static final int seeDevDetail = 2131756556;

  public static final int seeLed = 2131756557;

  public static final int seeOrderHistory = 2131756558;

  public static final int select = 2131756559;

  public static final int selectAll = 2131756560;

  public static final int selectAuthType = 2131756561;

  public static final int selectBandMode = 2131756562;

  public static final int selectCountry = 2131756563;

  public static final int selectDevice = 2131756564;

  public static final int selectFlowControl = 2131756565;

  public static final int selectInterface = 2131756566;

  public static final int selectInventory = 2131756567;

  public static final int selectLanguage = 2131756568;

  public static final int selectLanguageWarning = 2131756569;

  public static final int selectLicenseContent = 2131756570;

  public static final int selectLicenseInPurchase = 2131756571;

  public static final int selectLicenseNote = 2131756572;

  public static final int selectLldp = 2131756573;

  public static final int selectNcc = 2131756574;

  public static final int selectPeriod = 2131756575;

  public static final int selectPeriodContent = 2131756576;

  public static final int selectPoeStatus = 2131756577;

  public static final int selectPortStatus = 2131756578;

  public static final int selectPorts = 2131756579;

  public static final int selectPriority = 2131756580;

  public static final int selectSchedule = 2131756581;

  public static final int selectSpeed = 2131756582;

  public static final int selectTimezone = 2131756583;

  public static final int selectType = 2131756584;

  public static final int selectWanType = 2131756585;

  public static final int selectWifiSecurity = 2131756586;

  public static final int selectedNum = 2131756587;

  public static final int send = 2131756588;

  public static final int serialNumber = 2131756589;

  public static final int settings = 2131756590;

  public static final int sharePwdDes1 = 2131756591;

  public static final int sharePwdDes2 = 2131756592;

  public static final int sharePwdDes3 = 2131756593;

  public static final int signOut = 2131756594;

  public static final int signOutMsg = 2131756595;

  public static final int signOutTitle = 2131756596;

  public static final int signalStrength = 2131756597;

  public static final int singleDeviceReady = 2131756598;

  public static final int singleLed = 2131756599;

  public static final int singleOldLed = 2131756600;

  public static final int site = 2131756601;

  public static final int siteName = 2131756602;

  public static final int siteNameLimitLength = 2131756603;

  public static final int siteSetting = 2131756604;

  public static final int siteSettings = 2131756605;

  public static final int skip = 2131756606;

  public static final int skipNow = 2131756607;

  public static final int skipPretty = 2131756608;

  public static final int slowBlinkingAmber = 2131756609;

  public static final int slowBlinkingAmberGreen = 2131756610;

  public static final int slowBlinkingRed = 2131756611;

  public static final int slowBlinkingYellowGreen = 2131756612;

  public static final int smartMesDes = 2131756613;

  public static final int smartMesh = 2131756614;

  public static final int smartMeshMsg = 2131756615;

  public static final int sortBy = 2131756616;

  public static final int speed = 2131756617;

  /**
   * srAlertCateory1 and 2 hold 2131756618 and 2131756619. The twelve srAlertEventType fields then
   * follow string order: EventType1 is 2131756620, EventType10 to 12 are 2131756621 to 2131756623,
   * and EventType2 is 2131756624. So EventType1 + 1 gives EventType10.
   */
  public static final int srAlertCateory1 = 2131756618;

  public static final int srAlertCateory2 = 2131756619;

  public static final int srAlertEventType1 = 2131756620;

  public static final int srAlertEventType10 = 2131756621;

  public static final int srAlertEventType11 = 2131756622;

  public static final int srAlertEventType12 = 2131756623;

  public static final int srAlertEventType2 = 2131756624;

  public static final int srAlertEventType3 = 2131756625;

  public static final int srAlertEventType4 = 2131756626;

  public static final int srAlertEventType5 = 2131756627;

  public static final int srAlertEventType6 = 2131756628;

  public static final int srAlertEventType7 = 2131756629;

  public static final int srAlertEventType8 = 2131756630;

  public static final int srAlertEventType9 = 2131756631;

  public static final int srAlertNoteInnotification = 2131756632;

  public static final int stackMemberStatus = 2131756633;

  public static final int stackingMember = 2131756634;

  public static final int stackingStatus = 2131756635;

  public static final int start = 2131756636;

  public static final int staticIp = 2131756637;

  public static final int status = 2131756638;

  public static final int status_bar_notification_info_overflow = 2131756639;

  /**
   * The fifteen steady fields span 2131756640 to 2131756654, from steadyAmber to
   * steadyYellowForCloud. A range test on these values does not include any blinking name.
   */
  public static final int steadyAmber = 2131756640;

  public static final int steadyBlue = 2131756641;

  public static final int steadyBlueForInternet = 2131756642;

  public static final int steadyBlueForLocator = 2131756643;

  public static final int steadyBlueForWifi = 2131756644;

  public static final int steadyGreen = 2131756645;

  public static final int steadyGreenForCloud = 2131756646;

  public static final int steadyGreenForInternet = 2131756647;

  public static final int steadyGreenForMgmt = 2131756648;

  public static final int steadyGreenForStatus = 2131756649;

  public static final int steadyGreenForSys = 2131756650;

  public static final int steadyGreenForWifi = 2131756651;

  public static final int steadyRed = 2131756652;

  public static final int steadyYellow = 2131756653;

  public static final int steadyYellowForCloud = 2131756654;

  public static final int stillNotWork = 2131756655;

  public static final int stop = 2131756656;

  public static final int stopMail = 2131756657;

  public static final int subject = 2131756658;

  public static final int subjectHint = 2131756659;

  public static final int submit = 2131756660;

  public static final int subnetConflicted = 2131756661;

  public static final int subnetMask = 2131756662;

  public static final int successZTP = 2131756663;

  public static final int summary = 2131756664;

  public static final int summaryContent = 2131756665;

  public static final int supportAccessDisableDescription = 2131756666;

  public static final int supportAccessEnableDescription1 = 2131756667;

  public static final int supportAccessEnableDescription2 = 2131756668;

  public static final int supportAccessEnableDescription3 = 2131756669;

  public static final int supportContent = 2131756670;

  public static final int supportRequestMsg = 2131756671;

  public static final int supportRequestTitle = 2131756672;

  public static final int suspicious = 2131756673;

  public static final int suspiciousMsg = 2131756674;

  public static final int sw = 2131756675;

  public static final int swDevice = 2131756676;

  public static final int swDeviceOnOff = 2131756677;

  public static final int swFlex = 2131756678;

  public static final int switchOffTime = 2131756679;

  public static final int tag = 2131756680;

  public static final int takePhoto = 2131756681;

  public static final int targetDevice = 2131756682;

  public static final int targetDeviceHint = 2131756683;

  public static final int termsOfService = 2131756684;

  public static final int test = 2131756685;

  public static final int testAgain = 2131756686;

  public static final int testingTo = 2131756687;

  public static final int threatDetectByCategory = 2131756688;

  public static final int threatDisable = 2131756689;

  public static final int threatEvents24 = 2131756690;

  public static final int threatManagement24 = 2131756691;

  public static final int threatManagementMsg = 2131756692;

  public static final int threatReport = 2131756693;

  public static final int threatsDetect = 2131756694;

  public static final int throughput = 2131756695;

  public static final int time = 2131756696;

  public static final int timePeriod = 2131756697;

  public static final int timezone = 2131756698;

  public static final int total = 2131756699;

  public static final int totalDevices = 2131756700;

  public static final int totalDevicesRegistered = 2131756701;

  public static final int totalUsage = 2131756702;

  /**
   * trialContent, trialContent1 and trialContent2 are consecutive at 2131756703 to 2131756705,
   * because the unsuffixed name is a prefix of the other two.
   */
  public static final int trialContent = 2131756703;

  public static final int trialContent1 = 2131756704;

  public static final int trialContent2 = 2131756705;

  public static final int trialLicense = 2131756706;

  public static final int trialNccDescription = 2131756707;

  public static final int trialOrgDescription = 2131756708;

  public static final int trialTitle = 2131756709;

  public static final int trunk = 2131756710;

  public static final int turnOn = 2131756711;

  public static final int turnOnThreatContent = 2131756712;

  public static final int turnOnThreatTitle = 2131756713;

  public static final int twoFABlockDescription = 2131756714;

  public static final int type = 2131756715;

  public static final int unBlock = 2131756716;

  public static final int unableBle = 2131756717;

  public static final int unableBleMsg = 2131756718;

  public static final int unableBleMsgAbove12 = 2131756719;

  public static final int unableBleNote = 2131756720;

  public static final int unableConnectSCR = 2131756721;

  public static final int unableConnectSCRContent = 2131756722;

  public static final int unableCreateOrg = 2131756723;

  public static final int unableCreateOrgError1 = 2131756724;

  public static final int unableCreateOrgError2 = 2131756725;

  /**
   * unableSCRMsg, unableSCRMsg2 and unableSCRMsg3 hold 2131756726 to 2131756728. No unableSCRMsg1
   * field exists.
   */
  public static final int unableSCRMsg = 2131756726;

  public static final int unableSCRMsg2 = 2131756727;

  public static final int unableSCRMsg3 = 2131756728;

  public static final int unassignedLicenses = 2131756729;

  public static final int unblocked = 2131756730;

  public static final int undo = 2131756731;

  public static final int unlimited = 2131756732;

  public static final int unscheduled = 2131756733;

  public static final int unselectAll = 2131756734;

  public static final int unusedDevices = 2131756735;

  public static final int upToDate = 2131756736;

  public static final int upgrade = 2131756737;

  public static final int upgradeAvailable = 2131756738;

  public static final int upgradeAvailable1 = 2131756739;

  public static final int upgradeConfirm = 2131756740;

  public static final int upgradeDevice = 2131756741;

  public static final int upgradeNow = 2131756742;

  public static final int upgradeOrgMsg = 2131756743;

  public static final int upgradePlus = 2131756744;

  public static final int upgradePro = 2131756745;

  public static final int upgradeToLatest = 2131756746;

  public static final int upgrading = 2131756747;

  public static final int uplink = 2131756748;

  public static final int upload = 2131756749;

  public static final int uploadLimit = 2131756750;

  public static final int usage = 2131756751;

  public static final int usageApplication = 2131756752;

  public static final int userName = 2131756753;

  public static final int utmCFTrialDescription = 2131756754;

  public static final int utmCFTrialTitle = 2131756755;

  public static final int utmCfFullLicenseName = 2131756756;

  public static final int utmFullLicenseName = 2131756757;

  public static final int version = 2131756758;

  public static final int viewScannedLicense = 2131756759;

  public static final int vlan = 2131756760;

  public static final int vlanHint = 2131756761;

  public static final int vlanIsIncorrect = 2131756762;

  public static final int vlanOptional = 2131756763;

  public static final int vpnChangeEvents = 2131756764;

  public static final int vpnStateChangeNotfication = 2131756765;

  public static final int w6eMsg = 2131756766;

  public static final int waitZtpMsg = 2131756767;

  /**
   * wan (2131756768) and wan1 (2131756769) are adjacent because "wan" is a prefix of "wan1".
   * wanNotConnected follows at 2131756770.
   */
  public static final int wan = 2131756768;

  public static final int wan1 = 2131756769;

  public static final int wanNotConnected = 2131756770;

  public static final int wanPort = 2131756771;

  public static final int wanStatus = 2131756772;

  public static final int wanStatusTitle = 2131756773;

  public static final int wanType = 2131756774;

  public static final int warning = 2131756775;

  public static final int warningTitle = 2131756776;

  public static final int wifi = 2131756777;

  public static final int wifiAddMsg = 2131756778;

  public static final int wifiAdiFailureClients = 2131756779;

  public static final int wifiAidAlert = 2131756780;

  public static final int wifiAidMsg = 2131756781;

  public static final int wifiClient = 2131756782;

  public static final int wifiDetail = 2131756783;

  public static final int wifiLimitMsg = 2131756784;

  public static final int wifiLimitTitle = 2131756785;

  public static final int wifiName = 2131756786;

  public static final int wifiNetworkSetting = 2131756787;

  public static final int wifiNoClient = 2131756788;

  public static final int wifiPwd = 2131756789;

  public static final int wifiQrCodeMsg = 2131756790;

  public static final int wifiSecurity = 2131756791;

  public static final int wifiSecurityDppsk = 2131756792;

  public static final int wifiSecurityEnhanceOpen1 = 2131756793;

  public static final int wifiSecurityEnhanceOpen2 = 2131756794;

  public static final int wifiSecurityEnhanceOpen3 = 2131756795;

  public static final int wifiSecurityOpen1 = 2131756796;

  public static final int wifiSecurityOpen2 = 2131756797;

  public static final int wifiSecurityProgrammablePSK = 2131756798;

  /**
   * The thirteen wifiSecurityWpa fields hold 2131756799 to 2131756811. The suffixes jump from 13
   * to 21 and from 25 to 31, so each field is one above the previous existing suffix: Wpa21 is
   * 2131756802, directly after Wpa13.
   */
  public static final int wifiSecurityWpa11 = 2131756799;

  public static final int wifiSecurityWpa12 = 2131756800;

  public static final int wifiSecurityWpa13 = 2131756801;

  public static final int wifiSecurityWpa21 = 2131756802;

  public static final int wifiSecurityWpa22 = 2131756803;

  public static final int wifiSecurityWpa23 = 2131756804;

  public static final int wifiSecurityWpa24 = 2131756805;

  public static final int wifiSecurityWpa25 = 2131756806;

  public static final int wifiSecurityWpa31 = 2131756807;

  public static final int wifiSecurityWpa32 = 2131756808;

  public static final int wifiSecurityWpa33 = 2131756809;

  public static final int wifiSecurityWpa34 = 2131756810;

  public static final int wifiSecurityWpa35 = 2131756811;

  public static final int wifiSignal = 2131756812;

  public static final int wifiWithClient = 2131756813;

  public static final int wired = 2131756814;

  public static final int wireless = 2131756815;

  public static final int wirelessNotification = 2131756816;

  public static final int wizardConfigWanAlert = 2131756817;

  public static final int wizardCreateWifiMsg = 2131756818;

  public static final int wizardFwupgradeMsg = 2131756819;

  public static final int wizardFwupgradeWarning = 2131756820;

  /**
   * wizardScrDes1 to 3 hold 2131756821 to 2131756823. wizardSkipDeviceMsg follows at 2131756824
   * because "Sc" sorts before "Sk".
   */
  public static final int wizardScrDes1 = 2131756821;

  public static final int wizardScrDes2 = 2131756822;

  public static final int wizardScrDes3 = 2131756823;

  public static final int wizardSkipDeviceMsg = 2131756824;

  public static final int wizardSkipDeviceTitle = 2131756825;

  public static final int wizardSummaryMsg = 2131756826;

  public static final int wizardSummaryTitle = 2131756827;

  public static final int wizardWifiMsg1 = 2131756828;

  /**
   * yearly (2131756829) and monthly (2131756229) are 600 apart, because each sits at its own
   * name's position.
   */
  public static final int yearly = 2131756829;

  public static final int yes = 2131756830;

  public static final int youNeedUpgradeNewVersion = 2131756831;

  public static final int ztpNotReady = 2131756832;

  public static final int ztpProcessStatus = 2131756833;

  /**
   * The five telvetor fields come after ztpProcessStatus (2131756833), not among the other t
   * names. So they take the five largest values, 2131756834 to 2131756838, and their place in the
   * declarations, not their spelling, decides their numbers.
   */
  public static final int telvetor = 2131756834;

  public static final int telvetorOnlineLicense = 2131756835;

  public static final int telvetorSupportAccess = 2131756836;

  public static final int telvetorSupportAccessNeverNote = 2131756837;

  /**
   * The largest value in the class, 2131756838. int reaches at most 2147483647, so adding more
   * than 15726809 to this value wraps to a negative number. A range test from ACTION_COMPLETE up
   * to this field covers all 1831 values.
   */
  public static final int telvetorSupportAccessNote = 2131756838;

  /**
   * The only constructor is private and empty, so no instance of the class can be created from
   * outside it.
   */
  private StringIds() {}
}
