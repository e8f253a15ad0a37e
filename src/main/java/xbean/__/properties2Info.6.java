package xbean.__;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.ListenableSet;
import xdb.util.SetX;

/**
 * Persistent bean with one field per stored property. equals, hashCode, toString and newListenable
 * each list every field in declaration order, so a field added or removed here must be added to or
 * removed from all four.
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
	 * Two beans are equal only if every field matches. It returns false at the first field that
	 * differs. A null argument fails both instanceof tests and yields false.
	 */
	@Override
	public final boolean equals(Object obj) {
		_xdb_verify_unsafe_();
		properties2Info o = null;
		// A Const wrapper compares as the bean its nThis() returns, so a bean and a Const view of
		// the same data are equal.
		if (obj instanceof properties2Info)
			o = (properties2Info)obj;
		else if (obj instanceof Const)
			o = ((Const)obj).nThis();
		else
			return false;
		if (this.bangshavalue != o.bangshavalue) return false;
		if (this.rongyutime != o.rongyutime) return false;
		if (this.lastshowkey != o.lastshowkey) return false;
		if (this.lastshowtype != o.lastshowtype) return false;
		if (this.lastshowteamid != o.lastshowteamid) return false;
		// HashMap equality ignores insertion order. Two maps with the same entries added in a
		// different order are equal.
		if (!this.maxexpreminder.equals(o.maxexpreminder)) return false;
		if (!this.shieldchatrolemap.equals(o.shieldchatrolemap)) return false;
		if (!this.shieldchattomemap.equals(o.shieldchattomemap)) return false;
		if (this.formtaionrankflag != o.formtaionrankflag) return false;
		if (this.buyyuanbaonum != o.buyyuanbaonum) return false;
		if (this.battlespeed != o.battlespeed) return false;
		// List equality is order-sensitive. The same elements in a different order make the beans
		// unequal.
		if (!this.applyfactionlist.equals(o.applyfactionlist)) return false;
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
		// The string fields are dereferenced directly, so signname, qq, weixin, location and
		// sociatycard must be non-null here, or this throws NullPointerException. The same holds
		// for every collection field.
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
		return true;
	}
	
	/**
	 * Every field's contribution is summed, so int overflow wraps silently. Addition is
	 * order-free, so swapping values between two int fields gives the same hash. equals still
	 * tells such beans apart.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int h = 0;
		h += this.bangshavalue;
		// A long added with += is narrowed back to int, which keeps only the low 32 bits of the
		// sum. For example, 4294967296L (2^32) contributes 0, so longs that differ only above bit
		// 31 hash alike.
		h += this.rongyutime;
		h += this.lastshowkey;
		h += this.lastshowtype;
		h += this.lastshowteamid;
		// Collection hashes follow the same rules as their equals. A map's hash ignores entry
		// order, and a list's hash depends on element order.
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
		return h;
	}
	
	/**
	 * Produces one parenthesised, comma-separated tuple of all fields in declaration order.
	 * Collections print through their own toString.
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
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
		// String fields are wrapped in single quotes, with no escaping, to set them apart from
		// numbers in the tuple.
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
		// The last field takes no trailing comma, so the closing parenthesis follows directly.
		sb.append(haszhizuncard);
		sb.append(")");
		return sb.toString();
	}
	
	/**
	 * Builds one change listener per field, in declaration order. Each name string must match the
	 * field name exactly, because the listener is bound by that text, not by a reference. Renaming
	 * a field without renaming its string here leaves the two out of step.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("bangshavalue"));
		lb.add(new ListenableChanged().setVarName("rongyutime"));
		lb.add(new ListenableChanged().setVarName("lastshowkey"));
		lb.add(new ListenableChanged().setVarName("lastshowtype"));
		lb.add(new ListenableChanged().setVarName("lastshowteamid"));
		// Map fields get ListenableMap, so changes are registered at the map level rather than as
		// a plain field change.
		lb.add(new ListenableMap().setVarName("maxexpreminder"));
		lb.add(new ListenableMap().setVarName("shieldchatrolemap"));
		lb.add(new ListenableMap().setVarName("shieldchattomemap"));
		lb.add(new ListenableChanged().setVarName("formtaionrankflag"));
		lb.add(new ListenableChanged().setVarName("buyyuanbaonum"));
		lb.add(new ListenableChanged().setVarName("battlespeed"));
		// List fields are registered with ListenableChanged, the same kind as scalar fields. Only
		// maps and the SetX field get a collection-specific listenable.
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
		// strangersofsendmsg is the only SetX field and the only one given ListenableSet.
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
		return lb;
	}
}
