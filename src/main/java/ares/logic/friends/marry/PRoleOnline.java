/*
 * Brings a role that logs in up to date with wedding state. If the role is itself in a wedding
 * field, it receives both partners' fighting xiake ids. If a wedding is in progress, it may get
 * the gift panel, then the wedding car and the couple's looks. If a feast exists, it gets the
 * unfinished dish ids and the end time. It always finishes with the role's own marriage data, and
 * each part is checked on its own, so any subset may be sent.
 */
package ares.logic.friends.marry;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.friends.SFeastInfo;
import ares.logic.friends.SMarring;
import ares.logic.friends.SShowMarryGiveMoney;
import ares.logic.friends.SXiekes;
import ares.logic.util.CommonUtil;
import ares.logic.xiake.XiaKeColumn;

import java.util.List;

import xbean.FeastInfo;
import xbean.GiveMoneyInfos;
import xbean.MarryOrderInfo;

import xdb.Procedure;

//玩家上线，告知最新的婚宴状态
public class PRoleOnline extends Procedure{
	private final long roleId;
	
	public PRoleOnline(long roleId){
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		MarryContext context = MarryContext.getInstance();
		long marryRoleId = context.getMarringRoleId();
		
		MarryField marryField = context.getFieldByRole(marryRoleId);
		// myField is the field this role is part of, which can differ from marryField, the field
		// of the role currently marrying according to the context.
		MarryField myField = context.getFieldByRole(roleId);
		MarrySys marrySys = MarrySys.getMarrySys(true);
		//玩家上线，向其推送新人双方的出战侠客
		if(null != myField){
			long leaderId = myField.getLeader();
			long otherId = myField.getOther();
			SXiekes snd = new SXiekes();
			XiaKeColumn leaderXiake = XiaKeColumn.getXiaKeColumn(leaderId, true);
			XiaKeColumn otherXiake = XiaKeColumn.getXiaKeColumn(otherId, true);
			// The leader's xiake ids come first, followed by the other partner's.
			snd.xiekeids.addAll(leaderXiake.getXbean().getFightxiakes());
			snd.xiekeids.addAll(otherXiake.getXbean().getFightxiakes());
			CommonUtil.sendProtocol(roleId, snd);
		}
		if(null != marryField){//还在婚礼中
			//检测发红包情况
			if(!marryField.inThis(roleId)){//不在本场才会发
				MarryRole marryRole = MarryRole.getMarryRole(marryRoleId, true);
				int order = marryRole.getxMarrayInfo().getOrder();
				MarryOrderInfo orderInfo = marrySys.getMarryOrderInfo(order);
				GiveMoneyInfos giveInfos = orderInfo.getGivemoneyroleinfos().get(roleId);
				if(MarryManager.canGiveMoney(giveInfos)){//还能封红包
					
					SShowMarryGiveMoney snd = new SShowMarryGiveMoney();
					snd.leaderid = marryField.getLeader();
					snd.leadername = marryField.getLeaderName();
					snd.leadersex = marryField.getLeaderSex();
					snd.leadershape = marryField.getLeaderShape();
					snd.otherid = marryField.getOther();
					snd.othername = marryField.getOtherName();
					snd.othersex = marryField.getOtherSex();
					snd.othershape = marryField.getOtherShape();
					CommonUtil.sendProtocol(roleId, snd);
				}
			}
			
			PropRole lrole = PropRole.getPropRole(marryField.getLeader(), true);
			PropRole orole = PropRole.getPropRole(marryField.getOther(), true);
			String manName = "";
			String womanName = "";
			int manShape = 0;
			int womanShape = 0;
			// Sex 1 on the other partner puts that partner in the man's slot; any other value puts
			// the leader there, so a leader of sex 1 with a partner of sex 2 makes the leader the
			// man.
			if(orole.getSex() == 1){
				manShape = orole.getShape();
				manName = orole.getName();
				womanShape = lrole.getShape();
				womanName = lrole.getName();
			}else{
				manShape = lrole.getShape();
				manName = lrole.getName();
				womanShape = orole.getShape();
				womanName = orole.getName();
			}
			
			//发送婚车
			CommonUtil.sendProtocol(roleId, marryField.createSMarryCarDst());// 婚车
			//发送角色外观
			CommonUtil.sendProtocol(roleId, new SMarring(manName, 
					womanName, manShape, womanShape, marryField.getMarryType(), 
					marryField.getLeader(), marryField.getOther()));
		}
		
		//发送宴席信息
		MarryFeast marryFeast = context.getFeastByRoleId(marryRoleId);
		if(null != marryFeast){
			MarryOrderInfo orderInfo = marrySys.getMarryOrderInfo(marryFeast.getOrder());
			SFeastInfo snd = new SFeastInfo();
			List<Integer> ids = marryFeast.getIds();
			for(int id : ids){
				FeastInfo feastInfo = orderInfo.getFeastinfos().get(id);
				// A dish with no record yet counts as available; only a recorded eat count at or
				// above MARRY_FEAST_DISHES hides it.
				if(null != feastInfo && feastInfo.getEatnum() >= EnumerManager.getIntegerValue("MARRY_FEAST_DISHES")){
					continue;//这个宴席也吃完了
				}
				snd.ids.add(id);
			}
			snd.endtime = marryFeast.getEndTime();
			
			CommonUtil.sendProtocol(roleId, snd);
		}
		//发送自己的婚姻数据
		MarryRole.getMarryRole(roleId, true).sendRoleMarryData();
		return true;
	}
}
