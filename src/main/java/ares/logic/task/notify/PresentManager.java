/*
 * Singleton that holds the gift type constants and the login handling. dayUpdate clears a role's
 * daily gift state and moves a login-day counter forward through a repeating seven-day cycle.
 */
package ares.logic.task.notify;

import ares.logic.WorldTime;

import xbean.PresentWelfare;

import xdb.Procedure;
import xdb.Transaction;

/**
 * 赠送管理器
 *
 */
public class PresentManager {
	public static final int TOTAL_LOGIN_MAXDAY = 7;
	
	public static final int TOTALLOGIN = 1;
	public static final int LEVELUP = 2;
	public static final int BUCHANG = 3;
	public static final int DAYOGIN = 4;  
	public static final int TILI = 5;
	
	static class SingletonHolder {
		static PresentManager singleton = new PresentManager();
	}
	
	public static  PresentManager getInstance(){
		return SingletonHolder.singleton;
	}
	
	/**
	 * 角色登录
	 * @param roleId
	 * @param level
	 */
	public void roleLogin(final long roleId,int level) {
		// The procedure does no work and always reports success.
		Procedure p = new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				return true;
			}
			
		};
		if(Transaction.current() == null){//没有当前事务时提交新事务,否则在当前事务中执行
			p.submit();
		}else{
			p.call();
		}
	}
	
	/**
	 * 每日重置赠送信息
	 * @param welfare
	 */
	public static void dayUpdate(PresentWelfare welfare){
		welfare.setTakeflags(0);

		welfare.getTiliflag().clear(); 

		welfare.setTodaygainnum(0);

		// Stores the time of this reset as world time in milliseconds.
		welfare.setLastupdate(WorldTime.getInstance().getTimeInMillis());
		welfare.setDays(welfare.getDays()+1);
		
		// Days run from 1 to 7: on day 7, the increment gives 8, which is reset to 1.
		if(welfare.getDays() > TOTAL_LOGIN_MAXDAY){
			welfare.setDays(1);//超过最大天数后从1重新计数
		}
		
	}
	
}
