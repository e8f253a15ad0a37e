/*
 * Holds one monster skill row as plain public fields with getters and setters; the copy
 * constructor duplicates every field, and checkValid accepts any row because its body is empty.
 */
package ares.logic.npc;

import java.util.Map;
import mytools.ConvMain;

/**
 * One skill of a monster: its id, the chance (of 1000) that it shows, its level as levelfactor *
 * level + levelconstant, and its cast rate.
 */
public class SMonsterSkill implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SMonsterSkill() {
	}

	public SMonsterSkill(SMonsterSkill arg) {
		this.skillid = arg.skillid;
		this.showrate = arg.showrate;
		this.levelfactor = arg.levelfactor;
		this.levelconstant = arg.levelconstant;
		this.castrate = arg.castrate;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int skillid = 0;

	public int getSkillid() {
		return skillid;
	}

	public void setSkillid(int v) {
		skillid = v;
	}

	/**
	 * A chance out of 1000: 250 means the skill shows a quarter of the time.
	 */
	public int showrate = 0;

	public int getShowrate() {
		return showrate;
	}

	public void setShowrate(int v) {
		showrate = v;
	}

	/**
	 * Multiplied by the monster's level, then levelconstant is added: factor 1.5, constant 2 and
	 * level 10 give 1.5 * 10 + 2 = 17.
	 */
	public double levelfactor = 0.0;

	public double getLevelfactor() {
		return levelfactor;
	}

	public void setLevelfactor(double v) {
		levelfactor = v;
	}

	public double levelconstant = 0.0;

	public double getLevelconstant() {
		return levelconstant;
	}

	public void setLevelconstant(double v) {
		levelconstant = v;
	}

	public int castrate = 0;

	public int getCastrate() {
		return castrate;
	}

	public void setCastrate(int v) {
		castrate = v;
	}
}
