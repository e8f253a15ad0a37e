/*
 * Builds one reward pool per config id from the SRollActivityAward table and draws rewards from
 * it. init must run before getAward or needNotice, since both read the static map that init fills.
 * init builds a new map and only then assigns it, so a rerun replaces every pool in one step. A
 * pool returns either at most one weighted pick (type 0) or an independent test per reward (type
 * 1). Each returned reward is a copy with its item id resolved. needNotice and getNotifyId tell
 * callers whether a won item is broadcast, and with which message id.
 */
package ares.logic.minigame.roll;

import ares.logic.activity.award.AwardManager;
import ares.logic.game.SRollActivityAward;
import ares.logic.game.SRollitem;
import ares.logic.main.ConfigManager;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class RollAwardManager {

	private static RollAwardManager instance = new RollAwardManager();
	/**
	 * Null until init runs, so getAward and needNotice throw NullPointerException if called before
	 * init.
	 */
	private static Map<Integer,RollAwardPool> RollPoolMap;

	private RollAwardManager(){}
	
	public static RollAwardManager getInstance(){
		return instance;
	}
	
	public boolean init(){
		Map<Integer,RollAwardPool> map = new HashMap<>();
		
		TreeMap<Integer, SRollActivityAward> conf = ConfigManager.getInstance().getConf(SRollActivityAward.class);
		Set<java.util.Map.Entry<Integer, SRollActivityAward>> entrySet = conf.entrySet();
		for(Map.Entry<Integer, SRollActivityAward> entry : entrySet){
			// A malformed notify id string makes Integer.parseInt throw here, which leaves init
			// before the assignment below, so the previous pools stay in use.
			map.put(entry.getKey(), new RollAwardPool(entry.getValue()));
		}
		
		RollPoolMap = map;
		return true;
	}
	
	/**获取奖励列表*/
	public List<Award> getAward(int confId){
		// An unknown confId gives an empty list, the same result as a draw in which nothing hits.
		RollAwardPool pool = RollPoolMap.get(confId);
		if(pool == null){
			return new ArrayList<Award>();
		}
		return pool.getAward();
	}
	
	public int getNotifyId(int confId){
		// Reads the config table directly rather than a pool; 0 means no config, and sendAward
		// treats 0 as "no broadcast".
		SRollActivityAward conf = ConfigManager.getInstance().getConf(SRollActivityAward.class).get(confId);
		if(conf == null){
			return 0;
		}
		return conf.getRollmsgid();
	}
	
	public boolean needNotice(int confid,int id){
		RollAwardPool rollAwardPool = RollPoolMap.get(confid);
		if(rollAwardPool == null){
			return false;
		}
		
		// The ids come from the config's rollmsgitemid string, parsed in the pool constructor.
		return rollAwardPool.needNoticyItems.contains(id);
	}
	
	private static class RollAwardPool{
		
		private List<Award> awardList = new ArrayList<>();
		/**
		 * Parallel to awardList by index: probPool.get(i) is the weight or chance for
		 * awardList.get(i).
		 */
		private List<Integer> probPool = new ArrayList<>();
		private int type;
		private int totalProb;
		private int prob;
		private Set<Integer> needNoticyItems = new HashSet<>();
		
		public RollAwardPool(SRollActivityAward conf){
			// totalProb is the bound passed to Misc.getRateValue in both draw modes, while prob
			// gates only the type 0 draw.
			totalProb = conf.getRollsecondClassDenominator();
			prob = conf.getRolltotalProb();
			type = conf.getRollrandomType();
			ArrayList<SRollitem> timeConfig = conf.getTimeConfig();
			for(SRollitem sRollitem : timeConfig){
				probPool.add(sRollitem.getRollsecondClassAwardProb());
				awardList.add(new Award(sRollitem));
			}
			String rollmsgitemid = conf.getRollmsgitemid();
			// Null, empty or "0" means no item is announced; otherwise "101; 102" gives {101,
			// 102}, with each part trimmed.
			if(rollmsgitemid != null && !rollmsgitemid.isEmpty() && !rollmsgitemid.equals("0")){
				String[] split = rollmsgitemid.split(";");
				for(String id_str:split){
					needNoticyItems.add(Integer.parseInt(id_str.trim()));
				}
			}
		}
		
		public List<Award> getAward(){
			List<Award> list = null;
			// Any type other than 0 or 1 yields an empty list, not an error.
			switch (type) {
			case 0:
				list =  giveRelatedRandomItems();
				break;
			case 1:
				list = giveUnrelatedRandomItems();
				break;
			default:
				list = new ArrayList<Award>();
				break;
			}
			return list;
		}
		
		/**
		 * 无关随机,根据概率放入多个奖励
		 */
		private List<Award> giveUnrelatedRandomItems() {
			List<Award> awards = new ArrayList<>();
			// Each entry is tested on its own against its probPool value, so zero, some or all
			// rewards can come back.
			for (int i = 0; i < probPool.size(); i++) {
				int prob = probPool.get(i);
				if (Misc.getRateValue(totalProb) < prob) {
					// The pool keeps its templates unchanged by copying them; copy leaves itemId
					// at 0, and setItemId then fills it.
					Award award = awardList.get(i).copy();
					setItemId(award);
					awards.add(award);
				}
			}
			return awards;
		}

		/**
		 * 相关随机,在多个奖励中随机一个
		 */
		private List<Award> giveRelatedRandomItems() {
			List<Award> awards = new ArrayList<>();
			// One gate against prob first; only if it passes does Misc.getProbability choose an
			// index, weighted by probPool, into awardList.
			if (Misc.getRateValue(totalProb) < prob) {
				int index = Misc.getProbability(probPool);
				Award award = awardList.get(index).copy();
				setItemId(award);
				awards.add(award);
			}
			return awards;
		}

		private void setItemId(Award award) {
			// award.id 是itemId还是itemGroupId
			boolean itemGroupId = AwardManager.isItemGroupId(award.id);
			if (itemGroupId) {
				// When id is a group id, itemId takes the value AwardManager returns for it;
				// otherwise itemId simply equals id.
				award.itemId = AwardManager.getInstance().getItemGroupId(award.id);
			} else {
				award.itemId = award.id;
			}
		}
		
	}
	
	/**
	 * id is the configured reward id, num the count, and itemId the resolved item id, set only on
	 * copies made by the pool.
	 */
	public static class Award{
		public int id;
		public int num;
		public int itemId;
		
		private Award(){}
		
		public Award(SRollitem sRollitem){
			id = sRollitem.getRollsecondClassAward();
			num = sRollitem.getItemnum();
		}
		
		public Award copy(){
			Award award = new Award();
			award.id = id;
			award.num = num;
			return award;
		}
	}
	
}
