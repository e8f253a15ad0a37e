/*
 * Levels up the GM's role step by step inside one procedure. Each step adds the exp the next level
 * still needs and calls PLevelUpProc when the exp alone did not raise the level. The start and end
 * levels come back through a shared array to build the reply.
 */
package ares.logic.gm;

import ares.logic.PAddExpProc;
import ares.logic.PLevelUpProc;
import ares.logic.PropRole;
import ares.logic.item.ItemFromEnum;
import ares.logic.role.exp.RoleExpManager;

import xdb.Procedure;

/**
 * Raises the GM's role by the given levels: each level gets the exp it still needs and levels up
 * as exp does. It stops early where the game stops a role (the level cap, a level-break level whose
 * task is not done, no next level configured).
 */
public class Cmd_addlevel extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		final int addlevel = Integer.parseInt(args[0]);
		if (addlevel <= 0)
			return sendToGM("参数格式错误：" + usage());
		final long roleid = getGmroleid();
		// levels[0] holds the starting level and levels[1] the final one; the array lets the
		// anonymous procedure hand both back.
		final int[] levels = new int[2];
		new Procedure() {
			@Override
			protected boolean process() {
				PropRole prop = PropRole.getPropRole(roleid, false);
				if (null == prop)
					return false;
				levels[0] = levels[1] = prop.getLevel();
				// For example, level 10 with addlevel 3 keeps looping until the level reaches 13,
				// unless the next-exp requirement is 0 or a level-up fails.
				while (prop.getLevel() < levels[0] + addlevel) {
					int level = prop.getLevel();
					long nextexp = RoleExpManager.getRoleNextExp(level);
					if (0 == nextexp)
						break;
					// Exp is topped up only to the requirement, so exp the role already has counts
					// toward the next level.
					if (nextexp > prop.getCurExp())
						new PAddExpProc(roleid, nextexp - prop.getCurExp(), false, ItemFromEnum.Cmd_Addlevel,
								ItemFromEnum.Cmd_Addlevel.getFromStr(), false).call();
					if (prop.getLevel() == level && !new PLevelUpProc(prop.getUserid(), roleid).call())
						break;
				}
				levels[1] = prop.getLevel();
				// Returning false when no level was gained rolls back any exp that was added.
				return levels[1] > levels[0];
			}
		}.call();
		if (levels[1] <= levels[0])
			return sendToGM("升级失败, 当前等级:" + levels[0]);
		sendToGM("等级 " + levels[0] + " -> " + levels[1]);
		return true;
	}

	@Override
	String usage() {
		return "//addlevel levels";
	}
}
