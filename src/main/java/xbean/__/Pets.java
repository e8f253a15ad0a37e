/*
 * Holds one record of eleven fields in three forms that share the xbean.Pets interface. The fields
 * are six ints, three int-keyed maps of PetInfo or Chapter values, an int set and an int list. The
 * outer Pets class is the managed form: it hands its parent and variable name to XBean, calls
 * _xdb_verify_unsafe_ before each access, logs a rollback before every setter writes, and returns
 * logged wrappers from its collection getters. Const is a view over one live Pets that forwards
 * reads and refuses writes, Data is a detached plain copy, and PoolData is a Data recycled through
 * a static pool. Every form writes and reads the same tagged binary layout through marshal and
 * unmarshal.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.Pod;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.LogInt;
import xdb.util.SetX;

/**
 * Managed form. Its maps hold PetInfo and Chapter beans created with this object as parent and the
 * field name as variable name, which ties each nested value to its owner and field.
 */
public final class Pets extends XBean implements xbean.Pets
{
protected int capacity;

/**
 * Does nothing in the managed form. PoolData overrides it to return itself to its pool.
 */
public void _reset_unsafe_add_() {
}

/**
 * Empties the five collections in place and leaves the six int fields unchanged, so a caller that
 * needs a zeroed record must also reset the ints.
 */
public void _reset_unsafe_() {
petmap.clear();
petstoremap.clear();
shanxianpets.clear();
chapters.clear();
fightshanxianpets.clear();
}

protected int nextid;

protected HashMap<java.lang.Integer, xbean.PetInfo> petmap;

protected HashMap<java.lang.Integer, xbean.PetInfo> petstoremap;

protected int petstorenum;

/**
 * Uses xdb.util.SetX, while Data uses java.util.HashSet. Copies between the forms always go
 * through addAll, so either side takes the other's elements.
 */
protected SetX<java.lang.Integer> shanxianpets;

protected HashMap<java.lang.Integer, xbean.Chapter> chapters;

protected int extranum;

protected LinkedList<java.lang.Integer> fightshanxianpets;

protected int yinglinglevel;

protected int totalsoullevel;


/**
 * Every other constructor either chains here or calls super directly. The int argument is ignored,
 * parent and variable name go to XBean, and all fields start at zero or an empty collection. It is
 * package-private, so outside code gets a root bean from the no-arg constructor.
 */
Pets(int __, XBean _xp_, String _vn_) {
super(_xp_, _vn_);
capacity=0;
nextid=0;
petmap=new HashMap<java.lang.Integer, xbean.PetInfo>();
petstoremap=new HashMap<java.lang.Integer, xbean.PetInfo>();
petstorenum=0;
shanxianpets=new SetX<java.lang.Integer>();
chapters=new HashMap<java.lang.Integer, xbean.Chapter>();
extranum=0;
fightshanxianpets=new LinkedList<java.lang.Integer>();
yinglinglevel=0;
totalsoullevel=0;
}

/**
 * Builds a root bean with no parent and no variable name.
 */
public Pets() {
this(0,null,null);
}

/**
 * Copies another managed bean into a new unparented one through the dispatching constructor below.
 */
public Pets(Pets _o_) {
this(_o_,null,null);
}

/**
 * Accepts only the three forms defined here. A Const is unwrapped to the Pets it views, and any
 * other xbean.Pets implementation throws UnsupportedOperationException. It does not run the base
 * constructor's defaults, because assign sets every field.
 */
Pets(xbean.Pets _o1_, XBean _xp_, String _vn_) {
super(_xp_,_vn_);
if (_o1_ instanceof Pets) assign((Pets)_o1_);
else if (_o1_ instanceof Data) assign((Data)_o1_);
else if (_o1_ instanceof Pets.Const) assign(((Pets.Const)_o1_).nThis());
else throw new UnsupportedOperationException();
}

/**
 * Verifies the source before reading it, then rebuilds every collection. Each PetInfo and Chapter
 * value is recreated through its constructor with this object as parent, so a source petmap {3 →
 * p} becomes a new map {3 → PetInfo(p, this, "petmap")}. Keys and integer elements are the same
 * Integer objects.
 */
private void assign(Pets _o_) {
_o_._xdb_verify_unsafe_();
capacity=_o_.capacity;
nextid=_o_.nextid;
petmap=new HashMap<java.lang.Integer, xbean.PetInfo>();
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : _o_.petmap.entrySet())
petmap.put(_e_.getKey(), new PetInfo(_e_.getValue(),this,"petmap"));
petstoremap=new HashMap<java.lang.Integer, xbean.PetInfo>();
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : _o_.petstoremap.entrySet())
petstoremap.put(_e_.getKey(), new PetInfo(_e_.getValue(),this,"petstoremap"));
petstorenum=_o_.petstorenum;
shanxianpets=new SetX<java.lang.Integer>();
shanxianpets.addAll(_o_.shanxianpets);
chapters=new HashMap<java.lang.Integer, xbean.Chapter>();
for (Map.Entry<java.lang.Integer, xbean.Chapter> _e_ : _o_.chapters.entrySet())
chapters.put(_e_.getKey(), new Chapter(_e_.getValue(),this,"chapters"));
extranum=_o_.extranum;
fightshanxianpets=new LinkedList<java.lang.Integer>();
fightshanxianpets.addAll(_o_.fightshanxianpets);
yinglinglevel=_o_.yinglinglevel;
totalsoullevel=_o_.totalsoullevel;
}

/**
 * Same rebuild from a detached Data. There is no verify step, because Data has none.
 */
private void assign(Data _o_) {
capacity=_o_.capacity;
nextid=_o_.nextid;
petmap=new HashMap<java.lang.Integer, xbean.PetInfo>();
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : _o_.petmap.entrySet())
petmap.put(_e_.getKey(), new PetInfo(_e_.getValue(),this,"petmap"));
petstoremap=new HashMap<java.lang.Integer, xbean.PetInfo>();
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : _o_.petstoremap.entrySet())
petstoremap.put(_e_.getKey(), new PetInfo(_e_.getValue(),this,"petstoremap"));
petstorenum=_o_.petstorenum;
shanxianpets=new SetX<java.lang.Integer>();
shanxianpets.addAll(_o_.shanxianpets);
chapters=new HashMap<java.lang.Integer, xbean.Chapter>();
for (Map.Entry<java.lang.Integer, xbean.Chapter> _e_ : _o_.chapters.entrySet())
chapters.put(_e_.getKey(), new Chapter(_e_.getValue(),this,"chapters"));
extranum=_o_.extranum;
fightshanxianpets=new LinkedList<java.lang.Integer>();
fightshanxianpets.addAll(_o_.fightshanxianpets);
yinglinglevel=_o_.yinglinglevel;
totalsoullevel=_o_.totalsoullevel;
}

/**
 * First writes the short 11, which unmarshal reads as the number of tag/value pairs that follow.
 * It then writes one short tag and its value for each field. The reader dispatches on tags, so
 * their order is free, but the count must equal the pairs actually written because the reader
 * loops exactly that many times.
 */
public final OctetsStream marshal(OctetsStream _os_) {
_xdb_verify_unsafe_();
_os_.marshal((short)11);
_os_.marshal((short)8193);
_os_.marshal(capacity);
_os_.marshal((short)8194);
_os_.marshal(nextid);
// map
_os_.marshal((short)22531);
{
// Writes each collection into a fresh temporary stream: its size as a compact uint32, then key and
// value for each entry. The finished buffer is appended to the outer stream as one octets block.
// Restoring _os_ afterwards is required, or every later field would go into the discarded
// temporary.
OctetsStream _temp_map_ = _os_;
_os_ = new OctetsStream();
// Entries follow HashMap iteration order, so two equal maps with different internal capacity may
// produce different byte sequences.
_os_.compact_uint32(petmap.size());
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : petmap.entrySet()) {
_os_.marshal(_e_.getKey().intValue());
_e_.getValue().marshal(_os_);
}
_temp_map_ .marshal(_os_);
_os_ = _temp_map_ ;
}
// map
_os_.marshal((short)22532);
{
OctetsStream _temp_map_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(petstoremap.size());
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : petstoremap.entrySet()) {
_os_.marshal(_e_.getKey().intValue());
_e_.getValue().marshal(_os_);
}
_temp_map_ .marshal(_os_);
_os_ = _temp_map_ ;
}
_os_.marshal((short)8197);
_os_.marshal(petstorenum);
// set
_os_.marshal((short)20486);
{
// Set elements are written as bare ints with no per-element tag, in the set's iteration order.
OctetsStream _temp_col_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(shanxianpets.size());
for (java.lang.Integer _v_ : shanxianpets)
_os_.marshal(_v_.intValue());
_temp_col_ .marshal(_os_);
_os_ = _temp_col_ ;
}
// map
_os_.marshal((short)22535);
{
OctetsStream _temp_map_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(chapters.size());
for (Map.Entry<java.lang.Integer, xbean.Chapter> _e_ : chapters.entrySet()) {
_os_.marshal(_e_.getKey().intValue());
_e_.getValue().marshal(_os_);
}
_temp_map_ .marshal(_os_);
_os_ = _temp_map_ ;
}
_os_.marshal((short)8200);
_os_.marshal(extranum);
// list
_os_.marshal((short)20489);
{
// Writes list elements from head to tail. Unmarshal appends them in that order, which preserves
// the sequence.
OctetsStream _temp_col_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(fightshanxianpets.size());
for (java.lang.Integer _v_ : fightshanxianpets)
_os_.marshal(_v_.intValue());
_temp_col_ .marshal(_os_);
_os_ = _temp_col_ ;
}
_os_.marshal((short)8202);
_os_.marshal(yinglinglevel);
_os_.marshal((short)8203);
_os_.marshal(totalsoullevel);
// Returns the outer stream it received, not a temporary, so calls can be chained.
return _os_;
}

/**
 * Reads a short field count, then that many tag/value pairs. A count of zero or less reads
 * nothing, and a field whose tag never appears keeps its current value. Values go straight into
 * the fields without the rollback logging the setters perform. An unrecognized tag is handed with
 * the stream to XBean.skipUnknownField and still uses up one pass of the count.
 */
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
_xdb_verify_unsafe_();
for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
short _tid_ = _os_.unmarshal_short();

switch( _tid_ ) {
case 8193:
{
this.capacity = _os_.unmarshal_int();
}
break;
case 8194:
{
this.nextid = _os_.unmarshal_int();
}
break;
case 8197:
{
this.petstorenum = _os_.unmarshal_int();
}
break;
case 8200:
{
this.extranum = _os_.unmarshal_int();
}
break;
case 8202:
{
this.yinglinglevel = _os_.unmarshal_int();
}
break;
case 8203:
{
this.totalsoullevel = _os_.unmarshal_int();
}
break;
case 22531:
{
// The map arrives as one octets block and is wrapped as its own stream, so the outer stream is
// already past the whole block. With 12 or more entries, a new map presized to twice the count
// replaces petmap; for 20 entries that is an initial capacity of 40. With fewer entries, they are
// put into the existing map, so keys already there and absent from the stream remain.
OctetsStream _temp_map_ = _os_;
_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
int size = _os_.uncompact_uint32();
if (size >= 12) {
this.petmap = new HashMap<java.lang.Integer, xbean.PetInfo>(size * 2);
}
for (; size > 0; size--) {
int _k_ = 0;
_k_ = _os_.unmarshal_int();
// Each value is a new PetInfo parented to this object under "petmap" and filled by its own
// unmarshal. If a key repeats in the stream, the last value read wins.
xbean.PetInfo _v_ = new PetInfo(0,this,"petmap");
_v_.unmarshal(_os_);
this.petmap.put(_k_, _v_);
}
_os_ = _temp_map_ ;
}
break;
case 22532:
{
// Same block handling and the same threshold of 12 as petmap, applied to petstoremap with values
// parented under "petstoremap".
OctetsStream _temp_map_ = _os_;
_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
int size = _os_.uncompact_uint32();
if (size >= 12) {
this.petstoremap = new HashMap<java.lang.Integer, xbean.PetInfo>(size * 2);
}
for (; size > 0; size--) {
int _k_ = 0;
_k_ = _os_.unmarshal_int();
xbean.PetInfo _v_ = new PetInfo(0,this,"petstoremap");
_v_.unmarshal(_os_);
this.petstoremap.put(_k_, _v_);
}
_os_ = _temp_map_ ;
}
break;
case 20486:
{
OctetsStream _temp_col_ = _os_;
_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
// Adds elements to the current set without clearing it first. A value that appears twice is stored
// once.
for (int size = _os_.uncompact_uint32(); size > 0; size--) {
int _v_ = 0;
_v_ = _os_.unmarshal_int();
this.shanxianpets.add(_v_);
}
_os_ = _temp_col_ ;
}
break;
case 22535:
{
OctetsStream _temp_map_ = _os_;
_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
int size = _os_.uncompact_uint32();
if (size >= 12) {
this.chapters = new HashMap<java.lang.Integer, xbean.Chapter>(size * 2);
}
for (; size > 0; size--) {
int _k_ = 0;
_k_ = _os_.unmarshal_int();
// Chapter values are parented to this object under "chapters" before they unmarshal themselves.
xbean.Chapter _v_ = new Chapter(0,this,"chapters");
_v_.unmarshal(_os_);
this.chapters.put(_k_, _v_);
}
_os_ = _temp_map_ ;
}
break;
case 20489:
{
OctetsStream _temp_col_ = _os_;
_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
// Appends elements to the current list, so a non-empty list grows instead of being replaced.
for (int size = _os_.uncompact_uint32(); size > 0; size--) {
int _v_ = 0;
_v_ = _os_.unmarshal_int();
this.fightshanxianpets.add(_v_);
}
_os_ = _temp_col_ ;
}
break;
default:
XBean.skipUnknownField(_tid_, _os_);
}
}
return _os_;
}

/**
 * Returns a new unparented Pets built by the copy constructor, exactly as toBean does.
 */
public xbean.Pets copy() {
_xdb_verify_unsafe_();
return new Pets(this);
}

/**
 * Takes a recycled PoolData from the shared pool and fills it from this bean.
 */
public xbean.Pets toPoolData() {
return PoolData.newData(this);
}

/**
 * Builds a fresh detached Data whose PetInfo and Chapter values are converted to their Data forms.
 * toDataIf does the same.
 */
public xbean.Pets toData() {
_xdb_verify_unsafe_();
return new Data(this);
}

public xbean.Pets toBean() {
_xdb_verify_unsafe_();
return new Pets(this);
}

public xbean.Pets toDataIf() {
_xdb_verify_unsafe_();
return new Data(this);
}

/**
 * Returns this object itself, since it is already the bean form.
 */
public xbean.Pets toBeanIf() {
_xdb_verify_unsafe_();
return this;
}

/**
 * Each call wraps this bean in a new Const view. The view reads the live fields, so later changes
 * here show through it.
 */
public Bean toConst() {
_xdb_verify_unsafe_();
return new Const();
}

public int getCapacity() {
_xdb_verify_unsafe_();
return capacity;
}

public int getNextid() {
_xdb_verify_unsafe_();
return nextid;
}

/**
 * Returns petmap wrapped by xdb.Logs.logMap under a LogKey for this bean and the field name
 * "petmap", rather than the raw map.
 */
public Map<java.lang.Integer, xbean.PetInfo> getPetmap() {
_xdb_verify_unsafe_();
return xdb.Logs.logMap(new LogKey(this, "petmap"), petmap);
}

/**
 * Builds a new HashMap with every value turned into a PetInfo.Data. Adding or removing entries in
 * the result leaves petmap unchanged.
 */
public Map<java.lang.Integer, xbean.PetInfo> getPetmapAsData() {
_xdb_verify_unsafe_();
Pets _o_ = this;
Map<java.lang.Integer, xbean.PetInfo> petmap = new HashMap<java.lang.Integer, xbean.PetInfo>();
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : _o_.petmap.entrySet())
petmap.put(_e_.getKey(), new PetInfo.Data(_e_.getValue()));
return petmap;
}

public Map<java.lang.Integer, xbean.PetInfo> getPetstoremap() {
_xdb_verify_unsafe_();
return xdb.Logs.logMap(new LogKey(this, "petstoremap"), petstoremap);
}

public Map<java.lang.Integer, xbean.PetInfo> getPetstoremapAsData() {
_xdb_verify_unsafe_();
Pets _o_ = this;
Map<java.lang.Integer, xbean.PetInfo> petstoremap = new HashMap<java.lang.Integer, xbean.PetInfo>();
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : _o_.petstoremap.entrySet())
petstoremap.put(_e_.getKey(), new PetInfo.Data(_e_.getValue()));
return petstoremap;
}

public int getPetstorenum() {
_xdb_verify_unsafe_();
return petstorenum;
}

/**
 * Returns the set wrapped by xdb.Logs.logSet under a LogKey naming "shanxianpets", not the raw
 * SetX.
 */
public Set<java.lang.Integer> getShanxianpets() {
_xdb_verify_unsafe_();
return xdb.Logs.logSet(new LogKey(this, "shanxianpets"), shanxianpets);
}

/**
 * Copies the elements into a new SetX, whereas the Data form copies into a HashSet.
 */
public Set<java.lang.Integer> getShanxianpetsAsData() {
_xdb_verify_unsafe_();
Pets _o_ = this;
Set<java.lang.Integer> shanxianpets = new SetX<java.lang.Integer>();
shanxianpets.addAll(_o_.shanxianpets);
return shanxianpets;
}

public Map<java.lang.Integer, xbean.Chapter> getChapters() {
_xdb_verify_unsafe_();
return xdb.Logs.logMap(new LogKey(this, "chapters"), chapters);
}

public Map<java.lang.Integer, xbean.Chapter> getChaptersAsData() {
_xdb_verify_unsafe_();
Pets _o_ = this;
Map<java.lang.Integer, xbean.Chapter> chapters = new HashMap<java.lang.Integer, xbean.Chapter>();
for (Map.Entry<java.lang.Integer, xbean.Chapter> _e_ : _o_.chapters.entrySet())
chapters.put(_e_.getKey(), new Chapter.Data(_e_.getValue()));
return chapters;
}

public int getExtranum() {
_xdb_verify_unsafe_();
return extranum;
}

/**
 * Returns the list wrapped by xdb.Logs.logList under a LogKey naming "fightshanxianpets".
 */
public List<java.lang.Integer> getFightshanxianpets() {
_xdb_verify_unsafe_();
return xdb.Logs.logList(new LogKey(this, "fightshanxianpets"), fightshanxianpets);
}

/**
 * The copy is a new LinkedList that keeps the original element order.
 */
public List<java.lang.Integer> getFightshanxianpetsAsData() {
_xdb_verify_unsafe_();
Pets _o_ = this;
List<java.lang.Integer> fightshanxianpets = new LinkedList<java.lang.Integer>();
fightshanxianpets.addAll(_o_.fightshanxianpets);
return fightshanxianpets;
}

public int getYinglinglevel() {
_xdb_verify_unsafe_();
return yinglinglevel;
}

public int getTotalsoullevel() {
_xdb_verify_unsafe_();
return totalsoullevel;
}

/**
 * Registers the rollback log before assigning. The LogInt is built from the current value, and its
 * rollback writes that saved value back into capacity. The order matters: logging after the
 * assignment would save the new value, and rollback could not restore the old one.
 */
public void setCapacity(int _v_) {
_xdb_verify_unsafe_();
xdb.Logs.logIf(new LogKey(this,"capacity") { protected Log create() { return new LogInt(this, Pets.this.capacity) { public void rollback() { Pets.this.capacity = _xdb_saved; } }; } });
capacity = _v_;
}

/**
 * Same log-then-assign pattern as setCapacity, keyed by "nextid".
 */
public void setNextid(int _v_) {
_xdb_verify_unsafe_();
xdb.Logs.logIf(new LogKey(this,"nextid") { protected Log create() { return new LogInt(this, Pets.this.nextid) { public void rollback() { Pets.this.nextid = _xdb_saved; } }; } });
nextid = _v_;
}

/**
 * Same log-then-assign pattern, keyed by "petstorenum".
 */
public void setPetstorenum(int _v_) {
_xdb_verify_unsafe_();
xdb.Logs.logIf(new LogKey(this,"petstorenum") { protected Log create() { return new LogInt(this, Pets.this.petstorenum) { public void rollback() { Pets.this.petstorenum = _xdb_saved; } }; } });
petstorenum = _v_;
}

/**
 * Same log-then-assign pattern, keyed by "extranum".
 */
public void setExtranum(int _v_) {
_xdb_verify_unsafe_();
xdb.Logs.logIf(new LogKey(this,"extranum") { protected Log create() { return new LogInt(this, Pets.this.extranum) { public void rollback() { Pets.this.extranum = _xdb_saved; } }; } });
extranum = _v_;
}

/**
 * Same log-then-assign pattern, keyed by "yinglinglevel".
 */
public void setYinglinglevel(int _v_) {
_xdb_verify_unsafe_();
xdb.Logs.logIf(new LogKey(this,"yinglinglevel") { protected Log create() { return new LogInt(this, Pets.this.yinglinglevel) { public void rollback() { Pets.this.yinglinglevel = _xdb_saved; } }; } });
yinglinglevel = _v_;
}

/**
 * Same log-then-assign pattern, keyed by "totalsoullevel".
 */
public void setTotalsoullevel(int _v_) {
_xdb_verify_unsafe_();
xdb.Logs.logIf(new LogKey(this,"totalsoullevel") { protected Log create() { return new LogInt(this, Pets.this.totalsoullevel) { public void rollback() { Pets.this.totalsoullevel = _xdb_saved; } }; } });
totalsoullevel = _v_;
}

/**
 * Equal only to another Pets or to a Const view of one. It compares all eleven fields, and the
 * collections use their own equals. A Data with the same contents is never equal to a managed
 * bean.
 */
public final boolean equals(Object _o1_) {
_xdb_verify_unsafe_();
Pets _o_ = null;
if ( _o1_ instanceof Pets ) _o_ = (Pets)_o1_;
else if ( _o1_ instanceof Pets.Const ) _o_ = ((Pets.Const)_o1_).nThis();
else return false;
if (this.capacity != _o_.capacity) return false;
if (this.nextid != _o_.nextid) return false;
if (!this.petmap.equals(_o_.petmap)) return false;
if (!this.petstoremap.equals(_o_.petstoremap)) return false;
if (this.petstorenum != _o_.petstorenum) return false;
if (!this.shanxianpets.equals(_o_.shanxianpets)) return false;
if (!this.chapters.equals(_o_.chapters)) return false;
if (this.extranum != _o_.extranum) return false;
if (!this.fightshanxianpets.equals(_o_.fightshanxianpets)) return false;
if (this.yinglinglevel != _o_.yinglinglevel) return false;
if (this.totalsoullevel != _o_.totalsoullevel) return false;
return true;
}

/**
 * Sums the six ints and the five collection hash codes, and int addition wraps silently on
 * overflow. Const.hashCode forwards here, so a view hashes like its bean, which matches equals
 * treating the two alike.
 */
public final int hashCode() {
_xdb_verify_unsafe_();
int _h_ = 0;
_h_ += this.capacity;
_h_ += this.nextid;
_h_ += this.petmap.hashCode();
_h_ += this.petstoremap.hashCode();
_h_ += this.petstorenum;
_h_ += this.shanxianpets.hashCode();
_h_ += this.chapters.hashCode();
_h_ += this.extranum;
_h_ += this.fightshanxianpets.hashCode();
_h_ += this.yinglinglevel;
_h_ += this.totalsoullevel;
return _h_;
}

/**
 * Prints all eleven fields in declaration order, comma-separated inside one pair of parentheses.
 * Collections use their own toString.
 */
public String toString() {
_xdb_verify_unsafe_();
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(capacity);
_sb_.append(",");
_sb_.append(nextid);
_sb_.append(",");
_sb_.append(petmap);
_sb_.append(",");
_sb_.append(petstoremap);
_sb_.append(",");
_sb_.append(petstorenum);
_sb_.append(",");
_sb_.append(shanxianpets);
_sb_.append(",");
_sb_.append(chapters);
_sb_.append(",");
_sb_.append(extranum);
_sb_.append(",");
_sb_.append(fightshanxianpets);
_sb_.append(",");
_sb_.append(yinglinglevel);
_sb_.append(",");
_sb_.append(totalsoullevel);
_sb_.append(")");
return _sb_.toString();
}

/**
 * Adds one listener entry per field. The three maps get map entries, shanxianpets gets a set
 * entry, and the six ints and fightshanxianpets get change entries. Each name is the same string
 * passed to LogKey in the matching getter or setter.
 */
public Listenable newListenable() {
xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
lb.add(new xdb.logs.ListenableChanged().setVarName("capacity"));
lb.add(new xdb.logs.ListenableChanged().setVarName("nextid"));
lb.add(new xdb.logs.ListenableMap().setVarName("petmap"));
lb.add(new xdb.logs.ListenableMap().setVarName("petstoremap"));
lb.add(new xdb.logs.ListenableChanged().setVarName("petstorenum"));
lb.add(new xdb.logs.ListenableSet().setVarName("shanxianpets"));
lb.add(new xdb.logs.ListenableMap().setVarName("chapters"));
lb.add(new xdb.logs.ListenableChanged().setVarName("extranum"));
lb.add(new xdb.logs.ListenableChanged().setVarName("fightshanxianpets"));
lb.add(new xdb.logs.ListenableChanged().setVarName("yinglinglevel"));
lb.add(new xdb.logs.ListenableChanged().setVarName("totalsoullevel"));
return lb;
}

/**
 * Read-only view tied to its enclosing Pets. Reads use the outer fields after the outer verify
 * call, and collection getters wrap the live collections with xdb.Consts. Conversions, marshal and
 * the xdb identity methods delegate outward. Every setter, unmarshal and both reset methods throw
 * UnsupportedOperationException.
 */
private class Const implements xbean.Pets
{

/**
 * Exposes the underlying Pets so the dispatching constructors, equals and PoolData.newData can
 * read its fields directly.
 */
Pets nThis() {
return Pets.this;
}

@Override
public void _reset_unsafe_add_() {
throw new UnsupportedOperationException();}

@Override
public void _reset_unsafe_() {
throw new UnsupportedOperationException();}

/**
 * Conversions forward to the outer bean, so copying through a view yields the same results as
 * copying the bean itself.
 */
public xbean.Pets copy() {
return Pets.this.copy();
}

public xbean.Pets toPoolData() {
return Pets.this.toPoolData();
}

public xbean.Pets toData() {
return Pets.this.toData();
}

public xbean.Pets toBean() {
return Pets.this.toBean();
}

public xbean.Pets toDataIf() {
return Pets.this.toDataIf();
}

public xbean.Pets toBeanIf() {
return Pets.this.toBeanIf();
}

public int getCapacity() {
_xdb_verify_unsafe_();
return capacity;
}

public int getNextid() {
_xdb_verify_unsafe_();
return nextid;
}

/**
 * Wraps the live map with xdb.Consts.constMap instead of the logging wrapper the outer getter
 * uses.
 */
public Map<java.lang.Integer, xbean.PetInfo> getPetmap() {
_xdb_verify_unsafe_();
return xdb.Consts.constMap(petmap);
}

/**
 * Produces the same detached copy as the outer bean's AsData getter, read from the enclosing
 * object's map.
 */
public Map<java.lang.Integer, xbean.PetInfo> getPetmapAsData() {
_xdb_verify_unsafe_();
Pets _o_ = Pets.this;
Map<java.lang.Integer, xbean.PetInfo> petmap = new HashMap<java.lang.Integer, xbean.PetInfo>();
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : _o_.petmap.entrySet())
petmap.put(_e_.getKey(), new PetInfo.Data(_e_.getValue()));
return petmap;
}

public Map<java.lang.Integer, xbean.PetInfo> getPetstoremap() {
_xdb_verify_unsafe_();
return xdb.Consts.constMap(petstoremap);
}

public Map<java.lang.Integer, xbean.PetInfo> getPetstoremapAsData() {
_xdb_verify_unsafe_();
Pets _o_ = Pets.this;
Map<java.lang.Integer, xbean.PetInfo> petstoremap = new HashMap<java.lang.Integer, xbean.PetInfo>();
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : _o_.petstoremap.entrySet())
petstoremap.put(_e_.getKey(), new PetInfo.Data(_e_.getValue()));
return petstoremap;
}

public int getPetstorenum() {
_xdb_verify_unsafe_();
return petstorenum;
}

public Set<java.lang.Integer> getShanxianpets() {
_xdb_verify_unsafe_();
return xdb.Consts.constSet(shanxianpets);
}

public Set<java.lang.Integer> getShanxianpetsAsData() {
_xdb_verify_unsafe_();
Pets _o_ = Pets.this;
Set<java.lang.Integer> shanxianpets = new SetX<java.lang.Integer>();
shanxianpets.addAll(_o_.shanxianpets);
return shanxianpets;
}

public Map<java.lang.Integer, xbean.Chapter> getChapters() {
_xdb_verify_unsafe_();
return xdb.Consts.constMap(chapters);
}

public Map<java.lang.Integer, xbean.Chapter> getChaptersAsData() {
_xdb_verify_unsafe_();
Pets _o_ = Pets.this;
Map<java.lang.Integer, xbean.Chapter> chapters = new HashMap<java.lang.Integer, xbean.Chapter>();
for (Map.Entry<java.lang.Integer, xbean.Chapter> _e_ : _o_.chapters.entrySet())
chapters.put(_e_.getKey(), new Chapter.Data(_e_.getValue()));
return chapters;
}

public int getExtranum() {
_xdb_verify_unsafe_();
return extranum;
}

public List<java.lang.Integer> getFightshanxianpets() {
_xdb_verify_unsafe_();
return xdb.Consts.constList(fightshanxianpets);
}

public List<java.lang.Integer> getFightshanxianpetsAsData() {
_xdb_verify_unsafe_();
Pets _o_ = Pets.this;
List<java.lang.Integer> fightshanxianpets = new LinkedList<java.lang.Integer>();
fightshanxianpets.addAll(_o_.fightshanxianpets);
return fightshanxianpets;
}

public int getYinglinglevel() {
_xdb_verify_unsafe_();
return yinglinglevel;
}

public int getTotalsoullevel() {
_xdb_verify_unsafe_();
return totalsoullevel;
}

/**
 * The verify call still runs before the write is refused, so the outer bean is checked even on
 * this path.
 */
public void setCapacity(int _v_) {
_xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}

public void setNextid(int _v_) {
_xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}

public void setPetstorenum(int _v_) {
_xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}

public void setExtranum(int _v_) {
_xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}

public void setYinglinglevel(int _v_) {
_xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}

public void setTotalsoullevel(int _v_) {
_xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}

/**
 * Returns itself, so calling toConst on a view never nests a second view.
 */
public Bean toConst() {
_xdb_verify_unsafe_();
return this;
}

public boolean isConst() {
_xdb_verify_unsafe_();
return true;
}

/**
 * isData is delegated to the outer bean, while isConst is always true.
 */
public boolean isData() {
return Pets.this.isData();
}

public OctetsStream marshal(OctetsStream _os_) {
return Pets.this.marshal(_os_);
}

/**
 * A view cannot be filled from a stream; only the outer bean can be.
 */
public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
_xdb_verify_unsafe_();
throw new UnsupportedOperationException();
}

public Bean xdbParent() {
return Pets.this.xdbParent();
}

public boolean xdbManaged() {
return Pets.this.xdbManaged();
}

public String xdbVarname() {
return Pets.this.xdbVarname();
}

public Long xdbObjId()
{ return Pets.this.xdbObjId(); }

/**
 * Delegates equals, hashCode and toString, so a view compares, hashes and prints like its bean.
 */
public boolean equals(Object obj) {
return Pets.this.equals(obj);
}

public int hashCode() {
return Pets.this.hashCode();
}

public String toString() {
return Pets.this.toString();
}

}

/**
 * Detached plain form with no parent, no verify calls and no rollback logging. Getters return the
 * raw collections, so edits through them change this object directly. The four xdb identity
 * methods and toConst throw UnsupportedOperationException.
 */
public static class Data implements xbean.Pets
{
protected int capacity;

public void _reset_unsafe_add_() {
throw new UnsupportedOperationException();
}

public void _reset_unsafe_() {
throw new UnsupportedOperationException();
}

protected int nextid;

protected HashMap<java.lang.Integer, xbean.PetInfo> petmap;

protected HashMap<java.lang.Integer, xbean.PetInfo> petstoremap;

protected int petstorenum;

/**
 * Uses HashSet here, where the managed form uses SetX.
 */
protected HashSet<java.lang.Integer> shanxianpets;

protected HashMap<java.lang.Integer, xbean.Chapter> chapters;

protected int extranum;

protected LinkedList<java.lang.Integer> fightshanxianpets;

protected int yinglinglevel;

protected int totalsoullevel;


/**
 * Starts every field at zero or an empty collection, the same defaults as the managed form.
 */
public Data() {
this.capacity=0;
this.nextid=0;
this.petmap=new HashMap<java.lang.Integer, xbean.PetInfo>();
this.petstoremap=new HashMap<java.lang.Integer, xbean.PetInfo>();
this.petstorenum=0;
this.shanxianpets=new HashSet<java.lang.Integer>();
this.chapters=new HashMap<java.lang.Integer, xbean.Chapter>();
this.extranum=0;
this.fightshanxianpets=new LinkedList<java.lang.Integer>();
this.yinglinglevel=0;
this.totalsoullevel=0;
}

/**
 * Same three-way dispatch as the managed constructor. Any other implementation throws
 * UnsupportedOperationException.
 */
Data(xbean.Pets _o1_) {
if (_o1_ instanceof Pets) assign((Pets)_o1_);
else if (_o1_ instanceof Data) assign((Data)_o1_);
else if (_o1_ instanceof Pets.Const) assign(((Pets.Const)_o1_).nThis());
else throw new UnsupportedOperationException();
}

/**
 * Copies from a managed bean without verifying it first. Each PetInfo and Chapter value becomes
 * its Data form, and integer elements are added to new collections.
 */
private void assign(Pets _o_) {
this.capacity=_o_.capacity;
this.nextid=_o_.nextid;
this.petmap=new HashMap<java.lang.Integer, xbean.PetInfo>();
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : _o_.petmap.entrySet())
this.petmap.put(_e_.getKey(), new PetInfo.Data(_e_.getValue()));
this.petstoremap=new HashMap<java.lang.Integer, xbean.PetInfo>();
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : _o_.petstoremap.entrySet())
this.petstoremap.put(_e_.getKey(), new PetInfo.Data(_e_.getValue()));
this.petstorenum=_o_.petstorenum;
this.shanxianpets=new HashSet<java.lang.Integer>();
this.shanxianpets.addAll(_o_.shanxianpets);
this.chapters=new HashMap<java.lang.Integer, xbean.Chapter>();
for (Map.Entry<java.lang.Integer, xbean.Chapter> _e_ : _o_.chapters.entrySet())
this.chapters.put(_e_.getKey(), new Chapter.Data(_e_.getValue()));
this.extranum=_o_.extranum;
this.fightshanxianpets=new LinkedList<java.lang.Integer>();
this.fightshanxianpets.addAll(_o_.fightshanxianpets);
this.yinglinglevel=_o_.yinglinglevel;
this.totalsoullevel=_o_.totalsoullevel;
}

/**
 * Same conversion from another Data, used by copy and toData, so nested values are rebuilt as Data
 * rather than shared.
 */
private void assign(Data _o_) {
this.capacity=_o_.capacity;
this.nextid=_o_.nextid;
this.petmap=new HashMap<java.lang.Integer, xbean.PetInfo>();
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : _o_.petmap.entrySet())
this.petmap.put(_e_.getKey(), new PetInfo.Data(_e_.getValue()));
this.petstoremap=new HashMap<java.lang.Integer, xbean.PetInfo>();
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : _o_.petstoremap.entrySet())
this.petstoremap.put(_e_.getKey(), new PetInfo.Data(_e_.getValue()));
this.petstorenum=_o_.petstorenum;
this.shanxianpets=new HashSet<java.lang.Integer>();
this.shanxianpets.addAll(_o_.shanxianpets);
this.chapters=new HashMap<java.lang.Integer, xbean.Chapter>();
for (Map.Entry<java.lang.Integer, xbean.Chapter> _e_ : _o_.chapters.entrySet())
this.chapters.put(_e_.getKey(), new Chapter.Data(_e_.getValue()));
this.extranum=_o_.extranum;
this.fightshanxianpets=new LinkedList<java.lang.Integer>();
this.fightshanxianpets.addAll(_o_.fightshanxianpets);
this.yinglinglevel=_o_.yinglinglevel;
this.totalsoullevel=_o_.totalsoullevel;
}

/**
 * Writes byte for byte the layout of the managed marshal: the count 11, the same tags and the same
 * nested blocks. Data from either form can therefore be read by the other.
 */
public final OctetsStream marshal(OctetsStream _os_) {
_os_.marshal((short)11);
_os_.marshal((short)8193);
_os_.marshal(capacity);
_os_.marshal((short)8194);
_os_.marshal(nextid);
// map
_os_.marshal((short)22531);
{
OctetsStream _temp_map_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(petmap.size());
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : petmap.entrySet()) {
_os_.marshal(_e_.getKey().intValue());
_e_.getValue().marshal(_os_);
}
_temp_map_ .marshal(_os_);
_os_ = _temp_map_ ;
}
// map
_os_.marshal((short)22532);
{
OctetsStream _temp_map_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(petstoremap.size());
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : petstoremap.entrySet()) {
_os_.marshal(_e_.getKey().intValue());
_e_.getValue().marshal(_os_);
}
_temp_map_ .marshal(_os_);
_os_ = _temp_map_ ;
}
_os_.marshal((short)8197);
_os_.marshal(petstorenum);
// set
_os_.marshal((short)20486);
{
OctetsStream _temp_col_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(shanxianpets.size());
for (java.lang.Integer _v_ : shanxianpets)
_os_.marshal(_v_.intValue());
_temp_col_ .marshal(_os_);
_os_ = _temp_col_ ;
}
// map
_os_.marshal((short)22535);
{
OctetsStream _temp_map_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(chapters.size());
for (Map.Entry<java.lang.Integer, xbean.Chapter> _e_ : chapters.entrySet()) {
_os_.marshal(_e_.getKey().intValue());
_e_.getValue().marshal(_os_);
}
_temp_map_ .marshal(_os_);
_os_ = _temp_map_ ;
}
_os_.marshal((short)8200);
_os_.marshal(extranum);
// list
_os_.marshal((short)20489);
{
OctetsStream _temp_col_ = _os_;
_os_ = new OctetsStream();
_os_.compact_uint32(fightshanxianpets.size());
for (java.lang.Integer _v_ : fightshanxianpets)
_os_.marshal(_v_.intValue());
_temp_col_ .marshal(_os_);
_os_ = _temp_col_ ;
}
_os_.marshal((short)8202);
_os_.marshal(yinglinglevel);
_os_.marshal((short)8203);
_os_.marshal(totalsoullevel);
return _os_;
}

/**
 * Follows the same reading rules as the managed unmarshal: the count loop, the threshold of 12,
 * appending to sets and lists, and skipping unknown tags. The difference is that map values come
 * from Pod.newPetInfoData and Pod.newChapterData instead of being parented beans.
 */
public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
short _tid_ = _os_.unmarshal_short();

switch( _tid_ ) {
case 8193:
{
this.capacity = _os_.unmarshal_int();
}
break;
case 8194:
{
this.nextid = _os_.unmarshal_int();
}
break;
case 8197:
{
this.petstorenum = _os_.unmarshal_int();
}
break;
case 8200:
{
this.extranum = _os_.unmarshal_int();
}
break;
case 8202:
{
this.yinglinglevel = _os_.unmarshal_int();
}
break;
case 8203:
{
this.totalsoullevel = _os_.unmarshal_int();
}
break;
case 22531:
{
OctetsStream _temp_map_ = _os_;
_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
int size = _os_.uncompact_uint32();
if (size >= 12) {
this.petmap = new HashMap<java.lang.Integer, xbean.PetInfo>(size * 2);
}
for (; size > 0; size--) {
int _k_ = 0;
_k_ = _os_.unmarshal_int();
// Gets the value instance from Pod.newPetInfoData, and the value's own unmarshal fills it.
xbean.PetInfo _v_ = Pod.newPetInfoData();
_v_.unmarshal(_os_);
this.petmap.put(_k_, _v_);
}
_os_ = _temp_map_ ;
}
break;
case 22532:
{
OctetsStream _temp_map_ = _os_;
_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
int size = _os_.uncompact_uint32();
if (size >= 12) {
this.petstoremap = new HashMap<java.lang.Integer, xbean.PetInfo>(size * 2);
}
for (; size > 0; size--) {
int _k_ = 0;
_k_ = _os_.unmarshal_int();
xbean.PetInfo _v_ = Pod.newPetInfoData();
_v_.unmarshal(_os_);
this.petstoremap.put(_k_, _v_);
}
_os_ = _temp_map_ ;
}
break;
case 20486:
{
OctetsStream _temp_col_ = _os_;
_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
for (int size = _os_.uncompact_uint32(); size > 0; size--) {
int _v_ = 0;
_v_ = _os_.unmarshal_int();
this.shanxianpets.add(_v_);
}
_os_ = _temp_col_ ;
}
break;
case 22535:
{
OctetsStream _temp_map_ = _os_;
_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
int size = _os_.uncompact_uint32();
if (size >= 12) {
this.chapters = new HashMap<java.lang.Integer, xbean.Chapter>(size * 2);
}
for (; size > 0; size--) {
int _k_ = 0;
_k_ = _os_.unmarshal_int();
xbean.Chapter _v_ = Pod.newChapterData();
_v_.unmarshal(_os_);
this.chapters.put(_k_, _v_);
}
_os_ = _temp_map_ ;
}
break;
case 20489:
{
OctetsStream _temp_col_ = _os_;
_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
for (int size = _os_.uncompact_uint32(); size > 0; size--) {
int _v_ = 0;
_v_ = _os_.unmarshal_int();
this.fightshanxianpets.add(_v_);
}
_os_ = _temp_col_ ;
}
break;
default:
XBean.skipUnknownField(_tid_, _os_);
}
}
return _os_;
}

/**
 * Returns a new Data copy. toData does the same, while toDataIf returns this object because it is
 * already the data form.
 */
public xbean.Pets copy() {
return new Data(this);
}

public xbean.Pets toPoolData() {
return PoolData.newData(this);
}

public xbean.Pets toData() {
return new Data(this);
}

/**
 * Builds a new unparented managed Pets. toBeanIf does the same.
 */
public xbean.Pets toBean() {
return new Pets(this,null,null);
}

public xbean.Pets toDataIf() {
return this;
}

public xbean.Pets toBeanIf() {
return new Pets(this,null,null);
}

/**
 * A detached object has no manager, parent, variable name or object id, so each of these throws
 * instead of returning a default.
 */
public boolean xdbManaged() { throw new UnsupportedOperationException(); }
public Bean xdbParent() { throw new UnsupportedOperationException(); }
public String xdbVarname() { throw new UnsupportedOperationException(); }
public Long xdbObjId() { throw new UnsupportedOperationException(); }
public Bean toConst() { throw new UnsupportedOperationException(); }
public boolean isConst() { return false; }

public boolean isData() { return true; }

public int getCapacity() {
return capacity;
}

public int getNextid() {
return nextid;
}

/**
 * Returns the map itself, not a copy, so callers edit this object's own state.
 */
public Map<java.lang.Integer, xbean.PetInfo> getPetmap() {
return petmap;
}

public Map<java.lang.Integer, xbean.PetInfo> getPetmapAsData() {
Data _o_ = this;
Map<java.lang.Integer, xbean.PetInfo> petmap = new HashMap<java.lang.Integer, xbean.PetInfo>();
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : _o_.petmap.entrySet())
petmap.put(_e_.getKey(), new PetInfo.Data(_e_.getValue()));
return petmap;
}

public Map<java.lang.Integer, xbean.PetInfo> getPetstoremap() {
return petstoremap;
}

public Map<java.lang.Integer, xbean.PetInfo> getPetstoremapAsData() {
Data _o_ = this;
Map<java.lang.Integer, xbean.PetInfo> petstoremap = new HashMap<java.lang.Integer, xbean.PetInfo>();
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : _o_.petstoremap.entrySet())
petstoremap.put(_e_.getKey(), new PetInfo.Data(_e_.getValue()));
return petstoremap;
}

public int getPetstorenum() {
return petstorenum;
}

/**
 * Returns the raw HashSet, which differs from the SetX behind the managed getter.
 */
public Set<java.lang.Integer> getShanxianpets() {
return shanxianpets;
}

public Set<java.lang.Integer> getShanxianpetsAsData() {
Data _o_ = this;
Set<java.lang.Integer> shanxianpets = new HashSet<java.lang.Integer>();
shanxianpets.addAll(_o_.shanxianpets);
return shanxianpets;
}

public Map<java.lang.Integer, xbean.Chapter> getChapters() {
return chapters;
}

public Map<java.lang.Integer, xbean.Chapter> getChaptersAsData() {
Data _o_ = this;
Map<java.lang.Integer, xbean.Chapter> chapters = new HashMap<java.lang.Integer, xbean.Chapter>();
for (Map.Entry<java.lang.Integer, xbean.Chapter> _e_ : _o_.chapters.entrySet())
chapters.put(_e_.getKey(), new Chapter.Data(_e_.getValue()));
return chapters;
}

public int getExtranum() {
return extranum;
}

public List<java.lang.Integer> getFightshanxianpets() {
return fightshanxianpets;
}

public List<java.lang.Integer> getFightshanxianpetsAsData() {
Data _o_ = this;
List<java.lang.Integer> fightshanxianpets = new LinkedList<java.lang.Integer>();
fightshanxianpets.addAll(_o_.fightshanxianpets);
return fightshanxianpets;
}

public int getYinglinglevel() {
return yinglinglevel;
}

public int getTotalsoullevel() {
return totalsoullevel;
}

public void setCapacity(int _v_) {
capacity = _v_;
}

public void setNextid(int _v_) {
nextid = _v_;
}

public void setPetstorenum(int _v_) {
petstorenum = _v_;
}

public void setExtranum(int _v_) {
extranum = _v_;
}

public void setYinglinglevel(int _v_) {
yinglinglevel = _v_;
}

public void setTotalsoullevel(int _v_) {
totalsoullevel = _v_;
}

/**
 * Matches only another Data, including a PoolData since it is a subclass. A managed Pets with
 * identical fields compares unequal.
 */
public final boolean equals(Object _o1_) {
if ( _o1_ instanceof Data ) {
Data _o_ = (Data)_o1_;
if (this.capacity != _o_.capacity) return false;
if (this.nextid != _o_.nextid) return false;
if (!this.petmap.equals(_o_.petmap)) return false;
if (!this.petstoremap.equals(_o_.petstoremap)) return false;
if (this.petstorenum != _o_.petstorenum) return false;
if (!this.shanxianpets.equals(_o_.shanxianpets)) return false;
if (!this.chapters.equals(_o_.chapters)) return false;
if (this.extranum != _o_.extranum) return false;
if (!this.fightshanxianpets.equals(_o_.fightshanxianpets)) return false;
if (this.yinglinglevel != _o_.yinglinglevel) return false;
if (this.totalsoullevel != _o_.totalsoullevel) return false;
return true;
} else {
return false;
}
}

/**
 * Same summation as the managed form, with wrapping int addition.
 */
public final int hashCode() {
int _h_ = 0;
_h_ += this.capacity;
_h_ += this.nextid;
_h_ += this.petmap.hashCode();
_h_ += this.petstoremap.hashCode();
_h_ += this.petstorenum;
_h_ += this.shanxianpets.hashCode();
_h_ += this.chapters.hashCode();
_h_ += this.extranum;
_h_ += this.fightshanxianpets.hashCode();
_h_ += this.yinglinglevel;
_h_ += this.totalsoullevel;
return _h_;
}

public String toString() {
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(capacity);
_sb_.append(",");
_sb_.append(nextid);
_sb_.append(",");
_sb_.append(petmap);
_sb_.append(",");
_sb_.append(petstoremap);
_sb_.append(",");
_sb_.append(petstorenum);
_sb_.append(",");
_sb_.append(shanxianpets);
_sb_.append(",");
_sb_.append(chapters);
_sb_.append(",");
_sb_.append(extranum);
_sb_.append(",");
_sb_.append(fightshanxianpets);
_sb_.append(",");
_sb_.append(yinglinglevel);
_sb_.append(",");
_sb_.append(totalsoullevel);
_sb_.append(")");
return _sb_.toString();
}

}

/**
 * Data subclass whose instances come from and return to the static dataPool. It keeps the
 * collections it was created with and refills them, and its nested PetInfo and Chapter values come
 * from those types' own PoolData.
 */
public static final class PoolData extends xbean.__.Pets.Data
{
/**
 * One pool for the whole class. newBean tells it how to create a new PoolData.
 */
public static xdb.util.BeanPool<xbean.Pets> dataPool = new xdb.util.BeanPool<xbean.Pets>() {
@Override protected xbean.Pets newBean() { return new xbean.__.Pets.PoolData(); }
};

/**
 * Takes an instance from the pool and fills it by the source's form. A null source throws
 * NullPointerException, and an unknown implementation throws UnsupportedOperationException.
 */
public static PoolData newData(xbean.Pets _o1_) {
PoolData data = (PoolData)dataPool.get();
if (_o1_ == null) throw new NullPointerException();
if (_o1_ instanceof xbean.__.Pets) data.assign((xbean.__.Pets)_o1_);
else if (_o1_ instanceof xbean.__.Pets.Data) data.assign((xbean.__.Pets.Data)_o1_);
else if (_o1_ instanceof xbean.__.Pets.Const) data.assign(((xbean.__.Pets.Const)_o1_).nThis());
else throw new UnsupportedOperationException();
// Passes the filled object to xdb.Procedure.paddData only while a transaction is current. Outside
// one, it is returned without that call.
if (Transaction.current() != null)
xdb.Procedure.paddData(data);
return data;
}

@Override
public void _reset_unsafe_add_() {
// Hands this object back to dataPool for reuse.
dataPool._reset_unsafe_add_(this);
}

@Override
public void _reset_unsafe_() {
// Clears the collections in place and leaves the six ints, because every assign overwrites all of
// them on the next use.
petmap.clear();
petstoremap.clear();
shanxianpets.clear();
chapters.clear();
fightshanxianpets.clear();
}

/**
 * Clears the existing collections and refills them instead of allocating new ones. Each PetInfo
 * and Chapter value is a pooled copy from that type's PoolData.newData. Unlike the managed assign,
 * the source is not verified first.
 */
private void assign(Pets _o_) {
capacity=_o_.capacity;
nextid=_o_.nextid;
petmap.clear();
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : _o_.petmap.entrySet())
petmap.put(_e_.getKey(), xbean.__.PetInfo.PoolData.newData(_e_.getValue()));
petstoremap.clear();
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : _o_.petstoremap.entrySet())
petstoremap.put(_e_.getKey(), xbean.__.PetInfo.PoolData.newData(_e_.getValue()));
petstorenum=_o_.petstorenum;
shanxianpets.clear();
shanxianpets.addAll(_o_.shanxianpets);
chapters.clear();
for (Map.Entry<java.lang.Integer, xbean.Chapter> _e_ : _o_.chapters.entrySet())
chapters.put(_e_.getKey(), xbean.__.Chapter.PoolData.newData(_e_.getValue()));
extranum=_o_.extranum;
fightshanxianpets.clear();
fightshanxianpets.addAll(_o_.fightshanxianpets);
yinglinglevel=_o_.yinglinglevel;
totalsoullevel=_o_.totalsoullevel;
}

/**
 * Same in-place refill from a Data source, with nested values again taken from their pools.
 */
private void assign(Data _o_) {
capacity=_o_.capacity;
nextid=_o_.nextid;
petmap.clear();
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : _o_.petmap.entrySet())
petmap.put(_e_.getKey(), xbean.__.PetInfo.PoolData.newData(_e_.getValue()));
petstoremap.clear();
for (Map.Entry<java.lang.Integer, xbean.PetInfo> _e_ : _o_.petstoremap.entrySet())
petstoremap.put(_e_.getKey(), xbean.__.PetInfo.PoolData.newData(_e_.getValue()));
petstorenum=_o_.petstorenum;
shanxianpets.clear();
shanxianpets.addAll(_o_.shanxianpets);
chapters.clear();
for (Map.Entry<java.lang.Integer, xbean.Chapter> _e_ : _o_.chapters.entrySet())
chapters.put(_e_.getKey(), xbean.__.Chapter.PoolData.newData(_e_.getValue()));
extranum=_o_.extranum;
fightshanxianpets.clear();
fightshanxianpets.addAll(_o_.fightshanxianpets);
yinglinglevel=_o_.yinglinglevel;
totalsoullevel=_o_.totalsoullevel;
}

/**
 * Draws another pooled instance through newData instead of constructing a plain Data.
 */
public xbean.Pets copy() {
return newData(this); }
}

}
