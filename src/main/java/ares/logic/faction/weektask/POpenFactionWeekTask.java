/*
 * Handles a request to open the faction weekly task. It rejects roles below the open level for id
 * 261 or without a faction, each with its own notify message. Otherwise it sends the faction's
 * week task info to the role from a read-only load.
 */
package ares.logic.faction.weektask;

import ares.logic.PropRole;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.msg.Message;

import xdb.Procedure;

import xtable.Properties;

public class POpenFactionWeekTask extends Procedure {
    private final long roleId;
    
    public POpenFactionWeekTask(long roleId) {
	this.roleId = roleId;
    }
    
    @Override
    protected boolean process() throws Exception {
	
	Integer level = xtable.Properties.selectLevel(roleId);
	if(level< ActivityOpenLimitUtil.getOpenLevelById(261)) {
	    Message.sendMsgNotify(roleId, 170362, null);
	    return false;
	}
	
	long factionKey = PropRole.getPropRole(roleId, true).getProperties().getFactionkey();
	if(factionKey <= 0) {
	    Message.sendMsgNotify(roleId, 170357, null);
	    return false;
	}
	
	FactionWeekTask.getFactionWeekTask(factionKey, true).sendWeekTaskInfo(roleId);
	
	
	return true;
    }

}
