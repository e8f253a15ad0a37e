/*
 * Grants one award id to the GM's own role, or to the role id in the optional second argument. The
 * award is built into an AwardBean with source GM_Add and distributed inside a submitted
 * procedure.
 */
package ares.logic.gm;

import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.item.ItemFromEnum;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

public class Cmd_award  extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1){
			sendToGM("错误的参数:"+usage());
			return false;
		}
		
		long roleId = getGmroleid();
		if(args.length > 1){
			roleId = Long.valueOf(args[1]);
		}
		

		final int awardId = Integer.valueOf(args[0]);
		// The id is copied into a final local so the anonymous procedure can capture it.
		final long roleid = roleId;
		
		new Procedure() {

			@Override
			protected boolean process() throws Exception {

				// distributeAllAward takes a list, so the single id is wrapped in a one-element
				// list.
				List<Integer> awardIds = new ArrayList<Integer>();
				awardIds.add(awardId);
				
				AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid, awardIds, ItemFromEnum.GM_Add).builder());
				
				return true;
			}
		}.submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//award awardid [roleid]";
	}

}
