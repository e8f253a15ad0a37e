/*
 * Upgrades the gem in one slot of an equipped item to the next level and takes the rest of the
 * recipe from the bag. Any missing gems are restated as counts of lower gems, and each step down
 * adds that level's silver fee. A shortfall left after the bag runs out is bought from the pawn
 * shop in gems of a configured level, with adjustments for fees that buying saves and for held
 * gems that cannot finish a combination. All checks run first; then gems, silver and shop currency
 * are taken, the slot is rewritten, and the tips, skill effects, event and fight power are
 * refreshed.
 */
package ares.logic.item;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.event.GemLvUpEvent;
import ares.logic.event.Poster;
import ares.logic.item.equip.diamond.EquipDiamondManager;
import ares.logic.item.equipsuit.GemItemManager;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.shop.pawnshop.PawnShop;
import ares.logic.shop.pawnshop.PawnShopManager;
import ares.logic.skill.SceneSkillRole;

import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xdb.Procedure;

import xtable.Properties;

/**
 * 合成装备上镶嵌的宝石
 */
public class PCombineBianjieGem extends Procedure {
	private long roleid;
	
	private int equipkey;
	
	private int index;
	
	public PCombineBianjieGem(long roleid,int equipkey,int index){
		this.roleid=roleid;
		this.equipkey=equipkey;
		this.index=index;
	}
	
	@Override
	protected boolean process() throws Exception {
		
		// Only slots 0 to 4 are accepted.
		if(index<0||index>=5)
			return false;
		PawnShop pawnShop = PawnShop.getPawnShop(false);
		Equip equip =(Equip) Module.getInstance().getItemColumn(roleid, 3, false);
		BasicItem basicItem = equip.getItem(equipkey);
		
		if(basicItem==null)
			return false;
		if(!(basicItem instanceof EquipItem))
			return false;
		EquipItem equipItem = (EquipItem)basicItem;
		// Gem slots are read and written on the real item, while the tips and event below use the
		// outer item.
		EquipItem realEquipItem = equipItem.getRealEquipItem();
	
		//基本验证
		Integer targetGemId =realEquipItem.getEquipAttr().getDiamondonequip().get(index);
		if(targetGemId==null)
			return false;
		SEquipCombin sequipCombin = GemItemManager.getSEquipCombin(targetGemId);
		if(sequipCombin==null)
			return false;
		//验证人物等级是否足够
		PropRole role = PropRole.getPropRole(roleid, false);
		if(sequipCombin.getCharacterlevel()>role.getLevel())
			return false;
		//下一级宝石属性
		ItemAttr nextGem = Module.getInstance().getItemManager().getAttr(sequipCombin.getNextequipid());
		if(nextGem==null)
			return false;
		//下一级宝石的等级
		int diamondLevel = nextGem.get等级();
		//装备对应镶嵌的最大宝石等级
		int maxGemLevel = EquipDiamondManager.getDiamondsLevelByEquip(Properties.selectLevel(roleid));
		if(diamondLevel>maxGemLevel){
			List<String> msg = new ArrayList<String>();
			msg.add(maxGemLevel+"");
			Message.sendMsgNotify(roleid, 160624, msg);
			return false;
		}
		//合成所需道具列表
		List<Integer> combineGemIdList = GemItemManager.getCombineGemIdList(sequipCombin.getNextequipid());
		if(combineGemIdList.isEmpty())
			return false;
		//用户背包拥有列表
		Map<Integer,Integer> hasGemMap = new HashMap<Integer, Integer>();
		Map<Integer,Integer> delGemMap = new HashMap<Integer, Integer>();
		// Missing gems are bought at this level; buqiGemId becomes the first recipe gem at that
		// level, or stays -1 if there is none.
		int buqiGemLevel = EnumerManager.getIntegerValue("BAOSHI_KUIAJIE_HECHENG");
		int buqiGemId =-1;
		//用户拥有数量
		Bag bag = new Bag(roleid,false);
		for(Integer gemId:combineGemIdList){
			int hasNumber = bag.getBagItemNum(gemId);
			hasGemMap.put(gemId, hasNumber);
			Integer level = GemItemManager.getGemLevel(gemId);
			if(level==null)
				return false;
			if(level==buqiGemLevel&&buqiGemId==-1){
				buqiGemId = gemId;
			}
		}
		//需要扣除的银两
		long combineCost = 0;
		// lessCount is the number of gems still missing, counted in the gem the loop is currently
		// examining.
		int lessCount = 0;
		//比需要合成的宝石低的宝石Id;
		Integer preGemId=0;
		//从商店购买数量
		int buyCount=0;
		for(int i=0;i<combineGemIdList.size();i++){
			//list中的宝石解析
			int gemId = combineGemIdList.get(i);
			SEquipCombin combine = GemItemManager.getSEquipCombin(gemId);
			if(i==0){
				combineCost+=combine.getYinliang();
				// The slotted gem counts as one of the recipe's equipnum, so one fewer is needed;
				// for example, equipnum 3 leaves 2.
				lessCount = combine.getEquipnum() - 1;
				if(lessCount<=0)
					break;
			}
			int hasNumber = hasGemMap.get(gemId);
			if(hasNumber>=lessCount) {
				delGemMap.put(gemId,lessCount);
				lessCount =0;
				break;
			}else{
				// All held gems are used and the rest is converted down one level. With 1 held and
				// 2 needed, 1 is missing, so the lower gem's fee is added once; if its equipnum is
				// 3, the next pass needs 3 lower gems.
				lessCount=lessCount-hasNumber;
				//不够,按照比例算	
				delGemMap.put(gemId,hasNumber);
				preGemId = GemItemManager.getPreGemId(gemId);
				if(preGemId==null){
					// No lower gem exists, so the remaining count stays in this gem for the
					// purchase step.
					preGemId = gemId;
					break;
				}
				combine = GemItemManager.getSEquipCombin(preGemId);
				combineCost+=combine.getYinliang()*lessCount;
				lessCount = lessCount*combine.getEquipnum();
			}
		}
		//如果不够的，扣除缺少的宝石
		if(lessCount>0){
			// When the buy level differs from the level where the shortfall ended, calcuteCombine
			// gives how many missing gems one bought gem covers and the fee it saves. Purchases
			// round up: 7 missing at 3 per bought gem gives 3 bought.
			if(buqiGemId!=preGemId){
				int targetGemLevel = GemItemManager.getGemLevel(targetGemId);
				if(targetGemLevel<buqiGemLevel){
					Message.sendMsgNotify(roleid, 888888,null);
					return false;
				}
				if(buqiGemId<0){
					Message.sendMsgNotify(roleid, 888888,null);
					return false;
				}
				List<Integer> calList = GemItemManager.calcuteCombine(buqiGemId, preGemId);
				if(calList==null||calList.size()!=2){
					Message.sendMsgNotify(roleid, 888888,null);
					return false;
				}
				int afterNeed = calList.get(0);
				int nocost = calList.get(1);
				int beishu = lessCount/afterNeed;
				int yushu = lessCount%afterNeed;
				if(yushu>0)
					beishu++;
				nocost = nocost * beishu;
				combineCost-=nocost;
				buyCount = beishu;
			}
			else{
				// The shortfall is already counted in buy-level gems, so they are bought one for
				// one.
				buyCount =lessCount;
			}
			//需要处理多余的宝石
			List<Integer> secondList = GemItemManager.getCombineGemIdList(buqiGemId);
			//第二次合成好的宝石列表
			Map<Integer,Integer> secondHasGemMap = new HashMap<Integer,Integer>();
			//第二次合成宝石剩余
			Map<Integer,Integer> sedondShengyuMap = new HashMap<Integer,Integer>();
			if(secondList!=null&&secondList.size()!=0){
				// Walks the buy gem's recipe list from its end to its start, carrying each
				// combined count into the id the config names as next, and records leftovers. For
				// example, 2 held plus 2 carried with equipnum 3 makes 1, with remainder 1, so the
				// leftover is min(2,1)=1.
				for(int i=secondList.size()-1;i>=0;i--){
					//第i颗宝石,由高等级,到低等级.
					int gemid = secondList.get(i);
					Integer number = hasGemMap.get(gemid);
					if(number==0)
						continue;
					Integer hechengnumber = secondHasGemMap.get(gemid)==null?0:secondHasGemMap.get(gemid);
					SEquipCombin combine = GemItemManager.getSEquipCombin(gemid);
					int totalnumber = number+hechengnumber;
					//可合成的高一级宝石数量
					int hecheng = totalnumber/combine.getEquipnum();
					//合成的高一级的宝石
					secondHasGemMap.put(combine.getNextequipid(), hecheng);
					int yu = totalnumber%combine.getEquipnum();
					//当前宝石不够合成一颗更高级的宝石
					if(hecheng==0)
						sedondShengyuMap.put(gemid,number);
					else if(yu!=0){
						//当前持有宝石还算充足
						int shengyu=0;
						if(number<=yu)
							shengyu = number;
						else
							shengyu = yu;
						sedondShengyuMap.put(gemid, shengyu);
					}
				}
			}
			//需要扣除额外消耗的银两
			Set<Integer> shengyuset = sedondShengyuMap.keySet();
			// Leftover gems are taken off the removal plan, never below zero, and charged the fee
			// of the level below them instead.
			for(Integer gemid:shengyuset){
				int shengyu = sedondShengyuMap.get(gemid)==null?0:sedondShengyuMap.get(gemid);
				Integer hasDelnumber = delGemMap.get(gemid);
				if(hasDelnumber!=null){
					if(hasDelnumber>=shengyu)
						delGemMap.put(gemid, hasDelnumber-shengyu);
					else 
						delGemMap.put(gemid, 0);
				}
				if(shengyu>0){
					//剩余宝石按前一级的合成费用计入银两
					Integer shengyupreGemId = GemItemManager.getPreGemId(gemid);
					if(shengyupreGemId!=null){
						SEquipCombin shengyupreGemcombine = GemItemManager.getSEquipCombin(shengyupreGemId);
						if(shengyupreGemcombine!=null){
							combineCost+=shengyu*shengyupreGemcombine.getYinliang();
						}
					}
					
				}
			}
		}
		//判断用户拥有的银两是否足够
		if(bag.getMoney() < combineCost){
			Message.sendMsgNotify(roleid, 160537, null);
			return false;
		}
		int moneyType = 0;
		int totalCost = 0;
		// Bought gems are only charged for; no item is added to the bag.
		if(buyCount>0){
			SItemStore sItemStore = PawnShopManager.getItemStoreConf(buqiGemId);
			if(null == sItemStore ){
				return false;
			}
			//商店购买价格
			int price = pawnShop.getBuyItemPrice(buqiGemId);
			if(price<=0){
				Message.sendMsgNotify(roleid, 160695, null);
				return false;
			}
			totalCost = price*buyCount;
			moneyType = sItemStore.getMoneytype();// 1：金币  2：钻石  3：绑定元宝
			// A logging failure is printed and does not stop the combine.
			try{
				ItemAttr attr = Module.getInstance().getItemManager().getAttr(buqiGemId);
				LogDataType.CUSTOMIZE_SCORE_SHOP_BUY.logWhileCommit(roleid, buqiGemId, attr.getItemtypeid(), buyCount, totalCost, String.valueOf(moneyType));
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		//扣除宝石
		if(!delGemMap.isEmpty()){
			Set<Map.Entry<Integer, Integer>> entrySet = delGemMap.entrySet();
			for(Map.Entry<Integer, Integer> entry:entrySet){
				int itemkey =  entry.getKey();
				int number = entry.getValue();
				int realRemove =bag.removeItemById(itemkey, number, ItemFromEnum.Combine_Gem_Remove).num;
				if(realRemove!=number)
					return false;
			}
		}
		//扣除银两
		if(-combineCost!=bag.subMoney(-combineCost, ItemFromEnum.Combine_Bianjie_Gem)){
			Message.sendMsgNotify(roleid, 160537, null);
			return false;
		}
		if(buyCount>0){
			// The currency for the purchase follows the shop config's money type; any other type
			// fails with a notice.
			if(moneyType ==1){
				if(-totalCost!=bag.subMoney((-totalCost), ItemFromEnum.Combine_Bianjie_Gem)){
					Message.sendMsgNotify(roleid, 160537, null);
					return false;
				}
			}else if(moneyType==2){
				if(totalCost!=role.delStone(totalCost, ItemFromEnum.Combine_Bianjie_Gem_STONE)){
					Message.sendMsgNotify(roleid, 160537, null);
					return false;
				}
				
			}else if(moneyType==3){
				if(totalCost!=role.delBindingYuanbao(totalCost,buqiGemId,buyCount,ItemFromEnum.Combine_Bianjie_Gem_Yuanbao)){
					Message.sendMsgNotify(roleid, 160537, null);
					return false;
				}
			}else{
				Message.sendMsgNotify(roleid, 160695, null);
				return false;
			}
		}

		
		//替换
		realEquipItem.getEquipAttr().getDiamondonequip().put(index, sequipCombin.getNextequipid());
		Octets tips = equipItem.getTips();
		SItemTips send = new SItemTips(3, equipkey, tips);
		//同步道具
		psendWhileCommit(roleid, send);
		//重新计算技能特效
		SceneSkillRole sceneSkillRole = new SceneSkillRole(roleid);
		sceneSkillRole.addEquipEffectAndSkillWithSP(equipItem);
		//宝石升级HOOK
		Poster.getPoster().dispatchEvent(new GemLvUpEvent(roleid, equipItem.getItemid(), sequipCombin.getNextequipid()));
		//计算战力
		Procedure.pexecuteWhileCommit(new PCalFightPower(roleid, 304));
		return true;
	}
	

}
