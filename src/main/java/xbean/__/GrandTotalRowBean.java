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

/**
 * Holds three int fields and backs the xbean.GrandTotalRowBean interface with three other shapes:
 * Const, a read-only view over this same instance; Data, a detached copy whose setters write
 * straight to its own fields; and PoolData, a Data drawn from a shared pool. Setters on this class
 * register a rollback log before writing, so a failed transaction can restore the earlier value.
 */
public final class GrandTotalRowBean extends XBean implements xbean.GrandTotalRowBean {
	protected int confid;
	protected int count;
	protected int state;

	@Override
	public void _reset_unsafe_add_() { }

	@Override
	public void _reset_unsafe_() { }

	// @formatter:off
	GrandTotalRowBean(int _ix_, XBean _xp_, String _vn_) { super(_xp_, _vn_); }

	/**
	 * Passes no parent and no variable name, so the bean starts unattached with all three fields
	 * at zero.
	 */
	public GrandTotalRowBean() { this(0,null,null); }

	public GrandTotalRowBean(GrandTotalRowBean _o_) { this(_o_,null,null); }

	/**
	 * Copies from any of the three shapes by runtime type, and a Const is unwrapped to the bean it
	 * views, so copying a Const reads that bean's current values. Any other implementation of the
	 * interface, and null, ends in UnsupportedOperationException.
	 */
	GrandTotalRowBean(xbean.GrandTotalRowBean _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof GrandTotalRowBean) assign((GrandTotalRowBean)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof GrandTotalRowBean.Const) assign(((GrandTotalRowBean.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(GrandTotalRowBean _o_) {
		// The source bean is checked before its fields are read, while the Data overload below
		// copies with no such check.
		_o_._xdb_verify_unsafe_();
		confid=_o_.confid;
		count=_o_.count;
		state=_o_.state;
	}

	private void assign(Data _o_) {
		confid=_o_.confid;
		count=_o_.count;
		state=_o_.state;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(confid);
		_os_.marshal((short)8194);
		_os_.marshal(count);
		_os_.marshal((short)8195);
		_os_.marshal(state);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The leading short counts the tag-value pairs, so a count of zero or less reads nothing
		// and leaves every field as it was. A tag absent from the stream keeps its current value,
		// and an unrecognised tag goes to XBean.skipUnknownField so reading continues with the
		// next pair. Fields are assigned directly, without the rollback logs the setters create.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case 8193: confid=_os_.unmarshal_int(); break;
				case 8194: count=_os_.unmarshal_int(); break;
				case 8195: state=_os_.unmarshal_int(); break;
				default: XBean.skipUnknownField(_tid_, _os_); break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.GrandTotalRowBean copy() {
		_xdb_verify_unsafe_();
		return new GrandTotalRowBean(this);
	}

	@Override
	public xbean.GrandTotalRowBean toPoolData() {
		// Fills a pooled PoolData from this bean; see PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.GrandTotalRowBean toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GrandTotalRowBean toBean() {
		_xdb_verify_unsafe_();
		return new GrandTotalRowBean(this); // same as copy()
	}

	@Override
	public xbean.GrandTotalRowBean toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GrandTotalRowBean toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this instance itself rather than a copy, so changes made through the result land
		// on this bean, unlike toBean.
		return this;
	}

	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call builds a new Const view, and the views read this bean's own fields, so later
		// setter calls are visible through them.
		return new Const();
	}
	// @formatter:on

	@Override
	public int getConfid() {
		_xdb_verify_unsafe_();
		return confid;
	}

	@Override
	public int getCount() {
		_xdb_verify_unsafe_();
		return count;
	}

	@Override
	public int getState() {
		_xdb_verify_unsafe_();
		return state;
	}

	@Override
	public void setConfid(int _v_) {
		_xdb_verify_unsafe_();
		// The log is keyed by this bean and the field name, and its rollback writes the saved
		// value back into confid. Logging runs before the assignment so that a log created at this
		// point holds the old value. setCount and setState follow the same pattern.
		Logs.logIf(new LogKey(this, "confid"){ @Override protected Log create(){ return new LogInt(this, confid){ @Override public void rollback() { confid = _xdb_saved; }}; }});
		confid = _v_;
	}

	@Override
	public void setCount(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "count"){ @Override protected Log create(){ return new LogInt(this, count){ @Override public void rollback() { count = _xdb_saved; }}; }});
		count = _v_;
	}

	@Override
	public void setState(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "state"){ @Override protected Log create(){ return new LogInt(this, state){ @Override public void rollback() { state = _xdb_saved; }}; }});
		state = _v_;
	}

	/**
	 * Accepts only this class or its Const view, unwrapping the Const to its bean, so a Data
	 * holding the same three values compares unequal here.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GrandTotalRowBean _o_ = null;
		if (_o1_ instanceof GrandTotalRowBean) _o_ = (GrandTotalRowBean)_o1_;
		else if (_o1_ instanceof GrandTotalRowBean.Const) _o_ = ((GrandTotalRowBean.Const)_o1_).nThis();
		else return false;
		if (confid != _o_.confid) return false;
		if (count != _o_.count) return false;
		if (state != _o_.state) return false;
		return true;
	}

	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Plain sum of the three fields with int wraparound, so (1,2,3) and (3,2,1) both hash to
		// 6. Equal beans still share a hash, because equals compares the same three fields.
		int _h_ = 0;
		_h_ += confid;
		_h_ += count;
		_h_ += state;
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(confid).append(",");
		_sb_.append(count).append(",");
		_sb_.append(state).append(",");
		// Each value is appended with a trailing comma, and the last comma is overwritten by the
		// closing parenthesis, so confid 1, count 2, state 3 prints as (1,2,3).
		_sb_.setCharAt(_sb_.length() - 1, ')');
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Adds one change entry per field, named with the same strings the setters use as log
		// keys.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("confid"));
		lb.add(new ListenableChanged().setVarName("count"));
		lb.add(new ListenableChanged().setVarName("state"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing instance: getters read the outer fields live, copy and
	 * conversion calls are handed to the outer bean, and every setter, unmarshal and both reset
	 * hooks throw UnsupportedOperationException.
	 */
	private class Const implements xbean.GrandTotalRowBean {
		GrandTotalRowBean nThis() {
			return GrandTotalRowBean.this;
		}

		@Override
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		@Override
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		// @formatter:off
		@Override
		public xbean.GrandTotalRowBean copy() {
			return GrandTotalRowBean.this.copy();
		}

		@Override
		public xbean.GrandTotalRowBean toPoolData() {
			return GrandTotalRowBean.this.toPoolData();
		}

		@Override
		public xbean.GrandTotalRowBean toData() {
			return GrandTotalRowBean.this.toData();
		}

		@Override
		public xbean.GrandTotalRowBean toBean() {
			return GrandTotalRowBean.this.toBean();
		}

		@Override
		public xbean.GrandTotalRowBean toDataIf() {
			return GrandTotalRowBean.this.toDataIf();
		}

		@Override
		public xbean.GrandTotalRowBean toBeanIf() {
			return GrandTotalRowBean.this.toBeanIf();
		}
		// @formatter:on

		@Override
		public int getConfid() {
			GrandTotalRowBean.this._xdb_verify_unsafe_();
			return confid;
		}

		@Override
		public int getCount() {
			GrandTotalRowBean.this._xdb_verify_unsafe_();
			return count;
		}

		@Override
		public int getState() {
			GrandTotalRowBean.this._xdb_verify_unsafe_();
			return state;
		}

		@Override
		public void setConfid(int _v_) {
			GrandTotalRowBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCount(int _v_) {
			GrandTotalRowBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setState(int _v_) {
			GrandTotalRowBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			GrandTotalRowBean.this._xdb_verify_unsafe_();
			// Already a read-only view, so it returns itself instead of building another.
			return this;
		}

		@Override
		public boolean isConst() {
			GrandTotalRowBean.this._xdb_verify_unsafe_();
			return true;
		}

		// @formatter:off
		@Override
		public boolean isData() {
			return GrandTotalRowBean.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return GrandTotalRowBean.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			GrandTotalRowBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return GrandTotalRowBean.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return GrandTotalRowBean.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return GrandTotalRowBean.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return GrandTotalRowBean.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return GrandTotalRowBean.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return GrandTotalRowBean.this.hashCode();
		}

		@Override
		public String toString() {
			return GrandTotalRowBean.this.toString();
		}
		// @formatter:on
	}

	/**
	 * Detached holder of the three values with no parent. Its setters write directly without
	 * rollback logging, and the parent, managed, name and id queries as well as toConst throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.GrandTotalRowBean { public Data() {}

		@Override
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		@Override
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		// @formatter:off
		protected int confid;
		protected int count;
		protected int state;

		/**
		 * Same type dispatch as the bean's copying constructor, but reading from a bean or Const
		 * here skips the verification the bean's own assign performs.
		 */
		Data(xbean.GrandTotalRowBean _o1_) {
			if (_o1_ instanceof GrandTotalRowBean) assign((GrandTotalRowBean)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof GrandTotalRowBean.Const) assign(((GrandTotalRowBean.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(GrandTotalRowBean _o_) {
			confid=_o_.confid;
			count=_o_.count;
			state=_o_.state;
		}

		private void assign(Data _o_) {
			confid=_o_.confid;
			count=_o_.count;
			state=_o_.state;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(confid);
			_os_.marshal((short)8194);
			_os_.marshal(count);
			_os_.marshal((short)8195);
			_os_.marshal(state);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case 8193: confid=_os_.unmarshal_int(); break;
					case 8194: count=_os_.unmarshal_int(); break;
					case 8195: state=_os_.unmarshal_int(); break;
					default: XBean.skipUnknownField(_tid_, _os_); break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.GrandTotalRowBean copy() {
			return new Data(this);
		}

		@Override
		public xbean.GrandTotalRowBean toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.GrandTotalRowBean toData() {
			return new Data(this);
		}

		@Override
		public xbean.GrandTotalRowBean toBean() {
			// Builds a new unattached bean holding these values; toBeanIf below does the same,
			// since a Data is never itself a bean.
			return new GrandTotalRowBean(this,null,null);
		}

		@Override
		public xbean.GrandTotalRowBean toDataIf() {
			// Already a Data, so no copy is made and changes through the result affect this
			// object.
			return this;
		}

		@Override
		public xbean.GrandTotalRowBean toBeanIf() {
			return new GrandTotalRowBean(this,null,null);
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

		@Override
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
		public int getConfid() {
			return confid;
		}

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public int getState() {
			return state;
		}

		@Override
		public void setConfid(int _v_) {
			confid = _v_;
		}

		@Override
		public void setCount(int _v_) {
			count = _v_;
		}

		@Override
		public void setState(int _v_) {
			state = _v_;
		}

		public final boolean equals(Object _o1_) {
			// Only Data and its PoolData subclass can compare equal, field by field; a bean or
			// Const holding the same values returns false.
			if (_o1_ instanceof GrandTotalRowBean.Data) {
				GrandTotalRowBean.Data _o_ = (GrandTotalRowBean.Data)_o1_;
				if (confid != _o_.confid) return false;
				if (count != _o_.count) return false;
				if (state != _o_.state) return false;
				return true;
			} else return false;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += confid;
			_h_ += count;
			_h_ += state;
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(confid).append(",");
			_sb_.append(count).append(",");
			_sb_.append(state).append(",");
			_sb_.setCharAt(_sb_.length() - 1, ')');
			return _sb_.toString();
		}
		// @formatter:on
	}

	/**
	 * Data instances recycled through dataPool: copy also draws from the pool, and
	 * _reset_unsafe_add_ hands the instance back to it.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.GrandTotalRowBean> dataPool = new BeanPool<xbean.GrandTotalRowBean>() {
			@Override
			protected xbean.GrandTotalRowBean newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.GrandTotalRowBean bean) {
			// Within this class the pool is filled only by newBean above and by PoolData handing
			// itself back, which the cast relies on.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) {
				throw new NullPointerException();
			} else if (bean instanceof GrandTotalRowBean) {
				data.assign((GrandTotalRowBean)bean);
			} else if (bean instanceof Data) {
				data.assign((Data)bean);
			} else if (bean instanceof GrandTotalRowBean.Const) {
				data.assign(((GrandTotalRowBean.Const)bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// Outside a transaction the filled object is returned without being passed to
			// Procedure.paddData.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

		@Override
		public void _reset_unsafe_() { }

		// @formatter:off
		private void assign(GrandTotalRowBean _o_) {
			confid=_o_.confid;
			count=_o_.count;
			state=_o_.state;
		}

		private void assign(Data _o_) {
			confid=_o_.confid;
			count=_o_.count;
			state=_o_.state;
		}

		@Override
		public xbean.GrandTotalRowBean copy() {
			// Copies into another pooled instance rather than a plain Data.
			return newData(this);
		}
		// @formatter:on
	}
}
