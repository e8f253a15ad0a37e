/*
 * Grants one award id a given number of times to the invoking GM's role, and only on a single
 * configured zone.
 */
package ares.logic.gm;

import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

public class Cmd_awards extends GMCommand {
  
    @Override
    boolean exec(String[] args) {
	
	if(args.length != 2) {
	    return sendToGM(usage());
	}
	
	final int awardId = Integer.valueOf(args[0]);
	final int awardNum = Integer.valueOf(args[1]);
	
	// Any zone id other than this fixed one gets a refusal message, and nothing is granted.
	if (ConfigManager.getGsZoneId() != 5150) {
		return sendToGM("王小明专用!!!!");
	}
	
    new  Procedure() {

        @Override
        protected boolean process() throws Exception {
            // The list holds awardId repeated awardNum times. For example, awardid 7 num 3 gives
            // [7, 7, 7], and num 0 or less gives an empty list.
            List<Integer> awardIds = new ArrayList<>();
            for(int i = 0; i < awardNum; i++) {
        	awardIds.add(awardId);
            }
            AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(getGmroleid(), awardIds, ItemFromEnum.GM_Add).builder());
            
            return true;
        }
    }.submit();
    

	
	return true;
    }

    @Override
    String usage() {
	    return "//awards awardid num";
    }
    
}
