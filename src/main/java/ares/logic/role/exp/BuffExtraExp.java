/*
 * Adds a buff bonus: the values of the role's active special buffs are summed as a percent, and
 * that share of addExp is added to relAddExp and recorded as addVipExp.
 */
package ares.logic.role.exp;

import ares.logic.buff.SpecialActorBuffRole;
import ares.logic.util.Conv;

import java.util.Map;

public class BuffExtraExp extends AbsAddExp{
	public BuffExtraExp(AbsAddExp addexp) {
		super(addexp);
	}
	protected ExpBean _addExp(ExpBean exp) {
		if(!checkNeedToCorrect(exp.getItemFromEnum())) return exp;
		int experiencebonus=0;
		SpecialActorBuffRole specialBuff=SpecialActorBuffRole.getSpecialBuff(exp.getRoleId(), false);
		for(Map.Entry<Integer, Integer> buff:specialBuff.getSpecialBuff().entrySet()){
			if(specialBuff.isBuffExist(buff.getKey())){
				experiencebonus+=buff.getValue();//Buff经验加成
			}
		}
		// Rounded up, so addExp 333 with a 10 percent total gives 34.
		long addVipExp=Conv.toLong(Math.ceil(exp.getAddExp()*experiencebonus/100f));
		long relAddExp=exp.getRelAddExp()+addVipExp;
		exp.setAddVipExp(addVipExp);
		exp.setRelAddExp(relAddExp);
		return exp;
	}
}
