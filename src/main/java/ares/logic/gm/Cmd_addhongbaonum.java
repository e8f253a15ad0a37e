/*
 * Sets the GM's red-packet count in their faction's hongbaotimes map. The update runs in a
 * Procedure that fails when FactionUtil returns no faction for the GM's role id.
 */
package ares.logic.gm;

import ares.logic.faction.FactionUtil;

import xbean.FactionInfo;

import xdb.Procedure;

public class Cmd_addhongbaonum extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1)
		{
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		int hongbaonum = Integer.parseInt(args[0]);

		new Procedure()
		{
			final long roleId = getGmroleid();
			@Override
			protected boolean process() throws Exception {
				FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, false);
				if(factionInfo == null)
				{
					return false;
				}
				// The first time, the given number is stored; after that, hongbaonum+1 is stored
				// rather than added to the old value, so an old value of 7 and an argument of 3
				// give 4.
				Integer oldtimes = factionInfo.getHongbaotimes().get(roleId);
				if(oldtimes == null)
				{
					factionInfo.getHongbaotimes().put(roleId, hongbaonum);

				}else
				{
					factionInfo.getHongbaotimes().put(roleId, hongbaonum+1);
				}
				return true;
			}
			
		}.submit();
		// This empty message goes out right after submit, whatever the procedure returns.
		sendToGM("");
		return true;
		
	}

	@Override
	String usage() {
		return "//addmsgnum msgnum ";
	}

}
