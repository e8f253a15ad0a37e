/*
 * Holds one NPC row shared by every instance of that NPC, as public fields with getters and
 * setters. The copy constructor takes all nine fields across, and checkValid checks nothing
 * because its body is empty.
 */
package ares.logic.npc;

import java.util.Map;
import mytools.ConvMain;

/**
 * NPC row shared by all its instances: name, type (5 a gather point), shape, whether it is shared
 * (share 1), whether one instance of it is tracked on its map (npcduplicate 1), whether roles may
 * fight it together (mulbattle 1), and whether it is hidden (hide 1) or shown on the minimap
 * (showinUI 1).
 */
public class SNpcShare implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SNpcShare() {
	}

	/**
	 * Copies field by field; name is copied as a reference, which is enough because a String
	 * cannot change.
	 */
	public SNpcShare(SNpcShare arg) {
		this.id = arg.id;
		this.name = arg.name;
		this.npctype = arg.npctype;
		this.shape = arg.shape;
		this.share = arg.share;
		this.npcduplicate = arg.npcduplicate;
		this.mulbattle = arg.mulbattle;
		this.hide = arg.hide;
		this.showinUI = arg.showinUI;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	/**
	 * Null until set, so a fresh row has no name.
	 */
	public String name = null;

	public String getName() {
		return name;
	}

	public void setName(String v) {
		name = v;
	}

	public int npctype = 0;

	public int getNpctype() {
		return npctype;
	}

	public void setNpctype(int v) {
		npctype = v;
	}

	public int shape = 0;

	public int getShape() {
		return shape;
	}

	public void setShape(int v) {
		shape = v;
	}

	/**
	 * This flag and the four int flags below it are 0 or 1, with 1 switching the behaviour on; a
	 * fresh row has them all off.
	 */
	public int share = 0;

	public int getShare() {
		return share;
	}

	public void setShare(int v) {
		share = v;
	}

	public int npcduplicate = 0;

	public int getNpcduplicate() {
		return npcduplicate;
	}

	public void setNpcduplicate(int v) {
		npcduplicate = v;
	}

	public int mulbattle = 0;

	public int getMulbattle() {
		return mulbattle;
	}

	public void setMulbattle(int v) {
		mulbattle = v;
	}

	public int hide = 0;

	public int getHide() {
		return hide;
	}

	public void setHide(int v) {
		hide = v;
	}

	public int showinUI = 0;

	public int getShowinUI() {
		return showinUI;
	}

	public void setShowinUI(int v) {
		showinUI = v;
	}
}
