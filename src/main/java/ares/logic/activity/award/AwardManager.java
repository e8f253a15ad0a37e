/*
 * Turns configured award ids into rewards for a role. initData loads the award config into
 * expression maps for each kind of reward and into item lists, and syncs the item limit table.
 * distributeAllAward evaluates each expression against paras, which putNeededParas and
 * putBattleParas fill with role and battle values. Each kind is applied through its role module
 * unless calculateOnly is set, and its amount is filed in a result map keyed by a type code;
 * UniteAwardsResult merges such maps across nested, external and multiple awards. Static helpers
 * read result maps back into client notices or preview data, and reload swaps in a freshly loaded
 * instance.
 */
package ares.logic.activity.award;

import ares.log.LogDataType;
import ares.logic.PAddExpProc;
import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.activity.returnaward.ReturnAwardRole;
import ares.logic.battle.arena.ArenaRole;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.camp.CampRole;
import ares.logic.effect.Role;
import ares.logic.effect.RoleImpl;
import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionRole;
import ares.logic.faction.FactionUtil;
import ares.logic.friends.marry.MarryRole;
import ares.logic.game.AwardTokenConfig;
import ares.logic.game.ExternalAward;
import ares.logic.game.SActivityAward;
import ares.logic.game.SReincarnationAward;
import ares.logic.item.AddItemResult;
import ares.logic.item.AwardItemInfo;
import ares.logic.item.AwardReviewInfo;
import ares.logic.item.Bag;
import ares.logic.item.EquipItem;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemColumn;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ItemInfo;
import ares.logic.item.PAddFashionItemProc;
import ares.logic.item.SRewardInfos;
import ares.logic.item.anony.AnonyRole;
import ares.logic.item.equip.EquipFactory;
import ares.logic.item.equip.FashionItem;
import ares.logic.item.specialequip.SpecialBag;
import ares.logic.main.ConfigManager;
import ares.logic.map.SActivityAwardItems;
import ares.logic.map.SceneManager;
import ares.logic.message.Enclosure;
import ares.logic.message.SPostbox;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.Message;
import ares.logic.pet.PAddPetByPetID;
import ares.logic.pet.PAddPetExpProc;
import ares.logic.pet.PetColumn;
import ares.logic.pet.PetUnlockManager;
import ares.logic.role.exp.RoleExpManager;
import ares.logic.role.exp.ServerLevelAddExp;
import ares.logic.role.gatheringbead.GatheringBead;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.HighQualityRandom;
import ares.logic.util.MessageUtil;
import ares.logic.util.Misc;
import ares.logic.util.ParseStringExpression;
import ares.logic.xiake.PAddXiake;
import ares.logic.yuanbao.aristocrat.PUpdateExpGS;
import ares.logic.yuanbao.winteractivity.WinterActivityRole;
import ares.script.JsEngineFactory;
import ares.script.RoleJsEnv;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.NavigableMap;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.script.ScriptException;

import org.apache.log4j.Logger;

import xbean.ActivityItemLimit;
import xbean.AwardInfo;
import xbean.BattleInfo;
import xbean.FactionInfo;
import xbean.LimitItemInfo;
import xbean.PetInfo;
import xbean.Pod;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Awarditemlimit;
import xtable.Properties;

/**
 * A singleton whose lookup maps belong to the instance. Code must reach them through getInstance
 * each time, because reload replaces the instance rather than changing the old one.
 */
public class AwardManager {
	
	/**
	 * sendRewardsSingleNotifyMsg looks up the money, stone, exp and pet exp ids here to read the
	 * name color for its notices.
	 */
	public static final int MONEY_NOTIFYID = 38742;	
	public static final int STONE_NOTIFYID = 38743;
	public static final int YUANBAO_NOTIFYID = 38744;	
	public static final int EXP_NOTIFYID = 38745;	
	public static final int PETEXP_NOTIFYID = 38746;
	
	/**
	 * Holds the message settings of one award, copied from SActivityAward by initData. These are
	 * the world broadcast id with the item ids it covers, the team message id, a second message
	 * with its own item ids and type, and the tip mode.
	 */
	private class MsgInfos {
		final int sendToTeam;
		final int msgid;
		final String msgitemid;
		final String msg2itemid;
		final int msg2id;
		final int msg2type;
		final int awardTips;
		
		/**
		 * Values of awardTips. CLIENT_TIPS makes isShowMsg true, so each distributor sends its own
		 * notice. CLIENT_PANEL_TIPS makes sendAwardTips send the whole result as one panel. Any
		 * other value sends neither.
		 */
		public static final int CLIENT_TIPS = 1;
		public static final int CLIENT_PANEL_TIPS = 2;
		
		private MsgInfos(String msgitemid,int msgid,int sendToTeam,String msg2itemid,int msg2id,int msg2type, int awardTips)
		{
			this.msgitemid = msgitemid;
			this.msgid = msgid;
			this.sendToTeam = sendToTeam;	
			this.msg2itemid = msg2itemid;
			this.msg2id = msg2id;
			this.msg2type = msg2type;
			this.awardTips = awardTips;
		}
		
		public int getSendToTeam() {
			return sendToTeam;
		}

		public int getMsgid() {
			return msgid;
		}

		public String getMsgitemid() {
			return msgitemid;
		}
		
		public String getMsg2itemid() {
			return msg2itemid;
		}
		
		public int getMsg2id() {
			return msg2id;
		}
		
		public int getMsg2type() {
			return msg2type;
		}

		public int getAwardTips() {
			return awardTips;
		}
	}	
	
	/**
	 * Raw award rows by award id, and item groups by group config id, both taken from
	 * ConfigManager in initData. Both are null until it has run.
	 */
	private NavigableMap<Integer,SActivityAward> award1Map = null;
	private NavigableMap<Integer,SActivityAwardItems> award2Map = null;
	// awardid -> fixed (first class) award items
	private Map<Integer,List<FirstClassAwardItem>> firstCAwardMap = new HashMap<>();
	// awardid -> random (second class) award items
	private Map<Integer,SecondClassAwardItems> secondCAwardMap = new HashMap<>();
	
	/**
	 * Each map below holds one kind of reward's expression string per award id. initData puts a
	 * key only when the config field is non-null, so a missing key means that award gives none of
	 * that kind.
	 */
	private Map<Integer, String> moneyAwardMap = new HashMap<>();
	
	private Map<Integer, String> stoneAwardMap = new HashMap<>();
	
	private Map<Integer, String> generalYuanbaoAwardMap = new HashMap<>();	
	
	private Map<Integer, String> expAwardMap = new HashMap<>();
	
	private Map<Integer, String> petExpAwardMap = new HashMap<>();

	private Map<Integer, String> gongdeAwardMap = new HashMap<>();

	private Map<Integer, String> energyAwardMap = new HashMap<>();
	private Map<Integer,String> zhangongScoreAwardMap = new HashMap<>();
	
	private Map<Integer,String> holidayAwardMap = new HashMap<>();

	private Map<Integer, String> factionmoneyAwardMap = new HashMap<>();

	private Map<Integer, String> factionConstructionAwardMap = new HashMap<>();

	private Map<Integer, String> factioncontributionAwardMap = new HashMap<>();
	
	private Map<Integer, String> tradingGoldAwardMap = new HashMap<>();
	
	private Map<Integer, String> arenaAwardMap = new HashMap<>();
	
	private Map<Integer, String> monsterSoulAwardMap = new HashMap<>();
	
	private Map<Integer, String> goldLeafAwardMap = new HashMap<>();
	
	private Map<Integer, String> formationCryScoreAwardMap = new HashMap<>();
	
	private Map<Integer, String> xiakeScoreAwardMap = new HashMap<>();

	private Map<Integer, String> wuxunAwardMap = new HashMap<>();
	
	private Map<Integer, String> lingfuBreaksAwardMap = new HashMap<>();
	
	private Map<Integer, String> weiwangAwardMap = new HashMap<>();
	
	private Map<Integer, String> vipScoreMap = new HashMap<>();
	
	private Map<Integer, String> zhanlingAwardMap = new HashMap<>();
	
	/**
	 * Holds, per award id, the time windows, zones and extra award ids of the ExternalAward rows.
	 * The four lists inside an ExAward stay index-aligned, one position per config row.
	 */
	private Map<Integer, ExAward> externalAwardMap = null;
	
	/**
	 * initData stores false here for each configured award. tempBagAvailableMap is set true for
	 * each award, and giveItem throws when it reads false.
	 */
	private Map<Integer, Boolean> bindMap = null;
	
	private Map<Integer, Boolean> tempBagAvailableMap = null;
	
	/**
	 * Message settings per award id; a missing entry makes isShowMsg, sendAwardTips and
	 * sendAwardMsg do nothing for that award.
	 */
	private Map<Integer, MsgInfos> msgInfosMap = null;
	
	/**
	 * Equipment generation way per award. initData stores 0 for each award, and addItemToBag
	 * builds a generated equip only when the value is above 0.
	 */
	private Map<Integer, Integer> equipGenWays = null;
	// clear type -> awardids whose item limits are reset with that type
	private Map<Integer,Set<Integer>> clearLimitMap = new ConcurrentHashMap<Integer,Set<Integer>>();
	/**
	 * Token reward configs per award id. Each token distributor scans the list for its own token
	 * type and uses the first match.
	 */
	private Map<Integer, List<AwardTokenConfig>> tokenAwardMap = new HashMap<>();

	/**
	 * Reincarnation config id per awardid, built from SReincarnationAward in initData.
	 * distributeWeiwangAward passes it to addWeiwang.
	 */
	private Map<Integer, Integer> weiwangType = null;
	
	/**
	 * Item ids that suppress the team message in sendAwardMsg. initData starts it as an empty set.
	 */
	private Set<Integer> itemNoMsgs = null;
	
	public static Logger logger = Logger.getLogger(AwardManager.class);
	
	/**
	 * Keys of values placed into paras. Award expressions are evaluated by ParseStr against paras,
	 * so these strings are the variable names a formula can use.
	 */
	public final static  String TEAM_LEVEL = "TeamLv";
	public final static String SERVER_LEVEL = "ServerLv";
	public final static String TEAM_NUM = "TeamNum";
	public final static String ROLL_NUM = "RollNum";
	public final static String YABIAO_FAIL = "fail";
	public final static String ROLE_LEVEL = "Lv";
	public final static String TIME = "Time";
	public final static String RING = "Ring";
	public final static String PET_LEVEL = "PetLv";
	public final static String CUR_EXP = "Exp";
	public final static String MAP_LEVEL = "MapLv";
	public final static String MONSTER_NUM = "MonsterNum";
	
	public final static String MASTER_NUM = "MasterNum";
	public final static String MAIN_MONSTER_LEVEL = "MonsterLv";
			
	// multi exp buff flags
	public final static String IS_NO_MULTI_EXP = "IsNoMul";
	public final static String IS_DOUBLE_EXP = "IsDouble";
	public final static String IS_SYS_TRIPLE_EXP = "IsSTrible";
	public final static String IS_TRIPLE_EXP = "IsTrible";

	// is Team Leader
	public final static String IS_LEADER = "IsTL";
	public final static String SHENMO_ZHAOHUAN = "shenmozhaohuan";	
		
	// is loving
	public final static String IS_LOVING = "IsLove";
	public final static String IS_PET_TRIBLE = "IsPetTrible";
	
	public final static String SCORE ="Score";
	
	public final static String GRADE ="Grade";
	
	public static final String SAVE_ID = "Saveid";
	
	public static final String RANK = "Rank";
	
	public static final String MAX_ROLE_LV = "MaxLv";
	
	public static final String MIN_ROLE_LV = "MinLv";
	
	public static final String IWEB_MULTI_EXP = "IsSerMul";
	
	public static final String BROTHER_NUM = "BNum";
	
	public static final String XIAKE_LV = "xiakeLv";
	
	public static final String VIP_LV = "vipLv";
	
	public static final String TEMPLE = "temple";
	
	public static final String CRYSTAL_TASK_COMPLETENESS = "CTComplete";
	
	public static final String CRYSTAL_TASK_LASTTIME = "CTLastTime";
	
	public static final String YF_EXP = "yfexp";
	
	public static final String FR_EXP = "frexp";
	
	public static final String FACTION_CATER = "Count";
	
	public static final String FACTION_FLOOR = "Floor";
	
	public static final String CUR_LEVEL_MAX_EXP = "lvmaxexp";
	
	public static final String AWARD_TIMES = "awardtimes";
	
	public static final String FACTION_CAIBEI_EXP = "caibeiexp";
	
	public static final String FACTION_CAIBEI_COPPER = "caibeicopper";
	
	public static final String CAMP_EXP_CALCU = "campexpcalcu";
	
	public static final String FACTION_EXP_CALCU = "factionexpcalcu";

	public static final String ILLUSTRATION = "illustration";

	public static final String ILLUSTRATION_1="illustration1";
	
	public static final String IS_RETURN = "isreturn";
	
	public static final String IS_RETURN_TEAM = "isreturnteam";
	
	public static final String LOSS_DAYS= "lossdays";

	public static final String DOUBLE_AWARD = "doubleAward";
	
	/**
	 * Server-wide exp multiplier, passed to formulas as IsSerMul. setIwebMultiExp keeps it within
	 * 0 to 3.
	 */
	public static int iwebMultiExp = 0;	// 0-3
	
	/**
	 * Separate generators for the second class total roll, the per-item rolls, the weighted pick
	 * and the item group pick.
	 */
	private static Random random2 = new HighQualityRandom();
	private static Random random3 = new HighQualityRandom();
	private static Random random4 = new HighQualityRandom();
	private static Random random5 = new HighQualityRandom();
	
	public final static String MODULE_NAME = "award";
	
	/**
	 * Result type codes used by giveRoleItem. First class items go under PROMPT_1 and second class
	 * items under PROMPT_2, unless the id range selects another type.
	 */
	public final static int PROMPT_0 = 0;
	public final static int PROMPT_1 = 1;
	public final static int PROMPT_2 = 2;
	public final static int PROMPT_3 = 3;
	
	/**
	 * Replaced as a whole by reload; being volatile, other threads see the new instance once it is
	 * assigned.
	 */
	public static volatile AwardManager instance = new AwardManager();
	
	private AwardManager() {}
	
	public static AwardManager getInstance() {
		return instance;
	}
	
	/**
	 * Builds the award lookup maps from the SActivityAward config and syncs the item limit table.
	 */
	private void initData() throws Exception
	{
		// All loading runs inside an xdb Procedure because item limit records in Awarditemlimit
		// are read and written. call() returns false on failure, and the cause is rethrown at the
		// end of initData.
		Procedure p = new Procedure()
		{
			@SuppressWarnings("unchecked")
			@Override
			protected boolean process() throws Exception {
				
				award1Map = (NavigableMap<Integer, SActivityAward>) ConfigManager.getInstance().getConf(SActivityAward.class);
				award2Map = (NavigableMap<Integer, SActivityAwardItems>) ConfigManager.getInstance().getConf(SActivityAwardItems.class);
				externalAwardMap = new HashMap<Integer,ExAward>();
				Collection<ExternalAward> externalRawData = ConfigManager.getInstance().getConf(ExternalAward.class).values();
				// Parsing uses the JVM default time zone. A time that does not match this pattern
				// makes parse throw, which fails the whole load.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				for (ExternalAward externalAward : externalRawData) {
					// Several rows may share an awardid. The first row creates the ExAward, and
					// later rows append their window, zone and extra id at the matching list
					// position.
					ExAward exAward = externalAwardMap.get(externalAward.awardid);
					Date startDate = sdf.parse(externalAward.getStartTime());
					Date endDate = sdf.parse(externalAward.getEndTime());

					if (exAward == null)
					{
						exAward = new ExAward(externalAward.awardid,startDate.getTime(),endDate.getTime(),externalAward.zoneid,externalAward.newid);
						externalAwardMap.put(externalAward.awardid, exAward);
					}
					else
					{
						exAward.getStartTimes().add(startDate.getTime());
						exAward.getEndTimes().add(endDate.getTime());
						exAward.getZoneids().add(externalAward.zoneid);
						exAward.getExawardids().add(externalAward.newid);
					}
				}
				// These maps are created anew while the others are cleared in place, so calling
				// init() on a live instance rebuilds all of them.
				bindMap = new HashMap<Integer,Boolean>();
				tempBagAvailableMap = new HashMap<Integer,Boolean>();
				msgInfosMap = new HashMap<Integer,MsgInfos>();
				equipGenWays = new HashMap<Integer,Integer>();
				itemNoMsgs = new HashSet<Integer>();
				
				firstCAwardMap.clear();
				secondCAwardMap.clear();
				
				moneyAwardMap.clear();
				arenaAwardMap.clear();
				stoneAwardMap.clear();
				generalYuanbaoAwardMap.clear();
				expAwardMap.clear();
				petExpAwardMap.clear();
				clearLimitMap.clear();
				gongdeAwardMap.clear();
				energyAwardMap.clear();
				monsterSoulAwardMap.clear();
				goldLeafAwardMap.clear();
				formationCryScoreAwardMap.clear();
				xiakeScoreAwardMap.clear();
				wuxunAwardMap.clear();
				zhangongScoreAwardMap.clear();
				weiwangAwardMap.clear();
				holidayAwardMap.clear();
				factionmoneyAwardMap.clear();
				factionConstructionAwardMap.clear();
				factioncontributionAwardMap.clear();
				tradingGoldAwardMap.clear();
				vipScoreMap.clear();
				lingfuBreaksAwardMap.clear();
				zhanlingAwardMap.clear();
				tokenAwardMap.clear();
				
				// For each award row this loop sets the default flags and message settings, parses
				// both item lists, copies each expression, stores the tokens and syncs the item
				// limits.
				for (SActivityAward award : award1Map.values())
				{
					int id = award.getId();
					bindMap.put(id, false);
					equipGenWays.put(id, 0);
					tempBagAvailableMap.put(id, true);
					MsgInfos msgInfos = new MsgInfos(award.getMsgitemid(),award.getMsgid(),award.getTeammsg(),award.getMsg2itemid(),award.getMsg2id(),award.getMsg2type(),award.getAwardtip());
					msgInfosMap.put(id, msgInfos);
					List<String> fcAwardRawData = award.getFirstClassAward();
					List<String> scAwardRawData = award.getSecondClassAward();
					List<String> scAwardRawDataProbs = award.getSecondClassAwardProb();
					
					List<FirstClassAwardItem> items = new ArrayList<FirstClassAwardItem>();
					List<SecondClassAwardItem> sItems = new ArrayList<SecondClassAwardItem>();
					// entries come in triples: itemid, number expression, bind flag
					int i = 0;
					// Example: ["20001","2*Lv","1","0","5","0"] yields one bound item 20001 whose
					// count is the expression 2*Lv; the second triple starts with "0" and is
					// skipped whole. A bad itemid or bind flag stops the load and reports the
					// award id.
					if (fcAwardRawData != null)
					{
						while (i < fcAwardRawData.size())
						{
							// 0 means no award
							if("0".equals(fcAwardRawData.get(i))){
								i += 3;
								continue;
							}
							
							try
							{
								int itemID = Integer.valueOf(fcAwardRawData.get(i));
								String itemNum= fcAwardRawData.get(i + 1);
								// Any bind value other than 0 counts as bound. The number stays a
								// string and is evaluated only when the award is given.
								Boolean isBind = Integer.valueOf(fcAwardRawData.get(i + 2)) == 0 ? false:true;
								items.add(new FirstClassAwardItem(itemID,itemNum,0,0,isBind));
								i += 3;
							}
							catch (RuntimeException e) {
								throw new RuntimeException("init first class award table failed,awardid:" + id, e);
							}
						}
						firstCAwardMap.put(id, items);
					}
					
					// Second class rows carry their denominator, random type and total probability
					// expression, for use by distributeSecondClassAward.
					if (scAwardRawData != null)
					{
						SecondClassAwardItems scClassAwardItems = new SecondClassAwardItems();
						scClassAwardItems.setBase(award.getSecondClassDenominator());
						scClassAwardItems.setRandomType(award.getRandomType());
						scClassAwardItems.setTotalProb(award.getTotalProb());
						int j = 0;
						while (j < scAwardRawData.size())
						{
							// 0 means no award
							if("0".equals(scAwardRawData.get(j))){
								j += 3;
								continue;
							}
							
							try{
								int itemID = Integer.valueOf(scAwardRawData.get(j));
								String itemNum = scAwardRawData.get(j + 1);
								Boolean isBind = Integer.valueOf(scAwardRawData.get(j + 2)) == 0 ? false:true;
								// Probabilities are indexed by triple position, skipped "0"
								// triples included; for example, the triple at j = 6 takes
								// probability entry 2.
								String itemRatio = scAwardRawDataProbs.get(j/3);
								sItems.add(new SecondClassAwardItem(itemID,itemNum,itemRatio,isBind));																
								j += 3;
							}
							catch (RuntimeException e) {
								throw new RuntimeException("init second class award table failed,awardid:" + id, e);
							}
						}
						scClassAwardItems.setItems(sItems);
						secondCAwardMap.put(id, scClassAwardItems);
					}
					// The blocks below copy the expression of each kind of reward, when
					// configured, into that kind's map keyed by award id.
					if (award.getMoney() != null)
					{
						moneyAwardMap.put(id, award.getMoney());
					}
					if (award.getArenascore() != null)
					{
						arenaAwardMap.put(id, award.getArenascore());
					}
					if (award.getYinpiao() != null)
					{
						stoneAwardMap.put(id, award.getYinpiao());
					}
					if (award.getTradableyuanbao() != null)
					{
						generalYuanbaoAwardMap.put(id, award.getTradableyuanbao());
					}
					if (award.getExp() != null)
					{
						expAwardMap.put(id, award.getExp());
					}
					if (award.getPetExp() != null)
					{
						petExpAwardMap.put(id, award.getPetExp());
					}
					if (award.getBanggong() != null)
					{
						factioncontributionAwardMap.put(id, award.getBanggong());
					}					
					if (award.getBangpaizijin() != null)
					{
						factionmoneyAwardMap.put(id, award.getBangpaizijin());
					}	
					if (award.getJianshedu() != null)
					{
						factionConstructionAwardMap.put(id, award.getJianshedu());
					}	
					if (award.getShouhun() != null)
					{
						monsterSoulAwardMap.put(id, award.getShouhun());
					}	
					if (award.getWuxun() != null)
					{
						wuxunAwardMap.put(id, award.getWuxun());
					}	
					if (award.getGongdeExp() != null)
					{
						gongdeAwardMap.put(id, award.getGongdeExp());
					}
					if (award.getHuoli() != null)
					{
						energyAwardMap.put(id, award.getHuoli());
					}
					if (award.getFightexploitscore()!= null)
					{
						zhangongScoreAwardMap.put(id, award.getFightexploitscore());
					}
					if (award.getFestivalscore() != null )
					{
						holidayAwardMap.put(id, award.getFestivalscore());						
						
					}
					if (award.getTradingGold() != null)
					{
						tradingGoldAwardMap.put(id, award.getTradingGold());
					}
					if (award.getJinyezi() != null)
					{
						goldLeafAwardMap.put(id, award.getJinyezi());
					}
					if (award.getFormationcryscore()!= null)
					{
						formationCryScoreAwardMap.put(id, award.getFormationcryscore());
					}
					if (award.getPartnercore() != null)
					{
						xiakeScoreAwardMap.put(id, award.getPartnercore());
					}
					if(award.getAristocratscore() != null)
					{
						vipScoreMap.put(id, award.getAristocratscore());
					}
					if(award.getLingfuscore() != null)
					{
						lingfuBreaksAwardMap.put(id, award.getLingfuscore());
					}
					
					if(award.getZhanling() != null)
					{
						zhanlingAwardMap.put(id, award.getZhanling());
					}
					
					if(award.getWeiwang() != null)
					{
						weiwangAwardMap.put(id, award.getWeiwang());
					}
					
					// Only non-empty token lists are stored, so the token distributors get null
					// for awards without tokens.
					ArrayList<AwardTokenConfig> tokenAwardList = award.getToken();
					if(CommonUtil.isNotEmpty(tokenAwardList)){
						tokenAwardMap.put(id, tokenAwardList);
					}
					// item limit string: itemid@maxnum;itemid@maxnum...
					if (award.getItemLimitString().length() > 2)
					{
						// A limit string of two characters or fewer, empty included, sets up no
						// limit. The limit record lives in the Awarditemlimit table and survives
						// reloads: it is created on first sight, and existing counts are kept.
						ActivityItemLimit itemLimit = Awarditemlimit.get(id);
						if(itemLimit == null){
							itemLimit = Pod.newActivityItemLimit();
							Awarditemlimit.insert(id, itemLimit);
						}
						String str = award.getItemLimitString();
						String[] strs1 = str.split(";");
						List<Integer> newIdList = new ArrayList<Integer>();
						// Example: "20001@5;20002@10" sets maxnum 5 and 10. An item already
						// present keeps its num and takes the new maxnum, while a new item starts
						// at 0. A part without exactly one @ is skipped, and a non-numeric id or
						// count throws.
						for(String itemidAndNum : strs1){
							String[] strs2 = itemidAndNum.split("@");
							if(strs2.length == 2){
								String itemidStr = strs2[0];
								String itemNum = strs2[1];
								int itemid = Integer.parseInt(itemidStr);
								int itemMaxNum = Integer.parseInt(itemNum);
								LimitItemInfo limitItemInfo = itemLimit.getLimititemmap().get(itemid);
								if(limitItemInfo != null){
									limitItemInfo.setMaxnum(itemMaxNum);
								}
								else{
									limitItemInfo = Pod.newLimitItemInfo();
									limitItemInfo.setMaxnum(itemMaxNum);
									limitItemInfo.setNum(0);
									itemLimit.getLimititemmap().put(itemid, limitItemInfo);
								}
								newIdList.add(itemid);
							}
						}
						// Clear types 1, 2, 3 and 5 register the award in clearLimitMap, so its
						// limit counts can be reset by type elsewhere. Type 0 and any other value
						// register nothing.
						int clearType = award.getCleartype();
						switch(clearType){
						case 3:
						case 2:
						case 1:
						case 5:
							Set<Integer> awardids = clearLimitMap.get(clearType);
							if(awardids == null){
								awardids = new HashSet<Integer>();
								clearLimitMap.put(clearType, awardids);
							}
							awardids.add(id);
							break;
						case 0:
							break;
						}
						
						// drop limits for items no longer configured
						List<Integer> removeIdList = new ArrayList<Integer>();
						for(Entry<Integer,LimitItemInfo> entry : itemLimit.getLimititemmap().entrySet()){
							if(!newIdList.contains(entry.getKey())){
								removeIdList.add(entry.getKey());
							}
						}
						for(Integer key : removeIdList){
							itemLimit.getLimititemmap().remove(key);
						}
					}
				}
				// Builds the awardid-to-reincarnation-id map. An awardid listed by two rows stops
				// the load.
				Map<Integer,Integer> weiwangType = new HashMap<Integer,Integer>();
				
				Collection<SReincarnationAward> confs = ConfigManager.getInstance().getConf(SReincarnationAward.class).values();			
				for (SReincarnationAward conf :confs)
				{
					String[] split = conf.awardid.split(",");
					for (String awardid_str : split)
					{
						if (!CommonUtil.isEmpty(awardid_str))
						{
							int awardid = Integer.parseInt(awardid_str);
							Integer old =  weiwangType.put(awardid, conf.id);
							if(old != null){
								throw new RuntimeException("@\u5f20\u4e09,\u674e\u56db  SReincarnationAward awardid \u91cd\u590d :" + awardid);
							}
						}
					}
				}
				
				List<Integer> errorconf = new LinkedList<Integer>();
				// The new map is published on the instance first. Every weiwang award must then
				// have an entry in it, and any that lack one are collected and reported together
				// in one exception.
				AwardManager.this.weiwangType = weiwangType;
				for(Integer weiwangAwardid :AwardManager.this.weiwangAwardMap.keySet())
				{
					if(!weiwangType.containsKey(weiwangAwardid))
					{
						errorconf.add(weiwangAwardid);
					}
				}
				
				if(!errorconf.isEmpty())
				{
					throw new RuntimeException("@\u5f20\u4e09,\u674e\u56db  awardid \u5728 SReincarnationAward \u4e2d\u627e\u4e0d\u5230\u914d\u7f6e:" + errorconf);
				}
				
				return true;
			}
		};
		
		// A failed procedure surfaces as a RuntimeException carrying the procedure's exception.
		// init and reload therefore propagate it, and reload then never assigns the new instance.
		if (!p.call())
		{
			throw new RuntimeException("init award table failed", p.getException());
		}
	}

	public Map<Integer,ares.logic.activity.award.AwardItem> distributeAllAward(AwardBean awardBean)
	{
		long roleid = awardBean.getRoleid();
		Map<String, Object> paras = awardBean.getParas();
		boolean petDead = awardBean.isPetDead();
		ItemFromEnum itemFrom = awardBean.getItemFrom();
		boolean showTeamMsg = awardBean.isShowTeamMsg();
		boolean calculateOnly = awardBean.isCalculateOnly();
		// With no awardIDs list, the bean's single awardID is given. The panel tips and the BI log
		// are sent only here, once per award and only when not calculating. Exceptions in that
		// step are printed and leave the returned result unchanged.
		if(CommonUtil.isEmpty(awardBean.getAwardIDs())){
			int awardID = awardBean.getAwardID();
			Map<Integer,AwardItem> result = new HashMap<Integer,AwardItem>(); 
				
			result = distributeAllAward(roleid, awardID, paras, petDead, itemFrom,showTeamMsg,	calculateOnly);
			
			try {
				if (!calculateOnly) {
					sendAwardTips(roleid, result, msgInfosMap.get(awardID));
					LogDataType.CUSTOMIZE_AWARDLOG.logWhileCommit(roleid, awardID, itemFrom, WorldTime.getInstance().getTimeInMillis(), getAwardContentBILog(result));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return result;
		}
		else{
			// With a list, the bean's own awardID, when positive, is added to that list object.
			// Each id then goes through this method again in a bean built with the same role,
			// paras and flags, and the maps are merged with UniteAwardsResult.
			Map<Integer,AwardItem> result = new HashMap<Integer,AwardItem>();
			List<Integer> list = awardBean.getAwardIDs();
			if (awardBean.getAwardID() > 0) {
				list.add(awardBean.getAwardID());
			}
			
			AwardBean.AwardBuilder builder = AwardBean.newBuilder(roleid, 0, itemFrom)
					.setPetDead(petDead).setParas(paras)
					.setCalculateOnly(calculateOnly).setShowTeamMsg(showTeamMsg);
			for(Integer awardid : list){
				Map<Integer,AwardItem> add = distributeAllAward(builder.setAwardID(awardid).builder());
				UniteAwardsResult(result, add);
			}
			return result;
		}
	}
	
	/**
	 * Builds the BI log text as type code to resultToString, for instance {3=500,
	 * 1=20001,2;20002,1}.
	 */
	private String getAwardContentBILog(Map<Integer,AwardItem> awards){
		Map<Integer, String> content = new HashMap<Integer, String>();
		for(Entry<Integer, AwardItem> entry : awards.entrySet()){
			content.put(entry.getKey(), resultToString(entry.getValue()));
		}
		return content.toString();
	}
	
	/**
	 * Picks one form per entry: the released exp when an exp bean exists, else a positive value,
	 * else the items as itemid,count pairs joined by ';' (for example 20001,2;20002,1). An entry
	 * with none of these gives an empty string.
	 */
	private String resultToString(AwardItem award) {
		StringBuffer sb = new StringBuffer();
		if(null != award.getAwardexpbean()){
			sb.append(award.getAwardexpbean().getReleaseaddexp());
		}else if( award.getValue() > 0 ){
			sb.append(award.getValue());
		}else if( CommonUtil.isNotEmpty(award.getItems())){
			int size = award.getItems().size();
			for(int i = 0; i<size; i++){
				Item item = award.getItems().get(i);
				if(i != 0){
					sb.append(";");
				}
				sb.append(item.getItemID()).append(",").append(item.getItemNum());
			}
		}
		return sb.toString();
	}

	private Map<Integer,ares.logic.activity.award.AwardItem> distributeAllAward(long roleid, int awardID, Map<String, Object> paras,
			boolean petDead, ItemFromEnum itemFrom, boolean showMsg,boolean calculateOnly) {
		// One parse engine serves all expressions of this award. The faction procedures create
		// their own because they run later.
		ParseStringExpression pse = JsEngineFactory.createParseEngine();
		Map<Integer,ares.logic.activity.award.AwardItem> result = new HashMap<Integer,ares.logic.activity.award.AwardItem>();
		try {
			// A caller's non-null paras map is filled in place, so it comes back holding the role
			// values put by putNeededParas.
			if(paras == null){
				paras = new HashMap<String,Object>();
			}
			
			// Role values must be in paras before any expression is evaluated. Keys such as Lv and
			// the buff flags are overwritten even if the caller set them, while vipLv and
			// awardtimes keep the caller's values.
			putNeededParas(roleid, paras,calculateOnly);

			MsgInfos msgInfos = msgInfosMap.get(awardID);
			
			// Each kind of value below is evaluated and, unless calculateOnly is set, applied.
			// Only non-zero amounts are filed, each under a fixed type code (money 3, arena 23,
			// stone 4 and so on); readers such as getMoneyAward look these codes up.
			long money = distributeMoneyAward(roleid, awardID, paras, pse,itemFrom, isShowMsg(awardID, 3),calculateOnly);			
			if (money != 0) {
				result.put(3, new ares.logic.activity.award.AwardItem(money));
			}
			
			long arenascore = distributeArenaAward(roleid, awardID , paras, pse,itemFrom, isShowMsg(awardID, 3),calculateOnly);			
			if (arenascore != 0) {
				result.put(23, new ares.logic.activity.award.AwardItem(arenascore));
			}
			long stone = distributeStoneAward(roleid, awardID, paras, pse,itemFrom, isShowMsg(awardID, 4),calculateOnly);			
			if (stone != 0){
				result.put(4, new ares.logic.activity.award.AwardItem(stone));
			}
			
			long generalYuanbao = distributeGeneralYuanbaoAward(roleid, awardID, paras, pse,itemFrom, isShowMsg(awardID, 19),calculateOnly);			
			if (generalYuanbao != 0){
				result.put(19, new AwardItem(generalYuanbao));
			}
			
			// Exp is filed with the requested amount as value and with the bean that holds the
			// loss and released figures. The static helpers and UniteAwardsResult read the
			// released figure.
			AwardExpBean awardExpBean = distributeExpAward(roleid, awardID, paras, pse,itemFrom, isShowMsg(awardID, 5),calculateOnly);			
			if (awardExpBean != null){
				result.put(5, new ares.logic.activity.award.AwardItem(awardExpBean.getAddexp(),awardExpBean));
			}
			
			// no pet exp when the pet died
			if(!petDead){
				long petexp = distributePetExpAward(roleid, awardID, paras, pse, isShowMsg(awardID, 6),calculateOnly,itemFrom);			
				if (petexp != 0) {
					result.put(6, new ares.logic.activity.award.AwardItem(petexp));
				}
			}
			long rongyu = distributeGongdeAward(roleid, awardID, paras, pse, isShowMsg(awardID, 13),calculateOnly,itemFrom);			
			if (rongyu != 0){
				result.put(13, new ares.logic.activity.award.AwardItem(rongyu));
			}		
			
			long energy = distributeEnergyAward(roleid, awardID, paras, pse, isShowMsg(awardID, 20),calculateOnly,itemFrom);			
			if (energy != 0){
				result.put(20, new ares.logic.activity.award.AwardItem(energy));
			}	
			
			int monstersoul = distributeMonsterSoulAward(roleid, awardID, paras, pse, isShowMsg(awardID, 24),calculateOnly,itemFrom);			
			if (monstersoul != 0){
				result.put(24, new ares.logic.activity.award.AwardItem(monstersoul));
			}
			
			int goldleaf = distributeGoldLeafAward(roleid, awardID, paras, pse, isShowMsg(awardID, 28),calculateOnly,itemFrom);			
			if (goldleaf != 0){
				result.put(28, new ares.logic.activity.award.AwardItem(goldleaf));
			}	
			
			int formationCryScore = distributeFormationCryScoreAward(roleid, awardID, paras, pse, isShowMsg(awardID, 31),calculateOnly,itemFrom);			
			if (formationCryScore != 0){
				result.put(31, new ares.logic.activity.award.AwardItem(formationCryScore));
			}
			
			int xiakescore = distributeXiakeScoreAward(roleid, awardID, paras, pse, isShowMsg(awardID, 29),calculateOnly,itemFrom);			
			if (xiakescore != 0){
				result.put(29, new ares.logic.activity.award.AwardItem(xiakescore));
			}
			
			long wuxun = distributeWuxunAward(roleid, awardID, paras, pse, itemFrom, calculateOnly,isShowMsg(awardID, 25));			
			if (wuxun != 0){
				result.put(25, new ares.logic.activity.award.AwardItem(wuxun));
			}
			
			int weiwang = distributeWeiwangAward(roleid, awardID, paras, pse, isShowMsg(awardID,36),calculateOnly,itemFrom);			
			if (weiwang != 0){
				result.put(36, new AwardItem(weiwang));
			}
			
			long shenbing = distributeZhanGongScoreAward(roleid, awardID, paras, pse, isShowMsg(awardID,21),calculateOnly,itemFrom);			
			if (shenbing != 0){
				result.put(21, new AwardItem(shenbing));
			}
			
			long holiday = distributeHolidayAward(roleid, awardID, paras, pse,  isShowMsg(awardID, 14),calculateOnly,itemFrom);
			if (holiday != 0){
				result.put(14, new ares.logic.activity.award.AwardItem(holiday));
			}		
			
			long factioncontribution = distributeFactionContributionAward(roleid, awardID, paras, pse, isShowMsg(awardID, 17),calculateOnly,itemFrom);			
			if (factioncontribution != 0){
				result.put(17, new ares.logic.activity.award.AwardItem(factioncontribution));
			}		
			
			int tradingGold = distributeTradingGoldAward(roleid, awardID, paras, pse, itemFrom, isShowMsg(awardID, 27),calculateOnly);
			if (tradingGold != 0){
				result.put(27, new ares.logic.activity.award.AwardItem(tradingGold));
			}			
			
			long lingfuBreaks = distributeLingfuBreaksAward(roleid, awardID, paras, pse,isShowMsg(awardID, 32),calculateOnly,itemFrom);			
			if (lingfuBreaks != 0){
				result.put(32, new ares.logic.activity.award.AwardItem(lingfuBreaks));
			}		
			
			int zhanling = distributeZhanlingAward(roleid, awardID, paras, pse,isShowMsg(awardID, 35),calculateOnly,itemFrom);			
			if (zhanling != 0){
				result.put(35, new ares.logic.activity.award.AwardItem(zhanling));
			}		
			long fengshenScore = distributeFengshenScoreAward(roleid, awardID, paras, pse,isShowMsg(awardID, 33),calculateOnly,itemFrom);			
			if (fengshenScore != 0){
				result.put(33, new ares.logic.activity.award.AwardItem(fengshenScore));
			}		
			
			long drawingScore = distributeDrawingScoreAward(roleid, awardID, paras, pse,isShowMsg(awardID, 34),calculateOnly,itemFrom);			
			if (drawingScore != 0){
				result.put(34, new ares.logic.activity.award.AwardItem(drawingScore));
			}				
			
			long vipscore = distributeVipScoreAward(roleid, awardID, paras, pse, itemFrom, isShowMsg(awardID, 30),calculateOnly);
			if (vipscore != 0){
				result.put(30, new ares.logic.activity.award.AwardItem(vipscore));
			}
			
			long lingyiScore = distributeLingyiScoreAward(roleid, awardID, paras, pse,isShowMsg(awardID, 37),calculateOnly,itemFrom);			
			if (lingyiScore != 0){
				result.put(37, new ares.logic.activity.award.AwardItem(lingyiScore));
			}	
			
			long winterLightScore = distributeWinterLightScoreAward(roleid, awardID, paras, pse,isShowMsg(awardID, 38),calculateOnly,itemFrom);			
			if (winterLightScore != 0){
				result.put(38, new ares.logic.activity.award.AwardItem(winterLightScore));
			}
			
			long lingdangScore = distributeLingDangScoreAward(roleid, awardID, paras, pse,isShowMsg(awardID),calculateOnly,itemFrom);			
			if (lingdangScore != 0){
				result.put(39, new ares.logic.activity.award.AwardItem(lingdangScore));
			}

			long petdefendstarScore = distributePetDefendStarScoreAward(roleid,awardID, paras, pse,isShowMsg(awardID,40),calculateOnly,itemFrom);
			if (petdefendstarScore != 0){
				result.put(40,new ares.logic.activity.award.AwardItem(petdefendstarScore));
			}

			long zhenyushouScore = distributeZhenYuShouScoreAward(roleid,awardID, paras, pse,isShowMsg(awardID,41),calculateOnly,itemFrom);
			if (zhenyushouScore != 0){
				result.put(41,new ares.logic.activity.award.AwardItem(zhenyushouScore));
			}

			long battlepassScore = distributeBattlePassScoreAward(roleid,awardID, paras, pse,isShowMsg(awardID,41),calculateOnly,itemFrom);
			if (battlepassScore != 0){
				result.put(42,new ares.logic.activity.award.AwardItem(battlepassScore));
			}

			// faction rewards are applied in their own procedures
			distributeFactionMoneyAward(roleid, awardID, paras, isShowMsg(awardID, 99999),calculateOnly);
			
			distributeFactionConstructionAward(roleid, awardID, paras, isShowMsg(awardID, 99999),calculateOnly);
			
			// Every configured first class item is given. When not calculating, each item under
			// type 1 then goes through sendAwardMsg for the world, team and second-message
			// broadcasts.
			Map<Integer,ares.logic.activity.award.AwardItem> fAward = distributeFirstClassAward(roleid, awardID,itemFrom, isShowMsg(awardID, 1), calculateOnly ,paras, pse);	
			if (!fAward.isEmpty())
			{
				UniteAwardsResult(result,fAward);
				if(null != result.get(1) && !calculateOnly ){
					for(Item item : result.get(1).getItems()){
						sendAwardMsg(roleid,item.getItemID(),item.getItemNum(),msgInfos);
					}
				}
			}
			// Only the type 2 entry is broadcast. Second class rewards that giveRoleItem filed
			// under another type code, such as pets or xiake, get no broadcast here.
			Map<Integer, AwardItem> sAwardMap = distributeSecondClassAward(roleid, awardID, true, paras,pse,itemFrom, isShowMsg(awardID, 2),calculateOnly);
			if(!sAwardMap.isEmpty())
			{
				UniteAwardsResult(result,sAwardMap);
				AwardItem awardItem = result.get(2);					
				if(awardItem != null && awardItem.itemNotEmpty() && !calculateOnly){
					for(Item item : awardItem.getItems())
					{
						sendAwardMsg(roleid,item.getItemID(),item.getItemNum(),msgInfos);
					}
				}
			}
			
			// extra award that is active for the current time and zone
			int externalAwardid = getExternalAwardid(awardID);
			if(externalAwardid > 0){
				Map<Integer, ares.logic.activity.award.AwardItem> exAwardMap = distributeAllAward(roleid, externalAwardid, paras, petDead, itemFrom, showMsg,calculateOnly);
				UniteAwardsResult(result, exAwardMap);
			}
			return result;
		} catch (Exception e) {
			StringBuffer sb = new StringBuffer();
			sb.append("Distribute award failed:").append("roleid ").append(roleid).append("awardid ").append(awardID);
			String str = sb.toString();
			logger.info(str,e);
			throw new RuntimeException(e);
		}
	}
	
	
	// type is not used; the award's tip setting decides
	private boolean isShowMsg(int awardID, int type)
	{
		// Awards missing from the config show no per-reward notices. Otherwise notices show only
		// when the award's tip mode is CLIENT_TIPS, so panel awards stay silent per reward.
		SActivityAward sActivityAward = award1Map.get(awardID);
		
		if(null == sActivityAward)
		{
			return false;
		}
			
		MsgInfos msgInfo = msgInfosMap.get(awardID);
		return isSendAwardTips(msgInfo);
	}
	
	private boolean isShowMsg(int awardID)
	{
		return isShowMsg(awardID, 0);
	}
	
	
	
	/**
	 * Runs in its own procedure: submitted alone when there is no transaction, or queued to run
	 * after the current one commits, so faction money changes only once the role's award has
	 * committed. The amount is never filed in the result map.
	 */
	private void distributeFactionMoneyAward(final long roleid,final int awardID,final Map<String, Object> paras, final boolean showMsg,final boolean calculateOnly)
	{
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The procedure ends with false when the role has no faction or the award has no
				// faction money, and the faction is left untouched.
				FactionInfo factonInfo =  FactionUtil.getFactionInfoById(roleid, true);
				if(factonInfo == null)
				{
					return false;
				}
			
				String str = factionmoneyAwardMap.get(awardID);
			
				if (str == null){
					return false;
				}
						
				long factionMoney = 0;
				try {
					ParseStringExpression pse = JsEngineFactory.createParseEngine();
					// longValue drops the fraction: 12.9 becomes 12, and -3.7 becomes -3.
					Double value = pse.ParseStr(str,paras);
					factionMoney = value.longValue();
				} catch (ScriptException e) {
					logger.error("error when parsing holiday award\uff1aAWARDID = " + awardID + ",SCRIPT = " + str, e);
					return false;
				}
				
				// A preview still creates and runs this procedure; it stops here, after evaluating
				// the expression.
				if (calculateOnly) {
					return true;
				}
				
				// A negative amount must be taken in full: if changeFactionMoney reports a
				// different figure, the procedure ends with false and no message is sent. A
				// positive amount is announced with the figure really added, and only when that
				// figure is above 0.
				if(Conv.toInt(factionMoney) < 0){
					if(Conv.toInt(factionMoney) != FactionConstruction.getFactionConstruction(factonInfo.getKey(), false).changeFactionMoney(roleid,Conv.toInt(factionMoney), "award_"+awardID, true, showMsg)){
						return false;
						}

					sendMsgOfFactionMoney(roleid,Conv.toInt(factionMoney),showMsg);
					return true;
				}
				
				long addfactionMoney =  FactionConstruction.getFactionConstruction(factonInfo.getKey(), false).changeFactionMoney(roleid,Conv.toInt(factionMoney), "award_"+awardID, true, showMsg);

				if(addfactionMoney > 0){
					sendMsgOfFactionMoney(roleid,addfactionMoney,showMsg);
				}
				
				return true;
			}
		};
		
		if (Transaction.current() == null)
		{
			p.submit();
		} 
		else 
		{
			Procedure.pexecuteWhileCommit(p);
		}
		
	}
	
	/**
	 * Same flow as distributeFactionMoneyAward, applied to the faction's construction value
	 * through addFactionConstruction, and likewise run after commit.
	 */
	private void distributeFactionConstructionAward(final long roleid,final int awardID,final Map<String, Object> paras, final boolean showMsg,final boolean calculateOnly)
	{
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				FactionInfo factonInfo =  FactionUtil.getFactionInfoById(roleid, true);
				if(factonInfo == null)
				{
					return false;
				}
			
				String str = factionConstructionAwardMap.get(awardID);
			
				if (str == null){
					return false;
				}
						
				long factionMoney = 0;
				try {
					ParseStringExpression pse = JsEngineFactory.createParseEngine();
					Double value = pse.ParseStr(str,paras);
					factionMoney = value.longValue();
				} catch (ScriptException e) {
					logger.error("error when parsing FactionConstruction award\uff1aAWARDID = " + awardID + ",SCRIPT = " + str, e);
					return false;
				}
				
				if (calculateOnly) {
					return true;
				}
				
				if(Conv.toInt(factionMoney) < 0){
					if(Conv.toInt(factionMoney) != FactionConstruction.getFactionConstruction(factonInfo.getKey(), false).addFactionConstruction(roleid,Conv.toInt(factionMoney), "award_"+awardID, false)){
						return false;
						}
	
					sendMsgOfFactionConstruction(roleid,Conv.toInt(factionMoney),showMsg);
					return true;
				}
				
				long addfactionMoney =  FactionConstruction.getFactionConstruction(factonInfo.getKey(), false).addFactionConstruction(roleid,Conv.toInt(factionMoney), "award_"+awardID, false);
	
				if(addfactionMoney > 0){
					sendMsgOfFactionConstruction(roleid,addfactionMoney,showMsg);
				}
				
				return true;
			}
		};
		
		if (Transaction.current() == null)
		{
			p.submit();
		} 
		else 
		{
			Procedure.pexecuteWhileCommit(p);
		}
		
	}
	
	
	/**
	 * Faction contribution, unlike faction money, is applied in the current transaction and filed
	 * in the result. A role whose faction key reads -1 gets 0.
	 */
	private long distributeFactionContributionAward(long roleid, int awardID,Map<String, Object> paras, ParseStringExpression pse, boolean showMsg, boolean calculateOnly,ItemFromEnum itemFrom) {
	
		long factionkey = Properties.selectFactionkey(roleid);
		
		if (factionkey == -1){
			return 0;
		}
		
		String str = factioncontributionAwardMap.get(awardID);
		
		if (str == null){
			return 0;
		}
		
		long factionContribution = 0;
		
		try {
			Double value = pse.ParseStr(str,paras);
			factionContribution = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing FactionContribution award\uff1aAWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return factionContribution;
		}
	
		// A negative amount must be removed in full, or 0 is returned; it is recorded with
		// itemFrom's source string, while a positive amount uses "award_" plus the award id. The
		// return is the applied amount, which is negative for removals.
		if(Conv.toInt(factionContribution) < 0){
			if(Conv.toInt(factionContribution) != FactionRole.getFactionRole(roleid, false).changeFactionContribution(Conv.toInt(factionContribution),  itemFrom.getFromStr(), false)){
				return 0;
				}
			
			sendMsgOfFactionContribution(roleid,Conv.toInt(factionContribution),showMsg);
			return Conv.toInt(factionContribution);
		}
			
		int addfactionContribution =  FactionRole.getFactionRole(roleid, false).changeFactionContribution(Conv.toInt(factionContribution), "award_"+awardID, false);			
		if(addfactionContribution > 0){
			sendMsgOfFactionContribution(roleid,addfactionContribution,showMsg);
			return addfactionContribution ;
		}
		return 0;
	}
	
	/**
	 * Each of these three sends its notice after commit, and only when showMsg is set.
	 */
	private void sendMsgOfFactionContribution(long roleid, int num, boolean showMsg){
		if(showMsg){
			Message.psendMsgNotifyWhileCommit(roleid, 160991, MessageUtil.getMsgParaList(String.valueOf(num)));
		}
	}
	private void sendMsgOfFactionMoney(long roleid, long num, boolean showMsg){
		if(showMsg){
			Message.psendMsgNotifyWhileCommit(roleid, 160990, MessageUtil.getMsgParaList(String.valueOf(num)));
		}
	}
	
	private void sendMsgOfFactionConstruction(long roleid, long num, boolean showMsg){
		if(showMsg){
			Message.psendMsgNotifyWhileCommit(roleid, 170616, MessageUtil.getMsgParaList(String.valueOf(num)));
		}
	}
	
	/**
	 * Returns the extra awardid active now for this zone, or 0.
	 */
	private int getExternalAwardid(int awardID){
		// Scans the windows in config order. It returns the first extra id whose window strictly
		// contains the current system time and whose zone is "0" or a string in which indexOf
		// finds this server's zone id. An error while scanning is logged and gives 0.
		ExAward externalAward = externalAwardMap.get(awardID);
		if(externalAward != null){
			try{
				long curTime = System.currentTimeMillis();
				int size = externalAward.getStartTimes().size();
				for(int i = 0; i < size; i++){
					long startTime = externalAward.getStartTimes().get(i);
					long endTime = externalAward.getEndTimes().get(i);
					String zoneid = externalAward.getZoneids().get(i);
					if(startTime < curTime && curTime < endTime && (zoneid.equals("0") || (zoneid.indexOf(String.valueOf(ConfigManager.getGsZoneId())) != -1))){
						return externalAward.getExawardids().get(i);
					}
				}
			}
			catch(Exception e){
				StringBuffer sb = new StringBuffer();
				sb.append("find External award failed:").append("awardid ").append(awardID);
				String str = sb.toString();
				logger.info(str,e);
			}
		}
		return 0;
	}
	/**
	 * Common shape of the value distributors. A missing expression gives 0, and a script error is
	 * logged and gives 0. calculateOnly returns the evaluated amount. Otherwise the amount is
	 * applied and returned only if the role module reports applying exactly that amount; any other
	 * figure gives 0.
	 */
	private long distributeGongdeAward(long roleid, int awardID,Map<String, Object> paras, ParseStringExpression pse, boolean showMsg, boolean calculateOnly,ItemFromEnum itemFrom) {
		String str = gongdeAwardMap.get(awardID);
		if (str == null){
			return 0;
		}
		
		long gongde = 0;
		
		try {
			Double value = pse.ParseStr(str,paras);
			gongde = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing gongde award\uff1aAWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return gongde;
		}
		
		PropRole propRole = PropRole.getPropRole(roleid, false);
		boolean res = gongde == propRole.changeGongde(Conv.toInt(gongde), itemFrom,showMsg);
		
		if (res) {
			return gongde;
		}
		return 0;
	
	}
	
	
	/**
	 * Adds energy through PropRole.addEnergy and returns the amount only when all of it was added.
	 */
	private long distributeEnergyAward(long roleid, int awardID,Map<String, Object> paras, ParseStringExpression pse, boolean showMsg, boolean calculateOnly,ItemFromEnum itemFrom) {
		String str = energyAwardMap.get(awardID);
		if (str == null){
			return 0;
		}
		
		long energy = 0;
		
		try {
			Double value = pse.ParseStr(str,paras);
			energy = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing energy award\uff1aAWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return energy;
		}
		
		PropRole propRole = PropRole.getPropRole(roleid, false);
		boolean res = energy == propRole.addEnergy(Conv.toInt(energy),itemFrom, showMsg);
		
		if (res) {
			return energy;
		}
		return 0;
	
	}
	/**
	 * Applies the fightexploit score expression through addZhanGongScore. The local named energy
	 * holds that score, and it is returned only when added in full.
	 */
	private long distributeZhanGongScoreAward(long roleid, int awardID,Map<String, Object> paras, ParseStringExpression pse, boolean showMsg, boolean calculateOnly,ItemFromEnum itemFrom) {
		String str = zhangongScoreAwardMap.get(awardID);
		if (str == null){
			return 0;
		}
		
		long energy = 0;
		
		try {
			Double value = pse.ParseStr(str,paras);
			energy = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing zhangongScore award\uff1aAWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return energy;
		}
		
		PropRole propRole = PropRole.getPropRole(roleid, false);
		boolean res = energy == propRole.addZhanGongScore(Conv.toInt(energy),itemFrom, showMsg);
		
		if (res) {
			return energy;
		}
		return 0;
	
	}
	
	/**
	 * changeHolidayScore reports success as a boolean rather than an amount, and showMsg is not
	 * passed to it.
	 */
	private long distributeHolidayAward(long roleid, int awardID,
			Map<String, Object> paras, ParseStringExpression pse, boolean showMsg,boolean calculateOnly,ItemFromEnum fromtype) {
		String str = holidayAwardMap.get(awardID);
		if (str == null){
			return 0;
		}
		
		long holiday = 0;
		
		try {
			Double value = pse.ParseStr(str,paras);
			holiday = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing holiday award\uff1aAWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return holiday;
		}
		
		boolean res = PropRole.getPropRole(roleid, false).changeHolidayScore(Conv.toInt(holiday),fromtype);
		
		if (res) {
			return holiday;
		}
		return 0;
	}

	
	/** Sends the world, team and faction broadcasts configured for an awarded item. */
	private void sendAwardMsg(long roleid,int itemID,int itemNum,MsgInfos msgInfos)
	{
		// Nothing is sent without message settings or for a count of 0 or less.
		if (msgInfos == null)
			return;
		
		if (itemNum <= 0)
		{
			return;
		}
		
		// The item test is indexOf on the configured id string, so the broadcast goes out when the
		// item id's digits appear anywhere in that string.
		if (msgInfos.getMsgid() > 0 && msgInfos.getMsgitemid().indexOf(String.valueOf(itemID)) != -1)
		{
			ItemAttr attr = ares.logic.item.Module.getInstance().getItemManager().getAttr(itemID);
			List<String> paras = new ArrayList<String>();
			AnonyRole pRole = AnonyRole.getAnonyRole(roleid,true);
			// The parameters are the role name, fetched for this message id, then the item
			// parameters, then the item's name color, in that order.
			paras.add(pRole.getRoleName(msgInfos.getMsgid()));
			paras.addAll(MessageUtil.getItemMsgParas(itemID, itemNum));
			paras.add(attr.getNamecolor());
			SceneManager.sendAll(Message.getMsgNotify(msgInfos.getMsgid(),itemID, paras));
		}
		
		// The team message uses the sendToTeam value as its message id and skips items listed in
		// itemNoMsgs.
		if (msgInfos.getSendToTeam() > 0 && !itemNoMsgs.contains(itemID))
		{
			sendTeamMsg(roleid,itemID,itemNum,msgInfos);
		}		
		
		if (msgInfos.getMsg2id() > 0 && msgInfos.getMsg2itemid().indexOf(String.valueOf(itemID)) != -1)
		{
			List<String> paras = new ArrayList<String>();
			paras.add(AnonyRole.getAnonyRole(roleid,true).getRoleName(msgInfos.getMsg2id()));
			paras.addAll(MessageUtil.getItemMsgParas(itemID, itemNum));
			
			long factionKey = Properties.selectFactionkey(roleid);
			// For msg2type 4 with a faction, only an error is logged and no second message is
			// sent.
			if ((factionKey > 0) && (msgInfos.getMsg2type() == 4))
			{
				logger.error("\u5956\u52b1\u914d\u7f6e\u53d1\u9001\u5e2e\u6d3e\u9891\u9053\u7684\u6d88\u606f\uff0c\u4f46\u662f\u73b0\u5728\u7684\u670d\u52a1\u5668\u903b\u8f91\u5e76\u672a\u652f\u6301");
			}
		}
	}
	
	
	/**
	 * Runs in its own procedure, after the current transaction commits when there is one. Each
	 * normal member of the team gets a notice whose parameter list is built anew from the role
	 * name and item parameters.
	 */
	protected void sendTeamMsg(final Long roleid, final int itemid, final int num,final MsgInfos msgInfos)
	{
		Procedure p = new Procedure()
		{
			@Override
			protected boolean process() throws Exception {

				if (TeamManager.isInTeam(roleid))
				{
					Team team = TeamManager.selectTeamByRoleId(roleid);
					if (null == team)
					{
						return false;
					}
					
					AnonyRole propRole = AnonyRole.getAnonyRole(roleid,true);
					List<Long> members = team.getNormalMemberIds();
					
					for (Long mem : members)
					{
						List<String> parameters  = Message.getStringList(propRole.getRoleName(msgInfos.sendToTeam));
						parameters.addAll(MessageUtil.getItemMsgParas(itemid, num));
						Message.psendMsgNotify(mem,msgInfos.sendToTeam,parameters);						
					}
				
				}			
				
				
				return true;
			}		
			
		};
			
		if (null == Transaction.current())
		{
			p.submit();
		}
		else
		{
			Procedure.pexecuteWhileCommit(p);
		}	
	}
	
	
	/**
	 * Merges add into result in place, and does nothing when either map is null or add is empty. A
	 * new type code is stored with add's own AwardItem object, so later merges change that object
	 * too.
	 */
	public void UniteAwardsResult(Map<Integer,ares.logic.activity.award.AwardItem> result,Map<Integer,ares.logic.activity.award.AwardItem> add)
	{
		if (result==null||add==null||add.isEmpty()){return;}
		Iterator<Integer> iter = add.keySet().iterator();
		while(iter.hasNext())
		{
			Integer  key = iter.next();
			if(result.containsKey(key))
			{
				// For a type code already present, item types append their lists and value types
				// add (100 plus 50 gives 150). Exp adds the released exp. Any other code keeps
				// result's entry and drops add's.
				switch(key)
				{
					// item awards: append the items
					case 1:
					case 2:
					case 9:
					case 10:
					case 11:
					case 12:
					case 22:
						result.get(key).getItems().addAll(add.get(key).getItems());
						break;
					// value awards: add the values
					case 3:
					case 4:
					case 6:
					case 7:
					case 13:
					case 14:
					case 19:
					{
						long oldValue = result.get(key).getValue();
						long addValue = add.get(key).getValue();
						result.get(key).setValue(oldValue + addValue);
						break;
					}
					// exp: add the released exp
					case 5:
					{
						// For exp the summed released exp goes into value and into the exp bean's
						// released exp; the bean's other numbers stay the first award's.
						long oldValue = result.get(key).getAwardexpbean().getReleaseaddexp();
						long addValue = add.get(key).getAwardexpbean().getReleaseaddexp();
						result.get(key).setValue(oldValue + addValue);
						result.get(key).getAwardexpbean().setReleaseaddexp(oldValue + addValue);
						break;
					}
					default:
						
						break;
				}
			}
			else
				result.put(key, add.get(key));
		}
		
	}

	
	/**
	 * Adds money through a Bag. The return is what the bag really added, which may be less than
	 * asked; a shortfall is logged. The notice goes out only for a positive real amount.
	 */
	long distributeMoneyAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse, ItemFromEnum fromType, boolean showMsg,boolean calculateOnly) {
		String str = moneyAwardMap.get(awardID);
		
		if (str == null){
			return 0;
		}
		
		long awardMoney = 0;
		
		try {
			Double value = pse.ParseStr(str,paras);
			awardMoney = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing money award\uff1aAWARDID = " + awardID + ",SCRIPT = "+str);
			return 0;
		}
		if (calculateOnly) {
			return awardMoney;
		}
		
		Bag bag = new Bag(roleid,false);
		long realAdd = bag.addSysMoney(awardMoney, fromType);
		
		if (showMsg && realAdd > 0){		
			MessageUtil.psendAddorRemoveMoney(roleid, realAdd);
		}
		
		if (realAdd != awardMoney)
		{
			logger.error("add money failed!reason:awardID:" + awardID);			
		}
		return realAdd;
	
	}
	
	/**
	 * Returns the evaluated amount without checking what addWuXun applied. In this signature
	 * calculateOnly comes before showMsg, unlike most of its neighbours.
	 */
	long distributeWuxunAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse, ItemFromEnum fromType,boolean calculateOnly, boolean showMsg){
		String str = wuxunAwardMap.get(awardID);
		
		if (str == null){
			return 0;
		}
		
		int awardWuxun= 0;
		
		try {
			Double value = pse.ParseStr(str,paras);
			// intValue truncates, so 7.8 gives 7.
			awardWuxun = value.intValue();
		} catch (ScriptException e) {
			logger.error("error when parsing wuxun award\uff1aAWARDID = " + awardID + ",SCRIPT = "+str);
			return 0;
		}
		if (calculateOnly) {
			return awardWuxun;
		}
		
		
		CampRole.getCampRole(roleid, false).addWuXun(awardWuxun, false, false, showMsg, fromType.getFromStr());
		
		return awardWuxun;
	}
	
	/**
	 * Returns the evaluated score without checking what addArenaScore applied; showMsg is not
	 * used.
	 */
	long distributeArenaAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse, ItemFromEnum fromType,boolean showMsg,boolean calculateOnly) {	
		String str = arenaAwardMap.get(awardID);
		
		if (str == null){
			return 0;
		}
		
		int awardArenaScore = 0;
		try {
			Double value = pse.ParseStr(str,paras);
			awardArenaScore = value.intValue();
		} catch (ScriptException e) {
			logger.error("error when parsing arena award\uff1aAWARDID = " + awardID + ",SCRIPT = " + str,e);
			return 0;
		}
		if (calculateOnly) {
			return awardArenaScore;
		}
				
		ArenaRole.getArenaRole(roleid, false).addArenaScore(awardArenaScore, fromType.getFromStr());
		
		return awardArenaScore;
	}
	
	
	
	/**
	 * The amount is cast to int for addStone. The stone really added is returned, and a shortfall
	 * is logged.
	 */
	long distributeStoneAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse, ItemFromEnum fromType,boolean showMsg,boolean calculateOnly) {	
		
		String str = stoneAwardMap.get(awardID);
		
		if (str == null){
			return 0;
		}
		
		long awardMoney = 0;
		
		try {
			Double value = pse.ParseStr(str,paras);
			awardMoney = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing stone award\uff1aAWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return awardMoney;
		}
			
		PropRole propRole = PropRole.getPropRole(roleid,false);
		long realAdd = propRole.addStone((int)awardMoney,fromType);
		
		if (showMsg && realAdd > 0){						
			MessageUtil.psendAddStone(roleid, realAdd);
		}
		
		if (realAdd != awardMoney){
			logger.error("add stone failed!reason:awardID:" + awardID);
		}
		
		return realAdd;
	}

	/**
	 * After applying, returns whatever addTradingGold returns, which is that module's figure
	 * rather than the evaluated amount.
	 */
	int distributeTradingGoldAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse, ItemFromEnum fromType,boolean showMsg,boolean calculateOnly) {
		
		String str = tradingGoldAwardMap.get(awardID);
		
		if (str == null){
			return 0;
		}
		
		int awardTradingGold = 0;
		
		try {
			Double value = pse.ParseStr(str,paras);
			awardTradingGold = value.intValue();
		} catch (ScriptException e) {
			logger.error("error when parsing TradingGold award\uff1aAWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return awardTradingGold;
		}
		
		return Prop3Role.getPropRole(roleid, false).addTradingGold(awardTradingGold, fromType, showMsg);
	}	
	
	/**
	 * Applies the score through a PUpdateExpGS procedure called in place. A failed call gives 0;
	 * otherwise the evaluated score is returned.
	 */
	int distributeVipScoreAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse, ItemFromEnum fromType,boolean showMsg,boolean calculateOnly) {
		
		String str = vipScoreMap.get(awardID);
		
		if (str == null){
			return 0;
		}
		
		int score = 0;
		
		try {
			Double value = pse.ParseStr(str,paras);
			score = value.intValue();
		} catch (ScriptException e) {
			logger.error("error when parsing VipScore award\uff1aAWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		if (showMsg) {
			Message.psendMsgNotifyWhileCommit(roleid, 170828, Message.getStringList(score));
		}
		if (!calculateOnly) {
			boolean result = new PUpdateExpGS(roleid, score).call();
			if(!result){
				return 0;
			}
		}
		return score;
	}	
	
	/**
	 * Same shape as the gongde distributor, applied through Prop3Role.addMonsterSoul.
	 */
	int distributeMonsterSoulAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse,boolean showMsg,boolean calculateOnly,ItemFromEnum itemFrom)
	{
		String str = monsterSoulAwardMap.get(awardID);
		
		if (str == null){
			return 0;
		}
		
		int monstersoul = 0;
		
		try {
			Double value = pse.ParseStr(str,paras);
			monstersoul = value.intValue();
		} catch (ScriptException e) {
			logger.error("error when parsing monstersoul award\uff1aAWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return monstersoul;
		}
		
		Prop3Role prop3Role = Prop3Role.getPropRole(roleid, false);
		boolean res = monstersoul == prop3Role.addMonsterSoul(Conv.toInt(monstersoul),itemFrom,showMsg);
		
		if (res) {
			return monstersoul;
		}
		return 0;
	}
	
	/**
	 * Weiwang is applied with the reincarnation type taken from weiwangType. initData rejects
	 * configs whose weiwang award lacks a type, so the untyped branch only logs and adds plain
	 * weiwang. The typed path returns addWeiwang's own figure.
	 */
	int distributeWeiwangAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse,boolean showMsg,boolean calculateOnly,ItemFromEnum itemFrom)
	{
		String str = weiwangAwardMap.get(awardID);
		
		if (str == null){
			return 0;
		}
		
		int weiwang = 0;
		
		try {
			Double value = pse.ParseStr(str,paras);
			weiwang = value.intValue();
		} catch (ScriptException e) {
			logger.error("error when parsing weiwang award\uff1aAWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return weiwang;
		}
		
		Properties2Role prop2Role = Properties2Role.getPropRole(roleid, false);
		Integer type = this.weiwangType.get(awardID);
		if(type==null)
		{
			logger.error("awardid \u5728  SReincarnationAward \u4e2d\u627e\u4e0d\u5230\u914d\u7f6e" + awardID);
			boolean res = prop2Role.addWeiwang(weiwang);
			if (res) {
				return weiwang;
			}
			return 0;
		}
		
		return prop2Role.addWeiwang(type, weiwang);
	}
	
	/**
	 * Same shape as the gongde distributor, applied through Prop3Role.addGoldLeaf.
	 */
	int distributeGoldLeafAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse,boolean showMsg,boolean calculateOnly,ItemFromEnum itemFrom)
	{
		String str = goldLeafAwardMap.get(awardID);
		
		if (str == null){
			return 0;
		}
		
		int goldleaf = 0;
		
		try {
			Double value = pse.ParseStr(str,paras);
			goldleaf = value.intValue();
		} catch (ScriptException e) {
			logger.error("error when parsing goldleaf award\uff1aAWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return goldleaf;
		}
		
		Prop3Role prop3Role = Prop3Role.getPropRole(roleid, false);
		boolean res = goldleaf == prop3Role.addGoldLeaf(Conv.toInt(goldleaf),itemFrom,showMsg);
		
		if (res) {
			return goldleaf;
		}
		return 0;
	}
	
	/**
	 * Same shape as the gongde distributor, applied through Prop3Role.addFormationCryScore.
	 */
	int distributeFormationCryScoreAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse,boolean showMsg,boolean calculateOnly,ItemFromEnum itemFrom)
	{
		String str = formationCryScoreAwardMap.get(awardID);
		
		if (str == null){
			return 0;
		}
		
		int formationCryScore = 0;
		
		try {
			Double value = pse.ParseStr(str,paras);
			formationCryScore = value.intValue();
		} catch (ScriptException e) {
			logger.error("error when parsing formationCryScore award\uff1aAWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return formationCryScore;
		}
		
		Prop3Role prop3Role = Prop3Role.getPropRole(roleid, false);
		boolean res = formationCryScore == prop3Role.addFormationCryScore(Conv.toInt(formationCryScore),itemFrom,showMsg);
		
		if (res) {
			return formationCryScore;
		}
		return 0;
	}
	
	/**
	 * Same shape as the gongde distributor, applied through Prop3Role.addXiakeScore.
	 */
	int distributeXiakeScoreAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse,boolean showMsg,boolean calculateOnly,ItemFromEnum itemFrom)
	{
		String str = xiakeScoreAwardMap.get(awardID);
		
		if (str == null){
			return 0;
		}
		
		int xiakescore = 0;
		
		try {
			Double value = pse.ParseStr(str,paras);
			xiakescore = value.intValue();
		} catch (ScriptException e) {
			logger.error("error when parsing xiakescore award\uff1aAWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return xiakescore;
		}
		
		Prop3Role prop3Role = Prop3Role.getPropRole(roleid, false);
		boolean res = xiakescore == prop3Role.addXiakeScore(Conv.toInt(xiakescore),itemFrom,showMsg);
		
		if (res) {
			return xiakescore;
		}
		return 0;
	}
	
	/**
	 * A positive added amount goes to the yuanbao notice helper, which receives showMsg itself.
	 * The return is the amount addYuanbao reports.
	 */
	long distributeGeneralYuanbaoAward(long roleId, int awardID, Map<String, Object> paras, ParseStringExpression pse, ItemFromEnum fromType,boolean showMsg,boolean calculateOnly) {

		String str = generalYuanbaoAwardMap.get(awardID);
		
		if (str == null){
			return 0;
		}
		
		long awardGeneralYuanbao = 0;
		
		try {
			Double value = pse.ParseStr(str,paras);
			awardGeneralYuanbao = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing yuanbao award\uff1aAWARDID = " + awardID + ",SCRIPT = "+str, e);
			return 0;
		}
		if (calculateOnly) {
			return awardGeneralYuanbao;
		}
		
		int addYuanbao = PropRole.getPropRole(roleId, false).addYuanbao(Conv.toInt(awardGeneralYuanbao), fromType);
		if(addYuanbao > 0){
			MessageUtil.sendMsgOfGeneralYuanbaoAward(roleId,addYuanbao,showMsg);
		}
		return addYuanbao;
	
	}
	
	/**
	 * Pet exp goes to the fight pet key read from Properties, through a PAddPetExpProc called in
	 * place. A failed call gives 0.
	 */
	long distributePetExpAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse, boolean showMsg,boolean calculateOnly,ItemFromEnum itemFrom) {
		String str = petExpAwardMap.get(awardID);
		
		if (str == null){
			return 0;
		}
		
		long exp = 0;
		
		try {
			Double value = pse.ParseStr(str,paras);
			exp = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing petexp award\uff1aAWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		if (calculateOnly) {
			return exp;
		}
		PAddPetExpProc addexpproc = new  PAddPetExpProc(roleid,Properties.selectFightpetkey(roleid),exp,showMsg,itemFrom);
		boolean res = addexpproc.call();
		if (res) {
			return exp;
		}
		return 0;

	}

	/**
	 * Applied as war spirit through GatheringBead; Conv.toInt is not needed because the value is
	 * already an int.
	 */
	int distributeZhanlingAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse,boolean showMsg,boolean calculateOnly,ItemFromEnum itemFrom)
	{
		String str = zhanlingAwardMap.get(awardID);
		if(null == str)
		{
			return 0;
		}
		int zhanling = 0;		
		try {
			Double value = pse.ParseStr(str,paras);
			zhanling = value.intValue();
		} catch (ScriptException e) {
			logger.error("error when parsing zhanling award: AWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return zhanling;
		}
		
		GatheringBead gatheringBead = GatheringBead.getGatheringBead(roleid, false);
		boolean res = zhanling == gatheringBead.addWarSpirit(zhanling, itemFrom, showMsg);
		
		if (res) {
			return zhanling;
		}
		return 0;
	}
	
	/**
	 * Same shape as the gongde distributor, applied through Prop3Role.addLingfuBreaksNum.
	 */
	long distributeLingfuBreaksAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse,boolean showMsg,boolean calculateOnly,ItemFromEnum itemFrom)
	{
		String str = lingfuBreaksAwardMap.get(awardID);
		if(null == str)
		{
			return 0;
		}
		long lingfuBreaks = 0;		
		try {
			Double value = pse.ParseStr(str,paras);
			lingfuBreaks = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing lingfuBreaks award: AWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return lingfuBreaks;
		}
		
		Prop3Role prop3Role = Prop3Role.getPropRole(roleid, false);
		boolean res = lingfuBreaks == prop3Role.addLingfuBreaksNum(Conv.toInt(lingfuBreaks),itemFrom,showMsg);
		
		if (res) {
			return lingfuBreaks;
		}
		return 0;
	}
	
	/**
	 * A token reward: the first config with token type 25 supplies the expression. An award
	 * without tokens, or without that type, gives 0.
	 */
	private long distributeFengshenScoreAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse,boolean showMsg,boolean calculateOnly,ItemFromEnum itemFrom)
	{
		List<AwardTokenConfig> list = tokenAwardMap.get(awardID);
		if(CommonUtil.isEmpty(list)){
			return 0;
		}
		
		String str = null;
		for(AwardTokenConfig config:list){
			if(config.getTokenType() == 25){
				str = config.tokenNum;
				break;
			}
		}
		if(null == str)
		{
			return 0;
		}
		
		long fengshenScore = 0;		
		try {
			Double value = pse.ParseStr(str,paras);
			fengshenScore = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing fengshenScore award: AWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return fengshenScore;
		}
		
		Prop3Role properties3Role = Prop3Role.getPropRole(roleid, false);
		boolean res = fengshenScore == properties3Role.addFengshenScoreNum(Conv.toInt(fengshenScore),itemFrom,showMsg);
		
		if (res) {
			return fengshenScore;
		}
		return 0;
	}
	/**
	 * The expression comes from the first token config of type 29. The usual evaluate, preview and
	 * apply steps then follow, through addLingYiScore.
	 */
	private long distributeLingyiScoreAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse,boolean showMsg,boolean calculateOnly,ItemFromEnum itemFrom)
	{
		List<AwardTokenConfig> list = tokenAwardMap.get(awardID);
		if(CommonUtil.isEmpty(list)){
			return 0;
		}
		
		String str = null;
		for(AwardTokenConfig config:list){
			if(!"0".equals(config.tokenType)){
				if(config.getTokenType() == 29){
					str = config.tokenNum;
					break;
				}
			}
		}
		if(null == str)
		{
			return 0;
		}
		
		long wingRuneBreaks = 0;		
		try {
			Double value = pse.ParseStr(str,paras);
			wingRuneBreaks = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing LingyiScore award: AWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return wingRuneBreaks;
		}
		
		Prop3Role properties3Role = Prop3Role.getPropRole(roleid, false);
		boolean res = wingRuneBreaks == properties3Role.addLingYiScore(Conv.toInt(wingRuneBreaks),itemFrom,showMsg);
		
		if (res) {
			return wingRuneBreaks;
		}
		return 0;
	}
	
	/**
	 * Token type 27 supplies the expression, which is applied through Prop3Role.addBellScoreNum.
	 * The value is filed under type 39.
	 */
	private long distributeLingDangScoreAward(long roleid,int awardID, Map<String, Object> paras, ParseStringExpression pse,boolean showMsg,boolean calculateOnly,ItemFromEnum itemFrom)
	{
		List<AwardTokenConfig> list = tokenAwardMap.get(awardID);
		if(CommonUtil.isEmpty(list)){
			return 0;
		}
		
		String str = null;
		for(AwardTokenConfig config:list){
			if(!"0".equals(config.tokenType)){
				if(config.getTokenType() == 27){
					str = config.tokenNum;
					break;
				}
			}
		}
		if(null == str)
		{
			return 0;
		}
		
		long lingdangScore = 0;		
		try {
			Double value = pse.ParseStr(str,paras);
			lingdangScore = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing lingdangScore award: AWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return lingdangScore;
		}
		Prop3Role prop3Role = Prop3Role.getPropRole(roleid, false);
		boolean res = lingdangScore == prop3Role.addBellScoreNum(Conv.toInt(lingdangScore),itemFrom,showMsg);
		if (res) {
			return lingdangScore;
		}
		return 0;
	}
	
	/**
	 * Token type 38 supplies the expression. It is applied through WinterActivityRole.addLightNum,
	 * which receives neither itemFrom nor showMsg.
	 */
	private long distributeWinterLightScoreAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse,boolean showMsg,boolean calculateOnly,ItemFromEnum itemFrom)
	{
		List<AwardTokenConfig> list = tokenAwardMap.get(awardID);
		if(CommonUtil.isEmpty(list)){
			return 0;
		}
		
		String str = null;
		for(AwardTokenConfig config:list){
			if(!"0".equals(config.tokenType)){
				if(config.getTokenType() == 38){
					str = config.tokenNum;
					break;
				}
			}
		}
		if(null == str)
		{
			return 0;
		}
		
		long wingRuneBreaks = 0;		
		try {
			Double value = pse.ParseStr(str,paras);
			wingRuneBreaks = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing winterLight award: AWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return wingRuneBreaks;
		}
		WinterActivityRole role = WinterActivityRole.getWinterActivityRole(roleid, false);
		boolean res = wingRuneBreaks == role.addLightNum(Conv.toInt(wingRuneBreaks));
		
		if (res) {
			return wingRuneBreaks;
		}
		return 0;
	}
	
	/**
	 * Token type 39 supplies the expression, which is applied through addPetDefendStarScoreNum and
	 * filed under type 40.
	 */
	private long distributePetDefendStarScoreAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse,boolean showMsg,boolean calculateOnly,ItemFromEnum itemFrom)
	{
		List<AwardTokenConfig> list = tokenAwardMap.get(awardID);
		if(CommonUtil.isEmpty(list)){
			return 0;
		}

		String str = null;
		for(AwardTokenConfig config:list){
			if(!"0".equals(config.tokenType)){
				if(config.getTokenType() == 39){
					str = config.tokenNum;
					break;
				}
			}
		}
		if(null == str)
		{
			return 0;
		}

		long petDefendStarScore = 0;
		try {
			Double value = pse.ParseStr(str,paras);
			petDefendStarScore = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing PetDefendStarScore award: AWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}

		if (calculateOnly) {
			return petDefendStarScore;
		}

		Prop3Role prop3Role = Prop3Role.getPropRole(roleid, false);
		boolean res = petDefendStarScore == prop3Role.addPetDefendStarScoreNum(Conv.toInt(petDefendStarScore),itemFrom,showMsg);

		if (res) {
			return petDefendStarScore;
		}
		return 0;
	}

	/**
	 * Token type 40 supplies the expression, which is applied through addZhenYuShouScore and filed
	 * under type 41.
	 */
	private long distributeZhenYuShouScoreAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse,boolean showMsg,boolean calculateOnly,ItemFromEnum itemFrom)
	{
		List<AwardTokenConfig> list = tokenAwardMap.get(awardID);
		if(CommonUtil.isEmpty(list)){
			return 0;
		}

		String str = null;
		for(AwardTokenConfig config:list){
			if(!"0".equals(config.tokenType)){
				if(config.getTokenType() == 40){
					str = config.tokenNum;
					break;
				}
			}
		}
		if(null == str)
		{
			return 0;
		}

		long zhenYuShouScore = 0;
		try {
			Double value = pse.ParseStr(str,paras);
			zhenYuShouScore = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing PetDefendStarScore award: AWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}

		if (calculateOnly) {
			return zhenYuShouScore;
		}

		Prop3Role prop3Role = Prop3Role.getPropRole(roleid, false);
		boolean res = zhenYuShouScore == prop3Role.addZhenYuShouScore(Conv.toInt(zhenYuShouScore),itemFrom,showMsg);

		if (res) {
			return zhenYuShouScore;
		}
		return 0;
	}

	/**
	 * Token type 41 supplies the expression, which is applied through BattlePassRole and filed
	 * under type 42.
	 */
	private long distributeBattlePassScoreAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse,boolean showMsg,boolean calculateOnly,ItemFromEnum itemFrom)
	{
		List<AwardTokenConfig> list = tokenAwardMap.get(awardID);
		if(CommonUtil.isEmpty(list)){
			return 0;
		}

		String str = null;
		for(AwardTokenConfig config:list){
			if(!"0".equals(config.tokenType)){
				if(config.getTokenType() == 41){
					str = config.tokenNum;
					break;
				}
			}
		}
		if(null == str)
		{
			return 0;
		}

		long battlePassScores = 0;
		try {
			Double value = pse.ParseStr(str,paras);
			battlePassScores = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing battlepass award: AWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}

		if (calculateOnly) {
			return battlePassScores;
		}

		boolean res = battlePassScores == BattlePassRole.getBattlePassRole(roleid, false).addBattlePassScoreNum(Conv.toInt(battlePassScores),itemFrom,showMsg);
		if (res) {
			return battlePassScores;
		}
		return 0;
	}
	
	
	
	/**
	 * Returns null, not a zero bean, when the award has no exp, the script fails or PAddExpProc
	 * fails; the caller files exp only for a non-null bean. In a preview, addexp and released exp
	 * both equal the evaluated amount.
	 */
	AwardExpBean distributeExpAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse, ItemFromEnum itemFrom, boolean showMsg,boolean calculateOnly) {
		AwardExpBean awardExpBean = new AwardExpBean();
		String str = expAwardMap.get(awardID);
		
		if (str == null){
			return null;
		}
		
		long exp = 0;
		
		try {
			Double value = pse.ParseStr(str,paras);
			exp = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing exp award\uff1aAWARDID = " + awardID + ",SCRIPT = " + str, e);
			return null;
		}
	
		if (calculateOnly) {
			awardExpBean.setAddexp(exp);
			awardExpBean.setReleaseaddexp(exp);
			return awardExpBean;
		}
		
		// PAddExpProc runs in place. Afterwards the bean takes its loss, released exp and loss
		// percent, which can differ from the requested exp.
		PAddExpProc proc = new PAddExpProc(roleid, exp, showMsg, itemFrom,itemFrom.getFromStr());
		boolean res = proc.call();
		if (res) {
			awardExpBean.setAddexp(exp);
			awardExpBean.setLossexp(proc.getLossexp());
			awardExpBean.setReleaseaddexp(proc.getReleaseExp());
			awardExpBean.setLosspct(proc.getLosspct());
			return awardExpBean;
		}
		return null;
	}
	
	
	/**
	 * Gives every configured first class (fixed) award item.
	 */
	Map<Integer,ares.logic.activity.award.AwardItem> distributeFirstClassAward(long roleid, int awardID,ItemFromEnum itemFrom, boolean showMsg,
	                                                                                  boolean calculateOnly,Map<String, Object> paras, ParseStringExpression pse)
	{
		// Each item goes through the shared giveRoleItem with type PROMPT_1. No limit check or
		// roll applies here, though an item group id still picks a random member.
		Map<Integer,ares.logic.activity.award.AwardItem> result = new HashMap<>();
		List<FirstClassAwardItem> awardItems = firstCAwardMap.get(awardID);
		
		if (awardItems != null)
		{			
			for (FirstClassAwardItem awardItem : awardItems)
			{
				int awardType = ares.logic.activity.award.AwardManager.PROMPT_1;
				int itemID = awardItem.getItemID();
				boolean isBind = awardItem.isBind();
				String awardItemNum = awardItem.getItemNum();
				
				giveRoleItem(roleid, awardID, result, itemFrom, showMsg, calculateOnly, paras, pse, awardType, itemID, isBind, awardItemNum);
			}
		}		
		return result;
	}
	
	
	
	/**
	 * Evaluates the item number expression; 0 on failure.
	 */
	private int randomItemNum(String itemNumExpression,  Map<String, Object> paras, ParseStringExpression pse){
		// Any exception, not only a script error, yields 0 after printing. A fractional result is
		// truncated, so 2.6 gives 2.
		try{
			return pse.ParseStr(itemNumExpression,paras).intValue();
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return 0;
	}
	
	/**
	 * Token type 26 supplies the expression, which is applied through addDrawingScoreNum and filed
	 * under type 34.
	 */
	private long distributeDrawingScoreAward(long roleid, int awardID, Map<String, Object> paras, ParseStringExpression pse,boolean showMsg,boolean calculateOnly,ItemFromEnum itemFrom)
	{
		List<AwardTokenConfig> list = tokenAwardMap.get(awardID);
		if(CommonUtil.isEmpty(list)){
			return 0;
		}
		
		String str = null;
		for(AwardTokenConfig config:list){
			if(config.getTokenType() == 26){
				str = config.tokenNum;
				break;
			}
		}
		if(null == str)
		{
			return 0;
		}
		
		long drawingScore = 0;		
		try {
			Double value = pse.ParseStr(str,paras);
			drawingScore = value.longValue();
		} catch (ScriptException e) {
			logger.error("error when parsing drawingScore award: AWARDID = " + awardID + ",SCRIPT = " + str, e);
			return 0;
		}
		
		if (calculateOnly) {
			return drawingScore;
		}
		
		Prop3Role properties3Role = Prop3Role.getPropRole(roleid, false);
		boolean res = drawingScore == properties3Role.addDrawingScoreNum(Conv.toInt(drawingScore),itemFrom,showMsg);
		
		if (res) {
			return drawingScore;
		}
		return 0;
	}
	
	
	
	
	/**
	 * Random (second class) awards: random type 0 rolls the total probability once and then picks one item by weight,
	 * random type 1 rolls every item on its own.
	 */
	public Map<Integer,AwardItem> distributeSecondClassAward(long roleid, int awardID, boolean playCG, Map<String, Object> paras, ParseStringExpression pse, ItemFromEnum itemFrom,boolean showMsg,boolean calculateOnly)
	{
		// Returns an empty map when the award has no second class entry or no items in it.
		Map<Integer,AwardItem> result = new HashMap<Integer,AwardItem>();
		SecondClassAwardItems secondClassAwardItems = secondCAwardMap.get(awardID);
		if (secondClassAwardItems == null)
		{
			return result;
		}
		
		List<SecondClassAwardItem> awardItems = secondClassAwardItems.getItems();
		if(awardItems == null || awardItems.size() == 0){
			return result;
		}
		
		// Random type 0 evaluates the total probability once, using 0 if that fails, and checks it
		// against base - 1. Only when that roll passes is a single item picked. Random types other
		// than 0 and 1 give nothing.
		if (secondClassAwardItems.getRandomType() == 0)
		{
			
			int totalProb=0;
			try {
				Double value = pse.ParseStr(secondClassAwardItems.getTotalProb(),paras);
				totalProb = value.intValue();
			} catch (ScriptException e) {
				logger.error("error when parsing second class award prob.awardid:" + awardID,e);
			}

			int base = secondClassAwardItems.getBase();
			
			if( Misc.checkRate(base -1,totalProb, random2))
			{
				giveRelatedRandomItems(roleid,awardID,awardItems,playCG,result,paras,pse,itemFrom,showMsg,calculateOnly);								 
			}
		}							
		else if(secondClassAwardItems.getRandomType() == 1)
		{
			giveUnrelatedRandomItems(roleid,awardID,awardItems,secondClassAwardItems,playCG,result,paras,pse,itemFrom,showMsg,calculateOnly);
		}
		
		return result;
		
	}
	/**
	 * Rolls each item on its own against base - 1, so several items or none may come out. Items
	 * whose limit would be exceeded are skipped before rolling.
	 */
	private void giveUnrelatedRandomItems(long roleid,int awardid,List<SecondClassAwardItem> awardItems,SecondClassAwardItems secondClassAwardItems,boolean playCG,Map<Integer,AwardItem> result,Map<String, Object> paras, ParseStringExpression pse, ItemFromEnum itemFrom ,boolean showMsg,boolean calculateOnly){
		SecondClassAwardItem awardItem;
		int prob;
		int realAddNum;
		int base = secondClassAwardItems.getBase();
		for (int i = 0; i < awardItems.size(); i++)
		{
			awardItem = awardItems.get(i);	
			// The count tested against the limit comes from its own evaluation of the number
			// expression; giveRoleItem evaluates the expression again when giving.
			if(overMaxNum(awardid,awardItem.getItemID(),randomItemNum(awardItem.getItemNum(),paras,pse))){
				continue;
			}
			// A ratio that fails to parse is logged and leaves prob at 0.
			prob = 0;
			try {
				Double value = pse.ParseStr(awardItem.getRatio(),paras);
				prob = value.intValue();
			} catch (ScriptException e) {
				logger.error("error when parsing second class award prob.awardid:" + awardid + "ratio:" + awardItem.getRatio(),e);
			}
			
			if( Misc.checkRate(base -1, prob, random3))
			{
				realAddNum = 0;
				if(!isAwardId(awardItem.getItemID())){
					realAddNum = giveRoleItem(roleid,awardid,awardItem,playCG,result,itemFrom,showMsg,calculateOnly,paras,pse);		
				}					
				else{
					// a small id refers to another award
					UniteAwardsResult(result,distributeAllAward(roleid,awardItem.getItemID(),paras,playCG,itemFrom,false,calculateOnly));
				}
				// The limit count grows by what was really added. This is 0 for nested awards and
				// for items the bag refused; a calculate-only preview adds nothing to it.
				if(!calculateOnly){
					updateLimitNum(roleid,awardid,awardItem.getItemID(),realAddNum);
				}
			}					
		}
	}
	/**
	 * Builds one weight per item, with 0 for items over their limit or whose ratio fails to parse.
	 * It then gives the single item at the index that Misc.getProbability returns for those
	 * weights.
	 */
	private void giveRelatedRandomItems(long roleid,int awardID,List<SecondClassAwardItem> awardItems,boolean playCG,Map<Integer,AwardItem> result,Map<String, Object> paras, ParseStringExpression pse, ItemFromEnum itemFrom ,boolean showMsg,boolean calculateOnly){
		SecondClassAwardItem awardItem;
		List<Integer> pros = new ArrayList<Integer>();
		
		for (int i = 0; i < awardItems.size(); i++)
		{					
			try {
				awardItem = awardItems.get(i);
				if(overMaxNum(awardID,awardItem.getItemID(),randomItemNum(awardItem.getItemNum(),paras,pse))){
					pros.add(0);
				}
				else{
					Double value = pse.ParseStr(awardItems.get(i).getRatio(),paras);					
					pros.add(value.intValue());
				}
				
			} catch (ScriptException e) {
				logger.error("error when parsing second class award prob.awardid:" + awardID,e);
				pros.add(0);
			}
		}
		
		int index =  Misc.getProbability(pros, random4);
		int realAddNum;
		awardItem = awardItems.get(index);
		realAddNum = 0;
		if(!isAwardId(awardItem.getItemID())){
			realAddNum = giveRoleItem(roleid,awardID,awardItem,playCG,result,itemFrom,showMsg,calculateOnly,paras,pse);
		}
		else{
			// Here a nested award receives this call's showMsg, whereas the per-item path passes
			// false.
			UniteAwardsResult(result,distributeAllAward(roleid,awardItem.getItemID(),paras,playCG,itemFrom,showMsg,calculateOnly));
		}
		if(!calculateOnly){
			updateLimitNum(roleid,awardID,awardItem.getItemID(),realAddNum);
		}
	}
	/**
	 * Only awards with a limit record, and items listed in it, are counted. The count grows even
	 * past maxnum, which is only logged as a warning. The record is read with select first and
	 * fetched with get only when it exists.
	 */
	private void updateLimitNum(long roleid,int awardID,int itemId,int itemNum){
		ActivityItemLimit activityItemLimit = Awarditemlimit.select(awardID);
		if(activityItemLimit == null){
			return;
		}
		activityItemLimit = Awarditemlimit.get(awardID);
		if(activityItemLimit != null){
			LimitItemInfo limitItemInfo = activityItemLimit.getLimititemmap().get(itemId);
			if(limitItemInfo != null){
				if(limitItemInfo.getNum() + itemNum > limitItemInfo.getMaxnum()){
					logger.warn("over award itemnum limit!roleid:" + roleid + "awardid:" + awardID + "secondclass id:" + itemId);
				}
				limitItemInfo.setNum(limitItemInfo.getNum() + itemNum);
			}
		}
	}
	/**
	 * Returns true when the stored count plus the new count exceeds maxnum: num 4 and max 5 with 2
	 * more gives 6 > 5, so the item is skipped or weighted 0. Unlisted items, and awards without a
	 * record, never count as over.
	 */
	private boolean overMaxNum(int awardID,int itemId,int itemNum){
		ActivityItemLimit itemLimit = Awarditemlimit.select(awardID);
		if(itemLimit != null){
			LimitItemInfo limitItemInfo = itemLimit.getLimititemmap().get(itemId);
			if(null != limitItemInfo && limitItemInfo.getNum() + itemNum > limitItemInfo.getMaxnum()){
				return true;
			}
		}
		return false;
	}

	/**
	 * Second class entry point to giveRoleItem, using type PROMPT_2 with the item's own bind flag
	 * and number expression.
	 */
	private int giveRoleItem(long roleid,int awardID,SecondClassAwardItem awardItem,boolean playCG,Map<Integer,AwardItem> result,ItemFromEnum itemFrom ,boolean showMsg,boolean calculateOnly,Map<String, Object> paras, ParseStringExpression pse){
		int awardType = ares.logic.activity.award.AwardManager.PROMPT_2;
		int configItemID = awardItem.getItemID();
		boolean isBind = awardItem.isBind();
		String awardItemNum = awardItem.getItemNum();
		return giveRoleItem(roleid, awardID, result, itemFrom, showMsg, calculateOnly, paras, pse, awardType, configItemID,	isBind, awardItemNum);
	}

	/**
	 * The config id range tells the kind of reward (item group, chips, hunqi, pet, xiake or normal item).
	 */
	private int giveRoleItem(long roleid, int awardID, Map<Integer, AwardItem> result, ItemFromEnum itemFrom, boolean showMsg,
			boolean calculateOnly, Map<String, Object> paras, ParseStringExpression pse, int awardType, int configItemID,
			boolean isBind, String awardItemNum) {
		// An item group id is first replaced by a random member; a result of 0 ends the call with
		// 0. The resulting id then picks the type code by range: 300123 becomes pet chips item 123
		// under type 10, and 500012 becomes xiake 12 under type 12. Other ids keep the caller's
		// type.
		int itemID = configItemID;
		if(ares.logic.activity.award.AwardManager.isItemGroupId(itemID))
		{	
			itemID = getItemGroupId(itemID);
			if (itemID == 0)
			{
				return 0;
			}		
		}
		if(isPetChips(itemID))
		{
			awardType = 10;
			itemID = getPetChipsItemid(itemID);
		}
		else if (isXiakeChips(itemID))
		{
			awardType = 9;
			itemID = getXiakeChipsItemid(itemID);
		}
		else if (isHunqi(itemID))
		{
			awardType = 11;
			itemID = getHunqiItemid(itemID);
		}
		else if (isPet(itemID))
		{
			awardType = 22;
			itemID = getPetid(itemID);
		}
		else if(isXiakeId(itemID))
		{
			awardType = 12;
			itemID = getXiakeId(itemID);
		}
		
		// The count is evaluated even for previews, so a preview reports the count the formula
		// gives.
		int itemNum = randomItemNum(awardItemNum,paras,pse);
		
		// Xiake and pets are given through their own procedures, and the evaluated count stays in
		// the result. Every other type takes giveItem's real added count.
		if (!calculateOnly) {			
			switch (awardType) 
			{
				case 12:
					awardXiake(roleid, itemID,itemNum,result,showMsg);
					break;
					
				case 22:
					awardPet(roleid, itemID,itemNum,result,showMsg,isBind);
					break;
				default:
					itemNum = giveItem(roleid,awardID,itemID,itemNum,itemFrom,showMsg,isBind);
					break;
			}
		}

		
		// A count of 0 or less is not filed. Each give appends a new Item entry, so the same item
		// can appear more than once under one type.
		if(itemNum > 0)
		{
			AwardItem aItem =  result.get(awardType);
			
			if(aItem == null)
			{
				aItem = new AwardItem();
				result.put(awardType, aItem);
			}
			
			aItem.getItems().add(new Item(itemID,itemNum,0,0));
		}
		return itemNum;
	}
	
	/**
	 * Picks one member of the SActivityAwardItems group, at a random index from
	 * Misc.getRandomBetween(0, size - 1) using random5. An unknown group gives 0.
	 */
	public int getItemGroupId(int configItemID)
	{
		
		SActivityAwardItems items = award2Map.get(configItemID);
		if( items == null){
			return 0;
		}
		
		int size = items.items.size();
		int randomValue = Misc.getRandomBetween(0, size - 1, random5);

		configItemID = items.items.get(randomValue);
		
		return configItemID;
	}

	/**
	 * Adds petNum pets one at a time at the role's level, or at level 1 when none is stored. A
	 * bound award marks each pet dedicated. A failed add is logged as a full pet bag. A pet in the
	 * award unlock list is unlocked if it is not already.
	 */
	private void awardPet(long roleid, int petId,int petNum,Map<Integer,AwardItem> result,boolean showMsg,boolean isBind)
	{
		Integer roleLevel = Properties.selectLevel(roleid);
		if(null == roleLevel)
		{
			roleLevel = 1;
		}
		
		PetColumn petColumn = new PetColumn(roleid,1,false); 
		List<Integer> unlockPets = PetUnlockManager.getByAwardUnlockPets();
		for (int i=0; i<petNum; i++)
		{
			PAddPetByPetID p = new PAddPetByPetID(roleid, petId, roleLevel, 12, 9, result);	
			if (isBind)
			{
				p.setDedicated();
			}
			boolean resultCall = p.call();
			if (!resultCall)
			{
				LogDataType.CUSTOMIZE_PETBAGFULL.logWhileCommit(roleid,LogDataType.CUSTOMIZE_PETBAGFULL.TYPE_ENUM.pet,petId);
			}
			if(unlockPets.contains(petId) && (!petColumn.isUnlock(petId))){
				petColumn.unlockPet(-1, petId, true);
			}
		}
	}
	
	/**
	 * Calls PAddXiake once per count, and does not check the outcome of each call.
	 */
	private void awardXiake(long roleid, int xiakeId,int xiakeNum,Map<Integer,AwardItem> result,boolean showMsg)
	{
		for (int i=0; i<xiakeNum; i++)
		{
			new PAddXiake(roleid, xiakeId,6,result).call();
		}

	}
	
	
	/**
	 * Returns the count really added. Ids that are neither in the normal item range nor fashion
	 * ids go to giveSpecialItems. Fashion ids are added one PAddFashionItemProc at a time and the
	 * real numbers summed. Other items go to the bag through addItemToBag.
	 */
	private int giveItem(long roleid,int awardID,int configItemID,int itemNum,ItemFromEnum itemFrom,boolean showMsg,boolean isBind)
	{
		
		if (itemNum == 0)
		{
			return 0;
		}
		if (!isItemId(configItemID) && !isFashionId(configItemID))
		{
			return giveSpecialItems(roleid, configItemID, itemNum, showMsg, itemFrom);
		}
		int realAddNum = 0;	
		ItemAttr attr = null;
		boolean isEquip = false;
		Bag bag = new Bag(roleid, false);
		if (isFashionId(configItemID))
		{
			int fashionid = configItemID;
			configItemID = FashionItem.getFashionItemId(configItemID);
			attr = ares.logic.item.Module.getInstance().getItemManager().getAttr(configItemID);
			if(attr == null)
			{
				logger.error("item has no attr.itemid:" + configItemID);
				return 0;
			}
			if(attr.getItemtypeid() % 16 == 8)
				isEquip = true;
			for(int i = 0;i<itemNum;i++){
				PAddFashionItemProc pAddFashionItemProc = new PAddFashionItemProc(roleid, fashionid,itemFrom);
				if(pAddFashionItemProc.call()){
					realAddNum += pAddFashionItemProc.getRealNum();
				}else{
					logger.error("\u5956\u52b1\u83b7\u5f97\u65f6\u88c5\u51fa\u9519roleid:"+roleid+" ,fashionid:"+fashionid);
				}
			}
		}
		else
		{
			attr = ares.logic.item.Module.getInstance().getItemManager().getAttr(configItemID);
			if(attr == null)
			{
				logger.error("item has no attr.itemid:" + configItemID);
				return 0;
			}
			
			// isEquip only matters to addItemToBag, which uses it together with the award's
			// generation way.
			if(attr.getItemtypeid() % 16 == 8)
				isEquip = true;
			
			realAddNum = addItemToBag(roleid,bag, awardID, isEquip, configItemID, itemNum,itemFrom,isBind);
		}
		// A notice is sent only when showMsg is set and the full count was added. Every other case
		// takes the else branch, including a full add without showMsg.
		if (showMsg && realAddNum == itemNum)
		{		
			List<String> paras = new ArrayList<String>();
 			paras.add(attr.getNamecolor());
 			paras.add(attr.getName());
 			paras.add(String.valueOf(realAddNum));
 			paras.add(attr.getUnits());
			Message.psendMsgNotifyWhileCommit(roleid, 160504, configItemID, paras);
		}
		
		else 
		{
			// Throws when the award's temp bag flag is false; initData sets that flag true for
			// each configured award.
			if(!tempBagAvailableMap.get(awardID))
			{
				throw new RuntimeException("\u73a9\u5bb6\u5305\u88f9\u680f\u5df2\u6ee1,roleid:" + roleid + "awardid:" + awardID);
			}
			
			// A real count below 0 or above the asked count is logged and treated as 0.
			if (realAddNum < 0 || realAddNum > itemNum)
			{
				LogDataType.CUSTOMIZE_PETBAGFULL.logWhileCommit(roleid,LogDataType.CUSTOMIZE_PETBAGFULL.TYPE_ENUM.item,configItemID);
				logger.error("add more items!itemid:" + configItemID);
				return 0;
			}
			// With a full bag, the role gets one notice when nothing was added and another when
			// only some was.
			if(bag.isFull()){
				if(realAddNum == 0){
					Message.sendMsgNotify(roleid, 142856, null);
				}
				else{
					Message.sendMsgNotify(roleid, 142857, null);
				}
			}
			if (realAddNum != itemNum)
			{
				logger.error("add item failed: itemid:" + configItemID + " number:" + itemNum +".pls check your bag capacity");
			}
		}
		
		return realAddNum;
	}
	
	/**
	 * Each converter keeps the offset within its range; for example, 200045 % 200000 gives 45.
	 */
	private int getXiakeChipsItemid(int configItemId){
		return configItemId % 200000;
	}
	private int getPetChipsItemid(int configItemId){
		return configItemId % 300000;
	}
	private int getHunqiItemid(int configItemId){
		return configItemId % 400000;
	}
	
	private int getPetid(int configItemId){
		return configItemId % 800000;
	}
	
	public int getXiakeId(int configItemId){
		return configItemId % 500000;
	}
	
	/**
	 * The ranges are half-open: [200000,300000) xiake chips, [300000,400000) pet chips,
	 * [400000,500000) hunqi, [500000,600000) xiake and [800000,900000) pets.
	 */
	private boolean isXiakeChips(int configItemId){
		return configItemId >= 200000 && configItemId < 300000;
	}
	
	private boolean isPetChips(int configItemId){
		return configItemId >= 300000 && configItemId < 400000;
	}
	
	private boolean isHunqi(int configItemId){
		return configItemId >= 400000 && configItemId < 500000;
	}
	
	public static boolean isXiakeId(int configItemId){
		return configItemId >= 500000 && configItemId < 600000;
	}
	
	private boolean isFashionId(int configItemId){
		return FashionItem.isFashionId(configItemId);
	}
	
	private boolean isPet(int configItemId){
		return configItemId >= 800000 && configItemId < 900000;
	}
	
	/**
	 * An id below 20000, negatives included, names another award. [20000,100000) is a normal item
	 * and [100000,200000) an item group.
	 */
	private boolean isAwardId(int configItemId){
		return configItemId < 20000;
	}
	
	private boolean isItemId(int configItemId){
		return configItemId >= 20000 && configItemId < 100000;
	}
	public static boolean isItemGroupId(int configItemId){
		return configItemId >= 100000 && configItemId < 200000;
	}
	/**
	 * Adds chips or hunqi to their special bags.
	 */
	private int giveSpecialItems(long roleid, int configItemID, int itemNum,boolean showMsg,ItemFromEnum itemFrom)
	{
		// Chips and hunqi go to special bags 1, 2 and 3 after being reduced to their offset, and
		// only hunqi passes showMsg on. The full asked count is returned without checking the bag,
		// and any other id throws.
		int itemID = 0;
		
		if (isPetChips(configItemID))
		{
			itemID = getPetChipsItemid(configItemID);
			SpecialBag.getSpecailBag(roleid,1).addItem(itemID, itemNum,itemFrom,false);
		} 
		else if (isXiakeChips(configItemID)){
			itemID = getXiakeChipsItemid(configItemID);
			SpecialBag.getSpecailBag(roleid,2).addItem(itemID, itemNum,itemFrom,false);
		}
		else if (isHunqi(configItemID))
		{
			itemID = getHunqiItemid(configItemID);
			SpecialBag.getSpecailBag(roleid,3).addItem(itemID, itemNum, itemFrom, showMsg);
		}
		else
		{
			throw new RuntimeException("\u5956\u52b1\u4e2d\u914d\u7f6e\u4e86\u4e0d\u5b58\u5728\u7684\u9053\u5177\u5956\u52b1ID:" + configItemID);
		}
		
		return itemNum;  
	}
	
	/**
	 * @return number of items actually added
	 */
	private int addItemToBag(long roleid,ItemColumn bag,int awardID,boolean isEquip,int itemID,int itemNum,ItemFromEnum itemFrom,boolean isBind)	
	{
		// Equipment from an award whose generation way is above 0 is built through EquipFactory
		// and added as one piece, so at most 1 is returned whatever itemNum is. Otherwise the bag
		// adds itemNum and reports how many fit.
		int added = 0;

		if (isEquip && equipGenWays.get(awardID) > 0)
		{				
			EquipItem equipItem = EquipFactory.getFactinroy().genEquipItemByWay(itemID,equipGenWays.get(awardID),"");
			if (bag.addItem(equipItem,-1,itemFrom) == AddItemResult.SUCC)
			{
				added = 1;
			}
		}
		else
		{
			added = bag.addItem(itemID, itemNum,itemFrom,isBind);
		}
		
		return added;
	}

	
	
	/**
	 * Returns the map held by this instance itself rather than a copy, as do the two getters
	 * below.
	 */
	public NavigableMap<Integer,SActivityAwardItems> getSActivityAwardItemMap()
	{
		return award2Map;
	}
	
	
	public Map<Integer, String> getExpAwardMap() {
		return expAwardMap;
	}
	
	public Map<Integer, String> getPetExpAwardMap() {
		return petExpAwardMap;
	}
	
	/**
	 * Puts the role values used by award formulas into paras.
	 * @param calculateOnly when true the role data is only read
	 */
	public static void putNeededParas(long roleid, Map<String, Object> paras, boolean calculateOnly)
	{
		boolean readonly = calculateOnly;
		BuffAgent agent = new BuffRoleImpl(roleid, readonly);
		// Each multiplier flag is 1 when its buff is present and 0 otherwise. IsNoMul is 1 only
		// when none of the three buffs is present.
		boolean hasMultiExpBuff = false;
		if (agent.existBuff(500020)){
			paras.put(IS_SYS_TRIPLE_EXP, 1);
			hasMultiExpBuff = true;
		}
		else
			paras.put(IS_SYS_TRIPLE_EXP, 0);
		if(agent.existBuff(500021)){
			paras.put(IS_TRIPLE_EXP, 1);
			hasMultiExpBuff = true;
		}
		else
			paras.put(IS_TRIPLE_EXP, 0);
		
		if(agent.existBuff(500011)){
			paras.put(IS_DOUBLE_EXP, 1);
			hasMultiExpBuff = true;
		}
		else
			paras.put(IS_DOUBLE_EXP, 0);
		
		if (hasMultiExpBuff)
		{
			paras.put(IS_NO_MULTI_EXP, 0);
		}
		else
		{
			paras.put(IS_NO_MULTI_EXP, 1);
		}
	
		paras.put(IWEB_MULTI_EXP, iwebMultiExp);
		
		PropRole role = PropRole.getPropRole(roleid,readonly);
		paras.put(ROLE_LEVEL, role.getLevel());
		
		// yfexp is the loss percent as a fraction (50 gives 0.5), and frexp is a multiplier above
		// 1 (20 gives 1.2).
		float less = RoleExpManager.getInstance().getLossExp(roleid, ServerLevelAddExp.calRoleLevel(roleid));
		paras.put("yfexp", less/100f);
		int fanrongPctVal = RoleExpManager.getFanRongExpPctVal(role.getLevel());
		paras.put("frexp", (fanrongPctVal+100f)/100f);
	
		Role erole = new RoleImpl(roleid,readonly);
		long curLevelMaxExp = erole.getNextExp();
		paras.put(CUR_LEVEL_MAX_EXP, curLevelMaxExp);
		
		
		// bonus attributes are capped at 1
		float cexp  = erole.getAttrById(3090)<=1f?erole.getAttrById(3090):1f;
		// With the cap, both factors stay at or below 2: an attribute of 0.3 gives 1.3, and one of
		// 1.5 gives 2.
		paras.put(FACTION_CAIBEI_EXP, 1+cexp);
		
		float copper  = erole.getAttrById(3080)<=1f?erole.getAttrById(3080):1f;
		paras.put(FACTION_CAIBEI_COPPER, 1+copper);
		 	
		// PetLv is 0 without a fighting pet. If the key names no pet in the column, PetLv is left
		// as the caller had it.
		int petkey = role.getFightpetkey();
		if (petkey <= 0)
		{
			paras.put(PET_LEVEL, 0);		
		}
		else
		{
			PetColumn petcol = new PetColumn(roleid, 1,readonly);
			PetInfo xpetinfo = petcol.getPetInfo(petkey);
			if (xpetinfo != null  )
			{
				int level = xpetinfo.getLevel();
				paras.put(PET_LEVEL, level);		
			}		
		}
		
		// vipLv and awardtimes default to 0 and 1 only when the caller did not set them, so
		// callers can pass their own values.
		if(!paras.containsKey(VIP_LV)){
			paras.put(VIP_LV, 0);
		}
		
		RoleJsEnv env = new RoleJsEnv(roleid);
		paras.put("role", env);
		
		MarryRole marryRole = MarryRole.getMarryRole(roleid, readonly);
		paras.put(IS_LOVING, marryRole.isLoving() ? 1 : 0);
		
		
		if(!paras.containsKey(AWARD_TIMES)){
			paras.put(AWARD_TIMES, 1);
		}
		// ReturnAwardRole is opened with true, whatever calculateOnly is.
		ReturnAwardRole returnRole = ReturnAwardRole.getReturnAwardRole(roleid,true);
		paras.put(IS_RETURN,returnRole.isReturn()?1:0);
		paras.put(LOSS_DAYS, returnRole.getLossDays());
	}
	
	public NavigableMap<Integer,SActivityAwardItems> getAward2Map(){
		return award2Map;
	}
	
	
	
	/**
	 * Puts the battle values used by award formulas into paras.
	 */
	public void putBattleParas(Map<String, Object> paras, BattleInfo battle)
	{
		int mapLevel = 0;
		if (battle.getBattletype() % 10 == 0 &&battle.getAreatype()!= 1)
		{
			if(battle.getAreatype()==2){
			}
		}
		paras.put(MAP_LEVEL, mapLevel);
		// Battle data must hold Float values at 1, 2 and 3, or this throws. Indexes 5 and 9
		// are stored as they are.
		paras.put(MASTER_NUM, battle.getBattledatas().get(2).intValue());
		
		paras.put(MONSTER_NUM, battle.getBattledatas().get(1).intValue());
		
		paras.put(TEAM_NUM, battle.getBattledatas().get(3).intValue());
		
		paras.put(TEAM_LEVEL, battle.getBattledatas().get(5));
		
		paras.put(MAIN_MONSTER_LEVEL, battle.getBattledatas().get(9));
	}
	
	/**
	 * Loads into this instance's maps in place, whereas reload builds a new instance.
	 */
	public void init() throws Exception
	{
		initData();
	}	
	
	/**
	 * The new instance is published only after it has loaded fully; a failed load throws and
	 * leaves the current one in place. State held by the old instance, such as the preview cache,
	 * is not carried over.
	 */
	public void reload() throws Exception {
		AwardManager newAwardManager = new AwardManager();
		newAwardManager.initData();
		
		instance = newAwardManager;
	} 
	
	/**
	 * Returns true only when the value lies in 0..3 and differs from the current one; setting 2
	 * while it is 2 returns false.
	 */
	public static boolean setIwebMultiExp(int multiExp){
		if(multiExp < 0 || multiExp > 3)
			return false;
		else if(iwebMultiExp == multiExp){
			return false;
		}
		else
			iwebMultiExp = multiExp;
			return true;
	}
	
	/**
	 * Maps each clear type to its award ids with item limits, as registered in initData. The map
	 * returned is the one this instance holds.
	 */
	public Map<Integer, Set<Integer>> getClearLimitMap(){
		return clearLimitMap;
	}
	
	/**
	 * Returns the item award entries (types 1 and 2).
	 */
	public static List<AwardItem> getItemAwards(Map<Integer,AwardItem> awardMap){
		List<AwardItem> awardItemsList = new ArrayList<AwardItem>();
		for(Entry<Integer,AwardItem> awarditem : awardMap.entrySet()){
			switch(awarditem.getKey()){
			case 1:
			case 2:
				awardItemsList.add(awarditem.getValue());
				break;
			}
		}
		return awardItemsList;
	}
	
	
	/**
	 * Reads the released exp from the bean under type 5, the same figure UniteAwardsResult sums.
	 * The other getters read the value of their own type code, giving 0 when it is missing.
	 */
	public static long getExpAward(Map<Integer,AwardItem> awardMap){
		AwardItem item = awardMap.get(5);
		if(item == null)
			return 0;
		else
			return item.getAwardexpbean().getReleaseaddexp();
	}
	
	public static long getMoneyAward(Map<Integer,AwardItem> awardMap){
		AwardItem item = awardMap.get(3);
		if(item == null)
			return 0;
		else
			return item.getValue();
	}
	
	public static long getBanggongAward(Map<Integer,AwardItem> awardMap){
		AwardItem item = awardMap.get(17);
		if(item == null)
			return 0;
		else
			return item.getValue();
	}
	
	public static long getFactionMoney(Map<Integer,AwardItem> awardMap){
		AwardItem item = awardMap.get(16);
		if(item == null)
			return 0;
		else
			return item.getValue();
	}
	
	public static long getArenaScore(Map<Integer,AwardItem> awardMap){
		AwardItem item = awardMap.get(23);
		if(item == null)
			return 0;
		else
			return item.getValue();
	}
	
	public static long getWuxunAward(Map<Integer,AwardItem> awardMap){
		AwardItem item = awardMap.get(25);
		if(item == null)
			return 0;
		else
			return item.getValue();
	}
	
	public static long getWeiWangAward(Map<Integer,AwardItem> awardMap){
		AwardItem item = awardMap.get(36);
		if(item == null)
			return 0;
		else
			return item.getValue();
	}
	
	public static long getPetExpAward(Map<Integer,AwardItem> awardMap){
		AwardItem item = awardMap.get(6);
		if(item == null)
			return 0;
		else
			return item.getValue();
	}
	
	/**
	 * Calculates an award without giving it.
	 */
	public Map<Integer,ares.logic.activity.award.AwardItem> calAllAward(long roleid,int awardID,Map<String, Object> paras){
		// A preview: no pet death, no source, and calculateOnly true, so nothing is applied and no
		// limit count changes. Random rolls and item groups still draw.
		return distributeAllAward(roleid, awardID, paras, false, ItemFromEnum.None, false, true);
	}
	
	/**
	 * Works only for a plain integer expression: a formula such as Lv*10 makes Integer.valueOf
	 * throw NumberFormatException. No exp entry gives 0.
	 */
	public int getAwardExp(int awardId){
		String svalue = expAwardMap.get(awardId);
		if(CommonUtil.isEmpty(svalue)){
			return 0;
		}
		return Integer.valueOf(svalue);
	}
	
	/**
	 * Items of types 1 and 2 are summed by item id: 2 of item 20001 from first class and 3 from
	 * second class give 5.
	 */
	public static AwardResult getAwardResult(Map<Integer, AwardItem> awarditems){
		AwardResult result = new AwardResult();
		AwardItem expaward = awarditems.get(5);
		if(expaward != null){
			result.exp = expaward.getAwardexpbean().getReleaseaddexp();
		}
		
		AwardItem petexpaward = awarditems.get(6);
		if(petexpaward != null){
			result.petexp = petexpaward.getValue();
		}
		
		AwardItem moneyaward = awarditems.get(3);
		if(moneyaward != null){
			result.money = moneyaward.getValue();
		}
		
		AwardItem stoneaward = awarditems.get(4);
		if(stoneaward != null){
			result.stone = Conv.toInt(stoneaward.getValue());
		}
		
		AwardItem rongyuaward = awarditems.get(13);
		if(rongyuaward != null){
			result.rongyu = Conv.toInt(rongyuaward.getValue());
		}
		
		AwardItem holidayaward = awarditems.get(14);
		if(holidayaward != null){
			result.holiday = Conv.toInt(holidayaward.getValue());
		}
		
		AwardItem swaward = awarditems.get(7);
		if(swaward != null){
			result.shengwang = Conv.toInt(swaward.getValue());
		}		
		AwardItem firstaward = awarditems.get(1);
		if(firstaward != null){
			Integer oldnum;
			for(Item item : firstaward.getItems()){
				oldnum = result.items.get(item.getItemID());
				if(oldnum == null){
					oldnum = 0;
				}
				oldnum += item.getItemNum();
				result.items.put(item.getItemID(), oldnum);
			}
		}
		AwardItem secondaward = awarditems.get(2);
		if(secondaward != null){
			Integer oldnum;
			for(Item item : secondaward.getItems()){
				oldnum = result.items.get(item.getItemID());
				if(oldnum == null){
					oldnum = 0;
				}
				oldnum += item.getItemNum();
				result.items.put(item.getItemID(), oldnum);
			}
		}
		return result;
	}

	/**
	 * Packs every type into an AwardItemInfo of value and items, and sends one SRewardInfos after
	 * commit. A null or empty map sends nothing.
	 */
	public static void sendRewardsAllNotifyMsg(int from,Map<Integer, AwardItem> award, long roleid,int baseid,int isOpen) {		
				if(award != null && !award.isEmpty())
				{
					HashMap<Integer,AwardItemInfo> rewardsmap = new HashMap<Integer,AwardItemInfo>();
					
					Set<Entry<Integer, AwardItem>> set = award.entrySet();
					for(Entry<Integer, AwardItem> entry : set)
					{
						int type = entry.getKey();
						AwardItem awardItem = entry.getValue();
						
						long value = awardItem.getValue();
						List<Item> itemList = awardItem.getItems();
						ArrayList<ItemInfo> itemInfoList = new ArrayList<ItemInfo>();
						
						if(itemList != null && !itemList.isEmpty())
						{
							for(Item item : itemList)
							{
								itemInfoList.add(new ItemInfo(item.getItemID(),item.getItemNum(), item.getProp(), item.getPropValue(),item.getChangeId()));
							}
						}
						
						// award
						AwardItemInfo awardItemInfo = new AwardItemInfo(value,itemInfoList);	
						rewardsmap.put(type, awardItemInfo);
					}
					
					//build SRewardInfos
					SRewardInfos sRewardInfos = new SRewardInfos(from,baseid,isOpen,rewardsmap);
					Procedure.psendWhileCommit(roleid, sRewardInfos);
				}
	}

	/**
	 * Sends one notice per item of types 1 and 2, and one notice each for money, stone, exp (the
	 * released figure) and pet exp. Other types are ignored. The money to pet exp notices are
	 * skipped when their notify item has no attribute.
	 */
	public static void sendRewardsSingleNotifyMsg(Map<Integer, AwardItem> award, long roleid) {
		if(award != null && !award.isEmpty())
		{
			Set<Entry<Integer, AwardItem>> entrySet = award.entrySet();
			for(Entry<Integer,AwardItem> entry : entrySet)
			{
				
				switch (entry.getKey()) {
				case 1:
					List<Item> firstItemList = entry.getValue().getItems();
					if(firstItemList != null)
					{
						for(Item item : firstItemList)
						{
							sendAddItemMsg(roleid,item.getItemID(),item.getItemNum());
						}
					}
					
					break;
					
				case 2:
					List<Item> senondItemList = entry.getValue().getItems();
					if(senondItemList != null)
					{
						for(Item item : senondItemList)
						{
							sendAddItemMsg(roleid,item.getItemID(),item.getItemNum());
						}
					}
					
					break;
					
				case 3:
					ItemAttr attr_money = ares.logic.item.Module.getInstance().getItemManager().getAttr(MONEY_NOTIFYID);
					if(attr_money != null)
					{
						List<String>paras  = new ArrayList<String>();
						paras.add(attr_money.getNamecolor());
						paras.add(String.valueOf(entry.getValue().getValue()));
						Message.psendMsgNotifyWhileCommit(roleid, 160768, paras);

					}
					break;
					
				case 4:
					ItemAttr attr_stone = ares.logic.item.Module.getInstance().getItemManager().getAttr(STONE_NOTIFYID);
					if(attr_stone != null)
					{
						List<String>paras  = new ArrayList<String>();
						paras.add(attr_stone.getNamecolor());
						paras.add(String.valueOf(entry.getValue().getValue()));
						Message.psendMsgNotifyWhileCommit(roleid, 160769, paras);
					}
					break;
					
				case 5:
					ItemAttr attr_exp = ares.logic.item.Module.getInstance().getItemManager().getAttr(EXP_NOTIFYID);
					if(attr_exp != null)
					{
						List<String> paras = new ArrayList<String>();
						paras.add(attr_exp.getNamecolor());
						paras.add(String.valueOf(entry.getValue().getAwardexpbean().getReleaseaddexp()));						
						Message.psendMsgNotifyWhileCommit(roleid, 160771, paras);						
					}
					break;
					
				case 6:
					ItemAttr attr_petexp = ares.logic.item.Module.getInstance().getItemManager().getAttr(PETEXP_NOTIFYID);
					if(attr_petexp != null)
					{						
						List<String> paras = new ArrayList<String>();
						paras.add(attr_petexp.getNamecolor());
						paras.add(String.valueOf(entry.getValue().getValue()));			
						Message.psendMsgNotifyWhileCommit(roleid, 160772, paras);						
					}
					break;
					
					default:
						break;
				}
				
				
			}

		}
	}

	
	// awardid -> cached preview of the award
	private Map<Integer,AwardReviewInfo> awardReviewInfos = new ConcurrentHashMap<Integer,AwardReviewInfo>();
	/**
	 * Previews are cached by award id alone. The first role's calculation, random draws included,
	 * is therefore returned to every later role until a reload makes a new instance.
	 */
	public AwardReviewInfo getAwardReviewInfo(long roleId, int awardId){

		AwardReviewInfo reviewInfo = awardReviewInfos.get(awardId);
		if (null != reviewInfo) {
			return reviewInfo;

		}
		// calAllAward runs with null paras, so formulas see only the role values that
		// putNeededParas puts.
		Map<Integer,AwardItem> tempAwards = calAllAward(roleId,awardId,null);

		reviewInfo = new AwardReviewInfo();
		reviewInfo.awards.putAll(toProtocolAwardItems(tempAwards));
		awardReviewInfos.put(awardId,reviewInfo);
		return reviewInfo;

	}
	
	/**
	 * Adds the postbox enclosures to the preview.
	 */
	public AwardReviewInfo getOtherAwardReviewInfo(long roleId, AwardReviewInfo attach, SPostbox conf) {
		// Merges mail enclosures into attach in place, by type. Each enclosure adds its count to
		// the type's value and appends an item entry, creating the entry when missing. Example:
		// two enclosures of type 1 with counts 3 and 2 raise the value by 5 and add two items.
		if (conf == null || CommonUtil.isEmpty(conf.getItemList())) {
			return attach;
		}
		for (Enclosure enclosure : conf.getItemList()) {
			int type = enclosure.getType();
			AwardItemInfo awardItemInfo = attach.awards.get(type);
			if (null == awardItemInfo) {
				awardItemInfo = new AwardItemInfo();
			}
			awardItemInfo.value += enclosure.getItemnum();
			awardItemInfo.items.add(new ItemInfo(enclosure.getItemid(),enclosure.getItemnum(),0,0,0));
			attach.awards.put(type, awardItemInfo);
		}
		return attach;
	}
	
	/**
	 * Adds the given award infos to the preview.
	 */
	public AwardReviewInfo getOtherAwardReviewInfo(long roleId, AwardReviewInfo attach, List<AwardInfo> Awardlist) {
		// Same merge for AwardInfo entries: each adds its count to the value of its type and
		// appends one item.
		for (AwardInfo awardInfo : Awardlist) {
			int type = awardInfo.getType();
			AwardItemInfo awardItemInfo = attach.awards.get(type);
			if (null == awardItemInfo) {
				awardItemInfo = new AwardItemInfo();
			}
			awardItemInfo.value += awardInfo.getNum();
			awardItemInfo.items.add(new ItemInfo(awardInfo.getItemid(),awardInfo.getNum(), 0, 0, 0));
			attach.awards.put(type, awardItemInfo);
		}
		return attach;
	}
	

	
	/**
	 * Map<Integer,ares.logic.activity.award.AwardItem> ---> Map<Integer, AwardItemInfo>
	 */
	public Map<Integer, AwardItemInfo> toProtocolAwardItems(Map<Integer,AwardItem> awardItems){
		// Converts each entry to protocol form, narrowing the value with Conv.toInt and copying
		// items with their prop, prop value and change id.
		Map<Integer, AwardItemInfo> protocolItems =  new HashMap<Integer, AwardItemInfo>();
		for (Entry<Integer,AwardItem> awardEntry: awardItems.entrySet()){
			int awardType = awardEntry.getKey();
			AwardItem awardItem = awardEntry.getValue();
			AwardItemInfo awardInfo = new AwardItemInfo();
			awardInfo.value = Conv.toInt(awardItem.getValue());
			if (CommonUtil.isNotEmpty(awardItem.getItems())){
				for (Item item: awardItem.getItems()){
					awardInfo.items.add(new ItemInfo(item.getItemID(),item.getItemNum(), item.getProp(), item.getPropValue(), item.getChangeId()));
				}
			}
			protocolItems.put(awardType, awardInfo);
		}
		return protocolItems;
	}

	public static void sendAddItemMsg(long roleid,int itemId,int number)
	{
		ItemAttr attr_item = ares.logic.item.Module.getInstance().getItemManager().getAttr(itemId);
		if(attr_item != null)
		{
			List<String>paras  = new ArrayList<String>();
			paras.add(attr_item.getNamecolor());
			paras.add(attr_item.getName());
			paras.add(String.valueOf(number));
			paras.add(attr_item.getUnits());
			Message.psendMsgNotifyWhileCommit(roleid, 160504, itemId, paras);						
		}
	}
	
	/**
	 * Sends the reward panel only when the award's tip mode is CLIENT_PANEL_TIPS; a null setting
	 * sends nothing.
	 */
	public void sendAwardTips(long roleId, Map<Integer, AwardItem> result, MsgInfos msgInfos) {
		if(isSendAwardTipsPanel(msgInfos)) {
			sendAwardTips(roleId, result);
		}
	}

	private boolean isSendAwardTips(MsgInfos msgInfos) {
		if(null == msgInfos) {
			return false;
		}
		return MsgInfos.CLIENT_TIPS == msgInfos.getAwardTips();
	}
	
	private boolean isSendAwardTipsPanel(MsgInfos msgInfos) {
		if(null == msgInfos) {
			return false;
		}
		return MsgInfos.CLIENT_PANEL_TIPS == msgInfos.getAwardTips();
	}

	public void sendAwardTips(long roleId, Map<Integer, AwardItem> result) {
		AwardManager.sendRewardsAllNotifyMsg(10, result,	roleId, 0, 1);
	}
	
	/**
	 * Adds an item to the result, merging with an existing entry of the same item.
	 */
	public void addGiveItem(Map<Integer, AwardItem> result,int awardType,int itemId,int itemNum ){
		// Zero counts and item id 0 are ignored. An item already under the type has its count
		// raised (2 plus 3 gives 5) instead of gaining a second entry, unlike giveRoleItem.
		if(null == result || 0 == itemNum || 0 == itemId) {
			return;
		}
		AwardItem old = result.get(awardType);
		if(null == old) {
			old = new AwardItem();
			result.put(awardType, old);
		}
		boolean bHasItem = false;
		for(Item oldItem : old.getItems()) {
			if(oldItem.getItemID() == itemId){
				oldItem.setItemNum(oldItem.getItemNum()+ itemNum);
				bHasItem = true;
				break;
			}
		}
		if(!bHasItem){
			old.getItems().add(new Item(itemId,itemNum,0,0));
		}
	}
	
	/**
	 * Adds a value award to the result.
	 */
	public void addMoneyAward(Map<Integer, AwardItem> result,int awardType,int num ) {
		// Adds num to the type's value, creating the entry on first use; a num of 0 or a null map
		// does nothing.
		if(null == result || 0 == num) {
			return;
		}
		AwardItem old = result.get(awardType);
		if(null == old) {
			old = new AwardItem();
			result.put(awardType, old);
		}
		old.setValue(old.getValue()+num);
	}
}
