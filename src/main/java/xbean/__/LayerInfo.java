/*
 * Holds two boolean flags as a transactional xdb bean, with three companion forms: the managed
 * bean itself, a read-only Const view over it, and detached Data copies, of which PoolData is a
 * pooled kind. Setters on the managed bean log the previous value so a rollback can restore it,
 * while Data setters just assign. The bean and Data share one wire format, a field count followed
 * by tagged booleans, so either can read what the other writes. The copy, toData and toBean
 * methods and their "If" variants move values between the forms, either by building a new object
 * or by returning the same instance.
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
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class LayerInfo extends XBean implements xbean.LayerInfo
{
	public void _reset_unsafe_add_() {
			}

	public void _reset_unsafe_() {
			}
	protected boolean isfirstadopt;
	protected boolean isrecommended;

	/**
	 * The int argument is not read; this constructor only passes the parent and variable name to
	 * XBean.
	 */
	LayerInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public LayerInfo() {
		this(0, null, null);
	}

	public LayerInfo(LayerInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms; a Const is unwrapped to its outer bean before copying, and
	 * any other implementation of the interface throws UnsupportedOperationException.
	 */
	LayerInfo(xbean.LayerInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof LayerInfo) assign((LayerInfo)_o1_);
		else if (_o1_ instanceof LayerInfo.Data) assign((LayerInfo.Data)_o1_);
		else if (_o1_ instanceof LayerInfo.Const) assign(((LayerInfo.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Calls the source's verification before copying, which the Data overload below does not do.
	 */
	private void assign(LayerInfo _o_) {
		_o_._xdb_verify_unsafe_();
		isfirstadopt = _o_.isfirstadopt;
		isrecommended = _o_.isrecommended;
	}

	private void assign(Data _o_) {
		isfirstadopt = _o_.isfirstadopt;
		isrecommended = _o_.isrecommended;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)2049);
		_os_.marshal(isfirstadopt);
		_os_.marshal((short)2050);
		_os_.marshal(isrecommended);
		return _os_;
	}

	@Override
	@SuppressWarnings("deprecation")
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag-value pairs. A tag that matches neither field goes
		// to XBean.skipUnknownField, and a field whose tag never appears keeps its current value.
		// For example, a stream with count 1 and only tag 2050 sets isrecommended and leaves
		// isfirstadopt unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 2049:
				isfirstadopt = _os_.unmarshal_boolean();
				break;
			case 2050:
				isrecommended = _os_.unmarshal_boolean();
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.LayerInfo copy() {
		_xdb_verify_unsafe_();
		return new LayerInfo(this);
	}

	@Override
	public xbean.LayerInfo toPoolData() {
		// Delegates to PoolData.newData, which takes an instance from the shared pool instead of
		// allocating a plain Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.LayerInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.LayerInfo toBean() {
		_xdb_verify_unsafe_();
		return new LayerInfo(this); // same as copy
	}

	@Override
	public xbean.LayerInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LayerInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Unlike toDataIf, returns this same bean, because it is already in bean form.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public boolean getIsfirstadopt() {
		_xdb_verify_unsafe_();
		return isfirstadopt;
	}

	public boolean getIsrecommended() {
		_xdb_verify_unsafe_();
		return isrecommended;
	}

	public void setIsfirstadopt(boolean _v_) {
		_xdb_verify_unsafe_();
		// Registers a log keyed by this bean and the field name before the assignment, so the
		// LogObject captures the value being replaced; rollback unboxes that saved value back into
		// the field. The key name matches the one used in newListenable.
		Logs.logIf(new LogKey(this, "isfirstadopt") {
			@SuppressWarnings("unchecked")
			@Override
			protected Log create() {
				return new LogObject<Boolean>(this, isfirstadopt) {
					@Override
					public void rollback() {
						isfirstadopt = (Boolean)_xdb_saved;
					}
				};
			}
		});
		isfirstadopt = _v_;
	}

	public void setIsrecommended(boolean _v_) {
		_xdb_verify_unsafe_();
		// Same logging pattern as setIsfirstadopt, with its own key so the two fields are logged
		// and rolled back separately.
		Logs.logIf(new LogKey(this, "isrecommended") {
			@SuppressWarnings("unchecked")
			@Override
			protected Log create() {
				return new LogObject<Boolean>(this, isrecommended) {
					@Override
					public void rollback() {
						isrecommended = (Boolean)_xdb_saved;
					}
				};
			}
		});
		isrecommended = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		// Treats a Const as its outer bean, so a bean equals its own view; a Data with the same
		// flags is never equal, because it is neither type.
		LayerInfo _o_ = null;
		if (_o1_ instanceof LayerInfo) _o_ = (LayerInfo)_o1_;
		else if (_o1_ instanceof LayerInfo.Const) _o_ = ((LayerInfo.Const)_o1_).nThis();
		else return false;
		if (isfirstadopt != _o_.isfirstadopt) return false;
		if (isrecommended != _o_.isrecommended) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Adds 1231 for true and 1237 for false per field, the values Boolean.hashCode uses. Both
		// true gives 2462, both false gives 2474, and either mixed case gives 2468, so
		// (true,false) and (false,true) share a hash.
		int _h_ = 0;
		_h_ += isfirstadopt ? 1231 : 1237;
		_h_ += isrecommended ? 1231 : 1237;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// Produces the flags in field order, e.g. "(true,false)".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(isfirstadopt);
		_sb_.append(",");
		_sb_.append(isrecommended);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Adds one ListenableChanged per field, named exactly as the LogKey strings in the
		// setters.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("isfirstadopt"));
		lb.add(new ListenableChanged().setVarName("isrecommended"));
		return lb;
	}

	/**
	 * Read-only view returned by toConst. As an inner class it reads the outer bean's fields live,
	 * so later changes to the bean show through it. Setters, unmarshal and the reset methods throw
	 * UnsupportedOperationException; the other methods delegate to the outer bean.
	 */
	private class Const implements xbean.LayerInfo {

		/**
		 * Lets the copy constructors, newData and equals treat a Const as the bean it wraps.
		 */
		LayerInfo nThis() {
			return LayerInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		@Override
		public xbean.LayerInfo copy() {
			return LayerInfo.this.copy();
		}

		@Override
		public xbean.LayerInfo toPoolData() {
			return LayerInfo.this.toPoolData();
		}

		@Override
		public xbean.LayerInfo toData() {
			return LayerInfo.this.toData();
		}

		@Override
		public xbean.LayerInfo toBean() {
			return LayerInfo.this.toBean();
		}

		@Override
		public xbean.LayerInfo toDataIf() {
			return LayerInfo.this.toDataIf();
		}

		@Override
		public xbean.LayerInfo toBeanIf() {
			return LayerInfo.this.toBeanIf();
		}

		@Override
		public boolean getIsfirstadopt() {
			_xdb_verify_unsafe_();
			return isfirstadopt;
		}

		@Override
		public boolean getIsrecommended() {
			_xdb_verify_unsafe_();
			return isrecommended;
		}

		@Override
		public void setIsfirstadopt(boolean _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setIsrecommended(boolean _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		/**
		 * Already read-only, so it returns itself rather than wrapping again.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}
		@Override
		public boolean isData() {
			return LayerInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return LayerInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return LayerInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return LayerInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return LayerInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return LayerInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return LayerInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return LayerInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return LayerInfo.this.toString();
		}

    }

	/**
	 * Detached copy with no parent, transaction logging or verification calls. Setters assign
	 * directly, and the xdb accessors and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.LayerInfo
	{
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		} public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		protected boolean isfirstadopt;
		protected boolean isrecommended;

		public Data() {
		}

		Data(xbean.LayerInfo _o1_) {
			// Same dispatch as the bean's copy constructor; a Const contributes its outer bean's
			// current values.
			if (_o1_ instanceof LayerInfo) assign((LayerInfo)_o1_);
			else if (_o1_ instanceof LayerInfo.Data) assign((LayerInfo.Data)_o1_);
			else if (_o1_ instanceof LayerInfo.Const) assign(((LayerInfo.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(LayerInfo _o_) {
			isfirstadopt = _o_.isfirstadopt;
			isrecommended = _o_.isrecommended;
		}

		private void assign(Data _o_) {
			isfirstadopt = _o_.isfirstadopt;
			isrecommended = _o_.isrecommended;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)2049);
			_os_.marshal(isfirstadopt);
			_os_.marshal((short)2050);
			_os_.marshal(isrecommended);
			return _os_;
		}

		@Override
		@SuppressWarnings("deprecation")
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 2049:
					isfirstadopt = _os_.unmarshal_boolean();
					break;
				case 2050:
					isrecommended = _os_.unmarshal_boolean();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.LayerInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.LayerInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.LayerInfo toData() {
			return new Data(this);
		}

		public xbean.LayerInfo toBean() {
			// Builds a fresh bean with no parent or variable name. toBeanIf does the same, since a
			// Data is never itself a bean.
			return new LayerInfo(this, null, null);
		}

		@Override
		public xbean.LayerInfo toDataIf() {
			// Already in data form, so no copy is made, unlike the bean's toDataIf.
			return this;
		}

		@Override
		public xbean.LayerInfo toBeanIf() {
			return new LayerInfo(this, null, null);
		}
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }
		public Bean xdbParent() { throw new UnsupportedOperationException(); }
		public String xdbVarname() { throw new UnsupportedOperationException(); }
		public Long xdbObjId() { throw new UnsupportedOperationException(); }
		public Bean toConst() { throw new UnsupportedOperationException(); }
		public boolean isConst() { return false; }
		@Override
		public boolean isData() { return true; }

		@Override
		public boolean getIsfirstadopt() {
			return isfirstadopt;
		}

		@Override
		public boolean getIsrecommended() {
			return isrecommended;
		}

		@Override
		public void setIsfirstadopt(boolean _v_) {
			isfirstadopt = _v_;
		}

		@Override
		public void setIsrecommended(boolean _v_) {
			isrecommended = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data instances, including the PoolData subclass, can be equal here; a bean with
			// the same flags is not.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (isfirstadopt != _o_.isfirstadopt) return false;
			if (isrecommended != _o_.isrecommended) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			// Same sum as the bean's hashCode, so a Data hashes like the bean it was copied from
			// even though equals between them is false.
			int _h_ = 0;
			_h_ += isfirstadopt ? 1231 : 1237;
			_h_ += isrecommended ? 1231 : 1237;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(isfirstadopt);
			_sb_.append(",");
			_sb_.append(isrecommended);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data held in a static BeanPool; instances come from newData rather than from a public
	 * constructor.
	 */
	public static final class PoolData extends Data {
		/**
		 * The pool's newBean supplies a fresh PoolData whenever one has to be created.
		 */
		public static BeanPool<xbean.LayerInfo> dataPool = new BeanPool<xbean.LayerInfo>() {
			@Override
			protected xbean.LayerInfo newBean() {
				return new PoolData();
			}
		};
		/**
		 * Takes an instance from dataPool and copies the source's flags into it, unwrapping a
		 * Const first. A null source throws NullPointerException, and an unknown implementation
		 * throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.LayerInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof LayerInfo) data.assign((LayerInfo)bean);
			else if (bean instanceof LayerInfo.Data) data.assign((LayerInfo.Data)bean);
			else if (bean instanceof LayerInfo.Const) data.assign(((LayerInfo.Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a running transaction, the instance is passed to Procedure.paddData; outside
			// one, nothing further is done.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_() {
			// Passes this instance to the pool's _reset_unsafe_add_, whereas Data's version of
			// this method throws.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
		}

		private void assign(LayerInfo _o_) {
			isfirstadopt = _o_.isfirstadopt;
			isrecommended = _o_.isrecommended;
		}

		private void assign(Data _o_) {
			isfirstadopt = _o_.isfirstadopt;
			isrecommended = _o_.isrecommended;
		}

		/**
		 * Copies also go through newData, so a copy of pooled data is itself taken from the pool.
		 */
		public xbean.LayerInfo copy() {
			return newData(this);
		}
	}

}
