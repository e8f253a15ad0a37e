/*
 * Callback run when an NPC-creation request finishes. On success it stores the first created NPC's
 * key on the faction's writable FactionNpc record. If this faction owns a scene on map 1032, it
 * then builds an SAnimalNpcInfo from FactionAnimal and sends it to the roles RoleManager finds in
 * that scene.
 */
package ares.logic.faction.animal;

import ares.logic.faction.FactionNpc;
import ares.logic.map.RoleManager;
import ares.logic.scene.Scene;
import ares.logic.scene.SceneManager;
import ares.logic.util.CommonUtil;
import ares.maplogic.GMCreateNpcExec;
import ares.maplogic.IGetRolesCallBack;
import ares.maplogic.npc.GsNpcInfo;

import java.util.List;

public class CreateAnimalNpc implements GMCreateNpcExec
{
	private final long factionKey;
	
	public CreateAnimalNpc(long factionKey)
	{
		this.factionKey = factionKey;
	}
	
	@Override
	public boolean exec(int result, List<GsNpcInfo> npclist)
	{
		// A result of 0 or an empty list counts as failure: the error is logged, false is returned
		// and no record is touched.
		if(result == 0 || CommonUtil.isEmpty(npclist))
		{
			FactionAnimalManager.logger.error("Create Npc fail! result="+result + ", npclist.size()="+npclist.size());
			return false;
		}
		FactionNpc facNpc = FactionNpc.getFactionNpc(factionKey, false);
		facNpc.setAnimalNpcKey(npclist.get(0).npckey);
		Scene myScene = SceneManager.getInstance().getSceneByMapAndOwner(1032, factionKey);
		if(myScene != null)
		{
			FactionAnimal facAnimal = FactionAnimal.getFactionAnimal(factionKey, false);
			int npcId = FactionAnimalManager.getAnimalNpcId(facAnimal.getAnimalId());
			final SAnimalNpcInfo send = facAnimal.getAnimalNpcInfo( npcId, facNpc.getAnimalNpcKey());
			// The message is final so that the anonymous callback can capture it. Only the scene
			// id argument is set; the other four criteria are passed as -1.
			RoleManager.getRolesByConditions(-1, -1, -1, myScene.getSceneId(), -1, new IGetRolesCallBack()
			{
				@Override
				public void process(List<Long> roleIds)
				{
					CommonUtil.sendProtocol(roleIds, send);
				}
			});
		}
		// True is returned even when no scene is found, because the NPC key has already been
		// stored.
		return true;
	}

}
