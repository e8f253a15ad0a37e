/*
 * Holds a map from int keys to xbean.Buff values as a transactional record in the same three forms
 * as the other beans: an XBean whose map is handed out through Logs.logMap, a read-only Const
 * view, and a detached Data with a pooled PoolData variant. Copies between forms are deep. Each
 * Buff is rebuilt as a Buff bean parented to this record, a Buff.Data, or a Buff.PoolData,
 * depending on the target. On the wire the record has one field, tag 22529, whose value is a
 * nested octets block holding a compact count followed by key/Buff pairs.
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
public final class StoredBuffRole extends XBean implements xbean.StoredBuffRole {
	// Never null after construction: the empty constructor creates it and every assign rebuilds
	// it.
	protected HashMap<Integer, xbean.Buff> buffs;

	public void _reset_unsafe_add_() {
	}

	// Empties the existing map in place rather than replacing it.
	public void _reset_unsafe_() {
		buffs.clear();
	}

	// The int argument only separates this overload from the copy constructor; the record starts
	// with an empty map.
	StoredBuffRole(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		buffs = new HashMap<Integer, xbean.Buff>();
	}

	public StoredBuffRole() {
		this(0, null, null);
	}

	public StoredBuffRole(StoredBuffRole _o_) {
		this(_o_, null, null);
	}

	StoredBuffRole(xbean.StoredBuffRole _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof StoredBuffRole) assign((StoredBuffRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Rebuilds the map instead of sharing it. Each value is passed to a new Buff bean whose parent
	// is this record and whose variable name is "buffs", so the copy holds its own Buff objects.
	private void assign(StoredBuffRole _o_) {
		_o_._xdb_verify_unsafe_();
		buffs = new HashMap<Integer, xbean.Buff>();
		for (Map.Entry<Integer, xbean.Buff> _e_ : _o_.buffs.entrySet())
			buffs.put(_e_.getKey(), new Buff(_e_.getValue(), this, "buffs"));
	}

	// Same rebuild from a detached Data: each Buff.Data value becomes a child Buff bean of this
	// record.
	private void assign(Data _o_) {
		buffs = new HashMap<Integer, xbean.Buff>();
		for (Map.Entry<Integer, xbean.Buff> _e_ : _o_.buffs.entrySet())
			buffs.put(_e_.getKey(), new Buff(_e_.getValue(), this, "buffs"));
	}

	// Writes count 1 and tag 22529, then encodes the map into a scratch OctetsStream as a compact
	// count followed by each int key and that Buff's own marshal output. That whole stream is
	// marshalled into the outer one as a single value, and _os_ is restored afterwards. Entries
	// follow HashMap iteration order, so two equal maps may produce different bytes.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(buffs.size());
			for (Map.Entry<Integer, xbean.Buff> _e_ : buffs.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	// For tag 22529, unwraps the nested octets into a separate stream and reads the compact count,
	// then that many key/Buff pairs, each Buff built as a child bean of this record. The outer
	// stream continues after the block. A count of 12 or more replaces buffs with a new map of
	// capacity count * 2; smaller counts are added into the existing map, so keys already present
	// and absent from the stream stay. A repeated key keeps the last value read. Other tags go to
	// XBean.skipUnknownField.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12) buffs = new HashMap<Integer, xbean.Buff>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					xbean.Buff _v_ = new Buff(0, this, "buffs");
					_v_.unmarshal(_os_);
					buffs.put(_k_, _v_);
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
	public xbean.StoredBuffRole copy() {
		_xdb_verify_unsafe_();
		return new StoredBuffRole(this);
	}

	// Builds a PoolData whose values are Buff.PoolData copies of the current entries.
	@Override
	public xbean.StoredBuffRole toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.StoredBuffRole toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.StoredBuffRole toBean() {
		_xdb_verify_unsafe_();
		return new StoredBuffRole(this);
	}

	// Always allocates a Data holding Buff.Data copies; Data.toDataIf returns itself instead.
	@Override
	public xbean.StoredBuffRole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.StoredBuffRole toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Hands out the live map wrapped by Logs.logMap under the key "buffs", so changes made through
	// the returned map pass through Logs under that key. Writing to the field directly would
	// bypass it.
	@Override
	public Map<Integer, xbean.Buff> getBuffs() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "buffs"), buffs);
	}

	// Builds a new HashMap of Buff.Data copies, so edits to the result leave buffs and its Buff
	// beans untouched.
	@Override
	public Map<Integer, xbean.Buff> getBuffsAsData() {
		_xdb_verify_unsafe_();
		StoredBuffRole _o_ = this;
		Map<Integer, xbean.Buff> buffs = new HashMap<Integer, xbean.Buff>();
		for (Map.Entry<Integer, xbean.Buff> _e_ : _o_.buffs.entrySet())
			buffs.put(_e_.getKey(), new Buff.Data(_e_.getValue()));
		return buffs;
	}

	// Uses HashMap.equals, which compares the key sets and calls equals on each Buff value. Only a
	// bean or a Const view can match.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		StoredBuffRole _o_ = null;
		if (_o1_ instanceof StoredBuffRole) _o_ = (StoredBuffRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!buffs.equals(_o_.buffs)) return false;
		return true;
	}

	// The map's hashCode added to 0, so equal maps give equal hashes.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += buffs.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(buffs);
		_sb_.append(")");
		return _sb_.toString();
	}

	// One ListenableMap slot named "buffs", the same name getBuffs passes to LogKey.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("buffs"));
		return lb;
	}

	// Read-only view of the enclosing record. getBuffs wraps the bean's map with Consts.constMap,
	// getBuffsAsData makes detached copies, and unmarshal and the reset methods throw.
	private class Const implements xbean.StoredBuffRole {
		StoredBuffRole nThis() {
			return StoredBuffRole.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.StoredBuffRole copy() {
			return StoredBuffRole.this.copy();
		}

		@Override
		public xbean.StoredBuffRole toPoolData() {
			return StoredBuffRole.this.toPoolData();
		}

		@Override
		public xbean.StoredBuffRole toData() {
			return StoredBuffRole.this.toData();
		}

		@Override
		public xbean.StoredBuffRole toBean() {
			return StoredBuffRole.this.toBean();
		}

		@Override
		public xbean.StoredBuffRole toDataIf() {
			return StoredBuffRole.this.toDataIf();
		}

		@Override
		public xbean.StoredBuffRole toBeanIf() {
			return StoredBuffRole.this.toBeanIf();
		}

		/**
		 * Wraps the bean's own map through Consts.constMap rather than copying it here.
		 */
		@Override
		public Map<Integer, xbean.Buff> getBuffs() {
			StoredBuffRole.this._xdb_verify_unsafe_();
			return Consts.constMap(buffs);
		}

		@Override
		public Map<Integer, xbean.Buff> getBuffsAsData() {
			StoredBuffRole.this._xdb_verify_unsafe_();
			StoredBuffRole _o_ = StoredBuffRole.this;
			Map<Integer, xbean.Buff> buffs = new HashMap<Integer, xbean.Buff>();
			for (Map.Entry<Integer, xbean.Buff> _e_ : _o_.buffs.entrySet())
				buffs.put(_e_.getKey(), new Buff.Data(_e_.getValue()));
			return buffs;
		}

		public Bean toConst() {
			StoredBuffRole.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			StoredBuffRole.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return StoredBuffRole.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return StoredBuffRole.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			StoredBuffRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return StoredBuffRole.this.xdbParent(); }
		public boolean xdbManaged() { return StoredBuffRole.this.xdbManaged(); }
		public String xdbVarname() { return StoredBuffRole.this.xdbVarname(); }
		public Long xdbObjId() { return StoredBuffRole.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return StoredBuffRole.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return StoredBuffRole.this.hashCode();
		}

		@Override
		public String toString() {
			return StoredBuffRole.this.toString();
		}
	}

	// Detached form with no parent and no logging. Its map holds Buff.Data values, or
	// Buff.PoolData values in PoolData.
	public static class Data implements xbean.StoredBuffRole {
		protected HashMap<Integer, xbean.Buff> buffs;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			buffs = new HashMap<Integer, xbean.Buff>();
		}

		/**
		 * Dispatches on the source form; a Const is unwrapped to its bean, and any other
		 * implementation throws UnsupportedOperationException.
		 */
		Data(xbean.StoredBuffRole _o1_) {
			if (_o1_ instanceof StoredBuffRole) assign((StoredBuffRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Copies each value into a Buff.Data, so this Data keeps no Buff bean from the source.
		 */
		private void assign(StoredBuffRole _o_) {
			buffs = new HashMap<Integer, xbean.Buff>();
			for (Map.Entry<Integer, xbean.Buff> _e_ : _o_.buffs.entrySet())
				buffs.put(_e_.getKey(), new Buff.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			buffs = new HashMap<Integer, xbean.Buff>();
			for (Map.Entry<Integer, xbean.Buff> _e_ : _o_.buffs.entrySet())
				buffs.put(_e_.getKey(), new Buff.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(buffs.size());
				for (Map.Entry<Integer, xbean.Buff> _e_ : buffs.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			return _os_;
		}

		/**
		 * Same nested-block layout and count-12 rule as the bean's unmarshal, but each value comes
		 * from xbean.Pod.newBuffData() instead of a child Buff bean.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) buffs = new HashMap<Integer, xbean.Buff>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.Buff _v_ = xbean.Pod.newBuffData();
						_v_.unmarshal(_os_);
						buffs.put(_k_, _v_);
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
		public xbean.StoredBuffRole copy() {
			return new Data(this);
		}

		@Override
		public xbean.StoredBuffRole toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.StoredBuffRole toData() {
			return new Data(this);
		}

		/**
		 * Each call creates a new unattached bean whose values become Buff beans parented to it.
		 */
		@Override
		public xbean.StoredBuffRole toBean() {
			return new StoredBuffRole(this, null, null);
		}

		@Override
		public xbean.StoredBuffRole toDataIf() {
			return this;
		}

		@Override
		public xbean.StoredBuffRole toBeanIf() {
			return new StoredBuffRole(this, null, null);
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
		 * Returns the field itself, so callers edit this Data's map directly with no logging.
		 */
		@Override
		public Map<Integer, xbean.Buff> getBuffs() {
			return buffs;
		}

		@Override
		public Map<Integer, xbean.Buff> getBuffsAsData() {
			Data _o_ = this;
			Map<Integer, xbean.Buff> buffs = new HashMap<Integer, xbean.Buff>();
			for (Map.Entry<Integer, xbean.Buff> _e_ : _o_.buffs.entrySet())
				buffs.put(_e_.getKey(), new Buff.Data(_e_.getValue()));
			return buffs;
		}

		/**
		 * Only another Data or PoolData can be equal, compared through HashMap.equals on the two
		 * maps.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!buffs.equals(_o_.buffs)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += buffs.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(buffs);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Pooled Data whose map is cleared and refilled on reuse, with its values drawn from
	// Buff.PoolData so they are pooled as well.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.StoredBuffRole> dataPool = new BeanPool<xbean.StoredBuffRole>() {
			protected xbean.StoredBuffRole newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool, fills its map from a bean, Data or Const source, and
		 * passes the instance to Procedure.paddData when a transaction is current. A null source
		 * throws NullPointerException.
		 */
		public static PoolData newData(xbean.StoredBuffRole bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof StoredBuffRole) data.assign((StoredBuffRole)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Passes this instance to dataPool._reset_unsafe_add_ instead of throwing as Data does.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Unlike the PoolData of the int-only records, this one must clear state: it drops the
		 * Buff.PoolData entries it held.
		 */
		@Override
		public void _reset_unsafe_() {
			buffs.clear();
		}

		/**
		 * Clears and refills the existing HashMap instead of allocating one, so a reused instance
		 * keeps its map object.
		 */
		private void assign(StoredBuffRole _o_) {
			buffs.clear();
			for (Map.Entry<Integer, xbean.Buff> _e_ : _o_.buffs.entrySet())
				buffs.put(_e_.getKey(), Buff.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			buffs.clear();
			for (Map.Entry<Integer, xbean.Buff> _e_ : _o_.buffs.entrySet())
				buffs.put(_e_.getKey(), Buff.PoolData.newData(_e_.getValue()));
		}

		/**
		 * Goes through newData, so the copy and each of its Buff values come from pools.
		 */
		@Override
		public xbean.StoredBuffRole copy() {
			return newData(this);
		}
	}
}
