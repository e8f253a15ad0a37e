/*
 * Claims pagoda layer awards for the invoking GM's role, from just above its highest passed layer
 * up to the given layer.
 */
package ares.logic.gm;

import ares.logic.activity.pagoda.PGetPagodaAward;
import ares.logic.activity.pagoda.PagodaRole;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

/**
 * 直接挑战到指定层数 - 领取全部奖励
 * 
 */
public class Cmd_challengelayer extends GMCommand {

	@Override
	boolean exec(String[] args) {
		final long roleid = getGmroleid();
		final int layer = Integer.valueOf(args[0]);
		new Procedure() {
			@Override
			protected boolean process() throws Exception {

				PagodaRole pagodaRole = PagodaRole.getPagodaRole(roleid, false);
				int curLayer = pagodaRole.getMaxAdoptLayer();
				// With max passed layer 3 and target 6, layers 4, 5 and 6 are claimed; a target at
				// or below the current layer claims nothing.
				for(int i= curLayer+1;i<=layer;i++){
					CommonUtil.executeProcedure(new PGetPagodaAward(roleid, i));
				}
				return true;
			}

		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//challengelayer layer";
	}

}
