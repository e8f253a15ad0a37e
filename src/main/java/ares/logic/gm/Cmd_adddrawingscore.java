/*
 * GM command that adds drawing score to the GM's role, or to a role id given as the second
 * argument. A negative amount removes score instead.
 */
package ares.logic.gm;

import ares.log.Module;
import ares.logic.Prop3Role;
import ares.logic.item.ItemFromEnum;

import xdb.Procedure;

/**
 * 增加图鉴积分
 */
public class Cmd_adddrawingscore extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length < 1){
			sendToGM("参数格式错误" + usage());
			return false;
		}
		
		int xianqi = Integer.valueOf(args[0]);
		if(xianqi == 0){
			sendToGM("积分数量为0");
			return false;
		}
		
		long roleId = getGmroleid();
		if(args.length > 1) {
			roleId = Long.valueOf(args[1]);
			// A zero or negative role id falls back to the GM's own role.
			if(roleId <= 0) {
				roleId = getGmroleid();
			}
		}
		final long rid = roleId;
		
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				Prop3Role prole = Prop3Role.getPropRole(rid, false);
				if (null == prole) {
					Module.logger.error("Cmd_adddrawingscore error, Prop3Role null, roleId = " + rid);
					return false;
				}
				// The sign picks the operation: for example, -30 calls delDrawingScoreNum with 30.
				if (xianqi > 0) {
					prole.addDrawingScoreNum(xianqi, ItemFromEnum.GM_ADD_DRAWINGSCORE, false);
				} else {
					prole.delDrawingScoreNum(-xianqi, ItemFromEnum.GM_DEL_DRAWINGSCORE, false);
				}
				sendToGM("成功添加图鉴积分 " + xianqi);
				return true;
			}
		}.submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//adddrawingscore [addnumber] [account不填是自己]";
	}

}
