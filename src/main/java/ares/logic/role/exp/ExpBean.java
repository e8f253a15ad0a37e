/*
 * Carries one experience grant through the adjustment chain; each step changes and returns the
 * same instance, so its figures reflect every step run so far.
 */
package ares.logic.role.exp;

import ares.logic.item.ItemFromEnum;

public class ExpBean {
	private long roleId;
	private long relAddExp;//实际增加的经验值(含所有经验控制
	/**
	 * FanRongDuExp and LevelBreak69AddExp overwrite this with their adjusted total, so a step that
	 * runs after them bases its percentage on the adjusted amount.
	 */
	private long addExp;//要增加的经验值（未经过任何经验控制);同时赋值给relAddExp；
	//-------上面2个参数值需要外部赋值
	
	private long lossExp;//损失经验值
	private int lossPctVal;//损失经验比例
	private long levelBreak69Exp;
	/**
	 * Both are set by FanRongDuExp: the percent looked up from the server-level gap, and the
	 * amount it added.
	 */
	private int addFanrongPctVal;//繁荣度补偿比例
	private long addFanrongExp;//繁荣度给予的经验
	/**
	 * Bonus from the role's active special buffs, written by BuffExtraExp and already included in
	 * relAddExp.
	 */
	private long addVipExp;
	
	/**
	 * Source of the grant; while it is null, steps that call checkNeedToCorrect leave the bean
	 * unchanged.
	 */
	private ItemFromEnum itemFromEnum;
	
	/**
	 * The requested and the effective amount start at the same value, and later steps change them
	 * separately.
	 */
	public ExpBean(long roleid,long relAddExp){
		this.roleId=roleid;
		this.relAddExp=relAddExp;
		this.addExp=relAddExp;
	}

	public long getRoleId() {
		return roleId;
	}

	public void setRoleId(long roleId) {
		this.roleId = roleId;
	}

	public long getRelAddExp() {
		return relAddExp;
	}

	public void setRelAddExp(long relAddExp) {
		this.relAddExp = relAddExp;
	}

	public long getLossExp() {
		return lossExp;
	}

	public void setLossExp(long lossExp) {
		this.lossExp = lossExp;
	}

	public int getLossPctVal() {
		return lossPctVal;
	}

	public void setLossPctVal(int lossPctVal) {
		this.lossPctVal = lossPctVal;
	}

	public long getLevelBreak69Exp() {
		return levelBreak69Exp;
	}

	public void setLevelBreak69Exp(long levelBreak69Exp) {
		this.levelBreak69Exp = levelBreak69Exp;
	}

	public long getAddExp() {
		return addExp;
	}

	public void setAddExp(long addExp) {
		this.addExp = addExp;
	}

	public long getAddFanrongExp() {
		return addFanrongExp;
	}

	public void setAddFanrongExp(long addFanrongExp) {
		this.addFanrongExp = addFanrongExp;
	}

	public int getAddFanrongPctVal() {
		return addFanrongPctVal;
	}

	public void setAddFanrongPctVal(int addFanrongPctVal) {
		this.addFanrongPctVal = addFanrongPctVal;
	}

	public long getAddVipExp() {
		return addVipExp;
	}

	public void setAddVipExp(long addVipExp) {
		this.addVipExp = addVipExp;
	}

	public ItemFromEnum getItemFromEnum() {
		return itemFromEnum;
	}

	public void setItemFromEnum(ItemFromEnum itemFromEnum) {
		this.itemFromEnum = itemFromEnum;
	}

	@Override
	public String toString() {
		return "ExpBean [roleId=" + roleId + ", relAddExp=" + relAddExp
				+ ", addExp=" + addExp + ", "
				+ " lossExp=" + lossExp + ", lossPctVal=" + lossPctVal
				+ ", levelBreak69Exp=" + levelBreak69Exp 
				+", addFanrongPctVal="
				+ addFanrongPctVal + ", addFanrongExp=" + addFanrongExp
				+ ", addVipExp=" + addVipExp + "]";
	}
	
	
	
}
