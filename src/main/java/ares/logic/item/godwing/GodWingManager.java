/*
 * Registers the wing system's level-up listener and supplies static helpers shared by the wing
 * procedures in this package. getPositionBuff rebuilds a lookup from the Syufucaoconfig table on
 * every call, keyed by slot config id and then by attribute id, with each parameter scaled down by
 * 100. getSchoolIds turns a semicolon-separated id string into a list of integers. The public
 * logger is the one the procedures in this package write their errors and audit lines to.
 */
package ares.logic.item.godwing;

import ares.logic.event.LevelupEvent;
import ares.logic.event.Poster;
import ares.logic.item.Syufucaoconfig;
import ares.logic.item.yufuAttrValue;
import ares.logic.main.ConfigManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class GodWingManager {

	public static final int SKILL = 1;//刷新普通技能
	public static final int BUFF = 2;//刷新所有翼符
	public static final int TURN = 3;//刷新幻化
	public static final Logger logger = Logger.getLogger(GodWingManager.class);
	/**
	 * 灵翼系统初始化方法
	 */
	public static void init(){
		
		// init must run once at startup, or GodWingLevelUpEventHandler never receives LevelupEvent
		// notifications.
		Poster.getPoster().listenEvent(new GodWingLevelUpEventHandler(),
				LevelupEvent.class);
	}

	/**
	 * 读取配置获得翼符Buff信息
	 */
	public static Map<Integer,Map<Integer,Float>> getPositionBuff(){
		Map<Integer,Map<Integer,Float>> positionBuffs = new HashMap<Integer,Map<Integer,Float>>();
		Map<Integer,Syufucaoconfig> yufucaos = ConfigManager.getInstance().getConf(Syufucaoconfig.class);
		for(Syufucaoconfig yufucao : yufucaos.values()){
			Map<Integer,Float> elementBuffs = new HashMap<Integer,Float>();
			ArrayList<yufuAttrValue> yufuAttrValue = yufucao.getYufuAttrValue();
			for(yufuAttrValue yufuAttrBuff : yufuAttrValue){
				int elementId = yufuAttrBuff.getYufuattrid();
				int yufuattrparameter = yufuAttrBuff.getYufuattrparameter();
				// The cast happens before the division, so a parameter of 150 becomes 1.5f rather
				// than being truncated to 1; if a slot lists the same attribute id twice, the
				// later entry overwrites the earlier one.
				elementBuffs.put(elementId, (float)yufuattrparameter/100);
			}
			positionBuffs.put(yufucao.getId(), elementBuffs);
		}
		return positionBuffs;
	}
	
	/**
	 * 解析以分号分隔的字符串得到职业id
	 * @param schoolIdsStr
	 */
	public static List<Integer> getSchoolIds(String schoolIdsStr){
			List<Integer> shcoolIds = new LinkedList<Integer>();
			// For example "1;3;5" gives [1, 3, 5]; an empty string, a blank piece or a non-numeric
			// piece makes Integer.valueOf throw NumberFormatException, and a null argument throws
			// NullPointerException.
			String[] schoolIdsArr = schoolIdsStr.split(";");
			for(String idStr:schoolIdsArr){
				shcoolIds.add(Integer.valueOf(idStr));
			}
		return shcoolIds;
	}
}
