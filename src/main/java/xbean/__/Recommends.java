/*
 * Keeps a set of long role ids in four forms: a transactional xdb bean, a detached Data copy, a
 * pooled PoolData copy, and a read-only Const view of the live bean. Conversions such as copy,
 * toData, toBean and toPoolData copy the set contents from one form into another. Const passes
 * most calls on to its enclosing bean and throws on reset and unmarshal. Bean and Data write the
 * same wire layout: a field count of 1, tag 20481, then a nested octets block holding a compact
 * size and each id as a long.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;
import java.util.Set;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableSet;
import xdb.util.BeanPool;
import xdb.util.SetX;

public final class Recommends extends XBean implements xbean.Recommends 
{
	/**
	 * Backing set of the bean. getRoleids hands it out only wrapped by Logs.logSet or
	 * Consts.constSet, and the AsData and assign paths copy it with addAll.
	 */
	protected SetX< Long > roleids;
	
	@Override
	public void _reset_unsafe_add_()
	{
	}

	@Override
	public void _reset_unsafe_()
	{
		// Empties the set in place, so the field keeps the same SetX instance.
		roleids.clear();
	}

	/**
	 * The int argument is not read; the set starts empty and the parent and variable name go to
	 * XBean.
	 */
	Recommends( int __, XBean _xp_, String _vn_ )
	{
		super( _xp_, _vn_ );
		roleids = new SetX< Long >();
	}

	public Recommends()
	{
		this( 0, null, null );
	}

	public Recommends( Recommends _o_ )
	{
		this( _o_, null, null );
	}

	/**
	 * Copies according to the runtime type of the source. A Const is unwrapped to its enclosing
	 * bean first, and any other implementation throws UnsupportedOperationException.
	 */
	Recommends(xbean.Recommends _o1_, XBean _xp_, String _vn_)
	{
		super( _xp_, _vn_ );
		if (_o1_ instanceof Recommends)
			assign((Recommends)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign( Recommends _o_ )
	{
		// The source bean is checked with _xdb_verify_unsafe_ before its set is read; the Data
		// overload below does no such check.
		_o_._xdb_verify_unsafe_();
		roleids = new SetX< Long >();
		roleids.addAll( _o_.roleids );
	}

	private void assign( Data _o_ )
	{
		roleids = new SetX< Long >();
		roleids.addAll( _o_.roleids );
	}

	@Override
	public final OctetsStream marshal( OctetsStream _os_ )
	{
		_xdb_verify_unsafe_();
		_os_.marshal( (short)1 );
		_os_.marshal( (short)20481 );
		// The ids are written into a fresh inner stream so that they can be appended as one
		// length-delimited block. For ids {7, 9} the inner stream holds compact 2 and then 7 and 9
		// as longs, in the set's iteration order.
		OctetsStream _temp_col_ = _os_; _os_ =  new OctetsStream() ;
		_os_.compact_uint32( roleids.size() );
		for ( Long _v_ : roleids )
			_os_.marshal( _v_.longValue() );
		// Appends the inner stream to the outer one and restores the outer reference, which is
		// then returned.
		_temp_col_.marshal( _os_ ); _os_ = _temp_col_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the count says. Unknown tags go to skipUnknownField, so a
		// stream carrying extra fields can still load.
		int _var_num_ = _os_.unmarshal_short();
		for (; _var_num_ > 0; --_var_num_ ) {
			short _tid_ = _os_.unmarshal_short();
			switch( _tid_ )	{
			case 20481: {
				// Wraps the nested block so the id reads stay inside it. The outer stream resumes
				// after the block when it is restored below.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap( _temp_col_.unmarshal_Octets() );
				for ( int size = _os_.uncompact_uint32(); size > 0; --size ) {
					long _v_ = 0L;
					_v_ = _os_.unmarshal_long();
					// Adds to the current set without clearing it, so unmarshalling into a
					// non-empty bean merges the ids, and a duplicate id is stored once.
					roleids.add( _v_ );
				}
				_os_ = _temp_col_; 
				break;
			}
			default:
				XBean.skipUnknownField( _tid_, _os_ );
			}

		}
		return _os_;
	}

	@Override
	public xbean.Recommends copy()
	{
		_xdb_verify_unsafe_();
		return new Recommends( this );
	}

	@Override
	public xbean.Recommends toPoolData()
	{
		return PoolData.newData(this);
	}

	@Override
	public xbean.Recommends toData()
	{
		_xdb_verify_unsafe_();
		return new Data( this );
	}

	@Override
	public xbean.Recommends toBean()
	{
		_xdb_verify_unsafe_();
		return new Recommends( this );
	}

	@Override
	public xbean.Recommends toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data( this );
	}

	@Override
	public xbean.Recommends toBeanIf()
	{
		_xdb_verify_unsafe_();
		// Unlike toBean, which copies, this returns the same bean.
		return this;
	}
	
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Set< Long > getRoleids()
	{
		_xdb_verify_unsafe_();
		// The returned set is a Logs.logSet wrapper keyed by this bean and "roleids", not the raw
		// field.
		return Logs.logSet( new LogKey( this, "roleids" ), roleids );
	}

	@Override
	public Set< Long > getRoleidsAsData()
	{
		_xdb_verify_unsafe_();
		Recommends _o_ = this;
		Set< Long > roleids = new SetX< Long >();
		roleids.addAll( _o_.roleids );
		return roleids;
	}

	@Override
	public final boolean equals( Object _o1_ )
	{
		_xdb_verify_unsafe_();
		Recommends _o_ = null;
		// Accepts only a bean or a Const, which is unwrapped. A Data with the same ids is not
		// equal to a bean.
		if ( _o1_ instanceof Recommends )
			_o_ = (Recommends)_o1_;
		else if ( _o1_ instanceof Const )
			_o_ = ((Const)_o1_).nThis();
		else return false;
		if ( !roleids.equals( _o_.roleids ) ) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Only the set hash counts, which matches equals comparing only the sets.
		_h_ += roleids.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleids);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// The listener's variable name "roleids" matches the LogKey name used in getRoleids.
		lb.add(new ListenableSet().setVarName("roleids"));
		return lb;
	}

	/**
	 * Read-only view bound to the enclosing bean; reads see that bean's current set.
	 */
	private class Const implements xbean.Recommends
	{
		Recommends nThis() {
			return Recommends.this;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.Recommends copy()
		{
			return Recommends.this.copy();
		}

		@Override
		public xbean.Recommends toPoolData()
		{
			return Recommends.this.toPoolData();
		}

		@Override
		public xbean.Recommends toData()
		{
			return Recommends.this.toData();
		}

		@Override
		public xbean.Recommends toBean()
		{
			return Recommends.this.toBean();
		}

		@Override
		public xbean.Recommends toDataIf()
		{
			return Recommends.this.toDataIf();
		}

		@Override
		public xbean.Recommends toBeanIf()
		{
			return Recommends.this.toBeanIf();
		}

		@Override
		public Set< Long > getRoleids()
		{
			_xdb_verify_unsafe_();
			// Returns a Consts.constSet wrapper over the live set instead of the logged view.
			return Consts.constSet( Recommends.this.roleids );
		}

		@Override
		public Set< Long > getRoleidsAsData()
		{
			_xdb_verify_unsafe_();
			Recommends _o_ = Recommends.this;
			Set< Long > roleids = new SetX< Long >();
			roleids.addAll( _o_.roleids );
			return roleids;
		}

		@Override
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() { _xdb_verify_unsafe_(); return true; }

		@Override
		public boolean isData() { return Recommends.this.isData(); }

		@Override
		public final OctetsStream marshal( OctetsStream _os_ )
		{
			return Recommends.this.marshal(_os_);
		}

		@Override
		public final OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException
		{
			_xdb_verify_unsafe_();
			// A const view cannot be filled from a stream.
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() { return Recommends.this.xdbParent(); }

		@Override
		public boolean xdbManaged() { return Recommends.this.xdbManaged(); }

		@Override
		public String xdbVarname() { return Recommends.this.xdbVarname(); }

		@Override
		public Long xdbObjId() { return Recommends.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) { return Recommends.this.equals(obj); }

		@Override
		public int hashCode() { return Recommends.this.hashCode(); }

		@Override
		public String toString() { return Recommends.this.toString(); }

	}

	/**
	 * Detached copy backed by a plain HashSet. The xdb parent, name, id and toConst queries throw,
	 * because this form is not attached to a bean tree.
	 */
	public static class Data implements xbean.Recommends
	{
		protected HashSet< Long > roleids;

		@Override
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public Data()
		{
			roleids = new HashSet< Long >();
		}

		Data(xbean.Recommends _o1_)
		{
			if (_o1_ instanceof Recommends)
				assign((Recommends)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign( Recommends _o_ )
		{
			roleids = new HashSet< Long >();
			roleids.addAll( _o_.roleids );
		}

		private void assign( Data _o_ )
		{
			roleids = new HashSet< Long >();
			roleids.addAll( _o_.roleids );
		}

		@Override
		public final OctetsStream marshal( OctetsStream _os_ )
		{
			_os_.marshal( (short)1 );
			_os_.marshal( (short)20481 );
			OctetsStream _temp_col_ = _os_; _os_ =  new OctetsStream() ;
			_os_.compact_uint32( roleids.size() );
			for ( Long _v_ : roleids )
				_os_.marshal( _v_.longValue() );
			_temp_col_.marshal( _os_ ); _os_ = _temp_col_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException
		{
			int _var_num_ = _os_.unmarshal_short();
			for (; _var_num_ > 0; --_var_num_ ) {
				short _tid_ = _os_.unmarshal_short();
				switch( _tid_ )	{
				case 20481: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap( _temp_col_.unmarshal_Octets() );
					for ( int size = _os_.uncompact_uint32(); size > 0; --size ) {
						long _v_ = 0L;
						_v_ = _os_.unmarshal_long();
						roleids.add( _v_ );
					}
					_os_ = _temp_col_; 
					break;
				}
				default:
					XBean.skipUnknownField( _tid_, _os_ );
				}
	
			}
			return _os_;
		}

		@Override
		public xbean.Recommends copy()
		{
			return new Data( this );
		}

		@Override
		public xbean.Recommends toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.Recommends toData()
		{
			return new Data( this );
		}

		@Override
		public xbean.Recommends toBean()
		{
			// Builds a new bean with no parent and no variable name, holding a copy of these ids.
			return new Recommends( this, null, null );
		}

		@Override
		public xbean.Recommends toDataIf()
		{
			// Already a Data, so it returns itself without copying.
			return this;
		}

		@Override
		public xbean.Recommends toBeanIf()
		{
			return new Recommends( this, null, null );
		}

		@Override
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }

		@Override
		public Bean xdbParent() { throw new UnsupportedOperationException(); }

		@Override
		public String xdbVarname() { throw new UnsupportedOperationException(); }

		@Override
		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst() { return false; }

		@Override
		public boolean isData() { return true; }

		@Override
		public Set< Long > getRoleids()
		{
			// Returns the HashSet itself, so edits through it change this Data directly.
			return this.roleids;
		}

		@Override
		public Set< Long > getRoleidsAsData()
		{
			Data _o_ = this;
			Set< Long > roleids = new HashSet< Long >();
			roleids.addAll( _o_.roleids );
			return roleids;
		}

		@Override
		public final boolean equals( Object _o1_ )
		{
			Data _o_ = null;
			// Only Data or a subclass such as PoolData can be equal; a bean with the same ids is
			// not.
			if ( _o1_ instanceof Data ) _o_ = (Data)_o1_;
			else return false;
			if ( !roleids.equals( _o_.roleids ) ) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += roleids.hashCode();
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleids);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

    /**
     * Data instances handed out by dataPool; each newData call reuses a pooled object and refills
     * it.
     */
    public final static class PoolData extends Data
    {
        public static BeanPool<xbean.Recommends> dataPool = new BeanPool<xbean.Recommends>() {
            protected xbean.Recommends newBean() {
                return new PoolData();
            }
        };

        public static PoolData newData(xbean.Recommends bean) {
            PoolData data = (PoolData)dataPool.get();

            if (bean == null)
                throw new NullPointerException();
    
            if (bean instanceof Recommends)
                data.assign((Recommends)bean);
            else if (bean instanceof Data)
                data.assign((Data)bean);
            else if (bean instanceof Const)
                data.assign(((Const)bean).nThis());
            else
                throw new UnsupportedOperationException();

            // Inside a transaction the instance is registered with Procedure.paddData; outside
            // one, the caller simply holds it.
            if (Transaction.current() != null)
                Procedure.paddData(data);
            return data;
        }

        @Override
        public void _reset_unsafe_add_()
        {
            // Passes this instance to dataPool's _reset_unsafe_add_.
            dataPool._reset_unsafe_add_(this);
        }

        @Override
        public void _reset_unsafe_()
        {
            this.roleids.clear();
        }

        private void assign(Recommends _o_ )
        {
            // Clears before adding, so ids left over from the instance's previous contents do not
            // mix with the new ones.
            this.roleids.clear();
            this.roleids.addAll(_o_.roleids);
        }

        private void assign(Data _o_ )
        {
            this.roleids.clear();
            this.roleids.addAll(_o_.roleids);
        }

        @Override
        public xbean.Recommends copy()
        {
            // Copying takes another pooled instance rather than building a plain Data.
            return newData(this);
        }
    }
}
