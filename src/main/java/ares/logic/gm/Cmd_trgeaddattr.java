/*
 * GM command that builds one god equip item from an item id, gives it its level-based addition
 * attributes and adds it to the GM's bag. It then rerolls each addition attribute slot 10000 times
 * and reports how often each attribute id reached its Orange threshold. godEquipLevelAddAttr fills
 * the empty slot for each level that maps to a step, AttrCounter tallies hits per attribute id for
 * one step, and the tallies for all steps are joined into one message to the GM.
 */
package ares.logic.gm;

import ares.logic.EnumerManager;
import ares.logic.item.AddItemResult;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.item.SgodEquipAdditionAttributeBelong;
import ares.logic.item.SgodEquipAdditionAttributeRandom;
import ares.logic.item.godequip.GodEquipManager;
import ares.logic.main.ConfigManager;
import ares.logic.util.Misc;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.AdditionAttr;
import xbean.Pod;

import xdb.Procedure;

/**
 * @ClassName Cmd_trgeaddattr
 */
public class Cmd_trgeaddattr extends GMCommand {

	@Override
	boolean exec(String[] args) {

		if (args.length != 1){
			return sendToGM(usage());
		}

		final int itemId = Integer.parseInt(args[0]);
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				BasicItem basicItem = Module.getInstance().getItemManager().genBasicItem(itemId, 1, 0, null, false);

				if (basicItem == null || !(basicItem instanceof GodEquipItem)) {
					return sendToGM("\u4e0d\u662f\u4e00\u4e2a\u795e\u5175\uff01itemId\uff1a"+itemId);
				}
				GodEquipItem cast = GodEquipItem.class.cast(basicItem);
				cast.getGodEquipAttr().setGodlevel(10);
				// Slots are filled for levels 1 through getGodEquipItemLevel(); a level whose step
				// index is -1, or whose slot is already filled, adds nothing.
				for (int i = 1; i <= cast.getGodEquipItemLevel(); i++) {
					godEquipLevelAddAttr(cast, i);
				}
				Bag bag= new Bag(getGmroleid(), false);
				// A failed add ends the procedure with a message before any rerolling happens.
				if(AddItemResult.SUCC != bag.addItem(cast, -1, ItemFromEnum.GM_Add)){
					return sendToGM("\u6dfb\u52a0\u5931\u8d25");
				}
				// The belong config for the item type, if there is one, names a single attribute
				// id whose threshold is multiplied by GODEQUIP_ADDITIONATTR_MULTI; when it is
				// null, every attribute uses the plain Orange value.
				SgodEquipAdditionAttributeBelong sgodEquipAdditionAttributeBelong = ConfigManager.getInstance().getConf(SgodEquipAdditionAttributeBelong.class).get(cast.getAttr().itemtypeid);
				int i = EnumerManager.getIntegerValue("GODEQUIP_ADDITIONATTR_MULTI");
				// Keyed by step; a step appears here only once at least one of its rolls has
				// reached the threshold.
				Map<Integer,AttrCounter> map=new HashMap<>();
				final Map<Integer, SgodEquipAdditionAttributeRandom> configs = GodEquipManager.getInstance().getAdditionAttributeRandoms(cast.getGodEquipType());
				for (Map.Entry<Integer, AdditionAttr> entry : cast.getGodEquipAttr().getGodadditionattr().entrySet()) {
					int step=entry.getKey();
					// Each roll replaces the slot through refreshAddAttr, and the new attribute is
					// read back from the map before it is checked.
					for (int j = 0; j < 10000; j++) {
						cast.refreshAddAttr(step);
						AdditionAttr addAttr=cast.getGodEquipAttr().getGodadditionattr().get(step);
						SgodEquipAdditionAttributeRandom config = configs.get(addAttr.getAttrid());
						if(null==config){
							return sendToGM("\u7b56\u5212\u8868\u9519\u4e86\uff01SgodEquipAdditionAttributeRandom \u4e0d\u5b58\u5728\u5c5e\u6027id\uff1a"+addAttr.getAttrid());
						}
						// Example: with Orange 50 and a multiplier of 3, the belong attribute
						// counts only at 150 or more, while any other attribute counts at 50 or
						// more.
						if(sgodEquipAdditionAttributeBelong != null && sgodEquipAdditionAttributeBelong.attrid==addAttr.getAttrid()){
							if(config.Orange*i<=addAttr.getAttrvalue()){
								AttrCounter val = map.get(step);
								if(null==val){
									val=new AttrCounter();
									map.put(step, val);
								}
								val.addAttr(addAttr.getAttrid());
							}
						}
						else{
							if(config.Orange<=addAttr.getAttrvalue()){
								AttrCounter val = map.get(step);
								if(null==val){
									val=new AttrCounter();
									map.put(step, val);
								}
								val.addAttr(addAttr.getAttrid());
							}
						}
					}
				}
				// Produces text such as "2 == attrId : 7 , attrNum : 31 ;  ; ", one part per step
				// that had hits.
				StringBuffer sb= new StringBuffer();
				for (Map.Entry<Integer,AttrCounter> entry :map.entrySet()) {
					sb.append(entry.getKey()).append(" == ").append(entry.getValue().toString()).append(" ; ");
				}
				sendToGM(sb.toString());
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//trgeaddattr itemId";
	}

	public class AttrCounter{
		private Map<Integer, Integer> attrs=new HashMap<>();

		/**
		 * The first sighting of an attribute id stores 1, and each later sighting adds one.
		 */
		public void addAttr(int attrId){
			Integer val = attrs.get(attrId);
			if(val==null){
				attrs.put(attrId, 1);
			}else{
				attrs.put(attrId, val+1);
			}
		}

		@Override
		public String toString() {
			StringBuffer sb= new StringBuffer();
			for (Map.Entry<Integer,Integer> entry :attrs.entrySet()) {
				sb.append("attrId").append(" : ").append(entry.getKey()).append(" , ")
				  .append("attrNum").append(" : ").append(entry.getValue()).append(" ; ");
			}
			return sb.toString();
		}
	}

	/**
	 * Gives the slot for a level's step one attribute id, picked by weight from the god attr list
	 * for the item's type and type id, with a value of 1. It returns unchanged when the level maps
	 * to step -1 or the slot is already filled, so calling it again for the same level adds
	 * nothing. A pick index outside the list throws.
	 */
	public void godEquipLevelAddAttr(GodEquipItem gei, int level) {
		int step = GodEquipManager.getInstance().getAdditionAttrStepIndex(level);
		if (step == -1) {
			return;
		}
		AdditionAttr additionAttr = gei.getGodEquipAttr().getGodadditionattr().get(step);
		if (null != additionAttr) {
			return;
		}
		// getProbability is handed a new LinkedList copy, not the list held by GodEquipManager.
		List<Integer> list = new LinkedList<>(GodEquipManager.getInstance().getGodAttrMap(gei.getGodEquipType()).get(gei.getAttr().itemtypeid));
		int idx = Misc.getProbability(list);
		if ((idx >= 0) && (idx < list.size())) {
			int attrId = list.get(idx);
			int attrValue = 1;
			additionAttr = Pod.newAdditionAttr();
			gei.getGodEquipAttr().getGodadditionattr().put(step, additionAttr);
			// The entry is read back from the map after put, and id and value are then set on that
			// instance.
			additionAttr = gei.getGodEquipAttr().getGodadditionattr().get(step);
			additionAttr.setAttrid(attrId);
			additionAttr.setAttrvalue(attrValue);
		} else {
			throw new RuntimeException(
					"SgodEquipAdditionAttributeRandom is not exist itemTypeId:" + gei.getAttr().itemtypeid
							+ "canNotRepeatIds:" + list);
		}
	}
}
