/*
 * Decides how a generic grocery item is consumed by checking which item-config table lists its id
 * and returning a matching use handler. Each handler looks up its config row again at use time,
 * then grants a title, mount, customized pet, avatar frame or chat bubble, builds god equipment,
 * or runs a recharge order. Handlers return FAIL as soon as a step fails and SUCC otherwise. Ids
 * in no table fall back to the parent's handler.
 */
package ares.logic.item.groceries;

import ares.log.Logger;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.game.SAvatarFrameItem;
import ares.logic.game.SChatBubbleItem;
import ares.logic.item.AddItemResult;
import ares.logic.item.AttributeList;
import ares.logic.item.BasicItem;
import ares.logic.item.Constant.UseResult;
import ares.logic.item.EquipItem;
import ares.logic.item.GodEquipItem;
import ares.logic.item.GroceryItem;
import ares.logic.item.ItemColumn;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ItemManager;
import ares.logic.item.Module;
import ares.logic.item.SItemAddPet;
import ares.logic.item.SItemRecharge;
import ares.logic.item.SItemRideConfig;
import ares.logic.item.UseItemHandler;
import ares.logic.item.avatarframe.AvatarFrameRole;
import ares.logic.item.bubble.BubbleRole;
import ares.logic.item.godequip.GodEquipManager;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.pet.PAddCustomizedPet;
import ares.logic.title.PRemoveTitleProc;
import ares.logic.title.SItemTitleConfig;
import ares.logic.title.STitleConfig;
import ares.logic.title.Title;
import ares.logic.title.TitleManager;
import ares.logic.yuanbao.CConfirmCharge;
import ares.logic.yuanbao.PConfirmBill;
import ares.logic.yuanbao.PConfirmCharge;
import ares.logic.yuanbao.chargewheel.AddChargeWheelNumHandler;
import ares.logic.yuanbao.chargewheel.ChargeWheelManager;
import ares.logic.zuoqi.ZuoqiColumn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import xbean.Item;
import xbean.TitleInfo;

public class OtherItem extends GroceryItem
{
	private static final Logger logger = Logger.getLogger(OtherItem.class);
	
	public OtherItem(ItemManager im, int itemid)
	{
		super(im, itemid);
	}
	
	public OtherItem(ItemManager im, Item item)
	{
		super(im, item);
	}
	
	/**
	* <p>Title: setOwnerid</p>
	* <p>Description: (custom) 设置所属
	*
	*
	*/
	@Override
	public void setOwnerid(long roleid)
	{
		super.setOwnerid(roleid);
		
	}
	
	/**
	 * The order of the checks sets priority: an id listed in several tables gets only the first
	 * matching handler. For example, an id in both the title and ride tables is used as a title
	 * item. Ids matching none go to GroceryItem's handler.
	 */
	@Override
	protected UseItemHandler getUseItemHandler()
	{
		if (isTitleItem(getItemid()))
		{
			return new UseTitleItemHandler();
		}
		
		if (isRideItem(getItemid()))
		{
			return new UseRideItemHandler();
		}
		
		if (isCustomMadePet(getItemid()))
		{
			return new UseCustomMadePetItemHandler();
		}
		
		if (ChargeWheelManager.isAddWheelNumItem(getItemid()))
		{	
			return new AddChargeWheelNumHandler();
		}
		
		//增强神装
		if (GodEquipManager.isGodEquipItemId(getItemid()))
		{
			
			return new UseCustomGodEquipItemHandler();
		}
		
		if(isChargeGoodItem(getItemid()))
		{
			
			return new UseChargeGoodItemHandler();
		}

		if(isFrameItem(getItemid()))
		{
			return new UseFrameHandler();
		}
		if(isBubbleItem(getItemid()))
		{
			return new UseBubbleHandler();
		}
		
		return super.getUseItemHandler();
	}
	
	/**
	 * True only when the SItemAddPet table has a row for this id.
	 */
	private boolean isCustomMadePet(int itemId)
	{
		SItemAddPet conf = ConfigManager.getInstance().getConf(SItemAddPet.class).get(itemId);
		if (null != conf) { return true; }
		return false;
	}
	
	private class UseCustomMadePetItemHandler implements UseItemHandler
	{
		@Override
		public UseResult onUse(long roleid, BasicItem bi, int usednum)
		{
			// Looks the row up again by the used item's id, so a missing row gives FAIL instead of
			// a null dereference.
			SItemAddPet conf = ConfigManager.getInstance().getConf(SItemAddPet.class).get(bi.getItemid());
			if (null == conf) { return UseResult.FAIL; }
			// Grants the pet named by the row's customizedPetId, and the boolean result of the
			// call maps straight to SUCC or FAIL.
			boolean result = new PAddCustomizedPet(roleid, conf.customizedPetId, 6).call();
			if (!result)
			{
				return UseResult.FAIL;
			}
			return UseResult.SUCC;
		}
		
	}
	
	private boolean isRideItem(int itemid)
	{
		//// 增加坐骑
		Map<Integer, SItemRideConfig> rideItem = ConfigManager.getInstance().getConf(SItemRideConfig.class);
		if (rideItem.containsKey(itemid))
		{ return true; }
		
		return false;
	}
	
	private class UseRideItemHandler implements UseItemHandler
	{
		@Override
		public UseResult onUse(long roleid, BasicItem bi, int usednum)
		{
			SItemRideConfig rideConfig = ConfigManager.getInstance().getConf(SItemRideConfig.class).get(bi.getItemid());
			if (rideConfig != null)
			{
				int rideId = rideConfig.getRideID();
				// Passes the configured ride id and ride time to the role's mount column; a false
				// return fails the use.
				if (!ZuoqiColumn.getZuoqiColumn(roleid, false).addZuoqi(rideId, rideConfig.getRideTime(), true))
					return UseResult.FAIL;
			}
			return UseResult.SUCC;
		}
	}
	
	private boolean isTitleItem(int itemid)
	{
		//// 增加称号
		Map<Integer, SItemTitleConfig> titleItem = ConfigManager.getInstance().getConf(SItemTitleConfig.class);
		if (titleItem.containsKey(itemid))
		{ return true; }
		
		return false;
	}
	
	private class UseTitleItemHandler implements UseItemHandler
	{
		
		@Override
		public UseResult onUse(long roleid, BasicItem bi, int usednum)
		{
			// Current world time in milliseconds, compared below against a held title's availtime.
			long time = WorldTime.getInstance().getTimeInMillis();
			SItemTitleConfig titleConfig = ConfigManager.getInstance().getConf(SItemTitleConfig.class).get(bi.getItemid());
			if (null != titleConfig)
			{
				/// 如果有称号，并且过期
				int titleid = titleConfig.getTitleID();
				// An owned title whose availtime is positive and already past is removed first, so
				// the item can grant it again. For example, availtime 1000 with time 5000 triggers
				// removal, while availtime 0 skips this step.
				Map<Integer, TitleInfo> allTitles = PropRole.getPropRole(roleid, false).getRoleTitles();
				TitleInfo titleInfo = allTitles.get(titleid);
				if (null != titleInfo)
				{
					if (titleInfo.getAvailtime() > 0L && titleInfo.getAvailtime() < time)
					{
						boolean succ = new PRemoveTitleProc(roleid, titleid).call();
						
						if (!succ)
						{
							logger.error("use item get title remove title is error! roleid:" + roleid + ",itemid:" + bi.getItemid() + ",titleid:" + titleid);
							return UseResult.FAIL;
						}
					}
				}
				
				// If the title map still holds the id after that step, the role keeps the title,
				// so a notice is sent and the use fails.
				if (allTitles.containsKey(titleid))
				{
					Message.psendMsgNotify(roleid, 161727, null);
					return UseResult.FAIL;
				}
				
				STitleConfig titlecfg = TitleManager.getTitleConfigById(titleid);
				if (titlecfg == null)
				{
					return UseResult.FAIL;
				}
				
				// A configured valid time of -1 skips this check. Any other value at or before now
				// means the title itself has expired, so a notice carrying its name is sent and
				// the use fails.
				if (TitleManager.getTitleValidTime(titlecfg) <= WorldTime.getInstance().getTimeInMillis() && TitleManager.getTitleValidTime(titlecfg) != -1)
				{
					/// 提示称号失效
					List<String> param = new ArrayList<String>();
					STitleConfig config = TitleManager.getTitleConfigById(titleid);
					if (null != config)
					{
						param.add(config.getTitlename());
					}
					Message.psendMsgNotify(roleid, 160636, param);
					return UseResult.FAIL;
					
				}
				
				Title title = new Title(roleid, false);
				// A result of -2 from roleHasTitleType blocks the grant with a notice.
				if (-2 == title.roleHasTitleType(titleid))
				{
					Message.psendMsgNotify(roleid, 160629, null);
					return UseResult.FAIL;
				}
				// Adds the title under its configured name, then calls onTitle for the same id.
				title.addTitle(titleid, titlecfg.titlename, 0, true);
				title.onTitle(titleid);
				/// TODO... 提示获得称号
				List<String> param = new ArrayList<String>();
				STitleConfig config = TitleManager.getTitleConfigById(titleid);
				if (null != config)
				{
					param.add(config.getTitlename());
				}
			}
			return UseResult.SUCC;
		}
	}
	
	/**
	 * True only when SAvatarFrameItem has a row for this id.
	 */
	private boolean isFrameItem(int itemId)
	{
		Map<Integer, SAvatarFrameItem> frameItem = ConfigManager.getInstance().getConf(SAvatarFrameItem.class);
		if (!frameItem.containsKey(itemId))
		{ return false; }
		return true;
	}
	
	private static class UseFrameHandler implements UseItemHandler
	{
		@Override
		public UseResult onUse(long roleid, BasicItem bi, int usednum)
		{
			SAvatarFrameItem frameItemConfig = ConfigManager.getInstance().getConf(SAvatarFrameItem.class).get(bi.getItemid());
			if (frameItemConfig == null)
			{
				return UseResult.FAIL;
			}
			// Grants the frame through the role's AvatarFrameRole; a false return from addFrame
			// fails the use.
			AvatarFrameRole frameRole = AvatarFrameRole.getAvatarFrameRole(roleid, false);
			int frameId = frameItemConfig.getAvatarFrameID();
			if (!frameRole.addFrame(frameId))
				return UseResult.FAIL;
			
			return UseResult.SUCC;
		}
	}
	
	private boolean isBubbleItem(int itemId)
	{
		Map<Integer, SChatBubbleItem> bubbleItem = ConfigManager.getInstance().getConf(SChatBubbleItem.class);
		if (!bubbleItem.containsKey(itemId))
		{ return false; }
		return true;
	}
	
	private static class UseBubbleHandler implements UseItemHandler
	{
		@Override
		public UseResult onUse(long roleid, BasicItem bi, int usednum)
		{
			SChatBubbleItem bubbleItemConfig = ConfigManager.getInstance().getConf(SChatBubbleItem.class).get(bi.getItemid());
			if (bubbleItemConfig == null)
			{
				return UseResult.FAIL;
			}
			BubbleRole bubbleRole = BubbleRole.getBubbleRole(roleid, false);
			
			// The bubble id is read from the row through getAvatarFrameID.
			if (!bubbleRole.addBubble(bubbleItemConfig.getAvatarFrameID()))
				return UseResult.FAIL;
			
			return UseResult.SUCC;
		}
	}
	
	private class UseCustomGodEquipItemHandler implements UseItemHandler
	{	
		@Override
		public UseResult onUse(long roleid, BasicItem bi, int usednum)
		{
			// Maps the item id to a custom equip config id, then reads its skill and equipment
			// ids. Each lookup must be positive, or the use fails before anything is created.
			int customeEquipid = GodEquipManager.getHuanhuaReturnConfig(bi.getItemid());
			if(customeEquipid<=0){
				return UseResult.FAIL;
			}
			
			int skillId = GodEquipManager.getSlillId(customeEquipid);
			if(skillId<=0){
				return UseResult.FAIL;
			}
			
			int equipId = GodEquipManager.getEquipId(customeEquipid);
			if(equipId<=0){
				return UseResult.FAIL;
			}
			
			// The equipment goes into the role's item column 1.
			ItemColumn ic = Module.getInstance().getItemColumn(roleid, 1, false);
			
			//// 生成对应物品
			EquipItem equipItem = (EquipItem) Module.getInstance().getItemManager().genBasicItem(equipId, usednum, 0,null, false);
			// For god equipment, the skill map is reset to the one configured skill at level 1 and
			// the god level is set to 1. Per-level attributes are then applied for each level from
			// 1 up to the item's god equip level. Finally the configured attributes are put into
			// godattr, replacing values with the same id.
			if(equipItem instanceof GodEquipItem)
			{
				//// 更新神装技能
				GodEquipItem god = (GodEquipItem)equipItem;
				god.getGodEquipAttr().getSkill().clear();
				if(skillId!=0)
				{
					god.getGodEquipAttr().getSkill().put(skillId, 1);
				}
				god.getGodEquipAttr().setGodlevel(1);
				for(int i=1;i<=god.getGodEquipItemLevel();i++)
				{
					god.godEquipLevelAddAttr(i);
				}
				for(AttributeList attributeList : GodEquipManager.getAttributeList(customeEquipid))
				{
					god.getGodEquipAttr().getGodattr().put(attributeList.getAttributeId(), attributeList.getAttributeNum());
				}
			}
			
			// Adds the item with -1 as the position argument; any result other than SUCC fails the
			// use.
			if(AddItemResult.SUCC != ic.addItem(equipItem, -1,ItemFromEnum.GodEquip_Add))
			{
				return UseResult.FAIL;
			}
			
			return UseResult.SUCC;
		}
	}
	
	/**
	 * True only when SItemRecharge has a row for this id.
	 */
	private boolean isChargeGoodItem(int itemId)
	{
		SItemRecharge sItemRecharge = ConfigManager.getInstance().getConf(SItemRecharge.class).get(itemId);
		if(null != sItemRecharge){ return true;}
		return false;
	}
	
	private class UseChargeGoodItemHandler implements UseItemHandler
	{
		@Override
		public UseResult onUse(long roleid, BasicItem bi, int usednum)
		{
			SItemRecharge sItemRecharge = ConfigManager.getInstance().getConf(SItemRecharge.class).get(bi.getItemid());
			if(null == sItemRecharge){ return UseResult.FAIL;}
			
			// Builds a charge request in code: the good id is the row's rechargelevel and the
			// count is usednum.
			CConfirmCharge cConfirmCharge = new CConfirmCharge();
			cConfirmCharge.goodid = sItemRecharge.rechargelevel;
			cConfirmCharge.goodnum = usednum;
			
			PConfirmCharge pConfirmCharge = new PConfirmCharge(roleid, cConfirmCharge, false);

			// The charge must run before the bill, because the bill uses the game order id that
			// the charge produces. A failure in either step gives FAIL.
			if (!pConfirmCharge.call())
			{ return UseResult.FAIL; }
			
			PConfirmBill pConfirmBill = new PConfirmBill(roleid,pConfirmCharge.getGameOrderId(),false);
			if(!pConfirmBill.call()){ return UseResult.FAIL;}
			return UseResult.SUCC;
		}
	}

}
