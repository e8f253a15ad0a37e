/*
 * Holds three values (npcid, round and killtime) in a transactional bean and in three companion
 * classes that share its interface. The outer class is the managed form. Its setters log the old
 * value so that the log entry's rollback can restore it, and marshal/unmarshal write and read a
 * tagged field list. Const is a read-only view over the same live instance, Data is a detached
 * copy with no logging, and PoolData is a Data drawn from a BeanPool. Conversions among the four
 * forms go through constructors and assign overloads that dispatch on the runtime type of the
 * source.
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

public final class StarMonsterRoleRecord extends XBean implements xbean.StarMonsterRoleRecord {
	/**
	 * Data, PoolData and Const read these fields directly, as does this class. Renaming or
	 * retyping one means updating every assign overload and both marshal/unmarshal pairs.
	 */
	protected int npcid;
	protected int round;
	protected long killtime;
	
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	StarMonsterRoleRecord(int _unused_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public StarMonsterRoleRecord() {
		this(0, null, null);
	}

	public StarMonsterRoleRecord(StarMonsterRoleRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the shown forms. A bean or a Data is copied field by field, and a Const
	 * is first unwrapped through nThis to its backing bean. Any other implementation of the
	 * interface throws UnsupportedOperationException.
	 */
	StarMonsterRoleRecord(xbean.StarMonsterRoleRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof StarMonsterRoleRecord) assign((StarMonsterRoleRecord)_o1_);
		else 
		if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source bean's own verify call runs before its fields are read; the Data overload below
	 * has no such call.
	 */
	private void assign(StarMonsterRoleRecord _o_) {
		_o_._xdb_verify_unsafe_();
		npcid = _o_.npcid;
		round = _o_.round;
		killtime = _o_.killtime;
	}

	private void assign(Data _o_) {
		npcid = _o_.npcid;
		round = _o_.round;
		killtime = _o_.killtime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the field count (3) first, then each field preceded by its short tag. Unmarshal
		// reads the count and matches the same tags, so the count must equal the number of
		// tag/value pairs written here.
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(npcid);
		_os_.marshal((short)8194);
		_os_.marshal(round);
		_os_.marshal((short)10243);
		_os_.marshal(killtime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Loops once per declared field. A field absent from the stream keeps its current value: a
		// stream with count 2 carrying only npcid and killtime leaves round untouched.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				npcid = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				round = _os_.unmarshal_int();
				break;
			}
			case 10243: {
				killtime = _os_.unmarshal_long();
				break;
			}
			default:
				// Unrecognised tags are skipped rather than rejected, so a stream carrying extra
				// fields still loads.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.StarMonsterRoleRecord copy() {
		_xdb_verify_unsafe_();
		return new StarMonsterRoleRecord(this);
	}

	@Override
	public xbean.StarMonsterRoleRecord toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.StarMonsterRoleRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.StarMonsterRoleRecord toBean() {
		_xdb_verify_unsafe_();
		return new StarMonsterRoleRecord(this);
	}

	@Override
	public xbean.StarMonsterRoleRecord toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.StarMonsterRoleRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Read-only view over the enclosing bean. Its getters read the bean's live fields, so later
	 * changes made through the bean show here. Its setters and unmarshal throw
	 * UnsupportedOperationException after the verify call.
	 */
	private class Const implements xbean.StarMonsterRoleRecord {
		/**
		 * Lets the assign overloads and equals reach the backing bean's fields through a Const.
		 */
		StarMonsterRoleRecord nThis() {
			return StarMonsterRoleRecord.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.StarMonsterRoleRecord copy() {
			return StarMonsterRoleRecord.this.copy();
		}

		@Override
		public xbean.StarMonsterRoleRecord toPoolData() {
			return StarMonsterRoleRecord.this.toPoolData();
		}

		@Override
		public xbean.StarMonsterRoleRecord toData() {
			return StarMonsterRoleRecord.this.toData();
		}

		@Override
		public xbean.StarMonsterRoleRecord toBean() {
			return StarMonsterRoleRecord.this.toBean();
		}

		@Override
		public xbean.StarMonsterRoleRecord toDataIf() {
			return StarMonsterRoleRecord.this.toDataIf();
		}

		@Override
		public xbean.StarMonsterRoleRecord toBeanIf() {
			return StarMonsterRoleRecord.this.toBeanIf();
		}

		@Override
		public int getNpcid() {
			StarMonsterRoleRecord.this._xdb_verify_unsafe_();
			return npcid;
		}

		@Override
		public int getRound() {
			StarMonsterRoleRecord.this._xdb_verify_unsafe_();
			return round;
		}

		@Override
		public long getKilltime() {
			StarMonsterRoleRecord.this._xdb_verify_unsafe_();
			return killtime;
		}

		@Override
		public void setNpcid(int _v_) {
			StarMonsterRoleRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRound(int _v_) {
			StarMonsterRoleRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setKilltime(long _v_) {
			StarMonsterRoleRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			StarMonsterRoleRecord.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			StarMonsterRoleRecord.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return StarMonsterRoleRecord.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return StarMonsterRoleRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			StarMonsterRoleRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return StarMonsterRoleRecord.this.xdbParent();
		}

		public boolean xdbManaged() {
			return StarMonsterRoleRecord.this.xdbManaged();
		}

		public String xdbVarname() {
			return StarMonsterRoleRecord.this.xdbVarname();
		}

		public Long xdbObjId() {
			return StarMonsterRoleRecord.this.xdbObjId();
		}

		/**
		 * Delegates to the bean, so a Const equals its own bean and any bean or Const holding the
		 * same three values.
		 */
		@Override
		public boolean equals(Object obj) {
			return StarMonsterRoleRecord.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return StarMonsterRoleRecord.this.hashCode();
		}

		@Override
		public String toString() {
			return StarMonsterRoleRecord.this.toString();
		}
	}

	/**
	 * Detached copy with direct setters and no logging. The xdb* ownership queries and toConst
	 * throw, since a Data has no parent bean.
	 */
	public static class Data implements xbean.StarMonsterRoleRecord {
		protected int npcid;
		protected int round;
		protected long killtime;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same dispatch as the bean's copy constructor, but with no verify call on the source.
		 */
		Data(xbean.StarMonsterRoleRecord _o1_) {
			if (_o1_ instanceof StarMonsterRoleRecord) assign((StarMonsterRoleRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(StarMonsterRoleRecord _o_) {
			npcid = _o_.npcid;
			round = _o_.round;
			killtime = _o_.killtime;
		}

		private void assign(Data _o_) {
			npcid = _o_.npcid;
			round = _o_.round;
			killtime = _o_.killtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(npcid);
			_os_.marshal((short)8194);
			_os_.marshal(round);
			_os_.marshal((short)10243);
			_os_.marshal(killtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					npcid = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					round = _os_.unmarshal_int();
					break;
				}
				case 10243: {
					killtime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.StarMonsterRoleRecord copy() {
			return new Data(this);
		}

		@Override
		public xbean.StarMonsterRoleRecord toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.StarMonsterRoleRecord toData() {
			return new Data(this);
		}

		@Override
		public xbean.StarMonsterRoleRecord toBean() {
			return new StarMonsterRoleRecord(this, null, null);
		}

		@Override
		public xbean.StarMonsterRoleRecord toDataIf() {
			// Already a Data, so it returns itself; toData and copy instead return a new Data.
			return this;
		}

		@Override
		public xbean.StarMonsterRoleRecord toBeanIf() {
			return new StarMonsterRoleRecord(this, null, null);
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
		public int getNpcid() {
			return npcid;
		}

		@Override
		public int getRound() {
			return round;
		}

		@Override
		public long getKilltime() {
			return killtime;
		}

		@Override
		public void setNpcid(int _v_) {
			npcid = _v_;
		}

		@Override
		public void setRound(int _v_) {
			round = _v_;
		}

		@Override
		public void setKilltime(long _v_) {
			killtime = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can be equal. A bean or Const with the same
		 * values is not equal here, even though the bean's equals accepts a Const.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (npcid != _o_.npcid) return false;
				if (round != _o_.round) return false;
				if (killtime != _o_.killtime) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			// Sums the fields. The compound += narrows the long killtime to int, so only its low
			// 32 bits count: npcid 5, round 2 and killtime 100 give 107.
			int _h_ = 0;
			_h_ += npcid;
			_h_ += round;
			_h_ += killtime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(npcid).append(",");
			_sb_.append(round).append(",");
			_sb_.append(killtime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances recycled through dataPool; newBean is how the pool creates one when it has
	 * none to hand.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.StarMonsterRoleRecord> dataPool = new BeanPool<xbean.StarMonsterRoleRecord>() {
			protected xbean.StarMonsterRoleRecord newBean() {
					return new PoolData();
			}
		};

		public static PoolData newData(xbean.StarMonsterRoleRecord bean) {
			// The instance comes from the pool and is then overwritten by the assign overload that
			// matches the source type, so every field is set before it is returned.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else
			if (bean instanceof StarMonsterRoleRecord) data.assign((StarMonsterRoleRecord)bean);
			else
			if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the data is also handed to Procedure.paddData; outside one it
			// is returned without that registration.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to dataPool.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
		}

		private void assign(StarMonsterRoleRecord _o_) {
			npcid = _o_.npcid;
			round = _o_.round;
			killtime = _o_.killtime;
		}

		private void assign(Data _o_) {
			npcid = _o_.npcid;
			round = _o_.round;
			killtime = _o_.killtime;
		}

		/**
		 * Overrides Data.copy so that copies of pooled data are also taken from the pool via
		 * newData.
		 */
		public xbean.StarMonsterRoleRecord copy() {
			return newData(this);
		}

	}

	/**
	 * One ListenableChanged per field, named with the same strings the setters use in their
	 * LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("npcid"));
		lb.add(new ListenableChanged().setVarName("round"));
		lb.add(new ListenableChanged().setVarName("killtime"));
		return lb;
	}

	@Override
	public int getNpcid() {
		_xdb_verify_unsafe_();
		return npcid;
	}

	@Override
	public int getRound() {
		_xdb_verify_unsafe_();
		return round;
	}

	@Override
	public long getKilltime() {
		_xdb_verify_unsafe_();
		return killtime;
	}

	@Override
	public void setNpcid(int _v_) {
		_xdb_verify_unsafe_();
		// The log entry's create() captures npcid before the assignment below, and rollback()
		// writes that saved value back. Assigning first would save the new value instead.
		Logs.logIf(new LogKey(this, "npcid") {
			protected Log create() {
				return new LogInt(this, npcid) {
					public void rollback() { npcid = _xdb_saved; }
				};
			}
		});
		npcid = _v_;
	}

	@Override
	public void setRound(int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setNpcid, with a LogInt saving round.
		Logs.logIf(new LogKey(this, "round") {
			protected Log create() {
				return new LogInt(this, round) {
					public void rollback() { round = _xdb_saved; }
				};
			}
		});
		round = _v_;
	}

	@Override
	public void setKilltime(long _v_) {
		_xdb_verify_unsafe_();
		// Uses LogLong rather than LogInt because killtime is a long.
		Logs.logIf(new LogKey(this, "killtime") {
			protected Log create() {
				return new LogLong(this, killtime) {
					public void rollback() { killtime = _xdb_saved; }
				};
			}
		});
		killtime = _v_;
	}

	/**
	 * Accepts a bean or a Const (unwrapped through nThis) and compares all three fields. A Data
	 * returns false even when its values match.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		StarMonsterRoleRecord _o_ = null;
		if (_o1_ instanceof StarMonsterRoleRecord) _o_ = (StarMonsterRoleRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (npcid != _o_.npcid) return false;
		if (round != _o_.round) return false;
		if (killtime != _o_.killtime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Same sum as Data.hashCode, so a bean and a Data holding equal values hash alike even
		// though they do not compare equal.
		int _h_ = 0;
		_h_ += npcid;
		_h_ += round;
		_h_ += killtime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// Formats as (npcid,round,killtime), for example (5,2,100), the same text Data.toString
		// produces.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npcid).append(",");
		_sb_.append(round).append(",");
		_sb_.append(killtime);
		_sb_.append(")");
		return _sb_.toString();
	}

}
