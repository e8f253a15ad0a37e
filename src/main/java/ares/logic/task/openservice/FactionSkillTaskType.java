/*
 * Counts how many keys in the role's assist-skill map are at or above the subclass's getLv, and
 * passes that number to updateNum on every count call. For example, keys {1, 2, 5} with getLv 2
 * give 2.
 */
package ares.logic.task.openservice;

import ares.logic.event.Event;
import ares.logic.skill.SkillRole;

import java.util.Set;

public abstract class FactionSkillTaskType extends UpdateTaskType
{
	protected abstract int getLv();
	
	private int getCurrentNum(OpenServiceRole openServiceRole){
		int result = 0;
		Set<Integer> allFactionSkillLv = getFactionSkillList(openServiceRole.getRoleid());
		for(int lv : allFactionSkillLv){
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
	
    public Set<Integer> getFactionSkillList(long roleId){
    	return new SkillRole(roleId, true).getAssistSkills().keySet();
    }

}
