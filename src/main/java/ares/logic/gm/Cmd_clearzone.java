/*
 * A GM command with two phases. The first is a procedure, waited on with get(), that destroys
 * empty dynamic scenes of instance zones with ids below 1000, exactly as //clearscene does. After
 * a one-second pause, the second phase removes every pickup whose scene can no longer be found
 * through SceneManager and reports how many were removed.
 */
package ares.logic.gm;

import ares.logic.fuben.SFubenconfig;
import ares.logic.main.ConfigManager;
import ares.logic.map.DynamicSceneUtil;
import ares.logic.scene.DynamicScene;
import ares.logic.scene.SceneManager;
import ares.logic.scene.manager.PickUpManager;
import ares.logic.scene.movable.Pickup;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import xdb.Procedure;

/**
 * 清除副本
 *
 */
public class Cmd_clearzone extends GMCommand {

	@Override
	boolean exec(String[] args){
		// Any exception from the procedure, the wait or the sleep is printed, and the pickup phase
		// still runs.
		try {
			new Procedure()
			{
				@Override
				protected boolean process() throws Exception
				{
					Map<Integer, SFubenconfig> sfuben = ConfigManager.getInstance().getConf(SFubenconfig.class);
					if (sfuben == null || sfuben.size() <= 0)
					{
						return false;
					}

					LinkedList<Integer> mapIdList = new LinkedList<Integer>();
					for (Map.Entry<Integer, SFubenconfig> entry : sfuben.entrySet())
					{
						int instanzoneId = entry.getKey();
						if (instanzoneId >= 1000)
						{
							continue;
						}
						mapIdList.add(entry.getValue().getMapidfirst());
					}

					int destoryNum = 0;
					for (int mapId : mapIdList)
					{
						Collection<DynamicScene> dynamicScenes = SceneManager.getInstance().
								getDynamicTemplate(mapId).scenes.values();
						for (DynamicScene scene : dynamicScenes)
						{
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

			}.submit().get();
			// The pause comes after the scene procedure has completed and before the pickups are
			// scanned.
			TimeUnit.SECONDS.sleep(1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<Long> clrpickupIds = new LinkedList<Long>();
		
		// Pickups are copied into a separate list, so later removals from the manager's map do not
		// affect this iteration.
		List<Pickup> pickups = new LinkedList<Pickup>();
		pickups.addAll(PickUpManager.getInstance().getPickups().values());
		for(Pickup pickup : pickups){
			long sId = pickup.getScene().getSceneId();
			// A pickup whose scene id no longer resolves to a scene is queued for removal.
			if(null == SceneManager.getInstance().getSceneById(sId)){
				clrpickupIds.add(pickup.getUniqueId());
			}
		}
		
		for (Long id : clrpickupIds){
			// Removal goes by each pickup's unique id as the map key. The reported count is the
			// number of ids queued here.
			PickUpManager.getInstance().getPickups().remove(id);
		}
		this.sendToGM("清除金币数："+clrpickupIds.size());
		return true;
	}

	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//clearzone";
	}

}
