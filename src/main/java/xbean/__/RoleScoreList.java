/*
 * Holds one long value, lastupdatetime, and an ordered list of RoleScoreBean records, in four
 * forms that share one interface. The managed bean logs writes for rollback and parents its
 * records to itself. Data is a detached copy with no logging, Const is a read-only view over a
 * live managed bean, and PoolData is a reusable Data taken from a pool. Every form converts to the
 * others by deep-copying the records. Both marshal paths write the same tagged layout, which both
 * unmarshal paths read back.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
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

/**
 * Managed form. Most methods call _xdb_verify_unsafe_ before touching state; _reset_unsafe_add_,
 * _reset_unsafe_, toPoolData and newListenable do not.
 */
public final class RoleScoreList extends XBean implements xbean.RoleScoreList {
	protected long lastupdatetime;
	/**
	 * Each element is a RoleScoreBean created with this object as parent and the var name
	 * "records", so element state belongs to this bean.
	 */
	protected LinkedList<xbean.RoleScoreBean> records;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Only the list is emptied; lastupdatetime keeps its current value.
	 */
	public void _reset_unsafe_() {
		this.records.clear();
	}

	/**
	 * The int parameter is not read. A new bean starts with lastupdatetime 0 and an empty list.
	 */
	RoleScoreList(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		this.records = new LinkedList<>();
	}

	public RoleScoreList() {
		this(0, null, null);
	}

	public RoleScoreList(RoleScoreList _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three implementations. A Const view is unwrapped to its outer bean before
	 * copying, and any other type throws UnsupportedOperationException.
	 */
	RoleScoreList(xbean.RoleScoreList _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RoleScoreList) {
			this.assign((RoleScoreList)_o1_);
		} else if (_o1_ instanceof RoleScoreList.Data) {
			this.assign((RoleScoreList.Data)_o1_);
		} else {
			if (!(_o1_ instanceof RoleScoreList.Const)) {
				throw new UnsupportedOperationException();
			}

			this.assign(((RoleScoreList.Const)_o1_).nThis());
		}

	}

	/**
	 * Deep copy: the source is verified first, then every record is rebuilt as a new RoleScoreBean
	 * owned by this bean, so the copy shares no element objects with the source.
	 */
	private void assign(RoleScoreList _o_) {
		_o_._xdb_verify_unsafe_();
		this.lastupdatetime = _o_.lastupdatetime;
		this.records = new LinkedList<>();
		for (xbean.RoleScoreBean _v_ : _o_.records) {
			this.records.add(new RoleScoreBean(_v_, this, "records"));
		}

	}

	private void assign(RoleScoreList.Data _o_) {
		this.lastupdatetime = _o_.lastupdatetime;
		this.records = new LinkedList<>();
		for (xbean.RoleScoreBean _v_ : _o_.records) {
			this.records.add(new RoleScoreBean(_v_, this, "records"));
		}

	}

	/**
	 * Layout is a short field count of 2, then for each field a short tag and its value. The list
	 * is first built in a separate stream as a compact count followed by each record, then
	 * appended as one octets block. A reader can therefore skip the whole list without parsing it;
	 * an empty list writes a block holding only the count 0.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		this._xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(this.lastupdatetime);
		_os_.marshal((short)20482);
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(this.records.size());
		for (xbean.RoleScoreBean _v_ : this.records) {
			_v_.marshal(_os_);
		}

		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		return _os_;
	}

	/**
	 * Reads the field count, then one tag and value per field, so the fields may arrive in any
	 * order. A tag not handled here goes to XBean.skipUnknownField. Records read are appended
	 * after any already in the list.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this._xdb_verify_unsafe_();
		int _var_num_ = _os_.unmarshal_short();

		while(_var_num_ > 0) {
			--_var_num_;
			short _tid_ = _os_.unmarshal_short();
			OctetsStream _temp_col_;
			switch(_tid_) {
			case 10241:
				this.lastupdatetime = _os_.unmarshal_long();
				break;
			case 20482:
				_temp_col_ = _os_;
				// The list block is read as one octets value and parsed from its own stream. The
				// outer stream is then restored, so reading continues right after the block
				// however many bytes the records used.
				_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());

				for(int size = _os_.uncompact_uint32(); size > 0; --size) {
					// Records read from the stream are parented to this bean, like those made by
					// assign.
					xbean.RoleScoreBean _v_ = new RoleScoreBean(0, this, "records");
					_v_.unmarshal(_os_);
					this.records.add(_v_);
				}

				_os_ = _temp_col_;
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}

		return _os_;
	}

	public xbean.RoleScoreList copy() {
		this._xdb_verify_unsafe_();
		return new RoleScoreList(this);
	}

	/**
	 * Delegates to the pool; unlike toData, no verify call is made here.
	 */
	public xbean.RoleScoreList toPoolData() {
		return RoleScoreList.PoolData.newData(this);
	}

	public xbean.RoleScoreList toData() {
		this._xdb_verify_unsafe_();
		return new RoleScoreList.Data(this);
	}

	public xbean.RoleScoreList toBean() {
		this._xdb_verify_unsafe_();
		return new RoleScoreList(this);
	}

	/**
	 * On the managed form toDataIf always makes a new copy, while toBeanIf returns this object
	 * itself.
	 */
	public xbean.RoleScoreList toDataIf() {
		this._xdb_verify_unsafe_();
		return new RoleScoreList.Data(this);
	}

	public xbean.RoleScoreList toBeanIf() {
		this._xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const view. The view reads this bean's live fields, so it is not a
	 * snapshot.
	 */
	public Bean toConst() {
		this._xdb_verify_unsafe_();
		return new RoleScoreList.Const();
	}

	public long getLastupdatetime() {
		this._xdb_verify_unsafe_();
		return this.lastupdatetime;
	}

	public List<xbean.RoleScoreBean> getRecords() {
		this._xdb_verify_unsafe_();
		// The live list is not returned raw; it is passed through Logs.logList under the key
		// (this, "records").
		return Logs.logList(new LogKey(this, "records"), this.records);
	}

	/**
	 * Builds a new list holding a RoleScoreBean.Data made from each record, so adding to or
	 * removing from the result leaves records unchanged.
	 */
	public List<xbean.RoleScoreBean> getRecordsAsData() {
		this._xdb_verify_unsafe_();
		RoleScoreList _o_ = this;
		List<xbean.RoleScoreBean> records = new LinkedList<>();
		for (xbean.RoleScoreBean _v_ : _o_.records) {
			records.add(new RoleScoreBean.Data(_v_));
		}

		return records;
	}

	public void setLastupdatetime(long _v_) {
		this._xdb_verify_unsafe_();
		// The log must be registered before the assignment below, so that the LogLong captures the
		// old value and rollback can restore it into the field.
		Logs.logIf(new LogKey(this, "lastupdatetime") {
			protected Log create() {
				return new LogLong(this, RoleScoreList.this.lastupdatetime) {
					public void rollback() {
						RoleScoreList.this.lastupdatetime = this._xdb_saved;
					}
				};
			}
		});
		this.lastupdatetime = _v_;
	}

	/**
	 * A Const view is unwrapped and compared as its outer bean, but Data objects never compare
	 * equal here. lastupdatetime is compared first, then records element by element in list order.
	 */
	public final boolean equals(Object _o1_) {
		this._xdb_verify_unsafe_();
		RoleScoreList _o_ = null;
		if (_o1_ instanceof RoleScoreList) {
			_o_ = (RoleScoreList)_o1_;
		} else {
			if (!(_o1_ instanceof RoleScoreList.Const)) {
				return false;
			}

			_o_ = ((RoleScoreList.Const)_o1_).nThis();
		}

		if (this.lastupdatetime != _o_.lastupdatetime) {
			return false;
		} else if (!this.records.equals(_o_.records)) {
			return false;
		} else {
			return true;
		}
	}

	public final int hashCode() {
		this._xdb_verify_unsafe_();
		int _h_ = 0;
		// The cast keeps only the low 32 bits. For example, lastupdatetime 4294967297 (2^32 + 1)
		// adds 1 to the hash.
		_h_ = (int)(_h_ + this.lastupdatetime);
		_h_ += this.records.hashCode();
		return _h_;
	}

	public String toString() {
		this._xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.lastupdatetime);
		_sb_.append(",");
		_sb_.append(this.records);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change entry per field, using the same names that the LogKeys in this class
	 * use.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add((new ListenableChanged()).setVarName("lastupdatetime"));
		lb.add((new ListenableChanged()).setVarName("records"));
		return lb;
	}

	/**
	 * Read-only view that shares the outer bean's state. Mutators and unmarshal throw
	 * UnsupportedOperationException, while conversions, marshal, equality and the xdb queries
	 * delegate to the outer bean.
	 */
	private class Const implements xbean.RoleScoreList {
		RoleScoreList nThis() {
			return RoleScoreList.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.RoleScoreList copy() {
			return RoleScoreList.this.copy();
		}

		public xbean.RoleScoreList toPoolData() {
			return RoleScoreList.this.toPoolData();
		}

		public xbean.RoleScoreList toData() {
			return RoleScoreList.this.toData();
		}

		public xbean.RoleScoreList toBean() {
			return RoleScoreList.this.toBean();
		}

		public xbean.RoleScoreList toDataIf() {
			return RoleScoreList.this.toDataIf();
		}

		public xbean.RoleScoreList toBeanIf() {
			return RoleScoreList.this.toBeanIf();
		}

		public long getLastupdatetime() {
			RoleScoreList.this._xdb_verify_unsafe_();
			return RoleScoreList.this.lastupdatetime;
		}

		public List<xbean.RoleScoreBean> getRecords() {
			RoleScoreList.this._xdb_verify_unsafe_();
			// Wraps the live list with Consts.constList instead of the logging wrapper the managed
			// getter uses.
			return Consts.constList(RoleScoreList.this.records);
		}

		public List<xbean.RoleScoreBean> getRecordsAsData() {
			RoleScoreList.this._xdb_verify_unsafe_();
			RoleScoreList _o_ = RoleScoreList.this;
			List<xbean.RoleScoreBean> records = new LinkedList<>();
			for (xbean.RoleScoreBean _v_ : _o_.records) {
				records.add(new RoleScoreBean.Data(_v_));
			}

			return records;
		}

		/**
		 * Verifies before throwing, so the verify check still applies on a refused write.
		 */
		public void setLastupdatetime(long _v_) {
			RoleScoreList.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			RoleScoreList.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			RoleScoreList.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return RoleScoreList.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return RoleScoreList.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			RoleScoreList.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return RoleScoreList.this.xdbParent();
		}

		public boolean xdbManaged() {
			return RoleScoreList.this.xdbManaged();
		}

		public String xdbVarname() {
			return RoleScoreList.this.xdbVarname();
		}

		public Long xdbObjId() {
			return RoleScoreList.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return RoleScoreList.this.equals(obj);
		}

		public int hashCode() {
			return RoleScoreList.this.hashCode();
		}

		public String toString() {
			return RoleScoreList.this.toString();
		}
	}

	/**
	 * Detached form. It has no parent, no logging and no verify calls, and the xdb ownership
	 * queries and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.RoleScoreList {
		protected long lastupdatetime;
		protected LinkedList<xbean.RoleScoreBean> records;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			this.records = new LinkedList<>();
		}

		/**
		 * Same dispatch as the managed copy constructor: a Const is unwrapped to its outer bean,
		 * and any other type throws.
		 */
		Data(xbean.RoleScoreList _o1_) {
			if (_o1_ instanceof RoleScoreList) {
				this.assign((RoleScoreList)_o1_);
			} else if (_o1_ instanceof RoleScoreList.Data) {
				this.assign((RoleScoreList.Data)_o1_);
			} else {
				if (!(_o1_ instanceof RoleScoreList.Const)) {
					throw new UnsupportedOperationException();
				}

				this.assign(((RoleScoreList.Const)_o1_).nThis());
			}

		}

		/**
		 * Records become RoleScoreBean.Data copies rather than managed beans, so nothing in a Data
		 * refers back to the source.
		 */
		private void assign(RoleScoreList _o_) {
			this.lastupdatetime = _o_.lastupdatetime;
			this.records = new LinkedList<>();
			for (xbean.RoleScoreBean _v_ : _o_.records) {
				this.records.add(new RoleScoreBean.Data(_v_));
			}

		}

		private void assign(RoleScoreList.Data _o_) {
			this.lastupdatetime = _o_.lastupdatetime;
			this.records = new LinkedList<>();
			for (xbean.RoleScoreBean _v_ : _o_.records) {
				this.records.add(new RoleScoreBean.Data(_v_));
			}

		}

		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(this.lastupdatetime);
			_os_.marshal((short)20482);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(this.records.size());
			for (xbean.RoleScoreBean _v_ : this.records) {
				_v_.marshal(_os_);
			}

			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			int _var_num_ = _os_.unmarshal_short();

			while(_var_num_ > 0) {
				--_var_num_;
				short _tid_ = _os_.unmarshal_short();
				OctetsStream _temp_col_;
				switch(_tid_) {
				case 10241:
					this.lastupdatetime = _os_.unmarshal_long();
					break;
				case 20482:
					_temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());

					for(int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Elements come from Pod.newRoleScoreBeanData rather than a managed
						// constructor, so they carry no parent.
						xbean.RoleScoreBean _v_ = Pod.newRoleScoreBeanData();
						_v_.unmarshal(_os_);
						this.records.add(_v_);
					}

					_os_ = _temp_col_;
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}

			return _os_;
		}

		public xbean.RoleScoreList copy() {
			return new RoleScoreList.Data(this);
		}

		public xbean.RoleScoreList toPoolData() {
			return RoleScoreList.PoolData.newData(this);
		}

		public xbean.RoleScoreList toData() {
			return new RoleScoreList.Data(this);
		}

		public xbean.RoleScoreList toBean() {
			return new RoleScoreList(this, null, null);
		}

		/**
		 * On Data the roles swap compared with the managed form: toDataIf returns this, while
		 * toBean and toBeanIf build a new managed bean with no parent.
		 */
		public xbean.RoleScoreList toDataIf() {
			return this;
		}

		public xbean.RoleScoreList toBeanIf() {
			return new RoleScoreList(this, null, null);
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

		public long getLastupdatetime() {
			return this.lastupdatetime;
		}

		public List<xbean.RoleScoreBean> getRecords() {
			return this.records;
		}

		public List<xbean.RoleScoreBean> getRecordsAsData() {
			RoleScoreList.Data _o_ = this;
			List<xbean.RoleScoreBean> records = new LinkedList<>();
			for (xbean.RoleScoreBean _v_ : _o_.records) {
				records.add(new RoleScoreBean.Data(_v_));
			}

			return records;
		}

		public void setLastupdatetime(long _v_) {
			this.lastupdatetime = _v_;
		}

		/**
		 * Only Data and its subclass PoolData can match. A managed bean with identical fields is
		 * not equal to a Data, and equality is not symmetric with the managed equals.
		 */
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof RoleScoreList.Data)) {
				return false;
			} else {
				RoleScoreList.Data _o_ = (RoleScoreList.Data)_o1_;
				if (this.lastupdatetime != _o_.lastupdatetime) {
					return false;
				} else if (!this.records.equals(_o_.records)) {
					return false;
				} else {
					return true;
				}
			}
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ = (int)(_h_ + this.lastupdatetime);
			_h_ += this.records.hashCode();
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.lastupdatetime);
			_sb_.append(",");
			_sb_.append(this.records);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances come from dataPool and are reused. Its assign methods clear and
	 * refill the existing list instead of allocating a new one, and its records are themselves
	 * pooled RoleScoreBean data.
	 */
	public static final class PoolData extends RoleScoreList.Data {
		public static BeanPool<xbean.RoleScoreList> dataPool = new BeanPool<xbean.RoleScoreList>() {
			protected xbean.RoleScoreList newBean() {
				return new RoleScoreList.PoolData();
			}
		};

		/**
		 * A null bean raises NullPointerException. If a transaction is current, the filled object
		 * is also handed to Procedure.paddData; otherwise it is only returned.
		 */
		public static RoleScoreList.PoolData newData(xbean.RoleScoreList bean) {
			RoleScoreList.PoolData data = (RoleScoreList.PoolData)dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			} else {
				if (bean instanceof RoleScoreList) {
					data.assign((RoleScoreList)bean);
				} else if (bean instanceof RoleScoreList.Data) {
					data.assign((RoleScoreList.Data)bean);
				} else {
					if (!(bean instanceof RoleScoreList.Const)) {
						throw new UnsupportedOperationException();
					}

					data.assign(((RoleScoreList.Const)bean).nThis());
				}

				if (Transaction.current() != null) {
					Procedure.paddData(data);
				}

				return data;
			}
		}

		/**
		 * Returns this object to dataPool for later reuse through dataPool.get.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears records only; lastupdatetime stays until the next assign overwrites it.
		 */
		public void _reset_unsafe_() {
			this.records.clear();
		}

		/**
		 * Reuses the pooled list object by clearing it, then fills it with a
		 * RoleScoreBean.PoolData.newData copy of each source record.
		 */
		private void assign(RoleScoreList _o_) {
			this.lastupdatetime = _o_.lastupdatetime;
			this.records.clear();
			for (xbean.RoleScoreBean _v_ : _o_.records) {
				this.records.add(RoleScoreBean.PoolData.newData(_v_));
			}

		}

		private void assign(RoleScoreList.Data _o_) {
			this.lastupdatetime = _o_.lastupdatetime;
			this.records.clear();
			for (xbean.RoleScoreBean _v_ : _o_.records) {
				this.records.add(RoleScoreBean.PoolData.newData(_v_));
			}

		}

		/**
		 * Copying a pooled object yields another pooled object rather than a plain Data.
		 */
		public xbean.RoleScoreList copy() {
			return newData(this);
		}
	}
}
