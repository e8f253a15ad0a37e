/*
 * Configuration record pairing a string parameter for a buff effect with an integer effect id. The
 * copy constructor copies both fields, and checkValid has an empty body, so any values pass.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class Buffnumber implements ConvMain.Checkable{
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public Buffnumber() {
    }

    public Buffnumber(Buffnumber _o_) {
        // Shares the same String reference, which cannot change since String is immutable. The
        // field defaults to null, so readers must handle an unset parameter.
        this.buffparameter = _o_.buffparameter;
        this.buffeffectid = _o_.buffeffectid;
    }
    
    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> tables) {
      
    }

	/**
     * BUFF作用参数
     */
    public String buffparameter = null;

    /**
     * BUFF作用参数
     */
    public String getBuffparameter() {
        return buffparameter;
    }

    /**
     * BUFF作用参数
     */
    public void setBuffparameter(String v) {
        buffparameter = v;
    }

    /**
     * BUFF编辑器使用中的effectid字段
     */
    public int buffeffectid = 0;

    /**
     * BUFF编辑器使用中的effectid字段
     */
    public int getBuffeffectid() {
        return buffeffectid;
    }

    /**
     * BUFF编辑器使用中的effectid字段
     */
    public void setBuffeffectid(int v) {
        buffeffectid = v;
    }

    
    
    
    
}
