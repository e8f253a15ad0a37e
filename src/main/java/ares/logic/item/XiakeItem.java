/*
 * Grocery item that, when used, grants the partner configured in PartnerCallItem for its item id
 * through the role's XiaKeColumn, and notifies the client in one result case.
 */
package ares.logic.item;

import ares.logic.item.Constant.UseResult;
import ares.logic.main.ConfigManager;
import ares.logic.npc.PartnerCallItem;
import ares.logic.util.CommonUtil;
import ares.logic.xiake.SXiaKeConvertXinWu;
import ares.logic.xiake.XiaKeColumn;

import xbean.Item;

public class XiakeItem extends GroceryItem {

	public XiakeItem(ItemManager im, int itemid) {
		super(im, itemid);

	}

	public XiakeItem(ItemManager im, Item item) {
		super(im, item);
	}

	@Override
	protected UseItemHandler getUseItemHandler() {

		return new UseItemHandler() {

			@Override
			public UseResult onUse(long roleid, BasicItem bi, int usednum) {
				PartnerCallItem config = ConfigManager.getInstance()
						.getConf(PartnerCallItem.class).get(bi.getItemid());
				if (config == null) {
					return UseResult.FAIL;
				}
				XiaKeColumn xiaKeColumn = XiaKeColumn
						.getXiaKeColumn(roleid, false);
				// One partner is added per use, regardless of usednum.
				int result = xiaKeColumn.addXiaKe(config.partnerid, 1, 1);
				// A result of -1 fails the use. A result of 2 also sends SXiaKeConvertXinWu for
				// the partner. Any other value succeeds.
				if(result == -1){
					return UseResult.FAIL;
				}
				if(result == 2){
					SXiaKeConvertXinWu snd = new SXiaKeConvertXinWu(config.partnerid);
					CommonUtil.sendProtocol(roleid, snd);
				}
				return UseResult.SUCC;
			}
		};

	}

}
