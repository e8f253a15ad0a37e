/*
 * Holds one map's configured NPC list, loaded from that map's npc.json when load is called. For
 * maps whose config marks them dynamic, loading also registers each NPC's position with the shared
 * SceneNpcManager, keyed by NPC id.
 */
package ares.logic.scene;

import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.SceneNpcManager;
import ares.logic.scene.config.MapNpcInfo;
import ares.logic.scene.config.NpcJsonData;
import ares.logic.util.Conv;
import ares.logic.util.StringValidateUtil;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.List;

/**
 * 地图信息管理 每个地图对应一个对象
 */
public final class MapInfo {

	public static final int PATH_MAX_NUM = 2048;
	
	/**
	 * 地图ID
	 */
	final int mapId;
	
	/**
	 * 该地图上配置的NPC数据
	 */
	private List<MapNpcInfo> confNpcInfos = null;
	
	MapInfo(int mapId)
	{
		this.mapId = mapId;
	}
	
	int getMapId()
	{
		return this.mapId;
	}

	/**
	 * Stays null until load finds the map's npc.json file, and stays null if the file is absent.
	 */
	public List<MapNpcInfo> getConfNpcInfos()
	{
	    return confNpcInfos;
	}
	
	void load()
	{
		loadNpcInfo();
	}
	
	/**
	 * 加载以及处理地图上的配置NPC
	 */
	private void loadNpcInfo()
	{
		String loadPath = "gamedata/map/" + mapId + "/npc.json";

		File loadFile = new File(loadPath);
		
		if(!loadFile.exists())
		{
			return;
		}
		
		String jsonStr = StringValidateUtil.getJsonStringFromFile(loadFile);
		NpcJsonData jsonData = JSON.parseObject(jsonStr, NpcJsonData.class);
		confNpcInfos = jsonData.getData();
		
		MapConfig mapCfg = ConfigManager.getInstance().getConf(MapConfig.class).get(mapId);
		// Only maps with dynamic equal to 1 register positions. Coordinates are scaled by 1000, so
		// posx 12.5 gives 12500.0 before conversion, and a repeated NPC id overwrites the earlier
		// entry.
		if(1 == mapCfg.dynamic)
		{
			for(MapNpcInfo npcInfo : confNpcInfos)
			{
				int npcId = npcInfo.getId();
				SceneNpcManager.NpcMapConf npcMapConf = SceneNpcManager.getInstance().new NpcMapConf();
				npcMapConf.mapId = mapId;
				npcMapConf.xpos = Conv.toInt(npcInfo.getPosx()*1000.0F);
				npcMapConf.ypos = Conv.toInt(npcInfo.getPosy()*1000.0F);
				npcMapConf.zpos = Conv.toInt(npcInfo.getPosz()*1000.0F);
				SceneNpcManager.getInstance().getNpcMapConfs().put(npcId, npcMapConf);
			}
		}
	}
}
