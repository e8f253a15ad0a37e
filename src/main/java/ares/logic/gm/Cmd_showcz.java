/*
 * Puts three pieces of recharge information into one popup for the GM. The first lists every
 * merchant in the platform table, the second the users waiting for quick-pay binding, and the
 * third the merchants bound to the GM's own account.
 */
package ares.logic.gm;

import ares.logic.msg.Message;
import ares.logic.yuanbao.YuanbaoManager;

import java.util.List;

import xbean.PlatformInfo;
import xbean.QuickPayInfo;

import xdb.TTable;

import xtable.Payplatform;
import xtable.Quickpay;

public class Cmd_showcz extends GMCommand {

	@Override
	boolean exec(String[] args) {
		StringBuffer sb = new StringBuffer();
		showAllMerchants(sb);
		showAllWaitingPayUser(sb);
		showCurrentUserPayInfo(sb);
		// The append order above fixes the order of the three sections in the popup.
		long roleid = this.getGmroleid();
		Message.sendPopRole(roleid, sb.toString());
		return true;
	}

	private void showCurrentUserPayInfo(StringBuffer sb) {
		// This is keyed by the GM's account user id, not by the role id.
		int userid = getGmUserid();
		QuickPayInfo payInfo = Quickpay.select(userid);
		if( null == payInfo ){
			sb.append("||该账号并未绑定||");
		}else{
			sb.append("||账号绑定的商家为：  " + listToString(payInfo.getMintvector()) + "||");
		}
	}

	/**
	 * Each id is followed by ";". An empty list gives an empty string.
	 */
	private String listToString(List<Integer> mintvector) {
		StringBuffer sb = new StringBuffer();
		for(Integer id : mintvector){
			sb.append(id + ";");
		}
		return sb.toString();
	}

	private void showAllWaitingPayUser(StringBuffer sb) {
		sb.append("||当前等待充值绑定确认的user ： " + listToString(YuanbaoManager.getInstance().getWaitQuickPayUser()));
	}

	private void showAllMerchants(final StringBuffer sb) {
		sb.append("||商家信息为：");
		// Walks every record of the platform table, appending its id, name and discount.
		Payplatform.getTable().browse(new TTable.IWalk<Integer, PlatformInfo>() {
			@Override
			public boolean onRecord(Integer id, PlatformInfo info) {
				sb.append("id : " + id + ";");
				sb.append("名字： " + info.getName() + ";");
				sb.append("折扣: " + info.getDiscount() + ";");
				return true;
			}
		});
	}

	@Override
	String usage() {
		
		return "";
	}

}
