/*
 * Holds two int-keyed maps, one of WingRune and one of TurnInfo values, plus an award flag, in
 * interchangeable forms behind the xbean.GodWing interface. The managed GodWing checks access
 * through _xdb_verify_unsafe_, hands out its maps through Logs.logMap and logs award changes so a
 * rollback restores the old value. Const is a read-only view over a GodWing, Data is a detached
 * copy with no checks, and PoolData reuses Data objects from a BeanPool. GodWing and Data write
 * and read the same tagged binary layout, so either can decode what the other encoded.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class GodWing extends XBean implements xbean.GodWing {
	/**
	 * assign and unmarshal fill this with WingRune beans whose parent is this object and whose var
	 * name is "wingrunes".
	 */
	protected java.util.HashMap<Integer, xbean.WingRune> wingrunes = new java.util.HashMap<Integer, xbean.WingRune>();
	protected java.util.HashMap<Integer, xbean.TurnInfo> turninfos = new java.util.HashMap<Integer, xbean.TurnInfo>();
	protected boolean award;

	
	
	@Override
	public void _reset_unsafe_add_() {
	}
	
	/**
	 * Empties both maps in place; award keeps its value.
	 */
	@Override
	public void _reset_unsafe_() {
		wingrunes.clear();
		turninfos.clear();

	}
	
	/**
	 * Creates an empty bean under parent _xp_ with var name _vn_; the int argument is not read and
	 * only selects this constructor.
	 */
	GodWing(int _xdb_verify_unsafe_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}
	
	public GodWing() {
		this(0, null, null);
	}
	
	/**
	 * Copy with no parent, through the converting constructor, which deep-copies both maps.
	 */
	public GodWing(GodWing _o1_) {
		this(_o1_, null, null);
	}
	
	/**
	 * Accepts each form: a Const is unwrapped to the GodWing it views, and any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	GodWing(xbean.GodWing _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof GodWing) assign((GodWing)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	
	/**
	 * Deep copy: every value is rebuilt as a new child bean parented to this object, so the two
	 * beans share no map or entry. The source is verified first because its fields are read
	 * directly.
	 */
	private void assign(GodWing _o_) {
		_o_._xdb_verify_unsafe_();
		wingrunes = new java.util.HashMap<Integer, xbean.WingRune>();
		for (java.util.Map.Entry<Integer, xbean.WingRune> _e_ : _o_.wingrunes.entrySet()) 
			wingrunes.put(_e_.getKey(), new WingRune(_e_.getValue(), this, "wingrunes"));
		turninfos = new java.util.HashMap<Integer, xbean.TurnInfo>();
		for (java.util.Map.Entry<Integer, xbean.TurnInfo> _e_ : _o_.turninfos.entrySet()) 
			turninfos.put(_e_.getKey(), new TurnInfo(_e_.getValue(), this, "turninfos"));
		award = _o_.award;
	}
	
	/**
	 * Reads a Data without a verify call; its values become new WingRune and TurnInfo beans
	 * parented to this object.
	 */
	private void assign(Data _o_) {
		wingrunes = new java.util.HashMap<Integer, xbean.WingRune>();
		for (java.util.Map.Entry<Integer, xbean.WingRune> _e_ : _o_.wingrunes.entrySet()) 
			wingrunes.put(_e_.getKey(), new WingRune(_e_.getValue(), this, "wingrunes"));
		turninfos = new java.util.HashMap<Integer, xbean.TurnInfo>();
		for (java.util.Map.Entry<Integer, xbean.TurnInfo> _e_ : _o_.turninfos.entrySet()) 
			turninfos.put(_e_.getKey(), new TurnInfo(_e_.getValue(), this, "turninfos"));
		award = _o_.award;
	}
	
	/**
	 * Layout: a short field count (3), then for each field a short tag and its value. Each map is
	 * first written into a scratch stream as a compact count followed by int key and value pairs,
	 * and that stream is then appended as one octets block, which unmarshal reads back with
	 * unmarshal_Octets. A change to a tag or to the pair order here needs the same change in
	 * unmarshal, in this class and in Data.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)22529);

Marshal:
{
	OctetsStream _os_save_ = _os_;
	_os_ = new OctetsStream();
	_os_.compact_uint32(wingrunes.size());
	for (java.util.Map.Entry<Integer, xbean.WingRune> _e_ : wingrunes.entrySet()) {
		_os_.marshal(_e_.getKey());
		_e_.getValue().marshal(_os_);
	}
	// Appending the scratch stream as one unit lets a reader take the whole map as a single block.
	_os_save_.marshal(_os_);
	// Restore the outer stream so the following tags go to the caller's stream, not the scratch
	// one.
	_os_ = _os_save_;
}
		
		_os_.marshal((short)22530);

Marshal:
{
	OctetsStream _os_save_ = _os_;
	_os_ = new OctetsStream();
	_os_.compact_uint32(turninfos.size());
	for (java.util.Map.Entry<Integer, xbean.TurnInfo> _e_ : turninfos.entrySet()) {
		_os_.marshal(_e_.getKey());
		_e_.getValue().marshal(_os_);
	}
	_os_save_.marshal(_os_);
	_os_ = _os_save_;
}
		
		// The award flag is written inline, not wrapped in a block.
		_os_.marshal((short)2051);
		_os_.marshal(award);
		return _os_;
	}
	
	/**
	 * Reads the field count, then a tag per field, so fields may arrive in any order; fields
	 * absent from the stream keep their current values.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 22529: {

Unmarshal:
{
	OctetsStream _os_save_ = _os_;
	// The map arrives as one octets block; decoding works on a wrapped view of it, then switches
	// back to the outer stream, which is already past the block.
	_os_ = OctetsStream.wrap(_os_save_.unmarshal_Octets());
	int _size_ = _os_.uncompact_uint32();
	// large maps get a fresh, presized table
	if (_size_ >= 12) {
		// For example 12 entries give an initial capacity of 24; with fewer than 12, the decoded
		// pairs are put into the map already held.
		wingrunes = new java.util.HashMap<Integer, xbean.WingRune>(_size_ * 2);
	}
	for (; _size_ > 0; --_size_) {
		int _k_ = 0;
		_k_ = _os_.unmarshal_int();
		// Each value is a new child bean with this object as parent, filled from the stream; a key
		// repeated in the stream keeps the later value.
		xbean.WingRune _v_ = new WingRune(0, this, "wingrunes");
		_v_.unmarshal(_os_);
		wingrunes.put(_k_, _v_);
	}
	_os_ = _os_save_;
}
				break; }
			case 22530: {

Unmarshal:
{
	OctetsStream _os_save_ = _os_;
	_os_ = OctetsStream.wrap(_os_save_.unmarshal_Octets());
	int _size_ = _os_.uncompact_uint32();
	// large maps get a fresh, presized table
	if (_size_ >= 12) {
		turninfos = new java.util.HashMap<Integer, xbean.TurnInfo>(_size_ * 2);
	}
	for (; _size_ > 0; --_size_) {
		int _k_ = 0;
		_k_ = _os_.unmarshal_int();
		xbean.TurnInfo _v_ = new TurnInfo(0, this, "turninfos");
		_v_.unmarshal(_os_);
		turninfos.put(_k_, _v_);
	}
	_os_ = _os_save_;
}
				break; }
			case 2051:
				award = _os_.unmarshal_boolean();
				break;
			default:
				// Tags other than the three above go to skipUnknownField instead of ending the
				// decode.
				skipUnknownField(_t_, _os_);
				break;
			}
		}
		return _os_;
	}
	
	/**
	 * Deep copy with no parent, the same result as toBean.
	 */
	@Override
	public xbean.GodWing copy() {
		_xdb_verify_unsafe_();
		return new GodWing(this);
	}
	
	/**
	 * Takes a Data from PoolData's pool and fills it from this bean.
	 */
	@Override
	public xbean.GodWing toPoolData() {
		return PoolData.newData(this);
	}
	
	@Override
	public xbean.GodWing toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.GodWing toBean() {
		_xdb_verify_unsafe_();
		return new GodWing(this); // same as copy
	}
	
	/**
	 * Always a new detached copy, whereas toBeanIf returns this object itself.
	 */
	@Override
	public xbean.GodWing toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.GodWing toBeanIf() {
		_xdb_verify_unsafe_();
		return this; 
	}

    /**
     * Each call makes a new read-only view over this same bean, not a snapshot, so later changes
     * to the bean show through it.
     */
    public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	
	/**
	 * Returns the field wrapped by Logs.logMap under the key of this bean and "wingrunes", rather
	 * than the raw map.
	 */
	@Override
	public java.util.Map<Integer, xbean.WingRune> getWingrunes() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "wingrunes"), wingrunes);
	}
	
	/**
	 * Builds a new HashMap of WingRune.Data copies, so the result can be kept or changed without
	 * touching this bean.
	 */
	@Override
	public java.util.Map<Integer, xbean.WingRune> getWingrunesAsData() {
		_xdb_verify_unsafe_();
		GodWing _o_ = this;
		java.util.Map<Integer, xbean.WingRune> wingrunes = new java.util.HashMap<Integer, xbean.WingRune>();
		for (java.util.Map.Entry<Integer, xbean.WingRune> _e_ : _o_.wingrunes.entrySet()) 
			wingrunes.put(_e_.getKey(), new WingRune.Data(_e_.getValue()));
		return wingrunes;
	}
	
	/**
	 * Same as getWingrunes, with the key "turninfos".
	 */
	@Override
	public java.util.Map<Integer, xbean.TurnInfo> getTurninfos() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "turninfos"), turninfos);
	}
	
	@Override
	public java.util.Map<Integer, xbean.TurnInfo> getTurninfosAsData() {
		_xdb_verify_unsafe_();
		GodWing _o_ = this;
		java.util.Map<Integer, xbean.TurnInfo> turninfos = new java.util.HashMap<Integer, xbean.TurnInfo>();
		for (java.util.Map.Entry<Integer, xbean.TurnInfo> _e_ : _o_.turninfos.entrySet()) 
			turninfos.put(_e_.getKey(), new TurnInfo.Data(_e_.getValue()));
		return turninfos;
	}
	
	@Override
	public boolean getAward() {
		_xdb_verify_unsafe_();
		return award;
	}
	
	/**
	 * The log entry is made before the assignment so the LogObject captures the old value;
	 * rollback writes that saved value back into award.
	 */
	@Override
	public void setAward(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "award") {
				@Override
				protected Log create() {
					return new LogObject<Boolean>(this, award) {
							@Override
							public void rollback() { award = (Boolean)_xdb_saved; }
						};
				}
			});
		award = _v_;
	}
	
	/**
	 * Equal to another GodWing, or a Const over one, with equal maps and flag; a Data with the
	 * same content is not equal, since its class is neither.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GodWing _o_ = null;
		if (_o1_ instanceof GodWing) _o_ = (GodWing)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!wingrunes.equals(_o_.wingrunes)) return false;
		if (!turninfos.equals(_o_.turninfos)) return false;
		if (!(award == _o_.award)) return false;
		return true;
	}
	
	/**
	 * Sum of both map hashes plus 1231 for true or 1237 for false, the constants Boolean.hashCode
	 * uses, so equal beans hash alike.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += wingrunes.hashCode();
		_h_ += turninfos.hashCode();
		_h_ += award ? 1231 : 1237;
		return _h_;
	}
	
	/**
	 * Prints as (wingrunes,turninfos,award), e.g. ({},{},false) for an empty bean.
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(wingrunes);
		_sb_.append(",");
		_sb_.append(turninfos);
		_sb_.append(",");
		_sb_.append(award);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	/**
	 * Describes the three fields for change listeners: both maps as map changes and award as a
	 * changed flag, under the same names used in LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("wingrunes"));
		lb.add(new ListenableMap().setVarName("turninfos"));
		lb.add(new ListenableChanged().setVarName("award"));
		return lb;
	}
	
	/**
	 * Read-only view over the enclosing bean: reads go to its fields, copying and marshal delegate
	 * to it, and the setter, both resets and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.GodWing {
	
		GodWing nThis() {
			return GodWing.this;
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
		public xbean.GodWing copy() {
			return nThis().copy();
		}
		
		@Override
		public xbean.GodWing toPoolData() {
			return nThis().toPoolData();
		}
		
		@Override
		public xbean.GodWing toData() {
			return nThis().toData();
		}
		
		@Override
		public xbean.GodWing toBean() {
			return nThis().toBean();
		}
		
		@Override
		public xbean.GodWing toDataIf() {
			return nThis().toDataIf();
		}
		
		@Override
		public xbean.GodWing toBeanIf() {
			return nThis().toBeanIf();
		}
		
		/**
		 * Returns the enclosing bean's map through Consts.constMap rather than a copy.
		 */
		@Override
		public java.util.Map<Integer, xbean.WingRune> getWingrunes() {
			_xdb_verify_unsafe_();
			return Consts.constMap(wingrunes);
		}
		
		@Override
		public java.util.Map<Integer, xbean.WingRune> getWingrunesAsData() {
			_xdb_verify_unsafe_();
			GodWing _o_ = GodWing.this;
			java.util.Map<Integer, xbean.WingRune> wingrunes = new java.util.HashMap<Integer, xbean.WingRune>();
			for (java.util.Map.Entry<Integer, xbean.WingRune> _e_ : _o_.wingrunes.entrySet()) 
				wingrunes.put(_e_.getKey(), new WingRune.Data(_e_.getValue()));
			return wingrunes;
		}
		
		@Override
		public java.util.Map<Integer, xbean.TurnInfo> getTurninfos() {
			_xdb_verify_unsafe_();
			return Consts.constMap(turninfos);
		}
		
		@Override
		public java.util.Map<Integer, xbean.TurnInfo> getTurninfosAsData() {
			_xdb_verify_unsafe_();
			GodWing _o_ = GodWing.this;
			java.util.Map<Integer, xbean.TurnInfo> turninfos = new java.util.HashMap<Integer, xbean.TurnInfo>();
			for (java.util.Map.Entry<Integer, xbean.TurnInfo> _e_ : _o_.turninfos.entrySet()) 
				turninfos.put(_e_.getKey(), new TurnInfo.Data(_e_.getValue()));
			return turninfos;
		}
		
		@Override
		public boolean getAward() {
			_xdb_verify_unsafe_();
			return award;
		}
		
		@Override
		public void setAward(boolean _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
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
			return nThis().isData();
		}
		
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return nThis().marshal(_os_);
		}
		
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public Bean xdbParent() {
			return nThis().xdbParent();
		}
		
		public boolean xdbManaged() {
			return nThis().xdbManaged();
		}
		
		public String xdbVarname() {
			return nThis().xdbVarname();
		}
		
		public Long xdbObjId() {
			return nThis().xdbObjId();
		}
		
		public boolean equals(Object _o_) {
			return nThis().equals(_o_);
		}
		
		public int hashCode() {
			return nThis().hashCode();
		}
		
		public String toString() {
			return nThis().toString();
		}
	
	}
	
	/**
	 * Detached plain form: no parent, no verify calls and no logging; getters return the raw maps
	 * and setAward assigns directly. Methods about an owning bean, such as xdbParent and toConst,
	 * throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.GodWing {
		protected java.util.HashMap<Integer, xbean.WingRune> wingrunes;
		protected java.util.HashMap<Integer, xbean.TurnInfo> turninfos;
		protected boolean award;
		
		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		
		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		
		/**
		 * Only this constructor creates the maps empty; the converting one relies on assign to
		 * create them.
		 */
		public Data() {
			wingrunes = new java.util.HashMap<Integer, xbean.WingRune>();
			turninfos = new java.util.HashMap<Integer, xbean.TurnInfo>();
		}
		
		/**
		 * Converts any form to Data, unwrapping a Const first; values become WingRune.Data and
		 * TurnInfo.Data copies.
		 */
		Data(xbean.GodWing _o1_) {
			if (_o1_ instanceof GodWing) assign((GodWing)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		
		private void assign(GodWing _o_) {
			wingrunes = new java.util.HashMap<Integer, xbean.WingRune>();
			for (java.util.Map.Entry<Integer, xbean.WingRune> _e_ : _o_.wingrunes.entrySet()) 
				wingrunes.put(_e_.getKey(), new WingRune.Data(_e_.getValue()));
			turninfos = new java.util.HashMap<Integer, xbean.TurnInfo>();
			for (java.util.Map.Entry<Integer, xbean.TurnInfo> _e_ : _o_.turninfos.entrySet()) 
				turninfos.put(_e_.getKey(), new TurnInfo.Data(_e_.getValue()));
			award = _o_.award;
		}
		
		private void assign(Data _o_) {
			wingrunes = new java.util.HashMap<Integer, xbean.WingRune>();
			for (java.util.Map.Entry<Integer, xbean.WingRune> _e_ : _o_.wingrunes.entrySet()) 
				wingrunes.put(_e_.getKey(), new WingRune.Data(_e_.getValue()));
			turninfos = new java.util.HashMap<Integer, xbean.TurnInfo>();
			for (java.util.Map.Entry<Integer, xbean.TurnInfo> _e_ : _o_.turninfos.entrySet()) 
				turninfos.put(_e_.getKey(), new TurnInfo.Data(_e_.getValue()));
			award = _o_.award;
		}
		
		/**
		 * Same tags and layout as the bean's marshal, without a verify call.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)22529);

Marshal:
{
	OctetsStream _os_save_ = _os_;
	_os_ = new OctetsStream();
	_os_.compact_uint32(wingrunes.size());
	for (java.util.Map.Entry<Integer, xbean.WingRune> _e_ : wingrunes.entrySet()) {
		_os_.marshal(_e_.getKey());
		_e_.getValue().marshal(_os_);
	}
	_os_save_.marshal(_os_);
	_os_ = _os_save_;
}
			
			_os_.marshal((short)22530);

Marshal:
{
	OctetsStream _os_save_ = _os_;
	_os_ = new OctetsStream();
	_os_.compact_uint32(turninfos.size());
	for (java.util.Map.Entry<Integer, xbean.TurnInfo> _e_ : turninfos.entrySet()) {
		_os_.marshal(_e_.getKey());
		_e_.getValue().marshal(_os_);
	}
	_os_save_.marshal(_os_);
	_os_ = _os_save_;
}
			
			_os_.marshal((short)2051);
			_os_.marshal(award);
			return _os_;
		}
		
		/**
		 * Same layout as the bean's unmarshal, but map values come from Pod.newWingRuneData and
		 * Pod.newTurnInfoData instead of parented child beans.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 22529: {

Unmarshal:
{
	OctetsStream _os_save_ = _os_;
	_os_ = OctetsStream.wrap(_os_save_.unmarshal_Octets());
	int _size_ = _os_.uncompact_uint32();
	// large maps get a fresh, presized table
	if (_size_ >= 12) {
		wingrunes = new java.util.HashMap<Integer, xbean.WingRune>(_size_ * 2);
	}
	for (; _size_ > 0; --_size_) {
		int _k_ = 0;
		_k_ = _os_.unmarshal_int();
		xbean.WingRune _v_ = Pod.newWingRuneData();
		_v_.unmarshal(_os_);
		wingrunes.put(_k_, _v_);
	}
	_os_ = _os_save_;
}
					break; }
				case 22530: {

Unmarshal:
{
	OctetsStream _os_save_ = _os_;
	_os_ = OctetsStream.wrap(_os_save_.unmarshal_Octets());
	int _size_ = _os_.uncompact_uint32();
	// large maps get a fresh, presized table
	if (_size_ >= 12) {
		turninfos = new java.util.HashMap<Integer, xbean.TurnInfo>(_size_ * 2);
	}
	for (; _size_ > 0; --_size_) {
		int _k_ = 0;
		_k_ = _os_.unmarshal_int();
		xbean.TurnInfo _v_ = Pod.newTurnInfoData();
		_v_.unmarshal(_os_);
		turninfos.put(_k_, _v_);
	}
	_os_ = _os_save_;
}
					break; }
				case 2051:
					award = _os_.unmarshal_boolean();
					break;
				default:
					skipUnknownField(_t_, _os_);
					break;
				}
			}
			return _os_;
		}
		
		@Override
		public xbean.GodWing copy() {
			return new Data(this);
		}
		
		@Override
		public xbean.GodWing toPoolData() {
			return PoolData.newData(this);
		}
		
		@Override
		public xbean.GodWing toData() {
			return new Data(this);
		}
		
		/**
		 * Builds a new unparented bean whose values are deep-copied into WingRune and TurnInfo
		 * beans.
		 */
		@Override
		public xbean.GodWing toBean() {
			return new GodWing(this, null, null);
		}
		
		/**
		 * Returns this object itself, while toBeanIf always builds a new bean.
		 */
		@Override
		public xbean.GodWing toDataIf() {
			return this;
		}
		
		@Override
		public xbean.GodWing toBeanIf() {
			return new GodWing(this, null, null);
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
		public java.util.Map<Integer, xbean.WingRune> getWingrunes() {
			return wingrunes;
		}
		
		@Override
		public java.util.Map<Integer, xbean.WingRune> getWingrunesAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.WingRune> wingrunes = new java.util.HashMap<Integer, xbean.WingRune>();
			for (java.util.Map.Entry<Integer, xbean.WingRune> _e_ : _o_.wingrunes.entrySet()) 
				wingrunes.put(_e_.getKey(), new WingRune.Data(_e_.getValue()));
			return wingrunes;
		}
		
		@Override
		public java.util.Map<Integer, xbean.TurnInfo> getTurninfos() {
			return turninfos;
		}
		
		@Override
		public java.util.Map<Integer, xbean.TurnInfo> getTurninfosAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.TurnInfo> turninfos = new java.util.HashMap<Integer, xbean.TurnInfo>();
			for (java.util.Map.Entry<Integer, xbean.TurnInfo> _e_ : _o_.turninfos.entrySet()) 
				turninfos.put(_e_.getKey(), new TurnInfo.Data(_e_.getValue()));
			return turninfos;
		}
		
		@Override
		public boolean getAward() {
			return award;
		}
		
		@Override
		public void setAward(boolean _v_) {
			award = _v_;
		}
		
		public final boolean equals(Object _o1_) {
			// Only Data, PoolData included, can match; a GodWing or Const with the same content
			// gives false.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!wingrunes.equals(_o_.wingrunes)) return false;
			if (!turninfos.equals(_o_.turninfos)) return false;
			if (!(award == _o_.award)) return false;
			return true;
		}
		
		public final int hashCode() {
			int _h_ = 0;
			_h_ += wingrunes.hashCode();
			_h_ += turninfos.hashCode();
			_h_ += award ? 1231 : 1237;
			return _h_;
		}
		
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(wingrunes);
			_sb_.append(",");
			_sb_.append(turninfos);
			_sb_.append(",");
			_sb_.append(award);
			_sb_.append(")");
			return _sb_.toString();
		}
	
	}
	
	/**
	 * Reuses Data objects from dataPool: newData takes one and refills it, and _reset_unsafe_add_
	 * hands it back. Its maps are created once by the inherited constructor and afterwards cleared
	 * and refilled, not replaced.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.GodWing> dataPool =
			new BeanPool<xbean.GodWing>() {
				// Factory the pool calls to make a new PoolData.
				protected xbean.GodWing newBean() {
					return new PoolData();
				}
			};	
		
		public static PoolData newData(xbean.GodWing _o1_) {
			PoolData _d_ = (PoolData)dataPool.get();
			if (_o1_ == null) throw new NullPointerException();
			if (_o1_ instanceof GodWing) _d_.assign((GodWing)_o1_);
			else if (_o1_ instanceof Data) _d_.assign((Data)_o1_);
			else if (_o1_ instanceof Const) _d_.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the object is registered with Procedure.paddData; outside one
			// it is simply returned.
			if (Transaction.current() != null)
				Procedure.paddData(_d_);
			return _d_;
		}
		
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}
		
		/**
		 * Clears the maps in place; award keeps its value until the next assign.
		 */
		@Override
		public void _reset_unsafe_() {
			wingrunes.clear();
			turninfos.clear();
	
		}
		
		/**
		 * Child values are converted with their own PoolData.newData, so they also come from
		 * pools.
		 */
		private void assign(GodWing _o_) {
			wingrunes.clear();
			for (java.util.Map.Entry<Integer, xbean.WingRune> _e_ : _o_.wingrunes.entrySet()) 
				wingrunes.put(_e_.getKey(), WingRune.PoolData.newData(_e_.getValue()));
			turninfos.clear();
			for (java.util.Map.Entry<Integer, xbean.TurnInfo> _e_ : _o_.turninfos.entrySet()) 
				turninfos.put(_e_.getKey(), TurnInfo.PoolData.newData(_e_.getValue()));
			award = _o_.award;
		}
		
		private void assign(Data _o_) {
			wingrunes.clear();
			for (java.util.Map.Entry<Integer, xbean.WingRune> _e_ : _o_.wingrunes.entrySet()) 
				wingrunes.put(_e_.getKey(), WingRune.PoolData.newData(_e_.getValue()));
			turninfos.clear();
			for (java.util.Map.Entry<Integer, xbean.TurnInfo> _e_ : _o_.turninfos.entrySet()) 
				turninfos.put(_e_.getKey(), TurnInfo.PoolData.newData(_e_.getValue()));
			award = _o_.award;
		}
		
		/**
		 * Goes through newData, so the copy is pooled and, inside a transaction, registered like
		 * any other.
		 */
		@Override
		public xbean.GodWing copy() {
			return newData(this);
		}
	}

}
