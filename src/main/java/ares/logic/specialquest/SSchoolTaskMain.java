package ares.logic.specialquest;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SSchoolTaskMain implements ConvMain.Checkable, Comparable<SSchoolTaskMain> {
	@Override
	public int compareTo(SSchoolTaskMain o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SSchoolTaskMain() {
	}

	public SSchoolTaskMain(SSchoolTaskMain arg) {
		this.id = arg.id;
		// Only the list reference is copied, so both rows share one list and an edit through
		// either one shows in the other.
		this.questrate = arg.questrate;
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

	public ArrayList<String> getQuestrate() {
		return this.questrate;
	}

	public void setQuestrate(ArrayList<String> v) {
		this.questrate = v;
	}

	public ArrayList<String> questrate;

}
