/*
 * Stores one int count as an xdb bean with three forms: the transactional bean, whose setter logs
 * the old value for rollback; a private Const read-only view over it; and Data, an unlogged
 * holder, with PoolData recycling Data instances from a shared pool. Converting between forms
 * copies restnum through the private assign overloads, which dispatch on the concrete source type.
 * The bean and Data share one stream layout (a field count, a tag, then the int), and unmarshal
 * reads tagged fields in a loop, passing unknown tags to skipUnknownField.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.XBean;

public final class GoodInfo extends xdb.XBean implements xbean.GoodInfo {
	/**
	 * Defaults to 0. Being a primitive, it needs no clearing, so both reset methods on the bean
	 * are empty.
	 */
	protected int restnum;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int argument is ignored and only separates this overload from the one taking a source
	 * bean; the other two arguments go to XBean.
	 */
	GoodInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public GoodInfo() {
		this(0, null, null);
	}

	public GoodInfo(GoodInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms, unwrapping Const to its bean first. Any other
	 * implementation of the interface throws UnsupportedOperationException, and so does a null
	 * source, because instanceof is false for null.
	 */
	GoodInfo(xbean.GoodInfo _o1_, xdb.XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof GoodInfo)
			assign((GoodInfo) _o1_);
		else if (_o1_ instanceof Data)
			assign((Data) _o1_);
		else if (_o1_ instanceof Const)
			assign(((Const) _o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(GoodInfo _o_) {
		// Verifies the source bean, not this one, before reading its field.
		_o_._xdb_verify_unsafe_();
		restnum = _o_.restnum;
	}

	private void assign(Data _o_) {
		restnum = _o_.restnum;
	}

	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The layout is the field count 1, then tag 8193, then the int. For example, restnum 5
		// writes the short 1, the short 8193 and the int 5, which unmarshal reads back.
		_os_.marshal((short) 1);
		_os_.marshal((short) 8193);
		_os_.marshal(this.restnum);
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The leading short gives how many tagged fields follow; a count of 0 or less reads
		// nothing and leaves restnum unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				this.restnum = _os_.unmarshal_int();
				break;
			}
			default:
				// Any other tag is handed to XBean.skipUnknownField along with the stream, so that
				// the loop can continue with the next field.
				xdb.XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.GoodInfo copy() {
		_xdb_verify_unsafe_();
		return new GoodInfo(this);
	}

	@Override
	public xbean.GoodInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.GoodInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.GoodInfo toBean() {
		_xdb_verify_unsafe_();
		return new GoodInfo(this); // same as copy
	}

	public xbean.GoodInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself rather than a copy, since it is already in bean form.
	 */
	public xbean.GoodInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getRestnum() {
		_xdb_verify_unsafe_();
		return restnum;
	}

	@Override
	public void setRestnum(int _v_) {
		_xdb_verify_unsafe_();
		// The LogInt saves restnum before the assignment below, and rollback restores that saved
		// int. For example, if restnum is 3 and is set to 7, a rolled-back transaction leaves it
		// at 3 again.
		xdb.Logs.logIf(new xdb.LogKey(this, "restnum") {
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, restnum) {
					public void rollback() {
						GoodInfo.this.restnum = _xdb_saved;
					}
				};
			}
		});
		restnum = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GoodInfo _o_ = null;
		// Data is not accepted here, so bean.equals(data) is false even when the counts match,
		// while a Const view compares by its wrapped bean's restnum.
		if (_o1_ instanceof GoodInfo) {
			_o_ = (GoodInfo) _o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const) _o1_).nThis();
		} else {
			return false;
		}
		if (this.restnum != _o_.restnum)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is restnum itself: for example, 42 hashes to 42, and equal counts always give
		// equal hashes.
		_h_ += this.restnum;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.restnum);
		_sb_.append(")");
		return _sb_.toString();
	}

	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("restnum"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: getters and conversions forward to it, while
	 * setRestnum, both resets and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.GoodInfo {
		GoodInfo nThis() {
			return GoodInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.GoodInfo copy() {
			return GoodInfo.this.copy();
		}

		@Override
		public xbean.GoodInfo toPoolData() {
			return GoodInfo.this.toPoolData();
		}

		@Override
		public xbean.GoodInfo toData() {
			return GoodInfo.this.toData();
		}

		@Override
		public xbean.GoodInfo toBean() {
			return GoodInfo.this.toBean(); // same as copy
		}

		@Override
		public xbean.GoodInfo toDataIf() {
			return GoodInfo.this.toDataIf();
		}

		@Override
		public xbean.GoodInfo toBeanIf() {
			return GoodInfo.this.toBeanIf();
		}

		@Override
		public int getRestnum() {
			_xdb_verify_unsafe_();
			// Reads the enclosing bean's field, so the view reflects any later change made through
			// the bean.
			return restnum;
		}

		@Override
		public void setRestnum(int _v_) {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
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
			return GoodInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return GoodInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return GoodInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return GoodInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return GoodInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return GoodInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return GoodInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return GoodInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return GoodInfo.this.toString();
		}
	}

	/**
	 * Unlogged holder for the count; its setter assigns directly, and its marshal and unmarshal
	 * use the same layout as the bean, so a stream written by one can be read into the other.
	 */
	public static class Data implements xbean.GoodInfo {
		protected int restnum;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Uses the same dispatch as the bean's copy constructor: a null source or an unknown
		 * implementation throws UnsupportedOperationException.
		 */
		Data(xbean.GoodInfo _o1_) {
			if (_o1_ instanceof GoodInfo)
				assign((GoodInfo) _o1_);
			else if (_o1_ instanceof Data)
				assign((Data) _o1_);
			else if (_o1_ instanceof Const)
				assign(((Const) _o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(GoodInfo _o_) {
			restnum = _o_.restnum;
		}

		private void assign(Data _o_) {
			restnum = _o_.restnum;
		}

		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short) 1);
			_os_.marshal((short) 8193);
			_os_.marshal(this.restnum);
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					this.restnum = _os_.unmarshal_int();
					break;
				}
				default:
					xdb.XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.GoodInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.GoodInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.GoodInfo toData() {
			return new Data(this);
		}

		public xbean.GoodInfo toBean() {
			return new GoodInfo(this, null, null);
		}

		public xbean.GoodInfo toDataIf() {
			// Already in data form, so it returns itself; toBeanIf builds a new detached bean
			// instead.
			return this;
		}

		public xbean.GoodInfo toBeanIf() {
			return new GoodInfo(this, null, null);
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
		public int getRestnum() {
			return restnum;
		}

		@Override
		public void setRestnum(int _v_) {
			restnum = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data and PoolData match, so a Data never equals a bean with the same count.
			if (_o1_ instanceof Data) {
			} else {
				return false;
			}
			Data _o_ = (Data) _o1_;
			if (this.restnum != _o_.restnum)
				return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.restnum;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.restnum);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances recycled through dataPool: newData fills one from a source, and
	 * _reset_unsafe_add_ returns it to the pool.
	 */
	public static final class PoolData extends Data {
		public static xdb.util.BeanPool<xbean.GoodInfo> dataPool = new xdb.util.BeanPool<xbean.GoodInfo>() {
			protected xbean.GoodInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.GoodInfo bean) {
			// The cast relies on newBean returning PoolData.
			PoolData data = (PoolData) dataPool.get();

			if (bean == null)
				throw new NullPointerException();

			if (bean instanceof GoodInfo)
				data.assign((GoodInfo) bean);
			else if (bean instanceof Data)
				data.assign((Data) bean);
			else if (bean instanceof Const)
				data.assign(((Const) bean).nThis());
			else
				throw new UnsupportedOperationException();

			// Inside a transaction, the data is registered with the running procedure through
			// paddData; outside one, it is just returned.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Leaves restnum unchanged, since newData always overwrites it through assign before
		 * handing the instance out.
		 */
		public void _reset_unsafe_() {
		}

		private void assign(GoodInfo _o_) {
			restnum = _o_.restnum;
		}

		private void assign(Data _o_) {
			restnum = _o_.restnum;
		}

		@Override
		public xbean.GoodInfo copy() {
			// Copies through the pool as well, so the copy is another PoolData, registered when a
			// transaction is running.
			return newData(this);
		}
	}
}
