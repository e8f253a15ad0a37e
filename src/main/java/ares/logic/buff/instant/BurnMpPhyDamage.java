/*
 * Physical skill damage whose MP loss mirrors its HP loss.
 */
package ares.logic.buff.instant;

/**
 * 物理伤害传递mp伤害
 */
public class BurnMpPhyDamage extends SkillPhyDamage {

	public BurnMpPhyDamage(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	protected void dealMpChange() {
		/** MP变化与血量变化相同 */
		demoresult.mpchange = demoresult.hpchange;
		// A zero change is not attached, so a hit with no HP change leaves MP untouched.
		if (demoresult.mpchange != 0)
			aimfighter.attachMpChange(demoresult.mpchange);
	}

}
