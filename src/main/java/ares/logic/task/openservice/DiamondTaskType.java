/*
 * Counts the gems set into a role's equipment whose configured level is at or above the subclass's
 * getLv, and hands that count to updateNum as task progress. count recomputes the number from
 * scratch on each call, reading items through Equip and gem levels from the gemItemAttr config.
 */
package ares.logic.task.openservice;

import ares.logic.event.Event;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.item.gemItemAttr;
import ares.logic.main.ConfigManager;

import java.util.ArrayList;
import java.util.List;

public abstract class DiamondTaskType extends UpdateTaskType {
	protected abstract int getLv();
	private int getCurrentNum(OpenServiceRole openServiceRole){
		int result = 0;
		List<Integer> allDiamondLv = getAllDiamondLv(openServiceRole.getRoleid());
		for(int lv : allDiamondLv){
			// Gem levels [1, 3, 4] with getLv 3 give a count of 2.
			if(lv >= getLv()){
				result++;
			}
		}
		return result;
	}
	
	@Override
	public boolean count(Event event, OpenServiceRole openServiceRole)
	{
		updateNum(openServiceRole, getCurrentNum(openServiceRole));
		return true;
	}
	
	private List<Integer> getAllDiamondLv(long roleId){
		List<Integer> result = new ArrayList<Integer>();
		Equip equips = new Equip(roleId, true);
		for(BasicItem item : equips){
			EquipItem equip = (EquipItem) item;
			for(Integer diamondId : equip.getEquipAttr().getDiamondonequip().values()){
				gemItemAttr attr = ConfigManager.getInstance().getConf(gemItemAttr.class).get(diamondId);
				// Gem ids with no config entry are skipped and never counted toward any threshold.
				if(null == attr){
					continue;
				}
				result.add(attr.get等级());
			}
		}
		return result;
	}

}
