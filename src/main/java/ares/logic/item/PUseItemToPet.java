/*
 * Uses an item on a pet. Each call to getUseItemHandler builds a new UseItemToPet for the stored
 * pet key. The four-argument constructor passes false for singleplayer.
 */
package ares.logic.item;

/**
 * 使用物品在宠物身上,比如喂养小宠物等等.
 */
public class PUseItemToPet extends AbPUseItem {

	private final int petkey;

	public PUseItemToPet(long roleid, int itemkey, int usednum, int petkey) {
		this(roleid, itemkey, usednum, petkey, false);
	}

	public PUseItemToPet(long roleid, int itemkey, int usednum, int petkey, boolean singleplayer) {
		super(roleid, itemkey, usednum, singleplayer);
		this.petkey = petkey;
	}

	@Override
	protected UseItemHandler getUseItemHandler() {
		return new UseItemToPet(petkey);
	}

}
