/*
 * Immutable pair of ints, a user count and a total. ConstructorProperties lets JMX open-type
 * mapping rebuild it from its two getters.
 */
package ares.logic.mbean.beans;

import java.beans.ConstructorProperties;

/**
 * A statistics value: how many users, and the total amount they gave.
 */
public class YuanbaoStateValue {
	private final int userNum;
	private final int totalNum;

	@ConstructorProperties({ "userNum", "totalNum" })
	public YuanbaoStateValue(int userNum, int totalNum) {
		this.userNum = userNum;
		this.totalNum = totalNum;
	}

	public int getUserNum() {
		return userNum;
	}

	public int getTotalNum() {
		return totalNum;
	}
}
