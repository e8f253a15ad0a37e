/*
 * GM command that adds or removes pet defend-star score for a role, by default the GM's own. A
 * nonzero amount and an optional target role id are parsed in exec. A submitted procedure then
 * applies the change through Prop3Role, using the GM add or delete source tag.
 */
package ares.logic.gm;

import ares.log.Module;
import ares.logic.Prop3Role;
import ares.logic.item.ItemFromEnum;

import xdb.Procedure;

/**
 * 宠物守护星技能 增加积分 减少积分 
 *
 */
public class Cmd_addpetdefendstarscore extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length < 1){
			sendToGM("参数格式错误"+usage());
			return false;
		}
		final int petdefendScore = Integer.valueOf(args[0]);
		if(petdefendScore == 0){
			sendToGM("积分数量为0");
			return false;
		}
		long roleId = getGmroleid();
		// The optional second argument is parsed as a long role id. Zero or negative values fall
		// back to the GM's role.
		if (args.length > 1) {
			roleId = Long.valueOf(args[1]);
			if (roleId <= 0L) {
				roleId = getGmroleid();
			}
		}
		final long rid = roleId;
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				Prop3Role prole = Prop3Role.getPropRole(rid, false);
				// A missing role is logged with its id and the procedure returns false without
				// telling the GM.
				if (null == prole) {
					Module.logger.error(
									"Cmd_addpetdefendstarscore error, Prop3Role null, roleId = "
											+ rid);
					return false;
				}
				// The sign picks the operation. A value of -30 calls delPetDefendStarScoreNum with
				// 30 and the GM_DEL_PETDEFENDSTAR source.
				if (petdefendScore> 0) {
					prole.addPetDefendStarScoreNum(petdefendScore,
							ItemFromEnum.GM_ADD_PETDEFENDSTARSCORE,false);
				} else {
					prole.delPetDefendStarScoreNum(-petdefendScore, ItemFromEnum.GM_DEL_PETDEFENDSTAR, false);
				}
				sendToGM("成功添加宠物守护星积分 " + petdefendScore);
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//addpetdefendstarscore [addnumber] [account不填是自己]";
	}

}
