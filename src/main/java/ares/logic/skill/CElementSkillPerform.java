/*
 * Plain config record for one perform entry, keyed by id, holding int, double and String settings
 * with a getter and setter each. Setters store values unchecked, and checkValid does nothing, so
 * any value loaded is kept as is. Records sort by id through compareTo, and the copy constructor
 * duplicates every field.
 */
package ares.logic.skill;

import java.util.Map;

import mytools.ConvMain;

public class CElementSkillPerform implements ConvMain.Checkable, Comparable<CElementSkillPerform> {
	/**
	 * Returns id minus the other id, e.g. 7 against 4 gives 3, placing this record after the
	 * other.
	 */
	public int compareTo(CElementSkillPerform o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public CElementSkillPerform() {}

	/**
	 * Numbers are copied by value and String fields share the same immutable objects, so later
	 * setter calls on either record do not affect the other.
	 */
	public CElementSkillPerform(CElementSkillPerform arg) {
		id = arg.id;
		playType = arg.playType;
		intervaltime = arg.intervaltime;
		spritePath = arg.spritePath;
		spriteCreateTime = arg.spriteCreateTime;
		spriteCreateStepDelay = arg.spriteCreateStepDelay;
		spriteTriggerType = arg.spriteTriggerType;
		spriteTriggerDelay = arg.spriteTriggerDelay;
		spriteTriggerTimer = arg.spriteTriggerTimer;
		spriteEndByAction = arg.spriteEndByAction;
		spriteEndTime = arg.spriteEndTime;
		spriteEndStepDelay = arg.spriteEndStepDelay;
		isChangeActionTarget = arg.isChangeActionTarget;
		createPos = arg.createPos;
		endPos = arg.endPos;
		actionClipId = arg.actionClipId;
		musicpath = arg.musicpath;
		musicdelay = arg.musicdelay;
		hitpreform = arg.hitpreform;
		hitpreformeffect = arg.hitpreformeffect;
		hitpreformeffect2 = arg.hitpreformeffect2;
		vibrationscreenpalytype = arg.vibrationscreenpalytype;
		createvibrationscreenintensity = arg.createvibrationscreenintensity;
		hitvibrationscreenintensity = arg.hitvibrationscreenintensity;
	}

	/**
	 * Empty, so no field is checked against the other tables passed in objs.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/**
	 * Defaults to 0 and serves as the sort key for compareTo.
	 */
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public int playType = 0;

	public int getPlayType() {
		return playType;
	}

	public void setPlayType(int v) {
		playType = v;
	}

	/**
	 * Held as a double, so fractional values are kept.
	 */
	public double intervaltime = 0.0;

	public double getIntervaltime() {
		return intervaltime;
	}

	public void setIntervaltime(double v) {
		intervaltime = v;
	}

	/**
	 * String fields default to null, not empty, so readers must handle null when a value was never
	 * set.
	 */
	public String spritePath = null;

	public String getSpritePath() {
		return spritePath;
	}

	public void setSpritePath(String v) {
		spritePath = v;
	}

	public int spriteCreateTime = 0;

	public int getSpriteCreateTime() {
		return spriteCreateTime;
	}

	public void setSpriteCreateTime(int v) {
		spriteCreateTime = v;
	}

	public int spriteCreateStepDelay = 0;

	public int getSpriteCreateStepDelay() {
		return spriteCreateStepDelay;
	}

	public void setSpriteCreateStepDelay(int v) {
		spriteCreateStepDelay = v;
	}

	public int spriteTriggerType = 0;

	public int getSpriteTriggerType() {
		return spriteTriggerType;
	}

	public void setSpriteTriggerType(int v) {
		spriteTriggerType = v;
	}

	/**
	 * A double, while the neighbouring sprite create, trigger-timer and end fields are ints.
	 */
	public double spriteTriggerDelay = 0.0;

	public double getSpriteTriggerDelay() {
		return spriteTriggerDelay;
	}

	public void setSpriteTriggerDelay(double v) {
		spriteTriggerDelay = v;
	}

	public int spriteTriggerTimer = 0;

	public int getSpriteTriggerTimer() {
		return spriteTriggerTimer;
	}

	public void setSpriteTriggerTimer(int v) {
		spriteTriggerTimer = v;
	}

	public int spriteEndByAction = 0;

	public int getSpriteEndByAction() {
		return spriteEndByAction;
	}

	public void setSpriteEndByAction(int v) {
		spriteEndByAction = v;
	}

	public int spriteEndTime = 0;

	public int getSpriteEndTime() {
		return spriteEndTime;
	}

	public void setSpriteEndTime(int v) {
		spriteEndTime = v;
	}

	public int spriteEndStepDelay = 0;

	public int getSpriteEndStepDelay() {
		return spriteEndStepDelay;
	}

	public void setSpriteEndStepDelay(int v) {
		spriteEndStepDelay = v;
	}

	/**
	 * Stored as an int rather than a boolean; no range is enforced, so any int value is kept.
	 */
	public int isChangeActionTarget = 0;

	public int getIsChangeActionTarget() {
		return isChangeActionTarget;
	}

	public void setIsChangeActionTarget(int v) {
		isChangeActionTarget = v;
	}

	public String createPos = null;

	public String getCreatePos() {
		return createPos;
	}

	public void setCreatePos(String v) {
		createPos = v;
	}

	public String endPos = null;

	public String getEndPos() {
		return endPos;
	}

	public void setEndPos(String v) {
		endPos = v;
	}

	public String actionClipId = null;

	public String getActionClipId() {
		return actionClipId;
	}

	public void setActionClipId(String v) {
		actionClipId = v;
	}

	public String musicpath = null;

	public String getMusicpath() {
		return musicpath;
	}

	public void setMusicpath(String v) {
		musicpath = v;
	}

	/**
	 * A double like intervaltime and spriteTriggerDelay.
	 */
	public double musicdelay = 0.0;

	public double getMusicdelay() {
		return musicdelay;
	}

	public void setMusicdelay(double v) {
		musicdelay = v;
	}

	public int hitpreform = 0;

	public int getHitpreform() {
		return hitpreform;
	}

	public void setHitpreform(int v) {
		hitpreform = v;
	}

	/**
	 * Defaults to null; its setter accepts null as well.
	 */
	public String hitpreformeffect = null;

	public String getHitpreformeffect() {
		return hitpreformeffect;
	}

	public void setHitpreformeffect(String v) {
		hitpreformeffect = v;
	}

	/**
	 * Separate from hitpreformeffect; the copy constructor carries both.
	 */
	public String hitpreformeffect2 = null;

	public String getHitpreformeffect2() {
		return hitpreformeffect2;
	}

	public void setHitpreformeffect2(String v) {
		hitpreformeffect2 = v;
	}

	/**
	 * Name kept as spelled; its getter and setter follow the same spelling.
	 */
	public int vibrationscreenpalytype = 0;

	public int getVibrationscreenpalytype() {
		return vibrationscreenpalytype;
	}

	public void setVibrationscreenpalytype(int v) {
		vibrationscreenpalytype = v;
	}

	public int createvibrationscreenintensity = 0;

	public int getCreatevibrationscreenintensity() {
		return createvibrationscreenintensity;
	}

	public void setCreatevibrationscreenintensity(int v) {
		createvibrationscreenintensity = v;
	}

	/**
	 * Last field copied by the copy constructor; a new field must be added there too or copies
	 * will lose it.
	 */
	public int hitvibrationscreenintensity = 0;

	public int getHitvibrationscreenintensity() {
		return hitvibrationscreenintensity;
	}

	public void setHitvibrationscreenintensity(int v) {
		hitvibrationscreenintensity = v;
	}

}
