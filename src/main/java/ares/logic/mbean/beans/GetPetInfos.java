/*
 * Builds a text summary of a role's best pets, found by roleid or else by rolename. Pets from the
 * role's PetColumn are sorted by pet score, highest first. The first five are each written as
 * semicolon-separated key:value pairs and joined by "|", with listToString flattening id
 * collections into comma lists. Any exception becomes a failedMsg reply.
 */
package ares.logic.mbean.beans;

import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.Properties;

import xtable.Rolename2key;

/**
 * 通过用户的roleid获取到用户的宠物信息
 */
public class GetPetInfos extends AbstractRequestHandler {

	public GetPetInfos(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> p) {
		try {
			long roleid = 0l;
			// 先看看是否传了roleid，如果有就用roleid，没有就用rolename
			String roleidStr = (String) p.get("roleid");
			if (null != roleidStr && !roleidStr.isEmpty()) {
				roleid = Long.valueOf(roleidStr);
			} else {
				String rolename = (String) p.get("rolename");
				if (null == rolename || rolename.isEmpty())
					return failedMsg("查询信息为空！");
				roleid = Rolename2key.select(rolename);
			}

			xbean.Properties pro = xtable.Properties.select(roleid);

			if (pro == null)
				return failedMsg("找不到玩家的roleid:" + roleidStr);
			
			PetColumn petColumn = new PetColumn(roleid, 1, true);
			List<Pet> petlist = petColumn.getPets();
			
			// The comparator returns -1 when the first score is larger, giving descending order.
			// Equal scores compare as 0, and because Collections.sort is stable, those pets keep
			// their original relative order.
			Collections.sort(petlist, new Comparator<Pet>() {
				@Override
				public int compare(Pet pet1, Pet pet2) {
					int score1 = pet1.getPetInfo().getPetscore();
					int score2 = pet2.getPetInfo().getPetscore();
					return score1 > score2 ? -1 : (score1 == score2 ? 0 : 1);
				}
			});
			
			Map<Object, Object> result = new HashMap<Object, Object>();
			String petInfos = "";
			// subList caps the count at five: with three pets it takes indices 0 to 2, and with
			// none it yields an empty list, leaving petInfos empty.
			List<Pet> topFivePets = petlist.subList(0, Math.min(5, petlist.size()));
			for(Pet pet : topFivePets) {
				// name:..;score:..;level:..;qiling:..;hunyin:..;skill:..;xingming:..，多个宠物以|隔开
				petInfos += "name:" + pet.getName() + ";score:" + pet.getPetInfo().getPetscore() + ";level:" + pet.getLevel() 
						+ ";qiling:" + pet.getStarId() + ";hunyin:" + listToString(pet.getTalentSkillIds()) 
						+ ";skill:" + listToString(pet.getLearnSkillIds()) + ";xingming:" 
						+ listToString(pet.getPetAffix().values()) + "|";
			}
			// Drops the "|" appended after the last pet; skipped when no pet was written.
			if (petInfos.length() > 0)
				petInfos = petInfos.substring(0, petInfos.length() - 1);
			

			result.put("pets", petInfos);
			result.put("rolename", xtable.Properties.selectRolename(roleid));
			// Here "return" is stored as a Boolean rather than the string "true" used by several
			// other handlers.
			result.put("return", true);
			
			return result;
		} catch (Exception e) {
			return failedMsg("获取玩家宠物信息异常：" + e.getMessage());
		}
	}
	
	/**
	 * 工具类，将集合类转换为字符串类，每个元素以逗号隔开
	 */
	private String listToString(Collection<Integer> list) {
		// Each element is followed by a comma and the last comma is cut off, so [3, 7] gives "3,7"
		// and an empty collection gives "".
		String result = "";
		
		for(Integer integer : list) {
			result += integer + ",";
		}
		if (result.length() > 0)
			result = result.substring(0, result.length() - 1);
		
		return result;
	}

}
