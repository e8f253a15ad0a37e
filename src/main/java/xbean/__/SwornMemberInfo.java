/*
 * Holds one long field, sworntime, as a transactional record bean with three companion forms: the
 * managed bean, a read-only Const view over it, and a detached Data copy with a pooled PoolData
 * subtype. The managed bean calls _xdb_verify_unsafe_ on most accesses, and setSworntime logs the
 * old value so a rollback can restore it. The conversion methods copy the one field by checking
 * the runtime type of the source. The bean and Data both serialize to OctetsStream as a field
 * count followed by tagged fields, and skip unknown tags when reading.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.logs.Listenable;

public final class SwornMemberInfo extends xdb.XBean implements xbean.SwornMemberInfo {
	/**
	 * The only state: it is copied by every assign overload and is the sole input to equals,
	 * hashCode and toString.
	 */
	protected long sworntime; 

	/**
	 * Both reset hooks do nothing on the managed bean, while Const and Data throw for them and
	 * PoolData passes itself to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	SwornMemberInfo(int __, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	/**
	 * Builds a bean with no parent and no variable name; sworntime starts at the Java default of
	 * 0.
	 */
	public SwornMemberInfo() {
		this(0, null, null);
	}

	public SwornMemberInfo(SwornMemberInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts a bean, a Data or a Const, unwrapping a Const to its outer bean through nThis. Any
	 * other implementation of the interface throws UnsupportedOperationException.
	 */
	SwornMemberInfo(xbean.SwornMemberInfo _o1_, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof SwornMemberInfo) assign((SwornMemberInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(SwornMemberInfo _o_) {
		// The source bean is verified before its field is read; the Data overload below has no
		// such check.
		_o_._xdb_verify_unsafe_();
		sworntime = _o_.sworntime;
	}

	private void assign(Data _o_) {
		sworntime = _o_.sworntime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes a field count of 1, then the tag that unmarshal matches, then the value, so a
		// round trip through unmarshal loops exactly once.
		_os_.marshal((short)1);
		_os_.marshal((short)10241);
		_os_.marshal(sworntime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		// The loop runs once per counted field; a count of zero or less reads nothing and leaves
		// sworntime unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			final short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241:
				sworntime = _os_.unmarshal_long();
				break;
			default:
				// An unrecognized tag has its value skipped rather than rejected, so a stream
				// carrying extra fields still parses.
				xdb.XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.SwornMemberInfo copy() {
		_xdb_verify_unsafe_();
		return new SwornMemberInfo(this);
	}

	@Override
	public xbean.SwornMemberInfo toPoolData() {
		// Draws a PoolData from the shared pool instead of allocating a plain Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.SwornMemberInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SwornMemberInfo toBean() {
		_xdb_verify_unsafe_();
		return new SwornMemberInfo(this);
	}

	@Override
	public xbean.SwornMemberInfo toDataIf() {
		_xdb_verify_unsafe_();
		// On the bean this always builds a new Data, unlike Data.toDataIf, which returns itself.
		return new Data(this);
	}

	@Override
	public xbean.SwornMemberInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public xdb.Bean toConst() { 
		_xdb_verify_unsafe_();
		// Each call makes a fresh Const view, which reads the live field, so later sets show
		// through it.
		return new Const();
	}

	@Override
	public long getSworntime() {
		_xdb_verify_unsafe_();
		return sworntime;
	}

	@Override
	public void setSworntime(long _v_) {
		_xdb_verify_unsafe_();
		// The log captures sworntime before the assignment below, so its rollback writes back the
		// prior value. Reordering these steps would save the new value instead.
		xdb.Logs.logIf(new xdb.LogKey(this, "sworntime") {
				protected xdb.Log create() { return new xdb.logs.LogLong(this, sworntime) { 
					public void rollback() { sworntime = _xdb_saved; } }; } });
		sworntime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SwornMemberInfo _o_ = null;
		// A Const argument is compared through its outer bean, but a Data argument returns false
		// even when the values match.
		if (_o1_ instanceof SwornMemberInfo) _o_ = (SwornMemberInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (sworntime != _o_.sworntime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The compound add narrows to int and keeps the low 32 bits: a sworntime of 4294967297
		// hashes to 1.
		_h_ += sworntime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(sworntime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Read-only view over the outer bean: reads, conversions and marshal delegate to it, while
	 * setSworntime, unmarshal and the reset hooks throw UnsupportedOperationException.
	 */
	private class Const implements xbean.SwornMemberInfo {
		SwornMemberInfo nThis() { 
			return SwornMemberInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.SwornMemberInfo copy() {
			return SwornMemberInfo.this.copy();
		}

		@Override
		public xbean.SwornMemberInfo toPoolData() {
			return SwornMemberInfo.this.toPoolData();
		}

		@Override
		public xbean.SwornMemberInfo toData() {
			return SwornMemberInfo.this.toData();
		}

		@Override
		public xbean.SwornMemberInfo toBean() {
			return SwornMemberInfo.this.toBean();
		}

		@Override
		public xbean.SwornMemberInfo toDataIf() {
			return SwornMemberInfo.this.toDataIf();
		}

		@Override
		public xbean.SwornMemberInfo toBeanIf() {
			return SwornMemberInfo.this.toBeanIf();
		}

		@Override
		public long getSworntime() {
			_xdb_verify_unsafe_();
			return sworntime;
		}

		@Override
		public void setSworntime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public xdb.Bean toConst() { 
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return SwornMemberInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return SwornMemberInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return SwornMemberInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return SwornMemberInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return SwornMemberInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return SwornMemberInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return SwornMemberInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return SwornMemberInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return SwornMemberInfo.this.toString();
		}

	}

	/**
	 * Plain detached holder with no access checks or change logging. Its xdb* methods and toConst
	 * throw because it has no parent bean.
	 */
	public static class Data implements xbean.SwornMemberInfo {
		protected long sworntime; 

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Uses the same type dispatch as the bean constructor, but reads the source field without
		 * verifying it first.
		 */
		Data(xbean.SwornMemberInfo _o1_) {
			if (_o1_ instanceof SwornMemberInfo) assign((SwornMemberInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(SwornMemberInfo _o_) {
			sworntime = _o_.sworntime;
		}

		private void assign(Data _o_) {
			sworntime = _o_.sworntime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)10241);
			_os_.marshal(sworntime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				final short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241:
					sworntime = _os_.unmarshal_long();
					break;
				default:
					xdb.XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.SwornMemberInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.SwornMemberInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.SwornMemberInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.SwornMemberInfo toBean() {
			// toBean and toBeanIf both wrap the value in a new bean with no parent.
			return new SwornMemberInfo(this, null, null);
		}

		@Override
		public xbean.SwornMemberInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.SwornMemberInfo toBeanIf() {
			return new SwornMemberInfo(this, null, null);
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

		public xdb.Bean toConst() { 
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
		public long getSworntime() {
			return sworntime;
		}

		@Override
		public void setSworntime(long _v_) {
			sworntime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data can compare equal, so a managed bean holding the same value
			// returns false here.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (sworntime != _o_.sworntime) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += sworntime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(sworntime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data subtype whose instances come from dataPool; copy returns another pooled instance
	 * rather than a plain Data.
	 */
	public static final class PoolData extends Data {
		public static xdb.util.BeanPool<xbean.SwornMemberInfo> dataPool = 
			new xdb.util.BeanPool<xbean.SwornMemberInfo>()
			{ protected xbean.SwornMemberInfo newBean() { return new PoolData(); } };

		public static PoolData newData(xbean.SwornMemberInfo bean) { 
			// An instance is taken from the pool, and its field is then overwritten from bean, the
			// same way the constructors dispatch on type.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException(); 
			if (bean instanceof SwornMemberInfo) data.assign((SwornMemberInfo)bean); 
			else if (bean instanceof Data) data.assign((Data)bean); 
			else if (bean instanceof Const) data.assign(((Const)bean).nThis()); 
			else throw new UnsupportedOperationException(); 
			// Inside a current transaction the pooled data is handed to xdb.Procedure.paddData;
			// outside one it is returned without that step.
			if (xdb.Transaction.current() != null) xdb.Procedure.paddData(data); 
			return data; 
		}

		public void _reset_unsafe_add_() {
			// Passes this instance to dataPool's own _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
		}

		private void assign(SwornMemberInfo _o_) {
			sworntime = _o_.sworntime;
		}

		private void assign(Data _o_) {
			sworntime = _o_.sworntime;
		}

		@Override
		public xbean.SwornMemberInfo copy() {
			return newData(this);
		}

	}

	public Listenable newListenable() {
		// Registers one change listener under the field name sworntime, matching the key used when
		// setSworntime logs.
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("sworntime"));
		return lb;
	}

}
