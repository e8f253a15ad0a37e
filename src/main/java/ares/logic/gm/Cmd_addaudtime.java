/*
 * Extends the end time of the auditing entry whose key is given, passing an optional added time.
 * With no arguments, it only sends usage and returns true.
 */
package ares.logic.gm;

import ares.logic.shop.stallshop.auditing.Auditing;

import xdb.Procedure;

public class Cmd_addaudtime extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1){
			sendToGM(usage());
			return true;
		}
		
		final long audkey = Long.parseLong(args[0]);//订单key
		
		// -1 stands for an omitted time; what it means is decided inside addAuditingEndTime.
		long addtime = -1;//可以不填
		if(args.length == 2){
			addtime = Long.parseLong(args[1]);
		}
		final long addfinatime = addtime;
		new Procedure(){

			@Override
			protected boolean process() throws Exception {
				Auditing.getAuditing(false).addAuditingEndTime(audkey, addfinatime);
				return true;
			}}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//addaudtime 订单key [可以不填 增加的时间]";
	}

}
