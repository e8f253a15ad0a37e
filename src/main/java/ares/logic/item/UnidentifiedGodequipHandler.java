/*
 * Handles use of an unidentified god-equipment item. It looks up the used item's
 * SgodEquipIdentified row, removes the configured number of a second configured item from the
 * role's bag, and generates a GodEquipItem from the configured equipment id. It then copies the
 * binding and adds the new item to the same bag. On success the client receives the item's simple
 * protocol, and a world broadcast is sent when the item has at least one skill. The result is
 * logged at commit. The static broadcastGodEquip builds the same broadcast payload for callers
 * that supply their own message id and parameters.
 */
package ares.logic.item;

import ares.log.LogDataType;
import ares.logic.item.Constant.UseResult;
import ares.logic.item.anony.AnonyRole;
import ares.logic.item.equip.EquipFactory;
import ares.logic.main.ConfigManager;
import ares.logic.msg.GodEquipOctets;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.List;

import xtable.Properties;

public class UnidentifiedGodequipHandler implements UseItemHandler {

	@Override
	public UseResult onUse(final long roleid, BasicItem bi, final int usednum) {
		// The config is keyed by the used item's id. An item with no row fails before anything is
		// removed.
		final SgodEquipIdentified config = ConfigManager.getInstance().getConf(
				SgodEquipIdentified.class).get(bi.getItemid());
		if (config == null) {
			return UseResult.FAIL;
		}
		final int godEquipId = config.getGodEquip();
		final int identifiedId = config.getIdentifiedAmulet();
		Bag bag = new Bag(roleid, false);
		// usednum copies of identifiedId are removed, not the used item itself.
		ItemColumn.RemoveResult result = bag.removeItemById(identifiedId,
				usednum, ItemFromEnum.GodEquipItem_Identify_Remove);
		// If the bag holds fewer than usednum, the role is notified and the use fails.
		if (usednum != result.num) {
			Message.psendMsgNotify(roleid, 161270, null);
			return UseResult.FAIL;
		}
		EquipItem equipItem = EquipFactory.getFactinroy()
				.genEquipItemByWay(godEquipId, 0, "");
		// Only a GodEquipItem is accepted, because later steps read its god attributes, skills and
		// level.
		if (!(equipItem instanceof GodEquipItem)) {
			return UseResult.FAIL;
		}
		// A bound source item yields bound equipment. An unbound one leaves the new item as
		// generated.
		if (bi.isBind()) {
			equipItem.bind();
		}
		if (bag.addItem(equipItem, -1,
				ItemFromEnum.GodEquipItem_Identify_Get) != AddItemResult.SUCC) {
			return UseResult.FAIL;
		}
		GodEquipItem godEquipItem = GodEquipItem.class.cast(equipItem);
		CommonUtil.sendProtocol(roleid,
				godEquipItem.getGodEquipSimpleProto());
		// A broadcast is sent only when the rolled attributes contain at least one skill.
		if (godEquipItem.getGodEquipAttr().getSkill().size() > 0) {
			Message.psendMsgNotify(roleid, 161636, null);
			// 鉴定出技能时发公告
			String roleName = AnonyRole.getAnonyRole(roleid, false)
					.getRoleName(161677);
			GodEquipOctets os = new GodEquipOctets(roleName,
					godEquipItem.getItemid(), godEquipItem.getKey(), roleid,
					1, godEquipItem.equipTurned(), 
					godEquipItem.getGodEquipItemLevel()
					);
			Message.broadcastMsgNotify(161677, 0, Message.getStringList(roleName), 2, os.marshal(new OctetsStream()));
		}
		// The log records the source item id, the new item's id and unique id, and its god
		// attributes, skills and extra attributes as strings.
		LogDataType.CUSTOMIZE_GOD_EQUIP_IDENTIFY.logWhileCommit(roleid,
				bi.getItemid(), godEquipItem.getItemid(),
				godEquipItem.getUniqId(), 
				godEquipItem.getGodEquipAttr().getGodattr().toString(),
				godEquipItem.getGodEquipAttr().getSkill().toString(),
				godEquipItem.getGodEquipAttr().getGodadditionattr().toString());
		Message.psendMsgNotify(roleid, 161269, null);
		return UseResult.SUCC;
	}

	/**
	 * Differs from the inline broadcast in onUse in two ways: the role name comes from Properties
	 * rather than AnonyRole, and the caller chooses the message id and parameter list.
	 */
	public static void broadcastGodEquip(long roleid, GodEquipItem godEquipItem,
			int msgId, List<String> params) {
		String roleName = Properties.selectRolename(roleid);
		GodEquipOctets os = new GodEquipOctets(roleName,
				godEquipItem.getItemid(), godEquipItem.getKey(), roleid,
				1, godEquipItem.equipTurned(), 
				godEquipItem.getGodEquipItemLevel()
				);
		Message.broadcastMsgNotify(msgId, 0, params, 2,
				os.marshal(new OctetsStream()));
	}

}
