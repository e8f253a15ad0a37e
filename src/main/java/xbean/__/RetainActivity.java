/*
 * Holds an int id and two long times as a transactional xdb bean, with a read-only Const view, a
 * detached Data copy and a pooled PoolData variant of the same three values. Each setter on the
 * managed bean registers a rollback log through Logs.logIf before writing, and the log's rollback
 * restores the value captured before the write. marshal writes a field count followed by tag and
 * value pairs; unmarshal routes each value by its tag, so fields may come in any order or be
 * absent. The copy constructors and newData pick the source's runtime type among the bean, Data
 * and Const, and throw UnsupportedOperationException for any other implementation.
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

public final class RetainActivity extends XBean implements xbean.RetainActivity { 
	/**
	 * Read through the verifying getters and written through the logging setters; a new bean
	 * starts with all three at zero.
	 */
	protected int currentid;
	protected long activetime;
	protected long canawardtime;

    /**
     * Both reset hooks are empty here; PoolData gives _reset_unsafe_add_ a body that returns the
     * instance to its pool.
     */
    @Override
	public void _reset_unsafe_add_() {
	}

    @Override
	public void _reset_unsafe_() {
	}

	/**
	 * Leaves all three fields at zero and only records the parent bean and variable name.
	 */
	RetainActivity(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	/**
	 * Builds a bean with no parent and no variable name.
	 */
	public RetainActivity() {
		this(0, null, null);
	}

	public RetainActivity(RetainActivity _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const is unwrapped with nThis so the copy reads the fields of the bean it views.
	 */
	RetainActivity(xbean.RetainActivity _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RetainActivity) assign((RetainActivity)_o1_);
		else if (_o1_ instanceof RetainActivity.Data) assign((RetainActivity.Data)_o1_);
		else if (_o1_ instanceof RetainActivity.Const) assign(((RetainActivity.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(RetainActivity _o_) {
		// The source is verified before its fields are read directly, because direct field reads
		// skip the checks its getters make.
		_o_._xdb_verify_unsafe_();
		currentid = _o_.currentid;
		activetime = _o_.activetime;
		canawardtime = _o_.canawardtime;
	}

	/**
	 * Data sources carry no xdb state, so there is nothing to verify before copying.
	 */
	private void assign(RetainActivity.Data _o_) {
		currentid = _o_.currentid;
		activetime = _o_.activetime;
		canawardtime = _o_.canawardtime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count must equal the number of tag and value pairs that follow, because unmarshal
		// loops exactly that many times.
		_os_.marshal((short)3);
        _os_.marshal((short)0x2001);
		_os_.marshal(currentid);
        _os_.marshal((short)0x2802);
		_os_.marshal(activetime);
        _os_.marshal((short)0x2803);
		_os_.marshal(canawardtime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// For example, a count of 2 with only the currentid and activetime pairs leaves
		// canawardtime at its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x2001: {
				currentid = _os_.unmarshal_int();
				break;
			}
			case 0x2802: {
				activetime = _os_.unmarshal_long();
				break;
			}
			case 0x2803: {
				canawardtime = _os_.unmarshal_long();
				break;
			}
			default: {
				// An unrecognised tag goes to XBean.skipUnknownField with the stream and still
				// counts as one of the fields.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.RetainActivity copy() {
		_xdb_verify_unsafe_();
		return new RetainActivity(this);
	}

	@Override
	public xbean.RetainActivity toPoolData() {
		// Draws a Data from the shared pool through newData rather than allocating one.
		return RetainActivity.PoolData.newData(this);
	}

	@Override
	public xbean.RetainActivity toData() {
		_xdb_verify_unsafe_();
		return new RetainActivity.Data(this);
	}

	@Override
	public xbean.RetainActivity toBean() {
		_xdb_verify_unsafe_();
		return new RetainActivity(this);
	}

	@Override
	public xbean.RetainActivity toDataIf() {
		_xdb_verify_unsafe_();
		return new RetainActivity.Data(this);
	}

	/**
	 * Unlike toDataIf, which always copies, this returns the bean itself.
	 */
	@Override
	public xbean.RetainActivity toBeanIf() {		
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new wrapper over this bean's fields, so later changes to the bean show
	 * through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getCurrentid() {
		_xdb_verify_unsafe_();
		return currentid;
	}

	@Override
	public long getActivetime() {
		_xdb_verify_unsafe_();
		return activetime;
	}

	@Override
	public long getCanawardtime() {
		_xdb_verify_unsafe_();
		return canawardtime;
	}

	/**
	 * Getters read the outer bean's fields live, while setters, unmarshal and the reset hooks
	 * throw. Equality, hashing, text and xdb identity are delegated, so a Const compares and
	 * hashes like the bean it wraps.
	 */
	private class Const implements xbean.RetainActivity {
		RetainActivity nThis() {
			return RetainActivity.this;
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
		public xbean.RetainActivity copy() {
			return RetainActivity.this.copy();
		}

		@Override
		public xbean.RetainActivity toPoolData() {
			return RetainActivity.this.toPoolData();
		}

		@Override
		public xbean.RetainActivity toData() {
			return RetainActivity.this.toData();
		}

		@Override
		public xbean.RetainActivity toBean() {
			return RetainActivity.this.toBean();
		}

		@Override
		public xbean.RetainActivity toDataIf() {
			return RetainActivity.this.toDataIf();
		}

		@Override
		public xbean.RetainActivity toBeanIf() {		
			return RetainActivity.this.toBeanIf();
		}

		@Override
		public int getCurrentid() {
			_xdb_verify_unsafe_();
			return RetainActivity.this.currentid;
		}

		@Override
		public long getActivetime() {
			_xdb_verify_unsafe_();
			return RetainActivity.this.activetime;
		}

		@Override
		public long getCanawardtime() {
			_xdb_verify_unsafe_();
			return RetainActivity.this.canawardtime;
		}

		@Override
		public void setCurrentid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setActivetime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCanawardtime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * A Const is its own constant view, so no new wrapper is made.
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
			return RetainActivity.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return RetainActivity.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return RetainActivity.this.xdbParent();
		}

		public boolean xdbManaged() {
			return RetainActivity.this.xdbManaged();
		}

		public String xdbVarname() {
			return RetainActivity.this.xdbVarname();
		}

		public Long xdbObjId() {
			return RetainActivity.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return RetainActivity.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RetainActivity.this.hashCode();
		}

		@Override
		public String toString() {
			return RetainActivity.this.toString();
		}
	}

	/**
	 * A plain holder with no parent, verification or logging: setters write fields directly and
	 * the xdb identity methods throw because it belongs to no record.
	 */
	public static class Data implements xbean.RetainActivity {
		protected int currentid;
		protected long activetime;
		protected long canawardtime;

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
		 * Accepts the same three source types as the bean's copy constructor; the public
		 * no-argument constructor starts at zero.
		 */
		Data(xbean.RetainActivity _o1_) {
			if (_o1_ instanceof RetainActivity) assign((RetainActivity)_o1_);
			else if (_o1_ instanceof RetainActivity.Data) assign((RetainActivity.Data)_o1_);
			else if (_o1_ instanceof RetainActivity.Const) assign(((RetainActivity.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(RetainActivity _o_) {
			currentid = _o_.currentid;
			activetime = _o_.activetime;
			canawardtime = _o_.canawardtime;
		}

		private void assign(RetainActivity.Data _o_) {
			currentid = _o_.currentid;
			activetime = _o_.activetime;
			canawardtime = _o_.canawardtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same count, tags and order as the managed bean, so either form can read
			// the other's output.
			_os_.marshal((short)3);
	        _os_.marshal((short)0x2001);
			_os_.marshal(currentid);
	        _os_.marshal((short)0x2802);
			_os_.marshal(activetime);
	        _os_.marshal((short)0x2803);
			_os_.marshal(canawardtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 0x2001: {
					currentid = _os_.unmarshal_int();
					break;
				}
				case 0x2802: {
					activetime = _os_.unmarshal_long();
					break;
				}
				case 0x2803: {
					canawardtime = _os_.unmarshal_long();
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
				}
			}
			return _os_;
		}

		@Override
		public xbean.RetainActivity copy() {
			return new RetainActivity.Data(this);
		}

		@Override
		public xbean.RetainActivity toPoolData() {
			return RetainActivity.PoolData.newData(this);
		}

		@Override
		public xbean.RetainActivity toData() {
			return new RetainActivity.Data(this);
		}

		@Override
		public xbean.RetainActivity toBean() {
			return new RetainActivity(this, null, null);
		}

		/**
		 * Returns itself, while toBean and toBeanIf always build a new managed bean with no
		 * parent.
		 */
		@Override
		public xbean.RetainActivity toDataIf() {		
			return this;
		}

		@Override
		public xbean.RetainActivity toBeanIf() {		
			return new RetainActivity(this, null, null);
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
		public int getCurrentid() {
			return currentid;
		}

		@Override
		public long getActivetime() {
			return activetime;
		}

		@Override
		public long getCanawardtime() {
			return canawardtime;
		}

		@Override
		public void setCurrentid(int _v_) {
			currentid = _v_;
		}

		@Override
		public void setActivetime(long _v_) {
			activetime = _v_;
		}

		@Override
		public void setCanawardtime(long _v_) {
			canawardtime = _v_;
		}

		/**
		 * Only a Data, including a PoolData subclass, can compare equal; a managed bean or Const
		 * with the same values returns false here.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof RetainActivity.Data) {
				RetainActivity.Data _o_ = (RetainActivity.Data)_o1_;
				if (currentid != _o_.currentid) return false;
				if (activetime != _o_.activetime) return false;
				if (canawardtime != _o_.canawardtime) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			// Each compound addition narrows to int, keeping the low 32 bits: currentid 1,
			// activetime 4294967301 and canawardtime 0 give 4294967302, which becomes 6.
			int _h_ = 0;
			_h_ += currentid;
			_h_ += activetime;
			_h_ += canawardtime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(currentid).append(",");
			_sb_.append(activetime).append(",");
			_sb_.append(canawardtime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Instances come from a shared BeanPool and are refilled on each newData call.
	 */
	public final static class PoolData extends RetainActivity.Data {
		public static BeanPool<xbean.RetainActivity> dataPool = new BeanPool<xbean.RetainActivity>() {
			@Override
			protected xbean.RetainActivity newBean() {
				return new RetainActivity.PoolData();
			}
		};

		public static RetainActivity.PoolData newData(xbean.RetainActivity bean) {
			// Every accepted source assigns all three fields, so no values from the pooled
			// instance's earlier use survive.
			RetainActivity.PoolData data = (RetainActivity.PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			else if (bean instanceof RetainActivity) data.assign((RetainActivity)bean);
			else if (bean instanceof RetainActivity.Data) data.assign((RetainActivity.Data)bean);
			else if (bean instanceof RetainActivity.Const) data.assign(((RetainActivity.Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Only inside a running transaction is the data handed to Procedure.paddData;
			// otherwise the caller simply keeps it.
			if (xdb.Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

	    @Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to the shared pool.
			dataPool._reset_unsafe_add_(this);
		}

	    @Override
		public void _reset_unsafe_() {
		}

		private void assign(RetainActivity _o_) {
			currentid = _o_.currentid;
			activetime = _o_.activetime;
			canawardtime = _o_.canawardtime;
		}

		private void assign(RetainActivity.Data _o_) {
			currentid = _o_.currentid;
			activetime = _o_.activetime;
			canawardtime = _o_.canawardtime;
		}

		@Override
		public xbean.RetainActivity copy() {
			// Copying a PoolData draws another pooled instance, where Data.copy allocates a plain
			// Data.
			return RetainActivity.PoolData.newData(this);
		}
	}

	/**
	 * The log is created inside logIf before the assignment, so LogInt captures the old value;
	 * rollback writes that saved value back into the field. The key name matches the listener name
	 * in newListenable.
	 */
	@Override
	public void setCurrentid(final int _v_) {
        _xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "currentid") {
			@Override
			protected Log create() {
				return new LogInt(this, RetainActivity.this.currentid) {
					@Override
					public void rollback() {
						currentid = _xdb_saved;
					}
				};
			}
		});
		currentid = _v_;
	}

	@Override
	public void setActivetime(final long _v_) {
        _xdb_verify_unsafe_();
		// Same pattern with LogLong: the old time is captured before the new value is written.
		Logs.logIf(new LogKey(this, "activetime") {
			@Override
			protected Log create() {
				return new LogLong(this, RetainActivity.this.activetime) {
					@Override
					public void rollback() {
						activetime = _xdb_saved;
					}
				};
			}
		});
		activetime = _v_;
	}

	@Override
	public void setCanawardtime(final long _v_) {
        _xdb_verify_unsafe_();
		// Same pattern again, keyed by the canawardtime name.
		Logs.logIf(new LogKey(this, "canawardtime") {
			@Override
			protected Log create() {
				return new LogLong(this, RetainActivity.this.canawardtime) {
					@Override
					public void rollback() {
						canawardtime = _xdb_saved;
					}
				};
			}
		});
		canawardtime = _v_;
	}

    /**
     * Accepts the bean or a Const over a bean and compares that bean's fields; a Data with the
     * same values returns false.
     */
    @Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RetainActivity _o_ = null;
		if (_o1_ instanceof RetainActivity) _o_ = (RetainActivity)_o1_;
		else if (_o1_ instanceof RetainActivity.Const) _o_ = ((RetainActivity.Const)_o1_).nThis();
		else return false;
		if (currentid != _o_.currentid) return false;
		if (activetime != _o_.activetime) return false;
		if (canawardtime != _o_.canawardtime) return false;
		return true;
	}

    @Override
	public final int hashCode() {
		// Uses the same int summation as Data.hashCode, so equal values give equal hashes in both
		// forms.
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += currentid;
		_h_ += activetime;
		_h_ += canawardtime;
		return _h_;
	}

    @Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Prints the three values in declaration order inside parentheses, for example (1,2,3).
		_sb_.append("(");
		_sb_.append(currentid).append(",");
		_sb_.append(activetime).append(",");
		_sb_.append(canawardtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, named as in the setters' log keys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("currentid"));
		lb.add(new ListenableChanged().setVarName("activetime"));
		lb.add(new ListenableChanged().setVarName("canawardtime"));
		return lb;
	}

}
