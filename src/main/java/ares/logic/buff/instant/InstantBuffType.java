/*
 * Buff type id constants for instant physical damage; all four share the value 510005.
 */
package ares.logic.buff.instant;

/**
 * <pre>
 * 即时Buff
 * </pre>
 */
public abstract class InstantBuffType {
	public static final int PHY_DAMAGE = 510005;
	
	public static final int NORMAL_PHY_DAMAGE = 510005;
	public static final int COMBO_PHY_DAMAGE = 510005;
	public static final int EXTRA_PHY_DAMAGE = 510005;
}
