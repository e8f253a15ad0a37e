/*
 * Holds an ordered list of TransactionLogInfo entries in four forms: the managed bean, a read-only
 * Const view of a bean, a detached Data copy, and a PoolData copy taken from a BeanPool. Each
 * constructor, assign and newData dispatches on the source's concrete form and deep-copies every
 * entry into the target's own entry form, so lists are never shared between forms. Marshal and
 * unmarshal in both the bean and Data use one layout: a short field count, a short tag 20481, then
 * one nested octets block holding a compact entry count and the entries.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

/**
 * Managed form: every entry it creates is a TransactionLogInfo bean whose parent is this instance
 * and whose variable name is "transactionlogs".
 */
public final class TransactionLog extends XBean implements xbean.TransactionLog {
	protected LinkedList<xbean.TransactionLogInfo> transactionlogs;

	/**
	 * Does nothing here; PoolData overrides it to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		// Clears the existing list in place instead of swapping in a new one.
		this.transactionlogs.clear();
	}

	/**
	 * The int parameter only picks this overload and is never read. The list starts empty, which
	 * unmarshal relies on before appending.
	 */
	TransactionLog(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		this.transactionlogs = new LinkedList<xbean.TransactionLogInfo>();
	}

	public TransactionLog() {
		this(0, null, null);
	}

	/**
	 * Goes through the dispatching constructor with a null parent and null name, so the copy is
	 * detached from any parent.
	 */
	public TransactionLog(TransactionLog _o_) {
		this(_o_, null, null);
	}

	TransactionLog(xbean.TransactionLog _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// A Const is unwrapped to the bean it views. Any other implementation of the interface is
		// rejected with UnsupportedOperationException.
		if (_o1_ instanceof TransactionLog)
			assign((TransactionLog)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(TransactionLog _o_) {
		// Calls _xdb_verify_unsafe_ on the source bean before reading its list.
		_o_._xdb_verify_unsafe_();
		this.transactionlogs = new LinkedList<xbean.TransactionLogInfo>();
		for (xbean.TransactionLogInfo _v_ : _o_.transactionlogs)
			this.transactionlogs.add(new TransactionLogInfo(_v_, this, "transactionlogs"));
	}

	private void assign(Data _o_) {
		this.transactionlogs = new LinkedList<xbean.TransactionLogInfo>();
		for (xbean.TransactionLogInfo _v_ : _o_.transactionlogs)
			this.transactionlogs.add(new TransactionLogInfo(_v_, this, "transactionlogs"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		// Entries are written to a fresh stream, which is then appended to the outer stream as one
		// value. For two entries the output is short 1, short 20481, then a block holding compact
		// count 2 followed by both entry encodings.
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(transactionlogs.size());
		for (xbean.TransactionLogInfo _v_ : transactionlogs) {
			_v_.marshal(_os_);
		}
		_temp_col_.marshal(_os_);
		// Switches back to the caller's stream, so the caller gets back the stream it passed in.
		_os_ = _temp_col_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Loops once per field the stream declares; a count of zero or less reads nothing more.
		// Entries are appended to the existing list rather than replacing it.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: {
				OctetsStream _temp_col_ = _os_;
				// The block is read as its own stream, so the entry loop reads only bytes inside
				// that block.
				_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					// Each entry is created parented to this bean before it is decoded.
					xbean.TransactionLogInfo _v_ = new TransactionLogInfo(0, this, "transactionlogs");
					_v_.unmarshal(_os_);
					this.transactionlogs.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default:
				// Tags other than 20481 are passed to skipUnknownField, so the read continues
				// instead of failing.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.TransactionLog copy() {
		_xdb_verify_unsafe_();
		return new TransactionLog(this);
	}

	@Override
	public xbean.TransactionLog toPoolData() {
		// Unlike toData, this does not call _xdb_verify_unsafe_ first; the result comes from
		// PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.TransactionLog toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TransactionLog toBean() {
		_xdb_verify_unsafe_();
		return new TransactionLog(this);
	}

	@Override
	public xbean.TransactionLog toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TransactionLog toBeanIf() {
		_xdb_verify_unsafe_();
		// Already the bean form, so it returns itself; toBean makes a new copy instead.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public List<xbean.TransactionLogInfo> getTransactionlogs() {
		_xdb_verify_unsafe_();
		// Callers get the list through Logs.logList keyed by this bean and the field name, not the
		// raw field.
		return Logs.logList(new LogKey(this, "transactionlogs"), transactionlogs);
	}

	@Override
	public List<xbean.TransactionLogInfo> getTransactionlogsAsData() {
		// Builds a new list of TransactionLogInfo.Data copies; changing it does not touch this
		// bean.
		_xdb_verify_unsafe_();
		TransactionLog _o_ = this;
		List<xbean.TransactionLogInfo> transactionlogs = new LinkedList<xbean.TransactionLogInfo>();
		for (xbean.TransactionLogInfo _v_ : _o_.transactionlogs)
			transactionlogs.add(new TransactionLogInfo.Data(_v_));
		return transactionlogs;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		TransactionLog _o_ = null;
		if (_o1_ instanceof TransactionLog) _o_ = (TransactionLog)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		// Only the list decides equality, and a Const compares as the bean it views. A Data with
		// the same entries is not equal, because it fails both instanceof checks.
		if (!transactionlogs.equals(_o_.transactionlogs)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Uses only the list, the same value equals compares.
		_h_ += transactionlogs.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(transactionlogs);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Registers one change entry under the same field name that the LogKey uses.
		lb.add(new ListenableChanged().setVarName("transactionlogs"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean: reads and conversions go to that bean, while the reset
	 * methods and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.TransactionLog {
		TransactionLog nThis() {
			return TransactionLog.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.TransactionLog copy() {
			return TransactionLog.this.copy();
		}

		@Override
		public xbean.TransactionLog toPoolData() {
			return TransactionLog.this.toPoolData();
		}

		@Override
		public xbean.TransactionLog toData() {
			return TransactionLog.this.toData();
		}

		@Override
		public xbean.TransactionLog toBean() {
			return TransactionLog.this.toBean();
		}

		@Override
		public xbean.TransactionLog toDataIf() {
			return TransactionLog.this.toDataIf();
		}

		@Override
		public xbean.TransactionLog toBeanIf() {
			return TransactionLog.this.toBeanIf();
		}

		@Override
		public List<xbean.TransactionLogInfo> getTransactionlogs() {
			TransactionLog.this._xdb_verify_unsafe_();
			// Wraps the enclosing bean's own list with Consts.constList rather than copying it.
			return Consts.constList(TransactionLog.this.transactionlogs);
		}

		@Override
		public List<xbean.TransactionLogInfo> getTransactionlogsAsData() {
			TransactionLog.this._xdb_verify_unsafe_();
			TransactionLog _o_ = TransactionLog.this;
			List<xbean.TransactionLogInfo> transactionlogs = new LinkedList<xbean.TransactionLogInfo>();
			for (xbean.TransactionLogInfo _v_ : _o_.transactionlogs)
				transactionlogs.add(new TransactionLogInfo.Data(_v_));
			return transactionlogs;
		}

		public Bean toConst() {
			TransactionLog.this._xdb_verify_unsafe_();
			// Already the const form, so it returns itself.
			return this;
		}

		public boolean isConst() {
			TransactionLog.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return TransactionLog.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return TransactionLog.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			TransactionLog.this._xdb_verify_unsafe_();
			// Calls _xdb_verify_unsafe_ on the bean first, then always refuses.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return TransactionLog.this.xdbParent();
		}

		public boolean xdbManaged() {
			return TransactionLog.this.xdbManaged();
		}

		public String xdbVarname() {
			return TransactionLog.this.xdbVarname();
		}

		public Long xdbObjId() {
			return TransactionLog.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return TransactionLog.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return TransactionLog.this.hashCode();
		}

		@Override
		public String toString() {
			return TransactionLog.this.toString();
		}
	}

	/**
	 * Detached form with no parent: the xdb metadata methods and toConst throw, and entries are
	 * TransactionLogInfo.Data copies.
	 */
	public static class Data implements xbean.TransactionLog {
		protected LinkedList<xbean.TransactionLogInfo> transactionlogs;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			this.transactionlogs = new LinkedList<xbean.TransactionLogInfo>();
		}

		Data(xbean.TransactionLog _o1_) {
			if (_o1_ instanceof TransactionLog)
				assign((TransactionLog)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		/**
		 * Unlike the bean's assign, this does not call _xdb_verify_unsafe_ on the source.
		 */
		private void assign(TransactionLog _o_) {
			this.transactionlogs = new LinkedList<xbean.TransactionLogInfo>();
			for (xbean.TransactionLogInfo _v_ : _o_.transactionlogs)
				this.transactionlogs.add(new TransactionLogInfo.Data(_v_));
		}

		private void assign(Data _o_) {
			this.transactionlogs = new LinkedList<xbean.TransactionLogInfo>();
			for (xbean.TransactionLogInfo _v_ : _o_.transactionlogs)
				this.transactionlogs.add(new TransactionLogInfo.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(transactionlogs.size());
			for (xbean.TransactionLogInfo _v_ : transactionlogs) {
				_v_.marshal(_os_);
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Entries come from Pod.newTransactionLogInfoData instead of parented
						// beans.
						xbean.TransactionLogInfo _v_ = Pod.newTransactionLogInfoData();
						_v_.unmarshal(_os_);
						this.transactionlogs.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.TransactionLog copy() {
			return new Data(this);
		}

		@Override
		public xbean.TransactionLog toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.TransactionLog toData() {
			return new Data(this);
		}

		@Override
		public xbean.TransactionLog toBean() {
			// Builds a new bean with a null parent and a deep copy of the entries.
			return new TransactionLog(this, null, null);
		}

		@Override
		public xbean.TransactionLog toDataIf() {
			// Already the data form, so it returns itself; toData makes a new copy.
			return this;
		}

		@Override
		public xbean.TransactionLog toBeanIf() {
			return new TransactionLog(this, null, null);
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
		public List<xbean.TransactionLogInfo> getTransactionlogs() {
			// Returns the live list, so changes made through it change this object directly.
			return transactionlogs;
		}

		@Override
		public List<xbean.TransactionLogInfo> getTransactionlogsAsData() {
			Data _o_ = this;
			List<xbean.TransactionLogInfo> transactionlogs = new LinkedList<xbean.TransactionLogInfo>();
			for (xbean.TransactionLogInfo _v_ : _o_.transactionlogs)
				transactionlogs.add(new TransactionLogInfo.Data(_v_));
			return transactionlogs;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, PoolData included, can be equal; a bean or Const with the same
			// entries is not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!transactionlogs.equals(_o_.transactionlogs)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += transactionlogs.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(transactionlogs);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data instances kept in dataPool for reuse; their list is cleared and refilled, never
	 * replaced.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.TransactionLog> dataPool = new BeanPool<xbean.TransactionLog>() {
			@Override
			protected xbean.TransactionLog newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool, fills it from the source by its concrete form, and
		 * returns it. A null source throws NullPointerException, and an unknown form throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.TransactionLog bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof TransactionLog)
				data.assign((TransactionLog)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Only while a transaction is current is the instance passed to Procedure.paddData;
			// otherwise it is just returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool through the pool's own reset method.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Empties the entries but keeps the same list object for the next use.
			this.transactionlogs.clear();
		}

		private void assign(TransactionLog _o_) {
			// Clears before refilling, and each entry is a pooled TransactionLogInfo copy from
			// TransactionLogInfo.PoolData.newData.
			this.transactionlogs.clear();
			for (xbean.TransactionLogInfo _v_ : _o_.transactionlogs)
				this.transactionlogs.add(TransactionLogInfo.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			this.transactionlogs.clear();
			for (xbean.TransactionLogInfo _v_ : _o_.transactionlogs)
				this.transactionlogs.add(TransactionLogInfo.PoolData.newData(_v_));
		}

		@Override
		public xbean.TransactionLog copy() {
			// Copying yields another pooled instance via newData, not a plain Data.
			return newData(this);
		}
	}
}
