/*
 * Contract for advanced treasure map events, each handling one map.
 */
package ares.logic.activity.treasuremap.advanceEvent;

import ares.logic.activity.treasuremap.TreasureMap;

public interface ITreasureEvent_Advance {

	/**
	 * 处理对应事件
	 * 
	 * @param treasureMap
	 * @return
	 */
	boolean dealEvent(TreasureMap treasureMap);


}
