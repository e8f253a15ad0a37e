/*
 * Applies mount buffs to one xiake of a role through that xiake's own BuffAgent, then resends its
 * info to the client.
 */
package ares.logic.zuoqi.control;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.xiake.SXiakeInfo;
import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;
import ares.logic.xiake.XiaKeInfo;

import java.util.Map;
import java.util.Set;

import xdb.Procedure;

public class XiaKeControl extends AbstractControl {

	public XiaKeControl(final long roleid, final int key) {
		super(roleid, key);
	}

	@Override
	public boolean removeBuff(final int buffid) {
		// A missing xiake yields a null agent, so no buff change happens and false is returned;
		// addBuff behaves the same way.
		agent = getBuffAgent();
		if(agent == null)
			return false;
		agent.removeCBuff(buffid);
		scoreChanged();
		sendToClient();
		return true;
	}

	@Override
	public boolean addBuff(final ContinualBuff cb) {
		agent = getBuffAgent();
		if(agent == null)
			return false;
		agent.addCBuff(cb);
		scoreChanged();
		sendToClient();
		return true;
	}

	@Override
	public void scoreChanged() {
		
	}

	@Override
	public void sendToClient() {
		// Nothing is sent when the column holds no info for key; otherwise SXiakeInfo is queued
		// through psendWhileCommit.
		XiaKeColumn col = getColumn(false);
		XiaKeInfo info = col.getXiakeInfo(key);
		if (info != null) {
			Procedure.psendWhileCommit(roleid, new SXiakeInfo(info));
		}
	}

	@Override
	public boolean isValid() {
		// Reads the stored xbean map, so validity means key is present among the role's saved
		// xiakes.
		XiaKeColumn col = getColumn(false);
		Map<Integer, xbean.XiaKeInfo> xiakes = col.getXbean().getXiakes();
		Set<Integer> keySet = xiakes.keySet();
		return keySet.contains(key);
	}

	@Override
	public BuffAgent getBuffAgent() {
		XiaKe xiake = XiaKe.getXiaKe(roleid, key, false);
		if(xiake == null)
			return null;
		else
			return xiake.getBuffAgent();
	}
	
	private XiaKeColumn getColumn(final boolean readonly){
		return XiaKeColumn.getXiaKeColumn(roleid, readonly);
	}

	@Override
	public String getName() {
		XiaKe xiake = XiaKe.getXiaKe(roleid, key, false);
		// An empty string stands in for a xiake that no longer exists.
		return xiake==null ? "" : xiake.getXiakeName();
	}

}
