/*
 * Removes buff 506086 from the role, then sends a GChangeShape carrying the role's stored shape
 * after the transaction commits.
 */
package ares.logic.item;

import ares.logic.GsClient;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.maplogic.task.GChangeShape;

import xdb.Procedure;

import xtable.Properties;

public class PRemoveTaskTransform extends Procedure{
	private final long roleId;
	
	public PRemoveTaskTransform(long roleId) {
		super();
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		BuffAgent buffAgent = new BuffRoleImpl(roleId,false);
		buffAgent.removeCBuff(506086);
		
		GChangeShape send = new GChangeShape();

		send.playerid = roleId;
		send.shape = Properties.selectShape(roleId);
		
		GsClient.pSendWhileCommit(send);
		return true;
	}
	
}
