/*
 * Removes the given amount of trading gold from the GM's own role inside a procedure.
 */
package ares.logic.gm;

import ares.logic.Prop3Role;
import ares.logic.item.ItemFromEnum;

import xdb.Procedure;

/**
 * GM指令  删除跑商黄金指令
 *
 */
public class Cmd_deltradinggold extends GMCommand{

	@Override
	boolean exec(final String[] args) {
		
		if(args.length !=1){
			return sendToGM(usage());
		}
		
		final int delValue = Integer.parseInt(args[0]);
		
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				
				// The procedure returns true only when delTradingGold reports exactly the
				// requested amount; any other returned value makes it return false.
				return delValue == Prop3Role.getPropRole( getGmroleid(), false).delTradingGold(delValue, ItemFromEnum.Del_TradingGold_GM);
					
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//deltradinggold delNum";
	}

}
