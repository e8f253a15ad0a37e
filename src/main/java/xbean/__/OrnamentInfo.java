/*
 * Holds three values, ornamentid, status and endtime, in three interchangeable forms behind one
 * interface: a bean inside a transaction, a read-only Const view of that bean, and a detached Data
 * copy with a pooled PoolData subclass. The bean's setters register a rollback log before each
 * write, while Data's setters just assign. Conversions between the forms (copy, toData, toBean,
 * toPoolData and the If variants) copy the three values across after checking the source's runtime
 * class. The bean and Data marshal the same tag-prefixed layout, so a stream written by one form
 * can be read by the other.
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

public final class OrnamentInfo extends XBean implements xbean.OrnamentInfo {
	protected int ornamentid;
	protected int status;
	protected long endtime;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int argument is unused; only the parent bean and variable name go to the superclass.
	 */
	OrnamentInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public OrnamentInfo() {
		this(0, null, null);
	}

	/**
	 * Passes a null parent and variable name, so the copy is built as a standalone bean.
	 */
	public OrnamentInfo(OrnamentInfo _o_) {
		this(_o_, null, null);
	}

	OrnamentInfo(
		xbean.OrnamentInfo _o1_,
		XBean _xp_,
		String _vn_)
	{
		super(_xp_, _vn_);
		// Dispatches on the source's runtime class: a bean or Data is copied field by field, a
		// Const is unwrapped to the bean it views, and any other implementation throws
		// UnsupportedOperationException.
		if (_o1_ instanceof OrnamentInfo) assign((OrnamentInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(OrnamentInfo _o_) {
		_o_._xdb_verify_unsafe_();
		ornamentid = _o_.ornamentid;
		status = _o_.status;
		endtime = _o_.endtime;
	}

	private void assign(Data _o_) {
		ornamentid = _o_.ornamentid;
		status = _o_.status;
		endtime = _o_.endtime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the pair count that unmarshal's loop reads back, then each value preceded by its
		// tag.
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(ornamentid);
		_os_.marshal((short)8194);
		_os_.marshal(status);
		_os_.marshal((short)10243);
		_os_.marshal(endtime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the pair count, then one tag and value per pair, matching by tag rather than by
		// position. Unknown tags go to XBean.skipUnknownField so the rest of the stream can still
		// be read. A field whose tag never appears keeps its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: 
				ornamentid = _os_.unmarshal_int();
				break;
			case 8194: 
				status = _os_.unmarshal_int();
				break;
			case 10243: 
				endtime = _os_.unmarshal_long();
				break;
			default: 
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * copy and toBean both return a new standalone bean holding this bean's values.
	 */
	@Override
	public xbean.OrnamentInfo copy() {
		_xdb_verify_unsafe_();
		return new OrnamentInfo(this);
	}

	@Override
	public xbean.OrnamentInfo toPoolData() {
		// Takes an instance from the shared pool instead of allocating one; see PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.OrnamentInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.OrnamentInfo toBean() {
		_xdb_verify_unsafe_();
		return new OrnamentInfo(this);
	}

	@Override
	public xbean.OrnamentInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * toDataIf always copies into a new Data, but this returns the bean itself, so writes through
	 * the result change this bean.
	 */
	@Override
	public xbean.OrnamentInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new view; views read this bean's fields, so they see later changes.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getOrnamentid() {
		_xdb_verify_unsafe_();
		return ornamentid;
	}

	@Override
	public int getStatus() {
		_xdb_verify_unsafe_();
		return status;
	}

	@Override
	public long getEndtime() {
		_xdb_verify_unsafe_();
		return endtime;
	}

	@Override
	public void setOrnamentid(int _v_) {
		_xdb_verify_unsafe_();
		// Registers a log keyed by this bean and the field name before the write, and its rollback
		// puts the saved value back into the field. Data's setter has no such log.
		Logs.logIf(new LogKey(this, "ornamentid") {
			@Override
			protected Log create() {
				return new LogInt(this, ornamentid) {
					@Override
					public void rollback() { ornamentid = _xdb_saved; }
				};
			}
		});
		ornamentid = _v_;
	}

	@Override
	public void setStatus(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "status") {
			@Override
			protected Log create() {
				return new LogInt(this, status) {
					@Override
					public void rollback() { status = _xdb_saved; }
				};
			}
		});
		status = _v_;
	}

	@Override
	public void setEndtime(long _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setOrnamentid, using LogLong for the long field.
		Logs.logIf(new LogKey(this, "endtime") {
			@Override
			protected Log create() {
				return new LogLong(this, endtime) {
					@Override
					public void rollback() { endtime = _xdb_saved; }
				};
			}
		});
		endtime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		OrnamentInfo _o_ = null;
		// A Const is unwrapped to its bean, so a bean compared with its own view is equal. A Data
		// holding the same values is not.
		if (_o1_ instanceof OrnamentInfo) _o_ = (OrnamentInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (ornamentid != _o_.ornamentid) return false;
		if (status != _o_.status) return false;
		if (endtime != _o_.endtime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += ornamentid;
		_h_ += status;
		// Sums the fields with int wraparound, and the cast keeps only the low 32 bits of endtime.
		// Example: ornamentid 2, status 1 and endtime 10 give 13.
		_h_ += (int)endtime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces the form (2,1,10) for the values above.
		_sb_.append("(");
		_sb_.append(ornamentid).append(",");
		_sb_.append(status).append(",");
		_sb_.append(endtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change listener per field, named with the same strings the setters pass to LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("ornamentid"));
		lb.add(new ListenableChanged().setVarName("status"));
		lb.add(new ListenableChanged().setVarName("endtime"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. Getters, conversions and marshal go to the outer
	 * bean, while the setters, unmarshal and both reset methods throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.OrnamentInfo {
		OrnamentInfo nThis() {
			return OrnamentInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.OrnamentInfo copy() {
			return OrnamentInfo.this.copy();
		}

		@Override
		public xbean.OrnamentInfo toPoolData() {
			return OrnamentInfo.this.toPoolData();
		}

		@Override
		public xbean.OrnamentInfo toData() {
			return OrnamentInfo.this.toData();
		}

		@Override
		public xbean.OrnamentInfo toBean() {
			return OrnamentInfo.this.toBean();
		}

		@Override
		public xbean.OrnamentInfo toDataIf() {
			return OrnamentInfo.this.toDataIf();
		}

		@Override
		public xbean.OrnamentInfo toBeanIf() {
			return OrnamentInfo.this.toBeanIf();
		}

		@Override
		public int getOrnamentid() {
			_xdb_verify_unsafe_();
			return ornamentid;
		}

		@Override
		public int getStatus() {
			_xdb_verify_unsafe_();
			return status;
		}

		@Override
		public long getEndtime() {
			_xdb_verify_unsafe_();
			return endtime;
		}

		@Override
		public void setOrnamentid(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		@Override
		public void setStatus(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		@Override
		public void setEndtime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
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
			return OrnamentInfo.this.isData();
		}
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return OrnamentInfo.this.marshal(_os_);
		}
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		public Bean xdbParent() {
			return OrnamentInfo.this.xdbParent();
		}
		public boolean xdbManaged() {
			return OrnamentInfo.this.xdbManaged();
		}
		public String xdbVarname() {
			return OrnamentInfo.this.xdbVarname();
		}
		public Long xdbObjId() {
			return OrnamentInfo.this.xdbObjId();
		}
		/**
		 * Delegates to the outer bean, so a view equals whatever its bean equals, including the
		 * bean itself.
		 */
		@Override
		public boolean equals(Object obj) {
			return OrnamentInfo.this.equals(obj);
		}
		@Override
		public int hashCode() {
			return OrnamentInfo.this.hashCode();
		}
		@Override
		public String toString() {
			return OrnamentInfo.this.toString();
		}
	}

	/**
	 * Detached value holder with its own copies of the three fields, and setters write them
	 * directly. toConst and the xdbParent, xdbManaged, xdbVarname and xdbObjId queries throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.OrnamentInfo {
		protected int ornamentid;
		protected int status;
		protected long endtime;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Uses the same runtime-class dispatch as the bean constructor, but reads a bean source
		 * without calling its verification.
		 */
		Data(xbean.OrnamentInfo _o1_) {
			if (_o1_ instanceof OrnamentInfo) assign((OrnamentInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(OrnamentInfo _o_) {
			ornamentid = _o_.ornamentid;
			status = _o_.status;
			endtime = _o_.endtime;
		}

		private void assign(Data _o_) {
			ornamentid = _o_.ornamentid;
			status = _o_.status;
			endtime = _o_.endtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same layout as the bean's marshal, with no verification call.
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(ornamentid);
			_os_.marshal((short)8194);
			_os_.marshal(status);
			_os_.marshal((short)10243);
			_os_.marshal(endtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: 
					ornamentid = _os_.unmarshal_int();
					break;
				case 8194: 
					status = _os_.unmarshal_int();
					break;
				case 10243: 
					endtime = _os_.unmarshal_long();
					break;
				default: 
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.OrnamentInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.OrnamentInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.OrnamentInfo toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new standalone bean, while toDataIf returns this Data
		 * itself.
		 */
		@Override
		public xbean.OrnamentInfo toBean() {
			return new OrnamentInfo(this, null, null);
		}

		@Override
		public xbean.OrnamentInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.OrnamentInfo toBeanIf() {
			return new OrnamentInfo(this, null, null);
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
		public int getOrnamentid() {
			return ornamentid;
		}

		@Override
		public int getStatus() {
			return status;
		}

		@Override
		public long getEndtime() {
			return endtime;
		}

		@Override
		public void setOrnamentid(int _v_) {
			ornamentid = _v_;
		}

		@Override
		public void setStatus(int _v_) {
			status = _v_;
		}

		@Override
		public void setEndtime(long _v_) {
			endtime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal. A bean or Const with the same
			// values is not equal, even though its hashCode matches.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (ornamentid != _o_.ornamentid) return false;
				if (status != _o_.status) return false;
				if (endtime != _o_.endtime) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += ornamentid;
			_h_ += status;
			_h_ += (int)endtime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(ornamentid).append(",");
			_sb_.append(status).append(",");
			_sb_.append(endtime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data instances recycled through a static BeanPool. newData fills one from a source, and
	 * _reset_unsafe_add_ hands it back to the pool.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.OrnamentInfo> dataPool = new BeanPool<xbean.OrnamentInfo>() {
			@Override
			protected xbean.OrnamentInfo newBean() {
				return new PoolData();
			}
		};
		public static PoolData newData(xbean.OrnamentInfo bean) {
			// Copies by runtime class as the Data constructor does. A null source throws
			// NullPointerException, and an unknown implementation throws
			// UnsupportedOperationException.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			} else if (bean instanceof OrnamentInfo) {
				data.assign((OrnamentInfo)bean);
			} else if (bean instanceof Data) {
				data.assign((Data)bean);
			} else if (bean instanceof Const) {
				data.assign(((Const)bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// Inside a running transaction the instance is also passed to Procedure.paddData;
			// outside one it is returned without that call.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool. _reset_unsafe_ below does nothing, so the old
			// values stay until the next newData assigns all three fields.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(OrnamentInfo _o_) {
			ornamentid = _o_.ornamentid;
			status = _o_.status;
			endtime = _o_.endtime;
		}

		private void assign(Data _o_) {
			ornamentid = _o_.ornamentid;
			status = _o_.status;
			endtime = _o_.endtime;
		}

		@Override
		public xbean.OrnamentInfo copy() {
			// Copies into another pooled instance, not a plain Data, so the result is also passed
			// to Procedure.paddData when a transaction is running.
			return newData(this);
		}
	}
}
