package ares.logic.role;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

/**
 * Table row of skill settings: scalar values plus two integer lists. Rows order by id through
 * compareTo. The copy constructor duplicates every field, but the two lists are shared by
 * reference rather than copied element by element.
 */
public class SZuoqiSkill implements ConvMain.Checkable, Comparable<SZuoqiSkill> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;

	};

	public SZuoqiSkill() {

	}

	@Override
	public int compareTo(SZuoqiSkill o) {
		return this.id - o.id;
	}

	public SZuoqiSkill(SZuoqiSkill arg) {

		id = arg.id;
		name = arg.name;
		isRepeat = arg.isRepeat;
		zuoqiScore = arg.zuoqiScore;
		ratio = arg.ratio;
		// The list assignments below copy references only, so petSkillRank and qixiaSkillRank stay
		// shared with arg, and editing a list through the copy also edits the original.
		petEffect = arg.petEffect;
		petSkillRank = arg.petSkillRank;
		qixiaEffect = arg.qixiaEffect;
		qixiaSkillRank = arg.qixiaSkillRank;

	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}

	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public String name = null;

	public String getName() {
		return this.name;
	}

	public void setName(String v) {
		this.name = v;
	}

	public int isRepeat = 0;

	public int getIsRepeat() {
		return this.isRepeat;
	}

	public void setIsRepeat(int v) {
		this.isRepeat = v;
	}

	public int zuoqiScore = 0;

	public int getZuoqiScore() {
		return this.zuoqiScore;
	}

	public void setZuoqiScore(int v) {
		this.zuoqiScore = v;
	}

	public int ratio = 0;

	public int getRatio() {
		return this.ratio;
	}

	public void setRatio(int v) {
		this.ratio = v;
	}

	public int petEffect = 0;

	public int getPetEffect() {
		return this.petEffect;
	}

	public void setPetEffect(int v) {
		this.petEffect = v;
	}

	/**
	 * Null by default; code that reads it must handle null until setPetSkillRank runs.
	 */
	public ArrayList<Integer> petSkillRank;

	public ArrayList<Integer> getPetSkillRank() {
		return petSkillRank;
	}

	public void setPetSkillRank(ArrayList<Integer> v) {
		this.petSkillRank = v;
	}

	public int qixiaEffect = 0;

	public int getQixiaEffect() {
		return this.qixiaEffect;
	}

	public void setQixiaEffect(int v) {
		this.qixiaEffect = v;
	}

	/**
	 * Null by default, like petSkillRank, until setQixiaSkillRank runs.
	 */
	public ArrayList<Integer> qixiaSkillRank;

	public ArrayList<Integer> getQixiaSkillRank() {
		return qixiaSkillRank;
	}

	public void setQixiaSkillRank(ArrayList<Integer> v) {
		this.qixiaSkillRank = v;
	}

}
