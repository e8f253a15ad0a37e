/*
 * GM command that switches the xdb PollBeanChecker on or off at runtime by setting its static
 * isEnable flag.
 */
package ares.logic.gm;

import xdb.PollBeanChecker;

public class Cmd_pollbeanchecker extends GMCommand {
	
	@Override
	boolean exec(String[] args) {
		// A wrong argument count prints the usage but still returns true, as an unknown word below
		// does.
		if(args.length != 1){
			sendToGM(usage());
			return true;
		}
		if(args[0].equals("open")){
			PollBeanChecker.isEnable = true;
			sendToGM("开启成功   注:若服务器启动时sys.properties内的 sys.inixbeanchecker.open=false 或 未配置,检测功能将不生效");
		}else if(args[0].equals("close")){
			PollBeanChecker.isEnable = false;
			sendToGM("关闭成功");
		}else{
			sendToGM(usage());
		}
		
		return true;
	}
	@Override
	String usage() {
		return "//pollbeanchecker open  ;//pollbeanchecker close ";
	}

}
