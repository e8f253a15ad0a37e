/*
 * GM command that adds experience to a role's entry in the current soul wheel activity. exec
 * checks the amount and picks the target role, which is the GM's own unless a second argument
 * gives one. It then submits a procedure that creates the role's activity record and the wheel
 * entry for the current config id on first use. After that it hands the amount to the resolved
 * wheel type and reports the outcome to the GM.
 */
package ares.logic.gm;

import ares.logic.yuanbao.SyuanbaoTurntable;
import ares.logic.yuanbao.soulwheel.SoulWheelManager;
import ares.logic.yuanbao.soulwheel.SoulWheelType;

import xbean.Pod;
import xbean.SoulWheel;
import xbean.SoulWheelActivity;

import xdb.Procedure;

import xtable.Soulwheel;

public class Cmd_addswe extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1){
			return sendToGM(usage());
		}
		final int addExp = Integer.parseInt(args[0]);
		// Zero is rejected as well as negatives, so a run that passes this check always asks for
		// at least one point.
		if(addExp <= 0){
			return sendToGM("addExp 是负数！！！");
		}
		
		long roleid = getGmroleid();
		if(args.length == 2){
			roleid = Long.parseLong(args[1]);
		}
		final long roleId = roleid;
		
		new Procedure(){

			@Override
			protected boolean process() throws Exception {
				SyuanbaoTurntable curSoulWheelConfig = SoulWheelManager.getCurSoulWheelConfig();
				if(null == curSoulWheelConfig){
					return sendToGM("当前不存在魂玉转盘！");
				}
				SoulWheelActivity xActivities = Soulwheel.get(roleId);
				if(null == xActivities){
					xActivities = Pod.newSoulWheelActivity();
					Soulwheel.insert(roleId, xActivities);
				}
				SoulWheel soulWheel = xActivities.getActivities().get(curSoulWheelConfig.id);
				if(null == soulWheel){
					soulWheel = Pod.newSoulWheel();
					xActivities.getActivities().put(curSoulWheelConfig.id, soulWheel);
				}
				SoulWheelType soulWheelType = SoulWheelManager.getSoulWheelType(roleId, 2, soulWheel, curSoulWheelConfig);
				if(null == soulWheelType){
					return sendToGM("GM指令有问题！");
				}
				// addExp returns the amount it actually applied; anything short of the full
				// requested amount is reported as a wrong value.
				if(addExp != soulWheelType.addExp(addExp)){
					return sendToGM("加的经验值有误！");
				}
				sendToGM("加经验成功！addexp：" + addExp);
				return true;
			}
			
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//addswe addexp roleid";
	}

}
