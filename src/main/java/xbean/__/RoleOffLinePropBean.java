/*
 * Holds one role's offline property snapshot: two int fields, two Integer-to-Float attribute maps,
 * a map of Integer to XiaKeFinalAttrs and one nested petFinalAttrs, kept in three interchangeable
 * forms. The managed bean sends changes through xdb logs, Const wraps that bean as a read-only
 * view, and Data and its pooled subclass PoolData are detached value copies. Every form marshals
 * the same tagged layout: a field count, then a short tag and a value per field. Conversion goes
 * through copy, toData, toBean, toConst and PoolData.newData, and each of these deep-copies the
 * maps and nested beans.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

import xbean.Pod;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;

public final class RoleOffLinePropBean extends XBean implements xbean.RoleOffLinePropBean {

	public void _reset_unsafe_add_(){

	}
	public void _reset_unsafe_(){

		// Clears the three maps in place and drops the pet child, but leaves formid and formlevel
		// untouched.
		rolefinalattrs.clear();		petfinalattr = null;		xiakefinalattrsmap.clear();		defendattrs.clear();	}

	/**
	 * The package-private constructor ties the bean to a parent and a variable name through XBean.
	 * It starts with formid and formlevel at 0, empty maps, and a petFinalAttrs child parented to
	 * this bean under the name "petfinalattr".
	 */
	protected int formid;	protected int formlevel;	protected HashMap<Integer,Float> rolefinalattrs;	protected xbean.petFinalAttrs petfinalattr;	protected HashMap<Integer,xbean.XiaKeFinalAttrs> xiakefinalattrsmap;	protected HashMap<Integer,Float> defendattrs;	RoleOffLinePropBean(int __, XBean _xp_, String _vn_) { super(_xp_, _vn_);		rolefinalattrs = new HashMap<Integer,Float>();		petfinalattr = new petFinalAttrs(0, this, "petfinalattr");		xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>();		defendattrs = new HashMap<Integer,Float>();	}	
	public RoleOffLinePropBean() { this(0, null, null); }
	/**
	 * The copy constructor accepts only the three forms declared here. A Const is unwrapped to its
	 * backing bean with nThis, and any other implementation throws UnsupportedOperationException.
	 */
	public RoleOffLinePropBean(RoleOffLinePropBean _o_) { this(_o_, null, null); }	RoleOffLinePropBean(xbean.RoleOffLinePropBean other, XBean _xp_, String _vn_) { super(_xp_, _vn_);		if (other instanceof RoleOffLinePropBean) assign((RoleOffLinePropBean)other);		else if (other instanceof RoleOffLinePropBean.Data) assign((RoleOffLinePropBean.Data)other);		else if (other instanceof RoleOffLinePropBean.Const) assign(((RoleOffLinePropBean.Const)other).nThis());		else throw new UnsupportedOperationException();	}
	/**
	 * Deep-copies a managed source: each map is rebuilt, and the nested pet and XiaKe values are
	 * re-created with this bean as their parent, so the copy shares no mutable child with the
	 * source. Float values are immutable boxes, so sharing them is harmless.
	 */
	private void assign(RoleOffLinePropBean _o_) { _o_._xdb_verify_unsafe_();		formid = _o_.formid;		formlevel = _o_.formlevel;		rolefinalattrs = new HashMap<Integer,Float>(); for (java.util.Map.Entry<Integer,Float> _e_ : _o_.rolefinalattrs.entrySet()) rolefinalattrs.put(_e_.getKey(), _e_.getValue());		petfinalattr = new petFinalAttrs(_o_.petfinalattr, this, "petfinalattr");		xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>(); for (java.util.Map.Entry<Integer,xbean.XiaKeFinalAttrs> _e_ : _o_.xiakefinalattrsmap.entrySet()) xiakefinalattrsmap.put(_e_.getKey(), new XiaKeFinalAttrs(_e_.getValue(), this, "xiakefinalattrsmap"));		defendattrs = new HashMap<Integer,Float>(); for (java.util.Map.Entry<Integer,Float> _e_ : _o_.defendattrs.entrySet()) defendattrs.put(_e_.getKey(), _e_.getValue());	}

	private void assign(Data _o_) {
		// The same deep copy, taken from a detached Data. Its nested Data values are turned back
		// into beans parented to this one.
		formid = _o_.formid;		formlevel = _o_.formlevel;		rolefinalattrs = new HashMap<Integer,Float>(); for (java.util.Map.Entry<Integer,Float> _e_ : _o_.rolefinalattrs.entrySet()) rolefinalattrs.put(_e_.getKey(), _e_.getValue());		petfinalattr = new petFinalAttrs(_o_.petfinalattr, this, "petfinalattr");		xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>(); for (java.util.Map.Entry<Integer,xbean.XiaKeFinalAttrs> _e_ : _o_.xiakefinalattrsmap.entrySet()) xiakefinalattrsmap.put(_e_.getKey(), new XiaKeFinalAttrs(_e_.getValue(), this, "xiakefinalattrsmap"));		defendattrs = new HashMap<Integer,Float>(); for (java.util.Map.Entry<Integer,Float> _e_ : _o_.defendattrs.entrySet()) defendattrs.put(_e_.getKey(), _e_.getValue());
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) { _xdb_verify_unsafe_();
		// The leading 6 is the number of tagged fields that follow, and unmarshal loops that many
		// times. Each field is a short tag followed by its value.
		_os_.marshal((short)6);
		_os_.marshal((short)8193);_os_.marshal(formid);
		_os_.marshal((short)8194);_os_.marshal(formlevel);
		// Maps and the nested bean are first written into a fresh OctetsStream. That whole stream
		// is then marshaled into the outer one as a single block, which unmarshal reads back with
		// unmarshal_Octets and wraps.
		_os_.marshal((short)22531);{ OctetsStream _temp_map_ = _os_;
		 // Map layout is a compact count, then an int key and a float value per entry. For
		 // example, {1→2.5} becomes count 1, int 1, float 2.5.
		 _os_ = new OctetsStream();			_os_.compact_uint32(rolefinalattrs.size()); for (java.util.Map.Entry<Integer,Float> _e_ : rolefinalattrs.entrySet()) { _os_.marshal(_e_.getKey().intValue());				_os_.marshal(_e_.getValue().floatValue()); } _temp_map_.marshal(_os_); _os_ = _temp_map_;
		}
		_os_.marshal((short)24580);{ OctetsStream _temp_xbean_ = _os_;
		 _os_ = new OctetsStream();			petfinalattr.marshal(_os_); _temp_xbean_.marshal(_os_); _os_ = _temp_xbean_;
		}
		_os_.marshal((short)22533);{ OctetsStream _temp_map_ = _os_;
		 // Each XiaKe entry writes its int key and then lets the value marshal itself inline
		 // within the block.
		 _os_ = new OctetsStream();			_os_.compact_uint32(xiakefinalattrsmap.size()); for (java.util.Map.Entry<Integer,xbean.XiaKeFinalAttrs> _e_ : xiakefinalattrsmap.entrySet()) { _os_.marshal(_e_.getKey().intValue());				_e_.getValue().marshal(_os_); } _temp_map_.marshal(_os_); _os_ = _temp_map_;
		}
		_os_.marshal((short)22534);{ OctetsStream _temp_map_ = _os_;
		 _os_ = new OctetsStream();			_os_.compact_uint32(defendattrs.size()); for (java.util.Map.Entry<Integer,Float> _e_ : defendattrs.entrySet()) { _os_.marshal(_e_.getKey().intValue());				_os_.marshal(_e_.getValue().floatValue()); } _temp_map_.marshal(_os_); _os_ = _temp_map_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { _xdb_verify_unsafe_();
		// Reads the field count, then dispatches on each tag. Tags may arrive in any order, and a
		// field whose tag is absent keeps its current value.
		for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: formid = _os_.unmarshal_int(); break;
			case 8194: formlevel = _os_.unmarshal_int(); break;
			// A map is replaced by a new HashMap of capacity size*2 only when the count is at
			// least 12. For example, 20 entries give capacity 40. With fewer than 12, entries are
			// put into the existing map, so keys already present and not in the stream remain.
			case 22531: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());				int size = _os_.uncompact_uint32(); if (size >= 12) rolefinalattrs = new HashMap<Integer,Float>(size * 2); for (; size > 0; --size) { int _k_ = 0;					_k_ = _os_.unmarshal_int(); float _v_ = 0;					_v_ = _os_.unmarshal_float(); rolefinalattrs.put(_k_, _v_); } _os_ = _temp_map_; break; }
			// The pet child is decoded in place into the existing object rather than replaced.
			case 24580: { OctetsStream _temp_xbean_ = _os_; _os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());				petfinalattr.unmarshal(_os_); _os_ = _temp_xbean_; break; }
			// Each decoded value is a new XiaKeFinalAttrs parented to this bean under
			// "xiakefinalattrsmap", matching how assign builds them.
			case 22533: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());				int size = _os_.uncompact_uint32(); if (size >= 12) xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>(size * 2); for (; size > 0; --size) { int _k_ = 0;					_k_ = _os_.unmarshal_int(); xbean.XiaKeFinalAttrs _v_ = new XiaKeFinalAttrs(0, this, "xiakefinalattrsmap");					_v_.unmarshal(_os_); xiakefinalattrsmap.put(_k_, _v_); } _os_ = _temp_map_; break; }
			case 22534: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());				int size = _os_.uncompact_uint32(); if (size >= 12) defendattrs = new HashMap<Integer,Float>(size * 2); for (; size > 0; --size) { int _k_ = 0;					_k_ = _os_.unmarshal_int(); float _v_ = 0;					_v_ = _os_.unmarshal_float(); defendattrs.put(_k_, _v_); } _os_ = _temp_map_; break; }
			// Any tag not listed above is handed to XBean.skipUnknownField with the stream.
			default: XBean.skipUnknownField(_tid_, _os_); break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.RoleOffLinePropBean copy() { _xdb_verify_unsafe_();
		// The result is a new standalone bean with a null parent and var name, built by the
		// deep-copying constructor.
		return new xbean.__.RoleOffLinePropBean(this);
	}

	@Override
	public xbean.RoleOffLinePropBean toPoolData() {
		// Returns a pooled Data filled from this bean; see PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.RoleOffLinePropBean toData() { _xdb_verify_unsafe_();
		// Builds a detached Data snapshot. Later changes to this bean do not reach it.
		return new Data(this);
	}
	@Override
	public xbean.RoleOffLinePropBean toBean() { _xdb_verify_unsafe_();
		return new xbean.__.RoleOffLinePropBean(this);
	}

	@Override
	public xbean.RoleOffLinePropBean toDataIf() { _xdb_verify_unsafe_();
		return new Data(this);
	}
	@Override
	public xbean.RoleOffLinePropBean 	toBeanIf() { _xdb_verify_unsafe_();
		// Returns this bean itself, with no copy.
		return this;
	}	
	public Bean toConst() { _xdb_verify_unsafe_();
		// Each call makes a new read-only view over this same bean, so the view reflects later
		// changes to it.
		return new Const();
	}

	@Override
	public int getFormid() { _xdb_verify_unsafe_();
		return formid;
	}

	@Override
	public int getFormlevel() { _xdb_verify_unsafe_();
		return formlevel;
	}

	@Override
	public java.util.Map<Integer,Float> getRolefinalattrs() { _xdb_verify_unsafe_();
		// Callers receive the map as wrapped by xdb.Logs.logMap under LogKey(this,
		// "rolefinalattrs"), not the raw field.
		return xdb.Logs.logMap(new LogKey(this, "rolefinalattrs"), rolefinalattrs);
	}
	@Override
	public java.util.Map<Integer,Float> getRolefinalattrsAsData() { _xdb_verify_unsafe_();
		RoleOffLinePropBean _o_ = this;
		java.util.Map<Integer,Float> rolefinalattrs = new HashMap<Integer,Float>();
		for (java.util.Map.Entry<Integer,Float> _e_ : _o_.rolefinalattrs.entrySet()) 
			rolefinalattrs.put(_e_.getKey(), _e_.getValue());
		return rolefinalattrs;
	}

	@Override
	public xbean.petFinalAttrs getPetfinalattr() { _xdb_verify_unsafe_();
		// Returns the live child object itself, without a wrapper.
		return petfinalattr;
	}
	@Override
	public xbean.petFinalAttrs getPetfinalattrAsData() { return petfinalattr.toData(); }

	@Override
	public java.util.Map<Integer,xbean.XiaKeFinalAttrs> getXiakefinalattrsmap() { _xdb_verify_unsafe_();
		return xdb.Logs.logMap(new LogKey(this, "xiakefinalattrsmap"), xiakefinalattrsmap);
	}
	@Override
	public java.util.Map<Integer,xbean.XiaKeFinalAttrs> getXiakefinalattrsmapAsData() { _xdb_verify_unsafe_();
		RoleOffLinePropBean _o_ = this;
		java.util.Map<Integer,xbean.XiaKeFinalAttrs> xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>();
		for (java.util.Map.Entry<Integer,xbean.XiaKeFinalAttrs> _e_ : _o_.xiakefinalattrsmap.entrySet()) 
			xiakefinalattrsmap.put(_e_.getKey(), new XiaKeFinalAttrs.Data(_e_.getValue()));
		return xiakefinalattrsmap;
	}

	@Override
	public java.util.Map<Integer,Float> getDefendattrs() { _xdb_verify_unsafe_();
		return xdb.Logs.logMap(new LogKey(this, "defendattrs"), defendattrs);
	}
	@Override
	public java.util.Map<Integer,Float> getDefendattrsAsData() { _xdb_verify_unsafe_();
		RoleOffLinePropBean _o_ = this;
		java.util.Map<Integer,Float> defendattrs = new HashMap<Integer,Float>();
		for (java.util.Map.Entry<Integer,Float> _e_ : _o_.defendattrs.entrySet()) 
			defendattrs.put(_e_.getKey(), _e_.getValue());
		return defendattrs;
	}

	@Override
	public void setFormid(int _v_) { _xdb_verify_unsafe_();
		// The log is registered before the assignment below, so LogInt captures the previous
		// formid, and rollback restores that saved value.
		xdb.Logs.logIf(new LogKey(this, "formid") {
			protected Log create() {
				return new xdb.logs.LogInt(this, RoleOffLinePropBean.this.formid) {
					public void rollback() { RoleOffLinePropBean.this.formid = _xdb_saved; }
				};
			}
		});
		// The assignment must stay after logIf; otherwise the saved value would already be the new
		// one.
		formid = _v_;
	}

	@Override
	public void setFormlevel(int _v_) { _xdb_verify_unsafe_();
		xdb.Logs.logIf(new LogKey(this, "formlevel") {
			protected Log create() {
				return new xdb.logs.LogInt(this, RoleOffLinePropBean.this.formlevel) {
					public void rollback() { RoleOffLinePropBean.this.formlevel = _xdb_saved; }
				};
			}
		});
		formlevel = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) { _xdb_verify_unsafe_();
		RoleOffLinePropBean _o_ = null;
		if (_o1_ instanceof RoleOffLinePropBean) _o_ = (RoleOffLinePropBean)_o1_;
		else if (_o1_ instanceof RoleOffLinePropBean.Const) _o_ = ((RoleOffLinePropBean.Const)_o1_).nThis();
		else return false;
		// Compares the scalars first, then each map and the pet child with their own equals.
		if (formid != _o_.formid) return false;
		if (formlevel != _o_.formlevel) return false;
		if (!rolefinalattrs.equals(_o_.rolefinalattrs)) return false;
		if (!petfinalattr.equals(_o_.petfinalattr)) return false;
		if (!xiakefinalattrsmap.equals(_o_.xiakefinalattrsmap)) return false;
		if (!defendattrs.equals(_o_.defendattrs)) return false;
		return true;
	}

	@Override
	public final int hashCode() { _xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += formid;
		_h_ += formlevel;
		_h_ += rolefinalattrs.hashCode();
		_h_ += petfinalattr.hashCode();
		_h_ += xiakefinalattrsmap.hashCode();
		_h_ += defendattrs.hashCode();
		return _h_;
	}

	@Override
	public String toString() { _xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(formid).append(",");
		_sb_.append(formlevel).append(",");
		_sb_.append(rolefinalattrs).append(",");
		_sb_.append(petfinalattr).append(",");
		_sb_.append(xiakefinalattrsmap).append(",");
		_sb_.append(defendattrs);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one listener entry per field, named with the same strings used in the LogKeys. The
	 * scalars and the pet child use ListenableChanged, and the three maps use ListenableMap.
	 */
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();		lb.add(new xdb.logs.ListenableChanged().setVarName("formid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("formlevel"));
		lb.add(new xdb.logs.ListenableMap().setVarName("rolefinalattrs"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("petfinalattr"));
		lb.add(new xdb.logs.ListenableMap().setVarName("xiakefinalattrsmap"));
		lb.add(new xdb.logs.ListenableMap().setVarName("defendattrs"));
		return lb;
	}
	/**
	 * A read-only view over the enclosing bean. Getters read its live fields through const
	 * wrappers, conversions delegate to the bean, and every mutator throws
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.RoleOffLinePropBean {

		public void _reset_unsafe_add_(){
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		}

		/**
		 * Gives constructors, equals and PoolData.newData access to the backing bean behind a
		 * view.
		 */
		RoleOffLinePropBean nThis() {  return RoleOffLinePropBean.this;  }
		@Override
		public xbean.RoleOffLinePropBean copy() { return RoleOffLinePropBean.this.copy(); }		@Override
		public xbean.RoleOffLinePropBean toPoolData() { return RoleOffLinePropBean.this.toPoolData(); }		@Override
		public xbean.RoleOffLinePropBean toData() { return RoleOffLinePropBean.this.toData(); }		@Override
		public xbean.RoleOffLinePropBean toBean() { return RoleOffLinePropBean.this.toBean(); }		@Override
		public xbean.RoleOffLinePropBean toDataIf() { return RoleOffLinePropBean.this.toDataIf(); }		@Override
		public xbean.RoleOffLinePropBean toBeanIf() { return RoleOffLinePropBean.this.toBeanIf(); }
		/**
		 * A view is already const, so toConst returns the view itself and isConst reports true.
		 */
		public Bean toConst() { _xdb_verify_unsafe_(); return this; }
		public boolean isConst() { _xdb_verify_unsafe_(); return true; }
		@Override
		public boolean isData() { return RoleOffLinePropBean.this.isData(); }		@Override
		public int getFormid() { _xdb_verify_unsafe_();
			return RoleOffLinePropBean.this.formid;
		}

		@Override
		public int getFormlevel() { _xdb_verify_unsafe_();
			return RoleOffLinePropBean.this.formlevel;
		}

		@Override
		public java.util.Map<Integer,Float> getRolefinalattrs() { _xdb_verify_unsafe_();
			// Returns the bean's live map passed through xdb.Consts.constMap rather than the
			// logged wrapper the bean's own getter uses.
			return xdb.Consts.constMap(RoleOffLinePropBean.this.rolefinalattrs);
		}
		@Override
		public java.util.Map<Integer,Float> getRolefinalattrsAsData() { _xdb_verify_unsafe_();
		RoleOffLinePropBean _o_ = RoleOffLinePropBean.this;
		java.util.Map<Integer,Float> rolefinalattrs = new HashMap<Integer,Float>();
		for (java.util.Map.Entry<Integer,Float> _e_ : _o_.rolefinalattrs.entrySet()) 
			rolefinalattrs.put(_e_.getKey(), _e_.getValue());
		return rolefinalattrs;
		}

		@Override
		public xbean.petFinalAttrs getPetfinalattr() { _xdb_verify_unsafe_();
			// The pet child is passed through xdb.Consts.toConst and cast back to the
			// petFinalAttrs interface.
			return (xbean.petFinalAttrs) xdb.Consts.toConst(RoleOffLinePropBean.this.petfinalattr);
		}
		@Override
		public xbean.petFinalAttrs getPetfinalattrAsData() {
			return RoleOffLinePropBean.this.petfinalattr.toData();
		}

		@Override
		public java.util.Map<Integer,xbean.XiaKeFinalAttrs> getXiakefinalattrsmap() { _xdb_verify_unsafe_();
			return xdb.Consts.constMap(RoleOffLinePropBean.this.xiakefinalattrsmap);
		}
		@Override
		public java.util.Map<Integer,xbean.XiaKeFinalAttrs> getXiakefinalattrsmapAsData() { _xdb_verify_unsafe_();
		// Builds a detached copy exactly as the bean's own AsData getter does.
		RoleOffLinePropBean _o_ = RoleOffLinePropBean.this;
		java.util.Map<Integer,xbean.XiaKeFinalAttrs> xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>();
		for (java.util.Map.Entry<Integer,xbean.XiaKeFinalAttrs> _e_ : _o_.xiakefinalattrsmap.entrySet()) 
			xiakefinalattrsmap.put(_e_.getKey(), new XiaKeFinalAttrs.Data(_e_.getValue()));
		return xiakefinalattrsmap;
		}

		@Override
		public java.util.Map<Integer,Float> getDefendattrs() { _xdb_verify_unsafe_();
			return xdb.Consts.constMap(RoleOffLinePropBean.this.defendattrs);
		}
		@Override
		public java.util.Map<Integer,Float> getDefendattrsAsData() { _xdb_verify_unsafe_();
		RoleOffLinePropBean _o_ = RoleOffLinePropBean.this;
		java.util.Map<Integer,Float> defendattrs = new HashMap<Integer,Float>();
		for (java.util.Map.Entry<Integer,Float> _e_ : _o_.defendattrs.entrySet()) 
			defendattrs.put(_e_.getKey(), _e_.getValue());
		return defendattrs;
		}

		@Override
		public void setFormid(int _v_) { _xdb_verify_unsafe_(); 
			// Writes through a view are refused. Change the underlying bean instead.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFormlevel(int _v_) { _xdb_verify_unsafe_(); 
			throw new UnsupportedOperationException();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Marshaling is read-only, so it delegates to the bean. Unmarshal would write, so it
			// throws.
			return RoleOffLinePropBean.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream arg0) throws MarshalException {
			_xdb_verify_unsafe_(); throw new UnsupportedOperationException();
		}
		/**
		 * Parent, managed state, var name and object id all come from the backing bean.
		 */
		public xdb.Bean xdbParent() { return RoleOffLinePropBean.this.xdbParent(); }
		public boolean xdbManaged() { return RoleOffLinePropBean.this.xdbManaged(); }
		public String xdbVarname() { return RoleOffLinePropBean.this.xdbVarname(); }
		public Long xdbObjId() { return RoleOffLinePropBean.this.xdbObjId(); }
		@Override
		public boolean equals(Object obj) { return RoleOffLinePropBean.this.equals(obj); }
		@Override
		public int hashCode() { return RoleOffLinePropBean.this.hashCode(); }
		@Override
		public String toString() { return RoleOffLinePropBean.this.toString(); }

	}
	/**
	 * A detached value form of the same record with no parent or log. Setters assign directly,
	 * getters return the live maps, and the xdb ownership methods throw.
	 */
	public static class Data implements xbean.RoleOffLinePropBean {

		public void _reset_unsafe_add_(){
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		}

		/**
		 * Data() starts with empty maps and a petFinalAttrs.Data child. The copy constructor
		 * accepts the same three forms as the bean's and otherwise throws. Both assign overloads
		 * deep-copy, turning nested values into their Data forms so nothing stays parented to a
		 * bean.
		 */
		protected int formid;		protected int formlevel;		protected HashMap<Integer,Float> rolefinalattrs;		protected xbean.petFinalAttrs petfinalattr;		protected HashMap<Integer,xbean.XiaKeFinalAttrs> xiakefinalattrsmap;		protected HashMap<Integer,Float> defendattrs;		public Data() {			rolefinalattrs = new HashMap<Integer,Float>();			petfinalattr = new petFinalAttrs.Data();			xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>();			defendattrs = new HashMap<Integer,Float>();		}		Data(xbean.RoleOffLinePropBean other) {			if (other instanceof RoleOffLinePropBean) assign((RoleOffLinePropBean)other);			else if (other instanceof RoleOffLinePropBean.Data) assign((RoleOffLinePropBean.Data)other);			else if (other instanceof RoleOffLinePropBean.Const) assign(((RoleOffLinePropBean.Const)other).nThis());			else throw new UnsupportedOperationException();		}		private void assign(RoleOffLinePropBean _o_) {			formid = _o_.formid;			formlevel = _o_.formlevel;			rolefinalattrs = new HashMap<Integer,Float>(); for (java.util.Map.Entry<Integer,Float> _e_ : _o_.rolefinalattrs.entrySet()) rolefinalattrs.put(_e_.getKey(), _e_.getValue());			petfinalattr = new petFinalAttrs.Data(_o_.petfinalattr);			xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>(); for (java.util.Map.Entry<Integer,xbean.XiaKeFinalAttrs> _e_ : _o_.xiakefinalattrsmap.entrySet()) xiakefinalattrsmap.put(_e_.getKey(), new XiaKeFinalAttrs.Data(_e_.getValue()));			defendattrs = new HashMap<Integer,Float>(); for (java.util.Map.Entry<Integer,Float> _e_ : _o_.defendattrs.entrySet()) defendattrs.put(_e_.getKey(), _e_.getValue());		}		private void assign(Data _o_) {			formid = _o_.formid;			formlevel = _o_.formlevel;			rolefinalattrs = new HashMap<Integer,Float>(); for (java.util.Map.Entry<Integer,Float> _e_ : _o_.rolefinalattrs.entrySet()) rolefinalattrs.put(_e_.getKey(), _e_.getValue());			petfinalattr = new petFinalAttrs.Data(_o_.petfinalattr);			xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>(); for (java.util.Map.Entry<Integer,xbean.XiaKeFinalAttrs> _e_ : _o_.xiakefinalattrsmap.entrySet()) xiakefinalattrsmap.put(_e_.getKey(), new XiaKeFinalAttrs.Data(_e_.getValue()));			defendattrs = new HashMap<Integer,Float>(); for (java.util.Map.Entry<Integer,Float> _e_ : _o_.defendattrs.entrySet()) defendattrs.put(_e_.getKey(), _e_.getValue());		}		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same tags and layout as the bean's marshal, so a stream written by either
			// form can be read by the other.
			_os_.marshal((short)6);
			_os_.marshal((short)8193);_os_.marshal(formid);
			_os_.marshal((short)8194);_os_.marshal(formlevel);
			_os_.marshal((short)22531);{ OctetsStream _temp_map_ = _os_;
			 _os_ = new OctetsStream();				_os_.compact_uint32(rolefinalattrs.size()); for (java.util.Map.Entry<Integer,Float> _e_ : rolefinalattrs.entrySet()) { _os_.marshal(_e_.getKey().intValue());					_os_.marshal(_e_.getValue().floatValue()); } _temp_map_.marshal(_os_); _os_ = _temp_map_;
			}
			_os_.marshal((short)24580);{ OctetsStream _temp_xbean_ = _os_;
			 _os_ = new OctetsStream();				petfinalattr.marshal(_os_); _temp_xbean_.marshal(_os_); _os_ = _temp_xbean_;
			}
			_os_.marshal((short)22533);{ OctetsStream _temp_map_ = _os_;
			 _os_ = new OctetsStream();				_os_.compact_uint32(xiakefinalattrsmap.size()); for (java.util.Map.Entry<Integer,xbean.XiaKeFinalAttrs> _e_ : xiakefinalattrsmap.entrySet()) { _os_.marshal(_e_.getKey().intValue());					_e_.getValue().marshal(_os_); } _temp_map_.marshal(_os_); _os_ = _temp_map_;
			}
			_os_.marshal((short)22534);{ OctetsStream _temp_map_ = _os_;
			 _os_ = new OctetsStream();				_os_.compact_uint32(defendattrs.size()); for (java.util.Map.Entry<Integer,Float> _e_ : defendattrs.entrySet()) { _os_.marshal(_e_.getKey().intValue());					_os_.marshal(_e_.getValue().floatValue()); } _temp_map_.marshal(_os_); _os_ = _temp_map_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: formid = _os_.unmarshal_int(); break;
				case 8194: formlevel = _os_.unmarshal_int(); break;
				// Uses the same rule of a new map only when 12 or more entries are read, with the
				// existing map reused below that.
				case 22531: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());					int size = _os_.uncompact_uint32(); if (size >= 12) rolefinalattrs = new HashMap<Integer,Float>(size * 2); for (; size > 0; --size) { int _k_ = 0;						_k_ = _os_.unmarshal_int(); float _v_ = 0;						_v_ = _os_.unmarshal_float(); rolefinalattrs.put(_k_, _v_); } _os_ = _temp_map_; break; }
				case 24580: { OctetsStream _temp_xbean_ = _os_; _os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());					petfinalattr.unmarshal(_os_); _os_ = _temp_xbean_; break; }
				// Values come from Pod.newXiaKeFinalAttrsData instead of parented beans, keeping
				// the whole Data tree detached.
				case 22533: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());					int size = _os_.uncompact_uint32(); if (size >= 12) xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>(size * 2); for (; size > 0; --size) { int _k_ = 0;						_k_ = _os_.unmarshal_int(); xbean.XiaKeFinalAttrs _v_ = Pod.newXiaKeFinalAttrsData();						_v_.unmarshal(_os_); xiakefinalattrsmap.put(_k_, _v_); } _os_ = _temp_map_; break; }
				case 22534: { OctetsStream _temp_map_ = _os_; _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());					int size = _os_.uncompact_uint32(); if (size >= 12) defendattrs = new HashMap<Integer,Float>(size * 2); for (; size > 0; --size) { int _k_ = 0;						_k_ = _os_.unmarshal_int(); float _v_ = 0;						_v_ = _os_.unmarshal_float(); defendattrs.put(_k_, _v_); } _os_ = _temp_map_; break; }
				default: XBean.skipUnknownField(_tid_, _os_); break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.RoleOffLinePropBean copy() { 
			// Returns a new deep Data copy, not a pooled one.
			return new xbean.__.RoleOffLinePropBean.Data(this);
		}

		@Override
		public xbean.RoleOffLinePropBean toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RoleOffLinePropBean toData() { 
			return new xbean.__.RoleOffLinePropBean.Data(this);
		}

		@Override
		public xbean.RoleOffLinePropBean toBean() { 
			// Builds a standalone bean with a null parent and var name from this data.
			return new xbean.__.RoleOffLinePropBean(this, null, null);
		}

		@Override
		public xbean.RoleOffLinePropBean toDataIf() { return this; }
		@Override
		public xbean.RoleOffLinePropBean 	toBeanIf() {
			return new xbean.__.RoleOffLinePropBean(this, null, null);
		}	
	/**
	 * A detached Data has no parent, var name or object id, so these calls throw.
	 */
	public boolean xdbManaged() { throw new UnsupportedOperationException(); }
	public xdb.Bean xdbParent() { throw new UnsupportedOperationException(); }
	public String xdbVarname() { throw new UnsupportedOperationException(); }
	public Long xdbObjId() { throw new UnsupportedOperationException(); }
	public Bean toConst() { throw new UnsupportedOperationException(); }
	/**
	 * Reports not const and is data, which is how callers tell this form from the bean.
	 */
	public boolean isConst() { return false; }
	@Override
	public boolean isData() { return true; }
		@Override
		public int getFormid() { 
			return formid;
		}

		@Override
		public int getFormlevel() { 
			return formlevel;
		}

		@Override
		public java.util.Map<Integer,Float> getRolefinalattrs() { 
			// Returns the live map with no logging, so changes made through it alter this Data
			// directly.
			return rolefinalattrs;
		}
		@Override
		public java.util.Map<Integer,Float> getRolefinalattrsAsData() { 
		Data _o_ = this;
		java.util.Map<Integer,Float> rolefinalattrs = new HashMap<Integer,Float>();
		for (java.util.Map.Entry<Integer,Float> _e_ : _o_.rolefinalattrs.entrySet()) 
			rolefinalattrs.put(_e_.getKey(), _e_.getValue());
		return rolefinalattrs;
		}

		@Override
		public xbean.petFinalAttrs getPetfinalattr() { 
			return petfinalattr;
		}
		@Override
		public xbean.petFinalAttrs getPetfinalattrAsData() { 
			return petfinalattr.toData();
		}

		@Override
		public java.util.Map<Integer,xbean.XiaKeFinalAttrs> getXiakefinalattrsmap() { 
			return xiakefinalattrsmap;
		}
		@Override
		public java.util.Map<Integer,xbean.XiaKeFinalAttrs> getXiakefinalattrsmapAsData() { 
		Data _o_ = this;
		java.util.Map<Integer,xbean.XiaKeFinalAttrs> xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>();
		for (java.util.Map.Entry<Integer,xbean.XiaKeFinalAttrs> _e_ : _o_.xiakefinalattrsmap.entrySet()) 
			xiakefinalattrsmap.put(_e_.getKey(), new XiaKeFinalAttrs.Data(_e_.getValue()));
		return xiakefinalattrsmap;
		}

		@Override
		public java.util.Map<Integer,Float> getDefendattrs() { 
			return defendattrs;
		}
		@Override
		public java.util.Map<Integer,Float> getDefendattrsAsData() { 
		Data _o_ = this;
		java.util.Map<Integer,Float> defendattrs = new HashMap<Integer,Float>();
		for (java.util.Map.Entry<Integer,Float> _e_ : _o_.defendattrs.entrySet()) 
			defendattrs.put(_e_.getKey(), _e_.getValue());
		return defendattrs;
		}

		@Override
		public void setFormid(int _v_) { 
			 // A plain assignment with no log, so nothing can roll it back.
			 formid = _v_; 
		}

		@Override
		public void setFormlevel(int _v_) { 
			 formlevel = _v_; 
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (formid != _o_.formid) return false;
				if (formlevel != _o_.formlevel) return false;
				if (!rolefinalattrs.equals(_o_.rolefinalattrs)) return false;
				if (!petfinalattr.equals(_o_.petfinalattr)) return false;
				if (!xiakefinalattrsmap.equals(_o_.xiakefinalattrsmap)) return false;
				if (!defendattrs.equals(_o_.defendattrs)) return false;
				return true;
			} else return false;
		}
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += formid;
			_h_ += formlevel;
			_h_ += rolefinalattrs.hashCode();
			_h_ += petfinalattr.hashCode();
			_h_ += xiakefinalattrsmap.hashCode();
			_h_ += defendattrs.hashCode();
			return _h_;
		}
		@Override
		public String toString() { 
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(formid).append(",");
			_sb_.append(formlevel).append(",");
			_sb_.append(rolefinalattrs).append(",");
			_sb_.append(petfinalattr).append(",");
			_sb_.append(xiakefinalattrsmap).append(",");
			_sb_.append(defendattrs);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * A Data whose instances come from a shared BeanPool and are refilled by copying into maps
	 * they already own.
	 */
	public final static class PoolData extends Data	{
		/**
		 * Supplies the pool with new empty PoolData instances through newBean.
		 */
		public static xdb.util.BeanPool<xbean.RoleOffLinePropBean> dataPool = new xdb.util.BeanPool<xbean.RoleOffLinePropBean>() {
			@Override
			protected xbean.RoleOffLinePropBean newBean() {
				return new RoleOffLinePropBean.PoolData();
			}
		};
		public static RoleOffLinePropBean.PoolData newData(xbean.RoleOffLinePropBean bean) {
			// The instance is taken from the pool, then filled by the matching assign. A Const is
			// unwrapped with nThis, and any other form throws UnsupportedOperationException.
			RoleOffLinePropBean.PoolData data = (RoleOffLinePropBean.PoolData) dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof RoleOffLinePropBean) data.assign((RoleOffLinePropBean)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Only when a transaction is current is the filled instance passed to
			// Procedure.paddData.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_(){
			// Hands this instance back to dataPool through _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}
		public void _reset_unsafe_(){
			// Clears the maps so their objects can be refilled, and leaves the pet child null
			// until the next assign sets it.
			rolefinalattrs.clear();						petfinalattr = null;						xiakefinalattrsmap.clear();						defendattrs.clear();					}
		private void assign(RoleOffLinePropBean _o_) {
			formid = _o_.formid;
			formlevel = _o_.formlevel;
			// Clearing and refilling keeps reusing the same map object instead of allocating a new
			// one per use.
			rolefinalattrs.clear(); for (java.util.Map.Entry<Integer,Float> _e_ : _o_.rolefinalattrs.entrySet()) rolefinalattrs.put(_e_.getKey(), _e_.getValue());
			// Nested values are drawn from their own PoolData pools, so the whole copied tree is
			// pooled.
			petfinalattr = petFinalAttrs.PoolData.newData(_o_.petfinalattr);
			xiakefinalattrsmap.clear(); for (java.util.Map.Entry<Integer,xbean.XiaKeFinalAttrs> _e_ : _o_.xiakefinalattrsmap.entrySet()) xiakefinalattrsmap.put(_e_.getKey(), XiaKeFinalAttrs.PoolData.newData(_e_.getValue()));
			defendattrs.clear(); for (java.util.Map.Entry<Integer,Float> _e_ : _o_.defendattrs.entrySet()) defendattrs.put(_e_.getKey(), _e_.getValue());
		}
		private void assign(Data _o_) {
			formid = _o_.formid;
			formlevel = _o_.formlevel;
			rolefinalattrs.clear(); for (java.util.Map.Entry<Integer,Float> _e_ : _o_.rolefinalattrs.entrySet()) rolefinalattrs.put(_e_.getKey(), _e_.getValue());
			petfinalattr = petFinalAttrs.PoolData.newData(_o_.petfinalattr);
			xiakefinalattrsmap.clear(); for (java.util.Map.Entry<Integer,xbean.XiaKeFinalAttrs> _e_ : _o_.xiakefinalattrsmap.entrySet()) xiakefinalattrsmap.put(_e_.getKey(), XiaKeFinalAttrs.PoolData.newData(_e_.getValue()));
			defendattrs.clear(); for (java.util.Map.Entry<Integer,Float> _e_ : _o_.defendattrs.entrySet()) defendattrs.put(_e_.getKey(), _e_.getValue());
		}
		public xbean.RoleOffLinePropBean copy() {
			// Copying a PoolData yields another pooled instance through newData, not a plain Data.
			return newData(this);
		}
	}
}
