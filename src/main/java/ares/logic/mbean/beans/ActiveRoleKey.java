/*
 * Immutable key of two ints, equal only when both fields match. ConstructorProperties names the
 * constructor arguments so JMX open-type mapping can rebuild the key from its getters.
 */
package ares.logic.mbean.beans;

import java.beans.ConstructorProperties;

/**
 * Key of the active role statistics: an activity type and its value.
 */
public class ActiveRoleKey {
	private final int activeType;
	private final int activeValue;

	@ConstructorProperties({ "activeType", "activeValue" })
	public ActiveRoleKey(int activeType, int activeValue) {
		this.activeType = activeType;
		this.activeValue = activeValue;
	}

	public int getActiveType() {
		return activeType;
	}

	public int getActiveValue() {
		return activeValue;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ActiveRoleKey && ((ActiveRoleKey) o).activeType == activeType
				&& ((ActiveRoleKey) o).activeValue == activeValue;
	}

	@Override
	public int hashCode() {
		// Example: type 2 with value 5 hashes to 67, and equal keys always share a hash.
		return activeType * 31 + activeValue;
	}
}
