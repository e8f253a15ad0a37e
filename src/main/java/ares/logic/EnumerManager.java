/*
 * Holds the server's table of named configuration values. init copies every SEnumer row from
 * ConfigManager into a key-to-text map, and the static getters look up one key and return its text
 * as a String, int, Integer, double or float. The long run of public String constants are the
 * lookup keys that callers pass to those getters, and the two nested enums supply a few of the
 * same keys through name(). The map sits in a volatile field that init replaces in a single
 * assignment, so a reload swaps the whole table at once. Until init has run, every getter takes
 * its missing-key path.
 */
package ares.logic;

import ares.logic.game.SEnumer;
import ares.logic.main.ConfigManager;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Every member is static and the only constructor is private, so callers always go through the
 * class name. The single piece of mutable shared state is the map field near the end, and every
 * getter reads it.
 */
public class EnumerManager {

	/**
	 * Private and empty, so no code outside this class can create an instance. No method reads
	 * instance state, so an instance would have nothing to hold.
	 */
	private EnumerManager() {
	}

	/**
	 * Each constant holds the exact text that init stored as a map key from SEnumer.key, and the
	 * getters match it by String equality in a HashMap. Matching is therefore case-sensitive and
	 * sensitive to whitespace. For most constants the text equals the Java name, but only the text
	 * decides which row is read. For example, getIntegerValue(DAILY_FUBEN_AWARDTIMES) looks up
	 * "DAILY_FUBEN_AWARDTIMES" and returns 0 with a warning if no loaded row carries that key.
	 */
	public final static String DAILY_FUBEN_AWARDTIMES = "DAILY_FUBEN_AWARDTIMES";

	/**
	 * The start key and the end key are separate map entries, and nothing here links them. One can
	 * be configured while the other is absent, and the absent one then reads as its getter's
	 * default ("" or 0) instead of failing here.
	 */
	public final static String ACTIVITY_SHOW_STARTTIME = "ACTIVITY_SHOW_STARTTIME";

	public final static String ACTIVITY_SHOW_ENDTIME = "ACTIVITY_SHOW_ENDTIME";

	/**
	 * Read through getIntegerValue, a missing row comes back as 0, exactly like a configured "0".
	 * A caller that must tell the two apart reads the key with getIntegerValueMaybeNull, which
	 * returns null only when the row is missing.
	 */
	public final static String EQUIPSOUL_OPEN_LEVEL = "EQUIPSOUL_OPEN_LEVEL";

	/**
	 * The getter a caller picks decides how the text is read, because nothing in this class
	 * records a type per key. The same row holding "5" reads as "5" through getStringValue, as 5
	 * through getIntegerValue and as 5.0 through getDoubleValue.
	 */
	public final static String PROHIBIT_TUISONG_CHANNEL = "PROHIBIT_TUISONG_CHANNEL";
	public final static String CHANNEL_CONTROL_CREATE = "CHANNEL_CONTROL_CREATE";
	/**
	 * The LINIT spelling is part of the key text as well as the Java name. The config row must
	 * match it character for character. If the literal is changed to another spelling, lookups
	 * miss and return the default, and the only sign is a warning in the log.
	 */
	public final static String PRIVATE_CHAT_LEVEL_LINIT = "PRIVATE_CHAT_LEVEL_LINIT";
	public final static String PRIVATE_CHAT_RECHARGE_LINIT = "PRIVATE_CHAT_RECHARGE_LINIT";
	public final static String REDPOCKET_RECHARGE_LINIT = "REDPOCKET_RECHARGE_LINIT";
	public final static String FACTION_CHAT_RECHARGE_LINIT = "FACTION_CHAT_RECHARGE_LINIT";
	/**
	 * A name ending in VALUE says nothing about the numeric form of the text. If the stored text
	 * has a decimal point, getIntegerValue throws NumberFormatException, while getDoubleValue and
	 * getFloatValue parse it; for example, "1.5" becomes 1.5.
	 */
	public final static String JADE_CULTIVATE_EXTRA_VALUE = "JADE_CULTIVATE_EXTRA_VALUE";
	public final static String JADE_COMPOSITE_EXTRA_VALUE = "JADE_COMPOSITE_EXTRA_VALUE";
	/**
	 * The XMAS_ keys are independent strings, and their shared prefix plays no part in lookup.
	 * Adding another key to the group only takes a new constant whose text matches a config row.
	 */
	public final static String XMAS_LIKE_AWARD = "XMAS_LIKE_AWARD";
	public final static String XMAS_LIKED_AWARD = "XMAS_LIKED_AWARD";
	public final static String XMAS_WISH_AWARD = "XMAS_WISH_AWARD";
	public final static String XMAS_GIFT_AWARD = "XMAS_GIFT_AWARD";
	public final static String XMAS_NPCID = "XMAS_NPCID";
	public final static String XMAS_LIKE_LIMIT = "XMAS_LIKE_LIMIT";
	public final static String XMAS_GIFT_LIMIT = "XMAS_GIFT_LIMIT";
	/**
	 * Integer.valueOf does not trim, so if a row holds "10 " with a trailing space,
	 * getIntegerValue throws NumberFormatException. Double.valueOf strips surrounding whitespace,
	 * so getDoubleValue would return 10.0 for the same text.
	 */
	public final static String SMSD_REFRESH_LIMIT = "SMSD_REFRESH_LIMIT";
	public final static String SMSD_REFRESH_PRICE = "SMSD_REFRESH_PRICE";
	public final static String FIRSTCHARGE_REFRESHTIME = "FIRSTCHARGE_REFRESHTIME";
	public final static String THREEDAYCHARGE_STARTTIME = "THREEDAYCHARGE_STARTTIME";
	public final static String FACTION_JOINCD_TIME = "FACTION_JOINCD_TIME";
	/**
	 * Java copies the value of a constant String such as these into every class that uses it.
	 * After a literal here is changed, the classes that reference it pick up the new text only
	 * once they are rebuilt as well.
	 */
	public final static String FACTIONPVP_COLLECTION_TRAILER = "FACTIONPVP_COLLECTION_TRAILER";
	public final static String FACTIONPVP_BATTLE_LIMIT = "FACTIONPVP_BATTLE_LIMIT";
	public final static String FACTIONPVP_DEFEATED_LIMITMAX = "FACTIONPVP_DEFEATED_LIMITMAX";
	public final static String FACTIONPVP_DEFEATED_SCORE = "FACTIONPVP_DEFEATED_SCORE";
	/**
	 * A key holding a multiplier may be written with a fraction in the config. getDoubleValue
	 * reads "1.2" as 1.2, but getIntegerValue throws on it, so the getter must fit the stored
	 * form.
	 */
	public final static String FACTIONPVP_VICTORY_FACTOR = "FACTIONPVP_VICTORY_FACTOR";
	public final static String FACTIONPVP_EXPRAIN_TIME = "FACTIONPVP_EXPRAIN_TIME";
	public final static String FACTIONPVP_MOQIBATTLE = "FACTIONPVP_MOQIBATTLE";
	public final static String FACTIONPVP_SHENMOBATTLE = "FACTIONPVP_SHENMOBATTLE";
	public final static String FACTIONPVP_COLLECTION_CD = "FACTIONPVP_COLLECTION_CD";
	public final static String FACTIONPVP_COLLECTION_TIMES = "FACTIONPVP_COLLECTION_TIMES";
	/**
	 * getIntegerValue returns a negative number unchanged when the text is, for example, "-5".
	 * Nothing here restricts any key to a range; any bounds check belongs to the caller.
	 */
	public final static String FACTIONPVP_START_SCORE = "FACTIONPVP_START_SCORE";
	public final static String FACTIONPVP_ACCELERATE_MAX = "FACTIONPVP_ACCELERATE_MAX";
	public final static String FACTIONPVP_NEUTRAL = "FACTIONPVP_NEUTRAL";
	public final static String FACTIONPVP_NOFACTION = "FACTIONPVP_NOFACTION";
	public final static String FACTIONPVP_FREEZE = "FACTIONPVP_FREEZE";
	public final static String FACTIONPVP_NPCLOCATION = "FACTIONPVP_NPCLOCATION";
	/**
	 * The Java name and the key text differ here, and lookups use "SHIPIN_WEAPON_LEVEL_LIMIT".
	 * Config rows must carry that text, and searching the config for the constant's own name finds
	 * nothing. Renaming the constant changes nothing at runtime, but editing the literal changes
	 * which row is read.
	 */
	public final static String ORNAMENT_EQUIP_GODLEVEL_LIMIT = "SHIPIN_WEAPON_LEVEL_LIMIT";

	public final static String FENGMOZHOU_HUINU = "FENGMOZHOU_HUINU";
	public final static String FENGMOZHOU_KOUNU = "FENGMOZHOU_KOUNU";
	public final static String HURTRETURN_MAX = "HURTRETURN_MAX";
	/**
	 * The ZHULU_ day and time keys are read as separate rows, and nothing here checks that both of
	 * a pair are present. A missing one falls back to its getter's default on its own.
	 */
	public final static String ZHULU_FACTIONMERGE_DAYS = "ZHULU_FACTIONMERGE_DAYS";
	public final static String ZHULU_FACTIONMERGE_TIME = "ZHULU_FACTIONMERGE_TIME";
	public final static String ZHULU_SHAREYUANBAO_DAYS = "ZHULU_SHAREYUANBAO_DAYS";
	public final static String ZHULU_SHAREYUANBAO_TIME = "ZHULU_SHAREYUANBAO_TIME";
	public final static String ZHULU_OPEN_TIME = "ZHULU_OPEN_TIME";
	/**
	 * The NEUTRALFACTION_ group mixes keys whose rows might hold text with keys whose rows might
	 * hold numbers. A name or icon row read through getIntegerValue would throw unless its text
	 * parses as an int, so text rows go through getStringValue.
	 */
	public final static String NEUTRALFACTION_FROZEN_NUM = "NEUTRALFACTION_FROZEN_NUM";
	public final static String NEUTRALFACTION_BUILD_LEVEL = "NEUTRALFACTION_BUILD_LEVEL";
	public final static String NEUTRALFACTION_NUM_MAX = "NEUTRALFACTION_NUM_MAX";
	public final static String NEUTRALFACTION_JOIN_LEVEL = "NEUTRALFACTION_JOIN_LEVEL";
	public final static String NEUTRALFACTION_LEAVE_TIME = "NEUTRALFACTION_LEAVE_TIME";
	/**
	 * getStringValue returns "" for a missing row, the same as a row configured with empty text.
	 * Unlike the Integer case, there is no getter that reports absence for strings.
	 */
	public final static String NEUTRALFACTION_NAME = "NEUTRALFACTION_NAME";
	public final static String NEUTRALFACTION_ICON = "NEUTRALFACTION_ICON";
	/**
	 * The same key text is also reachable as EnumerKey.NEUTRALFACTION_STEAL_EXP.name(), and both
	 * paths read the same map entry. The literal and the enum constant must stay spelled alike for
	 * callers on either path to see one value.
	 */
	public final static String NEUTRALFACTION_STEAL_EXP = "NEUTRALFACTION_STEAL_EXP";
	public final static String NEUTRALFACTION_TERRITORY_EXP = "NEUTRALFACTION_TERRITORY_EXP";
	public final static String NEUTRALFACTION_KEEP_NUM = "NEUTRALFACTION_KEEP_NUM";
	public final static String NEUTRALFACTION_DAILY_NUM = "NEUTRALFACTION_DAILY_NUM";
	public final static String WUXINGXIULIAN_MAX_ROUND = "WUXINGXIULIAN_MAX_ROUND";
	public final static String WUXINGXIULIAN_LV_XIUZHENG = "WUXINGXIULIAN_LV_XIUZHENG";
	/**
	 * TURNTABLE_LOWVOUCHER and TURNTABLE_HIGHVOUCHER are unrelated entries to this class. Their
	 * names suggest an ordering, but nothing here checks it.
	 */
	public final static String TURNTABLE_LOWVOUCHER = "TURNTABLE_LOWVOUCHER";

	public final static String TURNTABLE_HIGHVOUCHER = "TURNTABLE_HIGHVOUCHER";

	public final static String TURNTABLE_ANNOUN = "TURNTABLE_ANNOUN";
	/**
	 * If a row under one of these keys holds a list, such as "1,2,3", only getStringValue returns
	 * it intact. The numeric getters throw NumberFormatException on the comma, so any splitting
	 * and parsing happens in the caller.
	 */
	public final static String SHUSHAN_TOP_NUM = "SHUSHAN_TOP_NUM";
	public final static String SHUSHAN_PARAGRAPH_ID = "SHUSHAN_PARAGRAPH_ID";
	public final static String SHUSHAN_TOP_MAIL = "SHUSHAN_TOP_MAIL";
	public final static String SHUSHAN_TOP_AWARD = "SHUSHAN_TOP_AWARD";
	public final static String SHUSHAN_DAYAWARD = "SHUSHAN_DAYAWARD";
	public final static String HUOYUEDU_ZHANLING_PROPORTION = "HUOYUEDU_ZHANLING_PROPORTION";
	public final static String FLOWER_VIP_LIMIT = "FLOWER_VIP_LIMIT";
	public final static String FLOWER_FRIEND_LIMIT = "FLOWER_FRIEND_LIMIT";
	public final static String ZHUANZHI_FRIENDS_MESSAGE = "ZHUANZHI_FRIENDS_MESSAGE";
	public final static String SSR_TYPE_LIBRARY = "SSR_TYPE_LIBRARY";
	public final static String TENEVENPUMPING_OBTAIN_SSRHUOBAN = "TENEVENPUMPING_OBTAIN_SSRHUOBAN";
	public final static String KUAFU_FLOWER_GUARDNUM = "KUAFU_FLOWER_GUARDNUM";
	/**
	 * The FACTION_MERGED_ keys are declared out of step, with TIME2 before TIME1 and END before
	 * BEGIN. Declaration order has no effect, since every constant is looked up on its own and
	 * none is built from another.
	 */
	public final static String FACTION_MERGED_FORBIDDEN_TIME2_END = "FACTION_MERGED_FORBIDDEN_TIME2_END";
	public final static String FACTION_MERGED_PREPARE = "FACTION_MERGED_PREPARE";
	public final static String FACTION_MERGED_JINZHUAN = "FACTION_MERGED_JINZHUAN";
	public final static String FACTION_MERGED_FORBIDDEN_TIME2_DAY2 = "FACTION_MERGED_FORBIDDEN_TIME2_DAY2";
	public final static String FACTION_MERGED_FORBIDDEN_TIME2_DAY = "FACTION_MERGED_FORBIDDEN_TIME2_DAY";
	public final static String FACTION_MERGED_FORBIDDEN_TIME2_BEGIN = "FACTION_MERGED_FORBIDDEN_TIME2_BEGIN";
	public final static String FACTION_MERGED_FORBIDDEN_TIME1_END = "FACTION_MERGED_FORBIDDEN_TIME1_END";
	public final static String FACTION_MERGED_CONFIRM = "FACTION_MERGED_CONFIRM";
	public final static String FACTION_MERGED_FORBIDDEN_TIME1_BEGIN = "FACTION_MERGED_FORBIDDEN_TIME1_BEGIN";
	public final static String FACTION_MERGED_CD = "FACTION_MERGED_CD";
	/**
	 * A large amount stored under a cost key may exceed Integer.MAX_VALUE (2147483647).
	 * getIntegerValue then throws on text such as "3000000000", while getDoubleValue reads it as
	 * 3.0E9.
	 */
	public final static String FACTION_MERGED_COST = "FACTION_MERGED_COST";
	public final static String FACTION_MERGED_REFUSE = "FACTION_MERGED_REFUSE";
	public final static String FACTION_MERGED_FACTIONMONEY = "FACTION_MERGED_FACTIONMONEY";

	/**
	 * The paired item and item-count keys are fetched one at a time. If only one of the pair
	 * exists, the other reads as 0 or "" and a warning is logged for it alone.
	 */
	public final static String HUANHUA_ADDITIONAL_ITEM = "HUANHUA_ADDITIONAL_ITEM";
	public final static String HUANHUA_ADDITIONAL_ITEMNUM = "HUANHUA_ADDITIONAL_ITEMNUM";
	public final static String HUANHUA_START_NUM = "HUANHUA_START_NUM";
	public final static String SHENBING_CHANGE_LEVEL = "SHENBING_CHANGE_LEVEL";

	public final static String HUANHUA_MATERIAL_LEVEL = "HUANHUA_MATERIAL_LEVEL";
	public final static String HUANHUA_MAIN_LEVEL = "HUANHUA_MAIN_LEVEL";
	public final static String HUANHUA_GODEQUIP_ITEMID = "HUANHUA_GODEQUIP_ITEMID";
	public final static String HUANHUA_GODEQUIP_ITEMNUM = "HUANHUA_GODEQUIP_ITEMNUM";
	public final static String HONGMENG_MONSTER_REFRESH = "HONGMENG_MONSTER_REFRESH";
	public final static String PET_HUNYIN_SAVE = "PET_HUNYIN_SAVE";
	public final static String PET_HUNYIN_SAVE_ADD1 = "PET_HUNYIN_SAVE_ADD1";
	public final static String PET_TRIP_VALUE_MAX = "PET_TRIP_VALUE_MAX";
	public final static String FRIEND_ATTENTION = "FRIEND_ATTENTION";
	public final static String TONGTIANTA_COUNT_TIME = "TONGTIANTA_COUNT_TIME";
	public final static String TONGTIANTA_COUNT_MAX = "TONGTIANTA_COUNT_MAX";
	/**
	 * getIntegerValue accepts a leading plus or minus sign, so "+3" reads as 3. It rejects "3.0"
	 * even though the number is whole, because Integer.valueOf allows digits only after the sign.
	 */
	public final static String RANDOM_DIAL_NUM = "RANDOM_DIAL_NUM";
	public final static String RANDOM_RESET_GONGDEZHI = "RANDOM_RESET_GONGDEZHI";
	public final static String RECEIVE_LIMIT = "RECEIVE_LIMIT";
	public final static String FRIEND_GIFT_LIMIT = "FRIEND_GIFT_LIMIT";
	public final static String MINADD_FIRSTCHARGE_NUM = "MINADD_FIRSTCHARGE_NUM";
	public final static String MAXADD_FIRSTCHARGE_NUM = "MAXADD_FIRSTCHARGE_NUM";
	public final static String SERVER_RECHARGE_NPCID = "SERVER_RECHARGE_NPCID";
	public final static String SERVER_RECHARGE_SERVERID = "SERVER_RECHARGE_SERVERID";
	public final static String SERVER_RECHARGE_REBATE = "SERVER_RECHARGE_REBATE";
	/**
	 * Any key can be read through several getters in different places. A row such as "20" reads
	 * consistently as 20, 20.0 and "20", but "20.5" breaks every integer reader while the other
	 * getters keep working.
	 */
	public final static String FACTION_NOTICE_MAXNUM = "FACTION_NOTICE_MAXNUM";
	public final static String FITSTCHARGE_AWARD_MAILID = "FITSTCHARGE_AWARD_MAILID";
	public final static String SHUSHAN_PK_FORMULA = "SHUSHAN_PK_FORMULA";
	public final static String SHUSHAN_PK_ACTIVITY = "SHUSHAN_PK_ACTIVITY";
	public final static String SHUSHAN_PK_DINGJI = "SHUSHAN_PK_DINGJI";
	public final static String SHUSHAN_PK_DENGJI = "SHUSHAN_PK_DENGJI";
	public final static String SHUSHAN_MATCH_NUM = "SHUSHAN_MATCH_NUM";
	public final static String SHUSHAN_DOUBLEMATCH_NUM = "SHUSHAN_DOUBLEMATCH_NUM";
	/**
	 * The key text differs from the name here as well. Lookups use "SHUSHANPK_ADD_SCORE", which
	 * has no underscore after SHUSHAN and no EXTRA, and that is the text the config row must
	 * contain.
	 */
	public final static String SHUSHAN_PK_EXTRA_ADD_SCORE = "SHUSHANPK_ADD_SCORE";
	public final static String SHUSHAN_FIRSTWIN_AWARD = "SHUSHAN_FIRSTWIN_AWARD";
	public final static String SHUSHAN_WATCH_POWERDEMAND = "SHUSHAN_WATCH_POWERDEMAND";
	public final static String SHUSHAN_WATCH_ELODEMAND = "SHUSHAN_WATCH_ELODEMAND";
	public final static String PRIVATECHAT_CONSUME_NUM = "PRIVATECHAT_CONSUME_NUM";
	public final static String FRIEND_RANK_NUM = "FRIEND_RANK_NUM";
	public final static String FRIEND_RECOMMENDPANEL_NUM = "FRIEND_RECOMMENDPANEL_NUM";
	/**
	 * Through getIntegerValue, a missing threshold row reads as 0. Whether 0 lets everyone through
	 * depends on the caller's comparison, so absence and a configured 0 act the same unless the
	 * caller uses getIntegerValueMaybeNull.
	 */
	public final static String CREATE_FACTION_CONDITION_VIP = "CREATE_FACTION_CONDITION_VIP";
	public final static String FACTIONQA_NUM = "FACTIONQA_NUM";
	public final static String FACTIONQA_CD = "FACTIONQA_CD";
	public final static String FACTIONQA_NPC_ID = "FACTIONQA_NPC_ID";
	public final static String FACTIONQA_LOCK = "FACTIONQA_LOCK";
	public final static String FACTIONQA_ANSWER = "FACTIONQA_ANSWER";
	public final static String FACTIONQA_EXTRA_AWARD = "FACTIONQA_EXTRA_AWARD";
	/**
	 * The three SAID keys differ only by a trailing digit, and this class offers no indexed
	 * lookup. A fourth line needs its own constant or a key built as "FACTIONQA_NPC_SAID" + 4,
	 * plus a matching config row.
	 */
	public final static String FACTIONQA_NPC_SAID1 = "FACTIONQA_NPC_SAID1";
	public final static String FACTIONQA_NPC_SAID2 = "FACTIONQA_NPC_SAID2";
	public final static String FACTIONQA_NPC_SAID3 = "FACTIONQA_NPC_SAID3";
	public final static String FACTIONQA_FACTIONLEVEL = "FACTIONQA_FACTIONLEVEL";
	public final static String FACTIONQA_MUTIMASTER = "FACTIONQA_MUTIMASTER";
	public final static String FACTIONQA_TITLE = "FACTIONQA_TITLE";
	public final static String FACTIONQA_NORMALAWARD = "FACTIONQA_NORMALAWARD";
	public final static String FACTIONQA_MASTER_NUM = "FACTIONQA_MASTER_NUM";
	/**
	 * Keys matter only as text, so a caller that builds the same string at runtime reaches the
	 * same row as the constant. getIntegerValue("FRIEND_LEVEL_LIMIT") and
	 * getIntegerValue(FRIEND_LEVEL_LIMIT) return the same value.
	 */
	public final static String FRIEND_LEVEL_LIMIT = "FRIEND_LEVEL_LIMIT";
	public final static String SERVER_DANMU_QUANTITY = "SERVER_DANMU_QUANTITY";
	public final static String SERVER_DANMU_SENDNUM = "SERVER_DANMU_SENDNUM";
	public final static String XINSHOU_ZUOQI_PRESENT = "XINSHOU_ZUOQI_PRESENT";
	public final static String TUJIAN_MAX_LEVEL = "TUJIAN_MAX_LEVEL";
	public final static String ZHAOCAIMAO_OPEN_LEVEL = "ZHAOCAIMAO_OPEN_LEVEL";
	public final static String ZHAOCAIMAO_TIME = "ZHAOCAIMAO_TIME";
	public final static String ILLUSTRATION_BAOTU = "ILLUSTRATION_BAOTU";
	public final static String ILLUSTRATION_HONGMENG = "ILLUSTRATION_HONGMENG";
	public final static String ENGAGEMENT_LEVEL = "ENGAGEMENT_LEVEL";
	/**
	 * If a key ending in TIME holds clock text such as "20:00", getIntegerValue throws on the
	 * colon. Such rows are read with getStringValue and parsed by the caller.
	 */
	public final static String MQXS_OPEN_TIME = "MQXS_OPEN_TIME";
	public final static String MQXS_WARNMESSAGE_TIME = "MQXS_WARNMESSAGE_TIME";
	public final static String MQXS_PVPSTAGE_TIME = "MQXS_PVPSTAGE_TIME";
	public final static String MQXS_ACTIVITYOPEN_ID = "MQXS_ACTIVITYOPEN_ID";
	public final static String MQXS_WARNMESSAGE_ID = "MQXS_WARNMESSAGE_ID";
	public final static String MQXS_MAPTEAM_LIMITNUM = "MQXS_MAPTEAM_LIMITNUM";
	public final static String MQXS_TEAM_LIMITNUM = "MQXS_TEAM_LIMITNUM";
	public final static String MQXS_SCENE_LIMITTIME = "MQXS_SCENE_LIMITTIME";
	public final static String MQXS_WINNER_EXP = "MQXS_WINNER_EXP";
	public final static String MQXS_LOSER_EXP = "MQXS_LOSER_EXP";
	public final static String MQXS_PROTECT_TIME = "MQXS_PROTECT_TIME";
	public final static String MQXS_END_MAP = "MQXS_END_MAP";
	public final static String MQXS_TEAM_BUFF = "MQXS_TEAM_BUFF";
	public final static String MQXS_CHANGESHAPE_ITEM = "MQXS_CHANGESHAPE_ITEM";
	public final static String MQXS_LIMIT_NUMBER = "MQXS_LIMIT_NUMBER";
	public final static String MQXS_START_TIME = "MQXS_START_TIME";
	public final static String MQXS_END_TIME = "MQXS_END_TIME";

	/**
	 * A blank line or a missing blank line between constants changes nothing. Each declaration
	 * stands alone and no grouping is recorded at runtime.
	 */
	public final static String GROWTH_FOUND_LEVEL = "GROWTH_FOUND_LEVEL";
	public final static String OFFLINE_FLOWERS = "OFFLINE_FLOWERS";

	public final static String TOTAL_CHARGE_LEVELLIMIT = "TOTAL_CHARGE_LEVELLIMIT";
	public final static String VIP_PURCHASE_LEVELLIMIT = "VIP_PURCHASE_LEVELLIMIT";

	public final static String NEW_REDPACKET_ID = "NEW_REDPACKET_ID";

	public final static String TRADINGGOLD_EXCHANGE_RATE = "TRADINGGOLD_EXCHANGE_RATE";
	/**
	 * The _1 and _2 suffixes are part of the key text. A caller that builds
	 * "LINGSHOU_TRAVEL_COLUMN_PRICE_" + 2 reads the same row as LINGSHOU_TRAVEL_COLUMN_PRICE_2,
	 * because only the string content is compared.
	 */
	public final static String LINGSHOU_TRAVEL_COLUMN_PRICE_1 = "LINGSHOU_TRAVEL_COLUMN_PRICE_1";
	public final static String LINGSHOU_TRAVEL_COLUMN_PRICE_2 = "LINGSHOU_TRAVEL_COLUMN_PRICE_2";
	public final static String LINGSHOU_TRAVEL_CHARACTER_VALUE = "LINGSHOU_TRAVEL_CHARACTER_VALUE";
	public final static String LINGSHOU_TRAVEL_COLUMN_NUM = "LINGSHOU_TRAVEL_COLUMN_NUM";
	public final static String LINGSHOU_TRAVEL_SETOUT_TIME = "LINGSHOU_TRAVEL_SETOUT_TIME";
	public final static String LINGSHOU_PROCESS_SETOUT_TIME = "LINGSHOU_PROCESS_SETOUT_TIME";
	public final static String LINGSHOU_TRAVEL_RECRUIT_NUM = "LINGSHOU_TRAVEL_RECRUIT_NUM";
	public final static String LINGSHOU_TRAVEL_INVITE_TIME = "LINGSHOU_TRAVEL_INVITE_TIME";
	public final static String LINGSHOU_TRAVEL_RECRUIT_TIME = "LINGSHOU_TRAVEL_RECRUIT_TIME";

	public final static String GODEQUIP_REFRESH_COST = "GODEQUIP_REFRESH_COST";

	public final static String SPACE_PHOTO_CD = "SPACE_PHOTO_CD";

	public final static String GODEQUIP_ADDITIONATTR_BASE = "GODEQUIP_ADDITIONATTR_BASE";
	public final static String PET_ZIZHI_SUIJI = "PET_ZIZHI_SUIJI";

	public final static String GODEQUIP_ADDITIONATTR_MULTI = "GODEQUIP_ADDITIONATTR_MULTI";

	public final static String GODEQUIP_ADDITIONATTR_LEVEL = "GODEQUIP_ADDITIONATTR_LEVEL";

	public final static String FIRST_SHIMEN_ID = "FIRST_SHIMEN_ID";

	/**
	 * getIntegerValueMaybeNull lets a caller treat a missing row as having no cap and a present
	 * "0" as a cap of zero. getIntegerValue collapses both cases to 0.
	 */
	public final static String SPECIALQUEST_MAX_ROUND = "SPECIALQUEST_MAX_ROUND";
	public final static String PET_FIRSTDRAW_MISSION = "PET_FIRSTDRAW_MISSION";
	public final static String PET_FIRSTDRAW_PETID = "PET_FIRSTDRAW_PETID";

	public final static String FEAST_ACTIVITY_FIRE_NPC_ID = "FEAST_ACTIVITY_FIRE_NPC_ID";
	public final static String FEAST_ACTIVITY_CHEST_NPC_ID = "FEAST_ACTIVITY_CHEST_NPC_ID";
	public final static String FEAST_ACTIVITY_COOK_NPC_ID = "FEAST_ACTIVITY_COOK_NPC_ID";
	public final static String FEAST_ACTIVITY_GETTASK_NPC_ID = "FEAST_ACTIVITY_GETTASK_NPC_ID";
	public final static String CHEST_DISAPPEAR_TIME = "CHEST_DISAPPEAR_TIME";
	public final static String GET_CHEST_TIME = "GET_CHEST_TIME";
	public final static String GET_COOK_TIME = "GET_COOK_TIME";
	public final static String COOK_AWARD = "COOK_AWARD";
	/**
	 * COOOK has three Os in both the Java name and the key text. A config row spelled with two Os
	 * would not match, so this key would read as its default.
	 */
	public final static String COOOK_LEADER_AWARD = "COOOK_LEADER_AWARD";
	public final static String SWORN_COUNT_DOWN = "SWORN_COUNT_DOWN";

	public final static String SWORN_NUM_MAX = "SWORN_NUM_MAX";

	/**
	 * This MIN key and the SWORN_NUM_MAX key are read independently, and nothing here checks that
	 * the minimum does not exceed the maximum. The same holds for every MIN and MAX pair in this
	 * list.
	 */
	public final static String SWORN_NUM_MIN = "SWORN_NUM_MIN";
	public final static String SWORN_NAME_MAX = "SWORN_NAME_MAX";
	public final static String SWORN_NAME_MIN = "SWORN_NAME_MIN";
	public final static String SWORN_LIMIT_TIME = "SWORN_LIMIT_TIME";

	public final static String SWORN_GROUP_NUM_MIN = "SWORN_GROUP_NUM_MIN";

	public final static String SWORN_CREATE_MONEY = "SWORN_CREATE_MONEY";

	public final static String SWORN_QUIT_MONEY = "SWORN_QUIT_MONEY";
	public final static String SWORN_NAME_ID = "SWORN_NAME_ID";

	public final static String PET_HUNYIN_ZHUCHONG = "PET_HUNYIN_ZHUCHONG";

	public final static String PET_HUNYIN_FUCHONG = "PET_HUNYIN_FUCHONG";

	/**
	 * RANDOM_SCORE1 and RANDOM_SCORE2 are two separate keys. Each getter call reads one entry, so
	 * reading both takes two lookups, which may see different tables if init reloads in between.
	 */
	public final static String RANDOM_SCORE1 = "RANDOM_SCORE1";

	public final static String RANDOM_SCORE2 = "RANDOM_SCORE2";
	public final static String HORN_MSG_LIMIT = "HORN_MSG_LIMIT";

	public final static String CLIENT_DANMU_QUANTITY = "CLIENT_DANMU_QUANTITY";

	public final static String ANIMATION_BARRAGE_LIMIT = "ANIMATION_BARRAGE_LIMIT";
	public final static String PLOT_CHAT_CD = "PLOT_CHAT_CD";

	public final static String BANGPAITASK_NUM = "BANGPAITASK_NUM";

	public final static String BANGPAITASK_AWARD_PROMOTE = "BANGPAITASK_AWARD_PROMOTE";

	public final static String BANGPAITASK_AWARD_TOP = "BANGPAITASK_AWARD_TOP";
	public final static String BANGPAITASK_EXTRAAWARD_ID = "BANGPAITASK_EXTRAAWARD_ID";
	public final static String BANGPAITASK_EXTRAAWARD_TIME = "BANGPAITASK_EXTRAAWARD_TIME";
	public final static String ZHUOGUI_DOUBLE_EXP_TIME = "ZHUOGUI_DOUBLE_EXP_TIME";
	public final static String MAX_NUM_BLACKLIST_LEVEL = "MAX_NUM_BLACKLIST_LEVEL";
	public final static String PET_LEARNSKILL_BATTLE = "PET_LEARNSKILL_BATTLE";
	public final static String FRESHMAN_BARBECUE_FISHSHENG_TASKID = "FRESHMAN_BARBECUE_FISHSHENG_TASKID";
	public final static String FRESHMAN_BARBECUE_FISHWAN_TASKID = "FRESHMAN_BARBECUE_FISHWAN_TASKID";
	public final static String FRESHMAN_BARBECUE_FISHSHU_TASKID = "FRESHMAN_BARBECUE_FISHSHU_TASKID";
	/**
	 * The SEVENDAYAIMS_ keys spell out ordinal words instead of numbers, so a caller cannot build
	 * them from an index. Each position needs its own constant, and the ZHUXIAN and SHENMO series
	 * have different lengths here.
	 */
	public final static String SEVENDAYAIMS_ZHUXIAN_FIRST = "SEVENDAYAIMS_ZHUXIAN_FIRST";
	public final static String SEVENDAYAIMS_ZHUXIAN_SECOND = "SEVENDAYAIMS_ZHUXIAN_SECOND";
	public final static String SEVENDAYAIMS_ZHUXIAN_THIRD = "SEVENDAYAIMS_ZHUXIAN_THIRD";
	public final static String SEVENDAYAIMS_ZHUXIAN_FOURTH = "SEVENDAYAIMS_ZHUXIAN_FOURTH";
	public final static String SEVENDAYAIMS_ZHUXIAN_FIFTH = "SEVENDAYAIMS_ZHUXIAN_FIFTH";
	public final static String SEVENDAYAIMS_ZHUXIAN_SIXTH = "SEVENDAYAIMS_ZHUXIAN_SIXTH";
	public final static String SEVENDAYAIMS_SHENMO_FIRST = "SEVENDAYAIMS_SHENMO_FIRST";
	public final static String SEVENDAYAIMS_SHENMO_SECOND = "SEVENDAYAIMS_SHENMO_SECOND";
	public final static String SEVENDAYAIMS_SHENMO_THIRD = "SEVENDAYAIMS_SHENMO_THIRD";
	public final static String WEEKFREE_PARTNER_LEVEL_LIMIT = "WEEKFREE_PARTNER_LEVEL_LIMIT";
	public final static String PET_FEED_LINGQI_RETURN = "PET_FEED_LINGQI_RETURN";
	/**
	 * GUAJI_ efficiency keys may hold fractions. getFloatValue("0.8") returns the nearest float to
	 * 0.8, which differs slightly from the double 0.8, so mixing float and double reads of one key
	 * can give unequal results.
	 */
	public final static String GUAJI_MAX_BATTLE_NUM = "GUAJI_MAX_BATTLE_NUM";
	public final static String GUAJI_ZEROEXP_EFFICIENCY = "GUAJI_ZEROEXP_EFFICIENCY";
	public final static String CHUANGGUAN_TITLE = "CHUANGGUAN_TITLE";
	public final static String FIRST_BOSSBATTLE_TASKID = "FIRST_BOSSBATTLE_TASKID";

	public final static String JIAOYIHANG_BUY_NOTICE_NUM = "JIAOYIHANG_BUY_NOTICE_NUM";
	public final static String PET_FEED_SCORE = "PET_FEED_SCORE";
	public final static String HANGUP_PATROL_BATTLE = "HANGUP_PATROL_BATTLE";
	public final static String HANGUP_PATROL_MINSTEP = "HANGUP_PATROL_MINSTEP";

	public final static String HANGUP_PATROL_MAXSTEP = "HANGUP_PATROL_MAXSTEP";
	public final static String GUAJI_DOUBLEDAN_ADDPOINTS = "GUAJI_DOUBLEDAN_ADDPOINTS";
	public final static String GUAJI_TEAMEXP_PARAMETER = "GUAJI_TEAMEXP_PARAMETER";
	public final static String GUAJI_REDUCTIONEXP_EFFICIENCY = "GUAJI_REDUCTIONEXP_EFFICIENCY";
	public final static String GUAJI_NORMALEXP_EFFICIENCY = "GUAJI_NORMALEXP_EFFICIENCY";
	public final static String GUAJI_DOUBLEEXP_EFFICIENCY = "GUAJI_DOUBLEEXP_EFFICIENCY";
	public final static String MAX_DOUBLEEXP_POINT = "MAX_DOUBLEEXP_POINT";
	public final static String DAYLY_FREE_DOUBLEEXP_POINT = "DAYLY_FREE_DOUBLEEXP_POINT";
	public final static String GUAJI_FULLEXP_BATTLE_NUM = "GUAJI_FULLEXP_BATTLE_NUM";
	public final static String ZHUOGUI_DAILYGIFT_TIME = "ZHUOGUI_DAILYGIFT_TIME";
	public final static String ZHANBAO_NUM_LIMIT = "ZHANBAO_NUM_LIMIT";
	public final static String CHUANGGUAN_SERVICE = "CHUANGGUAN_SERVICE";
	public final static String EXPGETBACK_ITEM_ID = "EXPGETBACK_ITEM_ID";
	public final static String CAMP_WEEK_TARGET_AWARD = "CAMP_WEEK_TARGET_AWARD";
	public final static String CAMP_WUXUN_WEEK_TARGET = "CAMP_WUXUN_WEEK_TARGET";
	/**
	 * CAMP_MASTER_ID is also listed in EnumType. getIntegerValue(CAMP_MASTER_ID) and
	 * getIntegerValue(EnumType.CAMP_MASTER_ID.name()) read the same entry, because name() returns
	 * the same text.
	 */
	public final static String CAMP_MASTER_ID = "CAMP_MASTER_ID";
	public final static String CAMP_REWARD_REFRESH_AWARD = "CAMP_REWARD_REFRESH_AWARD";
	public final static String CAMP_REWARD_REFRESH_FREE = "CAMP_REWARD_REFRESH_FREE";
	public final static String CAMP_REWARD_REFRESH_TIME = "CAMP_REWARD_REFRESH_TIME";
	/**
	 * The PER suffix says nothing to this class about scaling. The getter returns the stored
	 * number as written, so "150" reads as 150 and "1.5" as 1.5 through getDoubleValue, and any
	 * division by 100 belongs to the caller.
	 */
	public final static String TRADE_INITPRICE_NUM = "TRADE_INITPRICE_NUM";
	public final static String TRADE_SELLPRICE_MAX_PER = "TRADE_SELLPRICE_MAX_PER";
	public final static String TRADE_SELLPRICE_MIN_PER = "TRADE_SELLPRICE_MIN_PER";
	public final static String TRADE_RECENT_SELLPRICE_NUM = "TRADE_RECENT_SELLPRICE_NUM";
	public final static String NORMAL_SUMMON_COST = "NORMAL_SUMMON_COST";
	public final static String PET_ZHAOHUAN_SHILIAN = "PET_ZHAOHUAN_SHILIAN";
	public final static String RARE_SUMMON_COST = "RARE_SUMMON_COST";
	public final static String RARE_ITEM_COST = "RARE_ITEM_COST";

	public final static String ZHUOGUI_AWARD_ID = "ZHUOGUI_AWARD_ID";
	public final static String ZHUOGUI_MAX_ROUND = "ZHUOGUI_MAX_ROUND";
	public final static String ZHUOGUI_SERVICE_ID = "ZHUOGUI_SERVICE_ID";
	public final static String CAMP_WUXUN_DEDUCTION_TIME = "CAMP_WUXUN_DEDUCTION_TIME";

	public final static String CAMP_WUXUN_DEDUCTION_DAY = "CAMP_WUXUN_DEDUCTION_DAY";
	public final static String CAMPPK_LOSE_JUMPMAP = "CAMPPK_LOSE_JUMPMAP";
	public final static String CAMP_PK_DEDUCTION_LIMIT = "CAMP_PK_DEDUCTION_LIMIT";
	/**
	 * For a ratio written as "0.5", getDoubleValue returns 0.5, while getIntegerValue throws
	 * NumberFormatException. Both the WIN and LOSE ratio keys must be read with a decimal-capable
	 * getter if their rows hold fractions.
	 */
	public final static String CAMP_TEAMPK_WIN_RATIO = "CAMP_TEAMPK_WIN_RATIO";
	public final static String CAMP_TEAMPK_LOSE_RATIO = "CAMP_TEAMPK_LOSE_RATIO";
	public final static String CAMP_RANDOM_PACKAGE = "CAMP_RANDOM_PACKAGE";

	public final static String CAMP_JOIN_LEVEL = "CAMP_JOIN_LEVEL";
	public final static String CAMP_DONATE_NUM = "CAMP_DONATE_NUM";
	public final static String CAMP_DONATE_COPPER_NUM = "CAMP_DONATE_COPPER_NUM";

	public final static String CAMP_DONATE_SILVER_NUM = "CAMP_DONATE_SILVER_NUM";
	public final static String CAMP_DONATE_COPPER_WUXUN = "CAMP_DONATE_COPPER_WUXUN";

	public final static String CAMP_DONATE_SILVER_WUXUN = "CAMP_DONATE_SILVER_WUXUN";
	public final static String WUXUN_MAX_LIMIT = "WUXUN_MAX_LIMIT";
	public final static String CHANGECAMP_SPACE_TIME = "CHANGECAMP_SPACE_TIME";
	public final static String CHAT_RECENT_NUM = "CHAT_RECENT_NUM";

	public final static String PET_FEED_LV = "PET_FEED_LV";


	/**
	 * ID keys read through getIntegerValue yield 0 when absent. A caller that then looks up item 0
	 * gets whatever its own lookup does for 0, so getIntegerValueMaybeNull is the way to skip
	 * absent IDs.
	 */
	public final static String MEDCINE_ROLE_ITEMID = "MEDCINE_ROLE_ITEMID";
	public final static String MEDCINE_PET_ITEMID = "MEDCINE_PET_ITEMID";
	public final static String FRIEND_APPLE_LIST_MAX_NUM = "FRIEND_APPLE_LIST_MAX_NUM";

	public final static String MARRY_GIFT_MONEY_TIMES = "MARRY_GIFT_MONEY_TIMES";
	public final static String HUIGUI_LEIJI_ACTIVITY = "HUIGUI_LEIJI_ACTIVITY";
	public final static String HUIGUI_DEMAND_LEVELS = "HUIGUI_DEMAND_LEVELS";
	public final static String HUIGUI_BUFF_DAYS = "HUIGUI_BUFF_DAYS";

	public final static String HUIGUI_DEMAND_DAYS = "HUIGUI_DEMAND_DAYS";
	public final static String HUIGUI_INDIVIDUAL_BUFF = "HUIGUI_INDIVIDUAL_BUFF";
	public final static String HUIGUI_TEAM_BUFF = "HUIGUI_TEAM_BUFF";
	public final static String LIUJIEAWARD_UPDATE_TIME = "LIUJIEAWARD_UPDATE_TIME";
	public final static String LIUJIEAWARD_ANDROID_TIME = "LIUJIEAWARD_ANDROID_TIME";
	public final static String LIUJIEAWARD_IOS_TIME = "LIUJIEAWARD_IOS_TIME";
	public final static String LIUJIEAWARD_CONDITION_TOTALCASH = "LIUJIEAWARD_CONDITION_TOTALCASH";
	public final static String LIUJIEAWARD_CONDITION_SCORE = "LIUJIEAWARD_CONDITION_SCORE";
	public final static String PINJIAN_FINAL_SETOUT_TIME = "PINJIAN_FINAL_SETOUT_TIME";

	/**
	 * The KUAFU_ award keys hold whatever text the config gives. If it names several rewards in
	 * one string, only getStringValue returns it intact.
	 */
	public final static String KUAFU_FINAL_BATTLE_AWARD = "KUAFU_FINAL_BATTLE_AWARD";
	public final static String KUAFU_SEMIFINAL_BATTLE_AWARD = "KUAFU_SEMIFINAL_BATTLE_AWARD";
	public final static String KUAFU_GROUP_BATTLE_AWARD = "KUAFU_GROUP_BATTLE_AWARD";
	public final static String KUAFU_MISSION_NUM = "KUAFU_MISSION_NUM";
	public final static String FENGSHEN_FUBENID = "FENGSHEN_FUBENID";
	public final static String KUAFU_MAIL_TIME = "KUAFU_MAIL_TIME";
	/**
	 * A format key is text. getStringValue returns it unchanged, and the numeric getters would
	 * throw unless the text happened to be a number.
	 */
	public final static String KUAFU_MESSAGE_TIME_FORMAT = "KUAFU_MESSAGE_TIME_FORMAT";
	public final static String KUAFU_MESSAGE_TIME_1 = "KUAFU_MESSAGE_TIME_1";
	public final static String KUAFU_MESSAGE_TIME_2 = "KUAFU_MESSAGE_TIME_2";
	public final static String KUAFU_MESSAGE_TIME_3 = "KUAFU_MESSAGE_TIME_3";
	public final static String KUAFU_BATTLE_REST_TIME = "KUAFU_BATTLE_REST_TIME";
	public final static String KUAFU_BATTLE_PVP_NUM = "KUAFU_BATTLE_PVP_NUM";
	public final static String FENGSHEN_TEAMLIMIT_BATTLE = "FENGSHEN_TEAMLIMIT_BATTLE";
	public final static String KUAFU_BATTLE_READY_TIME = "KUAFU_BATTLE_READY_TIME";
	public final static String KUAFU_BATTLE_WIN_NUM = "KUAFU_BATTLE_WIN_NUM";
	public final static String KUAFU_BATTLE_NUM = "KUAFU_BATTLE_NUM";
	public final static String KUAFU_APPLY_NUM_MAX = "KUAFU_APPLY_NUM_MAX";
	public final static String KUAFU_APPLY_NUM_MIN = "KUAFU_APPLY_NUM_MIN";
	public final static String KUAFU_POWER_RANK_NUM = "KUAFU_POWER_RANK_NUM";

	public final static String KUAFU_CHALLENGE_NUM = "KUAFU_CHALLENGE_NUM";
	public final static String KUAFU_PVE_LIMITMAX = "KUAFU_PVE_LIMITMAX";
	public final static String KUAFU_ADVANCE_NUM = "KUAFU_ADVANCE_NUM";
	public final static String LIVE_GIFTNUM_NOTICE = "LIVE_GIFTNUM_NOTICE";
	public final static String LIVE_HORN_LEVEL = "LIVE_HORN_LEVEL";
	public final static String LIVE_HORN_COST = "LIVE_HORN_COST";
	public final static String LIVE_HORE_TEXT_LENGTH = "LIVE_HORE_TEXT_LENGTH";
	public final static String LIVE_HORE_CD = "LIVE_HORE_CD";
	/**
	 * The MARRY_ keys run in no particular order. A missing one logs a warning on each call to a
	 * logging getter, so a frequently read missing key can fill the log.
	 */
	public final static String MARRY_FEAST_DISHES = "MARRY_FEAST_DISHES";
	public final static String MARRY_FEAST_NUM_2 = "MARRY_FEAST_NUM_2";
	public final static String MARRY_FEAST_NUM_1 = "MARRY_FEAST_NUM_1";
	public final static String MARRY_NPC_RANGE_MIN = "MARRY_NPC_RANGE_MIN";
	public final static String MARRY_NPC_RANGE = "MARRY_NPC_RANGE";
	public final static String MARRY_NPC_BEHIND = "MARRY_NPC_BEHIND";
	public final static String MARRY_CANDY_FIRSTTIME = "MARRY_CANDY_FIRSTTIME";
	public final static String MARRY_NPC_FORWARD = "MARRY_NPC_FORWARD";
	public final static String MARRY_CAR_SPEED = "MARRY_CAR_SPEED";
	public final static String MARRY_FEAST_EXIST = "MARRY_FEAST_EXIST";
	public final static String MARRY_FEAST_TIMES = "MARRY_FEAST_TIMES";
	public final static String MARRY_ROB_BATTLEID = "MARRY_ROB_BATTLEID";
	public final static String MARRY_ROB_REWARD = "MARRY_ROB_REWARD";
	public final static String MARRY_CANDY_GIFTID = "MARRY_CANDY_GIFTID";
	public final static String MARRY_ROB_NUM = "MARRY_ROB_NUM";
	public final static String MARRY_ROB_NPCID = "MARRY_ROB_NPCID";
	public final static String MARRY_CANDY_EXIST = "MARRY_CANDY_EXIST";
	public final static String MARRY_ROB_DURATION = "MARRY_ROB_DURATION";
	public final static String MARRY_CANDY_PRICE = "MARRY_CANDY_PRICE";
	/**
	 * DEVORCE is spelled that way in the key text as well as the name. The config row must match
	 * that exact spelling to be found.
	 */
	public final static String DEVORCE_FRENDLY_REDUCE = "DEVORCE_FRENDLY_REDUCE";
	public final static String MARRY_CANDY_MODEL = "MARRY_CANDY_MODEL";
	public final static String PINJIAN_FINAL_FACTION_NUM = "PINJIAN_FINAL_FACTION_NUM";
	public final static String MARRY_TITLE_DE = "MARRY_TITLE_DE";
	public final static String MARRY_TITLE_MAX = "MARRY_TITLE_MAX";
	public final static String MARRY_FLOWER_FRIENDLY = "MARRY_FLOWER_FRIENDLY";
	public final static String MARRY_NORMAL_JADE = "MARRY_NORMAL_JADE";
	public final static String MARRY_LUXURY_JADE_FEMALE = "MARRY_LUXURY_JADE_FEMALE";
	public final static String MARRY_LUXURY_JADE_MALE = "MARRY_LUXURY_JADE_MALE";
	public final static String MARRY_CANDY_TIMES = "MARRY_CANDY_TIMES";
	public final static String MARRY_CANDY_NUM = "MARRY_CANDY_NUM";
	public final static String MARRY_CANDY_STOPTIME = "MARRY_CANDY_STOPTIME";
	public final static String MARRY_CANDY_FREQUENCY = "MARRY_CANDY_FREQUENCY";
	public final static String MARRY_NOTICE_FREQUENCY = "MARRY_NOTICE_FREQUENCY";
	public final static String MARRY_WEDDING_LUXURY_NUM = "MARRY_WEDDING_LUXURY_NUM";
	public final static String MARRY_WEDDING_NORMAL_NUM = "MARRY_WEDDING_NORMAL_NUM";
	public final static String MARRY_TITLE_COST = "MARRY_TITLE_COST";
	public final static String DEVORCE_FORCE_COST = "DEVORCE_FORCE_COST";
	public final static String MARRY_FRIENDLY_NUM = "MARRY_FRIENDLY_NUM";
	public final static String DEVORCE_FORCE_WAITING = "DEVORCE_FORCE_WAITING";
	public final static String DEVORCE_AGREED_WAITING = "DEVORCE_AGREED_WAITING";
	public final static String MARRY_GIFT_MONEY_NOTICE = "MARRY_GIFT_MONEY_NOTICE";
	public final static String MARRY_GIFT_MONEY_MIN = "MARRY_GIFT_MONEY_MIN";
	public final static String MARRY_GIFT_MONEY_MAX = "MARRY_GIFT_MONEY_MAX";
	public final static String MARRY_GIFT_BONUS = "MARRY_GIFT_BONUS";
	public final static String JIAOYIHANG_NOTICE_NUM = "JIAOYIHANG_NOTICE_NUM";
	public final static String JIAOYIHANG_REVIEW_DELAY = "JIAOYIHANG_REVIEW_DELAY";
	public final static String PINJIAN_FINAL_SCHOOL_NUM = "PINJIAN_FINAL_SCHOOL_NUM";
	public final static String FACTION_GRAB_TIME = "FACTION_GRAB_TIME";
	public final static String FACTION_GRAB_LIMIT = "FACTION_GRAB_LIMIT";
	public final static String ANONY_PET_NAME = "ANONY_PET_NAME";
	public final static String RECHARGE_LIMIT_NUM = "RECHARGE_LIMIT_NUM";
	public final static String BATTLE_ILLEGAL_SERIAL = "BATTLE_ILLEGAL_SERIAL";
	public final static String BATTLE_ILLEGAL_TIME = "BATTLE_ILLEGAL_TIME";
	public final static String GUANGGAO_GUOLV_LEVEL = "GUANGGAO_GUOLV_LEVEL";
	public final static String GAME_SHARE_REWARD_NUM = "GAME_SHARE_REWARD_NUM";
	public final static String GAME_SHARE_REWARD = "GAME_SHARE_REWARD";
	public final static String FORMATION_SCORE_NUM = "FORMATION_SCORE_NUM";
	/**
	 * Writing static final instead of final static makes no difference. Both orders declare the
	 * same kind of constant, and the class mixes both styles.
	 */
	public static final String FENGJIN_LEVEL_MAX = "FENGJIN_LEVEL_MAX";

	public static final String DANMU_LEVEL_LIMIT = "DANMU_LEVEL_LIMIT";
	public static final String DANMU_TIME_LIMIT = "DANMU_TIME_LIMIT";
	public static final String DANMU_HUOLI_COST = "DANMU_HUOLI_COST";
	public final static String BATTLE_CHAOSAGI = "BATTLE_CHAOSAGI";

	public final static String XIANJIAN_FANRONGDU_ROLELEVEL = "XIANJIAN_FANRONGDU_ROLELEVEL";

	public final static String DYE_PLAN_NUM = "DYE_PLAN_NUM";

	public final static String LIVE_GIFTNUM_MIN = "LIVE_GIFTNUM_MIN";

	public final static String ENGAGEMENT_NPC = "ENGAGEMENT_NPC";

	public final static String LIVE_GIFT_INFO = "LIVE_GIFT_INFO";

	public final static String SHENBING_UPDATE_BROADCAST = "SHENBING_UPDATE_BROADCAST";
	/**
	 * Double.valueOf and Float.valueOf accept exponent forms, so a rate written as "5e-2" reads as
	 * 0.05. Integer.valueOf rejects that form.
	 */
	public final static String DEFAULT_RUNAWAY_SUC_RATE = "DEFAULT_RUNAWAY_SUC_RATE";

	public final static String CHUBEI_CONSUME_DEFAULT = "CHUBEI_CONSUME_DEFAULT";
	public final static String BINDING_PHONE_AWARD = "BINDING_PHONE_AWARD";
	public final static String BINDING_PHONE_MESSAGE = "BINDING_PHONE_MESSAGE";
	public final static String RELEVANCE_PHONE_NUM = "RELEVANCE_PHONE_NUM";

	public final static String SERVERREC_PHONE_TIME = "SERVERREC_PHONE_TIME";
	public final static String RELEVANCE_PHONE_TIME = "RELEVANCE_PHONE_TIME";

	/**
	 * Each getter call performs one HashMap lookup and one parse, with no caching of parsed
	 * values. Reading a key in a hot loop parses the same text each time.
	 */
	public final static String BATTLE_MAXTIME = "BATTLE_MAXTIME";
	public final static String WORLDQA_QNUM = "WORLDQA_QNUM";

	public final static String WORLDQA_START_TIP = "WORLDQA_START_TIP";
	public final static String WORLDQA_MAIL = "WORLDQA_MAIL";

	public final static String WORLDQA_AWARD_FLOOR = "WORLDQA_AWARD_FLOOR";

	public final static String WORLDQA_TIME = "WORLDQA_TIME";
	public final static String WORLDQA_AWARD_LIMIT = "WORLDQA_AWARD_LIMIT";
	public final static String WORLDQA_GAMETIME = "WORLDQA_GAMETIME";
	public final static String WORLDQA_LOCKTIME = "WORLDQA_LOCKTIME";
	public final static String WORLDQA_RECORD_LENGTH = "WORLDQA_RECORD_LENGTH";
	public final static String INVITE_LIMIT_NUM = "INVITE_LIMIT_NUM";
	
	public final static String FIRST_CHARGE_START_TIME = "FIRST_CHARGE_START_TIME";
	
	public final static String NORMALGOOD_INCREASE_LIMIT = "NORMALGOOD_INCREASE_LIMIT";

	public final static String FANRONGDU_OPEN_LEVEL = "FANRONGDU_OPEN_LEVEL";
	public final static String GET_LIWU_JILV = "GET_LIWU_JILV";
	public final static String LIWU_JIANGLI = "LIWU_JIANGLI";

	public final static String DIANZAN_QUANTITY = "DIANZAN_QUANTITY";
	
	public final static String LIWU_QUANTITY = "LIWU_QUANTITY";
	
	public final static String PHOTO_QUANTITY = "PHOTO_QUANTITY";
	
	public final static String LIWU_COST = "LIWU_COST";
	
	public final static String DIANZAN_LEVEL = "DIANZAN_LEVEL";
	
	public final static String STALL_PROTOCOL_MAXNUM = "STALL_PROTOCOL_MAXNUM";
	
	public final static String FIELD_BATTLE_LIMIT = "FIELD_BATTLE_LIMIT";
	
	
	public final static String HOTGOODS_LIMIT = "HOTGOODS_LIMIT";
	
	public final static String SELLRECORD_LIMIT = "SELLRECORD_LIMIT";
	
	public final static String FASTSELL_LIMIT_PRICE = "FASTSELL_LIMIT_PRICE";
	
	public final static String HOTGOODS_NUM = "HOTGOODS_NUM";
	
	public final static String FASTSELL_NUM = "FASTSELL_NUM";
	
	/**
	 * The trailing _1 is part of the key text. No _2 key exists in this list.
	 */
	public final static String STOPLEVELUP_1 = "STOPLEVELUP_1";
	
	
	public final static String BANGPAITASK_XUANYANINFO = "BANGPAITASK_XUANYANINFO";
	
	public final static String BANGPAITASK_DEFAULTAIM = "BANGPAITASK_DEFAULTAIM";
	
	public final static String HUOLI_BIRTH_NUM = "HUOLI_BIRTH_NUM";
	
	public final static String ITEMSTACK_TIME = "ITEMSTACK_TIME";
	
	public final static String TRANSACTION_SELL_MAX = "TRANSACTION_SELL_MAX";
	
	/**
	 * REST_END_TIME is declared before REST_START_TIME, and the trailing whitespace after the
	 * semicolon lies outside the literal. Neither affects the key text.
	 */
	public final static String REST_END_TIME = "REST_END_TIME";	

	public final static String REST_START_TIME = "REST_START_TIME";
	
	public final static String SELL_USETIME = "SELL_USETIME";
	public final static String JUMP_POINT_X = "JUMP_POINT_X";
	public final static String JUMP_POINT_Z = "JUMP_POINT_Z";
	public final static String BORN_DIRECTION_MIN = "BORN_DIRECTION_MIN";
	public final static String BORN_DIRECTION_MAX = "BORN_DIRECTION_MAX";

	public final static String NOT_PROMPT = "NOT_PROMPT";
	
	public final static String EXAMINE_TIME = "EXAMINE_TIME";
	
	public final static String SELL_TIME = "SELL_TIME";
	
	public final static String FIRST_CHARGE_MONEY = "FIRST_CHARGE_MONEY";
	public final static String BEHIND_SOON_SELL = "BEHIND_SOON_SELL";	
	public final static String FRONTSOON_SELL = "FRONTSOON_SELL";
	public final static String BEHIND_STAGE_TIME = "BEHIND_STAGE_TIME";
	public final static String FRONT_STAGE_TIME = "FRONT_STAGE_TIME";
	public final static String TRANSACTION_TAX_MIN = "TRANSACTION_TAX_MIN";
	public final static String TRANSACTION_TAX = "TRANSACTION_TAX";
	
	public final static String POUNDAGE_THREE_MIN = "POUNDAGE_THREE_MIN";

	public final static String POUNDAGE_THREE_MAX = "POUNDAGE_THREE_MAX";
	public final static String POUNDAGE_THREE = "POUNDAGE_THREE";
	public final static String PUTAWAY_NUMBER = "PUTAWAY_NUMBER";

	public final static String HELP_JIANGLI_LEVELDELTA = "HELP_JIANGLI_LEVELDELTA";
	
	public final static String WULINDAHUI_FIGHTING_CEILING = "WULINDAHUI_FIGHTING_CEILING";

	public final static String WULINDAHUI_LIST_CEILING = "WULINDAHUI_LIST_CEILING";


	
	/**
	 * Direction keys may hold negative numbers. getIntegerValue reads "-90" as -90, and nothing
	 * here checks that MIN is below MAX.
	 */
	public final static String RANDOMNPC_DIRECTION_MIN = "RANDOMNPC_DIRECTION_MIN";
	
	public final static String RANDOMNPC_DIRECTION_MAX = "RANDOMNPC_DIRECTION_MAX";
	
	public final static String FENGYIN_BUFF = "FENGYIN_BUFF";
	
	public final static String TREASUREMAP_CHANGEMAP = "TREASUREMAP_CHANGEMAP";
	
	public final static String SUPERTREASUREMAP_CHANGEMAP = "SUPERTREASUREMAP_CHANGEMAP";

	public final static String SCENE_ROLE_WALK_SPEED = "SCENE_ROLE_WALK_SPEED";

	public final static String XIANGYAO_GONGDE_LEVELDELTA = "XIANGYAO_GONGDE_LEVELDELTA";

	public final static String FUMO_GONGDE_LEVELDELTA = "FUMO_GONGDE_LEVELDELTA";
	public final static String PET_LEVEL_SCORE_RATIO = "PET_LEVEL_SCORE_RATIO";

	/**
	 * FIRSTPET_TASK is also listed in EnumType, so both the constant and
	 * EnumType.FIRSTPET_TASK.name() look up "FIRSTPET_TASK". Renaming the enum entry would change
	 * its name() text and break that path.
	 */
	public final static String FIRSTPET_TASK = "FIRSTPET_TASK";

	public final static String FIRST_PET_RANDOMLIST = "FIRST_PET_RANDOMLIST";

	public final static String TUISONG_BIAOTI_NAME = "TUISONG_BIAOTI_NAME";
	/**
	 * The key text ends in XINXI while the constant name ends in XIAOXI. The config row must use
	 * "TUISONG_SILIAO_XINXI".
	 */
	public final static String TUISONG_SILIAO_XIAOXI = "TUISONG_SILIAO_XINXI";
	public final static String TUISONG_SILIAO_TUPIAN = "TUISONG_SILIAO_TUPIAN";
	public final static String TUISONG_SILIAO_YUYIN = "TUISONG_SILIAO_YUYIN";
	public final static String TUISONG_SILIAO = "TUISONG_SILIAO";
	public final static String RENWU_XUNLUO_TIME = "RENWU_XUNLUO_TIME";
	public final static String RENWU_XUNHUAN_NUM = "RENWU_XUNHUAN_NUM";
	public final static String RENWU_MEILUN_NUM = "RENWU_MEILUN_NUM";
	public final static String PET_STORAGE_UNLOCK_COST = "PET_STORAGE_UNLOCK_COST";
	public final static String PET_STORAGE_MAX_NUM = "PET_STORAGE_MAX_NUM";
	public final static String PET_STORAGE_DEFAULT_NUM = "PET_STORAGE_DEFAULT_NUM";
	public final static String VOICE_MAX_TIME = "VOICE_MAX_TIME";
	public final static String VOICE_MIN_TIME = "VOICE_MIN_TIME";
	public final static String BIGTREASUREMAP_YUNSHI_ITEM = "BIGTREASUREMAP_YUNSHI_ITEM";
	public final static String CHUANGGUAN_GIFT = "CHUANGGUAN_GIFT";
	public final static String CHUANGGUAN_LEADER_GIFT = "CHUANGGUAN_LEADER_GIFT";
	public final static String CHUANGGUAN_NPC = "CHUANGGUAN_NPC";

	/**
	 * A probability or proportion row read with getFloatValue keeps only about seven significant
	 * digits. A value such as "0.123456789" loses its last digits, while getDoubleValue keeps
	 * them.
	 */
	public final static String NUQI_BATTLESTART_HOLD = "NUQI_BATTLESTART_HOLD";
	public final static String NUQI_DEAD_HOLD = "NUQI_DEAD_HOLD";
	public final static String BATTLE_PROTECTOR_PROPORTION = "BATTLE_PROTECTOR_PROPORTION";
	public final static String BATTLE_PROTEGE_PROPORTION = "BATTLE_PROTEGE_PROPORTION";

	public final static String FUBEN_GONGDE_LEVELDELTA = "FUBEN_GONGDE_LEVELDELTA";
	public final static String ZHUOGUI_GONGDEZHI_LEVEL = "ZHUOGUI_GONGDEZHI_LEVEL";
	public final static String ZHUOGUI_ROUND_GIFT = "ZHUOGUI_ROUND_GIFT";
	public final static String ZHUOGUI_LEADER_GIFT = "ZHUOGUI_LEADER_GIFT";

	public final static String FUBEN_CONFIRM_TIME = "FUBEN_CONFIRM_TIME";
	public final static String TREASUREMAP_MAXNUM = "TREASUREMAP_MAXNUM";
	public final static String TREASUREMAP_MINLV = "TREASUREMAP_MINLV";
	public final static String TREASUREMAP_SERVICEID = "TREASUREMAP_SERVICEID";

	public final static String SHAXING_GO_MAP = "SHAXING_GO_MAP";

	public final static String SHAXING_ADVANCENOTICE_TIME = "SHAXING_ADVANCENOTICE_TIME";

	public final static String SHAXING_NOTICE_TIME = "SHAXING_NOTICE_TIME";

	public final static String SCREEN_ROLE_MAX = "SCREEN_ROLE_MAX";

	public final static String JOIN_FASTTEAM_TIME_LIMIT = "JOIN_FASTTEAM_TIME_LIMIT";

	public final static String BAOSHI_KUIAJIE_HECHENG = "BAOSHI_KUIAJIE_HECHENG";
	/**
	 * These exchange keys drop the underscores around TO in their text; for example,
	 * YUANBAO_TO_TONGQIAN reads "YUANBAOTOTONGQIAN". The _MIN variants keep an underscore only
	 * before MIN.
	 */
	public final static String YUANBAO_TO_YINPIAO = "YUANBAOTOYINPIAO";
	public final static String YINPIAO_TO_TONGQIAN = "YINPIAOTOTONGQIAN";
	public final static String YUANBAO_TO_TONGQIAN = "YUANBAOTOTONGQIAN";
	/**
	 * YUANBAO_TO_SHOUHUN reads "SHOUHUNTOHUNYU", which does not start with the constant's first
	 * word. Only that text has to exist in the config for the lookup to succeed.
	 */
	public final static String YUANBAO_TO_SHOUHUN = "SHOUHUNTOHUNYU";
	public final static String YUANBAO_TO_YINPIAO_MIN = "YUANBAOTOYINPIAO_MIN";
	public final static String YINPIAO_TO_TONGQIAN_MIN = "YINPIAOTOTONGQIAN_MIN";
	public final static String YUANBAO_TO_TONGQIAN_MIN = "YUANBAOTOTONGQIAN_MIN";
	public final static String GAME_CHANGENAME_STRINGMIN = "GAME_CHANGENAME_STRINGMIN";

	public final static String GAME_CHANGENAME_STRINGMAX = "GAME_CHANGENAME_STRINGMAX";
	public final static String NPC_CHAT_DISTANCE = "NPC_CHAT_DISTANCE";

	public final static String RETURN_TEAM_DISTANCE = "RETURN_TEAM_DISTANCE";

	public final static String SHIMEN_GETTASK_SERVICE = "SHIMEN_GETTASK_SERVICE";

	/**
	 * SCHOOL_MASTER_ID is also listed in EnumType. Both paths read the one entry
	 * "SCHOOL_MASTER_ID", so a change to either spelling must be made in both places.
	 */
	public final static String SCHOOL_MASTER_ID = "SCHOOL_MASTER_ID";

	public final static String POSITION_RANGE_VALUE = "POSITION_RANGE_VALUE";
	public final static String CHUBEI_DEFAULT = "CHUBEI_DEFAULT";
	public final static String CAREER_ADDPOINT_LEVEL = "CAREER_ADDPOINT_LEVEL";
	public final static String CAREER_ADDPOINTLIST2_LEVEL = "CAREER_ADDPOINTLIST2_LEVEL";
	public final static String CAREER_ADDPOINTLIST3_LEVEL = "CAREER_ADDPOINTLIST3_LEVEL";
	public final static String CHAT_BANWORDS = "CHAT_BANWORDS";
	public final static String FRIEND_EVENT_TIME = "FRIEND_EVENT_TIME";
	public final static String PET_ZIZHIFLOAT_PERCENT = "PET_ZIZHIFLOAT_PERCENT";
	public final static String FRIEND_SEARCH_NUM = "FRIEND_SEARCH_NUM";
	public final static String STORE_UPPERLIMIT = "STORE_UPPERLIMIT";
	public final static String ITEM_SALE_VALUE = "ITEM_SALE_VALUE";
	public final static String ITEM_SALE_TOP = "ITEM_SALE_TOP";
	public final static String FACTION_CREATE_LEVEL = "FACTION_CREATE_LEVEL";
	public final static String FACTION_PURPOSE_NUM = "FACTION_PURPOSE_NUM";
	public final static String FACTION_JOIN_LEVEL = "FACTION_JOIN_LEVEL";
	public final static String FACTION_BANWORD_TIME = "FACTION_BANWORD_TIME";
	public final static String FACTION_EVENT_NUM = "FACTION_EVENT_NUM";
	public final static String FACTION_BUILD_LIMIT = "FACTION_BUILD_LIMIT";
	public final static String CAMP_APPLY_TIME = "CAMP_APPLY_TIME";
	public final static String CAMP_CHANGE_TIME = "CAMP_CHANGE_TIME";
	public final static String CAMP_APPLY_MESSAGE = "CAMP_APPLY_MESSAGE";
	public final static String CAMP_CHANGE_COST_MONEY = "CAMP_CHANGE_COST_MONEY";
	public final static String CAMP_CHANGE_COST_FACTIONMONEY = "CAMP_CHANGE_COST_FACTIONMONEY";

	/**
	 * Keys such as these may be read often during play. Each read goes through the volatile field
	 * once, so it always sees a complete table, either the old one or the new one.
	 */
	public final static String CAMP_PK_TIME = "CAMP_PK_TIME";
	public final static String CAMP_PK_MIN_LEVEL = "CAMP_PK_MIN_LEVEL";
	public final static String CAMP_PK_LEVEL_LIMIT = "CAMP_PK_LEVEL_LIMIT";
	public final static String ROLE_FIGHTPOWER_FAMILY_FACTOR = "ROLE_FIGHTPOWER_FAMILY_FACTOR";
	public final static String PETSKILL_YUAN_TOP = "PETSKILL_YUAN_TOP";
	public final static String ROLE_FIGHTPOWER_SKILL_FACTOR = "ROLE_FIGHTPOWER_SKILL_FACTOR";

	public final static String CRYSTAL_TASK_RUNTIME = "CRYSTAL_TASK_RUNTIME";

	public final static String CAREER_MAXLV = "CAREER_MAXLV";
	public final static String CAREER_MAXSTEP = "CAREER_MAXSTEP";
	public final static String CAREER_ONELV_CAREERPOINT = "CAREER_ONELV_CAREERPOINT";

	public final static String CRYSTAL_EARTH_NAME = "CRYSTAL_EARTH_NAME";

	public final static String CRYSTAL_WATER_NAME = "CRYSTAL_WATER_NAME";

	public final static String CRYSTAL_WIND_NAME = "CRYSTAL_WIND_NAME";

	public final static String CRYSTAL_FIRE_NAME = "CRYSTAL_FIRE_NAME";
	public final static String PET_PROPERTY_VALUE_MINGZHONG = "PET_PROPERTY_VALUE_MINGZHONG";
	public final static String PET_PROPERTY_ZIZHIVALUE_SHANBI = "PET_PROPERTY_ZIZHIVALUE_SHANBI";

	/**
	 * An hour value read through getIntegerValue is returned without range checks. A row holding
	 * "25" reads as 25 and is left to the caller to reject.
	 */
	public final static String CHARGE_CLEAR_TIME_HOUR = "CHARGE_CLEAR_TIME_HOUR";

	public final static String CLEAR_TIME_HOUR = "CLEAR_TIME_HOUR";

	public final static String ROLE_FIGHTPOWER_TALENT_FACTOR = "ROLE_FIGHTPOWER_TALENT_FACTOR";

	public final static String FLOWER_DAY_UPDATE_TIME = "FLOWER_DAY_UPDATE_TIME";
	public final static String FLOWER_WEEK_UPDATE_TIME = "FLOWER_WEEK_UPDATE_TIME";
	public final static String CAMP_DAY_UPDATE_TIME = "CAMP_DAY_UPDATE_TIME";
	public final static String PET_COLUMN_INITIAL = "PET_COLUMN_INITIAL";

	/**
	 * BATTLE_OT3, BATTLE_OT2 and BATTLE_OT1 are declared in descending order, but each is an
	 * unrelated key here. The digit is part of the text and is not an index.
	 */
	public final static String BATTLE_OT3 = "BATTLE_OT3";

	public final static String BATTLE_OT2 = "BATTLE_OT2";

	public final static String BATTLE_OT1 = "BATTLE_OT1";

	public final static String ROLE_FIGHT_CAPACITY_FIELD = "ROLE_FIGHT_CAPACITY_FIELD";

	public final static String SHENGYU_REWARD_MAX = "SHENGYU_REWARD_MAX";

	public final static String MONSTERNAME_DEFAULT = "MONSTERNAME_DEFAULT";

	public final static String PET_SAYNO_DENOMINATOR = "PET_SAYNO_DENOMINATOR";

	/**
	 * DEFAUT, without an L, is the spelling in both the name and the key. A config row spelled
	 * DEFAULT_ROLE_HP would not match.
	 */
	public final static String DEFAUT_ROLE_HP = "DEFAUT_ROLE_HP";

	public final static String DEFAUT_ROLE_MP = "DEFAUT_ROLE_MP";

	public final static String PET_USELEVEL_SPACE = "PET_USELEVEL_SPACE";


	public final static String CRYSTAL_TASK_ONE = "CRYSTAL_TASK_ONE";

	public final static String CRYSTAL_TASK_TWO = "CRYSTAL_TASK_TWO";

	public final static String CRYSTAL_TASK_THREE = "CRYSTAL_TASK_THREE";

	public static final String LVMAX_MAGNIFICATION = "LVMAX_MAGNIFICATION";

	public final static String SHAMODAOZEI_MAX_DAYTIME = "SHAMODAOZEI_MAX_DAYTIME";

	public final static String MAX_NUM_FRIENDS = "MAX_NUM_FRIENDS";

	public final static String NPCDISTANCE = "NPCDISTANCE";

	public final static String ROLE_FRIEND_TIME = "ROLE_FRIEND_TIME";

	public final static String ADD_FIRSTPET_TASKID = "ADD_FIRSTPET_TASKID";

	public final static String OLD_MAX_STAGE_INSTANCEID = "OLD_MAX_STAGE_INSTANCEID";

	public final static String WANGLINGFUHUO_MAX_DAYTIME = "WANGLINGFUHUO_MAX_DAYTIME";

	public final static String ACCELERATION_BATTLE_LEVEL = "ACCELERATION_BATTLE_LEVEL";

	public final static String YAOWANG_PLAYERNUM = "YAOWANG_PLAYERNUM";

	public final static String ANSWER_FACTION_NUM = "ANSWER_FACTION_NUM";


	public final static String ANSWER_FACTION_TIME = "ANSWER_FACTION_TIME";

	/**
	 * The constant name and key text differ: TEMP_ZUOQI_ID reads the row keyed "ZUOQI_TIME".
	 * Searching the config for TEMP_ZUOQI_ID finds nothing.
	 */
	public final static String TEMP_ZUOQI_ID = "ZUOQI_TIME";
	public final static String ACTIVITY_KAIFU_TIME = "ACTIVITY_KAIFU_TIME";
	public final static String FLOWER_UNLOCK_LEVEL = "FLOWER_UNLOCK_LEVEL";
	public final static String FLOWER_WORD_LENGTH = "FLOWER_WORD_LENGTH";

	public final static String APPEAR_TASK_ID = "APPEAR_TASK_ID";

	public final static String HULU_LAST_TIME = "HULU_LAST_TIME";

	public final static String GM_MAIL_CONFIG_ID = "GM_MAIL_CONFIG_ID";

	public final static String JUBAO_MINI_LEVEL = "JUBAO_MINI_LEVEL";

	/**
	 * JUBAO_MIN_TIME and JUBAO_MAX_TIME, along with their _2 variants, are four independent keys.
	 * Absence of one does not affect the others.
	 */
	public static final String JUBAO_TIME_LIMIT = "JUBAO_TIME_LIMIT";

	public final static String JUBAO_QUICK_LEVEL = "JUBAO_QUICK_LEVEL";

	public final static String JUBAO_MIN_TIME = "JUBAO_MIN_TIME";

	public final static String JUBAO_MAX_TIME = "JUBAO_MAX_TIME";

	public final static String JUBAO_HUOLI_COST = "JUBAO_HUOLI_COST";

	public final static String JUBAO_MIN_TIME_2 = "JUBAO_MIN_TIME_2";

	public final static String JUBAO_MAX_TIME_2 = "JUBAO_MAX_TIME_2";

	public final static String JUBAO_AWARD_LIMIT = "JUBAO_AWARD_LIMIT";
	/**
	 * The FIXEDTEAM_ counts are ordinary int reads. A missing row gives 0 and a warning, and a row
	 * that does not parse as an int throws from the getter.
	 */
	public static final String FIXEDTEAM_CREATE_NUM = "FIXEDTEAM_CREATE_NUM";
	public static final String FIXEDTEAM_LOGO_NUM = "FIXEDTEAM_LOGO_NUM";
	public static final String FIXEDTEAM_NUM_MAX = "FIXEDTEAM_NUM_MAX";
	public static final String FIXEDTEAM_DISSOLVE_NUM = "FIXEDTEAM_DISSOLVE_NUM";
	public static final String FIXEDTEAM_MESSAGE_TIME = "FIXEDTEAM_MESSAGE_TIME";
	public static final String FIXEDTEAM_LEVEL = "FIXEDTEAM_LEVEL";
	public static final String REDPACKET_SEND_LEVEL = "REDPACKET_SEND_LEVEL";	
	public final static String REDPACKET_GET_LEVEL = "REDPACKET_GET_LEVEL";
	public final static String REDPACKET_WORLD_LIMIT = "REDPACKET_WORLD_LIMIT";
	public final static String REDPACKET_FACTION_LIMIT = "REDPACKET_FACTION_LIMIT";
	public final static String REDPACKET_YINPIAO_LIMIT = "REDPACKET_YINPIAO_LIMIT";
	public static final String HONGBAO_FACTION_LIMIT = "HONGBAO_FACTION_LIMIT";
	public static final String HONGBAO_RANK_MIN = "HONGBAO_RANK_MIN";
	public static final String HONGBAO_RANK_MAX = "HONGBAO_RANK_MAX";
	public static final String FACTION_RECOMMOND_NUM = "FACTION_RECOMMOND_NUM";
	public static final String MESSAGE_AD_LIMIT = "MESSAGE_AD_LIMIT";

	public final static String FUMO_BAOXIANG_NUM = "FUMO_BAOXIANG_NUM";

	public final static String GUILD_CODE_LEVEL = "GUILD_CODE_LEVEL";

	/**
	 * The key text has two underscores in a row ("SANRENPINJIAN__NUM_MAX"), and the match is
	 * exact. A row written with one underscore is not found. WURENPINJIAN_NUM_MAX below uses the
	 * same double underscore.
	 */
	public final static String SANRENPINJIAN_NUM_MAX = "SANRENPINJIAN__NUM_MAX";

	public final static String WURENPINJIAN_NUM_MAX = "WURENPINJIAN__NUM_MAX";

	public static final String SANRENPINJIAN_FIGHTING_CEILING = "SANRENPINJIAN_FIGHTING_CEILING";

	/**
	 * WURENRENPINJIAN repeats REN in both the name and the key text. It does not share the
	 * WURENPINJIAN prefix its neighbours use, so a search by that prefix misses it.
	 */
	public static final String WURENRENPINJIAN_FIGHTING_CEILING = "WURENRENPINJIAN_FIGHTING_CEILING";

	public static final String DANRENPINJIAN_WIN_REWARD = "DANRENPINJIAN_WIN_REWARD";

	public static final String DANRENPINJIAN_LOSE_REWARD = "DANRENPINJIAN_LOSE_REWARD";

	public static final String SANRENPINJIAN_WIN_REWARD = "SANRENPINJIAN_WIN_REWARD";

	public static final String SANRENPINJIAN_LOSE_REWARD = "SANRENPINJIAN_LOSE_REWARD";

	public static final String WURENPINJIAN_WIN_REWARD = "WURENPINJIAN_WIN_REWARD";

	public static final String WURENPINJIAN_LOSE_REWARD = "WURENPINJIAN_LOSE_REWARD";

	public final static String UPLOAD_PHOTO_LEVEL = "UPLOAD_PHOTO_LEVEL";

	/**
	 * The APPRENTICE_ keys read as ints by default in most callers' hands. A time row, however,
	 * might hold text that only getStringValue can return.
	 */
	public final static String APPRENTICE_NUMBER = "APPRENTICE_NUMBER";
	public final static String APPRENTICE_CLOSE_TIME = "APPRENTICE_CLOSE_TIME";
	public final static String APPRENTICE_APPLY_LEVEL = "APPRENTICE_APPLY_LEVEL";
	public final static String APPRENTICE_CHANGE_LEVEL = "APPRENTICE_CHANGE_LEVEL";
	public final static String APPRENTICE_CHANGE_TIME = "APPRENTICE_CHANGE_TIME";
	public final static String APPRENTICE_CHANGE_CONTRI = "APPRENTICE_CHANGE_CONTRI";
	public final static String APPRENTICE_OUT_TIME = "APPRENTICE_OUT_TIME";
	/**
	 * PINJIAN_COMBO_NUM reads the row keyed "PINJIAN_WIN_NUM". The config has no PINJIAN_COMBO_NUM
	 * entry for it to match.
	 */
	public final static String PINJIAN_COMBO_NUM = "PINJIAN_WIN_NUM";
	public final static String PINJIAN_MATCHING_TIME = "PINJIAN_MATCHING_TIME";
	public final static String PINJIAN_MATCHING_NUM = "PINJIAN_MATCHING_NUM";
	public final static String LEADER_OFFLINE_TIME = "LEADER_OFFLINE_TIME";
	public final static String MANAGER_OFFLINE_TIME = "MANAGER_OFFLINE_TIME";
	public final static String FUMO_MSG_ITEMID = "FUMO_MSG_ITEMID";
	public final static String FUMO_AWARD_DAYNUM = "FUMO_AWARD_DAYNUM";
	public final static String DAXIONGMAO_AWARD_DAYNUM = "DAXIONGMAO_AWARD_DAYNUM";
	public final static String FUMO_ZHAOHUAN_RENSHU = "FUMO_ZHAOHUAN_RENSHU";
	public final static String XIONGBEN_AWARD_DAYNUM = "XIONGBEN_AWARD_DAYNUM";
	public final static String CHAOJIXIONGBEN_AWARD_DAYNUM = "CHAOJIXIONGBEN_AWARD_DAYNUM";
	public final static String BANWORD_TIME_TOP = "BANWORD_TIME_TOP";
	public final static String TIME_LIMIT_PACKAGE_DAY = "TIME_LIMIT_PACKAGE_DAY";
	public final static String TIME_LIMIT_PACKAGE_HOUR = "TIME_LIMIT_PACKAGE_HOUR";
	public final static String BANGPAI_POWER_RANK_TIME = "BANGPAI_POWER_RANK_TIME";
	public final static String GUI_AWARD_DAYNUM = "GUI_AWARD_DAYNUM";
	public final static String FACTION_APPLY_TIME = "FACTION_APPLY_TIME";
	public final static String FACTION_APPLY_NUMBER = "FACTION_APPLY_NUMBER";
	public final static String ANONY_NAME_LIMIT = "ANONY_NAME_LIMIT";
	public final static String FISH_SHARE_TIME = "FISH_SHARE_TIME";
	public final static String ANONY_BUFFID = "ANONY_BUFFID";
	public final static String FRIEND_CHECK_LIMIT = "FRIEND_CHECK_LIMIT";
	public final static String NOTFRIEND_CHECK_LIMIT = "NOTFRIEND_CHECK_LIMIT";
	public final static String ATTR_TRANSFORM = "ATTR_TRANSFORM";
	public final static String ROLL_JINDU = "ROLL_JINDU";
	public final static String ZUOQI_SCORE_NUM = "ZUOQI_SCORE_NUM";
	public final static String QINMIDU_TIME = "QINMIDU_TIME";
	public final static String QINMIDU_ADD = "QINMIDU_ADD";
	public final static String CAMP_BATTLE_GET_LIMIT = "CAMP_BATTLE_GET_LIMIT";
	public final static String CAMP_BATTLE_LOST_LIMIT = "CAMP_BATTLE_LOST_LIMIT";
	public final static String CHAT_GROUP_MEMBER_MIN = "CHAT_GROUP_MEMBER_MIN";
	public final static String CHAT_GROUP_MEMBER_MAX = "CHAT_GROUP_MEMBER_MAX";
	public final static String CHAT_GROUP_CREATE_MAX = "CHAT_GROUP_CREATE_MAX";
	public final static String CHAT_GROUP_DISMISS_LIMIT = "CHAT_GROUP_DISMISS_LIMIT";
	public final static String CHAT_GROUP_DEFAULT_NAME = "CHAT_GROUP_DEFAULT_NAME";
	/**
	 * A map ID read with getIntegerValue returns 0 when missing. That 0 is passed on as if it were
	 * a real ID unless the caller checks for it.
	 */
	public final static String SEALMONSTER_MAPID = "SEALMONSTER_MAPID";
	public final static String SEALMONSTER_CHANGE_MAP_TIME = "SEALMONSTER_CHANGE_MAP_TIME";
	public final static String FACTION_RECOMMOND_SIZE = "FACTION_RECOMMOND_SIZE";
	public final static String SCREEN_ONLINE_PLAYER_LEVEL_UPPER_LIMIT = "SCREEN_ONLINE_PLAYER_LEVEL_UPPER_LIMIT";
	public final static String SCREEN_ONLINE_PLAYER_LEVEL_LOWER_LIMIT = "SCREEN_ONLINE_PLAYER_LEVEL_LOWER_LIMIT";
	public final static String SEARCH_LEVEL_UP = "SEARCH_LEVEL_UP";
	public final static String REFRESH_CLIENT_DATA_NUM = "REFRESH_CLIENT_DATA_NUM";
	public final static String DAILY_STANDARD_PRICE_TIME = "DAILY_STANDARD_PRICE_TIME";
	/**
	 * FIVE_GHOST_MAX_POINT reads the row keyed "POINTS_IN_SAME_MAP_NUM_UPPER_LIMIT". The two share
	 * no words, so the literal is the only link to the config.
	 */
	public final static String FIVE_GHOST_MAX_POINT = "POINTS_IN_SAME_MAP_NUM_UPPER_LIMIT";
	public final static String FIVE_GHOST_AWARD_ID = "FIVE_GHOST_AWARD_ID";
	public final static String YABIAO_TIME = "YABIAO_TIME";
	public final static String HUBIAO_TIME = "HUBIAO_TIME";
	public final static String YABIAORANDOM_EVENT_TIME = "YABIAORANDOM_EVENT_TIME";
	public final static String REFRESH_SPEND = "REFRESH_SPEND";
	public final static String FACTION_CONTRIBUTE_MAX_TIME = "FACTION_CONTRIBUTE_MAX_TIME";
	public final static String DENGJIE_REWARD_TIMES = "DENGJIE_REWARD_TIMES";
	public final static String DENGJIE_REWARD_PROBILITY = "DENGJIE_REWARD_PROBILITY";
	public final static String DENGJIE_START_NUM = "DENGJIE_START_NUM";
	public final static String CHAT_SHORTCUT_NUM = "CHAT_SHORTCUT_NUM";
	public final static String CHAT_SHORTCUT_TEXT_LENGTH = "CHAT_SHORTCUT_TEXT_LENGTH";
	public final static String COMMON_FRIEND_PUSH_NUM = "COMMON_FRIEND_PUSH_NUM";
	public final static String COMMON_FRIEND_REFRESH_TIME = "COMMON_FRIEND_REFRESH_TIME";
	public final static String FLOWER_ANONYMOUS = "FLOWER_ANONYMOUS";
	public final static String VIPCARD_EXPIRES_MAIL_DAY = "VIPCARD_EXPIRES_MAIL_DAY";
	public final static String FACTION_DISMISS_NEED_DAY = "FACTION_DISMISS_NEED_DAY";
	public final static String FACTION_DISMISS_MEMBER_NUM = "FACTION_DISMISS_MEMBER_NUM";
	public final static String ARENA_ADDED_TIMES = "ARENA_ADDED_TIMES";
	public final static String ARENA_ADDTIMES_MONEY_TYPE = "ARENA_ADDTIMES_MONEY_TYPE";
	public final static String ARENA_ADDTIMES_MONEY_NUM = "ARENA_ADDTIMES_MONEY_NUM";
	public final static String FIRST_PET_ITEM = "FIRST_PET_ITEM";
	public final static String JINGYANYU_TIME_MIAO = "JINGYANYU_TIME_MIAO";
	public final static String JINGYANYU_TIME_FENZHONG = "JINGYANYU_TIME_FENZHONG";
	public final static String CLIMBTOWER_OVER_MAP = "CLIMBTOWER_OVER_MAP";
	public final static String CLIMBTOWER_TEAM = "CLIMBTOWER_TEAM";
	public final static String CLIMBTOWER_EXTRAAWARD = "CLIMBTOWER_EXTRAAWARD";
	public final static String CLIMBTOWER_CHESTAWARD_TIME = "CLIMBTOWER_CHESTAWARD_TIME";
	public final static String CLIMBTOWER_KILLMONSTERS_LIMIT = "CLIMBTOWER_KILLMONSTERS_LIMIT";
	public final static String CLIMBTOWER_GOLDCHEST_LIMIT = "CLIMBTOWER_GOLDCHEST_LIMIT";
	public final static String CLIMBTOWER_SILVERCHEST_LIMIT = "CLIMBTOWER_SILVERCHEST_LIMIT";
	public final static String CLIMBTOWER_JUMP_ITEM_UP_MAX = "CLIMBTOWER_JUMP_ITEM_UP_MAX";
	public final static String CLIMBTOWER_JUMP_ITEM_DOWN_MAX = "CLIMBTOWER_JUMP_ITEM_DOWN_MAX";
	public final static String CLIMBTOWER_TITLE_TEAM = "CLIMBTOWER_TITLE_TEAM";
	public final static String CLIMBTOWER_TITLE_AWARD = "CLIMBTOWER_TITLE_AWARD";
	/**
	 * The ZHENYINGZHAN_ block is the longest run of one prefix. As with every group, the prefix is
	 * only part of each key's text and is never used for lookup by itself.
	 */
	public final static String ZHENYINGZHAN_NPC_ID = "ZHENYINGZHAN_NPC_ID";
	public final static String ZHENYINGZHAN_NPC_BATTLEID = "ZHENYINGZHAN_NPC_BATTLEID";
	public final static String ZHENYINGZHAN_READYTIME = "ZHENYINGZHAN_READYTIME";
	public final static String ZHENYINGZHAN_BATTLE_NUM = "ZHENYINGZHAN_BATTLE_NUM";
	public final static String ZHENYINGZHAN_CD_CHALLENGE = "ZHENYINGZHAN_CD_CHALLENGE";
	public final static String ZHENYINGZHAN_CD_CHALLENGED = "ZHENYINGZHAN_CD_CHALLENGED";
	public final static String ZHENYINGZHAN_STRAT_SCORE = "ZHENYINGZHAN_STRAT_SCORE";
	public final static String ZHENYINGZHAN_AWARD_WIN = "ZHENYINGZHAN_AWARD_WIN";
	public final static String ZHENYINGZHAN_AWARD_FAIL = "ZHENYINGZHAN_AWARD_FAIL";
	public final static String ZHENYINGZHAN_SCORE_WIN = "ZHENYINGZHAN_SCORE_WIN";
	public final static String ZHENYINGZHAN_SCORE_FAIL = "ZHENYINGZHAN_SCORE_FAIL";
	public final static String ZHENYINGZHAN_SCORE_WINNPC = "ZHENYINGZHAN_SCORE_WINNPC";
	public final static String ZHENYINGZHAN_SCORE_FAILNPC = "ZHENYINGZHAN_SCORE_FAILNPC";
	public final static String ZHENYINGZHAN_BATTLE_STREAK = "ZHENYINGZHAN_BATTLE_STREAK";
	public final static String ZHENYINGZHAN_BATTLE_MULTIPLE = "ZHENYINGZHAN_BATTLE_MULTIPLE";
	public final static String ZHENYINGZHAN_OUT_MAPID = "ZHENYINGZHAN_OUT_MAPID";
	public final static String ZHENYINGZHAN_NPC_NUM = "ZHENYINGZHAN_NPC_NUM";
	public final static String ZHENYINGZHAN_NPC_TIME = "ZHENYINGZHAN_NPC_TIME";
	public final static String ZHENYINGZHAN_NPC_REFRESHTIME = "ZHENYINGZHAN_NPC_REFRESHTIME";
	public final static String ZHENYINGZHAN_PIPEI_TIME = "ZHENYINGZHAN_PIPEI_TIME";
	public final static String ZHENYINGZHAN_PIPEI_LEVEL = "ZHENYINGZHAN_PIPEI_LEVEL";
	public final static String ZHENYINGZHAN_PIPEI_TEAMNUM = "ZHENYINGZHAN_PIPEI_TEAMNUM";
	public final static String ZHENYINGZHAN_JINGYINGDUI_NUM = "ZHENYINGZHAN_JINGYINGDUI_NUM";
	public final static String ZHENYINGZHAN_JINGYINGDUI_FRESHTIME = "ZHENYINGZHAN_JINGYINGDUI_FRESHTIME";
	public final static String JIAOYIHANG_VIPLIMIT_OPEN = "JIAOYIHANG_VIPLIMIT_OPEN";
	/**
	 * TAOYUAN_ add, max and time keys are read one by one. Nothing here checks that an ADD value
	 * stays below its MAX.
	 */
	public final static String TAOYUAN_COLLECTION_MOLD = "TAOYUAN_COLLECTION_MOLD";
	public final static String TAOYUAN_MONSTER_NUM = "TAOYUAN_MONSTER_NUM";
	public final static String TAOYUAN_MONSTER_ADD = "TAOYUAN_MONSTER_ADD";
	public final static String TAOYUAN_MONSTER_ADD_TIME = "TAOYUAN_MONSTER_ADD_TIME";
	public final static String TAOYUAN_MONSTER_DISAPPEAR = "TAOYUAN_MONSTER_DISAPPEAR";
	public final static String TAOYUAN_COLLECTION_NUM = "TAOYUAN_COLLECTION_NUM";
	public final static String TAOYUAN_COLLECTION_ADD = "TAOYUAN_COLLECTION_ADD";
	public final static String TAOYUAN_COLLECTION_ADD_TIME = "TAOYUAN_COLLECTION_ADD_TIME";
	public final static String TAOYUAN_COLLECTION_MAX = "TAOYUAN_COLLECTION_MAX";
	public final static String TAOYUAN_MONSTER_MAX = "TAOYUAN_MONSTER_MAX";
	public final static String TAOYUAN_COLLECTION_AWARD = "TAOYUAN_COLLECTION_AWARD";
	public final static String TAOYUAN_BATTLE_AWARD = "TAOYUAN_BATTLE_AWARD";
	public final static String PHONE_MONTH_RESET_TIME = "PHONE_MONTH_RESET_TIME";
	public final static String REALNAME_MONTH_RESET_TIME = "REALNAME_MONTH_RESET_TIME";
	public final static String REAL_NAME_AWARD = "REAL_NAME_AWARD";
	public final static String REAL_NAME_SWITCH = "REAL_NAME_SWITCH";
	public final static String ADVANCE_TREASUREMAP_ITEMID = "ADVANCE_TREASUREMAP_ITEMID";
	public final static String ADVANCE_TREASUREMAP_ITEM_COST = "ADVANCE_TREASUREMAP_ITEM_COST";
	public final static String FACTION_JOIN_HONGBAO_ITEM = "FACTION_JOIN_HONGBAO_ITEM";
	public final static String FACTION_JOIN_HONGBAO_NUM_LIMIT = "FACTION_JOIN_HONGBAO_NUM_LIMIT";
	public final static String SHENMO_APPELLATION = "SHENMO_APPELLATION";
	public final static String PKLOOT_MAX_TIMES = "PKLOOT_MAX_TIMES";
	public final static String PKLOOT_STONE_GETNUM = "PKLOOT_STONE_GETNUM";
	public final static String PKLOOT_STONE_LOSTNUM = "PKLOOT_STONE_LOSTNUM";
	public final static String SHENMO_TEAMLEADER_AWARDS_LIMIT = "SHENMO_TEAMLEADER_AWARDS_LIMIT";
	public final static String SHENMO_KILL_AWARDS_LIMIT = "SHENMO_KILL_AWARDS_LIMIT";
	public final static String SHENMO_ITEM_USE_LIMIT = "SHENMO_ITEM_USE_LIMIT";
	public final static String ADVANCE_TREASUREMAP_ITEMLEVEL = "ADVANCE_TREASUREMAP_ITEMLEVEL";
	public final static String TREASUREMAP_ITEMLEVEL = "TREASUREMAP_ITEMLEVEL";
	public final static String PET_BLINK_PROB = "PET_BLINK_PROB";
	public final static String SHENMO_PVE_AWARD_LIMIT = "SHENMO_PVE_AWARD_LIMIT";
	public final static String BEGIN_FACTIONMONEY = "BEGIN_FACTIONMONEY";
	public final static String SHENMO_RANK_MAX = "SHENMO_RANK_MAX";
	public final static String SHENMO_KILL_RECORD_NUM = "SHENMO_KILL_RECORD_NUM";
	public final static String PATH_SPEED_UP_BUFFID = "PATH_SPEED_UP_BUFFID";
	public final static String FACTION_MONEY_NUM = "FACTION_MONEY_NUM";
	public final static String ROBBER_MONSTER_AWARD_NUM = "ROBBER_MONSTER_AWARD_NUM";
	public final static String ROBBER_TREASURE_AWARD_NUM = "ROBBER_TREASURE_AWARD_NUM";
	public final static String ROBBER_MAP_ID = "ROBBER_MAP_ID";
	public final static String ROBBER_FAIL_MONEY_NUM = "ROBBER_FAIL_MONEY_NUM";
	public final static String ACTIVITY_MISSION_ID = "ACTIVITY_MISSION_ID";
	public final static String ROBBER_NOTICE_TIME = "ROBBER_NOTICE_TIME";
	public final static String PET_PRO = "PET_PRO";
	public final static String GET_PET_BOX_TIME = "GET_PET_BOX_TIME";
	public final static String PET_BOX = "PET_BOX";
	/**
	 * SAVE_PEACH_TRIGGER_TASK_1 and _2 are separate entries. A caller that iterates over them
	 * builds each key string itself, and a missing one reads as 0.
	 */
	public final static String SAVE_PEACH_TRIGGER_TASK_1 = "SAVE_PEACH_TRIGGER_TASK_1";
	public final static String SAVE_PEACH_TRIGGER_TASK_2 = "SAVE_PEACH_TRIGGER_TASK_2";
	public final static String SAVE_PEACH_NEED_NUM = "SAVE_PEACH_NEED_NUM";
	public final static String SAVE_PEACH_PET_ID = "SAVE_PEACH_PET_ID";
	public final static String CALLPET_LEVEL = "CALLPET_LEVEL";
	public final static String FACTIONTASK_COMPETITION_TASKID = "FACTIONTASK_COMPETITION_TASKID";
	public final static String FACTIONTASK_COMPETITION_NPCID = "FACTIONTASK_COMPETITION_NPCID";
	public final static String FACTIONTASK_COMPETITION_PETID = "FACTIONTASK_COMPETITION_PETID";
	public final static String FACTIONTASK_MAILID = "FACTIONTASK_MAILID";
	public final static String MATCHING_WAIT_TIME = "MATCHING_WAIT_TIME";
	public final static String PET_FENXIANG_MAIL = "PET_FENXIANG_MAIL";
	public final static String FIRST_CHARGE_LEVEL = "FIRST_CHARGE_LEVEL";
	public final static String FIRST_CHARGE_TYPE = "FIRST_CHARGE_TYPE";
	public final static String LEIJIAWARD_CHARGE_MIN = "LEIJIAWARD_CHARGE_MIN";
	public final static String HEAD_PHOTO_CD = "HEAD_PHOTO_CD";
	public final static String WUXUN_INIT = "WUXUN_INIT";
	public final static String CAMP_JOIN_NPC = "CAMP_JOIN_NPC";
	public final static String PASSED_TEAM_NUM = "PASSED_TEAM_NUM";
	public final static String HUOBAN_BREAK_LEVEL = "HUOBAN_BREAK_LEVEL";
	public final static String MATCHING_TIME_LIMIT = "MATCHING_TIME_LIMIT";
	public final static String MATCHING_BELEADER_TIME = "MATCHING_BELEADER_TIME";
	public final static String MATCHING_BELEADER_TIMEMIN = "MATCHING_BELEADER_TIMEMIN";
	public final static String ZUDUI_PIPEI_TIME = "ZUDUI_PIPEI_TIME";
	public final static String CREATE_FACTION_TEAMNUM = "CREATE_FACTION_TEAMNUM";
	public final static String CREATE_FACTION_DISCOUT = "CREATE_FACTION_DISCOUT";
	public final static String CREATE_FACTION_PRICE = "CREATE_FACTION_PRICE";
	public final static String JOIN_FACTION_COUTDOWM = "JOIN_FACTION_COUTDOWM";
	public final static String GETPARTNER_ITEM = "GETPARTNER_ITEM";
	public final static String IDLEPLAYER_AWAKEN_NUM = "IDLEPLAYER_AWAKEN_NUM";
	public final static String ROBOT_LIMIT_LEVEL = "ROBOT_LIMIT_LEVEL";
	public final static String ZUOQI_XILIAN_ITEM = "ZUOQI_XILIAN_ITEM";
	public final static String ZUOQI_XILIAN_NUM = "ZUOQI_XILIAN_NUM";
	public final static String CHECK_MSG_RATE = "CHECK_MSG_RATE";
	public final static String SHENMO_TEAM_TIME = "SHENMO_TEAM_TIME";
	public final static String SHENMO_TEAM_TEXTNUM = "SHENMO_TEAM_TEXTNUM";
	public final static String FUWEN_NAME_LIMIT_MAX = "FUWEN_NAME_LIMIT_MAX";
	public final static String FUWEN_RANK_NUM = "FUWEN_RANK_NUM";
	public final static String XIAKE_LINGFU_FANGAN = "XIAKE_LINGFU_FANGAN";
	public final static String XIAKE_LINGFU_NUM = "XIAKE_LINGFU_NUM";
	public final static String XIAKE_LINGFU_NAME_NUM = "XIAKE_LINGFU_NAME_NUM";
	public final static String FACTIONSHIP_FRIEND_LEVEL = "FACTIONSHIP_FRIEND_LEVEL";
	public final static String FACTIONSHIP_BEIFRIEND_LEVEL = "FACTIONSHIP_BEIFRIEND_LEVEL";
	public final static String FACTIONSHIP_ENEMY_LEVEL = "FACTIONSHIP_ENEMY_LEVEL";
	public final static String FACTIONSHIP_BEIENEMY_LEVEL = "FACTIONSHIP_BEIENEMY_LEVEL";
	public final static String FACTIONSHIP_FRIEND_TIMELIMIT = "FACTIONSHIP_FRIEND_TIMELIMIT";
	public final static String FACTIONSHIP_FRIEND_ZIJINCOST = "FACTIONSHIP_FRIEND_ZIJINCOST";
	public final static String FACTIONSHIP_ENEMY_ZIJINCOST = "FACTIONSHIP_ENEMY_ZIJINCOST";
	public final static String FACTIONSHIP_ENEMY_HUOLICOST = "FACTIONSHIP_ENEMY_HUOLICOST";
	public final static String FACTION_JINZHUAN_RATE = "FACTION_JINZHUAN_RATE";
	public final static String FACTIONSHIP_DISFRIEND_JINZHUANCOST = "FACTIONSHIP_DISFRIEND_JINZHUANCOST";
	public final static String FACTIONSHIP_DAILY_TIME = "FACTIONSHIP_DAILY_TIME";
	public final static String RUQIN_FACTION_RANK = "RUQIN_FACTION_RANK";
	public final static String BANGPAI_DIAOXIANG_NUM = "BANGPAI_DIAOXIANG_NUM";
	public final static String BANGPAI_DIAOXIANG_LV = "BANGPAI_DIAOXIANG_LV";
	public final static String FACTION_AID_BUFF = "FACTION_AID_BUFF";
	public final static String FACTION_MONEYSTOLEN_BUFF = "FACTION_MONEYSTOLEN_BUFF";
	public final static String FACTIONPK_COOLDOWN_TIME = "FACTIONPK_COOLDOWN_TIME";
	public final static String FACTIONSTEAL_BANGGONG_COST = "FACTIONSTEAL_BANGGONG_COST";
	public final static String FACTION_MONEYSTOLEN_LEVEL = "FACTION_MONEYSTOLEN_LEVEL";
	/**
	 * The start and end times are separate rows. Nothing here compares them or checks that the end
	 * falls after the start.
	 */
	public final static String VIP_FREESEND_STARTTIME = "VIP_FREESEND_STARTTIME";
	public final static String VIP_FREESEND_ENDTIME = "VIP_FREESEND_ENDTIME";
	public final static String ZHUANZHI_CD_TIME_DAY = "ZHUANZHI_CD_TIME_DAY";
	public final static String ZHUANZHI_ITEM_ID = "ZHUANZHI_ITEM_ID";
	public final static String ZHUANZHI_JEWEL_TIME_DAY = "ZHUANZHI_JEWEL_TIME_DAY";
	public final static String ZHUANZHI_MAIL_ID = "ZHUANZHI_MAIL_ID";
	public final static String FACTIONPET_CHARACTER = "FACTIONPET_CHARACTER";
	public final static String FACTIONPET_EVOLVE_TIME = "FACTIONPET_EVOLVE_TIME";
	public final static String FACTIONPET_UNLOCK_LEVEL = "FACTIONPET_UNLOCK_LEVEL";
	public final static String FACTIONPET_ENVOLVE_LEVEL = "FACTIONPET_ENVOLVE_LEVEL";
	public final static String FACTIONPET_DEFAULT_NPCID = "FACTIONPET_DEFAULT_NPCID";
	public final static String FACTIONPET_DEFAULT_ID = "FACTIONPET_DEFAULT_ID";
	public final static String FACTIONPET_DEFAULT_VOLUME = "FACTIONPET_DEFAULT_VOLUME";
	public final static String FACTIONPET_PURIFY_CYCLE = "FACTIONPET_PURIFY_CYCLE";
	public final static String FACTIONPET_PURIFY_TIME = "FACTIONPET_PURIFY_TIME";
	public final static String FACTIONPET_ATTENUATION = "FACTIONPET_ATTENUATION";
	public final static String RUQIN_NPC_ID = "RUQIN_NPC_ID";
	public final static String ZHENSHOU_EXCHANGE_ID = "ZHENSHOU_EXCHANGE_ID";
	public final static String ZHENSHOU_EXCHANGE_ITEM = "ZHENSHOU_EXCHANGE_ITEM";
	public final static String ZHENSHOU_EXCHANGE_NUM = "ZHENSHOU_EXCHANGE_NUM";
	public final static String FACTIONSTEAL_REWARD_NUM = "FACTIONSTEAL_REWARD_NUM";
	public final static String FACTIONSTEAL_SHOUHUSHOUCHUSHENG_GROW = "FACTIONSTEAL_SHOUHUSHOUCHUSHENG_GROW";
	public final static String FACTIONSTEAL_SHOUHUSHOUCHUSHENG_DIRECTION = "FACTIONSTEAL_SHOUHUSHOUCHUSHENG_DIRECTION";
	public final static String FACTIONSTEAL_SHOUHUSHOUBATTLE_ID = "FACTIONSTEAL_SHOUHUSHOUBATTLE_ID";
	public final static String FACTIONSTEAL_SHOUHUSHOULENGQUE_TIME = "FACTIONSTEAL_SHOUHUSHOULENGQUE_TIME";
	public final static String FACTIONSTEAL_SHOUHUSHOULIFE_ID = "FACTIONSTEAL_SHOUHUSHOULIFE_ID";
	public final static String BANGPAIRANK_MAGNIFICATION = "BANGPAIRANK_MAGNIFICATION";
	public final static String APPLYCONDITION_APPRENTICE_NUM = "APPLYCONDITION_APPRENTICE_NUM";
	public final static String APPLYCONDITION_MEMEBER_NUM = "APPLYCONDITION_MEMEBER_NUM";
	public final static String FACTION_DAILY_NUM = "FACTION_DAILY_NUM";
	public final static String FENGSHEN_TEAM_NUMBER = "FENGSHEN_TEAM_NUMBER";
	public final static String YINGXIONGHUI_BATTLE_TIME = "YINGXIONGHUI_BATTLE_TIME";
	public final static String FENGSHENZHAN_BATTLE_TIME = "FENGSHENZHAN_BATTLE_TIME";
	public final static String FENGSHEN_GUESS_LIMITMAX = "FENGSHEN_GUESS_LIMITMAX";
	public final static String FENGSHEN_GUESS_LEVEL_MIN = "FENGSHEN_GUESS_LEVEL_MIN";
	public final static String FENGSHEN_GUESS_TOKEN_MIN = "FENGSHEN_GUESS_TOKEN_MIN";
	public final static String FENGSHEN_GUESS_MATCH_MAX = "FENGSHEN_GUESS_MATCH_MAX";
	public final static String FENGSHEN_BATTLE_SYMBOL_2 = "FENGSHEN_BATTLE_SYMBOL_2";
	public final static String FENGSHEN_BATTLE_SYMBOL_1 = "FENGSHEN_BATTLE_SYMBOL_1";
	public final static String SHENBING_EXCHANGE_MAX = "SHENBING_EXCHANGE_MAX";
	public final static String SHENBING_EXCHANGE_START = "SHENBING_EXCHANGE_START";
	public final static String SHENBING_EXCHANGE_END = "SHENBING_EXCHANGE_END";
	public final static String FACTIONSTEAL_TERRITORY_LEVEL = "FACTIONSTEAL_TERRITORY_LEVEL";
	public final static String FACTIONSTEAL_COLLECT_NUM = "FACTIONSTEAL_COLLECT_NUM";
	public final static String FACTIONSTEAL_COLLECTCDFINISH_TIME = "FACTIONSTEAL_COLLECTCDFINISH_TIME";
	public final static String FACTIONSTEAL_MATCHBATTLE_TIME = "FACTIONSTEAL_MATCHBATTLE_TIME";
	public final static String FACTIONSTEAL_TERRITORYFINISH_TIME = "FACTIONSTEAL_TERRITORYFINISH_TIME";
	public final static String FACTIONSTEAL_TERRITORYBUFF_NUM = "FACTIONSTEAL_TERRITORYBUFF_NUM";
	/**
	 * Kill is in mixed case in both the name and the key text. The HashMap match is
	 * case-sensitive, so a row keyed "FACTIONSTEAL_KILLPOINTS_NUM" would not match.
	 */
	public final static String FACTIONSTEAL_KillPOINTS_NUM = "FACTIONSTEAL_KillPOINTS_NUM";
	public final static String FACTIONSTEAL_COLLECTMAX_TIME = "FACTIONSTEAL_COLLECTMAX_TIME";
	public final static String FACTIONSTEAL_READY_TIME = "FACTIONSTEAL_READY_TIME";
	public final static String FACTIONSTEAL_MAXKILL_NUM = "FACTIONSTEAL_MAXKILL_NUM";
	public final static String FACTIONSTEAL_LIST_MAX = "FACTIONSTEAL_LIST_MAX";
	public final static String FACTIONSTEAL_SAFE_TIME = "FACTIONSTEAL_SAFE_TIME";
	public final static String FACTIONSTEAL_FUCHOUBUFF_ID = "FACTIONSTEAL_FUCHOUBUFF_ID";
	public final static String BATTLE_SWORD_PROTECT_PERCENT = "BATTLE_SWORD_PROTECT_PERCENT";
	public final static String FACTIONPRESTIGE_SYSTEM = "FACTIONPRESTIGE_SYSTEM";
	public final static String FACTIONPRESTIGE_TITLE = "FACTIONPRESTIGE_TITLE";
	public final static String FACTIONPRESTIGE_REWARD = "FACTIONPRESTIGE_REWARD";
	public final static String FACTIONPRESTIGE_REWARD_3 = "FACTIONPRESTIGE_REWARD_3";
	public final static String FACTIONPRESTIGE_HIGHERMUMBER = "FACTIONPRESTIGE_HIGHERMUMBER";
	public final static String WING_UNLOCK_LV = "WING_UNLOCK_LV";
	public final static String WING_SAME_ELEMENT_NUM = "WING_SAME_ELEMENT_NUM";
	public final static String WING_UNLOCK_REWARD = "WING_UNLOCK_REWARD";
	public final static String TIANJI_OPEN_LEVEL = "TIANJI_OPEN_LEVEL";
	public final static String YINJI_OPENLV = "YINJI_OPENLV";
	public final static String YINJI_SHOWNOTICE_LV = "YINJI_SHOWNOTICE_LV";
	/**
	 * HALLOW_ probability keys read through getFloatValue return "0.05" as the nearest float to
	 * 0.05. Comparing that with a double random number can differ from the written decimal in the
	 * last bits.
	 */
	public final static String HALLOW_CANDLE_ID = "HALLOW_CANDLE_ID";
	public final static String HALLOW_SHILIANCHOU_ID = "HALLOW_SHILIANCHOU_ID";
	public final static String HALLOW_SHILIANCHOU_PROB = "HALLOW_SHILIANCHOU_PROB";
	public final static String HALLOW_PUMP_REW_ID = "HALLOW_PUMP_REW_ID";
	public final static String HALLOW_LIGPUMP_PROB = "HALLOW_LIGPUMP_PROB";
	public final static String NANGUA_SEND_LIMIT = "NANGUA_SEND_LIMIT";
	public final static String TURN_WINNING_RECORD_NUM = "TURN_WINNING_RECORD_NUM";
	public final static String WINTERACT_LOTTERY_INTERGAL = "WINTERACT_LOTTERY_INTERGAL";
	public final static String WINTERACT_LOTTERY_HIGHINTERGAL = "WINTERACT_LOTTERY_HIGHINTERGAL";
	public final static String WINTERACT_FLOWER_LIMITMAX = "WINTERACT_FLOWER_LIMITMAX";
	public final static String WINTERACT_RANK_LIMIT = "WINTERACT_RANK_LIMIT";
	public final static String SPECIAL_UNLOCK_PET_ID = "SPECIAL_UNLOCK_PET_ID";
	public final static String LINGMAI_OPEN = "LINGMAI_OPEN";
	public final static String LINGMAI_MAX_LV = "LINGMAI_MAX_LV";
	public final static String JADE_SAVE = "JADE_SAVE";
	public final static String JADE_SAVE_ADD1 = "JADE_SAVE_ADD1";
	public final static String JADE_XIANGQIAN_NUM = "JADE_XIANGQIAN_NUM";
	public final static String REWORD_ORDER_START_TIME = "REWORD_ORDER_START_TIME";
	public final static String REWORD_ORDER_END_TIME = "REWORD_ORDER_END_TIME";
	public final static String LINGSHOU_TALENT_SECTION = "LINGSHOU_TALENT_SECTION";
	public final static String LINGSHOU_TALENT_ID = "LINGSHOU_TALENT_ID";
	public final static String ZHULI_EXP_PARAMETER = "ZHULI_EXP_PARAMETER";
	public final static String VIP_TOTALCASH = "VIP_TOTALCASH";
	public final static String PET_SOUL_LV = "PET_SOUL_LV";
	public final static String PET_MAX_SINGLEELEMENTLV = "PET_MAX_SINGLEELEMENTLV";
	public final static String PET_MAX_SOULLV = "PET_MAX_SOULLV";
	public final static String PET_YINGLING_LEVELMAX = "PET_YINGLING_LEVELMAX";
	public final static String PET_MAX_YINGLINGCOUNT = "PET_MAX_YINGLINGCOUNT";
	public final static String PET_SOULCHANGE_ITEM = "PET_SOULCHANGE_ITEM";
	public final static String PET_SOULCHANGE_NUM = "PET_SOULCHANGE_NUM";
	public final static String PET_SOUL_NUMMAX = "PET_SOUL_NUMMAX";
	/**
	 * This is the last key constant. init loads every SEnumer row whether or not a constant names
	 * it, so a new key only needs a constant whose text matches an existing row, and rows without
	 * a constant can still be read by passing their text directly.
	 */
	public final static String BATTLEPASS_EXCHANGE_RATIO = "BATTLEPASS_EXCHANGE_RATIO";

	/**
	 * This is the key-to-text table that every getter reads. It starts as an empty HashMap, so
	 * lookups before init all miss. Only init assigns the field, by swapping in a fully built map,
	 * and no code in this class modifies a map once it has been published. volatile makes the new
	 * reference visible to other threads as soon as it is written.
	 */
	private static volatile Map<String, String> enumers = new HashMap<String, String>();
	/**
	 * Shared by the logging getters to report missing keys. getIntegerValueMaybeNull is the only
	 * getter that does not use it.
	 */
	private static final Logger logger = Logger.getLogger(EnumerManager.class);

	/**
	 * Rebuilds the whole table from the current SEnumer config and publishes it. Repeated calls
	 * replace the previous table, so keys removed from the config disappear and changed values
	 * take effect. Callers already inside a getter finish against the map they fetched.
	 */
	public static void init() {
		// getConf returns SEnumer rows indexed by an Integer. Only the values are used here, and
		// the Integer keys play no part in lookups.
		Map<Integer, SEnumer> configs = ConfigManager.getInstance().getConf(SEnumer.class);
		// Filling a local map first and publishing it afterwards means no reader ever sees a
		// partly filled table. Writing into the live map directly would let a concurrent getter
		// miss keys not yet copied.
		Map<String, String> _enumers = new HashMap<String, String>();
		for (SEnumer enumer : configs.values()) {
			// If two rows share the same key text, HashMap.put keeps the one visited later and
			// drops the other silently. A row whose key is null is stored under the null key and
			// can be read only by passing null.
			_enumers.put(enumer.key, enumer.value);
		}
		// This single reference write is the publication step. From here on, readers see the new
		// table, and the previous map is left for readers still holding it.
		enumers = _enumers;
	}

	/**
	 * Returns the raw configured text, or "" when the key is absent and logs a warning. For
	 * example, with a row "FACTIONQA_NUM" = "10", the result is "10". A missing key and a row
	 * holding empty text both give "".
	 */
	public static String getStringValue(String key) {
		String value = enumers.get(key);
		// HashMap.get returns null only when no entry exists, because init stores values as given.
		// A row stored with a null value would also take this branch.
		if (null == value) {
			logger.warn("不存在的Enumer配置, key = " + key);
			return "";
		}
		return value;
	}

	/**
	 * Returns the parsed int, or 0 with a warning when the key is absent. The text must be an
	 * optional sign followed by decimal digits within int range: "42" gives 42, "-7" gives -7,
	 * while "4.2", " 42" or "2147483648" throw NumberFormatException to the caller.
	 */
	public static int getIntegerValue(String key) {
		String value = enumers.get(key);
		if (null == value) {
			logger.warn("不存在的Enumer配置, key = " + key);
			return 0;
		}
		// Integer.valueOf returns an Integer that is unboxed to int here. The parse happens on
		// every call, since the table stores only text.
		return Integer.valueOf(value);
	}

	/**
	 * Like getIntegerValue, but absence returns null and logs nothing, so callers can tell a
	 * missing row from a configured "0". Unparsable text still throws NumberFormatException, and
	 * unboxing a null result into an int would throw NullPointerException in the caller.
	 */
	public static Integer getIntegerValueMaybeNull(String key) {
		String value = enumers.get(key);
		// No warning is logged, so keys that are meant to be optional can be probed on every call
		// without flooding the log.
		if (null == value) {
			return null;
		}
		return Integer.valueOf(value);
	}

	/**
	 * Returns the parsed double, or 0.0 with a warning when the key is absent. Double.valueOf
	 * trims surrounding whitespace and accepts fractions and exponents, so "1.5" gives 1.5, " 2 "
	 * gives 2.0 and "1e3" gives 1000.0. Text that is not a number, such as "abc", throws
	 * NumberFormatException.
	 */
	public static double getDoubleValue(String key) {
		String value = enumers.get(key);
		if (null == value) {
			logger.warn("不存在的Enumer配置, key = " + key);
			return 0d;
		}
		// Integral text also parses here: "10" reads as 10.0. This makes the double getter the
		// tolerant choice when a row may be written either as an integer or as a decimal.
		return Double.valueOf(value);
	}

	/**
	 * Returns the parsed float, or 0.0f with a warning when the key is absent. Parsing follows the
	 * same rules as getDoubleValue, but the result is rounded to float, so "0.1" becomes about
	 * 0.100000001 when widened to double.
	 */
	public static float getFloatValue(String key) {
		String value = enumers.get(key);
		if (null == value) {
			logger.warn("不存在的Enumer配置, key = " + key);
			return 0f;
		}
		// Float.valueOf returns a Float that is unboxed here. Text beyond float range parses to
		// infinity instead of throwing, so "1e40" gives Float.POSITIVE_INFINITY.
		return Float.valueOf(value);
	}

	/** Keys read by their enum name (getIntegerValue(EnumType.X.name())). */
	public enum EnumType {
		/**
		 * name() returns each identifier exactly as written, and all three equal the text of
		 * String constants declared above. Renaming an entry changes the key it reads, and entries
		 * stay in step with the config only while their spelling matches a row.
		 */
		SCHOOL_MASTER_ID, CAMP_MASTER_ID, FIRSTPET_TASK
	}

	/** Keys read by their enum name. */
	public enum EnumerKey {
		/**
		 * The single entry's name() equals the text of NEUTRALFACTION_STEAL_EXP, so both routes
		 * reach the same map entry.
		 */
		NEUTRALFACTION_STEAL_EXP
	}

}
