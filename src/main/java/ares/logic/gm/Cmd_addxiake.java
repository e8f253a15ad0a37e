/*
 * Adds the given xiake id to the GM's own XiaKeColumn inside a procedure whose result is the
 * return value of addXiaKe; the second argument, 2, is passed unchanged.
 */
package ares.logic.gm;

import ares.logic.xiake.XiaKeColumn;

import xdb.Procedure;

public class Cmd_addxiake extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1){
			sendToGM("参数格式错误："+usage());
			return false;
		}
		final int xiakeid = Integer.parseInt(args[0]);
		new Procedure(){

			@Override
			protected boolean process() throws Exception {
				
				return XiaKeColumn.getXiaKeColumn(getGmroleid(), false).addXiaKe(xiakeid,2);
			}
			
		}.submit();
		return true;
	}

	@Override
	String usage() {
		
		return "//addxiake xiakeid";
	}

}
