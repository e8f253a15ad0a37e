/*
 * init builds the whole table from the loaded SNpcShare config into a new HashMap and then swaps
 * it in; getTemplateNpc reads whichever table is current and returns null for an unknown id.
 */
package ares.logic.scene.manager;

import ares.logic.main.ConfigManager;
import ares.logic.npc.SNpcShare;
import ares.logic.scene.config.TemplateNpc;

import java.util.HashMap;
import java.util.Map;

/**
 * The NPC templates of the scenes, by NPC id, made from the SNpcShare table: an NPC is shown
 * unless hide is 1, and on the minimap when showinUI is 1.
 */
public class TemplateNpcManager {
	private static final TemplateNpcManager instance = new TemplateNpcManager();

	private volatile Map<Integer, TemplateNpc> templates = new HashMap<Integer, TemplateNpc>();

	private TemplateNpcManager() {
	}

	public static TemplateNpcManager getInstance() {
		return instance;
	}

	public void init() {
		Map<Integer, TemplateNpc> t = new HashMap<Integer, TemplateNpc>();
		for (SNpcShare share : ConfigManager.getInstance().getConf(SNpcShare.class).values())
			t.put(share.id, new TemplateNpc(share.id, 1 != share.hide, 1 == share.showinUI));
		// Assigning the finished map to the volatile field publishes it in one step, so readers
		// never see a half-filled table; before init runs, the table is empty.
		templates = t;
	}

	public TemplateNpc getTemplateNpc(int npcId) {
		return templates.get(npcId);
	}
}
