/*
 * Crafts a god equipment item from the SGodequipCreateConfig entry for compKey. Energy is deducted
 * first, then each listed material is removed from the bag, then the factory builds the item, sets
 * its creation type and adds it to the bag. Any shortfall, or a built item that is not a god item,
 * fails the transaction. After that the client is synced, an item that rolled at least one skill
 * triggers a server-wide broadcast and a log entry at commit, and a combine event is dispatched.
 */
package ares.logic.item;

import ares.log.LogDataType;
import ares.logic.PropRole;
import ares.logic.event.GodEquipCombineEvent;
import ares.logic.event.Poster;
import ares.logic.item.anony.AnonyRole;
import ares.logic.item.equip.EquipFactory;
import ares.logic.main.ConfigManager;
import ares.logic.msg.GodEquipOctets;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

public class PComGodEquip extends Procedure {
	private final long roleId;
	private final int compKey;
	public PComGodEquip(long roleId,int compKey) {
		this.roleId = roleId;
		this.compKey = compKey;
	}

	@Override
	protected boolean process() {
		SGodequipCreateConfig createConfig = ConfigManager.getInstance().getConf(SGodequipCreateConfig.class).get(compKey);
		if(createConfig == null){//客户端发过来的compKey有误
			Module.logger.error("PComGodEquip 客户端发过来的compKey有误！roleId："+roleId+",compKey:"+compKey);
			return false;
		}
		//精力是否足够
		PropRole propRole = PropRole.getPropRole(roleId, false);
		//扣除精力
		if(propRole.delEnergy(createConfig.Vitality,ItemFromEnum.Combine_GodEquipItem_Consume,false) != createConfig.Vitality){
			// This notice is tied to rollback, which the false return below brings about.
			Message.psendMsgNotifyWhileRollback(roleId, 170606, null);
			return false;
		}
		//所需道具是否足够
		List<GodequipCreateItems> CreateneedItems = createConfig.getItemList();
		Bag bag = new Bag(roleId, false);
		for(GodequipCreateItems needItem : CreateneedItems){
			// A short removal returns false, so the energy already taken and any earlier removals
			// are discarded with the transaction.
			if(bag.removeItemById(needItem.getItemid(), needItem.getItemnum(), ItemFromEnum.Combine_Item_Remove).num != needItem.getItemnum()){
				return false;
			}
		}
		//使用那个配置造装备！
		EquipItem equipItem = EquipFactory.getFactinroy().genEquipItemByWay(createConfig.getItemID(), 0,""); 
		if(equipItem == null || !(equipItem instanceof GodEquipItem)){
			Module.logger.error("PComGodEquip 打造神兵道具id有误！roleId："+roleId+",itemid:"+createConfig.getItemID());
			return false;
		}
		GodEquipItem  godEquipItem = GodEquipItem.class.cast(equipItem);
		godEquipItem.setGodEquipCreateType(2);
		if(AddItemResult.SUCC != bag.addItem(equipItem,-1,ItemFromEnum.Item_Combine))
			return false;
	
		//同步道具
		CommonUtil.sendProtocol(roleId, godEquipItem.getGodEquipSimpleProto());
		
		if(godEquipItem.getGodEquipAttr().getSkill().size() > 0){
			String roleName = AnonyRole.getAnonyRole(roleId, false).getRoleName(161677);
			GodEquipOctets os = new GodEquipOctets(roleName,godEquipItem.getItemid(),godEquipItem.getKey(), roleId,1, godEquipItem.equipTurned(), godEquipItem.getGodEquipItemLevel());
			Message.broadcastMsgNotify(161676, 0,Message.getStringList(roleName),2, os.marshal(new OctetsStream()));
			//增加打神兵日志
			List<Integer> skillids = new ArrayList<Integer>(godEquipItem.getGodEquipAttr().getSkill().keySet());
			// Logs the first skill id in the key set's iteration order; the size check above
			// ensures there is one.
			LogDataType.CUSTOMIZE_GODEQUIP_BY_SKILL.logWhileCommit(roleId, LogDataType.CUSTOMIZE_GODEQUIP_BY_SKILL.GODEQUIP_BY_SKILL_ENUM.combian, godEquipItem.getItemid(), skillids.get(0));
		}
		
		//触发神兵打造成功HOOK
		Poster.getPoster().dispatchEvent(new GodEquipCombineEvent(roleId));
		
		return true;
	}
	
	

}
