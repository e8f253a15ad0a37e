/*
 * Sends a role its relationship break information, chosen by shituRoleEnum. The Disciple value
 * makes the role's master record send its disciples, and any other value makes the role's disciple
 * record send its break info. The result of that send is returned.
 */
package ares.logic.friends.shitu;

import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.friends.shitu.bean.Master;

import xdb.Procedure;

public final class PGetShituBreakInfo 
extends Procedure {
	
	private final long roleId; //自身的roleId
	private final ShituRoleEnum shituRoleEnum;
	
	public PGetShituBreakInfo(long roleId, ShituRoleEnum shituRoleEnum) {
		this.roleId = roleId;
		this.shituRoleEnum = shituRoleEnum;
	}

	@Override
	protected boolean process() throws Exception {
		if (shituRoleEnum == ShituRoleEnum.Disciple) {
			Master master = Master.getMaster(roleId, true);
			return master.sendDisciples();
		}
		else {
			Disciple disciple = Disciple.getDisciple(roleId, true);
			return disciple.sendBreakInfo();
		}
	}
}
