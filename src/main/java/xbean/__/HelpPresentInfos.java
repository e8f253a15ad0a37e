/*
 * Holds a map from int keys to HelpPresentInfo values in several forms. HelpPresentInfos is the
 * managed bean, and its getter wraps the map in a logging view. Const is a read-only view of that
 * same bean. Data is a detached plain copy, and PoolData is a Data that is recycled through a
 * BeanPool. Conversions such as copy, toData, toBean and toPoolData deep-copy every entry into the
 * matching HelpPresentInfo form. marshal writes a single field, tag 22529, whose body is a nested
 * octets block; unmarshal reads it back and skips unknown tags.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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

public final class HelpPresentInfos extends XBean implements xbean.HelpPresentInfos {
	/**
	 * Values put here by this class's assign and unmarshal are HelpPresentInfo beans parented to
	 * this bean under the var name "helppresentinfos".
	 */
	protected HashMap<Integer, xbean.HelpPresentInfo> helppresentinfos;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears the map in place; unlike most methods here, it does not call _xdb_verify_unsafe_
	 * first.
	 */
	public void _reset_unsafe_() {
		helppresentinfos.clear();
	}

	/**
	 * Builds an empty bean with no parent and no var name.
	 */
	public HelpPresentInfos() {
		this(0, null, null);
	}

	public HelpPresentInfos(HelpPresentInfos _o_) {
		this(_o_, null, null);
	}

	/**
	 * The int argument is ignored; it only separates this overload from the copying constructor.
	 */
	HelpPresentInfos(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		helppresentinfos = new HashMap<Integer, xbean.HelpPresentInfo>();
	}

	/**
	 * Dispatches on the source's runtime type: a Const is unwrapped to the bean it views, and any
	 * other implementation throws UnsupportedOperationException.
	 */
	HelpPresentInfos(xbean.HelpPresentInfos _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof HelpPresentInfos) assign((HelpPresentInfos)_o1_);
		else if (_o1_ instanceof HelpPresentInfos.Data) assign((HelpPresentInfos.Data)_o1_);
		else if (_o1_ instanceof HelpPresentInfos.Const) assign(((HelpPresentInfos.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Builds a fresh map and wraps each source value in a new HelpPresentInfo parented to this
	 * bean, so no value object is shared with the source.
	 */
	private void assign(HelpPresentInfos _o_) {
		_o_._xdb_verify_unsafe_();
		helppresentinfos = new HashMap<Integer, xbean.HelpPresentInfo>();
		for (Map.Entry<Integer, xbean.HelpPresentInfo> _e_ : _o_.helppresentinfos.entrySet())
			helppresentinfos.put(_e_.getKey(), new HelpPresentInfo(_e_.getValue(), this, "helppresentinfos"));
	}

	/**
	 * Same deep copy as the bean case, but the Data source is not verified.
	 */
	private void assign(HelpPresentInfos.Data _o_) {
		helppresentinfos = new HashMap<Integer, xbean.HelpPresentInfo>();
		for (Map.Entry<Integer, xbean.HelpPresentInfo> _e_ : _o_.helppresentinfos.entrySet())
			helppresentinfos.put(_e_.getKey(), new HelpPresentInfo(_e_.getValue(), this, "helppresentinfos"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The short 1 is the number of fields that follow, and 22529 tags the map field.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		// The entries go into a scratch stream that is then appended as one block, so a reader can
		// take or skip the whole field at once. For example, {5 -> v} becomes a compact count of
		// 1, then int 5, then v's own bytes.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(helppresentinfos.size());
		for (Map.Entry<Integer, xbean.HelpPresentInfo> _e_ : helppresentinfos.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		return _temp_map_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then handles one tagged field per pass.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				// Confines entry reads to the map's own block; restoring _os_ afterwards resumes
				// the outer stream past that block.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Only at 12 or more entries is the map replaced, with capacity twice the count
				// (20 entries gives 40). Below 12, entries are added to whatever the map already
				// holds.
				if (size >= 12) {
					helppresentinfos = new HashMap<Integer, xbean.HelpPresentInfo>(size * 2);
				}
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					xbean.HelpPresentInfo _v_;
					// Each value is created parented to this bean before its fields are read into
					// it.
					_v_ = new HelpPresentInfo(0, this, "helppresentinfos");
					_v_.unmarshal(_os_);
					// If a key repeats in the stream, the later value replaces the earlier one.
					helppresentinfos.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			default:
				// Unknown tags are skipped, so a stream carrying extra fields still loads.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.HelpPresentInfos copy() {
		_xdb_verify_unsafe_();
		// Returns a new bean with no parent, deep-copied from this one.
		return new HelpPresentInfos(this);
	}

	@Override
	public xbean.HelpPresentInfos toPoolData() {
		// Takes a pooled object and fills it from this bean without verifying first.
		return PoolData.newData(this);
	}

	@Override
	public xbean.HelpPresentInfos toData() {
		_xdb_verify_unsafe_();
		return new HelpPresentInfos.Data(this);
	}

	@Override
	public xbean.HelpPresentInfos toBean() {
		_xdb_verify_unsafe_();
		return new HelpPresentInfos(this);
	}

	@Override
	public xbean.HelpPresentInfos toDataIf() {
		_xdb_verify_unsafe_();
		return new HelpPresentInfos.Data(this);
	}

	@Override
	public xbean.HelpPresentInfos toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this same object, not a copy.
		return this;
	}

	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// The Const reads this bean's live state; it is not a snapshot.
		return new Const();
	}

	@Override
	public Map<Integer, xbean.HelpPresentInfo> getHelppresentinfos() {
		_xdb_verify_unsafe_();
		// Wraps the live map with Logs.logMap under the key (this, "helppresentinfos"), so writes
		// made through the result go through that logging wrapper rather than straight to the
		// field.
		return Logs.logMap(new LogKey(this, "helppresentinfos"), helppresentinfos);
	}

	@Override
	public Map<Integer, xbean.HelpPresentInfo> getHelppresentinfosAsData() {
		_xdb_verify_unsafe_();
		HelpPresentInfos _o_ = this;
		// Returns a new map whose values are HelpPresentInfo.Data copies, detached from this bean.
		Map<Integer, xbean.HelpPresentInfo> helppresentinfos = new HashMap<Integer, xbean.HelpPresentInfo>();
		for (Map.Entry<Integer, xbean.HelpPresentInfo> _e_ : _o_.helppresentinfos.entrySet())
			helppresentinfos.put(_e_.getKey(), new HelpPresentInfo.Data(_e_.getValue()));
		return helppresentinfos;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		HelpPresentInfos _o_ = null;
		// A bean or a Const view of a bean can be equal to this one; a Data with the same entries
		// is not.
		if (_o1_ instanceof HelpPresentInfos) _o_ = (HelpPresentInfos)_o1_;
		else if (_o1_ instanceof HelpPresentInfos.Const) _o_ = ((HelpPresentInfos.Const)_o1_).nThis();
		else return false;
		if (!helppresentinfos.equals(_o_.helppresentinfos)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is the map's hash alone, which matches what equals compares.
		_h_ += helppresentinfos.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(helppresentinfos);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one map listenable under "helppresentinfos", the same name used for the log key
	 * and the value parents.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("helppresentinfos"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean. Reset and unmarshal throw, and conversions delegate to
	 * the bean, so copy, toData and toBean still return new objects.
	 */
	private class Const implements xbean.HelpPresentInfos {
		HelpPresentInfos nThis() {
			return HelpPresentInfos.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.HelpPresentInfos copy() {
			return HelpPresentInfos.this.copy();
		}

		@Override
		public xbean.HelpPresentInfos toPoolData() {
			return HelpPresentInfos.this.toPoolData();
		}

		@Override
		public xbean.HelpPresentInfos toData() {
			return HelpPresentInfos.this.toData();
		}

		@Override
		public xbean.HelpPresentInfos toBean() {
			return HelpPresentInfos.this.toBean();
		}

		@Override
		public xbean.HelpPresentInfos toDataIf() {
			return HelpPresentInfos.this.toDataIf();
		}

		@Override
		public xbean.HelpPresentInfos toBeanIf() {
			return HelpPresentInfos.this.toBeanIf();
		}

		@Override
		public Bean toConst() {
			HelpPresentInfos.this._xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			HelpPresentInfos.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return HelpPresentInfos.this.isData();
		}

		@Override
		public Map<Integer, xbean.HelpPresentInfo> getHelppresentinfos() {
			HelpPresentInfos.this._xdb_verify_unsafe_();
			// Wraps the live map with Consts.constMap instead of the logging wrapper the bean's
			// own getter uses.
			return Consts.constMap(HelpPresentInfos.this.helppresentinfos);
		}

		@Override
		public Map<Integer, xbean.HelpPresentInfo> getHelppresentinfosAsData() {
			HelpPresentInfos.this._xdb_verify_unsafe_();
			HelpPresentInfos _o_ = HelpPresentInfos.this;
			Map<Integer, xbean.HelpPresentInfo> helppresentinfos = new HashMap<Integer, xbean.HelpPresentInfo>();
			for (Map.Entry<Integer, xbean.HelpPresentInfo> _e_ : _o_.helppresentinfos.entrySet())
				helppresentinfos.put(_e_.getKey(), new HelpPresentInfo.Data(_e_.getValue()));
			return helppresentinfos;
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return HelpPresentInfos.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			HelpPresentInfos.this._xdb_verify_unsafe_();
			// Verifies the bean, then always throws.
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return HelpPresentInfos.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return HelpPresentInfos.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return HelpPresentInfos.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return HelpPresentInfos.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return HelpPresentInfos.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return HelpPresentInfos.this.hashCode();
		}

		@Override
		public String toString() {
			return HelpPresentInfos.this.toString();
		}
	}

	/**
	 * Detached copy with no parent: it does no verification or logging, and the parent, var-name,
	 * id and toConst methods throw.
	 */
	public static class Data implements xbean.HelpPresentInfos {
		protected HashMap<Integer, xbean.HelpPresentInfo> helppresentinfos;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			helppresentinfos = new HashMap<Integer, xbean.HelpPresentInfo>();
		}

		/**
		 * Uses the same type dispatch as the bean's copying constructor; a Const is copied from
		 * the bean it views.
		 */
		Data(xbean.HelpPresentInfos _o1_) {
			if (_o1_ instanceof HelpPresentInfos) assign((HelpPresentInfos)_o1_);
			else if (_o1_ instanceof HelpPresentInfos.Data) assign((HelpPresentInfos.Data)_o1_);
			else if (_o1_ instanceof HelpPresentInfos.Const) assign(((HelpPresentInfos.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Turns each value into a HelpPresentInfo.Data.
		 */
		private void assign(HelpPresentInfos _o_) {
			helppresentinfos = new HashMap<Integer, xbean.HelpPresentInfo>();
			for (Map.Entry<Integer, xbean.HelpPresentInfo> _e_ : _o_.helppresentinfos.entrySet())
				helppresentinfos.put(_e_.getKey(), new HelpPresentInfo.Data(_e_.getValue()));
		}

		private void assign(HelpPresentInfos.Data _o_) {
			helppresentinfos = new HashMap<Integer, xbean.HelpPresentInfo>();
			for (Map.Entry<Integer, xbean.HelpPresentInfo> _e_ : _o_.helppresentinfos.entrySet())
				helppresentinfos.put(_e_.getKey(), new HelpPresentInfo.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(helppresentinfos.size());
			for (Map.Entry<Integer, xbean.HelpPresentInfo> _e_ : helppresentinfos.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			return _temp_map_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						helppresentinfos = new HashMap<Integer, xbean.HelpPresentInfo>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.HelpPresentInfo _v_;
						// Values are created by Pod.newHelpPresentInfoData rather than as parented
						// beans.
						_v_ = Pod.newHelpPresentInfoData();
						_v_.unmarshal(_os_);
						helppresentinfos.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.HelpPresentInfos copy() {
			return new HelpPresentInfos.Data(this);
		}

		@Override
		public xbean.HelpPresentInfos toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.HelpPresentInfos toData() {
			return new HelpPresentInfos.Data(this);
		}

		@Override
		public xbean.HelpPresentInfos toBean() {
			// Builds a managed-type bean with no parent from this data.
			return new HelpPresentInfos(this, null, null);
		}

		@Override
		public xbean.HelpPresentInfos toDataIf() {
			// Returns this same object.
			return this;
		}

		@Override
		public xbean.HelpPresentInfos toBeanIf() {
			return new HelpPresentInfos(this, null, null);
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public Map<Integer, xbean.HelpPresentInfo> getHelppresentinfos() {
			// Returns the field itself, so edits change this Data directly with no logging.
			return helppresentinfos;
		}

		@Override
		public Map<Integer, xbean.HelpPresentInfo> getHelppresentinfosAsData() {
			Data _o_ = this;
			Map<Integer, xbean.HelpPresentInfo> helppresentinfos = new HashMap<Integer, xbean.HelpPresentInfo>();
			for (Map.Entry<Integer, xbean.HelpPresentInfo> _e_ : _o_.helppresentinfos.entrySet())
				helppresentinfos.put(_e_.getKey(), new HelpPresentInfo.Data(_e_.getValue()));
			return helppresentinfos;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only a Data, including a PoolData, can be equal; a bean with the same entries is
			// not.
			if (!(_o1_ instanceof HelpPresentInfos.Data)) return false;
			HelpPresentInfos.Data _o_ = (HelpPresentInfos.Data)_o1_;
			if (!helppresentinfos.equals(_o_.helppresentinfos)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += helppresentinfos.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(helppresentinfos);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances are taken from and returned to dataPool.
	 */
	public static final class PoolData extends HelpPresentInfos.Data {
		/**
		 * When the pool has nothing to hand out, it creates a new PoolData.
		 */
		public static BeanPool<xbean.HelpPresentInfos> dataPool = new BeanPool<xbean.HelpPresentInfos>() {
			@Override
			protected xbean.HelpPresentInfos newBean() {
				return new HelpPresentInfos.PoolData();
			}
		};

		public static HelpPresentInfos.PoolData newData(xbean.HelpPresentInfos bean) {
			// Takes an object from the pool first; null or unsupported input then throws.
			HelpPresentInfos.PoolData data = (HelpPresentInfos.PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof HelpPresentInfos) data.assign((HelpPresentInfos)bean);
			else if (bean instanceof HelpPresentInfos.Data) data.assign((HelpPresentInfos.Data)bean);
			else if (bean instanceof HelpPresentInfos.Const) data.assign(((HelpPresentInfos.Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction, the filled object is registered through Procedure.paddData;
			// outside a transaction it is not.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this object to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Empties the map in place without returning the object to the pool.
			helppresentinfos.clear();
		}

		private void assign(HelpPresentInfos _o_) {
			// Clears the existing map instead of allocating a new one, and fills it with values
			// taken from HelpPresentInfo's own pool.
			helppresentinfos.clear();
			for (Map.Entry<Integer, xbean.HelpPresentInfo> _e_ : _o_.helppresentinfos.entrySet())
				helppresentinfos.put(_e_.getKey(), HelpPresentInfo.PoolData.newData(_e_.getValue()));
		}

		private void assign(HelpPresentInfos.Data _o_) {
			helppresentinfos.clear();
			for (Map.Entry<Integer, xbean.HelpPresentInfo> _e_ : _o_.helppresentinfos.entrySet())
				helppresentinfos.put(_e_.getKey(), HelpPresentInfo.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.HelpPresentInfos copy() {
			// Takes a second pooled object and fills it from this one.
			return newData(this);
		}
	}
}
