/*
 * Heal for items: HP and wound amounts are scaled by a factor from the target's buff 500338 amount
 * instead of being randomised, MP passes through unchanged, and no crit is rolled.
 */
package ares.logic.buff.instant;

import ares.logic.buff.continual.ContinualBuff;

/**
 * 道具回复,处理中毒的情况
 *
 */
public class ItemHeal extends Heal {
	
	private boolean checked=false;
	private float improve=1f;
	
	public ItemHeal(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	protected int amendChangeWound(int changewound) {
		checkImprove();
		return (int) (changewound*improve);
	}

	@Override
	protected int amendAddHp(int addhp) {
		checkImprove();
		return (int) (addhp*improve);
	}
	
	@Override
	protected int amendAddMp(int addmp){
		return addmp;
	}
	
	// 按中毒层数降低回复效果
	protected void checkImprove(){
		// The factor is computed once per instance: an amount of 25–45 gives 0.8, 46–70 gives
		// 0.65, and 71 or more gives 0.5; below 25, or with no buff, the factor stays 1. E.g. an
		// amount of 50 turns a 400 heal into 260.
		if(!checked){
			ContinualBuff poibuff=aimfighter.getBuffAgent().getBuff(500338);
			if(poibuff!=null){
				if(poibuff.getAmount()>=25&&poibuff.getAmount()<=45){
					improve*=0.8f;
				}else if(poibuff.getAmount()>=46&&poibuff.getAmount()<=70){
					improve*=0.65f;
				}else if(poibuff.getAmount()>=71){
					improve*=0.5f;
				}
			}
			checked=true;
		}
	}
	
	/*
	 * 道具回复不需要暴击
	 */
	@Override
	protected boolean isCrit() {
		return false;
	}
	
}
