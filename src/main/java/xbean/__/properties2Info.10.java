package xbean.__;

/**
 * Holds the same fields in the same order as the nested Data class, except that strangersofsendmsg
 * is an xdb.util.SetX here and a java.util.HashSet in Data.
 */
public final class properties2Info extends xdb.XBean implements xbean.properties2Info
{

	protected int bangshavalue;
	protected long rongyutime;
	protected int lastshowkey;
	protected int lastshowtype;
	protected long lastshowteamid;
	protected java.util.HashMap<Integer, Integer> maxexpreminder;
	protected java.util.HashMap<Long, Long> shieldchatrolemap;
	protected java.util.HashMap<Long, Long> shieldchattomemap;
	protected int formtaionrankflag;
	protected int buyyuanbaonum;
	protected int battlespeed;
	protected java.util.LinkedList<Long> applyfactionlist;
	protected java.util.HashMap<Integer, xbean.ChargeExtAward> chargeextaward;
	protected int lastloginserverlv;
	protected int sellitemsilver;
	protected long lastsellitemtime;
	protected java.util.HashMap<Integer, Integer> exchangenum;
	protected long lastexchangetime;
	protected int petboxscore;
	protected int speedbuildcount;
	protected long speedbuildtime;
	protected int petrandomtimes;
	protected long schoolcheckpointstime;
	protected long curschoolcheckpointstime;
	protected long lastupdateschoolcheckpointstime;
	protected java.util.LinkedList<Integer> enteredmaps;
	protected String signname;
	protected String qq;
	protected String weixin;
	protected long lastleveluptime;
	protected boolean isgetfirstpet;
	protected java.util.ArrayList<Integer> finishedanimation;
	protected int taskhelpnum;
	protected long lasttaskhelptime;
	protected java.util.LinkedList<Integer> firstchargegifts;
	protected int ishide;
	protected String location;
	protected long joinfactiontime;
	protected int factionpostion;
	protected long lastreporttime;
	protected int pklostshenbingscorecount;
	protected long pklostshenbingscoretime;
	protected int onestepstatus;
	protected long levelbreakexp;
	protected xdb.util.SetX<Long> strangersofsendmsg;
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
	protected java.util.HashMap<Integer, Integer> weiwangdaycount;
	protected int pklostweiwangcount;
	protected java.util.HashMap<Long, Integer> festivalgivegifttime;
	protected long lastgivegifttime;
	protected int haszhizuncard;

	/**
	 * Plain copy of the bean's fields, with value-based equals, hashCode and toString.
	 */
	static public class Data implements xbean.properties2Info
	{

		/**
		 * Every field declared here must also appear in equals, hashCode and toString below. A
		 * field left out of any of them would be ignored by that method.
		 */
		protected int bangshavalue;
		protected long rongyutime;
		protected int lastshowkey;
		protected int lastshowtype;
		protected long lastshowteamid;
		protected java.util.HashMap<Integer, Integer> maxexpreminder;
		protected java.util.HashMap<Long, Long> shieldchatrolemap;
		protected java.util.HashMap<Long, Long> shieldchattomemap;
		protected int formtaionrankflag;
		protected int buyyuanbaonum;
		protected int battlespeed;
		protected java.util.LinkedList<Long> applyfactionlist;
		protected java.util.HashMap<Integer, xbean.ChargeExtAward> chargeextaward;
		protected int lastloginserverlv;
		protected int sellitemsilver;
		protected long lastsellitemtime;
		protected java.util.HashMap<Integer, Integer> exchangenum;
		protected long lastexchangetime;
		protected int petboxscore;
		protected int speedbuildcount;
		protected long speedbuildtime;
		protected int petrandomtimes;
		protected long schoolcheckpointstime;
		protected long curschoolcheckpointstime;
		protected long lastupdateschoolcheckpointstime;
		protected java.util.LinkedList<Integer> enteredmaps;
		protected String signname;
		protected String qq;
		protected String weixin;
		protected long lastleveluptime;
		protected boolean isgetfirstpet;
		protected java.util.ArrayList<Integer> finishedanimation;
		protected int taskhelpnum;
		protected long lasttaskhelptime;
		protected java.util.LinkedList<Integer> firstchargegifts;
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
		 * This field is a HashSet, while the bean uses xdb.util.SetX. Its equals and hashCode
		 * depend only on the ids it contains, not on insertion order.
		 */
		protected java.util.HashSet<Long> strangersofsendmsg;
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
		protected java.util.HashMap<Integer, Integer> weiwangdaycount;
		protected int pklostweiwangcount;
		protected java.util.HashMap<Long, Integer> festivalgivegifttime;
		protected long lastgivegifttime;
		protected int haszhizuncard;

		/**
		 * Compares every field in declaration order and returns false at the first mismatch. The
		 * String and collection fields must be non-null, since each is dereferenced with no null
		 * check; a null one throws NullPointerException.
		 */
		@Override
		public final boolean equals(Object _o_)
		{
			// A null argument fails instanceof, so null returns false without a separate check.
			// Subclasses of Data also pass this test.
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
			// LinkedList and ArrayList equality depends on order, so the same ids in a different
			// order count as unequal. The HashSet and HashMap fields compare regardless of order.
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
			// String equality is case-sensitive and exact, so trailing spaces make two values
			// differ.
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
			// Set equality needs both sides to hold exactly the same ids; a duplicate add never
			// changes a set, so it never affects this result.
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
		 * This is a plain sum of per-field hashes, so it stays consistent with equals: every field
		 * equals compares is added here. Because the sum ignores order, swapped values collide.
		 * For example, bangshavalue=1, lastshowkey=2 hashes the same as bangshavalue=2,
		 * lastshowkey=1.
		 */
		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += bangshavalue;
			// Compound assignment narrows the long sum back to int, keeping only the low 32 bits.
			// For example, rongyutime = 4294967301 (2^32 + 5) contributes just 5. Overflow of the
			// running total wraps silently.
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
			// Calling hashCode on a null String throws NullPointerException, so this needs the
			// same non-null String fields as equals.
			_h_ += signname.hashCode();
			_h_ += qq.hashCode();
			_h_ += weixin.hashCode();
			_h_ += lastleveluptime;
			// These are the same constants Boolean.hashCode uses for true and false.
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
		 * The output is comma-separated and wrapped in parentheses, with fields in declaration
		 * order. String fields are wrapped in single quotes, but quotes or commas inside them are
		 * written as is. Collections print with their own toString.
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
			// A null String would print as 'null', because StringBuilder.append writes null as
			// that text. Null would not throw here, unlike in equals and hashCode.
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
			// The last field closes the parenthesis instead of adding a trailing comma.
			_s_.append(haszhizuncard).append(")");
			return _s_.toString();
		}

	}

}
