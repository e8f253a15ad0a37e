/*
 * Wraps one role's faction bonus record. getFactionBonusRole loads it from the Factionbonus table,
 * either read-only or for update. sendNewestBonus recomputes the stored amount through
 * calculateBonus when the daily clear check passes, then sends it with sendBonusProtocol.
 * calculateBonus evaluates a configured formula over faction level, faction funds, office bonus
 * percent, role level and yesterday's contribution.
 */
package ares.logic.faction;

import ares.logic.EnumerManager;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.ParseStringExpression;
import ares.logic.util.TimeUtils;
import ares.script.JsEngineFactory;

import java.util.HashMap;
import java.util.Map;

import javax.script.ScriptException;

import xbean.FactionBonusInfo;
import xbean.Pod;

import xtable.Factionbonus;
import xtable.Properties;

/**
 * 帮派分红信息封装
 */
public class FactionBonusRole {
	private final long roleId;
	
	private FactionBonusInfo bonusBean;
		
	public FactionBonusRole(long roleId,FactionBonusInfo bonusBean){
		this.roleId = roleId;
		this.bonusBean = bonusBean;
	}
	
	//检测是否需要重新计算数据
	public boolean checkNeedReCalculate(){
		// Passes the last receive time and the configured clear hour to TimeUtils.canClearAtN;
		// true means the stored amount is due to be recomputed.
		if (TimeUtils.canClearAtN(getLastreceivetime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			return true;
		}
		return false;
	}
	/**
	 * 得到角色的帮派分红统计数据
	 * @param roleId
	 */
	public static FactionBonusRole getFactionBonusRole(long roleId,boolean readOnly){
		FactionBonusInfo factionBonusBean = null;
		
		if(readOnly){
			
			factionBonusBean = Factionbonus.select(roleId);
		}else{
			
			factionBonusBean = Factionbonus.get(roleId);
		}
		if(null == factionBonusBean){
			// A read-only lookup of a missing row gets a fresh bean that is not stored. The
			// writable path inserts a new bean under the role id, and later setters act on that
			// inserted bean.
			if(readOnly){
				factionBonusBean = Pod.newFactionBonusInfoData();
			}else{
				factionBonusBean = Pod.newFactionBonusInfo();
				Factionbonus.insert(roleId, factionBonusBean);
			}
		}	
		return new FactionBonusRole(roleId,factionBonusBean);
	}	

	public long getBonusmoney(){
		return bonusBean.getBonusmoney();
	}
	public void setBonusmoney(long money){
		bonusBean.setBonusmoney(money);
	}
	
	public long getLastreceivetime(){
		return bonusBean.getLastreceivetime();
	}
	public void setLastreceivetime(long time){
		bonusBean.setLastreceivetime(time);
	}
	//发送最新的分红数据
	public void sendNewestBonus(long factionKey, int factionLv, int posId, int factionMoney){
		if(checkNeedReCalculate()){
			// Recomputes only when the check passes; otherwise the previous amount is resent
			// unchanged.
			setBonusmoney(calculateBonus(factionKey,roleId,factionLv,posId,factionMoney));
		}
		sendBonusProtocol();
	}
	
	//发送分红数据
	public void sendBonusProtocol(){
		SReceiveFactionBonus snd = new SReceiveFactionBonus();
		snd.bonus = getBonusmoney();
		
		int state;
		// Sends state 1 only when the amount is nonzero and the clear check passes. A zero amount
		// or a failed check sends 0.
		if(0 == snd.bonus){
			state = 0;
		}else if (!TimeUtils.canClearAtN(getLastreceivetime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			state = 0;
		}else{
			state = 1;
		}
		snd.receivestate = state;
		CommonUtil.sendProtocol(roleId, snd);
	}
	
	//离开帮派
	public void leaveFaction(){
		// Only zeroes the amount; the last receive time is left as it is.
		setBonusmoney(0);
	}
	
	/**
	 * 得到玩家的每日可得帮派分红金额
	 */
	public static long calculateBonus(long factionKey, long roleId, int factionLv, int posId, int factionMoney) {
		FactionRole faRole = FactionRole.getFactionRole(roleId, true);
		ParseStringExpression engine = JsEngineFactory.createParseEngine();
		// These keys are the variable names the formula string can use.
		Map<String, Object> para = new HashMap<String, Object>();
		para.put("bplevel", factionLv);
		para.put("ydbg", faRole.getYesterdayContribution());
		para.put("bpzj", factionMoney);
		para.put("zwlv", FactionOfficeManager.getInstance().getBonusPercent(posId));
		para.put("lv", Properties.selectLevel(roleId));
		
		long money = 0;
		try {
			// Neutral factions use the NEUTRALFACTION_DAILY_NUM formula and other factions use
			// FACTION_DAILY_NUM. The double result is converted to long.
			if(LastTimeBattleManager.isZhongLiFaction(factionKey)){
				money = Conv.toLong(engine.ParseStr(EnumerManager.<String>getStringValue("NEUTRALFACTION_DAILY_NUM"), para).doubleValue());
			}else{
				money = Conv.toLong(engine.ParseStr(EnumerManager.<String>getStringValue("FACTION_DAILY_NUM"), para).doubleValue());
			}
		} catch (ScriptException e) {
			// A formula error is logged, and the bonus stays 0.
			ares.log.Module.logger.error("EnumerManager 配置的 FACTION_DAILY_NUM 公式错误" + e);
		}
		return money;
	}
}
