/*
 * Holds a list of integers in three forms that share one wire format: a transactional bean, a
 * read-only Const view over that same bean, and a detached Data copy with a pooled PoolData
 * subclass. Constructors, newData and the assign overloads move the list between forms by testing
 * the source's runtime type, so any other implementation of the interface gets
 * UnsupportedOperationException. marshal writes a field count of 1, a tag and the list packed as
 * one octets block. unmarshal loops over the field count, decodes the list for that tag and skips
 * any other tag.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

public final  class RelationBuffs extends XBean implements xbean.RelationBuffs{
	/**
	 * The bean's own list. assign replaces it with a fresh list, and _reset_unsafe_ empties it in
	 * place.
	 */
	protected LinkedList<Integer> usedbuffs;
	
	
	/**
	 * Does nothing for the bean, unlike PoolData, where this call hands the instance back to its
	 * pool.
	 */
	public void _reset_unsafe_add_(){		
	}
	
	public void _reset_unsafe_(){
		usedbuffs.clear();
	}
	
	
	/**
	 * The int argument is not used, and the list always starts empty.
	 */
	RelationBuffs(int _xdb_triggers_, XBean _xp_, String _vn_){
		super(_xp_,_vn_);
		usedbuffs = new LinkedList<Integer>();
	}


	public RelationBuffs(){
		this(0,null,null);
	}
	
	public RelationBuffs(RelationBuffs _o_){
		this(_o_,null,null);
	}
	
	/**
	 * A Const source is unwrapped to its enclosing bean, so the copy reads that bean's current
	 * list.
	 */
	RelationBuffs(xbean.RelationBuffs _o1_, XBean _xp_, String _vn_){
		super(_xp_,_vn_);
		if (_o1_ instanceof RelationBuffs){
			assign((RelationBuffs)_o1_);
		}else if(_o1_ instanceof Data){
			assign((Data)_o1_);
		}else if(_o1_ instanceof Const){
			assign(((Const)_o1_).nThis());
		}else {
			throw new UnsupportedOperationException();
		}
	}
	
	/**
	 * Verifies the source bean before reading it, then copies its elements into a new list, so the
	 * two beans never share one list object.
	 */
	private void assign(RelationBuffs _o_){
		_o_._xdb_verify_unsafe_();
		usedbuffs = new LinkedList<Integer>();
		usedbuffs.addAll(_o_.usedbuffs);
	}
	
	/**
	 * A Data source gets no verification call before its list is copied.
	 */
	private void assign(Data _o_){
		usedbuffs = new LinkedList<Integer>();
		usedbuffs.addAll(_o_.usedbuffs);
	}
	
	@Override
	public final OctetsStream marshal(OctetsStream _os_){
		_xdb_verify_unsafe_();
		// Layout: short field count, short tag, then an octets block holding a compact uint32
		// length and each int. For example, [5, 7] gives length 2 followed by 5 and 7 inside the
		// block.
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		// the list is written into its own stream and then embedded as one octets block
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(usedbuffs.size());
		for (Integer _v_ : usedbuffs){
			_os_.marshal(_v_.intValue());
		}
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		return _os_;
	}
	
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Elements are appended to the current list, not put in its place. A bean holding [1] that
		// reads a stream carrying [2, 3] ends with [1, 2, 3]. Tags other than 20481 are passed to
		// XBean.skipUnknownField, so streams with extra fields still decode.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481:
			{
				OctetsStream _temp_col_ = _os_;
				// Reads the embedded block and wraps it, so the length and ints come from the
				// block. The outer stream is restored afterwards, so reading goes on after the
				// block.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int _size_ = _os_.uncompact_uint32(); _size_ > 0;--_size_){
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					usedbuffs.add(_v_);
				}
				_os_ = _temp_col_;
			}
			break;
			default:
				XBean.skipUnknownField(_tid_,_os_);
			}
		}
		return _os_;
	}
	
	@Override
	public xbean.RelationBuffs copy(){
		_xdb_verify_unsafe_();
		return new RelationBuffs(this);
	}
	
	@Override
	public xbean.RelationBuffs toPoolData(){
		// Fills an instance taken from PoolData's pool instead of allocating a plain Data.
		return PoolData.newData(this);
	}
	
	@Override
	public xbean.RelationBuffs toData(){
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.RelationBuffs toBean(){
		_xdb_verify_unsafe_();
		return new RelationBuffs(this);
	}
	
	@Override
	public xbean.RelationBuffs toDataIf(){
		// For the bean this always copies, while Data.toDataIf returns itself. toBeanIf, below,
		// returns this bean with no copy.
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.RelationBuffs toBeanIf(){
		_xdb_verify_unsafe_();
		return this;
	}
	
	public Bean toConst(){
		_xdb_verify_unsafe_();
		return new Const();
	}
	
	@Override
	public List<Integer> getUsedbuffs(){ 
		_xdb_verify_unsafe_();
		// Returns the list passed through Logs.logList under a LogKey of this bean and
		// "usedbuffs", not the raw field.
		return xdb.Logs.logList(new LogKey(this, "usedbuffs"), usedbuffs);
	}
	
	@Override
	public List<Integer> getUsedbuffsAsData(){ 
		_xdb_verify_unsafe_();
		RelationBuffs _o_ = this;
		// A detached copy: changes to it leave the bean's list untouched.
		List<Integer> usedbuffs = new LinkedList<Integer>();
		usedbuffs.addAll(_o_.usedbuffs);
		return usedbuffs;
	}
	

	
	@Override
	public final boolean equals(Object _o1_){
		// A Const of any bean is unwrapped and compared by its list. A Data with the same elements
		// is not equal, because it matches neither branch.
		_xdb_verify_unsafe_();
		RelationBuffs _o_ = null;
		if (_o1_ instanceof RelationBuffs) _o_ = (RelationBuffs)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!usedbuffs.equals(_o_.usedbuffs)) return false;
		return true;
	}
	
	@Override
	public final int hashCode(){
		_xdb_verify_unsafe_();
		// The hash depends only on the list, so it agrees with equals for beans and their Const
		// views.
		int _h_ = 0;
		_h_ += usedbuffs.hashCode();
		return _h_;
	}
	
	@Override
	public String toString(){
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(usedbuffs);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	/**
	 * Registers one change entry under "usedbuffs", the same name used in the LogKey of
	 * getUsedbuffs.
	 */
	public Listenable newListenable(){
		  ListenableBean lb = new ListenableBean();
		  lb.add(new ListenableChanged().setVarName("usedbuffs"));
		  return lb;
	}
	/**
	 * Read-only view of the enclosing bean. Most reads and conversions forward to that bean, while
	 * the reset methods and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.RelationBuffs{

		RelationBuffs nThis(){
			return RelationBuffs.this;
		}
		
		public void _reset_unsafe_add_(){
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		}
		
		@Override
		public xbean.RelationBuffs copy(){
			return RelationBuffs.this.copy();
		}
		
		@Override
		public xbean.RelationBuffs toPoolData(){
			return RelationBuffs.this.toPoolData();
		}
		
		@Override
		public xbean.RelationBuffs toData(){
			return RelationBuffs.this.toData();
		}
		
		@Override
		public xbean.RelationBuffs toBean(){
			return RelationBuffs.this.toBean();
		}
		
		@Override
		public xbean.RelationBuffs toDataIf(){
			return RelationBuffs.this.toDataIf();
		}
		
		@Override
		public xbean.RelationBuffs toBeanIf(){
			return RelationBuffs.this.toBeanIf();
		}
		
		public List<Integer> getUsedbuffs(){ 
			RelationBuffs.this._xdb_verify_unsafe_();
			// Passes the bean's list through Consts.constList, not through the logging wrapper the
			// bean's own getter uses.
			return Consts.constList(usedbuffs);
		}
		
		public List<Integer> getUsedbuffsAsData(){ 
			RelationBuffs.this._xdb_verify_unsafe_();
			RelationBuffs _o_ = RelationBuffs.this;
			List<Integer> usedbuffs = new LinkedList<Integer>();
			usedbuffs.addAll(_o_.usedbuffs);
			return usedbuffs;
		}
		
		public Bean toConst(){
			RelationBuffs.this._xdb_verify_unsafe_();
			return this;
		}
		
		public boolean isConst(){
			RelationBuffs.this._xdb_verify_unsafe_();
			return true;
		}
		
		@Override
		public boolean isData(){
			return RelationBuffs.this.isData();
		}
		
		@Override
		public OctetsStream marshal(OctetsStream _os_){
			return RelationBuffs.this.marshal(_os_);
		}
		
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException{
			// Verifies the bean first, then throws in every case, so a Const can never be filled
			// from a stream.
			RelationBuffs.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
	
		public Bean xdbParent(){
			return RelationBuffs.this.xdbParent();
		}
		
		public boolean xdbManaged(){
			return RelationBuffs.this.xdbManaged();
		}

		public String xdbVarname(){
			return RelationBuffs.this.xdbVarname();
		}

		public Long xdbObjId(){
			return RelationBuffs.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj){
			return RelationBuffs.this.equals(obj);
		}
		
		@Override
		public int hashCode(){
			return RelationBuffs.this.hashCode();
		}
		
		@Override
		public String toString(){
			return RelationBuffs.this.toString();
		}
	}
	/**
	 * Plain holder with no verification calls. The xdb accessors and toConst throw, because a Data
	 * has no parent or name.
	 */
	public static  class Data implements xbean.RelationBuffs{
		protected LinkedList<Integer> usedbuffs;
		
		
		public void _reset_unsafe_add_(){		
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		}
		
		public Data(){
			usedbuffs = new LinkedList<Integer>();
		}
		
		Data(xbean.RelationBuffs _o1_){
			if (_o1_ instanceof RelationBuffs){
				assign((RelationBuffs)_o1_);
			}else if(_o1_ instanceof Data){
				assign((Data)_o1_);
			}else if(_o1_ instanceof Const){
				assign(((Const)_o1_).nThis());
			}else {
				throw new UnsupportedOperationException();
			}
		}
		
		private void assign(RelationBuffs _o_){
			usedbuffs = new LinkedList<Integer>();
			usedbuffs.addAll(_o_.usedbuffs);
		}
		
		private void assign(Data _o_){
			usedbuffs = new LinkedList<Integer>();
			usedbuffs.addAll(_o_.usedbuffs);
		}
		
		/**
		 * Same layout as the bean's marshal, so either form can decode what the other wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_){
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			// the list is written into its own stream and then embedded as one octets block
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(usedbuffs.size());
			for (Integer _v_ : usedbuffs){
				_os_.marshal(_v_.intValue());
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			return _os_;
		}
		
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Like the bean's version, this appends to the current list and skips unknown tags.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int _size_ = _os_.uncompact_uint32(); _size_ > 0;--_size_){
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						usedbuffs.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
				default:
					XBean.skipUnknownField(_tid_,_os_);
				}
			}
			return _os_;
		}
		
		@Override
		public xbean.RelationBuffs copy(){
			return new Data(this);
		}
		
		@Override
		public xbean.RelationBuffs toPoolData(){
			return PoolData.newData(this);
		}
		
		@Override
		public xbean.RelationBuffs toData(){
			return new Data(this);
		}
		
		@Override
		public xbean.RelationBuffs toBean(){
			// Builds a new bean with a null parent and name, filled from a copy of this list.
			return new RelationBuffs(this,null,null);
		}
		
		@Override
		public xbean.RelationBuffs toDataIf(){
			return this;
		}
		
		@Override
		public xbean.RelationBuffs toBeanIf(){
			return new RelationBuffs(this,null,null);
		}
		
		public boolean xdbManaged(){
			throw new UnsupportedOperationException();
		}
	
		public Bean xdbParent(){
			throw new UnsupportedOperationException();
		}
		
		public String xdbVarname(){
			throw new UnsupportedOperationException();
		}
	
		public Long xdbObjId(){
			throw new UnsupportedOperationException();
		}
		
		public Bean toConst(){ 
			throw new UnsupportedOperationException(); 
		}
		
		public boolean isConst(){ 
			return false; 
		}
		
		@Override
		public boolean isData(){ 
			return true; 
		}
		
		@Override
		public List<Integer> getUsedbuffs(){ 
			// Returns the field itself, so edits to the returned list change this Data directly.
			return usedbuffs;
		}
		
		@Override
		public List<Integer> getUsedbuffsAsData(){ 
			RelationBuffs.Data _o_ = this;
			List<Integer> usedbuffs = new LinkedList<Integer>();
			usedbuffs.addAll(_o_.usedbuffs);
			return usedbuffs;
		}
		

		
		@Override
		public final boolean equals(Object _o1_){
			RelationBuffs.Data _o_ = null;
			// Only another Data or PoolData can be equal. A bean or Const with the same elements
			// is not.
			if (_o1_ instanceof RelationBuffs.Data) _o_ = (RelationBuffs.Data)_o1_;
			else return false;
			if (!usedbuffs.equals(_o_.usedbuffs)) return false;
			return true;
		}
		
		@Override
		public final int hashCode(){
			int _h_ = 0;
			_h_ += usedbuffs.hashCode();
			return _h_;
		}
		
		@Override
		public String toString(){
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(usedbuffs);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * Data instances reused through the static dataPool, which creates new PoolData objects as
	 * needed.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.RelationBuffs> dataPool = new BeanPool<xbean.RelationBuffs>() {
		        @Override
                protected xbean.RelationBuffs newBean() {
		            return new PoolData();
		        } 
		    };
		
		/**
		 * Takes an instance from the pool and refills it from the source's list. When a
		 * transaction is current, the instance is registered through Procedure.paddData.
		 */
		public static PoolData newData(xbean.RelationBuffs bean){
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) {
			    throw new NullPointerException();
			}
			else if (bean instanceof RelationBuffs){
				// Inside PoolData, these calls resolve to PoolData's own assign overloads, which
				// clear and refill the reused list.
				data.assign((RelationBuffs)bean);
			}else if(bean instanceof Data){
				data.assign((Data)bean);
			}else if(bean instanceof Const){
				data.assign(((Const)bean).nThis());
			}else{
				throw new UnsupportedOperationException();
			}
			if (Transaction.current() != null) {
			    Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_(){
			// Gives this instance back to dataPool. _reset_unsafe_, below, empties its list
			// without replacing it.
			dataPool._reset_unsafe_add_(this);
		}
		
		@Override
		public void _reset_unsafe_(){
			usedbuffs.clear();
		}
		
		/**
		 * Clears before adding, because a pooled instance keeps its list across reuses. Without
		 * the clear, old elements would stay ahead of the new ones.
		 */
		private void assign(RelationBuffs _o_){
			usedbuffs.clear();
			usedbuffs.addAll(_o_.usedbuffs);
		}
		
		private void assign(Data _o_){
			usedbuffs.clear();
			usedbuffs.addAll(_o_.usedbuffs);
		}
		
		@Override
		public xbean.RelationBuffs copy(){
			// Copying yields another pooled instance, not a plain Data.
			return newData(this);
		}
	}
}
