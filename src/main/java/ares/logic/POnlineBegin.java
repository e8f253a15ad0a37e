/*
 * Starts or stops a role's five-minute refresh: with begin set, it schedules
 * PerFiveMinutesTaskForRole at a fixed five-minute rate and keeps the future in the role's
 * Onlinerefresh row; otherwise it cancels that future and removes the row.
 */
package ares.logic;

import ares.logic.timer.PerFiveMinutesTaskForRole;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.OnlinerefreshFuture;
import xbean.Pod;

import xdb.Procedure;
import xdb.Xdb;

import xtable.Onlinerefresh;

public class POnlineBegin  extends Procedure
{
	private final long roleid;
	private boolean begin;
			
	public POnlineBegin( long roleid,	boolean begin )
	{
		this.roleid =roleid;
	    this.begin = begin;
	}
	
	@Override
	public boolean process()
	{
		OnlinerefreshFuture xfur=Onlinerefresh.get(roleid);
		
		if(begin){
			// Cancelling the stored future first stops a repeated begin from leaving two tasks
			// running for the same role.
			if(xfur!=null&&xfur.getFurvec()!=null)xfur.getFurvec().cancel(true);
			
		    ScheduledFuture<?> fur = Xdb.executor().scheduleAtFixedRate(new PerFiveMinutesTaskForRole(roleid), 5, 5, TimeUnit.MINUTES);
		    if(null==xfur){
			    xfur= Pod.newOnlinerefreshFuture();			        
			    Onlinerefresh.insert(roleid,xfur);
		    }
		    xfur.setFurvec(fur);
		}else{
			// A stop request for a role with no stored row fails the procedure instead of doing
			// nothing.
			if(null==xfur)return false;
			xfur.getFurvec().cancel(true);
			Onlinerefresh.remove(roleid);
		}
		
		return true;
	}
	
}
