/*
 * Sets the invoking GM role's grow-fund purchase count to 1 or 0, then resends that role's
 * grow-fund information.
 */
package ares.logic.gm;

import ares.logic.yuanbao.GrowFundRole;

import xdb.Procedure;

import xtable.Growfunds;

/**
 * buyfund 购买基金
 */
public class Cmd_buyfund extends GMCommand {

    @Override
    boolean exec(String[] args) {
	final long roleid = getGmroleid();
	// With the wrong argument count the usage is sent, but true is still returned.
	if (args.length != 1) {
	    sendToGM(usage());
	    return true;
	}

	final Integer val = Integer.parseInt(args[0]);

	new Procedure() {

	    @Override
	    public boolean process() {
			if (val.intValue() == 1) {
			    Growfunds.get(roleid).setBuynum(1);
			} else if (val.intValue() == 0) {
			    Growfunds.get(roleid).setBuynum(0);
			} else {
			    // Values other than 1 or 0 send the usage and return false, so no grow-fund
			    // information is resent.
			    sendToGM(usage());
			    return false;
			}
			GrowFundRole.getGrowFundRole(roleid, true).sendGrowFundInfo();
			return true;
		}
	}.submit();
	return true;
    }

    @Override
    String usage() {
	return "buyfund 1/0  参数为1或0";
    }
}
