/*
 * Runs a battle for a normal treasure map. A win grants the configured award with the same star
 * chart parameter the award event uses. Death runs the default death handling and then rerolls or
 * clears the map location. doEvent0 returns true as soon as the battle call returns, whatever that
 * call's result, so doEvent reports SUCC.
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
import ares.logic.battle.BasicEndHandler;
import ares.logic.battle.PNewBattle;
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

public class FightTreasureEvent_Normal extends AbTreasureEvent_Normal {

	/**
	 * Both ids are set only by the two-argument constructor and stay 0 otherwise.
	 */
	private int battleId;
	private int awardId;
	
	public FightTreasureEvent_Normal() {
	}

	public FightTreasureEvent_Normal(int battleId, int awardId) {
		this.battleId = battleId;
		this.awardId = awardId;
	}
	
	/* 
	 * 战斗失败后生成新的宝图信息
	 */
	private void genItemNextMapInfo(long roleId, int itemKey) {
		TreasureMap treasureMap = TreasureMap.getTreasureMap(roleId, false);
		TreasureMapInfo treasureMapInfo = treasureMap.getTreasureMapInfo();
		// Here any count above 0 rerolls, whereas the award event needs more than one map. With 0
		// maps the location is reset and opera 0 is sent. With 1 map, the last operation type
		// becomes 1, a new random location is copied in and sent with opera 1.
		int totalSum = TreasureMapManager.getTreasureMapNumInBagByMapType(roleId, 1);
		if (totalSum == 0) {
			treasureMap.setLastType(TreasureMapEnum.Normal, 0);
			TreasureMapManager.resetTreasureMapLocationInfo(treasureMapInfo.getLocationinfo());

			SSendTreasureMapLocationInfo protocal = new SSendTreasureMapLocationInfo();
			protocal.opera = 0;
			protocal.flag = 1;
			CommonUtil.sendProtocol(roleId, protocal);
			return ;
		} else {
			// Sets the last operation type directly on the info, not through setLastType as the
			// reset branch does.
			treasureMapInfo.setLastoperatype(1);
			TreasureMapLocationInfo treasureMapLocationInfo = treasureMapInfo.getLocationinfo();
			MapInfo mapInfo = TreasureMapManager.getMakeRandom().makeRandom(treasureMapLocationInfo,
					TreasureMapEnum.Normal);
			TreasureMapManager.CopyToTreasureMapLocationInfo(treasureMapLocationInfo, mapInfo);

			SSendTreasureMapLocationInfo protocal = new SSendTreasureMapLocationInfo();
			protocal.opera = 1;
			protocal.locationinfo = TreasureMapManager.transfer(treasureMapLocationInfo);
			protocal.flag = 1;

			CommonUtil.sendProtocol(roleId, protocal);
		}
		
	}


	@Override
	public boolean doEvent0(long roleId, BasicItem bi) {
		new PNewBattle(roleId, battleId, new BasicEndHandler() {
			@Override
			public boolean handleDeath() {
				// The default death handling runs before the location is regenerated.
				boolean ret = super.handleDeath();
				genItemNextMapInfo(roleId, bi.getKey());
				return ret;
			}
			@Override
			protected boolean handleAward() {
				// 计算宝藏星盘的属性
				double illustration = DrawingRole.getDrawingRole(roleId, false).getSpecialAttributeValue(
						DrawingEnum.STAR_CHART.getTaskType());
				ParseStringExpression engine = JsEngineFactory.createParseEngine();
				Map<String, Object> para = new HashMap<String, Object>();
				para.put("illustration", illustration);
				int illustration1 = 0;
				try {
					// Same formula as the award event: ILLUSTRATION_BAOTU is floored to an int and
					// left at 0 on ScriptException.
					illustration1 = Conv.toInt(Math.floor(engine.ParseStr(EnumerManager.getStringValue("ILLUSTRATION_BAOTU"), para)
							.doubleValue()));
				} catch (ScriptException e) {
					e.printStackTrace();
				}
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("illustration1", illustration1);
				// 发放奖励
				AwardManager.getInstance().distributeAllAward(
						AwardBean.newBuilder(roleId, FightTreasureEvent_Normal.this.awardId, ItemFromEnum.Activity_Normal_Treasure_Map_Battle)
								.setParas(params).builder());
				return true;
			}
		}).call();
		return true;
	}
}
