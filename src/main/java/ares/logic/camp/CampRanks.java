/*
 * Wraps the single rank row stored under key 1 in the Camprank table, which holds a live wuxun
 * record list and a backup list. Read-only access selects the row and falls back to a fresh Pod
 * object that is not inserted. Writable access gets the row and inserts one if missing. Insertion
 * order is left to RankListManager under RankType.WUXUN_RANK. Lookups scan the live list linearly,
 * and backup overwrites the backup list from it.
 */
package ares.logic.camp;

import ares.logic.ranklist.RankType;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.util.CommonUtil;

import java.util.List;

import xbean.HonourRecord;
import xbean.Pod;
import xbean.camprankData;

import xtable.Camprank;

public class CampRanks {
	private boolean readonly;
	
	private camprankData xRanks;
	private CampRanks(camprankData xRanks, boolean readonly) {
		this.readonly = readonly;
		this.xRanks = xRanks;
	}
	
	public static CampRanks getCampRank(boolean readonly) {
		camprankData xRanks;
		if (readonly) {
			xRanks = Camprank.select(1);
		} else {
			xRanks = Camprank.get(1);
		}	
		if(null == xRanks){
			if (readonly) {
				xRanks = Pod.newcamprankDataData();
			} else {
				xRanks = Pod.newcamprankData();			
				Camprank.insert(1, xRanks);
			}
		}
		return new CampRanks(xRanks, readonly);
	}
	
	/**
	 * Throws IllegalArgumentException on a read-only instance instead of ignoring the write.
	 */
	public void addCampRole(HonourRecord xRankInfo){
		if(readonly)
			throw new IllegalArgumentException("CampBattle addCampBattleRole readonly == true");
		RankListManager.getInstance().tryInsertRecord(RankType.WUXUN_RANK, xRanks.getWuxunrecords(), xRankInfo);
	}

	public HonourRecord getRankInfoByRoleId(long roleId){
		List<HonourRecord> ranks = null;
		ranks = getRanks();
		
		for(int i=0;i<ranks.size();i++){
			if(ranks.get(i).getRoleid()==roleId){
				return ranks.get(i);
			}
		}
		return null;
	}
	
	/**
	 * Returns the 1-based position of the role in the live list, or 0 when it is absent.
	 */
	public int getRankByRoleId(long roleId,int camp){
		List<HonourRecord> ranks = null;
		ranks = getRanks();
		
		for(int i=0;i<ranks.size();i++){
			if(ranks.get(i).getRoleid()==roleId){
				return (i + 1);
			}
		}
		return 0;
	}
	
	public List<HonourRecord> getRanks(){
		return xRanks.getWuxunrecords();
	}
	
	/**
	 * Removes only the first matching record, then stops so the index loop does not continue over
	 * a shifted list.
	 */
	public void removeRoleFromRank(long roleId){
		List<HonourRecord> ranks = getRanks();
		for(int i=0;i<ranks.size();i++){
			if(ranks.get(i).getRoleid() == roleId){
				ranks.remove(i);
				break;
			}
		}
	}
	
	/**
	 * Clears the backup first, then stores a copy() of each live record rather than the same
	 * objects, in the same order.
	 */
	public void backup(){
		List<HonourRecord> ranks = getRanks();
		List<HonourRecord> lastRanks = getLastRanks();
		lastRanks.clear();
		for(HonourRecord honourRecord:ranks){
			lastRanks.add(honourRecord.copy());
		}
	}
	
	public List<HonourRecord> getLastRanks(){
		return xRanks.getWuxunrecordsbackup();
	}
	
	/**
	 * Returns 0 for an empty list or a null first record; otherwise returns the role id at index
	 * 0.
	 */
	public long getRankNo1Roleid(){
		List<HonourRecord> rank = xRanks.getWuxunrecords();
		if(CommonUtil.isEmpty(rank))
			return 0L;
		HonourRecord No1 = rank.get(0);
		return No1==null? 0L : No1.getRoleid();
	}
}
