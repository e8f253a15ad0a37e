/*
 * Holds a record of a long wareskey and an int itemid in several forms: a transactional bean whose
 * setters log the old value for rollback, a read-only Const view over that bean, a detached Data
 * copy, and a pooled PoolData variant of Data. Conversions between forms go through assign
 * overloads that accept the bean, Data or Const (unwrapped to its bean) and throw for any other
 * implementation. All forms use one wire format: a field count followed by short tags, each tag
 * followed by its value.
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

public final class AttentWares extends XBean implements xbean.AttentWares {
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	AttentWares(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public AttentWares() {
		this(0, (XBean) null, (String) null);
	}

	public AttentWares(AttentWares _o_) {
		this(_o_, (XBean) null, (String) null);
	}

	/**
	 * Copies from whichever form it is given; a Const is unwrapped with nThis so the live fields
	 * of the viewed bean are read.
	 */
	AttentWares(xbean.AttentWares _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof AttentWares) {
			assign((AttentWares) _o1_);
		} else if (_o1_ instanceof Data) {
			assign((Data) _o1_);
		} else if (_o1_ instanceof Const) {
			assign(((Const) _o1_).nThis());
		} else {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * The source bean is checked with _xdb_verify_unsafe_ before its fields are read.
	 */
	private void assign(AttentWares _o_) {
		_o_._xdb_verify_unsafe_();
		wareskey = _o_.wareskey;
		itemid = _o_.itemid;
	}

	private void assign(Data _o_) {
		wareskey = _o_.wareskey;
		itemid = _o_.itemid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading count of 2 tells unmarshal how many tagged fields follow, so it must match
		// the number of tag and value pairs written; 10241 marks the long wareskey and 8194 the
		// int itemid.
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(wareskey);
		_os_.marshal((short)8194);
		_os_.marshal(itemid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Fields may arrive in any order, and a field absent from the stream keeps its current
		// value; for example a count of 1 followed by tag 8194 and an int changes only itemid. A
		// count of zero or less reads nothing, and an unknown tag is passed to
		// XBean.skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8194: {
				itemid = _os_.unmarshal_int();
				break;
			}

			case 10241: {
				wareskey = _os_.unmarshal_long();
				break;
			}

			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.AttentWares copy() {
		_xdb_verify_unsafe_();
		return new AttentWares(this);
	}

	@Override
	public xbean.AttentWares toPoolData() {
		// Takes an instance from PoolData.dataPool and copies this bean's fields into it instead
		// of allocating a new Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.AttentWares toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AttentWares toBean() {
		_xdb_verify_unsafe_();
		return new AttentWares(this);
	}

	@Override
	public xbean.AttentWares toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so the If variant returns this without copying, while toDataIf always builds
	 * a new Data.
	 */
	@Override
	public xbean.AttentWares toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Read-only view: getters read the enclosing bean's current fields, so later changes to the
	 * bean show through, while setters, unmarshal and the reset methods throw
	 * UnsupportedOperationException. Equality, hashing, text, marshalling and the xdb metadata
	 * calls all delegate to the enclosing bean.
	 */
	private class Const implements xbean.AttentWares {
		AttentWares nThis() {
			return AttentWares.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.AttentWares copy() {
			return AttentWares.this.copy();
		}

		@Override
		public xbean.AttentWares toPoolData() {
			return AttentWares.this.toPoolData();

		}

		@Override
		public xbean.AttentWares toData() {
			return AttentWares.this.toData();
		}

		@Override
		public xbean.AttentWares toBean() {
			return AttentWares.this.toBean();
		}

		@Override
		public xbean.AttentWares toDataIf() {
			return AttentWares.this.toDataIf();
		}

		@Override
		public xbean.AttentWares toBeanIf() {
			return AttentWares.this.toBeanIf();
		}

		@Override
		public long getWareskey() {
			_xdb_verify_unsafe_();
			return wareskey;
		}

		@Override
		public int getItemid() {
			_xdb_verify_unsafe_();
			return itemid;
		}

		@Override
		public void setWareskey(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setItemid(int _v_) {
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

		@Override
		public boolean isData() {
			return AttentWares.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return AttentWares.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return AttentWares.this.xdbParent();
		}

		public boolean xdbManaged() {
			return AttentWares.this.xdbManaged();
		}

		public String xdbVarname() {
			return AttentWares.this.xdbVarname();
		}

		public Long xdbObjId() {
			return AttentWares.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return AttentWares.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return AttentWares.this.hashCode();
		}

		@Override
		public String toString() {
			return AttentWares.this.toString();
		}

	}

	/**
	 * Detached value with no transaction logging; setters assign directly, and the xdb metadata
	 * methods and toConst throw because a Data has no parent or variable name.
	 */
	public static class Data implements xbean.AttentWares {
		protected long wareskey;
		protected int itemid;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.AttentWares _o1_) {
			if (_o1_ instanceof AttentWares) {
				assign((AttentWares) _o1_);
			} else if (_o1_ instanceof Data) {
				assign((Data) _o1_);
			} else if (_o1_ instanceof Const) {
				assign(((Const) _o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
		}

		private void assign(AttentWares _o_) {
			wareskey = _o_.wareskey;
			itemid = _o_.itemid;
		}

		private void assign(Data _o_) {
			wareskey = _o_.wareskey;
			itemid = _o_.itemid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(wareskey);
			_os_.marshal((short)8194);
			_os_.marshal(itemid);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8194: {
					itemid = _os_.unmarshal_int();
					break;
				}

				case 10241: {
					wareskey = _os_.unmarshal_long();
					break;
				}

				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.AttentWares copy() {
			return new Data(this);
		}

		@Override
		public xbean.AttentWares toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.AttentWares toData() {
			return new Data(this);
		}

		@Override
		public xbean.AttentWares toBean() {
			// The new bean is created with a null parent and null variable name.
			return new AttentWares(this, null, null);
		}

		@Override
		public xbean.AttentWares toDataIf() {
			// Already a Data, so it is returned as is; toBeanIf must build a new bean.
			return this;
		}

		@Override
		public xbean.AttentWares toBeanIf() {
			return new AttentWares(this, null, null);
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
		public long getWareskey() {
			return wareskey;
		}

		@Override
		public int getItemid() {
			return itemid;
		}

		@Override
		public void setWareskey(long _v_) {
			wareskey = _v_;
		}

		@Override
		public void setItemid(int _v_) {
			itemid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal; a bean or Const with the same
			// values returns false here.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data) _o1_;
				if (wareskey != _o_.wareskey)
					return false;
				if (itemid != _o_.itemid)
					return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			// Sums the low 32 bits of wareskey with itemid in wrapping int arithmetic; for example
			// wareskey 5 and itemid 3 give 8, and wareskey 4294967297 truncates to 1.
			int _h_ = 0;
			_h_ += (int) wareskey;
			_h_ += itemid;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(wareskey);
			_sb_.append(",");
			_sb_.append(itemid);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Pooled Data: instances come from dataPool, and newData copies the source fields into the
	 * fetched instance.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.AttentWares> dataPool = new BeanPool<xbean.AttentWares>() {

			@Override
			protected xbean.AttentWares newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.AttentWares bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof AttentWares) {
				data.assign((AttentWares) bean);
			} else if (bean instanceof Data) {
				data.assign((Data) bean);
			} else if (bean instanceof Const) {
				data.assign(((Const) bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// Inside a transaction the pooled instance is also registered with Procedure.paddData;
			// outside one it is only returned.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returning to the pool goes through dataPool._reset_unsafe_add_ with this instance,
			// while _reset_unsafe_ does nothing.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * newData calls assign on a PoolData reference, and private methods of Data are not
		 * inherited, so these overloads are the ones that resolve there.
		 */
		private void assign(AttentWares _o_) {
			wareskey = _o_.wareskey;
			itemid = _o_.itemid;
		}

		private void assign(Data _o_) {
			wareskey = _o_.wareskey;
			itemid = _o_.itemid;
		}

		@Override
		public xbean.AttentWares copy() {
			// Copies into another pooled instance rather than a plain Data.
			return newData(this);
		}

	}

	@Override
	public long getWareskey() {
		_xdb_verify_unsafe_();
		return wareskey;
	}

	@Override
	public int getItemid() {
		_xdb_verify_unsafe_();
		return itemid;
	}

	@Override
	public void setWareskey(long _v_) {
		// logIf is called before the assignment so that the LogLong built by create captures the
		// value still in wareskey; its rollback writes that saved value back. Assigning first
		// would save the new value and make rollback a no-op.
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "wareskey") {
			@Override
			protected Log create() {
				return new LogLong(this, wareskey) {
					@Override
					public void rollback() {
						wareskey = _xdb_saved;
					}

				};
			}

		});
		wareskey = _v_;
	}

	@Override
	public void setItemid(int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setWareskey: the LogInt built under the key "itemid" saves the prior
		// itemid before the assignment and restores it on rollback.
		Logs.logIf(new LogKey(this, "itemid") {
			@Override
			protected Log create() {
				return new LogInt(this, itemid) {
					@Override
					public void rollback() {
						itemid = _xdb_saved;
					}

				};
			}

		});
		itemid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		// Accepts another bean or a Const view, which is unwrapped to its bean; a Data is never
		// equal to a bean even with the same values.
		_xdb_verify_unsafe_();
		AttentWares _o_ = null;
		if (_o1_ instanceof AttentWares) {
			_o_ = (AttentWares) _o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const) _o1_).nThis();
		} else {
			return false;
		}
		if (wareskey != _o_.wareskey)
			return false;
		if (itemid != _o_.itemid)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Same formula as Data.hashCode, so a bean and a Data holding equal values hash alike
		// although equals treats them as different.
		_h_ += (int) wareskey;
		_h_ += itemid;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(wareskey);
		_sb_.append(",");
		_sb_.append(itemid);
		_sb_.append(")");
		return _sb_.toString();
	}

	protected long wareskey;
	protected int itemid;

	/**
	 * Builds one ListenableChanged entry per field, named "wareskey" and "itemid", the same names
	 * the setters pass to LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("wareskey"));
		lb.add(new ListenableChanged().setVarName("itemid"));
		return lb;
	}

}
