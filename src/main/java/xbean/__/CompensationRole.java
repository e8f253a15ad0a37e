/*
 * Holds one map from long keys to long values in three forms. The managed bean checks access with
 * _xdb_verify_unsafe_ and hands out a logging view for edits. Const is a read-only view over that
 * same bean, and Data is a detached copy with no checks or logging. PoolData is a Data taken from
 * a shared BeanPool and, inside a transaction, registered with Procedure.paddData. Every
 * conversion copies the entries into a new or cleared map, and all forms share one tagged layout
 * in marshal and unmarshal, so the two must change together.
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
public final class CompensationRole extends XBean implements xbean.CompensationRole {
	// Backing map, never null once constructed: every constructor path creates it or assigns a
	// fresh one, and unmarshal may swap in a presized map.
	protected HashMap<Long, Long> singlecompensations;

	// Nothing to release for a bean; only PoolData gives this hook a body, handing itself back to
	// its pool.
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		// Empties the map in place instead of assigning a new one.
		singlecompensations.clear();
	}

	// The unused int only tells this constructor apart from the copy constructor below; the bean
	// starts with an empty map and passes _xp_ and _vn_ to XBean.
	CompensationRole(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		singlecompensations = new HashMap<Long, Long>();
	}

	public CompensationRole() {
		this(0, null, null);
	}

	public CompensationRole(CompensationRole _o_) {
		this(_o_, null, null);
	}

	// Accepts any of the three forms, unwrapping a Const with nThis so the copy reads the
	// underlying bean; any other implementation of the interface throws
	// UnsupportedOperationException.
	CompensationRole(xbean.CompensationRole _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof CompensationRole) assign((CompensationRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Runs the access check on the source bean before reading it, then copies the entries into a
	// new HashMap so later edits on either side stay apart.
	private void assign(CompensationRole _o_) {
		_o_._xdb_verify_unsafe_();
		singlecompensations = new HashMap<Long, Long>();
		singlecompensations.putAll(_o_.singlecompensations);
	}

	// Data has no access check, so its map is copied directly.
	private void assign(Data _o_) {
		singlecompensations = new HashMap<Long, Long>();
		singlecompensations.putAll(_o_.singlecompensations);
	}

	// Writes a field count of 1, then the field tag, then the map as one nested block; unmarshal
	// reads in exactly this order. For {5=100} the block holds a compact count of 1 followed by
	// the longs 5 and 100.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			// Builds the map's bytes in a scratch stream so the field reaches the caller's stream
			// as one block, which unmarshal reads back with unmarshal_Octets.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(singlecompensations.size());
			for (Map.Entry<Long, Long> _e_ : singlecompensations.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue().longValue());
			}
			// Appends the scratch block to the caller's stream and restores _os_, so the caller
			// gets back the stream it passed in.
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// One pass per field the writer declared; tags this bean does not know go to
		// XBean.skipUnknownField instead of stopping the read.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				// Reads the whole block from the outer stream first and parses entries from a
				// wrapped copy, so the outer position moves past the field in one step.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// At 12 or more entries the map is replaced by one presized to twice the count (20
				// entries give capacity 40), dropping earlier contents; below 12 the entries go
				// into the existing map, so earlier keys survive unless overwritten.
				if (size >= 12) singlecompensations = new HashMap<Long, Long>(size * 2);
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					// A repeated key keeps the last value read.
					singlecompensations.put(_k_, _v_);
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
	public xbean.CompensationRole copy() {
		_xdb_verify_unsafe_();
		return new CompensationRole(this);
	}

	@Override
	public xbean.CompensationRole toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.CompensationRole toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CompensationRole toBean() {
		_xdb_verify_unsafe_();
		return new CompensationRole(this);
	}

	@Override
	public xbean.CompensationRole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Already a bean, so it returns itself, whereas toDataIf always builds a fresh Data.
	@Override
	public xbean.CompensationRole toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map<Long, Long> getSinglecompensations() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "singlecompensations"), singlecompensations);
	}

	@Override
	public Map<Long, Long> getSinglecompensationsAsData() {
		_xdb_verify_unsafe_();
		CompensationRole _o_ = this;
		Map<Long, Long> singlecompensations = new HashMap<Long, Long>();
		singlecompensations.putAll(_o_.singlecompensations);
		return singlecompensations;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CompensationRole _o_ = null;
		if (_o1_ instanceof CompensationRole) _o_ = (CompensationRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!singlecompensations.equals(_o_.singlecompensations)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// With one field the hash is just the map's hash, consistent with equals.
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += singlecompensations.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(singlecompensations);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Registers a map listener under the same field name that getSinglecompensations uses for its
	// LogKey.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("singlecompensations"));
		return lb;
	}

	// Read-only view tied to the enclosing bean: conversions, marshal and tree queries delegate to
	// it, while the reset hooks and unmarshal throw UnsupportedOperationException.
	private class Const implements xbean.CompensationRole {
		CompensationRole nThis() {
			return CompensationRole.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.CompensationRole copy() {
			return CompensationRole.this.copy();
		}

		@Override
		public xbean.CompensationRole toPoolData() {
			return CompensationRole.this.toPoolData();
		}

		@Override
		public xbean.CompensationRole toData() {
			return CompensationRole.this.toData();
		}

		@Override
		public xbean.CompensationRole toBean() {
			return CompensationRole.this.toBean();
		}

		@Override
		public xbean.CompensationRole toDataIf() {
			return CompensationRole.this.toDataIf();
		}

		@Override
		public xbean.CompensationRole toBeanIf() {
			return CompensationRole.this.toBeanIf();
		}

		@Override
		public Map<Long, Long> getSinglecompensations() {
			CompensationRole.this._xdb_verify_unsafe_();
			return Consts.constMap(singlecompensations);
		}

		@Override
		public Map<Long, Long> getSinglecompensationsAsData() {
			CompensationRole.this._xdb_verify_unsafe_();
			CompensationRole _o_ = CompensationRole.this;
			Map<Long, Long> singlecompensations = new HashMap<Long, Long>();
			singlecompensations.putAll(_o_.singlecompensations);
			return singlecompensations;
		}

		/**
		 * Already the const view, so returns itself.
		 */
		public Bean toConst() {
			CompensationRole.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			CompensationRole.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return CompensationRole.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return CompensationRole.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			CompensationRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return CompensationRole.this.xdbParent(); }
		public boolean xdbManaged() { return CompensationRole.this.xdbManaged(); }
		public String xdbVarname() { return CompensationRole.this.xdbVarname(); }
		public Long xdbObjId() { return CompensationRole.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return CompensationRole.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return CompensationRole.this.hashCode();
		}

		@Override
		public String toString() {
			return CompensationRole.this.toString();
		}
	}

	// Detached value holder with no access checks or logging; its getter exposes the live map, and
	// the tree queries and toConst throw UnsupportedOperationException.
	public static class Data implements xbean.CompensationRole {
		protected HashMap<Long, Long> singlecompensations;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			singlecompensations = new HashMap<Long, Long>();
		}

		/**
		 * Same three-way dispatch as the bean's copy constructor, without any access check.
		 */
		Data(xbean.CompensationRole _o1_) {
			if (_o1_ instanceof CompensationRole) assign((CompensationRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(CompensationRole _o_) {
			singlecompensations = new HashMap<Long, Long>();
			singlecompensations.putAll(_o_.singlecompensations);
		}

		private void assign(Data _o_) {
			singlecompensations = new HashMap<Long, Long>();
			singlecompensations.putAll(_o_.singlecompensations);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(singlecompensations.size());
				for (Map.Entry<Long, Long> _e_ : singlecompensations.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().longValue());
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
					if (size >= 12) singlecompensations = new HashMap<Long, Long>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						singlecompensations.put(_k_, _v_);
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
		public xbean.CompensationRole copy() {
			// A plain copy; PoolData overrides this so its copies come from the pool.
			return new Data(this);
		}

		@Override
		public xbean.CompensationRole toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.CompensationRole toData() {
			return new Data(this);
		}

		@Override
		public xbean.CompensationRole toBean() {
			return new CompensationRole(this, null, null);
		}

		@Override
		public xbean.CompensationRole toDataIf() {
			// Already detached, so returns itself, while toData always copies.
			return this;
		}

		@Override
		public xbean.CompensationRole toBeanIf() {
			return new CompensationRole(this, null, null);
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
		public Map<Long, Long> getSinglecompensations() {
			// Returns the field itself, so a caller's edits change this Data directly.
			return singlecompensations;
		}

		@Override
		public Map<Long, Long> getSinglecompensationsAsData() {
			Data _o_ = this;
			Map<Long, Long> singlecompensations = new HashMap<Long, Long>();
			singlecompensations.putAll(_o_.singlecompensations);
			return singlecompensations;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!singlecompensations.equals(_o_.singlecompensations)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += singlecompensations.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(singlecompensations);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Data whose instances are recycled through the static dataPool: newData fills one and
	// _reset_unsafe_add_ hands it back.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.CompensationRole> dataPool = new BeanPool<xbean.CompensationRole>() {
			protected xbean.CompensationRole newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and refills its map from the given form; when a
		 * transaction is running it is also passed to Procedure.paddData. A null bean throws
		 * NullPointerException and an unknown implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.CompensationRole bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof CompensationRole) data.assign((CompensationRole)bean);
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

		@Override
		public void _reset_unsafe_() {
			singlecompensations.clear();
		}

		private void assign(CompensationRole _o_) {
			// Cleared first so no entries left from an earlier use of the pooled instance remain
			// beside the copied ones.
			singlecompensations.clear();
			singlecompensations.putAll(_o_.singlecompensations);
		}

		private void assign(Data _o_) {
			singlecompensations.clear();
			singlecompensations.putAll(_o_.singlecompensations);
		}

		@Override
		public xbean.CompensationRole copy() {
			return newData(this);
		}
	}
}
