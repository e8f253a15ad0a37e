/*
 * Represents one record with an int id, a describe string, appeardate kept as raw text, and two
 * ints, activityid and icon. Records sort by ascending id and can be copied field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 转生系统配置
 */
public class CReincarnation implements ConvMain.Checkable, Comparable<CReincarnation> {

	@Override
	public int compareTo(CReincarnation o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public CReincarnation() {
	}

	public CReincarnation(CReincarnation arg) {
		id = arg.id;
		describe = arg.describe;
		appeardate = arg.appeardate;
		activityid = arg.activityid;
		icon = arg.icon;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public String describe = null;

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String v) {
		describe = v;
	}

	/**
	 * Kept as a String; nothing here parses it or checks its format.
	 */
	public String appeardate = null;

	public String getAppeardate() {
		return appeardate;
	}

	public void setAppeardate(String v) {
		appeardate = v;
	}

	public int activityid = 0;

	public int getActivityid() {
		return activityid;
	}

	public void setActivityid(int v) {
		activityid = v;
	}

	/**
	 * Unlike the String icon fields in CPropertyAddition and CSSlunjian, this icon is an int, and
	 * it defaults to 0.
	 */
	public int icon = 0;

	public int getIcon() {
		return icon;
	}

	public void setIcon(int v) {
		icon = v;
	}

}
