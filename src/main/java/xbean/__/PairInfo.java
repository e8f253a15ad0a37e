/*
 * Holds one record of six numeric fields (four ints, two longs) in several interchangeable shapes
 * behind the xbean.PairInfo interface. The outer bean is the transactional form: each setter
 * records the old value through Logs.logIf before writing, and getters and setters call
 * _xdb_verify_unsafe_ first. Const is a read-only view over one outer bean that forwards reads and
 * rejects writes. Data is a detached plain copy with no checks or logging, and PoolData is a Data
 * drawn from a shared BeanPool. copy, toData, toBean and their If variants convert between these
 * shapes, and all of them marshal to the same tagged wire layout.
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

public final class PairInfo extends XBean implements xbean.PairInfo
{
	/**
	 * Both reset hooks are empty on the outer bean; Const and Data throw from them, and only
	 * PoolData gives _reset_unsafe_add_ a body.
	 */
	public void _reset_unsafe_add_()
	{
	}
	public void _reset_unsafe_()
	{
	}
	/**
	 * Field state read by every view: Const reads these through PairInfo.this, and the marshal
	 * tags below map one to one onto these six fields.
	 */
	protected int rolestatus;
	protected int pairpetkey;
	protected int readystatus;
	protected long pairroleid;
	protected long overtime;
	protected int roleposition;
	
	/**
	 * The unused int parameter only separates this constructor from the copy constructor; it
	 * leaves every field at zero and attaches the given parent and variable name.
	 */
	PairInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}
	
	/**
	 * Default construction gives all fields zero and no parent or variable name.
	 */
	public PairInfo() {
		this(0, null, null);
	}
	
	/**
	 * Makes a detached copy with no parent or variable name, dispatching through the
	 * three-argument constructor below.
	 */
	public PairInfo(PairInfo _o_) {
		this(_o_, null, null);
	}
	
	PairInfo(xbean.PairInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// A Const is unwrapped to its outer bean so the fields are read directly; any other
		// implementation, and also null since instanceof fails on it, throws
		// UnsupportedOperationException.
		if (_o1_ instanceof PairInfo) assign((PairInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	
	private void assign(PairInfo _o_) {
		// Only the source is verified here; this assign is called solely from the constructor.
		_o_._xdb_verify_unsafe_();
		rolestatus = _o_.rolestatus;
		pairpetkey = _o_.pairpetkey;
		readystatus = _o_.readystatus;
		pairroleid = _o_.pairroleid;
		overtime = _o_.overtime;
		roleposition = _o_.roleposition;
	}
	
	/**
	 * Data has no verify hook, so its fields are copied without a check.
	 */
	private void assign(Data _o_) {
		rolestatus = _o_.rolestatus;
		pairpetkey = _o_.pairpetkey;
		readystatus = _o_.readystatus;
		pairroleid = _o_.pairroleid;
		overtime = _o_.overtime;
		roleposition = _o_.roleposition;
	}
	
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout is a short field count of 6, then for each field a short tag followed by its
		// value; the int fields use int marshal and the two longs use long marshal, so a reader
		// must pair each tag with the matching width.
		_os_.marshal((short)6);
		_os_.marshal((short)8193);
		_os_.marshal(rolestatus);
		_os_.marshal((short)8194);
		_os_.marshal(pairpetkey);
		_os_.marshal((short)8195);
		_os_.marshal(readystatus);
		_os_.marshal((short)10244);
		_os_.marshal(pairroleid);
		_os_.marshal((short)10245);
		_os_.marshal(overtime);
		_os_.marshal((short)8198);
		_os_.marshal(roleposition);
		return _os_;
	}
	
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The leading count drives the loop, so fields may arrive in any order; a tag absent from
		// the stream leaves that field's current value, and a count of zero or less reads nothing.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				rolestatus = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				pairpetkey = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				readystatus = _os_.unmarshal_int();
				break;
			}
			case 8198: {
				roleposition = _os_.unmarshal_int();
				break;
			}
			case 10244: {
				pairroleid = _os_.unmarshal_long();
				break;
			}
			case 10245: {
				overtime = _os_.unmarshal_long();
				break;
			}
			// Unrecognized tags go to skipUnknownField so the remaining fields can still be read.
			default: {
				skipUnknownField(_tid_, _os_);
				break;
			}
			}
		}
		return _os_;
	}
	
	/**
	 * copy and toBean both return a new detached outer bean; toBeanIf returns this bean itself,
	 * while toDataIf always allocates, unlike Data.toDataIf.
	 */
	public xbean.PairInfo copy() {
		_xdb_verify_unsafe_();
		return new PairInfo(this);
	}
	
	/**
	 * Unlike its siblings this skips the verify call; the copy comes from the shared pool through
	 * PoolData.newData.
	 */
	public xbean.PairInfo toPoolData() {
		return PoolData.newData(this);
	}
	
	public xbean.PairInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	public xbean.PairInfo toBean() {
		_xdb_verify_unsafe_();
		return new PairInfo(this);
	}
	
	public xbean.PairInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	public xbean.PairInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	
	/**
	 * Each call builds a new Const view sharing this bean's fields, so later writes to the bean
	 * show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	
	public int getRolestatus() {
		_xdb_verify_unsafe_();
		return rolestatus;
	}
	
	public int getPairpetkey() {
		_xdb_verify_unsafe_();
		return pairpetkey;
	}
	
	public int getReadystatus() {
		_xdb_verify_unsafe_();
		return readystatus;
	}
	
	public long getPairroleid() {
		_xdb_verify_unsafe_();
		return pairroleid;
	}
	
	public long getOvertime() {
		_xdb_verify_unsafe_();
		return overtime;
	}
	
	public int getRoleposition() {
		_xdb_verify_unsafe_();
		return roleposition;
	}
	
	public void setRolestatus(int _v_) {
		_xdb_verify_unsafe_();
		// logIf is called before the assignment; the LogInt it may create captures the field's
		// value at that moment, and its rollback writes that saved value back. The other five
		// setters follow the same pattern, using LogLong for the two long fields.
		Logs.logIf(new LogKey(this, "rolestatus") {
			protected Log create() {
				return new LogInt(this, rolestatus) {
					public void rollback(){
						rolestatus = _xdb_saved;
					}
				};
			}
		});
		rolestatus = _v_;
	}
	
	public void setPairpetkey(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "pairpetkey") {
			protected Log create() {
				return new LogInt(this, pairpetkey) {
					public void rollback(){
						pairpetkey = _xdb_saved;
					}
				};
			}
		});
		pairpetkey = _v_;
	}
	
	public void setReadystatus(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "readystatus") {
			protected Log create() {
				return new LogInt(this, readystatus) {
					public void rollback(){
						readystatus = _xdb_saved;
					}
				};
			}
		});
		readystatus = _v_;
	}
	
	public void setPairroleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "pairroleid") {
			protected Log create() {
				return new LogLong(this, pairroleid) {
					public void rollback(){
						pairroleid = _xdb_saved;
					}
				};
			}
		});
		pairroleid = _v_;
	}
	
	public void setOvertime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "overtime") {
			protected Log create() {
				return new LogLong(this, overtime) {
					public void rollback(){
						overtime = _xdb_saved;
					}
				};
			}
		});
		overtime = _v_;
	}
	
	public void setRoleposition(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roleposition") {
			protected Log create() {
				return new LogInt(this, roleposition) {
					public void rollback(){
						roleposition = _xdb_saved;
					}
				};
			}
		});
		roleposition = _v_;
	}
	
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PairInfo _o_ = null;
		// Equality accepts only an outer bean or a Const, unwrapped to its bean; a Data with
		// identical values compares unequal, and Data.equals likewise rejects outer beans.
		if (_o1_ instanceof PairInfo) _o_ = (PairInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (rolestatus != _o_.rolestatus) return false;
		if (pairpetkey != _o_.pairpetkey) return false;
		if (readystatus != _o_.readystatus) return false;
		if (pairroleid != _o_.pairroleid) return false;
		if (overtime != _o_.overtime) return false;
		if (roleposition != _o_.roleposition) return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += rolestatus;
		_h_ += pairpetkey;
		_h_ += readystatus;
		// The long fields are added by compound assignment, which narrows the sum to int, so only
		// their low 32 bits count: a pairroleid of 4294967297 contributes 1. Sums wrap on
		// overflow, and swapped values such as rolestatus 1, pairpetkey 2 versus 2, 1 hash alike.
		_h_ += pairroleid;
		_h_ += overtime;
		_h_ += roleposition;
		return _h_;
	}
	
	/**
	 * Prints the six values in declaration order, comma separated inside parentheses, for example
	 * (1,2,0,100,0,3).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rolestatus).append(",");
		_sb_.append(pairpetkey).append(",");
		_sb_.append(readystatus).append(",");
		_sb_.append(pairroleid).append(",");
		_sb_.append(overtime).append(",");
		_sb_.append(roleposition);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	/**
	 * One change entry per field, keyed by the same strings the setters pass to LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean b = new ListenableBean();
		b.add(new ListenableChanged().setVarName("rolestatus"));
		b.add(new ListenableChanged().setVarName("pairpetkey"));
		b.add(new ListenableChanged().setVarName("readystatus"));
		b.add(new ListenableChanged().setVarName("pairroleid"));
		b.add(new ListenableChanged().setVarName("overtime"));
		b.add(new ListenableChanged().setVarName("roleposition"));
		return b;
	}
	
	/**
	 * Read-only view bound to one outer instance: getters read the outer fields live, conversions
	 * and marshal forward to the outer bean, and every mutator, including unmarshal and both reset
	 * hooks, throws UnsupportedOperationException.
	 */
	private class Const implements xbean.PairInfo {
		/**
		 * Lets the constructors, assign, equals and newData reach the wrapped bean's fields
		 * directly.
		 */
		PairInfo nThis() {
			return PairInfo.this;
		}
		
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}
		public xbean.PairInfo copy() {
			return PairInfo.this.copy();
		}
		
		public xbean.PairInfo toPoolData() {
			return PairInfo.this.toPoolData();
		}
		
		public xbean.PairInfo toData() {
			return PairInfo.this.toData();
		}
		
		public xbean.PairInfo toBean() {
			return PairInfo.this.toBean();
		}
		
		public xbean.PairInfo toDataIf() {
			return PairInfo.this.toDataIf();
		}
		
		public xbean.PairInfo toBeanIf() {
			return PairInfo.this.toBeanIf();
		}
		
		public int getRolestatus() {
			_xdb_verify_unsafe_();
			return rolestatus;
		}
		
		public int getPairpetkey() {
			_xdb_verify_unsafe_();
			return pairpetkey;
		}
		
		public int getReadystatus() {
			_xdb_verify_unsafe_();
			return readystatus;
		}
		
		public long getPairroleid() {
			_xdb_verify_unsafe_();
			return pairroleid;
		}
		
		public long getOvertime() {
			_xdb_verify_unsafe_();
			return overtime;
		}
		
		public int getRoleposition() {
			_xdb_verify_unsafe_();
			return roleposition;
		}
		
		/**
		 * Const setters run the verify check first and then always throw.
		 */
		public void setRolestatus(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public void setPairpetkey(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public void setReadystatus(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public void setPairroleid(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public void setOvertime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public void setRoleposition(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		/**
		 * Already a view, so the same object is returned instead of a new wrapper.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}
		
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}
		
		/**
		 * isData is answered by the outer bean, while isConst is fixed to true.
		 */
		public boolean isData()
		{
			return PairInfo.this.isData();
		}
		
		public OctetsStream marshal(OctetsStream _os_) {
			return PairInfo.this.marshal(_os_);
		}
		
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public Bean xdbParent() {
			return PairInfo.this.xdbParent();
		}
		
		public boolean xdbManaged() {
			return PairInfo.this.xdbManaged();
		}
		
		public String xdbVarname() {
			return PairInfo.this.xdbVarname();
		}
		
		public Long xdbObjId() {
			return PairInfo.this.xdbObjId();
		}
		
		public boolean equals(Object obj) {
			return PairInfo.this.equals(obj);
		}
		
		public int hashCode() {
			return PairInfo.this.hashCode();
		}
		
		public String toString() {
			return PairInfo.this.toString();
		}
	}
	
	/**
	 * Detached value holder with no logging and no verify calls, so setters write immediately; the
	 * xdb accessors, toConst and both reset hooks throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.PairInfo {
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}
		protected int rolestatus;
		protected int pairpetkey;
		protected int readystatus;
		protected long pairroleid;
		protected long overtime;
		protected int roleposition;
		
		public Data() {
		}
		/**
		 * Same dispatch as the outer copy constructor: a Const is unwrapped, and null or a foreign
		 * implementation throws UnsupportedOperationException.
		 */
		Data(xbean.PairInfo _o1_) {
			if (_o1_ instanceof PairInfo) assign((PairInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		private void assign(PairInfo _o_) {
			rolestatus = _o_.rolestatus;
			pairpetkey = _o_.pairpetkey;
			readystatus = _o_.readystatus;
			pairroleid = _o_.pairroleid;
			overtime = _o_.overtime;
			roleposition = _o_.roleposition;
		}
		
		private void assign(Data _o_) {
			rolestatus = _o_.rolestatus;
			pairpetkey = _o_.pairpetkey;
			readystatus = _o_.readystatus;
			pairroleid = _o_.pairroleid;
			overtime = _o_.overtime;
			roleposition = _o_.roleposition;
		}
		
		/**
		 * Writes the same count, tags and widths as the outer bean's marshal, so either shape can
		 * read the other's output.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)6);
			_os_.marshal((short)8193);
			_os_.marshal(rolestatus);
			_os_.marshal((short)8194);
			_os_.marshal(pairpetkey);
			_os_.marshal((short)8195);
			_os_.marshal(readystatus);
			_os_.marshal((short)10244);
			_os_.marshal(pairroleid);
			_os_.marshal((short)10245);
			_os_.marshal(overtime);
			_os_.marshal((short)8198);
			_os_.marshal(roleposition);
			return _os_;
		}
		
		/**
		 * Same tag dispatch as the outer unmarshal, without the verify call.
		 */
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					rolestatus = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					pairpetkey = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					readystatus = _os_.unmarshal_int();
					break;
				}
				case 8198: {
					roleposition = _os_.unmarshal_int();
					break;
				}
				case 10244: {
					pairroleid = _os_.unmarshal_long();
					break;
				}
				case 10245: {
					overtime = _os_.unmarshal_long();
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
		
		public xbean.PairInfo copy() {
			return new Data(this);
		}
		
		public xbean.PairInfo toPoolData() {
			return PoolData.newData(this);
		}
		
		public xbean.PairInfo toData() {
			return new Data(this);
		}
		
		/**
		 * toBean and toBeanIf both build a new detached outer bean from these values.
		 */
		public xbean.PairInfo toBean() {
			return new PairInfo(this, null, null);
		}
		
		/**
		 * Returns itself, whereas the outer bean's toDataIf always allocates a new Data.
		 */
		public xbean.PairInfo toDataIf() {
			return this;
		}
		
		public xbean.PairInfo toBeanIf() {
			return new PairInfo(this, null, null);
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
		
		public boolean isData()
		{
			return true;
		}
		
		public int getRolestatus() {
			return rolestatus;
		}
		
		public int getPairpetkey() {
			return pairpetkey;
		}
		
		public int getReadystatus() {
			return readystatus;
		}
		
		public long getPairroleid() {
			return pairroleid;
		}
		
		public long getOvertime() {
			return overtime;
		}
		
		public int getRoleposition() {
			return roleposition;
		}
		
		public void setRolestatus(int _v_) {
			rolestatus = _v_;
		}
		
		public void setPairpetkey(int _v_) {
			pairpetkey = _v_;
		}
		
		public void setReadystatus(int _v_) {
			readystatus = _v_;
		}
		
		public void setPairroleid(long _v_) {
			pairroleid = _v_;
		}
		
		public void setOvertime(long _v_) {
			overtime = _v_;
		}
		
		public void setRoleposition(int _v_) {
			roleposition = _v_;
		}
		
		/**
		 * Only another Data (including a PoolData) can compare equal; outer beans and Const views
		 * are rejected.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (rolestatus != _o_.rolestatus) return false;
				if (pairpetkey != _o_.pairpetkey) return false;
				if (readystatus != _o_.readystatus) return false;
				if (pairroleid != _o_.pairroleid) return false;
				if (overtime != _o_.overtime) return false;
				if (roleposition != _o_.roleposition) return false;
				return true;
			} else return false;
		}
		
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += rolestatus;
			_h_ += pairpetkey;
			_h_ += readystatus;
			_h_ += pairroleid;
			_h_ += overtime;
			_h_ += roleposition;
			return _h_;
		}
		
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(rolestatus).append(",");
			_sb_.append(pairpetkey).append(",");
			_sb_.append(readystatus).append(",");
			_sb_.append(pairroleid).append(",");
			_sb_.append(overtime).append(",");
			_sb_.append(roleposition);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	
	/**
	 * A Data whose instances are drawn from and handed back to the static dataPool.
	 */
	public final static class PoolData extends Data {
		/**
		 * newBean supplies PoolData instances, so the cast in newData holds for objects the pool
		 * creates.
		 */
		public static BeanPool<xbean.PairInfo> dataPool = new BeanPool<xbean.PairInfo>() {
			protected xbean.PairInfo newBean() {
				return new PoolData();
			}
		};
		
		public static PoolData newData(xbean.PairInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			// A null source throws NullPointerException; a Const is unwrapped, and any other
			// unknown implementation throws UnsupportedOperationException, as in the constructors.
			if (bean == null) throw new NullPointerException();
			else if (bean instanceof PairInfo) data.assign((PairInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a current transaction the object is passed to Procedure.paddData; outside one
			// it is simply returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}
		
		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance back to dataPool through the pool's own _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}
		/**
		 * Overridden to do nothing, replacing Data's version, which throws.
		 */
		public void _reset_unsafe_()
		{
		}
		/**
		 * Copies of Data's private assign methods; newData calls these on a PoolData reference.
		 */
		private void assign(PairInfo _o_) {
			rolestatus = _o_.rolestatus;
			pairpetkey = _o_.pairpetkey;
			readystatus = _o_.readystatus;
			pairroleid = _o_.pairroleid;
			overtime = _o_.overtime;
			roleposition = _o_.roleposition;
		}
		
		private void assign(Data _o_) {
			rolestatus = _o_.rolestatus;
			pairpetkey = _o_.pairpetkey;
			readystatus = _o_.readystatus;
			pairroleid = _o_.pairroleid;
			overtime = _o_.overtime;
			roleposition = _o_.roleposition;
		}
		
		/**
		 * Copies of pooled data are themselves drawn from the pool, unlike Data.copy, which
		 * allocates a plain Data.
		 */
		@Override
		public xbean.PairInfo copy() {
			return newData(this);
		}
		
	}
	
}
