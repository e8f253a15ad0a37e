/*
 * Holds two long fields, hostroleid and guestroleid, behind three views of one interface: the
 * managed XBean, whose setters record an xdb log so a transaction rollback restores the prior
 * value; a detached Data holder with plain setters; and a read-only Const wrapper that forwards to
 * the bean. PoolData extends Data and takes its instances from a BeanPool, and inside a
 * transaction it registers them with the current Procedure. All views share one wire layout: a
 * short field count of 2, then for each field a short tag followed by the long value. The
 * conversion methods copy values between views, and the bean's methods call _xdb_verify_unsafe_
 * before touching state.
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

public final class SafePKInfo extends XBean implements xbean.SafePKInfo { 

	protected long hostroleid;
	protected long guestroleid;


	public void _reset_unsafe_add_() { 
	}

	public void _reset_unsafe_() { 
	}

	/**
	 * The int argument is not read; it only gives this signature apart from the copying one. The
	 * parent and variable name go to XBean, and the public no-argument constructor passes null for
	 * both.
	 */
	SafePKInfo(int __, XBean _xp_, String _vn_) { 
		super(_xp_,_vn_);
	}

	public SafePKInfo() { 
		this(0,null,null);
	}

	public SafePKInfo(SafePKInfo _o_) { 
		this(_o_,null,null);
	}

	/**
	 * Accepts any of the three views as a source: a Const is unwrapped to its outer bean, and any
	 * other implementation throws UnsupportedOperationException.
	 */
	SafePKInfo(xbean.SafePKInfo _o1_, XBean _xp_, String _vn_) { 
		super(_xp_,_vn_);
		if (_o1_ instanceof SafePKInfo) { 
			assign((SafePKInfo)_o1_);
		} else if (_o1_ instanceof Data) { 
			assign((Data)_o1_);
		} else if (_o1_ instanceof Const) { 
			assign(((Const)_o1_).nThis());
		} else { 
			throw new UnsupportedOperationException();
		}
	}

	private void assign(SafePKInfo _o_) { 
		// The source bean's fields are read directly rather than through getters, so the source is
		// verified here first.
		_o_._xdb_verify_unsafe_();
		hostroleid = _o_.hostroleid;
		guestroleid = _o_.guestroleid;
	}

	private void assign(Data _o_) { 
		hostroleid = _o_.hostroleid;
		guestroleid = _o_.guestroleid;
	}

	@Override 
	public final OctetsStream marshal(OctetsStream _os_) { 
		_xdb_verify_unsafe_();
		// Layout for hostroleid=5, guestroleid=7: short 2, short 10241, long 5, short 10242, long
		// 7. unmarshal reads the same tags back.
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(this.hostroleid);
		_os_.marshal((short)10242);
		_os_.marshal(this.guestroleid);
		return _os_;
	}

	@Override 
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
		_xdb_verify_unsafe_();
		// The loop runs as many times as the leading count says, and does not run when the count
		// is zero or negative. Unknown tags are skipped through XBean.skipUnknownField, and a
		// field missing from the stream keeps its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) { 
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) { 
			case (short)10241: 
				this.hostroleid = _os_.unmarshal_long();
				break;
			case (short)10242: 
				this.guestroleid = _os_.unmarshal_long();
				break;
			default:
				XBean.skipUnknownField(_tid_,_os_);
				break;
			}
		}
		return _os_;
	}

	@Override 
	public xbean.SafePKInfo copy() { 
		_xdb_verify_unsafe_();
		return new SafePKInfo(this);
	}

	@Override 
	public xbean.SafePKInfo toPoolData() {
		// Returns a pooled Data copy rather than a new object.
		return PoolData.newData(this);
	}

	@Override 
	public xbean.SafePKInfo toData() { 
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override 
	public xbean.SafePKInfo toBean() { 
		_xdb_verify_unsafe_();
		return new SafePKInfo(this);
	}

	@Override 
	public xbean.SafePKInfo toDataIf() {
		// toDataIf still copies here, because the bean itself is not a Data. toBeanIf returns this
		// without copying.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override 
	public xbean.SafePKInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override 
	public long getHostroleid() { 
		_xdb_verify_unsafe_();
		return hostroleid;
	}

	@Override 
	public long getGuestroleid() { 
		_xdb_verify_unsafe_();
		return guestroleid;
	}

	@Override 
	public void setHostroleid(long _v_) { 
		_xdb_verify_unsafe_();
		// The log is requested before the assignment, so LogLong captures the old value as
		// _xdb_saved. The anonymous rollback writes that value back into the field. The key is
		// this bean plus the field name.
		Logs.logIf(new LogKey(this,"hostroleid") { 
			@Override
			protected Log create() { 
				return new LogLong(this,hostroleid) { 
					@Override
					public void rollback() { 
						hostroleid = _xdb_saved;
					}
				};
			}
		});
		hostroleid = _v_;
	}

	@Override 
	public void setGuestroleid(long _v_) { 
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this,"guestroleid") { 
			@Override
			protected Log create() { 
				// As in setHostroleid, the old value is captured before the assignment below.
				return new LogLong(this,guestroleid) { 
					@Override
					public void rollback() { 
						guestroleid = _xdb_saved;
					}
				};
			}
		});
		guestroleid = _v_;
	}

	@Override 
	public final boolean equals(Object _o1_) { 
		_xdb_verify_unsafe_();
		SafePKInfo _o_ = null;
		// A Const is unwrapped to its bean, but a Data with equal values compares false, because
		// Data is not a SafePKInfo.
		if (_o1_ instanceof SafePKInfo) _o_ = (SafePKInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.hostroleid != _o_.hostroleid) return false;
		if (this.guestroleid != _o_.guestroleid) return false;
		return true;
	}

	@Override 
	public final int hashCode() { 
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The += on an int narrows each long sum to its low 32 bits: 5 and 7 give 12, and
		// hostroleid=4294967297 with guestroleid=0 gives 1.
		_h_ += this.hostroleid;
		_h_ += this.guestroleid;
		return _h_;
	}

	@Override 
	public String toString() { 
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(hostroleid).append(",");
		_sb_.append(guestroleid).append(",");
		// Overwrites the trailing comma, so fields 5 and 7 print as "(5,7)".
		_sb_.setCharAt(_sb_.length()-1, ')');
		return _sb_.toString();
	}

	public Listenable newListenable() { 
		ListenableBean lb = new ListenableBean();
		// The listener names match the LogKey names used in the two setters.
		lb.add(new ListenableChanged().setVarName("hostroleid"));
		lb.add(new ListenableChanged().setVarName("guestroleid"));
		return lb;
	}

	/**
	 * Read-only view of the outer bean. Reads, conversions, marshal, equals and hashCode forward
	 * to it, while the setters, unmarshal and both resets throw UnsupportedOperationException.
	 */
	private class Const implements xbean.SafePKInfo { 
		SafePKInfo nThis() { 
			return SafePKInfo.this;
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
		public xbean.SafePKInfo copy() { 
			return SafePKInfo.this.copy();
		}

		@Override 
		public xbean.SafePKInfo toPoolData() {
			return SafePKInfo.this.toPoolData();
		}

		@Override 
		public xbean.SafePKInfo toData() { 
			return SafePKInfo.this.toData();
		}

		@Override 
		public xbean.SafePKInfo toBean() { 
			return SafePKInfo.this.toBean();
		}

		@Override 
		public xbean.SafePKInfo toDataIf() {
			return SafePKInfo.this.toDataIf();
		}

		@Override 
		public xbean.SafePKInfo toBeanIf() {
			return SafePKInfo.this.toBeanIf();
		}

		@Override 
		public long getHostroleid() { 
			_xdb_verify_unsafe_();
			return hostroleid;
		}

		@Override 
		public long getGuestroleid() { 
			_xdb_verify_unsafe_();
			return guestroleid;
		}

		@Override 
		public void setHostroleid(long _v_) { 
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override 
		public void setGuestroleid(long _v_) { 
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override 
		public Bean toConst() { 
			_xdb_verify_unsafe_();
			// Returns itself rather than wrapping again, so repeated toConst calls on a Const add
			// no further layers.
			return this;
		}

		@Override
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return SafePKInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return SafePKInfo.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_)  throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return SafePKInfo.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return SafePKInfo.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return SafePKInfo.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return SafePKInfo.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return SafePKInfo.this.equals(obj);
		}

		public int hashCode() {
			return SafePKInfo.this.hashCode();
		}

		public String toString() {
			return SafePKInfo.this.toString();
		}

	}

	/**
	 * Detached value holder with no parent, logging or verification. Setters assign directly, and
	 * the xdb parent and identity queries throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.SafePKInfo { 

		protected long hostroleid;
		protected long guestroleid;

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

		/**
		 * Package-private, and dispatches like the bean's copy constructor. Reading a bean here
		 * does not call _xdb_verify_unsafe_.
		 */
		Data(xbean.SafePKInfo _o1_) { 
			if (_o1_ instanceof SafePKInfo) { 
				assign((SafePKInfo)_o1_);
			} else if (_o1_ instanceof Data) { 
				assign((Data)_o1_);
			} else if (_o1_ instanceof Const) { 
				assign(((Const)_o1_).nThis());
			} else { 
				throw new UnsupportedOperationException();
			}
		}

		private void assign(SafePKInfo _o_) { 
			hostroleid = _o_.hostroleid;
			guestroleid = _o_.guestroleid;
		}

		private void assign(Data _o_) { 
			hostroleid = _o_.hostroleid;
			guestroleid = _o_.guestroleid;
		}

		@Override 
		public final OctetsStream marshal(OctetsStream _os_) { 
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(this.hostroleid);
			_os_.marshal((short)10242);
			_os_.marshal(this.guestroleid);
			return _os_;
		}

		@Override 
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) { 
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) { 
				case (short)10241: 
					this.hostroleid = _os_.unmarshal_long();
					break;
				case (short)10242: 
					this.guestroleid = _os_.unmarshal_long();
					break;
				default:
					XBean.skipUnknownField(_tid_,_os_);
					break;
				}
			}
			return _os_;
		}

		@Override 
		public xbean.SafePKInfo copy() { 
			return new Data(this);
		}

		@Override 
		public xbean.SafePKInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override 
		public xbean.SafePKInfo toData() { 
			return new Data(this);
		}

		@Override 
		public xbean.SafePKInfo toBean() { 
			// Builds an unmanaged bean with a null parent and a null variable name.
			return new SafePKInfo(this,null,null);
		}

		@Override 
		public xbean.SafePKInfo toDataIf() {
			return this;
		}

		@Override 
		public xbean.SafePKInfo toBeanIf() {
			return new SafePKInfo(this,null,null);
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
		public long getHostroleid() { 
			return hostroleid;
		}

		@Override 
		public long getGuestroleid() { 
			return guestroleid;
		}

		@Override 
		public void setHostroleid(long _v_) { 
			hostroleid = _v_;
		}

		@Override 
		public void setGuestroleid(long _v_) { 
			guestroleid = _v_;
		}

		@Override 
		public final boolean equals(Object _o1_) { 
			// Only another Data, including a PoolData, can be equal. A bean or Const with the same
			// values compares false.
			if (_o1_ instanceof Data) { 
				Data _o_ = (Data)_o1_;
				if (hostroleid != _o_.hostroleid) return false;
				if (guestroleid != _o_.guestroleid) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override 
		public final int hashCode() { 
			int _h_ = 0;
			_h_ += this.hostroleid;
			_h_ += this.guestroleid;
			return _h_;
		}

		@Override 
		public String toString() { 
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(hostroleid).append(",");
			_sb_.append(guestroleid).append(",");
			_sb_.setCharAt(_sb_.length()-1, ')');
			return _sb_.toString();
		}

	}

	/**
	 * Data whose instances are drawn from and returned to dataPool instead of being newly
	 * allocated each time.
	 */
	public static final class PoolData extends Data {

		public static BeanPool<xbean.SafePKInfo> dataPool 
			= new BeanPool<xbean.SafePKInfo>() {
				@Override
				protected xbean.SafePKInfo newBean() {
					return new PoolData();
				}
			};

		public static PoolData newData(xbean.SafePKInfo bean) {
			// The instance is taken from the pool before the null check, and a null bean then
			// throws NullPointerException. Both fields are overwritten by assign, so stale values
			// from a reused instance never reach the caller.
			PoolData data = (PoolData) dataPool.get();
			if (null == bean) 
				throw new NullPointerException();
			if (bean instanceof SafePKInfo) { 
				data.assign((SafePKInfo) bean);
			} else if (bean instanceof Data) {
				data.assign((Data)bean);
			} else if (bean instanceof Const) { 
				data.assign(((Const)bean).nThis());
			} else { 
				throw new UnsupportedOperationException();
			}
			// Only inside a transaction is the instance registered with the current Procedure.
			// Outside one, it is returned without registration.
			if (null != Transaction.current())
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool. _reset_unsafe_ below clears nothing, which is
			// enough because newData assigns both fields on reuse.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(SafePKInfo _o_) { 
			hostroleid = _o_.hostroleid;
			guestroleid = _o_.guestroleid;
		}

		private void assign(Data _o_) { 
			hostroleid = _o_.hostroleid;
			guestroleid = _o_.guestroleid;
		}

		@Override 
		public xbean.SafePKInfo copy() { 
			// Copies into another pooled instance, registered the same way as in newData, rather
			// than into a plain Data.
			return newData(this);
		}

	}

}
