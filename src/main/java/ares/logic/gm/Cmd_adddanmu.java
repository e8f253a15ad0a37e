/*
 * GM command that submits the given number of watch-battle danmu procedures, each with a numbered
 * test text. They go to the GM's role, or to a role id given as the second argument.
 */
package ares.logic.gm;

import ares.logic.battle.watch.PWatchBattleDanMu;

public class Cmd_adddanmu extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length<1){
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		int danmu = Integer.parseInt(args[0]);
		if (danmu==0) {
			sendToGM("参数格式错误:" + usage());
			return false;
		}
		
		long roleid = getGmroleid();
		if(args.length>1){
			roleid = Long.valueOf(args[1]);
		}
		
		for(int i=0;i<danmu;i++){
			new PWatchBattleDanMu(roleid,"测试测试测试"+i).submit();
		}
		sendToGM("弹幕成功"+danmu);
		return true;
	}

	@Override
	String usage() {
		return "//adddanmu [addnumber]";
	}

}
