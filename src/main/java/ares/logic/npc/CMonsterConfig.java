/*
 * Mutable config record keyed by an int id, with name and title Strings, modelID and npctype ints
 * and a double bodytype, ordered by id.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class CMonsterConfig 
	implements ConvMain.Checkable, Comparable<CMonsterConfig> {
	/**
	 * Returns this.id minus o.id, so ids 8 and 12 give -4 and 8 comes first.
	 */
	@Override
	public int compareTo(CMonsterConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CMonsterConfig() {}

	/**
	 * Field-by-field copy; every field is a primitive or a String, so later setter calls on one
	 * record leave the other unchanged.
	 */
	public CMonsterConfig(CMonsterConfig arg){
		this.id = arg.id;
		this.name = arg.name;
		this.title = arg.title;
		this.modelID = arg.modelID;
		this.npctype = arg.npctype;
		this.bodytype = arg.bodytype;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		// int pk
	}
	public int id=0;
	public int getId(){ return id; }
	public void setId(int v){ id=v; }
	public String name=null;
	public String getName(){ return name; }
	public void setName(String v){ name=v; }
	public String title=null;
	public String getTitle(){ return title; }
	public void setTitle(String v){ title=v; }
	public int modelID=0;
	public int getModelID(){ return modelID; }
	public void setModelID(int v){ modelID=v; }
	public int npctype=0;
	public int getNpctype(){ return npctype; }
	public void setNpctype(int v){ npctype=v; }
	/**
	 * bodytype is the only double column and defaults to 0.0.
	 */
	public double bodytype=0;
	public double getBodytype(){ return bodytype; }
	public void setBodytype(double v){ bodytype=v; }
}
