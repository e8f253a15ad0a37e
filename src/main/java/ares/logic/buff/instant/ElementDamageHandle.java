/*
 * Damage chain link that scales damage by the elemental matchup of attacker and target.
 */
package ares.logic.buff.instant;

import ares.logic.battle.Fighter;

public class ElementDamageHandle extends DamageHandle {

	public ElementDamageHandle(Damage damageobj) {
		super(damageobj);
	}

	@Override
	protected double handThis(double damage){
		Fighter opfighter = damageobj.opfighter;
		Fighter aimfighter = damageobj.aimfighter;
		
		int a_earth = opfighter.getEffectRole().getEarth();
		int a_water = opfighter.getEffectRole().getWater();
		int a_wind = opfighter.getEffectRole().getWind();
		int a_fire = opfighter.getEffectRole().getFire();
		
		int b_earth = aimfighter.getEffectRole().getEarth();
		int b_water = aimfighter.getEffectRole().getWater();
		int b_wind = aimfighter.getEffectRole().getWind();
		int b_fire = aimfighter.getEffectRole().getFire();
		
		int a_total = a_earth + a_water + a_wind + a_fire;
		int b_total = b_earth + b_water + b_wind + b_fire;
		
		// The factor is 1 + 0.01 × (0.02 × (forward cross products minus reverse cross products) +
		// attacker element total minus target total). With attacker earth 10 against target water
		// 10 and all else 0, this gives 1 + 0.01 × (0.02 × 100 + 0) = 1.02.
		double factor = (1 + 0.01*(0.02*(a_earth*b_water + a_water*b_fire + a_fire*b_wind + a_wind*b_earth - (a_earth*b_wind + a_water*b_earth + a_fire*b_water + a_wind*b_fire)) + (a_total - b_total)));
		
		return damage*factor;
	}
}
