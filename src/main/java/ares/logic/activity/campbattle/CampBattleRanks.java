/*
 * Wraps one stored camp-battle ranking record, keyed 1 for today and 2 for yesterday, and exposes
 * its roleid-to-entry map and its ranked lists by type. Instances come only from the static
 * factories, which read with select when readonly and with get otherwise. addCampBattleRole needs
 * a writable instance. It puts the entry in the role map and offers it to RankListManager for the
 * camp list (1 or 2) and the combined list 3. getRankListProto reads those lists back into a
 * client message.
 */
package ares.logic.activity.campbattle;

import ares.logic.ranklist.RankType;
import ares.logic.ranklist.proc.RankListManager;

import java.util.List;
import java.util.Map;

import xbean.CampBattleRank;
import xbean.CampBattleRankBean;
import xbean.Pod;

import xtable.Campbattleranks;

/**
 *  1  今日榜
 *  2  昨日榜
 */
public class CampBattleRanks {
	
	/**
	 * Fixed at construction; it decides how missing records and lists are created and blocks
	 * addCampBattleRole.
	 */
	private boolean readonly;
	private CampBattleRank xRanks;
	
	private CampBattleRanks(CampBattleRank xRanks, boolean readonly) {
		this.readonly = readonly;
		this.xRanks = xRanks;
	}

	public static CampBattleRanks getCampBattleRank(boolean readonly){
		return getCampBattleRankByType(1, readonly);
	}
	
	public static CampBattleRanks getLastCampBattleRank(boolean readonly){
		return getCampBattleRankByType(2, readonly);
	}
	
	/**
	 * 获取今日榜或昨日榜
	 * @param type
	 * @return
	 */
	static private CampBattleRanks getCampBattleRankByType(int type, boolean readonly){
		CampBattleRank xRanks;
		if (readonly) {
			xRanks = Campbattleranks.select(type);
		} else {
			xRanks = Campbattleranks.get(type);
		}
		// On a missing key, a readonly caller gets an empty record that is never inserted, while a
		// writer creates and inserts one so the key exists afterwards.
		if (null == xRanks) {
			if (readonly) {
				xRanks = Pod.newCampBattleRankData();
			} else {
				xRanks = Pod.newCampBattleRank();
				Campbattleranks.insert(type, xRanks);
			}
		}
		return new CampBattleRanks(xRanks, readonly);
	}
	
	/**
	 * 往排行榜里添加新的单位
	 * @param xRankInfo
	 */
	public void addCampBattleRole(xbean.CampBattleRankInfo xRankInfo){
		if (readonly) {
			throw new IllegalArgumentException("CampBattle addCampBattleRole readonly == true");
		}
		//roleid 2 rank
		getRankRoles().put(xRankInfo.getRoleid(), xRankInfo.toBean());
		//tryInsert
		switch (xRankInfo.getCamp()) {
		// Camp 1 entries go to list 1 and camp 2 entries to list 2; any other camp skips this step
		// but still reaches the combined list 3.
		case 1:
			RankListManager.getInstance().tryInsertRecord(RankType.CAMPBATTLE_BEI, getRank(1), xRankInfo.toBean());
			break;
		case 2:
			RankListManager.getInstance().tryInsertRecord(RankType.CAMPBATTLE_NAN, getRank(2), xRankInfo.toBean());
		}
		RankListManager.getInstance().tryInsertRecord(RankType.CAMPBATTLE_ZONG, getRank(3), xRankInfo.toBean());
	}

	Map<Long, xbean.CampBattleRankInfo> getRankRoles() {
		return xRanks.getRankroles();
	}
	
	/**
	 * 获取排行榜列表信息
	 * @param roleId
	 * @param type
	 * @return
	 */
	public SCampBattleRank getRankListProto(long roleId, int type){
		SCampBattleRank rank = new SCampBattleRank();
		List<xbean.CampBattleRankInfo> ranks = getRank(type);
		int size = ranks.size();
		// The loop walks the whole list, not just the top 50, so the caller's position is found
		// anywhere; index i becomes rank i + 1.
		for (int i = 0; i < size; i++) {
			xbean.CampBattleRankInfo campBattleBean = ranks.get(i);
			if (campBattleBean.getRoleid() == roleId) {
				CampBattleRankInfo rankUnit = getRankUnit(campBattleBean);
				rankUnit.rank = i + 1;
				rank.self = rankUnit;
			}
			// Only indices 0 to 49 go into the public list.
			if (i < getRankMaxSize()) {
				CampBattleRankInfo rankUnit = getRankUnit(campBattleBean);
				rankUnit.rank = i + 1;
				rank.rank.add(rankUnit);
			}
		}
		// A self roleid of 0 after the loop means the caller was not in this list, so the entry
		// comes from the role map and its rank is left unset.
		if(rank.self.roleid == 0){
			xbean.CampBattleRankInfo self = getRankByRoleId(roleId);
			if (self != null) {
				rank.self = getRankUnit(self);
			}
		}
		return rank;
	}
	
	private int getRankMaxSize() {
		return 50;
	}

	public CampBattleRankInfo getRankUnit(xbean.CampBattleRankInfo xRankInfo){
		CampBattleRankInfo info = new CampBattleRankInfo();
		info.name = xRankInfo.getName();
		info.roleid = xRankInfo.getRoleid();
		info.score = xRankInfo.getScore();
		info.camp = xRankInfo.getCamp();
		return info;
	}
	
	/**
	 * type 1, 北府军队
	 * type 2, 南亭军队
	 * type 3, 总榜
	 * @param type
	 * @return
	 */
	public List<xbean.CampBattleRankInfo> getRank(int type){
		// Creates the list for a type on first access, also on readonly instances, so any type
		// number returns a list and never null.
		CampBattleRankBean rank = xRanks.getRanks().get(type);
		if(rank == null){
			if (readonly) {
				rank = Pod.newCampBattleRankBeanData();
			} else {
				rank = Pod.newCampBattleRankBean();
			}
			xRanks.getRanks().put(type, rank);
		}
		return rank.getRank();
	}
	
	/**
	 * 根据roleId，找到排名信息
	 * @param roleId
	 * @return
	 */
	public xbean.CampBattleRankInfo getRankByRoleId(long roleId){
		// Null when the role was never added.
		xbean.CampBattleRankInfo roleInfo = getRankRoles().get(roleId);
		return roleInfo;
	}
	
	/**
	 * 清空排行数据
	 */
	public void clearData(){
		// Empties the role map and every typed list; on a get-based instance this changes the
		// stored record.
		getRankRoles().clear();
		xRanks.getRanks().clear();
	}
}
