/*
 * Holds one row of per-level standard attribute values, an id plus five integer levels that all
 * default to zero. Instances sort by id through compareTo. The copy constructor duplicates every
 * field. checkValid accepts any input because its body is empty, so nothing here rejects a row.
 */
package ares.logic.effect;

import java.util.Map;

import mytools.ConvMain;

public class SLevelStandardAttr implements ConvMain.Checkable, Comparable<SLevelStandardAttr> {

	@Override
	public int compareTo(SLevelStandardAttr o) {
		// Orders ascending by id through subtraction; for example id 3 against id 5 gives -2, so 3
		// sorts first.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SLevelStandardAttr() {
	}

	/**
	 * Copies every field, id included, so the copy compares as equal to its source under
	 * compareTo.
	 */
	public SLevelStandardAttr(SLevelStandardAttr arg) {
		this.id = arg.id;
		this.phycritlevel = arg.phycritlevel;
		this.magiccritlevel = arg.magiccritlevel;
		this.attackbacklevel = arg.attackbacklevel;
		this.returnhurtlevel = arg.returnhurtlevel;
		this.getenergy = arg.getenergy;

	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// id(id) ###，低到高
	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}
	
	// 物理暴击等级(phycritlevel)
	public int phycritlevel = 0;

	public int getPhycritlevel() {
		return this.phycritlevel;
	}

	public void setPhycritlevel(int v) {
		this.phycritlevel = v;
	}
	// 法术暴击等级(magiccritlevel)
	public int magiccritlevel = 0;

	public int getMagiccritlevel() {
		return this.magiccritlevel;
	}

	public void setMagiccritlevel(int v) {
		this.magiccritlevel = v;
	}
	
	// 反击等级(attackbacklevel)
	public int attackbacklevel = 0;

	public int getAttackbacklevel() {
		return this.attackbacklevel;
	}

	public void setAttackbacklevel(int v) {
		this.attackbacklevel = v;
	}
	
	// 反震伤害等级(returnhurtlevel)
	public int returnhurtlevel = 0;

	public int getReturnhurtlevel() {
		return this.returnhurtlevel;
	}

	public void setReturnhurtlevel(int v) {
		this.returnhurtlevel = v;
	}
	
	// 获得怒气等级(getenergy)
	public int getenergy = 0;

	public int getGetenergy() {
		return this.getenergy;
	}

	public void setGetenergy(int v) {
		this.getenergy = v;
	}
	
}
