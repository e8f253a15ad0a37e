/*
 * Physical damage that first tries a joint attack with an assisting fighter. When no joint attack
 * is resolved, it runs the base PhysicalDamage processing and then the counterattack step.
 */
package ares.logic.buff.instant;

import ares.logic.battle.BattleField;
import ares.logic.battle.Fighter;

public class NormalPhyDamage extends PhysicalDamage
{

	public NormalPhyDamage(InstantBuffConfig buffConfig)
	{
		super(buffConfig);
	}
	
	protected void processDamage()
	{
		// dealTogetherAttack returns true only after it has fully resolved the hit, so the base
		// damage and the counterattack are then skipped.
		if(!dealTogetherAttack()) {
			 super.processDamage();
			 dealAttackBack();
		}
	}

	//组合攻击处理
	private boolean dealTogetherAttack()
	{
		if(Math.random()<0.0)
		{
			demoresult.assisterid=BattleField.getAttackAssistor(battleInfo, opfighter.getFighterIndex(), aimfighter.getFighterIndex());
			if(demoresult.assisterid!=0)
			{
				Fighter assistFighter=battleInfo.getFighterobjects().get(demoresult.assisterid);
				if(assistFighter==null) return false;
				// Each part is attack minus 0.85 of target defence, but at least a tenth of
				// attack; attack 100 and 50 against defence 80 give 32+5=37, so hpchange is -37.
				int attackdmg=(int)(Math.max(opfighter.getEffectRole().getAttack()-aimfighter.getEffectRole().getDefend()*0.85, opfighter.getEffectRole().getAttack()*0.1)+Math.max(assistFighter.getEffectRole().getAttack()-aimfighter.getEffectRole().getDefend()*0.85, assistFighter.getEffectRole().getAttack()*0.1));
				demoresult.hpchange=damage=Math.min(-1, -attackdmg);
				checkProtect();
				dealDefend();
				demoresult.hpchange=(int)amendTAPhyDamage(demoresult.hpchange);
				dealAims();
				int assistorResult=battleInfo.getRoundresult().get(demoresult.assisterid);
				// Flags the assistor's round result with bit 0x400.
				battleInfo.getRoundresult().put(demoresult.assisterid, assistorResult|0x400);
				return true;
			}else
			{
				return false;
			}
		}
		return false;
	}
	/**
	 * Scales the joint-attack damage by target attribute 740 before the common amendDamage.
	 */
	protected double amendTAPhyDamage(double phydamage)
	{
		float passiveAmend=aimfighter.getEffectRole().getAttrById(740);
		phydamage*=passiveAmend;
		return amendDamage(phydamage);
	}
}
