/*
 * Restores the master position of the faction at a given index. The online GM passes a positive
 * index, which is looked up in the faction map of the Factioninfoindexandname record with key 1.
 * Both the master's member entry and the master's role properties are set to position 1, and the
 * faction title is updated to match.
 */
package ares.logic.gm;

import ares.log.Module;
import ares.logic.Properties2Role;
import ares.logic.StateCommon;
import ares.logic.faction.FactionUtil;

import xbean.FactionBean;
import xbean.FactionInfo;
import xbean.FactionMemberInfo;
import xbean.SearchFactionInfo;

import xdb.Procedure;

import xtable.Factioninfoindexandname;
import xtable.Factions;

public class Cmd_setfactionmaster extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length<1){
			sendToGM("参数格式错误："+usage());
			return false;
		}
		if(!StateCommon.isOnline(getGmroleid())){
			return false;
		}
		final int index=Integer.valueOf(args[0]);
		if(index<=0){
			sendToGM("参数格式错误:"+usage());
			return false;
		}
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				SearchFactionInfo searchFactionInfo=Factioninfoindexandname.select(1);
				FactionBean factionBean =searchFactionInfo.getFactionmaps().get(index);
				if(null==factionBean){
					return false;
				}
				FactionInfo factionInfo=Factions.get(factionBean.getFactionkey());
				long masterRoleId=factionInfo.getFactionmaster();
				FactionMemberInfo factionMaster=factionInfo.getMembers().get(masterRoleId);
				 if(null==factionMaster){
					 Module.logger.info("找不到帮主："+masterRoleId);
					 return false;
				 }
				int masterposition=1;
				factionMaster.setFactionposition(masterposition);
				Properties2Role properties2=Properties2Role.getPropRole(masterRoleId, false);
				// The old position must be read before it is overwritten, because the title change
				// needs both the old and the new position.
				int oldPosition=properties2.getFactionPostion();
				properties2.setFactionPostion(masterposition);
				FactionUtil.changeFactionTitleByPosition(masterRoleId, oldPosition, masterposition);
				return true;
			}
		}.submit();
		// This reply goes out as soon as the Procedure is submitted, whatever its outcome.
		sendToGM("成功找回帮主！");
		return true;
	}

	@Override
	String usage() {
		return "addexp addnumber, addnumber != 0";
	}

}
