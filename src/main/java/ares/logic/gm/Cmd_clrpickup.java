/*
 * Removes dropped pickups whose scene no longer exists. It copies the PickUpManager's current
 * pickups into a list and collects the unique id of each pickup whose scene id SceneManager no
 * longer finds. It then removes those ids from the manager's map and reports how many it cleared.
 */
package ares.logic.gm;

import ares.logic.scene.SceneManager;
import ares.logic.scene.manager.PickUpManager;
import ares.logic.scene.movable.Pickup;

import java.util.LinkedList;
import java.util.List;

public class Cmd_clrpickup extends GMCommand {

	@Override
	boolean exec(String[] args) {
		List<Long> re = new LinkedList<Long>();
		List<Pickup> pks = new LinkedList<Pickup>();
		
		pks.addAll(PickUpManager.getInstance().getPickups().values());
		
		// 所在场景已不存在的掉落物
		for (Pickup pickup : pks) {
			long sId = pickup.getScene().getSceneId();
			if(null == SceneManager.getInstance().getSceneById(sId) ){
				re.add(pickup.getUniqueId());
			}
		}
		
		for (long id : re) {
			PickUpManager.getInstance().getPickups().remove(id);
		}
		
		sendToGM("清除：" + re.size());

		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
