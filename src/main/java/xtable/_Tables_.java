/*
 * Builds every xdb table once, as fields of a single instance, each a TTable subclass driven by a
 * key codec and a value codec. Long, Integer, Boolean and String keys and values share four static
 * codecs. Bean types get a codec wrapped around a factory, which is called for every read and
 * every new empty value. A table marshals a key or value into a newly allocated OctetsStream,
 * reads one back through the codec, and makes a new row's default from the value codec. The table
 * name, storage kind and autoKey flag are passed straight to xdb.TTable.
 */
package xtable;

import static xdb.TTable.Storage.DB;
import static xdb.TTable.Storage.MEMORY;

import java.util.function.Supplier;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Every table of the xtable facades: its name, storage, whether it draws keys from an AutoKey, and how
 * its keys and values are marshalled. xdb.Xdb finds the tables through getInstance().
 */
public final class _Tables_ {
	/**
	 * Always the same instance, created when the class is loaded, so every table field exists from
	 * then on.
	 */
	public static _Tables_ getInstance() {
		return instance;
	}

	/**
	 * Private, so the static instance is the only object and each table is built once.
	 */
	private _Tables_() {
	}

	/** How keys or values of one type are written, read back and made empty. */
	private interface Codec<X> {
		/**
		 * Writes x at the stream's end. In the Long, Integer and Boolean codecs a null x throws
		 * NullPointerException when it is unboxed, before anything is written.
		 */
		void marshal(OctetsStream os, X x);

		/**
		 * Must read back exactly what marshal wrote, in the same encoding.
		 */
		X unmarshal(OctetsStream os) throws MarshalException;

		/**
		 * Supplies a new row's default through T.newValue.
		 */
		X empty();
	}

	private static final Codec<Long> LONG = new Codec<Long>() {
		// Unboxes first, so a null Long throws before the stream is touched.
		public void marshal(OctetsStream os, Long x) { os.marshal(x.longValue()); }
		public Long unmarshal(OctetsStream os) throws MarshalException { return os.unmarshal_long(); }
		// 0L is the default for every Long-valued table, for example roleid2teamid.
		public Long empty() { return 0L; }
	};
	private static final Codec<Integer> INT = new Codec<Integer>() {
		public void marshal(OctetsStream os, Integer x) { os.marshal(x.intValue()); }
		public Integer unmarshal(OctetsStream os) throws MarshalException { return os.unmarshal_int(); }
		// 0 is the default for every Integer-valued table, for example tablekeycounter.
		public Integer empty() { return 0; }
	};
	private static final Codec<Boolean> BOOL = new Codec<Boolean>() {
		public void marshal(OctetsStream os, Boolean x) { os.marshal(x.booleanValue()); }
		public Boolean unmarshal(OctetsStream os) throws MarshalException { return os.unmarshal_boolean(); }
		// Only arenafightstate uses this codec, so its rows default to false.
		public Boolean empty() { return false; }
	};
	private static final Codec<String> STRING = new Codec<String>() {
		// UTF-16LE, the encoding the beans use for their own strings, so a key must be read back
		// with the same encoding. No table here has String values, so this codec only ever handles
		// keys.
		public void marshal(OctetsStream os, String x) { os.marshal(x, "UTF-16LE"); }
		public String unmarshal(OctetsStream os) throws MarshalException { return os.unmarshal_String("UTF-16LE"); }
		public String empty() { return ""; }
	};

	/**
	 * Declared after LONG, INT, BOOL and STRING on purpose. Static initialisers run in textual
	 * order, and building the instance runs every table initialiser, which reads those codecs.
	 * Moved above them, the tables would receive null codecs.
	 */
	private static final _Tables_ instance = new _Tables_();

	/** Beans: written by their own marshal, read into a fresh one from make. */
	private static <X extends Marshal> Codec<X> bean(final Supplier<X> make) {
		// Makes a new codec object on each call, so tables with the same bean type share only the
		// factory.
		return new Codec<X>() {
			// The bean writes itself, including its own field count and tags.
			public void marshal(OctetsStream os, X x) { x.marshal(os); }
			// A fresh bean from make is filled from the stream, so no two reads share an object.
			// In beans like forbidinfo, a field missing from the stream keeps the factory's
			// initial value.
			public X unmarshal(OctetsStream os) throws MarshalException { X x = make.get(); x.unmarshal(os); return x; }
			// A new bean on each call, so newValue never gives two rows the same object.
			public X empty() { return make.get(); }
		};
	}

	/** A table marshalled by the codecs of its key and value types. */
	private static final class T<K, V> extends xdb.TTable<K, V> {
		/**
		 * Used only by marshalKey and unmarshalKey.
		 */
		private final Codec<K> key;
		/**
		 * Used for value streams and for newValue's default.
		 */
		private final Codec<V> value;

		T(String name, Storage storage, boolean autoKey, Codec<K> key, Codec<V> value) {
			// Name, storage and autoKey go to xdb.TTable unchanged; the codecs are kept only in
			// this subclass.
			super(name, storage, autoKey);
			this.key = key;
			this.value = value;
		}

		/**
		 * Each call allocates a new OctetsStream, so a returned key stream is never reused. For an
		 * Integer key 42 it holds just the marshalled int 42.
		 */
		public OctetsStream marshalKey(K k) { OctetsStream os = new OctetsStream(); key.marshal(os, k); return os; }
		public K unmarshalKey(OctetsStream os) throws MarshalException { return key.unmarshal(os); }
		/**
		 * Also a new stream per call; for a bean value it holds whatever that bean's marshal
		 * writes.
		 */
		public OctetsStream marshalValue(V v) { OctetsStream os = new OctetsStream(); value.marshal(os, v); return os; }
		public V unmarshalValue(OctetsStream os) throws MarshalException { return value.unmarshal(os); }
		/**
		 * The default for a new row: 0L, 0, false, or a fresh bean from the factory.
		 */
		protected V newValue() { return value.empty(); }
	}

	/**
	 * Table fields run in alphabetical order of table name. Like most of them, this one has Long
	 * keys through LONG, DB storage and no AutoKey, and each read fills a fresh bean from its
	 * xbean.Pod factory.
	 */
	xdb.TTable<java.lang.Long, xbean.AcceptedScenarioTask> acceptedscenariotask = new T<java.lang.Long, xbean.AcceptedScenarioTask>("acceptedscenariotask", DB, false, LONG, bean(xbean.Pod::newAcceptedScenarioTask));
	xdb.TTable<java.lang.Long, xbean.AchievementInfos> achievementinfos = new T<java.lang.Long, xbean.AchievementInfos>("achievementinfos", DB, false, LONG, bean(xbean.Pod::newAchievementInfos));
	xdb.TTable<java.lang.Long, xbean.AchievementItemPara> achievementitempara = new T<java.lang.Long, xbean.AchievementItemPara>("achievementitempara", DB, false, LONG, bean(xbean.Pod::newAchievementItemPara));
	xdb.TTable<java.lang.Long, xbean.ActiveRoleInfo> activeroleinfos = new T<java.lang.Long, xbean.ActiveRoleInfo>("activeroleinfos", DB, false, LONG, bean(xbean.Pod::newActiveRoleInfo));
	xdb.TTable<java.lang.Long, xbean.ActivityCalendarStatus> activitycalendar = new T<java.lang.Long, xbean.ActivityCalendarStatus>("activitycalendar", DB, false, LONG, bean(xbean.Pod::newActivityCalendarStatus));
	/**
	 * First Integer-keyed table: a key is a single marshalled int, and a new row defaults to a
	 * fresh xbean.ActivityStatus.
	 */
	xdb.TTable<java.lang.Integer, xbean.ActivityStatus> activitytable = new T<java.lang.Integer, xbean.ActivityStatus>("activitytable", DB, false, INT, bean(xbean.Pod::newActivityStatus));
	xdb.TTable<java.lang.Integer, xbean.ActReplys> actreplys = new T<java.lang.Integer, xbean.ActReplys>("actreplys", DB, false, INT, bean(xbean.Pod::newActReplys));
	xdb.TTable<java.lang.Integer, xbean.RoleAllWinNumList> allwinnumranklist = new T<java.lang.Integer, xbean.RoleAllWinNumList>("allwinnumranklist", DB, false, INT, bean(xbean.Pod::newRoleAllWinNumList));
	xdb.TTable<java.lang.Long, xbean.AnonyItemBean> anonyrole = new T<java.lang.Long, xbean.AnonyItemBean>("anonyrole", DB, false, LONG, bean(xbean.Pod::newAnonyItemBean));
	xdb.TTable<java.lang.Long, xbean.AnswerInfos> answerinfos = new T<java.lang.Long, xbean.AnswerInfos>("answerinfos", DB, false, LONG, bean(xbean.Pod::newAnswerInfos));
	xdb.TTable<java.lang.Long, xbean.Apns> apns = new T<java.lang.Long, xbean.Apns>("apns", DB, false, LONG, bean(xbean.Pod::newApns));
	xdb.TTable<java.lang.Integer, xbean.ApplyFrontTenFaction> applyfronttenfaction = new T<java.lang.Integer, xbean.ApplyFrontTenFaction>("applyfronttenfaction", DB, false, INT, bean(xbean.Pod::newApplyFrontTenFaction));
	xdb.TTable<java.lang.Integer, xbean.ApprenticeRankList> apprenticelist = new T<java.lang.Integer, xbean.ApprenticeRankList>("apprenticelist", DB, false, INT, bean(xbean.Pod::newApprenticeRankList));
	xdb.TTable<java.lang.Long, xbean.AppsRmb6ChargeInfo> appschargenum = new T<java.lang.Long, xbean.AppsRmb6ChargeInfo>("appschargenum", DB, false, LONG, bean(xbean.Pod::newAppsRmb6ChargeInfo));
	xdb.TTable<java.lang.Long, xbean.AppstoretidStatus> appstoretidstatus = new T<java.lang.Long, xbean.AppstoretidStatus>("appstoretidstatus", DB, false, LONG, bean(xbean.Pod::newAppstoretidStatus));
	/**
	 * The only Boolean-valued table. Each value is one marshalled boolean, a new row defaults to
	 * false, and storage is MEMORY, not DB.
	 */
	xdb.TTable<java.lang.Integer, java.lang.Boolean> arenafightstate = new T<java.lang.Integer, java.lang.Boolean>("arenafightstate", MEMORY, false, INT, BOOL);
	/**
	 * Locks.ARENALOCK carries this table's name, so renaming the table means changing that
	 * constant too.
	 */
	xdb.TTable<java.lang.Integer, xbean.ArenaRankFighterInfo> arenaranks = new T<java.lang.Integer, xbean.ArenaRankFighterInfo>("arenaranks", DB, false, INT, bean(xbean.Pod::newArenaRankFighterInfo));
	xdb.TTable<java.lang.Long, xbean.ArenaRole> arenarole = new T<java.lang.Long, xbean.ArenaRole>("arenarole", DB, false, LONG, bean(xbean.Pod::newArenaRole));
	xdb.TTable<java.lang.Long, xbean.ArenaRoleProp> arenaroleproperties = new T<java.lang.Long, xbean.ArenaRoleProp>("arenaroleproperties", DB, false, LONG, bean(xbean.Pod::newArenaRoleProp));
	xdb.TTable<java.lang.Long, xbean.Aristocrat> aristocratrole = new T<java.lang.Long, xbean.Aristocrat>("aristocratrole", DB, false, LONG, bean(xbean.Pod::newAristocrat));
	xdb.TTable<java.lang.Integer, xbean.AttackCityInfo> attackcityinfo = new T<java.lang.Integer, xbean.AttackCityInfo>("attackcityinfo", DB, false, INT, bean(xbean.Pod::newAttackCityInfo));
	xdb.TTable<java.lang.Long, xbean.AttackCityRole> attackcityrole = new T<java.lang.Long, xbean.AttackCityRole>("attackcityrole", DB, false, LONG, bean(xbean.Pod::newAttackCityRole));
	xdb.TTable<java.lang.Integer, xbean.Auditings> auditing = new T<java.lang.Integer, xbean.Auditings>("auditing", DB, false, INT, bean(xbean.Pod::newAuditings));
	xdb.TTable<java.lang.Integer, xbean.AuditingLogs> auditinglog = new T<java.lang.Integer, xbean.AuditingLogs>("auditinglog", DB, false, INT, bean(xbean.Pod::newAuditingLogs));
	xdb.TTable<java.lang.Integer, xbean.AutoCheckedReportInfos> autocheckedreportinfos = new T<java.lang.Integer, xbean.AutoCheckedReportInfos>("autocheckedreportinfos", DB, false, INT, bean(xbean.Pod::newAutoCheckedReportInfos));
	/**
	 * MEMORY storage, yet its bean values still go through the same codec path as the DB tables.
	 */
	xdb.TTable<java.lang.Integer, xbean.AutoSendMailFutures> autosendmailfutures = new T<java.lang.Integer, xbean.AutoSendMailFutures>("autosendmailfutures", MEMORY, false, INT, bean(xbean.Pod::newAutoSendMailFutures));
	xdb.TTable<java.lang.Integer, xbean.AUUserInfo> auuserinfo = new T<java.lang.Integer, xbean.AUUserInfo>("auuserinfo", DB, false, INT, bean(xbean.Pod::newAUUserInfo));
	xdb.TTable<java.lang.Long, xbean.ValidAvatarFrames> avatarframes = new T<java.lang.Long, xbean.ValidAvatarFrames>("avatarframes", DB, false, LONG, bean(xbean.Pod::newValidAvatarFrames));
	xdb.TTable<java.lang.Long, xbean.AwardDataMap> awardcountbyday = new T<java.lang.Long, xbean.AwardDataMap>("awardcountbyday", DB, false, LONG, bean(xbean.Pod::newAwardDataMap));
	/**
	 * xbean.ActivityItemLimit also values chargewheelitemlimit and soulwheelitemlimit, each table
	 * with its own codec object from bean().
	 */
	xdb.TTable<java.lang.Integer, xbean.ActivityItemLimit> awarditemlimit = new T<java.lang.Integer, xbean.ActivityItemLimit>("awarditemlimit", DB, false, INT, bean(xbean.Pod::newActivityItemLimit));
	/**
	 * xbean.Bag also values depot, equip, petaffixbag, petchipbag, questbag, repurchase, temp,
	 * xiakestampbag and xiakexinwubag, so a change to Bag's marshal layout reaches all ten tables.
	 */
	xdb.TTable<java.lang.Long, xbean.Bag> bag = new T<java.lang.Long, xbean.Bag>("bag", DB, false, LONG, bean(xbean.Pod::newBag));
	xdb.TTable<java.lang.Long, xbean.BagTimeLock> bagtimelock = new T<java.lang.Long, xbean.BagTimeLock>("bagtimelock", DB, false, LONG, bean(xbean.Pod::newBagTimeLock));
	/**
	 * autoKey is true, so xdb.TTable is told to draw keys from an AutoKey, and storage is MEMORY.
	 * Locks.BATTLE carries this name.
	 */
	xdb.TTable<java.lang.Long, xbean.BattleInfo> battle = new T<java.lang.Long, xbean.BattleInfo>("battle", MEMORY, true, LONG, bean(xbean.Pod::newBattleInfo));
	xdb.TTable<java.lang.Long, xbean.BattleAutoData> battleauto = new T<java.lang.Long, xbean.BattleAutoData>("battleauto", DB, false, LONG, bean(xbean.Pod::newBattleAutoData));
	xdb.TTable<java.lang.Long, xbean.BattlePassRole> battlepassrole = new T<java.lang.Long, xbean.BattlePassRole>("battlepassrole", DB, false, LONG, bean(xbean.Pod::newBattlePassRole));
	xdb.TTable<java.lang.Long, xbean.BattleReplyRole> battlereplyroles = new T<java.lang.Long, xbean.BattleReplyRole>("battlereplyroles", DB, false, LONG, bean(xbean.Pod::newBattleReplyRole));
	/**
	 * A DB table with autoKey true; every autoKey table in this class has Long keys.
	 */
	xdb.TTable<java.lang.Long, xbean.BattleReply> battlereplys = new T<java.lang.Long, xbean.BattleReply>("battlereplys", DB, true, LONG, bean(xbean.Pod::newBattleReply));
	xdb.TTable<java.lang.Integer, xbean.BattleReport> battlereport = new T<java.lang.Integer, xbean.BattleReport>("battlereport", DB, false, INT, bean(xbean.Pod::newBattleReport));
	xdb.TTable<java.lang.Long, xbean.BattleReportRole> battlereportrole = new T<java.lang.Long, xbean.BattleReportRole>("battlereportrole", DB, false, LONG, bean(xbean.Pod::newBattleReportRole));
	/**
	 * Same Long key type as battle, but no AutoKey.
	 */
	xdb.TTable<java.lang.Long, xbean.BattleStatusInfo> battlestatus = new T<java.lang.Long, xbean.BattleStatusInfo>("battlestatus", MEMORY, false, LONG, bean(xbean.Pod::newBattleStatusInfo));
	xdb.TTable<java.lang.Long, xbean.StarNpcBean> beatnpcsrole = new T<java.lang.Long, xbean.StarNpcBean>("beatnpcsrole", DB, false, LONG, bean(xbean.Pod::newStarNpcBean));
	xdb.TTable<java.lang.Long, xbean.BeginnerTip> beginnertip = new T<java.lang.Long, xbean.BeginnerTip>("beginnertip", DB, false, LONG, bean(xbean.Pod::newBeginnerTip));
	xdb.TTable<java.lang.Long, xbean.Biographys> biography = new T<java.lang.Long, xbean.Biographys>("biography", DB, false, LONG, bean(xbean.Pod::newBiographys));
	xdb.TTable<java.lang.Integer, xbean.BroadcastMsgList> broadmsg = new T<java.lang.Integer, xbean.BroadcastMsgList>("broadmsg", DB, false, INT, bean(xbean.Pod::newBroadcastMsgList));
	xdb.TTable<java.lang.Long, xbean.BuffRole> buffroles = new T<java.lang.Long, xbean.BuffRole>("buffroles", DB, false, LONG, bean(xbean.Pod::newBuffRole));
	xdb.TTable<java.lang.Long, xbean.StoredBuffRole> buffrolestodisk = new T<java.lang.Long, xbean.StoredBuffRole>("buffrolestodisk", DB, false, LONG, bean(xbean.Pod::newStoredBuffRole));
	/**
	 * Locks.CAMP2FACTIONS carries this name.
	 */
	xdb.TTable<java.lang.Integer, xbean.CampFactions> camp2factions = new T<java.lang.Integer, xbean.CampFactions>("camp2factions", DB, false, INT, bean(xbean.Pod::newCampFactions));
	xdb.TTable<java.lang.Integer, xbean.CampBattle> campbattle = new T<java.lang.Integer, xbean.CampBattle>("campbattle", DB, false, INT, bean(xbean.Pod::newCampBattle));
	/**
	 * Locks.CAMPBATTLERANKS carries this name.
	 */
	xdb.TTable<java.lang.Integer, xbean.CampBattleRank> campbattleranks = new T<java.lang.Integer, xbean.CampBattleRank>("campbattleranks", DB, false, INT, bean(xbean.Pod::newCampBattleRank));
	xdb.TTable<java.lang.Integer, xbean.CampBattleRoles> campbattleroles = new T<java.lang.Integer, xbean.CampBattleRoles>("campbattleroles", DB, false, INT, bean(xbean.Pod::newCampBattleRoles));
	xdb.TTable<java.lang.Long, xbean.CampDayTaskRole> campdaytaskrole = new T<java.lang.Long, xbean.CampDayTaskRole>("campdaytaskrole", DB, false, LONG, bean(xbean.Pod::newCampDayTaskRole));
	xdb.TTable<java.lang.Long, xbean.CampFactionInfo> campfaction = new T<java.lang.Long, xbean.CampFactionInfo>("campfaction", DB, false, LONG, bean(xbean.Pod::newCampFactionInfo));
	xdb.TTable<java.lang.Integer, xbean.CampInfo> campinfo = new T<java.lang.Integer, xbean.CampInfo>("campinfo", DB, false, INT, bean(xbean.Pod::newCampInfo));
	xdb.TTable<java.lang.Integer, xbean.camprankData> camprank = new T<java.lang.Integer, xbean.camprankData>("camprank", DB, false, INT, bean(xbean.Pod::newcamprankData));
	xdb.TTable<java.lang.Integer, xbean.Candidates> candidateslist = new T<java.lang.Integer, xbean.Candidates>("candidateslist", DB, false, INT, bean(xbean.Pod::newCandidates));
	/**
	 * MEMORY storage with bean values.
	 */
	xdb.TTable<java.lang.Long, xbean.BagCard> carditems = new T<java.lang.Long, xbean.BagCard>("carditems", MEMORY, false, LONG, bean(xbean.Pod::newBagCard));
	xdb.TTable<java.lang.Long, xbean.CareerInfo> careerinfo = new T<java.lang.Long, xbean.CareerInfo>("careerinfo", DB, false, LONG, bean(xbean.Pod::newCareerInfo));
	xdb.TTable<java.lang.Long, xbean.CatchGhostInfo> catchghost = new T<java.lang.Long, xbean.CatchGhostInfo>("catchghost", DB, false, LONG, bean(xbean.Pod::newCatchGhostInfo));
	xdb.TTable<java.lang.Long, xbean.ChangeCampInfo> changecamp = new T<java.lang.Long, xbean.ChangeCampInfo>("changecamp", DB, false, LONG, bean(xbean.Pod::newChangeCampInfo));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.ChangeCampFutureInfo> changecampfuture = new T<java.lang.Long, xbean.ChangeCampFutureInfo>("changecampfuture", MEMORY, false, LONG, bean(xbean.Pod::newChangeCampFutureInfo));
	xdb.TTable<java.lang.Long, xbean.ChargeAward> chargeaward = new T<java.lang.Long, xbean.ChargeAward>("chargeaward", DB, false, LONG, bean(xbean.Pod::newChargeAward));
	xdb.TTable<java.lang.Long, xbean.ChargeGive> chargegive = new T<java.lang.Long, xbean.ChargeGive>("chargegive", DB, false, LONG, bean(xbean.Pod::newChargeGive));
	xdb.TTable<java.lang.Long, xbean.ChargeGiveScore> chargegivescore = new T<java.lang.Long, xbean.ChargeGiveScore>("chargegivescore", DB, false, LONG, bean(xbean.Pod::newChargeGiveScore));
	xdb.TTable<java.lang.Long, xbean.ChargeHistory> chargehistory = new T<java.lang.Long, xbean.ChargeHistory>("chargehistory", DB, false, LONG, bean(xbean.Pod::newChargeHistory));
	xdb.TTable<java.lang.Long, xbean.ChargeMailInfo> chargemail = new T<java.lang.Long, xbean.ChargeMailInfo>("chargemail", DB, false, LONG, bean(xbean.Pod::newChargeMailInfo));
	/**
	 * Draws keys from an AutoKey. failedchargeorder stores the same xbean.ChargeOrder type with
	 * autoKey false.
	 */
	xdb.TTable<java.lang.Long, xbean.ChargeOrder> chargeorder = new T<java.lang.Long, xbean.ChargeOrder>("chargeorder", DB, true, LONG, bean(xbean.Pod::newChargeOrder));
	xdb.TTable<java.lang.Long, xbean.ChargeWheelActivity> chargewheel = new T<java.lang.Long, xbean.ChargeWheelActivity>("chargewheel", DB, false, LONG, bean(xbean.Pod::newChargeWheelActivity));
	/**
	 * Another xbean.ActivityItemLimit table, alongside awarditemlimit and soulwheelitemlimit.
	 */
	xdb.TTable<java.lang.Integer, xbean.ActivityItemLimit> chargewheelitemlimit = new T<java.lang.Integer, xbean.ActivityItemLimit>("chargewheelitemlimit", DB, false, INT, bean(xbean.Pod::newActivityItemLimit));
	/**
	 * autoKey table with Long keys.
	 */
	xdb.TTable<java.lang.Long, xbean.ChatGroupInfo> chatgroup = new T<java.lang.Long, xbean.ChatGroupInfo>("chatgroup", DB, true, LONG, bean(xbean.Pod::newChatGroupInfo));
	xdb.TTable<java.lang.Long, xbean.ChatMsgTime> chatmsgtime = new T<java.lang.Long, xbean.ChatMsgTime>("chatmsgtime", DB, false, LONG, bean(xbean.Pod::newChatMsgTime));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.CheckChargeFutureInfo> checkchargefuture = new T<java.lang.Long, xbean.CheckChargeFutureInfo>("checkchargefuture", MEMORY, false, LONG, bean(xbean.Pod::newCheckChargeFutureInfo));
	/**
	 * autoKey table with Long keys.
	 */
	xdb.TTable<java.lang.Long, xbean.ChenShuiShouInfo> chenshuishou = new T<java.lang.Long, xbean.ChenShuiShouInfo>("chenshuishou", DB, true, LONG, bean(xbean.Pod::newChenShuiShouInfo));
	xdb.TTable<java.lang.Integer, xbean.ClimbTowerInfo> climbtower = new T<java.lang.Integer, xbean.ClimbTowerInfo>("climbtower", DB, false, INT, bean(xbean.Pod::newClimbTowerInfo));
	/**
	 * MEMORY storage with Integer keys through INT.
	 */
	xdb.TTable<java.lang.Integer, xbean.ClimbTowerFloorFuture> climbtowerfloorfuture = new T<java.lang.Integer, xbean.ClimbTowerFloorFuture>("climbtowerfloorfuture", MEMORY, false, INT, bean(xbean.Pod::newClimbTowerFloorFuture));
	xdb.TTable<java.lang.Long, xbean.ClimbTowerRoleInfo> climbtowerroles = new T<java.lang.Long, xbean.ClimbTowerRoleInfo>("climbtowerroles", DB, false, LONG, bean(xbean.Pod::newClimbTowerRoleInfo));
	xdb.TTable<java.lang.Long, xbean.ClimbTowerVoteInfo> climbtowervote = new T<java.lang.Long, xbean.ClimbTowerVoteInfo>("climbtowervote", DB, false, LONG, bean(xbean.Pod::newClimbTowerVoteInfo));
	xdb.TTable<java.lang.Long, xbean.CommitedScenarioTask> commitedscenariotask = new T<java.lang.Long, xbean.CommitedScenarioTask>("commitedscenariotask", DB, false, LONG, bean(xbean.Pod::newCommitedScenarioTask));
	xdb.TTable<java.lang.Long, xbean.CommonHolidays> commonholiday = new T<java.lang.Long, xbean.CommonHolidays>("commonholiday", DB, false, LONG, bean(xbean.Pod::newCommonHolidays));
	/**
	 * xbean.Compensation also values usercompensation, which keys it by String.
	 */
	xdb.TTable<java.lang.Long, xbean.Compensation> compensation = new T<java.lang.Long, xbean.Compensation>("compensation", DB, false, LONG, bean(xbean.Pod::newCompensation));
	xdb.TTable<java.lang.Long, xbean.CompensationRole> compensationroles = new T<java.lang.Long, xbean.CompensationRole>("compensationroles", DB, false, LONG, bean(xbean.Pod::newCompensationRole));
	xdb.TTable<java.lang.Long, xbean.ConstantInstanzoneDatas> constantinstanzone = new T<java.lang.Long, xbean.ConstantInstanzoneDatas>("constantinstanzone", DB, false, LONG, bean(xbean.Pod::newConstantInstanzoneDatas));
	xdb.TTable<java.lang.Long, xbean.ConsumereturnsInfo> consumereturns = new T<java.lang.Long, xbean.ConsumereturnsInfo>("consumereturns", DB, false, LONG, bean(xbean.Pod::newConsumereturnsInfo));
	xdb.TTable<java.lang.Long, xbean.CreateFactionVoteInfo> createfactionvote = new T<java.lang.Long, xbean.CreateFactionVoteInfo>("createfactionvote", DB, false, LONG, bean(xbean.Pod::newCreateFactionVoteInfo));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.CrossBattleInfo> crossbattle = new T<java.lang.Long, xbean.CrossBattleInfo>("crossbattle", MEMORY, false, LONG, bean(xbean.Pod::newCrossBattleInfo));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.CrossBattleWatch> crossbattlewatch = new T<java.lang.Long, xbean.CrossBattleWatch>("crossbattlewatch", MEMORY, false, LONG, bean(xbean.Pod::newCrossBattleWatch));
	xdb.TTable<java.lang.Integer, xbean.CrossEquipRankList> crossequiplist = new T<java.lang.Integer, xbean.CrossEquipRankList>("crossequiplist", DB, false, INT, bean(xbean.Pod::newCrossEquipRankList));
	/**
	 * Locks.CROSSFLOWERLOCALRECORDS carries this name.
	 */
	xdb.TTable<java.lang.Integer, xbean.CrossFlowerLocalRecordMap> crossflowerlocalrecords = new T<java.lang.Integer, xbean.CrossFlowerLocalRecordMap>("crossflowerlocalrecords", DB, false, INT, bean(xbean.Pod::newCrossFlowerLocalRecordMap));
	xdb.TTable<java.lang.Integer, xbean.CrossFlowerRecordList> crossflowerrank = new T<java.lang.Integer, xbean.CrossFlowerRecordList>("crossflowerrank", DB, false, INT, bean(xbean.Pod::newCrossFlowerRecordList));
	xdb.TTable<java.lang.Integer, xbean.CrossFormationRankList> crossformationlist = new T<java.lang.Integer, xbean.CrossFormationRankList>("crossformationlist", DB, false, INT, bean(xbean.Pod::newCrossFormationRankList));
	xdb.TTable<java.lang.Integer, xbean.CrossGodWingScoreRank> crossgodwingscorerank = new T<java.lang.Integer, xbean.CrossGodWingScoreRank>("crossgodwingscorerank", DB, false, INT, bean(xbean.Pod::newCrossGodWingScoreRank));
	xdb.TTable<java.lang.Integer, xbean.CrossPetRankList> crosspetlist = new T<java.lang.Integer, xbean.CrossPetRankList>("crosspetlist", DB, false, INT, bean(xbean.Pod::newCrossPetRankList));
	xdb.TTable<java.lang.Long, xbean.CrossPropertiesInfo> crossproperties = new T<java.lang.Long, xbean.CrossPropertiesInfo>("crossproperties", DB, false, LONG, bean(xbean.Pod::newCrossPropertiesInfo));
	xdb.TTable<java.lang.Integer, xbean.CrossPvpActivityInfo> crosspvpactivity = new T<java.lang.Integer, xbean.CrossPvpActivityInfo>("crosspvpactivity", DB, false, INT, bean(xbean.Pod::newCrossPvpActivityInfo));
	xdb.TTable<java.lang.Long, xbean.CrossPvpTeamInfo> crosspvpteams = new T<java.lang.Long, xbean.CrossPvpTeamInfo>("crosspvpteams", DB, false, LONG, bean(xbean.Pod::newCrossPvpTeamInfo));
	/**
	 * Long to Long in MEMORY: key and value both go through LONG, and a new row defaults to 0L.
	 */
	xdb.TTable<java.lang.Long, java.lang.Long> crossroleid2battleid = new T<java.lang.Long, java.lang.Long>("crossroleid2battleid", MEMORY, false, LONG, LONG);
	/**
	 * Shares xbean.RoseRankList with roselist.
	 */
	xdb.TTable<java.lang.Integer, xbean.RoseRankList> crossroselist = new T<java.lang.Integer, xbean.RoseRankList>("crossroselist", DB, false, INT, bean(xbean.Pod::newRoseRankList));
	xdb.TTable<java.lang.Integer, xbean.CrossXiakeRankList> crossxiakelist = new T<java.lang.Integer, xbean.CrossXiakeRankList>("crossxiakelist", DB, false, INT, bean(xbean.Pod::newCrossXiakeRankList));
	xdb.TTable<java.lang.Integer, xbean.CrossZongheRankList> crosszonghelist = new T<java.lang.Integer, xbean.CrossZongheRankList>("crosszonghelist", DB, false, INT, bean(xbean.Pod::newCrossZongheRankList));
	xdb.TTable<java.lang.Integer, xbean.CrossZuoqiRankList> crosszuoqilist = new T<java.lang.Integer, xbean.CrossZuoqiRankList>("crosszuoqilist", DB, false, INT, bean(xbean.Pod::newCrossZuoqiRankList));
	xdb.TTable<java.lang.Long, xbean.avatarBean> customavatar = new T<java.lang.Long, xbean.avatarBean>("customavatar", DB, false, LONG, bean(xbean.Pod::newavatarBean));
	xdb.TTable<java.lang.Long, xbean.DailyGiftInfos> dailygiftinfos = new T<java.lang.Long, xbean.DailyGiftInfos>("dailygiftinfos", DB, false, LONG, bean(xbean.Pod::newDailyGiftInfos));
	xdb.TTable<java.lang.Long, xbean.DailyInstanceZone> dailyzones = new T<java.lang.Long, xbean.DailyInstanceZone>("dailyzones", DB, false, LONG, bean(xbean.Pod::newDailyInstanceZone));
	xdb.TTable<java.lang.Long, xbean.DanmuCDInfo> danmucdinfos = new T<java.lang.Long, xbean.DanmuCDInfo>("danmucdinfos", DB, false, LONG, bean(xbean.Pod::newDanmuCDInfo));
	xdb.TTable<java.lang.Integer, xbean.DanmuRecords> danmuinfos = new T<java.lang.Integer, xbean.DanmuRecords>("danmuinfos", DB, false, INT, bean(xbean.Pod::newDanmuRecords));
	xdb.TTable<java.lang.Long, xbean.DebugFlag> debugflag = new T<java.lang.Long, xbean.DebugFlag>("debugflag", DB, false, LONG, bean(xbean.Pod::newDebugFlag));
	/**
	 * autoKey table with Long keys.
	 */
	xdb.TTable<java.lang.Long, xbean.DefendEffect> defendeffects = new T<java.lang.Long, xbean.DefendEffect>("defendeffects", DB, true, LONG, bean(xbean.Pod::newDefendEffect));
	xdb.TTable<java.lang.Long, xbean.DemonItemBean> demonrole = new T<java.lang.Long, xbean.DemonItemBean>("demonrole", DB, false, LONG, bean(xbean.Pod::newDemonItemBean));
	/**
	 * One of the ten tables valued by xbean.Bag.
	 */
	xdb.TTable<java.lang.Long, xbean.Bag> depot = new T<java.lang.Long, xbean.Bag>("depot", DB, false, LONG, bean(xbean.Pod::newBag));
	xdb.TTable<java.lang.Long, xbean.Disciple> discipletable = new T<java.lang.Long, xbean.Disciple>("discipletable", DB, false, LONG, bean(xbean.Pod::newDisciple));
	xdb.TTable<java.lang.Long, xbean.DrawingIcons> drawing = new T<java.lang.Long, xbean.DrawingIcons>("drawing", DB, false, LONG, bean(xbean.Pod::newDrawingIcons));
	xdb.TTable<java.lang.Integer, xbean.DrawingScoreRankList> drawingscorelist = new T<java.lang.Integer, xbean.DrawingScoreRankList>("drawingscorelist", DB, false, INT, bean(xbean.Pod::newDrawingScoreRankList));
	/**
	 * Another xbean.Bag table.
	 */
	xdb.TTable<java.lang.Long, xbean.Bag> equip = new T<java.lang.Long, xbean.Bag>("equip", DB, false, LONG, bean(xbean.Pod::newBag));
	/**
	 * autoKey table with Long keys.
	 */
	xdb.TTable<java.lang.Long, xbean.Equip> equips = new T<java.lang.Long, xbean.Equip>("equips", DB, true, LONG, bean(xbean.Pod::newEquip));
	xdb.TTable<java.lang.Integer, xbean.EquipScoreRankList> equipscorelist = new T<java.lang.Integer, xbean.EquipScoreRankList>("equipscorelist", DB, false, INT, bean(xbean.Pod::newEquipScoreRankList));
	xdb.TTable<java.lang.Long, xbean.ERole> erole = new T<java.lang.Long, xbean.ERole>("erole", DB, false, LONG, bean(xbean.Pod::newERole));
	xdb.TTable<java.lang.Integer, xbean.EveryDayCOCRankList> everydaycoclist = new T<java.lang.Integer, xbean.EveryDayCOCRankList>("everydaycoclist", DB, false, INT, bean(xbean.Pod::newEveryDayCOCRankList));
	xdb.TTable<java.lang.Long, xbean.EveryFirstCharge> everyfirstcharge = new T<java.lang.Long, xbean.EveryFirstCharge>("everyfirstcharge", DB, false, LONG, bean(xbean.Pod::newEveryFirstCharge));
	xdb.TTable<java.lang.Long, xbean.ExpRain> exprainbean = new T<java.lang.Long, xbean.ExpRain>("exprainbean", DB, false, LONG, bean(xbean.Pod::newExpRain));
	/**
	 * Bean-typed key: every unmarshalKey builds a new key through the ExpStateKey constructor and
	 * fills it from the stream, so key bytes are whatever ExpStateKey.marshal writes. Long values
	 * default to 0L.
	 */
	xdb.TTable<xbean.ExpStateKey, java.lang.Long> expstate = new T<xbean.ExpStateKey, java.lang.Long>("expstate", DB, false, bean(xbean.ExpStateKey::new), LONG);
	xdb.TTable<java.lang.Integer, xbean.FactionActiveRecordList> factionactiveranklist = new T<java.lang.Integer, xbean.FactionActiveRecordList>("factionactiveranklist", DB, false, INT, bean(xbean.Pod::newFactionActiveRecordList));
	xdb.TTable<java.lang.Long, xbean.FactionAnimalInfo> factionanimal = new T<java.lang.Long, xbean.FactionAnimalInfo>("factionanimal", DB, false, LONG, bean(xbean.Pod::newFactionAnimalInfo));
	xdb.TTable<java.lang.Integer, xbean.FactionAnimalRankList> factionanimalranklist = new T<java.lang.Integer, xbean.FactionAnimalRankList>("factionanimalranklist", DB, false, INT, bean(xbean.Pod::newFactionAnimalRankList));
	xdb.TTable<java.lang.Long, xbean.FactionBonusInfo> factionbonus = new T<java.lang.Long, xbean.FactionBonusInfo>("factionbonus", DB, false, LONG, bean(xbean.Pod::newFactionBonusInfo));
	xdb.TTable<java.lang.Long, xbean.FactionBossInfos> factionbossrank = new T<java.lang.Long, xbean.FactionBossInfos>("factionbossrank", DB, false, LONG, bean(xbean.Pod::newFactionBossInfos));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.FactionBuildFutureInfo> factionbuildfuture = new T<java.lang.Long, xbean.FactionBuildFutureInfo>("factionbuildfuture", MEMORY, false, LONG, bean(xbean.Pod::newFactionBuildFutureInfo));
	xdb.TTable<java.lang.Long, xbean.FactionCarbonInfo> factioncarbon = new T<java.lang.Long, xbean.FactionCarbonInfo>("factioncarbon", DB, false, LONG, bean(xbean.Pod::newFactionCarbonInfo));
	xdb.TTable<java.lang.Long, xbean.FactionConstructionInfo> factionconstructions = new T<java.lang.Long, xbean.FactionConstructionInfo>("factionconstructions", DB, false, LONG, bean(xbean.Pod::newFactionConstructionInfo));
	xdb.TTable<java.lang.Long, xbean.FactionContributeInfo> factioncontribute = new T<java.lang.Long, xbean.FactionContributeInfo>("factioncontribute", DB, false, LONG, bean(xbean.Pod::newFactionContributeInfo));
	xdb.TTable<java.lang.Long, xbean.FactionContributeRoleInfo> factioncontributerole = new T<java.lang.Long, xbean.FactionContributeRoleInfo>("factioncontributerole", DB, false, LONG, bean(xbean.Pod::newFactionContributeRoleInfo));
	xdb.TTable<java.lang.Long, xbean.FactionDiplomacy> factiondiplomacy = new T<java.lang.Long, xbean.FactionDiplomacy>("factiondiplomacy", DB, false, LONG, bean(xbean.Pod::newFactionDiplomacy));
	xdb.TTable<java.lang.Integer, xbean.FactionEventAct> factioneventact = new T<java.lang.Integer, xbean.FactionEventAct>("factioneventact", DB, false, INT, bean(xbean.Pod::newFactionEventAct));
	xdb.TTable<java.lang.Long, xbean.FactionEventList> factioneventlog = new T<java.lang.Long, xbean.FactionEventList>("factioneventlog", DB, false, LONG, bean(xbean.Pod::newFactionEventList));
	xdb.TTable<java.lang.Integer, xbean.FactionIndex> factionindex = new T<java.lang.Integer, xbean.FactionIndex>("factionindex", DB, false, INT, bean(xbean.Pod::newFactionIndex));
	xdb.TTable<java.lang.Integer, xbean.SearchFactionInfo> factioninfoindexandname = new T<java.lang.Integer, xbean.SearchFactionInfo>("factioninfoindexandname", DB, false, INT, bean(xbean.Pod::newSearchFactionInfo));
	/**
	 * xbean.LastHongbao under Long keys; worldlasthongbao holds the same type under Integer keys.
	 */
	xdb.TTable<java.lang.Long, xbean.LastHongbao> factionlasthongbao = new T<java.lang.Long, xbean.LastHongbao>("factionlasthongbao", DB, false, LONG, bean(xbean.Pod::newLastHongbao));
	xdb.TTable<java.lang.Integer, xbean.FactionRankList> factionlist = new T<java.lang.Integer, xbean.FactionRankList>("factionlist", DB, false, INT, bean(xbean.Pod::newFactionRankList));
	xdb.TTable<java.lang.Long, xbean.FactionMergeInfo> factionmerge = new T<java.lang.Long, xbean.FactionMergeInfo>("factionmerge", DB, false, LONG, bean(xbean.Pod::newFactionMergeInfo));
	xdb.TTable<java.lang.Long, xbean.FactionMoneyStolenInfos> factionmoneystolenrank = new T<java.lang.Long, xbean.FactionMoneyStolenInfos>("factionmoneystolenrank", DB, false, LONG, bean(xbean.Pod::newFactionMoneyStolenInfos));
	xdb.TTable<java.lang.Long, xbean.FactionMoneyStolen> factionmoneystolenrole = new T<java.lang.Long, xbean.FactionMoneyStolen>("factionmoneystolenrole", DB, false, LONG, bean(xbean.Pod::newFactionMoneyStolen));
	/**
	 * String key in UTF-16LE through STRING, and an Integer value defaulting to 0.
	 */
	xdb.TTable<java.lang.String, java.lang.Integer> factionname2index = new T<java.lang.String, java.lang.Integer>("factionname2index", DB, false, STRING, INT);
	xdb.TTable<java.lang.Long, xbean.FactionNpcInfo> factionnpc = new T<java.lang.Long, xbean.FactionNpcInfo>("factionnpc", DB, false, LONG, bean(xbean.Pod::newFactionNpcInfo));
	xdb.TTable<java.lang.Integer, xbean.FactionPowerRecordMap> factionpowerrank = new T<java.lang.Integer, xbean.FactionPowerRecordMap>("factionpowerrank", DB, false, INT, bean(xbean.Pod::newFactionPowerRecordMap));
	xdb.TTable<java.lang.Integer, xbean.FactionPowerRankList> factionpowerranklist = new T<java.lang.Integer, xbean.FactionPowerRankList>("factionpowerranklist", DB, false, INT, bean(xbean.Pod::newFactionPowerRankList));
	xdb.TTable<java.lang.Long, xbean.FactionRequestLeague> factionrequestleague = new T<java.lang.Long, xbean.FactionRequestLeague>("factionrequestleague", DB, false, LONG, bean(xbean.Pod::newFactionRequestLeague));
	xdb.TTable<java.lang.Long, xbean.FactionRobberInfo> factionrobberinfo = new T<java.lang.Long, xbean.FactionRobberInfo>("factionrobberinfo", DB, false, LONG, bean(xbean.Pod::newFactionRobberInfo));
	xdb.TTable<java.lang.Long, xbean.FactionRobberRole> factionrobberroleinfo = new T<java.lang.Long, xbean.FactionRobberRole>("factionrobberroleinfo", DB, false, LONG, bean(xbean.Pod::newFactionRobberRole));
	xdb.TTable<java.lang.Long, xbean.FactionRoleInfo> factionrole = new T<java.lang.Long, xbean.FactionRoleInfo>("factionrole", DB, false, LONG, bean(xbean.Pod::newFactionRoleInfo));
	/**
	 * Locks.FACTIONLOCK carries this name; keys come from an AutoKey.
	 */
	xdb.TTable<java.lang.Long, xbean.FactionInfo> factions = new T<java.lang.Long, xbean.FactionInfo>("factions", DB, true, LONG, bean(xbean.Pod::newFactionInfo));
	xdb.TTable<java.lang.Long, xbean.FeastFactionInfo> factionsatiety = new T<java.lang.Long, xbean.FeastFactionInfo>("factionsatiety", DB, false, LONG, bean(xbean.Pod::newFeastFactionInfo));
	xdb.TTable<java.lang.Long, xbean.FactionStockShopItems> factionstockshopitems = new T<java.lang.Long, xbean.FactionStockShopItems>("factionstockshopitems", DB, false, LONG, bean(xbean.Pod::newFactionStockShopItems));
	xdb.TTable<java.lang.Long, xbean.FactionTrainees> factiontrainees = new T<java.lang.Long, xbean.FactionTrainees>("factiontrainees", DB, false, LONG, bean(xbean.Pod::newFactionTrainees));
	xdb.TTable<java.lang.Long, xbean.FactionTrainSwitch> factiontrainswitch = new T<java.lang.Long, xbean.FactionTrainSwitch>("factiontrainswitch", DB, false, LONG, bean(xbean.Pod::newFactionTrainSwitch));
	xdb.TTable<java.lang.Long, xbean.FactionVoiceAnswerInfos> factionvoiceanswer = new T<java.lang.Long, xbean.FactionVoiceAnswerInfos>("factionvoiceanswer", DB, false, LONG, bean(xbean.Pod::newFactionVoiceAnswerInfos));
	xdb.TTable<java.lang.Long, xbean.FactionWeekTaskBean> factionweektask = new T<java.lang.Long, xbean.FactionWeekTaskBean>("factionweektask", DB, false, LONG, bean(xbean.Pod::newFactionWeekTaskBean));
	xdb.TTable<java.lang.Long, xbean.FactionWeekTaskRole> factionweektaskrole = new T<java.lang.Long, xbean.FactionWeekTaskRole>("factionweektaskrole", DB, false, LONG, bean(xbean.Pod::newFactionWeekTaskRole));
	/**
	 * Same value type as chargeorder, but no AutoKey.
	 */
	xdb.TTable<java.lang.Long, xbean.ChargeOrder> failedchargeorder = new T<java.lang.Long, xbean.ChargeOrder>("failedchargeorder", DB, false, LONG, bean(xbean.Pod::newChargeOrder));
	xdb.TTable<java.lang.Long, xbean.FairyDreamInfo> fairydream = new T<java.lang.Long, xbean.FairyDreamInfo>("fairydream", DB, false, LONG, bean(xbean.Pod::newFairyDreamInfo));
	xdb.TTable<java.lang.Integer, xbean.FairyDreamReplys> fairydreamreply = new T<java.lang.Integer, xbean.FairyDreamReplys>("fairydreamreply", DB, false, INT, bean(xbean.Pod::newFairyDreamReplys));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.FamilyInstzoneInfo> familyinstzones = new T<java.lang.Long, xbean.FamilyInstzoneInfo>("familyinstzones", MEMORY, false, LONG, bean(xbean.Pod::newFamilyInstzoneInfo));
	xdb.TTable<java.lang.Long, xbean.FastTeamTimeLimit> fastteamtimelimitdb = new T<java.lang.Long, xbean.FastTeamTimeLimit>("fastteamtimelimitdb", DB, false, LONG, bean(xbean.Pod::newFastTeamTimeLimit));
	xdb.TTable<java.lang.Long, xbean.FestivalGift> festival = new T<java.lang.Long, xbean.FestivalGift>("festival", DB, false, LONG, bean(xbean.Pod::newFestivalGift));
	xdb.TTable<java.lang.Long, xbean.FestivalItemInfo> festivalactivity = new T<java.lang.Long, xbean.FestivalItemInfo>("festivalactivity", DB, false, LONG, bean(xbean.Pod::newFestivalItemInfo));
	xdb.TTable<java.lang.Integer, xbean.FestivalRankList> festivalranklist = new T<java.lang.Integer, xbean.FestivalRankList>("festivalranklist", DB, false, INT, bean(xbean.Pod::newFestivalRankList));
	xdb.TTable<java.lang.Integer, xbean.FestivalRankMap> festivalrankmap = new T<java.lang.Integer, xbean.FestivalRankMap>("festivalrankmap", DB, false, INT, bean(xbean.Pod::newFestivalRankMap));
	xdb.TTable<java.lang.Long, xbean.FirstChargeAward> firstchargeaward = new T<java.lang.Long, xbean.FirstChargeAward>("firstchargeaward", DB, false, LONG, bean(xbean.Pod::newFirstChargeAward));
	xdb.TTable<java.lang.Long, xbean.FiveGhostSealBean> fiveghostseal = new T<java.lang.Long, xbean.FiveGhostSealBean>("fiveghostseal", DB, false, LONG, bean(xbean.Pod::newFiveGhostSealBean));
	/**
	 * autoKey table with Long keys.
	 */
	xdb.TTable<java.lang.Long, xbean.FixedTeamInfo> fixedteam = new T<java.lang.Long, xbean.FixedTeamInfo>("fixedteam", DB, true, LONG, bean(xbean.Pod::newFixedTeamInfo));
	xdb.TTable<java.lang.Long, xbean.FixedInviteInfo> fixedteaminvite = new T<java.lang.Long, xbean.FixedInviteInfo>("fixedteaminvite", DB, false, LONG, bean(xbean.Pod::newFixedInviteInfo));
	/**
	 * xbean.ForbidStates is shared with forbidmac and forbiduser. forbidip and forbiduser key it
	 * by Integer, forbidmac by String.
	 */
	xdb.TTable<java.lang.Integer, xbean.ForbidStates> forbidip = new T<java.lang.Integer, xbean.ForbidStates>("forbidip", DB, false, INT, bean(xbean.Pod::newForbidStates));
	/**
	 * String keys through STRING, unlike the Integer-keyed forbidip and forbiduser.
	 */
	xdb.TTable<java.lang.String, xbean.ForbidStates> forbidmac = new T<java.lang.String, xbean.ForbidStates>("forbidmac", DB, false, STRING, bean(xbean.Pod::newForbidStates));
	xdb.TTable<java.lang.Long, xbean.ForbidRoleInfo> forbidrole = new T<java.lang.Long, xbean.ForbidRoleInfo>("forbidrole", DB, false, LONG, bean(xbean.Pod::newForbidRoleInfo));
	/**
	 * Integer keys, like forbidip.
	 */
	xdb.TTable<java.lang.Integer, xbean.ForbidStates> forbiduser = new T<java.lang.Integer, xbean.ForbidStates>("forbiduser", DB, false, INT, bean(xbean.Pod::newForbidStates));
	xdb.TTable<java.lang.Integer, xbean.FormationRankList> formationlist = new T<java.lang.Integer, xbean.FormationRankList>("formationlist", DB, false, INT, bean(xbean.Pod::newFormationRankList));
	xdb.TTable<java.lang.Long, xbean.FreeDrawXiake> freedrawxiake = new T<java.lang.Long, xbean.FreeDrawXiake>("freedrawxiake", DB, false, LONG, bean(xbean.Pod::newFreeDrawXiake));
	/**
	 * String-keyed bean table.
	 */
	xdb.TTable<java.lang.String, xbean.Freshcards> freshcards = new T<java.lang.String, xbean.Freshcards>("freshcards", DB, false, STRING, bean(xbean.Pod::newFreshcards));
	xdb.TTable<java.lang.Integer, xbean.FriendRankList> friendlist = new T<java.lang.Integer, xbean.FriendRankList>("friendlist", DB, false, INT, bean(xbean.Pod::newFriendRankList));
	xdb.TTable<java.lang.Integer, xbean.Recommends> friendrecommend = new T<java.lang.Integer, xbean.Recommends>("friendrecommend", DB, false, INT, bean(xbean.Pod::newRecommends));
	xdb.TTable<java.lang.Long, xbean.FriendGroups> friends = new T<java.lang.Long, xbean.FriendGroups>("friends", DB, false, LONG, bean(xbean.Pod::newFriendGroups));
	xdb.TTable<java.lang.Long, xbean.FriendGift> friendsgifts = new T<java.lang.Long, xbean.FriendGift>("friendsgifts", DB, false, LONG, bean(xbean.Pod::newFriendGift));
	/**
	 * Long keys to Integer values, defaulting to 0.
	 */
	xdb.TTable<java.lang.Long, java.lang.Integer> fumoteam2group = new T<java.lang.Long, java.lang.Integer>("fumoteam2group", DB, false, LONG, INT);
	/**
	 * Locks.FUMOTEAMGROUPS carries this name.
	 */
	xdb.TTable<java.lang.Integer, xbean.FuMoTeamGroup> fumoteamgroups = new T<java.lang.Integer, xbean.FuMoTeamGroup>("fumoteamgroups", DB, false, INT, bean(xbean.Pod::newFuMoTeamGroup));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.Gather> gather = new T<java.lang.Long, xbean.Gather>("gather", MEMORY, false, LONG, bean(xbean.Pod::newGather));
	xdb.TTable<java.lang.Long, xbean.GatheringBead> gatheringbeads = new T<java.lang.Long, xbean.GatheringBead>("gatheringbeads", DB, false, LONG, bean(xbean.Pod::newGatheringBead));
	/**
	 * MEMORY storage with autoKey true.
	 */
	xdb.TTable<java.lang.Long, xbean.CreateNpcExecType> gmcreatenpcuniversal = new T<java.lang.Long, xbean.CreateNpcExecType>("gmcreatenpcuniversal", MEMORY, true, LONG, bean(xbean.Pod::newCreateNpcExecType));
	xdb.TTable<java.lang.Integer, xbean.GmMailInfos> gmmails = new T<java.lang.Integer, xbean.GmMailInfos>("gmmails", DB, false, INT, bean(xbean.Pod::newGmMailInfos));
	/**
	 * autoKey table with Long keys.
	 */
	xdb.TTable<java.lang.Long, xbean.GodEquip> godequips = new T<java.lang.Long, xbean.GodEquip>("godequips", DB, true, LONG, bean(xbean.Pod::newGodEquip));
	xdb.TTable<java.lang.Long, xbean.GodWing> godwing = new T<java.lang.Long, xbean.GodWing>("godwing", DB, false, LONG, bean(xbean.Pod::newGodWing));
	xdb.TTable<java.lang.Integer, xbean.GodWingScoreRank> godwingscorerank = new T<java.lang.Integer, xbean.GodWingScoreRank>("godwingscorerank", DB, false, INT, bean(xbean.Pod::newGodWingScoreRank));
	xdb.TTable<java.lang.Integer, xbean.GongChengNpcInfo> gongchenginfo = new T<java.lang.Integer, xbean.GongChengNpcInfo>("gongchenginfo", DB, false, INT, bean(xbean.Pod::newGongChengNpcInfo));
	xdb.TTable<java.lang.Integer, xbean.GongdeRankList> gongdelist = new T<java.lang.Integer, xbean.GongdeRankList>("gongdelist", DB, false, INT, bean(xbean.Pod::newGongdeRankList));
	/**
	 * MEMORY storage with Integer keys.
	 */
	xdb.TTable<java.lang.Integer, xbean.GonggaoFuture> gonggaofuture = new T<java.lang.Integer, xbean.GonggaoFuture>("gonggaofuture", MEMORY, false, INT, bean(xbean.Pod::newGonggaoFuture));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.GourmetFeast> gourmetfeast = new T<java.lang.Long, xbean.GourmetFeast>("gourmetfeast", MEMORY, false, LONG, bean(xbean.Pod::newGourmetFeast));
	xdb.TTable<java.lang.Long, xbean.GrandTotal> grandtotaltable = new T<java.lang.Long, xbean.GrandTotal>("grandtotaltable", DB, false, LONG, bean(xbean.Pod::newGrandTotal));
	xdb.TTable<java.lang.Long, xbean.GroupBuy> groupbuy = new T<java.lang.Long, xbean.GroupBuy>("groupbuy", DB, false, LONG, bean(xbean.Pod::newGroupBuy));
	xdb.TTable<java.lang.Integer, xbean.GroupBuyRoleInfo> groupbuyroleinfo = new T<java.lang.Integer, xbean.GroupBuyRoleInfo>("groupbuyroleinfo", DB, false, INT, bean(xbean.Pod::newGroupBuyRoleInfo));
	xdb.TTable<java.lang.Long, xbean.RoleGrowFund> growfunds = new T<java.lang.Long, xbean.RoleGrowFund>("growfunds", DB, false, LONG, bean(xbean.Pod::newRoleGrowFund));
	xdb.TTable<java.lang.Integer, xbean.GuardsBattle> guardsbattle = new T<java.lang.Integer, xbean.GuardsBattle>("guardsbattle", DB, false, INT, bean(xbean.Pod::newGuardsBattle));
	xdb.TTable<java.lang.Long, xbean.GuardsBattleRole> guardsbattlerole = new T<java.lang.Long, xbean.GuardsBattleRole>("guardsbattlerole", DB, false, LONG, bean(xbean.Pod::newGuardsBattleRole));
	xdb.TTable<java.lang.Integer, xbean.GudongRankList> gudongranklist = new T<java.lang.Integer, xbean.GudongRankList>("gudongranklist", DB, false, INT, bean(xbean.Pod::newGudongRankList));
	xdb.TTable<java.lang.Long, xbean.HangUpInfo> hangupexperience = new T<java.lang.Long, xbean.HangUpInfo>("hangupexperience", DB, false, LONG, bean(xbean.Pod::newHangUpInfo));
	xdb.TTable<java.lang.Long, xbean.HelpPresentInfos> helppresentinfos = new T<java.lang.Long, xbean.HelpPresentInfos>("helppresentinfos", DB, false, LONG, bean(xbean.Pod::newHelpPresentInfos));
	xdb.TTable<java.lang.Long, xbean.ChargeRebateBean> historychargerebate = new T<java.lang.Long, xbean.ChargeRebateBean>("historychargerebate", DB, false, LONG, bean(xbean.Pod::newChargeRebateBean));
	/**
	 * autoKey table with Long keys.
	 */
	xdb.TTable<java.lang.Long, xbean.HongbaoInfo> hongbao = new T<java.lang.Long, xbean.HongbaoInfo>("hongbao", DB, true, LONG, bean(xbean.Pod::newHongbaoInfo));
	xdb.TTable<java.lang.Long, xbean.HongbaoRecord> hongbaorecord = new T<java.lang.Long, xbean.HongbaoRecord>("hongbaorecord", DB, false, LONG, bean(xbean.Pod::newHongbaoRecord));
	/**
	 * MEMORY storage with Integer keys.
	 */
	xdb.TTable<java.lang.Integer, xbean.AllIllegalBattleInfo> illegalbattleinfos = new T<java.lang.Integer, xbean.AllIllegalBattleInfo>("illegalbattleinfos", MEMORY, false, INT, bean(xbean.Pod::newAllIllegalBattleInfo));
	xdb.TTable<java.lang.Long, xbean.IllusionInfo> illusion = new T<java.lang.Long, xbean.IllusionInfo>("illusion", DB, false, LONG, bean(xbean.Pod::newIllusionInfo));
	/**
	 * MEMORY storage with autoKey true.
	 */
	xdb.TTable<java.lang.Long, xbean.InstanceZone> instancezones = new T<java.lang.Long, xbean.InstanceZone>("instancezones", MEMORY, true, LONG, bean(xbean.Pod::newInstanceZone));
	xdb.TTable<java.lang.Long, xbean.InviteFactionInfo> invitefaction = new T<java.lang.Long, xbean.InviteFactionInfo>("invitefaction", DB, false, LONG, bean(xbean.Pod::newInviteFactionInfo));
	xdb.TTable<java.lang.Long, xbean.DiscardItem> itemrecyclebin = new T<java.lang.Long, xbean.DiscardItem>("itemrecyclebin", DB, false, LONG, bean(xbean.Pod::newDiscardItem));
	xdb.TTable<java.lang.Long, xbean.LastBattleResults> lasttaskbattle = new T<java.lang.Long, xbean.LastBattleResults>("lasttaskbattle", DB, false, LONG, bean(xbean.Pod::newLastBattleResults));
	xdb.TTable<java.lang.Integer, xbean.LastTimeBattle> lasttimebattle = new T<java.lang.Integer, xbean.LastTimeBattle>("lasttimebattle", DB, false, INT, bean(xbean.Pod::newLastTimeBattle));
	xdb.TTable<java.lang.Long, xbean.LeaveFactionInfo> leavefactions = new T<java.lang.Long, xbean.LeaveFactionInfo>("leavefactions", DB, false, LONG, bean(xbean.Pod::newLeaveFactionInfo));
	/**
	 * MEMORY storage with Integer keys.
	 */
	xdb.TTable<java.lang.Integer, xbean.LeisureRoles> leisureroles = new T<java.lang.Integer, xbean.LeisureRoles>("leisureroles", MEMORY, false, INT, bean(xbean.Pod::newLeisureRoles));
	xdb.TTable<java.lang.Long, xbean.LevelLimitBuyInfos> levellimitbuy = new T<java.lang.Long, xbean.LevelLimitBuyInfos>("levellimitbuy", DB, false, LONG, bean(xbean.Pod::newLevelLimitBuyInfos));
	xdb.TTable<java.lang.Long, xbean.RoleLevelReward> levelrewardtable = new T<java.lang.Long, xbean.RoleLevelReward>("levelrewardtable", DB, false, LONG, bean(xbean.Pod::newRoleLevelReward));
	xdb.TTable<java.lang.Long, xbean.LimitBuyInfos> limitbuy = new T<java.lang.Long, xbean.LimitBuyInfos>("limitbuy", DB, false, LONG, bean(xbean.Pod::newLimitBuyInfos));
	xdb.TTable<java.lang.Long, xbean.LimitGoods> limitgoods = new T<java.lang.Long, xbean.LimitGoods>("limitgoods", DB, false, LONG, bean(xbean.Pod::newLimitGoods));
	xdb.TTable<java.lang.Long, xbean.LingFu> linffu = new T<java.lang.Long, xbean.LingFu>("linffu", DB, false, LONG, bean(xbean.Pod::newLingFu));
	xdb.TTable<java.lang.Integer, xbean.LingMaiRankList> lingmailist = new T<java.lang.Integer, xbean.LingMaiRankList>("lingmailist", DB, false, INT, bean(xbean.Pod::newLingMaiRankList));
	xdb.TTable<java.lang.Long, xbean.LingmaiPoint> lingmaipoints = new T<java.lang.Long, xbean.LingmaiPoint>("lingmaipoints", DB, false, LONG, bean(xbean.Pod::newLingmaiPoint));
	xdb.TTable<java.lang.Long, xbean.LogHead> logheadinfo = new T<java.lang.Long, xbean.LogHead>("logheadinfo", DB, false, LONG, bean(xbean.Pod::newLogHead));
	xdb.TTable<java.lang.Integer, xbean.LoginAsMasterTable> loginasmaster = new T<java.lang.Integer, xbean.LoginAsMasterTable>("loginasmaster", DB, false, INT, bean(xbean.Pod::newLoginAsMasterTable));
	xdb.TTable<java.lang.Long, xbean.LuckyWheelInfo> luckywheel = new T<java.lang.Long, xbean.LuckyWheelInfo>("luckywheel", DB, false, LONG, bean(xbean.Pod::newLuckyWheelInfo));
	/**
	 * Integer to Integer, both through INT; a new row defaults to 0.
	 */
	xdb.TTable<java.lang.Integer, java.lang.Integer> luxiangjiangli = new T<java.lang.Integer, java.lang.Integer>("luxiangjiangli", DB, false, INT, INT);
	xdb.TTable<java.lang.Integer, xbean.MagicianActivityInfo> magicianactivity = new T<java.lang.Integer, xbean.MagicianActivityInfo>("magicianactivity", DB, false, INT, bean(xbean.Pod::newMagicianActivityInfo));
	xdb.TTable<java.lang.Long, xbean.MagicianRoleInfo> magicianrole = new T<java.lang.Long, xbean.MagicianRoleInfo>("magicianrole", DB, false, LONG, bean(xbean.Pod::newMagicianRoleInfo));
	/**
	 * MEMORY storage with autoKey true.
	 */
	xdb.TTable<java.lang.Long, xbean.MagicianRoomInfo> magicianroom = new T<java.lang.Long, xbean.MagicianRoomInfo>("magicianroom", MEMORY, true, LONG, bean(xbean.Pod::newMagicianRoomInfo));
	xdb.TTable<java.lang.Long, xbean.Task> majorscenariotask = new T<java.lang.Long, xbean.Task>("majorscenariotask", DB, false, LONG, bean(xbean.Pod::newTask));
	xdb.TTable<java.lang.Long, xbean.MapWalkableGrids> mapwalkablegrids = new T<java.lang.Long, xbean.MapWalkableGrids>("mapwalkablegrids", DB, false, LONG, bean(xbean.Pod::newMapWalkableGrids));
	xdb.TTable<java.lang.Long, xbean.MarryInfo> marry = new T<java.lang.Long, xbean.MarryInfo>("marry", DB, false, LONG, bean(xbean.Pod::newMarryInfo));
	xdb.TTable<java.lang.Long, xbean.Master> mastertable = new T<java.lang.Long, xbean.Master>("mastertable", DB, false, LONG, bean(xbean.Pod::newMaster));
	xdb.TTable<java.lang.Long, xbean.MutualFriend> mutualfriends = new T<java.lang.Long, xbean.MutualFriend>("mutualfriends", DB, false, LONG, bean(xbean.Pod::newMutualFriend));
	xdb.TTable<java.lang.Long, xbean.NewSingleCharges> newsinglecharges = new T<java.lang.Long, xbean.NewSingleCharges>("newsinglecharges", DB, false, LONG, bean(xbean.Pod::newNewSingleCharges));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.NpcInfo> npcs = new T<java.lang.Long, xbean.NpcInfo>("npcs", MEMORY, false, LONG, bean(xbean.Pod::newNpcInfo));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.OfflineFuture> offlinefuture = new T<java.lang.Long, xbean.OfflineFuture>("offlinefuture", MEMORY, false, LONG, bean(xbean.Pod::newOfflineFuture));
	xdb.TTable<java.lang.Long, xbean.OfflineMsgList> offlinemsg = new T<java.lang.Long, xbean.OfflineMsgList>("offlinemsg", DB, false, LONG, bean(xbean.Pod::newOfflineMsgList));
	xdb.TTable<java.lang.Long, xbean.GiftInfo> onlinegift = new T<java.lang.Long, xbean.GiftInfo>("onlinegift", DB, false, LONG, bean(xbean.Pod::newGiftInfo));
	/**
	 * MEMORY storage with Integer keys.
	 */
	xdb.TTable<java.lang.Integer, xbean.SelectInfo> onlinename2role = new T<java.lang.Integer, xbean.SelectInfo>("onlinename2role", MEMORY, false, INT, bean(xbean.Pod::newSelectInfo));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.OnlinerefreshFuture> onlinerefresh = new T<java.lang.Long, xbean.OnlinerefreshFuture>("onlinerefresh", MEMORY, false, LONG, bean(xbean.Pod::newOnlinerefreshFuture));
	xdb.TTable<java.lang.Long, xbean.OnlineRewards> onlinerewards = new T<java.lang.Long, xbean.OnlineRewards>("onlinerewards", DB, false, LONG, bean(xbean.Pod::newOnlineRewards));
	xdb.TTable<java.lang.Long, xbean.ContestRole> openserverontest = new T<java.lang.Long, xbean.ContestRole>("openserverontest", DB, false, LONG, bean(xbean.Pod::newContestRole));
	xdb.TTable<java.lang.Long, xbean.OpenServiceTask> openservicetask = new T<java.lang.Long, xbean.OpenServiceTask>("openservicetask", DB, false, LONG, bean(xbean.Pod::newOpenServiceTask));
	xdb.TTable<java.lang.Long, xbean.OrnamentInfosBeans> ornamentinfos = new T<java.lang.Long, xbean.OrnamentInfosBeans>("ornamentinfos", DB, false, LONG, bean(xbean.Pod::newOrnamentInfosBeans));
	xdb.TTable<java.lang.Long, xbean.PagodaInfo> pagoda = new T<java.lang.Long, xbean.PagodaInfo>("pagoda", DB, false, LONG, bean(xbean.Pod::newPagodaInfo));
	xdb.TTable<java.lang.Long, xbean.PairInfo> pairinfo = new T<java.lang.Long, xbean.PairInfo>("pairinfo", DB, false, LONG, bean(xbean.Pod::newPairInfo));
	xdb.TTable<java.lang.Integer, xbean.PawnShopItems> pawnshopitems = new T<java.lang.Integer, xbean.PawnShopItems>("pawnshopitems", DB, false, INT, bean(xbean.Pod::newPawnShopItems));
	xdb.TTable<java.lang.Integer, xbean.PlatformInfo> payplatform = new T<java.lang.Integer, xbean.PlatformInfo>("payplatform", DB, false, INT, bean(xbean.Pod::newPlatformInfo));
	xdb.TTable<java.lang.Long, xbean.PeesRecords> peerrecord = new T<java.lang.Long, xbean.PeesRecords>("peerrecord", DB, false, LONG, bean(xbean.Pod::newPeesRecords));
	xdb.TTable<java.lang.Long, xbean.PersonalSpaceBean> personalspacetable = new T<java.lang.Long, xbean.PersonalSpaceBean>("personalspacetable", DB, false, LONG, bean(xbean.Pod::newPersonalSpaceBean));
	xdb.TTable<java.lang.Long, xbean.Pets> pet = new T<java.lang.Long, xbean.Pets>("pet", DB, false, LONG, bean(xbean.Pod::newPets));
	/**
	 * Another xbean.Bag table.
	 */
	xdb.TTable<java.lang.Long, xbean.Bag> petaffixbag = new T<java.lang.Long, xbean.Bag>("petaffixbag", DB, false, LONG, bean(xbean.Pod::newBag));
	/**
	 * Another xbean.Bag table.
	 */
	xdb.TTable<java.lang.Long, xbean.Bag> petchipbag = new T<java.lang.Long, xbean.Bag>("petchipbag", DB, false, LONG, bean(xbean.Pod::newBag));
	/**
	 * autoKey table with Long keys.
	 */
	xdb.TTable<java.lang.Long, xbean.DefendStarInfo> petdefendeffects = new T<java.lang.Long, xbean.DefendStarInfo>("petdefendeffects", DB, true, LONG, bean(xbean.Pod::newDefendStarInfo));
	xdb.TTable<java.lang.Long, xbean.PetLimitBuyRole> petlimitbuy = new T<java.lang.Long, xbean.PetLimitBuyRole>("petlimitbuy", DB, false, LONG, bean(xbean.Pod::newPetLimitBuyRole));
	xdb.TTable<java.lang.Integer, xbean.PetMaxScoreRankList> petmaxscoreranklist = new T<java.lang.Integer, xbean.PetMaxScoreRankList>("petmaxscoreranklist", DB, false, INT, bean(xbean.Pod::newPetMaxScoreRankList));
	xdb.TTable<java.lang.Long, xbean.DiscardPet> petrecyclebin = new T<java.lang.Long, xbean.DiscardPet>("petrecyclebin", DB, false, LONG, bean(xbean.Pod::newDiscardPet));
	xdb.TTable<java.lang.Integer, xbean.PetScoreRankList> petscorelist = new T<java.lang.Integer, xbean.PetScoreRankList>("petscorelist", DB, false, INT, bean(xbean.Pod::newPetScoreRankList));
	xdb.TTable<java.lang.Long, xbean.PetTripInfo> pettrip = new T<java.lang.Long, xbean.PetTripInfo>("pettrip", DB, false, LONG, bean(xbean.Pod::newPetTripInfo));
	xdb.TTable<java.lang.Long, xbean.PhoneBind> phonebind = new T<java.lang.Long, xbean.PhoneBind>("phonebind", DB, false, LONG, bean(xbean.Pod::newPhoneBind));
	xdb.TTable<java.lang.Long, xbean.PKdeadtimes> pkdeadtable = new T<java.lang.Long, xbean.PKdeadtimes>("pkdeadtable", DB, false, LONG, bean(xbean.Pod::newPKdeadtimes));
	xdb.TTable<java.lang.Integer, xbean.PKRecords> pkrecords = new T<java.lang.Integer, xbean.PKRecords>("pkrecords", DB, false, INT, bean(xbean.Pod::newPKRecords));
	/**
	 * Bean key again: each read builds a new xbean.PlatAccount through its constructor, and
	 * Integer values default to 0.
	 */
	xdb.TTable<xbean.PlatAccount, java.lang.Integer> plataccountinfo = new T<xbean.PlatAccount, java.lang.Integer>("plataccountinfo", DB, false, bean(xbean.PlatAccount::new), INT);
	xdb.TTable<java.lang.Long, xbean.PlayActiveRole> playactiveroles = new T<java.lang.Long, xbean.PlayActiveRole>("playactiveroles", DB, false, LONG, bean(xbean.Pod::newPlayActiveRole));
	xdb.TTable<java.lang.Integer, xbean.PopularRankList> popularlist = new T<java.lang.Integer, xbean.PopularRankList>("popularlist", DB, false, INT, bean(xbean.Pod::newPopularRankList));
	xdb.TTable<java.lang.Integer, xbean.PreCrossActivityInfo> precrossactivity = new T<java.lang.Integer, xbean.PreCrossActivityInfo>("precrossactivity", DB, false, INT, bean(xbean.Pod::newPreCrossActivityInfo));
	xdb.TTable<java.lang.Integer, xbean.PreCrossBattles> precrossbattles = new T<java.lang.Integer, xbean.PreCrossBattles>("precrossbattles", DB, false, INT, bean(xbean.Pod::newPreCrossBattles));
	xdb.TTable<java.lang.Integer, xbean.PreCrossGroupMatch> precrossgroupmatch = new T<java.lang.Integer, xbean.PreCrossGroupMatch>("precrossgroupmatch", DB, false, INT, bean(xbean.Pod::newPreCrossGroupMatch));
	xdb.TTable<java.lang.Integer, xbean.PreCrossRankData> precrossrank = new T<java.lang.Integer, xbean.PreCrossRankData>("precrossrank", DB, false, INT, bean(xbean.Pod::newPreCrossRankData));
	xdb.TTable<java.lang.Long, xbean.PreCrossRoleInfo> precrossrole = new T<java.lang.Long, xbean.PreCrossRoleInfo>("precrossrole", DB, false, LONG, bean(xbean.Pod::newPreCrossRoleInfo));
	/**
	 * Locks.PRECROSSTEAMLOCK carries this name; keys come from an AutoKey.
	 */
	xdb.TTable<java.lang.Long, xbean.PreCrossTeamInfo> precrossteam = new T<java.lang.Long, xbean.PreCrossTeamInfo>("precrossteam", DB, true, LONG, bean(xbean.Pod::newPreCrossTeamInfo));
	xdb.TTable<java.lang.Integer, xbean.PreCrossTeamNames> precrossteamname = new T<java.lang.Integer, xbean.PreCrossTeamNames>("precrossteamname", DB, false, INT, bean(xbean.Pod::newPreCrossTeamNames));
	xdb.TTable<java.lang.Long, xbean.PreCrossTeamVoteInfo> precrossteamvote = new T<java.lang.Long, xbean.PreCrossTeamVoteInfo>("precrossteamvote", DB, false, LONG, bean(xbean.Pod::newPreCrossTeamVoteInfo));
	xdb.TTable<java.lang.Long, xbean.Present> present = new T<java.lang.Long, xbean.Present>("present", DB, false, LONG, bean(xbean.Pod::newPresent));
	xdb.TTable<java.lang.Long, xbean.PresentLimitRole> presentlimit = new T<java.lang.Long, xbean.PresentLimitRole>("presentlimit", DB, false, LONG, bean(xbean.Pod::newPresentLimitRole));
	/**
	 * Locks.ROLELOCK carries this name; keys come from an AutoKey.
	 */
	xdb.TTable<java.lang.Long, xbean.Properties> properties = new T<java.lang.Long, xbean.Properties>("properties", DB, true, LONG, bean(xbean.Pod::newProperties));
	xdb.TTable<java.lang.Long, xbean.properties2Info> properties2 = new T<java.lang.Long, xbean.properties2Info>("properties2", DB, false, LONG, bean(xbean.Pod::newproperties2Info));
	xdb.TTable<java.lang.Long, xbean.Properties3Info> properties3 = new T<java.lang.Long, xbean.Properties3Info>("properties3", DB, false, LONG, bean(xbean.Pod::newProperties3Info));
	/**
	 * Integer keys to Long values, defaulting to 0L.
	 */
	xdb.TTable<java.lang.Integer, java.lang.Long> protecttime = new T<java.lang.Integer, java.lang.Long>("protecttime", DB, false, INT, LONG);
	xdb.TTable<java.lang.Long, xbean.PushUserInfo> pushroles = new T<java.lang.Long, xbean.PushUserInfo>("pushroles", DB, false, LONG, bean(xbean.Pod::newPushUserInfo));
	xdb.TTable<java.lang.Integer, xbean.LadderMap> pvpladder = new T<java.lang.Integer, xbean.LadderMap>("pvpladder", DB, false, INT, bean(xbean.Pod::newLadderMap));
	xdb.TTable<java.lang.Long, xbean.QianKunDaiRoleInfo> qiankundai = new T<java.lang.Long, xbean.QianKunDaiRoleInfo>("qiankundai", DB, false, LONG, bean(xbean.Pod::newQianKunDaiRoleInfo));
	xdb.TTable<java.lang.Integer, xbean.TimeLimitInfo> qiantong = new T<java.lang.Integer, xbean.TimeLimitInfo>("qiantong", DB, false, INT, bean(xbean.Pod::newTimeLimitInfo));
	xdb.TTable<java.lang.Integer, xbean.QieCuoRecords> qiecuorecords = new T<java.lang.Integer, xbean.QieCuoRecords>("qiecuorecords", DB, false, INT, bean(xbean.Pod::newQieCuoRecords));
	xdb.TTable<java.lang.Long, xbean.QuackGift> quackgift = new T<java.lang.Long, xbean.QuackGift>("quackgift", DB, false, LONG, bean(xbean.Pod::newQuackGift));
	/**
	 * Another xbean.Bag table.
	 */
	xdb.TTable<java.lang.Long, xbean.Bag> questbag = new T<java.lang.Long, xbean.Bag>("questbag", DB, false, LONG, bean(xbean.Pod::newBag));
	xdb.TTable<java.lang.Integer, xbean.QuickPayInfo> quickpay = new T<java.lang.Integer, xbean.QuickPayInfo>("quickpay", DB, false, INT, bean(xbean.Pod::newQuickPayInfo));
	xdb.TTable<java.lang.Long, xbean.RandomBattle> randombattle = new T<java.lang.Long, xbean.RandomBattle>("randombattle", DB, false, LONG, bean(xbean.Pod::newRandomBattle));
	xdb.TTable<java.lang.Long, xbean.RandomItemRole> randomidentifieditem = new T<java.lang.Long, xbean.RandomItemRole>("randomidentifieditem", DB, false, LONG, bean(xbean.Pod::newRandomItemRole));
	/**
	 * Locks.RANDOMSHOP carries this name.
	 */
	xdb.TTable<java.lang.Integer, xbean.RandomShop> randomshop = new T<java.lang.Integer, xbean.RandomShop>("randomshop", DB, false, INT, bean(xbean.Pod::newRandomShop));
	xdb.TTable<java.lang.Long, xbean.RandomShopRole> randomshoprole = new T<java.lang.Long, xbean.RandomShopRole>("randomshoprole", DB, false, LONG, bean(xbean.Pod::newRandomShopRole));
	xdb.TTable<java.lang.Integer, xbean.RecruitInfo> releaserecruit = new T<java.lang.Integer, xbean.RecruitInfo>("releaserecruit", DB, false, INT, bean(xbean.Pod::newRecruitInfo));
	xdb.TTable<java.lang.Long, xbean.ReplyLike> replylikes = new T<java.lang.Long, xbean.ReplyLike>("replylikes", DB, false, LONG, bean(xbean.Pod::newReplyLike));
	/**
	 * Another xbean.Bag table.
	 */
	xdb.TTable<java.lang.Long, xbean.Bag> repurchase = new T<java.lang.Long, xbean.Bag>("repurchase", DB, false, LONG, bean(xbean.Pod::newBag));
	xdb.TTable<java.lang.Long, xbean.RetainActivity> retainactivity = new T<java.lang.Long, xbean.RetainActivity>("retainactivity", DB, false, LONG, bean(xbean.Pod::newRetainActivity));
	xdb.TTable<java.lang.Long, xbean.RetrieveExp> retrieveexprole = new T<java.lang.Long, xbean.RetrieveExp>("retrieveexprole", DB, false, LONG, bean(xbean.Pod::newRetrieveExp));
	xdb.TTable<java.lang.Long, xbean.returnAwardBean> returnawards = new T<java.lang.Long, xbean.returnAwardBean>("returnawards", DB, false, LONG, bean(xbean.Pod::newreturnAwardBean));
	xdb.TTable<java.lang.Long, xbean.RewardOrder> rewardorderrole = new T<java.lang.Long, xbean.RewardOrder>("rewardorderrole", DB, false, LONG, bean(xbean.Pod::newRewardOrder));
	xdb.TTable<java.lang.Long, xbean.RmNpc> rmnpcinfo = new T<java.lang.Long, xbean.RmNpc>("rmnpcinfo", DB, false, LONG, bean(xbean.Pod::newRmNpc));
	xdb.TTable<java.lang.Long, xbean.roleCampInfo> role2camp = new T<java.lang.Long, xbean.roleCampInfo>("role2camp", DB, false, LONG, bean(xbean.Pod::newroleCampInfo));
	xdb.TTable<java.lang.Long, xbean.ChatGroupRoleInfo> role2chatgroup = new T<java.lang.Long, xbean.ChatGroupRoleInfo>("role2chatgroup", DB, false, LONG, bean(xbean.Pod::newChatGroupRoleInfo));
	/**
	 * Long to Long in MEMORY, defaulting to 0L.
	 */
	xdb.TTable<java.lang.Long, java.lang.Long> role2instancezone = new T<java.lang.Long, java.lang.Long>("role2instancezone", MEMORY, false, LONG, LONG);
	xdb.TTable<java.lang.Long, xbean.ItemOther> role2itemother = new T<java.lang.Long, xbean.ItemOther>("role2itemother", DB, false, LONG, bean(xbean.Pod::newItemOther));
	xdb.TTable<java.lang.Long, xbean.StallWaresIds> role2stallwares = new T<java.lang.Long, xbean.StallWaresIds>("role2stallwares", DB, false, LONG, bean(xbean.Pod::newStallWaresIds));
	xdb.TTable<java.lang.Long, xbean.ActivityScoreInfo> roleactivityscore = new T<java.lang.Long, xbean.ActivityScoreInfo>("roleactivityscore", DB, false, LONG, bean(xbean.Pod::newActivityScoreInfo));
	xdb.TTable<java.lang.Integer, xbean.ApprenticeRankRecordMap> roleapprenticerank = new T<java.lang.Integer, xbean.ApprenticeRankRecordMap>("roleapprenticerank", DB, false, INT, bean(xbean.Pod::newApprenticeRankRecordMap));
	xdb.TTable<java.lang.Long, xbean.RoleColorProject> rolecolorprojects = new T<java.lang.Long, xbean.RoleColorProject>("rolecolorprojects", DB, false, LONG, bean(xbean.Pod::newRoleColorProject));
	xdb.TTable<java.lang.Long, xbean.FanPaiInfo> rolefanpai = new T<java.lang.Long, xbean.FanPaiInfo>("rolefanpai", DB, false, LONG, bean(xbean.Pod::newFanPaiInfo));
	xdb.TTable<java.lang.Integer, xbean.RoleFightingInfoNew> rolefightcapacitynew = new T<java.lang.Integer, xbean.RoleFightingInfoNew>("rolefightcapacitynew", DB, false, INT, bean(xbean.Pod::newRoleFightingInfoNew));
	/**
	 * Long keys to Integer values, defaulting to 0.
	 */
	xdb.TTable<java.lang.Long, java.lang.Integer> rolefirstcharge = new T<java.lang.Long, java.lang.Integer>("rolefirstcharge", DB, false, LONG, INT);
	xdb.TTable<java.lang.Long, xbean.FirstCharge> rolefirstcharges = new T<java.lang.Long, xbean.FirstCharge>("rolefirstcharges", DB, false, LONG, bean(xbean.Pod::newFirstCharge));
	xdb.TTable<java.lang.Long, xbean.FreshcardUsed> rolefreshcard = new T<java.lang.Long, xbean.FreshcardUsed>("rolefreshcard", DB, false, LONG, bean(xbean.Pod::newFreshcardUsed));
	xdb.TTable<java.lang.Long, xbean.RoleGongChengInfo> rolegongchenginfo = new T<java.lang.Long, xbean.RoleGongChengInfo>("rolegongchenginfo", DB, false, LONG, bean(xbean.Pod::newRoleGongChengInfo));
	xdb.TTable<java.lang.Integer, xbean.GongdeRankRecordMap> rolegongderank = new T<java.lang.Integer, xbean.GongdeRankRecordMap>("rolegongderank", DB, false, INT, bean(xbean.Pod::newGongdeRankRecordMap));
	xdb.TTable<java.lang.Integer, xbean.GudongRankRecordMap> rolegudongrank = new T<java.lang.Integer, xbean.GudongRankRecordMap>("rolegudongrank", DB, false, INT, bean(xbean.Pod::newGudongRankRecordMap));
	/**
	 * Long to Long in MEMORY.
	 */
	xdb.TTable<java.lang.Long, java.lang.Long> roleid2battleid = new T<java.lang.Long, java.lang.Long>("roleid2battleid", MEMORY, false, LONG, LONG);
	/**
	 * Long to Long in DB, defaulting to 0L.
	 */
	xdb.TTable<java.lang.Long, java.lang.Long> roleid2faction = new T<java.lang.Long, java.lang.Long>("roleid2faction", DB, false, LONG, LONG);
	/**
	 * Long to Long in DB.
	 */
	xdb.TTable<java.lang.Long, java.lang.Long> roleid2fixedteamid = new T<java.lang.Long, java.lang.Long>("roleid2fixedteamid", DB, false, LONG, LONG);
	/**
	 * Each read builds a bean with xbean.Pod.newforbidinfo and fills it with the count-and-tag
	 * layout of forbidinfo. userid2forbidtime holds the same type under Integer keys.
	 */
	xdb.TTable<java.lang.Long, xbean.forbidinfo> roleid2forbidtime = new T<java.lang.Long, xbean.forbidinfo>("roleid2forbidtime", DB, false, LONG, bean(xbean.Pod::newforbidinfo));
	/**
	 * Long to Long in DB.
	 */
	xdb.TTable<java.lang.Long, java.lang.Long> roleid2groupmsg = new T<java.lang.Long, java.lang.Long>("roleid2groupmsg", DB, false, LONG, LONG);
	/**
	 * Long to Long in MEMORY.
	 */
	xdb.TTable<java.lang.Long, java.lang.Long> roleid2teamid = new T<java.lang.Long, java.lang.Long>("roleid2teamid", MEMORY, false, LONG, LONG);
	xdb.TTable<java.lang.Long, xbean.RoleInstanceZones> roleinstancezones = new T<java.lang.Long, xbean.RoleInstanceZones>("roleinstancezones", DB, false, LONG, bean(xbean.Pod::newRoleInstanceZones));
	xdb.TTable<java.lang.Long, xbean.RoleLazyBean> rolelazyinfo = new T<java.lang.Long, xbean.RoleLazyBean>("rolelazyinfo", DB, false, LONG, bean(xbean.Pod::newRoleLazyBean));
	xdb.TTable<java.lang.Integer, xbean.RoleLevelRankList> rolelevellist = new T<java.lang.Integer, xbean.RoleLevelRankList>("rolelevellist", DB, false, INT, bean(xbean.Pod::newRoleLevelRankList));
	xdb.TTable<java.lang.Long, xbean.MailInfos> rolemails = new T<java.lang.Long, xbean.MailInfos>("rolemails", DB, false, LONG, bean(xbean.Pod::newMailInfos));
	xdb.TTable<java.lang.Integer, xbean.RoleMoneyRankList> rolemoneylist = new T<java.lang.Integer, xbean.RoleMoneyRankList>("rolemoneylist", DB, false, INT, bean(xbean.Pod::newRoleMoneyRankList));
	/**
	 * String keys to Long values, defaulting to 0L.
	 */
	xdb.TTable<java.lang.String, java.lang.Long> rolename2key = new T<java.lang.String, java.lang.Long>("rolename2key", DB, false, STRING, LONG);
	/**
	 * Long keys to Integer values in MEMORY.
	 */
	xdb.TTable<java.lang.Long, java.lang.Integer> roleonoffstate = new T<java.lang.Long, java.lang.Integer>("roleonoffstate", MEMORY, false, LONG, INT);
	xdb.TTable<java.lang.Long, xbean.RolePawnShopInfo> rolepawnshop = new T<java.lang.Long, xbean.RolePawnShopInfo>("rolepawnshop", DB, false, LONG, bean(xbean.Pod::newRolePawnShopInfo));
	xdb.TTable<java.lang.Long, xbean.PickUpMap> rolepickupitems = new T<java.lang.Long, xbean.PickUpMap>("rolepickupitems", DB, false, LONG, bean(xbean.Pod::newPickUpMap));
	xdb.TTable<java.lang.Long, xbean.RolePKRefreshBean> rolepkrefresh = new T<java.lang.Long, xbean.RolePKRefreshBean>("rolepkrefresh", DB, false, LONG, bean(xbean.Pod::newRolePKRefreshBean));
	xdb.TTable<java.lang.Integer, xbean.PopularRankRecordMap> rolepopularrank = new T<java.lang.Integer, xbean.PopularRankRecordMap>("rolepopularrank", DB, false, INT, bean(xbean.Pod::newPopularRankRecordMap));
	xdb.TTable<java.lang.Long, xbean.PresentWelfare> rolepresent = new T<java.lang.Long, xbean.PresentWelfare>("rolepresent", DB, false, LONG, bean(xbean.Pod::newPresentWelfare));
	xdb.TTable<java.lang.Long, xbean.RoleQuitStatistics> rolequitstatistics = new T<java.lang.Long, xbean.RoleQuitStatistics>("rolequitstatistics", DB, false, LONG, bean(xbean.Pod::newRoleQuitStatistics));
	xdb.TTable<java.lang.Long, xbean.RoleRefreshMonsterInfo> rolerefreshmonsterinfo = new T<java.lang.Long, xbean.RoleRefreshMonsterInfo>("rolerefreshmonsterinfo", DB, false, LONG, bean(xbean.Pod::newRoleRefreshMonsterInfo));
	/**
	 * Locks.ROLEROSERANK carries this name.
	 */
	xdb.TTable<java.lang.Integer, xbean.RoseListRecordMap> roleroserank = new T<java.lang.Integer, xbean.RoseListRecordMap>("roleroserank", DB, false, INT, bean(xbean.Pod::newRoseListRecordMap));
	xdb.TTable<java.lang.Integer, xbean.RoleScoreList> rolescoreranklist = new T<java.lang.Integer, xbean.RoleScoreList>("rolescoreranklist", DB, false, INT, bean(xbean.Pod::newRoleScoreList));
	xdb.TTable<java.lang.Long, xbean.SpecialTaskList> rolespecialtasks = new T<java.lang.Long, xbean.SpecialTaskList>("rolespecialtasks", DB, false, LONG, bean(xbean.Pod::newSpecialTaskList));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.SpecailTaskFuture> rolespecialtasktimer = new T<java.lang.Long, xbean.SpecailTaskFuture>("rolespecialtasktimer", MEMORY, false, LONG, bean(xbean.Pod::newSpecailTaskFuture));
	xdb.TTable<java.lang.Long, xbean.AllTaskChains> roletaskchain = new T<java.lang.Long, xbean.AllTaskChains>("roletaskchain", DB, false, LONG, bean(xbean.Pod::newAllTaskChains));
	xdb.TTable<java.lang.Long, xbean.UseKiteInfo> roleuseexpkite = new T<java.lang.Long, xbean.UseKiteInfo>("roleuseexpkite", DB, false, LONG, bean(xbean.Pod::newUseKiteInfo));
	/**
	 * Locks.ROLEZONGHELIST carries this name.
	 */
	xdb.TTable<java.lang.Integer, xbean.RoleZongheRankList> rolezonghelist = new T<java.lang.Integer, xbean.RoleZongheRankList>("rolezonghelist", DB, false, INT, bean(xbean.Pod::newRoleZongheRankList));
	/**
	 * Locks.ROLLLOCK carries this name; keys come from an AutoKey.
	 */
	xdb.TTable<java.lang.Long, xbean.Roll> roll = new T<java.lang.Long, xbean.Roll>("roll", DB, true, LONG, bean(xbean.Pod::newRoll));
	xdb.TTable<java.lang.Long, xbean.RollCounts> rollcounts = new T<java.lang.Long, xbean.RollCounts>("rollcounts", DB, false, LONG, bean(xbean.Pod::newRollCounts));
	/**
	 * Locks.ROSELIST carries this name; crossroselist shares its value type.
	 */
	xdb.TTable<java.lang.Integer, xbean.RoseRankList> roselist = new T<java.lang.Integer, xbean.RoseRankList>("roselist", DB, false, INT, bean(xbean.Pod::newRoseRankList));
	xdb.TTable<java.lang.Integer, xbean.RankingTitleInfo> roserankingtitles = new T<java.lang.Integer, xbean.RankingTitleInfo>("roserankingtitles", DB, false, INT, bean(xbean.Pod::newRankingTitleInfo));
	xdb.TTable<java.lang.Integer, xbean.SafePKInfos> safepkinfos = new T<java.lang.Integer, xbean.SafePKInfos>("safepkinfos", DB, false, INT, bean(xbean.Pod::newSafePKInfos));
	xdb.TTable<java.lang.Long, xbean.SavePeachFlowerRole> savepeachflower = new T<java.lang.Long, xbean.SavePeachFlowerRole>("savepeachflower", DB, false, LONG, bean(xbean.Pod::newSavePeachFlowerRole));
	xdb.TTable<java.lang.Long, xbean.SchoolCheckPointsInfo> schoolcheckpoints = new T<java.lang.Long, xbean.SchoolCheckPointsInfo>("schoolcheckpoints", DB, false, LONG, bean(xbean.Pod::newSchoolCheckPointsInfo));
	xdb.TTable<java.lang.Integer, xbean.SchoolCheckPointsList> schoolcheckpointsrank = new T<java.lang.Integer, xbean.SchoolCheckPointsList>("schoolcheckpointsrank", DB, false, INT, bean(xbean.Pod::newSchoolCheckPointsList));
	xdb.TTable<java.lang.Integer, xbean.SchoolCheckTeam> schoolcheckpointsteam = new T<java.lang.Integer, xbean.SchoolCheckTeam>("schoolcheckpointsteam", DB, false, INT, bean(xbean.Pod::newSchoolCheckTeam));
	xdb.TTable<java.lang.Integer, xbean.SealNpcMonsterMap> sealnpcmonster = new T<java.lang.Integer, xbean.SealNpcMonsterMap>("sealnpcmonster", DB, false, INT, bean(xbean.Pod::newSealNpcMonsterMap));
	xdb.TTable<java.lang.Integer, xbean.SeansonBattles> seansonbattle = new T<java.lang.Integer, xbean.SeansonBattles>("seansonbattle", DB, false, INT, bean(xbean.Pod::newSeansonBattles));
	xdb.TTable<java.lang.Long, xbean.SecretShopRoleInfo> secretshoprole = new T<java.lang.Long, xbean.SecretShopRoleInfo>("secretshoprole", DB, false, LONG, bean(xbean.Pod::newSecretShopRoleInfo));
	xdb.TTable<java.lang.Integer, xbean.ServerInfo> serverinfo = new T<java.lang.Integer, xbean.ServerInfo>("serverinfo", DB, false, INT, bean(xbean.Pod::newServerInfo));
	xdb.TTable<java.lang.Long, xbean.SevenDayAwardInfo> sevendayaward = new T<java.lang.Long, xbean.SevenDayAwardInfo>("sevendayaward", DB, false, LONG, bean(xbean.Pod::newSevenDayAwardInfo));
	/**
	 * autoKey table with Long keys.
	 */
	xdb.TTable<java.lang.Long, xbean.SharehpBoss> shareboss = new T<java.lang.Long, xbean.SharehpBoss>("shareboss", DB, true, LONG, bean(xbean.Pod::newSharehpBoss));
	xdb.TTable<java.lang.Long, xbean.ShituGift> shitugifttable = new T<java.lang.Long, xbean.ShituGift>("shitugifttable", DB, false, LONG, bean(xbean.Pod::newShituGift));
	xdb.TTable<java.lang.Long, xbean.ShituRelation> shiturelation = new T<java.lang.Long, xbean.ShituRelation>("shiturelation", DB, false, LONG, bean(xbean.Pod::newShituRelation));
	xdb.TTable<java.lang.Long, xbean.ShowingTask> showingtask = new T<java.lang.Long, xbean.ShowingTask>("showingtask", DB, false, LONG, bean(xbean.Pod::newShowingTask));
	xdb.TTable<java.lang.Integer, xbean.ShuShanPKMatchList> shushanpkmatchlists = new T<java.lang.Integer, xbean.ShuShanPKMatchList>("shushanpkmatchlists", DB, false, INT, bean(xbean.Pod::newShuShanPKMatchList));
	xdb.TTable<java.lang.Integer, xbean.ShuShanPKRanklists> shushanpkranklist = new T<java.lang.Integer, xbean.ShuShanPKRanklists>("shushanpkranklist", DB, false, INT, bean(xbean.Pod::newShuShanPKRanklists));
	xdb.TTable<java.lang.Long, xbean.ShuShanPKRoleInfos> shushanpkroles = new T<java.lang.Long, xbean.ShuShanPKRoleInfos>("shushanpkroles", DB, false, LONG, bean(xbean.Pod::newShuShanPKRoleInfos));
	/**
	 * MEMORY storage with Integer keys.
	 */
	xdb.TTable<java.lang.Integer, xbean.ShuShanPKWatchBattle> shushanpkwatchbattle = new T<java.lang.Integer, xbean.ShuShanPKWatchBattle>("shushanpkwatchbattle", MEMORY, false, INT, bean(xbean.Pod::newShuShanPKWatchBattle));
	xdb.TTable<java.lang.Long, xbean.Sign> signinformation = new T<java.lang.Long, xbean.Sign>("signinformation", DB, false, LONG, bean(xbean.Pod::newSign));
	xdb.TTable<java.lang.Long, xbean.SingleCharges> singlecharges = new T<java.lang.Long, xbean.SingleCharges>("singlecharges", DB, false, LONG, bean(xbean.Pod::newSingleCharges));
	/**
	 * Locks.SINGLECOMPENSATIONS carries this name; keys come from an AutoKey.
	 */
	xdb.TTable<java.lang.Long, xbean.SingleCompensation> singlecompensations = new T<java.lang.Long, xbean.SingleCompensation>("singlecompensations", DB, true, LONG, bean(xbean.Pod::newSingleCompensation));
	xdb.TTable<java.lang.Long, xbean.SingleInvitings> singleinviting = new T<java.lang.Long, xbean.SingleInvitings>("singleinviting", DB, false, LONG, bean(xbean.Pod::newSingleInvitings));
	xdb.TTable<java.lang.Long, xbean.SkillRole> skillroles = new T<java.lang.Long, xbean.SkillRole>("skillroles", DB, false, LONG, bean(xbean.Pod::newSkillRole));
	xdb.TTable<java.lang.Long, xbean.SoulWheelActivity> soulwheel = new T<java.lang.Long, xbean.SoulWheelActivity>("soulwheel", DB, false, LONG, bean(xbean.Pod::newSoulWheelActivity));
	/**
	 * Third xbean.ActivityItemLimit table.
	 */
	xdb.TTable<java.lang.Integer, xbean.ActivityItemLimit> soulwheelitemlimit = new T<java.lang.Integer, xbean.ActivityItemLimit>("soulwheelitemlimit", DB, false, INT, bean(xbean.Pod::newActivityItemLimit));
	xdb.TTable<java.lang.Integer, xbean.SoulWheelPoolInfo> soulwheelpool = new T<java.lang.Integer, xbean.SoulWheelPoolInfo>("soulwheelpool", DB, false, INT, bean(xbean.Pod::newSoulWheelPoolInfo));
	xdb.TTable<java.lang.Integer, xbean.SoulWheelReport> soulwheelreport = new T<java.lang.Integer, xbean.SoulWheelReport>("soulwheelreport", DB, false, INT, bean(xbean.Pod::newSoulWheelReport));
	xdb.TTable<java.lang.Long, xbean.SpecialBag> specialbag = new T<java.lang.Long, xbean.SpecialBag>("specialbag", DB, false, LONG, bean(xbean.Pod::newSpecialBag));
	xdb.TTable<java.lang.Integer, xbean.SPvPChampions> spvpchampions = new T<java.lang.Integer, xbean.SPvPChampions>("spvpchampions", DB, false, INT, bean(xbean.Pod::newSPvPChampions));
	xdb.TTable<java.lang.Integer, xbean.SPvPGrade> spvpgrades = new T<java.lang.Integer, xbean.SPvPGrade>("spvpgrades", DB, false, INT, bean(xbean.Pod::newSPvPGrade));
	xdb.TTable<java.lang.Integer, xbean.SPvPRace> spvpraces = new T<java.lang.Integer, xbean.SPvPRace>("spvpraces", DB, false, INT, bean(xbean.Pod::newSPvPRace));
	xdb.TTable<java.lang.Long, xbean.SPvPRoleTypes> spvprole = new T<java.lang.Long, xbean.SPvPRoleTypes>("spvprole", DB, false, LONG, bean(xbean.Pod::newSPvPRoleTypes));
	xdb.TTable<java.lang.Long, xbean.SPvPReportTypes> spvprolefightreports = new T<java.lang.Long, xbean.SPvPReportTypes>("spvprolefightreports", DB, false, LONG, bean(xbean.Pod::newSPvPReportTypes));
	xdb.TTable<java.lang.Long, xbean.SPvPRole> spvproles = new T<java.lang.Long, xbean.SPvPRole>("spvproles", DB, false, LONG, bean(xbean.Pod::newSPvPRole));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.StageInstzoneInfo> stageinstzones = new T<java.lang.Long, xbean.StageInstzoneInfo>("stageinstzones", MEMORY, false, LONG, bean(xbean.Pod::newStageInstzoneInfo));
	xdb.TTable<java.lang.Long, xbean.StageRole> stageroles = new T<java.lang.Long, xbean.StageRole>("stageroles", DB, false, LONG, bean(xbean.Pod::newStageRole));
	xdb.TTable<java.lang.Integer, xbean.StallWaresInfo> stallshopwares = new T<java.lang.Integer, xbean.StallWaresInfo>("stallshopwares", DB, false, INT, bean(xbean.Pod::newStallWaresInfo));
	xdb.TTable<java.lang.Long, xbean.StarBoxBean> starboxrole = new T<java.lang.Long, xbean.StarBoxBean>("starboxrole", DB, false, LONG, bean(xbean.Pod::newStarBoxBean));
	/**
	 * Locks.STARMONSTERMAPLOCK carries this name.
	 */
	xdb.TTable<java.lang.Integer, xbean.StarMonsterInfo> starmonster = new T<java.lang.Integer, xbean.StarMonsterInfo>("starmonster", DB, false, INT, bean(xbean.Pod::newStarMonsterInfo));
	xdb.TTable<java.lang.Long, xbean.StarMonsterRole> starmonsterrole = new T<java.lang.Long, xbean.StarMonsterRole>("starmonsterrole", DB, false, LONG, bean(xbean.Pod::newStarMonsterRole));
	/**
	 * Locks.SWORNLOCK carries this name; keys come from an AutoKey.
	 */
	xdb.TTable<java.lang.Long, xbean.SwornInfo> swornrelation = new T<java.lang.Long, xbean.SwornInfo>("swornrelation", DB, true, LONG, bean(xbean.Pod::newSwornInfo));
	xdb.TTable<java.lang.Long, xbean.SwornRoleInfo> swornroleinfo = new T<java.lang.Long, xbean.SwornRoleInfo>("swornroleinfo", DB, false, LONG, bean(xbean.Pod::newSwornRoleInfo));
	xdb.TTable<java.lang.Long, xbean.SwornTeamVoteInfo> swornteamvote = new T<java.lang.Long, xbean.SwornTeamVoteInfo>("swornteamvote", DB, false, LONG, bean(xbean.Pod::newSwornTeamVoteInfo));
	/**
	 * MEMORY storage with autoKey true.
	 */
	xdb.TTable<java.lang.Long, xbean.SysCrossBattleInfo> syscrossbattle = new T<java.lang.Long, xbean.SysCrossBattleInfo>("syscrossbattle", MEMORY, true, LONG, bean(xbean.Pod::newSysCrossBattleInfo));
	xdb.TTable<java.lang.Integer, xbean.SysMarry> sysmarry = new T<java.lang.Integer, xbean.SysMarry>("sysmarry", DB, false, INT, bean(xbean.Pod::newSysMarry));
	/**
	 * Integer to Integer, defaulting to 0.
	 */
	xdb.TTable<java.lang.Integer, java.lang.Integer> tablekeycounter = new T<java.lang.Integer, java.lang.Integer>("tablekeycounter", DB, false, INT, INT);
	/**
	 * Locks.TEAMLOCK carries this name; storage is MEMORY.
	 */
	xdb.TTable<java.lang.Long, xbean.TeamInfo> team = new T<java.lang.Long, xbean.TeamInfo>("team", MEMORY, false, LONG, bean(xbean.Pod::newTeamInfo));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.TeamFilter> teamfilters = new T<java.lang.Long, xbean.TeamFilter>("teamfilters", MEMORY, false, LONG, bean(xbean.Pod::newTeamFilter));
	/**
	 * Locks.TEAMGROUPIDS carries this name, which differs from the field-style constant name;
	 * storage is MEMORY.
	 */
	xdb.TTable<java.lang.Integer, xbean.TeamGroupWaitIng> teamgroupsdb = new T<java.lang.Integer, xbean.TeamGroupWaitIng>("teamgroupsdb", MEMORY, false, INT, bean(xbean.Pod::newTeamGroupWaitIng));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.InviteInfo> teaminvite = new T<java.lang.Long, xbean.InviteInfo>("teaminvite", MEMORY, false, LONG, bean(xbean.Pod::newInviteInfo));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.TeamTasks> teamtasks = new T<java.lang.Long, xbean.TeamTasks>("teamtasks", MEMORY, false, LONG, bean(xbean.Pod::newTeamTasks));
	xdb.TTable<java.lang.Long, xbean.voteData> teamvote = new T<java.lang.Long, xbean.voteData>("teamvote", DB, false, LONG, bean(xbean.Pod::newvoteData));
	xdb.TTable<java.lang.Long, xbean.votePvpMapData> teamvotepvpmap = new T<java.lang.Long, xbean.votePvpMapData>("teamvotepvpmap", DB, false, LONG, bean(xbean.Pod::newvotePvpMapData));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.TeamWaiterInfo> teamwaiterinfodb = new T<java.lang.Long, xbean.TeamWaiterInfo>("teamwaiterinfodb", MEMORY, false, LONG, bean(xbean.Pod::newTeamWaiterInfo));
	/**
	 * Another xbean.Bag table.
	 */
	xdb.TTable<java.lang.Long, xbean.Bag> temp = new T<java.lang.Long, xbean.Bag>("temp", DB, false, LONG, bean(xbean.Pod::newBag));
	xdb.TTable<java.lang.Integer, xbean.TemplefairRankList> templefairlist = new T<java.lang.Integer, xbean.TemplefairRankList>("templefairlist", DB, false, INT, bean(xbean.Pod::newTemplefairRankList));
	xdb.TTable<java.lang.Long, xbean.TempTime> temptime = new T<java.lang.Long, xbean.TempTime>("temptime", DB, false, LONG, bean(xbean.Pod::newTempTime));
	/**
	 * Locks.TERRITORY carries this name; Integer keys map to Long values defaulting to 0L.
	 */
	xdb.TTable<java.lang.Integer, java.lang.Long> territory = new T<java.lang.Integer, java.lang.Long>("territory", DB, false, INT, LONG);
	xdb.TTable<java.lang.Integer, xbean.TerritoryBattleBorn> territorybattleborn = new T<java.lang.Integer, xbean.TerritoryBattleBorn>("territorybattleborn", DB, false, INT, bean(xbean.Pod::newTerritoryBattleBorn));
	xdb.TTable<java.lang.Integer, xbean.TerritoryBattleRank> territorybattlerank = new T<java.lang.Integer, xbean.TerritoryBattleRank>("territorybattlerank", DB, false, INT, bean(xbean.Pod::newTerritoryBattleRank));
	xdb.TTable<java.lang.Long, xbean.TerritoryBattleRole> territorybattlerole = new T<java.lang.Long, xbean.TerritoryBattleRole>("territorybattlerole", DB, false, LONG, bean(xbean.Pod::newTerritoryBattleRole));
	xdb.TTable<java.lang.Integer, xbean.Testa> testa = new T<java.lang.Integer, xbean.Testa>("testa", DB, false, INT, bean(xbean.Pod::newTesta));
	xdb.TTable<java.lang.Integer, xbean.TestS> tests = new T<java.lang.Integer, xbean.TestS>("tests", DB, false, INT, bean(xbean.Pod::newTestS));
	xdb.TTable<java.lang.Long, xbean.ThreeDayCharge> threedaycharge = new T<java.lang.Long, xbean.ThreeDayCharge>("threedaycharge", DB, false, LONG, bean(xbean.Pod::newThreeDayCharge));
	xdb.TTable<java.lang.Long, xbean.ThreeDayNewCharge> threedaynewcharge = new T<java.lang.Long, xbean.ThreeDayNewCharge>("threedaynewcharge", DB, false, LONG, bean(xbean.Pod::newThreeDayNewCharge));
	xdb.TTable<java.lang.Integer, xbean.TianjiJuanRankList> tianjijuanlist = new T<java.lang.Integer, xbean.TianjiJuanRankList>("tianjijuanlist", DB, false, INT, bean(xbean.Pod::newTianjiJuanRankList));
	xdb.TTable<java.lang.Long, xbean.TianJiReel> tianjireel = new T<java.lang.Long, xbean.TianJiReel>("tianjireel", DB, false, LONG, bean(xbean.Pod::newTianJiReel));
	/**
	 * MEMORY storage with autoKey true.
	 */
	xdb.TTable<java.lang.Long, xbean.TimerFuture> timerfutures = new T<java.lang.Long, xbean.TimerFuture>("timerfutures", MEMORY, true, LONG, bean(xbean.Pod::newTimerFuture));
	/**
	 * String keys to Long values.
	 */
	xdb.TTable<java.lang.String, java.lang.Long> tmallordertogameorder = new T<java.lang.String, java.lang.Long>("tmallordertogameorder", DB, false, STRING, LONG);
	xdb.TTable<java.lang.Integer, xbean.TodayDailyInstanceZone> todaydailyzone = new T<java.lang.Integer, xbean.TodayDailyInstanceZone>("todaydailyzone", DB, false, INT, bean(xbean.Pod::newTodayDailyInstanceZone));
	xdb.TTable<java.lang.Integer, xbean.TopicInfo> topicinfo = new T<java.lang.Integer, xbean.TopicInfo>("topicinfo", DB, false, INT, bean(xbean.Pod::newTopicInfo));
	xdb.TTable<java.lang.Long, xbean.TopicRole> topicrole = new T<java.lang.Long, xbean.TopicRole>("topicrole", DB, false, LONG, bean(xbean.Pod::newTopicRole));
	xdb.TTable<java.lang.Long, xbean.TotalChargeDayAward> totalchargedayaward = new T<java.lang.Long, xbean.TotalChargeDayAward>("totalchargedayaward", DB, false, LONG, bean(xbean.Pod::newTotalChargeDayAward));
	xdb.TTable<java.lang.Long, xbean.TotalLoginInfo> totallogininfo = new T<java.lang.Long, xbean.TotalLoginInfo>("totallogininfo", DB, false, LONG, bean(xbean.Pod::newTotalLoginInfo));
	xdb.TTable<java.lang.Long, xbean.TransactionLog> transactionlog = new T<java.lang.Long, xbean.TransactionLog>("transactionlog", DB, false, LONG, bean(xbean.Pod::newTransactionLog));
	/**
	 * String-keyed bean table.
	 */
	xdb.TTable<java.lang.String, xbean.TransferReturnInfo> transferreturn = new T<java.lang.String, xbean.TransferReturnInfo>("transferreturn", DB, false, STRING, bean(xbean.Pod::newTransferReturnInfo));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.TransfromInfo> transfromroles = new T<java.lang.Long, xbean.TransfromInfo>("transfromroles", MEMORY, false, LONG, bean(xbean.Pod::newTransfromInfo));
	xdb.TTable<java.lang.Long, xbean.TravelInfo> travelpet = new T<java.lang.Long, xbean.TravelInfo>("travelpet", DB, false, LONG, bean(xbean.Pod::newTravelInfo));
	xdb.TTable<java.lang.Long, xbean.TreasureMapInfo> treasuremap = new T<java.lang.Long, xbean.TreasureMapInfo>("treasuremap", DB, false, LONG, bean(xbean.Pod::newTreasureMapInfo));
	xdb.TTable<java.lang.Long, xbean.tempPets> twistegg = new T<java.lang.Long, xbean.tempPets>("twistegg", DB, false, LONG, bean(xbean.Pod::newtempPets));
	xdb.TTable<java.lang.Integer, xbean.UnCheckReportInfos> uncheckreportinfos = new T<java.lang.Integer, xbean.UnCheckReportInfos>("uncheckreportinfos", DB, false, INT, bean(xbean.Pod::newUnCheckReportInfos));
	xdb.TTable<java.lang.Long, xbean.UniquePet> uniquepets = new T<java.lang.Long, xbean.UniquePet>("uniquepets", DB, false, LONG, bean(xbean.Pod::newUniquePet));
	xdb.TTable<java.lang.Long, xbean.UnLimitShopBean> unlimitshop = new T<java.lang.Long, xbean.UnLimitShopBean>("unlimitshop", DB, false, LONG, bean(xbean.Pod::newUnLimitShopBean));
	xdb.TTable<java.lang.Long, xbean.UnlockInfos> unlockinfos = new T<java.lang.Long, xbean.UnlockInfos>("unlockinfos", DB, false, LONG, bean(xbean.Pod::newUnlockInfos));
	xdb.TTable<java.lang.Long, xbean.UnlockPara> unlockpara = new T<java.lang.Long, xbean.UnlockPara>("unlockpara", DB, false, LONG, bean(xbean.Pod::newUnlockPara));
	/**
	 * Locks.USERLOCK carries this name.
	 */
	xdb.TTable<java.lang.Integer, xbean.User> user = new T<java.lang.Integer, xbean.User>("user", DB, false, INT, bean(xbean.Pod::newUser));
	/**
	 * xbean.Compensation again, this time under String keys through STRING.
	 */
	xdb.TTable<java.lang.String, xbean.Compensation> usercompensation = new T<java.lang.String, xbean.Compensation>("usercompensation", DB, false, STRING, bean(xbean.Pod::newCompensation));
	/**
	 * Same xbean.forbidinfo values as roleid2forbidtime, keyed by Integer here.
	 */
	xdb.TTable<java.lang.Integer, xbean.forbidinfo> userid2forbidtime = new T<java.lang.Integer, xbean.forbidinfo>("userid2forbidtime", DB, false, INT, bean(xbean.Pod::newforbidinfo));
	xdb.TTable<java.lang.Integer, xbean.UserPunish> userpunish = new T<java.lang.Integer, xbean.UserPunish>("userpunish", DB, false, INT, bean(xbean.Pod::newUserPunish));
	/**
	 * Integer to Integer, defaulting to 0.
	 */
	xdb.TTable<java.lang.Integer, java.lang.Integer> userrebate = new T<java.lang.Integer, java.lang.Integer>("userrebate", DB, false, INT, INT);
	xdb.TTable<java.lang.Long, xbean.VipInfo> viprole = new T<java.lang.Long, xbean.VipInfo>("viprole", DB, false, LONG, bean(xbean.Pod::newVipInfo));
	xdb.TTable<java.lang.Long, xbean.VisitData> visitactivity = new T<java.lang.Long, xbean.VisitData>("visitactivity", DB, false, LONG, bean(xbean.Pod::newVisitData));
	xdb.TTable<java.lang.Long, xbean.WarehouseRole> warehouserole = new T<java.lang.Long, xbean.WarehouseRole>("warehouserole", DB, false, LONG, bean(xbean.Pod::newWarehouseRole));
	/**
	 * Long to Long in MEMORY.
	 */
	xdb.TTable<java.lang.Long, java.lang.Long> watcherid2battleid = new T<java.lang.Long, java.lang.Long>("watcherid2battleid", MEMORY, false, LONG, LONG);
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.WatchReply> watcherid2reply = new T<java.lang.Long, xbean.WatchReply>("watcherid2reply", MEMORY, false, LONG, bean(xbean.Pod::newWatchReply));
	/**
	 * MEMORY storage.
	 */
	xdb.TTable<java.lang.Long, xbean.WatchReplyRole> watchreplyroles = new T<java.lang.Long, xbean.WatchReplyRole>("watchreplyroles", MEMORY, false, LONG, bean(xbean.Pod::newWatchReplyRole));
	xdb.TTable<java.lang.Integer, xbean.WeiWangRank> weiwangrank = new T<java.lang.Integer, xbean.WeiWangRank>("weiwangrank", DB, false, INT, bean(xbean.Pod::newWeiWangRank));
	xdb.TTable<java.lang.Integer, xbean.WheelItemLimit> wheelitemlimit = new T<java.lang.Integer, xbean.WheelItemLimit>("wheelitemlimit", DB, false, INT, bean(xbean.Pod::newWheelItemLimit));
	xdb.TTable<java.lang.Long, xbean.WheelInfos> wheelprogress = new T<java.lang.Long, xbean.WheelInfos>("wheelprogress", DB, false, LONG, bean(xbean.Pod::newWheelInfos));
	xdb.TTable<java.lang.Long, xbean.WinterActivityRole> winteractivity = new T<java.lang.Long, xbean.WinterActivityRole>("winteractivity", DB, false, LONG, bean(xbean.Pod::newWinterActivityRole));
	xdb.TTable<java.lang.Long, xbean.WishingWellInfo> wishingwell = new T<java.lang.Long, xbean.WishingWellInfo>("wishingwell", DB, false, LONG, bean(xbean.Pod::newWishingWellInfo));
	xdb.TTable<java.lang.Long, xbean.WishTree> wishtreerole = new T<java.lang.Long, xbean.WishTree>("wishtreerole", DB, false, LONG, bean(xbean.Pod::newWishTree));
	xdb.TTable<java.lang.Integer, xbean.WorldAnswerInfo> worldanswer = new T<java.lang.Integer, xbean.WorldAnswerInfo>("worldanswer", DB, false, INT, bean(xbean.Pod::newWorldAnswerInfo));
	/**
	 * Shares xbean.LastHongbao with factionlasthongbao, which uses Long keys.
	 */
	xdb.TTable<java.lang.Integer, xbean.LastHongbao> worldlasthongbao = new T<java.lang.Integer, xbean.LastHongbao>("worldlasthongbao", DB, false, INT, bean(xbean.Pod::newLastHongbao));
	xdb.TTable<java.lang.Long, xbean.WuxingPracticeTask> wuxingpracticetask = new T<java.lang.Long, xbean.WuxingPracticeTask>("wuxingpracticetask", DB, false, LONG, bean(xbean.Pod::newWuxingPracticeTask));
	xdb.TTable<java.lang.Long, xbean.XiaKeColumn> xiakecolumns = new T<java.lang.Long, xbean.XiaKeColumn>("xiakecolumns", DB, false, LONG, bean(xbean.Pod::newXiaKeColumn));
	xdb.TTable<java.lang.Long, xbean.XiaKeJiuguan> xiakejiuguan = new T<java.lang.Long, xbean.XiaKeJiuguan>("xiakejiuguan", DB, false, LONG, bean(xbean.Pod::newXiaKeJiuguan));
	xdb.TTable<java.lang.Integer, xbean.xiakeScoreRankList> xiakescorelist = new T<java.lang.Integer, xbean.xiakeScoreRankList>("xiakescorelist", DB, false, INT, bean(xbean.Pod::newxiakeScoreRankList));
	/**
	 * Another xbean.Bag table.
	 */
	xdb.TTable<java.lang.Long, xbean.Bag> xiakestampbag = new T<java.lang.Long, xbean.Bag>("xiakestampbag", DB, false, LONG, bean(xbean.Pod::newBag));
	/**
	 * autoKey table with Long keys.
	 */
	xdb.TTable<java.lang.Long, xbean.XiakeStamp> xiakestamps = new T<java.lang.Long, xbean.XiakeStamp>("xiakestamps", DB, true, LONG, bean(xbean.Pod::newXiakeStamp));
	/**
	 * Last of the ten xbean.Bag tables.
	 */
	xdb.TTable<java.lang.Long, xbean.Bag> xiakexinwubag = new T<java.lang.Long, xbean.Bag>("xiakexinwubag", DB, false, LONG, bean(xbean.Pod::newBag));
	xdb.TTable<java.lang.Integer, xbean.XMergeInfo> xmerge = new T<java.lang.Integer, xbean.XMergeInfo>("xmerge", DB, false, INT, bean(xbean.Pod::newXMergeInfo));
	xdb.TTable<java.lang.Long, xbean.YaBiaoRole> yabiaorole = new T<java.lang.Long, xbean.YaBiaoRole>("yabiaorole", DB, false, LONG, bean(xbean.Pod::newYaBiaoRole));
	xdb.TTable<java.lang.Long, xbean.YaowangNpcInfo> yaowangnpcinfo = new T<java.lang.Long, xbean.YaowangNpcInfo>("yaowangnpcinfo", DB, false, LONG, bean(xbean.Pod::newYaowangNpcInfo));
	/**
	 * autoKey table with Long keys.
	 */
	xdb.TTable<java.lang.Long, xbean.ZhenYuShouInfo> zhenyushou = new T<java.lang.Long, xbean.ZhenYuShouInfo>("zhenyushou", DB, true, LONG, bean(xbean.Pod::newZhenYuShouInfo));
	xdb.TTable<java.lang.Integer, xbean.ZhenYuShouRankList> zhenyushoulist = new T<java.lang.Integer, xbean.ZhenYuShouRankList>("zhenyushoulist", DB, false, INT, bean(xbean.Pod::newZhenYuShouRankList));
	xdb.TTable<java.lang.Long, xbean.ZhenYuShouRoleInfo> zhenyushourole = new T<java.lang.Long, xbean.ZhenYuShouRoleInfo>("zhenyushourole", DB, false, LONG, bean(xbean.Pod::newZhenYuShouRoleInfo));
	xdb.TTable<java.lang.Long, xbean.zuoqiColumn> zuoqicolumns = new T<java.lang.Long, xbean.zuoqiColumn>("zuoqicolumns", DB, false, LONG, bean(xbean.Pod::newzuoqiColumn));
	/**
	 * Last table in alphabetical order; a new table field goes in its alphabetical place with its
	 * own name, storage, autoKey flag and codecs.
	 */
	xdb.TTable<java.lang.Integer, xbean.ZuoqiRankList> zuoqilist = new T<java.lang.Integer, xbean.ZuoqiRankList>("zuoqilist", DB, false, INT, bean(xbean.Pod::newZuoqiRankList));
}
