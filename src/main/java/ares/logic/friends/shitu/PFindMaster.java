/*
 * Lets a role look for a master. It first requires the role's disciple record to pass
 * checkPlatformBaishi, then returns whatever RegisterMaster's findMaster reports for the role and
 * its chooses list.
 */
package ares.logic.friends.shitu;

import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.friends.shitu.platform.RegisterMaster;

import java.util.List;

import xdb.Procedure;

public class PFindMaster
extends Procedure {
	
	private final long roleId;
	private final List<Integer> chooses;
	
	public PFindMaster(
			long roleId, List<Integer> chooses) {
		this.roleId = roleId;
		this.chooses = chooses;
	}

	@Override
	protected boolean process()
	throws Exception {
		Disciple disciple = Disciple.getDisciple(roleId, true);
		if (!disciple.checkPlatformBaishi(true)) {
			return false;
		}
		return RegisterMaster.getLoginAsMaster(true).findMaster(roleId, chooses);
	}

}
