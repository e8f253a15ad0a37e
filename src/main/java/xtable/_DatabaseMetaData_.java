package xtable;

import xdb.util.DatabaseMetaData;

/**
 * Field layout table for the persistent beans. Every nested-bean type used by the fields below is
 * referred to by the same name string that is given to the Bean constructor, so renaming a bean
 * means changing both that string and every type string that names it.
 *
 * Registers the field layout of each stored bean with the xdb.util.DatabaseMetaData base class,
 * one bean after another. The class holds no state of its own, and all registration goes through
 * the inherited addBean and addVariableFor.
 *
 * Registers bean schemas with the metadata base class. Each block creates a Bean, describes its
 * fields with addVariableFor and then passes it to addBean. Nothing in this class reads a bean
 * back.
 *
 * Declares the stored bean layouts for the xtable package: each bean's name, its fields with their
 * types, and each field's number. All of it is handed to the base class through addBean.
 */
public class _DatabaseMetaData_ extends DatabaseMetaData
{
	/**
	 * Overrides the base-class hook with a constant, so every instance answers true no matter how
	 * it was set up.
	 */
	public boolean isVerifyXdb()
	{
		return true;
	}

	/**
	 * Despite its name, this is an ordinary void method and not a constructor. Creating an
	 * instance does not run it; it registers nothing until something calls it.
	 */
	public void DatabaseMetaData1()
	{
		/*记录各服务器的状态*/
		Bean ServerInfo;
		Bean ChargeInfo;
		Bean ChargeMailInfo;
		/*玩家常用懒惰计数结构*/
		Bean LazyBean;
		Bean RoleLazyBean;
		/*跳转保存返回信息*/
		Bean TransferReturnInfo;
		/*乾坤袋信息*/
		Bean QianKunDaiRoleInfo;
		Bean UnLimitShopAwardInfo;
		Bean UnLimitShopBean;
		Bean BattlePassTaskInfo;
		Bean BattlePassRole;
		/*秘宝商店相关信息*/
		Bean SecretShopRoleInfo;
		/*守星相关信息*/
		Bean DefendStarInfo;
		Bean ChenShuiShouInfo;
		Bean ZhenYuShouAttr;
		Bean ZhenYuShouInfo;
		Bean PeiYangLanInfo;
		Bean ZhenYuShouRoleInfo;
		/*心愿树相关信息*/
		Bean WishTree;
		/*头像框记录数据*/
		Bean AvatarFrame;
		/*玩家有效的头像框*/
		Bean ValidAvatarFrames;
		/*幸运轮盘*/
		Bean LuckyWheelInfo;
		/*冬季活动数据*/
		Bean WinterActivityRole;
		/*限时充值信息*/
		Bean StatusBean;
		Bean ChargeBean;
		Bean ThreeDayCharge;
		Bean ThreeDayNewCharge;
		Bean OrnamentInfo;
		Bean OrnamentInfoBean;
		Bean OrnamentInfosBeans;
		/*神翼评分排行榜*/
		Bean GodWingScoreRankRecord;
		Bean GodWingScoreRank;
		/*跨服神翼评分排行榜*/
		Bean CrossGodWingScoreRank;
		Bean GatheringBead;
		Bean FreeDrawXiake;
		Bean ChargeGive;
		Bean ChargeGiveScore;
		Bean RandomBattle;
		/*攻城战*/
		Bean AttackCityInfo;
		Bean AttackCityRole;
		Bean AwardClearInfo;
		/*魔术表演*/
		Bean MagicianRoleInfo;
		Bean MagicianActivityInfo;
		Bean MagicianRoomInfo;
		/*世界答题*/
		Bean WorldAnswerInfo;
		Bean AnswerOptions;
		/*道具*/
		Bean Item;
		Bean Bag;
		Bean TempTime;
		Bean BagTimeLock;
		Bean DiscardItem;
		Bean DiscardPet;
		Bean UniquePet;
		Bean BagCard;
		/*user*/
		Bean User;
		Bean PhoneBind;
		Bean AUUserInfo;
		Bean LogHead;
		/*战报*/
		Bean BattleReportRole;
		Bean BattleReportInfo;
		Bean BattleReport;
		/*角色*/
		Bean TitleInfo;
		Bean BasicFightProperties;
		Bean FormBean;
		Bean ShowInfo;
		Bean Properties;
		Bean TransfromInfo;
		Bean ChatMsgTime;
		Bean TopicInfo;
		Bean TopicRole;
		Bean OfflineFuture;
		Bean OnlinerefreshFuture;
		/*宠物*/
		Bean PetInfo;
		Bean PetRefine;
		Bean PetSoulInfo;
		Bean PetElement;
		Bean PetSkill;
		Bean Pets;
		Bean PetDefendStar;
		Bean Chapter;
		Bean tempPets;
		/*侠客*/
		Bean XiaKeInfo;
		Bean XiakeLearnSkill;
		Bean XiaKeJiuguan;
		Bean ForMationPlan;
		Bean XiaKeColumn;
		Bean ChuangongProp;
		Bean xiakeScoreRankList;
		Bean MarshalXiakeScoreRecord;
		Bean MultiExpInfo;
		/*决策*/
		Bean Decision;
		/*战斗*/
		Bean Fighter;
		Bean Protectors;
		Bean BattleResult;
		Bean BattleHpChange;
		Bean RelationBuffs;
		Bean BattleInfo;
		Bean BattleEndProcedure;
		Bean WatchReplyRole;
		Bean BattleReplyRole;
		{
			// Every block below in this method follows the same shape. It creates the bean with this object, a
			// name equal to the local variable's name, and two flags. It then adds each field with
			// addVariableFor and passes the bean to addBean. The last addVariableFor argument is a
			// per-bean field number, unique within that bean, and numbering restarts at 1 for each
			// bean.
			ServerInfo = new xdb.util.DatabaseMetaData.Bean(this, "ServerInfo", false, false);
			// A scalar field leaves the key-type and value-type arguments (the fourth and fifth)
			// empty. The same holds for a field whose type is another bean.
			addVariableFor(ServerInfo, "serverlevel", "int", "", "", "", "", "", "", "1");
			addBean(ServerInfo);
		}
		{
			ChargeInfo = new xdb.util.DatabaseMetaData.Bean(this, "ChargeInfo", false, false);
			addVariableFor(ChargeInfo, "chargenum", "int", "", "", "", "", "", "", "1");
			addVariableFor(ChargeInfo, "freshtime", "long", "", "", "", "", "", "", "2");
			// A list, set or vector field names only its element type, in the fifth argument, and
			// leaves the fourth empty.
			addVariableFor(ChargeInfo, "receives", "list", "", "int", "", "", "", "", "3");
			addBean(ChargeInfo);
		}
		{
			ChargeMailInfo = new xdb.util.DatabaseMetaData.Bean(this, "ChargeMailInfo", false, false);
			// A map field names its key type in the fourth argument and its value type in the
			// fifth. Here the value type is the ChargeInfo bean registered in the block above.
			addVariableFor(ChargeMailInfo, "charge", "map", "int", "ChargeInfo", "", "", "", "", "1");
			addBean(ChargeMailInfo);
		}
		{
			LazyBean = new xdb.util.DatabaseMetaData.Bean(this, "LazyBean", false, false);
			addVariableFor(LazyBean, "counts", "map", "int", "int", "", "", "", "", "1");
			addVariableFor(LazyBean, "freshtime", "long", "", "", "", "", "", "", "2");
			addBean(LazyBean);
		}
		{
			RoleLazyBean = new xdb.util.DatabaseMetaData.Bean(this, "RoleLazyBean", false, false);
			// Each map value is a whole LazyBean, so a field added to LazyBean appears under every
			// key of lazys.
			addVariableFor(RoleLazyBean, "lazys", "map", "int", "LazyBean", "", "", "", "", "1");
			addBean(RoleLazyBean);
		}
		{
			TransferReturnInfo = new xdb.util.DatabaseMetaData.Bean(this, "TransferReturnInfo", false, false);
			// Keys are long and values int here. Most other maps in this table are keyed by int.
			addVariableFor(TransferReturnInfo, "returnrole", "map", "long", "int", "", "", "", "", "1");
			addBean(TransferReturnInfo);
		}
		{
			QianKunDaiRoleInfo = new xdb.util.DatabaseMetaData.Bean(this, "QianKunDaiRoleInfo", false, false);
			addVariableFor(QianKunDaiRoleInfo, "awardinfo", "map", "int", "int", "", "", "", "", "1");
			addVariableFor(QianKunDaiRoleInfo, "totalchargenum", "int", "", "", "", "", "", "", "2");
			addVariableFor(QianKunDaiRoleInfo, "configid", "int", "", "", "", "", "", "", "3");
			addBean(QianKunDaiRoleInfo);
		}
		{
			UnLimitShopAwardInfo = new xdb.util.DatabaseMetaData.Bean(this, "UnLimitShopAwardInfo", false, false);
			addVariableFor(UnLimitShopAwardInfo, "isreceive", "boolean", "", "", "", "", "", "", "1");
			addBean(UnLimitShopAwardInfo);
		}
		{
			UnLimitShopBean = new xdb.util.DatabaseMetaData.Bean(this, "UnLimitShopBean", false, false);
			// Values are UnLimitShopAwardInfo beans, which currently hold a single boolean.
			addVariableFor(UnLimitShopBean, "unlimitshopawards", "map", "int", "UnLimitShopAwardInfo", "", "", "", "", "1");
			addVariableFor(UnLimitShopBean, "resettime", "long", "", "", "", "", "", "", "2");
			addBean(UnLimitShopBean);
		}
		{
			BattlePassTaskInfo = new xdb.util.DatabaseMetaData.Bean(this, "BattlePassTaskInfo", false, false);
			addVariableFor(BattlePassTaskInfo, "status", "boolean", "", "", "", "", "", "", "1");
			addVariableFor(BattlePassTaskInfo, "num", "int", "", "", "", "", "", "", "2");
			addVariableFor(BattlePassTaskInfo, "receivenum", "int", "", "", "", "", "", "", "3");
			addBean(BattlePassTaskInfo);
		}
		{
			BattlePassRole = new xdb.util.DatabaseMetaData.Bean(this, "BattlePassRole", false, false);
			// Tasks are stored as nested BattlePassTaskInfo beans. Award flags are kept separately
			// as a plain int-to-boolean map.
			addVariableFor(BattlePassRole, "tasks", "map", "int", "BattlePassTaskInfo", "", "", "", "", "1");
			addVariableFor(BattlePassRole, "awards", "map", "int", "boolean", "", "", "", "", "2");
			addVariableFor(BattlePassRole, "configid", "int", "", "", "", "", "", "", "3");
			addVariableFor(BattlePassRole, "dayfreshtime", "long", "", "", "", "", "", "", "4");
			addVariableFor(BattlePassRole, "battlepassscore", "int", "", "", "", "", "", "", "5");
			addVariableFor(BattlePassRole, "isvip", "int", "", "", "", "", "", "", "6");
			addBean(BattlePassRole);
		}
		{
			SecretShopRoleInfo = new xdb.util.DatabaseMetaData.Bean(this, "SecretShopRoleInfo", false, false);
			addVariableFor(SecretShopRoleInfo, "discount", "int", "", "", "", "", "", "", "1");
			addVariableFor(SecretShopRoleInfo, "discountactid", "int", "", "", "", "", "", "", "2");
			addVariableFor(SecretShopRoleInfo, "buynum", "map", "int", "int", "", "", "", "", "3");
			addVariableFor(SecretShopRoleInfo, "drawtimes", "int", "", "", "", "", "", "", "4");
			// Field numbers here run 1 to 4 and then jump to 6. Number 5 is not used by this bean,
			// and the existing numbers stay as they are rather than being closed up.
			addVariableFor(SecretShopRoleInfo, "cleartime", "long", "", "", "", "", "", "", "6");
			addBean(SecretShopRoleInfo);
		}
		{
			DefendStarInfo = new xdb.util.DatabaseMetaData.Bean(this, "DefendStarInfo", false, false);
			// This bean's only fields are numbered 5 and 6, so its numbering does not start at 1.
			addVariableFor(DefendStarInfo, "curattrs", "map", "int", "float", "", "", "", "", "5");
			addVariableFor(DefendStarInfo, "washattrs", "map", "int", "float", "", "", "", "", "6");
			addBean(DefendStarInfo);
		}
		{
			ChenShuiShouInfo = new xdb.util.DatabaseMetaData.Bean(this, "ChenShuiShouInfo", false, false);
			addVariableFor(ChenShuiShouInfo, "hasskill", "boolean", "", "", "", "", "", "", "1");
			addBean(ChenShuiShouInfo);
		}
		{
			ZhenYuShouAttr = new xdb.util.DatabaseMetaData.Bean(this, "ZhenYuShouAttr", false, false);
			addVariableFor(ZhenYuShouAttr, "attrid", "int", "", "", "", "", "", "", "1");
			addVariableFor(ZhenYuShouAttr, "attrvalue", "int", "", "", "", "", "", "", "2");
			addBean(ZhenYuShouAttr);
		}
		{
			ZhenYuShouInfo = new xdb.util.DatabaseMetaData.Bean(this, "ZhenYuShouInfo", false, false);
			// ZhenYuShouAttr is the element type of three lists in this bean: baseattrs,
			// otherattrs and saveotherattrs. The skillid map sits between them as number 3, so
			// saveotherattrs is 4.
			addVariableFor(ZhenYuShouInfo, "baseattrs", "list", "", "ZhenYuShouAttr", "", "", "", "", "1");
			addVariableFor(ZhenYuShouInfo, "otherattrs", "list", "", "ZhenYuShouAttr", "", "", "", "", "2");
			addVariableFor(ZhenYuShouInfo, "skillid", "map", "int", "int", "", "", "", "", "3");
			addVariableFor(ZhenYuShouInfo, "saveotherattrs", "list", "", "ZhenYuShouAttr", "", "", "", "", "4");
			addBean(ZhenYuShouInfo);
		}
		{
			PeiYangLanInfo = new xdb.util.DatabaseMetaData.Bean(this, "PeiYangLanInfo", false, false);
			addVariableFor(PeiYangLanInfo, "hasskill", "boolean", "", "", "", "", "", "", "1");
			addVariableFor(PeiYangLanInfo, "itemid", "int", "", "", "", "", "", "", "2");
			addVariableFor(PeiYangLanInfo, "starttime", "long", "", "", "", "", "", "", "3");
			addBean(PeiYangLanInfo);
		}
		{
			ZhenYuShouRoleInfo = new xdb.util.DatabaseMetaData.Bean(this, "ZhenYuShouRoleInfo", false, false);
			// Item is registered further down in this method. Type strings may name a bean that is
			// added after the one that uses it, so block order here does not follow dependency
			// order.
			addVariableFor(ZhenYuShouRoleInfo, "zhenyushoucolumn", "map", "int", "Item", "", "", "", "", "1");
			// Values are PeiYangLanInfo beans registered just above. Unlocked slots are a separate
			// int list (peiyangunlocks) rather than a flag inside each bean.
			addVariableFor(ZhenYuShouRoleInfo, "peiyangcolumn", "map", "int", "PeiYangLanInfo", "", "", "", "", "2");
			addVariableFor(ZhenYuShouRoleInfo, "peiyangunlocks", "list", "", "int", "", "", "", "", "3");
			addBean(ZhenYuShouRoleInfo);
		}
		{
			WishTree = new xdb.util.DatabaseMetaData.Bean(this, "WishTree", false, false);
			addVariableFor(WishTree, "wishitemid", "int", "", "", "", "", "", "", "1");
			addVariableFor(WishTree, "wishtime", "long", "", "", "", "", "", "", "2");
			// Field numbers skip 3 and 4. wishstr is 5 and the remaining fields continue from
			// there up to 10.
			addVariableFor(WishTree, "wishstr", "string", "", "", "", "", "", "", "5");
			addVariableFor(WishTree, "wishitemstatus", "int", "", "", "", "", "", "", "6");
			addVariableFor(WishTree, "wishcount", "int", "", "", "", "", "", "", "7");
			addVariableFor(WishTree, "buycount", "int", "", "", "", "", "", "", "8");
			// A long-to-long map, unlike the int-keyed maps around it.
			addVariableFor(WishTree, "thumbsup", "map", "long", "long", "", "", "", "", "9");
			addVariableFor(WishTree, "friendid", "long", "", "", "", "", "", "", "10");
			addBean(WishTree);
		}
		{
			AvatarFrame = new xdb.util.DatabaseMetaData.Bean(this, "AvatarFrame", false, false);
			addVariableFor(AvatarFrame, "lasttime", "long", "", "", "", "", "", "", "1");
			addBean(AvatarFrame);
		}
		{
			ValidAvatarFrames = new xdb.util.DatabaseMetaData.Bean(this, "ValidAvatarFrames", false, false);
			addVariableFor(ValidAvatarFrames, "usingframe", "int", "", "", "", "", "", "", "1");
			// AvatarFrame is the value type of two separate maps here, validframes and bubbles. A
			// change to AvatarFrame alters both.
			addVariableFor(ValidAvatarFrames, "validframes", "map", "int", "AvatarFrame", "", "", "", "", "2");
			addVariableFor(ValidAvatarFrames, "usingbubble", "int", "", "", "", "", "", "", "3");
			addVariableFor(ValidAvatarFrames, "bubbles", "map", "int", "AvatarFrame", "", "", "", "", "4");
			addBean(ValidAvatarFrames);
		}
		{
			LuckyWheelInfo = new xdb.util.DatabaseMetaData.Bean(this, "LuckyWheelInfo", false, false);
			addVariableFor(LuckyWheelInfo, "configid", "int", "", "", "", "", "", "", "1");
			addVariableFor(LuckyWheelInfo, "iteminfo", "list", "", "int", "", "", "", "", "2");
			addBean(LuckyWheelInfo);
		}
		{
			WinterActivityRole = new xdb.util.DatabaseMetaData.Bean(this, "WinterActivityRole", false, false);
			addVariableFor(WinterActivityRole, "chargenum", "int", "", "", "", "", "", "", "1");
			addVariableFor(WinterActivityRole, "receivestate", "int", "", "", "", "", "", "", "2");
			// Field numbers in this bean are not contiguous. 3, 7 and 9 are absent, and the
			// numbers in use end at 14.
			addVariableFor(WinterActivityRole, "lightnum", "int", "", "", "", "", "", "", "4");
			addVariableFor(WinterActivityRole, "flowerscore", "int", "", "", "", "", "", "", "5");
			addVariableFor(WinterActivityRole, "drawtimes", "int", "", "", "", "", "", "", "6");
			addVariableFor(WinterActivityRole, "awardstate", "map", "int", "int", "", "", "", "", "8");
			addVariableFor(WinterActivityRole, "cleardatatime", "long", "", "", "", "", "", "", "10");
			addVariableFor(WinterActivityRole, "costnum", "int", "", "", "", "", "", "", "11");
			addVariableFor(WinterActivityRole, "chargecleardatatime", "long", "", "", "", "", "", "", "12");
			addVariableFor(WinterActivityRole, "dailyconfig", "int", "", "", "", "", "", "", "13");
			addVariableFor(WinterActivityRole, "taskconfig", "map", "int", "int", "", "", "", "", "14");
			addBean(WinterActivityRole);
		}
		{
			StatusBean = new xdb.util.DatabaseMetaData.Bean(this, "StatusBean", false, false);
			addVariableFor(StatusBean, "status", "int", "", "", "", "", "", "", "1");
			addBean(StatusBean);
		}
		{
			ChargeBean = new xdb.util.DatabaseMetaData.Bean(this, "ChargeBean", false, false);
			addVariableFor(ChargeBean, "chargevalue", "int", "", "", "", "", "", "", "1");
			addBean(ChargeBean);
		}
		{
			ThreeDayCharge = new xdb.util.DatabaseMetaData.Bean(this, "ThreeDayCharge", false, false);
			// In this bean, charges is an int-keyed map of ChargeBean.
			addVariableFor(ThreeDayCharge, "configstatus", "map", "int", "StatusBean", "", "", "", "", "1");
			addVariableFor(ThreeDayCharge, "charges", "map", "int", "ChargeBean", "", "", "", "", "2");
			addBean(ThreeDayCharge);
		}
		{
			ThreeDayNewCharge = new xdb.util.DatabaseMetaData.Bean(this, "ThreeDayNewCharge", false, false);
			addVariableFor(ThreeDayNewCharge, "configstatus", "map", "int", "StatusBean", "", "", "", "", "1");
			// Same field name and number as ThreeDayCharge.charges, but here the type is a single
			// ChargeBean rather than a map. Code that moves data between the two beans cannot
			// treat them as having the same shape.
			addVariableFor(ThreeDayNewCharge, "charges", "ChargeBean", "", "", "", "", "", "", "2");
			addVariableFor(ThreeDayNewCharge, "chargetime", "long", "", "", "", "", "", "", "3");
			addBean(ThreeDayNewCharge);
		}
		{
			OrnamentInfo = new xdb.util.DatabaseMetaData.Bean(this, "OrnamentInfo", false, false);
			addVariableFor(OrnamentInfo, "ornamentid", "int", "", "", "", "", "", "", "1");
			addVariableFor(OrnamentInfo, "status", "int", "", "", "", "", "", "", "2");
			addVariableFor(OrnamentInfo, "endtime", "long", "", "", "", "", "", "", "3");
			addBean(OrnamentInfo);
		}
		{
			OrnamentInfoBean = new xdb.util.DatabaseMetaData.Bean(this, "OrnamentInfoBean", false, false);
			// OrnamentInfo is held in a list here, and that list is in turn the value of the
			// int-keyed map in OrnamentInfosBeans below. That gives a three-level nesting.
			addVariableFor(OrnamentInfoBean, "ornaments", "list", "", "OrnamentInfo", "", "", "", "", "1");
			addBean(OrnamentInfoBean);
		}
		{
			OrnamentInfosBeans = new xdb.util.DatabaseMetaData.Bean(this, "OrnamentInfosBeans", false, false);
			addVariableFor(OrnamentInfosBeans, "ornaments", "map", "int", "OrnamentInfoBean", "", "", "", "", "1");
			addBean(OrnamentInfosBeans);
		}
		{
			GodWingScoreRankRecord = new xdb.util.DatabaseMetaData.Bean(this, "GodWingScoreRankRecord", false, false);
			// One entry of a rank list. Both GodWingScoreRank and CrossGodWingScoreRank store
			// lists of this bean, so a field change here reaches both rankings.
			addVariableFor(GodWingScoreRankRecord, "roleid", "long", "", "", "", "", "", "", "1");
			addVariableFor(GodWingScoreRankRecord, "rolename", "string", "", "", "", "", "", "", "2");
			addVariableFor(GodWingScoreRankRecord, "level", "int", "", "", "", "", "", "", "3");
			addVariableFor(GodWingScoreRankRecord, "score", "int", "", "", "", "", "", "", "4");
			addBean(GodWingScoreRankRecord);
		}
		{
			GodWingScoreRank = new xdb.util.DatabaseMetaData.Bean(this, "GodWingScoreRank", false, false);
			addVariableFor(GodWingScoreRank, "records", "list", "", "GodWingScoreRankRecord", "", "", "", "", "1");
			addBean(GodWingScoreRank);
		}
		{
			CrossGodWingScoreRank = new xdb.util.DatabaseMetaData.Bean(this, "CrossGodWingScoreRank", false, false);
			// Same single-field layout as GodWingScoreRank: one list of GodWingScoreRankRecord
			// numbered 1.
			addVariableFor(CrossGodWingScoreRank, "records", "list", "", "GodWingScoreRankRecord", "", "", "", "", "1");
			addBean(CrossGodWingScoreRank);
		}
		{
			GatheringBead = new xdb.util.DatabaseMetaData.Bean(this, "GatheringBead", false, false);
			addVariableFor(GatheringBead, "warspirit", "int", "", "", "", "", "", "", "1");
			addVariableFor(GatheringBead, "exp", "int", "", "", "", "", "", "", "2");
			// level is the only field of this bean with a value ("1") in the seventh argument. The
			// other three leave it empty.
			addVariableFor(GatheringBead, "level", "int", "", "", "", "1", "", "", "3");
			addVariableFor(GatheringBead, "totalexp", "long", "", "", "", "", "", "", "4");
			addBean(GatheringBead);
		}
		{
			FreeDrawXiake = new xdb.util.DatabaseMetaData.Bean(this, "FreeDrawXiake", false, false);
			addVariableFor(FreeDrawXiake, "drawtimes", "int", "", "", "", "", "", "", "1");
			addVariableFor(FreeDrawXiake, "freetimes", "int", "", "", "", "", "", "", "2");
			addBean(FreeDrawXiake);
		}
		{
			// ChargeGive and ChargeGiveScore below have the same two fields with the same types
			// and numbers.
			ChargeGive = new xdb.util.DatabaseMetaData.Bean(this, "ChargeGive", false, false);
			addVariableFor(ChargeGive, "remainnum", "int", "", "", "", "", "", "", "1");
			addVariableFor(ChargeGive, "confid", "int", "", "", "", "", "", "", "2");
			addBean(ChargeGive);
		}
		{
			ChargeGiveScore = new xdb.util.DatabaseMetaData.Bean(this, "ChargeGiveScore", false, false);
			addVariableFor(ChargeGiveScore, "remainnum", "int", "", "", "", "", "", "", "1");
			addVariableFor(ChargeGiveScore, "confid", "int", "", "", "", "", "", "", "2");
			addBean(ChargeGiveScore);
		}
		{
			RandomBattle = new xdb.util.DatabaseMetaData.Bean(this, "RandomBattle", false, false);
			addVariableFor(RandomBattle, "todaynum", "int", "", "", "", "", "", "", "1");
			addVariableFor(RandomBattle, "lasttime", "long", "", "", "", "", "", "", "2");
			// This bean uses vector rather than list for its int and long collections (rolls,
			// battles and roleids).
			addVariableFor(RandomBattle, "rolls", "vector", "", "int", "", "", "", "", "3");
			addVariableFor(RandomBattle, "battleconfid", "int", "", "", "", "", "", "", "4");
			addVariableFor(RandomBattle, "battles", "vector", "", "int", "", "", "", "", "5");
			addVariableFor(RandomBattle, "awardid", "int", "", "", "", "", "", "", "6");
			addVariableFor(RandomBattle, "roleids", "vector", "", "long", "", "", "", "", "7");
			addBean(RandomBattle);
		}
		{
			AttackCityInfo = new xdb.util.DatabaseMetaData.Bean(this, "AttackCityInfo", false, false);
			addVariableFor(AttackCityInfo, "starttime", "long", "", "", "", "", "", "", "1");
			addVariableFor(AttackCityInfo, "endtime", "long", "", "", "", "", "", "", "2");
			addVariableFor(AttackCityInfo, "timefuture", "long", "", "", "", "", "", "", "3");
			addBean(AttackCityInfo);
		}
		{
			AttackCityRole = new xdb.util.DatabaseMetaData.Bean(this, "AttackCityRole", false, false);
			// AwardClearInfo is registered in the next block. Both dayclearinfo and weekclearinfo
			// use it as their map value type.
			addVariableFor(AttackCityRole, "dayclearinfo", "map", "int", "AwardClearInfo", "", "", "", "", "1");
			addVariableFor(AttackCityRole, "weekclearinfo", "map", "int", "AwardClearInfo", "", "", "", "", "2");
			addBean(AttackCityRole);
		}
		{
			AwardClearInfo = new xdb.util.DatabaseMetaData.Bean(this, "AwardClearInfo", false, false);
			addVariableFor(AwardClearInfo, "awardtimes", "int", "", "", "", "", "", "", "1");
			addVariableFor(AwardClearInfo, "cleartime", "long", "", "", "", "", "", "", "2");
			addBean(AwardClearInfo);
		}
		{
			MagicianRoleInfo = new xdb.util.DatabaseMetaData.Bean(this, "MagicianRoleInfo", false, false);
			addVariableFor(MagicianRoleInfo, "magicianexp", "int", "", "", "", "", "", "", "1");
			addVariableFor(MagicianRoleInfo, "cdtime", "long", "", "", "", "", "", "", "2");
			addVariableFor(MagicianRoleInfo, "roomid", "long", "", "", "", "", "", "", "3");
			addVariableFor(MagicianRoleInfo, "buffid", "int", "", "", "", "", "", "", "4");
			addVariableFor(MagicianRoleInfo, "flag", "int", "", "", "", "", "", "", "5");
			addVariableFor(MagicianRoleInfo, "beginstatus", "int", "", "", "", "", "", "", "6");
			addVariableFor(MagicianRoleInfo, "npckeys", "list", "", "long", "", "", "", "", "7");
			addVariableFor(MagicianRoleInfo, "loadfuturekey", "long", "", "", "", "", "", "", "8");
			addBean(MagicianRoleInfo);
		}
		{
			MagicianActivityInfo = new xdb.util.DatabaseMetaData.Bean(this, "MagicianActivityInfo", false, false);
			addVariableFor(MagicianActivityInfo, "sceneid2roomid", "map", "long", "long", "", "", "", "", "1");
			addVariableFor(MagicianActivityInfo, "lastroomid", "long", "", "", "", "", "", "", "2");
			addVariableFor(MagicianActivityInfo, "nextstarttime", "long", "", "", "", "", "", "", "3");
			addVariableFor(MagicianActivityInfo, "activitystatus", "int", "", "", "", "", "", "", "4");
			addBean(MagicianActivityInfo);
		}
		{
			MagicianRoomInfo = new xdb.util.DatabaseMetaData.Bean(this, "MagicianRoomInfo", false, false);
			// All four collections in this bean are declared as sets of long rather than lists.
			addVariableFor(MagicianRoomInfo, "roleids", "set", "", "long", "", "", "", "", "1");
			addVariableFor(MagicianRoomInfo, "leaderids", "set", "", "long", "", "", "", "", "2");
			addVariableFor(MagicianRoomInfo, "pvenpckeys", "set", "", "long", "", "", "", "", "3");
			addVariableFor(MagicianRoomInfo, "sceneid", "long", "", "", "", "", "", "", "4");
			addVariableFor(MagicianRoomInfo, "activityid", "int", "", "", "", "", "", "", "5");
			addVariableFor(MagicianRoomInfo, "pvpfuturekey", "long", "", "", "", "", "", "", "6");
			addVariableFor(MagicianRoomInfo, "matchfuturekey", "long", "", "", "", "", "", "", "7");
			addVariableFor(MagicianRoomInfo, "pvpnpckeys", "set", "", "long", "", "", "", "", "8");
			addBean(MagicianRoomInfo);
		}
		{
			WorldAnswerInfo = new xdb.util.DatabaseMetaData.Bean(this, "WorldAnswerInfo", false, false);
			// Elements are AnswerOptions beans, which are registered in the block that follows.
			addVariableFor(WorldAnswerInfo, "answers", "list", "", "AnswerOptions", "", "", "", "", "1");
			addVariableFor(WorldAnswerInfo, "curquestionid", "int", "", "", "", "", "", "", "2");
			addVariableFor(WorldAnswerInfo, "thisroundendtime", "long", "", "", "", "", "", "", "3");
			addVariableFor(WorldAnswerInfo, "rolelist", "list", "", "long", "", "", "", "", "4");
			addBean(WorldAnswerInfo);
		}
		{
			AnswerOptions = new xdb.util.DatabaseMetaData.Bean(this, "AnswerOptions", false, false);
			addVariableFor(AnswerOptions, "options", "list", "", "int", "", "", "", "", "1");
			addVariableFor(AnswerOptions, "questionid", "int", "", "", "", "", "", "", "2");
			addBean(AnswerOptions);
		}
		{
			// Item is nested in several other beans: Bag.items, DiscardItem.item,
			// ZhenYuShouRoleInfo.zhenyushoucolumn and XiaKeInfo.stamps. Any change to its fields
			// changes the layout of all of them.
			Item = new xdb.util.DatabaseMetaData.Bean(this, "Item", false, false);
			addVariableFor(Item, "id", "int", "", "", "", "", "", "", "1");
			addVariableFor(Item, "flags", "int", "", "", "", "", "", "", "2");
			// The seventh argument is empty on most fields. Where it is filled, the literal
			// matches the field's type: -1 here, and elsewhere in this method 0, 1, 2, 1000, true or false.
			addVariableFor(Item, "position", "int", "", "", "", "-1", "", "", "3");
			addVariableFor(Item, "number", "int", "", "", "", "", "", "", "4");
			// The ninth argument is empty on most fields but carries a number on some collections.
			// Here it is 8; elsewhere in this method it ranges from 1 to 200.
			addVariableFor(Item, "numbermap", "map", "int", "int", "", "", "", "8", "5");
			addVariableFor(Item, "timeout", "long", "", "", "", "0", "", "", "6");
			addVariableFor(Item, "extid", "long", "", "", "", "", "", "", "7");
			addVariableFor(Item, "uniqueid", "long", "", "", "", "", "", "", "8");
			addVariableFor(Item, "loseeffecttime", "long", "", "", "", "", "", "", "9");
			addVariableFor(Item, "stalltime", "long", "", "", "", "", "", "", "10");
			addBean(Item);
		}
		{
			Bag = new xdb.util.DatabaseMetaData.Bean(this, "Bag", false, false);
			addVariableFor(Bag, "money", "long", "", "", "", "", "", "", "1");
			addVariableFor(Bag, "capacity", "int", "", "", "", "", "", "", "2");
			addVariableFor(Bag, "nextid", "int", "", "", "", "", "", "", "3");
			// Each map value is a full Item, so the bag holds complete Item beans keyed by int.
			addVariableFor(Bag, "items", "map", "int", "Item", "", "", "", "", "4");
			addVariableFor(Bag, "locked", "int", "", "", "", "0", "", "", "5");
			addVariableFor(Bag, "needchecktimeout", "boolean", "", "", "", "", "", "", "6");
			addVariableFor(Bag, "removedkeys", "list", "", "int", "", "", "", "", "7");
			addBean(Bag);
		}
		{
			TempTime = new xdb.util.DatabaseMetaData.Bean(this, "TempTime", false, false);
			addVariableFor(TempTime, "items", "map", "int", "long", "", "", "", "", "1");
			addBean(TempTime);
		}
		{
			BagTimeLock = new xdb.util.DatabaseMetaData.Bean(this, "BagTimeLock", false, false);
			addVariableFor(BagTimeLock, "itemkey", "int", "", "", "", "", "", "", "1");
			addVariableFor(BagTimeLock, "num", "int", "", "", "", "", "", "", "2");
			addVariableFor(BagTimeLock, "timeout", "long", "", "", "", "", "", "", "3");
			addBean(BagTimeLock);
		}
		{
			DiscardItem = new xdb.util.DatabaseMetaData.Bean(this, "DiscardItem", false, false);
			// Embeds a complete Item rather than an id, so this bean's layout follows every change
			// to Item.
			addVariableFor(DiscardItem, "item", "Item", "", "", "", "", "", "", "1");
			addVariableFor(DiscardItem, "deletedate", "long", "", "", "", "", "", "", "2");
			addBean(DiscardItem);
		}
		{
			DiscardPet = new xdb.util.DatabaseMetaData.Bean(this, "DiscardPet", false, false);
			// PetInfo is registered later in this method and embedded whole, as with DiscardItem.
			addVariableFor(DiscardPet, "pet", "PetInfo", "", "", "", "", "", "", "1");
			addVariableFor(DiscardPet, "roleid", "long", "", "", "", "", "", "", "2");
			addVariableFor(DiscardPet, "deletedate", "long", "", "", "", "", "", "", "3");
			addVariableFor(DiscardPet, "reason", "int", "", "", "", "", "", "", "4");
			addBean(DiscardPet);
		}
		{
			UniquePet = new xdb.util.DatabaseMetaData.Bean(this, "UniquePet", false, false);
			addVariableFor(UniquePet, "roleid", "long", "", "", "", "", "", "", "1");
			addBean(UniquePet);
		}
		{
			// The second constructor argument is true here. Every bean created with true in this
			// method has at least one field typed by a dotted Java class name, here xio.Protocol.
			// No bean created with false has such a field.
			BagCard = new xdb.util.DatabaseMetaData.Bean(this, "BagCard", true, false);
			addVariableFor(BagCard, "cardid", "int", "", "", "", "", "", "", "1");
			addVariableFor(BagCard, "tosend", "vector", "", "xio.Protocol", "", "", "", "", "2");
			addBean(BagCard);
		}
		{
			User = new xdb.util.DatabaseMetaData.Bean(this, "User", false, false);
			addVariableFor(User, "prevloginroleid", "long", "", "", "", "", "", "", "1");
			addVariableFor(User, "idlist", "vector", "", "long", "", "", "", "", "2");
			addVariableFor(User, "createtime", "long", "", "", "", "", "", "", "3");
			addVariableFor(User, "phonenumber", "string", "", "", "", "", "", "", "4");
			addVariableFor(User, "identificatestate", "int", "", "", "", "", "", "", "5");
			addBean(User);
		}
		{
			PhoneBind = new xdb.util.DatabaseMetaData.Bean(this, "PhoneBind", false, false);
			// Field numbers in this bean are 1, 2, 4 and 7, so 3, 5 and 6 do not appear.
			addVariableFor(PhoneBind, "phonebindcards", "string", "", "", "", "", "", "", "1");
			addVariableFor(PhoneBind, "phonebindcardtime", "long", "", "", "", "", "", "", "2");
			addVariableFor(PhoneBind, "tmpphonenumber", "string", "", "", "", "", "", "", "4");
			addVariableFor(PhoneBind, "awardstate", "int", "", "", "", "", "", "", "7");
			addBean(PhoneBind);
		}
		{
			AUUserInfo = new xdb.util.DatabaseMetaData.Bean(this, "AUUserInfo", false, false);
			addVariableFor(AUUserInfo, "retcode", "int", "", "", "", "", "", "", "1");
			addVariableFor(AUUserInfo, "func", "int", "", "", "", "", "", "", "2");
			addVariableFor(AUUserInfo, "funcparm", "int", "", "", "", "", "", "", "3");
			addVariableFor(AUUserInfo, "loginip", "int", "", "", "", "", "", "", "4");
			addVariableFor(AUUserInfo, "blisgm", "int", "", "", "", "", "", "", "5");
			addVariableFor(AUUserInfo, "auth", "vector", "", "int", "", "", "", "", "6");
			addVariableFor(AUUserInfo, "algorithm", "int", "", "", "", "", "", "", "7");
			addVariableFor(AUUserInfo, "nickname", "string", "", "", "", "", "", "", "8");
			addVariableFor(AUUserInfo, "username", "string", "", "", "", "", "", "", "9");
			addVariableFor(AUUserInfo, "mac", "string", "", "", "", "", "", "", "10");
			addVariableFor(AUUserInfo, "os", "string", "", "", "", "", "", "", "11");
			addVariableFor(AUUserInfo, "channel", "string", "", "", "", "", "", "", "12");
			addVariableFor(AUUserInfo, "platform", "string", "", "", "", "", "", "", "13");
			addVariableFor(AUUserInfo, "clientsource", "string", "", "", "", "", "", "", "14");
			addBean(AUUserInfo);
		}
		{
			LogHead = new xdb.util.DatabaseMetaData.Bean(this, "LogHead", false, false);
			// LogHead nests AUUserInfo, which has its own string channel (number 12), and also
			// declares a channel of its own (number 4), so a record carries two channel values.
			// roleid here is a string, whereas the roleid fields in other beans are long.
			addVariableFor(LogHead, "auuserinfo", "AUUserInfo", "", "", "", "", "", "", "1");
			addVariableFor(LogHead, "appid", "string", "", "", "", "", "", "", "2");
			addVariableFor(LogHead, "appversion", "string", "", "", "", "", "", "", "3");
			addVariableFor(LogHead, "channel", "string", "", "", "", "", "", "", "4");
			addVariableFor(LogHead, "deviceid", "string", "", "", "", "", "", "", "5");
			addVariableFor(LogHead, "deviceid1", "string", "", "", "", "", "", "", "6");
			addVariableFor(LogHead, "deviceid2", "string", "", "", "", "", "", "", "7");
			addVariableFor(LogHead, "accountid", "string", "", "", "", "", "", "", "8");
			addVariableFor(LogHead, "roleid", "string", "", "", "", "", "", "", "9");
			addBean(LogHead);
		}
		{
			BattleReportRole = new xdb.util.DatabaseMetaData.Bean(this, "BattleReportRole", false, false);
			// Values are BattleReport beans, registered two blocks further down. Each BattleReport
			// holds a list of BattleReportInfo, so this is a map of lists of beans.
			addVariableFor(BattleReportRole, "battlereports", "map", "int", "BattleReport", "", "", "", "", "1");
			addBean(BattleReportRole);
		}
		{
			BattleReportInfo = new xdb.util.DatabaseMetaData.Bean(this, "BattleReportInfo", false, false);
			addVariableFor(BattleReportInfo, "id", "int", "", "", "", "", "", "", "1");
			addVariableFor(BattleReportInfo, "params", "list", "", "string", "", "", "", "", "2");
			addBean(BattleReportInfo);
		}
		{
			BattleReport = new xdb.util.DatabaseMetaData.Bean(this, "BattleReport", false, false);
			addVariableFor(BattleReport, "battlereports", "list", "", "BattleReportInfo", "", "", "", "", "1");
			addVariableFor(BattleReport, "createtime", "long", "", "", "", "", "", "", "2");
			addBean(BattleReport);
		}
		{
			TitleInfo = new xdb.util.DatabaseMetaData.Bean(this, "TitleInfo", false, false);
			addVariableFor(TitleInfo, "titleid", "int", "", "", "", "", "", "", "1");
			addVariableFor(TitleInfo, "titlename", "string", "", "", "", "", "", "", "2");
			addVariableFor(TitleInfo, "availtime", "long", "", "", "", "", "", "", "3");
			addBean(TitleInfo);
		}
		{
			// Nested as bfp in Properties, PetInfo and XiaKeInfo. Adding or retyping a field here
			// affects all three.
			BasicFightProperties = new xdb.util.DatabaseMetaData.Bean(this, "BasicFightProperties", false, false);
			addVariableFor(BasicFightProperties, "str", "int", "", "", "", "", "", "", "1");
			addVariableFor(BasicFightProperties, "iq", "int", "", "", "", "", "", "", "2");
			addVariableFor(BasicFightProperties, "cons", "int", "", "", "", "", "", "", "3");
			addVariableFor(BasicFightProperties, "endu", "int", "", "", "", "", "", "", "4");
			addVariableFor(BasicFightProperties, "agi", "int", "", "", "", "", "", "", "5");
			addBean(BasicFightProperties);
		}
		{
			FormBean = new xdb.util.DatabaseMetaData.Bean(this, "FormBean", false, false);
			addVariableFor(FormBean, "level", "int", "", "", "", "", "", "", "1");
			addVariableFor(FormBean, "strengthentimes", "int", "", "", "", "", "", "", "2");
			addVariableFor(FormBean, "defenditemid", "int", "", "", "", "", "", "", "3");
			addVariableFor(FormBean, "defendattrs", "map", "int", "float", "", "", "", "", "4");
			addBean(FormBean);
		}
		{
			ShowInfo = new xdb.util.DatabaseMetaData.Bean(this, "ShowInfo", false, false);
			addVariableFor(ShowInfo, "showkey", "int", "", "", "", "", "", "", "1");
			addVariableFor(ShowInfo, "showtype", "int", "", "", "", "", "", "", "2");
			addBean(ShowInfo);
		}
		{
			// Properties is numbered 1 to 21 and then continues at 23. 22 is not assigned to any
			// field in this bean.
			Properties = new xdb.util.DatabaseMetaData.Bean(this, "Properties", false, false);
			addVariableFor(Properties, "rolename", "string", "", "", "", "", "", "", "1");
			addVariableFor(Properties, "anonyname", "string", "", "", "", "", "", "", "2");
			addVariableFor(Properties, "anonyshape", "int", "", "", "", "", "", "", "3");
			addVariableFor(Properties, "usedname", "list", "", "string", "", "", "", "", "4");
			addVariableFor(Properties, "plattypestr", "string", "", "", "", "", "", "", "5");
			addVariableFor(Properties, "channel", "string", "", "", "", "", "", "", "6");
			addVariableFor(Properties, "level", "int", "", "", "", "", "", "", "7");
			addVariableFor(Properties, "shape", "int", "", "", "", "", "", "", "8");
			addVariableFor(Properties, "sex", "int", "", "", "", "", "", "", "9");
			addVariableFor(Properties, "exp", "long", "", "", "", "", "", "", "10");
			addVariableFor(Properties, "school", "int", "", "", "", "", "", "", "11");
			// title, fightpetkey, factionkey, createfactionkey, onlinetime and offlinetime carry
			// -1 in the seventh argument. firstpetid, sp and rolezonghemaxscore carry 0, and the
			// rest leave it empty.
			addVariableFor(Properties, "title", "int", "", "", "", "-1", "", "", "12");
			addVariableFor(Properties, "hp", "int", "", "", "", "", "", "", "13");
			addVariableFor(Properties, "uplimithp", "int", "", "", "", "", "", "", "14");
			addVariableFor(Properties, "wound", "int", "", "", "", "", "", "", "15");
			addVariableFor(Properties, "mp", "int", "", "", "", "", "", "", "16");
			addVariableFor(Properties, "sp", "int", "", "", "", "0", "", "", "17");
			addVariableFor(Properties, "bfp", "BasicFightProperties", "", "", "", "", "", "", "18");
			addVariableFor(Properties, "point", "int", "", "", "", "", "", "", "19");
			addVariableFor(Properties, "smoney", "long", "", "", "", "", "", "", "20");
			addVariableFor(Properties, "yuanbao", "int", "", "", "", "", "", "", "21");
			addVariableFor(Properties, "allexp", "long", "", "", "", "", "", "", "23");
			addVariableFor(Properties, "sceneid", "long", "", "", "", "", "", "", "24");
			addVariableFor(Properties, "posx", "int", "", "", "", "", "", "", "25");
			addVariableFor(Properties, "posy", "int", "", "", "", "", "", "", "26");
			addVariableFor(Properties, "posz", "int", "", "", "", "", "", "", "27");
			addVariableFor(Properties, "laststaticsceneid", "long", "", "", "", "", "", "", "28");
			addVariableFor(Properties, "laststaticposx", "int", "", "", "", "", "", "", "29");
			addVariableFor(Properties, "laststaticposy", "int", "", "", "", "", "", "", "30");
			addVariableFor(Properties, "laststaticposz", "int", "", "", "", "", "", "", "31");
			addVariableFor(Properties, "fightpetkey", "int", "", "", "", "-1", "", "", "32");
			// The nested beans showinfo, titles (map of TitleInfo) and formationsmap (map of
			// FormBean) are all registered earlier in this method.
			addVariableFor(Properties, "showinfo", "ShowInfo", "", "", "", "", "", "", "33");
			addVariableFor(Properties, "syssettings", "map", "int", "int", "", "", "", "", "34");
			addVariableFor(Properties, "titles", "map", "int", "TitleInfo", "", "", "", "", "35");
			addVariableFor(Properties, "firstpetid", "int", "", "", "", "0", "", "", "36");
			addVariableFor(Properties, "petskillpoint", "int", "", "", "", "", "", "", "37");
			addVariableFor(Properties, "defultform", "int", "", "", "", "", "", "", "38");
			addVariableFor(Properties, "formationsmap", "map", "int", "FormBean", "", "", "", "", "39");
			addVariableFor(Properties, "factionkey", "long", "", "", "", "-1", "", "", "40");
			addVariableFor(Properties, "createfactionkey", "long", "", "", "", "-1", "", "", "41");
			addVariableFor(Properties, "onlinetime", "long", "", "", "", "-1", "", "", "42");
			addVariableFor(Properties, "offlinetime", "long", "", "", "", "-1", "", "", "43");
			addVariableFor(Properties, "stone", "int", "", "", "", "", "", "", "44");
			addVariableFor(Properties, "createtime", "long", "", "", "", "", "", "", "45");
			addVariableFor(Properties, "sumonlinetime", "long", "", "", "", "", "", "", "46");
			addVariableFor(Properties, "userid", "int", "", "", "", "", "", "", "47");
			addVariableFor(Properties, "giverosenum", "int", "", "", "", "", "", "", "48");
			addVariableFor(Properties, "deletetime", "long", "", "", "", "", "", "", "49");
			addVariableFor(Properties, "lastloginip", "int", "", "", "", "", "", "", "50");
			addVariableFor(Properties, "platformuid", "string", "", "", "", "", "", "", "51");
			addVariableFor(Properties, "camptype", "int", "", "", "", "", "", "", "52");
			addVariableFor(Properties, "rolezonghemaxscore", "int", "", "", "", "0", "", "", "53");
			addVariableFor(Properties, "fightpowers", "map", "int", "int", "", "", "", "", "54");
			addVariableFor(Properties, "rongyu", "int", "", "", "", "", "", "", "55");
			addVariableFor(Properties, "holidayscore", "int", "", "", "", "", "", "", "56");
			addVariableFor(Properties, "roleequipmaxscore", "int", "", "", "", "", "", "", "57");
			addVariableFor(Properties, "energy", "int", "", "", "", "", "", "", "58");
			addVariableFor(Properties, "resetenergytime", "long", "", "", "", "", "", "", "59");
			addVariableFor(Properties, "zhangongscore", "int", "", "", "", "", "", "", "60");
			addVariableFor(Properties, "hunbi", "int", "", "", "", "", "", "", "61");
			addVariableFor(Properties, "transformtime", "long", "", "", "", "", "", "", "62");
			addVariableFor(Properties, "aimschool", "int", "", "", "", "", "", "", "63");
			addVariableFor(Properties, "aimshape", "int", "", "", "", "", "", "", "64");
			addVariableFor(Properties, "godwingmaxscore", "int", "", "", "", "", "", "", "65");
			addBean(Properties);
		}
		{
			// Created with true and holding a java.util.concurrent.ScheduledFuture<?> field, in
			// line with the rule noted at BagCard.
			TransfromInfo = new xdb.util.DatabaseMetaData.Bean(this, "TransfromInfo", true, false);
			addVariableFor(TransfromInfo, "transformid", "int", "", "", "", "0", "", "", "1");
			addVariableFor(TransfromInfo, "questid", "int", "", "", "", "0", "", "", "2");
			addVariableFor(TransfromInfo, "validdate", "long", "", "", "", "0", "", "", "3");
			addVariableFor(TransfromInfo, "transfromfuture", "java.util.concurrent.ScheduledFuture<?>", "", "", "", "", "", "", "4");
			addBean(TransfromInfo);
		}
		{
			ChatMsgTime = new xdb.util.DatabaseMetaData.Bean(this, "ChatMsgTime", false, false);
			addVariableFor(ChatMsgTime, "lastworldchattime", "long", "", "", "", "", "", "", "1");
			addVariableFor(ChatMsgTime, "lastcurrentchattime", "long", "", "", "", "", "", "", "2");
			addVariableFor(ChatMsgTime, "lastfamilychattime", "long", "", "", "", "", "", "", "3");
			addVariableFor(ChatMsgTime, "lastfactionchattime", "long", "", "", "", "", "", "", "4");
			addVariableFor(ChatMsgTime, "lastcampchattime", "long", "", "", "", "", "", "", "5");
			addVariableFor(ChatMsgTime, "lasttopicchattime", "long", "", "", "", "", "", "", "6");
			addBean(ChatMsgTime);
		}
		{
			TopicInfo = new xdb.util.DatabaseMetaData.Bean(this, "TopicInfo", false, false);
			addVariableFor(TopicInfo, "teamname1", "string", "", "", "", "", "", "", "1");
			addVariableFor(TopicInfo, "teamname2", "string", "", "", "", "", "", "", "2");
			addVariableFor(TopicInfo, "teamroles1", "list", "", "long", "", "", "", "", "3");
			addVariableFor(TopicInfo, "teamroles2", "list", "", "long", "", "", "", "", "4");
			addVariableFor(TopicInfo, "topicname", "string", "", "", "", "", "", "", "5");
			addBean(TopicInfo);
		}
		{
			TopicRole = new xdb.util.DatabaseMetaData.Bean(this, "TopicRole", false, false);
			addVariableFor(TopicRole, "teamid", "int", "", "", "", "", "", "", "1");
			addVariableFor(TopicRole, "name", "string", "", "", "", "", "", "", "2");
			addBean(TopicRole);
		}
		{
			// Created with true; its one field is a java.util.concurrent.ScheduledFuture<?>.
			OfflineFuture = new xdb.util.DatabaseMetaData.Bean(this, "OfflineFuture", true, false);
			addVariableFor(OfflineFuture, "timefuture", "java.util.concurrent.ScheduledFuture<?>", "", "", "", "", "", "", "1");
			addBean(OfflineFuture);
		}
		{
			// Created with true. The field is named furvec, but its declared type is a single
			// ScheduledFuture<?>, not a vector.
			OnlinerefreshFuture = new xdb.util.DatabaseMetaData.Bean(this, "OnlinerefreshFuture", true, false);
			addVariableFor(OnlinerefreshFuture, "furvec", "java.util.concurrent.ScheduledFuture<?>", "", "", "", "", "", "", "1");
			addBean(OnlinerefreshFuture);
		}
		{
			// PetInfo is stored in DiscardPet.pet, Pets.petmap, Pets.petstoremap and
			// tempPets.twistegginfo. A field change here alters all four.
			PetInfo = new xdb.util.DatabaseMetaData.Bean(this, "PetInfo", false, false);
			addVariableFor(PetInfo, "id", "int", "", "", "", "", "", "", "1");
			addVariableFor(PetInfo, "key", "int", "", "", "", "", "", "", "2");
			addVariableFor(PetInfo, "uniqid", "long", "", "", "", "", "", "", "3");
			addVariableFor(PetInfo, "name", "string", "", "", "", "", "", "", "4");
			addVariableFor(PetInfo, "level", "int", "", "", "", "", "", "", "5");
			addVariableFor(PetInfo, "bfp", "BasicFightProperties", "", "", "", "", "", "", "6");
			addVariableFor(PetInfo, "hp", "int", "", "", "", "", "", "", "7");
			addVariableFor(PetInfo, "mp", "int", "", "", "", "", "", "", "8");
			addVariableFor(PetInfo, "exp", "long", "", "", "", "", "", "", "9");
			addVariableFor(PetInfo, "attackapt", "int", "", "", "", "", "", "", "10");
			addVariableFor(PetInfo, "defendapt", "int", "", "", "", "", "", "", "11");
			addVariableFor(PetInfo, "phyforceapt", "int", "", "", "", "", "", "", "12");
			addVariableFor(PetInfo, "magicapt", "int", "", "", "", "", "", "", "13");
			addVariableFor(PetInfo, "speedapt", "int", "", "", "", "", "", "", "14");
			addVariableFor(PetInfo, "dodgeapt", "int", "", "", "", "", "", "", "15");
			addVariableFor(PetInfo, "bornattackapt", "int", "", "", "", "", "", "", "16");
			addVariableFor(PetInfo, "borndefendapt", "int", "", "", "", "", "", "", "17");
			addVariableFor(PetInfo, "bornphyforceapt", "int", "", "", "", "", "", "", "18");
			addVariableFor(PetInfo, "bornmagicapt", "int", "", "", "", "", "", "", "19");
			addVariableFor(PetInfo, "bornspeedapt", "int", "", "", "", "", "", "", "20");
			addVariableFor(PetInfo, "borndodgeapt", "int", "", "", "", "", "", "", "21");
			addVariableFor(PetInfo, "kind", "int", "", "", "", "", "", "", "22");
			addVariableFor(PetInfo, "effects", "map", "int", "float", "", "", "", "", "23");
			// The ninth argument is 50 on finalattrs and empty on effects, even though both are
			// int-to-float maps.
			addVariableFor(PetInfo, "finalattrs", "map", "int", "float", "", "", "", "50", "24");
			addVariableFor(PetInfo, "buffpet", "BuffAgent", "", "", "", "", "", "", "25");
			addVariableFor(PetInfo, "petscore", "int", "", "", "", "", "", "", "26");
			addVariableFor(PetInfo, "ownerid", "long", "", "", "", "", "", "", "27");
			// PetSkill is the element type of three lists here: skills (ninth argument 8),
			// talentskills (4) and normalskills (1).
			addVariableFor(PetInfo, "skills", "list", "", "PetSkill", "", "", "", "8", "28");
			addVariableFor(PetInfo, "starid", "int", "", "", "", "1", "", "", "29");
			addVariableFor(PetInfo, "stalltime", "long", "", "", "", "", "", "", "30");
			addVariableFor(PetInfo, "isdedicated", "boolean", "", "", "", "false", "", "", "31");
			addVariableFor(PetInfo, "awakelevel", "int", "", "", "", "1", "", "", "32");
			addVariableFor(PetInfo, "awakeexp", "int", "", "", "", "", "", "", "33");
			addVariableFor(PetInfo, "feedskillattrs", "map", "int", "int", "", "", "", "", "34");
			addVariableFor(PetInfo, "understandnum", "int", "", "", "", "", "", "", "35");
			addVariableFor(PetInfo, "islocked", "boolean", "", "", "", "", "", "", "36");
			addVariableFor(PetInfo, "affix", "map", "int", "int", "", "", "", "", "37");
			addVariableFor(PetInfo, "talentskills", "list", "", "PetSkill", "", "", "", "4", "38");
			addVariableFor(PetInfo, "petrefine", "PetRefine", "", "", "", "", "", "", "39");
			addVariableFor(PetInfo, "normalskills", "list", "", "PetSkill", "", "", "", "1", "40");
			addVariableFor(PetInfo, "character", "map", "int", "int", "", "", "", "", "41");
			addVariableFor(PetInfo, "speedupvalue", "int", "", "", "", "", "", "", "42");
			addVariableFor(PetInfo, "speeduplevel", "int", "", "", "", "", "", "", "43");
			addVariableFor(PetInfo, "isbinding", "boolean", "", "", "", "", "", "", "44");
			// petdefendstars holds PetDefendStar beans, and each of those nests a DefendStarInfo.
			// That adds two bean levels below PetInfo.
			addVariableFor(PetInfo, "petdefendstars", "map", "int", "PetDefendStar", "", "", "", "", "45");
			addVariableFor(PetInfo, "petsoulinfo", "PetSoulInfo", "", "", "", "", "", "", "46");
			addBean(PetInfo);
		}
		{
			PetRefine = new xdb.util.DatabaseMetaData.Bean(this, "PetRefine", false, false);
			addVariableFor(PetRefine, "skillid", "list", "", "int", "", "", "", "", "1");
			addVariableFor(PetRefine, "changeapt", "map", "int", "int", "", "", "", "", "2");
			addVariableFor(PetRefine, "oldapt", "map", "int", "float", "", "", "", "", "3");
			addBean(PetRefine);
		}
		{
			PetSoulInfo = new xdb.util.DatabaseMetaData.Bean(this, "PetSoulInfo", false, false);
			addVariableFor(PetSoulInfo, "petelements", "map", "int", "PetElement", "", "", "", "", "1");
			addVariableFor(PetSoulInfo, "elementid", "list", "", "int", "", "", "", "", "2");
			addBean(PetSoulInfo);
		}
		{
			PetElement = new xdb.util.DatabaseMetaData.Bean(this, "PetElement", false, false);
			addVariableFor(PetElement, "level", "int", "", "", "", "", "", "", "1");
			addBean(PetElement);
		}
		{
			PetSkill = new xdb.util.DatabaseMetaData.Bean(this, "PetSkill", false, false);
			addVariableFor(PetSkill, "skillid", "int", "", "", "", "", "", "", "1");
			addVariableFor(PetSkill, "expiretime", "long", "", "", "", "-1", "", "", "2");
			addVariableFor(PetSkill, "skillexp", "int", "", "", "", "", "", "", "3");
			addVariableFor(PetSkill, "skilltype", "int", "", "", "", "", "", "", "4");
			addVariableFor(PetSkill, "skilledge", "int", "", "", "", "", "", "", "5");
			addVariableFor(PetSkill, "addskilledges", "list", "", "int", "", "", "", "6", "6");
			addVariableFor(PetSkill, "addskilltime", "long", "", "", "", "", "", "", "7");
			addBean(PetSkill);
		}
		{
			Pets = new xdb.util.DatabaseMetaData.Bean(this, "Pets", false, false);
			addVariableFor(Pets, "capacity", "int", "", "", "", "", "", "", "1");
			addVariableFor(Pets, "nextid", "int", "", "", "", "", "", "", "2");
			// Both pet maps carry 15 in the ninth argument, as does tempPets.twistegginfo further
			// down.
			addVariableFor(Pets, "petmap", "map", "int", "PetInfo", "", "", "", "15", "3");
			addVariableFor(Pets, "petstoremap", "map", "int", "PetInfo", "", "", "", "15", "4");
			addVariableFor(Pets, "petstorenum", "int", "", "", "", "", "", "", "5");
			addVariableFor(Pets, "shanxianpets", "set", "", "int", "", "", "", "", "6");
			addVariableFor(Pets, "chapters", "map", "int", "Chapter", "", "", "", "", "7");
			addVariableFor(Pets, "extranum", "int", "", "", "", "", "", "", "8");
			addVariableFor(Pets, "fightshanxianpets", "list", "", "int", "", "", "", "", "9");
			addVariableFor(Pets, "yinglinglevel", "int", "", "", "", "", "", "", "10");
			addVariableFor(Pets, "totalsoullevel", "int", "", "", "", "", "", "", "11");
			addBean(Pets);
		}
		{
			PetDefendStar = new xdb.util.DatabaseMetaData.Bean(this, "PetDefendStar", false, false);
			addVariableFor(PetDefendStar, "itemid", "int", "", "", "", "", "", "", "1");
			addVariableFor(PetDefendStar, "defendstars", "DefendStarInfo", "", "", "", "", "", "", "2");
			addBean(PetDefendStar);
		}
		{
			Chapter = new xdb.util.DatabaseMetaData.Bean(this, "Chapter", false, false);
			addVariableFor(Chapter, "unlockpets", "map", "int", "boolean", "", "", "", "", "1");
			addVariableFor(Chapter, "awardstate", "boolean", "", "", "", "", "", "", "2");
			addBean(Chapter);
		}
		{
			// The name starts with a lowercase letter. The constructor string matches the local
			// variable exactly, as it does for every other bean here.
			tempPets = new xdb.util.DatabaseMetaData.Bean(this, "tempPets", false, false);
			addVariableFor(tempPets, "nextid", "int", "", "", "", "", "", "", "1");
			addVariableFor(tempPets, "number", "int", "", "", "", "", "", "", "2");
			addVariableFor(tempPets, "twistegginfo", "map", "int", "PetInfo", "", "", "", "15", "3");
			addBean(tempPets);
		}
		{
			// Field numbers in XiaKeInfo run 1 to 8 and then 11, 13, 14, 15 and 17. 9, 10, 12 and
			// 16 are absent.
			XiaKeInfo = new xdb.util.DatabaseMetaData.Bean(this, "XiaKeInfo", false, false);
			addVariableFor(XiaKeInfo, "id", "int", "", "", "", "", "", "", "1");
			addVariableFor(XiaKeInfo, "level", "int", "", "", "", "", "", "", "2");
			addVariableFor(XiaKeInfo, "score", "int", "", "", "", "", "", "", "3");
			addVariableFor(XiaKeInfo, "bfp", "BasicFightProperties", "", "", "", "", "", "", "4");
			addVariableFor(XiaKeInfo, "effects", "map", "int", "float", "", "", "", "", "5");
			addVariableFor(XiaKeInfo, "skills", "map", "int", "int", "", "", "", "15", "6");
			addVariableFor(XiaKeInfo, "finalattrs", "map", "int", "float", "", "", "", "50", "7");
			addVariableFor(XiaKeInfo, "buffxiake", "BuffAgent", "", "", "", "", "", "", "8");
			addVariableFor(XiaKeInfo, "breaklv", "int", "", "", "", "", "", "", "11");
			addVariableFor(XiaKeInfo, "owntype", "int", "", "", "", "", "", "", "13");
			addVariableFor(XiaKeInfo, "lingfuid", "int", "", "", "", "", "", "", "14");
			// stamps stores complete Item beans, so it follows every change to Item's layout.
			addVariableFor(XiaKeInfo, "stamps", "map", "int", "Item", "", "", "", "", "15");
			addVariableFor(XiaKeInfo, "learnskills", "map", "int", "XiakeLearnSkill", "", "", "", "", "17");
			addBean(XiaKeInfo);
		}
		{
			XiakeLearnSkill = new xdb.util.DatabaseMetaData.Bean(this, "XiakeLearnSkill", false, false);
			addVariableFor(XiakeLearnSkill, "skillid", "int", "", "", "", "", "", "", "1");
			addVariableFor(XiakeLearnSkill, "skillexp", "int", "", "", "", "", "", "", "2");
			addBean(XiakeLearnSkill);
		}
		{
			XiaKeJiuguan = new xdb.util.DatabaseMetaData.Bean(this, "XiaKeJiuguan", false, false);
			addVariableFor(XiaKeJiuguan, "tenyearsremaintime", "long", "", "", "", "", "", "", "1");
			addVariableFor(XiaKeJiuguan, "tenyearsyuanbaotimes", "int", "", "", "", "", "", "", "2");
			addVariableFor(XiaKeJiuguan, "tenyearsyuanbaorefreshtime", "long", "", "", "", "", "", "", "3");
			addVariableFor(XiaKeJiuguan, "tenyearsremainnum", "int", "", "", "", "", "", "", "4");
			addVariableFor(XiaKeJiuguan, "tenyearsremainnumrefreshtime", "long", "", "", "", "", "", "", "5");
			addVariableFor(XiaKeJiuguan, "hundredyearsremaintime", "long", "", "", "", "", "", "", "6");
			addVariableFor(XiaKeJiuguan, "hundredyearsyuanbaotimes", "int", "", "", "", "", "", "", "7");
			addVariableFor(XiaKeJiuguan, "hundredyearsyuanbaorefreshtime", "long", "", "", "", "", "", "", "8");
			addVariableFor(XiaKeJiuguan, "thousandyearsremaintime", "long", "", "", "", "", "", "", "9");
			addVariableFor(XiaKeJiuguan, "thousandyearsyuanbaotimes", "int", "", "", "", "", "", "", "10");
			addVariableFor(XiaKeJiuguan, "thousandyearsyuanbaorefreshtime", "long", "", "", "", "", "", "", "11");
			addVariableFor(XiaKeJiuguan, "firstclick", "map", "int", "int", "", "", "", "", "12");
			addVariableFor(XiaKeJiuguan, "gaojitimes", "int", "", "", "", "", "", "", "13");
			addVariableFor(XiaKeJiuguan, "chuanqitimes", "int", "", "", "", "", "", "", "14");
			addVariableFor(XiaKeJiuguan, "shiliantimes", "int", "", "", "", "", "", "", "15");
			addVariableFor(XiaKeJiuguan, "lastepictime", "long", "", "", "", "", "", "", "16");
			addVariableFor(XiaKeJiuguan, "epictimes", "int", "", "", "", "", "", "", "17");
			addBean(XiaKeJiuguan);
		}
		{
			ForMationPlan = new xdb.util.DatabaseMetaData.Bean(this, "ForMationPlan", false, false);
			addVariableFor(ForMationPlan, "fightxiakes", "list", "", "int", "", "", "", "", "1");
			addBean(ForMationPlan);
		}
		{
			XiaKeColumn = new xdb.util.DatabaseMetaData.Bean(this, "XiaKeColumn", false, false);
			// fightxiakes carries 15 in the ninth argument here. The field of the same name in
			// ForMationPlan leaves that argument empty.
			addVariableFor(XiaKeColumn, "fightxiakes", "list", "", "int", "", "", "", "15", "1");
			addVariableFor(XiaKeColumn, "xiakes", "map", "int", "XiaKeInfo", "", "", "", "15", "2");
			addVariableFor(XiaKeColumn, "formationplan", "map", "int", "ForMationPlan", "", "", "", "15", "3");
			addVariableFor(XiaKeColumn, "formationindex", "int", "", "", "", "", "", "", "4");
			addVariableFor(XiaKeColumn, "xiakescore", "int", "", "", "", "", "", "", "5");
			addVariableFor(XiaKeColumn, "weekfreexiakes", "list", "", "int", "", "", "", "", "6");
			addBean(XiaKeColumn);
		}
		{
			ChuangongProp = new xdb.util.DatabaseMetaData.Bean(this, "ChuangongProp", false, false);
			addVariableFor(ChuangongProp, "color", "int", "", "", "", "", "", "", "1");
			addVariableFor(ChuangongProp, "star", "int", "", "", "", "", "", "", "2");
			addVariableFor(ChuangongProp, "curexp", "int", "", "", "", "", "", "", "3");
			addBean(ChuangongProp);
		}
		{
			xiakeScoreRankList = new xdb.util.DatabaseMetaData.Bean(this, "xiakeScoreRankList", false, false);
			// Elements are MarshalXiakeScoreRecord beans, registered in the next block.
			addVariableFor(xiakeScoreRankList, "records", "list", "", "MarshalXiakeScoreRecord", "", "", "", "", "1");
			addBean(xiakeScoreRankList);
		}
		{
			MarshalXiakeScoreRecord = new xdb.util.DatabaseMetaData.Bean(this, "MarshalXiakeScoreRecord", false, false);
			addVariableFor(MarshalXiakeScoreRecord, "roleid", "long", "", "", "", "", "", "", "1");
			addVariableFor(MarshalXiakeScoreRecord, "rolename", "string", "", "", "", "", "", "", "2");
			addVariableFor(MarshalXiakeScoreRecord, "rolelv", "int", "", "", "", "", "", "", "3");
			addVariableFor(MarshalXiakeScoreRecord, "xiakescore", "int", "", "", "", "", "", "", "4");
			addBean(MarshalXiakeScoreRecord);
		}
		{
			MultiExpInfo = new xdb.util.DatabaseMetaData.Bean(this, "MultiExpInfo", false, false);
			addVariableFor(MultiExpInfo, "multiexptime", "map", "int", "int", "", "", "", "", "1");
			addVariableFor(MultiExpInfo, "remainnum", "int", "", "", "", "", "", "", "2");
			addVariableFor(MultiExpInfo, "dupdannum", "int", "", "", "", "", "", "", "3");
			addVariableFor(MultiExpInfo, "lastbacktime", "long", "", "", "", "", "", "", "4");
			addVariableFor(MultiExpInfo, "refreshtime", "long", "", "", "", "", "", "", "5");
			addBean(MultiExpInfo);
		}
		{
			Decision = new xdb.util.DatabaseMetaData.Bean(this, "Decision", false, false);
			addVariableFor(Decision, "operatetype", "int", "", "", "", "", "", "", "1");
			addVariableFor(Decision, "operator", "int", "", "", "", "", "", "", "2");
			addVariableFor(Decision, "aim", "int", "", "", "", "", "", "", "3");
			addVariableFor(Decision, "operateid", "int", "", "", "", "", "", "", "4");
			addVariableFor(Decision, "isauto", "boolean", "", "", "", "false", "", "", "5");
			addVariableFor(Decision, "ispetshanxian", "boolean", "", "", "", "false", "", "", "6");
			addBean(Decision);
		}
		{
			// Fighter is the value type of fighters, inifighters and watchers in both BattleResult
			// and BattleInfo, six treemap fields in all.
			Fighter = new xdb.util.DatabaseMetaData.Bean(this, "Fighter", false, false);
			addVariableFor(Fighter, "uniqueid", "long", "", "", "", "", "", "", "1");
			addVariableFor(Fighter, "school", "int", "", "", "", "", "", "", "2");
			addVariableFor(Fighter, "prefix", "int", "", "", "", "", "", "", "3");
			addVariableFor(Fighter, "fightername", "string", "", "", "", "", "", "", "4");
			addVariableFor(Fighter, "subtype", "int", "", "", "", "", "", "", "5");
			addVariableFor(Fighter, "fightertype", "int", "", "", "", "", "", "", "6");
			addVariableFor(Fighter, "battleindex", "int", "", "", "", "", "", "", "7");
			addVariableFor(Fighter, "mappingindex", "int", "", "", "", "", "", "", "8");
			addVariableFor(Fighter, "fighterkey", "int", "", "", "", "", "", "", "9");
			addVariableFor(Fighter, "ishost", "boolean", "", "", "", "", "", "", "10");
			addVariableFor(Fighter, "round", "int", "", "", "", "0", "", "", "11");
			addVariableFor(Fighter, "positionx", "int", "", "", "", "", "", "", "12");
			addVariableFor(Fighter, "positiony", "int", "", "", "", "", "", "", "13");
			addVariableFor(Fighter, "inihp", "int", "", "", "", "", "", "", "14");
			addVariableFor(Fighter, "iniwound", "int", "", "", "", "0", "", "", "15");
			addVariableFor(Fighter, "inimp", "int", "", "", "", "", "", "", "16");
			addVariableFor(Fighter, "inisp", "int", "", "", "", "", "", "", "17");
			addVariableFor(Fighter, "actioncount", "map", "int", "int", "", "", "", "", "18");
			addVariableFor(Fighter, "fightedpets", "map", "int", "int", "", "", "", "", "19");
			addVariableFor(Fighter, "initattrs", "map", "int", "float", "", "", "", "", "20");
			addVariableFor(Fighter, "useditems", "map", "int", "int", "", "", "", "", "21");
			addVariableFor(Fighter, "initfightpet", "int", "", "", "", "", "", "", "22");
			addVariableFor(Fighter, "skillcooldown", "map", "int", "int", "", "", "", "", "23");
			addVariableFor(Fighter, "ismissdamageround", "boolean", "", "", "", "", "", "", "24");
			addVariableFor(Fighter, "shanxianlist", "list", "", "int", "", "", "", "", "25");
			addVariableFor(Fighter, "xkbreaklv", "int", "", "", "", "", "", "", "26");
			addBean(Fighter);
		}
		{
			Protectors = new xdb.util.DatabaseMetaData.Bean(this, "Protectors", false, false);
			addVariableFor(Protectors, "protectorlist", "list", "", "int", "", "", "", "", "1");
			addBean(Protectors);
		}
		{
			// BattleResult shares many field names with BattleInfo below, but the numbers differ.
			// For example, fighters is 13 here and 25 there, and battleresult is 26 here and 38
			// there. No field number carries over from one bean to the other.
			BattleResult = new xdb.util.DatabaseMetaData.Bean(this, "BattleResult", false, false);
			addVariableFor(BattleResult, "battleid", "long", "", "", "", "", "", "", "1");
			addVariableFor(BattleResult, "taskid", "int", "", "", "", "", "", "", "2");
			addVariableFor(BattleResult, "configid", "int", "", "", "", "0", "", "", "3");
			addVariableFor(BattleResult, "environment", "int", "", "", "", "", "", "", "4");
			addVariableFor(BattleResult, "phase", "int", "", "", "", "", "", "", "5");
			addVariableFor(BattleResult, "battletype", "int", "", "", "", "", "", "", "6");
			addVariableFor(BattleResult, "areatype", "int", "", "", "", "", "", "", "7");
			addVariableFor(BattleResult, "areaconf", "int", "", "", "", "", "", "", "8");
			addVariableFor(BattleResult, "hostform", "int", "", "", "", "", "", "", "9");
			addVariableFor(BattleResult, "guestform", "int", "", "", "", "", "", "", "10");
			addVariableFor(BattleResult, "monstertype", "int", "", "", "", "", "", "", "11");
			addVariableFor(BattleResult, "roleids", "map", "long", "int", "", "", "", "", "12");
			// fighters, inifighters and watchers are declared treemap. The other int-keyed
			// collections in this bean are declared map.
			addVariableFor(BattleResult, "fighters", "treemap", "int", "Fighter", "", "", "", "", "13");
			addVariableFor(BattleResult, "skipeddeadfighters", "set", "", "int", "", "", "", "", "14");
			addVariableFor(BattleResult, "monsters", "map", "int", "Monster", "", "", "", "", "15");
			addVariableFor(BattleResult, "failedmonsters", "list", "", "FailedMonster", "", "", "", "", "16");
			addVariableFor(BattleResult, "inifighters", "treemap", "int", "Fighter", "", "", "", "", "17");
			addVariableFor(BattleResult, "audience", "map", "long", "int", "", "", "", "", "18");
			addVariableFor(BattleResult, "watchers", "treemap", "int", "Fighter", "", "", "", "", "19");
			addVariableFor(BattleResult, "monsterid", "long", "", "", "", "-1", "", "", "20");
			addVariableFor(BattleResult, "round", "int", "", "", "", "1", "", "", "21");
			addVariableFor(BattleResult, "roundtime", "long", "", "", "", "", "", "", "22");
			addVariableFor(BattleResult, "scriptplaytime", "long", "", "", "", "1000", "", "", "23");
			addVariableFor(BattleResult, "decisions", "map", "int", "Decision", "", "", "", "", "24");
			addVariableFor(BattleResult, "feedbacks", "set", "", "long", "", "", "", "", "25");
			// battleresult carries 2 and scriptplaytime carries 1000 in the seventh argument, the
			// same literals as the matching fields of BattleInfo.
			addVariableFor(BattleResult, "battleresult", "int", "", "", "", "2", "", "", "26");
			addVariableFor(BattleResult, "roundresult", "map", "int", "int", "", "", "", "", "27");
			addVariableFor(BattleResult, "roundendaiaction", "list", "", "int", "", "", "", "", "28");
			addVariableFor(BattleResult, "protectormap", "map", "int", "Protectors", "", "", "", "", "29");
			addVariableFor(BattleResult, "battleais", "map", "int", "int", "", "", "", "", "30");
			addVariableFor(BattleResult, "battledatas", "map", "int", "float", "", "", "", "", "31");
			addBean(BattleResult);
		}
		{
			BattleHpChange = new xdb.util.DatabaseMetaData.Bean(this, "BattleHpChange", false, false);
			addVariableFor(BattleHpChange, "opfighterid", "int", "", "", "", "", "", "", "1");
			addVariableFor(BattleHpChange, "aimfighterid", "int", "", "", "", "", "", "", "2");
			addVariableFor(BattleHpChange, "hpchange", "int", "", "", "", "", "", "", "3");
			addBean(BattleHpChange);
		}
		{
			RelationBuffs = new xdb.util.DatabaseMetaData.Bean(this, "RelationBuffs", false, false);
			addVariableFor(RelationBuffs, "usedbuffs", "list", "", "int", "", "", "", "", "1");
			addBean(RelationBuffs);
		}
		{
			// Created with true. BattleInfo holds several dotted Java class types, among them
			// ScheduledFuture, ares.script.FightJSEngine and several ares.logic.battle classes.
			BattleInfo = new xdb.util.DatabaseMetaData.Bean(this, "BattleInfo", true, false);
			addVariableFor(BattleInfo, "battleid", "long", "", "", "", "", "", "", "1");
			addVariableFor(BattleInfo, "configid", "int", "", "", "", "0", "", "", "2");
			addVariableFor(BattleInfo, "background", "int", "", "", "", "0", "", "", "3");
			addVariableFor(BattleInfo, "bgm", "int", "", "", "", "0", "", "", "4");
			addVariableFor(BattleInfo, "environment", "int", "", "", "", "", "", "", "5");
			addVariableFor(BattleInfo, "envchangefrom", "int", "", "", "", "", "", "", "6");
			addVariableFor(BattleInfo, "phase", "int", "", "", "", "", "", "", "7");
			addVariableFor(BattleInfo, "round", "int", "", "", "", "0", "", "", "8");
			addVariableFor(BattleInfo, "canrunaway", "boolean", "", "", "", "true", "", "", "9");
			addVariableFor(BattleInfo, "autokey", "int", "", "", "", "0", "", "", "10");
			addVariableFor(BattleInfo, "battlelevel", "int", "", "", "", "0", "", "", "11");
			addVariableFor(BattleInfo, "battletype", "int", "", "", "", "", "", "", "12");
			addVariableFor(BattleInfo, "areatype", "int", "", "", "", "", "", "", "13");
			addVariableFor(BattleInfo, "areaconf", "int", "", "", "", "", "", "", "14");
			addVariableFor(BattleInfo, "monsterid", "long", "", "", "", "-1", "", "", "15");
			addVariableFor(BattleInfo, "monstertype", "int", "", "", "", "-1", "", "", "16");
			// The element type is a dotted Java class. The ninth argument here is 2, the smallest
			// of the collection numbers in this bean apart from the 5 used on reliveacts and
			// bossbattlecg.
			addVariableFor(BattleInfo, "battleendhandlers", "vector", "", "ares.logic.battle.BattleEndHandler", "", "", "", "2", "17");
			addVariableFor(BattleInfo, "hostform", "int", "", "", "", "", "", "", "18");
			addVariableFor(BattleInfo, "guestform", "int", "", "", "", "", "", "", "19");
			addVariableFor(BattleInfo, "hostformlevel", "int", "", "", "", "", "", "", "20");
			addVariableFor(BattleInfo, "guestformlevel", "int", "", "", "", "", "", "", "21");
			addVariableFor(BattleInfo, "hostdefendattrs", "map", "int", "float", "", "", "", "", "22");
			addVariableFor(BattleInfo, "guestdefendattrs", "map", "int", "float", "", "", "", "", "23");
			addVariableFor(BattleInfo, "roleids", "map", "long", "int", "", "", "", "10", "24");
			addVariableFor(BattleInfo, "fighters", "treemap", "int", "Fighter", "", "", "", "30", "25");
			// ares.logic.battle.Fighter is a different type from the bean Fighter used by fighters
			// above. The same dotted class is also the type of fieldfighter and sharebossfighter.
			addVariableFor(BattleInfo, "fighterobjects", "map", "int", "ares.logic.battle.Fighter", "", "", "", "30", "26");
			addVariableFor(BattleInfo, "skipeddeadfighters", "set", "", "int", "", "", "", "10", "27");
			addVariableFor(BattleInfo, "monsters", "map", "int", "Monster", "", "", "", "30", "28");
			addVariableFor(BattleInfo, "failedmonsters", "list", "", "FailedMonster", "", "", "", "30", "29");
			addVariableFor(BattleInfo, "inifighters", "treemap", "int", "Fighter", "", "", "", "10", "30");
			addVariableFor(BattleInfo, "audience", "map", "long", "int", "", "", "", "30", "31");
			addVariableFor(BattleInfo, "watchers", "treemap", "int", "Fighter", "", "", "", "30", "32");
			addVariableFor(BattleInfo, "offlineroleids", "list", "", "long", "", "", "", "10", "33");
			addVariableFor(BattleInfo, "roundtime", "long", "", "", "", "", "", "", "34");
			addVariableFor(BattleInfo, "scriptplaytime", "long", "", "", "", "1000", "", "", "35");
			addVariableFor(BattleInfo, "decisions", "map", "int", "Decision", "", "", "", "20", "36");
			addVariableFor(BattleInfo, "feedbacks", "set", "", "long", "", "", "", "20", "37");
			addVariableFor(BattleInfo, "battleresult", "int", "", "", "", "2", "", "", "38");
			addVariableFor(BattleInfo, "roundresult", "map", "int", "int", "", "", "", "30", "39");
			addVariableFor(BattleInfo, "protectormap", "map", "int", "Protectors", "", "", "", "10", "40");
			addVariableFor(BattleInfo, "autooptimeout", "java.util.concurrent.ScheduledFuture<?>", "", "", "", "", "", "", "41");
			addVariableFor(BattleInfo, "timeout", "java.util.concurrent.ScheduledFuture<?>", "", "", "", "", "", "", "42");
			addVariableFor(BattleInfo, "battleais", "list", "", "BattleAI", "", "", "", "30", "43");
			addVariableFor(BattleInfo, "engine", "ares.script.FightJSEngine", "", "", "", "", "", "", "44");
			addVariableFor(BattleInfo, "fighterchangedattrs", "map", "int", "ares.logic.battle.ActionChangedAttrs", "", "", "", "30", "45");
			addVariableFor(BattleInfo, "battledatas", "map", "int", "float", "", "", "", "", "46");
			addVariableFor(BattleInfo, "fieldfighter", "ares.logic.battle.Fighter", "", "", "", "", "", "", "47");
			// Elements are BattleEndProcedure beans, which are registered in the block after this
			// one.
			addVariableFor(BattleInfo, "endprocedures", "list", "", "BattleEndProcedure", "", "", "", "10", "48");
			// 200 is the largest number given in the ninth argument anywhere in this table.
			addVariableFor(BattleInfo, "resultitems", "list", "", "ares.logic.battle.NewResultItem", "", "", "", "200", "49");
			addVariableFor(BattleInfo, "itemtimelist", "list", "", "int", "", "", "", "40", "50");
			addVariableFor(BattleInfo, "reliveacts", "vector", "", "ares.logic.battle.act.Act", "", "", "", "5", "51");
			// Elements are BattleHpChange beans held in a vector; its ninth argument is 80.
			addVariableFor(BattleInfo, "allhpchanges", "vector", "", "BattleHpChange", "", "", "", "80", "52");
			addVariableFor(BattleInfo, "deadmonsters", "list", "", "long", "", "", "", "", "53");
			addVariableFor(BattleInfo, "waitingpets", "map", "int", "int", "", "", "", "", "54");
			addVariableFor(BattleInfo, "starttime", "long", "", "", "", "", "", "", "55");
			addVariableFor(BattleInfo, "battlemaxround", "int", "", "", "", "", "", "", "56");
			addVariableFor(BattleInfo, "replyid", "long", "", "", "", "", "", "", "57");
			addVariableFor(BattleInfo, "xunluonpcid", "long", "", "", "", "", "", "", "58");
			addVariableFor(BattleInfo, "battlerelatedata", "map", "int", "int", "", "", "", "50", "59");
			addVariableFor(BattleInfo, "bossbattlecg", "set", "", "long", "", "", "", "5", "60");
			addVariableFor(BattleInfo, "bossbattlecgtimeout", "java.util.concurrent.ScheduledFuture<?>", "", "", "", "", "", "", "61");
			addVariableFor(BattleInfo, "hostdefendstarid", "int", "", "", "", "", "", "", "62");
			addVariableFor(BattleInfo, "guestdefendstarid", "int", "", "", "", "", "", "", "63");
			addVariableFor(BattleInfo, "sharebosskey", "long", "", "", "", "", "", "", "64");
			addVariableFor(BattleInfo, "sharebossfighter", "ares.logic.battle.Fighter", "", "", "", "", "", "", "65");
			addVariableFor(BattleInfo, "usedrelationbuff", "map", "int", "RelationBuffs", "", "", "", "", "66");
			addVariableFor(BattleInfo, "shanxianpetlist", "list", "", "int", "", "", "", "", "67");
			addBean(BattleInfo);
		}
		{
			// Created with true; endprocedure is typed xdb.Procedure, a dotted class name.
			BattleEndProcedure = new xdb.util.DatabaseMetaData.Bean(this, "BattleEndProcedure", true, false);
			addVariableFor(BattleEndProcedure, "fighterid", "int", "", "", "", "", "", "", "1");
			addVariableFor(BattleEndProcedure, "endprocedure", "xdb.Procedure", "", "", "", "", "", "", "2");
			addBean(BattleEndProcedure);
		}
		{
			// Created with true because of its ScheduledFuture<?> field. replyid and protocolindex
			// are plain scalars.
			WatchReplyRole = new xdb.util.DatabaseMetaData.Bean(this, "WatchReplyRole", true, false);
			addVariableFor(WatchReplyRole, "replyid", "long", "", "", "", "", "", "", "1");
			addVariableFor(WatchReplyRole, "protocolindex", "int", "", "", "", "", "", "", "2");
			addVariableFor(WatchReplyRole, "future", "java.util.concurrent.ScheduledFuture<?>", "", "", "", "", "", "", "3");
			addBean(WatchReplyRole);
		}
		{
			// Created with false; its only field is a list of long, with no dotted class types.
			BattleReplyRole = new xdb.util.DatabaseMetaData.Bean(this, "BattleReplyRole", false, false);
			addVariableFor(BattleReplyRole, "replyids", "list", "", "long", "", "", "", "", "1");
			addBean(BattleReplyRole);
		}
	}

	/**
	 * This is a void method, not a constructor, so none of this runs when the class is
	 * instantiated; a caller must invoke DatabaseMetaData2 explicitly. Each bean sits in its own
	 * brace block so that the local _b_ can be declared again for the next bean without a name
	 * clash.
	 */
	public void DatabaseMetaData2() {
{
// A bean is created, every field is added to it with addVariableFor, and only then is it passed to
// addBean; new fields belong between the Bean constructor and that bean's addBean call.
// BattleReply refers to this bean by the exact string "BattleReplyProtocol" in its protocols list,
// so a rename here has to be mirrored there.
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "BattleReplyProtocol", false, false);
// Argument layout used throughout: bean, field name, type name, key type, element or value type,
// three further strings, one more string, then the field's number. The type names in use are long,
// int, float, boolean, string, binary, list, vector, set, map, or the name of another bean.
super.addVariableFor(_b_, "time", "long", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "protcolclass", "string", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "protcoloctets", "binary", "", "", "", "", "", "", "3");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "BattleReply", false, false);
super.addVariableFor(_b_, "battleid", "long", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "rolenum", "int", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "battletime", "long", "", "", "", "", "", "", "3");
// For a list, the key-type slot stays empty and the element type goes in the slot after it; here
// the element is the BattleReplyProtocol bean registered just above.
super.addVariableFor(_b_, "protocols", "list", "", "BattleReplyProtocol", "", "", "", "", "4");
super.addVariableFor(_b_, "timeout", "long", "", "", "", "", "", "", "5");
// The same shape as ReplyLike.roles below: a set of long, with the element type in the value slot.
super.addVariableFor(_b_, "roles", "set", "", "long", "", "", "", "", "6");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "ReplyLike", false, false);
super.addVariableFor(_b_, "roles", "set", "", "long", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "ActReplyInfo", false, false);
super.addVariableFor(_b_, "replyid", "long", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "play", "int", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "winroleid", "long", "", "", "", "", "", "", "3");
super.addVariableFor(_b_, "winteamname", "string", "", "", "", "", "", "", "4");
super.addVariableFor(_b_, "loseroleid", "long", "", "", "", "", "", "", "5");
super.addVariableFor(_b_, "loseteamname", "string", "", "", "", "", "", "", "6");
super.addVariableFor(_b_, "watchnum", "int", "", "", "", "", "", "", "7");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "ActReply", false, false);
super.addVariableFor(_b_, "replys", "list", "", "ActReplyInfo", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "ActReplys", false, false);
super.addVariableFor(_b_, "session", "int", "", "", "", "", "", "", "1");
// For a map, both slots are filled: "int" is the key type and "ActReply" the value type. This
// gives three levels of nesting: ActReplys maps to ActReply, which holds a list of ActReplyInfo.
super.addVariableFor(_b_, "rounds", "map", "int", "ActReply", "", "", "", "", "2");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "WatchReply", false, false);
super.addVariableFor(_b_, "battletype", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "round", "int", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "replyid", "long", "", "", "", "", "", "", "3");
super.addBean(_b_);
}
{
// Monster names BattleAI and MonsterSkill as element types, but both are registered further down
// in this method. Bean registration order therefore does not follow dependency order, and a bean
// may be added before the beans it names.
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "Monster", false, false);
super.addVariableFor(_b_, "monsterid", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "shape", "int", "", "", "", "", "", "", "2");
// The sixth string slot is usually empty and holds a value only on some fields. Here level and
// bodysize carry "1". Other examples include "0" on Buff and BattleAI counters, "-1" on
// DynamicMapInfo.factionmap and FactionInfo.factionvicemaster, and "false" on boolean flags.
super.addVariableFor(_b_, "level", "int", "", "", "", "1", "", "", "3");
super.addVariableFor(_b_, "bodysize", "int", "", "", "", "1", "", "", "4");
super.addVariableFor(_b_, "hp", "int", "", "", "", "", "", "", "5");
super.addVariableFor(_b_, "uplimithp", "int", "", "", "", "", "", "", "6");
super.addVariableFor(_b_, "mp", "int", "", "", "", "", "", "", "7");
// A bean type can be used directly as a field type, without a collection wrapper. The same pattern
// appears with BuffAgent below and with OfflineMsgProtocol in BroadcastMsg.
super.addVariableFor(_b_, "bfp", "BasicFightProperties", "", "", "", "", "", "", "8");
super.addVariableFor(_b_, "effects", "map", "int", "float", "", "", "", "", "9");
super.addVariableFor(_b_, "finalattrs", "map", "int", "float", "", "", "", "", "10");
super.addVariableFor(_b_, "buffagent", "BuffAgent", "", "", "", "", "", "", "11");
// The eighth string slot is set on only a few collection or binary fields, and ais carries "30"
// here. The other values in this method are 4 and 15 in TeamInfo, 4 in SingleInvitings, 10 and 50 in
// WheelInfo, 20 in WheelInfos and WheelItemLimit, and 128 on OfflineMsgProtocol.content.
super.addVariableFor(_b_, "ais", "list", "", "BattleAI", "", "", "", "30", "12");
super.addVariableFor(_b_, "type", "int", "", "", "", "", "", "", "13");
super.addVariableFor(_b_, "skills", "list", "", "MonsterSkill", "", "", "", "", "14");
super.addVariableFor(_b_, "immunebuffs", "list", "", "int", "", "", "", "", "15");
super.addVariableFor(_b_, "prefix", "int", "", "", "", "", "", "", "16");
super.addVariableFor(_b_, "monsterroleid", "long", "", "", "", "", "", "", "17");
super.addVariableFor(_b_, "xkbreaklv", "int", "", "", "", "", "", "", "18");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FailedMonster", false, false);
super.addVariableFor(_b_, "fighterid", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "ishost", "boolean", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "monsterid", "int", "", "", "", "", "", "", "3");
super.addVariableFor(_b_, "level", "int", "", "", "", "", "", "", "4");
super.addVariableFor(_b_, "shape", "int", "", "", "", "", "", "", "5");
super.addVariableFor(_b_, "type", "int", "", "", "", "", "", "", "6");
super.addVariableFor(_b_, "result", "int", "", "", "", "", "", "", "7");
super.addVariableFor(_b_, "prefix", "int", "", "", "", "", "", "", "8");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "MonsterSkill", false, false);
super.addVariableFor(_b_, "id", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "skilllevel", "int", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "castrate", "int", "", "", "", "", "", "", "3");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "BattleAI", false, false);
super.addVariableFor(_b_, "id", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "count", "int", "", "", "", "0", "", "", "2");
super.addVariableFor(_b_, "enableround", "int", "", "", "", "0", "", "", "3");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "PKdeadtimes", false, false);
super.addVariableFor(_b_, "times", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "starttime", "long", "", "", "", "", "", "", "2");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "TeamInfo", false, false);
super.addVariableFor(_b_, "teamleaderid", "long", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "minlevel", "int", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "maxlevel", "int", "", "", "", "", "", "", "3");
super.addVariableFor(_b_, "formation", "int", "", "", "", "", "", "", "4");
super.addVariableFor(_b_, "formationlevel", "int", "", "", "", "", "", "", "5");
super.addVariableFor(_b_, "switchleaderid", "long", "", "", "", "", "", "", "6");
super.addVariableFor(_b_, "switchleadertime", "long", "", "", "", "", "", "", "7");
super.addVariableFor(_b_, "successswitchtime", "long", "", "", "", "", "", "", "8");
// members and invitingids both carry "4" in the eighth slot, while applierids carries "15".
// SingleInvitings.invitingids repeats the exact declaration of invitingids, including the "4".
super.addVariableFor(_b_, "members", "list", "", "TeamMember", "", "", "", "4", "9");
super.addVariableFor(_b_, "applierids", "map", "long", "long", "", "", "", "15", "10");
super.addVariableFor(_b_, "invitingids", "map", "long", "long", "", "", "", "4", "11");
super.addVariableFor(_b_, "state", "int", "", "", "", "", "", "", "12");
super.addVariableFor(_b_, "smapid", "int", "", "", "", "", "", "", "13");
super.addVariableFor(_b_, "instancezone", "long", "", "", "", "", "", "", "14");
// hugs has the same long-to-long map type as applierids and invitingids but leaves the eighth slot
// empty.
super.addVariableFor(_b_, "hugs", "map", "long", "long", "", "", "", "", "15");
// CommonZoneMap is registered a few blocks below TeamInfo, and its map values are in turn
// CommonZoneInfo beans holding lists of CommonNpcInfo.
super.addVariableFor(_b_, "zoneinstance", "CommonZoneMap", "", "", "", "", "", "", "16");
super.addVariableFor(_b_, "commander", "long", "", "", "", "", "", "", "17");
super.addVariableFor(_b_, "target", "int", "", "", "", "", "", "", "18");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "CommonNpcInfo", false, false);
super.addVariableFor(_b_, "posx", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "posy", "int", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "npcid", "int", "", "", "", "", "", "", "3");
super.addVariableFor(_b_, "npckey", "long", "", "", "", "", "", "", "4");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "CommonZoneInfo", false, false);
super.addVariableFor(_b_, "npcs", "list", "", "CommonNpcInfo", "", "", "", "", "1");
super.addVariableFor(_b_, "freshnpcs", "list", "", "int", "", "", "", "", "2");
super.addVariableFor(_b_, "currenttaskid", "int", "", "", "", "", "", "", "3");
super.addVariableFor(_b_, "takestate", "int", "", "", "", "", "", "", "4");
super.addVariableFor(_b_, "addmonster", "int", "", "", "", "", "", "", "5");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "CommonZoneMap", false, false);
super.addVariableFor(_b_, "commonzoneinfomap", "map", "int", "CommonZoneInfo", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "TeamMember", false, false);
super.addVariableFor(_b_, "roleid", "long", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "state", "int", "", "", "", "", "", "", "2");
super.addBean(_b_);
}
{
// This declaration is identical to TeamInfo.invitingids, with the same name, key, value and "4" in
// the eighth slot. If one changes, the other needs to be checked too.
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "SingleInvitings", false, false);
super.addVariableFor(_b_, "invitingids", "map", "long", "long", "", "", "", "4", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "InviteInfo", false, false);
super.addVariableFor(_b_, "beinginvited", "boolean", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "inviting", "TeamInvite", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "invited", "list", "", "TeamInvite", "", "", "", "", "3");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "TeamInvite", false, false);
super.addVariableFor(_b_, "teamid", "long", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "roleid", "long", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "invitetime", "long", "", "", "", "", "", "", "3");
super.addBean(_b_);
}
{
// The third constructor argument is true for only three beans in this method: TeamFilter, TimerFuture and
// FactionBuildFutureInfo. These are also the only beans whose field types are Java class names
// rather than the schema type names used elsewhere.
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "TeamFilter", true, false);
// The field type is a fully qualified class name, which is different from the bare bean names such
// as "TeamMember" used by the other beans.
super.addVariableFor(_b_, "filter", "ares.logic.team.TeamFilter", "", "", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "TeamWaiterQueue", false, false);
super.addVariableFor(_b_, "roleid", "long", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "numberid", "long", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "jointime", "long", "", "", "", "", "", "", "3");
super.addVariableFor(_b_, "future", "long", "", "", "", "", "", "", "4");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "TeamGroupWaitIng", false, false);
super.addVariableFor(_b_, "groupid", "int", "", "", "", "", "", "", "1");
// vector is used as a collection kind next to list, set and map; rolelist and leaderlist both hold
// TeamWaiterQueue beans.
super.addVariableFor(_b_, "rolelist", "vector", "", "TeamWaiterQueue", "", "", "", "", "2");
super.addVariableFor(_b_, "leaderlist", "vector", "", "TeamWaiterQueue", "", "", "", "", "3");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "TeamWaiterInfo", false, false);
super.addVariableFor(_b_, "roleid", "long", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "numberid", "long", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "groupids", "vector", "", "int", "", "", "", "", "3");
super.addVariableFor(_b_, "levelparam", "int", "", "", "", "", "", "", "4");
super.addVariableFor(_b_, "minlevel", "int", "", "", "", "", "", "", "5");
super.addVariableFor(_b_, "maxlevel", "int", "", "", "", "", "", "", "6");
super.addVariableFor(_b_, "status", "int", "", "", "", "", "", "", "7");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FastTeamTimeLimit", false, false);
super.addVariableFor(_b_, "roleid", "long", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "lastjointime", "long", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "teammap", "map", "long", "long", "", "", "", "", "3");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "LeisureRole", false, false);
super.addVariableFor(_b_, "camp", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "factionkey", "long", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "school", "int", "", "", "", "", "", "", "3");
super.addVariableFor(_b_, "level", "int", "", "", "", "", "", "", "4");
super.addVariableFor(_b_, "groups", "list", "", "int", "", "", "", "", "5");
super.addVariableFor(_b_, "inlist", "boolean", "", "", "", "", "", "", "6");
super.addVariableFor(_b_, "teamid", "long", "", "", "", "", "", "", "7");
super.addVariableFor(_b_, "lastjointime", "long", "", "", "", "", "", "", "8");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "LeisureRoles", false, false);
super.addVariableFor(_b_, "rolelist", "list", "", "long", "", "", "", "", "1");
// LeisureRoles keeps role ids twice, once in rolelist and again as the keys of rolemap, so the two
// fields have separate declarations.
super.addVariableFor(_b_, "rolemap", "map", "long", "LeisureRole", "", "", "", "", "2");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "ERole", false, false);
super.addVariableFor(_b_, "finalattrs", "map", "int", "float", "", "", "", "", "1");
super.addVariableFor(_b_, "effects", "map", "int", "float", "", "", "", "", "2");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "BuffRole", false, false);
super.addVariableFor(_b_, "roleid", "long", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "buffagent", "BuffAgent", "", "", "", "", "", "", "2");
super.addBean(_b_);
}
{
// BuffAgent is used as a field type by both Monster and BuffRole, so a change to its fields
// affects both.
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "BuffAgent", false, false);
// Buff is registered after this bean. StoredBuffRole also maps int to Buff with the same field
// name, buffs.
super.addVariableFor(_b_, "buffs", "map", "int", "Buff", "", "", "", "", "1");
super.addVariableFor(_b_, "battleendclear", "map", "int", "int", "", "", "", "", "2");
super.addVariableFor(_b_, "timerfutures", "map", "int", "long", "", "", "", "", "3");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "Buff", false, false);
super.addVariableFor(_b_, "id", "int", "", "", "", "", "", "", "1");
// Five of Buff's numeric fields set "0" in the sixth slot. id and fighterindex leave it empty.
super.addVariableFor(_b_, "attachtime", "long", "", "", "", "0", "", "", "2");
super.addVariableFor(_b_, "time", "long", "", "", "", "0", "", "", "3");
super.addVariableFor(_b_, "round", "int", "", "", "", "0", "", "", "4");
super.addVariableFor(_b_, "tiers", "int", "", "", "", "0", "", "", "5");
super.addVariableFor(_b_, "amount", "long", "", "", "", "0", "", "", "6");
super.addVariableFor(_b_, "effects", "map", "int", "float", "", "", "", "", "7");
super.addVariableFor(_b_, "fighterindex", "int", "", "", "", "", "", "", "8");
super.addVariableFor(_b_, "repositoryeffects", "map", "int", "float", "", "", "", "", "9");
super.addVariableFor(_b_, "addround", "int", "", "", "", "0", "", "", "10");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "Effect", false, false);
super.addVariableFor(_b_, "effecttypeid", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "value", "float", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "enable", "boolean", "", "", "", "", "", "", "3");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "StoredBuffRole", false, false);
super.addVariableFor(_b_, "buffs", "map", "int", "Buff", "", "", "", "", "1");
super.addBean(_b_);
}
{
// As with TeamFilter, the true flag goes together with a Java class type. Here the type is a
// generic ScheduledFuture with a wildcard, written inside the string.
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "TimerFuture", true, false);
// The generic type is spelled out in full, including "<?>"; the string is passed exactly as
// written.
super.addVariableFor(_b_, "future", "java.util.concurrent.ScheduledFuture<?>", "", "", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "DebugFlag", false, false);
super.addVariableFor(_b_, "debugs", "list", "", "int", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "AssistSkill", false, false);
super.addVariableFor(_b_, "level", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "exp", "long", "", "", "", "", "", "", "2");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "SpecialSkill", false, false);
super.addVariableFor(_b_, "skillid", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "equiptype", "int", "", "", "", "", "", "", "2");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "SkillRole", false, false);
super.addVariableFor(_b_, "skillbases", "map", "int", "int", "", "", "", "", "1");
super.addVariableFor(_b_, "acupoints", "map", "int", "int", "", "", "", "", "2");
super.addVariableFor(_b_, "acupointstime", "map", "int", "long", "", "", "", "", "3");
super.addVariableFor(_b_, "selectacupoints", "map", "int", "int", "", "", "", "", "4");
super.addVariableFor(_b_, "lastdegradetime", "long", "", "", "", "", "", "", "5");
super.addVariableFor(_b_, "assistskills", "map", "int", "AssistSkill", "", "", "", "", "6");
super.addVariableFor(_b_, "specialskills", "list", "", "SpecialSkill", "", "", "", "", "7");
super.addVariableFor(_b_, "otherskills", "map", "int", "int", "", "", "", "", "8");
super.addVariableFor(_b_, "skillsequence", "map", "int", "int", "", "", "", "", "9");
super.addVariableFor(_b_, "lastusedtime", "map", "int", "long", "", "", "", "", "10");
super.addVariableFor(_b_, "acupointscheme", "int", "", "", "", "", "", "", "11");
super.addVariableFor(_b_, "acupointschemes", "map", "int", "AcupointScheme", "", "", "", "", "12");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "AcupointScheme", false, false);
super.addVariableFor(_b_, "skills", "list", "", "int", "", "", "", "", "1");
super.addVariableFor(_b_, "name", "string", "", "", "", "", "", "", "2");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "LingmaiPoint", false, false);
super.addVariableFor(_b_, "lingmaiinfo", "map", "int", "int", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "ChargeGood", false, false);
super.addVariableFor(_b_, "firstchargetime", "long", "", "", "", "", "", "", "1");
super.addBean(_b_);
}
{
// FirstCharge and its nested ChargeGood values both declare a field named firstchargetime. They
// are separate fields on separate beans.
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FirstCharge", false, false);
super.addVariableFor(_b_, "firstchargetime", "long", "", "", "", "", "", "", "1");
// The map value ChargeGood is the bean registered just above.
super.addVariableFor(_b_, "firstchargegood", "map", "int", "ChargeGood", "", "", "", "", "2");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "SingleCharge", false, false);
super.addVariableFor(_b_, "awardednum", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "chargermb", "int", "", "", "", "", "", "", "2");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "SingleCharges", false, false);
super.addVariableFor(_b_, "charges", "map", "int", "SingleCharge", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "WheelItem", false, false);
super.addVariableFor(_b_, "itemtype", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "itemid", "int", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "num", "int", "", "", "", "", "", "", "3");
super.addVariableFor(_b_, "times", "int", "", "", "", "", "", "", "4");
super.addVariableFor(_b_, "bind", "int", "", "", "", "", "", "", "5");
super.addVariableFor(_b_, "limit", "int", "", "", "", "", "", "", "6");
super.addVariableFor(_b_, "msgid", "int", "", "", "", "", "", "", "7");
super.addVariableFor(_b_, "effectid", "int", "", "", "", "", "", "", "8");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "WheelInfo", false, false);
super.addVariableFor(_b_, "time", "long", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "npcbaseid", "int", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "serviceid", "int", "", "", "", "", "", "", "3");
super.addVariableFor(_b_, "finish", "boolean", "", "", "", "", "", "", "4");
super.addVariableFor(_b_, "basemoney", "int", "", "", "", "", "", "", "5");
super.addVariableFor(_b_, "basesmoney", "int", "", "", "", "", "", "", "6");
super.addVariableFor(_b_, "baseexp", "int", "", "", "", "", "", "", "7");
super.addVariableFor(_b_, "msgid", "int", "", "", "", "", "", "", "8");
// msgparas is a vector of string whose eighth slot is "10", while wheelitems below uses "50".
super.addVariableFor(_b_, "msgparas", "vector", "", "string", "", "", "", "10", "9");
super.addVariableFor(_b_, "index", "int", "", "", "", "", "", "", "10");
super.addVariableFor(_b_, "wheelitems", "vector", "", "WheelItem", "", "", "", "50", "11");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "WheelInfos", false, false);
// WheelInfos holds WheelInfo beans, which in turn hold WheelItem beans, so the WheelItem layout is
// reached through two vectors.
super.addVariableFor(_b_, "wheellist", "vector", "", "WheelInfo", "", "", "", "20", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "WheelItemLimit", false, false);
super.addVariableFor(_b_, "limitmap", "map", "int", "int", "", "", "", "20", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "AppendAttr", false, false);
super.addVariableFor(_b_, "id", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "fbasevalue", "float", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "faddvalue", "float", "", "", "", "", "", "", "3");
super.addVariableFor(_b_, "jingliannum", "int", "", "", "", "", "", "", "4");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "Equip", false, false);
super.addVariableFor(_b_, "extid", "long", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "equiplevel", "int", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "forginglevel", "int", "", "", "", "", "", "", "3");
super.addVariableFor(_b_, "growattr", "map", "int", "int", "", "", "", "", "4");
super.addVariableFor(_b_, "godid", "long", "", "", "", "", "", "", "5");
// prefixtype carries "0" and refinelevel "1" in the sixth slot, so the two fields are declared
// with different values there.
super.addVariableFor(_b_, "prefixtype", "int", "", "", "", "0", "", "", "6");
super.addVariableFor(_b_, "appendattr", "list", "", "AppendAttr", "", "", "", "", "7");
super.addVariableFor(_b_, "diamondonequip", "map", "int", "int", "", "", "", "", "8");
super.addVariableFor(_b_, "refinelevel", "int", "", "", "", "1", "", "", "9");
super.addVariableFor(_b_, "refineprogress", "int", "", "", "", "0", "", "", "10");
super.addVariableFor(_b_, "deadline", "long", "", "", "", "", "", "", "11");
super.addVariableFor(_b_, "isguoqi", "boolean", "", "", "", "", "", "", "12");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "AdditionAttr", false, false);
super.addVariableFor(_b_, "attrid", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "attrvalue", "int", "", "", "", "", "", "", "2");
super.addBean(_b_);
}
{
// The last argument is not contiguous in GodEquip: the numbers jump from 2 to 5 and skip 8, 9 and
// 11. Each field keeps its own number, and the numbers are not assigned by position.
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "GodEquip", false, false);
super.addVariableFor(_b_, "godlevel", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "godattr", "map", "int", "int", "", "", "", "", "2");
// skill is numbered 5 even though it is the third field declared, which again shows that the last
// argument is independent of declaration order.
super.addVariableFor(_b_, "skill", "map", "int", "int", "", "", "", "", "5");
super.addVariableFor(_b_, "preitemid", "int", "", "", "", "", "", "", "6");
super.addVariableFor(_b_, "extid", "long", "", "", "", "", "", "", "7");
super.addVariableFor(_b_, "curexp", "int", "", "", "", "", "", "", "10");
// The map value AdditionAttr is the bean registered immediately above GodEquip.
super.addVariableFor(_b_, "godadditionattr", "map", "int", "AdditionAttr", "", "", "", "", "12");
super.addVariableFor(_b_, "createrolename", "string", "", "", "", "", "", "", "13");
super.addVariableFor(_b_, "createroleid", "long", "", "", "", "", "", "", "14");
super.addVariableFor(_b_, "createtype", "int", "", "", "", "", "", "", "15");
super.addVariableFor(_b_, "illusionskill", "map", "int", "int", "", "", "", "", "16");
super.addVariableFor(_b_, "isillusion", "boolean", "", "", "", "", "", "", "17");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "ItemOtherInfo", false, false);
super.addVariableFor(_b_, "godequipaddattrcounts", "map", "int", "int", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "ItemOther", false, false);
super.addVariableFor(_b_, "itemotherinfo", "map", "long", "ItemOtherInfo", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "BattleStatusInfo", false, false);
super.addVariableFor(_b_, "battlestatus", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "lastfrushbattletime", "long", "", "", "", "", "", "", "2");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "SelectInfo", false, false);
super.addVariableFor(_b_, "rolemaps", "map", "long", "string", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FriendsInfo", false, false);
super.addVariableFor(_b_, "friendlevel", "int", "", "", "", "0", "", "", "1");
super.addVariableFor(_b_, "lastpushfriendtime", "long", "", "", "", "0", "", "", "2");
super.addVariableFor(_b_, "friendbattlecount", "int", "", "", "", "0", "", "", "3");
super.addVariableFor(_b_, "lastfriendbattletime", "long", "", "", "", "0", "", "", "4");
super.addVariableFor(_b_, "friendmsgcount", "int", "", "", "", "0", "", "", "5");
super.addVariableFor(_b_, "lastfriendmsgtime", "long", "", "", "", "0", "", "", "6");
super.addBean(_b_);
}
{
// StrangersInfo and FriendsApplyInfo have identical layouts, each with a single long nowtime
// field, but they are registered as two distinct beans.
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "StrangersInfo", false, false);
super.addVariableFor(_b_, "nowtime", "long", "", "", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FriendsApplyInfo", false, false);
super.addVariableFor(_b_, "nowtime", "long", "", "", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "DeleteRoleInfo", false, false);
super.addVariableFor(_b_, "friendlevel", "int", "", "", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FriendGroups", false, false);
// FriendGroups uses StrangersInfo, FriendsApplyInfo, FriendsInfo and DeleteRoleInfo as map values,
// and all four are registered above this point.
super.addVariableFor(_b_, "blacklist", "map", "long", "StrangersInfo", "", "", "", "", "1");
super.addVariableFor(_b_, "friendsapply", "map", "long", "FriendsApplyInfo", "", "", "", "", "2");
super.addVariableFor(_b_, "friendsmaps", "map", "long", "FriendsInfo", "", "", "", "", "3");
super.addVariableFor(_b_, "delfriends", "map", "long", "DeleteRoleInfo", "", "", "", "", "4");
super.addVariableFor(_b_, "lastpushtime", "long", "", "", "", "0", "", "", "5");
// OfflineMsg is registered further down, after FriendGroups.
super.addVariableFor(_b_, "offlinemsglist", "vector", "", "OfflineMsg", "", "", "", "", "6");
super.addVariableFor(_b_, "maxfriendlevel", "int", "", "", "", "", "", "", "7");
// The sixth slot holds "false" here, the only place in this bean where it is a boolean literal.
super.addVariableFor(_b_, "isold", "boolean", "", "", "", "false", "", "", "8");
// follows reuses FriendsInfo as its value type, the same value type as friendsmaps.
super.addVariableFor(_b_, "follows", "map", "long", "FriendsInfo", "", "", "", "", "9");
super.addVariableFor(_b_, "fans", "set", "", "long", "", "", "", "", "10");
super.addVariableFor(_b_, "offlineanonyflowers", "map", "int", "int", "", "", "", "", "11");
super.addVariableFor(_b_, "offlineanonyroleids", "set", "", "long", "", "", "", "", "12");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "GiveFriendGift", false, false);
super.addVariableFor(_b_, "giftnum", "int", "", "", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FriendGift", false, false);
super.addVariableFor(_b_, "givefriendgift", "map", "long", "GiveFriendGift", "", "", "", "", "1");
super.addVariableFor(_b_, "receivegiftsnum", "int", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "lastgivetime", "long", "", "", "", "", "", "", "3");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "MutualFriendInfo", false, false);
super.addVariableFor(_b_, "roleid", "long", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "friends", "list", "", "long", "", "", "", "", "2");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "MutualFriend", false, false);
super.addVariableFor(_b_, "mutualfriendinfos", "map", "long", "MutualFriendInfo", "", "", "", "", "1");
super.addVariableFor(_b_, "usedinfos", "map", "long", "MutualFriendInfo", "", "", "", "", "2");
super.addVariableFor(_b_, "updatetime", "long", "", "", "", "", "", "", "3");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "OfflineMsg", false, false);
super.addVariableFor(_b_, "roleid", "long", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "content", "string", "", "", "", "", "", "", "2");
// details is a list of binary, and showinfos names ShowInfoBean, which is registered immediately
// after this bean.
super.addVariableFor(_b_, "details", "list", "", "binary", "", "", "", "", "3");
super.addVariableFor(_b_, "showinfos", "list", "", "ShowInfoBean", "", "", "", "", "4");
super.addVariableFor(_b_, "sendtime", "long", "", "", "", "", "", "", "5");
super.addVariableFor(_b_, "checkshiedmsg", "string", "", "", "", "", "", "", "6");
super.addVariableFor(_b_, "url", "string", "", "", "", "", "", "", "7");
super.addVariableFor(_b_, "voicetime", "int", "", "", "", "", "", "", "8");
super.addVariableFor(_b_, "urltype", "int", "", "", "", "", "", "", "9");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "ShowInfoBean", false, false);
super.addVariableFor(_b_, "showtype", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "roleid", "long", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "shopid", "long", "", "", "", "", "", "", "3");
super.addVariableFor(_b_, "counterid", "int", "", "", "", "", "", "", "4");
super.addVariableFor(_b_, "thiskey", "long", "", "", "", "", "", "", "5");
super.addVariableFor(_b_, "baseid", "int", "", "", "", "", "", "", "6");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "Recommends", false, false);
super.addVariableFor(_b_, "roleids", "set", "", "long", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FestivalGift", false, false);
super.addVariableFor(_b_, "time", "long", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "onlinetotal", "long", "", "", "", "", "", "", "2");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "OfflineMsgList", false, false);
super.addVariableFor(_b_, "protocollist", "vector", "", "OfflineMsgProtocol", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "OfflineMsgProtocol", false, false);
super.addVariableFor(_b_, "protype", "int", "", "", "", "", "", "", "1");
// content is the only binary field with a value in the eighth slot, "128".
super.addVariableFor(_b_, "content", "binary", "", "", "", "", "", "128", "2");
super.addVariableFor(_b_, "proclassname", "string", "", "", "", "", "", "", "3");
super.addVariableFor(_b_, "tick", "long", "", "", "", "", "", "", "4");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "BroadcastMsgList", false, false);
super.addVariableFor(_b_, "msglist", "vector", "", "BroadcastMsg", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "BroadcastMsg", false, false);
// BroadcastMsg embeds a whole OfflineMsgProtocol bean as one field, so it takes on that bean's
// layout.
super.addVariableFor(_b_, "msgprotocol", "OfflineMsgProtocol", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "broadtime", "long", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "broadendtime", "long", "", "", "", "", "", "", "3");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FactionIndex", false, false);
super.addVariableFor(_b_, "index", "map", "int", "long", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "CampFactionInfo", false, false);
super.addVariableFor(_b_, "subfactionmoney", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "lastsubfactionmoneytime", "long", "", "", "", "", "", "", "2");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "DynamicMapInfo", false, false);
// factionmap is the only field in DynamicMapInfo and carries "-1" in the sixth slot.
// DynamicMapInfo is used both inside FactionCarbonInfo and as a map value in
// FactionInfo.factionmaps.
super.addVariableFor(_b_, "factionmap", "long", "", "", "", "-1", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FactionCarbonInfo", false, false);
super.addVariableFor(_b_, "dynamicmap", "DynamicMapInfo", "", "", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FactionBuildFutureInfo", true, false);
// The map value type is a Java generic class name given as a string, which matches the true flag
// on this bean.
super.addVariableFor(_b_, "buildfuturemaps", "map", "int", "java.util.concurrent.ScheduledFuture<?>", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FactionEvent", false, false);
super.addVariableFor(_b_, "typeid", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "content", "list", "", "string", "", "", "", "", "2");
super.addVariableFor(_b_, "eventtime", "long", "", "", "", "0", "", "", "3");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FactionEventList", false, false);
super.addVariableFor(_b_, "eventlist", "list", "", "FactionEvent", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FactionConstructionInfo", false, false);
super.addVariableFor(_b_, "factionmoney", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "lossday", "int", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "construction", "int", "", "", "", "", "", "", "3");
super.addVariableFor(_b_, "factionglodbar", "int", "", "", "", "", "", "", "4");
super.addVariableFor(_b_, "factionstealedmoney", "int", "", "", "", "", "", "", "5");
super.addVariableFor(_b_, "laststealtime", "long", "", "", "", "", "", "", "6");
// The map value Stockbuffeffect is registered immediately after this bean.
super.addVariableFor(_b_, "stockbuff", "map", "int", "Stockbuffeffect", "", "", "", "", "7");
super.addVariableFor(_b_, "lastweekfactionmoney", "int", "", "", "", "", "", "", "8");
super.addVariableFor(_b_, "thisweekfactionmoney", "int", "", "", "", "", "", "", "9");
super.addVariableFor(_b_, "moveweekfactionmoneytime", "long", "", "", "", "", "", "", "10");
super.addVariableFor(_b_, "yesterdayfactionmoney", "int", "", "", "", "", "", "", "11");
super.addVariableFor(_b_, "todayfactionmoney", "int", "", "", "", "", "", "", "12");
super.addVariableFor(_b_, "movedayfactionmoneytime", "long", "", "", "", "", "", "", "13");
super.addVariableFor(_b_, "factionstealmoney", "int", "", "", "", "", "", "", "14");
super.addVariableFor(_b_, "aim", "long", "", "", "", "", "", "", "15");
super.addVariableFor(_b_, "bossid", "long", "", "", "", "", "", "", "16");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "Stockbuffeffect", false, false);
super.addVariableFor(_b_, "attrmap", "map", "int", "float", "", "", "", "", "1");
super.addVariableFor(_b_, "endtime", "long", "", "", "", "", "", "", "2");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FactionTrainSwitch", false, false);
super.addVariableFor(_b_, "changetime", "long", "", "", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FactionTrainees", false, false);
// FactionMemberInfo is registered a little further down and is also the value type of
// FactionInfo.members.
super.addVariableFor(_b_, "trainmembers", "map", "long", "FactionMemberInfo", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "LeaveFactionInfo", false, false);
super.addVariableFor(_b_, "lastfactionid", "long", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "leavefactioncount", "int", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "leavefactiontime", "long", "", "", "", "", "", "", "3");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "InviteFactionInfo", false, false);
super.addVariableFor(_b_, "inviteinfo", "map", "long", "long", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FactionMemberInfo", false, false);
super.addVariableFor(_b_, "factionposition", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "isbannedtalk", "boolean", "", "", "", "false", "", "", "2");
super.addVariableFor(_b_, "bannedtalktime", "long", "", "", "", "0", "", "", "3");
super.addVariableFor(_b_, "salutation", "string", "", "", "", "", "", "", "4");
super.addVariableFor(_b_, "lastonlinetime", "long", "", "", "", "", "", "", "5");
super.addVariableFor(_b_, "jointime", "long", "", "", "", "", "", "", "6");
super.addVariableFor(_b_, "buildspeedcount", "int", "", "", "", "", "", "", "7");
super.addVariableFor(_b_, "speaktimes", "map", "int", "int", "", "", "", "", "8");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FactionSkill", false, false);
super.addVariableFor(_b_, "factionskillid", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "factionskilllevel", "int", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "factionskillexp", "int", "", "", "", "", "", "", "3");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "CourseInfo", false, false);
super.addVariableFor(_b_, "id", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "param", "vector", "", "string", "", "", "", "", "2");
super.addBean(_b_);
}
{
// Field numbers in CreateFactionVoteInfo go 1 to 5, then 7 and 8; number 6 is not used.
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "CreateFactionVoteInfo", false, false);
super.addVariableFor(_b_, "factionname", "string", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "factionaim", "string", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "endtime", "long", "", "", "", "", "", "", "3");
super.addVariableFor(_b_, "members", "map", "long", "int", "", "", "", "", "4");
super.addVariableFor(_b_, "iconid", "int", "", "", "", "", "", "", "5");
super.addVariableFor(_b_, "hostid", "long", "", "", "", "", "", "", "7");
super.addVariableFor(_b_, "cost", "int", "", "", "", "", "", "", "8");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FactionInfo", false, false);
super.addVariableFor(_b_, "camp", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "index", "int", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "key", "long", "", "", "", "", "", "", "3");
super.addVariableFor(_b_, "factionname", "string", "", "", "", "", "", "", "4");
super.addVariableFor(_b_, "creator", "long", "", "", "", "", "", "", "5");
super.addVariableFor(_b_, "popularity", "int", "", "", "", "", "", "", "6");
super.addVariableFor(_b_, "buildlevel", "int", "", "", "", "", "", "", "7");
// factionlevel carries "1" in the sixth slot, while yesterdaybuildlevel, modifiednum and the
// battle counters below carry "0".
super.addVariableFor(_b_, "factionlevel", "int", "", "", "", "1", "", "", "8");
super.addVariableFor(_b_, "yesterdaybuildlevel", "int", "", "", "", "0", "", "", "9");
super.addVariableFor(_b_, "factionaim", "string", "", "", "", "", "", "", "10");
super.addVariableFor(_b_, "factionnotice", "string", "", "", "", "", "", "", "11");
super.addVariableFor(_b_, "factionmaster", "long", "", "", "", "", "", "", "12");
// factionvicemaster carries "-1" in the sixth slot, whereas factionmaster next to it leaves that
// slot empty.
super.addVariableFor(_b_, "factionvicemaster", "long", "", "", "", "-1", "", "", "13");
super.addVariableFor(_b_, "factionrank", "int", "", "", "", "", "", "", "14");
super.addVariableFor(_b_, "factioncourselist", "vector", "", "CourseInfo", "", "", "", "", "15");
super.addVariableFor(_b_, "factionskillmap", "map", "int", "FactionSkill", "", "", "", "", "16");
super.addVariableFor(_b_, "members", "map", "long", "FactionMemberInfo", "", "", "", "", "17");
super.addVariableFor(_b_, "applicants", "map", "long", "long", "", "", "", "", "18");
super.addVariableFor(_b_, "factionmaps", "map", "long", "DynamicMapInfo", "", "", "", "", "19");
super.addVariableFor(_b_, "createtime", "long", "", "", "", "", "", "", "20");
super.addVariableFor(_b_, "practices", "map", "int", "int", "", "", "", "", "21");
super.addVariableFor(_b_, "impeachtime", "long", "", "", "", "", "", "", "22");
super.addVariableFor(_b_, "impeachdays", "int", "", "", "", "", "", "", "23");
super.addVariableFor(_b_, "decaytime", "long", "", "", "", "", "", "", "24");
super.addVariableFor(_b_, "lowzerodays", "int", "", "", "", "", "", "", "25");
super.addVariableFor(_b_, "modifiednum", "int", "", "", "", "0", "", "", "26");
super.addVariableFor(_b_, "factionbattlewin", "int", "", "", "", "0", "", "", "27");
super.addVariableFor(_b_, "factionbattlelose", "int", "", "", "", "0", "", "", "28");
super.addVariableFor(_b_, "factioniconid", "int", "", "", "", "0", "", "", "29");
// FactionLoginNumInfo and FactionAccountBookInfo, used at field 40, are both registered after
// FactionInfo.
super.addVariableFor(_b_, "loginnumbers", "map", "int", "FactionLoginNumInfo", "", "", "", "", "30");
super.addVariableFor(_b_, "activescore", "int", "", "", "", "", "", "", "31");
super.addVariableFor(_b_, "hongbaotimes", "map", "long", "int", "", "", "", "", "32");
super.addVariableFor(_b_, "maxonlinenum", "int", "", "", "", "", "", "", "33");
super.addVariableFor(_b_, "scorebytype", "map", "int", "float", "", "", "", "", "34");
super.addVariableFor(_b_, "bemergedfaction", "long", "", "", "", "", "", "", "35");
super.addVariableFor(_b_, "mergedfuturekey", "long", "", "", "", "", "", "", "36");
super.addVariableFor(_b_, "factionweiwang", "int", "", "", "", "", "", "", "37");
super.addVariableFor(_b_, "factionbooty", "int", "", "", "", "", "", "", "38");
super.addVariableFor(_b_, "type", "int", "", "", "", "", "", "", "39");
super.addVariableFor(_b_, "factionaccountbook", "list", "", "FactionAccountBookInfo", "", "", "", "", "40");
super.addVariableFor(_b_, "factionfiremembernum", "int", "", "", "", "", "", "", "41");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FactionAccountBookInfo", false, false);
super.addVariableFor(_b_, "rolename", "string", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "giveyuanbao", "int", "", "", "", "", "", "", "2");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FactionLoginNumInfo", false, false);
super.addVariableFor(_b_, "loginrole", "set", "", "long", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FactionRoleInfo", false, false);
super.addVariableFor(_b_, "qidaonum", "int", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "totalcontribution", "int", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "currentcontribution", "int", "", "", "", "", "", "", "3");
super.addVariableFor(_b_, "historycontribution", "int", "", "", "", "", "", "", "4");
super.addVariableFor(_b_, "lastfactionid", "long", "", "", "", "", "", "", "5");
super.addVariableFor(_b_, "lastfreshtime", "long", "", "", "", "", "", "", "6");
super.addVariableFor(_b_, "lastweekcontribution", "int", "", "", "", "", "", "", "7");
super.addVariableFor(_b_, "thisweekcontribution", "int", "", "", "", "", "", "", "8");
super.addVariableFor(_b_, "moveweekcontributiontime", "long", "", "", "", "", "", "", "9");
super.addVariableFor(_b_, "changenoticetimes", "int", "", "", "", "", "", "", "10");
super.addVariableFor(_b_, "changenoticecleartime", "long", "", "", "", "", "", "", "11");
super.addVariableFor(_b_, "yesterdaycontribution", "int", "", "", "", "", "", "", "12");
super.addVariableFor(_b_, "todaycontribution", "int", "", "", "", "", "", "", "13");
super.addVariableFor(_b_, "movedaycontributiontime", "long", "", "", "", "", "", "", "14");
super.addVariableFor(_b_, "contributionscore", "int", "", "", "", "", "", "", "15");
super.addVariableFor(_b_, "clearscoretime", "long", "", "", "", "", "", "", "16");
super.addBean(_b_);
}
{
// FactionBonusInfo numbers its fields from 2, not 1.
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FactionBonusInfo", false, false);
super.addVariableFor(_b_, "bonusmoney", "long", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "lastreceivetime", "long", "", "", "", "", "", "", "3");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "CampFactions", false, false);
super.addVariableFor(_b_, "factions", "list", "", "long", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "ContributeAwardInfo", false, false);
super.addVariableFor(_b_, "roleid", "long", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "itemid", "int", "", "", "", "", "", "", "2");
super.addVariableFor(_b_, "itemnum", "int", "", "", "", "", "", "", "3");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "ContributeInfo", false, false);
super.addVariableFor(_b_, "contributetime", "long", "", "", "", "", "", "", "1");
super.addVariableFor(_b_, "contributenum", "int", "", "", "", "", "", "", "2");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "ContributeRoleInfo", false, false);
super.addVariableFor(_b_, "contributes", "map", "int", "ContributeInfo", "", "", "", "", "1");
super.addBean(_b_);
}
{
xdb.util.DatabaseMetaData.Bean _b_ = new xdb.util.DatabaseMetaData.Bean(this, "FactionContributeInfo", false, false);
// Two levels of maps are nested here: role id to ContributeRoleInfo, then int to ContributeInfo.
super.addVariableFor(_b_, "factioncontributerole", "map", "long", "ContributeRoleInfo", "", "", "", "", "1");
super.addBean(_b_);
}
	}

    /**
     * This is an ordinary public method, not a constructor, so these beans are registered only
     * when a caller invokes it. Every block reuses the one local variable bean. addBean must
     * therefore run before bean is reassigned, or the previous Bean is never passed to addBean.
     */
    public void DatabaseMetaData3() {
        // The first Bean argument ties the bean to this metadata object. Both boolean flags are
        // false for every bean in this method except SpecailTaskFuture and CreateNpcExecType,
        // which set the first flag to true.
        Bean bean = new Bean(this, "FactionContributeRoleInfo", false, false);
        // In every call the last argument is a string that counts up from "1" within its bean, in
        // declaration order. Names such as roleid, rank or score repeat across beans, but no name
        // appears twice within one bean.
        addVariableFor(bean, "helpcount", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "lasthelptime", "long", "", "", "", "", "", "", "2");
        // For "map" the third argument gives the key type and the fourth the value type; here both
        // are int. The sequence kinds "list", "set" and "vector" leave the third argument empty
        // and put the element type in the fourth.
        addVariableFor(bean, "askcount", "map", "int", "int", "", "", "", "", "3");
        addVariableFor(bean, "lastasktime", "long", "", "", "", "", "", "", "4");
        // An element type may be a bean name instead of a primitive word, as ContributeAwardInfo
        // is here.
        addVariableFor(bean, "awardlist", "list", "", "ContributeAwardInfo", "", "", "", "", "5");
        addBean(bean);
        bean = new Bean(this, "FactionRequestLeague", false, false);
        // requestleagues and requestantagonizes have the same element type, long, but each is its
        // own field with its own number.
        addVariableFor(bean, "requestleagues", "set", "", "long", "", "", "", "", "1");
        addVariableFor(bean, "requestantagonizes", "set", "", "long", "", "", "", "", "2");
        addBean(bean);
        bean = new Bean(this, "FactionRelation", false, false);
        addVariableFor(bean, "createtime", "long", "", "", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "FactionDiplomacy", false, false);
        // leagues and antagonizes both map long keys to FactionRelation values, which carry a
        // createtime. antagonizeds is a plain set of long and keeps no FactionRelation data.
        addVariableFor(bean, "leagues", "map", "long", "FactionRelation", "", "", "", "", "1");
        addVariableFor(bean, "antagonizes", "map", "long", "FactionRelation", "", "", "", "", "2");
        addVariableFor(bean, "antagonizeds", "set", "", "long", "", "", "", "", "3");
        addBean(bean);
        bean = new Bean(this, "FactionMoneyStolen", false, false);
        addVariableFor(bean, "oppofactionkey", "long", "", "", "", "", "", "", "1");
        addVariableFor(bean, "diplomacytype", "int", "", "", "", "", "", "", "2");
        addVariableFor(bean, "taskstage", "int", "", "", "", "", "", "", "3");
        addVariableFor(bean, "resettime", "long", "", "", "", "", "", "", "4");
        addVariableFor(bean, "bossbattletime", "long", "", "", "", "", "", "", "5");
        addBean(bean);
        bean = new Bean(this, "FactionMoneyStolenInfo", false, false);
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "1");
        addVariableFor(bean, "attack", "int", "", "", "", "", "", "", "2");
        addVariableFor(bean, "defend", "int", "", "", "", "", "", "", "3");
        addBean(bean);
        bean = new Bean(this, "FactionMoneyStolenInfos", false, false);
        addVariableFor(bean, "infos", "map", "long", "FactionMoneyStolenInfo", "", "", "", "", "1");
        // attackrank and defendrank are lists of long, the same type as the keys of infos. They
        // are not lists of FactionMoneyStolenInfo.
        addVariableFor(bean, "attackrank", "list", "", "long", "", "", "", "", "2");
        addVariableFor(bean, "defendrank", "list", "", "long", "", "", "", "", "3");
        addBean(bean);
        bean = new Bean(this, "FactionBossInfo", false, false);
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "1");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "2");
        addBean(bean);
        bean = new Bean(this, "FactionBossInfos", false, false);
        addVariableFor(bean, "infos", "map", "long", "FactionBossInfo", "", "", "", "", "1");
        // FactionBossInfo is used twice in this bean: as the map value in infos and as the list
        // element in rank.
        addVariableFor(bean, "rank", "list", "", "FactionBossInfo", "", "", "", "", "2");
        addBean(bean);
        bean = new Bean(this, "FactionRankList", false, false);
        // FactionRankRecord is named here before its own block below. So this method does not add
        // element beans ahead of the beans that name them. RoseListRecord with MarshalRoseRecord
        // and the three *ListRecord/Marshal* pairs further down follow the same order.
        addVariableFor(bean, "records", "list", "", "FactionRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "FactionRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "factionid", "int", "", "", "", "", "", "", "2");
        addVariableFor(bean, "factionkey", "long", "", "", "", "", "", "", "3");
        addVariableFor(bean, "factionname", "string", "", "", "", "", "", "", "4");
        addVariableFor(bean, "mastername", "string", "", "", "", "", "", "", "5");
        addVariableFor(bean, "level", "int", "", "", "", "", "", "", "6");
        addVariableFor(bean, "buildlevel", "int", "", "", "", "", "", "", "7");
        addVariableFor(bean, "membernum", "int", "", "", "", "", "", "", "8");
        addVariableFor(bean, "camp", "int", "", "", "", "", "", "", "9");
        addVariableFor(bean, "factionmoney", "int", "", "", "", "", "", "", "10");
        addBean(bean);
        bean = new Bean(this, "FactionActiveRecord", false, false);
        addVariableFor(bean, "factionkey", "long", "", "", "", "", "", "", "1");
        addVariableFor(bean, "factionname", "string", "", "", "", "", "", "", "2");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "3");
        addVariableFor(bean, "level", "int", "", "", "", "", "", "", "4");
        addBean(bean);
        bean = new Bean(this, "FactionActiveRecordList", false, false);
        addVariableFor(bean, "records", "list", "", "FactionActiveRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "RoleZongheRankList", false, false);
        addVariableFor(bean, "records", "list", "", "RoleZongheRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "RoleZongheRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "school", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "level", "int", "", "", "", "", "", "", "5");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "6");
        addBean(bean);
        bean = new Bean(this, "EquipScoreRankList", false, false);
        addVariableFor(bean, "records", "list", "", "EquipScoreRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "EquipScoreRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "level", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "5");
        addBean(bean);
        bean = new Bean(this, "DrawingScoreRankList", false, false);
        addVariableFor(bean, "records", "list", "", "DrawingScoreRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "DrawingScoreRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "drawingnum", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "5");
        addVariableFor(bean, "level", "int", "", "", "", "", "", "", "6");
        addBean(bean);
        bean = new Bean(this, "RoseRankList", false, false);
        addVariableFor(bean, "records", "list", "", "RoseListRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "RoseListRecord", false, false);
        addVariableFor(bean, "time", "long", "", "", "", "", "", "", "1");
        // The second argument here is a bean name and no key or element type is given. So
        // marshaldata holds one MarshalRoseRecord, not a collection of them.
        addVariableFor(bean, "marshaldata", "MarshalRoseRecord", "", "", "", "", "", "", "2");
        addBean(bean);
        bean = new Bean(this, "MarshalRoseRecord", false, false);
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "1");
        addVariableFor(bean, "name", "string", "", "", "", "", "", "", "2");
        addVariableFor(bean, "titleid", "long", "", "", "", "", "", "", "3");
        addVariableFor(bean, "rosenum", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "5");
        addVariableFor(bean, "level", "int", "", "", "", "", "", "", "6");
        addBean(bean);
        bean = new Bean(this, "RoseListRecordMap", false, false);
        // Keyed by long. This is the map form beside RoseRankList's list form, and both hold
        // RoseListRecord values.
        addVariableFor(bean, "records", "map", "long", "RoseListRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "CrossFlowerRecord", false, false);
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "1");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "2");
        addVariableFor(bean, "level", "int", "", "", "", "", "", "", "3");
        addVariableFor(bean, "shapeid", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "headurl", "string", "", "", "", "", "", "", "5");
        addVariableFor(bean, "num", "int", "", "", "", "", "", "", "6");
        addVariableFor(bean, "factionid", "int", "", "", "", "", "", "", "7");
        addVariableFor(bean, "equipitemid", "int", "", "", "", "", "", "", "8");
        addVariableFor(bean, "equiplevel", "int", "", "", "", "", "", "", "9");
        addVariableFor(bean, "equipturned", "int", "", "", "", "", "", "", "10");
        addVariableFor(bean, "equipcolor", "int", "", "", "", "", "", "", "11");
        addVariableFor(bean, "equiprecast", "int", "", "", "", "", "", "", "12");
        addVariableFor(bean, "schoolid", "int", "", "", "", "", "", "", "13");
        addBean(bean);
        bean = new Bean(this, "CrossFlowerRecordList", false, false);
        addVariableFor(bean, "records", "list", "", "CrossFlowerRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "GuardFlowerRecord", false, false);
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "1");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "2");
        addVariableFor(bean, "shapeid", "int", "", "", "", "", "", "", "3");
        addVariableFor(bean, "headurl", "string", "", "", "", "", "", "", "4");
        addVariableFor(bean, "flowernum", "int", "", "", "", "", "", "", "5");
        addVariableFor(bean, "school", "int", "", "", "", "", "", "", "6");
        addVariableFor(bean, "level", "int", "", "", "", "", "", "", "7");
        addBean(bean);
        bean = new Bean(this, "CrossFlowerLocalRecord", false, false);
        addVariableFor(bean, "num", "int", "", "", "", "", "", "", "1");
        // guardnum maps long to int and guardrank is a list of GuardFlowerRecord. They are two
        // separate fields with nothing in this schema linking them.
        addVariableFor(bean, "guardnum", "map", "long", "int", "", "", "", "", "2");
        addVariableFor(bean, "guardrank", "list", "", "GuardFlowerRecord", "", "", "", "", "3");
        addBean(bean);
        bean = new Bean(this, "CrossFlowerLocalRecordMap", false, false);
        // Maps long keys to a CrossFlowerLocalRecord, which itself nests a map and a list.
        addVariableFor(bean, "rolerecords", "map", "long", "CrossFlowerLocalRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "GongdeRankList", false, false);
        addVariableFor(bean, "records", "list", "", "GongdeRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "GongdeRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "gongde", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "school", "int", "", "", "", "", "", "", "5");
        addBean(bean);
        bean = new Bean(this, "GongdeRankRecordMap", false, false);
        addVariableFor(bean, "records", "map", "long", "GongdeRankRecord", "", "", "", "", "1");
        addBean(bean);
        // GudongRankRecord is added before GudongRankList, which names it. The Faction and Rose
        // blocks do the reverse, so block order varies across this method.
        bean = new Bean(this, "GudongRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "zhenpin", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "xishizhenpin", "int", "", "", "", "", "", "", "5");
        addBean(bean);
        bean = new Bean(this, "GudongRankList", false, false);
        addVariableFor(bean, "records", "list", "", "GudongRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "GudongRankRecordMap", false, false);
        addVariableFor(bean, "records", "map", "long", "GudongRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "ApprenticeRankList", false, false);
        addVariableFor(bean, "records", "list", "", "ApprenticeRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "ApprenticeRankRecord", false, false);
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "1");
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "apprenticenum", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "school", "int", "", "", "", "", "", "", "5");
        addBean(bean);
        bean = new Bean(this, "ApprenticeRankRecordMap", false, false);
        addVariableFor(bean, "records", "map", "long", "ApprenticeRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "RoleLevelRankList", false, false);
        addVariableFor(bean, "records", "list", "", "RoleLevelListRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "RoleLevelListRecord", false, false);
        // Same shape as RoseListRecord: a long time plus one nested Marshal* bean in marshaldata.
        // RoleMoneyListRecord and PetScoreListRecord repeat this pattern.
        addVariableFor(bean, "time", "long", "", "", "", "", "", "", "1");
        addVariableFor(bean, "marshaldata", "MarshalRoleLevelRecord", "", "", "", "", "", "", "2");
        addBean(bean);
        bean = new Bean(this, "MarshalRoleLevelRecord", false, false);
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "1");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "2");
        addVariableFor(bean, "level", "int", "", "", "", "", "", "", "3");
        addVariableFor(bean, "school", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "5");
        addBean(bean);
        bean = new Bean(this, "RoleMoneyRankList", false, false);
        addVariableFor(bean, "records", "list", "", "RoleMoneyListRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "RoleMoneyListRecord", false, false);
        addVariableFor(bean, "time", "long", "", "", "", "", "", "", "1");
        addVariableFor(bean, "marshaldata", "MarshalRoleMoneyRecord", "", "", "", "", "", "", "2");
        addBean(bean);
        // The name field in this bean is called nickname, not rolename as in most other role
        // records.
        bean = new Bean(this, "MarshalRoleMoneyRecord", false, false);
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "1");
        addVariableFor(bean, "nickname", "string", "", "", "", "", "", "", "2");
        // wealth is declared "long", while most score-like fields in the rank records are "int".
        addVariableFor(bean, "wealth", "long", "", "", "", "", "", "", "3");
        addVariableFor(bean, "school", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "5");
        addBean(bean);
        bean = new Bean(this, "PetScoreRankList", false, false);
        addVariableFor(bean, "records", "list", "", "PetScoreListRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "PetScoreListRecord", false, false);
        addVariableFor(bean, "time", "long", "", "", "", "", "", "", "1");
        addVariableFor(bean, "marshaldata", "MarshalPetScoreRecord", "", "", "", "", "", "", "2");
        addBean(bean);
        // MarshalPetScoreRecord declares two ids besides roleid: uniquepetid and petid, both long.
        // petkey is int.
        bean = new Bean(this, "MarshalPetScoreRecord", false, false);
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "1");
        addVariableFor(bean, "petkey", "int", "", "", "", "", "", "", "2");
        addVariableFor(bean, "uniquepetid", "long", "", "", "", "", "", "", "3");
        addVariableFor(bean, "petid", "long", "", "", "", "", "", "", "4");
        addVariableFor(bean, "nickname", "string", "", "", "", "", "", "", "5");
        addVariableFor(bean, "petname", "string", "", "", "", "", "", "", "6");
        addVariableFor(bean, "petgrade", "int", "", "", "", "", "", "", "7");
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "8");
        addVariableFor(bean, "colour", "int", "", "", "", "", "", "", "9");
        addBean(bean);
        bean = new Bean(this, "PetMaxScoreRankList", false, false);
        addVariableFor(bean, "records", "list", "", "PetMaxScoreRankRecord", "", "", "", "", "1");
        addBean(bean);
        // PetMaxScoreRankRecord declares the same nine fields, with the same types, order and
        // numbering, as MarshalPetScoreRecord. But it is used directly as a list element with no
        // time wrapper.
        bean = new Bean(this, "PetMaxScoreRankRecord", false, false);
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "1");
        addVariableFor(bean, "petkey", "int", "", "", "", "", "", "", "2");
        addVariableFor(bean, "uniquepetid", "long", "", "", "", "", "", "", "3");
        addVariableFor(bean, "petid", "long", "", "", "", "", "", "", "4");
        addVariableFor(bean, "nickname", "string", "", "", "", "", "", "", "5");
        addVariableFor(bean, "petname", "string", "", "", "", "", "", "", "6");
        addVariableFor(bean, "petgrade", "int", "", "", "", "", "", "", "7");
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "8");
        addVariableFor(bean, "colour", "int", "", "", "", "", "", "", "9");
        addBean(bean);
        bean = new Bean(this, "FormationRankList", false, false);
        addVariableFor(bean, "records", "list", "", "FormationRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "FormationRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "school", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "5");
        addBean(bean);
        bean = new Bean(this, "FriendRankList", false, false);
        addVariableFor(bean, "records", "list", "", "FriendRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "FriendRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "level", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "friendlevel", "int", "", "", "", "", "", "", "5");
        addBean(bean);
        // FactionPowerRankRecord is registered before both beans that name it:
        // FactionPowerRankList and FactionPowerRecordMap.
        bean = new Bean(this, "FactionPowerRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "factionkey", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "factionname", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "camp", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "5");
        addVariableFor(bean, "level", "int", "", "", "", "", "", "", "6");
        addBean(bean);
        bean = new Bean(this, "FactionPowerRankList", false, false);
        addVariableFor(bean, "records", "list", "", "FactionPowerRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "FactionPowerRecordMap", false, false);
        addVariableFor(bean, "records", "map", "long", "FactionPowerRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "ZuoqiRankList", false, false);
        addVariableFor(bean, "records", "list", "", "ZuoqiRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "ZuoqiRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "level", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "5");
        addBean(bean);
        bean = new Bean(this, "PopularRankList", false, false);
        addVariableFor(bean, "records", "list", "", "PopularRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "PopularRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "school", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "popularnum", "int", "", "", "", "", "", "", "5");
        addBean(bean);
        bean = new Bean(this, "PopularRankRecordMap", false, false);
        addVariableFor(bean, "records", "map", "long", "PopularRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "TemplefairRankList", false, false);
        addVariableFor(bean, "records", "list", "", "TemplefairRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "TemplefairRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        // Numbering in this bean runs "1", "2", "3", "5"; no field carries "4".
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "5");
        addBean(bean);
        // FestivalRankMap and FestivalRankList both hold FestivalRankRecord, one keyed by long and
        // one as a list.
        bean = new Bean(this, "FestivalRankMap", false, false);
        addVariableFor(bean, "recordsmap", "map", "long", "FestivalRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "FestivalRankList", false, false);
        addVariableFor(bean, "records", "list", "", "FestivalRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "FestivalRankRecord", false, false);
        // Numbering in this bean starts at "2" and jumps to "5"; no field carries "1" or "4".
        // Unlike most other rank records, this bean declares no rank field.
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "5");
        addBean(bean);
        bean = new Bean(this, "EveryDayCOCRankList", false, false);
        addVariableFor(bean, "records", "list", "", "EveryDayCOCRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "EveryDayCOCRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "school", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "5");
        addBean(bean);
        bean = new Bean(this, "TianjiJuanRankList", false, false);
        addVariableFor(bean, "records", "list", "", "TianjiJuanRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "TianjiJuanRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "school", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "5");
        addBean(bean);
        bean = new Bean(this, "LingMaiRankList", false, false);
        addVariableFor(bean, "records", "list", "", "LingMaiRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "LingMaiRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "school", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "5");
        addBean(bean);
        bean = new Bean(this, "ZhenYuShouRankList", false, false);
        addVariableFor(bean, "records", "list", "", "ZhenYuShouRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "ZhenYuShouRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "school", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "5");
        addBean(bean);
        bean = new Bean(this, "CrossZongheRankList", false, false);
        addVariableFor(bean, "records", "list", "", "CrossZongheRankRecord", "", "", "", "", "1");
        addBean(bean);
        // Each Cross*RankRecord below ends with an int serverid. None of the non-Cross rank
        // records in this method declares a serverid.
        bean = new Bean(this, "CrossZongheRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "school", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "5");
        addVariableFor(bean, "serverid", "int", "", "", "", "", "", "", "6");
        addBean(bean);
        bean = new Bean(this, "CrossEquipRankList", false, false);
        addVariableFor(bean, "records", "list", "", "CrossEquipRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "CrossEquipRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "level", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "5");
        addVariableFor(bean, "serverid", "int", "", "", "", "", "", "", "6");
        addBean(bean);
        bean = new Bean(this, "CrossPetRankList", false, false);
        addVariableFor(bean, "records", "list", "", "CrossPetRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "CrossPetRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        // This bean names its long pet id petuniqueid, while the pet score beans above spell it
        // uniquepetid. Code that looks fields up by name has to use the spelling of the bean it is
        // reading.
        addVariableFor(bean, "petuniqueid", "long", "", "", "", "", "", "", "4");
        addVariableFor(bean, "petkey", "int", "", "", "", "", "", "", "5");
        addVariableFor(bean, "petname", "string", "", "", "", "", "", "", "6");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "7");
        addVariableFor(bean, "serverid", "int", "", "", "", "", "", "", "8");
        addBean(bean);
        bean = new Bean(this, "CrossXiakeRankList", false, false);
        addVariableFor(bean, "records", "list", "", "CrossXiakeRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "CrossXiakeRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "level", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "5");
        addVariableFor(bean, "serverid", "int", "", "", "", "", "", "", "6");
        addBean(bean);
        bean = new Bean(this, "CrossFormationRankList", false, false);
        addVariableFor(bean, "records", "list", "", "CrossFormationRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "CrossFormationRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "school", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "5");
        addVariableFor(bean, "serverid", "int", "", "", "", "", "", "", "6");
        addBean(bean);
        bean = new Bean(this, "CrossZuoqiRankList", false, false);
        addVariableFor(bean, "records", "list", "", "CrossZuoqiRankRecord", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "CrossZuoqiRankRecord", false, false);
        addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "rolename", "string", "", "", "", "", "", "", "3");
        addVariableFor(bean, "level", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "5");
        addVariableFor(bean, "serverid", "int", "", "", "", "", "", "", "6");
        addBean(bean);
        // Task is referenced by AcceptedScenarioTask as a map value and by SpecialTask as a single
        // embedded field. A change to Task's fields reaches both.
        bean = new Bean(this, "Task", false, false);
        addVariableFor(bean, "id", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "tasktype", "int", "", "", "", "", "", "", "2");
        // Only status, taskvalue, deadline and difficulty carry "0" in the sixth argument. Every
        // other Task field leaves it empty.
        addVariableFor(bean, "status", "int", "", "", "", "0", "", "", "3");
        // path is a "vector" of int, while most other sequences in this method are "list".
        // SpecialTask's waiguaround is the only other vector.
        addVariableFor(bean, "path", "vector", "", "int", "", "", "", "", "4");
        addVariableFor(bean, "taskvalue", "int", "", "", "", "0", "", "", "5");
        addVariableFor(bean, "deadline", "long", "", "", "", "0", "", "", "6");
        addVariableFor(bean, "difficulty", "int", "", "", "", "0", "", "", "7");
        addVariableFor(bean, "targetid", "int", "", "", "", "", "", "", "8");
        addVariableFor(bean, "targetcount", "int", "", "", "", "", "", "", "9");
        addVariableFor(bean, "dstnpcid", "int", "", "", "", "", "", "", "10");
        addVariableFor(bean, "dstnpckey", "long", "", "", "", "", "", "", "11");
        addVariableFor(bean, "dstmapid", "int", "", "", "", "", "", "", "12");
        addVariableFor(bean, "dstx", "int", "", "", "", "", "", "", "13");
        addVariableFor(bean, "dsty", "int", "", "", "", "", "", "", "14");
        addVariableFor(bean, "dstz", "int", "", "", "", "", "", "", "15");
        addVariableFor(bean, "timerfuture", "long", "", "", "", "", "", "", "16");
        addVariableFor(bean, "questionid", "int", "", "", "", "", "", "", "17");
        addBean(bean);
        bean = new Bean(this, "CommitedScenarioTask", false, false);
        // CommitedScenarioTask and AcceptedScenarioTask both pass "128" in the eighth argument.
        // The only other field in this method that sets it is questfuture, with "80".
        addVariableFor(bean, "committed", "list", "", "int", "", "", "", "128", "1");
        addBean(bean);
        bean = new Bean(this, "AcceptedScenarioTask", false, false);
        // accepted maps int keys to whole Task beans.
        addVariableFor(bean, "accepted", "map", "int", "Task", "", "", "", "128", "1");
        addBean(bean);
        bean = new Bean(this, "ShowingTask", false, false);
        addVariableFor(bean, "taskid", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "isleader", "boolean", "", "", "", "", "", "", "2");
        addBean(bean);
        bean = new Bean(this, "LastBattleResults", false, false);
        // BattleResult is named only as the element type of this list.
        addVariableFor(bean, "lastbattles", "list", "", "BattleResult", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "SpecialTask", false, false);
        // commoninfo embeds a single Task bean as one field, not a collection. Task is registered
        // earlier in this method.
        addVariableFor(bean, "commoninfo", "Task", "", "", "", "", "", "", "1");
        addVariableFor(bean, "round", "int", "", "", "", "", "", "", "2");
        addVariableFor(bean, "sumnum", "int", "", "", "", "", "", "", "3");
        addVariableFor(bean, "smallaward", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "bigaward", "int", "", "", "", "", "", "", "5");
        addVariableFor(bean, "lastgiveuptime", "long", "", "", "", "", "", "", "6");
        addVariableFor(bean, "taketasktime", "long", "", "", "", "", "", "", "7");
        addVariableFor(bean, "sametimes", "int", "", "", "", "", "", "", "8");
        addVariableFor(bean, "lasttaskid", "int", "", "", "", "", "", "", "9");
        addVariableFor(bean, "taketasksumonlinetime", "long", "", "", "", "", "", "", "10");
        // waiguaround is a vector of int, the same kind as Task's path.
        addVariableFor(bean, "waiguaround", "vector", "", "int", "", "", "", "", "11");
        addVariableFor(bean, "continuousdays", "int", "", "", "", "", "", "", "12");
        addVariableFor(bean, "lastfinishday", "int", "", "", "", "", "", "", "13");
        addVariableFor(bean, "continuoustimes", "int", "", "", "", "", "", "", "14");
        addVariableFor(bean, "firsttasktime", "long", "", "", "", "", "", "", "15");
        addBean(bean);
        bean = new Bean(this, "SpecialTaskList", false, false);
        // tasklist is a list of SpecialTask, each of which in turn embeds a Task.
        addVariableFor(bean, "tasklist", "list", "", "SpecialTask", "", "", "", "", "1");
        addBean(bean);
        // This bean and CreateNpcExecType are the only ones in this method that pass true as the first flag. They
        // are also the only ones whose field types are fully qualified Java class names rather
        // than the lowercase type words or bean names used elsewhere.
        bean = new Bean(this, "SpecailTaskFuture", true, false);
        // The value type is java.util.concurrent.ScheduledFuture<?>, written in Java generic
        // syntax including the wildcard. The key type is int.
        addVariableFor(bean, "questfuture", "map", "int", "java.util.concurrent.ScheduledFuture<?>", "", "", "", "80", "1");
        addBean(bean);
        bean = new Bean(this, "TeamTaskInfo", false, false);
        addVariableFor(bean, "round", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "curtasklib", "int", "", "", "", "", "", "", "2");
        addVariableFor(bean, "finishedtasks", "list", "", "int", "", "", "", "", "3");
        addBean(bean);
        bean = new Bean(this, "TeamTasks", false, false);
        addVariableFor(bean, "tasks", "map", "int", "TeamTaskInfo", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "CreateNpcExecType", true, false);
        // execinstance holds one instance of ares.maplogic.GMCreateNpcExec, given by its fully
        // qualified class name.
        addVariableFor(bean, "execinstance", "ares.maplogic.GMCreateNpcExec", "", "", "", "", "", "", "1");
        addBean(bean);
        bean = new Bean(this, "NpcInfo", false, false);
        // isinbattle is declared "int", not "boolean"; ShowingTask's isleader is the one boolean
        // field in this method.
        addVariableFor(bean, "isinbattle", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "beatednum", "int", "", "", "", "", "", "", "2");
        addVariableFor(bean, "belongrole", "long", "", "", "", "", "", "", "3");
        addVariableFor(bean, "createtime", "long", "", "", "", "", "", "", "4");
        addVariableFor(bean, "activityid", "int", "", "", "", "", "", "", "5");
        addVariableFor(bean, "score", "int", "", "", "", "", "", "", "6");
        addBean(bean);
        bean = new Bean(this, "GiftInfo", false, false);
        addVariableFor(bean, "giftid", "int", "", "", "", "", "", "", "1");
        addVariableFor(bean, "time", "long", "", "", "", "", "", "", "2");
        addVariableFor(bean, "remaintime", "long", "", "", "", "", "", "", "3");
        // nullgrids is a list of int.
        addVariableFor(bean, "nullgrids", "list", "", "int", "", "", "", "", "4");
        addVariableFor(bean, "todayusenum", "int", "", "", "", "", "", "", "5");
        addVariableFor(bean, "lastcleartime", "long", "", "", "", "", "", "", "6");
        addBean(bean);
        // ActiveRoleInfo has the most fields in this method, numbered "1" through "42" without
        // gaps. Fields declared "int" and "long" are interleaved, so each field's type has to be
        // read from its own call.
        bean = new Bean(this, "ActiveRoleInfo", false, false);
        addVariableFor(bean, "createroletime", "long", "", "", "", "", "", "", "1");
        addVariableFor(bean, "firsttimeenter", "int", "", "", "", "", "", "", "2");
        addVariableFor(bean, "enterworldtime", "long", "", "", "", "", "", "", "3");
        addVariableFor(bean, "lasttimeenter", "int", "", "", "", "", "", "", "4");
        addVariableFor(bean, "dayonline", "int", "", "", "", "", "", "", "5");
        addVariableFor(bean, "dayonlinetime", "int", "", "", "", "", "", "", "6");
        addVariableFor(bean, "weekonline", "int", "", "", "", "", "", "", "7");
        addVariableFor(bean, "weekonlinetime", "int", "", "", "", "", "", "", "8");
        addVariableFor(bean, "lasttimeactiveday1", "int", "", "", "", "", "", "", "9");
        addVariableFor(bean, "lasttimeactiveday1onlinetime", "int", "", "", "", "", "", "", "10");
        addVariableFor(bean, "lasttimeactiveday2", "int", "", "", "", "", "", "", "11");
        addVariableFor(bean, "lasttimeactiveweek1", "int", "", "", "", "", "", "", "12");
        addVariableFor(bean, "lasttimeactiveweek1onlinetime", "int", "", "", "", "", "", "", "13");
        addVariableFor(bean, "lasttimeactiveweek2", "int", "", "", "", "", "", "", "14");
        addVariableFor(bean, "firsttimeactiveday", "int", "", "", "", "", "", "", "15");
        addVariableFor(bean, "firsttimeactiveweek", "int", "", "", "", "", "", "", "16");
        addVariableFor(bean, "lasttimechargeday1", "int", "", "", "", "", "", "", "17");
        addVariableFor(bean, "lasttimechargeday2", "int", "", "", "", "", "", "", "18");
        addVariableFor(bean, "lasttimechargeweek1", "int", "", "", "", "", "", "", "19");
        addVariableFor(bean, "lasttimechargeweek2", "int", "", "", "", "", "", "", "20");
        addVariableFor(bean, "firsttimechargeday", "int", "", "", "", "", "", "", "21");
        addVariableFor(bean, "firsttimechargeweek", "int", "", "", "", "", "", "", "22");
        addVariableFor(bean, "lasttimechargeday", "int", "", "", "", "", "", "", "23");
        addVariableFor(bean, "lasttimechargedaytotalamount", "int", "", "", "", "", "", "", "24");
        addVariableFor(bean, "lasttimechargeweek", "int", "", "", "", "", "", "", "25");
        addVariableFor(bean, "lasttimechargeweektotalamount", "int", "", "", "", "", "", "", "26");
        addVariableFor(bean, "chargetotalamount", "int", "", "", "", "", "", "", "27");
        addVariableFor(bean, "chargetotalrmb", "int", "", "", "", "", "", "", "28");
        // yuanbaoconsumetotalamount and cashyuanbaoconsumetotalamount are "long". The per-day and
        // per-week consume amounts just below are "int".
        addVariableFor(bean, "yuanbaoconsumetotalamount", "long", "", "", "", "", "", "", "29");
        addVariableFor(bean, "cashyuanbaoconsumetotalamount", "long", "", "", "", "", "", "", "30");
        addVariableFor(bean, "lasttimeyuanbaoconsumeday", "int", "", "", "", "", "", "", "31");
        addVariableFor(bean, "lasttimeyuanbaoconsumedaytotalamount", "int", "", "", "", "", "", "", "32");
        addVariableFor(bean, "lasttimeyuanbaoconsumeweek", "int", "", "", "", "", "", "", "33");
        addVariableFor(bean, "lasttimeyuanbaoconsumeweektotalamount", "int", "", "", "", "", "", "", "34");
        // yuanbaobuytotalamount and yuanbaoselltotalamount are "long", while chargetotalamount and
        // chargetotalrmb above are "int".
        addVariableFor(bean, "yuanbaobuytotalamount", "long", "", "", "", "", "", "", "35");
        addVariableFor(bean, "yuanbaoselltotalamount", "long", "", "", "", "", "", "", "36");
        addVariableFor(bean, "cashyuanbao", "int", "", "", "", "", "", "", "37");
        addVariableFor(bean, "bindyuanbao", "int", "", "", "", "", "", "", "38");
        addVariableFor(bean, "sysyuanbao", "int", "", "", "", "", "", "", "39");
        addVariableFor(bean, "yuanbaoinplatform", "int", "", "", "", "", "", "", "40");
        addVariableFor(bean, "firstchargeamount", "int", "", "", "", "", "", "", "41");
        addVariableFor(bean, "lastdaychargermb", "int", "", "", "", "", "", "", "42");
        addBean(bean);
        bean = new Bean(this, "LianyunAwardInfo", false, false);
        // awards maps int keys to long values. It is the only field of LianyunAwardInfo.
        addVariableFor(bean, "awards", "map", "int", "long", "", "", "", "", "1");
        addBean(bean);
    }

	/**
	 * This is a plain method, not a constructor, because its name differs from the class, so
	 * nothing here runs until it is called. Each block creates one Bean, adds its fields and then
	 * passes it to addBean. Because `main` is reused, a field must be added before that block's
	 * addBean and before the next `new Bean`, or it ends up on the wrong bean.
	 */
	public void DatabaseMetaData4() {
        // Each addVariableFor call gives the field name and its kind. For map, list, set and
        // vector fields it also gives the key and element types. The last argument is the field's
        // number, and numbers are distinct within a bean.
        Bean main = new Bean(this, "BeginnerTip", false, false);
        // tips is one of the few containers with the ninth argument set, here to 1024. The others
        // are XiaKeFinalAttrs.finalattrs (50), RankingTitleInfo.titleroles (32),
        // ChargeHistory.charges (40) and FanPaiInfo.wheelitems (4).
        this.addVariableFor(main, "tips", "map", "int", "int", "", "", "", "1024", "1");
        this.addVariableFor(main, "skip", "boolean", "", "", "", "", "", "", "2");
        this.addBean(main);

        main = new Bean(this, "Gather", false, false);
        this.addVariableFor(main, "gatherkey", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "npcid", "long", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "result", "int", "", "", "", "", "", "", "3");
        this.addVariableFor(main, "endgathertime", "long", "", "", "", "", "", "", "4");
        this.addBean(main);

        // Every bean in this method whose first flag is true holds a callback or a
        // ScheduledFuture, or a map of beans that do. A new field of such a runtime object type
        // belongs in a bean marked the same way.
        main = new Bean(this, "GetRolesCallBackInst", true, false);
        // The kind here is a fully qualified Java type rather than one of the short kind names
        // such as long or string.
        this.addVariableFor(main, "callback", "ares.maplogic.IGetRolesCallBack", "", "", "", "", "", "", "1");
        this.addBean(main);

        main = new Bean(this, "forbidinfo", false, false);
        this.addVariableFor(main, "forbidtime", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "reason", "string", "", "", "", "", "", "", "2");
        this.addBean(main);

        // ForbidStates.forbidtype names this bean by its exact string, so a rename has to change
        // both places.
        main = new Bean(this, "ForbidState", false, false);
        this.addVariableFor(main, "starttime", "long", "", "", "", "", "", "", "1");
        // forbidtime is an int here but a long in forbidinfo, ForbidRoleInfo and PunishRecord.
        // Values moved between these beans need a conversion, and an int caps at 2147483647.
        this.addVariableFor(main, "forbidtime", "int", "", "", "", "", "", "", "2");
        this.addBean(main);

        main = new Bean(this, "ForbidStates", false, false);
        this.addVariableFor(main, "shutupnum", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "forbidtype", "map", "int", "ForbidState", "", "", "", "", "2");
        this.addBean(main);

        main = new Bean(this, "ForbidRoleInfo", false, false);
        this.addVariableFor(main, "forbidtime", "long", "", "", "", "", "", "", "1");
        this.addBean(main);

        main = new Bean(this, "RoleQuitStatistics", false, false);
        this.addVariableFor(main, "money", "long", "", "", "", "", "", "", "1");
		this.addVariableFor(main, "smoney", "long", "", "", "", "", "", "", "2");
		this.addVariableFor(main, "exp", "int", "", "", "", "", "", "", "3");
		this.addVariableFor(main, "lastcountdate", "long", "", "", "", "", "", "", "4");		
		this.addVariableFor(main, "lastrewardidx", "int", "", "", "", "", "", "", "5");
		this.addVariableFor(main, "rewarddate", "long", "", "", "", "", "", "", "6");
        this.addBean(main);
        //每日活跃数据
        //某天完成的任务
        main = new Bean(this, "DayFinishTask", false, false);
        // A map, list or set field leaves its own key slot empty when it has no key. tasklist
        // fills only the element type, int.
        this.addVariableFor(main, "tasklist", "list", "", "int", "", "", "", "", "1");
        this.addBean(main);
        //某周的完成状态
        main = new Bean(this, "ActivityCalendarStatus", false, false);
        this.addVariableFor(main, "week", "int", "", "", "", "", "", "", "1");
        // daystatus maps an int key to DayFinishTask, which is added just above.
        this.addVariableFor(main, "daystatus", "map", "int", "DayFinishTask", "", "", "", "", "2");
        this.addBean(main);
        //玩法完成的数量
        main = new Bean(this, "PlayActiveData", false, false);
        this.addVariableFor(main, "id", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "count", "int", "", "", "", "", "", "", "2");
        this.addBean(main);
        //天
        main = new Bean(this, "PlayActiveDay", false, false);
        this.addVariableFor(main, "weekday", "int", "", "", "", "", "", "", "1");
        // activeness and chest fill the sixth argument with 0. The other int fields in this bean
        // leave it empty.
        this.addVariableFor(main, "activeness", "int", "", "", "", "0", "", "", "2");
        this.addVariableFor(main, "chest", "int", "", "", "", "0", "", "", "3");
        this.addVariableFor(main, "actives", "map", "int", "PlayActiveData", "", "", "", "", "4");
        this.addBean(main);
        //活跃宝箱领取信息
        main = new Bean(this, "ReceiveChestInfo", false, false);
        this.addVariableFor(main, "lasttime", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "chest", "int", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "activity", "int", "", "", "", "", "", "", "3");
        this.addBean(main);
        //玩家玩法活跃数据
        main = new Bean(this, "PlayActiveRole", false, false);
        this.addVariableFor(main, "week", "int", "", "", "", "", "", "", "1");
        // receivechestinfo is a single nested bean rather than a container, so its key and element
        // slots stay empty.
        this.addVariableFor(main, "receivechestinfo", "ReceiveChestInfo", "", "", "", "", "", "", "2");
        // activedays and lastweekactivedays share the same key and value types. They are separate
        // maps, so nothing here keeps them in step.
        this.addVariableFor(main, "activedays", "map", "int", "PlayActiveDay", "", "", "", "", "3");
        this.addVariableFor(main, "lastweekactivedays", "map", "int", "PlayActiveDay", "", "", "", "", "4");
        this.addBean(main);


        main = new Bean(this, "UserPunish", false, false);
        this.addVariableFor(main, "userid", "int", "", "", "", "", "", "", "1");
        // records names PunishRecord, which is only added below. Element types here are linked by
        // name, and this method does not add a bean before another bean names it.
        this.addVariableFor(main, "records", "list", "", "PunishRecord", "", "", "", "", "2");
        this.addVariableFor(main, "releasetime", "long", "", "", "", "", "", "", "3");
        this.addVariableFor(main, "waiguatimes", "int", "", "", "", "", "", "", "4");
        this.addVariableFor(main, "sendmsgtime", "long", "", "", "", "", "", "", "5");
        this.addBean(main);
        
        main = new Bean(this, "PunishRecord", false, false);
        this.addVariableFor(main, "userid", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "roleid", "long", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "type", "int", "", "", "", "", "", "", "3");
        this.addVariableFor(main, "forbidtime", "long", "", "", "", "", "", "", "4");
        this.addVariableFor(main, "gmuserid", "int", "", "", "", "", "", "", "5");
        this.addVariableFor(main, "optime", "long", "", "", "", "", "", "", "6");
        this.addVariableFor(main, "reason", "string", "", "", "", "", "", "", "7");
        this.addBean(main);
        
        main = new Bean(this, "FreshcardUsed", false, false);
        // freshcards is keyed by string, and CardInfo is also added only after this bean names it.
        this.addVariableFor(main, "freshcards", "map", "string", "CardInfo", "", "", "", "", "1");
		// forbidtypes is a set, so each string is held once. A repeated add leaves one entry.
		this.addVariableFor(main, "forbidtypes", "set", "", "string", "", "", "", "", "2");
		this.addVariableFor(main, "sdxltongma", "int", "", "", "", "", "", "", "3");
        this.addBean(main);
        
        main = new Bean(this, "CardInfo", false, false);
        this.addVariableFor(main, "userid", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "roleid", "long", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "usecardtime", "long", "", "", "", "", "", "", "3");
        this.addVariableFor(main, "usecount", "int", "", "", "", "", "", "", "4");
        this.addVariableFor(main, "answer", "string", "", "", "", "", "", "", "5");
        this.addVariableFor(main, "parenttype", "int", "", "", "", "", "", "", "6");
        this.addVariableFor(main, "type", "int", "", "", "", "", "", "", "7");
        this.addBean(main);
        
        main = new Bean(this, "Freshcards", false, false);
        this.addVariableFor(main, "starttime", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "endtime", "long", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "itemid", "int", "", "", "", "", "", "", "3");
        this.addVariableFor(main, "minlv", "int", "", "", "", "", "", "", "4");
        this.addVariableFor(main, "maxlv", "int", "", "", "", "", "", "", "5");
        this.addVariableFor(main, "availablenumber", "int", "", "", "", "", "", "", "6");
        this.addVariableFor(main, "status", "int", "", "", "", "", "", "", "7");
        this.addVariableFor(main, "forbidcardtypes", "set", "", "string", "", "", "", "", "8");
        this.addVariableFor(main, "cardids", "set", "", "string", "", "", "", "", "9");
        this.addVariableFor(main, "serverids", "string", "", "", "", "", "", "", "10");
        this.addBean(main);
        
        main = new Bean(this, "CompensationInfo", false, false);
        this.addVariableFor(main, "receiveawardtime", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "sendmsgtime", "long", "", "", "", "", "", "", "2");
        this.addBean(main);
        
        main = new Bean(this, "Compensation", false, false);
        this.addVariableFor(main, "compensationmap", "map", "int", "CompensationInfo", "", "", "", "", "1");
        this.addBean(main);
        
    	main = new Bean(this, "LimitItemInfo", false, false);
    	this.addVariableFor(main, "maxnum", "int", "", "", "", "", "", "", "1");
    	this.addVariableFor(main, "num", "int", "", "", "", "", "", "", "2");
    	this.addBean(main);
        
        main = new Bean(this, "ActivityItemLimit", false, false);
        this.addVariableFor(main, "limititemmap", "map", "int", "LimitItemInfo", "", "", "", "", "1");
        this.addBean(main);
        
        main = new Bean(this, "SingleCompensation", false, false);
        this.addVariableFor(main, "time", "long", "", "", "", "", "", "", "1");
        // state fills the sixth argument with 0. time, itemid and num leave it empty.
        this.addVariableFor(main, "state", "int", "", "", "", "0", "", "", "2");
        // roleids is a list, so unlike a set it can hold the same id more than once.
        this.addVariableFor(main, "roleids", "list", "", "long", "", "", "", "", "3");
        this.addVariableFor(main, "itemid", "int", "", "", "", "", "", "", "4");
        this.addVariableFor(main, "num", "int", "", "", "", "", "", "", "5");
		this.addBean(main);
        
        main = new Bean(this, "CompensationRole", false, false);
        // singlecompensations maps long to plain long values, not to SingleCompensation beans.
        this.addVariableFor(main, "singlecompensations", "map", "long", "long", "", "", "", "", "1");
        this.addBean(main);
        
        main = new Bean(this, "ActivityStatus", false, false);
        this.addVariableFor(main, "id", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "baseid", "int", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "inistarttime", "long", "", "", "", "", "", "", "3");
        this.addVariableFor(main, "iniendtime", "long", "", "", "", "", "", "", "4");
        this.addVariableFor(main, "laststarttime", "long", "", "", "", "", "", "", "5");
        this.addVariableFor(main, "lastendtime", "long", "", "", "", "", "", "", "6");
        this.addVariableFor(main, "costtime", "long", "", "", "", "", "", "", "7");
        this.addBean(main);

        main = new Bean(this, "InstanceZone", false, false);
        this.addVariableFor(main, "instzoneid", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "ownerid", "long", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "zonestatus", "int", "", "", "", "", "", "", "3");
        this.addVariableFor(main, "hardlevel", "int", "", "", "", "", "", "", "4");
        // extid is the only field in this method whose sixth argument is negative, -1. The other
        // numeric fields that fill that slot use 0 or 10.
        this.addVariableFor(main, "extid", "long", "", "", "", "-1", "", "", "5");
        this.addVariableFor(main, "roleids", "list", "", "long", "", "", "", "", "6");
        // saves, npcs, services, loots and timers name Instance* beans that are all added below
        // this one.
        this.addVariableFor(main, "saves", "map", "int", "InstanceSave", "", "", "", "", "7");
        this.addVariableFor(main, "npcs", "map", "int", "InstanceNpc", "", "", "", "", "8");
        this.addVariableFor(main, "services", "map", "int", "InstanceNpcServ", "", "", "", "", "9");
        this.addVariableFor(main, "loots", "list", "", "InstanceLoot", "", "", "", "", "10");
        this.addVariableFor(main, "timers", "map", "int", "InstanceTimer", "", "", "", "", "11");
        // rolequestions is keyed by long, while the instance maps above are keyed by int.
        this.addVariableFor(main, "rolequestions", "map", "long", "int", "", "", "", "", "12");
        this.addBean(main);

        main = new Bean(this, "InstanceSave", false, false);
        this.addVariableFor(main, "saveid", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "status", "int", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "subsaves", "map", "int", "int", "", "", "", "", "3");
        this.addVariableFor(main, "rolescores", "map", "long", "int", "", "", "", "", "4");
        this.addVariableFor(main, "savescore", "int", "", "", "", "", "", "", "5");
        this.addBean(main);

        main = new Bean(this, "InstanceNpc", false, false);
        this.addVariableFor(main, "npcbaseid", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "status", "int", "", "", "", "", "", "", "2");
        this.addBean(main);

        main = new Bean(this, "InstanceNpcServ", false, false);
        this.addVariableFor(main, "serviceid", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "actid", "int", "", "", "", "", "", "", "2");
        this.addBean(main);

        main = new Bean(this, "InstanceLoot", false, false);
        this.addVariableFor(main, "lootid", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "chests", "list", "", "InstanceChest", "", "", "", "", "2");
        // roleids here is a map from long to int, whereas InstanceZone.roleids is a list of long.
        // The same name carries different kinds in the two beans.
        this.addVariableFor(main, "roleids", "map", "long", "int", "", "", "", "", "3");
        this.addBean(main);

        main = new Bean(this, "InstanceChest", false, false);
        this.addVariableFor(main, "chestcfgid", "int", "", "", "", "", "", "", "1");
        // status and roleid both fill the sixth argument with 0. chestcfgid leaves it empty.
        this.addVariableFor(main, "status", "int", "", "", "", "0", "", "", "2");
        this.addVariableFor(main, "roleid", "long", "", "", "", "0", "", "", "3");
        this.addBean(main);

        main = new Bean(this, "InstanceTimer", false, false);
        this.addVariableFor(main, "status", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "starttime", "long", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "endtime", "long", "", "", "", "", "", "", "3");
        this.addVariableFor(main, "futurekey", "long", "", "", "", "", "", "", "4");
        this.addBean(main);
        
        main = new Bean(this, "CompleteZoneAward", false, false);
        this.addVariableFor(main, "itemid", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "itemnum", "int", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "flag", "boolean", "", "", "", "", "", "", "3");
        this.addVariableFor(main, "weight", "int", "", "", "", "", "", "", "4");
        this.addBean(main);

        main = new Bean(this, "OneTypeZoneCompleteInfo", false, false);
        this.addVariableFor(main, "awardtype", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "usednum", "int", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "lastawardtime", "long", "", "", "", "", "", "", "3");
        this.addBean(main);

        main = new Bean(this, "RoleInstanceZones", false, false);
        // singlezonekey fills the sixth argument with 0.
        this.addVariableFor(main, "singlezonekey", "long", "", "", "", "0", "", "", "1");
        this.addVariableFor(main, "zones", "map", "int", "RoleInstanceZone", "", "", "", "", "2");
        // completezoneinfos is keyed by string, unlike the int-keyed zones map beside it.
        this.addVariableFor(main, "completezoneinfos", "map", "string", "OneTypeZoneCompleteInfo", "", "", "", "", "3");
        this.addBean(main);
        
        main = new Bean(this, "RoleSaveInfo", false, false);
        this.addVariableFor(main, "status", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "score", "int", "", "", "", "", "", "", "2");
        this.addBean(main);
        
        main = new Bean(this, "RoleInstanceZone", false, false);
        this.addVariableFor(main, "instzoneid", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "refreshtime", "long", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "refreshcount", "int", "", "", "", "", "", "", "3");
        this.addVariableFor(main, "saveinfos", "map", "int", "RoleSaveInfo", "", "", "", "", "4");
        this.addVariableFor(main, "hardlevel", "int", "", "", "", "", "", "", "5");
        this.addVariableFor(main, "hascomplete", "int", "", "", "", "", "", "", "6");
        this.addBean(main);

        main = new Bean(this, "ConstantInstanzoneData", false, false);
        this.addVariableFor(main, "instzoneid", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "savecgflag", "map", "int", "int", "", "", "", "", "2");
        // The field name is spelled saveawradtimes and must be used exactly as written.
        this.addVariableFor(main, "saveawradtimes", "map", "int", "int", "", "", "", "", "3");
        this.addVariableFor(main, "hascomplete", "int", "", "", "", "", "", "", "4");
        this.addBean(main);

        main = new Bean(this, "ConstantInstanzoneDatas", false, false);
        this.addVariableFor(main, "zones", "map", "int", "ConstantInstanzoneData", "", "", "", "", "1");
        this.addBean(main);

        main = new Bean(this, "DailyInstanceZone", false, false);
        this.addVariableFor(main, "finalscore", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "roleawards", "map", "long", "int", "", "", "", "", "2");
        this.addBean(main);
        
        main = new Bean(this, "TodayDailyInstanceZone", false, false);
        // The field name is spelled taodayfubenid and must be used exactly as written.
        this.addVariableFor(main, "taodayfubenid", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "refreshtime", "long", "", "", "", "", "", "", "2");
        this.addBean(main);

        main = new Bean(this, "TimeLimitInfo", false, false);
        this.addVariableFor(main, "requestname", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "activeuser", "long", "", "", "", "", "", "", "2");
        this.addBean(main);
        
        main = new Bean(this, "QuickPayInfo", false, false);
        // The vector kind appears only here and in FanPaiInfo.wheelitems. Every other ordered
        // container in this method uses list.
        this.addVariableFor(main, "mintvector", "vector", "", "int", "", "", "", "", "1");
        this.addBean(main);
        
        main = new Bean(this, "PlatformInfo", false, false);
        this.addVariableFor(main, "id", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "name", "string", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "discount", "int", "", "", "", "", "", "", "3");
        this.addBean(main);
        
//      玩家
        main = new Bean(this, "ServerRoles", false, false);
        this.addVariableFor(main, "rolenum", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "createtime", "long", "", "", "", "", "", "", "2");
        this.addBean(main);
        
      //单人决斗战报信息
      	main = new Bean(this, "SPvPFightReport", false, false);
        this.addVariableFor(main, "result", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "params", "list", "", "string", "", "", "", "", "2");
        this.addVariableFor(main, "time", "long", "", "", "", "", "", "", "3");
        this.addBean(main);
        
        main = new Bean(this, "SPvPFightReports", false, false);
        // spvpfightreports is a list, so reports keep insertion order and duplicates are allowed.
        this.addVariableFor(main, "spvpfightreports", "list", "", "SPvPFightReport", "", "", "", "", "1");
      	this.addVariableFor(main, "createtime", "long", "", "", "", "", "", "", "2");
        this.addBean(main);
        
        main = new Bean(this, "SPvPReportTypes", false, false);
        // pvptype2reports maps an int key to SPvPFightReports, each with its own createtime.
        this.addVariableFor(main, "pvptype2reports", "map", "int", "SPvPFightReports", "", "", "", "", "1");
        this.addBean(main);
      //单人决斗玩家存档信息
        main = new Bean(this, "ChestInfo", false, false);
        this.addVariableFor(main, "chesttype", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "result", "int", "", "", "", "", "", "", "2");
        this.addBean(main);
        // SPvPRole numbers its fields 1 to 22 with no gaps. A new field would take 23.
        main = new Bean(this, "SPvPRole", false, false);
        this.addVariableFor(main, "lastbattletime", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "lastbattletimeweek", "long", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "combowinnum", "int", "", "", "", "", "", "", "3");
        this.addVariableFor(main, "maxcombowinnum", "int", "", "", "", "", "", "", "4");
        this.addVariableFor(main, "firstwinaward", "int", "", "", "", "", "", "", "5");
        // combobattleaward and winbattleaward are both lists of ChestInfo, the bean added just
        // above.
        this.addVariableFor(main, "combobattleaward", "list", "", "ChestInfo", "", "", "", "", "6");
        this.addVariableFor(main, "winbattleaward", "list", "", "ChestInfo", "", "", "", "", "7");
        this.addVariableFor(main, "battlenum", "int", "", "", "", "", "", "", "8");
        this.addVariableFor(main, "winnum", "int", "", "", "", "", "", "", "9");
        this.addVariableFor(main, "lastenemyid", "long", "", "", "", "", "", "", "10");
        this.addVariableFor(main, "lastentertime", "long", "", "", "", "", "", "", "11");
        this.addVariableFor(main, "allbattlenum", "int", "", "", "", "", "", "", "12");
        this.addVariableFor(main, "allwinnum", "int", "", "", "", "", "", "", "13");
        this.addVariableFor(main, "cleartime", "long", "", "", "", "", "", "", "14");
        this.addVariableFor(main, "captainwinnum", "int", "", "", "", "", "", "", "15");
        this.addVariableFor(main, "combowlosenum", "int", "", "", "", "", "", "", "16");
        this.addVariableFor(main, "spvpscore", "int", "", "", "", "", "", "", "17");
        this.addVariableFor(main, "lastseasonid", "int", "", "", "", "", "", "", "18");
        // lastfightroleids is a list, so the same role id may appear more than once.
        this.addVariableFor(main, "lastfightroleids", "list", "", "long", "", "", "", "", "19");
        this.addVariableFor(main, "battlewin", "int", "", "", "", "", "", "", "20");
        this.addVariableFor(main, "battlelost", "int", "", "", "", "", "", "", "21");
        this.addVariableFor(main, "lastoutbattletime", "long", "", "", "", "", "", "", "22");
        this.addBean(main);

        main = new Bean(this, "SPvPRoleTypes", false, false);
        // pvptype2role maps an int key to SPvPRole, the same key type as
        // SPvPReportTypes.pvptype2reports.
        this.addVariableFor(main, "pvptype2role", "map", "int", "SPvPRole", "", "", "", "", "1");
        this.addBean(main); 
        
        main = new Bean(this, "SPvPRaceRole", false, false);
        this.addVariableFor(main, "roleid", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "name", "string", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "score", "int", "", "", "", "", "", "", "3");
        this.addBean(main);
        
        main = new Bean(this, "SPvPRaceRoleWins", false, false);
        this.addVariableFor(main, "roleid", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "name", "string", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "combonum", "int", "", "", "", "", "", "", "3");
        this.addBean(main);
        
        main = new Bean(this, "SPvPQueueRole", false, false);
        this.addVariableFor(main, "roleid", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "enterqueuetime", "long", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "combowinnum", "int", "", "", "", "", "", "", "3");
        this.addVariableFor(main, "combolosenum", "int", "", "", "", "", "", "", "4");
        this.addVariableFor(main, "totalfightpower", "int", "", "", "", "", "", "", "5");
        this.addBean(main);
        
        main = new Bean(this, "SPvPRace", false, false);
        // watingqueue is a list and can hold the same role twice. joinroles is a set and holds
        // each role id at most once. Nothing in the schema ties the two together.
        this.addVariableFor(main, "watingqueue", "list", "", "SPvPQueueRole", "", "", "", "", "1");
        this.addVariableFor(main, "joinroles", "set", "", "long", "", "", "", "", "2");
        this.addVariableFor(main, "combowinqueuecount", "int", "", "", "", "", "", "", "3");
		this.addVariableFor(main, "combolosequeuecount", "int", "", "", "", "", "", "", "4");
        this.addBean(main);

      //决斗报名信息
        main = new Bean(this, "EnterRole", false, false);
        this.addVariableFor(main, "roleid", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "lastoutbattletime", "long", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "flag", "int", "", "", "", "", "", "", "3");
        this.addVariableFor(main, "battlewin", "int", "", "", "", "", "", "", "4");
        this.addVariableFor(main, "battlelost", "int", "", "", "", "", "", "", "5");
        this.addVariableFor(main, "outmapindex", "int", "", "", "", "", "", "", "6");
        this.addVariableFor(main, "awardid", "int", "", "", "", "", "", "", "7");
        this.addBean(main);
      //决斗存档信息
        main = new Bean(this, "SPvPGrade", false, false);
        this.addVariableFor(main, "currenttimes", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "seasonid", "int", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "lastendtime", "long", "", "", "", "", "", "", "3");
        this.addVariableFor(main, "juesairolesid", "list", "", "long", "", "", "", "", "4");
        // enterrolesid maps a long key to EnterRole, which also carries its own roleid. The key
        // and that field are separate values.
        this.addVariableFor(main, "enterrolesid", "map", "long", "EnterRole", "", "", "", "", "5");
        this.addVariableFor(main, "outmapindex", "int", "", "", "", "", "", "", "6");
		this.addVariableFor(main, "gjroleid", "long", "", "", "", "", "", "", "7");
		this.addVariableFor(main, "firstclear", "int", "", "", "", "", "", "", "8");
		this.addVariableFor(main, "outroleids", "list", "", "long", "", "", "", "", "9");
		this.addVariableFor(main, "seasonendtime", "long", "", "", "", "", "", "", "10");
        this.addBean(main);
        
        //单人决斗冠军信息
        main = new Bean(this, "SPvPChampion", false, false);
        this.addVariableFor(main, "time", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "championroleid", "long", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "wuxun", "int", "", "", "", "", "", "", "3");
        this.addBean(main);
        main = new Bean(this, "SPvPChampions", false, false);
        this.addVariableFor(main, "champions", "list", "", "SPvPChampion", "", "", "", "", "1");
        this.addBean(main);
      //单人决斗赛季对阵信息
        main = new Bean(this, "SeansonBattle", false, false);
        this.addVariableFor(main, "left", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "right", "long", "", "", "", "", "", "", "2");
        this.addBean(main);
        main = new Bean(this, "SeansonBattles", false, false);
        // The bean and field names are spelled seanson, and references must use that spelling.
        this.addVariableFor(main, "seansonbattles", "map", "long", "SeansonBattle", "", "", "", "", "1");
        this.addBean(main);
      //单人决斗全胜信息
        main = new Bean(this, "RoleAllWinNumBean", false, false);
        this.addVariableFor(main, "roleid", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "spvpscore", "int", "", "", "", "", "", "", "2");
        this.addBean(main);

        main = new Bean(this, "RoleAllWinNumList", false, false);
        this.addVariableFor(main, "createtime", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "records", "list", "", "RoleAllWinNumBean", "", "", "", "", "2");
        this.addBean(main);
        
//        绝世高手成员信息
        main = new Bean(this, "RoleScoreBean", false, false);
        this.addVariableFor(main, "roleid", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "rolename", "string", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "historyscore", "int", "", "", "", "", "", "", "3");
		this.addVariableFor(main, "school", "int", "", "", "", "", "", "", "4");
		this.addVariableFor(main, "fightpower", "int", "", "", "", "", "", "", "5");
		this.addVariableFor(main, "flag", "int", "", "", "", "", "", "", "6");
		this.addVariableFor(main, "shape", "int", "", "", "", "", "", "", "7");
		this.addVariableFor(main, "level", "int", "", "", "", "", "", "", "8");
        this.addBean(main);
        
        main = new Bean(this, "RoleScoreList", false, false);
        this.addVariableFor(main, "lastupdatetime", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "records", "list", "", "RoleScoreBean", "", "", "", "", "2");
        this.addBean(main);

//        离线属性信息
        main = new Bean(this, "XiaKeFinalAttrs", false, false);
        // finalattrs here sets the ninth argument to 50. The float attribute maps in petFinalAttrs
        // and RoleOffLinePropBean leave it empty.
        this.addVariableFor(main, "finalattrs", "map", "int", "float", "", "", "", "50", "1");
        this.addVariableFor(main, "skills", "map", "int", "int", "", "", "", "", "2");
        this.addVariableFor(main, "xiakelevel", "int", "", "", "", "", "", "", "3");
        this.addVariableFor(main, "color", "int", "", "", "", "", "", "", "4");
        this.addVariableFor(main, "stage", "int", "", "", "", "", "", "", "5");
		this.addVariableFor(main, "xiakemp", "int", "", "", "", "", "", "", "6");
        this.addBean(main);

		// The name starts in lower case, and RoleOffLinePropBean.petfinalattr refers to it with
		// exactly this casing.
		main = new Bean(this, "petFinalAttrs", false, false);
        this.addVariableFor(main, "petname", "string", "", "", "", "", "", "", "1");
		this.addVariableFor(main, "pettemplateid", "int", "", "", "", "", "", "", "2");
		this.addVariableFor(main, "petlevel", "int", "", "", "", "", "", "", "3");
		this.addVariableFor(main, "shape", "int", "", "", "", "", "", "", "4");
		this.addVariableFor(main, "finalattrs", "map", "int", "float", "", "", "", "", "5");
		this.addVariableFor(main, "color", "int", "", "", "", "", "", "", "6");		
		this.addVariableFor(main, "prefix", "int", "", "", "", "", "", "", "7");
		this.addVariableFor(main, "skills", "map", "int", "int", "", "", "", "", "8");
		this.addBean(main);
        
        main = new Bean(this, "RoleOffLinePropBean", false, false);
        this.addVariableFor(main, "formid", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "formlevel", "int", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "rolefinalattrs", "map", "int", "float", "", "", "", "", "3");
        // petfinalattr holds a single petFinalAttrs bean rather than a map, so there is exactly
        // one per RoleOffLinePropBean.
        this.addVariableFor(main, "petfinalattr", "petFinalAttrs", "", "", "", "", "", "", "4");
		// xiakefinalattrsmap maps an int key to XiaKeFinalAttrs, so one entry exists per key.
		this.addVariableFor(main, "xiakefinalattrsmap", "map", "int", "XiaKeFinalAttrs", "", "", "", "", "5");
		this.addVariableFor(main, "defendattrs", "map", "int", "float", "", "", "", "", "6");
        this.addBean(main);

        // These braces open an ordinary Java block. `main` is declared outside it, so the block
        // only groups lines, and the same holds for the three blocks below.
        main = new Bean(this, "MessageBean", false, false); {
            this.addVariableFor(main, "time", "long", "", "", "", "", "", "", "1");
            this.addVariableFor(main, "rolename", "string", "", "", "", "", "", "", "2");
            this.addVariableFor(main, "roleid", "long", "", "", "", "", "", "", "3");
            this.addVariableFor(main, "messagetype", "int", "", "", "", "", "", "", "4");
            this.addVariableFor(main, "rank", "int", "", "", "", "", "", "", "5");
            // rankischange is the only short field in this method.
            this.addVariableFor(main, "rankischange", "short", "", "", "", "", "", "", "6");
            this.addVariableFor(main, "fight", "int", "", "", "", "", "", "", "7");
            this.addVariableFor(main, "exp", "int", "", "", "", "", "", "", "8");
            this.addVariableFor(main, "money", "int", "", "", "", "", "", "", "9");
			this.addVariableFor(main, "shape", "int", "", "", "", "", "", "", "10");
			this.addVariableFor(main, "emroleid", "long", "", "", "", "", "", "", "11");
			// isnpc fills the sixth argument with false, as roleCampInfo.firstrandomcamp does.
			this.addVariableFor(main, "isnpc", "boolean", "", "", "", "false", "", "", "12");
            this.addBean(main);
        }

        main = new Bean(this, "ChangeBean", false, false); {
			this.addVariableFor(main, "name", "string", "", "", "", "", "", "", "1");
			this.addVariableFor(main, "roleid", "long", "", "", "", "", "", "", "2");
			this.addVariableFor(main, "shape", "int", "", "", "", "", "", "", "3");
			this.addVariableFor(main, "flag", "int", "", "", "", "", "", "", "4");
			this.addVariableFor(main, "school", "int", "", "", "", "", "", "", "5");
			this.addVariableFor(main, "fightpower", "int", "", "", "", "", "", "", "6");
			this.addVariableFor(main, "isopen", "int", "", "", "", "", "", "", "7");
			this.addVariableFor(main, "battleid", "int", "", "", "", "", "", "", "8");

            this.addBean(main);
        }

        main = new Bean(this, "RolePKRefreshBean", false, false); {
			// randomranks and paiweiranks both map an int key to ChangeBean, which is added just
			// above.
			this.addVariableFor(main, "randomranks", "map", "int", "ChangeBean", "", "", "", "", "1");
			this.addVariableFor(main, "paiweiranks", "map", "int", "ChangeBean", "", "", "", "", "2");
            this.addVariableFor(main, "lastreqtime", "long", "", "", "", "", "", "", "3");
            this.addVariableFor(main, "currentpktimes", "int", "", "", "", "", "", "", "4");
			this.addVariableFor(main, "takeawardflag", "int", "", "", "", "", "", "", "5");
			this.addVariableFor(main, "maxpktimes", "int", "", "", "", "", "", "", "6");
			// messlist is a list of MessageBean and keeps its entries in insertion order.
			this.addVariableFor(main, "messlist", "list", "", "MessageBean", "", "", "", "", "7");
			this.addVariableFor(main, "lastrank", "int", "", "", "", "", "", "", "8");
			this.addVariableFor(main, "comwin", "int", "", "", "", "", "", "", "9");
			this.addVariableFor(main, "slogan", "string", "", "", "", "", "", "", "10");
			this.addVariableFor(main, "setslogantime", "long", "", "", "", "", "", "", "11");
			this.addVariableFor(main, "maxrank", "int", "", "", "", "", "", "", "12");
			this.addVariableFor(main, "lastclimbaward", "int", "", "", "", "", "", "", "13");
			// fiverecord is a plain list of int with no size set in the ninth argument.
			this.addVariableFor(main, "fiverecord", "list", "", "int", "", "", "", "", "14");
            this.addBean(main);
        }

        main = new Bean(this, "LadderInfo", false, false); {
			this.addVariableFor(main, "school", "int", "", "", "", "", "", "", "1");
			this.addVariableFor(main, "rolename", "string", "", "", "", "", "", "", "2");
			this.addVariableFor(main, "fightpower", "int", "", "", "", "", "", "", "3");
			this.addVariableFor(main, "flag", "int", "", "", "", "", "", "", "4");
			this.addVariableFor(main, "shape", "int", "", "", "", "", "", "", "5");
			this.addVariableFor(main, "fighting", "int", "", "", "", "", "", "", "6");
			this.addVariableFor(main, "roleid", "long", "", "", "", "", "", "", "7");
			this.addVariableFor(main, "level", "int", "", "", "", "", "", "", "8");
			this.addVariableFor(main, "lastpktime", "long", "", "", "", "", "", "", "9");
			this.addVariableFor(main, "battleid", "int", "", "", "", "", "", "", "10");
            this.addBean(main);
        }

        main = new Bean(this, "LadderMap", false, false);
        this.addVariableFor(main, "ladderrankmap", "map", "int", "LadderInfo", "", "", "", "", "1");
        this.addBean(main);

//        排行榜称号
        main = new Bean(this, "RankingTitleInfo", false, false);
        // titleroles sets the ninth argument to 32 and holds role ids as long values.
        this.addVariableFor(main, "titleroles", "list", "", "long", "", "", "", "32", "1");
        this.addBean(main);
        
        //更改角色信息-------------------
        main = new Bean(this, "ModifyNameRole", false, false);
        this.addVariableFor(main, "lastbuytime", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "lastmodtime", "long", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "buycount", "int", "", "", "", "0", "", "", "3");
        this.addVariableFor(main, "modcount", "int", "", "", "", "0", "", "", "4");
        this.addBean(main);
        
        
        main = new Bean(this, "ChargeOrder", false, false);
        this.addVariableFor(main, "status", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "platformsn", "string", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "plattype", "string", "", "", "", "", "", "", "3");
        this.addVariableFor(main, "platformuid", "string", "", "", "", "", "", "", "4");
        this.addVariableFor(main, "receipt", "string", "", "", "", "", "", "", "5");
        this.addVariableFor(main, "transcationid", "string", "", "", "", "", "", "", "6");
        this.addVariableFor(main, "roleid", "long", "", "", "", "", "", "", "7");
        this.addVariableFor(main, "num", "int", "", "", "", "", "", "", "8");
        this.addVariableFor(main, "goodid", "int", "", "", "", "", "", "", "9");
        this.addVariableFor(main, "goodnum", "int", "", "", "", "", "", "", "10");
        this.addVariableFor(main, "createtime", "long", "", "", "", "", "", "", "11");
        this.addVariableFor(main, "userid", "int", "", "", "", "", "", "", "12");
        // retrytimes fills the sixth argument with 10, the only value in that slot above 0 in this
        // method.
        this.addVariableFor(main, "retrytimes", "int", "", "", "", "10", "", "", "13");
        this.addVariableFor(main, "extinfo", "string", "", "", "", "", "", "", "14");
        this.addBean(main);

        main = new Bean(this, "ChargeHistory", false, false);
        // charges maps a long key to ChargeOrder, with the ninth argument set to 40.
        this.addVariableFor(main, "charges", "map", "long", "ChargeOrder", "", "", "", "40", "1");
        this.addBean(main);

        main = new Bean(this, "AppstoretidStatus", false, false);
        this.addVariableFor(main, "chargesn", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "status", "int", "", "", "", "", "", "", "2");
        this.addBean(main);

        // Like the other true-flagged beans, this one holds a ScheduledFuture.
        main = new Bean(this, "CheckChargeFutureInfo", true, false);
        this.addVariableFor(main, "checkchargefuture", "java.util.concurrent.ScheduledFuture<?>", "", "", "", "", "", "", "1");
        this.addBean(main);

//      翻牌信息
        main = new Bean(this, "FanPaiInfo", false, false);
		this.addVariableFor(main, "serviceid", "int", "", "", "", "", "", "", "1");
		this.addVariableFor(main, "takeflag", "int", "", "", "", "", "", "", "2");
		this.addVariableFor(main, "basemoney", "int", "", "", "", "", "", "", "3");
		this.addVariableFor(main, "basesmoney", "int", "", "", "", "", "", "", "4");
		this.addVariableFor(main, "baseexp", "int", "", "", "", "", "", "", "5");
		this.addVariableFor(main, "index", "int", "", "", "", "", "", "", "6");
        // wheelitems is a vector with the ninth argument set to 4.
        this.addVariableFor(main, "wheelitems", "vector", "", "WheelItem", "", "", "", "4", "7");
        this.addBean(main);

        // notifymap holds ScheduledFuture values keyed by int, so the bean is flagged true.
        main = new Bean(this, "RoleFutureNotifyMap", true, false);
        this.addVariableFor(main, "notifymap", "map", "int", "java.util.concurrent.ScheduledFuture<?>", "", "", "", "", "1");
        this.addBean(main);

        // RolesNotifyMap holds RoleFutureNotifyMap beans rather than futures directly, and it is
        // still flagged true.
        main = new Bean(this, "RolesNotifyMap", true, false);
        this.addVariableFor(main, "rolesfuturemap", "map", "long", "RoleFutureNotifyMap", "", "", "", "", "1");
        this.addBean(main);

        //福利相关
        main = new Bean(this, "PresentWelfare", false, false);
        this.addVariableFor(main, "lastupdate", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "days", "int", "", "", "", "", "", "", "2");
	      this.addVariableFor(main, "takeflags", "int", "", "", "", "", "", "", "3");
		this.addVariableFor(main, "todaygainnum", "int", "", "", "", "", "", "", "4");
		this.addVariableFor(main, "tiliflag", "list", "", "int", "", "", "", "", "5");
		this.addVariableFor(main, "takelevelawardflag", "int", "", "", "", "", "", "", "6");
        this.addBean(main);

        main = new Bean(this, "Position", false, false);
        this.addVariableFor(main, "posx", "float", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "posy", "float", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "posz", "float", "", "", "", "", "", "", "3");
        this.addBean(main);

        //PVP投票
        main = new Bean(this, "votePvpMapData", false, false);
        this.addVariableFor(main, "votemapid", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "votemembers", "map", "long", "int", "", "", "", "", "2");
        this.addVariableFor(main, "allvotemembers", "list", "", "long", "", "", "", "", "3");
        this.addVariableFor(main, "createtime", "long", "", "", "", "", "", "", "4");
        this.addBean(main);
//        转换阵营相关
//        转阵营时future信息
        main = new Bean(this, "ChangeCampFutureInfo", true, false);
        this.addVariableFor(main, "reqchangecampremindfuture", "java.util.concurrent.ScheduledFuture<?>", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "changecampfuture", "java.util.concurrent.ScheduledFuture<?>", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "changecampconfirmfuture", "java.util.concurrent.ScheduledFuture<?>", "", "", "", "", "", "", "3");
        this.addBean(main);
        
        main = new Bean(this, "ChangeCampInfo", false, false);
        this.addVariableFor(main, "reqchangecamptime", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "changecampstate", "int", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "changecampsuccesstime", "long", "", "", "", "", "", "", "3");
        this.addBean(main);
        
//        阵营数据
        main = new Bean(this, "roleCampInfo", false, false);
        this.addVariableFor(main, "camptype", "int", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "firstrandomcamp", "boolean", "", "", "", "false", "", "", "2");
        this.addVariableFor(main, "leavecampcount", "int", "", "", "", "", "", "", "3");
        this.addVariableFor(main, "lastleavecamptime", "long", "", "", "", "", "", "", "4");
        // Numbers 5 and 6 are not used in this bean, so the numbers are not contiguous.
        this.addVariableFor(main, "receivesalary", "boolean", "", "", "", "", "", "", "7");
        this.addVariableFor(main, "lastreceivesalarytime", "long", "", "", "", "", "", "", "8");
        this.addVariableFor(main, "wuxun", "int", "", "", "", "", "", "", "9");
        this.addVariableFor(main, "todayaddwuxun", "int", "", "", "", "", "", "", "10");
        this.addVariableFor(main, "lastlosttime", "long", "", "", "", "", "", "", "11");
        this.addVariableFor(main, "updatepktime", "long", "", "", "", "", "", "", "12");
        this.addVariableFor(main, "pklostwuxun", "int", "", "", "", "", "", "", "13");
        // killeds and robrolenum both map a long key to an int count.
        this.addVariableFor(main, "killeds", "map", "long", "int", "", "", "", "", "14");
        this.addVariableFor(main, "robnum", "int", "", "", "", "", "", "", "15");
        this.addVariableFor(main, "berobednum", "int", "", "", "", "", "", "", "16");
        this.addVariableFor(main, "robrolenum", "map", "long", "int", "", "", "", "", "17");
        this.addVariableFor(main, "lastupdatewuxuntime", "long", "", "", "", "", "", "", "18");
        this.addVariableFor(main, "weekaddwuxun", "int", "", "", "", "", "", "", "19");
        this.addVariableFor(main, "weekaward", "boolean", "", "", "", "", "", "", "20");
        this.addVariableFor(main, "weekawardtime", "long", "", "", "", "", "", "", "21");
        this.addVariableFor(main, "changecamptimes", "int", "", "", "", "", "", "", "22");
        this.addVariableFor(main, "subfactionmoneycount", "int", "", "", "", "", "", "", "23");
        this.addVariableFor(main, "lastsubfactionmoneytime", "long", "", "", "", "", "", "", "24");
        this.addVariableFor(main, "todaygaingodscore", "int", "", "", "", "", "", "", "25");
        this.addVariableFor(main, "todaylosegodscore", "int", "", "", "", "", "", "", "26");
        this.addVariableFor(main, "lastgodscoretime", "long", "", "", "", "", "", "", "27");
        // campposition carries 36 but is declared between 27 and 28. A field's number comes from
        // its last argument, not from its position. 36 is the highest number used here, so a new
        // field needs a number no other field uses.
        this.addVariableFor(main, "campposition", "int", "", "", "", "", "", "", "36");
        this.addVariableFor(main, "todayscore", "int", "", "", "", "", "", "", "28");
        this.addVariableFor(main, "enterbattlefieldtime", "long", "", "", "", "", "", "", "29");
        this.addVariableFor(main, "lastbattletime", "long", "", "", "", "", "", "", "30");
        this.addVariableFor(main, "awardstate", "boolean", "", "", "", "", "", "", "31");
        this.addVariableFor(main, "wintimes", "int", "", "", "", "", "", "", "32");
        this.addVariableFor(main, "losttimes", "int", "", "", "", "", "", "", "33");
        this.addVariableFor(main, "comwin", "int", "", "", "", "", "", "", "34");
        // effects maps int to float, like the attribute maps above.
        this.addVariableFor(main, "effects", "map", "int", "float", "", "", "", "", "35");
        this.addBean(main);

//          阵营现在的信息
        main = new Bean(this, "CampInfo", false, false);
		this.addVariableFor(main, "tangnumber", "int", "", "", "", "", "", "", "1");
		this.addVariableFor(main, "suinumber", "int", "", "", "", "", "", "", "2");
        this.addBean(main);

//        战场相关
        main = new Bean(this, "GoldTeamInfo", false, false);
         this.addVariableFor(main, "teamid", "long", "", "", "", "", "", "", "1");
		 this.addVariableFor(main, "score", "int", "", "", "", "", "", "", "2");
		 this.addVariableFor(main, "members", "list", "", "long", "", "", "", "", "3");        
     	 this.addBean(main);
        
        main = new Bean(this, "CampBattle", false, false);
        this.addVariableFor(main, "tangscore", "int", "", "", "", "", "", "", "1");
      	this.addVariableFor(main, "suiscore", "int", "", "", "", "", "", "", "2");
      	// tanggoldteam and suigoldteam are lists of GoldTeamInfo, which is added just above.
      	this.addVariableFor(main, "tanggoldteam", "list", "", "GoldTeamInfo", "", "", "", "", "3");        
      	this.addVariableFor(main, "suigoldteam", "list", "", "GoldTeamInfo", "", "", "", "", "4");
      	this.addVariableFor(main, "buff", "int", "", "", "", "", "", "", "5");       
      	// tangroles and suiroles also appear in CampBattleRoles. The two beans are separate, so
      	// nothing here keeps their sets in step.
      	this.addVariableFor(main, "tangroles", "set", "", "long", "", "", "", "", "6");       
      	this.addVariableFor(main, "suiroles", "set", "", "long", "", "", "", "", "7");
        this.addBean(main);
        
        main = new Bean(this, "CampBattleRoles", false, false);
        this.addVariableFor(main, "tangroles", "set", "", "long", "", "", "", "", "1");
         this.addVariableFor(main, "suiroles", "set", "", "long", "", "", "", "", "2");
         this.addBean(main);
        
        main = new Bean(this, "CampBattleRankInfo", false, false);
		 this.addVariableFor(main, "roleid", "long", "", "", "", "", "", "", "1");
		 this.addVariableFor(main, "name", "string", "", "", "", "", "", "", "2");
		 this.addVariableFor(main, "camp", "int", "", "", "", "", "", "", "3");
		 this.addVariableFor(main, "score", "int", "", "", "", "", "", "", "4");
		 this.addVariableFor(main, "school", "int", "", "", "", "", "", "", "5");
        this.addBean(main);
        
        main = new Bean(this, "CampBattleRankBean", false, false);
        this.addVariableFor(main, "rank", "list", "", "CampBattleRankInfo", "", "", "", "", "1");
        this.addBean(main);
      //战场排名使用的
        main = new Bean(this, "CampBattleRank", false, false);
        // ranks maps int to a CampBattleRankBean list, and rankroles maps long to a single
        // CampBattleRankInfo. The schema keeps no link between entries in the two maps.
        this.addVariableFor(main, "ranks", "map", "int", "CampBattleRankBean", "", "", "", "", "1");
        this.addVariableFor(main, "rankroles", "map", "long", "CampBattleRankInfo", "", "", "", "", "2");
        this.addBean(main);
//            荣誉榜
        main = new Bean(this, "HonourRecord", false, false);
        this.addVariableFor(main, "roleid", "long", "", "", "", "", "", "", "1");
        this.addVariableFor(main, "name", "string", "", "", "", "", "", "", "2");
        this.addVariableFor(main, "title", "string", "", "", "", "", "", "", "3");
		this.addVariableFor(main, "wuxun", "int", "", "", "", "", "", "", "4");
		this.addVariableFor(main, "level", "int", "", "", "", "", "", "", "5");
		this.addVariableFor(main, "school", "int", "", "", "", "", "", "", "6");
        this.addBean(main);
        
        // The name starts in lower case. Each records list has a matching backup list of the same
        // type, and the schema does not copy entries between them.
        main = new Bean(this, "camprankData", false, false);
		this.addVariableFor(main, "tangrecords", "list", "", "HonourRecord", "", "", "", "", "1");
		this.addVariableFor(main, "suirecords", "list", "", "HonourRecord", "", "", "", "", "2");
		this.addVariableFor(main, "tangrecordsbackup", "list", "", "HonourRecord", "", "", "", "", "3");
		this.addVariableFor(main, "suirecordsbackup", "list", "", "HonourRecord", "", "", "", "", "4");
		this.addVariableFor(main, "wuxunrecords", "list", "", "HonourRecord", "", "", "", "", "5");
		this.addVariableFor(main, "wuxunrecordsbackup", "list", "", "HonourRecord", "", "", "", "", "6");
		this.addBean(main);
        
        main = new Bean(this, "GongChengNpcInfo", false, false);
        this.addVariableFor(main, "refreshtime", "long", "", "", "", "", "", "", "1");
        // npcinfos maps a long key to an int value.
        this.addVariableFor(main, "npcinfos", "map", "long", "int", "", "", "", "", "2");
        this.addVariableFor(main, "curractiveid", "int", "", "", "", "", "", "", "3");
        this.addBean(main);

        main = new Bean(this, "RoleGongchengNum", false, false);
        this.addVariableFor(main, "num", "int", "", "", "", "", "", "", "1");
		this.addVariableFor(main, "lastsettime", "long", "", "", "", "", "", "", "2");
        this.addBean(main);
    }

		/**
		 * Each bean is built on the shared local b, filled with fields, then passed to addBean.
		 * The next new Bean overwrites b, so a bean whose addBean call is dropped is simply lost
		 * and nothing here reports it.
		 */
		public void DatabaseMetaData5() {
		Bean b;

		// RoleGongchengNum, the value type of this map, is not registered in this method.
		b = new Bean(this,"RoleGongChengInfo", false, false);
		{
			addVariableFor(b, "rolegongchenginfomap", "map", "int", "RoleGongchengNum", "", "", "","","1");
		}
		addBean(b);
		b = new Bean(this,"RmNpc", false, false);
		{
			addVariableFor(b, "refreshmonsterid", "int", "", "", "", "", "","","1");
			addVariableFor(b, "curractiveid", "int", "", "", "", "", "","","2");
			addVariableFor(b, "isinfight", "int", "", "", "", "", "","","3"); //1表示在战斗中，否则为0
			addVariableFor(b, "fightnumber", "int", "", "", "", "", "","","4");//需要战斗的次数
			addVariableFor(b, "zhandouid", "int", "", "", "", "", "","","5");
			addVariableFor(b, "jiangliid", "int", "", "", "", "", "","","6");
		}
		addBean(b);
		// This bean is registered before RoleRefreshMonsterInfo, which names it as its map value.
		// The spelling with lowercase "rm" must match exactly.
		b = new Bean(this, "RolermActiveInfo", false, false);
		{
			addVariableFor(b, "num", "int", "", "", "", "", "","","1");
			addVariableFor(b, "killnpcmap", "map", "long", "int", "", "", "","","2");
			addVariableFor(b, "lastsettime", "long", "", "", "", "", "","","3");
		}
		addBean(b);
		b = new Bean(this, "RoleRefreshMonsterInfo", false, false);
		{
			addVariableFor(b, "rolermactiveinfomap", "map", "int", "RolermActiveInfo", "", "", "","","1");
		}
		addBean(b);	
		b = new Bean(this, "ActivityScoreInfo", false, false);
		{
			addVariableFor(b, "zqhdtime", "long", "", "", "", "", "","","1");
			addVariableFor(b, "currentzqhdscore", "int", "", "", "", "", "","","2");
			addVariableFor(b, "zqhdfighttimes", "int", "", "", "", "", "","","3");
		}
		addBean(b);	
		// ItemMap is registered before PickUpMap, which names it as its map value.
		b = new Bean(this, "ItemMap", false, false);
		{
			addVariableFor(b, "number", "int", "", "", "", "", "","","1");
			addVariableFor(b, "lastupdate", "long", "", "", "", "", "","","2");
		}
		addBean(b);
		b = new Bean(this, "PickUpMap", false, false);
		{
			addVariableFor(b, "pickupitemsmap", "map", "int", "ItemMap", "", "", "","","1");
		}
		addBean(b);
		b = new Bean(this, "AwardInfo", false, false);
		{
			addVariableFor(b, "itemid", "int", "", "", "", "", "","","1");
			addVariableFor(b, "type", "int", "", "", "", "", "","","2");//1普通道具，2限时道具 3称号
			addVariableFor(b, "num", "int", "", "", "", "", "","","3");
		}
		addBean(b);
		// allparams uses ParamInfo, registered just after this bean. awardlist uses AwardInfo,
		// registered just above.
		b = new Bean(this, "Mail", false, false);
		{
			addVariableFor(b, "configid", "int", "", "", "", "", "","","1");
			addVariableFor(b, "state", "int", "", "", "", "", "","","2");
			addVariableFor(b, "receivetime", "long", "", "", "", "", "","","3");
			addVariableFor(b, "allparams", "map", "int", "ParamInfo", "", "", "","","4");
			addVariableFor(b, "awardid", "int", "", "", "", "", "","","5");
			addVariableFor(b, "awardlist", "list", "", "AwardInfo", "", "", "","","6");
		}
		addBean(b);
		b = new Bean(this, "ParamInfo", false, false);
		{
			addVariableFor(b, "paramlist", "list", "", "string", "", "", "","","1");
		}
		addBean(b);
		b = new Bean(this, "MailInfos", false, false);
		{
			addVariableFor(b, "nextkey", "int", "", "", "", "", "","","1");// 给每封邮件一个唯一的id
			addVariableFor(b, "receivemailids", "list", "", "int", "", "", "","","2");//当收到的id与此相同时则进行过滤，否则删除，进行下一步的替换工作。
			addVariableFor(b, "mailmap", "map", "int", "Mail", "", "", "","","3");
		}
		addBean(b);
		// allparams and awardlist repeat the names and types of Mail's fields 4 and 6, under
		// numbers 2 and 3 here.
		b = new Bean(this, "GmMailInfo", false, false);
		{
			addVariableFor(b, "id", "int", "", "", "", "", "","","1");
			addVariableFor(b, "allparams", "map", "int", "ParamInfo", "", "", "","","2");
			addVariableFor(b, "awardlist", "list", "", "AwardInfo", "", "", "","","3");
			addVariableFor(b, "startdate", "string", "", "", "", "", "","","4");
			addVariableFor(b, "enddate", "string", "", "", "", "", "","","5");
			addVariableFor(b, "channel", "string", "", "", "", "", "","","6");
			addVariableFor(b, "condition", "string", "", "", "", "", "","","7");
		}
		addBean(b);

		b = new Bean(this, "GmMailInfos", false, false);
		{ //群发邮件用，全局的id唯一
			// nextid carries "0" in the sixth slot, while id in GmMailInfo above leaves it empty.
			addVariableFor(b, "nextid", "int", "", "", "", "0", "","","1");//全局唯一的id
			addVariableFor(b, "gmmailinfo", "list", "", "GmMailInfo", "", "", "","","2");
		}
		addBean(b);
		
		b = new Bean(this, "TalentInfo", false, false);
		{
			addVariableFor(b, "lv", "int", "", "", "", "", "","","1");
			addVariableFor(b, "skillpoint", "int", "", "", "", "", "","","2");
		}
		addBean(b);
		
		b = new Bean(this, "PointProject", false, false);
		{
			addVariableFor(b, "str", "int", "", "", "", "", "","","1");
			addVariableFor(b, "iq", "int", "", "", "", "", "","","2");
			addVariableFor(b, "cons", "int", "", "", "", "", "","","3");
			addVariableFor(b, "endu", "int", "", "", "", "", "","","4");
			addVariableFor(b, "agi", "int", "", "", "", "", "","","5");
		}
		addBean(b);
		
		b = new Bean(this, "CareerInfo", false, false);
		{
			addVariableFor(b, "exp", "int", "", "", "", "", "","","1");
			addVariableFor(b, "lv", "int", "", "", "", "", "","","2");
			// step and pointprojectnum both carry "1" in the sixth slot, where the other ints of
			// this bean leave it empty.
			addVariableFor(b, "step", "int", "", "", "", "1", "","","3");
			addVariableFor(b, "pointprojectnum", "int", "", "", "", "1", "","","4");//记录是从changeconfig获得还是从pointproject表的长度
			// PointProject and TalentInfo are registered above this bean.
			addVariableFor(b, "pointprojects", "list", "", "PointProject", "", "", "","","5");
			addVariableFor(b, "changeaddpointcount", "int", "", "", "", "", "","","6"); //当前转生次数，用来决定本次转生可以增加的加点数,如果为0刚是刚转过生
			addVariableFor(b, "lastfreshtime", "long", "", "", "", "", "","","7");
			addVariableFor(b, "talentinfos", "map", "int", "TalentInfo", "", "", "","","8");
			addVariableFor(b, "curchangestate", "int", "", "", "", "", "","","9");			
		}
		addBean(b);
		
		b = new Bean(this, "StageInfo", false, false);
		{
			addVariableFor(b, "id", "int", "", "", "", "", "","","1");
			addVariableFor(b, "maxstar", "int", "", "", "", "", "","","2");
		}
		addBean(b);
		
		b = new Bean(this, "StageAwardInfo", false, false);
		{
			addVariableFor(b, "exp", "int", "", "", "", "", "","","1");
			addVariableFor(b, "money", "int", "", "", "", "", "","","2");
			addVariableFor(b, "items", "map", "int", "int", "", "", "","","3");
		}
		addBean(b);
		
		b = new Bean(this, "StageRole", false, false);
		{
			addVariableFor(b, "sweepednum", "int", "", "", "", "", "","","1");
			addVariableFor(b, "refreshtime", "long", "", "", "", "", "","","2");
			// stages and stageaward are both keyed by int, with StageInfo and StageAwardInfo
			// registered above.
			addVariableFor(b, "stages", "map", "int", "StageInfo", "", "", "","","3"); 
			addVariableFor(b, "stageaward", "map", "int", "StageAwardInfo", "", "", "","","4"); 
			
		}
		addBean(b);
		
		b = new Bean(this, "KeySpotInfo", false, false);
		{
			addVariableFor(b, "spottype", "int", "", "", "", "", "","","1");
			addVariableFor(b, "npckey", "long", "", "", "", "", "","","2");
			addVariableFor(b, "npcid", "int", "", "", "", "", "","","3");
			addVariableFor(b, "spotvalue", "int", "", "", "", "", "","","4");
			addVariableFor(b, "state", "int", "", "", "", "", "","","5");
		}
		addBean(b);
		
		b = new Bean(this, "StageInstzoneInfo", false, false);
		{
			addVariableFor(b, "bossbattledamage", "int", "", "", "", "", "","","1");
			addVariableFor(b, "bossbattleround", "int", "", "", "", "", "","","2");
			addVariableFor(b, "battlefail", "int", "", "", "", "", "","","3");
			addVariableFor(b, "goldpickupnum", "int", "", "", "", "", "","","4");
			addVariableFor(b, "goldcollect", "int", "", "", "", "", "","","5");
			// keyspots uses KeySpotInfo, registered just above.
			addVariableFor(b, "keyspots", "map", "int", "KeySpotInfo", "", "", "","","6"); 
		}
		addBean(b);
		
		b = new Bean(this, "PushUserInfo", false, false);
		{
			addVariableFor(b, "logindate", "long", "", "", "", "", "","","1");
		}
		addBean(b);
		
		b = new Bean(this, "RoleFightingInfoNew", false, false);
		{
			// One of only two fields here with a ninth argument, "512"; the other is finalattrs in
			// ZuoqiInfo.
			addVariableFor(b, "fightinginfo", "map", "long", "RoleOffLinePropBean", "", "", "","512","1");
		}
		addBean(b);
		
		b = new Bean(this, "SpecialBagInfo", false, false);
		{
			addVariableFor(b, "num", "int", "", "", "", "", "","","1");
		}
		addBean(b);
		
		// All four maps share SpecialBagInfo as their value type, so a field added there appears
		// in every one of them.
		b = new Bean(this, "SpecialBag", false, false);
		{
			addVariableFor(b, "petchips", "map", "int", "SpecialBagInfo", "", "", "","","1");
			addVariableFor(b, "xiakechips", "map", "int", "SpecialBagInfo", "", "", "","","2");
			addVariableFor(b, "hunqis", "map", "int", "SpecialBagInfo", "", "", "","","3");
			addVariableFor(b, "xinwu", "map", "int", "SpecialBagInfo", "", "", "","","4");
		}
		addBean(b);
		
		b = new Bean(this, "PresentInfo", false, false);
		{
			addVariableFor(b, "createtime", "long", "", "", "", "", "","","1");
		}
		addBean(b);
		
		b = new Bean(this, "Present", false, false);
		{
			// presentrole is keyed by long, with PresentInfo values registered above.
			addVariableFor(b, "presentrole", "map", "long", "PresentInfo", "", "", "","","1");
			
		}
		addBean(b);
		
		b = new Bean(this, "ChargeExtAward", false, false);
		{
			addVariableFor(b, "chargednum", "int", "", "", "", "", "","","1");
		}
		addBean(b);
		
		b = new Bean(this, "LimitBuyInfo", false, false);
		{
			addVariableFor(b, "limitbuyid", "int", "", "", "", "", "","","1");
			addVariableFor(b, "buynum", "int", "", "", "", "", "","","2");
		}
		addBean(b);
		
		b = new Bean(this, "LimitBuyInfos", false, false);
		{
			addVariableFor(b, "lastcleartime", "long", "", "", "", "", "","","1");
			// limits is keyed by int, with LimitBuyInfo registered above.
			addVariableFor(b, "limits", "map", "int", "LimitBuyInfo", "", "", "","","2");
			addVariableFor(b, "weeklastcleartime", "long", "", "", "", "", "","","3");
		}
		addBean(b);
		

		// This bean name starts lowercase, unlike Properties3Info. Any reference to it must use
		// exactly this spelling.
		b = new Bean(this, "properties2Info", false, false);
		{
			addVariableFor(b, "bangshavalue", "int", "", "", "", "", "","","1");
			addVariableFor(b, "rongyutime", "long", "", "", "", "", "","","2");
			addVariableFor(b, "lastshowkey", "int", "", "", "", "", "","","3");//私聊显示key值，用于记录当前储存私聊记录的key
			addVariableFor(b, "lastshowtype", "int", "", "", "", "", "","","4");//私聊对象显示个数的类型,用于储存lastshowkey的并列且不同类型的私聊对象
			addVariableFor(b, "lastshowteamid", "long", "", "", "", "", "","","5");
			addVariableFor(b, "maxexpreminder", "map", "int", "int", "", "", "","","6");
			addVariableFor(b, "shieldchatrolemap", "map", "long", "long", "", "", "","","7");//私聊屏蔽
			addVariableFor(b, "shieldchattomemap", "map", "long", "long", "", "", "","","8");	
			addVariableFor(b, "formtaionrankflag", "int", "", "", "", "", "","","9");
			addVariableFor(b, "buyyuanbaonum", "int", "", "", "", "", "","","10");//当日购买了多少元宝
			addVariableFor(b, "battlespeed", "int", "", "", "", "", "","","11");//战斗加速--客户端显示，服务器不作控制
			addVariableFor(b, "applyfactionlist", "list", "", "long", "", "", "","","12");//申请帮派角色列表
			addVariableFor(b, "chargeextaward", "map", "int", "ChargeExtAward", "", "", "","","13");
			addVariableFor(b, "lastloginserverlv", "int", "", "", "", "", "","","14");
			addVariableFor(b, "sellitemsilver", "int", "", "", "", "", "","","15");
			addVariableFor(b, "lastsellitemtime", "long", "", "", "", "", "","","16");
			addVariableFor(b, "exchangenum", "map", "int", "int", "", "", "","","17");
			addVariableFor(b, "lastexchangetime", "long", "", "", "", "", "","","18");
			addVariableFor(b, "petboxscore", "int", "", "", "", "", "","","19");
			addVariableFor(b, "speedbuildcount", "int", "", "", "", "", "","","20");//帮派加速次数
			addVariableFor(b, "speedbuildtime", "long", "", "", "", "", "","","21"); //加速刷新时间
			addVariableFor(b, "petrandomtimes", "int", "", "", "", "", "","","22"); //拥有可领取的宠物属性加点次数
			addVariableFor(b, "schoolcheckpointstime", "long", "", "", "", "", "","","23"); //记录接受校验任务的时间
			addVariableFor(b, "curschoolcheckpointstime", "long", "", "", "", "", "","","24"); //记录当前交易完成的学校校验人数
			addVariableFor(b, "lastupdateschoolcheckpointstime", "long", "", "", "", "", "","","25"); //更新tips时间
			addVariableFor(b, "enteredmaps", "list", "", "int", "", "", "","","26"); //记录以前遍历过的地图
			addVariableFor(b, "signname", "string", "", "", "", "", "","","27"); //签名
			addVariableFor(b, "qq", "string", "", "", "", "", "","","28"); //qq
			addVariableFor(b, "weixin", "string", "", "", "", "", "","","29"); //weixin
			addVariableFor(b, "lastleveluptime", "long", "", "", "", "", "","","30"); //升级时间
			addVariableFor(b, "isgetfirstpet", "boolean", "", "", "", "", "","","31"); //是否开启第一个宠物,创角见宠栏时为false，正常升级或时间超限时为true
			// finishedanimation is a vector, while the other int collections in this bean are
			// lists or sets.
			addVariableFor(b, "finishedanimation", "vector", "", "int", "", "", "","","32"); //完成过的新手引导动画
			addVariableFor(b, "taskhelpnum", "int", "", "", "", "", "","","33");//每日任务互助次数
			addVariableFor(b, "lasttaskhelptime", "long", "", "", "", "", "","","34");//每日任务互助刷新时间
			addVariableFor(b, "firstchargegifts", "list", "", "int", "", "", "","","35");//礼包领取
			addVariableFor(b, "ishide", "int", "", "", "", "", "","","36");//隐藏功能
			addVariableFor(b, "location", "string", "", "", "", "", "","","37");//经度&纬度
			addVariableFor(b, "joinfactiontime", "long", "", "", "", "", "","","38");//加入时间
			addVariableFor(b, "factionpostion", "int", "", "", "", "", "","","39");//角色位置
			addVariableFor(b, "lastreporttime", "long", "", "", "", "", "","","40");//上次举报时间
			addVariableFor(b, "pklostshenbingscorecount", "int", "", "", "", "", "","","41");//上次受到攻击失去的神兵中继积分
			addVariableFor(b, "pklostshenbingscoretime", "long", "", "", "", "", "","","42");//需要增加的时间
			addVariableFor(b, "onestepstatus", "int", "", "", "", "", "","","43");//新手快速消耗选择标识;1为打小怪;2为技能矿采集;3为钓鱼
			addVariableFor(b, "levelbreakexp", "long", "", "", "", "", "","","44");//升级突破积存的经验
			addVariableFor(b, "strangersofsendmsg", "set", "", "long", "", "", "","","45");//在规定时间内给陌生人发过消息的时间，如果该陌生人在此集合中，则不再对陌生人的信息进行过滤 
			addVariableFor(b, "timeofsendmsgtostranger", "long", "", "", "", "", "","","46");//规定时间，为maxTimeLimit1的时间，给陌生人发消息时添加
			addVariableFor(b, "sociatycard", "string", "", "", "", "", "","","47");//抵押身份证
			addVariableFor(b, "worldanswerlastawardtime", "long", "", "", "", "", "","","48");
			addVariableFor(b, "worldanswerawardtimes", "int", "", "", "", "", "","","49");
			addVariableFor(b, "danmupretime", "long", "", "", "", "", "","","50");//弹幕上一次弹幕的消耗时间.每次获得弹幕时刷新.
			addVariableFor(b, "zbdanmupretime", "long", "", "", "", "", "","","51");//弹幕上一次弹幕的消耗时间.每次获得弹幕时刷新.
			addVariableFor(b, "gameshareaward", "int", "", "", "", "", "","","52");//记录游戏分享的颁发次数，达到限制次数后不再奖励
			addVariableFor(b, "lastshareawardtime", "long", "", "", "", "", "","","53");//记录上次分享奖励的时间，当天刷新
			addVariableFor(b, "worldanswer", "int", "", "", "", "", "","","54");//标记天下第一答进度，成功答题一道此字段+1
			addVariableFor(b, "worldanswertime", "long", "", "", "", "", "","","55");//上次天下第一答刷新新一轮时间
			addVariableFor(b, "newplayersale", "boolean", "", "", "", "", "","","56");//新手限时礼包客户端特效标记，false未购买不显示，true购买了显示
			addVariableFor(b, "weiwang", "int", "", "", "", "", "","","57");//玩家威望，疯狂的点
			addVariableFor(b, "weiwangdaycount", "map", "int", "int", "", "", "","","58");//每日威望点消耗
			addVariableFor(b, "pklostweiwangcount", "int", "", "", "", "", "","","59");
			addVariableFor(b, "festivalgivegifttime", "map", "long", "int", "", "", "","","60");//节日赠送，记录被赠送的信息
			addVariableFor(b, "lastgivegifttime", "long", "", "", "", "", "","","61");//上次赠送时间
			addVariableFor(b, "haszhizuncard", "int", "", "", "", "", "","","62");
			
			
		}
		addBean(b);
		
		// Numbering skips 8, 30 and 34, and the highest number used is 49. Keep existing numbers
		// as they are, and give a new field a number not already taken in this bean.
		b = new Bean(this, "Properties3Info", false, false);
		{
			addVariableFor(b, "birthday", "int", "", "", "", "", "","","1"); //生日
			addVariableFor(b, "shortcutchat", "list", "", "string", "", "", "","","2"); //快捷聊天输入
			addVariableFor(b, "yesterlastlevel", "int", "", "", "", "", "","","3"); //昨天最后一个等级
			addVariableFor(b, "updatecleartime", "long", "", "", "", "", "","","4"); //到24点时刷新，记录23点03时间，数据清理完毕后刷新到现在时间
			addVariableFor(b, "firstpet", "boolean", "", "", "", "", "","","5"); //第一次得到宠物
			addVariableFor(b, "packagelevel", "list", "", "int", "", "", "","","6");//各背包等级
			addVariableFor(b, "stalls", "list", "", "int", "", "", "","","7"); //各摊位状态
			addVariableFor(b, "factionhongbao", "boolean", "", "", "", "", "","","9"); //是否领取了派发的帮派红包
			addVariableFor(b, "petlingqi", "int", "", "", "", "", "","","10"); //标记宠物灵气领取等级，等于宠物自身等级还可领取
			addVariableFor(b, "dailyjubaotimes", "int", "", "", "", "", "","","11");//每日举报提交次数
			addVariableFor(b, "dailyfirstjubaotime", "long", "", "", "", "", "","","12");//每日首次提交时间
			addVariableFor(b, "combinedlimititems", "map", "int", "int", "", "", "","","13");//每日限量合成物品配置id->数量
			addVariableFor(b, "sex", "int", "", "", "", "", "","","14");
			addVariableFor(b, "petbattleconfigids", "set", "", "int", "", "", "","","15");//宠物战斗意见缓存，战斗结束存库debug专用
			addVariableFor(b, "monstersoul", "int", "", "", "", "", "","","16");//灵魂碎片数量
			addVariableFor(b, "firstpetcall", "boolean", "", "", "", "", "","","17");//是否首次召出宠物
			addVariableFor(b, "lastapplyallfactiontime", "long", "", "", "", "", "","","18");//最后一次一键申请加入帮派的时间
			addVariableFor(b, "lastsharepetstime", "long", "", "", "", "", "","","19");//宠物面板最后一次分享时间
			addVariableFor(b, "firstschool", "boolean", "", "", "", "", "","","20");//是否第一次完成上课任务
			addVariableFor(b, "todaytaskid", "int", "", "", "", "", "","","21");//每日一题本日任务id
			addVariableFor(b, "firstschooltime", "long", "", "", "", "", "","","22");//是否是第一次每日一题时间
			addVariableFor(b, "randomschooltime", "long", "", "", "", "", "","","23");//是否随机每日一题时间
			addVariableFor(b, "firstroundschooltime", "long", "", "", "", "", "","","24");//是否是本轮第一个每日一题id
			addVariableFor(b, "tradinggold", "int", "", "", "", "", "","","25");//记录充值者的交易额
			addVariableFor(b, "identificateaward", "int", "", "", "", "", "","","26");//记录实名认证奖励的领取情况，初始值为0；1已领取实名认证免费奖励；2已领取实名认证货币奖池奖励
			addVariableFor(b, "goldleaf", "int", "", "", "", "", "","","27");//永久金叶子数量
			addVariableFor(b, "downloadawardstate", "map", "int", "int", "", "", "","","28"); //下载奖励领取状态
			addVariableFor(b, "xiakescore", "int", "", "", "", "", "","","29"); //侠客积分
			addVariableFor(b, "onedrawtimes", "int", "", "", "", "", "","","31"); //侠客单抽次数
			addVariableFor(b, "tendrawtimes", "int", "", "", "", "", "","","32"); //侠客十抽次数
			addVariableFor(b, "formationcrystalscore", "int", "", "", "", "", "","","33");//阵法水晶积分
			addVariableFor(b, "lingfubreaks", "int", "", "", "", "", "","","35");//灵符突破次数
			addVariableFor(b, "betcrosspvpteams", "set", "", "long", "", "", "","","36");//跨服投注列表
			addVariableFor(b, "fengshenscore", "int", "", "", "", "", "","","37");//封神积分
			addVariableFor(b, "currentpoints", "int", "", "", "", "", "","","38");//当前积分
			addVariableFor(b, "exchangepointstime", "long", "", "", "", "", "","","39");//兑换积分时间
			addVariableFor(b, "drawingscore", "int", "", "", "", "", "","","40");//绘图积分
			addVariableFor(b, "receivexiaketaskitem", "map", "int", "boolean", "", "", "","","41");//领取过侠客星级墨水的侠客列表
			addVariableFor(b, "bellscore", "int", "", "", "", "", "","","42");//过年铃铛积分
			addVariableFor(b, "lingyiscore", "int", "", "", "", "", "","","43");//铃铛领衣大赛积分
			addVariableFor(b, "newplayerawardstate", "boolean", "", "", "", "", "","","44");//新手宠物进阶大礼包员工领取状态
			addVariableFor(b, "petdefendstarscore", "int", "", "", "", "", "","","45");//宠物重塑守星积分
			addVariableFor(b, "lightscore", "int", "", "", "", "", "","","46");//点亮星象积分
			addVariableFor(b, "zhenyushouscore", "int", "", "", "", "", "","","47");//珍羽兽积分
			addVariableFor(b, "timelimitbuff", "map", "int", "long", "", "", "","","48");//限时buff
			addVariableFor(b, "xiakerank", "boolean", "", "", "", "", "","","49");//侠客评级是否升级过，只需要知道有没有升级过就行
		}
		addBean(b);
		
		b = new Bean(this, "PetAutoInfo", false, false);
		{
			addVariableFor(b, "petoptype", "short", "", "", "", "", "","","1"); 
			addVariableFor(b, "petopid", "int", "", "", "", "", "","","2"); 
		}
		addBean(b);
		
		// petopinfo uses PetAutoInfo, registered just above.
		b = new Bean(this, "BattleAutoData", false, false);
		{
			addVariableFor(b, "isauto", "short", "", "", "", "", "","","1"); 
			addVariableFor(b, "roleoptype", "short", "", "", "", "", "","","2"); 
			addVariableFor(b, "roleopid", "int", "", "", "", "", "","","3");
			addVariableFor(b, "petopinfo", "map", "int", "PetAutoInfo", "", "", "","","4"); 
		}
		addBean(b);
		
		// AutoSendMailFutures and GonggaoFuture are the only beans here given true as the third
		// constructor argument. They are also the only ones holding ScheduledFuture, a handle to a
		// task scheduled in the running JVM.
		b = new Bean(this, "AutoSendMailFutures", true, false);
		{
			// futures is a list of such handles, so it can hold any number of pending sends,
			// including none.
			addVariableFor(b, "futures", "list", "", "java.util.concurrent.ScheduledFuture<?>", "", "", "","","1");
		}
		addBean(b);
		
		/* 投票支持boss的data结构
		 */
		b = new Bean(this, "voteData", false, false);
		{
			addVariableFor(b, "votebegintime", "long", "", "", "", "", "","","1");
			addVariableFor(b, "hardlevel", "int", "", "", "", "", "","","2");
			addVariableFor(b, "voteresult", "int", "", "", "", "", "","","3");
			// votemembers maps a long to an int, while allvotemembers is a separate list of longs.
			// Nothing here links the two.
			addVariableFor(b, "votemembers", "map", "long", "int", "", "", "","","4");
			addVariableFor(b, "allvotemembers", "list", "", "long", "", "", "","","5");//参加投票的人员列表
		}
		addBean(b);
		
		b = new Bean(this, "FamilyInstzoneInfo", false, false);
		{
			addVariableFor(b, "familykey", "long", "", "", "", "", "","","1");
		}
		addBean(b);
		
		b = new Bean(this, "GoodInfo", false, false);
		{
			addVariableFor(b, "restnum", "int", "", "", "", "", "","","1");
		}
		addBean(b);
		
		b = new Bean(this, "LimitGoodInfo", false, false);
		{
			addVariableFor(b, "goods", "map", "int", "GoodInfo", "", "", "","","1");
		}
		addBean(b);
		
		// The only map in this method keyed by string. It nests three levels: LimitGoods to
		// LimitGoodInfo to GoodInfo, registered innermost first.
		b = new Bean(this, "LimitGoods", false, false);
		{
			addVariableFor(b, "infos", "map", "string", "LimitGoodInfo", "", "", "","","1");
		}
		addBean(b);
		
		b = new Bean(this, "DailyGiftInfo", false, false);
		{
			addVariableFor(b, "giftid", "int", "", "", "", "", "","","1");
			addVariableFor(b, "tiptime", "long", "", "", "", "", "","","2");
			addVariableFor(b, "billtime", "long", "", "", "", "", "","","3");
			addVariableFor(b, "buystatus", "int", "", "", "", "", "","","4");
		}
		addBean(b);
		
		// infos uses DailyGiftInfo, registered just above.
		b = new Bean(this, "DailyGiftInfos", false, false);
		{
			addVariableFor(b, "infos", "map", "int", "DailyGiftInfo", "", "", "","","1");
		}
		addBean(b);
		
		b = new Bean(this, "Apns", false, false);
		{
			addVariableFor(b, "platform", "int", "","", "", "", "","","1"); 
			addVariableFor(b, "tokens", "list", "", "string", "", "", "","","2"); 
			addVariableFor(b, "account", "string", "", "", "", "", "","","3"); 
		}
		addBean(b);
		b = new Bean(this, "GonggaoFuture", true, false);
		{
			// Unlike futures above, this holds a single ScheduledFuture directly rather than a
			// collection.
			addVariableFor(b, "strattimefuture", "java.util.concurrent.ScheduledFuture<?>", "", "", "", "", "","","1");
		}
		addBean(b);
		b = new Bean(this, "ChargeAwardInfo", false, false);
		{
			addVariableFor(b, "cash", "long", "", "", "", "", "","","1");
			addVariableFor(b, "flag", "int","", "", "", "", "","","2");
		}
		addBean(b);
		
		// awards uses ChargeAwardInfo, registered just above.
		b = new Bean(this, "ChargeAward", false, false);
		{
			addVariableFor(b, "awards", "map", "int", "ChargeAwardInfo", "", "", "","","1");
		}
		addBean(b);
		
		b = new Bean(this, "GainState", false, false);
		{
			addVariableFor(b, "state", "int", "", "", "", "", "","","1");
		}
		addBean(b);
		
		// gainstate uses GainState, registered just above.
		b = new Bean(this, "TotalLoginInfo", false, false);
		{
			addVariableFor(b, "lastupdatemonthtimestamp", "long", "","", "", "", "","","1"); 
			addVariableFor(b, "lastupdatedaytimestamp", "long", "","", "", "", "","","2"); 
			addVariableFor(b, "gainstate", "map", "int", "GainState", "", "", "","","3");  
		}
		addBean(b);
		
		b = new Bean(this, "QuackGiftInfo", false, false);
		{
			addVariableFor(b, "starttime", "long", "", "", "", "", "","","1");
		}
		addBean(b);
		
		b = new Bean(this, "QuackGift", false, false);
		{
			addVariableFor(b, "gifts", "map", "int", "QuackGiftInfo", "", "", "","","1");
		}
		addBean(b);
		
		b = new Bean(this, "DefendEffect", false, false);
		{
			addVariableFor(b, "effects", "map", "int", "float", "", "", "","","1");
		}
		addBean(b);
		
		b = new Bean(this, "PawnShopItem", false, false);
		{
			addVariableFor(b, "price", "int", "", "", "", "", "","","1");
			addVariableFor(b, "oldpricemap", "map", "int", "int", "", "", "","","2");
			addVariableFor(b, "buycount", "int", "", "", "", "", "","","3");
			addVariableFor(b, "sellcount", "int", "", "", "", "", "","","4");
			addVariableFor(b, "last24hourbuy", "list", "", "int", "", "", "","","5");
			addVariableFor(b, "last24hoursell", "list", "", "int", "", "", "","","6");
		}
		addBean(b);
		
		// allitems uses PawnShopItem, registered just above.
		b = new Bean(this, "PawnShopItems", false, false);
		{
			addVariableFor(b, "allitems", "map", "int", "PawnShopItem", "", "", "","","1");
			addVariableFor(b, "freshtime", "long", "", "", "", "", "","","2");
		}
		addBean(b);
		b = new Bean(this, "RolePawnShopBuy", false, false);
		{
			addVariableFor(b, "buynum", "int", "", "", "", "", "","","1");
			addVariableFor(b, "lastbuytime", "long", "", "", "", "", "","","2");
		}
		addBean(b);
		
		// hasbuyitems uses RolePawnShopBuy, registered just above.
		b = new Bean(this, "RolePawnShopInfo", false, false);
		{
			addVariableFor(b, "hasbuyitems", "map", "int", "RolePawnShopBuy", "", "", "","","1");
		}
		addBean(b);
		
		b = new Bean(this, "FactionStockItem", false, false);
		{
			addVariableFor(b, "itemid", "int", "", "", "", "", "","","1");
			addVariableFor(b, "buynum", "int", "", "", "", "", "","","2");
			addVariableFor(b, "lastbuytime", "long", "", "", "", "", "","","3");
			addVariableFor(b, "lastcleartime", "long", "", "", "", "", "","","4");
		}
		addBean(b);
		
		// The only field of this bean is numbered 2, not 1.
		b = new Bean(this, "FactionStockShopItems", false, false);
		{
			addVariableFor(b, "stockitems", "map", "int", "FactionStockItem", "", "", "","","2");
		}
		addBean(b);
		
		// Field numbers here are 2, 4, 5, 6 and 8, not a contiguous run.
		b = new Bean(this, "FactionRobberInfo", false, false);
		{
			// The value type is spelled Robbernpcinfo, matching the bean registered below with a
			// lowercase n and i.
			addVariableFor(b, "robbernpcs", "map", "long", "Robbernpcinfo", "", "", "","","2");
			addVariableFor(b, "killnum", "int", "", "", "", "", "","","4");
			addVariableFor(b, "configid", "int", "", "", "", "", "","","5");
			addVariableFor(b, "curwaveid", "int", "", "", "", "", "","","6");
			addVariableFor(b, "lastcleartime", "long", "", "", "", "", "","","8");
		}
		addBean(b);
		
		b = new Bean(this, "Robbernpcinfo", false, false);
		{
			addVariableFor(b, "npckey", "long", "", "", "", "", "","","1");
			addVariableFor(b, "npcid", "int", "", "", "", "", "","","2");
			addVariableFor(b, "npcdefeatnum", "int", "", "", "", "", "","","3");
			addVariableFor(b, "awardid", "int", "", "", "", "", "","","4");
		}
		addBean(b);
		// Field numbers run 1, 2, 4; 3 is not used.
		b = new Bean(this, "FactionRobberRole", false, false);
		{
			addVariableFor(b, "awardtimes", "int", "", "", "", "", "","","1");
			addVariableFor(b, "opentimes", "int", "", "", "", "", "","", "2");
			addVariableFor(b, "lastcleartime", "long", "", "", "", "", "","","4");
		}
		addBean(b);
		
		b = new Bean(this, "MapWalkableGrids", false, false);
		{
			addVariableFor(b, "usedpos2gridkey", "map", "long", "long", "", "", "","","1");
		}
		addBean(b);
		
		b = new Bean(this, "SealNpcMonster", false, false);
		{
			addVariableFor(b, "npckey", "long", "", "", "", "", "","","1");
			addVariableFor(b, "npcid", "int", "", "", "", "", "","","2");
			addVariableFor(b, "name", "string", "", "", "", "", "","","3");
			addVariableFor(b, "mapid", "int", "","", "", "", "","","4");
		}
		addBean(b);
		// npcmap is keyed by long, with SealNpcMonster values registered above.
		b = new Bean(this, "SealNpcMonsterMap", false, false);
		{
			addVariableFor(b, "mapid", "int", "", "", "", "", "","","1");
			addVariableFor(b, "cratetime", "long", "", "", "", "", "","","2");
			addVariableFor(b, "kills", "int", "", "", "", "", "","","3");
			addVariableFor(b, "npcmap", "map", "long", "SealNpcMonster", "", "", "","","4");
		}
		addBean(b);	
		b = new Bean(this, "YaowangNpcInfo", false, false);
		{
			addVariableFor(b, "confid", "int", "", "", "", "", "","","1");
			addVariableFor(b, "flag", "int", "","", "", "", "","","2");
			addVariableFor(b, "npckeylist", "list", "", "long", "", "", "","","3");
		}
		addBean(b);	
		b = new Bean(this, "AnswerInfo", false, false);
		{
			addVariableFor(b, "status", "int", "", "", "", "", "","","1");
			addVariableFor(b, "exp", "int", "","", "", "", "","","2");
			addVariableFor(b, "money", "int", "","", "", "", "","","3");
		}
		addBean(b);
		// questionidlist and answerinfolist are separate vectors. Nothing here keeps their lengths
		// equal.
		b = new Bean(this, "AnswerInfos", false, false);
		{
			addVariableFor(b, "questionidlist", "vector", "", "int", "", "", "","","1");
			addVariableFor(b, "answerinfolist", "vector", "", "AnswerInfo", "", "", "","","2");
			addVariableFor(b, "fireeyetimes", "int", "", "", "", "", "","","3");
			addVariableFor(b, "starttime", "long", "","", "", "", "","","4");
			addVariableFor(b, "hadrewardlist", "list", "", "int", "", "", "","","5");
			addVariableFor(b, "factionhelptimes", "int", "", "", "", "", "","","6");
			addVariableFor(b, "helptime", "long", "", "", "", "", "","","7");
			addVariableFor(b, "helpquestionid", "int", "", "", "", "", "","","8");
		}
		addBean(b);
		
		b = new Bean(this, "AwardData", false, false);
		{
			addVariableFor(b, "time", "long", "", "", "", "", "","","1");
			addVariableFor(b, "count", "int", "", "", "", "", "","","2");
		}
		addBean(b);
		
		// datamap uses AwardData, registered just above.
		b = new Bean(this, "AwardDataMap", false, false);
		{
			addVariableFor(b, "datamap", "map", "int", "AwardData", "", "", "","","1");
		}
		addBean(b);
		b = new Bean(this, "VisitData", false, false);
		{
			addVariableFor(b, "datas", "set", "", "int", "", "", "","","1");
			addVariableFor(b, "resettime", "long", "", "", "", "", "","","2");
		}
		addBean(b);
		b = new Bean(this, "TreasureMapLocationInfo", false, false);
		{
			addVariableFor(b, "mapid", "int", "", "", "", "", "","","1");
			addVariableFor(b, "x", "int", "", "", "", "", "","","2");
			addVariableFor(b, "y", "int", "", "", "", "", "","","3");
			addVariableFor(b, "z", "int", "", "", "", "", "","","4");
			// lastmapid carries "-1" in the sixth slot, while x, y, z and mapid leave it empty.
			addVariableFor(b, "lastmapid", "int", "", "", "", "-1", "","","5");
		}
		addBean(b);
		b = new Bean(this, "AdavanceTreasureMapInfo", false, false);
		{
			addVariableFor(b, "chooseinfo", "list", "", "int", "", "", "","","1");
			addVariableFor(b, "state", "int", "", "", "", "", "","","2");
			addVariableFor(b, "currentindex", "int", "", "", "", "", "","","3");
			addVariableFor(b, "finalawards", "list", "", "int", "", "", "","","4");
		}
		addBean(b);
		// locationinfo and advanceinfo take a bean name directly as their type, with no
		// collection. Both beans are registered just above.
		b = new Bean(this, "TreasureMapInfo", false, false);
		{
			addVariableFor(b, "lastoperatype", "int", "", "", "", "0", "","","1");
			// The type TreasureMapLocationInfo must match the registered name exactly.
			addVariableFor(b, "locationinfo", "TreasureMapLocationInfo", "", "", "", "", "","","2");
			// The type keeps the spelling AdavanceTreasureMapInfo, as registered above.
			addVariableFor(b, "advanceinfo", "AdavanceTreasureMapInfo", "", "", "", "", "","","3");
		}
		addBean(b);
		b = new Bean(this, "CatchGhostInfo", false, false);
		{
			addVariableFor(b, "currentnum", "int", "", "", "", "", "","","1");
			addVariableFor(b, "leftcatchnum", "int", "", "", "", "", "","","2");
			addVariableFor(b, "lastcatchtime", "long", "", "", "", "", "","","3");
			addVariableFor(b, "leftrewardnum", "int", "", "", "", "", "","","4");
			addVariableFor(b, "doubleexpnum", "int", "", "", "", "", "","","5");//剩余多少个双倍经验图标点击==在当前捉鬼任务完成的时候执行判断
			addVariableFor(b, "totalnum", "int", "", "", "", "", "","","6");
			addVariableFor(b, "daynum", "int", "", "", "", "", "","","7");
		}
		addBean(b);
		b = new Bean(this, "Sign", false, false);
		{// month | day | 认同点 |//sign表示全部抽完后再次开启
			addVariableFor(b, "rewardstatus", "int", "", "", "", "", "","","1");
			addVariableFor(b, "accumulaterewardstatus", "list", "", "int", "", "", "","","2");
			addVariableFor(b, "modifynum", "int", "", "", "", "", "","","3");
			addVariableFor(b, "time", "long", "", "", "", "", "","","4");
		}
		addBean(b);
		b = new Bean(this, "LevelReward", false, false);
		{
			addVariableFor(b, "level", "int", "", "", "", "", "","","1");
			addVariableFor(b, "time", "long", "", "", "", "", "","","2");
		}
		addBean(b);
		
		b = new Bean(this, "RoleLevelReward", false, false);
		{ 
			// The only treemap field in this method, keyed by int with LevelReward values.
			addVariableFor(b, "datamap", "treemap", "int", "LevelReward", "", "", "","","1");
		}
		addBean(b);
		
		b = new Bean(this, "HistoryDetail", false, false);
		{
			addVariableFor(b, "rank", "int", "", "", "", "", "","","1");
			addVariableFor(b, "oldrank", "int", "", "", "", "", "","","2");
		}
		addBean(b);
		b = new Bean(this, "ArenaFightReport", false, false);
		{

			addVariableFor(b, "date", "long", "", "", "", "", "","","1");
			addVariableFor(b, "oppentroleid", "long", "", "", "", "", "","","2");
			addVariableFor(b, "name", "string", "", "", "", "", "","","3");
			addVariableFor(b, "result", "int", "", "", "", "", "","","4");
			// details holds one HistoryDetail bean directly rather than in a collection.
			addVariableFor(b, "details", "HistoryDetail", "", "", "", "", "","","5");
		}
		addBean(b);
		// petFinalAttrs, written with a lowercase first letter, and XiaKeFinalAttrs are not
		// registered in this method.
		b = new Bean(this, "ArenaRoleProp", false, false);
		{
			addVariableFor(b, "formid", "int", "", "", "", "", "","","1");	
			addVariableFor(b, "formlevel", "int", "", "", "", "", "","","2");
			addVariableFor(b, "rolefinalattrs", "map", "int", "float", "", "", "","","3");
			addVariableFor(b, "roleskills", "map", "int", "int", "", "", "","","4");
			addVariableFor(b, "petfinalattr", "petFinalAttrs", "", "", "", "", "","","5");
			addVariableFor(b, "xiakefinalattrsmap", "map", "int", "XiaKeFinalAttrs", "", "", "","","6");//格式：侠客的原型id对应侠客
			addVariableFor(b, "defendattrs", "map", "int", "float", "", "", "","","7");//存储了角色的，宠物的，以及阵法那是对于战斗的加成
			addVariableFor(b, "level", "int", "", "", "", "", "","","8");
			addVariableFor(b, "school", "int", "", "", "", "", "","","9");
			addVariableFor(b, "shape", "int", "", "", "", "", "","","10");
			addVariableFor(b, "defendstarid", "int", "", "", "", "", "","","11");
		}
		addBean(b);

		b = new Bean(this, "ArenaRankFighterInfo", false, false);
		{
			addVariableFor(b, "uniqueid", "long", "", "", "", "", "","","1");	//用来区分相同名字的机器人，相同名字的角色，相同名字的机器人和角色
			addVariableFor(b, "robitid", "int", "", "", "", "", "","","2");
			addVariableFor(b, "robitname", "string", "", "", "", "", "","","3");
			addVariableFor(b, "lastoperatime", "long", "", "", "", "", "","","4");
		}
		addBean(b);
		b = new Bean(this, "ArenaRole", false, false);
		{
			addVariableFor(b, "resettime", "long", "", "", "", "", "","","1");
			addVariableFor(b, "arenascore", "int", "", "", "", "", "","","2");
			addVariableFor(b, "todaychallengecount", "int", "", "", "", "", "","","3");
			addVariableFor(b, "todaybuycount", "int", "", "", "", "", "","","4");
			addVariableFor(b, "todayfirstwinaward", "int", "", "", "", "", "","","5");
			addVariableFor(b, "todayfivebattleaward", "int", "", "", "", "", "","","6");
			// historyrank carries "-1" in the sixth slot; the other ints of ArenaRole leave it
			// empty.
			addVariableFor(b, "historyrank", "int", "", "", "", "-1", "","","7");
			addVariableFor(b, "shape", "int", "", "", "", "", "","","8");
			addVariableFor(b, "fightpower", "int", "", "", "", "", "","","9");
			addVariableFor(b, "enemy", "list", "", "int", "", "", "","","10");
			addVariableFor(b, "arenafightreports", "list", "", "ArenaFightReport", "", "", "","","11");
		}
		addBean(b);
		b = new Bean(this, "SchoolCheckPointsInfo", false, false);
		{
			addVariableFor(b, "currentnum", "int", "", "", "", "", "","","1");
			addVariableFor(b, "havedonetasks", "vector", "", "int", "", "", "","","2");
			addVariableFor(b, "startactivetime", "long", "", "", "", "", "","","3");
		}
		addBean(b);
		b = new Bean(this, "SchoolCheckPointsRoleInfo", false, false);
		{
			addVariableFor(b, "roleid", "long", "", "", "", "", "","","1");
			addVariableFor(b, "usetime", "long", "", "", "", "", "","","2");
			addVariableFor(b, "rolename", "string", "", "", "", "", "","","3");
		}
		addBean(b);
		// rolelist uses SchoolCheckPointsRoleInfo, registered just above.
		b = new Bean(this, "SchoolCheckPointsList", false, false);
		{
			addVariableFor(b, "rolelist", "list", "", "SchoolCheckPointsRoleInfo", "", "", "","","1");
		}
		addBean(b);
		b = new Bean(this, "SchoolCheckTeam", false, false);
		{
			addVariableFor(b, "teamlist", "list", "", "long", "", "", "","","1");
		}
		addBean(b);
		b = new Bean(this, "ControlInfo", false, false);
		{
			// controltype carries "1" in the sixth slot, as does controltype in ZuoqiInfo below.
			addVariableFor(b, "controltype", "int", "", "", "", "1", "","","1");
			addVariableFor(b, "allkeys", "vector", "", "int", "", "", "","","2");
		}
		addBean(b);
		b = new Bean(this, "BloodStoneInfo", false, false);
		{
			addVariableFor(b, "stonetype", "int", "", "", "", "", "","","1");
			addVariableFor(b, "stoneid", "int", "", "", "", "", "","","2");
			addVariableFor(b, "washid", "int", "", "", "", "", "","","3");
		}
		addBean(b);
		b = new Bean(this, "BloodStoneInfos", false, false);
		{
			addVariableFor(b, "infos", "vector", "", "BloodStoneInfo", "", "", "","","1");
		}
		addBean(b);
		// controls and bloodstones use ControlInfo and BloodStoneInfos, registered above.
		// BloodStoneInfos in turn holds a vector of BloodStoneInfo.
		b = new Bean(this, "ZuoqiInfo", false, false);
		{
			addVariableFor(b, "zuoqikey", "int", "", "", "", "", "","","1");
			addVariableFor(b, "zuoqiid", "int", "", "", "", "", "","","2");
			addVariableFor(b, "duetime", "long", "", "", "", "", "","","3");
			addVariableFor(b, "degree", "int", "", "", "", "", "","","4");
			addVariableFor(b, "score", "int", "", "", "", "", "","","5");
			addVariableFor(b, "controltype", "int", "", "", "", "1", "","","6");
			addVariableFor(b, "controls", "map", "int", "ControlInfo", "", "", "","","7");
			addVariableFor(b, "stage", "int", "", "", "", "", "","","8");
			addVariableFor(b, "times", "int", "", "", "", "", "","","9");
			addVariableFor(b, "count", "int", "", "", "", "", "","","10");
			addVariableFor(b, "bloodstones", "map", "int", "BloodStoneInfos", "", "", "","","11");
			// BasicFightProperties here and BuffAgent in field 15 are not registered in this
			// method.
			addVariableFor(b, "bfp", "BasicFightProperties", "", "", "", "", "","","12");
			addVariableFor(b, "effects", "map", "int", "float", "", "", "","","13");
			// The ninth argument "50" appears only here and on fightinginfo in
			// RoleFightingInfoNew.
			addVariableFor(b, "finalattrs", "map", "int", "float", "", "", "","50","14");
			addVariableFor(b, "buffzuoqi", "BuffAgent", "", "", "", "", "","","15");
			addVariableFor(b, "transformtasklineid", "int", "", "", "", "", "","","16");
			addVariableFor(b, "fashionid", "int", "", "", "", "", "","","17");
		}
		addBean(b);
		b = new Bean(this, "ControlToZuoqi", false, false);
		{
			addVariableFor(b, "controled", "map", "int", "int", "", "", "","","1");
		}
		addBean(b);
		// This bean name starts lowercase. All its int fields carry "0" in the sixth slot.
		b = new Bean(this, "zuoqiColumn", false, false);
		{
			addVariableFor(b, "nextkey", "int", "", "", "", "0", "","","1");
			addVariableFor(b, "usingstatus", "int", "", "", "", "0", "","","2");//坐骑状态切换，0：没用，1：常态，2：战斗状态
			addVariableFor(b, "selectkey", "int", "", "", "", "0", "","","3");	
			// The map values use ZuoqiInfo and ControlToZuoqi, both registered above.
			addVariableFor(b, "rolezuoqimap", "map", "int", "ZuoqiInfo","", "", "","","4");
			addVariableFor(b, "controltozuoqi", "map", "int", "ControlToZuoqi", "", "", "","","5");
			addVariableFor(b, "selectkeycopy", "int", "", "", "", "0", "","","6");	//现有坐骑键值只保存开过副本后的，临时坐骑保存坐骑还没打开副本前的临时坐骑数据，供远征使用
			addVariableFor(b, "selectstatuscopy", "int", "", "", "", "0", "","","7");
		}
		addBean(b);
		b = new Bean(this, "OpenServiceTask", false, false);
		{
			addVariableFor(b, "tasknum", "map", "int", "int","", "", "","","1");
			addVariableFor(b, "taskstatus", "map", "int", "int","", "", "","","2");
			addVariableFor(b, "hadrewardlist", "vector", "", "int", "", "", "","","3");//区分征途中有角色等级和无角色等级的情况
		}
		addBean(b);
		// TaskChain below uses this bean as the value type of two separate maps, eventinfos and
		// finishevents.
		b = new Bean(this, "TaskChainEvent", false, false);
		{
			addVariableFor(b, "configid", "int", "", "", "", "", "","","1");
			addVariableFor(b, "taskchaintype", "int", "", "", "", "", "","","2");
			addVariableFor(b, "status", "int", "", "", "", "", "","","3");
			addVariableFor(b, "triggertime", "long", "", "", "", "", "","","4");
			addVariableFor(b, "patrolconf", "int", "", "", "", "", "","","5");
			addVariableFor(b, "patrolitemnum", "int", "", "", "", "", "","","6");
			addVariableFor(b, "npcid", "int", "", "", "", "", "","","7");
			addVariableFor(b, "expaward", "int", "", "", "", "", "","","8");
			addVariableFor(b, "assitname", "string", "", "", "", "", "","","9");
			addVariableFor(b, "doubleaward", "boolean", "", "", "", "", "","","10");
			addVariableFor(b, "askedforassit", "boolean", "", "", "", "", "","","11");
			addVariableFor(b, "npckey", "long", "", "", "", "", "","","12");
			addVariableFor(b, "npcmapid", "int", "", "", "", "", "","","13");			
			addVariableFor(b, "dstnpcx", "int", "", "", "", "", "","","14");
			addVariableFor(b, "dstnpcy", "int", "", "", "", "", "","","15");
			addVariableFor(b, "dstnpcz", "int", "", "", "", "", "","","16");
			addVariableFor(b, "orderlist", "vector", "", "int", "", "", "","","17");//客户端用,生肖中武神任务排序存储
			addVariableFor(b, "npcinfoid", "int", "", "", "", "", "","","18");//客户端用
			addVariableFor(b, "descriptionid", "int", "", "", "", "", "","","19");//客户端用
		}
		addBean(b);
		
		

		b = new Bean(this, "TaskChain", false, false);
		{
			//int--已接受了几环任务循环（该任务环仅1个），
			//有效循环指吃宝箱结束连环任务的循环
			addVariableFor(b, "acceptnum", "int", "", "", "", "", "","","1");
			addVariableFor(b, "lastaccepttime", "long", "", "", "", "", "","","2");
			//以上2个数据形影不离！
			
			//int--已完成了几个有效循环
			addVariableFor(b, "donenum", "int", "", "", "", "", "","","3");
			
			//int--已开启了几个有效循环
			addVariableFor(b, "openboxnum", "int", "", "", "", "", "","","4");
			
			//int--一次连环任务全部奖励经验
			addVariableFor(b, "totalawardexp", "int", "", "", "", "", "","","5");
			
			//map--<int,TaskChainEvent>--用来存储完成的环数和完成的任务
			addVariableFor(b, "eventinfos", "map", "int", "TaskChainEvent", "", "", "","","6");
			//map--<int,TaskChainEvent>--用来每一个TaskChain的每一环的状态
			addVariableFor(b, "finishevents", "map", "int", "TaskChainEvent", "", "", "","","7");
			
			//任务完整循环的次数
			addVariableFor(b, "finishtaskchaincount", "int", "", "", "", "", "","","8");
			
			//下1环id
			addVariableFor(b, "nextid", "int", "", "", "", "", "","","9");
			
			//是否放弃过
			addVariableFor(b, "isabandon", "boolean", "", "", "", "", "","","10");
			
			//id
			addVariableFor(b, "patroluniqueid", "int", "", "", "", "", "","","11");
			//公会任务库id
			addVariableFor(b, "tasklibid", "int", "", "", "", "", "","","12");
			
		}
		
		addBean(b);
		
		// taskchainmap uses TaskChain, registered just above.
		b = new Bean(this, "AllTaskChains", false, false);
		{
			//map--<int,TaskChain>--用来存储每个师门任务链对应的对象
			addVariableFor(b, "taskchainmap", "map", "int", "TaskChain", "", "", "","","1");
			
			//帮派悬赏任务上杀怪助战次数
			addVariableFor(b, "helpfightnum", "int", "", "", "", "", "","","2");
			
			//交付任务的剩余次数，按分钟刷新
			addVariableFor(b, "giveitemnum", "int", "", "", "", "", "","","3");
			//交付任务的请求次数，按天刷新
			addVariableFor(b, "reqgiveitemnum", "int", "", "", "", "", "","","4");
			
		}
		addBean(b);
		
		b = new Bean(this, "UseKiteInfo", false, false);
		{
			//使用放风筝道具（当然有些人会用到鞭炮的id）
			addVariableFor(b, "itemid", "int", "", "", "", "", "","","1");
			//使用道具的次数
			addVariableFor(b, "usekitecount", "int", "", "", "", "", "","","2");
			//最后使用的时间
			addVariableFor(b, "lastusetime", "long", "", "", "", "", "","","3");
			//双倍经验值
			addVariableFor(b, "totalexp", "long", "", "", "", "", "","","4");
		}
		addBean(b);
		
		// QieCuoRecordInfo and PKRecordInfo have the same fields, types and numbers. A change to
		// one is not carried to the other.
		b = new Bean(this, "QieCuoRecordInfo", false, false);
		{
			//攻击者个体
			addVariableFor(b, "hostroleid", "long", "", "", "", "", "","","1");
			
			//应战者个体
			addVariableFor(b, "guestroleid", "long", "", "", "", "", "","","2");
			
			//是否是组队pk 0表示个体pk；id表示组队pk
			addVariableFor(b, "isteam", "int", "", "", "", "", "","","3");
			
			//pk发生的时间
			addVariableFor(b, "pktime", "long", "", "", "", "", "","","4");
		}
		addBean(b);
		
		// Holds a vector of QieCuoRecordInfo only; PKRecords below holds its own PKRecordInfo
		// vector.
		b = new Bean(this, "QieCuoRecords", false, false);
		{
			//切磋记录列表
			addVariableFor(b, "recordlist", "vector", "", "QieCuoRecordInfo", "", "", "","","1");
		}
		addBean(b);
		
		b = new Bean(this, "PKRecordInfo", false, false);
		{
			//攻击者个体
			addVariableFor(b, "hostroleid", "long", "", "", "", "", "","","1");
			
			//应战者个体
			addVariableFor(b, "guestroleid", "long", "", "", "", "", "","","2");
			
			//是否是组队pk 0表示个体pk；id表示组队pk
			addVariableFor(b, "isteam", "int", "", "", "", "", "","","3");
			
			//pk发生的时间
			addVariableFor(b, "pktime", "long", "", "", "", "", "","","4");
		}
		addBean(b);
		
		// Holds a vector of PKRecordInfo, the twin of QieCuoRecordInfo above.
		b = new Bean(this, "PKRecords", false, false);
		{
			//PK记录列表
			addVariableFor(b, "recordlist", "vector", "", "PKRecordInfo", "", "", "","","1");
		}
		addBean(b);
	}

// Registers a long run of bean definitions (game data records and their variables) with the
// base class, which supplies the addBean, addVariableFor and Bean members used here.
	/**
	 * Each bean below follows the same three steps: construct it with a name and two flags, add
	 * its variables in order, then pass it to addBean. The local bean is reassigned for the next
	 * record only after addBean has received the current one. Every bean in this method passes
	 * false as the second flag.
	 */
	public void DatabaseMetaData6(){
		// SafePKInfo
		Bean bean = new Bean(this, "SafePKInfo", false,false);
		// The last string of each addVariableFor call is a per-bean number that counts up from "1"
		// in declaration order. No two variables in one bean share a number here. The beans that
		// start at another number or skip one are noted where they occur.
		super.addVariableFor(bean, "hostroleid", "long","","","","","","","1");
		super.addVariableFor(bean, "guestroleid", "long","","","","","","","2");
		super.addBean(bean);
		// SafePKInfos
		bean = new Bean(this, "SafePKInfos", false,false);
		// For a map variable, the two strings after "map" are the key and value types, here long
		// keys to SafePKInfo beans registered just above. Some beans below refer to a bean that is
		// registered later, so registration order here does not follow reference order.
		super.addVariableFor(bean, "pkmap", "map","long","SafePKInfo","","","","","1");
		super.addBean(bean);
		// ApplyFactionBean
		bean = new Bean(this, "ApplyFactionBean", false,false);
		super.addVariableFor(bean, "factionkey", "long","","","","","","","1");
		super.addVariableFor(bean, "factionindex", "int","","","","","","","2");
		super.addVariableFor(bean, "entertime", "long","","","","","","","3");
		super.addBean(bean);
		// ApplyFrontTenFaction
		bean = new Bean(this, "ApplyFrontTenFaction", false,false);
		super.addVariableFor(bean, "applyfactions", "map","int","ApplyFactionBean","","","","","1");
		super.addBean(bean);
		// RetainActivity
		bean = new Bean(this, "RetainActivity", false,false);
		super.addVariableFor(bean, "currentid", "int","","","","","","","1");
		super.addVariableFor(bean, "activetime", "long","","","","","","","2");
		super.addVariableFor(bean, "canawardtime", "long","","","","","","","3");
		super.addBean(bean);
		// AttentInfo
		bean = new Bean(this, "AttentInfo", false,false);
		super.addVariableFor(bean, "attenttime", "long","","","","","","","1");
		super.addBean(bean);
		// PetWaresInfo
		bean = new Bean(this, "PetWaresInfo", false,false);
		super.addVariableFor(bean, "roleid", "long","","","","","","","1");
		// Variable types are either lower-case built-in names ("long", "int", "boolean", "string",
		// and the containers "list", "set", "map", "treemap") or bean names such as PetInfo.
		super.addVariableFor(bean, "petinfo", "PetInfo","","","","","","","2");
		super.addVariableFor(bean, "sellyuanbao", "int","","","","","","","3");
		// For list and set variables the key slot stays empty and the element type sits in the
		// value slot, here long.
		super.addVariableFor(bean, "yushoubuyer", "list","","long","","","","","4");
		super.addVariableFor(bean, "entershoptime", "long","","","","","","","5");
		super.addVariableFor(bean, "yushoubuytime", "long","","","","","","","6");
		super.addVariableFor(bean, "chushoubuyer", "long","","","","","","","7");
		super.addVariableFor(bean, "isdangerprice", "boolean","","","","","","","8");
		super.addVariableFor(bean, "attentroles", "map","long","AttentInfo","","","","","9");
		super.addVariableFor(bean, "preordertime", "long","","","","","","","10");
		super.addBean(bean);
		// ItemWaresInfo
		bean = new Bean(this, "ItemWaresInfo", false,false);
		// ItemWaresInfo repeats PetWaresInfo's variables with the same numbers 1 to 10, with
		// iteminfo of type Item in slot 2 where PetWaresInfo has petinfo. It also adds score as
		// number 11.
		super.addVariableFor(bean, "roleid", "long","","","","","","","1");
		super.addVariableFor(bean, "iteminfo", "Item","","","","","","","2");
		super.addVariableFor(bean, "sellyuanbao", "int","","","","","","","3");
		super.addVariableFor(bean, "yushoubuyer", "list","","long","","","","","4");
		super.addVariableFor(bean, "entershoptime", "long","","","","","","","5");
		super.addVariableFor(bean, "yushoubuytime", "long","","","","","","","6");
		super.addVariableFor(bean, "chushoubuyer", "long","","","","","","","7");
		super.addVariableFor(bean, "isdangerprice", "boolean","","","","","","","8");
		super.addVariableFor(bean, "attentroles", "map","long","AttentInfo","","","","","9");
		super.addVariableFor(bean, "preordertime", "long","","","","","","","10");
		super.addVariableFor(bean, "score", "int","","","","","","","11");
		super.addBean(bean);
		// WaresLockInfo
		bean = new Bean(this, "WaresLockInfo", false,false);
		super.addVariableFor(bean, "wareslockstatus", "int","","","","","","","1");
		super.addBean(bean);
		// WaresPriceInfo
		bean = new Bean(this, "WaresPriceInfo", false,false);
		super.addVariableFor(bean, "prices", "list","","int","","","","","1");
		super.addBean(bean);
		// StallWaresInfo
		bean = new Bean(this, "StallWaresInfo", false,false);
		super.addVariableFor(bean, "nextid", "long","","","","","","","1");
		// A "15" appears in the second-to-last argument only for petwaresmap, itemwaresmap and
		// wareslocks. waresprices and every other variable in this method leave that slot empty.
		super.addVariableFor(bean, "petwaresmap", "map","long","PetWaresInfo","","","","15","2");
		super.addVariableFor(bean, "itemwaresmap", "map","long","ItemWaresInfo","","","","15","3");
		super.addVariableFor(bean, "wareslocks", "map","int","WaresLockInfo","","","","15","4");
		super.addVariableFor(bean, "waresprices", "map","int","WaresPriceInfo","","","","","5");
		super.addBean(bean);
		// AuditingInfo
		bean = new Bean(this, "AuditingInfo", false,false);
		super.addVariableFor(bean, "wareskey", "long","","","","","","","1");
		super.addVariableFor(bean, "sellerid", "long","","","","","","","2");
		super.addVariableFor(bean, "pet", "PetInfo","","","","","","","3");
		super.addVariableFor(bean, "item", "Item","","","","","","","4");
		super.addVariableFor(bean, "price", "int","","","","","","","5");
		super.addVariableFor(bean, "entertime", "long","","","","","","","6");
		super.addVariableFor(bean, "auditingtime", "long","","","","","","","7");
		super.addVariableFor(bean, "buyerid", "long","","","","","","","8");
		super.addVariableFor(bean, "auditingendtime", "long","","","","","","","9");
		super.addBean(bean);
		// Auditings
		bean = new Bean(this, "Auditings", false,false);
		super.addVariableFor(bean, "nextid", "long","","","","","","","1");
		super.addVariableFor(bean, "auditings", "map","long","AuditingInfo","","","","","2");
		super.addBean(bean);
		// AuditingLogInfo
		bean = new Bean(this, "AuditingLogInfo", false,false);
		// AuditingLogInfo repeats AuditingInfo's layout, with numbers 2 to 8 matching field for
		// field. Only the first variable (auditingkey against wareskey) and the ninth
		// (auditinglogtime against auditingendtime) differ.
		super.addVariableFor(bean, "auditingkey", "long","","","","","","","1");
		super.addVariableFor(bean, "sellerid", "long","","","","","","","2");
		super.addVariableFor(bean, "pet", "PetInfo","","","","","","","3");
		super.addVariableFor(bean, "item", "Item","","","","","","","4");
		super.addVariableFor(bean, "price", "int","","","","","","","5");
		super.addVariableFor(bean, "entertime", "long","","","","","","","6");
		super.addVariableFor(bean, "auditingtime", "long","","","","","","","7");
		super.addVariableFor(bean, "buyerid", "long","","","","","","","8");
		super.addVariableFor(bean, "auditinglogtime", "long","","","","","","","9");
		super.addBean(bean);
		// AuditingLogs
		bean = new Bean(this, "AuditingLogs", false,false);
		super.addVariableFor(bean, "nextid", "long","","","","","","","1");
		super.addVariableFor(bean, "auditinglogs", "map","long","AuditingLogInfo","","","","","2");
		super.addBean(bean);
		// TransactionLogInfo
		bean = new Bean(this, "TransactionLogInfo", false,false);
		super.addVariableFor(bean, "result", "int","","","","","","","1");
		super.addVariableFor(bean, "itemid", "int","","","","","","","2");
		super.addVariableFor(bean, "itemnum", "int","","","","","","","3");
		super.addVariableFor(bean, "price", "int","","","","","","","4");
		super.addVariableFor(bean, "endtime", "long","","","","","","","5");
		super.addVariableFor(bean, "starid", "int","","","","","","","6");
		super.addVariableFor(bean, "perfix", "int","","","","","","","7");
		super.addVariableFor(bean, "level", "int","","","","","","","8");
		super.addVariableFor(bean, "auditingkey", "long","","","","","","","9");
		super.addVariableFor(bean, "turned", "int","","","","","","","10");
		super.addBean(bean);
		// TransactionLog
		bean = new Bean(this, "TransactionLog", false,false);
		super.addVariableFor(bean, "transactionlogs", "list","","TransactionLogInfo","","","","","1");
		super.addBean(bean);
		// AttentWares
		bean = new Bean(this, "AttentWares", false,false);
		super.addVariableFor(bean, "wareskey", "long","","","","","","","1");
		super.addVariableFor(bean, "itemid", "int","","","","","","","2");
		super.addBean(bean);
		// StallWaresIds
		bean = new Bean(this, "StallWaresIds", false,false);
		super.addVariableFor(bean, "stallwaresidlist", "list","","long","","","","","1");
		super.addVariableFor(bean, "tipsnotime", "long","","","","","","","2");
		super.addVariableFor(bean, "attentwares", "list","","AttentWares","","","","","3");
		super.addVariableFor(bean, "preorders", "list","","AttentWares","","","","","4");
		super.addBean(bean);
		// Zuoye
		bean = new Bean(this, "Zuoye", false,false);
		super.addVariableFor(bean, "count", "int","","","","","","","1");
		super.addVariableFor(bean, "configid", "int","","","","","","","2");
		super.addVariableFor(bean, "isfinish", "boolean","","","","","","","3");
		super.addBean(bean);
		// BreakBean
		bean = new Bean(this, "BreakBean", false,false);
		super.addVariableFor(bean, "roleid", "long","","","","","","","1");
		super.addVariableFor(bean, "isuseyinpiao", "boolean","","","","","","","2");
		super.addVariableFor(bean, "breakchoose", "int","","","","","","","3");
		super.addBean(bean);
		// YanshouCount
		bean = new Bean(this, "YanshouCount", false,false);
		super.addVariableFor(bean, "yanshoutype", "int","","","","","","","1");
		super.addVariableFor(bean, "count", "int","","","","","","","2");
		super.addBean(bean);
		// ShituRelation
		bean = new Bean(this, "ShituRelation", false,false);
		super.addVariableFor(bean, "state", "int","","","","","","","1");
		super.addVariableFor(bean, "ischushi", "boolean","","","","","","","2");
		super.addVariableFor(bean, "shifurid", "long","","","","","","","3");
		super.addVariableFor(bean, "canbaishinexttime", "long","","","","","","","4");
		// zuoyemap refers to Zuoye and yanshoucount to YanshouCount, both registered above.
		// breakbean holds a single BreakBean rather than a container.
		super.addVariableFor(bean, "zuoyemap", "map","int","Zuoye","","","","","5");
		super.addVariableFor(bean, "tudiinglist", "list","","long","","","","","6");
		super.addVariableFor(bean, "tudiedlist", "list","","long","","","","","7");
		super.addVariableFor(bean, "yanshoucount", "map","int","YanshouCount","","","","","8");
		super.addVariableFor(bean, "breakbean", "BreakBean","","","","","","","9");
		super.addVariableFor(bean, "lastsettime", "long","","","","","","","10");
		super.addVariableFor(bean, "isyanshou", "int","","","","","","","11");
		// joinshimentime and chushitime carry "0" in the sixth string slot, counting the variable
		// name as the first. The same slot holds "false" on some booleans in the ShuShanPK beans
		// and "-1" on currentcolor in PersonalSpaceBean. Most variables leave it empty.
		super.addVariableFor(bean, "joinshimentime", "long","","","","0","","","12");
		super.addVariableFor(bean, "chushitime", "long","","","","0","","","13");
		super.addBean(bean);
		// Master
		bean = new Bean(this, "Master", false,false);
		// Master and Disciple each take part of ShituRelation's variables, numbered afresh from 1.
		// lastsettime appears in both, while state and breakbean appear in neither, and Master
		// adds isdealrank.
		super.addVariableFor(bean, "tudiinglist", "list","","long","","","","","1");
		super.addVariableFor(bean, "tudiedlist", "list","","long","","","","","2");
		// yanshoucount is a plain int here, while the variable of the same name in ShituRelation
		// is a map from int to YanshouCount.
		super.addVariableFor(bean, "yanshoucount", "int","","","","","","","3");
		super.addVariableFor(bean, "lastsettime", "long","","","","","","","4");
		super.addVariableFor(bean, "isdealrank", "boolean","","","","","","","5");
		super.addBean(bean);
		// Disciple
		bean = new Bean(this, "Disciple", false,false);
		super.addVariableFor(bean, "ischushi", "boolean","","","","","","","1");
		super.addVariableFor(bean, "shifurid", "long","","","","","","","2");
		super.addVariableFor(bean, "canbaishinexttime", "long","","","","","","","3");
		super.addVariableFor(bean, "zuoyemap", "map","int","Zuoye","","","","","4");
		super.addVariableFor(bean, "lastsettime", "long","","","","","","","5");
		super.addVariableFor(bean, "isyanshou", "int","","","","","","","6");
		// As in ShituRelation, these two variables keep "0" in the sixth slot.
		super.addVariableFor(bean, "joinshimentime", "long","","","","0","","","7");
		super.addVariableFor(bean, "chushitime", "long","","","","0","","","8");
		super.addBean(bean);
		// ItemCount
		bean = new Bean(this, "ItemCount", false,false);
		super.addVariableFor(bean, "itemid", "int","","","","","","","1");
		super.addVariableFor(bean, "count", "int","","","","","","","2");
		super.addBean(bean);
		// OtherItemCountInfo
		bean = new Bean(this, "OtherItemCountInfo", false,false);
		super.addVariableFor(bean, "itemcount", "map","int","ItemCount","","","","","1");
		super.addBean(bean);
		// ShituGift
		bean = new Bean(this, "ShituGift", false,false);
		// ShituGift nests two levels: giveotherinfo maps a long to OtherItemCountInfo, which
		// itself maps int to ItemCount.
		super.addVariableFor(bean, "itemcount", "map","int","ItemCount","","","","","1");
		super.addVariableFor(bean, "giveotherinfo", "map","long","OtherItemCountInfo","","","","","2");
		super.addVariableFor(bean, "lastsettime", "long","","","","","","","3");
		super.addBean(bean);
		// LoginAsMasterInfo
		bean = new Bean(this, "LoginAsMasterInfo", false,false);
		super.addVariableFor(bean, "roleid", "long","","","","","","","1");
		super.addVariableFor(bean, "choosess", "list","","int","","","","","2");
		super.addVariableFor(bean, "expiretime", "long","","","","","","","3");
		super.addBean(bean);
		// LoginAsMasterTable
		bean = new Bean(this, "LoginAsMasterTable", false,false);
		super.addVariableFor(bean, "loginasmastertable", "map","long","LoginAsMasterInfo","","","","","1");
		super.addBean(bean);
		// FixedTeamInfo
		bean = new Bean(this, "FixedTeamInfo", false,false);
		super.addVariableFor(bean, "teamleaderid", "long","","","","","","","1");
		// FixedTeamMember is referenced here but registered in the next bean, after FixedTeamInfo.
		super.addVariableFor(bean, "teammembers", "map","long","FixedTeamMember","","","","","2");
		super.addBean(bean);
		// FixedTeamMember
		bean = new Bean(this, "FixedTeamMember", false,false);
		super.addVariableFor(bean, "jointime", "long","","","","","","","1");
		super.addBean(bean);
		// FixedInviteInfo
		bean = new Bean(this, "FixedInviteInfo", false,false);
		super.addVariableFor(bean, "beinginvited", "boolean","","","","","","","1");
		super.addBean(bean);
		// ReporterInfo
		bean = new Bean(this, "ReporterInfo", false,false);
		super.addVariableFor(bean, "times", "int","","","","","","","1");
		super.addBean(bean);
		// ReportInfo
		bean = new Bean(this, "ReportInfo", false,false);
		super.addVariableFor(bean, "reporterroleids", "map","long","ReporterInfo","","","","","1");
		// reasons uses string keys, as does reportmsgs in ReportInfos below. These are the only
		// string-keyed maps in this method.
		super.addVariableFor(bean, "reasons", "map","string","int","","","","","2");
		super.addBean(bean);
		// ReportInfos
		bean = new Bean(this, "ReportInfos", false,false);
		super.addVariableFor(bean, "reportedroleid", "long","","","","","","","1");
		super.addVariableFor(bean, "firstreportroleid", "long","","","","","","","2");
		super.addVariableFor(bean, "reportmsgs", "map","string","ReportInfo","","","","","3");
		super.addVariableFor(bean, "successcount", "int","","","","","","","4");
		super.addVariableFor(bean, "firstsuccesstime", "long","","","","","","","5");
		super.addVariableFor(bean, "lastreporttime", "long","","","","","","","6");
		super.addVariableFor(bean, "gmtgettime", "long","","","","","","","7");
		super.addVariableFor(bean, "lastreportsucesstime", "long","","","","","","","8");
		super.addBean(bean);
		// UnCheckReportInfos
		bean = new Bean(this, "UnCheckReportInfos", false,false);
		// ReportInfos appears both as a map value here and as a list element in
		// AutoCheckedReportInfos.
		super.addVariableFor(bean, "uncheckreportinfos", "map","long","ReportInfos","","","","","1");
		super.addVariableFor(bean, "sentgmtroleids", "list","","long","","","","","2");
		super.addBean(bean);
		// AutoCheckedReportInfos
		bean = new Bean(this, "AutoCheckedReportInfos", false,false);
		super.addVariableFor(bean, "autocheckedreportinfos", "list","","ReportInfos","","","","","1");
		super.addBean(bean);
		// SevenDayAwardInfo
		bean = new Bean(this, "SevenDayAwardInfo", false,false);
		super.addVariableFor(bean, "sevendayonlinetime", "long","","","","","","","1");
		// Numbering in SevenDayAwardInfo runs 1, 3, 4, and no variable carries "2". AwardState,
		// the value type of sevendayaward, is registered after this bean.
		super.addVariableFor(bean, "todayid", "int","","","","","","","3");
		super.addVariableFor(bean, "sevendayaward", "map","int","AwardState","","","","","4");
		super.addBean(bean);
		// AwardState
		bean = new Bean(this, "AwardState", false,false);
		super.addVariableFor(bean, "firststate", "int","","","","","","","1");
		super.addVariableFor(bean, "twicestate", "int","","","","","","","2");
		super.addBean(bean);
		// WeekTaskBean
		bean = new Bean(this, "WeekTaskBean", false,false);
		super.addVariableFor(bean, "taskid", "int","","","","","","","1");
		super.addVariableFor(bean, "addaward", "int","","","","","","","2");
		super.addVariableFor(bean, "receicednum", "int","","","","","","","3");
		super.addVariableFor(bean, "taskmirrorroleid", "long","","","","","","","4");
		super.addBean(bean);
		// FactionWeekTaskBean
		bean = new Bean(this, "FactionWeekTaskBean", false,false);
		super.addVariableFor(bean, "weektaskinfos", "map","int","WeekTaskBean","","","","","1");
		super.addVariableFor(bean, "refreshtime", "long","","","","","","","2");
		super.addBean(bean);
		// FactionWeekTaskRole
		bean = new Bean(this, "FactionWeekTaskRole", false,false);
		super.addVariableFor(bean, "completenum", "int","","","","","","","1");
		super.addVariableFor(bean, "allcompletenum", "int","","","","","","","2");
		super.addVariableFor(bean, "abandonnum", "int","","","","","","","3");
		super.addVariableFor(bean, "lastreceivetasktime", "long","","","","","","","4");
		super.addVariableFor(bean, "curtaskid", "int","","","","","","","5");
		super.addVariableFor(bean, "curaddaward", "int","","","","","","","6");
		super.addVariableFor(bean, "taskmirrorroleid", "long","","","","","","","7");
		super.addVariableFor(bean, "extraawardstatus", "int","","","","","","","8");
		super.addBean(bean);
		// DayTaskBean
		bean = new Bean(this, "DayTaskBean", false,false);
		super.addVariableFor(bean, "taskid", "int","","","","","","","1");
		super.addVariableFor(bean, "tasksatr", "int","","","","","","","2");
		super.addBean(bean);
		// CampDayTaskRole
		bean = new Bean(this, "CampDayTaskRole", false,false);
		super.addVariableFor(bean, "commitnum", "int","","","","","","","1");
		super.addVariableFor(bean, "lastreceivetasktime", "long","","","","","","","2");
		super.addVariableFor(bean, "curtaskid", "int","","","","","","","3");
		super.addVariableFor(bean, "daytaskinfos", "map","int","DayTaskBean","","","","","4");
		super.addVariableFor(bean, "refreshtime", "long","","","","","","","5");
		super.addVariableFor(bean, "boxreceive", "boolean","","","","","","","6");
		super.addVariableFor(bean, "freerefreshcount", "int","","","","","","","7");
		super.addVariableFor(bean, "freerefreshtime", "long","","","","","","","8");
		super.addBean(bean);
		// RandomHongbaoInfo
		bean = new Bean(this, "RandomHongbaoInfo", false,false);
		super.addVariableFor(bean, "receivedroleid", "long","","","","","","","1");
		super.addVariableFor(bean, "randommoney", "int","","","","","","","2");
		super.addVariableFor(bean, "receivedtime", "long","","","","","","","3");
		super.addBean(bean);
		// HongbaoInfo
		bean = new Bean(this, "HongbaoInfo", false,false);
		super.addVariableFor(bean, "sender", "long","","","","","","","1");
		super.addVariableFor(bean, "sendtime", "long","","","","","","","2");
		super.addVariableFor(bean, "channel", "int","","","","","","","3");
		super.addVariableFor(bean, "msg", "string","","","","","","","4");
		super.addVariableFor(bean, "hongbaolevel", "int","","","","","","","5");
		super.addVariableFor(bean, "money", "int","","","","","","","6");
		super.addVariableFor(bean, "type", "int","","","","","","","7");
		super.addVariableFor(bean, "randomhongbaos", "list","","RandomHongbaoInfo","","","","","8");
		super.addVariableFor(bean, "usednum", "int","","","","","","","9");
		super.addVariableFor(bean, "overdueflag", "int","","","","","","","10");
		super.addVariableFor(bean, "factionkey", "long","","","","","","","11");
		super.addBean(bean);
		// SentHongbao
		bean = new Bean(this, "SentHongbao", false,false);
		super.addVariableFor(bean, "totalmoney", "int","","","","","","","1");
		super.addVariableFor(bean, "totalnum", "int","","","","","","","2");
		super.addVariableFor(bean, "hongbaos", "list","","long","","","","","3");
		super.addVariableFor(bean, "everydaysendtimesinworld", "int","","","","","","","4");
		super.addVariableFor(bean, "lastinworldsendtime", "long","","","","","","","5");
		super.addVariableFor(bean, "everydaysendtimesinfaction", "int","","","","","","","6");
		super.addVariableFor(bean, "lastinfactionsendtime", "long","","","","","","","7");
		super.addBean(bean);
		// ReceivedHongbaoInfo
		bean = new Bean(this, "ReceivedHongbaoInfo", false,false);
		super.addVariableFor(bean, "hongbaokey", "long","","","","","","","1");
		super.addVariableFor(bean, "receivedmoney", "int","","","","","","","2");
		super.addBean(bean);
		// ReceivedHongbao
		bean = new Bean(this, "ReceivedHongbao", false,false);
		super.addVariableFor(bean, "totallucknum", "int","","","","","","","1");
		super.addVariableFor(bean, "totalmoney", "int","","","","","","","2");
		super.addVariableFor(bean, "totalnum", "int","","","","","","","3");
		super.addVariableFor(bean, "hongbaos", "list","","ReceivedHongbaoInfo","","","","","4");
		super.addVariableFor(bean, "everydayreceivedmoney", "int","","","","","","","5");
		super.addVariableFor(bean, "lastreceivetime", "long","","","","","","","6");
		super.addBean(bean);
		// HongbaoRecord
		bean = new Bean(this, "HongbaoRecord", false,false);
		super.addVariableFor(bean, "senthongbao", "SentHongbao","","","","","","","1");
		super.addVariableFor(bean, "receivedhongbao", "ReceivedHongbao","","","","","","","2");
		super.addBean(bean);
		// LastHongbao
		bean = new Bean(this, "LastHongbao", false,false);
		super.addVariableFor(bean, "lasthongbaokeys", "list","","long","","","","","1");
		super.addBean(bean);
		// CrossPropertiesInfo
		bean = new Bean(this, "CrossPropertiesInfo", false,false);
		super.addVariableFor(bean, "fromserverid", "int","","","","","","","1");
		super.addBean(bean);
		// CrossBattleWatch
		bean = new Bean(this, "CrossBattleWatch", false,false);
		super.addVariableFor(bean, "allfighters", "set","","long","","","","","1");
		super.addVariableFor(bean, "crosswatchers", "set","","long","","","","","2");
		super.addBean(bean);
		// CrossBattleInfo
		bean = new Bean(this, "CrossBattleInfo", true,false);
		// CrossBattleInfo numbers its variables from 3, not 1. Its first constructor flag is true.
		// The only other bean with that flag, SysCrossBattleInfo, is also the only other bean here
		// holding Java class types.
		super.addVariableFor(bean, "onlinetobattle", "int","","","","","","","3");
		super.addVariableFor(bean, "battleserverid", "int","","","","","","","4");
		super.addVariableFor(bean, "sysbattleid", "long","","","","","","","5");
		super.addVariableFor(bean, "battleid", "long","","","","","","","6");
		super.addVariableFor(bean, "hostroleid", "long","","","","","","","7");
		super.addVariableFor(bean, "hostmembers", "set","","long","","","","","8");
		super.addVariableFor(bean, "guestroleid", "long","","","","","","","9");
		super.addVariableFor(bean, "guestmembers", "set","","long","","","","","10");
		// future, handler and enterworldfuture are typed by fully qualified Java class names
		// rather than by the lower-case type names or registered bean names used elsewhere.
		// ScheduledFuture<?> comes from java.util.concurrent.
		super.addVariableFor(bean, "future", "java.util.concurrent.ScheduledFuture<?>","","","","","","","11");
		super.addVariableFor(bean, "handler", "ares.logic.cross.battle.CrossCommonBattleHandler","","","","","","","12");
		super.addVariableFor(bean, "enterworldfuture", "java.util.concurrent.ScheduledFuture<?>","","","","","","","13");
		super.addBean(bean);
		// CrossBattleState
		bean = new Bean(this, "CrossBattleState", false,false);
		// CrossBattleState's single variable is numbered 3, as are the first ones in
		// CrossBattleInfo above and ShuShanPKRanklists below.
		super.addVariableFor(bean, "state", "int","","","","","","","3");
		super.addBean(bean);
		// SysCrossBattleInfo
		bean = new Bean(this, "SysCrossBattleInfo", true,false);
		// This bean has the same true first flag as CrossBattleInfo. roles maps long to
		// CrossBattleState, registered just above, while future, battle and handler carry Java
		// class names.
		super.addVariableFor(bean, "roles", "map","long","CrossBattleState","","","","","1");
		super.addVariableFor(bean, "future", "java.util.concurrent.ScheduledFuture<?>","","","","","","","2");
		super.addVariableFor(bean, "battle", "ares.logic.battle.PNewBattle","","","","","","","3");
		super.addVariableFor(bean, "handler", "ares.logic.cross.battle.CrossCommonBattleHandler","","","","","","","4");
		super.addBean(bean);
		// ShuShanPKGradeAward
		bean = new Bean(this, "ShuShanPKGradeAward", false,false);
		// The "false" in the sixth slot here plays the part that "0" plays on numeric variables
		// elsewhere in this method.
		super.addVariableFor(bean, "status", "boolean","","","","false","","","1");
		super.addBean(bean);
		// ShuShanPKRoleInfo
		bean = new Bean(this, "ShuShanPKRoleInfo", false,false);
		super.addVariableFor(bean, "score", "int","","","","","","","1");
		super.addVariableFor(bean, "battlenum", "int","","","","","","","2");
		super.addVariableFor(bean, "winnum", "int","","","","","","","3");
		super.addVariableFor(bean, "todaywinnum", "int","","","","","","","4");
		super.addVariableFor(bean, "firstwinaward", "boolean","","","","false","","","5");
		super.addVariableFor(bean, "todayjointime", "long","","","","","","","6");
		super.addVariableFor(bean, "curseasonid", "int","","","","","","","7");
		super.addVariableFor(bean, "seasonawardstatus", "boolean","","","","false","","","8");
		super.addVariableFor(bean, "gradeawards", "map","int","ShuShanPKGradeAward","","","","","9");
		super.addVariableFor(bean, "watchawardnum", "int","","","","","","","10");
		super.addVariableFor(bean, "todaybattleawardnum", "int","","","","","","","11");
		// Unlike firstwinaward and seasonawardstatus above, this boolean leaves the sixth slot
		// empty.
		super.addVariableFor(bean, "seasonfirstspecialgrade", "boolean","","","","","","","12");
		super.addBean(bean);
		// ShuShanPKRoleInfos
		bean = new Bean(this, "ShuShanPKRoleInfos", false,false);
		super.addVariableFor(bean, "infos", "map","int","ShuShanPKRoleInfo","","","","","1");
		super.addBean(bean);
		// ShuShanPKMatchRoleInfo
		bean = new Bean(this, "ShuShanPKMatchRoleInfo", false,false);
		super.addVariableFor(bean, "roleid", "long","","","","","","","1");
		super.addVariableFor(bean, "school", "int","","","","","","","2");
		super.addVariableFor(bean, "shapeid", "int","","","","","","","3");
		super.addBean(bean);
		// ShuShanPKMatchInfo
		bean = new Bean(this, "ShuShanPKMatchInfo", false,false);
		// ShuShanPKMatchInfo numbers its variables from 2, and no variable carries "1".
		super.addVariableFor(bean, "fightpower", "int","","","","","","","2");
		super.addVariableFor(bean, "score", "int","","","","","","","3");
		super.addVariableFor(bean, "formid", "int","","","","","","","4");
		super.addVariableFor(bean, "roles", "list","","ShuShanPKMatchRoleInfo","","","","","5");
		// leader holds a single ShuShanPKMatchRoleInfo, while roles above holds a list of the same
		// type.
		super.addVariableFor(bean, "leader", "ShuShanPKMatchRoleInfo","","","","","","","6");
		super.addVariableFor(bean, "matchnum", "int","","","","","","","7");
		super.addVariableFor(bean, "ismatched", "boolean","","","","false","","","8");
		super.addVariableFor(bean, "level", "int","","","","","","","9");
		super.addBean(bean);
		// ShuShanPKMatchList
		bean = new Bean(this, "ShuShanPKMatchList", false,false);
		super.addVariableFor(bean, "matchlist", "list","","ShuShanPKMatchInfo","","","","","1");
		super.addVariableFor(bean, "matchingroles", "map","long","long","","","","","2");
		super.addBean(bean);
		// ShuShanPKRankUnit
		bean = new Bean(this, "ShuShanPKRankUnit", false,false);
		super.addVariableFor(bean, "roleid", "long","","","","","","","1");
		super.addVariableFor(bean, "serverid", "int","","","","","","","2");
		super.addVariableFor(bean, "rolename", "string","","","","","","","3");
		super.addVariableFor(bean, "school", "int","","","","","","","4");
		super.addVariableFor(bean, "score", "int","","","","","","","5");
		super.addVariableFor(bean, "battlenum", "int","","","","","","","6");
		super.addBean(bean);
		// ShuShanPKRank
		bean = new Bean(this, "ShuShanPKRank", false,false);
		super.addVariableFor(bean, "ranklist", "list","","ShuShanPKRankUnit","","","","","1");
		super.addVariableFor(bean, "seasonid", "int","","","","","","","2");
		super.addVariableFor(bean, "seasonjoinroles", "map","long","long","","","","","3");
		super.addBean(bean);
		// ShuShanPKRanklists
		bean = new Bean(this, "ShuShanPKRanklists", false,false);
		// ranks is the only variable of ShuShanPKRanklists and is numbered 3.
		super.addVariableFor(bean, "ranks", "map","int","ShuShanPKRank","","","","","3");
		super.addBean(bean);
		// ShuShanPKWatchUnitOneSide
		bean = new Bean(this, "ShuShanPKWatchUnitOneSide", false,false);
		super.addVariableFor(bean, "serverid", "int","","","","","","","1");
		super.addVariableFor(bean, "leaderid", "long","","","","","","","2");
		super.addVariableFor(bean, "leadername", "string","","","","","","","3");
		super.addVariableFor(bean, "school", "int","","","","","","","4");
		super.addVariableFor(bean, "score", "int","","","","","","","5");
		super.addVariableFor(bean, "battlenum", "int","","","","","","","6");
		super.addBean(bean);
		// ShuShanPKWatchUnit
		bean = new Bean(this, "ShuShanPKWatchUnit", false,false);
		super.addVariableFor(bean, "battleserverid", "int","","","","","","","1");
		super.addVariableFor(bean, "battleid", "long","","","","","","","2");
		super.addVariableFor(bean, "avgscore", "int","","","","","","","3");
		super.addVariableFor(bean, "avgfightpower", "int","","","","","","","4");
		// left and right share the type ShuShanPKWatchUnitOneSide, registered just above.
		super.addVariableFor(bean, "left", "ShuShanPKWatchUnitOneSide","","","","","","","5");
		super.addVariableFor(bean, "right", "ShuShanPKWatchUnitOneSide","","","","","","","6");
		super.addBean(bean);
		// ShuShanPKWatchBattle
		bean = new Bean(this, "ShuShanPKWatchBattle", false,false);
		super.addVariableFor(bean, "battlelist", "list","","ShuShanPKWatchUnit","","","","","1");
		super.addBean(bean);
		// LimitInfo
		bean = new Bean(this, "LimitInfo", false,false);
		super.addVariableFor(bean, "lastgettime", "long","","","","","","","1");
		super.addVariableFor(bean, "usecount", "int","","","","","","","2");
		super.addBean(bean);
		// PresentLimitRole
		bean = new Bean(this, "PresentLimitRole", false,false);
		super.addVariableFor(bean, "presentlimitinfos", "map","int","LimitInfo","","","","","1");
		super.addBean(bean);
		// FairyDreamInfo
		bean = new Bean(this, "FairyDreamInfo", false,false);
		// chapter is the only "treemap" variable in this method, since every other keyed container
		// is declared "map". ChapterInfo is registered after this bean.
		super.addVariableFor(bean, "chapter", "treemap","int","ChapterInfo","","","","","1");
		super.addBean(bean);
		// ChapterInfo
		bean = new Bean(this, "ChapterInfo", false,false);
		super.addVariableFor(bean, "chapterstatus", "int","","","","","","","1");
		super.addVariableFor(bean, "stages", "list","","int","","","","","2");
		super.addBean(bean);
		// FairyDreamReplyRole
		bean = new Bean(this, "FairyDreamReplyRole", false,false);
		super.addVariableFor(bean, "roleid", "long","","","","","","","1");
		super.addVariableFor(bean, "level", "int","","","","","","","2");
		super.addBean(bean);
		// FairyDreamReply
		bean = new Bean(this, "FairyDreamReply", false,false);
		super.addVariableFor(bean, "time", "int","","","","","","","1");
		super.addVariableFor(bean, "replyid", "long","","","","","","","2");
		super.addVariableFor(bean, "roles", "list","","FairyDreamReplyRole","","","","","3");
		super.addBean(bean);
		// FairyDreamReplys
		bean = new Bean(this, "FairyDreamReplys", false,false);
		super.addVariableFor(bean, "reolys", "list","","FairyDreamReply","","","","","1");
		super.addBean(bean);
		// FactionBean
		bean = new Bean(this, "FactionBean", false,false);
		super.addVariableFor(bean, "factionkey", "long","","","","","","","1");
		super.addVariableFor(bean, "factionname", "string","","","","","","","2");
		super.addBean(bean);
		// SearchFactionInfo
		bean = new Bean(this, "SearchFactionInfo", false,false);
		super.addVariableFor(bean, "factionmaps", "map","int","FactionBean","","","","","1");
		super.addBean(bean);
		// GrandTotalRowBean
		bean = new Bean(this, "GrandTotalRowBean", false,false);
		super.addVariableFor(bean, "confid", "int","","","","","","","1");
		super.addVariableFor(bean, "count", "int","","","","","","","2");
		super.addVariableFor(bean, "state", "int","","","","","","","3");
		super.addBean(bean);
		// GrandTotalPageBean
		bean = new Bean(this, "GrandTotalPageBean", false,false);
		super.addVariableFor(bean, "grandtotalpage", "map","int","GrandTotalRowBean","","","","","1");
		super.addVariableFor(bean, "pagetype", "int","","","","","","","2");
		super.addBean(bean);
		// GrandTotal
		bean = new Bean(this, "GrandTotal", false,false);
		// GrandTotal uses GrandTotalRowBean twice: directly as the value type of historyrowbean,
		// and inside each GrandTotalPageBean held by grandtotal.
		super.addVariableFor(bean, "historyrowbean", "map","int","GrandTotalRowBean","","","","","1");
		super.addVariableFor(bean, "grandtotal", "map","int","GrandTotalPageBean","","","","","2");
		super.addVariableFor(bean, "lastreqtime", "long","","","","","","","3");
		super.addBean(bean);
		// StarNpcBean
		bean = new Bean(this, "StarNpcBean", false,false);
		super.addVariableFor(bean, "npcids", "set","","int","","","","","1");
		super.addVariableFor(bean, "awardrecord", "set","","int","","","","","2");
		super.addBean(bean);
		// KumamotoItemBean
		bean = new Bean(this, "KumamotoItemBean", false,false);
		super.addVariableFor(bean, "kumamotocount", "int","","","","","","","1");
		super.addVariableFor(bean, "awardkumamotocount", "int","","","","","","","2");
		super.addVariableFor(bean, "lastusekumamototime", "long","","","","","","","3");
		super.addBean(bean);
		// DemonItemBean
		bean = new Bean(this, "DemonItemBean", false,false);
		super.addVariableFor(bean, "demoncount", "int","","","","","","","1");
		super.addVariableFor(bean, "awardcount", "int","","","","","","","2");
		super.addVariableFor(bean, "helpawardcount", "int","","","","","","","3");
		super.addVariableFor(bean, "lastusedemontime", "long","","","","","","","4");
		super.addBean(bean);
		// Biographys
		bean = new Bean(this, "Biographys", false,false);
		super.addVariableFor(bean, "curread", "int","","","","0","","","1");
		super.addVariableFor(bean, "taskids", "list","","int","","","","","2");
		super.addBean(bean);
		// avatarBean
		bean = new Bean(this, "avatarBean", false,false);
		super.addVariableFor(bean, "avatarurl", "string","","","","","","","1");
		super.addVariableFor(bean, "lastuploadtime", "long","","","","","","","2");
		super.addVariableFor(bean, "defaultavatar", "int","","","","0","","","3");
		super.addBean(bean);
		// PersonalSpaceBean
		bean = new Bean(this, "PersonalSpaceBean", false,false);
		super.addVariableFor(bean, "dianzangiftnum", "int","","","","","","","1");
		super.addVariableFor(bean, "popularnum", "int","","","","","","","2");
		// TodayZanRole, RecentDianZan and AlbumPhoto, used by this bean, are all registered after
		// PersonalSpaceBean.
		super.addVariableFor(bean, "todaydianzanrole", "map","int","TodayZanRole","","","","","3");
		super.addVariableFor(bean, "recentdianzan", "list","","RecentDianZan","","","","","4");
		super.addVariableFor(bean, "timeofdianzan", "long","","","","","","","5");
		super.addVariableFor(bean, "albumphotolist", "list","","AlbumPhoto","","","","","6");
		// currentcolor carries "-1" in the sixth string slot, the only negative value there in
		// this method. The other filled entries in that slot are "0" or "false".
		super.addVariableFor(bean, "currentcolor", "int","","","","-1","","","7");
		super.addVariableFor(bean, "sharepetkeys", "list","","int","","","","","8");
		super.addVariableFor(bean, "lastuploadtime", "long","","","","","","","9");
		super.addBean(bean);
		// TodayZanRole
		bean = new Bean(this, "TodayZanRole", false,false);
		super.addVariableFor(bean, "roles", "set","","long","","","","","1");
		super.addBean(bean);
		// AlbumPhoto
		bean = new Bean(this, "AlbumPhoto", false,false);
		super.addVariableFor(bean, "photourl", "string","","","","","","","1");
		super.addVariableFor(bean, "photodianzannum", "int","","","","","","","2");
		super.addVariableFor(bean, "photodianzanrolelist", "list","","long","","","","","3");
		super.addBean(bean);
		// RecentDianZan
		bean = new Bean(this, "RecentDianZan", false,false);
		super.addVariableFor(bean, "roleid", "long","","","","","","","1");
		super.addVariableFor(bean, "giftstate", "int","","","","","","","2");
		super.addBean(bean);
		// LevelLimitBuyInfo
		bean = new Bean(this, "LevelLimitBuyInfo", false,false);
		super.addVariableFor(bean, "buynum", "int","","","","","","","1");
		super.addVariableFor(bean, "opentime", "long","","","","","","","2");
		super.addBean(bean);
		// LevelLimitBuyInfos
		bean = new Bean(this, "LevelLimitBuyInfos", false,false);
		super.addVariableFor(bean, "levellimits", "map","int","LevelLimitBuyInfo","","","","","1");
		super.addBean(bean);
		// StarBoxBean
		bean = new Bean(this, "StarBoxBean", false,false);
		super.addVariableFor(bean, "opencount", "int","","","","","","","1");
		super.addVariableFor(bean, "lastopenboxtime", "long","","","","","","","2");
		super.addBean(bean);
		// AchievementItemPara
		bean = new Bean(this, "AchievementItemPara", false,false);
		super.addVariableFor(bean, "pkwinnum", "int","","","","","","","1");
		super.addVariableFor(bean, "itemsnum", "map","int","int","","","","","2");
		super.addVariableFor(bean, "countnum", "map","int","int","","","","","3");
		super.addVariableFor(bean, "activitynum", "map","int","int","","","","","4");
		super.addBean(bean);
		// AchievementInfo
		bean = new Bean(this, "AchievementInfo", false,false);
		super.addVariableFor(bean, "state", "int","","","","","","","1");
		super.addBean(bean);
		// AchievementInfos
		bean = new Bean(this, "AchievementInfos", false,false);
		super.addVariableFor(bean, "infos", "map","int","AchievementInfo","","","","","1");
		super.addBean(bean);
		// UnlockPara
		bean = new Bean(this, "UnlockPara", false,false);
		super.addVariableFor(bean, "loginday", "int","","","","","","","1");
		super.addBean(bean);
		// UnlockInfo
		bean = new Bean(this, "UnlockInfo", false,false);
		super.addVariableFor(bean, "state", "int","","","","","","","1");
		super.addBean(bean);
		// UnlockInfos
		bean = new Bean(this, "UnlockInfos", false,false);
		super.addVariableFor(bean, "infos", "map","int","UnlockInfo","","","","","1");
		super.addBean(bean);
		// MarryInfo
		bean = new Bean(this, "MarryInfo", false,false);
		super.addVariableFor(bean, "marrystate", "int","","","","","","","1");
		super.addVariableFor(bean, "mateid", "long","","","","","","","2");
		super.addVariableFor(bean, "matename", "string","","","","","","","3");
		super.addVariableFor(bean, "ringtype", "int","","","","","","","4");
		super.addVariableFor(bean, "engagedtime", "long","","","","","","","5");
		super.addVariableFor(bean, "activerid", "long","","","","","","","6");
		super.addVariableFor(bean, "vow1", "string","","","","","","","7");
		super.addVariableFor(bean, "vow2", "string","","","","","","","8");
		super.addVariableFor(bean, "order", "int","","","","","","","9");
		super.addVariableFor(bean, "marrytime", "long","","","","","","","10");
		super.addVariableFor(bean, "marrytype", "int","","","","","","","11");
		super.addVariableFor(bean, "titlename", "string","","","","","","","12");
		super.addVariableFor(bean, "applydivorceid", "long","","","","","","","13");
		super.addVariableFor(bean, "startdivorcetime", "long","","","","","","","14");
		super.addVariableFor(bean, "divorcetype", "int","","","","","","","15");
		super.addBean(bean);
	}

	/**
	 * Each bean is built in its own braced block so the local name bean can be declared again.
	 * Inside a block the fields are attached with addVariableFor and then the bean is passed to
	 * addBean. For a map the fourth argument is the key type and the fifth the value type. For
	 * list, set, vector and treemap-free containers the fourth is empty and the fifth is the
	 * element type.
	 */
	public void DatabaseMetaData7() {
		{
			Bean bean = new Bean(this, "DivorceInfo", false, false);
			super.addVariableFor(bean, "temp", "boolean", "", "", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "FeastInfo", false, false);
			super.addVariableFor(bean, "eatnum", "int", "", "", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "GiveMoneyInfo", false, false);
			// money is an int, capped at 2147483647, while toroleid and givetime are long.
			super.addVariableFor(bean, "money", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "toroleid", "long", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "givetime", "long", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "GiveMoneyInfos", false, false);
			// Map values in this method are always a primitive or a bean name, never a container.
			// The per-role list of gifts is therefore held in this one-field wrapper, and
			// GiveMoneyInfos serves as the value of givemoneyroleinfos in MarryOrderInfo.
			super.addVariableFor(bean, "infos", "list", "", "GiveMoneyInfo", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "MarryOrderInfo", false, false);
			super.addVariableFor(bean, "givemoneyroles", "map", "long", "int", "", "", "", "", "1");
			super.addVariableFor(bean, "robmarrynum", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "throwhappysweetnum", "int", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "eatfeastroles", "map", "long", "int", "", "", "", "", "4");
			super.addVariableFor(bean, "feastinfos", "map", "int", "FeastInfo", "", "", "", "", "5");
			super.addVariableFor(bean, "givemoneyroleinfos", "map", "long", "GiveMoneyInfos", "", "", "", "", "6");
			super.addBean(bean);
		}
		{
			// SysMarry maps an int to MarryOrderInfo. That bean maps an int to FeastInfo and a
			// long to GiveMoneyInfos, which lists GiveMoneyInfo. A change to any bean in this
			// chain reaches every bean above it.
			Bean bean = new Bean(this, "SysMarry", false, false);
			super.addVariableFor(bean, "curorder", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "divorceinfos", "map", "long", "DivorceInfo", "", "", "", "", "2");
			super.addVariableFor(bean, "marryorderinfo", "map", "int", "MarryOrderInfo", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "Warehouse", false, false);
			super.addVariableFor(bean, "warehousename", "string", "", "", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "WarehouseRole", false, false);
			super.addVariableFor(bean, "warehouses", "map", "int", "Warehouse", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "XColorProject", false, false);
			super.addVariableFor(bean, "projectid", "int", "", "", "", "", "", "", "1");
			// The last argument numbers each field within its bean. The numbers are unique per
			// bean but need not be consecutive; here 2 and 3 are unused. PosColorDetail is
			// registered only in the next block, so a type named here may be a bean added later in
			// this method.
			super.addVariableFor(bean, "colorwithstate", "map", "int", "PosColorDetail", "", "", "", "", "4");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "PosColorDetail", false, false);
			super.addVariableFor(bean, "color", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "state", "int", "", "", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "RoleColorProject", false, false);
			// Field numbers in this bean start at 4 rather than 1.
			super.addVariableFor(bean, "curprojectid", "int", "", "", "", "", "", "", "4");
			super.addVariableFor(bean, "projectinfo", "map", "int", "XColorProject", "", "", "", "", "5");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "HolidayStatus", false, false);
			super.addVariableFor(bean, "state", "int", "", "", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "BingoTaskInfo", false, false);
			super.addVariableFor(bean, "donenum", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "lasttime", "long", "", "", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "HolidayInfos", false, false);
			super.addVariableFor(bean, "tasks", "map", "int", "HolidayStatus", "", "", "", "", "1");
			super.addVariableFor(bean, "awards", "map", "int", "HolidayStatus", "", "", "", "", "2");
			super.addVariableFor(bean, "tasknum", "map", "int", "BingoTaskInfo", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "CommonHolidays", false, false);
			super.addVariableFor(bean, "holidayinfos", "map", "int", "HolidayInfos", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "ChargeWheel", false, false);
			// All ten counters are int. A Java int tops out at 2147483647, so running totals such
			// as chargetotal and consumetotal must stay below that.
			super.addVariableFor(bean, "chargetotal", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "hundredusenum", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "thousandusenum", "int", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "consumetotal", "int", "", "", "", "", "", "", "4");
			super.addVariableFor(bean, "fivehundredusenum", "int", "", "", "", "", "", "", "5");
			super.addVariableFor(bean, "tenthousandusenum", "int", "", "", "", "", "", "", "6");
			super.addVariableFor(bean, "hundredaddnum", "int", "", "", "", "", "", "", "7");
			super.addVariableFor(bean, "thousandaddnum", "int", "", "", "", "", "", "", "8");
			super.addVariableFor(bean, "fivehundredaddnum", "int", "", "", "", "", "", "", "9");
			super.addVariableFor(bean, "tenthousandaddnum", "int", "", "", "", "", "", "", "10");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "ChargeWheelActivity", false, false);
			super.addVariableFor(bean, "activities", "map", "int", "ChargeWheel", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "SoulWheel", false, false);
			super.addVariableFor(bean, "exp", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "expbox", "list", "", "int", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "SoulWheelActivity", false, false);
			super.addVariableFor(bean, "activities", "map", "int", "SoulWheel", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "SoulWheelPoolInfo", false, false);
			super.addVariableFor(bean, "soul", "int", "", "", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "ConsumereturnsInfo", false, false);
			super.addVariableFor(bean, "costnum", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "returnnum", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "todaynum", "int", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "refreshtime", "long", "", "", "", "", "", "", "4");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "IllegalBattleInfo", false, false);
			super.addVariableFor(bean, "lastbattleid", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "illegalnum", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "continuenum", "int", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "beloggednum", "int", "", "", "", "", "", "", "4");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "AllIllegalBattleInfo", false, false);
			super.addVariableFor(bean, "teamillegalbattles", "map", "long", "IllegalBattleInfo", "", "", "", "", "1");
			super.addVariableFor(bean, "lasttime", "long", "", "", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "AppsChargeNum", false, false);
			super.addVariableFor(bean, "num", "int", "", "", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "AppsRmb6ChargeInfo", false, false);
			super.addVariableFor(bean, "chargenums", "map", "int", "AppsChargeNum", "", "", "", "", "1");
			super.addVariableFor(bean, "refreshtime", "long", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "appid", "string", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "PreCrossTeamNames", false, false);
			super.addVariableFor(bean, "configid", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "usednames", "list", "", "string", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "PreCrossTeamVoteInfo", false, false);
			// Member ids are map keys here, so each member has at most one boolean entry.
			super.addVariableFor(bean, "votedmembers", "map", "long", "boolean", "", "", "", "", "1");
			super.addVariableFor(bean, "totalnum", "int", "", "", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "PreCrossRoleInfo", false, false);
			super.addVariableFor(bean, "teamid", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "isleader", "boolean", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "configid", "int", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "ischampion", "boolean", "", "", "", "", "", "", "4");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "PreCrossRoleBet", false, false);
			super.addVariableFor(bean, "num", "int", "", "", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "PreCrossTeamBetInfo", false, false);
			super.addVariableFor(bean, "round", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "rolebets", "map", "long", "PreCrossRoleBet", "", "", "", "", "2");
			super.addVariableFor(bean, "totalnum", "int", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "dealstatus", "boolean", "", "", "", "", "", "", "4");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "PreCrossFightInfo", false, false);
			super.addVariableFor(bean, "myteamleader", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "starttime", "long", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "aimteamid", "long", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "finishnum", "int", "", "", "", "", "", "", "4");
			super.addVariableFor(bean, "winnum", "int", "", "", "", "", "", "", "5");
			super.addVariableFor(bean, "fightstatus", "int", "", "", "", "", "", "", "6");
			super.addVariableFor(bean, "preparefuture", "long", "", "", "", "", "", "", "7");
			super.addVariableFor(bean, "betinfos", "map", "int", "PreCrossTeamBetInfo", "", "", "", "", "8");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "PreCrossTeamMember", false, false);
			super.addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "PreCrossTeamInfo", false, false);
			super.addVariableFor(bean, "leaderid", "long", "", "", "", "", "", "", "1");
			// Field number 2 is skipped in this bean.
			super.addVariableFor(bean, "name", "string", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "taskstep", "int", "", "", "", "", "", "", "4");
			super.addVariableFor(bean, "taskfinishtime", "long", "", "", "", "", "", "", "5");
			super.addVariableFor(bean, "members", "vector", "", "PreCrossTeamMember", "", "", "", "", "6");
			super.addVariableFor(bean, "doingtask", "boolean", "", "", "", "", "", "", "7");
			super.addVariableFor(bean, "receivedflowers", "int", "", "", "", "", "", "", "8");
			super.addVariableFor(bean, "ischampion", "boolean", "", "", "", "", "", "", "9");
			super.addVariableFor(bean, "fightinfos", "map", "int", "PreCrossFightInfo", "", "", "", "", "10");
			super.addVariableFor(bean, "cancrosspvp", "boolean", "", "", "", "", "", "", "11");
			super.addVariableFor(bean, "group", "int", "", "", "", "", "", "", "12");
			super.addVariableFor(bean, "isexchange", "boolean", "", "", "", "", "", "", "13");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "PreCrossActivityInfo", false, false);
			super.addVariableFor(bean, "teams", "vector", "", "long", "", "", "", "", "1");
			// As a set, championteams holds each team id at most once.
			super.addVariableFor(bean, "championteams", "set", "", "long", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "PreCrossTeamRankData", false, false);
			super.addVariableFor(bean, "teamid", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "teamname", "string", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "finishtasknum", "int", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "finishtasktime", "long", "", "", "", "", "", "", "4");
			super.addVariableFor(bean, "totalpower", "int", "", "", "", "", "", "", "5");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "PreCrossRankData", false, false);
			// The single field of this bean carries number 3.
			super.addVariableFor(bean, "ranklist", "list", "", "PreCrossTeamRankData", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "PreCrossAwardMailStatus", false, false);
			// groupmail and semifinalmail map an int to a boolean, while finalmail is a single
			// boolean.
			super.addVariableFor(bean, "groupmail", "map", "int", "boolean", "", "", "", "", "1");
			super.addVariableFor(bean, "semifinalmail", "map", "int", "boolean", "", "", "", "", "2");
			super.addVariableFor(bean, "finalmail", "boolean", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "PreCrossGroupMatch", false, false);
			// A bean name in the type slot embeds one PreCrossAwardMailStatus value directly
			// rather than through a container. That bean is registered in the block just above.
			super.addVariableFor(bean, "awardmailstatus", "PreCrossAwardMailStatus", "", "", "", "", "", "", "3");
			// The ninth argument, 8, is set only on onegroup and twogroup, both lists of long;
			// every other field leaves it empty.
			super.addVariableFor(bean, "onegroup", "list", "", "long", "", "", "", "8", "4");
			super.addVariableFor(bean, "twogroup", "list", "", "long", "", "", "", "8", "5");
			super.addVariableFor(bean, "exstatus", "int", "", "", "", "", "", "", "6");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "PreCrossBattleInfo", false, false);
			super.addVariableFor(bean, "hostroleid", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "guestroleid", "long", "", "", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "PreCrossBattles", false, false);
			super.addVariableFor(bean, "battleinfos", "map", "long", "PreCrossBattleInfo", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "CandidateInfo", false, false);
			super.addVariableFor(bean, "serverid", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "teamid", "long", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "totalscore", "int", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "Candidates", false, false);
			super.addVariableFor(bean, "allteams", "map", "long", "CandidateInfo", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "RollCounts", false, false);
			// rollids is a set of long, so a roll id is held at most once.
			super.addVariableFor(bean, "rollids", "set", "", "long", "", "", "", "", "1");
			super.addVariableFor(bean, "dayresettime", "long", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "weekresettime", "long", "", "", "", "", "", "", "3");
			// RollCount is registered only after this bean, as are RollItemBean for Roll,
			// GuardsBattleNpc for GuardsBattle and SwornMemberInfo for SwornInfo.
			super.addVariableFor(bean, "count", "map", "int", "RollCount", "", "", "", "", "4");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "RollCount", false, false);
			super.addVariableFor(bean, "daycount", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "weekcount", "int", "", "", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "Roll", false, false);
			super.addVariableFor(bean, "confid", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "endtime", "long", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "roles", "list", "", "long", "", "", "", "", "3");
			super.addVariableFor(bean, "rollitems", "list", "", "RollItemBean", "", "", "", "", "4");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "RollItemBean", false, false);
			// Item is used directly as the field type, in the same way as awardmailstatus in
			// PreCrossGroupMatch.
			super.addVariableFor(bean, "item", "Item", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "winner", "long", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "roles", "list", "", "RollItemRoleBean", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "RollItemRoleBean", false, false);
			super.addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "rollstate", "int", "", "", "", "", "", "", "2");
			// This is the only field in this method typed short; a Java short holds -32768 to 32767.
			super.addVariableFor(bean, "rollscore", "short", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "AnonyItemBean", false, false);
			super.addVariableFor(bean, "itemid", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "anonyname", "string", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "anonyshape", "int", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "ChargeRebateAwardInfo", false, false);
			super.addVariableFor(bean, "isreceive", "boolean", "", "", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "ChargeRebateBean", false, false);
			super.addVariableFor(bean, "chargerebateawards", "map", "int", "ChargeRebateAwardInfo", "", "", "", "", "1");
			super.addVariableFor(bean, "gmaddcash", "int", "", "", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "returnAwardInviteeInfo", false, false);
			super.addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "returnAwardBean", false, false);
			super.addVariableFor(bean, "returntime", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "lossdays", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "inviterroleid", "long", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "todayliveness", "int", "", "", "", "", "", "", "4");
			super.addVariableFor(bean, "totalliveness", "int", "", "", "", "", "", "", "5");
			super.addVariableFor(bean, "refreshlivenesstime", "long", "", "", "", "", "", "", "6");
			super.addVariableFor(bean, "isinvitedsuccess", "boolean", "", "", "", "", "", "", "7");
			// The element type must match the registered bean name exactly, including the
			// lowercase first letter of returnAwardInviteeInfo.
			super.addVariableFor(bean, "invitees", "list", "", "returnAwardInviteeInfo", "", "", "", "", "8");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "ChatGroupInfo", false, false);
			super.addVariableFor(bean, "createroleid", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "name", "string", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "members", "list", "", "long", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "ChatGroupData", false, false);
			super.addVariableFor(bean, "isleader", "boolean", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "isshield", "boolean", "", "", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "ChatGroupRoleInfo", false, false);
			super.addVariableFor(bean, "groupinfos", "map", "long", "ChatGroupData", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "FiveGhostPointBean", false, false);
			// The same wrapping applies here: the list of roles sits in this bean so
			// FiveGhostSealBean can map an int to it.
			super.addVariableFor(bean, "roles", "list", "", "long", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "FiveGhostSealBean", false, false);
			super.addVariableFor(bean, "points", "map", "int", "FiveGhostPointBean", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "YaBiaoRole", false, false);
			super.addVariableFor(bean, "count", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "hubiaocount", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "resettime", "long", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "biaotype", "int", "", "", "", "", "", "", "4");
			super.addVariableFor(bean, "lostcount", "int", "", "", "", "", "", "", "5");
			// false in the seventh slot sets isrun apart from the other fields of YaBiaoRole. The
			// only other fields in this method with that slot filled are the two -1 longs in DanmuCDInfo.
			super.addVariableFor(bean, "isrun", "boolean", "", "", "", "false", "", "", "6");
			super.addVariableFor(bean, "bigintime", "long", "", "", "", "", "", "", "7");
			super.addVariableFor(bean, "taskid", "int", "", "", "", "", "", "", "8");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "VipDetail", false, false);
			super.addVariableFor(bean, "vipendtime", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "vipdayawardtime", "long", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "alertmailrecord", "int", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "freenum", "int", "", "", "", "", "", "", "4");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "VipInfo", false, false);
			super.addVariableFor(bean, "vipdetail", "map", "int", "VipDetail", "", "", "", "", "1");
			super.addVariableFor(bean, "freenums", "map", "int", "int", "", "", "", "", "2");
			super.addVariableFor(bean, "buyvipnums", "map", "int", "int", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "Aristocrat", false, false);
			super.addVariableFor(bean, "exp", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "awards", "map", "int", "int", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "RetrieveActivity", false, false);
			super.addVariableFor(bean, "free", "boolean", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "useitem", "boolean", "", "", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "RetrieveExp", false, false);
			super.addVariableFor(bean, "retrievetime", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "retrieveactivity", "map", "int", "RetrieveActivity", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "HangUpInfo", false, false);
			super.addVariableFor(bean, "battlenum", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "refreshtime", "long", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "doublepoints", "int", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "ExpRain", false, false);
			super.addVariableFor(bean, "lastresettime", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "expraincount", "map", "int", "int", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "ClimbTowerMonster", false, false);
			super.addVariableFor(bean, "npckey", "long", "", "", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "ClimbTowerFloor", false, false);
			super.addVariableFor(bean, "mapid", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "monsters", "map", "long", "ClimbTowerMonster", "", "", "", "", "2");
			super.addVariableFor(bean, "boxes", "set", "", "long", "", "", "", "", "3");
			super.addVariableFor(bean, "transfernpcs", "set", "", "long", "", "", "", "", "4");
			super.addVariableFor(bean, "killnum", "int", "", "", "", "", "", "", "5");
			super.addVariableFor(bean, "findnpcnum", "int", "", "", "", "", "", "", "6");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "ClimbTowerInfo", false, false);
			// This is the only field in this method declared as treemap rather than map; it is keyed by int.
			super.addVariableFor(bean, "floors", "treemap", "int", "ClimbTowerFloor", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			// Only this bean in this method passes true as the third constructor argument. Its one field is a
			// plain Java type, java.util.concurrent.ScheduledFuture<?>, where every other field in
			// this method names a schema type or a bean.
			Bean bean = new Bean(this, "ClimbTowerFloorFuture", true, false);
			super.addVariableFor(bean, "boxfuture", "java.util.concurrent.ScheduledFuture<?>", "", "", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "ClimbTowerRoleInfo", false, false);
			super.addVariableFor(bean, "items", "map", "int", "int", "", "", "", "", "1");
			super.addVariableFor(bean, "lasttime", "long", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "awardfloors", "set", "", "int", "", "", "", "", "3");
			super.addVariableFor(bean, "killawardnum", "int", "", "", "", "", "", "", "4");
			super.addVariableFor(bean, "boxawardnummap", "map", "int", "int", "", "", "", "", "5");
			super.addVariableFor(bean, "totalkillnum", "int", "", "", "", "", "", "", "6");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "ClimbTowerVoteInfo", false, false);
			super.addVariableFor(bean, "awardroles", "set", "", "long", "", "", "", "", "1");
			super.addVariableFor(bean, "chosenmap", "map", "long", "int", "", "", "", "", "2");
			super.addVariableFor(bean, "expiretime", "long", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "GuardsBattle", false, false);
			super.addVariableFor(bean, "gathernum", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "killnum", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "mosterlevel", "int", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "bufflevel", "int", "", "", "", "", "", "", "4");
			super.addVariableFor(bean, "perkillnum", "int", "", "", "", "", "", "", "5");
			super.addVariableFor(bean, "pergathernum", "int", "", "", "", "", "", "", "6");
			super.addVariableFor(bean, "awardstage", "int", "", "", "", "", "", "", "7");
			super.addVariableFor(bean, "mosters", "map", "long", "GuardsBattleNpc", "", "", "", "", "8");
			super.addVariableFor(bean, "gathers", "map", "long", "GuardsBattleNpc", "", "", "", "", "9");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "GuardsBattleNpc", false, false);
			super.addVariableFor(bean, "visittimes", "int", "", "", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "GuardsBattleRole", false, false);
			super.addVariableFor(bean, "lastresettime", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "gathernum", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "killnum", "int", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "DanmuInfo", false, false);
			super.addVariableFor(bean, "segmentid", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "content", "string", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "recordtime", "long", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "DanmuRecords", false, false);
			super.addVariableFor(bean, "danmuinfos", "list", "", "DanmuInfo", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "DanmuCDInfo", false, false);
			// The seventh argument is -1 for both fields of this bean. Apart from isrun in
			// YaBiaoRole, which holds false, this slot is empty for every other field in the
			// method.
			super.addVariableFor(bean, "lastsendcgid", "long", "", "", "", "-1", "", "", "1");
			super.addVariableFor(bean, "lastsendtime", "long", "", "", "", "-1", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "StarMonsterNpcInfo", false, false);
			super.addVariableFor(bean, "npckey", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "npcid", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "state", "int", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "StarMonsterRankInfo", false, false);
			super.addVariableFor(bean, "teammemberids", "list", "", "long", "", "", "", "", "1");
			super.addVariableFor(bean, "npcid", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "round", "int", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "killtime", "long", "", "", "", "", "", "", "4");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "StarMonsterNpcGroup", false, false);
			// The same wrapping holds a map of monsters per int key, used as the value of monsters
			// in StarMonsterInfo.
			super.addVariableFor(bean, "monsters", "map", "long", "StarMonsterNpcInfo", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "StarMonsterInfo", false, false);
			super.addVariableFor(bean, "currentgroups", "map", "int", "int", "", "", "", "", "1");
			super.addVariableFor(bean, "nextgroups", "map", "int", "int", "", "", "", "", "2");
			super.addVariableFor(bean, "refreshtime", "long", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "ranklist", "list", "", "StarMonsterRankInfo", "", "", "", "", "4");
			super.addVariableFor(bean, "monsters", "map", "int", "StarMonsterNpcGroup", "", "", "", "", "5");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "StarMonsterRoleRecord", false, false);
			super.addVariableFor(bean, "npcid", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "round", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "killtime", "long", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "StarMonsterRole", false, false);
			super.addVariableFor(bean, "records", "list", "", "StarMonsterRoleRecord", "", "", "", "", "1");
			super.addVariableFor(bean, "recordtime", "long", "", "", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			// Testa and TestS are registered with identical fields and differ in name only by the
			// case of the last letter.
			Bean bean = new Bean(this, "Testa", false, false);
			super.addVariableFor(bean, "intv", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "stringv", "string", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "longv", "long", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "TestS", false, false);
			super.addVariableFor(bean, "intv", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "stringv", "string", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "longv", "long", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "SwornInfo", false, false);
			super.addVariableFor(bean, "leaderid", "long", "", "", "", "", "", "", "1");
			// swronname is spelled the same way in SwornInfo, ToastInfo and SwornTeamVoteInfo.
			// Keep the three spellings in step if any one is changed.
			super.addVariableFor(bean, "swronname", "string", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "swornmembers", "map", "long", "SwornMemberInfo", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "SwornMemberInfo", false, false);
			super.addVariableFor(bean, "sworntime", "long", "", "", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "SwornData", false, false);
			super.addVariableFor(bean, "groupid", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "titleid", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "swornmembers", "list", "", "long", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "ToastInfo", false, false);
			super.addVariableFor(bean, "continuetime", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "coastroleid", "long", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "swronname", "string", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "SwornRoleInfo", false, false);
			super.addVariableFor(bean, "sworntimes", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "sworndata", "map", "long", "SwornData", "", "", "", "", "2");
			super.addVariableFor(bean, "toastinfo", "map", "int", "ToastInfo", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "SwornTeamVoteInfo", false, false);
			super.addVariableFor(bean, "swronname", "string", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "endtime", "long", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "members", "map", "long", "boolean", "", "", "", "", "3");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "RoleGrowFund", false, false);
			super.addVariableFor(bean, "buynum", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "gotawards", "list", "", "int", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "FirstChargeAward", false, false);
			super.addVariableFor(bean, "chargetime", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "rewards", "map", "int", "boolean", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "TotalChargeDayAward", false, false);
			super.addVariableFor(bean, "conf", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "chargedays", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "chargenum", "int", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "state", "map", "int", "int", "", "", "", "", "4");
			super.addVariableFor(bean, "freshtime", "long", "", "", "", "", "", "", "5");
			super.addVariableFor(bean, "flag", "int", "", "", "", "", "", "", "6");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "OnlineRewards", false, false);
			super.addVariableFor(bean, "totalonlinetime", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "sectiontime", "long", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "lastonlinetime", "long", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "lastrewardtime", "long", "", "", "", "", "", "", "4");
			super.addVariableFor(bean, "receivedrewards", "list", "", "int", "", "", "", "", "5");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "IngredientsInfo", false, false);
			super.addVariableFor(bean, "ingredientsnum", "int", "", "", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "FoodAnswerInfo", false, false);
			super.addVariableFor(bean, "status", "int", "", "", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "GourmetFeast", false, false);
			super.addVariableFor(bean, "awardtimes", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "chesttimes", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "foodid", "int", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "questions", "list", "", "int", "", "", "", "", "4");
			super.addVariableFor(bean, "answered", "list", "", "FoodAnswerInfo", "", "", "", "", "5");
			super.addVariableFor(bean, "correctnum", "int", "", "", "", "", "", "", "6");
			super.addVariableFor(bean, "ingredients", "map", "int", "IngredientsInfo", "", "", "", "", "7");
			super.addVariableFor(bean, "freshtime", "long", "", "", "", "", "", "", "8");
			super.addVariableFor(bean, "leaderawardnum", "int", "", "", "", "", "", "", "9");
			super.addVariableFor(bean, "submittimes", "int", "", "", "", "", "", "", "10");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "FeastFactionInfo", false, false);
			super.addVariableFor(bean, "totalsatiety", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "completegoal", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "boxnpcs", "set", "", "long", "", "", "", "", "3");
			super.addVariableFor(bean, "allnpcs", "set", "", "long", "", "", "", "", "4");
			super.addVariableFor(bean, "feastactivity", "boolean", "", "", "", "", "", "", "5");
			super.addVariableFor(bean, "factionrolenum", "int", "", "", "", "", "", "", "6");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "SavePeachFlowerRole", false, false);
			super.addVariableFor(bean, "lastsavetime", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "totalnum", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "todaynum", "int", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "awardstatus", "int", "", "", "", "", "", "", "4");
			super.addBean(bean);
		}

	}

// Registers a batch of bean definitions and table definitions with the metadata base class.
    /**
     * Despite the name, the void return type makes this an ordinary method rather than a
     * constructor, so none of these registrations happen unless it is called.
     */
    public void DatabaseMetaData8() {
    	///////Bean定义
		{
			// The stagegoal map refers to GoalState by name, and GoalState is only added in the
			// next block. This bean's last arguments start at 2, not 1.
			Bean bean = new Bean(this, "ContestRole", false, false);
			super.addVariableFor(bean, "stagegoal", "map", "int", "GoalState", "", "", "", "", "2");	//进度--{阶段目标}
			super.addVariableFor(bean, "lastconfigid", "int", "","", "", "", "", "", "3");	//最近一次适用等级区间的配置id
			super.addBean(bean);
		}
		
		{
			Bean bean = new Bean(this, "GoalState", false, false);
			super.addVariableFor(bean, "state", "map", "int", "int", "", "", "", "", "1");	//{达成对应条件的目标}--0:未达成，1：未领取，2:已领取
			super.addBean(bean);
		}
		{//新纪暂存宠物
			Bean bean = new Bean(this,"PairPetInfo",false,false);
			super.addVariableFor(bean,"partnerroleid", "long", "", "", "", "", "", "", "1");		//结对的接收宠物玩家id
			super.addVariableFor(bean,"partnerpetkey", "int", "", "", "", "", "", "", "2");		//结对的宠物key
			super.addBean(bean);
		}
		{//远行宝箱
			Bean bean = new Bean(this,"TravelChestInfo",false,false);
			super.addVariableFor(bean,"chestid","int","","","","","","","1");
			super.addVariableFor(bean,"cheststatus","int","","","","","","","2");					// 宝箱状态
			super.addVariableFor(bean,"inforid","int","","","","","","","3");						
			super.addVariableFor(bean,"msgid","int","","","","","","","4");		
			super.addBean(bean);
		}
		{//准备状态
			Bean bean = new Bean(this,"ReadyState",false,false);
			super.addVariableFor(bean,"libraryid","int","","","","","","","1");						// 奖池ID
			super.addVariableFor(bean,"readyinforids","int","","","","","","","2");				
			super.addBean(bean);
		}
		{//远行状态
			Bean bean = new Bean(this,"TravelState",false,false);
			super.addVariableFor(bean,"probabilitys","int","","","","","","","1");					// 概率
			super.addVariableFor(bean,"setoutinforids","int","","","","","","","2");					// 信息id
			super.addVariableFor(bean,"setoutmsgids","int","","","","","","","3");					// 消息id
			super.addBean(bean);
		}
		{//宠物信息
			// This bean nests PairPetInfo as a single field. It also holds lists of
			// TravelChestInfo, ReadyState and TravelState, all registered in the blocks above.
			Bean bean = new Bean(this,"TravelPetInfo",false,false);
			super.addVariableFor(bean,"travelstatus","int","","","","","","","1");
			super.addVariableFor(bean,"readytime","long","","","","","","","2");
			super.addVariableFor(bean,"teamstatus","int","","","","","","","3");
			// The third argument names another bean here, with no key or value type given, unlike
			// the map and list fields below.
			super.addVariableFor(bean,"pairpetinfo","PairPetInfo","","","","","","","4");
			super.addVariableFor(bean,"chestinfo","list","","TravelChestInfo","","","","","5");
			super.addVariableFor(bean,"readystate","list","","ReadyState","","","","","6");
			super.addVariableFor(bean,"travelstate","list","","TravelState","","","","","7");	
			super.addVariableFor(bean,"statusfuture","long","","","","","","","8");	
			super.addVariableFor(bean, "endfuture", "long", "", "", "", "", "", "", "9");		// 结束
			super.addBean(bean);
		}
		{//玩家申请
			Bean bean = new Bean(this,"ApplyInfo",false,false);
			super.addVariableFor(bean,"applypetkey","int","","","","","","","1");					// 玩家宠物
			super.addVariableFor(bean,"applytime","long","","","","","","","2");					// 申请时间
			super.addBean(bean);
		}
		{
			// travelpet is keyed by int and applyroleids by long. Each maps to a bean registered
			// above (TravelPetInfo, ApplyInfo).
			Bean bean = new Bean(this, "TravelInfo", false, false);
			super.addVariableFor(bean, "travelpet", "map", "int", "TravelPetInfo", "", "", "", "", "1");
			super.addVariableFor(bean, "fortuneid", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "openedboxnum", "int", "", "", "", "", "", "", "3");		// 已开箱子数量
			super.addVariableFor(bean, "applyroleids", "map", "long", "ApplyInfo", "", "", "", "", "4");		// 玩家申请
			super.addVariableFor(bean,"refreshtime","long","","","","","","","5");		// 刷新时间
			super.addBean(bean);	
		}
		{//单个对暗记录
			Bean bean = new Bean(this,"PeerRecord",false,false);
			super.addVariableFor(bean, "teamstatus", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "myroleid", "long", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "mypetkey", "int", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "otherroleid", "long", "", "", "", "", "", "", "4");
			super.addVariableFor(bean, "otherpetkey", "int", "", "", "", "", "", "", "5");
			super.addVariableFor(bean, "readytime", "long", "", "", "", "", "", "", "6");
			super.addVariableFor(bean, "starttime", "long", "", "", "", "", "", "", "7");
			super.addVariableFor(bean, "traveltime", "long", "", "", "", "", "", "", "8");
			super.addVariableFor(bean, "chestnum", "int", "", "", "", "", "", "", "9");
			super.addBean(bean);
		}
		{//所有对暗记录
			// The name PeesRecords differs from PeerRecord, the element type of its only list.
			Bean bean = new Bean(this,"PeesRecords",false,false);
			super.addVariableFor(bean, "peerrecords", "list", "", "PeerRecord", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this,"PairInfo",false,false);
			super.addVariableFor(bean,"rolestatus","int","","","","","","","1");		// 玩家状态
			super.addVariableFor(bean,"pairpetkey","int","","","","","","","2");		// 结对宠物ID
			super.addVariableFor(bean,"readystatus","int","","","","","","","3");		// 准备状态 (0未准备,1准备,2已抽奖);
			super.addVariableFor(bean, "pairroleid", "long", "", "", "", "", "", "", "4");		// 结对玩家ID
			super.addVariableFor(bean, "overtime", "long", "", "", "", "", "", "", "5");		// 结束时间
			super.addVariableFor(bean,"roleposition","int","","","","","","","6");  //=1为我邀请别人，=0为别人邀请我
			super.addBean(bean);
		}
		{//新纪宠物招募
			Bean bean = new Bean(this,"DetailedInfo",false,false);
			super.addVariableFor(bean, "petkey", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "recruittime", "long", "", "", "", "", "", "", "2");
			super.addBean(bean);
		}
		{//所有宠物招募信息
			Bean bean = new Bean(this, "RecruitInfo", false, false);
			super.addVariableFor(bean, "recruitinfo", "map", "long", "DetailedInfo", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "XMergeInfo", false, false);
			super.addVariableFor(bean, "zoneid", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "mergetime", "long", "", "", "", "", "", "", "2");
			super.addBean(bean);
		}
		{//随机商品
			Bean bean = new Bean(this, "RandomItemInfo", false, false);
			// productitem is this bean's only variable and carries the number 4, so numbering here
			// does not start at 1.
			super.addVariableFor(bean, "productitem", "Item", "", "", "", "", "", "", "4");
			super.addBean(bean);
		}
		{//随机商品列表
			Bean bean = new Bean(this, "RandomItemInfos", false, false);
			super.addVariableFor(bean, "randomiteminfos", "list", "", "RandomItemInfo", "", "", "", "", "1");
			super.addBean(bean);
		}
		{ 
			// This builds a three-level chain: RandomItemRole maps int to RandomItemInfos, which
			// lists RandomItemInfo, which holds one Item.
			Bean bean = new Bean(this, "RandomItemRole", false, false);
			super.addVariableFor(bean, "identifieditems", "map", "int", "RandomItemInfos", "", "", "", "", "1");
			super.addBean(bean);
		}
		//ICon图标属性
		{
			Bean bean = new Bean(this,"IconAttribute",false,false);
			super.addVariableFor(bean, "iconlevel", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "isunlock", "boolean", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "curexp", "int", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		
		{
			Bean bean = new Bean(this,"Icons",false,false);
			super.addVariableFor(bean, "icon", "map", "int", "IconAttribute", "", "", "", "", "1");
			super.addBean(bean);
		}
		
		{
			// drawingicon maps int to Icons, which itself maps int to IconAttribute. The result is
			// a map of maps, two int keys deep.
			Bean bean = new Bean(this,"DrawingIcons",false,false);
			super.addVariableFor(bean, "drawingicon", "map", "int", "Icons", "", "", "", "", "1"); //玩家所有ICON
			// specialtype is a list of plain int, not of a bean, so the fifth argument names a
			// primitive type here.
			super.addVariableFor(bean, "specialtype", "list", "", "int", "", "", "", "", "2");
			super.addBean(bean);
		}
		
		
		{
		Bean bean = new Bean(this,"HelpPresentInfo",false,false);
		super.addVariableFor(bean, "starttime", "long", "", "", "", "", "", "", "1"); //赠送领取的时间
		super.addVariableFor(bean, "count", "int", "", "", "", "", "", "", "2"); //赠送的数量
		super.addBean(bean);
		}
		

		{
		Bean bean = new Bean(this,"HelpPresentInfos",false,false);
		super.addVariableFor(bean, "helppresentinfos", "map", "int", "HelpPresentInfo", "", "", "", "", "1"); //物品表
		super.addBean(bean);
		}
		
		{
		Bean bean = new Bean(this,"WishingWellInfo",false,false);
		super.addVariableFor(bean, "num", "int", "", "", "", "", "", "", "1");    //玩家系统给予的免费许愿次数
		super.addVariableFor(bean, "starttime", "long", "", "", "", "", "", "", "2");    //开始时间
		super.addBean(bean);
		}

		{
			Bean bean = new Bean(this,"GroupBuy",false,false);
			// grouprewards is a set of int. GroupBuyRoleInfo below uses a set of long for role ids
			// instead.
			super.addVariableFor(bean, "grouprewards", "set", "", "int", "", "", "", "", "1");
			super.addVariableFor(bean, "chargenum", "int", "", "", "", "", "", "", "2");		//当前团购充值金额
			super.addVariableFor(bean, "refreshtime", "long", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		
		{//玩家团购信息
			Bean bean = new Bean(this,"GroupBuyRoleInfo",false,false);
			super.addVariableFor(bean, "chargeroleids", "set", "", "long", "", "", "", "", "1");		//当局累计充值玩家的roleid
			super.addVariableFor(bean, "cleardatatime", "long", "", "", "", "", "", "", "2"); 			//最后清除团购数据时间
			super.addVariableFor(bean, "rolenums", "int", "", "", "", "", "", "", "3");			//当前累计充值玩家数量
			super.addBean(bean);
		}
		
		{//答题的答案
			Bean bean = new Bean(this,"FactionVoiceAnswerInfo",false,false);
			super.addVariableFor(bean, "roleid", "long", "", "", "", "", "", "", "1"); 		//角色id
			super.addVariableFor(bean, "answer", "string", "", "", "", "", "", "", "2"); 	//回答
			super.addBean(bean);
		}
		{//超时奖励领取计数
			Bean bean = new Bean(this,"FactionVoiceExtAwardInfo",false,false);
			super.addVariableFor(bean, "awardnum", "int", "", "", "", "", "", "", "1"); 		//次数
			super.addBean(bean);
		}
		{//答案信息表
			Bean bean = new Bean(this,"FactionVoiceAnswerInfos",false,false);
			super.addVariableFor(bean, "lastanswertime", "long", "", "", "", "", "", "", "1"); 						//最后回答时间
			super.addVariableFor(bean, "answerinfos", "list", "", "FactionVoiceAnswerInfo", "", "", "", "", "2");		//角色的所有答案
			// The key type is long while the value is a bean, the same map form used for ApplyInfo
			// in TravelInfo.
			super.addVariableFor(bean, "extawardinfos","map", "long", "FactionVoiceExtAwardInfo", "", "", "", "", "3");		//超时奖励领取计数   map<roleid,awardtimes>
			super.addBean(bean);
		}
		{////////////////妖魔录组队信息
			Bean bean = new Bean(this, "FuMoTeamInfo", false, false);
			super.addVariableFor(bean, "leader", "long", "", "", "", "", "", "", "1"); 					//队长id
			super.addVariableFor(bean, "timestamp", "int", "", "", "", "", "", "", "2");								//队伍创建时间
			super.addVariableFor(bean, "msg", "string", "", "", "", "", "", "", "3");										//宣言
			super.addVariableFor(bean, "autoagree", "int", "", "", "", "", "", "", "4");									//自动同意
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "FuMoTeamGroup", false, false);
			super.addVariableFor(bean, "teams", "map", "long", "FuMoTeamInfo", "", "", "", "", "1"); //0表示单人，其他表示队伍
			super.addBean(bean);
		}
		{////////////////灵符
			// schemes maps int to LingFuScheme, which is registered only in the next block, after
			// this bean refers to it.
			Bean bean = new Bean(this, "LingFu", false, false);
			super.addVariableFor(bean, "baynum", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "maxscore", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "maxscorekey", "list", "", "int", "", "", "", "", "3");
			super.addVariableFor(bean, "sortlist", "list", "", "int", "", "", "", "", "4");
			super.addVariableFor(bean, "schemes", "map", "int", "LingFuScheme", "", "", "", "", "5");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "LingFuScheme", false, false);
			super.addVariableFor(bean, "id", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "name", "string", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "lingfus", "map", "int", "int", "", "", "", "", "3");
			super.addVariableFor(bean, "score", "int", "", "", "", "", "", "", "4");
			super.addBean(bean);
		}
		//镇妖塔层数集合信息
		{
			// PagodaInfo's layer map below uses this bean as its value, keyed by int.
			Bean bean = new Bean(this, "LayerInfo", false, false);
			super.addVariableFor(bean, "isfirstadopt", "boolean", "", "", "", "", "", "", "1"); 
			super.addVariableFor(bean, "isrecommended", "boolean", "", "", "", "", "", "", "2"); 
			super.addBean(bean);
		}
		//角色
		{
			Bean bean = new Bean(this,"PagodaInfo",false,false);
			super.addVariableFor(bean, "challengenum", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "layer", "map", "int", "LayerInfo", "", "", "", "", "2"); 
			super.addVariableFor(bean, "replytime", "long", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "sweepset", "set", "", "int", "", "", "", "", "4"); 
			super.addVariableFor(bean, "sweepresettime", "long", "", "", "", "", "", "", "5"); 
			super.addBean(bean);
		}
		
		//妖兽相关
		{
			Bean bean = new Bean(this,"FactionAnimalInfo",false,false);
			super.addVariableFor(bean, "animalid", "int", "", "", "", "", "", "", "1");
			// character and addweight are both int-to-int maps, declared with the same argument
			// shape as GoalState's state map.
			super.addVariableFor(bean, "character","map", "int", "int", "", "", "", "", "2"); 
			super.addVariableFor(bean, "size", "int", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "addweight", "map", "int", "int", "", "", "", "", "4");
			super.addVariableFor(bean, "feedvalue", "int", "", "", "", "", "", "", "5");
			super.addVariableFor(bean, "feedscore", "int", "", "", "", "", "", "", "6");
			super.addVariableFor(bean, "evolvetimes", "int", "", "", "", "", "", "", "7");
			super.addVariableFor(bean, "lastevolvetime", "long", "", "", "", "", "", "", "8");
			super.addVariableFor(bean, "isexsit", "int", "", "", "", "", "", "", "9");
			super.addBean(bean);
		}
	
		
		//仙盟信息
		{
			Bean bean = new Bean(this,"FactionNpcInfo",false,false);
			super.addVariableFor(bean, "animalnpckey", "long", "", "", "", "", "", "", "1");	
			super.addBean(bean);
		}
		
		//宠物远行信息
		{
			Bean bean = new Bean(this,"PetTripInfo",false,false);
			super.addVariableFor(bean, "pettrip", "map", "int", "int", "", "", "", "", "1");
			super.addBean(bean);
		}
		
		//仙盟妖兽排行记录
		{
			Bean bean = new Bean(this,"FactionAnimalRankRecord",false,false);
			super.addVariableFor(bean, "rank", "int", "", "", "", "", "", "", "1");		//排名
			super.addVariableFor(bean, "factionkey", "long", "", "", "", "", "", "", "2");//公会id
			super.addVariableFor(bean, "animalname", "string","", "","","","","","3");//妖兽的名字
			super.addVariableFor(bean, "factionname", "string","", "","","","","","4");//公会名字
			super.addVariableFor(bean,"score", "int",  "","","","","","","5");//评分
			super.addBean(bean);
		}
		//仙盟妖兽排行列表
		{
			// The list element is FactionAnimalRankRecord, registered in the block just above.
			Bean bean = new Bean(this,"FactionAnimalRankList",false,false);
			super.addVariableFor(bean, "records", "list", "", "FactionAnimalRankRecord", "", "", "", "", "1");
			super.addBean(bean);
		}

		{//法宝属性
			Bean bean = new Bean(this, "IllusionInfo", false, false);
			super.addVariableFor(bean,"illusionskill","map","int","int","","","","","1");		//技能
			super.addVariableFor(bean,"spirit","boolean","","","","","","","2");	//器灵
			super.addVariableFor(bean,"illusion","boolean","","","","","","","3");//幻化
			super.addVariableFor(bean,"soul","boolean","","","","","","","4");//真身
			super.addBean(bean);
		}
		
		//boss信息
		{
			Bean bean = new Bean(this, "SharehpBoss", false, false);
			super.addVariableFor(bean, "owner", "long", "", "", "", "", "", "", "1");	//第一次开生活boss的人
			super.addVariableFor(bean, "maxhp", "int", "", "", "", "", "", "", "2");			//boss血上限
			super.addVariableFor(bean,"hp","int","","","","","","","3");//boss血
			super.addVariableFor(bean,"deadtime","long","","","","","","","4");//死亡时间
			// battlesinfo maps long to long, while battledamage below maps long to int.
			super.addVariableFor(bean,"battlesinfo","map","long","long","","","","","5");//战斗信息, 对应的战斗结束，就把具体的战斗信息删除了
			super.addVariableFor(bean,"npckey","long","","","","","","","6");//npckey
			super.addVariableFor(bean,"battledamage","map","long","int","","","","","7");//战斗信息
			super.addVariableFor(bean,"fataldamage","long","","","","","","","8");//致命伤害
			super.addVariableFor(bean,"battleid","int","","","","","","","9");//战斗id
			super.addBean(bean);
		}
		
		//跨服用到的信息
		{
			Bean bean = new Bean(this, "TargetFactionBean", false, false);
			super.addVariableFor(bean, "launchmergetime", "long", "", "", "", "", "", "", "1");
			super.addBean(bean);
		}
		//公会合并信息
		{
			// targetfactions maps long to TargetFactionBean, which is registered in the block
			// above.
			Bean bean = new Bean(this, "FactionMergeInfo", false, false);
			super.addVariableFor(bean, "targetfactions", "map", "long", "TargetFactionBean", "", "", "", "", "1");
			super.addVariableFor(bean, "preparemergetime", "long", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "mergefactionkey", "long", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "mergestate", "int", "", "", "", "", "", "", "4");
			super.addVariableFor(bean, "futurekey", "long", "", "", "", "", "", "", "5");
			super.addBean(bean);
		}
		
		//首次充值信息
		{
			// The first three fields repeat GroupBuy's names, types and numbers 1 to 3.
			// restrewards is added as 4.
			Bean bean = new Bean(this,"EveryFirstCharge",false,false);
			super.addVariableFor(bean, "grouprewards", "set", "", "int", "", "", "", "", "1");
			super.addVariableFor(bean, "chargenum", "int", "", "", "", "", "", "", "2");		//累计充值额
			super.addVariableFor(bean, "refreshtime", "long", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "restrewards", "set", "", "int", "", "", "", "", "4");
			super.addBean(bean);
		}
		
		//arena跨服战组队数据
		{
			Bean bean = new Bean(this,"CrossPvpTeamInfo",false,false);		
			super.addVariableFor(bean, "leaderid", "long", "", "", "", "", "", "", "1");			//队长的id
			super.addVariableFor(bean, "name", "string", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "serverid", "int", "", "", "", "", "", "", "3");
			// members is a vector with an empty ninth argument, unlike the top-N vectors in
			// CrossPvpActivityInfo. Those give a count there.
			super.addVariableFor(bean, "members", "vector", "", "PreCrossTeamMember", "", "", "", "", "4");
			super.addVariableFor(bean, "fightinfos", "map", "int", "PreCrossFightInfo", "", "", "", "", "5");
			super.addVariableFor(bean, "totalpower", "int", "", "", "", "", "", "", "6");
			super.addBean(bean);
		}
		
		//arena跨服战报名队伍信息
		{
			Bean bean = new Bean(this, "CrossPvpActivityInfo", false, false);
			super.addVariableFor(bean, "allteams", "set", "", "long", "", "", "", "", "1");			// 所有队伍
			super.addVariableFor(bean, "matchrandomed", "boolean", "", "", "", "", "", "", "2");
			// The ninth argument matches the size in the trailing comment. For example, 16 for
			// topsixteen, 8 for topeight, 4 for topfour and 32 for topthirtytwo.
			super.addVariableFor(bean, "topsixteen", "vector", "", "long", "", "", "", "16", "3");	// 前16
			super.addVariableFor(bean, "topeight", "vector", "", "long", "", "", "", "8", "4");		// 前8 
			super.addVariableFor(bean, "topfour", "vector", "", "long", "", "", "", "4", "5");		// 前4
			// topthirtytwo carries number 6, so numbers follow the order of declaration, not the
			// bracket size.
			super.addVariableFor(bean, "topthirtytwo", "vector", "", "long", "", "", "", "32", "6");		// 前32
	        super.addBean(bean);
		}
		
		{
			Bean bean = new Bean(this,"RankInfo",false,false);
			super.addVariableFor(bean, "id", "long", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "name", "string", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "kill", "int", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "score", "int", "", "", "", "", "", "", "4");
			super.addBean(bean);
		}
		
		{
			// RankInfo is used four times: as map values keyed by long and as list elements, once
			// for factions and once for roles.
			Bean bean = new Bean(this,"TerritoryBattleRank",false,false);
			super.addVariableFor(bean, "factioninfos", "map", "long", "RankInfo", "", "", "", "", "1");
			super.addVariableFor(bean, "factionrank", "list", "", "RankInfo", "", "", "", "", "2");
			super.addVariableFor(bean, "roleinfos", "map", "long", "RankInfo", "", "", "", "", "3");
			super.addVariableFor(bean, "rolerank", "list", "", "RankInfo", "", "", "", "", "4");
			super.addBean(bean);
		}
		
		{
			Bean bean = new Bean(this,"TerritoryBattleBorn",false,false);								
			super.addVariableFor(bean, "born", "map", "long", "int", "", "", "", "", "1");//领地控制表
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this,"TerritoryBattleRole",false,false);
			super.addVariableFor(bean, "territory", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "winstreak", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "gatherscore", "int", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "gathernum", "int", "", "", "", "", "", "", "4");
			super.addVariableFor(bean, "lostnum", "int", "", "", "", "", "", "", "5");
			super.addVariableFor(bean, "lastbattletime", "long", "", "", "", "", "", "", "6");
			super.addVariableFor(bean, "lastgathertime", "long", "", "", "", "", "", "", "7");
			super.addVariableFor(bean, "resettime", "long", "", "", "", "", "", "", "8");
			// lostroles is a list of long, while samerolelostnum below is a separate int numbered
			// 10, the highest number in this method.
			super.addVariableFor(bean, "lostroles", "list", "", "long", "", "", "", "", "9");					//被打败的角色
			super.addVariableFor(bean, "samerolelostnum", "int", "", "", "", "", "", "", "10");
			super.addBean(bean);
		}
		//随机商店
		{
			Bean bean = new Bean(this,"RandomShop",false,false);
			super.addVariableFor(bean, "items", "list", "", "int", "", "", "", "", "1");
			super.addVariableFor(bean, "resettime", "long", "", "", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			Bean bean = new Bean(this, "BuyCount", false, false);
			super.addVariableFor(bean, "items", "map", "int", "int", "", "", "", "", "1");
			super.addVariableFor(bean, "resettime", "long", "", "", "", "", "", "", "2");
			super.addBean(bean);
		}
		{
			// buycount maps int to BuyCount, which has its own resettime next to an int-to-int
			// items map.
			Bean bean = new Bean(this, "RandomShopRole", false, false);
			super.addVariableFor(bean, "buycount", "map", "int", "BuyCount", "", "", "", "", "1");
			super.addBean(bean);	
		}
		//天神翅膀
		{
			Bean bean = new Bean(this, "WingRune", false, false);
			super.addVariableFor(bean, "id", "int", "", "", "", "", "", "", "1");
			super.addBean(bean);
		}
		
		{
			Bean bean = new Bean(this, "TurnInfo", false, false);
			super.addVariableFor(bean,"turnattr","map","int","int", "", "", "", "", "1");
			super.addVariableFor(bean,"turnskill", "map", "int","int", "", "", "", "", "2");
			super.addBean(bean);
		}
		
		{
			// wingrunes and turninfos are both keyed by int and hold the WingRune and TurnInfo
			// beans above.
			Bean bean = new Bean(this,"GodWing",false,false);
			super.addVariableFor(bean, "wingrunes", "map", "int", "WingRune", "", "", "", "", "1");
			super.addVariableFor(bean, "turninfos", "map", "int", "TurnInfo", "", "", "", "", "2");
			super.addVariableFor(bean, "award", "boolean", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		
		//天机卷轴
		{
			Bean bean = new Bean(this, "ReelInfo", false, false);
			super.addVariableFor(bean,"reelstage","int","","","","","","","1");
			super.addVariableFor(bean,"score","int","","","","","","","2");
			super.addBean(bean);
		}
		
		{
            Bean bean = new Bean(this, "TianJiReel", false, false);
            // reels maps int to ReelInfo, which is registered in the block above.
            super.addVariableFor(bean, "reels", "map","int", "ReelInfo", "", "", "", "", "1");
            super.addBean(bean);
        }
		//五行试炼
		{
			Bean bean = new Bean(this,"WuxingPracticeTask",false,false);
			super.addVariableFor(bean,"curround","int","","","","","","","1");
			super.addVariableFor(bean,"refreshtime","long","","","","","","","2");
			super.addVariableFor(bean,"leftrounds","int","","","","","","","3");
			super.addVariableFor(bean, "nottoday", "boolean", "", "", "", "", "", "", "4");
			super.addBean(bean);
		}
		//上次挑战Boss信息
		{
			Bean bean = new Bean(this, "LastTimeBattle", false, false);
			super.addVariableFor(bean, "starttime", "long" ,"", "", "", "", "", "", "1");
			super.addVariableFor(bean, "endtime", "long" ,"", "", "", "", "", "", "2");
			super.addVariableFor(bean, "stage", "int", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}

		//公会威望信息
		{
			Bean bean = new Bean(this,"WeiWangInfo",false,false);
			super.addVariableFor(bean,"faction","long","","","","","","","1");
			super.addVariableFor(bean,"name","string","","","","","","","2");
			super.addVariableFor(bean,"score","int","","","","","","","3");
			super.addVariableFor(bean,"level","int","","","","","","","4");
			super.addBean(bean);
		}
		{
			// This uses the same map-plus-list shape as TerritoryBattleRank, with WeiWangInfo
			// keyed by long.
			Bean bean = new Bean(this,"WeiWangRank",false,false);
			super.addVariableFor(bean,"infos","map","long","WeiWangInfo","","","","","1");
			super.addVariableFor(bean,"rank","list","","WeiWangInfo","","","","","2");
			super.addBean(bean);
		}
		
		{
			Bean bean = new Bean(this, "FactionEventAct", false, false);
			super.addVariableFor(bean, "id", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "score", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "item", "int", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		
		{
			Bean bean = new Bean(this, "StampAddAttr", false, false);
			super.addVariableFor(bean, "attrid", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "attrvalue", "int", "", "", "", "", "", "", "2");
			super.addBean(bean);
		}
		
		{
			Bean bean = new Bean(this, "XiakeStamp", false, false);
			super.addVariableFor(bean, "stamplevel", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "stampattr", "map", "int", "int", "", "", "", "", "2");
			// Numbers jump from 2 to 4, so this bean has no variable numbered 3.
			super.addVariableFor(bean, "curexp", "int", "", "", "", "", "", "", "4");
			super.addVariableFor(bean, "stampaddattrs", "list", "", "StampAddAttr", "", "", "", "", "5");
			super.addBean(bean);
		}

		{
			Bean bean = new Bean(this, "FestivalItemInfo", false, false);
			super.addVariableFor(bean, "festivalitemmap", "map", "int", "int", "", "", "", "", "1");
			super.addVariableFor(bean, "freshtime", "long", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "isawarded", "int", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		
		{
			Bean bean = new Bean(this,"SoulWheelReportInfo",false,false);
			super.addVariableFor(bean,"params","list","","string","","","","","1");
			super.addVariableFor(bean,"time","long","","","","","","","2");
			super.addVariableFor(bean, "msgreportid", "int", "", "", "", "", "", "", "3");
			super.addBean(bean);
		}
		
		{
			Bean bean = new Bean(this,"SoulWheelReport",false,false);
			// soulwheelreports lists SoulWheelReportInfo, which is registered just above and
			// carries a list of string params.
			super.addVariableFor(bean, "soulwheelreports","list","","SoulWheelReportInfo","","","","","1");
			super.addVariableFor(bean,"activityid","int","","","","","","","2");
			super.addBean(bean);
		}
		//限购
		{
			Bean bean = new Bean(this,"PetLimitBuyRole",false,false);
			super.addVariableFor(bean,"buyset","set","","int","","","","","1");
			super.addBean(bean);
		}
		
		//新单笔充值
		{
			Bean bean = new Bean(this,"NewSingleCharge",false,false);
			super.addVariableFor(bean, "awardednum", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "chargermb", "int", "", "", "", "", "", "", "2");
			super.addBean(bean);
		}
		
		//新单笔充值大礼包
		{
			Bean bean = new Bean(this,"NewSingleCharges",false,false);
			// newcharges maps int to NewSingleCharge, which is registered in the block above.
			super.addVariableFor(bean, "newcharges", "map", "int", "NewSingleCharge", "", "", "", "", "1");
			super.addBean(bean);
		}
		
		//新 任务悬赏
		{
			Bean bean = new Bean(this,"RewardTaskInfo",false,false);
			super.addVariableFor(bean, "cost", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "state", "int", "", "", "", "", "", "", "2");
			super.addVariableFor(bean, "taskid", "int", "", "", "", "", "", "", "3");
			super.addBean(bean);
			
		}
		
		{
			Bean bean = new Bean(this,"RewardOrder",false,false);
			super.addVariableFor(bean, "count", "int", "", "", "", "", "", "", "1");
			// taskinfos maps int to RewardTaskInfo, which is registered in the block above.
			super.addVariableFor(bean, "taskinfos", "map", "int", "RewardTaskInfo", "", "", "", "", "2");
			super.addVariableFor(bean, "isrun", "boolean", "", "", "", "", "", "", "3");
			super.addVariableFor(bean, "resettime", "long", "", "", "", "", "", "", "4");
			super.addBean(bean);
		}
		
		
		//魔术团报名信息
		{
			// The fourth constructor argument is true for this bean and the four after it, and
			// false everywhere above. This one registers no variables.
			Bean bean = new Bean(this,"MagicianActivityStatus",false,true);
			super.addBean(bean);
		}
		
		//灵装生成信息
		{
			Bean bean = new Bean(this,"GodEquipCreateType",false,true);
			super.addBean(bean);
		}
		
		//经验状态key
		{
			// ExpStateKey is the first bean with a true fourth argument that also declares
			// variables, here two ints.
			Bean bean = new Bean(this,"ExpStateKey",false,true);
			super.addVariableFor(bean, "pathway", "int", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "levelspace", "int", "", "", "", "", "", "", "2");
			super.addBean(bean);
		}
		
		//单日获得奖励限制
		{
			Bean bean = new Bean(this,"AwardLimitByDayType",false,true);
			super.addBean(bean);
		}
		//平台账号
		{
			// Both variables are strings, numbered 1 and 2.
			Bean bean = new Bean(this,"PlatAccount",false,true);
			super.addVariableFor(bean, "plat", "string", "", "", "", "", "", "", "1");
			super.addVariableFor(bean, "account", "string", "", "", "", "", "", "", "2");
			super.addBean(bean);
		}
		
		

		///////表定义
		super.addTable("rolename2key", "DB", "string", false, "long", "", "");
		// The second argument is either "DB" or "MEMORY" across all tables here. The third gives
		// the key type, which is string, int or long.
		super.addTable("illegalbattleinfos", "MEMORY", "int", false, "AllIllegalBattleInfo", "", "");
		super.addTable("precrossgroupmatch", "DB", "int", false, "PreCrossGroupMatch", "", "");
		super.addTable("gourmetfeast", "MEMORY", "long", false, "GourmetFeast", "", "");
		// The fourth argument is true only for syscrossbattle and roll. Every other table passes
		// false.
		super.addTable("syscrossbattle", "MEMORY", "long", true, "SysCrossBattleInfo", "", "");
		super.addTable("xiakescorelist", "DB", "int", false, "xiakeScoreRankList", "", "");
		super.addTable("topicrole", "DB", "long", false, "TopicRole", "", "");
		// This is the only table whose sixth argument is non-empty.
		super.addTable("activitycalendar", "DB", "long", false, "ActivityCalendarStatus", "key:properties", "");
		super.addTable("roll", "DB", "long", true, "Roll", "", "");
		super.addTable("freshcards", "DB", "string", false, "Freshcards", "", "");
		super.addTable("factionname2index", "DB", "string", false, "int", "", "");
		super.addTable("activitytable", "DB", "int", false, "ActivityStatus", "", "");
		super.addTable("crossxiakelist", "DB", "int", false, "CrossXiakeRankList", "", "");
		super.addTable("teamtasks", "MEMORY", "long", false, "TeamTasks", "", "");
		super.addTable("rolepopularrank", "DB", "int", false, "PopularRankRecordMap", "", "");
		super.addTable("roleroserank", "DB", "int", false, "RoseListRecordMap", "", "");
		// Like rolename2key, this table maps a string key to a plain long rather than to a bean.
		super.addTable("tmallordertogameorder", "DB", "string", false, "long", "", "");
		super.addTable("apprenticelist", "DB", "int", false, "ApprenticeRankList", "", "");
		// Its value type, LastTimeBattle, is one of the beans registered earlier in this method.
		super.addTable("lasttimebattle", "DB", "int", false, "LastTimeBattle", "", "");
		super.addTable("crossbattlewatch", "MEMORY", "long", false, "CrossBattleWatch", "", "");
		super.addTable("formationlist", "DB", "int", false, "FormationRankList", "", "");
    }
}
