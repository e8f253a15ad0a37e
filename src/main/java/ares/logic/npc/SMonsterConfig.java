/*
 * Server monster config row built on MonsterExtraAttrConfig. It holds factor and constant pairs
 * for four attributes, formula strings for seven others, a skill list and an int daodi. The copy
 * constructor first copies the inherited fields through super and then these fields, sharing the
 * skills list with arg. Nothing here evaluates the formulas or combines a factor with its
 * constant, and checkValid accepts every row.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

/**
 * Server monster row: level factors and constants of hit, dodge, speed and max mp, the script
 * formulas of the other attributes, its skills and whether it can fall (daodi 1).
 */
public class SMonsterConfig extends MonsterExtraAttrConfig {
	public SMonsterConfig() {
	}

	public SMonsterConfig(SMonsterConfig arg) {
		// super(arg) runs first, covering the eight extra attributes and the MonsterConfig fields.
		super(arg);
		this.attallFactor = arg.attallFactor;
		this.attallConstant = arg.attallConstant;
		this.dodFactor = arg.dodFactor;
		this.dodConstant = arg.dodConstant;
		this.speedFactor = arg.speedFactor;
		this.speedConstant = arg.speedConstant;
		this.mpMaxFactor = arg.mpMaxFactor;
		this.mpMaxConstant = arg.mpMaxConstant;
		this.attackFormula = arg.attackFormula;
		this.hpMaxFormula = arg.hpMaxFormula;
		this.defFormula = arg.defFormula;
		this.magicattFormula = arg.magicattFormula;
		this.magicDefFormula = arg.magicDefFormula;
		this.treatFormula = arg.treatFormula;
		this.resistsealFormula = arg.resistsealFormula;
		// The skills list is shared, so editing it through either row changes both.
		this.skills = arg.skills;
		this.daodi = arg.daodi;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/**
	 * Factor and constant pairs are only stored here; how they combine with level is decided where
	 * they are read.
	 */
	public double attallFactor = 0.0;

	public double getAttallFactor() {
		return attallFactor;
	}

	public void setAttallFactor(double v) {
		attallFactor = v;
	}

	public double attallConstant = 0.0;

	public double getAttallConstant() {
		return attallConstant;
	}

	public void setAttallConstant(double v) {
		attallConstant = v;
	}

	public double dodFactor = 0.0;

	public double getDodFactor() {
		return dodFactor;
	}

	public void setDodFactor(double v) {
		dodFactor = v;
	}

	public double dodConstant = 0.0;

	public double getDodConstant() {
		return dodConstant;
	}

	public void setDodConstant(double v) {
		dodConstant = v;
	}

	public double speedFactor = 0.0;

	public double getSpeedFactor() {
		return speedFactor;
	}

	public void setSpeedFactor(double v) {
		speedFactor = v;
	}

	public double speedConstant = 0.0;

	public double getSpeedConstant() {
		return speedConstant;
	}

	public void setSpeedConstant(double v) {
		speedConstant = v;
	}

	public double mpMaxFactor = 0.0;

	public double getMpMaxFactor() {
		return mpMaxFactor;
	}

	public void setMpMaxFactor(double v) {
		mpMaxFactor = v;
	}

	public double mpMaxConstant = 0.0;

	public double getMpMaxConstant() {
		return mpMaxConstant;
	}

	public void setMpMaxConstant(double v) {
		mpMaxConstant = v;
	}

	/**
	 * Script formula text, or null when the row has none. This class neither parses nor checks it,
	 * so a malformed formula only fails where it is evaluated.
	 */
	public String attackFormula = null;

	public String getAttackFormula() {
		return attackFormula;
	}

	public void setAttackFormula(String v) {
		attackFormula = v;
	}

	public String hpMaxFormula = null;

	public String getHpMaxFormula() {
		return hpMaxFormula;
	}

	public void setHpMaxFormula(String v) {
		hpMaxFormula = v;
	}

	public String defFormula = null;

	public String getDefFormula() {
		return defFormula;
	}

	public void setDefFormula(String v) {
		defFormula = v;
	}

	public String magicattFormula = null;

	public String getMagicattFormula() {
		return magicattFormula;
	}

	public void setMagicattFormula(String v) {
		magicattFormula = v;
	}

	public String magicDefFormula = null;

	public String getMagicDefFormula() {
		return magicDefFormula;
	}

	public void setMagicDefFormula(String v) {
		magicDefFormula = v;
	}

	public String treatFormula = null;

	public String getTreatFormula() {
		return treatFormula;
	}

	public void setTreatFormula(String v) {
		treatFormula = v;
	}

	public String resistsealFormula = null;

	public String getResistsealFormula() {
		return resistsealFormula;
	}

	public void setResistsealFormula(String v) {
		resistsealFormula = v;
	}

	/**
	 * Starts empty, so a monster without skills has a non-null list; setSkills replaces the list
	 * object.
	 */
	public ArrayList<SMonsterSkill> skills = new ArrayList<SMonsterSkill>();

	public ArrayList<SMonsterSkill> getSkills() {
		return skills;
	}

	public void setSkills(ArrayList<SMonsterSkill> v) {
		skills = v;
	}

	/**
	 * 1 marks a monster that can fall. Any other value, including the default 0, is stored as
	 * given.
	 */
	public int daodi = 0;

	public int getDaodi() {
		return daodi;
	}

	public void setDaodi(int v) {
		daodi = v;
	}
}
