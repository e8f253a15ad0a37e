/*
 * A GM command that destroys empty dynamic scenes belonging to instance zones. It reads the
 * SFubenconfig table, collects the first map id of each zone whose id is below 1000, and then
 * destroys every empty scene of those map templates, reporting the total to the GM.
 */
package ares.logic.gm;

import ares.logic.fuben.SFubenconfig;
import ares.logic.main.ConfigManager;
import ares.logic.map.DynamicSceneUtil;
import ares.logic.scene.DynamicScene;
import ares.logic.scene.SceneManager;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;

import xdb.Procedure;

public class Cmd_clearscene extends GMCommand
{
	@Override
	boolean exec(String[] args)
	{
		new Procedure()
		{
			@Override
			protected boolean process() throws Exception
			{
				Map<Integer, SFubenconfig> sfuben = ConfigManager.getInstance().getConf(SFubenconfig.class);
				// A null or empty config table ends the procedure with false and sends no message.
				if (sfuben == null || sfuben.size() <= 0)
				{
					return false;
				}

				LinkedList<Integer> mapIdList = new LinkedList<Integer>();
				for (Map.Entry<Integer, SFubenconfig> entry : sfuben.entrySet())
				{
					int instanzoneId = entry.getKey();
					// Zone ids of 1000 or more are skipped. For example, with configured ids 5 and
					// 1200, only zone 5's first map is scanned.
					if (instanzoneId >= 1000)
					{
						continue;
					}
					mapIdList.add(entry.getValue().getMapidfirst());
				}

				int destoryNum = 0;
				for (int mapId : mapIdList)
				{
					Collection<DynamicScene> dynamicScenes = SceneManager.getInstance().getDynamicTemplate(mapId).scenes.values();
					for (DynamicScene scene : dynamicScenes)
					{
						// Scenes that still hold something are kept. Only empty ones are destroyed
						// and counted.
						if (!scene.isEmpty())
						{
							continue;
						}

						DynamicSceneUtil.destroyDynamicSceneById(scene.getSceneId());
						destoryNum++;
					}
				}

				sendToGM("共销毁场景:" + destoryNum);
				return true;
			}

		}.submit();

		return true;
	}

	@Override
	String usage()
	{
		return "//actstage id";
	}

}
