/*
 * Holds one record of seven values, an int id, an int effect and five strings, each reachable both
 * as a public field and through a getter and setter that read or write that same field with no
 * checks. Records sort by ascending id, a copy constructor duplicates every field, and the
 * validation hook required by Checkable does nothing.
 */
package ares.logic.game;

import java.util.Map;

public class CTianjiReelConfig implements mytools.ConvMain.Checkable, Comparable<ares.logic.game.CTianjiReelConfig> {

	/**
	 * Orders by id difference: ids 3 and 7 give -4, so id 3 sorts first; equal ids give 0 and tie.
	 */
	@Override
	public int compareTo(ares.logic.game.CTianjiReelConfig o) {
		return this.id - o.id;
	}


	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CTianjiReelConfig() {
	}

	public CTianjiReelConfig(CTianjiReelConfig other) {
		id=other.id;

		name=other.name;

		tabs=other.tabs;

		tabsgray=other.tabsgray;

		effect=other.effect;

		resources=other.resources;

		describe=other.describe;

	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}

	public String name = null;
	public String getName(){
		return name;
	}
	public void setName(String v){
		name=v;
	}

	public String tabs = null;
	public String getTabs(){
		return tabs;
	}
	public void setTabs(String v){
		tabs=v;
	}

	public String tabsgray = null;
	public String getTabsgray(){
		return tabsgray;
	}
	public void setTabsgray(String v){
		tabsgray=v;
	}

	public int effect = 0;
	public int getEffect(){
		return effect;
	}
	public void setEffect(int v){
		effect=v;
	}

	public String resources = null;
	public String getResources(){
		return resources;
	}
	public void setResources(String v){
		resources=v;
	}

	public String describe = null;
	public String getDescribe(){
		return describe;
	}
	public void setDescribe(String v){
		describe=v;
	}

}
