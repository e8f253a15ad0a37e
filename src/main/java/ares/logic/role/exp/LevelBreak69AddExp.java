/*
 * Cuts experience for a role at a break level: a ratio built from its stored break experience and
 * current experience picks a level-stop config, whose reduce ratio scales the grant and whose
 * buff, if any, is applied.
 */
package ares.logic.role.exp;

import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.effect.Role;
import ares.logic.effect.RoleImpl;
import ares.logic.game.SLevelStopConfig;
import ares.logic.util.Conv;

import xtable.Properties;

public class LevelBreak69AddExp extends AbsAddExp {
	public LevelBreak69AddExp(AbsAddExp addexp) {
		super(addexp);
	}

	@Override
	 public ExpBean _addExp(ExpBean expbean) {
		long roleId=expbean.getRoleId();
		if(!RoleExpManager.getInstance().isBreakLevel(Properties.selectLevel(roleId))) return expbean;//未达到修正等级
		int oneStepPct=getOneStepPct(roleId);
		PropRole pRole=PropRole.getPropRole(roleId, true);
		int level=pRole.getLevel();
		SLevelStopConfig config=RoleExpManager.getSLevelStopConfig(level, oneStepPct);
		if(null==config) return expbean;//未取到修正配置数据（未达到修正百分比）
		double lossPct=config.getReduceRatio();
		long relAddExp=expbean.getRelAddExp();//增加经验值
		// The effective and requested amounts both become the scaled value, so 1000 at a ratio of
		// 0.5 gives 500.
		relAddExp=Conv.toLong(relAddExp*lossPct);
		expbean.setRelAddExp(relAddExp);
		expbean.setAddExp(relAddExp);
		//增加BUFF
		int buffId=config.getBuffID();
		if(buffId>0){
			BuffRoleImpl buffRole=new BuffRoleImpl(roleId, false);
			// Added only when absent, so repeated grants don't stack the buff.
			if(!buffRole.existBuff(buffId)){
				ContinualBuff buff=Module.getInstance().createContinualBuff(buffId);
				buffRole.addCBuffWithSP(buff);
			}
		}
		return expbean;
	}

	private int getOneStepPct(long roleId){
		PropRole pRole=PropRole.getPropRole(roleId, true);
		Properties2Role p2Role=Properties2Role.getPropRole(roleId, true);
		// Stored break experience plus current experience, divided by the next-level requirement;
		// the incoming grant is not counted.
		long oneStepExp=p2Role.getProperties().getLevelbreakexp()+pRole.getCurExp();
		Role role=new RoleImpl(roleId);
		int oneStepPct=Conv.toInt(oneStepExp/role.getNextExp());
		return oneStepPct;
	}
}
