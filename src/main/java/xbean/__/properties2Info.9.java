package xbean.__;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import xdb.XBean;
import xdb.util.SetX;

/**
 * Persistent bean for a role's second block of properties. The nested Data class implements the
 * same interface with plain collections. Code that reads through Data is not bound to this
 * object's fields.
 */
public final class properties2Info extends XBean implements xbean.properties2Info {
	protected int bangshavalue;
	protected long rongyutime;
	protected int lastshowkey;
	protected int lastshowtype;
	protected long lastshowteamid;
	protected int formtaionrankflag;
	protected int buyyuanbaonum;
	protected int battlespeed;
	/**
	 * Values are mutable beans, so the AsData view wraps each one in a new object. The
	 * Integer-valued maps below need only their entries copied.
	 */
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
	/**
	 * This is an xdb SetX here, while Data holds a plain HashSet for the same property. A detached
	 * copy of this set is therefore a HashSet.
	 */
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
	 * Plain holder with the same properties as the outer bean. Collection fields have no setters
	 * and are changed through the live collections the plain getters return. The AsData getters
	 * instead return fresh collections that do not write back here.
	 */
	public static class Data implements xbean.properties2Info {
		protected int bangshavalue;
		protected long rongyutime;
		protected int lastshowkey;
		protected int lastshowtype;
		protected long lastshowteamid;
		protected int formtaionrankflag;
		protected int buyyuanbaonum;
		protected int battlespeed;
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
		protected HashMap<Integer, Integer> weiwangdaycount;
		protected int pklostweiwangcount;
		protected HashMap<Long, Integer> festivalgivegifttime;
		protected long lastgivegifttime;
		protected int haszhizuncard;

		@Override
		public Map<Integer, xbean.ChargeExtAward> getChargeextawardAsData() {
			// The result is a new HashMap, so adding or removing keys in it leaves this object's
			// map untouched.
			properties2Info.Data _o_ = this;
			Map<Integer, xbean.ChargeExtAward> chargeextaward = new HashMap<Integer, xbean.ChargeExtAward>();
			for (Map.Entry<Integer, xbean.ChargeExtAward> _e_ : _o_.chargeextaward.entrySet()) {
				// Each value goes into a new ChargeExtAward.Data instead of sharing the stored
				// instance. The stored instance is reachable from the live map, so returning it
				// would let changes leak back.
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
			// Returns the stored map itself, so puts and removes through it change this Data
			// directly.
			return exchangenum;
		}

		@Override
		public Map<Integer, Integer> getExchangenumAsData() {
			properties2Info.Data _o_ = this;
			// Integer keys and values are immutable, so copying the entries is enough to detach
			// the result.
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
			// A LinkedList again, filled in the stored order. The stored list must not be null,
			// because addAll throws NullPointerException on a null argument.
			List<Integer> enteredmaps = new LinkedList<Integer>();
			enteredmaps.addAll(_o_.enteredmaps);
			return enteredmaps;
		}

		@Override
		public String getSignname() {
			return signname;
		}

		@Override
		public Octets getSignnameOctets() {
			// The bytes are the string in UTF-16LE, two bytes per char with no byte-order mark.
			// For example, "ab" becomes the 4 bytes 61 00 62 00. The Octets setters decode with
			// the same charset, so both sides must change together.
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
			// The copy stays an ArrayList, matching the stored type and keeping index order.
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

		@Override
		public Set<Long> getStrangersofsendmsgAsData() {
			properties2Info.Data _o_ = this;
			// A HashSet copy keeps no iteration order. Long elements are immutable, so the copy
			// shares nothing mutable with this object.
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
			// Same entry-by-entry copy as for exchangenum, giving an independent map of immutable
			// Integers.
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
			// Keys are Long here, unlike the Integer-keyed maps above; the copy keeps them
			// unchanged.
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
		 * Scalar setters store the value as given, with no range, sign or overflow check. Any
		 * limits on these counters and times must be enforced by the caller.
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

		@Override
		public void setSignname(String _v_) {
			// Null is rejected before the assignment, so a failed call leaves the previous value
			// in place. This field is never set to null through this setter.
			if (null == _v_)
				throw new NullPointerException();
			signname = _v_;
		}

		@Override
		public void setSignnameOctets(Octets _v_) {
			// Decoding goes through setSignname, so the null rule applies to the decoded string
			// too. A null Octets fails with NullPointerException on the getString call, before
			// anything is stored.
			setSignname(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setQq(String _v_) {
			// Same null rule as setSignname; the old value survives a rejected call.
			if (null == _v_)
				throw new NullPointerException();
			qq = _v_;
		}

		@Override
		public void setQqOctets(Octets _v_) {
			// Decodes with the same UTF-16LE charset that getQqOctets encodes with.
			setQq(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setWeixin(String _v_) {
			// Same null rule as setSignname; the old value survives a rejected call.
			if (null == _v_)
				throw new NullPointerException();
			weixin = _v_;
		}

		@Override
		public void setWeixinOctets(Octets _v_) {
			// Decodes with the same UTF-16LE charset that getWeixinOctets encodes with.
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
			// Same null rule as setSignname; the old value survives a rejected call.
			if (null == _v_)
				throw new NullPointerException();
			location = _v_;
		}

		@Override
		public void setLocationOctets(Octets _v_) {
			// Decodes with the same UTF-16LE charset that getLocationOctets encodes with.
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
			// Same null rule as setSignname; the old value survives a rejected call.
			if (null == _v_)
				throw new NullPointerException();
			sociatycard = _v_;
		}

		@Override
		public void setSociatycardOctets(Octets _v_) {
			// Decodes with the same UTF-16LE charset that getSociatycardOctets encodes with.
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

		/**
		 * Stored as an int, not a boolean, so values other than 0 and 1 are kept as given.
		 */
		@Override
		public void setHaszhizuncard(int _v_) {
			haszhizuncard = _v_;
		}

	}

}
