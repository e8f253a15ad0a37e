package xbean.__;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import xdb.XBean;
import xdb.util.SetX;

/**
 * Bean whose marshal writes all 62 fields as tagged values, in the same order as the fields are
 * declared below.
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

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// field count, then each field preceded by a short tag: type code in the high bits, field index in the low bits
		_os_.marshal((short) 62);
		{
			// 8193 is 0x2001, which is type code 0x2000 for an int plus field index 1. The other
			// type codes here are 0x2800 for long, 0x0800 for boolean, 0x4800 for string, 0x5000
			// for a list or set, and 0x5800 for a map. Indexes follow field declaration order from
			// 1 to 62, matching the count written before this tag. A new field would take index 63
			// and the count would have to rise with it.
			_os_.marshal((short) 8193);
			_os_.marshal(bangshavalue);
		}
		{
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
		// Each collection is marshaled into a fresh stream, which is then written into the outer
		// stream as one nested value after its tag. The size comes first, then the entries in
		// HashMap iteration order, which is not sorted. A null map would throw on size().
		_os_.compact_uint32(maxexpreminder.size());
		for (Map.Entry<Integer, Integer> _e_ : maxexpreminder.entrySet()) {
		_os_.marshal(_e_.getKey().intValue());
		_os_.marshal(_e_.getValue().intValue());
		}
		// The swap back on the next line is required. Without it, every later field would land in
		// the temporary stream and the caller's stream would be returned incomplete.
		_os_1_.marshal(_os_);
		_os_ = _os_1_; }
		}
		{
		{_os_.marshal((short) 22535); OctetsStream _os_1_ = _os_; _os_ = new OctetsStream();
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
		// Lists keep their insertion order. A null element would throw on longValue().
		_os_.compact_uint32(applyfactionlist.size());
		for (Long _v_ : applyfactionlist) {
		_os_.marshal(_v_.longValue());
		}
		_os_1_.marshal(_os_);
		_os_ = _os_1_; }
		}
		{
		{_os_.marshal((short) 22541); OctetsStream _os_1_ = _os_; _os_ = new OctetsStream();
		_os_.compact_uint32(chargeextaward.size());
		for (Map.Entry<Integer, xbean.ChargeExtAward> _e_ : chargeextaward.entrySet()) {
		_os_.marshal(_e_.getKey().intValue());
		// Each value writes its own fields into the nested stream directly after its int key.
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
			_os_.marshal((short) 18459);
			// Strings are encoded as UTF-16LE.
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
			_os_.marshal((short) 2079);
			// 2079 is 0x081F, which is the boolean type code with index 31.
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
		_os_.compact_uint32(festivalgivegifttime.size());
		// This map has long keys and int values, unlike the int or long pairs of the other maps.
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
			_os_.marshal(haszhizuncard);
		}
		// This is the caller's stream, restored after each nested collection.
		return _os_;
	}
}
