/*
 * A mutable record pairing an int id and an icon string with a list of MissonDescribeConfig
 * entries, comparable by id and usable as a ConvMain.Checkable.
 */
package ares.logic.specialquest;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CTasktypedescribe implements ConvMain.Checkable, Comparable<CTasktypedescribe> {

	@Override
	public int compareTo(CTasktypedescribe o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CTasktypedescribe() {
	}
	/**
	 * Copies the list reference, not its entries, so the copy and arg share one ArrayList and an
	 * add through either shows in both.
	 */
	public CTasktypedescribe(CTasktypedescribe arg) {
		this.id = arg.id;
		this.describe = arg.describe;
		this.Icon = arg.Icon;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** 主线任务类型id */
	public int id = 0;
	/** 主线任务类型id */
	public int getId( ) {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	/** 任务描述 */
	public ArrayList<MissonDescribeConfig> describe;
	/** 任务描述 */
	public ArrayList<MissonDescribeConfig> getDescribe( ) {
		// Returns null until setDescribe is called or the field is assigned, because the field has
		// no initializer.
		return this.describe;
	}
	public void setDescribe(ArrayList<MissonDescribeConfig> v) {
		this.describe = v;
	}
	/** 任务目标形象 */
	public String Icon = null;
	/** 任务目标形象 */
	public String getIcon( ) {
		return this.Icon;
	}
	public void setIcon(String v) {
		this.Icon = v;
	}
}
