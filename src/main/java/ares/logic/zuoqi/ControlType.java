/*
 * Marshalable value type with no fields that holds the riding-control codes CONTROL_PET and
 * CONTROL_XIAKE. Its marshal and unmarshal hand the stream back untouched, so it adds zero bytes
 * to a message, and its validator always passes.
 */
package ares.logic.zuoqi;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 坐骑骑乘类型
 * 
 * 
 */
public class ControlType implements Marshal, Comparable<ControlType> {

    public ControlType() {
    }

    
    public final boolean _validator_() {
       
        return true;
    }

    
    public OctetsStream marshal(OctetsStream _os_) {
        return _os_;
    }

    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
       
        return _os_;
    }

    
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        // With no fields to compare, every ControlType instance equals every other one. This
        // matches hashCode always returning 0 and compareTo always returning 0.
        if (obj instanceof ControlType) {
 

            return true;
        }
        return false;
    }

    
    public int hashCode() {
        int _h_ = 0;

        return _h_;
    }

    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(");

        sb.append(")");
        return sb.toString();
    }

 
    public int compareTo(ControlType _o_) {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;

        return _c_;
    }

	public static final int CONTROL_PET = 1;
	public static final int CONTROL_XIAKE = 2;

}
