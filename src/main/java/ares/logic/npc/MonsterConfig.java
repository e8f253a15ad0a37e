/*
 * Holds one monster config row, covering identity and name, type, body size, shape data, NPC type,
 * weapon, level settings, run rate, AI ids, immune buff ids and a normal skill. Every field is
 * public and also has a matching getter and setter, so a row can be filled either way. The copy
 * constructor gives a second row with the same values.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public class MonsterConfig implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public MonsterConfig() {
	}

	/**
	 * Copies every field by value; the String fields refer to the same immutable strings as arg.
	 */
	public MonsterConfig(MonsterConfig arg) {
		this.id = arg.id;
		this.name = arg.name;
		this.type = arg.type;
		this.bodytype = arg.bodytype;
		this.shape = arg.shape;
		this.randomShapes = arg.randomShapes;
		this.npctypeid = arg.npctypeid;
		this.weaponid = arg.weaponid;
		this.levelType = arg.levelType;
		this.level = arg.level;
		this.runRate = arg.runRate;
		this.aiIds = arg.aiIds;
		this.immunebuffid = arg.immunebuffid;
		this.normalskill = arg.normalskill;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public String name = null;

	public String getName() {
		return name;
	}

	public void setName(String v) {
		name = v;
	}

	public int type = 0;

	public int getType() {
		return type;
	}

	public void setType(int v) {
		type = v;
	}

	/**
	 * The only floating-point field; every other numeric setting is an int.
	 */
	public double bodytype = 0;

	public double getBodytype() {
		return bodytype;
	}

	public void setBodytype(double v) {
		bodytype = v;
	}

	public int shape = 0;

	public int getShape() {
		return shape;
	}

	public void setShape(int v) {
		shape = v;
	}

	/**
	 * Stored as an unparsed string, as are aiIds and immunebuffid; nothing in this class splits
	 * them into separate ids.
	 */
	public String randomShapes = null;

	public String getRandomShapes() {
		return randomShapes;
	}

	public void setRandomShapes(String v) {
		randomShapes = v;
	}

	public int npctypeid = 0;

	public int getNpctypeid() {
		return npctypeid;
	}

	public void setNpctypeid(int v) {
		npctypeid = v;
	}

	public int weaponid = 0;

	public int getWeaponid() {
		return weaponid;
	}

	public void setWeaponid(int v) {
		weaponid = v;
	}

	public int levelType = 0;

	public int getLevelType() {
		return levelType;
	}

	public void setLevelType(int v) {
		levelType = v;
	}

	public int level = 0;

	public int getLevel() {
		return level;
	}

	public void setLevel(int v) {
		level = v;
	}

	public int runRate = 0;

	public int getRunRate() {
		return runRate;
	}

	public void setRunRate(int v) {
		runRate = v;
	}

	public String aiIds = null;

	public String getAiIds() {
		return aiIds;
	}

	public void setAiIds(String v) {
		aiIds = v;
	}

	public String immunebuffid = null;

	public String getImmunebuffid() {
		return immunebuffid;
	}

	public void setImmunebuffid(String v) {
		immunebuffid = v;
	}

	public int normalskill = 0;

	public int getNormalskill() {
		return normalskill;
	}

	public void setNormalskill(int v) {
		normalskill = v;
	}

}
