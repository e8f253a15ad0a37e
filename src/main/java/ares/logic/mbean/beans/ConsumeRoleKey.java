/*
 * Immutable key of two ints, equal only when both fields match. ConstructorProperties names the
 * constructor arguments so JMX open-type mapping can rebuild the key from its getters.
 */
package ares.logic.mbean.beans;

import java.beans.ConstructorProperties;

/**
 * Key of the consume statistics: a consume type and the consumed value.
 */
public class ConsumeRoleKey {
	private final int consumeType;
	private final int consumeValue;

	@ConstructorProperties({ "consumeType", "consumeValue" })
	public ConsumeRoleKey(int consumeType, int consumeValue) {
		this.consumeType = consumeType;
		this.consumeValue = consumeValue;
	}

	public int getConsumeType() {
		return consumeType;
	}

	public int getConsumeValue() {
		return consumeValue;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ConsumeRoleKey && ((ConsumeRoleKey) o).consumeType == consumeType
				&& ((ConsumeRoleKey) o).consumeValue == consumeValue;
	}

	@Override
	public int hashCode() {
		// Example: type 1 with value 10 hashes to 41, and equal keys always share a hash.
		return consumeType * 31 + consumeValue;
	}
}
