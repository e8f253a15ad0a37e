/*
 * Base for one stall-shop eligibility rule; each subclass reads the role id, config row and tip
 * flag fixed at construction and gives its answer in check().
 */
package ares.logic.shop.stallshop.condition;

import ares.logic.item.SSalepower;

/*摆摊寄售出售条件*/
public abstract class StallShopCondition {
	public long roleid;
	public SSalepower config;
	public boolean showTips;
	
	public StallShopCondition(long roleid, SSalepower config,boolean showTips){
		this.roleid = roleid;
		this.config = config;
		this.showTips = showTips;
	}
	
	public abstract boolean check();
}
