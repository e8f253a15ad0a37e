/*
 * Scales damage by one plus the attacker's attribute 1720 in real PvP or 1740 otherwise, so 0.2
 * turns -100 into -120.
 */
package ares.logic.buff.instant;

public class PhysicalStrongDamageHandle extends DamageHandle {

	public PhysicalStrongDamageHandle(Damage damageobj) {
		super(damageobj);
	}

	@Override
	protected double handThis(double damage) {
		double stronePer = 0;
		
		if(damageobj.isRealPvp()){
			stronePer = damageobj.opfighter.getEffectRole().getAttrById(1720);
		}else{
			stronePer = damageobj.opfighter.getEffectRole().getAttrById(1740);
		}
		return damage * (1 + stronePer);
	}

}
