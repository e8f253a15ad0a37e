/*
 * Stores a long creation time and an ordered list of RoleAllWinNumBean records as an xdb bean,
 * alongside three companion shapes: the managed bean whose writes are logged for rollback, a
 * read-only Const view over it, and a detached Data copy with a pooled PoolData subclass.
 * Conversions between shapes go through the assign overloads, which rebuild every record in the
 * matching form (owned bean, RoleAllWinNumBean.Data, or pooled data). Both marshal methods write
 * the same tagged layout, so either shape reads the other's bytes. Most public methods of the
 * managed bean call _xdb_verify_unsafe_ before touching its fields.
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

public final class RoleAllWinNumList extends XBean implements xbean.RoleAllWinNumList {
	/**
	 * Written under tag 10241; changed through setCreatetime so the old value can be restored on
	 * rollback.
	 */
	protected long createtime;
	/**
	 * Each element is constructed with this bean as parent and var name "records"; external
	 * changes should go through getRecords so they are logged.
	 */
	protected LinkedList<xbean.RoleAllWinNumBean> records;

	/**
	 * Does nothing here; PoolData instead returns itself to dataPool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears only the list directly, without logging; createtime keeps its value.
	 */
	public void _reset_unsafe_() {
		records.clear();
	}

	/**
	 * The int argument is unused and only separates this constructor from the copying one with the
	 * same other parameters.
	 */
	RoleAllWinNumList(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		records = new LinkedList<xbean.RoleAllWinNumBean>();
	}

	/**
	 * Root bean with no parent: an empty record list and createtime 0.
	 */
	public RoleAllWinNumList() {
		this(0, null, null);
	}

	public RoleAllWinNumList(RoleAllWinNumList _o_) {
		this(_o_, null, null);
	}

	/**
	 * Deep copy from any of the three shapes, unwrapping a Const view through nThis; any other
	 * implementation throws UnsupportedOperationException.
	 */
	RoleAllWinNumList(xbean.RoleAllWinNumList _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RoleAllWinNumList) assign((RoleAllWinNumList)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source before reading its fields, then wraps each source record in a new
	 * RoleAllWinNumBean parented to this copy.
	 */
	private void assign(RoleAllWinNumList _o_) {
		_o_._xdb_verify_unsafe_();
		createtime = _o_.createtime;
		records = new LinkedList<xbean.RoleAllWinNumBean>();
		for (xbean.RoleAllWinNumBean _v_ : _o_.records)
			records.add(new RoleAllWinNumBean(_v_, this, "records"));
	}

	/**
	 * Same as the bean overload, but a detached Data source has nothing to verify.
	 */
	private void assign(Data _o_) {
		createtime = _o_.createtime;
		records = new LinkedList<xbean.RoleAllWinNumBean>();
		for (xbean.RoleAllWinNumBean _v_ : _o_.records)
			records.add(new RoleAllWinNumBean(_v_, this, "records"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count first; unmarshal loops exactly this many times, so it must equal the tagged
		// fields below. Layout: 2, 10241, createtime, 20482, records block.
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(createtime);
		_os_.marshal((short)20482);
		{
			// Records go into a scratch stream first, then into the caller's stream as one
			// length-prefixed octets value, which lets a reader skip the whole field by its tag;
			// restoring _os_ makes the method return the caller's stream.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(records.size());
			for (xbean.RoleAllWinNumBean _v_ : records)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads one tag per declared field, in any order; unknown tags are skipped and absent
		// fields keep their current values. Decoded records are appended to the existing list, not
		// substituted for it.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241:
				{
					createtime = _os_.unmarshal_long();
				}
				break;
			case 20482:
				{
					OctetsStream _temp_col_ = _os_;
					// Reads the nested octets block and parses the count and records from it, so
					// the outer stream moves past the whole block in one step.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_ .uncompact_uint32(); size > 0; --size) {
						xbean.RoleAllWinNumBean _v_ = new RoleAllWinNumBean(0, this, "records");
						_v_.unmarshal(_os_);
						records.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.RoleAllWinNumList copy() {
		_xdb_verify_unsafe_();
		// Deep copy as a new root bean with no parent.
		return new RoleAllWinNumList(this);
	}

	@Override
	public xbean.RoleAllWinNumList toPoolData() {
		// Pooled detached copy; see PoolData.newData for transaction registration.
		return PoolData.newData(this);
	}

	@Override
	public xbean.RoleAllWinNumList toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleAllWinNumList toBean() {
		_xdb_verify_unsafe_();
		return new RoleAllWinNumList(this); // same as copy
	}

	@Override
	public xbean.RoleAllWinNumList toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleAllWinNumList toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this instance itself, not a copy.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// A new view each call; it reads this bean's fields live rather than a snapshot.
		return new Const();
	}

	@Override
	public long getCreatetime() {
		_xdb_verify_unsafe_();
		return createtime;
	}

	@Override
	public List<xbean.RoleAllWinNumBean> getRecords() {
		_xdb_verify_unsafe_();
		// Wraps the live list so adds and removals through the result are logged under the
		// "records" key and can be rolled back.
		return Logs.logList(new LogKey(this, "records"), records);
	}

	@Override
	public List<xbean.RoleAllWinNumBean> getRecordsAsData() {
		// Snapshot: each element becomes a RoleAllWinNumBean.Data, so edits to the returned list
		// never reach this bean.
		_xdb_verify_unsafe_();
		RoleAllWinNumList _o_ = this;
		List<xbean.RoleAllWinNumBean> records = new LinkedList<xbean.RoleAllWinNumBean>();
		for (xbean.RoleAllWinNumBean _v_ : _o_.records)
			records.add(new RoleAllWinNumBean.Data(_v_));
		return records;
	}

	@Override
	public void setCreatetime(long _v_) {
		_xdb_verify_unsafe_();
		// The log captures createtime before the assignment below overwrites it; rollback writes
		// the saved value back. Example: value 100, set to 200, transaction rolls back, value is
		// 100 again.
		Logs.logIf(new LogKey(this, "createtime") {
			protected Log create() {
				return new LogLong(this, createtime) {
					public void rollback() { createtime = _xdb_saved; }
				};
			}
		});
		createtime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RoleAllWinNumList _o_ = null;
		// A Const view compares as its outer bean; a Data with equal contents still yields false.
		if (_o1_ instanceof RoleAllWinNumList) _o_ = (RoleAllWinNumList)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (createtime != _o_.createtime) return false;
		if (!records.equals(_o_.records)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The cast keeps only the low 32 bits, so createtime 4294967301 contributes 5.
		_h_ += (int)createtime;
		_h_ += records.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Produces e.g. "(100,[])" for an empty list.
		_sb_.append(createtime).append(",");
		_sb_.append(records);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// One change listener per field, named to match the LogKey names used for logging.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("createtime"));
		lb.add(new ListenableChanged().setVarName("records"));
		return lb;
	}

	/**
	 * Read-only view bound to the outer bean: getters read its fields, conversions delegate to it,
	 * and setCreatetime, unmarshal and the reset methods throw.
	 */
	private class Const implements xbean.RoleAllWinNumList {
		RoleAllWinNumList nThis() {
			return RoleAllWinNumList.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.RoleAllWinNumList copy() {
			return RoleAllWinNumList.this.copy();
		}

		@Override
		public xbean.RoleAllWinNumList toPoolData() {
			return RoleAllWinNumList.this.toPoolData();
		}

		@Override
		public xbean.RoleAllWinNumList toData() {
			return RoleAllWinNumList.this.toData();
		}

		@Override
		public xbean.RoleAllWinNumList toBean() {
			return RoleAllWinNumList.this.toBean();
		}

		@Override
		public xbean.RoleAllWinNumList toDataIf() {
			return RoleAllWinNumList.this.toDataIf();
		}

		@Override
		public xbean.RoleAllWinNumList toBeanIf() {
			return RoleAllWinNumList.this.toBeanIf();
		}

		@Override
		public long getCreatetime() {
			RoleAllWinNumList.this._xdb_verify_unsafe_();
			return createtime;
		}

		@Override
		public List<xbean.RoleAllWinNumBean> getRecords() {
			RoleAllWinNumList.this._xdb_verify_unsafe_();
			// Wraps the list with Consts.constList instead of the logging wrapper the bean itself
			// returns.
			return Consts.constList(records);
		}

		@Override
		public List<xbean.RoleAllWinNumBean> getRecordsAsData() {
			RoleAllWinNumList.this._xdb_verify_unsafe_();
			RoleAllWinNumList _o_ = RoleAllWinNumList.this;
			List<xbean.RoleAllWinNumBean> records = new LinkedList<xbean.RoleAllWinNumBean>();
			for (xbean.RoleAllWinNumBean _v_ : _o_.records)
				records.add(new RoleAllWinNumBean.Data(_v_));
			return records;
		}

		@Override
		public void setCreatetime(long _v_) {
			RoleAllWinNumList.this._xdb_verify_unsafe_();
			// Verification still runs first, so the usual verification outcome comes before the
			// UnsupportedOperationException.
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			RoleAllWinNumList.this._xdb_verify_unsafe_();
			// Already a view, so it returns itself.
			return this;
		}

		public boolean isConst() {
			RoleAllWinNumList.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return RoleAllWinNumList.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return RoleAllWinNumList.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			RoleAllWinNumList.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return RoleAllWinNumList.this.xdbParent();
		}

		public boolean xdbManaged() {
			return RoleAllWinNumList.this.xdbManaged();
		}

		public String xdbVarname() {
			return RoleAllWinNumList.this.xdbVarname();
		}

		public Long xdbObjId() {
			return RoleAllWinNumList.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return RoleAllWinNumList.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RoleAllWinNumList.this.hashCode();
		}

		@Override
		public String toString() {
			return RoleAllWinNumList.this.toString();
		}
	}

	/**
	 * Detached plain copy: no parent, no change logging and no verification; the xdb ownership
	 * methods and toConst throw.
	 */
	public static class Data implements xbean.RoleAllWinNumList {
		protected long createtime;
		protected LinkedList<xbean.RoleAllWinNumBean> records;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
			records = new LinkedList<xbean.RoleAllWinNumBean>();
		}

		/**
		 * Copies from any of the three shapes; other implementations throw
		 * UnsupportedOperationException.
		 */
		Data(xbean.RoleAllWinNumList _o1_) {
			if (_o1_ instanceof RoleAllWinNumList) assign((RoleAllWinNumList)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(RoleAllWinNumList _o_) {
			// Every record is converted to a RoleAllWinNumBean.Data, so the copy holds no owned
			// beans.
			createtime = _o_.createtime;
			records = new LinkedList<xbean.RoleAllWinNumBean>();
			for (xbean.RoleAllWinNumBean _v_ : _o_.records)
				records.add(new RoleAllWinNumBean.Data(_v_));
		}

		private void assign(Data _o_) {
			createtime = _o_.createtime;
			records = new LinkedList<xbean.RoleAllWinNumBean>();
			for (xbean.RoleAllWinNumBean _v_ : _o_.records)
				records.add(new RoleAllWinNumBean.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same layout and tags as the bean's marshal.
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(createtime);
			_os_.marshal((short)20482);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(records.size());
				for (xbean.RoleAllWinNumBean _v_ : records)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241:
					{
						createtime = _os_.unmarshal_long();
					}
					break;
				case 20482:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_ .uncompact_uint32(); size > 0; --size) {
							// Elements are created as detached data, not as beans parented to an
							// owner.
							xbean.RoleAllWinNumBean _v_ = Pod.newRoleAllWinNumBeanData();
							_v_.unmarshal(_os_);
							records.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.RoleAllWinNumList copy() {
			return new Data(this);
		}

		@Override
		public xbean.RoleAllWinNumList toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RoleAllWinNumList toData() {
			return new Data(this);
		}

		@Override
		public xbean.RoleAllWinNumList toBean() {
			// Always a copy, since a Data is never a bean itself.
			return new RoleAllWinNumList(this, null, null);
		}

		@Override
		public xbean.RoleAllWinNumList toDataIf() {
			// Already detached, so it returns itself.
			return this;
		}

		@Override
		public xbean.RoleAllWinNumList toBeanIf() {
			return new RoleAllWinNumList(this, null, null);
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
		public long getCreatetime() {
			return createtime;
		}

		@Override
		public List<xbean.RoleAllWinNumBean> getRecords() {
			// Returns the live list; changes through it go straight into this Data without
			// logging.
			return records;
		}

		@Override
		public List<xbean.RoleAllWinNumBean> getRecordsAsData() {
			Data _o_ = this;
			List<xbean.RoleAllWinNumBean> records = new LinkedList<xbean.RoleAllWinNumBean>();
			for (xbean.RoleAllWinNumBean _v_ : _o_.records)
				records.add(new RoleAllWinNumBean.Data(_v_));
			return records;
		}

		@Override
		public void setCreatetime(long _v_) {
			createtime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Accepts only Data instances, PoolData included; a bean with equal contents gives
			// false.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (createtime != _o_.createtime) return false;
			if (!records.equals(_o_.records)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)createtime;
			_h_ += records.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(createtime).append(",");
			_sb_.append(records);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Recycled Data taken from the shared static dataPool; assign refills the existing list
	 * instead of allocating a new one.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.RoleAllWinNumList> dataPool = new BeanPool<xbean.RoleAllWinNumList>(){
			@Override
			protected xbean.RoleAllWinNumList newBean() { return new PoolData(); }
		};

		public static PoolData newData(xbean.RoleAllWinNumList bean) {
			PoolData data = (PoolData)dataPool.get();
			if(bean == null) throw new NullPointerException();
			if(bean instanceof RoleAllWinNumList) data.assign((RoleAllWinNumList)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the pooled data is registered with Procedure.paddData.
			if(Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
			records.clear();
		}

		private void assign(RoleAllWinNumList _o_) {
			createtime = _o_.createtime;
			// Clearing first drops a recycled instance's old records; each new element is itself
			// drawn from RoleAllWinNumBean's pool.
			records.clear();
			for (xbean.RoleAllWinNumBean _v_ : _o_.records)
				records.add(RoleAllWinNumBean.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			createtime = _o_.createtime;
			records.clear();
			for (xbean.RoleAllWinNumBean _v_ : _o_.records)
				records.add(RoleAllWinNumBean.PoolData.newData(_v_));
		}

		@Override
		public xbean.RoleAllWinNumList copy() {
			// Copies come from the pool too, rather than being new Data.
			return newData(this);
		}
	}
}
