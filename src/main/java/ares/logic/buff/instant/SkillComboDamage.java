/*
 * Physical damage that behaves like PhysicalDamage except that isMultiReturnHurt returns true.
 */
package ares.logic.buff.instant;

public class SkillComboDamage extends PhysicalDamage {

	public SkillComboDamage(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	protected boolean isMultiReturnHurt() {
		return true;
	}
}
