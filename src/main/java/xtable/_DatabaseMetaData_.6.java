package xtable;

import xdb.util.DatabaseMetaData;

// Registers a long run of bean definitions (game data records and their variables) with the
// base class, which supplies the addBean, addVariableFor and Bean members used here.
public class _DatabaseMetaData_ extends DatabaseMetaData {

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
}
