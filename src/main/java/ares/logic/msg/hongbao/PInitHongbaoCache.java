/*
 * Rebuilds the in-memory claim cache at start-up from the world list and from each faction's list.
 * The world list is loaded in a nested procedure that runs only after this one commits. Faction
 * keys are first collected by walking the Factionlasthongbao table, and then each faction's list
 * is opened read-only and cached.
 */
package ares.logic.msg.hongbao;

import java.util.ArrayList;
import java.util.List;

import xbean.LastHongbao;

import xdb.Procedure;
import xdb.TTable;

import xtable.Factionlasthongbao;

public class PInitHongbaoCache extends Procedure {

	@Override
	protected boolean process() throws Exception {
		pexecuteWhileCommit(new Procedure() {			
			@Override
			protected boolean process() throws Exception {
				LastHongbaos worldLastHongbaos = WorldLastHongbao.getWorldLastHongbao(true);
				worldLastHongbaos.initHongbaoCache();
				return true;
			}
		});
		
		// The walk only gathers keys; the lists are loaded after the walk finishes.
		List<Long> factionKeys = new ArrayList<>();
		Factionlasthongbao.getTable().walk(new TTable.IWalk<Long, LastHongbao>(){
			@Override
			public boolean onRecord(Long k, LastHongbao v) {
				factionKeys.add(k);
				return true;
			}
        });
		
		// 遍历各个阵营
		for (long factionKey : factionKeys) {
			if (HongbaoRole.logger.isDebugEnabled()) {
				HongbaoRole.logger.debug("PInitHongbaoCache: factionKey = " + factionKey);
			}
			LastHongbaos factionLastHongbaos = FactionLastHongbao.getFactionLastHongbao(factionKey, true);
			factionLastHongbaos.initHongbaoCache();
		}
		
		return true;
	}

}
