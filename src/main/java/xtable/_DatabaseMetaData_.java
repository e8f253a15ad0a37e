package xtable;

import xdb.util.DatabaseMetaData;

/**
 * Field layout table for the persistent beans. Every nested-bean type used by the fields below is
 * referred to by the same name string that is given to the Bean constructor, so renaming a bean
 * means changing both that string and every type string that names it.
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
			// Every block below follows the same shape. It creates the bean with this object, a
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
			// matches the field's type: -1 here, and elsewhere 0, 1, 2, 1000, true or false.
			addVariableFor(Item, "position", "int", "", "", "", "-1", "", "", "3");
			addVariableFor(Item, "number", "int", "", "", "", "", "", "", "4");
			// The ninth argument is empty on most fields but carries a number on some collections.
			// Here it is 8; elsewhere in this table it ranges from 1 to 200.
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
}
