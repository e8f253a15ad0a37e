package xtable;

import xdb.util.DatabaseMetaData;

public class _DatabaseMetaData_ extends DatabaseMetaData {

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
			// This is the only field typed short; a Java short holds -32768 to 32767.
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
			// only other fields with that slot filled are the two -1 longs in DanmuCDInfo.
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
			// This is the only field declared as treemap rather than map; it is keyed by int.
			super.addVariableFor(bean, "floors", "treemap", "int", "ClimbTowerFloor", "", "", "", "", "1");
			super.addBean(bean);
		}
		{
			// Only this bean passes true as the third constructor argument. Its one field is a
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
}
