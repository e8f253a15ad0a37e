/*
 * Item type whose use is delegated to the role's AnonyRole. The handler passes the role's team and
 * the item id, then turns a refused use into FAIL and an accepted one into SUCC. The insert and
 * delete hooks do nothing.
 */
package ares.logic.item;

import ares.logic.item.Constant.UseResult;
import ares.logic.item.anony.AnonyRole;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xbean.Item;

public class AnonyGiftBag extends BasicItem {

	AnonyGiftBag(ItemManager im, int itemid) {
		super(im, itemid);
		this.initExtData();
	}

	public AnonyGiftBag(ItemManager im, Item item) {
		super(im,item);
	}

	private void initExtData() {

	}


	@Override
	protected UseItemHandler getUseItemHandler() {
		return new UseItemHandler() {
			@Override
			public UseResult onUse(long roleid, BasicItem bi, int usednum) {
				return useAnonyGiftBagItem(roleid,bi.getItemid());
			}
		};
	}
	private static UseResult useAnonyGiftBagItem(long roleId, int itemId){
		Team team = TeamManager.selectTeamByRoleId(roleId);
		AnonyRole anonyRole = AnonyRole.getAnonyRole(roleId, false);
		// On SUCC, AbPUseItem then removes the used count from the bag; on FAIL the bag is left as
		// it was.
		if(!anonyRole.useAnonyGiftBag(team,itemId)){
			return UseResult.FAIL;
		}
		return UseResult.SUCC;
	}

	@Override
	protected void afterInsert() {
	}

	@Override
	protected void afterDelete() {
	}

}
