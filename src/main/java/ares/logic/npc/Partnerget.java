/*
 * Config entry inside a partner draw group, holding three ints (type, award id and weight) that
 * all default to 0. It has no id of its own, and checkValid accepts every entry.
 */
package ares.logic.npc;

import java.util.Map;
import mytools.ConvMain;

/**
 * One weighted award of a partner draw group: its type, award id and weight.
 */
public class Partnerget implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public Partnerget() {
	}

	public Partnerget(Partnerget arg) {
		this.partnergettype = arg.partnergettype;
		this.partnergetaward = arg.partnergetaward;
		this.partnergetweight = arg.partnergetweight;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int partnergettype = 0;

	public int getPartnergettype() {
		return partnergettype;
	}

	public void setPartnergettype(int v) {
		partnergettype = v;
	}

	public int partnergetaward = 0;

	public int getPartnergetaward() {
		return partnergetaward;
	}

	public void setPartnergetaward(int v) {
		partnergetaward = v;
	}

	/**
	 * The weight is only stored here; how the weights of a group are summed or drawn is decided by
	 * the code that reads the group.
	 */
	public int partnergetweight = 0;

	public int getPartnergetweight() {
		return partnergetweight;
	}

	public void setPartnergetweight(int v) {
		partnergetweight = v;
	}
}
