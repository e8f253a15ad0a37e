/*
 * Config row listing, per partner id, the BattleLimit entries that apply to it; checkValid accepts
 * every row.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;
import mytools.ConvMain;

/**
 * Partner battle limits by partner id: the tasks that keep it out of battle or change its shape.
 */
public class PartnerTaskConstraints implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public PartnerTaskConstraints() {
	}

	/**
	 * The copy shares the same limit list object with arg, so a change made through one row is
	 * seen by the other.
	 */
	public PartnerTaskConstraints(PartnerTaskConstraints arg) {
		this.id = arg.id;
		this.limit = arg.limit;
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
	 * Starts as an empty list, so a row without limits still has a non-null list.
	 */
	public ArrayList<BattleLimit> limit = new ArrayList<BattleLimit>();

	public ArrayList<BattleLimit> getLimit() {
		return limit;
	}

	public void setLimit(ArrayList<BattleLimit> v) {
		limit = v;
	}
}
