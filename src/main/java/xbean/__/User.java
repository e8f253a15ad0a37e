/*
 * Holds one user record with five fields: previous login role id, a list of longs, a creation
 * time, a phone number and an identification state. The record comes in three forms: the
 * transactional bean User, a read-only Const view of a bean, and a detached Data copy with a
 * pooled PoolData subclass. User setters register rollback logs before writing, Const forwards
 * reads and throws on writes, and Data writes fields directly. Conversions go through assign
 * overloads that copy every field into a new or cleared list. Both User and Data serialize as a
 * field count followed by tag-prefixed values, and unmarshal dispatches on those tags.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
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
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class User extends XBean implements xbean.User {
	protected long prevloginroleid; // 用户上次登陆rolue id
	/**
	 * Callers reach this list through getIdlist, which wraps it with Logs.logList so changes are
	 * logged under the key "idlist".
	 */
	protected ArrayList<Long> idlist;
	protected long createtime;
	/**
	 * Never null: the constructors set it to "" and setPhonenumber rejects null, and equals,
	 * hashCode and marshal rely on that.
	 */
	protected String phonenumber;
	protected int identificatestate; // 实名验证状态

	public void _reset_unsafe_add_() {

	}

	/**
	 * Clears only the list and the phone number, leaving the numeric fields as they are.
	 */
	public void _reset_unsafe_() {
		idlist.clear();
		phonenumber = "";
	}

	/**
	 * Initialises the list and the phone number so a fresh bean has an empty list and "". The
	 * numeric fields keep Java's default of 0.
	 */
	User(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		idlist = new ArrayList<Long>();
		phonenumber = "";
	}

	public User() {
		this(0, null, null);
	}

	public User(User _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the source's concrete type and unwraps a Const to the User it views. Any other
	 * implementation, and null (which fails every instanceof), ends in
	 * UnsupportedOperationException.
	 */
	User(xbean.User _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof User) {
			assign((User) _o1_);
		} else if (_o1_ instanceof Data) {
			assign((Data) _o1_);
		} else if (_o1_ instanceof Const) {
			assign(((Const) _o1_).nThis());
		} else {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Verifies the source bean before reading it. The list is copied into a new ArrayList so later
	 * edits to either bean do not reach the other, while the immutable String is shared.
	 */
	private void assign(User _o_) {
		_o_._xdb_verify_unsafe_();

		prevloginroleid = _o_.prevloginroleid;
		idlist = new ArrayList<Long>();
		idlist.addAll(_o_.idlist);
		createtime = _o_.createtime;
		phonenumber = _o_.phonenumber;
		identificatestate = _o_.identificatestate;
	}

	private void assign(xbean.__.User.Data _o_) {
		prevloginroleid = _o_.prevloginroleid;
		idlist = new ArrayList<Long>();
		idlist.addAll(_o_.idlist);
		createtime = _o_.createtime;
		phonenumber = _o_.phonenumber;
		identificatestate = _o_.identificatestate;
	}

	/**
	 * Writes the short field count 5, then each field as a short tag followed by its value, in the
	 * same order and with the same tags that unmarshal matches.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short) 5);
		_os_.marshal((short) 10241);
		_os_.marshal(prevloginroleid);
		_os_.marshal((short) 20482);
		// The list is first written into a separate stream as a compact count followed by each
		// long. That stream is then appended to the outer one as a single octets block. For
		// example, the list [7, 9] becomes a block holding count 2 and the two longs.
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(idlist.size());
		for (Long _v_ : idlist) {
			_os_.marshal(_v_.longValue());
		}
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		_os_.marshal((short) 10243);
		_os_.marshal(createtime);
		_os_.marshal((short) 18436);
		// The phone number is encoded as UTF-16LE, the same encoding getPhonenumberOctets and
		// unmarshal use.
		_os_.marshal(phonenumber, "UTF-16LE");
		_os_.marshal((short) 8197);
		_os_.marshal(identificatestate);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();

		// Reads the field count and then one tag per field. A tag missing from the stream leaves
		// that field unchanged, and unknown tags go to XBean.skipUnknownField. Fields are assigned
		// directly here, with no rollback logs.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				prevloginroleid = _os_.unmarshal_long();
				break;
			}
			case 20482: {
				OctetsStream _temp_col_ = _os_;
				// Unwraps the nested block and reads its count and longs. Restoring the outer
				// stream afterwards leaves its position just past the whole block. Entries are
				// appended, so unmarshalling into a bean that already has ids keeps the old ones
				// in front.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					idlist.add((_v_));

				}
				_os_ = _temp_col_;
				break;
			}
			case 10243: {
				createtime = _os_.unmarshal_long();
				break;
			}
			case 18436: {
				phonenumber = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8197: {
				identificatestate = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.User copy() {
		_xdb_verify_unsafe_();

		return new User(this);
	}

	@Override
	public xbean.User toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.User toData() {
		_xdb_verify_unsafe_();

		return new Data(this);
	}

	@Override
	public xbean.User toBean() {
		_xdb_verify_unsafe_();

		return new User(this);
	}

	@Override
	public xbean.User toDataIf() {
		_xdb_verify_unsafe_();

		return new Data(this);
	}

	@Override
	public xbean.User toBeanIf() {
		_xdb_verify_unsafe_();

		return this;
	}

	/**
	 * Each call creates a new Const view that reads this bean's live fields rather than a
	 * snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();

		return new Const();
	}

	@Override
	public long getPrevloginroleid() {
		_xdb_verify_unsafe_();
		return prevloginroleid;
	}

	@Override
	public List<Long> getIdlist() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "idlist"), idlist);
	}

	@Override
	public List<Long> getIdlistAsData() {
		_xdb_verify_unsafe_();

		User _o_ = this;
		List<Long> idlist = new ArrayList<Long>();
		idlist.addAll(_o_.idlist);
		return idlist;
	}

	@Override
	public long getCreatetime() {
		_xdb_verify_unsafe_();
		return createtime;
	}

	@Override
	public String getPhonenumber() {
		_xdb_verify_unsafe_();
		return phonenumber;
	}

	@Override
	public Octets getPhonenumberOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getPhonenumber(), "UTF-16LE");
	}

	@Override
	public int getIdentificatestate() {
		_xdb_verify_unsafe_();
		return identificatestate;
	}

	@Override
	public void setPrevloginroleid(long _v_) {
		_xdb_verify_unsafe_();

		// logIf is handed a LogKey whose create builds a LogLong from the current field value. Its
		// rollback writes that saved value back. This must run while the field still holds the old
		// value, which is why the assignment comes after it.
		Logs.logIf(new LogKey(this, "prevloginroleid") { // 用户上次登陆rolue id
			@Override
			protected Log create() {
				return new LogLong(this, prevloginroleid) {
					@Override
					public void rollback() {
						prevloginroleid = _xdb_saved;
					}
				};
			}
		});

		prevloginroleid = _v_;
	}



	@Override
	public void setCreatetime(long _v_) {
		_xdb_verify_unsafe_();

		Logs.logIf(new LogKey(this, "createtime") {
			@Override
			protected Log create() {
				return new LogLong(this, createtime) {
					@Override
					public void rollback() {
						createtime = _xdb_saved;
					}
				};
			}
		});

		createtime = _v_;
	}

	@Override
	public void setPhonenumber(String _v_) {
		_xdb_verify_unsafe_();

		// Null is rejected before any log is registered, so a failed call leaves neither a log
		// entry nor a changed field.
		if (null == _v_)
			throw new java.lang.NullPointerException();
		Logs.logIf(new LogKey(this, "phonenumber") {
			@Override
			protected Log create() {
				return new LogString(this, phonenumber) {
					@Override
					public void rollback() {
						phonenumber = _xdb_saved;
					}
				};
			}
		});

		phonenumber = _v_;
	}

	@Override
	public void setPhonenumberOctets(Octets _v_) {
		_xdb_verify_unsafe_();

		// Decodes the octets as UTF-16LE and goes through setPhonenumber, so the null check and
		// rollback logging still apply.
		setPhonenumber(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setIdentificatestate(int _v_) {
		_xdb_verify_unsafe_();

		Logs.logIf(new LogKey(this, "identificatestate") {
			@Override
			protected Log create() {
				return new LogInt(this, identificatestate) {
					@Override
					public void rollback() {
						identificatestate = _xdb_saved;
					}
				};
			}
		});

		identificatestate = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();

		User _o_ = null;
		// Accepts a User or a Const, unwrapping the Const to its bean. A Data copy is never equal
		// to a User here, and Data.equals accepts only Data, so a bean and its Data copy compare
		// unequal both ways.
		if (_o1_ instanceof User) {
			_o_ = (User) _o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const) _o1_).nThis();
		} else {
			return false;
		}
		if (prevloginroleid != _o_.prevloginroleid)
			return false;
		if (!idlist.equals(_o_.idlist))
			return false;
		if (createtime != _o_.createtime)
			return false;
		if (!phonenumber.equals(_o_.phonenumber))
			return false;
		if (identificatestate != _o_.identificatestate)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();

		// Adds up each field's contribution with int overflow wrapping. The long fields are
		// truncated to their low 32 bits, so prevloginroleid 4294967297 (2^32 + 1) contributes 1.
		// Equal beans therefore still hash alike.
		int _h_ = 0;
		_h_ += (int) prevloginroleid;
		_h_ += idlist.hashCode();
		_h_ += (int) createtime;
		_h_ += phonenumber.hashCode();
		_h_ += identificatestate;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();

		// Produces parenthesised, comma-separated values with the phone number in quotes. For
		// example, id 3, list [1, 2], time 0, phone "" and state 1 give "(3,[1, 2],0,'',1)".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(prevloginroleid).append(",");
		_sb_.append(idlist).append(",");
		_sb_.append(createtime).append(",");
		_sb_.append("'").append(phonenumber).append("'").append(",");
		_sb_.append(identificatestate);

		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * A read-only view over the enclosing bean. Getters read the outer fields, conversions,
	 * marshal, equals, hashCode and toString delegate to the bean, and setters, unmarshal and the
	 * reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.User {
		User nThis() {
			return User.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.User copy() {
			return User.this.copy();
		}

		@Override
		public xbean.User toPoolData() {
			return User.this.toPoolData();
		}

		@Override
		public xbean.User toData() {
			return User.this.toData();
		}

		@Override
		public xbean.User toBean() {
			return User.this.toBean();
		}

		@Override
		public xbean.User toDataIf() {
			return User.this.toDataIf();
		}

		@Override
		public xbean.User toBeanIf() {
			return User.this.toBeanIf();
		}

		@Override
		public long getPrevloginroleid() {
			_xdb_verify_unsafe_();
			return prevloginroleid;
		}

		@Override
		public List<Long> getIdlist() {
			_xdb_verify_unsafe_();
			// Returns the list through Consts.constList, not the logging wrapper the bean's
			// getIdlist uses.
			return Consts.constList(idlist);
		}

		@Override
		public List<Long> getIdlistAsData() {
			// Copies the outer bean's list into a new ArrayList that the caller owns.
			User.this._xdb_verify_unsafe_();

			User _o_ = User.this;
			List<Long> idlist = new ArrayList<Long>();
			idlist.addAll(_o_.idlist);
			return idlist;
		}

		@Override
		public long getCreatetime() {
			_xdb_verify_unsafe_();
			return createtime;
		}

		@Override
		public String getPhonenumber() {
			_xdb_verify_unsafe_();
			return phonenumber;
		}

		@Override
		public Octets getPhonenumberOctets() {
			_xdb_verify_unsafe_();
			return User.this.getPhonenumberOctets();
		}

		@Override
		public int getIdentificatestate() {
			_xdb_verify_unsafe_();
			return identificatestate;
		}

		@Override
		public void setPrevloginroleid(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCreatetime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPhonenumber(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPhonenumberOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIdentificatestate(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			// A Const is already the read-only form, so it returns itself.
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return User.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return User.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return User.this.xdbParent();
		}

		public boolean xdbManaged() {
			return User.this.xdbManaged();
		}

		public String xdbVarname() {
			return User.this.xdbVarname();
		}

		public Long xdbObjId() {
			return User.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return User.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return User.this.hashCode();
		}

		@Override
		public String toString() {
			return User.this.toString();
		}
	}

	/**
	 * A detached copy with the same five fields. Setters assign directly with no verification or
	 * logs, the xdb parent, name and id queries throw, and toConst and the reset methods throw as
	 * well.
	 */
	public static class Data implements xbean.User {
		protected long prevloginroleid; // 用户上次登陆rolue id
		protected ArrayList<Long> idlist;
		protected long createtime;
		protected String phonenumber;
		protected int identificatestate; // 实名验证状态

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			idlist = new ArrayList<Long>();
			phonenumber = "";
		}

		/**
		 * Dispatches on the source type like the User copy constructor. A null or unknown source
		 * throws UnsupportedOperationException.
		 */
		Data(xbean.User _o1_) {

			if (_o1_ instanceof User) {
				assign((User) _o1_);
			} else if (_o1_ instanceof Data) {
				assign((Data) _o1_);
			} else if (_o1_ instanceof Const) {
				assign(((Const) _o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
		}

		private void assign(User _o_) {
			prevloginroleid = _o_.prevloginroleid;
			idlist = new ArrayList<Long>();
			idlist.addAll(_o_.idlist);
			createtime = _o_.createtime;
			phonenumber = _o_.phonenumber;
			identificatestate = _o_.identificatestate;
		}

		private void assign(Data _o_) {
			prevloginroleid = _o_.prevloginroleid;
			idlist = new ArrayList<Long>();
			idlist.addAll(_o_.idlist);
			createtime = _o_.createtime;
			phonenumber = _o_.phonenumber;
			identificatestate = _o_.identificatestate;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {

			_os_.marshal((short) 5);
			_os_.marshal((short) 10241);
			_os_.marshal(prevloginroleid);
			_os_.marshal((short) 20482);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(idlist.size());
			for (Long _v_ : idlist) {
				_os_.marshal(_v_.longValue());
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			_os_.marshal((short) 10243);
			_os_.marshal(createtime);
			_os_.marshal((short) 18436);
			_os_.marshal(phonenumber, "UTF-16LE");
			_os_.marshal((short) 8197);
			_os_.marshal(identificatestate);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {

			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					prevloginroleid = _os_.unmarshal_long();
					break;
				}
				case 20482: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						idlist.add((_v_));

					}
					_os_ = _temp_col_;
					break;
				}
				case 10243: {
					createtime = _os_.unmarshal_long();
					break;
				}
				case 18436: {
					phonenumber = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8197: {
					identificatestate = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.User copy() {
			return new Data(this);
		}

		@Override
		public xbean.User toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.User toData() {

			return new Data(this);
		}

		@Override
		public xbean.User toBean() {

			// Builds a new unmanaged User with no parent or variable name from this data.
			return new User(this, null, null);
		}

		@Override
		public xbean.User toDataIf() {

			// Already a Data, so it returns itself; a User's toDataIf makes a new Data instead.
			return this;
		}

		@Override
		public xbean.User toBeanIf() {

			return new User(this, null, null);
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
		public long getPrevloginroleid() {
			return prevloginroleid;
		}

		@Override
		public List<Long> getIdlist() {
			return idlist;
		}

		@Override
		public List<Long> getIdlistAsData() {

			Data _o_ = this;
			List<Long> idlist = new ArrayList<Long>();
			idlist.addAll(_o_.idlist);
			return idlist;
		}

		@Override
		public long getCreatetime() {
			return createtime;
		}

		@Override
		public String getPhonenumber() {
			return phonenumber;
		}

		@Override
		public Octets getPhonenumberOctets() {
			return Octets.wrap(getPhonenumber(), "UTF-16LE");
		}

		@Override
		public int getIdentificatestate() {
			return identificatestate;
		}

		@Override
		public void setPrevloginroleid(long _v_) {
			prevloginroleid = _v_;
		}

		@Override
		public void setCreatetime(long _v_) {
			createtime = _v_;
		}

		@Override
		public void setPhonenumber(String _v_) {
			if (null == _v_)
				throw new java.lang.NullPointerException();
			phonenumber = _v_;
		}

		@Override
		public void setPhonenumberOctets(Octets _v_) {
			setPhonenumber(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setIdentificatestate(int _v_) {
			identificatestate = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Matches only Data and its PoolData subclass, comparing all five fields.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data) _o1_;
				if (prevloginroleid != _o_.prevloginroleid)
					return false;
				if (!idlist.equals(_o_.idlist))
					return false;
				if (createtime != _o_.createtime)
					return false;
				if (!phonenumber.equals(_o_.phonenumber))
					return false;
				if (identificatestate != _o_.identificatestate)
					return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int) prevloginroleid;
			_h_ += idlist.hashCode();
			_h_ += (int) createtime;
			_h_ += phonenumber.hashCode();
			_h_ += identificatestate;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(prevloginroleid).append(",");
			_sb_.append(idlist).append(",");
			_sb_.append(createtime).append(",");
			_sb_.append("'").append(phonenumber).append("'").append(",");
			_sb_.append(identificatestate);

			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances come from a shared BeanPool and are refilled instead of reallocated.
	 */
	public static final class PoolData extends Data {

		/**
		 * newBean creates only PoolData, which is why newData can cast what get returns.
		 */
		public static BeanPool<xbean.User> dataPool = new BeanPool<xbean.User>() {
			protected xbean.User newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, fills it through this class's private assign overloads,
		 * and registers it with Procedure.paddData when a transaction is running. A null bean
		 * throws NullPointerException, and a type other than User, Data or Const throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.User bean) {
			PoolData data = (PoolData) dataPool.get();

			if (bean == null) {
				throw new NullPointerException();
			} else if (bean instanceof User) {
				data.assign((User) bean);
			} else if (bean instanceof Data) {
				data.assign((Data) bean);
			} else if (bean instanceof Const) {
				data.assign(((Const) bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}

			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
			// Clears the list and the phone number before reuse. The numeric fields are
			// overwritten by the next assign.
			idlist.clear();
			phonenumber = "";
		}

		/**
		 * Clears and refills the list this instance already owns instead of allocating a new one,
		 * matching the pooled reuse.
		 */
		private void assign(User _o_) {
			prevloginroleid = _o_.prevloginroleid;
			idlist.clear();
			idlist.addAll(_o_.idlist);
			createtime = _o_.createtime;
			phonenumber = _o_.phonenumber;
			identificatestate = _o_.identificatestate;
		}

		private void assign(Data _o_) {
			prevloginroleid = _o_.prevloginroleid;
			idlist.clear();
			idlist.addAll(_o_.idlist);
			createtime = _o_.createtime;
			phonenumber = _o_.phonenumber;
			identificatestate = _o_.identificatestate;
		}

		/**
		 * Copies into another pooled instance, not a plain Data.
		 */
		public xbean.User copy() {
			return newData(this);
		}
	}

	/**
	 * Registers one change listener per field. The names match the LogKey names used by the
	 * setters and getIdlist.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("prevloginroleid"));
		lb.add(new ListenableChanged().setVarName("idlist"));
		lb.add(new ListenableChanged().setVarName("createtime"));
		lb.add(new ListenableChanged().setVarName("phonenumber"));
		lb.add(new ListenableChanged().setVarName("identificatestate"));

		return lb;
	}

}
