/*
 * Admin handler that decodes a Base64 announcement and checks that it is non-empty and no longer
 * than 150 characters after conversion. It then broadcasts the decoded text.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.mbean.ClientSocketRequest;
import ares.logic.util.CommonUtil;
import ares.logic.util.DecodeBase64;
import ares.logic.util.StringValidateUtil;

import java.util.Map;

/**
 * 公告
 * 
 */
public class Bull extends AbstractRequestHandler {

	public Bull(String name) {
		// 父类构造函数一定要调用
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		String bullString = (String) paras.get("text");
		// A missing text parameter becomes an empty string and is rejected by the check below; the
		// decoded bytes use the platform default charset.
		bullString = bullString != null ? new String(DecodeBase64.transform(bullString.getBytes())) : "";
		if (CommonUtil.isEmpty(bullString)) {
			return failedMsg("公告内容不正确");
		}
		// The length is measured on the converted content, but the decoded text is what gets
		// broadcast.
		String str = StringValidateUtil.convertContentToString(bullString);
		if (str.length() > 150){
			return failedMsg("公告内容过长");
		}
		ClientSocketRequest.GAME_CONTROL_IMPL.broadcast(bullString, ClientSocketRequest.loginfo);
		return successMsg();
	}
}
