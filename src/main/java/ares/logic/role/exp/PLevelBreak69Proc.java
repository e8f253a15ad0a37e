/*
 * Releases a role's stored break experience once it is within one point of the next level,
 * granting it through PAddExpProc with the source tied to the role's level-stop index.
 */
package ares.logic.role.exp;

import ares.logic.PAddExpProc;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.item.ItemFromEnum;

import xdb.Procedure;

public class PLevelBreak69Proc extends Procedure{
	private long roleid;
	public PLevelBreak69Proc(long roleid){
		this.roleid=roleid;
	}
	
	@Override
	protected boolean process() throws Exception {
		PropRole pRole=PropRole.getPropRole(roleid, false);
		if(null==pRole) return false;
		Properties2Role p2Role=Properties2Role.getPropRole(roleid, false);
		if(!RoleExpManager.getInstance().isBreakLevel(pRole.getLevel())) return false;
		int nextExp=RoleExpManager.getRoleNextExp(pRole.getLevel());//角色下一级需要消耗的经验值；
		// For example, with nextExp at 1000, current experience of 999 qualifies.
		if(pRole.getCurExp()>=nextExp-1){
			long levelBreakExp=p2Role.getProperties().getLevelbreakexp();
			// Cleared before the grant and put back only if PAddExpProc reports failure.
			p2Role.getProperties().setLevelbreakexp(0);
			ItemFromEnum itemFromEnum=RoleExpManager.getInstance().getItemFromEnum(RoleExpManager.getInstance().getLevelStopIndex(pRole.getLevel()));
			boolean succ=new PAddExpProc(roleid,levelBreakExp, false, itemFromEnum, itemFromEnum.getFromStr(), false).call();
			if(!succ){
				p2Role.getProperties().setLevelbreakexp(levelBreakExp);
			}
		}
		return true;
	}

}
