/*
 * Immutable key of two ints, equal only when both fields match. ConstructorProperties names the
 * constructor arguments so JMX open-type mapping can rebuild the key from its getters.
 */
package ares.logic.mbean.beans;

import java.beans.ConstructorProperties;

/**
 * Key of the charge statistics: a charge type and the charged value.
 */
public class ChargeUserKey {
	private final int chargeType;
	private final int chargeValue;

	@ConstructorProperties({ "chargeType", "chargeValue" })
	public ChargeUserKey(int chargeType, int chargeValue) {
		this.chargeType = chargeType;
		this.chargeValue = chargeValue;
	}

	public int getChargeType() {
		return chargeType;
	}

	public int getChargeValue() {
		return chargeValue;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ChargeUserKey && ((ChargeUserKey) o).chargeType == chargeType
				&& ((ChargeUserKey) o).chargeValue == chargeValue;
	}

	@Override
	public int hashCode() {
		// Example: type 3 with value 100 hashes to 193, and equal keys always share a hash.
		return chargeType * 31 + chargeValue;
	}
}
