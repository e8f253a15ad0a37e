package ares.logic.item;

/**
 * This procedure is used when a player use a {@link BasicItem} to another
 * {@link BasicItem}.
 *
 * @see AbPUseItem
 */
public class PUseItemToItem extends AbPUseItem {

	private final int dstbagid;
	private final int dstitemkey;

	public PUseItemToItem(final long roleid, final int srcitemkey, final int usednum, final int bagid, final int itemkey) {
		super(roleid, srcitemkey, usednum);
		this.dstbagid = bagid;
		this.dstitemkey = itemkey;
	}

	/**
	 * The base handler wins. Only when it returns null is a UseItemToItem built for dstbagid and
	 * dstitemkey.
	 */
	@Override
	protected UseItemHandler getUseItemHandler() {
		UseItemHandler ret = super.getUseItemHandler();
		if (ret == null) {
			ret = new UseItemToItem(dstbagid, dstitemkey);
		}
		return ret;
	}

}
