/*
 * GM command that generates a GodEquipItem with chosen base attributes and skill and adds it to a
 * role's item column. exec reads keyword/value pairs, parses the attribute list and hands
 * everything to PAddGodEquip. Its process checks, in order, the item id, the role, the item kind,
 * the skill and the attributes. Only then does it overwrite the attributes and skill on the newly
 * generated item. Each failed check logs an error, tells the GM and returns early; success logs
 * the arguments joined by dots.
 */
package ares.logic.gm;

import ares.log.Module;
import ares.logic.item.AddItemResult;
import ares.logic.item.EquipItem;
import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemColumn;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.equip.EquipFactory;
import ares.logic.item.godequip.GodEquipManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import xdb.Procedure;

public class Cmd_dzgi extends GMCommand {
	/**
	 * Procedure holding one parsed request; args is kept only for the success log line.
	 */
	class PAddGodEquip extends Procedure{
		
		private long roleId;
		
		private Map<Integer,Integer> baseAttr;
		
		private int skillId;
		
		private int itemId;
		
		public PAddGodEquip(long roleId, Map<Integer, Integer> baseAttr,
				int skillId, int itemId,String[] args) {
			super();
			this.roleId = roleId;
			this.baseAttr = baseAttr;
			this.skillId = skillId;
			this.itemId = itemId;
			
			this.args = args;
		}

		private String[] args;
		@Override
		protected boolean process() throws Exception {
			if(itemId<=0){
				
				Module.logger.error("GM指令dzgi加入神兵失败！itemID不正确！itemId:"+itemId);
				return sendToGM("itemID不正确！itemId:"+itemId);
			}
			ItemColumn itemColumn = ares.logic.item.Module.getInstance().getItemColumn(roleId,1,false);
			
			// A null item column is treated as a missing role.
			if(itemColumn==null){
				
				Module.logger.error("GM指令dzgi加入神兵失败！对应玩家不存在！roleId:"+roleId);
				return sendToGM("对应玩家不存在！roleId:"+roleId);
			}
			
			// A null result means the id is not equipment; any equipment that is not a
			// GodEquipItem is rejected next.
			EquipItem equipItem = EquipFactory.getFactinroy().genEquipItemByWay(itemId, 0, "");
			
			if (equipItem == null) {
				Module.logger.error("GM指令dzgi加入神兵失败！不是一件装备！itemId:"+itemId);
				return sendToGM("不是一件装备！itemId:"+itemId);
			}
			if (!(equipItem instanceof GodEquipItem)) {
				Module.logger.error("GM指令dzgi加入神兵失败！不是一件神兵！itemId:"+itemId);
				return sendToGM("不是一件神兵！itemId:"+itemId);
			}
			
			GodEquipItem godEquipItem = GodEquipItem.class.cast(equipItem);
			int itemtypeid = godEquipItem.getAttr().getItemtypeid();
			
			// The item's rarity judgment selects the god equip type, and that type together with
			// the item type id selects the allowed skill set.
			GodEquipManager.GodEquipType godEquipTypeEnum = GodEquipManager.GodEquipType.valueOf( equipItem.getAttr().getRarityjudgment());
			
			Set<Integer> skillSet =  GodEquipManager.getInstance().getGodSkillMap(godEquipTypeEnum).get(itemtypeid);
			
			// A skill id of 0 means no skill and passes; any other id must be in the allowed set.
			if(!skillSet.contains(skillId)&&skillId!=0){
				
				Module.logger.error("GM指令dzgi加入神兵失败！神兵技能不存在！skillId:"+skillId+",itemtypeid"+itemtypeid);
				return sendToGM("神兵技能不存在！skillId:"+skillId+",itemtypeid"+itemtypeid);
			}
			
			Set<Integer> baseAttrIds = godEquipItem.getEquipAttr().getGrowattr().keySet();
			
			// Every requested attribute id other than 0 must be one of the item's grow attribute
			// ids.
			for (Integer baseAttrId : baseAttr.keySet()) {
				if(!baseAttrIds.contains(baseAttrId)&&baseAttrId!=0){
					Module.logger.error("GM指令dzgi加入神兵失败！神兵基础属性有误！itemid:"+itemId+",baseAttrIds："+baseAttrIds+",baseAttrId"+baseAttrId);
					return sendToGM("神兵基础属性有误！itemid:"+itemId+",baseAttrIds："+baseAttrIds+",baseAttrId"+baseAttrId);
				}
			}
			
			// The request must also have as many entries as the item has grow attributes. An item
			// with grow attributes 131 and 141 needs two pairs, such as 131:100;141:199.
			if(baseAttrIds.size()!=baseAttr.size()){
				
				Module.logger.error("GM指令dzgi加入神兵失败！神兵基础属性数量有误！itemid:"+itemId+",baseAttrIds:"+baseAttrIds+",baseAttr:"+baseAttr);
				return sendToGM("神兵基础属性数量有误！itemid:"+itemId+",baseAttrIds:"+baseAttrIds+",baseAttr:"+baseAttr);
			}
			// The god attributes are cleared and only pairs with a positive id and value are
			// written back, so a pair like 131:0 leaves attribute 131 out.
			godEquipItem.getGodEquipAttr().getGodattr().clear();
			for (Map.Entry<Integer, Integer> entry : baseAttr.entrySet()) {
				if(entry.getKey()>0&&entry.getValue()>0){
					godEquipItem.getGodEquipAttr().getGodattr().put(entry.getKey(), entry.getValue());
				}
			}
			// After this reset the skill map holds at most the requested skill, stored with value
			// 1.
			godEquipItem.getGodEquipAttr().getSkill().clear();
			if(skillId>0){
				godEquipItem.getGodEquipAttr().getSkill().put(skillId, 1);
			}
			
			AddItemResult reslut = itemColumn.addItem(godEquipItem, -1, ItemFromEnum.GM_Add);
			
			// Any result other than SUCC is reported by name, and the item is not added.
			if(AddItemResult.SUCC!=reslut){
				Module.logger.error("GM指令dzgi加入神兵失败！result:"+reslut.name());
				return sendToGM("加入神兵失败！result:"+reslut.name());
			}
			Module.logger.info("GM指令dzgi 加载神兵成功!cmd:"+getCmd(args));
			sendToGM("加入神兵成功!");
			return true;
		}
	}
	
	/**
	 * Appends a dot after every argument, so role 4097 item 45001 becomes role.4097.item.45001.
	 */
	private String getCmd(String[] args){
		StringBuffer sb = new StringBuffer();
		for (String str : args) {
			sb.append(str).append(".");
		}
		
		return sb.toString();
	}

	@Override
	boolean exec(final String[] args) {
		// Fewer than two arguments cannot form one keyword/value pair, so the usage text is sent
		// instead.
		if(args.length<2){
			return sendToGM(usage());
		}
		long roleId = getGmroleid();
		Map<Integer,Integer> baseAttr = new HashMap<Integer, Integer>();
		int skillId = 0;
		int itemId = 0;
		// Arguments are read as pairs, keyword at i and value at i+1. Unknown keywords are skipped
		// along with their value, a later role, skill or item replaces an earlier one, and
		// baseattr pairs are merged.
		for(int i=0;i<args.length;i=i+2){
			final String type = args[i];
			if("role".equals(type)){
				roleId = Integer.parseInt(args[i+1]);
			}
			else if("baseattr".equals(type)){
				
				baseAttr.putAll(getBaseAttr(args[i+1]));
			}
			else if("skill".equals(type)){
				
				skillId =  Integer.parseInt(args[i+1]);
			}
			else if("item".equals(type)){
				
				itemId = Integer.parseInt(args[i+1]);
			}
		}
		
		new PAddGodEquip(roleId,baseAttr,skillId,itemId,args).submit();
		return true;
	}
	/**
	 * Parses semicolon-separated id:value pairs, so 131:100;141:199 gives {131=100, 141=199}; when
	 * an id repeats, the last value wins.
	 */
	private  Map<Integer,Integer> getBaseAttr(String tmp){
		Map<Integer,Integer> attr = new HashMap<Integer, Integer>();
		String[] strs = tmp.split(";");
		for (String tmpStr : strs) {
			String[] baStr = tmpStr.split(":");
			attr.put(Integer.parseInt(baStr[0]), Integer.parseInt(baStr[1]));
		}
		return attr;
				
	}
	@Override
	String usage() {
	
		
		return "//dzgi role 4097 item 45001 baseattr 131:100;141:199 skill skillid";
	}
}
