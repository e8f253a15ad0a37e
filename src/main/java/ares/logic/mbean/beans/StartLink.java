/*
 * Starts the link by running the link start command through the GM command path; a return code of
 * 0 means success, and any other code gives a failure reply.
 */
package ares.logic.mbean.beans;

import ares.logic.gm.GMInteface;
import ares.logic.mbean.AbstractRequestHandler;

import java.util.Map;

/*
 * 通过GM命令开启link
 */
public class StartLink extends AbstractRequestHandler{

	public StartLink(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {		
		
		int retcode = GMInteface.execCommand(0, 0L,0, "//link start", false);
		if(retcode == 0){
	    	return this.successMsg();
	    }else {
		    return this.failedMsg("打开失败！");
	    }
	}
	
}
