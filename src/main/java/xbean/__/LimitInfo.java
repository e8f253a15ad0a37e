/*
 * Holds a two-field record (lastgettime, usecount) in three interchangeable forms that all
 * implement xbean.LimitInfo. The managed bean LimitInfo checks access through _xdb_verify_unsafe_
 * and logs each field's old value before a setter changes it, so a rollback can restore it. Const
 * is a read-only view over a live bean, and Data (and its pooled subclass PoolData) is a detached
 * copy with plain fields. Conversions between the forms all go through assign overloads chosen by
 * runtime type. Every form shares one wire layout: a field count followed by short-tagged values.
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

public final class LimitInfo extends XBean implements xbean.LimitInfo {
	protected long lastgettime;
	protected int usecount;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	LimitInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	/**
	 * Starts with both fields at 0.
	 */
	public LimitInfo() {
		this(0, null, null);
	}

	public LimitInfo(LimitInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms and unwraps a Const to its enclosing bean first. A null
	 * argument fails every instanceof test, so it throws UnsupportedOperationException, as does
	 * any other implementation.
	 */
	LimitInfo(xbean.LimitInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);

		if (_o1_ instanceof LimitInfo) {
			assign((LimitInfo) _o1_);
		} else if (_o1_ instanceof Data) {
			assign((Data) _o1_);
		} else if (_o1_ instanceof Const) {
			assign(((Const) _o1_).nThis());
		} else {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * The source bean is verified before its fields are read. The Data overload below reads plain
	 * fields, so it has no such check.
	 */
	private void assign(LimitInfo _o_) {
		_o_._xdb_verify_unsafe_();
		lastgettime = _o_.lastgettime;
		usecount = _o_.usecount;
	}

	private void assign(Data _o_) {
		lastgettime = _o_.lastgettime;
		usecount = _o_.usecount;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading count must equal the number of tagged fields written after it, because
		// unmarshal loops exactly that many times. Adding a field means raising it from 2 and
		// giving the field a new tag in both methods.
		_os_.marshal((short) 2);
		_os_.marshal((short) 10241);
		_os_.marshal(lastgettime);
		_os_.marshal((short) 8194);
		_os_.marshal(usecount);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads tag/value pairs in any order. Unknown tags are skipped with
		// XBean.skipUnknownField, so a stream with extra fields still loads. A count of zero or
		// less leaves both fields unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8194: {
				usecount = _os_.unmarshal_int();
				break;
			}
			case 10241: {
				lastgettime = _os_.unmarshal_long();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.LimitInfo copy() {
		_xdb_verify_unsafe_();
		return new LimitInfo(this);
	}

	/**
	 * Draws a reusable object from PoolData.dataPool instead of allocating one.
	 */
	@Override
	public xbean.LimitInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.LimitInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LimitInfo toBean() {
		_xdb_verify_unsafe_();
		return new LimitInfo(this);
	}

	@Override
	public xbean.LimitInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself without copying, whereas toDataIf always builds a fresh Data.
	 */
	@Override
	public xbean.LimitInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * The Const view reads this bean's fields directly, so later setter changes show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getLastgettime() {
		_xdb_verify_unsafe_();
		return lastgettime;
	}

	@Override
	public int getUsecount() {
		_xdb_verify_unsafe_();
		return usecount;
	}

	@Override
	public void setLastgettime(long _v_) {
		_xdb_verify_unsafe_();
		// The log captures lastgettime before the assignment below, and its rollback writes that
		// saved value back. Moving the assignment above the log would save the new value instead,
		// and rollback would then restore nothing.
		Logs.logIf(new LogKey(this, "lastgettime") {
			protected Log create() {
				return new LogLong(this, lastgettime) {
					public void rollback() {
						lastgettime = _xdb_saved;
					}
				};
			}
		});

		lastgettime = _v_;
	}

	@Override
	public void setUsecount(int _v_) {
		_xdb_verify_unsafe_();
		// Same scheme as setLastgettime, but LogInt saves the int before it is overwritten.
		Logs.logIf(new LogKey(this, "usecount") {
			protected Log create() {
				return new LogInt(this, usecount) {
					public void rollback() {
						usecount = _xdb_saved;
					}
				};
			}
		});

		usecount = _v_;
	}

	/**
	 * Matches only another LimitInfo or a Const view of one. A Data holding equal values still
	 * compares unequal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		LimitInfo _o_ = null;
		if (_o1_ instanceof LimitInfo) {
			_o_ = (LimitInfo) _o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const) _o1_).nThis();
		} else {
			return false;
		}

		if (lastgettime != _o_.lastgettime) {
			return false;
		}
		if (usecount != _o_.usecount) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The compound += narrows the long sum to an int. For example, lastgettime 5 and usecount
		// 3 give a hash of 8.
		_h_ += lastgettime;
		_h_ += usecount;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(lastgettime).append(",");
		_sb_.append(usecount).append(",");
		// Replaces the trailing comma, turning "(5,3," into "(5,3)".
		_sb_.setCharAt(_sb_.length() - 1, ')');
		return _sb_.toString();
	}

	/**
	 * Registers one change watcher per field, named with the same strings the setters use in their
	 * LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("lastgettime"));
		lb.add(new ListenableChanged().setVarName("usecount"));
		return lb;
	}

	/**
	 * Read-only view: the setters and unmarshal verify and then throw, while everything else
	 * delegates to the enclosing bean.
	 */
	private class Const implements xbean.LimitInfo {
		LimitInfo nThis() {
			return LimitInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.LimitInfo copy() {
			return LimitInfo.this.copy();
		}

		@Override
		public xbean.LimitInfo toPoolData() {
			return LimitInfo.this.toPoolData();
		}

		@Override
		public xbean.LimitInfo toData() {
			return LimitInfo.this.toData();
		}

		@Override
		public xbean.LimitInfo toBean() {
			return LimitInfo.this.toBean();
		}

		@Override
		public xbean.LimitInfo toDataIf() {
			return LimitInfo.this.toDataIf();
		}

		@Override
		public xbean.LimitInfo toBeanIf() {
			return LimitInfo.this.toBeanIf();
		}

		@Override
		public long getLastgettime() {
			_xdb_verify_unsafe_();
			return lastgettime;
		}

		@Override
		public int getUsecount() {
			_xdb_verify_unsafe_();
			return usecount;
		}

		@Override
		public void setLastgettime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUsecount(int _v_) {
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
			return LimitInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return LimitInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return LimitInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return LimitInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return LimitInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return LimitInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return LimitInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return LimitInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return LimitInfo.this.toString();
		}
	}

	/**
	 * Detached snapshot with no verification or rollback logging. Its setters write the fields
	 * directly.
	 */
	public static class Data implements xbean.LimitInfo {
		protected long lastgettime;
		protected int usecount;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Uses the same dispatch as the bean constructor. A Const is unwrapped, and null or a
		 * foreign implementation throws UnsupportedOperationException.
		 */
		Data(xbean.LimitInfo _o1_) {
			if (_o1_ instanceof LimitInfo)
				assign((LimitInfo) _o1_);
			else if (_o1_ instanceof Data)
				assign((Data) _o1_);
			else if (_o1_ instanceof Const)
				assign(((Const) _o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(LimitInfo _o_) {
			this.lastgettime = _o_.lastgettime;
			this.usecount = _o_.usecount;
		}

		private void assign(Data _o_) {
			this.lastgettime = _o_.lastgettime;
			this.usecount = _o_.usecount;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short) 2);
			_os_.marshal((short) 10241);
			_os_.marshal(lastgettime);
			_os_.marshal((short) 8194);
			_os_.marshal(usecount);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8194: {
					this.usecount = _os_.unmarshal_int();
					break;
				}
				case 10241: {
					this.lastgettime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.LimitInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.LimitInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.LimitInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.LimitInfo toBean() {
			// Builds a new managed bean from these values. toBeanIf below does the same, because a
			// Data is never already a bean.
			return new LimitInfo(this, null, null);
		}

		@Override
		public xbean.LimitInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.LimitInfo toBeanIf() {
			return new LimitInfo(this, null, null);
		}

		/**
		 * A detached copy has no managed, parent, name or id information, so these accessors all
		 * throw.
		 */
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
		public long getLastgettime() {
			return lastgettime;
		}

		@Override
		public int getUsecount() {
			return usecount;
		}

		@Override
		public void setLastgettime(long _v_) {
			lastgettime = _v_;
		}

		@Override
		public void setUsecount(int _v_) {
			usecount = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Matches only a Data or PoolData, never a LimitInfo bean, even when the values are
			// equal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data) _o1_;
				if (this.lastgettime != _o_.lastgettime)
					return false;
				if (this.usecount != _o_.usecount)
					return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += lastgettime;
			_h_ += usecount;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(lastgettime).append(",");
			_sb_.append(usecount).append(",");
			_sb_.setCharAt(_sb_.length() - 1, ')');
			return _sb_.toString();
		}
	}

	/**
	 * Data objects recycled through dataPool rather than newly allocated for each conversion.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.LimitInfo> dataPool = new BeanPool<xbean.LimitInfo>() {
			@Override
			protected xbean.LimitInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an object from the pool and overwrites both fields from the source, unwrapping a
		 * Const to its bean first. While a transaction is current, the object is also passed to
		 * Procedure.paddData; outside one it is returned as is.
		 */
		public static PoolData newData(xbean.LimitInfo bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			} else if (bean instanceof LimitInfo) {
				data.assign((LimitInfo) bean);
			} else if (bean instanceof Data) {
				data.assign((Data) bean);
			} else if (bean instanceof Const) {
				data.assign(((Const) bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}

			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this object to dataPool's _reset_unsafe_add_, whereas plain Data throws here.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * Copies raw fields without verifying the source bean, matching Data's assign.
		 */
		private void assign(LimitInfo _o_) {
			this.lastgettime = _o_.lastgettime;
			this.usecount = _o_.usecount;
		}

		private void assign(Data _o_) {
			this.lastgettime = _o_.lastgettime;
			this.usecount = _o_.usecount;
		}

		/**
		 * Copying a pooled object draws another pooled object, so the copy is itself a PoolData.
		 */
		@Override
		public xbean.LimitInfo copy() {
			return newData(this);
		}
	}
}
