/*
 * Holds two int fields, rank and oldrank, in three forms that copy between one another: the
 * managed bean (HistoryDetail), a read-only view (Const), and a detached plain copy (Data), plus
 * PoolData, a Data subclass whose instances come from a shared BeanPool. The managed bean checks
 * itself before each access, and its setters log the old value so that a rollback can restore it.
 * Every form shares one wire format: a short field count of 2, then each field as a short tag
 * followed by its int. Conversions go through the constructors and assign overloads, which accept
 * only these implementations and throw UnsupportedOperationException for any other.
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
import xdb.util.BeanPool;

public final class HistoryDetail extends XBean implements xbean.HistoryDetail {
	protected int rank; // 存储品阶
	protected int oldrank;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	HistoryDetail(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public HistoryDetail() {
		this(0, null, null);
	}

	public HistoryDetail(HistoryDetail _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies the values from whichever form it is given; a Const is unwrapped to the bean it
	 * views, so the copy reads that bean's current fields.
	 */
	HistoryDetail(xbean.HistoryDetail _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof HistoryDetail)
			assign((HistoryDetail) _o1_);
		else if (_o1_ instanceof Data)
			assign((Data) _o1_);
		else if (_o1_ instanceof Const)
			assign(((Const) _o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(HistoryDetail _o_) {
		_o_._xdb_verify_unsafe_();
		rank = _o_.rank;
		oldrank = _o_.oldrank;
	}

	private void assign(Data _o_) {
		rank = _o_.rank;
		oldrank = _o_.oldrank;
	}

	/**
	 * Writes the count first, then tag 0x2001 with rank and tag 0x2002 with oldrank, so rank=3,
	 * oldrank=5 is written as 2, 0x2001, 3, 0x2002, 5.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short) 2);
		_os_.marshal((short) 0x2001);
		_os_.marshal(rank);
		_os_.marshal((short) 0x2002);
		_os_.marshal(oldrank);
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads fields by tag rather than by position, so the two fields may arrive in either
		// order. A field the stream omits keeps its current value, and a count of zero or less
		// reads nothing.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x2001:
				rank = _os_.unmarshal_int(); // 存储品阶
				break;
			case 0x2002:
				oldrank = _os_.unmarshal_int();
				break;
			default:
				// An unrecognised tag has its value skipped, so a stream that carries extra fields
				// can still be read.
				XBean.skipUnknownField(_tid_, _os_);
			} // end of switch
		} // end of for
		return _os_;
	}

	public xbean.HistoryDetail copy() {
		_xdb_verify_unsafe_();
		return new HistoryDetail(this);
	}

	public xbean.HistoryDetail toPoolData() {
		// Returns an instance taken from PoolData's shared pool rather than a freshly built Data.
		return PoolData.newData(this);
	}

	public xbean.HistoryDetail toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.HistoryDetail toBean() {
		_xdb_verify_unsafe_();
		return new HistoryDetail(this);
	}

	/**
	 * A managed bean always yields a new Data here, while Data.toDataIf returns the same object.
	 */
	public xbean.HistoryDetail toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.HistoryDetail toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public int getRank() {
		_xdb_verify_unsafe_();
		return rank;
	}

	public int getOldrank() {
		_xdb_verify_unsafe_();
		return oldrank;
	}

	public void setRank(int _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the assignment, so the LogInt is built from the old rank,
		// and its rollback writes that saved value back. The key name "rank" matches the name used
		// in newListenable.
		Logs.logIf(new LogKey(this, "rank") {
			protected Log create() {
				return new LogInt(this, rank) {
					public void rollback() {
						rank = _xdb_saved;
					}
				};
			}
		});
		rank = _v_;
	}

	public void setOldrank(int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setRank: the old oldrank is captured before it is overwritten.
		Logs.logIf(new LogKey(this, "oldrank") {
			protected Log create() {
				return new LogInt(this, oldrank) {
					public void rollback() {
						oldrank = _xdb_saved;
					}
				};
			}
		});
		oldrank = _v_;
	}

	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		HistoryDetail _o_ = null;
		// Accepts another bean or a Const view, but not a Data, so a Data holding equal values
		// still compares unequal here.
		if (_o1_ instanceof HistoryDetail)
			_o_ = (HistoryDetail) _o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const) _o1_).nThis();
		else
			return false;
		if (rank != _o_.rank)
			return false;
		if (oldrank != _o_.oldrank)
			return false;
		return true;
	}

	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is the plain sum, so (3,5) and (5,3) both give 8, and a large sum wraps under
		// int overflow.
		_h_ += rank;
		_h_ += oldrank;
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces text such as "(3,5)" for rank 3 and oldrank 5.
		_sb_.append("(");
		_sb_.append(rank);
		_sb_.append(",");
		_sb_.append(oldrank);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Gives a read-only view of the enclosing bean. Reads go straight to the outer fields, so they
	 * show any later changes to the bean. Setters and unmarshal throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.HistoryDetail {
		HistoryDetail nThis() {
			return HistoryDetail.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.HistoryDetail copy() {
			return HistoryDetail.this.copy();
		}

		public xbean.HistoryDetail toPoolData() {
			return HistoryDetail.this.toPoolData();
		}

		public xbean.HistoryDetail toData() {
			return HistoryDetail.this.toData();
		}

		public xbean.HistoryDetail toBean() {
			return HistoryDetail.this.toBean();
		}

		public xbean.HistoryDetail toDataIf() {
			return HistoryDetail.this.toDataIf();
		}

		public xbean.HistoryDetail toBeanIf() {
			return HistoryDetail.this.toBeanIf();
		}

		public int getRank() {
			_xdb_verify_unsafe_();
			return rank;
		}

		public int getOldrank() {
			_xdb_verify_unsafe_();
			return oldrank;
		}

		public void setRank(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setOldrank(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			// Returns itself, so calling toConst again does not create another wrapper.
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return HistoryDetail.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return HistoryDetail.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return HistoryDetail.this.xdbParent();
		}

		public boolean xdbManaged() {
			return HistoryDetail.this.xdbManaged();
		}

		public String xdbVarname() {
			return HistoryDetail.this.xdbVarname();
		}

		public Long xdbObjId() {
			return HistoryDetail.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return HistoryDetail.this.equals(obj);
		}

		public int hashCode() {
			return HistoryDetail.this.hashCode();
		}

		public String toString() {
			return HistoryDetail.this.toString();
		}
	}

	/**
	 * Holds a detached copy that has no parent bean, no pre-access checks and no change logging.
	 * Its xdbParent, xdbManaged, xdbVarname, xdbObjId and toConst all throw.
	 */
	public static class Data implements xbean.HistoryDetail {
		protected int rank; // 存储品阶
		protected int oldrank;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.HistoryDetail _o1_) {
			if (_o1_ instanceof HistoryDetail)
				assign((HistoryDetail) _o1_);
			else if (_o1_ instanceof Data)
				assign((Data) _o1_);
			else if (_o1_ instanceof Const)
				assign(((Const) _o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(HistoryDetail _o_) {
			rank = _o_.rank;
			oldrank = _o_.oldrank;
		}

		private void assign(Data _o_) {
			rank = _o_.rank;
			oldrank = _o_.oldrank;
		}

		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short) 2);
			_os_.marshal((short) 0x2001);
			_os_.marshal(rank);
			_os_.marshal((short) 0x2002);
			_os_.marshal(oldrank);
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 0x2001:
					rank = _os_.unmarshal_int(); // 存储品阶
					break;
				case 0x2002:
					oldrank = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				} // end of switch
			} // end of for
			return _os_;
		}

		public xbean.HistoryDetail copy() {
			return new Data(this);
		}

		public xbean.HistoryDetail toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.HistoryDetail toData() {
			return new Data(this);
		}

		public xbean.HistoryDetail toBean() {
			// Builds an unmanaged bean, with a null parent and a null variable name, from this
			// copy.
			return new HistoryDetail(this, null, null);
		}

		public xbean.HistoryDetail toDataIf() {
			return this;
		}

		public xbean.HistoryDetail toBeanIf() {
			return new HistoryDetail(this, null, null);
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

		public int getRank() {
			return rank;
		}

		public int getOldrank() {
			return oldrank;
		}

		public void setRank(int _v_) {
			rank = _v_;
		}

		public void setOldrank(int _v_) {
			oldrank = _v_;
		}

		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal to this one; a bean with the
			// same values is not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data) _o1_;
				if (rank != _o_.rank)
					return false;
				if (oldrank != _o_.oldrank)
					return false;
				return true;
			} else {
				return false;
			}
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += rank;
			_h_ += oldrank;
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(rank);
			_sb_.append(",");
			_sb_.append(oldrank);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public final static class PoolData extends Data {
		/**
		 * Every newData call takes its instance from this shared pool. When the pool needs a new
		 * object, newBean creates a PoolData, which is why the cast in newData holds.
		 */
		static public BeanPool<xbean.HistoryDetail> dataPool = new BeanPool<xbean.HistoryDetail>() {
			protected xbean.HistoryDetail newBean() {
				return new PoolData();
			}
		};

		/**
		 * Fills a pooled instance from any of the three forms; a null source throws
		 * NullPointerException.
		 */
		static public PoolData newData(xbean.HistoryDetail bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof HistoryDetail)
				data.assign((HistoryDetail) bean);
			else if (bean instanceof Data)
				data.assign((Data) bean);
			else if (bean instanceof Const)
				data.assign(((Const) bean).nThis());
			else
				throw new UnsupportedOperationException();
			// An instance made inside a running transaction is passed to Procedure.paddData.
			// Outside a transaction this step is skipped.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_() {
			// Passes this instance back to the shared pool through the pool's own
			// _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
		}

		private void assign(HistoryDetail _o_) {
			rank = _o_.rank;
			oldrank = _o_.oldrank;
		}

		private void assign(Data _o_) {
			rank = _o_.rank;
			oldrank = _o_.oldrank;
		}

		public xbean.HistoryDetail copy() {
			// Copying a PoolData gives another pooled instance rather than a plain Data.
			return newData(this);
		}
	}

	// --- Listenable

	public Listenable newListenable() {
		// Registers one change listener for each field. The variable names must match the LogKey
		// names used in the setters.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("rank"));
		lb.add(new ListenableChanged().setVarName("oldrank"));
		return lb;
	}
}
