/*
 * Raises experience for a role below the server's level: once both the server and the role reach
 * their configured minimums, a percent looked up from the level gap is added to the running total.
 */
package ares.logic.role.exp;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.ServerInfoManager;
import ares.logic.util.Conv;

public class FanRongDuExp extends AbsAddExp{
	public FanRongDuExp(AbsAddExp addexp) {
		super(addexp);
	}

	@Override
	protected ExpBean _addExp(ExpBean exp) {
		if(!checkNeedToCorrect(exp.getItemFromEnum())) return exp;
		int serverLev=ServerInfoManager.getInstance().getServerLevel();//取当前服务器等级
		if(serverLev<EnumerManager.getIntegerValue("FANRONGDU_OPEN_LEVEL")) return exp;//未达到增加繁荣度经验的最小服务器等级
		long roleid=exp.getRoleId();
		PropRole prop=PropRole.getPropRole(roleid, true);
		if(prop.getLevel()>=serverLev) return exp;//已达到或超服务器当前最高等级；
		if(prop.getLevel()<EnumerManager.getIntegerValue("XIANJIAN_FANRONGDU_ROLELEVEL")) return exp;//角色等级未达到繁荣度经验开放等级；
		int subLev=serverLev-prop.getLevel();
		int addpct=RoleExpManager.getSProsperityDegreeExpPlus(subLev);
		long relAddExp=exp.getRelAddExp();//当前经验值
		// For example, server 60 and role 50 give a gap of 10; if the table gives 20 for that gap,
		// 1000 becomes 1200, with the bonus rounded up.
		long addFanrongExp=Conv.toLong(Math.ceil(relAddExp*addpct/100f));
		
		exp.setAddFanrongPctVal(addpct);
		exp.setAddFanrongExp(addFanrongExp);
		exp.setRelAddExp(relAddExp+addFanrongExp);
		exp.setAddExp(relAddExp+addFanrongExp);//addExp的值经过繁荣度修正后，需重新赋值给addExp
		return exp;
	}

}
