/*
 * Holds one PvP fight report as a result code, a list of string parameters and a long time, in
 * three interchangeable forms behind the xbean.SPvPFightReport interface. The outer bean is the
 * transactional form: each setter and the params list record undo logs keyed by field name. Data
 * is a detached copy with no logging, PoolData reuses Data instances from a BeanPool, and Const is
 * a read-only view over a live bean. All forms copy into each other through overloaded assign
 * methods and share one tagged binary layout in marshal and unmarshal.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Every public accessor first calls _xdb_verify_unsafe_() before touching a field; copies and
 * views reach the fields of other instances directly, through assign or Const.nThis().
 */
public final class SPvPFightReport extends XBean implements xbean.SPvPFightReport {
	protected int result;
	/**
	 * Always non-null: each constructor path and every assign allocates or refills this list, so
	 * readers never check for null.
	 */
	protected LinkedList<String> params;
	protected long time;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Only the list is cleared; result and time keep their values.
	 */
	public void _reset_unsafe_() {
		params.clear();
	}

	@Override
	public xbean.SPvPFightReport copy() {
		_xdb_verify_unsafe_();
    	return new SPvPFightReport(this);
    }

    @Override
	public xbean.SPvPFightReport toPoolData() {
		// Unlike toData, this draws a reused instance from PoolData.dataPool instead of allocating
		// a new Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.SPvPFightReport toData() {
		_xdb_verify_unsafe_();
    	return new Data(this);
    }

	@Override
	public xbean.SPvPFightReport toBean() {
		_xdb_verify_unsafe_();
    	return new SPvPFightReport(this);
    }
	
	@Override
	public xbean.SPvPFightReport toDataIf() {_xdb_verify_unsafe_(); return new Data(this); }
	@Override
	public xbean.SPvPFightReport toBeanIf() {_xdb_verify_unsafe_(); return this; }

	public Bean toConst() { // 注意返回值，没有 xbean. 这样不能越权修改。
		_xdb_verify_unsafe_();
    	return new Const();
    }

    @Override
	public int   getResult() {
		_xdb_verify_unsafe_();
		return result;
	}
	@Override
	public List<String> getParams() {
		_xdb_verify_unsafe_();
		// The list is wrapped by Logs.logList under the key "params", so edits made through the
		// returned list are logged like the setters; use getParamsAsData for a copy whose edits
		// are not logged.
		return Logs.logList(new LogKey(this, "params"), params);
	}
	
	@Override
	public List<String> getParamsAsData() {
		_xdb_verify_unsafe_();
		SPvPFightReport _o_ = this;
		// A fresh LinkedList each call, so the caller may change it freely without affecting this
		// bean.
		List<String> params = new java.util.LinkedList<String>();
		
		params.addAll(_o_.params);
		
		return params;
	}
    @Override
	public long  getTime() {
		_xdb_verify_unsafe_();
		return time;
	}
	

    @Override
	public void setResult(final int _v_) {
		_xdb_verify_unsafe_();
		// The log is built from the current field value and its rollback writes _xdb_saved back
		// into the field, so it has to be registered before the assignment below.
		Logs.logIf(new LogKey(this, "result") {
			protected Log create() {
				return new LogInt(this, SPvPFightReport.this.result) {
					public void rollback() { SPvPFightReport.this.result = _xdb_saved; }
				};
			}
		});
		result = _v_;
	}
	@Override
    public void setTime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "time") {
			protected Log create() {
				return new LogLong(this, SPvPFightReport.this.time) {
					public void rollback() { SPvPFightReport.this.time = _xdb_saved; }
				};
			}
		});
		time = _v_;
	}

	/**
	 * A plain value copy: setters write straight to the fields, nothing is logged, and the xdb
	 * parent and identity methods throw.
	 */
	public static class Data implements xbean.SPvPFightReport {
		protected int result;
		protected LinkedList<String> params;
		protected long time;

		/**
		 * Both reset methods throw in plain Data; PoolData overrides them.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			params = new LinkedList<String>();
		}

		@Override
		public xbean.SPvPFightReport copy() {
			return new Data(this);
	    }

	    @Override
		public xbean.SPvPFightReport toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.SPvPFightReport toData() {
	    	return new Data(this);
	    }
		
		@Override
		public xbean.SPvPFightReport toBean() {
	    	// The null parent and variable name make the new bean unattached.
	    	return new SPvPFightReport(this, null, null);
	    }

		@Override
		public xbean.SPvPFightReport toDataIf() { return this; }
		@Override
		public xbean.SPvPFightReport toBeanIf() { return new SPvPFightReport(this, null, null); }

		// 将一个 bean 拷贝成 data。
		Data(xbean.SPvPFightReport _o1_) {
			// Each of the three known forms is accepted, and a Const is unwrapped to its backing
			// bean; any other implementation throws.
			if (_o1_ instanceof SPvPFightReport) {
				assign((SPvPFightReport)_o1_);
			} else if (_o1_ instanceof SPvPFightReport.Data) {
				assign((SPvPFightReport.Data)_o1_);
			} else if (_o1_ instanceof SPvPFightReport.Const) {
				assign(((SPvPFightReport.Const)_o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
		}

		private void assign(SPvPFightReport _o_) {
			result = _o_.result;
			// A new list is allocated so the Data never shares its list with the source.
			params = new java.util.LinkedList<String>();
			
			params.addAll(_o_.params);
			
			time = _o_.time;
		}

		private void assign(Data _o_) {
			result = _o_.result;
			params = new java.util.LinkedList<String>();
			
			params.addAll(_o_.params);
			
			time = _o_.time;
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

		public boolean isConst() { return false; }
		@Override
        public boolean isData() { return true; }

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Layout: a short field count of 3, then for each field a short tag followed by its
			// value. The tags must match the case labels in unmarshal.
			_os_.marshal((short)3);

			_os_.marshal((short)8193);

			_os_.marshal(result);
			_os_.marshal((short)20482);

			{
				// The list is written into a separate stream holding a compact count and then each
				// string as UTF-16LE, and that stream is then marshalled into the outer one as a
				// single block. With params ["a","b"] the block holds the count 2 and two encoded
				// strings.
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(params.size());

				for (String _v_ : params)
					_os_.marshal(_v_, "UTF-16LE");
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}

			_os_.marshal((short)10243);

			_os_.marshal(time);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Runs once per field the stream claims; fields may arrive in any order.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				
				case 8193: result = _os_.unmarshal_int(); break;

				case 20482:
					{
						OctetsStream _temp_col_ = _os_;
						// Reads the block written by marshal and parses it on its own wrapped
						// stream, then restores the outer stream at the end of the case so later
						// tags are read from the right place.
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							String _v_ = "";
							_v_ = _os_.unmarshal_String("UTF-16LE");
							params.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;

				case 10243: time = _os_.unmarshal_long(); break;
				// Tags not listed are passed to skipUnknownField, so a stream carrying extra
				// fields can still be read.
				default: XBean.skipUnknownField(_tid_, _os_); break;
				}
			}
			return _os_;
		}

		@Override
		public int getResult() {
			return result;
		}
		@Override
		public List<String> getParams() {
			return params;
		}
		@Override
		public List<String> getParamsAsData() {
			Data _o_ = this;
			List<String> params = new java.util.LinkedList<String>();
			
			params.addAll(_o_.params);
			
			return params;
		}
		
		@Override
		public long getTime() {
			return time;
		}
		@Override
		public void setResult(int _v_) {
			result = _v_;
		}
		@Override
		public void setTime(long _v_) {
			time = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (result != _o_.result) {
					return false;
				}
				if (!params.equals(_o_.params)) {
					return false;
				}
				if (time != _o_.time) {
					return false;
				}

				return true;
			}

			return false;
		}

		@Override
		public final int hashCode() {
			// Sums the three parts with int overflow wrapping; time is truncated to its low 32
			// bits, so a time of 4294967301 adds 5.
			int _h_ = 0;
			_h_ += result;
			_h_ += params.hashCode();
			_h_ += (int)time;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(result);
			_sb_.append(",");
			_sb_.append(params);
			_sb_.append(",");
			_sb_.append(time);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	
	public static final class PoolData extends Data {
		/**
		 * Shared by all threads; newBean only runs when the pool has no instance to hand out.
		 */
		public static BeanPool<xbean.SPvPFightReport> dataPool = new BeanPool<xbean.SPvPFightReport>() {
			@Override
			protected xbean.SPvPFightReport newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.SPvPFightReport bean) {
			// The pooled instance is cast to PoolData, which holds because newBean only creates
			// PoolData.
			PoolData data = (PoolData)dataPool.get();

			if (bean == null)
	    		throw new NullPointerException();
	    	
	    	if (bean instanceof SPvPFightReport) {
				data.assign((SPvPFightReport)bean);
			} else if (bean instanceof SPvPFightReport.Data) {
				data.assign((SPvPFightReport.Data)bean);
			} else if (bean instanceof SPvPFightReport.Const) {
				data.assign(((SPvPFightReport.Const)bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			
			// Inside a transaction the data is handed to Procedure.paddData; outside one it is
			// just returned.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Gives this instance back to dataPool rather than clearing it.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			params.clear();
		}

		private void assign(SPvPFightReport _o_) {
			result = _o_.result;
			// Clears and refills the existing list instead of allocating, so a reused instance
			// keeps its list object.
			params.clear();
			params.addAll(_o_.params);
			time = _o_.time;
		}

		private void assign(Data _o_) {
			result = _o_.result;
			params.clear();
			params.addAll(_o_.params);
			time = _o_.time;
		}

		@Override
		public xbean.SPvPFightReport copy() {
			// A copy of pooled data is itself taken from the pool.
			return newData(this);
		}
	}

	/**
	 * The constructor every other bean constructor ends in for parent and variable name; it starts
	 * with result 0, an empty list and time 0.
	 */
	SPvPFightReport (int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		params = new LinkedList<String>();
	}

	public SPvPFightReport () {
		this(0, null, null);
	}

	public SPvPFightReport (SPvPFightReport _o_) {
		this(_o_, null, null);
	}

	/**
	 * Same dispatch as Data's copy constructor, with Const unwrapped through nThis().
	 */
	SPvPFightReport (xbean.SPvPFightReport _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);

		if (_o1_ instanceof SPvPFightReport) {
			assign((SPvPFightReport)_o1_);
		} else if (_o1_ instanceof Data) {
			assign((Data)_o1_);
		} else if (_o1_ instanceof SPvPFightReport.Const) {
			assign(((SPvPFightReport.Const)_o1_).nThis());
		} else {
			throw new UnsupportedOperationException();
		}
	}

	private void assign(SPvPFightReport _o_) {
		// The source bean is verified too, since its fields are read directly here rather than
		// through its getters.
		_o_._xdb_verify_unsafe_();

		result = _o_.result;
		params = new LinkedList<String>();
		params.addAll(_o_.params);
		time = _o_.time;
	}

	private void assign(Data _o_) {
		result = _o_.result;
		params = new java.util.LinkedList<String>();
		params.addAll(_o_.params);
		time = _o_.time;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Same layout as Data.marshal, so a bean and a Data can read each other's bytes.
		_os_.marshal((short)3);

		_os_.marshal((short)8193);
		_os_.marshal(result);

		_os_.marshal((short)20482);
		{
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(params.size());

			for (String _v_ : params)
				_os_.marshal(_v_, "UTF-16LE");
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}

		_os_.marshal((short)10243);
		_os_.marshal(time);

		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Each case assigns straight to the field without a log entry, unlike the setters.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {

			case 8193: result = _os_.unmarshal_int(); break;

			case 20482:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						String _v_ = "";
						_v_ = _os_.unmarshal_String("UTF-16LE");
						params.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;

			case 10243: time = _os_.unmarshal_long(); break;
			default: XBean.skipUnknownField(_tid_, _os_); break;
			}
		}
		return _os_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SPvPFightReport _o_ = null;
		// A Const compares by its backing bean, but a Data never equals a bean, even with the same
		// values.
		if (_o1_ instanceof SPvPFightReport) {
			_o_ = (SPvPFightReport)_o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const)_o1_).nThis();
		} else {
			return false;
		}

		if (result != _o_.result) {
			return false;
		}
		if (!params.equals(_o_.params)) {
			return false;
		}
		if (time != _o_.time) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += result;
		_h_ += params.hashCode();
		// Uses the same formula as Data.hashCode.
		_h_ += (int)time;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(result);
		_sb_.append(",");
		_sb_.append(params);
		_sb_.append(",");
		_sb_.append(time);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// One listener per field, with names that match the LogKey names used by getParams and the
		// setters.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("result"));
		lb.add(new ListenableChanged().setVarName("params"));
		lb.add(new ListenableChanged().setVarName("time"));
		return lb;
	}

	/**
	 * A read-only view over the enclosing bean: getters read its live fields, and setters, reset
	 * and unmarshal throw.
	 */
	private class Const implements xbean.SPvPFightReport {
		SPvPFightReport nThis() {
			return SPvPFightReport.this;
		}

		Const() {
		}

		public void _reset_unsafe_add_() {
			throw new java.lang.UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new java.lang.UnsupportedOperationException();
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return SPvPFightReport.this.isData();
		}

		@Override
		public xbean.SPvPFightReport copy() {
			return SPvPFightReport.this.copy();
		}

		@Override
		public xbean.SPvPFightReport toPoolData() {
			return SPvPFightReport.this.toPoolData();
		}

		@Override
		public xbean.SPvPFightReport toData() {
			return SPvPFightReport.this.toData();
		}
		@Override
		public xbean.SPvPFightReport toBean() {
	    	return SPvPFightReport.this.toBean();
	    }

		@Override
		public xbean.SPvPFightReport toDataIf() { return SPvPFightReport.this.toDataIf(); }
		@Override
		public xbean.SPvPFightReport toBeanIf() { return SPvPFightReport.this.toBeanIf(); }

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

        @Override
		public int getResult() {
			_xdb_verify_unsafe_();
			return result;
		}
        @Override
		public List<String> getParams() {
			_xdb_verify_unsafe_();
			// Wrapped by Consts.constList, so callers cannot edit the bean's list through this
			// view.
			return Consts.constList(params);
		}

		@Override
		public List<String> getParamsAsData() {
			_xdb_verify_unsafe_();
			SPvPFightReport _o_ = SPvPFightReport.this;
			List<String> params = new java.util.LinkedList<String>();
			
			params.addAll(_o_.params);
			
			return params;
		}

        @Override
		public long getTime() {
			_xdb_verify_unsafe_();
			return time;
		}


        @Override
		public void setResult(int _v_) {
			_xdb_verify_unsafe_();
			// Verification runs before the throw.
			throw new java.lang.UnsupportedOperationException();
		}
        @Override
		public void setTime(long _v_) {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		public boolean xdbManaged() { return SPvPFightReport.this.xdbManaged(); }

		public Bean xdbParent() {
	 		return SPvPFightReport.this.xdbParent();
	 	}

		public String xdbVarname() { return SPvPFightReport.this.xdbVarname(); }

		public Long xdbObjId() { return SPvPFightReport.this.xdbObjId(); }

        @Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Marshalling only reads the bean, so it is passed through, unlike unmarshal, which
			// throws.
			return SPvPFightReport.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public boolean equals(Object _o1_) {
			return SPvPFightReport.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return SPvPFightReport.this.hashCode();
		}

		@Override
		public String toString() {
			return SPvPFightReport.this.toString();
		}
	}

}
