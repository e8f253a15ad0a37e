/*
 * Holds a long key and an int amount in three forms that share one wire format. The transactional
 * bean records an undo log before each field change. The Const view forwards reads to its owning
 * bean and rejects writes, and Data is a plain copy with no logging or verification. PoolData is a
 * Data whose instances come from a BeanPool and are registered with Procedure when a transaction
 * is active. Most conversions build a new object by copying both fields, while toBeanIf on the
 * bean and toDataIf on Data return the object itself.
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

public final class ReceivedHongbaoInfo extends XBean implements xbean.ReceivedHongbaoInfo {
	protected long hongbaokey;
	protected int receivedmoney;

	public void _reset_unsafe_add_() { }
	public void _reset_unsafe_() { }
	/**
	 * The int argument is ignored; it only gives this constructor a signature distinct from the
	 * copy constructor, and the parent and variable name go straight to XBean.
	 */
	ReceivedHongbaoInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}
	public ReceivedHongbaoInfo() {
		this(0, null, null);
	}

	public ReceivedHongbaoInfo(ReceivedHongbaoInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the runtime type of the source: a Const is unwrapped to its owning bean, and
	 * any other implementation of the interface is rejected with UnsupportedOperationException.
	 */
	ReceivedHongbaoInfo(xbean.ReceivedHongbaoInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ReceivedHongbaoInfo) assign((ReceivedHongbaoInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source bean is verified before its fields are read, whereas copying from Data reads
	 * fields directly.
	 */
	private void assign(ReceivedHongbaoInfo _o_) {
		_o_._xdb_verify_unsafe_();
		hongbaokey = _o_.hongbaokey;
		receivedmoney = _o_.receivedmoney;
	}

	private void assign(Data _o_) {
		hongbaokey = _o_.hongbaokey;
		receivedmoney = _o_.receivedmoney;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading count must equal the number of tagged fields written, because unmarshal
		// loops exactly that many times.
		_os_.marshal((short)2);
		// Each value is preceded by its short tag, and unmarshal matches these same tags, so a tag
		// changed here must also be changed in both unmarshal methods.
		_os_.marshal((short)10241);
		_os_.marshal(hongbaokey);
		_os_.marshal((short)8194);
		_os_.marshal(receivedmoney);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag and value per iteration in any order. A field absent
		// from the stream keeps its current value, and unknown tags are passed to skipUnknownField
		// so streams carrying extra fields still load.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case 8194: {
					receivedmoney = _os_.unmarshal_int();
					break;
				}
				case 10241: {
					hongbaokey = _os_.unmarshal_long();
					break;
				}
				default: {
					skipUnknownField(_tid_, _os_);
					break;
				}
			}
		}
		return _os_;
	}

	@Override
	public xbean.ReceivedHongbaoInfo copy() {
		_xdb_verify_unsafe_();
		// The copy is a detached bean built with a null parent and null variable name.
		return new ReceivedHongbaoInfo(this);
	}

	@Override
	public xbean.ReceivedHongbaoInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
    public xbean.ReceivedHongbaoInfo toPoolData() {
       return PoolData.newData(this);
    }

	@Override
	public xbean.ReceivedHongbaoInfo toBean() {
		_xdb_verify_unsafe_();
		return new ReceivedHongbaoInfo(this);
	}

	@Override
	public xbean.ReceivedHongbaoInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself rather than a copy, so writes through the result go through the
	 * logged setters of this instance.
	 */
	@Override
	public xbean.ReceivedHongbaoInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * The Const wraps this bean, so its reads reflect later changes made to the bean.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getHongbaokey() {
		_xdb_verify_unsafe_();
		return hongbaokey;
	}

	@Override
	public int getReceivedmoney() {
		_xdb_verify_unsafe_();
		return receivedmoney;
	}

	@Override
	public void setHongbaokey(long _v_) {
		_xdb_verify_unsafe_();
		// The log for this field is created from the value still held before the assignment below.
		// That order is what lets rollback restore the old key; assigning first would save the new
		// one.
		Logs.logIf(new LogKey(this, "hongbaokey") {
				@Override
				protected Log create() {
					return new LogLong(this, hongbaokey) {
						@Override
						public void rollback() { hongbaokey = _xdb_saved; }
					};
				}
			});
		hongbaokey = _v_;
	}

	@Override
	public void setReceivedmoney(int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as the key setter: the LogInt captures the current amount, and its rollback
		// writes it back into the field.
		Logs.logIf(new LogKey(this, "receivedmoney") {
				@Override
				protected Log create() {
					return new LogInt(this, receivedmoney) {
						@Override
						public void rollback() { receivedmoney = _xdb_saved; }
					};
				}
			});
		receivedmoney = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		// Accepts only the bean or its Const view, so comparing against a Data with identical
		// fields returns false.
		ReceivedHongbaoInfo _o_ = null;
		if (_o1_ instanceof ReceivedHongbaoInfo) _o_ = (ReceivedHongbaoInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (hongbaokey != _o_.hongbaokey) return false;
		if (receivedmoney != _o_.receivedmoney) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The compound assignment narrows the long sum back to int, keeping its low 32 bits. For
		// example, key 5 and amount 3 give a hash of 8.
		_h_ += hongbaokey;
		_h_ += receivedmoney;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		java.lang.StringBuilder _sb_ = new java.lang.StringBuilder();
		// Produces "(key,amount)", for example "(5,3)".
		_sb_.append("(");
		_sb_.append(hongbaokey).append(",");
		_sb_.append(receivedmoney);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, named exactly as the LogKey names used in the
	 * setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("hongbaokey"));
		lb.add(new ListenableChanged().setVarName("receivedmoney"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean. Getters read the outer fields live, conversions
	 * delegate to the outer bean, and every mutator, including unmarshal, throws
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.ReceivedHongbaoInfo {
		ReceivedHongbaoInfo nThis() {
			return ReceivedHongbaoInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.ReceivedHongbaoInfo copy() {
			return ReceivedHongbaoInfo.this.copy();
		}

		@Override
		public xbean.ReceivedHongbaoInfo toData() {
			return ReceivedHongbaoInfo.this.toData();
		}

		@Override
        public xbean.ReceivedHongbaoInfo toPoolData() {
           return ReceivedHongbaoInfo.this.toPoolData();
        }

		public xbean.ReceivedHongbaoInfo toBean() {
			return ReceivedHongbaoInfo.this.toBean();
		}

		public xbean.ReceivedHongbaoInfo toDataIf() {
			return ReceivedHongbaoInfo.this.toDataIf();
		}

		public xbean.ReceivedHongbaoInfo toBeanIf() {
			return ReceivedHongbaoInfo.this.toBeanIf();
		}

		public long getHongbaokey() {
			_xdb_verify_unsafe_();
			return ReceivedHongbaoInfo.this.hongbaokey;
		}

		public int getReceivedmoney() {
			_xdb_verify_unsafe_();
			return ReceivedHongbaoInfo.this.receivedmoney;
		}

		/**
		 * Verification runs first, then the write is always refused.
		 */
		public void setHongbaokey(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setReceivedmoney(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a Const view, so it returns itself instead of wrapping again.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return ReceivedHongbaoInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ReceivedHongbaoInfo.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return ReceivedHongbaoInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ReceivedHongbaoInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return ReceivedHongbaoInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ReceivedHongbaoInfo.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return ReceivedHongbaoInfo.this.equals(obj);
		}

		public int hashCode() {
			return ReceivedHongbaoInfo.this.hashCode();
		}

		public String toString() {
			return ReceivedHongbaoInfo.this.toString();
		}

	}

	/**
	 * Detached value copy with no verification or undo logs. The xdb parent, variable name, object
	 * id and toConst calls throw because a Data is never attached to a parent.
	 */
	public static class Data implements xbean.ReceivedHongbaoInfo {
		protected long hongbaokey;
		protected int receivedmoney;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.ReceivedHongbaoInfo _o1_) {
			if (_o1_ instanceof ReceivedHongbaoInfo) assign((ReceivedHongbaoInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ReceivedHongbaoInfo _o_) {
			hongbaokey = _o_.hongbaokey;
			receivedmoney = _o_.receivedmoney;
		}

		private void assign(Data _o_) {
			hongbaokey = _o_.hongbaokey;
			receivedmoney = _o_.receivedmoney;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(hongbaokey);
			_os_.marshal((short)8194);
			_os_.marshal(receivedmoney);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case 8194: {
						receivedmoney = _os_.unmarshal_int();
						break;
					}
					case 10241: {
						hongbaokey = _os_.unmarshal_long();
						break;
					}
					default: {
						// Uses the same skipping rule as the bean, so both forms accept streams
						// with unrecognised tags.
						XBean.skipUnknownField(_tid_, _os_);
						break;
					}
				}
			}
			return _os_;
		}

		@Override
		public xbean.ReceivedHongbaoInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.ReceivedHongbaoInfo toData() {
			return new Data(this);
		}

		@Override
         public xbean.ReceivedHongbaoInfo toPoolData() {
            return PoolData.newData(this);
         }

		/**
		 * Builds a new detached bean from this Data, so later writes to the bean do not affect
		 * this copy.
		 */
		public xbean.ReceivedHongbaoInfo toBean() {
			return new ReceivedHongbaoInfo(this, null, null);
		}

		public xbean.ReceivedHongbaoInfo toDataIf() {
			return this;
		}

		public xbean.ReceivedHongbaoInfo toBeanIf() {
			return new ReceivedHongbaoInfo(this, null, null);
		}

		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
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

		public long getHongbaokey() {
			return hongbaokey;
		}

		public int getReceivedmoney() {
			return receivedmoney;
		}

		public void setHongbaokey(long _v_) {
			hongbaokey = _v_;
		}

		public void setReceivedmoney(int _v_) {
			receivedmoney = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data instances, including PoolData, can compare equal; a bean with the same
			// values does not.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (hongbaokey != _o_.hongbaokey) return false;
			if (receivedmoney != _o_.receivedmoney) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += hongbaokey;
			_h_ += receivedmoney;
			return _h_;
		}

		@Override
		public String toString() {
			java.lang.StringBuilder _sb_ = new java.lang.StringBuilder();
			_sb_.append("(");
			_sb_.append(hongbaokey).append(",");
			_sb_.append(receivedmoney);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances are recycled through the static dataPool instead of being allocated
	 * each time.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.ReceivedHongbaoInfo> dataPool = new BeanPool<xbean.ReceivedHongbaoInfo>() {
            @Override
            protected xbean.ReceivedHongbaoInfo newBean() {
                return new PoolData();
            }
        };

        /**
         * Takes an instance from the pool and then overwrites both fields from the source, so no
         * values from its previous use remain. Inside a transaction the instance is handed to
         * Procedure.paddData.
         */
        public static PoolData newData(xbean.ReceivedHongbaoInfo bean) {
            PoolData data = (PoolData)dataPool.get();
            if(bean == null) {
                throw new NullPointerException();
            }else if(bean instanceof ReceivedHongbaoInfo) {
                data.assign((ReceivedHongbaoInfo)bean);
            }else if(bean instanceof Data) {
                data.assign((Data)bean);
            }else if(bean instanceof Const){
                data.assign(((Const)bean).nThis());
            }else {
                throw new UnsupportedOperationException();
            }

            if(Transaction.current() != null) {
                Procedure.paddData(data);
            }

            return data;
        }

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(ReceivedHongbaoInfo _o_) {
			hongbaokey = _o_.hongbaokey;
			receivedmoney = _o_.receivedmoney;
		}

		private void assign(Data _o_) {
			hongbaokey = _o_.hongbaokey;
			receivedmoney = _o_.receivedmoney;
		}

		@Override
		public xbean.ReceivedHongbaoInfo copy() {
			return newData(this);
		}
	}

}
