/*
 * Adds war spirit to the GM's role, or to the role given as a second argument. This happens inside
 * a procedure that reports failure when addWarSpirit does not return the full amount.
 */
package ares.logic.gm;

import ares.logic.item.ItemFromEnum;
import ares.logic.role.gatheringbead.GatheringBead;

import xdb.Procedure;

public class Cmd_addws extends GMCommand {

	@Override
	boolean exec(String[] args) {
		try {
			if(args.length<1){
				return sendToGM(usage());
			}
			int p = 0;
			int num = Integer.parseInt(args[p++]);
			long roleid = getGmroleid();
			if(args.length==2) {
				roleid = Long.parseLong(args[p++]);
			}
			final long roleId = roleid;
			new Procedure(){
				@Override
				protected boolean process() throws Exception {
					if(GatheringBead.getGatheringBead(roleId,false).addWarSpirit(num,ItemFromEnum.GM_Add,true) != num){
						return sendToGM("添加失败！");
					}
					return true;
				}
				
			}.submit();
		
		} catch (Exception e) {
			e.printStackTrace();
			sendToGM("报错了！");
		}
		return true;
	}

	@Override
	String usage() {
		
		return "//addws num";
	}

}
