/*
 * A transactional record holding a role id, a name and a combo count, in three forms: the managed
 * bean, a read-only Const view over a bean, and a detached Data copy with a pooled PoolData
 * subclass. The bean's setters log each old value, so an enclosing transaction can roll it back.
 * Data setters assign directly with no logging. Every form writes the same tagged stream: a short
 * field count, then for each field a short tag and its value, with the name as UTF-16LE text.
 * Conversions between the forms copy the three fields, and most bean methods call
 * _xdb_verify_unsafe_ before touching them.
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

public final class SPvPRaceRoleWins extends XBean implements xbean.SPvPRaceRoleWins {
	
	protected long roleid;
	/**
	 * Constructors start this at the empty string and setName rejects null; equals and hashCode
	 * call methods on it with no null check, so it must stay non-null.
	 */
	protected String name;
	protected int combonum;
	
	public void _reset_unsafe_add_() {
	}
	
	/**
	 * Only name is reset here; roleid and combonum keep their values.
	 */
	public void _reset_unsafe_() {
		this.name = "";
	}
	
	 /**
	  * The int argument is unused; the parent bean and variable name go to XBean.
	  */
	 SPvPRaceRoleWins( int __, XBean _xp_, String _vn_ ) {
		super(_xp_,_vn_);
		this.name = "";
	}
	
	public SPvPRaceRoleWins() {
		this( 0, null, null );
	}
	
	public SPvPRaceRoleWins( SPvPRaceRoleWins _o_ ) {
		this( _o_, null, null );
	}

	 /**
	  * Dispatches on the runtime type of the source: a Const is unwrapped to the bean it views,
	  * and any other implementation of the interface throws.
	  */
	 SPvPRaceRoleWins( xbean.SPvPRaceRoleWins _o1_, XBean _xp_, String _vn_ ) {
		super(_xp_,_vn_);
		if ( _o1_ instanceof SPvPRaceRoleWins ) this.assign((SPvPRaceRoleWins)_o1_);
		else if ( _o1_ instanceof Data ) this.assign((Data)_o1_);
		else if ( _o1_ instanceof Const ) this.assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	
	
	/**
	 * The source bean is verified before its fields are read; the name reference is shared, which
	 * is harmless because strings are immutable.
	 */
	private void assign( SPvPRaceRoleWins _o_ ) {
		_o_._xdb_verify_unsafe_();
		this.roleid = _o_.roleid;
		this.name = _o_.name;
		this.combonum = _o_.combonum;
	}
	
	private void assign( Data _o_ ) {
		this.roleid = _o_.roleid;
		this.name = _o_.name;
		this.combonum = _o_.combonum;
	}

	/**
	 * The layout is count, tag, value for each field. For roleid 7, name "ab" and combonum 2, the
	 * stream holds short 3, tag 0x2801 and long 7, tag 0x4802 and "ab" in UTF-16LE, then tag
	 * 0x2003 and int 2.
	 */
	public final OctetsStream marshal( OctetsStream _os_ ) {
		_xdb_verify_unsafe_();
		_os_.marshal( (short)3 );
		_os_.marshal( (short)0x2801 );
		_os_.marshal(this.roleid);
		_os_.marshal( (short)0x4802 );
		_os_.marshal(this.name, "UTF-16LE");
		_os_.marshal( (short)0x2003 );
		_os_.marshal(this.combonum);
		return _os_;
	}
	
	public final OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException {
		_xdb_verify_unsafe_();
		// Fields may arrive in any order. A repeated tag overwrites the earlier value, and a field
		// absent from the stream keeps its current value. Unknown tags are skipped, so a stream
		// carrying extra fields still parses.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
		short _tid_ = _os_.unmarshal_short();
			switch(_tid_) {
			case 0x2801: {
				this.roleid = _os_.unmarshal_long();
				break;
			}
			case 0x4802: {
				this.name = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 0x2003: {
				this.combonum = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}
	
	public xbean.SPvPRaceRoleWins copy() {
		_xdb_verify_unsafe_();
		return new SPvPRaceRoleWins(this);
	}
	
	public xbean.SPvPRaceRoleWins toPoolData() {
		return PoolData.newData(this);
	}
	
	public xbean.SPvPRaceRoleWins toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.SPvPRaceRoleWins toBean() {
		_xdb_verify_unsafe_();
		return new SPvPRaceRoleWins(this); // same as copy
	}
	
	public xbean.SPvPRaceRoleWins toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, not a copy, so writes through the result change this bean;
	 * toDataIf, by contrast, always builds a new Data.
	 */
	public xbean.SPvPRaceRoleWins toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const, but every Const reads this bean's live fields, so later changes
	 * to the bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}


	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}
	
	public String getName() {
		_xdb_verify_unsafe_();
		return name;
	}
	
	public Octets getNameOctets() {
		_xdb_verify_unsafe_();
		// Encodes the name afresh on each call, so the returned Octets does not follow later
		// changes to the name.
		return Octets.wrap(getName(), "UTF-16LE");
	}
	
	public int getCombonum() {
		_xdb_verify_unsafe_();
		return combonum;
	}
	
	public void setRoleid( long _v_ ) {
		_xdb_verify_unsafe_();
		// The LogLong is built from the current roleid, so logIf must run before the assignment;
		// rollback then restores that earlier value.
		Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() { return new LogLong( this, roleid ) {
				public void rollback() { roleid = _xdb_saved; }}; 
			}});
		roleid = _v_;
	}
	
	public void setName( String _v_ ) {
		_xdb_verify_unsafe_();
		// The null check comes before logging, so a rejected value leaves the field and the log
		// untouched.
		if (null == _v_) {
			throw new NullPointerException();
		}
		Logs.logIf(new LogKey(this, "name") {
			protected Log create() { return new LogString( this, name ) {
				public void rollback() { name = _xdb_saved; }}; 
			}});
		name = _v_;
	}
	
	public void setNameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes the bytes and goes through setName, so the null check and the rollback logging
		// still apply.
		setName(_v_.getString("UTF-16LE"));
	}
	
	public void setCombonum( int _v_ ) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "combonum") {
			protected Log create() { return new LogInt( this, combonum ) {
				public void rollback() { combonum = _xdb_saved; }}; 
			}});
		combonum = _v_;
	}
	
	/**
	 * Accepts only a bean or a Const over a bean. A Data holding the same three values is not
	 * equal to a bean.
	 */
	public final boolean equals( Object _o1_ ) {
		_xdb_verify_unsafe_();
		SPvPRaceRoleWins _o_ = null;
		if ( _o1_ instanceof SPvPRaceRoleWins ) _o_ = (SPvPRaceRoleWins)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.roleid != _o_.roleid) return false;
		if (!this.name.equals(_o_.name)) return false;
		if (this.combonum != _o_.combonum) return false;
		return true;
	}
	
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The compound addition narrows to int, so only the low 32 bits of roleid count. For
		// example, roleid 4294967296 (2^32) adds 0.
		_h_ += this.roleid;
		_h_ += this.name.hashCode();
		_h_ += this.combonum;
		return _h_;
	}
	
	/**
	 * Produces text such as (7,'ab',2), with the name in single quotes and no escaping.
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.roleid).append(",");
		_sb_.append("'").append(this.name).append("'").append(",");
		_sb_.append(this.combonum);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	/**
	 * Registers one change listener per field, named after the field.
	 */
	public Listenable newListenable() {
			ListenableBean lb = new ListenableBean();
			lb.add(new ListenableChanged().setVarName("roleid"));
			lb.add(new ListenableChanged().setVarName("name"));
			lb.add(new ListenableChanged().setVarName("combonum"));
		return lb;
	}

	/**
	 * A read-only view of the outer bean: setters, unmarshal and the reset methods throw, while
	 * reads and conversions go to the outer bean's current state.
	 */
	private class Const implements xbean.SPvPRaceRoleWins {
		SPvPRaceRoleWins nThis() {
			return SPvPRaceRoleWins.this;
		}
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		public xbean.SPvPRaceRoleWins copy() {
			return SPvPRaceRoleWins.this.copy();
		}
		
		public xbean.SPvPRaceRoleWins toPoolData() {
			return SPvPRaceRoleWins.this.toPoolData();
		}
		
		public xbean.SPvPRaceRoleWins toData() {
			return SPvPRaceRoleWins.this.toData();
		}

		public xbean.SPvPRaceRoleWins toBean() {
			return SPvPRaceRoleWins.this.toBean();
		}
		
	
		public xbean.SPvPRaceRoleWins toDataIf() {
			return SPvPRaceRoleWins.this.toDataIf();
		}
	
		public xbean.SPvPRaceRoleWins toBeanIf() {
			return SPvPRaceRoleWins.this.toBeanIf();
		}
		
		public long getRoleid() {
			_xdb_verify_unsafe_();
			return roleid;
		}
		
		public String getName() {
			_xdb_verify_unsafe_();
			return name;
		}
		
		public Octets getNameOctets() {
			_xdb_verify_unsafe_();
			return SPvPRaceRoleWins.this.getNameOctets();
		}
		
		public int getCombonum() {
			_xdb_verify_unsafe_();
			return combonum;
		}
		
	
	    /**
	     * Verification runs first, so an invalid state surfaces from it rather than from the
	     * unsupported-operation error.
	     */
	    public void setRoleid(long _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
	
	
	    public void setName(String _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

	    public void setNameOctets(Octets _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

	
	    public void setCombonum(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

	
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}
		
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}
		
		public boolean isData() {
			return SPvPRaceRoleWins.this.isData();
		}
		
		public OctetsStream marshal( OctetsStream _os_ ) {
			return SPvPRaceRoleWins.this.marshal(_os_);
		}

		public OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

	
		public Bean xdbParent() {
			return SPvPRaceRoleWins.this.xdbParent();
		}
	
		public boolean xdbManaged() {
			return SPvPRaceRoleWins.this.xdbManaged();
		}
	
		public String xdbVarname() {
			return SPvPRaceRoleWins.this.xdbVarname();
		}
	
		public Long xdbObjId() {
			return SPvPRaceRoleWins.this.xdbObjId();
		}

	    @Override
	    public boolean equals(Object obj) {
	    	return SPvPRaceRoleWins.this.equals(obj);
	    }

	    @Override
	    public int hashCode() {
	    	return SPvPRaceRoleWins.this.hashCode();
	    }

	    @Override
	    public String toString() {
	    	return SPvPRaceRoleWins.this.toString();
	    }
	    
	}
	
	/**
	 * A detached value that has no parent, no logging and no verification; the xdb* accessors and
	 * toConst throw because nothing attaches it to a record.
	 */
	public static class Data implements xbean.SPvPRaceRoleWins {
		protected long roleid;
		protected String name;
		protected int combonum;
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		public Data() {
			this.name = "";
		}
	
		/**
		 * Follows the same dispatch as the bean constructor, unwrapping a Const to its bean.
		 */
		Data( xbean.SPvPRaceRoleWins _o1_ ) {
			if ( _o1_ instanceof SPvPRaceRoleWins ) assign((SPvPRaceRoleWins)_o1_);
			else if ( _o1_ instanceof Data ) assign((Data)_o1_);
			else if ( _o1_ instanceof Const ) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		
		/**
		 * Reads the bean's fields directly without verifying it first.
		 */
		private void assign( SPvPRaceRoleWins _o_ ) {
			this.roleid = _o_.roleid;
			this.name = _o_.name;
			this.combonum = _o_.combonum;
		}
	
		private void assign( Data _o_ ) {
			this.roleid = _o_.roleid;
			this.name = _o_.name;
			this.combonum = _o_.combonum;
		}
	
		public final OctetsStream marshal( OctetsStream _os_ ) {
			_os_.marshal( (short)3 );
			_os_.marshal( (short)0x2801 );
			_os_.marshal(this.roleid);
			_os_.marshal( (short)0x4802 );
			_os_.marshal(this.name, "UTF-16LE");
			_os_.marshal( (short)0x2003 );
			_os_.marshal(this.combonum);
			return _os_;
		}
		
		public final OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_) {
				case 0x2801: {
					this.roleid = _os_.unmarshal_long();
					break;
				}
				case 0x4802: {
					this.name = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 0x2003: {
					this.combonum = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}
		
		public xbean.SPvPRaceRoleWins copy() {
			return new Data(this);
		}
		
		public xbean.SPvPRaceRoleWins toPoolData() {
			return PoolData.newData(this);
		}
		
		public xbean.SPvPRaceRoleWins toData() {
			return new Data(this);
		}

		public xbean.SPvPRaceRoleWins toBean() {
			// Builds a new bean with no parent and no variable name, so it is not attached to any
			// record.
			return new SPvPRaceRoleWins(this, null, null);
		}
		
	
		public xbean.SPvPRaceRoleWins toDataIf() {
			// Returns this Data itself, so changes through the result also change this object.
			return this;
		}
	
		public xbean.SPvPRaceRoleWins toBeanIf() {
			return new SPvPRaceRoleWins(this, null, null);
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
		
		public long getRoleid() {
			return roleid;
		}
		
		public String getName() {
			return name;
		}
		
		public Octets getNameOctets() {
			return Octets.wrap(getName(), "UTF-16LE");
		}
		
		public int getCombonum() {
			return combonum;
		}
		
		
	    public void setRoleid(long _v_) {
	    	// Plain assignment: a change made here is not logged and cannot be rolled back.
	    	roleid = _v_;
	    }
	
		
	    /**
	     * The null check keeps the non-null name rule that equals and hashCode rely on.
	     */
	    public void setName(String _v_) {
	    	if (null == _v_) {
	    	    throw new NullPointerException();
	    	}
	    	name = _v_;
		}
	
	    public void setNameOctets(Octets _v_) {
	    	setName(_v_.getString("UTF-16LE"));
	    }
		
	    public void setCombonum(int _v_) {
	    	combonum = _v_;
	    }
	
		
		public final boolean equals( Object _o1_ ) {
			// Only a Data, including a PoolData, can compare equal; a bean or Const with the same
			// values gives false.
			if ( _o1_ instanceof Data ) {}
			else return false;
			Data _o_ = (Data)_o1_;
			if (this.roleid != _o_.roleid) return false;
			if (!this.name.equals(_o_.name)) return false;
			if (this.combonum != _o_.combonum) return false;
			return true;
		}
		
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.roleid;
			_h_ += this.name.hashCode();
			_h_ += this.combonum;
			return _h_;
		}
		
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.roleid).append(",");
			_sb_.append("'").append(this.name).append("'").append(",");
			_sb_.append(this.combonum);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * A Data whose instances come from and return to one shared static pool instead of being
	 * allocated each time.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.SPvPRaceRoleWins> dataPool = new BeanPool<xbean.SPvPRaceRoleWins>() {
			// The pool uses this factory method to make a fresh, empty PoolData.
			protected xbean.SPvPRaceRoleWins newBean() {
				return new PoolData();
			}};
			
		/**
		 * Takes an instance from the pool and copies the three fields into it. A Const source is
		 * unwrapped to its bean, and any other implementation throws.
		 */
		public static PoolData newData( xbean.SPvPRaceRoleWins bean) {
			PoolData data = (PoolData)dataPool.get();
			if ( bean == null ) throw new NullPointerException();
			if ( bean instanceof SPvPRaceRoleWins ) data.assign((SPvPRaceRoleWins)bean);
			else if ( bean instanceof Data ) data.assign((Data)bean);
			else if ( bean instanceof Const ) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a running transaction, the filled instance is also registered with the
			// current procedure.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}
		public void _reset_unsafe_add_(){
			// Hands this instance back to the shared pool.
			dataPool._reset_unsafe_add_(this);
		}
		
		public void _reset_unsafe_() {
			// As in the bean, only name is cleared; roleid and combonum hold stale values until
			// the next assign.
			this.name = "";
		}
		
		/**
		 * Separate copies of the assign methods are needed here because the ones in Data are
		 * private to it.
		 */
		private void assign( SPvPRaceRoleWins _o_ ) {
			this.roleid = _o_.roleid;
			this.name = _o_.name;
			this.combonum = _o_.combonum;
		}
	
		private void assign( Data _o_ ) {
			this.roleid = _o_.roleid;
			this.name = _o_.name;
			this.combonum = _o_.combonum;
		}
			
		public xbean.SPvPRaceRoleWins copy() {
			// A copy is drawn from the pool through newData rather than built with new Data.
			return newData(this);
		}
	}
	
}
