/*
 * Holds one record of 64 fields in four forms that share the xbean.Properties interface: the
 * transactional bean, a read-only Const view, a detached Data, and a pooled PoolData. The fields
 * are strings, ints, longs, a string list, four integer-keyed maps and two nested beans, bfp and
 * showinfo. Every form marshals the same tagged stream, in which each nested bean and collection
 * travels as one block of its own. Moving between forms goes through assign overloads. These build
 * new containers and rebuild nested values in the target form, so two records never share a
 * mutable container or nested bean.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * Transactional form. Every setter logs the old value under a LogKey named after its field before
 * assigning. Collection getters go through Logs with the same key names, and those names must
 * match newListenable. Constructors and String setters keep the string fields non-null, which
 * equals, hashCode and marshal rely on, since they call methods on those fields.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Properties extends XBean implements xbean.Properties {
	// The same field order is used in assign, marshal, unmarshal, equals, hashCode, toString and
	// newListenable. Keeping them aligned makes a missing field easy to spot when one is added.
	protected String rolename;
	protected String anonyname;
	protected int anonyshape;
	protected LinkedList<String> usedname;
	protected String plattypestr;
	protected String channel;
	protected int level;
	protected int shape;
	protected int sex;
	protected long exp;
	protected int school;
	protected int title;
	protected int hp;
	protected int uplimithp;
	protected int wound;
	protected int mp;
	protected int sp;
	// Nested bean owned by this record. It is created with this record as parent and "bfp" as
	// variable name, and it is rebuilt, never shared, when the record is copied.
	protected xbean.BasicFightProperties bfp;
	protected int point;
	protected long smoney;
	protected int yuanbao;
	protected long allexp;
	protected long sceneid;
	protected int posx;
	protected int posy;
	protected int posz;
	protected long laststaticsceneid;
	protected int laststaticposx;
	protected int laststaticposy;
	protected int laststaticposz;
	protected int fightpetkey;
	// Second nested bean, handled exactly like bfp but under the variable name "showinfo".
	protected xbean.ShowInfo showinfo;
	// syssettings and fightpowers map int keys to plain Integer values. titles and formationsmap
	// hold nested beans created with this record as parent, under the map's own field name.
	protected HashMap<Integer, Integer> syssettings;
	protected HashMap<Integer, xbean.TitleInfo> titles;
	protected int firstpetid;
	protected int petskillpoint;
	protected int defultform;
	protected HashMap<Integer, xbean.FormBean> formationsmap;
	protected long factionkey;
	protected long createfactionkey;
	protected long onlinetime;
	protected long offlinetime;
	protected int stone;
	protected long createtime;
	protected long sumonlinetime;
	protected int userid;
	protected int giverosenum;
	protected long deletetime;
	protected int lastloginip;
	protected String platformuid;
	protected int camptype;
	protected int rolezonghemaxscore;
	protected HashMap<Integer, Integer> fightpowers;
	protected int rongyu;
	protected int holidayscore;
	protected int roleequipmaxscore;
	protected int energy;
	protected long resetenergytime;
	protected int zhangongscore;
	protected int hunbi;
	protected long transformtime;
	protected int aimschool;
	protected int aimshape;
	protected int godwingmaxscore;

	// The bean has no pool to return to, so this hook does nothing. Only PoolData gives it work.
	public void _reset_unsafe_add_() {
	}

	// Blanks the string fields to empty and clears the list and maps in place, keeping the same
	// container objects. It sets bfp and showinfo to null. Int and long fields keep their present
	// values.
	public void _reset_unsafe_() {
		rolename = "";
		anonyname = "";
		usedname.clear();
		plattypestr = "";
		channel = "";
		bfp = null;
		showinfo = null;
		syssettings.clear();
		titles.clear();
		formationsmap.clear();
		platformuid = "";
		fightpowers.clear();
	}

	// Sets the defaults every new bean starts from. Strings start empty, containers start empty,
	// and bfp and showinfo are created with this record as parent. title, fightpetkey, factionkey,
	// createfactionkey, onlinetime and offlinetime start at -1 instead of Java's 0. Data() uses
	// the same values, so change both together. The zeros given to sp, firstpetid and
	// rolezonghemaxscore repeat the Java default.
	Properties(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		rolename = "";
		anonyname = "";
		usedname = new LinkedList<String>();
		plattypestr = "";
		channel = "";
		title = -1;
		sp = 0;
		bfp = new BasicFightProperties(0, this, "bfp");
		fightpetkey = -1;
		showinfo = new ShowInfo(0, this, "showinfo");
		syssettings = new HashMap<Integer, Integer>();
		titles = new HashMap<Integer, xbean.TitleInfo>();
		firstpetid = 0;
		formationsmap = new HashMap<Integer, xbean.FormBean>();
		factionkey = -1;
		createfactionkey = -1;
		onlinetime = -1;
		offlinetime = -1;
		platformuid = "";
		rolezonghemaxscore = 0;
		fightpowers = new HashMap<Integer, Integer>();
	}

	// Both public constructors produce a detached bean with a null parent and variable name.
	public Properties() {
		this(0, null, null);
	}

	public Properties(Properties _o_) {
		this(_o_, null, null);
	}

	// Picks the copy by the source's runtime type, unwrapping a Const to its enclosing bean first.
	// Any other implementation of the interface is rejected with UnsupportedOperationException
	// instead of being copied through getters.
	Properties(xbean.Properties _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof Properties) assign((Properties)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Runs the source bean's check, then copies every field. Strings and boxed integers are
	// shared, because they are immutable. The list and maps get new containers, so later edits on
	// either side stay apart.
	private void assign(Properties _o_) {
		_o_._xdb_verify_unsafe_();
		rolename = _o_.rolename;
		anonyname = _o_.anonyname;
		anonyshape = _o_.anonyshape;
		// A fresh LinkedList is built before addAll, so the copy starts empty whatever this field
		// held before.
		usedname = new LinkedList<String>();
		usedname.addAll(_o_.usedname);
		plattypestr = _o_.plattypestr;
		channel = _o_.channel;
		level = _o_.level;
		shape = _o_.shape;
		sex = _o_.sex;
		exp = _o_.exp;
		school = _o_.school;
		title = _o_.title;
		hp = _o_.hp;
		uplimithp = _o_.uplimithp;
		wound = _o_.wound;
		mp = _o_.mp;
		sp = _o_.sp;
		// Builds a new nested bean from the source's bfp, with this record as parent. The two
		// records therefore never share the nested object.
		bfp = new BasicFightProperties(_o_.bfp, this, "bfp");
		point = _o_.point;
		smoney = _o_.smoney;
		yuanbao = _o_.yuanbao;
		allexp = _o_.allexp;
		sceneid = _o_.sceneid;
		posx = _o_.posx;
		posy = _o_.posy;
		posz = _o_.posz;
		laststaticsceneid = _o_.laststaticsceneid;
		laststaticposx = _o_.laststaticposx;
		laststaticposy = _o_.laststaticposy;
		laststaticposz = _o_.laststaticposz;
		fightpetkey = _o_.fightpetkey;
		showinfo = new ShowInfo(_o_.showinfo, this, "showinfo");
		syssettings = new HashMap<Integer, Integer>();
		syssettings.putAll(_o_.syssettings);
		titles = new HashMap<Integer, xbean.TitleInfo>();
		// Each map value is rebuilt as a new TitleInfo owned by this record under "titles". The
		// Integer keys are shared.
		for (Map.Entry<Integer, xbean.TitleInfo> _e_ : _o_.titles.entrySet())
			titles.put(_e_.getKey(), new TitleInfo(_e_.getValue(), this, "titles"));
		firstpetid = _o_.firstpetid;
		petskillpoint = _o_.petskillpoint;
		defultform = _o_.defultform;
		formationsmap = new HashMap<Integer, xbean.FormBean>();
		// formationsmap values are rebuilt the same way, each as a new FormBean under
		// "formationsmap".
		for (Map.Entry<Integer, xbean.FormBean> _e_ : _o_.formationsmap.entrySet())
			formationsmap.put(_e_.getKey(), new FormBean(_e_.getValue(), this, "formationsmap"));
		factionkey = _o_.factionkey;
		createfactionkey = _o_.createfactionkey;
		onlinetime = _o_.onlinetime;
		offlinetime = _o_.offlinetime;
		stone = _o_.stone;
		createtime = _o_.createtime;
		sumonlinetime = _o_.sumonlinetime;
		userid = _o_.userid;
		giverosenum = _o_.giverosenum;
		deletetime = _o_.deletetime;
		lastloginip = _o_.lastloginip;
		platformuid = _o_.platformuid;
		camptype = _o_.camptype;
		rolezonghemaxscore = _o_.rolezonghemaxscore;
		fightpowers = new HashMap<Integer, Integer>();
		fightpowers.putAll(_o_.fightpowers);
		rongyu = _o_.rongyu;
		holidayscore = _o_.holidayscore;
		roleequipmaxscore = _o_.roleequipmaxscore;
		energy = _o_.energy;
		resetenergytime = _o_.resetenergytime;
		zhangongscore = _o_.zhangongscore;
		hunbi = _o_.hunbi;
		transformtime = _o_.transformtime;
		aimschool = _o_.aimschool;
		aimshape = _o_.aimshape;
		godwingmaxscore = _o_.godwingmaxscore;
	}

	// The same deep copy as the bean overload, but from a Data, which has no check to run. Its
	// nested Data values are turned back into beans owned by this record.
	private void assign(Data _o_) {
		rolename = _o_.rolename;
		anonyname = _o_.anonyname;
		anonyshape = _o_.anonyshape;
		usedname = new LinkedList<String>();
		usedname.addAll(_o_.usedname);
		plattypestr = _o_.plattypestr;
		channel = _o_.channel;
		level = _o_.level;
		shape = _o_.shape;
		sex = _o_.sex;
		exp = _o_.exp;
		school = _o_.school;
		title = _o_.title;
		hp = _o_.hp;
		uplimithp = _o_.uplimithp;
		wound = _o_.wound;
		mp = _o_.mp;
		sp = _o_.sp;
		// The Data's bfp, whatever its form, is passed to the BasicFightProperties constructor
		// together with this record as parent.
		bfp = new BasicFightProperties(_o_.bfp, this, "bfp");
		point = _o_.point;
		smoney = _o_.smoney;
		yuanbao = _o_.yuanbao;
		allexp = _o_.allexp;
		sceneid = _o_.sceneid;
		posx = _o_.posx;
		posy = _o_.posy;
		posz = _o_.posz;
		laststaticsceneid = _o_.laststaticsceneid;
		laststaticposx = _o_.laststaticposx;
		laststaticposy = _o_.laststaticposy;
		laststaticposz = _o_.laststaticposz;
		fightpetkey = _o_.fightpetkey;
		showinfo = new ShowInfo(_o_.showinfo, this, "showinfo");
		syssettings = new HashMap<Integer, Integer>();
		syssettings.putAll(_o_.syssettings);
		titles = new HashMap<Integer, xbean.TitleInfo>();
		for (Map.Entry<Integer, xbean.TitleInfo> _e_ : _o_.titles.entrySet())
			titles.put(_e_.getKey(), new TitleInfo(_e_.getValue(), this, "titles"));
		firstpetid = _o_.firstpetid;
		petskillpoint = _o_.petskillpoint;
		defultform = _o_.defultform;
		formationsmap = new HashMap<Integer, xbean.FormBean>();
		for (Map.Entry<Integer, xbean.FormBean> _e_ : _o_.formationsmap.entrySet())
			formationsmap.put(_e_.getKey(), new FormBean(_e_.getValue(), this, "formationsmap"));
		factionkey = _o_.factionkey;
		createfactionkey = _o_.createfactionkey;
		onlinetime = _o_.onlinetime;
		offlinetime = _o_.offlinetime;
		stone = _o_.stone;
		createtime = _o_.createtime;
		sumonlinetime = _o_.sumonlinetime;
		userid = _o_.userid;
		giverosenum = _o_.giverosenum;
		deletetime = _o_.deletetime;
		lastloginip = _o_.lastloginip;
		platformuid = _o_.platformuid;
		camptype = _o_.camptype;
		rolezonghemaxscore = _o_.rolezonghemaxscore;
		fightpowers = new HashMap<Integer, Integer>();
		fightpowers.putAll(_o_.fightpowers);
		rongyu = _o_.rongyu;
		holidayscore = _o_.holidayscore;
		roleequipmaxscore = _o_.roleequipmaxscore;
		energy = _o_.energy;
		resetenergytime = _o_.resetenergytime;
		zhangongscore = _o_.zhangongscore;
		hunbi = _o_.hunbi;
		transformtime = _o_.transformtime;
		aimschool = _o_.aimschool;
		aimshape = _o_.aimshape;
		godwingmaxscore = _o_.godwingmaxscore;
	}

	// Writes 64, the number of tag/value pairs that follow, then each field preceded by its short
	// tag. To add a field, raise the count and write the new pair here and in Data.marshal. Then
	// add the matching case to both unmarshal methods. A count that disagrees with the pairs
	// actually written makes readers misparse everything after the mismatch.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)64);
		_os_.marshal((short)18433);
		// Strings are written in UTF-16LE. Both readers and every Octets accessor use that same
		// charset, and changing it in one place alone garbles names.
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal((short)18434);
		_os_.marshal(anonyname, "UTF-16LE");
		_os_.marshal((short)8195);
		_os_.marshal(anonyshape);
		_os_.marshal((short)20484);
		{
			// The list goes into a scratch stream: its size through compact_uint32, then each
			// string. The scratch stream is then marshaled into the outer stream as one block,
			// which unmarshal reads back with unmarshal_Octets. Pointing _os_ back at the outer
			// stream afterward is required, or every later field would land in the discarded
			// scratch stream.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(usedname.size());
			for (String _v_ : usedname)
				_os_.marshal(_v_, "UTF-16LE");
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)18437);
		_os_.marshal(plattypestr, "UTF-16LE");
		_os_.marshal((short)18438);
		_os_.marshal(channel, "UTF-16LE");
		_os_.marshal((short)8199);
		_os_.marshal(level);
		_os_.marshal((short)8200);
		_os_.marshal(shape);
		_os_.marshal((short)8201);
		_os_.marshal(sex);
		_os_.marshal((short)10250);
		_os_.marshal(exp);
		_os_.marshal((short)8203);
		_os_.marshal(school);
		_os_.marshal((short)8204);
		_os_.marshal(title);
		_os_.marshal((short)8205);
		_os_.marshal(hp);
		_os_.marshal((short)8206);
		_os_.marshal(uplimithp);
		_os_.marshal((short)8207);
		_os_.marshal(wound);
		_os_.marshal((short)8208);
		_os_.marshal(mp);
		_os_.marshal((short)8209);
		_os_.marshal(sp);
		_os_.marshal((short)24594);
		{
			// bfp marshals itself into its own scratch stream, which is written as one block.
			// Unmarshal can then hand bfp a stream holding only its own bytes.
			OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
			bfp.marshal(_os_);
			_temp_.marshal(_os_); _os_ = _temp_;
		}
		_os_.marshal((short)8211);
		_os_.marshal(point);
		_os_.marshal((short)10260);
		_os_.marshal(smoney);
		_os_.marshal((short)8213);
		_os_.marshal(yuanbao);
		_os_.marshal((short)10263);
		_os_.marshal(allexp);
		_os_.marshal((short)10264);
		_os_.marshal(sceneid);
		_os_.marshal((short)8217);
		_os_.marshal(posx);
		_os_.marshal((short)8218);
		_os_.marshal(posy);
		_os_.marshal((short)8219);
		_os_.marshal(posz);
		_os_.marshal((short)10268);
		_os_.marshal(laststaticsceneid);
		_os_.marshal((short)8221);
		_os_.marshal(laststaticposx);
		_os_.marshal((short)8222);
		_os_.marshal(laststaticposy);
		_os_.marshal((short)8223);
		_os_.marshal(laststaticposz);
		_os_.marshal((short)8224);
		_os_.marshal(fightpetkey);
		_os_.marshal((short)24609);
		{
			// showinfo is written as a block in the same way as bfp. Its tag must stay paired with
			// the block read in unmarshal.
			OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
			showinfo.marshal(_os_);
			_temp_.marshal(_os_); _os_ = _temp_;
		}
		_os_.marshal((short)22562);
		{
			// Each map is written as its entry count, then key and value for each entry, in the
			// HashMap's iteration order. Readers do not rely on that order. Keys and values are
			// unboxed with intValue before writing.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(syssettings.size());
			for (Map.Entry<Integer, Integer> _e_ : syssettings.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22563);
		{
			// Each titles entry writes its int key, then lets the TitleInfo marshal itself
			// straight into the scratch stream. There is no inner block per value, so readers must
			// read the key and then call unmarshal on a fresh value.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(titles.size());
			for (Map.Entry<Integer, xbean.TitleInfo> _e_ : titles.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)8228);
		_os_.marshal(firstpetid);
		_os_.marshal((short)8229);
		_os_.marshal(petskillpoint);
		_os_.marshal((short)8230);
		_os_.marshal(defultform);
		_os_.marshal((short)22567);
		{
			// formationsmap uses the same per-entry layout as titles: an int key followed by the
			// FormBean's own marshal output.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(formationsmap.size());
			for (Map.Entry<Integer, xbean.FormBean> _e_ : formationsmap.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)10280);
		_os_.marshal(factionkey);
		_os_.marshal((short)10281);
		_os_.marshal(createfactionkey);
		_os_.marshal((short)10282);
		_os_.marshal(onlinetime);
		_os_.marshal((short)10283);
		_os_.marshal(offlinetime);
		_os_.marshal((short)8236);
		_os_.marshal(stone);
		_os_.marshal((short)10285);
		_os_.marshal(createtime);
		_os_.marshal((short)10286);
		_os_.marshal(sumonlinetime);
		_os_.marshal((short)8239);
		_os_.marshal(userid);
		_os_.marshal((short)8240);
		_os_.marshal(giverosenum);
		_os_.marshal((short)10289);
		_os_.marshal(deletetime);
		_os_.marshal((short)8242);
		_os_.marshal(lastloginip);
		_os_.marshal((short)18483);
		// platformuid is the last string field and uses the same UTF-16LE charset as the others.
		_os_.marshal(platformuid, "UTF-16LE");
		_os_.marshal((short)8244);
		_os_.marshal(camptype);
		_os_.marshal((short)8245);
		_os_.marshal(rolezonghemaxscore);
		_os_.marshal((short)22582);
		{
			// fightpowers uses the same int-to-int block layout as syssettings.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(fightpowers.size());
			for (Map.Entry<Integer, Integer> _e_ : fightpowers.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)8247);
		_os_.marshal(rongyu);
		_os_.marshal((short)8248);
		_os_.marshal(holidayscore);
		_os_.marshal((short)8249);
		_os_.marshal(roleequipmaxscore);
		_os_.marshal((short)8250);
		_os_.marshal(energy);
		_os_.marshal((short)10299);
		_os_.marshal(resetenergytime);
		_os_.marshal((short)8252);
		_os_.marshal(zhangongscore);
		_os_.marshal((short)8253);
		_os_.marshal(hunbi);
		_os_.marshal((short)10302);
		_os_.marshal(transformtime);
		_os_.marshal((short)8255);
		_os_.marshal(aimschool);
		_os_.marshal((short)8256);
		_os_.marshal(aimshape);
		_os_.marshal((short)8257);
		_os_.marshal(godwingmaxscore);
		// Returns the same outer stream it was given, which lets callers chain further writes.
		return _os_;
	}

	// Reads the leading count and then that many tag/value pairs, in whatever order the stream
	// holds them. A field missing from the stream keeps its present value, so loading into a fresh
	// bean leaves the constructor defaults in place. For example, a count of 1 with only the level
	// pair changes level and nothing else.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 18433: {
				rolename = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 18434: {
				anonyname = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8195: {
				anonyshape = _os_.unmarshal_int();
				break;
			}
			case 20484: {
				// Unwraps the list's block into its own stream. Elements are appended to whatever
				// usedname already holds, because the list is not cleared first. Restoring _os_
				// after the loop makes the following tag come from the outer stream again.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					String _v_ = "";
					_v_ = _os_.unmarshal_String("UTF-16LE");
					usedname.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 18437: {
				plattypestr = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 18438: {
				channel = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8199: {
				level = _os_.unmarshal_int();
				break;
			}
			case 8200: {
				shape = _os_.unmarshal_int();
				break;
			}
			case 8201: {
				sex = _os_.unmarshal_int();
				break;
			}
			case 10250: {
				exp = _os_.unmarshal_long();
				break;
			}
			case 8203: {
				school = _os_.unmarshal_int();
				break;
			}
			case 8204: {
				title = _os_.unmarshal_int();
				break;
			}
			case 8205: {
				hp = _os_.unmarshal_int();
				break;
			}
			case 8206: {
				uplimithp = _os_.unmarshal_int();
				break;
			}
			case 8207: {
				wound = _os_.unmarshal_int();
				break;
			}
			case 8208: {
				mp = _os_.unmarshal_int();
				break;
			}
			case 8209: {
				sp = _os_.unmarshal_int();
				break;
			}
			case 24594: {
				// bfp unmarshals from a stream that wraps only its block, and the existing bfp
				// object is filled in place instead of being replaced.
				OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				bfp.unmarshal(_os_);
				_os_ = _temp_;
				break;
			}
			case 8211: {
				point = _os_.unmarshal_int();
				break;
			}
			case 10260: {
				smoney = _os_.unmarshal_long();
				break;
			}
			case 8213: {
				yuanbao = _os_.unmarshal_int();
				break;
			}
			case 10263: {
				allexp = _os_.unmarshal_long();
				break;
			}
			case 10264: {
				sceneid = _os_.unmarshal_long();
				break;
			}
			case 8217: {
				posx = _os_.unmarshal_int();
				break;
			}
			case 8218: {
				posy = _os_.unmarshal_int();
				break;
			}
			case 8219: {
				posz = _os_.unmarshal_int();
				break;
			}
			case 10268: {
				laststaticsceneid = _os_.unmarshal_long();
				break;
			}
			case 8221: {
				laststaticposx = _os_.unmarshal_int();
				break;
			}
			case 8222: {
				laststaticposy = _os_.unmarshal_int();
				break;
			}
			case 8223: {
				laststaticposz = _os_.unmarshal_int();
				break;
			}
			case 8224: {
				fightpetkey = _os_.unmarshal_int();
				break;
			}
			case 24609: {
				// showinfo is likewise filled in place from a stream holding only its block.
				OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				showinfo.unmarshal(_os_);
				_os_ = _temp_;
				break;
			}
			case 22562: {
				// With 12 or more entries, a new HashMap sized size*2 replaces the current map; 20
				// entries, for example, give an initial capacity of 40. With fewer entries, they
				// are put into the map already held. A repeated key keeps the last value read.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) syssettings = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					syssettings.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22563: {
				// Each entry reads its key, then builds a new TitleInfo owned by this record under
				// "titles" and lets it unmarshal its own fields from the same block stream. The
				// same threshold of 12 decides whether the existing map is replaced.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) titles = new HashMap<Integer, xbean.TitleInfo>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					xbean.TitleInfo _v_ = new TitleInfo(0, this, "titles");
					_v_.unmarshal(_os_);
					titles.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 8228: {
				firstpetid = _os_.unmarshal_int();
				break;
			}
			case 8229: {
				petskillpoint = _os_.unmarshal_int();
				break;
			}
			case 8230: {
				defultform = _os_.unmarshal_int();
				break;
			}
			case 22567: {
				// Same scheme as titles, with each value a new FormBean owned by this record under
				// "formationsmap".
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) formationsmap = new HashMap<Integer, xbean.FormBean>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					xbean.FormBean _v_ = new FormBean(0, this, "formationsmap");
					_v_.unmarshal(_os_);
					formationsmap.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 10280: {
				factionkey = _os_.unmarshal_long();
				break;
			}
			case 10281: {
				createfactionkey = _os_.unmarshal_long();
				break;
			}
			case 10282: {
				onlinetime = _os_.unmarshal_long();
				break;
			}
			case 10283: {
				offlinetime = _os_.unmarshal_long();
				break;
			}
			case 8236: {
				stone = _os_.unmarshal_int();
				break;
			}
			case 10285: {
				createtime = _os_.unmarshal_long();
				break;
			}
			case 10286: {
				sumonlinetime = _os_.unmarshal_long();
				break;
			}
			case 8239: {
				userid = _os_.unmarshal_int();
				break;
			}
			case 8240: {
				giverosenum = _os_.unmarshal_int();
				break;
			}
			case 10289: {
				deletetime = _os_.unmarshal_long();
				break;
			}
			case 8242: {
				lastloginip = _os_.unmarshal_int();
				break;
			}
			case 18483: {
				platformuid = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8244: {
				camptype = _os_.unmarshal_int();
				break;
			}
			case 8245: {
				rolezonghemaxscore = _os_.unmarshal_int();
				break;
			}
			case 22582: {
				// Same block and sizing scheme as syssettings.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) fightpowers = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					fightpowers.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 8247: {
				rongyu = _os_.unmarshal_int();
				break;
			}
			case 8248: {
				holidayscore = _os_.unmarshal_int();
				break;
			}
			case 8249: {
				roleequipmaxscore = _os_.unmarshal_int();
				break;
			}
			case 8250: {
				energy = _os_.unmarshal_int();
				break;
			}
			case 10299: {
				resetenergytime = _os_.unmarshal_long();
				break;
			}
			case 8252: {
				zhangongscore = _os_.unmarshal_int();
				break;
			}
			case 8253: {
				hunbi = _os_.unmarshal_int();
				break;
			}
			case 10302: {
				transformtime = _os_.unmarshal_long();
				break;
			}
			case 8255: {
				aimschool = _os_.unmarshal_int();
				break;
			}
			case 8256: {
				aimshape = _os_.unmarshal_int();
				break;
			}
			case 8257: {
				godwingmaxscore = _os_.unmarshal_int();
				break;
			}
			// A tag with no case here goes to XBean.skipUnknownField, so a stream carrying pairs
			// this code does not know still loads the known ones.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	// copy and toBean both return a new detached bean built by the copying constructor. toBeanIf
	// returns this same bean.
	@Override
	public xbean.Properties copy() {
		_xdb_verify_unsafe_();
		return new Properties(this);
	}

	// Takes a PoolData from the pool and fills it through PoolData.newData. Nested values and map
	// values become pooled data as well.
	@Override
	public xbean.Properties toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.Properties toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Properties toBean() {
		_xdb_verify_unsafe_();
		return new Properties(this);
	}

	// Always builds a new Data, because a bean is never a Data. Only Data.toDataIf returns its own
	// object.
	@Override
	public xbean.Properties toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Properties toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Each call creates a new Const over this same bean, so reads through it see later changes.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Scalar getters run the check and return the field. A returned String is immutable, so
	// holding it cannot change the record.
	@Override
	public String getRolename() {
		_xdb_verify_unsafe_();
		return rolename;
	}

	// Builds an Octets from the name in UTF-16LE, the charset marshal uses. It goes through
	// getRolename, so the check runs twice.
	@Override
	public Octets getRolenameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getRolename(), "UTF-16LE");
	}

	@Override
	public String getAnonyname() {
		_xdb_verify_unsafe_();
		return anonyname;
	}

	@Override
	public Octets getAnonynameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getAnonyname(), "UTF-16LE");
	}

	@Override
	public int getAnonyshape() {
		_xdb_verify_unsafe_();
		return anonyshape;
	}

	// Returns the list through Logs.logList, keyed by this bean and "usedname", not the raw field.
	// Use getUsednameAsData for a detached copy.
	@Override
	public List<String> getUsedname() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "usedname"), usedname);
	}

	// Copies the names into a new LinkedList. Edits to the copy never reach the record.
	@Override
	public List<String> getUsednameAsData() {
		_xdb_verify_unsafe_();
		Properties _o_ = this;
		List<String> usedname = new LinkedList<String>();
		usedname.addAll(_o_.usedname);
		return usedname;
	}

	@Override
	public String getPlattypestr() {
		_xdb_verify_unsafe_();
		return plattypestr;
	}

	@Override
	public Octets getPlattypestrOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getPlattypestr(), "UTF-16LE");
	}

	@Override
	public String getChannel() {
		_xdb_verify_unsafe_();
		return channel;
	}

	@Override
	public Octets getChannelOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getChannel(), "UTF-16LE");
	}

	@Override
	public int getLevel() {
		_xdb_verify_unsafe_();
		return level;
	}

	@Override
	public int getShape() {
		_xdb_verify_unsafe_();
		return shape;
	}

	@Override
	public int getSex() {
		_xdb_verify_unsafe_();
		return sex;
	}

	// exp is a long, like smoney, allexp, the scene ids and the time fields. The getters return it
	// unchanged.
	@Override
	public long getExp() {
		_xdb_verify_unsafe_();
		return exp;
	}

	@Override
	public int getSchool() {
		_xdb_verify_unsafe_();
		return school;
	}

	@Override
	public int getTitle() {
		_xdb_verify_unsafe_();
		return title;
	}

	@Override
	public int getHp() {
		_xdb_verify_unsafe_();
		return hp;
	}

	@Override
	public int getUplimithp() {
		_xdb_verify_unsafe_();
		return uplimithp;
	}

	@Override
	public int getWound() {
		_xdb_verify_unsafe_();
		return wound;
	}

	@Override
	public int getMp() {
		_xdb_verify_unsafe_();
		return mp;
	}

	@Override
	public int getSp() {
		_xdb_verify_unsafe_();
		return sp;
	}

	// Returns the owned nested bean itself, so calls on it change this record's bfp. The Const
	// view wraps the same object with Consts.toConst instead.
	@Override
	public xbean.BasicFightProperties getBfp() {
		_xdb_verify_unsafe_();
		return bfp;
	}

	// Converts through bfp.toData(). The result no longer belongs to this record.
	@Override
	public xbean.BasicFightProperties getBfpAsData() {
		return bfp.toData();
	}

	@Override
	public int getPoint() {
		_xdb_verify_unsafe_();
		return point;
	}

	@Override
	public long getSmoney() {
		_xdb_verify_unsafe_();
		return smoney;
	}

	@Override
	public int getYuanbao() {
		_xdb_verify_unsafe_();
		return yuanbao;
	}

	@Override
	public long getAllexp() {
		_xdb_verify_unsafe_();
		return allexp;
	}

	@Override
	public long getSceneid() {
		_xdb_verify_unsafe_();
		return sceneid;
	}

	@Override
	public int getPosx() {
		_xdb_verify_unsafe_();
		return posx;
	}

	@Override
	public int getPosy() {
		_xdb_verify_unsafe_();
		return posy;
	}

	@Override
	public int getPosz() {
		_xdb_verify_unsafe_();
		return posz;
	}

	@Override
	public long getLaststaticsceneid() {
		_xdb_verify_unsafe_();
		return laststaticsceneid;
	}

	@Override
	public int getLaststaticposx() {
		_xdb_verify_unsafe_();
		return laststaticposx;
	}

	@Override
	public int getLaststaticposy() {
		_xdb_verify_unsafe_();
		return laststaticposy;
	}

	@Override
	public int getLaststaticposz() {
		_xdb_verify_unsafe_();
		return laststaticposz;
	}

	@Override
	public int getFightpetkey() {
		_xdb_verify_unsafe_();
		return fightpetkey;
	}

	// Returns the owned showinfo bean itself, like getBfp.
	@Override
	public xbean.ShowInfo getShowinfo() {
		_xdb_verify_unsafe_();
		return showinfo;
	}

	@Override
	public xbean.ShowInfo getShowinfoAsData() {
		return showinfo.toData();
	}

	// Returns the map through Logs.logMap, keyed by this bean and "syssettings".
	// getSyssettingsAsData gives a detached copy.
	@Override
	public Map<Integer, Integer> getSyssettings() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "syssettings"), syssettings);
	}

	// Copies the entries into a new HashMap. Integer keys and values are immutable, so sharing
	// them is enough.
	@Override
	public Map<Integer, Integer> getSyssettingsAsData() {
		_xdb_verify_unsafe_();
		Properties _o_ = this;
		Map<Integer, Integer> syssettings = new HashMap<Integer, Integer>();
		syssettings.putAll(_o_.syssettings);
		return syssettings;
	}

	// Logged map view of titles. Its values are the owned TitleInfo beans themselves.
	@Override
	public Map<Integer, xbean.TitleInfo> getTitles() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "titles"), titles);
	}

	// Builds a new map whose values are TitleInfo.Data copies of each value, so nothing in the
	// result is owned by this record.
	@Override
	public Map<Integer, xbean.TitleInfo> getTitlesAsData() {
		_xdb_verify_unsafe_();
		Properties _o_ = this;
		Map<Integer, xbean.TitleInfo> titles = new HashMap<Integer, xbean.TitleInfo>();
		for (Map.Entry<Integer, xbean.TitleInfo> _e_ : _o_.titles.entrySet())
			titles.put(_e_.getKey(), new TitleInfo.Data(_e_.getValue()));
		return titles;
	}

	@Override
	public int getFirstpetid() {
		_xdb_verify_unsafe_();
		return firstpetid;
	}

	@Override
	public int getPetskillpoint() {
		_xdb_verify_unsafe_();
		return petskillpoint;
	}

	@Override
	public int getDefultform() {
		_xdb_verify_unsafe_();
		return defultform;
	}

	// Logged map view keyed by "formationsmap", matching the ListenableMap registered in
	// newListenable.
	@Override
	public Map<Integer, xbean.FormBean> getFormationsmap() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "formationsmap"), formationsmap);
	}

	// Each FormBean value is converted to a FormBean.Data in a new map, detached from this record.
	@Override
	public Map<Integer, xbean.FormBean> getFormationsmapAsData() {
		_xdb_verify_unsafe_();
		Properties _o_ = this;
		Map<Integer, xbean.FormBean> formationsmap = new HashMap<Integer, xbean.FormBean>();
		for (Map.Entry<Integer, xbean.FormBean> _e_ : _o_.formationsmap.entrySet())
			formationsmap.put(_e_.getKey(), new FormBean.Data(_e_.getValue()));
		return formationsmap;
	}

	@Override
	public long getFactionkey() {
		_xdb_verify_unsafe_();
		return factionkey;
	}

	@Override
	public long getCreatefactionkey() {
		_xdb_verify_unsafe_();
		return createfactionkey;
	}

	@Override
	public long getOnlinetime() {
		_xdb_verify_unsafe_();
		return onlinetime;
	}

	@Override
	public long getOfflinetime() {
		_xdb_verify_unsafe_();
		return offlinetime;
	}

	@Override
	public int getStone() {
		_xdb_verify_unsafe_();
		return stone;
	}

	@Override
	public long getCreatetime() {
		_xdb_verify_unsafe_();
		return createtime;
	}

	@Override
	public long getSumonlinetime() {
		_xdb_verify_unsafe_();
		return sumonlinetime;
	}

	@Override
	public int getUserid() {
		_xdb_verify_unsafe_();
		return userid;
	}

	@Override
	public int getGiverosenum() {
		_xdb_verify_unsafe_();
		return giverosenum;
	}

	@Override
	public long getDeletetime() {
		_xdb_verify_unsafe_();
		return deletetime;
	}

	@Override
	public int getLastloginip() {
		_xdb_verify_unsafe_();
		return lastloginip;
	}

	@Override
	public String getPlatformuid() {
		_xdb_verify_unsafe_();
		return platformuid;
	}

	// Encodes platformuid in UTF-16LE through getPlatformuid, like the other Octets getters.
	@Override
	public Octets getPlatformuidOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getPlatformuid(), "UTF-16LE");
	}

	@Override
	public int getCamptype() {
		_xdb_verify_unsafe_();
		return camptype;
	}

	@Override
	public int getRolezonghemaxscore() {
		_xdb_verify_unsafe_();
		return rolezonghemaxscore;
	}

	// Logged map view keyed by "fightpowers".
	@Override
	public Map<Integer, Integer> getFightpowers() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "fightpowers"), fightpowers);
	}

	// Plain copy of the int-to-int map, detached from the record.
	@Override
	public Map<Integer, Integer> getFightpowersAsData() {
		_xdb_verify_unsafe_();
		Properties _o_ = this;
		Map<Integer, Integer> fightpowers = new HashMap<Integer, Integer>();
		fightpowers.putAll(_o_.fightpowers);
		return fightpowers;
	}

	@Override
	public int getRongyu() {
		_xdb_verify_unsafe_();
		return rongyu;
	}

	@Override
	public int getHolidayscore() {
		_xdb_verify_unsafe_();
		return holidayscore;
	}

	@Override
	public int getRoleequipmaxscore() {
		_xdb_verify_unsafe_();
		return roleequipmaxscore;
	}

	@Override
	public int getEnergy() {
		_xdb_verify_unsafe_();
		return energy;
	}

	@Override
	public long getResetenergytime() {
		_xdb_verify_unsafe_();
		return resetenergytime;
	}

	@Override
	public int getZhangongscore() {
		_xdb_verify_unsafe_();
		return zhangongscore;
	}

	@Override
	public int getHunbi() {
		_xdb_verify_unsafe_();
		return hunbi;
	}

	@Override
	public long getTransformtime() {
		_xdb_verify_unsafe_();
		return transformtime;
	}

	@Override
	public int getAimschool() {
		_xdb_verify_unsafe_();
		return aimschool;
	}

	@Override
	public int getAimshape() {
		_xdb_verify_unsafe_();
		return aimshape;
	}

	@Override
	public int getGodwingmaxscore() {
		_xdb_verify_unsafe_();
		return godwingmaxscore;
	}

	// Rejects null before anything is logged, which keeps rolename non-null for equals and
	// hashCode. The LogString captures the current name before the assignment, so rollback can
	// restore it. Logging after the assignment would save the new name instead.
	@Override
	public void setRolename(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "rolename") {
			protected Log create() {
				return new LogString(this, rolename) {
					public void rollback() { rolename = _xdb_saved; }
				};
			}
		});
		rolename = _v_;
	}

	// Decodes the octets as UTF-16LE and goes through setRolename, so the null check and the log
	// entry both apply. A null Octets argument throws from the getString call.
	@Override
	public void setRolenameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setRolename(_v_.getString("UTF-16LE"));
	}

	// Same null check and logging order as setRolename, for anonyname.
	@Override
	public void setAnonyname(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "anonyname") {
			protected Log create() {
				return new LogString(this, anonyname) {
					public void rollback() { anonyname = _xdb_saved; }
				};
			}
		});
		anonyname = _v_;
	}

	@Override
	public void setAnonynameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setAnonyname(_v_.getString("UTF-16LE"));
	}

	// Int fields are logged with LogInt and long fields with LogLong. The log class must match the
	// field's type, because rollback assigns _xdb_saved straight back to the field.
	@Override
	public void setAnonyshape(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "anonyshape") {
			protected Log create() {
				return new LogInt(this, anonyshape) {
					public void rollback() { anonyshape = _xdb_saved; }
				};
			}
		});
		anonyshape = _v_;
	}

	// String setters share one pattern: a null check, then a LogString of the old value, then the
	// assignment.
	@Override
	public void setPlattypestr(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "plattypestr") {
			protected Log create() {
				return new LogString(this, plattypestr) {
					public void rollback() { plattypestr = _xdb_saved; }
				};
			}
		});
		plattypestr = _v_;
	}

	@Override
	public void setPlattypestrOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setPlattypestr(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setChannel(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "channel") {
			protected Log create() {
				return new LogString(this, channel) {
					public void rollback() { channel = _xdb_saved; }
				};
			}
		});
		channel = _v_;
	}

	@Override
	public void setChannelOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setChannel(_v_.getString("UTF-16LE"));
	}

	// Writes the level with no range check. Any int is stored, and the old value is logged first.
	@Override
	public void setLevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "level") {
			protected Log create() {
				return new LogInt(this, level) {
					public void rollback() { level = _xdb_saved; }
				};
			}
		});
		level = _v_;
	}

	@Override
	public void setShape(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "shape") {
			protected Log create() {
				return new LogInt(this, shape) {
					public void rollback() { shape = _xdb_saved; }
				};
			}
		});
		shape = _v_;
	}

	@Override
	public void setSex(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "sex") {
			protected Log create() {
				return new LogInt(this, sex) {
					public void rollback() { sex = _xdb_saved; }
				};
			}
		});
		sex = _v_;
	}

	// Uses LogLong because exp is a long. Swapping in LogInt would not fit the saved value.
	@Override
	public void setExp(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "exp") {
			protected Log create() {
				return new LogLong(this, exp) {
					public void rollback() { exp = _xdb_saved; }
				};
			}
		});
		exp = _v_;
	}

	@Override
	public void setSchool(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "school") {
			protected Log create() {
				return new LogInt(this, school) {
					public void rollback() { school = _xdb_saved; }
				};
			}
		});
		school = _v_;
	}

	// title starts at -1 in new records, not 0. Setting it logs the old value like every other
	// field.
	@Override
	public void setTitle(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "title") {
			protected Log create() {
				return new LogInt(this, title) {
					public void rollback() { title = _xdb_saved; }
				};
			}
		});
		title = _v_;
	}

	// hp and uplimithp are set independently. Nothing here ties one to the other, so callers keep
	// any relation between them themselves.
	@Override
	public void setHp(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "hp") {
			protected Log create() {
				return new LogInt(this, hp) {
					public void rollback() { hp = _xdb_saved; }
				};
			}
		});
		hp = _v_;
	}

	@Override
	public void setUplimithp(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "uplimithp") {
			protected Log create() {
				return new LogInt(this, uplimithp) {
					public void rollback() { uplimithp = _xdb_saved; }
				};
			}
		});
		uplimithp = _v_;
	}

	@Override
	public void setWound(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "wound") {
			protected Log create() {
				return new LogInt(this, wound) {
					public void rollback() { wound = _xdb_saved; }
				};
			}
		});
		wound = _v_;
	}

	@Override
	public void setMp(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "mp") {
			protected Log create() {
				return new LogInt(this, mp) {
					public void rollback() { mp = _xdb_saved; }
				};
			}
		});
		mp = _v_;
	}

	@Override
	public void setSp(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "sp") {
			protected Log create() {
				return new LogInt(this, sp) {
					public void rollback() { sp = _xdb_saved; }
				};
			}
		});
		sp = _v_;
	}

	@Override
	public void setPoint(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "point") {
			protected Log create() {
				return new LogInt(this, point) {
					public void rollback() { point = _xdb_saved; }
				};
			}
		});
		point = _v_;
	}

	// smoney is a long field, logged with LogLong before the assignment.
	@Override
	public void setSmoney(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "smoney") {
			protected Log create() {
				return new LogLong(this, smoney) {
					public void rollback() { smoney = _xdb_saved; }
				};
			}
		});
		smoney = _v_;
	}

	@Override
	public void setYuanbao(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "yuanbao") {
			protected Log create() {
				return new LogInt(this, yuanbao) {
					public void rollback() { yuanbao = _xdb_saved; }
				};
			}
		});
		yuanbao = _v_;
	}

	@Override
	public void setAllexp(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "allexp") {
			protected Log create() {
				return new LogLong(this, allexp) {
					public void rollback() { allexp = _xdb_saved; }
				};
			}
		});
		allexp = _v_;
	}

	@Override
	public void setSceneid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "sceneid") {
			protected Log create() {
				return new LogLong(this, sceneid) {
					public void rollback() { sceneid = _xdb_saved; }
				};
			}
		});
		sceneid = _v_;
	}

	// posx, posy and posz each have their own setter and log entry. Moving a position means three
	// logged writes, each restorable on its own.
	@Override
	public void setPosx(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "posx") {
			protected Log create() {
				return new LogInt(this, posx) {
					public void rollback() { posx = _xdb_saved; }
				};
			}
		});
		posx = _v_;
	}

	@Override
	public void setPosy(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "posy") {
			protected Log create() {
				return new LogInt(this, posy) {
					public void rollback() { posy = _xdb_saved; }
				};
			}
		});
		posy = _v_;
	}

	@Override
	public void setPosz(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "posz") {
			protected Log create() {
				return new LogInt(this, posz) {
					public void rollback() { posz = _xdb_saved; }
				};
			}
		});
		posz = _v_;
	}

	// laststaticsceneid and its three coordinates are logged separately from sceneid and
	// posx/posy/posz. Updating one set never touches the other.
	@Override
	public void setLaststaticsceneid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "laststaticsceneid") {
			protected Log create() {
				return new LogLong(this, laststaticsceneid) {
					public void rollback() { laststaticsceneid = _xdb_saved; }
				};
			}
		});
		laststaticsceneid = _v_;
	}

	@Override
	public void setLaststaticposx(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "laststaticposx") {
			protected Log create() {
				return new LogInt(this, laststaticposx) {
					public void rollback() { laststaticposx = _xdb_saved; }
				};
			}
		});
		laststaticposx = _v_;
	}

	@Override
	public void setLaststaticposy(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "laststaticposy") {
			protected Log create() {
				return new LogInt(this, laststaticposy) {
					public void rollback() { laststaticposy = _xdb_saved; }
				};
			}
		});
		laststaticposy = _v_;
	}

	@Override
	public void setLaststaticposz(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "laststaticposz") {
			protected Log create() {
				return new LogInt(this, laststaticposz) {
					public void rollback() { laststaticposz = _xdb_saved; }
				};
			}
		});
		laststaticposz = _v_;
	}

	// fightpetkey starts at -1 in new records. The setter stores any int after logging the old
	// value.
	@Override
	public void setFightpetkey(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "fightpetkey") {
			protected Log create() {
				return new LogInt(this, fightpetkey) {
					public void rollback() { fightpetkey = _xdb_saved; }
				};
			}
		});
		fightpetkey = _v_;
	}

	@Override
	public void setFirstpetid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "firstpetid") {
			protected Log create() {
				return new LogInt(this, firstpetid) {
					public void rollback() { firstpetid = _xdb_saved; }
				};
			}
		});
		firstpetid = _v_;
	}

	@Override
	public void setPetskillpoint(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "petskillpoint") {
			protected Log create() {
				return new LogInt(this, petskillpoint) {
					public void rollback() { petskillpoint = _xdb_saved; }
				};
			}
		});
		petskillpoint = _v_;
	}

	@Override
	public void setDefultform(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "defultform") {
			protected Log create() {
				return new LogInt(this, defultform) {
					public void rollback() { defultform = _xdb_saved; }
				};
			}
		});
		defultform = _v_;
	}

	// factionkey and createfactionkey both start at -1 and are logged as longs.
	@Override
	public void setFactionkey(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "factionkey") {
			protected Log create() {
				return new LogLong(this, factionkey) {
					public void rollback() { factionkey = _xdb_saved; }
				};
			}
		});
		factionkey = _v_;
	}

	@Override
	public void setCreatefactionkey(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "createfactionkey") {
			protected Log create() {
				return new LogLong(this, createfactionkey) {
					public void rollback() { createfactionkey = _xdb_saved; }
				};
			}
		});
		createfactionkey = _v_;
	}

	// onlinetime and offlinetime both start at -1. Each setter logs its own field only.
	@Override
	public void setOnlinetime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "onlinetime") {
			protected Log create() {
				return new LogLong(this, onlinetime) {
					public void rollback() { onlinetime = _xdb_saved; }
				};
			}
		});
		onlinetime = _v_;
	}

	@Override
	public void setOfflinetime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "offlinetime") {
			protected Log create() {
				return new LogLong(this, offlinetime) {
					public void rollback() { offlinetime = _xdb_saved; }
				};
			}
		});
		offlinetime = _v_;
	}

	@Override
	public void setStone(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "stone") {
			protected Log create() {
				return new LogInt(this, stone) {
					public void rollback() { stone = _xdb_saved; }
				};
			}
		});
		stone = _v_;
	}

	@Override
	public void setCreatetime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "createtime") {
			protected Log create() {
				return new LogLong(this, createtime) {
					public void rollback() { createtime = _xdb_saved; }
				};
			}
		});
		createtime = _v_;
	}

	@Override
	public void setSumonlinetime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "sumonlinetime") {
			protected Log create() {
				return new LogLong(this, sumonlinetime) {
					public void rollback() { sumonlinetime = _xdb_saved; }
				};
			}
		});
		sumonlinetime = _v_;
	}

	@Override
	public void setUserid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "userid") {
			protected Log create() {
				return new LogInt(this, userid) {
					public void rollback() { userid = _xdb_saved; }
				};
			}
		});
		userid = _v_;
	}

	@Override
	public void setGiverosenum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "giverosenum") {
			protected Log create() {
				return new LogInt(this, giverosenum) {
					public void rollback() { giverosenum = _xdb_saved; }
				};
			}
		});
		giverosenum = _v_;
	}

	@Override
	public void setDeletetime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "deletetime") {
			protected Log create() {
				return new LogLong(this, deletetime) {
					public void rollback() { deletetime = _xdb_saved; }
				};
			}
		});
		deletetime = _v_;
	}

	@Override
	public void setLastloginip(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastloginip") {
			protected Log create() {
				return new LogInt(this, lastloginip) {
					public void rollback() { lastloginip = _xdb_saved; }
				};
			}
		});
		lastloginip = _v_;
	}

	// Same null check and logging as the other String setters. platformuid is the last string
	// field.
	@Override
	public void setPlatformuid(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "platformuid") {
			protected Log create() {
				return new LogString(this, platformuid) {
					public void rollback() { platformuid = _xdb_saved; }
				};
			}
		});
		platformuid = _v_;
	}

	// Decodes UTF-16LE octets and goes through setPlatformuid, so null strings are still refused.
	@Override
	public void setPlatformuidOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setPlatformuid(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setCamptype(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "camptype") {
			protected Log create() {
				return new LogInt(this, camptype) {
					public void rollback() { camptype = _xdb_saved; }
				};
			}
		});
		camptype = _v_;
	}

	@Override
	public void setRolezonghemaxscore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "rolezonghemaxscore") {
			protected Log create() {
				return new LogInt(this, rolezonghemaxscore) {
					public void rollback() { rolezonghemaxscore = _xdb_saved; }
				};
			}
		});
		rolezonghemaxscore = _v_;
	}

	@Override
	public void setRongyu(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "rongyu") {
			protected Log create() {
				return new LogInt(this, rongyu) {
					public void rollback() { rongyu = _xdb_saved; }
				};
			}
		});
		rongyu = _v_;
	}

	@Override
	public void setHolidayscore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "holidayscore") {
			protected Log create() {
				return new LogInt(this, holidayscore) {
					public void rollback() { holidayscore = _xdb_saved; }
				};
			}
		});
		holidayscore = _v_;
	}

	@Override
	public void setRoleequipmaxscore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roleequipmaxscore") {
			protected Log create() {
				return new LogInt(this, roleequipmaxscore) {
					public void rollback() { roleequipmaxscore = _xdb_saved; }
				};
			}
		});
		roleequipmaxscore = _v_;
	}

	@Override
	public void setEnergy(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "energy") {
			protected Log create() {
				return new LogInt(this, energy) {
					public void rollback() { energy = _xdb_saved; }
				};
			}
		});
		energy = _v_;
	}

	@Override
	public void setResetenergytime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "resetenergytime") {
			protected Log create() {
				return new LogLong(this, resetenergytime) {
					public void rollback() { resetenergytime = _xdb_saved; }
				};
			}
		});
		resetenergytime = _v_;
	}

	@Override
	public void setZhangongscore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "zhangongscore") {
			protected Log create() {
				return new LogInt(this, zhangongscore) {
					public void rollback() { zhangongscore = _xdb_saved; }
				};
			}
		});
		zhangongscore = _v_;
	}

	@Override
	public void setHunbi(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "hunbi") {
			protected Log create() {
				return new LogInt(this, hunbi) {
					public void rollback() { hunbi = _xdb_saved; }
				};
			}
		});
		hunbi = _v_;
	}

	@Override
	public void setTransformtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "transformtime") {
			protected Log create() {
				return new LogLong(this, transformtime) {
					public void rollback() { transformtime = _xdb_saved; }
				};
			}
		});
		transformtime = _v_;
	}

	@Override
	public void setAimschool(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "aimschool") {
			protected Log create() {
				return new LogInt(this, aimschool) {
					public void rollback() { aimschool = _xdb_saved; }
				};
			}
		});
		aimschool = _v_;
	}

	@Override
	public void setAimshape(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "aimshape") {
			protected Log create() {
				return new LogInt(this, aimshape) {
					public void rollback() { aimshape = _xdb_saved; }
				};
			}
		});
		aimshape = _v_;
	}

	// Last setter, following the same LogInt-then-assign order as the others.
	@Override
	public void setGodwingmaxscore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "godwingmaxscore") {
			protected Log create() {
				return new LogInt(this, godwingmaxscore) {
					public void rollback() { godwingmaxscore = _xdb_saved; }
				};
			}
		});
		godwingmaxscore = _v_;
	}

	// Matches another bean, or a Const that unwraps to one, and compares all 64 fields. Strings,
	// the list, the maps and the nested beans are compared with their own equals. The first
	// differing field returns false at once. A Data with the same content compares unequal.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Properties _o_ = null;
		if (_o1_ instanceof Properties) _o_ = (Properties)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!rolename.equals(_o_.rolename)) return false;
		if (!anonyname.equals(_o_.anonyname)) return false;
		if (anonyshape != _o_.anonyshape) return false;
		if (!usedname.equals(_o_.usedname)) return false;
		if (!plattypestr.equals(_o_.plattypestr)) return false;
		if (!channel.equals(_o_.channel)) return false;
		if (level != _o_.level) return false;
		if (shape != _o_.shape) return false;
		if (sex != _o_.sex) return false;
		if (exp != _o_.exp) return false;
		if (school != _o_.school) return false;
		if (title != _o_.title) return false;
		if (hp != _o_.hp) return false;
		if (uplimithp != _o_.uplimithp) return false;
		if (wound != _o_.wound) return false;
		if (mp != _o_.mp) return false;
		if (sp != _o_.sp) return false;
		if (!bfp.equals(_o_.bfp)) return false;
		if (point != _o_.point) return false;
		if (smoney != _o_.smoney) return false;
		if (yuanbao != _o_.yuanbao) return false;
		if (allexp != _o_.allexp) return false;
		if (sceneid != _o_.sceneid) return false;
		if (posx != _o_.posx) return false;
		if (posy != _o_.posy) return false;
		if (posz != _o_.posz) return false;
		if (laststaticsceneid != _o_.laststaticsceneid) return false;
		if (laststaticposx != _o_.laststaticposx) return false;
		if (laststaticposy != _o_.laststaticposy) return false;
		if (laststaticposz != _o_.laststaticposz) return false;
		if (fightpetkey != _o_.fightpetkey) return false;
		if (!showinfo.equals(_o_.showinfo)) return false;
		if (!syssettings.equals(_o_.syssettings)) return false;
		if (!titles.equals(_o_.titles)) return false;
		if (firstpetid != _o_.firstpetid) return false;
		if (petskillpoint != _o_.petskillpoint) return false;
		if (defultform != _o_.defultform) return false;
		if (!formationsmap.equals(_o_.formationsmap)) return false;
		if (factionkey != _o_.factionkey) return false;
		if (createfactionkey != _o_.createfactionkey) return false;
		if (onlinetime != _o_.onlinetime) return false;
		if (offlinetime != _o_.offlinetime) return false;
		if (stone != _o_.stone) return false;
		if (createtime != _o_.createtime) return false;
		if (sumonlinetime != _o_.sumonlinetime) return false;
		if (userid != _o_.userid) return false;
		if (giverosenum != _o_.giverosenum) return false;
		if (deletetime != _o_.deletetime) return false;
		if (lastloginip != _o_.lastloginip) return false;
		if (!platformuid.equals(_o_.platformuid)) return false;
		if (camptype != _o_.camptype) return false;
		if (rolezonghemaxscore != _o_.rolezonghemaxscore) return false;
		if (!fightpowers.equals(_o_.fightpowers)) return false;
		if (rongyu != _o_.rongyu) return false;
		if (holidayscore != _o_.holidayscore) return false;
		if (roleequipmaxscore != _o_.roleequipmaxscore) return false;
		if (energy != _o_.energy) return false;
		if (resetenergytime != _o_.resetenergytime) return false;
		if (zhangongscore != _o_.zhangongscore) return false;
		if (hunbi != _o_.hunbi) return false;
		if (transformtime != _o_.transformtime) return false;
		if (aimschool != _o_.aimschool) return false;
		if (aimshape != _o_.aimshape) return false;
		if (godwingmaxscore != _o_.godwingmaxscore) return false;
		return true;
	}

	// Adds each field's contribution to an int, so field order does not change the result. Long
	// fields are added with compound assignment, which narrows the sum back to int. With _h_ at 10
	// and exp at 4294967297, only the low 32 bits survive, giving 11. Container and nested values
	// add their own hashCode.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += rolename.hashCode();
		_h_ += anonyname.hashCode();
		_h_ += anonyshape;
		_h_ += usedname.hashCode();
		_h_ += plattypestr.hashCode();
		_h_ += channel.hashCode();
		_h_ += level;
		_h_ += shape;
		_h_ += sex;
		_h_ += exp;
		_h_ += school;
		_h_ += title;
		_h_ += hp;
		_h_ += uplimithp;
		_h_ += wound;
		_h_ += mp;
		_h_ += sp;
		_h_ += bfp.hashCode();
		_h_ += point;
		_h_ += smoney;
		_h_ += yuanbao;
		_h_ += allexp;
		_h_ += sceneid;
		_h_ += posx;
		_h_ += posy;
		_h_ += posz;
		_h_ += laststaticsceneid;
		_h_ += laststaticposx;
		_h_ += laststaticposy;
		_h_ += laststaticposz;
		_h_ += fightpetkey;
		_h_ += showinfo.hashCode();
		_h_ += syssettings.hashCode();
		_h_ += titles.hashCode();
		_h_ += firstpetid;
		_h_ += petskillpoint;
		_h_ += defultform;
		_h_ += formationsmap.hashCode();
		_h_ += factionkey;
		_h_ += createfactionkey;
		_h_ += onlinetime;
		_h_ += offlinetime;
		_h_ += stone;
		_h_ += createtime;
		_h_ += sumonlinetime;
		_h_ += userid;
		_h_ += giverosenum;
		_h_ += deletetime;
		_h_ += lastloginip;
		_h_ += platformuid.hashCode();
		_h_ += camptype;
		_h_ += rolezonghemaxscore;
		_h_ += fightpowers.hashCode();
		_h_ += rongyu;
		_h_ += holidayscore;
		_h_ += roleequipmaxscore;
		_h_ += energy;
		_h_ += resetenergytime;
		_h_ += zhangongscore;
		_h_ += hunbi;
		_h_ += transformtime;
		_h_ += aimschool;
		_h_ += aimshape;
		_h_ += godwingmaxscore;
		return _h_;
	}

	// Prints every field in declaration order inside parentheses. Strings appear in single quotes,
	// and containers and nested beans use their own toString. A fresh record begins
	// "('','',0,[],'','',0,".
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append("'").append(rolename).append("'").append(",");
		_sb_.append("'").append(anonyname).append("'").append(",");
		_sb_.append(anonyshape).append(",");
		_sb_.append(usedname).append(",");
		_sb_.append("'").append(plattypestr).append("'").append(",");
		_sb_.append("'").append(channel).append("'").append(",");
		_sb_.append(level).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(sex).append(",");
		_sb_.append(exp).append(",");
		_sb_.append(school).append(",");
		_sb_.append(title).append(",");
		_sb_.append(hp).append(",");
		_sb_.append(uplimithp).append(",");
		_sb_.append(wound).append(",");
		_sb_.append(mp).append(",");
		_sb_.append(sp).append(",");
		_sb_.append(bfp).append(",");
		_sb_.append(point).append(",");
		_sb_.append(smoney).append(",");
		_sb_.append(yuanbao).append(",");
		_sb_.append(allexp).append(",");
		_sb_.append(sceneid).append(",");
		_sb_.append(posx).append(",");
		_sb_.append(posy).append(",");
		_sb_.append(posz).append(",");
		_sb_.append(laststaticsceneid).append(",");
		_sb_.append(laststaticposx).append(",");
		_sb_.append(laststaticposy).append(",");
		_sb_.append(laststaticposz).append(",");
		_sb_.append(fightpetkey).append(",");
		_sb_.append(showinfo).append(",");
		_sb_.append(syssettings).append(",");
		_sb_.append(titles).append(",");
		_sb_.append(firstpetid).append(",");
		_sb_.append(petskillpoint).append(",");
		_sb_.append(defultform).append(",");
		_sb_.append(formationsmap).append(",");
		_sb_.append(factionkey).append(",");
		_sb_.append(createfactionkey).append(",");
		_sb_.append(onlinetime).append(",");
		_sb_.append(offlinetime).append(",");
		_sb_.append(stone).append(",");
		_sb_.append(createtime).append(",");
		_sb_.append(sumonlinetime).append(",");
		_sb_.append(userid).append(",");
		_sb_.append(giverosenum).append(",");
		_sb_.append(deletetime).append(",");
		_sb_.append(lastloginip).append(",");
		_sb_.append("'").append(platformuid).append("'").append(",");
		_sb_.append(camptype).append(",");
		_sb_.append(rolezonghemaxscore).append(",");
		_sb_.append(fightpowers).append(",");
		_sb_.append(rongyu).append(",");
		_sb_.append(holidayscore).append(",");
		_sb_.append(roleequipmaxscore).append(",");
		_sb_.append(energy).append(",");
		_sb_.append(resetenergytime).append(",");
		_sb_.append(zhangongscore).append(",");
		_sb_.append(hunbi).append(",");
		_sb_.append(transformtime).append(",");
		_sb_.append(aimschool).append(",");
		_sb_.append(aimshape).append(",");
		_sb_.append(godwingmaxscore);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Registers ListenableMap for the four map fields and ListenableChanged for every other field,
	// the usedname list included. The variable names must equal the LogKey names used by the
	// setters and getters, or changes to that field reach no listener.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("rolename"));
		lb.add(new ListenableChanged().setVarName("anonyname"));
		lb.add(new ListenableChanged().setVarName("anonyshape"));
		lb.add(new ListenableChanged().setVarName("usedname"));
		lb.add(new ListenableChanged().setVarName("plattypestr"));
		lb.add(new ListenableChanged().setVarName("channel"));
		lb.add(new ListenableChanged().setVarName("level"));
		lb.add(new ListenableChanged().setVarName("shape"));
		lb.add(new ListenableChanged().setVarName("sex"));
		lb.add(new ListenableChanged().setVarName("exp"));
		lb.add(new ListenableChanged().setVarName("school"));
		lb.add(new ListenableChanged().setVarName("title"));
		lb.add(new ListenableChanged().setVarName("hp"));
		lb.add(new ListenableChanged().setVarName("uplimithp"));
		lb.add(new ListenableChanged().setVarName("wound"));
		lb.add(new ListenableChanged().setVarName("mp"));
		lb.add(new ListenableChanged().setVarName("sp"));
		lb.add(new ListenableChanged().setVarName("bfp"));
		lb.add(new ListenableChanged().setVarName("point"));
		lb.add(new ListenableChanged().setVarName("smoney"));
		lb.add(new ListenableChanged().setVarName("yuanbao"));
		lb.add(new ListenableChanged().setVarName("allexp"));
		lb.add(new ListenableChanged().setVarName("sceneid"));
		lb.add(new ListenableChanged().setVarName("posx"));
		lb.add(new ListenableChanged().setVarName("posy"));
		lb.add(new ListenableChanged().setVarName("posz"));
		lb.add(new ListenableChanged().setVarName("laststaticsceneid"));
		lb.add(new ListenableChanged().setVarName("laststaticposx"));
		lb.add(new ListenableChanged().setVarName("laststaticposy"));
		lb.add(new ListenableChanged().setVarName("laststaticposz"));
		lb.add(new ListenableChanged().setVarName("fightpetkey"));
		lb.add(new ListenableChanged().setVarName("showinfo"));
		lb.add(new ListenableMap().setVarName("syssettings"));
		lb.add(new ListenableMap().setVarName("titles"));
		lb.add(new ListenableChanged().setVarName("firstpetid"));
		lb.add(new ListenableChanged().setVarName("petskillpoint"));
		lb.add(new ListenableChanged().setVarName("defultform"));
		lb.add(new ListenableMap().setVarName("formationsmap"));
		lb.add(new ListenableChanged().setVarName("factionkey"));
		lb.add(new ListenableChanged().setVarName("createfactionkey"));
		lb.add(new ListenableChanged().setVarName("onlinetime"));
		lb.add(new ListenableChanged().setVarName("offlinetime"));
		lb.add(new ListenableChanged().setVarName("stone"));
		lb.add(new ListenableChanged().setVarName("createtime"));
		lb.add(new ListenableChanged().setVarName("sumonlinetime"));
		lb.add(new ListenableChanged().setVarName("userid"));
		lb.add(new ListenableChanged().setVarName("giverosenum"));
		lb.add(new ListenableChanged().setVarName("deletetime"));
		lb.add(new ListenableChanged().setVarName("lastloginip"));
		lb.add(new ListenableChanged().setVarName("platformuid"));
		lb.add(new ListenableChanged().setVarName("camptype"));
		lb.add(new ListenableChanged().setVarName("rolezonghemaxscore"));
		lb.add(new ListenableMap().setVarName("fightpowers"));
		lb.add(new ListenableChanged().setVarName("rongyu"));
		lb.add(new ListenableChanged().setVarName("holidayscore"));
		lb.add(new ListenableChanged().setVarName("roleequipmaxscore"));
		lb.add(new ListenableChanged().setVarName("energy"));
		lb.add(new ListenableChanged().setVarName("resetenergytime"));
		lb.add(new ListenableChanged().setVarName("zhangongscore"));
		lb.add(new ListenableChanged().setVarName("hunbi"));
		lb.add(new ListenableChanged().setVarName("transformtime"));
		lb.add(new ListenableChanged().setVarName("aimschool"));
		lb.add(new ListenableChanged().setVarName("aimshape"));
		lb.add(new ListenableChanged().setVarName("godwingmaxscore"));
		return lb;
	}

	// Read-only view bound to the enclosing bean. Getters run the outer check and read the outer
	// fields. Collection and nested-bean getters return wrappers from Consts. Every setter,
	// unmarshal and both reset hooks throw UnsupportedOperationException.
	private class Const implements xbean.Properties {
		/**
		 * Lets assign, equals and PoolData.newData unwrap a view back to its enclosing bean.
		 */
		Properties nThis() {
			return Properties.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.Properties copy() {
			return Properties.this.copy();
		}

		@Override
		public xbean.Properties toPoolData() {
			return Properties.this.toPoolData();
		}

		@Override
		public xbean.Properties toData() {
			return Properties.this.toData();
		}

		@Override
		public xbean.Properties toBean() {
			return Properties.this.toBean();
		}

		@Override
		public xbean.Properties toDataIf() {
			return Properties.this.toDataIf();
		}

		@Override
		public xbean.Properties toBeanIf() {
			return Properties.this.toBeanIf();
		}

		@Override
		public String getRolename() {
			Properties.this._xdb_verify_unsafe_();
			return rolename;
		}

		/**
		 * Octets getters delegate to the outer bean, which runs the check once more.
		 */
		@Override
		public Octets getRolenameOctets() {
			Properties.this._xdb_verify_unsafe_();
			return Properties.this.getRolenameOctets();
		}

		@Override
		public String getAnonyname() {
			Properties.this._xdb_verify_unsafe_();
			return anonyname;
		}

		@Override
		public Octets getAnonynameOctets() {
			Properties.this._xdb_verify_unsafe_();
			return Properties.this.getAnonynameOctets();
		}

		@Override
		public int getAnonyshape() {
			Properties.this._xdb_verify_unsafe_();
			return anonyshape;
		}

		/**
		 * Wraps the outer list with Consts.constList, not with the logging wrapper the bean itself
		 * returns.
		 */
		@Override
		public List<String> getUsedname() {
			Properties.this._xdb_verify_unsafe_();
			return Consts.constList(usedname);
		}

		/**
		 * Builds the same detached LinkedList copy as the bean's getUsednameAsData.
		 */
		@Override
		public List<String> getUsednameAsData() {
			Properties.this._xdb_verify_unsafe_();
			Properties _o_ = Properties.this;
			List<String> usedname = new LinkedList<String>();
			usedname.addAll(_o_.usedname);
			return usedname;
		}

		@Override
		public String getPlattypestr() {
			Properties.this._xdb_verify_unsafe_();
			return plattypestr;
		}

		@Override
		public Octets getPlattypestrOctets() {
			Properties.this._xdb_verify_unsafe_();
			return Properties.this.getPlattypestrOctets();
		}

		@Override
		public String getChannel() {
			Properties.this._xdb_verify_unsafe_();
			return channel;
		}

		@Override
		public Octets getChannelOctets() {
			Properties.this._xdb_verify_unsafe_();
			return Properties.this.getChannelOctets();
		}

		@Override
		public int getLevel() {
			Properties.this._xdb_verify_unsafe_();
			return level;
		}

		@Override
		public int getShape() {
			Properties.this._xdb_verify_unsafe_();
			return shape;
		}

		@Override
		public int getSex() {
			Properties.this._xdb_verify_unsafe_();
			return sex;
		}

		@Override
		public long getExp() {
			Properties.this._xdb_verify_unsafe_();
			return exp;
		}

		@Override
		public int getSchool() {
			Properties.this._xdb_verify_unsafe_();
			return school;
		}

		@Override
		public int getTitle() {
			Properties.this._xdb_verify_unsafe_();
			return title;
		}

		@Override
		public int getHp() {
			Properties.this._xdb_verify_unsafe_();
			return hp;
		}

		@Override
		public int getUplimithp() {
			Properties.this._xdb_verify_unsafe_();
			return uplimithp;
		}

		@Override
		public int getWound() {
			Properties.this._xdb_verify_unsafe_();
			return wound;
		}

		@Override
		public int getMp() {
			Properties.this._xdb_verify_unsafe_();
			return mp;
		}

		@Override
		public int getSp() {
			Properties.this._xdb_verify_unsafe_();
			return sp;
		}

		/**
		 * Wraps the outer bfp with Consts.toConst and casts the result back to the interface type.
		 */
		@Override
		public xbean.BasicFightProperties getBfp() {
			Properties.this._xdb_verify_unsafe_();
			return (xbean.BasicFightProperties)Consts.toConst(bfp);
		}

		/**
		 * Returns a Data built from the outer bfp, the same as the bean's getBfpAsData.
		 */
		@Override
		public xbean.BasicFightProperties getBfpAsData() {
			return bfp.toData();
		}

		@Override
		public int getPoint() {
			Properties.this._xdb_verify_unsafe_();
			return point;
		}

		@Override
		public long getSmoney() {
			Properties.this._xdb_verify_unsafe_();
			return smoney;
		}

		@Override
		public int getYuanbao() {
			Properties.this._xdb_verify_unsafe_();
			return yuanbao;
		}

		@Override
		public long getAllexp() {
			Properties.this._xdb_verify_unsafe_();
			return allexp;
		}

		@Override
		public long getSceneid() {
			Properties.this._xdb_verify_unsafe_();
			return sceneid;
		}

		@Override
		public int getPosx() {
			Properties.this._xdb_verify_unsafe_();
			return posx;
		}

		@Override
		public int getPosy() {
			Properties.this._xdb_verify_unsafe_();
			return posy;
		}

		@Override
		public int getPosz() {
			Properties.this._xdb_verify_unsafe_();
			return posz;
		}

		@Override
		public long getLaststaticsceneid() {
			Properties.this._xdb_verify_unsafe_();
			return laststaticsceneid;
		}

		@Override
		public int getLaststaticposx() {
			Properties.this._xdb_verify_unsafe_();
			return laststaticposx;
		}

		@Override
		public int getLaststaticposy() {
			Properties.this._xdb_verify_unsafe_();
			return laststaticposy;
		}

		@Override
		public int getLaststaticposz() {
			Properties.this._xdb_verify_unsafe_();
			return laststaticposz;
		}

		@Override
		public int getFightpetkey() {
			Properties.this._xdb_verify_unsafe_();
			return fightpetkey;
		}

		/**
		 * showinfo is wrapped with Consts.toConst the same way as bfp.
		 */
		@Override
		public xbean.ShowInfo getShowinfo() {
			Properties.this._xdb_verify_unsafe_();
			return (xbean.ShowInfo)Consts.toConst(showinfo);
		}

		@Override
		public xbean.ShowInfo getShowinfoAsData() {
			return showinfo.toData();
		}

		/**
		 * Map getters wrap the outer maps with Consts.constMap.
		 */
		@Override
		public Map<Integer, Integer> getSyssettings() {
			Properties.this._xdb_verify_unsafe_();
			return Consts.constMap(syssettings);
		}

		@Override
		public Map<Integer, Integer> getSyssettingsAsData() {
			Properties.this._xdb_verify_unsafe_();
			Properties _o_ = Properties.this;
			Map<Integer, Integer> syssettings = new HashMap<Integer, Integer>();
			syssettings.putAll(_o_.syssettings);
			return syssettings;
		}

		@Override
		public Map<Integer, xbean.TitleInfo> getTitles() {
			Properties.this._xdb_verify_unsafe_();
			return Consts.constMap(titles);
		}

		/**
		 * Builds TitleInfo.Data copies of each value, exactly as the bean's getTitlesAsData does.
		 */
		@Override
		public Map<Integer, xbean.TitleInfo> getTitlesAsData() {
			Properties.this._xdb_verify_unsafe_();
			Properties _o_ = Properties.this;
			Map<Integer, xbean.TitleInfo> titles = new HashMap<Integer, xbean.TitleInfo>();
			for (Map.Entry<Integer, xbean.TitleInfo> _e_ : _o_.titles.entrySet())
				titles.put(_e_.getKey(), new TitleInfo.Data(_e_.getValue()));
			return titles;
		}

		@Override
		public int getFirstpetid() {
			Properties.this._xdb_verify_unsafe_();
			return firstpetid;
		}

		@Override
		public int getPetskillpoint() {
			Properties.this._xdb_verify_unsafe_();
			return petskillpoint;
		}

		@Override
		public int getDefultform() {
			Properties.this._xdb_verify_unsafe_();
			return defultform;
		}

		@Override
		public Map<Integer, xbean.FormBean> getFormationsmap() {
			Properties.this._xdb_verify_unsafe_();
			return Consts.constMap(formationsmap);
		}

		/**
		 * Same detached FormBean.Data copy as the bean's getFormationsmapAsData.
		 */
		@Override
		public Map<Integer, xbean.FormBean> getFormationsmapAsData() {
			Properties.this._xdb_verify_unsafe_();
			Properties _o_ = Properties.this;
			Map<Integer, xbean.FormBean> formationsmap = new HashMap<Integer, xbean.FormBean>();
			for (Map.Entry<Integer, xbean.FormBean> _e_ : _o_.formationsmap.entrySet())
				formationsmap.put(_e_.getKey(), new FormBean.Data(_e_.getValue()));
			return formationsmap;
		}

		@Override
		public long getFactionkey() {
			Properties.this._xdb_verify_unsafe_();
			return factionkey;
		}

		@Override
		public long getCreatefactionkey() {
			Properties.this._xdb_verify_unsafe_();
			return createfactionkey;
		}

		@Override
		public long getOnlinetime() {
			Properties.this._xdb_verify_unsafe_();
			return onlinetime;
		}

		@Override
		public long getOfflinetime() {
			Properties.this._xdb_verify_unsafe_();
			return offlinetime;
		}

		@Override
		public int getStone() {
			Properties.this._xdb_verify_unsafe_();
			return stone;
		}

		@Override
		public long getCreatetime() {
			Properties.this._xdb_verify_unsafe_();
			return createtime;
		}

		@Override
		public long getSumonlinetime() {
			Properties.this._xdb_verify_unsafe_();
			return sumonlinetime;
		}

		@Override
		public int getUserid() {
			Properties.this._xdb_verify_unsafe_();
			return userid;
		}

		@Override
		public int getGiverosenum() {
			Properties.this._xdb_verify_unsafe_();
			return giverosenum;
		}

		@Override
		public long getDeletetime() {
			Properties.this._xdb_verify_unsafe_();
			return deletetime;
		}

		@Override
		public int getLastloginip() {
			Properties.this._xdb_verify_unsafe_();
			return lastloginip;
		}

		@Override
		public String getPlatformuid() {
			Properties.this._xdb_verify_unsafe_();
			return platformuid;
		}

		@Override
		public Octets getPlatformuidOctets() {
			Properties.this._xdb_verify_unsafe_();
			return Properties.this.getPlatformuidOctets();
		}

		@Override
		public int getCamptype() {
			Properties.this._xdb_verify_unsafe_();
			return camptype;
		}

		@Override
		public int getRolezonghemaxscore() {
			Properties.this._xdb_verify_unsafe_();
			return rolezonghemaxscore;
		}

		/**
		 * fightpowers is wrapped with Consts.constMap like the other maps.
		 */
		@Override
		public Map<Integer, Integer> getFightpowers() {
			Properties.this._xdb_verify_unsafe_();
			return Consts.constMap(fightpowers);
		}

		@Override
		public Map<Integer, Integer> getFightpowersAsData() {
			Properties.this._xdb_verify_unsafe_();
			Properties _o_ = Properties.this;
			Map<Integer, Integer> fightpowers = new HashMap<Integer, Integer>();
			fightpowers.putAll(_o_.fightpowers);
			return fightpowers;
		}

		@Override
		public int getRongyu() {
			Properties.this._xdb_verify_unsafe_();
			return rongyu;
		}

		@Override
		public int getHolidayscore() {
			Properties.this._xdb_verify_unsafe_();
			return holidayscore;
		}

		@Override
		public int getRoleequipmaxscore() {
			Properties.this._xdb_verify_unsafe_();
			return roleequipmaxscore;
		}

		@Override
		public int getEnergy() {
			Properties.this._xdb_verify_unsafe_();
			return energy;
		}

		@Override
		public long getResetenergytime() {
			Properties.this._xdb_verify_unsafe_();
			return resetenergytime;
		}

		@Override
		public int getZhangongscore() {
			Properties.this._xdb_verify_unsafe_();
			return zhangongscore;
		}

		@Override
		public int getHunbi() {
			Properties.this._xdb_verify_unsafe_();
			return hunbi;
		}

		@Override
		public long getTransformtime() {
			Properties.this._xdb_verify_unsafe_();
			return transformtime;
		}

		@Override
		public int getAimschool() {
			Properties.this._xdb_verify_unsafe_();
			return aimschool;
		}

		@Override
		public int getAimshape() {
			Properties.this._xdb_verify_unsafe_();
			return aimshape;
		}

		@Override
		public int getGodwingmaxscore() {
			Properties.this._xdb_verify_unsafe_();
			return godwingmaxscore;
		}

		/**
		 * Every setter runs the outer check first and then throws UnsupportedOperationException,
		 * so no value is ever stored through a view.
		 */
		@Override
		public void setRolename(String _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Octets setters refuse the write the same way and never decode the argument.
		 */
		@Override
		public void setRolenameOctets(Octets _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAnonyname(String _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAnonynameOctets(Octets _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAnonyshape(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPlattypestr(String _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPlattypestrOctets(Octets _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChannel(String _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setChannelOctets(Octets _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLevel(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setShape(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSex(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setExp(long _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSchool(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTitle(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHp(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUplimithp(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setWound(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMp(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSp(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPoint(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSmoney(long _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setYuanbao(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAllexp(long _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSceneid(long _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPosx(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPosy(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPosz(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLaststaticsceneid(long _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLaststaticposx(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLaststaticposy(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLaststaticposz(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFightpetkey(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFirstpetid(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPetskillpoint(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDefultform(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFactionkey(long _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCreatefactionkey(long _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setOnlinetime(long _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setOfflinetime(long _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setStone(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCreatetime(long _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSumonlinetime(long _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUserid(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setGiverosenum(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDeletetime(long _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastloginip(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPlatformuid(String _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPlatformuidOctets(Octets _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCamptype(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolezonghemaxscore(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRongyu(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHolidayscore(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRoleequipmaxscore(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEnergy(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setResetenergytime(long _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setZhangongscore(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHunbi(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTransformtime(long _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAimschool(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAimshape(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Last setter on the view, refusing the write like the rest.
		 */
		@Override
		public void setGodwingmaxscore(int _v_) {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * A view is already constant, so toConst returns the view itself.
		 */
		public Bean toConst() {
			Properties.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			Properties.this._xdb_verify_unsafe_();
			return true;
		}

		/**
		 * isConst answers true for the view, while isData is answered by the outer bean.
		 */
		@Override
		public boolean isData() {
			return Properties.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return Properties.this.marshal(_os_);
		}

		/**
		 * Runs the outer check before refusing to load, so a view never changes the bean it wraps.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			Properties.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Parent, managed flag, variable name and object id all come from the wrapped bean.
		 */
		public Bean xdbParent() { return Properties.this.xdbParent(); }
		public boolean xdbManaged() { return Properties.this.xdbManaged(); }
		public String xdbVarname() { return Properties.this.xdbVarname(); }
		public Long xdbObjId() { return Properties.this.xdbObjId(); }

		/**
		 * Delegating equals keeps a view and its bean equal in both directions, since the bean's
		 * equals unwraps a Const.
		 */
		@Override
		public boolean equals(Object obj) {
			return Properties.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return Properties.this.hashCode();
		}

		@Override
		public String toString() {
			return Properties.this.toString();
		}
	}

	// Detached form with no parent, no log and no check. Getters hand out the live list, maps and
	// nested values, so a caller can change this Data through them; the AsData getters return
	// copies instead. Setters store directly, but the String ones still reject null.
	public static class Data implements xbean.Properties {
		/**
		 * The same 64 fields as the bean. Here bfp, showinfo and the map values hold data objects
		 * instead of owned beans.
		 */
		protected String rolename;
		protected String anonyname;
		protected int anonyshape;
		protected LinkedList<String> usedname;
		protected String plattypestr;
		protected String channel;
		protected int level;
		protected int shape;
		protected int sex;
		protected long exp;
		protected int school;
		protected int title;
		protected int hp;
		protected int uplimithp;
		protected int wound;
		protected int mp;
		protected int sp;
		protected xbean.BasicFightProperties bfp;
		protected int point;
		protected long smoney;
		protected int yuanbao;
		protected long allexp;
		protected long sceneid;
		protected int posx;
		protected int posy;
		protected int posz;
		protected long laststaticsceneid;
		protected int laststaticposx;
		protected int laststaticposy;
		protected int laststaticposz;
		protected int fightpetkey;
		protected xbean.ShowInfo showinfo;
		protected HashMap<Integer, Integer> syssettings;
		protected HashMap<Integer, xbean.TitleInfo> titles;
		protected int firstpetid;
		protected int petskillpoint;
		protected int defultform;
		protected HashMap<Integer, xbean.FormBean> formationsmap;
		protected long factionkey;
		protected long createfactionkey;
		protected long onlinetime;
		protected long offlinetime;
		protected int stone;
		protected long createtime;
		protected long sumonlinetime;
		protected int userid;
		protected int giverosenum;
		protected long deletetime;
		protected int lastloginip;
		protected String platformuid;
		protected int camptype;
		protected int rolezonghemaxscore;
		protected HashMap<Integer, Integer> fightpowers;
		protected int rongyu;
		protected int holidayscore;
		protected int roleequipmaxscore;
		protected int energy;
		protected long resetenergytime;
		protected int zhangongscore;
		protected int hunbi;
		protected long transformtime;
		protected int aimschool;
		protected int aimshape;
		protected int godwingmaxscore;

		/**
		 * A Data belongs to no pool, so both reset hooks throw. PoolData overrides them.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Uses the same defaults as the bean constructor, including -1 for title, fightpetkey,
		 * factionkey, createfactionkey, onlinetime and offlinetime. Nested values start as
		 * BasicFightProperties.Data and ShowInfo.Data.
		 */
		public Data() {
			rolename = "";
			anonyname = "";
			usedname = new LinkedList<String>();
			plattypestr = "";
			channel = "";
			title = -1;
			sp = 0;
			bfp = new BasicFightProperties.Data();
			fightpetkey = -1;
			showinfo = new ShowInfo.Data();
			syssettings = new HashMap<Integer, Integer>();
			titles = new HashMap<Integer, xbean.TitleInfo>();
			firstpetid = 0;
			formationsmap = new HashMap<Integer, xbean.FormBean>();
			factionkey = -1;
			createfactionkey = -1;
			onlinetime = -1;
			offlinetime = -1;
			platformuid = "";
			rolezonghemaxscore = 0;
			fightpowers = new HashMap<Integer, Integer>();
		}

		/**
		 * Picks the copy by the source's runtime type. A Const is unwrapped first, and any other
		 * implementation throws UnsupportedOperationException.
		 */
		Data(xbean.Properties _o1_) {
			if (_o1_ instanceof Properties) assign((Properties)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly, without the check the bean's own assign runs. bfp,
		 * showinfo and every map value are converted to their Data classes, so the copy holds no
		 * bean from the source.
		 */
		private void assign(Properties _o_) {
			rolename = _o_.rolename;
			anonyname = _o_.anonyname;
			anonyshape = _o_.anonyshape;
			usedname = new LinkedList<String>();
			usedname.addAll(_o_.usedname);
			plattypestr = _o_.plattypestr;
			channel = _o_.channel;
			level = _o_.level;
			shape = _o_.shape;
			sex = _o_.sex;
			exp = _o_.exp;
			school = _o_.school;
			title = _o_.title;
			hp = _o_.hp;
			uplimithp = _o_.uplimithp;
			wound = _o_.wound;
			mp = _o_.mp;
			sp = _o_.sp;
			// The Data constructor copies whatever form the source's bfp has into a detached
			// BasicFightProperties.Data.
			bfp = new BasicFightProperties.Data(_o_.bfp);
			point = _o_.point;
			smoney = _o_.smoney;
			yuanbao = _o_.yuanbao;
			allexp = _o_.allexp;
			sceneid = _o_.sceneid;
			posx = _o_.posx;
			posy = _o_.posy;
			posz = _o_.posz;
			laststaticsceneid = _o_.laststaticsceneid;
			laststaticposx = _o_.laststaticposx;
			laststaticposy = _o_.laststaticposy;
			laststaticposz = _o_.laststaticposz;
			fightpetkey = _o_.fightpetkey;
			showinfo = new ShowInfo.Data(_o_.showinfo);
			syssettings = new HashMap<Integer, Integer>();
			syssettings.putAll(_o_.syssettings);
			titles = new HashMap<Integer, xbean.TitleInfo>();
			// Each TitleInfo value becomes a new TitleInfo.Data, so later changes to the source's
			// beans do not show here.
			for (Map.Entry<Integer, xbean.TitleInfo> _e_ : _o_.titles.entrySet())
				titles.put(_e_.getKey(), new TitleInfo.Data(_e_.getValue()));
			firstpetid = _o_.firstpetid;
			petskillpoint = _o_.petskillpoint;
			defultform = _o_.defultform;
			formationsmap = new HashMap<Integer, xbean.FormBean>();
			for (Map.Entry<Integer, xbean.FormBean> _e_ : _o_.formationsmap.entrySet())
				formationsmap.put(_e_.getKey(), new FormBean.Data(_e_.getValue()));
			factionkey = _o_.factionkey;
			createfactionkey = _o_.createfactionkey;
			onlinetime = _o_.onlinetime;
			offlinetime = _o_.offlinetime;
			stone = _o_.stone;
			createtime = _o_.createtime;
			sumonlinetime = _o_.sumonlinetime;
			userid = _o_.userid;
			giverosenum = _o_.giverosenum;
			deletetime = _o_.deletetime;
			lastloginip = _o_.lastloginip;
			platformuid = _o_.platformuid;
			camptype = _o_.camptype;
			rolezonghemaxscore = _o_.rolezonghemaxscore;
			fightpowers = new HashMap<Integer, Integer>();
			fightpowers.putAll(_o_.fightpowers);
			rongyu = _o_.rongyu;
			holidayscore = _o_.holidayscore;
			roleequipmaxscore = _o_.roleequipmaxscore;
			energy = _o_.energy;
			resetenergytime = _o_.resetenergytime;
			zhangongscore = _o_.zhangongscore;
			hunbi = _o_.hunbi;
			transformtime = _o_.transformtime;
			aimschool = _o_.aimschool;
			aimshape = _o_.aimshape;
			godwingmaxscore = _o_.godwingmaxscore;
		}

		/**
		 * Same deep copy from another Data. New containers keep the two Data objects apart.
		 */
		private void assign(Data _o_) {
			rolename = _o_.rolename;
			anonyname = _o_.anonyname;
			anonyshape = _o_.anonyshape;
			usedname = new LinkedList<String>();
			usedname.addAll(_o_.usedname);
			plattypestr = _o_.plattypestr;
			channel = _o_.channel;
			level = _o_.level;
			shape = _o_.shape;
			sex = _o_.sex;
			exp = _o_.exp;
			school = _o_.school;
			title = _o_.title;
			hp = _o_.hp;
			uplimithp = _o_.uplimithp;
			wound = _o_.wound;
			mp = _o_.mp;
			sp = _o_.sp;
			bfp = new BasicFightProperties.Data(_o_.bfp);
			point = _o_.point;
			smoney = _o_.smoney;
			yuanbao = _o_.yuanbao;
			allexp = _o_.allexp;
			sceneid = _o_.sceneid;
			posx = _o_.posx;
			posy = _o_.posy;
			posz = _o_.posz;
			laststaticsceneid = _o_.laststaticsceneid;
			laststaticposx = _o_.laststaticposx;
			laststaticposy = _o_.laststaticposy;
			laststaticposz = _o_.laststaticposz;
			fightpetkey = _o_.fightpetkey;
			showinfo = new ShowInfo.Data(_o_.showinfo);
			syssettings = new HashMap<Integer, Integer>();
			syssettings.putAll(_o_.syssettings);
			titles = new HashMap<Integer, xbean.TitleInfo>();
			for (Map.Entry<Integer, xbean.TitleInfo> _e_ : _o_.titles.entrySet())
				titles.put(_e_.getKey(), new TitleInfo.Data(_e_.getValue()));
			firstpetid = _o_.firstpetid;
			petskillpoint = _o_.petskillpoint;
			defultform = _o_.defultform;
			formationsmap = new HashMap<Integer, xbean.FormBean>();
			for (Map.Entry<Integer, xbean.FormBean> _e_ : _o_.formationsmap.entrySet())
				formationsmap.put(_e_.getKey(), new FormBean.Data(_e_.getValue()));
			factionkey = _o_.factionkey;
			createfactionkey = _o_.createfactionkey;
			onlinetime = _o_.onlinetime;
			offlinetime = _o_.offlinetime;
			stone = _o_.stone;
			createtime = _o_.createtime;
			sumonlinetime = _o_.sumonlinetime;
			userid = _o_.userid;
			giverosenum = _o_.giverosenum;
			deletetime = _o_.deletetime;
			lastloginip = _o_.lastloginip;
			platformuid = _o_.platformuid;
			camptype = _o_.camptype;
			rolezonghemaxscore = _o_.rolezonghemaxscore;
			fightpowers = new HashMap<Integer, Integer>();
			fightpowers.putAll(_o_.fightpowers);
			rongyu = _o_.rongyu;
			holidayscore = _o_.holidayscore;
			roleequipmaxscore = _o_.roleequipmaxscore;
			energy = _o_.energy;
			resetenergytime = _o_.resetenergytime;
			zhangongscore = _o_.zhangongscore;
			hunbi = _o_.hunbi;
			transformtime = _o_.transformtime;
			aimschool = _o_.aimschool;
			aimshape = _o_.aimshape;
			godwingmaxscore = _o_.godwingmaxscore;
		}

		/**
		 * Must stay identical, field for field, to the bean's marshal, from the count of 64
		 * through every tag and block. Either form must be able to read what the other wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)64);
			_os_.marshal((short)18433);
			_os_.marshal(rolename, "UTF-16LE");
			_os_.marshal((short)18434);
			_os_.marshal(anonyname, "UTF-16LE");
			_os_.marshal((short)8195);
			_os_.marshal(anonyshape);
			_os_.marshal((short)20484);
			{
				// Same scratch-stream block for usedname as the bean uses. _os_ is restored before
				// the next tag is written.
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(usedname.size());
				for (String _v_ : usedname)
					_os_.marshal(_v_, "UTF-16LE");
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)18437);
			_os_.marshal(plattypestr, "UTF-16LE");
			_os_.marshal((short)18438);
			_os_.marshal(channel, "UTF-16LE");
			_os_.marshal((short)8199);
			_os_.marshal(level);
			_os_.marshal((short)8200);
			_os_.marshal(shape);
			_os_.marshal((short)8201);
			_os_.marshal(sex);
			_os_.marshal((short)10250);
			_os_.marshal(exp);
			_os_.marshal((short)8203);
			_os_.marshal(school);
			_os_.marshal((short)8204);
			_os_.marshal(title);
			_os_.marshal((short)8205);
			_os_.marshal(hp);
			_os_.marshal((short)8206);
			_os_.marshal(uplimithp);
			_os_.marshal((short)8207);
			_os_.marshal(wound);
			_os_.marshal((short)8208);
			_os_.marshal(mp);
			_os_.marshal((short)8209);
			_os_.marshal(sp);
			_os_.marshal((short)24594);
			{
				OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
				bfp.marshal(_os_);
				_temp_.marshal(_os_); _os_ = _temp_;
			}
			_os_.marshal((short)8211);
			_os_.marshal(point);
			_os_.marshal((short)10260);
			_os_.marshal(smoney);
			_os_.marshal((short)8213);
			_os_.marshal(yuanbao);
			_os_.marshal((short)10263);
			_os_.marshal(allexp);
			_os_.marshal((short)10264);
			_os_.marshal(sceneid);
			_os_.marshal((short)8217);
			_os_.marshal(posx);
			_os_.marshal((short)8218);
			_os_.marshal(posy);
			_os_.marshal((short)8219);
			_os_.marshal(posz);
			_os_.marshal((short)10268);
			_os_.marshal(laststaticsceneid);
			_os_.marshal((short)8221);
			_os_.marshal(laststaticposx);
			_os_.marshal((short)8222);
			_os_.marshal(laststaticposy);
			_os_.marshal((short)8223);
			_os_.marshal(laststaticposz);
			_os_.marshal((short)8224);
			_os_.marshal(fightpetkey);
			_os_.marshal((short)24609);
			{
				OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
				showinfo.marshal(_os_);
				_temp_.marshal(_os_); _os_ = _temp_;
			}
			_os_.marshal((short)22562);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(syssettings.size());
				for (Map.Entry<Integer, Integer> _e_ : syssettings.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22563);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(titles.size());
				for (Map.Entry<Integer, xbean.TitleInfo> _e_ : titles.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8228);
			_os_.marshal(firstpetid);
			_os_.marshal((short)8229);
			_os_.marshal(petskillpoint);
			_os_.marshal((short)8230);
			_os_.marshal(defultform);
			_os_.marshal((short)22567);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(formationsmap.size());
				for (Map.Entry<Integer, xbean.FormBean> _e_ : formationsmap.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)10280);
			_os_.marshal(factionkey);
			_os_.marshal((short)10281);
			_os_.marshal(createfactionkey);
			_os_.marshal((short)10282);
			_os_.marshal(onlinetime);
			_os_.marshal((short)10283);
			_os_.marshal(offlinetime);
			_os_.marshal((short)8236);
			_os_.marshal(stone);
			_os_.marshal((short)10285);
			_os_.marshal(createtime);
			_os_.marshal((short)10286);
			_os_.marshal(sumonlinetime);
			_os_.marshal((short)8239);
			_os_.marshal(userid);
			_os_.marshal((short)8240);
			_os_.marshal(giverosenum);
			_os_.marshal((short)10289);
			_os_.marshal(deletetime);
			_os_.marshal((short)8242);
			_os_.marshal(lastloginip);
			_os_.marshal((short)18483);
			_os_.marshal(platformuid, "UTF-16LE");
			_os_.marshal((short)8244);
			_os_.marshal(camptype);
			_os_.marshal((short)8245);
			_os_.marshal(rolezonghemaxscore);
			_os_.marshal((short)22582);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(fightpowers.size());
				for (Map.Entry<Integer, Integer> _e_ : fightpowers.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8247);
			_os_.marshal(rongyu);
			_os_.marshal((short)8248);
			_os_.marshal(holidayscore);
			_os_.marshal((short)8249);
			_os_.marshal(roleequipmaxscore);
			_os_.marshal((short)8250);
			_os_.marshal(energy);
			_os_.marshal((short)10299);
			_os_.marshal(resetenergytime);
			_os_.marshal((short)8252);
			_os_.marshal(zhangongscore);
			_os_.marshal((short)8253);
			_os_.marshal(hunbi);
			_os_.marshal((short)10302);
			_os_.marshal(transformtime);
			_os_.marshal((short)8255);
			_os_.marshal(aimschool);
			_os_.marshal((short)8256);
			_os_.marshal(aimshape);
			_os_.marshal((short)8257);
			_os_.marshal(godwingmaxscore);
			return _os_;
		}

		/**
		 * Mirrors the bean's unmarshal with no check. Missing fields keep their values, unknown
		 * tags are skipped, and list elements are appended to the existing usedname.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 18433: {
					rolename = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 18434: {
					anonyname = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8195: {
					anonyshape = _os_.unmarshal_int();
					break;
				}
				case 20484: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						String _v_ = "";
						_v_ = _os_.unmarshal_String("UTF-16LE");
						usedname.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 18437: {
					plattypestr = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 18438: {
					channel = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8199: {
					level = _os_.unmarshal_int();
					break;
				}
				case 8200: {
					shape = _os_.unmarshal_int();
					break;
				}
				case 8201: {
					sex = _os_.unmarshal_int();
					break;
				}
				case 10250: {
					exp = _os_.unmarshal_long();
					break;
				}
				case 8203: {
					school = _os_.unmarshal_int();
					break;
				}
				case 8204: {
					title = _os_.unmarshal_int();
					break;
				}
				case 8205: {
					hp = _os_.unmarshal_int();
					break;
				}
				case 8206: {
					uplimithp = _os_.unmarshal_int();
					break;
				}
				case 8207: {
					wound = _os_.unmarshal_int();
					break;
				}
				case 8208: {
					mp = _os_.unmarshal_int();
					break;
				}
				case 8209: {
					sp = _os_.unmarshal_int();
					break;
				}
				case 24594: {
					OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					bfp.unmarshal(_os_);
					_os_ = _temp_;
					break;
				}
				case 8211: {
					point = _os_.unmarshal_int();
					break;
				}
				case 10260: {
					smoney = _os_.unmarshal_long();
					break;
				}
				case 8213: {
					yuanbao = _os_.unmarshal_int();
					break;
				}
				case 10263: {
					allexp = _os_.unmarshal_long();
					break;
				}
				case 10264: {
					sceneid = _os_.unmarshal_long();
					break;
				}
				case 8217: {
					posx = _os_.unmarshal_int();
					break;
				}
				case 8218: {
					posy = _os_.unmarshal_int();
					break;
				}
				case 8219: {
					posz = _os_.unmarshal_int();
					break;
				}
				case 10268: {
					laststaticsceneid = _os_.unmarshal_long();
					break;
				}
				case 8221: {
					laststaticposx = _os_.unmarshal_int();
					break;
				}
				case 8222: {
					laststaticposy = _os_.unmarshal_int();
					break;
				}
				case 8223: {
					laststaticposz = _os_.unmarshal_int();
					break;
				}
				case 8224: {
					fightpetkey = _os_.unmarshal_int();
					break;
				}
				case 24609: {
					OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					showinfo.unmarshal(_os_);
					_os_ = _temp_;
					break;
				}
				case 22562: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// The same threshold as the bean: 12 or more entries replace the map with one
					// sized size*2, and fewer go into the existing map.
					if (size >= 12) syssettings = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						syssettings.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22563: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) titles = new HashMap<Integer, xbean.TitleInfo>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Map values are created through xbean.Pod.newTitleInfoData instead of as
						// beans with a parent, since a Data has no parent to give them.
						xbean.TitleInfo _v_ = xbean.Pod.newTitleInfoData();
						_v_.unmarshal(_os_);
						titles.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8228: {
					firstpetid = _os_.unmarshal_int();
					break;
				}
				case 8229: {
					petskillpoint = _os_.unmarshal_int();
					break;
				}
				case 8230: {
					defultform = _os_.unmarshal_int();
					break;
				}
				case 22567: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) formationsmap = new HashMap<Integer, xbean.FormBean>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// FormBean values come from xbean.Pod.newFormBeanData, in the same way as
						// titles values.
						xbean.FormBean _v_ = xbean.Pod.newFormBeanData();
						_v_.unmarshal(_os_);
						formationsmap.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 10280: {
					factionkey = _os_.unmarshal_long();
					break;
				}
				case 10281: {
					createfactionkey = _os_.unmarshal_long();
					break;
				}
				case 10282: {
					onlinetime = _os_.unmarshal_long();
					break;
				}
				case 10283: {
					offlinetime = _os_.unmarshal_long();
					break;
				}
				case 8236: {
					stone = _os_.unmarshal_int();
					break;
				}
				case 10285: {
					createtime = _os_.unmarshal_long();
					break;
				}
				case 10286: {
					sumonlinetime = _os_.unmarshal_long();
					break;
				}
				case 8239: {
					userid = _os_.unmarshal_int();
					break;
				}
				case 8240: {
					giverosenum = _os_.unmarshal_int();
					break;
				}
				case 10289: {
					deletetime = _os_.unmarshal_long();
					break;
				}
				case 8242: {
					lastloginip = _os_.unmarshal_int();
					break;
				}
				case 18483: {
					platformuid = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8244: {
					camptype = _os_.unmarshal_int();
					break;
				}
				case 8245: {
					rolezonghemaxscore = _os_.unmarshal_int();
					break;
				}
				case 22582: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) fightpowers = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						fightpowers.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8247: {
					rongyu = _os_.unmarshal_int();
					break;
				}
				case 8248: {
					holidayscore = _os_.unmarshal_int();
					break;
				}
				case 8249: {
					roleequipmaxscore = _os_.unmarshal_int();
					break;
				}
				case 8250: {
					energy = _os_.unmarshal_int();
					break;
				}
				case 10299: {
					resetenergytime = _os_.unmarshal_long();
					break;
				}
				case 8252: {
					zhangongscore = _os_.unmarshal_int();
					break;
				}
				case 8253: {
					hunbi = _os_.unmarshal_int();
					break;
				}
				case 10302: {
					transformtime = _os_.unmarshal_long();
					break;
				}
				case 8255: {
					aimschool = _os_.unmarshal_int();
					break;
				}
				case 8256: {
					aimshape = _os_.unmarshal_int();
					break;
				}
				case 8257: {
					godwingmaxscore = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * copy and toData return a new plain Data. PoolData overrides copy to draw from the pool
		 * instead.
		 */
		@Override
		public xbean.Properties copy() {
			return new Data(this);
		}

		@Override
		public xbean.Properties toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.Properties toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new bean with no parent. toDataIf returns this Data
		 * unchanged.
		 */
		@Override
		public xbean.Properties toBean() {
			return new Properties(this, null, null);
		}

		@Override
		public xbean.Properties toDataIf() {
			return this;
		}

		@Override
		public xbean.Properties toBeanIf() {
			return new Properties(this, null, null);
		}

		/**
		 * A Data belongs to no bean, so every xdb accessor and toConst throws.
		 */
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public String getRolename() {
			return rolename;
		}

		@Override
		public Octets getRolenameOctets() {
			return Octets.wrap(getRolename(), "UTF-16LE");
		}

		@Override
		public String getAnonyname() {
			return anonyname;
		}

		@Override
		public Octets getAnonynameOctets() {
			return Octets.wrap(getAnonyname(), "UTF-16LE");
		}

		@Override
		public int getAnonyshape() {
			return anonyshape;
		}

		/**
		 * Returns the live list itself, with no wrapper and no copy. Changes made through it
		 * change this Data.
		 */
		@Override
		public List<String> getUsedname() {
			return usedname;
		}

		@Override
		public List<String> getUsednameAsData() {
			Data _o_ = this;
			List<String> usedname = new LinkedList<String>();
			usedname.addAll(_o_.usedname);
			return usedname;
		}

		@Override
		public String getPlattypestr() {
			return plattypestr;
		}

		@Override
		public Octets getPlattypestrOctets() {
			return Octets.wrap(getPlattypestr(), "UTF-16LE");
		}

		@Override
		public String getChannel() {
			return channel;
		}

		@Override
		public Octets getChannelOctets() {
			return Octets.wrap(getChannel(), "UTF-16LE");
		}

		@Override
		public int getLevel() {
			return level;
		}

		@Override
		public int getShape() {
			return shape;
		}

		@Override
		public int getSex() {
			return sex;
		}

		@Override
		public long getExp() {
			return exp;
		}

		@Override
		public int getSchool() {
			return school;
		}

		@Override
		public int getTitle() {
			return title;
		}

		@Override
		public int getHp() {
			return hp;
		}

		@Override
		public int getUplimithp() {
			return uplimithp;
		}

		@Override
		public int getWound() {
			return wound;
		}

		@Override
		public int getMp() {
			return mp;
		}

		@Override
		public int getSp() {
			return sp;
		}

		/**
		 * Returns the nested data object itself. bfp.toData() in getBfpAsData gives a separate
		 * copy.
		 */
		@Override
		public xbean.BasicFightProperties getBfp() {
			return bfp;
		}

		@Override
		public xbean.BasicFightProperties getBfpAsData() {
			return bfp.toData();
		}

		@Override
		public int getPoint() {
			return point;
		}

		@Override
		public long getSmoney() {
			return smoney;
		}

		@Override
		public int getYuanbao() {
			return yuanbao;
		}

		@Override
		public long getAllexp() {
			return allexp;
		}

		@Override
		public long getSceneid() {
			return sceneid;
		}

		@Override
		public int getPosx() {
			return posx;
		}

		@Override
		public int getPosy() {
			return posy;
		}

		@Override
		public int getPosz() {
			return posz;
		}

		@Override
		public long getLaststaticsceneid() {
			return laststaticsceneid;
		}

		@Override
		public int getLaststaticposx() {
			return laststaticposx;
		}

		@Override
		public int getLaststaticposy() {
			return laststaticposy;
		}

		@Override
		public int getLaststaticposz() {
			return laststaticposz;
		}

		@Override
		public int getFightpetkey() {
			return fightpetkey;
		}

		@Override
		public xbean.ShowInfo getShowinfo() {
			return showinfo;
		}

		@Override
		public xbean.ShowInfo getShowinfoAsData() {
			return showinfo.toData();
		}

		/**
		 * Returns the live map. The titles, formationsmap and fightpowers getters do the same.
		 */
		@Override
		public Map<Integer, Integer> getSyssettings() {
			return syssettings;
		}

		@Override
		public Map<Integer, Integer> getSyssettingsAsData() {
			Data _o_ = this;
			Map<Integer, Integer> syssettings = new HashMap<Integer, Integer>();
			syssettings.putAll(_o_.syssettings);
			return syssettings;
		}

		@Override
		public Map<Integer, xbean.TitleInfo> getTitles() {
			return titles;
		}

		/**
		 * Builds a new map of TitleInfo.Data copies, detached from this Data.
		 */
		@Override
		public Map<Integer, xbean.TitleInfo> getTitlesAsData() {
			Data _o_ = this;
			Map<Integer, xbean.TitleInfo> titles = new HashMap<Integer, xbean.TitleInfo>();
			for (Map.Entry<Integer, xbean.TitleInfo> _e_ : _o_.titles.entrySet())
				titles.put(_e_.getKey(), new TitleInfo.Data(_e_.getValue()));
			return titles;
		}

		@Override
		public int getFirstpetid() {
			return firstpetid;
		}

		@Override
		public int getPetskillpoint() {
			return petskillpoint;
		}

		@Override
		public int getDefultform() {
			return defultform;
		}

		@Override
		public Map<Integer, xbean.FormBean> getFormationsmap() {
			return formationsmap;
		}

		@Override
		public Map<Integer, xbean.FormBean> getFormationsmapAsData() {
			Data _o_ = this;
			Map<Integer, xbean.FormBean> formationsmap = new HashMap<Integer, xbean.FormBean>();
			for (Map.Entry<Integer, xbean.FormBean> _e_ : _o_.formationsmap.entrySet())
				formationsmap.put(_e_.getKey(), new FormBean.Data(_e_.getValue()));
			return formationsmap;
		}

		@Override
		public long getFactionkey() {
			return factionkey;
		}

		@Override
		public long getCreatefactionkey() {
			return createfactionkey;
		}

		@Override
		public long getOnlinetime() {
			return onlinetime;
		}

		@Override
		public long getOfflinetime() {
			return offlinetime;
		}

		@Override
		public int getStone() {
			return stone;
		}

		@Override
		public long getCreatetime() {
			return createtime;
		}

		@Override
		public long getSumonlinetime() {
			return sumonlinetime;
		}

		@Override
		public int getUserid() {
			return userid;
		}

		@Override
		public int getGiverosenum() {
			return giverosenum;
		}

		@Override
		public long getDeletetime() {
			return deletetime;
		}

		@Override
		public int getLastloginip() {
			return lastloginip;
		}

		@Override
		public String getPlatformuid() {
			return platformuid;
		}

		@Override
		public Octets getPlatformuidOctets() {
			return Octets.wrap(getPlatformuid(), "UTF-16LE");
		}

		@Override
		public int getCamptype() {
			return camptype;
		}

		@Override
		public int getRolezonghemaxscore() {
			return rolezonghemaxscore;
		}

		@Override
		public Map<Integer, Integer> getFightpowers() {
			return fightpowers;
		}

		@Override
		public Map<Integer, Integer> getFightpowersAsData() {
			Data _o_ = this;
			Map<Integer, Integer> fightpowers = new HashMap<Integer, Integer>();
			fightpowers.putAll(_o_.fightpowers);
			return fightpowers;
		}

		@Override
		public int getRongyu() {
			return rongyu;
		}

		@Override
		public int getHolidayscore() {
			return holidayscore;
		}

		@Override
		public int getRoleequipmaxscore() {
			return roleequipmaxscore;
		}

		@Override
		public int getEnergy() {
			return energy;
		}

		@Override
		public long getResetenergytime() {
			return resetenergytime;
		}

		@Override
		public int getZhangongscore() {
			return zhangongscore;
		}

		@Override
		public int getHunbi() {
			return hunbi;
		}

		@Override
		public long getTransformtime() {
			return transformtime;
		}

		@Override
		public int getAimschool() {
			return aimschool;
		}

		@Override
		public int getAimshape() {
			return aimshape;
		}

		@Override
		public int getGodwingmaxscore() {
			return godwingmaxscore;
		}

		/**
		 * Still rejects null, which keeps equals and hashCode working, but stores the value with
		 * no log.
		 */
		@Override
		public void setRolename(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			rolename = _v_;
		}

		/**
		 * Decodes UTF-16LE octets and routes through setRolename, so the null check applies.
		 */
		@Override
		public void setRolenameOctets(Octets _v_) {
			setRolename(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setAnonyname(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			anonyname = _v_;
		}

		@Override
		public void setAnonynameOctets(Octets _v_) {
			setAnonyname(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setAnonyshape(int _v_) {
			anonyshape = _v_;
		}

		@Override
		public void setPlattypestr(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			plattypestr = _v_;
		}

		@Override
		public void setPlattypestrOctets(Octets _v_) {
			setPlattypestr(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setChannel(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			channel = _v_;
		}

		@Override
		public void setChannelOctets(Octets _v_) {
			setChannel(_v_.getString("UTF-16LE"));
		}

		/**
		 * Primitive setters store the value directly, with no check and no log, so nothing can be
		 * rolled back.
		 */
		@Override
		public void setLevel(int _v_) {
			level = _v_;
		}

		@Override
		public void setShape(int _v_) {
			shape = _v_;
		}

		@Override
		public void setSex(int _v_) {
			sex = _v_;
		}

		@Override
		public void setExp(long _v_) {
			exp = _v_;
		}

		@Override
		public void setSchool(int _v_) {
			school = _v_;
		}

		@Override
		public void setTitle(int _v_) {
			title = _v_;
		}

		@Override
		public void setHp(int _v_) {
			hp = _v_;
		}

		@Override
		public void setUplimithp(int _v_) {
			uplimithp = _v_;
		}

		@Override
		public void setWound(int _v_) {
			wound = _v_;
		}

		@Override
		public void setMp(int _v_) {
			mp = _v_;
		}

		@Override
		public void setSp(int _v_) {
			sp = _v_;
		}

		@Override
		public void setPoint(int _v_) {
			point = _v_;
		}

		@Override
		public void setSmoney(long _v_) {
			smoney = _v_;
		}

		@Override
		public void setYuanbao(int _v_) {
			yuanbao = _v_;
		}

		@Override
		public void setAllexp(long _v_) {
			allexp = _v_;
		}

		@Override
		public void setSceneid(long _v_) {
			sceneid = _v_;
		}

		@Override
		public void setPosx(int _v_) {
			posx = _v_;
		}

		@Override
		public void setPosy(int _v_) {
			posy = _v_;
		}

		@Override
		public void setPosz(int _v_) {
			posz = _v_;
		}

		@Override
		public void setLaststaticsceneid(long _v_) {
			laststaticsceneid = _v_;
		}

		@Override
		public void setLaststaticposx(int _v_) {
			laststaticposx = _v_;
		}

		@Override
		public void setLaststaticposy(int _v_) {
			laststaticposy = _v_;
		}

		@Override
		public void setLaststaticposz(int _v_) {
			laststaticposz = _v_;
		}

		@Override
		public void setFightpetkey(int _v_) {
			fightpetkey = _v_;
		}

		@Override
		public void setFirstpetid(int _v_) {
			firstpetid = _v_;
		}

		@Override
		public void setPetskillpoint(int _v_) {
			petskillpoint = _v_;
		}

		@Override
		public void setDefultform(int _v_) {
			defultform = _v_;
		}

		@Override
		public void setFactionkey(long _v_) {
			factionkey = _v_;
		}

		@Override
		public void setCreatefactionkey(long _v_) {
			createfactionkey = _v_;
		}

		@Override
		public void setOnlinetime(long _v_) {
			onlinetime = _v_;
		}

		@Override
		public void setOfflinetime(long _v_) {
			offlinetime = _v_;
		}

		@Override
		public void setStone(int _v_) {
			stone = _v_;
		}

		@Override
		public void setCreatetime(long _v_) {
			createtime = _v_;
		}

		@Override
		public void setSumonlinetime(long _v_) {
			sumonlinetime = _v_;
		}

		@Override
		public void setUserid(int _v_) {
			userid = _v_;
		}

		@Override
		public void setGiverosenum(int _v_) {
			giverosenum = _v_;
		}

		@Override
		public void setDeletetime(long _v_) {
			deletetime = _v_;
		}

		@Override
		public void setLastloginip(int _v_) {
			lastloginip = _v_;
		}

		/**
		 * Same null check as the other String setters on Data.
		 */
		@Override
		public void setPlatformuid(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			platformuid = _v_;
		}

		@Override
		public void setPlatformuidOctets(Octets _v_) {
			setPlatformuid(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setCamptype(int _v_) {
			camptype = _v_;
		}

		@Override
		public void setRolezonghemaxscore(int _v_) {
			rolezonghemaxscore = _v_;
		}

		@Override
		public void setRongyu(int _v_) {
			rongyu = _v_;
		}

		@Override
		public void setHolidayscore(int _v_) {
			holidayscore = _v_;
		}

		@Override
		public void setRoleequipmaxscore(int _v_) {
			roleequipmaxscore = _v_;
		}

		@Override
		public void setEnergy(int _v_) {
			energy = _v_;
		}

		@Override
		public void setResetenergytime(long _v_) {
			resetenergytime = _v_;
		}

		@Override
		public void setZhangongscore(int _v_) {
			zhangongscore = _v_;
		}

		@Override
		public void setHunbi(int _v_) {
			hunbi = _v_;
		}

		@Override
		public void setTransformtime(long _v_) {
			transformtime = _v_;
		}

		@Override
		public void setAimschool(int _v_) {
			aimschool = _v_;
		}

		@Override
		public void setAimshape(int _v_) {
			aimshape = _v_;
		}

		@Override
		public void setGodwingmaxscore(int _v_) {
			godwingmaxscore = _v_;
		}

		/**
		 * Only another Data, a PoolData included, can be equal; a bean or a Const with the same
		 * values cannot. Fields are compared in the same order as the bean's equals.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!rolename.equals(_o_.rolename)) return false;
				if (!anonyname.equals(_o_.anonyname)) return false;
				if (anonyshape != _o_.anonyshape) return false;
				if (!usedname.equals(_o_.usedname)) return false;
				if (!plattypestr.equals(_o_.plattypestr)) return false;
				if (!channel.equals(_o_.channel)) return false;
				if (level != _o_.level) return false;
				if (shape != _o_.shape) return false;
				if (sex != _o_.sex) return false;
				if (exp != _o_.exp) return false;
				if (school != _o_.school) return false;
				if (title != _o_.title) return false;
				if (hp != _o_.hp) return false;
				if (uplimithp != _o_.uplimithp) return false;
				if (wound != _o_.wound) return false;
				if (mp != _o_.mp) return false;
				if (sp != _o_.sp) return false;
				if (!bfp.equals(_o_.bfp)) return false;
				if (point != _o_.point) return false;
				if (smoney != _o_.smoney) return false;
				if (yuanbao != _o_.yuanbao) return false;
				if (allexp != _o_.allexp) return false;
				if (sceneid != _o_.sceneid) return false;
				if (posx != _o_.posx) return false;
				if (posy != _o_.posy) return false;
				if (posz != _o_.posz) return false;
				if (laststaticsceneid != _o_.laststaticsceneid) return false;
				if (laststaticposx != _o_.laststaticposx) return false;
				if (laststaticposy != _o_.laststaticposy) return false;
				if (laststaticposz != _o_.laststaticposz) return false;
				if (fightpetkey != _o_.fightpetkey) return false;
				if (!showinfo.equals(_o_.showinfo)) return false;
				if (!syssettings.equals(_o_.syssettings)) return false;
				if (!titles.equals(_o_.titles)) return false;
				if (firstpetid != _o_.firstpetid) return false;
				if (petskillpoint != _o_.petskillpoint) return false;
				if (defultform != _o_.defultform) return false;
				if (!formationsmap.equals(_o_.formationsmap)) return false;
				if (factionkey != _o_.factionkey) return false;
				if (createfactionkey != _o_.createfactionkey) return false;
				if (onlinetime != _o_.onlinetime) return false;
				if (offlinetime != _o_.offlinetime) return false;
				if (stone != _o_.stone) return false;
				if (createtime != _o_.createtime) return false;
				if (sumonlinetime != _o_.sumonlinetime) return false;
				if (userid != _o_.userid) return false;
				if (giverosenum != _o_.giverosenum) return false;
				if (deletetime != _o_.deletetime) return false;
				if (lastloginip != _o_.lastloginip) return false;
				if (!platformuid.equals(_o_.platformuid)) return false;
				if (camptype != _o_.camptype) return false;
				if (rolezonghemaxscore != _o_.rolezonghemaxscore) return false;
				if (!fightpowers.equals(_o_.fightpowers)) return false;
				if (rongyu != _o_.rongyu) return false;
				if (holidayscore != _o_.holidayscore) return false;
				if (roleequipmaxscore != _o_.roleequipmaxscore) return false;
				if (energy != _o_.energy) return false;
				if (resetenergytime != _o_.resetenergytime) return false;
				if (zhangongscore != _o_.zhangongscore) return false;
				if (hunbi != _o_.hunbi) return false;
				if (transformtime != _o_.transformtime) return false;
				if (aimschool != _o_.aimschool) return false;
				if (aimshape != _o_.aimshape) return false;
				if (godwingmaxscore != _o_.godwingmaxscore) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Uses the same arithmetic as the bean's hashCode, long narrowing included. A bean and a
		 * Data with equal values therefore hash alike, even though equals between them is false.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += rolename.hashCode();
			_h_ += anonyname.hashCode();
			_h_ += anonyshape;
			_h_ += usedname.hashCode();
			_h_ += plattypestr.hashCode();
			_h_ += channel.hashCode();
			_h_ += level;
			_h_ += shape;
			_h_ += sex;
			_h_ += exp;
			_h_ += school;
			_h_ += title;
			_h_ += hp;
			_h_ += uplimithp;
			_h_ += wound;
			_h_ += mp;
			_h_ += sp;
			_h_ += bfp.hashCode();
			_h_ += point;
			_h_ += smoney;
			_h_ += yuanbao;
			_h_ += allexp;
			_h_ += sceneid;
			_h_ += posx;
			_h_ += posy;
			_h_ += posz;
			_h_ += laststaticsceneid;
			_h_ += laststaticposx;
			_h_ += laststaticposy;
			_h_ += laststaticposz;
			_h_ += fightpetkey;
			_h_ += showinfo.hashCode();
			_h_ += syssettings.hashCode();
			_h_ += titles.hashCode();
			_h_ += firstpetid;
			_h_ += petskillpoint;
			_h_ += defultform;
			_h_ += formationsmap.hashCode();
			_h_ += factionkey;
			_h_ += createfactionkey;
			_h_ += onlinetime;
			_h_ += offlinetime;
			_h_ += stone;
			_h_ += createtime;
			_h_ += sumonlinetime;
			_h_ += userid;
			_h_ += giverosenum;
			_h_ += deletetime;
			_h_ += lastloginip;
			_h_ += platformuid.hashCode();
			_h_ += camptype;
			_h_ += rolezonghemaxscore;
			_h_ += fightpowers.hashCode();
			_h_ += rongyu;
			_h_ += holidayscore;
			_h_ += roleequipmaxscore;
			_h_ += energy;
			_h_ += resetenergytime;
			_h_ += zhangongscore;
			_h_ += hunbi;
			_h_ += transformtime;
			_h_ += aimschool;
			_h_ += aimshape;
			_h_ += godwingmaxscore;
			return _h_;
		}

		/**
		 * Prints the same format as the bean's toString, so output from either form can be
		 * compared directly.
		 */
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append("'").append(rolename).append("'").append(",");
			_sb_.append("'").append(anonyname).append("'").append(",");
			_sb_.append(anonyshape).append(",");
			_sb_.append(usedname).append(",");
			_sb_.append("'").append(plattypestr).append("'").append(",");
			_sb_.append("'").append(channel).append("'").append(",");
			_sb_.append(level).append(",");
			_sb_.append(shape).append(",");
			_sb_.append(sex).append(",");
			_sb_.append(exp).append(",");
			_sb_.append(school).append(",");
			_sb_.append(title).append(",");
			_sb_.append(hp).append(",");
			_sb_.append(uplimithp).append(",");
			_sb_.append(wound).append(",");
			_sb_.append(mp).append(",");
			_sb_.append(sp).append(",");
			_sb_.append(bfp).append(",");
			_sb_.append(point).append(",");
			_sb_.append(smoney).append(",");
			_sb_.append(yuanbao).append(",");
			_sb_.append(allexp).append(",");
			_sb_.append(sceneid).append(",");
			_sb_.append(posx).append(",");
			_sb_.append(posy).append(",");
			_sb_.append(posz).append(",");
			_sb_.append(laststaticsceneid).append(",");
			_sb_.append(laststaticposx).append(",");
			_sb_.append(laststaticposy).append(",");
			_sb_.append(laststaticposz).append(",");
			_sb_.append(fightpetkey).append(",");
			_sb_.append(showinfo).append(",");
			_sb_.append(syssettings).append(",");
			_sb_.append(titles).append(",");
			_sb_.append(firstpetid).append(",");
			_sb_.append(petskillpoint).append(",");
			_sb_.append(defultform).append(",");
			_sb_.append(formationsmap).append(",");
			_sb_.append(factionkey).append(",");
			_sb_.append(createfactionkey).append(",");
			_sb_.append(onlinetime).append(",");
			_sb_.append(offlinetime).append(",");
			_sb_.append(stone).append(",");
			_sb_.append(createtime).append(",");
			_sb_.append(sumonlinetime).append(",");
			_sb_.append(userid).append(",");
			_sb_.append(giverosenum).append(",");
			_sb_.append(deletetime).append(",");
			_sb_.append(lastloginip).append(",");
			_sb_.append("'").append(platformuid).append("'").append(",");
			_sb_.append(camptype).append(",");
			_sb_.append(rolezonghemaxscore).append(",");
			_sb_.append(fightpowers).append(",");
			_sb_.append(rongyu).append(",");
			_sb_.append(holidayscore).append(",");
			_sb_.append(roleequipmaxscore).append(",");
			_sb_.append(energy).append(",");
			_sb_.append(resetenergytime).append(",");
			_sb_.append(zhangongscore).append(",");
			_sb_.append(hunbi).append(",");
			_sb_.append(transformtime).append(",");
			_sb_.append(aimschool).append(",");
			_sb_.append(aimshape).append(",");
			_sb_.append(godwingmaxscore);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Data subclass whose instances come from the static dataPool. The pool's newBean builds only
	// PoolData, so the cast in newData holds for instances it builds.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.Properties> dataPool = new BeanPool<xbean.Properties>() {
			protected xbean.Properties newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, then rejects a null source with NullPointerException. A
		 * Const is unwrapped to its bean before the fields are copied in. When a transaction is
		 * current, the filled instance is registered through Procedure.paddData.
		 */
		public static PoolData newData(xbean.Properties bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof Properties) data.assign((Properties)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this instance to dataPool's _reset_unsafe_add_.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the list and maps in place instead of dropping them, because the next assign
		 * calls clear, then addAll or putAll, on those same containers; setting them to null here
		 * would make that assign throw. bfp and showinfo are set to null and replaced by the next
		 * assign. Primitive fields are left for assign to overwrite.
		 */
		@Override
		public void _reset_unsafe_() {
			rolename = "";
			anonyname = "";
			usedname.clear();
			plattypestr = "";
			channel = "";
			bfp = null;
			showinfo = null;
			syssettings.clear();
			titles.clear();
			formationsmap.clear();
			platformuid = "";
			fightpowers.clear();
		}

		/**
		 * Reuses this instance's list and maps, clearing and refilling them instead of allocating
		 * new ones. bfp, showinfo and every map value come from their own PoolData.newData, so the
		 * whole copied tree is drawn from pools. No check is run on the source bean.
		 */
		private void assign(Properties _o_) {
			rolename = _o_.rolename;
			anonyname = _o_.anonyname;
			anonyshape = _o_.anonyshape;
			usedname.clear();
			usedname.addAll(_o_.usedname);
			plattypestr = _o_.plattypestr;
			channel = _o_.channel;
			level = _o_.level;
			shape = _o_.shape;
			sex = _o_.sex;
			exp = _o_.exp;
			school = _o_.school;
			title = _o_.title;
			hp = _o_.hp;
			uplimithp = _o_.uplimithp;
			wound = _o_.wound;
			mp = _o_.mp;
			sp = _o_.sp;
			// Each nested value is drawn from its own pool and, when a transaction is current,
			// registered through that class's newData.
			bfp = BasicFightProperties.PoolData.newData(_o_.bfp);
			point = _o_.point;
			smoney = _o_.smoney;
			yuanbao = _o_.yuanbao;
			allexp = _o_.allexp;
			sceneid = _o_.sceneid;
			posx = _o_.posx;
			posy = _o_.posy;
			posz = _o_.posz;
			laststaticsceneid = _o_.laststaticsceneid;
			laststaticposx = _o_.laststaticposx;
			laststaticposy = _o_.laststaticposy;
			laststaticposz = _o_.laststaticposz;
			fightpetkey = _o_.fightpetkey;
			showinfo = ShowInfo.PoolData.newData(_o_.showinfo);
			syssettings.clear();
			syssettings.putAll(_o_.syssettings);
			titles.clear();
			for (Map.Entry<Integer, xbean.TitleInfo> _e_ : _o_.titles.entrySet())
				titles.put(_e_.getKey(), TitleInfo.PoolData.newData(_e_.getValue()));
			firstpetid = _o_.firstpetid;
			petskillpoint = _o_.petskillpoint;
			defultform = _o_.defultform;
			formationsmap.clear();
			for (Map.Entry<Integer, xbean.FormBean> _e_ : _o_.formationsmap.entrySet())
				formationsmap.put(_e_.getKey(), FormBean.PoolData.newData(_e_.getValue()));
			factionkey = _o_.factionkey;
			createfactionkey = _o_.createfactionkey;
			onlinetime = _o_.onlinetime;
			offlinetime = _o_.offlinetime;
			stone = _o_.stone;
			createtime = _o_.createtime;
			sumonlinetime = _o_.sumonlinetime;
			userid = _o_.userid;
			giverosenum = _o_.giverosenum;
			deletetime = _o_.deletetime;
			lastloginip = _o_.lastloginip;
			platformuid = _o_.platformuid;
			camptype = _o_.camptype;
			rolezonghemaxscore = _o_.rolezonghemaxscore;
			fightpowers.clear();
			fightpowers.putAll(_o_.fightpowers);
			rongyu = _o_.rongyu;
			holidayscore = _o_.holidayscore;
			roleequipmaxscore = _o_.roleequipmaxscore;
			energy = _o_.energy;
			resetenergytime = _o_.resetenergytime;
			zhangongscore = _o_.zhangongscore;
			hunbi = _o_.hunbi;
			transformtime = _o_.transformtime;
			aimschool = _o_.aimschool;
			aimshape = _o_.aimshape;
			godwingmaxscore = _o_.godwingmaxscore;
		}

		/**
		 * Same pooled refill from a Data source. The containers are cleared first so entries from
		 * this instance's previous use do not linger.
		 */
		private void assign(Data _o_) {
			rolename = _o_.rolename;
			anonyname = _o_.anonyname;
			anonyshape = _o_.anonyshape;
			usedname.clear();
			usedname.addAll(_o_.usedname);
			plattypestr = _o_.plattypestr;
			channel = _o_.channel;
			level = _o_.level;
			shape = _o_.shape;
			sex = _o_.sex;
			exp = _o_.exp;
			school = _o_.school;
			title = _o_.title;
			hp = _o_.hp;
			uplimithp = _o_.uplimithp;
			wound = _o_.wound;
			mp = _o_.mp;
			sp = _o_.sp;
			bfp = BasicFightProperties.PoolData.newData(_o_.bfp);
			point = _o_.point;
			smoney = _o_.smoney;
			yuanbao = _o_.yuanbao;
			allexp = _o_.allexp;
			sceneid = _o_.sceneid;
			posx = _o_.posx;
			posy = _o_.posy;
			posz = _o_.posz;
			laststaticsceneid = _o_.laststaticsceneid;
			laststaticposx = _o_.laststaticposx;
			laststaticposy = _o_.laststaticposy;
			laststaticposz = _o_.laststaticposz;
			fightpetkey = _o_.fightpetkey;
			showinfo = ShowInfo.PoolData.newData(_o_.showinfo);
			syssettings.clear();
			syssettings.putAll(_o_.syssettings);
			titles.clear();
			for (Map.Entry<Integer, xbean.TitleInfo> _e_ : _o_.titles.entrySet())
				titles.put(_e_.getKey(), TitleInfo.PoolData.newData(_e_.getValue()));
			firstpetid = _o_.firstpetid;
			petskillpoint = _o_.petskillpoint;
			defultform = _o_.defultform;
			formationsmap.clear();
			for (Map.Entry<Integer, xbean.FormBean> _e_ : _o_.formationsmap.entrySet())
				formationsmap.put(_e_.getKey(), FormBean.PoolData.newData(_e_.getValue()));
			factionkey = _o_.factionkey;
			createfactionkey = _o_.createfactionkey;
			onlinetime = _o_.onlinetime;
			offlinetime = _o_.offlinetime;
			stone = _o_.stone;
			createtime = _o_.createtime;
			sumonlinetime = _o_.sumonlinetime;
			userid = _o_.userid;
			giverosenum = _o_.giverosenum;
			deletetime = _o_.deletetime;
			lastloginip = _o_.lastloginip;
			platformuid = _o_.platformuid;
			camptype = _o_.camptype;
			rolezonghemaxscore = _o_.rolezonghemaxscore;
			fightpowers.clear();
			fightpowers.putAll(_o_.fightpowers);
			rongyu = _o_.rongyu;
			holidayscore = _o_.holidayscore;
			roleequipmaxscore = _o_.roleequipmaxscore;
			energy = _o_.energy;
			resetenergytime = _o_.resetenergytime;
			zhangongscore = _o_.zhangongscore;
			hunbi = _o_.hunbi;
			transformtime = _o_.transformtime;
			aimschool = _o_.aimschool;
			aimshape = _o_.aimshape;
			godwingmaxscore = _o_.godwingmaxscore;
		}

		/**
		 * Returns another pooled instance, not a plain Data as Data.copy does.
		 */
		@Override
		public xbean.Properties copy() {
			return newData(this);
		}
	}
}
