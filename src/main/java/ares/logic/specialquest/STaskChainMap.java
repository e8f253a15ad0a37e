package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

/**
 * This class holds only an id, and compareTo orders rows by ascending id.
 */
public class STaskChainMap implements ConvMain.Checkable, Comparable<STaskChainMap> {
	@Override
	public int compareTo(STaskChainMap o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public STaskChainMap() {
	}

	/**
	 * id is the only field, so copying it copies the whole row.
	 */
	public STaskChainMap(STaskChainMap arg) {
		this.id = arg.id;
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

}
