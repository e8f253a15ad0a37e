/*
 * GM command that edits the item in the first slot of the GM's bag when it is equipment. It can
 * set the item's refine level and append up to three extra attributes, then sends the updated tips
 * to the GM. exec parses the arguments into a refine value and a nine-slot array, and
 * changEquipValue applies them in one procedure.
 */
package ares.logic.gm;

import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.EquipItem;
import ares.logic.item.Module;
import ares.logic.item.SItemTips;

import com.goldhuman.Common.Octets;

import xbean.AppendAttr;
import xbean.Pod;

import xdb.Procedure;

public class Cmd_makeequipb extends GMCommand {

	@Override
	boolean exec(String[] args) {
		final long gmroleid = getGmroleid();
		if (args.length < 1) {
			sendToGM("GM命令格式错误： " + usage());
			return false;
		}

		int cuilian = Integer.parseInt(args[0]);
		// The nine slots hold three groups of id, value and times. A group is read only when all
		// three of its arguments are present, so for example two extra arguments leave every slot
		// zero.
		int[] attr = new int[9];
		if (args.length > 3) {
			attr[0] = Integer.parseInt(args[1]);
			attr[1] = Integer.parseInt(args[2]);
			attr[2] = Integer.parseInt(args[3]);
		}
		if (args.length > 6) {
			attr[3] = Integer.parseInt(args[4]);
			attr[4] = Integer.parseInt(args[5]);
			attr[5] = Integer.parseInt(args[6]);
		}
		if (args.length > 9) {
			attr[6] = Integer.parseInt(args[7]);
			attr[7] = Integer.parseInt(args[8]);
			attr[8] = Integer.parseInt(args[9]);
		}

		changEquipValue(gmroleid, cuilian, attr);
		return false;
	}

	private void changEquipValue(final long gmroleid, final int cuilian, final int[] attr) {
		new Procedure() {

			@Override
			public boolean process() {
				Bag bag = (Bag) Module.getInstance().getItemColumn(gmroleid, 1, false);
				BasicItem item = bag.getItemByPos(0);
				if (null == item) {
					return false;
				}
				boolean isEquip = false;
				if (item instanceof EquipItem) {
					isEquip = true;
				}
				if (!isEquip) {
					return false;
				}
				EquipItem eItem = (EquipItem) item;
				// A refine value of zero or less leaves the current refine level unchanged.
				if (cuilian > 0) {
					eItem.getEquipAttr().setRefinelevel(cuilian);
				}
				for (int i = 0; i < attr.length; i = i + 3) {
					int id = attr[i];
					int value = attr[i + 1];
					int times = attr[i + 2];

					// Groups with an id of zero or less, including unfilled ones, are skipped.
					if (id > 0) {
						AppendAttr append = Pod.newAppendAttr();
						append.setId(id);
						append.setFbasevalue(value);
						append.setJingliannum(times);
						eItem.getEquipAttr().getAppendattr().add(append);
					}
				}
				Octets tips = eItem.getTips();
				SItemTips send = new SItemTips(1, eItem.getKey(), tips);
				psendWhileCommit(gmroleid, send);
				return true;
			}

		}.submit();
	}

	@Override
	String usage() {
		return "cuilian appendid value times";
	}

}
