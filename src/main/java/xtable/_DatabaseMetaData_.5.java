package xtable;

import xdb.util.DatabaseMetaData;

/**
 * Declares the stored bean layouts for the xtable package: each bean's name, its fields with their
 * types, and each field's number. All of it is handed to the base class through addBean.
 */
public class _DatabaseMetaData_ extends DatabaseMetaData {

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


}
