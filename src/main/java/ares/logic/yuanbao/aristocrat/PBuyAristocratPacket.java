/*
 * Buys one privilege item from an aristocrat package for a role. The package must have an item and
 * a positive price, the role's level must be at least the package id, and the stored count must be
 * below privilegeitemnum. After these checks it records the purchase, adds one item and takes the
 * money; any failed step returns false.
 */
package ares.logic.yuanbao.aristocrat;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.util.BagUtil;
import ares.logic.yuanbao.SaristocratPackage;

import xdb.Procedure;

public class PBuyAristocratPacket extends Procedure {
	private int id;
	private long roleid;
	
	public PBuyAristocratPacket(int id ,long roleid) {
		this.id = id;
		this.roleid = roleid;
	}

	@Override
	protected boolean process() throws Exception {
		SaristocratPackage conf = ConfigManager.getInstance().getConf(SaristocratPackage.class).get(id);
		if(conf == null) {
			return false;
		}
		if(conf.privilegeitemid <=0 || conf.privilegemoney<=0) {
			return false;
		}
		AristocratRole role = AristocratRole.getAristocratRole(this.roleid, false);
		if(role.getLevel() < conf.id) {
			return false;
		}
		int buyNum = role.getBuyNum(this.id);
		if(buyNum >= conf.privilegeitemnum){
			return false;
		}
		
		role.addBuyNum(this.id);
		
		Bag bag = new Bag(roleid, false);
		if(bag.addItem(conf.privilegeitemid, 1, ItemFromEnum.Aristocrat_Packet)!=1) {
			return false;
		}
		boolean success = BagUtil.deleteMoney(roleid, conf.privilegemoneytype, conf.privilegemoney, ItemFromEnum.Aristocrat_Packet);
		if(!success) {
			return false;
		}
		role.sendClient();
		return true;
	}

}
