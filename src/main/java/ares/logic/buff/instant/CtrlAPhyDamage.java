/*
 * Damage that evaluates its script only when the target holds buff 500040 and otherwise deals a
 * flat 1 HP loss. It never reports a crit. When HP falls, it counts an action for both attacker
 * and target.
 */
package ares.logic.buff.instant;

import ares.logic.battle.DemoResult;

/**
 * 对自己的物理伤害
 */
public class CtrlAPhyDamage extends Damage {
	public CtrlAPhyDamage(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	protected boolean dealDamageAndCrit() {
		if (aimfighter.getBuffAgent().existBuff(500040)) {
			damage = damageJS.eval(battleInfo.getEngine()).intValue();
			this.demoresult.hpchange = damage;
		} else {
			DemoResult demoresult = this.demoresult;
			demoresult.hpchange = damage = -1;
		}
		return false;
	}
	
	@Override
	protected void dealAttackCount()
	{
		
		if (demoresult.hpchange < 0)
		{
			// Key 1 counts for the attacker and key 2 for the target; each starts at 1 when
			// absent.
			if (opfighter.getFighterBean().getActioncount().containsKey(1))
				opfighter.getFighterBean().getActioncount().put(1, 
						opfighter.getFighterBean().getActioncount().get(1)+1) ;
			else
				opfighter.getFighterBean().getActioncount().put(1, 1);
			
			if (aimfighter.getFighterBean().getActioncount().containsKey(2))
				aimfighter.getFighterBean().getActioncount().put(2, 
						aimfighter.getFighterBean().getActioncount().get(2)+1) ;
			else
				aimfighter.getFighterBean().getActioncount().put(2, 1);
		}
	}
}
