/*
 * Makes configuration-driven random rolls for the zhenyushou feature: cultivation and composition
 * outcomes, extra drops, skills and base attributes, each drawn by weight or at random from tables
 * read through ConfigManager. initSAttrlibrary must run before randomAttrs, because the attribute
 * roll reads the static attrlibraryMap that it fills. The BI helpers wrap possibly null items in
 * ZhenYuShouBI and ChenShuiShouBi, so each log call gets 0 or an empty string in place of a
 * missing item. sendItemChangeInBagToClient pushes one updated bag tip to the client.
 */
package ares.logic.minigame.zhenyushou;

import ares.log.LogDataType;
import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.item.BagItemTip;
import ares.logic.item.BasicItem;
import ares.logic.item.ChenShuiShouItem;
import ares.logic.item.ItemTip;
import ares.logic.item.Module;
import ares.logic.item.SAgateSkill;
import ares.logic.item.SAttrlibrary;
import ares.logic.item.SAttrnum;
import ares.logic.item.SChenShuiShouItem;
import ares.logic.item.SCompositeExtralist;
import ares.logic.item.SCompositeResult;
import ares.logic.item.SCultivateResult;
import ares.logic.item.SExtraitemlist;
import ares.logic.item.SItemsTips;
import ares.logic.item.SMosaicSlot;
import ares.logic.item.ZhenYuShouItem;
import ares.logic.item.compositeresult;
import ares.logic.item.conextralist;
import ares.logic.item.cultivateresult;
import ares.logic.item.extralist;
import ares.logic.item.zhenyushouattr;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.logic.util.Misc.GetField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 镇御兽业务处理
 * 
 */
public class ZhenYuShouManager {
	
	public static final Logger logger = Logger.getLogger(ZhenYuShouManager.class);
	
	//镇御兽基础buff
	public static final int ZHENHUNSHOU_BUFF_ID = 500562;
	//镇御兽全身buff
	public static final int ZHENHUNSHOU_SUITBUFF_ID = 500563;
	//培养消耗其他镇御兽的概率
	public static final int PEIYANG_OTHER_RATE = 10000;
	
	//镇御兽属性计算时的除数
	public static final float ZHENYUSHOU_ATTR_RATE = 10000;
	
	//需要广播客户端的镇御兽品质
	public static final int BROADCAST_LEVEL = 4;
	
	/**
	 * 镇御兽列数
	 */
	public static int getZhenYuShouColumnNum() {
		// One column per SMosaicSlot row, so the count follows the table size.
		return ConfigManager.getInstance().getConf(SMosaicSlot.class).size();
	}
	
	/**
	 * 计算培养额外收益
	 * @return true:有额外收益 false:无额外收益
	 * */
	public static boolean checkPeiYangOther() {
		// Rolls against JADE_CULTIVATE_EXTRA_VALUE from EnumerManager, with PEIYANG_OTHER_RATE - 1
		// as the first argument to Misc.checkRate; changing the constant also changes the
		// composition roll.
		return Misc.checkRate(PEIYANG_OTHER_RATE - 1, EnumerManager.getIntegerValue("JADE_CULTIVATE_EXTRA_VALUE"));
	}
	
	/**
	 * 计算合成额外收益
	 * @return true:有额外收益 false:无额外收益
	 * */
	public static boolean checkCompositeOther() {
		// Same roll as checkPeiYangOther, but driven by JADE_COMPOSITE_EXTRA_VALUE.
		return Misc.checkRate(PEIYANG_OTHER_RATE - 1, EnumerManager.getIntegerValue("JADE_COMPOSITE_EXTRA_VALUE"));
	}
	
	/**
	 * 获取培养结束时间
	 */
	public static long getPeiYangEndTime(long startTime, int itemId) {
		// The cast assumes the attr for itemId is an SChenShuiShouItem; any other attr type throws
		// ClassCastException here.
		SChenShuiShouItem attr = (SChenShuiShouItem)(Module.getInstance().getItemManager().getAttr(itemId));
		// cultivatetime is in seconds and startTime in milliseconds, and the 1000L makes the
		// product long so large times do not overflow int. Example: start 1,000,000 with
		// cultivatetime 60 gives 1,060,000.
		return startTime + attr.cultivatetime * 1000L;
	}
	
	/**
	 * Filled by initSAttrlibrary and keyed by zhenyushoulv, then zhenyushoutype, leading to one
	 * SAttrlibrary row.
	 */
	public static HashMap<Integer, /*品质*/Map<Integer,/*类型*/SAttrlibrary>> attrlibraryMap;
	
	public static HashMap<Integer, Map<Integer, SCompositeResult>> compositeResultMap;
	
	/**
	 * 初始化镇御兽基础属性表到内存中
	 */
	public static void initSAttrlibrary() {
		
		TreeMap<Integer,SAttrlibrary> lib = ConfigManager.getInstance().getConf(SAttrlibrary.class);
		HashMap<Integer, Map<Integer, SAttrlibrary>> tmpbyquality = new HashMap<Integer, Map<Integer,SAttrlibrary>>();
		for (SAttrlibrary conf : lib.values()) {
			
			// Groups rows by zhenyushoulv and creates each inner map the first time that level
			// appears.
			Map<Integer, SAttrlibrary> tmpbytype = tmpbyquality.get(conf.zhenyushoulv);
			if (tmpbytype == null) {
				tmpbytype = new HashMap<Integer, SAttrlibrary>();
				tmpbyquality.put(conf.zhenyushoulv, tmpbytype);
			}
			// A later row with the same level and type replaces an earlier one, so the TreeMap's
			// ascending key order decides which row remains.
			tmpbytype.put(conf.zhenyushoutype, conf);
		}
		// The table is built in a local and assigned only when complete, so a reload replaces it
		// in one assignment instead of changing the map in use.
		attrlibraryMap = tmpbyquality;
	}
	
	/**
	 * 培养时，按照沉睡兽ID随机镇御兽
	 * 
	 * @param chenShuiShouId 沉睡兽ID
	 */
	public static cultivateresult getZhenYuShouIdByPeiYang(int chenShuiShouId) {
		// Returns null when chenShuiShouId has no SCultivateResult row; callers must check for it.
		SCultivateResult sCultivateResult = ConfigManager.getInstance().getConf(SCultivateResult.class).get(chenShuiShouId);
		if (null == sCultivateResult) {
			return null;
		}
		//按权重获取要得的镇御兽ID
		cultivateresult conf = Misc.getProbability(sCultivateResult.cultivateitem, new GetField<cultivateresult>() {
			@Override
			public int get(cultivateresult t) {
				return t.weight;
			}
		});
		return conf;
	}
	
	/**
	 * 获取额外沉睡兽ID
	 */
	public static int getChenShuiShouIdByPeiYang(int extid) {
		// 0 signals that extid has no SExtraitemlist row.
		SExtraitemlist configs = ConfigManager.getInstance().getConf(SExtraitemlist.class).get(extid);
		if (null == configs) {
			return 0;
		}
		// Weighted by itemweight; only the drawn entry's extraitemid is returned.
		extralist conf = Misc.getProbability(configs.extraitemlist, new GetField<extralist>() {
			@Override
			public int get(extralist t) {
				return t.itemweight;
			}
		});
		return conf.extraitemid;
	}
	
	/**
	 * 获取随机技能
	 */
	public static int getSkillId() {
		TreeMap<Integer, SAgateSkill> confs = ConfigManager.getInstance().getConf(SAgateSkill.class);
		// An empty or missing SAgateSkill table yields 0 and an error log instead of a skill.
		if (CommonUtil.isEmpty(confs)) {
			logger.error("SAgateSkill配置为空， ZhenYuShouManager.getSkillId()返回0");
			return 0;
		}
		// The table values are copied into a list for the weighted draw, and every row takes part,
		// weighted by its weight field.
		List<SAgateSkill> list = new LinkedList<>();
		for (SAgateSkill conf : confs.values()) {
			list.add(conf);
		}
		SAgateSkill conf = Misc.getProbability(list, new GetField<SAgateSkill>() {
			@Override
			public int get(SAgateSkill t) {
				return t.weight;
			}
		});
		return conf.id;
	}
	
	private static Map<Integer, Integer> getAttrByQuality(long roleId, int quality, int type) {
		// Reads attrlibraryMap, so initSAttrlibrary must have run first; quality indexes the outer
		// map and type the inner map.
		ArrayList<zhenyushouattr> attr = attrlibraryMap.get(quality).get(type).getAttrlist();
		Map<Integer, Integer> attrEffect = new HashMap<>();
		// With no attribute list, the role gets an empty map and an error is logged.
		if (CommonUtil.isEmpty(attr)){
			logger.error("roleId = " + roleId + ",SAttrlibrary配置为空， 随机镇御兽道具属性失败"); 
			return attrEffect;
		}	
		attrEffect = getRandomAttr(quality, attr);
		return attrEffect;
	}

	private static Map<Integer, Integer> getRandomAttr(int quality, ArrayList<zhenyushouattr> attrs) {
		Map<Integer, Integer> attrmap = new HashMap<>();
		
		// basicattrnum from the SAttrnum row for this quality sets how many attributes are drawn
		// from attrs.
		SAttrnum config = getSAttrnumConfig(quality);
		@SuppressWarnings("unchecked")
		List<zhenyushouattr> randomattrids = Misc.getRandomList(attrs, config.basicattrnum);
		for (int i = 0; i < randomattrids.size(); i++) {
			// Each drawn entry gets a value from Misc.getRandomBetween over its attrvaluemin and
			// attrvaluemax. Entries sharing an attrid overwrite each other, so the map can hold
			// fewer keys than basicattrnum.
			attrmap.put(randomattrids.get(i).attrid, Misc.getRandomBetween(randomattrids.get(i).attrvaluemin, randomattrids.get(i).attrvaluemax));
		}
		return attrmap;
	}
	
	public static SAttrnum getSAttrnumConfig(int quality) {
		SAttrnum config = ConfigManager.getInstance().getConf(SAttrnum.class).get(quality);
		return config;
	}

	/**
	 * 随机镇御兽基础属性 
	 */
	public static Map<Integer, Integer> randomAttrs(long roleId, int quality, int type) {
		
		// Copies the roll into a fresh HashMap before returning it.
		Map<Integer, Integer> attrMap = new HashMap<>();
		attrMap.putAll(getAttrByQuality(roleId, quality, type));
		return attrMap;
	}
	
	
	
	/**
	 * 合成时效果
	 * */
	public static compositeresult getCompositeResult(List<Integer> itemIds) {
		Map<Integer,SCompositeResult> confs = ConfigManager.getInstance().getConf(SCompositeResult.class);
		if (CommonUtil.isEmpty(confs)) {
			logger.error("沉睡兽合成表SCompositeResult为空");
			return null;
		}
		// Sorts the caller's list in place, so input order does not matter: [7,3] becomes [3,7]. A
		// row then matches only if its compositeconsume lists the same two ids in ascending order.
		Collections.sort(itemIds);
		// The first row, in map order, whose first two consumed ids equal the first two sorted
		// inputs wins. Inputs past the second are not compared, and null comes back when no row
		// matches.
		for (Map.Entry<Integer,SCompositeResult> entry : confs.entrySet()) {
			SCompositeResult config = entry.getValue();
			ArrayList<Integer> compositeconsume = config.getCompositeconsume();
			if (compositeconsume.get(0).equals(itemIds.get(0)) && compositeconsume.get(1).equals(itemIds.get(1))) {
				// Draws one result from the matched row, weighted by getWeight.
				compositeresult composite = Misc.getProbability(config.getComposite(), new GetField<compositeresult>() {

					@Override
					public int get(compositeresult t) {
						return t.getWeight();
					}
				});
				return composite;
			}
		}
		return null;
	}
	
	public static int getZhenYuShouIdByComposite(int extra) {
		SCompositeExtralist config = ConfigManager.getInstance().getConf(SCompositeExtralist.class).get(extra);
		// A missing SCompositeExtralist row for extra yields 0 and an error log.
		if (config == null) {
			logger.error("合成额外产出镇御兽SCompositeExtralist表为空,extra="+extra);
			return 0;
		}
		// Weighted by itemweight over the row's extra item list; only the drawn id is returned.
		conextralist extraConf = Misc.getProbability(config.getExtraitemlist(), new GetField<conextralist>() {

			@Override
			public int get(conextralist t) {
				return t.itemweight;
			}
		});
		return extraConf.getExtraitemid();
	}
	
	/**
	 * Logs a cultivation: the resulting item's id, unique id, attribute strings and skills, plus
	 * the consumed item's id, uid and skill flag.
	 */
	public static void doPeiYangBILog(long roleId, ZhenYuShouItem zhenYuShouItem, ChenShuiShouItem otherItem) {
		ZhenYuShouBI zhenyushou = new ZhenYuShouBI(zhenYuShouItem);
		ChenShuiShouBi other = new ChenShuiShouBi(otherItem);
		// An exception from the log call is printed and swallowed, so a logging failure does not
		// reach the caller.
		try {
			LogDataType.CUSTOMIZE_ZHENYUSHOU_PEIYANG.logWhileCommit(roleId, zhenyushou.getItemId(), zhenyushou.getUniqId(), zhenyushou.getBaseAttrs(), zhenyushou.getOtherAttrs(), zhenyushou.getSkillIds(), 
					other.getItemId(), other.getUid(),other.getHasSkill());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Logs a composition: the two inputs, the composed item and any extra zhenyushou item, each
	 * through a wrapper that tolerates null.
	 */
	public static void doHeChengBILog(long roleId, ChenShuiShouItem chenShuiShouItem1, ChenShuiShouItem chenShuiShouItem2, ChenShuiShouItem heChengItem, ZhenYuShouItem otherItem) {
		ChenShuiShouBi chenShuiShou1 = new ChenShuiShouBi(chenShuiShouItem1);
		ChenShuiShouBi chenShuiShou2 = new ChenShuiShouBi(chenShuiShouItem2);
		ChenShuiShouBi heCheng = new ChenShuiShouBi(heChengItem);
		ZhenYuShouBI zhenyushou = new ZhenYuShouBI(otherItem);
		try {
			LogDataType.CUSTOMIZE_CHENSHUISHOU_HECHENG.logWhileCommit(roleId, chenShuiShou1.getItemId(), chenShuiShou1.getUid(),chenShuiShou1.getHasSkill(),
					chenShuiShou2.getItemId(), chenShuiShou2.getUid(),chenShuiShou2.getHasSkill(),
					heCheng.getItemId(), heCheng.getUid(),heCheng.getHasSkill(), zhenyushou.getItemId(), zhenyushou.getUniqId(), zhenyushou.getBaseAttrs(), zhenyushou.getOtherAttrs()
					);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * BI吞噬日志
	 * */
	public static void doTunShiBILog(Long roleId, ZhenYuShouItem zhenYuShouItem, byte op) {
		ZhenYuShouBI zhenyushou = new ZhenYuShouBI(zhenYuShouItem);
		// op 1 logs the attributes as saved; any other value logs false.
		boolean isSave = op == 1? true:false;
		try {
			LogDataType.CUSTOMIZE_ZHENYUSHOU_TUNSHI.logWhileCommit(roleId, zhenyushou.getItemId(), zhenyushou.getUniqId(), zhenyushou.getBaseAttrs(), zhenyushou.getOtherAttrs(),
					zhenyushou.getSkillIds(),	 zhenyushou.getSaveOtherAttrs(), String.valueOf(isSave));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 修改背包中镇御兽的信息，并通知客户端
	 * 
	 * @param roleId
	 * @param itemkey
	 * @param item
	 */
	public static void sendItemChangeInBagToClient(long roleId, int itemkey, BasicItem item, ZhenYuShouItem zhenYuShouItem) {
		SItemsTips snd = new SItemsTips();

		BagItemTip bagMap = new BagItemTip();
		// The bag map sits under key 1 of itemstips, and this item's tip sits under itemkey inside
		// it.
		snd.itemstips.put(1, bagMap);

		ItemTip itemTip = new ItemTip();
		itemTip.tips = zhenYuShouItem.getTips();
		// The tip's own itemkey comes from item, not from the itemkey argument.
		itemTip.itemkey = item.getKey();
		bagMap.itemstips.put(itemkey, itemTip);
		CommonUtil.sendProtocol(roleId, snd);
	}
	
	/**
	 * Read-only view for logging; each getter returns 0 or an empty string when the wrapped item
	 * is null.
	 */
	public static class ZhenYuShouBI{
		private ZhenYuShouItem zhenYuShouItem;
		public ZhenYuShouBI(ZhenYuShouItem zhenYuShouItem) {
			this.zhenYuShouItem = zhenYuShouItem;
		}
		
		public int getItemId() {
			if (null == zhenYuShouItem) {
				return 0;
			}
			return zhenYuShouItem.getItemid();
		}
		
		public long getUniqId() {
			if (null == zhenYuShouItem) {
				return 0;
			}
			return zhenYuShouItem.getUniqId();
		}
		
		public String getBaseAttrs() {
			if (null == zhenYuShouItem) {
				return "";
			}
			return zhenYuShouItem.getBaseAttrs();
		}
		
		public String getOtherAttrs() {
			if (null == zhenYuShouItem) {
				return "";
			}
			return zhenYuShouItem.getOtherAttrs();
		}
		
		public String getSaveOtherAttrs() {
			if (null == zhenYuShouItem) {
				return "";
			}
			return zhenYuShouItem.getSaveOtherAttrs();
		}
		
		public String getSkillIds() {
			if (null == zhenYuShouItem) {
				return "";
			}
			// The skill ids are logged in the toString form of the collection that getSkillId
			// returns.
			return zhenYuShouItem.getSkillId().toString();
		}
		
	}
	
	/**
	 * Same null-tolerant wrapping for a ChenShuiShouItem.
	 */
	public static class ChenShuiShouBi{
		
		private ChenShuiShouItem chenshuishou;
		public ChenShuiShouBi(ChenShuiShouItem chenshuishou) {
			this.chenshuishou = chenshuishou;
		}
			
		public int getItemId() {
			if (null == chenshuishou) {
				return 0;
			}
			return chenshuishou.getItemid();
		}
		
		public long getUid() {
			if (null == chenshuishou) {
				return 0;
			}
			return chenshuishou.getUniqId();
		}

		public String getHasSkill() {
			if (null == chenshuishou) {
				return "";
			}
			// Logged as the string true or false, or as an empty string when no item is wrapped.
			return String.valueOf(chenshuishou.hasSkill());
		}
	}
	
}
