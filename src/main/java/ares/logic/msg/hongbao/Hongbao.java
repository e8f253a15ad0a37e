/*
 * Wraps one stored HongbaoInfo row, keyed by hongbaoKey in xtable.Hongbao, and answers questions
 * about it. A hongbao is split into RandomHongbaoInfo shares; a share counts as taken once its
 * receivedroleid is non-zero. Besides delegating getters, the class decides whether the hongbao is
 * used up or expired, mails the sender the untaken remainder after expiry, and builds the
 * HongbaoDetailsInfo a viewer sees, including a ranked list of receivers.
 */
package ares.logic.msg.hongbao;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.msg.mail.AwardInfoBean;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.HongbaoInfo;
import xbean.RandomHongbaoInfo;

public class Hongbao {
	
	private final HongbaoInfo xHongbao;
	private final long hongbaoKey;
	
	/**
	 * Upper bound on receiver rows placed in a details reply.
	 */
	private static final int SHOW_RECEIVE_NUM = 10;
	
	/**
	 * Read-only mode uses select, writable mode uses get; null is returned when the key has no
	 * row, so callers must check.
	 */
	public static Hongbao getHongbao(long hongbaoKey, boolean readOnly) {
		HongbaoInfo xHongbao = null;
		if(readOnly) {
			xHongbao = xtable.Hongbao.select(hongbaoKey);
		} else {
			xHongbao = xtable.Hongbao.get(hongbaoKey);
		}
		if(null == xHongbao) {
			return null;
		}
		return new Hongbao(xHongbao, hongbaoKey, readOnly);
	}
	
	private Hongbao(HongbaoInfo xHongbao, long hongbaoKey, boolean readOnly) {
		this.xHongbao = xHongbao;
		this.hongbaoKey = hongbaoKey;
	}
	
	/**
	 * Inserts the new row and returns the key the table assigns to it.
	 */
	public static long getHongbaoKey(HongbaoInfo xHongbao) {
		return xtable.Hongbao.insert(xHongbao);
	}
	
	public int getOverdueFlag() {
		return xHongbao.getOverdueflag();
	}
	
	public void setOverdueFlag(int flag) {
		xHongbao.setOverdueflag(flag);
	}
	
	public int getHongbaoType() {
		return xHongbao.getType();
	}
	
	public List<RandomHongbaoInfo>  getRandomHongbaos() {
		return xHongbao.getRandomhongbaos();
	}
	
	public int getUsedNum() {
		return xHongbao.getUsednum();
	}
	
	public void setUsedNum(int newUsedNum) {
		xHongbao.setUsednum(newUsedNum);
	}
	
	public long getSender() {
		return xHongbao.getSender();
	}
	
	public String getMsg() {
		return xHongbao.getMsg();
	}
	
	public long getSendTime() {
		return xHongbao.getSendtime();
	}
	
	public int getChannel() {
		return xHongbao.getChannel();
	}
	
	public int getMoney() {
		return xHongbao.getMoney();
	}
	
	public long getHongbaoKey() {
		return hongbaoKey;
	}
	
	public int getHongbaoLevel() {
		return xHongbao.getHongbaolevel();
	}
	
	public long getFactionKey() {
		return xHongbao.getFactionkey();
	}
	
	/**
	 * Used up once usednum reaches the share count, e.g. 5 shares and usednum 5.
	 */
	public boolean isOver() {
		return xHongbao.getUsednum() >= xHongbao.getRandomhongbaosAsData().size();
	}
	
	/**
	 * Expires 24 hours (86,400,000 ms, which fits in int) after sendtime, measured against
	 * WorldTime.
	 */
	public boolean isOverdue() {
		return xHongbao.getSendtime() + 24 * 3600 * 1000 < WorldTime.getInstance().getTimeInMillis();
	}
	
	public boolean isGeneralHongbao() {
		return xHongbao.getType() == CSendHongbao.GENERAL_HONGBAO;
	}
	
	public boolean isReceived(long roleId) {
		for(RandomHongbaoInfo randomInfo : xHongbao.getRandomhongbaos()) {
			if(randomInfo.getReceivedroleid() == roleId) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Total yinpiao is money times the YUANBAOTOYINPIAO rate, minus every taken share, then
	 * integer-divided back to yuanbao; e.g. money 10 at rate 100 gives 1000, shares taken 350
	 * leave 650, so 6 yuanbao are mailed and the 50 left over are dropped. Mail template 63
	 * carries the send time as parameter 3 and one award of type 19. overdueflag is set to 1 only
	 * when something is mailed; otherwise the amounts are only logged. It returns true in both
	 * cases.
	 */
	public boolean returnYuanbaoWhenOverdue() {
		int restYinpiao = xHongbao.getMoney() * EnumerManager.getIntegerValue("YUANBAOTOYINPIAO");
		for(RandomHongbaoInfo xRandomInfo : xHongbao.getRandomhongbaos()) {
			if(xRandomInfo.getReceivedroleid() != 0) {
				restYinpiao -= xRandomInfo.getRandommoney();
			}
		}		
		int restYuanbao = Conv.toInt(restYinpiao / EnumerManager.getIntegerValue("YUANBAOTOYINPIAO"));
		
		if(restYinpiao > 0 && restYuanbao > 0) {
			Map<Integer,List<String>> params = new HashMap<Integer, List<String>>();
			params.put(3, Arrays.asList(String.valueOf(TimeUtils.formatTimeByType(xHongbao.getSendtime(), null))));
			
			List<AwardInfoBean> awards = new ArrayList<AwardInfoBean>();
			
			AwardInfoBean awardYuanbao = new AwardInfoBean();
			awardYuanbao.setItemId(0);
			awardYuanbao.setNum(restYuanbao);
			awardYuanbao.setType(19);
			
			awards.add(awardYuanbao);
			
			MailManager.getInstance().send(xHongbao.getSender(), 63, params, awards);
			xHongbao.setOverdueflag(1);
		} else {
			HongbaoRole.logger.info("hongbaokey [" + hongbaoKey + "] restYinpiao = " + restYinpiao + ", restYuanbao = " + restYuanbao);
		}
		return true;
	}
	
	/**
	 * sentmoney is reported in yinpiao, and receivers are ranked by share money, largest first.
	 */
	public HongbaoDetailsInfo getHongbaoDetails(long roleId) {
		PropRole propRole = PropRole.getPropRole(getSender(), true);
		
		HongbaoDetailsInfo details = new HongbaoDetailsInfo();
		details.hongbaokey = hongbaoKey;
		details.sender = getSender();
		details.sendername = propRole.getName();
		details.shapeid = propRole.getShape();
		details.sentmoney = getMoney() * EnumerManager.getIntegerValue("YUANBAOTOYINPIAO");
		details.channel = getChannel();
		details.msg = getMsg();
		details.totalnum = getRandomHongbaos().size();
		
		if(propRole.hasAvatarUrl()) {
			details.avatarurl = propRole.getAvatarUrl();
		}
		details.robednum = getUsedNum();
		List<RandomHongbaoInfo> hongbaoInfo = new LinkedList<RandomHongbaoInfo>();
		details.robedtotalmoney = getOrderHongbaos(hongbaoInfo);
		details.sendrolelevel = propRole.getLevel();
		details.robedmoney = getRobedMoney(roleId);
		details.hongbaolevel = getHongbaoLevel();
		// roleNum starts at 1, so this loop adds at most SHOW_RECEIVE_NUM - 1 = 9 top receivers.
		int roleNum = 1;
		for(RandomHongbaoInfo xRandomInfo : hongbaoInfo) {
			if(roleNum >= SHOW_RECEIVE_NUM) {
				break;
			}
			details.usedhongbaos.add(getHongbaoDetail(xRandomInfo));
			roleNum ++;
		}
		
		// With 10 or more taken shares a tenth row is added: the smallest taken share if its money
		// equals the smallest share of all shares (taken or not), otherwise the tenth-largest
		// taken share.
		if(hongbaoInfo.size() >= SHOW_RECEIVE_NUM) {
			RandomHongbaoInfo lastRandomInfo = hongbaoInfo.get(hongbaoInfo.size() - 1);
			if(lastRandomInfo.getRandommoney() == getUnLuckiesHongbao().getRandommoney()) {
				details.usedhongbaos.add(getHongbaoDetail(lastRandomInfo));
			} else {
				details.usedhongbaos.add(getHongbaoDetail(hongbaoInfo.get(SHOW_RECEIVE_NUM - 1)));
			}
		}
		
		return details;
	}
	
	/**
	 * Luck flags compare this receiver's role id with the holders of the largest and smallest
	 * shares among all shares.
	 */
	private ReceivedHongbaoDetail getHongbaoDetail(RandomHongbaoInfo xRandomInfo) {
		long currentRoleId = xRandomInfo.getReceivedroleid();
		PropRole propReceive = PropRole.getPropRole(currentRoleId, true);
		ReceivedHongbaoDetail receivedDetail = new ReceivedHongbaoDetail();
		receivedDetail.rolelevel = propReceive.getLevel();
		long luckRoleId = getLuckiestHongbao().getReceivedroleid();
		receivedDetail.isluckrole = (luckRoleId == currentRoleId) ? Conv.toByte(1) : Conv.toByte(0); 
		long unLuckRoleId = getUnLuckiesHongbao().getReceivedroleid();
		receivedDetail.isunluckrole = (unLuckRoleId == currentRoleId) ? Conv.toByte(1) : Conv.toByte(0);
		receivedDetail.roleid = currentRoleId;
		receivedDetail.name = propReceive.getName();
		receivedDetail.shapeid = propReceive.getShape();
		receivedDetail.money = xRandomInfo.getRandommoney();
		receivedDetail.time = xRandomInfo.getReceivedtime();
		return receivedDetail;
	}
	
	/**
	 * Fills the caller's list with taken shares only, sorts it by money descending, and returns
	 * their money total.
	 */
	private int getOrderHongbaos(List<RandomHongbaoInfo> hongbaoInfo) {
		int robedMoney = 0;
		for(RandomHongbaoInfo xRandomInfo : getRandomHongbaos()) {
			if(xRandomInfo.getReceivedroleid() == 0) {
				continue;
			}
			hongbaoInfo.add(xRandomInfo);
			robedMoney += xRandomInfo.getRandommoney();
		}
		Collections.sort(hongbaoInfo, new Comparator<RandomHongbaoInfo>() {
			public int compare(RandomHongbaoInfo info1, RandomHongbaoInfo info2) {
				int money1 = info1.getRandommoney();
				int money2 = info2.getRandommoney();
				return money1 > money2 ? -1 : (money1 == money2 ? 0 : 1);
			}
		});
		return robedMoney;
	}
	
	/**
	 * Needs at least one share; because of the strict comparison the first share with the top
	 * amount wins ties.
	 */
	public RandomHongbaoInfo getLuckiestHongbao() {
		List<RandomHongbaoInfo> allHongbaos = getRandomHongbaos();
		RandomHongbaoInfo xLuckiest = allHongbaos.get(0);
		int maxYinpiao = xLuckiest.getRandommoney();
		for(RandomHongbaoInfo randomHongbaoInfo : allHongbaos) {
			if(maxYinpiao < randomHongbaoInfo.getRandommoney()) {
				maxYinpiao = randomHongbaoInfo.getRandommoney();
				xLuckiest = randomHongbaoInfo;
			}
		}
		return xLuckiest;
	}
	
	/**
	 * Same scan as getLuckiestHongbao, keeping the first share with the lowest amount.
	 */
	public RandomHongbaoInfo getUnLuckiesHongbao() {
		List<RandomHongbaoInfo> allHongbaos = getRandomHongbaos();
		RandomHongbaoInfo xUnLuckiest = allHongbaos.get(0);
		int minYinpiao = xUnLuckiest.getRandommoney();
		for(RandomHongbaoInfo randomHongbaoInfo : allHongbaos) {
			if(minYinpiao > randomHongbaoInfo.getRandommoney()) {
				minYinpiao = randomHongbaoInfo.getRandommoney();
				xUnLuckiest = randomHongbaoInfo;
			}
		}
		return xUnLuckiest;
	}
	
	/**
	 * Returns -1 when the hongbao has expired and roleId took nothing, 0 when it is still open and
	 * roleId took nothing, otherwise the money of roleId's share.
	 */
	public int getRobedMoney(long roleId) {
		int robedMoney = 0;
		if(isOverdue() && !isReceived(roleId)) {
			robedMoney = -1;
		} else if(!isOverdue() && !isReceived(roleId)) {
			robedMoney = 0;
		} else if(isReceived(roleId)) {
			for(RandomHongbaoInfo randomInfo : xHongbao.getRandomhongbaos()) {
				if(randomInfo.getReceivedroleid() == roleId) {
					robedMoney = randomInfo.getRandommoney();
					break;
				}
			}
		}
		return robedMoney;
	}
	
}
