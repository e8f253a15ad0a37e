/*
 * Feeds one ChenShuiShouItem from the bag into the cultivation column at pos. It removes one unit
 * and then records the item id and skill flag through ZhenYuShouRole.addPeiYang. The column must
 * be unlocked, and addPeiYang must accept the entry; otherwise the procedure returns false.
 */
package ares.logic.minigame.zhenyushou;

import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ChenShuiShouItem;
import ares.logic.item.ItemFromEnum;

import xdb.Procedure;

public class PPeiYangPro extends Procedure{
	
	
	private final long roleId;
	private final int itemKey;
	private final int pos;
	
	public PPeiYangPro(long roleId, int pos,int itemKey ) {
		super();
		this.roleId = roleId;
		this.itemKey = itemKey;
		this.pos = pos;
	}

	@Override
	protected boolean process() throws Exception {
		Bag bag = new Bag(roleId,false);
		BasicItem item = bag.getItem(itemKey);
		if(!(item instanceof ChenShuiShouItem))
		{
			return false;
		}

		// Exactly one unit must be removed, or the procedure stops.
		if(1 != bag.removeItemByKey(itemKey, 1, ItemFromEnum.PEIYANG_ZHENYUSHOU_CONSUME )){
			return false;
		}
		ZhenYuShouRole zhenHunShouRole = ZhenYuShouRole.getZhenYuShouRole(roleId, false);
		if(!zhenHunShouRole.isPeiYangColumnUnlock(pos))
		{
			return false;
		}
		
		ChenShuiShouItem cast = ChenShuiShouItem.class.cast(item);
		// Only the item id and hasSkill flag are kept from the consumed beast; the item object
		// itself is not stored.
		if(!zhenHunShouRole.addPeiYang(pos, item.getItemid(),cast.hasSkill()))
			return false;
		return true;
	}

}
