/*
 * Holds two values, a long serviceid and an int actid, in four interchangeable forms of the
 * xbean.InstanceNpcServ interface. The attached bean sends every setter through Logs.logIf so that
 * a rollback can restore the previous value. Const is a read-only view over one bean, Data is a
 * detached copy with direct setters, and PoolData is a Data recycled through a static BeanPool.
 * Every conversion between forms copies both fields. All forms write and read the same tagged
 * binary layout, so any of them can decode what another encoded.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Bean form: each accessor first calls _xdb_verify_unsafe_, and each setter logs the old value
 * before it writes the new one.
 */
public final class InstanceNpcServ extends XBean implements xbean.InstanceNpcServ {
	protected long serviceid;
	protected int actid;

	/**
	 * Both reset hooks are empty because the bean holds only primitives, so there is nothing to
	 * clear, unlike InstanceSave's maps.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * Base constructor: the int argument is unused and only the parent and variable name are
	 * passed on, so both fields start at 0.
	 */
	InstanceNpcServ(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public InstanceNpcServ() {
		this(0, null, null);
	}

	public InstanceNpcServ(InstanceNpcServ _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three implementations and unwraps a Const to its bean. Any other
	 * type, null included, fails every instanceof test and throws UnsupportedOperationException.
	 */
	InstanceNpcServ(xbean.InstanceNpcServ _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof InstanceNpcServ) assign((InstanceNpcServ)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Calls the source's verify step itself because it reads the fields directly rather than
	 * through the getters.
	 */
	private void assign(InstanceNpcServ _o_) {
		_o_._xdb_verify_unsafe_();
		serviceid = _o_.serviceid;
		actid = _o_.actid;
	}

	private void assign(Data _o_) {
		serviceid = _o_.serviceid;
		actid = _o_.actid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(serviceid);
		_os_.marshal((short)8194);
		_os_.marshal(actid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads a short field count, then one tag per field. Known tags overwrite their field,
		// unknown tags go to XBean.skipUnknownField, and fields absent from the stream keep their
		// current values. A repeated tag leaves the last value, and a count of 0 or less reads
		// nothing.
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				serviceid = _os_.unmarshal_long();
				break;
			}
			case 8194: {
				actid = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Both copy and toBean return a new parentless bean built by the copy constructor.
	 */
	@Override
	public xbean.InstanceNpcServ copy() {
		_xdb_verify_unsafe_();
		return new InstanceNpcServ(this);
	}

	@Override
	public xbean.InstanceNpcServ toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.InstanceNpcServ toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.InstanceNpcServ toBean() {
		_xdb_verify_unsafe_();
		return new InstanceNpcServ(this);
	}

	/**
	 * On the bean, toDataIf always builds a new Data while toBeanIf returns this same object; Data
	 * reverses that pairing.
	 */
	@Override
	public xbean.InstanceNpcServ toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.InstanceNpcServ toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getServiceid() {
		_xdb_verify_unsafe_();
		return serviceid;
	}

	@Override
	public int getActid() {
		_xdb_verify_unsafe_();
		return actid;
	}

	/**
	 * Registers a LogLong holding serviceid before the write, so the saved value can be the old
	 * one; its rollback puts that saved value back. setActid follows the same pattern with LogInt.
	 */
	@Override
	public void setServiceid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "serviceid") {
			protected Log create() {
				return new LogLong(this, serviceid) {
					public void rollback() { serviceid = _xdb_saved; }
				};
			}
		});
		serviceid = _v_;
	}

	@Override
	public void setActid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "actid") {
			protected Log create() {
				return new LogInt(this, actid) {
					public void rollback() { actid = _xdb_saved; }
				};
			}
		});
		actid = _v_;
	}

	/**
	 * Accepts another bean or a Const, which is compared through its bean. A Data with the same
	 * values is not equal, and Data.equals likewise rejects beans.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		InstanceNpcServ _o_ = null;
		if (_o1_ instanceof InstanceNpcServ) _o_ = (InstanceNpcServ)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (serviceid != _o_.serviceid) return false;
		if (actid != _o_.actid) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += serviceid;
		_h_ += actid;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(serviceid).append(",");
		_sb_.append(actid);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, using the same names as the LogKey keys in the
	 * setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("serviceid"));
		lb.add(new ListenableChanged().setVarName("actid"));
		return lb;
	}

	/**
	 * Read-only view that reads the enclosing bean's fields live, so later writes to the bean show
	 * through. Its setters and unmarshal run the verify step and then throw
	 * UnsupportedOperationException; copies, conversions, marshal, equals and hashCode delegate to
	 * the bean.
	 */
	private class Const implements xbean.InstanceNpcServ {
		InstanceNpcServ nThis() {
			return InstanceNpcServ.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.InstanceNpcServ copy() {
			return InstanceNpcServ.this.copy();
		}

		@Override
		public xbean.InstanceNpcServ toPoolData() {
			return InstanceNpcServ.this.toPoolData();
		}

		@Override
		public xbean.InstanceNpcServ toData() {
			return InstanceNpcServ.this.toData();
		}

		@Override
		public xbean.InstanceNpcServ toBean() {
			return InstanceNpcServ.this.toBean();
		}

		@Override
		public xbean.InstanceNpcServ toDataIf() {
			return InstanceNpcServ.this.toDataIf();
		}

		@Override
		public xbean.InstanceNpcServ toBeanIf() {
			return InstanceNpcServ.this.toBeanIf();
		}

		@Override
		public long getServiceid() {
			InstanceNpcServ.this._xdb_verify_unsafe_();
			return serviceid;
		}

		@Override
		public int getActid() {
			InstanceNpcServ.this._xdb_verify_unsafe_();
			return actid;
		}

		@Override
		public void setServiceid(long _v_) {
			InstanceNpcServ.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setActid(int _v_) {
			InstanceNpcServ.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			InstanceNpcServ.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			InstanceNpcServ.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return InstanceNpcServ.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return InstanceNpcServ.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			InstanceNpcServ.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return InstanceNpcServ.this.xdbParent(); }
		public boolean xdbManaged() { return InstanceNpcServ.this.xdbManaged(); }
		public String xdbVarname() { return InstanceNpcServ.this.xdbVarname(); }
		public Long xdbObjId() { return InstanceNpcServ.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return InstanceNpcServ.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return InstanceNpcServ.this.hashCode();
		}

		@Override
		public String toString() {
			return InstanceNpcServ.this.toString();
		}
	}

	/**
	 * Detached holder with no parent: setters write directly with no logging, and the parent
	 * lookups and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.InstanceNpcServ {
		protected long serviceid;
		protected int actid;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.InstanceNpcServ _o1_) {
			if (_o1_ instanceof InstanceNpcServ) assign((InstanceNpcServ)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(InstanceNpcServ _o_) {
			serviceid = _o_.serviceid;
			actid = _o_.actid;
		}

		private void assign(Data _o_) {
			serviceid = _o_.serviceid;
			actid = _o_.actid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(serviceid);
			_os_.marshal((short)8194);
			_os_.marshal(actid);
			return _os_;
		}

		/**
		 * Decodes the same layout as the bean's unmarshal, with the same rules for unknown,
		 * missing and repeated tags.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					serviceid = _os_.unmarshal_long();
					break;
				}
				case 8194: {
					actid = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.InstanceNpcServ copy() {
			return new Data(this);
		}

		@Override
		public xbean.InstanceNpcServ toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.InstanceNpcServ toData() {
			return new Data(this);
		}

		@Override
		public xbean.InstanceNpcServ toBean() {
			return new InstanceNpcServ(this, null, null);
		}

		@Override
		public xbean.InstanceNpcServ toDataIf() {
			return this;
		}

		@Override
		public xbean.InstanceNpcServ toBeanIf() {
			return new InstanceNpcServ(this, null, null);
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
		public long getServiceid() {
			return serviceid;
		}

		@Override
		public int getActid() {
			return actid;
		}

		@Override
		public void setServiceid(long _v_) {
			serviceid = _v_;
		}

		@Override
		public void setActid(int _v_) {
			actid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (serviceid != _o_.serviceid) return false;
				if (actid != _o_.actid) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += serviceid;
			_h_ += actid;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(serviceid).append(",");
			_sb_.append(actid);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data taken from and returned to the shared static dataPool instead of being allocated on
	 * each use.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.InstanceNpcServ> dataPool = new BeanPool<xbean.InstanceNpcServ>() {
			protected xbean.InstanceNpcServ newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an object from the pool, overwrites both fields from the source, and passes it to
		 * Procedure.paddData when Transaction.current() is non-null. A null source throws
		 * NullPointerException, and an unknown implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.InstanceNpcServ bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof InstanceNpcServ) data.assign((InstanceNpcServ)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this object back to dataPool, from which newData may reissue it.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(InstanceNpcServ _o_) {
			serviceid = _o_.serviceid;
			actid = _o_.actid;
		}

		private void assign(Data _o_) {
			serviceid = _o_.serviceid;
			actid = _o_.actid;
		}

		/**
		 * Copies into another pooled object rather than a plain Data.
		 */
		@Override
		public xbean.InstanceNpcServ copy() {
			return newData(this);
		}
	}
}
