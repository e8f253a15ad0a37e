/*
 * Holds one activity push config row: public fields with matching getters and setters, a copy
 * constructor, ordering by id, and a checkValid that performs no checks.
 */
package ares.logic.message;

import java.util.Map;

import mytools.ConvMain;

public class CActivePush implements ConvMain.Checkable, Comparable<CActivePush> {
	@Override
	public int compareTo(CActivePush o) {
		// Sorts ascending by id through subtraction, e.g. ids 3 and 7 give -4, so 3 comes first.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CActivePush() {
	}

	/**
	 * Copies every field one by one; the String fields share the same references, which is
	 * harmless since String is immutable.
	 */
	public CActivePush(CActivePush other) {
		this.id = other.id;
		this.ActivityName = other.ActivityName;
		this.type = other.type;
		this.weekloop = other.weekloop;
		this.regression = other.regression;
		this.time = other.time;
		this.sort = other.sort;
		this.display = other.display;
		this.Abandoned = other.Abandoned;
		this.content = other.content;
		this.WhetherCheck = other.WhetherCheck;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0; // id

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public String ActivityName = null; // 活动名

	public String getActivityName() {
		return ActivityName;
	}

	public void setActivityName(String v) {
		ActivityName = v;
	}

	public int type = 0; // 类型

	public int getType() {
		return type;
	}

	public void setType(int v) {
		type = v;
	}

	/**
	 * Kept as a raw string; nothing in this class parses the weekly loop.
	 */
	public String weekloop = null; // 每周循环

	public String getWeekloop() {
		return weekloop;
	}

	public void setWeekloop(String v) {
		weekloop = v;
	}

	public int regression = 0; // 回归次数

	public int getRegression() {
		return regression;
	}

	public void setRegression(int v) {
		regression = v;
	}

	/**
	 * Also kept as a raw string, with any parsing left to callers.
	 */
	public String time = null; // 时间

	public String getTime() {
		return time;
	}

	public void setTime(String v) {
		time = v;
	}

	public int sort = 0; // 排列顺序

	public int getSort() {
		return sort;
	}

	public void setSort(int v) {
		sort = v;
	}

	public int display = 0; // 活动中显示

	public int getDisplay() {
		return display;
	}

	public void setDisplay(int v) {
		display = v;
	}

	public int Abandoned = 0; // 是否被遗弃

	public int getAbandoned() {
		return Abandoned;
	}

	public void setAbandoned(int v) {
		Abandoned = v;
	}

	public String content = null; // 内容

	public String getContent() {
		return content;
	}

	public void setContent(String v) {
		content = v;
	}

	public int WhetherCheck = 0; // 是否需要前端功能验证

	public int getWhetherCheck() {
		return WhetherCheck;
	}

	public void setWhetherCheck(int v) {
		WhetherCheck = v;
	}

}
