/*
 * Builds, for each map id in the loaded MapConfig table, a list of PK area polygons read from
 * gamedata/map/<id>/<id>.json and keeps it in mapInfoDatas under that id. init reads each file,
 * rewrites its text with replaceSecond, parses it into MapPKAreaData, and passes it to getMapList.
 * getMapList turns every non-empty area string into a MapAreaDatas through getMapData. Any
 * exception while parsing or converting is printed and that whole map is left out, so init must
 * finish before callers read mapInfoDatas.
 */
package ares.logic.map;

import ares.logic.main.ConfigManager;
import ares.logic.util.StringValidateUtil;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class MapPKAreaManager {
	
	/**
	 * Plain HashMap filled only by init; re-running init overwrites entries per map id but never
	 * removes maps that have lost their file.
	 */
	public static final Map<Integer, List<MapAreaDatas>> mapInfoDatas = new HashMap<Integer, List<MapAreaDatas>>();
	
	public static void init() {
		Map<Integer, MapConfig> mpaConfs = ConfigManager.getInstance().getConf(MapConfig.class);
		for(int mapId : mpaConfs.keySet()) {
			String mapCfgPath = "gamedata/map/"+mapId+"/"+mapId+".json";
			File mapCfgFile = new File(mapCfgPath);
			// Skips maps with no area file and config keys whose value is null.
			if(!mapCfgFile.exists() || mpaConfs.get(mapId)==null)
				continue;
			String jsonStr = StringValidateUtil.getJsonStringFromFile(mapCfgFile);
			// The two passes turn the nested object into a one-element array so it parses as a
			// list: {"data":{"a":1}} becomes {"data":[{"a":1}]}. Every later brace is rewritten as
			// well, not just the second.
			jsonStr = replaceSecond(jsonStr, "{", "[{");
			jsonStr = replaceSecond(jsonStr, "}", "]}");
			try {
				MapPKAreaData jsonData = JSON.parseObject(jsonStr, MapPKAreaData.class);
				mapInfoDatas.put(mapId, getMapList(jsonData));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Each info row adds up to four areas in the order 0 to 3, skipping null or empty strings, so
	 * the list size is the count of non-empty strings.
	 */
	public static List<MapAreaDatas> getMapList(MapPKAreaData jsonData) {
		List<MapAreaDatas> mapDataList = new ArrayList<MapAreaDatas>();
		for(MapPkAreaInfo mapInfo : jsonData.getData()) {
			if(StringUtils.isEmpty(mapInfo.getPlayerActiveArea0()) == false)
				mapDataList.add(getMapData(mapInfo.getPlayerActiveArea0()));
			if(StringUtils.isEmpty(mapInfo.getPlayerActiveArea1()) == false)
				mapDataList.add(getMapData(mapInfo.getPlayerActiveArea1()));
			if(StringUtils.isEmpty(mapInfo.getPlayerActiveArea2()) == false)
				mapDataList.add(getMapData(mapInfo.getPlayerActiveArea2()));
			if(StringUtils.isEmpty(mapInfo.getPlayerActiveArea3()) == false)
				mapDataList.add(getMapData(mapInfo.getPlayerActiveArea3()));
		}
		return mapDataList;
	}
	
	/**
	 * Expects semicolon-separated text: field 0 is the area type, field 1 is ignored, and field 2
	 * is a flat comma list of x,z pairs. For example "PlayerAreaSafe;a;1.5,2,3,4" gives flag 2 and
	 * points (1.5,2) and (3,4).
	 */
	public static MapAreaDatas getMapData(String param) {
		// This check is outside the try, so an empty string surfaces as NullPointerException
		// rather than the wrapped RuntimeException.
		if(StringUtils.isEmpty(param))
			throw new NullPointerException("地图json的区域信息有问题："+param);
		MapAreaDatas mapDatas = new MapAreaDatas();
		List<Position> posList = new ArrayList<Position>();
		try {
			String[] arrays = param.split(";");
			// An unknown type name leaves pkFlag at its default.
			if("PlayerAreaPK".equals(arrays[0]))
				mapDatas.setPkFlag(1);
			else if("PlayerAreaSafe".equals(arrays[0]))
				mapDatas.setPkFlag(2);
			else if("PlayerAreaQieCuo".equals(arrays[0]))
				mapDatas.setPkFlag(3);
			else if("PlayerAreaFlower".equals(arrays[0]))
				mapDatas.setPkFlag(4);
			String[] posArray = arrays[2].split(",");
			// An odd number of values makes posArray[i+1] go out of range, which the catch turns
			// into a RuntimeException carrying the raw string.
			for(int i=0;i<posArray.length;i+=2) {
				Position pos = new Position(Float.parseFloat(posArray[i]), Float.parseFloat(posArray[i+1]));
				posList.add(pos);
			}
			mapDatas.setPosList(posList);
			return mapDatas;
		} catch (Exception e) {
			throw new RuntimeException("地图json的区域信息有问题："+param);
		}
	}
	
	
	/**
	 * Rewrites every match from the second one onward. Null input gives "", and fewer than two
	 * matches returns str unchanged.
	 */
	public static String replaceSecond(String str, final String target, final String replacement ) {  
		if (str == null)  
			return "";  
        int index = str.indexOf(target);  
        if ( index == -1 )   
            return str;  
        // The search resumes after the end of the first match, so overlapping matches are not
        // counted twice.
        index = str.indexOf(target, index + target.length());  
        if ( index == -1 )   
            return str;  
  
  
        String str1 = str.substring(0, index );  
        String str2 = str.substring(index);  
        str2 = str2.replace(target, replacement);  
        return (str1 + str2);  
    }   
	
	public static void main(String[] args) {
		init();
	}
	
}
