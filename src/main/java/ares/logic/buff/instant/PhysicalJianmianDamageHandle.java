/*
 * Final step of the physical damage chain: scales damage by one minus the target's attribute 1680
 * in real PvP or 1700 otherwise, so 0.1 turns -100 into -90.
 */
package ares.logic.buff.instant;

public class PhysicalJianmianDamageHandle extends DamageHandle {

	public PhysicalJianmianDamageHandle(Damage damageobj) {
		super(damageobj);
	}

	@Override
	protected double handThis(double damage) {
		double stronePer = 0;
		if(damageobj.isRealPvp()){
			stronePer = damageobj.aimfighter.getEffectRole().getAttrById(1680);
		}else{
			stronePer = damageobj.aimfighter.getEffectRole().getAttrById(1700);
		}

		return damage * (1 - stronePer);
	}

}
