/*
 * Looks up an item by id or by configured name, checks the target role, and then adds all the
 * items in one procedure.
 */
package ares.logic.gm;

import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;

import xdb.Procedure;

/**
 * Puts num items of an id (or name) in a role's bag (the GM's role when none is given); all of
 * them or none.
 */
public class Cmd_additem extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 2) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		// The first argument is tried as a numeric id and then as a configured item, pet or NPC
		// name; the id found must still have item attributes.
		Integer itemid = null;
		try {
			itemid = Integer.parseInt(args[0]);
		} catch (NumberFormatException e) {
			itemid = getObjectIdByName(args[0]);
		}
		if (null == itemid || null == Module.getInstance().getItemManager().getAttr(itemid))
			return sendToGM("物品不存在：" + args[0]);
		final int id = itemid;
		final int num = Integer.parseInt(args[1]);
		final long roleid = args.length > 2 ? Long.parseLong(args[2]) : getGmroleid();
		if (num <= 0)
			return sendToGM("参数格式错误：" + usage());
		// The role check runs before the procedure, so an unknown role id never opens a
		// transaction.
		if (xtable.Properties.select(roleid) == null)
			return sendToGM("信息不存在 ! roleId:" + roleid);
		boolean done = new Procedure() {
			@Override
			protected boolean process() {
				// Success needs the whole num to be added; a false result rolls the procedure
				// back, so a nearly full bag keeps nothing.
				return Module.getInstance().addItemToBag(roleid, id, num, ItemFromEnum.GM_Add) == num;
			}
		}.call();
		if (!done)
			return sendToGM("添加物品失败, 背包已满 itemid:" + id + " num:" + num);
		sendToGM("成功添加物品 itemid:" + id + " num:" + num + " roleId:" + roleid);
		return true;
	}

	@Override
	String usage() {
		return "//additem itemid num [roleid]";
	}
}
