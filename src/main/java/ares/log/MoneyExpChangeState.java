/*
 * Holds a shared 2x2 int table; doExpQuickPhoto always returns true.
 */
package ares.log;

public class MoneyExpChangeState {
	static int expRecord[][] = new int[2][2];

	public static boolean doExpQuickPhoto() {
		return true;
	}

}
