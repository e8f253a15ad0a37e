/*
 * Holds a rank snapshot as filled by the providers' getScoreRankList: the requester's rank, the
 * last rank and a map from 1-based rank to role id and value.
 */
package ares.logic.ranklist.provider;

import java.util.HashMap;
import java.util.Map;

public class RankData {
	private int myRank;
	private int lastRank;
	/**
	 * The constructor copies the given map with putAll, so later changes to the caller's map do
	 * not reach it; the getter hands out this internal map itself.
	 */
	private Map<Integer, RoleData> ranklistData = new HashMap<Integer, RankData.RoleData>();
	public RankData(int myRank, int lastRank, Map<Integer, RoleData> ranklist){
		this.myRank = myRank;
		this.lastRank = lastRank;
		ranklistData.putAll(ranklist);
	};
	
	public int getLastRank() {
		return lastRank;
	}
	public void setLastRank(int lastRank) {
		this.lastRank = lastRank;
	}
	public int getMyRank() {
		return myRank;
	}
	public Map<Integer, RoleData> getRanklistData() {
		return ranklistData;
	}
	

	public static class RoleData {
		private long roleId;
		private int value;
		public RoleData(long roleId, int value) {
			this.roleId = roleId;
			this.value = value;
		}
		public long getRoleId() {
			return roleId;
		}
		public void setRoleId(long roleId) {
			this.roleId = roleId;
		}
		public int getValue() {
			return value;
		}
		public void setValue(int value) {
			this.value = value;
		}
		
	}
	
	
	
	
}
