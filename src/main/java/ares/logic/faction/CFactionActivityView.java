package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

/**
 * One config row for a faction activity entry. Rows compare by id.
 */
public class CFactionActivityView implements ConvMain.Checkable, Comparable<CFactionActivityView> {
	@Override
	public int compareTo(CFactionActivityView o) {
		// The natural order is by id, not by the sort field. Ordering by sort needs its own
		// comparator.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CFactionActivityView() {
	}
	/**
	 * Copies every field. A field added later must be copied here too, or copies keep its default.
	 * String fields are immutable, so sharing them leaves the copies independent.
	 */
	public CFactionActivityView(CFactionActivityView arg) {
		this.id = arg.id;
		this.actid = arg.actid;
		this.name = arg.name;
		this.icon = arg.icon;
		this.level = arg.level;
		this.time = arg.time;
		this.info = arg.info;
		this.button = arg.button;
		this.sort = arg.sort;
	}

	/**
	 * Checkable hook. This row type declares no cross-table checks.
	 */
	@Override
public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	/**
	*id
	*/
	public int id = 0;

	/**
	* 获取 id。
	*/
	public int getId() {
		return this.id;
	}

	/**
	* 设置 id。
	*/
	public void setId(int v) {
		this.id = v;
	}
	/**
	*打开的活动id
	*/
	public int actid = 0;

	/**
	* 获取 打开的活动id。
	*/
	public int getActid() {
		return this.actid;
	}

	/**
	* 设置 打开的活动id。
	*/
	public void setActid(int v) {
		this.actid = v;
	}
	/**
	*活动名称
	*/
	public String name = null;

	/**
	* 获取 活动名称。
	*/
	public String getName() {
		return this.name;
	}

	/**
	* 设置 活动名称。
	*/
	public void setName(String v) {
		this.name = v;
	}
	/**
	*活动icon
	*/
	public String icon = null;

	/**
	* 获取 活动icon。
	*/
	public String getIcon() {
		return this.icon;
	}

	/**
	* 设置 活动icon。
	*/
	public void setIcon(String v) {
		this.icon = v;
	}
	/**
	*活动显示等级限制
	*/
	public String level = null;

	/**
	* 获取 活动显示等级限制。
	*/
	public String getLevel() {
		return this.level;
	}

	/**
	* 设置 活动显示等级限制。
	*/
	public void setLevel(String v) {
		this.level = v;
	}
	/**
	*倒计时
	*/
	public String time = null;

	/**
	* 获取 倒计时。
	*/
	public String getTime() {
		return this.time;
	}

	/**
	* 设置 倒计时。
	*/
	public void setTime(String v) {
		this.time = v;
	}
	/**
	*活动说明
	*/
	public String info = null;

	/**
	* 获取 活动说明。
	*/
	public String getInfo() {
		return this.info;
	}

	/**
	* 设置 活动说明。
	*/
	public void setInfo(String v) {
		this.info = v;
	}
	/**
	*规则
	*/
	public String button = null;

	/**
	* 获取 规则。
	*/
	public String getButton() {
		return this.button;
	}

	/**
	* 设置 规则。
	*/
	public void setButton(String v) {
		this.button = v;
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
