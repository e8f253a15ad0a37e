/*
 * Names seven relation kinds as int constants 1 to 7 on a plain class that implements Marshal and
 * Comparable but holds no fields. Every instance writes and reads zero bytes, equals any other
 * instance, hashes to 0 and compares as 0, so the four methods agree with one another.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ShituRelationEnum
  implements Marshal, Comparable<ShituRelationEnum>
{
  public static final int Master = 1;
  public static final int Discipling = 2;
  public static final int Discipled = 3;
  public static final int ShiXiong = 4;
  public static final int ShiJie = 5;
  public static final int ShiDi = 6;
  public static final int ShiMei = 7;
  
  public final boolean _validator_()
  {
    return true;
  }
  
  /**
   * Writes nothing and returns the stream unchanged, so an instance adds no bytes to the stream.
   */
  public OctetsStream marshal(OctetsStream _os_)
  {
    return _os_;
  }
  
  public OctetsStream unmarshal(OctetsStream _os_)
    throws MarshalException
  {
    return _os_;
  }
  
  public boolean equals(Object _o1_)
  {
    if (_o1_ == this) {
      return true;
    }
    if ((_o1_ instanceof ShituRelationEnum)) {
      return true;
    }
    return false;
  }
  
  public int hashCode()
  {
    int _h_ = 0;
    return _h_;
  }
  
  public String toString()
  {
    StringBuilder _sb_ = new StringBuilder();
    _sb_.append("(");
    _sb_.append(")");
    return _sb_.toString();
  }
  
  public int compareTo(ShituRelationEnum _o_)
  {
    if (_o_ == this) {
      return 0;
    }
    int _c_ = 0;
    return _c_;
  }
}
