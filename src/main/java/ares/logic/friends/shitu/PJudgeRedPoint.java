/*
 * Works out a role's red-point value from both its master and disciple records and sends it to the
 * role as one byte.
 */
package ares.logic.friends.shitu;

import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.friends.shitu.bean.Master;
import ares.logic.friends.shitu.bean.ShiTuRelationManager;

import xdb.Procedure;

/**
 * 判断红点
 *
 */
public class PJudgeRedPoint
extends Procedure {
	
	private final long roleId;
	
	public PJudgeRedPoint(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process()
	throws Exception {
		if (roleId <= 0) {
			return false;
		}
		Master master = Master.getMaster(roleId, true);
		int value = master.dealWithRedPoint();
		Disciple disciple = Disciple.getDisciple(roleId, true);
		int value_ = disciple.dealWithRedPoint();
		// The disciple bits are merged only when isCanYanshou holds. For example, master 1 and
		// disciple 2 give 3; otherwise the result stays 1.
		if (disciple.isCanYanshou()) {
			value |= value_;
		}
		ShiTuRelationManager.sendSResCanYanshou(roleId, 
				(byte) value);
		return true;
	}

}
