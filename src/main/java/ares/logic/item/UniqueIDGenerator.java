/*
 * Single-method contract for anything that supplies long unique ids.
 */
package ares.logic.item;

public interface UniqueIDGenerator {
	public long getUniqueID();
}
