/*
 * Holds one arena role's properties in three interchangeable forms: the transactional bean, a
 * read-only Const view over it, and detached Data copies, with PoolData drawing Data copies from a
 * reusable pool. The bean runs _xdb_verify_unsafe_ on most calls. It records each scalar change as
 * an undoable LogInt before writing it, and it hands its maps out through xdb.Logs.logMap.
 * Conversions between the forms go through the assign overloads, which pick a source by runtime
 * type and deep-copy every map and nested bean. Every form writes the same tagged binary layout in
 * marshal, and unmarshal reads it back field by field.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.LogInt;
import xdb.util.BeanPool;

/**
 * Transactional form. The nested petFinalAttrs and each XiaKeFinalAttrs value are created with
 * this bean as their parent, so they sit inside its tree rather than standing alone.
 */
public final class ArenaRoleProp extends XBean implements xbean.ArenaRoleProp {
   /**
    * Has no body in the bean; only PoolData gives this step work, where it hands the object back
    * to its pool.
    */
   public void _reset_unsafe_add_() {
   }

   /**
    * Empties the four maps and drops the nested petFinalAttrs reference; the int fields keep
    * whatever values they had.
    */
   public void _reset_unsafe_() {
      this.rolefinalattrs.clear();
      this.roleskills.clear();
      this.petfinalattr = null;
      this.xiakefinalattrsmap.clear();
      this.defendattrs.clear();
   }

   protected int formid;
   protected int formlevel;
   /**
    * After construction or assign the four maps are non-null: every constructor and assign
    * overload allocates them, and the getters and marshal use them without null checks.
    */
   protected HashMap<Integer,Float> rolefinalattrs;
   protected HashMap<Integer,Integer> roleskills;
   /**
    * Replaced wholesale by assign, but filled in place by unmarshal, which keeps the existing
    * child and its parent link.
    */
   protected xbean.petFinalAttrs petfinalattr;
   protected HashMap<Integer,xbean.XiaKeFinalAttrs> xiakefinalattrsmap;
   protected HashMap<Integer,Float> defendattrs;
   protected int level;
   protected int school;
   protected int shape;
   protected int defendstarid;

   /**
    * Base constructor that the other bean constructors funnel into. Parent and variable name go to
    * XBean, each map starts empty, and petfinalattr starts as a fresh child bean named
    * "petfinalattr".
    */
   @SuppressWarnings("deprecation")
   ArenaRoleProp(int _xdb_ver_, XBean _xdb_parent_, String _xdb_varname_) {
      super(_xdb_parent_, _xdb_varname_);
      rolefinalattrs = new HashMap<Integer,Float>();
      roleskills = new HashMap<Integer,Integer>();
      petfinalattr = new petFinalAttrs(0, this, "petfinalattr");
      xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>();
      defendattrs = new HashMap<Integer,Float>();
   }

   /**
    * Standalone bean with no parent and no variable name.
    */
   public ArenaRoleProp() {
      this(0, null, null);
   }

   /**
    * Copy constructor; delegates to the dispatching constructor below, so the copy is deep.
    */
   public ArenaRoleProp(ArenaRoleProp _o1_) {
      this(_o1_, null, null);
   }

   /**
    * Builds a bean from any of the three forms. The checks run ArenaRoleProp, then Data, then
    * Const. A PoolData source matches the Data branch, and a Const is unwrapped with nThis so its
    * underlying bean's fields are read. Null or any other implementation of the interface ends in
    * UnsupportedOperationException.
    */
   @SuppressWarnings("deprecation")
   ArenaRoleProp(xbean.ArenaRoleProp _o1_, XBean _xdb_parent_, String _xdb_varname_) {
      super(_xdb_parent_, _xdb_varname_);
      if (_o1_ instanceof ArenaRoleProp) assign((ArenaRoleProp)_o1_);
      else if (_o1_ instanceof Data) assign((Data)_o1_);
      else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
      else throw new UnsupportedOperationException();
   }

   /**
    * Deep copy from another bean. The source is checked with _xdb_verify_unsafe_ first, and each
    * map gets a new HashMap filled entry by entry. Nested beans are rebuilt with this object as
    * parent, so no map or nested object is shared with the source. The boxed keys and values are
    * shared, but they are immutable.
    */
   private void assign(ArenaRoleProp _o_) {
      _o_._xdb_verify_unsafe_();
      formid = _o_.formid;
      formlevel = _o_.formlevel;
      rolefinalattrs = new HashMap<Integer,Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.rolefinalattrs.entrySet())
         rolefinalattrs.put(_e_.getKey(), _e_.getValue());
      roleskills = new HashMap<Integer,Integer>();
      for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.roleskills.entrySet())
         roleskills.put(_e_.getKey(), _e_.getValue());
      petfinalattr = new petFinalAttrs(_o_.petfinalattr, this, "petfinalattr");
      xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>();
      // Each value becomes a new child bean of this object under the map's variable name, not
      // under its key.
      for (java.util.Map.Entry<Integer, xbean.XiaKeFinalAttrs> _e_ : _o_.xiakefinalattrsmap.entrySet())
         xiakefinalattrsmap.put(_e_.getKey(), new XiaKeFinalAttrs(_e_.getValue(), this, "xiakefinalattrsmap"));
      defendattrs = new HashMap<Integer,Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.defendattrs.entrySet())
         defendattrs.put(_e_.getKey(), _e_.getValue());
      level = _o_.level;
      school = _o_.school;
      shape = _o_.shape;
      defendstarid = _o_.defendstarid;
   }

   /**
    * Same deep copy from a Data source. Data's own methods make no _xdb_verify_unsafe_ calls, and
    * none is made on it here.
    */
   private void assign(Data _o_) {
      formid = _o_.formid;
      formlevel = _o_.formlevel;
      rolefinalattrs = new HashMap<Integer,Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.rolefinalattrs.entrySet())
         rolefinalattrs.put(_e_.getKey(), _e_.getValue());
      roleskills = new HashMap<Integer,Integer>();
      for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.roleskills.entrySet())
         roleskills.put(_e_.getKey(), _e_.getValue());
      petfinalattr = new petFinalAttrs(_o_.petfinalattr, this, "petfinalattr");
      xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>();
      for (java.util.Map.Entry<Integer, xbean.XiaKeFinalAttrs> _e_ : _o_.xiakefinalattrsmap.entrySet())
         xiakefinalattrsmap.put(_e_.getKey(), new XiaKeFinalAttrs(_e_.getValue(), this, "xiakefinalattrsmap"));
      defendattrs = new HashMap<Integer,Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.defendattrs.entrySet())
         defendattrs.put(_e_.getKey(), _e_.getValue());
      level = _o_.level;
      school = _o_.school;
      shape = _o_.shape;
      defendstarid = _o_.defendstarid;
   }

   /**
    * Writes the field count, then each field as a short tag followed by its value, in a fixed
    * order. Maps and the nested bean are first written into a scratch OctetsStream and then
    * appended as one block. The reader takes that block with unmarshal_Octets and parses it on its
    * own, apart from the outer stream.
    */
   @Override
   public final OctetsStream marshal(OctetsStream _os_) {
      _xdb_verify_unsafe_();
      // 11 is the number of tag/value pairs written below, and unmarshal reads it back as its loop
      // count. Adding or removing a field means changing this count as well.
      _os_.marshal((short)11);
      _os_.marshal((short)(8193));
      _os_.marshal(formid);
      _os_.marshal((short)(8194));
      _os_.marshal(formlevel);
      _os_.marshal((short)(22531));
      {
         // _os_ is switched to a scratch stream for the map body and restored to the outer stream
         // afterwards. The body is a compact size followed by key/value pairs: a map {7=1.5,
         // 9=2.0} gives size 2, then 7, 1.5, 9, 2.0, in HashMap iteration order.
         OctetsStream _mos_ = _os_;
         _os_ = new OctetsStream();
         _os_.compact_uint32(rolefinalattrs.size());
         for (java.util.Map.Entry<Integer, Float> _e_ : rolefinalattrs.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().floatValue());
         }
         _mos_.marshal(_os_);
         _os_ = _mos_;
      }
      _os_.marshal((short)(22532));
      {
         OctetsStream _mos_ = _os_;
         _os_ = new OctetsStream();
         _os_.compact_uint32(roleskills.size());
         for (java.util.Map.Entry<Integer, Integer> _e_ : roleskills.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().intValue());
         }
         _mos_.marshal(_os_);
         _os_ = _mos_;
      }
      // The nested bean gets the same block treatment as the maps: it is written into its own
      // scratch stream, then appended whole.
      _os_.marshal((short)(24581));
      {
         OctetsStream _xos_ = _os_;
         _os_ = new OctetsStream();
         petfinalattr.marshal(_os_);
         _xos_.marshal(_os_);
         _os_ = _xos_;
      }
      _os_.marshal((short)(22534));
      {
         OctetsStream _mos_ = _os_;
         _os_ = new OctetsStream();
         _os_.compact_uint32(xiakefinalattrsmap.size());
         // Each XiaKeFinalAttrs value marshals itself straight after its int key, with no block of
         // its own. The reader relies on that value's own unmarshal to find where the next key
         // starts.
         for (java.util.Map.Entry<Integer, xbean.XiaKeFinalAttrs> _e_ : xiakefinalattrsmap.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _e_.getValue().marshal(_os_);
         }
         _mos_.marshal(_os_);
         _os_ = _mos_;
      }
      _os_.marshal((short)(22535));
      {
         OctetsStream _mos_ = _os_;
         _os_ = new OctetsStream();
         _os_.compact_uint32(defendattrs.size());
         for (java.util.Map.Entry<Integer, Float> _e_ : defendattrs.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().floatValue());
         }
         _mos_.marshal(_os_);
         _os_ = _mos_;
      }
      // The scalar tail fields are written directly, each int right after its tag.
      _os_.marshal((short)(8200));
      _os_.marshal(level);
      _os_.marshal((short)(8201));
      _os_.marshal(school);
      _os_.marshal((short)(8202));
      _os_.marshal(shape);
      _os_.marshal((short)(8203));
      _os_.marshal(defendstarid);
      return _os_;
   }

   /**
    * Reads the count written by marshal, then that many tag/value pairs in whatever order they
    * arrive, storing each value by its tag. A tag not in the switch is passed to
    * XBean.skipUnknownField. A field absent from the stream keeps its current value.
    */
   @Override
   public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
      _xdb_verify_unsafe_();
      // _n_ counts down the pairs still to read; a count of 0 or less reads nothing and returns
      // the stream as it is.
      for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
      short _t_ = _os_.unmarshal_short();
      switch (_t_) {
      case 8193: {
            formid = _os_.unmarshal_int();
         break;
      }
      case 8194: {
            formlevel = _os_.unmarshal_int();
         break;
      }
      case 22531: {
         {
            OctetsStream _mos_ = _os_;
            // The map arrives as one Octets block. Wrapping it gives a separate stream for the
            // entries, while the outer stream has already moved past the whole block.
            _os_ = OctetsStream.wrap(_mos_.unmarshal_Octets());
            int _j_ = _os_.uncompact_uint32();
            // For 12 or more entries the map is replaced by a new HashMap presized to twice the
            // count. For example, 20 entries give an initial capacity of 40, which the default
            // 0.75 load factor keeps from resizing during the fill. Below 12, the current map is
            // kept and the entries are put into it, so keys already present are overwritten.
            if (_j_ >= 12) rolefinalattrs = new HashMap<Integer,Float>(_j_ * 2);
            for (; _j_ > 0; --_j_) {
               int _v0_ = 0;
               _v0_ = _os_.unmarshal_int();
               float _v1_ = 0f;
               _v1_ = _os_.unmarshal_float();
               rolefinalattrs.put(_v0_, _v1_);
            }
            _os_ = _mos_;
         }
         break;
      }
      case 22532: {
         {
            OctetsStream _mos_ = _os_;
            _os_ = OctetsStream.wrap(_mos_.unmarshal_Octets());
            int _j_ = _os_.uncompact_uint32();
            if (_j_ >= 12) roleskills = new HashMap<Integer,Integer>(_j_ * 2);
            for (; _j_ > 0; --_j_) {
               int _v0_ = 0;
               _v0_ = _os_.unmarshal_int();
               int _v1_ = 0;
               _v1_ = _os_.unmarshal_int();
               roleskills.put(_v0_, _v1_);
            }
            _os_ = _mos_;
         }
         break;
      }
      case 24581: {
         {
            OctetsStream _xos_ = _os_;
            _os_ = OctetsStream.wrap(_xos_.unmarshal_Octets());
            // The nested bean reads its own block in place, keeping the parent link set up by the
            // constructor.
            petfinalattr.unmarshal(_os_);
            _os_ = _xos_;
         }
         break;
      }
      case 22534: {
         {
            OctetsStream _mos_ = _os_;
            _os_ = OctetsStream.wrap(_mos_.unmarshal_Octets());
            int _j_ = _os_.uncompact_uint32();
            if (_j_ >= 12) xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>(_j_ * 2);
            for (; _j_ > 0; --_j_) {
               int _v0_ = 0;
               _v0_ = _os_.unmarshal_int();
               // Each value is created as a child of this bean under the map's variable name, then
               // reads its fields from the same entry stream.
               xbean.XiaKeFinalAttrs _v1_ = new XiaKeFinalAttrs(0, this, "xiakefinalattrsmap");
               _v1_.unmarshal(_os_);
               xiakefinalattrsmap.put(_v0_, _v1_);
            }
            _os_ = _mos_;
         }
         break;
      }
      case 22535: {
         {
            OctetsStream _mos_ = _os_;
            _os_ = OctetsStream.wrap(_mos_.unmarshal_Octets());
            int _j_ = _os_.uncompact_uint32();
            if (_j_ >= 12) defendattrs = new HashMap<Integer,Float>(_j_ * 2);
            for (; _j_ > 0; --_j_) {
               int _v0_ = 0;
               _v0_ = _os_.unmarshal_int();
               float _v1_ = 0f;
               _v1_ = _os_.unmarshal_float();
               defendattrs.put(_v0_, _v1_);
            }
            _os_ = _mos_;
         }
         break;
      }
      case 8200: {
            level = _os_.unmarshal_int();
         break;
      }
      case 8201: {
            school = _os_.unmarshal_int();
         break;
      }
      case 8202: {
            shape = _os_.unmarshal_int();
         break;
      }
      case 8203: {
            defendstarid = _os_.unmarshal_int();
         break;
      }
      default:
         // Any other tag goes to XBean.skipUnknownField rather than into a field.
         XBean.skipUnknownField(_t_, _os_);
      }
      }
      return _os_;
   }

   /**
    * Returns a new standalone bean built by the deep copy constructor; toBean below does the same.
    */
   @Override
   public xbean.ArenaRoleProp copy() {
      _xdb_verify_unsafe_();
      return new ArenaRoleProp(this);
   }

   /**
    * Takes a pooled Data copy; PoolData.newData decides when it is registered with the current
    * procedure.
    */
   @Override
   public xbean.ArenaRoleProp toPoolData() {
      return PoolData.newData(this);
   }

   /**
    * Detached deep copy of the current state; later changes to the bean do not show in it.
    */
   @Override
   public xbean.ArenaRoleProp toData() {
      _xdb_verify_unsafe_();
      return new Data(this);
   }

   @Override
   public xbean.ArenaRoleProp toBean() {
      _xdb_verify_unsafe_();
      return new ArenaRoleProp(this); // same as copy
   }

   /**
    * For a bean this always converts, unlike Data.toDataIf, which returns itself.
    */
   @Override
   public xbean.ArenaRoleProp toDataIf() {
      _xdb_verify_unsafe_();
      return new Data(this);
   }

   /**
    * Already a bean, so the same object is returned, not a copy.
    */
   @Override
   public xbean.ArenaRoleProp toBeanIf() {
      _xdb_verify_unsafe_();
      return this;
   }

   /**
    * Wraps this bean in a new Const view; each call makes another view over the same fields.
    */
   public Bean toConst() {
      _xdb_verify_unsafe_();
      return new Const();
   }

   @Override
   public int getFormid() {
      _xdb_verify_unsafe_();
      return formid;
   }

   @Override
   public int getFormlevel() {
      _xdb_verify_unsafe_();
      return formlevel;
   }

   /**
    * Returns the live map wrapped by xdb.Logs.logMap under a LogKey naming this bean and field,
    * not a copy; the AsData variant below is the copying one.
    */
   @Override
   public Map<Integer,Float> getRolefinalattrs() {
      _xdb_verify_unsafe_();
      return xdb.Logs.logMap(new LogKey(this, "rolefinalattrs"), rolefinalattrs);
   }

   /**
    * Returns a fresh HashMap with the same entries, so changing it leaves the bean untouched.
    */
   @Override
   public Map<Integer,Float> getRolefinalattrsAsData() {
      _xdb_verify_unsafe_();
      ArenaRoleProp _o_ = this;
      Map<Integer,Float> rolefinalattrs = new HashMap<Integer,Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.rolefinalattrs.entrySet())
         rolefinalattrs.put(_e_.getKey(), _e_.getValue());
      return rolefinalattrs;
   }

   @Override
   public Map<Integer,Integer> getRoleskills() {
      _xdb_verify_unsafe_();
      return xdb.Logs.logMap(new LogKey(this, "roleskills"), roleskills);
   }

   @Override
   public Map<Integer,Integer> getRoleskillsAsData() {
      _xdb_verify_unsafe_();
      ArenaRoleProp _o_ = this;
      Map<Integer,Integer> roleskills = new HashMap<Integer,Integer>();
      for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.roleskills.entrySet())
         roleskills.put(_e_.getKey(), _e_.getValue());
      return roleskills;
   }

   /**
    * Returns the nested bean itself, so callers edit it in place.
    */
   @Override
   public xbean.petFinalAttrs getPetfinalattr() {
      _xdb_verify_unsafe_();
      return petfinalattr;
   }

   @Override
   public xbean.petFinalAttrs getPetfinalattrAsData() {
      return petfinalattr.toData();
   }

   @Override
   public Map<Integer,xbean.XiaKeFinalAttrs> getXiakefinalattrsmap() {
      // Live map through xdb.Logs.logMap. Its values are the child beans themselves, so editing a
      // value edits this bean's tree.
      _xdb_verify_unsafe_();
      return xdb.Logs.logMap(new LogKey(this, "xiakefinalattrsmap"), xiakefinalattrsmap);
   }

   /**
    * Each value is turned into a XiaKeFinalAttrs.Data, so the returned map holds detached copies
    * rather than the child beans.
    */
   @Override
   public Map<Integer,xbean.XiaKeFinalAttrs> getXiakefinalattrsmapAsData() {
      _xdb_verify_unsafe_();
      ArenaRoleProp _o_ = this;
      Map<Integer,xbean.XiaKeFinalAttrs> xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>();
      for (java.util.Map.Entry<Integer, xbean.XiaKeFinalAttrs> _e_ : _o_.xiakefinalattrsmap.entrySet())
         xiakefinalattrsmap.put(_e_.getKey(), new XiaKeFinalAttrs.Data(_e_.getValue()));
      return xiakefinalattrsmap;
   }

   @Override
   public Map<Integer,Float> getDefendattrs() {
      _xdb_verify_unsafe_();
      return xdb.Logs.logMap(new LogKey(this, "defendattrs"), defendattrs);
   }

   @Override
   public Map<Integer,Float> getDefendattrsAsData() {
      _xdb_verify_unsafe_();
      ArenaRoleProp _o_ = this;
      Map<Integer,Float> defendattrs = new HashMap<Integer,Float>();
      for (java.util.Map.Entry<Integer, Float> _e_ : _o_.defendattrs.entrySet())
         defendattrs.put(_e_.getKey(), _e_.getValue());
      return defendattrs;
   }

   @Override
   public int getLevel() {
      _xdb_verify_unsafe_();
      return level;
   }

   @Override
   public int getSchool() {
      _xdb_verify_unsafe_();
      return school;
   }

   @Override
   public int getShape() {
      _xdb_verify_unsafe_();
      return shape;
   }

   @Override
   public int getDefendstarid() {
      _xdb_verify_unsafe_();
      return defendstarid;
   }

   /**
    * The old value is captured in a LogInt before the field is overwritten, and its rollback
    * writes that saved value back. That is why the order must stay log first, assign second.
    * Setting 5 over 3 logs 3, and a rollback restores 3.
    */
   @Override
   public void setFormid(int _v_) {
      _xdb_verify_unsafe_();
      xdb.Logs.logIf(new LogKey(this, "formid") { @Override protected Log create() { return new LogInt(this, ArenaRoleProp.this.formid) { @Override public void rollback() { formid = _xdb_saved; }}; }});
      formid = _v_;
   }

   @Override
   public void setFormlevel(int _v_) {
      _xdb_verify_unsafe_();
      xdb.Logs.logIf(new LogKey(this, "formlevel") { @Override protected Log create() { return new LogInt(this, ArenaRoleProp.this.formlevel) { @Override public void rollback() { formlevel = _xdb_saved; }}; }});
      formlevel = _v_;
   }

   /**
    * Same log-then-assign pattern as setFormid, keyed by this field's name; the other int setters
    * follow it too.
    */
   @Override
   public void setLevel(int _v_) {
      _xdb_verify_unsafe_();
      xdb.Logs.logIf(new LogKey(this, "level") { @Override protected Log create() { return new LogInt(this, ArenaRoleProp.this.level) { @Override public void rollback() { level = _xdb_saved; }}; }});
      level = _v_;
   }

   @Override
   public void setSchool(int _v_) {
      _xdb_verify_unsafe_();
      xdb.Logs.logIf(new LogKey(this, "school") { @Override protected Log create() { return new LogInt(this, ArenaRoleProp.this.school) { @Override public void rollback() { school = _xdb_saved; }}; }});
      school = _v_;
   }

   @Override
   public void setShape(int _v_) {
      _xdb_verify_unsafe_();
      xdb.Logs.logIf(new LogKey(this, "shape") { @Override protected Log create() { return new LogInt(this, ArenaRoleProp.this.shape) { @Override public void rollback() { shape = _xdb_saved; }}; }});
      shape = _v_;
   }

   @Override
   public void setDefendstarid(int _v_) {
      _xdb_verify_unsafe_();
      xdb.Logs.logIf(new LogKey(this, "defendstarid") { @Override protected Log create() { return new LogInt(this, ArenaRoleProp.this.defendstarid) { @Override public void rollback() { defendstarid = _xdb_saved; }}; }});
      defendstarid = _v_;
   }

   /**
    * Compares field by field against another bean or a Const view, which is unwrapped to its bean.
    * A Data object with identical values is reported unequal, and so is null. Maps use HashMap
    * equality, so iteration order does not matter; the nested bean uses its own equals.
    */
   @Override
   public final boolean equals(Object _o1_) {
      _xdb_verify_unsafe_();
      ArenaRoleProp _o_ = null;
      if ( _o1_ instanceof ArenaRoleProp ) _o_ = (ArenaRoleProp)_o1_;
      else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
      else return false;
      if (formid != _o_.formid) return false;
      if (formlevel != _o_.formlevel) return false;
      if (!rolefinalattrs.equals(_o_.rolefinalattrs)) return false;
      if (!roleskills.equals(_o_.roleskills)) return false;
      if (!petfinalattr.equals(_o_.petfinalattr)) return false;
      if (!xiakefinalattrsmap.equals(_o_.xiakefinalattrsmap)) return false;
      if (!defendattrs.equals(_o_.defendattrs)) return false;
      if (level != _o_.level) return false;
      if (school != _o_.school) return false;
      if (shape != _o_.shape) return false;
      if (defendstarid != _o_.defendstarid) return false;
      return true;
   }

   /**
    * Sums the int fields and the hash codes of the maps and nested bean, letting int overflow
    * wrap. Equal beans give equal sums, since equals compares the same parts. Example: formid 3
    * and level 5, with every other part hashing to 0, give 8. Swapping the two values gives 8 as
    * well.
    */
   @Override
   public final int hashCode() {
      _xdb_verify_unsafe_();
      int _h_ = 0;
      _h_ += formid;
      _h_ += formlevel;
      _h_ += rolefinalattrs.hashCode();
      _h_ += roleskills.hashCode();
      _h_ += petfinalattr.hashCode();
      _h_ += xiakefinalattrsmap.hashCode();
      _h_ += defendattrs.hashCode();
      _h_ += level;
      _h_ += school;
      _h_ += shape;
      _h_ += defendstarid;
      return _h_;
   }

   /**
    * Writes the fields in marshal order as a comma-separated list in parentheses, with maps in
    * HashMap's {key=value} style, for example (1,2,{5=1.5},{},...).
    */
   @Override
   public String toString() {
      _xdb_verify_unsafe_();
      StringBuilder _sb_ = new StringBuilder();
      _sb_.append("(");
      _sb_.append(formid);
      _sb_.append(",");
      _sb_.append(formlevel);
      _sb_.append(",");
      _sb_.append(rolefinalattrs);
      _sb_.append(",");
      _sb_.append(roleskills);
      _sb_.append(",");
      _sb_.append(petfinalattr);
      _sb_.append(",");
      _sb_.append(xiakefinalattrsmap);
      _sb_.append(",");
      _sb_.append(defendattrs);
      _sb_.append(",");
      _sb_.append(level);
      _sb_.append(",");
      _sb_.append(school);
      _sb_.append(",");
      _sb_.append(shape);
      _sb_.append(",");
      _sb_.append(defendstarid);
      _sb_.append(")");
      return _sb_.toString();
   }

   /**
    * Builds one listener entry per field: ListenableChanged for the ints and for petfinalattr,
    * ListenableMap for the four maps. The variable names match the LogKey names used in the
    * setters and map getters, so the two lists have to be kept in step.
    */
   public Listenable newListenable() {
      xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
      lb.add(new xdb.logs.ListenableChanged().setVarName("formid"));
      lb.add(new xdb.logs.ListenableChanged().setVarName("formlevel"));
      lb.add(new xdb.logs.ListenableMap().setVarName("rolefinalattrs"));
      lb.add(new xdb.logs.ListenableMap().setVarName("roleskills"));
      lb.add(new xdb.logs.ListenableChanged().setVarName("petfinalattr"));
      lb.add(new xdb.logs.ListenableMap().setVarName("xiakefinalattrsmap"));
      lb.add(new xdb.logs.ListenableMap().setVarName("defendattrs"));
      lb.add(new xdb.logs.ListenableChanged().setVarName("level"));
      lb.add(new xdb.logs.ListenableChanged().setVarName("school"));
      lb.add(new xdb.logs.ListenableChanged().setVarName("shape"));
      lb.add(new xdb.logs.ListenableChanged().setVarName("defendstarid"));
      return lb;
   }

   /**
    * Read-only view over the enclosing bean. Reads go to the outer fields after the bean's verify
    * check. Maps come back through xdb.Consts.constMap and the nested bean through
    * xdb.Consts.toConst. Every setter, reset and unmarshal throws UnsupportedOperationException.
    */
   private class Const implements xbean.ArenaRoleProp {
      /**
       * Gives assign, equals and the Data constructors access to the bean behind the view.
       */
      ArenaRoleProp nThis() {
         return ArenaRoleProp.this;
      }

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      /**
       * Conversions delegate to the bean, so a copy or Data taken from the view is the same as one
       * taken from the bean itself.
       */
      @Override
      public xbean.ArenaRoleProp copy() {
         return ArenaRoleProp.this.copy();
      }

      @Override
      public xbean.ArenaRoleProp toPoolData() {
         return ArenaRoleProp.this.toPoolData();
      }

      @Override
      public xbean.ArenaRoleProp toData() {
         return ArenaRoleProp.this.toData();
      }

      public xbean.ArenaRoleProp toBean() {
         return ArenaRoleProp.this.toBean();
      }

      public xbean.ArenaRoleProp toDataIf() {
         return ArenaRoleProp.this.toDataIf();
      }

      public xbean.ArenaRoleProp toBeanIf() {
         return ArenaRoleProp.this.toBeanIf();
      }

      @Override
      public int getFormid() {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         return formid;
      }

      @Override
      public int getFormlevel() {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         return formlevel;
      }

      @Override
      public Map<Integer,Float> getRolefinalattrs() {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         return xdb.Consts.constMap(rolefinalattrs);
      }

      /**
       * Still a full, freely changeable HashMap copy, unlike getRolefinalattrs in this view.
       */
      @Override
      public Map<Integer,Float> getRolefinalattrsAsData() {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         ArenaRoleProp _o_ = ArenaRoleProp.this;
         Map<Integer,Float> rolefinalattrs = new HashMap<Integer,Float>();
         for (java.util.Map.Entry<Integer, Float> _e_ : _o_.rolefinalattrs.entrySet())
            rolefinalattrs.put(_e_.getKey(), _e_.getValue());
         return rolefinalattrs;
      }

      @Override
      public Map<Integer,Integer> getRoleskills() {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         return xdb.Consts.constMap(roleskills);
      }

      @Override
      public Map<Integer,Integer> getRoleskillsAsData() {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         ArenaRoleProp _o_ = ArenaRoleProp.this;
         Map<Integer,Integer> roleskills = new HashMap<Integer,Integer>();
         for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.roleskills.entrySet())
            roleskills.put(_e_.getKey(), _e_.getValue());
         return roleskills;
      }

      /**
       * The nested bean is passed through xdb.Consts.toConst and cast back to the interface type.
       */
      @Override
      public xbean.petFinalAttrs getPetfinalattr() {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         return (xbean.petFinalAttrs)xdb.Consts.toConst(petfinalattr);
      }

      @Override
      public xbean.petFinalAttrs getPetfinalattrAsData() {
         return petfinalattr.toData();
      }

      @Override
      public Map<Integer,xbean.XiaKeFinalAttrs> getXiakefinalattrsmap() {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         return xdb.Consts.constMap(xiakefinalattrsmap);
      }

      @Override
      public Map<Integer,xbean.XiaKeFinalAttrs> getXiakefinalattrsmapAsData() {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         ArenaRoleProp _o_ = ArenaRoleProp.this;
         Map<Integer,xbean.XiaKeFinalAttrs> xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>();
         for (java.util.Map.Entry<Integer, xbean.XiaKeFinalAttrs> _e_ : _o_.xiakefinalattrsmap.entrySet())
            xiakefinalattrsmap.put(_e_.getKey(), new XiaKeFinalAttrs.Data(_e_.getValue()));
         return xiakefinalattrsmap;
      }

      @Override
      public Map<Integer,Float> getDefendattrs() {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         return xdb.Consts.constMap(defendattrs);
      }

      @Override
      public Map<Integer,Float> getDefendattrsAsData() {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         ArenaRoleProp _o_ = ArenaRoleProp.this;
         Map<Integer,Float> defendattrs = new HashMap<Integer,Float>();
         for (java.util.Map.Entry<Integer, Float> _e_ : _o_.defendattrs.entrySet())
            defendattrs.put(_e_.getKey(), _e_.getValue());
         return defendattrs;
      }

      @Override
      public int getLevel() {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         return level;
      }

      @Override
      public int getSchool() {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         return school;
      }

      @Override
      public int getShape() {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         return shape;
      }

      @Override
      public int getDefendstarid() {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         return defendstarid;
      }

      /**
       * The bean's verify check runs first; after it, the write is refused in every case.
       */
      @Override
      public void setFormid(int _v_) {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      @Override
      public void setFormlevel(int _v_) {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      @Override
      public void setLevel(int _v_) {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      @Override
      public void setSchool(int _v_) {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      @Override
      public void setShape(int _v_) {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      @Override
      public void setDefendstarid(int _v_) {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      /**
       * Already a view, so it returns itself.
       */
      public Bean toConst() {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         return this;
      }

      public boolean isConst() {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         return true;
      }

      @Override
      public boolean isData() {
         return ArenaRoleProp.this.isData();
      }

      /**
       * Marshalling is allowed and writes the bean's bytes; only unmarshal is refused.
       */
      @Override
      public OctetsStream marshal(OctetsStream _os_) {
         return ArenaRoleProp.this.marshal(_os_);
      }

      @Override
      public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         ArenaRoleProp.this._xdb_verify_unsafe_();
         throw new UnsupportedOperationException();
      }

      public xdb.Bean xdbParent() {
         return ArenaRoleProp.this.xdbParent();
      }

      public boolean xdbManaged() {
         return ArenaRoleProp.this.xdbManaged();
      }

      public String xdbVarname() {
         return ArenaRoleProp.this.xdbVarname();
      }

      public Long xdbObjId() {
         return ArenaRoleProp.this.xdbObjId();
      }

      /**
       * Equality, hash and text all come from the bean. A view and its bean therefore compare
       * equal in both directions and hash alike.
       */
      @Override
      public boolean equals(Object _o1_) {
         return ArenaRoleProp.this.equals(_o1_);
      }

      @Override
      public int hashCode() {
         return ArenaRoleProp.this.hashCode();
      }

      @Override
      public String toString() {
         return ArenaRoleProp.this.toString();
      }
   }

   /**
    * Detached copy of the same fields. It makes no verify calls and no log entries. Getters hand
    * out the real maps, setters write directly, and the parent, variable name, object id, managed
    * and toConst methods throw UnsupportedOperationException.
    */
   public static class Data implements xbean.ArenaRoleProp {
      protected int formid;
      protected int formlevel;
      protected HashMap<Integer,Float> rolefinalattrs;
      protected HashMap<Integer,Integer> roleskills;
      protected xbean.petFinalAttrs petfinalattr;
      protected HashMap<Integer,xbean.XiaKeFinalAttrs> xiakefinalattrsmap;
      protected HashMap<Integer,Float> defendattrs;
      protected int level;
      protected int school;
      protected int shape;
      protected int defendstarid;

      public void _reset_unsafe_add_() {
         throw new UnsupportedOperationException();
      }

      public void _reset_unsafe_() {
         throw new UnsupportedOperationException();
      }

      /**
       * Starts with empty maps and a fresh petFinalAttrs.Data. PoolData inherits this constructor,
       * so a pooled object always has maps for its assign to clear.
       */
      @SuppressWarnings("deprecation")
      public Data() {
         rolefinalattrs = new HashMap<Integer,Float>();
         roleskills = new HashMap<Integer,Integer>();
         petfinalattr = new petFinalAttrs.Data();
         xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>();
         defendattrs = new HashMap<Integer,Float>();
      }

      /**
       * Same dispatch as the bean's converting constructor. A PoolData source takes the Data
       * branch; null or an unknown implementation throws UnsupportedOperationException.
       */
      @SuppressWarnings("deprecation")
      Data(xbean.ArenaRoleProp _o1_) {
         if (_o1_ instanceof ArenaRoleProp) assign((ArenaRoleProp)_o1_);
         else if (_o1_ instanceof Data) assign((Data)_o1_);
         else if (_o1_ instanceof ArenaRoleProp.Const) assign(((ArenaRoleProp.Const)_o1_).nThis());
         else throw new UnsupportedOperationException();
      }

      /**
       * Deep copy from a bean. Nested values are rebuilt with petFinalAttrs.Data and
       * XiaKeFinalAttrs.Data rather than kept as the source's child beans.
       */
      private void assign(ArenaRoleProp _o_) {
         formid = _o_.formid;
         formlevel = _o_.formlevel;
         rolefinalattrs = new HashMap<Integer,Float>();
         for (java.util.Map.Entry<Integer, Float> _e_ : _o_.rolefinalattrs.entrySet())
            rolefinalattrs.put(_e_.getKey(), _e_.getValue());
         roleskills = new HashMap<Integer,Integer>();
         for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.roleskills.entrySet())
            roleskills.put(_e_.getKey(), _e_.getValue());
         petfinalattr = new petFinalAttrs.Data(_o_.petfinalattr);
         xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>();
         for (java.util.Map.Entry<Integer, xbean.XiaKeFinalAttrs> _e_ : _o_.xiakefinalattrsmap.entrySet())
            xiakefinalattrsmap.put(_e_.getKey(), new XiaKeFinalAttrs.Data(_e_.getValue()));
         defendattrs = new HashMap<Integer,Float>();
         for (java.util.Map.Entry<Integer, Float> _e_ : _o_.defendattrs.entrySet())
            defendattrs.put(_e_.getKey(), _e_.getValue());
         level = _o_.level;
         school = _o_.school;
         shape = _o_.shape;
         defendstarid = _o_.defendstarid;
      }

      private void assign(Data _o_) {
         formid = _o_.formid;
         formlevel = _o_.formlevel;
         rolefinalattrs = new HashMap<Integer,Float>();
         for (java.util.Map.Entry<Integer, Float> _e_ : _o_.rolefinalattrs.entrySet())
            rolefinalattrs.put(_e_.getKey(), _e_.getValue());
         roleskills = new HashMap<Integer,Integer>();
         for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.roleskills.entrySet())
            roleskills.put(_e_.getKey(), _e_.getValue());
         petfinalattr = new petFinalAttrs.Data(_o_.petfinalattr);
         xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>();
         for (java.util.Map.Entry<Integer, xbean.XiaKeFinalAttrs> _e_ : _o_.xiakefinalattrsmap.entrySet())
            xiakefinalattrsmap.put(_e_.getKey(), new XiaKeFinalAttrs.Data(_e_.getValue()));
         defendattrs = new HashMap<Integer,Float>();
         for (java.util.Map.Entry<Integer, Float> _e_ : _o_.defendattrs.entrySet())
            defendattrs.put(_e_.getKey(), _e_.getValue());
         level = _o_.level;
         school = _o_.school;
         shape = _o_.shape;
         defendstarid = _o_.defendstarid;
      }

      /**
       * Writes the same tags, order and count as the bean's marshal, so bytes written by either
       * form can be read by either.
       */
      @Override
      public final OctetsStream marshal(OctetsStream _os_) {
         _os_.marshal((short)11);
         _os_.marshal((short)(8193));
         _os_.marshal(formid);
         _os_.marshal((short)(8194));
         _os_.marshal(formlevel);
         _os_.marshal((short)(22531));
         {
            OctetsStream _mos_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(rolefinalattrs.size());
            for (java.util.Map.Entry<Integer, Float> _e_ : rolefinalattrs.entrySet()) {
               _os_.marshal(_e_.getKey().intValue());
               _os_.marshal(_e_.getValue().floatValue());
            }
            _mos_.marshal(_os_);
            _os_ = _mos_;
         }
         _os_.marshal((short)(22532));
         {
            OctetsStream _mos_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(roleskills.size());
            for (java.util.Map.Entry<Integer, Integer> _e_ : roleskills.entrySet()) {
               _os_.marshal(_e_.getKey().intValue());
               _os_.marshal(_e_.getValue().intValue());
            }
            _mos_.marshal(_os_);
            _os_ = _mos_;
         }
         _os_.marshal((short)(24581));
         {
            OctetsStream _xos_ = _os_;
            _os_ = new OctetsStream();
            petfinalattr.marshal(_os_);
            _xos_.marshal(_os_);
            _os_ = _xos_;
         }
         _os_.marshal((short)(22534));
         {
            OctetsStream _mos_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(xiakefinalattrsmap.size());
            for (java.util.Map.Entry<Integer, xbean.XiaKeFinalAttrs> _e_ : xiakefinalattrsmap.entrySet()) {
               _os_.marshal(_e_.getKey().intValue());
               _e_.getValue().marshal(_os_);
            }
            _mos_.marshal(_os_);
            _os_ = _mos_;
         }
         _os_.marshal((short)(22535));
         {
            OctetsStream _mos_ = _os_;
            _os_ = new OctetsStream();
            _os_.compact_uint32(defendattrs.size());
            for (java.util.Map.Entry<Integer, Float> _e_ : defendattrs.entrySet()) {
               _os_.marshal(_e_.getKey().intValue());
               _os_.marshal(_e_.getValue().floatValue());
            }
            _mos_.marshal(_os_);
            _os_ = _mos_;
         }
         _os_.marshal((short)(8200));
         _os_.marshal(level);
         _os_.marshal((short)(8201));
         _os_.marshal(school);
         _os_.marshal((short)(8202));
         _os_.marshal(shape);
         _os_.marshal((short)(8203));
         _os_.marshal(defendstarid);
         return _os_;
      }

      /**
       * Mirrors the bean's unmarshal, including the 12-entry presizing rule. The only difference
       * is that map values come from xbean.Pod.newXiaKeFinalAttrsData() instead of being made as
       * child beans.
       */
      @Override
      public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
         for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
         short _t_ = _os_.unmarshal_short();
         switch (_t_) {
         case 8193: {
               formid = _os_.unmarshal_int();
            break;
         }
         case 8194: {
               formlevel = _os_.unmarshal_int();
            break;
         }
         case 22531: {
            {
               OctetsStream _mos_ = _os_;
               _os_ = OctetsStream.wrap(_mos_.unmarshal_Octets());
               int _j_ = _os_.uncompact_uint32();
               if (_j_ >= 12) rolefinalattrs = new HashMap<Integer,Float>(_j_ * 2);
               for (; _j_ > 0; --_j_) {
                  int _v0_ = 0;
                  _v0_ = _os_.unmarshal_int();
                  float _v1_ = 0f;
                  _v1_ = _os_.unmarshal_float();
                  rolefinalattrs.put(_v0_, _v1_);
               }
               _os_ = _mos_;
            }
            break;
         }
         case 22532: {
            {
               OctetsStream _mos_ = _os_;
               _os_ = OctetsStream.wrap(_mos_.unmarshal_Octets());
               int _j_ = _os_.uncompact_uint32();
               if (_j_ >= 12) roleskills = new HashMap<Integer,Integer>(_j_ * 2);
               for (; _j_ > 0; --_j_) {
                  int _v0_ = 0;
                  _v0_ = _os_.unmarshal_int();
                  int _v1_ = 0;
                  _v1_ = _os_.unmarshal_int();
                  roleskills.put(_v0_, _v1_);
               }
               _os_ = _mos_;
            }
            break;
         }
         case 24581: {
            {
               OctetsStream _xos_ = _os_;
               _os_ = OctetsStream.wrap(_xos_.unmarshal_Octets());
               petfinalattr.unmarshal(_os_);
               _os_ = _xos_;
            }
            break;
         }
         case 22534: {
            {
               OctetsStream _mos_ = _os_;
               _os_ = OctetsStream.wrap(_mos_.unmarshal_Octets());
               int _j_ = _os_.uncompact_uint32();
               if (_j_ >= 12) xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>(_j_ * 2);
               for (; _j_ > 0; --_j_) {
                  int _v0_ = 0;
                  _v0_ = _os_.unmarshal_int();
                  xbean.XiaKeFinalAttrs _v1_ = xbean.Pod.newXiaKeFinalAttrsData();
                  _v1_.unmarshal(_os_);
                  xiakefinalattrsmap.put(_v0_, _v1_);
               }
               _os_ = _mos_;
            }
            break;
         }
         case 22535: {
            {
               OctetsStream _mos_ = _os_;
               _os_ = OctetsStream.wrap(_mos_.unmarshal_Octets());
               int _j_ = _os_.uncompact_uint32();
               if (_j_ >= 12) defendattrs = new HashMap<Integer,Float>(_j_ * 2);
               for (; _j_ > 0; --_j_) {
                  int _v0_ = 0;
                  _v0_ = _os_.unmarshal_int();
                  float _v1_ = 0f;
                  _v1_ = _os_.unmarshal_float();
                  defendattrs.put(_v0_, _v1_);
               }
               _os_ = _mos_;
            }
            break;
         }
         case 8200: {
               level = _os_.unmarshal_int();
            break;
         }
         case 8201: {
               school = _os_.unmarshal_int();
            break;
         }
         case 8202: {
               shape = _os_.unmarshal_int();
            break;
         }
         case 8203: {
               defendstarid = _os_.unmarshal_int();
            break;
         }
         default:
            XBean.skipUnknownField(_t_, _os_);
         }
         }
         return _os_;
      }

      /**
       * Returns a new Data; PoolData overrides this so its copies also come from the pool.
       */
      @Override
      public xbean.ArenaRoleProp copy() {
         return new Data(this);
      }

      @Override
      public xbean.ArenaRoleProp toPoolData() {
         return PoolData.newData(this);
      }

      @Override
      public xbean.ArenaRoleProp toData() {
         return new Data(this);
      }

      /**
       * Builds a standalone bean with no parent through the dispatching constructor.
       */
      @Override
      public xbean.ArenaRoleProp toBean() {
         return new ArenaRoleProp(this, null, null);
      }

      /**
       * Already detached data, so the same object is returned.
       */
      @Override
      public xbean.ArenaRoleProp toDataIf() {
         return this;
      }

      @Override
      public xbean.ArenaRoleProp toBeanIf() {
         return new ArenaRoleProp(this, null, null);
      }

      /**
       * This method and the three after it throw UnsupportedOperationException in every case for a
       * Data.
       */
      public boolean xdbManaged() {
         throw new UnsupportedOperationException();
      }

      public xdb.Bean xdbParent() {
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
      public int getFormid() {
         return formid;
      }

      @Override
      public int getFormlevel() {
         return formlevel;
      }

      /**
       * Returns the real map, not a wrapper, so edits go straight into this Data.
       */
      @Override
      public Map<Integer,Float> getRolefinalattrs() {
         return rolefinalattrs;
      }

      @Override
      public Map<Integer,Float> getRolefinalattrsAsData() {
         Data _o_ = this;
         Map<Integer,Float> rolefinalattrs = new HashMap<Integer,Float>();
         for (java.util.Map.Entry<Integer, Float> _e_ : _o_.rolefinalattrs.entrySet())
            rolefinalattrs.put(_e_.getKey(), _e_.getValue());
         return rolefinalattrs;
      }

      @Override
      public Map<Integer,Integer> getRoleskills() {
         return roleskills;
      }

      @Override
      public Map<Integer,Integer> getRoleskillsAsData() {
         Data _o_ = this;
         Map<Integer,Integer> roleskills = new HashMap<Integer,Integer>();
         for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.roleskills.entrySet())
            roleskills.put(_e_.getKey(), _e_.getValue());
         return roleskills;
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
      public Map<Integer,xbean.XiaKeFinalAttrs> getXiakefinalattrsmap() {
         return xiakefinalattrsmap;
      }

      @Override
      public Map<Integer,xbean.XiaKeFinalAttrs> getXiakefinalattrsmapAsData() {
         Data _o_ = this;
         Map<Integer,xbean.XiaKeFinalAttrs> xiakefinalattrsmap = new HashMap<Integer,xbean.XiaKeFinalAttrs>();
         for (java.util.Map.Entry<Integer, xbean.XiaKeFinalAttrs> _e_ : _o_.xiakefinalattrsmap.entrySet())
            xiakefinalattrsmap.put(_e_.getKey(), new XiaKeFinalAttrs.Data(_e_.getValue()));
         return xiakefinalattrsmap;
      }

      @Override
      public Map<Integer,Float> getDefendattrs() {
         return defendattrs;
      }

      @Override
      public Map<Integer,Float> getDefendattrsAsData() {
         Data _o_ = this;
         Map<Integer,Float> defendattrs = new HashMap<Integer,Float>();
         for (java.util.Map.Entry<Integer, Float> _e_ : _o_.defendattrs.entrySet())
            defendattrs.put(_e_.getKey(), _e_.getValue());
         return defendattrs;
      }

      @Override
      public int getLevel() {
         return level;
      }

      @Override
      public int getSchool() {
         return school;
      }

      @Override
      public int getShape() {
         return shape;
      }

      @Override
      public int getDefendstarid() {
         return defendstarid;
      }

      @Override
      public void setFormid(int _v_) {
         formid = _v_;
      }

      @Override
      public void setFormlevel(int _v_) {
         formlevel = _v_;
      }

      @Override
      public void setLevel(int _v_) {
         level = _v_;
      }

      @Override
      public void setSchool(int _v_) {
         school = _v_;
      }

      @Override
      public void setShape(int _v_) {
         shape = _v_;
      }

      @Override
      public void setDefendstarid(int _v_) {
         defendstarid = _v_;
      }

      /**
       * Only another Data, including a PoolData, can be equal. A bean with the same values gives
       * false here, and the bean's own equals rejects Data as well, so the two stay consistent.
       */
      @Override
      public final boolean equals(Object _o1_) {
         if ( _o1_ instanceof Data ) {
            Data _o_ = (Data)_o1_;
            if (formid != _o_.formid) return false;
            if (formlevel != _o_.formlevel) return false;
            if (!rolefinalattrs.equals(_o_.rolefinalattrs)) return false;
            if (!roleskills.equals(_o_.roleskills)) return false;
            if (!petfinalattr.equals(_o_.petfinalattr)) return false;
            if (!xiakefinalattrsmap.equals(_o_.xiakefinalattrsmap)) return false;
            if (!defendattrs.equals(_o_.defendattrs)) return false;
            if (level != _o_.level) return false;
            if (school != _o_.school) return false;
            if (shape != _o_.shape) return false;
            if (defendstarid != _o_.defendstarid) return false;
            return true;
         } else {
            return false;
         }
      }

      /**
       * Same sum as the bean's hashCode, so a bean and a Data with the same values hash alike even
       * though equals between them is false.
       */
      @Override
      public final int hashCode() {
         int _h_ = 0;
         _h_ += formid;
         _h_ += formlevel;
         _h_ += rolefinalattrs.hashCode();
         _h_ += roleskills.hashCode();
         _h_ += petfinalattr.hashCode();
         _h_ += xiakefinalattrsmap.hashCode();
         _h_ += defendattrs.hashCode();
         _h_ += level;
         _h_ += school;
         _h_ += shape;
         _h_ += defendstarid;
         return _h_;
      }

      /**
       * Same text layout as the bean's toString.
       */
      @Override
      public String toString() {
         StringBuilder _sb_ = new StringBuilder();
         _sb_.append("(");
         _sb_.append(formid);
         _sb_.append(",");
         _sb_.append(formlevel);
         _sb_.append(",");
         _sb_.append(rolefinalattrs);
         _sb_.append(",");
         _sb_.append(roleskills);
         _sb_.append(",");
         _sb_.append(petfinalattr);
         _sb_.append(",");
         _sb_.append(xiakefinalattrsmap);
         _sb_.append(",");
         _sb_.append(defendattrs);
         _sb_.append(",");
         _sb_.append(level);
         _sb_.append(",");
         _sb_.append(school);
         _sb_.append(",");
         _sb_.append(shape);
         _sb_.append(",");
         _sb_.append(defendstarid);
         _sb_.append(")");
         return _sb_.toString();
      }

   }
   /**
    * Data copies drawn from a shared BeanPool so objects and their maps can be reused. newData
    * fills one from a source, and _reset_unsafe_add_ hands it back.
    */
   public static final class PoolData extends Data {
      /**
       * Static and shared by every caller; newBean is how the pool creates a PoolData.
       */
      public static BeanPool<xbean.ArenaRoleProp> dataPool = new BeanPool<xbean.ArenaRoleProp>() { 
         @Override protected xbean.ArenaRoleProp newBean() { 
            return new PoolData(); 
         }};
      /**
       * Takes an object from the pool and deep-copies the source into it according to the source's
       * runtime type. When a transaction is current, the object is passed to
       * xdb.Procedure.paddData. A null source throws NullPointerException, and an unknown
       * implementation throws UnsupportedOperationException.
       */
      public static PoolData newData(xbean.ArenaRoleProp bean) { 
         PoolData data = (PoolData)dataPool.get();
         if (bean == null) throw new NullPointerException();
         // data is typed PoolData, so these calls reach PoolData's own assign overloads, which
         // refill the pooled maps.
         if (bean instanceof ArenaRoleProp) data.assign((ArenaRoleProp)bean);
         else if (bean instanceof Data) data.assign((Data)bean);
         else if (bean instanceof ArenaRoleProp.Const) data.assign(((ArenaRoleProp.Const)bean).nThis());
         else throw new UnsupportedOperationException();
         if (xdb.Transaction.current() != null) xdb.Procedure.paddData(data);
         return data; 
      };

      @Override
      public void _reset_unsafe_add_() {
         // Passes this object back to dataPool through its _reset_unsafe_add_.
         dataPool._reset_unsafe_add_(this);
      }

      @Override
      public void _reset_unsafe_() {
         // Empties the maps so their storage stays with the pooled object, and drops the nested
         // petfinalattr. The next assign supplies a new one from petFinalAttrs.PoolData.
         this.rolefinalattrs.clear();
         this.roleskills.clear();
         this.petfinalattr = null;
         this.xiakefinalattrsmap.clear();
         this.defendattrs.clear();
      }

      /**
       * Unlike Data's assign, this clears and refills the maps the object already holds instead of
       * allocating new ones. It takes nested copies from the petFinalAttrs and XiaKeFinalAttrs
       * pools.
       */
      private void assign(ArenaRoleProp _o_) {
         formid = _o_.formid;
         formlevel = _o_.formlevel;
         rolefinalattrs.clear();
         for (java.util.Map.Entry<Integer, Float> _e_ : _o_.rolefinalattrs.entrySet())
            rolefinalattrs.put(_e_.getKey(), _e_.getValue());
         roleskills.clear();
         for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.roleskills.entrySet())
            roleskills.put(_e_.getKey(), _e_.getValue());
         petfinalattr = petFinalAttrs.PoolData.newData(_o_.petfinalattr);
         xiakefinalattrsmap.clear();
         for (java.util.Map.Entry<Integer, xbean.XiaKeFinalAttrs> _e_ : _o_.xiakefinalattrsmap.entrySet())
            xiakefinalattrsmap.put(_e_.getKey(), XiaKeFinalAttrs.PoolData.newData(_e_.getValue()));
         defendattrs.clear();
         for (java.util.Map.Entry<Integer, Float> _e_ : _o_.defendattrs.entrySet())
            defendattrs.put(_e_.getKey(), _e_.getValue());
         level = _o_.level;
         school = _o_.school;
         shape = _o_.shape;
         defendstarid = _o_.defendstarid;
      }

      /**
       * Same refill as above, for a Data or PoolData source.
       */
      private void assign(Data _o_) {
         formid = _o_.formid;
         formlevel = _o_.formlevel;
         rolefinalattrs.clear();
         for (java.util.Map.Entry<Integer, Float> _e_ : _o_.rolefinalattrs.entrySet())
            rolefinalattrs.put(_e_.getKey(), _e_.getValue());
         roleskills.clear();
         for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.roleskills.entrySet())
            roleskills.put(_e_.getKey(), _e_.getValue());
         petfinalattr = petFinalAttrs.PoolData.newData(_o_.petfinalattr);
         xiakefinalattrsmap.clear();
         for (java.util.Map.Entry<Integer, xbean.XiaKeFinalAttrs> _e_ : _o_.xiakefinalattrsmap.entrySet())
            xiakefinalattrsmap.put(_e_.getKey(), XiaKeFinalAttrs.PoolData.newData(_e_.getValue()));
         defendattrs.clear();
         for (java.util.Map.Entry<Integer, Float> _e_ : _o_.defendattrs.entrySet())
            defendattrs.put(_e_.getKey(), _e_.getValue());
         level = _o_.level;
         school = _o_.school;
         shape = _o_.shape;
         defendstarid = _o_.defendstarid;
      }

      /**
       * Copies into another pooled object rather than a plain Data, so the copy goes through
       * newData like any other pooled copy.
       */
      @Override
      public xbean.ArenaRoleProp copy() {
         return newData(this);
      }

   }
}
