/*
 * Holds four integer-keyed maps of xbean.SpecialBagInfo values (petchips, xiakechips, hunqis,
 * xinwu) in four forms: the managed SpecialBag bean, a read-only Const view over it, a detached
 * Data copy and a pooled PoolData copy. The assign overloads convert between the forms by
 * rebuilding each map entry by entry, so every value in the target is a new SpecialBagInfo object.
 * SpecialBag and Data write and read the same tagged layout: a short field count, then for each
 * map a short tag and a nested octets block. Managed getters wrap a map for xdb logging, Const
 * getters wrap it read-only, and Data getters return the live map.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

/**
 * The managed form: it has an xdb parent and variable name, runs the base-class access check
 * before nearly every read or write, and hands out logged map views from its getters.
 */
public final class SpecialBag extends XBean implements xbean.SpecialBag {
	/**
	 * Each of the four maps is keyed by int; the trailing id is the tag that marshal writes before
	 * this map and that unmarshal switches on.
	 */
	protected HashMap<Integer, xbean.SpecialBagInfo> petchips; // variable id = 22529
	protected HashMap<Integer, xbean.SpecialBagInfo> xiakechips; // variable id = 22530
	protected HashMap<Integer, xbean.SpecialBagInfo> hunqis; // variable id = 22531
	protected HashMap<Integer, xbean.SpecialBagInfo> xinwu; // variable id = 22532

	/**
	 * Has an empty body here; PoolData overrides it to return itself to its pool, while Const and
	 * Data throw.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties all four maps in place instead of replacing them, so any logged or read-only view
	 * made over the old map objects still sees the same instances.
	 */
	public void _reset_unsafe_() {
		petchips.clear();
		xiakechips.clear();
		hunqis.clear();
		xinwu.clear();
	}

	/**
	 * The int argument is never read. It only gives this constructor a signature distinct from the
	 * (xbean.SpecialBag, XBean, String) copy constructor, and it starts all four maps empty.
	 */
	SpecialBag(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		petchips = new HashMap<Integer, xbean.SpecialBagInfo>();
		xiakechips = new HashMap<Integer, xbean.SpecialBagInfo>();
		hunqis = new HashMap<Integer, xbean.SpecialBagInfo>();
		xinwu = new HashMap<Integer, xbean.SpecialBagInfo>();
	}

	/**
	 * Builds a bean with no parent and no variable name, and four empty maps.
	 */
	public SpecialBag() {
		this(0, null, null);
	}

	/**
	 * Copies another managed bean through the general copy constructor, leaving the copy with no
	 * parent.
	 */
	public SpecialBag(SpecialBag _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three shown forms and throws UnsupportedOperationException for any other
	 * implementation of the interface, including null.
	 */
	SpecialBag(xbean.SpecialBag _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// A Const is unwrapped to the bean it views, so copying a read-only view copies the live
		// bean behind it.
		if (_o1_ instanceof SpecialBag) assign((SpecialBag)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep-copies from another managed bean. Each value becomes a new SpecialBagInfo whose parent
	 * is this bean and whose variable name matches the map it sits in, so edits to the copy never
	 * reach the source.
	 */
	private void assign(SpecialBag _o_) {
		// The source's access check runs before its maps are read. The Data overload below has no
		// such check because Data is not an XBean.
		_o_._xdb_verify_unsafe_();
		// A fresh map is assigned rather than cleared, because this runs from a constructor where
		// the field may not yet hold a map.
		petchips = new HashMap<Integer, xbean.SpecialBagInfo>();
		for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.petchips.entrySet())
			petchips.put(_e_.getKey(), new SpecialBagInfo(_e_.getValue(), this, "petchips"));
		xiakechips = new HashMap<Integer, xbean.SpecialBagInfo>();
		for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.xiakechips.entrySet())
			xiakechips.put(_e_.getKey(), new SpecialBagInfo(_e_.getValue(), this, "xiakechips"));
		hunqis = new HashMap<Integer, xbean.SpecialBagInfo>();
		for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.hunqis.entrySet())
			hunqis.put(_e_.getKey(), new SpecialBagInfo(_e_.getValue(), this, "hunqis"));
		xinwu = new HashMap<Integer, xbean.SpecialBagInfo>();
		for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.xinwu.entrySet())
			xinwu.put(_e_.getKey(), new SpecialBagInfo(_e_.getValue(), this, "xinwu"));
	}

	/**
	 * Same deep copy as the bean overload, but it reads the fields of a detached Data directly and
	 * re-parents each value to this bean.
	 */
	private void assign(Data _o_) {
		petchips = new HashMap<Integer, xbean.SpecialBagInfo>();
		for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.petchips.entrySet())
			petchips.put(_e_.getKey(), new SpecialBagInfo(_e_.getValue(), this, "petchips"));
		xiakechips = new HashMap<Integer, xbean.SpecialBagInfo>();
		for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.xiakechips.entrySet())
			xiakechips.put(_e_.getKey(), new SpecialBagInfo(_e_.getValue(), this, "xiakechips"));
		hunqis = new HashMap<Integer, xbean.SpecialBagInfo>();
		for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.hunqis.entrySet())
			hunqis.put(_e_.getKey(), new SpecialBagInfo(_e_.getValue(), this, "hunqis"));
		xinwu = new HashMap<Integer, xbean.SpecialBagInfo>();
		for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.xinwu.entrySet())
			xinwu.put(_e_.getKey(), new SpecialBagInfo(_e_.getValue(), this, "xinwu"));
	}

	/**
	 * Writes the field count 4, then for each map its tag and a nested octets block holding a
	 * compact size followed by int key and value pairs. For example, a petchips map with 2 entries
	 * and three empty maps gives one block with size 2 and two key/value pairs, then three blocks
	 * that hold only size 0.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// This count must match the number of tagged blocks written below; unmarshal loops exactly
		// this many times.
		_os_.marshal((short)4);
		_os_.marshal((short)22529);
		// The outer stream is parked in _temp_map_ while the map goes into a new stream, so the
		// map can be appended to the outer stream as one octets block that a reader can take
		// whole.
		OctetsStream _temp_map_;
		_temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(petchips.size());
		for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : petchips.entrySet()) {
			_os_.marshal(_e_.getKey());
			_e_.getValue().marshal(_os_);
		}
		// Appends the finished inner stream to the outer one, and the next line restores the outer
		// stream before the following tag is written.
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		_os_.marshal((short)22530);
		_temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(xiakechips.size());
		for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : xiakechips.entrySet()) {
			_os_.marshal(_e_.getKey());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		_os_.marshal((short)22531);
		_temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(hunqis.size());
		for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : hunqis.entrySet()) {
			_os_.marshal(_e_.getKey());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		_os_.marshal((short)22532);
		_temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(xinwu.size());
		for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : xinwu.entrySet()) {
			_os_.marshal(_e_.getKey());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		return _os_;
	}

	/**
	 * Reads the field count, then dispatches each block on its tag. Tags may come in any order,
	 * and unknown tags are handed to skipUnknownField, so data written with extra fields still
	 * loads the four known maps.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// A count of zero or less skips the loop and leaves every map as it was.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
		short _tid_ = _os_.unmarshal_short();
		switch (_tid_) {
		case 22529: {
			OctetsStream _temp_map_ = _os_;
			// Unwraps one octets block into its own stream so this map's reads cannot run past the
			// block; the outer stream is restored after the loop.
			_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
			int _map_size_ = _os_.uncompact_uint32();
			// For 12 or more entries a map presized to twice the count replaces the field. For 20
			// entries HashMap gets capacity 40, which it rounds to 64 buckets, so the puts never
			// trigger a resize. Below 12 the entries go into the map the field already holds.
			if (_map_size_ >= 12)
				petchips = new HashMap<Integer, xbean.SpecialBagInfo>(_map_size_ * 2);
			for (; _map_size_ > 0; --_map_size_) {
				int _k_ = 0; _k_ = _os_.unmarshal_int();
				// Each value is created with this bean as parent and the map's variable name
				// before it reads its own fields from the same inner stream.
				xbean.SpecialBagInfo _v_ = null; _v_ = new SpecialBagInfo(0, this, "petchips");
				_v_.unmarshal(_os_);
				petchips.put(_k_, _v_);
			}
			// Restores the outer stream so the next tag is read from after this block.
			_os_ = _temp_map_;
			break;
		}
		case 22530: {
			OctetsStream _temp_map_ = _os_;
			_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
			int _map_size_ = _os_.uncompact_uint32();
			if (_map_size_ >= 12)
				xiakechips = new HashMap<Integer, xbean.SpecialBagInfo>(_map_size_ * 2);
			for (; _map_size_ > 0; --_map_size_) {
				int _k_ = 0; _k_ = _os_.unmarshal_int();
				xbean.SpecialBagInfo _v_ = null; _v_ = new SpecialBagInfo(0, this, "xiakechips");
				_v_.unmarshal(_os_);
				xiakechips.put(_k_, _v_);
			}
			_os_ = _temp_map_;
			break;
		}
		case 22531: {
			OctetsStream _temp_map_ = _os_;
			_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
			int _map_size_ = _os_.uncompact_uint32();
			if (_map_size_ >= 12)
				hunqis = new HashMap<Integer, xbean.SpecialBagInfo>(_map_size_ * 2);
			for (; _map_size_ > 0; --_map_size_) {
				int _k_ = 0; _k_ = _os_.unmarshal_int();
				xbean.SpecialBagInfo _v_ = null; _v_ = new SpecialBagInfo(0, this, "hunqis");
				_v_.unmarshal(_os_);
				hunqis.put(_k_, _v_);
			}
			_os_ = _temp_map_;
			break;
		}
		case 22532: {
			OctetsStream _temp_map_ = _os_;
			_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
			int _map_size_ = _os_.uncompact_uint32();
			if (_map_size_ >= 12)
				xinwu = new HashMap<Integer, xbean.SpecialBagInfo>(_map_size_ * 2);
			for (; _map_size_ > 0; --_map_size_) {
				int _k_ = 0; _k_ = _os_.unmarshal_int();
				xbean.SpecialBagInfo _v_ = null; _v_ = new SpecialBagInfo(0, this, "xinwu");
				_v_.unmarshal(_os_);
				xinwu.put(_k_, _v_);
			}
			_os_ = _temp_map_;
			break;
		}
		default:
			// Any tag other than the four known ones goes to skipUnknownField along with the outer
			// stream.
			skipUnknownField(_tid_, _os_);
		}
		}
		return _os_;
	}

	/**
	 * Returns a new managed bean with no parent, deep-copied through the copy constructor.
	 */
	@Override
	public xbean.SpecialBag copy() {
		_xdb_verify_unsafe_();
		return new SpecialBag(this);
	}

	@Override
	public xbean.SpecialBag toPoolData() {
		return PoolData.newData(this);
	}

	/**
	 * Returns a detached Data whose values are SpecialBagInfo.Data copies, unlinked from this
	 * bean.
	 */
	@Override
	public xbean.SpecialBag toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Builds a new parentless managed copy, the same result as copy().
	 */
	@Override
	public xbean.SpecialBag toBean() {
		_xdb_verify_unsafe_();
		return new SpecialBag(this);
	}

	/**
	 * Always builds a new Data, since a managed bean is never itself a Data.
	 */
	@Override
	public xbean.SpecialBag toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so it returns itself with no copy.
	 */
	@Override
	public xbean.SpecialBag toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new read-only view object over this same bean.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Read-only view over the enclosing bean: reads delegate to it, map getters return
	 * Consts.constMap wrappers or Data copies, and the reset and unmarshal methods throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.SpecialBag {
		/**
		 * Gives the assign, equals and PoolData.newData code access to the live bean behind this
		 * view.
		 */
		SpecialBag nThis() {
			return SpecialBag.this;
		}

		/**
		 * Both reset methods throw, so a view can never clear or recycle the bean it wraps.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.SpecialBag copy() {
			return SpecialBag.this.copy();
		}

		@Override
		public xbean.SpecialBag toPoolData() {
			return SpecialBag.this.toPoolData();
		}

		@Override
		public xbean.SpecialBag toData() {
			return SpecialBag.this.toData();
		}

		@Override
		public xbean.SpecialBag toBean() {
			return SpecialBag.this.toBean();
		}

		@Override
		public xbean.SpecialBag toDataIf() {
			return SpecialBag.this.toDataIf();
		}

		@Override
		public xbean.SpecialBag toBeanIf() {
			return SpecialBag.this.toBeanIf();
		}

		/**
		 * Wraps the live map with Consts.constMap rather than copying it, so later changes to the
		 * bean show through this view.
		 */
		@Override
		public java.util.Map<Integer, xbean.SpecialBagInfo> getPetchips() {
			SpecialBag.this._xdb_verify_unsafe_();
			return Consts.constMap(SpecialBag.this.petchips);
		}

		/**
		 * Unlike the getter above, this makes a detached snapshot: a new map of
		 * SpecialBagInfo.Data copies that does not follow later changes to the bean.
		 */
		@Override
		public java.util.Map<Integer, xbean.SpecialBagInfo> getPetchipsAsData() {
			SpecialBag.this._xdb_verify_unsafe_();
			SpecialBag _o_ = SpecialBag.this;
			java.util.Map<Integer, xbean.SpecialBagInfo> petchips = new HashMap<Integer, xbean.SpecialBagInfo>();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.petchips.entrySet())
				petchips.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
			return petchips;
		}

		@Override
		public java.util.Map<Integer, xbean.SpecialBagInfo> getXiakechips() {
			SpecialBag.this._xdb_verify_unsafe_();
			return Consts.constMap(SpecialBag.this.xiakechips);
		}

		@Override
		public java.util.Map<Integer, xbean.SpecialBagInfo> getXiakechipsAsData() {
			SpecialBag.this._xdb_verify_unsafe_();
			SpecialBag _o_ = SpecialBag.this;
			java.util.Map<Integer, xbean.SpecialBagInfo> xiakechips = new HashMap<Integer, xbean.SpecialBagInfo>();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.xiakechips.entrySet())
				xiakechips.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
			return xiakechips;
		}

		@Override
		public java.util.Map<Integer, xbean.SpecialBagInfo> getHunqis() {
			SpecialBag.this._xdb_verify_unsafe_();
			return Consts.constMap(SpecialBag.this.hunqis);
		}

		@Override
		public java.util.Map<Integer, xbean.SpecialBagInfo> getHunqisAsData() {
			SpecialBag.this._xdb_verify_unsafe_();
			SpecialBag _o_ = SpecialBag.this;
			java.util.Map<Integer, xbean.SpecialBagInfo> hunqis = new HashMap<Integer, xbean.SpecialBagInfo>();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.hunqis.entrySet())
				hunqis.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
			return hunqis;
		}

		@Override
		public java.util.Map<Integer, xbean.SpecialBagInfo> getXinwu() {
			SpecialBag.this._xdb_verify_unsafe_();
			return Consts.constMap(SpecialBag.this.xinwu);
		}

		@Override
		public java.util.Map<Integer, xbean.SpecialBagInfo> getXinwuAsData() {
			SpecialBag.this._xdb_verify_unsafe_();
			SpecialBag _o_ = SpecialBag.this;
			java.util.Map<Integer, xbean.SpecialBagInfo> xinwu = new HashMap<Integer, xbean.SpecialBagInfo>();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.xinwu.entrySet())
				xinwu.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
			return xinwu;
		}

		/**
		 * A view is already const, so it returns itself instead of making another wrapper.
		 */
		public Bean toConst() {
			SpecialBag.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			SpecialBag.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return SpecialBag.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return SpecialBag.this.marshal(_os_);
		}

		/**
		 * A read-only view never accepts incoming data; the access check still runs before the
		 * throw.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			SpecialBag.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return SpecialBag.this.xdbParent();
		}

		public boolean xdbManaged() {
			return SpecialBag.this.xdbManaged();
		}

		public String xdbVarname() {
			return SpecialBag.this.xdbVarname();
		}

		public Long xdbObjId() {
			return SpecialBag.this.xdbObjId();
		}

		/**
		 * Equality, hash and text all delegate, so a view compares equal to the bean it wraps and
		 * the bean accepts the view back in its own equals.
		 */
		@Override
		public boolean equals(Object obj) {
			return SpecialBag.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return SpecialBag.this.hashCode();
		}

		@Override
		public String toString() {
			return SpecialBag.this.toString();
		}
	}

	/**
	 * Returns the live map wrapped by Logs.logMap under a LogKey naming this bean and "petchips",
	 * so changes made through the result go through xdb's logging for that field instead of
	 * bypassing it.
	 */
	@Override
	public java.util.Map<Integer, xbean.SpecialBagInfo> getPetchips() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "petchips"), petchips);
	}

	/**
	 * Builds a new map of SpecialBagInfo.Data copies, so the caller can change it freely without
	 * touching this bean or its log.
	 */
	@Override
	public java.util.Map<Integer, xbean.SpecialBagInfo> getPetchipsAsData() {
		_xdb_verify_unsafe_();
		SpecialBag _o_ = this;
		java.util.Map<Integer, xbean.SpecialBagInfo> petchips = new HashMap<Integer, xbean.SpecialBagInfo>();
		for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.petchips.entrySet())
			petchips.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
		return petchips;
	}

	@Override
	public java.util.Map<Integer, xbean.SpecialBagInfo> getXiakechips() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "xiakechips"), xiakechips);
	}

	@Override
	public java.util.Map<Integer, xbean.SpecialBagInfo> getXiakechipsAsData() {
		_xdb_verify_unsafe_();
		SpecialBag _o_ = this;
		java.util.Map<Integer, xbean.SpecialBagInfo> xiakechips = new HashMap<Integer, xbean.SpecialBagInfo>();
		for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.xiakechips.entrySet())
			xiakechips.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
		return xiakechips;
	}

	@Override
	public java.util.Map<Integer, xbean.SpecialBagInfo> getHunqis() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "hunqis"), hunqis);
	}

	@Override
	public java.util.Map<Integer, xbean.SpecialBagInfo> getHunqisAsData() {
		_xdb_verify_unsafe_();
		SpecialBag _o_ = this;
		java.util.Map<Integer, xbean.SpecialBagInfo> hunqis = new HashMap<Integer, xbean.SpecialBagInfo>();
		for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.hunqis.entrySet())
			hunqis.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
		return hunqis;
	}

	@Override
	public java.util.Map<Integer, xbean.SpecialBagInfo> getXinwu() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "xinwu"), xinwu);
	}

	@Override
	public java.util.Map<Integer, xbean.SpecialBagInfo> getXinwuAsData() {
		_xdb_verify_unsafe_();
		SpecialBag _o_ = this;
		java.util.Map<Integer, xbean.SpecialBagInfo> xinwu = new HashMap<Integer, xbean.SpecialBagInfo>();
		for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.xinwu.entrySet())
			xinwu.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
		return xinwu;
	}


	/**
	 * Accepts another managed bean or a Const view, unwrapping the view to its bean; any other
	 * type, Data included, compares unequal. Maps are compared in field order and the first
	 * mismatch returns false.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SpecialBag _o_ = null;
		if (_o1_ instanceof SpecialBag) _o_ = (SpecialBag)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!petchips.equals(_o_.petchips)) return false;
		if (!xiakechips.equals(_o_.xiakechips)) return false;
		if (!hunqis.equals(_o_.hunqis)) return false;
		if (!xinwu.equals(_o_.xinwu)) return false;
		return true;
	}

	/**
	 * Sums the four map hashes, so beans that are equal under equals give the same hash. Because
	 * addition ignores order, swapping the contents of two maps leaves the hash unchanged while
	 * equals then returns false.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += petchips.hashCode();
		_h_ += xiakechips.hashCode();
		_h_ += hunqis.hashCode();
		_h_ += xinwu.hashCode();
		return _h_;
	}

	/**
	 * Prints the four maps in field order inside parentheses, as in "({},{},{},{})" for an empty
	 * bag.
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petchips);
		_sb_.append(",");
		_sb_.append(xiakechips);
		_sb_.append(",");
		_sb_.append(hunqis);
		_sb_.append(",");
		_sb_.append(xinwu);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Builds one ListenableMap per field, named with the same variable names used by the LogKeys
	 * in the getters, so that field changes can be matched to their listeners.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("petchips"));
		lb.add(new ListenableMap().setVarName("xiakechips"));
		lb.add(new ListenableMap().setVarName("hunqis"));
		lb.add(new ListenableMap().setVarName("xinwu"));
		return lb;
	}

	/**
	 * Detached plain copy with no parent, no access check and no logging. Its getters return the
	 * live maps, and the xdb identity methods throw.
	 */
	public static class Data implements xbean.SpecialBag {
		/**
		 * Same four maps and tags as the managed form, so both forms marshal to the same bytes.
		 */
		protected HashMap<Integer, xbean.SpecialBagInfo> petchips; // variable id = 22529
		protected HashMap<Integer, xbean.SpecialBagInfo> xiakechips; // variable id = 22530
		protected HashMap<Integer, xbean.SpecialBagInfo> hunqis; // variable id = 22531
		protected HashMap<Integer, xbean.SpecialBagInfo> xinwu; // variable id = 22532

		/**
		 * Both reset methods throw here; only the PoolData subclass supports clearing and
		 * recycling.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts all four maps empty, ready for unmarshal or direct puts through the getters.
		 */
		public Data() {
			petchips = new HashMap<Integer, xbean.SpecialBagInfo>();
			xiakechips = new HashMap<Integer, xbean.SpecialBagInfo>();
			hunqis = new HashMap<Integer, xbean.SpecialBagInfo>();
			xinwu = new HashMap<Integer, xbean.SpecialBagInfo>();
		}

		/**
		 * Builds a detached copy from any of the three shown forms; a Const is unwrapped first,
		 * and any other implementation or null throws UnsupportedOperationException.
		 */
		Data(xbean.SpecialBag _o1_) {
			if (_o1_ instanceof SpecialBag) assign((SpecialBag)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Copies a managed bean's maps into new maps of SpecialBagInfo.Data values, so the copy
		 * holds no managed values and no link to their parent.
		 */
		private void assign(SpecialBag _o_) {
			petchips = new HashMap<Integer, xbean.SpecialBagInfo>();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.petchips.entrySet())
				petchips.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
			xiakechips = new HashMap<Integer, xbean.SpecialBagInfo>();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.xiakechips.entrySet())
				xiakechips.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
			hunqis = new HashMap<Integer, xbean.SpecialBagInfo>();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.hunqis.entrySet())
				hunqis.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
			xinwu = new HashMap<Integer, xbean.SpecialBagInfo>();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.xinwu.entrySet())
				xinwu.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			petchips = new HashMap<Integer, xbean.SpecialBagInfo>();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.petchips.entrySet())
				petchips.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
			xiakechips = new HashMap<Integer, xbean.SpecialBagInfo>();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.xiakechips.entrySet())
				xiakechips.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
			hunqis = new HashMap<Integer, xbean.SpecialBagInfo>();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.hunqis.entrySet())
				hunqis.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
			xinwu = new HashMap<Integer, xbean.SpecialBagInfo>();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.xinwu.entrySet())
				xinwu.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
		}

		/**
		 * Same layout as the managed marshal, minus the access check, so a Data and a bean with
		 * equal maps produce the same stream.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_;
			_temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(petchips.size());
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : petchips.entrySet()) {
				_os_.marshal(_e_.getKey());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			_os_.marshal((short)22530);
			_temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(xiakechips.size());
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : xiakechips.entrySet()) {
				_os_.marshal(_e_.getKey());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			_os_.marshal((short)22531);
			_temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(hunqis.size());
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : hunqis.entrySet()) {
				_os_.marshal(_e_.getKey());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			_os_.marshal((short)22532);
			_temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(xinwu.size());
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : xinwu.entrySet()) {
				_os_.marshal(_e_.getKey());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
		}

		/**
		 * Mirrors the managed unmarshal, except that values come from Pod.newSpecialBagInfoData()
		 * instead of being made with a parent.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int _map_size_ = _os_.uncompact_uint32();
				if (_map_size_ >= 12)
					petchips = new HashMap<Integer, xbean.SpecialBagInfo>(_map_size_ * 2);
				for (; _map_size_ > 0; --_map_size_) {
					int _k_ = 0; _k_ = _os_.unmarshal_int();
					// Each value is a fresh detached SpecialBagInfo data object, which then reads
					// its own fields from the inner stream.
					xbean.SpecialBagInfo _v_ = null; _v_ = Pod.newSpecialBagInfoData();
					_v_.unmarshal(_os_);
					petchips.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			case 22530: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int _map_size_ = _os_.uncompact_uint32();
				if (_map_size_ >= 12)
					xiakechips = new HashMap<Integer, xbean.SpecialBagInfo>(_map_size_ * 2);
				for (; _map_size_ > 0; --_map_size_) {
					int _k_ = 0; _k_ = _os_.unmarshal_int();
					xbean.SpecialBagInfo _v_ = null; _v_ = Pod.newSpecialBagInfoData();
					_v_.unmarshal(_os_);
					xiakechips.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			case 22531: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int _map_size_ = _os_.uncompact_uint32();
				if (_map_size_ >= 12)
					hunqis = new HashMap<Integer, xbean.SpecialBagInfo>(_map_size_ * 2);
				for (; _map_size_ > 0; --_map_size_) {
					int _k_ = 0; _k_ = _os_.unmarshal_int();
					xbean.SpecialBagInfo _v_ = null; _v_ = Pod.newSpecialBagInfoData();
					_v_.unmarshal(_os_);
					hunqis.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			case 22532: {
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int _map_size_ = _os_.uncompact_uint32();
				if (_map_size_ >= 12)
					xinwu = new HashMap<Integer, xbean.SpecialBagInfo>(_map_size_ * 2);
				for (; _map_size_ > 0; --_map_size_) {
					int _k_ = 0; _k_ = _os_.unmarshal_int();
					xbean.SpecialBagInfo _v_ = null; _v_ = Pod.newSpecialBagInfoData();
					_v_.unmarshal(_os_);
					xinwu.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			default:
				skipUnknownField(_tid_, _os_);
			}
			}
			return _os_;
		}

		@Override
		public xbean.SpecialBag copy() {
			return new Data(this);
		}

		@Override
		public xbean.SpecialBag toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.SpecialBag toData() {
			return new Data(this);
		}

		/**
		 * Wraps a new parentless managed bean around a deep copy of these maps.
		 */
		@Override
		public xbean.SpecialBag toBean() {
			return new SpecialBag(this, null, null);
		}

		/**
		 * Already detached, so it returns itself with no copy.
		 */
		@Override
		public xbean.SpecialBag toDataIf() {
			return this;
		}

		@Override
		public xbean.SpecialBag toBeanIf() {
			return new SpecialBag(this, null, null);
		}

		/**
		 * A Data has no live bean behind it to view read-only, so this throws.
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

		/**
		 * The four xdb identity methods throw because a Data has no parent, variable name or
		 * object id.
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
		 * Returns the live field, so a caller's puts and removes change this Data directly.
		 */
		@Override
		public java.util.Map<Integer, xbean.SpecialBagInfo> getPetchips() {
			return petchips;
		}

		@Override
		public java.util.Map<Integer, xbean.SpecialBagInfo> getPetchipsAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.SpecialBagInfo> petchips = new HashMap<Integer, xbean.SpecialBagInfo>();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.petchips.entrySet())
				petchips.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
			return petchips;
		}

		@Override
		public java.util.Map<Integer, xbean.SpecialBagInfo> getXiakechips() {
			return xiakechips;
		}

		@Override
		public java.util.Map<Integer, xbean.SpecialBagInfo> getXiakechipsAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.SpecialBagInfo> xiakechips = new HashMap<Integer, xbean.SpecialBagInfo>();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.xiakechips.entrySet())
				xiakechips.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
			return xiakechips;
		}

		@Override
		public java.util.Map<Integer, xbean.SpecialBagInfo> getHunqis() {
			return hunqis;
		}

		@Override
		public java.util.Map<Integer, xbean.SpecialBagInfo> getHunqisAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.SpecialBagInfo> hunqis = new HashMap<Integer, xbean.SpecialBagInfo>();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.hunqis.entrySet())
				hunqis.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
			return hunqis;
		}

		@Override
		public java.util.Map<Integer, xbean.SpecialBagInfo> getXinwu() {
			return xinwu;
		}

		@Override
		public java.util.Map<Integer, xbean.SpecialBagInfo> getXinwuAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.SpecialBagInfo> xinwu = new HashMap<Integer, xbean.SpecialBagInfo>();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.xinwu.entrySet())
				xinwu.put(_e_.getKey(), new SpecialBagInfo.Data(_e_.getValue()));
			return xinwu;
		}


		/**
		 * Only another Data, PoolData included, can be equal; a managed bean with the same maps
		 * compares unequal here.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!petchips.equals(_o_.petchips)) return false;
			if (!xiakechips.equals(_o_.xiakechips)) return false;
			if (!hunqis.equals(_o_.hunqis)) return false;
			if (!xinwu.equals(_o_.xinwu)) return false;
			return true;
		}

		/**
		 * Same sum-of-map-hashes rule as the managed form, so a Data and a bean holding equal maps
		 * hash the same.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += petchips.hashCode();
			_h_ += xiakechips.hashCode();
			_h_ += hunqis.hashCode();
			_h_ += xinwu.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(petchips);
			_sb_.append(",");
			_sb_.append(xiakechips);
			_sb_.append(",");
			_sb_.append(hunqis);
			_sb_.append(",");
			_sb_.append(xinwu);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Recyclable Data kept in a static pool. It clears and refills its existing maps instead of
	 * allocating new ones, and fills them with pooled SpecialBagInfo data.
	 */
	public static final class PoolData extends Data {
		/**
		 * A single pool shared by all callers; newBean makes a fresh PoolData when the pool has
		 * none to hand out.
		 */
		public static BeanPool<xbean.SpecialBag> dataPool = new BeanPool<xbean.SpecialBag>() {
			@Override
			protected xbean.SpecialBag newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, deep-copies the source into it and returns it; a null
		 * source throws NullPointerException.
		 */
		public static PoolData newData(xbean.SpecialBag bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean)
				throw new NullPointerException();
			// Because data has the static type PoolData, these calls reach PoolData's own private
			// assign overloads, which clear and refill, not the ones inherited from Data.
			if (bean instanceof SpecialBag) data.assign((SpecialBag)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a running transaction the filled instance is handed to Procedure.paddData;
			// outside one it is returned without that step.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Returns this instance to dataPool for reuse, so the caller must not keep using it
		 * afterwards.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the maps in place so that a recycled instance starts empty.
		 */
		@Override
		public void _reset_unsafe_() {
			petchips.clear();
			xiakechips.clear();
			hunqis.clear();
			xinwu.clear();
		}

		/**
		 * Clears each map before refilling it, because a pooled instance may still hold entries
		 * from its last use; every copied value comes from SpecialBagInfo's own pool.
		 */
		private void assign(SpecialBag _o_) {
			petchips.clear();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.petchips.entrySet())
				petchips.put(_e_.getKey(), SpecialBagInfo.PoolData.newData(_e_.getValue()));
			xiakechips.clear();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.xiakechips.entrySet())
				xiakechips.put(_e_.getKey(), SpecialBagInfo.PoolData.newData(_e_.getValue()));
			hunqis.clear();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.hunqis.entrySet())
				hunqis.put(_e_.getKey(), SpecialBagInfo.PoolData.newData(_e_.getValue()));
			xinwu.clear();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.xinwu.entrySet())
				xinwu.put(_e_.getKey(), SpecialBagInfo.PoolData.newData(_e_.getValue()));
		}

		/**
		 * Same clear-and-refill copy as above, reading the fields of a detached Data or PoolData
		 * source.
		 */
		private void assign(Data _o_) {
			petchips.clear();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.petchips.entrySet())
				petchips.put(_e_.getKey(), SpecialBagInfo.PoolData.newData(_e_.getValue()));
			xiakechips.clear();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.xiakechips.entrySet())
				xiakechips.put(_e_.getKey(), SpecialBagInfo.PoolData.newData(_e_.getValue()));
			hunqis.clear();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.hunqis.entrySet())
				hunqis.put(_e_.getKey(), SpecialBagInfo.PoolData.newData(_e_.getValue()));
			xinwu.clear();
			for (java.util.Map.Entry<Integer, xbean.SpecialBagInfo> _e_ : _o_.xinwu.entrySet())
				xinwu.put(_e_.getKey(), SpecialBagInfo.PoolData.newData(_e_.getValue()));
		}

		/**
		 * Copies into another pooled instance rather than a plain Data, so the result goes through
		 * the same pool and transaction step in newData.
		 */
		@Override
		public xbean.SpecialBag copy() {
			return newData(this);
		}

	}



}
