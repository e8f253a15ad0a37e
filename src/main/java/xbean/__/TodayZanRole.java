/*
 * Keeps a set of long role ids as a transactional xdb bean, with three companion forms: a
 * read-only Const view over the same bean, a detached Data copy backed by a plain HashSet, and a
 * PoolData that is reused through a shared BeanPool. All forms write the same layout: a field
 * count of 1, the field tag, then one nested octets block with a compact count followed by each id
 * as a long. Copies between forms go through the assign overloads, which accept the bean, a Const
 * or a Data. Most bean methods call _xdb_verify_unsafe_ before touching roles.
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

public final  class TodayZanRole extends XBean implements xbean.TodayZanRole {

	/**
	 * Does nothing here; the reset that empties this bean is _reset_unsafe_.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		this.roles.clear();
	}

	/**
	 * Each assign builds a new SetX rather than reusing this one, so a copy never shares storage
	 * with its source.
	 */
	protected SetX<Long> roles; 

	
	/**
	 * The id argument is not used; only parent and variable name are passed to XBean.
	 */
	TodayZanRole(int id, XBean _p_, String _v_) {
		super(_p_, _v_);
		roles=new SetX<Long>();
	}

	public TodayZanRole() {
		this(0,null,null);
	}

	
	public TodayZanRole(TodayZanRole _o1_) {
		this(_o1_, null, null);
	}

	
	/**
	 * Accepts any of the three forms, and a Const is unwrapped to the bean behind it. Any other
	 * implementation throws UnsupportedOperationException.
	 */
	TodayZanRole(xbean.TodayZanRole _o1_, XBean _p_, String _v_) {
		super(_p_, _v_);
		
		if (_o1_ instanceof TodayZanRole) assign((TodayZanRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean before reading it, then fills a fresh SetX so later changes to
	 * either bean stay apart.
	 */
	private void assign(TodayZanRole _o_) {
		_o_._xdb_verify_unsafe_(); 
		
		roles=new SetX<Long>();
		roles.addAll(_o_.roles);
	}

	private void assign(Data _o_) {		
		
		roles=new SetX<Long>();
		roles.addAll(_o_.roles);		
	}



	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_(); 
		
		// Field count first, then the tag; unmarshal reads them back in this order.
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		{
		// The ids go into a temporary stream that is then appended as one octets block, so a
		// reader that does not know the tag can skip the whole block. For roles {7, 9} the block
		// holds a compact count of 2 and then the two longs.
		OctetsStream _os_temp=_os_; 
		_os_=new OctetsStream();
		_os_.compact_uint32(roles.size());
		for (Long _v_ : roles) {
			_os_.marshal(_v_.longValue());
		}
		_os_temp.marshal(_os_);
		_os_=_os_temp;}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_(); 
		
		// Reads as many fields as the stream states. Ids are added to the current set without
		// clearing it, so call this on an empty bean to get exactly the stored ids.
		int _size_ = _os_.unmarshal_short();
		for (;_size_>0;--_size_) {
			short _id_ = _os_.unmarshal_short();
			switch  (_id_) {
			case 20481: {
				OctetsStream _os_temp=_os_; 
				// Parses the ids from the length-prefixed block alone, then restores the outer
				// stream so reading resumes after the block.
				_os_=OctetsStream.wrap(_os_temp.unmarshal_Octets());
				for (int _i_=_os_.uncompact_uint32(); _i_>0; --_i_) {
					long _v_ = 0; 
					_v_=_os_.unmarshal_long();
					roles.add(_v_);
				}
				_os_=_os_temp;}
				break;
			default:
				skipUnknownField(_id_,_os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.TodayZanRole copy() {
		_xdb_verify_unsafe_(); 
		
		return new TodayZanRole(this);
	}

	@Override
	public xbean.TodayZanRole toPoolData() {
		// Takes a reused PoolData from the shared pool and fills it from this bean.
		return PoolData.newData(this);
	}

	@Override
	public xbean.TodayZanRole toData() {
		_xdb_verify_unsafe_(); 
		
		return new Data(this);
	}

	@Override
	public xbean.TodayZanRole toBean() {
		_xdb_verify_unsafe_(); 
		
		return new TodayZanRole(this); // same as copy()
	}

	@Override
	public xbean.TodayZanRole toDataIf() {
		_xdb_verify_unsafe_(); 
		
		return new Data(this);
	}

	@Override
	public xbean.TodayZanRole toBeanIf() {
		_xdb_verify_unsafe_(); 
		
		// Already a bean, so no copy is made.
		return this;
	}
	


	/**
	 * Returns a new view on each call. It shares this bean's roles, so it sees later changes.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_(); 
		
		return new Const();
	}

	/**
	 * Mutating calls throw UnsupportedOperationException; every other call forwards to the outer
	 * bean.
	 */
	private class Const implements xbean.TodayZanRole {
		TodayZanRole nThis() {
			return TodayZanRole.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.TodayZanRole copy() {
			return TodayZanRole.this.copy();
		}

		@Override
		public xbean.TodayZanRole toPoolData() {
			return TodayZanRole.this.toPoolData();
		}

		@Override
		public xbean.TodayZanRole toData() {
			return TodayZanRole.this.toData();
		}

		@Override
		public xbean.TodayZanRole toBean() {
			return TodayZanRole.this.toBean();
		}

		@Override
		public xbean.TodayZanRole toDataIf() {
			return TodayZanRole.this.toDataIf();
		}

		@Override
		public xbean.TodayZanRole toBeanIf() {
			return TodayZanRole.this.toBeanIf();
		}



		@Override
		public Set<Long> getRoles() {
			TodayZanRole.this._xdb_verify_unsafe_(); 
			// Wraps the live set with Consts.constSet instead of copying it.
			return Consts.constSet(TodayZanRole.this.roles);
		}

		@Override
		public Set<Long> getRolesAsData() {
			TodayZanRole.this._xdb_verify_unsafe_(); 
			
			TodayZanRole _o_ = TodayZanRole.this;
			// Independent copy; changes to it do not reach the bean.
			Set<Long> roles = new SetX<Long>();
			roles.addAll(_o_.roles);
			return roles;
		}
		

		public Bean toConst() {
			TodayZanRole.this._xdb_verify_unsafe_(); 
			return this;
		}

		public boolean isConst() {
			TodayZanRole.this._xdb_verify_unsafe_(); 
			return true;
		}
	
		@Override
		public boolean isData() {
			return TodayZanRole.this.isData();
		}
	
		@Override
		public OctetsStream marshal(OctetsStream os) {
			return TodayZanRole.this.marshal(os);
		}
	
		@Override
		public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
			TodayZanRole.this._xdb_verify_unsafe_(); 
			// Verifies the bean first, then refuses, since a view must not be refilled.
			throw new UnsupportedOperationException();
		}
	
		public Bean xdbParent() {
			return TodayZanRole.this.xdbParent();
		}
	
		public boolean xdbManaged() {
			return TodayZanRole.this.xdbManaged();
		}
	
		public String xdbVarname() {
			return TodayZanRole.this.xdbVarname();
		}
	
		public Long xdbObjId(){
			return TodayZanRole.this.xdbObjId();
		}
	

		@Override
		public boolean equals(Object obj) {
			return TodayZanRole.this.equals(obj);
		}
	
		@Override
		public int hashCode() {
			return TodayZanRole.this.hashCode();
		}
	
		@Override
		public String toString() {
			return TodayZanRole.this.toString();
		}
	}
	
	@Override
	public Set<Long> getRoles() {
		_xdb_verify_unsafe_(); 
		// Hands out the live set wrapped by Logs.logSet under a key naming this bean and the roles
		// field, not the raw field.
		return Logs.logSet(new LogKey(this, "roles"), roles);
	}

	@Override
	public Set<Long> getRolesAsData() {
		_xdb_verify_unsafe_(); 
		
		TodayZanRole _o_ = this;
		Set<Long> roles = new SetX<Long>();
		roles.addAll(_o_.roles);
		return roles;
	}



	/**
	 * Compares only the roles sets. A Const is unwrapped, so a bean and a view over it compare
	 * equal; a Data never equals a bean here.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_(); 
		
		TodayZanRole _o_ = null;
		if (_o1_ instanceof TodayZanRole) _o_ = (TodayZanRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!roles.equals(_o_.roles)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_(); 
		
		int _h_ = 0;
		// The hash is the set's hash alone, matching equals.
		_h_ += roles.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_(); 
		
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(roles).append(",");
		_s_.setCharAt(_s_.length()-1, ')');
		return _s_.toString();
	}

    /**
     * Registers one ListenableSet under the name roles, the same field name used in the LogKey of
     * getRoles.
     */
    public Listenable newListenable() {
        ListenableBean lb = new ListenableBean();
        lb.add(new ListenableSet()
			.setVarName("roles")
			);
        return lb;
    }

	/**
	 * Copy with no parent and no transaction tracking; getRoles returns the raw HashSet, so
	 * changes go straight into it.
	 */
	public static class Data implements xbean.TodayZanRole {

		/**
		 * Plain Data cannot be reset; PoolData overrides both reset methods.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected HashSet<Long> roles; 
	
		public Data() {
			this.roles = new HashSet<Long>();
		}
	
		/**
		 * A Const is unwrapped to its bean before copying; other implementations throw.
		 */
		Data(xbean.TodayZanRole _o1_) {
			if (_o1_ instanceof TodayZanRole) assign((TodayZanRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
	
		private void assign(TodayZanRole _o_) {

			this.roles = new HashSet<Long>();
			this.roles.addAll(_o_.roles);
		}
	
		private void assign(Data _o_) {		
	
			this.roles = new HashSet<Long>();
			this.roles.addAll(_o_.roles);		
		}
	
	
	
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
	
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			{
			OctetsStream _os_temp=_os_; 
			_os_=new OctetsStream();
			_os_.compact_uint32(this.roles.size());
			for (Long _v_ : this.roles) {
				_os_.marshal(_v_.longValue());
			}
			_os_temp.marshal(_os_);
			_os_=_os_temp;}
			return _os_;
		}
	
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
	
			// Same layout as the bean's unmarshal; ids are added without clearing the set first.
			int _size_ = _os_.unmarshal_short();
			for (;_size_>0;--_size_) {
				short _id_ = _os_.unmarshal_short();
				switch  (_id_) {
				case 20481: {
					OctetsStream _os_temp=_os_; 
					_os_=OctetsStream.wrap(_os_temp.unmarshal_Octets());
					for (int _i_=_os_.uncompact_uint32(); _i_>0; --_i_) {
						long _v_ = 0; 
						_v_=_os_.unmarshal_long();
						this.roles.add(_v_);
					}
					_os_=_os_temp;}
					break;
				default:
					XBean.skipUnknownField(_id_,_os_);
				}
			}
			return _os_;
		}
	
		@Override
		public xbean.TodayZanRole copy() {
			return new Data(this);
		}
	
		@Override
		public xbean.TodayZanRole toPoolData() {
			return PoolData.newData(this);
		}
	
		@Override
		public xbean.TodayZanRole toData() {
			return new Data(this);
		}
	
		@Override
		public xbean.TodayZanRole toBean() {
			// The new bean has no parent and no variable name.
			return new TodayZanRole(this, null, null);
		}
	
		@Override
		public xbean.TodayZanRole toDataIf() {
			// Already a Data, so it is returned as is.
			return this;
		}
	
		@Override
		public xbean.TodayZanRole toBeanIf() {
			return new TodayZanRole(this, null, null);
		}
		

	
		/**
		 * A Data has no xdb parent, so these queries throw.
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
	
		public Long xdbObjId(){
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
		public Set<Long> getRoles() {
			return this.roles;
		}
	
		@Override
		public Set<Long> getRolesAsData() {
			
			Data _o_ = this;
			Set<Long> roles = new HashSet<Long>();
			roles.addAll(_o_.roles);
			return roles;
		}
		
	
	
		@Override
		public final boolean equals(Object _o1_) {
	
			// Only another Data, PoolData included, can be equal; a bean or Const gives false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!this.roles.equals(_o_.roles)) return false;
				return true;
			}
	
			return false;
		}
	
		@Override
		public final int hashCode() {
	
			int _h_ = 0;
			_h_ += this.roles.hashCode();
			return _h_;
		}
	
		@Override
		public String toString() {
			// An empty set gives "([])" and {7, 9} gives "([7, 9])": the trailing comma is
			// overwritten by the closing parenthesis.
			StringBuilder _s_ = new StringBuilder();
			_s_.append("(");
			_s_.append(this.roles).append(",");
			_s_.setCharAt(_s_.length()-1, ')');
			return _s_.toString();
		}
	
	}

	/**
	 * assign clears and refills the existing set instead of allocating a new one, and
	 * _reset_unsafe_add_ hands the object back to dataPool.
	 */
	public static final class PoolData extends Data {

		/**
		 * New pool entries start from Data(), so their set begins empty.
		 */
		public static BeanPool<xbean.TodayZanRole> dataPool = new BeanPool<xbean.TodayZanRole>() {
			@Override
			protected xbean.TodayZanRole newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and fills it by the form of bean; null throws
		 * NullPointerException and an unknown implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.TodayZanRole bean) {
			PoolData data = (PoolData) dataPool.get();

			if (bean == null) {
				throw new NullPointerException();
			} else if (bean instanceof TodayZanRole) {
				data.assign((TodayZanRole) bean);
			} else if (bean instanceof Data) {
				data.assign((Data) bean);
			} else if (bean instanceof Const) {
				data.assign(((Const) bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}

			// Only inside a running transaction is the data passed to Procedure.paddData; outside
			// one the caller alone holds it.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			this.roles.clear();
		}

		/**
		 * Must clear first, because a pooled object keeps its set across uses and would otherwise
		 * still hold ids from its last use.
		 */
		private void assign(TodayZanRole _o_) {

			this.roles.clear();
			this.roles.addAll(_o_.roles);
		}

		private void assign(Data _o_) {		

			this.roles.clear();
			this.roles.addAll(_o_.roles);		
		}

		@Override
		public xbean.TodayZanRole copy() {
			// Copies also come from the pool rather than from new Data.
			return newData(this);
		}
	}

}
