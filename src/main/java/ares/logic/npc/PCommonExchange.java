/*
 * Trades a role's experience, money and configured items for repeated grants of one award,
 * following the exchange service config found by serviceid. process first asks getExchangeTimes
 * how many exchanges the role can afford. It then deducts each cost multiplied by that count,
 * failing on any short deduction, and finally hands out the award once per exchange.
 * getExchangeTimes reads the config, role and bag on its own, and when the count is zero it tells
 * the player which resources are missing.
 */
package ares.logic.npc;

import ares.logic.PropRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.game.SGobalExchangeServicesConfig;
import ares.logic.game.SGobalExchangeServicesItems;
import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

public class PCommonExchange extends Procedure{

	private long roleid;
	private int serviceid;
	public static final int COMMON_EXCHANGE_SERVICE_1 = 3008;
	public static final int COMMON_EXCHANGE_SERVICE_2 = 3009;
	public static final int COMMON_EXCHANGE_SERVICE_3 = 3010;
	
	public PCommonExchange(long roleid,int serviceid) {
		super();
		this.roleid = roleid;
		this.serviceid = serviceid;
	}
	
	@Override
	protected boolean process() throws Exception {
		
		// An unknown serviceid fails quietly, with no notice to the player.
		SGobalExchangeServicesConfig config = ConfigManager.getInstance().getConf(SGobalExchangeServicesConfig.class).get(serviceid);
		if(config==null)return false;
		
		PropRole propRole = PropRole.getPropRole(roleid, false);
		Bag bag = new Bag(roleid,false);
		int exp = config.exp;;int money = config.money;int banggong=config.banggong;
		ArrayList<SGobalExchangeServicesItems> items = config.items;int awardid = config.awardid;
		//先获取兑换次数,检验足够=>扣除
		int exchangeTimes = getExchangeTimes();
		// Zero means not even one exchange is affordable; getExchangeTimes has already sent the
		// shortage notice.
		if(exchangeTimes==0)return false;
		//扣除属性
		if(exp>0){
			long subExp = propRole.subExp(exp*exchangeTimes);
			if(subExp!=exp*exchangeTimes)return false;
		}
		if(money>0){
			// subMoney takes the cost negated and its return is compared with the same negative
			// value, e.g. money 100 and 3 exchanges expects -300.
			long removeMoney = bag.subMoney(-money*exchangeTimes, ItemFromEnum.Common_Exchange);
			if(removeMoney!=-money*exchangeTimes)return false;
		}
		//扣除物品
		if(items!=null){
			for(SGobalExchangeServicesItems servicesItem : items){
				// Each item costs itemnum times the exchange count, e.g. itemnum 2 over 3
				// exchanges removes 6; removing fewer fails the procedure.
				int removeItemNumber = bag.removeItemById(servicesItem.getItemid(), servicesItem.getItemnum()*exchangeTimes, ItemFromEnum.Comm_Exchange).num;
				if(removeItemNumber!=servicesItem.getItemnum()*exchangeTimes)return false;
			}
		}
		//走发奖流程
		if(exchangeTimes!=0){
			List<Integer> awardList = new ArrayList<Integer>();
			// awardid is listed once per exchange, so distributeAllAward grants it exchangeTimes
			// times.
			for(int i=0;i<exchangeTimes;i++){
				awardList.add(awardid);
			}
			AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid, awardList, ItemFromEnum.Common_Item_Exchange).builder());
			Message.psendMsgNotify(roleid, 160743, null);
		}
		
		
		return true;
	}
	
	public int getExchangeTimes(){
		SGobalExchangeServicesConfig config = ConfigManager.getInstance().getConf(SGobalExchangeServicesConfig.class).get(serviceid);
		if(config==null)return 0;
		
		PropRole propRole = PropRole.getPropRole(roleid, false);
		Bag bag = new Bag(roleid,false);
		int exp = config.exp;;int money = config.money;int banggong=config.banggong;
		ArrayList<SGobalExchangeServicesItems> items = config.items;int times=config.times;
		// A times of 0 means no fixed count: the loop probes one more exchange each pass, up to
		// 1000. A nonzero times is a fixed batch that is checked once.
		int maxTimes=times==0?1000:times;
		
		int changetimes=0;
		//计算可兑换次数
		StringBuffer buf = new StringBuffer();
		boolean isBreak=false;
		for(int i=0;i<maxTimes;i++){
			int param = i+1;
			// With a fixed batch every check uses the whole batch cost, e.g. times 5 checks exp*5.
			if(times!=0) param = maxTimes;
			// Shortage labels are gathered only while no exchange has passed, and each label only
			// once, so the notice names what blocks the first exchange.
			if(exp>0 && propRole.getCurExp()< exp*param){isBreak=true;if(changetimes==0 && buf.indexOf("经验,")<0)buf.append("经验,");}
			if(money>0 && bag.getMoney()< money*param){isBreak=true;if(changetimes==0 && buf.indexOf("铜钱,")<0)buf.append("铜钱,");}
			if(items!=null){
				for(SGobalExchangeServicesItems servicesItem : items){
					int hasNubmer = bag.getBagItemNum(servicesItem.getItemid());
					if(hasNubmer<servicesItem.getItemnum()*param){
						isBreak=true;
						ItemAttr attr = ares.logic.item.Module.getInstance().getItemManager().getAttr(servicesItem.getItemid());
						if(attr!=null)if(changetimes==0 && buf.indexOf(attr.getName()+",")<0)buf.append(attr.getName()+",");
					}
				}
			}
			// The loop stops at the first shortfall, and changetimes counts the passes that were
			// fully affordable: with exp 10, 35 current exp and times 0, passes 1 to 3 succeed and
			// pass 4 needs 40, giving 3.
			if(isBreak)break;
			changetimes+=1;
			if(times!=0)break;//times不为0时只判断一遍就立马退出
		}
		// The trailing comma is dropped and the labels go out as one parameter of config.msgid; an
		// empty buffer sends nothing.
		if(changetimes==0){String msg = buf.toString();if(!msg.isEmpty()){msg = msg.substring(0,msg.length()-1);List<String> msgList = new ArrayList<String>();msgList.add(msg);Message.psendMsgNotify(roleid, config.msgid, msgList);}}
		else if(times!=0)changetimes=times;
		// A fixed batch that passes returns times itself, so it is all or nothing.
		return changetimes;
	}

}
