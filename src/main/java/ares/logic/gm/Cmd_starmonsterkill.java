/*
 * GM command that marks every NPC of one wanted series as killed for the GM's role. exec looks the
 * series up in the config, copies its NPC id list and submits a procedure. The procedure calls
 * killStarMonster for each id and then dispatches a StarMonsterEvent for the role. The success
 * message is sent right after submitting, so it can arrive before the procedure runs.
 */
package ares.logic.gm;

import ares.logic.activity.starmonster.BeatStarMonsterRole;
import ares.logic.event.Poster;
import ares.logic.event.StarMonsterEvent;
import ares.logic.main.ConfigManager;
import ares.logic.npc.SWantedCircularSerieseConfig;
import ares.logic.npc.WantedCircularNameConfig;
import ares.logic.util.CommonUtil;

import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

public class Cmd_starmonsterkill extends GMCommand {

	@Override
	boolean exec(final String[] args) {
		final long roleid = getGmroleid();
		int id = Integer.valueOf(args[0]);
		ConfigManager cm = ConfigManager.getInstance();
		SWantedCircularSerieseConfig config = cm.getConf(SWantedCircularSerieseConfig.class).get(id);
		final List<Integer> npcids = new LinkedList<Integer>(config.getNPCId());
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				
				for (int i = 0;i<npcids.size();i++) {
					int endnpcid = npcids.get(i);
					killStarMonster(roleid, endnpcid);
				}
				Poster.getPoster().dispatchEvent(new StarMonsterEvent(roleid));
				return true;
			}

			
		}.submit();
		
		sendToGM("成功击杀系列 id = " + id +"的怪物");
		return true;
	}

	/**
	 * Marks the NPC itself first, then every id in its name config's semicolon-separated
	 * ReverseCampUnlock; for example, "12;15" also marks 12 and 15. An NPC with no name config
	 * gets only the first mark.
	 */
	private void killStarMonster(long roleid, int npcid) {
		BeatStarMonsterRole starMonsterRole = BeatStarMonsterRole.getBeatStarMonsterRole(roleid, false);
		//击杀该npcid
		starMonsterRole.setStarMonster(npcid);
		//设置反制npc
		ConfigManager cm = ConfigManager.getInstance();
		WantedCircularNameConfig nameConfig = cm.getConf(WantedCircularNameConfig.class).get(npcid);
		if (nameConfig == null) {
			return;
		}
		String reverseCampUnlock = nameConfig.getReverseCampUnlock();
		if (CommonUtil.isNotEmpty(reverseCampUnlock)) {
			String[] strArr = reverseCampUnlock.split(";");
			for (String unlockNpcId : strArr) {
				starMonsterRole.setStarMonster(Integer.valueOf(unlockNpcId));
			}
		}
	}

	@Override
	String usage() {
		return "//starmonsterkill id[系列id]";
	}

}
