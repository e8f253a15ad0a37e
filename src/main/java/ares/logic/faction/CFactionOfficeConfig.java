package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

/**
 * One row per faction office, holding its title, count limits and the permission ids the office
 * carries. Rows compare by id, and the sort field plays no part in compareTo.
 */
public class CFactionOfficeConfig implements ConvMain.Checkable, Comparable<CFactionOfficeConfig> {
	@Override
	public int compareTo(CFactionOfficeConfig o) {
		// Ordering by sort or titleweight needs its own comparator.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CFactionOfficeConfig() {
	}
	/**
	 * Copies all twenty fields. A field added later must be copied here too, or copied rows keep
	 * its default of 0 or null.
	 */
	public CFactionOfficeConfig(CFactionOfficeConfig arg) {
		this.id = arg.id;
		this.title = arg.title;
		this.num1 = arg.num1;
		this.num2 = arg.num2;
		this.num3 = arg.num3;
		this.num4 = arg.num4;
		this.num5 = arg.num5;
		this.appoint = arg.appoint;
		this.in2 = arg.in2;
		this.out = arg.out;
		this.an = arg.an;
		this.purpose = arg.purpose;
		this.build = arg.build;
		this.rank = arg.rank;
		this.chat = arg.chat;
		this.trader = arg.trader;
		this.target = arg.target;
		this.attack = arg.attack;
		this.titleweight = arg.titleweight;
		this.sort = arg.sort;
	}

	/**
	 * Checkable hook with no checks. Nothing here checks that num1 is at most num2. Nothing
	 * verifies that in2, out, purpose, build, rank, chat, trader, target or attack name existing
	 * rows.
	 */
	@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	/**
	*职位
	*/
	public int id = 0;

	/**
	* 获取 职位。
	*/
	public int getId() {
		return this.id;
	}

	/**
	* 设置 职位。
	*/
	public void setId(int v) {
		this.id = v;
	}
	/**
	*职位称号
	*/
	public String title = null;

	/**
	* 获取 职位称号。
	*/
	public String getTitle() {
		return this.title;
	}

	/**
	* 设置 职位称号。
	*/
	public void setTitle(String v) {
		this.title = v;
	}
	/**
	*最低官衔数量
	*/
	public int num1 = 0;

	/**
	* 获取 最低官衔数量。
	*/
	public int getNum1() {
		return this.num1;
	}

	/**
	* 设置 最低官衔数量。
	*/
	public void setNum1(int v) {
		this.num1 = v;
	}
	/**
	*官衔数量上限
	*/
	public int num2 = 0;

	/**
	* 获取 官衔数量上限。
	*/
	public int getNum2() {
		return this.num2;
	}

	/**
	* 设置 官衔数量上限。
	*/
	public void setNum2(int v) {
		this.num2 = v;
	}
	/**
	*同职位人数上限
	*/
	public int num3 = 0;

	/**
	* 获取 同职位人数上限。
	*/
	public int getNum3() {
		return this.num3;
	}

	/**
	* 设置 同职位人数上限。
	*/
	public void setNum3(int v) {
		this.num3 = v;
	}
	/**
	*同级间任命上限
	*/
	public int num4 = 0;

	/**
	* 获取 同级间任命上限。
	*/
	public int getNum4() {
		return this.num4;
	}

	/**
	* 设置 同级间任命上限。
	*/
	public void setNum4(int v) {
		this.num4 = v;
	}
	/**
	*族规激活最低要求人数
	*/
	public int num5 = 0;

	/**
	* 获取 族规激活最低要求人数。
	*/
	public int getNum5() {
		return this.num5;
	}

	/**
	* 设置 族规激活最低要求人数。
	*/
	public void setNum5(int v) {
		this.num5 = v;
	}
	/**
	*任免下级权限人数上限
	*/
	public int appoint = 0;

	/**
	* 获取 任免下级权限人数上限。
	*/
	public int getAppoint() {
		return this.appoint;
	}

	/**
	* 设置 任免下级权限人数上限。
	*/
	public void setAppoint(int v) {
		this.appoint = v;
	}
	/**
	*唯一任免下级职位的ID
	*/
	public int in2 = 0;

	/**
	* 获取 唯一任免下级职位的ID。
	*/
	public int getIn2() {
		return this.in2;
	}

	/**
	* 设置 唯一任免下级职位的ID。
	*/
	public void setIn2(int v) {
		this.in2 = v;
	}
	/**
	*唯一从下级补贴上限的ID
	*/
	public int out = 0;

	/**
	* 获取 唯一从下级补贴上限的ID。
	*/
	public int getOut() {
		return this.out;
	}

	/**
	* 设置 唯一从下级补贴上限的ID。
	*/
	public void setOut(int v) {
		this.out = v;
	}
	/**
	*安放建筑权限人数
	*/
	public int an = 0;

	/**
	* 获取 安放建筑权限人数。
	*/
	public int getAn() {
		return this.an;
	}

	/**
	* 设置 安放建筑权限人数。
	*/
	public void setAn(int v) {
		this.an = v;
	}
	/**
	*任命帮派目标ID
	*/
	public int purpose = 0;

	/**
	* 获取 任命帮派目标ID。
	*/
	public int getPurpose() {
		return this.purpose;
	}

	/**
	* 设置 任命帮派目标ID。
	*/
	public void setPurpose(int v) {
		this.purpose = v;
	}
	/**
	*建造帮派建筑ID
	*/
	public int build = 0;

	/**
	* 获取 建造帮派建筑ID。
	*/
	public int getBuild() {
		return this.build;
	}

	/**
	* 设置 建造帮派建筑ID。
	*/
	public void setBuild(int v) {
		this.build = v;
	}
	/**
	*评定官衔权限ID
	*/
	public int rank = 0;

	/**
	* 获取 评定官衔权限ID。
	*/
	public int getRank() {
		return this.rank;
	}

	/**
	* 设置 评定官衔权限ID。
	*/
	public void setRank(int v) {
		this.rank = v;
	}
	/**
	*在途中言权限ID
	*/
	public int chat = 0;

	/**
	* 获取 在途中言权限ID。
	*/
	public int getChat() {
		return this.chat;
	}

	/**
	* 设置 在途中言权限ID。
	*/
	public void setChat(int v) {
		this.chat = v;
	}
	/**
	*索取资本权限ID
	*/
	public int trader = 0;

	/**
	* 获取 索取资本权限ID。
	*/
	public int getTrader() {
		return this.trader;
	}

	/**
	* 设置 索取资本权限ID。
	*/
	public void setTrader(int v) {
		this.trader = v;
	}
	/**
	*添加战争目标权限ID
	*/
	public int target = 0;

	/**
	* 获取 添加战争目标权限ID。
	*/
	public int getTarget() {
		return this.target;
	}

	/**
	* 设置 添加战争目标权限ID。
	*/
	public void setTarget(int v) {
		this.target = v;
	}
	/**
	*组建攻城部队权限ID
	*/
	public int attack = 0;

	/**
	* 获取 组建攻城部队权限ID。
	*/
	public int getAttack() {
		return this.attack;
	}

	/**
	* 设置 组建攻城部队权限ID。
	*/
	public void setAttack(int v) {
		this.attack = v;
	}
	/**
	*称号重复权重
	*/
	public int titleweight = 0;

	/**
	* 获取 称号重复权重。
	*/
	public int getTitleweight() {
		return this.titleweight;
	}

	/**
	* 设置 称号重复权重。
	*/
	public void setTitleweight(int v) {
		this.titleweight = v;
	}
	/**
	*排序
	*/
	public int sort = 0;

	/**
	* 获取 排序。
	*/
	public int getSort() {
		return this.sort;
	}

	/**
	* 设置 排序。
	*/
	public void setSort(int v) {
		this.sort = v;
	}
}
