/*
 * Holds a configuration row keyed by an integer id that carries two string identifiers, qudaoid
 * and pingtaiid, both null until set. Rows sort by ascending id. The copy constructor copies the
 * id and both string references, and sharing them is enough because Java strings are immutable.
 */
package ares.logic.SystemSetting;

import java.util.Map;

import mytools.ConvMain;

public class SGMsystem implements ConvMain.Checkable, Comparable<SGMsystem> {
	@Override
	public int compareTo(SGMsystem o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SGMsystem() {
	}

	public SGMsystem(SGMsystem arg) {
		id = arg.id;
		qudaoid = arg.qudaoid;
		pingtaiid = arg.pingtaiid;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/*
	 * id
	 */
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	/*
	 * 渠道id
	 */
	public String qudaoid = null;

	public String getQudaoid() {
		return qudaoid;
	}

	public void setQudaoid(String v) {
		qudaoid = v;
	}

	/*
	 * 平台id
	 */
	public String pingtaiid = null;

	public String getPingtaiid() {
		return pingtaiid;
	}

	public void setPingtaiid(String v) {
		pingtaiid = v;
	}
}
