/*
 * Handles the use of a sealed top-grade god-equipment item. It finds the rare god-equipment
 * configuration for the used item id and fails if there is none. It generates the configured
 * equipment. If that equipment is a GodEquipItem, it gives it the best base attributes and skill,
 * binds it when the configuration asks, and adds it to the role's bag. When the result has skills,
 * it also broadcasts the gain and logs the first skill id.
 */
package ares.logic.item;

import ares.log.LogDataType;
import ares.logic.item.anony.AnonyRole;
import ares.logic.item.equip.EquipFactory;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 专用于使用解封最高神装印章
 * @see ares.logic.item.UnidentifiedGodequip
 */
public class UnidentifiedBestGodequipHandler implements UseItemHandler {

	@Override
	public Constant.UseResult onUse(long roleid, BasicItem bi, final int usednum) {
		int itemid = bi.getItemid();
		SRareGodEquipConfig config = ConfigManager.getInstance().getConf(
				SRareGodEquipConfig.class).get(itemid);
		if (null == config) {
			return Constant.UseResult.FAIL;
		}
		int rareGodEquipId = config.getRareGodEquipId();
		// A writable bag, because the new equipment is stored in it.
		Bag bag = new Bag(roleid, false);

		EquipItem equipItem = EquipFactory.getFactinroy().genEquipItemByWay(
				rareGodEquipId, 0, "");
		if(equipItem instanceof GodEquipItem){
			GodEquipItem godEquipItem = GodEquipItem.class
					.cast(equipItem);
			godEquipItem.initBestBaseAttrAndSkill();
			// Only the value 1 binds the item; any other value leaves it unbound.
			if(config.getIsbind() ==1){
				godEquipItem.bind();
			}
			// Position -1 is passed to the bag's add; any result other than SUCC returns FAIL
			// before the broadcast or log.
			if ( bag.addItem(equipItem, -1, ItemFromEnum.GodEquipItem_Identify_Get) != AddItemResult.SUCC) {
				return Constant.UseResult.FAIL;
			}
			if(godEquipItem.getGodEquipAttr().getSkill().size() > 0 ){
				// 播报
				final String roleName = AnonyRole.getAnonyRole(roleid, false)
						.getRoleName(170774);
				UnidentifiedGodequipHandler.broadcastGodEquip(roleid, godEquipItem, 170774,Message.getStringList(roleName, bi.getName()));
				// 打点
				List<Integer> skillids = new ArrayList<Integer>(godEquipItem.getGodEquipAttr().getSkill().keySet());
				LogDataType.CUSTOMIZE_GODEQUIP_BY_SKILL.logWhileCommit(roleid, LogDataType.CUSTOMIZE_GODEQUIP_BY_SKILL.GODEQUIP_BY_SKILL_ENUM.bestGodEquip, godEquipItem.getItemid(),skillids.get(0));
			}
		}
		return Constant.UseResult.SUCC;
	}

}
