/*
 * A mutable record of an int id1 and two strings, checkable through ConvMain but, unlike the
 * id-keyed records beside it, not Comparable, so it has no natural ordering.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class MissonDescribeConfig implements ConvMain.Checkable {

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public MissonDescribeConfig() {
	}
	/**
	 * Copies id1 and both string references from arg; arg must be non-null or the first read
	 * throws NullPointerException.
	 */
	public MissonDescribeConfig(MissonDescribeConfig arg) {
		this.id1 = arg.id1;
		this.describebegin = arg.describebegin;
		this.describeend = arg.describeend;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** 任务描述ID */
	public int id1 = 0;
	/** 任务描述ID */
	public int getId1( ) {
		return this.id1;
	}
	public void setId1(int v) {
		this.id1 = v;
	}
	/** 任务起始描述 */
	public String describebegin = null;
	/** 任务起始描述 */
	public String getDescribebegin( ) {
		return this.describebegin;
	}
	public void setDescribebegin(String v) {
		this.describebegin = v;
	}
	/** 任务结束描述 */
	public String describeend = null;
	/** 任务结束描述 */
	public String getDescribeend( ) {
		return this.describeend;
	}
	public void setDescribeend(String v) {
		this.describeend = v;
	}
}
