/*
 * Gives the GM's own role every zuoqi id listed in the SZuoQi config, all inside one submitted
 * procedure, and then reports success to the GM.
 */
package ares.logic.gm;

import ares.logic.main.ConfigManager;
import ares.logic.role.SZuoQi;
import ares.logic.zuoqi.ZuoqiColumn;

import xdb.Procedure;

public class Cmd_addzuoqis extends GMCommand
{

	@Override
	boolean exec(String[] args) {
		
		new Procedure(){

			@Override
			protected boolean process() throws Exception
			{
				ZuoqiColumn zuoqiColumn = ZuoqiColumn.getZuoqiColumn(Cmd_addzuoqis.this.getGmroleid(),false);
				for(SZuoQi conf : ConfigManager.getInstance().getConf(SZuoQi.class).values())
				{
					zuoqiColumn.addZuoqi(conf.id);
				}
				// The reply is sent from inside the procedure, so it goes out only after the loop
				// has run without throwing.
				sendToGM("执行成功！");
				return true;
			}
			
		}.submit();
		// This return happens before the procedure runs.
		return true;
	}

	@Override
	String usage() {
		return "//addzuoqis";
	}
	

}
