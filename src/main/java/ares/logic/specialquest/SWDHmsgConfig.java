package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class SWDHmsgConfig implements ConvMain.Checkable, Comparable<SWDHmsgConfig> {
	@Override
	public int compareTo(SWDHmsgConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SWDHmsgConfig() {
	}

	public SWDHmsgConfig(SWDHmsgConfig arg) {
		this.id = arg.id;
		this.type = arg.type;
		this.msg1 = arg.msg1;
		this.msg2 = arg.msg2;
		this.msg3 = arg.msg3;
		// Every field is a primitive int, so after this constructor the two rows can be changed
		// independently.
		this.msg4 = arg.msg4;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public int id = 0;

	public int getType() {
		return this.type;
	}

	public void setType(int v) {
		this.type = v;
	}

	public int type = 0;

	public int getMsg1() {
		return this.msg1;
	}

	public void setMsg1(int v) {
		this.msg1 = v;
	}

	/**
	 * msg1 to msg4 each default to 0 when nothing sets them.
	 */
	public int msg1 = 0;

	public int getMsg2() {
		return this.msg2;
	}

	public void setMsg2(int v) {
		this.msg2 = v;
	}

	public int msg2 = 0;

	public int getMsg3() {
		return this.msg3;
	}

	public void setMsg3(int v) {
		this.msg3 = v;
	}

	public int msg3 = 0;

	public int getMsg4() {
		return this.msg4;
	}

	public void setMsg4(int v) {
		this.msg4 = v;
	}

	public int msg4 = 0;

}
