/*
 * Holds a title record (an int id, a name string stored as UTF-16LE, and a long time value) in
 * three forms that share one interface. The managed TitleInfo bean runs _xdb_verify_unsafe_ in its
 * accessors, and its setters log the old value through Logs.logIf so it can be rolled back. The
 * Const view reads the bean's live fields and throws on any write. The plain Data copy has no
 * logging, checks or parent, and PoolData is a Data drawn from a shared BeanPool by the toPoolData
 * path. Conversions dispatch on the concrete source type, unwrap a Const to its outer bean and
 * throw UnsupportedOperationException for anything else, while marshal and unmarshal share one
 * count-then-tagged-field layout.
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

public final class TitleInfo extends XBean implements xbean.TitleInfo {
	/**
	 * Const, Data and PoolData read these fields directly rather than through the getters.
	 */
	protected int titleid;
	/**
	 * Kept non-null: every constructor sets it to "" and both setters reject null, which equals
	 * and hashCode rely on when they call methods on it.
	 */
	protected String titlename;
	protected long availtime;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Only the string is reset here; titleid and availtime keep their values.
	 */
	public void _reset_unsafe_() {
		titlename = "";
	}

	/**
	 * Builds an empty bean attached to the given parent and variable name, with titlename starting
	 * as "" rather than null.
	 */
	TitleInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		titlename = "";
	}

	public TitleInfo() {
		// Detached bean: null parent and null variable name.
		this(0, null, null);
	}

	public TitleInfo(TitleInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms, unwrapping a Const to the bean it views. A null source
	 * fails every instanceof test and so lands in the UnsupportedOperationException branch, as
	 * does any other implementation.
	 */
	TitleInfo(xbean.TitleInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof TitleInfo) assign((TitleInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Runs the source bean's verification before reading its fields directly; the Data overload
	 * has no such step because Data carries none.
	 */
	private void assign(TitleInfo _o_) {
		_o_._xdb_verify_unsafe_();
		titleid = _o_.titleid;
		titlename = _o_.titlename;
		availtime = _o_.availtime;
	}

	private void assign(Data _o_) {
		titleid = _o_.titleid;
		titlename = _o_.titlename;
		availtime = _o_.availtime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count written first must equal the number of tag-value pairs that follow, because
		// unmarshal loops exactly that many times.
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(titleid);
		_os_.marshal((short)18434);
		// Written as UTF-16LE, the same charset unmarshal and the Octets accessors use.
		_os_.marshal(titlename, "UTF-16LE");
		_os_.marshal((short)10243);
		_os_.marshal(availtime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count as a short and consumes that many tag-value pairs; a count of zero or
		// less reads nothing. Fields absent from the stream keep their values, e.g. a count of 1
		// carrying only the titleid tag leaves titlename and availtime untouched. Assignments here
		// bypass the setters, so no rollback log is made.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				titleid = _os_.unmarshal_int();
				break;
			}
			case 18434: {
				titlename = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 10243: {
				availtime = _os_.unmarshal_long();
				break;
			}
			default:
				// Unknown tags go to XBean.skipUnknownField so the loop can carry on with the next
				// pair.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.TitleInfo copy() {
		_xdb_verify_unsafe_();
		// Returns a detached bean copy, not a Data.
		return new TitleInfo(this);
	}

	@Override
	public xbean.TitleInfo toPoolData() {
		// Returns a PoolData taken from the shared pool and filled with this bean's fields.
		return PoolData.newData(this);
	}

	@Override
	public xbean.TitleInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TitleInfo toBean() {
		_xdb_verify_unsafe_();
		return new TitleInfo(this);
	}

	@Override
	public xbean.TitleInfo toDataIf() {
		_xdb_verify_unsafe_();
		// For a bean, toDataIf always builds a new Data while toBeanIf returns this unchanged;
		// Data does the reverse.
		return new Data(this);
	}

	@Override
	public xbean.TitleInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call wraps this bean in a new Const. Views share the bean's fields, so later writes
		// to the bean show through them.
		return new Const();
	}

	@Override
	public int getTitleid() {
		_xdb_verify_unsafe_();
		return titleid;
	}

	@Override
	public String getTitlename() {
		_xdb_verify_unsafe_();
		return titlename;
	}

	@Override
	public Octets getTitlenameOctets() {
		_xdb_verify_unsafe_();
		// Encodes the current name as UTF-16LE on every call.
		return Octets.wrap(getTitlename(), "UTF-16LE");
	}

	@Override
	public long getAvailtime() {
		_xdb_verify_unsafe_();
		return availtime;
	}

	@Override
	public void setTitleid(int _v_) {
		_xdb_verify_unsafe_();
		// The log entry is registered before the assignment, so create() captures the old titleid
		// and rollback() writes it back.
		Logs.logIf(new LogKey(this, "titleid") {
			protected Log create() {
				return new LogInt(this, titleid) {
					public void rollback() { titleid = _xdb_saved; }
				};
			}
		});
		titleid = _v_;
	}

	@Override
	public void setTitlename(String _v_) {
		_xdb_verify_unsafe_();
		// Null is rejected before any log entry is made, so a failed call records nothing.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "titlename") {
			protected Log create() {
				return new LogString(this, titlename) {
					public void rollback() { titlename = _xdb_saved; }
				};
			}
		});
		titlename = _v_;
	}

	@Override
	public void setTitlenameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes the octets as UTF-16LE and goes through setTitlename, so the null check and
		// rollback logging still apply. A null Octets fails on getString with
		// NullPointerException.
		setTitlename(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setAvailtime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "availtime") {
			protected Log create() {
				return new LogLong(this, availtime) {
					public void rollback() { availtime = _xdb_saved; }
				};
			}
		});
		availtime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		TitleInfo _o_ = null;
		// Accepts another bean or a Const view of one; a Data with equal values is not equal to
		// the bean.
		if (_o1_ instanceof TitleInfo) _o_ = (TitleInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (titleid != _o_.titleid) return false;
		if (!titlename.equals(_o_.titlename)) return false;
		if (availtime != _o_.availtime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sums the field hashes. The long is added through int compound assignment, which keeps
		// only the low 32 bits: titleid 1, titlename "" (hash 0) and availtime 4294967301 give 6.
		int _h_ = 0;
		_h_ += titleid;
		_h_ += titlename.hashCode();
		_h_ += availtime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Formats as (titleid,'titlename',availtime), e.g. (7,'abc',0).
		_sb_.append("(");
		_sb_.append(titleid).append(",");
		_sb_.append("'").append(titlename).append("'").append(",");
		_sb_.append(availtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// One change listener per field, named with the same strings the setters pass to LogKey.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("titleid"));
		lb.add(new ListenableChanged().setVarName("titlename"));
		lb.add(new ListenableChanged().setVarName("availtime"));
		return lb;
	}

	/**
	 * Read-only view of the outer bean. Getters verify the outer bean and read its live fields,
	 * every setter and unmarshal throws UnsupportedOperationException, and conversions, marshal,
	 * equality and hashing delegate to the outer bean.
	 */
	private class Const implements xbean.TitleInfo {
		TitleInfo nThis() {
			return TitleInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.TitleInfo copy() {
			return TitleInfo.this.copy();
		}

		@Override
		public xbean.TitleInfo toPoolData() {
			return TitleInfo.this.toPoolData();
		}

		@Override
		public xbean.TitleInfo toData() {
			return TitleInfo.this.toData();
		}

		@Override
		public xbean.TitleInfo toBean() {
			return TitleInfo.this.toBean();
		}

		@Override
		public xbean.TitleInfo toDataIf() {
			return TitleInfo.this.toDataIf();
		}

		@Override
		public xbean.TitleInfo toBeanIf() {
			return TitleInfo.this.toBeanIf();
		}

		@Override
		public int getTitleid() {
			TitleInfo.this._xdb_verify_unsafe_();
			return titleid;
		}

		@Override
		public String getTitlename() {
			TitleInfo.this._xdb_verify_unsafe_();
			return titlename;
		}

		@Override
		public Octets getTitlenameOctets() {
			TitleInfo.this._xdb_verify_unsafe_();
			return TitleInfo.this.getTitlenameOctets();
		}

		@Override
		public long getAvailtime() {
			TitleInfo.this._xdb_verify_unsafe_();
			return availtime;
		}

		@Override
		public void setTitleid(int _v_) {
			TitleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTitlename(String _v_) {
			TitleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTitlenameOctets(Octets _v_) {
			TitleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setAvailtime(long _v_) {
			TitleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			TitleInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			TitleInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return TitleInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return TitleInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			TitleInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return TitleInfo.this.xdbParent(); }
		public boolean xdbManaged() { return TitleInfo.this.xdbManaged(); }
		public String xdbVarname() { return TitleInfo.this.xdbVarname(); }
		public Long xdbObjId() { return TitleInfo.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return TitleInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return TitleInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return TitleInfo.this.toString();
		}
	}

	/**
	 * Plain value copy with no verification, logging or parent. The xdb accessors and toConst
	 * throw UnsupportedOperationException, and titlename is kept non-null the same way as in the
	 * bean.
	 */
	public static class Data implements xbean.TitleInfo {
		protected int titleid;
		protected String titlename;
		protected long availtime;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			titlename = "";
		}

		/**
		 * Same dispatch as the bean's conversion constructor, but it reads a source bean's fields
		 * without calling its verification.
		 */
		Data(xbean.TitleInfo _o1_) {
			if (_o1_ instanceof TitleInfo) assign((TitleInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(TitleInfo _o_) {
			titleid = _o_.titleid;
			titlename = _o_.titlename;
			availtime = _o_.availtime;
		}

		private void assign(Data _o_) {
			titleid = _o_.titleid;
			titlename = _o_.titlename;
			availtime = _o_.availtime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same layout as the bean's marshal, so a Data and a bean with equal fields produce
			// the same bytes.
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(titleid);
			_os_.marshal((short)18434);
			_os_.marshal(titlename, "UTF-16LE");
			_os_.marshal((short)10243);
			_os_.marshal(availtime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					titleid = _os_.unmarshal_int();
					break;
				}
				case 18434: {
					titlename = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 10243: {
					availtime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.TitleInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.TitleInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.TitleInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.TitleInfo toBean() {
			return new TitleInfo(this, null, null);
		}

		@Override
		public xbean.TitleInfo toDataIf() {
			// Returns this Data itself, while toBeanIf always builds a new detached bean.
			return this;
		}

		@Override
		public xbean.TitleInfo toBeanIf() {
			return new TitleInfo(this, null, null);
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
		public int getTitleid() {
			return titleid;
		}

		@Override
		public String getTitlename() {
			return titlename;
		}

		@Override
		public Octets getTitlenameOctets() {
			return Octets.wrap(getTitlename(), "UTF-16LE");
		}

		@Override
		public long getAvailtime() {
			return availtime;
		}

		@Override
		public void setTitleid(int _v_) {
			titleid = _v_;
		}

		@Override
		public void setTitlename(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			titlename = _v_;
		}

		@Override
		public void setTitlenameOctets(Octets _v_) {
			setTitlename(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setAvailtime(long _v_) {
			availtime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data (a PoolData included) can be equal; a bean or Const holding the
			// same values is not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (titleid != _o_.titleid) return false;
				if (!titlename.equals(_o_.titlename)) return false;
				if (availtime != _o_.availtime) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += titleid;
			_h_ += titlename.hashCode();
			_h_ += availtime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(titleid).append(",");
			_sb_.append("'").append(titlename).append("'").append(",");
			_sb_.append(availtime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data recycled through a shared BeanPool: newData fills a pooled instance, and
	 * _reset_unsafe_add_ hands it back.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.TitleInfo> dataPool = new BeanPool<xbean.TitleInfo>() {
			protected xbean.TitleInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.TitleInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			// All three fields are overwritten, so values from an earlier use of the pooled
			// instance never reach the result.
			if (bean instanceof TitleInfo) data.assign((TitleInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// The data goes to Procedure.paddData only when Transaction.current() reports an
			// active transaction.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this instance to dataPool for a later dataPool.get().
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Restores the name to "" as the bean does; the numbers are left for the next newData
			// to overwrite.
			titlename = "";
		}

		private void assign(TitleInfo _o_) {
			titleid = _o_.titleid;
			titlename = _o_.titlename;
			availtime = _o_.availtime;
		}

		private void assign(Data _o_) {
			titleid = _o_.titleid;
			titlename = _o_.titlename;
			availtime = _o_.availtime;
		}

		@Override
		public xbean.TitleInfo copy() {
			// Copying a PoolData draws another pooled instance instead of building a plain Data.
			return newData(this);
		}
	}
}
