/*
 * Adds gongde for an activity to the GM role. The activity id is mapped through a fixed table to a
 * second id, and ids with no entry are rejected before anything runs. addActivityGongde is then
 * called with the activity id, the mapped id, the amount and two zeros.
 */
package ares.logic.gm;

import ares.logic.PropRole;

import xdb.Procedure;

/**
 * 添加功德
 * 
 */
public class Cmd_addactivitygongde extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if (args.length < 2) {
			sendToGM("参数错误：" + usage());
			return false;
		}
		final long roleid = getGmroleid();
		final int actId = Integer.valueOf(args[0]);
		final int num = Integer.valueOf(args[1]);
		// The mapping is done outside the procedure, so an unknown activity id is reported to the
		// GM at once.
		final int gongdeId = getGongdeActId(actId);
		if (gongdeId <= 0) {
			sendToGM("活动id错误：" + usage());
			return false;
		}
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				
				PropRole role =  PropRole.getPropRole(roleid, false);
				role.addActivityGongde(actId, gongdeId, num, 0, 0);
				
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "addactivitygongde activityId num";
	}
	
	/**
	 * 根据配置表格的活动id 获得gongdeactivityid
	 */
	private int getGongdeActId(int actId) {
		// Unlisted ids return 0, which exec treats as invalid; for example, 18 maps to 3 and 287
		// maps to 25.
		int limitType = 0;
		switch (actId) {
		case 4:
			limitType = 7;
			break;
			
		case 15:
			limitType = 9;
			break;
			
		case 16:
			limitType = 10;
			break;
			
		case 17:
			limitType = 11;
			break;
			
		case 18:
			limitType = 3;
			break;
			
		case 19:
			limitType = 5;
			break;
			
			
		case 210:
			limitType = 8;
			break;
			
		case 215:
			limitType = 13;
			break;
			
		case 218:
			limitType = 15;
			break;
			
		case 281:
			limitType = 23;
			break;
			
		case 286:
			limitType = 24;
			break;
			
		case 287:
			limitType = 25;
			break;

		default:
			return 0;
		}
		return limitType;
	}
}
