/*
 * A mutable record mapping an int id to a list of Integer ids, comparable by id and checkable
 * through ConvMain.
 */
package ares.logic.specialquest;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SSchoolTaskBank implements ConvMain.Checkable, Comparable<SSchoolTaskBank> {

	@Override
	public int compareTo(SSchoolTaskBank o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SSchoolTaskBank() {
	}
	/**
	 * Shares arg's ArrayList rather than copying it, so changes made through either object's list
	 * appear in both.
	 */
	public SSchoolTaskBank(SSchoolTaskBank arg) {
		this.id = arg.id;
		this.taskid = arg.taskid;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** id */
	public int id = 0;
	/** id */
	public int getId( ) {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	/** 任务库id */
	public ArrayList<Integer> taskid;
	/** 任务库id */
	public ArrayList<Integer> getTaskid( ) {
		// Returns null until setTaskid is called or the field is assigned directly.
		return this.taskid;
	}
	public void setTaskid(ArrayList<Integer> v) {
		this.taskid = v;
	}
}
