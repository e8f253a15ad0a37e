/*
 * Ignores the role id it is given and returns true without doing any work.
 */
package ares.logic;

import xdb.Procedure;

public class PRewardBackflowGift extends Procedure {

	public PRewardBackflowGift(long roleId){
	}
	
	@Override
	protected boolean process() throws Exception {
		return true;
	}

}
