/*
 * Handles an award event from a normal treasure map by granting the configured award with a star
 * chart value as a parameter, then rerolling or clearing the map location and telling the client.
 * doEvent0 computes the value and distributes the award, then calls genNextMapInfo, so the award
 * goes out before the location changes.
 */
package ares.logic.activity.treasuremap.normalEvent;

import ares.logic.EnumerManager;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.drawing.DrawingEnum;
import ares.logic.activity.drawing.DrawingRole;
import ares.logic.activity.treasuremap.MapInfo;
import ares.logic.activity.treasuremap.SSendTreasureMapLocationInfo;
import ares.logic.activity.treasuremap.TreasureMap;
import ares.logic.activity.treasuremap.TreasureMapEnum;
import ares.logic.activity.treasuremap.TreasureMapManager;
import ares.logic.item.BasicItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.ParseStringExpression;
import ares.script.JsEngineFactory;

import java.util.HashMap;
import java.util.Map;

import javax.script.ScriptException;

import xbean.TreasureMapInfo;
import xbean.TreasureMapLocationInfo;

public class AwardTreasureEvent_Normal extends AbTreasureEvent_Normal {

	/**
	 * Set only by the one-argument constructor; the no-argument constructor leaves it 0.
	 */
	private int awardId;
	
	public AwardTreasureEvent_Normal() {
	}
	
	public AwardTreasureEvent_Normal(int awardId) {
		this.awardId = awardId;
	}
	/* 
	 * 生成新的宝图信息
	 */
	private void genNextMapInfo(long roleId, BasicItem bi) {
		SSendTreasureMapLocationInfo protocal = new SSendTreasureMapLocationInfo();
		TreasureMap treasureMap = TreasureMap.getTreasureMap(roleId, false);
		TreasureMapInfo treasureMapInfo = treasureMap.getTreasureMapInfo();
		// Counts normal (type 1) maps in the bag. With more than one, say 2, the last type becomes
		// 1, a new random location is copied into the stored info and sent with opera 1. With 1 or
		// 0, the location is reset and opera 0 is sent without any location.
		int totalSum = TreasureMapManager.getTreasureMapNumInBagByMapType(roleId, 1);
		if (totalSum > 1) {
			treasureMap.setLastType(TreasureMapEnum.Normal, 1);
			TreasureMapLocationInfo treasureMapLocationInfo = treasureMapInfo.getLocationinfo();
			MapInfo mapInfo = TreasureMapManager.getMakeRandom().makeRandom(treasureMapLocationInfo,
					TreasureMapEnum.Normal);
			TreasureMapManager.CopyToTreasureMapLocationInfo(treasureMapLocationInfo, mapInfo);
			protocal.opera = 1;
			protocal.flag = 1;
			protocal.locationinfo = TreasureMapManager.transfer(treasureMapLocationInfo);
		} else {
			treasureMap.setLastType(TreasureMapEnum.Normal, 0);
			TreasureMapManager.resetTreasureMapLocationInfo(treasureMapInfo.getLocationinfo());
			protocal.opera = 0;
			protocal.flag = 1;
		}

		CommonUtil.sendProtocol(roleId, protocal);
	}

	public boolean doEvent0(long roleId, BasicItem bi) {
		//计算宝藏星盘的属性
		double illustration = DrawingRole.getDrawingRole(roleId, false).getSpecialAttributeValue(DrawingEnum.STAR_CHART.getTaskType());		
		ParseStringExpression engine = JsEngineFactory.createParseEngine();
		Map<String, Object> para = new HashMap<String, Object>();
		para.put("illustration", illustration);
		int illustration1 = 0;
		try {
			// The ILLUSTRATION_BAOTU expression is evaluated with illustration bound to the star
			// chart value, then floored, so a result of 3.7 gives 3; on ScriptException the value
			// stays 0.
			illustration1 = Conv.toInt(Math.floor(engine.ParseStr(EnumerManager.getStringValue("ILLUSTRATION_BAOTU"), para).doubleValue()));			
		} catch (ScriptException e) {
			e.printStackTrace();
		}
		Map<String, Object> params = new HashMap<String, Object>();
		// The computed value goes to the award under the key illustration1.
		params.put("illustration1", illustration1);
		
		//发送奖励
		AwardManager.getInstance().distributeAllAward(
				AwardBean.newBuilder(roleId, awardId,
						ItemFromEnum.Activity_Normal_Treasure_Map_Award).setParas(params).builder());
		genNextMapInfo(roleId, bi);
		return true;
	}

	
}
