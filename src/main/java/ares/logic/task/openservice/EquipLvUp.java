/*
 * Progress is read live as the role's minimum equipment level; count stores nothing and returns
 * true.
 */
package ares.logic.task.openservice;

import ares.logic.event.Event;
import ares.logic.item.Module;

public class EquipLvUp extends TaskType
{

	@Override
	public int getNum(OpenServiceRole openServiceRole)
	{
		return Module.getInstance().getMinEquipLevel(openServiceRole.getRoleid());
	}

	@Override
	public boolean count(Event event, OpenServiceRole openServiceRole)
	{
		return true;
	}

}
