/*
 * Fetches report data for a given "number" by running a PGetReportInfo procedure and waiting for
 * it to finish. The message that procedure produced is wrapped in a success reply.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.msg.report.PGetReportInfo;
import ares.logic.util.CommonUtil;

import java.util.Map;

public class GetReportInfo extends AbstractRequestHandler {

	public GetReportInfo(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		//判断数据的合法性
        String numberStr = (String) paras.get("number");
        if(CommonUtil.isEmpty(numberStr))
        	return failedMsg("number 字段不存在或为空");
		
		//提交查询举报数据的过程并等待完成
        PGetReportInfo pGetReportInfo = null;
        try {
        	pGetReportInfo = new PGetReportInfo(numberStr);
        	// get() blocks until the submitted procedure completes, so getMsg below reads a
        	// finished result; an exception while building or waiting returns failure instead.
        	pGetReportInfo.submit().get();
        } catch (Exception e) {
        	return failedMsg("获取举报数据失败"+e.getMessage());
        }
		//返回数据
		return successMsg(pGetReportInfo.getMsg());
	}

}
