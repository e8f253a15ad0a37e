/*
 * Gift package item: using it grants the rewards configured for the package. getUseItemHandler
 * sends three specific item ids to JiangQuanItemHandler and every other id to UsePresentHandler.
 * UsePresentHandler.onUse runs its checks in a fixed order: single use, pet-travel payment, role
 * level, config lookup, faction, time window and then the daily or weekly counters. After the
 * checks it refreshes bag tips and grants the rewards through addPresentConf. getTips marshals the
 * same config and counter data once into the cached stream os, so the client can show time limits
 * and use counts.
 */
package ares.logic.item.groceries;

import ares.logic.EnumerManager;
import ares.logic.PAddExpProc;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardExpBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.pettravel.PetTravelManager;
import ares.logic.buff.SpecialActorBuffRole;
import ares.logic.item.Bag;
import ares.logic.item.BagItemTip;
import ares.logic.item.BasicItem;
import ares.logic.item.Constant;
import ares.logic.item.GiftTipsOctets;
import ares.logic.item.GroceryItem;
import ares.logic.item.ItemColumn;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ItemManager;
import ares.logic.item.ItemManagerImp;
import ares.logic.item.ItemTip;
import ares.logic.item.Module;
import ares.logic.item.PresentLimitColumn;
import ares.logic.item.SItemsTips;
import ares.logic.item.UseItemHandler;
import ares.logic.msg.Message;
import ares.logic.pet.PAddPetByPetID;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.MessageUtil;
import ares.logic.util.RolePropConf;
import ares.logic.util.TimeUtils;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xbean.Item;
import xbean.LimitInfo;
import xbean.Pod;
import xbean.PresentInfo;
import xbean.Properties;

import xdb.Procedure;

/**
 * 礼包 . 使用可获得其中的任意一个或多个物品
 * 
 */
public class Present extends GroceryItem {

	public Present(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public Present(ItemManager im, Item item) {
		super(im, item);
	}
	
	

	@Override
	protected UseItemHandler getUseItemHandler() {
		// Item ids 36631, 36632 and 36633 get JiangQuanItemHandler; every other present uses
		// UsePresentHandler. A new handler instance is built on each call.
		int itemid = getItemid();
		// 这几种物品使用专门的处理器
		if (itemid == 36631 || itemid == 36632 || itemid == 36633){
			return new JiangQuanItemHandler();
		}else{
			return new UsePresentHandler();
		}
	}

	public static class UsePresentHandler implements UseItemHandler {
		/**
		 * 使用物品接口实现
		 *
		 * @param roleid 角色id
		 * @param bi BasicItem
		 * @return 物品的使用
		 */
		@Override
		public Constant.UseResult onUse(final long roleid, BasicItem bi, int usednum) {
			// Only a single-unit use is accepted; any other usednum fails before any table is read
			// or written.
			if (usednum != 1)
				return Constant.UseResult.FAIL;

			// Pet travel boxes are paid for first, before the level and config checks below; a
			// failed deduction fails the use.
			if (PetTravelManager.isPetTravelItemId(bi.getItemid()))
			{
				if (!payPresent(roleid, bi.getItemid())){
					return Constant.UseResult.FAIL;
				}
			}

			Properties prop = xtable.Properties.select(roleid);
			int level = prop.getLevel();
            int sex = prop.getSex();
            // The config is looked up by item id, sex and converted shape id, so one package can
            // hold different contents for different roles.
            int shape = RolePropConf.getShapeidByXshapeid(prop.getShape());
            
            ItemManager im = Module.getInstance().getItemManager();
            final ItemManagerImp.Present conf = im.getPresent(bi.getItemid(), sex, shape);
            
        	// The level check runs before the null-config check, so a role below the level gets
        	// the level message even when no config exists; the required level is the message
        	// parameter.
        	int needLevel = im.getAttr(bi.getItemid()).等级;
    		if (needLevel > level) {
    			Module.getInstance().getLogger().error("等级不足");
    			ArrayList<String> params = new ArrayList<String>();
    			params.add(String.valueOf(needLevel));
    			// 等级不足提示
    			Message.psendMsgNotifyWhileRollback(roleid, 144815, params);
    			return Constant.UseResult.FAIL;
    		}
            
            // No config for this item, sex and shape combination logs an error and fails the use.
            if (conf == null) {
                Module.getInstance().getLogger().error("未找到礼包配置,present=" + bi.getItemid() + " sex=" + sex);
                return Constant.UseResult.FAIL;
            }

            //礼包需要用户加入帮会
            if (conf.getFactionLimit() == 1) {
                long factionkey = xtable.Properties.selectFactionkey(roleid);
                if (-1 == factionkey) {
                    Message.sendMsgNotify(roleid, 160814, null);
                    return Constant.UseResult.FAIL;
                }
            }

			//判断是否使用限时礼包
			xbean.Present xPresent = xtable.Present.get(roleid);
			if (null != xPresent){
				PresentInfo xPresentInfo = xPresent.getPresentrole().get(bi.getUniqId());
				if (null != xPresentInfo){
					long createTime = xPresentInfo.getCreatetime();
					if (createTime > 0){
		    			//使用限时礼包的绝对使用时间限制 
		    			String timenum = conf.getTimenum();
		        		//使用限时礼包的相对天数限制
		        		int daynumb = conf.getDaynumb();
		        		// Exactly one of daynumb and timenum must be set; timenum counts as unset
		        		// when null, empty or "0". Both unset or both set fails the use.
		        		if (0 == daynumb && (null == timenum || "".equals(timenum) || "0".equals(timenum)))
		        			return Constant.UseResult.FAIL;
		        		if (0 != daynumb && null != timenum && !"".equals(timenum) && !"0".equals(timenum))
		        			return Constant.UseResult.FAIL;
		        		long nowTime = WorldTime.getInstance().getTimeInMillis();
						if (0 != daynumb){
		        			// Relative window: the present opens createTime plus daynumb calendar
		        			// days; before that the remaining time is shown and the use fails.
		        			long futureTime = getFurtherDay(createTime, daynumb);
		        			if (nowTime < futureTime){
		        				String showTime = "";
		        				long diffTime = futureTime - nowTime;
		        				//相差超过23小时则显示天数，否则显示小时
		        				if (diffTime > 1000 * 60 * 60 * 23){
		        					int nowDay = TimeUtils.getOffsetDay(nowTime, 0);
		        					int futureDay = TimeUtils.getOffsetDay(futureTime, 0);
		        					int diffDay = futureDay - nowDay;
		        					showTime = String.valueOf(diffDay) + EnumerManager.getStringValue("TIME_LIMIT_PACKAGE_DAY");
		        				}else{
		        					int hour = (int) Math.ceil((futureTime - nowTime) / (1000d * 60 * 60));
		        					showTime = String.valueOf(hour) + EnumerManager.getStringValue("TIME_LIMIT_PACKAGE_HOUR");
		        				}
		        				Message.psendMsgNotify(roleid, 161279, Message.getStringList(showTime));
		        				return Constant.UseResult.FAIL;
		        			}
						}else{
		        			if (CommonUtil.isNotEmpty(timenum) && !"0".equals(timenum)){
		        				try {
		        					// Absolute window: timenum is parsed as a date at 00:00:00 and
		        					// split on "-" for the year/month/day message. Any parse or
		        					// index exception fails the use.
		        					long openTime = TimeUtils.parseDate(conf.getTimenum() + " 00:00:00");
		        					if (nowTime < openTime){
		        						String[] time = conf.getTimenum().split("-");
		        						String formatTime = time[0] + "年" + time[1] + "月" + time[2] + "日";
		        						Message.psendMsgNotify(roleid, 170307, Message.getStringList(formatTime));
		        						return Constant.UseResult.FAIL;
		        					}
								} catch (Exception e) {
									return Constant.UseResult.FAIL;
								}
	        				}
						}
					}
					// Once the time checks pass, or when createTime is not positive, the
					// PresentInfo entry for this uniq id is removed.
					xPresent.getPresentrole().remove(bi.getUniqId());
				}
			}
    		

			//礼包使用每天限制
			if (conf.getDailylimit() > 0) {
				PresentLimitColumn presentLimitColumn = PresentLimitColumn.getPresentLimitColumn(roleid, false);
				LimitInfo limitInfo = presentLimitColumn.getLimitInfo(bi.getDataItem().getId());
                if(null == limitInfo) {
                    limitInfo = Pod.newLimitInfo();
                    presentLimitColumn.getLimitInfos().put(bi.getDataItem().getId(), limitInfo);
                }
                // Example: with a daily limit of 3, usecount 3 fails, while usecount 2 passes and
                // becomes 3. The counter is raised before any reward is granted.
                if (limitInfo.getUsecount() >= conf.getDailylimit()) {
                    Message.sendMsgNotify(roleid, 161384, Message.getStringList(bi.getAttr().getNamecolor(),bi.getAttr().getName()));
                    return Constant.UseResult.FAIL;
                }
                limitInfo.setLastgettime(WorldTime.getInstance().getTimeInMillis());
                limitInfo.setUsecount(limitInfo.getUsecount() + 1);
			} else {
				//礼包使用每周限制
				if (conf.getWeeklylimit() > 0) {
					PresentLimitColumn presentLimitColumn = PresentLimitColumn.getPresentLimitColumn(roleid, false);
					LimitInfo limitInfo = presentLimitColumn.getLimitInfoWeek(bi.getDataItem().getId());
					if(null == limitInfo) {
						limitInfo = Pod.newLimitInfo();
						presentLimitColumn.getLimitInfos().put(bi.getDataItem().getId(), limitInfo);
					}
					if (limitInfo.getUsecount() >= conf.getWeeklylimit()) {
						Message.sendMsgNotify(roleid, 161490, Message.getStringList(bi.getAttr().getNamecolor(), bi.getAttr().getName()));
						return Constant.UseResult.FAIL;
					}
					limitInfo.setLastgettime(WorldTime.getInstance().getTimeInMillis());
					limitInfo.setUsecount(limitInfo.getUsecount() + 1);
				}
			}
            // After all checks pass, this procedure sends refreshed tips for every item in bag
            // column 1 with this item id. It runs before the rewards are granted, and its loop
            // variable bi shadows the outer bi.
            int itemid = bi.getDataItem().getId();
            final Procedure p = new Procedure() {
                @Override
                protected boolean process() throws Exception {
                    SItemsTips snd = new SItemsTips();
                    ItemColumn bagColumn = Module.getInstance().getItemColumn(roleid, 1, true);
                    final List<BasicItem> bagItems = bagColumn.getItemColumnBasicItems(itemid);
                    if (!CommonUtil.isEmpty(bagItems)) {
                        BagItemTip bagItemTip = new BagItemTip();
                        snd.itemstips.put(1, bagItemTip);
                        for (BasicItem bi : bagItems) {
                            Octets biOctets = bi.getTips();
                            ItemTip itemTip = new ItemTip();
                            itemTip.itemkey = bi.getKey();
                            itemTip.tips = biOctets;
                            bagItemTip.itemstips.put(bi.getKey(), itemTip);
                        }
                    }
                    if (!CommonUtil.isEmpty(snd.itemstips)) {
                        CommonUtil.sendProtocol(roleid, snd);
                    }
                    return true;
                }
            };
            CommonUtil.executeProcedure(p);
            // A failed grant turns the whole use into FAIL.
            if (!addPresentConf(roleid, conf)) {
            	return Constant.UseResult.FAIL;
			}
			return Constant.UseResult.SUCC;
		}
		
		private boolean payPresent(long roleid, int itemid) {
			// A price type of 0 or below means the box is free; a set type with a price of 0 or
			// below throws. Otherwise the result of deleteMoney decides.
			int moneyType = PetTravelManager.getBoxPriceType(itemid);
			if (moneyType <= 0)
			{
				//未配置价格类型,无需扣钱
				return true;
			}
			
			int moneyNum = PetTravelManager.getBoxPrice(itemid);
			if(moneyNum <= 0)
			{
				//价格配置错误
				throw new RuntimeException("错误的钱数配置roleid = " + roleid + ",itemid = " + itemid + ",moneyNum = " + moneyNum);
			}
			return BagUtil.deleteMoney(roleid, moneyType, moneyNum, ItemFromEnum.PETTRAVEL_MONEY);
		}

		/**
		 * 计算相对的天数
		 */
		private long getFurtherDay(long date, int addDay) {
			// Adds calendar days in the default time zone, e.g. createTime plus 3 gives the same
			// clock time three days later.
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(date);
			calendar.add(Calendar.DATE, addDay);
			return calendar.getTimeInMillis();
		}

		/**
		 * 将礼包中配置的对象发放，并构造要显示给玩家的列表
		 */
		private boolean addPresentConf(final long roleId, final ItemManagerImp.Present conf) {

			// 发送滚动消息
    		if (conf.getMsgid() != 0) {
                // The scrolling message is queued to send only when the transaction commits.
                Message.psendMsgNotifyWhileCommit(roleId,conf.getMsgid(), null);
    		}
    		
			// award holds the AwardManager distribution for a positive rewardid. otherAward
			// collects the direct grants under the codes used by allTips: 4 stone, 19 yuanbao, 3
			// money, 1 items, 5 exp.
			Map<Integer, AwardItem> award = new HashMap<Integer, AwardItem>();
            if(conf.getRewardid() > 0){
                award = AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, conf.getRewardid(), ItemFromEnum.Common_Present).builder());
            }
            
            Map<Integer, AwardItem> otherAward = new HashMap<Integer, AwardItem>();
            PropRole prop = PropRole.getPropRole(roleId, false);
            //添加银子
    		if (conf.getStone() > 0) {
    			// Each add returns the amount actually added; a mismatch logs and returns false.
    			// Grants already made earlier in this method are not reversed here.
    			if (conf.getStone() != prop.addStone(conf.getStone(), ItemFromEnum.USE_PRESENT_ADD_STONE)) {
    				Module.logger.error("UsePresent.add stone is error!roleid:" + roleId + ",roleStone:" + prop.getStone() + ", addstone:" + conf.getStone());
    				return false;
    			}
    			otherAward.put(4, new AwardItem(conf.getStone()));
    		}
            //添加仙元
    		if (conf.getYuanBao() > 0) {
    		    if (conf.getYuanBao() != prop.addYuanbao(conf.getYuanBao(), ItemFromEnum.USE_PRESENT_ADD_YUANBAO)) {
    		        Module.logger.error("UsePresent.add yuanbao is error!roleid:" + roleId + ",roleYuanBao:" + prop.getYuanbao()+ ", addYuanbao:" + conf.getYuanBao());
    		        return false;
    		    }
    		    otherAward.put(19,new AwardItem(conf.getYuanBao()));
            }
    		
			//添加金币
    		Bag bag = new Bag(roleId, false);
    		if (conf.getMoney() > 0) {
    			if (conf.getMoney() != bag.addSysMoney(conf.getMoney(), ItemFromEnum.USE_PRESENT_ADD_MONEY)) {
    				Module.logger.error("UsePresent.add money is error!roleid:" + roleId + ",roleMoney:" + bag.getMoney() + ", addMoney:" + conf.getMoney());
    				return false;
    			}
    			otherAward.put(3,new AwardItem(conf.getMoney()));
    		}
    		
    		
    		if (CommonUtil.isNotEmpty(conf.getItems())) {
    			for (ItemManagerImp.Present.Item item : conf.getItems()) {
    				// Each configured item must be added in full or the method returns false;
    				// successful adds are recorded under type 1.
    				if (item.getItemnum() != BagUtil.addItem(roleId, item.getItemid(), item.getItemnum(), ItemFromEnum.USE_PRESENT_ADD_ITEM)) {
    					Module.logger.error("UsePresent.add item is error!roleid:" + roleId + ", itemid" + item.getItemid());
    					return false;
    				}
    				AwardManager.getInstance().addGiveItem(otherAward, 1, item.getItemid(), item.getItemnum());
    			}
    		}
    		//添加经验
    		if (conf.getExp() > 0) {
    		    // The exp tip flag follows awardTip == 1. The exp entry and its loss details go
    		    // into otherAward only when the procedure call succeeds.
    		    PAddExpProc proc =  new PAddExpProc(roleId, conf.getExp(), isTips(conf.getAwardTip()), ItemFromEnum.USE_PRESENT_ADD_EXP, "使用礼包获得经验");
    		    if (proc.call()) {
    		        AwardExpBean awardExpBean =  new AwardExpBean();
    		        awardExpBean.setAddexp(conf.getExp());
    		        awardExpBean.setLossexp(proc.getLossexp());
    		        awardExpBean.setReleaseaddexp(proc.getReleaseExp());
    		        awardExpBean.setLosspct(proc.getLosspct());
    		        otherAward.put(5, new AwardItem(awardExpBean.getAddexp(), awardExpBean));
    		    }
    		}
    		//添加宠物
            if (conf.getPetId() > 0) {
                // The pet is created at the role's current level with the literal arguments 14 and
                // 12, and otherAward is passed to the procedure. A failed call returns false.
                PAddPetByPetID p = new PAddPetByPetID(roleId, conf.getPetId(),
                        xtable.Properties.selectLevel(roleId),
                        14,
                        12, otherAward);
                if (!p.call())
                    return false;
            }
            //给触发buff
            if (conf.getBuffId() != 0) {
            	// The buff is applied without checking its result.
            	SpecialActorBuffRole.getSpecialBuff(roleId, false).addSpecialActorBuff(conf.getBuffId(), conf.getBuffTime());
            }
            
    		// Both reward maps are handed to UniteAwardsResult before the tip style is chosen.
    		AwardManager.getInstance().UniteAwardsResult(award, otherAward);

    		//添加物品tip
    		if (isPanelTips(conf.getAwardTip())) {
    			AwardManager.getInstance().sendAwardTips(roleId, award);
    		}else if(isTips(conf.getAwardTip())){
                sendNotifyMsg(roleId, otherAward);
            }
    		return true;
		}
	}
	
	/**
	 * Sends one notification per otherAward entry, dispatched by its type code.
	 */
	private static void sendNotifyMsg(long roleId, Map<Integer, AwardItem> award) {
        Iterator<Map.Entry<Integer, AwardItem>> iterator = award.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, AwardItem> entry = iterator.next();
            allTips(roleId, entry.getKey(), entry.getValue());
        }
    }
	
    private static void allTips(long roleId, int awardTyps, AwardItem awardItem) {
	    switch (awardTyps) 
	    {
	        case 4:
	               MessageUtil.psendAddStone(roleId, awardItem.getValue());
	               break;
	        case 3:
	            MessageUtil.psendAddorRemoveMoney(roleId, awardItem.getValue());
	            break;
	        case 19:
	                MessageUtil.sendMsgOfGeneralYuanbaoAward(roleId, Conv.toInt(awardItem.getValue()),true);
	                break;
            // Case 1 falls through into default, which only breaks.
            case 1:
                List<ares.logic.activity.award.Item> firstItemList = awardItem.getItems();
                if (CommonUtil.isNotEmpty(firstItemList)) {
                    for (ares.logic.activity.award.Item item : firstItemList) {
                        AwardManager.sendAddItemMsg(roleId, item.getItemID(), item.getItemNum());
                    }
                }
	        default:
	            break;
	    }
    }
	
	
	private static boolean isTips(int awardTips) {
        return awardTips == 1;
    }

    private static boolean isPanelTips(int awardTips) {
        return awardTips == 2;
    }

	@Override
	public Octets getTips() {
		return getTipsAgain();
	}
	
	private Octets getTipsAgain() {
		// os caches the marshalled tip, so it is built only on the first call while os is null and
		// later calls return the same stream.
		if (os == null) {
			long createTime = 0;
			// A roleid of 0 leaves createTime 0, no config, an empty timeNum, daynumb 0 and
			// usecount 0 in the tip.
			if (roleid != 0){
				xbean.Present xPresent = xtable.Present.select(roleid);
				if (null != xPresent){
					PresentInfo xPresentInfo = xPresent.getPresentrole().get(getUniqId());
					if (null != xPresentInfo){
						createTime = xPresentInfo.getCreatetime();
					}
				}
			}
			
			String timeNum = "";
			ItemManagerImp.Present conf = null;
			int usecount = 0;
			Properties prop = null;
			if (roleid != 0){
				prop = xtable.Properties.select(roleid);
			}
			
			if (null != prop){
				int sex = prop.getSex();
				int shape = RolePropConf.getShapeidByXshapeid(prop.getShape());
	            
	            ItemManager im = Module.getInstance().getItemManager();
	            conf = im.getPresent(getDataItem().getId(), sex, shape);
	            timeNum = null == conf ? "" : conf.getTimenum();
	            if (conf != null && roleid != 0){
					// The column is opened with true here, unlike the false in onUse. The
					// daily-before-weekly priority matches onUse, so the tip shows the same
					// counter that gates use.
					PresentLimitColumn plc = PresentLimitColumn.getPresentLimitColumn(roleid, true);
					LimitInfo limitInfo = null;
					if (conf.getDailylimit() > 0) {
						limitInfo = plc.getLimitInfo(getDataItem().getId());
					}else if (conf.getWeeklylimit() > 0) {
						limitInfo = plc.getLimitInfoWeek(getDataItem().getId());
					}
					if (limitInfo != null){
						usecount = limitInfo.getUsecount();
					}
	            }
			}
			GiftTipsOctets tipData = new GiftTipsOctets(createTime, timeNum, null == conf ? 0 : conf.getDaynumb(),usecount);
			os = new OctetsStream();
			tipData.marshal(os);
		}
		return os;
	}
}
