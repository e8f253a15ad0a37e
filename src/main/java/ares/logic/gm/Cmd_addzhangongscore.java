/*
 * Adds or removes ZhanGong score on the GM's own role, and the sign of the single argument picks
 * the direction. The change runs inside a submitted procedure.
 */
package ares.logic.gm;

import ares.logic.PropRole;
import ares.logic.item.ItemFromEnum;

import xdb.Procedure;

/**
 * 
 * @desc： 奖励战功
 *
 */
public class Cmd_addzhangongscore extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length < 1){
			sendToGM("参数错误：" + usage());
			return false;
		}
		// Non-numeric input throws NumberFormatException here, before any procedure is submitted.
		final int count = Integer.parseInt(args[0]);
		
		new Procedure(){

			@Override
			protected boolean process() throws Exception {
				// Zero takes the add branch. A negative count such as -50 is negated, so
				// delZhanGongScore receives 50 and is logged under the consume source, not the add
				// source.
				if(count>=0)
				{
					PropRole.getPropRole(getGmroleid(), false).addZhanGongScore(count, 
							ItemFromEnum.GM_ADD_ZHANGONG, true);
				}
				else
				{
					PropRole.getPropRole(getGmroleid(), false).delZhanGongScore(-count, 
							ItemFromEnum.GM_CONSUME_ZHANGONG, true);
				}
				
				return true;
			}
			
		}.submit();

		return true;
	}

	@Override
	String usage() {
		return "//addzhangongscore [count]";
	}
	
	
}
