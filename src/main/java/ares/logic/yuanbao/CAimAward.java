/*
 * Holds one target-award activity row: an id plus the ActivityName, ActivityDesc and AwardDetail
 * strings, all null by default. Rows order by id, checkValid accepts any row, and the copy
 * constructor copies the id and the three string references.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class CAimAward implements ConvMain.Checkable, java.lang.Comparable<CAimAward> {
	public int compareTo(CAimAward o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CAimAward() {
	}

	public CAimAward(CAimAward arg) {
		id = arg.id;
		ActivityName = arg.ActivityName;
		ActivityDesc = arg.ActivityDesc;
		AwardDetail = arg.AwardDetail;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public String ActivityName = null;

	public String getActivityName() {
		return ActivityName;
	}

	public void setActivityName(String v) {
		ActivityName = v;
	}

	public String ActivityDesc = null;

	public String getActivityDesc() {
		return ActivityDesc;
	}

	public void setActivityDesc(String v) {
		ActivityDesc = v;
	}

	/**
	 * Kept as a plain string; this class does not parse it.
	 */
	public String AwardDetail = null;

	public String getAwardDetail() {
		return AwardDetail;
	}

	public void setAwardDetail(String v) {
		AwardDetail = v;
	}
}
