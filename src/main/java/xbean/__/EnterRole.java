/*
 * Holds one record of seven numeric fields in four forms that share the xbean.EnterRole interface:
 * the managed bean, a read-only Const view over it, a detached Data copy, and a pooled PoolData
 * subclass of Data. The bean's getters and setters first call _xdb_verify_unsafe_, and each bean
 * setter registers an undo log before it writes, so a rollback restores the prior value. Every
 * form marshals to the same tagged layout: a short field count, then a short tag and a value for
 * each field. Conversions such as copy, toData, toBean and toPoolData copy field values, except
 * where the requested form is already in hand and the object itself is returned.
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

public  final class EnterRole extends XBean implements xbean.EnterRole
{
	/**
	 * Written by the logging setters, and without any log by assign during construction and by
	 * unmarshal.
	 */
	protected long roleid;
	protected long lastoutbattletime;
	protected int flag;
	protected int battlewin;
	protected int battlelost;
	protected int outmapindex;
	protected int awardid;

	/**
	 * Empty here, while Data's version throws and PoolData's hands the instance to its pool.
	 */
	@Override
	public void _reset_unsafe_add_() {
		
	}

		@Override
	public void _reset_unsafe_() {
		
	}

		/**
		 * The int parameter is never read; it only gives this signature a distinct first type, so
		 * the no-argument constructor can pass 0 with a null parent and name.
		 */
		EnterRole(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
	}

	public EnterRole() {
		this(0, null, null);
	}

	public EnterRole(EnterRole _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies by runtime type, and a Const is first unwrapped to the bean it views. Any other
	 * implementation, or a null source (which fails every instanceof test), throws
	 * UnsupportedOperationException.
	 */
	EnterRole(xbean.EnterRole _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof EnterRole) assign((EnterRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean before reading its fields directly; the Data overload has no such
	 * step because Data has no verify method.
	 */
	private void assign(EnterRole _o_) {
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		lastoutbattletime = _o_.lastoutbattletime;
		flag = _o_.flag;
		battlewin = _o_.battlewin;
		battlelost = _o_.battlelost;
		outmapindex = _o_.outmapindex;
		awardid = _o_.awardid;
	}

	private void assign(Data _o_) {
		roleid = _o_.roleid;
		lastoutbattletime = _o_.lastoutbattletime;
		flag = _o_.flag;
		battlewin = _o_.battlewin;
		battlelost = _o_.battlelost;
		outmapindex = _o_.outmapindex;
		awardid = _o_.awardid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// field count, then each field as tag and value
		_os_.marshal((short)7);
		// Each tag here must match a case label in unmarshal, and in Data's copy of both methods;
		// if a tag changes on one side only, unmarshal sends that value to the default branch.
		_os_.marshal((short)10241);
		_os_.marshal(roleid);
		_os_.marshal((short)10242);
		_os_.marshal(lastoutbattletime);
		_os_.marshal((short)8195);
		_os_.marshal(flag);
		_os_.marshal((short)8196);
		_os_.marshal(battlewin);
		_os_.marshal((short)8197);
		_os_.marshal(battlelost);
		_os_.marshal((short)8198);
		_os_.marshal(outmapindex);
		_os_.marshal((short)8199);
		_os_.marshal(awardid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag/value pairs, in any order. A count of zero or less
		// runs no iterations. Fields missing from the stream keep their current values, and a
		// repeated tag overwrites the earlier value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241:
				roleid = _os_.unmarshal_long();
				break;
			case 10242:
				lastoutbattletime = _os_.unmarshal_long();
				break;
			case 8195:
				flag = _os_.unmarshal_int();
				break;
			case 8196:
				battlewin = _os_.unmarshal_int();
				break;
			case 8197:
				battlelost = _os_.unmarshal_int();
				break;
			case 8198:
				outmapindex = _os_.unmarshal_int();
				break;
			case 8199:
				awardid = _os_.unmarshal_int();
				break;
			default:
				// Unrecognised tags go to XBean.skipUnknownField with the stream, and the
				// remaining count still drops by one for them.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}


	/**
	 * copy and toBean both return a new, unattached bean with a null parent and name.
	 */
	@Override
	public xbean.EnterRole copy() {
		_xdb_verify_unsafe_();
		return new EnterRole(this);
	}

	/**
	 * Unlike the other conversions, this one makes no verify call here; PoolData.newData reads the
	 * fields directly.
	 */
	@Override
	public xbean.EnterRole toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.EnterRole toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.EnterRole toBean() {
		_xdb_verify_unsafe_();
		return new EnterRole(this);
	}

	/**
	 * Always copies, because a bean is never a Data, whereas toBeanIf returns this instance, so
	 * writes through its result reach this bean.
	 */
	@Override
	public xbean.EnterRole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.EnterRole toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const. The Const reads the live fields, so later changes to the bean
	 * show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public long getLastoutbattletime() {
		_xdb_verify_unsafe_();
		return lastoutbattletime;
	}

	@Override
	public int getFlag() {
		_xdb_verify_unsafe_();
		return flag;
	}

	@Override
	public int getBattlewin() {
		_xdb_verify_unsafe_();
		return battlewin;
	}

	@Override
	public int getBattlelost() {
		_xdb_verify_unsafe_();
		return battlelost;
	}

	@Override
	public int getOutmapindex() {
		_xdb_verify_unsafe_();
		return outmapindex;
	}

	@Override
	public int getAwardid() {
		_xdb_verify_unsafe_();
		return awardid;
	}

	/**
	 * logIf is called before the assignment, so a log it creates captures the old value as
	 * _xdb_saved, and rollback writes that value back. If the assignment came first, rollback
	 * would restore the new value.
	 */
	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() {
				return new LogLong(this, roleid) {
					public void rollback() { roleid = _xdb_saved; }
				};
			}
		});
		roleid = _v_;
	}

	@Override
	public void setLastoutbattletime(long _v_) {
		_xdb_verify_unsafe_();
		// Same log-then-assign order as setRoleid, using LogLong for this long field.
		Logs.logIf(new LogKey(this, "lastoutbattletime") {
			protected Log create() {
				return new LogLong(this, lastoutbattletime) {
					public void rollback() { lastoutbattletime = _xdb_saved; }
				};
			}
		});
		lastoutbattletime = _v_;
	}

	@Override
	public void setFlag(int _v_) {
		_xdb_verify_unsafe_();
		// The int setters follow the same order, using LogInt.
		Logs.logIf(new LogKey(this, "flag") {
			protected Log create() {
				return new LogInt(this, flag) {
					public void rollback() { flag = _xdb_saved; }
				};
			}
		});
		flag = _v_;
	}

	@Override
	public void setBattlewin(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "battlewin") {
			protected Log create() {
				return new LogInt(this, battlewin) {
					public void rollback() { battlewin = _xdb_saved; }
				};
			}
		});
		battlewin = _v_;
	}

	@Override
	public void setBattlelost(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "battlelost") {
			protected Log create() {
				return new LogInt(this, battlelost) {
					public void rollback() { battlelost = _xdb_saved; }
				};
			}
		});
		battlelost = _v_;
	}

	@Override
	public void setOutmapindex(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "outmapindex") {
			protected Log create() {
				return new LogInt(this, outmapindex) {
					public void rollback() { outmapindex = _xdb_saved; }
				};
			}
		});
		outmapindex = _v_;
	}

	@Override
	public void setAwardid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "awardid") {
			protected Log create() {
				return new LogInt(this, awardid) {
					public void rollback() { awardid = _xdb_saved; }
				};
			}
		});
		awardid = _v_;
	}



	/**
	 * Accepts a bean, or a Const compared through the bean it views; null and Data objects give
	 * false, even when their values match.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		EnterRole _o_ = null;
		if (_o1_ instanceof EnterRole) _o_ = (EnterRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (lastoutbattletime != _o_.lastoutbattletime) return false;
		if (flag != _o_.flag) return false;
		if (battlewin != _o_.battlewin) return false;
		if (battlelost != _o_.battlelost) return false;
		if (outmapindex != _o_.outmapindex) return false;
		if (awardid != _o_.awardid) return false;
		return true;
	}

	/**
	 * Sums the fields. Each += narrows the result back to int, so only the low 32 bits survive
	 * each step. For example, roleid 4294967296 with all other fields zero gives 0, and roleid 5
	 * with flag 2 gives 7.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += roleid;
		_h_ += lastoutbattletime;
		_h_ += flag;
		_h_ += battlewin;
		_h_ += battlelost;
		_h_ += outmapindex;
		_h_ += awardid;
		return _h_;
	}

	/**
	 * Prints the fields in declaration order; values 1 through 7 give (1,2,3,4,5,6,7).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(lastoutbattletime).append(",");
		_sb_.append(flag).append(",");
		_sb_.append(battlewin).append(",");
		_sb_.append(battlelost).append(",");
		_sb_.append(outmapindex).append(",");
		_sb_.append(awardid).append(")");
		return _sb_.toString();
	}

	/**
	 * Adds one change listener per field, named with the same strings the setters pass to LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("lastoutbattletime"));
		lb.add(new ListenableChanged().setVarName("flag"));
		lb.add(new ListenableChanged().setVarName("battlewin"));
		lb.add(new ListenableChanged().setVarName("battlelost"));
		lb.add(new ListenableChanged().setVarName("outmapindex"));
		lb.add(new ListenableChanged().setVarName("awardid"));
		return lb;
	}

	/**
	 * View that shares the outer bean's fields. Getters read those fields live after the verify
	 * call. Setters, unmarshal and both reset hooks throw UnsupportedOperationException.
	 * Conversions, marshal, equality and the xdb metadata calls all forward to the outer bean.
	 */
	private class Const implements xbean.EnterRole
	{
		/**
		 * Used by the type dispatch in the constructors, in equals and in newData to reach the
		 * bean behind a view.
		 */
		EnterRole nThis() {
			return EnterRole.this;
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
		public xbean.EnterRole copy() {
			return EnterRole.this.copy();
		}
	
		@Override
		public xbean.EnterRole toPoolData() {
			return EnterRole.this.toPoolData();
		}
	
		@Override
		public xbean.EnterRole toData() {
			return EnterRole.this.toData();
		}
	
		@Override
		public xbean.EnterRole toBean() {
			return EnterRole.this.toBean();
		}
	
		@Override
		public xbean.EnterRole toDataIf() {
			return EnterRole.this.toDataIf();
		}
	
		@Override
		public xbean.EnterRole toBeanIf() {
			return EnterRole.this.toBeanIf();
		}

				@Override
		public long getRoleid() {
			_xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public long getLastoutbattletime() {
			_xdb_verify_unsafe_();
			return lastoutbattletime;
		}

		@Override
		public int getFlag() {
			_xdb_verify_unsafe_();
			return flag;
		}

		@Override
		public int getBattlewin() {
			_xdb_verify_unsafe_();
			return battlewin;
		}

		@Override
		public int getBattlelost() {
			_xdb_verify_unsafe_();
			return battlelost;
		}

		@Override
		public int getOutmapindex() {
			_xdb_verify_unsafe_();
			return outmapindex;
		}

		@Override
		public int getAwardid() {
			_xdb_verify_unsafe_();
			return awardid;
		}

		@Override
		public void setRoleid(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLastoutbattletime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFlag(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBattlewin(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBattlelost(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setOutmapindex(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAwardid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}



		/**
		 * Returns this view rather than a new one, and isConst reports true.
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
			return EnterRole.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return EnterRole.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return EnterRole.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return EnterRole.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return EnterRole.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return EnterRole.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return EnterRole.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return EnterRole.this.hashCode();
		}

		@Override
		public String toString() {
			return EnterRole.this.toString();
		}
	}

	/**
	 * Detached value holder with no verify calls and no undo logs. Setters write directly, and the
	 * four xdb metadata methods throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.EnterRole
	{
		protected long roleid;
		protected long lastoutbattletime;
		protected int flag;
		protected int battlewin;
		protected int battlelost;
		protected int outmapindex;
		protected int awardid;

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
		 * Same runtime-type dispatch as the bean's copy constructor, except that reading from a
		 * bean skips the verify call.
		 */
		Data(xbean.EnterRole _o1_) {
			if (_o1_ instanceof EnterRole) assign((EnterRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(EnterRole _o_) {
			roleid = _o_.roleid;
			lastoutbattletime = _o_.lastoutbattletime;
			flag = _o_.flag;
			battlewin = _o_.battlewin;
			battlelost = _o_.battlelost;
			outmapindex = _o_.outmapindex;
			awardid = _o_.awardid;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			lastoutbattletime = _o_.lastoutbattletime;
			flag = _o_.flag;
			battlewin = _o_.battlewin;
			battlelost = _o_.battlelost;
			outmapindex = _o_.outmapindex;
			awardid = _o_.awardid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// field count, then each field as tag and value
			_os_.marshal((short)7);
			_os_.marshal((short)10241);
			_os_.marshal(roleid);
			_os_.marshal((short)10242);
			_os_.marshal(lastoutbattletime);
			_os_.marshal((short)8195);
			_os_.marshal(flag);
			_os_.marshal((short)8196);
			_os_.marshal(battlewin);
			_os_.marshal((short)8197);
			_os_.marshal(battlelost);
			_os_.marshal((short)8198);
			_os_.marshal(outmapindex);
			_os_.marshal((short)8199);
			_os_.marshal(awardid);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same loop and tags as the bean's unmarshal, without the verify call.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241:
					roleid = _os_.unmarshal_long();
					break;
				case 10242:
					lastoutbattletime = _os_.unmarshal_long();
					break;
				case 8195:
					flag = _os_.unmarshal_int();
					break;
				case 8196:
					battlewin = _os_.unmarshal_int();
					break;
				case 8197:
					battlelost = _os_.unmarshal_int();
					break;
				case 8198:
					outmapindex = _os_.unmarshal_int();
					break;
				case 8199:
					awardid = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}


		@Override
		public xbean.EnterRole copy() {
			return new Data(this);
		}

		@Override
		public xbean.EnterRole toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.EnterRole toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new, unattached bean from this copy, while toDataIf
		 * returns this object itself.
		 */
		@Override
		public xbean.EnterRole toBean() {
			return new EnterRole(this,null,null);
		}

		@Override
		public xbean.EnterRole toDataIf() {
			return this;
		}

		@Override
		public xbean.EnterRole toBeanIf() {
			return new EnterRole(this,null,null);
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
		public long getRoleid() {
			return roleid;
		}

		@Override
		public long getLastoutbattletime() {
			return lastoutbattletime;
		}

		@Override
		public int getFlag() {
			return flag;
		}

		@Override
		public int getBattlewin() {
			return battlewin;
		}

		@Override
		public int getBattlelost() {
			return battlelost;
		}

		@Override
		public int getOutmapindex() {
			return outmapindex;
		}

		@Override
		public int getAwardid() {
			return awardid;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setLastoutbattletime(long _v_) {
			lastoutbattletime = _v_;
		}

		@Override
		public void setFlag(int _v_) {
			flag = _v_;
		}

		@Override
		public void setBattlewin(int _v_) {
			battlewin = _v_;
		}

		@Override
		public void setBattlelost(int _v_) {
			battlelost = _v_;
		}

		@Override
		public void setOutmapindex(int _v_) {
			outmapindex = _v_;
		}

		@Override
		public void setAwardid(int _v_) {
			awardid = _v_;
		}



		/**
		 * Only another Data, which includes PoolData, can be equal; a bean or a Const with the
		 * same values gives false.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (roleid != _o_.roleid) return false;
				if (lastoutbattletime != _o_.lastoutbattletime) return false;
				if (flag != _o_.flag) return false;
				if (battlewin != _o_.battlewin) return false;
				if (battlelost != _o_.battlelost) return false;
				if (outmapindex != _o_.outmapindex) return false;
				if (awardid != _o_.awardid) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Same summing as the bean's hashCode, so a bean and a Data with equal fields produce the
		 * same hash even though equals tells them apart.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += roleid;
			_h_ += lastoutbattletime;
			_h_ += flag;
			_h_ += battlewin;
			_h_ += battlelost;
			_h_ += outmapindex;
			_h_ += awardid;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append(lastoutbattletime).append(",");
			_sb_.append(flag).append(",");
			_sb_.append(battlewin).append(",");
			_sb_.append(battlelost).append(",");
			_sb_.append(outmapindex).append(",");
			_sb_.append(awardid).append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data subclass whose instances come from the shared static dataPool; newBean makes a fresh
	 * PoolData whenever the pool needs one.
	 */
	public final static class PoolData extends Data
	{
		public static BeanPool<xbean.EnterRole> dataPool = new BeanPool<xbean.EnterRole>() {
			protected xbean.EnterRole newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool before it checks the source, then copies by runtime
		 * type. A null source throws NullPointerException, and any other implementation throws
		 * UnsupportedOperationException. When a transaction is current, the copy is also passed to
		 * Procedure.paddData; outside one it is only returned.
		 */
		public static PoolData newData(xbean.EnterRole bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof EnterRole)
				data.assign((EnterRole)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Passes this instance to dataPool's _reset_unsafe_add_, replacing Data's version, which
		 * throws.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Does nothing, replacing Data's version, which throws.
		 */
		@Override
		public void _reset_unsafe_() {
		}

		private void assign(EnterRole _o_) {
			roleid = _o_.roleid;
			lastoutbattletime = _o_.lastoutbattletime;
			flag = _o_.flag;
			battlewin = _o_.battlewin;
			battlelost = _o_.battlelost;
			outmapindex = _o_.outmapindex;
			awardid = _o_.awardid;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			lastoutbattletime = _o_.lastoutbattletime;
			flag = _o_.flag;
			battlewin = _o_.battlewin;
			battlelost = _o_.battlelost;
			outmapindex = _o_.outmapindex;
			awardid = _o_.awardid;
		}

		/**
		 * Copies through newData rather than into a plain Data, so the copy is also a pooled
		 * instance and is registered when a transaction is current.
		 */
		@Override
		public xbean.EnterRole copy() {
			return newData(this);
		}

	}
}
