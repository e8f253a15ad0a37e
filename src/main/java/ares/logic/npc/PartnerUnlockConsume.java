/*
 * Config row listing, per partner id, its UnlockConsume options; checkValid accepts every row.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;
import mytools.ConvMain;

/**
 * Partner unlock costs by partner id, one option per open type.
 */
public class PartnerUnlockConsume implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public PartnerUnlockConsume() {
	}

	public PartnerUnlockConsume(PartnerUnlockConsume arg) {
		this.id = arg.id;
		// The copy shares the same consume list object with arg, so edits through either row are
		// seen by both.
		this.consume = arg.consume;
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

	/**
	 * Starts empty, so it is never null unless setConsume is given null.
	 */
	public ArrayList<UnlockConsume> consume = new ArrayList<UnlockConsume>();

	public ArrayList<UnlockConsume> getConsume() {
		return consume;
	}

	public void setConsume(ArrayList<UnlockConsume> v) {
		consume = v;
	}
}
