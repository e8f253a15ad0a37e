/*
 * Raises magic damage by the attacker's strengthen share, using attribute 1730 in real PvP and
 * 1750 otherwise; 0.2 turns -100 into -120.
 */
package ares.logic.buff.instant;

public class MagicStrongDamageHandle extends DamageHandle
{
	public MagicStrongDamageHandle(Damage damageobj)
	{
		super(damageobj);
	}
	
	protected double handThis(double damage)
	{
		double stronePer=0.0;
		if(damageobj.isRealPvp())
			stronePer=damageobj.opfighter.getEffectRole().getAttrById(1730);//PVP魔法加强百分比
		else
			stronePer=damageobj.opfighter.getEffectRole().getAttrById(1750);//PVE魔法加强百分比
		return damage*(1.0+stronePer);
	}
}
