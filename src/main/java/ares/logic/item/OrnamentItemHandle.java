/*
 * Use handler that looks up the ornament config for the item ID and runs PAddOrnament with its
 * ornament ID; an empty stack, a missing config or a failed procedure returns FAIL.
 */
package ares.logic.item;

import ares.logic.item.ornament.PAddOrnament;
import ares.logic.main.ConfigManager;

public class OrnamentItemHandle implements UseItemHandler {
	
	@Override
	public Constant.UseResult onUse(long roleid, BasicItem bi, int usednum) {
		int itemid = bi.getItemid();
		int itemNum = bi.getNumber();
		if(itemNum == 0){
			return Constant.UseResult.FAIL;
		}
		SShipinfashionitemConfig conf = ConfigManager.getInstance().getConf(SShipinfashionitemConfig.class).get(itemid);
		if(conf == null) return Constant.UseResult.FAIL;

		if(new PAddOrnament(roleid, conf.getShipinid()).call()){
			return Constant.UseResult.SUCC;
		}else{
			return Constant.UseResult.FAIL;
		}
		
	}
}
