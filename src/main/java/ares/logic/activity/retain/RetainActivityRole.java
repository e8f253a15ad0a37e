/*
 * Wraps one role's stored retention record and drives its stage machine. commitTask starts it at
 * STATE_ZUOQI, and takeAward moves it toward STATE_PET, STATE_XIAKE and STATE_OVER, while onLine
 * and levelUp push the current status. Every push is built by createPushProtocol, which derives
 * the reach flag and cooldown from the current stage. takeAward reuses that same flag to decide
 * whether a claim is allowed.
 */
package ares.logic.activity.retain;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SpreserveAward;
import ares.logic.zuoqi.ZuoqiColumn;

import java.util.Calendar;
import java.util.Date;

import xbean.Pod;
import xbean.RetainActivity;

import xdb.Procedure;

import xtable.Properties;
import xtable.Retainactivity;

public class RetainActivityRole {
	private final long roleId;
	private final boolean readonly;
	private final RetainActivity retainActivity;
	
	private RetainActivityRole(long roleId,RetainActivity retainActivity,boolean readonly) {
		this.roleId = roleId;
		this.readonly = readonly;
		this.retainActivity = retainActivity;
	}
	
	/**
	 * With readonly, the record is read with select, and a missing one is replaced by a blank
	 * object that is never stored. Otherwise it is fetched with get, and a missing one is
	 * inserted, so later setters change the stored row.
	 */
	public static RetainActivityRole getRetainActivityRole(long roleId, boolean readonly) {
		RetainActivity ra = null;
		
		if(readonly) {
			ra = Retainactivity.select(roleId);
		} else {
			ra = Retainactivity.get(roleId);
		}
		
		if(ra == null) {
			if(readonly ){
				ra = Pod.newRetainActivityData();
			} else {
				ra = Pod.newRetainActivity();
				Retainactivity.insert(roleId, ra);
			}
		}
		
		return new RetainActivityRole(roleId, ra, readonly);
	}
	
	/**
	 * Returns false and sends nothing while the stage is 0 or -1.
	 */
	public boolean onLine() {
		if(noEffect()) {
			return false;
		}
		
		CommonUtil.sendProtocol(roleId, createPushProtocol());
		return true;
	}
	
	/**
	 * The active time is refreshed on every level-up, but only the pet stage is pushed, because
	 * its reach flag is the one that depends on level.
	 */
	public void levelUp() {
		// set active time
		retainActivity.setActivetime(WorldTime.getInstance().getTimeInMillis());
		
		// check current_id
		if(retainActivity.getCurrentid() != RetainActivityEnum.STATE_PET) {
			return;
		}
		
		// push to client
		CommonUtil.sendProtocol(roleId, createPushProtocol());
	}
	
	/**
	 * Runs only after the caller's transaction commits, and only restarts the record when its
	 * stage is closed or over. For example, a limitcondition of 30 for STATE_ZUOQI sets the claim
	 * time 30 minutes after now.
	 */
	public static void commitTask(final long roleId,final boolean readonly) {
		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// get instance
				RetainActivityRole retainActivityRole = RetainActivityRole.getRetainActivityRole(roleId, readonly);
				RetainActivity retainActivity = retainActivityRole.retainActivity;
				
				// check current id
				if(!retainActivityRole.noEffect()) {
					return false;
				}
				
				// reset
				retainActivity.setActivetime(WorldTime.getInstance().getTimeInMillis());
				retainActivity.setCurrentid(RetainActivityEnum.STATE_ZUOQI);
				retainActivity.setCanawardtime(WorldTime.getInstance().getTimeInMillis() + ConfigManager.getInstance().getConf(SpreserveAward.class).get(RetainActivityEnum.STATE_ZUOQI).limitcondition * 60000L);
				
				// push to client
				SRetainActivityStatus protocol = retainActivityRole.createPushProtocol();
				protocol.first = RetainActivityEnum.OPEN_FIRST;
				
				// commit
				psendWhileCommit(roleId, protocol);
				return true;
			}
		});
	}
	
	/**
	 * A claim requires an active stage equal to type and a reach flag of 1. On success, the new
	 * status is pushed with first set.
	 */
	public boolean takeAward(int type) {
		// check current_id
		if(noEffect() || type != retainActivity.getCurrentid()) {
			return false;
		}
		
		// check if can award
		SRetainActivityStatus aras = createPushProtocol();
		if(aras.reach != 1) {
			return false;
		}
		
		// take award
		boolean optRes = false;
		if(type == RetainActivityEnum.STATE_ZUOQI) {
			optRes = gainZuoQI();
		} else if(type == RetainActivityEnum.STATE_PET) {
			optRes = gainPet();
		} else if(type == RetainActivityEnum.STATE_XIAKE) {
			optRes = gainXiaKe();
		}
		
		// check opt result
		if(optRes) {
			SRetainActivityStatus protocol = createPushProtocol();
			protocol.first = RetainActivityEnum.OPEN_FIRST;
			CommonUtil.sendProtocol(roleId, protocol);
		}
		
		return optRes;
	}
	
	private boolean noEffect() {
		return retainActivity.getCurrentid() == RetainActivityEnum.STATE_CLOSE || retainActivity.getCurrentid() == RetainActivityEnum.STATE_OVER;
	}

	private SRetainActivityStatus createPushProtocol() {
		SRetainActivityStatus arsa = new SRetainActivityStatus();
		arsa.curid = retainActivity.getCurrentid();
		
		switch (retainActivity.getCurrentid()) {
			case RetainActivityEnum.STATE_ZUOQI:
				setCdAndState(arsa);
				break;
			case RetainActivityEnum.STATE_PET:
				int level = Properties.selectLevel(roleId);
				
				int needLevel = ConfigManager.getInstance().getConf(SpreserveAward.class).get(RetainActivityEnum.STATE_PET).getLimitcondition();
				// The pet stage counts as reached once the role's level is at least the configured
				// limitcondition, so level 40 against 40 gives 1. No cooldown is filled in.
				arsa.reach = (byte) (needLevel<=level ? 1 : 0);
				break;
			case RetainActivityEnum.STATE_XIAKE:
				setCdAndState(arsa);
			default:
				break;
		}
		
		return arsa;
	}

	private void setCdAndState(SRetainActivityStatus arsa) {
		// The remaining time is truncated to whole seconds, so 90,500 ms left gives 90 and reach
		// 0. A claim time already past clamps to 0 and gives reach 1.
		long cd = (retainActivity.getCanawardtime() - WorldTime.getInstance().getTimeInMillis()) / 1000L;
		//已经到期设置cd为0
		arsa.cd = cd <= 0 ? 0 : cd;
		//已经到期 并且 cd为0
		arsa.reach = (byte) (arsa.cd == 0 ? 1:0);
	}
	
	private boolean gainZuoQI() {
		// update state
		retainActivity.setCurrentid(RetainActivityEnum.STATE_PET);
		retainActivity.setCanawardtime(0L);
		
		// activity times
		long dueTime = EnumerManager.getIntegerValue("HULU_LAST_TIME") * 60L;
		int zuoqiId = ConfigManager.getInstance().getConf(SpreserveAward.class).get(RetainActivityEnum.STATE_ZUOQI).awardId;
		return ZuoqiColumn.getZuoqiColumn(roleId, readonly).addZuoqi(zuoqiId, dueTime, true);
	}
	private boolean gainPet() {
		// gain pet
		if(!openEgg()) {
			return false;
		}
		
		// set today open egg
		Calendar nearClearTime = Calendar.getInstance();
		nearClearTime.setTime(new Date(retainActivity.getActivetime()));
		nearClearTime.add(Calendar.DAY_OF_MONTH, 1);
		nearClearTime.set(Calendar.HOUR_OF_DAY, EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"));
		nearClearTime.set(Calendar.MINUTE, 0);
		nearClearTime.set(Calendar.SECOND, 0);
		
		retainActivity.setCurrentid(RetainActivityEnum.STATE_XIAKE);
		retainActivity.setCanawardtime(nearClearTime.getTimeInMillis());
		return true;
	}
	private boolean openEgg() {
		return false;
	}
	private boolean gainXiaKe() {
		// set over
		retainActivity.setCurrentid(RetainActivityEnum.STATE_OVER);
		retainActivity.setCanawardtime(0L);
		
		return true;
	}
}
