/*
 * Holds three numeric fields (battlenum, refreshtime, doublepoints) as a transactional bean, plus
 * detached forms of the same record. The outer class is the managed form: its setters record a
 * per-field rollback log before writing, and marshal/unmarshal use a tagged format shared with
 * Data. Const wraps a live bean as a read-only view, Data is a plain mutable copy with no logging,
 * and PoolData is a Data drawn from a shared pool. The copy, toData, toBean and toConst methods
 * convert between these forms, and each constructor and converter branches on which concrete kind
 * it receives.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final 
class HangUpInfo extends XBean implements xbean.HangUpInfo
{
	/**
	 * Both reset hooks do nothing on the managed bean; of the classes here, only PoolData gives
	 * _reset_unsafe_add_ a body, returning itself to the pool.
	 */
	public void _reset_unsafe_add_() { 
	}
	
	public void _reset_unsafe_() { 
	}
	
	/**
	 * Data and PoolData keep their own copies of these same three fields, and every assign,
	 * marshal, equals, hashCode and toString here handles them in this order.
	 */
	protected int battlenum;
	protected long refreshtime;
	protected int doublepoints;
	
	/**
	 * The int parameter is ignored; it only gives this constructor a signature distinct from the
	 * (xbean.HangUpInfo, XBean, String) one, so the no-argument constructor's this(0, null, null)
	 * is not ambiguous. Fields start at zero.
	 */
	HangUpInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}
	
	public HangUpInfo() {
		this(0, null, null);
	}
	
	/**
	 * Copies another managed bean; the copy gets a null parent and variable name.
	 */
	public HangUpInfo(HangUpInfo _o1_) {
		this(_o1_, null, null);
	}
	
	/**
	 * Accepts any of the three concrete forms; a Const is unwrapped to the bean it views, and any
	 * other implementation of the interface throws UnsupportedOperationException.
	 */
	HangUpInfo(xbean.HangUpInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof HangUpInfo) assign((HangUpInfo)_o1_);
		else if (_o1_ instanceof HangUpInfo.Data) assign((HangUpInfo.Data)_o1_);
		else if (_o1_ instanceof HangUpInfo.Const) assign(((HangUpInfo.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	
	/**
	 * Runs the verification hook on the source as well, since its fields are read directly rather
	 * than through its getters.
	 */
	private void assign(HangUpInfo _o_) {
		_o_._xdb_verify_unsafe_();
		battlenum = _o_.battlenum;
		refreshtime = _o_.refreshtime;
		doublepoints = _o_.doublepoints;
	}
	
	private void assign(HangUpInfo.Data _o_) {
		battlenum = _o_.battlenum;
		refreshtime = _o_.refreshtime;
		doublepoints = _o_.doublepoints;
	}
	
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(battlenum);
		_os_.marshal((short)10242);
		_os_.marshal(refreshtime);
		_os_.marshal((short)8195);
		_os_.marshal(doublepoints);
		return _os_;
	}
	
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then one tag and one value per entry. Tags may arrive in any order. A
		// tag seen twice keeps the last value, and a field whose tag is absent keeps its current
		// value. A count of zero or less reads nothing further. Unknown tags are handed to
		// XBean.skipUnknownField instead of failing here.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 8193:
				battlenum = _os_.unmarshal_int();
				break;
			
			case 8195:
				doublepoints = _os_.unmarshal_int();
				break;
			
			case 10242:
				refreshtime = _os_.unmarshal_long();
				break;
			
			default:
				XBean.skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}
	
	@Override
	public xbean.HangUpInfo copy() {
		_xdb_verify_unsafe_();
		return new HangUpInfo(this);
	}
	
	@Override
	public xbean.HangUpInfo toPoolData() {
		// Takes a pooled instance; see PoolData.newData for how it is filled and registered with a
		// transaction.
		return PoolData.newData(this);
	}
	
	@Override
	public xbean.HangUpInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.HangUpInfo toBean() {
		_xdb_verify_unsafe_();
		return new HangUpInfo(this);
	}
	
	@Override
	public xbean.HangUpInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.HangUpInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	
	/**
	 * Each call wraps this bean in a new Const view; the view holds no copy of the fields.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	
	@Override
	public int getBattlenum() {
		_xdb_verify_unsafe_();
		return battlenum;
	}
	
	@Override
	public long getRefreshtime() {
		_xdb_verify_unsafe_();
		return refreshtime;
	}
	
	@Override
	public int getDoublepoints() {
		_xdb_verify_unsafe_();
		return doublepoints;
	}
	
	@Override
	public void setBattlenum(int _new_) {
		_xdb_verify_unsafe_();
		// The log entry is keyed by this bean and the field name, and it is requested before the
		// field is overwritten, so the value it saves and restores on rollback is the old one. The
		// other two setters follow the same pattern with their own key names, which match the
		// names used in newListenable.
		Logs.logIf(new LogKey(this, "battlenum") { 
			@Override
			protected Log create() { return new LogInt(this, HangUpInfo.this.battlenum) {
				@Override
				public void rollback() { HangUpInfo.this.battlenum = _xdb_saved; }
			}; }});
		battlenum = _new_;
	}
	
	@Override
	public void setRefreshtime(long _new_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "refreshtime") { 
			@Override
			protected Log create() { return new LogLong(this, HangUpInfo.this.refreshtime) {
				@Override
				public void rollback() { HangUpInfo.this.refreshtime = _xdb_saved; }
			}; }});
		refreshtime = _new_;
	}
	
	@Override
	public void setDoublepoints(int _new_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "doublepoints") { 
			@Override
			protected Log create() { return new LogInt(this, HangUpInfo.this.doublepoints) {
				@Override
				public void rollback() { HangUpInfo.this.doublepoints = _xdb_saved; }
			}; }});
		doublepoints = _new_;
	}
	
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		HangUpInfo _o_ = null;
		if (_o1_ instanceof HangUpInfo) _o_ = (HangUpInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (battlenum != _o_.battlenum) return false;
		if (refreshtime != _o_.refreshtime) return false;
		if (doublepoints != _o_.doublepoints) return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += battlenum;
		_h_ += (int)refreshtime;
		_h_ += doublepoints;
		return _h_;
	}
	
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(battlenum);
		_sb_.append(",");
		_sb_.append(refreshtime);
		_sb_.append(",");
		_sb_.append(doublepoints);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	/**
	 * Read-only view over the enclosing bean. Its getters read the bean's live fields, so later
	 * writes to the bean show through, and conversions and metadata delegate to the bean. Setters,
	 * unmarshal and the reset hooks throw UnsupportedOperationException.
	 */
	private class Const implements xbean.HangUpInfo {
		HangUpInfo nThis() {
			return HangUpInfo.this;
		}
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public xbean.HangUpInfo copy() {
			return HangUpInfo.this.copy();
		}
		
		@Override
		public xbean.HangUpInfo toPoolData() {
			return HangUpInfo.this.toPoolData();
		}
		
		@Override
		public xbean.HangUpInfo toData() {
			return HangUpInfo.this.toData();
		}
		
		@Override
		public xbean.HangUpInfo toBean() {
			return HangUpInfo.this.toBean();
		}
		
		@Override
		public xbean.HangUpInfo toDataIf() {
			return HangUpInfo.this.toDataIf();
		}
		
		@Override
		public xbean.HangUpInfo toBeanIf() {
			return HangUpInfo.this.toBeanIf();
		}
		
		@Override
		public int getBattlenum() {
			_xdb_verify_unsafe_();
			return battlenum;
		}
		
		@Override
		public long getRefreshtime() {
			_xdb_verify_unsafe_();
			return refreshtime;
		}
		
		@Override
		public int getDoublepoints() {
			_xdb_verify_unsafe_();
			return doublepoints;
		}
		
		@Override
		public void setBattlenum(int _new_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void setRefreshtime(long _new_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void setDoublepoints(int _new_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		/**
		 * Already a view, so it returns itself instead of wrapping again.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}
		
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}
		
		@Override
		public boolean isData() {
			return HangUpInfo.this.isData();
		}
		
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return HangUpInfo.this.marshal(_os_);
		}
		
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public Bean xdbParent() {
			return HangUpInfo.this.xdbParent();
		}
		
		public boolean xdbManaged() {
			return HangUpInfo.this.xdbManaged();
		}
		
		public String xdbVarname() {
			return HangUpInfo.this.xdbVarname();
		}
		
		public Long xdbObjId() {
			return HangUpInfo.this.xdbObjId();
		}
		
		@Override
		public boolean equals(Object _o1_) {
			return HangUpInfo.this.equals(_o1_);
		}
		
		@Override
		public int hashCode() {
			return HangUpInfo.this.hashCode();
		}
		
		@Override
		public String toString() {
			return HangUpInfo.this.toString();
		}
	}
	
	/**
	 * Plain holder with no parent, logging or verification. Its setters write directly, the xdb
	 * metadata methods and toConst throw, and isData reports true.
	 */
	public static class Data implements xbean.HangUpInfo {
		protected int battlenum;
		protected long refreshtime;
		protected int doublepoints;
		
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		public Data() {
		}
		
		/**
		 * Same branching as the bean constructor; a Const is copied from the bean it views.
		 */
		Data(xbean.HangUpInfo _o1_) {
			if (_o1_ instanceof HangUpInfo) assign((HangUpInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		
		private void assign(HangUpInfo _o_) {
			battlenum = _o_.battlenum;
			refreshtime = _o_.refreshtime;
			doublepoints = _o_.doublepoints;
		}
		
		private void assign(Data _o_) {
			battlenum = _o_.battlenum;
			refreshtime = _o_.refreshtime;
			doublepoints = _o_.doublepoints;
		}
		
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(battlenum);
			_os_.marshal((short)10242);
			_os_.marshal(refreshtime);
			_os_.marshal((short)8195);
			_os_.marshal(doublepoints);
			return _os_;
		}
		
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 8193:
					battlenum = _os_.unmarshal_int();
					break;
				
				case 8195:
					doublepoints = _os_.unmarshal_int();
					break;
				
				case 10242:
					refreshtime = _os_.unmarshal_long();
					break;
				
				default:
					XBean.skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}
		
		@Override
		public xbean.HangUpInfo copy() {
			return new Data(this);
		}
		
		@Override
		public xbean.HangUpInfo toPoolData() {
			return PoolData.newData(this);
		}
		
		@Override
		public xbean.HangUpInfo toData() {
			return new Data(this);
		}
		
		/**
		 * Both bean conversions build a new bean with a null parent and variable name, so the
		 * result is not attached anywhere. toDataIf, by contrast, returns this object unchanged.
		 */
		@Override
		public xbean.HangUpInfo toBean() {
			return new HangUpInfo(this, null, null);
		}
		
		@Override
		public xbean.HangUpInfo toDataIf() {
			return this;
		}
		
		@Override
		public xbean.HangUpInfo toBeanIf() {
			return new HangUpInfo(this, null, null);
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
		public int getBattlenum() {
			return battlenum;
		}
		
		@Override
		public long getRefreshtime() {
			return refreshtime;
		}
		
		@Override
		public int getDoublepoints() {
			return doublepoints;
		}
		
		@Override
		public void setBattlenum(int _new_) {
			battlenum = _new_;
		}
		
		@Override
		public void setRefreshtime(long _new_) {
			refreshtime = _new_;
		}
		
		@Override
		public void setDoublepoints(int _new_) {
			doublepoints = _new_;
		}
		
		@Override
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (battlenum != _o_.battlenum) return false;
			if (refreshtime != _o_.refreshtime) return false;
			if (doublepoints != _o_.doublepoints) return false;
			return true;
		}
		
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += battlenum;
			_h_ += (int)refreshtime;
			_h_ += doublepoints;
			return _h_;
		}
		
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(battlenum);
			_sb_.append(",");
			_sb_.append(refreshtime);
			_sb_.append(",");
			_sb_.append(doublepoints);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	
	/**
	 * A Data whose instances are recycled through dataPool.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.HangUpInfo> dataPool = new BeanPool<xbean.HangUpInfo>() {
			@Override
			protected xbean.HangUpInfo newBean() {
				return new PoolData();
			}
		};
		
		public static PoolData newData(xbean.HangUpInfo _o1_) {
			// Takes an instance from the pool and overwrites all three fields from the source.
			// When a transaction is current, it also registers the instance with
			// Procedure.paddData. Because every field is overwritten here, a recycled instance
			// never carries values from its previous use, so _reset_unsafe_ can leave the fields
			// alone.
			PoolData _d_ = (PoolData)dataPool.get();
			if (_o1_ == null) throw new NullPointerException();
			if (_o1_ instanceof HangUpInfo) _d_.assign((HangUpInfo)_o1_);
			else if (_o1_ instanceof Data) _d_.assign((Data)_o1_);
			else if (_o1_ instanceof Const) _d_.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(_d_);
			return _d_;
		}
		
		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to the pool it was drawn from.
			dataPool._reset_unsafe_add_(this);
		}
		
		@Override
		public void _reset_unsafe_() {
		}
		
		private void assign(HangUpInfo _o_) {
			battlenum = _o_.battlenum;
			refreshtime = _o_.refreshtime;
			doublepoints = _o_.doublepoints;
		}
		
		private void assign(Data _o_) {
			battlenum = _o_.battlenum;
			refreshtime = _o_.refreshtime;
			doublepoints = _o_.doublepoints;
		}
		
		@Override
		public xbean.HangUpInfo copy() {
			return newData(this);
		}
	}
	
	/**
	 * Builds one change listener per field, named with the same strings the setters use as log
	 * keys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("battlenum"));
		lb.add(new ListenableChanged().setVarName("refreshtime"));
		lb.add(new ListenableChanged().setVarName("doublepoints"));
		return lb;
	}
}
