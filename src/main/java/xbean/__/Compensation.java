/*
 * Holds one map from int keys to CompensationInfo values in three forms: the managed bean, whose
 * reads go through verification and logging, a read-only Const view of a bean, and detached Data
 * copies, with PoolData drawing Data from a reusable pool. Conversions (copy, toData, toBean,
 * toPoolData and the If variants) deep-copy every entry and rebuild each value in the matching
 * CompensationInfo form. Bean and Data write the same tagged stream, so either can read what the
 * other wrote. The constructors and assign methods dispatch on the runtime type of the source and
 * throw UnsupportedOperationException for any other implementation.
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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Compensation extends XBean implements xbean.Compensation {
	// Map entries owned by this bean; each value is a CompensationInfo whose parent is this bean
	// and whose variable name is "compensationmap", set wherever assign or unmarshal creates a
	// value.
	protected HashMap<Integer, xbean.CompensationInfo> compensationmap;

	public void _reset_unsafe_add_() {
	}

	// Empties the map in place rather than replacing it, so the same map object stays in the
	// field.
	public void _reset_unsafe_() {
		compensationmap.clear();
	}

	// The int argument is ignored; it only gives this constructor a signature distinct from the
	// copying one below.
	Compensation(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		compensationmap = new HashMap<Integer, xbean.CompensationInfo>();
	}

	public Compensation() {
		this(0, null, null);
	}

	public Compensation(Compensation _o_) {
		this(_o_, null, null);
	}

	// Builds a bean from any of the three forms; a Const is unwrapped to the bean it views, so
	// copying from a view reads that bean's fields directly.
	Compensation(xbean.Compensation _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof Compensation) assign((Compensation)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Replaces the map and wraps every source value in a new CompensationInfo parented to this
	// bean, so no value object is shared with the source.
	private void assign(Compensation _o_) {
		_o_._xdb_verify_unsafe_();
		compensationmap = new HashMap<Integer, xbean.CompensationInfo>();
		for (Map.Entry<Integer, xbean.CompensationInfo> _e_ : _o_.compensationmap.entrySet())
			compensationmap.put(_e_.getKey(), new CompensationInfo(_e_.getValue(), this, "compensationmap"));
	}

	private void assign(Data _o_) {
		compensationmap = new HashMap<Integer, xbean.CompensationInfo>();
		for (Map.Entry<Integer, xbean.CompensationInfo> _e_ : _o_.compensationmap.entrySet())
			compensationmap.put(_e_.getKey(), new CompensationInfo(_e_.getValue(), this, "compensationmap"));
	}

	// Writes a field count of 1, then the map's tag, then the map serialized into a separate
	// OctetsStream and appended as one octets value; each entry is its int key followed by the
	// value's own marshal output.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			// Swapping _os_ for a fresh stream collects the count and entries into a nested block;
			// the outer stream is put back after the block is appended, so the caller's stream is
			// what gets returned.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(compensationmap.size());
			for (Map.Entry<Integer, xbean.CompensationInfo> _e_ : compensationmap.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	// Reads as many tagged fields as the leading count says; the map tag decodes its entries from
	// one nested octets block alone, and any other tag is passed to XBean.skipUnknownField so
	// streams with extra fields still load.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// With 12 or more entries a new map presized to twice the count replaces the
				// field, for example 20 entries give an initial capacity of 40; smaller counts are
				// added to the map already held.
				if (size >= 12) compensationmap = new HashMap<Integer, xbean.CompensationInfo>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is created parented to this bean under the "compensationmap" name
					// before it reads its own fields from the nested block.
					xbean.CompensationInfo _v_ = new CompensationInfo(0, this, "compensationmap");
					_v_.unmarshal(_os_);
					compensationmap.put(_k_, _v_);
				}
				// Restores the outer stream, which the unmarshal_Octets call has already moved
				// past the whole block.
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
	public xbean.Compensation copy() {
		_xdb_verify_unsafe_();
		return new Compensation(this);
	}

	// Returns a pooled copy; PoolData.newData fills it and registers it when a transaction is
	// current.
	@Override
	public xbean.Compensation toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.Compensation toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Compensation toBean() {
		_xdb_verify_unsafe_();
		return new Compensation(this);
	}

	// From a bean, toDataIf always makes a new Data while toBeanIf returns this bean unchanged; on
	// Data the roles are reversed.
	@Override
	public xbean.Compensation toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Compensation toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Each call returns a new Const view over this bean; views read its fields, so later changes
	// to the bean show through them.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Returns the live map wrapped by Logs.logMap under a LogKey for this bean and field, unlike
	// Data, which hands out its raw field.
	@Override
	public Map<Integer, xbean.CompensationInfo> getCompensationmap() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "compensationmap"), compensationmap);
	}

	// Returns a new HashMap whose values are CompensationInfo.Data copies, so changing the result
	// never reaches this bean.
	@Override
	public Map<Integer, xbean.CompensationInfo> getCompensationmapAsData() {
		_xdb_verify_unsafe_();
		Compensation _o_ = this;
		Map<Integer, xbean.CompensationInfo> compensationmap = new HashMap<Integer, xbean.CompensationInfo>();
		for (Map.Entry<Integer, xbean.CompensationInfo> _e_ : _o_.compensationmap.entrySet())
			compensationmap.put(_e_.getKey(), new CompensationInfo.Data(_e_.getValue()));
		return compensationmap;
	}

	// Accepts another bean or a Const view, unwrapped to its bean, and compares the maps; a Data
	// is never equal to a bean even with the same entries.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Compensation _o_ = null;
		if (_o1_ instanceof Compensation) _o_ = (Compensation)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!compensationmap.equals(_o_.compensationmap)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += compensationmap.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(compensationmap);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Registers a ListenableMap under "compensationmap", the same name the LogKey in
	// getCompensationmap uses.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("compensationmap"));
		return lb;
	}

	// Read-only view of the enclosing bean: reads, conversions and equality delegate to it, while
	// the reset methods and unmarshal throw UnsupportedOperationException.
	private class Const implements xbean.Compensation {
		Compensation nThis() {
			return Compensation.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.Compensation copy() {
			return Compensation.this.copy();
		}

		@Override
		public xbean.Compensation toPoolData() {
			return Compensation.this.toPoolData();
		}

		@Override
		public xbean.Compensation toData() {
			return Compensation.this.toData();
		}

		@Override
		public xbean.Compensation toBean() {
			return Compensation.this.toBean();
		}

		@Override
		public xbean.Compensation toDataIf() {
			return Compensation.this.toDataIf();
		}

		@Override
		public xbean.Compensation toBeanIf() {
			return Compensation.this.toBeanIf();
		}

		/**
		 * Returns the map through Consts.constMap instead of the logging wrapper that the bean's
		 * own getter uses.
		 */
		@Override
		public Map<Integer, xbean.CompensationInfo> getCompensationmap() {
			Compensation.this._xdb_verify_unsafe_();
			return Consts.constMap(compensationmap);
		}

		@Override
		public Map<Integer, xbean.CompensationInfo> getCompensationmapAsData() {
			Compensation.this._xdb_verify_unsafe_();
			Compensation _o_ = Compensation.this;
			Map<Integer, xbean.CompensationInfo> compensationmap = new HashMap<Integer, xbean.CompensationInfo>();
			for (Map.Entry<Integer, xbean.CompensationInfo> _e_ : _o_.compensationmap.entrySet())
				compensationmap.put(_e_.getKey(), new CompensationInfo.Data(_e_.getValue()));
			return compensationmap;
		}

		public Bean toConst() {
			Compensation.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			Compensation.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return Compensation.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return Compensation.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			Compensation.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return Compensation.this.xdbParent(); }
		public boolean xdbManaged() { return Compensation.this.xdbManaged(); }
		public String xdbVarname() { return Compensation.this.xdbVarname(); }
		public Long xdbObjId() { return Compensation.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return Compensation.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return Compensation.this.hashCode();
		}

		@Override
		public String toString() {
			return Compensation.this.toString();
		}
	}

	// Detached copy holding a plain HashMap with no parent, logging or listeners; the parent and
	// name queries, toConst and the reset methods throw.
	public static class Data implements xbean.Compensation {
		protected HashMap<Integer, xbean.CompensationInfo> compensationmap;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			compensationmap = new HashMap<Integer, xbean.CompensationInfo>();
		}

		/**
		 * Every source form yields CompensationInfo.Data values, so no value object is shared with
		 * the source.
		 */
		Data(xbean.Compensation _o1_) {
			if (_o1_ instanceof Compensation) assign((Compensation)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(Compensation _o_) {
			compensationmap = new HashMap<Integer, xbean.CompensationInfo>();
			for (Map.Entry<Integer, xbean.CompensationInfo> _e_ : _o_.compensationmap.entrySet())
				compensationmap.put(_e_.getKey(), new CompensationInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			compensationmap = new HashMap<Integer, xbean.CompensationInfo>();
			for (Map.Entry<Integer, xbean.CompensationInfo> _e_ : _o_.compensationmap.entrySet())
				compensationmap.put(_e_.getKey(), new CompensationInfo.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(compensationmap.size());
				for (Map.Entry<Integer, xbean.CompensationInfo> _e_ : compensationmap.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) compensationmap = new HashMap<Integer, xbean.CompensationInfo>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values come from xbean.Pod.newCompensationInfoData rather than being
						// parented to a bean.
						xbean.CompensationInfo _v_ = xbean.Pod.newCompensationInfoData();
						_v_.unmarshal(_os_);
						compensationmap.put(_k_, _v_);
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
		public xbean.Compensation copy() {
			return new Data(this);
		}

		@Override
		public xbean.Compensation toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.Compensation toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new unparented bean, since a Data has no bean of its
		 * own to return.
		 */
		@Override
		public xbean.Compensation toBean() {
			return new Compensation(this, null, null);
		}

		@Override
		public xbean.Compensation toDataIf() {
			return this;
		}

		@Override
		public xbean.Compensation toBeanIf() {
			return new Compensation(this, null, null);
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

		/**
		 * Returns the field itself, so callers change this Data directly.
		 */
		@Override
		public Map<Integer, xbean.CompensationInfo> getCompensationmap() {
			return compensationmap;
		}

		@Override
		public Map<Integer, xbean.CompensationInfo> getCompensationmapAsData() {
			Data _o_ = this;
			Map<Integer, xbean.CompensationInfo> compensationmap = new HashMap<Integer, xbean.CompensationInfo>();
			for (Map.Entry<Integer, xbean.CompensationInfo> _e_ : _o_.compensationmap.entrySet())
				compensationmap.put(_e_.getKey(), new CompensationInfo.Data(_e_.getValue()));
			return compensationmap;
		}

		/**
		 * Equal only to another Data, PoolData included, with an equal map; beans and Const views
		 * always compare false.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!compensationmap.equals(_o_.compensationmap)) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Matches the bean's hash for equal maps, since both add only the map's hash to zero.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += compensationmap.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(compensationmap);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Data instances reused through a BeanPool: newData fills them and _reset_unsafe_add_ hands
	// them back.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.Compensation> dataPool = new BeanPool<xbean.Compensation>() {
			protected xbean.Compensation newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, throws NullPointerException for a null source, copies
		 * the source in, and when a transaction is current passes the instance to
		 * Procedure.paddData; outside a transaction nothing is registered.
		 */
		public static PoolData newData(xbean.Compensation bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof Compensation) data.assign((Compensation)bean);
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
			// Returns this instance to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			compensationmap.clear();
		}

		/**
		 * Clears first because a pooled instance may still hold entries from its last use; each
		 * value is itself drawn from the CompensationInfo pool.
		 */
		private void assign(Compensation _o_) {
			compensationmap.clear();
			for (Map.Entry<Integer, xbean.CompensationInfo> _e_ : _o_.compensationmap.entrySet())
				compensationmap.put(_e_.getKey(), CompensationInfo.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			compensationmap.clear();
			for (Map.Entry<Integer, xbean.CompensationInfo> _e_ : _o_.compensationmap.entrySet())
				compensationmap.put(_e_.getKey(), CompensationInfo.PoolData.newData(_e_.getValue()));
		}

		/**
		 * copy yields another pooled instance rather than a plain Data.
		 */
		@Override
		public xbean.Compensation copy() {
			return newData(this);
		}
	}
}
