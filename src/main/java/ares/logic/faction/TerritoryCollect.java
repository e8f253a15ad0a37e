/*
 * Holds one territory collect entry of three int fields with getters and setters. It can be copied
 * field by field from another entry.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class TerritoryCollect implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public TerritoryCollect() {
	}
	
	/**
	 * Copies CollectID, Chance and collectpoints. arg must be non-null.
	 */
	public TerritoryCollect(TerritoryCollect arg) {
		this.CollectID = arg.CollectID;
		this.Chance = arg.Chance;
		this.collectpoints = arg.collectpoints;
	}
	
	/**
	 * The body is empty, so no entry ever fails this check.
	 */
	@SuppressWarnings("unused")
	@Override
	public void checkValid(Map<String, Map<Integer,? extends Object>> objs) {
	}
	
	public int CollectID = 0;
	
	public int getCollectID() {
		return CollectID;
	}
	
	public void setCollectID(int v) {
		CollectID = v;
	}
	
	public int Chance = 0;
	
	public int getChance() {
		return Chance;
	}
	
	public void setChance(int v) {
		Chance = v;
	}
	
	public int collectpoints = 0;
	
	public int getCollectpoints() {
		return collectpoints;
	}
	
	public void setCollectpoints(int v) {
		collectpoints = v;
	}
	
}
