/*
 * Lists a role's worn equipment, together with the gem ids set into each piece, as one delimited
 * string. The role comes from roleid, or from rolename when roleid is empty. Each piece of
 * equipment becomes a segment made of equipId, an optional god-equipment id and level, and gemIds,
 * and the segments are joined by semicolons.
 */
package ares.logic.mbean.beans;

import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.item.GodEquipItem;
import ares.logic.item.equip.FashionItem;
import ares.logic.mbean.AbstractRequestHandler;

import java.util.HashMap;
import java.util.Map;

import xbean.Properties;

/**
 * 根据玩家角色名或玩家id返回玩家身上的装备id（包含天工装备id、天工装备等级）+ 镶嵌在该装备上的宝石id信息。
 * 
 */
public class GetEquipAndGemInfos extends AbstractRequestHandler {

	public GetEquipAndGemInfos(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {

		try {
			long roleid = 0;
			String roleidStr = (String) paras.get("roleid");
			if (null != roleidStr && !roleidStr.isEmpty()) {
				roleid = Long.valueOf(roleidStr);
			} else {
				String rolename = (String) paras.get("rolename");
				if (null == rolename || rolename.isEmpty()) {
					return failedMsg("查询信息为空！");
				}
				roleid = xtable.Rolename2key.select(rolename);
			}
			Properties pro = xtable.Properties.select(roleid);
			if (pro == null) {
				return failedMsg("找不到玩家的roleid:" + roleidStr);
			}
			Map<Object, Object> result = new HashMap<Object, Object>();
			String equipInfos = "";
			Equip equipBag = new Equip(roleid, true);
			for (BasicItem basicItem : equipBag) {
				// Fashion items are left out entirely and produce no segment.
				if(basicItem instanceof FashionItem){
					continue;
				}
				Map<Integer, Integer> gemMap = new HashMap<Integer, Integer>();
				// God equipment reports both its underlying equipment id and its own id and level,
				// while plain equipment reports only its real equipment id.
				if (basicItem instanceof GodEquipItem) {
					GodEquipItem godEquipItem = GodEquipItem.class
							.cast(basicItem);
					equipInfos += "equipId:"
							+ godEquipItem.getEquipItem().getItemid()
							+ ",godEquipId:" + godEquipItem.getItemid()
							+ ",godEquipLv:"
							+ godEquipItem.getGodEquipItemLevel() + ",gemIds:";
					gemMap.putAll(godEquipItem.getEquipAttr()
							.getDiamondonequip());
				} else if (basicItem instanceof EquipItem) {// 普通装备
					EquipItem equipItem = ((EquipItem) basicItem)
							.getRealEquipItem();
					equipInfos += "equipId:"+ equipItem.getItemid()+ ",gemIds:";
					gemMap.putAll(equipItem.getEquipAttr().getDiamondonequip());
				}
				String gemStr = "";
				// Only the map's values are written, in HashMap order, so gems 11 and 12 give
				// 11|12; the trailing separator is then cut off.
				for (Integer gemId : gemMap.values()) {
					gemStr += gemId + "|";
				}
				if (gemStr.length() > 0) {
					gemStr = gemStr.substring(0, gemStr.length() - 1);
				}
				equipInfos += gemStr;
				equipInfos += ";";
			}
			// Cutting the final semicolon leaves an empty string when the bag is empty or holds
			// only fashion items.
			if (equipInfos.length() > 0) {
				equipInfos = equipInfos.substring(0, equipInfos.length() - 1);
			}
			result.put("equipinfos", equipInfos);
			result.put("rolename", xtable.Properties.selectRolename(roleid));
			// return is stored here as a Boolean, not as the string true.
			result.put("return", true);
			return result;
		} catch (Exception e) {
			return failedMsg("获取玩家装备和宝石信息异常："+ e.getMessage());
		}
	}
}
