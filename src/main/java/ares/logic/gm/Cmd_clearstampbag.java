/*
 * A GM command that empties the GM role's stamp bag. It fetches item column 13 through the item
 * Module and casts it to XiakeStampBag before clearing it.
 */
package ares.logic.gm;

import ares.logic.item.Module;
import ares.logic.item.XiakeStampBag;

import xdb.Procedure;

//清空印记背包
public class Cmd_clearstampbag extends GMCommand {

	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		new Procedure(){

			@Override
			protected boolean process() {
				// 13: 侠客印记背包
				XiakeStampBag stampBag = (XiakeStampBag)Module.getInstance().getItemColumn(getGmroleid(),13, false);
				stampBag.clear();
				return true;
			}
			
		}.submit();
		
		return true;
	}

	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		// Unlike the other commands, the usage text is a description rather than command syntax.
		return "清空侠客印记背包";
	}

}
