/*
 * Holds a record keyed by id with six int fields and orders records by ascending id through
 * compareTo. Every field is a primitive int, so the copy constructor produces a fully independent
 * duplicate. checkValid has an empty body and accepts any values.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class Skite implements ConvMain.Checkable, Comparable<Skite> {
	@Override
	public int compareTo(Skite o) {
		// Subtraction gives the sign: id 10 against 4 returns 6, so this record sorts after the
		// other.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public Skite() {
	}

	public Skite(Skite arg) {
		id = arg.id;
		BuffID = arg.BuffID;
		UseScenario = arg.UseScenario;
		interval = arg.interval;
		reward = arg.reward;
		sceneBUFF = arg.sceneBUFF;
	}

	@Override
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}

	public int BuffID = 0;
	public int getBuffID() {
		return BuffID;
	}
	public void setBuffID(int v) {
		BuffID = v;
	}

	public int UseScenario = 0;
	public int getUseScenario() {
		return UseScenario;
	}
	public void setUseScenario(int v) {
		UseScenario = v;
	}

	/**
	 * Any int is accepted; no range or unit is enforced here.
	 */
	public int interval = 0;
	public int getInterval() {
		return interval;
	}
	public void setInterval(int v) {
		interval = v;
	}

	public int reward = 0;
	public int getReward() {
		return reward;
	}
	public void setReward(int v) {
		reward = v;
	}

	public int sceneBUFF = 0;
	public int getSceneBUFF() {
		return sceneBUFF;
	}
	public void setSceneBUFF(int v) {
		sceneBUFF = v;
	}

}
