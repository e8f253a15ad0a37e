/*
 * Holds a three-float position as a transactional bean, with three companion views that share one
 * wire format: a field count, then a short tag and a float for each field. Position is the managed
 * form. Its getters and setters call _xdb_verify_unsafe_ first, and each setter registers a
 * LogFloat through Logs.logIf so the field can be rolled back. Const is a read-only view over the
 * same instance: it delegates reads and conversions, and its setters and unmarshal throw. Data is
 * a detached copy with no logging, and PoolData reuses Data objects from a BeanPool, registering
 * them with Procedure.paddData when a transaction is current.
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
import xdb.logs.LogFloat;
import xdb.util.BeanPool;

public final
class Position extends XBean implements xbean.Position 
{
	/**
	 * Data, PoolData, Const and equals read these fields directly on other instances rather than
	 * through the getters.
	 */
	protected float posx;
	protected float posy;
	protected float posz;
	

	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {

	}	

	/**
	 * The int argument is ignored. It only separates this signature from the copying constructor,
	 * so this(0, null, null) resolves here. All three fields keep their 0.0f defaults.
	 */
	Position(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public Position() {
		this(0, null, null);
	}

	/**
	 * The copy gets a null parent and a null variable name, so it is not attached under any other
	 * bean.
	 */
	public Position(Position _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const is unwrapped to the Position it views. Any other implementation, or null (which
	 * fails every instanceof test), throws UnsupportedOperationException.
	 */
	Position(xbean.Position _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof Position) assign((Position)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source is verified before its fields are read directly, whereas the Data overload below
	 * has no such check.
	 */
	private void assign(Position _o_) {
		_o_._xdb_verify_unsafe_();
		posx = _o_.posx;
		posy = _o_.posy;
		posz = _o_.posz;
	}

	private void assign(Data _o_) {
		posx = _o_.posx;
		posy = _o_.posy;
		posz = _o_.posz;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// For (1, 2, 3) this writes 3, then 0x3001 and 1.0f, 0x3002 and 2.0f, 0x3003 and 3.0f.
		// unmarshal reads the same tagged layout back.
		_os_.marshal((short)3); 
		// vlen
		_os_.marshal((short)0x3001); 
		_os_.marshal(posx);  
		_os_.marshal((short)0x3002); 
		_os_.marshal(posy);  
		_os_.marshal((short)0x3003); 
		_os_.marshal(posz);  
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Tags may arrive in any order. Unknown tags are skipped, and fields absent from the
		// stream keep their current values. A count of zero or less reads nothing after it.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x3001:  { 
				posx = _os_.unmarshal_float(); 
				break; 
			}
			case 0x3002:  { 
				posy = _os_.unmarshal_float(); 
				break; 
			}
			case 0x3003:  { 
				posz = _os_.unmarshal_float(); 
				break; 
			}
			default:
				skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.Position copy() {
		_xdb_verify_unsafe_();
		return new Position(this);
	}
	
	/**
	 * Borrows a PoolData from the shared pool and fills it with this bean's current values.
	 */
	@Override
	public xbean.Position toPoolData() { 
		return PoolData.newData(this);
	}
	
	@Override
	public xbean.Position toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	/**
	 * Always builds a new detached Position, while toBeanIf returns this same instance.
	 */
	@Override
	public xbean.Position toBean() {
		_xdb_verify_unsafe_();
		return new Position(this);  
	}
	
	@Override
	public xbean.Position toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);  
	}
	
	@Override
	public xbean.Position toBeanIf() {
		_xdb_verify_unsafe_();
		return this;  
	} 
	
	/**
	 * The Const views this live instance, so later setter changes show through it.
	 */
	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	
	public float getPosx() {
		_xdb_verify_unsafe_();
		return posx;
	}

	public float getPosy() {
		_xdb_verify_unsafe_();
		return posy;
	}

	public float getPosz() {
		_xdb_verify_unsafe_();
		return posz;
	}

	/**
	 * The log must be created before the assignment, so that LogFloat captures the old posx and
	 * rollback can restore it under the key "posx".
	 */
	public void setPosx(float _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "posx") {
			protected Log create() {
				return new LogFloat(this, posx) {
					public void rollback() { posx = _xdb_saved; } }; }});
		posx = _v_;
	}	

	public void setPosy(float _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "posy") {
			protected Log create() {
				return new LogFloat(this, posy) {
					public void rollback() { posy = _xdb_saved; } }; }});
		posy = _v_;
	}	

	public void setPosz(float _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "posz") {
			protected Log create() {
				return new LogFloat(this, posz) {
					public void rollback() { posz = _xdb_saved; } }; }});
		posz = _v_;
	}	


	/**
	 * Only a Position, or a Const wrapping one, can compare equal, so a Data with the same values
	 * returns false. The float != test makes NaN unequal to itself and treats 0.0 and -0.0 as
	 * equal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Position _o_ = null;
		if (_o1_ instanceof Position) _o_ = (Position)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (posx != _o_.posx) return false;
		if (posy != _o_.posy) return false;
		if (posz != _o_.posz) return false;
		return true;
	}

	/**
	 * Each += truncates to int after adding in float. For (1.5, 2.5, 0.7): 0+1.5 gives 1, 1+2.5
	 * gives 3, 3+0.7 gives 3, so the hash is 3.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += posx;
		_h_ += posy;
		_h_ += posz;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(posx).append(",");
		_sb_.append(posy).append(",");
		_sb_.append(posz);
		_sb_.append(")");
		return _sb_.toString();
	}

    /**
     * Registers one change listener per field, using the same names as the LogKey entries in the
     * setters.
     */
    public Listenable newListenable() {    	
		ListenableBean lb = new ListenableBean(); 
		lb.add(new ListenableChanged().setVarName("posx"));
		lb.add(new ListenableChanged().setVarName("posy"));
		lb.add(new ListenableChanged().setVarName("posz"));
		return lb;
    }
	/**
	 * A read-only view of the enclosing Position. Reads and conversions go to the outer instance,
	 * and any mutation throws.
	 */
	private class Const implements xbean.Position {
		Position nThis() {
			return Position.this;
		}
		
		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException(); 
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException(); 
		}

		@Override
		public xbean.Position copy() {
			return Position.this.copy();
		}
		
		@Override
		public xbean.Position toPoolData() { 
			return Position.this.toPoolData();
		}
		
		@Override
		public xbean.Position toData() {
			return Position.this.toData(); 
		}
		
		@Override
		public xbean.Position toBean() {
			return Position.this.toBean();  
		}
		
		@Override
		public xbean.Position toDataIf() {
			return Position.this.toDataIf(); 
		}
		
		@Override
		public xbean.Position toBeanIf() {
			return Position.this.toBeanIf(); 
		}

		public float getPosx() {
			_xdb_verify_unsafe_();
			return posx;
		}

		public float getPosy() {
			_xdb_verify_unsafe_();
			return posy;
		}

		public float getPosz() {
			_xdb_verify_unsafe_();
			return posz;
		}

		/**
		 * The verification runs before the throw, so its check still applies to rejected writes.
		 */
		public void setPosx(float _v_) { 
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException(); 
		}	

		public void setPosy(float _v_) { 
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException(); 
		}	

		public void setPosz(float _v_) { 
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
			return Position.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return Position.this.marshal(_os_);
		}

		/**
		 * Loading into a read-only view is refused, while marshal above delegates normally.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) 
				throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException(); 
		}

		@Override
		public Bean xdbParent() {
			return Position.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return Position.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return Position.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return Position.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return Position.this.equals(obj);
		}
		
		public int hashCode() {
			return Position.this.hashCode();
		}

		public String toString() {
			return Position.this.toString();
		}
	}
	

	/**
	 * A plain value copy with no verification or change logging. The xdb* queries and toConst
	 * throw because this object has no place in a bean tree.
	 */
	public static class Data implements xbean.Position {
		protected float posx;
		protected float posy;
		protected float posz;
		

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException(); 
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException(); 
		}
		

		public Data() {
		}

		/**
		 * Uses the same dispatch as the Position copying constructor, and throws for null or for
		 * an unknown implementation.
		 */
		Data(xbean.Position _o1_) {
			if (_o1_ instanceof Position) assign((Position)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(Position _o_) {
			posx = _o_.posx;
			posy = _o_.posy;
			posz = _o_.posz;
		}

		private void assign(Data _o_) {
			posx = _o_.posx;
			posy = _o_.posy;
			posz = _o_.posz;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3); 
			// vlen
			_os_.marshal((short)0x3001); 
			_os_.marshal(posx);  
			_os_.marshal((short)0x3002); 
			_os_.marshal(posy);  
			_os_.marshal((short)0x3003); 
			_os_.marshal(posz);  
			return _os_;
		}

		/**
		 * Reads the same tagged layout as Position.unmarshal, skipping unknown tags through the
		 * static helper.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 0x3001:  { 
					posx = _os_.unmarshal_float(); 
					break; 
				}
				case 0x3002:  { 
					posy = _os_.unmarshal_float(); 
					break; 
				}
				case 0x3003:  { 
					posz = _os_.unmarshal_float(); 
					break; 
				}
				default:
					xdb.XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		} 

		@Override
		public xbean.Position copy() {
			return new Data(this);
		}
		
		@Override
		public xbean.Position toPoolData() { 
			return PoolData.newData(this);
		}
		
		@Override
		public xbean.Position toData() {
			return new Data(this);
		}
		
		/**
		 * The new Position has no parent or variable name. toBeanIf below does the same, because
		 * Data is never already a bean.
		 */
		@Override
		public xbean.Position toBean() {
			return new Position(this, null, null);  
		}
		
		/**
		 * Data is already the data form, so this returns itself with no copy.
		 */
		@Override
		public xbean.Position toDataIf() {
			return this;
		}
		
		@Override
		public xbean.Position toBeanIf() {
			return new Position(this, null, null);  
		} 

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
		
		
		public float getPosx() {
			return posx;
		}

		public float getPosy() {
			return posy;
		}

		public float getPosz() {
			return posz;
		}

		public void setPosx(float _v_) {
			posx = _v_;
		}	

		public void setPosy(float _v_) {
			posy = _v_;
		}	

		public void setPosz(float _v_) {
			posz = _v_;
		}	

		/**
		 * Only Data and its subclass PoolData compare equal here, so a Position holding the same
		 * values returns false.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (posx != _o_.posx) return false;
				if (posy != _o_.posy) return false;
				if (posz != _o_.posz) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += posx;
			_h_ += posy;
			_h_ += posz;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(posx).append(",");
			_sb_.append(posy).append(",");
			_sb_.append(posz);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * A Data drawn from and returned to a shared BeanPool, so that instances are reused.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.Position> dataPool = new BeanPool<xbean.Position>() {
			@Override
			protected xbean.Position newBean() {
				return new PoolData();
			}
		};
	
		/**
		 * An instance is taken from the pool first. A null bean then throws NullPointerException,
		 * and other implementations throw UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.Position bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			} else if (bean instanceof Position) {
				data.assign((Position)bean);
			} else if (bean instanceof Data) {
				data.assign((Data)bean);
			} else if (bean instanceof Const) {
				data.assign(((Const)bean).nThis());
			} else { 
				throw new UnsupportedOperationException();
			}	
			// Only inside a current transaction is the pooled object registered with the
			// procedure, and outside one it is just returned.
			if(Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this object back to dataPool through its _reset_unsafe_add_ method.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {	
		}

		/**
		 * newData calls assign through a PoolData reference, so these overloads are the ones it
		 * uses.
		 */
		private void assign(Position _o_) {
			posx = _o_.posx;
			posy = _o_.posy;
			posz = _o_.posz;
		}

		private void assign(Data _o_) {
			posx = _o_.posx;
			posy = _o_.posy;
			posz = _o_.posz;
		}

		/**
		 * Copies come from the pool through newData, not from new Data, and are registered the
		 * same way inside a transaction.
		 */
		@Override
			public xbean.Position copy() {
				return newData(this);
		}
	}
}
