/*
 * Stores four values (two strings, a long and an int) as a database record and offers them in
 * three forms that can be converted into one another. The managed bean logs each field before a
 * setter changes it, so a rollback can restore the old value. Const is a read-only view over the
 * live bean. Data and its pooled subclass PoolData are detached copies whose setters record
 * nothing. Both serialize as a field count followed by tagged fields, so unmarshal can read fields
 * in any order and skip tags it does not know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * Managed form whose setters write undo logs; conversions produce Const views, Data copies or
 * pooled copies.
 */
public final class PhoneBind extends XBean implements xbean.PhoneBind {
	/**
	 * The two strings start as "" in every constructor, and both setters reject null, so equals,
	 * hashCode and toString can dereference them without a check.
	 */
	protected String phonebindcards;

	protected long phonebindcardtime;

	protected String tmpphonenumber;

	protected int awardstate;
	/**
	 * Does nothing here; PoolData overrides it to hand the instance back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Sets only the two strings back to empty; the long and int fields keep their current values.
	 */
	public void _reset_unsafe_() {
		phonebindcards = "";
		tmpphonenumber = "";
	}

	/**
	 * The int argument is never read; it keeps this signature distinct from the copying
	 * constructor, which also takes a parent and a variable name.
	 */
	PhoneBind(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		phonebindcards = "";
		tmpphonenumber = "";
	}

	/**
	 * Creates a root bean with no parent and no variable name, all strings empty and numbers zero.
	 */
	public PhoneBind() {
		this(0, null, null);
	}

	public PhoneBind(PhoneBind _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms. A Const is unwrapped to the bean it views, so its
	 * current fields are copied; any other implementation throws UnsupportedOperationException.
	 */
	PhoneBind(xbean.PhoneBind _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PhoneBind) assign((PhoneBind)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source before reading it. Strings are shared by reference, which is harmless
	 * because Java strings are immutable.
	 */
	private void assign(PhoneBind _o_) {
		_o_._xdb_verify_unsafe_();
		phonebindcards = _o_.phonebindcards;
		phonebindcardtime = _o_.phonebindcardtime;
		tmpphonenumber = _o_.tmpphonenumber;
		awardstate = _o_.awardstate;
	}

	private void assign(Data _o_) {
		phonebindcards = _o_.phonebindcards;
		phonebindcardtime = _o_.phonebindcardtime;
		tmpphonenumber = _o_.tmpphonenumber;
		awardstate = _o_.awardstate;
	}

	/**
	 * Writes the count 4, then each field after its short tag, with strings in UTF-16LE; unmarshal
	 * and Data.unmarshal match on these same tags and encodings.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)4);
		_os_.marshal((short)18433);
		_os_.marshal(phonebindcards, "UTF-16LE");
		_os_.marshal((short)10242);
		_os_.marshal(phonebindcardtime);
		_os_.marshal((short)18436);
		_os_.marshal(tmpphonenumber, "UTF-16LE");
		_os_.marshal((short)8199);
		_os_.marshal(awardstate);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then one tag and value per field, so order does not matter. Absent
		// fields keep their current values, and unknown tags are skipped. Example: a count of 2
		// carrying tags 8199 and 18433 sets awardstate and phonebindcards and leaves the time and
		// tmpphonenumber unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 18433: {
				phonebindcards = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 10242: {
				phonebindcardtime = _os_.unmarshal_long();
				break;
			}
			case 18436: {
				tmpphonenumber = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8199: {
				awardstate = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new bean with no parent, so the copy is detached from this record.
	 */
	@Override
	public xbean.PhoneBind copy() {
		_xdb_verify_unsafe_();
		return new PhoneBind(this);
	}
	@Override
	public xbean.PhoneBind toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.PhoneBind toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PhoneBind toBean() {
		_xdb_verify_unsafe_();
		return new PhoneBind(this);
	}

	@Override
	public xbean.PhoneBind toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Unlike toBean, returns this instance itself rather than a copy.
	 */
	@Override
	public xbean.PhoneBind toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call builds a new Const, which is a live view over this bean's fields and not a
	 * snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public String getPhonebindcards() {
		_xdb_verify_unsafe_();
		return phonebindcards;
	}

	@Override
	public Octets getPhonebindcardsOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getPhonebindcards(), "UTF-16LE");
	}

	@Override
	public long getPhonebindcardtime() {
		_xdb_verify_unsafe_();
		return phonebindcardtime;
	}

	@Override
	public String getTmpphonenumber() {
		_xdb_verify_unsafe_();
		return tmpphonenumber;
	}

	@Override
	public Octets getTmpphonenumberOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getTmpphonenumber(), "UTF-16LE");
	}

	@Override
	public int getAwardstate() {
		_xdb_verify_unsafe_();
		return awardstate;
	}

	@Override
	public void setPhonebindcards(String _v_) {
		_xdb_verify_unsafe_();
		// The null check comes before logging, so a rejected call leaves no log entry behind.
		if (null == _v_)
			throw new NullPointerException();
		// The log captures the current value before the assignment below; if the assignment ran
		// first, rollback would restore the new value instead of the old one.
		Logs.logIf(new LogKey(this, "phonebindcards") {
			@Override
			protected Log create() {
				return new LogString(this, phonebindcards) {
					@Override
					public void rollback() {
						phonebindcards = _xdb_saved;
					}
				};
			}
		});
		phonebindcards = _v_;
	}

	@Override
	public void setPhonebindcardsOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setPhonebindcards(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setPhonebindcardtime(long _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as the string setter: a LogLong saves the old value so rollback can put it
		// back.
		Logs.logIf(new LogKey(this, "phonebindcardtime") {
			@Override
			protected Log create() {
				return new LogLong(this, phonebindcardtime) {
					@Override
					public void rollback() {
						phonebindcardtime = _xdb_saved;
					}
				};
			}
		});
		phonebindcardtime = _v_;
	}

	@Override
	public void setTmpphonenumber(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "tmpphonenumber") {
			@Override
			protected Log create() {
				return new LogString(this, tmpphonenumber) {
					@Override
					public void rollback() {
						tmpphonenumber = _xdb_saved;
					}
				};
			}
		});
		tmpphonenumber = _v_;
	}

	@Override
	public void setTmpphonenumberOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setTmpphonenumber(_v_.getString("UTF-16LE"));
	}

	/**
	 * Logs the old int value through LogInt before overwriting it.
	 */
	@Override
	public void setAwardstate(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "awardstate") {
			@Override
			protected Log create() {
				return new LogInt(this, awardstate) {
					@Override
					public void rollback() {
						awardstate = _xdb_saved;
					}
				};
			}
		});
		awardstate = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PhoneBind _o_ = null;
		if (_o1_ instanceof PhoneBind) _o_ = (PhoneBind)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!phonebindcards.equals(_o_.phonebindcards)) return false;
		if (phonebindcardtime != _o_.phonebindcardtime) return false;
		if (!tmpphonenumber.equals(_o_.tmpphonenumber)) return false;
		if (awardstate != _o_.awardstate) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += phonebindcards.hashCode();
		_h_ += (int)phonebindcardtime;
		_h_ += tmpphonenumber.hashCode();
		_h_ += awardstate;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append("'").append(phonebindcards).append("'");
		_sb_.append(",");
		_sb_.append(phonebindcardtime);
		_sb_.append(",");
		_sb_.append("'").append(tmpphonenumber).append("'");
		_sb_.append(",");
		_sb_.append(awardstate);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change entry per field, named with the same strings the setters use as log
	 * keys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("phonebindcards"));
		lb.add(new ListenableChanged().setVarName("phonebindcardtime"));
		lb.add(new ListenableChanged().setVarName("tmpphonenumber"));
		lb.add(new ListenableChanged().setVarName("awardstate"));
		return lb;
	}

	/**
	 * Read-only view. Getters and marshal read the enclosing bean, conversions forward to it, and
	 * setters, unmarshal and reset throw UnsupportedOperationException.
	 */
	private class Const implements xbean.PhoneBind {

		PhoneBind nThis() {
			return PhoneBind.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.PhoneBind copy() {
			return PhoneBind.this.copy();
		}

		@Override
		public xbean.PhoneBind toPoolData() {
			return PhoneBind.this.toPoolData();
		}

		@Override
		public xbean.PhoneBind toData() {
			return PhoneBind.this.toData();
		}

		@Override
		public xbean.PhoneBind toBean() {
			return PhoneBind.this.toBean();
		}

		@Override
		public xbean.PhoneBind toDataIf() {
			return PhoneBind.this.toDataIf();
		}

		@Override
		public xbean.PhoneBind toBeanIf() {
			return PhoneBind.this.toBeanIf();
		}

		/**
		 * Reads the enclosing bean's field directly, so later changes to the bean show through
		 * this view.
		 */
		@Override
		public String getPhonebindcards() {
			_xdb_verify_unsafe_();
			return phonebindcards;
		}

		@Override
		public Octets getPhonebindcardsOctets() {
			_xdb_verify_unsafe_();
			return PhoneBind.this.getPhonebindcardsOctets();
		}

		@Override
		public long getPhonebindcardtime() {
			_xdb_verify_unsafe_();
			return phonebindcardtime;
		}

		@Override
		public String getTmpphonenumber() {
			_xdb_verify_unsafe_();
			return tmpphonenumber;
		}

		@Override
		public Octets getTmpphonenumberOctets() {
			_xdb_verify_unsafe_();
			return PhoneBind.this.getTmpphonenumberOctets();
		}

		@Override
		public int getAwardstate() {
			_xdb_verify_unsafe_();
			return awardstate;
		}

		/**
		 * Runs the same verification as the bean before refusing the write.
		 */
		@Override
		public void setPhonebindcards(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPhonebindcardsOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPhonebindcardtime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTmpphonenumber(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTmpphonenumberOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAwardstate(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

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
			return PhoneBind.this.isData();
		}

		@Override
        public OctetsStream marshal(OctetsStream _os_) {
			return PhoneBind.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException(); // unmarshal in const Bean
		}

		@Override
		public Bean xdbParent() {
			return PhoneBind.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return PhoneBind.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return PhoneBind.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return PhoneBind.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
            return PhoneBind.this.equals(obj);
		}

		@Override
		public int hashCode() {
            return PhoneBind.this.hashCode();
		}

		@Override
		public String toString() {
            return PhoneBind.this.toString();
		}

	}

	// data

	public static class Data implements xbean.PhoneBind {
		/**
		 * Detached copy with no parent and no logging; its fields are independent of the bean it
		 * was copied from.
		 */
		protected String phonebindcards;

		protected long phonebindcardtime;

		protected String tmpphonenumber;

		protected int awardstate;
		/**
		 * Plain Data cannot be reset or returned to a pool; only PoolData overrides these methods.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			phonebindcards = "";
			tmpphonenumber = "";
		}

		/**
		 * Uses the same dispatch as the bean's copying constructor but does not verify the source
		 * before reading it.
		 */
		Data(xbean.PhoneBind _o1_) {
			if (_o1_ instanceof PhoneBind) assign((PhoneBind)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(PhoneBind _o_) {
			phonebindcards = _o_.phonebindcards;
			phonebindcardtime = _o_.phonebindcardtime;
			tmpphonenumber = _o_.tmpphonenumber;
			awardstate = _o_.awardstate;
		}

		private void assign(Data _o_) {
			phonebindcards = _o_.phonebindcards;
			phonebindcardtime = _o_.phonebindcardtime;
			tmpphonenumber = _o_.tmpphonenumber;
			awardstate = _o_.awardstate;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)18433);
			_os_.marshal(phonebindcards, "UTF-16LE");
			_os_.marshal((short)10242);
			_os_.marshal(phonebindcardtime);
			_os_.marshal((short)18436);
			_os_.marshal(tmpphonenumber, "UTF-16LE");
			_os_.marshal((short)8199);
			_os_.marshal(awardstate);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 18433: {
					phonebindcards = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 10242: {
					phonebindcardtime = _os_.unmarshal_long();
					break;
				}
				case 18436: {
					tmpphonenumber = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8199: {
					awardstate = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.PhoneBind copy() {
			return new Data(this);
		}

		@Override
		public xbean.PhoneBind toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.PhoneBind toData() {
			return new Data(this);
		}

		/**
		 * Both toBean and toBeanIf build a new parentless bean, while toDataIf returns this Data
		 * itself.
		 */
		@Override
		public xbean.PhoneBind toBean() {
			return new PhoneBind(this, null, null);
		}

		@Override
		public xbean.PhoneBind toDataIf() {
			return this;
		}

		@Override
		public xbean.PhoneBind toBeanIf() {
			return new PhoneBind(this, null, null);
		}

		/**
		 * Data is never attached to a record, so every parent or identity query throws.
		 */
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
		public String getPhonebindcards() {
			return phonebindcards;
		}

		@Override
		public Octets getPhonebindcardsOctets() {
			return Octets.wrap(getPhonebindcards(), "UTF-16LE");
		}

		@Override
		public long getPhonebindcardtime() {
			return phonebindcardtime;
		}

		@Override
		public String getTmpphonenumber() {
			return tmpphonenumber;
		}

		@Override
		public Octets getTmpphonenumberOctets() {
			return Octets.wrap(getTmpphonenumber(), "UTF-16LE");
		}

		@Override
		public int getAwardstate() {
			return awardstate;
		}

		/**
		 * Keeps the same null rule as the bean but writes no log, so these changes cannot be
		 * rolled back.
		 */
		@Override
		public void setPhonebindcards(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			phonebindcards = _v_;
		}

		@Override
		public void setPhonebindcardsOctets(Octets _v_) {
			setPhonebindcards(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setPhonebindcardtime(long _v_) {
			phonebindcardtime = _v_;
		}

		@Override
		public void setTmpphonenumber(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			tmpphonenumber = _v_;
		}

		@Override
		public void setTmpphonenumberOctets(Octets _v_) {
			setTmpphonenumber(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setAwardstate(int _v_) {
			awardstate = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!phonebindcards.equals(_o_.phonebindcards)) return false;
			if (phonebindcardtime != _o_.phonebindcardtime) return false;
			if (!tmpphonenumber.equals(_o_.tmpphonenumber)) return false;
			if (awardstate != _o_.awardstate) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += phonebindcards.hashCode();
			_h_ += (int)phonebindcardtime;
			_h_ += tmpphonenumber.hashCode();
			_h_ += awardstate;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append("'").append(phonebindcards).append("'");
			_sb_.append(",");
			_sb_.append(phonebindcardtime);
			_sb_.append(",");
			_sb_.append("'").append(tmpphonenumber).append("'");
			_sb_.append(",");
			_sb_.append(awardstate);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances reused through a static pool instead of being allocated for each conversion.
	 */
	static public final class PoolData extends Data {
		/**
		 * Factory the pool calls when it must create a new PoolData.
		 */
		static public BeanPool<xbean.PhoneBind> dataPool = new BeanPool<xbean.PhoneBind>() {
			protected xbean.PhoneBind newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and copies all four fields from any of the three forms;
		 * a null bean throws NullPointerException and an unknown implementation throws
		 * UnsupportedOperationException.
		 */
		static public PoolData newData(xbean.PhoneBind bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof PhoneBind) data.assign((PhoneBind)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Registers the copy with the current procedure only while a transaction is active;
			// outside one, the copy is simply returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			phonebindcards = "";
			tmpphonenumber = "";
		}

		/**
		 * Copies the four fields from the bean without verifying it, as newData requires.
		 */
		private void assign(PhoneBind _o_) {
			phonebindcards = _o_.phonebindcards;
			phonebindcardtime = _o_.phonebindcardtime;
			tmpphonenumber = _o_.tmpphonenumber;
			awardstate = _o_.awardstate;
		}

		private void assign(Data _o_) {
			phonebindcards = _o_.phonebindcards;
			phonebindcardtime = _o_.phonebindcardtime;
			tmpphonenumber = _o_.tmpphonenumber;
			awardstate = _o_.awardstate;
		}

		@Override
		public xbean.PhoneBind copy() {
			return newData(this);
		}

	}

}
