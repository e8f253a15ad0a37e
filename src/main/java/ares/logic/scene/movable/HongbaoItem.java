/*
 * Pickup that carries a money amount; it is created with a null name and the constant 3 passed to
 * Pickup.
 */
package ares.logic.scene.movable;

import ares.logic.scene.Scene;
import ares.logic.scene.sPos.Position;

/**  
 * @Description: 红包
 */

public class HongbaoItem extends Pickup {

	private long moneyNum;
	
	HongbaoItem(final long key, final int baseId, final Scene scene,
			final Position pos, final long money) {
		super(key, baseId, null, scene, pos, 3);
		this.moneyNum = money;
	}

	public long getMoneyNum() {
		return moneyNum;
	}
}
