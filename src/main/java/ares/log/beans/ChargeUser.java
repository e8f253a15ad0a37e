/*
 * A plain value holder: the four ints are set only by the constructor, in the order of its
 * parameters, and read back through getters, with no setter.
 */
package ares.log.beans;

/**
 * One row of the charge analysis: for a charge type and value, how many users charged it and how
 * many times in all.
 */
public class ChargeUser {
	private int chargeType;
	private int chargeValue;
	private int userNum;
	private int totalNum;

	public ChargeUser(int chargeType, int chargeValue, int userNum, int totalNum) {
		this.chargeType = chargeType;
		this.chargeValue = chargeValue;
		this.userNum = userNum;
		this.totalNum = totalNum;
	}

	public int getChargeType() {
		return chargeType;
	}

	public int getChargeValue() {
		return chargeValue;
	}

	public int getUserNum() {
		return userNum;
	}

	public int getTotalNum() {
		return totalNum;
	}
}
