/*
 * Creates a batch of god-equipment items with one item id and adds them to the GM's own bag,
 * setting each item's extid to the requested level. exec parses up to three numeric arguments and
 * submits a Procedure that does the work. That procedure builds one item per iteration and ends
 * the whole run with a message on the first item that is not a GodEquipItem. Failed bag inserts
 * are counted, and the count is reported at the end.
 */
package ares.logic.gm;

import ares.logic.item.AddItemResult;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ItemManagerImp;
import ares.logic.item.Module;

import xdb.Procedure;

public class Cmd_addgeilevel extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length == 0) {
			return sendToGM(usage());
		}

		int testItemId = 45001;
		if (args.length >= 1) {
			testItemId = Integer.parseInt(args[0]);
		}

		int testLevel = 1;
		if (args.length >= 2) {
			testLevel = Integer.parseInt(args[1]);
		}

		int testNum = 100;
		// The count is read only when exactly three arguments are given and is capped at 100, so
		// "250" becomes 100; zero or a negative count runs no iterations.
		if (args.length == 3) {
			testNum = Integer.parseInt(args[2]);
			if (testNum > 100)
				testNum = 100;
		}

		final int itemId = testItemId;
		final int itemLevel = testLevel;
		final int itemNum = testNum;

		new Procedure() {
			@Override
			protected boolean process() throws Exception {

				int error=0;
				Bag bag = new Bag(getGmroleid(),false);
				for (int i=0;i<itemNum;i++) {
					ItemManagerImp imp = (ItemManagerImp) Module.getInstance()
							.getItemManager();
					BasicItem bi = imp.genBasicItem(itemId, 1);
					if (!(bi instanceof GodEquipItem)) {
						return sendToGM("该道具:" + itemId + "不是神兵!");
					}
					GodEquipItem godEquipItem = GodEquipItem.class.cast(bi);
					godEquipItem.getGodEquipAttr().setExtid(itemLevel);
					if(AddItemResult.SUCC != bag.addItem(godEquipItem, -1, ItemFromEnum.GM_Add)){
						error++;
						continue;
					}

				}
				// The reported total is the requested count, not the number of items added; for
				// example, 100 requested with 3 failed inserts reports 100 and 3.
				return sendToGM("成功添加"+itemNum+"个神兵！出现错误的："+error+"个！");
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//addgeilevel itemId[神兵id] level[阶数] itemNum[数量]";
	}

}
