/*
 * Singleton for the stall trade: it holds runtime switches for buying, grounding and stall
 * requests, and name-to-id maps for the filter, and it offers static helpers. The time helpers all
 * derive phases from a wares' enter time and first pre-order time, using minute settings from
 * EnumerManager, so every check agrees on the stage borders. initCacheDate fills the
 * CacheWaresManager caches that every list sender reads; initWaresBuff and initCacheDate each run
 * their work inside an xdb Procedure. Follower mails and the my-sell-list refresh are queued to go
 * out with the current procedure's commit.
 */
package ares.logic.shop.stallshop;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.item.BasicItem;
import ares.logic.item.GodEquipItem;
import ares.logic.item.Module;
import ares.logic.item.PetAffixAttr;
import ares.logic.item.SSaleType;
import ares.logic.item.godequip.GodEquipManager;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.shop.stallshop.cache.CacheBean;
import ares.logic.shop.stallshop.cache.CacheWaresManager;
import ares.logic.shop.stallshop.cache.CacheWaresProto;
import ares.logic.shop.stallshop.cache.ItemCacheDetailInfo;
import ares.logic.shop.stallshop.cache.PetCacheDetailInfo;
import ares.logic.shop.stallshop.procedure.PFreshMySellListProc;
import ares.logic.shop.stallshop.transactionlog.TransactionLog;
import ares.logic.shop.stallshop.warescolumn.StallWaresColumn;
import ares.logic.shop.stallshop.wares.Wares;
import ares.logic.skill.SSkillConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

import xbean.AttentInfo;
import xbean.AuditingInfo;
import xbean.GodEquip;
import xbean.ItemWaresInfo;
import xbean.PetWaresInfo;

import xdb.Procedure;

import xtable.Properties;

/**
 * 摆摊（交易行）管理：开关、配置、时间阶段、税、缓存的初始化和列表协议、关注者邮件。
 *
 * Times of a wares, from its enter time (the settings are in minutes): the publicity (公示期) has a
 * front stage of FRONT_STAGE_TIME and a behind stage of BEHIND_STAGE_TIME. Without a pre-order it
 * ends after both stages and the sale (出售期) of SELL_TIME follows; a wares not bought by then goes
 * back to its seller. The first pre-order (buy time) ends the publicity early: FRONTSOON_SELL after
 * it when made in the front stage, BEHIND_SOON_SELL after it in the behind stage; then one of the
 * pre-orderers gets the wares.
 *
 * Stall types of the client lists: 1 sale, 2 publicity, 3 the role's own wares, 4 all wares of an
 * item, 5 hot wares, 6 followed wares.
 */
public class StallShopManager {
	public static final Logger logger = Logger.getLogger(StallShopManager.class);
	/** Mails to the followers of a wares: a pre-order, the publicity ended, sold or taken down. */
	private static final int MAIL_ATTENT_PREORDER = 213, MAIL_ATTENT_STATUS = 214, MAIL_ATTENT_SELL = 215;
	/**
	 * Milliseconds per minute and per day; DAY is 86,400,000, held as a long so that products with
	 * day counts are computed in long.
	 */
	private static final long MINUTE = 60 * 1000L, DAY = 24 * 3600 * 1000L;
	/**
	 * Created eagerly when the class loads; getInstance always returns this one object.
	 */
	private static final StallShopManager instance = new StallShopManager();

	/**
	 * volatile, so a switch set on one thread is seen by the others without locking; all three
	 * switches start open.
	 */
	private volatile boolean openBuy = true;
	private volatile boolean openGround = true;
	private volatile boolean openReqStall = true;
	/**
	 * Both maps are replaced whole by initSkillNameData and never changed in place, so a reader
	 * sees either the complete old map or the complete new one.
	 */
	private volatile Map<String, Integer> godEquipSkillIds = new HashMap<String, Integer>();
	private volatile Map<String, Integer> petAffixIds = new HashMap<String, Integer>();

	public static StallShopManager getInstance() {
		return instance;
	}

	public boolean isOpenBuy() {
		return openBuy;
	}

	public void setOpenBuy(boolean open) {
		openBuy = open;
	}

	public boolean isOpenGround() {
		return openGround;
	}

	public void setOpenGround(boolean open) {
		openGround = open;
	}

	public boolean isOpenReqStall() {
		return openReqStall;
	}

	public void setOpenReqStall(boolean open) {
		openReqStall = open;
	}

	/**
	 * Names of the god equip skills (SSkillConfig) and of the pet affixes (PetAffixAttr), for the
	 * filter by name.
	 */
	public void initSkillNameData() {
		// Builds fresh maps locally and publishes them only at the end, so a lookup during a
		// reload still hits the previous data. Configs without a name are skipped; when two share
		// a name, the one met later in iteration wins.
		Map<String, Integer> skills = new HashMap<String, Integer>();
		// Only skills that GodEquipManager marks as god equip skills are kept.
		for (SSkillConfig conf : ConfigManager.getInstance().getConf(SSkillConfig.class).values())
			if (GodEquipManager.isGodEquipSkill(conf.getId()) && conf.getName() != null)
				skills.put(conf.getName(), conf.getId());
		Map<String, Integer> affixes = new HashMap<String, Integer>();
		for (PetAffixAttr conf : ConfigManager.getInstance().getConf(PetAffixAttr.class).values())
			if (conf.getName() != null)
				affixes.put(conf.getName(), conf.getId());
		godEquipSkillIds = skills;
		petAffixIds = affixes;
	}

	/**
	 * type CFilterWares.GODEQUIP_SKILL (1) looks up a god equip skill, else a pet affix; 0 when
	 * the name is unknown.
	 */
	public int getSkillOrAffixIdByName(String name, byte type) {
		// Any type other than GODEQUIP_SKILL searches the pet affixes. A null name finds nothing,
		// since null names are never stored.
		Integer id = (type == CFilterWares.GODEQUIP_SKILL ? godEquipSkillIds : petAffixIds).get(name);
		return id == null ? 0 : id;
	}

	/**
	 * Returns null when itemid has no SSaleType entry; getRefreshWares and initCacheDate check for
	 * that.
	 */
	public static SSaleType getSSaleTypeFromConfig(int itemid) {
		return ConfigManager.getInstance().getConf(SSaleType.class).get(itemid);
	}

	/** The stall part (wares type of the cache and the panel) of a sale type. */
	public static byte calStallType(int saleType) {
		return Conv.toByte(saleType);
	}

	/**
	 * The distinct stall types across every SSaleType, so getFilterWares scans each cache part
	 * once even when many sale types share it.
	 */
	private static Set<Byte> allStallTypes() {
		Set<Byte> types = new HashSet<Byte>();
		for (SSaleType conf : ConfigManager.getInstance().getConf(SSaleType.class).values())
			types.add(calStallType(conf.getType()));
		return types;
	}

	// ---- times ----

	private static long minutes(String key) {
		// Reads a setting given in minutes and turns it into milliseconds: 30 gives 1,800,000.
		return EnumerManager.getIntegerValue(key) * MINUTE;
	}

	private static long frontStageEnd(long enterTime) {
		// The end of the front stage, which is the border between the FRONTSOON_SELL and
		// BEHIND_SOON_SELL rules.
		return enterTime + minutes("FRONT_STAGE_TIME");
	}

	/** End of the publicity of a wares nobody pre-ordered. */
	public static long calNoBuyPublicityEndTime(long enterTime) {
		return frontStageEnd(enterTime) + minutes("BEHIND_STAGE_TIME");
	}

	/** End of the publicity of a wares first pre-ordered at buyTime. */
	public static long calHasBuyPublicityEndTime(long enterTime, long buyTime) {
		// A pre-order strictly before the front stage end takes the front rule: with
		// FRONT_STAGE_TIME 60, entry at minute 0 and a buy at minute 30, the publicity ends 30 +
		// FRONTSOON_SELL minutes in. A buy at exactly minute 60 already counts as the behind
		// stage.
		return buyTime + (buyTime < frontStageEnd(enterTime) ? minutes("FRONTSOON_SELL") : minutes("BEHIND_SOON_SELL"));
	}

	public static boolean checkIsPublicity(long curTime, long enterTime, long buyTime) {
		// A buyTime above 0 means the wares was pre-ordered; 0 or less means nobody has
		// pre-ordered it. The end is exclusive: when curTime equals the end, the publicity is
		// over.
		return curTime < (buyTime > 0 ? calHasBuyPublicityEndTime(enterTime, buyTime) : calNoBuyPublicityEndTime(enterTime));
	}

	/** In the publicity and pre-ordered: the wares cannot be taken down. */
	public static boolean checkPublicityHasBuy(long curTime, long enterTime, long buyTime) {
		return buyTime > 0 && checkIsPublicity(curTime, enterTime, buyTime);
	}

	/** In the sale: the publicity ended without a pre-order and the sale has not. */
	public static boolean checkIsSell(long curTime, long enterTime, long buyTime) {
		// With FRONT 60, BEHIND 120 and SELL_TIME 1440 minutes, an unordered wares entered at
		// minute 0 is on sale from minute 180 up to, but not including, minute 1620. A pre-ordered
		// wares is never in the sale.
		long pubEnd = calNoBuyPublicityEndTime(enterTime);
		return buyTime <= 0 && curTime >= pubEnd && curTime < pubEnd + minutes("SELL_TIME");
	}

	/** Pre-ordered in the front stage and that publicity is over. */
	public static boolean checkBuyAtFrontPubEnd(long curTime, long enterTime, long buyTime) {
		// This check and checkBuyAtBehindPubEnd split pre-ordered wares on the same strict border
		// as calHasBuyPublicityEndTime, so each ended publicity matches exactly one of them.
		return buyTime > 0 && buyTime < frontStageEnd(enterTime) && curTime >= calHasBuyPublicityEndTime(enterTime, buyTime);
	}

	/** Pre-ordered in the behind stage and that publicity is over. */
	public static boolean checkBuyAtBehindPubEnd(long curTime, long enterTime, long buyTime) {
		return buyTime > 0 && buyTime >= frontStageEnd(enterTime) && curTime >= calHasBuyPublicityEndTime(enterTime, buyTime);
	}

	/** The sale is over and nobody bought. */
	public static boolean checkSellEndNoBuy(long curTime, long enterTime, long buyTime) {
		// Becomes true for unordered wares at the moment the window that checkIsSell covers
		// closes.
		return buyTime <= 0 && curTime >= calNoBuyPublicityEndTime(enterTime) + minutes("SELL_TIME");
	}

	/** An item bought from the stall at stallTime cannot be grounded again for saleDays days. */
	public static boolean checkItemIsCD(long stallTime, long curTime, int saleDays) {
		// A stallTime of 0 or less means the item never came from the stall and has no wait.
		// saleDays * DAY is computed in long because DAY is long.
		return stallTime > 0 && curTime < stallTime + saleDays * DAY;
	}

	/** Days left (rounded up) until the item can be grounded again. */
	public static int calItemCD(long stallTime, long curTime, int saleDays) {
		long left = stallTime + saleDays * DAY - curTime;
		// Rounds any part of a day up: 1.5 days left gives 2, exactly 2 days gives 2, and 1 ms
		// gives 1; a time past the end gives 0.
		return left <= 0 ? 0 : (int) ((left + DAY - 1) / DAY);
	}

	/** Whether the role asked not to be reminded within NOT_PROMPT minutes. */
	public static boolean checkIsNotPrompt(long tipsNoTime, long curTime) {
		// A tipsNoTime of 0 or less means the role never asked.
		return tipsNoTime > 0 && curTime < tipsNoTime + minutes("NOT_PROMPT");
	}

	/** For the logs: 1, 2 the publicity ended after a pre-order in the front, behind stage; 3 the sale ended. */
	public static String getStatus(int type) {
		// Unknown types fall back to the number as text, so 7 gives "7".
		switch (type) {
		case 1:
			return "公示期前段结束";
		case 2:
			return "公示期后段结束";
		case 3:
			return "出售期结束无人购买";
		default:
			return String.valueOf(type);
		}
	}

	// ---- taxes ----

	/** Grounding tax (paid in stone): TRANSACTION_TAX percent of the price, at least TRANSACTION_TAX_MIN. */
	public static int calTransactionTax(int price) {
		// A percent of the price, raised to the minimum when it falls below: price 1000 at 5
		// percent gives 50, and a minimum of 100 makes the tax 100.
		return Math.max(EnumerManager.getIntegerValue("TRANSACTION_TAX_MIN"),
				Conv.toInt(price * EnumerManager.getFloatValue("TRANSACTION_TAX") / 100));
	}

	/** Tax kept from the seller's income: POUNDAGE_THREE percent, within POUNDAGE_THREE_MIN..MAX. */
	public static int calAuditingTax(int price) {
		// The percent is clamped with the minimum applied before the maximum, so if the minimum
		// exceeded the maximum the maximum would win. Price 100000 at 3 percent gives 3000, which
		// a maximum of 2000 cuts to 2000.
		int tax = Conv.toInt(price * EnumerManager.getFloatValue("POUNDAGE_THREE") / 100);
		tax = Math.max(tax, EnumerManager.getIntegerValue("POUNDAGE_THREE_MIN"));
		return Math.min(tax, EnumerManager.getIntegerValue("POUNDAGE_THREE_MAX"));
	}

	// ---- wares data ----

	public static int getAuditingItemId(AuditingInfo info) {
		// A nonzero pet id marks a pet wares; otherwise the item id is used.
		return info.getPet().getId() != 0 ? info.getPet().getId() : info.getItem().getId();
	}

	private static GodEquip getGodEquip(ItemWaresInfo info) {
		BasicItem item = Module.getInstance().getItemManager().toBasicItem(info.getIteminfo());
		// Returns null for any item that is not a GodEquipItem; the callers below turn that into 0
		// or an empty set.
		return item instanceof GodEquipItem ? ((GodEquipItem) item).getGodEquipAttr() : null;
	}

	/** 1 when the god equip is turned (illusion), else 0. */
	public static byte getGodEquipTurned(ItemWaresInfo info) {
		GodEquip god = getGodEquip(info);
		return Conv.toByte(god != null && god.getIsillusion() ? 1 : 0);
	}

	public static int getGodEquipLevel(ItemWaresInfo info) {
		GodEquip god = getGodEquip(info);
		return god == null ? 0 : god.getGodlevel();
	}

	/** The skills and illusion skills of a god equip; empty for other items. */
	public static Set<Integer> getGodEquipSkillId(ItemWaresInfo info) {
		Set<Integer> ids = new HashSet<Integer>();
		GodEquip god = getGodEquip(info);
		if (god != null) {
			// The skills are collected in a set, so a skill present both as a normal and as an
			// illusion skill appears once.
			ids.addAll(god.getSkill().keySet());
			ids.addAll(god.getIllusionskill().keySet());
		}
		return ids;
	}

	/** The pet's affix (slot 1), 0 when it has none. */
	public static int getPetAffix(PetWaresInfo info) {
		// Only the affix stored under key 1 is read.
		Integer affix = info.getPetinfo().getAffix().get(1);
		return affix == null ? 0 : affix;
	}

	public static SellerBean getSellerBean(long sellerId) {
		Integer shape = Properties.selectShape(sellerId);
		// A missing shape becomes 0.
		return new SellerBean(sellerId, String.valueOf(Properties.selectRolename(sellerId)), shape == null ? 0 : shape);
	}

	public static ares.logic.shop.stallshop.cache.SellerBean getCacheSellerBean(long sellerId) {
		SellerBean b = getSellerBean(sellerId);
		// Copies the fields of the protocol SellerBean into the cache's own SellerBean.
		return new ares.logic.shop.stallshop.cache.SellerBean(b.sellerid, b.sellername, b.sellershapeid);
	}

	public static Attent getAttent(Set<Long> attentPlayers, long roleid) {
		// Gives a flag of 1 when roleid is among the followers, plus the follower total: followers
		// {5, 8} give (1, 2) for role 5 and (0, 2) for role 9.
		return new Attent(Conv.toByte(attentPlayers.contains(roleid) ? 1 : 0), attentPlayers.size());
	}

	public static String getRoleIdString(long roleid) {
		return String.valueOf(roleid);
	}

	/** result TransactionLog.SELL or BUY, kept in the role's transaction log. */
	public static void addTransactionLog(int result, long roleid, int itemid, int itemnum, int price, long auditingkey,
			int starid, int perfix, int level, byte turned) {
		// The entry is stamped with the current world time.
		TransactionLog.getTransactionLog(roleid, false).addTransactionLog(result, itemid, itemnum, price, auditingkey,
				starid, perfix, level, WorldTime.getInstance().getTimeInMillis(), turned);
	}

	// ---- init ----

	/** Seeds the recent price window of every limit-priced sale type and drops the others. */
	public static void initWaresBuff() {
		new Procedure() {
			@Override
			protected boolean process() {
				// Makes two passes over the config: limit-priced types get their price info looked
				// up, and the rest have their price info removed.
				StallWaresColumn col = StallWaresColumn.getStallWaresColumn(false);
				Map<Integer, SSaleType> confs = ConfigManager.getInstance().getConf(SSaleType.class);
				for (SSaleType conf : confs.values())
					if (conf.isLimitPrice > 0)
						col.getWaresPriceInfo(conf);
				for (SSaleType conf : confs.values())
					if (conf.isLimitPrice <= 0)
						col.removeWaresPriceInfo(conf.getId());
				return true;
			}
		}.call();
	}

	/** Fills the wares cache from the stall table: every wares, and those in the publicity. */
	public static void initCacheDate() {
		new Procedure() {
			@Override
			protected boolean process() {
				StallWaresColumn col = StallWaresColumn.getStallWaresColumn(true);
				long now = WorldTime.getInstance().getTimeInMillis();
				// Item and pet keys are copied into one list first, so the loop does not iterate
				// the table's own key sets while it works on the wares.
				List<Long> keys = new ArrayList<Long>(col.getItemWaresMap().keySet());
				keys.addAll(col.getPetWaresMap().keySet());
				for (long key : keys) {
					Wares wares = col.getWares(key);
					// A key whose wares no longer exists, or whose item lacks an SSaleType, is
					// logged and skipped rather than stopping the load.
					SSaleType conf = wares.isExist() ? getSSaleTypeFromConfig(wares.getItemId()) : null;
					if (conf == null) {
						logger.error("initCacheDate: no wares or SSaleType, wareskey=" + key);
						continue;
					}
					// Only wares without fast sell that are still in the publicity go to the
					// publicity cache, while every wares goes to the full cache. This keeps the
					// publicity set inside the full set, which publicOrSell relies on when it
					// subtracts one from the other.
					if (conf.getFastSell() == 0 && checkIsPublicity(now, wares.getEnterTime(), wares.getBuyTime()))
						wares.addCacheWaresToPub(calStallType(conf.getType()));
					wares.addCacheWaresToAll(calStallType(conf.getType()));
				}
				// Runs after the loop, so the hot list is built from the filled caches.
				CacheWaresManager.getInstance().initHotCacheWares();
				return true;
			}
		}.call();
	}

	// ---- lists sent to the client ----

	public static SResStallShop createResStallShop(int itemid, byte stalltype) {
		SResStallShop snd = new SResStallShop();
		snd.itemid = itemid;
		snd.stalltype = stalltype;
		// Lists are sent as a single page, so both page fields are 1.
		snd.curpage = 1;
		snd.totalpage = 1;
		return snd;
	}

	/** The wares of the beans for roleid, cheapest by unit first, at most STALL_PROTOCOL_MAXNUM. */
	private static List<StallWares> toStallWares(Collection<CacheBean> beans, long curTime, long roleid, boolean sort) {
		// Sorts a copy, leaving the order of the cached collection untouched.
		List<CacheBean> list = new ArrayList<CacheBean>(beans);
		if (sort)
			Collections.sort(list, CacheWaresManager.MINUNITPRICE_COMPARATOR);
		int max = EnumerManager.getIntegerValue("STALL_PROTOCOL_MAXNUM");
		List<StallWares> wares = new ArrayList<StallWares>();
		for (CacheBean bean : list) {
			// A STALL_PROTOCOL_MAXNUM of 0 or less means no cap; with 50, only the first 50 after
			// sorting by unit price are sent.
			if (max > 0 && wares.size() >= max)
				break;
			wares.add(bean.createStallWares(curTime, roleid));
		}
		return wares;
	}

	/** stalltype 2 the item's wares in the publicity, else those on sale. */
	private static Collection<CacheBean> publicOrSell(byte type, byte stalltype, int itemid) {
		CacheWaresManager cache = CacheWaresManager.getInstance();
		Map<Long, CacheBean> pub = cache.getCacheBeansByType(type, CacheWaresManager.PUBLIC, itemid);
		// Only stalltype 2 picks the publicity; any other value yields the wares on sale.
		if (stalltype == 2)
			return pub.values();
		Map<Long, CacheBean> sell = cache.getCacheBeansByType(type, CacheWaresManager.ALL, itemid);
		// On sale means in the full cache but not in the publicity cache: full {1,2,3} minus
		// publicity {2} leaves {1,3}.
		sell.keySet().removeAll(pub.keySet());
		return sell.values();
	}

	/** stalltype 1 the item's wares on sale, 2 in the publicity. */
	public static void sendPublicOrSell(int itemid, byte stallwarestype, byte stalltype, long curTime, long roleid) {
		SResStallShop snd = createResStallShop(itemid, stalltype);
		snd.wareslist.addAll(toStallWares(publicOrSell(stallwarestype, stalltype, itemid), curTime, roleid, true));
		CommonUtil.sendProtocol(roleid, snd);
	}

	/** All wares of the item. */
	public static void sendSellAll(int itemid, byte stallwarestype, byte stalltype, long curTime, long roleid) {
		Map<Long, CacheBean> all =
				CacheWaresManager.getInstance().getCacheBeansByType(stallwarestype, CacheWaresManager.ALL, itemid);
		SResStallShop snd = createResStallShop(itemid, stalltype);
		snd.wareslist.addAll(toStallWares(all.values(), curTime, roleid, true));
		CommonUtil.sendProtocol(roleid, snd);
	}

	/** The hot wares (most pre-orders first). */
	public static void sendHotWares(int itemid, byte stallwarestype, byte stalltype, long curTime, long roleid) {
		SResStallShop snd = createResStallShop(itemid, stalltype);
		// Not sorted, so the order that getHotItems gives is kept.
		snd.wareslist.addAll(toStallWares(CacheWaresManager.getInstance().getHotItems(), curTime, roleid, false));
		CommonUtil.sendProtocol(roleid, snd);
	}

	/** The list holding a linked wares: stallDurationType 1 the sale, else the publicity. */
	public static void getRefreshWares(long roleid, int itemid, byte stallDurationType, long wareskey) {
		SSaleType conf = getSSaleTypeFromConfig(itemid);
		// An item with no SSaleType sends nothing.
		if (conf == null)
			return;
		SResStallWaresAD snd = new SResStallWaresAD();
		snd.stalltype = stallDurationType;
		snd.itemid = itemid;
		// The key goes out as decimal text.
		snd.wareskey = String.valueOf(wareskey);
		snd.curpage = 1;
		snd.totalpage = 1;
		// stallDurationType is passed on as the stalltype of publicOrSell, where only 2 selects
		// the publicity.
		snd.wareslist.addAll(toStallWares(publicOrSell(calStallType(conf.getType()), stallDurationType, itemid),
				WorldTime.getInstance().getTimeInMillis(), roleid, true));
		CommonUtil.sendProtocol(roleid, snd);
	}

	/** Numbers of wares in the publicity and on sale, by item, of one stall part. */
	public static SRetPanel getReqPanel(byte warestype) {
		SRetPanel snd = new SRetPanel();
		snd.warestype = warestype;
		Map<Integer, CacheWaresProto> protos = CacheWaresManager.getInstance().getCacheWaresProtoByType(warestype);
		for (Map.Entry<Integer, CacheWaresProto> e : protos.entrySet())
			snd.waresdetail.put(e.getKey(), new WaresDetailInfo(e.getValue().pubNum, e.getValue().sellNum));
		return snd;
	}

	/**
	 * The wares with a god equip skill (status 1) or a pet affix (status 2), on sale (type 1) or in
	 * the publicity (type 2).
	 */
	public static SFilterWares getFilterWares(long roleid, byte status, int skillIdOrPetAffix, byte type) {
		List<CacheBean> found = new ArrayList<CacheBean>();
		// Every stall part is scanned. status picks whether item or pet details are tested, and
		// any status other than GODEQUIP_SKILL tests pets.
		for (byte stallType : allStallTypes())
			for (CacheBean bean : CacheWaresManager.getInstance().getCacheBeansByStatus(stallType, type)) {
				boolean kind = status == CFilterWares.GODEQUIP_SKILL ? bean.getCacheDetailInfo() instanceof ItemCacheDetailInfo
						: bean.getCacheDetailInfo() instanceof PetCacheDetailInfo;
				if (kind && bean.getCacheDetailInfo().hasThisSkillOrAffix(skillIdOrPetAffix))
					found.add(bean);
			}
		SFilterWares snd = new SFilterWares();
		snd.cls = type;
		snd.status = status;
		// Matches are sorted by unit price and capped in the same way as the other lists.
		snd.wares.addAll(toStallWares(found, WorldTime.getInstance().getTimeInMillis(), roleid, true));
		return snd;
	}

	/** Sends the list of stall type type (PFreshMySellListProc) once the current procedure commits. */
	public static void freshPanel(long roleid, int itemid, byte type) {
		Procedure.pexecuteWhileCommit(new PFreshMySellListProc(itemid, type, roleid));
	}

	// ---- mails to the followers ----

	private static void mailFollowers(int mailId, Map<Long, AttentInfo> attentPlayers, List<Long> buyers,
			List<String> params) {
		Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
		// Every mail gets the same params list under key 3.
		allParams.put(3, params);
		// Iterates a copy of the follower ids. A null buyers list mails every follower; otherwise
		// the buyers are left out.
		for (long roleid : new ArrayList<Long>(attentPlayers.keySet()))
			if (buyers == null || !buyers.contains(roleid))
				MailManager.getInstance().pSendWhileCommit(roleid, mailId, allParams);
	}

	/** The first pre-order of a followed wares; the pre-orderers are not mailed. */
	public static void sendMailAttentPreOrder(Map<Long, AttentInfo> attentPlayers, long preOrderTime, String itemName,
			int price, List<Long> buyers, long curTime) {
		// The item name and price fill the mail parameters.
		mailFollowers(MAIL_ATTENT_PREORDER, attentPlayers, buyers, Message.getStringList(itemName, price));
	}

	/** A followed wares left the publicity and is on sale now. */
	public static void sendMailAttentStatusChange(Map<Long, AttentInfo> attentPlayers, String itemName, int price) {
		// Passing null as buyers mails every follower.
		mailFollowers(MAIL_ATTENT_STATUS, attentPlayers, null, Message.getStringList(itemName, price));
	}

	/** A followed wares was sold or taken down; the pre-orderers get their own mails. */
	public static void sendMailAttentSellOrFromSale(Map<Long, AttentInfo> attentPlayers, String itemName, int price,
			List<Long> buyers) {
		sendMailAttentSellOrFromSale(MAIL_ATTENT_SELL, attentPlayers, itemName, price, buyers);
	}

	/**
	 * Lets the caller choose the mail id; the four-argument form uses MAIL_ATTENT_SELL.
	 */
	public static void sendMailAttentSellOrFromSale(int mailId, Map<Long, AttentInfo> attentPlayers, String itemName,
			int price, List<Long> buyers) {
		mailFollowers(mailId, attentPlayers, buyers, Message.getStringList(itemName, price));
	}
}
