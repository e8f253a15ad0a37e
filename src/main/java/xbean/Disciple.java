/*
 * Declares an xdb bean holding a boolean, several long times, a long shifurid, an int isyanshou
 * and a map of Zuoye beans keyed by Integer.
 */
package xbean;

import xdb.Bean;

public interface Disciple extends Bean {
    public Disciple copy();
    public Disciple toPoolData();
    public Disciple toData();
    public Disciple toBean();
    public Disciple toDataIf();
    public Disciple toBeanIf();

    public boolean getIschushi();
    public long getShifurid();
    public long getCanbaishinexttime();
    /**
     * The zuoyemap has getters only; every other field has a setter.
     */
    public java.util.Map<Integer,Zuoye> getZuoyemap();
    public java.util.Map<Integer,Zuoye> getZuoyemapAsData();
    public long getLastsettime();
    public int getIsyanshou();
    public long getJoinshimentime();
    public long getChushitime();

    public void setIschushi(boolean o);
    public void setShifurid(long o);
    public void setCanbaishinexttime(long o);
    public void setLastsettime(long o);
    /**
     * Isyanshou is an int, not a boolean like ischushi, so it can hold more than two values.
     */
    public void setIsyanshou(int o);
    public void setJoinshimentime(long o);
    public void setChushitime(long o);
}
