/*
 * AwardInfo keeps three int values (itemid, type, num) in a transactional xdb bean. Its setters
 * log the old value before each write, so a rollback can restore it. Three other forms are nested
 * here: Data is an unmanaged copy, Const is a read-only view over the live bean, and PoolData is a
 * Data taken from a shared BeanPool. Conversions between these forms dispatch on instanceof and
 * copy the three fields; any other implementation of xbean.AwardInfo is rejected with
 * UnsupportedOperationException. marshal and unmarshal use a field count followed by tag/value
 * pairs, so the wire form does not depend on field order.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.util.BeanPool;

public final class AwardInfo extends xdb.XBean implements xbean.AwardInfo {
	protected int itemid;
	protected int type;
	protected int num;

	public void _reset_unsafe_add_() { }
	public void _reset_unsafe_() { }

	/**
	 * The leading int argument is never read; it only gives this constructor a signature distinct
	 * from the copying one, so the no-arg constructor can build an empty bean with no parent or
	 * var name.
	 */
	AwardInfo(int __, xdb.XBean _xp_, String _vn_) { super(_xp_, _vn_); }
	public AwardInfo() { this(0, null, null); }
	public AwardInfo(AwardInfo _o_) { this(_o_, null, null); }
	/**
	 * A Const source is unwrapped to the bean it views, so copying a Const copies the live fields
	 * as they stand at that moment.
	 */
	AwardInfo(xbean.AwardInfo _o1_, xdb.XBean _xp_, String _vn_) { super(_xp_, _vn_); if (_o1_ instanceof AwardInfo) assign((AwardInfo)_o1_); else if (_o1_ instanceof AwardInfo.Data) assign((AwardInfo.Data)_o1_); else if (_o1_ instanceof AwardInfo.Const) assign(((AwardInfo.Const)_o1_).nThis()); else throw new UnsupportedOperationException(); }
	/**
	 * The source bean is verified before its fields are read; the Data overload below skips this
	 * because Data is not managed.
	 */
	private void assign(AwardInfo _o_) { _o_._xdb_verify_unsafe_(); itemid = _o_.itemid; type = _o_.type; num = _o_.num; }
	private void assign(AwardInfo.Data _o_) { itemid = _o_.itemid; type = _o_.type; num = _o_.num; }
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading count must equal the number of tag/value pairs written below. Adding a field
		// means changing this count, adding a new tag, and adding a matching case in both
		// unmarshal methods.
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(itemid);
		_os_.marshal((short)8194);
		_os_.marshal(type);
		_os_.marshal((short)8195);
		_os_.marshal(num);
		return _os_;
	}
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The loop runs once per declared pair, and any field whose tag is absent keeps its
		// current value. For example, the stream 2, 8193, 5, 8195, 7 sets itemid to 5 and num to 7
		// and leaves type unchanged. A count of zero or less changes nothing.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			final short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				itemid = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				type = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				num = _os_.unmarshal_int();
				break;
			}
			default:
				// An unknown tag is consumed by skipUnknownField, so the pairs after it still line
				// up with their tags.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}
	public xbean.AwardInfo copy() {
		_xdb_verify_unsafe_();
		return new AwardInfo(this);
	}
	/**
	 * The copy is made by PoolData.newData, which draws an instance from the shared pool instead
	 * of allocating a new Data.
	 */
	public xbean.AwardInfo toPoolData() {
		return PoolData.newData(this);
	}
	public xbean.AwardInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	public xbean.AwardInfo toBean() {
		_xdb_verify_unsafe_();
		return new AwardInfo(this);
	}
	public xbean.AwardInfo toDataIf() { _xdb_verify_unsafe_(); return new Data(this); }
	/**
	 * Unlike toBean, which always copies, toBeanIf returns this same instance. toDataIf always
	 * builds a new Data.
	 */
	public xbean.AwardInfo toBeanIf() { _xdb_verify_unsafe_(); return this; }

    /**
     * Each call creates a new Const that reads this bean's fields live; it is a view, not a
     * snapshot.
     */
    public Bean toConst() { _xdb_verify_unsafe_(); return new Const(); }

	public int getItemid() {
		_xdb_verify_unsafe_();
		return itemid;
	}
	public int getType() {
		_xdb_verify_unsafe_();
		return type;
	}
	public int getNum() {
		_xdb_verify_unsafe_();
		return num;
	}
	public void setItemid(int _v_) { 
		_xdb_verify_unsafe_();
		// The LogInt captures the current itemid when it is created, which is before the
		// assignment below, so its rollback restores the value from before the change. The key
		// uses the same name, "itemid", that newListenable registers.
		xdb.Logs.logIf(new xdb.LogKey(this, "itemid") { 
			protected xdb.Log create() { return new xdb.logs.LogInt(this, itemid) { public void rollback() { itemid = _xdb_saved; } }; }}); 
		itemid = _v_;
	}
	public void setType(int _v_) { 
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "type") { 
			protected xdb.Log create() { return new xdb.logs.LogInt(this, type) { public void rollback() { type = _xdb_saved; } }; }}); 
		type = _v_;
	}
	public void setNum(int _v_) { 
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "num") { 
			protected xdb.Log create() { return new xdb.logs.LogInt(this, num) { public void rollback() { num = _xdb_saved; } }; }}); 
		num = _v_;
	}
	/**
	 * Only another bean or a Const view can compare equal, and then all three fields must match. A
	 * Data with the same values returns false here.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		AwardInfo _o_ = null;
		if (_o1_ instanceof AwardInfo) _o_ = (AwardInfo)_o1_;
		else if (_o1_ instanceof AwardInfo.Const) _o_ = ((AwardInfo.Const)_o1_).nThis();
		else return false;
		if (itemid != _o_.itemid) return false;
		if (type != _o_.type) return false;
		if (num != _o_.num) return false;
		return true;
	}
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The hash is the plain sum of the three fields and wraps on overflow. For example,
		// (1,2,3) and (3,2,1) both hash to 6.
		int _h_ = 0;
		_h_ += itemid;
		_h_ += type;
		_h_ += num;
		return _h_;
	}
	/**
	 * The result has the form "(itemid,type,num)"; for example, 1001, 2 and 5 give "(1001,2,5)".
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemid).append(",");
		_sb_.append(type).append(",");
		_sb_.append(num);
		_sb_.append(")");
		return _sb_.toString();
	}
	/**
	 * One change listener is created per field, and each uses the same name as the LogKey in that
	 * field's setter.
	 */
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("itemid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("type"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("num"));
		return lb;
	}
	/**
	 * A Data is a detached value holder. It has no verification and no logging, and its reset and
	 * xdb* methods all throw.
	 */
	public static class Data implements xbean.AwardInfo {
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		protected int itemid;
		protected int type;
		protected int num;

		public Data() {
		}
		Data(xbean.AwardInfo _o1_) {
			if (_o1_ instanceof AwardInfo) assign((AwardInfo)_o1_);
			else if (_o1_ instanceof AwardInfo.Data) assign((AwardInfo.Data)_o1_);
			else if (_o1_ instanceof AwardInfo.Const) assign(((AwardInfo.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		private void assign(AwardInfo _o_) { itemid = _o_.itemid; type = _o_.type; num = _o_.num; }
		private void assign(AwardInfo.Data _o_) { itemid = _o_.itemid; type = _o_.type; num = _o_.num; }
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(itemid);
			_os_.marshal((short)8194);
			_os_.marshal(type);
			_os_.marshal((short)8195);
			_os_.marshal(num);
			return _os_;
		}
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				final short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					itemid = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					type = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					num = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}
		public xbean.AwardInfo copy() {
			return new Data(this);
		}
		public xbean.AwardInfo toPoolData() {
			return PoolData.newData(this);
		}
		public xbean.AwardInfo toData() {
			return new Data(this);
		}
		public xbean.AwardInfo toBean() {
			// The new bean is created with no parent and no var name.
			return new AwardInfo(this, null, null);
		}
		/**
		 * Because a Data is already data, toDataIf returns it as is.
		 */
		public xbean.AwardInfo toDataIf() { return this; }
		public xbean.AwardInfo toBeanIf() { return new AwardInfo(this, null, null); }

		public boolean xdbManaged() { throw new UnsupportedOperationException(); }

		public xdb.Bean xdbParent() { throw new UnsupportedOperationException(); }

		public String xdbVarname() { throw new UnsupportedOperationException(); }

		public Long xdbObjId() { throw new UnsupportedOperationException(); }

        public Bean toConst() { throw new UnsupportedOperationException(); }

        public boolean isConst() { return false; }

		@Override
		public boolean isData() { return true; }

		public int getItemid() {
			return itemid;
		}
		public int getType() {
			return type;
		}
		public int getNum() {
			return num;
		}
		public void setItemid(int _v_) { 
			itemid = _v_;
		}
		public void setType(int _v_) { 
			type = _v_;
		}
		public void setNum(int _v_) { 
			num = _v_;
		}
		public final boolean equals(Object _o1_) {
			// Only Data and its subclass PoolData can compare equal here, so a managed bean with
			// the same values returns false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (itemid != _o_.itemid) return false;
				if (type != _o_.type) return false;
				if (num != _o_.num) return false;
				return true;
			} else {
				return false;
			}
		}
		public final int hashCode() {
			int _h_ = 0;
			_h_ += itemid;
			_h_ += type;
			_h_ += num;
			return _h_;
		}
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(itemid).append(",");
			_sb_.append(type).append(",");
			_sb_.append(num);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * Const is an inner (non-static) class, so every read goes straight to the enclosing bean's
	 * current fields. Its setters verify the enclosing bean and then throw, and so does unmarshal,
	 * which keeps the view read-only. marshal, the conversions, equals and hashCode delegate to
	 * the enclosing bean.
	 */
	private class Const implements xbean.AwardInfo {
		AwardInfo nThis() {
			return AwardInfo.this;
		}
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.AwardInfo copy() {
			return AwardInfo.this.copy();
		}
		@Override
		public xbean.AwardInfo toPoolData() {
			return AwardInfo.this.toPoolData();
		}
		@Override
		public xbean.AwardInfo toData() {
			return AwardInfo.this.toData();
		}
		public xbean.AwardInfo toBean() {
			return AwardInfo.this.toBean();
		}
		public xbean.AwardInfo toDataIf() {
			return AwardInfo.this.toDataIf();
		}
		public xbean.AwardInfo toBeanIf() {
			return AwardInfo.this.toBeanIf();
		}

		public int getItemid() {
			AwardInfo.this._xdb_verify_unsafe_();
			return AwardInfo.this.itemid;
		}
		public int getType() {
			AwardInfo.this._xdb_verify_unsafe_();
			return AwardInfo.this.type;
		}
		public int getNum() {
			AwardInfo.this._xdb_verify_unsafe_();
			return AwardInfo.this.num;
		}
		public void setItemid(int _v_) { 
			AwardInfo.this._xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException(); 
		}
		public void setType(int _v_) { 
			AwardInfo.this._xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException(); 
		}
		public void setNum(int _v_) { 
			AwardInfo.this._xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException(); 
		}

        /**
         * A Const returns itself rather than wrapping itself again.
         */
        public Bean toConst() { AwardInfo.this._xdb_verify_unsafe_(); return this; }

        public boolean isConst() { AwardInfo.this._xdb_verify_unsafe_(); return true; }

		/**
		 * This reports the enclosing bean's isData rather than a fixed value.
		 */
		@Override
		public boolean isData() { return AwardInfo.this.isData(); }

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return AwardInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			AwardInfo.this._xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException(); 
		}

        public Bean xdbParent() {
            return AwardInfo.this.xdbParent();
        }

        public boolean xdbManaged() {
            return AwardInfo.this.xdbManaged();
        }

        public String xdbVarname() {
            return AwardInfo.this.xdbVarname();
        }

        public Long xdbObjId() {
            return AwardInfo.this.xdbObjId();
        }

        @Override
        public boolean equals(Object obj) {
            return AwardInfo.this.equals(obj);
        }

        @Override
        public int hashCode() {
            return AwardInfo.this.hashCode();
        }

        @Override
        public String toString() {
            return AwardInfo.this.toString();
        }
	}
	/**
	 * PoolData is a Data whose instances are recycled through dataPool instead of being allocated
	 * for each copy.
	 */
	public static final class PoolData extends AwardInfo.Data {

		/**
		 * This pool is shared by every caller; newBean is how it creates a fresh PoolData.
		 */
		public static BeanPool<xbean.AwardInfo> dataPool = new BeanPool<xbean.AwardInfo>() {
			@Override
			protected xbean.AwardInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.AwardInfo bean) {
		    PoolData data = (PoolData) dataPool.get();
		    if(bean == null)
		        throw new NullPointerException();
		    // The source fields are copied into the pooled instance using PoolData's own assign
		    // overloads. As in the constructors, a Const is unwrapped to its enclosing bean first.
		    if(bean instanceof AwardInfo)
		        data.assign((AwardInfo) bean);
		    else if(bean instanceof Data)
		        data.assign((Data) bean);
		    else if(bean instanceof Const)
		        data.assign(((Const) bean).nThis());
		    else
		        throw new UnsupportedOperationException();
		    // The data is passed to Procedure.paddData only when Transaction.current() is
		    // non-null.
		    if(Transaction.current() != null)
		        Procedure.paddData(data);
		    return data;
		}

		/**
		 * Here, unlike in Data, the reset hook returns this instance to dataPool, and
		 * _reset_unsafe_ does nothing instead of throwing.
		 */
		@Override
		public void _reset_unsafe_add_() {
		    dataPool._reset_unsafe_add_(this);
		}
		
        @Override
        public void _reset_unsafe_() {
        }
        
	    private void assign(AwardInfo _o_) { itemid = _o_.itemid; type = _o_.type; num = _o_.num; }
	    private void assign(AwardInfo.Data _o_) { itemid = _o_.itemid; type = _o_.type; num = _o_.num; }

		/**
		 * A copy of pooled data is itself drawn from the pool through newData.
		 */
		@Override
		public xbean.AwardInfo copy() {
			return newData(this);
		}

	}

	
}
