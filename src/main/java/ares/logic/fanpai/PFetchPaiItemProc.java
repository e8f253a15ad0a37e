/*
 * Hands a role its flip-card reward once. It loads the role's record from Rolefanpai and rejects a
 * missing record, an already-taken reward, an index at or past the card list size, or a null card,
 * then dispatches on the card's item type. The take flag is set to 1 only when the chosen grant
 * returns true, so a failed grant leaves the reward claimable. Each rejection logs the role id and
 * returns false.
 */
package ares.logic.fanpai;

import ares.logic.PAddExpProc;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.BagUtil;

import xbean.FanPaiInfo;
import xbean.WheelItem;

import xdb.Procedure;

import xtable.Rolefanpai;

/**
 * 玩家领取翻牌的奖励
 */
public class PFetchPaiItemProc extends Procedure {
	private final long roleId;
	public PFetchPaiItemProc(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		boolean succ= false;
		FanPaiInfo info = Rolefanpai.get(this.roleId);
		if(info==null){
			FanPaiManager.logger.info("Exception:FanPai  数据不存在 roleId="+roleId);
			return false;
		}
		// Flag value 1 marks the reward as taken; process sets it only at its very end.
		if(info.getTakeflag()==1){
			FanPaiManager.logger.info("Exception:FanPai  该奖励已经领取过了 roleId="+roleId);
			return false;
		}
		int index = info.getIndex();
		// With 6 cards, an index of 6 or higher is rejected, since valid positions are 0 to 5.
		if(index>=info.getWheelitems().size()){
			FanPaiManager.logger.info("Exception:FanPai  奖励下标大于牌的数量 index="+index+"     awardId = " + info.getServiceid() + "     roleId="+roleId);
			return false;
		}
		WheelItem item = info.getWheelitems().get(index);
		if(item==null){
			FanPaiManager.logger.info("Exception:FanPai  item=null roleId="+roleId);
			return false;
		}
		// 1 物品, 2 经验, 3 金钱, 4 银币
		int type = item.getItemtype();
		// The item type is a single value, so at most one branch can match; any other type leaves
		// succ false and returns false.
		if(type==1 && this.giveItem(info, item)){
			succ = true;
		}
		if(type==2 && this.giveExp(info, item)){
			succ = true;
		}
		if(type==3 && this.giveMoney(info, item)){
			succ = true;
		}
		if(type==4 && this.giveSMoney(info, item)){
			succ = true;
		}
		if(succ){
			info.setTakeflag(1);
		}
		return succ;
	}
	
	private boolean giveItem(FanPaiInfo info, WheelItem item){
		int rt = 0;
		if(item.getBind() == 0) {
			rt = BagUtil.addItem(roleId, item.getItemid(), item.getNum(), ItemFromEnum.Common_Fanpai);
		}else{
			rt = BagUtil.addBindItem(roleId, item.getItemid(), item.getNum(), ItemFromEnum.Common_Fanpai,true);
		}
		// Success means the full count was added: asking for 5 and getting back 3 returns false,
		// so the take flag stays unset.
		if(rt!=item.getNum()){
			return false;
		}
		return true;
	}
	
	private boolean giveExp(FanPaiInfo info, WheelItem item){
		int baseExp = info.getBaseexp();
		int currentExp = item.getNum();
		int times = item.getTimes();
		int exp = 0;
		// A positive card amount wins. Otherwise a positive base exp is used, multiplied by times
		// when times is positive: base 100 with times 3 gives 300, while a card amount of 50 gives
		// 50 whatever the base. If neither is positive, exp stays 0.
		if(currentExp>0){
			exp = currentExp;
		}else if(baseExp>0){
			exp = baseExp;
			if(times > 0) {
				exp = exp * times;
			}
		}
		// The grant's result, and so whether the reward is marked taken, is whatever
		// PAddExpProc.call returns.
		return new PAddExpProc(roleId,exp, true, ItemFromEnum.Fanpao_Addexp, ItemFromEnum.Fanpao_Addexp.getFromStr()).call();
	}
	
	private boolean giveMoney(FanPaiInfo info, WheelItem item){
		boolean succ= false;
		long baseMoney = info.getBasemoney();
		long currentMoney = item.getNum();
		int times = item.getTimes();
		long money = 0;
		if(currentMoney>0){
			money = currentMoney;
		}else if(baseMoney>0){
			money = baseMoney;
			if(times > 0) {
				money = money * times;
			}
		}
		return succ;
	}
	
	private boolean giveSMoney(FanPaiInfo info, WheelItem item){
		boolean succ= false;
		long baseSMoney = info.getBasesmoney();
		long currentSMoney = item.getNum();
		int times = item.getTimes();
		long smoney = 0;
		if(currentSMoney>0){
			smoney = currentSMoney;
		}else if(baseSMoney>0){
			smoney = baseSMoney;
			if(times > 0) {
				smoney = smoney * times;
			}
		}
		return succ;
	}
}
