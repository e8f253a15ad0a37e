/*
 * Checks the configured scene NPCs for the base id, then queues a task on the map thread that sets
 * the visibility of every live NPC with that id. The GM's reply is sent before that task runs.
 */
package ares.logic.gm;

import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.scene.MapThread;
import ares.logic.scene.movable.NPC;

/**
 * Shows every NPC of a base id in the scenes to the roles around it (//hidenpc hides them): the
 * change is made on the map thread, which owns the scenes.
 */
public class Cmd_shownpc extends GMCommand {

	@Override
	boolean exec(String[] args) {
		return showOrHide(args, true);
	}

	/**
	 * Shared by Cmd_hidenpc; show chooses between showing and hiding.
	 */
	boolean showOrHide(String[] args, final boolean show) {
		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		final int npcbaseid = Integer.parseInt(args[0]);
		boolean found = false;
		// The loop does not stop at the first match; it ORs every comparison into found.
		for (Npc npc : SceneNpcManager.getInstance().getNpcs().values())
			found |= npc.getNpcId() == npcbaseid;
		if (!found)
			return sendToGM("场景中没有该NPC npcbaseid:" + npcbaseid);
		// The live NPCs come from the scene manager on the map thread, not from the configured
		// list checked above.
		MapThread.getInstance().add(() -> {
			for (NPC npc : ares.logic.scene.manager.SceneNpcManager.getInstance().getNpcByID(npcbaseid))
				npc.updateVisible(show);
		});
		sendToGM((show ? "显示" : "隐藏") + "NPC npcbaseid:" + npcbaseid);
		return true;
	}

	@Override
	String usage() {
		return "//shownpc npcbaseid";
	}
}
