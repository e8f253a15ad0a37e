/*
 * Holds one stored record of twelve fields in three forms that share the xbean.GodEquip interface:
 * the managed bean itself, the read-only Const view returned by toConst, and the detached Data
 * copy with its pooled PoolData subclass. The fields are ints, longs, a string, a flag and four
 * integer-keyed maps, one of which holds nested AdditionAttr beans. Bean setters and map getters
 * pass each change through the xdb Logs so that a transaction can roll it back, while Data and
 * PoolData write fields directly. Every form marshals to the same tagged layout: a field count,
 * then tag and value pairs, which unmarshal reads back by dispatching on each tag. The conversion
 * methods (copy, toData, toBean, toPoolData and the If variants) move values between the forms by
 * deep-copying maps and nested beans.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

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
 * Managed form. Fields change only through the logging setters and the map wrappers below, and
 * each public accessor first calls _xdb_verify_unsafe_ from XBean.
 */
public final class GodEquip extends XBean implements xbean.GodEquip {
	protected int godlevel; 
	protected HashMap<Integer,Integer> godattr; 
	protected HashMap<Integer,Integer> skill; 
	protected int preitemid; 
	protected long extid; 
	protected int curexp; 
	/**
	 * Values are child AdditionAttr beans created with this bean as parent and the variable name
	 * godadditionattr, both in assign and in unmarshal.
	 */
	protected HashMap<Integer,xbean.AdditionAttr> godadditionattr; 
	/**
	 * Never null: the constructors and reset store an empty string, and setCreaterolename rejects
	 * null. It is marshalled as UTF-16LE text.
	 */
	protected String createrolename; 
	protected long createroleid; 
	protected int createtype; 
	protected HashMap<Integer,Integer> illusionskill; 
	protected boolean isillusion; 
	
	/**
	 * Has an empty body for the managed bean. Only PoolData gives this method a body, which hands
	 * the instance back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}
	
	/**
	 * Empties the four maps and the name but leaves the numeric fields and the flag at their
	 * current values.
	 */
	public void _reset_unsafe_() {
		godattr.clear();
		skill.clear();
		godadditionattr.clear();
		createrolename = ""; // immutable type
		illusionskill.clear();
	}
	
	/**
	 * Sets the parent bean and variable name through XBean, starts every map empty and sets the
	 * name to an empty string.
	 */
	GodEquip(int _xdb_lock_id_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		godattr = new HashMap<Integer,Integer>();
		skill = new HashMap<Integer,Integer>();
		godadditionattr = new HashMap<Integer,xbean.AdditionAttr>();
		createrolename = ""; // immutable type
		illusionskill = new HashMap<Integer,Integer>();
	}
	
	/**
	 * Creates a detached bean with no parent or variable name, with all maps empty.
	 */
	public GodEquip() {
		this(0, null, null);
	}
	
	/**
	 * Deep-copies another managed bean into a new bean with no parent, going through the
	 * dispatching constructor below.
	 */
	public GodEquip(GodEquip _o_) {
		this(_o_, null, null);
	}
	
	/**
	 * Accepts any of the three forms, and a Const is first unwrapped to its outer bean. A PoolData
	 * source takes the Data branch because it extends Data. Any other implementation of the
	 * interface is rejected with UnsupportedOperationException.
	 */
	GodEquip(xbean.GodEquip _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof GodEquip) assign((GodEquip)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	
	/**
	 * Deep copy from another bean. Each map is replaced by a new HashMap, so later edits on either
	 * side do not reach the other, and each AdditionAttr value is rebuilt as a child of this bean.
	 * The source is verified first because its fields are read directly.
	 */
	private void assign(GodEquip _o_) {
		_o_._xdb_verify_unsafe_();
		godlevel = _o_.godlevel;
		godattr = new HashMap<Integer,Integer>();
		for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.godattr.entrySet())
			godattr.put(_e_.getKey(), _e_.getValue());
		skill = new HashMap<Integer,Integer>();
		for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.skill.entrySet())
			skill.put(_e_.getKey(), _e_.getValue());
		preitemid = _o_.preitemid;
		extid = _o_.extid;
		curexp = _o_.curexp;
		godadditionattr = new HashMap<Integer,xbean.AdditionAttr>();
		for (java.util.Map.Entry<Integer,xbean.AdditionAttr> _e_ : _o_.godadditionattr.entrySet())
			godadditionattr.put(_e_.getKey(), new AdditionAttr(_e_.getValue(), this, "godadditionattr"));
		createrolename = _o_.createrolename;
		createroleid = _o_.createroleid;
		createtype = _o_.createtype;
		illusionskill = new HashMap<Integer,Integer>();
		for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.illusionskill.entrySet())
			illusionskill.put(_e_.getKey(), _e_.getValue());
		isillusion = _o_.isillusion;
	}
	
	/**
	 * Same copy taken from a detached Data. The source is not verified, since Data has no such
	 * check.
	 */
	private void assign(Data _o_) {
		godlevel = _o_.godlevel;
		godattr = new HashMap<Integer,Integer>();
		for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.godattr.entrySet())
			godattr.put(_e_.getKey(), _e_.getValue());
		skill = new HashMap<Integer,Integer>();
		for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.skill.entrySet())
			skill.put(_e_.getKey(), _e_.getValue());
		preitemid = _o_.preitemid;
		extid = _o_.extid;
		curexp = _o_.curexp;
		godadditionattr = new HashMap<Integer,xbean.AdditionAttr>();
		for (java.util.Map.Entry<Integer,xbean.AdditionAttr> _e_ : _o_.godadditionattr.entrySet())
			godadditionattr.put(_e_.getKey(), new AdditionAttr(_e_.getValue(), this, "godadditionattr"));
		createrolename = _o_.createrolename;
		createroleid = _o_.createroleid;
		createtype = _o_.createtype;
		illusionskill = new HashMap<Integer,Integer>();
		for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.illusionskill.entrySet())
			illusionskill.put(_e_.getKey(), _e_.getValue());
		isillusion = _o_.isillusion;
	}
	
	/**
	 * Writes the field count 12, then each field as a short tag followed by its value. Each tag
	 * must match a case in both unmarshal methods. Because unmarshal dispatches by tag, the order
	 * of fields here does not have to match the order a reader expects.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)12); // number of fields
		_os_.marshal((short)8193);
		_os_.marshal(godlevel);
		_os_.marshal((short)22530);
		{
			// Each map is written into a fresh stream and then appended to the outer stream as a
			// single octets block, which unmarshal reads back with unmarshal_Octets. Afterwards
			// _os_ is pointed back at the outer stream. Inside the block, the entry count is a
			// compact uint32 followed by key and value ints; for example, {3=7} gives count 1,
			// then 3, then 7.
			OctetsStream _tos_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(godattr.size());
			for (java.util.Map.Entry<Integer,Integer> _e_ : godattr.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_tos_.marshal(_os_);
			_os_ = _tos_;
		}
		_os_.marshal((short)22533);
		{
			OctetsStream _tos_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(skill.size());
			for (java.util.Map.Entry<Integer,Integer> _e_ : skill.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_tos_.marshal(_os_);
			_os_ = _tos_;
		}
		_os_.marshal((short)8198);
		_os_.marshal(preitemid);
		_os_.marshal((short)10247);
		_os_.marshal(extid);
		_os_.marshal((short)8202);
		_os_.marshal(curexp);
		_os_.marshal((short)22540);
		{
			OctetsStream _tos_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(godadditionattr.size());
			for (java.util.Map.Entry<Integer,xbean.AdditionAttr> _e_ : godadditionattr.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				// Each nested AdditionAttr writes its own tagged layout inside the map block,
				// right after its key.
				_e_.getValue().marshal(_os_);
			}
			_tos_.marshal(_os_);
			_os_ = _tos_;
		}
		_os_.marshal((short)18445);
		// The name is encoded as UTF-16LE, the same charset used by unmarshal_String and by the
		// Octets getter and setter.
		_os_.marshal(createrolename, "UTF-16LE");
		_os_.marshal((short)10254);
		_os_.marshal(createroleid);
		_os_.marshal((short)8207);
		_os_.marshal(createtype);
		_os_.marshal((short)22544);
		{
			OctetsStream _tos_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(illusionskill.size());
			for (java.util.Map.Entry<Integer,Integer> _e_ : illusionskill.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_tos_.marshal(_os_);
			_os_ = _tos_;
		}
		_os_.marshal((short)2065);
		_os_.marshal(isillusion);
		return _os_;
	}
	
	/**
	 * Reads a field count, then that many tag and value pairs in any order. A tag seen twice
	 * overwrites a scalar field with the later value. An unknown tag is passed to
	 * XBean.skipUnknownField, and fields whose tags are absent keep their current values.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _t_ = _os_.unmarshal_short(); _t_ > 0; --_t_) {
			short _n_ = _os_.unmarshal_short();
			switch (_n_) {
			case 8193:
				godlevel = _os_.unmarshal_int();
				break;
			case 22530:
				{
					OctetsStream _tos_ = _os_;
					// The map arrives as one Octets block. It is wrapped in its own stream and
					// read from there, and the outer stream carries on after the block once _os_
					// is restored.
					_os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					// From 12 entries up, a new map with capacity twice the count replaces the
					// current one; for example, 20 entries gives capacity 40. Below 12 the
					// existing map is kept and the entries are put into it, so any keys it already
					// holds stay.
					if (_size_ >= 12) {
						godattr = new HashMap<Integer,Integer>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						// If a key repeats, the last value read for it is kept.
						godattr.put(_k_, _v_);
					}
					_os_ = _tos_;
				}
				break;
			case 22533:
				{
					OctetsStream _tos_ = _os_;
					_os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					if (_size_ >= 12) {
						skill = new HashMap<Integer,Integer>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						skill.put(_k_, _v_);
					}
					_os_ = _tos_;
				}
				break;
			case 8198:
				preitemid = _os_.unmarshal_int();
				break;
			case 10247:
				extid = _os_.unmarshal_long();
				break;
			case 8202:
				curexp = _os_.unmarshal_int();
				break;
			case 22540:
				{
					OctetsStream _tos_ = _os_;
					_os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					if (_size_ >= 12) {
						godadditionattr = new HashMap<Integer,xbean.AdditionAttr>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Each value is created as a child of this bean under the name
						// godadditionattr, then reads its own fields from the block.
						xbean.AdditionAttr _v_ = new AdditionAttr(0, this, "godadditionattr");
						_v_.unmarshal(_os_);
						godadditionattr.put(_k_, _v_);
					}
					_os_ = _tos_;
				}
				break;
			case 18445:
				createrolename = _os_.unmarshal_String("UTF-16LE");
				break;
			case 10254:
				createroleid = _os_.unmarshal_long();
				break;
			case 8207:
				createtype = _os_.unmarshal_int();
				break;
			case 22544:
				{
					OctetsStream _tos_ = _os_;
					_os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					if (_size_ >= 12) {
						illusionskill = new HashMap<Integer,Integer>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						illusionskill.put(_k_, _v_);
					}
					_os_ = _tos_;
				}
				break;
			case 2065:
				isillusion = _os_.unmarshal_boolean();
				break;
			default:
				XBean.skipUnknownField(_n_,_os_);
				break;
			}
		}
		return _os_;
	}
	
	/**
	 * Returns a new, parentless managed bean with deep-copied maps and nested values.
	 */
	public xbean.GodEquip copy() {
		_xdb_verify_unsafe_();
		return new GodEquip(this);
	}
	
	/**
	 * Takes a PoolData from the shared pool and fills it from this bean; see PoolData.newData.
	 */
	public xbean.GodEquip toPoolData() {
		return PoolData.newData(this);
	}
	
	/**
	 * Returns a detached Data copy that is not logged. toDataIf below does the same.
	 */
	public xbean.GodEquip toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	/**
	 * Unlike toBeanIf, this always builds a new bean instead of returning this one.
	 */
	public xbean.GodEquip toBean() {
		_xdb_verify_unsafe_();
		return new GodEquip(this);
	}
	
	public xbean.GodEquip toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	/**
	 * This is already a bean, so it returns itself without copying.
	 */
	public xbean.GodEquip toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	
	/**
	 * Each call returns a new Const view over this same bean, so later changes to the bean show
	 * through the view.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	public int getGodlevel() {
		_xdb_verify_unsafe_();
		return godlevel;
	}
	
	/**
	 * Passes the live map to Logs.logMap under the key (this, "godattr") and returns that result
	 * rather than the field itself. Use getGodattrAsData for a plain, detached copy.
	 */
	public Map<Integer,Integer> getGodattr() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "godattr"), godattr);
	}
	
	/**
	 * Builds a new HashMap with the same entries. Editing it changes nothing in this bean.
	 */
	public Map<Integer,Integer> getGodattrAsData() {
		_xdb_verify_unsafe_();
		GodEquip _o_ = this;
		Map<Integer,Integer> godattr = new HashMap<Integer,Integer>();
		for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.godattr.entrySet())
			godattr.put(_e_.getKey(), _e_.getValue());
		return godattr;
	}
	
	public Map<Integer,Integer> getSkill() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "skill"), skill);
	}
	
	public Map<Integer,Integer> getSkillAsData() {
		_xdb_verify_unsafe_();
		GodEquip _o_ = this;
		Map<Integer,Integer> skill = new HashMap<Integer,Integer>();
		for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.skill.entrySet())
			skill.put(_e_.getKey(), _e_.getValue());
		return skill;
	}
	
	public int getPreitemid() {
		_xdb_verify_unsafe_();
		return preitemid;
	}
	
	public long getExtid() {
		_xdb_verify_unsafe_();
		return extid;
	}
	
	public int getCurexp() {
		_xdb_verify_unsafe_();
		return curexp;
	}
	
	public Map<Integer,xbean.AdditionAttr> getGodadditionattr() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "godadditionattr"), godadditionattr);
	}
	
	/**
	 * Unlike the integer maps, each AdditionAttr value is also copied into a new
	 * AdditionAttr.Data, so the returned map shares no nested bean with this one.
	 */
	public Map<Integer,xbean.AdditionAttr> getGodadditionattrAsData() {
		_xdb_verify_unsafe_();
		GodEquip _o_ = this;
		Map<Integer,xbean.AdditionAttr> godadditionattr = new HashMap<Integer,xbean.AdditionAttr>();
		for (java.util.Map.Entry<Integer,xbean.AdditionAttr> _e_ : _o_.godadditionattr.entrySet())
			godadditionattr.put(_e_.getKey(), new AdditionAttr.Data(_e_.getValue()));
		return godadditionattr;
	}
	
	public String getCreaterolename() {
		_xdb_verify_unsafe_();
		return createrolename;
	}
	
	/**
	 * Encodes the name as UTF-16LE, matching marshal.
	 */
	public Octets getCreaterolenameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getCreaterolename(), "UTF-16LE");
	}
	
	public long getCreateroleid() {
		_xdb_verify_unsafe_();
		return createroleid;
	}
	
	public int getCreatetype() {
		_xdb_verify_unsafe_();
		return createtype;
	}
	
	public Map<Integer,Integer> getIllusionskill() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "illusionskill"), illusionskill);
	}
	
	public Map<Integer,Integer> getIllusionskillAsData() {
		_xdb_verify_unsafe_();
		GodEquip _o_ = this;
		Map<Integer,Integer> illusionskill = new HashMap<Integer,Integer>();
		for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.illusionskill.entrySet())
			illusionskill.put(_e_.getKey(), _e_.getValue());
		return illusionskill;
	}
	
	public boolean getIsillusion() {
		_xdb_verify_unsafe_();
		return isillusion;
	}
	
	/**
	 * Passes a key whose create() builds a LogInt holding the current godlevel and whose rollback
	 * writes that saved value back. The key is passed before the assignment so the saved value is
	 * the old one. The setters below follow the same pattern with LogLong, LogString or LogObject.
	 */
	public void setGodlevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "godlevel") {
			protected Log create() { return new LogInt(this, godlevel) { public void rollback() { godlevel = _xdb_saved; } }; }
		});
		godlevel = _v_;
	}
	
	public void setPreitemid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "preitemid") {
			protected Log create() { return new LogInt(this, preitemid) { public void rollback() { preitemid = _xdb_saved; } }; }
		});
		preitemid = _v_;
	}
	
	public void setExtid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "extid") {
			protected Log create() { return new LogLong(this, extid) { public void rollback() { extid = _xdb_saved; } }; }
		});
		extid = _v_;
	}
	
	public void setCurexp(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "curexp") {
			protected Log create() { return new LogInt(this, curexp) { public void rollback() { curexp = _xdb_saved; } }; }
		});
		curexp = _v_;
	}
	
	/**
	 * Null is refused before anything is logged. This keeps the name non-null, which equals,
	 * hashCode and marshal rely on when they call methods on it.
	 */
	public void setCreaterolename(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "createrolename") {
			protected Log create() { return new LogString(this, createrolename) { public void rollback() { createrolename = _xdb_saved; } }; }
		});
		createrolename = _v_;
	}
	
	/**
	 * Decodes the octets as UTF-16LE and goes through setCreaterolename, so the null check and the
	 * logging both apply.
	 */
	public void setCreaterolenameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setCreaterolename(_v_.getString("UTF-16LE"));
	}
	
	public void setCreateroleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "createroleid") {
			protected Log create() { return new LogLong(this, createroleid) { public void rollback() { createroleid = _xdb_saved; } }; }
		});
		createroleid = _v_;
	}
	
	public void setCreatetype(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "createtype") {
			protected Log create() { return new LogInt(this, createtype) { public void rollback() { createtype = _xdb_saved; } }; }
		});
		createtype = _v_;
	}
	
	/**
	 * The old flag is saved boxed in a LogObject<Boolean>, and rollback unboxes it back into the
	 * field.
	 */
	public void setIsillusion(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "isillusion") {
			protected Log create() { return new LogObject<Boolean>(this, isillusion) { public void rollback() { isillusion = (Boolean)_xdb_saved; } }; }
		});
		isillusion = _v_;
	}
	
	/**
	 * Accepts another managed bean, or a Const compared through its outer bean. A Data with equal
	 * fields is not equal here. Fields are compared one by one and maps by HashMap.equals, which
	 * for godadditionattr relies on the AdditionAttr values' own equals.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GodEquip _o_ = null;
		if (_o1_ instanceof GodEquip) _o_ = (GodEquip)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (godlevel != _o_.godlevel) return false;
		if (!godattr.equals(_o_.godattr)) return false;
		if (!skill.equals(_o_.skill)) return false;
		if (preitemid != _o_.preitemid) return false;
		if (extid != _o_.extid) return false;
		if (curexp != _o_.curexp) return false;
		if (!godadditionattr.equals(_o_.godadditionattr)) return false;
		if (!createrolename.equals(_o_.createrolename)) return false;
		if (createroleid != _o_.createroleid) return false;
		if (createtype != _o_.createtype) return false;
		if (!illusionskill.equals(_o_.illusionskill)) return false;
		if (isillusion != _o_.isillusion) return false;
		return true;
	}
	
	/**
	 * Sums the field hashes, and int overflow wraps. The compound += narrows each long to int and
	 * keeps its low 32 bits; for example, an extid of 2^32 + 5 adds 5. The flag adds 1231 or 1237,
	 * the same values Boolean.hashCode uses.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += godlevel;
		_h_ += godattr.hashCode();
		_h_ += skill.hashCode();
		_h_ += preitemid;
		_h_ += extid;
		_h_ += curexp;
		_h_ += godadditionattr.hashCode();
		_h_ += createrolename.hashCode();
		_h_ += createroleid;
		_h_ += createtype;
		_h_ += illusionskill.hashCode();
		_h_ += isillusion ? 1231 : 1237;
		return _h_;
	}
	
	/**
	 * Prints the fields in declaration order inside parentheses, separated by commas, with the
	 * name in single quotes; for example, a name ab prints as 'ab'.
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(godlevel).append(",");
		_sb_.append(godattr).append(",");
		_sb_.append(skill).append(",");
		_sb_.append(preitemid).append(",");
		_sb_.append(extid).append(",");
		_sb_.append(curexp).append(",");
		_sb_.append(godadditionattr).append(",");
		_sb_.append("'").append(createrolename).append("'").append(",");
		_sb_.append(createroleid).append(",");
		_sb_.append(createtype).append(",");
		_sb_.append(illusionskill).append(",");
		_sb_.append(isillusion);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	/**
	 * Builds a listener description with one entry per field: ListenableMap for the four maps and
	 * ListenableChanged for all other fields. The names are the same strings used as LogKey names
	 * in the setters and map getters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("godlevel"));
		lb.add(new ListenableMap().setVarName("godattr"));
		lb.add(new ListenableMap().setVarName("skill"));
		lb.add(new ListenableChanged().setVarName("preitemid"));
		lb.add(new ListenableChanged().setVarName("extid"));
		lb.add(new ListenableChanged().setVarName("curexp"));
		lb.add(new ListenableMap().setVarName("godadditionattr"));
		lb.add(new ListenableChanged().setVarName("createrolename"));
		lb.add(new ListenableChanged().setVarName("createroleid"));
		lb.add(new ListenableChanged().setVarName("createtype"));
		lb.add(new ListenableMap().setVarName("illusionskill"));
		lb.add(new ListenableChanged().setVarName("isillusion"));
		return lb;
	}
	
	/**
	 * Read-only view of the enclosing bean. Its getters read the outer fields live. Its setters,
	 * both reset methods and unmarshal throw UnsupportedOperationException. Marshal, equals,
	 * hashCode and the conversion methods delegate to the outer bean.
	 */
	private class Const implements xbean.GodEquip {
		/**
		 * Returns the outer bean. The copy constructors, equals and PoolData.newData call this to
		 * unwrap a Const.
		 */
		GodEquip nThis() {
			return GodEquip.this;
		}
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		public xbean.GodEquip copy() {
			return GodEquip.this.copy();
		}
		
		public xbean.GodEquip toPoolData() {
			return GodEquip.this.toPoolData();
		}
		
		public xbean.GodEquip toData() {
			return GodEquip.this.toData();
		}
		
		public xbean.GodEquip toBean() {
			return GodEquip.this.toBean();
		}
		
		public xbean.GodEquip toDataIf() {
			return GodEquip.this.toDataIf();
		}
		
		public xbean.GodEquip toBeanIf() {
			return GodEquip.this.toBeanIf();
		}
		/**
		 * Reads the enclosing bean's field directly, so the view always shows its current value.
		 */
		public int getGodlevel() {
			_xdb_verify_unsafe_();
			return godlevel;
		}
		
		/**
		 * Map getters here pass the raw field to Consts.constMap instead of Logs.logMap.
		 */
		public Map<Integer,Integer> getGodattr() {
			_xdb_verify_unsafe_();
			return Consts.constMap(godattr);
		}
		
		public Map<Integer,Integer> getGodattrAsData() {
			_xdb_verify_unsafe_();
			GodEquip _o_ = GodEquip.this;
			Map<Integer,Integer> godattr = new HashMap<Integer,Integer>();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.godattr.entrySet())
				godattr.put(_e_.getKey(), _e_.getValue());
			return godattr;
		}
		
		public Map<Integer,Integer> getSkill() {
			_xdb_verify_unsafe_();
			return Consts.constMap(skill);
		}
		
		public Map<Integer,Integer> getSkillAsData() {
			_xdb_verify_unsafe_();
			GodEquip _o_ = GodEquip.this;
			Map<Integer,Integer> skill = new HashMap<Integer,Integer>();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.skill.entrySet())
				skill.put(_e_.getKey(), _e_.getValue());
			return skill;
		}
		
		public int getPreitemid() {
			_xdb_verify_unsafe_();
			return preitemid;
		}
		
		public long getExtid() {
			_xdb_verify_unsafe_();
			return extid;
		}
		
		public int getCurexp() {
			_xdb_verify_unsafe_();
			return curexp;
		}
		
		public Map<Integer,xbean.AdditionAttr> getGodadditionattr() {
			_xdb_verify_unsafe_();
			return Consts.constMap(godadditionattr);
		}
		
		public Map<Integer,xbean.AdditionAttr> getGodadditionattrAsData() {
			_xdb_verify_unsafe_();
			GodEquip _o_ = GodEquip.this;
			Map<Integer,xbean.AdditionAttr> godadditionattr = new HashMap<Integer,xbean.AdditionAttr>();
			for (java.util.Map.Entry<Integer,xbean.AdditionAttr> _e_ : _o_.godadditionattr.entrySet())
				godadditionattr.put(_e_.getKey(), new AdditionAttr.Data(_e_.getValue()));
			return godadditionattr;
		}
		
		public String getCreaterolename() {
			_xdb_verify_unsafe_();
			return createrolename;
		}
		
		/**
		 * Delegates to the outer bean, so the same UTF-16LE encoding applies.
		 */
		public Octets getCreaterolenameOctets() {
			_xdb_verify_unsafe_();
			return GodEquip.this.getCreaterolenameOctets();
		}
		
		public long getCreateroleid() {
			_xdb_verify_unsafe_();
			return createroleid;
		}
		
		public int getCreatetype() {
			_xdb_verify_unsafe_();
			return createtype;
		}
		
		public Map<Integer,Integer> getIllusionskill() {
			_xdb_verify_unsafe_();
			return Consts.constMap(illusionskill);
		}
		
		public Map<Integer,Integer> getIllusionskillAsData() {
			_xdb_verify_unsafe_();
			GodEquip _o_ = GodEquip.this;
			Map<Integer,Integer> illusionskill = new HashMap<Integer,Integer>();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.illusionskill.entrySet())
				illusionskill.put(_e_.getKey(), _e_.getValue());
			return illusionskill;
		}
		
		public boolean getIsillusion() {
			_xdb_verify_unsafe_();
			return isillusion;
		}
		
		public void setGodlevel(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public void setPreitemid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public void setExtid(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public void setCurexp(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public void setCreaterolename(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public void setCreaterolenameOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public void setCreateroleid(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public void setCreatetype(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public void setIsillusion(boolean _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		/**
		 * This is already a view, so it returns itself instead of building another Const.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}
		
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}
		
		/**
		 * isData is taken from the outer bean, while isConst above always answers true.
		 */
		public boolean isData() {
			return GodEquip.this.isData();
		}
		
		public OctetsStream marshal(OctetsStream _os_) {
			return GodEquip.this.marshal(_os_);
		}
		
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public xdb.Bean xdbParent() {
			return GodEquip.this.xdbParent();
		}
		
		public boolean xdbManaged() {
			return GodEquip.this.xdbManaged();
		}
		
		public String xdbVarname() {
			return GodEquip.this.xdbVarname();
		}
		
		public Long xdbObjId() {
			return GodEquip.this.xdbObjId();
		}
		
		public boolean equals(Object _o1_) {
			return GodEquip.this.equals(_o1_);
		}
		
		public int hashCode() {
			return GodEquip.this.hashCode();
		}
		
		public String toString() {
			return GodEquip.this.toString();
		}
	}
	
	/**
	 * Detached copy with the same twelve fields and no parent, transaction log or verify calls.
	 * Setters assign directly and map getters return the live maps. The xdb identity methods and
	 * toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.GodEquip {
		protected int godlevel; 
		protected HashMap<Integer,Integer> godattr; 
		protected HashMap<Integer,Integer> skill; 
		protected int preitemid; 
		protected long extid; 
		protected int curexp; 
		protected HashMap<Integer,xbean.AdditionAttr> godadditionattr; 
		protected String createrolename; 
		protected long createroleid; 
		protected int createtype; 
		protected HashMap<Integer,Integer> illusionskill; 
		protected boolean isillusion; 
		
		/**
		 * A plain Data cannot be reset; PoolData overrides both reset methods.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		public Data() {
			godattr = new HashMap<Integer,Integer>();
			skill = new HashMap<Integer,Integer>();
			godadditionattr = new HashMap<Integer,xbean.AdditionAttr>();
			createrolename = ""; // immutable type
			illusionskill = new HashMap<Integer,Integer>();
		}
		
		/**
		 * Same dispatch as the bean's copy constructor. The bean branch reads the bean's fields
		 * directly, without verifying it.
		 */
		Data(xbean.GodEquip _o1_) {
			if (_o1_ instanceof GodEquip) assign((GodEquip)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		
		/**
		 * Deep copy from a bean. Maps are rebuilt, and each AdditionAttr value becomes a new
		 * AdditionAttr.Data, so nothing stays attached to the source bean.
		 */
		private void assign(GodEquip _o_) {
			godlevel = _o_.godlevel;
			godattr = new HashMap<Integer,Integer>();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.godattr.entrySet())
				godattr.put(_e_.getKey(), _e_.getValue());
			skill = new HashMap<Integer,Integer>();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.skill.entrySet())
				skill.put(_e_.getKey(), _e_.getValue());
			preitemid = _o_.preitemid;
			extid = _o_.extid;
			curexp = _o_.curexp;
			godadditionattr = new HashMap<Integer,xbean.AdditionAttr>();
			for (java.util.Map.Entry<Integer,xbean.AdditionAttr> _e_ : _o_.godadditionattr.entrySet())
				godadditionattr.put(_e_.getKey(), new AdditionAttr.Data(_e_.getValue()));
			createrolename = _o_.createrolename;
			createroleid = _o_.createroleid;
			createtype = _o_.createtype;
			illusionskill = new HashMap<Integer,Integer>();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.illusionskill.entrySet())
				illusionskill.put(_e_.getKey(), _e_.getValue());
			isillusion = _o_.isillusion;
		}
		
		private void assign(Data _o_) {
			godlevel = _o_.godlevel;
			godattr = new HashMap<Integer,Integer>();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.godattr.entrySet())
				godattr.put(_e_.getKey(), _e_.getValue());
			skill = new HashMap<Integer,Integer>();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.skill.entrySet())
				skill.put(_e_.getKey(), _e_.getValue());
			preitemid = _o_.preitemid;
			extid = _o_.extid;
			curexp = _o_.curexp;
			godadditionattr = new HashMap<Integer,xbean.AdditionAttr>();
			for (java.util.Map.Entry<Integer,xbean.AdditionAttr> _e_ : _o_.godadditionattr.entrySet())
				godadditionattr.put(_e_.getKey(), new AdditionAttr.Data(_e_.getValue()));
			createrolename = _o_.createrolename;
			createroleid = _o_.createroleid;
			createtype = _o_.createtype;
			illusionskill = new HashMap<Integer,Integer>();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.illusionskill.entrySet())
				illusionskill.put(_e_.getKey(), _e_.getValue());
			isillusion = _o_.isillusion;
		}
		
		/**
		 * Same tags and layout as the bean's marshal, so bytes written by either form can be read
		 * back by the other.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)12); // number of fields
			_os_.marshal((short)8193);
			_os_.marshal(godlevel);
			_os_.marshal((short)22530);
			{
				OctetsStream _tos_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(godattr.size());
				for (java.util.Map.Entry<Integer,Integer> _e_ : godattr.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_tos_.marshal(_os_);
				_os_ = _tos_;
			}
			_os_.marshal((short)22533);
			{
				OctetsStream _tos_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(skill.size());
				for (java.util.Map.Entry<Integer,Integer> _e_ : skill.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_tos_.marshal(_os_);
				_os_ = _tos_;
			}
			_os_.marshal((short)8198);
			_os_.marshal(preitemid);
			_os_.marshal((short)10247);
			_os_.marshal(extid);
			_os_.marshal((short)8202);
			_os_.marshal(curexp);
			_os_.marshal((short)22540);
			{
				OctetsStream _tos_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(godadditionattr.size());
				for (java.util.Map.Entry<Integer,xbean.AdditionAttr> _e_ : godadditionattr.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_tos_.marshal(_os_);
				_os_ = _tos_;
			}
			_os_.marshal((short)18445);
			_os_.marshal(createrolename, "UTF-16LE");
			_os_.marshal((short)10254);
			_os_.marshal(createroleid);
			_os_.marshal((short)8207);
			_os_.marshal(createtype);
			_os_.marshal((short)22544);
			{
				OctetsStream _tos_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(illusionskill.size());
				for (java.util.Map.Entry<Integer,Integer> _e_ : illusionskill.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_tos_.marshal(_os_);
				_os_ = _tos_;
			}
			_os_.marshal((short)2065);
			_os_.marshal(isillusion);
			return _os_;
		}
		
		/**
		 * Same tag dispatch as the bean's unmarshal, including keeping the existing map when a
		 * block holds fewer than 12 entries.
		 */
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _t_ = _os_.unmarshal_short(); _t_ > 0; --_t_) {
				short _n_ = _os_.unmarshal_short();
				switch (_n_) {
				case 8193:
					godlevel = _os_.unmarshal_int();
					break;
				case 22530:
					{
						OctetsStream _tos_ = _os_;
						_os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
						int _size_ = _os_.uncompact_uint32();
						if (_size_ >= 12) {
							godattr = new HashMap<Integer,Integer>(_size_ * 2);
						}
						for (; _size_ > 0; --_size_) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							godattr.put(_k_, _v_);
						}
						_os_ = _tos_;
					}
					break;
				case 22533:
					{
						OctetsStream _tos_ = _os_;
						_os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
						int _size_ = _os_.uncompact_uint32();
						if (_size_ >= 12) {
							skill = new HashMap<Integer,Integer>(_size_ * 2);
						}
						for (; _size_ > 0; --_size_) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							skill.put(_k_, _v_);
						}
						_os_ = _tos_;
					}
					break;
				case 8198:
					preitemid = _os_.unmarshal_int();
					break;
				case 10247:
					extid = _os_.unmarshal_long();
					break;
				case 8202:
					curexp = _os_.unmarshal_int();
					break;
				case 22540:
					{
						OctetsStream _tos_ = _os_;
						_os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
						int _size_ = _os_.uncompact_uint32();
						if (_size_ >= 12) {
							godadditionattr = new HashMap<Integer,xbean.AdditionAttr>(_size_ * 2);
						}
						for (; _size_ > 0; --_size_) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							// Values are created by Pod.newAdditionAttrData rather than as child
							// beans, so the nested values stay detached like the rest of the copy.
							xbean.AdditionAttr _v_ = Pod.newAdditionAttrData();
							_v_.unmarshal(_os_);
							godadditionattr.put(_k_, _v_);
						}
						_os_ = _tos_;
					}
					break;
				case 18445:
					createrolename = _os_.unmarshal_String("UTF-16LE");
					break;
				case 10254:
					createroleid = _os_.unmarshal_long();
					break;
				case 8207:
					createtype = _os_.unmarshal_int();
					break;
				case 22544:
					{
						OctetsStream _tos_ = _os_;
						_os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
						int _size_ = _os_.uncompact_uint32();
						if (_size_ >= 12) {
							illusionskill = new HashMap<Integer,Integer>(_size_ * 2);
						}
						for (; _size_ > 0; --_size_) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							illusionskill.put(_k_, _v_);
						}
						_os_ = _tos_;
					}
					break;
				case 2065:
					isillusion = _os_.unmarshal_boolean();
					break;
				default:
					XBean.skipUnknownField(_n_,_os_);
					break;
				}
			}
			return _os_;
		}
		
		/**
		 * copy and toData both return a fresh Data, while toDataIf returns this one.
		 */
		public xbean.GodEquip copy() {
			return new Data(this);
		}
		
		public xbean.GodEquip toPoolData() {
			return PoolData.newData(this);
		}
		
		public xbean.GodEquip toData() {
			return new Data(this);
		}
		
		/**
		 * toBean and toBeanIf both build a new parentless bean from this copy.
		 */
		public xbean.GodEquip toBean() {
			return new GodEquip(this, null, null);
		}
		
		public xbean.GodEquip toDataIf() {
			return this;
		}
		
		public xbean.GodEquip toBeanIf() {
			return new GodEquip(this, null, null);
		}
		
		/**
		 * Data holds no parent or variable name, so these identity queries throw
		 * UnsupportedOperationException.
		 */
		public xdb.Bean xdbParent() {
			throw new UnsupportedOperationException();
		}
		
		public boolean xdbManaged() {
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
		
		public boolean isData() {
			return true;
		}
		public int getGodlevel() {
			return godlevel;
		}
		
		/**
		 * Returns the live map, so edits through it change this Data directly, with no logging.
		 */
		public Map<Integer,Integer> getGodattr() {
			return godattr;
		}
		
		public Map<Integer,Integer> getGodattrAsData() {
			Data _o_ = this;
			Map<Integer,Integer> godattr = new HashMap<Integer,Integer>();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.godattr.entrySet())
				godattr.put(_e_.getKey(), _e_.getValue());
			return godattr;
		}
		
		public Map<Integer,Integer> getSkill() {
			return skill;
		}
		
		public Map<Integer,Integer> getSkillAsData() {
			Data _o_ = this;
			Map<Integer,Integer> skill = new HashMap<Integer,Integer>();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.skill.entrySet())
				skill.put(_e_.getKey(), _e_.getValue());
			return skill;
		}
		
		public int getPreitemid() {
			return preitemid;
		}
		
		public long getExtid() {
			return extid;
		}
		
		public int getCurexp() {
			return curexp;
		}
		
		public Map<Integer,xbean.AdditionAttr> getGodadditionattr() {
			return godadditionattr;
		}
		
		public Map<Integer,xbean.AdditionAttr> getGodadditionattrAsData() {
			Data _o_ = this;
			Map<Integer,xbean.AdditionAttr> godadditionattr = new HashMap<Integer,xbean.AdditionAttr>();
			for (java.util.Map.Entry<Integer,xbean.AdditionAttr> _e_ : _o_.godadditionattr.entrySet())
				godadditionattr.put(_e_.getKey(), new AdditionAttr.Data(_e_.getValue()));
			return godadditionattr;
		}
		
		public String getCreaterolename() {
			return createrolename;
		}
		
		public Octets getCreaterolenameOctets() {
			return Octets.wrap(getCreaterolename(), "UTF-16LE");
		}
		
		public long getCreateroleid() {
			return createroleid;
		}
		
		public int getCreatetype() {
			return createtype;
		}
		
		public Map<Integer,Integer> getIllusionskill() {
			return illusionskill;
		}
		
		public Map<Integer,Integer> getIllusionskillAsData() {
			Data _o_ = this;
			Map<Integer,Integer> illusionskill = new HashMap<Integer,Integer>();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.illusionskill.entrySet())
				illusionskill.put(_e_.getKey(), _e_.getValue());
			return illusionskill;
		}
		
		public boolean getIsillusion() {
			return isillusion;
		}
		
		public void setGodlevel(int _v_) {
			godlevel = _v_;
		}
		
		public void setPreitemid(int _v_) {
			preitemid = _v_;
		}
		
		public void setExtid(long _v_) {
			extid = _v_;
		}
		
		public void setCurexp(int _v_) {
			curexp = _v_;
		}
		
		/**
		 * Null is still refused, so the name stays non-null for equals, hashCode and marshal.
		 */
		public void setCreaterolename(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			createrolename = _v_;
		}
		
		public void setCreaterolenameOctets(Octets _v_) {
			setCreaterolename(_v_.getString("UTF-16LE"));
		}
		
		public void setCreateroleid(long _v_) {
			createroleid = _v_;
		}
		
		public void setCreatetype(int _v_) {
			createtype = _v_;
		}
		
		public void setIsillusion(boolean _v_) {
			isillusion = _v_;
		}
		
		/**
		 * Only another Data, including a PoolData, can be equal. A managed bean or Const with the
		 * same values returns false.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (godlevel != _o_.godlevel) return false;
				if (!godattr.equals(_o_.godattr)) return false;
				if (!skill.equals(_o_.skill)) return false;
				if (preitemid != _o_.preitemid) return false;
				if (extid != _o_.extid) return false;
				if (curexp != _o_.curexp) return false;
				if (!godadditionattr.equals(_o_.godadditionattr)) return false;
				if (!createrolename.equals(_o_.createrolename)) return false;
				if (createroleid != _o_.createroleid) return false;
				if (createtype != _o_.createtype) return false;
				if (!illusionskill.equals(_o_.illusionskill)) return false;
				if (isillusion != _o_.isillusion) return false;
				return true;
			} else return false;
		}
		
		/**
		 * Same sum as the bean's hashCode, with the same narrowing of the long fields.
		 */
		public final int hashCode() {
			int _h_ = 0;
			_h_ += godlevel;
			_h_ += godattr.hashCode();
			_h_ += skill.hashCode();
			_h_ += preitemid;
			_h_ += extid;
			_h_ += curexp;
			_h_ += godadditionattr.hashCode();
			_h_ += createrolename.hashCode();
			_h_ += createroleid;
			_h_ += createtype;
			_h_ += illusionskill.hashCode();
			_h_ += isillusion ? 1231 : 1237;
			return _h_;
		}
		
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(godlevel).append(",");
			_sb_.append(godattr).append(",");
			_sb_.append(skill).append(",");
			_sb_.append(preitemid).append(",");
			_sb_.append(extid).append(",");
			_sb_.append(curexp).append(",");
			_sb_.append(godadditionattr).append(",");
			_sb_.append("'").append(createrolename).append("'").append(",");
			_sb_.append(createroleid).append(",");
			_sb_.append(createtype).append(",");
			_sb_.append(illusionskill).append(",");
			_sb_.append(isillusion);
			_sb_.append(")");
			return _sb_.toString();
		}
		
	}
	
	/**
	 * Data that is reused through a BeanPool. newData takes an instance from the pool and refills
	 * it in place, clearing and reusing its maps instead of allocating new ones.
	 */
	public final static class PoolData extends Data {
		/**
		 * Shared pool for this class. newBean supplies fresh PoolData instances to it.
		 */
		public static BeanPool<xbean.GodEquip> dataPool = new BeanPool<xbean.GodEquip>() {
			protected xbean.GodEquip newBean() {
				return new PoolData();
			}
		};
		
		/**
		 * Takes an instance from the pool before checking the argument, so a null argument throws
		 * NullPointerException after the get. Inside a transaction, the filled instance is
		 * registered through Procedure.paddData; outside one, it is only returned.
		 */
		public static PoolData newData(xbean.GodEquip _o1_) {
			PoolData _d_ = (PoolData)dataPool.get();
			if (_o1_ == null) throw new NullPointerException();
			else if (_o1_ instanceof GodEquip) _d_.assign((GodEquip)_o1_);
			else if (_o1_ instanceof Data) _d_.assign((Data)_o1_);
			else if (_o1_ instanceof Const) _d_.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(_d_);
			return _d_;
		}
		
		/**
		 * Hands this instance back to dataPool through the pool's _reset_unsafe_add_.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}
		
		/**
		 * Clears the maps and the name for reuse. The numbers and the flag keep their values until
		 * the next assign overwrites every field.
		 */
		public void _reset_unsafe_() {
			godattr.clear();
			skill.clear();
			godadditionattr.clear();
			createrolename = ""; // immutable type
			illusionskill.clear();
		}
		
		/**
		 * Refills in place: each map is cleared, then refilled. Each nested value is a pooled
		 * AdditionAttr.PoolData, so the nested copies also come from their own pool.
		 */
		private void assign(GodEquip _o_) {
			godlevel = _o_.godlevel;
			godattr.clear();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.godattr.entrySet())
				godattr.put(_e_.getKey(), _e_.getValue());
			skill.clear();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.skill.entrySet())
				skill.put(_e_.getKey(), _e_.getValue());
			preitemid = _o_.preitemid;
			extid = _o_.extid;
			curexp = _o_.curexp;
			godadditionattr.clear();
			for (java.util.Map.Entry<Integer,xbean.AdditionAttr> _e_ : _o_.godadditionattr.entrySet())
				godadditionattr.put(_e_.getKey(), AdditionAttr.PoolData.newData(_e_.getValue()));
			createrolename = _o_.createrolename;
			createroleid = _o_.createroleid;
			createtype = _o_.createtype;
			illusionskill.clear();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.illusionskill.entrySet())
				illusionskill.put(_e_.getKey(), _e_.getValue());
			isillusion = _o_.isillusion;
		}
		
		/**
		 * Same in-place refill, taken from a Data or PoolData source.
		 */
		private void assign(Data _o_) {
			godlevel = _o_.godlevel;
			godattr.clear();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.godattr.entrySet())
				godattr.put(_e_.getKey(), _e_.getValue());
			skill.clear();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.skill.entrySet())
				skill.put(_e_.getKey(), _e_.getValue());
			preitemid = _o_.preitemid;
			extid = _o_.extid;
			curexp = _o_.curexp;
			godadditionattr.clear();
			for (java.util.Map.Entry<Integer,xbean.AdditionAttr> _e_ : _o_.godadditionattr.entrySet())
				godadditionattr.put(_e_.getKey(), AdditionAttr.PoolData.newData(_e_.getValue()));
			createrolename = _o_.createrolename;
			createroleid = _o_.createroleid;
			createtype = _o_.createtype;
			illusionskill.clear();
			for (java.util.Map.Entry<Integer,Integer> _e_ : _o_.illusionskill.entrySet())
				illusionskill.put(_e_.getKey(), _e_.getValue());
			isillusion = _o_.isillusion;
		}
		
		/**
		 * Unlike Data.copy, copies are also taken from the pool and are registered with the
		 * transaction if one is running.
		 */
		public xbean.GodEquip copy() {
			return newData(this);
		}
	}
}
