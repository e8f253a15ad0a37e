/*
 * Holds one role's profile card (identity, level, title, faction, contact and social fields,
 * marriage state, birthday, last offline time) and converts it to and from an OctetsStream via
 * Marshal. marshal writes the fields in a fixed order and unmarshal reads them back in that same
 * order with matching types, so the two lists must change together; every string goes through
 * UTF-16LE on both sides. equals, hashCode and toString each visit every field, so a new field
 * must be added to the constructor, all four of those methods and marshal. The string fields are
 * dereferenced in equals, hashCode and toString, so they must not be null there.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class RoleCardInfo implements Marshal
{
  public long roleid;
  /**
   * String fields start as empty strings, so a default instance can be compared, hashed and
   * printed without a null string.
   */
  public String rolename = "";

  public int level;
  public int shape;
  public int school;
  public int titleid;
  public String titlename = "";

  public int camp;
  public String factionname = "";
  public String qq = "";
  public String weixin = "";
  public String signname = "";
  public int ishide;
  public String location = "";
  public String avatarurl = "";
  public int follows;
  public int fans;
  public int gifts;
  public int popularity;
  public int marrystate;
  public String lovername = "";
  public int birthday;
  public long lastofflinetime;
  public byte sex;

  /**
   * Leaves every number at zero and every string empty until unmarshal or direct assignment fills
   * them.
   */
  public RoleCardInfo()
  {
  }

  /**
   * Stores each argument as given, with no range or null checks; passing a null string makes a
   * later equals, hashCode or toString throw.
   */
  public RoleCardInfo(long _roleid_, String _rolename_, int _level_, int _shape_, int _school_, int _titleid_, String _titlename_, int _camp_, String _factionname_, String _qq_, String _weixin_, String _signname_, int _ishide_, String _location_, String _avatarurl_, int _follows_, int _fans_, int _gifts_, int _popularity_, int _marrystate_, String _lovername_, int _birthday_, long _lastofflinetime_, byte _sex_)
  {
    this.roleid = _roleid_;
    this.rolename = _rolename_;
    this.level = _level_;
    this.shape = _shape_;
    this.school = _school_;
    this.titleid = _titleid_;
    this.titlename = _titlename_;
    this.camp = _camp_;
    this.factionname = _factionname_;
    this.qq = _qq_;
    this.weixin = _weixin_;
    this.signname = _signname_;
    this.ishide = _ishide_;
    this.location = _location_;
    this.avatarurl = _avatarurl_;
    this.follows = _follows_;
    this.fans = _fans_;
    this.gifts = _gifts_;
    this.popularity = _popularity_;
    this.marrystate = _marrystate_;
    this.lovername = _lovername_;
    this.birthday = _birthday_;
    this.lastofflinetime = _lastofflinetime_;
    this.sex = _sex_;
  }

  public final boolean _validator_()
  {
    return true;
  }

  /**
   * This write order is the wire layout: a long, a string, four ints, a string, an int, four
   * strings, an int, two strings, five ints, a string, an int, a long and a byte.
   */
  public OctetsStream marshal(OctetsStream _os_)
  {
    _os_.marshal(this.roleid);
    // Each string is encoded as UTF-16LE, and unmarshal decodes with the same charset; if the two
    // differ, the text will not read back correctly.
    _os_.marshal(this.rolename, "UTF-16LE");
    _os_.marshal(this.level);
    _os_.marshal(this.shape);
    _os_.marshal(this.school);
    _os_.marshal(this.titleid);
    _os_.marshal(this.titlename, "UTF-16LE");
    _os_.marshal(this.camp);
    _os_.marshal(this.factionname, "UTF-16LE");
    _os_.marshal(this.qq, "UTF-16LE");
    _os_.marshal(this.weixin, "UTF-16LE");
    _os_.marshal(this.signname, "UTF-16LE");
    _os_.marshal(this.ishide);
    _os_.marshal(this.location, "UTF-16LE");
    _os_.marshal(this.avatarurl, "UTF-16LE");
    _os_.marshal(this.follows);
    _os_.marshal(this.fans);
    _os_.marshal(this.gifts);
    _os_.marshal(this.popularity);
    _os_.marshal(this.marrystate);
    _os_.marshal(this.lovername, "UTF-16LE");
    _os_.marshal(this.birthday);
    _os_.marshal(this.lastofflinetime);
    _os_.marshal(this.sex);
    return _os_;
  }

  /**
   * Must read the fields in exactly the order and width marshal wrote them; reading an int where a
   * long was written would shift every later field.
   */
  public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
  {
    this.roleid = _os_.unmarshal_long();
    this.rolename = _os_.unmarshal_String("UTF-16LE");
    this.level = _os_.unmarshal_int();
    this.shape = _os_.unmarshal_int();
    this.school = _os_.unmarshal_int();
    this.titleid = _os_.unmarshal_int();
    this.titlename = _os_.unmarshal_String("UTF-16LE");
    this.camp = _os_.unmarshal_int();
    this.factionname = _os_.unmarshal_String("UTF-16LE");
    this.qq = _os_.unmarshal_String("UTF-16LE");
    this.weixin = _os_.unmarshal_String("UTF-16LE");
    this.signname = _os_.unmarshal_String("UTF-16LE");
    this.ishide = _os_.unmarshal_int();
    this.location = _os_.unmarshal_String("UTF-16LE");
    this.avatarurl = _os_.unmarshal_String("UTF-16LE");
    this.follows = _os_.unmarshal_int();
    this.fans = _os_.unmarshal_int();
    this.gifts = _os_.unmarshal_int();
    this.popularity = _os_.unmarshal_int();
    this.marrystate = _os_.unmarshal_int();
    this.lovername = _os_.unmarshal_String("UTF-16LE");
    this.birthday = _os_.unmarshal_int();
    this.lastofflinetime = _os_.unmarshal_long();
    // The sex byte is the last field on the wire, so nothing of this record remains in the stream
    // after it.
    this.sex = _os_.unmarshal_byte();
    return _os_;
  }

  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) return true;
    if ((_o1_ instanceof RoleCardInfo)) {
      RoleCardInfo _o_ = (RoleCardInfo)_o1_;
      if (this.roleid != _o_.roleid) return false;
      // Strings are compared by content, calling equals on this object's value, which is why this
      // side's strings must be non-null.
      if (!this.rolename.equals(_o_.rolename)) return false;
      if (this.level != _o_.level) return false;
      if (this.shape != _o_.shape) return false;
      if (this.school != _o_.school) return false;
      if (this.titleid != _o_.titleid) return false;
      if (!this.titlename.equals(_o_.titlename)) return false;
      if (this.camp != _o_.camp) return false;
      if (!this.factionname.equals(_o_.factionname)) return false;
      if (!this.qq.equals(_o_.qq)) return false;
      if (!this.weixin.equals(_o_.weixin)) return false;
      if (!this.signname.equals(_o_.signname)) return false;
      if (this.ishide != _o_.ishide) return false;
      if (!this.location.equals(_o_.location)) return false;
      if (!this.avatarurl.equals(_o_.avatarurl)) return false;
      if (this.follows != _o_.follows) return false;
      if (this.fans != _o_.fans) return false;
      if (this.gifts != _o_.gifts) return false;
      if (this.popularity != _o_.popularity) return false;
      if (this.marrystate != _o_.marrystate) return false;
      if (!this.lovername.equals(_o_.lovername)) return false;
      if (this.birthday != _o_.birthday) return false;
      if (this.lastofflinetime != _o_.lastofflinetime) return false;
      if (this.sex != _o_.sex) return false;
      return true;
    }
    return false;
  }

  /**
   * Sums every field into a wrapping int; overflow is harmless because only consistency with
   * equals matters.
   */
  public int hashCode()
  {
    int _h_ = 0;
    // The cast keeps only the low 32 bits, so a roleid of 4294967301 (2^32 + 5) adds 5, the same
    // as a roleid of 5.
    _h_ += (int)this.roleid;
    _h_ += this.rolename.hashCode();
    _h_ += this.level;
    _h_ += this.shape;
    _h_ += this.school;
    _h_ += this.titleid;
    _h_ += this.titlename.hashCode();
    _h_ += this.camp;
    _h_ += this.factionname.hashCode();
    _h_ += this.qq.hashCode();
    _h_ += this.weixin.hashCode();
    _h_ += this.signname.hashCode();
    _h_ += this.ishide;
    _h_ += this.location.hashCode();
    _h_ += this.avatarurl.hashCode();
    _h_ += this.follows;
    _h_ += this.fans;
    _h_ += this.gifts;
    _h_ += this.popularity;
    _h_ += this.marrystate;
    _h_ += this.lovername.hashCode();
    _h_ += this.birthday;
    _h_ += (int)this.lastofflinetime;
    _h_ += this.sex;
    return _h_;
  }

  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(this.roleid).append(",");
    // Strings print as T followed by their length rather than their content, so a rolename of
    // "Ann" appears as T3.
    _sb_.append("T").append(this.rolename.length()).append(",");
    _sb_.append(this.level).append(",");
    _sb_.append(this.shape).append(",");
    _sb_.append(this.school).append(",");
    _sb_.append(this.titleid).append(",");
    _sb_.append("T").append(this.titlename.length()).append(",");
    _sb_.append(this.camp).append(",");
    _sb_.append("T").append(this.factionname.length()).append(",");
    _sb_.append("T").append(this.qq.length()).append(",");
    _sb_.append("T").append(this.weixin.length()).append(",");
    _sb_.append("T").append(this.signname.length()).append(",");
    _sb_.append(this.ishide).append(",");
    _sb_.append("T").append(this.location.length()).append(",");
    _sb_.append("T").append(this.avatarurl.length()).append(",");
    _sb_.append(this.follows).append(",");
    _sb_.append(this.fans).append(",");
    _sb_.append(this.gifts).append(",");
    _sb_.append(this.popularity).append(",");
    _sb_.append(this.marrystate).append(",");
    _sb_.append("T").append(this.lovername.length()).append(",");
    _sb_.append(this.birthday).append(",");
    _sb_.append(this.lastofflinetime).append(",");
    _sb_.append(this.sex).append(",");
    // The last field also gets a comma, so output ends with ",)".
    _sb_.append(")");
    return _sb_.toString();
  }
}
