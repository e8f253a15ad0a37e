/*
 * Immutable pair of buff ids, a main buff and a slave buff, fixed in the constructor.
 */
package ares.logic.skill;

/**
 *绑定关系
 */
public class SpecialRelationBuff {
	private int mainBuff;
	private int slaveBuff;

	public SpecialRelationBuff(int mainBuff, int slaveBuff) {
		this.mainBuff = mainBuff;
		this.slaveBuff = slaveBuff;
	}

	public int getMainBuff() {
		return mainBuff;
	}

	public int getSlaveBuff() {
		return slaveBuff;
	}

}
