package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class SchoolWheel implements ConvMain.Checkable, Comparable<SchoolWheel> {
	@Override
	public int compareTo(SchoolWheel o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SchoolWheel() {
	}

	public SchoolWheel(SchoolWheel arg) {
		this.id = arg.id;
		this.levelmax = arg.levelmax;
		this.smallaward = arg.smallaward;
		this.smallawardid = arg.smallawardid;
		this.bigaward = arg.bigaward;
		this.bigawardid = arg.bigawardid;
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

	public int getLevelmax() {
		return this.levelmax;
	}

	public void setLevelmax(int v) {
		this.levelmax = v;
	}

	public int levelmax = 0;

	public int getSmallaward() {
		return this.smallaward;
	}

	public void setSmallaward(int v) {
		this.smallaward = v;
	}

	/**
	 * Each award value and its id are separate fields with separate setters, and nothing here
	 * links the two.
	 */
	public int smallaward = 0;

	public int getSmallawardid() {
		return this.smallawardid;
	}

	public void setSmallawardid(int v) {
		this.smallawardid = v;
	}

	public int smallawardid = 0;

	public int getBigaward() {
		return this.bigaward;
	}

	public void setBigaward(int v) {
		this.bigaward = v;
	}

	public int bigaward = 0;

	public int getBigawardid() {
		return this.bigawardid;
	}

	public void setBigawardid(int v) {
		this.bigawardid = v;
	}

	public int bigawardid = 0;

}
