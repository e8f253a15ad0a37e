/*
 * Keeps three values, an award type, a used count and a last-award timestamp, in three forms
 * sharing one interface. The forms are the bean, whose setters record rollback logs; a Const view
 * over a bean that reads through and rejects writes; and a plain Data copy, whose PoolData
 * subclass is reused through a pool. Every conversion among them (copy, toData, toBean,
 * toPoolData) copies the three fields. marshal writes a field count and then tagged values, and
 * unmarshal reads tags in any order, so bean and Data streams can be exchanged.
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

/**
 * Mutable form bound to a parent bean and a variable name; each getter and setter calls the
 * inherited verify method before it touches a field.
 */
public final class OneTypeZoneCompleteInfo extends XBean implements xbean.OneTypeZoneCompleteInfo {
	protected int awardtype; // 奖励的类型
	protected int usednum; // 使用的个数
	protected long lastawardtime; // 最后一次领取的时间戳

	/**
	 * Both reset hooks do nothing on the bean; Data throws from them and PoolData uses the add
	 * hook to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
		
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The leading int is not read; it keeps this signature apart from the copying constructor, and
	 * all three fields start at zero.
	 */
	OneTypeZoneCompleteInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public OneTypeZoneCompleteInfo() {
		this(0, null, null);
	}

	public OneTypeZoneCompleteInfo(OneTypeZoneCompleteInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Picks the copy source by concrete type: a Const is unwrapped to the bean it wraps, and any
	 * other implementation of the interface throws.
	 */
	OneTypeZoneCompleteInfo(xbean.OneTypeZoneCompleteInfo _o1_, XBean _xp_, String _vn_) { 
		super(_xp_, _vn_);
		if (_o1_ instanceof OneTypeZoneCompleteInfo) assign((OneTypeZoneCompleteInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(OneTypeZoneCompleteInfo _o_) {
		// Only a bean source runs the verify call before its fields are read; a Data source has no
		// such check.
		_o_._xdb_verify_unsafe_();
		awardtype = _o_.awardtype;
		usednum = _o_.usednum;
		lastawardtime = _o_.lastawardtime;
	}

	private void assign(Data _o_) {
		awardtype = _o_.awardtype;
		usednum = _o_.usednum;
		lastawardtime = _o_.lastawardtime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count must equal the number of tag and value pairs that follow, three here, because
		// unmarshal loops exactly that many times.
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(awardtype);
		_os_.marshal((short)8194);
		_os_.marshal(usednum);
		_os_.marshal((short)10243);
		_os_.marshal(lastawardtime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException { 
		_xdb_verify_unsafe_();
		// Reads the count, then one tag per field. Fields whose tags are absent keep their current
		// values: a stream with count 2 carrying only the awardtype and usednum tags leaves
		// lastawardtime unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) { 
			case 8193: 
				awardtype = _os_.unmarshal_int();
				break;
			case 8194: 
				usednum = _os_.unmarshal_int();
				break;
			case 10243: 
				lastawardtime = _os_.unmarshal_long();
				break;
			default:
				// Unknown tags are passed over rather than rejected, so a stream carrying extra
				// fields still loads the known ones.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	public xbean.OneTypeZoneCompleteInfo copy() {
		_xdb_verify_unsafe_();
		return new OneTypeZoneCompleteInfo(this);
	}

	
	/**
	* Pooled Data, Don't Hold It After Transaction's Done.
	*/
	public xbean.OneTypeZoneCompleteInfo toPoolData() {
		// Unlike toData there is no verify call here; newData does the copy and, inside a
		// transaction, also registers the result with the procedure.
		return PoolData.newData(this);
	}

	public xbean.OneTypeZoneCompleteInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.OneTypeZoneCompleteInfo toBean() {
		_xdb_verify_unsafe_();
		return new OneTypeZoneCompleteInfo(this); // same as copy
	}

	public xbean.OneTypeZoneCompleteInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, so writes through the result change this object, whereas toBean
	 * hands back an independent copy.
	 */
	public xbean.OneTypeZoneCompleteInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this; // this is bean
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new Const, but every one wraps this bean, so equals and hashCode treat
		// them all the same as the bean.
		return new Const();
	}

	@Override
	public int getAwardtype() {
		_xdb_verify_unsafe_();
		return awardtype;
	}

	@Override
	public int getUsednum() {
		_xdb_verify_unsafe_();
		return usednum;
	}

	@Override
	public long getLastawardtime() {
		_xdb_verify_unsafe_();
		return lastawardtime;
	}

	@Override
	public void setAwardtype(int _v_) {
		_xdb_verify_unsafe_();
		// The log key is registered before the field is assigned, so a log built from it can save
		// the prior value; its rollback writes that saved value back.
		Logs.logIf(new LogKey(this, "awardtype") {
			protected Log create() {
				return new LogInt(this, awardtype) {
					public void rollback() { awardtype = _xdb_saved; }
				};
			}
		});
		awardtype = _v_;
	}

	@Override
	public void setUsednum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "usednum") {
			protected Log create() {
				return new LogInt(this, usednum) {
					public void rollback() { usednum = _xdb_saved; }
				};
			}
		});
		usednum = _v_;
	}

	@Override
	public void setLastawardtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastawardtime") {
			protected Log create() {
				return new LogLong(this, lastawardtime) {
					public void rollback() { lastawardtime = _xdb_saved; }
				};
			}
		});
		lastawardtime = _v_;
	}

	/**
	 * Read-only view over the enclosing bean. Reads go to the bean's fields and the remaining
	 * calls delegate to the bean, so the view always reflects the bean's current state.
	 */
	private class Const implements xbean.OneTypeZoneCompleteInfo {
		OneTypeZoneCompleteInfo nThis() {
			return OneTypeZoneCompleteInfo.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public xbean.OneTypeZoneCompleteInfo copy() {
			return OneTypeZoneCompleteInfo.this.copy();
		}

		public xbean.OneTypeZoneCompleteInfo toPoolData() {
			return OneTypeZoneCompleteInfo.this.toPoolData();
		}

		public xbean.OneTypeZoneCompleteInfo toData() {
			return OneTypeZoneCompleteInfo.this.toData();
		}

		public xbean.OneTypeZoneCompleteInfo toBean() {
			return OneTypeZoneCompleteInfo.this.toBean();
		}

		public xbean.OneTypeZoneCompleteInfo toDataIf() {
			return OneTypeZoneCompleteInfo.this.toDataIf();
		}

		public xbean.OneTypeZoneCompleteInfo toBeanIf() {
			return OneTypeZoneCompleteInfo.this.toBeanIf();
		}

		public int getAwardtype() {
			_xdb_verify_unsafe_();
			return awardtype;
		}

		public int getUsednum() {
			_xdb_verify_unsafe_();
			return usednum;
		}

		public long getLastawardtime() {
			_xdb_verify_unsafe_();
			return lastawardtime;
		}

		/**
		 * Setters still run the verify call before throwing, so the view rejects every write.
		 */
		public void setAwardtype(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public void setUsednum(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public void setLastawardtime(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public Bean toConst() {
			// Already a const view, so it returns itself instead of wrapping again.
			_xdb_verify_unsafe_(); 
			return this; 
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return OneTypeZoneCompleteInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return OneTypeZoneCompleteInfo.this.marshal(_os_);
		}

		/**
		 * Loading into the view is refused; unmarshal must be called on the bean itself.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException(); 
		}

		public Bean xdbParent() {
			return OneTypeZoneCompleteInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return OneTypeZoneCompleteInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return OneTypeZoneCompleteInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return OneTypeZoneCompleteInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return OneTypeZoneCompleteInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return OneTypeZoneCompleteInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return OneTypeZoneCompleteInfo.this.toString();
		}
	}

	/**
	 * Accepts another bean or a Const view and compares the three fields. A Data object with the
	 * same values compares unequal, because it is neither of those types.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		OneTypeZoneCompleteInfo _o_ = null;
		if (_o1_ instanceof OneTypeZoneCompleteInfo) _o_ = (OneTypeZoneCompleteInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (awardtype != _o_.awardtype) return false;
		if (usednum != _o_.usednum) return false;
		if (lastawardtime != _o_.lastawardtime) return false;
		return true;
	}

	/**
	 * Adds the three fields; the long is narrowed to int by the compound assignment. For example
	 * awardtype 2, usednum 3 and lastawardtime 10 give 15.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += awardtype;
		_h_ += usednum;
		_h_ += lastawardtime;
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(awardtype).append(",");
		_sb_.append(usednum).append(",");
		_sb_.append(lastawardtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change listener per field, named with the same strings the setters pass to their log
	 * keys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("awardtype"));
		lb.add(new ListenableChanged().setVarName("usednum"));
		lb.add(new ListenableChanged().setVarName("lastawardtime"));
		return lb;
	}

	/**
	 * Detached value copy with no verify calls and no logging, so its setters write straight to
	 * the fields; the methods that refer to a parent or a const view throw.
	 */
	public static class Data implements xbean.OneTypeZoneCompleteInfo {
		protected int awardtype; // 奖励的类型
		protected int usednum; // 使用的个数
		protected long lastawardtime; // 最后一次领取的时间戳

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
		}

		/**
		 * Uses the same type dispatch as the bean constructor but skips the bean's verify call.
		 */
		Data(xbean.OneTypeZoneCompleteInfo _o1_) {
			if (_o1_ instanceof OneTypeZoneCompleteInfo) assign((OneTypeZoneCompleteInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(OneTypeZoneCompleteInfo _o_) {
			awardtype = _o_.awardtype;
			usednum = _o_.usednum;
			lastawardtime = _o_.lastawardtime;
		}

		private void assign(Data _o_) {
			awardtype = _o_.awardtype;
			usednum = _o_.usednum;
			lastawardtime = _o_.lastawardtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(awardtype);
			_os_.marshal((short)8194);
			_os_.marshal(usednum);
			_os_.marshal((short)10243);
			_os_.marshal(lastawardtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException { 
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) { 
				case 8193: 
					awardtype = _os_.unmarshal_int();
					break;
				case 8194: 
					usednum = _os_.unmarshal_int();
					break;
				case 10243: 
					lastawardtime = _os_.unmarshal_long();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		public xbean.OneTypeZoneCompleteInfo copy() {
			return new Data(this);
		}

		public xbean.OneTypeZoneCompleteInfo toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.OneTypeZoneCompleteInfo toData() {
			return new Data(this);
		}

		public xbean.OneTypeZoneCompleteInfo toBean() {
			// Builds a new bean with no parent and no variable name, which copies these values
			// into the bean form.
			return new OneTypeZoneCompleteInfo(this, null, null);
		}

		public xbean.OneTypeZoneCompleteInfo toDataIf() {
			return this;
		}

		public xbean.OneTypeZoneCompleteInfo toBeanIf() {
			return new OneTypeZoneCompleteInfo(this, null, null);
		}

		public boolean xdbManaged() { throw new UnsupportedOperationException(); }

		@Override
		public boolean isData() {
			return true;
		}

		public int getAwardtype() {
			return awardtype;
		}

		public int getUsednum() {
			return usednum;
		}

		public long getLastawardtime() {
			return lastawardtime;
		}

		public Bean xdbParent() { throw new UnsupportedOperationException(); }

		public String xdbVarname() { throw new UnsupportedOperationException(); }

		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		public void setAwardtype(int _v_) { awardtype = _v_; }

		public void setUsednum(int _v_) { usednum = _v_; }

		public void setLastawardtime(long _v_) { lastawardtime = _v_; }

		public Bean toConst() { throw new UnsupportedOperationException(); }

		public boolean isConst() { return false; }

		/**
		 * Only another Data, a PoolData included, can be equal; a bean holding the same values is
		 * not.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (awardtype != _o_.awardtype) return false;
				if (usednum != _o_.usednum) return false;
				if (lastawardtime != _o_.lastawardtime) return false;
				return true;
			}
			return false;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += awardtype;
			_h_ += usednum;
			_h_ += lastawardtime;
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(awardtype).append(",");
			_sb_.append(usednum).append(",");
			_sb_.append(lastawardtime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data subclass whose instances come from a shared pool instead of new allocations, so an
	 * instance's contents are replaced each time it is handed out again.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.OneTypeZoneCompleteInfo> dataPool = 
			new BeanPool<xbean.OneTypeZoneCompleteInfo>() {
			protected xbean.OneTypeZoneCompleteInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.OneTypeZoneCompleteInfo bean) {
			// An instance is taken from the pool before the argument is checked, and a null
			// argument then throws.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof OneTypeZoneCompleteInfo)
				data.assign((OneTypeZoneCompleteInfo)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Registered with the running procedure only when a transaction is active; outside
			// one, the caller alone holds the instance.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this instance to the shared pool, after which later newData calls may hand
			// it out again.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(OneTypeZoneCompleteInfo _o_) {
			awardtype = _o_.awardtype;
			usednum = _o_.usednum;
			lastawardtime = _o_.lastawardtime;
		}

		private void assign(Data _o_) {
			awardtype = _o_.awardtype;
			usednum = _o_.usednum;
			lastawardtime = _o_.lastawardtime;
		}

		/**
		* Copy New Alone Data. Don't Use PoolData Directly.
		*/
		public xbean.OneTypeZoneCompleteInfo copy() {
			// Copies through newData, so the copy is another pooled instance and follows the same
			// transaction registration.
			return newData(this);
		}
	}

}
