/*
 * Gives access to a role's ItemOther record in Role2itemother and to its per-item ItemOtherInfo
 * entries keyed by unique item id. In read-only mode it selects the record and uses detached empty
 * data when something is missing; in writable mode it gets the record and inserts new entries so
 * that changes persist. addGodEquipAdditionAttrCount keeps a counter for each step that wraps at a
 * configured base.
 */
package ares.logic.item;

import ares.logic.EnumerManager;

import xbean.ItemOther;
import xbean.ItemOtherInfo;
import xbean.Pod;

import xtable.Role2itemother;

public class ItemOtherColumn {

	private ItemOther itemOther;
	private long roleId;
	private boolean readonly;

	/**
	 * Private: instances come from getItemOtherColumn, which fixes the readonly mode for the
	 * object's lifetime.
	 */
	private ItemOtherColumn(ItemOther itemOther, long roleId, boolean readonly){
		this.itemOther = itemOther;
		this.roleId = roleId;
		this.readonly = readonly;
	}

	/**
	 * 获取对应角色的物品附加信息，不存在时创建
	 * @param roleId
	 * @param readonly
	 */
	public static ItemOtherColumn getItemOtherColumn(long roleId, boolean readonly){
		ItemOther itemOther = null;
		if (readonly){
			itemOther = Role2itemother.select(roleId);
		} else {
			itemOther = Role2itemother.get(roleId);
		}

		// On a miss, read-only mode returns an unsaved data object, while writable mode inserts a
		// new record so later edits are stored.
		if (null == itemOther) {
			if (readonly) {
				itemOther = Pod.newItemOtherData();
			} else {
				itemOther = Pod.newItemOther();
				Role2itemother.insert(roleId, itemOther);
			}

		}
		return new ItemOtherColumn(itemOther, roleId, readonly);
	}

	ItemOtherInfo getItemOtherInfo(long uniqueId){
		ItemOtherInfo itemOtherInfo;
		// The same miss rule as the role record: read-only mode returns a fresh empty info that is
		// never stored, and writable mode puts the new info under uniqueId.
		itemOtherInfo = itemOther.getItemotherinfo().get(uniqueId);
		if (null == itemOtherInfo) {
			if(readonly) {
				itemOtherInfo = Pod.newItemOtherInfoData();
			} else {
				itemOtherInfo = Pod.newItemOtherInfo();
				itemOther.getItemotherinfo().put(uniqueId,itemOtherInfo);
			}
		}
		return itemOtherInfo;
	}
	
	/**
	 * 增加神装附加属性的生效属性总数
	 * @param uniqueId
	 * @return true 直接反馈给玩家真正生效了
	 * 			false 此次添加只累加了属性总数 并未生效
	 */
	public boolean addGodEquipAdditionAttrCount( long uniqueId, int step)
	{
		ItemOtherInfo itemOtherInfo = getItemOtherInfo(uniqueId);
		// A step with no counter yet starts from 0.
		Integer additionAttrCount = itemOtherInfo.getGodequipaddattrcounts().get(step);
		if ( additionAttrCount == null )
		{
			 additionAttrCount = 0;
		}
		additionAttrCount ++;
		itemOtherInfo.getGodequipaddattrcounts().put(step, additionAttrCount);
		// Once the count reaches the base, only the remainder is kept and true is returned; e.g.
		// with base 5, a stored 4 becomes 5, is saved as 0, and the call returns true.
		if(isAdditionAttrBase( additionAttrCount))
		{
			itemOtherInfo.getGodequipaddattrcounts().put(step, 
					additionAttrCount%EnumerManager.getIntegerValue("GODEQUIP_ADDITIONATTR_BASE"));
			return true;
		}
		return false;
	}
	
	private boolean isAdditionAttrBase( int count)
	{
		if( count >= EnumerManager.getIntegerValue("GODEQUIP_ADDITIONATTR_BASE"))
		{
			return true;
		}
		return false;
	}
	
	public long getRoleId()
	{
		return roleId;
	}

}
