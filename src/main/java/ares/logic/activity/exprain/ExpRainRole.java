/*
 * Wraps one role's stored ExpRain record, which holds per-config counts of experience awards and
 * the time they were last reset. Loading clears the counts when a reset is due. canAddExp and
 * addNum then enforce each config's award cap, and needSendMail allows a single mail once the cap
 * is reached.
 */
package ares.logic.activity.exprain;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.game.SExperienceRain;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.TimeUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.ExpRain;
import xbean.Pod;

import xtable.Exprainbean;

public class ExpRainRole {
	
	private ExpRain xExpRain;
	
	private ExpRainRole(long roleId, ExpRain xExpRain, boolean readonly) {
		this.xExpRain = xExpRain;
		checkReset();
	}

	/**
	 * Fetches the record for update and inserts a fresh one when the role has none, so the wrapper
	 * always holds a record.
	 */
	public static ExpRainRole getExpRainRole(long roleId) {
		boolean readonly = false;
		ExpRain xExpRain;
		if (readonly) {
			xExpRain = Exprainbean.select(roleId);
		} else {
			xExpRain = Exprainbean.get(roleId);
		}
		if (xExpRain == null) {
			if (readonly) {
				xExpRain = Pod.newExpRainData();
			} else {
				xExpRain = Pod.newExpRain();
				Exprainbean.insert(roleId, xExpRain);
			}
		}
		return new ExpRainRole(roleId, xExpRain, readonly);
	}
	
	/**
	 * 是否需要重置
	 */
	private void checkReset() {
		// 不需要重置
		if (!TimeUtils.canClearAtN(this.xExpRain.getLastresettime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			return;
		}
		// 重置
		xExpRain.getExpraincount().clear();
		// Runs only when TimeUtils.canClearAtN reports a reset due at the CLEAR_TIME_HOUR hour
		// since the stored reset time; every config's count is then cleared, and now becomes the
		// new reset time.
		xExpRain.setLastresettime(WorldTime.getInstance().getTimeInMillis());
	}

	public boolean canAddExp(int confId){
		SExperienceRain conf = ExpRainManager.getConf(confId);
		if(conf == null){
			return false;
		}
		int max = conf.getExRewardMax();
		// A cap of 0 means no limit, and nothing is counted. Otherwise an allowed call also uses
		// up one award: with cap 3, counts 0, 1 and 2 pass and become 3, and the fourth call is
		// refused.
		if(max == 0){
			return true;
		}else{
			int count = getCountById(confId);
			if(count >= max){
				return false;
			}else{
				addNum(confId);
				return true;
			}
		}
	}
	
	/**
	 * 根据配置Id获取已获得经验的次数
	 */
	public int getCountById(int confID) {
		Integer count = xExpRain.getExpraincount().get(confID);
		if(count == null) {
			count = 0;
			xExpRain.getExpraincount().put(confID, count);
		}
		return count;
	}
	
	public void addNum(int confId) {
		Integer count = xExpRain.getExpraincount().get(confId);
		if(count == null) {
			count = 0;
			xExpRain.getExpraincount().put(confId, 1);
		} else {
			xExpRain.getExpraincount().put(confId, count + 1);
		}
	}
	
	public boolean needSendMail(int confId) {
		//已经可以加了
		if(canAddExp(confId)) {
			return false;
		} 
		// Only rains still running and built from the configured map list can send the mail.
		ExpRainTask task = ExpRainManager.ExpRainRecorder.getTaskByConfId(confId);
		//不在
		if(task == null || task.isDynamicScene()) {
			return false;
		}
		
		int count = getCountById(confId);
		
		SExperienceRain conf = ExpRainManager.getConf(confId);
		if(conf == null) return false;
		int max = conf.getExRewardMax();
		
		// Count equal to the cap is raised to cap+1, so the mail goes out once per reset: with cap
		// 5 the count goes from 5 to 6, and later calls see 6.
		if(count == max) {
			addNum(confId);
			return true;
		}
		return false;
	}
	
	public void sendMail(long roleId, int confId) {
		List<Long> mapIds = ExpRainManager.getMapIds(confId);
		String names = ExpRainManager.getMapNames(mapIds);
		Map<Integer, List<String>> params = new HashMap<>();
		params.put(3, Arrays.asList(names));		
		MailManager.getInstance().send(roleId, 205, params);
		Message.psendMsgNotify(roleId, ExpRainManager.EXPRAIN_COUNTDAY_MAX, null);
	}
	
}
