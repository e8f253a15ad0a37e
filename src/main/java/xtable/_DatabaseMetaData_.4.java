package xtable;

import xdb.util.DatabaseMetaData;

public class _DatabaseMetaData_ extends DatabaseMetaData {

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
}
