/*
 * Item module registered with ModuleManager under the name "item", with helpers that other code
 * reaches through getInstance(). init builds an ItemManagerImp from ConfigManager, registers it as
 * a JMX MBean and creates the unique ID generator. It then starts the dependent subsystem managers
 * and fills two static caches: fashion attribute configs and fashion item IDs. reload rebuilds the
 * item manager, most of those managers and both caches, but keeps the ID generator and the
 * type-to-class table from init. The other methods give access to a role's item containers by
 * numeric bag ID, add items and card records, and add up equipment scores.
 */
package ares.logic.item;

import ares.logic.attr.acupoint.AcuPointManager;
import ares.logic.item.defendstar.DefendStarManager;
import ares.logic.item.equip.diamond.EquipDiamondManager;
import ares.logic.item.equipsuit.GemItemManager;
import ares.logic.item.godequip.GodEquipManager;
import ares.logic.item.godequip.spirit.GodEquipEventHandler;
import ares.logic.item.godwing.GodWingManager;
import ares.logic.item.kite.KiteManager;
import ares.logic.item.kite.KiteTask;
import ares.logic.main.ConfigManager;
import ares.logic.main.ModuleInterface;
import ares.logic.main.ModuleManager;
import ares.logic.main.ReloadResult;
import ares.logic.minigame.battlepass.BattlePassManager;
import ares.logic.minigame.zhenyushou.ZhenYuShouManager;
import ares.logic.pet.petdefendstar.PetDefendStarManager;
import ares.logic.role.RoleColorManager;
import ares.logic.skill.BuffArg;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Parser;
import ares.script.JavaScript;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

import xbean.BagCard;
import xbean.BagTimeLock;
import xbean.Item;
import xbean.Pod;

import xdb.Bean;
import xdb.Procedure;

import xio.Protocol;

import xtable.Bagtimelock;
import xtable.Carditems;
import xtable.Properties;

/**
 * Only one instance is expected; callers get it through getInstance rather than constructing it.
 */
public class Module implements ModuleInterface {

	/**
	 * getMinEquipLevel scans equip positions 0 up to this count minus one, so positions 0 to 5.
	 */
	public static final int EQUIP_POSITION_NUM = 6;// 装备位数量

	public static final Logger logger = Logger.getLogger(Module.class);

	private ItemManager itemManager = null;

	/**
	 * Created once in init; reload does not replace it.
	 */
	private UniqueIDGenerator idgenerator = null;

	/**
	 * Built only in init from ConfigManager; reload leaves this table as it was at startup.
	 */
	ItemTypeToClassString classtypelib = null;

	/** 物品管理接口 */
	public ItemManager getItemManager() {
		return this.itemManager;
	}

	/** 物品唯一ID生成类 */
	public UniqueIDGenerator getItemUniqueIDGenerator() {
		return this.idgenerator;
	}

	public Logger getLogger() {
		return logger;
	}

	/** 获取Item模块 */
	public static Module getInstance() {
		// Returns whatever ModuleManager registered as "item"; the cast fails if that is not this
		// class.
		return (Module) ModuleManager.getInstance().getModuleByName("item");
	}

	@Override
	public void exit() {
		;
	}

	/** 解锁锁定物品并删除 */
	public boolean unlockAndDelItem(long roleid, int itemid) {
		// Reads the role's time-lock record, which holds the bag key of the locked item; with no
		// record there is nothing to unlock, so it returns false.
		BagTimeLock btl = Bagtimelock.get(roleid);
		if (btl == null)
			return false;
		// Bag ID 1 maps to the writable backpack (see getItemColumn).
		Bag bag = (Bag) Module.getInstance().getItemColumn(roleid, 1, false);
		BasicItem bi = bag.getItem(btl.getItemkey());
		// The item at the locked key must exist and have the requested item ID; otherwise the lock
		// is left in place and false is returned.
		if (!(bi != null && bi.getItemid() == itemid)) {
			logger.error("unlockAndDelItem FAILED, ItemInfo NULL, roleId="
					+ roleid + ", itemId=" + itemid);
			return false;
		}
		// The lock record is removed before the item is removed, so it is already gone when the
		// removal below returns anything but 1.
		Bagtimelock.remove(roleid);
		// Removes exactly one unit from the locked stack; any other count from removeItemByKey is
		// reported as failure.
		if (bag.removeItemByKey(btl.getItemkey(), 1,
				ItemFromEnum.Use_Task_Item) != 1) {
			return false;
		}
		return true;
	}

	public static Map<Integer, Integer> cookingRankMaxLevel = new HashMap<Integer, Integer>();

	/** 模块初始化，每次启动执行一次 */
	@Override
	public void init() throws Exception {
		logger.info("item模块初始化开始");

		ConfigManager cm = ConfigManager.getInstance();

		classtypelib = new ItemTypeToClassString(cm);

		// Must exist before the MBean registration and GemItemManager below, which both use it.
		itemManager = new ItemManagerImp(cm);

		// 注册MBean
		MBeanServer server = ManagementFactory.getPlatformMBeanServer();
		// JMX rejects a second registration under the same ObjectName, so init must run only once
		// per JVM.
		server.registerMBean(itemManager, new ObjectName(
				"bean:type=item,name=itemManager"));

		idgenerator = new ItemUniqueIDGenerator();

		// Precomputes gem combine data from the new item manager; reload repeats this step after
		// rebuilding the manager.
		GemItemManager.initPreGemCombineData(itemManager);
		GodEquipManager.init();

		// 角色光环
		RoleColorManager.init();

		// 天机盘
		DefendStarManager.init();

		// 风筝
		KiteManager.init();
		// The kite task is started only here, after KiteManager has loaded its data; reload
		// reinitialises KiteManager but does not start the task again.
		KiteTask.getInstance().start();
		initFashionAttrConfig();
		// 圣灵
		GodEquipSpiritManager.init();
		// 注册圣灵事件处理器
		GodEquipEventHandler.getInstance().init();

		// 仙翼
		GodWingManager.init();

		// 侠客印鉴管理器
		XiakeStampManager.init();
		// 穴位管理器
		AcuPointManager.init();

		// 宠物天机盘管理器
		PetDefendStarManager.init();

		// 真玉兽管理器初始化
		ZhenYuShouManager.initSAttrlibrary();

		BattlePassManager.init();
		
		// Fills the fashion item ID set that isFashion reads.
		initItemId2Config();
		logger.info("item模块初始化完成");
	}

	/** 对玩家背包添加物品 */
	public int addItemToBag(long roleid, int itemid, int number,
			ItemFromEnum itemFrom) {
		// Item containers are transactional, so with no current xdb transaction nothing is added
		// and 0 is returned. Otherwise the result of Bag.addItem is returned.
		if (xdb.Transaction.current() == null) {
			return 0;
		}
		this.logger.trace("Module.java: addItemToBag 添加物品  id=" + itemid
				+ "," + number + "个  " + itemFrom.getFromStr());
		return new Bag(roleid, false).addItem(itemid, number, itemFrom);
	}

	/** 对玩家临时容器添加物品 */
	public int addItemToTemp(long roleid, int itemid, int number,
			ItemFromEnum itemFrom) {
		if (xdb.Transaction.current() == null) {
			return 0;
		}
		this.logger.trace("Module.java: addItemToTemp 添加物品  id=" + itemid
				+ "," + number + "个 " + itemFrom.getFromStr());
		// Same transaction rule as addItemToBag, but the item goes to the role's temp container.
		return new Temp(roleid, false).addItem(itemid, number, itemFrom);
	}

	/** 获取玩家金额 */
	public long getMoney(long roleid) {
		// Opened read-only, since only the money value is read.
		return new Bag(roleid, true).getMoney();
	}

	/** 获取玩家一个物品栏的空闲位置 */
	public ArrayList<Integer> getItemColumnFreePos(long roleid, int bagid) {
		// Null when the bag ID is not one that getItemColumn maps.
		ItemColumn ic = this.getItemColumn(roleid, bagid, true);
		if (ic == null) {
			return null;
		}
		return ic.getFreepos();
	}

	/** 获取玩家一个物品栏物品的Key值 */
	public Set<Integer> getItemColumnKeySet(long roleid, int bagid) {
		ItemColumn ic = this.getItemColumn(roleid, bagid, true);
		if (ic == null) {
			return null;
		}
		// Returns the key set of the underlying items map of the container's bean.
		return ic.bag.getItems().keySet();
	}

	/** 获取物品栏 */
	public ItemColumn getItemColumn(long roleid, int bagid, boolean readonly) {

		// Maps a numeric bag ID to a new container view of the role's items. IDs not listed here
		// (for example 7 to 9) give null, and callers check for that. readonly is passed straight
		// to the container.
		switch (bagid) {
		case 1:
			return new Bag(roleid, readonly);
		case 2:
			return new Depot(roleid, readonly);
		case 3:
			return new Equip(roleid, readonly);
		case 4:
			return new Repurchase(roleid, readonly);
		case 5:
			return new Temp(roleid, readonly);
		case 6: // 任务物品容器
			// The quest-item view is an inner class of Bag, so a Bag is built first and the view
			// is created from it.
			return (new Bag(roleid, readonly)).new QuestItemColumn();
		case 10: // 宠物魂晶包
			return new PetAffixBag(roleid, readonly);
		case 11:
			return new PetChipBag(roleid, readonly);
		case 12: // 侠客心悟容器
			return new XiakeXinwuBag(roleid, readonly);
		case 13: // 侠客印鉴容器
			return new XiakeStampBag(roleid, readonly);
		}

		return null;
	}

	/** 获取物品最大拥有数量 */
	public int getMaxOwn(long roleid, int itemid) {

		// Item 50079 has a level-based cap instead of its configured one: 15 times level/2
		// (integer division), at least 1. For example, level 9 gives 15*4 = 60, and level 1 gives
		// max(1, 0) = 1. A role with no level row gets 1.
		if (itemid == 50079) {
			Integer level = Properties.selectLevel(roleid);
			if (level == null) {
				return 1;
			}
			return Math.max(1, 15 * (level / 2));
		}
		ItemAttr attr = this.itemManager.getAttr(itemid);
		// An unknown item ID yields a cap of 0.
		if (attr == null) {
			return 0;
		}
		return attr.最大拥有数量;
	}

	// 物品BUFF解析入口
	public static BuffArg[] parseItemBuff(SItemBuff sItemBuff) throws Exception {
		if (null == sItemBuff) {
			return null;
		}
		// Always a three-slot array. A slot stays null when its buff ID is -1, so callers must
		// check each entry. Slot 0 uses target type 0, and slots 1 and 2 use target type 6.
		BuffArg buffArgs[] = new BuffArg[3];
		if (sItemBuff.getBuff0_id() != -1) {
			// 自己加BUFF
			buffArgs[0] = new BuffArg(sItemBuff.getBuff0_id());
			buffArgs[0].rateJs = new JavaScript(sItemBuff.getBuff0_rate());
			buffArgs[0].targetType = 0;
			buffArgs[0].roundJs = new JavaScript(sItemBuff.getBuff0_round());
			buffArgs[0].timeJs = new JavaScript(sItemBuff.getBuff0_time());
			// The literal text "null" in the config marks "no effect values"; the effect map is
			// then left unset rather than parsed.
			if (!sItemBuff.getBuff0_values().equals("null"))
				buffArgs[0].effectJsMap = Parser
						.parseFightJsEffects(sItemBuff.getBuff0_values());
		}
		if (sItemBuff.getBuff1_id() != -1) {
			// 随机为我方加BUFF
			buffArgs[1] = new BuffArg(sItemBuff.getBuff1_id());
			buffArgs[1].rateJs = new JavaScript(sItemBuff.getBuff1_rate());
			buffArgs[1].targetType = 6;
			buffArgs[1].roundJs = new JavaScript(sItemBuff.getBuff1_round());
			buffArgs[1].timeJs = new JavaScript(sItemBuff.getBuff1_time());
			if (!sItemBuff.getBuff1_values().equals("null"))
				buffArgs[1].effectJsMap = Parser
						.parseFightJsEffects(sItemBuff.getBuff1_values());
		}
		if (sItemBuff.getBuff2_id() != -1) {
			// 随机为我方加BUFF
			buffArgs[2] = new BuffArg(sItemBuff.getBuff2_id());
			buffArgs[2].rateJs = new JavaScript(sItemBuff.getBuff2_rate());
			buffArgs[2].targetType = 6;
			buffArgs[2].roundJs = new JavaScript(sItemBuff.getBuff2_round());
			buffArgs[2].timeJs = new JavaScript(sItemBuff.getBuff2_time());
			if (!sItemBuff.getBuff2_values().equals("null"))
				buffArgs[2].effectJsMap = Parser
						.parseFightJsEffects(sItemBuff.getBuff2_values());
		}
		return buffArgs;
	}

	/**
	 * 根据仓库ID和位置，获取物品的key
	 * 
	 * @param roleid
	 *            玩家id
	 * @param bagid
	 *            仓库id
	 * @param pos
	 *            物品位置
	 * @return 成功时返回key值 否则返回-1
	 */
	public int getItemKeyByPos(long roleid, int bagid, int pos) {
		ItemColumn ic = this.getItemColumn(roleid, bagid, true);
		// Linear scan over the container's item beans; the first item whose stored position equals
		// pos wins.
		Iterator<Map.Entry<Integer, Item>> iterator = ic.bag.getItems().entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, Item> itembean = iterator.next();
			if (pos == itembean.getValue().getPosition()) {
				return itembean.getKey();
			}
		}
		return -1;
	}

	public boolean marshalData(OctetsStream os, Object tipsdata) {

		// Writes one value in the wire form of its runtime type, tested in this order. Any other
		// type, including null, writes nothing and returns false.
		if (tipsdata instanceof Octets) {
			os.marshal((Octets) tipsdata);
		} else if (tipsdata instanceof Bean) {
			os.marshal((Bean) tipsdata);
		} else if (tipsdata instanceof String) {
			os.marshal((String) tipsdata);
		} else if (tipsdata instanceof Integer) {
			os.marshal(((Integer) tipsdata).intValue());
		} else if (tipsdata instanceof Long) {
			os.marshal(((Long) tipsdata).longValue());
		} else if (tipsdata instanceof Double) {
			os.marshal(((Double) tipsdata).doubleValue());
		} else if (tipsdata instanceof Float) {
			os.marshal(((Float) tipsdata).floatValue());
		} else if (tipsdata instanceof Boolean) {
			os.marshal(((Boolean) tipsdata).booleanValue());
		} else {
			xdb.Trace.debug("Can't marshal");
			return false;
		}

		return true;
	}

	/**
	 * 添加卡片记录，不在事务中时异步提交
	 * 
	 * @return true代表添加成功
	 */
	public boolean addCard(final long roleid, final int cardid) {
		// The same procedure is used on both paths; only how it is run differs.
		Procedure p = new Procedure() {

			@Override
			protected boolean process() {

				BagCard bc = Pod.newBagCard();
				bc.setCardid(cardid);
				Carditems.add(roleid, bc);
				return true;
			}
		};
		// Outside a transaction the procedure is submitted to run on its own, and true is returned
		// at once without waiting for its outcome. Inside one, call() runs it in the current
		// transaction and returns its result.
		if (xdb.Transaction.current() == null) {
			p.submit();
			return true;
		} else {
			return p.call();
		}
	}

	public boolean removeCard(long roleid, int cardid) {
		BagCard bc = Carditems.get(roleid);

		if (bc == null)
			return false;

		// Only the card the role currently holds can be removed. Its queued protocols are
		// scheduled to be sent to the role when the transaction commits, and then the record is
		// deleted.
		if (bc.getCardid() == cardid) {
			for (Protocol protocol : bc.getTosend()) { // 发送缓存的协议
				Procedure.psendWhileCommit(roleid, protocol);
			}
			Carditems.remove(roleid);
			return true;
		} else
			return false;

	}

	/** 获取玩家装备总分值 */
	public int getEquipTotalScore(long roleid) {
		// Read-only equip view; the total is the sum of calcCurrentEquipScore over every EquipItem
		// worn, and other items add nothing.
		Equip equip = new Equip(roleid, true);
		int totalScore = 0;
		Iterator<BasicItem> iterator = equip.iterator();
		while (iterator.hasNext()) {
			BasicItem bi = iterator.next();
			if (bi instanceof EquipItem) {
				totalScore += calcCurrentEquipScore(roleid, bi);
			}
		}

		return totalScore;
	}

	/**
	 * Non-equipment items score 0.
	 */
	public int calcCurrentEquipScore(long roleId, BasicItem bi) {
		int score = 0;
		if (bi instanceof EquipItem) {
			EquipItem item = (EquipItem) bi;
			score += calcBaseScore(roleId, item);
		}
		return score;
	}
	
	/** 获取最低装备等级 */
	public int getMinEquipLevel(long roleid){
		// Scans only positions 0 to EQUIP_POSITION_NUM-1 and returns 9999 when none of them holds
		// an EquipItem.
		Equip equip = new Equip(roleid,true);
		int minlevel=9999;
		for (int i=0;i<EQUIP_POSITION_NUM;i++){
			BasicItem item=equip.getItemByPos(i);
			if(null!=item && item instanceof EquipItem){
				EquipItem equipItem=(EquipItem)item;
				int equipLevel=equipItem.getLevel();
				if (minlevel>equipLevel){
					minlevel=equipLevel;
				}
			}
		}
		return minlevel;
	}

	/** 计算打造和宝石属性的装备分数 */
	private int calcBaseRefineOrDiamondScore(EquipItem item,
			Map<Integer, Float> effects, int factorType) {
		// Each attribute ID is looked up in SequipScoreConfig, and value times zhuangbeiweight is
		// summed in double precision. IDs with no config row are skipped, and only factorType 0
		// adds anything. For example, value 10 with weight 1.5 adds 15.0. The sum is converted
		// with Conv.toInt.
		double score = 0;
		Iterator<Map.Entry<Integer, Float>> iterator = effects.entrySet()
				.iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, Float> current = iterator.next();
			int id = current.getKey();
			float value = current.getValue();
			SequipScoreConfig type = ConfigManager.getInstance()
					.getConf(SequipScoreConfig.class).get(id);
			if (null != type && 0 == factorType) {
				score += value * type.zhuangbeiweight;
			}
		}
		return Conv.toInt(score);
	}

	/** 计算基础属性的装备分数 */
	private int calcBaseScore(long roleId, EquipItem item) {
		// Score = god-equip score + weighted growth attributes + each gem's own score + gem-suit
		// bonus.
		Map<Integer, Float> effects = new HashMap<Integer, Float>();
		int score = 0;
		score = item.getGodEquipScore();
		Iterator<Map.Entry<Integer, Integer>> growAttr = item.getEquipAttr()
				.getGrowattr().entrySet().iterator();
		while (growAttr.hasNext()) {
			Map.Entry<Integer, Integer> current = growAttr.next();
			int id = current.getKey();
			int value = current.getValue();
			Float initValue = effects.get(id);
			// Adds to any value already stored for the same ID; a fresh map holds none, so the
			// first value for an ID is stored as is.
			effects.put(id, Conv.toFloat(null == initValue ? (double) value : value
					+ initValue));
		}
		score += calcBaseRefineOrDiamondScore(item, effects, 0);

		effects.clear();

		// 宝石的属性也算在基础属性分类里面
		int diamondsNum = item.getEquipAttr().getDiamondonequip().size();
		if (diamondsNum > 0) {
			Collection<Integer> gemIds = item.getEquipAttr()
					.getDiamondonequip().values();
			for (Integer gemId : gemIds) {
				GemItem.addGemProp(gemId, effects, false);
				// Each gem's score comes from EquipDiamondManager.getGemScore; a gem that appears
				// twice is counted twice.
				score += EquipDiamondManager.getGemScore(gemId);
			}

			effects.clear();
		}

		// 宝石套装加成
		SBaoshitaozhuang gemSuitConf = EquipDiamondManager.getBaoshitaozhuang(
				roleId, item);

		if (null != gemSuitConf) {
			score += gemSuitConf.getEquipscore();
		}
		return score;
	}

	/** 品阶重要性排序*/
	public int getColorValueWeight(int namecolor){
		int weight=0;
		// Maps name colours 1 to 6 to weights 2 to 7, so a higher colour sorts as more important.
		// For example, colour 3 gives 4, and any other value gives 0.
		switch (namecolor) {
		case 1:
			weight = 2;
			break;
		case 2:
			weight = 3;
			break;
		case 3:
			weight = 4;
			break;
		case 4:
			weight = 5;
			break;
		case 5:
			weight = 6;
			break;
		case 6:
			weight = 7;
			break;
		default:
			weight = 0;
			break;
		}
		return weight;
	}
	
	
	/**
	 * Keyed by channel, then fashion ID, then school ID. Configs with a blank channel go under ""
	 * and serve as the default.
	 */
	private static Map<String,Map<Integer, Map<Integer, SFashionAttributeConfig>>> fashionAttrConfigs = new HashMap<String,Map<Integer, Map<Integer, SFashionAttributeConfig>>>();
	public static final int FASHION_BUFF_ID = 500990;

	private static void initFashionAttrConfig() {
		// Built in a local map and published with one assignment at the end, so lookups keep using
		// the previous map until the new one is complete.
		Map<String,Map<Integer, Map<Integer, SFashionAttributeConfig>>> tempConfigs = new HashMap<String,Map<Integer, Map<Integer, SFashionAttributeConfig>>>();
		Map<Integer, SFashionAttributeConfig> rawConfigs = ConfigManager
				.getInstance().getConf(SFashionAttributeConfig.class);
		for (SFashionAttributeConfig fashionAttrConf : rawConfigs.values()) {
			String channel = fashionAttrConf.channel;
			// A blank channel is normalised to "", the fallback key read by getFashionAttrConfig.
			if(CommonUtil.isEmpty(channel)) channel = "";
			Map<Integer, Map<Integer, SFashionAttributeConfig>> fashionConfs = tempConfigs.get(channel);
			if(CommonUtil.isEmpty(fashionConfs)){
				fashionConfs = new HashMap<Integer, Map<Integer, SFashionAttributeConfig>>();
				tempConfigs.put(channel, fashionConfs);
			}
			Map<Integer, SFashionAttributeConfig> schoolConfigs = fashionConfs.get(fashionAttrConf.fashionid);
			if (null == schoolConfigs) {
				schoolConfigs = new HashMap<Integer, SFashionAttributeConfig>();
				fashionConfs.put(fashionAttrConf.fashionid, schoolConfigs);
			}
			// A later config with the same channel, fashion ID and school ID replaces the earlier
			// one.
			schoolConfigs.put(fashionAttrConf.schoolid, fashionAttrConf);
		}
		Module.fashionAttrConfigs = tempConfigs;
	}
	
	public static SFashionAttributeConfig getFashionAttrConfig(int fashionId,
			int school,String channel) {
		// When the channel has no entries (including a null channel, since no key is null), it
		// falls back to the "" default. Null means neither the channel nor the default has this
		// fashion and school.
		Map<Integer, Map<Integer, SFashionAttributeConfig>> map = Module.fashionAttrConfigs.get(channel);
		if(CommonUtil.isEmpty(map)){
			map = Module.fashionAttrConfigs.get("");
		}
		if(CommonUtil.isEmpty(map)) return null;
		Map<Integer, SFashionAttributeConfig> schoolConfigs = map
				.get(fashionId);
		if(null == schoolConfigs) return null;
		return schoolConfigs.get(school);
	}
	
	private static Set<Integer> fashionItemIds = new HashSet<Integer>();
	
	public void initItemId2Config() {
		// Same build-then-swap as initFashionAttrConfig, so isFashion never sees a half-filled
		// set.
		Set<Integer> temp = new HashSet<Integer>();
		for(SfashionConfig conf : ConfigManager.getInstance().getConf(SfashionConfig.class).values()){
			temp.add(conf.FashionId);
		}
		fashionItemIds = temp;
	}
	
	public boolean isFashion(int itemId){
		return fashionItemIds.contains(itemId);
	}

	@Override
	public ReloadResult reload() throws Exception {
		// Builds a new item manager from the current configs. Gem combine data is derived from it,
		// so that step must follow.
		itemManager = new ItemManagerImp(ConfigManager.getInstance());
		GemItemManager.initPreGemCombineData(itemManager);

		GodEquipManager.reload();

		RoleColorManager.init();

		DefendStarManager.reload();

		KiteManager.init();

		initFashionAttrConfig();
		GodEquipSpiritManager.reload();

		XiakeStampManager.reload();
		AcuPointManager.init();
		PetDefendStarManager.init();
		ZhenYuShouManager.initSAttrlibrary();
		BattlePassManager.init();
		initItemId2Config();
		// Reports success whenever no step threw; any failure leaves by the exception instead.
		return new ReloadResult(true);
	}
}
