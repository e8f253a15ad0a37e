/*
 * Stores two int values, chesttype and result, as a transactional record, together with a plain
 * copy form and a pooled copy form. Setters on the managed bean log the old value before writing,
 * so a rollback restores it. The bean, Data and PoolData forms all write the same tagged binary
 * layout and read it back, so a stream written by one form can be read by another. Const is a
 * read-only view that delegates to the enclosing bean. newListenable reports changes per field.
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

public final
class ChestInfo extends XBean implements xbean.ChestInfo {
	protected int chesttype;
	protected int result;

	@Override

	public void _reset_unsafe_add_() {
		
	}

	@Override
	public void _reset_unsafe_() {
		
	}

	/**
	 * The parent bean and variable name are handed to XBean. The public constructors pass null for
	 * both.
	 */
	ChestInfo(int __, XBean _xp_, String _vn_) {
	    super(_xp_, _vn_);
	}

	public ChestInfo() {
	    this(0, null, null);
	}

	public ChestInfo(ChestInfo _o_) {
	    this(_o_, null, null);
	}

	/**
	 * Copies both fields from a managed bean, a Data or a Const view. Any other implementation of
	 * the interface throws UnsupportedOperationException.
	 */
	ChestInfo(
		xbean.ChestInfo _o1_, XBean _xp_, String _vn_) {
	    super(_xp_, _vn_);
	    if (_o1_ instanceof ChestInfo) {
		assign((ChestInfo)_o1_);
	    } else if (_o1_ instanceof Data) {
		assign((Data)_o1_);
	    } else if (_o1_ instanceof Const) {
		assign(((Const)_o1_).nThis());
	    } else {
		throw new UnsupportedOperationException();
	    }
	}

	private void assign(ChestInfo _o_) {
	    _o_._xdb_verify_unsafe_();
	    chesttype = _o_.chesttype;
	    result = _o_.result;
	}

	private void assign(Data _o_) {
	    
	    chesttype = _o_.chesttype;
	    result = _o_.result;
	}

	/**
	 * The layout is a short field count of 2, then for each field a short tag followed by its int.
	 * For example, chesttype 5 and result 1 give 2, 8193, 5, 8194, 1.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
	    _xdb_verify_unsafe_();
	    {
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(chesttype);
		_os_.marshal((short)8194);
		_os_.marshal(result);
	    }
	    return _os_;
	}

	/**
	 * Reads the count, then one tag per field. Known tags set their field, and unknown tags go to
	 * skipUnknownField. A field missing from the stream keeps its current value, and a count of
	 * zero or less reads nothing.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) 
		throws MarshalException {
	    _xdb_verify_unsafe_();
	    { for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
		short _tid_ = _os_.unmarshal_short();
		switch (_tid_) {
		case 8193:
		    chesttype = _os_.unmarshal_int();
		    
		    break;
		case 8194:
		    result = _os_.unmarshal_int();
		    
		    break;
		default:
		    skipUnknownField(_tid_, _os_);
		}
	    }}
	    return _os_;
	}

	@Override
	public xbean.ChestInfo copy() {
	    _xdb_verify_unsafe_();
	    return new ChestInfo(this);
	}

	@Override
	public xbean.ChestInfo toPoolData() {
	    return PoolData.newData(this);
	}

	@Override
	public xbean.ChestInfo toData() {
	    _xdb_verify_unsafe_();
	    return new Data(this);
	}

	@Override
	public xbean.ChestInfo toBean() {
	    _xdb_verify_unsafe_();
	    return new ChestInfo(this);
	}

	/**
	 * Always builds a new Data copy. toBeanIf below returns this object itself.
	 */
	@Override
	public xbean.ChestInfo toDataIf() {
	    _xdb_verify_unsafe_();
	    return new Data(this);
	}

	@Override
	public xbean.ChestInfo toBeanIf() {
	    _xdb_verify_unsafe_();
	    return this;
	}

	@Override
	public Bean toConst() {
	    _xdb_verify_unsafe_();
	    return new Const();
	}

	@Override
	public int getChesttype() {
	    _xdb_verify_unsafe_();
	    return chesttype;
	}

	@Override
	public int getResult() {
	    _xdb_verify_unsafe_();
	    return result;
	}

	/**
	 * logIf is called before the assignment. The LogInt is built from the current chesttype, and
	 * its rollback writes that saved value back into the field.
	 */
	@Override
	public void setChesttype(int _v_) {
	    _xdb_verify_unsafe_();
	    Logs.logIf(new LogKey(this, "chesttype") {
		@Override
		protected Log create() {
		    return new LogInt(this, chesttype) {
			    public void rollback() {
				chesttype = _xdb_saved;
			    }
			};
		}
	    });
		// The assignment comes after the log request, so the logged value is the one held before
		// this call.
		;
	    chesttype = _v_;
	}

	/**
	 * Works the same way as setChesttype, but keyed on "result".
	 */
	@Override
	public void setResult(int _v_) {
	    _xdb_verify_unsafe_();
	    Logs.logIf(new LogKey(this, "result") {
		@Override
		protected Log create() {
		    return new LogInt(this, result) {
			    public void rollback() {
				result = _xdb_saved;
			    }
			};
		}
	    });
		;
	    result = _v_;
	}

	/**
	 * Matches another managed bean or a Const view by comparing its fields. A Data object is not
	 * matched here, even when it holds the same values.
	 */
	@Override
	public final boolean equals(Object _o1_) {
	    _xdb_verify_unsafe_();
	    ChestInfo _o_ = null;
	    if (_o1_ instanceof ChestInfo) {
		_o_ = (ChestInfo)_o1_;
	    } else if (_o1_ instanceof Const) {
		_o_ = ((Const)_o1_).nThis();
	    } else {
		return false;
	    }
	    if (chesttype != _o_.chesttype) return false;
	    if (result != _o_.result) return false;
	    return true;
	}

	/**
	 * Adds the two fields together, so equal objects hash alike, but (3,4) and (4,3) both give 7.
	 * A sum past the int range wraps around.
	 */
	@Override
	public final int hashCode() {
	    _xdb_verify_unsafe_();
	    int _h_ = 0;
	    _h_ += chesttype;
	    _h_ += result;
	    return _h_;
	}

	@Override
	public String toString() {
	    _xdb_verify_unsafe_();
	    StringBuilder _sb_ = new StringBuilder();
	    _sb_.append("(");
	    _sb_.append(chesttype).append(",");
	    _sb_.append(result);
	    _sb_.append(")");
	    return _sb_.toString();
	}

	/**
	 * A read-only view of the enclosing bean. Reads and conversions pass through to it. The
	 * setters and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.ChestInfo {
	    /**
	     * Lets the copy paths and equals reach the enclosing bean's fields through a view.
	     */
	    ChestInfo nThis() {
		return ChestInfo.this;
	    }

	    @Override
	    public void _reset_unsafe_add_() {
		throw new UnsupportedOperationException();
	    }

	    @Override
	    public void _reset_unsafe_() {
		throw new UnsupportedOperationException();
	    }

	    @Override
	    public xbean.ChestInfo copy() {
		return ChestInfo.this.copy();
	    }

	    @Override
	    public xbean.ChestInfo toPoolData() {
		return ChestInfo.this.toPoolData();
	    }

	    @Override
	    public xbean.ChestInfo toData() {
		return ChestInfo.this.toData();
	    }

	    @Override
	    public xbean.ChestInfo toBean() {
		return ChestInfo.this.toBean();
	    }

	    @Override
	    public xbean.ChestInfo toDataIf() {
		return ChestInfo.this.toDataIf();
	    }

	    @Override
	    public xbean.ChestInfo toBeanIf() {
		return ChestInfo.this.toBeanIf();
	    }

	    @Override
	    public int getChesttype() {
		_xdb_verify_unsafe_();
		return chesttype;
	    }

	    @Override
	    public int getResult() {
		_xdb_verify_unsafe_();
		return result;
	    }

	    @Override
	    public void setChesttype(int _v_) {
		_xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	    }

	    @Override
	    public void setResult(int _v_) {
		_xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	    }

	    /**
	     * Already constant, so it returns this view rather than a new one.
	     */
	    @Override
	    public Bean toConst() {
		_xdb_verify_unsafe_();
		return this;
	    }

	    @Override
	    public boolean isConst() {
		_xdb_verify_unsafe_();
		return true;
	    }

	    @Override
	    public boolean isData() {
		return ChestInfo.this.isData();
	    }

	    @Override
	    public OctetsStream marshal(OctetsStream _os_) {
		return ChestInfo.this.marshal(_os_);
	    }

	    @Override
	    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	    }

	    @Override
	    public Bean xdbParent() {
		return ChestInfo.this.xdbParent();
	    }

	    @Override
	    public boolean xdbManaged() {
		return ChestInfo.this.xdbManaged();
	    }

	    @Override
	    public String xdbVarname() {
		return ChestInfo.this.xdbVarname();
	    }

	    @Override
	    public Long xdbObjId() {
		return ChestInfo.this.xdbObjId();
	    }

	    @Override
	    public boolean equals(Object obj) {
		return ChestInfo.this.equals(obj);
	    }

	    @Override
	    public int hashCode() {
		return ChestInfo.this.hashCode();
	    }

	    @Override
	    public String toString() {
		return ChestInfo.this.toString();
	    }
	}

	/**
	 * A detached copy with no parent. Setters write directly, with no log, so a rollback does not
	 * undo them. Queries about its parent, variable name or object id throw.
	 */
	public static
	class Data implements xbean.ChestInfo {
	    protected int chesttype;
	    protected int result;

	    @Override
	    public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

	    /**
	     * Accepts the same three source forms as the bean's copy constructor. The fields are read
	     * directly, without the bean's verify call.
	     */
	    Data(xbean.ChestInfo _o1_) {
		if (_o1_ instanceof ChestInfo) {
		    assign((ChestInfo)_o1_);
		} else if (_o1_ instanceof Data) {
		    assign((Data)_o1_);
		} else if (_o1_ instanceof Const) {
		    assign(((Const)_o1_).nThis());
		} else {
		    throw new UnsupportedOperationException();
		}
	    }

	    private void assign(ChestInfo _o_) {
		
		chesttype = _o_.chesttype;
		result = _o_.result;
	    }

	    private void assign(Data _o_) {
		
		chesttype = _o_.chesttype;
		result = _o_.result;
	    }

	    @Override
	    public final OctetsStream marshal(OctetsStream _os_) {
		
		{
		    _os_.marshal((short)2);
		    _os_.marshal((short)8193);
		    _os_.marshal(chesttype);
		    _os_.marshal((short)8194);
		    _os_.marshal(result);
		}
		return _os_;
	    }

	    @Override
	    public final OctetsStream unmarshal(OctetsStream _os_) 
			throws MarshalException {
		
		{ for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
		    short _tid_ = _os_.unmarshal_short();
		    switch (_tid_) {
			case 8193:
			    chesttype = _os_.unmarshal_int();
			    
			    break;
			case 8194:
			    result = _os_.unmarshal_int();
			    
			    break;
			default:
			    skipUnknownField(_tid_, _os_);
		    }
		}}
		return _os_;
	    }

	    @Override
	    public xbean.ChestInfo copy() {
		
		return new Data(this);
	    }

	    @Override
	    public xbean.ChestInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
	    public xbean.ChestInfo toData() {
		
		return new Data(this);
	    }

	    /**
	     * Builds a new managed bean with no parent or variable name. toBeanIf does the same.
	     */
	    @Override
	    public xbean.ChestInfo toBean() {
		
		return new ChestInfo(this, null, null);
	    }

	    @Override
	    public xbean.ChestInfo toDataIf() {
		
		return this;
	    }

	    @Override
	    public xbean.ChestInfo toBeanIf() {
		
		return new ChestInfo(this, null, null);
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
	    public int getChesttype() {
		
		return chesttype;
	    }

	    @Override
	    public int getResult() {
		
		return result;
	    }

	    @Override
	    public void setChesttype(int _v_) {
		
		chesttype = _v_;
		;
	    }

	    @Override
	    public void setResult(int _v_) {
		
		result = _v_;
		;
	    }

	    /**
	     * Only another Data, including a PoolData, can be equal. A managed bean with the same
	     * values returns false.
	     */
	    @Override
	    public final boolean equals(Object _o1_) {
		
		Data _o_ = null;
		if (_o1_ instanceof Data) _o_ = (Data)_o1_;
		else return false;
		if (chesttype != _o_.chesttype) return false;
		if (result != _o_.result) return false;
		return true;
	    }

	    @Override
	    public final int hashCode() {
		
		int _h_ = 0;
		_h_ += chesttype;
		_h_ += result;
		return _h_;
	    }

	    @Override
	    public String toString() {
		
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chesttype).append(",");
		_sb_.append(result);
		_sb_.append(")");
		return _sb_.toString();
	    }

	}

	/**
	 * A Data taken from a shared BeanPool instead of being allocated each time.
	 */
	public static final class PoolData extends Data {
		/**
		 * When the pool needs a fresh object, it creates a new PoolData.
		 */
		public static BeanPool<xbean.ChestInfo> dataPool = new BeanPool<xbean.ChestInfo>() {
			@Override
			protected xbean.ChestInfo newBean() {
				return new PoolData();
			}
		};
		
		/**
		 * Takes an object from the pool first, then checks for null. That object is therefore
		 * taken from the pool even when the call throws NullPointerException.
		 */
		public static PoolData newData(xbean.ChestInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			
			if (bean instanceof ChestInfo) {
		    	data.assign((ChestInfo)bean);
		    } else if (bean instanceof Data) {
		    	data.assign((Data)bean);
		    } else if (bean instanceof Const) {
		    	data.assign(((Const)bean).nThis());
		    } else {
		    	throw new UnsupportedOperationException();
		    }
			
			// Inside a transaction, the object is handed to Procedure.paddData. Outside one, the
			// caller just gets the object back.
			if (Transaction.current() != null)
		    	Procedure.paddData(data);
		    
			return data;
		}
		
		/**
		 * Returns this object to dataPool. The values it holds are not cleared here.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}
		
		@Override
		public void _reset_unsafe_() {
		}
		
		private void assign(ChestInfo _o_) {
			
			chesttype = _o_.chesttype;
			result = _o_.result;
		}
		
		private void assign(Data _o_) {
			
			chesttype = _o_.chesttype;
			result = _o_.result;
		}
		
		/**
		 * The copy comes from the pool too, and inside a transaction it is registered in the same
		 * way.
		 */
		@Override
		public xbean.ChestInfo copy() {
			return newData(this);
		}
	}

	/**
	 * One ListenableChanged per field, named "chesttype" and "result", grouped in a
	 * ListenableBean. Listeners can therefore tell which field changed.
	 */
	public Listenable newListenable() {
	    ListenableBean lb = new ListenableBean(); 
	    lb.add(new ListenableChanged().setVarName("chesttype"));
	    lb.add(new ListenableChanged().setVarName("result"));
	    return lb;
	}


}
