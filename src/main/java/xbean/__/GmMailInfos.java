/*
 * Holds a counter (nextid) and an ordered list of GmMailInfo entries in three forms. The first is
 * a bean whose setters record undo entries so a rollback restores old values. The second is a
 * read-only Const view over that bean. The third is a detached Data form, with a pooled PoolData
 * variant. The copy and conversion methods rebuild each list element in the target form rather
 * than reusing the source list. marshal writes a field count and then tagged fields, with the list
 * packed as its own sub-stream; unmarshal reads tags in whatever order they arrive and passes
 * unknown ones to XBean.skipUnknownField.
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
import xdb.logs.LogInt;
import xdb.util.BeanPool;

public final class GmMailInfos extends XBean implements xbean.GmMailInfos {
	/**
	 * The setter logs the previous value before overwriting, so a rollback puts it back.
	 */
	protected int nextid; 
	/**
	 * Elements built by this class get this bean as parent and the variable name "gmmailinfo".
	 */
	protected LinkedList<xbean.GmMailInfo> gmmailinfo;

	public void _reset_unsafe_add_()  {
	}

	/**
	 * Clears only the list; nextid keeps its current value.
	 */
	public void _reset_unsafe_()  {
		gmmailinfo.clear();
	}

	/**
	 * Starts with nextid 0 and an empty list; parent and variable name go to XBean.
	 */
	GmMailInfos(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		nextid = 0;
		gmmailinfo = new LinkedList<xbean.GmMailInfo>();
	}

	public GmMailInfos() {
		this(0,null,null);
	}

	public GmMailInfos(GmMailInfos _o_) {
		this(_o_,null,null);
	}

	/**
	 * Dispatches on the concrete source type. A Const is unwrapped to the bean it views; any other
	 * implementation throws UnsupportedOperationException.
	 */
	GmMailInfos(xbean.GmMailInfos _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof GmMailInfos) assign((GmMailInfos)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Builds a new list and a new GmMailInfo per source element, parented to this bean, so the
	 * source's list object is not shared.
	 */
	private void assign(GmMailInfos _o_) {
		_o_._xdb_verify_unsafe_();
		nextid = _o_.nextid;
		gmmailinfo = new LinkedList<xbean.GmMailInfo>();
		for (xbean.GmMailInfo  _v_ : _o_.gmmailinfo) {
			gmmailinfo.add(new GmMailInfo(_v_, this, "gmmailinfo"));
		}
	}

	private void assign(Data _o_) {
		nextid = _o_.nextid;
		gmmailinfo = new LinkedList<xbean.GmMailInfo>();
		for (xbean.GmMailInfo  _v_ : _o_.gmmailinfo) {
			gmmailinfo.add(new GmMailInfo(_v_, this, "gmmailinfo"));
		}
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// write field count
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(this.nextid);
		_os_.marshal((short)20482);

		{
			// The list goes into a fresh stream first, then is appended to the caller's stream as
			// one octets block. unmarshal reads that block back with unmarshal_Octets and wraps
			// it.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream(); // sub octets stream
			_os_.compact_uint32(gmmailinfo.size());
			for (xbean.GmMailInfo _v_ : gmmailinfo) {
				_v_.marshal(_os_);
			}
			_temp_col_.marshal(_os_);
			// Restores the caller's stream so the returned object is the one passed in.
			_os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Runs once per field announced by the leading count. Fields are matched by tag, not
		// position, so their order in the stream does not matter.
		for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				this.nextid = _os_.unmarshal_int();
				break;
			}
			case 20482: {

				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets()); // sub octets stream wrap
					// Entries are appended to whatever the list already holds; the list is not
					// cleared first.
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Each element is created with this bean as parent before its own
						// unmarshal runs.
						xbean.GmMailInfo _v_ = new GmMailInfo((int)0, this, "gmmailinfo");
						_v_.unmarshal(_os_);
						gmmailinfo.add(_v_);
					}
					// The block's bytes were already consumed from the outer stream by
					// unmarshal_Octets, so reading resumes after it.
					_os_ = _temp_col_;
				}
				break;
			}
			default: XBean.skipUnknownField(_tid_,_os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.GmMailInfos copy() {
		_xdb_verify_unsafe_();
		// Same result as toBean: a new bean with no parent, built through the copy constructor.
		return new GmMailInfos(this);
	}

	@Override
	public xbean.GmMailInfos toPoolData() {
		// Takes an object from the shared pool rather than allocating a plain Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.GmMailInfos toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GmMailInfos toBean() {
		_xdb_verify_unsafe_();
		return new GmMailInfos(this);
	}

	@Override
	public xbean.GmMailInfos toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Unlike toDataIf, returns this bean itself without copying.
	 */
	@Override
	public xbean.GmMailInfos toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getNextid() {
		_xdb_verify_unsafe_();
		return nextid;
	}

	@Override
	public List<xbean.GmMailInfo> getGmmailinfo() {
		_xdb_verify_unsafe_();
		// Wraps the live list with Logs.logList under this bean's key, so edits made through the
		// returned list go through the logging layer.
		return Logs.logList(new LogKey(this, "gmmailinfo"), gmmailinfo);
	}

	@Override
	public List<xbean.GmMailInfo> getGmmailinfoAsData() {
		_xdb_verify_unsafe_();
		GmMailInfos _o_ = this;
		List<xbean.GmMailInfo> gmmailinfo = new LinkedList<xbean.GmMailInfo>();
		for (xbean.GmMailInfo  _v_ : _o_.gmmailinfo)
			gmmailinfo.add(new GmMailInfo.Data(_v_));
		return gmmailinfo;
	}

	@Override
	public void setNextid(int _v_) {
		_xdb_verify_unsafe_();
		// The log entry captures nextid before the assignment below. If the order were reversed, a
		// rollback would restore the new value instead of the old one.
		Logs.logIf(new LogKey(this, "nextid") {
			protected Log create() {
				return new LogInt(this, nextid) {
					public void rollback() { nextid = _xdb_saved; }
				};
			}
		});
		nextid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GmMailInfos _o_ = null;
		if (_o1_ instanceof GmMailInfos) _o_ = (GmMailInfos)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (nextid != _o_.nextid) return false;
		if (!gmmailinfo.equals(_o_.gmmailinfo)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += nextid;
		_h_ += gmmailinfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(nextid);
		_sb_.append(",");
		_sb_.append(gmmailinfo);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * The variable names match the LogKey names used by the setter and list getter.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("nextid"));
		lb.add(new ListenableChanged().setVarName("gmmailinfo"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. Mutators and unmarshal throw, reads and conversions
	 * delegate, and the list is handed out through Consts.constList.
	 */
	private class Const implements xbean.GmMailInfos {
		GmMailInfos nThis() {
			return GmMailInfos.this;
		}

		public void _reset_unsafe_add_()  {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()  {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.GmMailInfos copy() {
			return GmMailInfos.this.copy();
		}

		@Override
		public xbean.GmMailInfos toPoolData() {
			return GmMailInfos.this.toPoolData();
		}

		@Override
		public xbean.GmMailInfos toData() {
			return GmMailInfos.this.toData();
		}

		@Override
		public xbean.GmMailInfos toBean() {
			return GmMailInfos.this.toBean();
		}

		@Override
		public xbean.GmMailInfos toDataIf() {
			return GmMailInfos.this.toDataIf();
		}

		@Override
		public xbean.GmMailInfos toBeanIf() {
			return GmMailInfos.this.toBeanIf();
		}

		@Override
		public int getNextid() {
			// Reads the enclosing bean's field directly; there is no copy to go stale.
			_xdb_verify_unsafe_();
			return nextid;
		}

		@Override
		public List<xbean.GmMailInfo> getGmmailinfo() {
			_xdb_verify_unsafe_();
			return Consts.constList(gmmailinfo);
		}

		@Override
		public List<xbean.GmMailInfo> getGmmailinfoAsData() {
			_xdb_verify_unsafe_();
			GmMailInfos _o_ = GmMailInfos.this;
			List<xbean.GmMailInfo> gmmailinfo = new LinkedList<xbean.GmMailInfo>();
			for (xbean.GmMailInfo  _v_ : _o_.gmmailinfo)
				gmmailinfo.add(new GmMailInfo.Data(_v_));
			return gmmailinfo;
		}

		@Override
		public void setNextid(int _v_) {
			// Verifies first, then always refuses the write.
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
			// Reports whatever the enclosing bean reports, not a fixed value.
			return GmMailInfos.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return GmMailInfos.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return GmMailInfos.this.xdbParent();
		}

		public boolean xdbManaged() {
			return GmMailInfos.this.xdbManaged();
		}

		public String xdbVarname() {
			return GmMailInfos.this.xdbVarname();
		}

		public Long xdbObjId() {
			return GmMailInfos.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return GmMailInfos.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return GmMailInfos.this.hashCode();
		}

		@Override
		public String toString() {
			return GmMailInfos.this.toString();
		}
	}

	/**
	 * Detached form with plain fields. Nothing is logged, it has no parent, and the xdb* accessors
	 * and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.GmMailInfos {
		protected int nextid; 
		protected LinkedList<xbean.GmMailInfo> gmmailinfo;

		public void _reset_unsafe_add_()  {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()  {
			throw new UnsupportedOperationException();
		}

		public Data() {
			nextid = 0;
			gmmailinfo = new LinkedList<xbean.GmMailInfo>();
		}

		/**
		 * Same dispatch as the bean's copy constructor: a Const source is unwrapped, and an
		 * unknown implementation throws.
		 */
		Data(xbean.GmMailInfos _o1_) {
			if (_o1_ instanceof GmMailInfos) assign((GmMailInfos)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Rebuilds every element as GmMailInfo.Data, so a Data copy holds no bean elements.
		 */
		private void assign(GmMailInfos _o_) {
			nextid = _o_.nextid;
			gmmailinfo = new LinkedList<xbean.GmMailInfo>();
			for (xbean.GmMailInfo  _v_ : _o_.gmmailinfo) {
				gmmailinfo.add(new GmMailInfo.Data(_v_));
			}
		}

		private void assign(Data _o_) {
			nextid = _o_.nextid;
			gmmailinfo = new LinkedList<xbean.GmMailInfo>();
			for (xbean.GmMailInfo  _v_ : _o_.gmmailinfo) {
				gmmailinfo.add(new GmMailInfo.Data(_v_));
			}
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// write field count
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(this.nextid);
			_os_.marshal((short)20482);

			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream(); // sub octets stream
				_os_.compact_uint32(gmmailinfo.size());
				for (xbean.GmMailInfo _v_ : gmmailinfo) {
					_v_.marshal(_os_);
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					this.nextid = _os_.unmarshal_int();
					break;
				}
				case 20482: {

					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets()); // sub octets stream wrap
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							// Elements are created through Pod.newGmMailInfoData instead of a bean
							// constructor, so they carry no parent.
							xbean.GmMailInfo _v_ = Pod.newGmMailInfoData();
							_v_.unmarshal(_os_);
							gmmailinfo.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				}
				default: XBean.skipUnknownField(_tid_,_os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.GmMailInfos copy() {
			return new Data(this);
		}

		@Override
		public xbean.GmMailInfos toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.GmMailInfos toData() {
			return new Data(this);
		}

		@Override
		public xbean.GmMailInfos toBean() {
			// Builds a new bean with null parent and variable name from this Data's contents.
			return new GmMailInfos(this,null,null);
		}

		@Override
		public xbean.GmMailInfos toDataIf() {
			// Already a Data, so returns itself without copying.
			return this;
		}

		@Override
		public xbean.GmMailInfos toBeanIf() {
			return new GmMailInfos(this,null,null);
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
		public int getNextid() {
			return nextid;
		}

		@Override
		public List<xbean.GmMailInfo> getGmmailinfo() {
			// Returns the internal list itself; edits through it change this Data.
			return gmmailinfo;
		}

		@Override
		public List<xbean.GmMailInfo> getGmmailinfoAsData() {
			Data _o_ = this;
			List<xbean.GmMailInfo> gmmailinfo = new LinkedList<xbean.GmMailInfo>();
			for (xbean.GmMailInfo  _v_ : _o_.gmmailinfo)
				gmmailinfo.add(new GmMailInfo.Data(_v_));
			return gmmailinfo;
		}

		@Override
		public void setNextid(int _v_) {
			nextid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data can be equal, so a bean with the same contents compares false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (nextid != _o_.nextid) return false;
				if (!gmmailinfo.equals(_o_.gmmailinfo)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += nextid;
			_h_ += gmmailinfo.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(nextid);
			_sb_.append(",");
			_sb_.append(gmmailinfo);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data obtained from and returned to dataPool for reuse.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.GmMailInfos> dataPool = new BeanPool<xbean.GmMailInfos>() {
			protected xbean.GmMailInfos newBean() { return new PoolData(); }
		};

		public static PoolData newData(xbean.GmMailInfos bean) {
			// The object comes from the pool before the source is checked. Inside a transaction it
			// is also passed to Procedure.paddData.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof GmMailInfos)
				data.assign((GmMailInfos)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this object back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Leaves nextid as is; the next assign overwrites it.
			gmmailinfo.clear();
		}

		private void assign(GmMailInfos _o_) {
			nextid = _o_.nextid;
			// A pooled object may still hold entries from earlier use, so the list is cleared
			// before refilling. Each element is itself taken through GmMailInfo.PoolData.newData.
			gmmailinfo.clear();
			for (xbean.GmMailInfo  _v_ : _o_.gmmailinfo) {
				gmmailinfo.add(GmMailInfo.PoolData.newData(_v_));
			}
		}

		private void assign(Data _o_) {
			nextid = _o_.nextid;
			gmmailinfo.clear();
			for (xbean.GmMailInfo  _v_ : _o_.gmmailinfo) {
				gmmailinfo.add(GmMailInfo.PoolData.newData(_v_));
			}
		}

		@Override
		public xbean.GmMailInfos copy() {
			// Returns another pooled object rather than a plain Data.
			return newData(this);
		}
	}
}
