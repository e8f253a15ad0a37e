/*
 * Adds a fashion view to AbCashRelated: each good from getChargeGoodList becomes a
 * FashionChargeInfo carrying its id, price and the fashionId read back from the full SAddCash
 * config. checkType rejects every row, so this base holds no goods after init. Subclasses choose
 * rows through checkType and may narrow purchases through canBuy.
 */
package ares.logic.yuanbao.platform;

import ares.logic.main.ConfigManager;
import ares.logic.yuanbao.GoodInfo;
import ares.logic.yuanbao.SAddCash;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FashionCashRelated extends AbCashRelated {
	@Override
	protected boolean checkType(SAddCash sAddCash) {
		return false;
	}
	
	public List<FashionChargeInfo> getFashionChargeInfos(long roleId){
		List<FashionChargeInfo> retList = new LinkedList<>();
		Map<Integer, SAddCash> sAddCashConfs = ConfigManager.getInstance().getConf(SAddCash.class);
		// Each good is looked up again in the full SAddCash config to read fashionId. Rows missing
		// there, rows without a fashionId, or rows refused by canBuy, are skipped.
		for(GoodInfo goodInfo : getChargeGoodList(roleId)){
			int goodId = goodInfo.goodid;
			SAddCash sAddCash = sAddCashConfs.get(goodId);
			if(null == sAddCash || null == sAddCash.fashionId || sAddCash.fashionId.isEmpty()){
				continue;
			}
			if(!this.canBuy(sAddCash,roleId)){
				continue;
			}
			// rmbNum takes the good's price from GoodInfo, and fashionId is parsed from the row's
			// string field.
			retList.add(new FashionChargeInfo(goodId,goodInfo.price,Integer.valueOf(sAddCash.fashionId)));
		}

		return retList;
	}
	
	/**
	 * 可购买的允许
	 */
	protected boolean canBuy(SAddCash sAddCash, long roleId) {
		// The default lets every row through; OrnamentPlatChannel overrides it.
		return true;
	}
	/**
	 * An inner, non-static class, so each instance keeps a reference to the channel object that
	 * built it.
	 */
	public class FashionChargeInfo{
		private int goodId;
		private int rmbNum;
		private int fashionId;

		public FashionChargeInfo(int goodId, int rmbNum, int fashionId) {
			super();
			this.goodId = goodId;
			this.rmbNum = rmbNum;
			this.fashionId = fashionId;
		}

		public int getGoodId() {
			return goodId;
		}

		public void setGoodId(int goodId) {
			this.goodId = goodId;
		}

		public int getFashionId() {
			return fashionId;
		}

		public void setFashionId(int fashionId) {
			this.fashionId = fashionId;
		}

		public int getRmbNum() {
			return rmbNum;
		}

		public void setRmbNum(int rmbNum) {
			this.rmbNum = rmbNum;
		}
	}
}
