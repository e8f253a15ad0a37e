/*
 * Magic damage whose absorb check and after-damage buff step are both empty overrides.
 */
package ares.logic.buff.instant;

import ares.logic.battle.Fighter;

public class NoRouseSleepDamage extends MagicDamage{

	public NoRouseSleepDamage(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}
	protected void checkAbsorb(){
		//不吸
	}
	protected void dealBuffAfterDamage(Fighter aim, int aimRemainHp)
	{
		//伤害后不唤醒
	}
}
