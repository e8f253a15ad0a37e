package ares.logic.specialquest;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class STaskChainStype implements ConvMain.Checkable, Comparable<STaskChainStype> {
	@Override
	public int compareTo(STaskChainStype o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public STaskChainStype() {
	}

	public STaskChainStype(STaskChainStype arg) {
		this.id = arg.id;
		this.Minring = arg.Minring;
		this.Maxring = arg.Maxring;
		// TaskChainType is shared by reference with the source, so changing the list through the
		// copy also changes the original row.
		this.TaskChainType = arg.TaskChainType;
		this.RewardId = arg.RewardId;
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

	public int getMinring() {
		return this.Minring;
	}

	public void setMinring(int v) {
		this.Minring = v;
	}

	public int Minring = 0;

	public int getMaxring() {
		return this.Maxring;
	}

	public void setMaxring(int v) {
		this.Maxring = v;
	}

	public int Maxring = 0;

	public ArrayList<Integer> getTaskChainType() {
		return this.TaskChainType;
	}

	public void setTaskChainType(ArrayList<Integer> v) {
		this.TaskChainType = v;
	}

	/**
	 * It has no initializer, so the list is null until a setter or the loader assigns it.
	 */
	public ArrayList<Integer> TaskChainType;

	public int getRewardId() {
		return this.RewardId;
	}

	public void setRewardId(int v) {
		this.RewardId = v;
	}

	public int RewardId = 0;

}
