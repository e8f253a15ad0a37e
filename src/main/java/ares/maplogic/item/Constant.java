/*
 * Static-only holder of one int constant; its constructor throws AssertionError.
 */
package ares.maplogic.item;

public class Constant {
	private Constant() {
		throw new AssertionError("不能初始化实例");
	}

	public final static int TNSH_SMONEY_MSG = 100013;
}
