package ares.logic.role;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

/**
 * Table row of attribute settings that includes a list of Attrdetail entries. Rows order by id
 * through compareTo, and the copy constructor duplicates every field.
 */
public class SZuoqiAttr implements ConvMain.Checkable, Comparable<SZuoqiAttr> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;

	};

	public SZuoqiAttr() {

	}

	@Override
	public int compareTo(SZuoqiAttr o) {
		return this.id - o.id;
	}

	public SZuoqiAttr(SZuoqiAttr arg) {

		id = arg.id;
		name = arg.name;
		isRepeat = arg.isRepeat;
		// Only the list reference is copied, so the copy and the original share one list, and a
		// change made through either is seen by both.
		attr = arg.attr;
		zuoqiScore = arg.zuoqiScore;
		ratio = arg.ratio;

	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}

	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public String name = null;

	public String getName() {
		return this.name;
	}

	public void setName(String v) {
		this.name = v;
	}

	public int isRepeat = 0;

	public int getIsRepeat() {
		return this.isRepeat;
	}

	public void setIsRepeat(int v) {
		this.isRepeat = v;
	}

	/**
	 * Unlike the int fields, this starts as null and stays null until setAttr or a direct
	 * assignment provides a list.
	 */
	public ArrayList<Attrdetail> attr;

	public ArrayList<Attrdetail> getAttr() {
		return attr;
	}

	public void setAttr(ArrayList<Attrdetail> v) {
		this.attr = v;
	}

	public int zuoqiScore = 0;

	public int getZuoqiScore() {
		return this.zuoqiScore;
	}

	public void setZuoqiScore(int v) {
		this.zuoqiScore = v;
	}

	public int ratio = 0;

	public int getRatio() {
		return this.ratio;
	}

	public void setRatio(int v) {
		this.ratio = v;
	}

}
