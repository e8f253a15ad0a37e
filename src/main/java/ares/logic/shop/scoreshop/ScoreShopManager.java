/*
 * Keeps the score-shop configs grouped by score type and serves two client flows: sending a type's
 * item list and handling a purchase. init() must run first, since both flows read type2Items. A
 * purchase checks quantity, price and config, puts the items in the bag, takes the matching score,
 * records the buy count, then sends the refreshed state and logs it. The type codes are the
 * goodstype values from SJifenShop; some appear as literals and some as the named constants
 * further down.
 */
package ares.logic.shop.scoreshop;

import ares.log.LogDataType;
import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.battle.arena.ArenaRole;
import ares.logic.event.BuyScoreItemEvent;
import ares.logic.event.Poster;
import ares.logic.faction.FactionRole;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.SFactionLevel;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.SFactionShop;
import ares.logic.item.SJifenShop;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.pet.PetColumn;
import ares.logic.shop.Module;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import gnet.link.Onlines;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import xbean.FactionInfo;

public class ScoreShopManager {
	// key1:类型, key2:id
	private static volatile Map<Integer, Map<Integer, SJifenShop>> type2Items = new HashMap<Integer, Map<Integer,SJifenShop>>();
	
	
	/**
	 * Rebuilds the whole index from the SJifenShop config into a local map, then publishes it with
	 * one assignment. Readers never see a half-filled map.
	 */
	public static void init() {
		Map<Integer, Map<Integer, SJifenShop>> tempType2Items = new HashMap<Integer, Map<Integer,SJifenShop>>();
		Map<Integer, SJifenShop> jifenShopCfgs = ConfigManager.getInstance().getConf(SJifenShop.class);
		for (SJifenShop jifenShopCfg : jifenShopCfgs.values()) {
			Map<Integer, SJifenShop> temp = tempType2Items.get(jifenShopCfg.goodstype);
			if (null == temp) {
				temp = new HashMap<Integer, SJifenShop>();
				tempType2Items.put(jifenShopCfg.goodstype, temp);
			}
			temp.put(jifenShopCfg.id, jifenShopCfg);
		}
		type2Items = tempType2Items;
	}
	
	/**
	 * Scans every config of the type for a matching itemid and returns the first match in HashMap
	 * iteration order. It returns null when the type or the item is absent.
	 */
	public static SJifenShop getConfByItemId(int itemId, int jifenType) {
		if (null == type2Items.get(jifenType)) {
			return null;
		}
		for (SJifenShop conf : type2Items.get(jifenType).values()) {
			if (conf.itemid == itemId) {
				return conf;
			}
		}
		return null;
	}
	
	/**
	 * Looks up a config directly by its config id within the type, with no scan.
	 */
	public static SJifenShop getConfById(int confid, int jifenType) {
		if (null == type2Items.get(jifenType)) {
			return null;
		}
		return type2Items.get(jifenType).get(confid);
	}
	
	
	/**
	 * Builds one list entry per configured item of the type, adds the role's buy count for each
	 * config id, sorts the list and sends it. An unknown type is only logged, and nothing is sent.
	 */
	public static void sendItemInfosByType(long roleId, final int scoreType) {
		Map<Integer, SJifenShop> itemCfgs = type2Items.get(scoreType);
		if (null == itemCfgs) {
			Module.logger.error("Illegal jifen type! jifenType=" + scoreType);
			return;
		}
		SGetScoreShopItems send = new SGetScoreShopItems();
		send.scoretype = Conv.toByte(scoreType);
		Properties2Role p2Role = Properties2Role.getPropRole(roleId, true);
		for (SJifenShop itemCfg : itemCfgs.values()) {
			ScoreShopItem scoreItem = new ScoreShopItem();
			scoreItem.itemid = itemCfg.itemid;
			scoreItem.price = itemCfg.price;
			// goodstype is the grouping key, so every entry's moneytype equals scoreType.
			scoreItem.moneytype = Conv.toByte(itemCfg.goodstype);
			scoreItem.maxlimitnum = itemCfg.buylimit;
			
			scoreItem.buynum = p2Role.getBuyExchangeNum(itemCfg.id);
			send.itemlist.add(scoreItem);
		}
		
		send.totalscore = getRoleScoreByType(roleId, scoreType);
		// 排序
		Collections.sort(send.itemlist, new Comparator<ScoreShopItem>() {
			@Override
			public int compare(ScoreShopItem o1, ScoreShopItem o2) {
				SJifenShop item1Cfg = getConfByItemId(o1.itemid, scoreType);
				SJifenShop item2Cfg = getConfByItemId(o2.itemid, scoreType);
				return item1Cfg.sortnum - item2Cfg.sortnum;
			}
		});
		Onlines.getInstance().send(roleId, send);
	}
	
	/**
	 * Only types 7, 4 and 15 have a balance getter here; any other type reports 0 as the total.
	 */
	public static int getRoleScoreByType(long roleId, int scoreType) {
		PropRole pRole = PropRole.getPropRole(roleId, true);
		switch (scoreType) {
		case 7:
			return pRole.getGongde();
		case 4:
			return pRole.getHolidayScore();
		case 15:
			return ArenaRole.getArenaRole(roleId, true).getArenaScore();
		default:
			break;
		}
		return 0;
	}
	

	/**
	 * Steps run in a fixed order: validate the count, check the total for overflow, match the
	 * config and price, add the items, deduct the score, record the buy count, then notify. A
	 * false result from any step after the bag add returns only after the items have already been
	 * added in this call.
	 */
	public static boolean buyScoreItem(long roleId, int itemId, int itemNum, int price, byte scoreType) {
		if (itemNum <= 0) {
			Module.logger.error("buyScoreItem illegal itemNum ! roleId:" + roleId + " itemNum:" + itemNum);
			return false;
		}
		// 购买总价
		try {
			// The total is computed as a long and passed to Conv.toInt; an exception rejects the
			// order. For example, 100000 × 50000 = 5,000,000,000 exceeds the int range. This keeps
			// the later int products itemNum * price in range.
			Conv.toInt(((long) itemNum) * price);
		} catch (Exception e) {
			Module.logger.error("buyScoreItem overflow ! roleId:" + roleId + " price:" + price + " itemNum:" + itemNum);
			return false;
		}
		
		SJifenShop jifenShopCfg = getConfByItemId(itemId, scoreType);
		// Rejects an unknown item or a client price that differs from the config. It also resends
		// the item list so the client can refresh its prices.
		if (null == jifenShopCfg || price != jifenShopCfg.price || scoreType != jifenShopCfg.goodstype) {
			Message.psendMsgNotifyWhileRollback(roleId, 160671, null);
			sendItemInfosByType(roleId, scoreType);
			return false;
		}
		// 放入item
		int realAddNum = BagUtil.addItem(roleId, itemId, itemNum, ItemFromEnum.getEnumByScoreType(scoreType));
		if (itemNum != realAddNum) {// 处理包裹不足问题
			Message.psendMsgNotifyWhileRollback(roleId, 160562, null);
			return false;
		}
		
		// 扣钱
		PropRole pRole = PropRole.getPropRole(roleId, false);
		int curScore = 0;
		// Each branch deducts itemNum * price from the currency for this type. It checks the
		// returned amount (or the boolean) against the request, and reads the new balance into
		// curScore for the success packet.
		switch (scoreType) {
			// 节日积分
			case 4:
				if (!pRole.changeHolidayScore(-itemNum * price,ItemFromEnum.Holiday_Exchange_Item)) {
					return false;
				}
				curScore = pRole.getHolidayScore();
				break;
			// 功德
			case 7:
				int value = itemNum * price;
				// changeGongde returns the applied change, so a full deduction must equal -value
				// exactly.
				if (-value != pRole.changeGongde(-value, "兑换积分道具", false)) {
					return false;
				}
				curScore = pRole.getGongde();
				break;
			// 公会积分
			case 9:
				// The faction level must meet the level set for this item before any contribution
				// is deducted.
				if (!checkFactionLevel(roleId, itemId)) return false;
				FactionRole factionRole = FactionRole.getFactionRole(roleId, false);
				value = itemNum * price;
				if (-value != factionRole.changeFactionContribution(-value, "兑换积分道具", false)) {
					return false;
				}
				curScore = factionRole.getxContribution().getCurrentcontribution();
				break;
			// 魂币
			case 19:
				//判断栏位
				PetColumn petcol = new PetColumn(roleId, 1, false);
				// The item config's information field names the pet column that must be unlocked
				// for this purchase.
				if (!petcol.isUnlock(jifenShopCfg.information)) {
					Message.psendMsgNotifyWhileRollback(roleId, 170621, null);
					return false;
				}
				if (itemNum * price != pRole.delHunbi( itemNum * price,ItemFromEnum.Hunbi_Score_Exchange)) {
					// Unlike the other failure notices, this one uses the commit-time variant.
					Message.psendMsgNotifyWhileCommit(roleId, 170620, null);
					return false;
				}
				curScore = pRole.getHunbi();
				break;
			case GOLDLEAF_TYPE:
				Prop3Role prop3Role = Prop3Role.getPropRole(roleId, false);
				if (itemNum * price != prop3Role.delGoldLeaf( itemNum * price,ItemFromEnum.SCORESHOP_BUY_GOLDLEAF)) {
					return false;
				}
				curScore = prop3Role.getGoldLeaf();
				break;
			// 战功积分
			case 12:
				value = itemNum * price;
				if (value!=pRole.delZhanGongScore(value, ItemFromEnum.ZhanGong_DuiHuan_Consume, false)) {
					return false;
				}
				curScore = pRole.getZhangongScore();
				break;
			// 竞技场积分
			case 15:
				ArenaRole arenaRole = ArenaRole.getArenaRole(roleId, false);	
				if (!arenaRole.subArenaScore(itemNum * price, "兑换积分道具")) {
					return false;
				}
				curScore = arenaRole.getArenaScore();
				break;
			// 侠客积分
			case 22:
				Prop3Role prop3 = Prop3Role.getPropRole(roleId, false);
				if (itemNum * price != prop3.delXiakeScore( itemNum * price,ItemFromEnum.SCORESHOP_BUY_XIAKESCORE)) {
					return false;
				}
				curScore = prop3.getXiakeScore();
				break;
			case FORMATIONCRYSCORE_TYPE:
				Prop3Role prop3Role11 = Prop3Role.getPropRole(roleId, false);
				if (itemNum * price != prop3Role11.delFormationCryScore( itemNum * price,ItemFromEnum.SCORESHOP_BUY_FORMATIONCRYSCORE)) {
					return false;
				}
				curScore = prop3Role11.getFormationCryScore();
				break;
			// 灵符碎片
			case 24:
				Prop3Role prop3Role12 = Prop3Role.getPropRole(roleId, false);
				if (itemNum * price != prop3Role12.delLingfuBreaksNum( itemNum * price,ItemFromEnum.SCORESHOP_BUY_LINGFUBREAKS)) {
					return false;
				}
				curScore = prop3Role12.getLingfuBreaks();
				break;
			case FENGSHENSCORE_TYPE:
				Prop3Role prop3Role13 = Prop3Role.getPropRole(roleId, false);
				
				if (itemNum * price != prop3Role13.delFengshenScoreNum( itemNum * price,ItemFromEnum.FengshenScore_Consume, false)) {
					return false;
				}
				curScore = prop3Role13.getFengshenScore();
				break;
			case DRAWINGSCORE_TYPE:
				Prop3Role prop3Role14 = Prop3Role.getPropRole(roleId, false);
				
				if (itemNum * price != prop3Role14.delDrawingScoreNum( itemNum * price,ItemFromEnum.DrawingScore_Consume, false)) {
					return false;
				}
				curScore = prop3Role14.getDrawingScore();
				break;
			case BELLSCORE_TYPE:
				Prop3Role prop3Role15 = Prop3Role.getPropRole(roleId, false);
				
				if (itemNum * price != prop3Role15.delBellScoreNum( itemNum * price,ItemFromEnum.BellScore_Consume, false)) {
					return false;
				}
				curScore = prop3Role15.getBellScore();
				break;
			case LINGYISCORE_TYPE:
				Prop3Role prop3Role16 = Prop3Role.getPropRole(roleId, false);
				
				if (itemNum * price != prop3Role16.delLingyiScore( itemNum * price,ItemFromEnum.LingyiScore_Consume, false)) {
					return false;
				}
				curScore = prop3Role16.getLingYiScore();
				break;
			case LIGHTSCORE_TYPE:
				Prop3Role prop3Role18=Prop3Role.getPropRole(roleId, false);
				if (itemNum*price!=prop3Role18.delLightScoreNum(itemNum*price, ItemFromEnum.Light_Score_Consume, false)) {
					return false;
				}
				curScore = prop3Role18.getLightScore();
				break;
			case PETDEFENDSTARSCORE_TYPE:
				Prop3Role prop3Role17 = Prop3Role.getPropRole(roleId, false);		
				if (itemNum * price != prop3Role17.delPetDefendStarScoreNum( itemNum * price,ItemFromEnum.petdefendstarScore_Consume, false)) {
					return false;
				}
				curScore = prop3Role17.getPetDefendStarScore();				
				break;
			case ZHENYUSHOUSCORE_TYPE:
				Prop3Role prop3Role19 = Prop3Role.getPropRole(roleId, false);		
				if (itemNum * price != prop3Role19.delZhenYuShouScore( itemNum * price,ItemFromEnum.ZhenYuShou_Score_Consume, false)) {
					return false;
				}
				curScore = prop3Role19.getZhenYuShouScore();				
				break;	
			
		// Unsupported types are logged and rejected; by this point the items were already added in
		// this call.
		default:
			Module.logger.error("Illegal score type, scoreType=" + scoreType);
			return false;
		}
		// 记录购买次数
		Properties2Role p2Role = Properties2Role.getPropRole(roleId, false);
		int hasBuyNum = p2Role.getBuyExchangeNum(jifenShopCfg.id);
		int buyLimitNum = jifenShopCfg.buylimit;
		// This value is sent to the client as the new count; for example, 3 earlier buys plus 2
		// now gives 5, shown next to buylimit.
		int afterBuyNum = hasBuyNum + itemNum;
		if (!p2Role.addExchangeBuyNum(jifenShopCfg.id, itemNum,scoreType)) {
			return false;
		}
		// 刷新
		CommonUtil.sendProtocol(roleId, new SBuyScoreItemSucc(Conv.toByte((short)scoreType), curScore, itemId, buyLimitNum, afterBuyNum));
		
		Module.sendBuySuccMsg(roleId, itemId, itemNum);
		ItemAttr attr = ares.logic.item.Module.getInstance().getItemManager().getAttr(itemId);
		// Logs the item's type id, the count and the total cost, with the score type as text.
		LogDataType.CUSTOMIZE_SCORE_SHOP_BUY.logWhileCommit(roleId,itemId, attr.getItemtypeid(), itemNum, itemNum * price,String.valueOf(scoreType));
		Poster.getPoster().dispatchEvent(new BuyScoreItemEvent(roleId, scoreType, itemId, itemNum));
		return true;
	}
	
	/**
	 * Named codes for the score types used as case labels in buyScoreItem; they must equal the
	 * goodstype values in the config.
	 */
	private static final int  GOLDLEAF_TYPE = 21;// 金叶子类型
	private static final int  FENGSHENSCORE_TYPE = 25;// 封神积分类型
	private static final int  DRAWINGSCORE_TYPE = 26;// 图纸积分类型
	private static final int  BELLSCORE_TYPE = 27;// 钟铃积分类型
	private static final int  LINGYISCORE_TYPE = 29;// 灵衣积分类型
	private static final int  LIGHTSCORE_TYPE = 38;// 灯积分类型
	private static final int  PETDEFENDSTARSCORE_TYPE = 39;// 宠物守护星积分类型
	private static final int  FORMATIONCRYSCORE_TYPE = 23;// 阵法晶石积分类型
	private static final int  ZHENYUSHOUSCORE_TYPE = 40;// 镇妖兽积分类型
	
	// 检查公会等级
	private static boolean checkFactionLevel(long roleId, int itemId) {
		// SFactionShop is keyed by item id and gives the faction level the item needs. On a
		// shortfall, the notice carries that level's number and name from SFactionLevel.
		TreeMap<Integer, SFactionShop> sFactionShopConf = ConfigManager.getInstance().getConf(SFactionShop.class);
		if (CommonUtil.isEmpty(sFactionShopConf)) {
			return false;
		}
		int targetlevel = sFactionShopConf.get(itemId).factionlevel;
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);
		int factionlevel = factionInfo.getFactionlevel();
		if (factionlevel<targetlevel) {
			SFactionLevel sFactionLevel = ConfigManager.getInstance().getConf(SFactionLevel.class).get(targetlevel);
			Message.psendMsgNotifyWhileRollback(roleId, 170435,Message.getStringList(sFactionLevel.level,sFactionLevel.name));
			return false;
		}
		return true;
	}
}
