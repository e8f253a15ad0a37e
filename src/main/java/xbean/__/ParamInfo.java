/*
 * ParamInfo holds one ordered list of strings in four forms: a transactional bean that extends
 * XBean, a read-only Const view over a bean's own list, a detached Data copy, and a PoolData
 * subclass of Data that is reused through a BeanPool. Constructors and the assign helpers accept
 * the bean, Data or Const form; a Const is unwrapped to its bean, and any other type throws. The
 * bean and Data forms marshal the same way: a field count of 1, the tag 20481, then one nested
 * octets block holding a compact element count and the UTF-16LE strings. Most conversions copy the
 * list into a fresh LinkedList, but toBeanIf on a bean and toDataIf on a Data return the object
 * itself.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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

public final class ParamInfo extends XBean implements xbean.ParamInfo {
	/**
	 * The only state; each bean, Data and PoolData owns a separate LinkedList, while a Const reads
	 * through to its bean's list.
	 */
	protected LinkedList<String> paramlist;

	/**
	 * Empty for the bean; PoolData overrides this to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		paramlist.clear();
	}

	/**
	 * The int argument is never read; it only picks this overload over the copying constructor
	 * when the other two arguments are null.
	 */
	ParamInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		paramlist = new LinkedList<String>();
	}

	public ParamInfo() {
		this(0, null, null);
	}

	public ParamInfo(ParamInfo _o_) {
		this(_o_, null, null);
	}

	ParamInfo(xbean.ParamInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// A null source matches none of the instanceof tests and so throws
		// UnsupportedOperationException.
		if (_o1_ instanceof ParamInfo)
			assign((ParamInfo)_o1_);
		else if (_o1_ instanceof ParamInfo.Data)
			assign((ParamInfo.Data)_o1_);
		else if (_o1_ instanceof ParamInfo.Const)
			assign(((ParamInfo.Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(ParamInfo _o_) {
		// Checks the source bean before its list is read; the list is then copied, so later edits
		// to either bean do not affect the other.
		_o_._xdb_verify_unsafe_();
		paramlist = new LinkedList<String>();
		paramlist.addAll(_o_.paramlist);
	}

	private void assign(ParamInfo.Data _o_) {
		paramlist = new LinkedList<String>();
		paramlist.addAll(_o_.paramlist);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count 1, then the tag that unmarshal's switch matches.
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		{
			// The list is written into a scratch stream and appended as one octets block, which
			// unmarshal reads back with unmarshal_Octets; for ["a","b"] the block is the compact
			// count 2 followed by "a" and "b" in UTF-16LE.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(paramlist.size());
			for (String _v_ : paramlist)
				_os_.marshal(_v_, "UTF-16LE");
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag per field; any tag other than 20481 is skipped, so
		// data with extra fields still loads.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0 ; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 20481:
				{
					OctetsStream _temp_col_ = _os_;
					// Reads the nested block as its own stream so the element count and strings
					// come from the block, not from the outer stream.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; size--) {
						String _v_ = "";
						_v_ = _os_.unmarshal_String("UTF-16LE");
						// Appends to whatever the list already holds; it is not cleared first.
						paramlist.add(_v_);
					}
					// Restores the outer stream so further fields are read after the block.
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
	public xbean.ParamInfo copy() {
		_xdb_verify_unsafe_();
		// The copy has no parent or variable name.
		return new ParamInfo(this);
	}

	@Override
	public xbean.ParamInfo toPoolData() {
		return ParamInfo.PoolData.newData(this);
	}

	@Override
	public xbean.ParamInfo toData() {
		_xdb_verify_unsafe_();
		return new ParamInfo.Data(this);
	}

	@Override
	public xbean.ParamInfo toBean() {
		_xdb_verify_unsafe_();
		return new ParamInfo(this);
	}

	@Override
	public xbean.ParamInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new ParamInfo.Data(this);
	}

	@Override
	public xbean.ParamInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself rather than a copy.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call creates a new view that shares this bean's list.
		return new ParamInfo.Const();
	}

	@Override
	public List<String> getParamlist() {
		_xdb_verify_unsafe_();
		// Callers get the list wrapped by Logs.logList under a LogKey naming this bean and
		// "paramlist", not the raw field.
		return Logs.logList(new LogKey(this, "paramlist"), paramlist);
	}

	@Override
	public List<String> getParamlistAsData() {
		_xdb_verify_unsafe_();
		ParamInfo _o_ = this;
		// A detached snapshot; changing it leaves the bean unchanged.
		List<String> paramlist = new LinkedList<String>();
		paramlist.addAll(_o_.paramlist);
		return paramlist;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ParamInfo _o_ = null;
		// A Data with the same entries is not equal, since only the bean and Const forms are
		// accepted here.
		if (_o1_ instanceof ParamInfo)
			_o_ = (ParamInfo)_o1_;
		else if (_o1_ instanceof ParamInfo.Const)
			_o_ = ((ParamInfo.Const)_o1_).nThis();
		else
			return false;
		if (!paramlist.equals(_o_.paramlist)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is just the list's hash, the same formula Data uses.
		_h_ += paramlist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// For a list of "a" and "b" this yields "([a, b])".
		_sb_.append(paramlist);
		_sb_.append(")");
		return _sb_.toString();
	}

    public Listenable newListenable() {
    	ListenableBean lb = new ListenableBean();
        // Registers one change listener, for the paramlist variable.
        lb.add(new ListenableChanged().setVarName("paramlist"));
    	return lb;
    }

	/**
	 * Read-only view bound to its enclosing bean; reads and conversions delegate to that bean, and
	 * the reset and unmarshal methods throw.
	 */
	private class Const implements xbean.ParamInfo {
		ParamInfo nThis() {
			return ParamInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ParamInfo copy() {
			return ParamInfo.this.copy();
		}

		@Override
		public xbean.ParamInfo toPoolData() {
			return ParamInfo.this.toPoolData();
		}

		@Override
		public xbean.ParamInfo toData() {
			return ParamInfo.this.toData();
		}

		@Override
		public xbean.ParamInfo toBean() {
			return ParamInfo.this.toBean();
		}

		@Override
		public xbean.ParamInfo toDataIf() {
			return ParamInfo.this.toDataIf();
		}

		@Override
		public xbean.ParamInfo toBeanIf() {
			return ParamInfo.this.toBeanIf();
		}

		@Override
		public List<String> getParamlist() {
			ParamInfo.this._xdb_verify_unsafe_();
			// Wraps the bean's own list with Consts.constList instead of copying it.
			return Consts.constList(ParamInfo.this.paramlist);
		}

		@Override
		public List<String> getParamlistAsData() {
			ParamInfo.this._xdb_verify_unsafe_();
			ParamInfo _o_ = ParamInfo.this;
			List<String> paramlist = new LinkedList<String>();
			paramlist.addAll(_o_.paramlist);
			return paramlist;
		}

		public Bean toConst() {
			ParamInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			ParamInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ParamInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ParamInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ParamInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ParamInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ParamInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return ParamInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ParamInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return ParamInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ParamInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return ParamInfo.this.toString();
		}
	}

	/**
	 * Detached copy not linked to any parent; the xdb identity queries, toConst and the reset
	 * methods throw.
	 */
	public static class Data implements xbean.ParamInfo {
		protected LinkedList<String> paramlist;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			paramlist = new LinkedList<String>();
		}

		/**
		 * Unlike the bean's constructors, this reads a source bean's list without calling
		 * _xdb_verify_unsafe_ first.
		 */
		Data(xbean.ParamInfo _o1_) {
			if (_o1_ instanceof ParamInfo)
				assign((ParamInfo)_o1_);
			else if (_o1_ instanceof ParamInfo.Data)
				assign((ParamInfo.Data)_o1_);
			else if (_o1_ instanceof ParamInfo.Const)
				assign(((ParamInfo.Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(ParamInfo _o_) {
			paramlist = new LinkedList<String>();
			paramlist.addAll(_o_.paramlist);
		}

		private void assign(ParamInfo.Data _o_) {
			paramlist = new LinkedList<String>();
			paramlist.addAll(_o_.paramlist);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(paramlist.size());
				for (String _v_ : paramlist)
					_os_.marshal(_v_, "UTF-16LE");
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0 ; _var_num_--)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 20481:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; size--) {
							String _v_ = "";
							_v_ = _os_.unmarshal_String("UTF-16LE");
							paramlist.add(_v_);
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
		public xbean.ParamInfo copy() {
			return new ParamInfo.Data(this);
		}

		@Override
		public xbean.ParamInfo toPoolData() {
			return ParamInfo.PoolData.newData(this);
		}

		@Override
		public xbean.ParamInfo toData() {
			return new ParamInfo.Data(this);
		}

		@Override
		public xbean.ParamInfo toBean() {
			// Builds a new bean with no parent or variable name from a copy of this list.
			return new ParamInfo(this, null, null);
		}

		@Override
		public xbean.ParamInfo toDataIf() {
			// Returns this Data itself, with no copy.
			return this;
		}

		@Override
		public xbean.ParamInfo toBeanIf() {
			return new ParamInfo(this, null, null);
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
		public List<String> getParamlist() {
			// Returns the live list, so edits to it change this Data.
			return paramlist;
		}

		@Override
		public List<String> getParamlistAsData() {
			ParamInfo.Data _o_ = this;
			List<String> paramlist = new LinkedList<String>();
			paramlist.addAll(_o_.paramlist);
			return paramlist;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Accepts only Data, which includes PoolData; a bean or Const with the same entries
			// compares unequal.
			if (_o1_ instanceof ParamInfo.Data) {
				ParamInfo.Data _o_ = (ParamInfo.Data)_o1_;
				if (!paramlist.equals(_o_.paramlist)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += paramlist.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(paramlist);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances come from dataPool and go back to it through _reset_unsafe_add_.
	 */
	public static final class PoolData extends ParamInfo.Data {
		public static BeanPool<xbean.ParamInfo> dataPool = new BeanPool<xbean.ParamInfo>() {
			protected xbean.ParamInfo newBean() {
				return new PoolData();
			}
		};

		public static ParamInfo.PoolData newData(xbean.ParamInfo bean) {
			// The instance is taken from the pool first, then filled from the source; a null
			// source throws NullPointerException.
			ParamInfo.PoolData data = (ParamInfo.PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof ParamInfo)
				data.assign((ParamInfo)bean);
			else if (bean instanceof ParamInfo.Data)
				data.assign((ParamInfo.Data)bean);
			else if (bean instanceof ParamInfo.Const)
				data.assign(((ParamInfo.Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Only inside a transaction is the instance passed to Procedure.paddData; outside one
			// the caller keeps it.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this instance to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			paramlist.clear();
		}

		private void assign(ParamInfo _o_) {
			// Cleared first because a pooled instance may still hold entries from its earlier use.
			paramlist.clear();
			paramlist.addAll(_o_.paramlist);
		}

		private void assign(ParamInfo.Data _o_) {
			paramlist.clear();
			paramlist.addAll(_o_.paramlist);
		}

		@Override
		public xbean.ParamInfo copy() {
			// Copies come from the pool too, through newData.
			return newData(this);
		}
	}
}
