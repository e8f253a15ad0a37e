/*
 * Holds a user's punish state: a user id, a linked list of PunishRecord children and three scalar
 * values, in several interchangeable forms. The outer bean checks access with _xdb_verify_unsafe_
 * and logs each change through Logs so it can be rolled back. Const is a read-only view of one
 * bean, Data is a detached plain copy with no checks or logging, and PoolData is a Data taken from
 * and returned to a shared BeanPool. All forms write and read the same tagged stream layout, and
 * the copy constructors and assign overloads move values between them, deep-copying every record
 * into the target's own form.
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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UserPunish extends XBean implements xbean.UserPunish {
	protected int userid;
	// Each element is owned by this bean: copies and decoded records are built with this bean as
	// parent and "records" as the variable name, never shared with the source.
	protected LinkedList<xbean.PunishRecord> records;
	protected long releasetime;
	protected int waiguatimes;
	protected long sendmsgtime;

	// Empty for the table bean; only PoolData gives this a body, handing itself back to its pool.
	public void _reset_unsafe_add_() {
	}

	// Clears only the list; userid, releasetime, waiguatimes and sendmsgtime keep their current
	// values.
	public void _reset_unsafe_() {
		records.clear();
	}

	// The int argument is never read; it only separates this constructor from the copying one that
	// also takes a parent and a variable name.
	UserPunish(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		records = new LinkedList<xbean.PunishRecord>();
	}

	public UserPunish() {
		this(0, null, null);
	}

	public UserPunish(UserPunish _o_) {
		this(_o_, null, null);
	}

	// Chooses the copy routine by runtime type, with the Const view unwrapped to its bean; any
	// other implementation of the interface throws UnsupportedOperationException.
	UserPunish(xbean.UserPunish _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof UserPunish) assign((UserPunish)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(UserPunish _o_) {
		// The source bean is verified before its fields are read; the Data overload below has no
		// such check because Data carries none.
		_o_._xdb_verify_unsafe_();
		userid = _o_.userid;
		records = new LinkedList<xbean.PunishRecord>();
		// Each record is rebuilt as a new PunishRecord parented to this bean, so later edits to
		// the copy never reach the source's records.
		for (xbean.PunishRecord _v_ : _o_.records)
			records.add(new PunishRecord(_v_, this, "records"));
		releasetime = _o_.releasetime;
		waiguatimes = _o_.waiguatimes;
		sendmsgtime = _o_.sendmsgtime;
	}

	private void assign(Data _o_) {
		userid = _o_.userid;
		records = new LinkedList<xbean.PunishRecord>();
		for (xbean.PunishRecord _v_ : _o_.records)
			records.add(new PunishRecord(_v_, this, "records"));
		releasetime = _o_.releasetime;
		waiguatimes = _o_.waiguatimes;
		sendmsgtime = _o_.sendmsgtime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The first short is the field count, and the reader loops exactly that many times, so it
		// must match the five tagged fields written below; each value follows its own tag.
		_os_.marshal((short)5);
		_os_.marshal((short)8193);
		_os_.marshal(userid);
		_os_.marshal((short)20482);
		{
			// The list goes into a scratch stream first (compact count, then each record) and is
			// then written into the outer stream as one block, so a reader can wrap or skip the
			// whole list without decoding its records.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(records.size());
			for (xbean.PunishRecord _v_ : records)
				_v_.marshal(_os_);
			// Switches back to the outer stream so the remaining fields land after the list block.
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)10243);
		_os_.marshal(releasetime);
		_os_.marshal((short)8196);
		_os_.marshal(waiguatimes);
		_os_.marshal((short)10245);
		_os_.marshal(sendmsgtime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count written by marshal, then one tag and value per pass; fields may arrive
		// in any order.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				userid = _os_.unmarshal_int();
				break;
			}
			case 20482: {
				// Unwraps the list block into its own stream so record decoding stops at the
				// block's end; the outer stream is restored afterwards.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					// Decoded records are parented to this bean and appended, so records already
					// in the list stay ahead of them.
					xbean.PunishRecord _v_ = new PunishRecord(0, this, "records");
					_v_.unmarshal(_os_);
					records.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 10243: {
				releasetime = _os_.unmarshal_long();
				break;
			}
			case 8196: {
				waiguatimes = _os_.unmarshal_int();
				break;
			}
			case 10245: {
				sendmsgtime = _os_.unmarshal_long();
				break;
			}
			default:
				// A tag matched by no case is handed to skipUnknownField, so a stream carrying
				// extra fields still decodes into the known ones.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.UserPunish copy() {
		_xdb_verify_unsafe_();
		return new UserPunish(this);
	}

	@Override
	public xbean.UserPunish toPoolData() {
		// Copies into a pooled Data via PoolData.newData, which also deep-copies every record into
		// a pooled record.
		return PoolData.newData(this);
	}

	@Override
	public xbean.UserPunish toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.UserPunish toBean() {
		_xdb_verify_unsafe_();
		return new UserPunish(this);
	}

	@Override
	public xbean.UserPunish toDataIf() {
		_xdb_verify_unsafe_();
		// Always returns a new detached copy; toBeanIf below returns this bean itself.
		return new Data(this);
	}

	@Override
	public xbean.UserPunish toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call builds a new read-only view over this same bean, so writes to the bean show
		// through it.
		return new Const();
	}

	@Override
	public int getUserid() {
		_xdb_verify_unsafe_();
		return userid;
	}

	@Override
	public List<xbean.PunishRecord> getRecords() {
		_xdb_verify_unsafe_();
		// Hands out the live list through Logs.logList keyed on "records" rather than the raw
		// field, so edits go through that wrapper.
		return Logs.logList(new LogKey(this, "records"), records);
	}

	@Override
	public List<xbean.PunishRecord> getRecordsAsData() {
		_xdb_verify_unsafe_();
		UserPunish _o_ = this;
		// Builds a fresh list of PunishRecord.Data copies; the result shares nothing with this
		// bean.
		List<xbean.PunishRecord> records = new LinkedList<xbean.PunishRecord>();
		for (xbean.PunishRecord _v_ : _o_.records)
			records.add(new PunishRecord.Data(_v_));
		return records;
	}

	@Override
	public long getReleasetime() {
		_xdb_verify_unsafe_();
		return releasetime;
	}

	@Override
	public int getWaiguatimes() {
		_xdb_verify_unsafe_();
		return waiguatimes;
	}

	@Override
	public long getSendmsgtime() {
		_xdb_verify_unsafe_();
		return sendmsgtime;
	}

	@Override
	public void setUserid(int _v_) {
		_xdb_verify_unsafe_();
		// The log entry is registered before the assignment so create() captures the old value;
		// swapping the order would save the new value and rollback would restore nothing.
		Logs.logIf(new LogKey(this, "userid") {
			protected Log create() {
				return new LogInt(this, userid) {
					// Rollback writes the saved value straight into the field, bypassing this
					// setter so no new log entry is made.
					public void rollback() { userid = _xdb_saved; }
				};
			}
		});
		userid = _v_;
	}

	@Override
	public void setReleasetime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "releasetime") {
			protected Log create() {
				return new LogLong(this, releasetime) {
					public void rollback() { releasetime = _xdb_saved; }
				};
			}
		});
		releasetime = _v_;
	}

	@Override
	public void setWaiguatimes(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "waiguatimes") {
			protected Log create() {
				return new LogInt(this, waiguatimes) {
					public void rollback() { waiguatimes = _xdb_saved; }
				};
			}
		});
		waiguatimes = _v_;
	}

	@Override
	public void setSendmsgtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "sendmsgtime") {
			protected Log create() {
				return new LogLong(this, sendmsgtime) {
					public void rollback() { sendmsgtime = _xdb_saved; }
				};
			}
		});
		sendmsgtime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		UserPunish _o_ = null;
		// Accepts another bean or its Const view but not a Data, so a bean and a Data holding
		// equal values compare unequal.
		if (_o1_ instanceof UserPunish) _o_ = (UserPunish)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (userid != _o_.userid) return false;
		// Compares records in order through each PunishRecord's own equals.
		if (!records.equals(_o_.records)) return false;
		if (releasetime != _o_.releasetime) return false;
		if (waiguatimes != _o_.waiguatimes) return false;
		if (sendmsgtime != _o_.sendmsgtime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sums the fields; e.g. userid 7, an empty list (List hash 1), waiguatimes 2 and zero
		// times give 7 + 1 + 0 + 2 + 0 = 10.
		int _h_ = 0;
		_h_ += userid;
		_h_ += records.hashCode();
		// The compound += narrows the long sum back to int, so only the low 32 bits count: a time
		// of 4294967298 adds 2.
		_h_ += releasetime;
		_h_ += waiguatimes;
		_h_ += sendmsgtime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Values are printed in field order, e.g. "(1001,[],0,0,0)" for user 1001 with no records.
		_sb_.append("(");
		_sb_.append(userid).append(",");
		_sb_.append(records).append(",");
		_sb_.append(releasetime).append(",");
		_sb_.append(waiguatimes).append(",");
		_sb_.append(sendmsgtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// One change listener per field; the names must match the LogKey names used by the setters
		// and getRecords.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("userid"));
		lb.add(new ListenableChanged().setVarName("records"));
		lb.add(new ListenableChanged().setVarName("releasetime"));
		lb.add(new ListenableChanged().setVarName("waiguatimes"));
		lb.add(new ListenableChanged().setVarName("sendmsgtime"));
		return lb;
	}

	// Read-only view: getters read the outer bean's fields after verifying it, while setters,
	// unmarshal and the resets throw UnsupportedOperationException.
	private class Const implements xbean.UserPunish {
		UserPunish nThis() {
			return UserPunish.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.UserPunish copy() {
			return UserPunish.this.copy();
		}

		@Override
		public xbean.UserPunish toPoolData() {
			return UserPunish.this.toPoolData();
		}

		@Override
		public xbean.UserPunish toData() {
			return UserPunish.this.toData();
		}

		@Override
		public xbean.UserPunish toBean() {
			return UserPunish.this.toBean();
		}

		@Override
		public xbean.UserPunish toDataIf() {
			return UserPunish.this.toDataIf();
		}

		@Override
		public xbean.UserPunish toBeanIf() {
			return UserPunish.this.toBeanIf();
		}

		@Override
		public int getUserid() {
			UserPunish.this._xdb_verify_unsafe_();
			return userid;
		}

		@Override
		public List<xbean.PunishRecord> getRecords() {
			UserPunish.this._xdb_verify_unsafe_();
			// Wraps the list with Consts.constList instead of a logging wrapper, keeping the view
			// read-only.
			return Consts.constList(records);
		}

		@Override
		public List<xbean.PunishRecord> getRecordsAsData() {
			UserPunish.this._xdb_verify_unsafe_();
			UserPunish _o_ = UserPunish.this;
			List<xbean.PunishRecord> records = new LinkedList<xbean.PunishRecord>();
			for (xbean.PunishRecord _v_ : _o_.records)
				records.add(new PunishRecord.Data(_v_));
			return records;
		}

		@Override
		public long getReleasetime() {
			UserPunish.this._xdb_verify_unsafe_();
			return releasetime;
		}

		@Override
		public int getWaiguatimes() {
			UserPunish.this._xdb_verify_unsafe_();
			return waiguatimes;
		}

		@Override
		public long getSendmsgtime() {
			UserPunish.this._xdb_verify_unsafe_();
			return sendmsgtime;
		}

		@Override
		public void setUserid(int _v_) {
			UserPunish.this._xdb_verify_unsafe_();
			// Verification runs first, so an access failure is reported before the
			// unsupported-operation error.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setReleasetime(long _v_) {
			UserPunish.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setWaiguatimes(int _v_) {
			UserPunish.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSendmsgtime(long _v_) {
			UserPunish.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			UserPunish.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			UserPunish.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return UserPunish.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Writing is allowed and produces the outer bean's exact bytes; reading into a view is
			// refused below.
			return UserPunish.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			UserPunish.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Identity and parent queries answer for the outer bean, so the view reports the same
		 * parent and variable name.
		 */
		public Bean xdbParent() { return UserPunish.this.xdbParent(); }
		public boolean xdbManaged() { return UserPunish.this.xdbManaged(); }
		public String xdbVarname() { return UserPunish.this.xdbVarname(); }
		public Long xdbObjId() { return UserPunish.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return UserPunish.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return UserPunish.this.hashCode();
		}

		@Override
		public String toString() {
			return UserPunish.this.toString();
		}
	}

	// Detached holder: no verify calls, no logging, and setters and getters touch the fields
	// directly.
	public static class Data implements xbean.UserPunish {
		protected int userid;
		protected LinkedList<xbean.PunishRecord> records;
		protected long releasetime;
		protected int waiguatimes;
		protected long sendmsgtime;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Only the no-argument constructor allocates the list; the copying constructor gets its
		 * list from assign.
		 */
		public Data() {
			records = new LinkedList<xbean.PunishRecord>();
		}

		Data(xbean.UserPunish _o1_) {
			if (_o1_ instanceof UserPunish) assign((UserPunish)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(UserPunish _o_) {
			userid = _o_.userid;
			records = new LinkedList<xbean.PunishRecord>();
			// Records become PunishRecord.Data copies, so this holder carries no bean parents.
			for (xbean.PunishRecord _v_ : _o_.records)
				records.add(new PunishRecord.Data(_v_));
			releasetime = _o_.releasetime;
			waiguatimes = _o_.waiguatimes;
			sendmsgtime = _o_.sendmsgtime;
		}

		private void assign(Data _o_) {
			userid = _o_.userid;
			records = new LinkedList<xbean.PunishRecord>();
			for (xbean.PunishRecord _v_ : _o_.records)
				records.add(new PunishRecord.Data(_v_));
			releasetime = _o_.releasetime;
			waiguatimes = _o_.waiguatimes;
			sendmsgtime = _o_.sendmsgtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same count, tags and list-block layout as the bean's marshal, so either form decodes
			// the other's bytes.
			_os_.marshal((short)5);
			_os_.marshal((short)8193);
			_os_.marshal(userid);
			_os_.marshal((short)20482);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(records.size());
				for (xbean.PunishRecord _v_ : records)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)10243);
			_os_.marshal(releasetime);
			_os_.marshal((short)8196);
			_os_.marshal(waiguatimes);
			_os_.marshal((short)10245);
			_os_.marshal(sendmsgtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					userid = _os_.unmarshal_int();
					break;
				}
				case 20482: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Elements are built by xbean.Pod.newPunishRecordData() and appended after
						// any records already held.
						xbean.PunishRecord _v_ = xbean.Pod.newPunishRecordData();
						_v_.unmarshal(_os_);
						records.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 10243: {
					releasetime = _os_.unmarshal_long();
					break;
				}
				case 8196: {
					waiguatimes = _os_.unmarshal_int();
					break;
				}
				case 10245: {
					sendmsgtime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.UserPunish copy() {
			return new Data(this);
		}

		@Override
		public xbean.UserPunish toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.UserPunish toData() {
			return new Data(this);
		}

		@Override
		public xbean.UserPunish toBean() {
			// The new bean has no parent and no variable name.
			return new UserPunish(this, null, null);
		}

		@Override
		public xbean.UserPunish toDataIf() {
			// Returns this holder itself; toData and copy build a new one.
			return this;
		}

		@Override
		public xbean.UserPunish toBeanIf() {
			return new UserPunish(this, null, null);
		}

		/**
		 * A Data has no owner, so all four ownership queries throw.
		 */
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
		public int getUserid() {
			return userid;
		}

		@Override
		public List<xbean.PunishRecord> getRecords() {
			// Returns the field itself: changes through this list change the holder.
			return records;
		}

		@Override
		public List<xbean.PunishRecord> getRecordsAsData() {
			Data _o_ = this;
			List<xbean.PunishRecord> records = new LinkedList<xbean.PunishRecord>();
			for (xbean.PunishRecord _v_ : _o_.records)
				records.add(new PunishRecord.Data(_v_));
			return records;
		}

		@Override
		public long getReleasetime() {
			return releasetime;
		}

		@Override
		public int getWaiguatimes() {
			return waiguatimes;
		}

		@Override
		public long getSendmsgtime() {
			return sendmsgtime;
		}

		@Override
		public void setUserid(int _v_) {
			userid = _v_;
		}

		@Override
		public void setReleasetime(long _v_) {
			releasetime = _v_;
		}

		@Override
		public void setWaiguatimes(int _v_) {
			waiguatimes = _v_;
		}

		@Override
		public void setSendmsgtime(long _v_) {
			sendmsgtime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data can be equal, mirroring the bean's equals which rejects Data.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (userid != _o_.userid) return false;
				if (!records.equals(_o_.records)) return false;
				if (releasetime != _o_.releasetime) return false;
				if (waiguatimes != _o_.waiguatimes) return false;
				if (sendmsgtime != _o_.sendmsgtime) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += userid;
			_h_ += records.hashCode();
			_h_ += releasetime;
			_h_ += waiguatimes;
			_h_ += sendmsgtime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(userid).append(",");
			_sb_.append(records).append(",");
			_sb_.append(releasetime).append(",");
			_sb_.append(waiguatimes).append(",");
			_sb_.append(sendmsgtime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// A Data whose instances are reused through dataPool; its assign overloads refill the existing
	// list instead of allocating a new one.
	public static final class PoolData extends Data {
		/**
		 * The pool builds a fresh PoolData whenever newBean is asked for one.
		 */
		public static BeanPool<xbean.UserPunish> dataPool = new BeanPool<xbean.UserPunish>() {
			protected xbean.UserPunish newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.UserPunish bean) {
			// A pooled instance is taken first; a null bean then throws NullPointerException.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof UserPunish) data.assign((UserPunish)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// The filled copy is handed to Procedure.paddData only when Transaction.current()
			// returns a transaction.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Like the bean, clears only the list and leaves the scalar fields as they were.
			records.clear();
		}

		private void assign(UserPunish _o_) {
			userid = _o_.userid;
			// Clearing the reused list drops records left by this instance's earlier use before
			// the new ones are added.
			records.clear();
			// Each record is itself copied into a pooled PunishRecord.
			for (xbean.PunishRecord _v_ : _o_.records)
				records.add(PunishRecord.PoolData.newData(_v_));
			releasetime = _o_.releasetime;
			waiguatimes = _o_.waiguatimes;
			sendmsgtime = _o_.sendmsgtime;
		}

		private void assign(Data _o_) {
			userid = _o_.userid;
			records.clear();
			for (xbean.PunishRecord _v_ : _o_.records)
				records.add(PunishRecord.PoolData.newData(_v_));
			releasetime = _o_.releasetime;
			waiguatimes = _o_.waiguatimes;
			sendmsgtime = _o_.sendmsgtime;
		}

		@Override
		public xbean.UserPunish copy() {
			// Copies go through the pool as well, with the same transaction hook as newData.
			return newData(this);
		}
	}
}
