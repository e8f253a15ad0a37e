/*
 * Carries a formation id, its level and a defend star id with that star's attribute map, all
 * starting at zero or empty.
 */
package ares.logic.team;

import java.util.HashMap;
import java.util.Map;

public class TeamFormationForBattle {

	private int formId = 0;
	private int formLevel = 0;
	private int defendStarId = 0;
	/**
	 * Created once and never replaced; with no setter, callers fill the map returned by
	 * getDefendStarAttrs in place.
	 */
	private Map<Integer, Float> defendStarAttrs = new HashMap<Integer, Float>();

	public int getFormId() {
		return formId;
	}

	public void setFormId(int formId) {
		this.formId = formId;
	}

	public int getFormLevel() {
		return formLevel;
	}

	public void setFormLevel(int formLevel) {
		this.formLevel = formLevel;
	}

	public int getDefendStarId() {
		return defendStarId;
	}

	public void setDefendStarId(int defendStarId) {
		this.defendStarId = defendStarId;
	}

	public Map<Integer, Float> getDefendStarAttrs() {
		return defendStarAttrs;
	}

}
