/*
 * Immutable record of three values set once in the constructor; TemplateNpcManager builds one for
 * each NPC id in the SNpcShare table.
 */
package ares.logic.scene.config;

/**
 * What the scene needs of an NPC's config: whether it is shown, and whether on the minimap.
 */
public class TemplateNpc {
	private final int npcId;
	private final boolean visible;
	private final boolean miniMapVisible;

	public TemplateNpc(int npcId, boolean visible, boolean miniMapVisible) {
		this.npcId = npcId;
		this.visible = visible;
		this.miniMapVisible = miniMapVisible;
	}

	public int getNpcId() {
		return npcId;
	}

	public boolean checkVisible() {
		return visible;
	}

	public boolean checkMiniMapVisible() {
		return miniMapVisible;
	}
}
