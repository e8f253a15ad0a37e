/*
 * Turns one hunxiaId item from item column 1 into one pet chip. isLegal first confirms that itemid
 * appears as a chipid in some SPetchipSynthesis recipe. Then one hunxia item is removed and one
 * chip of itemid is added to the PetChipBag. If either count differs from 1, the result is false.
 */
package ares.logic.pet;

import ares.logic.item.ItemColumn;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.PetChipBag;
import ares.logic.main.ConfigManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import xdb.Procedure;

/**
 * 兑换神宠碎片
 */
public class PExchangePetChip extends Procedure{
	private final long roleId;
	private final int itemid;
	/**
	 * Item id that is consumed, one per exchange.
	 */
	public final static int hunxiaId = 41005;
	public final static int hunpoType = 145;
	
	public PExchangePetChip(long roleId, int itemid){
		this.roleId =roleId;
		this.itemid =itemid;
	}
	
	@Override
	protected boolean process() throws Exception {
		if (!isLegal()) {
			return false;
		}
		// The hunxia item is taken from column 1 of the role's items, not from the PetChipBag.
		ItemColumn bag = ares.logic.item.Module.getInstance().getItemColumn(roleId, 1, false);
		int removeid_hunxia = bag.removeItemById(hunxiaId, 1, ItemFromEnum.ExchangePetChip_Consume).num;
		if (1 != removeid_hunxia) {
			return false;
		}
		PetChipBag petChipBag = new PetChipBag(roleId, false);
		int addedNum = petChipBag.addItem(itemid, 1, ItemFromEnum.ExchangePetChip_Add);
		if (1 != addedNum) {
			return false;
		}
		return true;
	}
	
	/**
	 * Scans every recipe and every chip entry, returning at the first chipid match. A chip used by
	 * several recipes is therefore still legal, and a null config returns false.
	 */
	private boolean isLegal() {
		TreeMap<Integer, SPetchipSynthesis> conf = ConfigManager.getInstance().getConf(SPetchipSynthesis.class);
		if (null == conf) {
			return false;
		}
		for (Map.Entry<Integer, SPetchipSynthesis> entry : conf.entrySet()) {
			ArrayList<petchip> chiplist = entry.getValue().getChiplist();
			for (petchip petchip : chiplist) {
				if (petchip.chipid == itemid) {
					return true;
				}
			}
		}
		return false;
	}
}
