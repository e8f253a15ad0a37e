/*
 * Admin handler that runs the audit-rebut procedure for one audit key, waits for it and reports
 * its success flag.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.shop.stallshop.procedure.PAuditingRebutProc;

import java.util.Map;

import xdb.Procedure;

/**
 * 处理审核驳回请求
 * 
 *	
 */
public class AuditingRebut extends AbstractRequestHandler {
	public AuditingRebut(String name) 
	{
		super(name);		
	}
	
	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) 
	{
		// This parse sits outside the try, so a missing or bad audkey throws instead of returning
		// failedMsg.
		long auditingkey = Long.parseLong(String.valueOf(paras.get("audkey")));
		try 
		{
			// Blocks until the procedure has finished.
			Procedure p = new PAuditingRebutProc(auditingkey).submit().get();
			if (p.isSuccess())
			{
				return successMsg();
			}
			return failedMsg("审核返回失败!");			
		} catch (Exception e) 
		{
			e.printStackTrace();
			return failedMsg("审核驳回异常!");
		}
	}
}
