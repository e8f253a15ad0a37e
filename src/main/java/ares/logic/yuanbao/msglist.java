/*
 * Pairs a String, msgitemid, which starts as null, with an int, msgid, which starts at 0, in a
 * mutable record with getters, setters and a copy constructor. checkValid performs no checks.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class msglist implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public msglist() {

	}

	/**
	 * The copy points at the same msgitemid String, which cannot change because String is
	 * immutable, and a null arg throws NullPointerException.
	 */
	public msglist(msglist arg) {
		msgitemid = arg.msgitemid;
		msgid = arg.msgid;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void checkValid(java.util.Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public String msgitemid = null;

	public String getMsgitemid() {
		return msgitemid;
	}

	public void setMsgitemid(String v) {
		msgitemid = v;
	}

	public int msgid = 0;

	public int getMsgid() {
		return msgid;
	}

	public void setMsgid(int v) {
		msgid = v;
	}
}
