/*
 * Holds two integer-to-float maps, finalattrs and effects, in four forms behind the xbean.ERole
 * interface. ERole is the bean form: its map getters return the live map wrapped by Logs.logMap
 * with a per-field LogKey, and its AsData getters return fresh HashMap copies. Const is a
 * read-only view that returns Consts.constMap wrappers, Data is a parentless form whose getters
 * return its maps directly, and PoolData is a Data from a shared BeanPool that clears and refills
 * its own maps. Every form marshals each map as a counted list of int key and float value pairs
 * inside its own octets block.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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
 * Bean form. Both maps are created in every constructor, and _reset_unsafe_ empties them in place,
 * so the fields are never null.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ERole extends XBean implements xbean.ERole {
	// Callers reach this map through getFinalattrs, which wraps it with Logs.logMap under the key
	// "finalattrs", or through the copy that getFinalattrsAsData returns.
	protected HashMap<Integer, Float> finalattrs;
	protected HashMap<Integer, Float> effects;

	public void _reset_unsafe_add_() {
	}

	// Empties both maps in place; the map objects themselves stay.
	public void _reset_unsafe_() {
		finalattrs.clear();
		effects.clear();
	}

	// The int only separates this overload from the copy constructor; both maps start empty.
	ERole(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		finalattrs = new HashMap<Integer, Float>();
		effects = new HashMap<Integer, Float>();
	}

	public ERole() {
		this(0, null, null);
	}

	public ERole(ERole _o_) {
		this(_o_, null, null);
	}

	// Copies from an ERole, a Const (through its outer bean) or a Data or PoolData. Other
	// implementations throw UnsupportedOperationException.
	ERole(xbean.ERole _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ERole) assign((ERole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Builds new HashMaps and copies the source entries in with putAll, so the two beans never
	// share a map. Integer and Float are immutable, so copying the entries is enough.
	private void assign(ERole _o_) {
		_o_._xdb_verify_unsafe_();
		finalattrs = new HashMap<Integer, Float>();
		finalattrs.putAll(_o_.finalattrs);
		effects = new HashMap<Integer, Float>();
		effects.putAll(_o_.effects);
	}

	private void assign(Data _o_) {
		finalattrs = new HashMap<Integer, Float>();
		finalattrs.putAll(_o_.finalattrs);
		effects = new HashMap<Integer, Float>();
		effects.putAll(_o_.effects);
	}

	// Writes the field count 2, then each map under its tag. A map body is a compact_uint32 entry
	// count followed by int key and float value pairs. It is built in a scratch stream and written
	// into the outer stream as one octets block, with the pairs in whatever order entrySet yields.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)22529);
		{
			// Example: finalattrs {1=2.5} becomes count 1, int 1 and float 2.5 in the scratch
			// stream, and that block then goes into the outer stream after tag 22529.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(finalattrs.size());
			for (Map.Entry<Integer, Float> _e_ : finalattrs.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().floatValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)22530);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(effects.size());
			for (Map.Entry<Integer, Float> _e_ : effects.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().floatValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	// Reads the counted fields by tag. A missing tag leaves that map as it is, and unknown tags go
	// to XBean.skipUnknownField.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				// Reads the map from its own octets block, then restores the outer stream, so the
				// next tag is read after the block.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// When 12 or more entries arrive, a new map with an initial capacity of twice the
				// count takes the field's place before filling. For example, 20 entries give a
				// capacity of 40.
				if (size >= 12) finalattrs = new HashMap<Integer, Float>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					float _v_ = 0.0f;
					_v_ = _os_.unmarshal_float();
					// A repeated key keeps the last value read, since HashMap.put replaces it.
					finalattrs.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22530: {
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
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ERole copy() {
		_xdb_verify_unsafe_();
		return new ERole(this);
	}

	// Fills a pooled PoolData from this bean through PoolData.newData.
	@Override
	public xbean.ERole toPoolData() {
		return PoolData.newData(this);
	}

	// toData and toDataIf both copy the maps into a new Data. copy and toBean build a new
	// parentless ERole, and toBeanIf returns this bean.
	@Override
	public xbean.ERole toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ERole toBean() {
		_xdb_verify_unsafe_();
		return new ERole(this);
	}

	@Override
	public xbean.ERole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ERole toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Returns the live map wrapped by Logs.logMap with the key (this, "finalattrs"), the same name
	// that newListenable registers. Use getFinalattrsAsData for a detached copy.
	@Override
	public Map<Integer, Float> getFinalattrs() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "finalattrs"), finalattrs);
	}

	// A new HashMap holding the current entries; changes to it do not reach this bean.
	@Override
	public Map<Integer, Float> getFinalattrsAsData() {
		_xdb_verify_unsafe_();
		ERole _o_ = this;
		Map<Integer, Float> finalattrs = new HashMap<Integer, Float>();
		finalattrs.putAll(_o_.finalattrs);
		return finalattrs;
	}

	// Same as getFinalattrs, but keyed "effects".
	@Override
	public Map<Integer, Float> getEffects() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "effects"), effects);
	}

	@Override
	public Map<Integer, Float> getEffectsAsData() {
		_xdb_verify_unsafe_();
		ERole _o_ = this;
		Map<Integer, Float> effects = new HashMap<Integer, Float>();
		effects.putAll(_o_.effects);
		return effects;
	}

	// Equal to another ERole, or a Const over one, when both maps are equal under HashMap.equals.
	// A Data is never equal.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ERole _o_ = null;
		if (_o1_ instanceof ERole) _o_ = (ERole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!finalattrs.equals(_o_.finalattrs)) return false;
		if (!effects.equals(_o_.effects)) return false;
		return true;
	}

	// Sum of the two maps' hash codes; int overflow simply wraps around.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += finalattrs.hashCode();
		_h_ += effects.hashCode();
		return _h_;
	}

	// Prints both maps with HashMap's toString, in the form "(finalattrs,effects)".
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(finalattrs).append(",");
		_sb_.append(effects);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Registers map listeners named like the LogKeys used in the getters.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("finalattrs"));
		lb.add(new ListenableMap().setVarName("effects"));
		return lb;
	}

	// Read-only view over one outer ERole. Its getters hand out Consts.constMap wrappers of the
	// live maps, while its AsData getters still return editable copies. unmarshal and the resets
	// throw, and everything else delegates to the outer bean.
	private class Const implements xbean.ERole {
		ERole nThis() {
			return ERole.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ERole copy() {
			return ERole.this.copy();
		}

		@Override
		public xbean.ERole toPoolData() {
			return ERole.this.toPoolData();
		}

		@Override
		public xbean.ERole toData() {
			return ERole.this.toData();
		}

		@Override
		public xbean.ERole toBean() {
			return ERole.this.toBean();
		}

		@Override
		public xbean.ERole toDataIf() {
			return ERole.this.toDataIf();
		}

		@Override
		public xbean.ERole toBeanIf() {
			return ERole.this.toBeanIf();
		}

		@Override
		public Map<Integer, Float> getFinalattrs() {
			ERole.this._xdb_verify_unsafe_();
			// Wraps the outer bean's live map with Consts.constMap instead of Logs.logMap.
			return Consts.constMap(finalattrs);
		}

		/**
		 * Returns a plain copy, which the caller may change freely without touching the bean.
		 */
		@Override
		public Map<Integer, Float> getFinalattrsAsData() {
			ERole.this._xdb_verify_unsafe_();
			ERole _o_ = ERole.this;
			Map<Integer, Float> finalattrs = new HashMap<Integer, Float>();
			finalattrs.putAll(_o_.finalattrs);
			return finalattrs;
		}

		@Override
		public Map<Integer, Float> getEffects() {
			ERole.this._xdb_verify_unsafe_();
			return Consts.constMap(effects);
		}

		@Override
		public Map<Integer, Float> getEffectsAsData() {
			ERole.this._xdb_verify_unsafe_();
			ERole _o_ = ERole.this;
			Map<Integer, Float> effects = new HashMap<Integer, Float>();
			effects.putAll(_o_.effects);
			return effects;
		}

		public Bean toConst() {
			ERole.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			ERole.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ERole.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ERole.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ERole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return ERole.this.xdbParent(); }
		public boolean xdbManaged() { return ERole.this.xdbManaged(); }
		public String xdbVarname() { return ERole.this.xdbVarname(); }
		public Long xdbObjId() { return ERole.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return ERole.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ERole.this.hashCode();
		}

		@Override
		public String toString() {
			return ERole.this.toString();
		}
	}

	// Detached form with plain maps and no parent or logging. getFinalattrs and getEffects return
	// the fields themselves, so changes made through them alter this Data directly.
	public static class Data implements xbean.ERole {
		protected HashMap<Integer, Float> finalattrs;
		protected HashMap<Integer, Float> effects;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Both maps start empty.
		 */
		public Data() {
			finalattrs = new HashMap<Integer, Float>();
			effects = new HashMap<Integer, Float>();
		}

		/**
		 * Accepts the same three source forms as the bean copy constructor, and copies each map
		 * into a new HashMap.
		 */
		Data(xbean.ERole _o1_) {
			if (_o1_ instanceof ERole) assign((ERole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ERole _o_) {
			finalattrs = new HashMap<Integer, Float>();
			finalattrs.putAll(_o_.finalattrs);
			effects = new HashMap<Integer, Float>();
			effects.putAll(_o_.effects);
		}

		private void assign(Data _o_) {
			finalattrs = new HashMap<Integer, Float>();
			finalattrs.putAll(_o_.finalattrs);
			effects = new HashMap<Integer, Float>();
			effects.putAll(_o_.effects);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(finalattrs.size());
				for (Map.Entry<Integer, Float> _e_ : finalattrs.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().floatValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)22530);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(effects.size());
				for (Map.Entry<Integer, Float> _e_ : effects.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().floatValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			return _os_;
		}

		/**
		 * Same decoding as the bean's unmarshal, without the _xdb_verify_unsafe_ call.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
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
				case 22530: {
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
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ERole copy() {
			return new Data(this);
		}

		@Override
		public xbean.ERole toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ERole toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf build a new parentless ERole, while toDataIf returns this object
		 * unchanged.
		 */
		@Override
		public xbean.ERole toBean() {
			return new ERole(this, null, null);
		}

		@Override
		public xbean.ERole toDataIf() {
			return this;
		}

		@Override
		public xbean.ERole toBeanIf() {
			return new ERole(this, null, null);
		}

		/**
		 * No owning bean exists for a Data, so these identity calls and toConst throw
		 * UnsupportedOperationException.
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

		/**
		 * Returns the field itself, not a copy or a logged wrapper.
		 */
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
		public Map<Integer, Float> getEffects() {
			return effects;
		}

		@Override
		public Map<Integer, Float> getEffectsAsData() {
			Data _o_ = this;
			Map<Integer, Float> effects = new HashMap<Integer, Float>();
			effects.putAll(_o_.effects);
			return effects;
		}

		/**
		 * Only a Data or PoolData can be equal. An ERole with the same maps gives false.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!finalattrs.equals(_o_.finalattrs)) return false;
				if (!effects.equals(_o_.effects)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += finalattrs.hashCode();
			_h_ += effects.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(finalattrs).append(",");
			_sb_.append(effects);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Pooled Data. newData fills an instance from dataPool, _reset_unsafe_add_ returns it, and its
	// maps are kept across uses and refilled rather than replaced.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.ERole> dataPool = new BeanPool<xbean.ERole>() {
			protected xbean.ERole newBean() {
				return new PoolData();
			}
		};

		/**
		 * Gets a pooled instance and fills it from an ERole, Data or Const through PoolData's own
		 * assign methods. The result is passed to Procedure.paddData only when
		 * Transaction.current() is non-null. A null source throws NullPointerException.
		 */
		public static PoolData newData(xbean.ERole bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof ERole) data.assign((ERole)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears both maps but keeps the map objects for the next assign.
		 */
		@Override
		public void _reset_unsafe_() {
			finalattrs.clear();
			effects.clear();
		}

		/**
		 * Clears and then refills the maps this PoolData already owns, so a reused instance keeps
		 * no entries from its last use. For example, a former {1=2.0} with a source of {3=4.0}
		 * ends as {3=4.0}.
		 */
		private void assign(ERole _o_) {
			finalattrs.clear();
			finalattrs.putAll(_o_.finalattrs);
			effects.clear();
			effects.putAll(_o_.effects);
		}

		private void assign(Data _o_) {
			finalattrs.clear();
			finalattrs.putAll(_o_.finalattrs);
			effects.clear();
			effects.putAll(_o_.effects);
		}

		/**
		 * Copies into another pooled instance.
		 */
		@Override
		public xbean.ERole copy() {
			return newData(this);
		}
	}
}
