/*
 * Config record for a yinji suit, holding an id, a name and a list of suitattribute entries,
 * ordered by id through compareTo. checkValid does nothing, so loaded values are accepted as they
 * are.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SYinjiSuitConfig implements ConvMain.Checkable, Comparable<SYinjiSuitConfig> {

	@Override
	public int compareTo(SYinjiSuitConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SYinjiSuitConfig() {
	}

	/**
	 * suitlist is shared with arg rather than copied. name and suitlist stay null unless they are
	 * set or copied.
	 */
	public SYinjiSuitConfig(SYinjiSuitConfig arg) {
		this.id = arg.id;
		this.name = arg.name;
		this.suitlist = arg.suitlist;
	}

	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {

	}

	// 印记套装ID
	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	// 印记套装名字
	public String name = null;
	// 印记套装效果
	public ArrayList<suitattribute> suitlist;

	public String getName() {
		return this.name;
	}

	public void setName(String v) {
		this.name = v;
	}

	public ArrayList<suitattribute> getSuitlist() {
		return this.suitlist;
	}

	public void setSuitlist(ArrayList<suitattribute> v) {
		this.suitlist = v;
	}

}
