/*
 * Holds one config row with an id, start and closure time strings and a list of free partner ids;
 * rows sort by id through compareTo.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class FreePartnerConfig implements ConvMain.Checkable, Comparable<FreePartnerConfig> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	@Override
	public int compareTo(FreePartnerConfig o) {
		return this.id - o.id;
	}

	public FreePartnerConfig() {
	}

	/**
	 * Copies field values, so the freepartnerid list is shared with arg, not duplicated.
	 */
	public FreePartnerConfig(FreePartnerConfig arg) {
		this.id = arg.id;
		this.starttime = arg.starttime;
		this.closuretime = arg.closuretime;
		this.freepartnerid = arg.freepartnerid;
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
	 * Kept as raw text, together with closuretime; no time parsing happens in this class.
	 */
	public String starttime = null;

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String v) {
		starttime = v;
	}

	public String closuretime = null;

	public String getClosuretime() {
		return closuretime;
	}

	public void setClosuretime(String v) {
		closuretime = v;
	}

	public ArrayList<Integer> freepartnerid;

	public ArrayList<Integer> getFreepartnerid() {
		return freepartnerid;
	}

	public void setFreepartnerid(ArrayList<Integer> v) {
		freepartnerid = v;
	}

}
