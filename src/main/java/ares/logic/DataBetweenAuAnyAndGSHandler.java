/*
 * Dispatches DataBetweenAuAnyAndGS messages through a chain of handlers keyed on qtype. The static
 * block builds the chain with ForbidHandler first and PlatAccountInfoHandle last, and startHandle
 * passes each message to the head. A handler claims a message by returning true from handle.
 * Otherwise handleReq forwards the message to next, and it returns false when the end of the chain
 * is reached unclaimed.
 */
package ares.logic;

import ares.logic.main.ForbidManager;
import ares.logic.main.PlatAccountManager;

import gnet.DataBetweenAuAnyAndGS;

/**
 * 用于处理DataBetweenAuAnySGS中的 data
 */
public abstract class DataBetweenAuAnyAndGSHandler {
	
	
	private final DataBetweenAuAnyAndGSHandler next;
	
	public DataBetweenAuAnyAndGSHandler(DataBetweenAuAnyAndGSHandler next){
		this.next = next;
	}
	
	public abstract boolean handle(DataBetweenAuAnyAndGS data) throws Exception;
	

	/**
	 * The recursion stops at the first handler that returns true. If handle throws, the exception
	 * propagates and later handlers are not tried.
	 */
	public boolean handleReq( DataBetweenAuAnyAndGS data) throws Exception{
		
		boolean res = handle(data);
		if(res){
			return true;
		}else if(null != next){
			return next.handleReq(data);
		}
		return false;
	}
	
	private static DataBetweenAuAnyAndGSHandler start;
	static {
		// The chain is built tail first because each constructor takes its successor. qtype 1000
		// goes to ForbidManager, 1001 goes to PlatAccountManager, and any other value makes
		// startHandle return false.
		PlatAccountInfoHandle platAccountHandle = new PlatAccountInfoHandle(null);
		start = new ForbidHandler(platAccountHandle);
	}
	
	public static boolean startHandle(DataBetweenAuAnyAndGS data) throws Exception {
		return start.handleReq(data);
	}
	
	//----------------------------------------------------------------
	//所有抽象类在此声明子类
	
	/**
	 * 禁言处理
	 */
	private static class ForbidHandler extends DataBetweenAuAnyAndGSHandler{

		public ForbidHandler(DataBetweenAuAnyAndGSHandler next) {
			super(next);
		}

		@Override
		public boolean handle(DataBetweenAuAnyAndGS data) throws Exception {
			if(data.qtype == 1000){
				ForbidManager.hand(data);
				return true;
			}
			return false;
		}
		
	}
	
	/**
	 * 平台账号信息
	 */
	private static class PlatAccountInfoHandle extends DataBetweenAuAnyAndGSHandler{

		public PlatAccountInfoHandle(DataBetweenAuAnyAndGSHandler next) {
			super(next);
		}
		
		@Override
		public boolean handle(DataBetweenAuAnyAndGS data) throws Exception {			
			if(data.qtype == 1001){  //平台账号信息
				PlatAccountManager.hand(data);
				return true;
			}
			return false;
		}
		
	}
	
}
