/*
 * Stores one boolean flag as an xdb bean inside a transactional tree, with three companion forms:
 * a read-only Const view over the live bean, a detached Data holder, and a pooled PoolData holder.
 * Conversions between the forms dispatch on the concrete source class and throw
 * UnsupportedOperationException for any other implementation of the interface. Marshalling writes
 * a field count, a field tag and the flag, and unmarshalling reads tag-value pairs, skipping tags
 * it does not recognise. Writes through the bean's setter are logged so a rollback restores the
 * earlier value.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Log;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.util.BeanPool;

public final class ChargeRebateAwardInfo extends XBean implements xbean.ChargeRebateAwardInfo {
	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
	}

	/**
	 * Attaches the bean to a parent and variable name; the int argument is ignored and only gives
	 * this constructor a separate signature.
	 */
	ChargeRebateAwardInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public ChargeRebateAwardInfo() {
		this(0, null, null);
	}

	public ChargeRebateAwardInfo(ChargeRebateAwardInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const source is unwrapped with nThis, so the flag is read from the live bean behind the
	 * view; a Data source is read directly without the access check that a bean source gets.
	 */
	ChargeRebateAwardInfo(xbean.ChargeRebateAwardInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ChargeRebateAwardInfo)
			assign((ChargeRebateAwardInfo)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(ChargeRebateAwardInfo _o_) {
		_o_._xdb_verify_unsafe_();
		isreceive = _o_.isreceive;
	}

	private void assign(Data _o_) {
		isreceive = _o_.isreceive;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
// Wire layout is a short field count of 1, a short tag of 2049, then the boolean, so true is
// written as 1, 2049, true; Data.marshal and both unmarshal methods must keep this same tag.
_os_.marshal((short)1);
_os_.marshal((short)2049);
_os_.marshal(isreceive);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
// The leading short is the number of tag-value pairs; a count of zero or less leaves the flag
// unchanged. Any tag other than 2049 is passed to skipUnknownField so the stream stays positioned
// on the next pair.
for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
short _tid_ = _os_.unmarshal_short();
switch (_tid_) {
case 2049: {
	isreceive = _os_.unmarshal_boolean();
	break;
}
default:
	 XBean.skipUnknownField(_tid_, _os_);
}
}
		return _os_;
	}

	@Override
	public xbean.ChargeRebateAwardInfo copy() {
		_xdb_verify_unsafe_();
		return new ChargeRebateAwardInfo(this);
	}

	@Override
	public xbean.ChargeRebateAwardInfo toPoolData() {
		// Takes an instance from the shared pool in PoolData instead of allocating a new Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.ChargeRebateAwardInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	@Override
	public xbean.ChargeRebateAwardInfo toBean() {
		_xdb_verify_unsafe_();
		return new ChargeRebateAwardInfo(this); // same as copy
	}

	@Override
	public xbean.ChargeRebateAwardInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Unlike toBean, returns this same instance rather than a copy.
	 */
	@Override
	public xbean.ChargeRebateAwardInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Shares the outer bean's state instead of copying it, so reads see later changes made through
	 * the bean; setters, unmarshal and the reset hooks throw instead.
	 */
	private class Const implements xbean.ChargeRebateAwardInfo {
		ChargeRebateAwardInfo nThis() {
			return ChargeRebateAwardInfo.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}


		@Override
		public xbean.ChargeRebateAwardInfo copy() {
			return ChargeRebateAwardInfo.this.copy();
		}

		@Override
		public xbean.ChargeRebateAwardInfo toPoolData() {
			return ChargeRebateAwardInfo.this.toPoolData();
		}

		@Override
		public xbean.ChargeRebateAwardInfo toData() {
			return ChargeRebateAwardInfo.this.toData();
		}

		@Override
		public xbean.ChargeRebateAwardInfo toBean() {
			return ChargeRebateAwardInfo.this.toBean();
		}

		@Override
		public xbean.ChargeRebateAwardInfo toDataIf() {
			return ChargeRebateAwardInfo.this.toDataIf();
		}

		@Override
		public xbean.ChargeRebateAwardInfo toBeanIf() {
			return ChargeRebateAwardInfo.this.toBeanIf();
		}


		@Override
		public boolean getIsreceive() {
			_xdb_verify_unsafe_();
			return isreceive;
		}

		@Override
		public void setIsreceive(boolean _v_) {
			// The access check runs before the throw, so a failed check is reported ahead of the
			// unsupported write.
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}


		@Override
		public boolean isData() {
		    return ChargeRebateAwardInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ChargeRebateAwardInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}


		@Override
		public Bean xdbParent() {
			return ChargeRebateAwardInfo.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return ChargeRebateAwardInfo.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return ChargeRebateAwardInfo.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return ChargeRebateAwardInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return ChargeRebateAwardInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ChargeRebateAwardInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return ChargeRebateAwardInfo.this.toString();
		}
	}

	/**
	 * Holds the flag outside any bean tree: no access checks, no change logging, and the xdb
	 * parent, name and id queries all throw.
	 */
	public static class Data implements xbean.ChargeRebateAwardInfo {
		protected boolean isreceive;

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}


		public Data() {
		}

		Data(xbean.ChargeRebateAwardInfo _o1_) {
			if (_o1_ instanceof ChargeRebateAwardInfo)
				assign((ChargeRebateAwardInfo)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(ChargeRebateAwardInfo _o_) {
			isreceive = _o_.isreceive;
		}

		private void assign(Data _o_) {
			isreceive = _o_.isreceive;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
_os_.marshal((short)1);
_os_.marshal((short)2049);
_os_.marshal(isreceive);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
short _tid_ = _os_.unmarshal_short();
switch (_tid_) {
case 2049: {
	isreceive = _os_.unmarshal_boolean();
	break;
}
default:
	 XBean.skipUnknownField(_tid_, _os_);
}
}
			return _os_;
		}

		@Override
		public xbean.ChargeRebateAwardInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.ChargeRebateAwardInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ChargeRebateAwardInfo toData() {
			return new Data(this);
		}
		@Override
		public xbean.ChargeRebateAwardInfo toBean() {
			// toBean and toBeanIf both build a new bean with no parent and no variable name from
			// this holder's flag.
			return new ChargeRebateAwardInfo(this, null, null);
		}

		@Override
		public xbean.ChargeRebateAwardInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.ChargeRebateAwardInfo toBeanIf() {
			return new ChargeRebateAwardInfo(this, null, null);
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
		public boolean getIsreceive() {
			return isreceive;
		}

		@Override
		public void setIsreceive(boolean _v_) {
			isreceive = _v_;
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
		public final boolean equals(Object _o1_) {
			// Only Data instances, PoolData included, can be equal here; a bean or Const view
			// holding the same flag compares unequal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (isreceive != _o_.isreceive) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// Adds 1231 for true and 1237 for false, the same pair the outer bean uses, so both
			// forms hash alike for the same flag.
			_h_ += isreceive ? 1231 : 1237;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(isreceive);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data subclass whose instances come from and go back to the static dataPool.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.ChargeRebateAwardInfo> dataPool = new BeanPool<xbean.ChargeRebateAwardInfo>() {
			@Override
			protected xbean.ChargeRebateAwardInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.ChargeRebateAwardInfo bean) {
			// The pooled instance is taken before the null check, and its flag is then overwritten
			// from the source; a null source throws NullPointerException.
			PoolData data = (PoolData)dataPool.get();
			if(bean == null) {
				throw new NullPointerException();
			} else if(bean instanceof ChargeRebateAwardInfo)
				data.assign((ChargeRebateAwardInfo)bean);
			else if(bean instanceof Data)
				data.assign((Data)bean);
			else if(bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Only inside a running transaction is the new holder registered with the procedure
			// through paddData; outside one, nothing else is told about it.
			if(Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(ChargeRebateAwardInfo _o_) {
			isreceive = _o_.isreceive;
		}

		private void assign(Data _o_) {
			isreceive = _o_.isreceive;
		}

		@Override
		public xbean.ChargeRebateAwardInfo copy() {
			// Copying a pooled holder draws another instance from the pool rather than allocating
			// a plain Data.
			return newData(this);
		}
	}

	@Override
	public boolean getIsreceive() {
		_xdb_verify_unsafe_();
		return isreceive;
	}

	@Override
	public void setIsreceive(boolean _v_) {
		_xdb_verify_unsafe_();
		// The log entry must be created before the assignment: LogObject captures the current flag
		// as the saved value, and rollback writes that value back. The entry is keyed by this bean
		// and the field name.
		xdb.Logs.logIf(new xdb.LogKey(this, "isreceive") {
			@Override
			protected Log create() {
			    return new xdb.logs.LogObject<Boolean>(this, isreceive) {
					@Override
					public void rollback() {
						isreceive = (Boolean)_xdb_saved;
					}
				};
			}
		});
		isreceive = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ChargeRebateAwardInfo _o_ = null;
		// Accepts a bean or a Const view, unwrapping the view to its bean; any other type,
		// including Data, returns false.
		if (_o1_ instanceof ChargeRebateAwardInfo) _o_ = (ChargeRebateAwardInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (isreceive != _o_.isreceive) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += isreceive ? 1231 : 1237;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(isreceive);
		_sb_.append(")");
		return _sb_.toString();
	}

    /**
     * Read directly by Const through the outer instance, so the bean and its views share one
     * value.
     */
    protected boolean isreceive;

    @Override
    public Listenable newListenable() {
        // The listener's variable name matches the name used in the LogKey of setIsreceive.
        xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
        lb.add(new xdb.logs.ListenableChanged().setVarName("isreceive"));
        return lb;
    }
}
