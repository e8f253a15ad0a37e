/*
 * Mutable config record with an int id and five String columns, ordered by id and copyable field
 * by field. Every field is public and also has a getter and setter, so either path changes the
 * same value.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class ACConfig 
	implements ConvMain.Checkable, Comparable<ACConfig> {
	/**
	 * The sign of the id difference gives the order; ids 3 and 5 yield -2, so 3 sorts first.
	 */
	@Override
	public int compareTo(ACConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public ACConfig() {}

	/**
	 * Copies every field; Strings are immutable, so the copy is independent of arg.
	 */
	public ACConfig(ACConfig arg){
		this.id = arg.id;
		this.normal = arg.normal;
		this.battle = arg.battle;
		this.ride = arg.ride;
		this.create = arg.create;
		this.plot = arg.plot;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		// int pk
	}
	public int id=0;
	public int getId(){ return id; }
	public void setId(int v){ id=v; }
	public String normal=null;
	public String getNormal(){ return normal; }
	public void setNormal(String v){ normal=v; }
	public String battle=null;
	public String getBattle(){ return battle; }
	public void setBattle(String v){ battle=v; }
	public String ride=null;
	public String getRide(){ return ride; }
	public void setRide(String v){ ride=v; }
	public String create=null;
	public String getCreate(){ return create; }
	public void setCreate(String v){ create=v; }
	public String plot=null;
	public String getPlot(){ return plot; }
	public void setPlot(String v){ plot=v; }
}
