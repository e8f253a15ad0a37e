package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

/**
 * One row per faction level, holding costs, caps and march gains and losses. compareTo uses id,
 * not level, so ordering by level holds only while the two rise together.
 */
public class CFactionLevel implements ConvMain.Checkable, Comparable<CFactionLevel> {
	@Override
	public int compareTo(CFactionLevel o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CFactionLevel() {
	}
	/**
	 * Copies all twelve fields. A field added later must be copied here too, or copies keep its
	 * default of 0 or null.
	 */
	public CFactionLevel(CFactionLevel arg) {
		this.id = arg.id;
		this.level = arg.level;
		this.name = arg.name;
		// All money amounts are int, so each configured value must fit in 2147483647.
		this.daymoney = arg.daymoney;
		this.upmoney = arg.upmoney;
		this.upjianshe = arg.upjianshe;
		this.downmoney = arg.downmoney;
		this.peoplesx = arg.peoplesx;
		this.moneysx = arg.moneysx;
		this.downlevel = arg.downlevel;
		this.snatchmoney = arg.snatchmoney;
		this.losemoney = arg.losemoney;
	}

	/**
	 * Checkable hook. No cross-table checks are made, so downlevel is not verified to name an
	 * existing level row.
	 */
	@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	/**
	*序号
	*/
	public int id = 0;

	/**
	* 获取 序号。
	*/
	public int getId() {
		return this.id;
	}

	/**
	* 设置 序号。
	*/
	public void setId(int v) {
		this.id = v;
	}
	/**
	*帮派等级
	*/
	public int level = 0;

	/**
	* 获取 帮派等级。
	*/
	public int getLevel() {
		return this.level;
	}

	/**
	* 设置 帮派等级。
	*/
	public void setLevel(int v) {
		this.level = v;
	}
	/**
	*名称
	*/
	public String name = null;

	/**
	* 获取 名称。
	*/
	public String getName() {
		return this.name;
	}

	/**
	* 设置 名称。
	*/
	public void setName(String v) {
		this.name = v;
	}
	/**
	*每日维护费用
	*/
	public int daymoney = 0;

	/**
	* 获取 每日维护费用。
	*/
	public int getDaymoney() {
		return this.daymoney;
	}

	/**
	* 设置 每日维护费用。
	*/
	public void setDaymoney(int v) {
		this.daymoney = v;
	}
	/**
	*提升至本级所需费用
	*/
	public int upmoney = 0;

	/**
	* 获取 提升至本级所需费用。
	*/
	public int getUpmoney() {
		return this.upmoney;
	}

	/**
	* 设置 提升至本级所需费用。
	*/
	public void setUpmoney(int v) {
		this.upmoney = v;
	}
	/**
	*提升至本级所需等级建设
	*/
	public int upjianshe = 0;

	/**
	* 获取 提升至本级所需等级建设。
	*/
	public int getUpjianshe() {
		return this.upjianshe;
	}

	/**
	* 设置 提升至本级所需等级建设。
	*/
	public void setUpjianshe(int v) {
		this.upjianshe = v;
	}
	/**
	*维持本级所需金钱
	*/
	public int downmoney = 0;

	/**
	* 获取 维持本级所需金钱。
	*/
	public int getDownmoney() {
		return this.downmoney;
	}

	/**
	* 设置 维持本级所需金钱。
	*/
	public void setDownmoney(int v) {
		this.downmoney = v;
	}
	/**
	*本级人数上限（副族长除外）
	*/
	public int peoplesx = 0;

	/**
	* 获取 本级人数上限（副族长除外）。
	*/
	public int getPeoplesx() {
		return this.peoplesx;
	}

	/**
	* 设置 本级人数上限（副族长除外）。
	*/
	public void setPeoplesx(int v) {
		this.peoplesx = v;
	}
	/**
	*本级资金上限
	*/
	public int moneysx = 0;

	/**
	* 获取 本级资金上限。
	*/
	public int getMoneysx() {
		return this.moneysx;
	}

	/**
	* 设置 本级资金上限。
	*/
	public void setMoneysx(int v) {
		this.moneysx = v;
	}
	/**
	*降级等级
	*/
	public int downlevel = 0;

	/**
	* 获取 降级等级。
	*/
	public int getDownlevel() {
		return this.downlevel;
	}

	/**
	* 设置 降级等级。
	*/
	public void setDownlevel(int v) {
		this.downlevel = v;
	}
	/**
	*行军掠夺资本
	*/
	public int snatchmoney = 0;

	/**
	* 获取 行军掠夺资本。
	*/
	public int getSnatchmoney() {
		return this.snatchmoney;
	}

	/**
	* 设置 行军掠夺资本。
	*/
	public void setSnatchmoney(int v) {
		this.snatchmoney = v;
	}
	/**
	*行军损失资本
	*/
	public int losemoney = 0;

	/**
	* 获取 行军损失资本。
	*/
	public int getLosemoney() {
		return this.losemoney;
	}

	/**
	* 设置 行军损失资本。
	*/
	public void setLosemoney(int v) {
		this.losemoney = v;
	}
}
