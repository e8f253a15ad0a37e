/*
 * Clears the weekly faction task counters of every role that has a faction, as one pass at init.
 * It first walks the Properties table and collects the ids of roles with a positive faction key,
 * then queues one procedure per role.
 */
package ares.logic.faction.weektask;

import ares.logic.WorldTime;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.task.ScenarioTaskColumn;

import java.util.HashSet;
import java.util.Set;

import xbean.Properties;

import xdb.Procedure;
import xdb.TTable;
import xdb.Transaction;

//清空有帮派角色的帮派周任务各种次数
public class ResetFactionTaskCompleteNum {

    public static void init() {
	final Set<Long> roleIds = new HashSet<>();
	// The callback returns true so the walk continues over every record.
	xtable.Properties.getTable().walk(new TTable.IWalk<Long, Properties>() {
	    @Override
	    public boolean onRecord(Long k, Properties v) {
		if(v.getFactionkey() > 0) {
		    roleIds.add(k);
		}
		
		return true;
	    }
	});
	
	for(long l : roleIds) {
	    final long roleId = l;
	    Procedure p = new Procedure() {
		@Override
		protected boolean process() throws Exception {
		    // The writable load may already roll the week over in the constructor. The reset below
		    // runs when the last receive time is before now: counters are zeroed, the receive time
		    // becomes now and active id 261 is set to 0.
		    FactionWeekTaskRole taskRole = FactionWeekTaskRole.getFactionWeekTaskRole(roleId, false);
		    long receiveTime = taskRole.getLastReceiveTime();
		    long nowTime = WorldTime.getInstance().getTimeInMillis();
		    
		    if(receiveTime < nowTime) {
			taskRole.setCompleteNum(0);
			taskRole.setAbandonNum(0);
			taskRole.setAllCompleteNum(0);
			taskRole.setLastReceiveTime(nowTime);
			
			PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(roleId);
			actrole.setActive(261, 0);
			
			// When a task is held, its id is cleared and all scenario tasks of type 14 are removed
			// in a procedure that runs after this one commits.
			if(taskRole.getCurTaskId() > 0) {
			    taskRole.setCurTaskId(0);
			    pexecuteWhileCommit(new Procedure() {
				@Override
				protected boolean process() throws Exception {
				    new ScenarioTaskColumn(roleId, false).clearAllTaskByType(14);
				    return true;
				}
			    });
			}
			
		    }
		    
		    return true;
		}
	    };
	    
	    // Outside a transaction the procedure is submitted directly; inside one it is deferred
	    // until that transaction commits.
	    if(Transaction.current() == null) {
	    	p.submit();
	    }else {
		Procedure.pexecuteWhileCommit(p);
	    }
	}
    }
    
    
}
