/*
 * Physical damage like NormalPhyDamage except that isCrit always returns false.
 */
package ares.logic.buff.instant;

public class NoCritPhyDamage extends NormalPhyDamage{

	public NoCritPhyDamage(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}
	protected boolean isCrit()
	{
		return false;
	}
}
