package xtable;

/**
 * Registers the field layout of each stored bean with the xdb.util.DatabaseMetaData base class,
 * one bean after another. The class holds no state of its own, and all registration goes through
 * the inherited addBean and addVariableFor.
 */
public class _DatabaseMetaData_ extends xdb.util.DatabaseMetaData {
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
// here. The other values in this file are 4 and 15 in TeamInfo, 4 in SingleInvitings, 10 and 50 in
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
// The third constructor argument is true for only three beans: TeamFilter, TimerFuture and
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
}
