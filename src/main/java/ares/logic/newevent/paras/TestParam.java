/*
 * Immutable Param with three public final fields of different types, each set once in the
 * constructor.
 */
package ares.logic.newevent.paras;

import ares.logic.newevent.Param;

/**
 * 事件测试用的参数
 */
public class TestParam implements Param {
	public final int i;
	public final double d;
	public final String s;

	public TestParam(int i, double d, String s) {
		this.i = i;
		this.d = d;
		this.s = s;
	}
}
