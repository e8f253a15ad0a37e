/*
 * Adds gold bars to the faction of the GM's role. A submitted Procedure finds the faction by role
 * id, calls addFactionGlodBar, and reports the outcome to the GM. exec returns false right after
 * submitting.
 */
package ares.logic.gm;

import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionUtil;

import xbean.FactionInfo;

import xdb.Procedure;

public class Cmd_addfactionglodbar extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		
		final int factionGlodBar = Integer.parseInt(args[0]);
		final long roleId = this.getGmroleid();
		new Procedure(){
			
			@Override
			public boolean process() {
				FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);
				if (factionInfo==null) {
					sendToGM("帮派不存在!");
					return false;
				}
				FactionConstruction facConstruction = FactionConstruction.getFactionConstruction(factionInfo.getKey(), false);
				// Success needs addFactionGlodBar to return exactly the requested amount; any
				// other value sends the failure message.
				if(factionGlodBar != facConstruction.addFactionGlodBar(factionGlodBar, "GM添加")){
					sendToGM("帮派金砖添加失败!"); 
					return false;
				}
				sendToGM("帮派金砖增加了"+factionGlodBar);
				return true;
				
			}
		}.submit();
		return false;
	}

	@Override
	String usage() {
		return null;
	}

}
