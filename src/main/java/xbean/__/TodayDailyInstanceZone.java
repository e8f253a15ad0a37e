/*
 * Keeps two values, the int taodayfubenid and the long refreshtime, in three forms that share one
 * interface. The first form is a transactional bean whose setters record undo logs, and Const is a
 * read-only view over it. The second is a detached Data holder, and the third is PoolData, a Data
 * that is reused through a static pool. Converting between forms copies both fields through
 * overloaded assign methods, which pick a branch by the source's runtime type. marshal writes a
 * field count and then tagged values, and unmarshal reads the tags back in any order.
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

public final class TodayDailyInstanceZone extends XBean implements xbean.TodayDailyInstanceZone  {
	/**
	 * Written and read under tag 0x2001; marshal and unmarshal in both classes must use the same
	 * tag and type.
	 */
	protected int taodayfubenid;
	/**
	 * Written and read under tag 0x2802 as a long, with the same pairing rule as taodayfubenid.
	 */
	protected long refreshtime;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * Attaches the new bean to parent _xp_ under the name _vn_; both fields start at zero.
	 */
	TodayDailyInstanceZone(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
	}

	/**
	 * Creates a bean with no parent and no variable name, so both fields are zero.
	 */
	public TodayDailyInstanceZone() {
		this(0,null,null);
	}

	public TodayDailyInstanceZone(TodayDailyInstanceZone _o_) {
		this(_o_,null,null);
	}

	/**
	 * Accepts any of the three forms; a Const is unwrapped to its enclosing bean, and any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	TodayDailyInstanceZone(xbean.TodayDailyInstanceZone _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof TodayDailyInstanceZone) assign((TodayDailyInstanceZone)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(TodayDailyInstanceZone _o_) {
		// Runs the check on the source bean rather than on this one, which is still being built.
		_o_._xdb_verify_unsafe_();
		taodayfubenid = _o_.taodayfubenid;
		refreshtime = _o_.refreshtime;
	}

	private void assign(Data _o_) {
		taodayfubenid = _o_.taodayfubenid;
		refreshtime = _o_.refreshtime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The field count goes first because unmarshal loops exactly that many times; it must be
		// raised whenever a field is added.
		_os_.marshal((short)2);
		_os_.marshal((short)0x2001);
		_os_.marshal(this.taodayfubenid);
		_os_.marshal((short)0x2802);
		_os_.marshal(this.refreshtime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Each pass reads a tag and then the value for that tag. A field absent from the stream
		// keeps its current value, and an unknown tag is passed to skipUnknownField, so a stream
		// with extra fields still loads.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch(_tid_) {
			case 0x2001: {
				taodayfubenid = _os_.unmarshal_int();
				break;
			}
			case 0x2802: {
				refreshtime = _os_.unmarshal_long();
				break;
			}
			default: {
				skipUnknownField(_tid_, _os_);
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.TodayDailyInstanceZone copy() {
		_xdb_verify_unsafe_();
		// The copy has no parent and no variable name, whatever this bean is attached to.
		return new TodayDailyInstanceZone(this);
	}

	@Override
	public xbean.TodayDailyInstanceZone toPoolData() {
		// Takes an instance from PoolData's pool and fills it from this bean, instead of
		// allocating a new Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.TodayDailyInstanceZone toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TodayDailyInstanceZone toBean() {
		_xdb_verify_unsafe_();
		return new TodayDailyInstanceZone(this);
	}

	@Override
	public xbean.TodayDailyInstanceZone toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TodayDailyInstanceZone toBeanIf() {
		_xdb_verify_unsafe_();
		// Unlike toBean, this returns the same object without copying, so changes made through the
		// result change this bean.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new view, but the view reads this bean's live fields, so later setter
		// calls are visible through it.
		return new Const();
	}

	@Override
	public int getTaodayfubenid() {
		_xdb_verify_unsafe_();
		return taodayfubenid;
	}

	@Override
	public long getRefreshtime() {
		_xdb_verify_unsafe_();
		return refreshtime;
	}

	@Override
	public void setTaodayfubenid(int _v_) {
		_xdb_verify_unsafe_();
		// The log entry is registered before the assignment below. create builds a LogInt that
		// captures the current value as _xdb_saved, and rollback writes that value back. If the
		// assignment came first, the saved value would be the new one.
		Logs.logIf(new LogKey(this, "taodayfubenid") {
			protected Log create() {
				return new LogInt(this, taodayfubenid) {
					public void rollback() {
						taodayfubenid = _xdb_saved;
					}
				};
			}
		});
		taodayfubenid = _v_;
	}

	@Override
	public void setRefreshtime(long _v_) {
		_xdb_verify_unsafe_();
		// Same undo logging as setTaodayfubenid, using a LogLong for the long field.
		Logs.logIf(new LogKey(this, "refreshtime") {
			protected Log create() {
				return new LogLong(this, refreshtime) {
					public void rollback() {
						refreshtime = _xdb_saved;
					}
				};
			}
		});
		refreshtime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		TodayDailyInstanceZone _o_ = null;
		// Only a bean or a Const counts; a Data holding the same values compares unequal, and
		// Data.equals likewise rejects beans.
		if (_o1_ instanceof TodayDailyInstanceZone) _o_ = (TodayDailyInstanceZone)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.taodayfubenid != _o_.taodayfubenid) return false;
		if (this.refreshtime != _o_.refreshtime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.taodayfubenid;
		// The compound assignment narrows the long sum back to int. For example, taodayfubenid 5
		// and refreshtime 0x100000003 give 0x100000008, which becomes 8.
		_h_ += this.refreshtime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces "(taodayfubenid,refreshtime)", for example "(5,1000)".
		_sb_.append("(");
		_sb_.append(this.taodayfubenid).append(",");
		_sb_.append(this.refreshtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Adds one change entry per field, using the same names as the LogKey in each setter.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("taodayfubenid"));
		lb.add(new ListenableChanged().setVarName("refreshtime"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean. Reads, marshal, equality and the conversions go to the
	 * bean; the setters, unmarshal and both reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.TodayDailyInstanceZone {
		TodayDailyInstanceZone nThis() {
			return TodayDailyInstanceZone.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.TodayDailyInstanceZone copy() {
			return TodayDailyInstanceZone.this.copy();
		}

		@Override
		public xbean.TodayDailyInstanceZone toPoolData() {
			return TodayDailyInstanceZone.this.toPoolData();
		}

		@Override
		public xbean.TodayDailyInstanceZone toData() {
			return TodayDailyInstanceZone.this.toData();
		}

		@Override
		public xbean.TodayDailyInstanceZone toBean() {
			return TodayDailyInstanceZone.this.toBean();
		}

		@Override
		public xbean.TodayDailyInstanceZone toDataIf() {
			return TodayDailyInstanceZone.this.toDataIf();
		}

		@Override
		public xbean.TodayDailyInstanceZone toBeanIf() {
			return TodayDailyInstanceZone.this.toBeanIf();
		}

		@Override
		public int getTaodayfubenid() {
			_xdb_verify_unsafe_();
			return taodayfubenid;
		}

		@Override
		public long getRefreshtime() {
			_xdb_verify_unsafe_();
			return refreshtime;
		}

		@Override
		public void setTaodayfubenid(int _v_) {
			// Every call throws, so a Const can never change the bean it views.
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRefreshtime(long _v_) {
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
			return TodayDailyInstanceZone.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return TodayDailyInstanceZone.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return TodayDailyInstanceZone.this.xdbParent();
		}

		public boolean xdbManaged() {
			return TodayDailyInstanceZone.this.xdbManaged();
		}

		public String xdbVarname() {
			return TodayDailyInstanceZone.this.xdbVarname();
		}

		public Long xdbObjId() {
			return TodayDailyInstanceZone.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return TodayDailyInstanceZone.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return TodayDailyInstanceZone.this.hashCode();
		}

		@Override
		public String toString() {
			return TodayDailyInstanceZone.this.toString();
		}
	}

	/**
	 * Holds the same two fields with no parent, no undo logging and no checks. Setters assign
	 * directly, while the xdb parent queries and toConst throw.
	 */
	public static class Data implements xbean.TodayDailyInstanceZone {
		protected int taodayfubenid;
		protected long refreshtime;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Dispatches like the bean's constructor, but it copies a bean's fields without checking
		 * that bean first.
		 */
		Data(xbean.TodayDailyInstanceZone _o1_) {
			if (_o1_ instanceof TodayDailyInstanceZone) assign((TodayDailyInstanceZone)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(TodayDailyInstanceZone _o_) {
			taodayfubenid = _o_.taodayfubenid;
			refreshtime = _o_.refreshtime;
		}

		private void assign(Data _o_) {
			taodayfubenid = _o_.taodayfubenid;
			refreshtime = _o_.refreshtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same layout as the bean's marshal, so a stream from either form can be
			// read into the other.
			_os_.marshal((short)2);
			_os_.marshal((short)0x2001);
			_os_.marshal(this.taodayfubenid);
			_os_.marshal((short)0x2802);
			_os_.marshal(this.refreshtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_) {
				case 0x2001: {
					taodayfubenid = _os_.unmarshal_int();
					break;
				}
				case 0x2802: {
					refreshtime = _os_.unmarshal_long();
					break;
				}
				default: {
					skipUnknownField(_tid_, _os_);
				}
				}
			}
			return _os_;
		}

		@Override
		public xbean.TodayDailyInstanceZone copy() {
			return new Data(this);
		}

		@Override
		public xbean.TodayDailyInstanceZone toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.TodayDailyInstanceZone toData() {
			return new Data(this);
		}

		@Override
		public xbean.TodayDailyInstanceZone toBean() {
			// Builds a new bean with no parent from this holder's values; toBeanIf below does the
			// same.
			return new TodayDailyInstanceZone(this, null, null);
		}

		@Override
		public xbean.TodayDailyInstanceZone toDataIf() {
			// Returns the holder itself, since it is already in data form.
			return this;
		}

		@Override
		public xbean.TodayDailyInstanceZone toBeanIf() {
			return new TodayDailyInstanceZone(this, null, null);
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
		public int getTaodayfubenid() {
			return taodayfubenid;
		}

		@Override
		public long getRefreshtime() {
			return refreshtime;
		}

		@Override
		public void setTaodayfubenid(int _v_) {
			taodayfubenid = _v_;
		}

		@Override
		public void setRefreshtime(long _v_) {
			refreshtime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Any Data subclass, PoolData included, can compare equal to this holder when both
			// fields match.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (this.taodayfubenid != _o_.taodayfubenid) return false;
			if (this.refreshtime != _o_.refreshtime) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.taodayfubenid;
			_h_ += this.refreshtime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.taodayfubenid).append(",");
			_sb_.append(this.refreshtime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data that is handed out through the static dataPool rather than constructed directly.
	 */
	static public final class PoolData extends Data {
		static public BeanPool<xbean.TodayDailyInstanceZone> dataPool = new BeanPool<xbean.TodayDailyInstanceZone>() {
			@Override
			protected xbean.TodayDailyInstanceZone newBean() {
				return new PoolData();
			}
		};

		static public PoolData newData(xbean.TodayDailyInstanceZone bean) {
			// Takes an instance from dataPool and overwrites both fields from the source. When a
			// transaction is current, the instance is also passed to Procedure.paddData.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			// These assign calls resolve to PoolData's own private overloads, which copy the same
			// two fields as Data's.
			if (bean instanceof TodayDailyInstanceZone) data.assign((TodayDailyInstanceZone)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance to dataPool._reset_unsafe_add_. Because _reset_unsafe_ below
			// clears nothing, the old values stay until newData overwrites both fields on the next
			// use.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(TodayDailyInstanceZone _o_) {
			taodayfubenid = _o_.taodayfubenid;
			refreshtime = _o_.refreshtime;
		}

		private void assign(Data _o_) {
			taodayfubenid = _o_.taodayfubenid;
			refreshtime = _o_.refreshtime;
		}

		@Override
		public xbean.TodayDailyInstanceZone copy() {
			// Unlike Data.copy, which allocates, a copy of pooled data is itself taken from the
			// pool.
			return newData(this);
		}
	}
}
