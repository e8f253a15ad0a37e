/*
 * Handles a report-and-mute request: the raw roleids text goes unparsed to a procedure, and the
 * procedure's message becomes the success reply.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.msg.report.PReportForbidTalk;
import ares.logic.util.CommonUtil;

import java.util.Map;

/**
 * 举报禁言
 */
public class ReportForbidTalk extends AbstractRequestHandler{
	
	public ReportForbidTalk(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		String roleIdString = (String) paras.get("roleids");
		if(CommonUtil.isEmpty(roleIdString)){
			return failedMsg("roleids 字段不存在或为空");
		}
		PReportForbidTalk p = null;
		try {
			p = new PReportForbidTalk(roleIdString);
			// get() blocks until the procedure finishes, so its message is ready when read below;
			// any exception becomes a failure reply.
			p.submit().get();
		} catch (Exception e) {
			return failedMsg("举报禁言失败 " + e.getMessage());
		}
		return successMsg(p.getMsg());
	}
}
