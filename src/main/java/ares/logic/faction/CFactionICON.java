/*
 * Holds one configuration row that pairs an id with a faction icon string and a camp number.
 * compareTo orders rows by id, and checkValid accepts every row.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CFactionICON implements ConvMain.Checkable, Comparable<CFactionICON> {
	@Override
	public int compareTo(CFactionICON o) {
		// The sign of the id difference gives the order, so id 2 against 5 gives -3 and 2 comes
		// first.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CFactionICON() {
	}
	/**
	 * factionicon is copied by reference, and both rows end up with the same String.
	 */
	public CFactionICON(CFactionICON arg) {
		this.id = arg.id;
		this.factionicon = arg.factionicon;
		this.belongtocamp = arg.belongtocamp;
	}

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
	*门派
	*/
	public String factionicon = null;

	/**
	* 获取 门派。
	*/
	public String getFactionicon() {
		return this.factionicon;
	}

	/**
	* 设置 门派。
	*/
	public void setFactionicon(String v) {
		this.factionicon = v;
	}
	/**
	*所属阵营
	*/
	public int belongtocamp = 0;

	/**
	* 获取 所属阵营。
	*/
	public int getBelongtocamp() {
		return this.belongtocamp;
	}

	/**
	* 设置 所属阵营。
	*/
	public void setBelongtocamp(int v) {
		this.belongtocamp = v;
	}
}
