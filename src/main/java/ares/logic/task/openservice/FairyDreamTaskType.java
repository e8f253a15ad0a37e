/*
 * Sets progress to the chapter id carried by a FairyDreamEvent; any other event returns false and
 * changes nothing.
 */
package ares.logic.task.openservice;

import ares.logic.event.Event;
import ares.logic.event.FairyDreamEvent;

/**
 * 梦明的进度根据事件FairyDreamEvent的chapterid直接更新
 *
 */

public class FairyDreamTaskType extends UpdateTaskType
{

	@Override
	public boolean count(Event event, OpenServiceRole openServiceRole)
	{
		if(!(event instanceof FairyDreamEvent)){
			return false;
		}
		
		this.updateNum(openServiceRole, ((FairyDreamEvent)event).getChapterid());
		return true;
	}

}
