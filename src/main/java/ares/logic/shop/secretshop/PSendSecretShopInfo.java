/*
 * A Procedure that loads the role's secret shop record with flag true and asks it to send its shop
 * info. It returns true whenever those calls complete.
 */
package ares.logic.shop.secretshop;

import xdb.Procedure;

/**
 * 向玩家发送神秘商店的物品信息
**/
public class PSendSecretShopInfo extends Procedure{
	private long roleId;	
	
	public PSendSecretShopInfo(long roleId){
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception{
		SecretShopRole secretShop = SecretShopRole.getSecretShopRole(roleId,true);
		secretShop.sendSecretShopInfo();
		return true;
	}
}
