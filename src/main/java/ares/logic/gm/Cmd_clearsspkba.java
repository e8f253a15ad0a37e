/*
 * A GM command that resets a role's daily battle-award count for one PK type to zero. The PK type
 * comes from the first argument, and an optional second argument selects another role. The type is
 * resolved and the role is updated inside a submitted procedure.
 */
package ares.logic.gm;

import ares.logic.cross.activity.shushanpk.ShuShanPKManager;
import ares.logic.cross.activity.shushanpk.ShuShanPKRole;
import ares.logic.cross.activity.shushanpk.ShuShanPKTypeEnum;

import xdb.Procedure;

/**
 * 清零昆仑论剑每日获得奖励次数
 */
public class Cmd_clearsspkba extends GMCommand{

	@Override
	boolean exec(String[] args) {
		// With no arguments the usage text is sent to the GM. sendToGM's result becomes exec's
		// return value.
		if(args.length<1){
			return sendToGM(this.usage());
		}
		// Both numbers are parsed before submission, so bad input throws here. Only exactly two
		// arguments override the GM's own role id.
		final int pktype = Integer.parseInt(args[0]);
		long roleid = getGmroleid();
		if(args.length==2) {
			roleid = Long.parseLong(args[1]);
		}
		final long roleId = roleid;
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				ShuShanPKTypeEnum pkTypeEnum = ShuShanPKManager.getTypeEnumByType(pktype);
				// A type number that maps to ShuShanPKTypeEnum.Null sends the usage text instead
				// of changing any data.
				if(pkTypeEnum==ShuShanPKTypeEnum.Null){
					return sendToGM(usage());
				}
				ShuShanPKRole shuShanPKRole = ShuShanPKRole.getShuShanPKRole(roleId, pkTypeEnum, false);
				shuShanPKRole.setBattleAwardNum(0);
				sendToGM(pkTypeEnum.name()+" "+"人昆仑论剑每日获得奖励次数已经清零！");
				return true;
			}
			
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//clearsspkba pkType[1,2,3] roleId";
	}

}
