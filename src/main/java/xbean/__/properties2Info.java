/*
 * Stores one record's 62 properties and moves them between four forms that all implement
 * xbean.properties2Info: the transactional bean, a Const view that reads the bean's live fields
 * and refuses writes through its setters, the plain Data holder, and PoolData, a Data subclass
 * handed out by a shared BeanPool. Conversions such as copy, toData, toBean and toPoolData pick an
 * assign overload by the source's runtime type and copy every field, so the target gets containers
 * of its own. The bean and Data marshal the same layout: a field count, then tagged values, with
 * each collection packed into a nested octets block. Their unmarshal methods dispatch on the tag,
 * so the order of fields on the wire does not matter. Most bean methods call _xdb_verify_unsafe_
 * before touching state, while Data and PoolData skip that check and write no undo logs.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.ListenableSet;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.logs.LogString;
import xdb.util.BeanPool;
import xdb.util.SetX;

/**
 * Bean holding one record's fields. Every collection and string field is non-null after any
 * constructor, and each bean owns its own containers.
 *
 * Bean whose marshal writes all 62 fields as tagged values, in the same order as the fields are
 * declared below.
 *
 * An xdb bean with plain scalar fields plus map, list and set fields. Collection getters return
 * logged views over the live field, while the *AsData getters return detached copies that the bean
 * no longer tracks.
 *
 * Transactional record bean. Every setter records an undo log under the field's name before it
 * changes the field. Every collection getter returns a logging wrapper over the live collection. A
 * rolled-back transaction therefore restores the previous values. Plain number fields take any
 * value unchecked; only the string setters reject null.
 *
 * Persistent bean with one field per stored property. equals, hashCode, toString and newListenable
 * each list every field in declaration order, so a field added or removed here must be added to or
 * removed from all four.
 *
 * Bean holding one record's assorted counters, timestamps, text fields and collections, kept as
 * protected fields so the inner Const view can read them directly.
 *
 * The class is Serializable through XBean but declares no serialVersionUID, so the warning is
 * silenced.
 *
 * Persistent bean for a role's second block of properties. The nested Data class implements the
 * same interface with plain collections. Code that reads through Data is not bound to this
 * object's fields.
 *
 * Holds the same fields in the same order as the nested Data class, except that strangersofsendmsg
 * is an xdb.util.SetX here and a java.util.HashSet in Data.
 *
 * Stored fields of the properties2Info bean and PoolData, a pooled data holder
 * that copies state in from beans and clears its collections on reset.
 */
// Each setter logs the previous value so that the transaction can roll it back.
@SuppressWarnings("serial")
public final class properties2Info extends XBean implements xbean.properties2Info
{
	/**
	 * Ints such as this one are written with marshal(int) and read back with unmarshal_int.
	 * Switching a field between int and long means changing the calls in marshal, in both
	 * unmarshal switches, and in the Log type its setter creates.
	 */
	protected int bangshavalue;
	/**
	 * Longs pair with LogLong in their setter and with unmarshal_long in both readers. A long also
	 * feeds hashCode through a narrowing +=, so only its low 32 bits affect the hash.
	 */
	protected long rongyutime;
	protected int lastshowkey;
	protected int lastshowtype;
	protected long lastshowteamid;
	/**
	 * Map of Integer to Integer. Marshal writes it as one nested block of int key and int value
	 * pairs, _reset_unsafe_ empties it in place, and the bean's assign overloads replace it with a
	 * new HashMap.
	 */
	protected HashMap<Integer, Integer> maxexpreminder;
	/**
	 * Map of Long to Long, written as pairs of longs. During unmarshal, a block of 12 or more
	 * entries replaces the map with a presized one, while a smaller block is merged into the map
	 * already held.
	 */
	protected HashMap<Long, Long> shieldchatrolemap;
	/**
	 * Same shape and handling as shieldchatrolemap. Comparisons use HashMap equality, so the order
	 * in which entries were added never affects equals.
	 */
	protected HashMap<Long, Long> shieldchattomemap;
	protected int formtaionrankflag;
	protected int buyyuanbaonum;
	protected int battlespeed;
	/**
	 * Ordered list of longs. The order survives marshal, unmarshal and every copy, and it counts
	 * in equals, so [1, 2] and [2, 1] make two beans unequal.
	 */
	protected LinkedList<Long> applyfactionlist;
	/**
	 * Values are ChargeExtAward beans whose parent is this bean and whose variable name is
	 * chargeextaward. Copying into Data turns them into ChargeExtAward.Data, and copying into
	 * PoolData takes them from ChargeExtAward's own pool.
	 */
	protected HashMap<Integer, xbean.ChargeExtAward> chargeextaward;
	protected int lastloginserverlv;
	protected int sellitemsilver;
	protected long lastsellitemtime;
	/**
	 * Integer-to-Integer map handled like maxexpreminder, including the presizing rule for blocks
	 * of 12 or more entries read from a stream.
	 */
	protected HashMap<Integer, Integer> exchangenum;
	protected long lastexchangetime;
	protected int petboxscore;
	protected int speedbuildcount;
	protected long speedbuildtime;
    protected int petrandomtimes; // 宠物随机洗练次数
	protected long schoolcheckpointstime;
	protected long curschoolcheckpointstime;
	protected long lastupdateschoolcheckpointstime;
	/**
	 * List of ints, kept in a LinkedList in the bean, Data and PoolData alike. Reading a block
	 * appends its elements after whatever the list already holds.
	 */
	protected LinkedList<Integer> enteredmaps;
    protected String signname; // 个性签名
    protected String qq; // QQ
    protected String weixin; // 微信
    protected long lastleveluptime; // 最后升级时间
    /**
     * One of the two boolean fields. Its setter logs it with LogObject<Boolean> instead of a
     * primitive log type, and hashCode counts it as 1231 or 1237.
     */
    protected boolean isgetfirstpet; // 是否领取第一个宠物
    /**
     * The only list held as an ArrayList. Every copy, including the AsData getters, keeps it an
     * ArrayList, while the other three lists stay LinkedLists.
     */
    protected ArrayList<Integer> finishedanimation; // 已经完成的指定ID的动画
    protected int taskhelpnum; // 任务求助当日次数
    protected long lasttaskhelptime; // 任务求助上次的时间
    /**
     * LinkedList of ints, serialized, copied and compared the same way as enteredmaps.
     */
    protected LinkedList<Integer> firstchargegifts; // 首冲礼包
	protected int ishide;
	/**
	 * Like the other four strings, it is written as UTF-16LE, starts as the empty string, and is
	 * blanked to the empty string by reset. toString wraps it in single quotes.
	 */
	protected String location;
    protected long joinfactiontime; // 加入帮派的时间
	protected int factionpostion;
    protected long lastreporttime; // 最后被举报的时间
    protected int pklostshenbingscorecount; // pk失败被扣除神兵分数的次数
    protected long pklostshenbingscoretime; // pk失败被扣除神兵分数的时间
    protected int onestepstatus; // 副本一键完成状态
    protected long levelbreakexp; // 突破时获得的经验
	/**
	 * Data keeps this set as a plain HashSet, and assign copies it element by element.
	 *
	 * This is an xdb SetX here, while Data holds a plain HashSet for the same property. A detached
	 * copy of this set is therefore a HashSet.
	 */
	protected SetX<Long> strangersofsendmsg;
	protected long timeofsendmsgtostranger;
    protected String sociatycard; // 仙盟名片
    protected long worldanswerlastawardtime; // 上次智力问答领取了的时间
	protected int worldanswerawardtimes;
    protected long danmupretime; // 上次发送弹幕的时间
    protected long zbdanmupretime; // 上次发送战斗弹幕的时间
    protected int gameshareaward; // 是否玩游戏领取分享等级奖励
    protected long lastshareawardtime; // 最后领取分享等级奖励的时间
    protected int worldanswer; // 上次智力问答
    protected long worldanswertime; // 智力问答的时间
    protected boolean newplayersale; // 新玩家特惠
    protected int weiwang; // 玩家威望值
    /**
     * Integer-to-Integer map serialized as int pairs. The bean's getter returns a logging wrapper
     * over it, while the Const view returns a Consts.constMap wrapper instead.
     */
    protected HashMap<Integer, Integer> weiwangdaycount; // 玩家当天几种增加威望的行为次数
    protected int pklostweiwangcount; // pk失败被扣除威望的次数
    /**
     * Keyed by Long with Integer values, so each entry goes on the wire as a long followed by an
     * int. It is the only map here whose key and value use different number widths.
     */
    protected HashMap<Long, Integer> festivalgivegifttime; // 节假日专属上次赠送的时间(月日,次数)
	protected long lastgivegifttime;
    /**
     * Last declared field. Marshal writes it last, and toString closes with it, with no comma
     * after it.
     */
    protected int haszhizuncard; // 是否拥有至尊卡

	/**
	 * Empty in the bean. Within this class only PoolData gives this hook a body that acts, handing
	 * the instance to its pool.
	 */
	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Empties every collection in place and blanks the five strings, but leaves numbers and
	 * booleans at their current values. It neither runs the verification check nor writes undo
	 * logs.
	 */
	public void _reset_unsafe_()
	{
		maxexpreminder.clear();
		shieldchatrolemap.clear();
		shieldchattomemap.clear();
		applyfactionlist.clear();
		chargeextaward.clear();
		exchangenum.clear();
		enteredmaps.clear();
		// Set to the empty string rather than null, since equals and hashCode call methods on the
		// string fields and would throw NullPointerException on null.
		signname = "";
		qq = "";
		weixin = "";
		finishedanimation.clear();
		firstchargegifts.clear();
		location = "";
		strangersofsendmsg.clear();
		sociatycard = "";
		weiwangdaycount.clear();
		festivalgivegifttime.clear();
	}

	/**
	 * Builds an empty bean. It hands the parent and variable name to XBean, allocates every
	 * container and sets every string to the empty string, leaving numbers at zero and booleans
	 * false.
	 */
	properties2Info(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		maxexpreminder = new HashMap<Integer, Integer>();
		shieldchatrolemap = new HashMap<Long, Long>();
		shieldchattomemap = new HashMap<Long, Long>();
		applyfactionlist = new LinkedList<Long>();
		chargeextaward = new HashMap<Integer, xbean.ChargeExtAward>();
		exchangenum = new HashMap<Integer, Integer>();
		enteredmaps = new LinkedList<Integer>();
		signname = "";
		qq = "";
		weixin = "";
		finishedanimation = new ArrayList<Integer>();
		firstchargegifts = new LinkedList<Integer>();
		location = "";
		strangersofsendmsg = new SetX<Long>();
		sociatycard = "";
		weiwangdaycount = new HashMap<Integer, Integer>();
		festivalgivegifttime = new HashMap<Long, Integer>();
	}

	/**
	 * Public entry point for a new empty bean; the parent and variable name are passed as null.
	 */
	public properties2Info()
	{
		this(0, null, null);
	}

	/**
	 * Deep copy of another bean, with null parent and name. The source runs its verification check
	 * inside assign before any of its fields is read.
	 */
	public properties2Info(properties2Info _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Picks the copy source by runtime type: a bean is copied directly, a Data or PoolData through
	 * the Data overload, and a Const is unwrapped to the bean it reads. Any other implementation
	 * throws UnsupportedOperationException. No containers are allocated before assign, because
	 * assign creates them all.
	 */
	properties2Info(xbean.properties2Info _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		// The bean test comes first. PoolData falls to the Data branch because it extends Data.
		if (_o1_ instanceof properties2Info) assign((properties2Info)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies every field of another bean. Numbers and booleans are copied by value and strings by
	 * reference, and String objects cannot change. Each collection gets a new container filled
	 * from the source, so later changes on one side never reach the other.
	 */
	private void assign(properties2Info _o_)
	{
		// Only the source is read here, so it is the source that is checked, not this bean.
		_o_._xdb_verify_unsafe_();
		bangshavalue = _o_.bangshavalue;
		rongyutime = _o_.rongyutime;
		lastshowkey = _o_.lastshowkey;
		lastshowtype = _o_.lastshowtype;
		lastshowteamid = _o_.lastshowteamid;
		// A new map is created instead of reusing the old one. PoolData's assign, by contrast,
		// clears and refills its existing containers.
		maxexpreminder = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.maxexpreminder.entrySet())
			maxexpreminder.put(_e_.getKey(), _e_.getValue());
		shieldchatrolemap = new HashMap<Long, Long>();
		for (Map.Entry<Long, Long> _e_ : _o_.shieldchatrolemap.entrySet())
			shieldchatrolemap.put(_e_.getKey(), _e_.getValue());
		shieldchattomemap = new HashMap<Long, Long>();
		for (Map.Entry<Long, Long> _e_ : _o_.shieldchattomemap.entrySet())
			shieldchattomemap.put(_e_.getKey(), _e_.getValue());
		formtaionrankflag = _o_.formtaionrankflag;
		buyyuanbaonum = _o_.buyyuanbaonum;
		battlespeed = _o_.battlespeed;
		applyfactionlist = new LinkedList<Long>();
		applyfactionlist.addAll(_o_.applyfactionlist);
		chargeextaward = new HashMap<Integer, xbean.ChargeExtAward>();
		// Map values are beans, so they are not shared. Each source value is copied into a new
		// ChargeExtAward parented to this bean under the name chargeextaward.
		for (Map.Entry<Integer, xbean.ChargeExtAward> _e_ : _o_.chargeextaward.entrySet())
			chargeextaward.put(_e_.getKey(), new ChargeExtAward(_e_.getValue(), this, "chargeextaward"));
		lastloginserverlv = _o_.lastloginserverlv;
		sellitemsilver = _o_.sellitemsilver;
		lastsellitemtime = _o_.lastsellitemtime;
		exchangenum = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.exchangenum.entrySet())
			exchangenum.put(_e_.getKey(), _e_.getValue());
		lastexchangetime = _o_.lastexchangetime;
		petboxscore = _o_.petboxscore;
		speedbuildcount = _o_.speedbuildcount;
		speedbuildtime = _o_.speedbuildtime;
		petrandomtimes = _o_.petrandomtimes;
		schoolcheckpointstime = _o_.schoolcheckpointstime;
		curschoolcheckpointstime = _o_.curschoolcheckpointstime;
		lastupdateschoolcheckpointstime = _o_.lastupdateschoolcheckpointstime;
		enteredmaps = new LinkedList<Integer>();
		enteredmaps.addAll(_o_.enteredmaps);
		// Strings are shared by reference. Because String objects cannot change, sharing them
		// cannot carry later edits between beans.
		signname = _o_.signname;
		qq = _o_.qq;
		weixin = _o_.weixin;
		lastleveluptime = _o_.lastleveluptime;
		isgetfirstpet = _o_.isgetfirstpet;
		finishedanimation = new ArrayList<Integer>();
		finishedanimation.addAll(_o_.finishedanimation);
		taskhelpnum = _o_.taskhelpnum;
		lasttaskhelptime = _o_.lasttaskhelptime;
		firstchargegifts = new LinkedList<Integer>();
		firstchargegifts.addAll(_o_.firstchargegifts);
		ishide = _o_.ishide;
		location = _o_.location;
		joinfactiontime = _o_.joinfactiontime;
		factionpostion = _o_.factionpostion;
		lastreporttime = _o_.lastreporttime;
		pklostshenbingscorecount = _o_.pklostshenbingscorecount;
		pklostshenbingscoretime = _o_.pklostshenbingscoretime;
		onestepstatus = _o_.onestepstatus;
		levelbreakexp = _o_.levelbreakexp;
		// Rebuilt as a SetX, the bean's set type, and filled with addAll.
		strangersofsendmsg = new SetX<Long>();
		strangersofsendmsg.addAll(_o_.strangersofsendmsg);
		timeofsendmsgtostranger = _o_.timeofsendmsgtostranger;
		sociatycard = _o_.sociatycard;
		worldanswerlastawardtime = _o_.worldanswerlastawardtime;
		worldanswerawardtimes = _o_.worldanswerawardtimes;
		danmupretime = _o_.danmupretime;
		zbdanmupretime = _o_.zbdanmupretime;
		gameshareaward = _o_.gameshareaward;
		lastshareawardtime = _o_.lastshareawardtime;
		worldanswer = _o_.worldanswer;
		worldanswertime = _o_.worldanswertime;
		newplayersale = _o_.newplayersale;
		weiwang = _o_.weiwang;
		weiwangdaycount = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.weiwangdaycount.entrySet())
			weiwangdaycount.put(_e_.getKey(), _e_.getValue());
		pklostweiwangcount = _o_.pklostweiwangcount;
		festivalgivegifttime = new HashMap<Long, Integer>();
		for (Map.Entry<Long, Integer> _e_ : _o_.festivalgivegifttime.entrySet())
			festivalgivegifttime.put(_e_.getKey(), _e_.getValue());
		lastgivegifttime = _o_.lastgivegifttime;
		haszhizuncard = _o_.haszhizuncard;
	}

	/**
	 * Same copy as the bean overload, but the source is a plain Data, which has no verification
	 * step. Values move from the Data's plain collections into new containers of this bean's
	 * types.
	 */
	private void assign(Data _o_)
	{
		bangshavalue = _o_.bangshavalue;
		rongyutime = _o_.rongyutime;
		lastshowkey = _o_.lastshowkey;
		lastshowtype = _o_.lastshowtype;
		lastshowteamid = _o_.lastshowteamid;
		maxexpreminder = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.maxexpreminder.entrySet())
			maxexpreminder.put(_e_.getKey(), _e_.getValue());
		shieldchatrolemap = new HashMap<Long, Long>();
		for (Map.Entry<Long, Long> _e_ : _o_.shieldchatrolemap.entrySet())
			shieldchatrolemap.put(_e_.getKey(), _e_.getValue());
		shieldchattomemap = new HashMap<Long, Long>();
		for (Map.Entry<Long, Long> _e_ : _o_.shieldchattomemap.entrySet())
			shieldchattomemap.put(_e_.getKey(), _e_.getValue());
		formtaionrankflag = _o_.formtaionrankflag;
		buyyuanbaonum = _o_.buyyuanbaonum;
		battlespeed = _o_.battlespeed;
		applyfactionlist = new LinkedList<Long>();
		applyfactionlist.addAll(_o_.applyfactionlist);
		chargeextaward = new HashMap<Integer, xbean.ChargeExtAward>();
		// Whatever class the Data holds for each value, the value is copied into a new bean
		// parented to this one.
		for (Map.Entry<Integer, xbean.ChargeExtAward> _e_ : _o_.chargeextaward.entrySet())
			chargeextaward.put(_e_.getKey(), new ChargeExtAward(_e_.getValue(), this, "chargeextaward"));
		lastloginserverlv = _o_.lastloginserverlv;
		sellitemsilver = _o_.sellitemsilver;
		lastsellitemtime = _o_.lastsellitemtime;
		exchangenum = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.exchangenum.entrySet())
			exchangenum.put(_e_.getKey(), _e_.getValue());
		lastexchangetime = _o_.lastexchangetime;
		petboxscore = _o_.petboxscore;
		speedbuildcount = _o_.speedbuildcount;
		speedbuildtime = _o_.speedbuildtime;
		petrandomtimes = _o_.petrandomtimes;
		schoolcheckpointstime = _o_.schoolcheckpointstime;
		curschoolcheckpointstime = _o_.curschoolcheckpointstime;
		lastupdateschoolcheckpointstime = _o_.lastupdateschoolcheckpointstime;
		enteredmaps = new LinkedList<Integer>();
		enteredmaps.addAll(_o_.enteredmaps);
		signname = _o_.signname;
		qq = _o_.qq;
		weixin = _o_.weixin;
		lastleveluptime = _o_.lastleveluptime;
		isgetfirstpet = _o_.isgetfirstpet;
		finishedanimation = new ArrayList<Integer>();
		finishedanimation.addAll(_o_.finishedanimation);
		taskhelpnum = _o_.taskhelpnum;
		lasttaskhelptime = _o_.lasttaskhelptime;
		firstchargegifts = new LinkedList<Integer>();
		firstchargegifts.addAll(_o_.firstchargegifts);
		ishide = _o_.ishide;
		location = _o_.location;
		joinfactiontime = _o_.joinfactiontime;
		factionpostion = _o_.factionpostion;
		lastreporttime = _o_.lastreporttime;
		pklostshenbingscorecount = _o_.pklostshenbingscorecount;
		pklostshenbingscoretime = _o_.pklostshenbingscoretime;
		onestepstatus = _o_.onestepstatus;
		levelbreakexp = _o_.levelbreakexp;
		// The Data holds a HashSet here. Its elements are copied into a new SetX, so the bean
		// never keeps Data's set type.
		strangersofsendmsg = new SetX<Long>();
		strangersofsendmsg.addAll(_o_.strangersofsendmsg);
		timeofsendmsgtostranger = _o_.timeofsendmsgtostranger;
		sociatycard = _o_.sociatycard;
		worldanswerlastawardtime = _o_.worldanswerlastawardtime;
		worldanswerawardtimes = _o_.worldanswerawardtimes;
		danmupretime = _o_.danmupretime;
		zbdanmupretime = _o_.zbdanmupretime;
		gameshareaward = _o_.gameshareaward;
		lastshareawardtime = _o_.lastshareawardtime;
		worldanswer = _o_.worldanswer;
		worldanswertime = _o_.worldanswertime;
		newplayersale = _o_.newplayersale;
		weiwang = _o_.weiwang;
		weiwangdaycount = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.weiwangdaycount.entrySet())
			weiwangdaycount.put(_e_.getKey(), _e_.getValue());
		pklostweiwangcount = _o_.pklostweiwangcount;
		festivalgivegifttime = new HashMap<Long, Integer>();
		for (Map.Entry<Long, Integer> _e_ : _o_.festivalgivegifttime.entrySet())
			festivalgivegifttime.put(_e_.getKey(), _e_.getValue());
		lastgivegifttime = _o_.lastgivegifttime;
		haszhizuncard = _o_.haszhizuncard;
	}


	/**
	 * Writes 62 as a short count, then 62 tag and value pairs. The reader loops on the count, so a
	 * new field needs its tag and value written here, the count raised to 63, and the tag added to
	 * both unmarshal switches. A tag missing from a switch is passed to skipUnknownField instead
	 * of being stored.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		// Verifies this bean before any field is read.
		_xdb_verify_unsafe_();
		// field count, then each field preceded by a short tag: type code in the high bits, field index in the low bits
		_os_.marshal((short) 62);
		{
			// The tag goes out before the value, and the reader learns which field follows only
			// from this tag. It must stay equal to the case label that reads bangshavalue in both
			// unmarshal methods.
			_os_.marshal((short) 8193);
			_os_.marshal(bangshavalue);
		}
		{
			// Long values follow their tag directly, with no length prefix, so writer and reader
			// must agree on the type behind each tag.
			_os_.marshal((short) 10242);
			_os_.marshal(rongyutime);
		}
		{
			_os_.marshal((short) 8195);
			_os_.marshal(lastshowkey);
		}
		{
			_os_.marshal((short) 8196);
			_os_.marshal(lastshowtype);
		}
		{
			_os_.marshal((short) 10245);
			_os_.marshal(lastshowteamid);
		}
		{
		{_os_.marshal((short) 22534); OctetsStream _os_1_ = _os_; _os_ = new OctetsStream();
		// The entries go into a fresh inner stream, led by the entry count written with
		// compact_uint32, so the whole map can then be added to the outer stream as one Octets
		// value.
		_os_.compact_uint32(maxexpreminder.size());
		for (Map.Entry<Integer, Integer> _e_ : maxexpreminder.entrySet()) {
		// Keys and values are unboxed here. A null key or null value in the map would throw
		// NullPointerException and stop the marshal part way through.
		_os_.marshal(_e_.getKey().intValue());
		_os_.marshal(_e_.getValue().intValue());
		}
		// The inner stream is appended to the outer one as a single Octets value. Unmarshal reads
		// it back with unmarshal_Octets and parses the entries from that value alone.
		_os_1_.marshal(_os_);
		// Switching back to the outer stream makes the next tag land after the block rather than
		// inside it.
		_os_ = _os_1_; }
		}
		{
		{_os_.marshal((short) 22535); OctetsStream _os_1_ = _os_; _os_ = new OctetsStream();
		// Same nested layout, with long keys and long values. Entry order follows HashMap
		// iteration, so two equal maps may write their entries in different orders.
		_os_.compact_uint32(shieldchatrolemap.size());
		for (Map.Entry<Long, Long> _e_ : shieldchatrolemap.entrySet()) {
		_os_.marshal(_e_.getKey().longValue());
		_os_.marshal(_e_.getValue().longValue());
		}
		_os_1_.marshal(_os_);
		_os_ = _os_1_; }
		}
		{
		{_os_.marshal((short) 22536); OctetsStream _os_1_ = _os_; _os_ = new OctetsStream();
		_os_.compact_uint32(shieldchattomemap.size());
		for (Map.Entry<Long, Long> _e_ : shieldchattomemap.entrySet()) {
		_os_.marshal(_e_.getKey().longValue());
		_os_.marshal(_e_.getValue().longValue());
		}
		_os_1_.marshal(_os_);
		_os_ = _os_1_; }
		}
		{
			// Int scalars between the map blocks are written inline after their tags, with no
			// nesting.
			_os_.marshal((short) 8201);
			_os_.marshal(formtaionrankflag);
		}
		{
			_os_.marshal((short) 8202);
			_os_.marshal(buyyuanbaonum);
		}
		{
			_os_.marshal((short) 8203);
			_os_.marshal(battlespeed);
		}
		{
		{_os_.marshal((short) 20492); OctetsStream _os_1_ = _os_; _os_ = new OctetsStream();
		// List blocks hold the count and then the elements in list order, so the order read back
		// matches the order written.
		_os_.compact_uint32(applyfactionlist.size());
		for (Long _v_ : applyfactionlist) {
		_os_.marshal(_v_.longValue());
		}
		_os_1_.marshal(_os_);
		_os_ = _os_1_; }
		}
		{
		{_os_.marshal((short) 22541); OctetsStream _os_1_ = _os_; _os_ = new OctetsStream();
		// Entry count for the award map, followed by each int key and that key's value in the
		// value's own encoding.
		_os_.compact_uint32(chargeextaward.size());
		for (Map.Entry<Integer, xbean.ChargeExtAward> _e_ : chargeextaward.entrySet()) {
		_os_.marshal(_e_.getKey().intValue());
		// Each value marshals itself into the inner stream right after its key. No per-value
		// length is written, so the reader must consume exactly what each value wrote.
		_e_.getValue().marshal(_os_);
		}
		_os_1_.marshal(_os_);
		_os_ = _os_1_; }
		}
		{
			_os_.marshal((short) 8206);
			_os_.marshal(lastloginserverlv);
		}
		{
			_os_.marshal((short) 8207);
			_os_.marshal(sellitemsilver);
		}
		{
			_os_.marshal((short) 10256);
			_os_.marshal(lastsellitemtime);
		}
		{
		{_os_.marshal((short) 22545); OctetsStream _os_1_ = _os_; _os_ = new OctetsStream();
		_os_.compact_uint32(exchangenum.size());
		for (Map.Entry<Integer, Integer> _e_ : exchangenum.entrySet()) {
		_os_.marshal(_e_.getKey().intValue());
		_os_.marshal(_e_.getValue().intValue());
		}
		_os_1_.marshal(_os_);
		_os_ = _os_1_; }
		}
		{
			_os_.marshal((short) 10258);
			_os_.marshal(lastexchangetime);
		}
		{
			_os_.marshal((short) 8211);
			_os_.marshal(petboxscore);
		}
		{
			_os_.marshal((short) 8212);
			_os_.marshal(speedbuildcount);
		}
		{
			_os_.marshal((short) 10261);
			_os_.marshal(speedbuildtime);
		}
		{
			_os_.marshal((short) 8214);
			_os_.marshal(petrandomtimes);
		}
		{
			_os_.marshal((short) 10263);
			_os_.marshal(schoolcheckpointstime);
		}
		{
			_os_.marshal((short) 10264);
			_os_.marshal(curschoolcheckpointstime);
		}
		{
			_os_.marshal((short) 10265);
			_os_.marshal(lastupdateschoolcheckpointstime);
		}
		{
		{_os_.marshal((short) 20506); OctetsStream _os_1_ = _os_; _os_ = new OctetsStream();
		_os_.compact_uint32(enteredmaps.size());
		for (Integer _v_ : enteredmaps) {
		_os_.marshal(_v_.intValue());
		}
		_os_1_.marshal(_os_);
		_os_ = _os_1_; }
		}
		{
			// Strings follow their tag directly in the outer stream; they are not nested the way
			// collections are.
			_os_.marshal((short) 18459);
			// Strings are written with the UTF-16LE charset, the same one used by unmarshal_String
			// and by the Octets getters and setters.
			_os_.marshal(signname, "UTF-16LE");
		}
		{
			_os_.marshal((short) 18460);
			_os_.marshal(qq, "UTF-16LE");
		}
		{
			_os_.marshal((short) 18461);
			_os_.marshal(weixin, "UTF-16LE");
		}
		{
			_os_.marshal((short) 10270);
			_os_.marshal(lastleveluptime);
		}
		{
			// Booleans are written with marshal(boolean) and read back with unmarshal_boolean.
			_os_.marshal((short) 2079);
			_os_.marshal(isgetfirstpet);
		}
		{
		{_os_.marshal((short) 20512); OctetsStream _os_1_ = _os_; _os_ = new OctetsStream();
		_os_.compact_uint32(finishedanimation.size());
		for (Integer _v_ : finishedanimation) {
		_os_.marshal(_v_.intValue());
		}
		_os_1_.marshal(_os_);
		_os_ = _os_1_; }
		}
		{
			_os_.marshal((short) 8225);
			_os_.marshal(taskhelpnum);
		}
		{
			_os_.marshal((short) 10274);
			_os_.marshal(lasttaskhelptime);
		}
		{
		{_os_.marshal((short) 20515); OctetsStream _os_1_ = _os_; _os_ = new OctetsStream();
		// Count, then each int in list order, as for the other int lists.
		_os_.compact_uint32(firstchargegifts.size());
		for (Integer _v_ : firstchargegifts) {
		_os_.marshal(_v_.intValue());
		}
		_os_1_.marshal(_os_);
		_os_ = _os_1_; }
		}
		{
			_os_.marshal((short) 8228);
			_os_.marshal(ishide);
		}
		{
			_os_.marshal((short) 18469);
			_os_.marshal(location, "UTF-16LE");
		}
		{
			_os_.marshal((short) 10278);
			_os_.marshal(joinfactiontime);
		}
		{
			_os_.marshal((short) 8231);
			_os_.marshal(factionpostion);
		}
		{
			_os_.marshal((short) 10280);
			_os_.marshal(lastreporttime);
		}
		{
			_os_.marshal((short) 8233);
			_os_.marshal(pklostshenbingscorecount);
		}
		{
			_os_.marshal((short) 10282);
			_os_.marshal(pklostshenbingscoretime);
		}
		{
			_os_.marshal((short) 8235);
			_os_.marshal(onestepstatus);
		}
		{
			_os_.marshal((short) 10284);
			_os_.marshal(levelbreakexp);
		}
		{
		{_os_.marshal((short) 20525); OctetsStream _os_1_ = _os_; _os_ = new OctetsStream();
		// Set elements go out in the SetX's iteration order. The reader adds them to a set, so
		// that order has no effect on the result.
		_os_.compact_uint32(strangersofsendmsg.size());
		for (Long _v_ : strangersofsendmsg) {
		_os_.marshal(_v_.longValue());
		}
		_os_1_.marshal(_os_);
		_os_ = _os_1_; }
		}
		{
			_os_.marshal((short) 10286);
			_os_.marshal(timeofsendmsgtostranger);
		}
		{
			_os_.marshal((short) 18479);
			_os_.marshal(sociatycard, "UTF-16LE");
		}
		{
			_os_.marshal((short) 10288);
			_os_.marshal(worldanswerlastawardtime);
		}
		{
			_os_.marshal((short) 8241);
			_os_.marshal(worldanswerawardtimes);
		}
		{
			_os_.marshal((short) 10290);
			_os_.marshal(danmupretime);
		}
		{
			_os_.marshal((short) 10291);
			_os_.marshal(zbdanmupretime);
		}
		{
			_os_.marshal((short) 8244);
			_os_.marshal(gameshareaward);
		}
		{
			_os_.marshal((short) 10293);
			_os_.marshal(lastshareawardtime);
		}
		{
			_os_.marshal((short) 8246);
			_os_.marshal(worldanswer);
		}
		{
			_os_.marshal((short) 10295);
			_os_.marshal(worldanswertime);
		}
		{
			_os_.marshal((short) 2104);
			_os_.marshal(newplayersale);
		}
		{
			_os_.marshal((short) 8249);
			_os_.marshal(weiwang);
		}
		{
		{_os_.marshal((short) 22586); OctetsStream _os_1_ = _os_; _os_ = new OctetsStream();
		_os_.compact_uint32(weiwangdaycount.size());
		for (Map.Entry<Integer, Integer> _e_ : weiwangdaycount.entrySet()) {
		_os_.marshal(_e_.getKey().intValue());
		_os_.marshal(_e_.getValue().intValue());
		}
		_os_1_.marshal(_os_);
		_os_ = _os_1_; }
		}
		{
			_os_.marshal((short) 8251);
			_os_.marshal(pklostweiwangcount);
		}
		{
		{_os_.marshal((short) 22588); OctetsStream _os_1_ = _os_; _os_ = new OctetsStream();
		// Each festival entry is a long key followed by an int value inside the block.
		_os_.compact_uint32(festivalgivegifttime.size());
		for (Map.Entry<Long, Integer> _e_ : festivalgivegifttime.entrySet()) {
		_os_.marshal(_e_.getKey().longValue());
		_os_.marshal(_e_.getValue().intValue());
		}
		_os_1_.marshal(_os_);
		_os_ = _os_1_; }
		}
		{
			_os_.marshal((short) 10301);
			_os_.marshal(lastgivegifttime);
		}
		{
			_os_.marshal((short) 8254);
			// Final pair; after it, the stream holds exactly the 62 pairs announced by the count.
			_os_.marshal(haszhizuncard);
		}
		// Returns the same stream object it was given, now with this bean's fields appended, so
		// callers can chain further writes.
		return _os_;
	}

  /**
   * Reads a short count and then that many tag and value pairs, choosing the field by tag. Fields
   * may arrive in any order, and fields absent from the stream keep their current values. Fields
   * are assigned directly, without the undo logs the setters write.
   */
  @Override
  public final OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    _xdb_verify_unsafe_();
    // The count is read once, and a count of 0 or less reads nothing further. A count of 3, for
    // example, reads exactly three tags and their values.
    for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
    {
      // Each pass starts by reading the tag that marshal wrote ahead of the value.
      short _tid_ = _os_.unmarshal_short();
      switch (_tid_)
      {
        // Case order here differs from marshal order. Only the tag value decides which case runs.
        case 8207: 
          this.sellitemsilver = _os_.unmarshal_int();
          break;
        case 10256: 
          this.lastsellitemtime = _os_.unmarshal_long();
          break;
        case 10258: 
          this.lastexchangetime = _os_.unmarshal_long();
          break;
        // Map block for exchangenum. The Octets value is unwrapped into its own stream, its
        // compact count read, and each int key and int value put into the map.
        case 22545: 
          {
            OctetsStream _temp_map_ = _os_;
            // Entries are read from a stream that holds only this block, so they cannot consume
            // bytes that belong to later fields.
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              // With 12 or more entries, the map is replaced by a new HashMap with initial
              // capacity twice the count, for example 40 for 20 entries. With fewer, the entries
              // are put into the map already held, alongside its earlier contents.
              if (size >= 12) {
                this.exchangenum = new HashMap(size * 2);
              }
              for (; size > 0; size--)
              {
                int _k_ = 0;
                _k_ = _os_.unmarshal_int();
                int _v_ = 0;
                _v_ = _os_.unmarshal_int();
                // put overwrites on a repeated key, so if a block lists the same key twice, the
                // later value is the one kept.
                this.exchangenum.put(Integer.valueOf(_k_), Integer.valueOf(_v_));
              }
            }
            // The outer stream is restored so the next tag is read from where this block ended.
            _os_ = _temp_map_;
          }
          break;
        case 8211: 
          this.petboxscore = _os_.unmarshal_int();
          break;
        case 8212: 
          this.speedbuildcount = _os_.unmarshal_int();
          break;
        case 10261: 
          this.speedbuildtime = _os_.unmarshal_long();
          break;
        case 8214: 
          this.petrandomtimes = _os_.unmarshal_int();
          break;
        case 10263: 
          this.schoolcheckpointstime = _os_.unmarshal_long();
          break;
        case 10264: 
          this.curschoolcheckpointstime = _os_.unmarshal_long();
          break;
        case 10265: 
          this.lastupdateschoolcheckpointstime = _os_.unmarshal_long();
          break;
        // List block: each element read is appended to enteredmaps. Nothing clears the list first,
        // so elements already held stay in front of the new ones.
        case 20506: 
          {
            OctetsStream _temp_col_ = _os_;
            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              for (; size > 0; size--)
              {
                int _v_ = 0;
                _v_ = _os_.unmarshal_int();
                this.enteredmaps.add(Integer.valueOf(_v_));
              }
            }
            _os_ = _temp_col_;
          }
          break;
        case 18459: 
          // Decoded with UTF-16LE, the charset marshal wrote it with.
          this.signname = _os_.unmarshal_String("UTF-16LE");
          break;
        case 18460: 
          this.qq = _os_.unmarshal_String("UTF-16LE");
          break;
        case 18461: 
          this.weixin = _os_.unmarshal_String("UTF-16LE");
          break;
        case 10270: 
          this.lastleveluptime = _os_.unmarshal_long();
          break;
        // Read with unmarshal_boolean to match marshal(boolean).
        case 2079: 
          this.isgetfirstpet = _os_.unmarshal_boolean();
          break;
        case 20512: 
          {
            OctetsStream _temp_col_ = _os_;
            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              for (; size > 0; size--)
              {
                int _v_ = 0;
                _v_ = _os_.unmarshal_int();
                this.finishedanimation.add(Integer.valueOf(_v_));
              }
            }
            _os_ = _temp_col_;
          }
          break;
        case 8225: 
          this.taskhelpnum = _os_.unmarshal_int();
          break;
        case 10274: 
          this.lasttaskhelptime = _os_.unmarshal_long();
          break;
        case 20515: 
          {
            OctetsStream _temp_col_ = _os_;
            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              for (; size > 0; size--)
              {
                int _v_ = 0;
                _v_ = _os_.unmarshal_int();
                this.firstchargegifts.add(Integer.valueOf(_v_));
              }
            }
            _os_ = _temp_col_;
          }
          break;
        case 8228: 
          this.ishide = _os_.unmarshal_int();
          break;
        case 18469: 
          this.location = _os_.unmarshal_String("UTF-16LE");
          break;
        case 10278: 
          this.joinfactiontime = _os_.unmarshal_long();
          break;
        case 8231: 
          this.factionpostion = _os_.unmarshal_int();
          break;
        case 10280: 
          this.lastreporttime = _os_.unmarshal_long();
          break;
        case 8233: 
          this.pklostshenbingscorecount = _os_.unmarshal_int();
          break;
        case 10282: 
          this.pklostshenbingscoretime = _os_.unmarshal_long();
          break;
        case 8235: 
          this.onestepstatus = _os_.unmarshal_int();
          break;
        case 10284: 
          this.levelbreakexp = _os_.unmarshal_long();
          break;
        // Elements are added to the existing set. A value that is already present, or repeated in
        // the block, is stored only once.
        case 20525: 
          {
            OctetsStream _temp_col_ = _os_;
            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              for (; size > 0; size--)
              {
                long _v_ = 0L;
                _v_ = _os_.unmarshal_long();
                this.strangersofsendmsg.add(Long.valueOf(_v_));
              }
            }
            _os_ = _temp_col_;
          }
          break;
        case 10286: 
          this.timeofsendmsgtostranger = _os_.unmarshal_long();
          break;
        case 18479: 
          this.sociatycard = _os_.unmarshal_String("UTF-16LE");
          break;
        case 10288: 
          this.worldanswerlastawardtime = _os_.unmarshal_long();
          break;
        case 8241: 
          this.worldanswerawardtimes = _os_.unmarshal_int();
          break;
        case 10290: 
          this.danmupretime = _os_.unmarshal_long();
          break;
        case 10291: 
          this.zbdanmupretime = _os_.unmarshal_long();
          break;
        case 8244: 
          this.gameshareaward = _os_.unmarshal_int();
          break;
        case 10293: 
          this.lastshareawardtime = _os_.unmarshal_long();
          break;
        case 8246: 
          this.worldanswer = _os_.unmarshal_int();
          break;
        case 10295: 
          this.worldanswertime = _os_.unmarshal_long();
          break;
        case 2104: 
          this.newplayersale = _os_.unmarshal_boolean();
          break;
        case 8249: 
          this.weiwang = _os_.unmarshal_int();
          break;
        // Same presize-or-merge handling as the other map cases, for int keys and int values.
        case 22586: 
          {
            OctetsStream _temp_map_ = _os_;
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              if (size >= 12) {
                this.weiwangdaycount = new HashMap(size * 2);
              }
              for (; size > 0; size--)
              {
                int _k_ = 0;
                _k_ = _os_.unmarshal_int();
                int _v_ = 0;
                _v_ = _os_.unmarshal_int();
                this.weiwangdaycount.put(Integer.valueOf(_k_), Integer.valueOf(_v_));
              }
            }
            _os_ = _temp_map_;
          }
          break;
        case 8251: 
          this.pklostweiwangcount = _os_.unmarshal_int();
          break;
        // Festival map block; its case uses the same nested-stream handling as the other maps.
        case 22588: 
          {
            OctetsStream _temp_map_ = _os_;
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
            {
              // Keys are read as longs and values as ints, the same widths marshal wrote for this
              // map.
              int size = _os_.uncompact_uint32();
              if (size >= 12) {
                this.festivalgivegifttime = new HashMap(size * 2);
              }
              for (; size > 0; size--)
              {
                long _k_ = 0L;
                _k_ = _os_.unmarshal_long();
                int _v_ = 0;
                _v_ = _os_.unmarshal_int();
                this.festivalgivegifttime.put(Long.valueOf(_k_), Integer.valueOf(_v_));
              }
            }
            _os_ = _temp_map_;
          }
          break;
        case 10301: 
          this.lastgivegifttime = _os_.unmarshal_long();
          break;
        case 8254: 
          this.haszhizuncard = _os_.unmarshal_int();
          break;
        case 8193: 
          this.bangshavalue = _os_.unmarshal_int();
          break;
        case 10242: 
          this.rongyutime = _os_.unmarshal_long();
          break;
        case 8195: 
          this.lastshowkey = _os_.unmarshal_int();
          break;
        case 8196: 
          this.lastshowtype = _os_.unmarshal_int();
          break;
        case 10245: 
          this.lastshowteamid = _os_.unmarshal_long();
          break;
        // Read path for maxexpreminder, the first map marshal writes. It sits near the end of the
        // switch, which changes nothing, because cases are matched by tag.
        case 22534: 
          {
            OctetsStream _temp_map_ = _os_;
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              if (size >= 12) {
                this.maxexpreminder = new HashMap(size * 2);
              }
              for (; size > 0; size--)
              {
                int _k_ = 0;
                _k_ = _os_.unmarshal_int();
                int _v_ = 0;
                _v_ = _os_.unmarshal_int();
                this.maxexpreminder.put(Integer.valueOf(_k_), Integer.valueOf(_v_));
              }
            }
            _os_ = _temp_map_;
          }
          break;
        // Long keys and long values, matching the pairs marshal wrote for shieldchatrolemap.
        case 22535: 
          {
            OctetsStream _temp_map_ = _os_;
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              if (size >= 12) {
                this.shieldchatrolemap = new HashMap(size * 2);
              }
              for (; size > 0; size--)
              {
                long _k_ = 0L;
                _k_ = _os_.unmarshal_long();
                long _v_ = 0L;
                _v_ = _os_.unmarshal_long();
                this.shieldchatrolemap.put(Long.valueOf(_k_), Long.valueOf(_v_));
              }
            }
            _os_ = _temp_map_;
          }
          break;
        case 22536: 
          {
            OctetsStream _temp_map_ = _os_;
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              if (size >= 12) {
                this.shieldchattomemap = new HashMap(size * 2);
              }
              for (; size > 0; size--)
              {
                long _k_ = 0L;
                _k_ = _os_.unmarshal_long();
                long _v_ = 0L;
                _v_ = _os_.unmarshal_long();
                this.shieldchattomemap.put(Long.valueOf(_k_), Long.valueOf(_v_));
              }
            }
            _os_ = _temp_map_;
          }
          break;
        case 8201: 
          this.formtaionrankflag = _os_.unmarshal_int();
          break;
        case 8202: 
          this.buyyuanbaonum = _os_.unmarshal_int();
          break;
        case 8203: 
          this.battlespeed = _os_.unmarshal_int();
          break;
        // applyfactionlist elements are read as longs and appended in stream order.
        case 20492: 
          {
            OctetsStream _temp_col_ = _os_;
            _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              for (; size > 0; size--)
              {
                long _v_ = 0L;
                _v_ = _os_.unmarshal_long();
                this.applyfactionlist.add(Long.valueOf(_v_));
              }
            }
            _os_ = _temp_col_;
          }
          break;
        // Award map block. Each value is read by its own unmarshal from the same inner stream,
        // right after its int key.
        case 22541: 
          {
            OctetsStream _temp_map_ = _os_;
            _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
            {
              int size = _os_.uncompact_uint32();
              if (size >= 12) {
                this.chargeextaward = new HashMap(size * 2);
              }
              for (; size > 0; size--)
              {
                int _k_ = 0;
                _k_ = _os_.unmarshal_int();
                // A new ChargeExtAward is built with this bean as parent and chargeextaward as
                // variable name before it reads its fields, the same way assign creates award
                // values.
                xbean.ChargeExtAward _v_ = new ChargeExtAward(0, this, "chargeextaward");
                _v_.unmarshal(_os_);
                this.chargeextaward.put(Integer.valueOf(_k_), _v_);
              }
            }
            _os_ = _temp_map_;
          }
          break;
        case 8206: 
          this.lastloginserverlv = _os_.unmarshal_int();
          break;
        // Any tag without a case goes to XBean.skipUnknownField together with the stream, and the
        // loop moves on to the next pair.
        default: 
          XBean.skipUnknownField(_tid_, _os_);
          break;
      }
    }
    // Returns the outer stream, which the map and list cases restored after reading their blocks.
    return _os_;
  }

  /**
   * Returns a new bean built by the copy constructor, with its own containers and no parent or
   * variable name.
   */
  @Override
  public xbean.properties2Info copy()
  {
    _xdb_verify_unsafe_();
    return new properties2Info(this);
  }

  /**
   * Fills an instance from PoolData's shared pool with this bean's values. The result is a
   * PoolData, not a bean.
   */
  @Override
  public xbean.properties2Info toPoolData()
  {
    return PoolData.newData(this);
  }

  /**
   * Returns a new plain Data holding a copy of the current values.
   */
  @Override
  public xbean.properties2Info toData()
  {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  /**
   * Same result as copy: a new detached bean.
   */
  @Override
  public xbean.properties2Info toBean()
  {
    _xdb_verify_unsafe_();
    return new properties2Info(this);
  }

  /**
   * A bean always converts, so this returns a new Data exactly as toData does. Data.toDataIf
   * instead returns itself.
   */
  @Override
  public xbean.properties2Info toDataIf()
  {
    _xdb_verify_unsafe_();
    return new Data(this);
  }

  /**
   * Already a bean, so this returns the same object, not a copy. Changes made through the result
   * change this bean and go through the usual logging setters.
   */
  @Override
  public xbean.properties2Info toBeanIf()
  {
    _xdb_verify_unsafe_();
    return this;
  }

  /**
   * Returns a new Const on each call. Every view reads this bean's live fields, so none of them
   * holds a snapshot.
   */
  public Bean toConst()
  {
    _xdb_verify_unsafe_();
    return new Const();
  }

  /**
   * Scalar getters verify this bean and return the current field value. Reads create no log entry.
   */
  @Override
  public int getBangshavalue()
  {
    _xdb_verify_unsafe_();
    return this.bangshavalue;
  }

  @Override
  public long getRongyutime()
  {
    _xdb_verify_unsafe_();
    return this.rongyutime;
  }

  @Override
  public int getLastshowkey()
  {
    _xdb_verify_unsafe_();
    return this.lastshowkey;
  }

  @Override
  public int getLastshowtype()
  {
    _xdb_verify_unsafe_();
    return this.lastshowtype;
  }

  @Override
  public long getLastshowteamid()
  {
    _xdb_verify_unsafe_();
    return this.lastshowteamid;
  }

  /**
   * Wraps the live map through Logs.logMap, with a LogKey naming this bean and the field. A new
   * wrapper is made on each call, but every wrapper is over the same map.
   */
  @Override
  public Map<Integer, Integer> getMaxexpreminder()
  {
    _xdb_verify_unsafe_();
    return Logs.logMap(new LogKey(this, "maxexpreminder"), this.maxexpreminder);
  }

  /**
   * Copies entries into a new HashMap that nothing tracks. With a map of {1=5}, putting 2=7 into
   * the result leaves this bean's map at {1=5}.
   */
  @Override
  public Map<Integer, Integer> getMaxexpreminderAsData()
  {
    _xdb_verify_unsafe_();
    properties2Info _o_ = this;
    Map<Integer, Integer> maxexpreminder = new HashMap();
    for (Map.Entry<Integer, Integer> _e_ : _o_.maxexpreminder.entrySet()) {
      maxexpreminder.put(_e_.getKey(), _e_.getValue());
    }
    return maxexpreminder;
  }

  /**
   * Same kind of logging wrapper as getMaxexpreminder, keyed by the name shieldchatrolemap.
   */
  @Override
  public Map<Long, Long> getShieldchatrolemap()
  {
    _xdb_verify_unsafe_();
    return Logs.logMap(new LogKey(this, "shieldchatrolemap"), this.shieldchatrolemap);
  }

  /**
   * Entry-by-entry copy into a new HashMap. The Long keys and values are shared, and boxed Longs
   * cannot change.
   */
  @Override
  public Map<Long, Long> getShieldchatrolemapAsData()
  {
    _xdb_verify_unsafe_();
    properties2Info _o_ = this;
    Map<Long, Long> shieldchatrolemap = new HashMap();
    for (Map.Entry<Long, Long> _e_ : _o_.shieldchatrolemap.entrySet()) {
      shieldchatrolemap.put(_e_.getKey(), _e_.getValue());
    }
    return shieldchatrolemap;
  }

  @Override
  public Map<Long, Long> getShieldchattomemap()
  {
    _xdb_verify_unsafe_();
    return Logs.logMap(new LogKey(this, "shieldchattomemap"), this.shieldchattomemap);
  }

  @Override
  public Map<Long, Long> getShieldchattomemapAsData()
  {
    _xdb_verify_unsafe_();
    properties2Info _o_ = this;
    Map<Long, Long> shieldchattomemap = new HashMap();
    for (Map.Entry<Long, Long> _e_ : _o_.shieldchattomemap.entrySet()) {
      shieldchattomemap.put(_e_.getKey(), _e_.getValue());
    }
    return shieldchattomemap;
  }

  @Override
  public int getFormtaionrankflag()
  {
    _xdb_verify_unsafe_();
    return this.formtaionrankflag;
  }

  @Override
  public int getBuyyuanbaonum()
  {
    _xdb_verify_unsafe_();
    return this.buyyuanbaonum;
  }

  @Override
  public int getBattlespeed()
  {
    _xdb_verify_unsafe_();
    return this.battlespeed;
  }

  /**
   * Lists are wrapped with Logs.logList under the field name; the wrapper sits over the live
   * LinkedList.
   */
  @Override
  public List<Long> getApplyfactionlist()
  {
    _xdb_verify_unsafe_();
    return Logs.logList(new LogKey(this, "applyfactionlist"), this.applyfactionlist);
  }

  /**
   * New LinkedList with the same elements in the same order. Adding to it does not change
   * applyfactionlist.
   */
  @Override
  public List<Long> getApplyfactionlistAsData()
  {
    _xdb_verify_unsafe_();
    properties2Info _o_ = this;
    List<Long> applyfactionlist = new LinkedList();
    applyfactionlist.addAll(_o_.applyfactionlist);
    return applyfactionlist;
  }

  /**
   * The wrapper's values are the live ChargeExtAward beans held by this bean, not copies.
   */
  @Override
  public Map<Integer, xbean.ChargeExtAward> getChargeextaward()
  {
    _xdb_verify_unsafe_();
    return Logs.logMap(new LogKey(this, "chargeextaward"), this.chargeextaward);
  }

  /**
   * A deeper copy than the other AsData getters: each value is also copied into a
   * ChargeExtAward.Data, so neither the map nor its values are shared with this bean.
   */
  @Override
  public Map<Integer, xbean.ChargeExtAward> getChargeextawardAsData()
  {
    _xdb_verify_unsafe_();
    properties2Info _o_ = this;
    Map<Integer, xbean.ChargeExtAward> chargeextaward = new HashMap();
    for (Map.Entry<Integer, xbean.ChargeExtAward> _e_ : _o_.chargeextaward.entrySet()) {
      chargeextaward.put(_e_.getKey(), new ChargeExtAward.Data(_e_.getValue()));
    }
    return chargeextaward;
  }

  @Override
  public int getLastloginserverlv()
  {
    _xdb_verify_unsafe_();
    return this.lastloginserverlv;
  }

  @Override
  public int getSellitemsilver()
  {
    _xdb_verify_unsafe_();
    return this.sellitemsilver;
  }

  @Override
  public long getLastsellitemtime()
  {
    _xdb_verify_unsafe_();
    return this.lastsellitemtime;
  }

  @Override
  public Map<Integer, Integer> getExchangenum()
  {
    _xdb_verify_unsafe_();
    return Logs.logMap(new LogKey(this, "exchangenum"), this.exchangenum);
  }

  @Override
  public Map<Integer, Integer> getExchangenumAsData()
  {
    _xdb_verify_unsafe_();
    properties2Info _o_ = this;
    Map<Integer, Integer> exchangenum = new HashMap();
    for (Map.Entry<Integer, Integer> _e_ : _o_.exchangenum.entrySet()) {
      exchangenum.put(_e_.getKey(), _e_.getValue());
    }
    return exchangenum;
  }

  @Override
  public long getLastexchangetime()
  {
    _xdb_verify_unsafe_();
    return this.lastexchangetime;
  }

  @Override
  public int getPetboxscore()
  {
    _xdb_verify_unsafe_();
    return this.petboxscore;
  }

  @Override
  public int getSpeedbuildcount()
  {
    _xdb_verify_unsafe_();
    return this.speedbuildcount;
  }

    @Override
    public long getSpeedbuildtime() {
        _xdb_verify_unsafe_();
        return speedbuildtime;
    }

    @Override
    public int getPetrandomtimes() {
        _xdb_verify_unsafe_();
        return petrandomtimes;
    }

    @Override
    public long getSchoolcheckpointstime() {
        _xdb_verify_unsafe_();
        return schoolcheckpointstime;
    }

    @Override
    public long getCurschoolcheckpointstime() {
        _xdb_verify_unsafe_();
        return curschoolcheckpointstime;
    }

    @Override
    public long getLastupdateschoolcheckpointstime() {
        _xdb_verify_unsafe_();
        return lastupdateschoolcheckpointstime;
    }

    /**
     * Logging wrapper over the live enteredmaps list, keyed by the field name.
     */
    @Override
    public List<Integer> getEnteredmaps() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "enteredmaps"), enteredmaps);
    }

    /**
     * Returns a new LinkedList copy in the same order; edits to it stay out of the bean.
     */
    @Override
    public List<Integer> getEnteredmapsAsData() {
        _xdb_verify_unsafe_();
        properties2Info _o_ = this;
        List<Integer> enteredmaps = new LinkedList<Integer>();
        enteredmaps.addAll(_o_.enteredmaps);
        return enteredmaps;
    }

    @Override
    public String getSignname() {
        _xdb_verify_unsafe_();
        return signname;
    }

    /**
     * Encodes the current string through Octets.wrap with UTF-16LE, the same charset marshal uses
     * for this field.
     */
    @Override
    public Octets getSignnameOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getSignname(), "UTF-16LE");
    }

    @Override
    public String getQq() {
        _xdb_verify_unsafe_();
        return qq;
    }

    /**
     * Same UTF-16LE encoding, applied to the current qq value.
     */
    @Override
    public Octets getQqOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getQq(), "UTF-16LE");
    }

    @Override
    public String getWeixin() {
        _xdb_verify_unsafe_();
        return weixin;
    }

    @Override
    public Octets getWeixinOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getWeixin(), "UTF-16LE");
    }

    @Override
    public long getLastleveluptime() {
        _xdb_verify_unsafe_();
        return lastleveluptime;
    }

    @Override
    public boolean getIsgetfirstpet() {
        _xdb_verify_unsafe_();
        return isgetfirstpet;
    }

    @Override
    public List<Integer> getFinishedanimation() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "finishedanimation"), finishedanimation);
    }

    /**
     * The copy is an ArrayList, matching the field's own type.
     */
    @Override
    public List<Integer> getFinishedanimationAsData() {
        _xdb_verify_unsafe_();
        properties2Info _o_ = this;
        List<Integer> finishedanimation = new ArrayList<Integer>();
        finishedanimation.addAll(_o_.finishedanimation);
        return finishedanimation;
    }

    @Override
    public int getTaskhelpnum() {
        _xdb_verify_unsafe_();
        return taskhelpnum;
    }

    @Override
    public long getLasttaskhelptime() {
        _xdb_verify_unsafe_();
        return lasttaskhelptime;
    }

    @Override
    public List<Integer> getFirstchargegifts() {
        _xdb_verify_unsafe_();
        return Logs.logList(new LogKey(this, "firstchargegifts"), firstchargegifts);
    }

    @Override
    public List<Integer> getFirstchargegiftsAsData() {
        _xdb_verify_unsafe_();
        properties2Info _o_ = this;
        List<Integer> firstchargegifts = new LinkedList<Integer>();
        firstchargegifts.addAll(_o_.firstchargegifts);
        return firstchargegifts;
    }

    @Override
    public int getIshide() {
        _xdb_verify_unsafe_();
        return ishide;
    }

    @Override
    public String getLocation() {
        _xdb_verify_unsafe_();
        return location;
    }

    @Override
    public Octets getLocationOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getLocation(), "UTF-16LE");
    }

    @Override
    public long getJoinfactiontime() {
        _xdb_verify_unsafe_();
        return joinfactiontime;
    }

    @Override
    public int getFactionpostion() {
        _xdb_verify_unsafe_();
        return factionpostion;
    }

    @Override
    public long getLastreporttime() {
        _xdb_verify_unsafe_();
        return lastreporttime;
    }

    @Override
    public int getPklostshenbingscorecount() {
        _xdb_verify_unsafe_();
        return pklostshenbingscorecount;
    }

    @Override
    public long getPklostshenbingscoretime() {
        _xdb_verify_unsafe_();
        return pklostshenbingscoretime;
    }

    @Override
    public int getOnestepstatus() {
        _xdb_verify_unsafe_();
        return onestepstatus;
    }

    @Override
    public long getLevelbreakexp() {
        _xdb_verify_unsafe_();
        return levelbreakexp;
    }

    /**
     * The set is wrapped with Logs.logSet under the name strangersofsendmsg.
     */
    @Override
    public Set<Long> getStrangersofsendmsg() {
        _xdb_verify_unsafe_();
        return Logs.logSet(new LogKey(this, "strangersofsendmsg"), strangersofsendmsg);
    }

    /**
     * The detached copy is a new SetX holding the same elements.
     */
    @Override
    public Set<Long> getStrangersofsendmsgAsData() {
        _xdb_verify_unsafe_();
        properties2Info _o_ = this;
        Set<Long> strangersofsendmsg = new SetX<Long>();
        strangersofsendmsg.addAll(_o_.strangersofsendmsg);
        return strangersofsendmsg;
    }

    @Override
    public long getTimeofsendmsgtostranger() {
        _xdb_verify_unsafe_();
        return timeofsendmsgtostranger;
    }

    @Override
    public String getSociatycard() {
        _xdb_verify_unsafe_();
        return sociatycard;
    }

    @Override
    public Octets getSociatycardOctets() {
        _xdb_verify_unsafe_();
        return Octets.wrap(getSociatycard(), "UTF-16LE");
    }

    @Override
    public long getWorldanswerlastawardtime() {
        _xdb_verify_unsafe_();
        return worldanswerlastawardtime;
    }

    @Override
    public int getWorldanswerawardtimes() {
        _xdb_verify_unsafe_();
        return worldanswerawardtimes;
    }

    @Override
    public long getDanmupretime() {
        _xdb_verify_unsafe_();
        return danmupretime;
    }

    @Override
    public long getZbdanmupretime() {
        _xdb_verify_unsafe_();
        return zbdanmupretime;
    }

    @Override
    public int getGameshareaward() {
        _xdb_verify_unsafe_();
        return gameshareaward;
    }

    @Override
    public long getLastshareawardtime() {
        _xdb_verify_unsafe_();
        return lastshareawardtime;
    }

    @Override
    public int getWorldanswer() {
        _xdb_verify_unsafe_();
        return worldanswer;
    }

    @Override
    public long getWorldanswertime() {
        _xdb_verify_unsafe_();
        return worldanswertime;
    }

    @Override
    public boolean getNewplayersale() {
        _xdb_verify_unsafe_();
        return newplayersale;
    }

    @Override
    public int getWeiwang() {
        _xdb_verify_unsafe_();
        return weiwang;
    }

    /**
     * Logging wrapper over the live weiwangdaycount map.
     */
    @Override
    public Map<Integer, Integer> getWeiwangdaycount() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "weiwangdaycount"), weiwangdaycount);
    }

    @Override
    public Map<Integer, Integer> getWeiwangdaycountAsData() {
        _xdb_verify_unsafe_();
        properties2Info _o_ = this;
        Map<Integer, Integer> weiwangdaycount = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> e : _o_.weiwangdaycount.entrySet())
            weiwangdaycount.put(e.getKey(), e.getValue());
        return weiwangdaycount;
    }

    @Override
    public int getPklostweiwangcount() {
        _xdb_verify_unsafe_();
        return pklostweiwangcount;
    }

    @Override
    public Map<Long, Integer> getFestivalgivegifttime() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "festivalgivegifttime"), festivalgivegifttime);
    }

    /**
     * Detached HashMap copy of the festival entries, with long keys and int values shared as
     * boxes.
     */
    @Override
    public Map<Long, Integer> getFestivalgivegifttimeAsData() {
        _xdb_verify_unsafe_();
        properties2Info _o_ = this;
        Map<Long, Integer> festivalgivegifttime = new HashMap<Long, Integer>();
        for (Map.Entry<Long, Integer> e : _o_.festivalgivegifttime.entrySet())
            festivalgivegifttime.put(e.getKey(), e.getValue());
        return festivalgivegifttime;
    }

    @Override
    public long getLastgivegifttime() {
        _xdb_verify_unsafe_();
        return lastgivegifttime;
    }

    @Override
    public int getHaszhizuncard() {
        _xdb_verify_unsafe_();
        return haszhizuncard;
    }

    /**
     * Setters follow one pattern: verify, hand Logs.logIf a LogKey for the field together with a
     * factory for the undo log, then assign. The LogInt made in create reads bangshavalue when
     * create runs, and its rollback writes that saved value back.
     */
    @Override
    public void setBangshavalue(int _v_) {
        _xdb_verify_unsafe_();
        // This call comes before the assignment so that create can still see the old value.
        // Assigning first would leave create only the new value to capture, and a rollback would
        // restore nothing.
        Logs.logIf(new LogKey(this, "bangshavalue") {
            @Override
            protected Log create() {
                return new LogInt(this, bangshavalue) {
                    @Override
                    public void rollback() {
                        // _xdb_saved is the value captured when the LogInt was created.
                        bangshavalue = _xdb_saved;
                    }
                };
            }
        });
        bangshavalue = _v_;
    }

    /**
     * Long fields use LogLong for their undo log; otherwise the pattern matches the int setters.
     */
    @Override
    public void setRongyutime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "rongyutime") {
            @Override
            protected Log create() {
                return new LogLong(this, rongyutime) {
                    @Override
                    public void rollback() {
                        rongyutime = _xdb_saved;
                    }
                };
            }
        });
        rongyutime = _v_;
    }

    @Override
    public void setLastshowkey(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastshowkey") {
            @Override
            protected Log create() {
                return new LogInt(this, lastshowkey) {
                    @Override
                    public void rollback() {
                        lastshowkey = _xdb_saved;
                    }
                };
            }
        });
        lastshowkey = _v_;
    }

    @Override
    public void setLastshowtype(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastshowtype") {
            @Override
            protected Log create() {
                return new LogInt(this, lastshowtype) {
                    @Override
                    public void rollback() {
                        lastshowtype = _xdb_saved;
                    }
                };
            }
        });
        lastshowtype = _v_;
    }

    /**
     * The LogKey name is the exact field name, the same string newListenable registers for it.
     */
    @Override
    public void setLastshowteamid(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastshowteamid") {
            @Override
            protected Log create() {
                return new LogLong(this, lastshowteamid) {
                    @Override
                    public void rollback() {
                        lastshowteamid = _xdb_saved;
                    }
                };
            }
        });
        lastshowteamid = _v_;
    }

    @Override
    public void setFormtaionrankflag(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "formtaionrankflag") {
            @Override
            protected Log create() {
                return new LogInt(this, formtaionrankflag) {
                    @Override
                    public void rollback() {
                        formtaionrankflag = _xdb_saved;
                    }
                };
            }
        });
        formtaionrankflag = _v_;
    }

    @Override
    public void setBuyyuanbaonum(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "buyyuanbaonum") {
            @Override
            protected Log create() {
                return new LogInt(this, buyyuanbaonum) {
                    @Override
                    public void rollback() {
                        buyyuanbaonum = _xdb_saved;
                    }
                };
            }
        });
        buyyuanbaonum = _v_;
    }

    @Override
    public void setBattlespeed(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "battlespeed") {
            @Override
            protected Log create() {
                return new LogInt(this, battlespeed) {
                    @Override
                    public void rollback() {
                        battlespeed = _xdb_saved;
                    }
                };
            }
        });
        battlespeed = _v_;
    }

    @Override
    public void setLastloginserverlv(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastloginserverlv") {
            @Override
            protected Log create() {
                return new LogInt(this, lastloginserverlv) {
                    @Override
                    public void rollback() {
                        lastloginserverlv = _xdb_saved;
                    }
                };
            }
        });
        lastloginserverlv = _v_;
    }

    @Override
    public void setSellitemsilver(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "sellitemsilver") {
            @Override
            protected Log create() {
                return new LogInt(this, sellitemsilver) {
                    @Override
                    public void rollback() {
                        sellitemsilver = _xdb_saved;
                    }
                };
            }
        });
        sellitemsilver = _v_;
    }

    @Override
    public void setLastsellitemtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastsellitemtime") {
            @Override
            protected Log create() {
                return new LogLong(this, lastsellitemtime) {
                    @Override
                    public void rollback() {
                        lastsellitemtime = _xdb_saved;
                    }
                };
            }
        });
        lastsellitemtime = _v_;
    }

    @Override
    public void setLastexchangetime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastexchangetime") {
            @Override
            protected Log create() {
                return new LogLong(this, lastexchangetime) {
                    @Override
                    public void rollback() {
                        lastexchangetime = _xdb_saved;
                    }
                };
            }
        });
        lastexchangetime = _v_;
    }

    @Override
    public void setPetboxscore(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "petboxscore") {
            @Override
            protected Log create() {
                return new LogInt(this, petboxscore) {
                    @Override
                    public void rollback() {
                        petboxscore = _xdb_saved;
                    }
                };
            }
        });
        petboxscore = _v_;
    }

    @Override
    public void setSpeedbuildcount(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "speedbuildcount") {
            @Override
            protected Log create() {
                return new LogInt(this, speedbuildcount) {
                    @Override
                    public void rollback() {
                        speedbuildcount = _xdb_saved;
                    }
                };
            }
        });
        speedbuildcount = _v_;
    }

    @Override
    public void setSpeedbuildtime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "speedbuildtime") {
            @Override
            protected Log create() {
                return new LogLong(this, speedbuildtime) {
                    @Override
                    public void rollback() {
                        speedbuildtime = _xdb_saved;
                    }
                };
            }
        });
        speedbuildtime = _v_;
    }

    @Override
    public void setPetrandomtimes(int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "petrandomtimes") {
            @Override
            protected Log create() {
                return new LogInt(this, petrandomtimes) {
                    @Override
                    public void rollback() {
                        petrandomtimes = _xdb_saved;
                    }
                };
            }
        });
        petrandomtimes = _v_;
    }

    @Override
    public void setSchoolcheckpointstime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "schoolcheckpointstime") {
            @Override
            protected Log create() {
                return new LogLong(this, schoolcheckpointstime) {
                    @Override
                    public void rollback() {
                        schoolcheckpointstime = _xdb_saved;
                    }
                };
            }
        });
        schoolcheckpointstime = _v_;
    }

    @Override
    public void setCurschoolcheckpointstime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "curschoolcheckpointstime") {
            @Override
            protected Log create() {
                return new LogLong(this, curschoolcheckpointstime) {
                    @Override
                    public void rollback() {
                        curschoolcheckpointstime = _xdb_saved;
                    }
                };
            }
        });
        curschoolcheckpointstime = _v_;
    }

    @Override
    public void setLastupdateschoolcheckpointstime(long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastupdateschoolcheckpointstime") {
            @Override
            protected Log create() {
                return new LogLong(this, lastupdateschoolcheckpointstime) {
                    @Override
                    public void rollback() {
                        lastupdateschoolcheckpointstime = _xdb_saved;
                    }
                };
            }
        });
        lastupdateschoolcheckpointstime = _v_;
    }

    /**
     * Null is rejected before anything is logged, so a failed call leaves no log entry and no
     * change. The empty string is accepted.
     */
    @Override
    public void setSignname(String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        // The LogString captures the previous string, which is never null because both
        // constructors and every setter keep it non-null.
        Logs.logIf(new LogKey(this, "signname") {
            @Override
            protected Log create() {
                return new LogString(this, signname) {
                    @Override
                    public void rollback() {
                        signname = _xdb_saved;
                    }
                };
            }
        });
        signname = _v_;
    }

    /**
     * Decodes the bytes as UTF-16LE and passes the string to setSignname, which does the null
     * check and the logging. A null Octets throws NullPointerException at getString before either
     * happens.
     */
    @Override
    public void setSignnameOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        setSignname(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setQq(String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "qq") {
            @Override
            protected Log create() {
                return new LogString(this, qq) {
                    @Override
                    public void rollback() {
                        qq = _xdb_saved;
                    }
                };
            }
        });
        qq = _v_;
    }

    /**
     * Same decode-and-delegate path for qq: UTF-16LE, then setQq for the check and the log.
     */
    @Override
    public void setQqOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        setQq(_v_.getString("UTF-16LE"));
    }

    /**
     * Same null check and LogString undo log as setSignname, applied to weixin.
     */
    @Override
    public void setWeixin(final String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "weixin") {
                protected Log create() {
                    return new LogString(this, weixin) {
                        public void rollback() { weixin = _xdb_saved; }
                    };
                }
            });
        weixin = _v_;
    }

    @Override
    public void setWeixinOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        setWeixin(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setLastleveluptime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastleveluptime") {
                protected Log create() {
                    return new LogLong(this, lastleveluptime) {
                        public void rollback() { lastleveluptime = _xdb_saved; }
                    };
                }
            });
        lastleveluptime = _v_;
    }

    /**
     * Booleans are logged with LogObject<Boolean>. The captured value is boxed, and the cast in
     * rollback unboxes it back into the field.
     */
    @Override
    public void setIsgetfirstpet(final boolean _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "isgetfirstpet") {
                protected Log create() {
                    // Autoboxing turns the primitive into a Boolean when the log is built.
                    return new LogObject<Boolean>(this, isgetfirstpet) {
                        public void rollback() { isgetfirstpet = (Boolean) _xdb_saved; }
                    };
                }
            });
        isgetfirstpet = _v_;
    }

    @Override
    public void setTaskhelpnum(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "taskhelpnum") {
                protected Log create() {
                    return new LogInt(this, taskhelpnum) {
                        public void rollback() { taskhelpnum = _xdb_saved; }
                    };
                }
            });
        taskhelpnum = _v_;
    }

    @Override
    public void setLasttaskhelptime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lasttaskhelptime") {
                protected Log create() {
                    return new LogLong(this, lasttaskhelptime) {
                        public void rollback() { lasttaskhelptime = _xdb_saved; }
                    };
                }
            });
        lasttaskhelptime = _v_;
    }

    @Override
    public void setIshide(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "ishide") {
                protected Log create() {
                    return new LogInt(this, ishide) {
                        public void rollback() { ishide = _xdb_saved; }
                    };
                }
            });
        ishide = _v_;
    }

    @Override
    public void setLocation(final String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "location") {
                protected Log create() {
                    return new LogString(this, location) {
                        public void rollback() { location = _xdb_saved; }
                    };
                }
            });
        location = _v_;
    }

    @Override
    public void setLocationOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        setLocation(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setJoinfactiontime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "joinfactiontime") {
                protected Log create() {
                    return new LogLong(this, joinfactiontime) {
                        public void rollback() { joinfactiontime = _xdb_saved; }
                    };
                }
            });
        joinfactiontime = _v_;
    }

    @Override
    public void setFactionpostion(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "factionpostion") {
                protected Log create() {
                    return new LogInt(this, factionpostion) {
                        public void rollback() { factionpostion = _xdb_saved; }
                    };
                }
            });
        factionpostion = _v_;
    }

    @Override
    public void setLastreporttime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastreporttime") {
                protected Log create() {
                    return new LogLong(this, lastreporttime) {
                        public void rollback() { lastreporttime = _xdb_saved; }
                    };
                }
            });
        lastreporttime = _v_;
    }

    @Override
    public void setPklostshenbingscorecount(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "pklostshenbingscorecount") {
                protected Log create() {
                    return new LogInt(this, pklostshenbingscorecount) {
                        public void rollback() { pklostshenbingscorecount = _xdb_saved; }
                    };
                }
            });
        pklostshenbingscorecount = _v_;
    }

    @Override
    public void setPklostshenbingscoretime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "pklostshenbingscoretime") {
                protected Log create() {
                    return new LogLong(this, pklostshenbingscoretime) {
                        public void rollback() { pklostshenbingscoretime = _xdb_saved; }
                    };
                }
            });
        pklostshenbingscoretime = _v_;
    }

    @Override
    public void setOnestepstatus(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "onestepstatus") {
                protected Log create() {
                    return new LogInt(this, onestepstatus) {
                        public void rollback() { onestepstatus = _xdb_saved; }
                    };
                }
            });
        onestepstatus = _v_;
    }

    @Override
    public void setLevelbreakexp(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "levelbreakexp") {
                protected Log create() {
                    return new LogLong(this, levelbreakexp) {
                        public void rollback() { levelbreakexp = _xdb_saved; }
                    };
                }
            });
        levelbreakexp = _v_;
    }

    @Override
    public void setTimeofsendmsgtostranger(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "timeofsendmsgtostranger") {
                protected Log create() {
                    return new LogLong(this, timeofsendmsgtostranger) {
                        public void rollback() { timeofsendmsgtostranger = _xdb_saved; }
                    };
                }
            });
        timeofsendmsgtostranger = _v_;
    }

    @Override
    public void setSociatycard(final String _v_) {
        _xdb_verify_unsafe_();
        if (null == _v_)
            throw new NullPointerException();
        Logs.logIf(new LogKey(this, "sociatycard") {
                protected Log create() {
                    return new LogString(this, sociatycard) {
                        public void rollback() { sociatycard = _xdb_saved; }
                    };
                }
            });
        sociatycard = _v_;
    }

    @Override
    public void setSociatycardOctets(Octets _v_) {
        _xdb_verify_unsafe_();
        setSociatycard(_v_.getString("UTF-16LE"));
    }

    @Override
    public void setWorldanswerlastawardtime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "worldanswerlastawardtime") {
                protected Log create() {
                    return new LogLong(this, worldanswerlastawardtime) {
                        public void rollback() { worldanswerlastawardtime = _xdb_saved; }
                    };
                }
            });
        worldanswerlastawardtime = _v_;
    }

    @Override
    public void setWorldanswerawardtimes(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "worldanswerawardtimes") {
                protected Log create() {
                    return new LogInt(this, worldanswerawardtimes) {
                        public void rollback() { worldanswerawardtimes = _xdb_saved; }
                    };
                }
            });
        worldanswerawardtimes = _v_;
    }

    @Override
    public void setDanmupretime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "danmupretime") {
                protected Log create() {
                    return new LogLong(this, danmupretime) {
                        public void rollback() { danmupretime = _xdb_saved; }
                    };
                }
            });
        danmupretime = _v_;
    }

    @Override
    public void setZbdanmupretime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "zbdanmupretime") {
                protected Log create() {
                    return new LogLong(this, zbdanmupretime) {
                        public void rollback() { zbdanmupretime = _xdb_saved; }
                    };
                }
            });
        zbdanmupretime = _v_;
    }

    @Override
    public void setGameshareaward(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "gameshareaward") {
                protected Log create() {
                    return new LogInt(this, gameshareaward) {
                        public void rollback() { gameshareaward = _xdb_saved; }
                    };
                }
            });
        gameshareaward = _v_;
    }

    @Override
    public void setLastshareawardtime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastshareawardtime") {
                protected Log create() {
                    return new LogLong(this, lastshareawardtime) {
                        public void rollback() { lastshareawardtime = _xdb_saved; }
                    };
                }
            });
        lastshareawardtime = _v_;
    }

    @Override
    public void setWorldanswer(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "worldanswer") {
                protected Log create() {
                    return new LogInt(this, worldanswer) {
                        public void rollback() { worldanswer = _xdb_saved; }
                    };
                }
            });
        worldanswer = _v_;
    }

    @Override
    public void setWorldanswertime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "worldanswertime") {
                protected Log create() {
                    return new LogLong(this, worldanswertime) {
                        public void rollback() { worldanswertime = _xdb_saved; }
                    };
                }
            });
        worldanswertime = _v_;
    }

    /**
     * Same LogObject<Boolean> pattern as setIsgetfirstpet.
     */
    @Override
    public void setNewplayersale(final boolean _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "newplayersale") {
                protected Log create() {
                    return new LogObject<Boolean>(this, newplayersale) {
                        public void rollback() { newplayersale = (Boolean) _xdb_saved; }
                    };
                }
            });
        newplayersale = _v_;
    }

    @Override
    public void setWeiwang(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "weiwang") {
                protected Log create() {
                    return new LogInt(this, weiwang) {
                        public void rollback() { weiwang = _xdb_saved; }
                    };
                }
            });
        weiwang = _v_;
    }

    @Override
    public void setPklostweiwangcount(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "pklostweiwangcount") {
                protected Log create() {
                    return new LogInt(this, pklostweiwangcount) {
                        public void rollback() { pklostweiwangcount = _xdb_saved; }
                    };
                }
            });
        pklostweiwangcount = _v_;
    }

    @Override
    public void setLastgivegifttime(final long _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "lastgivegifttime") {
                protected Log create() {
                    return new LogLong(this, lastgivegifttime) {
                        public void rollback() { lastgivegifttime = _xdb_saved; }
                    };
                }
            });
        lastgivegifttime = _v_;
    }

    /**
     * Last setter. Collection fields have no setters in this class and change only through the
     * wrappers their getters return.
     */
    @Override
    public void setHaszhizuncard(final int _v_) {
        _xdb_verify_unsafe_();
        Logs.logIf(new LogKey(this, "haszhizuncard") {
                protected Log create() {
                    return new LogInt(this, haszhizuncard) {
                        public void rollback() { haszhizuncard = _xdb_saved; }
                    };
                }
            });
        haszhizuncard = _v_;
    }

	/**
	 * Accepts only another bean or a Const view, which is unwrapped to the bean it reads. A Data
	 * or PoolData with identical values gives false, and so does null, since instanceof is false
	 * for null.
	 */
	@Override
	public final boolean equals(Object obj) {
		_xdb_verify_unsafe_();
		properties2Info o = null;
		// The bean test comes before the Const test; both lead to comparing the same fields.
		if (obj instanceof properties2Info)
			o = (properties2Info)obj;
		else if (obj instanceof Const)
			o = ((Const)obj).nThis();
		else
			return false;
		// Fields are compared in declaration order, and the first difference returns false.
		// Scalars use !=, while strings and collections use their own equals.
		if (this.bangshavalue != o.bangshavalue) return false;
		if (this.rongyutime != o.rongyutime) return false;
		if (this.lastshowkey != o.lastshowkey) return false;
		if (this.lastshowtype != o.lastshowtype) return false;
		if (this.lastshowteamid != o.lastshowteamid) return false;
		// HashMap equality compares entries regardless of insertion order, so {1=2, 3=4} equals
		// {3=4, 1=2}.
		if (!this.maxexpreminder.equals(o.maxexpreminder)) return false;
		if (!this.shieldchatrolemap.equals(o.shieldchatrolemap)) return false;
		if (!this.shieldchattomemap.equals(o.shieldchattomemap)) return false;
		if (this.formtaionrankflag != o.formtaionrankflag) return false;
		if (this.buyyuanbaonum != o.buyyuanbaonum) return false;
		if (this.battlespeed != o.battlespeed) return false;
		// List equality is positional: [7, 8] and [8, 7] differ.
		if (!this.applyfactionlist.equals(o.applyfactionlist)) return false;
		// Award values are compared with their own equals, so two beans are equal only if each
		// award compares equal too.
		if (!this.chargeextaward.equals(o.chargeextaward)) return false;
		if (this.lastloginserverlv != o.lastloginserverlv) return false;
		if (this.sellitemsilver != o.sellitemsilver) return false;
		if (this.lastsellitemtime != o.lastsellitemtime) return false;
		if (!this.exchangenum.equals(o.exchangenum)) return false;
		if (this.lastexchangetime != o.lastexchangetime) return false;
		if (this.petboxscore != o.petboxscore) return false;
		if (this.speedbuildcount != o.speedbuildcount) return false;
		if (this.speedbuildtime != o.speedbuildtime) return false;
		if (this.petrandomtimes != o.petrandomtimes) return false;
		if (this.schoolcheckpointstime != o.schoolcheckpointstime) return false;
		if (this.curschoolcheckpointstime != o.curschoolcheckpointstime) return false;
		if (this.lastupdateschoolcheckpointstime != o.lastupdateschoolcheckpointstime) return false;
		if (!this.enteredmaps.equals(o.enteredmaps)) return false;
		if (!this.signname.equals(o.signname)) return false;
		if (!this.qq.equals(o.qq)) return false;
		if (!this.weixin.equals(o.weixin)) return false;
		if (this.lastleveluptime != o.lastleveluptime) return false;
		if (this.isgetfirstpet != o.isgetfirstpet) return false;
		if (!this.finishedanimation.equals(o.finishedanimation)) return false;
		if (this.taskhelpnum != o.taskhelpnum) return false;
		if (this.lasttaskhelptime != o.lasttaskhelptime) return false;
		if (!this.firstchargegifts.equals(o.firstchargegifts)) return false;
		if (this.ishide != o.ishide) return false;
		if (!this.location.equals(o.location)) return false;
		if (this.joinfactiontime != o.joinfactiontime) return false;
		if (this.factionpostion != o.factionpostion) return false;
		if (this.lastreporttime != o.lastreporttime) return false;
		if (this.pklostshenbingscorecount != o.pklostshenbingscorecount) return false;
		if (this.pklostshenbingscoretime != o.pklostshenbingscoretime) return false;
		if (this.onestepstatus != o.onestepstatus) return false;
		if (this.levelbreakexp != o.levelbreakexp) return false;
		if (!this.strangersofsendmsg.equals(o.strangersofsendmsg)) return false;
		if (this.timeofsendmsgtostranger != o.timeofsendmsgtostranger) return false;
		if (!this.sociatycard.equals(o.sociatycard)) return false;
		if (this.worldanswerlastawardtime != o.worldanswerlastawardtime) return false;
		if (this.worldanswerawardtimes != o.worldanswerawardtimes) return false;
		if (this.danmupretime != o.danmupretime) return false;
		if (this.zbdanmupretime != o.zbdanmupretime) return false;
		if (this.gameshareaward != o.gameshareaward) return false;
		if (this.lastshareawardtime != o.lastshareawardtime) return false;
		if (this.worldanswer != o.worldanswer) return false;
		if (this.worldanswertime != o.worldanswertime) return false;
		if (this.newplayersale != o.newplayersale) return false;
		if (this.weiwang != o.weiwang) return false;
		if (!this.weiwangdaycount.equals(o.weiwangdaycount)) return false;
		if (this.pklostweiwangcount != o.pklostweiwangcount) return false;
		if (!this.festivalgivegifttime.equals(o.festivalgivegifttime)) return false;
		if (this.lastgivegifttime != o.lastgivegifttime) return false;
		if (this.haszhizuncard != o.haszhizuncard) return false;
		// Reached only when all 62 comparisons match.
		return true;
	}

	/**
	 * Adds each field's contribution into one int, without a multiplier. Swapping values between
	 * two int fields, say 3 and 5, therefore leaves the sum unchanged.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Starts from zero, so a fresh bean's hash is the sum of the empty collections' and empty
		// strings' hash codes, plus 1237 for each of the two false booleans.
		int h = 0;
		h += this.bangshavalue;
		// h += on a long narrows the sum back to int, so only the long's low 32 bits count. Adding
		// 4294967296, for example, leaves h unchanged.
		h += this.rongyutime;
		h += this.lastshowkey;
		h += this.lastshowtype;
		h += this.lastshowteamid;
		// Map hash codes are sums over their entries, so they do not depend on insertion order,
		// matching how equals treats maps.
		h += this.maxexpreminder.hashCode();
		h += this.shieldchatrolemap.hashCode();
		h += this.shieldchattomemap.hashCode();
		h += this.formtaionrankflag;
		h += this.buyyuanbaonum;
		h += this.battlespeed;
		h += this.applyfactionlist.hashCode();
		h += this.chargeextaward.hashCode();
		h += this.lastloginserverlv;
		h += this.sellitemsilver;
		h += this.lastsellitemtime;
		h += this.exchangenum.hashCode();
		h += this.lastexchangetime;
		h += this.petboxscore;
		h += this.speedbuildcount;
		h += this.speedbuildtime;
		h += this.petrandomtimes;
		h += this.schoolcheckpointstime;
		h += this.curschoolcheckpointstime;
		h += this.lastupdateschoolcheckpointstime;
		h += this.enteredmaps.hashCode();
		h += this.signname.hashCode();
		h += this.qq.hashCode();
		h += this.weixin.hashCode();
		h += this.lastleveluptime;
		// 1231 and 1237 are the values Boolean.hashCode returns for true and false.
		h += this.isgetfirstpet ? 1231 : 1237;
		h += this.finishedanimation.hashCode();
		h += this.taskhelpnum;
		h += this.lasttaskhelptime;
		h += this.firstchargegifts.hashCode();
		h += this.ishide;
		h += this.location.hashCode();
		h += this.joinfactiontime;
		h += this.factionpostion;
		h += this.lastreporttime;
		h += this.pklostshenbingscorecount;
		h += this.pklostshenbingscoretime;
		h += this.onestepstatus;
		h += this.levelbreakexp;
		h += this.strangersofsendmsg.hashCode();
		h += this.timeofsendmsgtostranger;
		h += this.sociatycard.hashCode();
		h += this.worldanswerlastawardtime;
		h += this.worldanswerawardtimes;
		h += this.danmupretime;
		h += this.zbdanmupretime;
		h += this.gameshareaward;
		h += this.lastshareawardtime;
		h += this.worldanswer;
		h += this.worldanswertime;
		h += this.newplayersale ? 1231 : 1237;
		h += this.weiwang;
		h += this.weiwangdaycount.hashCode();
		h += this.pklostweiwangcount;
		h += this.festivalgivegifttime.hashCode();
		h += this.lastgivegifttime;
		h += this.haszhizuncard;
		// Equal beans get equal sums, because this method reads exactly the fields equals
		// compares, provided the award values' own hashCode agrees with their equals.
		return h;
	}

	/**
	 * Prints every field in declaration order, comma-separated inside parentheses. Strings appear
	 * between single quotes with no escaping, so a quote inside a value is printed as is.
	 * Collections print through their own toString, with an empty map as {} and an empty list as
	 * [].
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// A single builder collects the whole line; nothing is cached between calls.
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(bangshavalue).append(",");
		sb.append(rongyutime).append(",");
		sb.append(lastshowkey).append(",");
		sb.append(lastshowtype).append(",");
		sb.append(lastshowteamid).append(",");
		sb.append(maxexpreminder).append(",");
		sb.append(shieldchatrolemap).append(",");
		sb.append(shieldchattomemap).append(",");
		sb.append(formtaionrankflag).append(",");
		sb.append(buyyuanbaonum).append(",");
		sb.append(battlespeed).append(",");
		sb.append(applyfactionlist).append(",");
		sb.append(chargeextaward).append(",");
		sb.append(lastloginserverlv).append(",");
		sb.append(sellitemsilver).append(",");
		sb.append(lastsellitemtime).append(",");
		sb.append(exchangenum).append(",");
		sb.append(lastexchangetime).append(",");
		sb.append(petboxscore).append(",");
		sb.append(speedbuildcount).append(",");
		sb.append(speedbuildtime).append(",");
		sb.append(petrandomtimes).append(",");
		sb.append(schoolcheckpointstime).append(",");
		sb.append(curschoolcheckpointstime).append(",");
		sb.append(lastupdateschoolcheckpointstime).append(",");
		sb.append(enteredmaps).append(",");
		sb.append("'").append(signname).append("'").append(",");
		sb.append("'").append(qq).append("'").append(",");
		sb.append("'").append(weixin).append("'").append(",");
		sb.append(lastleveluptime).append(",");
		sb.append(isgetfirstpet).append(",");
		sb.append(finishedanimation).append(",");
		sb.append(taskhelpnum).append(",");
		sb.append(lasttaskhelptime).append(",");
		sb.append(firstchargegifts).append(",");
		sb.append(ishide).append(",");
		sb.append("'").append(location).append("'").append(",");
		sb.append(joinfactiontime).append(",");
		sb.append(factionpostion).append(",");
		sb.append(lastreporttime).append(",");
		sb.append(pklostshenbingscorecount).append(",");
		sb.append(pklostshenbingscoretime).append(",");
		sb.append(onestepstatus).append(",");
		sb.append(levelbreakexp).append(",");
		sb.append(strangersofsendmsg).append(",");
		sb.append(timeofsendmsgtostranger).append(",");
		sb.append("'").append(sociatycard).append("'").append(",");
		sb.append(worldanswerlastawardtime).append(",");
		sb.append(worldanswerawardtimes).append(",");
		sb.append(danmupretime).append(",");
		sb.append(zbdanmupretime).append(",");
		sb.append(gameshareaward).append(",");
		sb.append(lastshareawardtime).append(",");
		sb.append(worldanswer).append(",");
		sb.append(worldanswertime).append(",");
		sb.append(newplayersale).append(",");
		sb.append(weiwang).append(",");
		sb.append(weiwangdaycount).append(",");
		sb.append(pklostweiwangcount).append(",");
		sb.append(festivalgivegifttime).append(",");
		sb.append(lastgivegifttime).append(",");
		// The last field has no trailing comma, so the output ends with its value and the closing
		// parenthesis.
		sb.append(haszhizuncard);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Builds one listener entry per field, named with the same strings the LogKeys use. Maps get
	 * ListenableMap and the set gets ListenableSet, while lists, scalars and strings all get
	 * ListenableChanged.
	 */
	public Listenable newListenable() {
		// A new ListenableBean is built on every call.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("bangshavalue"));
		lb.add(new ListenableChanged().setVarName("rongyutime"));
		lb.add(new ListenableChanged().setVarName("lastshowkey"));
		lb.add(new ListenableChanged().setVarName("lastshowtype"));
		lb.add(new ListenableChanged().setVarName("lastshowteamid"));
		lb.add(new ListenableMap().setVarName("maxexpreminder"));
		lb.add(new ListenableMap().setVarName("shieldchatrolemap"));
		lb.add(new ListenableMap().setVarName("shieldchattomemap"));
		lb.add(new ListenableChanged().setVarName("formtaionrankflag"));
		lb.add(new ListenableChanged().setVarName("buyyuanbaonum"));
		lb.add(new ListenableChanged().setVarName("battlespeed"));
		// Lists are registered as ListenableChanged, like scalars, not as a collection type.
		lb.add(new ListenableChanged().setVarName("applyfactionlist"));
		lb.add(new ListenableMap().setVarName("chargeextaward"));
		lb.add(new ListenableChanged().setVarName("lastloginserverlv"));
		lb.add(new ListenableChanged().setVarName("sellitemsilver"));
		lb.add(new ListenableChanged().setVarName("lastsellitemtime"));
		lb.add(new ListenableMap().setVarName("exchangenum"));
		lb.add(new ListenableChanged().setVarName("lastexchangetime"));
		lb.add(new ListenableChanged().setVarName("petboxscore"));
		lb.add(new ListenableChanged().setVarName("speedbuildcount"));
		lb.add(new ListenableChanged().setVarName("speedbuildtime"));
		lb.add(new ListenableChanged().setVarName("petrandomtimes"));
		lb.add(new ListenableChanged().setVarName("schoolcheckpointstime"));
		lb.add(new ListenableChanged().setVarName("curschoolcheckpointstime"));
		lb.add(new ListenableChanged().setVarName("lastupdateschoolcheckpointstime"));
		lb.add(new ListenableChanged().setVarName("enteredmaps"));
		lb.add(new ListenableChanged().setVarName("signname"));
		lb.add(new ListenableChanged().setVarName("qq"));
		lb.add(new ListenableChanged().setVarName("weixin"));
		lb.add(new ListenableChanged().setVarName("lastleveluptime"));
		lb.add(new ListenableChanged().setVarName("isgetfirstpet"));
		lb.add(new ListenableChanged().setVarName("finishedanimation"));
		lb.add(new ListenableChanged().setVarName("taskhelpnum"));
		lb.add(new ListenableChanged().setVarName("lasttaskhelptime"));
		lb.add(new ListenableChanged().setVarName("firstchargegifts"));
		lb.add(new ListenableChanged().setVarName("ishide"));
		lb.add(new ListenableChanged().setVarName("location"));
		lb.add(new ListenableChanged().setVarName("joinfactiontime"));
		lb.add(new ListenableChanged().setVarName("factionpostion"));
		lb.add(new ListenableChanged().setVarName("lastreporttime"));
		lb.add(new ListenableChanged().setVarName("pklostshenbingscorecount"));
		lb.add(new ListenableChanged().setVarName("pklostshenbingscoretime"));
		lb.add(new ListenableChanged().setVarName("onestepstatus"));
		lb.add(new ListenableChanged().setVarName("levelbreakexp"));
		// The single set field is the only one registered with ListenableSet.
		lb.add(new ListenableSet().setVarName("strangersofsendmsg"));
		lb.add(new ListenableChanged().setVarName("timeofsendmsgtostranger"));
		lb.add(new ListenableChanged().setVarName("sociatycard"));
		lb.add(new ListenableChanged().setVarName("worldanswerlastawardtime"));
		lb.add(new ListenableChanged().setVarName("worldanswerawardtimes"));
		lb.add(new ListenableChanged().setVarName("danmupretime"));
		lb.add(new ListenableChanged().setVarName("zbdanmupretime"));
		lb.add(new ListenableChanged().setVarName("gameshareaward"));
		lb.add(new ListenableChanged().setVarName("lastshareawardtime"));
		lb.add(new ListenableChanged().setVarName("worldanswer"));
		lb.add(new ListenableChanged().setVarName("worldanswertime"));
		lb.add(new ListenableChanged().setVarName("newplayersale"));
		lb.add(new ListenableChanged().setVarName("weiwang"));
		lb.add(new ListenableMap().setVarName("weiwangdaycount"));
		lb.add(new ListenableChanged().setVarName("pklostweiwangcount"));
		lb.add(new ListenableMap().setVarName("festivalgivegifttime"));
		lb.add(new ListenableChanged().setVarName("lastgivegifttime"));
		lb.add(new ListenableChanged().setVarName("haszhizuncard"));
		// Entries are added in declaration order, the same order equals, hashCode and toString
		// use.
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. It holds no state of its own: every getter reads the
	 * outer instance's current fields, so later changes to the bean show through. The setters and
	 * reset methods here throw instead of writing.
	 */
	// Read-only view of the enclosing bean; every setter rejects changes.
	private class Const implements xbean.properties2Info {
		/**
		 * Returns the bean behind this view. The bean's equals, the bean and Data constructors,
		 * and PoolData.newData use it to treat a Const as its bean.
		 */
		properties2Info nThis() {
			return properties2Info.this;
		}

		/**
		 * A view cannot reset the bean, so both reset hooks throw.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Delegates to the bean, so the copy is a new writable bean, not another view.
		 */
		public xbean.properties2Info copy ()
		{
			return properties2Info.this.copy();
		}

		public xbean.properties2Info toPoolData()
		{
			return properties2Info.this.toPoolData();
		}

		/**
		 * Returns a plain Data copy of the bean's current values.
		 */
		public xbean.properties2Info toData()
		{
			return properties2Info.this.toData();
		}

		public xbean.properties2Info toBean()
		{
			return properties2Info.this.toBean();
		}

		public xbean.properties2Info toDataIf()
		{
			return properties2Info.this.toDataIf();
		}

		/**
		 * Returns the bean itself, through the bean's own toBeanIf, which gives writable access to
		 * the object this view reads.
		 */
		public xbean.properties2Info toBeanIf()
		{
			return properties2Info.this.toBeanIf();
		}

		/**
		 * Getters run the check and then read the outer bean's field at call time.
		 */
		public int getBangshavalue()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.bangshavalue;
		}

		public long getRongyutime()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.rongyutime;
		}

		public int getLastshowkey()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.lastshowkey;
		}

		public int getLastshowtype()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.lastshowtype;
		}

		public long getLastshowteamid()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.lastshowteamid;
		}

		/**
		 * Wraps the live map with Consts.constMap instead of the logging wrapper the bean's own
		 * getter returns.
		 */
		public Map<Integer, Integer> getMaxexpreminder()
		{
			_xdb_verify_unsafe_();
			// The wrapper is built around the bean's map object itself, so later changes to the
			// bean show through it.
			return Consts.constMap(properties2Info.this.maxexpreminder);
		}

		/**
		 * Detached copy, built the same way as the bean's AsData getter.
		 */
		public Map<Integer, Integer> getMaxexpreminderAsData()
		{
			_xdb_verify_unsafe_();
			properties2Info _o_ = properties2Info.this;
			Map<Integer, Integer> maxexpreminder = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.maxexpreminder.entrySet())
				maxexpreminder.put(_e_.getKey(), _e_.getValue());
			return maxexpreminder;
		}

		public Map<Long, Long> getShieldchatrolemap()
		{
			_xdb_verify_unsafe_();
			return Consts.constMap(properties2Info.this.shieldchatrolemap);
		}

		public Map<Long, Long> getShieldchatrolemapAsData()
		{
			_xdb_verify_unsafe_();
			properties2Info _o_ = properties2Info.this;
			Map<Long, Long> shieldchatrolemap = new HashMap<Long, Long>();
			for (Map.Entry<Long, Long> _e_ : _o_.shieldchatrolemap.entrySet())
				shieldchatrolemap.put(_e_.getKey(), _e_.getValue());
			return shieldchatrolemap;
		}

		public Map<Long, Long> getShieldchattomemap()
		{
			_xdb_verify_unsafe_();
			return Consts.constMap(properties2Info.this.shieldchattomemap);
		}

		public Map<Long, Long> getShieldchattomemapAsData()
		{
			_xdb_verify_unsafe_();
			properties2Info _o_ = properties2Info.this;
			Map<Long, Long> shieldchattomemap = new HashMap<Long, Long>();
			for (Map.Entry<Long, Long> _e_ : _o_.shieldchattomemap.entrySet())
				shieldchattomemap.put(_e_.getKey(), _e_.getValue());
			return shieldchattomemap;
		}

		public int getFormtaionrankflag()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.formtaionrankflag;
		}

		public int getBuyyuanbaonum()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.buyyuanbaonum;
		}

		public int getBattlespeed()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.battlespeed;
		}

		/**
		 * Lists are wrapped with Consts.constList.
		 */
		public List<Long> getApplyfactionlist()
		{
			_xdb_verify_unsafe_();
			return Consts.constList(properties2Info.this.applyfactionlist);
		}

		public List<Long> getApplyfactionlistAsData()
		{
			_xdb_verify_unsafe_();
			properties2Info _o_ = properties2Info.this;
			List<Long> applyfactionlist = new LinkedList<Long>();
			applyfactionlist.addAll(_o_.applyfactionlist);
			return applyfactionlist;
		}

		/**
		 * The values inside the wrapped map are still the bean's live ChargeExtAward objects.
		 */
		public Map<Integer, xbean.ChargeExtAward> getChargeextaward()
		{
			_xdb_verify_unsafe_();
			return Consts.constMap(properties2Info.this.chargeextaward);
		}

		/**
		 * Deprecation warnings are suppressed for this one method only.
		 */
		@SuppressWarnings("deprecation")
		public Map<Integer, xbean.ChargeExtAward> getChargeextawardAsData()
		{
			_xdb_verify_unsafe_();
			properties2Info _o_ = properties2Info.this;
			Map<Integer, xbean.ChargeExtAward> chargeextaward = new HashMap<Integer, xbean.ChargeExtAward>();
			// Each award value is copied into a ChargeExtAward.Data, so the result shares nothing
			// with the bean.
			for (Map.Entry<Integer, xbean.ChargeExtAward> _e_ : _o_.chargeextaward.entrySet())
				chargeextaward.put(_e_.getKey(), new ChargeExtAward.Data(_e_.getValue()));
			return chargeextaward;
		}

		public int getLastloginserverlv()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.lastloginserverlv;
		}

		public int getSellitemsilver()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.sellitemsilver;
		}

		public long getLastsellitemtime()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.lastsellitemtime;
		}

		public Map<Integer, Integer> getExchangenum()
		{
			_xdb_verify_unsafe_();
			return Consts.constMap(properties2Info.this.exchangenum);
		}

		public Map<Integer, Integer> getExchangenumAsData()
		{
			_xdb_verify_unsafe_();
			properties2Info _o_ = properties2Info.this;
			Map<Integer, Integer> exchangenum = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.exchangenum.entrySet())
				exchangenum.put(_e_.getKey(), _e_.getValue());
			return exchangenum;
		}

		public long getLastexchangetime()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.lastexchangetime;
		}

		public int getPetboxscore()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.petboxscore;
		}

		public int getSpeedbuildcount()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.speedbuildcount;
		}

		public long getSpeedbuildtime()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.speedbuildtime;
		}

		public int getPetrandomtimes()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.petrandomtimes;
		}

		public long getSchoolcheckpointstime()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.schoolcheckpointstime;
		}

		public long getCurschoolcheckpointstime()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.curschoolcheckpointstime;
		}

		public long getLastupdateschoolcheckpointstime()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.lastupdateschoolcheckpointstime;
		}

		public List<Integer> getEnteredmaps()
		{
			_xdb_verify_unsafe_();
			return Consts.constList(properties2Info.this.enteredmaps);
		}

		public List<Integer> getEnteredmapsAsData()
		{
			_xdb_verify_unsafe_();
			properties2Info _o_ = properties2Info.this;
			List<Integer> enteredmaps = new LinkedList<Integer>();
			enteredmaps.addAll(_o_.enteredmaps);
			return enteredmaps;
		}

		public String getSignname()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.signname;
		}

		/**
		 * Delegates to the bean's Octets getter, so the bytes are the UTF-16LE encoding of the
		 * current signname.
		 */
		public Octets getSignnameOctets()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.getSignnameOctets();
		}

		public String getQq()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.qq;
		}

		public Octets getQqOctets()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.getQqOctets();
		}

		public String getWeixin()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.weixin;
		}

		public Octets getWeixinOctets()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.getWeixinOctets();
		}

		public long getLastleveluptime()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.lastleveluptime;
		}

		public boolean getIsgetfirstpet()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.isgetfirstpet;
		}

		public List<Integer> getFinishedanimation()
		{
			_xdb_verify_unsafe_();
			return Consts.constList(properties2Info.this.finishedanimation);
		}

		public List<Integer> getFinishedanimationAsData()
		{
			_xdb_verify_unsafe_();
			properties2Info _o_ = properties2Info.this;
			List<Integer> finishedanimation = new ArrayList<Integer>();
			finishedanimation.addAll(_o_.finishedanimation);
			return finishedanimation;
		}

		public int getTaskhelpnum()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.taskhelpnum;
		}

		public long getLasttaskhelptime()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.lasttaskhelptime;
		}

		public List<Integer> getFirstchargegifts()
		{
			_xdb_verify_unsafe_();
			return Consts.constList(properties2Info.this.firstchargegifts);
		}

		public List<Integer> getFirstchargegiftsAsData()
		{
			_xdb_verify_unsafe_();
			properties2Info _o_ = properties2Info.this;
			List<Integer> firstchargegifts = new LinkedList<Integer>();
			firstchargegifts.addAll(_o_.firstchargegifts);
			return firstchargegifts;
		}

		public int getIshide()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.ishide;
		}

		public String getLocation()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.location;
		}

		public Octets getLocationOctets()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.getLocationOctets();
		}

		public long getJoinfactiontime()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.joinfactiontime;
		}

		public int getFactionpostion()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.factionpostion;
		}

		public long getLastreporttime()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.lastreporttime;
		}

		public int getPklostshenbingscorecount()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.pklostshenbingscorecount;
		}

		public long getPklostshenbingscoretime()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.pklostshenbingscoretime;
		}

		public int getOnestepstatus()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.onestepstatus;
		}

		public long getLevelbreakexp()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.levelbreakexp;
		}

		/**
		 * The set is wrapped with Consts.constSet.
		 */
		public Set<Long> getStrangersofsendmsg()
		{
			_xdb_verify_unsafe_();
			return Consts.constSet(properties2Info.this.strangersofsendmsg);
		}

		public Set<Long> getStrangersofsendmsgAsData()
		{
			_xdb_verify_unsafe_();
			properties2Info _o_ = properties2Info.this;
			// The copy is a SetX, as in the bean's own AsData getter.
			Set<Long> strangersofsendmsg = new SetX<Long>();
			strangersofsendmsg.addAll(_o_.strangersofsendmsg);
			return strangersofsendmsg;
		}

		public long getTimeofsendmsgtostranger()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.timeofsendmsgtostranger;
		}

		public String getSociatycard()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.sociatycard;
		}

		public Octets getSociatycardOctets()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.getSociatycardOctets();
		}

		public long getWorldanswerlastawardtime()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.worldanswerlastawardtime;
		}

		public int getWorldanswerawardtimes()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.worldanswerawardtimes;
		}

		public long getDanmupretime()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.danmupretime;
		}

		public long getZbdanmupretime()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.zbdanmupretime;
		}

		public int getGameshareaward()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.gameshareaward;
		}

		public long getLastshareawardtime()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.lastshareawardtime;
		}

		public int getWorldanswer()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.worldanswer;
		}

		public long getWorldanswertime()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.worldanswertime;
		}

		public boolean getNewplayersale()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.newplayersale;
		}

		public int getWeiwang()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.weiwang;
		}

		public Map<Integer, Integer> getWeiwangdaycount()
		{
			_xdb_verify_unsafe_();
			return Consts.constMap(properties2Info.this.weiwangdaycount);
		}

		public Map<Integer, Integer> getWeiwangdaycountAsData()
		{
			_xdb_verify_unsafe_();
			properties2Info _o_ = properties2Info.this;
			Map<Integer, Integer> weiwangdaycount = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.weiwangdaycount.entrySet())
				weiwangdaycount.put(_e_.getKey(), _e_.getValue());
			return weiwangdaycount;
		}

		public int getPklostweiwangcount()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.pklostweiwangcount;
		}

		public Map<Long, Integer> getFestivalgivegifttime()
		{
			_xdb_verify_unsafe_();
			return Consts.constMap(properties2Info.this.festivalgivegifttime);
		}

		public Map<Long, Integer> getFestivalgivegifttimeAsData()
		{
			_xdb_verify_unsafe_();
			properties2Info _o_ = properties2Info.this;
			Map<Long, Integer> festivalgivegifttime = new HashMap<Long, Integer>();
			for (Map.Entry<Long, Integer> _e_ : _o_.festivalgivegifttime.entrySet())
				festivalgivegifttime.put(_e_.getKey(), _e_.getValue());
			return festivalgivegifttime;
		}

		public long getLastgivegifttime()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.lastgivegifttime;
		}

		public int getHaszhizuncard()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.haszhizuncard;
		}

		/**
		 * Each setter on the view runs the check and then throws UnsupportedOperationException, so
		 * no field of the bean changes and nothing is logged.
		 */
		public void setBangshavalue(int _v_)
		{
			_xdb_verify_unsafe_();
			// The throw comes after the check, so a failing check is reported before the refusal.
			throw new UnsupportedOperationException();
		}

		public void setRongyutime(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setLastshowkey(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setLastshowtype(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setLastshowteamid(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setFormtaionrankflag(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}


		/**
		 * The one-line setters below, including the Octets variants, follow the same
		 * check-then-throw rule.
		 */
		@Override
		public void setBuyyuanbaonum(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setBattlespeed(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setLastloginserverlv(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setSellitemsilver(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setLastsellitemtime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setLastexchangetime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setPetboxscore(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setSpeedbuildcount(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setSpeedbuildtime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setPetrandomtimes(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setSchoolcheckpointstime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setCurschoolcheckpointstime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setLastupdateschoolcheckpointstime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setSignname(String _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setSignnameOctets(Octets _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setQq(String _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setQqOctets(Octets _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setWeixin(String _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setWeixinOctets(Octets _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setLastleveluptime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setIsgetfirstpet(boolean _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setTaskhelpnum(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setLasttaskhelptime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setIshide(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setLocation(String _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setLocationOctets(Octets _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setJoinfactiontime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setFactionpostion(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setLastreporttime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setPklostshenbingscorecount(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setPklostshenbingscoretime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setOnestepstatus(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setLevelbreakexp(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setTimeofsendmsgtostranger(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setSociatycard(String _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setSociatycardOctets(Octets _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setWorldanswerlastawardtime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setWorldanswerawardtimes(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setDanmupretime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setZbdanmupretime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setGameshareaward(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setLastshareawardtime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setWorldanswer(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setWorldanswertime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setNewplayersale(boolean _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setWeiwang(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setPklostweiwangcount(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setLastgivegifttime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setHaszhizuncard(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		/**
		 * Already a view, so it returns itself instead of making another Const.
		 */
		public Bean toConst() { _xdb_verify_unsafe_(); return this; }

		/**
		 * Always true for the view, whatever the bean reports.
		 */
		public boolean isConst() { _xdb_verify_unsafe_(); return true; }

		/**
		 * Delegates to the bean instead of answering for the view.
		 */
		public boolean isData() { return properties2Info.this.isData(); }

		/**
		 * Produces exactly the bytes the bean's marshal produces, since it calls it.
		 */
		public OctetsStream marshal(OctetsStream _os_) {
			return properties2Info.this.marshal(_os_);
		}

		/**
		 * Reading into a view is refused after the check.
		 */
		public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * The xdb identity methods report the bean's parent, managed flag, variable name and
		 * object id.
		 */
		public Bean xdbParent() { return properties2Info.this.xdbParent(); }

		public boolean xdbManaged() { return properties2Info.this.xdbManaged(); }

		public String xdbVarname() { return properties2Info.this.xdbVarname(); }

		public Long xdbObjId() { return properties2Info.this.xdbObjId(); }

		/**
		 * The bean's equals unwraps a Const, so a view and its bean compare equal in both
		 * directions.
		 */
		@Override
		public boolean equals(Object obj) {
			return properties2Info.this.equals(obj);
		}

		/**
		 * Same hash as the bean, consistent with the delegated equals above.
		 */
		@Override
		public int hashCode() {
			return properties2Info.this.hashCode();
		}

		@Override
		public String toString() {
			return properties2Info.this.toString();
		}
	}

	/**
	 * Plain holder with the same properties as the outer bean. Collection fields have no setters
	 * and are changed through the live collections the plain getters return. The AsData getters
	 * instead return fresh collections that do not write back here.
	 *
	 * Plain copy of the bean's fields, with value-based equals, hashCode and toString.
	 */
	// Detached, unmanaged copy of the bean's values.
	public static class Data implements xbean.properties2Info {
		/**
		 * None of Data's methods runs a verification check or writes undo logs. Its fields change
		 * by plain assignment or through the collections its getters return.
		 */
		protected int bangshavalue;
		protected long rongyutime;
		protected int lastshowkey;
		protected int lastshowtype;
		protected long lastshowteamid;
		/**
		 * Data's constructors and assign methods always create HashMaps for these map fields; only
		 * the unmarshal presizing rule replaces them.
		 */
		protected HashMap<Integer,Integer> maxexpreminder;
		protected HashMap<Long,Long> shieldchatrolemap;
		protected HashMap<Long,Long> shieldchattomemap;
		protected int formtaionrankflag;
		protected int buyyuanbaonum;
		protected int battlespeed;
		protected LinkedList<Long> applyfactionlist;
		protected HashMap<Integer,xbean.ChargeExtAward> chargeextaward;
		protected int lastloginserverlv;
		protected int sellitemsilver;
		protected long lastsellitemtime;
		protected HashMap<Integer,Integer> exchangenum;
		protected long lastexchangetime;
		protected int petboxscore;
		protected int speedbuildcount;
		protected long speedbuildtime;
		protected int petrandomtimes;
		protected long schoolcheckpointstime;
		protected long curschoolcheckpointstime;
		protected long lastupdateschoolcheckpointstime;
		protected LinkedList<Integer> enteredmaps;
		protected String signname;
		protected String qq;
		protected String weixin;
		protected long lastleveluptime;
		protected boolean isgetfirstpet;
		protected ArrayList<Integer> finishedanimation;
		protected int taskhelpnum;
		protected long lasttaskhelptime;
		protected LinkedList<Integer> firstchargegifts;
		protected int ishide;
		protected String location;
		protected long joinfactiontime;
		protected int factionpostion;
		protected long lastreporttime;
		protected int pklostshenbingscorecount;
		protected long pklostshenbingscoretime;
		protected int onestepstatus;
		protected long levelbreakexp;
		protected HashSet<Long> strangersofsendmsg;
		protected long timeofsendmsgtostranger;
		protected String sociatycard;
		protected long worldanswerlastawardtime;
		protected int worldanswerawardtimes;
		protected long danmupretime;
		protected long zbdanmupretime;
		protected int gameshareaward;
		protected long lastshareawardtime;
		protected int worldanswer;
		protected long worldanswertime;
		protected boolean newplayersale;
		protected int weiwang;
		protected HashMap<Integer,Integer> weiwangdaycount;
		protected int pklostweiwangcount;
		protected HashMap<Long,Integer> festivalgivegifttime;
		protected long lastgivegifttime;
		protected int haszhizuncard;
		
		/**
		 * A plain Data refuses both reset hooks; PoolData overrides them.
		 */
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		/**
		 * Allocates every container and sets every string to the empty string, so a new Data is
		 * empty but never holds null. PoolData instances are made through this constructor too, so
		 * PoolData's assign can clear these containers instead of creating them.
		 */
		public Data() {
			maxexpreminder = new HashMap<Integer,Integer>();
			shieldchatrolemap = new HashMap<Long,Long>();
			shieldchattomemap = new HashMap<Long,Long>();
			applyfactionlist = new LinkedList<Long>();
			chargeextaward = new HashMap<Integer,xbean.ChargeExtAward>();
			exchangenum = new HashMap<Integer,Integer>();
			enteredmaps = new LinkedList<Integer>();
			signname = "";
			qq = "";
			weixin = "";
			finishedanimation = new ArrayList<Integer>();
			firstchargegifts = new LinkedList<Integer>();
			location = "";
			// The set starts as a HashSet, Data's set type.
			strangersofsendmsg = new HashSet<Long>();
			sociatycard = "";
			weiwangdaycount = new HashMap<Integer,Integer>();
			festivalgivegifttime = new HashMap<Long,Integer>();
		}
		
		/**
		 * Same runtime-type dispatch as the bean's copying constructor. A PoolData source takes
		 * the Data branch, and other implementations throw UnsupportedOperationException.
		 */
		Data(xbean.properties2Info _o1_) {
			if (_o1_ instanceof properties2Info) assign((properties2Info)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		
		/**
		 * Reads the bean's fields without its verification check and puts them into new plain
		 * containers.
		 */
		private void assign(properties2Info _o_) {
			bangshavalue = _o_.bangshavalue;
			rongyutime = _o_.rongyutime;
			lastshowkey = _o_.lastshowkey;
			lastshowtype = _o_.lastshowtype;
			lastshowteamid = _o_.lastshowteamid;
			maxexpreminder = new HashMap<Integer,Integer>();
			for (Map.Entry<Integer,Integer> _e_ : _o_.maxexpreminder.entrySet())
				maxexpreminder.put(_e_.getKey(), _e_.getValue());
			shieldchatrolemap = new HashMap<Long,Long>();
			for (Map.Entry<Long,Long> _e_ : _o_.shieldchatrolemap.entrySet())
				shieldchatrolemap.put(_e_.getKey(), _e_.getValue());
			shieldchattomemap = new HashMap<Long,Long>();
			for (Map.Entry<Long,Long> _e_ : _o_.shieldchattomemap.entrySet())
				shieldchattomemap.put(_e_.getKey(), _e_.getValue());
			formtaionrankflag = _o_.formtaionrankflag;
			buyyuanbaonum = _o_.buyyuanbaonum;
			battlespeed = _o_.battlespeed;
			applyfactionlist = new LinkedList<Long>();
			applyfactionlist.addAll(_o_.applyfactionlist);
			chargeextaward = new HashMap<Integer,xbean.ChargeExtAward>();
			for (Map.Entry<Integer,xbean.ChargeExtAward> _e_ : _o_.chargeextaward.entrySet())
				chargeextaward.put(_e_.getKey(), new ChargeExtAward.Data(_e_.getValue()));
			lastloginserverlv = _o_.lastloginserverlv;
			sellitemsilver = _o_.sellitemsilver;
			lastsellitemtime = _o_.lastsellitemtime;
			exchangenum = new HashMap<Integer,Integer>();
			for (Map.Entry<Integer,Integer> _e_ : _o_.exchangenum.entrySet())
				exchangenum.put(_e_.getKey(), _e_.getValue());
			lastexchangetime = _o_.lastexchangetime;
			petboxscore = _o_.petboxscore;
			speedbuildcount = _o_.speedbuildcount;
			speedbuildtime = _o_.speedbuildtime;
			petrandomtimes = _o_.petrandomtimes;
			schoolcheckpointstime = _o_.schoolcheckpointstime;
			curschoolcheckpointstime = _o_.curschoolcheckpointstime;
			lastupdateschoolcheckpointstime = _o_.lastupdateschoolcheckpointstime;
			enteredmaps = new LinkedList<Integer>();
			enteredmaps.addAll(_o_.enteredmaps);
			signname = _o_.signname;
			qq = _o_.qq;
			weixin = _o_.weixin;
			lastleveluptime = _o_.lastleveluptime;
			isgetfirstpet = _o_.isgetfirstpet;
			finishedanimation = new ArrayList<Integer>();
			finishedanimation.addAll(_o_.finishedanimation);
			taskhelpnum = _o_.taskhelpnum;
			lasttaskhelptime = _o_.lasttaskhelptime;
			firstchargegifts = new LinkedList<Integer>();
			firstchargegifts.addAll(_o_.firstchargegifts);
			ishide = _o_.ishide;
			location = _o_.location;
			joinfactiontime = _o_.joinfactiontime;
			factionpostion = _o_.factionpostion;
			lastreporttime = _o_.lastreporttime;
			pklostshenbingscorecount = _o_.pklostshenbingscorecount;
			pklostshenbingscoretime = _o_.pklostshenbingscoretime;
			onestepstatus = _o_.onestepstatus;
			levelbreakexp = _o_.levelbreakexp;
			// The bean's SetX elements are copied into a new HashSet, Data's set type.
			strangersofsendmsg = new HashSet<Long>();
			strangersofsendmsg.addAll(_o_.strangersofsendmsg);
			timeofsendmsgtostranger = _o_.timeofsendmsgtostranger;
			sociatycard = _o_.sociatycard;
			worldanswerlastawardtime = _o_.worldanswerlastawardtime;
			worldanswerawardtimes = _o_.worldanswerawardtimes;
			danmupretime = _o_.danmupretime;
			zbdanmupretime = _o_.zbdanmupretime;
			gameshareaward = _o_.gameshareaward;
			lastshareawardtime = _o_.lastshareawardtime;
			worldanswer = _o_.worldanswer;
			worldanswertime = _o_.worldanswertime;
			newplayersale = _o_.newplayersale;
			weiwang = _o_.weiwang;
			weiwangdaycount = new HashMap<Integer,Integer>();
			for (Map.Entry<Integer,Integer> _e_ : _o_.weiwangdaycount.entrySet())
				weiwangdaycount.put(_e_.getKey(), _e_.getValue());
			pklostweiwangcount = _o_.pklostweiwangcount;
			festivalgivegifttime = new HashMap<Long,Integer>();
			for (Map.Entry<Long,Integer> _e_ : _o_.festivalgivegifttime.entrySet())
				festivalgivegifttime.put(_e_.getKey(), _e_.getValue());
			lastgivegifttime = _o_.lastgivegifttime;
			haszhizuncard = _o_.haszhizuncard;
		}

		/**
		 * Copy from another Data. Each collection is rebuilt, so the two Data objects share only
		 * boxed numbers and strings, none of which can change.
		 */
		private void assign(Data _o_) {
			bangshavalue = _o_.bangshavalue;
			rongyutime = _o_.rongyutime;
			lastshowkey = _o_.lastshowkey;
			lastshowtype = _o_.lastshowtype;
			lastshowteamid = _o_.lastshowteamid;
			maxexpreminder = new HashMap<Integer,Integer>();
			for (Map.Entry<Integer,Integer> _e_ : _o_.maxexpreminder.entrySet())
				maxexpreminder.put(_e_.getKey(), _e_.getValue());
			shieldchatrolemap = new HashMap<Long,Long>();
			for (Map.Entry<Long,Long> _e_ : _o_.shieldchatrolemap.entrySet())
				shieldchatrolemap.put(_e_.getKey(), _e_.getValue());
			shieldchattomemap = new HashMap<Long,Long>();
			for (Map.Entry<Long,Long> _e_ : _o_.shieldchattomemap.entrySet())
				shieldchattomemap.put(_e_.getKey(), _e_.getValue());
			formtaionrankflag = _o_.formtaionrankflag;
			buyyuanbaonum = _o_.buyyuanbaonum;
			battlespeed = _o_.battlespeed;
			applyfactionlist = new LinkedList<Long>();
			applyfactionlist.addAll(_o_.applyfactionlist);
			chargeextaward = new HashMap<Integer,xbean.ChargeExtAward>();
			for (Map.Entry<Integer,xbean.ChargeExtAward> _e_ : _o_.chargeextaward.entrySet())
				chargeextaward.put(_e_.getKey(), new ChargeExtAward.Data(_e_.getValue()));
			lastloginserverlv = _o_.lastloginserverlv;
			sellitemsilver = _o_.sellitemsilver;
			lastsellitemtime = _o_.lastsellitemtime;
			exchangenum = new HashMap<Integer,Integer>();
			for (Map.Entry<Integer,Integer> _e_ : _o_.exchangenum.entrySet())
				exchangenum.put(_e_.getKey(), _e_.getValue());
			lastexchangetime = _o_.lastexchangetime;
			petboxscore = _o_.petboxscore;
			speedbuildcount = _o_.speedbuildcount;
			speedbuildtime = _o_.speedbuildtime;
			petrandomtimes = _o_.petrandomtimes;
			schoolcheckpointstime = _o_.schoolcheckpointstime;
			curschoolcheckpointstime = _o_.curschoolcheckpointstime;
			lastupdateschoolcheckpointstime = _o_.lastupdateschoolcheckpointstime;
			enteredmaps = new LinkedList<Integer>();
			enteredmaps.addAll(_o_.enteredmaps);
			signname = _o_.signname;
			qq = _o_.qq;
			weixin = _o_.weixin;
			lastleveluptime = _o_.lastleveluptime;
			isgetfirstpet = _o_.isgetfirstpet;
			finishedanimation = new ArrayList<Integer>();
			finishedanimation.addAll(_o_.finishedanimation);
			taskhelpnum = _o_.taskhelpnum;
			lasttaskhelptime = _o_.lasttaskhelptime;
			firstchargegifts = new LinkedList<Integer>();
			firstchargegifts.addAll(_o_.firstchargegifts);
			ishide = _o_.ishide;
			location = _o_.location;
			joinfactiontime = _o_.joinfactiontime;
			factionpostion = _o_.factionpostion;
			lastreporttime = _o_.lastreporttime;
			pklostshenbingscorecount = _o_.pklostshenbingscorecount;
			pklostshenbingscoretime = _o_.pklostshenbingscoretime;
			onestepstatus = _o_.onestepstatus;
			levelbreakexp = _o_.levelbreakexp;
			strangersofsendmsg = new HashSet<Long>();
			strangersofsendmsg.addAll(_o_.strangersofsendmsg);
			timeofsendmsgtostranger = _o_.timeofsendmsgtostranger;
			sociatycard = _o_.sociatycard;
			worldanswerlastawardtime = _o_.worldanswerlastawardtime;
			worldanswerawardtimes = _o_.worldanswerawardtimes;
			danmupretime = _o_.danmupretime;
			zbdanmupretime = _o_.zbdanmupretime;
			gameshareaward = _o_.gameshareaward;
			lastshareawardtime = _o_.lastshareawardtime;
			worldanswer = _o_.worldanswer;
			worldanswertime = _o_.worldanswertime;
			newplayersale = _o_.newplayersale;
			weiwang = _o_.weiwang;
			weiwangdaycount = new HashMap<Integer,Integer>();
			for (Map.Entry<Integer,Integer> _e_ : _o_.weiwangdaycount.entrySet())
				weiwangdaycount.put(_e_.getKey(), _e_.getValue());
			pklostweiwangcount = _o_.pklostweiwangcount;
			festivalgivegifttime = new HashMap<Long,Integer>();
			for (Map.Entry<Long,Integer> _e_ : _o_.festivalgivegifttime.entrySet())
				festivalgivegifttime.put(_e_.getKey(), _e_.getValue());
			lastgivegifttime = _o_.lastgivegifttime;
			haszhizuncard = _o_.haszhizuncard;
		}

		/**
		 * Writes the same count, tags and encodings as the bean's marshal, without a verification
		 * check.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)62);
			_os_.marshal((short)8193);
			_os_.marshal(bangshavalue);
			_os_.marshal((short)10242);
			_os_.marshal(rongyutime);
			_os_.marshal((short)8195);
			_os_.marshal(lastshowkey);
			_os_.marshal((short)8196);
			_os_.marshal(lastshowtype);
			_os_.marshal((short)10245);
			_os_.marshal(lastshowteamid);
			_os_.marshal((short)22534);
			{
				// Nested block for the map: the outer stream is set aside, entries go into a fresh
				// stream, and that stream is appended as one Octets value before the outer stream
				// is restored.
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(maxexpreminder.size());
				for (Map.Entry<Integer, Integer> _e_ : maxexpreminder.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22535);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(shieldchatrolemap.size());
				for (Map.Entry<Long, Long> _e_ : shieldchatrolemap.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().longValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22536);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(shieldchattomemap.size());
				for (Map.Entry<Long, Long> _e_ : shieldchattomemap.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().longValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8201);
			_os_.marshal(formtaionrankflag);
			_os_.marshal((short)8202);
			_os_.marshal(buyyuanbaonum);
			_os_.marshal((short)8203);
			_os_.marshal(battlespeed);
			_os_.marshal((short)20492);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(applyfactionlist.size());
				for (Long _v_ : applyfactionlist)
					_os_.marshal(_v_.longValue());
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22541);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(chargeextaward.size());
				for (Map.Entry<Integer, xbean.ChargeExtAward> _e_ : chargeextaward.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					// Award values marshal themselves after their int key, as in the bean.
					_e_.getValue().marshal(_os_);
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8206);
			_os_.marshal(lastloginserverlv);
			_os_.marshal((short)8207);
			_os_.marshal(sellitemsilver);
			_os_.marshal((short)10256);
			_os_.marshal(lastsellitemtime);
			_os_.marshal((short)22545);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(exchangenum.size());
				for (Map.Entry<Integer, Integer> _e_ : exchangenum.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)10258);
			_os_.marshal(lastexchangetime);
			_os_.marshal((short)8211);
			_os_.marshal(petboxscore);
			_os_.marshal((short)8212);
			_os_.marshal(speedbuildcount);
			_os_.marshal((short)10261);
			_os_.marshal(speedbuildtime);
			_os_.marshal((short)8214);
			_os_.marshal(petrandomtimes);
			_os_.marshal((short)10263);
			_os_.marshal(schoolcheckpointstime);
			_os_.marshal((short)10264);
			_os_.marshal(curschoolcheckpointstime);
			_os_.marshal((short)10265);
			_os_.marshal(lastupdateschoolcheckpointstime);
			_os_.marshal((short)20506);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(enteredmaps.size());
				for (Integer _v_ : enteredmaps)
					_os_.marshal(_v_.intValue());
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)18459);
			// UTF-16LE, as in the bean's marshal.
			_os_.marshal(signname, "UTF-16LE");
			_os_.marshal((short)18460);
			_os_.marshal(qq, "UTF-16LE");
			_os_.marshal((short)18461);
			_os_.marshal(weixin, "UTF-16LE");
			_os_.marshal((short)10270);
			_os_.marshal(lastleveluptime);
			_os_.marshal((short)2079);
			_os_.marshal(isgetfirstpet);
			_os_.marshal((short)20512);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(finishedanimation.size());
				for (Integer _v_ : finishedanimation)
					_os_.marshal(_v_.intValue());
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8225);
			_os_.marshal(taskhelpnum);
			_os_.marshal((short)10274);
			_os_.marshal(lasttaskhelptime);
			_os_.marshal((short)20515);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(firstchargegifts.size());
				for (Integer _v_ : firstchargegifts)
					_os_.marshal(_v_.intValue());
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8228);
			_os_.marshal(ishide);
			_os_.marshal((short)18469);
			_os_.marshal(location, "UTF-16LE");
			_os_.marshal((short)10278);
			_os_.marshal(joinfactiontime);
			_os_.marshal((short)8231);
			_os_.marshal(factionpostion);
			_os_.marshal((short)10280);
			_os_.marshal(lastreporttime);
			_os_.marshal((short)8233);
			_os_.marshal(pklostshenbingscorecount);
			_os_.marshal((short)10282);
			_os_.marshal(pklostshenbingscoretime);
			_os_.marshal((short)8235);
			_os_.marshal(onestepstatus);
			_os_.marshal((short)10284);
			_os_.marshal(levelbreakexp);
			_os_.marshal((short)20525);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(strangersofsendmsg.size());
				for (Long _v_ : strangersofsendmsg)
					_os_.marshal(_v_.longValue());
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)10286);
			_os_.marshal(timeofsendmsgtostranger);
			_os_.marshal((short)18479);
			_os_.marshal(sociatycard, "UTF-16LE");
			_os_.marshal((short)10288);
			_os_.marshal(worldanswerlastawardtime);
			_os_.marshal((short)8241);
			_os_.marshal(worldanswerawardtimes);
			_os_.marshal((short)10290);
			_os_.marshal(danmupretime);
			_os_.marshal((short)10291);
			_os_.marshal(zbdanmupretime);
			_os_.marshal((short)8244);
			_os_.marshal(gameshareaward);
			_os_.marshal((short)10293);
			_os_.marshal(lastshareawardtime);
			_os_.marshal((short)8246);
			_os_.marshal(worldanswer);
			_os_.marshal((short)10295);
			_os_.marshal(worldanswertime);
			_os_.marshal((short)2104);
			_os_.marshal(newplayersale);
			_os_.marshal((short)8249);
			_os_.marshal(weiwang);
			_os_.marshal((short)22586);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(weiwangdaycount.size());
				for (Map.Entry<Integer, Integer> _e_ : weiwangdaycount.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8251);
			_os_.marshal(pklostweiwangcount);
			_os_.marshal((short)22588);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(festivalgivegifttime.size());
				for (Map.Entry<Long, Integer> _e_ : festivalgivegifttime.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)10301);
			_os_.marshal(lastgivegifttime);
			_os_.marshal((short)8254);
			// Last of the 62 pairs announced by the count.
			_os_.marshal(haszhizuncard);
			return _os_;
		}

		/**
		 * Same dispatch as the bean's unmarshal. Keys and values are boxed automatically when put
		 * into the collections.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Counts down from the short read first; a count of 0 or less leaves every field
			// untouched.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					bangshavalue = _os_.unmarshal_int();
					break;
				}
				case 10242: {
					rongyutime = _os_.unmarshal_long();
					break;
				}
				case 8195: {
					lastshowkey = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					lastshowtype = _os_.unmarshal_int();
					break;
				}
				case 10245: {
					lastshowteamid = _os_.unmarshal_long();
					break;
				}
				case 22534: {
					// The block is unwrapped into its own stream so its entries cannot run into
					// the next field's bytes.
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Same presizing rule as the bean: from 12 entries up, the map is replaced by
					// one with capacity twice the count. Below that, entries are merged into the
					// existing map.
					if (size >= 12) maxexpreminder = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						// put boxes the two ints; a repeated key keeps the last value read.
						maxexpreminder.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22535: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) shieldchatrolemap = new HashMap<Long, Long>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						shieldchatrolemap.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22536: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) shieldchattomemap = new HashMap<Long, Long>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						shieldchattomemap.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8201: {
					formtaionrankflag = _os_.unmarshal_int();
					break;
				}
				case 8202: {
					buyyuanbaonum = _os_.unmarshal_int();
					break;
				}
				case 8203: {
					battlespeed = _os_.unmarshal_int();
					break;
				}
				case 20492: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					// Elements are appended to the list already held, so a block of 3 read after 2
					// existing elements leaves 5.
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						applyfactionlist.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22541: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// The award map follows the same 12-entry presizing rule.
					if (size >= 12) chargeextaward = new HashMap<Integer, xbean.ChargeExtAward>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Award values here come from xbean.Pod.newChargeExtAwardData and then
						// read their own fields.
						xbean.ChargeExtAward _v_ = xbean.Pod.newChargeExtAwardData();
						_v_.unmarshal(_os_);
						chargeextaward.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8206: {
					lastloginserverlv = _os_.unmarshal_int();
					break;
				}
				case 8207: {
					sellitemsilver = _os_.unmarshal_int();
					break;
				}
				case 10256: {
					lastsellitemtime = _os_.unmarshal_long();
					break;
				}
				case 22545: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) exchangenum = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						exchangenum.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 10258: {
					lastexchangetime = _os_.unmarshal_long();
					break;
				}
				case 8211: {
					petboxscore = _os_.unmarshal_int();
					break;
				}
				case 8212: {
					speedbuildcount = _os_.unmarshal_int();
					break;
				}
				case 10261: {
					speedbuildtime = _os_.unmarshal_long();
					break;
				}
				case 8214: {
					petrandomtimes = _os_.unmarshal_int();
					break;
				}
				case 10263: {
					schoolcheckpointstime = _os_.unmarshal_long();
					break;
				}
				case 10264: {
					curschoolcheckpointstime = _os_.unmarshal_long();
					break;
				}
				case 10265: {
					lastupdateschoolcheckpointstime = _os_.unmarshal_long();
					break;
				}
				case 20506: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						enteredmaps.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 18459: {
					signname = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 18460: {
					qq = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 18461: {
					weixin = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 10270: {
					lastleveluptime = _os_.unmarshal_long();
					break;
				}
				case 2079: {
					isgetfirstpet = _os_.unmarshal_boolean();
					break;
				}
				case 20512: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						finishedanimation.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8225: {
					taskhelpnum = _os_.unmarshal_int();
					break;
				}
				case 10274: {
					lasttaskhelptime = _os_.unmarshal_long();
					break;
				}
				case 20515: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						firstchargegifts.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8228: {
					ishide = _os_.unmarshal_int();
					break;
				}
				case 18469: {
					location = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 10278: {
					joinfactiontime = _os_.unmarshal_long();
					break;
				}
				case 8231: {
					factionpostion = _os_.unmarshal_int();
					break;
				}
				case 10280: {
					lastreporttime = _os_.unmarshal_long();
					break;
				}
				case 8233: {
					pklostshenbingscorecount = _os_.unmarshal_int();
					break;
				}
				case 10282: {
					pklostshenbingscoretime = _os_.unmarshal_long();
					break;
				}
				case 8235: {
					onestepstatus = _os_.unmarshal_int();
					break;
				}
				case 10284: {
					levelbreakexp = _os_.unmarshal_long();
					break;
				}
				case 20525: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						// Set insertion collapses repeated values.
						strangersofsendmsg.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 10286: {
					timeofsendmsgtostranger = _os_.unmarshal_long();
					break;
				}
				case 18479: {
					sociatycard = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 10288: {
					worldanswerlastawardtime = _os_.unmarshal_long();
					break;
				}
				case 8241: {
					worldanswerawardtimes = _os_.unmarshal_int();
					break;
				}
				case 10290: {
					danmupretime = _os_.unmarshal_long();
					break;
				}
				case 10291: {
					zbdanmupretime = _os_.unmarshal_long();
					break;
				}
				case 8244: {
					gameshareaward = _os_.unmarshal_int();
					break;
				}
				case 10293: {
					lastshareawardtime = _os_.unmarshal_long();
					break;
				}
				case 8246: {
					worldanswer = _os_.unmarshal_int();
					break;
				}
				case 10295: {
					worldanswertime = _os_.unmarshal_long();
					break;
				}
				case 2104: {
					newplayersale = _os_.unmarshal_boolean();
					break;
				}
				case 8249: {
					weiwang = _os_.unmarshal_int();
					break;
				}
				case 22586: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) weiwangdaycount = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						weiwangdaycount.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8251: {
					pklostweiwangcount = _os_.unmarshal_int();
					break;
				}
				case 22588: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) festivalgivegifttime = new HashMap<Long, Integer>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						festivalgivegifttime.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 10301: {
					lastgivegifttime = _os_.unmarshal_long();
					break;
				}
				case 8254: {
					haszhizuncard = _os_.unmarshal_int();
					break;
				}
				// Unknown tags are skipped through XBean.skipUnknownField, as in the bean.
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		/**
		 * Returns a new plain Data; PoolData overrides this to return a pooled instance.
		 */
		@Override
		public xbean.properties2Info copy() {
			return new Data(this);
		}

		/**
		 * Fills a pooled instance from this Data's values.
		 */
		@Override
		public xbean.properties2Info toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.properties2Info toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean with null parent and variable name from this Data's values.
		 */
		@Override
		public xbean.properties2Info toBean() {
			return new properties2Info(this, null, null);
		}

		/**
		 * Already a Data, so returns this object itself rather than a copy.
		 */
		@Override
		public xbean.properties2Info toDataIf() {
			return this;
		}

		/**
		 * Unlike the bean's toBeanIf, this always builds a new bean.
		 */
		@Override
		public xbean.properties2Info toBeanIf() {
			return new properties2Info(this, null, null);
		}

		/**
		 * The xdb identity queries throw for Data instead of answering.
		 */
		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Data has no Const view; asking for one throws.
		 */
		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public int getBangshavalue() {
			return bangshavalue;
		}

		@Override
		public long getRongyutime() {
			return rongyutime;
		}

		@Override
		public int getLastshowkey() {
			return lastshowkey;
		}

		@Override
		public int getLastshowtype() {
			return lastshowtype;
		}

		@Override
		public long getLastshowteamid() {
			return lastshowteamid;
		}

		/**
		 * Returns the map itself with no wrapper, so changes through the result change this Data
		 * directly and are not logged.
		 */
		@Override
		public Map<Integer, Integer> getMaxexpreminder() {
			return maxexpreminder;
		}

		/**
		 * Copies entries into a new HashMap independent of this Data.
		 */
		@Override
		public Map<Integer, Integer> getMaxexpreminderAsData() {
			properties2Info.Data _o_ = this;
			Map<Integer, Integer> maxexpreminder = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.maxexpreminder.entrySet()) {
				maxexpreminder.put(_e_.getKey(), _e_.getValue());
			}
			return maxexpreminder;
		}

		@Override
		public Map<Long, Long> getShieldchatrolemap() {
			return shieldchatrolemap;
		}

		@Override
		public Map<Long, Long> getShieldchatrolemapAsData() {
			properties2Info.Data _o_ = this;
			Map<Long, Long> shieldchatrolemap = new HashMap<Long, Long>();
			for (Map.Entry<Long, Long> _e_ : _o_.shieldchatrolemap.entrySet()) {
				shieldchatrolemap.put(_e_.getKey(), _e_.getValue());
			}
			return shieldchatrolemap;
		}

		@Override
		public Map<Long, Long> getShieldchattomemap() {
			return shieldchattomemap;
		}

		@Override
		public Map<Long, Long> getShieldchattomemapAsData() {
			properties2Info.Data _o_ = this;
			Map<Long, Long> shieldchattomemap = new HashMap<Long, Long>();
			for (Map.Entry<Long, Long> _e_ : _o_.shieldchattomemap.entrySet()) {
				shieldchattomemap.put(_e_.getKey(), _e_.getValue());
			}
			return shieldchattomemap;
		}

		@Override
		public int getFormtaionrankflag() {
			return formtaionrankflag;
		}

		@Override
		public int getBuyyuanbaonum() {
			return buyyuanbaonum;
		}

		@Override
		public int getBattlespeed() {
			return battlespeed;
		}

		@Override
		public List<Long> getApplyfactionlist() {
			return applyfactionlist;
		}

		@Override
		public List<Long> getApplyfactionlistAsData() {
			properties2Info.Data _o_ = this;
			List<Long> applyfactionlist = new LinkedList<Long>();
			applyfactionlist.addAll(_o_.applyfactionlist);
			return applyfactionlist;
		}

		@Override
		public Map<Integer, xbean.ChargeExtAward> getChargeextaward() {
			return chargeextaward;
		}

		/**
		 * Award values are copied into ChargeExtAward.Data objects as well.
		 */
		@Override
		public Map<Integer, xbean.ChargeExtAward> getChargeextawardAsData() {
			properties2Info.Data _o_ = this;
			Map<Integer, xbean.ChargeExtAward> chargeextaward = new HashMap<Integer, xbean.ChargeExtAward>();
			for (Map.Entry<Integer, xbean.ChargeExtAward> _e_ : _o_.chargeextaward.entrySet()) {
				chargeextaward.put(_e_.getKey(), new ChargeExtAward.Data(_e_.getValue()));
			}
			return chargeextaward;
		}

		@Override
		public int getLastloginserverlv() {
			return lastloginserverlv;
		}

		@Override
		public int getSellitemsilver() {
			return sellitemsilver;
		}

		@Override
		public long getLastsellitemtime() {
			return lastsellitemtime;
		}

		@Override
		public Map<Integer, Integer> getExchangenum() {
			return exchangenum;
		}

		@Override
		public Map<Integer, Integer> getExchangenumAsData() {
			properties2Info.Data _o_ = this;
			Map<Integer, Integer> exchangenum = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.exchangenum.entrySet()) {
				exchangenum.put(_e_.getKey(), _e_.getValue());
			}
			return exchangenum;
		}

		@Override
		public long getLastexchangetime() {
			return lastexchangetime;
		}

		@Override
		public int getPetboxscore() {
			return petboxscore;
		}

		@Override
		public int getSpeedbuildcount() {
			return speedbuildcount;
		}

		@Override
		public long getSpeedbuildtime() {
			return speedbuildtime;
		}

		@Override
		public int getPetrandomtimes() {
			return petrandomtimes;
		}

		@Override
		public long getSchoolcheckpointstime() {
			return schoolcheckpointstime;
		}

		@Override
		public long getCurschoolcheckpointstime() {
			return curschoolcheckpointstime;
		}

		@Override
		public long getLastupdateschoolcheckpointstime() {
			return lastupdateschoolcheckpointstime;
		}

		@Override
		public List<Integer> getEnteredmaps() {
			return enteredmaps;
		}

		@Override
		public List<Integer> getEnteredmapsAsData() {
			properties2Info.Data _o_ = this;
			List<Integer> enteredmaps = new LinkedList<Integer>();
			enteredmaps.addAll(_o_.enteredmaps);
			return enteredmaps;
		}

		/**
		 * String getters return the field as is.
		 */
		@Override
		public String getSignname() {
			return signname;
		}

		/**
		 * UTF-16LE encoding of the current signname.
		 */
		@Override
		public Octets getSignnameOctets() {
			return Octets.wrap(getSignname(), "UTF-16LE");
		}

		@Override
		public String getQq() {
			return qq;
		}

		@Override
		public Octets getQqOctets() {
			return Octets.wrap(getQq(), "UTF-16LE");
		}

		@Override
		public String getWeixin() {
			return weixin;
		}

		@Override
		public Octets getWeixinOctets() {
			return Octets.wrap(getWeixin(), "UTF-16LE");
		}

		@Override
		public long getLastleveluptime() {
			return lastleveluptime;
		}

		@Override
		public boolean getIsgetfirstpet() {
			return isgetfirstpet;
		}

		@Override
		public List<Integer> getFinishedanimation() {
			return finishedanimation;
		}

		@Override
		public List<Integer> getFinishedanimationAsData() {
			properties2Info.Data _o_ = this;
			List<Integer> finishedanimation = new ArrayList<Integer>();
			finishedanimation.addAll(_o_.finishedanimation);
			return finishedanimation;
		}

		@Override
		public int getTaskhelpnum() {
			return taskhelpnum;
		}

		@Override
		public long getLasttaskhelptime() {
			return lasttaskhelptime;
		}

		@Override
		public List<Integer> getFirstchargegifts() {
			return firstchargegifts;
		}

		@Override
		public List<Integer> getFirstchargegiftsAsData() {
			properties2Info.Data _o_ = this;
			List<Integer> firstchargegifts = new LinkedList<Integer>();
			firstchargegifts.addAll(_o_.firstchargegifts);
			return firstchargegifts;
		}

		@Override
		public int getIshide() {
			return ishide;
		}

		@Override
		public String getLocation() {
			return location;
		}

		@Override
		public Octets getLocationOctets() {
			return Octets.wrap(getLocation(), "UTF-16LE");
		}

		@Override
		public long getJoinfactiontime() {
			return joinfactiontime;
		}

		@Override
		public int getFactionpostion() {
			return factionpostion;
		}

		@Override
		public long getLastreporttime() {
			return lastreporttime;
		}

		@Override
		public int getPklostshenbingscorecount() {
			return pklostshenbingscorecount;
		}

		@Override
		public long getPklostshenbingscoretime() {
			return pklostshenbingscoretime;
		}

		@Override
		public int getOnestepstatus() {
			return onestepstatus;
		}

		@Override
		public long getLevelbreakexp() {
			return levelbreakexp;
		}

		@Override
		public Set<Long> getStrangersofsendmsg() {
			return strangersofsendmsg;
		}

		/**
		 * The copy is a HashSet, matching Data's field type, whereas the bean's version returns a
		 * SetX.
		 */
		@Override
		public Set<Long> getStrangersofsendmsgAsData() {
			properties2Info.Data _o_ = this;
			Set<Long> strangersofsendmsg = new HashSet<Long>();
			strangersofsendmsg.addAll(_o_.strangersofsendmsg);
			return strangersofsendmsg;
		}

		@Override
		public long getTimeofsendmsgtostranger() {
			return timeofsendmsgtostranger;
		}

		@Override
		public String getSociatycard() {
			return sociatycard;
		}

		@Override
		public Octets getSociatycardOctets() {
			return Octets.wrap(getSociatycard(), "UTF-16LE");
		}

		@Override
		public long getWorldanswerlastawardtime() {
			return worldanswerlastawardtime;
		}

		@Override
		public int getWorldanswerawardtimes() {
			return worldanswerawardtimes;
		}

		@Override
		public long getDanmupretime() {
			return danmupretime;
		}

		@Override
		public long getZbdanmupretime() {
			return zbdanmupretime;
		}

		@Override
		public int getGameshareaward() {
			return gameshareaward;
		}

		@Override
		public long getLastshareawardtime() {
			return lastshareawardtime;
		}

		@Override
		public int getWorldanswer() {
			return worldanswer;
		}

		@Override
		public long getWorldanswertime() {
			return worldanswertime;
		}

		@Override
		public boolean getNewplayersale() {
			return newplayersale;
		}

		@Override
		public int getWeiwang() {
			return weiwang;
		}

		@Override
		public Map<Integer, Integer> getWeiwangdaycount() {
			return weiwangdaycount;
		}

		@Override
		public Map<Integer, Integer> getWeiwangdaycountAsData() {
			properties2Info.Data _o_ = this;
			Map<Integer, Integer> weiwangdaycount = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.weiwangdaycount.entrySet()) {
				weiwangdaycount.put(_e_.getKey(), _e_.getValue());
			}
			return weiwangdaycount;
		}

		@Override
		public int getPklostweiwangcount() {
			return pklostweiwangcount;
		}

		@Override
		public Map<Long, Integer> getFestivalgivegifttime() {
			return festivalgivegifttime;
		}

		@Override
		public Map<Long, Integer> getFestivalgivegifttimeAsData() {
			properties2Info.Data _o_ = this;
			Map<Long, Integer> festivalgivegifttime = new HashMap<Long, Integer>();
			for (Map.Entry<Long, Integer> _e_ : _o_.festivalgivegifttime.entrySet()) {
				festivalgivegifttime.put(_e_.getKey(), _e_.getValue());
			}
			return festivalgivegifttime;
		}

		@Override
		public long getLastgivegifttime() {
			return lastgivegifttime;
		}

		@Override
		public int getHaszhizuncard() {
			return haszhizuncard;
		}

		/**
		 * Plain assignment: no check, no log, and any value is accepted.
		 */
		@Override
		public void setBangshavalue(int _v_) {
			bangshavalue = _v_;
		}

		@Override
		public void setRongyutime(long _v_) {
			rongyutime = _v_;
		}

		@Override
		public void setLastshowkey(int _v_) {
			lastshowkey = _v_;
		}

		@Override
		public void setLastshowtype(int _v_) {
			lastshowtype = _v_;
		}

		@Override
		public void setLastshowteamid(long _v_) {
			lastshowteamid = _v_;
		}

		@Override
		public void setFormtaionrankflag(int _v_) {
			formtaionrankflag = _v_;
		}

		@Override
		public void setBuyyuanbaonum(int _v_) {
			buyyuanbaonum = _v_;
		}

		@Override
		public void setBattlespeed(int _v_) {
			battlespeed = _v_;
		}

		@Override
		public void setLastloginserverlv(int _v_) {
			lastloginserverlv = _v_;
		}

		@Override
		public void setSellitemsilver(int _v_) {
			sellitemsilver = _v_;
		}

		@Override
		public void setLastsellitemtime(long _v_) {
			lastsellitemtime = _v_;
		}

		@Override
		public void setLastexchangetime(long _v_) {
			lastexchangetime = _v_;
		}

		@Override
		public void setPetboxscore(int _v_) {
			petboxscore = _v_;
		}

		@Override
		public void setSpeedbuildcount(int _v_) {
			speedbuildcount = _v_;
		}

		@Override
		public void setSpeedbuildtime(long _v_) {
			speedbuildtime = _v_;
		}

		@Override
		public void setPetrandomtimes(int _v_) {
			petrandomtimes = _v_;
		}

		@Override
		public void setSchoolcheckpointstime(long _v_) {
			schoolcheckpointstime = _v_;
		}

		@Override
		public void setCurschoolcheckpointstime(long _v_) {
			curschoolcheckpointstime = _v_;
		}

		@Override
		public void setLastupdateschoolcheckpointstime(long _v_) {
			lastupdateschoolcheckpointstime = _v_;
		}

		/**
		 * The null check keeps Data's strings non-null like the bean's; there is no log to write.
		 */
		@Override
		public void setSignname(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			signname = _v_;
		}

		/**
		 * Decodes UTF-16LE and goes through setSignname, so null text is still rejected.
		 */
		@Override
		public void setSignnameOctets(Octets _v_) {
			setSignname(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setQq(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			qq = _v_;
		}

		@Override
		public void setQqOctets(Octets _v_) {
			setQq(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setWeixin(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			weixin = _v_;
		}

		@Override
		public void setWeixinOctets(Octets _v_) {
			setWeixin(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setLastleveluptime(long _v_) {
			lastleveluptime = _v_;
		}

		@Override
		public void setIsgetfirstpet(boolean _v_) {
			isgetfirstpet = _v_;
		}

		@Override
		public void setTaskhelpnum(int _v_) {
			taskhelpnum = _v_;
		}

		@Override
		public void setLasttaskhelptime(long _v_) {
			lasttaskhelptime = _v_;
		}

		@Override
		public void setIshide(int _v_) {
			ishide = _v_;
		}

		@Override
		public void setLocation(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			location = _v_;
		}

		@Override
		public void setLocationOctets(Octets _v_) {
			setLocation(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setJoinfactiontime(long _v_) {
			joinfactiontime = _v_;
		}

		@Override
		public void setFactionpostion(int _v_) {
			factionpostion = _v_;
		}

		@Override
		public void setLastreporttime(long _v_) {
			lastreporttime = _v_;
		}

		@Override
		public void setPklostshenbingscorecount(int _v_) {
			pklostshenbingscorecount = _v_;
		}

		@Override
		public void setPklostshenbingscoretime(long _v_) {
			pklostshenbingscoretime = _v_;
		}

		@Override
		public void setOnestepstatus(int _v_) {
			onestepstatus = _v_;
		}

		@Override
		public void setLevelbreakexp(long _v_) {
			levelbreakexp = _v_;
		}

		@Override
		public void setTimeofsendmsgtostranger(long _v_) {
			timeofsendmsgtostranger = _v_;
		}

		@Override
		public void setSociatycard(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			sociatycard = _v_;
		}

		@Override
		public void setSociatycardOctets(Octets _v_) {
			setSociatycard(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setWorldanswerlastawardtime(long _v_) {
			worldanswerlastawardtime = _v_;
		}

		@Override
		public void setWorldanswerawardtimes(int _v_) {
			worldanswerawardtimes = _v_;
		}

		@Override
		public void setDanmupretime(long _v_) {
			danmupretime = _v_;
		}

		@Override
		public void setZbdanmupretime(long _v_) {
			zbdanmupretime = _v_;
		}

		@Override
		public void setGameshareaward(int _v_) {
			gameshareaward = _v_;
		}

		@Override
		public void setLastshareawardtime(long _v_) {
			lastshareawardtime = _v_;
		}

		@Override
		public void setWorldanswer(int _v_) {
			worldanswer = _v_;
		}

		@Override
		public void setWorldanswertime(long _v_) {
			worldanswertime = _v_;
		}

		@Override
		public void setNewplayersale(boolean _v_) {
			newplayersale = _v_;
		}

		@Override
		public void setWeiwang(int _v_) {
			weiwang = _v_;
		}

		@Override
		public void setPklostweiwangcount(int _v_) {
			pklostweiwangcount = _v_;
		}

		@Override
		public void setLastgivegifttime(long _v_) {
			lastgivegifttime = _v_;
		}

		@Override
		public void setHaszhizuncard(int _v_) {
			haszhizuncard = _v_;
		}

		/**
		 * Accepts only Data instances, which include PoolData. A bean or Const with the same
		 * values gives false, matching the bean's own refusal of Data.
		 */
		@Override
		public final boolean equals(Object _o_)
		{
			if (!(_o_ instanceof Data))
				return false;
			Data _o1_ = (Data)_o_;
			if (bangshavalue != _o1_.bangshavalue)
				return false;
			if (rongyutime != _o1_.rongyutime)
				return false;
			if (lastshowkey != _o1_.lastshowkey)
				return false;
			if (lastshowtype != _o1_.lastshowtype)
				return false;
			if (lastshowteamid != _o1_.lastshowteamid)
				return false;
			// HashMap equality ignores insertion order, while the list comparisons below go
			// position by position.
			if (!maxexpreminder.equals(_o1_.maxexpreminder))
				return false;
			if (!shieldchatrolemap.equals(_o1_.shieldchatrolemap))
				return false;
			if (!shieldchattomemap.equals(_o1_.shieldchattomemap))
				return false;
			if (formtaionrankflag != _o1_.formtaionrankflag)
				return false;
			if (buyyuanbaonum != _o1_.buyyuanbaonum)
				return false;
			if (battlespeed != _o1_.battlespeed)
				return false;
			if (!applyfactionlist.equals(_o1_.applyfactionlist))
				return false;
			if (!chargeextaward.equals(_o1_.chargeextaward))
				return false;
			if (lastloginserverlv != _o1_.lastloginserverlv)
				return false;
			if (sellitemsilver != _o1_.sellitemsilver)
				return false;
			if (lastsellitemtime != _o1_.lastsellitemtime)
				return false;
			if (!exchangenum.equals(_o1_.exchangenum))
				return false;
			if (lastexchangetime != _o1_.lastexchangetime)
				return false;
			if (petboxscore != _o1_.petboxscore)
				return false;
			if (speedbuildcount != _o1_.speedbuildcount)
				return false;
			if (speedbuildtime != _o1_.speedbuildtime)
				return false;
			if (petrandomtimes != _o1_.petrandomtimes)
				return false;
			if (schoolcheckpointstime != _o1_.schoolcheckpointstime)
				return false;
			if (curschoolcheckpointstime != _o1_.curschoolcheckpointstime)
				return false;
			if (lastupdateschoolcheckpointstime != _o1_.lastupdateschoolcheckpointstime)
				return false;
			if (!enteredmaps.equals(_o1_.enteredmaps))
				return false;
			if (!signname.equals(_o1_.signname))
				return false;
			if (!qq.equals(_o1_.qq))
				return false;
			if (!weixin.equals(_o1_.weixin))
				return false;
			if (lastleveluptime != _o1_.lastleveluptime)
				return false;
			if (isgetfirstpet != _o1_.isgetfirstpet)
				return false;
			if (!finishedanimation.equals(_o1_.finishedanimation))
				return false;
			if (taskhelpnum != _o1_.taskhelpnum)
				return false;
			if (lasttaskhelptime != _o1_.lasttaskhelptime)
				return false;
			if (!firstchargegifts.equals(_o1_.firstchargegifts))
				return false;
			if (ishide != _o1_.ishide)
				return false;
			if (!location.equals(_o1_.location))
				return false;
			if (joinfactiontime != _o1_.joinfactiontime)
				return false;
			if (factionpostion != _o1_.factionpostion)
				return false;
			if (lastreporttime != _o1_.lastreporttime)
				return false;
			if (pklostshenbingscorecount != _o1_.pklostshenbingscorecount)
				return false;
			if (pklostshenbingscoretime != _o1_.pklostshenbingscoretime)
				return false;
			if (onestepstatus != _o1_.onestepstatus)
				return false;
			if (levelbreakexp != _o1_.levelbreakexp)
				return false;
			// HashSet equality compares membership only.
			if (!strangersofsendmsg.equals(_o1_.strangersofsendmsg))
				return false;
			if (timeofsendmsgtostranger != _o1_.timeofsendmsgtostranger)
				return false;
			if (!sociatycard.equals(_o1_.sociatycard))
				return false;
			if (worldanswerlastawardtime != _o1_.worldanswerlastawardtime)
				return false;
			if (worldanswerawardtimes != _o1_.worldanswerawardtimes)
				return false;
			if (danmupretime != _o1_.danmupretime)
				return false;
			if (zbdanmupretime != _o1_.zbdanmupretime)
				return false;
			if (gameshareaward != _o1_.gameshareaward)
				return false;
			if (lastshareawardtime != _o1_.lastshareawardtime)
				return false;
			if (worldanswer != _o1_.worldanswer)
				return false;
			if (worldanswertime != _o1_.worldanswertime)
				return false;
			if (newplayersale != _o1_.newplayersale)
				return false;
			if (weiwang != _o1_.weiwang)
				return false;
			if (!weiwangdaycount.equals(_o1_.weiwangdaycount))
				return false;
			if (pklostweiwangcount != _o1_.pklostweiwangcount)
				return false;
			if (!festivalgivegifttime.equals(_o1_.festivalgivegifttime))
				return false;
			if (lastgivegifttime != _o1_.lastgivegifttime)
				return false;
			if (haszhizuncard != _o1_.haszhizuncard)
				return false;
			return true;
		}

		/**
		 * Same unweighted sum as the bean's hashCode, with longs narrowed by += to their low 32
		 * bits and booleans counted as 1231 or 1237.
		 */
		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += bangshavalue;
			_h_ += rongyutime;
			_h_ += lastshowkey;
			_h_ += lastshowtype;
			_h_ += lastshowteamid;
			_h_ += maxexpreminder.hashCode();
			_h_ += shieldchatrolemap.hashCode();
			_h_ += shieldchattomemap.hashCode();
			_h_ += formtaionrankflag;
			_h_ += buyyuanbaonum;
			_h_ += battlespeed;
			_h_ += applyfactionlist.hashCode();
			_h_ += chargeextaward.hashCode();
			_h_ += lastloginserverlv;
			_h_ += sellitemsilver;
			_h_ += lastsellitemtime;
			_h_ += exchangenum.hashCode();
			_h_ += lastexchangetime;
			_h_ += petboxscore;
			_h_ += speedbuildcount;
			_h_ += speedbuildtime;
			_h_ += petrandomtimes;
			_h_ += schoolcheckpointstime;
			_h_ += curschoolcheckpointstime;
			_h_ += lastupdateschoolcheckpointstime;
			_h_ += enteredmaps.hashCode();
			_h_ += signname.hashCode();
			_h_ += qq.hashCode();
			_h_ += weixin.hashCode();
			_h_ += lastleveluptime;
			_h_ += isgetfirstpet ? 1231 : 1237;
			_h_ += finishedanimation.hashCode();
			_h_ += taskhelpnum;
			_h_ += lasttaskhelptime;
			_h_ += firstchargegifts.hashCode();
			_h_ += ishide;
			_h_ += location.hashCode();
			_h_ += joinfactiontime;
			_h_ += factionpostion;
			_h_ += lastreporttime;
			_h_ += pklostshenbingscorecount;
			_h_ += pklostshenbingscoretime;
			_h_ += onestepstatus;
			_h_ += levelbreakexp;
			_h_ += strangersofsendmsg.hashCode();
			_h_ += timeofsendmsgtostranger;
			_h_ += sociatycard.hashCode();
			_h_ += worldanswerlastawardtime;
			_h_ += worldanswerawardtimes;
			_h_ += danmupretime;
			_h_ += zbdanmupretime;
			_h_ += gameshareaward;
			_h_ += lastshareawardtime;
			_h_ += worldanswer;
			_h_ += worldanswertime;
			_h_ += newplayersale ? 1231 : 1237;
			_h_ += weiwang;
			_h_ += weiwangdaycount.hashCode();
			_h_ += pklostweiwangcount;
			_h_ += festivalgivegifttime.hashCode();
			_h_ += lastgivegifttime;
			_h_ += haszhizuncard;
			return _h_;
		}

		/**
		 * Same format as the bean's toString: fields in declaration order, strings in single
		 * quotes, and parentheses around the whole.
		 */
		@Override
		public String toString()
		{
			StringBuilder _s_ = new StringBuilder();
			_s_.append("(");
			_s_.append(bangshavalue).append(",");
			_s_.append(rongyutime).append(",");
			_s_.append(lastshowkey).append(",");
			_s_.append(lastshowtype).append(",");
			_s_.append(lastshowteamid).append(",");
			_s_.append(maxexpreminder).append(",");
			_s_.append(shieldchatrolemap).append(",");
			_s_.append(shieldchattomemap).append(",");
			_s_.append(formtaionrankflag).append(",");
			_s_.append(buyyuanbaonum).append(",");
			_s_.append(battlespeed).append(",");
			_s_.append(applyfactionlist).append(",");
			_s_.append(chargeextaward).append(",");
			_s_.append(lastloginserverlv).append(",");
			_s_.append(sellitemsilver).append(",");
			_s_.append(lastsellitemtime).append(",");
			_s_.append(exchangenum).append(",");
			_s_.append(lastexchangetime).append(",");
			_s_.append(petboxscore).append(",");
			_s_.append(speedbuildcount).append(",");
			_s_.append(speedbuildtime).append(",");
			_s_.append(petrandomtimes).append(",");
			_s_.append(schoolcheckpointstime).append(",");
			_s_.append(curschoolcheckpointstime).append(",");
			_s_.append(lastupdateschoolcheckpointstime).append(",");
			_s_.append(enteredmaps).append(",");
			_s_.append("'").append(signname).append("'").append(",");
			_s_.append("'").append(qq).append("'").append(",");
			_s_.append("'").append(weixin).append("'").append(",");
			_s_.append(lastleveluptime).append(",");
			_s_.append(isgetfirstpet).append(",");
			_s_.append(finishedanimation).append(",");
			_s_.append(taskhelpnum).append(",");
			_s_.append(lasttaskhelptime).append(",");
			_s_.append(firstchargegifts).append(",");
			_s_.append(ishide).append(",");
			_s_.append("'").append(location).append("'").append(",");
			_s_.append(joinfactiontime).append(",");
			_s_.append(factionpostion).append(",");
			_s_.append(lastreporttime).append(",");
			_s_.append(pklostshenbingscorecount).append(",");
			_s_.append(pklostshenbingscoretime).append(",");
			_s_.append(onestepstatus).append(",");
			_s_.append(levelbreakexp).append(",");
			_s_.append(strangersofsendmsg).append(",");
			_s_.append(timeofsendmsgtostranger).append(",");
			_s_.append("'").append(sociatycard).append("'").append(",");
			_s_.append(worldanswerlastawardtime).append(",");
			_s_.append(worldanswerawardtimes).append(",");
			_s_.append(danmupretime).append(",");
			_s_.append(zbdanmupretime).append(",");
			_s_.append(gameshareaward).append(",");
			_s_.append(lastshareawardtime).append(",");
			_s_.append(worldanswer).append(",");
			_s_.append(worldanswertime).append(",");
			_s_.append(newplayersale).append(",");
			_s_.append(weiwang).append(",");
			_s_.append(weiwangdaycount).append(",");
			_s_.append(pklostweiwangcount).append(",");
			_s_.append(festivalgivegifttime).append(",");
			_s_.append(lastgivegifttime).append(",");
			// The last field closes the parentheses directly.
			_s_.append(haszhizuncard).append(")");
			return _s_.toString();
		}
	}

    /**
     * A Data whose instances come from a shared BeanPool through newData. Its copy methods reuse
     * the containers its Data constructor allocated.
     */
    public static final class PoolData
        extends Data
    {
        /**
         * Shared by every caller. newBean is how the pool makes a PoolData, and it runs the Data
         * constructor, so each new instance starts with empty containers.
         */
        public static BeanPool<xbean.properties2Info> dataPool =
            new BeanPool<xbean.properties2Info>() {
            protected xbean.properties2Info newBean() {
                // Returns a PoolData typed as the interface; newData casts it back.
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and fills it from a source chosen by runtime type. If a
         * transaction is current, the instance is passed to Procedure.paddData before it is
         * returned.
         */
        public static PoolData newData(xbean.properties2Info bean) {
            PoolData data = (PoolData)dataPool.get();
            // A null source throws NullPointerException.
            if (bean == null)
                throw new NullPointerException();
            // These assign calls resolve to PoolData's own private overloads, which clear and
            // refill rather than allocate.
            if (bean instanceof properties2Info)
                data.assign((properties2Info)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();
            if (Transaction.current() != null) {
                // Without a current transaction, the instance is returned as is, without this
                // call.
                Procedure.paddData(data);
            }
            return data;
        }

        /**
         * Passes this instance to the pool's _reset_unsafe_add_.
         */
        public void _reset_unsafe_add_() {
            dataPool._reset_unsafe_add_(this);
        }

        /**
         * Empties every container and blanks the strings, keeping the container objects for reuse.
         * Numbers and booleans keep their values until the next assign overwrites them.
         */
        public void _reset_unsafe_() {
            maxexpreminder.clear();
            shieldchatrolemap.clear();
            shieldchattomemap.clear();
            applyfactionlist.clear();
            chargeextaward.clear();
            exchangenum.clear();
            enteredmaps.clear();
            this.signname = "";
            this.qq = "";
            this.weixin = "";
            this.finishedanimation.clear();
            firstchargegifts.clear();
            this.location = "";
            strangersofsendmsg.clear();
            this.sociatycard = "";
            weiwangdaycount.clear();
            festivalgivegifttime.clear();
        }

        /**
         * Clears each container and refills it from the bean, so the same container objects serve
         * every use of a pooled instance. All 62 fields are written, so nothing from a previous
         * use survives.
         */
        private void assign(properties2Info _o_) {
            this.bangshavalue = _o_.bangshavalue;
            this.rongyutime = _o_.rongyutime;
            this.lastshowkey = _o_.lastshowkey;
            this.lastshowtype = _o_.lastshowtype;
            this.lastshowteamid = _o_.lastshowteamid;
            // clear keeps the map object made by the Data constructor and drops only its entries.
            maxexpreminder.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.maxexpreminder.entrySet())
                maxexpreminder.put(_e_.getKey(), _e_.getValue());
            shieldchatrolemap.clear();
            for (Map.Entry<Long, Long> _e_ : _o_.shieldchatrolemap.entrySet())
                shieldchatrolemap.put(_e_.getKey(), _e_.getValue());
            shieldchattomemap.clear();
            for (Map.Entry<Long, Long> _e_ : _o_.shieldchattomemap.entrySet())
                shieldchattomemap.put(_e_.getKey(), _e_.getValue());
            this.formtaionrankflag = _o_.formtaionrankflag;
            this.buyyuanbaonum = _o_.buyyuanbaonum;
            this.battlespeed = _o_.battlespeed;
            applyfactionlist.clear();
            applyfactionlist.addAll(_o_.applyfactionlist);
            chargeextaward.clear();
            for (Map.Entry<Integer, xbean.ChargeExtAward> _e_ : _o_.chargeextaward.entrySet())
                chargeextaward.put(_e_.getKey(), ChargeExtAward.PoolData.newData(_e_.getValue()));
            this.lastloginserverlv = _o_.lastloginserverlv;
            this.sellitemsilver = _o_.sellitemsilver;
            this.lastsellitemtime = _o_.lastsellitemtime;
            exchangenum.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.exchangenum.entrySet())
                exchangenum.put(_e_.getKey(), _e_.getValue());
            this.lastexchangetime = _o_.lastexchangetime;
            this.petboxscore = _o_.petboxscore;
            this.speedbuildcount = _o_.speedbuildcount;
            this.speedbuildtime = _o_.speedbuildtime;
            this.petrandomtimes = _o_.petrandomtimes;
            this.schoolcheckpointstime = _o_.schoolcheckpointstime;
            this.curschoolcheckpointstime = _o_.curschoolcheckpointstime;
            this.lastupdateschoolcheckpointstime = _o_.lastupdateschoolcheckpointstime;
            enteredmaps.clear();
            enteredmaps.addAll(_o_.enteredmaps);
            this.signname = _o_.signname;
            this.qq = _o_.qq;
            this.weixin = _o_.weixin;
            this.lastleveluptime = _o_.lastleveluptime;
            this.isgetfirstpet = _o_.isgetfirstpet;
            finishedanimation.clear();
            finishedanimation.addAll(_o_.finishedanimation);
            this.taskhelpnum = _o_.taskhelpnum;
            this.lasttaskhelptime = _o_.lasttaskhelptime;
            firstchargegifts.clear();
            firstchargegifts.addAll(_o_.firstchargegifts);
            this.ishide = _o_.ishide;
            this.location = _o_.location;
            this.joinfactiontime = _o_.joinfactiontime;
            this.factionpostion = _o_.factionpostion;
            this.lastreporttime = _o_.lastreporttime;
            this.pklostshenbingscorecount = _o_.pklostshenbingscorecount;
            this.pklostshenbingscoretime = _o_.pklostshenbingscoretime;
            this.onestepstatus = _o_.onestepstatus;
            this.levelbreakexp = _o_.levelbreakexp;
            // The bean's SetX elements are copied into this instance's existing HashSet.
            strangersofsendmsg.clear();
            strangersofsendmsg.addAll(_o_.strangersofsendmsg);
            this.timeofsendmsgtostranger = _o_.timeofsendmsgtostranger;
            this.sociatycard = _o_.sociatycard;
            this.worldanswerlastawardtime = _o_.worldanswerlastawardtime;
            this.worldanswerawardtimes = _o_.worldanswerawardtimes;
            this.danmupretime = _o_.danmupretime;
            this.zbdanmupretime = _o_.zbdanmupretime;
            this.gameshareaward = _o_.gameshareaward;
            this.lastshareawardtime = _o_.lastshareawardtime;
            this.worldanswer = _o_.worldanswer;
            this.worldanswertime = _o_.worldanswertime;
            this.newplayersale = _o_.newplayersale;
            this.weiwang = _o_.weiwang;
            weiwangdaycount.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.weiwangdaycount.entrySet())
                weiwangdaycount.put(_e_.getKey(), _e_.getValue());
            this.pklostweiwangcount = _o_.pklostweiwangcount;
            festivalgivegifttime.clear();
            for (Map.Entry<Long, Integer> _e_ : _o_.festivalgivegifttime.entrySet())
                festivalgivegifttime.put(_e_.getKey(), _e_.getValue());
            this.lastgivegifttime = _o_.lastgivegifttime;
            this.haszhizuncard = _o_.haszhizuncard;
        }

        /**
         * Same clear-and-refill copy, this time from a Data source.
         */
        private void assign(Data _o_) {
            this.bangshavalue = _o_.bangshavalue;
            this.rongyutime = _o_.rongyutime;
            this.lastshowkey = _o_.lastshowkey;
            this.lastshowtype = _o_.lastshowtype;
            this.lastshowteamid = _o_.lastshowteamid;
            maxexpreminder.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.maxexpreminder.entrySet())
                maxexpreminder.put(_e_.getKey(), _e_.getValue());
            shieldchatrolemap.clear();
            for (Map.Entry<Long, Long> _e_ : _o_.shieldchatrolemap.entrySet())
                shieldchatrolemap.put(_e_.getKey(), _e_.getValue());
            shieldchattomemap.clear();
            for (Map.Entry<Long, Long> _e_ : _o_.shieldchattomemap.entrySet())
                shieldchattomemap.put(_e_.getKey(), _e_.getValue());
            this.formtaionrankflag = _o_.formtaionrankflag;
            this.buyyuanbaonum = _o_.buyyuanbaonum;
            this.battlespeed = _o_.battlespeed;
            applyfactionlist.clear();
            applyfactionlist.addAll(_o_.applyfactionlist);
            chargeextaward.clear();
            for (Map.Entry<Integer, xbean.ChargeExtAward> _e_ : _o_.chargeextaward.entrySet())
                chargeextaward.put(_e_.getKey(), ChargeExtAward.PoolData.newData(_e_.getValue()));
            this.lastloginserverlv = _o_.lastloginserverlv;
            this.sellitemsilver = _o_.sellitemsilver;
            this.lastsellitemtime = _o_.lastsellitemtime;
            exchangenum.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.exchangenum.entrySet())
                exchangenum.put(_e_.getKey(), _e_.getValue());
            this.lastexchangetime = _o_.lastexchangetime;
            this.petboxscore = _o_.petboxscore;
            this.speedbuildcount = _o_.speedbuildcount;
            this.speedbuildtime = _o_.speedbuildtime;
            this.petrandomtimes = _o_.petrandomtimes;
            this.schoolcheckpointstime = _o_.schoolcheckpointstime;
            this.curschoolcheckpointstime = _o_.curschoolcheckpointstime;
            this.lastupdateschoolcheckpointstime = _o_.lastupdateschoolcheckpointstime;
            enteredmaps.clear();
            enteredmaps.addAll(_o_.enteredmaps);
            this.signname = _o_.signname;
            this.qq = _o_.qq;
            this.weixin = _o_.weixin;
            this.lastleveluptime = _o_.lastleveluptime;
            this.isgetfirstpet = _o_.isgetfirstpet;
            finishedanimation.clear();
            finishedanimation.addAll(_o_.finishedanimation);
            this.taskhelpnum = _o_.taskhelpnum;
            this.lasttaskhelptime = _o_.lasttaskhelptime;
            firstchargegifts.clear();
            firstchargegifts.addAll(_o_.firstchargegifts);
            this.ishide = _o_.ishide;
            this.location = _o_.location;
            this.joinfactiontime = _o_.joinfactiontime;
            this.factionpostion = _o_.factionpostion;
            this.lastreporttime = _o_.lastreporttime;
            this.pklostshenbingscorecount = _o_.pklostshenbingscorecount;
            this.pklostshenbingscoretime = _o_.pklostshenbingscoretime;
            this.onestepstatus = _o_.onestepstatus;
            this.levelbreakexp = _o_.levelbreakexp;
            strangersofsendmsg.clear();
            strangersofsendmsg.addAll(_o_.strangersofsendmsg);
            this.timeofsendmsgtostranger = _o_.timeofsendmsgtostranger;
            this.sociatycard = _o_.sociatycard;
            this.worldanswerlastawardtime = _o_.worldanswerlastawardtime;
            this.worldanswerawardtimes = _o_.worldanswerawardtimes;
            this.danmupretime = _o_.danmupretime;
            this.zbdanmupretime = _o_.zbdanmupretime;
            this.gameshareaward = _o_.gameshareaward;
            this.lastshareawardtime = _o_.lastshareawardtime;
            this.worldanswer = _o_.worldanswer;
            this.worldanswertime = _o_.worldanswertime;
            this.newplayersale = _o_.newplayersale;
            this.weiwang = _o_.weiwang;
            weiwangdaycount.clear();
            for (Map.Entry<Integer, Integer> _e_ : _o_.weiwangdaycount.entrySet())
                weiwangdaycount.put(_e_.getKey(), _e_.getValue());
            this.pklostweiwangcount = _o_.pklostweiwangcount;
            festivalgivegifttime.clear();
            for (Map.Entry<Long, Integer> _e_ : _o_.festivalgivegifttime.entrySet())
                festivalgivegifttime.put(_e_.getKey(), _e_.getValue());
            this.lastgivegifttime = _o_.lastgivegifttime;
            this.haszhizuncard = _o_.haszhizuncard;
        }

        /**
         * Returns another pooled instance filled from this one, rather than the plain Data that
         * Data.copy would return.
         */
        public xbean.properties2Info copy() {
            return newData(this);
        }
    }
}
