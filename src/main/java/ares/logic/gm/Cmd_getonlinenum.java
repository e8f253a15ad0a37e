/*
 * Reports the online role count to the GM, read inside an xdb Procedure that is submitted without
 * waiting. Because of that, exec returns true before the reply is sent, whatever the procedure's
 * outcome.
 */
package ares.logic.gm;

import ares.logic.friends.OnlineNameRoleManager;

import xdb.Procedure;

/**
 * 向GM打印当前在线人数
 *
 */
public class Cmd_getonlinenum extends GMCommand{

	@Override
	boolean exec(String[] args) {
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				
				int size = OnlineNameRoleManager.getOnlineNameRole(true).getLength();
				// The count is also printed to standard output, besides the GM message.
				System.out.println("size:"+size);
				sendToGM("当前在线人数为:  "+size);
				return true;
			}
			
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//addactive [activeid] [第二个参数：如果有的话是设置的值，如果没有则原值+1]";
	}

}
