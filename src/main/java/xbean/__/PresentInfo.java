/*
 * Holds one long creation time in four interchangeable forms: a transactional bean whose setter
 * records an undo log, a read-only Const view over that bean, a detached Data copy with a plain
 * field, and a pooled Data subclass. Every form writes the same wire layout: a short field count
 * of 1, the short tag 10241, then the long. Conversions between forms copy the single field, and
 * constructors dispatch on the source's runtime type. Any other implementation of the interface is
 * rejected with UnsupportedOperationException.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class PresentInfo extends XBean implements xbean.PresentInfo {
	protected long createtime; // 创建的时间

	@SuppressWarnings("unused")
	public void _reset_unsafe_add_() {
	}

	@SuppressWarnings("unused")
	public void _reset_unsafe_() {
	}

	/**
	 * The int flag is ignored; only the parent and root variable name reach XBean.
	 */
	PresentInfo(int _xdb_pm_flag_, XBean _xdb_xbean_parent_, String _xdb_xbean_root_varname_) {
		super(_xdb_xbean_parent_, _xdb_xbean_root_varname_);
	}

	public PresentInfo() {
		this(0, null, null);
	}

	public PresentInfo(PresentInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three shown forms; a Const is unwrapped to its enclosing bean so the
	 * field can be read directly.
	 */
	PresentInfo(xbean.PresentInfo _o_, XBean _xdb_xbean_parent_, String _xdb_xbean_root_varname_) {
		super(_xdb_xbean_parent_, _xdb_xbean_root_varname_);
		if (_o_ instanceof PresentInfo)
			assign((PresentInfo)_o_);
		else if (_o_ instanceof Data)
			assign((Data)_o_);
		else if (_o_ instanceof Const)
			assign(((Const)_o_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(PresentInfo _o_) {
		_o_._xdb_verify_unsafe_();
		createtime = _o_.createtime;
	}

	private void assign(Data _o_) {
		createtime = _o_.createtime;
	}

	final public OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Example: createtime 5 is written as short 1 (field count), short 10241 (tag), long 5.
		_os_.marshal((short)1);
		_os_.marshal((short)10241);
		_os_.marshal(createtime);
		return _os_;
	}

	@SuppressWarnings("unused")
	final public OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then one tag per field; a count of zero or less reads nothing, and a
		// stream lacking tag 10241 leaves createtime at its previous value.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 10241:
				{
				createtime = _os_.unmarshal_long();
				break;
				}
			default:
				// Unknown tags are handed to skipUnknownField so that fields this class does not
				// know do not break decoding of the rest.
				XBean.skipUnknownField(_t_, _os_);
				break;
			}
		}
		return _os_;
	}

	public xbean.PresentInfo copy() {
		_xdb_verify_unsafe_();
		// Both copy and toBean produce a new bean with no parent.
		return new PresentInfo(this);
	}

	public xbean.PresentInfo toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.PresentInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.PresentInfo toBean() {
		_xdb_verify_unsafe_();
		return new PresentInfo(this);
	}

	public xbean.PresentInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * toBeanIf hands back this same bean, while toDataIf always builds a new Data.
	 */
	public xbean.PresentInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call returns a new view over this bean, not a snapshot, so later changes to the
		// bean show through it.
		return new Const();
	}

	public long getCreatetime() {
		_xdb_verify_unsafe_();
		return createtime;
	}

	public void setCreatetime(long _v_) {
		_xdb_verify_unsafe_();
		// The log entry must be created before the assignment below, because LogLong captures the
		// current value, and rollback writes that saved value back.
		Logs.logIf(new LogKey(this, "createtime") {
			@Override
			protected Log create() {
				return new LogLong(this, createtime) { public void rollback() { createtime = _xdb_saved; } };
			}
		});
		createtime = _v_;
	}

	final public boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PresentInfo _o_ = null;
		// A Const view compares equal to its bean, but a Data with the same value does not, since
		// any other type returns false.
		if (_o1_ instanceof PresentInfo) _o_ = (PresentInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (createtime != _o_.createtime) return false;
		return true;
	}

	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The cast keeps only the low 32 bits, so createtime 4294967303 (2^32 + 7) hashes to 7.
		_h_ += (int)createtime;
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(createtime);
		_s_.append(")");
		return _s_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// The listened variable name must match the "createtime" key used by the setter's log.
		lb.add(new ListenableChanged().setVarName("createtime"));
		return lb;
	}

	/**
	 * Read-only facade: reads and conversions delegate to the enclosing bean, while setCreatetime,
	 * unmarshal and both reset methods throw.
	 */
	private class Const implements xbean.PresentInfo {
		PresentInfo nThis() {
			return PresentInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.PresentInfo copy() {
			return PresentInfo.this.copy();
		}

		public xbean.PresentInfo toPoolData() {
			return PresentInfo.this.toPoolData();
		}

		public xbean.PresentInfo toData() {
			return PresentInfo.this.toData();
		}

		public xbean.PresentInfo toBean() {
			return PresentInfo.this.toBean();
		}

		public xbean.PresentInfo toDataIf() {
			return PresentInfo.this.toDataIf();
		}

		public xbean.PresentInfo toBeanIf() {
			return PresentInfo.this.toBeanIf();
		}

		/**
		 * Reads the enclosing bean's field directly, so the view always reflects the bean's
		 * current value.
		 */
		public long getCreatetime() {
			_xdb_verify_unsafe_();
			return createtime;
		}

		public void setCreatetime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return PresentInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return PresentInfo.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return PresentInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return PresentInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return PresentInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return PresentInfo.this.xdbObjId();
		}

		public boolean equals(Object _o1_) { return PresentInfo.this.equals(_o1_); }

		public int hashCode() { return PresentInfo.this.hashCode(); }

		public String toString() { return PresentInfo.this.toString(); }
	}

	/**
	 * Detached plain copy: setting the field logs nothing, and the bean-tree methods (parent,
	 * varname, object id, toConst) throw.
	 */
	public static class Data implements xbean.PresentInfo {
		protected long createtime; // 创建的时间

		@SuppressWarnings("unused")
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("unused")
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same type dispatch as the bean constructor, but the source bean's check is not called
		 * before its field is read.
		 */
		Data(xbean.PresentInfo _o_) {
			if (_o_ instanceof PresentInfo)
				assign((PresentInfo)_o_);
			else if (_o_ instanceof Data)
				assign((Data)_o_);
			else if (_o_ instanceof Const)
				assign(((Const)_o_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(PresentInfo _o_) {
			createtime = _o_.createtime;
		}

		private void assign(Data _o_) {
			createtime = _o_.createtime;
		}

		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)10241);
			_os_.marshal(createtime);
			return _os_;
		}

		@SuppressWarnings("unused")
		public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 10241:
					{
					createtime = _os_.unmarshal_long();
					break;
					}
				default:
					XBean.skipUnknownField(_t_, _os_);
					break;
				}
			}
			return _os_;
		}

		public xbean.PresentInfo copy() {
			return new Data(this);
		}

		public xbean.PresentInfo toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.PresentInfo toData() {
			return new Data(this);
		}

		public xbean.PresentInfo toBean() {
			// Both toBean and toBeanIf wrap this data in a new bean with no parent.
			return new PresentInfo(this, null, null);
		}

		public xbean.PresentInfo toDataIf() {
			return this;
		}

		public xbean.PresentInfo toBeanIf() {
			return new PresentInfo(this, null, null);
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

		public boolean isData() {
			return true;
		}

		public long getCreatetime() {
			return createtime;
		}

		public void setCreatetime(long _v_) {
			createtime = _v_;
		}

		/**
		 * Only Data instances, including PoolData, can compare equal; a bean or Const with the
		 * same value returns false.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (createtime != _o_.createtime) return false;
				return true;
			}
			return false;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)createtime;
			return _h_;
		}

		public String toString() {
			StringBuilder _s_ = new StringBuilder();
			_s_.append("(");
			_s_.append(createtime);
			_s_.append(")");
			return _s_.toString();
		}

	}

	/**
	 * Recycled Data instances: newData takes one from the pool and copies the source into it.
	 */
	public final static class PoolData extends Data {
		/**
		 * The pool's factory builds fresh PoolData objects when none can be reused.
		 */
		public static BeanPool<xbean.PresentInfo> dataPool = new BeanPool<xbean.PresentInfo>() { protected xbean.PresentInfo newBean() { return new PoolData(); } };

		public static PoolData newData(xbean.PresentInfo _o_) {
			// An instance is taken from the pool before the null check, so a null source throws
			// only after that.
			PoolData _d_ = (PoolData)dataPool.get();
			if (_o_ == null)
				throw new NullPointerException();
			else if (_o_ instanceof PresentInfo)
				_d_.assign((PresentInfo)_o_);
			else if (_o_ instanceof Data)
				_d_.assign((Data)_o_);
			else if (_o_ instanceof Const)
				_d_.assign(((Const)_o_).nThis());
			else
				throw new UnsupportedOperationException();
			// Inside a running transaction the instance is registered with the procedure; outside
			// one it is returned without registration.
			if (Transaction.current() != null)
				Procedure.paddData(_d_);
			return _d_;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance to the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(PresentInfo _o_) {
			createtime = _o_.createtime;
		}

		private void assign(Data _o_) {
			createtime = _o_.createtime;
		}

		@Override
		public xbean.PresentInfo copy() {
			// Unlike Data.copy, the copy comes from the pool and is registered with the current
			// transaction when one exists.
			return newData(this);
		}

	}

}
