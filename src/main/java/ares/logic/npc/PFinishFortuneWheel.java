/*
 * Pays out the wheel entry currently selected for the role at a given npc and service, then marks
 * that wheel finished and notifies the client. Item type 1 adds bound or unbound items, type 2
 * grants experience and type 3 money, the last two scaled by the success flag suc. Any grant that
 * falls short, or any other type, leaves the wheel unfinished and returns false.
 */
package ares.logic.npc;

import ares.logic.PAddExpProc;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.anony.AnonyRole;
import ares.logic.map.SceneManager;
import ares.logic.msg.Message;
import ares.logic.util.BagUtil;
import ares.logic.util.MessageUtil;

import java.util.ArrayList;
import java.util.List;

import xbean.WheelInfo;
import xbean.WheelItem;

import xdb.Procedure;

public class PFinishFortuneWheel extends Procedure{

	private final long roleid;
	private final int npcbaseid;
	private final int serviceid;
	private final int suc;//0表示失败 ，1表示成功
	public PFinishFortuneWheel(long roleid,int npcbaseid,int serviceid,int succ) {
		super();
		this.roleid = roleid;
		this.npcbaseid = npcbaseid;
		this.serviceid = serviceid;
		this.suc = succ;
	}

	@Override
	protected boolean process() throws Exception {
		FortuneWheelRole fortuneWheelRole = FortuneWheelRole.getFortuneWheelRole(roleid, false);
		WheelInfo wt = fortuneWheelRole.findWheelType(npcbaseid, serviceid);
		if(null == wt){
			return false;
		}
		//获取选中项
		WheelItem item = wt.getWheelitems().get(wt.getIndex());
		if(item == null){
			return false;
		}
		
		int itemType = item.getItemtype();
		boolean succ = false;
		switch (itemType) {
		case 1:
			if(item.getBind() == 0){
				// The whole stack must be added; a partial add fails the procedure.
				if(item.getNum() != BagUtil.addItem(roleid, item.getItemid(), item.getNum(), ItemFromEnum.SCHOOL_WHEEL)){
					return false;
				}
			}else{
				if(item.getNum() != BagUtil.addBindItem(roleid, item.getItemid(), item.getNum(), ItemFromEnum.SCHOOL_WHEEL, false)){
					return false;
				}
			}
			succ = true;
			// A positive msgid broadcasts the win to every scene, with the role name followed by
			// the item parameters.
			if(item.getMsgid() > 0){
				List<String> paras = new ArrayList<String>();
				paras.add(AnonyRole.getAnonyRole(roleid, true).getRoleName(item.getMsgid()));
				paras.addAll(MessageUtil.getItemMsgParas(item.getItemid(), item.getNum()));
				SceneManager.sendAll(Message.getMsgNotify(item.getMsgid(), item.getItemid(), paras));
			}
			
			break;
		case 2:
			//奖励经验
			int baseExp = wt.getBaseexp();
			int exp=baseExp;
			// Only suc 1 raises the reward: times is in tenths, e.g. base 200 with times 15 gives
			// 300; otherwise a positive num replaces the base.
			if(suc==1){
				if(item.getTimes()>0){
					exp = (baseExp*item.getTimes())/10;
				}else if(item.getNum()>0){
					exp = item.getNum();
				}
			}
			// Only the part above base is granted, e.g. 300 minus 200 adds 100; a value at or
			// below base adds nothing and still succeeds.
			if(exp>baseExp){
				succ = new PAddExpProc(roleid, exp-baseExp, false, ItemFromEnum.Finish_Fortune_Wheel, ItemFromEnum.Finish_Fortune_Wheel.getFromStr()).call();
			}else{
				succ = true;
			}
			break;
		case 3:
			//奖励铜钱
			int baseMoney = wt.getBasemoney();
			long money = baseMoney;
			if(suc==1){
				if(item.getTimes()>0){
					money = (baseMoney*item.getTimes())/10;
				}else if(item.getNum()>0){
					money = item.getNum();
				}
			}
			//直接加钱
			if(money > baseMoney){
				Bag bag = new Bag(roleid, false);
				if(money == bag.addSysMoney(money, ItemFromEnum.Finish_Fortune_Wheel)){
					succ = true;
				}else{
					succ = false;
				}
			}else{
				succ = true;
			}
			break;
		
		}
		if(succ){
			//设置完成
			wt.setFinish(true);
			fortuneWheelRole.sendSchoolWheelIsFinish();
			return true;
		}
		return false;
	}
	

}
