/*
 * Stores an int result, a long time and a List of String params; the list has only getters, while
 * result and time have setters.
 */
package xbean;

public interface SPvPFightReport extends xdb.Bean {
    public SPvPFightReport copy();

    public SPvPFightReport toPoolData();

    public SPvPFightReport toData();

    public SPvPFightReport toBean();

    public SPvPFightReport toDataIf();

    public SPvPFightReport toBeanIf();

    public int getResult();

    public java.util.List<String> getParams();

    public java.util.List<String> getParamsAsData();

    public long getTime();

    public void setResult(int _v_);

    public void setTime(long _v_);

}
