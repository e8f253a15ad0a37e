package xtable;

import xdb.util.DatabaseMetaData;

/**
 * Registers bean schemas with the metadata base class. Each block creates a Bean, describes its
 * fields with addVariableFor and then passes it to addBean. Nothing in this class reads a bean
 * back.
 */
public class _DatabaseMetaData_ extends DatabaseMetaData {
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
        // The only other field that sets it is questfuture, with "80".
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
        // This bean and CreateNpcExecType are the only ones that pass true as the first flag. They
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
}
