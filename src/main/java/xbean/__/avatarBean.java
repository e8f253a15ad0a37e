/*
 * Holds one avatar record: a URL string, an upload time and a default-avatar int. The record comes
 * in four forms: the transactional bean, a read-only Const view of it, a detached Data copy and a
 * pooled Data copy. The toData, toBean and copy methods move values between these forms. The
 * bean's setters record the old value through Logs.logIf, so a rollback restores it. All forms
 * write the same wire layout: a field count, then a tag and value for each field.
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
 * Transactional form. Nearly every public method calls _xdb_verify_unsafe_ before it touches a
 * field. toPoolData and newListenable are the exceptions.
 */
public final class avatarBean extends XBean implements xbean.avatarBean
{
	/**
	 * Must stay non-null, because equals and hashCode call methods on it without a check. The
	 * constructors set it to "" and setAvatarurl rejects null.
	 */
	protected String avatarurl;
	protected long lastuploadtime;                                                   // 头像上传时间。
	protected int defaultavatar;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Resets only avatarurl to the empty string; the two numeric fields keep their values.
	 */
	public void _reset_unsafe_() {
		avatarurl = "";
	}

	/**
	 * lastuploadtime keeps Java's default of 0, so a fresh bean prints as ('',0,0).
	 */
	avatarBean(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		avatarurl = "";
		defaultavatar = 0;
	}

	public avatarBean() {
		this(0, null, null);
	}

	public avatarBean(avatarBean _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms. A Const is unwrapped to its owning bean first; any other
	 * implementation of the interface throws.
	 */
	avatarBean(xbean.avatarBean _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof avatarBean) assign((avatarBean)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Sharing the String reference is a full copy, because Java strings are immutable.
	 */
	private void assign(avatarBean _o_) {
		_o_._xdb_verify_unsafe_();
		avatarurl = _o_.avatarurl;
		lastuploadtime = _o_.lastuploadtime;
		defaultavatar = _o_.defaultavatar;
	}

	private void assign(Data _o_) {
		avatarurl = _o_.avatarurl;
		lastuploadtime = _o_.lastuploadtime;
		defaultavatar = _o_.defaultavatar;
	}

	/**
	 * Writes the count 3, then a short tag and a value for each field, with avatarurl encoded as
	 * UTF-16LE. These tags must match unmarshal here and in Data, or stored records will not read
	 * back.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)18433);
		_os_.marshal(avatarurl, "UTF-16LE");
		_os_.marshal((short)10242);
		_os_.marshal(lastuploadtime);
		_os_.marshal((short)8195);
		_os_.marshal(defaultavatar);
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag/value pairs in any order. A tag that appears twice
		// keeps its last value, and a field absent from the stream keeps its current value. A
		// count of zero or less reads nothing more.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 18433: {
				avatarurl = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 10242: {
				lastuploadtime = _os_.unmarshal_long();
				break;
			}
			case 8195: {
				defaultavatar = _os_.unmarshal_int();
				break;
			}
			// Unknown tags go to XBean.skipUnknownField, so a stream that carries other fields
			// still parses.
			default: {
				XBean.skipUnknownField(_tid_, _os_);
			}
			}
		}
		return _os_;
	}

	/**
	 * Returns a new detached bean with no parent and no variable name; toBean does the same.
	 */
	public xbean.avatarBean copy() {
		_xdb_verify_unsafe_();
		return new avatarBean(this);
	}

	/**
	 * Fills an instance taken from the shared PoolData pool instead of allocating a plain Data.
	 */
	public xbean.avatarBean toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.avatarBean toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.avatarBean toBean() {
		_xdb_verify_unsafe_();
		return new avatarBean(this); // same as copy()
	}

	/**
	 * On the bean, toDataIf always copies and toBeanIf returns this; Data reverses both.
	 */
	public xbean.avatarBean toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.avatarBean toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new Const on each call. The view reads this bean's live fields, so later changes
	 * show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public String getAvatarurl() {
		_xdb_verify_unsafe_();
		return avatarurl;
	}

	/**
	 * Uses the same UTF-16LE charset as marshal.
	 */
	public Octets getAvatarurlOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getAvatarurl(), "UTF-16LE");
	}

	public long getLastuploadtime() {
		_xdb_verify_unsafe_();
		return lastuploadtime;
	}

	public int getDefaultavatar() {
		_xdb_verify_unsafe_();
		return defaultavatar;
	}

	/**
	 * Null is rejected before logging, so a failed call adds no log entry. The log entry is
	 * created before the assignment, so LogString captures the old value, and rollback writes that
	 * value back.
	 */
	public void setAvatarurl(final String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "avatarurl") {
			protected Log create() { return new LogString(this, avatarurl) {
					public void rollback() { avatarurl = _xdb_saved; }
				}; 
			}}
		);
		avatarurl = _v_;
	}

	/**
	 * Decodes UTF-16LE and goes through setAvatarurl, so the change is logged and the null check
	 * applies.
	 */
	public void setAvatarurlOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setAvatarurl(_v_.getString("UTF-16LE"));
	}

	/**
	 * Same log-then-assign pattern as setAvatarurl, with a LogLong holding the previous time.
	 */
	public void setLastuploadtime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastuploadtime") {
			protected Log create() { return new LogLong(this, lastuploadtime) {
					public void rollback() { lastuploadtime = _xdb_saved; }
				}; 
			}}
		);
		lastuploadtime = _v_;
	}

	/**
	 * Same pattern again, with a LogInt saving the previous value for rollback.
	 */
	public void setDefaultavatar(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "defaultavatar") {
			protected Log create() { return new LogInt(this, defaultavatar) {
					public void rollback() { defaultavatar = _xdb_saved; }
				}; 
			}}
		);
		defaultavatar = _v_;
	}

	/**
	 * Accepts another bean or a Const view of one. A Data with the same values is not equal,
	 * because that branch returns false.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		avatarBean _o_ = null;
		if (_o1_ instanceof avatarBean) _o_ = (avatarBean)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!avatarurl.equals(_o_.avatarurl)) return false;
		if (lastuploadtime != _o_.lastuploadtime) return false;
		if (defaultavatar != _o_.defaultavatar) return false;
		return true;
	}

	/**
	 * The `+=` with a long narrows the sum back to int. For example, a time of 4294967296 (2^32)
	 * adds nothing to the hash.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += avatarurl.hashCode();
		_h_ += lastuploadtime;
		_h_ += defaultavatar;
		return _h_;
	}

	/**
	 * Prints quoted URL, time and default, for example ('a.png',5,0).
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append("'").append(avatarurl).append("'");
		_sb_.append(",");
		_sb_.append(lastuploadtime);
		_sb_.append(",");
		_sb_.append(defaultavatar);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, using the same names as the setters' LogKeys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("avatarurl"));
		lb.add(new ListenableChanged().setVarName("lastuploadtime"));
		lb.add(new ListenableChanged().setVarName("defaultavatar"));
		return lb;
	}

	/**
	 * Read-only view of the outer bean. Getters read its fields directly, while every setter,
	 * unmarshal and both resets throw UnsupportedOperationException.
	 */
	private class Const implements xbean.avatarBean {
		avatarBean nThis() {
			return avatarBean.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.avatarBean copy() {
			return avatarBean.this.copy();
		}

		/**
		 * Conversions delegate to the outer bean, so their results are ordinary copies that can be
		 * written to.
		 */
		public xbean.avatarBean toPoolData() {
			return avatarBean.this.toPoolData();
		}

		public xbean.avatarBean toData() {
			return avatarBean.this.toData();
		}

		public xbean.avatarBean toBean() {
			return avatarBean.this.toBean();
		}

		public xbean.avatarBean toDataIf() {
			return avatarBean.this.toDataIf();
		}

		public xbean.avatarBean toBeanIf() {
			return avatarBean.this.toBeanIf();
		}

		public String getAvatarurl() {
			_xdb_verify_unsafe_();
			return avatarurl;
		}

		public Octets getAvatarurlOctets() {
			_xdb_verify_unsafe_();
			return avatarBean.this.getAvatarurlOctets();
		}

		public long getLastuploadtime() {
			_xdb_verify_unsafe_();
			return lastuploadtime;
		}

		public int getDefaultavatar() {
			_xdb_verify_unsafe_();
			return defaultavatar;
		}

		public void setAvatarurl(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setAvatarurlOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setLastuploadtime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setDefaultavatar(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a view, so it returns itself rather than wrapping again.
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
			return avatarBean.this.isData();
		}

		/**
		 * Delegates, so a Const serializes exactly like its bean; unmarshal is refused because it
		 * would write fields.
		 */
		public OctetsStream marshal(OctetsStream _os_) {
			return avatarBean.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * These xdb calls report the outer bean's parent, name and id, since the view has none of
		 * its own.
		 */
		public Bean xdbParent() {
			return avatarBean.this.xdbParent();
		}

		public boolean xdbManaged() {
			return avatarBean.this.xdbManaged();
		}

		public String xdbVarname() {
			return avatarBean.this.xdbVarname();
		}

		public Long xdbObjId() {
			return avatarBean.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return avatarBean.this.equals(obj);
		}

		public int hashCode() {
			return avatarBean.this.hashCode();
		}

		public String toString() {
			return avatarBean.this.toString();
		}

	}

	/**
	 * Detached value copy. It makes no verify calls and no log entries, and its xdb parent, name,
	 * id and toConst methods throw.
	 */
	public static class Data implements xbean.avatarBean
	{
		protected String avatarurl;
		protected long lastuploadtime;
		protected int defaultavatar;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Like the bean's constructor, this leaves lastuploadtime at 0.
		 */
		public Data() {
			avatarurl = "";
			defaultavatar = 0;
		}

		/**
		 * Unlike the bean's assign(avatarBean), this copies from a bean without calling its
		 * _xdb_verify_unsafe_.
		 */
		Data(xbean.avatarBean _o1_) {
			if (_o1_ instanceof avatarBean) assign((avatarBean)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(avatarBean _o_) {
			avatarurl = _o_.avatarurl;
			lastuploadtime = _o_.lastuploadtime;
			defaultavatar = _o_.defaultavatar;
		}

		private void assign(Data _o_) {
			avatarurl = _o_.avatarurl;
			lastuploadtime = _o_.lastuploadtime;
			defaultavatar = _o_.defaultavatar;
		}

		/**
		 * Same layout and tags as the bean's marshal, so either form can read what the other
		 * wrote.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)18433);
			_os_.marshal(avatarurl, "UTF-16LE");
			_os_.marshal((short)10242);
			_os_.marshal(lastuploadtime);
			_os_.marshal((short)8195);
			_os_.marshal(defaultavatar);
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 18433: {
					avatarurl = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 10242: {
					lastuploadtime = _os_.unmarshal_long();
					break;
				}
				case 8195: {
					defaultavatar = _os_.unmarshal_int();
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
				}
				}
			}
			return _os_;
		}

		public xbean.avatarBean copy() {
			return new Data(this);
		}

		public xbean.avatarBean toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.avatarBean toData() {
			return new Data(this); // same as copy()
		}

		/**
		 * Both build a new detached bean (null parent and name) from these values.
		 */
		public xbean.avatarBean toBean() {
			return new avatarBean(this, null, null);
		}

		/**
		 * Already Data, so no copy is made.
		 */
		public xbean.avatarBean toDataIf() {
			return this;
		}

		public xbean.avatarBean toBeanIf() {
			return new avatarBean(this, null, null);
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

		public boolean isData() {
			return true;
		}

		public String getAvatarurl() {
			return avatarurl;
		}

		public Octets getAvatarurlOctets() {
			return Octets.wrap(getAvatarurl(), "UTF-16LE");
		}

		public long getLastuploadtime() {
			return lastuploadtime;
		}

		public int getDefaultavatar() {
			return defaultavatar;
		}

		/**
		 * Keeps the non-null rule on avatarurl that equals and hashCode rely on.
		 */
		public void setAvatarurl(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			avatarurl = _v_;
		}

		public void setAvatarurlOctets(Octets _v_) {
			setAvatarurl(_v_.getString("UTF-16LE"));
		}

		public void setLastuploadtime(long _v_) {
			lastuploadtime = _v_;
		}

		public void setDefaultavatar(int _v_) {
			defaultavatar = _v_;
		}

		/**
		 * Matches only Data instances, including PoolData subclasses. hashCode uses the bean's
		 * formula, so equal values hash alike across both forms.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!avatarurl.equals(_o_.avatarurl)) return false;
				if (lastuploadtime != _o_.lastuploadtime) return false;
				if (defaultavatar != _o_.defaultavatar) return false;
				return true;
			} else {
				return false;
			}
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += avatarurl.hashCode();
			_h_ += lastuploadtime;
			_h_ += defaultavatar;
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append("'").append(avatarurl).append("'");
			_sb_.append(",");
			_sb_.append(lastuploadtime);
			_sb_.append(",");
			_sb_.append(defaultavatar);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data subclass whose instances come from, and are handed back to, the shared dataPool.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.avatarBean> dataPool = new BeanPool<xbean.avatarBean>() {
			protected xbean.avatarBean newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and overwrites all three fields from the source form.
		 * Inside a current transaction, it also passes the instance to Procedure.paddData; outside
		 * one, that step is skipped.
		 */
		public static PoolData newData(xbean.avatarBean bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof avatarBean) data.assign((avatarBean)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Returns this instance to the pool through dataPool.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears only avatarurl; the numeric fields are overwritten by the next newData assign.
		 */
		public void _reset_unsafe_() {
			avatarurl = "";
		}

		private void assign(avatarBean _o_) {
			avatarurl = _o_.avatarurl;
			lastuploadtime = _o_.lastuploadtime;
			defaultavatar = _o_.defaultavatar;
		}

		private void assign(Data _o_) {
			avatarurl = _o_.avatarurl;
			lastuploadtime = _o_.lastuploadtime;
			defaultavatar = _o_.defaultavatar;
		}

		/**
		 * Copies into another pooled instance, not a plain Data.
		 */
		public xbean.avatarBean copy() {
			return newData(this);
		}

	}

}
