/*
 * Admin handler that runs the audit-approval procedure for one audit key, waits for it and reports
 * its success flag.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.shop.stallshop.procedure.PAuditingSuccProc;

import java.util.Map;

import xdb.Procedure;

/**
 * 处理审核通过请求
 * 
 *	
 */
public class AuditingSucc extends AbstractRequestHandler {
	public AuditingSucc(String name) 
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
			Procedure p = new PAuditingSuccProc(auditingkey).submit().get();
			if (p.isSuccess())
			{
				return successMsg();
			}
			return failedMsg("审核返回失败!");	
		} catch (Exception e) 
		{
			e.printStackTrace();
			return failedMsg("审核通过异常!");
		}
	}
}
