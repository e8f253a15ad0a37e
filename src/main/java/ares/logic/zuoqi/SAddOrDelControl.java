/*
 * Protocol message carrying one mount key and its ControlInfo riding data, written as an int
 * followed by the ControlInfo's own encoding. Both marshal and unmarshal run _validator_, which
 * defers entirely to control. A failed check throws VerifyError rather than returning false.
 * process does nothing here, so the message only carries these two fields.
 */
package ares.logic.zuoqi;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 增加或者删除骑乘类型
 * 
 * 
 */
public class SAddOrDelControl extends __SAddOrDelControl__ {
    /**
     * The no-arg constructor creates an empty ControlInfo so unmarshal can fill it in place. The
     * two-arg form stores the given instance as passed.
     */
    public SAddOrDelControl() {
        control = new ControlInfo();
    }

    public SAddOrDelControl(int _zuoqikey_, ControlInfo _control_) {
        this.zuoqikey = _zuoqikey_;
        this.control = _control_;
    }

    
    public final boolean _validator_() {
        if (!control._validator_()) {
            return false;
        }
        return true;
    }

    
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(zuoqikey);
        _os_.marshal(control);
        return _os_;
    }

    
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        zuoqikey = _os_.unmarshal_int();
        // The int key must be read before control, matching the order in which marshal writes
        // them; reversing either side would misread the stream.
        control.unmarshal(_os_);
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (obj instanceof SAddOrDelControl) {
            SAddOrDelControl _o_ = (SAddOrDelControl) obj;
            if (zuoqikey != _o_.zuoqikey) {
                return false;
            }
            if (!control.equals(_o_.control)) {
                return false;
            }
            return true;
        }
        return false;
    }

    
    public int hashCode() {
        int _h_ = 0;
        // Sum of the key and control's hash, consistent with equals comparing exactly these two
        // fields.
        _h_ += zuoqikey;
        _h_ += control.hashCode();
        return _h_;
    }

    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(zuoqikey).append(",");
        sb.append(control).append(",");
        sb.append(")");
        return sb.toString();
    }

    
    protected void process() {
        
    }

    
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public int zuoqikey; // 坐骑索引号
    public ControlInfo control; // 骑乘信息
    public static final int PROTOCOL_TYPE = 4397126;
}
