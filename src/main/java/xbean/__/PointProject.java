/*
 * Holds five integer attributes as a transactional bean, with two companion forms: a detached
 * plain copy and a pooled plain copy. Each setter on the bean records the old value through the
 * logging layer before overwriting it, so a rollback can restore it. The read-only wrapper
 * returned by toConst reads the live fields of its outer bean and rejects every write. Both the
 * bean and the plain form use the same wire layout (a field count, then tag/value pairs), so a
 * stream marshalled by one can be unmarshalled by the other. The pooled form is taken from a
 * shared pool and, inside a transaction, is handed to the current procedure.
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
import xdb.util.BeanPool;

/**
 * Mutable form of the record; every public accessor checks state first via _xdb_verify_unsafe_
 * before touching the fields.
 */
public final class PointProject extends XBean implements xbean.PointProject {
	/**
	 * All five fields start at 0 from Java defaults, since the package-private constructor only
	 * passes the parent and variable name to XBean.
	 */
	protected int str;
	protected int iq;
	protected int cons;
	protected int endu;
	protected int agi;

	// ----------------------------------------------------------------------
	public void _reset_unsafe_add_() {
	}

	// ----------------------------------------------------------------------
	public void _reset_unsafe_() {
	}

	// -- constructor ---------------------------------------------------------
	PointProject(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public PointProject() {
		this(0, null, null);
	}

	public PointProject(PointProject _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copy constructor that accepts any implementation of the interface by checking its runtime
	 * type. A Const is unwrapped with nThis so its outer bean's fields are read directly. Any
	 * other implementation throws UnsupportedOperationException.
	 */
	PointProject(xbean.PointProject _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PointProject)
			assign((PointProject)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean before reading its fields. This differs from the Data overload
	 * below, which reads plain fields without any check.
	 */
	private void assign(PointProject _o_) {
		_o_._xdb_verify_unsafe_();
		str = _o_.str;
		iq = _o_.iq;
		cons = _o_.cons;
		endu = _o_.endu;
		agi = _o_.agi;
	}

	private void assign(Data _o_) {
		str = _o_.str;
		iq = _o_.iq;
		cons = _o_.cons;
		endu = _o_.endu;
		agi = _o_.agi;
	}

	// ----------------------------------------------------------------------
	// Field count, then each field as a tag/value pair.
	public final OctetsStream marshal(OctetsStream _os_) {
		// The leading count is the fixed value 5, matching the five tag/value pairs written after
		// it. For example, a bean holding (1,2,3,4,5) writes the count, then five pairs of a short
		// tag and an int value.
		_xdb_verify_unsafe_();
		_os_.marshal((short)5);
		_os_.marshal((short)8193);
		_os_.marshal(str);
		_os_.marshal((short)8194);
		_os_.marshal(iq);
		_os_.marshal((short)8195);
		_os_.marshal(cons);
		_os_.marshal((short)8196);
		_os_.marshal(endu);
		_os_.marshal((short)8197);
		_os_.marshal(agi);
		return _os_;
	}

	// ----------------------------------------------------------------------
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many pairs as the stream's count says, and in any order. A count of zero or
		// less reads nothing. A field whose tag never appears keeps its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193:
				str = _os_.unmarshal_int();
				break;
			case 8194:
				iq = _os_.unmarshal_int();
				break;
			case 8195:
				cons = _os_.unmarshal_int();
				break;
			case 8196:
				endu = _os_.unmarshal_int();
				break;
			case 8197:
				agi = _os_.unmarshal_int();
				break;
			// Tags this class does not know are passed to skipUnknownField rather than failing the
			// read, so streams carrying extra fields can still be read.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	// ----------------------------------------------------------------------
	public xbean.PointProject copy() {
		_xdb_verify_unsafe_();
		// Produces a new standalone bean. Because the copy constructor passes null for the parent
		// and variable name, the copy is not attached to this bean's owner.
		return new PointProject(this);
	}

	// ----------------------------------------------------------------------
	public xbean.PointProject toPoolData() {
		return PoolData.newData(this);
	}

	// ----------------------------------------------------------------------
	public xbean.PointProject toData() {
		// Each call allocates a fresh Data, so later changes to this bean do not reach the
		// returned object.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// ----------------------------------------------------------------------
	public xbean.PointProject toBean() {
		_xdb_verify_unsafe_();
		return new PointProject(this);
	}

	// ----------------------------------------------------------------------
	public xbean.PointProject toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// ----------------------------------------------------------------------
	public xbean.PointProject toBeanIf() {
		// Unlike toDataIf, which always copies, this returns the same instance because it is
		// already a bean.
		_xdb_verify_unsafe_();
		return this;
	}

	// ----------------------------------------------------------------------
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// A new wrapper is created on every call. Each wrapper reads this bean's live fields
		// rather than a snapshot.
		return new Const();
	}

	// ----------------------------------------------------------------------
	private class Const implements xbean.PointProject {
		PointProject nThis() {
			return PointProject.this;
		}

		//----------------------------------------------------------------------
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		//----------------------------------------------------------------------
		public xbean.PointProject copy() {
			return PointProject.this.copy();
		}

		public xbean.PointProject toPoolData() {
			return PointProject.this.toPoolData();
		}

		public xbean.PointProject toData() {
			return PointProject.this.toData();
		}

		public xbean.PointProject toBean() {
			return PointProject.this.toBean();
		}

		public xbean.PointProject toDataIf() {
			return PointProject.this.toDataIf();
		}

		public xbean.PointProject toBeanIf() {
			return PointProject.this.toBeanIf();
		}

		//----------------------------------------------------------------------
		public int getStr() { PointProject.this._xdb_verify_unsafe_(); return str; }
		public int getIq() { PointProject.this._xdb_verify_unsafe_(); return iq; }
		public int getCons() { PointProject.this._xdb_verify_unsafe_(); return cons; }
		public int getEndu() { PointProject.this._xdb_verify_unsafe_(); return endu; }
		public int getAgi() { PointProject.this._xdb_verify_unsafe_(); return agi; }

		/**
		 * The state check runs before the throw, so on a bean that fails the check its own
		 * exception surfaces instead of UnsupportedOperationException.
		 */
		public void setStr(int _v_) { PointProject.this._xdb_verify_unsafe_(); if(true)throw new UnsupportedOperationException(); }
		public void setIq(int _v_) { PointProject.this._xdb_verify_unsafe_(); if(true)throw new UnsupportedOperationException(); }
		public void setCons(int _v_) { PointProject.this._xdb_verify_unsafe_(); if(true)throw new UnsupportedOperationException(); }
		public void setEndu(int _v_) { PointProject.this._xdb_verify_unsafe_(); if(true)throw new UnsupportedOperationException(); }
		public void setAgi(int _v_) { PointProject.this._xdb_verify_unsafe_(); if(true)throw new UnsupportedOperationException(); }
		//----------------------------------------------------------------------
		public Bean toConst() {
			PointProject.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			PointProject.this._xdb_verify_unsafe_();
			return true;
		}

		/**
		 * Reports the outer bean's answer instead of a fixed value, unlike isConst, which always
		 * returns true.
		 */
		public boolean isData() {
			return PointProject.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_)  {
			return PointProject.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			PointProject.this._xdb_verify_unsafe_();
			if(true)throw new UnsupportedOperationException();
			return _os_;
		}

		//----------------------------------------------------------------------
		public Bean xdbParent() {
			return PointProject.this.xdbParent();
		}

		public boolean xdbManaged() {
			return PointProject.this.xdbManaged();
		}

		public String xdbVarname() {
			return PointProject.this.xdbVarname();
		}

		public Long xdbObjId() {
			return PointProject.this.xdbObjId();
		}

		//----------------------------------------------------------------------
		public boolean equals(Object obj) {
			return PointProject.this.equals(obj);
		}

		public int hashCode() {
			return PointProject.this.hashCode();
		}

		public String toString() {
			return PointProject.this.toString();
		}
	}

	// ----------------------------------------------------------------------
	public int getStr() { _xdb_verify_unsafe_(); return str; }
	public int getIq() { _xdb_verify_unsafe_(); return iq; }
	public int getCons() { _xdb_verify_unsafe_(); return cons; }
	public int getEndu() { _xdb_verify_unsafe_(); return endu; }
	public int getAgi() { _xdb_verify_unsafe_(); return agi; }

	// ----------------------------------------------------------------------
	public void setStr(final int _v_) {
		_xdb_verify_unsafe_();
		// The key's name "str" matches the variable name used in newListenable, which ties changes
		// to their listeners.
		Logs.logIf(new LogKey(this, "str") {
			protected Log create() {
				return new LogInt(this, str) {
					public void rollback() { str = _xdb_saved; }
				};
			}
		});
		str = _v_;
	}

	public void setIq(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "iq") {
			protected Log create() {
				return new LogInt(this, iq) {
					public void rollback() { iq = _xdb_saved; }
				};
			}
		});
		iq = _v_;
	}

	public void setCons(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "cons") {
			protected Log create() {
				return new LogInt(this, cons) {
					public void rollback() { cons = _xdb_saved; }
				};
			}
		});
		cons = _v_;
	}

	public void setEndu(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "endu") {
			protected Log create() {
				return new LogInt(this, endu) {
					public void rollback() { endu = _xdb_saved; }
				};
			}
		});
		endu = _v_;
	}

	public void setAgi(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "agi") {
			protected Log create() {
				return new LogInt(this, agi) {
					public void rollback() { agi = _xdb_saved; }
				};
			}
		});
		agi = _v_;
	}

	// ----------------------------------------------------------------------
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PointProject _o_ = null;
		if (_o1_ instanceof PointProject) _o_ = (PointProject)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (str != _o_.str) return false;
		if (iq != _o_.iq) return false;
		if (cons != _o_.cons) return false;
		if (endu != _o_.endu) return false;
		if (agi != _o_.agi) return false;
		return true;
	}

	// ----------------------------------------------------------------------
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sum of the five fields with wrapping int overflow. For example, (1,2,3,4,5) gives 15,
		// and (5,0,0,0,0) gives the same 15, so distinct records can collide.
		int _h_ = 0;
		_h_ += str;
		_h_ += iq;
		_h_ += cons;
		_h_ += endu;
		_h_ += agi;
		return _h_;
	}

	// ----------------------------------------------------------------------
	public String toString() {
		_xdb_verify_unsafe_();
		// Writes the fields in declaration order. For example, (1,2,3,4,5) renders as
		// "(1,2,3,4,5)", the same text Data.toString produces.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(str).append(",");
		_sb_.append(iq).append(",");
		_sb_.append(cons).append(",");
		_sb_.append(endu).append(",");
		_sb_.append(agi);
		_sb_.append(")");
		return _sb_.toString();
	}


    /**
     * Builds one change listener per field, named exactly as in the setters' LogKeys.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableChanged().setVarName("str"));
        lb.add(new ListenableChanged().setVarName("iq"));
        lb.add(new ListenableChanged().setVarName("cons"));
        lb.add(new ListenableChanged().setVarName("endu"));
        lb.add(new ListenableChanged().setVarName("agi"));
        return lb;
    }


	// ----------------------------------------------------------------------
	public static class Data implements xbean.PointProject {
		protected int str;
		protected int iq;
		protected int cons;
		protected int endu;
		protected int agi;

		//----------------------------------------------------------------------
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		//----------------------------------------------------------------------
		public Data() {
			str = 0;
			iq = 0;
			cons = 0;
			endu = 0;
			agi = 0;
		}

		/**
		 * Copies field by field from a bean, a Data (which includes PoolData as a subclass), or a
		 * Const's outer bean, and rejects any other implementation.
		 */
		Data(xbean.PointProject _o1_) {
			if (_o1_ instanceof PointProject)
				assign((PointProject)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields without verifying the bean first, unlike the bean's own assign.
		 */
		private void assign(PointProject _o_) {
			str = _o_.str;
			iq = _o_.iq;
			cons = _o_.cons;
			endu = _o_.endu;
			agi = _o_.agi;
		}

		private void assign(Data _o_) {
			str = _o_.str;
			iq = _o_.iq;
			cons = _o_.cons;
			endu = _o_.endu;
			agi = _o_.agi;
		}

		//----------------------------------------------------------------------
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)5);
			_os_.marshal((short)8193);
			_os_.marshal(str);
			_os_.marshal((short)8194);
			_os_.marshal(iq);
			_os_.marshal((short)8195);
			_os_.marshal(cons);
			_os_.marshal((short)8196);
			_os_.marshal(endu);
			_os_.marshal((short)8197);
			_os_.marshal(agi);
			return _os_;
		}

		//----------------------------------------------------------------------
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193:
					str = _os_.unmarshal_int();
					break;
				case 8194:
					iq = _os_.unmarshal_int();
					break;
				case 8195:
					cons = _os_.unmarshal_int();
					break;
				case 8196:
					endu = _os_.unmarshal_int();
					break;
				case 8197:
					agi = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		//----------------------------------------------------------------------
		public xbean.PointProject copy() {
			return new Data(this);
		}

		public xbean.PointProject toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.PointProject toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent or variable name, so the result is unattached.
		 */
		public xbean.PointProject toBean() {
			return new PointProject(this, null, null);
		}

		/**
		 * Returns this instance because it is already in plain form, unlike toData, which copies.
		 */
		public xbean.PointProject toDataIf() {
			return this;
		}

		public xbean.PointProject toBeanIf() {
			return new PointProject(this, null, null);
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

		//----------------------------------------------------------------------
		public int getStr() { return str; }
		public int getIq() { return iq; }
		public int getCons() { return cons; }
		public int getEndu() { return endu; }
		public int getAgi() { return agi; }

		public void setStr(int _v_) { str = _v_; }
		public void setIq(int _v_) { iq = _v_; }
		public void setCons(int _v_) { cons = _v_; }
		public void setEndu(int _v_) { endu = _v_; }
		public void setAgi(int _v_) { agi = _v_; }

		//----------------------------------------------------------------------
		public final boolean equals(Object _o1_) {
			// Only Data and its subclasses qualify, so a bean with identical values is not equal
			// to this. Note that hashCode can still match across the two forms.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (str != _o_.str) return false;
			if (iq != _o_.iq) return false;
			if (cons != _o_.cons) return false;
			if (endu != _o_.endu) return false;
			if (agi != _o_.agi) return false;
			return true;
		}

		//----------------------------------------------------------------------
		public final int hashCode() {
			int _h_ = 0;
			_h_ += str;
			_h_ += iq;
			_h_ += cons;
			_h_ += endu;
			_h_ += agi;
			return _h_;
		}

		//----------------------------------------------------------------------
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
		    _sb_.append(str).append(",");
		    _sb_.append(iq).append(",");
		    _sb_.append(cons).append(",");
		    _sb_.append(endu).append(",");
		    _sb_.append(agi);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	// ----------------------------------------------------------------------
	public static final class PoolData extends Data {
		/**
		 * Shared by all threads and callers. newBean supplies a fresh PoolData whenever the pool
		 * calls for one.
		 */
		public static BeanPool<xbean.PointProject> dataPool = new BeanPool<xbean.PointProject>() {
			protected xbean.PointProject newBean() {
				return new PoolData();
			};
		};

		/**
		 * Takes an instance from the pool, then overwrites all five fields from the source, so
		 * values left over from an earlier use do not survive. Throws on null or on an unsupported
		 * implementation.
		 */
		public static PoolData newData(xbean.PointProject bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof PointProject)
				data.assign((PointProject)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Outside a transaction the instance is returned without being handed to a procedure.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to the shared pool through the pool's own _reset_unsafe_add_.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
		}

		private void assign(PointProject _o_) {
			str = _o_.str;
			iq = _o_.iq;
			cons = _o_.cons;
			endu = _o_.endu;
			agi = _o_.agi;
		}

		private void assign(Data _o_) {
			str = _o_.str;
			iq = _o_.iq;
			cons = _o_.cons;
			endu = _o_.endu;
			agi = _o_.agi;
		}

		/**
		 * Unlike Data.copy, which allocates a plain Data, this returns another pooled instance,
		 * with the same pool and transaction handling as newData.
		 */
		public xbean.PointProject copy() {
			return newData(this);
		}

	}

}
