/*
 * Physical damage that adds no changes of its own to PhysicalDamage.
 */
package ares.logic.buff.instant;

public class SkillPhyDamage extends PhysicalDamage {

	public SkillPhyDamage(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

}
