/*
 * Holds one record of thirteen fields in three forms that share the xbean.XiaKeInfo interface. The
 * fields are ints, float and int maps, two nested beans, and maps of Item and XiakeLearnSkill. The
 * outer class is the live bean: its setters log the old value before assigning, its map getters
 * return views from xdb.Logs.logMap, and its nested beans are built with this bean as parent.
 * Const is a read-only view over one live bean, Data is a detached copy with plain fields and no
 * logging, and PoolData is a Data taken from a shared BeanPool. The bean and Data write one tagged
 * binary layout, and each assign overload deep-copies from another form, converting nested values
 * to the target form.
 */
package xbean.__;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;

/**
 * Live, parented form. Every getter except getBfpAsData and getBuffxiakeAsData calls
 * _xdb_verify_unsafe_ before touching state.
 */
public final class XiaKeInfo extends xdb.XBean implements xbean.XiaKeInfo {

	public  void _reset_unsafe_add_()  {

	}

	/**
	 * Empties the five maps in place and sets bfp and buffxiake to null; the six int fields keep
	 * their values.
	 */
	public  void _reset_unsafe_()  {

		bfp = null;
		effects.clear();
		skills.clear();
		finalattrs.clear();
		buffxiake = null;
		stamps.clear();
		learnskills.clear();
	}

	/**
	 * Int fields change through the logged setters below. Maps reach callers through logMap views
	 * rather than directly. bfp and buffxiake are nested beans whose parent is this object.
	 */
	protected int id;
	protected int level;
	protected int score;
	protected xbean.BasicFightProperties bfp;
	/**
	 * Int-keyed maps: effects and finalattrs hold floats and skills holds ints. Each one is
	 * written as a count followed by key/value pairs.
	 */
	protected HashMap<Integer, Float> effects;
	protected HashMap<Integer, Integer> skills;
	protected HashMap<Integer, Float> finalattrs;
	protected xbean.BuffAgent buffxiake;
	protected int breaklv;
	protected int owntype;
	protected int lingfuid;
	/**
	 * Values here are beans parented to this XiaKeInfo under the map's own name, "stamps" or
	 * "learnskills", whether they arrive by copy or from a stream.
	 */
	protected HashMap<Integer, xbean.Item> stamps;
	protected HashMap<Integer, xbean.XiakeLearnSkill> learnskills;

	/**
	 * Builds an empty bean attached to parent _xp_ under name _vn_; the int argument only selects
	 * this overload. The nested beans start fresh with this object as parent and all maps start
	 * empty, so such a bean still marshals all 13 tags, with empty map blocks.
	 */
	XiaKeInfo(int __, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		bfp = new BasicFightProperties(0, this, "bfp");
		effects = new HashMap<Integer, Float>();
		skills = new HashMap<Integer, Integer>();
		finalattrs = new HashMap<Integer, Float>();
		buffxiake = new BuffAgent(0, this, "buffxiake");
		stamps = new HashMap<Integer, xbean.Item>();
		learnskills = new HashMap<Integer, xbean.XiakeLearnSkill>();
	}

	/**
	 * Unattached bean with no parent and no variable name.
	 */
	public XiaKeInfo() {
		this(0, null, null);
	}

	/**
	 * Unattached deep copy of another live bean.
	 */
	public XiaKeInfo(XiaKeInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms. A Const is unwrapped to the bean it views, and a PoolData
	 * passes the Data test because it extends Data. Any other implementation of the interface gets
	 * UnsupportedOperationException.
	 */
	XiaKeInfo(xbean.XiaKeInfo _o1_, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof XiaKeInfo) assign((XiaKeInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy from a live bean, after calling the source's own _xdb_verify_unsafe_. Ints are
	 * copied, nested beans are rebuilt with this as parent, and boxed map values are shared. Each
	 * Item and XiakeLearnSkill is rebuilt as a new bean parented here.
	 */
	private void assign(XiaKeInfo _o_) {
		_o_._xdb_verify_unsafe_();
		id = _o_.id;
		level = _o_.level;
		score = _o_.score;
		this.bfp = new BasicFightProperties(_o_.bfp, this, "bfp");
		effects = new HashMap<Integer, Float>();
		for (Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
			this.effects.put(_e_.getKey(), _e_.getValue());
		skills = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
			this.skills.put(_e_.getKey(), _e_.getValue());
		finalattrs = new HashMap<Integer, Float>();
		for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
			this.finalattrs.put(_e_.getKey(), _e_.getValue());
		this.buffxiake = new BuffAgent(_o_.buffxiake, this, "buffxiake");
		breaklv = _o_.breaklv;
		owntype = _o_.owntype;
		lingfuid = _o_.lingfuid;
		// Each stamp is rebuilt rather than reused, so no Item instance ends up held by both the
		// source and this bean.
		stamps = new HashMap<Integer, xbean.Item>();
		for (Map.Entry<Integer, xbean.Item> _e_ : _o_.stamps.entrySet())
			this.stamps.put(_e_.getKey(), new Item(_e_.getValue(), this, "stamps"));
		learnskills = new HashMap<Integer, xbean.XiakeLearnSkill>();
		for (Map.Entry<Integer, xbean.XiakeLearnSkill> _e_ : _o_.learnskills.entrySet())
			this.learnskills.put(_e_.getKey(), new XiakeLearnSkill(_e_.getValue(), this, "learnskills"));
	}

	/**
	 * Same copy as above from a detached Data; no verification call is made on a Data source.
	 */
	private void assign(Data _o_) {
		id = _o_.id;
		level = _o_.level;
		score = _o_.score;
		this.bfp = new BasicFightProperties(_o_.bfp, this, "bfp");
		effects = new HashMap<Integer, Float>();
		for (Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
			this.effects.put(_e_.getKey(), _e_.getValue());
		skills = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
			this.skills.put(_e_.getKey(), _e_.getValue());
		finalattrs = new HashMap<Integer, Float>();
		for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
			this.finalattrs.put(_e_.getKey(), _e_.getValue());
		this.buffxiake = new BuffAgent(_o_.buffxiake, this, "buffxiake");
		breaklv = _o_.breaklv;
		owntype = _o_.owntype;
		lingfuid = _o_.lingfuid;
		stamps = new HashMap<Integer, xbean.Item>();
		for (Map.Entry<Integer, xbean.Item> _e_ : _o_.stamps.entrySet())
			this.stamps.put(_e_.getKey(), new Item(_e_.getValue(), this, "stamps"));
		learnskills = new HashMap<Integer, xbean.XiakeLearnSkill>();
		for (Map.Entry<Integer, xbean.XiakeLearnSkill> _e_ : _o_.learnskills.entrySet())
			this.learnskills.put(_e_.getKey(), new XiakeLearnSkill(_e_.getValue(), this, "learnskills"));
	}

	/**
	 * Writes a field count, then each field as a short tag followed by its value, in a fixed
	 * order. Ints go inline. Each nested bean and map is first written into a scratch OctetsStream
	 * and then appended as one octets block, which unmarshal reads back whole and wraps.
	 */
	public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// This count has to equal the number of tags written below, which is 13, because unmarshal
		// loops exactly that many times reading tag/value pairs.
		_os_.marshal((short)13);
		_os_.marshal((short)8193);
		_os_.marshal(id);
		_os_.marshal((short)8194);
		_os_.marshal(level);
		_os_.marshal((short)8195);
		_os_.marshal(score);
		_os_.marshal((short)24580);
		{
			// Swap in a scratch stream so bfp writes into its own buffer. Then append that buffer
			// to the saved outer stream and restore _os_ to the outer stream for the next tag.
			com.goldhuman.Common.Marshal.OctetsStream _ctemp_ = _os_;
			_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
			bfp.marshal(_os_);
			_ctemp_.marshal(_os_);
			_os_ = _ctemp_;
		}
		_os_.marshal((short)22533);
		{
			com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
			_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
			// Inside the block: a compact count, then an int key and a float value per entry.
			// Example: effects {3=1.5} gives count 1, int 3, float 1.5. Entry order follows
			// HashMap iteration, so equal maps with different capacities can produce different
			// bytes.
			_os_.compact_uint32(effects.size());
			for (Map.Entry<Integer, Float> _e_ : effects.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().floatValue());
			}
			_mtemp_.marshal(_os_);
			_os_ = _mtemp_;
		}
		_os_.marshal((short)22534);
		{
			com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
			_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
			_os_.compact_uint32(skills.size());
			for (Map.Entry<Integer, Integer> _e_ : skills.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_mtemp_.marshal(_os_);
			_os_ = _mtemp_;
		}
		_os_.marshal((short)22535);
		{
			com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
			_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
			_os_.compact_uint32(finalattrs.size());
			for (Map.Entry<Integer, Float> _e_ : finalattrs.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().floatValue());
			}
			_mtemp_.marshal(_os_);
			_os_ = _mtemp_;
		}
		_os_.marshal((short)24584);
		{
			com.goldhuman.Common.Marshal.OctetsStream _ctemp_ = _os_;
			_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
			buffxiake.marshal(_os_);
			_ctemp_.marshal(_os_);
			_os_ = _ctemp_;
		}
		_os_.marshal((short)8203);
		_os_.marshal(breaklv);
		_os_.marshal((short)8205);
		_os_.marshal(owntype);
		_os_.marshal((short)8206);
		_os_.marshal(lingfuid);
		_os_.marshal((short)22543);
		{
			com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
			_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
			_os_.compact_uint32(stamps.size());
			for (Map.Entry<Integer, xbean.Item> _e_ : stamps.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				// Each Item writes its own fields straight into this map's block, right after its
				// int key.
				_e_.getValue().marshal(_os_);
			}
			_mtemp_.marshal(_os_);
			_os_ = _mtemp_;
		}
		_os_.marshal((short)22545);
		{
			com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
			_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
			_os_.compact_uint32(learnskills.size());
			for (Map.Entry<Integer, xbean.XiakeLearnSkill> _e_ : learnskills.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_mtemp_.marshal(_os_);
			_os_ = _mtemp_;
		}
		// Returns the same outer stream the caller passed in, now with this bean appended.
		return _os_;
	}

	/**
	 * Reads the count, then that many tag/value pairs, dispatching on the tag. Fields can
	 * therefore arrive in any order, and a tag absent from the stream leaves the current value
	 * untouched. The live bean fills its existing fields rather than building a new object.
	 */
	public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		int _size_ = _os_.unmarshal_short();
		for (int _i_ = 0; _i_ < _size_; _i_++) {
			short _k_ = _os_.unmarshal_short();
			switch (_k_) {
			case 8193: {
				this.id = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				this.level = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				this.score = _os_.unmarshal_int();
				break;
			}
			case 24580: {
				{
					com.goldhuman.Common.Marshal.OctetsStream _ctemp_ = _os_;
					// The block is taken from the outer stream as one octets value and wrapped.
					// bfp.unmarshal reads only those bytes, and the outer stream is already
					// positioned after the block when _os_ is restored.
					_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_ctemp_.unmarshal_Octets());
					bfp.unmarshal(_os_);
					_os_ = _ctemp_;
				}
				break;
			}
			case 22533: {
				{
					com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
					_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_mtemp_.unmarshal_Octets());
					int _size_1_ = _os_.uncompact_uint32();
					// At 12 or more entries, a fresh map presized to twice the count replaces the
					// held one; for example, 20 entries give capacity 40. Below 12, entries are
					// put into the map already held, so keys present before the read stay unless
					// the stream overwrites them.
					if (_size_1_ >= 12)
						effects = new HashMap<Integer, Float>(_size_1_ * 2);
					for (; _size_1_ > 0; --_size_1_) {
						int _k_1_ = 0;
						_k_1_ = _os_.unmarshal_int();
						float _v_1_ = 0;
						_v_1_ = _os_.unmarshal_float();
						// If the stream repeats a key, the last value read for it wins.
						effects.put(_k_1_, _v_1_);
					}
					_os_ = _mtemp_;
				}
				break;
			}
			case 22534: {
				{
					com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
					_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_mtemp_.unmarshal_Octets());
					int _size_1_ = _os_.uncompact_uint32();
					if (_size_1_ >= 12)
						skills = new HashMap<Integer, Integer>(_size_1_ * 2);
					for (; _size_1_ > 0; --_size_1_) {
						int _k_1_ = 0;
						_k_1_ = _os_.unmarshal_int();
						int _v_1_ = 0;
						_v_1_ = _os_.unmarshal_int();
						skills.put(_k_1_, _v_1_);
					}
					_os_ = _mtemp_;
				}
				break;
			}
			case 22535: {
				{
					com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
					_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_mtemp_.unmarshal_Octets());
					int _size_1_ = _os_.uncompact_uint32();
					if (_size_1_ >= 12)
						finalattrs = new HashMap<Integer, Float>(_size_1_ * 2);
					for (; _size_1_ > 0; --_size_1_) {
						int _k_1_ = 0;
						_k_1_ = _os_.unmarshal_int();
						float _v_1_ = 0;
						_v_1_ = _os_.unmarshal_float();
						finalattrs.put(_k_1_, _v_1_);
					}
					_os_ = _mtemp_;
				}
				break;
			}
			case 24584: {
				{
					com.goldhuman.Common.Marshal.OctetsStream _ctemp_ = _os_;
					_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_ctemp_.unmarshal_Octets());
					buffxiake.unmarshal(_os_);
					_os_ = _ctemp_;
				}
				break;
			}
			case 8203: {
				this.breaklv = _os_.unmarshal_int();
				break;
			}
			case 8205: {
				this.owntype = _os_.unmarshal_int();
				break;
			}
			case 8206: {
				this.lingfuid = _os_.unmarshal_int();
				break;
			}
			case 22543: {
				{
					com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
					_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_mtemp_.unmarshal_Octets());
					int _size_1_ = _os_.uncompact_uint32();
					if (_size_1_ >= 12)
						stamps = new HashMap<Integer, xbean.Item>(_size_1_ * 2);
					for (; _size_1_ > 0; --_size_1_) {
						int _k_1_ = 0;
						_k_1_ = _os_.unmarshal_int();
						// Each value starts as a new Item parented to this bean under "stamps" and
						// then reads its own fields from the block.
						xbean.Item _v_1_ = new Item(0, this, "stamps");
						_v_1_.unmarshal(_os_);
						stamps.put(_k_1_, _v_1_);
					}
					_os_ = _mtemp_;
				}
				break;
			}
			case 22545: {
				{
					com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
					_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_mtemp_.unmarshal_Octets());
					int _size_1_ = _os_.uncompact_uint32();
					if (_size_1_ >= 12)
						learnskills = new HashMap<Integer, xbean.XiakeLearnSkill>(_size_1_ * 2);
					for (; _size_1_ > 0; --_size_1_) {
						int _k_1_ = 0;
						_k_1_ = _os_.unmarshal_int();
						xbean.XiakeLearnSkill _v_1_ = new XiakeLearnSkill(0, this, "learnskills");
						_v_1_.unmarshal(_os_);
						learnskills.put(_k_1_, _v_1_);
					}
					_os_ = _mtemp_;
				}
				break;
			}
			default:
				// Tags not handled by this switch go to XBean.skipUnknownField, so reading can
				// carry on with the next tag.
				XBean.skipUnknownField(_k_, _os_);
				break;
			}
		}
		return _os_;
	}

	/**
	 * Returns a new unattached live bean holding a deep copy of every field.
	 */
	public xbean.XiaKeInfo copy() {
		_xdb_verify_unsafe_();
		return new XiaKeInfo(this);
	}

	/**
	 * Fills a pooled Data from this bean; PoolData.newData covers the null check and transaction
	 * registration.
	 */
	public xbean.XiaKeInfo toPoolData() {
		return (xbean.XiaKeInfo)PoolData.newData(this);
	}

	/**
	 * Detached deep copy in Data form.
	 */
	public xbean.XiaKeInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.XiaKeInfo toBean() { 
		_xdb_verify_unsafe_();
		return new XiaKeInfo(this);
	}

	/**
	 * Always builds a new Data, because this object is not a Data; the Data form's toDataIf
	 * returns itself instead.
	 */
	public xbean.XiaKeInfo toDataIf() { 
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already in bean form, so this object is returned rather than a copy.
	 */
	public xbean.XiaKeInfo toBeanIf() { 
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const over this same bean; nothing is copied, so later changes to the
	 * bean show through every view.
	 */
	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public int getId() {
		_xdb_verify_unsafe_();
		return id;
	}

	public int getLevel() {
		_xdb_verify_unsafe_();
		return level;
	}

	public int getScore() {
		_xdb_verify_unsafe_();
		return score;
	}

	public xbean.BasicFightProperties getBfp() {
		_xdb_verify_unsafe_();
		return bfp;
	}

	/**
	 * Data copy of the nested bean, made without the verification call that getBfp performs.
	 */
	public xbean.BasicFightProperties getBfpAsData() {
		return bfp.toData();
	}

	/**
	 * Returns what xdb.Logs.logMap gives for the live map under key "effects", not a copy.
	 */
	public java.util.Map<Integer, Float> getEffects() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new xdb.LogKey(this, "effects"), effects);
	}

	/**
	 * Plain HashMap snapshot detached from this bean; the boxed Float values are shared, but they
	 * cannot change.
	 */
	public java.util.Map<Integer, Float> getEffectsAsData() {
		_xdb_verify_unsafe_();
		XiaKeInfo _o_ = this;
		java.util.Map<Integer, Float> effects = new java.util.HashMap<Integer, Float>();
		for (Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
			effects.put(_e_.getKey(), _e_.getValue());
		return effects;
	}

	public java.util.Map<Integer, Integer> getSkills() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new xdb.LogKey(this, "skills"), skills);
	}

	public java.util.Map<Integer, Integer> getSkillsAsData() {
		_xdb_verify_unsafe_();
		XiaKeInfo _o_ = this;
		java.util.Map<Integer, Integer> skills = new java.util.HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
			skills.put(_e_.getKey(), _e_.getValue());
		return skills;
	}

	public java.util.Map<Integer, Float> getFinalattrs() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new xdb.LogKey(this, "finalattrs"), finalattrs);
	}

	public java.util.Map<Integer, Float> getFinalattrsAsData() {
		_xdb_verify_unsafe_();
		XiaKeInfo _o_ = this;
		java.util.Map<Integer, Float> finalattrs = new java.util.HashMap<Integer, Float>();
		for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
			finalattrs.put(_e_.getKey(), _e_.getValue());
		return finalattrs;
	}

	public xbean.BuffAgent getBuffxiake() {
		_xdb_verify_unsafe_();
		return buffxiake;
	}

	public xbean.BuffAgent getBuffxiakeAsData() {
		return buffxiake.toData();
	}

	public int getBreaklv() {
		_xdb_verify_unsafe_();
		return breaklv;
	}

	public int getOwntype() {
		_xdb_verify_unsafe_();
		return owntype;
	}

	public int getLingfuid() {
		_xdb_verify_unsafe_();
		return lingfuid;
	}

	public java.util.Map<Integer, xbean.Item> getStamps() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new xdb.LogKey(this, "stamps"), stamps);
	}

	/**
	 * Snapshot whose values are each passed to new Item.Data, giving the detached form in place of
	 * the parented Item held here.
	 */
	public java.util.Map<Integer, xbean.Item> getStampsAsData() {
		_xdb_verify_unsafe_();
		XiaKeInfo _o_ = this;
		java.util.Map<Integer, xbean.Item> stamps = new java.util.HashMap<Integer, xbean.Item>();
		for (Map.Entry<Integer, xbean.Item> _e_ : _o_.stamps.entrySet())
			stamps.put(_e_.getKey(), new Item.Data(_e_.getValue()));
		return stamps;
	}

	public java.util.Map<Integer, xbean.XiakeLearnSkill> getLearnskills() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new xdb.LogKey(this, "learnskills"), learnskills);
	}

	public java.util.Map<Integer, xbean.XiakeLearnSkill> getLearnskillsAsData() {
		_xdb_verify_unsafe_();
		XiaKeInfo _o_ = this;
		java.util.Map<Integer, xbean.XiakeLearnSkill> learnskills = new java.util.HashMap<Integer, xbean.XiakeLearnSkill>();
		for (Map.Entry<Integer, xbean.XiakeLearnSkill> _e_ : _o_.learnskills.entrySet())
			learnskills.put(_e_.getKey(), new XiakeLearnSkill.Data(_e_.getValue()));
		return learnskills;
	}

	/**
	 * Passes a LogKey for "id" to xdb.Logs.logIf. Its create() builds a LogInt seeded with the
	 * current id, whose rollback writes that saved value back into the field.
	 */
	public void setId(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "id") {
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, XiaKeInfo.this.id) {
					public void rollback() { XiaKeInfo.this.id = _xdb_saved; }
				};
			}
		});
		// Assigning only after logIf means a LogInt created there holds the previous id, not the
		// new one.
		id = _v_;
	}

	/**
	 * Same logged-assignment pattern as setId, applied to level; the remaining setters below
	 * repeat it for score, breaklv, owntype and lingfuid.
	 */
	public void setLevel(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "level") {
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, XiaKeInfo.this.level) {
					public void rollback() { XiaKeInfo.this.level = _xdb_saved; }
				};
			}
		});
		level = _v_;
	}

	public void setScore(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "score") {
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, XiaKeInfo.this.score) {
					public void rollback() { XiaKeInfo.this.score = _xdb_saved; }
				};
			}
		});
		score = _v_;
	}

	/**
	 * Logged assignment of breaklv, keyed "breaklv" so rollback restores that field alone.
	 */
	public void setBreaklv(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "breaklv") {
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, XiaKeInfo.this.breaklv) {
					public void rollback() { XiaKeInfo.this.breaklv = _xdb_saved; }
				};
			}
		});
		breaklv = _v_;
	}

	public void setOwntype(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "owntype") {
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, XiaKeInfo.this.owntype) {
					public void rollback() { XiaKeInfo.this.owntype = _xdb_saved; }
				};
			}
		});
		owntype = _v_;
	}

	public void setLingfuid(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "lingfuid") {
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, XiaKeInfo.this.lingfuid) {
					public void rollback() { XiaKeInfo.this.lingfuid = _xdb_saved; }
				};
			}
		});
		lingfuid = _v_;
	}

	/**
	 * Accepts a live bean or a Const, which is compared through the bean it wraps, and returns
	 * false for anything else, including a Data with identical fields. Ints compare by value,
	 * nested beans and maps by their own equals.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		XiaKeInfo _o_ = null;
		if (_o1_ instanceof XiaKeInfo) _o_ = (XiaKeInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.id != _o_.id) return false;
		if (this.level != _o_.level) return false;
		if (this.score != _o_.score) return false;
		if (!this.bfp.equals(_o_.bfp)) return false;
		if (!this.effects.equals(_o_.effects)) return false;
		if (!this.skills.equals(_o_.skills)) return false;
		if (!this.finalattrs.equals(_o_.finalattrs)) return false;
		if (!this.buffxiake.equals(_o_.buffxiake)) return false;
		if (this.breaklv != _o_.breaklv) return false;
		if (this.owntype != _o_.owntype) return false;
		if (this.lingfuid != _o_.lingfuid) return false;
		if (!this.stamps.equals(_o_.stamps)) return false;
		if (!this.learnskills.equals(_o_.learnskills)) return false;
		return true;
	}

	/**
	 * Sums the ints and the children's hash codes with wrapping int arithmetic. For example, id 1
	 * with level 2 contributes the same 3 as id 2 with level 1; equals still tells them apart.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.id;
		_h_ += this.level;
		_h_ += this.score;
		_h_ += this.bfp.hashCode();
		_h_ += this.effects.hashCode();
		_h_ += this.skills.hashCode();
		_h_ += this.finalattrs.hashCode();
		_h_ += this.buffxiake.hashCode();
		_h_ += this.breaklv;
		_h_ += this.owntype;
		_h_ += this.lingfuid;
		_h_ += this.stamps.hashCode();
		_h_ += this.learnskills.hashCode();
		return _h_;
	}

	/**
	 * Fields in marshal order, comma-separated inside parentheses, e.g. "(5,10,…)". Maps and
	 * nested beans appear through their own toString.
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(level).append(",");
		_sb_.append(score).append(",");
		_sb_.append(bfp).append(",");
		_sb_.append(effects).append(",");
		_sb_.append(skills).append(",");
		_sb_.append(finalattrs).append(",");
		_sb_.append(buffxiake).append(",");
		_sb_.append(breaklv).append(",");
		_sb_.append(owntype).append(",");
		_sb_.append(lingfuid).append(",");
		_sb_.append(stamps).append(",");
		_sb_.append(learnskills);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One listener per field, in marshal order: ListenableChanged for the six ints and the two
	 * nested beans, ListenableMap for the five maps. Each name matches the LogKey string used by
	 * that field's setter or map getter.
	 */
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("id"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("level"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("score"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("bfp"));
		lb.add(new xdb.logs.ListenableMap().setVarName("effects"));
		lb.add(new xdb.logs.ListenableMap().setVarName("skills"));
		lb.add(new xdb.logs.ListenableMap().setVarName("finalattrs"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("buffxiake"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("breaklv"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("owntype"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("lingfuid"));
		lb.add(new xdb.logs.ListenableMap().setVarName("stamps"));
		lb.add(new xdb.logs.ListenableMap().setVarName("learnskills"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. Getters read its fields directly, setters and
	 * unmarshal throw, and copies, marshal, identity, equality and text are delegated to it.
	 */
	private class Const implements xbean.XiaKeInfo {

		/**
		 * Exposes the wrapped bean so the constructors, assign overloads and equals can read its
		 * fields directly.
		 */
		XiaKeInfo nThis() {
			return XiaKeInfo.this;
		}

		/**
		 * Resetting is not allowed through a read-only view.
		 */
		public  void _reset_unsafe_add_()  {
			throw new UnsupportedOperationException();
		}

		public  void _reset_unsafe_()  {
			throw new UnsupportedOperationException();
		}

		/**
		 * Copies and conversions go to the wrapped bean, so they return new mutable objects;
		 * toBeanIf returns the wrapped bean itself.
		 */
		public xbean.XiaKeInfo copy() {
			return XiaKeInfo.this.copy();
		}

		public xbean.XiaKeInfo toPoolData() {
			return XiaKeInfo.this.toPoolData();
		}

		public xbean.XiaKeInfo toData() {
			return XiaKeInfo.this.toData();
		}

		public xbean.XiaKeInfo toBean() {
			return XiaKeInfo.this.toBean();
		}

		public xbean.XiaKeInfo toDataIf() {
			return XiaKeInfo.this.toDataIf();
		}

		public xbean.XiaKeInfo toBeanIf() {
			return XiaKeInfo.this.toBeanIf();
		}

		public int getId() {
			_xdb_verify_unsafe_();
			return XiaKeInfo.this.id;
		}

		public int getLevel() {
			_xdb_verify_unsafe_();
			return XiaKeInfo.this.level;
		}

		public int getScore() {
			_xdb_verify_unsafe_();
			return XiaKeInfo.this.score;
		}

		/**
		 * Returns the nested bean after passing it through xdb.Consts.toConst and casting back to
		 * the interface type, instead of the live object.
		 */
		public xbean.BasicFightProperties getBfp() {
			_xdb_verify_unsafe_();
			return (xbean.BasicFightProperties)xdb.Consts.toConst(XiaKeInfo.this.bfp);
		}

		public xbean.BasicFightProperties getBfpAsData() {
			return XiaKeInfo.this.bfp.toData();
		}

		/**
		 * Returns the map after passing it through xdb.Consts.constMap, instead of the logged view
		 * the live bean hands out.
		 */
		public java.util.Map<Integer, Float> getEffects() {
			_xdb_verify_unsafe_();
			return xdb.Consts.constMap(XiaKeInfo.this.effects);
		}

		public java.util.Map<Integer, Float> getEffectsAsData() {
			_xdb_verify_unsafe_();
			XiaKeInfo _o_ = XiaKeInfo.this;
			java.util.Map<Integer, Float> effects = new java.util.HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
				effects.put(_e_.getKey(), _e_.getValue());
			return effects;
		}

		public java.util.Map<Integer, Integer> getSkills() {
			_xdb_verify_unsafe_();
			return xdb.Consts.constMap(XiaKeInfo.this.skills);
		}

		public java.util.Map<Integer, Integer> getSkillsAsData() {
			_xdb_verify_unsafe_();
			XiaKeInfo _o_ = XiaKeInfo.this;
			java.util.Map<Integer, Integer> skills = new java.util.HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
				skills.put(_e_.getKey(), _e_.getValue());
			return skills;
		}

		public java.util.Map<Integer, Float> getFinalattrs() {
			_xdb_verify_unsafe_();
			return xdb.Consts.constMap(XiaKeInfo.this.finalattrs);
		}

		public java.util.Map<Integer, Float> getFinalattrsAsData() {
			_xdb_verify_unsafe_();
			XiaKeInfo _o_ = XiaKeInfo.this;
			java.util.Map<Integer, Float> finalattrs = new java.util.HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
				finalattrs.put(_e_.getKey(), _e_.getValue());
			return finalattrs;
		}

		public xbean.BuffAgent getBuffxiake() {
			_xdb_verify_unsafe_();
			return (xbean.BuffAgent)xdb.Consts.toConst(XiaKeInfo.this.buffxiake);
		}

		public xbean.BuffAgent getBuffxiakeAsData() {
			return XiaKeInfo.this.buffxiake.toData();
		}

		public int getBreaklv() {
			_xdb_verify_unsafe_();
			return XiaKeInfo.this.breaklv;
		}

		public int getOwntype() {
			_xdb_verify_unsafe_();
			return XiaKeInfo.this.owntype;
		}

		public int getLingfuid() {
			_xdb_verify_unsafe_();
			return XiaKeInfo.this.lingfuid;
		}

		public java.util.Map<Integer, xbean.Item> getStamps() {
			_xdb_verify_unsafe_();
			return xdb.Consts.constMap(XiaKeInfo.this.stamps);
		}

		public java.util.Map<Integer, xbean.Item> getStampsAsData() {
			_xdb_verify_unsafe_();
			XiaKeInfo _o_ = XiaKeInfo.this;
			java.util.Map<Integer, xbean.Item> stamps = new java.util.HashMap<Integer, xbean.Item>();
			for (Map.Entry<Integer, xbean.Item> _e_ : _o_.stamps.entrySet())
				stamps.put(_e_.getKey(), new Item.Data(_e_.getValue()));
			return stamps;
		}

		public java.util.Map<Integer, xbean.XiakeLearnSkill> getLearnskills() {
			_xdb_verify_unsafe_();
			return xdb.Consts.constMap(XiaKeInfo.this.learnskills);
		}

		public java.util.Map<Integer, xbean.XiakeLearnSkill> getLearnskillsAsData() {
			_xdb_verify_unsafe_();
			XiaKeInfo _o_ = XiaKeInfo.this;
			java.util.Map<Integer, xbean.XiakeLearnSkill> learnskills = new java.util.HashMap<Integer, xbean.XiakeLearnSkill>();
			for (Map.Entry<Integer, xbean.XiakeLearnSkill> _e_ : _o_.learnskills.entrySet())
				learnskills.put(_e_.getKey(), new XiakeLearnSkill.Data(_e_.getValue()));
			return learnskills;
		}

		/**
		 * Each setter makes the verification call and then throws UnsupportedOperationException;
		 * no field changes.
		 */
		public void setId(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public void setLevel(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public void setScore(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public void setBreaklv(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public void setOwntype(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public void setLingfuid(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		/**
		 * Already a const view, so returns itself.
		 */
		public xdb.Bean toConst() { _xdb_verify_unsafe_(); return this; }

		public boolean isConst() { _xdb_verify_unsafe_(); return true; }

		/**
		 * Whether this counts as Data follows the wrapped bean's answer.
		 */
		public boolean isData() { return XiaKeInfo.this.isData(); }

		public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			return XiaKeInfo.this.marshal(_os_);
		}

		/**
		 * Reading into a read-only view is refused after the verification call.
		 */
		public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		/**
		 * Parent, managed flag, variable name and object id are all those of the wrapped bean.
		 */
		public xdb.Bean xdbParent() { return XiaKeInfo.this.xdbParent(); }

		public boolean xdbManaged() { return XiaKeInfo.this.xdbManaged(); }

		public String xdbVarname() { return XiaKeInfo.this.xdbVarname(); }

		public Long xdbObjId() { return XiaKeInfo.this.xdbObjId(); }

		/**
		 * Equality, hash and text are the wrapped bean's, so a Const and its bean compare equal in
		 * either direction.
		 */
		public boolean equals(Object obj) { return XiaKeInfo.this.equals(obj); }

		public int hashCode() { return XiaKeInfo.this.hashCode(); }

		public String toString() { return XiaKeInfo.this.toString(); }

	}

	/**
	 * Detached form: plain fields with no parent, no logging and no verification calls. Setters
	 * assign directly, and map getters return the held maps themselves.
	 */
	public static class Data implements xbean.XiaKeInfo {

		/**
		 * Resetting is refused here; PoolData overrides both methods to support reuse.
		 */
		public  void _reset_unsafe_add_()  { throw new UnsupportedOperationException(); }
		public  void _reset_unsafe_()  { throw new UnsupportedOperationException(); }

		protected int id;
		protected int level;
		protected int score;
		protected xbean.BasicFightProperties bfp;
		protected HashMap<Integer, Float> effects;
		protected HashMap<Integer, Integer> skills;
		protected HashMap<Integer, Float> finalattrs;
		protected xbean.BuffAgent buffxiake;
		protected int breaklv;
		protected int owntype;
		protected int lingfuid;
		protected HashMap<Integer, xbean.Item> stamps;
		protected HashMap<Integer, xbean.XiakeLearnSkill> learnskills;

		/**
		 * Empty Data with Data forms of both nested beans and empty maps.
		 */
		public Data() {
			bfp = new BasicFightProperties.Data();
			effects = new HashMap<Integer, Float>();
			skills = new HashMap<Integer, Integer>();
			finalattrs = new HashMap<Integer, Float>();
			buffxiake = new BuffAgent.Data();
			stamps = new HashMap<Integer, xbean.Item>();
			learnskills = new HashMap<Integer, xbean.XiakeLearnSkill>();
		}

		/**
		 * Deep copy from any form. A Const unwraps to its bean, a PoolData is handled as Data, and
		 * anything else throws UnsupportedOperationException.
		 */
		Data(xbean.XiaKeInfo _o1_) {
			if (_o1_ instanceof XiaKeInfo) assign((XiaKeInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Deep copy from a live bean: nested beans and map values become their Data forms, while
		 * boxed Float and Integer values are shared.
		 */
		private void assign(XiaKeInfo _o_) {
			id = _o_.id;
			level = _o_.level;
			score = _o_.score;
			this.bfp = new BasicFightProperties.Data(_o_.bfp);
			effects = new HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
				this.effects.put(_e_.getKey(), _e_.getValue());
			skills = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
				this.skills.put(_e_.getKey(), _e_.getValue());
			finalattrs = new HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
				this.finalattrs.put(_e_.getKey(), _e_.getValue());
			this.buffxiake = new BuffAgent.Data(_o_.buffxiake);
			breaklv = _o_.breaklv;
			owntype = _o_.owntype;
			lingfuid = _o_.lingfuid;
			stamps = new HashMap<Integer, xbean.Item>();
			for (Map.Entry<Integer, xbean.Item> _e_ : _o_.stamps.entrySet())
				this.stamps.put(_e_.getKey(), new Item.Data(_e_.getValue()));
			learnskills = new HashMap<Integer, xbean.XiakeLearnSkill>();
			for (Map.Entry<Integer, xbean.XiakeLearnSkill> _e_ : _o_.learnskills.entrySet())
				this.learnskills.put(_e_.getKey(), new XiakeLearnSkill.Data(_e_.getValue()));
		}

		/**
		 * Deep copy from another Data, by the same rules as the overload above.
		 */
		private void assign(Data _o_) {
			id = _o_.id;
			level = _o_.level;
			score = _o_.score;
			this.bfp = new BasicFightProperties.Data(_o_.bfp);
			effects = new HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
				this.effects.put(_e_.getKey(), _e_.getValue());
			skills = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
				this.skills.put(_e_.getKey(), _e_.getValue());
			finalattrs = new HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
				this.finalattrs.put(_e_.getKey(), _e_.getValue());
			this.buffxiake = new BuffAgent.Data(_o_.buffxiake);
			breaklv = _o_.breaklv;
			owntype = _o_.owntype;
			lingfuid = _o_.lingfuid;
			stamps = new HashMap<Integer, xbean.Item>();
			for (Map.Entry<Integer, xbean.Item> _e_ : _o_.stamps.entrySet())
				this.stamps.put(_e_.getKey(), new Item.Data(_e_.getValue()));
			learnskills = new HashMap<Integer, xbean.XiakeLearnSkill>();
			for (Map.Entry<Integer, xbean.XiakeLearnSkill> _e_ : _o_.learnskills.entrySet())
				this.learnskills.put(_e_.getKey(), new XiakeLearnSkill.Data(_e_.getValue()));
		}

		/**
		 * Same tag layout and field order as the live bean's marshal, so bytes written by either
		 * form can be read by the other.
		 */
		public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			_os_.marshal((short)13);
			_os_.marshal((short)8193);
			_os_.marshal(id);
			_os_.marshal((short)8194);
			_os_.marshal(level);
			_os_.marshal((short)8195);
			_os_.marshal(score);
			_os_.marshal((short)24580);
			{
				com.goldhuman.Common.Marshal.OctetsStream _ctemp_ = _os_;
				_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
				bfp.marshal(_os_);
				_ctemp_.marshal(_os_);
				_os_ = _ctemp_;
			}
			_os_.marshal((short)22533);
			{
				com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
				_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
				_os_.compact_uint32(effects.size());
				for (Map.Entry<Integer, Float> _e_ : effects.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().floatValue());
				}
				_mtemp_.marshal(_os_);
				_os_ = _mtemp_;
			}
			_os_.marshal((short)22534);
			{
				com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
				_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
				_os_.compact_uint32(skills.size());
				for (Map.Entry<Integer, Integer> _e_ : skills.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_mtemp_.marshal(_os_);
				_os_ = _mtemp_;
			}
			_os_.marshal((short)22535);
			{
				com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
				_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
				_os_.compact_uint32(finalattrs.size());
				for (Map.Entry<Integer, Float> _e_ : finalattrs.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().floatValue());
				}
				_mtemp_.marshal(_os_);
				_os_ = _mtemp_;
			}
			_os_.marshal((short)24584);
			{
				com.goldhuman.Common.Marshal.OctetsStream _ctemp_ = _os_;
				_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
				buffxiake.marshal(_os_);
				_ctemp_.marshal(_os_);
				_os_ = _ctemp_;
			}
			_os_.marshal((short)8203);
			_os_.marshal(breaklv);
			_os_.marshal((short)8205);
			_os_.marshal(owntype);
			_os_.marshal((short)8206);
			_os_.marshal(lingfuid);
			_os_.marshal((short)22543);
			{
				com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
				_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
				_os_.compact_uint32(stamps.size());
				for (Map.Entry<Integer, xbean.Item> _e_ : stamps.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_mtemp_.marshal(_os_);
				_os_ = _mtemp_;
			}
			_os_.marshal((short)22545);
			{
				com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
				_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
				_os_.compact_uint32(learnskills.size());
				for (Map.Entry<Integer, xbean.XiakeLearnSkill> _e_ : learnskills.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_mtemp_.marshal(_os_);
				_os_ = _mtemp_;
			}
			return _os_;
		}

		/**
		 * Mirrors the live bean's unmarshal, including the presize rule at 12 entries; only the
		 * creation of Item and XiakeLearnSkill values differs.
		 */
		public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			int _size_ = _os_.unmarshal_short();
			for (int _i_ = 0; _i_ < _size_; _i_++) {
				short _k_ = _os_.unmarshal_short();
				switch (_k_) {
				case 8193: {
					this.id = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					this.level = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					this.score = _os_.unmarshal_int();
					break;
				}
				case 24580: {
					{
						com.goldhuman.Common.Marshal.OctetsStream _ctemp_ = _os_;
						_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_ctemp_.unmarshal_Octets());
						bfp.unmarshal(_os_);
						_os_ = _ctemp_;
					}
					break;
				}
				case 22533: {
					{
						com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
						_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_mtemp_.unmarshal_Octets());
						int _size_1_ = _os_.uncompact_uint32();
						if (_size_1_ >= 12)
							effects = new HashMap<Integer, Float>(_size_1_ * 2);
						for (; _size_1_ > 0; --_size_1_) {
							int _k_1_ = 0;
							_k_1_ = _os_.unmarshal_int();
							float _v_1_ = 0;
							_v_1_ = _os_.unmarshal_float();
							effects.put(_k_1_, _v_1_);
						}
						_os_ = _mtemp_;
					}
					break;
				}
				case 22534: {
					{
						com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
						_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_mtemp_.unmarshal_Octets());
						int _size_1_ = _os_.uncompact_uint32();
						if (_size_1_ >= 12)
							skills = new HashMap<Integer, Integer>(_size_1_ * 2);
						for (; _size_1_ > 0; --_size_1_) {
							int _k_1_ = 0;
							_k_1_ = _os_.unmarshal_int();
							int _v_1_ = 0;
							_v_1_ = _os_.unmarshal_int();
							skills.put(_k_1_, _v_1_);
						}
						_os_ = _mtemp_;
					}
					break;
				}
				case 22535: {
					{
						com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
						_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_mtemp_.unmarshal_Octets());
						int _size_1_ = _os_.uncompact_uint32();
						if (_size_1_ >= 12)
							finalattrs = new HashMap<Integer, Float>(_size_1_ * 2);
						for (; _size_1_ > 0; --_size_1_) {
							int _k_1_ = 0;
							_k_1_ = _os_.unmarshal_int();
							float _v_1_ = 0;
							_v_1_ = _os_.unmarshal_float();
							finalattrs.put(_k_1_, _v_1_);
						}
						_os_ = _mtemp_;
					}
					break;
				}
				case 24584: {
					{
						com.goldhuman.Common.Marshal.OctetsStream _ctemp_ = _os_;
						_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_ctemp_.unmarshal_Octets());
						buffxiake.unmarshal(_os_);
						_os_ = _ctemp_;
					}
					break;
				}
				case 8203: {
					this.breaklv = _os_.unmarshal_int();
					break;
				}
				case 8205: {
					this.owntype = _os_.unmarshal_int();
					break;
				}
				case 8206: {
					this.lingfuid = _os_.unmarshal_int();
					break;
				}
				case 22543: {
					{
						com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
						_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_mtemp_.unmarshal_Octets());
						int _size_1_ = _os_.uncompact_uint32();
						if (_size_1_ >= 12)
							stamps = new HashMap<Integer, xbean.Item>(_size_1_ * 2);
						for (; _size_1_ > 0; --_size_1_) {
							int _k_1_ = 0;
							_k_1_ = _os_.unmarshal_int();
							// Values come from Pod.newItemData rather than from an Item parented
							// to a bean, because a Data has no bean to attach them to.
							xbean.Item _v_1_ = Pod.newItemData();
							_v_1_.unmarshal(_os_);
							stamps.put(_k_1_, _v_1_);
						}
						_os_ = _mtemp_;
					}
					break;
				}
				case 22545: {
					{
						com.goldhuman.Common.Marshal.OctetsStream _mtemp_ = _os_;
						_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_mtemp_.unmarshal_Octets());
						int _size_1_ = _os_.uncompact_uint32();
						if (_size_1_ >= 12)
							learnskills = new HashMap<Integer, xbean.XiakeLearnSkill>(_size_1_ * 2);
						for (; _size_1_ > 0; --_size_1_) {
							int _k_1_ = 0;
							_k_1_ = _os_.unmarshal_int();
							// Likewise, learned skills come from Pod.newXiakeLearnSkillData before
							// reading their fields.
							xbean.XiakeLearnSkill _v_1_ = Pod.newXiakeLearnSkillData();
							_v_1_.unmarshal(_os_);
							learnskills.put(_k_1_, _v_1_);
						}
						_os_ = _mtemp_;
					}
					break;
				}
				default:
					XBean.skipUnknownField(_k_, _os_);
					break;
				}
			}
			return _os_;
		}

		/**
		 * New Data copied from this one.
		 */
		public xbean.XiaKeInfo copy() {
			return new Data(this);
		}

		public xbean.XiaKeInfo toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.XiaKeInfo toData() {
			return new Data(this);
		}

		/**
		 * New unattached live bean built from this Data; toBeanIf below does the same.
		 */
		public xbean.XiaKeInfo toBean() {
			return new XiaKeInfo(this, null, null);
		}

		/**
		 * Already in Data form, so returns itself with no copy.
		 */
		public xbean.XiaKeInfo toDataIf() {
			return this;
		}

		public xbean.XiaKeInfo toBeanIf() {
			return new XiaKeInfo(this, null, null);
		}

		/**
		 * A detached Data has no managed state, parent, variable name or object id, so each of
		 * these queries throws.
		 */
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		/**
		 * A Data has no Const view; asking for one throws.
		 */
		public xdb.Bean toConst() {
			throw new UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		public boolean isData() {
			return true;
		}

		public int getId() {
			return id;
		}

		public int getLevel() {
			return level;
		}

		public int getScore() {
			return score;
		}

		public xbean.BasicFightProperties getBfp() {
			return bfp;
		}

		public xbean.BasicFightProperties getBfpAsData() {
			return bfp.toData();
		}

		/**
		 * Returns the held map itself, so changes made through it change this Data directly and
		 * are not logged.
		 */
		public java.util.Map<Integer, Float> getEffects() {
			return effects;
		}

		public java.util.Map<Integer, Float> getEffectsAsData() {
			Data _o_ = this;
			java.util.Map<Integer, Float> effects = new java.util.HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
				effects.put(_e_.getKey(), _e_.getValue());
			return effects;
		}

		public java.util.Map<Integer, Integer> getSkills() {
			return skills;
		}

		public java.util.Map<Integer, Integer> getSkillsAsData() {
			Data _o_ = this;
			java.util.Map<Integer, Integer> skills = new java.util.HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
				skills.put(_e_.getKey(), _e_.getValue());
			return skills;
		}

		public java.util.Map<Integer, Float> getFinalattrs() {
			return finalattrs;
		}

		public java.util.Map<Integer, Float> getFinalattrsAsData() {
			Data _o_ = this;
			java.util.Map<Integer, Float> finalattrs = new java.util.HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
				finalattrs.put(_e_.getKey(), _e_.getValue());
			return finalattrs;
		}

		public xbean.BuffAgent getBuffxiake() {
			return buffxiake;
		}

		public xbean.BuffAgent getBuffxiakeAsData() {
			return buffxiake.toData();
		}

		public int getBreaklv() {
			return breaklv;
		}

		public int getOwntype() {
			return owntype;
		}

		public int getLingfuid() {
			return lingfuid;
		}

		public java.util.Map<Integer, xbean.Item> getStamps() {
			return stamps;
		}

		public java.util.Map<Integer, xbean.Item> getStampsAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.Item> stamps = new java.util.HashMap<Integer, xbean.Item>();
			for (Map.Entry<Integer, xbean.Item> _e_ : _o_.stamps.entrySet())
				stamps.put(_e_.getKey(), new Item.Data(_e_.getValue()));
			return stamps;
		}

		public java.util.Map<Integer, xbean.XiakeLearnSkill> getLearnskills() {
			return learnskills;
		}

		public java.util.Map<Integer, xbean.XiakeLearnSkill> getLearnskillsAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.XiakeLearnSkill> learnskills = new java.util.HashMap<Integer, xbean.XiakeLearnSkill>();
			for (Map.Entry<Integer, xbean.XiakeLearnSkill> _e_ : _o_.learnskills.entrySet())
				learnskills.put(_e_.getKey(), new XiakeLearnSkill.Data(_e_.getValue()));
			return learnskills;
		}

		/**
		 * Plain assignment; nothing is logged and nothing can be rolled back.
		 */
		public void setId(int _v_) {
			id = _v_;
		}

		public void setLevel(int _v_) {
			level = _v_;
		}

		public void setScore(int _v_) {
			score = _v_;
		}

		public void setBreaklv(int _v_) {
			breaklv = _v_;
		}

		public void setOwntype(int _v_) {
			owntype = _v_;
		}

		public void setLingfuid(int _v_) {
			lingfuid = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can be equal; a live bean or Const with the
		 * same fields compares unequal.
		 */
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (this.id != _o_.id) return false;
			if (this.level != _o_.level) return false;
			if (this.score != _o_.score) return false;
			if (!this.bfp.equals(_o_.bfp)) return false;
			if (!this.effects.equals(_o_.effects)) return false;
			if (!this.skills.equals(_o_.skills)) return false;
			if (!this.finalattrs.equals(_o_.finalattrs)) return false;
			if (!this.buffxiake.equals(_o_.buffxiake)) return false;
			if (this.breaklv != _o_.breaklv) return false;
			if (this.owntype != _o_.owntype) return false;
			if (this.lingfuid != _o_.lingfuid) return false;
			if (!this.stamps.equals(_o_.stamps)) return false;
			if (!this.learnskills.equals(_o_.learnskills)) return false;
			return true;
		}

		/**
		 * Same wrapping sum of fields as the live bean's hashCode.
		 */
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.id;
			_h_ += this.level;
			_h_ += this.score;
			_h_ += this.bfp.hashCode();
			_h_ += this.effects.hashCode();
			_h_ += this.skills.hashCode();
			_h_ += this.finalattrs.hashCode();
			_h_ += this.buffxiake.hashCode();
			_h_ += this.breaklv;
			_h_ += this.owntype;
			_h_ += this.lingfuid;
			_h_ += this.stamps.hashCode();
			_h_ += this.learnskills.hashCode();
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(id).append(",");
			_sb_.append(level).append(",");
			_sb_.append(score).append(",");
			_sb_.append(bfp).append(",");
			_sb_.append(effects).append(",");
			_sb_.append(skills).append(",");
			_sb_.append(finalattrs).append(",");
			_sb_.append(buffxiake).append(",");
			_sb_.append(breaklv).append(",");
			_sb_.append(owntype).append(",");
			_sb_.append(lingfuid).append(",");
			_sb_.append(stamps).append(",");
			_sb_.append(learnskills);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances reused through one static BeanPool. newData fills a pooled instance in place,
	 * clearing and refilling its maps rather than allocating new ones.
	 */
	public static final class PoolData extends Data {

		/**
		 * Pool shared by every PoolData; newBean is how the pool makes a new instance.
		 */
		public static xdb.util.BeanPool<xbean.XiaKeInfo> dataPool = new xdb.util.BeanPool<xbean.XiaKeInfo>() {
			protected xbean.XiaKeInfo newBean() { return new PoolData(); }
		};

		/**
		 * Takes an instance from the pool, then rejects a null source with NullPointerException.
		 * It copies from whichever form the source is and, if a transaction is current, registers
		 * the instance with Procedure.paddData.
		 */
		public static PoolData newData(xbean.XiaKeInfo _o1_) {
			PoolData _d_ = (PoolData)dataPool.get();
			if (null == (_o1_)) throw new NullPointerException();
			if (_o1_ instanceof XiaKeInfo) _d_.assign((XiaKeInfo)_o1_);
			else if (_o1_ instanceof Data) _d_.assign((Data)_o1_);
			else if (_o1_ instanceof Const) _d_.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction, the filled instance is only returned to the caller.
			if (Transaction.current() != null)
				Procedure.paddData(_d_);
			return _d_;
		}

		/**
		 * Hands this instance back to dataPool through its _reset_unsafe_add_.
		 */
		public  void _reset_unsafe_add_()  {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the five maps in place so the next assign reuses the same HashMap objects. The
		 * nested beans are set to null, and assign supplies new ones.
		 */
		public  void _reset_unsafe_()  {
			bfp = null;
			effects.clear();
			skills.clear();
			finalattrs.clear();
			buffxiake = null;
			stamps.clear();
			learnskills.clear();
		}

		/**
		 * Refills this pooled instance: maps are cleared and refilled in place, and nested beans
		 * and map values are taken through their own PoolData.newData rather than built with new.
		 */
		private void assign(XiaKeInfo _o_) {
			id = _o_.id;
			level = _o_.level;
			score = _o_.score;
			this.bfp = BasicFightProperties.PoolData.newData(_o_.bfp);
			effects.clear();
			for (Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
				this.effects.put(_e_.getKey(), _e_.getValue());
			skills.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
				this.skills.put(_e_.getKey(), _e_.getValue());
			finalattrs.clear();
			for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
				this.finalattrs.put(_e_.getKey(), _e_.getValue());
			this.buffxiake = BuffAgent.PoolData.newData(_o_.buffxiake);
			breaklv = _o_.breaklv;
			owntype = _o_.owntype;
			lingfuid = _o_.lingfuid;
			stamps.clear();
			for (Map.Entry<Integer, xbean.Item> _e_ : _o_.stamps.entrySet())
				this.stamps.put(_e_.getKey(), Item.PoolData.newData(_e_.getValue()));
			learnskills.clear();
			for (Map.Entry<Integer, xbean.XiakeLearnSkill> _e_ : _o_.learnskills.entrySet())
				this.learnskills.put(_e_.getKey(), XiakeLearnSkill.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			id = _o_.id;
			level = _o_.level;
			score = _o_.score;
			this.bfp = BasicFightProperties.PoolData.newData(_o_.bfp);
			effects.clear();
			for (Map.Entry<Integer, Float> _e_ : _o_.effects.entrySet())
				this.effects.put(_e_.getKey(), _e_.getValue());
			skills.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
				this.skills.put(_e_.getKey(), _e_.getValue());
			finalattrs.clear();
			for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
				this.finalattrs.put(_e_.getKey(), _e_.getValue());
			this.buffxiake = BuffAgent.PoolData.newData(_o_.buffxiake);
			breaklv = _o_.breaklv;
			owntype = _o_.owntype;
			lingfuid = _o_.lingfuid;
			stamps.clear();
			for (Map.Entry<Integer, xbean.Item> _e_ : _o_.stamps.entrySet())
				this.stamps.put(_e_.getKey(), Item.PoolData.newData(_e_.getValue()));
			learnskills.clear();
			for (Map.Entry<Integer, xbean.XiakeLearnSkill> _e_ : _o_.learnskills.entrySet())
				this.learnskills.put(_e_.getKey(), XiakeLearnSkill.PoolData.newData(_e_.getValue()));
		}

		/**
		 * Copies into another pooled instance, with the same null check and transaction
		 * registration, rather than into a plain Data.
		 */
		@Override
		public xbean.XiaKeInfo copy() {
			return newData(this);
		}

	}

}
