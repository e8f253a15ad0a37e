/*
 * Ornament-good catalog built on FashionCashRelated: checkType keeps the rows
 * YuanbaoManager.isOrnamentItem accepts, and canBuy hides weapon ornaments from roles that
 * OrnamentManager.isHaveLimitLevelEquip rejects.
 */
package ares.logic.yuanbao.platform;

import ares.logic.item.ornament.OrnamentManager;
import ares.logic.yuanbao.SAddCash;
import ares.logic.yuanbao.YuanbaoManager;

public class OrnamentPlatChannel extends FashionCashRelated {
	private static OrnamentPlatChannel instance = new OrnamentPlatChannel();

	private OrnamentPlatChannel() {
		super();
	}

	public static OrnamentPlatChannel getInstance() {
		return instance;
	}

	@Override
	protected boolean checkType(SAddCash sAddCash) {
		return YuanbaoManager.isOrnamentItem(sAddCash);
	}

	@Override
	protected boolean canBuy(SAddCash sAddCash, long roleId) {
		if(sAddCash.fashionId != null){
			int itemId = Integer.valueOf(sAddCash.fashionId);
			// Non-weapon ornaments, and rows without a fashionId, are always buyable.
			if(OrnamentManager.isWeaponOrnament(itemId)){
				return OrnamentManager.isHaveLimitLevelEquip(roleId, itemId);
			}
		}
		return true;
	}
}
