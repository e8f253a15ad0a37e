/*
 * Stores one pet record made of scalar stats, a name, six nested beans and several keyed maps and
 * skill lists, plus the binary encoding that saves and restores it. The managed bean logs each
 * scalar write for rollback and returns wrapped views of its maps and lists. Const is a read-only
 * view over a bean, and Data is a detached copy with plain fields. PoolData is a Data whose
 * instances and nested parts come from pools. Bean and Data share one tagged layout: a field
 * count, then a short tag before each value, with every nested bean or collection framed as its
 * own octets block so the reader can skip or bound it.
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
import xdb.logs.LogObject;
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * The unchecked and rawtypes suppressions cover the generic casts and collection copies of nested
 * beans in the methods below.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PetInfo extends XBean implements xbean.PetInfo {
	// id and key are plain ints with no default, so they start at 0; each has its own tag, logged
	// setter and listener entry.
	protected int id;
	protected int key;
	// A 64-bit value that hashCode folds into an int accumulator, so only the low 32 bits of the
	// running sum survive.
	protected long uniqid;
	// Set to "" by every constructor and by _reset_unsafe_, and setName rejects null, so equals
	// and hashCode can call name methods without a null check on these paths.
	protected String name;
	protected int level;
	// A child bean built with this as parent under the variable name "bfp"; only its contents
	// change through the getter, since there is no setter for it.
	protected xbean.BasicFightProperties bfp;
	protected int hp;
	protected int mp;
	// Like uniqid, a long that is encoded with marshal(long) and truncated when added into
	// hashCode.
	protected long exp;
	protected int attackapt;
	protected int defendapt;
	protected int phyforceapt;
	protected int magicapt;
	protected int speedapt;
	protected int dodgeapt;
	// The six born* ints sit beside the six *apt ints above, but nothing in this class ties their
	// values together; each has its own tag and its own logged setter.
	protected int bornattackapt;
	protected int borndefendapt;
	protected int bornphyforceapt;
	protected int bornmagicapt;
	protected int bornspeedapt;
	protected int borndodgeapt;
	// A plain int; its default is 0 because neither constructor sets it.
	protected int kind;
	// Maps int keys to float values and is encoded as a count followed by key/value pairs;
	// getEffects hands out a wrapped view, and there is no setter that replaces the map.
	protected HashMap<Integer, Float> effects;
	protected HashMap<Integer, Float> finalattrs;
	// A child bean under the variable name "buffpet"; _reset_unsafe_ sets it to null while assign
	// and the constructor create a fresh one.
	protected xbean.BuffAgent buffpet;
	protected int petscore;
	protected long ownerid;
	// An ordered list of PetSkill children, each created with this as parent and the shared
	// variable name "skills"; order is kept on the wire and matters to equals.
	protected LinkedList<xbean.PetSkill> skills;
	// Both constructors start this at 1 rather than 0, and Data() must keep the same default so a
	// fresh bean and a fresh Data compare field by field alike.
	protected int starid;
	protected long stalltime;
	// A boolean whose setter logs through LogObject<Boolean> instead of a primitive log type.
	protected boolean isdedicated;
	// Like starid, defaults to 1 in both the bean constructor and Data().
	protected int awakelevel;
	protected int awakeexp;
	// An int-to-int map, encoded and copied the same way as affix and character.
	protected HashMap<Integer, Integer> feedskillattrs;
	protected int understandnum;
	protected boolean islocked;
	protected HashMap<Integer, Integer> affix;
	// Same handling as skills but under the variable name "talentskills".
	protected LinkedList<xbean.PetSkill> talentskills;
	protected xbean.PetRefine petrefine;
	// Same handling as skills but under the variable name "normalskills".
	protected LinkedList<xbean.PetSkill> normalskills;
	// An int-to-int map registered as a ListenableMap; there is no setter, so changes go through
	// getCharacter.
	protected HashMap<Integer, Integer> character;
	protected int speedupvalue;
	protected int speeduplevel;
	protected boolean isbinding;
	// The only map whose values are beans: each value is a PetDefendStar child, deep-copied on
	// assign and marshalled inside the map's block.
	protected HashMap<Integer, xbean.PetDefendStar> petdefendstars;
	// A child bean under "petsoulinfo"; it is the last field written by marshal, compared by
	// equals and printed by toString.
	protected xbean.PetSoulInfo petsoulinfo;

	// Empty on the managed bean; PoolData overrides it to return the instance to its pool.
	public void _reset_unsafe_add_() {
	}

	// Collections are emptied in place and nested beans dropped to null, while scalars such as id
	// or hp keep their last values. A reset instance holding id 7 still reports 7 until it is
	// reassigned.
	public void _reset_unsafe_() {
		name = "";
		bfp = null;
		effects.clear();
		finalattrs.clear();
		buffpet = null;
		skills.clear();
		feedskillattrs.clear();
		affix.clear();
		talentskills.clear();
		petrefine = null;
		normalskills.clear();
		character.clear();
		petdefendstars.clear();
		petsoulinfo = null;
	}

	// The int parameter only separates this signature from the copy constructor. Every nested bean
	// and collection is created here so no getter returns null on a new bean.
	PetInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		name = "";
		// Each nested bean gets this as parent and its own field name as variable name, the same
		// string used as LogKey and listener name, so a rename must change all of them together.
		bfp = new BasicFightProperties(0, this, "bfp");
		effects = new HashMap<Integer, Float>();
		finalattrs = new HashMap<Integer, Float>();
		buffpet = new BuffAgent(0, this, "buffpet");
		skills = new LinkedList<xbean.PetSkill>();
		starid = 1;
		isdedicated = false;
		awakelevel = 1;
		feedskillattrs = new HashMap<Integer, Integer>();
		affix = new HashMap<Integer, Integer>();
		talentskills = new LinkedList<xbean.PetSkill>();
		petrefine = new PetRefine(0, this, "petrefine");
		normalskills = new LinkedList<xbean.PetSkill>();
		character = new HashMap<Integer, Integer>();
		petdefendstars = new HashMap<Integer, xbean.PetDefendStar>();
		petsoulinfo = new PetSoulInfo(0, this, "petsoulinfo");
	}

	// A detached bean with no parent and no variable name.
	public PetInfo() {
		this(0, null, null);
	}

	// Deep-copies another bean into a new detached one through the dispatching constructor below.
	public PetInfo(PetInfo _o_) {
		this(_o_, null, null);
	}

	// Dispatches on the concrete source: bean, Data or Const, which is unwrapped to its enclosing
	// bean. Any other implementation of xbean.PetInfo throws UnsupportedOperationException.
	PetInfo(xbean.PetInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PetInfo) assign((PetInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Deep copy from another managed bean. Nested beans and list or map elements are rebuilt with
	// this bean as parent, so no child object is shared between the two.
	private void assign(PetInfo _o_) {
		// The check runs on the source bean before any of its fields are read.
		_o_._xdb_verify_unsafe_();
		id = _o_.id;
		key = _o_.key;
		uniqid = _o_.uniqid;
		// The String itself is shared, which is harmless because Strings are immutable.
		name = _o_.name;
		level = _o_.level;
		// Built through the three-argument constructor, which copies the source child and attaches
		// the copy to this bean as "bfp".
		bfp = new BasicFightProperties(_o_.bfp, this, "bfp");
		hp = _o_.hp;
		mp = _o_.mp;
		exp = _o_.exp;
		attackapt = _o_.attackapt;
		defendapt = _o_.defendapt;
		phyforceapt = _o_.phyforceapt;
		magicapt = _o_.magicapt;
		speedapt = _o_.speedapt;
		dodgeapt = _o_.dodgeapt;
		bornattackapt = _o_.bornattackapt;
		borndefendapt = _o_.borndefendapt;
		bornphyforceapt = _o_.bornphyforceapt;
		bornmagicapt = _o_.bornmagicapt;
		bornspeedapt = _o_.bornspeedapt;
		borndodgeapt = _o_.borndodgeapt;
		kind = _o_.kind;
		// A new HashMap is allocated instead of sharing the source's, and putAll is enough because
		// Integer and Float values are immutable.
		effects = new HashMap<Integer, Float>();
		effects.putAll(_o_.effects);
		finalattrs = new HashMap<Integer, Float>();
		finalattrs.putAll(_o_.finalattrs);
		buffpet = new BuffAgent(_o_.buffpet, this, "buffpet");
		petscore = _o_.petscore;
		ownerid = _o_.ownerid;
		skills = new LinkedList<xbean.PetSkill>();
		// Each element becomes a new PetSkill parented to this bean under "skills", so later edits
		// to the source list or its elements do not reach this copy.
		for (xbean.PetSkill _v_ : _o_.skills)
			skills.add(new PetSkill(_v_, this, "skills"));
		starid = _o_.starid;
		stalltime = _o_.stalltime;
		isdedicated = _o_.isdedicated;
		awakelevel = _o_.awakelevel;
		awakeexp = _o_.awakeexp;
		feedskillattrs = new HashMap<Integer, Integer>();
		feedskillattrs.putAll(_o_.feedskillattrs);
		understandnum = _o_.understandnum;
		islocked = _o_.islocked;
		affix = new HashMap<Integer, Integer>();
		affix.putAll(_o_.affix);
		talentskills = new LinkedList<xbean.PetSkill>();
		for (xbean.PetSkill _v_ : _o_.talentskills)
			talentskills.add(new PetSkill(_v_, this, "talentskills"));
		petrefine = new PetRefine(_o_.petrefine, this, "petrefine");
		normalskills = new LinkedList<xbean.PetSkill>();
		for (xbean.PetSkill _v_ : _o_.normalskills)
			normalskills.add(new PetSkill(_v_, this, "normalskills"));
		character = new HashMap<Integer, Integer>();
		character.putAll(_o_.character);
		speedupvalue = _o_.speedupvalue;
		speeduplevel = _o_.speeduplevel;
		isbinding = _o_.isbinding;
		petdefendstars = new HashMap<Integer, xbean.PetDefendStar>();
		// Keys are copied as they are, while every PetDefendStar value is rebuilt with this as
		// parent, giving a deep copy of the map.
		for (Map.Entry<Integer, xbean.PetDefendStar> _e_ : _o_.petdefendstars.entrySet())
			petdefendstars.put(_e_.getKey(), new PetDefendStar(_e_.getValue(), this, "petdefendstars"));
		petsoulinfo = new PetSoulInfo(_o_.petsoulinfo, this, "petsoulinfo");
	}

	// Same field-by-field deep copy as assign(PetInfo), but from a Data source, which has no
	// verification step.
	private void assign(Data _o_) {
		id = _o_.id;
		key = _o_.key;
		uniqid = _o_.uniqid;
		name = _o_.name;
		level = _o_.level;
		bfp = new BasicFightProperties(_o_.bfp, this, "bfp");
		hp = _o_.hp;
		mp = _o_.mp;
		exp = _o_.exp;
		attackapt = _o_.attackapt;
		defendapt = _o_.defendapt;
		phyforceapt = _o_.phyforceapt;
		magicapt = _o_.magicapt;
		speedapt = _o_.speedapt;
		dodgeapt = _o_.dodgeapt;
		bornattackapt = _o_.bornattackapt;
		borndefendapt = _o_.borndefendapt;
		bornphyforceapt = _o_.bornphyforceapt;
		bornmagicapt = _o_.bornmagicapt;
		bornspeedapt = _o_.bornspeedapt;
		borndodgeapt = _o_.borndodgeapt;
		kind = _o_.kind;
		effects = new HashMap<Integer, Float>();
		effects.putAll(_o_.effects);
		finalattrs = new HashMap<Integer, Float>();
		finalattrs.putAll(_o_.finalattrs);
		buffpet = new BuffAgent(_o_.buffpet, this, "buffpet");
		petscore = _o_.petscore;
		ownerid = _o_.ownerid;
		skills = new LinkedList<xbean.PetSkill>();
		for (xbean.PetSkill _v_ : _o_.skills)
			skills.add(new PetSkill(_v_, this, "skills"));
		starid = _o_.starid;
		stalltime = _o_.stalltime;
		isdedicated = _o_.isdedicated;
		awakelevel = _o_.awakelevel;
		awakeexp = _o_.awakeexp;
		feedskillattrs = new HashMap<Integer, Integer>();
		feedskillattrs.putAll(_o_.feedskillattrs);
		understandnum = _o_.understandnum;
		islocked = _o_.islocked;
		affix = new HashMap<Integer, Integer>();
		affix.putAll(_o_.affix);
		talentskills = new LinkedList<xbean.PetSkill>();
		for (xbean.PetSkill _v_ : _o_.talentskills)
			talentskills.add(new PetSkill(_v_, this, "talentskills"));
		petrefine = new PetRefine(_o_.petrefine, this, "petrefine");
		normalskills = new LinkedList<xbean.PetSkill>();
		for (xbean.PetSkill _v_ : _o_.normalskills)
			normalskills.add(new PetSkill(_v_, this, "normalskills"));
		character = new HashMap<Integer, Integer>();
		character.putAll(_o_.character);
		speedupvalue = _o_.speedupvalue;
		speeduplevel = _o_.speeduplevel;
		isbinding = _o_.isbinding;
		petdefendstars = new HashMap<Integer, xbean.PetDefendStar>();
		for (Map.Entry<Integer, xbean.PetDefendStar> _e_ : _o_.petdefendstars.entrySet())
			petdefendstars.put(_e_.getKey(), new PetDefendStar(_e_.getValue(), this, "petdefendstars"));
		petsoulinfo = new PetSoulInfo(_o_.petsoulinfo, this, "petsoulinfo");
	}

	// Writes the field count, then for each field a short tag followed by its value in a fixed
	// order. unmarshal accepts the tags in any order, so only the tag-to-field pairing has to stay
	// stable when fields are added.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// 46 is the number of tagged fields written below. unmarshal reads it as its loop count,
		// so adding or removing a field must change this number too.
		_os_.marshal((short)46);
		_os_.marshal((short)8193);
		_os_.marshal(id);
		_os_.marshal((short)8194);
		_os_.marshal(key);
		_os_.marshal((short)10243);
		_os_.marshal(uniqid);
		_os_.marshal((short)18436);
		// Encoded as UTF-16LE, the same encoding that getNameOctets, setNameOctets and unmarshal
		// use.
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal((short)8197);
		_os_.marshal(level);
		_os_.marshal((short)24582);
		{
			// The child is encoded into a scratch stream, which is then appended to the outer
			// stream as one octets value, and _os_ is pointed back at the outer stream. unmarshal
			// reads the block with unmarshal_Octets so a child can never read past its own bytes.
			OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
			bfp.marshal(_os_);
			_temp_.marshal(_os_); _os_ = _temp_;
		}
		_os_.marshal((short)8199);
		_os_.marshal(hp);
		_os_.marshal((short)8200);
		_os_.marshal(mp);
		_os_.marshal((short)10249);
		_os_.marshal(exp);
		_os_.marshal((short)8202);
		_os_.marshal(attackapt);
		_os_.marshal((short)8203);
		_os_.marshal(defendapt);
		_os_.marshal((short)8204);
		_os_.marshal(phyforceapt);
		_os_.marshal((short)8205);
		_os_.marshal(magicapt);
		_os_.marshal((short)8206);
		_os_.marshal(speedapt);
		_os_.marshal((short)8207);
		_os_.marshal(dodgeapt);
		_os_.marshal((short)8208);
		_os_.marshal(bornattackapt);
		_os_.marshal((short)8209);
		_os_.marshal(borndefendapt);
		_os_.marshal((short)8210);
		_os_.marshal(bornphyforceapt);
		_os_.marshal((short)8211);
		_os_.marshal(bornmagicapt);
		_os_.marshal((short)8212);
		_os_.marshal(bornspeedapt);
		_os_.marshal((short)8213);
		_os_.marshal(borndodgeapt);
		_os_.marshal((short)8214);
		_os_.marshal(kind);
		_os_.marshal((short)22551);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			// The entry count goes first as compact_uint32, then one int key and one float value
			// per entry. Entries follow HashMap iteration order, so two equal maps may not produce
			// identical bytes, although decoding rebuilds the same map.
			_os_.compact_uint32(effects.size());
			for (Map.Entry<Integer, Float> _e_ : effects.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().floatValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22552);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(finalattrs.size());
			for (Map.Entry<Integer, Float> _e_ : finalattrs.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().floatValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)24601);
		{
			OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
			buffpet.marshal(_os_);
			_temp_.marshal(_os_); _os_ = _temp_;
		}
		_os_.marshal((short)8218);
		_os_.marshal(petscore);
		_os_.marshal((short)10267);
		_os_.marshal(ownerid);
		_os_.marshal((short)20508);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			// List elements are written in list order, each by its own marshal into the shared
			// scratch stream, so unmarshal gets them back in the same order.
			_os_.compact_uint32(skills.size());
			for (xbean.PetSkill _v_ : skills)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)8221);
		_os_.marshal(starid);
		_os_.marshal((short)10270);
		_os_.marshal(stalltime);
		_os_.marshal((short)2079);
		// Booleans use OctetsStream's boolean encoding, which unmarshal_boolean reads back.
		_os_.marshal(isdedicated);
		_os_.marshal((short)8224);
		_os_.marshal(awakelevel);
		_os_.marshal((short)8225);
		_os_.marshal(awakeexp);
		_os_.marshal((short)22562);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(feedskillattrs.size());
			for (Map.Entry<Integer, Integer> _e_ : feedskillattrs.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)8227);
		_os_.marshal(understandnum);
		_os_.marshal((short)2084);
		_os_.marshal(islocked);
		_os_.marshal((short)22565);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(affix.size());
			for (Map.Entry<Integer, Integer> _e_ : affix.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)20518);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(talentskills.size());
			for (xbean.PetSkill _v_ : talentskills)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)24615);
		{
			OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
			petrefine.marshal(_os_);
			_temp_.marshal(_os_); _os_ = _temp_;
		}
		_os_.marshal((short)20520);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(normalskills.size());
			for (xbean.PetSkill _v_ : normalskills)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22569);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(character.size());
			for (Map.Entry<Integer, Integer> _e_ : character.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)8234);
		_os_.marshal(speedupvalue);
		_os_.marshal((short)8235);
		_os_.marshal(speeduplevel);
		_os_.marshal((short)2092);
		_os_.marshal(isbinding);
		_os_.marshal((short)22573);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(petdefendstars.size());
			// Each entry is an int key followed directly by the value bean's own encoding, inside
			// the one block that frames the whole map.
			for (Map.Entry<Integer, xbean.PetDefendStar> _e_ : petdefendstars.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)24622);
		{
			OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
			petsoulinfo.marshal(_os_);
			_temp_.marshal(_os_); _os_ = _temp_;
		}
		// _os_ is the caller's stream again at this point, because every scratch block restored
		// it.
		return _os_;
	}

	// Reads the count, then for each field a tag and a value, assigning into existing fields. A
	// field missing from the stream keeps its current value, so a fresh bean decoded from a
	// partial stream keeps the constructor defaults.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The count comes from the stream itself, so a stream written with fewer or more fields
		// still loops the right number of times.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			// The tag alone picks the field; the stream may carry the fields in any order.
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				id = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				key = _os_.unmarshal_int();
				break;
			}
			case 10243: {
				uniqid = _os_.unmarshal_long();
				break;
			}
			case 18436: {
				// Must match the UTF-16LE encoding used by marshal, or names would decode wrongly.
				name = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8197: {
				level = _os_.unmarshal_int();
				break;
			}
			case 24582: {
				// The child reads only from a stream wrapped around its own octets block, and _os_
				// goes back to the outer stream afterwards, whether or not the child consumed
				// every byte.
				OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				bfp.unmarshal(_os_);
				_os_ = _temp_;
				break;
			}
			case 8199: {
				hp = _os_.unmarshal_int();
				break;
			}
			case 8200: {
				mp = _os_.unmarshal_int();
				break;
			}
			case 10249: {
				exp = _os_.unmarshal_long();
				break;
			}
			case 8202: {
				attackapt = _os_.unmarshal_int();
				break;
			}
			case 8203: {
				defendapt = _os_.unmarshal_int();
				break;
			}
			case 8204: {
				phyforceapt = _os_.unmarshal_int();
				break;
			}
			case 8205: {
				magicapt = _os_.unmarshal_int();
				break;
			}
			case 8206: {
				speedapt = _os_.unmarshal_int();
				break;
			}
			case 8207: {
				dodgeapt = _os_.unmarshal_int();
				break;
			}
			case 8208: {
				bornattackapt = _os_.unmarshal_int();
				break;
			}
			case 8209: {
				borndefendapt = _os_.unmarshal_int();
				break;
			}
			case 8210: {
				bornphyforceapt = _os_.unmarshal_int();
				break;
			}
			case 8211: {
				bornmagicapt = _os_.unmarshal_int();
				break;
			}
			case 8212: {
				bornspeedapt = _os_.unmarshal_int();
				break;
			}
			case 8213: {
				borndodgeapt = _os_.unmarshal_int();
				break;
			}
			case 8214: {
				kind = _os_.unmarshal_int();
				break;
			}
			case 22551: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				// The entry count read here drives the loop below.
				int size = _os_.uncompact_uint32();
				// With 12 or more entries the map is replaced by a new one with initial capacity
				// size*2 (20 entries gives 40). Below that, entries go into the existing map
				// alongside anything already in it.
				if (size >= 12) effects = new HashMap<Integer, Float>(size * 2);
				// A repeated key in the stream simply overwrites the earlier value through put.
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					float _v_ = 0.0f;
					_v_ = _os_.unmarshal_float();
					effects.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22552: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) finalattrs = new HashMap<Integer, Float>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					float _v_ = 0.0f;
					_v_ = _os_.unmarshal_float();
					finalattrs.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 24601: {
				OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				buffpet.unmarshal(_os_);
				_os_ = _temp_;
				break;
			}
			case 8218: {
				petscore = _os_.unmarshal_int();
				break;
			}
			case 10267: {
				ownerid = _os_.unmarshal_long();
				break;
			}
			case 20508: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				// Decoded skills are appended to the current list; nothing clears it first.
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					// Each element is created as a child of this bean under "skills" before it
					// reads its own bytes, matching what assign produces.
					xbean.PetSkill _v_ = new PetSkill(0, this, "skills");
					_v_.unmarshal(_os_);
					skills.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 8221: {
				starid = _os_.unmarshal_int();
				break;
			}
			case 10270: {
				stalltime = _os_.unmarshal_long();
				break;
			}
			case 2079: {
				isdedicated = _os_.unmarshal_boolean();
				break;
			}
			case 8224: {
				awakelevel = _os_.unmarshal_int();
				break;
			}
			case 8225: {
				awakeexp = _os_.unmarshal_int();
				break;
			}
			case 22562: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) feedskillattrs = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					feedskillattrs.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 8227: {
				understandnum = _os_.unmarshal_int();
				break;
			}
			case 2084: {
				islocked = _os_.unmarshal_boolean();
				break;
			}
			case 22565: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) affix = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					affix.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 20518: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					xbean.PetSkill _v_ = new PetSkill(0, this, "talentskills");
					_v_.unmarshal(_os_);
					talentskills.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 24615: {
				OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				petrefine.unmarshal(_os_);
				_os_ = _temp_;
				break;
			}
			case 20520: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					xbean.PetSkill _v_ = new PetSkill(0, this, "normalskills");
					_v_.unmarshal(_os_);
					normalskills.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22569: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) character = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					character.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 8234: {
				speedupvalue = _os_.unmarshal_int();
				break;
			}
			case 8235: {
				speeduplevel = _os_.unmarshal_int();
				break;
			}
			case 2092: {
				isbinding = _os_.unmarshal_boolean();
				break;
			}
			case 22573: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Same sizing rule as the other maps: 12 or more entries replace the map, fewer
				// are merged into it.
				if (size >= 12) petdefendstars = new HashMap<Integer, xbean.PetDefendStar>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is built as a child of this bean and then decodes itself from the
					// map's octets block.
					xbean.PetDefendStar _v_ = new PetDefendStar(0, this, "petdefendstars");
					_v_.unmarshal(_os_);
					petdefendstars.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 24622: {
				OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				petsoulinfo.unmarshal(_os_);
				_os_ = _temp_;
				break;
			}
			default:
				// Tags not handled by this switch are passed with the stream to
				// XBean.skipUnknownField rather than failing in this method.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		// Returns the same stream the caller passed in, positioned after this record.
		return _os_;
	}

	// Returns a new detached bean through the copy constructor; the copy has no parent and no
	// variable name.
	@Override
	public xbean.PetInfo copy() {
		_xdb_verify_unsafe_();
		return new PetInfo(this);
	}

	// Unlike toData, this does not call _xdb_verify_unsafe_ here; PoolData.newData does the
	// copying and pool bookkeeping.
	@Override
	public xbean.PetInfo toPoolData() {
		return PoolData.newData(this);
	}

	// Returns a fresh, detached Data copy that shares no nested objects with this bean.
	@Override
	public xbean.PetInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PetInfo toBean() {
		_xdb_verify_unsafe_();
		return new PetInfo(this);
	}

	// Behaves the same as toData on the bean: a new Data is built every time, while Data.toDataIf
	// returns itself.
	@Override
	public xbean.PetInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Already a bean, so it returns itself; on a Data the same call builds a new bean.
	@Override
	public xbean.PetInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Each call wraps this bean in a new Const; writes through it throw and reads go back to this
	// bean's fields.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getId() {
		_xdb_verify_unsafe_();
		return id;
	}

	@Override
	public int getKey() {
		_xdb_verify_unsafe_();
		return key;
	}

	@Override
	public long getUniqid() {
		_xdb_verify_unsafe_();
		return uniqid;
	}

	@Override
	public String getName() {
		_xdb_verify_unsafe_();
		return name;
	}

	// Returns the name re-encoded as UTF-16LE octets; setNameOctets is the inverse.
	@Override
	public Octets getNameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getName(), "UTF-16LE");
	}

	@Override
	public int getLevel() {
		_xdb_verify_unsafe_();
		return level;
	}

	@Override
	public xbean.BasicFightProperties getBfp() {
		_xdb_verify_unsafe_();
		return bfp;
	}

	// Calls bfp.toData without first calling _xdb_verify_unsafe_, unlike getBfp; the result is a
	// copy the caller owns.
	@Override
	public xbean.BasicFightProperties getBfpAsData() {
		return bfp.toData();
	}

	@Override
	public int getHp() {
		_xdb_verify_unsafe_();
		return hp;
	}

	@Override
	public int getMp() {
		_xdb_verify_unsafe_();
		return mp;
	}

	@Override
	public long getExp() {
		_xdb_verify_unsafe_();
		return exp;
	}

	@Override
	public int getAttackapt() {
		_xdb_verify_unsafe_();
		return attackapt;
	}

	@Override
	public int getDefendapt() {
		_xdb_verify_unsafe_();
		return defendapt;
	}

	@Override
	public int getPhyforceapt() {
		_xdb_verify_unsafe_();
		return phyforceapt;
	}

	@Override
	public int getMagicapt() {
		_xdb_verify_unsafe_();
		return magicapt;
	}

	@Override
	public int getSpeedapt() {
		_xdb_verify_unsafe_();
		return speedapt;
	}

	@Override
	public int getDodgeapt() {
		_xdb_verify_unsafe_();
		return dodgeapt;
	}

	@Override
	public int getBornattackapt() {
		_xdb_verify_unsafe_();
		return bornattackapt;
	}

	@Override
	public int getBorndefendapt() {
		_xdb_verify_unsafe_();
		return borndefendapt;
	}

	@Override
	public int getBornphyforceapt() {
		_xdb_verify_unsafe_();
		return bornphyforceapt;
	}

	@Override
	public int getBornmagicapt() {
		_xdb_verify_unsafe_();
		return bornmagicapt;
	}

	@Override
	public int getBornspeedapt() {
		_xdb_verify_unsafe_();
		return bornspeedapt;
	}

	@Override
	public int getBorndodgeapt() {
		_xdb_verify_unsafe_();
		return borndodgeapt;
	}

	@Override
	public int getKind() {
		_xdb_verify_unsafe_();
		return kind;
	}

	// Does not return the raw field; the map comes wrapped by Logs.logMap under the key "effects",
	// and edits go through that wrapper.
	@Override
	public Map<Integer, Float> getEffects() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "effects"), effects);
	}

	// A detached HashMap snapshot: later changes to either map do not reach the other.
	@Override
	public Map<Integer, Float> getEffectsAsData() {
		_xdb_verify_unsafe_();
		PetInfo _o_ = this;
		Map<Integer, Float> effects = new HashMap<Integer, Float>();
		effects.putAll(_o_.effects);
		return effects;
	}

	@Override
	public Map<Integer, Float> getFinalattrs() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "finalattrs"), finalattrs);
	}

	@Override
	public Map<Integer, Float> getFinalattrsAsData() {
		_xdb_verify_unsafe_();
		PetInfo _o_ = this;
		Map<Integer, Float> finalattrs = new HashMap<Integer, Float>();
		finalattrs.putAll(_o_.finalattrs);
		return finalattrs;
	}

	@Override
	public xbean.BuffAgent getBuffpet() {
		_xdb_verify_unsafe_();
		return buffpet;
	}

	@Override
	public xbean.BuffAgent getBuffpetAsData() {
		return buffpet.toData();
	}

	@Override
	public int getPetscore() {
		_xdb_verify_unsafe_();
		return petscore;
	}

	@Override
	public long getOwnerid() {
		_xdb_verify_unsafe_();
		return ownerid;
	}

	// Returns the list wrapped by Logs.logList under "skills", the same name the child skills were
	// created with.
	@Override
	public List<xbean.PetSkill> getSkills() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "skills"), skills);
	}

	// Builds a new LinkedList in which every element is turned into a PetSkill.Data, so the result
	// holds no managed children of this bean.
	@Override
	public List<xbean.PetSkill> getSkillsAsData() {
		_xdb_verify_unsafe_();
		PetInfo _o_ = this;
		List<xbean.PetSkill> skills = new LinkedList<xbean.PetSkill>();
		for (xbean.PetSkill _v_ : _o_.skills)
			skills.add(new PetSkill.Data(_v_));
		return skills;
	}

	@Override
	public int getStarid() {
		_xdb_verify_unsafe_();
		return starid;
	}

	@Override
	public long getStalltime() {
		_xdb_verify_unsafe_();
		return stalltime;
	}

	@Override
	public boolean getIsdedicated() {
		_xdb_verify_unsafe_();
		return isdedicated;
	}

	@Override
	public int getAwakelevel() {
		_xdb_verify_unsafe_();
		return awakelevel;
	}

	@Override
	public int getAwakeexp() {
		_xdb_verify_unsafe_();
		return awakeexp;
	}

	@Override
	public Map<Integer, Integer> getFeedskillattrs() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "feedskillattrs"), feedskillattrs);
	}

	@Override
	public Map<Integer, Integer> getFeedskillattrsAsData() {
		_xdb_verify_unsafe_();
		PetInfo _o_ = this;
		Map<Integer, Integer> feedskillattrs = new HashMap<Integer, Integer>();
		feedskillattrs.putAll(_o_.feedskillattrs);
		return feedskillattrs;
	}

	@Override
	public int getUnderstandnum() {
		_xdb_verify_unsafe_();
		return understandnum;
	}

	@Override
	public boolean getIslocked() {
		_xdb_verify_unsafe_();
		return islocked;
	}

	@Override
	public Map<Integer, Integer> getAffix() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "affix"), affix);
	}

	@Override
	public Map<Integer, Integer> getAffixAsData() {
		_xdb_verify_unsafe_();
		PetInfo _o_ = this;
		Map<Integer, Integer> affix = new HashMap<Integer, Integer>();
		affix.putAll(_o_.affix);
		return affix;
	}

	@Override
	public List<xbean.PetSkill> getTalentskills() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "talentskills"), talentskills);
	}

	@Override
	public List<xbean.PetSkill> getTalentskillsAsData() {
		_xdb_verify_unsafe_();
		PetInfo _o_ = this;
		List<xbean.PetSkill> talentskills = new LinkedList<xbean.PetSkill>();
		for (xbean.PetSkill _v_ : _o_.talentskills)
			talentskills.add(new PetSkill.Data(_v_));
		return talentskills;
	}

	@Override
	public xbean.PetRefine getPetrefine() {
		_xdb_verify_unsafe_();
		return petrefine;
	}

	@Override
	public xbean.PetRefine getPetrefineAsData() {
		return petrefine.toData();
	}

	@Override
	public List<xbean.PetSkill> getNormalskills() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "normalskills"), normalskills);
	}

	@Override
	public List<xbean.PetSkill> getNormalskillsAsData() {
		_xdb_verify_unsafe_();
		PetInfo _o_ = this;
		List<xbean.PetSkill> normalskills = new LinkedList<xbean.PetSkill>();
		for (xbean.PetSkill _v_ : _o_.normalskills)
			normalskills.add(new PetSkill.Data(_v_));
		return normalskills;
	}

	@Override
	public Map<Integer, Integer> getCharacter() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "character"), character);
	}

	@Override
	public Map<Integer, Integer> getCharacterAsData() {
		_xdb_verify_unsafe_();
		PetInfo _o_ = this;
		Map<Integer, Integer> character = new HashMap<Integer, Integer>();
		character.putAll(_o_.character);
		return character;
	}

	@Override
	public int getSpeedupvalue() {
		_xdb_verify_unsafe_();
		return speedupvalue;
	}

	@Override
	public int getSpeeduplevel() {
		_xdb_verify_unsafe_();
		return speeduplevel;
	}

	@Override
	public boolean getIsbinding() {
		_xdb_verify_unsafe_();
		return isbinding;
	}

	// Returned through Logs.logMap under the key "petdefendstars", which is also the name
	// registered as a ListenableMap.
	@Override
	public Map<Integer, xbean.PetDefendStar> getPetdefendstars() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "petdefendstars"), petdefendstars);
	}

	// Keys are copied and every value becomes a PetDefendStar.Data, giving a snapshot detached
	// from this bean.
	@Override
	public Map<Integer, xbean.PetDefendStar> getPetdefendstarsAsData() {
		_xdb_verify_unsafe_();
		PetInfo _o_ = this;
		Map<Integer, xbean.PetDefendStar> petdefendstars = new HashMap<Integer, xbean.PetDefendStar>();
		for (Map.Entry<Integer, xbean.PetDefendStar> _e_ : _o_.petdefendstars.entrySet())
			petdefendstars.put(_e_.getKey(), new PetDefendStar.Data(_e_.getValue()));
		return petdefendstars;
	}

	@Override
	public xbean.PetSoulInfo getPetsoulinfo() {
		_xdb_verify_unsafe_();
		return petsoulinfo;
	}

	@Override
	public xbean.PetSoulInfo getPetsoulinfoAsData() {
		return petsoulinfo.toData();
	}

	// Every scalar setter follows the same three steps: verify, register a log keyed by the field
	// name whose rollback restores the earlier value, then assign.
	@Override
	public void setId(int _v_) {
		_xdb_verify_unsafe_();
		// The log type follows the field type: LogInt for ints, LogLong for longs, LogString for
		// the name and LogObject<Boolean> for booleans. The key string has to match the field name
		// used in newListenable.
		Logs.logIf(new LogKey(this, "id") {
			protected Log create() {
				return new LogInt(this, id) {
					public void rollback() { id = _xdb_saved; }
				};
			}
		});
		// Assigned only after the log is registered, so a rollback brings back the previous id and
		// not this one.
		id = _v_;
	}

	@Override
	public void setKey(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "key") {
			protected Log create() {
				return new LogInt(this, key) {
					public void rollback() { key = _xdb_saved; }
				};
			}
		});
		key = _v_;
	}

	@Override
	public void setUniqid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "uniqid") {
			protected Log create() {
				return new LogLong(this, uniqid) {
					public void rollback() { uniqid = _xdb_saved; }
				};
			}
		});
		uniqid = _v_;
	}

	// The only setter with an argument check; null is rejected before any log is registered, so a
	// failed call leaves nothing to roll back.
	@Override
	public void setName(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "name") {
			protected Log create() {
				return new LogString(this, name) {
					public void rollback() { name = _xdb_saved; }
				};
			}
		});
		name = _v_;
	}

	// Decodes the octets as UTF-16LE and routes through setName, so the null check and the logging
	// both apply.
	@Override
	public void setNameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setName(_v_.getString("UTF-16LE"));
	}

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

	// Uses LogLong because exp is a long; a LogInt would not fit the 64-bit value it has to
	// restore.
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
	public void setAttackapt(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "attackapt") {
			protected Log create() {
				return new LogInt(this, attackapt) {
					public void rollback() { attackapt = _xdb_saved; }
				};
			}
		});
		attackapt = _v_;
	}

	@Override
	public void setDefendapt(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "defendapt") {
			protected Log create() {
				return new LogInt(this, defendapt) {
					public void rollback() { defendapt = _xdb_saved; }
				};
			}
		});
		defendapt = _v_;
	}

	@Override
	public void setPhyforceapt(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "phyforceapt") {
			protected Log create() {
				return new LogInt(this, phyforceapt) {
					public void rollback() { phyforceapt = _xdb_saved; }
				};
			}
		});
		phyforceapt = _v_;
	}

	@Override
	public void setMagicapt(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "magicapt") {
			protected Log create() {
				return new LogInt(this, magicapt) {
					public void rollback() { magicapt = _xdb_saved; }
				};
			}
		});
		magicapt = _v_;
	}

	@Override
	public void setSpeedapt(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "speedapt") {
			protected Log create() {
				return new LogInt(this, speedapt) {
					public void rollback() { speedapt = _xdb_saved; }
				};
			}
		});
		speedapt = _v_;
	}

	@Override
	public void setDodgeapt(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "dodgeapt") {
			protected Log create() {
				return new LogInt(this, dodgeapt) {
					public void rollback() { dodgeapt = _xdb_saved; }
				};
			}
		});
		dodgeapt = _v_;
	}

	@Override
	public void setBornattackapt(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "bornattackapt") {
			protected Log create() {
				return new LogInt(this, bornattackapt) {
					public void rollback() { bornattackapt = _xdb_saved; }
				};
			}
		});
		bornattackapt = _v_;
	}

	@Override
	public void setBorndefendapt(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "borndefendapt") {
			protected Log create() {
				return new LogInt(this, borndefendapt) {
					public void rollback() { borndefendapt = _xdb_saved; }
				};
			}
		});
		borndefendapt = _v_;
	}

	@Override
	public void setBornphyforceapt(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "bornphyforceapt") {
			protected Log create() {
				return new LogInt(this, bornphyforceapt) {
					public void rollback() { bornphyforceapt = _xdb_saved; }
				};
			}
		});
		bornphyforceapt = _v_;
	}

	@Override
	public void setBornmagicapt(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "bornmagicapt") {
			protected Log create() {
				return new LogInt(this, bornmagicapt) {
					public void rollback() { bornmagicapt = _xdb_saved; }
				};
			}
		});
		bornmagicapt = _v_;
	}

	@Override
	public void setBornspeedapt(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "bornspeedapt") {
			protected Log create() {
				return new LogInt(this, bornspeedapt) {
					public void rollback() { bornspeedapt = _xdb_saved; }
				};
			}
		});
		bornspeedapt = _v_;
	}

	@Override
	public void setBorndodgeapt(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "borndodgeapt") {
			protected Log create() {
				return new LogInt(this, borndodgeapt) {
					public void rollback() { borndodgeapt = _xdb_saved; }
				};
			}
		});
		borndodgeapt = _v_;
	}

	@Override
	public void setKind(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "kind") {
			protected Log create() {
				return new LogInt(this, kind) {
					public void rollback() { kind = _xdb_saved; }
				};
			}
		});
		kind = _v_;
	}

	@Override
	public void setPetscore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "petscore") {
			protected Log create() {
				return new LogInt(this, petscore) {
					public void rollback() { petscore = _xdb_saved; }
				};
			}
		});
		petscore = _v_;
	}

	@Override
	public void setOwnerid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "ownerid") {
			protected Log create() {
				return new LogLong(this, ownerid) {
					public void rollback() { ownerid = _xdb_saved; }
				};
			}
		});
		ownerid = _v_;
	}

	@Override
	public void setStarid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "starid") {
			protected Log create() {
				return new LogInt(this, starid) {
					public void rollback() { starid = _xdb_saved; }
				};
			}
		});
		starid = _v_;
	}

	@Override
	public void setStalltime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "stalltime") {
			protected Log create() {
				return new LogLong(this, stalltime) {
					public void rollback() { stalltime = _xdb_saved; }
				};
			}
		});
		stalltime = _v_;
	}

	// Booleans have no primitive log type here, so the value is autoboxed into LogObject<Boolean>.
	@Override
	public void setIsdedicated(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "isdedicated") {
			protected Log create() {
				return new LogObject<Boolean>(this, isdedicated) {
					// The saved value is cast back to Boolean and auto-unboxed into the primitive
					// field.
					public void rollback() { isdedicated = (Boolean)_xdb_saved; }
				};
			}
		});
		isdedicated = _v_;
	}

	@Override
	public void setAwakelevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "awakelevel") {
			protected Log create() {
				return new LogInt(this, awakelevel) {
					public void rollback() { awakelevel = _xdb_saved; }
				};
			}
		});
		awakelevel = _v_;
	}

	@Override
	public void setAwakeexp(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "awakeexp") {
			protected Log create() {
				return new LogInt(this, awakeexp) {
					public void rollback() { awakeexp = _xdb_saved; }
				};
			}
		});
		awakeexp = _v_;
	}

	@Override
	public void setUnderstandnum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "understandnum") {
			protected Log create() {
				return new LogInt(this, understandnum) {
					public void rollback() { understandnum = _xdb_saved; }
				};
			}
		});
		understandnum = _v_;
	}

	@Override
	public void setIslocked(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "islocked") {
			protected Log create() {
				return new LogObject<Boolean>(this, islocked) {
					public void rollback() { islocked = (Boolean)_xdb_saved; }
				};
			}
		});
		islocked = _v_;
	}

	@Override
	public void setSpeedupvalue(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "speedupvalue") {
			protected Log create() {
				return new LogInt(this, speedupvalue) {
					public void rollback() { speedupvalue = _xdb_saved; }
				};
			}
		});
		speedupvalue = _v_;
	}

	@Override
	public void setSpeeduplevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "speeduplevel") {
			protected Log create() {
				return new LogInt(this, speeduplevel) {
					public void rollback() { speeduplevel = _xdb_saved; }
				};
			}
		});
		speeduplevel = _v_;
	}

	@Override
	public void setIsbinding(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "isbinding") {
			protected Log create() {
				return new LogObject<Boolean>(this, isbinding) {
					public void rollback() { isbinding = (Boolean)_xdb_saved; }
				};
			}
		});
		isbinding = _v_;
	}

	// Compares every field in declaration order and returns at the first difference.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PetInfo _o_ = null;
		// A Const is unwrapped so a bean equals its own read-only view. A Data is never equal to a
		// bean, even with identical contents.
		if (_o1_ instanceof PetInfo) _o_ = (PetInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (id != _o_.id) return false;
		if (key != _o_.key) return false;
		if (uniqid != _o_.uniqid) return false;
		// Plain String.equals is used, which depends on name never being null.
		if (!name.equals(_o_.name)) return false;
		if (level != _o_.level) return false;
		if (!bfp.equals(_o_.bfp)) return false;
		if (hp != _o_.hp) return false;
		if (mp != _o_.mp) return false;
		if (exp != _o_.exp) return false;
		if (attackapt != _o_.attackapt) return false;
		if (defendapt != _o_.defendapt) return false;
		if (phyforceapt != _o_.phyforceapt) return false;
		if (magicapt != _o_.magicapt) return false;
		if (speedapt != _o_.speedapt) return false;
		if (dodgeapt != _o_.dodgeapt) return false;
		if (bornattackapt != _o_.bornattackapt) return false;
		if (borndefendapt != _o_.borndefendapt) return false;
		if (bornphyforceapt != _o_.bornphyforceapt) return false;
		if (bornmagicapt != _o_.bornmagicapt) return false;
		if (bornspeedapt != _o_.bornspeedapt) return false;
		if (borndodgeapt != _o_.borndodgeapt) return false;
		if (kind != _o_.kind) return false;
		// Map equality ignores iteration order, so maps built in different orders still match.
		if (!effects.equals(_o_.effects)) return false;
		if (!finalattrs.equals(_o_.finalattrs)) return false;
		if (!buffpet.equals(_o_.buffpet)) return false;
		if (petscore != _o_.petscore) return false;
		if (ownerid != _o_.ownerid) return false;
		// List equality follows element order, so the same skills in a different order make the
		// beans unequal.
		if (!skills.equals(_o_.skills)) return false;
		if (starid != _o_.starid) return false;
		if (stalltime != _o_.stalltime) return false;
		if (isdedicated != _o_.isdedicated) return false;
		if (awakelevel != _o_.awakelevel) return false;
		if (awakeexp != _o_.awakeexp) return false;
		if (!feedskillattrs.equals(_o_.feedskillattrs)) return false;
		if (understandnum != _o_.understandnum) return false;
		if (islocked != _o_.islocked) return false;
		if (!affix.equals(_o_.affix)) return false;
		if (!talentskills.equals(_o_.talentskills)) return false;
		if (!petrefine.equals(_o_.petrefine)) return false;
		if (!normalskills.equals(_o_.normalskills)) return false;
		if (!character.equals(_o_.character)) return false;
		if (speedupvalue != _o_.speedupvalue) return false;
		if (speeduplevel != _o_.speeduplevel) return false;
		if (isbinding != _o_.isbinding) return false;
		if (!petdefendstars.equals(_o_.petdefendstars)) return false;
		if (!petsoulinfo.equals(_o_.petsoulinfo)) return false;
		return true;
	}

	// Sums every field's contribution, so the result does not depend on the order of the lines and
	// equal beans always hash alike. The int accumulator wraps on overflow.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += id;
		_h_ += key;
		// For a long, the compound add casts the sum back to int, so only the low 32 bits count. A
		// uniqid of 4294967301, which is 2^32 + 5, adds just 5.
		_h_ += uniqid;
		_h_ += name.hashCode();
		_h_ += level;
		_h_ += bfp.hashCode();
		_h_ += hp;
		_h_ += mp;
		_h_ += exp;
		_h_ += attackapt;
		_h_ += defendapt;
		_h_ += phyforceapt;
		_h_ += magicapt;
		_h_ += speedapt;
		_h_ += dodgeapt;
		_h_ += bornattackapt;
		_h_ += borndefendapt;
		_h_ += bornphyforceapt;
		_h_ += bornmagicapt;
		_h_ += bornspeedapt;
		_h_ += borndodgeapt;
		_h_ += kind;
		_h_ += effects.hashCode();
		_h_ += finalattrs.hashCode();
		_h_ += buffpet.hashCode();
		_h_ += petscore;
		_h_ += ownerid;
		_h_ += skills.hashCode();
		_h_ += starid;
		_h_ += stalltime;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		_h_ += isdedicated ? 1231 : 1237;
		_h_ += awakelevel;
		_h_ += awakeexp;
		_h_ += feedskillattrs.hashCode();
		_h_ += understandnum;
		_h_ += islocked ? 1231 : 1237;
		_h_ += affix.hashCode();
		_h_ += talentskills.hashCode();
		_h_ += petrefine.hashCode();
		_h_ += normalskills.hashCode();
		_h_ += character.hashCode();
		_h_ += speedupvalue;
		_h_ += speeduplevel;
		_h_ += isbinding ? 1231 : 1237;
		_h_ += petdefendstars.hashCode();
		_h_ += petsoulinfo.hashCode();
		return _h_;
	}

	// Prints all 46 fields in declaration order inside parentheses, separated by commas; nested
	// beans and collections use their own toString.
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(key).append(",");
		_sb_.append(uniqid).append(",");
		// Only the name is wrapped in single quotes, so an empty name shows as ''.
		_sb_.append("'").append(name).append("'").append(",");
		_sb_.append(level).append(",");
		_sb_.append(bfp).append(",");
		_sb_.append(hp).append(",");
		_sb_.append(mp).append(",");
		_sb_.append(exp).append(",");
		_sb_.append(attackapt).append(",");
		_sb_.append(defendapt).append(",");
		_sb_.append(phyforceapt).append(",");
		_sb_.append(magicapt).append(",");
		_sb_.append(speedapt).append(",");
		_sb_.append(dodgeapt).append(",");
		_sb_.append(bornattackapt).append(",");
		_sb_.append(borndefendapt).append(",");
		_sb_.append(bornphyforceapt).append(",");
		_sb_.append(bornmagicapt).append(",");
		_sb_.append(bornspeedapt).append(",");
		_sb_.append(borndodgeapt).append(",");
		_sb_.append(kind).append(",");
		_sb_.append(effects).append(",");
		_sb_.append(finalattrs).append(",");
		_sb_.append(buffpet).append(",");
		_sb_.append(petscore).append(",");
		_sb_.append(ownerid).append(",");
		_sb_.append(skills).append(",");
		_sb_.append(starid).append(",");
		_sb_.append(stalltime).append(",");
		_sb_.append(isdedicated).append(",");
		_sb_.append(awakelevel).append(",");
		_sb_.append(awakeexp).append(",");
		_sb_.append(feedskillattrs).append(",");
		_sb_.append(understandnum).append(",");
		_sb_.append(islocked).append(",");
		_sb_.append(affix).append(",");
		_sb_.append(talentskills).append(",");
		_sb_.append(petrefine).append(",");
		_sb_.append(normalskills).append(",");
		_sb_.append(character).append(",");
		_sb_.append(speedupvalue).append(",");
		_sb_.append(speeduplevel).append(",");
		_sb_.append(isbinding).append(",");
		_sb_.append(petdefendstars).append(",");
		_sb_.append(petsoulinfo);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Registers one listener entry per field under the same names as the LogKeys.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("id"));
		lb.add(new ListenableChanged().setVarName("key"));
		lb.add(new ListenableChanged().setVarName("uniqid"));
		lb.add(new ListenableChanged().setVarName("name"));
		lb.add(new ListenableChanged().setVarName("level"));
		lb.add(new ListenableChanged().setVarName("bfp"));
		lb.add(new ListenableChanged().setVarName("hp"));
		lb.add(new ListenableChanged().setVarName("mp"));
		lb.add(new ListenableChanged().setVarName("exp"));
		lb.add(new ListenableChanged().setVarName("attackapt"));
		lb.add(new ListenableChanged().setVarName("defendapt"));
		lb.add(new ListenableChanged().setVarName("phyforceapt"));
		lb.add(new ListenableChanged().setVarName("magicapt"));
		lb.add(new ListenableChanged().setVarName("speedapt"));
		lb.add(new ListenableChanged().setVarName("dodgeapt"));
		lb.add(new ListenableChanged().setVarName("bornattackapt"));
		lb.add(new ListenableChanged().setVarName("borndefendapt"));
		lb.add(new ListenableChanged().setVarName("bornphyforceapt"));
		lb.add(new ListenableChanged().setVarName("bornmagicapt"));
		lb.add(new ListenableChanged().setVarName("bornspeedapt"));
		lb.add(new ListenableChanged().setVarName("borndodgeapt"));
		lb.add(new ListenableChanged().setVarName("kind"));
		// The six map fields get ListenableMap entries.
		lb.add(new ListenableMap().setVarName("effects"));
		lb.add(new ListenableMap().setVarName("finalattrs"));
		lb.add(new ListenableChanged().setVarName("buffpet"));
		lb.add(new ListenableChanged().setVarName("petscore"));
		lb.add(new ListenableChanged().setVarName("ownerid"));
		// Lists and nested beans get ListenableChanged, the same as scalars, rather than a
		// collection-specific entry.
		lb.add(new ListenableChanged().setVarName("skills"));
		lb.add(new ListenableChanged().setVarName("starid"));
		lb.add(new ListenableChanged().setVarName("stalltime"));
		lb.add(new ListenableChanged().setVarName("isdedicated"));
		lb.add(new ListenableChanged().setVarName("awakelevel"));
		lb.add(new ListenableChanged().setVarName("awakeexp"));
		lb.add(new ListenableMap().setVarName("feedskillattrs"));
		lb.add(new ListenableChanged().setVarName("understandnum"));
		lb.add(new ListenableChanged().setVarName("islocked"));
		lb.add(new ListenableMap().setVarName("affix"));
		lb.add(new ListenableChanged().setVarName("talentskills"));
		lb.add(new ListenableChanged().setVarName("petrefine"));
		lb.add(new ListenableChanged().setVarName("normalskills"));
		lb.add(new ListenableMap().setVarName("character"));
		lb.add(new ListenableChanged().setVarName("speedupvalue"));
		lb.add(new ListenableChanged().setVarName("speeduplevel"));
		lb.add(new ListenableChanged().setVarName("isbinding"));
		lb.add(new ListenableMap().setVarName("petdefendstars"));
		lb.add(new ListenableChanged().setVarName("petsoulinfo"));
		return lb;
	}

	// A read-only view bound to one bean. Getters read the outer fields live, nested beans and
	// collections come back wrapped as constants, and every setter or reset throws.
	private class Const implements xbean.PetInfo {
		/**
		 * Gives equals, assign and PoolData.newData access to the wrapped bean, so a Const can be
		 * copied or compared like the bean itself.
		 */
		PetInfo nThis() {
			return PetInfo.this;
		}

		/**
		 * Both reset hooks throw, so pool handling can never clear a bean through its constant
		 * view.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Conversions are forwarded to the enclosing bean, so copying a Const gives an ordinary
		 * writable copy of the bean.
		 */
		@Override
		public xbean.PetInfo copy() {
			return PetInfo.this.copy();
		}

		@Override
		public xbean.PetInfo toPoolData() {
			return PetInfo.this.toPoolData();
		}

		@Override
		public xbean.PetInfo toData() {
			return PetInfo.this.toData();
		}

		@Override
		public xbean.PetInfo toBean() {
			return PetInfo.this.toBean();
		}

		@Override
		public xbean.PetInfo toDataIf() {
			return PetInfo.this.toDataIf();
		}

		@Override
		public xbean.PetInfo toBeanIf() {
			return PetInfo.this.toBeanIf();
		}

		/**
		 * Scalar getters verify the outer bean and then read its field directly; the view never
		 * copies values.
		 */
		@Override
		public int getId() {
			PetInfo.this._xdb_verify_unsafe_();
			return id;
		}

		@Override
		public int getKey() {
			PetInfo.this._xdb_verify_unsafe_();
			return key;
		}

		@Override
		public long getUniqid() {
			PetInfo.this._xdb_verify_unsafe_();
			return uniqid;
		}

		@Override
		public String getName() {
			PetInfo.this._xdb_verify_unsafe_();
			return name;
		}

		/**
		 * Verifies and then calls the bean's getNameOctets, which verifies again before encoding
		 * the name as UTF-16LE.
		 */
		@Override
		public Octets getNameOctets() {
			PetInfo.this._xdb_verify_unsafe_();
			return PetInfo.this.getNameOctets();
		}

		@Override
		public int getLevel() {
			PetInfo.this._xdb_verify_unsafe_();
			return level;
		}

		/**
		 * The nested bean is wrapped through Consts.toConst, so writes are refused at nested
		 * levels too.
		 */
		@Override
		public xbean.BasicFightProperties getBfp() {
			PetInfo.this._xdb_verify_unsafe_();
			return (xbean.BasicFightProperties)Consts.toConst(bfp);
		}

		/**
		 * Returns a copy from bfp.toData with no verification, matching the bean's own
		 * getBfpAsData.
		 */
		@Override
		public xbean.BasicFightProperties getBfpAsData() {
			return bfp.toData();
		}

		@Override
		public int getHp() {
			PetInfo.this._xdb_verify_unsafe_();
			return hp;
		}

		@Override
		public int getMp() {
			PetInfo.this._xdb_verify_unsafe_();
			return mp;
		}

		@Override
		public long getExp() {
			PetInfo.this._xdb_verify_unsafe_();
			return exp;
		}

		@Override
		public int getAttackapt() {
			PetInfo.this._xdb_verify_unsafe_();
			return attackapt;
		}

		@Override
		public int getDefendapt() {
			PetInfo.this._xdb_verify_unsafe_();
			return defendapt;
		}

		@Override
		public int getPhyforceapt() {
			PetInfo.this._xdb_verify_unsafe_();
			return phyforceapt;
		}

		@Override
		public int getMagicapt() {
			PetInfo.this._xdb_verify_unsafe_();
			return magicapt;
		}

		@Override
		public int getSpeedapt() {
			PetInfo.this._xdb_verify_unsafe_();
			return speedapt;
		}

		@Override
		public int getDodgeapt() {
			PetInfo.this._xdb_verify_unsafe_();
			return dodgeapt;
		}

		@Override
		public int getBornattackapt() {
			PetInfo.this._xdb_verify_unsafe_();
			return bornattackapt;
		}

		@Override
		public int getBorndefendapt() {
			PetInfo.this._xdb_verify_unsafe_();
			return borndefendapt;
		}

		@Override
		public int getBornphyforceapt() {
			PetInfo.this._xdb_verify_unsafe_();
			return bornphyforceapt;
		}

		@Override
		public int getBornmagicapt() {
			PetInfo.this._xdb_verify_unsafe_();
			return bornmagicapt;
		}

		@Override
		public int getBornspeedapt() {
			PetInfo.this._xdb_verify_unsafe_();
			return bornspeedapt;
		}

		@Override
		public int getBorndodgeapt() {
			PetInfo.this._xdb_verify_unsafe_();
			return borndodgeapt;
		}

		@Override
		public int getKind() {
			PetInfo.this._xdb_verify_unsafe_();
			return kind;
		}

		/**
		 * Returns Consts.constMap over the live map rather than the Logs.logMap wrapper used by
		 * the bean.
		 */
		@Override
		public Map<Integer, Float> getEffects() {
			PetInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(effects);
		}

		/**
		 * A snapshot HashMap the caller may change freely; the wrapped bean is unaffected.
		 */
		@Override
		public Map<Integer, Float> getEffectsAsData() {
			PetInfo.this._xdb_verify_unsafe_();
			PetInfo _o_ = PetInfo.this;
			Map<Integer, Float> effects = new HashMap<Integer, Float>();
			effects.putAll(_o_.effects);
			return effects;
		}

		@Override
		public Map<Integer, Float> getFinalattrs() {
			PetInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(finalattrs);
		}

		@Override
		public Map<Integer, Float> getFinalattrsAsData() {
			PetInfo.this._xdb_verify_unsafe_();
			PetInfo _o_ = PetInfo.this;
			Map<Integer, Float> finalattrs = new HashMap<Integer, Float>();
			finalattrs.putAll(_o_.finalattrs);
			return finalattrs;
		}

		@Override
		public xbean.BuffAgent getBuffpet() {
			PetInfo.this._xdb_verify_unsafe_();
			return (xbean.BuffAgent)Consts.toConst(buffpet);
		}

		@Override
		public xbean.BuffAgent getBuffpetAsData() {
			return buffpet.toData();
		}

		@Override
		public int getPetscore() {
			PetInfo.this._xdb_verify_unsafe_();
			return petscore;
		}

		@Override
		public long getOwnerid() {
			PetInfo.this._xdb_verify_unsafe_();
			return ownerid;
		}

		/**
		 * Returns Consts.constList over the live skills list, which also hides the mutable
		 * children.
		 */
		@Override
		public List<xbean.PetSkill> getSkills() {
			PetInfo.this._xdb_verify_unsafe_();
			return Consts.constList(skills);
		}

		@Override
		public List<xbean.PetSkill> getSkillsAsData() {
			PetInfo.this._xdb_verify_unsafe_();
			PetInfo _o_ = PetInfo.this;
			List<xbean.PetSkill> skills = new LinkedList<xbean.PetSkill>();
			for (xbean.PetSkill _v_ : _o_.skills)
				skills.add(new PetSkill.Data(_v_));
			return skills;
		}

		@Override
		public int getStarid() {
			PetInfo.this._xdb_verify_unsafe_();
			return starid;
		}

		@Override
		public long getStalltime() {
			PetInfo.this._xdb_verify_unsafe_();
			return stalltime;
		}

		@Override
		public boolean getIsdedicated() {
			PetInfo.this._xdb_verify_unsafe_();
			return isdedicated;
		}

		@Override
		public int getAwakelevel() {
			PetInfo.this._xdb_verify_unsafe_();
			return awakelevel;
		}

		@Override
		public int getAwakeexp() {
			PetInfo.this._xdb_verify_unsafe_();
			return awakeexp;
		}

		@Override
		public Map<Integer, Integer> getFeedskillattrs() {
			PetInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(feedskillattrs);
		}

		@Override
		public Map<Integer, Integer> getFeedskillattrsAsData() {
			PetInfo.this._xdb_verify_unsafe_();
			PetInfo _o_ = PetInfo.this;
			Map<Integer, Integer> feedskillattrs = new HashMap<Integer, Integer>();
			feedskillattrs.putAll(_o_.feedskillattrs);
			return feedskillattrs;
		}

		@Override
		public int getUnderstandnum() {
			PetInfo.this._xdb_verify_unsafe_();
			return understandnum;
		}

		@Override
		public boolean getIslocked() {
			PetInfo.this._xdb_verify_unsafe_();
			return islocked;
		}

		@Override
		public Map<Integer, Integer> getAffix() {
			PetInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(affix);
		}

		@Override
		public Map<Integer, Integer> getAffixAsData() {
			PetInfo.this._xdb_verify_unsafe_();
			PetInfo _o_ = PetInfo.this;
			Map<Integer, Integer> affix = new HashMap<Integer, Integer>();
			affix.putAll(_o_.affix);
			return affix;
		}

		@Override
		public List<xbean.PetSkill> getTalentskills() {
			PetInfo.this._xdb_verify_unsafe_();
			return Consts.constList(talentskills);
		}

		@Override
		public List<xbean.PetSkill> getTalentskillsAsData() {
			PetInfo.this._xdb_verify_unsafe_();
			PetInfo _o_ = PetInfo.this;
			List<xbean.PetSkill> talentskills = new LinkedList<xbean.PetSkill>();
			for (xbean.PetSkill _v_ : _o_.talentskills)
				talentskills.add(new PetSkill.Data(_v_));
			return talentskills;
		}

		@Override
		public xbean.PetRefine getPetrefine() {
			PetInfo.this._xdb_verify_unsafe_();
			return (xbean.PetRefine)Consts.toConst(petrefine);
		}

		@Override
		public xbean.PetRefine getPetrefineAsData() {
			return petrefine.toData();
		}

		@Override
		public List<xbean.PetSkill> getNormalskills() {
			PetInfo.this._xdb_verify_unsafe_();
			return Consts.constList(normalskills);
		}

		@Override
		public List<xbean.PetSkill> getNormalskillsAsData() {
			PetInfo.this._xdb_verify_unsafe_();
			PetInfo _o_ = PetInfo.this;
			List<xbean.PetSkill> normalskills = new LinkedList<xbean.PetSkill>();
			for (xbean.PetSkill _v_ : _o_.normalskills)
				normalskills.add(new PetSkill.Data(_v_));
			return normalskills;
		}

		@Override
		public Map<Integer, Integer> getCharacter() {
			PetInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(character);
		}

		@Override
		public Map<Integer, Integer> getCharacterAsData() {
			PetInfo.this._xdb_verify_unsafe_();
			PetInfo _o_ = PetInfo.this;
			Map<Integer, Integer> character = new HashMap<Integer, Integer>();
			character.putAll(_o_.character);
			return character;
		}

		@Override
		public int getSpeedupvalue() {
			PetInfo.this._xdb_verify_unsafe_();
			return speedupvalue;
		}

		@Override
		public int getSpeeduplevel() {
			PetInfo.this._xdb_verify_unsafe_();
			return speeduplevel;
		}

		@Override
		public boolean getIsbinding() {
			PetInfo.this._xdb_verify_unsafe_();
			return isbinding;
		}

		@Override
		public Map<Integer, xbean.PetDefendStar> getPetdefendstars() {
			PetInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(petdefendstars);
		}

		@Override
		public Map<Integer, xbean.PetDefendStar> getPetdefendstarsAsData() {
			PetInfo.this._xdb_verify_unsafe_();
			PetInfo _o_ = PetInfo.this;
			Map<Integer, xbean.PetDefendStar> petdefendstars = new HashMap<Integer, xbean.PetDefendStar>();
			for (Map.Entry<Integer, xbean.PetDefendStar> _e_ : _o_.petdefendstars.entrySet())
				petdefendstars.put(_e_.getKey(), new PetDefendStar.Data(_e_.getValue()));
			return petdefendstars;
		}

		@Override
		public xbean.PetSoulInfo getPetsoulinfo() {
			PetInfo.this._xdb_verify_unsafe_();
			return (xbean.PetSoulInfo)Consts.toConst(petsoulinfo);
		}

		@Override
		public xbean.PetSoulInfo getPetsoulinfoAsData() {
			return petsoulinfo.toData();
		}

		/**
		 * Every setter verifies the outer bean first and then throws
		 * UnsupportedOperationException; nothing is logged or assigned.
		 */
		@Override
		public void setId(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setKey(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUniqid(long _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setName(String _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNameOctets(Octets _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLevel(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHp(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMp(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setExp(long _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAttackapt(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDefendapt(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPhyforceapt(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMagicapt(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSpeedapt(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDodgeapt(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBornattackapt(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBorndefendapt(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBornphyforceapt(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBornmagicapt(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBornspeedapt(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBorndodgeapt(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setKind(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPetscore(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setOwnerid(long _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setStarid(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setStalltime(long _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIsdedicated(boolean _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAwakelevel(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAwakeexp(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUnderstandnum(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIslocked(boolean _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSpeedupvalue(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSpeeduplevel(int _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIsbinding(boolean _v_) {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a constant view, so it returns itself instead of adding another wrapper.
		 */
		public Bean toConst() {
			PetInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			PetInfo.this._xdb_verify_unsafe_();
			return true;
		}

		/**
		 * Answers whatever the enclosing bean answers.
		 */
		@Override
		public boolean isData() {
			return PetInfo.this.isData();
		}

		/**
		 * Reading is allowed, so marshal is forwarded and encodes the bean's current fields.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return PetInfo.this.marshal(_os_);
		}

		/**
		 * Decoding would overwrite fields, so it is refused after verification.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			PetInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Parent, managed flag, variable name and object id are all those of the enclosing bean.
		 */
		public Bean xdbParent() { return PetInfo.this.xdbParent(); }
		public boolean xdbManaged() { return PetInfo.this.xdbManaged(); }
		public String xdbVarname() { return PetInfo.this.xdbVarname(); }
		public Long xdbObjId() { return PetInfo.this.xdbObjId(); }

		/**
		 * Delegates to the bean, so a Const equals its bean and any Const of an equal bean, but
		 * never a Data.
		 */
		@Override
		public boolean equals(Object obj) {
			return PetInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return PetInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return PetInfo.this.toString();
		}
	}

	// A detached copy with its own plain fields: setters assign without logging, getters hand out
	// the raw collections, and the xdb* accessors and toConst throw because a Data has no parent.
	public static class Data implements xbean.PetInfo {
		protected int id;
		protected int key;
		protected long uniqid;
		protected String name;
		protected int level;
		protected xbean.BasicFightProperties bfp;
		protected int hp;
		protected int mp;
		protected long exp;
		protected int attackapt;
		protected int defendapt;
		protected int phyforceapt;
		protected int magicapt;
		protected int speedapt;
		protected int dodgeapt;
		protected int bornattackapt;
		protected int borndefendapt;
		protected int bornphyforceapt;
		protected int bornmagicapt;
		protected int bornspeedapt;
		protected int borndodgeapt;
		protected int kind;
		protected HashMap<Integer, Float> effects;
		protected HashMap<Integer, Float> finalattrs;
		protected xbean.BuffAgent buffpet;
		protected int petscore;
		protected long ownerid;
		protected LinkedList<xbean.PetSkill> skills;
		protected int starid;
		protected long stalltime;
		protected boolean isdedicated;
		protected int awakelevel;
		protected int awakeexp;
		protected HashMap<Integer, Integer> feedskillattrs;
		protected int understandnum;
		protected boolean islocked;
		protected HashMap<Integer, Integer> affix;
		protected LinkedList<xbean.PetSkill> talentskills;
		protected xbean.PetRefine petrefine;
		protected LinkedList<xbean.PetSkill> normalskills;
		protected HashMap<Integer, Integer> character;
		protected int speedupvalue;
		protected int speeduplevel;
		protected boolean isbinding;
		protected HashMap<Integer, xbean.PetDefendStar> petdefendstars;
		protected xbean.PetSoulInfo petsoulinfo;

		/**
		 * Both reset hooks throw on a plain Data; only PoolData supports resetting and returning
		 * to a pool.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Defaults must match the bean constructor (name "", starid 1, awakelevel 1, isdedicated
		 * false) so a fresh Data and a fresh bean hold the same values. Nested parts are created
		 * as their Data forms.
		 */
		public Data() {
			name = "";
			bfp = new BasicFightProperties.Data();
			effects = new HashMap<Integer, Float>();
			finalattrs = new HashMap<Integer, Float>();
			buffpet = new BuffAgent.Data();
			skills = new LinkedList<xbean.PetSkill>();
			starid = 1;
			isdedicated = false;
			awakelevel = 1;
			feedskillattrs = new HashMap<Integer, Integer>();
			affix = new HashMap<Integer, Integer>();
			talentskills = new LinkedList<xbean.PetSkill>();
			petrefine = new PetRefine.Data();
			normalskills = new LinkedList<xbean.PetSkill>();
			character = new HashMap<Integer, Integer>();
			petdefendstars = new HashMap<Integer, xbean.PetDefendStar>();
			petsoulinfo = new PetSoulInfo.Data();
		}

		/**
		 * Uses the same three-way dispatch as the bean: a bean, another Data or a Const that is
		 * unwrapped, and anything else throws.
		 */
		Data(xbean.PetInfo _o1_) {
			if (_o1_ instanceof PetInfo) assign((PetInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly without calling _xdb_verify_unsafe_, unlike the bean's
		 * assign(PetInfo). Every nested bean and element becomes its Data form, so the result
		 * holds no managed objects.
		 */
		private void assign(PetInfo _o_) {
			id = _o_.id;
			key = _o_.key;
			uniqid = _o_.uniqid;
			name = _o_.name;
			level = _o_.level;
			// The nested bean is copied into a BasicFightProperties.Data, so later changes to the
			// source do not reach this copy.
			bfp = new BasicFightProperties.Data(_o_.bfp);
			hp = _o_.hp;
			mp = _o_.mp;
			exp = _o_.exp;
			attackapt = _o_.attackapt;
			defendapt = _o_.defendapt;
			phyforceapt = _o_.phyforceapt;
			magicapt = _o_.magicapt;
			speedapt = _o_.speedapt;
			dodgeapt = _o_.dodgeapt;
			bornattackapt = _o_.bornattackapt;
			borndefendapt = _o_.borndefendapt;
			bornphyforceapt = _o_.bornphyforceapt;
			bornmagicapt = _o_.bornmagicapt;
			bornspeedapt = _o_.bornspeedapt;
			borndodgeapt = _o_.borndodgeapt;
			kind = _o_.kind;
			effects = new HashMap<Integer, Float>();
			effects.putAll(_o_.effects);
			finalattrs = new HashMap<Integer, Float>();
			finalattrs.putAll(_o_.finalattrs);
			buffpet = new BuffAgent.Data(_o_.buffpet);
			petscore = _o_.petscore;
			ownerid = _o_.ownerid;
			skills = new LinkedList<xbean.PetSkill>();
			// Each source skill becomes a PetSkill.Data; the source's list and elements are never
			// shared.
			for (xbean.PetSkill _v_ : _o_.skills)
				skills.add(new PetSkill.Data(_v_));
			starid = _o_.starid;
			stalltime = _o_.stalltime;
			isdedicated = _o_.isdedicated;
			awakelevel = _o_.awakelevel;
			awakeexp = _o_.awakeexp;
			feedskillattrs = new HashMap<Integer, Integer>();
			feedskillattrs.putAll(_o_.feedskillattrs);
			understandnum = _o_.understandnum;
			islocked = _o_.islocked;
			affix = new HashMap<Integer, Integer>();
			affix.putAll(_o_.affix);
			talentskills = new LinkedList<xbean.PetSkill>();
			for (xbean.PetSkill _v_ : _o_.talentskills)
				talentskills.add(new PetSkill.Data(_v_));
			petrefine = new PetRefine.Data(_o_.petrefine);
			normalskills = new LinkedList<xbean.PetSkill>();
			for (xbean.PetSkill _v_ : _o_.normalskills)
				normalskills.add(new PetSkill.Data(_v_));
			character = new HashMap<Integer, Integer>();
			character.putAll(_o_.character);
			speedupvalue = _o_.speedupvalue;
			speeduplevel = _o_.speeduplevel;
			isbinding = _o_.isbinding;
			petdefendstars = new HashMap<Integer, xbean.PetDefendStar>();
			for (Map.Entry<Integer, xbean.PetDefendStar> _e_ : _o_.petdefendstars.entrySet())
				petdefendstars.put(_e_.getKey(), new PetDefendStar.Data(_e_.getValue()));
			petsoulinfo = new PetSoulInfo.Data(_o_.petsoulinfo);
		}

		private void assign(Data _o_) {
			id = _o_.id;
			key = _o_.key;
			uniqid = _o_.uniqid;
			name = _o_.name;
			level = _o_.level;
			bfp = new BasicFightProperties.Data(_o_.bfp);
			hp = _o_.hp;
			mp = _o_.mp;
			exp = _o_.exp;
			attackapt = _o_.attackapt;
			defendapt = _o_.defendapt;
			phyforceapt = _o_.phyforceapt;
			magicapt = _o_.magicapt;
			speedapt = _o_.speedapt;
			dodgeapt = _o_.dodgeapt;
			bornattackapt = _o_.bornattackapt;
			borndefendapt = _o_.borndefendapt;
			bornphyforceapt = _o_.bornphyforceapt;
			bornmagicapt = _o_.bornmagicapt;
			bornspeedapt = _o_.bornspeedapt;
			borndodgeapt = _o_.borndodgeapt;
			kind = _o_.kind;
			effects = new HashMap<Integer, Float>();
			effects.putAll(_o_.effects);
			finalattrs = new HashMap<Integer, Float>();
			finalattrs.putAll(_o_.finalattrs);
			buffpet = new BuffAgent.Data(_o_.buffpet);
			petscore = _o_.petscore;
			ownerid = _o_.ownerid;
			skills = new LinkedList<xbean.PetSkill>();
			for (xbean.PetSkill _v_ : _o_.skills)
				skills.add(new PetSkill.Data(_v_));
			starid = _o_.starid;
			stalltime = _o_.stalltime;
			isdedicated = _o_.isdedicated;
			awakelevel = _o_.awakelevel;
			awakeexp = _o_.awakeexp;
			feedskillattrs = new HashMap<Integer, Integer>();
			feedskillattrs.putAll(_o_.feedskillattrs);
			understandnum = _o_.understandnum;
			islocked = _o_.islocked;
			affix = new HashMap<Integer, Integer>();
			affix.putAll(_o_.affix);
			talentskills = new LinkedList<xbean.PetSkill>();
			for (xbean.PetSkill _v_ : _o_.talentskills)
				talentskills.add(new PetSkill.Data(_v_));
			petrefine = new PetRefine.Data(_o_.petrefine);
			normalskills = new LinkedList<xbean.PetSkill>();
			for (xbean.PetSkill _v_ : _o_.normalskills)
				normalskills.add(new PetSkill.Data(_v_));
			character = new HashMap<Integer, Integer>();
			character.putAll(_o_.character);
			speedupvalue = _o_.speedupvalue;
			speeduplevel = _o_.speeduplevel;
			isbinding = _o_.isbinding;
			petdefendstars = new HashMap<Integer, xbean.PetDefendStar>();
			for (Map.Entry<Integer, xbean.PetDefendStar> _e_ : _o_.petdefendstars.entrySet())
				petdefendstars.put(_e_.getKey(), new PetDefendStar.Data(_e_.getValue()));
			petsoulinfo = new PetSoulInfo.Data(_o_.petsoulinfo);
		}

		/**
		 * Writes exactly the same tags, count and framing as the bean's marshal, so a stream from
		 * either form decodes into the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)46);
			_os_.marshal((short)8193);
			_os_.marshal(id);
			_os_.marshal((short)8194);
			_os_.marshal(key);
			_os_.marshal((short)10243);
			_os_.marshal(uniqid);
			_os_.marshal((short)18436);
			_os_.marshal(name, "UTF-16LE");
			_os_.marshal((short)8197);
			_os_.marshal(level);
			_os_.marshal((short)24582);
			{
				OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
				bfp.marshal(_os_);
				_temp_.marshal(_os_); _os_ = _temp_;
			}
			_os_.marshal((short)8199);
			_os_.marshal(hp);
			_os_.marshal((short)8200);
			_os_.marshal(mp);
			_os_.marshal((short)10249);
			_os_.marshal(exp);
			_os_.marshal((short)8202);
			_os_.marshal(attackapt);
			_os_.marshal((short)8203);
			_os_.marshal(defendapt);
			_os_.marshal((short)8204);
			_os_.marshal(phyforceapt);
			_os_.marshal((short)8205);
			_os_.marshal(magicapt);
			_os_.marshal((short)8206);
			_os_.marshal(speedapt);
			_os_.marshal((short)8207);
			_os_.marshal(dodgeapt);
			_os_.marshal((short)8208);
			_os_.marshal(bornattackapt);
			_os_.marshal((short)8209);
			_os_.marshal(borndefendapt);
			_os_.marshal((short)8210);
			_os_.marshal(bornphyforceapt);
			_os_.marshal((short)8211);
			_os_.marshal(bornmagicapt);
			_os_.marshal((short)8212);
			_os_.marshal(bornspeedapt);
			_os_.marshal((short)8213);
			_os_.marshal(borndodgeapt);
			_os_.marshal((short)8214);
			_os_.marshal(kind);
			_os_.marshal((short)22551);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(effects.size());
				for (Map.Entry<Integer, Float> _e_ : effects.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().floatValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22552);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(finalattrs.size());
				for (Map.Entry<Integer, Float> _e_ : finalattrs.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().floatValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)24601);
			{
				OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
				buffpet.marshal(_os_);
				_temp_.marshal(_os_); _os_ = _temp_;
			}
			_os_.marshal((short)8218);
			_os_.marshal(petscore);
			_os_.marshal((short)10267);
			_os_.marshal(ownerid);
			_os_.marshal((short)20508);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(skills.size());
				for (xbean.PetSkill _v_ : skills)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8221);
			_os_.marshal(starid);
			_os_.marshal((short)10270);
			_os_.marshal(stalltime);
			_os_.marshal((short)2079);
			_os_.marshal(isdedicated);
			_os_.marshal((short)8224);
			_os_.marshal(awakelevel);
			_os_.marshal((short)8225);
			_os_.marshal(awakeexp);
			_os_.marshal((short)22562);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(feedskillattrs.size());
				for (Map.Entry<Integer, Integer> _e_ : feedskillattrs.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8227);
			_os_.marshal(understandnum);
			_os_.marshal((short)2084);
			_os_.marshal(islocked);
			_os_.marshal((short)22565);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(affix.size());
				for (Map.Entry<Integer, Integer> _e_ : affix.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)20518);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(talentskills.size());
				for (xbean.PetSkill _v_ : talentskills)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)24615);
			{
				OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
				petrefine.marshal(_os_);
				_temp_.marshal(_os_); _os_ = _temp_;
			}
			_os_.marshal((short)20520);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(normalskills.size());
				for (xbean.PetSkill _v_ : normalskills)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22569);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(character.size());
				for (Map.Entry<Integer, Integer> _e_ : character.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8234);
			_os_.marshal(speedupvalue);
			_os_.marshal((short)8235);
			_os_.marshal(speeduplevel);
			_os_.marshal((short)2092);
			_os_.marshal(isbinding);
			_os_.marshal((short)22573);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(petdefendstars.size());
				for (Map.Entry<Integer, xbean.PetDefendStar> _e_ : petdefendstars.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)24622);
			{
				OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
				petsoulinfo.marshal(_os_);
				_temp_.marshal(_os_); _os_ = _temp_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same tag loop as the bean, with one difference: new list elements and map values
			// come from xbean.Pod factories instead of being built as children of a parent bean.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					id = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					key = _os_.unmarshal_int();
					break;
				}
				case 10243: {
					uniqid = _os_.unmarshal_long();
					break;
				}
				case 18436: {
					name = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8197: {
					level = _os_.unmarshal_int();
					break;
				}
				case 24582: {
					OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					bfp.unmarshal(_os_);
					_os_ = _temp_;
					break;
				}
				case 8199: {
					hp = _os_.unmarshal_int();
					break;
				}
				case 8200: {
					mp = _os_.unmarshal_int();
					break;
				}
				case 10249: {
					exp = _os_.unmarshal_long();
					break;
				}
				case 8202: {
					attackapt = _os_.unmarshal_int();
					break;
				}
				case 8203: {
					defendapt = _os_.unmarshal_int();
					break;
				}
				case 8204: {
					phyforceapt = _os_.unmarshal_int();
					break;
				}
				case 8205: {
					magicapt = _os_.unmarshal_int();
					break;
				}
				case 8206: {
					speedapt = _os_.unmarshal_int();
					break;
				}
				case 8207: {
					dodgeapt = _os_.unmarshal_int();
					break;
				}
				case 8208: {
					bornattackapt = _os_.unmarshal_int();
					break;
				}
				case 8209: {
					borndefendapt = _os_.unmarshal_int();
					break;
				}
				case 8210: {
					bornphyforceapt = _os_.unmarshal_int();
					break;
				}
				case 8211: {
					bornmagicapt = _os_.unmarshal_int();
					break;
				}
				case 8212: {
					bornspeedapt = _os_.unmarshal_int();
					break;
				}
				case 8213: {
					borndodgeapt = _os_.unmarshal_int();
					break;
				}
				case 8214: {
					kind = _os_.unmarshal_int();
					break;
				}
				case 22551: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) effects = new HashMap<Integer, Float>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						float _v_ = 0.0f;
						_v_ = _os_.unmarshal_float();
						effects.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22552: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) finalattrs = new HashMap<Integer, Float>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						float _v_ = 0.0f;
						_v_ = _os_.unmarshal_float();
						finalattrs.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 24601: {
					OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					buffpet.unmarshal(_os_);
					_os_ = _temp_;
					break;
				}
				case 8218: {
					petscore = _os_.unmarshal_int();
					break;
				}
				case 10267: {
					ownerid = _os_.unmarshal_long();
					break;
				}
				case 20508: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// The new element comes from xbean.Pod.newPetSkillData and is appended
						// after decoding; the list is not cleared first.
						xbean.PetSkill _v_ = xbean.Pod.newPetSkillData();
						_v_.unmarshal(_os_);
						skills.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8221: {
					starid = _os_.unmarshal_int();
					break;
				}
				case 10270: {
					stalltime = _os_.unmarshal_long();
					break;
				}
				case 2079: {
					isdedicated = _os_.unmarshal_boolean();
					break;
				}
				case 8224: {
					awakelevel = _os_.unmarshal_int();
					break;
				}
				case 8225: {
					awakeexp = _os_.unmarshal_int();
					break;
				}
				case 22562: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) feedskillattrs = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						feedskillattrs.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8227: {
					understandnum = _os_.unmarshal_int();
					break;
				}
				case 2084: {
					islocked = _os_.unmarshal_boolean();
					break;
				}
				case 22565: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) affix = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						affix.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 20518: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						xbean.PetSkill _v_ = xbean.Pod.newPetSkillData();
						_v_.unmarshal(_os_);
						talentskills.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 24615: {
					OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					petrefine.unmarshal(_os_);
					_os_ = _temp_;
					break;
				}
				case 20520: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						xbean.PetSkill _v_ = xbean.Pod.newPetSkillData();
						_v_.unmarshal(_os_);
						normalskills.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22569: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) character = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						character.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8234: {
					speedupvalue = _os_.unmarshal_int();
					break;
				}
				case 8235: {
					speeduplevel = _os_.unmarshal_int();
					break;
				}
				case 2092: {
					isbinding = _os_.unmarshal_boolean();
					break;
				}
				case 22573: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) petdefendstars = new HashMap<Integer, xbean.PetDefendStar>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.PetDefendStar _v_ = xbean.Pod.newPetDefendStarData();
						_v_.unmarshal(_os_);
						petdefendstars.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 24622: {
					OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					petsoulinfo.unmarshal(_os_);
					_os_ = _temp_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * Copying a Data yields another plain Data; PoolData overrides this to draw from the pool.
		 */
		@Override
		public xbean.PetInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.PetInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.PetInfo toData() {
			return new Data(this);
		}

		/**
		 * Builds a new detached bean through the dispatching constructor, which deep-copies this
		 * Data's fields.
		 */
		@Override
		public xbean.PetInfo toBean() {
			return new PetInfo(this, null, null);
		}

		/**
		 * A Data is already in data form, so it returns itself without copying.
		 */
		@Override
		public xbean.PetInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.PetInfo toBeanIf() {
			return new PetInfo(this, null, null);
		}

		/**
		 * A Data has no owning bean or identity, so the parent, variable name, object id and
		 * managed queries all throw.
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

		/**
		 * No constant view exists for a Data; callers wanting a read-only view need a bean.
		 */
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
		public int getId() {
			return id;
		}

		@Override
		public int getKey() {
			return key;
		}

		@Override
		public long getUniqid() {
			return uniqid;
		}

		@Override
		public String getName() {
			return name;
		}

		/**
		 * Encodes with UTF-16LE like the bean, without any verification step.
		 */
		@Override
		public Octets getNameOctets() {
			return Octets.wrap(getName(), "UTF-16LE");
		}

		@Override
		public int getLevel() {
			return level;
		}

		@Override
		public xbean.BasicFightProperties getBfp() {
			return bfp;
		}

		@Override
		public xbean.BasicFightProperties getBfpAsData() {
			return bfp.toData();
		}

		@Override
		public int getHp() {
			return hp;
		}

		@Override
		public int getMp() {
			return mp;
		}

		@Override
		public long getExp() {
			return exp;
		}

		@Override
		public int getAttackapt() {
			return attackapt;
		}

		@Override
		public int getDefendapt() {
			return defendapt;
		}

		@Override
		public int getPhyforceapt() {
			return phyforceapt;
		}

		@Override
		public int getMagicapt() {
			return magicapt;
		}

		@Override
		public int getSpeedapt() {
			return speedapt;
		}

		@Override
		public int getDodgeapt() {
			return dodgeapt;
		}

		@Override
		public int getBornattackapt() {
			return bornattackapt;
		}

		@Override
		public int getBorndefendapt() {
			return borndefendapt;
		}

		@Override
		public int getBornphyforceapt() {
			return bornphyforceapt;
		}

		@Override
		public int getBornmagicapt() {
			return bornmagicapt;
		}

		@Override
		public int getBornspeedapt() {
			return bornspeedapt;
		}

		@Override
		public int getBorndodgeapt() {
			return borndodgeapt;
		}

		@Override
		public int getKind() {
			return kind;
		}

		/**
		 * Returns the raw map, so edits change this Data directly and are not logged.
		 */
		@Override
		public Map<Integer, Float> getEffects() {
			return effects;
		}

		/**
		 * A separate HashMap snapshot, independent of this Data's own map.
		 */
		@Override
		public Map<Integer, Float> getEffectsAsData() {
			Data _o_ = this;
			Map<Integer, Float> effects = new HashMap<Integer, Float>();
			effects.putAll(_o_.effects);
			return effects;
		}

		@Override
		public Map<Integer, Float> getFinalattrs() {
			return finalattrs;
		}

		@Override
		public Map<Integer, Float> getFinalattrsAsData() {
			Data _o_ = this;
			Map<Integer, Float> finalattrs = new HashMap<Integer, Float>();
			finalattrs.putAll(_o_.finalattrs);
			return finalattrs;
		}

		@Override
		public xbean.BuffAgent getBuffpet() {
			return buffpet;
		}

		@Override
		public xbean.BuffAgent getBuffpetAsData() {
			return buffpet.toData();
		}

		@Override
		public int getPetscore() {
			return petscore;
		}

		@Override
		public long getOwnerid() {
			return ownerid;
		}

		@Override
		public List<xbean.PetSkill> getSkills() {
			return skills;
		}

		@Override
		public List<xbean.PetSkill> getSkillsAsData() {
			Data _o_ = this;
			List<xbean.PetSkill> skills = new LinkedList<xbean.PetSkill>();
			for (xbean.PetSkill _v_ : _o_.skills)
				skills.add(new PetSkill.Data(_v_));
			return skills;
		}

		@Override
		public int getStarid() {
			return starid;
		}

		@Override
		public long getStalltime() {
			return stalltime;
		}

		@Override
		public boolean getIsdedicated() {
			return isdedicated;
		}

		@Override
		public int getAwakelevel() {
			return awakelevel;
		}

		@Override
		public int getAwakeexp() {
			return awakeexp;
		}

		@Override
		public Map<Integer, Integer> getFeedskillattrs() {
			return feedskillattrs;
		}

		@Override
		public Map<Integer, Integer> getFeedskillattrsAsData() {
			Data _o_ = this;
			Map<Integer, Integer> feedskillattrs = new HashMap<Integer, Integer>();
			feedskillattrs.putAll(_o_.feedskillattrs);
			return feedskillattrs;
		}

		@Override
		public int getUnderstandnum() {
			return understandnum;
		}

		@Override
		public boolean getIslocked() {
			return islocked;
		}

		@Override
		public Map<Integer, Integer> getAffix() {
			return affix;
		}

		@Override
		public Map<Integer, Integer> getAffixAsData() {
			Data _o_ = this;
			Map<Integer, Integer> affix = new HashMap<Integer, Integer>();
			affix.putAll(_o_.affix);
			return affix;
		}

		@Override
		public List<xbean.PetSkill> getTalentskills() {
			return talentskills;
		}

		@Override
		public List<xbean.PetSkill> getTalentskillsAsData() {
			Data _o_ = this;
			List<xbean.PetSkill> talentskills = new LinkedList<xbean.PetSkill>();
			for (xbean.PetSkill _v_ : _o_.talentskills)
				talentskills.add(new PetSkill.Data(_v_));
			return talentskills;
		}

		@Override
		public xbean.PetRefine getPetrefine() {
			return petrefine;
		}

		@Override
		public xbean.PetRefine getPetrefineAsData() {
			return petrefine.toData();
		}

		@Override
		public List<xbean.PetSkill> getNormalskills() {
			return normalskills;
		}

		@Override
		public List<xbean.PetSkill> getNormalskillsAsData() {
			Data _o_ = this;
			List<xbean.PetSkill> normalskills = new LinkedList<xbean.PetSkill>();
			for (xbean.PetSkill _v_ : _o_.normalskills)
				normalskills.add(new PetSkill.Data(_v_));
			return normalskills;
		}

		@Override
		public Map<Integer, Integer> getCharacter() {
			return character;
		}

		@Override
		public Map<Integer, Integer> getCharacterAsData() {
			Data _o_ = this;
			Map<Integer, Integer> character = new HashMap<Integer, Integer>();
			character.putAll(_o_.character);
			return character;
		}

		@Override
		public int getSpeedupvalue() {
			return speedupvalue;
		}

		@Override
		public int getSpeeduplevel() {
			return speeduplevel;
		}

		@Override
		public boolean getIsbinding() {
			return isbinding;
		}

		@Override
		public Map<Integer, xbean.PetDefendStar> getPetdefendstars() {
			return petdefendstars;
		}

		@Override
		public Map<Integer, xbean.PetDefendStar> getPetdefendstarsAsData() {
			Data _o_ = this;
			Map<Integer, xbean.PetDefendStar> petdefendstars = new HashMap<Integer, xbean.PetDefendStar>();
			for (Map.Entry<Integer, xbean.PetDefendStar> _e_ : _o_.petdefendstars.entrySet())
				petdefendstars.put(_e_.getKey(), new PetDefendStar.Data(_e_.getValue()));
			return petdefendstars;
		}

		@Override
		public xbean.PetSoulInfo getPetsoulinfo() {
			return petsoulinfo;
		}

		@Override
		public xbean.PetSoulInfo getPetsoulinfoAsData() {
			return petsoulinfo.toData();
		}

		/**
		 * A plain assignment with no log; a Data change cannot be rolled back.
		 */
		@Override
		public void setId(int _v_) {
			id = _v_;
		}

		@Override
		public void setKey(int _v_) {
			key = _v_;
		}

		@Override
		public void setUniqid(long _v_) {
			uniqid = _v_;
		}

		/**
		 * Keeps the bean's rule that the name is never null, which equals and hashCode rely on.
		 */
		@Override
		public void setName(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			name = _v_;
		}

		@Override
		public void setNameOctets(Octets _v_) {
			setName(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setLevel(int _v_) {
			level = _v_;
		}

		@Override
		public void setHp(int _v_) {
			hp = _v_;
		}

		@Override
		public void setMp(int _v_) {
			mp = _v_;
		}

		@Override
		public void setExp(long _v_) {
			exp = _v_;
		}

		@Override
		public void setAttackapt(int _v_) {
			attackapt = _v_;
		}

		@Override
		public void setDefendapt(int _v_) {
			defendapt = _v_;
		}

		@Override
		public void setPhyforceapt(int _v_) {
			phyforceapt = _v_;
		}

		@Override
		public void setMagicapt(int _v_) {
			magicapt = _v_;
		}

		@Override
		public void setSpeedapt(int _v_) {
			speedapt = _v_;
		}

		@Override
		public void setDodgeapt(int _v_) {
			dodgeapt = _v_;
		}

		@Override
		public void setBornattackapt(int _v_) {
			bornattackapt = _v_;
		}

		@Override
		public void setBorndefendapt(int _v_) {
			borndefendapt = _v_;
		}

		@Override
		public void setBornphyforceapt(int _v_) {
			bornphyforceapt = _v_;
		}

		@Override
		public void setBornmagicapt(int _v_) {
			bornmagicapt = _v_;
		}

		@Override
		public void setBornspeedapt(int _v_) {
			bornspeedapt = _v_;
		}

		@Override
		public void setBorndodgeapt(int _v_) {
			borndodgeapt = _v_;
		}

		@Override
		public void setKind(int _v_) {
			kind = _v_;
		}

		@Override
		public void setPetscore(int _v_) {
			petscore = _v_;
		}

		@Override
		public void setOwnerid(long _v_) {
			ownerid = _v_;
		}

		@Override
		public void setStarid(int _v_) {
			starid = _v_;
		}

		@Override
		public void setStalltime(long _v_) {
			stalltime = _v_;
		}

		@Override
		public void setIsdedicated(boolean _v_) {
			isdedicated = _v_;
		}

		@Override
		public void setAwakelevel(int _v_) {
			awakelevel = _v_;
		}

		@Override
		public void setAwakeexp(int _v_) {
			awakeexp = _v_;
		}

		@Override
		public void setUnderstandnum(int _v_) {
			understandnum = _v_;
		}

		@Override
		public void setIslocked(boolean _v_) {
			islocked = _v_;
		}

		@Override
		public void setSpeedupvalue(int _v_) {
			speedupvalue = _v_;
		}

		@Override
		public void setSpeeduplevel(int _v_) {
			speeduplevel = _v_;
		}

		@Override
		public void setIsbinding(boolean _v_) {
			isbinding = _v_;
		}

		/**
		 * Equal only to another Data with matching fields; a bean or Const with the same contents
		 * still compares unequal.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (id != _o_.id) return false;
				if (key != _o_.key) return false;
				if (uniqid != _o_.uniqid) return false;
				if (!name.equals(_o_.name)) return false;
				if (level != _o_.level) return false;
				if (!bfp.equals(_o_.bfp)) return false;
				if (hp != _o_.hp) return false;
				if (mp != _o_.mp) return false;
				if (exp != _o_.exp) return false;
				if (attackapt != _o_.attackapt) return false;
				if (defendapt != _o_.defendapt) return false;
				if (phyforceapt != _o_.phyforceapt) return false;
				if (magicapt != _o_.magicapt) return false;
				if (speedapt != _o_.speedapt) return false;
				if (dodgeapt != _o_.dodgeapt) return false;
				if (bornattackapt != _o_.bornattackapt) return false;
				if (borndefendapt != _o_.borndefendapt) return false;
				if (bornphyforceapt != _o_.bornphyforceapt) return false;
				if (bornmagicapt != _o_.bornmagicapt) return false;
				if (bornspeedapt != _o_.bornspeedapt) return false;
				if (borndodgeapt != _o_.borndodgeapt) return false;
				if (kind != _o_.kind) return false;
				if (!effects.equals(_o_.effects)) return false;
				if (!finalattrs.equals(_o_.finalattrs)) return false;
				if (!buffpet.equals(_o_.buffpet)) return false;
				if (petscore != _o_.petscore) return false;
				if (ownerid != _o_.ownerid) return false;
				if (!skills.equals(_o_.skills)) return false;
				if (starid != _o_.starid) return false;
				if (stalltime != _o_.stalltime) return false;
				if (isdedicated != _o_.isdedicated) return false;
				if (awakelevel != _o_.awakelevel) return false;
				if (awakeexp != _o_.awakeexp) return false;
				if (!feedskillattrs.equals(_o_.feedskillattrs)) return false;
				if (understandnum != _o_.understandnum) return false;
				if (islocked != _o_.islocked) return false;
				if (!affix.equals(_o_.affix)) return false;
				if (!talentskills.equals(_o_.talentskills)) return false;
				if (!petrefine.equals(_o_.petrefine)) return false;
				if (!normalskills.equals(_o_.normalskills)) return false;
				if (!character.equals(_o_.character)) return false;
				if (speedupvalue != _o_.speedupvalue) return false;
				if (speeduplevel != _o_.speeduplevel) return false;
				if (isbinding != _o_.isbinding) return false;
				if (!petdefendstars.equals(_o_.petdefendstars)) return false;
				if (!petsoulinfo.equals(_o_.petsoulinfo)) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * The same additive formula as the bean, including the int truncation of the long fields
		 * and 1231/1237 for booleans.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += id;
			_h_ += key;
			_h_ += uniqid;
			_h_ += name.hashCode();
			_h_ += level;
			_h_ += bfp.hashCode();
			_h_ += hp;
			_h_ += mp;
			_h_ += exp;
			_h_ += attackapt;
			_h_ += defendapt;
			_h_ += phyforceapt;
			_h_ += magicapt;
			_h_ += speedapt;
			_h_ += dodgeapt;
			_h_ += bornattackapt;
			_h_ += borndefendapt;
			_h_ += bornphyforceapt;
			_h_ += bornmagicapt;
			_h_ += bornspeedapt;
			_h_ += borndodgeapt;
			_h_ += kind;
			_h_ += effects.hashCode();
			_h_ += finalattrs.hashCode();
			_h_ += buffpet.hashCode();
			_h_ += petscore;
			_h_ += ownerid;
			_h_ += skills.hashCode();
			_h_ += starid;
			_h_ += stalltime;
			_h_ += isdedicated ? 1231 : 1237;
			_h_ += awakelevel;
			_h_ += awakeexp;
			_h_ += feedskillattrs.hashCode();
			_h_ += understandnum;
			_h_ += islocked ? 1231 : 1237;
			_h_ += affix.hashCode();
			_h_ += talentskills.hashCode();
			_h_ += petrefine.hashCode();
			_h_ += normalskills.hashCode();
			_h_ += character.hashCode();
			_h_ += speedupvalue;
			_h_ += speeduplevel;
			_h_ += isbinding ? 1231 : 1237;
			_h_ += petdefendstars.hashCode();
			_h_ += petsoulinfo.hashCode();
			return _h_;
		}

		/**
		 * Same layout as the bean's toString, with the name in single quotes.
		 */
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(id).append(",");
			_sb_.append(key).append(",");
			_sb_.append(uniqid).append(",");
			_sb_.append("'").append(name).append("'").append(",");
			_sb_.append(level).append(",");
			_sb_.append(bfp).append(",");
			_sb_.append(hp).append(",");
			_sb_.append(mp).append(",");
			_sb_.append(exp).append(",");
			_sb_.append(attackapt).append(",");
			_sb_.append(defendapt).append(",");
			_sb_.append(phyforceapt).append(",");
			_sb_.append(magicapt).append(",");
			_sb_.append(speedapt).append(",");
			_sb_.append(dodgeapt).append(",");
			_sb_.append(bornattackapt).append(",");
			_sb_.append(borndefendapt).append(",");
			_sb_.append(bornphyforceapt).append(",");
			_sb_.append(bornmagicapt).append(",");
			_sb_.append(bornspeedapt).append(",");
			_sb_.append(borndodgeapt).append(",");
			_sb_.append(kind).append(",");
			_sb_.append(effects).append(",");
			_sb_.append(finalattrs).append(",");
			_sb_.append(buffpet).append(",");
			_sb_.append(petscore).append(",");
			_sb_.append(ownerid).append(",");
			_sb_.append(skills).append(",");
			_sb_.append(starid).append(",");
			_sb_.append(stalltime).append(",");
			_sb_.append(isdedicated).append(",");
			_sb_.append(awakelevel).append(",");
			_sb_.append(awakeexp).append(",");
			_sb_.append(feedskillattrs).append(",");
			_sb_.append(understandnum).append(",");
			_sb_.append(islocked).append(",");
			_sb_.append(affix).append(",");
			_sb_.append(talentskills).append(",");
			_sb_.append(petrefine).append(",");
			_sb_.append(normalskills).append(",");
			_sb_.append(character).append(",");
			_sb_.append(speedupvalue).append(",");
			_sb_.append(speeduplevel).append(",");
			_sb_.append(isbinding).append(",");
			_sb_.append(petdefendstars).append(",");
			_sb_.append(petsoulinfo);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// A Data whose instances are reused through dataPool. On reuse, assign clears and refills the
	// collections it already owns, and nested parts come from their own PoolData pools.
	public static final class PoolData extends Data {
		/**
		 * Shared static pool for all PoolData instances; newBean runs when the pool has nothing to
		 * reuse.
		 */
		public static BeanPool<xbean.PetInfo> dataPool = new BeanPool<xbean.PetInfo>() {
			protected xbean.PetInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Fills a pooled instance from a bean, a Data or a Const, throwing for null or for any
		 * other implementation, and passes the filled instance to Procedure.paddData while a
		 * transaction is current.
		 */
		public static PoolData newData(xbean.PetInfo bean) {
			// The instance is taken from the pool before the null check below.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof PetInfo) data.assign((PetInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction the caller is the only one holding the filled instance.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Returns this instance to dataPool so a later newData can reuse it.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties the collections but keeps the collection objects for the next assign to refill,
		 * and sets nested parts to null since assign always replaces them. Scalars keep their old
		 * values until they are overwritten.
		 */
		@Override
		public void _reset_unsafe_() {
			name = "";
			bfp = null;
			effects.clear();
			finalattrs.clear();
			buffpet = null;
			skills.clear();
			feedskillattrs.clear();
			affix.clear();
			talentskills.clear();
			petrefine = null;
			normalskills.clear();
			character.clear();
			petdefendstars.clear();
			petsoulinfo = null;
		}

		/**
		 * Overwrites every field from a bean. Existing collections are cleared and refilled rather
		 * than replaced, and each nested bean, list element and map value is drawn from its own
		 * type's pool.
		 */
		private void assign(PetInfo _o_) {
			id = _o_.id;
			key = _o_.key;
			uniqid = _o_.uniqid;
			name = _o_.name;
			level = _o_.level;
			// A pooled copy of the nested bean replaces whatever this field held; the old
			// reference is not returned to any pool here.
			bfp = BasicFightProperties.PoolData.newData(_o_.bfp);
			hp = _o_.hp;
			mp = _o_.mp;
			exp = _o_.exp;
			attackapt = _o_.attackapt;
			defendapt = _o_.defendapt;
			phyforceapt = _o_.phyforceapt;
			magicapt = _o_.magicapt;
			speedapt = _o_.speedapt;
			dodgeapt = _o_.dodgeapt;
			bornattackapt = _o_.bornattackapt;
			borndefendapt = _o_.borndefendapt;
			bornphyforceapt = _o_.bornphyforceapt;
			bornmagicapt = _o_.bornmagicapt;
			bornspeedapt = _o_.bornspeedapt;
			borndodgeapt = _o_.borndodgeapt;
			kind = _o_.kind;
			// clear must come before putAll, or entries left from this instance's previous use
			// would survive into the new copy.
			effects.clear();
			effects.putAll(_o_.effects);
			finalattrs.clear();
			finalattrs.putAll(_o_.finalattrs);
			buffpet = BuffAgent.PoolData.newData(_o_.buffpet);
			petscore = _o_.petscore;
			ownerid = _o_.ownerid;
			skills.clear();
			// Each skill element is a pooled PetSkill copy, so the whole list is built from reused
			// instances.
			for (xbean.PetSkill _v_ : _o_.skills)
				skills.add(PetSkill.PoolData.newData(_v_));
			starid = _o_.starid;
			stalltime = _o_.stalltime;
			isdedicated = _o_.isdedicated;
			awakelevel = _o_.awakelevel;
			awakeexp = _o_.awakeexp;
			feedskillattrs.clear();
			feedskillattrs.putAll(_o_.feedskillattrs);
			understandnum = _o_.understandnum;
			islocked = _o_.islocked;
			affix.clear();
			affix.putAll(_o_.affix);
			talentskills.clear();
			for (xbean.PetSkill _v_ : _o_.talentskills)
				talentskills.add(PetSkill.PoolData.newData(_v_));
			petrefine = PetRefine.PoolData.newData(_o_.petrefine);
			normalskills.clear();
			for (xbean.PetSkill _v_ : _o_.normalskills)
				normalskills.add(PetSkill.PoolData.newData(_v_));
			character.clear();
			character.putAll(_o_.character);
			speedupvalue = _o_.speedupvalue;
			speeduplevel = _o_.speeduplevel;
			isbinding = _o_.isbinding;
			petdefendstars.clear();
			// Values are pooled PetDefendStar copies keyed by the same ints as the source map.
			for (Map.Entry<Integer, xbean.PetDefendStar> _e_ : _o_.petdefendstars.entrySet())
				petdefendstars.put(_e_.getKey(), PetDefendStar.PoolData.newData(_e_.getValue()));
			petsoulinfo = PetSoulInfo.PoolData.newData(_o_.petsoulinfo);
		}

		/**
		 * Same clear-and-refill logic as assign(PetInfo), reading from a Data source.
		 */
		private void assign(Data _o_) {
			id = _o_.id;
			key = _o_.key;
			uniqid = _o_.uniqid;
			name = _o_.name;
			level = _o_.level;
			bfp = BasicFightProperties.PoolData.newData(_o_.bfp);
			hp = _o_.hp;
			mp = _o_.mp;
			exp = _o_.exp;
			attackapt = _o_.attackapt;
			defendapt = _o_.defendapt;
			phyforceapt = _o_.phyforceapt;
			magicapt = _o_.magicapt;
			speedapt = _o_.speedapt;
			dodgeapt = _o_.dodgeapt;
			bornattackapt = _o_.bornattackapt;
			borndefendapt = _o_.borndefendapt;
			bornphyforceapt = _o_.bornphyforceapt;
			bornmagicapt = _o_.bornmagicapt;
			bornspeedapt = _o_.bornspeedapt;
			borndodgeapt = _o_.borndodgeapt;
			kind = _o_.kind;
			effects.clear();
			effects.putAll(_o_.effects);
			finalattrs.clear();
			finalattrs.putAll(_o_.finalattrs);
			buffpet = BuffAgent.PoolData.newData(_o_.buffpet);
			petscore = _o_.petscore;
			ownerid = _o_.ownerid;
			skills.clear();
			for (xbean.PetSkill _v_ : _o_.skills)
				skills.add(PetSkill.PoolData.newData(_v_));
			starid = _o_.starid;
			stalltime = _o_.stalltime;
			isdedicated = _o_.isdedicated;
			awakelevel = _o_.awakelevel;
			awakeexp = _o_.awakeexp;
			feedskillattrs.clear();
			feedskillattrs.putAll(_o_.feedskillattrs);
			understandnum = _o_.understandnum;
			islocked = _o_.islocked;
			affix.clear();
			affix.putAll(_o_.affix);
			talentskills.clear();
			for (xbean.PetSkill _v_ : _o_.talentskills)
				talentskills.add(PetSkill.PoolData.newData(_v_));
			petrefine = PetRefine.PoolData.newData(_o_.petrefine);
			normalskills.clear();
			for (xbean.PetSkill _v_ : _o_.normalskills)
				normalskills.add(PetSkill.PoolData.newData(_v_));
			character.clear();
			character.putAll(_o_.character);
			speedupvalue = _o_.speedupvalue;
			speeduplevel = _o_.speeduplevel;
			isbinding = _o_.isbinding;
			petdefendstars.clear();
			for (Map.Entry<Integer, xbean.PetDefendStar> _e_ : _o_.petdefendstars.entrySet())
				petdefendstars.put(_e_.getKey(), PetDefendStar.PoolData.newData(_e_.getValue()));
			petsoulinfo = PetSoulInfo.PoolData.newData(_o_.petsoulinfo);
		}

		/**
		 * Copies this instance into another pooled instance through newData, including the
		 * transaction registration.
		 */
		@Override
		public xbean.PetInfo copy() {
			return newData(this);
		}
	}
}
