package xtable;

import xdb.util.DatabaseMetaData;

// Registers a batch of bean definitions and table definitions with the metadata base class.
public class _DatabaseMetaData_ extends xdb.util.DatabaseMetaData {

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
