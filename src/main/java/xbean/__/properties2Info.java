package xbean.__;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import xdb.XBean;
import xdb.util.SetX;

/**
 * Bean holding one record's fields. Every collection and string field is non-null after any
 * constructor, and each bean owns its own containers.
 */
public final class properties2Info extends XBean implements xbean.properties2Info
{
	protected int bangshavalue;
	protected long rongyutime;
	protected int lastshowkey;
	protected int lastshowtype;
	protected long lastshowteamid;
	protected HashMap<Integer, Integer> maxexpreminder;
	protected HashMap<Long, Long> shieldchatrolemap;
	protected HashMap<Long, Long> shieldchattomemap;
	protected int formtaionrankflag;
	protected int buyyuanbaonum;
	protected int battlespeed;
	protected LinkedList<Long> applyfactionlist;
	protected HashMap<Integer, xbean.ChargeExtAward> chargeextaward;
	protected int lastloginserverlv;
	protected int sellitemsilver;
	protected long lastsellitemtime;
	protected HashMap<Integer, Integer> exchangenum;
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
	protected SetX<Long> strangersofsendmsg;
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
	protected HashMap<Integer, Integer> weiwangdaycount;
	protected int pklostweiwangcount;
	protected HashMap<Long, Integer> festivalgivegifttime;
	protected long lastgivegifttime;
	protected int haszhizuncard;

	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Only the containers and string fields are reset. The numeric and boolean fields keep their
	 * current values.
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
	 * The unused int parameter only separates this overload from the copying one with the same
	 * trailing (XBean, String) parameters, so this(0, null, null) resolves here. All strings start
	 * as "" and all containers start empty.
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
	 * Creates a standalone bean with no parent and no variable name.
	 */
	public properties2Info()
	{
		this(0, null, null);
	}

	/**
	 * Copies another bean into a new standalone bean with no parent.
	 */
	public properties2Info(properties2Info _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Copies from any supported form of the interface. A Const is unwrapped with nThis() before
	 * copying. Any other implementation, or a null argument (instanceof is false for null), throws
	 * UnsupportedOperationException.
	 */
	properties2Info(xbean.properties2Info _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof properties2Info) assign((properties2Info)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(properties2Info _o_)
	{
		// The source is verified before any of its fields is read.
		_o_._xdb_verify_unsafe_();
		bangshavalue = _o_.bangshavalue;
		rongyutime = _o_.rongyutime;
		lastshowkey = _o_.lastshowkey;
		lastshowtype = _o_.lastshowtype;
		lastshowteamid = _o_.lastshowteamid;
		// Each container is rebuilt rather than shared, so later changes to either bean never show
		// up in the other. The Integer and Long entries are immutable, so copying them entry by
		// entry is enough.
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
		// addAll keeps the source order and any duplicate ids.
		applyfactionlist.addAll(_o_.applyfactionlist);
		chargeextaward = new HashMap<Integer, xbean.ChargeExtAward>();
		// ChargeExtAward values are rebuilt with this bean as parent and "chargeextaward" as the
		// variable name. Each copied value therefore belongs to this bean, not to the source's
		// map.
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
		// Strings are immutable, so the source's references are shared directly.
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
	 * Performs the same field-by-field copy from a Data, but with no verification call before the
	 * reads.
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
		// As in the bean overload, each award value is wrapped anew under this bean with the
		// variable name "chargeextaward".
		chargeextaward = new HashMap<Integer, xbean.ChargeExtAward>();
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
		// The list is copied with its order and duplicates intact.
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

}
