/*
 * Slots a pet-affix item into a given place on a pet and pays for it with items from the role's
 * bag. It checks the pet and the item type, and refuses a place that already holds the same item.
 * The cost is looked up by how many of that item the pet already uses. It then writes the affix,
 * refreshes the pet's stats, queues fight-power recalculation and sends client notices and a log
 * entry on commit. Every failure path returns false.
 */
package ares.logic.pet;

import ares.log.LogDataType;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemColumn;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.PetAffixAttr;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PAddPetAffixProc extends Procedure {
	private final long roleId;
	private final int itemId;
	private final int petKey;
	private final int petAffixPlace;
	
	public PAddPetAffixProc(long roleId,int itemId, int petKey,int petAffixPlace)
	{
		this.roleId=roleId;
		this.itemId=itemId;
		this.petKey=petKey;
		this.petAffixPlace=petAffixPlace;
	}

	@Override
	protected boolean process() throws Exception {
		PetColumn petColumn=new PetColumn(roleId, 1, false);
		Pet pet=petColumn.getPet(petKey);
		if(null == pet)
		{
			return false;
		}
		ItemAttr attr= ares.logic.item.Module.getInstance().getItemManager().getAttr(itemId);
		if(!(attr instanceof PetAffixAttr))
		{
			return false;
		}
		PetAffixAttr cast=PetAffixAttr.class.cast(attr);
		ItemColumn itemColumn=ares.logic.item.Module.getInstance().getItemColumn(roleId, 10, false);
		//如果当前该位置上已经是此同一个魂晶，直接返回
		Integer hasPetAffixId=pet.getPetAffix().get(petAffixPlace);
		// Only the same item in the same place is rejected; a different item already in that place
		// is simply replaced by the put below.
		if(null!=hasPetAffixId && itemId==hasPetAffixId)
		{
			Message.psendMsgNotifyWhileRollback(roleId, 170421, null);//已经有此魂晶,无需叠加.
			return false;
		}
		
		// The snapshot is taken before any change so the log entry can show the map before and
		// after.
		String beforePetAffix = pet.getPetAffix().toString();
		
		//使用魂晶
		int hasPetAffixNum=pet.getHasPetAffixNum(itemId);//当前已经用的同一魂晶的数量
		// The cost is the insertlist entry indexed by the current count: with two of this item
		// already on the pet, entry 2 sets the charge.
		int consumNum=cast.insertlist.get(hasPetAffixNum).getInsert();//本次消耗的数量
		// removeItemById reports how many items were actually taken; anything short of the full
		// cost fails the procedure with a notice.
		if(consumNum!=itemColumn.removeItemById(itemId, consumNum, ItemFromEnum.Consume_PetAffix).num)//消耗
		{
			Message.psendMsgNotifyWhileRollback(roleId, 170422, null);//背包里没有足够的魂晶
			return false;
		}
		
		//添加魂晶
		pet.getPetAffix().put(petAffixPlace, itemId);
		// Score and fight power are recomputed only when the refresh reports a change.
		boolean result=pet.petAffixRefreshWithSp(roleId,petKey);
		if(result)
		{
			pet.updatePetScoreWhileChange();
			pexecuteWhileCommit(new PCalFightPower(roleId,PCalFightPower.PET_AFFIX));
		}
		pet.petSetLock();
		
		notifyClient();
		// The success message carries the affix description, the amount spent and the item name.
		Message.psendMsgNotifyWhileCommit(roleId, 170423, Message.getStringList(cast.getAttributeDes(),consumNum,cast.getName()));
		
		LogDataType.CUSTOMIZE_PETPRIFFIX.logWhileCommit(roleId,pet.getBaseId(),pet.getPetkey(),pet.getUniqueId(),beforePetAffix,pet.getPetAffix().toString(),new StringBuffer().append(itemId).append(",").append(consumNum).toString());
		
		return true;
	}
	private void notifyClient() {
		SAddPetAffix snd=new SAddPetAffix();
		snd.itemid=itemId;
		snd.petaffixplace=petAffixPlace;
		snd.petkey=petKey;
		
		CommonUtil.sendProtocol(roleId, snd);
	}

}
