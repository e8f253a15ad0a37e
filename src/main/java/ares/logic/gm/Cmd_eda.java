/*
 * Acts on the GM's own role. A first argument of 0 submits the everyday award procedure; any other
 * number sends LazyManager's protocol directly.
 */
package ares.logic.gm;

import ares.logic.minigame.lazycard.LazyManager;
import ares.logic.minigame.lazycard.PEveryDayAwardProc;
import ares.logic.util.CommonUtil;

public class Cmd_eda extends GMCommand {

	@Override
	boolean exec(String[] args) {
		// Only a value of exactly 0 runs the award procedure; every other parsed value takes the
		// protocol branch.
		if( Integer.parseInt(args[0]) == 0 ){
			new PEveryDayAwardProc( this.getGmroleid() ).submit() ;
		}else{
			CommonUtil.sendProtocol(  this.getGmroleid() ,	LazyManager.makeProto(this.getGmroleid()));
		}
		return true;
	}

	@Override
	String usage() {
		return "//eda";
	}

}
