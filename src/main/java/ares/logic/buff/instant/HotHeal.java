/*
 * Heal whose HP and MP amendments return the amount as is, skipping random scaling and the
 * minimum-1 floor.
 */
package ares.logic.buff.instant;

/**
 * 治疗值不需要随机化
 */
public class HotHeal extends Heal {

	public HotHeal(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	protected int amendAddHp(int addhp) {
		return addhp;
	}
	
	@Override
	protected int amendAddMp(int addmp){
		return addmp;
	}
}
