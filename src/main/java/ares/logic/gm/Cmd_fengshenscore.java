/*
 * Adds fengshen score to a role from a GM command: args[0] is the count and an optional args[1] is
 * the target role id. The change runs inside a procedure passed to CommonUtil.executeProcedure.
 * The command returns true even if that procedure does not find the role.
 */
package ares.logic.gm;

import ares.logic.Prop3Role;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class Cmd_fengshenscore extends GMCommand{

	/*
	 * 执行GM命令
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数格式错误" + usage());
			return false;
		}
		long rid = getGmroleid();
		// A second argument picks the target role. Zero or a negative id falls back to the GM's
		// own role, e.g. "//fengshenscore 50 0" targets the GM.
		if (1 < args.length) {
			rid = Long.valueOf(args[1]);
			if (rid <= 0L) {
				rid = getGmroleid();
			}
		}
		final long roleId = rid;
		int num = Integer.parseInt(args[0]);
		
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Prop3Role prole = Prop3Role.getPropRole(roleId, false);
				if (null == prole) {
					return false;
				}
				// Both branches pass a positive amount: a negative count is negated first, so -5
				// and 5 both call addFengshenScoreNum with 5.
				if (num > 0) {
					prole.addFengshenScoreNum(num, ItemFromEnum.FashionItem_Gm_Get, true);
				} else {
					prole.addFengshenScoreNum((-num), ItemFromEnum.FashionItem_Gm_Get, true);
				}
				return true;
			}
		});

		return true;
	}

	/*
	 * GM命令格式
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//fengshenscore num roleid";
	}
}
