/*
 * Privilege-card catalog: keeps the SAddCash rows YuanbaoManager.isVipItem accepts and turns each
 * good a role may see into a VipChargeInfo of good id, price and privilegecardId, reading that id
 * back from the full SAddCash config.
 */
package ares.logic.yuanbao.platform;

import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.GoodInfo;
import ares.logic.yuanbao.SAddCash;
import ares.logic.yuanbao.YuanbaoManager;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class VipPlatChannel extends AbCashRelated {
	private static VipPlatChannel instance = new VipPlatChannel();
	
	private VipPlatChannel() {
		super();
	}
	
	public static VipPlatChannel getInstance() {
	    return instance;
	}
	
	@Override
	protected boolean checkType(SAddCash sAddCash) {
		return YuanbaoManager.isVipItem(sAddCash);
	}
	
	public List<VipChargeInfo > getVipChargeInfos(long roleId){
		List<VipChargeInfo> retList = new LinkedList<>();
		Map<Integer, SAddCash> sAddCashConfs = ConfigManager.getInstance().getConf(SAddCash.class);
		for(GoodInfo goodInfo : this.getChargeGoodList(roleId)){
			int goodId = goodInfo.goodid;
			SAddCash sAddCash = sAddCashConfs.get(goodId);
			// Goods whose row is missing from the config or has no privilegecardId are skipped.
			if(null == sAddCash || CommonUtil.isEmpty(sAddCash.privilegecardId)){
				continue;
			}
			try{
				retList.add(new VipChargeInfo(goodId,goodInfo.price,Integer.valueOf(sAddCash.privilegecardId)));
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		return retList;
	}
	public class VipChargeInfo{
		public int goodId;
		public int rmbNum;
		public int vipId;

		public VipChargeInfo(int goodId, int rmbNum, int vipId) {
			super();
			this.goodId = goodId;
			this.rmbNum = rmbNum;
			this.vipId = vipId;
		}
	}
}
