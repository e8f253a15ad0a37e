/*
 * Reduces damage by target attribute 1760 only when the attacker's fighter type is 2; 0.1 turns
 * -100 into -90, and other attackers pass unchanged.
 */
package ares.logic.buff.instant;

public class PetAtkJianmianDamageHandle extends DamageHandle{
	public PetAtkJianmianDamageHandle(Damage damageobj)
	{
		super(damageobj);
	}
	
	protected double handThis(double damage)
	{
		double stronePer=0.0;
		if(damageobj.opfighter.getFighterType()==2) stronePer=damageobj.aimfighter.getEffectRole().getAttrById(1760);//兽攻击时目标的免伤百分比
		return damage*(1.0-stronePer);
	}

}
