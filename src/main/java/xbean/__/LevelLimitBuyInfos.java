/*
 * Stores a map from int keys to LevelLimitBuyInfo records in four forms. LevelLimitBuyInfos is the
 * managed bean, and its getter records map changes through the transaction log. Const is a
 * read-only view over a bean. Data is a detached snapshot, and PoolData is a Data taken from a
 * shared pool. Every form uses the same wire format: a field count of 1, tag 22529, then the map
 * as one nested octets block holding a compact size and key/value pairs. Conversions between the
 * forms deep-copy each value into the matching LevelLimitBuyInfo form.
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

public final class LevelLimitBuyInfos extends XBean implements xbean.LevelLimitBuyInfos {
	
	/**
	 * A bean has no pool to return to, so this does nothing here.
	 */
	public void _reset_unsafe_add_() { 
	}

	public void _reset_unsafe_() { 
		// Empties the map directly, without going through the logged view from getLevellimits.
		levellimits.clear();
	}

	/**
	 * Each value is a LevelLimitBuyInfo bean whose parent is this bean, under the variable name
	 * "levellimits".
	 */
	protected HashMap<Integer, xbean.LevelLimitBuyInfo> levellimits;

	/**
	 * The unused int parameter only picks this overload over the copying constructor, which also
	 * takes three arguments.
	 */
	LevelLimitBuyInfos(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		levellimits = new HashMap<Integer, xbean.LevelLimitBuyInfo>();
	}

	public LevelLimitBuyInfos() {
		// Builds a root bean with no parent and no variable name.
		this(0, null, null);
	}

	public LevelLimitBuyInfos(LevelLimitBuyInfos _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts the bean, Data (including PoolData, which extends Data) or Const, which is unwrapped
	 * to its outer bean. Any other implementation throws UnsupportedOperationException.
	 */
	LevelLimitBuyInfos(xbean.LevelLimitBuyInfos _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof LevelLimitBuyInfos) assign((LevelLimitBuyInfos)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(LevelLimitBuyInfos _o_) {
		_o_._xdb_verify_unsafe_();
		levellimits = new HashMap<Integer, xbean.LevelLimitBuyInfo>();
		// Each value is deep-copied into a new child bean parented to this one, so the copy shares
		// no value objects with its source.
		for (Map.Entry<Integer, xbean.LevelLimitBuyInfo> _e_ : _o_.levellimits.entrySet())
			this.levellimits.put(_e_.getKey(), new LevelLimitBuyInfo(_e_.getValue(), this, "levellimits"));
	}

	private void assign(Data _o_) {
		levellimits = new HashMap<Integer, xbean.LevelLimitBuyInfo>();
		for (Map.Entry<Integer, xbean.LevelLimitBuyInfo> _e_ : _o_.levellimits.entrySet())
			this.levellimits.put(_e_.getKey(), new LevelLimitBuyInfo(_e_.getValue(), this, "levellimits"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count first, then the field's tag, in the same layout that unmarshal reads.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		// The map is built in a scratch stream and appended as one octets block, which unmarshal
		// reads back with unmarshal_Octets. For two entries the block holds compact size 2, then
		// key, value, key, value.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(levellimits.size());
		for (Map.Entry<Integer, xbean.LevelLimitBuyInfo> _e_ : levellimits.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		// Switches back to the caller's stream so that the returned stream is the one passed in.
		_os_ = _temp_map_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the header states. Tags other than 22529 go to
		// skipUnknownField, so streams carrying extra fields still load.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
					OctetsStream _temp_map_ = _os_;
					// The map is parsed from a wrapped copy of the nested block. Restoring the
					// outer stream afterwards leaves it positioned just past the block.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// With 12 or more entries the map is replaced by a fresh one with capacity
					// twice the count, so 20 entries gives capacity 40. With fewer entries, they
					// are put into the current map.
					if (size >= 12) {
						levellimits = new HashMap<Integer, xbean.LevelLimitBuyInfo>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Each value is created as a child of this bean before its own fields are
						// read.
						xbean.LevelLimitBuyInfo _v_ = new LevelLimitBuyInfo(0, this, "levellimits");
						_v_.unmarshal(_os_);
						levellimits.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.LevelLimitBuyInfos copy() {
		_xdb_verify_unsafe_();
		// The result is a new root bean with no parent, deep-copied from this one.
		return new LevelLimitBuyInfos(this);
	}

	@Override
	public xbean.LevelLimitBuyInfos toPoolData() {
		// Returns a pooled snapshot; see PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.LevelLimitBuyInfos toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LevelLimitBuyInfos toBean() {
		_xdb_verify_unsafe_();
		return new LevelLimitBuyInfos(this); // same as copy
	}

	@Override
	public xbean.LevelLimitBuyInfos toDataIf() {
		_xdb_verify_unsafe_();
		// A bean has no Data to return as-is, so this always builds a new snapshot.
		return new Data(this);
	}

	@Override
	public xbean.LevelLimitBuyInfos toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so it returns itself without copying.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// The view shares this bean's map, so later changes to the bean show through it.
		return new Const();
	}

	@Override
	public Map<Integer, xbean.LevelLimitBuyInfo> getLevellimits() {
		_xdb_verify_unsafe_();
		// Changes made through the returned map are recorded under the key (this, "levellimits").
		// Writing to the field directly skips that record.
		return Logs.logMap(new LogKey(this, "levellimits"), levellimits);
	}

	@Override
	public Map<Integer, xbean.LevelLimitBuyInfo> getLevellimitsAsData() {
		_xdb_verify_unsafe_();
		LevelLimitBuyInfos _o_ = this;
		 // Each value becomes a LevelLimitBuyInfo.Data, so editing the returned map or its values
		 // leaves this bean unchanged.
		 Map<Integer, xbean.LevelLimitBuyInfo> levellimits = new HashMap<Integer, xbean.LevelLimitBuyInfo>();
		for (Map.Entry<Integer, xbean.LevelLimitBuyInfo> _e_ : _o_.levellimits.entrySet())
			levellimits.put(_e_.getKey(), new LevelLimitBuyInfo.Data(_e_.getValue()));
		return levellimits;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		LevelLimitBuyInfos _o_ = null;
		// Equal only to another bean or a Const, by map contents. A Data with the same entries
		// compares unequal, and Data.equals likewise rejects beans.
		if (_o1_ instanceof LevelLimitBuyInfos) _o_ = (LevelLimitBuyInfos)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!levellimits.equals(_o_.levellimits)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Hashes only the map, which matches what equals compares.
		_h_ += levellimits.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(levellimits);
		_sb_.append(")");
		return _sb_.toString();
	}
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Registers the map under its variable name so that listeners can follow changes to it.
		lb.add(new ListenableMap().setVarName("levellimits"));
		return lb;
	}

	/**
	 * Read-only view of the outer bean: reset and unmarshal throw, the getter wraps the map with
	 * Consts.constMap, and everything else delegates to the outer bean.
	 */
	private class Const implements xbean.LevelLimitBuyInfos {

		LevelLimitBuyInfos nThis() {
			return LevelLimitBuyInfos.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.LevelLimitBuyInfos copy() {
			return LevelLimitBuyInfos.this.copy();
		}

		@Override
		public xbean.LevelLimitBuyInfos toPoolData() {
			return LevelLimitBuyInfos.this.toPoolData();
		}

		@Override
		public xbean.LevelLimitBuyInfos toData() {
			return LevelLimitBuyInfos.this.toData();
		}

		public xbean.LevelLimitBuyInfos toBean() {
			return LevelLimitBuyInfos.this.toBean();
		}

		public xbean.LevelLimitBuyInfos toDataIf() {
			return LevelLimitBuyInfos.this.toDataIf();
		}

		public xbean.LevelLimitBuyInfos toBeanIf() {
			return LevelLimitBuyInfos.this.toBeanIf();
		}

		@Override
		public Map<Integer, xbean.LevelLimitBuyInfo> getLevellimits() {
			LevelLimitBuyInfos.this._xdb_verify_unsafe_();
			return Consts.constMap(levellimits);
		}

		@Override
		public Map<Integer, xbean.LevelLimitBuyInfo> getLevellimitsAsData() {
			LevelLimitBuyInfos.this._xdb_verify_unsafe_();
			LevelLimitBuyInfos _o_ = LevelLimitBuyInfos.this;
			 // Builds the same detached Data copy of the entries as the outer bean's method.
			 Map<Integer, xbean.LevelLimitBuyInfo> levellimits = new HashMap<Integer, xbean.LevelLimitBuyInfo>();
			for (Map.Entry<Integer, xbean.LevelLimitBuyInfo> _e_ : _o_.levellimits.entrySet())
				levellimits.put(_e_.getKey(), new LevelLimitBuyInfo.Data(_e_.getValue()));
			return levellimits;
		}

		public Bean toConst() {
			LevelLimitBuyInfos.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			LevelLimitBuyInfos.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return LevelLimitBuyInfos.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return LevelLimitBuyInfos.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			LevelLimitBuyInfos.this._xdb_verify_unsafe_();
			// Runs the outer bean's check first, then always refuses.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return LevelLimitBuyInfos.this.xdbParent();
		}

		public boolean xdbManaged() {
			return LevelLimitBuyInfos.this.xdbManaged();
		}

		public String xdbVarname() {
			return LevelLimitBuyInfos.this.xdbVarname();
		}

		public Long xdbObjId() {
			return LevelLimitBuyInfos.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return LevelLimitBuyInfos.this.equals(obj);
		}

		public int hashCode() {
			return LevelLimitBuyInfos.this.hashCode();
		}

		public String toString() {
			return LevelLimitBuyInfos.this.toString();
		}
	}

	/**
	 * Detached snapshot with no parent. The xdb* accessors and toConst throw, and the getter hands
	 * out the live map without any logging.
	 */
	public static class Data implements xbean.LevelLimitBuyInfos {
		
		public void _reset_unsafe_add_() { 
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() { 
			throw new UnsupportedOperationException();
		}

		protected HashMap<Integer, xbean.LevelLimitBuyInfo> levellimits;

		public Data() {
			levellimits = new HashMap<Integer, xbean.LevelLimitBuyInfo>();
		}

		/**
		 * Accepts the same three forms as the bean's copying constructor and throws on any other.
		 */
		Data(xbean.LevelLimitBuyInfos _o1_) {
			if (_o1_ instanceof LevelLimitBuyInfos) assign((LevelLimitBuyInfos)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(LevelLimitBuyInfos _o_) {
			levellimits = new HashMap<Integer, xbean.LevelLimitBuyInfo>();
			for (Map.Entry<Integer, xbean.LevelLimitBuyInfo> _e_ : _o_.levellimits.entrySet())
				this.levellimits.put(_e_.getKey(), new LevelLimitBuyInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			levellimits = new HashMap<Integer, xbean.LevelLimitBuyInfo>();
			for (Map.Entry<Integer, xbean.LevelLimitBuyInfo> _e_ : _o_.levellimits.entrySet())
				this.levellimits.put(_e_.getKey(), new LevelLimitBuyInfo.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same layout as the bean's marshal, so either form can read what the other
			// wrote.
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(levellimits.size());
			for (Map.Entry<Integer, xbean.LevelLimitBuyInfo> _e_ : levellimits.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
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
							levellimits = new HashMap<Integer, xbean.LevelLimitBuyInfo>(size * 2);
						}
						for (; size > 0; --size) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							// Values are read into Pod-created Data records, not child beans.
							xbean.LevelLimitBuyInfo _v_ = Pod.newLevelLimitBuyInfoData();
							_v_.unmarshal(_os_);
							levellimits.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.LevelLimitBuyInfos copy() {
			return new Data(this);
		}

		@Override
		public xbean.LevelLimitBuyInfos toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.LevelLimitBuyInfos toData() {
			return new Data(this);
		}

		@Override
		public xbean.LevelLimitBuyInfos toBean() {
			// Builds a root bean from this snapshot, with a null parent and variable name.
			return new LevelLimitBuyInfos(this, null, null);
		}

		@Override
		public xbean.LevelLimitBuyInfos toDataIf() {
			// Already a Data, so it returns itself.
			return this;
		}

		@Override
		public xbean.LevelLimitBuyInfos toBeanIf() {
			return new LevelLimitBuyInfos(this, null, null);
		}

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
		public Map<Integer, xbean.LevelLimitBuyInfo> getLevellimits() {
			// Returns the live map, so edits change this snapshot directly.
			return levellimits;
		}

		@Override
		public Map<Integer, xbean.LevelLimitBuyInfo> getLevellimitsAsData() {
			Data _o_ = this;
			 Map<Integer, xbean.LevelLimitBuyInfo> levellimits = new HashMap<Integer, xbean.LevelLimitBuyInfo>();
			for (Map.Entry<Integer, xbean.LevelLimitBuyInfo> _e_ : _o_.levellimits.entrySet())
				levellimits.put(_e_.getKey(), new LevelLimitBuyInfo.Data(_e_.getValue()));
			return levellimits;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Because PoolData extends Data, a PoolData and a Data holding equal maps compare
			// equal.
			if (_o1_ instanceof Data) {	
				Data _o_ = (Data)_o1_;
				if (!levellimits.equals(_o_.levellimits)) return false;
			} else {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += levellimits.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(levellimits);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	
	/**
	 * A Data whose instances come from dataPool and are reused.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.LevelLimitBuyInfos> dataPool = new BeanPool<xbean.LevelLimitBuyInfos>() {
			@Override
			protected xbean.LevelLimitBuyInfos newBean() {
				return new PoolData();
			}
		};
		
		public static PoolData newData(xbean.LevelLimitBuyInfos bean) {
			// Takes an instance from the pool before the null check, so a null argument throws
			// after an instance has already been taken.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof LevelLimitBuyInfos) data.assign((LevelLimitBuyInfos)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the instance is passed to Procedure.paddData. Outside one, the
			// caller just receives it.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}
	
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears the entries so that a reused instance starts empty.
			levellimits.clear();
		}
		
		private void assign(LevelLimitBuyInfos _o_) {
			// A reused instance may still hold earlier entries, so the map is cleared before
			// copying. The values also come from LevelLimitBuyInfo's own pool.
			levellimits.clear();
			for (Map.Entry<Integer, xbean.LevelLimitBuyInfo> _e_ : _o_.levellimits.entrySet())
				this.levellimits.put(_e_.getKey(), LevelLimitBuyInfo.PoolData.newData(_e_.getValue()));
		}
		
		private void assign(Data _o_) {
			levellimits.clear();
			for (Map.Entry<Integer, xbean.LevelLimitBuyInfo> _e_ : _o_.levellimits.entrySet())
				this.levellimits.put(_e_.getKey(), LevelLimitBuyInfo.PoolData.newData(_e_.getValue()));
		}
		
		@Override
		public xbean.LevelLimitBuyInfos copy() {
			// Copies are pooled instances too, filled through newData.
			return newData(this);
		}
	
	}
}
