/*
 * Parses one signed value and, inside a procedure, applies it to the GM's own today-gained wuxun.
 * It then reports the new total together with the change that addTodayAddWuXun returned.
 */
package ares.logic.gm;

import ares.logic.camp.CampRole;

import xdb.Procedure;

/**
 * 添加或减少今日获得武勋值
 */
public class Cmd_addtwx extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length == 0){
			return sendToGM(usage());
		}
		final int changeValue = Integer.parseInt(args[0]);
		new Procedure(){

			@Override
			protected boolean process() throws Exception {
				CampRole campRole = CampRole.getCampRole(getGmroleid(), false);
				int change = campRole.addTodayAddWuXun(changeValue);
				sendToGM("修改后的今日获得武勋值为：" + campRole.getTodayAddWuXun() + ",变化：" + change );
				return true;
			}
			
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//addtwx value";
	}

}
