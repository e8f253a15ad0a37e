/*
 * Physical damage that runs counterattack handling after the normal damage processing.
 */
package ares.logic.buff.instant;

public class ComboPhyDamage extends PhysicalDamage {

	public ComboPhyDamage(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	protected void processDamage() {
		super.processDamage();
		
		this.dealAttackBack();  // 反击
	}
}
