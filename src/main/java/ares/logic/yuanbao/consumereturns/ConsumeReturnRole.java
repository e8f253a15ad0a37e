/*
 * Wraps one role's stored rebate record. Spending adds to the cost, and the tiered rebate is
 * recomputed from the whole cost each time. The daily reset moves that rebate into todaynum, which
 * can be claimed the next day through getAward, or is paid out on online once no config is active.
 * Read-only loads never insert a record.
 */
package ares.logic.yuanbao.consumereturns;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.MessageUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.Returnlist;
import ares.logic.yuanbao.Shunyureturn;

import xbean.ConsumereturnsInfo;
import xbean.Pod;

import xtable.Consumereturns;

/**
 *  消费返利
 *
 */
public class ConsumeReturnRole {

	private final ConsumereturnsInfo xReturn;			// 消费返利数据
	
	private final long roleId;							// 角色id
	private final boolean readOnly;						// 是否只读
	
	/**
	 * Scale of returnproportion: 500 means 500/10000, that is 5%.
	 */
	public static final int RETURN_UNIT = 10000;
	
	public ConsumeReturnRole(long roleId, ConsumereturnsInfo Returns, boolean readOnly){
		this.roleId = roleId;
		this.readOnly = readOnly;
		
		this.xReturn = Returns;
		
		// 重置 每日数据
		if (TimeUtils.canClearAtN(this.xReturn.getRefreshtime(), 
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			this.xReturn.setRefreshtime(WorldTime.getInstance().getTimeInMillis());
			this.xReturn.setTodaynum(this.xReturn.getReturnnum());							// 前一天的返利，次日可领取
			this.xReturn.setCostnum(0);
			this.xReturn.setReturnnum(0);
		}
	}
	
	public static ConsumeReturnRole getConsumeReturnRole(long roleId, boolean readOnly) {
		ConsumereturnsInfo xReturns = null;
		
		// When the record is missing, read-only mode uses a fresh record that is not inserted into
		// the table, while write mode inserts a new one.
		if (readOnly) xReturns = Consumereturns.select(roleId);
		else xReturns = Consumereturns.get(roleId);
		
		if (xReturns == null) {
			if (readOnly) {
				xReturns = Pod.newConsumereturnsInfoData();
			} else {
				xReturns = Pod.newConsumereturnsInfo();
				Consumereturns.insert(roleId, xReturns);
			}
		}
		return new ConsumeReturnRole(roleId, xReturns, readOnly);
	}
	
	/**
	 * 活动已结束时，上线自动发放未领取的返利
	 */
	public void online() {
		// Pays out only when no config is active.
		if (this.canOpenActivity())  return;
		
		//计算
		int award = xReturn.getTodaynum();
		//领取
		if (award <= 0) {
			return;
		}
		
		//给玩家加元宝
		if(PropRole.getPropRole(roleId, readOnly).addYuanbao(award, ItemFromEnum.AWARD_GENERAL_YUANBAO) != award) {
			return;
		}
		MessageUtil.sendMsgOfGeneralYuanbaoAward(roleId, award, true);
		
		//发邮件
		MailManager.getInstance().send(roleId, 477, null);
		
		//清除累计收益
		xReturn.setTodaynum(0);
	}

	/**
	 * 检查是否是只读模式
	 */
	public void checkReadOnly() {
		if (this.readOnly) {
			throw new RuntimeException("不支持只读模式的操作！");
		}
	}
	
	/**
	 * 是否开启该活动
	 * @return
	 */
	public boolean canOpenActivity() {
		return ConsumeReturnManager.getConf() != null;
	}
	
	/**
	 * 消耗元宝 则增加累计的消费
	 * @param costnum
	 * @param itemFromEnum
	 */
	public void addCostNum(int costnum, ItemFromEnum itemFromEnum) {
		
		try {
			// 活动结束时间
			if (ConsumeReturnManager.getActeEndtime() <= 0L) return;
			if (costnum <= 0) return;
			
			//摇钱树、元宝请愿 不算做消费记录
			if(itemFromEnum == ItemFromEnum.WishingWell_Cost_Yuanbao
					|| itemFromEnum == ItemFromEnum.YUANBAO_TO_TRADINGGOLD) return;
			
			int oldnum = xReturn.getCostnum();
			xReturn.setCostnum(oldnum + costnum);
			// The rebate is recomputed from the whole cost, not increased by this spend. Any
			// exception is logged and swallowed, so the caller's spend still goes ahead.
			xReturn.setReturnnum(getReturnnum());
		} catch (Exception e) {
			ConsumeReturnManager.logger.error("Shunyureturn 配置错误");
		}
	}

	public int getCostNum() {
		return xReturn.getCostnum();
	}
	
	/**
	 * 计算获返利的总额度
	 * @return
	 */
	public int getReturnnum() {
		int costnum = this.getCostNum();
		int returnNum = 0;
		int num = costnum;
		int lastmax = 0;
		
		Shunyureturn conf = ConsumeReturnManager.getConf();
		if(conf == null){
			return 0;
		}
		// Tiers are walked in order; each tier fully passed adds its span times its rate. With
		// tiers 0..1000 at 500 and 1001..5000 at 1000, a cost of 3000 gives 1000*500/10000 = 50,
		// then the remaining 2000*1000/10000 = 200, for 250. Cost below the first min gives 0, and
		// cost beyond the last max adds nothing past it.
		for(Returnlist returnlist : conf.getReturn()){
			if(costnum < returnlist.min){
				break;
			}
			else if(costnum <= returnlist.max){
				// num is the cost left above the previous tier's max.
				returnNum += num * returnlist.returnproportion / RETURN_UNIT;
				break;
			}
			else{
				returnNum += ((returnlist.max - lastmax) * returnlist.returnproportion) / RETURN_UNIT;
				num -= returnlist.max - lastmax;
				lastmax = returnlist.max;
				continue;
			}
		}
		
		return returnNum;
	}
	

	/**
	 * 领取当天未领取的收益
	 * @return
	 */
	public boolean getAward() {
		int award = xReturn.getTodaynum();
		if (award <= 0) return false;
		
		//给玩家加元宝
		if(PropRole.getPropRole(roleId, readOnly).addYuanbao(award, ItemFromEnum.AWARD_GENERAL_YUANBAO) != award) {
			return false;
		}
		MessageUtil.sendMsgOfGeneralYuanbaoAward(roleId, award, true);
		
		//清除累计收益
		xReturn.setTodaynum(-1);
		
		//更新数据至客户端
		this.sendToClient();
		
		return true;
	}
	
	/**
	 * 发送至客户端
	 */
	public void sendToClient() {
		SConsumeReturns send = new SConsumeReturns();
		
		send.award = xReturn.getTodaynum();
		send.returnsnum = xReturn.getReturnnum();
		send.consumenum = xReturn.getCostnum();
		// Both end times are 0 when no config is active.
		send.endtime = ConsumeReturnManager.getEndtime();
		send.actendtime = ConsumeReturnManager.getActeEndtime();
		
		CommonUtil.sendProtocol(roleId, send);
	}
	
}
