/*
 * Runs the "content" parameter as a GM command through GMInteface with two backslashes prefixed,
 * and maps return code 0 to success and any other code to failure.
 */
package ares.logic.mbean.beans;

import ares.logic.gm.GMInteface;
import ares.logic.mbean.AbstractRequestHandler;

import java.util.Map;

public class Gm extends AbstractRequestHandler {
	public Gm(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> p) {
		//判断数据的合法性
		String content = (String) p.get("content");
		// The literal "\\\\" is two backslash characters in the command string; the numeric
		// arguments are all passed as zero.
		int retcode = GMInteface.execCommand(0, 0L, 0, "\\\\" + content, false);
		if(retcode == 0){
			//成功返回0
			return  successMsg();
		}else {
			return failedMsg("GM指令执行失败！retCode："+retcode);
		}
	}

}
