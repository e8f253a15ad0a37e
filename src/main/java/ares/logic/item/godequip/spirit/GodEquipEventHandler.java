/*
 * Singleton handler that rechecks god-equipment spirit status when a bag event names an item. Each
 * event is handled by a new procedure passed to CommonUtil.executeProcedure. The procedure looks
 * up the item by bag type and key. It continues only if the item is a GodEquipItem that fits the
 * role's sex and is already turned, and then calls turnOrBuyGodEquip on a writable
 * GodEquipSpiritRole.
 */
package ares.logic.item.godequip.spirit;

import ares.logic.PropRole;
import ares.logic.event.BagItemInEvent;
import ares.logic.event.Event;
import ares.logic.event.EventHandler;
import ares.logic.event.GodEquipTurnEvent;
import ares.logic.item.BasicItem;
import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemColumn;
import ares.logic.item.Module;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class GodEquipEventHandler implements EventHandler {

	private static final GodEquipEventHandler instance = new GodEquipEventHandler();

	private GodEquipEventHandler() {

	}

	public static GodEquipEventHandler getInstance() {
		return instance;
	}

	public void init() {

	}

	@Override
	public void onEvent(final Event event) {
		try {
			Procedure p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					int itemkey = 0;
					int bagtype = 0;
					if (event instanceof GodEquipTurnEvent) {
						GodEquipTurnEvent e = (GodEquipTurnEvent) event;
						itemkey = e.getItemkey();
						bagtype = e.getBagtype();
					} else if (event instanceof BagItemInEvent) {
						BagItemInEvent e = (BagItemInEvent) event;
						itemkey = e.getItemkey();
						bagtype = e.getBagtype();
					}
					ItemColumn itemColumn = Module.getInstance().getItemColumn(
							event.getRoleid(), bagtype, false);
					BasicItem basicItem = itemColumn.getItem(itemkey);
					// Returning false ends the procedure without running the spirit check.
					if (basicItem == null)
						return false;
					if (!(basicItem instanceof GodEquipItem))
						return false;
					GodEquipItem godItem = (GodEquipItem) basicItem;
					PropRole propRole = PropRole.getPropRole(event.getRoleid(),
							false);
					if (!godItem.checkForSex(propRole.getSex()))
						return false;
					if (!godItem.isTurned())
						return false;
					GodEquipSpiritRole
							.getSpiritRole(event.getRoleid(), false)
							.turnOrBuyGodEquip();
					return true;
				}
			};
			CommonUtil.executeProcedure(p);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
