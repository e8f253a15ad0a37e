package xbean.__;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import xdb.Consts;
import xdb.XBean;
import xdb.util.SetX;

/**
 * Bean holding one record's assorted counters, timestamps, text fields and collections, kept as
 * protected fields so the inner Const view can read them directly.
 */
public final class properties2Info extends XBean implements xbean.properties2Info {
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

	/**
	 * Read-only view over the enclosing bean. It holds no state of its own: every getter reads the
	 * outer instance's current fields, so later changes to the bean show through. The setters and
	 * reset methods here throw instead of writing.
	 */
	private class Const implements xbean.properties2Info {
		/**
		 * Gives access to the enclosing bean behind this view.
		 */
		properties2Info nThis() {
			return properties2Info.this;
		}

		/**
		 * Resetting through the view is refused outright, with no verification call first.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * The conversions are passed to the enclosing bean unchanged. The result is whatever the
		 * bean itself returns, with no restriction added by this view.
		 */
		public xbean.properties2Info copy ()
		{
			return properties2Info.this.copy();
		}

		public xbean.properties2Info toPoolData()
		{
			return properties2Info.this.toPoolData();
		}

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

		public xbean.properties2Info toBeanIf()
		{
			return properties2Info.this.toBeanIf();
		}

		public int getBangshavalue()
		{
			// Every accessor in this view runs _xdb_verify_unsafe_ before reading a field. Keep
			// that call first in any accessor added here.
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

		public Map<Integer, Integer> getMaxexpreminder()
		{
			_xdb_verify_unsafe_();
			// Passes the live map through Consts.constMap. Use getMaxexpreminderAsData when the
			// caller needs its own map to change freely.
			return Consts.constMap(properties2Info.this.maxexpreminder);
		}

		public Map<Integer, Integer> getMaxexpreminderAsData()
		{
			_xdb_verify_unsafe_();
			properties2Info _o_ = properties2Info.this;
			// Builds a fresh HashMap on each call. Keys and values are boxed Integers, which
			// cannot be changed, so sharing them with the bean is harmless. Changes to the
			// returned map never reach the bean.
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
			// addAll keeps the bean's element order. An empty list yields an empty LinkedList, the
			// same list type as the field.
			applyfactionlist.addAll(_o_.applyfactionlist);
			return applyfactionlist;
		}

		public Map<Integer, xbean.ChargeExtAward> getChargeextaward()
		{
			_xdb_verify_unsafe_();
			return Consts.constMap(properties2Info.this.chargeextaward);
		}

		@SuppressWarnings("deprecation")
		public Map<Integer, xbean.ChargeExtAward> getChargeextawardAsData()
		{
			_xdb_verify_unsafe_();
			properties2Info _o_ = properties2Info.this;
			// Unlike the plain number maps, the values here are beans. Each is wrapped in a new
			// ChargeExtAward.Data rather than handing back the bean's own element.
			Map<Integer, xbean.ChargeExtAward> chargeextaward = new HashMap<Integer, xbean.ChargeExtAward>();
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
			// Copied in the same order as the bean's list. The caller may reorder or trim the copy
			// without affecting enteredmaps.
			enteredmaps.addAll(_o_.enteredmaps);
			return enteredmaps;
		}

		public String getSignname()
		{
			_xdb_verify_unsafe_();
			return properties2Info.this.signname;
		}

		public Octets getSignnameOctets()
		{
			_xdb_verify_unsafe_();
			// Delegates to the bean's own Octets accessor instead of reading signname here, so the
			// view and the bean always encode the string the same way.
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
			// ArrayList to match the field's own type; other list copies in this view use
			// LinkedList for the same reason.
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

		public Set<Long> getStrangersofsendmsg()
		{
			_xdb_verify_unsafe_();
			// Only collection held as a set. The view returns it through Consts.constSet, and the
			// AsData form copies it into a new SetX.
			return Consts.constSet(properties2Info.this.strangersofsendmsg);
		}

		public Set<Long> getStrangersofsendmsgAsData()
		{
			_xdb_verify_unsafe_();
			properties2Info _o_ = properties2Info.this;
			// Copied into a new SetX, the same set type as the field. addAll adds each id of the
			// bean's set once.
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
			// Keys are Long and values Integer, the reverse of exchangenum's Integer keys, so the
			// two maps cannot be copied with the same helper type.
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

		public void setBangshavalue(int _v_)
		{
			// The verification runs before the throw. When it fails, that failure is what the
			// caller sees, not UnsupportedOperationException.
			_xdb_verify_unsafe_();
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

	}

}
