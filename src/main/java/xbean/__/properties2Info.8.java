package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;

import xdb.Bean;
import xdb.XBean;
import xdb.util.SetX;

/**
 * The class is Serializable through XBean but declares no serialVersionUID, so the warning is
 * silenced.
 */
@SuppressWarnings("serial")
public final class properties2Info extends XBean implements xbean.properties2Info {

	/**
	 * Field order matches Data and assign. Adding a field means updating all three places.
	 */
	protected int bangshavalue;
	protected long rongyutime;
	protected int lastshowkey;
	protected int lastshowtype;
	protected long lastshowteamid;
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
	/**
	 * Data keeps this set as a plain HashSet, and assign copies it element by element.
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
	protected HashMap<Integer,Integer> weiwangdaycount;
	protected int pklostweiwangcount;
	protected HashMap<Long,Integer> festivalgivegifttime;
	protected long lastgivegifttime;
	protected int haszhizuncard;
	
	// Detached, unmanaged copy of the bean's values.
	public static class Data implements xbean.properties2Info {
		protected int bangshavalue;
		protected long rongyutime;
		protected int lastshowkey;
		protected int lastshowtype;
		protected long lastshowteamid;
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
		 * A Data is not managed by xdb, so both reset hooks reject the call instead of clearing
		 * fields.
		 */
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		/**
		 * Collections start empty and strings start as "", so no field of a new Data is null and
		 * assign-free code can iterate or append at once.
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
			strangersofsendmsg = new HashSet<Long>();
			sociatycard = "";
			weiwangdaycount = new HashMap<Integer,Integer>();
			festivalgivegifttime = new HashMap<Long,Integer>();
		}
		
		/**
		 * A null argument also ends in UnsupportedOperationException, because it matches none of
		 * the instanceof tests. A Const is copied from the bean it returns through nThis(), so a
		 * copy taken through the read-only view equals a copy taken from the bean.
		 */
		Data(xbean.properties2Info _o1_) {
			if (_o1_ instanceof properties2Info) assign((properties2Info)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		
		/**
		 * Every container gets a fresh instance, so later changes to the bean never show in this
		 * Data, and the reverse. Map keys and values and list elements are boxed Integer or Long
		 * and are immutable, so copying the references is enough. Strings are shared for the same
		 * reason.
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
			// addAll keeps the source order, so list positions in the copy match the bean.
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
			// The bean holds this set as a SetX, but the copy is a plain HashSet, so the Data
			// version has no link to the bean's set.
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
	}
	
	// Read-only view of the enclosing bean; every setter rejects changes.
	private class Const implements xbean.properties2Info {

		/**
		 * Each setter runs _xdb_verify_unsafe_() and then throws UnsupportedOperationException for
		 * every value, so a Const never changes the bean it wraps.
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
		
		/**
		 * The Octets setters are the byte-form twins of the string setters, and they are rejected
		 * the same way.
		 */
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
		 * The view is already read-only, so it returns itself instead of wrapping again.
		 */
		public Bean toConst() { _xdb_verify_unsafe_(); return this; }
		
		public boolean isConst() { _xdb_verify_unsafe_(); return true; }
		
		/**
		 * This answers for the enclosing bean, not for the view, so it matches what the bean
		 * itself reports.
		 */
		public boolean isData() { return properties2Info.this.isData(); }
		
		/**
		 * Serializing through the view writes the same bytes as the bean, because marshal only
		 * reads.
		 */
		public OctetsStream marshal(OctetsStream _os_) {
			return properties2Info.this.marshal(_os_);
		}
		
		/**
		 * Decoding would overwrite the bean's fields, so it is refused after the verify call.
		 */
		public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		/**
		 * The view reports the bean's own parent, managed state, variable name and object id, so
		 * it sits at the same place in the tree.
		 */
		public Bean xdbParent() { return properties2Info.this.xdbParent(); }
		public boolean xdbManaged() { return properties2Info.this.xdbManaged(); }
		public String xdbVarname() { return properties2Info.this.xdbVarname(); }
		public Long xdbObjId() { return properties2Info.this.xdbObjId(); }
		
		/**
		 * Equality is delegated, so a Const is equal to exactly what its bean is equal to.
		 */
		@Override
		public boolean equals(Object obj) {
			return properties2Info.this.equals(obj);
		}
		
		/**
		 * The hash is delegated along with equals, which keeps the two consistent when a Const is
		 * used as a key.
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
}
