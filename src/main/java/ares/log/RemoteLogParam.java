/*
 * Declares a fixed set of string keys as constants of one interface, which has no methods, nested
 * types or state of its own. Each constant holds its own name in lower case, underscores and
 * digits kept, so REG_TIME holds "reg_time" and CASH_NEED1 holds "cash_need1". Interface fields
 * are public, static and final by language rule. Each one here is set from a string literal, which
 * makes it a compile-time constant that the compiler copies into every class that reads it. Code
 * reaches a key as RemoteLogParam.NAME or, by implementing the interface, by its bare name, and
 * there is no call order to keep.
 */
package ares.log;

/**
 * Because the values are copied into the classes that use them, editing a string here changes only
 * classes compiled again afterwards, while an already compiled class keeps the old text. Adding a
 * constant does not affect existing readers, but renaming or removing one breaks any class that
 * refers to it by name.
 */
public interface RemoteLogParam {
    /**
     * The modifiers static final public repeat what the language already gives an interface field,
     * so adding or dropping them changes nothing. Names with an underscore, such as this one, keep
     * the underscore in their value.
     */
    static final public String REG_TIME = "reg_time";
    static final public String SOURCE = "source";
    static final public String GAME_ID = "game_id";
    static final public String CARDTYPE = "cardtype";
    static final public String SOURCESERVER = "sourceserver";
    static final public String SOURCEPROC = "sourceproc";
    /**
     * ACCOUNT, USERID and the later ACCOUNTID are three separate keys. No two constants here share
     * a value, so a key is never an alias of another, and a reader must use exactly the one its
     * counterpart writes.
     */
    static final public String ACCOUNT = "account";
    static final public String USERID = "userid";
    static final public String PEER = "peer";
    /**
     * MAC and the later MACADDRESS hold "mac" and "macaddress". String comparison in Java sees no
     * link between them, so the two are unrelated keys even though one begins with the other.
     */
    static final public String MAC = "mac";
    static final public String TIME = "time";
    static final public String STATUS = "status";
    static final public String FROM = "from";
    static final public String ROLEID = "roleid";
    static final public String SHAPEID = "shapeid";
    static final public String SCHOOL = "school";
    static final public String LEV = "lev";
    static final public String MAPID = "mapid";
    /**
     * X and Y are one-letter keys. As with every constant here, the value is only the name in
     * lower case, here "x" and "y".
     */
    static final public String X = "x";
    static final public String Y = "y";
    static final public String MACADDRESS = "macaddress";
    static final public String CLIENTSOURCE = "clientsource";
    static final public String ACCOUNTSOURCE = "accountsource";
    static final public String TOTALONLINETIME = "totalonlinetime";
    static final public String CREATE_TIME = "create_time";
    static final public String GMUSERID = "gmuserid";
    static final public String FORBID_TIME = "forbid_time";
    static final public String REASON = "reason";
    static final public String TYPE = "type";
    static final public String BEFORELEV = "beforelev";
    static final public String EXP = "exp";
    static final public String MONEY = "money";
    static final public String STONE = "stone";
    static final public String ACUPOINTID = "acupointid";
    static final public String ACUPOINTLEV = "acupointlev";
    static final public String MONEYNEED = "moneyneed";
    static final public String SMONEYNEED = "smoneyneed";
    static final public String SAVINGNEED = "savingneed";
    static final public String EXPCHANGED = "expchanged";
    static final public String SKILLFROM = "skillfrom";
    static final public String SKILLID = "skillid";
    static final public String SKILLLEV = "skilllev";
    static final public String FACTIONSWNEED = "factionswneed";
    static final public String RENQINEED = "renqineed";
    /**
     * ITEMID here and ITEM_ID further down differ only by the underscore, yet they hold two
     * distinct keys, "itemid" and "item_id". The same split shows in FAMILYLEV against FAMILY_LEV
     * and FAMILYNUM against FAMILY_NUM, so picking the wrong spelling gives a key that never
     * matches.
     */
    static final public String ITEMID = "itemid";
    static final public String ITEMNUM = "itemnum";
    static final public String UID = "uid";
    /**
     * CASH_NEED1 to CASH_NEED3 form a numbered run beside the unnumbered CASH_NEED below. The
     * digit is part of the string, so "cash_need" and "cash_need1" never compare equal.
     */
    static final public String CASH_NEED1 = "cash_need1";
    static final public String CASH_NEED2 = "cash_need2";
    static final public String CASH_NEED3 = "cash_need3";
    static final public String ORDER_ID = "order_id";
    static final public String ITEM_ID = "item_id";
    static final public String ITEM_COUNT = "item_count";
    static final public String BUY_TYPE = "buy_type";
    static final public String CASH_NEED = "cash_need";
    static final public String CASH_LEFT = "cash_left";
    static final public String POINT = "point";
    static final public String LEVTYPE = "levtype";
    static final public String MADETYPE = "madetype";
    static final public String BANDTYPE = "bandtype";
    static final public String ITEMTYPE = "itemtype";
    static final public String ITEMSUBTYPE = "itemsubtype";
    static final public String ITEMCOST = "itemcost";
    static final public String GUID = "guid";
    static final public String CONSUMETYPE = "consumetype";
    static final public String ITEMS = "items";
    static final public String LOTTERYID = "lotteryid";
    static final public String TASKID = "taskid";
    static final public String ITEM = "item";
    static final public String RINGNUM = "ringnum";
    static final public String ROUNDNUM = "roundnum";
    static final public String TASKPARA = "taskpara";
    static final public String CASH_RMB = "cash_rmb";
    static final public String TOTALCASH = "totalcash";
    static final public String OLDSERIAL = "oldserial";
    static final public String NEWSERIAL = "newserial";
    static final public String CASH_ADD = "cash_add";
    static final public String DELTA = "delta";
    static final public String VIPLV = "viplv";
    static final public String TID = "tid";
    static final public String TRADEFLAG = "tradeflag";
    static final public String ORDER_CASH = "order_cash";
    static final public String ORDER_MONEY = "order_money";
    static final public String ORDERFEE_MONEY = "orderfee_money";
    static final public String VOLUME = "volume";
    static final public String DEAL_CASH = "deal_cash";
    static final public String DEAL_MONEY = "deal_money";
    static final public String CASH_BUY = "cash_buy";
    static final public String CASH_SELL = "cash_sell";
    /**
     * LOGTIME and TIME are separate keys, as are TIME, REG_TIME and CREATE_TIME above. Each holds
     * its own lowercase string.
     */
    static final public String LOGTIME = "logtime";
    /**
     * OLD and NEW are usable as field names only because Java identifiers are case-sensitive,
     * since the lowercase word new is a reserved keyword. Inside a string literal the value "new"
     * has no such limit.
     */
    static final public String OLD = "old";
    static final public String NEW = "new";
    static final public String MONEYCHANGE = "moneychange";
    static final public String GRAPHID = "graphid";
    static final public String MONSTER = "monster";
    static final public String EQUIPID = "equipid";
    static final public String EQUIPUNIQID = "equipuniqid";
    static final public String EQUIPPREFIX = "equipprefix";
    static final public String EQUIPDURMAX = "equipdurmax";
    static final public String EQUIPBASE = "equipbase";
    static final public String EQUIPSPECIAL = "equipspecial";
    static final public String EQUIPSTARLEV = "equipstarlev";
    static final public String EQUIPCOLOUR = "equipcolour";
    static final public String EQUIPGEM = "equipgem";
    static final public String EQUIPSKILL = "equipskill";
    static final public String EQUIPMAKER = "equipmaker";
    static final public String EQUIPPOS = "equippos";
    static final public String RESULT = "result";
    static final public String SKILL = "skill";
    static final public String FACTIONID = "factionid";
    static final public String EXPCHANGE = "expchange";
    /**
     * The block from SFROM to DLEV holds two parallel sets of keys. Each S-prefixed key has a
     * D-prefixed partner with the same remainder, six pairs in all, built on FROM, USERID, ROLEID,
     * SHAPEID, SCHOOL and LEV, which also exist without a prefix above. That gives eighteen
     * distinct strings.
     */
    static final public String SFROM = "sfrom";
    static final public String SUSERID = "suserid";
    static final public String SROLEID = "sroleid";
    static final public String SSHAPEID = "sshapeid";
    static final public String SSCHOOL = "sschool";
    static final public String SLEV = "slev";
    static final public String DFROM = "dfrom";
    static final public String DUSERID = "duserid";
    static final public String DROLEID = "droleid";
    static final public String DSHAPEID = "dshapeid";
    static final public String DSCHOOL = "dschool";
    static final public String DLEV = "dlev";
    /**
     * SRCMONEY, DSTMONEY, SRCITEM and DSTITEM use a longer SRC and DST prefix instead of the
     * single S and D letters of the block above. The two styles never share a value, so SRCUSERID
     * further down and SUSERID are different keys.
     */
    static final public String SRCMONEY = "srcmoney";
    static final public String DSTMONEY = "dstmoney";
    static final public String SRCITEM = "srcitem";
    static final public String DSTITEM = "dstitem";
    static final public String AREATYPE = "areatype";
    static final public String AREAID = "areaid";
    static final public String MONEYBEFORETRADE = "moneybeforetrade";
    static final public String NPCID = "npcid";
    static final public String SMONEYBEFORETRADE = "smoneybeforetrade";
    static final public String TEAMID = "teamid";
    static final public String TEAMROLELIST = "teamrolelist";
    static final public String TEAMOUTROLELIST = "teamoutrolelist";
    static final public String LEADERID = "leaderid";
    static final public String ZHENFA = "zhenfa";
    static final public String BATTLEID = "battleid";
    static final public String MONSTERIDLIST = "monsteridlist";
    static final public String MONSTERNUMBER = "monsternumber";
    static final public String MONSTERLEV = "monsterlev";
    /**
     * STEAMID through SZHENFA and DTEAMID through DZHENFA repeat the unprefixed TEAMID,
     * TEAMROLELIST, TEAMOUTROLELIST, LEADERID and ZHENFA keys with S and D prefixes. All fifteen
     * strings therefore differ and can sit in one map without overwriting each other.
     */
    static final public String STEAMID = "steamid";
    static final public String STEAMROLELIST = "steamrolelist";
    static final public String STEAMOUTROLELIST = "steamoutrolelist";
    static final public String SLEADERID = "sleaderid";
    static final public String SZHENFA = "szhenfa";
    static final public String DTEAMID = "dteamid";
    static final public String DTEAMROLELIST = "dteamrolelist";
    static final public String DTEAMOUTROLELIST = "dteamoutrolelist";
    static final public String DLEADERID = "dleaderid";
    static final public String DZHENFA = "dzhenfa";
    static final public String BABYUSED = "babyused";
    /**
     * These SRC and DST keys are a third naming style next to the S and D prefixes and the
     * trailing 1 used later. Code on both ends must use the same constant, because, for example,
     * "srcuserid" and "suserid" never match.
     */
    static final public String SRCUSERID = "srcuserid";
    static final public String SRCRID = "srcrid";
    static final public String DSTUSERID = "dstuserid";
    static final public String DSTRID = "dstrid";
    static final public String SRCLEV = "srclev";
    static final public String SRCLEVTYPE = "srclevtype";
    static final public String DSTLEV = "dstlev";
    static final public String MID = "mid";
    static final public String SIZE = "size";
    static final public String MSG = "msg";
    static final public String FLAG = "flag";
    static final public String REPUTIONID = "reputionid";
    static final public String REPUTIONNEED = "reputionneed";
    static final public String ITEMOUT = "itemout";
    static final public String ITEMIN = "itemin";
    static final public String APPENDITEM = "appenditem";
    static final public String LUCYSTONE = "lucystone";
    static final public String ITEMGUID = "itemguid";
    static final public String ENCHANT = "enchant";
    static final public String GEM = "gem";
    static final public String CHARM = "charm";
    static final public String FAMILYID = "familyid";
    static final public String FAMILYNUM = "familynum";
    static final public String FAMILYLEV = "familylev";
    static final public String FAMLEADER = "famleader";
    static final public String FAMVICELEADER = "famviceleader";
    static final public String FAMMONEY = "fammoney";
    static final public String FAMSPECIALCOUNT = "famspecialcount";
    static final public String FAMDRUGCOUNT = "famdrugcount";
    static final public String FAMBUILDINGDEGREE = "fambuildingdegree";
    static final public String FACTION = "faction";
    static final public String FACTIONNUM = "factionnum";
    static final public String FACTIONLEV = "factionlev";
    static final public String FACLEADER = "facleader";
    static final public String FACVICELEADER = "facviceleader";
    static final public String FACMONEY = "facmoney";
    static final public String FACJUYITINGLEVEL = "facjuyitinglevel";
    static final public String FACLIANGONGFANGLEVEL = "facliangongfanglevel";
    static final public String FACGONGFANGLEVEL = "facgongfanglevel";
    static final public String FACBUILDINGDEGREE = "facbuildingdegree";
    static final public String UPGRADE_TYPE = "upgrade_type";
    static final public String MAPCOPYID = "mapcopyid";
    static final public String INSTANCEID = "instanceid";
    static final public String SAVE = "save";
    static final public String POST = "post";
    static final public String GMROLEID = "gmroleid";
    static final public String GMORDER = "gmorder";
    static final public String PARAMETER = "parameter";
    /**
     * SMONEYCHANGE pairs with MONEYCHANGE above by the same S prefix seen in SMONEYNEED against
     * MONEYNEED and SMONEYBEFORETRADE against MONEYBEFORETRADE.
     */
    static final public String SMONEYCHANGE = "smoneychange";
    static final public String HINT = "hint";
    static final public String CURRENTNUM = "currentnum";
    static final public String CURRENTMACHINE = "currentmachine";
    static final public String LEVELNUMLIST = "levelnumlist";
    static final public String MAXNUMONSRV = "maxnumonsrv";
    static final public String CASH_USED = "cash_used";
    static final public String TOKENNUM = "tokennum";
    /**
     * TEAMID1 to ZHENFA1 copy the five team keys with a trailing 1. FROM1 to LEV1 below do the
     * same for the six keys FROM, USERID, ROLEID, SHAPEID, SCHOOL and LEV. This keeps a second set
     * apart without using the S or D prefix.
     */
    static final public String TEAMID1 = "teamid1";
    static final public String TEAMROLELIST1 = "teamrolelist1";
    static final public String TEAMOUTROLELIST1 = "teamoutrolelist1";
    static final public String LEADERID1 = "leaderid1";
    static final public String ZHENFA1 = "zhenfa1";
    static final public String CONTRACTTIME = "contracttime";
    static final public String CONTRACTID = "contractid";
    static final public String FROM1 = "from1";
    static final public String USERID1 = "userid1";
    static final public String ROLEID1 = "roleid1";
    static final public String SHAPEID1 = "shapeid1";
    static final public String SCHOOL1 = "school1";
    static final public String LEV1 = "lev1";
    static final public String DURCHANGE = "durchange";
    /**
     * PETID to PETTYPE make a run of eight keys. PETID1 to PETTYPE1 mirror them one for one with a
     * trailing 1, in the same order.
     */
    static final public String PETID = "petid";
    static final public String PETUNIQID = "petuniqid";
    static final public String PETSKILL = "petskill";
    static final public String PETBLOOD = "petblood";
    static final public String PETROYAL = "petroyal";
    static final public String PETCOLOR = "petcolor";
    static final public String PETLEV = "petlev";
    static final public String PETTYPE = "pettype";
    static final public String PETID1 = "petid1";
    static final public String PETUNIQID1 = "petuniqid1";
    static final public String PETSKILL1 = "petskill1";
    static final public String PETBLOOD1 = "petblood1";
    static final public String PETROYAL1 = "petroyal1";
    static final public String PETCOLOR1 = "petcolor1";
    static final public String PETLEV1 = "petlev1";
    static final public String PETTYPE1 = "pettype1";
    static final public String ROYALCHANGE = "royalchange";
    static final public String PRODUCESKILL = "produceskill";
    static final public String ITEMS1 = "items1";
    static final public String BONUSID = "bonusid";
    static final public String OLDPOSITION = "oldposition";
    static final public String NEWPOSITION = "newposition";
    /**
     * SHOPID through OPERATING_FEE make a run of seven keys. SHOPID1 through OPERATING_FEE1 mirror
     * all seven with a trailing 1, including OPERATING_FEE1, whose underscore stays in its value
     * as "operating_fee1".
     */
    static final public String SHOPID = "shopid";
    static final public String SHOPNUMBER = "shopnumber";
    static final public String SHOPMASTER = "shopmaster";
    static final public String SHOPMONEY = "shopmoney";
    static final public String SHOPDESKNUM = "shopdesknum";
    static final public String SHOPDESKNUMCLOSE = "shopdesknumclose";
    static final public String OPERATING_FEE = "operating_fee";
    static final public String SHOPID1 = "shopid1";
    static final public String SHOPNUMBER1 = "shopnumber1";
    static final public String SHOPMASTER1 = "shopmaster1";
    static final public String SHOPMONEY1 = "shopmoney1";
    static final public String SHOPDESKNUM1 = "shopdesknum1";
    static final public String SHOPDESKNUMCLOSE1 = "shopdesknumclose1";
    static final public String OPERATING_FEE1 = "operating_fee1";
    static final public String MONSTERTYPE = "monstertype";
    static final public String MONSTERID = "monsterid";
    static final public String REPUTION = "repution";
    static final public String REPUTION1 = "repution1";
    static final public String SAVING_CHANGE = "saving_change";
    static final public String SHOPMONEYCHANGE = "shopmoneychange";
    /**
     * CASHCHANGE1 to CASHCHANGE3 have no unnumbered CASHCHANGE partner in this interface. Unlike
     * CASH_NEED1, they also carry no underscore before the digit.
     */
    static final public String CASHCHANGE1 = "cashchange1";
    static final public String CASHCHANGE2 = "cashchange2";
    static final public String CASHCHANGE3 = "cashchange3";
    
    /**
     * GROUPID holds "groupid", while GROUPIDS near the end holds "groupids". The trailing s makes
     * them two separate keys.
     */
    static final public String GROUPID = "groupid";
    static final public String KEY = "key";

    static final public String CREATETYPE = "createtype";
    
    static final public String PARA = "para";
    static final public String ADDTYPE = "addtype";
    
    static final public String OPTION = "option";
    /**
     * GEMPUT1 to GEMPUT5 form a numbered run with no unnumbered GEMPUT, and GEMGET stands alone
     * next to them. GEM above is a separate, shorter key.
     */
    static final public String GEMPUT1 = "gemput1";
    static final public String GEMPUT2 = "gemput2";
    static final public String GEMPUT3 = "gemput3";
    static final public String GEMPUT4 = "gemput4";
    static final public String GEMPUT5 = "gemput5";
    static final public String GEMGET = "gemget";
    
    /**
     * ITEMID0 with UID0 and ITEMID1 with UID1 form two numbered pairs beside the unnumbered ITEMID
     * and UID above. PETID0 extends the pet keys with a 0, which the PETID1 run does not have.
     */
    static final public String ITEMID0 = "itemid0";
    static final public String UID0 = "uid0";
    static final public String ITEMID1 = "itemid1";
    static final public String UID1 = "uid1";
    static final public String PETID0 = "petid0";
    static final public String ACCOUNTID = "accountid";
    static final public String NAME = "name";
    static final public String MAXTIME = "maxtime";
    static final public String MINTIME = "mintime";
    static final public String AVGTIME = "avgtime";
    static final public String LOSSRATE = "lossrate";
    
    static final public String ISSUCC = "issucc";
    
    static final public String FILENAME = "filename";
    static final public String MODULENAME = "modulename";
    static final public String PROTOCOL = "protocol";
    static final public String DETAIL = "detail";
    static final public String ADD = "add";
    static final public String TOTAL = "total";
    static final public String REWARD = "reward";
    static final public String ERRORITEMS = "erroritems";
    static final public String ROLENAME = "rolename";
    
    static final public String SITEM = "sitem";
    static final public String DITEM = "ditem";
    static final public String CARD = "card";
    
    static final public String JBFACTIONMONEY = "jbfactionmoney";
    
    /**
     * FACTIONID1 to FACTIONID24 run without gaps. Because the digits are decimal text,
     * "factionid1" is also the start of "factionid10" through "factionid19" and "factionid1" and
     * "factionid2" start the twenties. This matters only to code that matches keys by prefix
     * rather than by whole-string equality.
     */
    static final public String FACTIONID1 = "factionid1";
    static final public String FACTIONID2 = "factionid2";
    static final public String FACTIONID3 = "factionid3";
    static final public String FACTIONID4 = "factionid4";
    static final public String FACTIONID5 = "factionid5";
    static final public String FACTIONID6 = "factionid6";
    static final public String FACTIONID7 = "factionid7";
    static final public String FACTIONID8 = "factionid8";
    static final public String FACTIONID9 = "factionid9";
    static final public String FACTIONID10 = "factionid10";
    static final public String FACTIONID11 = "factionid11";
    static final public String FACTIONID12 = "factionid12";
    static final public String FACTIONID13 = "factionid13";
    static final public String FACTIONID14 = "factionid14";
    static final public String FACTIONID15 = "factionid15";
    static final public String FACTIONID16 = "factionid16";
    static final public String FACTIONID17 = "factionid17";
    static final public String FACTIONID18 = "factionid18";
    static final public String FACTIONID19 = "factionid19";
    static final public String FACTIONID20 = "factionid20";
    static final public String FACTIONID21 = "factionid21";
    static final public String FACTIONID22 = "factionid22";
    static final public String FACTIONID23 = "factionid23";
    static final public String FACTIONID24 = "factionid24";
    /**
     * RESULTS holds "results" and RESULT above holds "result", so the two are distinct keys that
     * differ by one letter.
     */
    static final public String RESULTS = "results";
    static final public String DMONEY = "dmoney";
    
    static final public String TIMETYPE = "timetype";
    
    static final public String SELLPRICE = "sellprice";
    static final public String BUYPRICE = "buyprice";
    
    /**
     * MODEL through TOTALMEMSIZE, and UDID through OS after them, are single keys with no numbered
     * or prefixed partners elsewhere in the interface.
     */
    static final public String MODEL = "model";
    static final public String SYSTEMTYPE = "systemtype";
    static final public String SYSTEMVERSION = "systemversion";
    static final public String RESOLUTION = "resolution";
    static final public String CPUNAME = "cpuname";
    static final public String CPUMAXFARQ = "cpumaxfarq";
    static final public String CPUCOUNT = "cpucount";
    static final public String PHONENUM = "phonenum";
    static final public String GPRSIMFO = "gprsimfo";
    static final public String ACCESSPOINT = "accesspoint";
    static final public String TOTALMEMSIZE = "totalmemsize";
    
    static final public String UDID = "udid";
    static final public String IDFA = "idfa";
    static final public String PLATFORM = "platform";
    static final public String OS = "os";
    
    /**
     * CASH holds the bare "cash", which is also the start of many longer keys such as "cash_need",
     * "cash_left" and "cashchange1". Only an exact match selects this one.
     */
    static final public String CASH = "cash";
    
    static final public String YUANBAO = "yuanbao";
    
    static final public String ID1 = "id1";
    static final public String ID2 = "id2";
    static final public String TYPEINFO = "typeinfo";
    
    static final public String GETVIPKIND = "getvipkind";
    
    static final public String VIPTIME = "viptime";
    
    static final public String LOSEVIPKIND = "losevipkind";
    
    static final public String RANK = "rank";
    static final public String PET_SCORE = "pet_score";
    static final public String MERCENARY_SCORE = "mercenary_score";
    
    static final public String ZYLEVEL = "zylevel";
    
    static final public String COSTTYPE = "costtype";
    
    static final public String POWER_SCORE = "power_score";
    
    /**
     * YUANBAO1 is the numbered partner of YUANBAO above. It follows the trailing-digit style
     * without an underscore.
     */
    static final public String YUANBAO1 = "yuanbao1";
    
    static final public String LEADERNAME = "leadername";
    static final public String FAMILY_LEV = "family_lev";
    static final public String FAMILY_NUM = "family_num";
    static final public String JOB = "job";
    static final public String ZHANGONG = "zhangong";
    static final public String ZHIWEI = "zhiwei";
    
    /**
     * The seven ROLE_ keys share the "role_" start but are separate from ROLEID, LEV and JOB. For
     * example, ROLE_LEV holds "role_lev", not "lev".
     */
    static final public String ROLE_SKILL = "role_skill";
    static final public String ROLE_JOB = "role_job";
    static final public String ROLE_EQUIP = "role_equip";
    static final public String ROLE_TIANFU = "role_tianfu";
    static final public String ROLE_PET = "role_pet";
    static final public String ROLE_LEV = "role_lev";
    static final public String ROLE_MERCE = "role_merce";

    static final public String MERCENARY_DENGJIE = "mercenary_dengjie";
    
    static final public String FAMILYNAME = "familyname";
    static final public String PET_PINZHI= "pet_pinzhi";
    static final public String MERCENARY_TOTAL_SCORE= "mercenary_total_score";
    /**
     * The numbered mercenary keys put the digit in the middle, as in "mercenary1_score", not at
     * the end as PETID1 or SHOPID1 do. Each of the four numbers has a SCORE, NAME and DENGJIE key,
     * twelve in all, beside the unnumbered MERCENARY_SCORE, MERCENARY_DENGJIE and
     * MERCENARY_TOTAL_SCORE.
     */
    static final public String MERCENARY1_SCORE= "mercenary1_score";
    static final public String MERCENARY1_NAME= "mercenary1_name";
    static final public String MERCENARY1_DENGJIE= "mercenary1_dengjie";
    
    static final public String MERCENARY2_SCORE= "mercenary2_score";
    static final public String MERCENARY2_NAME= "mercenary2_name";
    static final public String MERCENARY2_DENGJIE= "mercenary2_dengjie";
    
    static final public String MERCENARY3_SCORE= "mercenary3_score";
    static final public String MERCENARY3_NAME= "mercenary3_name";
    static final public String MERCENARY3_DENGJIE= "mercenary3_dengjie";
    
    static final public String MERCENARY4_SCORE= "mercenary4_score";
    static final public String MERCENARY4_NAME= "mercenary4_name";
    static final public String MERCENARY4_DENGJIE= "mercenary4_dengjie";
    static final public String PETNAME= "petname";
    static final public String PETSTART= "petstart";
    /**
     * PETSKILL2 and PETSKILL3 continue the numbering of PETSKILL and PETSKILL1. No other pet key
     * has a 2 or 3 form.
     */
    static final public String PETSKILL2= "petskill2";
    static final public String PETSKILL3= "petskill3";
    
    static final public String RONGYUCHANGE = "rongyuchange";
    static final public String SHENGYUCHANGE = "shengyuchange";
    
    static final public String XKEXPLEV = "xkexplev";
    
    static final public String TILICHANGE = "tilichange";
    
    static final public String GUANQIAID = "guanqiaid";
    static final public String JIFENCHANGE = "jifenchange";
    static final public String NUMBERID = "numberid";
    
    static final public String GROUPIDS = "groupids";
    /**
     * MINLEVEL and MAXLEVEL are a matched pair, like MINTIME and MAXTIME above. Neither is tied to
     * LEV or ROLE_LEV.
     */
    static final public String MINLEVEL = "minlevel";
    static final public String MAXLEVEL = "maxlevel";
    static final public String FASTLEADERS = "fastleaders";
    static final public String FASTROLES = "fastroles";
    static final public String NEWSTATE = "newstate";
    static final public String OLDLEADERID = "oldleaderid";
    static final public String FASTTEAMWAITINFODATA = "fastteamwaitinfodata";
    
    /**
     * Each constant stands alone, so the order of declarations carries no meaning, and moving or
     * regrouping lines changes no value. A new key only needs a name that is not already taken and
     * a literal value, which here has always been the name in lower case.
     */
    static final public String YINPIAO = "yinpiao";
}
