package ares.logic.activity.treasuremap.normalEvent;

import ares.logic.item.BasicItem;
import ares.logic.item.Constant;

/**
 * Events for normal treasure map items, reported as an item use result.
 */
public interface ITreasureEvent_Normal {

	/**
	 * 处理对应事件
	 * 
	 * @param roleId
	 * 
	 * @param bi
	 * @return
	 */
	Constant.UseResult doEvent(long roleId, BasicItem bi);
}
