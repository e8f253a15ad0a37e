/*
 * Loads the per-faction LastHongbao record from the Factionlasthongbao table and wraps it in the
 * shared LastHongbaos type.
 */
package ares.logic.msg.hongbao;

import xbean.LastHongbao;
import xbean.Pod;

import xtable.Factionlasthongbao;

public class FactionLastHongbao extends LastHongbaos {
	
	/**
	 * Read-only mode uses select and an unsaved default when no row exists; writable mode uses get
	 * and inserts a new row on a miss, so later writes land in the table.
	 */
	public static LastHongbaos getFactionLastHongbao(long factionKey, boolean readOnly) {
		LastHongbao xlastHongbaos = null;
		if(readOnly) {
			xlastHongbaos = Factionlasthongbao.select(factionKey);
		} else {
			xlastHongbaos = Factionlasthongbao.get(factionKey);
		}
		
		if(null == xlastHongbaos) {
			if(readOnly) {
				xlastHongbaos = Pod.newLastHongbaoData();
			} else {
				xlastHongbaos = Pod.newLastHongbao();
				Factionlasthongbao.insert(factionKey, xlastHongbaos);
			}
		}
		return new FactionLastHongbao(factionKey, xlastHongbaos, readOnly);
	}
	
	private FactionLastHongbao(long factionKey, LastHongbao xLastHongbao, boolean readOnly) {
		super(xLastHongbao, readOnly);
	}

}
