/*
 * Holds one role's instance-zone record: a long singlezonekey, a map of RoleInstanceZone keyed by
 * int, and a map of OneTypeZoneCompleteInfo keyed by String. The outer class is the transactional
 * bean. Its setter records a rollback log and its map getters return logged views, so edits made
 * inside a transaction can be undone. Const is a read-only view onto the same bean, Data is a
 * detached plain copy with no parent or logging, and PoolData is a Data recycled through a
 * BeanPool. All four share one tagged binary layout, and the assign and toXxx methods convert
 * between them by deep-copying nested values into the matching kind.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class RoleInstanceZones extends XBean implements xbean.RoleInstanceZones {
	/**
	 * Written under field tag 10241; it is 0 until it is set or unmarshalled.
	 */
	protected long singlezonekey;
	/**
	 * Nested zone beans keyed by int, written under tag 22530; each value copied in is re-created
	 * as a child of this bean with varname "zones".
	 */
	protected HashMap<Integer, xbean.RoleInstanceZone> zones;
	/**
	 * Nested completion records keyed by String, written under tag 22531 with the keys in
	 * UTF-16LE.
	 */
	protected HashMap<String, xbean.OneTypeZoneCompleteInfo> completezoneinfos;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties both maps but leaves singlezonekey as it is.
	 */
	public void _reset_unsafe_() {
		zones.clear();
		completezoneinfos.clear();
	}

	/**
	 * The int argument has no effect; it only selects this overload apart from the copy
	 * constructor taking (xbean.RoleInstanceZones, XBean, String). The bean starts with key 0 and
	 * two empty maps.
	 */
	RoleInstanceZones(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		singlezonekey = 0L;
		zones = new HashMap<Integer, xbean.RoleInstanceZone>();
		completezoneinfos = new HashMap<String, xbean.OneTypeZoneCompleteInfo>();
	}

	public RoleInstanceZones() {
		this(0, null, null);
	}

	public RoleInstanceZones(RoleInstanceZones _o_) {
		this(_o_, null, null);
	}

	/**
	 * Deep-copies any of the three local kinds, unwrapping a Const to the bean it views; any other
	 * implementation of the interface is rejected with UnsupportedOperationException.
	 */
	RoleInstanceZones(xbean.RoleInstanceZones _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RoleInstanceZones) assign((RoleInstanceZones)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Builds new maps rather than clearing the old ones, and wraps each nested value in a new
	 * RoleInstanceZone or OneTypeZoneCompleteInfo owned by this bean, so no nested object is
	 * shared with the source.
	 */
	private void assign(RoleInstanceZones _o_) {
		_o_._xdb_verify_unsafe_();
		singlezonekey = _o_.singlezonekey;
		zones = new HashMap<Integer, xbean.RoleInstanceZone>();
		for (Map.Entry<Integer, xbean.RoleInstanceZone> _e_ : _o_.zones.entrySet())
			zones.put(_e_.getKey(), new RoleInstanceZone(_e_.getValue(), this, "zones"));
		completezoneinfos = new HashMap<String, xbean.OneTypeZoneCompleteInfo>();
		for (Map.Entry<String, xbean.OneTypeZoneCompleteInfo> _e_ : _o_.completezoneinfos.entrySet())
			completezoneinfos.put(_e_.getKey(), new OneTypeZoneCompleteInfo(_e_.getValue(), this, "completezoneinfos"));
	}

	/**
	 * Same deep copy from a detached Data, which has no parent of its own, so the copies become
	 * children of this bean.
	 */
	private void assign(Data _o_) {
		singlezonekey = _o_.singlezonekey;
		zones = new HashMap<Integer, xbean.RoleInstanceZone>();
		for (Map.Entry<Integer, xbean.RoleInstanceZone> _e_ : _o_.zones.entrySet())
			zones.put(_e_.getKey(), new RoleInstanceZone(_e_.getValue(), this, "zones"));
		completezoneinfos = new HashMap<String, xbean.OneTypeZoneCompleteInfo>();
		for (Map.Entry<String, xbean.OneTypeZoneCompleteInfo> _e_ : _o_.completezoneinfos.entrySet())
			completezoneinfos.put(_e_.getKey(), new OneTypeZoneCompleteInfo(_e_.getValue(), this, "completezoneinfos"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout: a short field count (3), then for each field a short tag and its value. For
		// example, key 5, one zone under key 1 and no complete infos gives 3, 10241, long 5,
		// 22530, block[count 1, int 1, zone bytes], 22531, block[count 0].
		_os_.marshal((short)3);
		_os_.marshal((short)10241);
		_os_.marshal(singlezonekey);
		_os_.marshal((short)22530);
		{ OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(zones.size());
		for (Map.Entry<Integer, xbean.RoleInstanceZone> _e_ : zones.entrySet()) { _os_.marshal(_e_.getKey().intValue()); _e_.getValue().marshal(_os_); }
		// Restores the outer stream so the next tag goes to it and not into the nested block.
		_temp_map_.marshal(_os_); _os_= _temp_map_; }
		_os_.marshal((short)22531);
		{ OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(completezoneinfos.size());
		// String keys are written in UTF-16LE, and unmarshal must read them back with the same
		// charset.
		for (Map.Entry<String, xbean.OneTypeZoneCompleteInfo> _e_ : completezoneinfos.entrySet()) { _os_.marshal(_e_.getKey(), "UTF-16LE"); _e_.getValue().marshal(_os_); }
		_temp_map_.marshal(_os_); _os_= _temp_map_; }
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading count says, in any order; a field absent from
		// the stream keeps its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241:
				singlezonekey = _os_.unmarshal_long();
				break;
			case 22530:
				{ OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// A new map is made only for 12 or more entries, sized at twice the count. For
				// example, 20 entries give capacity 40, which holds them under HashMap's default
				// 0.75 load factor without resizing. Smaller counts are put into the existing map.
				if (size >= 12) zones = new HashMap<Integer, xbean.RoleInstanceZone>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is created as a child of this bean before its own fields are read
					// into it; a repeated key replaces the earlier entry.
					xbean.RoleInstanceZone _v_ = new RoleInstanceZone(0, this, "zones");
					_v_.unmarshal(_os_);
					zones.put(_k_, _v_);
				}
				_os_= _temp_map_; }
				break;
			case 22531:
				{ OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) completezoneinfos = new HashMap<String, xbean.OneTypeZoneCompleteInfo>(size * 2);
				for (; size > 0; --size) {
					String _k_ = "";
					_k_ = _os_.unmarshal_String("UTF-16LE");
					xbean.OneTypeZoneCompleteInfo _v_ = new OneTypeZoneCompleteInfo(0, this, "completezoneinfos");
					_v_.unmarshal(_os_);
					completezoneinfos.put(_k_, _v_);
				}
				_os_= _temp_map_; }
				break;
			default:
				// Unknown tags are handed to XBean.skipUnknownField instead of failing the read.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.RoleInstanceZones copy() {
		_xdb_verify_unsafe_();
		// Full deep copy as a new bean with no parent, made through the copy constructor.
		return new RoleInstanceZones(this);
	}

	@Override
	public xbean.RoleInstanceZones toPoolData() {
		// Takes a recycled PoolData from the pool and fills it; see PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.RoleInstanceZones toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleInstanceZones toBean() {
		_xdb_verify_unsafe_();
		return new RoleInstanceZones(this);
	}

	@Override
	public xbean.RoleInstanceZones toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleInstanceZones toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so this instance itself is returned, whereas toDataIf always makes a new
		// Data.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Returns a read-only view backed by this bean, not a copy, so later changes to the bean
		// show through it.
		return new Const();
	}

	@Override
	public long getSinglezonekey() {
		_xdb_verify_unsafe_();
		return singlezonekey;
	}

	@Override
	public Map<Integer, xbean.RoleInstanceZone> getZones() {
		_xdb_verify_unsafe_();
		// The returned map writes through to zones and records each change under the key "zones"
		// in the current transaction's log.
		return Logs.logMap(new LogKey(this, "zones"), zones);
	}

	@Override
	public Map<Integer, xbean.RoleInstanceZone> getZonesAsData() {
		_xdb_verify_unsafe_();
		RoleInstanceZones _o_ = this;
		// Detached snapshot: each value becomes a RoleInstanceZone.Data, so editing the result
		// never touches this bean.
		Map<Integer, xbean.RoleInstanceZone> zones = new HashMap<Integer, xbean.RoleInstanceZone>();
		for (Map.Entry<Integer, xbean.RoleInstanceZone> _e_ : _o_.zones.entrySet())
			zones.put(_e_.getKey(), new RoleInstanceZone.Data(_e_.getValue()));
		return zones;
	}

	@Override
	public Map<String, xbean.OneTypeZoneCompleteInfo> getCompletezoneinfos() {
		_xdb_verify_unsafe_();
		// Logged write-through view, as in getZones, recorded under the key "completezoneinfos".
		return Logs.logMap(new LogKey(this, "completezoneinfos"), completezoneinfos);
	}

	@Override
	public Map<String, xbean.OneTypeZoneCompleteInfo> getCompletezoneinfosAsData() {
		_xdb_verify_unsafe_();
		RoleInstanceZones _o_ = this;
		Map<String, xbean.OneTypeZoneCompleteInfo> completezoneinfos = new HashMap<String, xbean.OneTypeZoneCompleteInfo>();
		for (Map.Entry<String, xbean.OneTypeZoneCompleteInfo> _e_ : _o_.completezoneinfos.entrySet())
			completezoneinfos.put(_e_.getKey(), new OneTypeZoneCompleteInfo.Data(_e_.getValue()));
		return completezoneinfos;
	}

	@Override
	public void setSinglezonekey(long _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the assignment so that LogLong captures the old value; on
		// rollback that saved value is written back.
		Logs.logIf(new LogKey(this, "singlezonekey") {
			protected Log create() {
				return new LogLong(this, singlezonekey) {
					public void rollback() {
						singlezonekey = _xdb_saved;
					}
				};
			}
		});
		singlezonekey = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RoleInstanceZones _o_ = null;
		// A Const view is unwrapped, so a bean equals its own view; comparing with a Data returns
		// false here.
		if (_o1_ instanceof RoleInstanceZones) _o_ = (RoleInstanceZones)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (singlezonekey != _o_.singlezonekey) return false;
		// Map equality rests on the equals of the nested values.
		if (!zones.equals(_o_.zones)) return false;
		if (!completezoneinfos.equals(_o_.completezoneinfos)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Only the low 32 bits of the key count: 4294967303 (2^32 + 7) contributes 7, the same as
		// key 7.
		_h_ += (int)singlezonekey;
		_h_ += zones.hashCode();
		_h_ += completezoneinfos.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(singlezonekey).append(",");
		_sb_.append(zones).append(",");
		_sb_.append(completezoneinfos);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Describes the three watchable fields for listeners: a change marker for singlezonekey and a
	 * map listener for each map, under the same names used in the LogKeys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("singlezonekey"));
		lb.add(new ListenableMap().setVarName("zones"));
		lb.add(new ListenableMap().setVarName("completezoneinfos"));
		return lb;
	}

	/**
	 * Read-only view: reads go to the enclosing bean's fields, maps come back wrapped by
	 * Consts.constMap, and setSinglezonekey, unmarshal and both reset methods throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.RoleInstanceZones {
		RoleInstanceZones nThis() {
			return RoleInstanceZones.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RoleInstanceZones copy() {
			return RoleInstanceZones.this.copy();
		}

		@Override
		public xbean.RoleInstanceZones toPoolData() {
			return RoleInstanceZones.this.toPoolData();
		}

		@Override
		public xbean.RoleInstanceZones toData() {
			return RoleInstanceZones.this.toData();
		}

		@Override
		public xbean.RoleInstanceZones toBean() {
			return RoleInstanceZones.this.toBean();
		}

		@Override
		public xbean.RoleInstanceZones toDataIf() {
			return RoleInstanceZones.this.toDataIf();
		}

		@Override
		public xbean.RoleInstanceZones toBeanIf() {
			return RoleInstanceZones.this.toBeanIf();
		}

		@Override
		public long getSinglezonekey() {
			_xdb_verify_unsafe_();
			return singlezonekey;
		}

		@Override
		public Map<Integer, xbean.RoleInstanceZone> getZones() {
			_xdb_verify_unsafe_();
			return Consts.constMap(zones);
		}

		@Override
		public Map<Integer, xbean.RoleInstanceZone> getZonesAsData() {
			_xdb_verify_unsafe_();
			RoleInstanceZones _o_ = RoleInstanceZones.this;
			Map<Integer, xbean.RoleInstanceZone> zones = new HashMap<Integer, xbean.RoleInstanceZone>();
			for (Map.Entry<Integer, xbean.RoleInstanceZone> _e_ : _o_.zones.entrySet())
				zones.put(_e_.getKey(), new RoleInstanceZone.Data(_e_.getValue()));
			return zones;
		}

		@Override
		public Map<String, xbean.OneTypeZoneCompleteInfo> getCompletezoneinfos() {
			_xdb_verify_unsafe_();
			return Consts.constMap(completezoneinfos);
		}

		@Override
		public Map<String, xbean.OneTypeZoneCompleteInfo> getCompletezoneinfosAsData() {
			_xdb_verify_unsafe_();
			RoleInstanceZones _o_ = RoleInstanceZones.this;
			Map<String, xbean.OneTypeZoneCompleteInfo> completezoneinfos = new HashMap<String, xbean.OneTypeZoneCompleteInfo>();
			for (Map.Entry<String, xbean.OneTypeZoneCompleteInfo> _e_ : _o_.completezoneinfos.entrySet())
				completezoneinfos.put(_e_.getKey(), new OneTypeZoneCompleteInfo.Data(_e_.getValue()));
			return completezoneinfos;
		}

		@Override
		public void setSinglezonekey(long _v_) {
			_xdb_verify_unsafe_();
			// Runs the check first, then refuses, so a view can never change the bean.
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			// Already a view, so it returns itself rather than a new Const.
			_xdb_verify_unsafe_(); return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_(); return true;
		}

		@Override
		public boolean isData() {
			return RoleInstanceZones.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Writing is allowed because it only reads the bean.
			return RoleInstanceZones.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_)  throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return RoleInstanceZones.this.xdbParent();
		}

		public boolean xdbManaged() {
			return RoleInstanceZones.this.xdbManaged();
		}

		public String xdbVarname() {
			return RoleInstanceZones.this.xdbVarname();
		}

		public Long xdbObjId() {
			return RoleInstanceZones.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Delegates to the bean, so a view and its bean compare, hash and print alike.
			return RoleInstanceZones.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RoleInstanceZones.this.hashCode();
		}

		@Override
		public String toString() {
			return RoleInstanceZones.this.toString();
		}
	}

	/**
	 * Plain value holder with no parent and no transaction logging. xdbParent and the other xdb
	 * members throw, and getZones and getCompletezoneinfos return the live maps themselves.
	 */
	public static class Data implements xbean.RoleInstanceZones {
		protected long singlezonekey;
		protected HashMap<Integer, xbean.RoleInstanceZone> zones;
		protected HashMap<String, xbean.OneTypeZoneCompleteInfo> completezoneinfos;
		public void _reset_unsafe_add_(){throw new UnsupportedOperationException();}

		public void _reset_unsafe_(){throw new UnsupportedOperationException();}

		public Data() {
			singlezonekey = 0L;
			zones = new HashMap<Integer, xbean.RoleInstanceZone>();
			completezoneinfos = new HashMap<String, xbean.OneTypeZoneCompleteInfo>();
		}

		/**
		 * Copies from a bean, a Const view or another Data; nested values become
		 * RoleInstanceZone.Data and OneTypeZoneCompleteInfo.Data.
		 */
		Data(xbean.RoleInstanceZones _o1_) {
			if (_o1_ instanceof RoleInstanceZones) assign((RoleInstanceZones)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(RoleInstanceZones _o_) {
			singlezonekey = _o_.singlezonekey;
			zones = new HashMap<Integer, xbean.RoleInstanceZone>();
			for (Map.Entry<Integer, xbean.RoleInstanceZone> _e_ : _o_.zones.entrySet())
				zones.put(_e_.getKey(), new RoleInstanceZone.Data(_e_.getValue()));
			completezoneinfos = new HashMap<String, xbean.OneTypeZoneCompleteInfo>();
			for (Map.Entry<String, xbean.OneTypeZoneCompleteInfo> _e_ : _o_.completezoneinfos.entrySet())
				completezoneinfos.put(_e_.getKey(), new OneTypeZoneCompleteInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			singlezonekey = _o_.singlezonekey;
			zones = new HashMap<Integer, xbean.RoleInstanceZone>();
			for (Map.Entry<Integer, xbean.RoleInstanceZone> _e_ : _o_.zones.entrySet())
				zones.put(_e_.getKey(), new RoleInstanceZone.Data(_e_.getValue()));
			completezoneinfos = new HashMap<String, xbean.OneTypeZoneCompleteInfo>();
			for (Map.Entry<String, xbean.OneTypeZoneCompleteInfo> _e_ : _o_.completezoneinfos.entrySet())
				completezoneinfos.put(_e_.getKey(), new OneTypeZoneCompleteInfo.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same wire layout as the bean's marshal, so either kind can read what the other
			// wrote.
			_os_.marshal((short)3);
			_os_.marshal((short)10241);
			_os_.marshal(singlezonekey);
			_os_.marshal((short)22530);
			{ OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(zones.size());
			for (Map.Entry<Integer, xbean.RoleInstanceZone> _e_ : zones.entrySet()) { _os_.marshal(_e_.getKey().intValue()); _e_.getValue().marshal(_os_); }
			_temp_map_.marshal(_os_); _os_= _temp_map_; }
			_os_.marshal((short)22531);
			{ OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream(); _os_.compact_uint32(completezoneinfos.size());
			for (Map.Entry<String, xbean.OneTypeZoneCompleteInfo> _e_ : completezoneinfos.entrySet()) { _os_.marshal(_e_.getKey(), "UTF-16LE"); _e_.getValue().marshal(_os_); }
			_temp_map_.marshal(_os_); _os_= _temp_map_; }
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241:
					singlezonekey = _os_.unmarshal_long();
					break;
				case 22530:
					{ OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) zones = new HashMap<Integer, xbean.RoleInstanceZone>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values come from Pod factory methods instead of bean constructors, since
						// a Data has no bean to parent them.
						xbean.RoleInstanceZone _v_ = Pod.newRoleInstanceZoneData();
						_v_.unmarshal(_os_);
						zones.put(_k_, _v_);
					}
					_os_= _temp_map_; }
					break;
				case 22531:
					{ OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) completezoneinfos = new HashMap<String, xbean.OneTypeZoneCompleteInfo>(size * 2);
					for (; size > 0; --size) {
						String _k_ = "";
						_k_ = _os_.unmarshal_String("UTF-16LE");
						xbean.OneTypeZoneCompleteInfo _v_ = Pod.newOneTypeZoneCompleteInfoData();
						_v_.unmarshal(_os_);
						completezoneinfos.put(_k_, _v_);
					}
					_os_= _temp_map_; }
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.RoleInstanceZones copy() {
			return new Data(this);
		}

		@Override
		public xbean.RoleInstanceZones toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RoleInstanceZones toData() {
			return new Data(this);
		}

		@Override
		public xbean.RoleInstanceZones toBean() {
			// Builds a fresh bean with no parent by deep copy.
			return new RoleInstanceZones(this, null, null);
		}

		@Override
		public xbean.RoleInstanceZones toDataIf() {
			// Returns itself, unlike the bean's toDataIf, which always copies.
			return this;
		}

		@Override
		public xbean.RoleInstanceZones toBeanIf() {
			return new RoleInstanceZones(this, null, null);
		}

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
		public long getSinglezonekey() {
			return singlezonekey;
		}

		@Override
		public Map<Integer, xbean.RoleInstanceZone> getZones() {
			// Live map, not a copy: changes made through it alter this Data directly and are not
			// logged.
			return zones;
		}

		@Override
		public Map<Integer, xbean.RoleInstanceZone> getZonesAsData() {
			Data _o_ = this;
			Map<Integer, xbean.RoleInstanceZone> zones = new HashMap<Integer, xbean.RoleInstanceZone>();
			for (Map.Entry<Integer, xbean.RoleInstanceZone> _e_ : _o_.zones.entrySet())
				zones.put(_e_.getKey(), new RoleInstanceZone.Data(_e_.getValue()));
			return zones;
		}

		@Override
		public Map<String, xbean.OneTypeZoneCompleteInfo> getCompletezoneinfos() {
			return completezoneinfos;
		}

		@Override
		public Map<String, xbean.OneTypeZoneCompleteInfo> getCompletezoneinfosAsData() {
			Data _o_ = this;
			Map<String, xbean.OneTypeZoneCompleteInfo> completezoneinfos = new HashMap<String, xbean.OneTypeZoneCompleteInfo>();
			for (Map.Entry<String, xbean.OneTypeZoneCompleteInfo> _e_ : _o_.completezoneinfos.entrySet())
				completezoneinfos.put(_e_.getKey(), new OneTypeZoneCompleteInfo.Data(_e_.getValue()));
			return completezoneinfos;
		}

		@Override
		public void setSinglezonekey(long _v_) {
			singlezonekey = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal; a bean or a Const view never
			// equals a Data.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (singlezonekey != _o_.singlezonekey) return false;
				if (!zones.equals(_o_.zones)) return false;
				if (!completezoneinfos.equals(_o_.completezoneinfos)) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)singlezonekey;
			_h_ += zones.hashCode();
			_h_ += completezoneinfos.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(singlezonekey).append(",");
			_sb_.append(zones).append(",");
			_sb_.append(completezoneinfos);
			_sb_.append(")");
			return _sb_.toString();
		}

	}
	/**
	 * A Data that is reused through dataPool instead of being allocated anew for each conversion.
	 */
	public static final class PoolData extends Data {

		/**
		 * Shared pool for every PoolData of this type; newBean creates an empty PoolData when the
		 * pool has none to give.
		 */
		public static BeanPool<xbean.RoleInstanceZones> dataPool =
				new BeanPool<xbean.RoleInstanceZones>() {
				@Override
				protected xbean.RoleInstanceZones newBean() {
					return new PoolData();
				}
		};

		public static PoolData newData(xbean.RoleInstanceZones bean) {
			// The pooled object is fetched before the null check, so a null bean raises
			// NullPointerException only after that.
			PoolData data = (PoolData)(dataPool.get());
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof RoleInstanceZones) data.assign((RoleInstanceZones)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the data is registered with Procedure.paddData; outside one it
			// is only returned to the caller.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this object back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears both maps for reuse; singlezonekey is left for the next assign to overwrite.
			this.zones.clear();
			this.completezoneinfos.clear();
		}

		private void assign(RoleInstanceZones _o_) {
			this.singlezonekey = _o_.singlezonekey;
			// Reuses the existing maps by clearing them, then fills them with pooled nested copies
			// from each nested type's PoolData.newData.
			this.zones.clear();
			for (Map.Entry<Integer, xbean.RoleInstanceZone> _e_ : _o_.zones.entrySet())
				this.zones.put(_e_.getKey(), RoleInstanceZone.PoolData.newData(_e_.getValue()));
			this.completezoneinfos.clear();
			for (Map.Entry<String, xbean.OneTypeZoneCompleteInfo> _e_ : _o_.completezoneinfos.entrySet())
				this.completezoneinfos.put(_e_.getKey(), OneTypeZoneCompleteInfo.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			this.singlezonekey = _o_.singlezonekey;
			this.zones.clear();
			for (Map.Entry<Integer, xbean.RoleInstanceZone> _e_ : _o_.zones.entrySet())
				this.zones.put(_e_.getKey(), RoleInstanceZone.PoolData.newData(_e_.getValue()));
			this.completezoneinfos.clear();
			for (Map.Entry<String, xbean.OneTypeZoneCompleteInfo> _e_ : _o_.completezoneinfos.entrySet())
				this.completezoneinfos.put(_e_.getKey(), OneTypeZoneCompleteInfo.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.RoleInstanceZones copy() {
			// Copies also go through the pool, so a copy is another PoolData.
			return newData(this);
		}
	}
}
