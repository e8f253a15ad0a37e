/*
 * After a role's xbean.Bag record is copied to another server, this walks the bag's items and
 * copies the extra table rows each item refers to, so the target server also holds the data those
 * items depend on. Subclasses only supply a bag id and an item column. afterCopy turns each entry
 * into a BasicItem using that bag id and passes it to handOneItem, which picks the table rows by
 * the item's concrete type. Every copy goes through CopyDataManager.copyToServer with the caller's
 * callbacker, and a missing row is logged and skipped.
 */
package ares.logic.cross.db.copyhandler;

import ares.logic.cross.db.CopyDataEndCallbacker;
import ares.logic.cross.db.CopyDataManager;
import ares.logic.cross.db.CopyHandler;
import ares.logic.item.BasicItem;
import ares.logic.item.DefendStarItem;
import ares.logic.item.EquipItem;
import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemColumn;
import ares.logic.item.Module;
import ares.logic.item.PetDefendStarItem;
import ares.logic.item.TimeOutItem;
import ares.logic.item.XiakeStampItem;

import java.util.Map;

import xbean.Bag;
import xbean.DefendEffect;
import xbean.DefendStarInfo;
import xbean.Equip;
import xbean.GodEquip;
import xbean.Item;
import xbean.XiakeStamp;

import xtable.Defendeffects;
import xtable.Equips;
import xtable.Godequips;
import xtable.Petdefendeffects;
import xtable.Xiakestamps;

/**
 * 描述: 通用背包拷贝数据处理器
 */
public abstract class CommonBagHandler implements CopyHandler<Long, Bag> {
	
	/**
	 * 创建物品栏
	 */
	protected abstract ItemColumn createItemColumn(long roleid);
	
	/**
	 * Bag id passed to toBasicItem for every item in this bag; each subclass returns its own fixed
	 * value.
	 */
	protected abstract int getBagId();

	@Override
	public void afterCopy(int toServerId, Long roleId, Bag bag, CopyDataEndCallbacker callbacker) {
		// Read once, so every item in the loop is converted with the same bag id.
		int bagId = this.getBagId();
		for (Map.Entry<Integer, Item> entry : bag.getItems().entrySet()) {
			int itemKey = entry.getKey();
			xbean.Item xItem = entry.getValue();
			try {
				// The map key is passed along with the bag id, so the converted item carries its
				// slot within this bag.
				BasicItem basicItem = Module.getInstance().getItemManager().toBasicItem(xItem, roleId, bagId, itemKey);
				// A null result means the item could not be built; it is logged and the loop moves
				// on to the next entry.
				if(null == basicItem){
					CopyDataManager.logger.error("角色:" + roleId + ", afterCopy生成道具失败，bagId="
							+ bagId + ", xItem=" + xItem);
					continue;
				}
				handOneItem(toServerId, roleId, basicItem, callbacker);
			} catch (Exception e) {
				// An exception from one item is printed and swallowed, so the remaining items are
				// still processed.
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 处理每个道具 把依赖的数据关联起来
	 */
	private void handOneItem(int toServerId, long roleId, BasicItem basicItem, CopyDataEndCallbacker callbacker)
	{
		// Equipment: the item's extid keys an Equips row, which is copied first. God equipment
		// also needs its Godequips row and, when it covers another piece, that covered Equips row.
		if(basicItem instanceof EquipItem){//装备类型
			EquipItem equipItem = (EquipItem)basicItem;
			long equipsKey = equipItem.getDataItem().getExtid();
			// select only checks that the row exists; the copy itself is requested by table name
			// and key.
			Equip equip = xtable.Equips.select(equipsKey);
			// If the Equips row is missing, nothing more is copied for this item, including any
			// god-equip rows.
			if (null == equip) {
				CopyDataManager.logger.error("角色:" + roleId + "拷贝装备道具至跨服服务器时，装备xbean.Equip为空, equipsKey=" + equipsKey);
				return;
			}
			CopyDataManager.copyToServer(toServerId, xtable.Equips.getTable().getName(), equipsKey, callbacker);
			if(equipItem instanceof GodEquipItem){
				//如果是神兵则需要拷贝神兵表、装备表
				long godEquipKey = equipItem.getExtInfo().getGodid();
				// The god key is read from the equip's ext info, not from the item's own extid.
				GodEquip godEquip = xtable.Godequips.select(godEquipKey);
				if (null == godEquip) {
					CopyDataManager.logger.error("角色:" + roleId + "拷贝神兵道具至跨服服务器时，神兵xbean.GodEquip为空, godEquipKey=" + godEquipKey);
					return;
				}
				CopyDataManager.copyToServer(toServerId, xtable.Godequips.getTable().getName(), godEquipKey, callbacker);
				GodEquipItem godEquipItem = (GodEquipItem)equipItem;
				// A positive preitemid marks a covered equip; its Equips key is the god-equip
				// attributes' extid.
				if(godEquipItem.getGodEquipAttr().getPreitemid() > 0){//有覆盖的装备
					long onEquipsKey = godEquipItem.getGodEquipAttr().getExtid();
					Equip onEquip = xtable.Equips.select(onEquipsKey);
					if (null == onEquip) {
						CopyDataManager.logger.error("角色:" + roleId + "拷贝神兵覆盖的装备道具至跨服服务器时，装备xbean.Equip为空, onEquipKey=" + onEquipsKey);
						return;
					}
					CopyDataManager.copyToServer(toServerId, xtable.Equips.getTable().getName(), onEquipsKey, callbacker);
				}
			}
		}else if(basicItem instanceof TimeOutItem){//有有效时间的道具
			// A timed item wraps another item. Recursing on the wrapped item copies whatever that
			// item needs, so a timed equip is handled the same way as a plain equip.
			TimeOutItem timeOutItem = (TimeOutItem)basicItem;
			this.handOneItem(toServerId, roleId, timeOutItem.getEffectItem(), callbacker);
		}else if(basicItem instanceof DefendStarItem){//守护星道具
			DefendStarItem defendStarItem = (DefendStarItem)basicItem;
			// Defend-star items keep their Defendeffects key in extid.
			long defendEffectKey = defendStarItem.getDataItem().getExtid();
			DefendEffect xDefendEffect = xtable.Defendeffects.select(defendEffectKey);
			if (null == xDefendEffect) {
				CopyDataManager.logger.error("角色:" + roleId + "拷贝守护星道具至跨服服务器时，守护星效果xbean.DefendEffect为空, defendEffectKey=" + defendEffectKey);
				return;
			}
			CopyDataManager.copyToServer(toServerId, xtable.Defendeffects.getTable().getName(), defendEffectKey, callbacker);
		}else if(basicItem instanceof XiakeStampItem){
			XiakeStampItem xiakeStampItem = (XiakeStampItem)basicItem;
			// Stamp items keep their Xiakestamps key in extid.
			long extid = xiakeStampItem.getDataItem().getExtid();
			XiakeStamp xiakeStampEffect = xtable.Xiakestamps.select(extid);
			if (null == xiakeStampEffect) {
				CopyDataManager.logger.error("角色:" + roleId + "拷贝侠客印记背包的道具至跨服服务器时，印记属性xbean.XiakeStamp为空, extid="+extid);
				return;
			}
			CopyDataManager.copyToServer(toServerId, xtable.Xiakestamps.getTable().getName(), extid, callbacker);
		}else if(basicItem instanceof PetDefendStarItem){//宠物守护星道具
			PetDefendStarItem petDefendStarItem = (PetDefendStarItem)basicItem;
			// This is the last branch; an item type that matches none of the branches gets no
			// extra rows copied.
			long petDefendEffectKey = petDefendStarItem.getDataItem().getExtid();
			DefendStarInfo xDefendStarEffect = xtable.Petdefendeffects.select(petDefendEffectKey);
			if (null == xDefendStarEffect) {
				CopyDataManager.logger.error("角色:" + roleId + "拷贝宠物守护星道具至跨服服务器时，宠物守护星效果xbean.DefendStarInfo为空, petDefendEffectKey=" + petDefendEffectKey);
				return;
			}
			CopyDataManager.copyToServer(toServerId, xtable.Petdefendeffects.getTable().getName(), petDefendEffectKey, callbacker);
		}
	}

}
