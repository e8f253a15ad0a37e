/*
 * Holds one row of role configuration: an id, map and school-map positions, a level, automatic
 * attribute values, initial stat values and several integer lists, each field public and also
 * reachable through a getter and setter. Rows sort by id through compareTo, the copy constructor
 * duplicates another row field by field, and checkValid accepts every row without looking at other
 * tables.
 */
package ares.logic.role;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class RoleConfig implements ConvMain.Checkable, Comparable<RoleConfig>{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	@Override
	public int compareTo(RoleConfig o) {
		// Orders rows by ascending id through the difference, e.g. ids 3 and 7 give -4 so 3 sorts
		// first; equal ids compare as 0 whatever the other fields hold.
		return id - o.id;
	}

	/**
	 * Copies every field one by one; the four ArrayList fields are assigned by reference, so both
	 * rows share the same lists and a change made through one shows in the other.
	 */
	public RoleConfig(RoleConfig arg) {
		this.id = arg.id;
		this.schoolname = arg.schoolname;
		this.masterid = arg.masterid;
		this.mastername = arg.mastername;
		this.mapx = arg.mapx;
		this.mapy = arg.mapy;
		this.mapz = arg.mapz;
		this.regionx = arg.regionx;
		this.regiony = arg.regiony;
		this.regionz = arg.regionz;
		this.mapid = arg.mapid;
		this.shcoolmapid = arg.shcoolmapid;
		this.shcoolmapx = arg.shcoolmapx;
		this.shcoolmapy = arg.shcoolmapy;
		this.shcoolmapz = arg.shcoolmapz;
		this.level = arg.level;
		this.hyper = arg.hyper;
		this.autoConstitution = arg.autoConstitution;
		this.autoStrength = arg.autoStrength;
		this.autoSpirit = arg.autoSpirit;
		this.autoIntensity = arg.autoIntensity;
		this.autoAgile = arg.autoAgile;
		this.presents = arg.presents;
		this.nums = arg.nums;
		this.consinit = arg.consinit;
		this.iqinit = arg.iqinit;
		this.strinit = arg.strinit;
		this.enduinit = arg.enduinit;
		this.agiinit = arg.agiinit;
		this.hpinit = arg.hpinit;
		this.mpinit = arg.mpinit;
		this.damageinit = arg.damageinit;
		this.defendinit = arg.defendinit;
		this.magicattackinit = arg.magicattackinit;
		this.magicdefendinit = arg.magicdefendinit;
		this.hitinit = arg.hitinit;
		this.dodgeinit = arg.dodgeinit;
		this.speedinit = arg.speedinit;
		this.energyinit = arg.energyinit;
		this.phyforceinit = arg.phyforceinit;
		this.tupotaskid1 = arg.tupotaskid1;
		this.autoskillid = arg.autoskillid;
		this.factioncompetition = arg.factioncompetition;
	}
	
	/**
	 * Leaves every int and double field at 0 and every String and list field null until set.
	 */
	public RoleConfig() {
	}
	
	/**
	 * Empty body: no cross-check against the other config maps is made, so every row passes.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	/**
	 * Key of the row; compareTo and any sorting of rows rely only on it.
	 */
	public int id = 0;

	
	public int getId() {
		return this.id;
	}

	
	public void setId(int v) {
		this.id = v;
	}

	
	/**
	 * Starts null, so code reading it before a setter runs must handle null.
	 */
	public String schoolname = null;

	
	public String getSchoolname() {
		return this.schoolname;
	}

	
	public void setSchoolname(String v) {
		this.schoolname = v;
	}

	
	public int masterid = 0;

	
	public int getMasterid() {
		return this.masterid;
	}

	
	public void setMasterid(int v) {
		this.masterid = v;
	}

	
	public String mastername = null;

	
	public String getMastername() {
		return this.mastername;
	}

	
	public void setMastername(String v) {
		this.mastername = v;
	}

	
	/**
	 * The map coordinates are doubles, while the region values further down are ints.
	 */
	public double mapx = 0;

	
	public double getMapx() {
		return this.mapx;
	}

	
	public void setMapx(double v) {
		this.mapx = v;
	}

	
	public double mapy = 0;

	
	public double getMapy() {
		return this.mapy;
	}

	
	public void setMapy(double v) {
		this.mapy = v;
	}

	
	public double mapz = 0;

	
	public double getMapz() {
		return this.mapz;
	}

	
	public void setMapz(double v) {
		this.mapz = v;
	}

	
	public int regionx = 0;

	
	public int getRegionx() {
		return this.regionx;
	}

	
	public void setRegionx(int v) {
		this.regionx = v;
	}

	
	public int regiony = 0;

	
	public int getRegiony() {
		return this.regiony;
	}

	
	public void setRegiony(int v) {
		this.regiony = v;
	}

	
	public int regionz = 0;

	
	public int getRegionz() {
		return this.regionz;
	}

	
	public void setRegionz(int v) {
		this.regionz = v;
	}

	
	public int mapid = 0;

	
	public int getMapid() {
		return this.mapid;
	}

	
	public void setMapid(int v) {
		this.mapid = v;
	}

	
	/**
	 * Field and accessor names use the spelling shcoolmap, which callers must match exactly.
	 */
	public int shcoolmapid = 0;

	
	public int getShcoolmapid() {
		return this.shcoolmapid;
	}

	
	public void setShcoolmapid(int v) {
		this.shcoolmapid = v;
	}

	
	public double shcoolmapx = 0;

	
	public double getShcoolmapx() {
		return this.shcoolmapx;
	}

	
	public void setShcoolmapx(double v) {
		this.shcoolmapx = v;
	}

	
	public double shcoolmapy = 0;

	
	public double getShcoolmapy() {
		return this.shcoolmapy;
	}

	
	public void setShcoolmapy(double v) {
		this.shcoolmapy = v;
	}

	
	public double shcoolmapz = 0;

	
	public double getShcoolmapz() {
		return this.shcoolmapz;
	}

	
	public void setShcoolmapz(double v) {
		this.shcoolmapz = v;
	}

	
	public int level = 0;

	
	public int getLevel() {
		return this.level;
	}

	
	public void setLevel(int v) {
		this.level = v;
	}

	
	public String hyper = null;

	
	public String getHyper() {
		return this.hyper;
	}

	
	public void setHyper(String v) {
		this.hyper = v;
	}

	
	public int autoConstitution = 0;

	
	public int getAutoConstitution() {
		return this.autoConstitution;
	}

	
	public void setAutoConstitution(int v) {
		this.autoConstitution = v;
	}

	
	public int autoStrength = 0;

	
	public int getAutoStrength() {
		return this.autoStrength;
	}

	
	public void setAutoStrength(int v) {
		this.autoStrength = v;
	}

	
	public int autoSpirit = 0;

	
	public int getAutoSpirit() {
		return this.autoSpirit;
	}

	
	public void setAutoSpirit(int v) {
		this.autoSpirit = v;
	}

	
	public int autoIntensity = 0;

	
	public int getAutoIntensity() {
		return this.autoIntensity;
	}

	
	public void setAutoIntensity(int v) {
		this.autoIntensity = v;
	}

	
	public int autoAgile = 0;

	
	public int getAutoAgile() {
		return this.autoAgile;
	}

	
	public void setAutoAgile(int v) {
		this.autoAgile = v;
	}

	
	/**
	 * Null until set, not an empty list.
	 */
	public ArrayList<Integer> presents;

	
	/**
	 * Returns the stored list itself, so a caller's changes alter this row and any copy sharing
	 * it.
	 */
	public ArrayList<Integer> getPresents() {
		return this.presents;
	}

	
	/**
	 * Stores the given list itself, not a copy.
	 */
	public void setPresents(ArrayList<Integer> v) {
		this.presents = v;
	}

	
	/**
	 * Null until set; the copy constructor shares it between rows.
	 */
	public ArrayList<Integer> nums;

	
	public ArrayList<Integer> getNums() {
		return this.nums;
	}

	
	/**
	 * Stores the given list itself, not a copy.
	 */
	public void setNums(ArrayList<Integer> v) {
		this.nums = v;
	}

	
	public int consinit = 0;

	
	public int getConsinit() {
		return this.consinit;
	}

	
	public void setConsinit(int v) {
		this.consinit = v;
	}

	
	public int iqinit = 0;

	
	public int getIqinit() {
		return this.iqinit;
	}

	
	public void setIqinit(int v) {
		this.iqinit = v;
	}

	
	public int strinit = 0;

	
	public int getStrinit() {
		return this.strinit;
	}

	
	public void setStrinit(int v) {
		this.strinit = v;
	}

	
	public int enduinit = 0;

	
	public int getEnduinit() {
		return this.enduinit;
	}

	
	public void setEnduinit(int v) {
		this.enduinit = v;
	}

	
	public int agiinit = 0;

	
	public int getAgiinit() {
		return this.agiinit;
	}

	
	public void setAgiinit(int v) {
		this.agiinit = v;
	}

	
	public int hpinit = 0;

	
	public int getHpinit() {
		return this.hpinit;
	}

	
	public void setHpinit(int v) {
		this.hpinit = v;
	}

	
	public int mpinit = 0;

	
	public int getMpinit() {
		return this.mpinit;
	}

	
	public void setMpinit(int v) {
		this.mpinit = v;
	}

	
	public int damageinit = 0;

	
	public int getDamageinit() {
		return this.damageinit;
	}

	
	public void setDamageinit(int v) {
		this.damageinit = v;
	}

	
	public int defendinit = 0;

	
	public int getDefendinit() {
		return this.defendinit;
	}

	
	public void setDefendinit(int v) {
		this.defendinit = v;
	}

	
	public int magicattackinit = 0;

	
	public int getMagicattackinit() {
		return this.magicattackinit;
	}

	
	public void setMagicattackinit(int v) {
		this.magicattackinit = v;
	}

	
	public int magicdefendinit = 0;

	
	public int getMagicdefendinit() {
		return this.magicdefendinit;
	}

	
	public void setMagicdefendinit(int v) {
		this.magicdefendinit = v;
	}

	
	public int hitinit = 0;

	
	public int getHitinit() {
		return this.hitinit;
	}

	
	public void setHitinit(int v) {
		this.hitinit = v;
	}

	
	public int dodgeinit = 0;

	
	public int getDodgeinit() {
		return this.dodgeinit;
	}

	
	public void setDodgeinit(int v) {
		this.dodgeinit = v;
	}

	
	public int speedinit = 0;

	
	public int getSpeedinit() {
		return this.speedinit;
	}

	
	public void setSpeedinit(int v) {
		this.speedinit = v;
	}

	
	public int energyinit = 0;

	
	public int getEnergyinit() {
		return this.energyinit;
	}

	
	public void setEnergyinit(int v) {
		this.energyinit = v;
	}

	
	public int phyforceinit = 0;

	
	public int getPhyforceinit() {
		return this.phyforceinit;
	}

	
	public void setPhyforceinit(int v) {
		this.phyforceinit = v;
	}

	
	/**
	 * Null until set; the copy constructor shares it between rows.
	 */
	public ArrayList<Integer> tupotaskid1;

	
	/**
	 * Returns the stored list itself, so a caller's changes alter this row.
	 */
	public ArrayList<Integer> getTupotaskid1() {
		return this.tupotaskid1;
	}

	
	public void setTupotaskid1(ArrayList<Integer> v) {
		this.tupotaskid1 = v;
	}

	
	/**
	 * Null until set; the copy constructor shares it between rows.
	 */
	public ArrayList<Integer> autoskillid;

	
	/**
	 * Returns the stored list itself, so a caller's changes alter this row.
	 */
	public ArrayList<Integer> getAutoskillid() {
		return this.autoskillid;
	}

	
	public void setAutoskillid(ArrayList<Integer> v) {
		this.autoskillid = v;
	}

	
	/**
	 * Defaults to 0 when the row does not set it.
	 */
	public int factioncompetition = 0;

	
	public int getFactioncompetition() {
		return this.factioncompetition;
	}

	
	public void setFactioncompetition(int v) {
		this.factioncompetition = v;
	}

}
